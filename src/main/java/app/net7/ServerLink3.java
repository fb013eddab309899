/*
 * Shared static helpers and state for a networked MIDP client. Every method reads the integer
 * table built by initConstants, which the static initializer fills before anything else runs;
 * clears nulls it again. Small utilities read length-prefixed byte arrays, replace and split text,
 * group characters with separators, format a seconds count and show a two-button dialog.
 * runConnectionLoop polls a server: it sends a handshake while unauthenticated, compares the first
 * reply line with an expected status, then parses the reply into MidletApp arrays,
 * MainCanvas.lines4 and messages before clearing running. Every protocol string and user-facing
 * text is rebuilt at run time from key and data byte arrays through StringDecoder.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Random;

/**
 * Only static members, so every field is shared by all callers and threads. Nothing here
 * synchronizes, so running, authenticated and needsRefresh are read and written without locking.
 */
public final class ServerLink3 {
   /**
    * Created in cinitclone and set to null by clears; nextRandom throws NullPointerException if
    * called between clears and a new cinitclone.
    */
   private static Random random;
   /**
    * runConnectionLoop keeps iterating while this is true. Inside this class it becomes false only
    * after a reply has been applied, or when clears runs.
    */
   public static boolean running;
   /**
    * Reassigned on every pass from the status line. While it is false, each new connection starts
    * by sending ChatScreen.handshake before the status line is read.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed message items of a successful reply. It is created empty in cinitclone
    * and is never emptied here, so any later successful reply adds to the earlier items.
    */
   public static MessageList messages;
   /**
    * While false, each loop pass calls GameScreen.showInfo before sleeping. It becomes true as
    * soon as a handshake has been written, which stops those calls on the following passes.
    */
   public static boolean needsRefresh;
   /**
    * Table of 128 ints read by almost every statement: as array lengths, array indexes, loop
    * bounds, divisors, byte values and boolean flags via != 0. It must be filled before any other
    * method runs.
    */
   private static int[] constants;

   static {
      // cinitclone runs in the same static block, right after this call, so constants, random and
      // messages exist before any static method of this class can be entered.
      Static.regClass(25);
      cinitclone();
   }

   /**
    * Returns a value from 0 up to but not including bound, taken from the shared Random;
    * Random.nextInt throws IllegalArgumentException unless bound is positive.
    */
   public static int nextRandom(int bound) {
      return random.nextInt(bound);
   }

   public static int randomInRange(int min, int max) {
      return constants[0] + random.nextInt(constants[1]);
   }

   /**
    * Reads a four-byte big-endian length with readInt, then blocks until exactly that many bytes
    * have arrived. End of stream, a negative length or any other failure is printed and turns into
    * null, so callers must check the result.
    */
   public static byte[] readSizedBytes(Session2 session) {
      try {
         // A negative length makes this allocation throw NegativeArraySizeException, which the
         // catch below turns into null like any I/O failure.
         byte[] data = new byte[session.getInputStream().readInt()];
         session.getInputStream().readFully(data);
         return data;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Same length-then-payload read as readSizedBytes, with the same null-on-failure contract; a
    * caller may use either one interchangeably.
    */
   public static byte[] readSizedBytesCopy(Session2 session) {
      try {
         byte[] data = new byte[session.getInputStream().readInt()];
         session.getInputStream().readFully(data);
         return data;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Same framing, read straight from a DataInputStream. Example: the bytes 00 00 00 03 61 62 63
    * give a three-byte array holding 61 62 63; after a short stream, null is returned and the
    * bytes read so far are lost.
    */
   public static byte[] readSizedBytesFrom(DataInputStream stream) {
      try {
         byte[] data = new byte[stream.readInt()];
         // readFully loops until the array is full, so a slow stream is waited for; only end of
         // stream ends it early, with EOFException.
         stream.readFully(data);
         return data;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Copies text into a buffer piece by piece: each pass appends the part before the next match
    * plus replacement, then drops everything through the end of that match. Example: text "a-b-c",
    * target "-", replacement "+" appends "a+", then "b+", then the tail "c", giving "a+b+c".
    * target must not be empty: an empty target matches at the start each time and the remaining
    * text never shrinks.
    */
   public static String replaceAllOccurrences(String text, String target, String replacement) {
      StringBuffer buffer = new StringBuffer();

      // The loop variable is assigned inside the condition, so its starting value is never read;
      // the loop stops when indexOf returns constants[3], the -1 that means no further match.
      for(int index = constants[2]; isNotEqual(index = text.indexOf(target), constants[3]); text = text.substring(index + target.length())) {
         buffer.append(text.substring(constants[2], index) + replacement);
      }

      // Whatever is left after the last match, or the whole input when nothing matched, is added
      // unchanged.
      buffer.append(text);
      return buffer.toString();
   }

   // Walks the text from the right and inserts a decoded separator after every third character; a leading '-' becomes a decoded prefix.
   public static String decodeString(String text) {
      String digits = "";
      String prefix = "";
      // An empty input returns at once, which also keeps the charAt call below from throwing
      // StringIndexOutOfBoundsException.
      if (isNonZero(text.equals("") ? 1 : 0)) {
         return digits;
      } else {
         // Only the first character is tested against constants[4]; when it matches, a decoded
         // prefix is built and that character is removed before grouping, so it is never counted
         // among the grouped characters.
         if (isEqual(text.charAt(constants[2]), constants[4])) {
            // The key is rebuilt on every call: a constants[5]-long array whose assignments
            // alternate between constants[2] and a data byte, turned into a String by
            // StringDecoder.decodeBytes.
            byte[] keyBytes = new byte[constants[5]];
            keyBytes[constants[2]] = (byte)constants[2];
            keyBytes[constants[6]] = (byte)constants[7];
            keyBytes[constants[8]] = (byte)constants[2];
            keyBytes[constants[9]] = (byte)constants[10];
            keyBytes[constants[11]] = (byte)constants[2];
            keyBytes[constants[12]] = (byte)constants[13];
            keyBytes[constants[14]] = (byte)constants[2];
            keyBytes[constants[15]] = (byte)constants[7];
            keyBytes[constants[16]] = (byte)constants[2];
            keyBytes[constants[17]] = (byte)constants[18];
            keyBytes[constants[19]] = (byte)constants[2];
            keyBytes[constants[20]] = (byte)constants[21];
            keyBytes[constants[22]] = (byte)constants[2];
            keyBytes[constants[23]] = (byte)constants[24];
            keyBytes[constants[1]] = (byte)constants[2];
            keyBytes[constants[25]] = (byte)constants[24];
            String key = StringDecoder.decodeBytes(keyBytes);
            // The data array is built the same way but constants[26] long; StringDecoder.decode
            // combines the decoded key and data strings into the prefix text.
            byte[] dataBytes = new byte[constants[26]];
            dataBytes[constants[2]] = (byte)constants[2];
            dataBytes[constants[6]] = (byte)constants[27];
            dataBytes[constants[8]] = (byte)constants[2];
            dataBytes[constants[9]] = (byte)constants[28];
            dataBytes[constants[11]] = (byte)constants[2];
            dataBytes[constants[12]] = (byte)constants[29];
            dataBytes[constants[14]] = (byte)constants[2];
            dataBytes[constants[15]] = (byte)constants[30];
            dataBytes[constants[16]] = (byte)constants[2];
            dataBytes[constants[17]] = (byte)constants[31];
            dataBytes[constants[19]] = (byte)constants[2];
            dataBytes[constants[20]] = (byte)constants[32];
            dataBytes[constants[22]] = (byte)constants[2];
            dataBytes[constants[23]] = (byte)constants[33];
            dataBytes[constants[1]] = (byte)constants[2];
            dataBytes[constants[25]] = (byte)constants[34];
            dataBytes[constants[5]] = (byte)constants[2];
            dataBytes[constants[35]] = (byte)constants[31];
            dataBytes[constants[36]] = (byte)constants[2];
            dataBytes[constants[37]] = (byte)constants[38];
            dataBytes[constants[39]] = (byte)constants[2];
            dataBytes[constants[40]] = (byte)constants[41];
            dataBytes[constants[42]] = (byte)constants[2];
            dataBytes[constants[43]] = (byte)constants[44];
            prefix = StringDecoder.decode(key, StringDecoder.decodeBytes(dataBytes));
            // Drops the tested first character so the loop below groups only what follows it.
            text = text.substring(constants[6]);
         }

         // Walks from the last character to the first, prepending to digits, so the output is
         // built right to left and keeps the input order.
         for(int i = text.length() - constants[6]; isNonNegative(i); --i) {
            // text.length() - 1 - i is the distance from the right end; a separator follows each
            // character whose distance is a positive multiple of constants[9], which is three.
            // Example: "1234567" gives 1, separator, 234, separator, 567.
            if (isZero((text.length() - constants[6] - i) % constants[9]) && isPositive(text.length() - constants[6] - i)) {
               // The character goes first and the decoded separator after it, so the separator
               // sits between this character and the group already built to its right.
               StringBuilder builder = new StringBuilder().append(text.charAt(i));
               byte[] keyBytes = new byte[constants[5]];
               keyBytes[constants[2]] = (byte)constants[2];
               keyBytes[constants[6]] = (byte)constants[38];
               keyBytes[constants[8]] = (byte)constants[2];
               keyBytes[constants[9]] = (byte)constants[45];
               keyBytes[constants[11]] = (byte)constants[2];
               keyBytes[constants[12]] = (byte)constants[46];
               keyBytes[constants[14]] = (byte)constants[2];
               keyBytes[constants[15]] = (byte)constants[47];
               keyBytes[constants[16]] = (byte)constants[2];
               keyBytes[constants[17]] = (byte)constants[18];
               keyBytes[constants[19]] = (byte)constants[2];
               keyBytes[constants[20]] = (byte)constants[18];
               keyBytes[constants[22]] = (byte)constants[2];
               keyBytes[constants[23]] = (byte)constants[24];
               keyBytes[constants[1]] = (byte)constants[2];
               keyBytes[constants[25]] = (byte)constants[48];
               String key = StringDecoder.decodeBytes(keyBytes);
               byte[] dataBytes = new byte[constants[26]];
               dataBytes[constants[2]] = (byte)constants[2];
               dataBytes[constants[6]] = (byte)constants[49];
               dataBytes[constants[8]] = (byte)constants[2];
               dataBytes[constants[9]] = (byte)constants[50];
               dataBytes[constants[11]] = (byte)constants[2];
               dataBytes[constants[12]] = (byte)constants[51];
               dataBytes[constants[14]] = (byte)constants[2];
               dataBytes[constants[15]] = (byte)constants[52];
               dataBytes[constants[16]] = (byte)constants[2];
               dataBytes[constants[17]] = (byte)constants[28];
               dataBytes[constants[19]] = (byte)constants[2];
               dataBytes[constants[20]] = (byte)constants[53];
               dataBytes[constants[22]] = (byte)constants[2];
               dataBytes[constants[23]] = (byte)constants[54];
               dataBytes[constants[1]] = (byte)constants[2];
               dataBytes[constants[25]] = (byte)constants[55];
               dataBytes[constants[5]] = (byte)constants[2];
               dataBytes[constants[35]] = (byte)constants[56];
               dataBytes[constants[36]] = (byte)constants[2];
               dataBytes[constants[37]] = (byte)constants[57];
               dataBytes[constants[39]] = (byte)constants[2];
               dataBytes[constants[40]] = (byte)constants[58];
               dataBytes[constants[42]] = (byte)constants[2];
               dataBytes[constants[43]] = (byte)constants[44];
               // The key and data for the separator are rebuilt on each grouping step, so the
               // decode cost grows with the number of groups.
               digits = builder.append(StringDecoder.decode(key, StringDecoder.decodeBytes(dataBytes))).append(digits).toString();
            } else {
               // Characters not at a group boundary are prepended with no separator.
               digits = text.charAt(i) + digits;
            }
         }

         // The prefix is empty unless the first-character test matched, so unmarked input comes
         // back as only the grouped characters.
         return prefix + digits;
      }
   }

   /**
    * Builds the message as a decoded text followed by value in decimal, then opens an Alert titled
    * title with two buttons. Both buttons have empty labels, target GameScreen.getInstance() and
    * carry constants[67] and constants[68] as their second argument.
    */
   public static void showDialog(String title, short value) {
      StringBuilder builder = new StringBuilder();
      // Key and data arrays for the message text are rebuilt each call, in the same alternating
      // layout used everywhere in this class.
      byte[] keyBytes = new byte[constants[5]];
      keyBytes[constants[2]] = (byte)constants[2];
      keyBytes[constants[6]] = (byte)constants[18];
      keyBytes[constants[8]] = (byte)constants[2];
      keyBytes[constants[9]] = (byte)constants[30];
      keyBytes[constants[11]] = (byte)constants[2];
      keyBytes[constants[12]] = (byte)constants[13];
      keyBytes[constants[14]] = (byte)constants[2];
      keyBytes[constants[15]] = (byte)constants[41];
      keyBytes[constants[16]] = (byte)constants[2];
      keyBytes[constants[17]] = (byte)constants[13];
      keyBytes[constants[19]] = (byte)constants[2];
      keyBytes[constants[20]] = (byte)constants[21];
      keyBytes[constants[22]] = (byte)constants[2];
      keyBytes[constants[23]] = (byte)constants[41];
      keyBytes[constants[1]] = (byte)constants[2];
      keyBytes[constants[25]] = (byte)constants[24];
      String key = StringDecoder.decodeBytes(keyBytes);
      byte[] dataBytes = new byte[constants[26]];
      dataBytes[constants[2]] = (byte)constants[2];
      dataBytes[constants[6]] = (byte)constants[59];
      dataBytes[constants[8]] = (byte)constants[2];
      dataBytes[constants[9]] = (byte)constants[60];
      dataBytes[constants[11]] = (byte)constants[2];
      dataBytes[constants[12]] = (byte)constants[61];
      dataBytes[constants[14]] = (byte)constants[2];
      dataBytes[constants[15]] = (byte)constants[54];
      dataBytes[constants[16]] = (byte)constants[2];
      dataBytes[constants[17]] = (byte)constants[62];
      dataBytes[constants[19]] = (byte)constants[2];
      dataBytes[constants[20]] = (byte)constants[63];
      dataBytes[constants[22]] = (byte)constants[2];
      dataBytes[constants[23]] = (byte)constants[64];
      dataBytes[constants[1]] = (byte)constants[2];
      dataBytes[constants[25]] = (byte)constants[46];
      dataBytes[constants[5]] = (byte)constants[2];
      dataBytes[constants[35]] = (byte)constants[10];
      dataBytes[constants[36]] = (byte)constants[2];
      dataBytes[constants[37]] = (byte)constants[65];
      dataBytes[constants[39]] = (byte)constants[2];
      dataBytes[constants[40]] = (byte)constants[66];
      dataBytes[constants[42]] = (byte)constants[2];
      dataBytes[constants[43]] = (byte)constants[44];
      // A short is appended as a signed decimal, so a negative value shows with a minus sign.
      Alert.launch(title, builder.append(StringDecoder.decode(key, StringDecoder.decodeBytes(dataBytes))).append(value).toString(), new Button("", GameScreen.getInstance(), constants[67], null), new Button("", GameScreen.getInstance(), constants[68], null));
   }

   /**
    * Hands url to the platform through platformRequest, then always calls notifyDestroyed. Because
    * that call sits in finally, the application is told to end whether the request succeeded or
    * threw; the boolean that platformRequest returns is ignored.
    */
   public static void openUrl(String url) {
      try {
         MidletApp.instance.platformRequest(url);
      } catch (Exception e) {
         // A failed request is only printed; the finally block below still runs.
         e.printStackTrace();
      } finally {
         MidletApp.instance.notifyDestroyed();
      }

   }

   // Splits the value by 60, 60 and 24 and formats the two largest non-zero parts.
   public static String formatNumber(int seconds) {
      int minutes = constants[2];
      // Division runs only when the value reaches constants[69], so smaller values stay in seconds
      // and minutes remains constants[2].
      if (!isLess(seconds, constants[69])) {
         minutes = seconds / constants[69];
         seconds %= constants[69];
      }

      int hours = constants[2];
      if (!isLess(minutes, constants[69])) {
         hours = minutes / constants[69];
         minutes %= constants[69];
      }

      int days = constants[2];
      // constants[26] is both the hours divisor and the length of most data arrays in this class,
      // so changing that entry changes both uses.
      if (!isLess(hours, constants[26])) {
         days = hours / constants[26];
         hours %= constants[26];
      }

      String text = "";
      String result;
      // With any days, the result holds only days and hours, each followed by its decoded unit
      // text; minutes and seconds are not shown.
      if (isPositive(days)) {
         String withDays = text + days;
         StringBuilder builder = new StringBuilder().append(withDays);
         // Key and data for the day unit text, rebuilt each call like every decoded string in this
         // class.
         byte[] keyBytes = new byte[constants[5]];
         keyBytes[constants[2]] = (byte)constants[2];
         keyBytes[constants[6]] = (byte)constants[61];
         keyBytes[constants[8]] = (byte)constants[2];
         keyBytes[constants[9]] = (byte)constants[41];
         keyBytes[constants[11]] = (byte)constants[2];
         keyBytes[constants[12]] = (byte)constants[48];
         keyBytes[constants[14]] = (byte)constants[2];
         keyBytes[constants[15]] = (byte)constants[38];
         keyBytes[constants[16]] = (byte)constants[2];
         keyBytes[constants[17]] = (byte)constants[7];
         keyBytes[constants[19]] = (byte)constants[2];
         keyBytes[constants[20]] = (byte)constants[18];
         keyBytes[constants[22]] = (byte)constants[2];
         keyBytes[constants[23]] = (byte)constants[13];
         keyBytes[constants[1]] = (byte)constants[2];
         keyBytes[constants[25]] = (byte)constants[7];
         String key = StringDecoder.decodeBytes(keyBytes);
         byte[] dataBytes = new byte[constants[26]];
         dataBytes[constants[2]] = (byte)constants[2];
         dataBytes[constants[6]] = (byte)constants[70];
         dataBytes[constants[8]] = (byte)constants[2];
         dataBytes[constants[9]] = (byte)constants[53];
         dataBytes[constants[11]] = (byte)constants[2];
         dataBytes[constants[12]] = (byte)constants[57];
         dataBytes[constants[14]] = (byte)constants[2];
         dataBytes[constants[15]] = (byte)constants[34];
         dataBytes[constants[16]] = (byte)constants[2];
         dataBytes[constants[17]] = (byte)constants[7];
         dataBytes[constants[19]] = (byte)constants[2];
         dataBytes[constants[20]] = (byte)constants[64];
         dataBytes[constants[22]] = (byte)constants[2];
         dataBytes[constants[23]] = (byte)constants[71];
         dataBytes[constants[1]] = (byte)constants[2];
         dataBytes[constants[25]] = (byte)constants[10];
         dataBytes[constants[5]] = (byte)constants[2];
         dataBytes[constants[35]] = (byte)constants[29];
         dataBytes[constants[36]] = (byte)constants[2];
         dataBytes[constants[37]] = (byte)constants[33];
         dataBytes[constants[39]] = (byte)constants[2];
         dataBytes[constants[40]] = (byte)constants[21];
         dataBytes[constants[42]] = (byte)constants[2];
         dataBytes[constants[43]] = (byte)constants[44];
         String withDayUnit = builder.append(StringDecoder.decode(key, StringDecoder.decodeBytes(dataBytes))).toString();
         // hours is appended right after the day unit even when it is zero, so a day count is
         // always followed by an hours figure.
         StringBuilder hoursBuilder = new StringBuilder().append(withDayUnit).append(hours);
         keyBytes = new byte[constants[5]];
         keyBytes[constants[2]] = (byte)constants[2];
         keyBytes[constants[6]] = (byte)constants[48];
         keyBytes[constants[8]] = (byte)constants[2];
         keyBytes[constants[9]] = (byte)constants[48];
         keyBytes[constants[11]] = (byte)constants[2];
         keyBytes[constants[12]] = (byte)constants[48];
         keyBytes[constants[14]] = (byte)constants[2];
         keyBytes[constants[15]] = (byte)constants[10];
         keyBytes[constants[16]] = (byte)constants[2];
         keyBytes[constants[17]] = (byte)constants[47];
         keyBytes[constants[19]] = (byte)constants[2];
         keyBytes[constants[20]] = (byte)constants[21];
         keyBytes[constants[22]] = (byte)constants[2];
         keyBytes[constants[23]] = (byte)constants[24];
         keyBytes[constants[1]] = (byte)constants[2];
         keyBytes[constants[25]] = (byte)constants[72];
         key = StringDecoder.decodeBytes(keyBytes);
         dataBytes = new byte[constants[26]];
         dataBytes[constants[2]] = (byte)constants[2];
         dataBytes[constants[6]] = (byte)constants[73];
         dataBytes[constants[8]] = (byte)constants[2];
         dataBytes[constants[9]] = (byte)constants[38];
         dataBytes[constants[11]] = (byte)constants[2];
         dataBytes[constants[12]] = (byte)constants[71];
         dataBytes[constants[14]] = (byte)constants[2];
         dataBytes[constants[15]] = (byte)constants[74];
         dataBytes[constants[16]] = (byte)constants[2];
         dataBytes[constants[17]] = (byte)constants[13];
         dataBytes[constants[19]] = (byte)constants[2];
         dataBytes[constants[20]] = (byte)constants[46];
         dataBytes[constants[22]] = (byte)constants[2];
         dataBytes[constants[23]] = (byte)constants[24];
         dataBytes[constants[1]] = (byte)constants[2];
         dataBytes[constants[25]] = (byte)constants[7];
         dataBytes[constants[5]] = (byte)constants[2];
         dataBytes[constants[35]] = (byte)constants[27];
         dataBytes[constants[36]] = (byte)constants[2];
         dataBytes[constants[37]] = (byte)constants[75];
         dataBytes[constants[39]] = (byte)constants[2];
         dataBytes[constants[40]] = (byte)constants[51];
         dataBytes[constants[42]] = (byte)constants[2];
         dataBytes[constants[43]] = (byte)constants[44];
         result = hoursBuilder.append(StringDecoder.decode(key, StringDecoder.decodeBytes(dataBytes))).toString();
      } else if (isPositive(hours)) {
         String withHours = text + hours;
         StringBuilder builder = new StringBuilder().append(withHours);
         // These two arrays are the same as the hour-unit arrays in the days branch, so both
         // branches show the same hour unit text.
         byte[] keyBytes = new byte[constants[5]];
         keyBytes[constants[2]] = (byte)constants[2];
         keyBytes[constants[6]] = (byte)constants[48];
         keyBytes[constants[8]] = (byte)constants[2];
         keyBytes[constants[9]] = (byte)constants[48];
         keyBytes[constants[11]] = (byte)constants[2];
         keyBytes[constants[12]] = (byte)constants[48];
         keyBytes[constants[14]] = (byte)constants[2];
         keyBytes[constants[15]] = (byte)constants[10];
         keyBytes[constants[16]] = (byte)constants[2];
         keyBytes[constants[17]] = (byte)constants[47];
         keyBytes[constants[19]] = (byte)constants[2];
         keyBytes[constants[20]] = (byte)constants[21];
         keyBytes[constants[22]] = (byte)constants[2];
         keyBytes[constants[23]] = (byte)constants[24];
         keyBytes[constants[1]] = (byte)constants[2];
         keyBytes[constants[25]] = (byte)constants[72];
         String key = StringDecoder.decodeBytes(keyBytes);
         byte[] dataBytes = new byte[constants[26]];
         dataBytes[constants[2]] = (byte)constants[2];
         dataBytes[constants[6]] = (byte)constants[73];
         dataBytes[constants[8]] = (byte)constants[2];
         dataBytes[constants[9]] = (byte)constants[38];
         dataBytes[constants[11]] = (byte)constants[2];
         dataBytes[constants[12]] = (byte)constants[71];
         dataBytes[constants[14]] = (byte)constants[2];
         dataBytes[constants[15]] = (byte)constants[74];
         dataBytes[constants[16]] = (byte)constants[2];
         dataBytes[constants[17]] = (byte)constants[13];
         dataBytes[constants[19]] = (byte)constants[2];
         dataBytes[constants[20]] = (byte)constants[46];
         dataBytes[constants[22]] = (byte)constants[2];
         dataBytes[constants[23]] = (byte)constants[24];
         dataBytes[constants[1]] = (byte)constants[2];
         dataBytes[constants[25]] = (byte)constants[7];
         dataBytes[constants[5]] = (byte)constants[2];
         dataBytes[constants[35]] = (byte)constants[27];
         dataBytes[constants[36]] = (byte)constants[2];
         dataBytes[constants[37]] = (byte)constants[75];
         dataBytes[constants[39]] = (byte)constants[2];
         dataBytes[constants[40]] = (byte)constants[51];
         dataBytes[constants[42]] = (byte)constants[2];
         dataBytes[constants[43]] = (byte)constants[44];
         // The key for the minute unit differs from the one used later in the last branch, so the
         // two minute labels may differ.
         String withHourUnit = builder.append(StringDecoder.decode(key, StringDecoder.decodeBytes(dataBytes))).toString();
         StringBuilder minutesBuilder = new StringBuilder().append(withHourUnit).append(minutes);
         keyBytes = new byte[constants[5]];
         keyBytes[constants[2]] = (byte)constants[2];
         keyBytes[constants[6]] = (byte)constants[24];
         keyBytes[constants[8]] = (byte)constants[2];
         keyBytes[constants[9]] = (byte)constants[72];
         keyBytes[constants[11]] = (byte)constants[2];
         keyBytes[constants[12]] = (byte)constants[30];
         keyBytes[constants[14]] = (byte)constants[2];
         keyBytes[constants[15]] = (byte)constants[28];
         keyBytes[constants[16]] = (byte)constants[2];
         keyBytes[constants[17]] = (byte)constants[45];
         keyBytes[constants[19]] = (byte)constants[2];
         keyBytes[constants[20]] = (byte)constants[48];
         keyBytes[constants[22]] = (byte)constants[2];
         keyBytes[constants[23]] = (byte)constants[61];
         keyBytes[constants[1]] = (byte)constants[2];
         keyBytes[constants[25]] = (byte)constants[13];
         key = StringDecoder.decodeBytes(keyBytes);
         dataBytes = new byte[constants[26]];
         dataBytes[constants[2]] = (byte)constants[2];
         dataBytes[constants[6]] = (byte)constants[75];
         dataBytes[constants[8]] = (byte)constants[2];
         dataBytes[constants[9]] = (byte)constants[57];
         dataBytes[constants[11]] = (byte)constants[2];
         dataBytes[constants[12]] = (byte)constants[76];
         dataBytes[constants[14]] = (byte)constants[2];
         dataBytes[constants[15]] = (byte)constants[52];
         dataBytes[constants[16]] = (byte)constants[2];
         dataBytes[constants[17]] = (byte)constants[77];
         dataBytes[constants[19]] = (byte)constants[2];
         dataBytes[constants[20]] = (byte)constants[66];
         dataBytes[constants[22]] = (byte)constants[2];
         dataBytes[constants[23]] = (byte)constants[54];
         dataBytes[constants[1]] = (byte)constants[2];
         dataBytes[constants[25]] = (byte)constants[75];
         dataBytes[constants[5]] = (byte)constants[2];
         dataBytes[constants[35]] = (byte)constants[31];
         dataBytes[constants[36]] = (byte)constants[2];
         dataBytes[constants[37]] = (byte)constants[18];
         dataBytes[constants[39]] = (byte)constants[2];
         dataBytes[constants[40]] = (byte)constants[21];
         dataBytes[constants[42]] = (byte)constants[2];
         dataBytes[constants[43]] = (byte)constants[44];
         result = minutesBuilder.append(StringDecoder.decode(key, StringDecoder.decodeBytes(dataBytes))).toString();
      } else {
         String withMinutes;
         // Values above constants[17] are appended as they are; smaller ones, zero and negatives
         // included, get a decoded text put in front first.
         if (isGreater(minutes, constants[17])) {
            withMinutes = text + minutes;
         } else {
            StringBuilder padBuilder = new StringBuilder().append(text);
            // The padding key and data here are the same as those used for the seconds below, so
            // both fields are padded the same way.
            byte[] padKeyBytes = new byte[constants[5]];
            padKeyBytes[constants[2]] = (byte)constants[2];
            padKeyBytes[constants[6]] = (byte)constants[30];
            padKeyBytes[constants[8]] = (byte)constants[2];
            padKeyBytes[constants[9]] = (byte)constants[28];
            padKeyBytes[constants[11]] = (byte)constants[2];
            padKeyBytes[constants[12]] = (byte)constants[18];
            padKeyBytes[constants[14]] = (byte)constants[2];
            padKeyBytes[constants[15]] = (byte)constants[38];
            padKeyBytes[constants[16]] = (byte)constants[2];
            padKeyBytes[constants[17]] = (byte)constants[18];
            padKeyBytes[constants[19]] = (byte)constants[2];
            padKeyBytes[constants[20]] = (byte)constants[46];
            padKeyBytes[constants[22]] = (byte)constants[2];
            padKeyBytes[constants[23]] = (byte)constants[72];
            padKeyBytes[constants[1]] = (byte)constants[2];
            padKeyBytes[constants[25]] = (byte)constants[72];
            String padKey = StringDecoder.decodeBytes(padKeyBytes);
            byte[] padDataBytes = new byte[constants[26]];
            padDataBytes[constants[2]] = (byte)constants[2];
            padDataBytes[constants[6]] = (byte)constants[41];
            padDataBytes[constants[8]] = (byte)constants[2];
            padDataBytes[constants[9]] = (byte)constants[78];
            padDataBytes[constants[11]] = (byte)constants[2];
            padDataBytes[constants[12]] = (byte)constants[79];
            padDataBytes[constants[14]] = (byte)constants[2];
            padDataBytes[constants[15]] = (byte)constants[59];
            padDataBytes[constants[16]] = (byte)constants[2];
            padDataBytes[constants[17]] = (byte)constants[80];
            padDataBytes[constants[19]] = (byte)constants[2];
            padDataBytes[constants[20]] = (byte)constants[74];
            padDataBytes[constants[22]] = (byte)constants[2];
            padDataBytes[constants[23]] = (byte)constants[60];
            padDataBytes[constants[1]] = (byte)constants[2];
            padDataBytes[constants[25]] = (byte)constants[59];
            padDataBytes[constants[5]] = (byte)constants[2];
            padDataBytes[constants[35]] = (byte)constants[10];
            padDataBytes[constants[36]] = (byte)constants[2];
            padDataBytes[constants[37]] = (byte)constants[34];
            padDataBytes[constants[39]] = (byte)constants[2];
            padDataBytes[constants[40]] = (byte)constants[52];
            padDataBytes[constants[42]] = (byte)constants[2];
            padDataBytes[constants[43]] = (byte)constants[44];
            withMinutes = padBuilder.append(StringDecoder.decode(padKey, StringDecoder.decodeBytes(padDataBytes))).append(minutes).toString();
         }

         // Separator key and data between minutes and seconds; the same arrays split each server
         // entry into fields in runConnectionLoop.
         StringBuilder builder = new StringBuilder().append(withMinutes);
         byte[] keyBytes = new byte[constants[5]];
         keyBytes[constants[2]] = (byte)constants[2];
         keyBytes[constants[6]] = (byte)constants[18];
         keyBytes[constants[8]] = (byte)constants[2];
         keyBytes[constants[9]] = (byte)constants[13];
         keyBytes[constants[11]] = (byte)constants[2];
         keyBytes[constants[12]] = (byte)constants[48];
         keyBytes[constants[14]] = (byte)constants[2];
         keyBytes[constants[15]] = (byte)constants[38];
         keyBytes[constants[16]] = (byte)constants[2];
         keyBytes[constants[17]] = (byte)constants[21];
         keyBytes[constants[19]] = (byte)constants[2];
         keyBytes[constants[20]] = (byte)constants[13];
         keyBytes[constants[22]] = (byte)constants[2];
         keyBytes[constants[23]] = (byte)constants[41];
         keyBytes[constants[1]] = (byte)constants[2];
         keyBytes[constants[25]] = (byte)constants[72];
         String key = StringDecoder.decodeBytes(keyBytes);
         byte[] dataBytes = new byte[constants[26]];
         dataBytes[constants[2]] = (byte)constants[2];
         dataBytes[constants[6]] = (byte)constants[47];
         dataBytes[constants[8]] = (byte)constants[2];
         dataBytes[constants[9]] = (byte)constants[64];
         dataBytes[constants[11]] = (byte)constants[2];
         dataBytes[constants[12]] = (byte)constants[49];
         dataBytes[constants[14]] = (byte)constants[2];
         dataBytes[constants[15]] = (byte)constants[72];
         dataBytes[constants[16]] = (byte)constants[2];
         dataBytes[constants[17]] = (byte)constants[21];
         dataBytes[constants[19]] = (byte)constants[2];
         dataBytes[constants[20]] = (byte)constants[7];
         dataBytes[constants[22]] = (byte)constants[2];
         dataBytes[constants[23]] = (byte)constants[57];
         dataBytes[constants[1]] = (byte)constants[2];
         dataBytes[constants[25]] = (byte)constants[81];
         dataBytes[constants[5]] = (byte)constants[2];
         dataBytes[constants[35]] = (byte)constants[82];
         dataBytes[constants[36]] = (byte)constants[2];
         dataBytes[constants[37]] = (byte)constants[83];
         dataBytes[constants[39]] = (byte)constants[2];
         dataBytes[constants[40]] = (byte)constants[21];
         dataBytes[constants[42]] = (byte)constants[2];
         dataBytes[constants[43]] = (byte)constants[44];
         String withMinuteUnit = builder.append(StringDecoder.decode(key, StringDecoder.decodeBytes(dataBytes))).toString();
         // Same threshold test as for minutes, applied to the remaining seconds.
         if (isGreater(seconds, constants[17])) {
            result = withMinuteUnit + seconds;
         } else {
            StringBuilder padBuilder = new StringBuilder().append(withMinuteUnit);
            byte[] padKeyBytes = new byte[constants[5]];
            padKeyBytes[constants[2]] = (byte)constants[2];
            padKeyBytes[constants[6]] = (byte)constants[30];
            padKeyBytes[constants[8]] = (byte)constants[2];
            padKeyBytes[constants[9]] = (byte)constants[28];
            padKeyBytes[constants[11]] = (byte)constants[2];
            padKeyBytes[constants[12]] = (byte)constants[18];
            padKeyBytes[constants[14]] = (byte)constants[2];
            padKeyBytes[constants[15]] = (byte)constants[38];
            padKeyBytes[constants[16]] = (byte)constants[2];
            padKeyBytes[constants[17]] = (byte)constants[18];
            padKeyBytes[constants[19]] = (byte)constants[2];
            padKeyBytes[constants[20]] = (byte)constants[46];
            padKeyBytes[constants[22]] = (byte)constants[2];
            padKeyBytes[constants[23]] = (byte)constants[72];
            padKeyBytes[constants[1]] = (byte)constants[2];
            padKeyBytes[constants[25]] = (byte)constants[72];
            String padKey = StringDecoder.decodeBytes(padKeyBytes);
            byte[] padDataBytes = new byte[constants[26]];
            padDataBytes[constants[2]] = (byte)constants[2];
            padDataBytes[constants[6]] = (byte)constants[41];
            padDataBytes[constants[8]] = (byte)constants[2];
            padDataBytes[constants[9]] = (byte)constants[78];
            padDataBytes[constants[11]] = (byte)constants[2];
            padDataBytes[constants[12]] = (byte)constants[79];
            padDataBytes[constants[14]] = (byte)constants[2];
            padDataBytes[constants[15]] = (byte)constants[59];
            padDataBytes[constants[16]] = (byte)constants[2];
            padDataBytes[constants[17]] = (byte)constants[80];
            padDataBytes[constants[19]] = (byte)constants[2];
            padDataBytes[constants[20]] = (byte)constants[74];
            padDataBytes[constants[22]] = (byte)constants[2];
            padDataBytes[constants[23]] = (byte)constants[60];
            padDataBytes[constants[1]] = (byte)constants[2];
            padDataBytes[constants[25]] = (byte)constants[59];
            padDataBytes[constants[5]] = (byte)constants[2];
            padDataBytes[constants[35]] = (byte)constants[10];
            padDataBytes[constants[36]] = (byte)constants[2];
            padDataBytes[constants[37]] = (byte)constants[34];
            padDataBytes[constants[39]] = (byte)constants[2];
            padDataBytes[constants[40]] = (byte)constants[52];
            padDataBytes[constants[42]] = (byte)constants[2];
            padDataBytes[constants[43]] = (byte)constants[44];
            result = padBuilder.append(StringDecoder.decode(padKey, StringDecoder.decodeBytes(padDataBytes))).append(seconds).toString();
         }
      }

      // Each path assigns result exactly once, which is why it is declared without a starting
      // value.
      return result;
   }

   /**
    * Splits text on every occurrence of separator and keeps empty pieces. Example: "a,b,,c" with
    * "," gives "a", "b", "", "c"; text without the separator gives a one-element array; a trailing
    * separator adds a final "". An empty separator would match at the start forever, so it must
    * not be empty.
    */
   public static String[] splitString(String text, String separator) {
      MessageList parts = new MessageList();

      // Each pass cuts text past the found separator and searches again in what is left; indexOf
      // returns -1 once no separator remains, ending the loop.
      for(int index = text.indexOf(separator); isNonNegative(index); index = (text = text.substring(index + separator.length())).indexOf(separator)) {
         parts.addElement(text.substring(constants[2], index));
      }

      // The tail after the last separator is always added, so the result never has fewer than one
      // element.
      parts.addElement(text);
      // The list is copied into a String array in the same order the pieces were found.
      String[] result = new String[parts.size()];
      if (isPositive(parts.size())) {
         for(int i = constants[2]; isLess(i, parts.size()); ++i) {
            result[i] = (String)parts.elementAt(i);
         }
      }

      return result;
   }

   /**
    * Polls a server until a reply has been fully applied. Each pass may show info, sleeps,
    * connects, optionally sends the handshake and reads one status line. A matching status is
    * followed by a block of lines that is parsed and published; a mismatch shows the next line as
    * a notice, and a failed connection shows a decoded notice. Both keep the loop going.
    */
   public static void runConnectionLoop() {
      // The flag is checked only at the top of a pass, so clearing it elsewhere takes effect after
      // the current sleep and exchange end.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // Keeps showing info before every attempt until a handshake has been sent.
            if (isZero(needsRefresh ? 1 : 0)) {
               GameScreen.showInfo();
            }

            // The fixed 3120 ms wait comes before every attempt, the first one included. An
            // interrupt throws InterruptedException here, which the outer catch swallows, so the
            // loop simply starts another pass.
            Thread.sleep(3120L);
            // The host name is rebuilt from key and data arrays on every pass; its data array is
            // constants[21] long rather than constants[26].
            byte[] hostKeyBytes = new byte[constants[5]];
            hostKeyBytes[constants[2]] = (byte)constants[2];
            hostKeyBytes[constants[6]] = (byte)constants[47];
            hostKeyBytes[constants[8]] = (byte)constants[2];
            hostKeyBytes[constants[9]] = (byte)constants[61];
            hostKeyBytes[constants[11]] = (byte)constants[2];
            hostKeyBytes[constants[12]] = (byte)constants[46];
            hostKeyBytes[constants[14]] = (byte)constants[2];
            hostKeyBytes[constants[15]] = (byte)constants[21];
            hostKeyBytes[constants[16]] = (byte)constants[2];
            hostKeyBytes[constants[17]] = (byte)constants[41];
            hostKeyBytes[constants[19]] = (byte)constants[2];
            hostKeyBytes[constants[20]] = (byte)constants[7];
            hostKeyBytes[constants[22]] = (byte)constants[2];
            hostKeyBytes[constants[23]] = (byte)constants[7];
            hostKeyBytes[constants[1]] = (byte)constants[2];
            hostKeyBytes[constants[25]] = (byte)constants[72];
            String hostKey = StringDecoder.decodeBytes(hostKeyBytes);
            byte[] hostDataBytes = new byte[constants[21]];
            hostDataBytes[constants[2]] = (byte)constants[2];
            hostDataBytes[constants[6]] = (byte)constants[59];
            hostDataBytes[constants[8]] = (byte)constants[2];
            hostDataBytes[constants[9]] = (byte)constants[34];
            hostDataBytes[constants[11]] = (byte)constants[2];
            hostDataBytes[constants[12]] = (byte)constants[84];
            hostDataBytes[constants[14]] = (byte)constants[2];
            hostDataBytes[constants[15]] = (byte)constants[85];
            hostDataBytes[constants[16]] = (byte)constants[2];
            hostDataBytes[constants[17]] = (byte)constants[73];
            hostDataBytes[constants[19]] = (byte)constants[2];
            hostDataBytes[constants[20]] = (byte)constants[27];
            hostDataBytes[constants[22]] = (byte)constants[2];
            hostDataBytes[constants[23]] = (byte)constants[60];
            hostDataBytes[constants[1]] = (byte)constants[2];
            hostDataBytes[constants[25]] = (byte)constants[72];
            hostDataBytes[constants[5]] = (byte)constants[2];
            hostDataBytes[constants[35]] = (byte)constants[41];
            hostDataBytes[constants[36]] = (byte)constants[2];
            hostDataBytes[constants[37]] = (byte)constants[47];
            hostDataBytes[constants[39]] = (byte)constants[2];
            hostDataBytes[constants[40]] = (byte)constants[32];
            hostDataBytes[constants[42]] = (byte)constants[2];
            hostDataBytes[constants[43]] = (byte)constants[29];
            hostDataBytes[constants[26]] = (byte)constants[2];
            hostDataBytes[constants[86]] = (byte)constants[49];
            hostDataBytes[constants[87]] = (byte)constants[2];
            hostDataBytes[constants[88]] = (byte)constants[32];
            hostDataBytes[constants[89]] = (byte)constants[2];
            hostDataBytes[constants[90]] = (byte)constants[24];
            hostDataBytes[constants[91]] = (byte)constants[2];
            hostDataBytes[constants[92]] = (byte)constants[93];
            hostDataBytes[constants[94]] = (byte)constants[2];
            hostDataBytes[constants[95]] = (byte)constants[30];
            hostDataBytes[constants[96]] = (byte)constants[2];
            hostDataBytes[constants[97]] = (byte)constants[73];
            hostDataBytes[constants[98]] = (byte)constants[2];
            hostDataBytes[constants[99]] = (byte)constants[49];
            hostDataBytes[constants[100]] = (byte)constants[2];
            hostDataBytes[constants[101]] = (byte)constants[61];
            hostDataBytes[constants[102]] = (byte)constants[2];
            hostDataBytes[constants[103]] = (byte)constants[32];
            hostDataBytes[constants[104]] = (byte)constants[2];
            hostDataBytes[constants[93]] = (byte)constants[85];
            hostDataBytes[constants[105]] = (byte)constants[2];
            hostDataBytes[constants[4]] = (byte)constants[44];
            hostDataBytes[constants[106]] = (byte)constants[2];
            hostDataBytes[constants[107]] = (byte)constants[44];
            String host = StringDecoder.decode(hostKey, StringDecoder.decodeBytes(hostDataBytes));
            // The port comes from the constants table, read again on each pass.
            int port = constants[108];

            try {
               // A null socket from NetUtil.openSocket makes getOutputStream throw
               // NullPointerException, which takes the failure path below; the finally skips close
               // for null.
               Socket socket = NetUtil.openSocket(host, port);
               // Keeps the first failure so that an exception thrown by close can be attached to
               // it with addSuppressed instead of replacing it, as try-with-resources would do.
               Throwable primary = null;

               try {
                  OutputStream outputStream = socket.getOutputStream();
                  byte[] writerKeyBytes = new byte[constants[5]];
                  writerKeyBytes[constants[2]] = (byte)constants[2];
                  writerKeyBytes[constants[6]] = (byte)constants[7];
                  writerKeyBytes[constants[8]] = (byte)constants[2];
                  writerKeyBytes[constants[9]] = (byte)constants[48];
                  writerKeyBytes[constants[11]] = (byte)constants[2];
                  writerKeyBytes[constants[12]] = (byte)constants[45];
                  writerKeyBytes[constants[14]] = (byte)constants[2];
                  writerKeyBytes[constants[15]] = (byte)constants[7];
                  writerKeyBytes[constants[16]] = (byte)constants[2];
                  writerKeyBytes[constants[17]] = (byte)constants[21];
                  writerKeyBytes[constants[19]] = (byte)constants[2];
                  writerKeyBytes[constants[20]] = (byte)constants[7];
                  writerKeyBytes[constants[22]] = (byte)constants[2];
                  writerKeyBytes[constants[23]] = (byte)constants[61];
                  writerKeyBytes[constants[1]] = (byte)constants[2];
                  writerKeyBytes[constants[25]] = (byte)constants[28];
                  String writerKey = StringDecoder.decodeBytes(writerKeyBytes);
                  byte[] writerDataBytes = new byte[constants[26]];
                  writerDataBytes[constants[2]] = (byte)constants[2];
                  writerDataBytes[constants[6]] = (byte)constants[93];
                  writerDataBytes[constants[8]] = (byte)constants[2];
                  writerDataBytes[constants[9]] = (byte)constants[109];
                  writerDataBytes[constants[11]] = (byte)constants[2];
                  writerDataBytes[constants[12]] = (byte)constants[52];
                  writerDataBytes[constants[14]] = (byte)constants[2];
                  writerDataBytes[constants[15]] = (byte)constants[45];
                  writerDataBytes[constants[16]] = (byte)constants[2];
                  writerDataBytes[constants[17]] = (byte)constants[110];
                  writerDataBytes[constants[19]] = (byte)constants[2];
                  writerDataBytes[constants[20]] = (byte)constants[54];
                  writerDataBytes[constants[22]] = (byte)constants[2];
                  writerDataBytes[constants[23]] = (byte)constants[41];
                  writerDataBytes[constants[1]] = (byte)constants[2];
                  writerDataBytes[constants[25]] = (byte)constants[33];
                  writerDataBytes[constants[5]] = (byte)constants[2];
                  writerDataBytes[constants[35]] = (byte)constants[83];
                  writerDataBytes[constants[36]] = (byte)constants[2];
                  writerDataBytes[constants[37]] = (byte)constants[30];
                  writerDataBytes[constants[39]] = (byte)constants[2];
                  writerDataBytes[constants[40]] = (byte)constants[75];
                  writerDataBytes[constants[42]] = (byte)constants[2];
                  writerDataBytes[constants[43]] = (byte)constants[44];
                  // The second argument is true, so the writer flushes on every println; without
                  // that the handshake would stay buffered while readLine below waits for a reply.
                  // The charset name is decoded at run time.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decode(writerKey, StringDecoder.decodeBytes(writerDataBytes))), constants[6] != 0);
                  InputStream inputStream = socket.getInputStream();
                  byte[] readerKeyBytes = new byte[constants[5]];
                  readerKeyBytes[constants[2]] = (byte)constants[2];
                  readerKeyBytes[constants[6]] = (byte)constants[7];
                  readerKeyBytes[constants[8]] = (byte)constants[2];
                  readerKeyBytes[constants[9]] = (byte)constants[48];
                  readerKeyBytes[constants[11]] = (byte)constants[2];
                  readerKeyBytes[constants[12]] = (byte)constants[45];
                  readerKeyBytes[constants[14]] = (byte)constants[2];
                  readerKeyBytes[constants[15]] = (byte)constants[7];
                  readerKeyBytes[constants[16]] = (byte)constants[2];
                  readerKeyBytes[constants[17]] = (byte)constants[21];
                  readerKeyBytes[constants[19]] = (byte)constants[2];
                  readerKeyBytes[constants[20]] = (byte)constants[7];
                  readerKeyBytes[constants[22]] = (byte)constants[2];
                  readerKeyBytes[constants[23]] = (byte)constants[61];
                  readerKeyBytes[constants[1]] = (byte)constants[2];
                  readerKeyBytes[constants[25]] = (byte)constants[28];
                  String readerKey = StringDecoder.decodeBytes(readerKeyBytes);
                  byte[] readerDataBytes = new byte[constants[26]];
                  readerDataBytes[constants[2]] = (byte)constants[2];
                  readerDataBytes[constants[6]] = (byte)constants[93];
                  readerDataBytes[constants[8]] = (byte)constants[2];
                  readerDataBytes[constants[9]] = (byte)constants[109];
                  readerDataBytes[constants[11]] = (byte)constants[2];
                  readerDataBytes[constants[12]] = (byte)constants[52];
                  readerDataBytes[constants[14]] = (byte)constants[2];
                  readerDataBytes[constants[15]] = (byte)constants[45];
                  readerDataBytes[constants[16]] = (byte)constants[2];
                  readerDataBytes[constants[17]] = (byte)constants[110];
                  readerDataBytes[constants[19]] = (byte)constants[2];
                  readerDataBytes[constants[20]] = (byte)constants[54];
                  readerDataBytes[constants[22]] = (byte)constants[2];
                  readerDataBytes[constants[23]] = (byte)constants[41];
                  readerDataBytes[constants[1]] = (byte)constants[2];
                  readerDataBytes[constants[25]] = (byte)constants[33];
                  readerDataBytes[constants[5]] = (byte)constants[2];
                  readerDataBytes[constants[35]] = (byte)constants[83];
                  readerDataBytes[constants[36]] = (byte)constants[2];
                  readerDataBytes[constants[37]] = (byte)constants[30];
                  readerDataBytes[constants[39]] = (byte)constants[2];
                  readerDataBytes[constants[40]] = (byte)constants[75];
                  readerDataBytes[constants[42]] = (byte)constants[2];
                  readerDataBytes[constants[43]] = (byte)constants[44];
                  // The reader's key and data arrays are the same as the writer's, so both
                  // directions use the same charset.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decode(readerKey, StringDecoder.decodeBytes(readerDataBytes))));
                  // The handshake goes out only while unauthenticated. needsRefresh is set at the
                  // same time, so showInfo stops on the next pass.
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(ChatScreen.handshake);
                     needsRefresh = constants[6] != 0;
                  }

                  // readLine returns null at end of stream, and trim on null throws
                  // NullPointerException, which ends this exchange through the connection-failure
                  // notice.
                  String status = reader.readLine().trim();
                  byte[] okKeyBytes = new byte[constants[5]];
                  okKeyBytes[constants[2]] = (byte)constants[2];
                  okKeyBytes[constants[6]] = (byte)constants[72];
                  okKeyBytes[constants[8]] = (byte)constants[2];
                  okKeyBytes[constants[9]] = (byte)constants[46];
                  okKeyBytes[constants[11]] = (byte)constants[2];
                  okKeyBytes[constants[12]] = (byte)constants[41];
                  okKeyBytes[constants[14]] = (byte)constants[2];
                  okKeyBytes[constants[15]] = (byte)constants[72];
                  okKeyBytes[constants[16]] = (byte)constants[2];
                  okKeyBytes[constants[17]] = (byte)constants[46];
                  okKeyBytes[constants[19]] = (byte)constants[2];
                  okKeyBytes[constants[20]] = (byte)constants[24];
                  okKeyBytes[constants[22]] = (byte)constants[2];
                  okKeyBytes[constants[23]] = (byte)constants[13];
                  okKeyBytes[constants[1]] = (byte)constants[2];
                  okKeyBytes[constants[25]] = (byte)constants[7];
                  String okKey = StringDecoder.decodeBytes(okKeyBytes);
                  byte[] okDataBytes = new byte[constants[26]];
                  okDataBytes[constants[2]] = (byte)constants[2];
                  okDataBytes[constants[6]] = (byte)constants[111];
                  okDataBytes[constants[8]] = (byte)constants[2];
                  okDataBytes[constants[9]] = (byte)constants[49];
                  okDataBytes[constants[11]] = (byte)constants[2];
                  okDataBytes[constants[12]] = (byte)constants[51];
                  okDataBytes[constants[14]] = (byte)constants[2];
                  okDataBytes[constants[15]] = (byte)constants[84];
                  okDataBytes[constants[16]] = (byte)constants[2];
                  okDataBytes[constants[17]] = (byte)constants[51];
                  okDataBytes[constants[19]] = (byte)constants[2];
                  okDataBytes[constants[20]] = (byte)constants[27];
                  okDataBytes[constants[22]] = (byte)constants[2];
                  okDataBytes[constants[23]] = (byte)constants[109];
                  okDataBytes[constants[1]] = (byte)constants[2];
                  okDataBytes[constants[25]] = (byte)constants[76];
                  okDataBytes[constants[5]] = (byte)constants[2];
                  okDataBytes[constants[35]] = (byte)constants[83];
                  okDataBytes[constants[36]] = (byte)constants[2];
                  okDataBytes[constants[37]] = (byte)constants[66];
                  okDataBytes[constants[39]] = (byte)constants[2];
                  okDataBytes[constants[40]] = (byte)constants[85];
                  okDataBytes[constants[42]] = (byte)constants[2];
                  okDataBytes[constants[43]] = (byte)constants[44];
                  // authenticated is overwritten on every pass, so a later non-matching status
                  // turns it back to false and brings back the handshake.
                  authenticated = status.equals(StringDecoder.decode(okKey, StringDecoder.decodeBytes(okDataBytes)));
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // After a match the reply is read in a fixed order: title, a line count, that
                     // many body lines, footer, a server-data line and a message-data line. A
                     // non-numeric count throws NumberFormatException outside the inner try, so it
                     // shows the connection-failure notice.
                     String title = reader.readLine();
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Each body line is followed by the same decoded suffix; a count of zero or
                     // less leaves the body empty.
                     for(int line = constants[2]; isLess(line, lineCount); ++line) {
                        // append returns the same buffer, so the suffix appended below also lands
                        // in body.
                        StringBuffer appended = body.append(reader.readLine());
                        byte[] suffixKeyBytes = new byte[constants[5]];
                        suffixKeyBytes[constants[2]] = (byte)constants[2];
                        suffixKeyBytes[constants[6]] = (byte)constants[21];
                        suffixKeyBytes[constants[8]] = (byte)constants[2];
                        suffixKeyBytes[constants[9]] = (byte)constants[61];
                        suffixKeyBytes[constants[11]] = (byte)constants[2];
                        suffixKeyBytes[constants[12]] = (byte)constants[46];
                        suffixKeyBytes[constants[14]] = (byte)constants[2];
                        suffixKeyBytes[constants[15]] = (byte)constants[48];
                        suffixKeyBytes[constants[16]] = (byte)constants[2];
                        suffixKeyBytes[constants[17]] = (byte)constants[47];
                        suffixKeyBytes[constants[19]] = (byte)constants[2];
                        suffixKeyBytes[constants[20]] = (byte)constants[13];
                        suffixKeyBytes[constants[22]] = (byte)constants[2];
                        suffixKeyBytes[constants[23]] = (byte)constants[61];
                        suffixKeyBytes[constants[1]] = (byte)constants[2];
                        suffixKeyBytes[constants[25]] = (byte)constants[10];
                        String suffixKey = StringDecoder.decodeBytes(suffixKeyBytes);
                        byte[] suffixDataBytes = new byte[constants[26]];
                        suffixDataBytes[constants[2]] = (byte)constants[2];
                        suffixDataBytes[constants[6]] = (byte)constants[34];
                        suffixDataBytes[constants[8]] = (byte)constants[2];
                        suffixDataBytes[constants[9]] = (byte)constants[79];
                        suffixDataBytes[constants[11]] = (byte)constants[2];
                        suffixDataBytes[constants[12]] = (byte)constants[45];
                        suffixDataBytes[constants[14]] = (byte)constants[2];
                        suffixDataBytes[constants[15]] = (byte)constants[50];
                        suffixDataBytes[constants[16]] = (byte)constants[2];
                        suffixDataBytes[constants[17]] = (byte)constants[13];
                        suffixDataBytes[constants[19]] = (byte)constants[2];
                        suffixDataBytes[constants[20]] = (byte)constants[80];
                        suffixDataBytes[constants[22]] = (byte)constants[2];
                        suffixDataBytes[constants[23]] = (byte)constants[33];
                        suffixDataBytes[constants[1]] = (byte)constants[2];
                        suffixDataBytes[constants[25]] = (byte)constants[73];
                        suffixDataBytes[constants[5]] = (byte)constants[2];
                        suffixDataBytes[constants[35]] = (byte)constants[110];
                        suffixDataBytes[constants[36]] = (byte)constants[2];
                        suffixDataBytes[constants[37]] = (byte)constants[24];
                        suffixDataBytes[constants[39]] = (byte)constants[2];
                        suffixDataBytes[constants[40]] = (byte)constants[58];
                        suffixDataBytes[constants[42]] = (byte)constants[2];
                        suffixDataBytes[constants[43]] = (byte)constants[44];
                        appended.append(StringDecoder.decode(suffixKey, StringDecoder.decodeBytes(suffixDataBytes)));
                     }

                     // These three lines are read before any parsing starts, so the whole reply
                     // has been taken from the socket before the parse below can fail.
                     String footer = reader.readLine();
                     String serverData = reader.readLine();
                     String messageData = reader.readLine();
                     byte[] listKeyBytes = new byte[constants[5]];
                     listKeyBytes[constants[2]] = (byte)constants[2];
                     listKeyBytes[constants[6]] = (byte)constants[45];
                     listKeyBytes[constants[8]] = (byte)constants[2];
                     listKeyBytes[constants[9]] = (byte)constants[21];
                     listKeyBytes[constants[11]] = (byte)constants[2];
                     listKeyBytes[constants[12]] = (byte)constants[7];
                     listKeyBytes[constants[14]] = (byte)constants[2];
                     listKeyBytes[constants[15]] = (byte)constants[30];
                     listKeyBytes[constants[16]] = (byte)constants[2];
                     listKeyBytes[constants[17]] = (byte)constants[21];
                     listKeyBytes[constants[19]] = (byte)constants[2];
                     listKeyBytes[constants[20]] = (byte)constants[24];
                     listKeyBytes[constants[22]] = (byte)constants[2];
                     listKeyBytes[constants[23]] = (byte)constants[38];
                     listKeyBytes[constants[1]] = (byte)constants[2];
                     listKeyBytes[constants[25]] = (byte)constants[47];
                     String listKey = StringDecoder.decodeBytes(listKeyBytes);
                     byte[] listDataBytes = new byte[constants[26]];
                     listDataBytes[constants[2]] = (byte)constants[2];
                     listDataBytes[constants[6]] = (byte)constants[7];
                     listDataBytes[constants[8]] = (byte)constants[2];
                     listDataBytes[constants[9]] = (byte)constants[111];
                     listDataBytes[constants[11]] = (byte)constants[2];
                     listDataBytes[constants[12]] = (byte)constants[54];
                     listDataBytes[constants[14]] = (byte)constants[2];
                     listDataBytes[constants[15]] = (byte)constants[73];
                     listDataBytes[constants[16]] = (byte)constants[2];
                     listDataBytes[constants[17]] = (byte)constants[55];
                     listDataBytes[constants[19]] = (byte)constants[2];
                     listDataBytes[constants[20]] = (byte)constants[7];
                     listDataBytes[constants[22]] = (byte)constants[2];
                     listDataBytes[constants[23]] = (byte)constants[60];
                     listDataBytes[constants[1]] = (byte)constants[2];
                     listDataBytes[constants[25]] = (byte)constants[65];
                     listDataBytes[constants[5]] = (byte)constants[2];
                     listDataBytes[constants[35]] = (byte)constants[30];
                     listDataBytes[constants[36]] = (byte)constants[2];
                     listDataBytes[constants[37]] = (byte)constants[34];
                     listDataBytes[constants[39]] = (byte)constants[2];
                     listDataBytes[constants[40]] = (byte)constants[85];
                     listDataBytes[constants[42]] = (byte)constants[2];
                     listDataBytes[constants[43]] = (byte)constants[44];
                     // Splits the message data on a decoded delimiter; the arrays are the same as
                     // those used for the server data below, so both lines share one delimiter.
                     String[] items = SplitterHelper.split(messageData, StringDecoder.decode(listKey, StringDecoder.decodeBytes(listDataBytes)));

                     // The overlay is cleared before parsing, so it stays cleared even when
                     // parsing fails.
                     GameScreen.overlay = null;

                     try {
                        byte[] entryKeyBytes = new byte[constants[5]];
                        entryKeyBytes[constants[2]] = (byte)constants[2];
                        entryKeyBytes[constants[6]] = (byte)constants[45];
                        entryKeyBytes[constants[8]] = (byte)constants[2];
                        entryKeyBytes[constants[9]] = (byte)constants[21];
                        entryKeyBytes[constants[11]] = (byte)constants[2];
                        entryKeyBytes[constants[12]] = (byte)constants[7];
                        entryKeyBytes[constants[14]] = (byte)constants[2];
                        entryKeyBytes[constants[15]] = (byte)constants[30];
                        entryKeyBytes[constants[16]] = (byte)constants[2];
                        entryKeyBytes[constants[17]] = (byte)constants[21];
                        entryKeyBytes[constants[19]] = (byte)constants[2];
                        entryKeyBytes[constants[20]] = (byte)constants[24];
                        entryKeyBytes[constants[22]] = (byte)constants[2];
                        entryKeyBytes[constants[23]] = (byte)constants[38];
                        entryKeyBytes[constants[1]] = (byte)constants[2];
                        entryKeyBytes[constants[25]] = (byte)constants[47];
                        String entryKey = StringDecoder.decodeBytes(entryKeyBytes);
                        byte[] entryDataBytes = new byte[constants[26]];
                        entryDataBytes[constants[2]] = (byte)constants[2];
                        entryDataBytes[constants[6]] = (byte)constants[7];
                        entryDataBytes[constants[8]] = (byte)constants[2];
                        entryDataBytes[constants[9]] = (byte)constants[111];
                        entryDataBytes[constants[11]] = (byte)constants[2];
                        entryDataBytes[constants[12]] = (byte)constants[54];
                        entryDataBytes[constants[14]] = (byte)constants[2];
                        entryDataBytes[constants[15]] = (byte)constants[73];
                        entryDataBytes[constants[16]] = (byte)constants[2];
                        entryDataBytes[constants[17]] = (byte)constants[55];
                        entryDataBytes[constants[19]] = (byte)constants[2];
                        entryDataBytes[constants[20]] = (byte)constants[7];
                        entryDataBytes[constants[22]] = (byte)constants[2];
                        entryDataBytes[constants[23]] = (byte)constants[60];
                        entryDataBytes[constants[1]] = (byte)constants[2];
                        entryDataBytes[constants[25]] = (byte)constants[65];
                        entryDataBytes[constants[5]] = (byte)constants[2];
                        entryDataBytes[constants[35]] = (byte)constants[30];
                        entryDataBytes[constants[36]] = (byte)constants[2];
                        entryDataBytes[constants[37]] = (byte)constants[34];
                        entryDataBytes[constants[39]] = (byte)constants[2];
                        entryDataBytes[constants[40]] = (byte)constants[85];
                        entryDataBytes[constants[42]] = (byte)constants[2];
                        entryDataBytes[constants[43]] = (byte)constants[44];
                        // One entry per delimited piece; five parallel arrays are sized to the
                        // entry count and filled by position.
                        String[] entries = SplitterHelper.split(serverData, StringDecoder.decode(entryKey, StringDecoder.decodeBytes(entryDataBytes)));
                        String[] entryNames = new String[entries.length];
                        String[] entryValues = new String[entries.length];
                        short[] entryPorts = new short[entries.length];
                        byte[] entryKinds = new byte[entries.length];
                        int[] entryIds = new int[entries.length];

                        for(int entry = constants[2]; isLess(entry, entries.length); ++entry) {
                           String entryText = entries[entry].trim();
                           byte[] fieldKeyBytes = new byte[constants[5]];
                           fieldKeyBytes[constants[2]] = (byte)constants[2];
                           fieldKeyBytes[constants[6]] = (byte)constants[18];
                           fieldKeyBytes[constants[8]] = (byte)constants[2];
                           fieldKeyBytes[constants[9]] = (byte)constants[13];
                           fieldKeyBytes[constants[11]] = (byte)constants[2];
                           fieldKeyBytes[constants[12]] = (byte)constants[48];
                           fieldKeyBytes[constants[14]] = (byte)constants[2];
                           fieldKeyBytes[constants[15]] = (byte)constants[38];
                           fieldKeyBytes[constants[16]] = (byte)constants[2];
                           fieldKeyBytes[constants[17]] = (byte)constants[21];
                           fieldKeyBytes[constants[19]] = (byte)constants[2];
                           fieldKeyBytes[constants[20]] = (byte)constants[13];
                           fieldKeyBytes[constants[22]] = (byte)constants[2];
                           fieldKeyBytes[constants[23]] = (byte)constants[41];
                           fieldKeyBytes[constants[1]] = (byte)constants[2];
                           fieldKeyBytes[constants[25]] = (byte)constants[72];
                           String fieldKey = StringDecoder.decodeBytes(fieldKeyBytes);
                           byte[] fieldDataBytes = new byte[constants[26]];
                           fieldDataBytes[constants[2]] = (byte)constants[2];
                           fieldDataBytes[constants[6]] = (byte)constants[47];
                           fieldDataBytes[constants[8]] = (byte)constants[2];
                           fieldDataBytes[constants[9]] = (byte)constants[64];
                           fieldDataBytes[constants[11]] = (byte)constants[2];
                           fieldDataBytes[constants[12]] = (byte)constants[49];
                           fieldDataBytes[constants[14]] = (byte)constants[2];
                           fieldDataBytes[constants[15]] = (byte)constants[72];
                           fieldDataBytes[constants[16]] = (byte)constants[2];
                           fieldDataBytes[constants[17]] = (byte)constants[21];
                           fieldDataBytes[constants[19]] = (byte)constants[2];
                           fieldDataBytes[constants[20]] = (byte)constants[7];
                           fieldDataBytes[constants[22]] = (byte)constants[2];
                           fieldDataBytes[constants[23]] = (byte)constants[57];
                           fieldDataBytes[constants[1]] = (byte)constants[2];
                           fieldDataBytes[constants[25]] = (byte)constants[81];
                           fieldDataBytes[constants[5]] = (byte)constants[2];
                           fieldDataBytes[constants[35]] = (byte)constants[82];
                           fieldDataBytes[constants[36]] = (byte)constants[2];
                           fieldDataBytes[constants[37]] = (byte)constants[83];
                           fieldDataBytes[constants[39]] = (byte)constants[2];
                           fieldDataBytes[constants[40]] = (byte)constants[21];
                           fieldDataBytes[constants[42]] = (byte)constants[2];
                           fieldDataBytes[constants[43]] = (byte)constants[44];
                           // Each trimmed entry is split on another decoded separator, and the
                           // first four fields are read. Fewer fields throw
                           // ArrayIndexOutOfBoundsException, and a third field outside the short
                           // range or a fourth outside the byte range throws
                           // NumberFormatException; both go to parseError before anything is
                           // published.
                           String[] fields = SplitterHelper.split(entryText, StringDecoder.decode(fieldKey, StringDecoder.decodeBytes(fieldDataBytes)));
                           entryNames[entry] = fields[constants[2]];
                           entryValues[entry] = fields[constants[6]];
                           entryPorts[entry] = Short.parseShort(fields[constants[8]]);
                           entryKinds[entry] = Byte.parseByte(fields[constants[9]]);
                           // The ids are just each entry's position, 0 to length minus 1.
                           entryIds[entry] = entry;
                        }

                        // Published only after every entry has parsed, so a bad entry leaves the
                        // earlier MidletApp arrays in place.
                        MidletApp.names = entryNames;
                        MidletApp.values = entryValues;
                        MidletApp.ports = entryPorts;
                        MidletApp.kinds = entryKinds;
                        MidletApp.ids = entryIds;
                        // Title, body and footer are appended in that order, after whatever lines4
                        // already holds.
                        MainCanvas.lines4.addElement(title);
                        MainCanvas.lines4.addElement(body.toString());
                        MainCanvas.lines4.addElement(footer);

                        // Items are trimmed and added after any earlier items; messages is never
                        // emptied here.
                        for(int item = constants[2]; isLess(item, items.length); ++item) {
                           messages.addElement(items[item].trim());
                        }

                        // These run after the new data has been stored. A throw from any of them
                        // also reaches parseError, by which point the arrays, lines4 and messages
                        // have already changed, and running is still true, so the next pass adds
                        // the lines again.
                        MidletApp.saveConfig();
                        RecordSync.initRecords();
                        GameScreen.reloadLayout();
                        GameScreen.shop.refresh();
                        // The only place in this method that ends the loop: the while test sees
                        // false on its next check.
                        running = constants[2] != 0;
                     } catch (Exception parseError) {
                        byte[] errorKeyBytes = new byte[constants[5]];
                        errorKeyBytes[constants[2]] = (byte)constants[2];
                        errorKeyBytes[constants[6]] = (byte)constants[7];
                        errorKeyBytes[constants[8]] = (byte)constants[2];
                        errorKeyBytes[constants[9]] = (byte)constants[24];
                        errorKeyBytes[constants[11]] = (byte)constants[2];
                        errorKeyBytes[constants[12]] = (byte)constants[48];
                        errorKeyBytes[constants[14]] = (byte)constants[2];
                        errorKeyBytes[constants[15]] = (byte)constants[24];
                        errorKeyBytes[constants[16]] = (byte)constants[2];
                        errorKeyBytes[constants[17]] = (byte)constants[28];
                        errorKeyBytes[constants[19]] = (byte)constants[2];
                        errorKeyBytes[constants[20]] = (byte)constants[72];
                        errorKeyBytes[constants[22]] = (byte)constants[2];
                        errorKeyBytes[constants[23]] = (byte)constants[47];
                        errorKeyBytes[constants[1]] = (byte)constants[2];
                        errorKeyBytes[constants[25]] = (byte)constants[7];
                        String errorKey = StringDecoder.decodeBytes(errorKeyBytes);
                        byte[] errorDataBytes = new byte[constants[31]];
                        errorDataBytes[constants[2]] = (byte)constants[2];
                        errorDataBytes[constants[6]] = (byte)constants[93];
                        errorDataBytes[constants[8]] = (byte)constants[2];
                        errorDataBytes[constants[9]] = (byte)constants[53];
                        errorDataBytes[constants[11]] = (byte)constants[2];
                        errorDataBytes[constants[12]] = (byte)constants[32];
                        errorDataBytes[constants[14]] = (byte)constants[2];
                        errorDataBytes[constants[15]] = (byte)constants[74];
                        errorDataBytes[constants[16]] = (byte)constants[2];
                        errorDataBytes[constants[17]] = (byte)constants[111];
                        errorDataBytes[constants[19]] = (byte)constants[2];
                        errorDataBytes[constants[20]] = (byte)constants[52];
                        errorDataBytes[constants[22]] = (byte)constants[2];
                        errorDataBytes[constants[23]] = (byte)constants[46];
                        errorDataBytes[constants[1]] = (byte)constants[2];
                        errorDataBytes[constants[25]] = (byte)constants[29];
                        errorDataBytes[constants[5]] = (byte)constants[2];
                        errorDataBytes[constants[35]] = (byte)constants[112];
                        errorDataBytes[constants[36]] = (byte)constants[2];
                        errorDataBytes[constants[37]] = (byte)constants[61];
                        errorDataBytes[constants[39]] = (byte)constants[2];
                        errorDataBytes[constants[40]] = (byte)constants[84];
                        errorDataBytes[constants[42]] = (byte)constants[2];
                        errorDataBytes[constants[43]] = (byte)constants[54];
                        errorDataBytes[constants[26]] = (byte)constants[2];
                        errorDataBytes[constants[86]] = (byte)constants[81];
                        errorDataBytes[constants[87]] = (byte)constants[2];
                        errorDataBytes[constants[88]] = (byte)constants[113];
                        errorDataBytes[constants[89]] = (byte)constants[2];
                        errorDataBytes[constants[90]] = (byte)constants[51];
                        errorDataBytes[constants[91]] = (byte)constants[2];
                        errorDataBytes[constants[92]] = (byte)constants[32];
                        errorDataBytes[constants[94]] = (byte)constants[2];
                        errorDataBytes[constants[95]] = (byte)constants[109];
                        errorDataBytes[constants[96]] = (byte)constants[2];
                        errorDataBytes[constants[97]] = (byte)constants[93];
                        errorDataBytes[constants[98]] = (byte)constants[2];
                        errorDataBytes[constants[99]] = (byte)constants[13];
                        errorDataBytes[constants[100]] = (byte)constants[2];
                        errorDataBytes[constants[101]] = (byte)constants[18];
                        errorDataBytes[constants[102]] = (byte)constants[2];
                        errorDataBytes[constants[103]] = (byte)constants[33];
                        errorDataBytes[constants[104]] = (byte)constants[2];
                        errorDataBytes[constants[93]] = (byte)constants[75];
                        errorDataBytes[constants[105]] = (byte)constants[2];
                        errorDataBytes[constants[4]] = (byte)constants[34];
                        errorDataBytes[constants[106]] = (byte)constants[2];
                        errorDataBytes[constants[107]] = (byte)constants[50];
                        errorDataBytes[constants[21]] = (byte)constants[2];
                        errorDataBytes[constants[61]] = (byte)constants[31];
                        errorDataBytes[constants[24]] = (byte)constants[2];
                        errorDataBytes[constants[7]] = (byte)constants[114];
                        errorDataBytes[constants[47]] = (byte)constants[2];
                        errorDataBytes[constants[30]] = (byte)constants[47];
                        errorDataBytes[constants[72]] = (byte)constants[2];
                        errorDataBytes[constants[13]] = (byte)constants[65];
                        errorDataBytes[constants[41]] = (byte)constants[2];
                        errorDataBytes[constants[10]] = (byte)constants[34];
                        errorDataBytes[constants[115]] = (byte)constants[2];
                        errorDataBytes[constants[116]] = (byte)constants[32];
                        errorDataBytes[constants[69]] = (byte)constants[2];
                        errorDataBytes[constants[44]] = (byte)constants[117];
                        errorDataBytes[constants[118]] = (byte)constants[2];
                        errorDataBytes[constants[119]] = (byte)constants[57];
                        errorDataBytes[constants[120]] = (byte)constants[2];
                        errorDataBytes[constants[81]] = (byte)constants[82];
                        errorDataBytes[constants[117]] = (byte)constants[2];
                        errorDataBytes[constants[64]] = (byte)constants[46];
                        errorDataBytes[constants[71]] = (byte)constants[2];
                        errorDataBytes[constants[59]] = (byte)constants[57];
                        errorDataBytes[constants[62]] = (byte)constants[2];
                        errorDataBytes[constants[114]] = (byte)constants[80];
                        errorDataBytes[constants[49]] = (byte)constants[2];
                        errorDataBytes[constants[52]] = (byte)constants[107];
                        errorDataBytes[constants[77]] = (byte)constants[2];
                        errorDataBytes[constants[63]] = (byte)constants[52];
                        errorDataBytes[constants[56]] = (byte)constants[2];
                        errorDataBytes[constants[84]] = (byte)constants[81];
                        errorDataBytes[constants[110]] = (byte)constants[2];
                        errorDataBytes[constants[83]] = (byte)constants[41];
                        errorDataBytes[constants[73]] = (byte)constants[2];
                        errorDataBytes[constants[76]] = (byte)constants[24];
                        errorDataBytes[constants[29]] = (byte)constants[2];
                        errorDataBytes[constants[60]] = (byte)constants[111];
                        errorDataBytes[constants[55]] = (byte)constants[2];
                        errorDataBytes[constants[58]] = (byte)constants[58];
                        errorDataBytes[constants[79]] = (byte)constants[2];
                        errorDataBytes[constants[70]] = (byte)constants[44];
                        GameScreen.showNotice(StringDecoder.decode(errorKey, StringDecoder.decodeBytes(errorDataBytes)));
                     }
                  } else {
                     // On a status mismatch, the line after the status is shown as the notice;
                     // authenticated is now false, so the next pass sends the handshake again.
                     GameScreen.showNotice(reader.readLine());
                  }
               } catch (Throwable failure) {
                  primary = failure;
                  throw failure;
               } finally {
                  // close may itself throw. With an earlier failure, that error is added to it as
                  // suppressed; otherwise the close error propagates to the connection handler.
                  if (isNotNull(socket)) {
                     if (isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }
               }
            } catch (Exception connectionError) {
               connectionError.printStackTrace();
               // The failure notice text is rebuilt each time from its key and data, the longest
               // data array in the class at constants[113] bytes.
               byte[] failKeyBytes = new byte[constants[5]];
               failKeyBytes[constants[2]] = (byte)constants[2];
               failKeyBytes[constants[6]] = (byte)constants[10];
               failKeyBytes[constants[8]] = (byte)constants[2];
               failKeyBytes[constants[9]] = (byte)constants[24];
               failKeyBytes[constants[11]] = (byte)constants[2];
               failKeyBytes[constants[12]] = (byte)constants[47];
               failKeyBytes[constants[14]] = (byte)constants[2];
               failKeyBytes[constants[15]] = (byte)constants[28];
               failKeyBytes[constants[16]] = (byte)constants[2];
               failKeyBytes[constants[17]] = (byte)constants[38];
               failKeyBytes[constants[19]] = (byte)constants[2];
               failKeyBytes[constants[20]] = (byte)constants[48];
               failKeyBytes[constants[22]] = (byte)constants[2];
               failKeyBytes[constants[23]] = (byte)constants[30];
               failKeyBytes[constants[1]] = (byte)constants[2];
               failKeyBytes[constants[25]] = (byte)constants[10];
               String failKey = StringDecoder.decodeBytes(failKeyBytes);
               byte[] failDataBytes = new byte[constants[113]];
               failDataBytes[constants[2]] = (byte)constants[2];
               failDataBytes[constants[6]] = (byte)constants[34];
               failDataBytes[constants[8]] = (byte)constants[2];
               failDataBytes[constants[9]] = (byte)constants[53];
               failDataBytes[constants[11]] = (byte)constants[2];
               failDataBytes[constants[12]] = (byte)constants[113];
               failDataBytes[constants[14]] = (byte)constants[2];
               failDataBytes[constants[15]] = (byte)constants[62];
               failDataBytes[constants[16]] = (byte)constants[2];
               failDataBytes[constants[17]] = (byte)constants[32];
               failDataBytes[constants[19]] = (byte)constants[2];
               failDataBytes[constants[20]] = (byte)constants[54];
               failDataBytes[constants[22]] = (byte)constants[2];
               failDataBytes[constants[23]] = (byte)constants[62];
               failDataBytes[constants[1]] = (byte)constants[2];
               failDataBytes[constants[25]] = (byte)constants[66];
               failDataBytes[constants[5]] = (byte)constants[2];
               failDataBytes[constants[35]] = (byte)constants[32];
               failDataBytes[constants[36]] = (byte)constants[2];
               failDataBytes[constants[37]] = (byte)constants[114];
               failDataBytes[constants[39]] = (byte)constants[2];
               failDataBytes[constants[40]] = (byte)constants[33];
               failDataBytes[constants[42]] = (byte)constants[2];
               failDataBytes[constants[43]] = (byte)constants[114];
               failDataBytes[constants[26]] = (byte)constants[2];
               failDataBytes[constants[86]] = (byte)constants[73];
               failDataBytes[constants[87]] = (byte)constants[2];
               failDataBytes[constants[88]] = (byte)constants[57];
               failDataBytes[constants[89]] = (byte)constants[2];
               failDataBytes[constants[90]] = (byte)constants[66];
               failDataBytes[constants[91]] = (byte)constants[2];
               failDataBytes[constants[92]] = (byte)constants[82];
               failDataBytes[constants[94]] = (byte)constants[2];
               failDataBytes[constants[95]] = (byte)constants[112];
               failDataBytes[constants[96]] = (byte)constants[2];
               failDataBytes[constants[97]] = (byte)constants[30];
               failDataBytes[constants[98]] = (byte)constants[2];
               failDataBytes[constants[99]] = (byte)constants[111];
               failDataBytes[constants[100]] = (byte)constants[2];
               failDataBytes[constants[101]] = (byte)constants[107];
               failDataBytes[constants[102]] = (byte)constants[2];
               failDataBytes[constants[103]] = (byte)constants[112];
               failDataBytes[constants[104]] = (byte)constants[2];
               failDataBytes[constants[93]] = (byte)constants[57];
               failDataBytes[constants[105]] = (byte)constants[2];
               failDataBytes[constants[4]] = (byte)constants[57];
               failDataBytes[constants[106]] = (byte)constants[2];
               failDataBytes[constants[107]] = (byte)constants[83];
               failDataBytes[constants[21]] = (byte)constants[2];
               failDataBytes[constants[61]] = (byte)constants[21];
               failDataBytes[constants[24]] = (byte)constants[2];
               failDataBytes[constants[7]] = (byte)constants[46];
               failDataBytes[constants[47]] = (byte)constants[2];
               failDataBytes[constants[30]] = (byte)constants[110];
               failDataBytes[constants[72]] = (byte)constants[2];
               failDataBytes[constants[13]] = (byte)constants[31];
               failDataBytes[constants[41]] = (byte)constants[2];
               failDataBytes[constants[10]] = (byte)constants[50];
               failDataBytes[constants[115]] = (byte)constants[2];
               failDataBytes[constants[116]] = (byte)constants[78];
               failDataBytes[constants[69]] = (byte)constants[2];
               failDataBytes[constants[44]] = (byte)constants[34];
               failDataBytes[constants[118]] = (byte)constants[2];
               failDataBytes[constants[119]] = (byte)constants[55];
               failDataBytes[constants[120]] = (byte)constants[2];
               failDataBytes[constants[81]] = (byte)constants[13];
               failDataBytes[constants[117]] = (byte)constants[2];
               failDataBytes[constants[64]] = (byte)constants[70];
               failDataBytes[constants[71]] = (byte)constants[2];
               failDataBytes[constants[59]] = (byte)constants[66];
               failDataBytes[constants[62]] = (byte)constants[2];
               failDataBytes[constants[114]] = (byte)constants[77];
               failDataBytes[constants[49]] = (byte)constants[2];
               failDataBytes[constants[52]] = (byte)constants[111];
               failDataBytes[constants[77]] = (byte)constants[2];
               failDataBytes[constants[63]] = (byte)constants[113];
               failDataBytes[constants[56]] = (byte)constants[2];
               failDataBytes[constants[84]] = (byte)constants[114];
               failDataBytes[constants[110]] = (byte)constants[2];
               failDataBytes[constants[83]] = (byte)constants[77];
               failDataBytes[constants[73]] = (byte)constants[2];
               failDataBytes[constants[76]] = (byte)constants[46];
               failDataBytes[constants[29]] = (byte)constants[2];
               failDataBytes[constants[60]] = (byte)constants[41];
               failDataBytes[constants[55]] = (byte)constants[2];
               failDataBytes[constants[58]] = (byte)constants[81];
               failDataBytes[constants[79]] = (byte)constants[2];
               failDataBytes[constants[70]] = (byte)constants[80];
               failDataBytes[constants[31]] = (byte)constants[2];
               failDataBytes[constants[121]] = (byte)constants[74];
               failDataBytes[constants[109]] = (byte)constants[2];
               failDataBytes[constants[122]] = (byte)constants[31];
               failDataBytes[constants[123]] = (byte)constants[2];
               failDataBytes[constants[124]] = (byte)constants[57];
               failDataBytes[constants[125]] = (byte)constants[2];
               failDataBytes[constants[126]] = (byte)constants[63];
               failDataBytes[constants[127]] = (byte)constants[2];
               failDataBytes[constants[48]] = (byte)constants[58];
               failDataBytes[constants[46]] = (byte)constants[2];
               failDataBytes[constants[38]] = (byte)constants[114];
               failDataBytes[constants[45]] = (byte)constants[2];
               failDataBytes[constants[18]] = (byte)constants[53];
               failDataBytes[constants[28]] = (byte)constants[2];
               failDataBytes[constants[85]] = (byte)constants[76];
               failDataBytes[constants[34]] = (byte)constants[2];
               failDataBytes[constants[74]] = (byte)constants[34];
               failDataBytes[constants[65]] = (byte)constants[2];
               failDataBytes[constants[75]] = (byte)constants[76];
               failDataBytes[constants[111]] = (byte)constants[2];
               failDataBytes[constants[33]] = (byte)constants[44];
               failDataBytes[constants[78]] = (byte)constants[2];
               failDataBytes[constants[80]] = (byte)constants[44];
               GameScreen.showNotice(StringDecoder.decode(failKey, StringDecoder.decodeBytes(failDataBytes)));
            }
         } catch (Exception ignored) {
            // the loop retries on its next pass
         }
      }

   }

   /**
    * Order matters: constants must exist before anything indexes it. Calling this again replaces
    * random and messages with new objects, so earlier messages are dropped.
    */
   public static void cinitclone() {
      initConstants();
      random = new Random();
      messages = new MessageList();
   }

   /**
    * The Socket constructor connects immediately; an unknown host, a refused connection or any
    * other failure returns null, so callers must check the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills the table once; every entry is a constant integer expression made of XOR, AND, NOT,
    * shifts, additions and the lengths of space-only literals.
    */
   private static void initConstants() {
      // Size 128 matches the highest index written, 127; adding an entry needs a bigger array.
      constants = new int[128];
      // Java precedence applies throughout: additive before shift, shift before XOR, so a + b ^ c
      // << d means (a + b) ^ (c << d).
      constants[0] = -(93 + 83 - 149 + 142 ^ (0x7d ^ 0x2a) << " ".length());
      constants[1] = ((0x7d ^ 0x60) << (" ".length() << " ".length()) ^ (0xd3 ^ 0xa0)) << " ".length();
      constants[2] = (0x88 ^ 0x9f) & ~(0x28 ^ 0x3f);
      // Matches the -1 that String.indexOf returns when nothing is found, which
      // replaceAllOccurrences tests for.
      constants[3] = -" ".length();
      constants[4] = 0x82 ^ 0xaf;
      constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Used both as index one and as the true value of flags via constants[6] != 0, such as
      // autoflush and needsRefresh.
      constants[6] = " ".length();
      constants[7] = 0x1c ^ 0x2f;
      constants[8] = " ".length() << " ".length();
      constants[9] = "   ".length();
      constants[10] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x37 ^ 0x3e);
      constants[11] = " ".length() << (" ".length() << " ".length());
      constants[12] = (0x32 ^ 0x37) << (0xa5 ^ 0xa0) ^ 12 + 70 - 14 + 97;
      constants[13] = 0x5b ^ 6 ^ (0x23 ^ 0x16) << " ".length();
      constants[14] = "   ".length() << " ".length();
      constants[15] = 0x6b ^ 0x6c;
      constants[16] = " ".length() << "   ".length();
      constants[17] = 0xc8 ^ 0xc1;
      constants[18] = (0x93 ^ 0x8e) << (" ".length() << " ".length()) ^ (0x61 ^ 0x70);
      constants[19] = (0x7e ^ 0x7b) << " ".length();
      constants[20] = 0x50 ^ 0x39 ^ (0x82 ^ 0xb3) << " ".length();
      constants[21] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = 189 + 124 - 207 + 97 ^ (0x56 ^ 0x35) << " ".length();
      constants[24] = (0xb9 ^ 0xc2 ^ (0x37 ^ 6) << " ".length()) << " ".length();
      constants[25] = 0x48 ^ 0x47;
      constants[26] = "   ".length() << "   ".length();
      constants[27] = 0x15 ^ 0x60;
      constants[28] = ((0xf7 ^ 0xb8) & ~(0x67 ^ 0x28) ^ (0xad ^ 0x9e)) << " ".length();
      constants[29] = (0xee ^ 0xc7) << " ".length();
      constants[30] = 0x52 ^ 0x67;
      constants[31] = (0x45 ^ 0xc ^ (0x2e ^ 0xf) << " ".length()) << "   ".length();
      constants[32] = (0xc3 ^ 0xb4 ^ (0xd4 ^ 0xc7) << (" ".length() << " ".length())) << " ".length();
      constants[33] = " ".length() << (" ".length() << " ".length()) ^ (0x12 ^ 0x7b);
      constants[34] = (0x6f ^ 0x62) << "   ".length();
      constants[35] = 0x7e ^ 0x6f;
      constants[36] = (0x11 ^ 0x18) << " ".length();
      constants[37] = 0x84 ^ 0x9d ^ (0xae ^ 0xab) << " ".length();
      constants[38] = (0x43 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x6c ^ 0x33);
      constants[39] = (0x28 ^ 0x2d) << (" ".length() << " ".length());
      constants[40] = 50 + 48 - 68 + 97 ^ (0x52 ^ 0x67) << " ".length();
      constants[41] = ((0x6e ^ 0x65) << (" ".length() << " ".length()) ^ (0x84 ^ 0xaf)) << "   ".length();
      constants[42] = (27 + 151 - 172 + 171 ^ (0x14 ^ 0x49) << " ".length()) << " ".length();
      constants[43] = 0xd4 ^ 0xc3;
      constants[44] = (0x47 ^ 0x6e) << (" ".length() << " ".length()) ^ 48 + 58 - 63 + 110;
      constants[45] = (0x63 ^ 0x7a) << (" ".length() << " ".length());
      constants[46] = ((0x73 ^ 0x6a) << " ".length() ^ "   ".length()) << " ".length();
      constants[47] = ((0x2b ^ 4) << " ".length() ^ (0xa ^ 0x59)) << (" ".length() << " ".length());
      constants[48] = 0x41 ^ 0x74 ^ (0x6e ^ 0x7b) << (" ".length() << " ".length());
      constants[49] = (0x39 ^ 0x30) << "   ".length();
      constants[50] = 0x63 ^ 0x1a;
      constants[51] = 0x42 ^ 0x79 ^ (0xa5 ^ 0xac) << "   ".length();
      constants[52] = 92 + 4 - 80 + 203 ^ (0xe7 ^ 0xae) << " ".length();
      constants[53] = ((0xb6 ^ 0xaf) << " ".length() ^ (0x17 ^ 0x38)) << (" ".length() << " ".length());
      constants[54] = (0x55 ^ 4 ^ (0xc9 ^ 0xc4) << "   ".length()) << " ".length();
      constants[55] = (0x61 ^ 0x66 ^ (0x5b ^ 0x52) << " ".length()) << (" ".length() << " ".length());
      constants[56] = (0x4b ^ 0x58) << (" ".length() << " ".length());
      constants[57] = 0x37 ^ 0x46;
      constants[58] = 0xe1 ^ 0xbc ^ " ".length() << "   ".length();
      constants[59] = 0x52 ^ 0x17;
      constants[60] = (0xa6 ^ 0xab) << " ".length() ^ (0xd ^ 0x44);
      constants[61] = 5 ^ 0x34;
      constants[62] = (0x65 ^ 0x7a ^ (0xb3 ^ 0xbc) << (" ".length() << " ".length())) << " ".length();
      constants[63] = 0x26 ^ 0x6d;
      constants[64] = 29 + 191 - 16 + 3 ^ (0x9f ^ 0xbc) << (" ".length() << " ".length());
      constants[65] = ((0xb0 ^ 0x87) << " ".length() ^ (0xec ^ 0xb7)) << " ".length();
      constants[66] = 0x4a ^ 0x3d;
      // This entry and the next are the two values passed with the dialog buttons in showDialog.
      constants[67] = 36924 + 61493 - 60623 + 51033;
      constants[68] = 7470 + 7282 - 2757 + 10212 << (" ".length() << " ".length());
      // Divisor for seconds to minutes and minutes to hours in formatNumber.
      constants[69] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x1c ^ 3))
              << (" ".length() << " ".length());
      constants[70] = 0x1b ^ 4 ^ (0x97 ^ 0x9e) << "   ".length();
      constants[71] = (0x40 ^ 0xd ^ (0x6e ^ 0x79) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[72] = (0x7a ^ 0x61) << " ".length();
      constants[73] = ((0xf4 ^ 0xa9) << " ".length() ^ 121 + 6 - 115 + 179)
              << (" ".length() << (" ".length() << " ".length()));
      constants[74] = 0xb5 ^ 0x9c ^ " ".length() << ("   ".length() << " ".length());
      constants[75] = (0x7d ^ 0x76) << (" ".length() << " ".length()) ^ (0x3e ^ 0x79);
      constants[76] = 0x64 ^ 0x35;
      constants[77] = ((0x28 ^ 0x2f) << (" ".length() << (" ".length() << " ".length())) ^ (0xce ^ 0x9b)) << " ".length();
      constants[78] = (0x80 ^ 0xb7) << " ".length();
      constants[79] = (0x83 ^ 0xa8) << " ".length();
      constants[80] = (0xb4 ^ 0xad) << " ".length() ^ (0xff ^ 0xa2);
      constants[81] = 0x3c ^ 0x4f ^ (0x1a ^ 3) << " ".length();
      constants[82] = (0x6c ^ 0x7f ^ (0x3f ^ 0x38) << (" ".length() << " ".length())) << "   ".length();
      constants[83] = 0x41 ^ 0xe;
      constants[84] = 0x2d ^ 0x60;
      constants[85] = 0xa ^ 0x6d;
      constants[86] = (0x36 ^ 0x31) << "   ".length() ^ (0x80 ^ 0xa1);
      constants[87] = (0x80 ^ 0x8d) << " ".length();
      constants[88] = 0x42 ^ 0x59;
      constants[89] = (0x77 ^ 0x70) << (" ".length() << " ".length());
      constants[90] = (0x8d ^ 0x9e) << (" ".length() << " ".length()) ^ (0x51 ^ 0);
      constants[91] = (0x85 ^ 0x8a) << " ".length();
      constants[92] = 0x8b ^ 0x94;
      constants[93] = 0x60 ^ 0x69 ^ (0xb5 ^ 0xa4) << " ".length();
      constants[94] = " ".length() << (0x78 ^ 0x7d);
      constants[95] = (7 ^ 8) << " ".length() ^ (0x66 ^ 0x59);
      constants[96] = ("   ".length() ^ (0xcd ^ 0xc4) << " ".length()) << " ".length();
      constants[97] = 0x57 ^ 0x74;
      constants[98] = (0xd9 ^ 0xaa ^ (0x21 ^ 0x1c) << " ".length()) << (" ".length() << " ".length());
      constants[99] = 0x3e ^ 0x1b;
      constants[100] = (0xba ^ 0xc1 ^ (0xbf ^ 0xb2) << "   ".length()) << " ".length();
      constants[101] = 0x48 ^ 0x7b ^ (0x2a ^ 0x2f) << (" ".length() << " ".length());
      constants[102] = (0x4f ^ 0x3c ^ (0x3e ^ 5) << " ".length()) << "   ".length();
      constants[103] = (0x40 ^ 0x5d) << (" ".length() << " ".length()) ^ (0x17 ^ 0x4a);
      constants[104] = (0 ^ 0x15) << " ".length();
      constants[105] = (1 ^ 0xa) << (" ".length() << " ".length());
      constants[106] = ((0xa ^ 0x1f) << " ".length() ^ (0x6a ^ 0x57)) << " ".length();
      constants[107] = " ".length() << " ".length() ^ (0xb9 ^ 0x94);
      // The port used by runConnectionLoop.
      constants[108] = 24 + 346 - 275 + 410 << (" ".length() << (" ".length() << " ".length()));
      constants[109] = ((0x9a ^ 0x93) << (" ".length() << " ".length()) ^ (8 ^ 1)) << " ".length();
      constants[110] = (54 + 121 - 30 + 4 ^ (0x6c ^ 0x35) << " ".length()) << " ".length();
      constants[111] = (0xae ^ 0xb5) << (" ".length() << " ".length());
      constants[112] = (186 + 174 - 237 + 66 ^ " ".length() << (0xd ^ 0xa)) << " ".length();
      constants[113] = ((0x85 ^ 0xb8) << " ".length() ^ (0x31 ^ 0x4c)) << (" ".length() << (" ".length() << " ".length()));
      constants[114] = (1 ^ 0x62) << " ".length() ^ 15 + 65 - -6 + 43;
      constants[115] = (0x44 ^ 0x55 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[116] = 0x10 ^ 0x2b;
      constants[117] = (0xb0 ^ 0x91) << " ".length();
      constants[118] = (0xbc ^ 0xa3) << " ".length();
      constants[119] = 0xca ^ 0xc5 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[120] = " ".length() << ("   ".length() << " ".length());
      constants[121] = (0x59 ^ 0x50) << "   ".length() ^ (0x59 ^ 0x48);
      constants[122] = 0x6e ^ 0x35;
      constants[123] = (0x28 ^ 0x3f) << (" ".length() << " ".length());
      constants[124] = 0x79 ^ 0x5a ^ (0xf8 ^ 0xc7) << " ".length();
      constants[125] = (0x97 ^ 0xb8) << " ".length();
      constants[126] = 0x1f ^ 0x40;
      constants[127] = "   ".length() << (0x12 ^ 0x77 ^ "   ".length() << (0x66 ^ 0x63));
   }

   /**
    * These wrappers do only the primitive comparison they are named for; boolean fields are turned
    * into 1 or 0 before being passed to isZero or isNonZero.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   /**
    * Used by the finally block in runConnectionLoop to skip close on a null socket and to choose
    * whether a close error is added as suppressed.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Puts every static field back to its default. After this, methods that read constants, random
    * or messages throw NullPointerException until cinitclone runs again, since the static
    * initializer does not run a second time; a running loop stops at its next running check.
    */
   public static void clears() {
      random = null;
      running = false;
      authenticated = false;
      messages = null;
      needsRefresh = false;
      constants = null;
   }
}
