/*
 * Holds static helpers for a networked client: length-prefixed block reads, string replacement and
 * splitting, digit grouping and mixed-radix number formatting, random numbers, an alert, a URL
 * launch, and a polling loop that loads settings from a server. Nearly every method reads the
 * shared integer table built by initConstants. The static initializer fills that table through
 * cinitclone before any other method can run, and clears empties it again, so cinitclone has to be
 * run before the class can be used after clears. Most text used here is not written as a literal;
 * each message, separator, charset name and host name is rebuilt at run time from two byte arrays
 * filled out of the table, passed through StringCipher.packBytePairs and
 * StringCipher.decryptBlowfish. pollServer joins the parts: it connects, sends one line, checks
 * the reply, parses the rest into ClientScreen.results, the shared entries list and the item
 * arrays on AppMidlet, and stops once those are applied.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Random;

/**
 * Every member is static, so the flags, the random generator and the entries list are one copy
 * shared by all callers in the program, and pollServer both reads and writes them.
 */
public final class NetworkClient3 
{
   /**
    * Created in cinitclone; nextRandom and randomInRange both draw from it and throw
    * NullPointerException if called after clears and before cinitclone runs again.
    */
   private static Random random;
   /**
    * Loop condition of pollServer. The loop repeats while this is true, and pollServer sets it
    * false itself only after a reply's item list has been fully applied; a caller must set it true
    * before calling pollServer or the method returns at once.
    */
   public static boolean running;
   /**
    * Overwritten by every reply in pollServer: true when the reply's first line equals the
    * expected decrypted text. While it is true, later rounds skip sending
    * GameScreen3.outgoingLine.
    */
   public static boolean verified;
   /**
    * Vector-like list that pollServer appends trimmed pieces of one reply line to. It is created
    * in cinitclone and only appended to here, so if a round adds pieces and then fails, the next
    * round adds its pieces after the earlier ones.
    */
   public static ServerConnection3 entries;
   /**
    * Becomes true once pollServer has sent the outgoing line; while it stays false each round of
    * the loop starts by calling GameScreen2.showExit.
    */
   public static boolean pending;
   /**
    * Table of 128 integers filled by initConstants. Its entries serve as array sizes, array
    * indices, loop bounds, radix bases, flag values and byte values throughout, so editing one
    * entry changes every place that reads it.
    */
   private static int[] constants;
   
   static 
   {
      Static.regClass(25);
      // Has to run at class load, because every other method reads either the constants table or
      // the random generator that cinitclone creates.
      cinitclone();
   }
      public static int nextRandom(int bound)
   {
      // Returns a value from 0 up to bound minus 1; bound must be positive or Random.nextInt
      // throws IllegalArgumentException.
      return random.nextInt(bound);
   }

      // The arguments are ignored; the range always comes from the constant table.
      public static int randomInRange(int min, int max)
   {
      // constants[0] works out to -7 and constants[1] to 14, so nextInt(14) gives 0 to 13 and the
      // sum lies between -7 and 6 inclusive, whatever the caller passes.
      return constants[0] + random.nextInt(constants[1]);
   }

      /**
       * Reads one length-prefixed block from the stream held by source: a four-byte count followed
       * by exactly that many bytes, returned as a new array, or null when anything fails.
       */
      public static byte[] readSizedBlock(SocketClient5 source)
   {
      try
      {
         // readInt takes four bytes in big-endian order; the value is the exact byte count of the
         // body that follows, and a negative value is rejected inside readBlock.
         int length = source.getInput().readInt();
         // getInput is called a second time, so it has to hand back the same stream that supplied
         // the length; otherwise the body would be read from a different position than the prefix.
         byte[] bytes1 = readBlock(source.getInput(), length);
         "".length();
         return bytes1;
      }
      catch(Exception ex1)
      {
         // Any failure, a negative length, a stream that ends early or an I/O error alike, is
         // printed and turned into a null result, so callers test for null instead of catching an
         // exception.
         ex1.printStackTrace();
         return null;
      }
   }

      /**
       * Line for line the same as readSizedBlock, so any change to the block format has to be made
       * in both methods to keep them reading the same bytes.
       */
      public static byte[] readSizedBlockAlt(SocketClient5 source)
   {
      try
      {
         // Same framing as readSizedBlock: four-byte big-endian count, then that many body bytes
         // read through readBlock.
         int length = source.getInput().readInt();
         byte[] bytes1 = readBlock(source.getInput(), length);
         "".length();
         return bytes1;
      }
      catch(Exception ex1)
      {
         ex1.printStackTrace();
         return null;
      }
   }

      /**
       * Reads the same block format straight from a DataInputStream rather than through a
       * SocketClient5.
       */
      public static byte[] readSizedStream(DataInputStream stream)
   {
      try
      {
         // The argument stream.readInt() is evaluated before readBlock starts, so the prefix is
         // consumed first; a prefix of 0 yields an empty array, not null.
         byte[] bytes1 = readBlock(stream, stream.readInt());
         "".length();
         return bytes1;
      }
      catch(Exception ex1)
      {
         // EOFException, IOException and runtime failures all produce null here, so a caller
         // cannot tell a stream that ended early from a bad length.
         ex1.printStackTrace();
         return null;
      }
   }

      /**
       * Replaces every non-overlapping occurrence of target, scanning left to right, and returns
       * the new string built in a StringBuffer.
       */
      public static String replaceAll(String text, String target, String replacement)
   {
      StringBuffer buffer = new StringBuffer();
      int index = constants[2];
      int position;
      // constants[3] is -1, the indexOf result for no match, so the loop ends once target no
      // longer occurs in what remains of text. target must not be empty: an empty target is found
      // at index 0 each round and text never gets shorter.
      while(isNotEqual(position = text.indexOf(target), constants[3]))
      {
         // constants[2] is 0, so this appends everything before the match followed by the
         // replacement. Example: text "a.b.c", target ".", replacement "-": the rounds append "a-"
         // and then "b-", leaving "c" in text.
         buffer.append(String.valueOf(new StringBuilder().append(text.substring(constants[2], position)).append(replacement)));
         "".length();
         // Searching restarts just after the replaced occurrence, so a replacement that itself
         // contains target is never replaced again and the loop cannot feed on its own output.
         text = text.substring(position + target.length());
         "".length();
         if(" ".length() != " ".length())
         {
            return null;
         }
      }
      // Whatever follows the last match, or the whole text when target never occurred, is appended
      // unchanged.
      buffer.append(text);
      "".length();
      return buffer.toString();
   }

      /**
       * Inserts a separator between each group of three characters counted from the right end, and
       * when the text begins with a marker character, drops that character and puts a fixed prefix
       * in front of the grouped remainder.
       */
      public static String decodeString(String encoded)
   {
      // result grows leftwards: each loop step prepends one character, so it holds the already
      // processed tail of encoded at every point.
      String result = "";
      String prefix = "";
      // An empty input returns the empty result at once, which keeps the charAt(0) below from
      // throwing StringIndexOutOfBoundsException; a null input throws NullPointerException at
      // equals.
      if(isNonZero(encoded.equals("") ? 1 : 0))
      {
         return result;
      }
      // The first character is compared by its int value with the marker code held in
      // constants[4].
      if(isEqual(encoded.charAt(constants[2]), constants[4]))
      {
         // The prefix text is rebuilt rather than stored: this 16-byte array and the 24-byte array
         // below are each packed by StringCipher.packBytePairs, and the two packed results go to
         // StringCipher.decryptBlowfish as its first and second arguments.
         byte[] bytes1 = new byte[constants[5]];
         bytes1[constants[2]] = (byte)constants[2];
         bytes1[constants[6]] = (byte)constants[7];
         bytes1[constants[8]] = (byte)constants[2];
         bytes1[constants[9]] = (byte)constants[10];
         bytes1[constants[11]] = (byte)constants[2];
         bytes1[constants[12]] = (byte)constants[13];
         bytes1[constants[14]] = (byte)constants[2];
         bytes1[constants[15]] = (byte)constants[7];
         bytes1[constants[16]] = (byte)constants[2];
         bytes1[constants[17]] = (byte)constants[18];
         bytes1[constants[19]] = (byte)constants[2];
         bytes1[constants[20]] = (byte)constants[21];
         bytes1[constants[22]] = (byte)constants[2];
         bytes1[constants[23]] = (byte)constants[24];
         bytes1[constants[1]] = (byte)constants[2];
         bytes1[constants[25]] = (byte)constants[24];
         String str3 = StringCipher.packBytePairs(bytes1);
         byte[] bytes2 = new byte[constants[26]];
         bytes2[constants[2]] = (byte)constants[2];
         bytes2[constants[6]] = (byte)constants[27];
         bytes2[constants[8]] = (byte)constants[2];
         bytes2[constants[9]] = (byte)constants[28];
         bytes2[constants[11]] = (byte)constants[2];
         bytes2[constants[12]] = (byte)constants[29];
         bytes2[constants[14]] = (byte)constants[2];
         bytes2[constants[15]] = (byte)constants[30];
         bytes2[constants[16]] = (byte)constants[2];
         bytes2[constants[17]] = (byte)constants[31];
         bytes2[constants[19]] = (byte)constants[2];
         bytes2[constants[20]] = (byte)constants[32];
         bytes2[constants[22]] = (byte)constants[2];
         bytes2[constants[23]] = (byte)constants[33];
         bytes2[constants[1]] = (byte)constants[2];
         bytes2[constants[25]] = (byte)constants[34];
         bytes2[constants[5]] = (byte)constants[2];
         bytes2[constants[35]] = (byte)constants[31];
         bytes2[constants[36]] = (byte)constants[2];
         bytes2[constants[37]] = (byte)constants[38];
         bytes2[constants[39]] = (byte)constants[2];
         bytes2[constants[40]] = (byte)constants[41];
         bytes2[constants[42]] = (byte)constants[2];
         bytes2[constants[43]] = (byte)constants[44];
         prefix = StringCipher.decryptBlowfish(str3, StringCipher.packBytePairs(bytes2));
         // constants[6] is 1, so exactly the marker character is removed; the grouping below then
         // counts only the characters after it.
         encoded = encoded.substring(constants[6]);
      }
      // Walks from the last character to the first; with constants[6] equal to 1 the start index
      // is length minus 1, and an input of only the marker skips the loop.
      int index = encoded.length() - constants[6];
      while(isNotNegative(index))
      {
         // length - 1 - index is how many characters lie to the right of index, and constants[9]
         // is 3. A separator S follows the current character when that count is a positive
         // multiple of 3. Example: "1234567" has counts 3 at index 3 and 6 at index 0, giving "1"
         // S "234" S "567"; "123" gets no separator.
         if(isZero((encoded.length() - constants[6] - index) % constants[9]) && isPositive(encoded.length() - constants[6] - index))
         {
            // The separator is rebuilt and decrypted again at each qualifying position, so an
            // input of n characters runs decryptBlowfish about n / 3 times.
            StringBuilder builder = new StringBuilder().append(encoded.charAt(index));
            byte[] bytes1 = new byte[constants[5]];
            bytes1[constants[2]] = (byte)constants[2];
            bytes1[constants[6]] = (byte)constants[38];
            bytes1[constants[8]] = (byte)constants[2];
            bytes1[constants[9]] = (byte)constants[45];
            bytes1[constants[11]] = (byte)constants[2];
            bytes1[constants[12]] = (byte)constants[46];
            bytes1[constants[14]] = (byte)constants[2];
            bytes1[constants[15]] = (byte)constants[47];
            bytes1[constants[16]] = (byte)constants[2];
            bytes1[constants[17]] = (byte)constants[18];
            bytes1[constants[19]] = (byte)constants[2];
            bytes1[constants[20]] = (byte)constants[18];
            bytes1[constants[22]] = (byte)constants[2];
            bytes1[constants[23]] = (byte)constants[24];
            bytes1[constants[1]] = (byte)constants[2];
            bytes1[constants[25]] = (byte)constants[48];
            String str3 = StringCipher.packBytePairs(bytes1);
            byte[] bytes2 = new byte[constants[26]];
            bytes2[constants[2]] = (byte)constants[2];
            bytes2[constants[6]] = (byte)constants[49];
            bytes2[constants[8]] = (byte)constants[2];
            bytes2[constants[9]] = (byte)constants[50];
            bytes2[constants[11]] = (byte)constants[2];
            bytes2[constants[12]] = (byte)constants[51];
            bytes2[constants[14]] = (byte)constants[2];
            bytes2[constants[15]] = (byte)constants[52];
            bytes2[constants[16]] = (byte)constants[2];
            bytes2[constants[17]] = (byte)constants[28];
            bytes2[constants[19]] = (byte)constants[2];
            bytes2[constants[20]] = (byte)constants[53];
            bytes2[constants[22]] = (byte)constants[2];
            bytes2[constants[23]] = (byte)constants[54];
            bytes2[constants[1]] = (byte)constants[2];
            bytes2[constants[25]] = (byte)constants[55];
            bytes2[constants[5]] = (byte)constants[2];
            bytes2[constants[35]] = (byte)constants[56];
            bytes2[constants[36]] = (byte)constants[2];
            bytes2[constants[37]] = (byte)constants[57];
            bytes2[constants[39]] = (byte)constants[2];
            bytes2[constants[40]] = (byte)constants[58];
            bytes2[constants[42]] = (byte)constants[2];
            bytes2[constants[43]] = (byte)constants[44];
            // The current character, then the separator, then the tail built so far, so the
            // separator lands between this character and the group to its right.
            result = String.valueOf(builder.append(StringCipher.decryptBlowfish(str3, StringCipher.packBytePairs(bytes2))).append(result));
            "".length();
            if((4 ^ 1) <= 0)
            {
               return null;
            }
         }
         else
         {
            // Characters that do not end a group are simply prepended.
            result = String.valueOf(new StringBuilder().append(encoded.charAt(index)).append(result));
         }
         --index;
         "".length();
         if("   ".length() == 0)
         {
            return null;
         }
      }
      // prefix stays empty unless the marker was present, so unmarked input comes back grouped
      // only.
      return String.valueOf(new StringBuilder().append(prefix).append(result));
   }

      /**
       * Opens a two-choice dialog through ClientLoop.launch, titled with title, whose message is
       * fixed decrypted text followed by code in decimal.
       */
      public static void showAlert(String title, short code)
   {
      StringBuilder builder = new StringBuilder();
      byte[] bytes1 = new byte[constants[5]];
      bytes1[constants[2]] = (byte)constants[2];
      bytes1[constants[6]] = (byte)constants[18];
      bytes1[constants[8]] = (byte)constants[2];
      bytes1[constants[9]] = (byte)constants[30];
      bytes1[constants[11]] = (byte)constants[2];
      bytes1[constants[12]] = (byte)constants[13];
      bytes1[constants[14]] = (byte)constants[2];
      bytes1[constants[15]] = (byte)constants[41];
      bytes1[constants[16]] = (byte)constants[2];
      bytes1[constants[17]] = (byte)constants[13];
      bytes1[constants[19]] = (byte)constants[2];
      bytes1[constants[20]] = (byte)constants[21];
      bytes1[constants[22]] = (byte)constants[2];
      bytes1[constants[23]] = (byte)constants[41];
      bytes1[constants[1]] = (byte)constants[2];
      bytes1[constants[25]] = (byte)constants[24];
      // The message text is built from two table-filled arrays through StringCipher, like all
      // other text in this class.
      String str2 = StringCipher.packBytePairs(bytes1);
      byte[] bytes2 = new byte[constants[26]];
      bytes2[constants[2]] = (byte)constants[2];
      bytes2[constants[6]] = (byte)constants[59];
      bytes2[constants[8]] = (byte)constants[2];
      bytes2[constants[9]] = (byte)constants[60];
      bytes2[constants[11]] = (byte)constants[2];
      bytes2[constants[12]] = (byte)constants[61];
      bytes2[constants[14]] = (byte)constants[2];
      bytes2[constants[15]] = (byte)constants[54];
      bytes2[constants[16]] = (byte)constants[2];
      bytes2[constants[17]] = (byte)constants[62];
      bytes2[constants[19]] = (byte)constants[2];
      bytes2[constants[20]] = (byte)constants[63];
      bytes2[constants[22]] = (byte)constants[2];
      bytes2[constants[23]] = (byte)constants[64];
      bytes2[constants[1]] = (byte)constants[2];
      bytes2[constants[25]] = (byte)constants[46];
      bytes2[constants[5]] = (byte)constants[2];
      bytes2[constants[35]] = (byte)constants[10];
      bytes2[constants[36]] = (byte)constants[2];
      bytes2[constants[37]] = (byte)constants[65];
      bytes2[constants[39]] = (byte)constants[2];
      bytes2[constants[40]] = (byte)constants[66];
      bytes2[constants[42]] = (byte)constants[2];
      bytes2[constants[43]] = (byte)constants[44];
      // code is a short appended as a number, so 12 adds the characters "12" and -5 adds "-5".
      // Both choices carry GameScreen2's instance and differ only in the integer taken from
      // constants[67] or constants[68].
      ClientLoop.launch(title, String.valueOf(builder.append(StringCipher.decryptBlowfish(str2, StringCipher.packBytePairs(bytes2))).append(code)), new MenuItem("", GameScreen2.getInstance(), constants[67], null), new MenuItem("", GameScreen2.getInstance(), constants[68], null));
   }

      /**
       * Asks the device to open url and then ends the application, in that order.
       */
      public static void openUrlAndExit(String url)
   {
      try
      {
         // platformRequest hands the URL to the platform; any failure it throws is only printed.
         AppMidlet.instance.platformRequest(url);
         "".length();
      }
      catch(Exception ex1)
      {
         ex1.printStackTrace();
      }
      finally
      {
         // In finally, so the application is told to end whether the request succeeded or threw.
         AppMidlet.instance.notifyDestroyed();
      }
      "".length();
      if(-" ".length() >= " ".length() << " ".length())
      {
         return;
      }
   }

      /**
       * Splits a count into mixed-radix parts with bases 60, 60 and 24 and formats the top two
       * non-zero levels with decrypted separator texts, choosing one of three layouts by the
       * highest non-zero part.
       */
      public static String encodeNumber(int value)
   {
      // Each higher part starts at constants[2], which is 0, and only receives a carry when the
      // level below reaches its base.
      int part1 = constants[2];
      // A value equal to or above constants[69] is carried; the same holds at each level below.
      if(!isLess(value, constants[69]))
      {
         // constants[69] is 60. Example: 3725 gives part1 = 62 and value = 5; the next step turns
         // 62 into part2 = 1 and part1 = 2.
         part1 = value / constants[69];
         value %= constants[69];
      }
      int part2 = constants[2];
      // part1 only reaches 60 or more when value was at least 3600, so smaller inputs leave part2
      // at 0.
      if(!isLess(part1, constants[69]))
      {
         part2 = part1 / constants[69];
         part1 %= constants[69];
      }
      int part3 = constants[2];
      // constants[26] is 24, so part2 ends below 24 and any excess goes to part3, which has no
      // upper bound. Example: part2 = 50 becomes part3 = 2 and part2 = 2.
      if(!isLess(part2, constants[26]))
      {
         part3 = part2 / constants[26];
         part2 %= constants[26];
      }
      String prefix = "";
      String result;
      // With part3 non-zero only part3 and part2 are printed and the two lower parts are dropped;
      // with part2 non-zero, part2 and part1; otherwise part1 and value. A negative input makes no
      // carry and reaches the last layout.
      if(isPositive(part3))
      {
         // prefix is empty, so appending it just converts part3 to its decimal text.
         String str2 = String.valueOf(new StringBuilder().append(prefix).append(part3));
         StringBuilder builder = new StringBuilder().append(str2);
         byte[] bytes1 = new byte[constants[5]];
         bytes1[constants[2]] = (byte)constants[2];
         bytes1[constants[6]] = (byte)constants[61];
         bytes1[constants[8]] = (byte)constants[2];
         bytes1[constants[9]] = (byte)constants[41];
         bytes1[constants[11]] = (byte)constants[2];
         bytes1[constants[12]] = (byte)constants[48];
         bytes1[constants[14]] = (byte)constants[2];
         bytes1[constants[15]] = (byte)constants[38];
         bytes1[constants[16]] = (byte)constants[2];
         bytes1[constants[17]] = (byte)constants[7];
         bytes1[constants[19]] = (byte)constants[2];
         bytes1[constants[20]] = (byte)constants[18];
         bytes1[constants[22]] = (byte)constants[2];
         bytes1[constants[23]] = (byte)constants[13];
         bytes1[constants[1]] = (byte)constants[2];
         bytes1[constants[25]] = (byte)constants[7];
         String str3 = StringCipher.packBytePairs(bytes1);
         byte[] bytes2 = new byte[constants[26]];
         bytes2[constants[2]] = (byte)constants[2];
         bytes2[constants[6]] = (byte)constants[70];
         bytes2[constants[8]] = (byte)constants[2];
         bytes2[constants[9]] = (byte)constants[53];
         bytes2[constants[11]] = (byte)constants[2];
         bytes2[constants[12]] = (byte)constants[57];
         bytes2[constants[14]] = (byte)constants[2];
         bytes2[constants[15]] = (byte)constants[34];
         bytes2[constants[16]] = (byte)constants[2];
         bytes2[constants[17]] = (byte)constants[7];
         bytes2[constants[19]] = (byte)constants[2];
         bytes2[constants[20]] = (byte)constants[64];
         bytes2[constants[22]] = (byte)constants[2];
         bytes2[constants[23]] = (byte)constants[71];
         bytes2[constants[1]] = (byte)constants[2];
         bytes2[constants[25]] = (byte)constants[10];
         bytes2[constants[5]] = (byte)constants[2];
         bytes2[constants[35]] = (byte)constants[29];
         bytes2[constants[36]] = (byte)constants[2];
         bytes2[constants[37]] = (byte)constants[33];
         bytes2[constants[39]] = (byte)constants[2];
         bytes2[constants[40]] = (byte)constants[21];
         bytes2[constants[42]] = (byte)constants[2];
         bytes2[constants[43]] = (byte)constants[44];
         // str4 is part3 followed by the first separator text.
         String str4 = String.valueOf(builder.append(StringCipher.decryptBlowfish(str3, StringCipher.packBytePairs(bytes2))));
         // part2 is appended without any lead text in this layout, so 2 prints as a single digit.
         StringBuilder builder1 = new StringBuilder().append(str4).append(part2);
         byte[] bytes3 = new byte[constants[5]];
         bytes3[constants[2]] = (byte)constants[2];
         bytes3[constants[6]] = (byte)constants[48];
         bytes3[constants[8]] = (byte)constants[2];
         bytes3[constants[9]] = (byte)constants[48];
         bytes3[constants[11]] = (byte)constants[2];
         bytes3[constants[12]] = (byte)constants[48];
         bytes3[constants[14]] = (byte)constants[2];
         bytes3[constants[15]] = (byte)constants[10];
         bytes3[constants[16]] = (byte)constants[2];
         bytes3[constants[17]] = (byte)constants[47];
         bytes3[constants[19]] = (byte)constants[2];
         bytes3[constants[20]] = (byte)constants[21];
         bytes3[constants[22]] = (byte)constants[2];
         bytes3[constants[23]] = (byte)constants[24];
         bytes3[constants[1]] = (byte)constants[2];
         bytes3[constants[25]] = (byte)constants[72];
         // The arrays for the text after part2 match those used after part2 in the next layout, so
         // both layouts end part2 with the same text.
         String str5 = StringCipher.packBytePairs(bytes3);
         byte[] bytes4 = new byte[constants[26]];
         bytes4[constants[2]] = (byte)constants[2];
         bytes4[constants[6]] = (byte)constants[73];
         bytes4[constants[8]] = (byte)constants[2];
         bytes4[constants[9]] = (byte)constants[38];
         bytes4[constants[11]] = (byte)constants[2];
         bytes4[constants[12]] = (byte)constants[71];
         bytes4[constants[14]] = (byte)constants[2];
         bytes4[constants[15]] = (byte)constants[74];
         bytes4[constants[16]] = (byte)constants[2];
         bytes4[constants[17]] = (byte)constants[13];
         bytes4[constants[19]] = (byte)constants[2];
         bytes4[constants[20]] = (byte)constants[46];
         bytes4[constants[22]] = (byte)constants[2];
         bytes4[constants[23]] = (byte)constants[24];
         bytes4[constants[1]] = (byte)constants[2];
         bytes4[constants[25]] = (byte)constants[7];
         bytes4[constants[5]] = (byte)constants[2];
         bytes4[constants[35]] = (byte)constants[27];
         bytes4[constants[36]] = (byte)constants[2];
         bytes4[constants[37]] = (byte)constants[75];
         bytes4[constants[39]] = (byte)constants[2];
         bytes4[constants[40]] = (byte)constants[51];
         bytes4[constants[42]] = (byte)constants[2];
         bytes4[constants[43]] = (byte)constants[44];
         // Example: 90000 gives part3 = 1 and part2 = 1, so the result is "1", the first text, "1"
         // and the closing text; the 0 in part1 and value does not appear.
         result = String.valueOf(builder1.append(StringCipher.decryptBlowfish(str5, StringCipher.packBytePairs(bytes4))));
         "".length();
         if(" ".length() >= " ".length() << (" ".length() << " ".length()))
         {
            return null;
         }
      }
      else if(isPositive(part2))
      {
         // Reached only when part3 is 0; part2 is printed plainly here too.
         String str2 = String.valueOf(new StringBuilder().append(prefix).append(part2));
         StringBuilder builder = new StringBuilder().append(str2);
         byte[] bytes1 = new byte[constants[5]];
         bytes1[constants[2]] = (byte)constants[2];
         bytes1[constants[6]] = (byte)constants[48];
         bytes1[constants[8]] = (byte)constants[2];
         bytes1[constants[9]] = (byte)constants[48];
         bytes1[constants[11]] = (byte)constants[2];
         bytes1[constants[12]] = (byte)constants[48];
         bytes1[constants[14]] = (byte)constants[2];
         bytes1[constants[15]] = (byte)constants[10];
         bytes1[constants[16]] = (byte)constants[2];
         bytes1[constants[17]] = (byte)constants[47];
         bytes1[constants[19]] = (byte)constants[2];
         bytes1[constants[20]] = (byte)constants[21];
         bytes1[constants[22]] = (byte)constants[2];
         bytes1[constants[23]] = (byte)constants[24];
         bytes1[constants[1]] = (byte)constants[2];
         bytes1[constants[25]] = (byte)constants[72];
         String str3 = StringCipher.packBytePairs(bytes1);
         byte[] bytes2 = new byte[constants[26]];
         bytes2[constants[2]] = (byte)constants[2];
         bytes2[constants[6]] = (byte)constants[73];
         bytes2[constants[8]] = (byte)constants[2];
         bytes2[constants[9]] = (byte)constants[38];
         bytes2[constants[11]] = (byte)constants[2];
         bytes2[constants[12]] = (byte)constants[71];
         bytes2[constants[14]] = (byte)constants[2];
         bytes2[constants[15]] = (byte)constants[74];
         bytes2[constants[16]] = (byte)constants[2];
         bytes2[constants[17]] = (byte)constants[13];
         bytes2[constants[19]] = (byte)constants[2];
         bytes2[constants[20]] = (byte)constants[46];
         bytes2[constants[22]] = (byte)constants[2];
         bytes2[constants[23]] = (byte)constants[24];
         bytes2[constants[1]] = (byte)constants[2];
         bytes2[constants[25]] = (byte)constants[7];
         bytes2[constants[5]] = (byte)constants[2];
         bytes2[constants[35]] = (byte)constants[27];
         bytes2[constants[36]] = (byte)constants[2];
         bytes2[constants[37]] = (byte)constants[75];
         bytes2[constants[39]] = (byte)constants[2];
         bytes2[constants[40]] = (byte)constants[51];
         bytes2[constants[42]] = (byte)constants[2];
         bytes2[constants[43]] = (byte)constants[44];
         // str4 is part2 followed by the same text that follows part2 in the layout above.
         String str4 = String.valueOf(builder.append(StringCipher.decryptBlowfish(str3, StringCipher.packBytePairs(bytes2))));
         // part1 is also appended without lead text, so 3725 prints "1", that text, "2" and a
         // closing text, with no padding on the 2.
         StringBuilder builder1 = new StringBuilder().append(str4).append(part1);
         byte[] bytes3 = new byte[constants[5]];
         bytes3[constants[2]] = (byte)constants[2];
         bytes3[constants[6]] = (byte)constants[24];
         bytes3[constants[8]] = (byte)constants[2];
         bytes3[constants[9]] = (byte)constants[72];
         bytes3[constants[11]] = (byte)constants[2];
         bytes3[constants[12]] = (byte)constants[30];
         bytes3[constants[14]] = (byte)constants[2];
         bytes3[constants[15]] = (byte)constants[28];
         bytes3[constants[16]] = (byte)constants[2];
         bytes3[constants[17]] = (byte)constants[45];
         bytes3[constants[19]] = (byte)constants[2];
         bytes3[constants[20]] = (byte)constants[48];
         bytes3[constants[22]] = (byte)constants[2];
         bytes3[constants[23]] = (byte)constants[61];
         bytes3[constants[1]] = (byte)constants[2];
         bytes3[constants[25]] = (byte)constants[13];
         String str5 = StringCipher.packBytePairs(bytes3);
         byte[] bytes4 = new byte[constants[26]];
         bytes4[constants[2]] = (byte)constants[2];
         bytes4[constants[6]] = (byte)constants[75];
         bytes4[constants[8]] = (byte)constants[2];
         bytes4[constants[9]] = (byte)constants[57];
         bytes4[constants[11]] = (byte)constants[2];
         bytes4[constants[12]] = (byte)constants[76];
         bytes4[constants[14]] = (byte)constants[2];
         bytes4[constants[15]] = (byte)constants[52];
         bytes4[constants[16]] = (byte)constants[2];
         bytes4[constants[17]] = (byte)constants[77];
         bytes4[constants[19]] = (byte)constants[2];
         bytes4[constants[20]] = (byte)constants[66];
         bytes4[constants[22]] = (byte)constants[2];
         bytes4[constants[23]] = (byte)constants[54];
         bytes4[constants[1]] = (byte)constants[2];
         bytes4[constants[25]] = (byte)constants[75];
         bytes4[constants[5]] = (byte)constants[2];
         bytes4[constants[35]] = (byte)constants[31];
         bytes4[constants[36]] = (byte)constants[2];
         bytes4[constants[37]] = (byte)constants[18];
         bytes4[constants[39]] = (byte)constants[2];
         bytes4[constants[40]] = (byte)constants[21];
         bytes4[constants[42]] = (byte)constants[2];
         bytes4[constants[43]] = (byte)constants[44];
         // The closing text after part1 differs from the one after part2 because it is built from
         // different arrays.
         result = String.valueOf(builder1.append(StringCipher.decryptBlowfish(str5, StringCipher.packBytePairs(bytes4))));
         "".length();
         if("   ".length() <= 0)
         {
            return null;
         }
      }
      else
      {
         String str2;
         // constants[17] is 9: values of 10 and above print as they are, while 0 to 9, and any
         // negative value, get a decrypted lead text in front.
         if(isGreater(part1, constants[17]))
         {
            // Two-digit part1 is printed plainly after the empty prefix.
            str2 = String.valueOf(new StringBuilder().append(prefix).append(part1));
            "".length();
            if(-"   ".length() > 0)
            {
               return null;
            }
         }
         else
         {
            StringBuilder builder = new StringBuilder().append(prefix);
            byte[] bytes1 = new byte[constants[5]];
            bytes1[constants[2]] = (byte)constants[2];
            bytes1[constants[6]] = (byte)constants[30];
            bytes1[constants[8]] = (byte)constants[2];
            bytes1[constants[9]] = (byte)constants[28];
            bytes1[constants[11]] = (byte)constants[2];
            bytes1[constants[12]] = (byte)constants[18];
            bytes1[constants[14]] = (byte)constants[2];
            bytes1[constants[15]] = (byte)constants[38];
            bytes1[constants[16]] = (byte)constants[2];
            bytes1[constants[17]] = (byte)constants[18];
            bytes1[constants[19]] = (byte)constants[2];
            bytes1[constants[20]] = (byte)constants[46];
            bytes1[constants[22]] = (byte)constants[2];
            bytes1[constants[23]] = (byte)constants[72];
            bytes1[constants[1]] = (byte)constants[2];
            bytes1[constants[25]] = (byte)constants[72];
            String str3 = StringCipher.packBytePairs(bytes1);
            byte[] bytes2 = new byte[constants[26]];
            bytes2[constants[2]] = (byte)constants[2];
            bytes2[constants[6]] = (byte)constants[41];
            bytes2[constants[8]] = (byte)constants[2];
            bytes2[constants[9]] = (byte)constants[78];
            bytes2[constants[11]] = (byte)constants[2];
            bytes2[constants[12]] = (byte)constants[79];
            bytes2[constants[14]] = (byte)constants[2];
            bytes2[constants[15]] = (byte)constants[59];
            bytes2[constants[16]] = (byte)constants[2];
            bytes2[constants[17]] = (byte)constants[80];
            bytes2[constants[19]] = (byte)constants[2];
            bytes2[constants[20]] = (byte)constants[74];
            bytes2[constants[22]] = (byte)constants[2];
            bytes2[constants[23]] = (byte)constants[60];
            bytes2[constants[1]] = (byte)constants[2];
            bytes2[constants[25]] = (byte)constants[59];
            bytes2[constants[5]] = (byte)constants[2];
            bytes2[constants[35]] = (byte)constants[10];
            bytes2[constants[36]] = (byte)constants[2];
            bytes2[constants[37]] = (byte)constants[34];
            bytes2[constants[39]] = (byte)constants[2];
            bytes2[constants[40]] = (byte)constants[52];
            bytes2[constants[42]] = (byte)constants[2];
            bytes2[constants[43]] = (byte)constants[44];
            // Lead text first, then part1. Example: 125 gives part1 = 2 and value = 5, so both
            // reach their lead-text cases.
            str2 = String.valueOf(builder.append(StringCipher.decryptBlowfish(str3, StringCipher.packBytePairs(bytes2))).append(part1));
         }
         // The separator between part1 and value is built from the same arrays that pollServer
         // uses to split each item record into fields.
         StringBuilder builder = new StringBuilder().append(str2);
         byte[] bytes1 = new byte[constants[5]];
         bytes1[constants[2]] = (byte)constants[2];
         bytes1[constants[6]] = (byte)constants[18];
         bytes1[constants[8]] = (byte)constants[2];
         bytes1[constants[9]] = (byte)constants[13];
         bytes1[constants[11]] = (byte)constants[2];
         bytes1[constants[12]] = (byte)constants[48];
         bytes1[constants[14]] = (byte)constants[2];
         bytes1[constants[15]] = (byte)constants[38];
         bytes1[constants[16]] = (byte)constants[2];
         bytes1[constants[17]] = (byte)constants[21];
         bytes1[constants[19]] = (byte)constants[2];
         bytes1[constants[20]] = (byte)constants[13];
         bytes1[constants[22]] = (byte)constants[2];
         bytes1[constants[23]] = (byte)constants[41];
         bytes1[constants[1]] = (byte)constants[2];
         bytes1[constants[25]] = (byte)constants[72];
         String str3 = StringCipher.packBytePairs(bytes1);
         byte[] bytes2 = new byte[constants[26]];
         bytes2[constants[2]] = (byte)constants[2];
         bytes2[constants[6]] = (byte)constants[47];
         bytes2[constants[8]] = (byte)constants[2];
         bytes2[constants[9]] = (byte)constants[64];
         bytes2[constants[11]] = (byte)constants[2];
         bytes2[constants[12]] = (byte)constants[49];
         bytes2[constants[14]] = (byte)constants[2];
         bytes2[constants[15]] = (byte)constants[72];
         bytes2[constants[16]] = (byte)constants[2];
         bytes2[constants[17]] = (byte)constants[21];
         bytes2[constants[19]] = (byte)constants[2];
         bytes2[constants[20]] = (byte)constants[7];
         bytes2[constants[22]] = (byte)constants[2];
         bytes2[constants[23]] = (byte)constants[57];
         bytes2[constants[1]] = (byte)constants[2];
         bytes2[constants[25]] = (byte)constants[81];
         bytes2[constants[5]] = (byte)constants[2];
         bytes2[constants[35]] = (byte)constants[82];
         bytes2[constants[36]] = (byte)constants[2];
         bytes2[constants[37]] = (byte)constants[83];
         bytes2[constants[39]] = (byte)constants[2];
         bytes2[constants[40]] = (byte)constants[21];
         bytes2[constants[42]] = (byte)constants[2];
         bytes2[constants[43]] = (byte)constants[44];
         // str4 is part1, with or without lead text, followed by that separator.
         String str4 = String.valueOf(builder.append(StringCipher.decryptBlowfish(str3, StringCipher.packBytePairs(bytes2))));
         // Same rule for the lowest part: above 9 it is appended plainly, otherwise after the same
         // lead text used for part1.
         if(isGreater(value, constants[17]))
         {
            result = String.valueOf(new StringBuilder().append(str4).append(value));
            "".length();
            if(null != null)
            {
               return null;
            }
         }
         else
         {
            StringBuilder builder1 = new StringBuilder().append(str4);
            byte[] bytes3 = new byte[constants[5]];
            bytes3[constants[2]] = (byte)constants[2];
            bytes3[constants[6]] = (byte)constants[30];
            bytes3[constants[8]] = (byte)constants[2];
            bytes3[constants[9]] = (byte)constants[28];
            bytes3[constants[11]] = (byte)constants[2];
            bytes3[constants[12]] = (byte)constants[18];
            bytes3[constants[14]] = (byte)constants[2];
            bytes3[constants[15]] = (byte)constants[38];
            bytes3[constants[16]] = (byte)constants[2];
            bytes3[constants[17]] = (byte)constants[18];
            bytes3[constants[19]] = (byte)constants[2];
            bytes3[constants[20]] = (byte)constants[46];
            bytes3[constants[22]] = (byte)constants[2];
            bytes3[constants[23]] = (byte)constants[72];
            bytes3[constants[1]] = (byte)constants[2];
            bytes3[constants[25]] = (byte)constants[72];
            String str5 = StringCipher.packBytePairs(bytes3);
            byte[] bytes4 = new byte[constants[26]];
            bytes4[constants[2]] = (byte)constants[2];
            bytes4[constants[6]] = (byte)constants[41];
            bytes4[constants[8]] = (byte)constants[2];
            bytes4[constants[9]] = (byte)constants[78];
            bytes4[constants[11]] = (byte)constants[2];
            bytes4[constants[12]] = (byte)constants[79];
            bytes4[constants[14]] = (byte)constants[2];
            bytes4[constants[15]] = (byte)constants[59];
            bytes4[constants[16]] = (byte)constants[2];
            bytes4[constants[17]] = (byte)constants[80];
            bytes4[constants[19]] = (byte)constants[2];
            bytes4[constants[20]] = (byte)constants[74];
            bytes4[constants[22]] = (byte)constants[2];
            bytes4[constants[23]] = (byte)constants[60];
            bytes4[constants[1]] = (byte)constants[2];
            bytes4[constants[25]] = (byte)constants[59];
            bytes4[constants[5]] = (byte)constants[2];
            bytes4[constants[35]] = (byte)constants[10];
            bytes4[constants[36]] = (byte)constants[2];
            bytes4[constants[37]] = (byte)constants[34];
            bytes4[constants[39]] = (byte)constants[2];
            bytes4[constants[40]] = (byte)constants[52];
            bytes4[constants[42]] = (byte)constants[2];
            bytes4[constants[43]] = (byte)constants[44];
            // The lead text here is built from the same arrays as the one for part1, so both low
            // parts are padded alike.
            result = String.valueOf(builder1.append(StringCipher.decryptBlowfish(str5, StringCipher.packBytePairs(bytes4))).append(value));
         }
      }
      // Exactly one of the three layouts assigns result, so the compiler's definite assignment
      // rule holds and no path returns it unset.
      return result;
   }

      /**
       * Splits text at each occurrence of separator, keeping empty pieces, and returns the pieces
       * in their original order as an array.
       */
      public static String[] splitString(String text, String separator)
   {
      // ServerConnection3 is used here only as a growable list through addElement, size and
      // elementAt.
      ServerConnection3 list = new ServerConnection3();
      int position = text.indexOf(separator);
      // Each round stores the text before the match and cuts text to what follows the match.
      // Example: "a,,b" with "," stores "a", then "", then leaves "b". separator must not be
      // empty, since an empty one is found at 0 each time and text never shrinks.
      while(isNotNegative(position))
      {
         list.addElement(text.substring(constants[2], position));
         position = (text = text.substring(position + separator.length())).indexOf(separator);
         "".length();
         if(" ".length() < 0)
         {
            return null;
         }
      }
      // The remainder after the last match is added in every case, so the array has one element
      // more than there were matches, and text without separator comes back as a one-element array
      // holding text.
      list.addElement(text);
      // Sized from the list before copying; elements are moved one by one in list order.
      String[] parts = new String[list.size()];
      if(isPositive(list.size()))
      {
         int index = constants[2];
         while(isLess(index, list.size()))
         {
            // The cast holds because only substrings of text were added to the list.
            parts[index] = (String)list.elementAt(index);
            ++index;
            "".length();
            if(" ".length() == 0)
            {
               return null;
            }
         }
      }
      return parts;
   }

      // Polls the server until the item list has been received and applied.
      public static void pollServer()
   {
      // running is read again at the top of every round, so setting it false from elsewhere ends
      // the loop after the current round; the successful path below also sets it false.
      while(isNonZero(running ? 1 : 0))
      {
         try
         {
            // Until the outgoing line has been sent once, each round begins with
            // GameScreen2.showExit.
            if(isZero(pending ? 1 : 0))
            {
               GameScreen2.showExit();
            }
            // Waits 3120 ms before every connection attempt, the first included, so failed
            // attempts repeat at that interval; an interrupted sleep goes to the outermost catch
            // and the loop goes on.
            Thread.sleep(3120L);
            byte[] bytes1 = new byte[constants[5]];
            bytes1[constants[2]] = (byte)constants[2];
            bytes1[constants[6]] = (byte)constants[47];
            bytes1[constants[8]] = (byte)constants[2];
            bytes1[constants[9]] = (byte)constants[61];
            bytes1[constants[11]] = (byte)constants[2];
            bytes1[constants[12]] = (byte)constants[46];
            bytes1[constants[14]] = (byte)constants[2];
            bytes1[constants[15]] = (byte)constants[21];
            bytes1[constants[16]] = (byte)constants[2];
            bytes1[constants[17]] = (byte)constants[41];
            bytes1[constants[19]] = (byte)constants[2];
            bytes1[constants[20]] = (byte)constants[7];
            bytes1[constants[22]] = (byte)constants[2];
            bytes1[constants[23]] = (byte)constants[7];
            bytes1[constants[1]] = (byte)constants[2];
            bytes1[constants[25]] = (byte)constants[72];
            // The host name is rebuilt each round from a 16-byte and a 48-byte array through
            // StringCipher, as with the other text in this class.
            String str = StringCipher.packBytePairs(bytes1);
            byte[] bytes2 = new byte[constants[21]];
            bytes2[constants[2]] = (byte)constants[2];
            bytes2[constants[6]] = (byte)constants[59];
            bytes2[constants[8]] = (byte)constants[2];
            bytes2[constants[9]] = (byte)constants[34];
            bytes2[constants[11]] = (byte)constants[2];
            bytes2[constants[12]] = (byte)constants[84];
            bytes2[constants[14]] = (byte)constants[2];
            bytes2[constants[15]] = (byte)constants[85];
            bytes2[constants[16]] = (byte)constants[2];
            bytes2[constants[17]] = (byte)constants[73];
            bytes2[constants[19]] = (byte)constants[2];
            bytes2[constants[20]] = (byte)constants[27];
            bytes2[constants[22]] = (byte)constants[2];
            bytes2[constants[23]] = (byte)constants[60];
            bytes2[constants[1]] = (byte)constants[2];
            bytes2[constants[25]] = (byte)constants[72];
            bytes2[constants[5]] = (byte)constants[2];
            bytes2[constants[35]] = (byte)constants[41];
            bytes2[constants[36]] = (byte)constants[2];
            bytes2[constants[37]] = (byte)constants[47];
            bytes2[constants[39]] = (byte)constants[2];
            bytes2[constants[40]] = (byte)constants[32];
            bytes2[constants[42]] = (byte)constants[2];
            bytes2[constants[43]] = (byte)constants[29];
            bytes2[constants[26]] = (byte)constants[2];
            bytes2[constants[86]] = (byte)constants[49];
            bytes2[constants[87]] = (byte)constants[2];
            bytes2[constants[88]] = (byte)constants[32];
            bytes2[constants[89]] = (byte)constants[2];
            bytes2[constants[90]] = (byte)constants[24];
            bytes2[constants[91]] = (byte)constants[2];
            bytes2[constants[92]] = (byte)constants[93];
            bytes2[constants[94]] = (byte)constants[2];
            bytes2[constants[95]] = (byte)constants[30];
            bytes2[constants[96]] = (byte)constants[2];
            bytes2[constants[97]] = (byte)constants[73];
            bytes2[constants[98]] = (byte)constants[2];
            bytes2[constants[99]] = (byte)constants[49];
            bytes2[constants[100]] = (byte)constants[2];
            bytes2[constants[101]] = (byte)constants[61];
            bytes2[constants[102]] = (byte)constants[2];
            bytes2[constants[103]] = (byte)constants[32];
            bytes2[constants[104]] = (byte)constants[2];
            bytes2[constants[93]] = (byte)constants[85];
            bytes2[constants[105]] = (byte)constants[2];
            bytes2[constants[4]] = (byte)constants[44];
            bytes2[constants[106]] = (byte)constants[2];
            bytes2[constants[107]] = (byte)constants[44];
            String host = StringCipher.decryptBlowfish(str, StringCipher.packBytePairs(bytes2));
            // The port number is read from the table.
            int port = constants[108];
            try
            {
               // SocketFactory.connect opens the connection; an exception from it skips the whole
               // exchange and reaches the error-dialog catch further down, after which the loop
               // tries again.
               Socket socket = SocketFactory.connect(host, port);
               // primary keeps the failure of the body so that the finally block can attach a
               // close failure to it instead of letting the close failure replace it.
               Throwable primary = null;
               
              try
              {
                 OutputStream outputStream = socket.getOutputStream();
                 byte[] bytes3 = new byte[constants[5]];
                 bytes3[constants[2]] = (byte)constants[2];
                 bytes3[constants[6]] = (byte)constants[7];
                 bytes3[constants[8]] = (byte)constants[2];
                 bytes3[constants[9]] = (byte)constants[48];
                 bytes3[constants[11]] = (byte)constants[2];
                 bytes3[constants[12]] = (byte)constants[45];
                 bytes3[constants[14]] = (byte)constants[2];
                 bytes3[constants[15]] = (byte)constants[7];
                 bytes3[constants[16]] = (byte)constants[2];
                 bytes3[constants[17]] = (byte)constants[21];
                 bytes3[constants[19]] = (byte)constants[2];
                 bytes3[constants[20]] = (byte)constants[7];
                 bytes3[constants[22]] = (byte)constants[2];
                 bytes3[constants[23]] = (byte)constants[61];
                 bytes3[constants[1]] = (byte)constants[2];
                 bytes3[constants[25]] = (byte)constants[28];
                 String str2 = StringCipher.packBytePairs(bytes3);
                 byte[] bytes4 = new byte[constants[26]];
                 bytes4[constants[2]] = (byte)constants[2];
                 bytes4[constants[6]] = (byte)constants[93];
                 bytes4[constants[8]] = (byte)constants[2];
                 bytes4[constants[9]] = (byte)constants[109];
                 bytes4[constants[11]] = (byte)constants[2];
                 bytes4[constants[12]] = (byte)constants[52];
                 bytes4[constants[14]] = (byte)constants[2];
                 bytes4[constants[15]] = (byte)constants[45];
                 bytes4[constants[16]] = (byte)constants[2];
                 bytes4[constants[17]] = (byte)constants[110];
                 bytes4[constants[19]] = (byte)constants[2];
                 bytes4[constants[20]] = (byte)constants[54];
                 bytes4[constants[22]] = (byte)constants[2];
                 bytes4[constants[23]] = (byte)constants[41];
                 bytes4[constants[1]] = (byte)constants[2];
                 bytes4[constants[25]] = (byte)constants[33];
                 bytes4[constants[5]] = (byte)constants[2];
                 bytes4[constants[35]] = (byte)constants[83];
                 bytes4[constants[36]] = (byte)constants[2];
                 bytes4[constants[37]] = (byte)constants[30];
                 bytes4[constants[39]] = (byte)constants[2];
                 bytes4[constants[40]] = (byte)constants[75];
                 bytes4[constants[42]] = (byte)constants[2];
                 bytes4[constants[43]] = (byte)constants[44];
                 // constants[6] is 1, so the writer flushes on each println. The charset name is
                 // decrypted text, and the reader below uses a charset built from identical
                 // arrays, so both directions use the same encoding.
                 PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringCipher.decryptBlowfish(str2, StringCipher.packBytePairs(bytes4))), constants[6] != 0);
                 InputStream inputStream = socket.getInputStream();
                 byte[] bytes5 = new byte[constants[5]];
                 bytes5[constants[2]] = (byte)constants[2];
                 bytes5[constants[6]] = (byte)constants[7];
                 bytes5[constants[8]] = (byte)constants[2];
                 bytes5[constants[9]] = (byte)constants[48];
                 bytes5[constants[11]] = (byte)constants[2];
                 bytes5[constants[12]] = (byte)constants[45];
                 bytes5[constants[14]] = (byte)constants[2];
                 bytes5[constants[15]] = (byte)constants[7];
                 bytes5[constants[16]] = (byte)constants[2];
                 bytes5[constants[17]] = (byte)constants[21];
                 bytes5[constants[19]] = (byte)constants[2];
                 bytes5[constants[20]] = (byte)constants[7];
                 bytes5[constants[22]] = (byte)constants[2];
                 bytes5[constants[23]] = (byte)constants[61];
                 bytes5[constants[1]] = (byte)constants[2];
                 bytes5[constants[25]] = (byte)constants[28];
                 String str3 = StringCipher.packBytePairs(bytes5);
                 byte[] bytes6 = new byte[constants[26]];
                 bytes6[constants[2]] = (byte)constants[2];
                 bytes6[constants[6]] = (byte)constants[93];
                 bytes6[constants[8]] = (byte)constants[2];
                 bytes6[constants[9]] = (byte)constants[109];
                 bytes6[constants[11]] = (byte)constants[2];
                 bytes6[constants[12]] = (byte)constants[52];
                 bytes6[constants[14]] = (byte)constants[2];
                 bytes6[constants[15]] = (byte)constants[45];
                 bytes6[constants[16]] = (byte)constants[2];
                 bytes6[constants[17]] = (byte)constants[110];
                 bytes6[constants[19]] = (byte)constants[2];
                 bytes6[constants[20]] = (byte)constants[54];
                 bytes6[constants[22]] = (byte)constants[2];
                 bytes6[constants[23]] = (byte)constants[41];
                 bytes6[constants[1]] = (byte)constants[2];
                 bytes6[constants[25]] = (byte)constants[33];
                 bytes6[constants[5]] = (byte)constants[2];
                 bytes6[constants[35]] = (byte)constants[83];
                 bytes6[constants[36]] = (byte)constants[2];
                 bytes6[constants[37]] = (byte)constants[30];
                 bytes6[constants[39]] = (byte)constants[2];
                 bytes6[constants[40]] = (byte)constants[75];
                 bytes6[constants[42]] = (byte)constants[2];
                 bytes6[constants[43]] = (byte)constants[44];
                 // The reader wraps the socket's input in the same charset as the writer; lines
                 // are read from it strictly in the order the server sends them.
                 BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringCipher.decryptBlowfish(str3, StringCipher.packBytePairs(bytes6))));
                 // The outgoing line is sent only while the last reply did not verify, and pending
                 // is then set true so later rounds no longer call showExit first.
                 if(isZero(verified ? 1 : 0))
                 {
                    writer.println(GameScreen3.outgoingLine);
                    pending = constants[6] != 0;
                 }
                 // The first reply line, trimmed, decides verification. If the server closes
                 // without a line, readLine returns null and trim throws NullPointerException,
                 // which closes the socket and ends in the error-dialog catch.
                 String str4 = reader.readLine().trim();
                 byte[] bytes7 = new byte[constants[5]];
                 bytes7[constants[2]] = (byte)constants[2];
                 bytes7[constants[6]] = (byte)constants[72];
                 bytes7[constants[8]] = (byte)constants[2];
                 bytes7[constants[9]] = (byte)constants[46];
                 bytes7[constants[11]] = (byte)constants[2];
                 bytes7[constants[12]] = (byte)constants[41];
                 bytes7[constants[14]] = (byte)constants[2];
                 bytes7[constants[15]] = (byte)constants[72];
                 bytes7[constants[16]] = (byte)constants[2];
                 bytes7[constants[17]] = (byte)constants[46];
                 bytes7[constants[19]] = (byte)constants[2];
                 bytes7[constants[20]] = (byte)constants[24];
                 bytes7[constants[22]] = (byte)constants[2];
                 bytes7[constants[23]] = (byte)constants[13];
                 bytes7[constants[1]] = (byte)constants[2];
                 bytes7[constants[25]] = (byte)constants[7];
                 String str5 = StringCipher.packBytePairs(bytes7);
                 byte[] bytes8 = new byte[constants[26]];
                 bytes8[constants[2]] = (byte)constants[2];
                 bytes8[constants[6]] = (byte)constants[111];
                 bytes8[constants[8]] = (byte)constants[2];
                 bytes8[constants[9]] = (byte)constants[49];
                 bytes8[constants[11]] = (byte)constants[2];
                 bytes8[constants[12]] = (byte)constants[51];
                 bytes8[constants[14]] = (byte)constants[2];
                 bytes8[constants[15]] = (byte)constants[84];
                 bytes8[constants[16]] = (byte)constants[2];
                 bytes8[constants[17]] = (byte)constants[51];
                 bytes8[constants[19]] = (byte)constants[2];
                 bytes8[constants[20]] = (byte)constants[27];
                 bytes8[constants[22]] = (byte)constants[2];
                 bytes8[constants[23]] = (byte)constants[109];
                 bytes8[constants[1]] = (byte)constants[2];
                 bytes8[constants[25]] = (byte)constants[76];
                 bytes8[constants[5]] = (byte)constants[2];
                 bytes8[constants[35]] = (byte)constants[83];
                 bytes8[constants[36]] = (byte)constants[2];
                 bytes8[constants[37]] = (byte)constants[66];
                 bytes8[constants[39]] = (byte)constants[2];
                 bytes8[constants[40]] = (byte)constants[85];
                 bytes8[constants[42]] = (byte)constants[2];
                 bytes8[constants[43]] = (byte)constants[44];
                 // verified is overwritten every round, so a non-matching reply resets it to false
                 // and the next round sends the outgoing line again.
                 verified = str4.equals(StringCipher.decryptBlowfish(str5, StringCipher.packBytePairs(bytes8)));
                 if(isNonZero(verified ? 1 : 0))
                 {
                    // After a match the reply continues in this order: a title line, a line count
                    // n, n body lines, a closing line, an item list line and an entries line.
                    String str6 = reader.readLine();
                    // A count that is not a number throws NumberFormatException, which goes to the
                    // error-dialog catch; a count of 0 or less leaves the body empty.
                    int parseInt = Integer.parseInt(reader.readLine());
                    StringBuffer buffer = new StringBuffer();
                    int index1 = constants[2];
                    while(isLess(index1, parseInt))
                    {
                       // buffer1 and buffer are the same StringBuffer, since append returns the
                       // buffer it was called on.
                       StringBuffer buffer1 = buffer.append(reader.readLine());
                       byte[] bytes9 = new byte[constants[5]];
                       bytes9[constants[2]] = (byte)constants[2];
                       bytes9[constants[6]] = (byte)constants[21];
                       bytes9[constants[8]] = (byte)constants[2];
                       bytes9[constants[9]] = (byte)constants[61];
                       bytes9[constants[11]] = (byte)constants[2];
                       bytes9[constants[12]] = (byte)constants[46];
                       bytes9[constants[14]] = (byte)constants[2];
                       bytes9[constants[15]] = (byte)constants[48];
                       bytes9[constants[16]] = (byte)constants[2];
                       bytes9[constants[17]] = (byte)constants[47];
                       bytes9[constants[19]] = (byte)constants[2];
                       bytes9[constants[20]] = (byte)constants[13];
                       bytes9[constants[22]] = (byte)constants[2];
                       bytes9[constants[23]] = (byte)constants[61];
                       bytes9[constants[1]] = (byte)constants[2];
                       bytes9[constants[25]] = (byte)constants[10];
                       String str7 = StringCipher.packBytePairs(bytes9);
                       byte[] bytes10 = new byte[constants[26]];
                       bytes10[constants[2]] = (byte)constants[2];
                       bytes10[constants[6]] = (byte)constants[34];
                       bytes10[constants[8]] = (byte)constants[2];
                       bytes10[constants[9]] = (byte)constants[79];
                       bytes10[constants[11]] = (byte)constants[2];
                       bytes10[constants[12]] = (byte)constants[45];
                       bytes10[constants[14]] = (byte)constants[2];
                       bytes10[constants[15]] = (byte)constants[50];
                       bytes10[constants[16]] = (byte)constants[2];
                       bytes10[constants[17]] = (byte)constants[13];
                       bytes10[constants[19]] = (byte)constants[2];
                       bytes10[constants[20]] = (byte)constants[80];
                       bytes10[constants[22]] = (byte)constants[2];
                       bytes10[constants[23]] = (byte)constants[33];
                       bytes10[constants[1]] = (byte)constants[2];
                       bytes10[constants[25]] = (byte)constants[73];
                       bytes10[constants[5]] = (byte)constants[2];
                       bytes10[constants[35]] = (byte)constants[110];
                       bytes10[constants[36]] = (byte)constants[2];
                       bytes10[constants[37]] = (byte)constants[24];
                       bytes10[constants[39]] = (byte)constants[2];
                       bytes10[constants[40]] = (byte)constants[58];
                       bytes10[constants[42]] = (byte)constants[2];
                       bytes10[constants[43]] = (byte)constants[44];
                       // Each body line is followed by the same decrypted text, the last line
                       // included, so n lines add that text n times.
                       buffer1.append(StringCipher.decryptBlowfish(str7, StringCipher.packBytePairs(bytes10)));
                       "".length();
                       ++index1;
                       "".length();
                       if(null != null)
                       {
                          return;
                       }
                    }
                    // The closing line is read only after all n body lines, so a wrong count
                    // shifts every later line by that many positions.
                    String str7 = reader.readLine();
                    // Appended in order title, body, closing line, so a reader of
                    // ClientScreen.results finds the three strings next to each other.
                    ClientScreen.results.addElement(str6);
                    ClientScreen.results.addElement(buffer.toString());
                    ClientScreen.results.addElement(str7);
                    // str8 is the item list line and str9 the entries line; they are read in that
                    // order but used in reverse order below.
                    String str8 = reader.readLine();
                    String str9 = reader.readLine();
                    byte[] bytes9 = new byte[constants[5]];
                    bytes9[constants[2]] = (byte)constants[2];
                    bytes9[constants[6]] = (byte)constants[45];
                    bytes9[constants[8]] = (byte)constants[2];
                    bytes9[constants[9]] = (byte)constants[21];
                    bytes9[constants[11]] = (byte)constants[2];
                    bytes9[constants[12]] = (byte)constants[7];
                    bytes9[constants[14]] = (byte)constants[2];
                    bytes9[constants[15]] = (byte)constants[30];
                    bytes9[constants[16]] = (byte)constants[2];
                    bytes9[constants[17]] = (byte)constants[21];
                    bytes9[constants[19]] = (byte)constants[2];
                    bytes9[constants[20]] = (byte)constants[24];
                    bytes9[constants[22]] = (byte)constants[2];
                    bytes9[constants[23]] = (byte)constants[38];
                    bytes9[constants[1]] = (byte)constants[2];
                    bytes9[constants[25]] = (byte)constants[47];
                    String str10 = StringCipher.packBytePairs(bytes9);
                    byte[] bytes10 = new byte[constants[26]];
                    bytes10[constants[2]] = (byte)constants[2];
                    bytes10[constants[6]] = (byte)constants[7];
                    bytes10[constants[8]] = (byte)constants[2];
                    bytes10[constants[9]] = (byte)constants[111];
                    bytes10[constants[11]] = (byte)constants[2];
                    bytes10[constants[12]] = (byte)constants[54];
                    bytes10[constants[14]] = (byte)constants[2];
                    bytes10[constants[15]] = (byte)constants[73];
                    bytes10[constants[16]] = (byte)constants[2];
                    bytes10[constants[17]] = (byte)constants[55];
                    bytes10[constants[19]] = (byte)constants[2];
                    bytes10[constants[20]] = (byte)constants[7];
                    bytes10[constants[22]] = (byte)constants[2];
                    bytes10[constants[23]] = (byte)constants[60];
                    bytes10[constants[1]] = (byte)constants[2];
                    bytes10[constants[25]] = (byte)constants[65];
                    bytes10[constants[5]] = (byte)constants[2];
                    bytes10[constants[35]] = (byte)constants[30];
                    bytes10[constants[36]] = (byte)constants[2];
                    bytes10[constants[37]] = (byte)constants[34];
                    bytes10[constants[39]] = (byte)constants[2];
                    bytes10[constants[40]] = (byte)constants[85];
                    bytes10[constants[42]] = (byte)constants[2];
                    bytes10[constants[43]] = (byte)constants[44];
                    // The entries line is split by TextUtil.split with a decrypted separator; each
                    // trimmed piece is appended to the shared entries list, which is not emptied
                    // first.
                    String[] parts = TextUtil.split(str9, StringCipher.decryptBlowfish(str10, StringCipher.packBytePairs(bytes10)));
                    int index2 = constants[2];
                    while(isLess(index2, parts.length))
                    {
                       // Pieces are trimmed, so spaces around each separator in the entries line
                       // are not kept.
                       entries.addElement(parts[index2].trim());
                       ++index2;
                       "".length();
                       if(" ".length() << " ".length() == " ".length())
                       {
                          return;
                       }
                    }
                    // The active dialog reference is cleared before the item list is applied.
                    GameScreen2.activeDialog = null;
                    try
                    {
                       byte[] bytes11 = new byte[constants[5]];
                       bytes11[constants[2]] = (byte)constants[2];
                       bytes11[constants[6]] = (byte)constants[45];
                       bytes11[constants[8]] = (byte)constants[2];
                       bytes11[constants[9]] = (byte)constants[21];
                       bytes11[constants[11]] = (byte)constants[2];
                       bytes11[constants[12]] = (byte)constants[7];
                       bytes11[constants[14]] = (byte)constants[2];
                       bytes11[constants[15]] = (byte)constants[30];
                       bytes11[constants[16]] = (byte)constants[2];
                       bytes11[constants[17]] = (byte)constants[21];
                       bytes11[constants[19]] = (byte)constants[2];
                       bytes11[constants[20]] = (byte)constants[24];
                       bytes11[constants[22]] = (byte)constants[2];
                       bytes11[constants[23]] = (byte)constants[38];
                       bytes11[constants[1]] = (byte)constants[2];
                       bytes11[constants[25]] = (byte)constants[47];
                       String str11 = StringCipher.packBytePairs(bytes11);
                       byte[] bytes12 = new byte[constants[26]];
                       bytes12[constants[2]] = (byte)constants[2];
                       bytes12[constants[6]] = (byte)constants[7];
                       bytes12[constants[8]] = (byte)constants[2];
                       bytes12[constants[9]] = (byte)constants[111];
                       bytes12[constants[11]] = (byte)constants[2];
                       bytes12[constants[12]] = (byte)constants[54];
                       bytes12[constants[14]] = (byte)constants[2];
                       bytes12[constants[15]] = (byte)constants[73];
                       bytes12[constants[16]] = (byte)constants[2];
                       bytes12[constants[17]] = (byte)constants[55];
                       bytes12[constants[19]] = (byte)constants[2];
                       bytes12[constants[20]] = (byte)constants[7];
                       bytes12[constants[22]] = (byte)constants[2];
                       bytes12[constants[23]] = (byte)constants[60];
                       bytes12[constants[1]] = (byte)constants[2];
                       bytes12[constants[25]] = (byte)constants[65];
                       bytes12[constants[5]] = (byte)constants[2];
                       bytes12[constants[35]] = (byte)constants[30];
                       bytes12[constants[36]] = (byte)constants[2];
                       bytes12[constants[37]] = (byte)constants[34];
                       bytes12[constants[39]] = (byte)constants[2];
                       bytes12[constants[40]] = (byte)constants[85];
                       bytes12[constants[42]] = (byte)constants[2];
                       bytes12[constants[43]] = (byte)constants[44];
                       // The item list line is split into records with a separator built from the
                       // same arrays as the one for the entries line.
                       String[] parts1 = TextUtil.split(str8, StringCipher.decryptBlowfish(str11, StringCipher.packBytePairs(bytes12)));
                       // All five AppMidlet arrays are replaced with new arrays of the record
                       // count before any record is parsed, so a failure part way leaves them
                       // partly filled with the remaining slots at default values.
                       AppMidlet.itemNames = new String[parts1.length];
                       AppMidlet.itemValues = new String[parts1.length];
                       AppMidlet.itemCodes = new short[parts1.length];
                       AppMidlet.itemTypes = new byte[parts1.length];
                       AppMidlet.itemIds = new int[parts1.length];
                       int index3 = constants[2];
                       while(isLess(index3, parts1.length))
                       {
                          // Each record is trimmed before it is split, so leading and trailing
                          // spaces do not reach the name or type fields.
                          String str12 = parts1[index3].trim();
                          byte[] bytes13 = new byte[constants[5]];
                          bytes13[constants[2]] = (byte)constants[2];
                          bytes13[constants[6]] = (byte)constants[18];
                          bytes13[constants[8]] = (byte)constants[2];
                          bytes13[constants[9]] = (byte)constants[13];
                          bytes13[constants[11]] = (byte)constants[2];
                          bytes13[constants[12]] = (byte)constants[48];
                          bytes13[constants[14]] = (byte)constants[2];
                          bytes13[constants[15]] = (byte)constants[38];
                          bytes13[constants[16]] = (byte)constants[2];
                          bytes13[constants[17]] = (byte)constants[21];
                          bytes13[constants[19]] = (byte)constants[2];
                          bytes13[constants[20]] = (byte)constants[13];
                          bytes13[constants[22]] = (byte)constants[2];
                          bytes13[constants[23]] = (byte)constants[41];
                          bytes13[constants[1]] = (byte)constants[2];
                          bytes13[constants[25]] = (byte)constants[72];
                          String str13 = StringCipher.packBytePairs(bytes13);
                          byte[] bytes14 = new byte[constants[26]];
                          bytes14[constants[2]] = (byte)constants[2];
                          bytes14[constants[6]] = (byte)constants[47];
                          bytes14[constants[8]] = (byte)constants[2];
                          bytes14[constants[9]] = (byte)constants[64];
                          bytes14[constants[11]] = (byte)constants[2];
                          bytes14[constants[12]] = (byte)constants[49];
                          bytes14[constants[14]] = (byte)constants[2];
                          bytes14[constants[15]] = (byte)constants[72];
                          bytes14[constants[16]] = (byte)constants[2];
                          bytes14[constants[17]] = (byte)constants[21];
                          bytes14[constants[19]] = (byte)constants[2];
                          bytes14[constants[20]] = (byte)constants[7];
                          bytes14[constants[22]] = (byte)constants[2];
                          bytes14[constants[23]] = (byte)constants[57];
                          bytes14[constants[1]] = (byte)constants[2];
                          bytes14[constants[25]] = (byte)constants[81];
                          bytes14[constants[5]] = (byte)constants[2];
                          bytes14[constants[35]] = (byte)constants[82];
                          bytes14[constants[36]] = (byte)constants[2];
                          bytes14[constants[37]] = (byte)constants[83];
                          bytes14[constants[39]] = (byte)constants[2];
                          bytes14[constants[40]] = (byte)constants[21];
                          bytes14[constants[42]] = (byte)constants[2];
                          bytes14[constants[43]] = (byte)constants[44];
                          // Each record is split into fields with a second separator; fields 0 to
                          // 3 give name, value, a short code and a byte type, and any fields after
                          // the fourth are ignored.
                          String[] parts2 = TextUtil.split(str12, StringCipher.decryptBlowfish(str13, StringCipher.packBytePairs(bytes14)));
                          AppMidlet.itemNames[index3] = parts2[constants[2]];
                          AppMidlet.itemValues[index3] = parts2[constants[6]];
                          // Short.parseShort accepts only -32768 to 32767 and Byte.parseByte only
                          // -128 to 127; text outside those ranges, or a record with fewer than
                          // four fields, throws and lands in the catch below.
                          AppMidlet.itemCodes[index3] = Short.parseShort(parts2[constants[8]]);
                          AppMidlet.itemTypes[index3] = Byte.parseByte(parts2[constants[9]]);
                          // The id is the record's position in the line, 0 for the first record,
                          // not a value sent by the server.
                          AppMidlet.itemIds[index3] = index3;
                          ++index3;
                          "".length();
                          if(" ".length() << " ".length() != " ".length() << " ".length())
                          {
                             return;
                          }
                       }
                       // Runs only after every record parsed: the items are saved, the stored
                       // records wiped, the views rebuilt and the map refreshed, in this order.
                       AppMidlet.saveItems();
                       RecordSync.wipeRecords();
                       GameScreen2.initViews();
                       GameScreen2.mapView.refresh();
                       // constants[2] is 0, so running becomes false and the while loop stops
                       // after this round.
                       running = constants[2] != 0;
                       "".length();
                       if(-" ".length() >= " ".length())
                       {
                          return;
                       }
                    }
                    catch(Exception ex2)
                    {
                       // A failure while parsing or applying the item list shows a fixed decrypted
                       // message; running stays true, so the loop connects again after the next
                       // pause.
                       byte[] bytes11 = new byte[constants[5]];
                       bytes11[constants[2]] = (byte)constants[2];
                       bytes11[constants[6]] = (byte)constants[7];
                       bytes11[constants[8]] = (byte)constants[2];
                       bytes11[constants[9]] = (byte)constants[24];
                       bytes11[constants[11]] = (byte)constants[2];
                       bytes11[constants[12]] = (byte)constants[48];
                       bytes11[constants[14]] = (byte)constants[2];
                       bytes11[constants[15]] = (byte)constants[24];
                       bytes11[constants[16]] = (byte)constants[2];
                       bytes11[constants[17]] = (byte)constants[28];
                       bytes11[constants[19]] = (byte)constants[2];
                       bytes11[constants[20]] = (byte)constants[72];
                       bytes11[constants[22]] = (byte)constants[2];
                       bytes11[constants[23]] = (byte)constants[47];
                       bytes11[constants[1]] = (byte)constants[2];
                       bytes11[constants[25]] = (byte)constants[7];
                       String str11 = StringCipher.packBytePairs(bytes11);
                       byte[] bytes12 = new byte[constants[31]];
                       bytes12[constants[2]] = (byte)constants[2];
                       bytes12[constants[6]] = (byte)constants[93];
                       bytes12[constants[8]] = (byte)constants[2];
                       bytes12[constants[9]] = (byte)constants[53];
                       bytes12[constants[11]] = (byte)constants[2];
                       bytes12[constants[12]] = (byte)constants[32];
                       bytes12[constants[14]] = (byte)constants[2];
                       bytes12[constants[15]] = (byte)constants[74];
                       bytes12[constants[16]] = (byte)constants[2];
                       bytes12[constants[17]] = (byte)constants[111];
                       bytes12[constants[19]] = (byte)constants[2];
                       bytes12[constants[20]] = (byte)constants[52];
                       bytes12[constants[22]] = (byte)constants[2];
                       bytes12[constants[23]] = (byte)constants[46];
                       bytes12[constants[1]] = (byte)constants[2];
                       bytes12[constants[25]] = (byte)constants[29];
                       bytes12[constants[5]] = (byte)constants[2];
                       bytes12[constants[35]] = (byte)constants[112];
                       bytes12[constants[36]] = (byte)constants[2];
                       bytes12[constants[37]] = (byte)constants[61];
                       bytes12[constants[39]] = (byte)constants[2];
                       bytes12[constants[40]] = (byte)constants[84];
                       bytes12[constants[42]] = (byte)constants[2];
                       bytes12[constants[43]] = (byte)constants[54];
                       bytes12[constants[26]] = (byte)constants[2];
                       bytes12[constants[86]] = (byte)constants[81];
                       bytes12[constants[87]] = (byte)constants[2];
                       bytes12[constants[88]] = (byte)constants[113];
                       bytes12[constants[89]] = (byte)constants[2];
                       bytes12[constants[90]] = (byte)constants[51];
                       bytes12[constants[91]] = (byte)constants[2];
                       bytes12[constants[92]] = (byte)constants[32];
                       bytes12[constants[94]] = (byte)constants[2];
                       bytes12[constants[95]] = (byte)constants[109];
                       bytes12[constants[96]] = (byte)constants[2];
                       bytes12[constants[97]] = (byte)constants[93];
                       bytes12[constants[98]] = (byte)constants[2];
                       bytes12[constants[99]] = (byte)constants[13];
                       bytes12[constants[100]] = (byte)constants[2];
                       bytes12[constants[101]] = (byte)constants[18];
                       bytes12[constants[102]] = (byte)constants[2];
                       bytes12[constants[103]] = (byte)constants[33];
                       bytes12[constants[104]] = (byte)constants[2];
                       bytes12[constants[93]] = (byte)constants[75];
                       bytes12[constants[105]] = (byte)constants[2];
                       bytes12[constants[4]] = (byte)constants[34];
                       bytes12[constants[106]] = (byte)constants[2];
                       bytes12[constants[107]] = (byte)constants[50];
                       bytes12[constants[21]] = (byte)constants[2];
                       bytes12[constants[61]] = (byte)constants[31];
                       bytes12[constants[24]] = (byte)constants[2];
                       bytes12[constants[7]] = (byte)constants[114];
                       bytes12[constants[47]] = (byte)constants[2];
                       bytes12[constants[30]] = (byte)constants[47];
                       bytes12[constants[72]] = (byte)constants[2];
                       bytes12[constants[13]] = (byte)constants[65];
                       bytes12[constants[41]] = (byte)constants[2];
                       bytes12[constants[10]] = (byte)constants[34];
                       bytes12[constants[115]] = (byte)constants[2];
                       bytes12[constants[116]] = (byte)constants[32];
                       bytes12[constants[69]] = (byte)constants[2];
                       bytes12[constants[44]] = (byte)constants[117];
                       bytes12[constants[118]] = (byte)constants[2];
                       bytes12[constants[119]] = (byte)constants[57];
                       bytes12[constants[120]] = (byte)constants[2];
                       bytes12[constants[81]] = (byte)constants[82];
                       bytes12[constants[117]] = (byte)constants[2];
                       bytes12[constants[64]] = (byte)constants[46];
                       bytes12[constants[71]] = (byte)constants[2];
                       bytes12[constants[59]] = (byte)constants[57];
                       bytes12[constants[62]] = (byte)constants[2];
                       bytes12[constants[114]] = (byte)constants[80];
                       bytes12[constants[49]] = (byte)constants[2];
                       bytes12[constants[52]] = (byte)constants[107];
                       bytes12[constants[77]] = (byte)constants[2];
                       bytes12[constants[63]] = (byte)constants[52];
                       bytes12[constants[56]] = (byte)constants[2];
                       bytes12[constants[84]] = (byte)constants[81];
                       bytes12[constants[110]] = (byte)constants[2];
                       bytes12[constants[83]] = (byte)constants[41];
                       bytes12[constants[73]] = (byte)constants[2];
                       bytes12[constants[76]] = (byte)constants[24];
                       bytes12[constants[29]] = (byte)constants[2];
                       bytes12[constants[60]] = (byte)constants[111];
                       bytes12[constants[55]] = (byte)constants[2];
                       bytes12[constants[58]] = (byte)constants[58];
                       bytes12[constants[79]] = (byte)constants[2];
                       bytes12[constants[70]] = (byte)constants[44];
                       // This message uses a much longer array than most texts above, built from
                       // the table the same way.
                       GameScreen2.showDialog(StringCipher.decryptBlowfish(str11, StringCipher.packBytePairs(bytes12)));
                    }
                    "".length();
                    if(" ".length() << (" ".length() << " ".length()) == " ".length())
                    {
                       return;
                    }
                 }
                 else
                 {
                    // When the first line does not match, the next reply line is shown to the user
                    // as it arrives, and the loop continues.
                    GameScreen2.showDialog(reader.readLine());
                 }
              }
              catch(Throwable throwable)
              {
                 // Remembered for the finally block, then rethrown unchanged so the surrounding
                 // catch sees the original failure.
                 primary = throwable;
                 throw throwable;
              }
              finally
              {
                 // A failing close is attached to the body's failure instead of replacing it.
                 if(isNotNull(socket))
                 {
                    // With an earlier failure the close is wrapped so that its own exception
                    // cannot hide the first one.
                    if(isNotNull(primary))
                    {
                       try
                       {
                          socket.close();
                       }
                       catch(Throwable throwable)
                       {
                          // Attaches the close failure to the body's failure, where getSuppressed
                          // can still find it.
                          primary.addSuppressed(throwable);
                       }
                    }
                    else
                    {
                       // Without an earlier failure, a close failure propagates normally to the
                       // catch below.
                       socket.close();
                    }
                 }
              }
              "".length();
              if(-" ".length() > 0)
              {
                 return;
              }
            }
            catch(Exception ex1)
            {
               // Any connection, read or count failure prints its trace and shows a fixed
               // decrypted message; the loop then continues with the next pause.
               ex1.printStackTrace();
               byte[] bytes3 = new byte[constants[5]];
               bytes3[constants[2]] = (byte)constants[2];
               bytes3[constants[6]] = (byte)constants[10];
               bytes3[constants[8]] = (byte)constants[2];
               bytes3[constants[9]] = (byte)constants[24];
               bytes3[constants[11]] = (byte)constants[2];
               bytes3[constants[12]] = (byte)constants[47];
               bytes3[constants[14]] = (byte)constants[2];
               bytes3[constants[15]] = (byte)constants[28];
               bytes3[constants[16]] = (byte)constants[2];
               bytes3[constants[17]] = (byte)constants[38];
               bytes3[constants[19]] = (byte)constants[2];
               bytes3[constants[20]] = (byte)constants[48];
               bytes3[constants[22]] = (byte)constants[2];
               bytes3[constants[23]] = (byte)constants[30];
               bytes3[constants[1]] = (byte)constants[2];
               bytes3[constants[25]] = (byte)constants[10];
               String str2 = StringCipher.packBytePairs(bytes3);
               byte[] bytes4 = new byte[constants[113]];
               bytes4[constants[2]] = (byte)constants[2];
               bytes4[constants[6]] = (byte)constants[34];
               bytes4[constants[8]] = (byte)constants[2];
               bytes4[constants[9]] = (byte)constants[53];
               bytes4[constants[11]] = (byte)constants[2];
               bytes4[constants[12]] = (byte)constants[113];
               bytes4[constants[14]] = (byte)constants[2];
               bytes4[constants[15]] = (byte)constants[62];
               bytes4[constants[16]] = (byte)constants[2];
               bytes4[constants[17]] = (byte)constants[32];
               bytes4[constants[19]] = (byte)constants[2];
               bytes4[constants[20]] = (byte)constants[54];
               bytes4[constants[22]] = (byte)constants[2];
               bytes4[constants[23]] = (byte)constants[62];
               bytes4[constants[1]] = (byte)constants[2];
               bytes4[constants[25]] = (byte)constants[66];
               bytes4[constants[5]] = (byte)constants[2];
               bytes4[constants[35]] = (byte)constants[32];
               bytes4[constants[36]] = (byte)constants[2];
               bytes4[constants[37]] = (byte)constants[114];
               bytes4[constants[39]] = (byte)constants[2];
               bytes4[constants[40]] = (byte)constants[33];
               bytes4[constants[42]] = (byte)constants[2];
               bytes4[constants[43]] = (byte)constants[114];
               bytes4[constants[26]] = (byte)constants[2];
               bytes4[constants[86]] = (byte)constants[73];
               bytes4[constants[87]] = (byte)constants[2];
               bytes4[constants[88]] = (byte)constants[57];
               bytes4[constants[89]] = (byte)constants[2];
               bytes4[constants[90]] = (byte)constants[66];
               bytes4[constants[91]] = (byte)constants[2];
               bytes4[constants[92]] = (byte)constants[82];
               bytes4[constants[94]] = (byte)constants[2];
               bytes4[constants[95]] = (byte)constants[112];
               bytes4[constants[96]] = (byte)constants[2];
               bytes4[constants[97]] = (byte)constants[30];
               bytes4[constants[98]] = (byte)constants[2];
               bytes4[constants[99]] = (byte)constants[111];
               bytes4[constants[100]] = (byte)constants[2];
               bytes4[constants[101]] = (byte)constants[107];
               bytes4[constants[102]] = (byte)constants[2];
               bytes4[constants[103]] = (byte)constants[112];
               bytes4[constants[104]] = (byte)constants[2];
               bytes4[constants[93]] = (byte)constants[57];
               bytes4[constants[105]] = (byte)constants[2];
               bytes4[constants[4]] = (byte)constants[57];
               bytes4[constants[106]] = (byte)constants[2];
               bytes4[constants[107]] = (byte)constants[83];
               bytes4[constants[21]] = (byte)constants[2];
               bytes4[constants[61]] = (byte)constants[21];
               bytes4[constants[24]] = (byte)constants[2];
               bytes4[constants[7]] = (byte)constants[46];
               bytes4[constants[47]] = (byte)constants[2];
               bytes4[constants[30]] = (byte)constants[110];
               bytes4[constants[72]] = (byte)constants[2];
               bytes4[constants[13]] = (byte)constants[31];
               bytes4[constants[41]] = (byte)constants[2];
               bytes4[constants[10]] = (byte)constants[50];
               bytes4[constants[115]] = (byte)constants[2];
               bytes4[constants[116]] = (byte)constants[78];
               bytes4[constants[69]] = (byte)constants[2];
               bytes4[constants[44]] = (byte)constants[34];
               bytes4[constants[118]] = (byte)constants[2];
               bytes4[constants[119]] = (byte)constants[55];
               bytes4[constants[120]] = (byte)constants[2];
               bytes4[constants[81]] = (byte)constants[13];
               bytes4[constants[117]] = (byte)constants[2];
               bytes4[constants[64]] = (byte)constants[70];
               bytes4[constants[71]] = (byte)constants[2];
               bytes4[constants[59]] = (byte)constants[66];
               bytes4[constants[62]] = (byte)constants[2];
               bytes4[constants[114]] = (byte)constants[77];
               bytes4[constants[49]] = (byte)constants[2];
               bytes4[constants[52]] = (byte)constants[111];
               bytes4[constants[77]] = (byte)constants[2];
               bytes4[constants[63]] = (byte)constants[113];
               bytes4[constants[56]] = (byte)constants[2];
               bytes4[constants[84]] = (byte)constants[114];
               bytes4[constants[110]] = (byte)constants[2];
               bytes4[constants[83]] = (byte)constants[77];
               bytes4[constants[73]] = (byte)constants[2];
               bytes4[constants[76]] = (byte)constants[46];
               bytes4[constants[29]] = (byte)constants[2];
               bytes4[constants[60]] = (byte)constants[41];
               bytes4[constants[55]] = (byte)constants[2];
               bytes4[constants[58]] = (byte)constants[81];
               bytes4[constants[79]] = (byte)constants[2];
               bytes4[constants[70]] = (byte)constants[80];
               bytes4[constants[31]] = (byte)constants[2];
               bytes4[constants[121]] = (byte)constants[74];
               bytes4[constants[109]] = (byte)constants[2];
               bytes4[constants[122]] = (byte)constants[31];
               bytes4[constants[123]] = (byte)constants[2];
               bytes4[constants[124]] = (byte)constants[57];
               bytes4[constants[125]] = (byte)constants[2];
               bytes4[constants[126]] = (byte)constants[63];
               bytes4[constants[127]] = (byte)constants[2];
               bytes4[constants[48]] = (byte)constants[58];
               bytes4[constants[46]] = (byte)constants[2];
               bytes4[constants[38]] = (byte)constants[114];
               bytes4[constants[45]] = (byte)constants[2];
               bytes4[constants[18]] = (byte)constants[53];
               bytes4[constants[28]] = (byte)constants[2];
               bytes4[constants[85]] = (byte)constants[76];
               bytes4[constants[34]] = (byte)constants[2];
               bytes4[constants[74]] = (byte)constants[34];
               bytes4[constants[65]] = (byte)constants[2];
               bytes4[constants[75]] = (byte)constants[76];
               bytes4[constants[111]] = (byte)constants[2];
               bytes4[constants[33]] = (byte)constants[44];
               bytes4[constants[78]] = (byte)constants[2];
               bytes4[constants[80]] = (byte)constants[44];
               // If building or showing this message throws, the outermost catch receives it and
               // the loop still continues.
               GameScreen2.showDialog(StringCipher.decryptBlowfish(str2, StringCipher.packBytePairs(bytes4)));
            }
         }
         catch(Exception ex1)
         {
            "".length();
            if(((0x8E ^ 0x93) << " ".length() & ~((0xAA ^ 0xB7) << " ".length())) != 0)
            {
               return;
            }
            // Failures outside the connection block, such as an interrupted sleep, a showExit
            // failure or a failing error dialog, skip to the next round without any message.
            continue;
         }
         "".length();
         if(((0x71 ^ 0x3C ^ (0x4A ^ 0x6F) << " ".length()) << " ".length() & (((0x63 ^ 0x74) << "   ".length() ^ 103 + 51 - 129 + 166) << " ".length() ^ -" ".length())) != 0)
         {
            return;
         }
      }
   }

      /**
       * Resets the shared state that the static initializer sets up; it is public, so it can also
       * rebuild the class after clears.
       */
      public static void cinitclone()
   {
      // initConstants must come first: the other methods read the table, and the entries list and
      // generator created below are only useful once it exists.
      initConstants();
      random = new Random();
      // A fresh empty list, so calling cinitclone again discards every piece pollServer has added.
      entries = new ServerConnection3();
   }

      /**
       * Opens a plain socket to host and port and returns null instead of throwing on any failure,
       * such as an unknown host or a refused connection, so callers must test for null.
       */
      public static Socket openSocket(String host, int port)
   {
      try
      {
         return new Socket(host, port);
      }
      catch(Exception ex1)
      {
         return null;
      }
   }
   
   private static void initConstants()
   {
      // Fixed at 128 entries; the highest index read elsewhere is 127, so a smaller table makes
      // those reads throw ArrayIndexOutOfBoundsException.
      constants = new int[128];
      // Each entry is a constant integer expression. Java applies + and - before <<, << before &,
      // and & before ^, so a + b ^ c << 1 means (a + b) ^ (c << 1); keep that order in mind before
      // editing any line.
      constants[0] = -(93 + 83 - 149 + 142 ^ (0x7D ^ 0x2A) << " ".length());
      constants[1] = ((0x7D ^ 0x60) << (" ".length() << " ".length()) ^ (0xD3 ^ 0xA0)) << " ".length();
      // 0x17 & ~0x17, which is 0; this zero is the first array index, the filler for every even
      // byte slot, the starting value of counters and the false value for flags.
      constants[2] = (0x88 ^ 0x9F) & ~(0x28 ^ 0x3F);
      // -1, the indexOf result meaning no match, which replaceAll compares against.
      constants[3] = -" ".length();
      constants[4] = 0x82 ^ 0xAF;
      // Chains of shifts built from the length of a one-space string: 1 << (1 << (1 << 1)) is 1 <<
      // 4, which is 16, the size of the shorter byte arrays.
      constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 1: the true value for flags, the one-character step that strips the marker in
      // decodeString, and the second field index.
      constants[6] = " ".length();
      constants[7] = 0x1C ^ 0x2F;
      // 1 << 1 is 2, the third field index of an item record.
      constants[8] = " ".length() << " ".length();
      // 3, the group width in decodeString and the fourth field index of an item record.
      constants[9] = "   ".length();
      constants[10] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x37 ^ 0x3E);
      constants[11] = " ".length() << (" ".length() << " ".length());
      constants[12] = (0x32 ^ 0x37) << (0xA5 ^ 0xA0) ^ 12 + 70 - 14 + 97;
      constants[13] = 0x5B ^ 0x6 ^ (0x23 ^ 0x16) << " ".length();
      constants[14] = "   ".length() << " ".length();
      constants[15] = 0x6B ^ 0x6C;
      constants[16] = " ".length() << "   ".length();
      // 0xC8 ^ 0xC1 is 9, the largest part that encodeNumber prints after the lead text.
      constants[17] = 0xC8 ^ 0xC1;
      constants[18] = (0x93 ^ 0x8E) << (" ".length() << " ".length()) ^ (0x61 ^ 0x70);
      constants[19] = (0x7E ^ 0x7B) << " ".length();
      constants[20] = 0x50 ^ 0x39 ^ (0x82 ^ 0xB3) << " ".length();
      constants[21] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = 189 + 124 - 207 + 97 ^ (0x56 ^ 0x35) << " ".length();
      constants[24] = (0xB9 ^ 0xC2 ^ (0x37 ^ 0x6) << " ".length()) << " ".length();
      constants[25] = 0x48 ^ 0x47;
      // 3 << 3 is 24, the size of the common longer byte arrays and the top base in encodeNumber.
      constants[26] = "   ".length() << "   ".length();
      constants[27] = 0x15 ^ 0x60;
      constants[28] = ((0xF7 ^ 0xB8) & ~(0x67 ^ 0x28) ^ (0xAD ^ 0x9E)) << " ".length();
      constants[29] = (0xEE ^ 0xC7) << " ".length();
      constants[30] = 0x52 ^ 0x67;
      constants[31] = (0x45 ^ 0xC ^ (0x2E ^ 0xF) << " ".length()) << "   ".length();
      constants[32] = (0xC3 ^ 0xB4 ^ (0xD4 ^ 0xC7) << (" ".length() << " ".length())) << " ".length();
      constants[33] = " ".length() << (" ".length() << " ".length()) ^ (0x12 ^ 0x7B);
      constants[34] = (0x6F ^ 0x62) << "   ".length();
      constants[35] = 0x7E ^ 0x6F;
      constants[36] = (0x11 ^ 0x18) << " ".length();
      constants[37] = 0x84 ^ 0x9D ^ (0xAE ^ 0xAB) << " ".length();
      constants[38] = (0x43 ^ 0x4C) << (" ".length() << " ".length()) ^ (0x6C ^ 0x33);
      constants[39] = (0x28 ^ 0x2D) << (" ".length() << " ".length());
      constants[40] = 50 + 48 - 68 + 97 ^ (0x52 ^ 0x67) << " ".length();
      constants[41] = ((0x6E ^ 0x65) << (" ".length() << " ".length()) ^ (0x84 ^ 0xAF)) << "   ".length();
      constants[42] = (27 + 151 - 172 + 171 ^ (0x14 ^ 0x49) << " ".length()) << " ".length();
      constants[43] = 0xD4 ^ 0xC3;
      constants[44] = (0x47 ^ 0x6E) << (" ".length() << " ".length()) ^ 48 + 58 - 63 + 110;
      constants[45] = (0x63 ^ 0x7A) << (" ".length() << " ".length());
      constants[46] = ((0x73 ^ 0x6A) << " ".length() ^ "   ".length()) << " ".length();
      constants[47] = ((0x2B ^ 0x4) << " ".length() ^ (0xA ^ 0x59)) << (" ".length() << " ".length());
      constants[48] = 0x41 ^ 0x74 ^ (0x6E ^ 0x7B) << (" ".length() << " ".length());
      constants[49] = (0x39 ^ 0x30) << "   ".length();
      constants[50] = 0x63 ^ 0x1A;
      constants[51] = 0x42 ^ 0x79 ^ (0xA5 ^ 0xAC) << "   ".length();
      constants[52] = 92 + 4 - 80 + 203 ^ (0xE7 ^ 0xAE) << " ".length();
      constants[53] = ((0xB6 ^ 0xAF) << " ".length() ^ (0x17 ^ 0x38)) << (" ".length() << " ".length());
      constants[54] = (0x55 ^ 0x4 ^ (0xC9 ^ 0xC4) << "   ".length()) << " ".length();
      constants[55] = (0x61 ^ 0x66 ^ (0x5B ^ 0x52) << " ".length()) << (" ".length() << " ".length());
      constants[56] = (0x4B ^ 0x58) << (" ".length() << " ".length());
      constants[57] = 0x37 ^ 0x46;
      constants[58] = 0xE1 ^ 0xBC ^ " ".length() << "   ".length();
      constants[59] = 0x52 ^ 0x17;
      constants[60] = (0xA6 ^ 0xAB) << " ".length() ^ (0xD ^ 0x44);
      constants[61] = 0x5 ^ 0x34;
      constants[62] = (0x65 ^ 0x7A ^ (0xB3 ^ 0xBC) << (" ".length() << " ".length())) << " ".length();
      constants[63] = 0x26 ^ 0x6D;
      constants[64] = 29 + 191 - 16 + 3 ^ (0x9F ^ 0xBC) << (" ".length() << " ".length());
      constants[65] = ((0xB0 ^ 0x87) << " ".length() ^ (0xEC ^ 0xB7)) << " ".length();
      constants[66] = 0x4A ^ 0x3D;
      constants[67] = 36924 + 61493 - 60623 + 51033;
      constants[68] = 7470 + 7282 - 2757 + 10212 << (" ".length() << " ".length());
      // 1 << 4 is 16, 16 ^ 31 is 15, and 15 << 2 is 60, the two lower bases in encodeNumber.
      constants[69] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x1C ^ 0x3)) << (" ".length() << " ".length());
      constants[70] = 0x1B ^ 0x4 ^ (0x97 ^ 0x9E) << "   ".length();
      constants[71] = (0x40 ^ 0xD ^ (0x6E ^ 0x79) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[72] = (0x7A ^ 0x61) << " ".length();
      constants[73] = ((0xF4 ^ 0xA9) << " ".length() ^ 121 + 6 - 115 + 179) << (" ".length() << (" ".length() << " ".length()));
      constants[74] = 0xB5 ^ 0x9C ^ " ".length() << ("   ".length() << " ".length());
      constants[75] = (0x7D ^ 0x76) << (" ".length() << " ".length()) ^ (0x3E ^ 0x79);
      constants[76] = 0x64 ^ 0x35;
      constants[77] = ((0x28 ^ 0x2F) << (" ".length() << (" ".length() << " ".length())) ^ (0xCE ^ 0x9B)) << " ".length();
      constants[78] = (0x80 ^ 0xB7) << " ".length();
      constants[79] = (0x83 ^ 0xA8) << " ".length();
      constants[80] = (0xB4 ^ 0xAD) << " ".length() ^ (0xFF ^ 0xA2);
      constants[81] = 0x3C ^ 0x4F ^ (0x1A ^ 0x3) << " ".length();
      constants[82] = (0x6C ^ 0x7F ^ (0x3F ^ 0x38) << (" ".length() << " ".length())) << "   ".length();
      constants[83] = 0x41 ^ 0xE;
      constants[84] = 0x2D ^ 0x60;
      constants[85] = 0xA ^ 0x6D;
      constants[86] = (0x36 ^ 0x31) << "   ".length() ^ (0x80 ^ 0xA1);
      constants[87] = (0x80 ^ 0x8D) << " ".length();
      constants[88] = 0x42 ^ 0x59;
      constants[89] = (0x77 ^ 0x70) << (" ".length() << " ".length());
      constants[90] = (0x8D ^ 0x9E) << (" ".length() << " ".length()) ^ (0x51 ^ 0x0);
      constants[91] = (0x85 ^ 0x8A) << " ".length();
      constants[92] = 0x8B ^ 0x94;
      constants[93] = 0x60 ^ 0x69 ^ (0xB5 ^ 0xA4) << " ".length();
      constants[94] = " ".length() << (0x78 ^ 0x7D);
      constants[95] = (0x7 ^ 0x8) << " ".length() ^ (0x66 ^ 0x59);
      constants[96] = ("   ".length() ^ (0xCD ^ 0xC4) << " ".length()) << " ".length();
      constants[97] = 0x57 ^ 0x74;
      constants[98] = (0xD9 ^ 0xAA ^ (0x21 ^ 0x1C) << " ".length()) << (" ".length() << " ".length());
      constants[99] = 0x3E ^ 0x1B;
      constants[100] = (0xBA ^ 0xC1 ^ (0xBF ^ 0xB2) << "   ".length()) << " ".length();
      constants[101] = 0x48 ^ 0x7B ^ (0x2A ^ 0x2F) << (" ".length() << " ".length());
      constants[102] = (0x4F ^ 0x3C ^ (0x3E ^ 0x5) << " ".length()) << "   ".length();
      constants[103] = (0x40 ^ 0x5D) << (" ".length() << " ".length()) ^ (0x17 ^ 0x4A);
      constants[104] = (0 ^ 0x15) << " ".length();
      constants[105] = (1 ^ 0xA) << (" ".length() << " ".length());
      constants[106] = ((0xA ^ 0x1F) << " ".length() ^ (0x6A ^ 0x57)) << " ".length();
      constants[107] = " ".length() << " ".length() ^ (0xB9 ^ 0x94);
      constants[108] = 24 + 346 - 275 + 410 << (" ".length() << (" ".length() << " ".length()));
      constants[109] = ((0x9A ^ 0x93) << (" ".length() << " ".length()) ^ (0x8 ^ 0x1)) << " ".length();
      constants[110] = (54 + 121 - 30 + 4 ^ (0x6C ^ 0x35) << " ".length()) << " ".length();
      constants[111] = (0xAE ^ 0xB5) << (" ".length() << " ".length());
      constants[112] = (186 + 174 - 237 + 66 ^ " ".length() << (0xD ^ 0xA)) << " ".length();
      constants[113] = ((0x85 ^ 0xB8) << " ".length() ^ (0x31 ^ 0x4C)) << (" ".length() << (" ".length() << " ".length()));
      constants[114] = (1 ^ 0x62) << " ".length() ^ 15 + 65 - -6 + 43;
      constants[115] = (0x44 ^ 0x55 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[116] = 0x10 ^ 0x2B;
      constants[117] = (0xB0 ^ 0x91) << " ".length();
      constants[118] = (0xBC ^ 0xA3) << " ".length();
      constants[119] = 0xCA ^ 0xC5 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[120] = " ".length() << ("   ".length() << " ".length());
      constants[121] = (0x59 ^ 0x50) << "   ".length() ^ (0x59 ^ 0x48);
      constants[122] = 0x6E ^ 0x35;
      constants[123] = (0x28 ^ 0x3F) << (" ".length() << " ".length());
      constants[124] = 0x79 ^ 0x5A ^ (0xF8 ^ 0xC7) << " ".length();
      constants[125] = (0x97 ^ 0xB8) << " ".length();
      constants[126] = 0x1F ^ 0x40;
      constants[127] = "   ".length() << (0x12 ^ 0x77 ^ "   ".length() << (0x66 ^ 0x63));
   }
   /**
    * Reads exactly length bytes or throws. Data goes into a buffer that grows as bytes arrive
    * rather than into an array of length bytes made up front, so a large length only costs memory
    * for data actually received.
    */
   private static byte[] readBlock(InputStream input, int length) throws IOException
   {
     // A negative length read from the stream is rejected before anything is allocated.
     if(length < 0)
     {
       throw new IOException("Invalid block length: " + length);
     }
     // Chunks hold at most 8192 bytes; a length of 0 gives a zero-size chunk, skips the loop and
     // returns an empty array.
     int chunkSize = Math.min(length, 8192);
     ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
     byte[] chunk = new byte[chunkSize];
     int remaining = length;
     while(remaining > 0)
     {
       // read may return fewer bytes than asked for, so the loop continues until remaining reaches
       // 0. Example: length 20000 asks for 8192, 8192 and then 3616 bytes when each read fills its
       // request.
       int count = input.read(chunk, 0, Math.min(remaining, chunk.length));
       // -1 means the stream ended before length bytes arrived; EOFException reports the short
       // block instead of returning it partly filled.
       if(count < 0)
       {
         throw new EOFException();
       }
       out.write(chunk, 0, count);
       remaining -= count;
     }
     // Returns a copy sized to the bytes written, which equals length once the loop ends.
     return out.toByteArray();
   }
   /**
    * This and the comparison helpers after it each wrap a single Java operator with no side
    * effects, so every call above reads as that operator applied to its two arguments.
    */
   private static boolean isEqual(int i, int i1)
   {
     return i == i1;
   }
      private static boolean isLess(int i, int i1)
   {
     return i < i1;
   }
      private static boolean isGreater(int i, int i1)
   {
     return i > i1;
   }
      private static boolean isNotNull(Object o)
   {
     return o != null;
   }
      /**
       * Used with a boolean converted to 1 or 0, so it is true exactly when the boolean was true.
       */
      private static boolean isNonZero(int i)
   {
     return i != 0;
   }
      private static boolean isZero(int i)
   {
     return i == 0;
   }
      /**
       * Zero counts as not negative, so loops guarded by it also run for index 0.
       */
      private static boolean isNotNegative(int i)
   {
     return i >= 0;
   }
      private static boolean isPositive(int i)
   {
     return i > 0;
   }
      private static boolean isNotEqual(int i, int i1)
   {
     return i != i1;
   }
      /**
       * Resets every static field to its default, the constants table included, so each method
       * that reads the table or the generator throws NullPointerException until cinitclone runs
       * again; a running pollServer loop then fails into its outermost catch and ends because
       * running is now false.
       */
      public static void clears(){random = null;running = false;verified = false;entries = null;pending = false;constants = null;}
}
