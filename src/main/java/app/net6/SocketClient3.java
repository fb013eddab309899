/*
 * Renders a numeric value into descriptor text, and runs a static polling loop that loads a record
 * table from a server. Each instance pairs a number with a Descriptor taken from
 * Registry.descriptors. getCode puts that number into the descriptor's text, either as a plain
 * integer or through formatNumber. describe does the same for most type codes, but for four groups
 * of codes it appends an offset and the raw number. poll shares the running, loggedIn, connected
 * and messages statics with clears and initStatics. Every text fragment and most integers come
 * from the constants table, so initStatics must run before any other member is used.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instance state is only a number and a descriptor, read by getCode and describe. All connection
 * state is static, shared by every instance and by poll, and is reset as a whole by clears.
 */
public final class SocketClient3 {
   public byte flags;
   /**
    * Value written into the descriptor text. When config.valueFormat equals constants[0],
    * formatNumber reads it as hundredths, so 1250 renders as 12, the decoded separator, then 5.
    * Otherwise it is written with String.valueOf. The offset branches of describe subtract a fixed
    * amount from it.
    */
   public int number;
   /**
    * Descriptor whose text, valueFormat and type fields drive getCode and describe. The second
    * constructor stores the reference found in Registry.descriptors, so the instance and the
    * registry share one object. The no-argument constructor leaves it null.
    */
   public Descriptor config;
   /**
    * Set on every successful pass from the status-line comparison. While false, each pass sends
    * Messages.handshake before reading. Once true it stays true into later passes, so later passes
    * go straight to reading the status line without sending the handshake.
    */
   public static boolean loggedIn;
   /**
    * Loop condition of poll. It is volatile, so a write made on another thread, such as the one in
    * clears, is seen when the loop next tests it. poll itself clears it only after a record table
    * has been parsed and every refresh call has returned.
    */
   public static volatile boolean running;
   /**
    * Receives the trimmed pieces of the message line after a successful parse. poll only appends
    * and never empties it. initStatics replaces it with a new TextList, and clears sets it to
    * null, so poll must not reach its append step after clears unless initStatics has run again.
    */
   public static TextList messages;
   /**
    * Becomes true once a handshake has been written. While it is false, every pass calls Main.idle
    * before sleeping. Apart from clears, nothing shown sets it back to false.
    */
   public static boolean connected;
   // Lookup table for the numeric literals used below.
   private static int[] constants;

   static {
      // The registration call comes first, then initStatics. The class initializer runs both once,
      // before any constructor or static method of this class, so the constants table exists
      // before first use.
      Static.regClass(56);
      // Builds the constants table and a fresh messages list. Every method except the comparison
      // helpers and connect indexes constants, so this call must come before them.
      initStatics();
   }

   /**
    * Leaves config null and number zero. getCode and describe both read config.valueFormat or
    * config.type first, so a NullPointerException follows unless config is assigned before either
    * is called.
    */
   public SocketClient3() {
   }

   /**
    * Looks up the descriptor by position in Registry.descriptors. An index outside that array
    * throws ArrayIndexOutOfBoundsException before number is used. A null slot is stored as-is and
    * only fails later, when getCode or describe reads it.
    */
   public SocketClient3(int index, int number) {
      this.number = number;
      this.config = Registry.descriptors[index];
   }

   /**
    * Returns config.text with the number substituted by TextFormat.replace, using the decoded
    * placeholder from the two byte arrays. When valueFormat equals constants[0] (2 ^ 0xb, that is
    * 9), the number goes through formatNumber. Otherwise it is passed as a plain decimal string.
    * Both placeholder arrays are rebuilt and decoded on every call, and nothing is cached, so
    * repeated calls cost the same each time.
    */
   public final String getCode() {
      String text;
      // constants[0] evaluates to 9. This is the only valueFormat that selects the hundredths
      // rendering, and describe tests the same value.
      if(isEqual(this.config.valueFormat, constants[0])) {
         // Computed before the placeholder is built, so a value such as 700 reaches
         // TextFormat.replace as "7", not as "700".
         String formatted = formatNumber(this.number);
         text = this.config.text;
         // First half of the placeholder. The array is filled entry by entry from the constants
         // table and decoded by Codec.decode. The same indices and values recur in every
         // substitution in this class, so all of them look for one placeholder.
         byte[] bytes = new byte[constants[1]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[3]] = (byte)constants[4];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[4];
         bytes[constants[7]] = (byte)constants[2];
         bytes[constants[8]] = (byte)constants[9];
         bytes[constants[10]] = (byte)constants[2];
         bytes[constants[11]] = (byte)constants[4];
         bytes[constants[12]] = (byte)constants[2];
         bytes[constants[0]] = (byte)constants[13];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[16];
         bytes[constants[17]] = (byte)constants[2];
         bytes[constants[18]] = (byte)constants[19];
         bytes[constants[20]] = (byte)constants[2];
         bytes[constants[21]] = (byte)constants[16];
         // The first decoded piece is kept in part until the second array has been decoded, and is
         // then combined with it by Codec.join.
         String part = Codec.decode(bytes);
         // Reuses the variable for a second, larger array indexed by constants[22], which
         // evaluates to 3 << 3, that is 24.
         bytes = new byte[constants[22]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[3]] = (byte)constants[23];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[24];
         bytes[constants[7]] = (byte)constants[2];
         bytes[constants[8]] = (byte)constants[25];
         bytes[constants[10]] = (byte)constants[2];
         bytes[constants[11]] = (byte)constants[26];
         bytes[constants[12]] = (byte)constants[2];
         bytes[constants[0]] = (byte)constants[27];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[28];
         bytes[constants[17]] = (byte)constants[2];
         bytes[constants[18]] = (byte)constants[29];
         bytes[constants[20]] = (byte)constants[2];
         bytes[constants[21]] = (byte)constants[30];
         bytes[constants[1]] = (byte)constants[2];
         bytes[constants[31]] = (byte)constants[32];
         bytes[constants[33]] = (byte)constants[2];
         bytes[constants[34]] = (byte)constants[13];
         bytes[constants[35]] = (byte)constants[2];
         bytes[constants[36]] = (byte)constants[37];
         bytes[constants[38]] = (byte)constants[2];
         bytes[constants[39]] = (byte)constants[40];
         // part now holds the complete placeholder that TextFormat.replace searches for in
         // config.text.
         part = Codec.join(part, Codec.decode(bytes));
         // Uses the formatted string. A valueFormat of 9 with number 1234 therefore substitutes
         // 12, the separator, 3 and 4, not "1234".
         text = TextFormat.replace(text, part, formatted);
      } else {
         // Any valueFormat other than 9 reaches this branch, including zero and negative values.
         // The placeholder is built exactly as in the branch above.
         text = this.config.text;
         byte[] bytes = new byte[constants[1]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[3]] = (byte)constants[4];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[4];
         bytes[constants[7]] = (byte)constants[2];
         bytes[constants[8]] = (byte)constants[9];
         bytes[constants[10]] = (byte)constants[2];
         bytes[constants[11]] = (byte)constants[4];
         bytes[constants[12]] = (byte)constants[2];
         bytes[constants[0]] = (byte)constants[13];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[16];
         bytes[constants[17]] = (byte)constants[2];
         bytes[constants[18]] = (byte)constants[19];
         bytes[constants[20]] = (byte)constants[2];
         bytes[constants[21]] = (byte)constants[16];
         String part = Codec.decode(bytes);
         bytes = new byte[constants[22]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[3]] = (byte)constants[23];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[24];
         bytes[constants[7]] = (byte)constants[2];
         bytes[constants[8]] = (byte)constants[25];
         bytes[constants[10]] = (byte)constants[2];
         bytes[constants[11]] = (byte)constants[26];
         bytes[constants[12]] = (byte)constants[2];
         bytes[constants[0]] = (byte)constants[27];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[28];
         bytes[constants[17]] = (byte)constants[2];
         bytes[constants[18]] = (byte)constants[29];
         bytes[constants[20]] = (byte)constants[2];
         bytes[constants[21]] = (byte)constants[30];
         bytes[constants[1]] = (byte)constants[2];
         bytes[constants[31]] = (byte)constants[32];
         bytes[constants[33]] = (byte)constants[2];
         bytes[constants[34]] = (byte)constants[13];
         bytes[constants[35]] = (byte)constants[2];
         bytes[constants[36]] = (byte)constants[37];
         bytes[constants[38]] = (byte)constants[2];
         bytes[constants[39]] = (byte)constants[40];
         part = Codec.join(part, Codec.decode(bytes));
         // String.valueOf gives the plain signed decimal, so a number of -5 is substituted as "-5"
         // with no scaling.
         text = TextFormat.replace(text, part, String.valueOf(this.number));
      }

      // text is assigned on both branches before this point, so the result is whatever
      // TextFormat.replace returned for config.text.
      return text;
   }

   // The value is kept in hundredths; the whole part comes first, then the remaining digits.
   private static String formatNumber(int value) {
      // constants[41] is (0x46 ^ 0x5f) << 2, which is 25 << 2, that is 100. A value with no
      // hundredths remainder returns only its whole part: 1500 gives "15", 0 gives "0", -300 gives
      // "-3".
      if(isZero(value % constants[41])) {
         // Integer division is exact here because the remainder was checked to be zero, so no
         // digits are lost.
         return String.valueOf(value / constants[41]);
      }

      String result;
      // constants[14] evaluates to 10. A zero remainder here means the hundredths digit is zero,
      // so only one digit follows the separator.
      if(isZero(value % constants[14])) {
         // The whole part goes first. Java integer division truncates toward zero, so 1250 gives
         // 12 and -1250 gives -12.
         StringBuilder builder = (new StringBuilder()).append(value / constants[41]);
         // Builds the separator from two arrays, just as getCode builds its placeholder, but with
         // different constants. The result is decoded afresh on every call.
         byte[] bytes = new byte[constants[1]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[3]] = (byte)constants[42];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[41];
         bytes[constants[7]] = (byte)constants[2];
         bytes[constants[8]] = (byte)constants[19];
         bytes[constants[10]] = (byte)constants[2];
         bytes[constants[11]] = (byte)constants[9];
         bytes[constants[12]] = (byte)constants[2];
         bytes[constants[0]] = (byte)constants[43];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[43];
         bytes[constants[17]] = (byte)constants[2];
         bytes[constants[18]] = (byte)constants[25];
         bytes[constants[20]] = (byte)constants[2];
         bytes[constants[21]] = (byte)constants[44];
         // Holds the first decoded piece of the separator until the tail array has been decoded
         // and joined to it.
         String part = Codec.decode(bytes);
         byte[] tail = new byte[constants[22]];
         tail[constants[2]] = (byte)constants[2];
         tail[constants[3]] = (byte)constants[45];
         tail[constants[5]] = (byte)constants[2];
         tail[constants[6]] = (byte)constants[46];
         tail[constants[7]] = (byte)constants[2];
         tail[constants[8]] = (byte)constants[32];
         tail[constants[10]] = (byte)constants[2];
         tail[constants[11]] = (byte)constants[37];
         tail[constants[12]] = (byte)constants[2];
         tail[constants[0]] = (byte)constants[47];
         tail[constants[14]] = (byte)constants[2];
         tail[constants[15]] = (byte)constants[48];
         tail[constants[17]] = (byte)constants[2];
         tail[constants[18]] = (byte)constants[49];
         tail[constants[20]] = (byte)constants[2];
         tail[constants[21]] = (byte)constants[50];
         tail[constants[1]] = (byte)constants[2];
         tail[constants[31]] = (byte)constants[51];
         tail[constants[33]] = (byte)constants[2];
         tail[constants[34]] = (byte)constants[26];
         tail[constants[35]] = (byte)constants[2];
         tail[constants[36]] = (byte)constants[52];
         tail[constants[38]] = (byte)constants[2];
         tail[constants[39]] = (byte)constants[40];
         // part now holds the full separator placed between the whole part and the fractional
         // digits.
         part = Codec.join(part, Codec.decode(tail));
         // Appends (value % 100) / 10, the tenths digit. Worked example: 1250 gives 12, then the
         // separator, then 250 % 100 = 50 and 50 / 10 = 5. For -1250 Java's remainder keeps the
         // sign, so the digit appended is -5.
         result = String.valueOf(builder.append(part).append(value % constants[41] / constants[14]));
      } else {
         // Reached when the last digit is non-zero, so both fractional digits are written. The
         // separator is rebuilt with the same constants as the branch above.
         StringBuilder builder = (new StringBuilder()).append(value / constants[41]);
         byte[] bytes = new byte[constants[1]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[3]] = (byte)constants[42];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[41];
         bytes[constants[7]] = (byte)constants[2];
         bytes[constants[8]] = (byte)constants[19];
         bytes[constants[10]] = (byte)constants[2];
         bytes[constants[11]] = (byte)constants[9];
         bytes[constants[12]] = (byte)constants[2];
         bytes[constants[0]] = (byte)constants[43];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[43];
         bytes[constants[17]] = (byte)constants[2];
         bytes[constants[18]] = (byte)constants[25];
         bytes[constants[20]] = (byte)constants[2];
         bytes[constants[21]] = (byte)constants[44];
         String part = Codec.decode(bytes);
         byte[] tail = new byte[constants[22]];
         tail[constants[2]] = (byte)constants[2];
         tail[constants[3]] = (byte)constants[45];
         tail[constants[5]] = (byte)constants[2];
         tail[constants[6]] = (byte)constants[46];
         tail[constants[7]] = (byte)constants[2];
         tail[constants[8]] = (byte)constants[32];
         tail[constants[10]] = (byte)constants[2];
         tail[constants[11]] = (byte)constants[37];
         tail[constants[12]] = (byte)constants[2];
         tail[constants[0]] = (byte)constants[47];
         tail[constants[14]] = (byte)constants[2];
         tail[constants[15]] = (byte)constants[48];
         tail[constants[17]] = (byte)constants[2];
         tail[constants[18]] = (byte)constants[49];
         tail[constants[20]] = (byte)constants[2];
         tail[constants[21]] = (byte)constants[50];
         tail[constants[1]] = (byte)constants[2];
         tail[constants[31]] = (byte)constants[51];
         tail[constants[33]] = (byte)constants[2];
         tail[constants[34]] = (byte)constants[26];
         tail[constants[35]] = (byte)constants[2];
         tail[constants[36]] = (byte)constants[52];
         tail[constants[38]] = (byte)constants[2];
         tail[constants[39]] = (byte)constants[40];
         part = Codec.join(part, Codec.decode(tail));
         // Appends the tenths digit and then the units digit. Worked example: 1234 gives 12, the
         // separator, 34 / 10 = 3, then 1234 % 10 = 4. For 1205 it gives 12, the separator, 0,
         // then 5. For -1234 both remainders are negative, so the digits appended are -3 and then
         // -4.
         result = String.valueOf(builder.append(part).append(value % constants[41] / constants[14]).append(value % constants[14]));
      }

      // Every path returns a non-null string. The early return covers whole values, and both
      // remaining branches assign result.
      return result;
   }

   /**
    * Builds a longer description from config.type through four nested tests. Type zero, or any of
    * seven listed codes, takes the outermost else and subtracts 49. Five further codes subtract 9.
    * Thirteen further codes subtract 4. Type constants[1], which is 16, subtracts 2. Every other
    * type falls through to the same substitution getCode performs. Each offset branch returns the
    * substituted text, a label, the offset, a second label, the raw number and a closing piece.
    */
   public final String describe() {
      String result;
      // Fails for type zero and for the seven codes at constants[3], [36], [38], [39], [22], [53]
      // and [54]. Those cases go to the final else, which computes its offset with constants[25].
      if(isNonZero(this.config.type) && notEqual(this.config.type, constants[3]) && notEqual(this.config.type, constants[36]) && notEqual(this.config.type, constants[38]) && notEqual(this.config.type, constants[39]) && notEqual(this.config.type, constants[22]) && notEqual(this.config.type, constants[53]) && notEqual(this.config.type, constants[54])) {
         // Only reached when the outer test passed. Types matching constants[10], [11], [12], [0]
         // or [34] fail here and go to the else branch that subtracts 9.
         if(notEqual(this.config.type, constants[10]) && notEqual(this.config.type, constants[11]) && notEqual(this.config.type, constants[12]) && notEqual(this.config.type, constants[0]) && notEqual(this.config.type, constants[34])) {
            // Thirteen further codes fail here and go to the else branch that subtracts 4. Only
            // types that pass all three tests reach the single-code check and the getCode-style
            // rendering below.
            if(notEqual(this.config.type, constants[5]) && notEqual(this.config.type, constants[6]) && notEqual(this.config.type, constants[7]) && notEqual(this.config.type, constants[8]) && notEqual(this.config.type, constants[14]) && notEqual(this.config.type, constants[15]) && notEqual(this.config.type, constants[17]) && notEqual(this.config.type, constants[18]) && notEqual(this.config.type, constants[20]) && notEqual(this.config.type, constants[21]) && notEqual(this.config.type, constants[31]) && notEqual(this.config.type, constants[33]) && notEqual(this.config.type, constants[35])) {
               // constants[1] evaluates to 1 << (1 << (1 << 1)), that is 16. The same constant is
               // also used as the length of the first-half byte arrays.
               if(isEqual(this.config.type, constants[1])) {
                  // constants[6] is 3 and constants[3] is 1, so the offset is number - 2. A number
                  // of 12 yields 10. Plain int arithmetic is used, so a number near
                  // Integer.MIN_VALUE wraps around.
                  int offset = this.number - constants[6] + constants[3];
                  // The result is assembled from six pieces in a fixed order, and the order of the
                  // appends below fixes their order in the output.
                  StringBuilder builder = new StringBuilder();
                  // Starts from the same config.text and placeholder that getCode uses.
                  String text = this.config.text;
                  byte[] bytes = new byte[constants[1]];
                  bytes[constants[2]] = (byte)constants[2];
                  bytes[constants[3]] = (byte)constants[4];
                  bytes[constants[5]] = (byte)constants[2];
                  bytes[constants[6]] = (byte)constants[4];
                  bytes[constants[7]] = (byte)constants[2];
                  bytes[constants[8]] = (byte)constants[9];
                  bytes[constants[10]] = (byte)constants[2];
                  bytes[constants[11]] = (byte)constants[4];
                  bytes[constants[12]] = (byte)constants[2];
                  bytes[constants[0]] = (byte)constants[13];
                  bytes[constants[14]] = (byte)constants[2];
                  bytes[constants[15]] = (byte)constants[16];
                  bytes[constants[17]] = (byte)constants[2];
                  bytes[constants[18]] = (byte)constants[19];
                  bytes[constants[20]] = (byte)constants[2];
                  bytes[constants[21]] = (byte)constants[16];
                  String part = Codec.decode(bytes);
                  bytes = new byte[constants[22]];
                  bytes[constants[2]] = (byte)constants[2];
                  bytes[constants[3]] = (byte)constants[23];
                  bytes[constants[5]] = (byte)constants[2];
                  bytes[constants[6]] = (byte)constants[24];
                  bytes[constants[7]] = (byte)constants[2];
                  bytes[constants[8]] = (byte)constants[25];
                  bytes[constants[10]] = (byte)constants[2];
                  bytes[constants[11]] = (byte)constants[26];
                  bytes[constants[12]] = (byte)constants[2];
                  bytes[constants[0]] = (byte)constants[27];
                  bytes[constants[14]] = (byte)constants[2];
                  bytes[constants[15]] = (byte)constants[28];
                  bytes[constants[17]] = (byte)constants[2];
                  bytes[constants[18]] = (byte)constants[29];
                  bytes[constants[20]] = (byte)constants[2];
                  bytes[constants[21]] = (byte)constants[30];
                  bytes[constants[1]] = (byte)constants[2];
                  bytes[constants[31]] = (byte)constants[32];
                  bytes[constants[33]] = (byte)constants[2];
                  bytes[constants[34]] = (byte)constants[13];
                  bytes[constants[35]] = (byte)constants[2];
                  bytes[constants[36]] = (byte)constants[37];
                  bytes[constants[38]] = (byte)constants[2];
                  bytes[constants[39]] = (byte)constants[40];
                  part = Codec.join(part, Codec.decode(bytes));
                  // Even when valueFormat is 9, the offset branches substitute the raw number and
                  // never call formatNumber, so 1250 appears here as "1250".
                  text = TextFormat.replace(text, part, String.valueOf(this.number));
                  // The substituted text is the first piece of the output.
                  builder = builder.append(text);
                  // First label, placed between the text and the offset. Its arrays use constants
                  // that differ from the placeholder's, and it is rebuilt on every call.
                  bytes = new byte[constants[1]];
                  bytes[constants[2]] = (byte)constants[2];
                  bytes[constants[3]] = (byte)constants[9];
                  bytes[constants[5]] = (byte)constants[2];
                  bytes[constants[6]] = (byte)constants[47];
                  bytes[constants[7]] = (byte)constants[2];
                  bytes[constants[8]] = (byte)constants[13];
                  bytes[constants[10]] = (byte)constants[2];
                  bytes[constants[11]] = (byte)constants[44];
                  bytes[constants[12]] = (byte)constants[2];
                  bytes[constants[0]] = (byte)constants[25];
                  bytes[constants[14]] = (byte)constants[2];
                  bytes[constants[15]] = (byte)constants[44];
                  bytes[constants[17]] = (byte)constants[2];
                  bytes[constants[18]] = (byte)constants[41];
                  bytes[constants[20]] = (byte)constants[2];
                  bytes[constants[21]] = (byte)constants[44];
                  // Holds the first decoded half of the label until the second array is decoded
                  // and joined.
                  part = Codec.decode(bytes);
                  bytes = new byte[constants[22]];
                  bytes[constants[2]] = (byte)constants[2];
                  bytes[constants[3]] = (byte)constants[55];
                  bytes[constants[5]] = (byte)constants[2];
                  bytes[constants[6]] = (byte)constants[32];
                  bytes[constants[7]] = (byte)constants[2];
                  bytes[constants[8]] = (byte)constants[32];
                  bytes[constants[10]] = (byte)constants[2];
                  bytes[constants[11]] = (byte)constants[56];
                  bytes[constants[12]] = (byte)constants[2];
                  bytes[constants[0]] = (byte)constants[51];
                  bytes[constants[14]] = (byte)constants[2];
                  bytes[constants[15]] = (byte)constants[32];
                  bytes[constants[17]] = (byte)constants[2];
                  bytes[constants[18]] = (byte)constants[23];
                  bytes[constants[20]] = (byte)constants[2];
                  bytes[constants[21]] = (byte)constants[57];
                  bytes[constants[1]] = (byte)constants[2];
                  bytes[constants[31]] = (byte)constants[58];
                  bytes[constants[33]] = (byte)constants[2];
                  bytes[constants[34]] = (byte)constants[57];
                  bytes[constants[35]] = (byte)constants[2];
                  bytes[constants[36]] = (byte)constants[59];
                  bytes[constants[38]] = (byte)constants[2];
                  bytes[constants[39]] = (byte)constants[40];
                  part = Codec.join(part, Codec.decode(bytes));
                  // The label goes in before the offset, so the offset always directly follows it.
                  builder = builder.append(part);
                  // The derived offset is appended as a decimal int, for example 10 when number is
                  // 12 on this branch.
                  builder = builder.append(offset);
                  // Second label, placed between the offset and the raw number. It is built from
                  // its own pair of arrays.
                  bytes = new byte[constants[1]];
                  bytes[constants[2]] = (byte)constants[2];
                  bytes[constants[3]] = (byte)constants[4];
                  bytes[constants[5]] = (byte)constants[2];
                  bytes[constants[6]] = (byte)constants[16];
                  bytes[constants[7]] = (byte)constants[2];
                  bytes[constants[8]] = (byte)constants[60];
                  bytes[constants[10]] = (byte)constants[2];
                  bytes[constants[11]] = (byte)constants[4];
                  bytes[constants[12]] = (byte)constants[2];
                  bytes[constants[0]] = (byte)constants[43];
                  bytes[constants[14]] = (byte)constants[2];
                  bytes[constants[15]] = (byte)constants[29];
                  bytes[constants[17]] = (byte)constants[2];
                  bytes[constants[18]] = (byte)constants[25];
                  bytes[constants[20]] = (byte)constants[2];
                  bytes[constants[21]] = (byte)constants[25];
                  part = Codec.decode(bytes);
                  bytes = new byte[constants[22]];
                  bytes[constants[2]] = (byte)constants[2];
                  bytes[constants[3]] = (byte)constants[61];
                  bytes[constants[5]] = (byte)constants[2];
                  bytes[constants[6]] = (byte)constants[47];
                  bytes[constants[7]] = (byte)constants[2];
                  bytes[constants[8]] = (byte)constants[62];
                  bytes[constants[10]] = (byte)constants[2];
                  bytes[constants[11]] = (byte)constants[13];
                  bytes[constants[12]] = (byte)constants[2];
                  bytes[constants[0]] = (byte)constants[63];
                  bytes[constants[14]] = (byte)constants[2];
                  bytes[constants[15]] = (byte)constants[30];
                  bytes[constants[17]] = (byte)constants[2];
                  bytes[constants[18]] = (byte)constants[64];
                  bytes[constants[20]] = (byte)constants[2];
                  bytes[constants[21]] = (byte)constants[65];
                  bytes[constants[1]] = (byte)constants[2];
                  bytes[constants[31]] = (byte)constants[63];
                  bytes[constants[33]] = (byte)constants[2];
                  bytes[constants[34]] = (byte)constants[42];
                  bytes[constants[35]] = (byte)constants[2];
                  bytes[constants[36]] = (byte)constants[66];
                  bytes[constants[38]] = (byte)constants[2];
                  bytes[constants[39]] = (byte)constants[40];
                  part = Codec.join(part, Codec.decode(bytes));
                  builder = builder.append(part);
                  // The raw number follows the second label, so for number 12 the output contains
                  // 10 and then 12, each after its own label.
                  builder = builder.append(this.number);
                  // Closing piece appended after the raw number. Its two arrays are decoded and
                  // joined like every other fragment.
                  bytes = new byte[constants[1]];
                  bytes[constants[2]] = (byte)constants[2];
                  bytes[constants[3]] = (byte)constants[19];
                  bytes[constants[5]] = (byte)constants[2];
                  bytes[constants[6]] = (byte)constants[44];
                  bytes[constants[7]] = (byte)constants[2];
                  bytes[constants[8]] = (byte)constants[13];
                  bytes[constants[10]] = (byte)constants[2];
                  bytes[constants[11]] = (byte)constants[43];
                  bytes[constants[12]] = (byte)constants[2];
                  bytes[constants[0]] = (byte)constants[42];
                  bytes[constants[14]] = (byte)constants[2];
                  bytes[constants[15]] = (byte)constants[13];
                  bytes[constants[17]] = (byte)constants[2];
                  bytes[constants[18]] = (byte)constants[67];
                  bytes[constants[20]] = (byte)constants[2];
                  bytes[constants[21]] = (byte)constants[41];
                  part = Codec.decode(bytes);
                  bytes = new byte[constants[22]];
                  bytes[constants[2]] = (byte)constants[2];
                  bytes[constants[3]] = (byte)constants[49];
                  bytes[constants[5]] = (byte)constants[2];
                  bytes[constants[6]] = (byte)constants[51];
                  bytes[constants[7]] = (byte)constants[2];
                  bytes[constants[8]] = (byte)constants[9];
                  bytes[constants[10]] = (byte)constants[2];
                  bytes[constants[11]] = (byte)constants[68];
                  bytes[constants[12]] = (byte)constants[2];
                  bytes[constants[0]] = (byte)constants[44];
                  bytes[constants[14]] = (byte)constants[2];
                  bytes[constants[15]] = (byte)constants[43];
                  bytes[constants[17]] = (byte)constants[2];
                  bytes[constants[18]] = (byte)constants[30];
                  bytes[constants[20]] = (byte)constants[2];
                  bytes[constants[21]] = (byte)constants[69];
                  bytes[constants[1]] = (byte)constants[2];
                  bytes[constants[31]] = (byte)constants[64];
                  bytes[constants[33]] = (byte)constants[2];
                  bytes[constants[34]] = (byte)constants[13];
                  bytes[constants[35]] = (byte)constants[2];
                  bytes[constants[36]] = (byte)constants[66];
                  bytes[constants[38]] = (byte)constants[2];
                  bytes[constants[39]] = (byte)constants[40];
                  part = Codec.join(part, Codec.decode(bytes));
                  builder = builder.append(part);
                  // String.valueOf on the builder yields its current contents as the description.
                  result = String.valueOf(builder);
               } else if(isEqual(this.config.valueFormat, constants[0])) {
                  // Same hundredths rendering as getCode, so number 1234 becomes 12, the
                  // separator, 3 and 4.
                  String formatted = formatNumber(this.number);
                  String text = this.config.text;
                  byte[] bytes = new byte[constants[1]];
                  bytes[constants[2]] = (byte)constants[2];
                  bytes[constants[3]] = (byte)constants[4];
                  bytes[constants[5]] = (byte)constants[2];
                  bytes[constants[6]] = (byte)constants[4];
                  bytes[constants[7]] = (byte)constants[2];
                  bytes[constants[8]] = (byte)constants[9];
                  bytes[constants[10]] = (byte)constants[2];
                  bytes[constants[11]] = (byte)constants[4];
                  bytes[constants[12]] = (byte)constants[2];
                  bytes[constants[0]] = (byte)constants[13];
                  bytes[constants[14]] = (byte)constants[2];
                  bytes[constants[15]] = (byte)constants[16];
                  bytes[constants[17]] = (byte)constants[2];
                  bytes[constants[18]] = (byte)constants[19];
                  bytes[constants[20]] = (byte)constants[2];
                  bytes[constants[21]] = (byte)constants[16];
                  String part = Codec.decode(bytes);
                  bytes = new byte[constants[22]];
                  bytes[constants[2]] = (byte)constants[2];
                  bytes[constants[3]] = (byte)constants[23];
                  bytes[constants[5]] = (byte)constants[2];
                  bytes[constants[6]] = (byte)constants[24];
                  bytes[constants[7]] = (byte)constants[2];
                  bytes[constants[8]] = (byte)constants[25];
                  bytes[constants[10]] = (byte)constants[2];
                  bytes[constants[11]] = (byte)constants[26];
                  bytes[constants[12]] = (byte)constants[2];
                  bytes[constants[0]] = (byte)constants[27];
                  bytes[constants[14]] = (byte)constants[2];
                  bytes[constants[15]] = (byte)constants[28];
                  bytes[constants[17]] = (byte)constants[2];
                  bytes[constants[18]] = (byte)constants[29];
                  bytes[constants[20]] = (byte)constants[2];
                  bytes[constants[21]] = (byte)constants[30];
                  bytes[constants[1]] = (byte)constants[2];
                  bytes[constants[31]] = (byte)constants[32];
                  bytes[constants[33]] = (byte)constants[2];
                  bytes[constants[34]] = (byte)constants[13];
                  bytes[constants[35]] = (byte)constants[2];
                  bytes[constants[36]] = (byte)constants[37];
                  bytes[constants[38]] = (byte)constants[2];
                  bytes[constants[39]] = (byte)constants[40];
                  part = Codec.join(part, Codec.decode(bytes));
                  // The substituted text is the whole result. No labels or offset are appended on
                  // this path.
                  result = TextFormat.replace(text, part, formatted);
               } else {
                  // Any valueFormat other than 9 lands here, giving the same result as the else
                  // branch of getCode.
                  String text = this.config.text;
                  byte[] bytes = new byte[constants[1]];
                  bytes[constants[2]] = (byte)constants[2];
                  bytes[constants[3]] = (byte)constants[4];
                  bytes[constants[5]] = (byte)constants[2];
                  bytes[constants[6]] = (byte)constants[4];
                  bytes[constants[7]] = (byte)constants[2];
                  bytes[constants[8]] = (byte)constants[9];
                  bytes[constants[10]] = (byte)constants[2];
                  bytes[constants[11]] = (byte)constants[4];
                  bytes[constants[12]] = (byte)constants[2];
                  bytes[constants[0]] = (byte)constants[13];
                  bytes[constants[14]] = (byte)constants[2];
                  bytes[constants[15]] = (byte)constants[16];
                  bytes[constants[17]] = (byte)constants[2];
                  bytes[constants[18]] = (byte)constants[19];
                  bytes[constants[20]] = (byte)constants[2];
                  bytes[constants[21]] = (byte)constants[16];
                  String part = Codec.decode(bytes);
                  bytes = new byte[constants[22]];
                  bytes[constants[2]] = (byte)constants[2];
                  bytes[constants[3]] = (byte)constants[23];
                  bytes[constants[5]] = (byte)constants[2];
                  bytes[constants[6]] = (byte)constants[24];
                  bytes[constants[7]] = (byte)constants[2];
                  bytes[constants[8]] = (byte)constants[25];
                  bytes[constants[10]] = (byte)constants[2];
                  bytes[constants[11]] = (byte)constants[26];
                  bytes[constants[12]] = (byte)constants[2];
                  bytes[constants[0]] = (byte)constants[27];
                  bytes[constants[14]] = (byte)constants[2];
                  bytes[constants[15]] = (byte)constants[28];
                  bytes[constants[17]] = (byte)constants[2];
                  bytes[constants[18]] = (byte)constants[29];
                  bytes[constants[20]] = (byte)constants[2];
                  bytes[constants[21]] = (byte)constants[30];
                  bytes[constants[1]] = (byte)constants[2];
                  bytes[constants[31]] = (byte)constants[32];
                  bytes[constants[33]] = (byte)constants[2];
                  bytes[constants[34]] = (byte)constants[13];
                  bytes[constants[35]] = (byte)constants[2];
                  bytes[constants[36]] = (byte)constants[37];
                  bytes[constants[38]] = (byte)constants[2];
                  bytes[constants[39]] = (byte)constants[40];
                  part = Codec.join(part, Codec.decode(bytes));
                  // The plain decimal number is substituted into config.text, and nothing is
                  // appended.
                  result = TextFormat.replace(text, part, String.valueOf(this.number));
               }
            } else {
               // constants[8] is 0xa7 ^ 0xa2, that is 5, so the offset is number - 4. Worked
               // example: number 20 gives 16. This branch covers the thirteen codes rejected by
               // the third test.
               int offset = this.number - constants[8] + constants[3];
               StringBuilder builder = new StringBuilder();
               // Apart from the offset computed above, every step from here on matches the type-16
               // branch: the same placeholder, the same labels and the same order.
               String text = this.config.text;
               byte[] bytes = new byte[constants[1]];
               bytes[constants[2]] = (byte)constants[2];
               bytes[constants[3]] = (byte)constants[4];
               bytes[constants[5]] = (byte)constants[2];
               bytes[constants[6]] = (byte)constants[4];
               bytes[constants[7]] = (byte)constants[2];
               bytes[constants[8]] = (byte)constants[9];
               bytes[constants[10]] = (byte)constants[2];
               bytes[constants[11]] = (byte)constants[4];
               bytes[constants[12]] = (byte)constants[2];
               bytes[constants[0]] = (byte)constants[13];
               bytes[constants[14]] = (byte)constants[2];
               bytes[constants[15]] = (byte)constants[16];
               bytes[constants[17]] = (byte)constants[2];
               bytes[constants[18]] = (byte)constants[19];
               bytes[constants[20]] = (byte)constants[2];
               bytes[constants[21]] = (byte)constants[16];
               String part = Codec.decode(bytes);
               bytes = new byte[constants[22]];
               bytes[constants[2]] = (byte)constants[2];
               bytes[constants[3]] = (byte)constants[23];
               bytes[constants[5]] = (byte)constants[2];
               bytes[constants[6]] = (byte)constants[24];
               bytes[constants[7]] = (byte)constants[2];
               bytes[constants[8]] = (byte)constants[25];
               bytes[constants[10]] = (byte)constants[2];
               bytes[constants[11]] = (byte)constants[26];
               bytes[constants[12]] = (byte)constants[2];
               bytes[constants[0]] = (byte)constants[27];
               bytes[constants[14]] = (byte)constants[2];
               bytes[constants[15]] = (byte)constants[28];
               bytes[constants[17]] = (byte)constants[2];
               bytes[constants[18]] = (byte)constants[29];
               bytes[constants[20]] = (byte)constants[2];
               bytes[constants[21]] = (byte)constants[30];
               bytes[constants[1]] = (byte)constants[2];
               bytes[constants[31]] = (byte)constants[32];
               bytes[constants[33]] = (byte)constants[2];
               bytes[constants[34]] = (byte)constants[13];
               bytes[constants[35]] = (byte)constants[2];
               bytes[constants[36]] = (byte)constants[37];
               bytes[constants[38]] = (byte)constants[2];
               bytes[constants[39]] = (byte)constants[40];
               part = Codec.join(part, Codec.decode(bytes));
               // The raw number is substituted here too, whatever the valueFormat.
               text = TextFormat.replace(text, part, String.valueOf(this.number));
               builder = builder.append(text);
               bytes = new byte[constants[1]];
               bytes[constants[2]] = (byte)constants[2];
               bytes[constants[3]] = (byte)constants[9];
               bytes[constants[5]] = (byte)constants[2];
               bytes[constants[6]] = (byte)constants[47];
               bytes[constants[7]] = (byte)constants[2];
               bytes[constants[8]] = (byte)constants[13];
               bytes[constants[10]] = (byte)constants[2];
               bytes[constants[11]] = (byte)constants[44];
               bytes[constants[12]] = (byte)constants[2];
               bytes[constants[0]] = (byte)constants[25];
               bytes[constants[14]] = (byte)constants[2];
               bytes[constants[15]] = (byte)constants[44];
               bytes[constants[17]] = (byte)constants[2];
               bytes[constants[18]] = (byte)constants[41];
               bytes[constants[20]] = (byte)constants[2];
               bytes[constants[21]] = (byte)constants[44];
               part = Codec.decode(bytes);
               bytes = new byte[constants[22]];
               bytes[constants[2]] = (byte)constants[2];
               bytes[constants[3]] = (byte)constants[55];
               bytes[constants[5]] = (byte)constants[2];
               bytes[constants[6]] = (byte)constants[32];
               bytes[constants[7]] = (byte)constants[2];
               bytes[constants[8]] = (byte)constants[32];
               bytes[constants[10]] = (byte)constants[2];
               bytes[constants[11]] = (byte)constants[56];
               bytes[constants[12]] = (byte)constants[2];
               bytes[constants[0]] = (byte)constants[51];
               bytes[constants[14]] = (byte)constants[2];
               bytes[constants[15]] = (byte)constants[32];
               bytes[constants[17]] = (byte)constants[2];
               bytes[constants[18]] = (byte)constants[23];
               bytes[constants[20]] = (byte)constants[2];
               bytes[constants[21]] = (byte)constants[57];
               bytes[constants[1]] = (byte)constants[2];
               bytes[constants[31]] = (byte)constants[58];
               bytes[constants[33]] = (byte)constants[2];
               bytes[constants[34]] = (byte)constants[57];
               bytes[constants[35]] = (byte)constants[2];
               bytes[constants[36]] = (byte)constants[59];
               bytes[constants[38]] = (byte)constants[2];
               bytes[constants[39]] = (byte)constants[40];
               part = Codec.join(part, Codec.decode(bytes));
               builder = builder.append(part);
               // Appends number - 4, computed before the builder was started.
               builder = builder.append(offset);
               bytes = new byte[constants[1]];
               bytes[constants[2]] = (byte)constants[2];
               bytes[constants[3]] = (byte)constants[4];
               bytes[constants[5]] = (byte)constants[2];
               bytes[constants[6]] = (byte)constants[16];
               bytes[constants[7]] = (byte)constants[2];
               bytes[constants[8]] = (byte)constants[60];
               bytes[constants[10]] = (byte)constants[2];
               bytes[constants[11]] = (byte)constants[4];
               bytes[constants[12]] = (byte)constants[2];
               bytes[constants[0]] = (byte)constants[43];
               bytes[constants[14]] = (byte)constants[2];
               bytes[constants[15]] = (byte)constants[29];
               bytes[constants[17]] = (byte)constants[2];
               bytes[constants[18]] = (byte)constants[25];
               bytes[constants[20]] = (byte)constants[2];
               bytes[constants[21]] = (byte)constants[25];
               part = Codec.decode(bytes);
               bytes = new byte[constants[22]];
               bytes[constants[2]] = (byte)constants[2];
               bytes[constants[3]] = (byte)constants[61];
               bytes[constants[5]] = (byte)constants[2];
               bytes[constants[6]] = (byte)constants[47];
               bytes[constants[7]] = (byte)constants[2];
               bytes[constants[8]] = (byte)constants[62];
               bytes[constants[10]] = (byte)constants[2];
               bytes[constants[11]] = (byte)constants[13];
               bytes[constants[12]] = (byte)constants[2];
               bytes[constants[0]] = (byte)constants[63];
               bytes[constants[14]] = (byte)constants[2];
               bytes[constants[15]] = (byte)constants[30];
               bytes[constants[17]] = (byte)constants[2];
               bytes[constants[18]] = (byte)constants[64];
               bytes[constants[20]] = (byte)constants[2];
               bytes[constants[21]] = (byte)constants[65];
               bytes[constants[1]] = (byte)constants[2];
               bytes[constants[31]] = (byte)constants[63];
               bytes[constants[33]] = (byte)constants[2];
               bytes[constants[34]] = (byte)constants[42];
               bytes[constants[35]] = (byte)constants[2];
               bytes[constants[36]] = (byte)constants[66];
               bytes[constants[38]] = (byte)constants[2];
               bytes[constants[39]] = (byte)constants[40];
               part = Codec.join(part, Codec.decode(bytes));
               builder = builder.append(part);
               // The raw number again follows the second label, so number 20 produces 16 and then
               // 20.
               builder = builder.append(this.number);
               bytes = new byte[constants[1]];
               bytes[constants[2]] = (byte)constants[2];
               bytes[constants[3]] = (byte)constants[19];
               bytes[constants[5]] = (byte)constants[2];
               bytes[constants[6]] = (byte)constants[44];
               bytes[constants[7]] = (byte)constants[2];
               bytes[constants[8]] = (byte)constants[13];
               bytes[constants[10]] = (byte)constants[2];
               bytes[constants[11]] = (byte)constants[43];
               bytes[constants[12]] = (byte)constants[2];
               bytes[constants[0]] = (byte)constants[42];
               bytes[constants[14]] = (byte)constants[2];
               bytes[constants[15]] = (byte)constants[13];
               bytes[constants[17]] = (byte)constants[2];
               bytes[constants[18]] = (byte)constants[67];
               bytes[constants[20]] = (byte)constants[2];
               bytes[constants[21]] = (byte)constants[41];
               part = Codec.decode(bytes);
               bytes = new byte[constants[22]];
               bytes[constants[2]] = (byte)constants[2];
               bytes[constants[3]] = (byte)constants[49];
               bytes[constants[5]] = (byte)constants[2];
               bytes[constants[6]] = (byte)constants[51];
               bytes[constants[7]] = (byte)constants[2];
               bytes[constants[8]] = (byte)constants[9];
               bytes[constants[10]] = (byte)constants[2];
               bytes[constants[11]] = (byte)constants[68];
               bytes[constants[12]] = (byte)constants[2];
               bytes[constants[0]] = (byte)constants[44];
               bytes[constants[14]] = (byte)constants[2];
               bytes[constants[15]] = (byte)constants[43];
               bytes[constants[17]] = (byte)constants[2];
               bytes[constants[18]] = (byte)constants[30];
               bytes[constants[20]] = (byte)constants[2];
               bytes[constants[21]] = (byte)constants[69];
               bytes[constants[1]] = (byte)constants[2];
               bytes[constants[31]] = (byte)constants[64];
               bytes[constants[33]] = (byte)constants[2];
               bytes[constants[34]] = (byte)constants[13];
               bytes[constants[35]] = (byte)constants[2];
               bytes[constants[36]] = (byte)constants[66];
               bytes[constants[38]] = (byte)constants[2];
               bytes[constants[39]] = (byte)constants[40];
               part = Codec.join(part, Codec.decode(bytes));
               builder = builder.append(part);
               // Same six-piece layout as the type-16 branch, differing only in the subtracted
               // amount.
               result = String.valueOf(builder);
            }
         } else {
            // constants[14] is 10, so the offset is number - 9. Worked example: number 25 gives
            // 16. This branch covers the five codes rejected by the second test.
            int offset = this.number - constants[14] + constants[3];
            StringBuilder builder = new StringBuilder();
            // Builds the same placeholder, labels and closing piece as the other offset branches,
            // in the same order.
            String text = this.config.text;
            byte[] bytes = new byte[constants[1]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[4];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[4];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[9];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[4];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[13];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[16];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[19];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[16];
            String part = Codec.decode(bytes);
            bytes = new byte[constants[22]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[23];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[24];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[25];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[26];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[27];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[28];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[29];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[30];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[31]] = (byte)constants[32];
            bytes[constants[33]] = (byte)constants[2];
            bytes[constants[34]] = (byte)constants[13];
            bytes[constants[35]] = (byte)constants[2];
            bytes[constants[36]] = (byte)constants[37];
            bytes[constants[38]] = (byte)constants[2];
            bytes[constants[39]] = (byte)constants[40];
            part = Codec.join(part, Codec.decode(bytes));
            // Raw number substitution, as in every offset branch.
            text = TextFormat.replace(text, part, String.valueOf(this.number));
            builder = builder.append(text);
            bytes = new byte[constants[1]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[9];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[47];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[13];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[44];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[25];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[44];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[41];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[44];
            part = Codec.decode(bytes);
            bytes = new byte[constants[22]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[55];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[32];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[32];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[56];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[51];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[32];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[23];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[57];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[31]] = (byte)constants[58];
            bytes[constants[33]] = (byte)constants[2];
            bytes[constants[34]] = (byte)constants[57];
            bytes[constants[35]] = (byte)constants[2];
            bytes[constants[36]] = (byte)constants[59];
            bytes[constants[38]] = (byte)constants[2];
            bytes[constants[39]] = (byte)constants[40];
            part = Codec.join(part, Codec.decode(bytes));
            builder = builder.append(part);
            // Appends number - 9.
            builder = builder.append(offset);
            bytes = new byte[constants[1]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[4];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[16];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[60];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[4];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[43];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[29];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[25];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[25];
            part = Codec.decode(bytes);
            bytes = new byte[constants[22]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[61];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[47];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[62];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[13];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[63];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[30];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[64];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[65];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[31]] = (byte)constants[63];
            bytes[constants[33]] = (byte)constants[2];
            bytes[constants[34]] = (byte)constants[42];
            bytes[constants[35]] = (byte)constants[2];
            bytes[constants[36]] = (byte)constants[66];
            bytes[constants[38]] = (byte)constants[2];
            bytes[constants[39]] = (byte)constants[40];
            part = Codec.join(part, Codec.decode(bytes));
            builder = builder.append(part);
            // The raw number follows the second label, so number 25 yields 16 and then 25.
            builder = builder.append(this.number);
            bytes = new byte[constants[1]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[19];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[44];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[13];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[43];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[42];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[13];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[67];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[41];
            part = Codec.decode(bytes);
            bytes = new byte[constants[22]];
            bytes[constants[2]] = (byte)constants[2];
            bytes[constants[3]] = (byte)constants[49];
            bytes[constants[5]] = (byte)constants[2];
            bytes[constants[6]] = (byte)constants[51];
            bytes[constants[7]] = (byte)constants[2];
            bytes[constants[8]] = (byte)constants[9];
            bytes[constants[10]] = (byte)constants[2];
            bytes[constants[11]] = (byte)constants[68];
            bytes[constants[12]] = (byte)constants[2];
            bytes[constants[0]] = (byte)constants[44];
            bytes[constants[14]] = (byte)constants[2];
            bytes[constants[15]] = (byte)constants[43];
            bytes[constants[17]] = (byte)constants[2];
            bytes[constants[18]] = (byte)constants[30];
            bytes[constants[20]] = (byte)constants[2];
            bytes[constants[21]] = (byte)constants[69];
            bytes[constants[1]] = (byte)constants[2];
            bytes[constants[31]] = (byte)constants[64];
            bytes[constants[33]] = (byte)constants[2];
            bytes[constants[34]] = (byte)constants[13];
            bytes[constants[35]] = (byte)constants[2];
            bytes[constants[36]] = (byte)constants[66];
            bytes[constants[38]] = (byte)constants[2];
            bytes[constants[39]] = (byte)constants[40];
            part = Codec.join(part, Codec.decode(bytes));
            builder = builder.append(part);
            // Result has the six-piece layout, with the offset shifted by 9.
            result = String.valueOf(builder);
         }
      } else {
         // constants[25] is ((3 << 1) ^ (0x1e ^ 1)) << 1, which is 25 << 1, that is 50. The offset
         // is therefore number - 49, so number 60 gives 11. Type zero and the seven codes excluded
         // by the outer test all arrive here.
         int offset = this.number - constants[25] + constants[3];
         StringBuilder builder = new StringBuilder();
         // From here on, the steps match the other offset branches exactly, including the
         // placeholder substitution with the raw number.
         String text = this.config.text;
         byte[] bytes = new byte[constants[1]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[3]] = (byte)constants[4];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[4];
         bytes[constants[7]] = (byte)constants[2];
         bytes[constants[8]] = (byte)constants[9];
         bytes[constants[10]] = (byte)constants[2];
         bytes[constants[11]] = (byte)constants[4];
         bytes[constants[12]] = (byte)constants[2];
         bytes[constants[0]] = (byte)constants[13];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[16];
         bytes[constants[17]] = (byte)constants[2];
         bytes[constants[18]] = (byte)constants[19];
         bytes[constants[20]] = (byte)constants[2];
         bytes[constants[21]] = (byte)constants[16];
         String part = Codec.decode(bytes);
         bytes = new byte[constants[22]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[3]] = (byte)constants[23];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[24];
         bytes[constants[7]] = (byte)constants[2];
         bytes[constants[8]] = (byte)constants[25];
         bytes[constants[10]] = (byte)constants[2];
         bytes[constants[11]] = (byte)constants[26];
         bytes[constants[12]] = (byte)constants[2];
         bytes[constants[0]] = (byte)constants[27];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[28];
         bytes[constants[17]] = (byte)constants[2];
         bytes[constants[18]] = (byte)constants[29];
         bytes[constants[20]] = (byte)constants[2];
         bytes[constants[21]] = (byte)constants[30];
         bytes[constants[1]] = (byte)constants[2];
         bytes[constants[31]] = (byte)constants[32];
         bytes[constants[33]] = (byte)constants[2];
         bytes[constants[34]] = (byte)constants[13];
         bytes[constants[35]] = (byte)constants[2];
         bytes[constants[36]] = (byte)constants[37];
         bytes[constants[38]] = (byte)constants[2];
         bytes[constants[39]] = (byte)constants[40];
         part = Codec.join(part, Codec.decode(bytes));
         // The raw number is substituted, even for valueFormat 9.
         text = TextFormat.replace(text, part, String.valueOf(this.number));
         builder = builder.append(text);
         bytes = new byte[constants[1]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[3]] = (byte)constants[9];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[47];
         bytes[constants[7]] = (byte)constants[2];
         bytes[constants[8]] = (byte)constants[13];
         bytes[constants[10]] = (byte)constants[2];
         bytes[constants[11]] = (byte)constants[44];
         bytes[constants[12]] = (byte)constants[2];
         bytes[constants[0]] = (byte)constants[25];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[44];
         bytes[constants[17]] = (byte)constants[2];
         bytes[constants[18]] = (byte)constants[41];
         bytes[constants[20]] = (byte)constants[2];
         bytes[constants[21]] = (byte)constants[44];
         part = Codec.decode(bytes);
         bytes = new byte[constants[22]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[3]] = (byte)constants[55];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[32];
         bytes[constants[7]] = (byte)constants[2];
         bytes[constants[8]] = (byte)constants[32];
         bytes[constants[10]] = (byte)constants[2];
         bytes[constants[11]] = (byte)constants[56];
         bytes[constants[12]] = (byte)constants[2];
         bytes[constants[0]] = (byte)constants[51];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[32];
         bytes[constants[17]] = (byte)constants[2];
         bytes[constants[18]] = (byte)constants[23];
         bytes[constants[20]] = (byte)constants[2];
         bytes[constants[21]] = (byte)constants[57];
         bytes[constants[1]] = (byte)constants[2];
         bytes[constants[31]] = (byte)constants[58];
         bytes[constants[33]] = (byte)constants[2];
         bytes[constants[34]] = (byte)constants[57];
         bytes[constants[35]] = (byte)constants[2];
         bytes[constants[36]] = (byte)constants[59];
         bytes[constants[38]] = (byte)constants[2];
         bytes[constants[39]] = (byte)constants[40];
         part = Codec.join(part, Codec.decode(bytes));
         builder = builder.append(part);
         // Appends number - 49. A number below 49 gives a negative offset, written with its minus
         // sign.
         builder = builder.append(offset);
         bytes = new byte[constants[1]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[3]] = (byte)constants[4];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[16];
         bytes[constants[7]] = (byte)constants[2];
         bytes[constants[8]] = (byte)constants[60];
         bytes[constants[10]] = (byte)constants[2];
         bytes[constants[11]] = (byte)constants[4];
         bytes[constants[12]] = (byte)constants[2];
         bytes[constants[0]] = (byte)constants[43];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[29];
         bytes[constants[17]] = (byte)constants[2];
         bytes[constants[18]] = (byte)constants[25];
         bytes[constants[20]] = (byte)constants[2];
         bytes[constants[21]] = (byte)constants[25];
         part = Codec.decode(bytes);
         bytes = new byte[constants[22]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[3]] = (byte)constants[61];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[47];
         bytes[constants[7]] = (byte)constants[2];
         bytes[constants[8]] = (byte)constants[62];
         bytes[constants[10]] = (byte)constants[2];
         bytes[constants[11]] = (byte)constants[13];
         bytes[constants[12]] = (byte)constants[2];
         bytes[constants[0]] = (byte)constants[63];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[30];
         bytes[constants[17]] = (byte)constants[2];
         bytes[constants[18]] = (byte)constants[64];
         bytes[constants[20]] = (byte)constants[2];
         bytes[constants[21]] = (byte)constants[65];
         bytes[constants[1]] = (byte)constants[2];
         bytes[constants[31]] = (byte)constants[63];
         bytes[constants[33]] = (byte)constants[2];
         bytes[constants[34]] = (byte)constants[42];
         bytes[constants[35]] = (byte)constants[2];
         bytes[constants[36]] = (byte)constants[66];
         bytes[constants[38]] = (byte)constants[2];
         bytes[constants[39]] = (byte)constants[40];
         part = Codec.join(part, Codec.decode(bytes));
         builder = builder.append(part);
         // The raw number follows the second label, so number 60 yields 11 and then 60.
         builder = builder.append(this.number);
         bytes = new byte[constants[1]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[3]] = (byte)constants[19];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[44];
         bytes[constants[7]] = (byte)constants[2];
         bytes[constants[8]] = (byte)constants[13];
         bytes[constants[10]] = (byte)constants[2];
         bytes[constants[11]] = (byte)constants[43];
         bytes[constants[12]] = (byte)constants[2];
         bytes[constants[0]] = (byte)constants[42];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[13];
         bytes[constants[17]] = (byte)constants[2];
         bytes[constants[18]] = (byte)constants[67];
         bytes[constants[20]] = (byte)constants[2];
         bytes[constants[21]] = (byte)constants[41];
         part = Codec.decode(bytes);
         bytes = new byte[constants[22]];
         bytes[constants[2]] = (byte)constants[2];
         bytes[constants[3]] = (byte)constants[49];
         bytes[constants[5]] = (byte)constants[2];
         bytes[constants[6]] = (byte)constants[51];
         bytes[constants[7]] = (byte)constants[2];
         bytes[constants[8]] = (byte)constants[9];
         bytes[constants[10]] = (byte)constants[2];
         bytes[constants[11]] = (byte)constants[68];
         bytes[constants[12]] = (byte)constants[2];
         bytes[constants[0]] = (byte)constants[44];
         bytes[constants[14]] = (byte)constants[2];
         bytes[constants[15]] = (byte)constants[43];
         bytes[constants[17]] = (byte)constants[2];
         bytes[constants[18]] = (byte)constants[30];
         bytes[constants[20]] = (byte)constants[2];
         bytes[constants[21]] = (byte)constants[69];
         bytes[constants[1]] = (byte)constants[2];
         bytes[constants[31]] = (byte)constants[64];
         bytes[constants[33]] = (byte)constants[2];
         bytes[constants[34]] = (byte)constants[13];
         bytes[constants[35]] = (byte)constants[2];
         bytes[constants[36]] = (byte)constants[66];
         bytes[constants[38]] = (byte)constants[2];
         bytes[constants[39]] = (byte)constants[40];
         part = Codec.join(part, Codec.decode(bytes));
         builder = builder.append(part);
         // Same layout as the other offset branches, with the largest subtraction.
         result = String.valueOf(builder);
      }

      // Each of the six paths assigns result exactly once, so it is never left unset here.
      return result;
   }

   // Polls the server until the record table has been received.
   public static void poll() {
      // running is re-read on every pass because it is volatile. Setting it to false from
      // elsewhere ends the loop after the current pass finishes, and the current sleep or socket
      // exchange is not cut short.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // While no handshake has been written, each pass calls Main.idle before waiting. After
            // the first handshake this call is skipped.
            if(isZero(connected ? 1 : 0)) {
               Main.idle();
            }

            // Every pass, including the first, waits 3120 ms before connecting, so a successful
            // load happens no sooner than about three seconds after poll starts. An
            // InterruptedException here skips the whole pass and is swallowed by the outermost
            // catch.
            Thread.sleep(3120L);
            // The host name is built from two decoded pieces, and both are rebuilt on every pass.
            // The first piece comes from an array indexed by constants[1], which is 16.
            byte[] prefixBytes = new byte[constants[1]];
            prefixBytes[constants[2]] = (byte)constants[2];
            prefixBytes[constants[3]] = (byte)constants[9];
            prefixBytes[constants[5]] = (byte)constants[2];
            prefixBytes[constants[6]] = (byte)constants[67];
            prefixBytes[constants[7]] = (byte)constants[2];
            prefixBytes[constants[8]] = (byte)constants[19];
            prefixBytes[constants[10]] = (byte)constants[2];
            prefixBytes[constants[11]] = (byte)constants[29];
            prefixBytes[constants[12]] = (byte)constants[2];
            prefixBytes[constants[0]] = (byte)constants[66];
            prefixBytes[constants[14]] = (byte)constants[2];
            prefixBytes[constants[15]] = (byte)constants[4];
            prefixBytes[constants[17]] = (byte)constants[2];
            prefixBytes[constants[18]] = (byte)constants[4];
            prefixBytes[constants[20]] = (byte)constants[2];
            prefixBytes[constants[21]] = (byte)constants[70];
            // Holds the first piece of the host until the suffix is decoded and joined to it.
            String prefix = Codec.decode(prefixBytes);
            // The suffix array is sized by constants[29], which is 3 << 4, that is 48, and is
            // filled through indices up to that table position.
            byte[] suffixBytes = new byte[constants[29]];
            suffixBytes[constants[2]] = (byte)constants[2];
            suffixBytes[constants[3]] = (byte)constants[28];
            suffixBytes[constants[5]] = (byte)constants[2];
            suffixBytes[constants[6]] = (byte)constants[65];
            suffixBytes[constants[7]] = (byte)constants[2];
            suffixBytes[constants[8]] = (byte)constants[59];
            suffixBytes[constants[10]] = (byte)constants[2];
            suffixBytes[constants[11]] = (byte)constants[71];
            suffixBytes[constants[12]] = (byte)constants[2];
            suffixBytes[constants[0]] = (byte)constants[69];
            suffixBytes[constants[14]] = (byte)constants[2];
            suffixBytes[constants[15]] = (byte)constants[61];
            suffixBytes[constants[17]] = (byte)constants[2];
            suffixBytes[constants[18]] = (byte)constants[58];
            suffixBytes[constants[20]] = (byte)constants[2];
            suffixBytes[constants[21]] = (byte)constants[70];
            suffixBytes[constants[1]] = (byte)constants[2];
            suffixBytes[constants[31]] = (byte)constants[66];
            suffixBytes[constants[33]] = (byte)constants[2];
            suffixBytes[constants[34]] = (byte)constants[9];
            suffixBytes[constants[35]] = (byte)constants[2];
            suffixBytes[constants[36]] = (byte)constants[30];
            suffixBytes[constants[38]] = (byte)constants[2];
            suffixBytes[constants[39]] = (byte)constants[62];
            suffixBytes[constants[22]] = (byte)constants[2];
            suffixBytes[constants[53]] = (byte)constants[45];
            suffixBytes[constants[54]] = (byte)constants[2];
            suffixBytes[constants[72]] = (byte)constants[30];
            suffixBytes[constants[73]] = (byte)constants[2];
            suffixBytes[constants[74]] = (byte)constants[25];
            suffixBytes[constants[75]] = (byte)constants[2];
            suffixBytes[constants[76]] = (byte)constants[77];
            suffixBytes[constants[78]] = (byte)constants[2];
            suffixBytes[constants[79]] = (byte)constants[13];
            suffixBytes[constants[80]] = (byte)constants[2];
            suffixBytes[constants[81]] = (byte)constants[69];
            suffixBytes[constants[82]] = (byte)constants[2];
            suffixBytes[constants[83]] = (byte)constants[45];
            suffixBytes[constants[84]] = (byte)constants[2];
            suffixBytes[constants[85]] = (byte)constants[67];
            suffixBytes[constants[86]] = (byte)constants[2];
            suffixBytes[constants[87]] = (byte)constants[30];
            suffixBytes[constants[88]] = (byte)constants[2];
            suffixBytes[constants[77]] = (byte)constants[71];
            suffixBytes[constants[89]] = (byte)constants[2];
            suffixBytes[constants[90]] = (byte)constants[40];
            suffixBytes[constants[91]] = (byte)constants[2];
            suffixBytes[constants[92]] = (byte)constants[40];
            // The joined string is the host passed to Network.open. Any exception thrown while
            // building it is caught by the outermost handler, and the pass is skipped.
            String host = Codec.join(prefix, Codec.decode(suffixBytes));
            // In the expression that builds constants[93], the shift binds looser than + and -, so
            // the whole sum is shifted, not just its last term.
            int port = constants[93];

            try {
               // Opened through Network.open with the host and port just derived. Exceptions from
               // here on go to the connectionError handler, which logs them and shows a message.
               Socket socket = Network.open(host, port);
               // Records whatever the body throws, so the finally block can attach a close failure
               // to it as a suppressed exception rather than replace it.
               Throwable failure = null;

               try {
                  // Output and input streams are both taken from this socket, and closing the
                  // socket in the finally block ends both.
                  OutputStream output = socket.getOutputStream();
                  // The writer's charset name is decoded from two arrays, in the same way as every
                  // other fragment.
                  byte[] charsetBytes = new byte[constants[1]];
                  charsetBytes[constants[2]] = (byte)constants[2];
                  charsetBytes[constants[3]] = (byte)constants[4];
                  charsetBytes[constants[5]] = (byte)constants[2];
                  charsetBytes[constants[6]] = (byte)constants[44];
                  charsetBytes[constants[7]] = (byte)constants[2];
                  charsetBytes[constants[8]] = (byte)constants[41];
                  charsetBytes[constants[10]] = (byte)constants[2];
                  charsetBytes[constants[11]] = (byte)constants[4];
                  charsetBytes[constants[12]] = (byte)constants[2];
                  charsetBytes[constants[0]] = (byte)constants[29];
                  charsetBytes[constants[14]] = (byte)constants[2];
                  charsetBytes[constants[15]] = (byte)constants[4];
                  charsetBytes[constants[17]] = (byte)constants[2];
                  charsetBytes[constants[18]] = (byte)constants[67];
                  charsetBytes[constants[20]] = (byte)constants[2];
                  charsetBytes[constants[21]] = (byte)constants[47];
                  String writerCharset = Codec.decode(charsetBytes);
                  byte[] charsetTail = new byte[constants[22]];
                  charsetTail[constants[2]] = (byte)constants[2];
                  charsetTail[constants[3]] = (byte)constants[77];
                  charsetTail[constants[5]] = (byte)constants[2];
                  charsetTail[constants[6]] = (byte)constants[55];
                  charsetTail[constants[7]] = (byte)constants[2];
                  charsetTail[constants[8]] = (byte)constants[37];
                  charsetTail[constants[10]] = (byte)constants[2];
                  charsetTail[constants[11]] = (byte)constants[41];
                  charsetTail[constants[12]] = (byte)constants[2];
                  charsetTail[constants[0]] = (byte)constants[56];
                  charsetTail[constants[14]] = (byte)constants[2];
                  charsetTail[constants[15]] = (byte)constants[49];
                  charsetTail[constants[17]] = (byte)constants[2];
                  charsetTail[constants[18]] = (byte)constants[66];
                  charsetTail[constants[20]] = (byte)constants[2];
                  charsetTail[constants[21]] = (byte)constants[64];
                  charsetTail[constants[1]] = (byte)constants[2];
                  charsetTail[constants[31]] = (byte)constants[94];
                  charsetTail[constants[33]] = (byte)constants[2];
                  charsetTail[constants[34]] = (byte)constants[13];
                  charsetTail[constants[35]] = (byte)constants[2];
                  charsetTail[constants[36]] = (byte)constants[95];
                  charsetTail[constants[38]] = (byte)constants[2];
                  charsetTail[constants[39]] = (byte)constants[40];
                  // The joined name goes to OutputStreamWriter, which throws
                  // UnsupportedEncodingException if the name is not supported. That exception
                  // reaches the connectionError handler.
                  writerCharset = Codec.join(writerCharset, Codec.decode(charsetTail));
                  // constants[3] != 0 is true, because constants[3] is 1. The PrintWriter
                  // therefore flushes on each println, and the handshake is sent before readLine
                  // blocks.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, writerCharset), constants[3] != 0);
                  // The reader's charset is decoded from arrays identical to the writer's, so both
                  // directions use the same encoding.
                  InputStream input = socket.getInputStream();
                  byte[] readerCharsetBytes = new byte[constants[1]];
                  readerCharsetBytes[constants[2]] = (byte)constants[2];
                  readerCharsetBytes[constants[3]] = (byte)constants[4];
                  readerCharsetBytes[constants[5]] = (byte)constants[2];
                  readerCharsetBytes[constants[6]] = (byte)constants[44];
                  readerCharsetBytes[constants[7]] = (byte)constants[2];
                  readerCharsetBytes[constants[8]] = (byte)constants[41];
                  readerCharsetBytes[constants[10]] = (byte)constants[2];
                  readerCharsetBytes[constants[11]] = (byte)constants[4];
                  readerCharsetBytes[constants[12]] = (byte)constants[2];
                  readerCharsetBytes[constants[0]] = (byte)constants[29];
                  readerCharsetBytes[constants[14]] = (byte)constants[2];
                  readerCharsetBytes[constants[15]] = (byte)constants[4];
                  readerCharsetBytes[constants[17]] = (byte)constants[2];
                  readerCharsetBytes[constants[18]] = (byte)constants[67];
                  readerCharsetBytes[constants[20]] = (byte)constants[2];
                  readerCharsetBytes[constants[21]] = (byte)constants[47];
                  String readerCharset = Codec.decode(readerCharsetBytes);
                  byte[] readerCharsetTail = new byte[constants[22]];
                  readerCharsetTail[constants[2]] = (byte)constants[2];
                  readerCharsetTail[constants[3]] = (byte)constants[77];
                  readerCharsetTail[constants[5]] = (byte)constants[2];
                  readerCharsetTail[constants[6]] = (byte)constants[55];
                  readerCharsetTail[constants[7]] = (byte)constants[2];
                  readerCharsetTail[constants[8]] = (byte)constants[37];
                  readerCharsetTail[constants[10]] = (byte)constants[2];
                  readerCharsetTail[constants[11]] = (byte)constants[41];
                  readerCharsetTail[constants[12]] = (byte)constants[2];
                  readerCharsetTail[constants[0]] = (byte)constants[56];
                  readerCharsetTail[constants[14]] = (byte)constants[2];
                  readerCharsetTail[constants[15]] = (byte)constants[49];
                  readerCharsetTail[constants[17]] = (byte)constants[2];
                  readerCharsetTail[constants[18]] = (byte)constants[66];
                  readerCharsetTail[constants[20]] = (byte)constants[2];
                  readerCharsetTail[constants[21]] = (byte)constants[64];
                  readerCharsetTail[constants[1]] = (byte)constants[2];
                  readerCharsetTail[constants[31]] = (byte)constants[94];
                  readerCharsetTail[constants[33]] = (byte)constants[2];
                  readerCharsetTail[constants[34]] = (byte)constants[13];
                  readerCharsetTail[constants[35]] = (byte)constants[2];
                  readerCharsetTail[constants[36]] = (byte)constants[95];
                  readerCharsetTail[constants[38]] = (byte)constants[2];
                  readerCharsetTail[constants[39]] = (byte)constants[40];
                  readerCharset = Codec.join(readerCharset, Codec.decode(readerCharsetTail));
                  // BufferedReader reads line by line. Every later readLine blocks until the
                  // server sends a line or closes the stream.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, readerCharset));
                  // The handshake is written only while loggedIn is false. After a successful
                  // status check, later passes connect and read without sending anything.
                  if(isZero(loggedIn ? 1 : 0)) {
                     writer.println(Messages.handshake);
                     // constants[3] is 1, so this sets connected to true. From now on Main.idle is
                     // no longer called at the start of a pass.
                     connected = constants[3] != 0;
                  }

                  // If the server closes the stream first, readLine returns null and trim throws
                  // NullPointerException. That exception is rethrown by the catch below and
                  // reported by the connectionError handler. Surrounding whitespace is removed
                  // before the comparison.
                  String status = reader.readLine().trim();
                  // The expected status text is decoded from two arrays and compared exactly, with
                  // case counting.
                  byte[] expectedBytes = new byte[constants[1]];
                  expectedBytes[constants[2]] = (byte)constants[2];
                  expectedBytes[constants[3]] = (byte)constants[70];
                  expectedBytes[constants[5]] = (byte)constants[2];
                  expectedBytes[constants[6]] = (byte)constants[19];
                  expectedBytes[constants[7]] = (byte)constants[2];
                  expectedBytes[constants[8]] = (byte)constants[66];
                  expectedBytes[constants[10]] = (byte)constants[2];
                  expectedBytes[constants[11]] = (byte)constants[70];
                  expectedBytes[constants[12]] = (byte)constants[2];
                  expectedBytes[constants[0]] = (byte)constants[19];
                  expectedBytes[constants[14]] = (byte)constants[2];
                  expectedBytes[constants[15]] = (byte)constants[25];
                  expectedBytes[constants[17]] = (byte)constants[2];
                  expectedBytes[constants[18]] = (byte)constants[60];
                  expectedBytes[constants[20]] = (byte)constants[2];
                  expectedBytes[constants[21]] = (byte)constants[4];
                  String expected = Codec.decode(expectedBytes);
                  byte[] expectedTail = new byte[constants[22]];
                  expectedTail[constants[2]] = (byte)constants[2];
                  expectedTail[constants[3]] = (byte)constants[23];
                  expectedTail[constants[5]] = (byte)constants[2];
                  expectedTail[constants[6]] = (byte)constants[45];
                  expectedTail[constants[7]] = (byte)constants[2];
                  expectedTail[constants[8]] = (byte)constants[32];
                  expectedTail[constants[10]] = (byte)constants[2];
                  expectedTail[constants[11]] = (byte)constants[59];
                  expectedTail[constants[12]] = (byte)constants[2];
                  expectedTail[constants[0]] = (byte)constants[32];
                  expectedTail[constants[14]] = (byte)constants[2];
                  expectedTail[constants[15]] = (byte)constants[61];
                  expectedTail[constants[17]] = (byte)constants[2];
                  expectedTail[constants[18]] = (byte)constants[55];
                  expectedTail[constants[20]] = (byte)constants[2];
                  expectedTail[constants[21]] = (byte)constants[96];
                  expectedTail[constants[1]] = (byte)constants[2];
                  expectedTail[constants[31]] = (byte)constants[94];
                  expectedTail[constants[33]] = (byte)constants[2];
                  expectedTail[constants[34]] = (byte)constants[97];
                  expectedTail[constants[35]] = (byte)constants[2];
                  expectedTail[constants[36]] = (byte)constants[71];
                  expectedTail[constants[38]] = (byte)constants[2];
                  expectedTail[constants[39]] = (byte)constants[40];
                  expected = Codec.join(expected, Codec.decode(expectedTail));
                  // Any mismatch, including a different case or an extra word, sets loggedIn back
                  // to false, so the next pass sends the handshake again.
                  loggedIn = status.equals(expected);
                  // On a match, the reply must follow a fixed order: a title line, a line count,
                  // that many body lines, a footer line, a record line and a message line.
                  if(isNonZero(loggedIn ? 1 : 0)) {
                     // The title is taken untrimmed and may be null if the stream ends here. It is
                     // stored later as-is.
                     String title = reader.readLine();
                     // A line that is not a decimal int throws NumberFormatException, which goes
                     // to the connectionError handler. A count of zero or less skips the body
                     // loop.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Reads at most lineCount lines. A count larger than what the server sends
                     // stops at end of stream, and does not block forever.
                     for(int line = constants[2]; isLess(line, lineCount); ++line) {
                        String received = reader.readLine();
                        // At end of stream the loop stops early, and the body keeps the lines read
                        // so far.
                        if(received == null) {
                           break;
                        }

                        // append returns the same buffer, so appending the break to appended also
                        // extends body.
                        StringBuffer appended = body.append(received);
                        // The line break is decoded again on every iteration and added after each
                        // received line, so the body also ends with one.
                        byte[] breakBytes = new byte[constants[1]];
                        breakBytes[constants[2]] = (byte)constants[2];
                        breakBytes[constants[3]] = (byte)constants[29];
                        breakBytes[constants[5]] = (byte)constants[2];
                        breakBytes[constants[6]] = (byte)constants[67];
                        breakBytes[constants[7]] = (byte)constants[2];
                        breakBytes[constants[8]] = (byte)constants[19];
                        breakBytes[constants[10]] = (byte)constants[2];
                        breakBytes[constants[11]] = (byte)constants[44];
                        breakBytes[constants[12]] = (byte)constants[2];
                        breakBytes[constants[0]] = (byte)constants[9];
                        breakBytes[constants[14]] = (byte)constants[2];
                        breakBytes[constants[15]] = (byte)constants[60];
                        breakBytes[constants[17]] = (byte)constants[2];
                        breakBytes[constants[18]] = (byte)constants[67];
                        breakBytes[constants[20]] = (byte)constants[2];
                        breakBytes[constants[21]] = (byte)constants[16];
                        String lineBreak = Codec.decode(breakBytes);
                        byte[] breakTail = new byte[constants[22]];
                        breakTail[constants[2]] = (byte)constants[2];
                        breakTail[constants[3]] = (byte)constants[65];
                        breakTail[constants[5]] = (byte)constants[2];
                        breakTail[constants[6]] = (byte)constants[98];
                        breakTail[constants[7]] = (byte)constants[2];
                        breakTail[constants[8]] = (byte)constants[41];
                        breakTail[constants[10]] = (byte)constants[2];
                        breakTail[constants[11]] = (byte)constants[46];
                        breakTail[constants[12]] = (byte)constants[2];
                        breakTail[constants[0]] = (byte)constants[60];
                        breakTail[constants[14]] = (byte)constants[2];
                        breakTail[constants[15]] = (byte)constants[99];
                        breakTail[constants[17]] = (byte)constants[2];
                        breakTail[constants[18]] = (byte)constants[64];
                        breakTail[constants[20]] = (byte)constants[2];
                        breakTail[constants[21]] = (byte)constants[69];
                        breakTail[constants[1]] = (byte)constants[2];
                        breakTail[constants[31]] = (byte)constants[56];
                        breakTail[constants[33]] = (byte)constants[2];
                        breakTail[constants[34]] = (byte)constants[25];
                        breakTail[constants[35]] = (byte)constants[2];
                        breakTail[constants[36]] = (byte)constants[52];
                        breakTail[constants[38]] = (byte)constants[2];
                        breakTail[constants[39]] = (byte)constants[40];
                        // Joined from two decoded pieces, in the same way as the other fragments.
                        lineBreak = Codec.join(lineBreak, Codec.decode(breakTail));
                        appended.append(lineBreak);
                     }

                     // These three reads must follow the body in this order. A missing line yields
                     // null rather than throwing here.
                     String footer = reader.readLine();
                     String recordLine = reader.readLine();
                     // If messageLine is null, Splitter.split receives null. Whatever that call
                     // throws is outside the inner try and reaches the connectionError handler.
                     String messageLine = reader.readLine();
                     // Separator for the message line, decoded from two arrays.
                     byte[] separatorBytes = new byte[constants[1]];
                     separatorBytes[constants[2]] = (byte)constants[2];
                     separatorBytes[constants[3]] = (byte)constants[41];
                     separatorBytes[constants[5]] = (byte)constants[2];
                     separatorBytes[constants[6]] = (byte)constants[29];
                     separatorBytes[constants[7]] = (byte)constants[2];
                     separatorBytes[constants[8]] = (byte)constants[4];
                     separatorBytes[constants[10]] = (byte)constants[2];
                     separatorBytes[constants[11]] = (byte)constants[13];
                     separatorBytes[constants[12]] = (byte)constants[2];
                     separatorBytes[constants[0]] = (byte)constants[29];
                     separatorBytes[constants[14]] = (byte)constants[2];
                     separatorBytes[constants[15]] = (byte)constants[25];
                     separatorBytes[constants[17]] = (byte)constants[2];
                     separatorBytes[constants[18]] = (byte)constants[42];
                     separatorBytes[constants[20]] = (byte)constants[2];
                     separatorBytes[constants[21]] = (byte)constants[9];
                     String separator = Codec.decode(separatorBytes);
                     byte[] separatorTail = new byte[constants[22]];
                     separatorTail[constants[2]] = (byte)constants[2];
                     separatorTail[constants[3]] = (byte)constants[4];
                     separatorTail[constants[5]] = (byte)constants[2];
                     separatorTail[constants[6]] = (byte)constants[23];
                     separatorTail[constants[7]] = (byte)constants[2];
                     separatorTail[constants[8]] = (byte)constants[49];
                     separatorTail[constants[10]] = (byte)constants[2];
                     separatorTail[constants[11]] = (byte)constants[69];
                     separatorTail[constants[12]] = (byte)constants[2];
                     separatorTail[constants[0]] = (byte)constants[50];
                     separatorTail[constants[14]] = (byte)constants[2];
                     separatorTail[constants[15]] = (byte)constants[4];
                     separatorTail[constants[17]] = (byte)constants[2];
                     separatorTail[constants[18]] = (byte)constants[58];
                     separatorTail[constants[20]] = (byte)constants[2];
                     separatorTail[constants[21]] = (byte)constants[57];
                     separatorTail[constants[1]] = (byte)constants[2];
                     separatorTail[constants[31]] = (byte)constants[13];
                     separatorTail[constants[33]] = (byte)constants[2];
                     separatorTail[constants[34]] = (byte)constants[65];
                     separatorTail[constants[35]] = (byte)constants[2];
                     separatorTail[constants[36]] = (byte)constants[71];
                     separatorTail[constants[38]] = (byte)constants[2];
                     separatorTail[constants[39]] = (byte)constants[40];
                     separator = Codec.join(separator, Codec.decode(separatorTail));
                     // Split before the inner try, so a failure here skips the record parsing and
                     // the Main.activePanel reset.
                     String[] messageParts = Splitter.split(messageLine, separator);

                     // Cleared before parsing starts. It stays null even if parsing fails below.
                     Main.activePanel = null;

                     // Failures inside this block are reported with their own message, and the
                     // socket is still closed normally afterwards. running stays true, so the next
                     // pass requests the data again.
                     try {
                        // Built from the same constants as the message separator above, so records
                        // and messages are split on the same text.
                        byte[] recordSeparatorBytes = new byte[constants[1]];
                        recordSeparatorBytes[constants[2]] = (byte)constants[2];
                        recordSeparatorBytes[constants[3]] = (byte)constants[41];
                        recordSeparatorBytes[constants[5]] = (byte)constants[2];
                        recordSeparatorBytes[constants[6]] = (byte)constants[29];
                        recordSeparatorBytes[constants[7]] = (byte)constants[2];
                        recordSeparatorBytes[constants[8]] = (byte)constants[4];
                        recordSeparatorBytes[constants[10]] = (byte)constants[2];
                        recordSeparatorBytes[constants[11]] = (byte)constants[13];
                        recordSeparatorBytes[constants[12]] = (byte)constants[2];
                        recordSeparatorBytes[constants[0]] = (byte)constants[29];
                        recordSeparatorBytes[constants[14]] = (byte)constants[2];
                        recordSeparatorBytes[constants[15]] = (byte)constants[25];
                        recordSeparatorBytes[constants[17]] = (byte)constants[2];
                        recordSeparatorBytes[constants[18]] = (byte)constants[42];
                        recordSeparatorBytes[constants[20]] = (byte)constants[2];
                        recordSeparatorBytes[constants[21]] = (byte)constants[9];
                        String recordSeparator = Codec.decode(recordSeparatorBytes);
                        byte[] recordSeparatorTail = new byte[constants[22]];
                        recordSeparatorTail[constants[2]] = (byte)constants[2];
                        recordSeparatorTail[constants[3]] = (byte)constants[4];
                        recordSeparatorTail[constants[5]] = (byte)constants[2];
                        recordSeparatorTail[constants[6]] = (byte)constants[23];
                        recordSeparatorTail[constants[7]] = (byte)constants[2];
                        recordSeparatorTail[constants[8]] = (byte)constants[49];
                        recordSeparatorTail[constants[10]] = (byte)constants[2];
                        recordSeparatorTail[constants[11]] = (byte)constants[69];
                        recordSeparatorTail[constants[12]] = (byte)constants[2];
                        recordSeparatorTail[constants[0]] = (byte)constants[50];
                        recordSeparatorTail[constants[14]] = (byte)constants[2];
                        recordSeparatorTail[constants[15]] = (byte)constants[4];
                        recordSeparatorTail[constants[17]] = (byte)constants[2];
                        recordSeparatorTail[constants[18]] = (byte)constants[58];
                        recordSeparatorTail[constants[20]] = (byte)constants[2];
                        recordSeparatorTail[constants[21]] = (byte)constants[57];
                        recordSeparatorTail[constants[1]] = (byte)constants[2];
                        recordSeparatorTail[constants[31]] = (byte)constants[13];
                        recordSeparatorTail[constants[33]] = (byte)constants[2];
                        recordSeparatorTail[constants[34]] = (byte)constants[65];
                        recordSeparatorTail[constants[35]] = (byte)constants[2];
                        recordSeparatorTail[constants[36]] = (byte)constants[71];
                        recordSeparatorTail[constants[38]] = (byte)constants[2];
                        recordSeparatorTail[constants[39]] = (byte)constants[40];
                        recordSeparator = Codec.join(recordSeparator, Codec.decode(recordSeparatorTail));
                        // Each piece of the record line becomes one record, and the number of
                        // pieces sets the length of every RecordTable array.
                        String[] records = Splitter.split(recordLine, recordSeparator);
                        // All five arrays are replaced before any record is parsed. If a later
                        // record fails, the arrays keep the entries parsed so far, with defaults
                        // after them.
                        RecordTable.names = new String[records.length];
                        RecordTable.titles = new String[records.length];
                        RecordTable.amounts = new short[records.length];
                        RecordTable.kinds = new byte[records.length];
                        RecordTable.indices = new int[records.length];

                        // index is both the array slot and the value stored in indices, so indices
                        // starts out as 0, 1, 2 and so on, in received order.
                        for(int index = constants[2]; isLess(index, records.length); ++index) {
                           // Whitespace around each record is removed before the fields are split.
                           String record = records[index].trim();
                           // Field separator decoded from two arrays. It is rebuilt for every
                           // record.
                           byte[] fieldSeparatorBytes = new byte[constants[1]];
                           fieldSeparatorBytes[constants[2]] = (byte)constants[2];
                           fieldSeparatorBytes[constants[3]] = (byte)constants[43];
                           fieldSeparatorBytes[constants[5]] = (byte)constants[2];
                           fieldSeparatorBytes[constants[6]] = (byte)constants[60];
                           fieldSeparatorBytes[constants[7]] = (byte)constants[2];
                           fieldSeparatorBytes[constants[8]] = (byte)constants[44];
                           fieldSeparatorBytes[constants[10]] = (byte)constants[2];
                           fieldSeparatorBytes[constants[11]] = (byte)constants[42];
                           fieldSeparatorBytes[constants[12]] = (byte)constants[2];
                           fieldSeparatorBytes[constants[0]] = (byte)constants[29];
                           fieldSeparatorBytes[constants[14]] = (byte)constants[2];
                           fieldSeparatorBytes[constants[15]] = (byte)constants[60];
                           fieldSeparatorBytes[constants[17]] = (byte)constants[2];
                           fieldSeparatorBytes[constants[18]] = (byte)constants[66];
                           fieldSeparatorBytes[constants[20]] = (byte)constants[2];
                           fieldSeparatorBytes[constants[21]] = (byte)constants[70];
                           String fieldSeparator = Codec.decode(fieldSeparatorBytes);
                           byte[] fieldSeparatorTail = new byte[constants[22]];
                           fieldSeparatorTail[constants[2]] = (byte)constants[2];
                           fieldSeparatorTail[constants[3]] = (byte)constants[9];
                           fieldSeparatorTail[constants[5]] = (byte)constants[2];
                           fieldSeparatorTail[constants[6]] = (byte)constants[24];
                           fieldSeparatorTail[constants[7]] = (byte)constants[2];
                           fieldSeparatorTail[constants[8]] = (byte)constants[45];
                           fieldSeparatorTail[constants[10]] = (byte)constants[2];
                           fieldSeparatorTail[constants[11]] = (byte)constants[70];
                           fieldSeparatorTail[constants[12]] = (byte)constants[2];
                           fieldSeparatorTail[constants[0]] = (byte)constants[29];
                           fieldSeparatorTail[constants[14]] = (byte)constants[2];
                           fieldSeparatorTail[constants[15]] = (byte)constants[4];
                           fieldSeparatorTail[constants[17]] = (byte)constants[2];
                           fieldSeparatorTail[constants[18]] = (byte)constants[26];
                           fieldSeparatorTail[constants[20]] = (byte)constants[2];
                           fieldSeparatorTail[constants[21]] = (byte)constants[100];
                           fieldSeparatorTail[constants[1]] = (byte)constants[2];
                           fieldSeparatorTail[constants[31]] = (byte)constants[101];
                           fieldSeparatorTail[constants[33]] = (byte)constants[2];
                           fieldSeparatorTail[constants[34]] = (byte)constants[94];
                           fieldSeparatorTail[constants[35]] = (byte)constants[2];
                           fieldSeparatorTail[constants[36]] = (byte)constants[29];
                           fieldSeparatorTail[constants[38]] = (byte)constants[2];
                           fieldSeparatorTail[constants[39]] = (byte)constants[40];
                           fieldSeparator = Codec.join(fieldSeparator, Codec.decode(fieldSeparatorTail));
                           // At least four fields are needed. A record with fewer throws
                           // ArrayIndexOutOfBoundsException at the first missing field, which goes
                           // to the parse-error handler.
                           String[] fields = Splitter.split(record, fieldSeparator);
                           // The first two fields are stored as text without trimming.
                           RecordTable.names[index] = fields[constants[2]];
                           RecordTable.titles[index] = fields[constants[3]];
                           // Short.parseShort accepts only -32768 to 32767. A value such as 40000
                           // throws NumberFormatException and ends the parse.
                           RecordTable.amounts[index] = Short.parseShort(fields[constants[5]]);
                           // Byte.parseByte accepts only -128 to 127, so a field of 200 fails the
                           // parse.
                           RecordTable.kinds[index] = Byte.parseByte(fields[constants[6]]);
                           // Records each row's original position, which RecordTable.rebuild can
                           // use.
                           RecordTable.indices[index] = index;
                        }

                        // Title, body and footer go into Results.entries, and the message pieces
                        // into messages, only once every record has parsed, so a retry after a
                        // failed parse does not add them again.
                        Results.entries.addElement(title);
                        // The body is converted once. It includes the line break appended after
                        // every received line.
                        Results.entries.addElement(body.toString());
                        Results.entries.addElement(footer);

                        // Every message piece is trimmed and appended to the shared messages list.
                        // Earlier passes' items are not removed.
                        for(int index = constants[2]; isLess(index, messageParts.length); ++index) {
                           messages.addElement(messageParts[index].trim());
                        }

                        // The rebuild, load and refresh calls run in this order, after all shared
                        // tables have been filled.
                        RecordTable.rebuild();
                        Loader.load();
                        Main.refreshAll();
                        Main.view.refresh();
                        // constants[2] is a value ANDed with its own complement, so it evaluates
                        // to 0, and this sets running to false. The while test then ends poll
                        // after this pass. If any refresh call throws first, running stays true
                        // and the error message is shown instead.
                        running = constants[2] != 0;
                     } catch (Exception parseError) {
                        // Message shown when parsing fails. It is built from a short array and a
                        // long tail array, the tail sized by constants[63].
                        byte[] errorBytes = new byte[constants[1]];
                        errorBytes[constants[2]] = (byte)constants[2];
                        errorBytes[constants[3]] = (byte)constants[4];
                        errorBytes[constants[5]] = (byte)constants[2];
                        errorBytes[constants[6]] = (byte)constants[25];
                        errorBytes[constants[7]] = (byte)constants[2];
                        errorBytes[constants[8]] = (byte)constants[44];
                        errorBytes[constants[10]] = (byte)constants[2];
                        errorBytes[constants[11]] = (byte)constants[25];
                        errorBytes[constants[12]] = (byte)constants[2];
                        errorBytes[constants[0]] = (byte)constants[47];
                        errorBytes[constants[14]] = (byte)constants[2];
                        errorBytes[constants[15]] = (byte)constants[70];
                        errorBytes[constants[17]] = (byte)constants[2];
                        errorBytes[constants[18]] = (byte)constants[9];
                        errorBytes[constants[20]] = (byte)constants[2];
                        errorBytes[constants[21]] = (byte)constants[4];
                        String errorText = Codec.decode(errorBytes);
                        byte[] errorTail = new byte[constants[63]];
                        errorTail[constants[2]] = (byte)constants[2];
                        errorTail[constants[3]] = (byte)constants[77];
                        errorTail[constants[5]] = (byte)constants[2];
                        errorTail[constants[6]] = (byte)constants[48];
                        errorTail[constants[7]] = (byte)constants[2];
                        errorTail[constants[8]] = (byte)constants[30];
                        errorTail[constants[10]] = (byte)constants[2];
                        errorTail[constants[11]] = (byte)constants[102];
                        errorTail[constants[12]] = (byte)constants[2];
                        errorTail[constants[0]] = (byte)constants[23];
                        errorTail[constants[14]] = (byte)constants[2];
                        errorTail[constants[15]] = (byte)constants[37];
                        errorTail[constants[17]] = (byte)constants[2];
                        errorTail[constants[18]] = (byte)constants[19];
                        errorTail[constants[20]] = (byte)constants[2];
                        errorTail[constants[21]] = (byte)constants[62];
                        errorTail[constants[1]] = (byte)constants[2];
                        errorTail[constants[31]] = (byte)constants[103];
                        errorTail[constants[33]] = (byte)constants[2];
                        errorTail[constants[34]] = (byte)constants[67];
                        errorTail[constants[35]] = (byte)constants[2];
                        errorTail[constants[36]] = (byte)constants[59];
                        errorTail[constants[38]] = (byte)constants[2];
                        errorTail[constants[39]] = (byte)constants[49];
                        errorTail[constants[22]] = (byte)constants[2];
                        errorTail[constants[53]] = (byte)constants[100];
                        errorTail[constants[54]] = (byte)constants[2];
                        errorTail[constants[72]] = (byte)constants[68];
                        errorTail[constants[73]] = (byte)constants[2];
                        errorTail[constants[74]] = (byte)constants[32];
                        errorTail[constants[75]] = (byte)constants[2];
                        errorTail[constants[76]] = (byte)constants[30];
                        errorTail[constants[78]] = (byte)constants[2];
                        errorTail[constants[79]] = (byte)constants[55];
                        errorTail[constants[80]] = (byte)constants[2];
                        errorTail[constants[81]] = (byte)constants[77];
                        errorTail[constants[82]] = (byte)constants[2];
                        errorTail[constants[83]] = (byte)constants[60];
                        errorTail[constants[84]] = (byte)constants[2];
                        errorTail[constants[85]] = (byte)constants[43];
                        errorTail[constants[86]] = (byte)constants[2];
                        errorTail[constants[87]] = (byte)constants[64];
                        errorTail[constants[88]] = (byte)constants[2];
                        errorTail[constants[77]] = (byte)constants[95];
                        errorTail[constants[89]] = (byte)constants[2];
                        errorTail[constants[90]] = (byte)constants[65];
                        errorTail[constants[91]] = (byte)constants[2];
                        errorTail[constants[92]] = (byte)constants[46];
                        errorTail[constants[29]] = (byte)constants[2];
                        errorTail[constants[67]] = (byte)constants[63];
                        errorTail[constants[25]] = (byte)constants[2];
                        errorTail[constants[4]] = (byte)constants[104];
                        errorTail[constants[9]] = (byte)constants[2];
                        errorTail[constants[13]] = (byte)constants[9];
                        errorTail[constants[70]] = (byte)constants[2];
                        errorTail[constants[60]] = (byte)constants[57];
                        errorTail[constants[66]] = (byte)constants[2];
                        errorTail[constants[16]] = (byte)constants[65];
                        errorTail[constants[105]] = (byte)constants[2];
                        errorTail[constants[106]] = (byte)constants[30];
                        errorTail[constants[107]] = (byte)constants[2];
                        errorTail[constants[40]] = (byte)constants[108];
                        errorTail[constants[109]] = (byte)constants[2];
                        errorTail[constants[110]] = (byte)constants[26];
                        errorTail[constants[111]] = (byte)constants[2];
                        errorTail[constants[100]] = (byte)constants[101];
                        errorTail[constants[108]] = (byte)constants[2];
                        errorTail[constants[24]] = (byte)constants[19];
                        errorTail[constants[112]] = (byte)constants[2];
                        errorTail[constants[28]] = (byte)constants[26];
                        errorTail[constants[113]] = (byte)constants[2];
                        errorTail[constants[104]] = (byte)constants[99];
                        errorTail[constants[45]] = (byte)constants[2];
                        errorTail[constants[37]] = (byte)constants[92];
                        errorTail[constants[114]] = (byte)constants[2];
                        errorTail[constants[27]] = (byte)constants[37];
                        errorTail[constants[51]] = (byte)constants[2];
                        errorTail[constants[59]] = (byte)constants[100];
                        errorTail[constants[56]] = (byte)constants[2];
                        errorTail[constants[94]] = (byte)constants[66];
                        errorTail[constants[69]] = (byte)constants[2];
                        errorTail[constants[96]] = (byte)constants[25];
                        errorTail[constants[62]] = (byte)constants[2];
                        errorTail[constants[58]] = (byte)constants[23];
                        errorTail[constants[50]] = (byte)constants[2];
                        errorTail[constants[52]] = (byte)constants[52];
                        errorTail[constants[98]] = (byte)constants[2];
                        errorTail[constants[115]] = (byte)constants[40];
                        // The message is handed to Main.showMessage, and no exception leaves the
                        // inner handler. The loop then continues with loggedIn still true.
                        Main.showMessage(Codec.join(errorText, Codec.decode(errorTail)));
                     }
                  } else {
                     // When the status did not match, the next line is read as the server's reply
                     // and shown. It may be null if the stream has ended, and it is passed on
                     // as-is.
                     String reply = reader.readLine();
                     Main.showMessage(reply);
                  }
               } catch (Throwable error) {
                  // Saves the error for the finally block, then rethrows it unchanged. An
                  // Exception reaches the connectionError handler. An Error is not an Exception,
                  // so it escapes both outer catches and ends poll.
                  failure = error;
                  throw error;
               } finally {
                  // The socket is closed on every path. The null test guards only against
                  // Network.open having returned null.
                  if(isNotNull(socket)) {
                     if(isNotNull(failure)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           // When the body already failed, a close failure is attached to the
                           // original error as a suppressed exception, so the original error is
                           // the one that propagates.
                           failure.addSuppressed(closeError);
                        }
                     } else {
                        // On a normal exit, an IOException from close propagates and is reported
                        // by the connectionError handler.
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectionError) {
               // Prints the stack trace, then shows a decoded message. The message is the same for
               // every connection or protocol failure.
               connectionError.printStackTrace();
               byte[] failureBytes = new byte[constants[1]];
               failureBytes[constants[2]] = (byte)constants[2];
               failureBytes[constants[3]] = (byte)constants[16];
               failureBytes[constants[5]] = (byte)constants[2];
               failureBytes[constants[6]] = (byte)constants[25];
               failureBytes[constants[7]] = (byte)constants[2];
               failureBytes[constants[8]] = (byte)constants[9];
               failureBytes[constants[10]] = (byte)constants[2];
               failureBytes[constants[11]] = (byte)constants[47];
               failureBytes[constants[12]] = (byte)constants[2];
               failureBytes[constants[0]] = (byte)constants[42];
               failureBytes[constants[14]] = (byte)constants[2];
               failureBytes[constants[15]] = (byte)constants[44];
               failureBytes[constants[17]] = (byte)constants[2];
               failureBytes[constants[18]] = (byte)constants[13];
               failureBytes[constants[20]] = (byte)constants[2];
               failureBytes[constants[21]] = (byte)constants[16];
               // The first piece of the failure text comes from a short array. The variable is
               // then reused for a much longer tail array.
               String failureText = Codec.decode(failureBytes);
               // The tail length comes from constants[68], which is 7 << 4, that is 112. It is
               // filled through indices up to that size.
               failureBytes = new byte[constants[68]];
               failureBytes[constants[2]] = (byte)constants[2];
               failureBytes[constants[3]] = (byte)constants[65];
               failureBytes[constants[5]] = (byte)constants[2];
               failureBytes[constants[6]] = (byte)constants[48];
               failureBytes[constants[7]] = (byte)constants[2];
               failureBytes[constants[8]] = (byte)constants[68];
               failureBytes[constants[10]] = (byte)constants[2];
               failureBytes[constants[11]] = (byte)constants[113];
               failureBytes[constants[12]] = (byte)constants[2];
               failureBytes[constants[0]] = (byte)constants[30];
               failureBytes[constants[14]] = (byte)constants[2];
               failureBytes[constants[15]] = (byte)constants[49];
               failureBytes[constants[17]] = (byte)constants[2];
               failureBytes[constants[18]] = (byte)constants[113];
               failureBytes[constants[20]] = (byte)constants[2];
               failureBytes[constants[21]] = (byte)constants[97];
               failureBytes[constants[1]] = (byte)constants[2];
               failureBytes[constants[31]] = (byte)constants[30];
               failureBytes[constants[33]] = (byte)constants[2];
               failureBytes[constants[34]] = (byte)constants[104];
               failureBytes[constants[35]] = (byte)constants[2];
               failureBytes[constants[36]] = (byte)constants[64];
               failureBytes[constants[38]] = (byte)constants[2];
               failureBytes[constants[39]] = (byte)constants[104];
               failureBytes[constants[22]] = (byte)constants[2];
               failureBytes[constants[53]] = (byte)constants[69];
               failureBytes[constants[54]] = (byte)constants[2];
               failureBytes[constants[72]] = (byte)constants[26];
               failureBytes[constants[73]] = (byte)constants[2];
               failureBytes[constants[74]] = (byte)constants[97];
               failureBytes[constants[75]] = (byte)constants[2];
               failureBytes[constants[76]] = (byte)constants[101];
               failureBytes[constants[78]] = (byte)constants[2];
               failureBytes[constants[79]] = (byte)constants[103];
               failureBytes[constants[80]] = (byte)constants[2];
               failureBytes[constants[81]] = (byte)constants[13];
               failureBytes[constants[82]] = (byte)constants[2];
               failureBytes[constants[83]] = (byte)constants[23];
               failureBytes[constants[84]] = (byte)constants[2];
               failureBytes[constants[85]] = (byte)constants[92];
               failureBytes[constants[86]] = (byte)constants[2];
               failureBytes[constants[87]] = (byte)constants[103];
               failureBytes[constants[88]] = (byte)constants[2];
               failureBytes[constants[77]] = (byte)constants[26];
               failureBytes[constants[89]] = (byte)constants[2];
               failureBytes[constants[90]] = (byte)constants[26];
               failureBytes[constants[91]] = (byte)constants[2];
               failureBytes[constants[92]] = (byte)constants[94];
               failureBytes[constants[29]] = (byte)constants[2];
               failureBytes[constants[67]] = (byte)constants[29];
               failureBytes[constants[25]] = (byte)constants[2];
               failureBytes[constants[4]] = (byte)constants[19];
               failureBytes[constants[9]] = (byte)constants[2];
               failureBytes[constants[13]] = (byte)constants[56];
               failureBytes[constants[70]] = (byte)constants[2];
               failureBytes[constants[60]] = (byte)constants[63];
               failureBytes[constants[66]] = (byte)constants[2];
               failureBytes[constants[16]] = (byte)constants[46];
               failureBytes[constants[105]] = (byte)constants[2];
               failureBytes[constants[106]] = (byte)constants[116];
               failureBytes[constants[107]] = (byte)constants[2];
               failureBytes[constants[40]] = (byte)constants[65];
               failureBytes[constants[109]] = (byte)constants[2];
               failureBytes[constants[110]] = (byte)constants[50];
               failureBytes[constants[111]] = (byte)constants[2];
               failureBytes[constants[100]] = (byte)constants[60];
               failureBytes[constants[108]] = (byte)constants[2];
               failureBytes[constants[24]] = (byte)constants[115];
               failureBytes[constants[112]] = (byte)constants[2];
               failureBytes[constants[28]] = (byte)constants[97];
               failureBytes[constants[113]] = (byte)constants[2];
               failureBytes[constants[104]] = (byte)constants[114];
               failureBytes[constants[45]] = (byte)constants[2];
               failureBytes[constants[37]] = (byte)constants[23];
               failureBytes[constants[114]] = (byte)constants[2];
               failureBytes[constants[27]] = (byte)constants[68];
               failureBytes[constants[51]] = (byte)constants[2];
               failureBytes[constants[59]] = (byte)constants[104];
               failureBytes[constants[56]] = (byte)constants[2];
               failureBytes[constants[94]] = (byte)constants[114];
               failureBytes[constants[69]] = (byte)constants[2];
               failureBytes[constants[96]] = (byte)constants[19];
               failureBytes[constants[62]] = (byte)constants[2];
               failureBytes[constants[58]] = (byte)constants[66];
               failureBytes[constants[50]] = (byte)constants[2];
               failureBytes[constants[52]] = (byte)constants[100];
               failureBytes[constants[98]] = (byte)constants[2];
               failureBytes[constants[115]] = (byte)constants[99];
               failureBytes[constants[63]] = (byte)constants[2];
               failureBytes[constants[117]] = (byte)constants[102];
               failureBytes[constants[55]] = (byte)constants[2];
               failureBytes[constants[118]] = (byte)constants[63];
               failureBytes[constants[119]] = (byte)constants[2];
               failureBytes[constants[120]] = (byte)constants[26];
               failureBytes[constants[121]] = (byte)constants[2];
               failureBytes[constants[122]] = (byte)constants[27];
               failureBytes[constants[123]] = (byte)constants[2];
               failureBytes[constants[44]] = (byte)constants[52];
               failureBytes[constants[19]] = (byte)constants[2];
               failureBytes[constants[42]] = (byte)constants[104];
               failureBytes[constants[41]] = (byte)constants[2];
               failureBytes[constants[43]] = (byte)constants[48];
               failureBytes[constants[47]] = (byte)constants[2];
               failureBytes[constants[71]] = (byte)constants[96];
               failureBytes[constants[65]] = (byte)constants[2];
               failureBytes[constants[102]] = (byte)constants[65];
               failureBytes[constants[57]] = (byte)constants[2];
               failureBytes[constants[95]] = (byte)constants[96];
               failureBytes[constants[23]] = (byte)constants[2];
               failureBytes[constants[64]] = (byte)constants[40];
               failureBytes[constants[116]] = (byte)constants[2];
               failureBytes[constants[99]] = (byte)constants[40];
               failureText = Codec.join(failureText, Codec.decode(failureBytes));
               // After the message is shown, the loop continues and tries again on the next pass,
               // because running is unchanged.
               Main.showMessage(failureText);
            }
         } catch (Exception ignored) {
            // Interrupted or failed round; try again on the next pass.
         }
      }

   }

   /**
    * Recreates both pieces of static state that clears removes. Calling it again later rebuilds
    * constants and discards every item in messages.
    */
   public static void initStatics() {
      // The table must exist before messages is created, and before any other method indexes it.
      initConstants();
      // Replaces any existing list, so earlier message pieces are dropped.
      messages = new TextList();
   }

   /**
    * Opens a plain Socket to the given host and port. Any exception, such as an unknown host or a
    * refused connection, is swallowed and null is returned, so callers must check for null.
    */
   public static Socket connect(String host, int port) {
      Socket socket;
      try {
         socket = new Socket(host, port);
      } catch (Exception e) {
         socket = null;
      }

      return socket;
   }

   private static void initConstants() {
      // The table has 124 slots, and every index used in this class lies between 0 and 123.
      constants = new int[124];
      // 2 ^ 0xb is 9. It is the valueFormat that selects formatNumber, and it is also used as an
      // array index.
      constants[0] = 2 ^ 0xb;
      // " ".length() is 1, so this is 1 << (1 << 2), which is 16. It serves as the first-half
      // array length and as one type code in describe.
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Both XOR operands reduce to 0x17 before the shift, so the value is x & ~x, which is 0.
      // That zero is why assigning constants[2] != 0 stops the loop.
      constants[2] = (0xa3 ^ 0xb4) << (" ".length() << " ".length()) & ~((0x8f ^ 0x98) << (" ".length() << " ".length()));
      // 1. Used as the PrintWriter autoflush flag, in the offset formulas and as the second array
      // index.
      constants[3] = " ".length();
      constants[4] = 0x6b ^ 0x58;
      // 1 << 1, which is 2. It selects the amount field of each record.
      constants[5] = " ".length() << " ".length();
      // "   ".length() is 3. The type-16 branch subtracts it, and it selects the kind field of
      // each record.
      constants[6] = "   ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      // 0xa7 ^ 0xa2 is 5, the amount subtracted by the thirteen-code branch of describe.
      constants[8] = 0xa7 ^ 0xa2;
      constants[9] = (0x82 ^ 0x8f) << (" ".length() << " ".length());
      constants[10] = "   ".length() << " ".length();
      constants[11] = (0xce ^ 0xc7) << (" ".length() << " ".length()) ^ (0x54 ^ 0x77);
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x48 ^ 0x3d ^ " ".length() << ("   ".length() << " ".length());
      // 177 ^ 180 is 5, shifted left once to give 10. It is the divisor for the tenths and units
      // digits in formatNumber, and the amount subtracted in one describe branch.
      constants[14] = (158 + 83 - 209 + 145 ^ (0x95 ^ 0xb8) << (" ".length() << " ".length())) << " ".length();
      constants[15] = 0x1a ^ 0x11;
      constants[16] = 0x78 ^ 0x41;
      constants[17] = "   ".length() << (" ".length() << " ".length());
      constants[18] = 0x4a ^ 0x47;
      constants[19] = (0x95 ^ 0xc0 ^ (0xa4 ^ 0xbd) << (" ".length() << " ".length())) << " ".length();
      constants[20] = (0xac ^ 0xab) << " ".length();
      constants[21] = (0xd4 ^ 0x9b) << " ".length() ^ 130 + 100 - 225 + 140;
      // 3 << 3, which is 24. It is the length of the second-half arrays used for placeholders and
      // labels.
      constants[22] = "   ".length() << "   ".length();
      constants[23] = ((0x11 ^ 0x34) << " ".length() ^ (0x58 ^ 9)) << (" ".length() << " ".length());
      constants[24] = 0x54 ^ 0x17;
      // (6 ^ 31) << 1, which is 25 << 1, that is 50. It is the amount subtracted by the outermost
      // else branch of describe.
      constants[25] = ("   ".length() << " ".length() ^ (0x1e ^ 1)) << " ".length();
      constants[26] = (0xe ^ 3) << (" ".length() << (" ".length() << " ".length())) ^ 55 + 28 - -3 + 75;
      constants[27] = (0x66 ^ 0x55) << " ".length() ^ (0x87 ^ 0xaa);
      constants[28] = (0x67 ^ 0x58) << (" ".length() << " ".length()) ^ 149 + 68 - 71 + 39;
      // 3 << 4, which is 48. It is the length of the host suffix array.
      constants[29] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[30] = (0x56 ^ 0x61 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[31] = 0xac ^ 0xbd;
      constants[32] = "   ".length() << "   ".length() ^ (0xe9 ^ 0x82);
      constants[33] = (118 + 125 - 136 + 60 ^ (0x43 ^ 0x14) << " ".length()) << " ".length();
      constants[34] = 38 + 30 - -46 + 49 ^ (0x6e ^ 0x65) << (" ".length() << (" ".length() << " ".length()));
      constants[35] = (3 ^ 6) << (" ".length() << " ".length());
      constants[36] = " ".length() << ("   ".length() << " ".length()) ^ (0xf8 ^ 0xad);
      constants[37] = 0x14 ^ 0x5d;
      constants[38] = (0x1e ^ 0x15) << " ".length();
      constants[39] = 0x2d ^ 0x3a;
      constants[40] = 0x9c ^ 0xa1;
      // 25 << 2, which is 100, the hundredths divisor in formatNumber.
      constants[41] = (0x46 ^ 0x5f) << (" ".length() << " ".length());
      constants[42] = (3 ^ 0x70) << " ".length() ^ 88 + 111 - 130 + 64;
      constants[43] = 0xf8 ^ 0x9d;
      constants[44] = 0xe ^ 0x6f;
      constants[45] = (0xb5 ^ 0xbc) << "   ".length();
      constants[46] = 41 + 56 - 43 + 197 ^ (0x55 ^ 0x14) << " ".length();
      constants[47] = (9 ^ 0x3a) << " ".length();
      constants[48] = ((0x29 ^ 0x26) << " ".length() ^ "   ".length()) << (" ".length() << " ".length());
      constants[49] = (0x7e ^ 0x79 ^ (0x60 ^ 0x7f) << " ".length()) << " ".length();
      constants[50] = (0x7e ^ 0x6b) << (" ".length() << " ".length());
      constants[51] = ((0xcb ^ 0xc2) << (" ".length() << " ".length()) ^ (0x68 ^ 0x5f)) << (" ".length() << " ".length());
      constants[52] = (0xad ^ 0xa8) << (" ".length() << (" ".length() << " ".length())) ^ (0x32 ^ 0x37);
      constants[53] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x12 ^ 0x3b);
      constants[54] = ((0x74 ^ 0x71) << " ".length() ^ (6 ^ 1)) << " ".length();
      constants[55] = (0x4f ^ 0x62) << " ".length();
      constants[56] = ((0xfa ^ 0xab) << " ".length() ^ 64 + 22 - -23 + 24) << " ".length();
      constants[57] = (0x13 ^ 0x3e ^ "   ".length() << "   ".length()) << " ".length();
      constants[58] = (0xa2 ^ 0xa5) << "   ".length() ^ (0x2d ^ 0x46);
      constants[59] = 0xe5 ^ 0xa8;
      constants[60] = (0xf ^ 0x54) << " ".length() ^ 35 + 40 - 23 + 77;
      constants[61] = (0x4d ^ 0x6e) << " ".length() ^ (0x24 ^ 0x17);
      constants[62] = (0x63 ^ 0x4a) << " ".length();
      constants[63] = ((0xb5 ^ 0x94) << " ".length() ^ (0x2e ^ 0x67)) << "   ".length();
      constants[64] = (9 ^ 0x18) << " ".length() ^ (0xf4 ^ 0xbb);
      constants[65] = (0xb2 ^ 0xc1 ^ (0x48 ^ 0x77) << " ".length()) << "   ".length();
      constants[66] = ((0x36 ^ 0x33) << "   ".length() ^ (0xaf ^ 0x80)) << "   ".length();
      constants[67] = 0x44 ^ 0x75;
      // 7 << 4, which is 112. It is the length of the longer failure-message array.
      constants[68] = (0xb8 ^ 0xbf) << (" ".length() << (" ".length() << " ".length()));
      constants[69] = (0xc4 ^ 0xc1) << (" ".length() << (" ".length() << " ".length()));
      constants[70] = (0x8f ^ 0x94) << " ".length();
      constants[71] = 112 + 74 - -8 + 17 ^ (0x4d ^ 0x60) << (" ".length() << " ".length());
      constants[72] = 0x29 ^ 0x32;
      constants[73] = ((0x85 ^ 0xa0) << (" ".length() << " ".length()) ^ 40 + 113 - 141 + 135)
            << (" ".length() << " ".length());
      constants[74] = (0x86 ^ 0x97) << (" ".length() << " ".length()) ^ (0x5f ^ 6);
      constants[75] = (0x5e ^ 0x51) << " ".length();
      constants[76] = " ".length() << " ".length() ^ (0x1e ^ 3);
      constants[77] = 0x16 ^ 0x3d;
      constants[78] = " ".length() << (0x92 ^ 0x97);
      constants[79] = 0x6f ^ 0x4e;
      constants[80] = (0x21 ^ 0 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[81] = 0x6f ^ 0x22 ^ (0x2b ^ 0x1c) << " ".length();
      constants[82] = (0x49 ^ 0x40) << (" ".length() << " ".length());
      constants[83] = 0x92 ^ 0xb7;
      constants[84] = (0x70 ^ 0x63) << " ".length();
      constants[85] = (0xd2 ^ 0x93) << " ".length() ^ 37 + 124 - 51 + 55;
      constants[86] = (0xc ^ 0x71 ^ (0x5f ^ 0x50) << "   ".length()) << "   ".length();
      constants[87] = (0x2c ^ 0x1d) << " ".length() ^ (0x34 ^ 0x7f);
      constants[88] = ((0xa9 ^ 0xb0) << (" ".length() << " ".length()) ^ (0x70 ^ 1)) << " ".length();
      constants[89] = (0x78 ^ 0x73) << (" ".length() << " ".length());
      constants[90] = (0xd ^ 0x36) << (" ".length() << " ".length()) ^ 60 + 54 - -6 + 73;
      constants[91] = (0xbe ^ 0xbb ^ (0x4c ^ 0x45) << " ".length()) << " ".length();
      constants[92] = 0x53 ^ 0x7c;
      // Additive operators bind tighter than <<, so the full sum is computed first and then
      // shifted by 1 << (1 << 1), that is 4.
      constants[93] = 102 + 134 - 173 + 112 + ((0x1b ^ 8) << (" ".length() << (" ".length() << " ".length())))
            - (0xb4 ^ 0x87) + (0x12 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()));
      constants[94] = (0xb9 ^ 0xbe) << (" ".length() << (" ".length() << " ".length())) ^ (0x16 ^ 0x29);
      constants[95] = 0x7d ^ 0x16;
      constants[96] = (0x39 ^ 0xc) << (" ".length() << " ".length()) ^ 113 + 77 - 185 + 128;
      constants[97] = 3 ^ 0x74;
      constants[98] = (0xeb ^ 0xc0) << " ".length();
      constants[99] = 0xf3 ^ 0x9c;
      constants[100] = 0x82 ^ 0x9b ^ (0xa9 ^ 0xa2) << "   ".length();
      constants[101] = ((0x4d ^ 0x4a) << " ".length() ^ " ".length()) << "   ".length();
      constants[102] = (0xb5 ^ 0xb0) << (" ".length() << (" ".length() << " ".length())) ^ (0x3f ^ 6);
      constants[103] = ("   ".length() << " ".length() ^ (0xb0 ^ 0x8b)) << " ".length();
      constants[104] = 0xc ^ 0x4b;
      constants[105] = (0x5f ^ 0x42) << " ".length();
      constants[106] = 88 + 53 - 41 + 149 ^ (0x7c ^ 0x1d) << " ".length();
      constants[107] = (0x68 ^ 0x67) << (" ".length() << " ".length());
      constants[108] = (0x6e ^ 0x4f) << " ".length();
      constants[109] = (27 + 54 - 50 + 98 ^ (0x52 ^ 0x1d) << " ".length()) << " ".length();
      constants[110] = 0xbd ^ 0x82;
      constants[111] = " ".length() << ("   ".length() << " ".length());
      constants[112] = ((0x46 ^ 0x43) << (" ".length() << " ".length()) ^ (0x64 ^ 0x61))
            << (" ".length() << " ".length());
      constants[113] = ((0xe1 ^ 0xb4) << " ".length() ^ 131 + 89 - 142 + 59) << " ".length();
      constants[114] = (0x29 ^ 0xc) << " ".length();
      constants[115] = 194 + 26 - 32 + 21 ^ (0xd7 ^ 0x94) << " ".length();
      constants[116] = (0x8a ^ 0xbd) << " ".length();
      constants[117] = (0x5c ^ 0x3b) << " ".length() ^ 141 + 105 - 186 + 91;
      constants[118] = 0x31 ^ 6 ^ (0x7f ^ 0x64) << (" ".length() << " ".length());
      constants[119] = (0xa4 ^ 0xb3) << (" ".length() << " ".length());
      constants[120] = 0x66 ^ 0x3b;
      constants[121] = (0x14 ^ 0x3b) << " ".length();
      constants[122] = 8 ^ 0x57;
      // The last slot is filled here, and every lower index has been assigned above, so no entry
      // is left at its default before use.
      constants[123] = "   ".length() << (" ".length() << ("   ".length() << " ".length()) ^ (0x7c ^ 0x39));
   }

   /**
    * Wraps int ==. It is used for the type and valueFormat checks.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   /**
    * Strict less-than, used as the loop bound, so loops run from 0 up to one below the limit.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Null test used in the finally block for both the socket and the recorded failure.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Tests the running flag after it is converted to 1 or 0, and tests a descriptor type against
    * zero.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Tests a remainder, or a flag after conversion to 1 or 0, against zero.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Wraps int !=. It chains the type-code exclusions in describe.
    */
   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   /**
    * Resets all shared static state. Once it has run, poll stops at its next loop test. Any
    * getCode, describe or poll call then fails on the null table until initStatics runs again.
    */
   public static void clears() {
      running = false;
      loggedIn = false;
      // Dropping the list discards every message piece collected so far. A pass that is still
      // running and reaches the append step would fail on the null list.
      messages = null;
      connected = false;
      // Removes the table that every text fragment and numeric rule depends on, so the class
      // cannot be used again until initStatics rebuilds it.
      constants = null;
   }
}
