/*
 * Parses a bracketed text format into java.util collections: parseMap builds a Hashtable whose
 * values are nested Hashtables, Vectors or Strings, and parseList builds a Vector of Strings. Each
 * parse trims its input and checks it against start and end marker strings. The markers are made
 * at run time: two strings are built from byte arrays whose sizes, positions and values come from
 * the shared constants table, and both are passed to StringDecryptor. After the checks, one
 * character is cut from each end, the rest is split with split, and each piece is classified by
 * the marker it starts with. The static initializer must fill the table before any of this runs,
 * and clears empties it again. connect is a separate socket helper.
 */
package app.net5;

import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Has no instance fields, so one instance can parse any number of inputs; the only shared data is
 * the static constants table, which parsing only reads.
 */
public class ConfigLoader {
   /**
    * Table of 116 ints that parseMap, parseList, split and stripWrapper read as array sizes, array
    * indices, byte values, loop starts and the delimiter character. It is null after clears until
    * cinitclone runs again, and any of those methods then fails with NullPointerException.
    */
   private static int[] constants;

   static {
      // Static.regClass runs before the table is filled. cinitclone must run before any parsing,
      // and a static initializer finishes before any instance is created or static method is
      // called, so parse calls see a filled table unless clears has run since.
      Static.regClass(101);
      cinitclone();
   }

   /**
    * Takes text made of a start marker, then key:value pairs joined by a delimiter character, then
    * an end marker, and returns it as a Hashtable. Both marker checks happen before any pair is
    * read, so rejected input throws an Exception whose message comes from StringDecryptor and
    * never yields a partial map. A nested value that is itself rejected fails the whole call,
    * because the exception from the recursive call passes through the catch below unchanged.
    */
   public Hashtable parseMap(String json) {
      try {
         Hashtable result = new Hashtable();
         // Trimming first keeps leading and trailing whitespace out of the marker checks and out
         // of the one-character cut made before splitting.
         json = json.trim();
         // The start marker is built in two steps. A byte array of length constants[0] is filled
         // entry by entry from the table and turned into a string by StringDecryptor.bytesToChars.
         // A second array of length constants[25] is built the same way, and both strings go to
         // StringDecryptor.decryptBlowfish, whose result is the marker. Changing any table entry
         // used here changes the marker.
         byte[] data = new byte[constants[0]];
         data[constants[1]] = (byte) constants[1];
         data[constants[2]] = (byte) constants[3];
         data[constants[4]] = (byte) constants[1];
         data[constants[5]] = (byte) constants[6];
         data[constants[7]] = (byte) constants[1];
         data[constants[8]] = (byte) constants[9];
         data[constants[10]] = (byte) constants[1];
         data[constants[11]] = (byte) constants[12];
         data[constants[13]] = (byte) constants[1];
         data[constants[14]] = (byte) constants[15];
         data[constants[16]] = (byte) constants[1];
         data[constants[17]] = (byte) constants[18];
         data[constants[19]] = (byte) constants[1];
         data[constants[20]] = (byte) constants[21];
         data[constants[22]] = (byte) constants[1];
         data[constants[23]] = (byte) constants[24];
         String text = StringDecryptor.bytesToChars(data);
         // data is reused for the second array. text still holds the string from the first array
         // and is replaced only by the decryptBlowfish result that follows.
         data = new byte[constants[25]];
         data[constants[1]] = (byte) constants[1];
         data[constants[2]] = (byte) constants[26];
         data[constants[4]] = (byte) constants[1];
         data[constants[5]] = (byte) constants[27];
         data[constants[7]] = (byte) constants[1];
         data[constants[8]] = (byte) constants[18];
         data[constants[10]] = (byte) constants[1];
         data[constants[11]] = (byte) constants[28];
         data[constants[13]] = (byte) constants[1];
         data[constants[14]] = (byte) constants[29];
         data[constants[16]] = (byte) constants[1];
         data[constants[17]] = (byte) constants[30];
         data[constants[19]] = (byte) constants[1];
         data[constants[20]] = (byte) constants[31];
         data[constants[22]] = (byte) constants[1];
         data[constants[23]] = (byte) constants[32];
         data[constants[0]] = (byte) constants[1];
         data[constants[33]] = (byte) constants[34];
         data[constants[35]] = (byte) constants[1];
         data[constants[36]] = (byte) constants[37];
         data[constants[38]] = (byte) constants[1];
         data[constants[39]] = (byte) constants[40];
         data[constants[41]] = (byte) constants[1];
         data[constants[42]] = (byte) constants[43];
         // The first argument is the string from the first array and the second is the string from
         // the second array. Every marker in this class is built with this same argument order.
         text = StringDecryptor.decryptBlowfish(text, StringDecryptor.bytesToChars(data));

         // isNonZero(b ? 1 : 0) is true exactly when b is true, so this branch runs when json does
         // not begin with the start marker.
         if(!isNonZero(json.startsWith(text) ? 1 : 0)) {
            // Builds the error message with the same two-array scheme, using a second array of
            // length constants[54]. The layout is identical to the one used when the end marker is
            // missing, so both failures throw the same text.
            data = new byte[constants[0]];
            data[constants[1]] = (byte) constants[1];
            data[constants[2]] = (byte) constants[51];
            data[constants[4]] = (byte) constants[1];
            data[constants[5]] = (byte) constants[3];
            data[constants[7]] = (byte) constants[1];
            data[constants[8]] = (byte) constants[52];
            data[constants[10]] = (byte) constants[1];
            data[constants[11]] = (byte) constants[9];
            data[constants[13]] = (byte) constants[1];
            data[constants[14]] = (byte) constants[3];
            data[constants[16]] = (byte) constants[1];
            data[constants[17]] = (byte) constants[24];
            data[constants[19]] = (byte) constants[1];
            data[constants[20]] = (byte) constants[53];
            data[constants[22]] = (byte) constants[1];
            data[constants[23]] = (byte) constants[18];
            text = StringDecryptor.bytesToChars(data);
            data = new byte[constants[54]];
            data[constants[1]] = (byte) constants[1];
            data[constants[2]] = (byte) constants[55];
            data[constants[4]] = (byte) constants[1];
            data[constants[5]] = (byte) constants[26];
            data[constants[7]] = (byte) constants[1];
            data[constants[8]] = (byte) constants[37];
            data[constants[10]] = (byte) constants[1];
            data[constants[11]] = (byte) constants[56];
            data[constants[13]] = (byte) constants[1];
            data[constants[14]] = (byte) constants[47];
            data[constants[16]] = (byte) constants[1];
            data[constants[17]] = (byte) constants[57];
            data[constants[19]] = (byte) constants[1];
            data[constants[20]] = (byte) constants[37];
            data[constants[22]] = (byte) constants[1];
            data[constants[23]] = (byte) constants[49];
            data[constants[0]] = (byte) constants[1];
            data[constants[33]] = (byte) constants[49];
            data[constants[35]] = (byte) constants[1];
            data[constants[36]] = (byte) constants[58];
            data[constants[38]] = (byte) constants[1];
            data[constants[39]] = (byte) constants[21];
            data[constants[41]] = (byte) constants[1];
            data[constants[42]] = (byte) constants[31];
            data[constants[25]] = (byte) constants[1];
            data[constants[59]] = (byte) constants[58];
            data[constants[60]] = (byte) constants[1];
            data[constants[61]] = (byte) constants[62];
            data[constants[63]] = (byte) constants[1];
            data[constants[64]] = (byte) constants[6];
            data[constants[65]] = (byte) constants[1];
            data[constants[66]] = (byte) constants[37];
            data[constants[67]] = (byte) constants[1];
            data[constants[68]] = (byte) constants[69];
            data[constants[70]] = (byte) constants[1];
            data[constants[71]] = (byte) constants[72];
            data[constants[73]] = (byte) constants[1];
            data[constants[74]] = (byte) constants[75];
            data[constants[76]] = (byte) constants[1];
            data[constants[77]] = (byte) constants[57];
            data[constants[78]] = (byte) constants[1];
            data[constants[79]] = (byte) constants[62];
            data[constants[80]] = (byte) constants[1];
            data[constants[57]] = (byte) constants[55];
            data[constants[81]] = (byte) constants[1];
            data[constants[82]] = (byte) constants[37];
            data[constants[83]] = (byte) constants[1];
            data[constants[84]] = (byte) constants[9];
            data[constants[3]] = (byte) constants[1];
            data[constants[9]] = (byte) constants[85];
            data[constants[6]] = (byte) constants[1];
            data[constants[29]] = (byte) constants[18];
            data[constants[52]] = (byte) constants[1];
            data[constants[18]] = (byte) constants[86];
            data[constants[24]] = (byte) constants[1];
            data[constants[51]] = (byte) constants[87];
            data[constants[53]] = (byte) constants[1];
            data[constants[21]] = (byte) constants[58];
            data[constants[88]] = (byte) constants[1];
            data[constants[89]] = (byte) constants[84];
            data[constants[90]] = (byte) constants[1];
            data[constants[43]] = (byte) constants[26];
            data[constants[91]] = (byte) constants[1];
            data[constants[92]] = (byte) constants[93];
            // This checked Exception is raised inside the try. The catch for Throwable below hands
            // it to rethrow, so callers receive this Exception itself even though parseMap has no
            // throws clause.
            throw new Exception(StringDecryptor.decryptBlowfish(text, StringDecryptor.bytesToChars(data)));
         } else {
            // Builds the end marker with the same scheme but with table entries that differ from
            // the start marker's. The second array again has length constants[25].
            data = new byte[constants[0]];
            data[constants[1]] = (byte) constants[1];
            data[constants[2]] = (byte) constants[44];
            data[constants[4]] = (byte) constants[1];
            data[constants[5]] = (byte) constants[9];
            data[constants[7]] = (byte) constants[1];
            data[constants[8]] = (byte) constants[3];
            data[constants[10]] = (byte) constants[1];
            data[constants[11]] = (byte) constants[15];
            data[constants[13]] = (byte) constants[1];
            data[constants[14]] = (byte) constants[29];
            data[constants[16]] = (byte) constants[1];
            data[constants[17]] = (byte) constants[24];
            data[constants[19]] = (byte) constants[1];
            data[constants[20]] = (byte) constants[45];
            data[constants[22]] = (byte) constants[1];
            data[constants[23]] = (byte) constants[45];
            text = StringDecryptor.bytesToChars(data);
            data = new byte[constants[25]];
            data[constants[1]] = (byte) constants[1];
            data[constants[2]] = (byte) constants[31];
            data[constants[4]] = (byte) constants[1];
            data[constants[5]] = (byte) constants[46];
            data[constants[7]] = (byte) constants[1];
            data[constants[8]] = (byte) constants[47];
            data[constants[10]] = (byte) constants[1];
            data[constants[11]] = (byte) constants[9];
            data[constants[13]] = (byte) constants[1];
            data[constants[14]] = (byte) constants[3];
            data[constants[16]] = (byte) constants[1];
            data[constants[17]] = (byte) constants[9];
            data[constants[19]] = (byte) constants[1];
            data[constants[20]] = (byte) constants[48];
            data[constants[22]] = (byte) constants[1];
            data[constants[23]] = (byte) constants[49];
            data[constants[0]] = (byte) constants[1];
            data[constants[33]] = (byte) constants[12];
            data[constants[35]] = (byte) constants[1];
            data[constants[36]] = (byte) constants[50];
            data[constants[38]] = (byte) constants[1];
            data[constants[39]] = (byte) constants[40];
            data[constants[41]] = (byte) constants[1];
            data[constants[42]] = (byte) constants[43];
            text = StringDecryptor.decryptBlowfish(text, StringDecryptor.bytesToChars(data));
            // Reached only after the start check has passed. A failure here throws the same
            // message as a missing start marker, so the message alone does not tell the two cases
            // apart.
            if(!isNonZero(json.endsWith(text) ? 1 : 0)) {
               data = new byte[constants[0]];
               data[constants[1]] = (byte) constants[1];
               data[constants[2]] = (byte) constants[51];
               data[constants[4]] = (byte) constants[1];
               data[constants[5]] = (byte) constants[3];
               data[constants[7]] = (byte) constants[1];
               data[constants[8]] = (byte) constants[52];
               data[constants[10]] = (byte) constants[1];
               data[constants[11]] = (byte) constants[9];
               data[constants[13]] = (byte) constants[1];
               data[constants[14]] = (byte) constants[3];
               data[constants[16]] = (byte) constants[1];
               data[constants[17]] = (byte) constants[24];
               data[constants[19]] = (byte) constants[1];
               data[constants[20]] = (byte) constants[53];
               data[constants[22]] = (byte) constants[1];
               data[constants[23]] = (byte) constants[18];
               text = StringDecryptor.bytesToChars(data);
               data = new byte[constants[54]];
               data[constants[1]] = (byte) constants[1];
               data[constants[2]] = (byte) constants[55];
               data[constants[4]] = (byte) constants[1];
               data[constants[5]] = (byte) constants[26];
               data[constants[7]] = (byte) constants[1];
               data[constants[8]] = (byte) constants[37];
               data[constants[10]] = (byte) constants[1];
               data[constants[11]] = (byte) constants[56];
               data[constants[13]] = (byte) constants[1];
               data[constants[14]] = (byte) constants[47];
               data[constants[16]] = (byte) constants[1];
               data[constants[17]] = (byte) constants[57];
               data[constants[19]] = (byte) constants[1];
               data[constants[20]] = (byte) constants[37];
               data[constants[22]] = (byte) constants[1];
               data[constants[23]] = (byte) constants[49];
               data[constants[0]] = (byte) constants[1];
               data[constants[33]] = (byte) constants[49];
               data[constants[35]] = (byte) constants[1];
               data[constants[36]] = (byte) constants[58];
               data[constants[38]] = (byte) constants[1];
               data[constants[39]] = (byte) constants[21];
               data[constants[41]] = (byte) constants[1];
               data[constants[42]] = (byte) constants[31];
               data[constants[25]] = (byte) constants[1];
               data[constants[59]] = (byte) constants[58];
               data[constants[60]] = (byte) constants[1];
               data[constants[61]] = (byte) constants[62];
               data[constants[63]] = (byte) constants[1];
               data[constants[64]] = (byte) constants[6];
               data[constants[65]] = (byte) constants[1];
               data[constants[66]] = (byte) constants[37];
               data[constants[67]] = (byte) constants[1];
               data[constants[68]] = (byte) constants[69];
               data[constants[70]] = (byte) constants[1];
               data[constants[71]] = (byte) constants[72];
               data[constants[73]] = (byte) constants[1];
               data[constants[74]] = (byte) constants[75];
               data[constants[76]] = (byte) constants[1];
               data[constants[77]] = (byte) constants[57];
               data[constants[78]] = (byte) constants[1];
               data[constants[79]] = (byte) constants[62];
               data[constants[80]] = (byte) constants[1];
               data[constants[57]] = (byte) constants[55];
               data[constants[81]] = (byte) constants[1];
               data[constants[82]] = (byte) constants[37];
               data[constants[83]] = (byte) constants[1];
               data[constants[84]] = (byte) constants[9];
               data[constants[3]] = (byte) constants[1];
               data[constants[9]] = (byte) constants[85];
               data[constants[6]] = (byte) constants[1];
               data[constants[29]] = (byte) constants[18];
               data[constants[52]] = (byte) constants[1];
               data[constants[18]] = (byte) constants[86];
               data[constants[24]] = (byte) constants[1];
               data[constants[51]] = (byte) constants[87];
               data[constants[53]] = (byte) constants[1];
               data[constants[21]] = (byte) constants[58];
               data[constants[88]] = (byte) constants[1];
               data[constants[89]] = (byte) constants[84];
               data[constants[90]] = (byte) constants[1];
               data[constants[43]] = (byte) constants[26];
               data[constants[91]] = (byte) constants[1];
               data[constants[92]] = (byte) constants[93];
               throw new Exception(StringDecryptor.decryptBlowfish(text, StringDecryptor.bytesToChars(data)));
            } else {
               // constants[2] is " ".length(), which is 1. So exactly one character is cut from
               // each end before trimming, for example "PabcQ" becomes "abc", whatever the length
               // of either marker.
               String content = json.substring(constants[2], json.length() - constants[2]).trim();
               // Every occurrence of the delimiter character (char) constants[81] starts a new
               // piece, wherever it stands in the content. Pieces keep their surrounding
               // whitespace until they are trimmed below.
               String[] pairs = this.split(content, (char)constants[81]);

               // Pairs are handled in input order, and Hashtable.put overwrites, so when a key
               // appears twice the value of the later pair wins.
               for(int i = constants[1]; isLessInt(i, pairs.length); ++i) {
                  // indexOf returns -1 when the piece holds no ':'. Such a piece becomes a
                  // one-element array and is then skipped by the length check.
                  int colon = pairs[i].indexOf(':');
                  String[] kv = isLessInt(colon, constants[1]) ? new String[] {pairs[i]}
                        : new String[] {pairs[i].substring(constants[1], colon), pairs[i].substring(colon + constants[2])};
                  // " ".length() << " ".length() is 2, so only pairs containing a ':' are kept.
                  // The pair is cut at its first ':' only, so "a:b:c" gives key "a" and value
                  // "b:c". Empty content gives one part with no ':' and so yields an empty map.
                  if(isEqualInt(kv.length, constants[4])) {
                     // The key is trimmed and then passed to stripWrapper. That removes one
                     // character from each end only when the key both starts and ends with
                     // stripWrapper's marker; otherwise the key is kept as trimmed.
                     String key = this.stripWrapper(kv[constants[1]].trim());
                     // The value is only trimmed here. What happens to it next depends on which
                     // marker it starts with, checked map first, then list, then plain.
                     String value = kv[constants[2]].trim();
                     // text now holds the end marker, so the start marker is rebuilt for every
                     // pair. The byte layout matches the one at the top of parseMap, so the same
                     // marker results.
                     byte[] firstData = new byte[constants[0]];
                     firstData[constants[1]] = (byte) constants[1];
                     firstData[constants[2]] = (byte) constants[3];
                     firstData[constants[4]] = (byte) constants[1];
                     firstData[constants[5]] = (byte) constants[6];
                     firstData[constants[7]] = (byte) constants[1];
                     firstData[constants[8]] = (byte) constants[9];
                     firstData[constants[10]] = (byte) constants[1];
                     firstData[constants[11]] = (byte) constants[12];
                     firstData[constants[13]] = (byte) constants[1];
                     firstData[constants[14]] = (byte) constants[15];
                     firstData[constants[16]] = (byte) constants[1];
                     firstData[constants[17]] = (byte) constants[18];
                     firstData[constants[19]] = (byte) constants[1];
                     firstData[constants[20]] = (byte) constants[21];
                     firstData[constants[22]] = (byte) constants[1];
                     firstData[constants[23]] = (byte) constants[24];
                     text = StringDecryptor.bytesToChars(firstData);
                     firstData = new byte[constants[25]];
                     firstData[constants[1]] = (byte) constants[1];
                     firstData[constants[2]] = (byte) constants[26];
                     firstData[constants[4]] = (byte) constants[1];
                     firstData[constants[5]] = (byte) constants[27];
                     firstData[constants[7]] = (byte) constants[1];
                     firstData[constants[8]] = (byte) constants[18];
                     firstData[constants[10]] = (byte) constants[1];
                     firstData[constants[11]] = (byte) constants[28];
                     firstData[constants[13]] = (byte) constants[1];
                     firstData[constants[14]] = (byte) constants[29];
                     firstData[constants[16]] = (byte) constants[1];
                     firstData[constants[17]] = (byte) constants[30];
                     firstData[constants[19]] = (byte) constants[1];
                     firstData[constants[20]] = (byte) constants[31];
                     firstData[constants[22]] = (byte) constants[1];
                     firstData[constants[23]] = (byte) constants[32];
                     firstData[constants[0]] = (byte) constants[1];
                     firstData[constants[33]] = (byte) constants[34];
                     firstData[constants[35]] = (byte) constants[1];
                     firstData[constants[36]] = (byte) constants[37];
                     firstData[constants[38]] = (byte) constants[1];
                     firstData[constants[39]] = (byte) constants[40];
                     firstData[constants[41]] = (byte) constants[1];
                     firstData[constants[42]] = (byte) constants[43];
                     text = StringDecryptor.decryptBlowfish(text, StringDecryptor.bytesToChars(firstData));
                     // A value that opens with the map start marker is parsed by a recursive call.
                     // The whole value must also end with the map end marker, or the nested call
                     // throws and this call fails with it.
                     if(isNonZero(value.startsWith(text) ? 1 : 0)) {
                        result.put(key, this.parseMap(value));
                     } else {
                        // This layout matches the one parseList checks first, so text becomes the
                        // list start marker, and any value sent to parseList passes that method's
                        // start check.
                        byte[] secondData = new byte[constants[0]];
                        secondData[constants[1]] = (byte) constants[1];
                        secondData[constants[2]] = (byte) constants[6];
                        secondData[constants[4]] = (byte) constants[1];
                        secondData[constants[5]] = (byte) constants[52];
                        secondData[constants[7]] = (byte) constants[1];
                        secondData[constants[8]] = (byte) constants[18];
                        secondData[constants[10]] = (byte) constants[1];
                        secondData[constants[11]] = (byte) constants[53];
                        secondData[constants[13]] = (byte) constants[1];
                        secondData[constants[14]] = (byte) constants[52];
                        secondData[constants[16]] = (byte) constants[1];
                        secondData[constants[17]] = (byte) constants[29];
                        secondData[constants[19]] = (byte) constants[1];
                        secondData[constants[20]] = (byte) constants[45];
                        secondData[constants[22]] = (byte) constants[1];
                        secondData[constants[23]] = (byte) constants[15];
                        text = StringDecryptor.bytesToChars(secondData);
                        secondData = new byte[constants[25]];
                        secondData[constants[1]] = (byte) constants[1];
                        secondData[constants[2]] = (byte) constants[94];
                        secondData[constants[4]] = (byte) constants[1];
                        secondData[constants[5]] = (byte) constants[95];
                        secondData[constants[7]] = (byte) constants[1];
                        secondData[constants[8]] = (byte) constants[96];
                        secondData[constants[10]] = (byte) constants[1];
                        secondData[constants[11]] = (byte) constants[97];
                        secondData[constants[13]] = (byte) constants[1];
                        secondData[constants[14]] = (byte) constants[53];
                        secondData[constants[16]] = (byte) constants[1];
                        secondData[constants[17]] = (byte) constants[27];
                        secondData[constants[19]] = (byte) constants[1];
                        secondData[constants[20]] = (byte) constants[98];
                        secondData[constants[22]] = (byte) constants[1];
                        secondData[constants[23]] = (byte) constants[97];
                        secondData[constants[0]] = (byte) constants[1];
                        secondData[constants[33]] = (byte) constants[99];
                        secondData[constants[35]] = (byte) constants[1];
                        secondData[constants[36]] = (byte) constants[100];
                        secondData[constants[38]] = (byte) constants[1];
                        secondData[constants[39]] = (byte) constants[69];
                        secondData[constants[41]] = (byte) constants[1];
                        secondData[constants[42]] = (byte) constants[43];
                        text = StringDecryptor.decryptBlowfish(text, StringDecryptor.bytesToChars(secondData));
                        // List values go to parseList, which also requires the list end marker at
                        // the value's end and throws otherwise.
                        if(isNonZero(value.startsWith(text) ? 1 : 0)) {
                           Vector valueList = this.parseList(value);
                           result.put(key, valueList);
                        } else {
                           // Neither marker matched, so the value is stored as a String.
                           // stripWrapper removes one character from each end when its marker sits
                           // at both ends.
                           value = this.stripWrapper(value);
                           result.put(key, value);
                        }
                     }
                  }
               }

               // When no piece contains a ':', an empty but non-null Hashtable is returned.
               return result;
            }
         }
      } catch (Throwable e) {
         // rethrow never returns normally. The leading throw only satisfies Java's definite-return
         // rule, and the original Throwable, checked or unchecked, reaches the caller unwrapped.
         throw rethrow(e);
      }
   }

   /**
    * Turns list-marker-enclosed text into a Vector of Strings, with one element per
    * delimiter-separated item. Items are never parsed further, so text shaped like a map or list
    * inside a list stays a String after stripWrapper. Both failure cases share one error message.
    */
   public Vector parseList(String json) {
      try {
         Vector result = new Vector();
         // As in parseMap, trimming keeps outer whitespace out of the marker checks and the
         // one-character cut.
         json = json.trim();
         // Uses the same layout parseMap uses to recognise list values, so both methods agree on
         // what opens a list.
         byte[] data = new byte[constants[0]];
         data[constants[1]] = (byte) constants[1];
         data[constants[2]] = (byte) constants[6];
         data[constants[4]] = (byte) constants[1];
         data[constants[5]] = (byte) constants[52];
         data[constants[7]] = (byte) constants[1];
         data[constants[8]] = (byte) constants[18];
         data[constants[10]] = (byte) constants[1];
         data[constants[11]] = (byte) constants[53];
         data[constants[13]] = (byte) constants[1];
         data[constants[14]] = (byte) constants[52];
         data[constants[16]] = (byte) constants[1];
         data[constants[17]] = (byte) constants[29];
         data[constants[19]] = (byte) constants[1];
         data[constants[20]] = (byte) constants[45];
         data[constants[22]] = (byte) constants[1];
         data[constants[23]] = (byte) constants[15];
         String text = StringDecryptor.bytesToChars(data);
         data = new byte[constants[25]];
         data[constants[1]] = (byte) constants[1];
         data[constants[2]] = (byte) constants[94];
         data[constants[4]] = (byte) constants[1];
         data[constants[5]] = (byte) constants[95];
         data[constants[7]] = (byte) constants[1];
         data[constants[8]] = (byte) constants[96];
         data[constants[10]] = (byte) constants[1];
         data[constants[11]] = (byte) constants[97];
         data[constants[13]] = (byte) constants[1];
         data[constants[14]] = (byte) constants[53];
         data[constants[16]] = (byte) constants[1];
         data[constants[17]] = (byte) constants[27];
         data[constants[19]] = (byte) constants[1];
         data[constants[20]] = (byte) constants[98];
         data[constants[22]] = (byte) constants[1];
         data[constants[23]] = (byte) constants[97];
         data[constants[0]] = (byte) constants[1];
         data[constants[33]] = (byte) constants[99];
         data[constants[35]] = (byte) constants[1];
         data[constants[36]] = (byte) constants[100];
         data[constants[38]] = (byte) constants[1];
         data[constants[39]] = (byte) constants[69];
         data[constants[41]] = (byte) constants[1];
         data[constants[42]] = (byte) constants[43];
         text = StringDecryptor.decryptBlowfish(text, StringDecryptor.bytesToChars(data));
         // If the start check fails, control skips both nested blocks and reaches the shared error
         // code below.
         if(isNonZero(json.startsWith(text) ? 1 : 0)) {
            // The end marker comes from table entries that differ from the start marker's. The
            // second array again has length constants[25].
            data = new byte[constants[0]];
            data[constants[1]] = (byte) constants[1];
            data[constants[2]] = (byte) constants[93];
            data[constants[4]] = (byte) constants[1];
            data[constants[5]] = (byte) constants[12];
            data[constants[7]] = (byte) constants[1];
            data[constants[8]] = (byte) constants[45];
            data[constants[10]] = (byte) constants[1];
            data[constants[11]] = (byte) constants[97];
            data[constants[13]] = (byte) constants[1];
            data[constants[14]] = (byte) constants[3];
            data[constants[16]] = (byte) constants[1];
            data[constants[17]] = (byte) constants[44];
            data[constants[19]] = (byte) constants[1];
            data[constants[20]] = (byte) constants[52];
            data[constants[22]] = (byte) constants[1];
            data[constants[23]] = (byte) constants[6];
            text = StringDecryptor.bytesToChars(data);
            data = new byte[constants[25]];
            data[constants[1]] = (byte) constants[1];
            data[constants[2]] = (byte) constants[86];
            data[constants[4]] = (byte) constants[1];
            data[constants[5]] = (byte) constants[58];
            data[constants[7]] = (byte) constants[1];
            data[constants[8]] = (byte) constants[29];
            data[constants[10]] = (byte) constants[1];
            data[constants[11]] = (byte) constants[101];
            data[constants[13]] = (byte) constants[1];
            data[constants[14]] = (byte) constants[46];
            data[constants[16]] = (byte) constants[1];
            data[constants[17]] = (byte) constants[86];
            data[constants[19]] = (byte) constants[1];
            data[constants[20]] = (byte) constants[30];
            data[constants[22]] = (byte) constants[1];
            data[constants[23]] = (byte) constants[62];
            data[constants[0]] = (byte) constants[1];
            data[constants[33]] = (byte) constants[26];
            data[constants[35]] = (byte) constants[1];
            data[constants[36]] = (byte) constants[12];
            data[constants[38]] = (byte) constants[1];
            data[constants[39]] = (byte) constants[69];
            data[constants[41]] = (byte) constants[1];
            data[constants[42]] = (byte) constants[43];
            text = StringDecryptor.decryptBlowfish(text, StringDecryptor.bytesToChars(data));
            // The method returns only when both markers match. Otherwise control falls out of both
            // ifs to the error code.
            if(isNonZero(json.endsWith(text) ? 1 : 0)) {
               // As in parseMap, constants[2] is 1, so exactly one character is removed from each
               // end and the rest is trimmed.
               String content = json.substring(constants[2], json.length() - constants[2]).trim();
               // Uses the same delimiter character as parseMap. split always returns at least one
               // piece, so even empty content gives a Vector with one element, never an empty one.
               String[] items = this.split(content, (char)constants[81]);

               // Each item is trimmed and then passed to stripWrapper. Elements keep their input
               // order in the Vector.
               for(int i = constants[1]; isLessInt(i, items.length); ++i) {
                  String value = items[i].trim();
                  value = this.stripWrapper(value);
                  result.addElement(value);
               }

               return result;
            }
         }

         // Reached when either marker check fails. The message is built from a first array of
         // length constants[0] and a second of length constants[102], a layout different from
         // parseMap's error message.
         byte[] errorData = new byte[constants[0]];
         errorData[constants[1]] = (byte) constants[1];
         errorData[constants[2]] = (byte) constants[52];
         errorData[constants[4]] = (byte) constants[1];
         errorData[constants[5]] = (byte) constants[97];
         errorData[constants[7]] = (byte) constants[1];
         errorData[constants[8]] = (byte) constants[53];
         errorData[constants[10]] = (byte) constants[1];
         errorData[constants[11]] = (byte) constants[97];
         errorData[constants[13]] = (byte) constants[1];
         errorData[constants[14]] = (byte) constants[45];
         errorData[constants[16]] = (byte) constants[1];
         errorData[constants[17]] = (byte) constants[21];
         errorData[constants[19]] = (byte) constants[1];
         errorData[constants[20]] = (byte) constants[21];
         errorData[constants[22]] = (byte) constants[1];
         errorData[constants[23]] = (byte) constants[9];
         text = StringDecryptor.bytesToChars(errorData);
         errorData = new byte[constants[102]];
         errorData[constants[1]] = (byte) constants[1];
         errorData[constants[2]] = (byte) constants[9];
         errorData[constants[4]] = (byte) constants[1];
         errorData[constants[5]] = (byte) constants[30];
         errorData[constants[7]] = (byte) constants[1];
         errorData[constants[8]] = (byte) constants[72];
         errorData[constants[10]] = (byte) constants[1];
         errorData[constants[11]] = (byte) constants[26];
         errorData[constants[13]] = (byte) constants[1];
         errorData[constants[14]] = (byte) constants[34];
         errorData[constants[16]] = (byte) constants[1];
         errorData[constants[17]] = (byte) constants[103];
         errorData[constants[19]] = (byte) constants[1];
         errorData[constants[20]] = (byte) constants[52];
         errorData[constants[22]] = (byte) constants[1];
         errorData[constants[23]] = (byte) constants[32];
         errorData[constants[0]] = (byte) constants[1];
         errorData[constants[33]] = (byte) constants[104];
         errorData[constants[35]] = (byte) constants[1];
         errorData[constants[36]] = (byte) constants[94];
         errorData[constants[38]] = (byte) constants[1];
         errorData[constants[39]] = (byte) constants[56];
         errorData[constants[41]] = (byte) constants[1];
         errorData[constants[42]] = (byte) constants[104];
         errorData[constants[25]] = (byte) constants[1];
         errorData[constants[59]] = (byte) constants[87];
         errorData[constants[60]] = (byte) constants[1];
         errorData[constants[61]] = (byte) constants[32];
         errorData[constants[63]] = (byte) constants[1];
         errorData[constants[64]] = (byte) constants[51];
         errorData[constants[65]] = (byte) constants[1];
         errorData[constants[66]] = (byte) constants[69];
         errorData[constants[67]] = (byte) constants[1];
         errorData[constants[68]] = (byte) constants[105];
         errorData[constants[70]] = (byte) constants[1];
         errorData[constants[71]] = (byte) constants[46];
         errorData[constants[73]] = (byte) constants[1];
         errorData[constants[74]] = (byte) constants[106];
         errorData[constants[76]] = (byte) constants[1];
         errorData[constants[77]] = (byte) constants[30];
         errorData[constants[78]] = (byte) constants[1];
         errorData[constants[79]] = (byte) constants[50];
         errorData[constants[80]] = (byte) constants[1];
         errorData[constants[57]] = (byte) constants[56];
         errorData[constants[81]] = (byte) constants[1];
         errorData[constants[82]] = (byte) constants[107];
         errorData[constants[83]] = (byte) constants[1];
         errorData[constants[84]] = (byte) constants[44];
         errorData[constants[3]] = (byte) constants[1];
         errorData[constants[9]] = (byte) constants[108];
         errorData[constants[6]] = (byte) constants[1];
         errorData[constants[29]] = (byte) constants[98];
         errorData[constants[52]] = (byte) constants[1];
         errorData[constants[18]] = (byte) constants[85];
         errorData[constants[24]] = (byte) constants[1];
         errorData[constants[51]] = (byte) constants[85];
         errorData[constants[53]] = (byte) constants[1];
         errorData[constants[21]] = (byte) constants[44];
         errorData[constants[88]] = (byte) constants[1];
         errorData[constants[89]] = (byte) constants[46];
         errorData[constants[90]] = (byte) constants[1];
         errorData[constants[43]] = (byte) constants[109];
         errorData[constants[91]] = (byte) constants[1];
         errorData[constants[92]] = (byte) constants[104];
         errorData[constants[54]] = (byte) constants[1];
         errorData[constants[62]] = (byte) constants[30];
         errorData[constants[30]] = (byte) constants[1];
         errorData[constants[28]] = (byte) constants[6];
         errorData[constants[75]] = (byte) constants[1];
         errorData[constants[108]] = (byte) constants[18];
         errorData[constants[56]] = (byte) constants[1];
         errorData[constants[95]] = (byte) constants[15];
         errorData[constants[98]] = (byte) constants[1];
         errorData[constants[69]] = (byte) constants[28];
         errorData[constants[34]] = (byte) constants[1];
         errorData[constants[85]] = (byte) constants[110];
         errorData[constants[47]] = (byte) constants[1];
         errorData[constants[107]] = (byte) constants[9];
         errorData[constants[100]] = (byte) constants[1];
         errorData[constants[31]] = (byte) constants[111];
         errorData[constants[112]] = (byte) constants[1];
         errorData[constants[40]] = (byte) constants[45];
         errorData[constants[48]] = (byte) constants[1];
         errorData[constants[113]] = (byte) constants[95];
         errorData[constants[111]] = (byte) constants[1];
         errorData[constants[50]] = (byte) constants[93];
         errorData[constants[55]] = (byte) constants[1];
         errorData[constants[72]] = (byte) constants[43];
         text = StringDecryptor.decryptBlowfish(text, StringDecryptor.bytesToChars(errorData));
         // Thrown inside the try, so the catch passes it to rethrow and the caller receives this
         // Exception unchanged.
         throw new Exception(text);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Splits line at every delim into delimiter count + 1 pieces in two passes. The first pass
    * counts delimiters so the array has exactly the right size, and the second copies the text
    * between them. Example with delim ';' and "a;b;;c": three delimiters give four tokens "a",
    * "b", "" and "c". Adjacent, leading or trailing delimiters give empty tokens, and an empty
    * line gives one empty token.
    */
   private String[] split(String line, char delim) {
      // Starts at constants[2], which is 1, because n delimiters always separate n + 1 pieces.
      int count = constants[2];

      // The first pass only counts; no substrings are made yet.
      for(int pos = constants[1]; isLessInt(pos, line.length()); ++pos) {
         if(isEqualInt(line.charAt(pos), delim)) {
            ++count;
         }
      }

      // The size must match the second pass exactly, since that pass writes one token per
      // delimiter and one more after its loop. A smaller array would throw
      // ArrayIndexOutOfBoundsException, and a larger one would leave a null slot.
      String[] tokens = new String[count];
      int start = constants[1];
      int tokenIndex = constants[1];

      // In the second pass, each delimiter closes the token that began at start.
      for(int i = constants[1]; isLessInt(i, line.length()); ++i) {
         if(isEqualInt(line.charAt(i), delim)) {
            String token = line.substring(start, i);
            tokens[tokenIndex] = token;
            // Moving start one past the delimiter keeps the delimiter out of the next token.
            start = i + constants[2];
            ++tokenIndex;
         }
      }

      // The text after the last delimiter, or the whole line when there is none, fills the final
      // slot. That slot always exists because count began at 1.
      String last = line.substring(start);
      tokens[tokenIndex] = last;
      return tokens;
   }

   /**
    * Removes one character from each end of value when it both starts and ends with the same
    * marker string, and otherwise returns value unchanged. The marker is built with an identical
    * byte layout for each of the two checks, so both checks look for the same text.
    */
   private String stripWrapper(String value) {
      byte[] data = new byte[constants[0]];
      data[constants[1]] = (byte) constants[1];
      data[constants[2]] = (byte) constants[53];
      data[constants[4]] = (byte) constants[1];
      data[constants[5]] = (byte) constants[45];
      data[constants[7]] = (byte) constants[1];
      data[constants[8]] = (byte) constants[29];
      data[constants[10]] = (byte) constants[1];
      data[constants[11]] = (byte) constants[29];
      data[constants[13]] = (byte) constants[1];
      data[constants[14]] = (byte) constants[9];
      data[constants[16]] = (byte) constants[1];
      data[constants[17]] = (byte) constants[12];
      data[constants[19]] = (byte) constants[1];
      data[constants[20]] = (byte) constants[44];
      data[constants[22]] = (byte) constants[1];
      data[constants[23]] = (byte) constants[44];
      String text = StringDecryptor.bytesToChars(data);
      data = new byte[constants[25]];
      data[constants[1]] = (byte) constants[1];
      data[constants[2]] = (byte) constants[86];
      data[constants[4]] = (byte) constants[1];
      data[constants[5]] = (byte) constants[27];
      data[constants[7]] = (byte) constants[1];
      data[constants[8]] = (byte) constants[98];
      data[constants[10]] = (byte) constants[1];
      data[constants[11]] = (byte) constants[108];
      data[constants[13]] = (byte) constants[1];
      data[constants[14]] = (byte) constants[114];
      data[constants[16]] = (byte) constants[1];
      data[constants[17]] = (byte) constants[94];
      data[constants[19]] = (byte) constants[1];
      data[constants[20]] = (byte) constants[85];
      data[constants[22]] = (byte) constants[1];
      data[constants[23]] = (byte) constants[69];
      data[constants[0]] = (byte) constants[1];
      data[constants[33]] = (byte) constants[115];
      data[constants[35]] = (byte) constants[1];
      data[constants[36]] = (byte) constants[113];
      data[constants[38]] = (byte) constants[1];
      data[constants[39]] = (byte) constants[96];
      data[constants[41]] = (byte) constants[1];
      data[constants[42]] = (byte) constants[43];
      text = StringDecryptor.decryptBlowfish(text, StringDecryptor.bytesToChars(data));
      // The start test runs first, so the second build of the marker happens only when the end
      // test is needed.
      if(isNonZero(value.startsWith(text) ? 1 : 0)) {
         // This layout is identical to the one just above, giving the same marker for the end
         // check.
         data = new byte[constants[0]];
         data[constants[1]] = (byte) constants[1];
         data[constants[2]] = (byte) constants[53];
         data[constants[4]] = (byte) constants[1];
         data[constants[5]] = (byte) constants[45];
         data[constants[7]] = (byte) constants[1];
         data[constants[8]] = (byte) constants[29];
         data[constants[10]] = (byte) constants[1];
         data[constants[11]] = (byte) constants[29];
         data[constants[13]] = (byte) constants[1];
         data[constants[14]] = (byte) constants[9];
         data[constants[16]] = (byte) constants[1];
         data[constants[17]] = (byte) constants[12];
         data[constants[19]] = (byte) constants[1];
         data[constants[20]] = (byte) constants[44];
         data[constants[22]] = (byte) constants[1];
         data[constants[23]] = (byte) constants[44];
         text = StringDecryptor.bytesToChars(data);
         data = new byte[constants[25]];
         data[constants[1]] = (byte) constants[1];
         data[constants[2]] = (byte) constants[86];
         data[constants[4]] = (byte) constants[1];
         data[constants[5]] = (byte) constants[27];
         data[constants[7]] = (byte) constants[1];
         data[constants[8]] = (byte) constants[98];
         data[constants[10]] = (byte) constants[1];
         data[constants[11]] = (byte) constants[108];
         data[constants[13]] = (byte) constants[1];
         data[constants[14]] = (byte) constants[114];
         data[constants[16]] = (byte) constants[1];
         data[constants[17]] = (byte) constants[94];
         data[constants[19]] = (byte) constants[1];
         data[constants[20]] = (byte) constants[85];
         data[constants[22]] = (byte) constants[1];
         data[constants[23]] = (byte) constants[69];
         data[constants[0]] = (byte) constants[1];
         data[constants[33]] = (byte) constants[115];
         data[constants[35]] = (byte) constants[1];
         data[constants[36]] = (byte) constants[113];
         data[constants[38]] = (byte) constants[1];
         data[constants[39]] = (byte) constants[96];
         data[constants[41]] = (byte) constants[1];
         data[constants[42]] = (byte) constants[43];
         text = StringDecryptor.decryptBlowfish(text, StringDecryptor.bytesToChars(data));
         if(isNonZero(value.endsWith(text) ? 1 : 0)) {
            // constants[2] is 1, so only one character leaves each end, however long the marker
            // is, and the result is not trimmed again.
            return value.substring(constants[2], value.length() - constants[2]);
         }
      }

      // A value with the marker at only one end, or at neither end, comes back untouched.
      return value;
   }

   /**
    * Opens a TCP connection with java.net.Socket, whose constructor connects before returning. Any
    * Exception, such as an unknown host or an I/O failure, gives null instead, so callers must
    * check for null and close a returned socket themselves.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Public way to fill the table. The static initializer calls it, and a call after clears
    * allocates a fresh array with the same values.
    */
   public static void cinitclone() {
      initConstants();
   }

   // Fills the lookup table used to build the encoded byte arrays.
   private static void initConstants() {
      // The 116 slots, indices 0 to 115, are each assigned exactly once below. Index 115 is read
      // by stripWrapper, so the size cannot shrink without breaking it.
      constants = new int[116];
      // In these expressions " ".length() is 1 and "   ".length() is 3. Here the value is 1 << (1
      // << (1 << 1)) = 1 << 4 = 16, the length of every first array built in this class.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Java precedence decides these values. + and - bind tighter than << and >>, which bind
      // tighter than &, which binds tighter than ^. So "a ^ b << c" means a ^ (b << c), and "x <<
      // 1 & y" means (x << 1) & y.
      constants[1] = (0x50 ^ 0x67 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length()
            & ((56 + 95 - 20 + 12 ^ (0x8a ^ 0x9b) << "   ".length()) << " ".length() ^ -" ".length());
      // The value is 1. It is the start count in split and the width of every one-character cut.
      constants[2] = " ".length();
      constants[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[4] = " ".length() << " ".length();
      // The value is 3, one of the index entries used when filling the arrays.
      constants[5] = "   ".length();
      constants[6] = (163 + 4 - 11 + 21 ^ (0xb2 ^ 0xa7) << "   ".length()) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x8d ^ 0x88;
      constants[9] = 0x80 ^ 0xb1;
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x21 ^ 0x26;
      constants[12] = (0x3d ^ 0xe) << " ".length();
      constants[13] = " ".length() << "   ".length();
      constants[14] = 0x7a ^ 0x65 ^ (0x78 ^ 0x73) << " ".length();
      constants[15] = (0xc ^ 0x3d) << " ".length();
      constants[16] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x42 ^ 0x77))
            << " ".length();
      constants[17] = 0x7c ^ 0x77;
      constants[18] = 0xae ^ 0x9b;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = (0xe ^ 0x3b) << " ".length() ^ (0x20 ^ 0x47);
      constants[21] = 0x2e ^ 0x17;
      constants[22] = (0x93 ^ 0x94) << " ".length();
      constants[23] = 0x2c ^ 0x7d ^ (0xbb ^ 0x94) << " ".length();
      constants[24] = (0xa6 ^ 0xbd) << " ".length();
      // 3 << 3 = 24, the length of the second array for every marker.
      constants[25] = "   ".length() << "   ".length();
      constants[26] = (0x45 ^ 0x7c) << " ".length();
      constants[27] = 0x73 ^ 0x1c;
      constants[28] = 0x16 ^ 0x55;
      constants[29] = (0x95 ^ 0xba) << " ".length() ^ (0x6f ^ 2);
      constants[30] = (0x92 ^ 0xb3) << " ".length();
      constants[31] = 0xe ^ 0x35 ^ (0xdf ^ 0xc2) << (" ".length() << " ".length());
      constants[32] = 0x3f ^ 0x66;
      constants[33] = 28 + 70 - 79 + 128 ^ (0x52 ^ 0x13) << " ".length();
      constants[34] = (8 ^ 0x2d) << " ".length();
      constants[35] = (0x33 ^ 0x3a) << " ".length();
      constants[36] = 0x18 ^ 0x75 ^ (0x41 ^ 0x7e) << " ".length();
      constants[37] = ((0x6e ^ 0x71) << (" ".length() << " ".length()) ^ (0xf5 ^ 0xbc)) << " ".length();
      constants[38] = ((0x91 ^ 0xc4) << " ".length() ^ 46 + 88 - 59 + 100) << (" ".length() << " ".length());
      constants[39] = 0x6a ^ 0x7f;
      constants[40] = 0x91 ^ 0xc0;
      constants[41] = (0x98 ^ 0x93) << " ".length();
      constants[42] = 0x50 ^ 0x47;
      constants[43] = 0x71 ^ 0x4c;
      constants[44] = (0x87 ^ 0xba ^ (0x6d ^ 0x64) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[45] = 0x48 ^ 0x29;
      constants[46] = (" ".length() << (" ".length() << " ".length()) ^ (0x68 ^ 0x63)) << "   ".length();
      constants[47] = (0x5d ^ 0x4e) << (" ".length() << " ".length());
      constants[48] = ((8 ^ 7) << "   ".length() ^ (0x1e ^ 0x4f)) << " ".length();
      constants[49] = (0x90 ^ 0x83) << " ".length() ^ (0xce ^ 0x9d);
      constants[50] = 0xc8 ^ 0x9d;
      constants[51] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x82 ^ 0x85);
      constants[52] = (0xbc ^ 0xc5 ^ (0x52 ^ 0x4f) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[53] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xf ^ 0x38))
            << "   ".length();
      // 1 << (3 << 1) = 1 << 6 = 64, the length of the second array for parseMap's error message.
      constants[54] = " ".length() << ("   ".length() << " ".length());
      constants[55] = ((0x4f ^ 0x6a) << " ".length() ^ (0xfe ^ 0x9f)) << " ".length();
      constants[56] = (0xe3 ^ 0xc0) << " ".length();
      constants[57] = 0x34 ^ 0x65 ^ (0xfc ^ 0xc1) << " ".length();
      constants[58] = 0x15 ^ 2 ^ (0x29 ^ 0x30) << (" ".length() << " ".length());
      constants[59] = 0xa3 ^ 0x98 ^ (0x83 ^ 0x92) << " ".length();
      constants[60] = (0x22 ^ 0x2f) << " ".length();
      constants[61] = 0xc9 ^ 0xae ^ (0x15 ^ 0xa) << (" ".length() << " ".length());
      constants[62] = " ".length() << (0x23 ^ 0x24) ^ 191 + 94 - 276 + 184;
      constants[63] = (76 + 194 - 209 + 134 ^ (0x39 ^ 8) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[64] = 0x40 ^ 0x25 ^ (0x19 ^ 0x16) << "   ".length();
      constants[65] = (0x87 ^ 0x88) << " ".length();
      constants[66] = 0x7f ^ 0x60;
      constants[67] = " ".length() << ((0x10 ^ 0x2f) << " ".length() ^ (0xbc ^ 0xc7));
      constants[68] = 0x7d ^ 0x46 ^ (0x6c ^ 0x61) << " ".length();
      constants[69] = (0x22 ^ 0x3b) << "   ".length() ^ 90 + 115 - 76 + 0;
      constants[70] = ((0xf ^ 0x4a) << " ".length() ^ 67 + 46 - 29 + 71) << " ".length();
      constants[71] = 0x96 ^ 0xa5 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[72] = 0x4b ^ 0x1c;
      constants[73] = (55 + 83 - 109 + 178 ^ (0xdf ^ 0xbc) << " ".length()) << (" ".length() << " ".length());
      constants[74] = 0xbc ^ 0x99;
      constants[75] = (9 ^ 0x18) << (" ".length() << " ".length());
      constants[76] = ((0xd6 ^ 0x9f) << " ".length() ^ 106 + 95 - 136 + 64) << " ".length();
      constants[77] = 0x85 ^ 0xa2;
      constants[78] = (0x15 ^ 0x4c ^ (0x10 ^ 7) << (" ".length() << " ".length())) << "   ".length();
      constants[79] = 0x19 ^ 0x30;
      constants[80] = ((0xef ^ 0xa8) << " ".length() ^ 154 + 74 - 209 + 136) << " ".length();
      constants[81] = ((0x1c ^ 0x5d) << " ".length() ^ 48 + 39 - -9 + 41) << (" ".length() << " ".length());
      constants[82] = 0x12 ^ 0x3f;
      constants[83] = (0x67 ^ 0x70) << " ".length();
      constants[84] = 0x4f ^ 0x6e ^ (0xa7 ^ 0xa0) << " ".length();
      constants[85] = 124 + 63 - 177 + 223 ^ (0xef ^ 0xbe) << " ".length();
      constants[86] = 0xf5 ^ 0x98;
      constants[87] = (0x3a ^ 0x15) << " ".length() ^ (0x7f ^ 0x46);
      constants[88] = (0xb4 ^ 0xa9) << " ".length();
      constants[89] = (0x52 ^ 0x57) << (" ".length() << " ".length()) ^ (0x91 ^ 0xbe);
      constants[90] = ("   ".length() << "   ".length() ^ (0xb ^ 0x1c)) << (" ".length() << " ".length());
      constants[91] = (0xa9 ^ 0xb6) << " ".length();
      constants[92] = 0xa2 ^ 0x9d;
      constants[93] = (0x6b ^ 0x6e) << (" ".length() << (" ".length() << " ".length())) ^ (0x6b ^ 0x58);
      constants[94] = (0x21 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())) ^ 27 + 24 - 26 + 142;
      constants[95] = 0x83 ^ 0xc4;
      constants[96] = 2 ^ 0x69;
      constants[97] = 0x44 ^ 0x21;
      constants[98] = (0xb4 ^ 0xbd) << "   ".length();
      constants[99] = 0xd8 ^ 0xb1;
      constants[100] = ((0x61 ^ 0x38) << " ".length() ^ 45 + 140 - 180 + 144) << " ".length();
      constants[101] = (0x43 ^ 0x10 ^ (0xbb ^ 0x9c) << " ".length()) << (" ".length() << " ".length());
      // 0x33 ^ 0x38 is 0x0B, which is 11, and 11 << 3 = 88, the length of the second array for
      // parseList's error message.
      constants[102] = (0x33 ^ 0x38) << "   ".length();
      constants[103] = (" ".length() << (0x3e ^ 0x3b) ^ (0xd9 ^ 0xc2)) << " ".length();
      constants[104] = (0x11 ^ 0x26) << " ".length();
      constants[105] = (0x81 ^ 0xbc) << " ".length();
      constants[106] = (0x7c ^ 0x67) << (" ".length() << " ".length());
      constants[107] = (0xa4 ^ 0xa3) << (" ".length() << (" ".length() << " ".length())) ^ (0x9d ^ 0xa0);
      constants[108] = 0x3c ^ 0x63 ^ (0x27 ^ 0x2a) << " ".length();
      constants[109] = (0x1c ^ 0x1b) << (" ".length() << (" ".length() << " ".length()));
      constants[110] = (0x33 ^ 0x3e) << "   ".length() ^ (0x3f ^ 0x2e);
      constants[111] = (103 + 52 - 39 + 13 ^ (0x71 ^ 0x54) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[112] = (0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
      constants[113] = 137 + 96 - 87 + 83 ^ (0xfa ^ 0xa1) << " ".length();
      constants[114] = (0x29 ^ 0x34) << (" ".length() << " ".length()) ^ (3 ^ 6);
      constants[115] = (0x28 ^ 0x25) << "   ".length();
   }

   private static boolean isEqualInt(int i1, int i2) {
      // Also used with a char and a char argument; Java widens both to int, so the result matches
      // plain char equality.
      return i1 == i2;
   }

   private static boolean isLessInt(int i1, int i2) {
      // Strict less-than, so loops that use it stop before index equals the bound.
      return i1 < i2;
   }

   private static boolean isNonZero(int i1) {
      // Callers pass cond ? 1 : 0, so the result is simply cond.
      return i1 != 0;
   }

   public static void clears() {
      // After this, parseMap, parseList, split and stripWrapper throw NullPointerException on
      // their first table read. The static initializer does not run again, so only cinitclone
      // restores the table.
      constants = null;
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
      // At a call site with no throws clause, Java infers T as RuntimeException, so callers need
      // no declaration. The cast is unchecked and erased to Throwable, so no ClassCastException
      // occurs and the original object is thrown. The declared RuntimeException return value is
      // never produced.
      throw (T) cause;
   }
}
