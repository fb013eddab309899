/*
 * Parses a delimited text form into nested Hashtable and Vector values. parseMap checks that the
 * trimmed text starts and ends with its delimiter strings, removes one character from each end,
 * and splits the body on a separator character. It then splits each entry at the first key/value
 * separator and hands the value to parseMap, parseList or stripWrapper, depending on how the value
 * begins. No delimiter or error message appears as a literal: each is assembled from codeTable
 * entries into two byte arrays, turned into strings by StringDecoder.decodeBytes, and combined by
 * StringDecoder.decryptBlowfish. The static initializer fills codeTable through cinitclone, and
 * clears empties it.
 */
package app.net7;

import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Instances carry no fields of their own; the only shared state is the static codeTable. Any
 * instance can parse any text, and every parse reads the same table. Only cinitclone and clears
 * replace or drop the table, so calling clears while another thread is parsing makes that parse
 * fail partway through.
 */
public class ConfigParser {
   // Integer table from which the encoded string bytes and their indices are built.
   private static int[] codeTable;

   /**
    * Returns a Hashtable built from text that must begin with the map opening delimiter and end
    * with the map closing delimiter. If either check fails, a java.lang.Exception is thrown rather
    * than a partial result returned. A value that itself starts with the map or list opening
    * delimiter is parsed recursively. Any other value, and every key, is stored as a String after
    * stripWrapper. A null argument fails at the trim call with a NullPointerException, before
    * codeTable is touched.
    */
   public Hashtable parseMap(final String s) {
      // Hashtable rejects null keys and values. Every value stored below is either a parse result
      // or a trimmed String, so none of them is null.
      final Hashtable hashtable = new Hashtable();
      // Trimming first means whitespace around the whole text does not affect the delimiter checks
      // that follow.
      String substring = s.trim();
      // Each delimiter string comes from a pair of byte arrays. In every array, each second
      // assignment stores codeTable[1], and the assignments between them store content values. The
      // first array of each pair has codeTable[0] slots.
      byte[] array = new byte[ConfigParser.codeTable[0]];
      array[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[3];
      array[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[6];
      array[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[9];
      array[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[12];
      array[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[15];
      array[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[18];
      array[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[21];
      array[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[24];
      // The string made from this first array is passed to decryptBlowfish as the first argument,
      // alongside the string made from the second, longer array.
      final String decodeBytes = StringDecoder.decodeBytes(array);
      // The variable length is reused for each second array in the method. Its value is always
      // reread from codeTable just before each allocation, so no earlier value carries over.
      int length = ConfigParser.codeTable[25];
      final byte[] array2 = new byte[length];
      array2[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[26];
      array2[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[27];
      array2[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[18];
      array2[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[28];
      array2[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[29];
      array2[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[30];
      array2[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[31];
      array2[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[32];
      array2[ConfigParser.codeTable[0]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[33]] = (byte)ConfigParser.codeTable[34];
      array2[ConfigParser.codeTable[35]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[36]] = (byte)ConfigParser.codeTable[37];
      array2[ConfigParser.codeTable[38]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[39]] = (byte)ConfigParser.codeTable[40];
      array2[ConfigParser.codeTable[41]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[42]] = (byte)ConfigParser.codeTable[43];
      // The ternary-to-int and isNonZero wrapper yields exactly the boolean result of startsWith.
      // If the text lacks the opening delimiter, control skips both nested blocks and reaches the
      // exception built at the end of the method.
      if (isNonZero(substring.startsWith(StringDecoder.decryptBlowfish(decodeBytes, StringDecoder.decodeBytes(array2))) ? 1 : 0)) {
         // The closing delimiter is built from a different pair of arrays, so the opening and
         // closing texts of a map can differ.
         byte[] array3 = new byte[ConfigParser.codeTable[0]];
         array3[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[44];
         array3[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[9];
         array3[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[3];
         array3[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[15];
         array3[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[29];
         array3[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[24];
         array3[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[45];
         array3[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[45];
         final String decodeBytes2 = StringDecoder.decodeBytes(array3);
         length = ConfigParser.codeTable[25];
         final byte[] array4 = new byte[length];
         array4[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[31];
         array4[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[46];
         array4[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[47];
         array4[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[9];
         array4[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[3];
         array4[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[9];
         array4[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[48];
         array4[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[49];
         array4[ConfigParser.codeTable[0]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[33]] = (byte)ConfigParser.codeTable[12];
         array4[ConfigParser.codeTable[35]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[36]] = (byte)ConfigParser.codeTable[50];
         array4[ConfigParser.codeTable[38]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[39]] = (byte)ConfigParser.codeTable[40];
         array4[ConfigParser.codeTable[41]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[42]] = (byte)ConfigParser.codeTable[43];
         // Both the start and end checks must pass before anything is parsed. Text that only
         // starts correctly falls through to the same exception as text that starts wrongly.
         if (isNonZero(substring.endsWith(StringDecoder.decryptBlowfish(decodeBytes2, StringDecoder.decodeBytes(array4))) ? 1 : 0)) {
            // Because codeTable[2] is 1, exactly one character is removed from each end, whatever
            // the length of the delimiter strings that were matched. The body is then trimmed so
            // spaces just inside the delimiters are dropped.
            substring = substring.substring(ConfigParser.codeTable[2], substring.length() - ConfigParser.codeTable[2]).trim();
            // The separator is codeTable[81] cast to a char. The helper split returns one more
            // piece than there are separator characters, so an empty body still yields one empty
            // piece.
            final String[] split = split(substring, (char)ConfigParser.codeTable[81]);
            // The loop starts at codeTable[1], the same starting value split uses when filling its
            // result array.
            int i = ConfigParser.codeTable[1];
            while (isLessThan(i, split.length)) {
               // indexOf finds only the first key/value separator in the entry, or returns -1 when
               // there is none.
               final int sep = split[i].indexOf((char)ConfigParser.codeTable[88]);
               // The key is the text before the first separator and the value is everything after
               // it. Any later separator characters therefore stay inside the value.
               final String[] split2 = isLessThan(sep, ConfigParser.codeTable[1]) ? new String[] { split[i] } : new String[] { split[i].substring(ConfigParser.codeTable[1], sep), split[i].substring(sep + ConfigParser.codeTable[2]) };
               // codeTable[4] is 1 << 1, which is 2. Only entries that split into exactly a key
               // and a value are stored. The first separator divides key from value, and an entry
               // with no separator is skipped without any error.
               if (intEquals(split2.length, ConfigParser.codeTable[4])) {
                  // The key is trimmed and then passed through stripWrapper, so a wrapped key and
                  // its bare form give the same Hashtable key. Reusing the variable substring is
                  // harmless because the split array was already built from it.
                  substring = this.stripWrapper(split2[ConfigParser.codeTable[1]].trim());
                  // The value is only trimmed here, not stripped, because its leading characters
                  // decide whether it is parsed as a map, a list or a plain string.
                  final String trim = split2[ConfigParser.codeTable[2]].trim();
                  // These two arrays repeat, slot for slot, the contents of the arrays used for
                  // the outer opening check. A value is therefore treated as a nested map exactly
                  // when it starts with the text this method itself requires.
                  array = new byte[ConfigParser.codeTable[0]];
                  array[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
                  array[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[3];
                  array[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
                  array[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[6];
                  array[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
                  array[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[9];
                  array[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
                  array[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[12];
                  array[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
                  array[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[15];
                  array[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
                  array[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[18];
                  array[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
                  array[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[21];
                  array[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
                  array[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[24];
                  final String decodeBytes3 = StringDecoder.decodeBytes(array);
                  length = ConfigParser.codeTable[25];
                  final byte[] array5 = new byte[length];
                  array5[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
                  array5[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[26];
                  array5[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
                  array5[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[27];
                  array5[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
                  array5[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[18];
                  array5[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
                  array5[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[28];
                  array5[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
                  array5[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[29];
                  array5[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
                  array5[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[30];
                  array5[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
                  array5[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[31];
                  array5[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
                  array5[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[32];
                  array5[ConfigParser.codeTable[0]] = (byte)ConfigParser.codeTable[1];
                  array5[ConfigParser.codeTable[33]] = (byte)ConfigParser.codeTable[34];
                  array5[ConfigParser.codeTable[35]] = (byte)ConfigParser.codeTable[1];
                  array5[ConfigParser.codeTable[36]] = (byte)ConfigParser.codeTable[37];
                  array5[ConfigParser.codeTable[38]] = (byte)ConfigParser.codeTable[1];
                  array5[ConfigParser.codeTable[39]] = (byte)ConfigParser.codeTable[40];
                  array5[ConfigParser.codeTable[41]] = (byte)ConfigParser.codeTable[1];
                  array5[ConfigParser.codeTable[42]] = (byte)ConfigParser.codeTable[43];
                  // The map test comes before the list test, so a value matching both opening
                  // delimiters would be parsed as a map.
                  if (isNonZero(trim.startsWith(StringDecoder.decryptBlowfish(decodeBytes3, StringDecoder.decodeBytes(array5))) ? 1 : 0)) {
                     // The recursive call rechecks both delimiters on the value. If the value
                     // starts like a map but does not end like one, that exception leaves this
                     // call too, and the partly filled table is discarded. For a repeated key, put
                     // replaces the earlier value, so the last entry wins.
                     hashtable.put(substring, this.parseMap(trim));
                  }
                  else {
                     // These arrays repeat the contents of parseList's own opening-delimiter
                     // arrays. A value goes to parseList exactly when it begins with the text
                     // parseList checks first.
                     array = new byte[ConfigParser.codeTable[0]];
                     array[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
                     array[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[6];
                     array[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
                     array[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[52];
                     array[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
                     array[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[18];
                     array[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
                     array[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[53];
                     array[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
                     array[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[52];
                     array[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
                     array[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[29];
                     array[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
                     array[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[45];
                     array[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
                     array[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[15];
                     final String decodeBytes4 = StringDecoder.decodeBytes(array);
                     length = ConfigParser.codeTable[25];
                     final byte[] array6 = new byte[length];
                     array6[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
                     array6[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[94];
                     array6[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
                     array6[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[95];
                     array6[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
                     array6[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[96];
                     array6[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
                     array6[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[97];
                     array6[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
                     array6[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[53];
                     array6[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
                     array6[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[27];
                     array6[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
                     array6[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[98];
                     array6[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
                     array6[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[97];
                     array6[ConfigParser.codeTable[0]] = (byte)ConfigParser.codeTable[1];
                     array6[ConfigParser.codeTable[33]] = (byte)ConfigParser.codeTable[99];
                     array6[ConfigParser.codeTable[35]] = (byte)ConfigParser.codeTable[1];
                     array6[ConfigParser.codeTable[36]] = (byte)ConfigParser.codeTable[100];
                     array6[ConfigParser.codeTable[38]] = (byte)ConfigParser.codeTable[1];
                     array6[ConfigParser.codeTable[39]] = (byte)ConfigParser.codeTable[69];
                     array6[ConfigParser.codeTable[41]] = (byte)ConfigParser.codeTable[1];
                     array6[ConfigParser.codeTable[42]] = (byte)ConfigParser.codeTable[43];
                     // The end delimiter is not checked here; parseList does that and throws if it
                     // is missing.
                     if (isNonZero(trim.startsWith(StringDecoder.decryptBlowfish(decodeBytes4, StringDecoder.decodeBytes(array6))) ? 1 : 0)) {
                        hashtable.put(substring, this.parseList(trim));
                     }
                     else {
                        // Values that open neither a map nor a list are stored as Strings, with
                        // one wrapping delimiter pair removed by stripWrapper when it is present
                        // at both ends.
                        hashtable.put(substring, this.stripWrapper(trim));
                     }
                  }
               }
               // Entries without a key/value separator also reach this increment, so they are
               // skipped without affecting the remaining entries.
               ++i;
            }
            // For a body that is empty after trimming, split yields one empty entry with no
            // separator. The method then returns an empty Hashtable rather than failing.
            return hashtable;
         }
      }
      // Reached whenever the opening or closing delimiter check fails. The error message is
      // assembled the same way as the delimiters, from a short array and a longer one sized by
      // codeTable[54].
      array = new byte[ConfigParser.codeTable[0]];
      array[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[51];
      array[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[3];
      array[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[52];
      array[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[9];
      array[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[3];
      array[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[24];
      array[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[53];
      array[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[18];
      final String decodeBytes5 = StringDecoder.decodeBytes(array);
      // The message needs a larger second array than the delimiters do, so its length comes from a
      // separate table entry.
      length = ConfigParser.codeTable[54];
      final byte[] array7 = new byte[length];
      array7[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[55];
      array7[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[26];
      array7[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[37];
      array7[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[56];
      array7[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[47];
      array7[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[57];
      array7[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[37];
      array7[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[49];
      array7[ConfigParser.codeTable[0]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[33]] = (byte)ConfigParser.codeTable[49];
      array7[ConfigParser.codeTable[35]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[36]] = (byte)ConfigParser.codeTable[58];
      array7[ConfigParser.codeTable[38]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[39]] = (byte)ConfigParser.codeTable[21];
      array7[ConfigParser.codeTable[41]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[42]] = (byte)ConfigParser.codeTable[31];
      array7[ConfigParser.codeTable[25]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[59]] = (byte)ConfigParser.codeTable[58];
      array7[ConfigParser.codeTable[60]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[61]] = (byte)ConfigParser.codeTable[62];
      array7[ConfigParser.codeTable[63]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[64]] = (byte)ConfigParser.codeTable[6];
      array7[ConfigParser.codeTable[65]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[66]] = (byte)ConfigParser.codeTable[37];
      array7[ConfigParser.codeTable[67]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[68]] = (byte)ConfigParser.codeTable[69];
      array7[ConfigParser.codeTable[70]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[71]] = (byte)ConfigParser.codeTable[72];
      array7[ConfigParser.codeTable[73]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[74]] = (byte)ConfigParser.codeTable[75];
      array7[ConfigParser.codeTable[76]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[77]] = (byte)ConfigParser.codeTable[57];
      array7[ConfigParser.codeTable[78]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[79]] = (byte)ConfigParser.codeTable[62];
      array7[ConfigParser.codeTable[80]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[57]] = (byte)ConfigParser.codeTable[55];
      array7[ConfigParser.codeTable[81]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[82]] = (byte)ConfigParser.codeTable[37];
      array7[ConfigParser.codeTable[83]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[84]] = (byte)ConfigParser.codeTable[9];
      array7[ConfigParser.codeTable[3]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[9]] = (byte)ConfigParser.codeTable[85];
      array7[ConfigParser.codeTable[6]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[29]] = (byte)ConfigParser.codeTable[18];
      array7[ConfigParser.codeTable[52]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[18]] = (byte)ConfigParser.codeTable[86];
      array7[ConfigParser.codeTable[24]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[51]] = (byte)ConfigParser.codeTable[87];
      array7[ConfigParser.codeTable[53]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[21]] = (byte)ConfigParser.codeTable[58];
      array7[ConfigParser.codeTable[88]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[89]] = (byte)ConfigParser.codeTable[84];
      array7[ConfigParser.codeTable[90]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[43]] = (byte)ConfigParser.codeTable[26];
      array7[ConfigParser.codeTable[91]] = (byte)ConfigParser.codeTable[1];
      array7[ConfigParser.codeTable[92]] = (byte)ConfigParser.codeTable[93];
      // rethrow never returns: it throws the checked Exception itself. The leading throw only
      // tells the compiler that the method ends here. Callers receive a plain java.lang.Exception
      // even though parseMap declares none, so it is caught only by a handler for Exception or
      // Throwable.
      throw rethrow(new Exception(StringDecoder.decryptBlowfish(decodeBytes5, StringDecoder.decodeBytes(array7))));
   }
   
   /**
    * Returns a Vector of Strings from text that must begin and end with the list delimiters.
    * Unlike parseMap, elements are never parsed further: each is trimmed and passed through
    * stripWrapper, so a map or list inside an element is kept as raw text. Delimiter checks and
    * the thrown exception follow the same pattern as parseMap.
    */
   public Vector parseList(final String s) {
      // Vector keeps elements in the order they appear in the text, and duplicates are kept.
      final Vector vector = new Vector();
      // A null argument fails here with a NullPointerException.
      String substring = s.trim();
      // These arrays match those parseMap uses to recognise a list value, so the two methods agree
      // on what starts a list.
      byte[] array = new byte[ConfigParser.codeTable[0]];
      array[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[6];
      array[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[52];
      array[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[18];
      array[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[53];
      array[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[52];
      array[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[29];
      array[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[45];
      array[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[15];
      final String decodeBytes = StringDecoder.decodeBytes(array);
      int length = ConfigParser.codeTable[25];
      final byte[] array2 = new byte[length];
      array2[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[94];
      array2[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[95];
      array2[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[96];
      array2[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[97];
      array2[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[53];
      array2[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[27];
      array2[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[98];
      array2[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[97];
      array2[ConfigParser.codeTable[0]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[33]] = (byte)ConfigParser.codeTable[99];
      array2[ConfigParser.codeTable[35]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[36]] = (byte)ConfigParser.codeTable[100];
      array2[ConfigParser.codeTable[38]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[39]] = (byte)ConfigParser.codeTable[69];
      array2[ConfigParser.codeTable[41]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[42]] = (byte)ConfigParser.codeTable[43];
      // When the opening delimiter is missing, control skips to the exception at the end of the
      // method.
      if (isNonZero(substring.startsWith(StringDecoder.decryptBlowfish(decodeBytes, StringDecoder.decodeBytes(array2))) ? 1 : 0)) {
         // The closing delimiter has its own pair of arrays and may differ from the opening one.
         byte[] array3 = new byte[ConfigParser.codeTable[0]];
         array3[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[93];
         array3[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[12];
         array3[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[45];
         array3[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[97];
         array3[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[3];
         array3[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[44];
         array3[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[52];
         array3[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[6];
         final String decodeBytes2 = StringDecoder.decodeBytes(array3);
         length = ConfigParser.codeTable[25];
         final byte[] array4 = new byte[length];
         array4[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[86];
         array4[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[58];
         array4[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[29];
         array4[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[101];
         array4[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[46];
         array4[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[86];
         array4[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[30];
         array4[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[62];
         array4[ConfigParser.codeTable[0]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[33]] = (byte)ConfigParser.codeTable[26];
         array4[ConfigParser.codeTable[35]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[36]] = (byte)ConfigParser.codeTable[12];
         array4[ConfigParser.codeTable[38]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[39]] = (byte)ConfigParser.codeTable[69];
         array4[ConfigParser.codeTable[41]] = (byte)ConfigParser.codeTable[1];
         array4[ConfigParser.codeTable[42]] = (byte)ConfigParser.codeTable[43];
         // Both ends must match; otherwise the same exception is thrown as for a bad start.
         if (isNonZero(substring.endsWith(StringDecoder.decryptBlowfish(decodeBytes2, StringDecoder.decodeBytes(array4))) ? 1 : 0)) {
            // As in parseMap, codeTable[2] is 1, so exactly one character is cut from each end
            // before the body is trimmed.
            substring = substring.substring(ConfigParser.codeTable[2], substring.length() - ConfigParser.codeTable[2]).trim();
            // The list separator is the same codeTable[81] character that separates map entries.
            final String[] split = split(substring, (char)ConfigParser.codeTable[81]);
            int i = ConfigParser.codeTable[1];
            // Every piece is kept, including empty ones. A body with k separators produces k + 1
            // elements.
            while (isLessThan(i, split.length)) {
               // Each element is trimmed before stripWrapper, so spaces around a wrapped element
               // do not stop the wrapper from being removed.
               vector.addElement(this.stripWrapper(split[i].trim()));
               ++i;
            }
            // An empty body gives a Vector holding one empty String, not an empty Vector, because
            // split always returns at least one piece.
            return vector;
         }
      }
      // Error path for a missing list delimiter. The message is built from a short array and a
      // longer one sized by codeTable[102].
      array = new byte[ConfigParser.codeTable[0]];
      array[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[52];
      array[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[97];
      array[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[53];
      array[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[97];
      array[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[45];
      array[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[21];
      array[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[21];
      array[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[9];
      final String decodeBytes3 = StringDecoder.decodeBytes(array);
      length = ConfigParser.codeTable[102];
      final byte[] array5 = new byte[length];
      array5[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[9];
      array5[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[30];
      array5[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[72];
      array5[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[26];
      array5[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[34];
      array5[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[103];
      array5[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[52];
      array5[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[32];
      array5[ConfigParser.codeTable[0]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[33]] = (byte)ConfigParser.codeTable[104];
      array5[ConfigParser.codeTable[35]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[36]] = (byte)ConfigParser.codeTable[94];
      array5[ConfigParser.codeTable[38]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[39]] = (byte)ConfigParser.codeTable[56];
      array5[ConfigParser.codeTable[41]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[42]] = (byte)ConfigParser.codeTable[104];
      array5[ConfigParser.codeTable[25]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[59]] = (byte)ConfigParser.codeTable[87];
      array5[ConfigParser.codeTable[60]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[61]] = (byte)ConfigParser.codeTable[32];
      array5[ConfigParser.codeTable[63]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[64]] = (byte)ConfigParser.codeTable[51];
      array5[ConfigParser.codeTable[65]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[66]] = (byte)ConfigParser.codeTable[69];
      array5[ConfigParser.codeTable[67]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[68]] = (byte)ConfigParser.codeTable[105];
      array5[ConfigParser.codeTable[70]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[71]] = (byte)ConfigParser.codeTable[46];
      array5[ConfigParser.codeTable[73]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[74]] = (byte)ConfigParser.codeTable[106];
      array5[ConfigParser.codeTable[76]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[77]] = (byte)ConfigParser.codeTable[30];
      array5[ConfigParser.codeTable[78]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[79]] = (byte)ConfigParser.codeTable[50];
      array5[ConfigParser.codeTable[80]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[57]] = (byte)ConfigParser.codeTable[56];
      array5[ConfigParser.codeTable[81]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[82]] = (byte)ConfigParser.codeTable[107];
      array5[ConfigParser.codeTable[83]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[84]] = (byte)ConfigParser.codeTable[44];
      array5[ConfigParser.codeTable[3]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[9]] = (byte)ConfigParser.codeTable[108];
      array5[ConfigParser.codeTable[6]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[29]] = (byte)ConfigParser.codeTable[98];
      array5[ConfigParser.codeTable[52]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[18]] = (byte)ConfigParser.codeTable[85];
      array5[ConfigParser.codeTable[24]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[51]] = (byte)ConfigParser.codeTable[85];
      array5[ConfigParser.codeTable[53]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[21]] = (byte)ConfigParser.codeTable[44];
      array5[ConfigParser.codeTable[88]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[89]] = (byte)ConfigParser.codeTable[46];
      array5[ConfigParser.codeTable[90]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[43]] = (byte)ConfigParser.codeTable[109];
      array5[ConfigParser.codeTable[91]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[92]] = (byte)ConfigParser.codeTable[104];
      array5[ConfigParser.codeTable[54]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[62]] = (byte)ConfigParser.codeTable[30];
      array5[ConfigParser.codeTable[30]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[28]] = (byte)ConfigParser.codeTable[6];
      array5[ConfigParser.codeTable[75]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[108]] = (byte)ConfigParser.codeTable[18];
      array5[ConfigParser.codeTable[56]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[95]] = (byte)ConfigParser.codeTable[15];
      array5[ConfigParser.codeTable[98]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[69]] = (byte)ConfigParser.codeTable[28];
      array5[ConfigParser.codeTable[34]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[85]] = (byte)ConfigParser.codeTable[110];
      array5[ConfigParser.codeTable[47]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[107]] = (byte)ConfigParser.codeTable[9];
      array5[ConfigParser.codeTable[100]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[31]] = (byte)ConfigParser.codeTable[111];
      array5[ConfigParser.codeTable[112]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[40]] = (byte)ConfigParser.codeTable[45];
      array5[ConfigParser.codeTable[48]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[113]] = (byte)ConfigParser.codeTable[95];
      array5[ConfigParser.codeTable[111]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[50]] = (byte)ConfigParser.codeTable[93];
      array5[ConfigParser.codeTable[55]] = (byte)ConfigParser.codeTable[1];
      array5[ConfigParser.codeTable[72]] = (byte)ConfigParser.codeTable[43];
      // As in parseMap, rethrow throws the checked Exception without the method declaring it, and
      // the throw keyword only ends the method for the compiler.
      throw rethrow(new Exception(StringDecoder.decryptBlowfish(decodeBytes3, StringDecoder.decodeBytes(array5))));
   }
   
   /**
    * Splits s at every occurrence of c in two passes. The first pass counts separators to size the
    * result, and the second copies the pieces between them. Nothing is dropped: with k separators
    * the result has k + 1 entries. Adjacent separators give an empty piece, a leading separator
    * gives an empty first piece, and a trailing one gives an empty last piece.
    */
   private String[] split(final String s, final char c) {
      // The count starts at codeTable[2], which is 1, because the text after the last separator
      // forms one more piece than there are separators.
      int n = ConfigParser.codeTable[2];
      // Scanning the whole string, not stopping early, keeps the count equal to the number of
      // separators the second pass will find.
      for (int i = ConfigParser.codeTable[1]; isLessThan(i, s.length()); ++i) {
         if (intEquals(s.charAt(i), c)) {
            ++n;
         }
      }
      // Sizing from the first pass means the second pass fills every slot exactly.
      final String[] array = new String[n];
      // n2 marks where the current piece starts and n3 is the slot the next piece goes into.
      int n2 = ConfigParser.codeTable[1];
      int n3 = ConfigParser.codeTable[1];
      for (int j = ConfigParser.codeTable[1]; isLessThan(j, s.length()); ++j) {
         if (intEquals(s.charAt(j), c)) {
            // The piece runs from its start up to, but not including, the separator at j.
            array[n3] = s.substring(n2, j);
            // The next piece begins one character after the separator, so separators never appear
            // in any piece.
            n2 = j + ConfigParser.codeTable[2];
            ++n3;
         }
      }
      // After the loop, n3 equals the separator count, the last free slot, and it receives the
      // text after the final separator. If the string has no separator, this is the whole string
      // and the only element.
      array[n3] = s.substring(n2);
      return array;
   }
   
   /**
    * Removes one character from each end of s, but only if s both starts and ends with the same
    * wrapper text. Both checks build identical arrays, so one string serves as prefix and suffix.
    * Otherwise s is returned unchanged. The result is not trimmed, so spaces inside the wrapper
    * are kept.
    */
   private String stripWrapper(final String s) {
      byte[] array = new byte[ConfigParser.codeTable[0]];
      array[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[53];
      array[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[45];
      array[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[29];
      array[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[29];
      array[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[9];
      array[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[12];
      array[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[44];
      array[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
      array[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[44];
      // The two checks need the same string, but it is rebuilt from the table for each check
      // rather than reused.
      final String decodeBytes = StringDecoder.decodeBytes(array);
      int length = ConfigParser.codeTable[25];
      final byte[] array2 = new byte[length];
      array2[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[86];
      array2[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[27];
      array2[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[98];
      array2[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[108];
      array2[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[114];
      array2[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[94];
      array2[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[85];
      array2[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[69];
      array2[ConfigParser.codeTable[0]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[33]] = (byte)ConfigParser.codeTable[115];
      array2[ConfigParser.codeTable[35]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[36]] = (byte)ConfigParser.codeTable[113];
      array2[ConfigParser.codeTable[38]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[39]] = (byte)ConfigParser.codeTable[96];
      array2[ConfigParser.codeTable[41]] = (byte)ConfigParser.codeTable[1];
      array2[ConfigParser.codeTable[42]] = (byte)ConfigParser.codeTable[43];
      // If s does not start with the wrapper text, the method returns s as is without building the
      // second copy.
      if (isNonZero(s.startsWith(StringDecoder.decryptBlowfish(decodeBytes, StringDecoder.decodeBytes(array2))) ? 1 : 0)) {
         // These assignments are slot for slot the same as those above, so the end check compares
         // against the same text as the start check.
         array = new byte[ConfigParser.codeTable[0]];
         array[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
         array[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[53];
         array[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
         array[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[45];
         array[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
         array[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[29];
         array[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
         array[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[29];
         array[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
         array[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[9];
         array[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
         array[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[12];
         array[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
         array[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[44];
         array[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
         array[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[44];
         final String decodeBytes2 = StringDecoder.decodeBytes(array);
         length = ConfigParser.codeTable[25];
         final byte[] array3 = new byte[length];
         array3[ConfigParser.codeTable[1]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[2]] = (byte)ConfigParser.codeTable[86];
         array3[ConfigParser.codeTable[4]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[5]] = (byte)ConfigParser.codeTable[27];
         array3[ConfigParser.codeTable[7]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[8]] = (byte)ConfigParser.codeTable[98];
         array3[ConfigParser.codeTable[10]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[11]] = (byte)ConfigParser.codeTable[108];
         array3[ConfigParser.codeTable[13]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[14]] = (byte)ConfigParser.codeTable[114];
         array3[ConfigParser.codeTable[16]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[17]] = (byte)ConfigParser.codeTable[94];
         array3[ConfigParser.codeTable[19]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[20]] = (byte)ConfigParser.codeTable[85];
         array3[ConfigParser.codeTable[22]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[23]] = (byte)ConfigParser.codeTable[69];
         array3[ConfigParser.codeTable[0]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[33]] = (byte)ConfigParser.codeTable[115];
         array3[ConfigParser.codeTable[35]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[36]] = (byte)ConfigParser.codeTable[113];
         array3[ConfigParser.codeTable[38]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[39]] = (byte)ConfigParser.codeTable[96];
         array3[ConfigParser.codeTable[41]] = (byte)ConfigParser.codeTable[1];
         array3[ConfigParser.codeTable[42]] = (byte)ConfigParser.codeTable[43];
         // Only a match at both ends removes anything. A string wrapped on one side only is
         // returned untouched.
         if (isNonZero(s.endsWith(StringDecoder.decryptBlowfish(decodeBytes2, StringDecoder.decodeBytes(array3))) ? 1 : 0)) {
            // As elsewhere, codeTable[2] is 1, so one character is taken from each end regardless
            // of the wrapper text's length.
            return s.substring(ConfigParser.codeTable[2], s.length() - ConfigParser.codeTable[2]);
         }
      }
      // Also reached when only the start matches, so a one-sided wrapper stays in the stored
      // value.
      return s;
   }
   
   /**
    * Opens a TCP connection to host s on port n and returns it, or returns null if the connection
    * cannot be made. It does not read codeTable, so it keeps working after clears.
    */
   public static Socket openSocket(final String s, final int n) {
      try {
         // The Socket constructor resolves the host and connects before returning, so this call
         // blocks until the connection succeeds or fails.
         return new Socket(s, n);
      }
      catch (Exception ex) {
         // Every failure, including an unknown host, a refused connection, a bad port or a
         // security check, becomes null with its cause discarded. Callers must test for null
         // before using the result.
         return null;
      }
   }
   
   /**
    * Public entry point that rebuilds the table. After clears has set it to null, calling this
    * makes parsing work again.
    */
   public static void cinitclone() {
      initTable();
   }
   
   /**
    * Allocates the table and fills it with constant integer expressions, so every call produces
    * the same values. The highest index read anywhere in this class is 115, matching the 116 slots
    * allocated here.
    */
   private static final void initTable() {
      // A new array replaces the reference rather than refilling the old one. A thread that
      // already read the old reference keeps using the old array.
      ConfigParser.codeTable = new int[116];
      // Used as the size of the first array in every delimiter and message pair.
      ConfigParser.codeTable[0] = 1 << (1 << (1 << 1));
      ConfigParser.codeTable[1] = (0x50 ^ 0x67 ^ 3 << (1 << (1 << 1))) << 1 & ((56 + 95 - 20 + 12 ^ (0x8a ^ 0x9b) << 3) << 1 ^ -1);
      // This entry is used as the one-character step when removing delimiters and as split's
      // initial piece count.
      ConfigParser.codeTable[2] = 1;
      ConfigParser.codeTable[3] = 3 << (1 << (1 << 1));
      ConfigParser.codeTable[4] = 1 << 1;
      ConfigParser.codeTable[5] = 0x5D ^ 0x5E;
      ConfigParser.codeTable[6] = (163 + 4 - 11 + 21 ^ (0xb2 ^ 0xa7) << 3) << 1;
      ConfigParser.codeTable[7] = 1 << (1 << 1);
      ConfigParser.codeTable[8] = 0x4D ^ 0x48;
      ConfigParser.codeTable[9] = 0x35 ^ 0x4;
      ConfigParser.codeTable[10] = 3 << 1;
      ConfigParser.codeTable[11] = 0x16 ^ 0x11;
      ConfigParser.codeTable[12] = (0x3d ^ 0xe) << 1;
      ConfigParser.codeTable[13] = 1 << 3;
      ConfigParser.codeTable[14] = 0x7a ^ 0x65 ^ (0x78 ^ 0x73) << 1;
      ConfigParser.codeTable[15] = (0xc ^ 0x3d) << 1;
      ConfigParser.codeTable[16] = (3 << (1 << (1 << 1)) ^ (0x42 ^ 0x77)) << 1;
      ConfigParser.codeTable[17] = 0x7c ^ 0x77;
      ConfigParser.codeTable[18] = 0xae ^ 0x9b;
      ConfigParser.codeTable[19] = 3 << (1 << 1);
      ConfigParser.codeTable[20] = (0xe ^ 0x3b) << 1 ^ (0x20 ^ 0x47);
      ConfigParser.codeTable[21] = 0x2e ^ 0x17;
      ConfigParser.codeTable[22] = (0x93 ^ 0x94) << 1;
      ConfigParser.codeTable[23] = 0x2c ^ 0x7d ^ (0xbb ^ 0x94) << 1;
      ConfigParser.codeTable[24] = (0xa6 ^ 0xbd) << 1;
      ConfigParser.codeTable[25] = 3 << 3;
      ConfigParser.codeTable[26] = (0x45 ^ 0x7c) << 1;
      ConfigParser.codeTable[27] = 0x73 ^ 0x1c;
      ConfigParser.codeTable[28] = 0x16 ^ 0x55;
      ConfigParser.codeTable[29] = (0x95 ^ 0xba) << 1 ^ (0x6f ^ 2);
      ConfigParser.codeTable[30] = (0x92 ^ 0xb3) << 1;
      ConfigParser.codeTable[31] = 0xe ^ 0x35 ^ (0xdf ^ 0xc2) << (1 << 1);
      ConfigParser.codeTable[32] = 0x3f ^ 0x66;
      ConfigParser.codeTable[33] = 28 + 70 - 79 + 128 ^ (0x52 ^ 0x13) << 1;
      ConfigParser.codeTable[34] = (8 ^ 0x2d) << 1;
      ConfigParser.codeTable[35] = (0x33 ^ 0x3a) << 1;
      ConfigParser.codeTable[36] = 0x18 ^ 0x75 ^ (0x41 ^ 0x7e) << 1;
      ConfigParser.codeTable[37] = ((0x6e ^ 0x71) << (1 << 1) ^ (0xf5 ^ 0xbc)) << 1;
      ConfigParser.codeTable[38] = ((0x91 ^ 0xc4) << 1 ^ 46 + 88 - 59 + 100) << (1 << 1);
      ConfigParser.codeTable[39] = 0x6a ^ 0x7f;
      ConfigParser.codeTable[40] = 0x91 ^ 0xc0;
      ConfigParser.codeTable[41] = (0x98 ^ 0x93) << 1;
      ConfigParser.codeTable[42] = 0x50 ^ 0x47;
      ConfigParser.codeTable[43] = 0x71 ^ 0x4c;
      ConfigParser.codeTable[44] = (0x87 ^ 0xba ^ (0x6d ^ 0x64) << (1 << 1)) << (1 << 1);
      ConfigParser.codeTable[45] = 0x23 ^ 0x10 ^ (0x38 ^ 0x6A);
      ConfigParser.codeTable[46] = (1 << (1 << 1) ^ (0x68 ^ 0x63)) << 3;
      ConfigParser.codeTable[47] = (0x5d ^ 0x4e) << (1 << 1);
      ConfigParser.codeTable[48] = ((8 ^ 7) << 3 ^ (0x1e ^ 0x4f)) << 1;
      ConfigParser.codeTable[49] = (0x90 ^ 0x83) << 1 ^ (0xce ^ 0x9d);
      ConfigParser.codeTable[50] = 0xc8 ^ 0x9d;
      ConfigParser.codeTable[51] = 3 << (1 << (1 << 1)) ^ (0x82 ^ 0x85);
      ConfigParser.codeTable[52] = (0xbc ^ 0xc5 ^ (0x52 ^ 0x4f) << (1 << 1)) << (1 << 1);
      ConfigParser.codeTable[53] = (3 << (1 << (1 << 1)) ^ (0xf ^ 0x38)) << 3;
      ConfigParser.codeTable[54] = 1 << (3 << 1);
      ConfigParser.codeTable[55] = ((0x4f ^ 0x6a) << 1 ^ (0xfe ^ 0x9f)) << 1;
      ConfigParser.codeTable[56] = (0xe3 ^ 0xc0) << 1;
      ConfigParser.codeTable[57] = 0x34 ^ 0x65 ^ (0xfc ^ 0xc1) << 1;
      ConfigParser.codeTable[58] = 0x15 ^ 2 ^ (0x29 ^ 0x30) << (1 << 1);
      ConfigParser.codeTable[59] = 0xa3 ^ 0x98 ^ (0x83 ^ 0x92) << 1;
      ConfigParser.codeTable[60] = (0x22 ^ 0x2f) << 1;
      ConfigParser.codeTable[61] = 0xc9 ^ 0xae ^ (0x15 ^ 0xa) << (1 << 1);
      ConfigParser.codeTable[62] = 1 << (0x23 ^ 0x24) ^ 191 + 94 - 276 + 184;
      ConfigParser.codeTable[63] = (76 + 194 - 209 + 134 ^ (0x39 ^ 8) << (1 << 1)) << (1 << 1);
      ConfigParser.codeTable[64] = 0x40 ^ 0x25 ^ (0x19 ^ 0x16) << 3;
      ConfigParser.codeTable[65] = (0x87 ^ 0x88) << 1;
      ConfigParser.codeTable[66] = 0x7f ^ 0x60;
      ConfigParser.codeTable[67] = 1 << ((0x10 ^ 0x2f) << 1 ^ (0xbc ^ 0xc7));
      ConfigParser.codeTable[68] = 0x7d ^ 0x46 ^ (0x6c ^ 0x61) << 1;
      ConfigParser.codeTable[69] = (0x22 ^ 0x3b) << 3 ^ 90 + 115 - 76 + 0;
      ConfigParser.codeTable[70] = ((0xf ^ 0x4a) << 1 ^ 67 + 46 - 29 + 71) << 1;
      ConfigParser.codeTable[71] = 0x96 ^ 0xa5 ^ 1 << (1 << (1 << 1));
      ConfigParser.codeTable[72] = 0x4b ^ 0x1c;
      ConfigParser.codeTable[73] = (55 + 83 - 109 + 178 ^ (0xdf ^ 0xbc) << 1) << (1 << 1);
      ConfigParser.codeTable[74] = 0xbc ^ 0x99;
      ConfigParser.codeTable[75] = (9 ^ 0x18) << (1 << 1);
      ConfigParser.codeTable[76] = ((0xd6 ^ 0x9f) << 1 ^ 106 + 95 - 136 + 64) << 1;
      ConfigParser.codeTable[77] = 0x85 ^ 0xa2;
      ConfigParser.codeTable[78] = (0x15 ^ 0x4c ^ (0x10 ^ 7) << (1 << 1)) << 3;
      ConfigParser.codeTable[79] = 0x19 ^ 0x30;
      ConfigParser.codeTable[80] = ((0xef ^ 0xa8) << 1 ^ 154 + 74 - 209 + 136) << 1;
      ConfigParser.codeTable[81] = ((0x1c ^ 0x5d) << 1 ^ 48 + 39 - -9 + 41) << (1 << 1);
      ConfigParser.codeTable[82] = 0x12 ^ 0x3f;
      ConfigParser.codeTable[83] = (0x67 ^ 0x70) << 1;
      ConfigParser.codeTable[84] = 0x4f ^ 0x6e ^ (0xa7 ^ 0xa0) << 1;
      ConfigParser.codeTable[85] = 124 + 63 - 177 + 223 ^ (0xef ^ 0xbe) << 1;
      ConfigParser.codeTable[86] = 0xf5 ^ 0x98;
      ConfigParser.codeTable[87] = (0x3a ^ 0x15) << 1 ^ (0x7f ^ 0x46);
      ConfigParser.codeTable[88] = (0xb4 ^ 0xa9) << 1;
      ConfigParser.codeTable[89] = (0x52 ^ 0x57) << (1 << 1) ^ (0x91 ^ 0xbe);
      ConfigParser.codeTable[90] = (3 << 3 ^ (0xb ^ 0x1c)) << (1 << 1);
      ConfigParser.codeTable[91] = (0xa9 ^ 0xb6) << 1;
      ConfigParser.codeTable[92] = 0xa2 ^ 0x9d;
      ConfigParser.codeTable[93] = (0x6b ^ 0x6e) << (1 << (1 << 1)) ^ (0x6b ^ 0x58);
      ConfigParser.codeTable[94] = (0x21 ^ 0x2c) << (1 << (1 << 1)) ^ 27 + 24 - 26 + 142;
      ConfigParser.codeTable[95] = 0x83 ^ 0xc4;
      ConfigParser.codeTable[96] = 2 ^ 0x69;
      ConfigParser.codeTable[97] = 0x44 ^ 0x21;
      ConfigParser.codeTable[98] = (0xb4 ^ 0xbd) << 3;
      ConfigParser.codeTable[99] = 0xd8 ^ 0xb1;
      ConfigParser.codeTable[100] = ((0x61 ^ 0x38) << 1 ^ 45 + 140 - 180 + 144) << 1;
      ConfigParser.codeTable[101] = (0x43 ^ 0x10 ^ (0xbb ^ 0x9c) << 1) << (1 << 1);
      ConfigParser.codeTable[102] = (0x33 ^ 0x38) << 3;
      ConfigParser.codeTable[103] = (1 << (0x3e ^ 0x3b) ^ (0xd9 ^ 0xc2)) << 1;
      ConfigParser.codeTable[104] = (0x11 ^ 0x26) << 1;
      ConfigParser.codeTable[105] = (0x81 ^ 0xbc) << 1;
      ConfigParser.codeTable[106] = (0x7c ^ 0x67) << (1 << 1);
      ConfigParser.codeTable[107] = (0xa4 ^ 0xa3) << (1 << (1 << 1)) ^ (0x9d ^ 0xa0);
      ConfigParser.codeTable[108] = 0x3c ^ 0x63 ^ (0x27 ^ 0x2a) << 1;
      ConfigParser.codeTable[109] = (0x1c ^ 0x1b) << (1 << (1 << 1));
      ConfigParser.codeTable[110] = (0x33 ^ 0x3e) << 3 ^ (0x3f ^ 0x2e);
      ConfigParser.codeTable[111] = (103 + 52 - 39 + 13 ^ (0x71 ^ 0x54) << (1 << 1)) << (1 << 1);
      ConfigParser.codeTable[112] = (0x5e ^ 0x5b) << (1 << (1 << 1));
      ConfigParser.codeTable[113] = 137 + 96 - 87 + 83 ^ (0xfa ^ 0xa1) << 1;
      ConfigParser.codeTable[114] = (0x29 ^ 0x34) << (1 << 1) ^ (3 ^ 6);
      ConfigParser.codeTable[115] = (0x28 ^ 0x25) << 3;
   }
   
   /**
    * When a char is passed, as split does, it is widened to its int code before comparison, so
    * this is an exact character match.
    */
   private static boolean intEquals(final int n, final int n2) {
      return n == n2;
   }
   
   /**
    * Used both for loop bounds and for the indexOf result test in parseMap.
    */
   private static boolean isLessThan(final int n, final int n2) {
      return n < n2;
   }
   
   /**
    * Callers pass a boolean converted to 1 or 0, so this returns that boolean unchanged.
    */
   private static boolean isNonZero(final int n) {
      return n != 0;
   }
   
   static {
      // Runs when the class is first initialised, before the table exists. Static.regClass
      // therefore sees the class while codeTable is still null.
      Static.regClass(101);
      // The table is built during class initialisation, so any static or instance use of the class
      // from outside finds it filled, unless clears has run since.
      cinitclone();
   }
   
   /**
    * Drops the table. Afterwards parseMap, parseList and stripWrapper throw NullPointerException
    * on a non-null argument at their first table read, and split does so on the first table read
    * it makes. This lasts until cinitclone is called again.
    */
   public static void clears() {
      ConfigParser.codeTable = null;
   }
   
   // Throws a checked exception from a method that does not declare it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. At
      // the call sites, T is inferred as RuntimeException, which lets the compiler accept a
      // checked Exception leaving methods that declare no throws clause.
      throw (T) thrown;
   }
}
