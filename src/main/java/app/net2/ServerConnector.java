/*
 * Runs a background connect loop that, while running is set, waits, opens a socket to a host and
 * port built at runtime, sends the client name and checks the server's first line. On a matching
 * greeting it reads a text block, a list of queued values and a table of rows, in a fixed order of
 * lines. The host, the character set, the expected greeting, the delimiters and the error messages
 * all come from StringDecoder.decryptBlowfish applied to byte arrays filled from the constants
 * table, so initConstants must run, through the static initializer and cinitclone, before the
 * constructor or runLoop read that table. A pass that stores the rows saves them and clears
 * running, which ends the loop; a failure shows an error and the loop tries again after its next
 * sleep. The static flags, the table and the queue are shared with other classes and reset
 * together by clears.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Serves two roles: each instance carries a Client picked from the shared items table plus its
 * slot, level and flags, while the static members hold the connect loop and the state it shares
 * with the rest of the program.
 */
public final class ServerConnector {

   /**
    * Shared table that the constructor indexes by its byte argument; it must be assigned before
    * any instance is built, and clears sets it back to null, after which the constructor throws
    * NullPointerException.
    */
   public static Client[] items;
   public int slot;
   /**
    * Holds the constructor's level already divided by constants[0], so it is the integer quotient
    * of the value passed in, truncated toward zero as Java int division does.
    */
   public int level;
   public short flags;
   /**
    * The Client found at items[index] when the instance was built; it refers to the same object
    * the shared table holds, so later changes to that Client are seen through this field.
    */
   public Client entry;

   /**
    * Condition of the runLoop while loop: runLoop returns at once if this is false on entry, and
    * within this class it is cleared only after a pass that parsed and stored every row, so failed
    * passes leave it set and the loop keeps retrying.
    */
   public static boolean running;
   /**
    * Cleared at the start of every connection and set again from the greeting check, so the
    * client name is sent on each connection.
    */
   public static boolean authenticated;
   /**
    * Receives one trimmed entry for each part of the values line on every pass with a matching
    * greeting; entries from successive passes accumulate, as this class never empties it. Created
    * by cinitclone and set to null by clears.
    */
   public static LineBuffer queue;
   /**
    * Read at the top of every runLoop pass to decide whether the retry dialog is shown, and set
    * from a constant flag right after the client name is sent; as a static boolean it starts out
    * false.
    */
   public static boolean pending;

   /**
    * Table of 125 ints filled by initConstants whose entries serve as array lengths, array
    * positions, byte values, the port number, the constructor's divisor and boolean flags. It must
    * be filled before any of those uses, and clears sets it to null.
    */
   private static int[] constants;

   static {
      // Runs once when the class is initialized: Static.regClass receives the value 57 first, then
      // cinitclone builds the table and the queue, so both exist before any constructor or runLoop
      // call can read them.
      Static.regClass(57);
      cinitclone();
   }

   /**
    * Builds an instance from a position in items and three values. It throws NullPointerException
    * if items or constants is null, as after clears, and ArrayIndexOutOfBoundsException when index
    * is negative or beyond the end of items.
    */
   public ServerConnector(byte index, int slot, int level, short flags) {
      // Because index is a byte, only positions 0 to 127 of items can ever be reached through this
      // constructor, whatever the table's length; a byte of -1 throws rather than wrapping around.
      entry = items[index];
      this.slot = slot;
      // Integer division: with a divisor of 8, a level of 20 would be stored as 2 and a level of 7
      // as 0; a zero entry in the table would make this line throw ArithmeticException.
      this.level = level / constants[0];
      this.flags = flags;
   }

   /**
    * Blocks the calling thread until running is false, so it needs a thread of its own. Each pass
    * sleeps, connects, exchanges lines and then either stores the server data or shows an error;
    * only the path that stores every row clears running, and every failure falls through to the
    * next pass.
    */
   public static void runLoop() {
      // The static flag is read again at the top of each pass, so the success path below, or other
      // code, can stop the loop; a pass already under way still runs to its end before the check
      // is made.
      while (isNonZero(running ? 1 : 0)) {
         l2:
         {
            // Anything that escapes the inner handlers, such as InterruptedException from the
            // sleep or an exception thrown while an error message is being built or shown, is
            // caught at the bottom of this try and the loop simply starts its next pass.
            try {
               // The retry dialog is shown whenever pending is false at the start of a pass, which
               // includes the very first pass if nothing has set pending yet, since a static
               // boolean starts out false.
               if (isZero(ServerConnector.pending ? 1 : 0)) {
                  GameCanvas.showRetryDialog();
               }

               // Waits 0xC30 milliseconds, that is 3120 ms or a little over three seconds, before
               // every connection attempt including the first, so repeated failures are retried at
               // that pace instead of in a tight loop.
               Thread.sleep(0xC30L);
               // Builds the key used to produce the host name; alternate assignments in this
               // array, and in every array like it below, store constants[2], which is zero, and
               // the array length and positions all come from the table.
               byte[] bytes1 = new byte[constants[1]];
               bytes1[constants[2]] = (byte) constants[2];
               bytes1[constants[3]] = (byte) constants[4];
               bytes1[constants[5]] = (byte) constants[2];
               bytes1[constants[6]] = (byte) constants[7];
               bytes1[constants[8]] = (byte) constants[2];
               bytes1[constants[9]] = (byte) constants[10];
               bytes1[constants[11]] = (byte) constants[2];
               bytes1[constants[12]] = (byte) constants[13];
               bytes1[constants[14]] = (byte) constants[2];
               bytes1[constants[15]] = (byte) constants[16];
               bytes1[constants[17]] = (byte) constants[2];
               bytes1[constants[18]] = (byte) constants[19];
               bytes1[constants[20]] = (byte) constants[2];
               bytes1[constants[21]] = (byte) constants[19];
               bytes1[constants[22]] = (byte) constants[2];
               bytes1[constants[23]] = (byte) constants[24];
               // StringDecoder.bytesToString turns the finished array into text; this result is
               // only ever used as the first argument of decryptBlowfish for the host.
               String key1 = StringDecoder.bytesToString(bytes1);
               // Input text for the host name, in an array sized by constants[13] and filled the
               // same way as the key array above it.
               byte[] bytes2 = new byte[constants[13]];
               bytes2[constants[2]] = (byte) constants[2];
               bytes2[constants[3]] = (byte) constants[25];
               bytes2[constants[5]] = (byte) constants[2];
               bytes2[constants[6]] = (byte) constants[26];
               bytes2[constants[8]] = (byte) constants[2];
               bytes2[constants[9]] = (byte) constants[27];
               bytes2[constants[11]] = (byte) constants[2];
               bytes2[constants[12]] = (byte) constants[28];
               bytes2[constants[14]] = (byte) constants[2];
               bytes2[constants[15]] = (byte) constants[29];
               bytes2[constants[17]] = (byte) constants[2];
               bytes2[constants[18]] = (byte) constants[30];
               bytes2[constants[20]] = (byte) constants[2];
               bytes2[constants[21]] = (byte) constants[31];
               bytes2[constants[22]] = (byte) constants[2];
               bytes2[constants[23]] = (byte) constants[24];
               bytes2[constants[1]] = (byte) constants[2];
               bytes2[constants[32]] = (byte) constants[16];
               bytes2[constants[33]] = (byte) constants[2];
               bytes2[constants[34]] = (byte) constants[4];
               bytes2[constants[35]] = (byte) constants[2];
               bytes2[constants[36]] = (byte) constants[37];
               bytes2[constants[38]] = (byte) constants[2];
               bytes2[constants[39]] = (byte) constants[40];
               bytes2[constants[41]] = (byte) constants[2];
               bytes2[constants[42]] = (byte) constants[43];
               bytes2[constants[44]] = (byte) constants[2];
               bytes2[constants[45]] = (byte) constants[37];
               bytes2[constants[46]] = (byte) constants[2];
               bytes2[constants[47]] = (byte) constants[48];
               bytes2[constants[49]] = (byte) constants[2];
               bytes2[constants[50]] = (byte) constants[51];
               bytes2[constants[52]] = (byte) constants[2];
               bytes2[constants[53]] = (byte) constants[54];
               bytes2[constants[55]] = (byte) constants[2];
               bytes2[constants[56]] = (byte) constants[29];
               bytes2[constants[57]] = (byte) constants[2];
               bytes2[constants[58]] = (byte) constants[43];
               bytes2[constants[59]] = (byte) constants[2];
               bytes2[constants[60]] = (byte) constants[7];
               bytes2[constants[61]] = (byte) constants[2];
               bytes2[constants[62]] = (byte) constants[37];
               bytes2[constants[63]] = (byte) constants[2];
               bytes2[constants[51]] = (byte) constants[28];
               bytes2[constants[64]] = (byte) constants[2];
               bytes2[constants[65]] = (byte) constants[66];
               bytes2[constants[67]] = (byte) constants[2];
               bytes2[constants[68]] = (byte) constants[66];
               // The host is produced again on every pass rather than kept between passes, so each
               // attempt repeats both bytesToString calls and the decryptBlowfish call.
               String host = StringDecoder.decryptBlowfish(key1, StringDecoder.bytesToString(bytes2));
               // The port is read straight from the table with no further decoding, so it is the
               // same on every pass.
               int port = constants[69];

               l3:
               {
                  // Covers the whole connection: any Exception from opening, writing, reading,
                  // parsing or closing that the handlers further in do not take care of ends up in
                  // the catch that prints the stack trace and shows the connection error message.
                  try {
                     // The socket comes from SocketFactory.openSocket rather than from this
                     // class's own openSocket; if it hands back null, the getOutputStream call
                     // below throws NullPointerException, which reaches the connection error
                     // handler after the close logic finds no socket to close.
                     Socket socket = SocketFactory.openSocket(host, port);
                     // Records the Throwable raised by the connection body so the close logic can
                     // attach any failure from socket.close() to it as a suppressed exception
                     // instead of losing one of the two.
                     Throwable failure = null;

                     try {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // Key for the character set name the writer uses; the reader below is
                           // built from arrays with the same values, so both directions of the
                           // socket use one encoding.
                           byte[] bytes3 = new byte[constants[1]];
                           bytes3[constants[2]] = (byte) constants[2];
                           bytes3[constants[3]] = (byte) constants[19];
                           bytes3[constants[5]] = (byte) constants[2];
                           bytes3[constants[6]] = (byte) constants[70];
                           bytes3[constants[8]] = (byte) constants[2];
                           bytes3[constants[9]] = (byte) constants[71];
                           bytes3[constants[11]] = (byte) constants[2];
                           bytes3[constants[12]] = (byte) constants[19];
                           bytes3[constants[14]] = (byte) constants[2];
                           bytes3[constants[15]] = (byte) constants[13];
                           bytes3[constants[17]] = (byte) constants[2];
                           bytes3[constants[18]] = (byte) constants[19];
                           bytes3[constants[20]] = (byte) constants[2];
                           bytes3[constants[21]] = (byte) constants[7];
                           bytes3[constants[22]] = (byte) constants[2];
                           bytes3[constants[23]] = (byte) constants[72];
                           // Key text for the charset name, passed to decryptBlowfish together
                           // with the array built next.
                           String writeKey = StringDecoder.bytesToString(bytes3);
                           // Input text for the charset name, in an array sized by constants[41].
                           byte[] bytes4 = new byte[constants[41]];
                           bytes4[constants[2]] = (byte) constants[2];
                           bytes4[constants[3]] = (byte) constants[51];
                           bytes4[constants[5]] = (byte) constants[2];
                           bytes4[constants[6]] = (byte) constants[73];
                           bytes4[constants[8]] = (byte) constants[2];
                           bytes4[constants[9]] = (byte) constants[74];
                           bytes4[constants[11]] = (byte) constants[2];
                           bytes4[constants[12]] = (byte) constants[71];
                           bytes4[constants[14]] = (byte) constants[2];
                           bytes4[constants[15]] = (byte) constants[75];
                           bytes4[constants[17]] = (byte) constants[2];
                           bytes4[constants[18]] = (byte) constants[76];
                           bytes4[constants[20]] = (byte) constants[2];
                           bytes4[constants[21]] = (byte) constants[16];
                           bytes4[constants[22]] = (byte) constants[2];
                           bytes4[constants[23]] = (byte) constants[77];
                           bytes4[constants[1]] = (byte) constants[2];
                           bytes4[constants[32]] = (byte) constants[78];
                           bytes4[constants[33]] = (byte) constants[2];
                           bytes4[constants[34]] = (byte) constants[54];
                           bytes4[constants[35]] = (byte) constants[2];
                           bytes4[constants[36]] = (byte) constants[79];
                           bytes4[constants[38]] = (byte) constants[2];
                           bytes4[constants[39]] = (byte) constants[66];
                           // The decoded text is passed as a charset name, so a name the platform
                           // does not support throws UnsupportedEncodingException and ends this
                           // attempt. The last argument is PrintWriter's auto-flush flag: only
                           // when it is true does println flush the name to the socket before
                           // readLine waits for the reply.
                           PrintWriter writer = new PrintWriter(
                              new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writeKey, StringDecoder.bytesToString(bytes4))),
                              constants[3] != 0
                           );
                           // Input side of the same socket; nothing is read from it until the
                           // client name has been handed to the writer.
                           InputStream inputStream = socket.getInputStream();
                           // Rebuilds the writer's key array value for value, so the reader
                           // decodes the bytes from the server with the same charset the writer
                           // encodes with.
                           byte[] bytes5 = new byte[constants[1]];
                           bytes5[constants[2]] = (byte) constants[2];
                           bytes5[constants[3]] = (byte) constants[19];
                           bytes5[constants[5]] = (byte) constants[2];
                           bytes5[constants[6]] = (byte) constants[70];
                           bytes5[constants[8]] = (byte) constants[2];
                           bytes5[constants[9]] = (byte) constants[71];
                           bytes5[constants[11]] = (byte) constants[2];
                           bytes5[constants[12]] = (byte) constants[19];
                           bytes5[constants[14]] = (byte) constants[2];
                           bytes5[constants[15]] = (byte) constants[13];
                           bytes5[constants[17]] = (byte) constants[2];
                           bytes5[constants[18]] = (byte) constants[19];
                           bytes5[constants[20]] = (byte) constants[2];
                           bytes5[constants[21]] = (byte) constants[7];
                           bytes5[constants[22]] = (byte) constants[2];
                           bytes5[constants[23]] = (byte) constants[72];
                           // Key text for the reader's charset, identical to writeKey.
                           String readKey = StringDecoder.bytesToString(bytes5);
                           // Input text for the reader's charset, identical in length and content
                           // to the writer's array.
                           byte[] bytes6 = new byte[constants[41]];
                           bytes6[constants[2]] = (byte) constants[2];
                           bytes6[constants[3]] = (byte) constants[51];
                           bytes6[constants[5]] = (byte) constants[2];
                           bytes6[constants[6]] = (byte) constants[73];
                           bytes6[constants[8]] = (byte) constants[2];
                           bytes6[constants[9]] = (byte) constants[74];
                           bytes6[constants[11]] = (byte) constants[2];
                           bytes6[constants[12]] = (byte) constants[71];
                           bytes6[constants[14]] = (byte) constants[2];
                           bytes6[constants[15]] = (byte) constants[75];
                           bytes6[constants[17]] = (byte) constants[2];
                           bytes6[constants[18]] = (byte) constants[76];
                           bytes6[constants[20]] = (byte) constants[2];
                           bytes6[constants[21]] = (byte) constants[16];
                           bytes6[constants[22]] = (byte) constants[2];
                           bytes6[constants[23]] = (byte) constants[77];
                           bytes6[constants[1]] = (byte) constants[2];
                           bytes6[constants[32]] = (byte) constants[78];
                           bytes6[constants[33]] = (byte) constants[2];
                           bytes6[constants[34]] = (byte) constants[54];
                           bytes6[constants[35]] = (byte) constants[2];
                           bytes6[constants[36]] = (byte) constants[79];
                           bytes6[constants[38]] = (byte) constants[2];
                           bytes6[constants[39]] = (byte) constants[66];
                           // Every later read in this pass goes through this one reader, so the
                           // order of lines the server sends must match the order of readLine
                           // calls that follows; a line out of place shifts every later field.
                           BufferedReader reader = new BufferedReader(
                              new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readKey, StringDecoder.bytesToString(bytes6)))
                           );
                           // authenticated is cleared for each connection, so the client name is
                           // always sent before the greeting is read, even after a pass that
                           // authenticated but then failed to parse the rows.
                           authenticated = constants[2] != 0;
                           if (isZero(authenticated ? 1 : 0)) {
                              // Writes MainMenu.clientName followed by PrintWriter's line
                              // separator, which depends on the platform, so the server receives
                              // the name as a single line.
                              writer.println(MainMenu.clientName);
                              // pending is set from a constant flag right after the name is sent;
                              // the check at the top of the next pass reads it to decide about the
                              // retry dialog.
                              ServerConnector.pending = constants[3] != 0;
                           }

                           // Blocks until the server sends its first line, and trim drops
                           // whitespace at both ends before the comparison. If the stream ends
                           // first, readLine returns null and trim throws NullPointerException,
                           // which ends the pass through the connection error handler.
                           String greeting = reader.readLine().trim();
                           // Key for the expected greeting, built the same way as the keys above.
                           byte[] bytes7 = new byte[constants[1]];
                           bytes7[constants[2]] = (byte) constants[2];
                           bytes7[constants[3]] = (byte) constants[24];
                           bytes7[constants[5]] = (byte) constants[2];
                           bytes7[constants[6]] = (byte) constants[10];
                           bytes7[constants[8]] = (byte) constants[2];
                           bytes7[constants[9]] = (byte) constants[16];
                           bytes7[constants[11]] = (byte) constants[2];
                           bytes7[constants[12]] = (byte) constants[24];
                           bytes7[constants[14]] = (byte) constants[2];
                           bytes7[constants[15]] = (byte) constants[10];
                           bytes7[constants[17]] = (byte) constants[2];
                           bytes7[constants[18]] = (byte) constants[48];
                           bytes7[constants[20]] = (byte) constants[2];
                           bytes7[constants[21]] = (byte) constants[80];
                           bytes7[constants[22]] = (byte) constants[2];
                           bytes7[constants[23]] = (byte) constants[19];
                           // Key text for the greeting comparison, passed to decryptBlowfish with
                           // the array built next.
                           String expected = StringDecoder.bytesToString(bytes7);
                           // Input text for the expected greeting, in an array sized by
                           // constants[41].
                           byte[] bytes8 = new byte[constants[41]];
                           bytes8[constants[2]] = (byte) constants[2];
                           bytes8[constants[3]] = (byte) constants[81];
                           bytes8[constants[5]] = (byte) constants[2];
                           bytes8[constants[6]] = (byte) constants[43];
                           bytes8[constants[8]] = (byte) constants[2];
                           bytes8[constants[9]] = (byte) constants[82];
                           bytes8[constants[11]] = (byte) constants[2];
                           bytes8[constants[12]] = (byte) constants[27];
                           bytes8[constants[14]] = (byte) constants[2];
                           bytes8[constants[15]] = (byte) constants[82];
                           bytes8[constants[17]] = (byte) constants[2];
                           bytes8[constants[18]] = (byte) constants[30];
                           bytes8[constants[20]] = (byte) constants[2];
                           bytes8[constants[21]] = (byte) constants[73];
                           bytes8[constants[22]] = (byte) constants[2];
                           bytes8[constants[23]] = (byte) constants[83];
                           bytes8[constants[1]] = (byte) constants[2];
                           bytes8[constants[32]] = (byte) constants[78];
                           bytes8[constants[33]] = (byte) constants[2];
                           bytes8[constants[34]] = (byte) constants[84];
                           bytes8[constants[35]] = (byte) constants[2];
                           bytes8[constants[36]] = (byte) constants[28];
                           bytes8[constants[38]] = (byte) constants[2];
                           bytes8[constants[39]] = (byte) constants[66];
                           // An exact, case-sensitive equals of the trimmed greeting with the
                           // decoded text; any other first line, including an empty one, sends
                           // control to the else branch that shows the server's next line as an
                           // error.
                           authenticated = greeting.equals(StringDecoder.decryptBlowfish(expected, StringDecoder.bytesToString(bytes8)));
                           if (isNonZero(authenticated ? 1 : 0)) {
                              // After a matching greeting the server must send, in this order: a
                              // title line, a count line, that many body lines, a footer, a names
                              // line and a values line.
                              String title = reader.readLine();
                              String countText = reader.readLine();
                              // parseInt throws NumberFormatException on anything but a plain
                              // decimal int, such as a count with surrounding spaces, and that
                              // ends the pass through the connection error handler. A count of
                              // zero or less skips the body loop and leaves an empty body.
                              int count = Integer.parseInt(countText);
                              // Collects the body lines, each followed by a decoded separator, so
                              // three body lines give line1, separator, line2, separator, line3,
                              // separator, with a separator after the last line as well.
                              StringBuffer buffer = new StringBuffer();
                              // Starting at constants[2], which is zero, makes the loop read
                              // exactly count body lines.
                              int index = constants[2];

                              while (isLessThan(index, count)) {
                                 // appended is the same StringBuffer as buffer, since append
                                 // returns its receiver. If the stream ends early, readLine
                                 // returns null and StringBuffer appends the four characters of
                                 // the word null instead of failing.
                                 StringBuffer appended = buffer.append(reader.readLine());
                                 byte[] bytes9 = new byte[constants[1]];
                                 bytes9[constants[2]] = (byte) constants[2];
                                 bytes9[constants[3]] = (byte) constants[13];
                                 bytes9[constants[5]] = (byte) constants[2];
                                 bytes9[constants[6]] = (byte) constants[7];
                                 bytes9[constants[8]] = (byte) constants[2];
                                 bytes9[constants[9]] = (byte) constants[10];
                                 bytes9[constants[11]] = (byte) constants[2];
                                 bytes9[constants[12]] = (byte) constants[70];
                                 bytes9[constants[14]] = (byte) constants[2];
                                 bytes9[constants[15]] = (byte) constants[4];
                                 bytes9[constants[17]] = (byte) constants[2];
                                 bytes9[constants[18]] = (byte) constants[80];
                                 bytes9[constants[20]] = (byte) constants[2];
                                 bytes9[constants[21]] = (byte) constants[7];
                                 bytes9[constants[22]] = (byte) constants[2];
                                 bytes9[constants[23]] = (byte) constants[85];
                                 // Key for the separator appended after each body line; both
                                 // arrays are rebuilt and decoded again on every iteration, so a
                                 // count of 100 means 100 separate decoding calls.
                                 String part = StringDecoder.bytesToString(bytes9);
                                 // Input text for the separator, in an array sized by
                                 // constants[41].
                                 byte[] bytes10 = new byte[constants[41]];
                                 bytes10[constants[2]] = (byte) constants[2];
                                 bytes10[constants[3]] = (byte) constants[26];
                                 bytes10[constants[5]] = (byte) constants[2];
                                 bytes10[constants[6]] = (byte) constants[86];
                                 bytes10[constants[8]] = (byte) constants[2];
                                 bytes10[constants[9]] = (byte) constants[71];
                                 bytes10[constants[11]] = (byte) constants[2];
                                 bytes10[constants[12]] = (byte) constants[87];
                                 bytes10[constants[14]] = (byte) constants[2];
                                 bytes10[constants[15]] = (byte) constants[80];
                                 bytes10[constants[17]] = (byte) constants[2];
                                 bytes10[constants[18]] = (byte) constants[88];
                                 bytes10[constants[20]] = (byte) constants[2];
                                 bytes10[constants[21]] = (byte) constants[77];
                                 bytes10[constants[22]] = (byte) constants[2];
                                 bytes10[constants[23]] = (byte) constants[29];
                                 bytes10[constants[1]] = (byte) constants[2];
                                 bytes10[constants[32]] = (byte) constants[75];
                                 bytes10[constants[33]] = (byte) constants[2];
                                 bytes10[constants[34]] = (byte) constants[48];
                                 bytes10[constants[35]] = (byte) constants[2];
                                 bytes10[constants[36]] = (byte) constants[89];
                                 bytes10[constants[38]] = (byte) constants[2];
                                 bytes10[constants[39]] = (byte) constants[66];
                                 // Adds the decoded separator right after the line just read,
                                 // keeping one separator per body line.
                                 appended.append(StringDecoder.decryptBlowfish(part, StringDecoder.bytesToString(bytes10)));
                                 "".length();
                                 index++;
                                 "".length();
                                 if (null != null) {
                                    return;
                                 }
                              }

                              // The footer is read right after the last body line, so a server
                              // that sends fewer body lines than its count makes the footer and
                              // every later line arrive one position early.
                              String footer = reader.readLine();
                              // Title, body and footer are added as three consecutive elements,
                              // title first, so each pass with a matching greeting adds one group
                              // of three to ConnectScreen2.responses.
                              ConnectScreen2.responses.addElement(title);
                              ConnectScreen2.responses.addElement(buffer.toString());
                              ConnectScreen2.responses.addElement(footer);
                              // The names line arrives before the values line, but the values are
                              // processed first and the names only afterwards, inside the row
                              // handler.
                              String namesLine = reader.readLine();
                              String valuesLine = reader.readLine();
                              // Key for the delimiter that splits the values line; the names line
                              // below is split with arrays of identical values, so both lines use
                              // one delimiter.
                              byte[] bytes9 = new byte[constants[1]];
                              bytes9[constants[2]] = (byte) constants[2];
                              bytes9[constants[3]] = (byte) constants[71];
                              bytes9[constants[5]] = (byte) constants[2];
                              bytes9[constants[6]] = (byte) constants[13];
                              bytes9[constants[8]] = (byte) constants[2];
                              bytes9[constants[9]] = (byte) constants[19];
                              bytes9[constants[11]] = (byte) constants[2];
                              bytes9[constants[12]] = (byte) constants[54];
                              bytes9[constants[14]] = (byte) constants[2];
                              bytes9[constants[15]] = (byte) constants[13];
                              bytes9[constants[17]] = (byte) constants[2];
                              bytes9[constants[18]] = (byte) constants[48];
                              bytes9[constants[20]] = (byte) constants[2];
                              bytes9[constants[21]] = (byte) constants[90];
                              bytes9[constants[22]] = (byte) constants[2];
                              bytes9[constants[23]] = (byte) constants[4];
                              // Key text for the values delimiter.
                              String namesKey = StringDecoder.bytesToString(bytes9);
                              // Input text for the values delimiter, in an array sized by
                              // constants[41].
                              byte[] bytes10 = new byte[constants[41]];
                              bytes10[constants[2]] = (byte) constants[2];
                              bytes10[constants[3]] = (byte) constants[19];
                              bytes10[constants[5]] = (byte) constants[2];
                              bytes10[constants[6]] = (byte) constants[81];
                              bytes10[constants[8]] = (byte) constants[2];
                              bytes10[constants[9]] = (byte) constants[76];
                              bytes10[constants[11]] = (byte) constants[2];
                              bytes10[constants[12]] = (byte) constants[29];
                              bytes10[constants[14]] = (byte) constants[2];
                              bytes10[constants[15]] = (byte) constants[91];
                              bytes10[constants[17]] = (byte) constants[2];
                              bytes10[constants[18]] = (byte) constants[19];
                              bytes10[constants[20]] = (byte) constants[2];
                              bytes10[constants[21]] = (byte) constants[31];
                              bytes10[constants[22]] = (byte) constants[2];
                              bytes10[constants[23]] = (byte) constants[92];
                              bytes10[constants[1]] = (byte) constants[2];
                              bytes10[constants[32]] = (byte) constants[54];
                              bytes10[constants[33]] = (byte) constants[2];
                              bytes10[constants[34]] = (byte) constants[26];
                              bytes10[constants[35]] = (byte) constants[2];
                              bytes10[constants[36]] = (byte) constants[28];
                              bytes10[constants[38]] = (byte) constants[2];
                              bytes10[constants[39]] = (byte) constants[66];
                              // GameClient.split cuts the values line at the decoded delimiter;
                              // each resulting part is queued below, in the order split returns
                              // them.
                              String[] parts = GameClient.split(valuesLine, StringDecoder.decryptBlowfish(namesKey, StringDecoder.bytesToString(bytes10)));
                              // Starts at zero, so every part, the first included, is queued.
                              int nameIndex = constants[2];

                              while (isLessThan(nameIndex, parts.length)) {
                                 // Each part is trimmed before it is queued, so a part sent as two
                                 // spaces, abc and one space is queued as abc alone.
                                 queue.addElement(parts[nameIndex].trim());
                                 nameIndex++;
                                 "".length();
                                 if (null != null) {
                                    return;
                                 }
                              }

                              // Clears whatever dialog GameCanvas is showing before the rows are
                              // parsed, so it is dismissed even when the row parsing below fails
                              // and shows its own error message.
                              GameCanvas.activeDialog = null;

                              l4:
                              {
                                 // Row parsing has its own handler: a failure here shows one
                                 // message and leaves this block, the socket is still closed
                                 // normally, and running stays set so the whole exchange is
                                 // repeated on the next pass.
                                 try {
                                    // Rebuilds the key used for the values delimiter, value for
                                    // value, so the names line is cut at the same delimiter.
                                    byte[] bytes11 = new byte[constants[1]];
                                    bytes11[constants[2]] = (byte) constants[2];
                                    bytes11[constants[3]] = (byte) constants[71];
                                    bytes11[constants[5]] = (byte) constants[2];
                                    bytes11[constants[6]] = (byte) constants[13];
                                    bytes11[constants[8]] = (byte) constants[2];
                                    bytes11[constants[9]] = (byte) constants[19];
                                    bytes11[constants[11]] = (byte) constants[2];
                                    bytes11[constants[12]] = (byte) constants[54];
                                    bytes11[constants[14]] = (byte) constants[2];
                                    bytes11[constants[15]] = (byte) constants[13];
                                    bytes11[constants[17]] = (byte) constants[2];
                                    bytes11[constants[18]] = (byte) constants[48];
                                    bytes11[constants[20]] = (byte) constants[2];
                                    bytes11[constants[21]] = (byte) constants[90];
                                    bytes11[constants[22]] = (byte) constants[2];
                                    bytes11[constants[23]] = (byte) constants[4];
                                    String namesKey2 = StringDecoder.bytesToString(bytes11);
                                    // Input text for the names delimiter, identical to the values
                                    // delimiter's array.
                                    byte[] bytes12 = new byte[constants[41]];
                                    bytes12[constants[2]] = (byte) constants[2];
                                    bytes12[constants[3]] = (byte) constants[19];
                                    bytes12[constants[5]] = (byte) constants[2];
                                    bytes12[constants[6]] = (byte) constants[81];
                                    bytes12[constants[8]] = (byte) constants[2];
                                    bytes12[constants[9]] = (byte) constants[76];
                                    bytes12[constants[11]] = (byte) constants[2];
                                    bytes12[constants[12]] = (byte) constants[29];
                                    bytes12[constants[14]] = (byte) constants[2];
                                    bytes12[constants[15]] = (byte) constants[91];
                                    bytes12[constants[17]] = (byte) constants[2];
                                    bytes12[constants[18]] = (byte) constants[19];
                                    bytes12[constants[20]] = (byte) constants[2];
                                    bytes12[constants[21]] = (byte) constants[31];
                                    bytes12[constants[22]] = (byte) constants[2];
                                    bytes12[constants[23]] = (byte) constants[92];
                                    bytes12[constants[1]] = (byte) constants[2];
                                    bytes12[constants[32]] = (byte) constants[54];
                                    bytes12[constants[33]] = (byte) constants[2];
                                    bytes12[constants[34]] = (byte) constants[26];
                                    bytes12[constants[35]] = (byte) constants[2];
                                    bytes12[constants[36]] = (byte) constants[28];
                                    bytes12[constants[38]] = (byte) constants[2];
                                    bytes12[constants[39]] = (byte) constants[66];
                                    // Splits the names line into one entry per row; the number of
                                    // entries sets the size of every MainMidlet array below.
                                    String[] nameParts = GameClient.split(namesLine, StringDecoder.decryptBlowfish(namesKey2, StringDecoder.bytesToString(bytes12)));
                                    // The five parallel arrays on MainMidlet are replaced before
                                    // any row is parsed; if a row fails part-way, earlier slots
                                    // keep their parsed data and later slots keep Java defaults,
                                    // null for the strings and zero for the numbers.
                                    MainMidlet.names = new String[nameParts.length];
                                    MainMidlet.values = new String[nameParts.length];
                                    MainMidlet.ports = new short[nameParts.length];
                                    MainMidlet.types = new byte[nameParts.length];
                                    MainMidlet.ids = new int[nameParts.length];
                                    // Starts at zero so that row i of the names line fills slot i
                                    // of every parallel array.
                                    int rowIndex = constants[2];

                                    // Runs once per entry of the names line, keeping rows and
                                    // array slots in one-to-one order.
                                    while (isLessThan(rowIndex, nameParts.length)) {
                                       // Each row is trimmed first and then split into fields by a
                                       // third decoded delimiter built just below.
                                       String rowText = nameParts[rowIndex].trim();
                                       // Key for the field delimiter inside one row; like the
                                       // separator above, it is decoded again on every row.
                                       byte[] bytes13 = new byte[constants[1]];
                                       bytes13[constants[2]] = (byte) constants[2];
                                       bytes13[constants[3]] = (byte) constants[93];
                                       bytes13[constants[5]] = (byte) constants[2];
                                       bytes13[constants[6]] = (byte) constants[80];
                                       bytes13[constants[8]] = (byte) constants[2];
                                       bytes13[constants[9]] = (byte) constants[70];
                                       bytes13[constants[11]] = (byte) constants[2];
                                       bytes13[constants[12]] = (byte) constants[90];
                                       bytes13[constants[14]] = (byte) constants[2];
                                       bytes13[constants[15]] = (byte) constants[13];
                                       bytes13[constants[17]] = (byte) constants[2];
                                       bytes13[constants[18]] = (byte) constants[80];
                                       bytes13[constants[20]] = (byte) constants[2];
                                       bytes13[constants[21]] = (byte) constants[16];
                                       bytes13[constants[22]] = (byte) constants[2];
                                       bytes13[constants[23]] = (byte) constants[24];
                                       String rowKey = StringDecoder.bytesToString(bytes13);
                                       // Input text for the field delimiter, in an array sized by
                                       // constants[41].
                                       byte[] bytes14 = new byte[constants[41]];
                                       bytes14[constants[2]] = (byte) constants[2];
                                       bytes14[constants[3]] = (byte) constants[4];
                                       bytes14[constants[5]] = (byte) constants[2];
                                       bytes14[constants[6]] = (byte) constants[94];
                                       bytes14[constants[8]] = (byte) constants[2];
                                       bytes14[constants[9]] = (byte) constants[43];
                                       bytes14[constants[11]] = (byte) constants[2];
                                       bytes14[constants[12]] = (byte) constants[24];
                                       bytes14[constants[14]] = (byte) constants[2];
                                       bytes14[constants[15]] = (byte) constants[13];
                                       bytes14[constants[17]] = (byte) constants[2];
                                       bytes14[constants[18]] = (byte) constants[19];
                                       bytes14[constants[20]] = (byte) constants[2];
                                       bytes14[constants[21]] = (byte) constants[95];
                                       bytes14[constants[22]] = (byte) constants[2];
                                       bytes14[constants[23]] = (byte) constants[96];
                                       bytes14[constants[1]] = (byte) constants[2];
                                       bytes14[constants[32]] = (byte) constants[97];
                                       bytes14[constants[33]] = (byte) constants[2];
                                       bytes14[constants[34]] = (byte) constants[78];
                                       bytes14[constants[35]] = (byte) constants[2];
                                       bytes14[constants[36]] = (byte) constants[13];
                                       bytes14[constants[38]] = (byte) constants[2];
                                       bytes14[constants[39]] = (byte) constants[66];
                                       // A row with fewer fields than the positions read below
                                       // throws ArrayIndexOutOfBoundsException, which the row
                                       // handler catches, leaving the table partly filled.
                                       String[] fields = GameClient.split(rowText, StringDecoder.decryptBlowfish(rowKey, StringDecoder.bytesToString(bytes14)));
                                       // Fields are taken from four fixed positions in the row:
                                       // two strings stored as they are, a short and a byte.
                                       MainMidlet.names[rowIndex] = fields[constants[2]];
                                       MainMidlet.values[rowIndex] = fields[constants[3]];
                                       // Short.parseShort accepts only -32768 to 32767, so a row
                                       // with 40000 in this field throws NumberFormatException and
                                       // stops the table at that row.
                                       MainMidlet.ports[rowIndex] = Short.parseShort(fields[constants[5]]);
                                       // Byte.parseByte accepts only -128 to 127, so 200 in this
                                       // field throws NumberFormatException in the same way.
                                       MainMidlet.types[rowIndex] = Byte.parseByte(fields[constants[6]]);
                                       // ids holds each row's position rather than anything sent
                                       // by the server, so the first row gets 0, the second 1 and
                                       // so on.
                                       MainMidlet.ids[rowIndex] = rowIndex;
                                       rowIndex++;
                                       "".length();
                                       if ((((0x4D ^ 0x50) << "   ".length() ^ 143 + 178 - 254 + 130) << " ".length() & ((120 + 15 - 71 + 101 ^ (0x3A ^ 0x2B) << "   ".length()) << " ".length() ^ -" ".length())) >= "   ".length()) {
                                          return;
                                       }
                                    }

                                    // These calls run only after every row has parsed: the state
                                    // is saved, the ServerSync records are reset, and the game
                                    // objects and world state are rebuilt from the new arrays, in
                                    // that order.
                                    MainMidlet.saveState();
                                    ServerSync.resetRecords();
                                    GameCanvas.initGameObjects();
                                    GameCanvas.worldState.refresh();
                                    // Clears running, because constants[2] is zero; this is the
                                    // only place where runLoop stops itself, and the while check
                                    // sees false once the socket has been closed and the pass has
                                    // finished.
                                    running = constants[2] != 0;
                                 } catch (Exception ex) {
                                    // Key for the message shown when the row table cannot be
                                    // parsed or stored.
                                    byte[] bytes11 = new byte[constants[1]];
                                    bytes11[constants[2]] = (byte) constants[2];
                                    bytes11[constants[3]] = (byte) constants[19];
                                    bytes11[constants[5]] = (byte) constants[2];
                                    bytes11[constants[6]] = (byte) constants[48];
                                    bytes11[constants[8]] = (byte) constants[2];
                                    bytes11[constants[9]] = (byte) constants[70];
                                    bytes11[constants[11]] = (byte) constants[2];
                                    bytes11[constants[12]] = (byte) constants[48];
                                    bytes11[constants[14]] = (byte) constants[2];
                                    bytes11[constants[15]] = (byte) constants[72];
                                    bytes11[constants[17]] = (byte) constants[2];
                                    bytes11[constants[18]] = (byte) constants[24];
                                    bytes11[constants[20]] = (byte) constants[2];
                                    bytes11[constants[21]] = (byte) constants[4];
                                    bytes11[constants[22]] = (byte) constants[2];
                                    bytes11[constants[23]] = (byte) constants[19];
                                    // Key text for the row error message.
                                    String errorKey = StringDecoder.bytesToString(bytes11);
                                    // Input text for the row error message, in an array sized by
                                    // constants[98] and filled across far more positions than the
                                    // short strings above.
                                    byte[] bytes12 = new byte[constants[98]];
                                    bytes12[constants[2]] = (byte) constants[2];
                                    bytes12[constants[3]] = (byte) constants[51];
                                    bytes12[constants[5]] = (byte) constants[2];
                                    bytes12[constants[6]] = (byte) constants[99];
                                    bytes12[constants[8]] = (byte) constants[2];
                                    bytes12[constants[9]] = (byte) constants[37];
                                    bytes12[constants[11]] = (byte) constants[2];
                                    bytes12[constants[12]] = (byte) constants[100];
                                    bytes12[constants[14]] = (byte) constants[2];
                                    bytes12[constants[15]] = (byte) constants[81];
                                    bytes12[constants[17]] = (byte) constants[2];
                                    bytes12[constants[18]] = (byte) constants[74];
                                    bytes12[constants[20]] = (byte) constants[2];
                                    bytes12[constants[21]] = (byte) constants[10];
                                    bytes12[constants[22]] = (byte) constants[2];
                                    bytes12[constants[23]] = (byte) constants[40];
                                    bytes12[constants[1]] = (byte) constants[2];
                                    bytes12[constants[32]] = (byte) constants[101];
                                    bytes12[constants[33]] = (byte) constants[2];
                                    bytes12[constants[34]] = (byte) constants[7];
                                    bytes12[constants[35]] = (byte) constants[2];
                                    bytes12[constants[36]] = (byte) constants[27];
                                    bytes12[constants[38]] = (byte) constants[2];
                                    bytes12[constants[39]] = (byte) constants[76];
                                    bytes12[constants[41]] = (byte) constants[2];
                                    bytes12[constants[42]] = (byte) constants[96];
                                    bytes12[constants[44]] = (byte) constants[2];
                                    bytes12[constants[45]] = (byte) constants[102];
                                    bytes12[constants[46]] = (byte) constants[2];
                                    bytes12[constants[47]] = (byte) constants[82];
                                    bytes12[constants[49]] = (byte) constants[2];
                                    bytes12[constants[50]] = (byte) constants[37];
                                    bytes12[constants[52]] = (byte) constants[2];
                                    bytes12[constants[53]] = (byte) constants[73];
                                    bytes12[constants[55]] = (byte) constants[2];
                                    bytes12[constants[56]] = (byte) constants[51];
                                    bytes12[constants[57]] = (byte) constants[2];
                                    bytes12[constants[58]] = (byte) constants[80];
                                    bytes12[constants[59]] = (byte) constants[2];
                                    bytes12[constants[60]] = (byte) constants[93];
                                    bytes12[constants[61]] = (byte) constants[2];
                                    bytes12[constants[62]] = (byte) constants[77];
                                    bytes12[constants[63]] = (byte) constants[2];
                                    bytes12[constants[51]] = (byte) constants[79];
                                    bytes12[constants[64]] = (byte) constants[2];
                                    bytes12[constants[65]] = (byte) constants[26];
                                    bytes12[constants[67]] = (byte) constants[2];
                                    bytes12[constants[68]] = (byte) constants[87];
                                    bytes12[constants[13]] = (byte) constants[2];
                                    bytes12[constants[7]] = (byte) constants[98];
                                    bytes12[constants[48]] = (byte) constants[2];
                                    bytes12[constants[19]] = (byte) constants[103];
                                    bytes12[constants[4]] = (byte) constants[2];
                                    bytes12[constants[54]] = (byte) constants[4];
                                    bytes12[constants[24]] = (byte) constants[2];
                                    bytes12[constants[80]] = (byte) constants[92];
                                    bytes12[constants[16]] = (byte) constants[2];
                                    bytes12[constants[85]] = (byte) constants[26];
                                    bytes12[constants[104]] = (byte) constants[2];
                                    bytes12[constants[105]] = (byte) constants[37];
                                    bytes12[constants[106]] = (byte) constants[2];
                                    bytes12[constants[66]] = (byte) constants[107];
                                    bytes12[constants[108]] = (byte) constants[2];
                                    bytes12[constants[109]] = (byte) constants[95];
                                    bytes12[constants[110]] = (byte) constants[2];
                                    bytes12[constants[96]] = (byte) constants[97];
                                    bytes12[constants[107]] = (byte) constants[2];
                                    bytes12[constants[94]] = (byte) constants[10];
                                    bytes12[constants[111]] = (byte) constants[2];
                                    bytes12[constants[25]] = (byte) constants[95];
                                    bytes12[constants[112]] = (byte) constants[2];
                                    bytes12[constants[103]] = (byte) constants[88];
                                    bytes12[constants[43]] = (byte) constants[2];
                                    bytes12[constants[74]] = (byte) constants[68];
                                    bytes12[constants[113]] = (byte) constants[2];
                                    bytes12[constants[114]] = (byte) constants[74];
                                    bytes12[constants[115]] = (byte) constants[2];
                                    bytes12[constants[27]] = (byte) constants[96];
                                    bytes12[constants[75]] = (byte) constants[2];
                                    bytes12[constants[78]] = (byte) constants[16];
                                    bytes12[constants[29]] = (byte) constants[2];
                                    bytes12[constants[83]] = (byte) constants[48];
                                    bytes12[constants[40]] = (byte) constants[2];
                                    bytes12[constants[31]] = (byte) constants[81];
                                    bytes12[constants[91]] = (byte) constants[2];
                                    bytes12[constants[89]] = (byte) constants[89];
                                    bytes12[constants[86]] = (byte) constants[2];
                                    bytes12[constants[116]] = (byte) constants[66];
                                    // Shows the decoded message through GameCanvas.showError
                                    // whatever the cause was; the break then leaves the row block,
                                    // and the socket is closed on the normal path.
                                    GameCanvas.showError(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(bytes12)));
                                    break l4;
                                 }

                                 "".length();
                                 if (-" ".length() > -" ".length()) {
                                    return;
                                 }
                              }

                              "".length();
                              if (-(0xA7 ^ 0x8E ^ (0xA7 ^ 0x8A)) > 0) {
                                 return;
                              }
                           } else {
                              // When the greeting does not match, the server's next line is shown
                              // as the error text; if the stream has already ended, readLine
                              // returns null and that is what showError receives.
                              GameCanvas.showError(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           // Remembers what the body threw before rethrowing it, so the handler
                           // below has a primary failure to which a failure from close can be
                           // attached.
                           failure = thrown;
                           throw thrown;
                        }
                     } catch (Throwable error) {
                        // On the failing path the socket is closed if it exists; if close itself
                        // throws, that exception is added as suppressed to the first failure and
                        // the original error is still the one thrown.
                        if (isNotNull(socket)) {
                           if (isNotNull(failure)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 failure.addSuppressed(closeError);
                                 "".length();
                                 if ((" ".length() & ~" ".length()) > " ".length()) {
                                    return;
                                 }

                                 throw error;
                              }

                              "".length();
                              if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }

                        // Rethrows the original failure: an Exception goes on to the connection
                        // error handler, while an Error is caught by no handler in this method and
                        // leaves runLoop altogether.
                        throw error;
                     }

                     // Normal path once the body has finished, including after a row parsing error
                     // or a greeting mismatch: the socket is closed here, and an IOException from
                     // close reaches the connection error handler.
                     if (isNotNull(socket)) {
                        if (isNotNull(failure)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              failure.addSuppressed(closeError);
                              "".length();
                              if (null != null) {
                                 return;
                              }
                              break l3;
                           }

                           "".length();
                           if ((" ".length() << (" ".length() << (" ".length() << " ".length())) & (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length())) != (((0x85 ^ 0x94) << " ".length() ^ (4 ^ 0x39)) << " ".length() & ((0x5F ^ 0x54 ^ (0x42 ^ 0x47) << (" ".length() << " ".length())) << " ".length() ^ -" ".length()))) {
                              return;
                           }
                        } else {
                           // Closing the socket also closes its streams, so the reader and writer
                           // built in this pass need no separate close.
                           socket.close();
                           "".length();
                           if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                              return;
                           }
                        }
                     }
                  } catch (Exception e) {
                     // Prints the stack trace and then shows one fixed decoded message, so the
                     // user sees the same text whatever went wrong while the detail goes only to
                     // the standard error stream.
                     e.printStackTrace();
                     // Key for the connection error message, built the same way as the keys above.
                     byte[] bytes3 = new byte[constants[1]];
                     bytes3[constants[2]] = (byte) constants[2];
                     bytes3[constants[3]] = (byte) constants[85];
                     bytes3[constants[5]] = (byte) constants[2];
                     bytes3[constants[6]] = (byte) constants[48];
                     bytes3[constants[8]] = (byte) constants[2];
                     bytes3[constants[9]] = (byte) constants[4];
                     bytes3[constants[11]] = (byte) constants[2];
                     bytes3[constants[12]] = (byte) constants[72];
                     bytes3[constants[14]] = (byte) constants[2];
                     bytes3[constants[15]] = (byte) constants[90];
                     bytes3[constants[17]] = (byte) constants[2];
                     bytes3[constants[18]] = (byte) constants[70];
                     bytes3[constants[20]] = (byte) constants[2];
                     bytes3[constants[21]] = (byte) constants[54];
                     bytes3[constants[22]] = (byte) constants[2];
                     bytes3[constants[23]] = (byte) constants[85];
                     // Key text for the connection error message.
                     String logKey = StringDecoder.bytesToString(bytes3);
                     // Input text for the connection error message, in an array sized by
                     // constants[102], the longest string built in this class.
                     byte[] bytes4 = new byte[constants[102]];
                     bytes4[constants[2]] = (byte) constants[2];
                     bytes4[constants[3]] = (byte) constants[26];
                     bytes4[constants[5]] = (byte) constants[2];
                     bytes4[constants[6]] = (byte) constants[99];
                     bytes4[constants[8]] = (byte) constants[2];
                     bytes4[constants[9]] = (byte) constants[102];
                     bytes4[constants[11]] = (byte) constants[2];
                     bytes4[constants[12]] = (byte) constants[112];
                     bytes4[constants[14]] = (byte) constants[2];
                     bytes4[constants[15]] = (byte) constants[37];
                     bytes4[constants[17]] = (byte) constants[2];
                     bytes4[constants[18]] = (byte) constants[76];
                     bytes4[constants[20]] = (byte) constants[2];
                     bytes4[constants[21]] = (byte) constants[112];
                     bytes4[constants[22]] = (byte) constants[2];
                     bytes4[constants[23]] = (byte) constants[84];
                     bytes4[constants[1]] = (byte) constants[2];
                     bytes4[constants[32]] = (byte) constants[37];
                     bytes4[constants[33]] = (byte) constants[2];
                     bytes4[constants[34]] = (byte) constants[103];
                     bytes4[constants[35]] = (byte) constants[2];
                     bytes4[constants[36]] = (byte) constants[77];
                     bytes4[constants[38]] = (byte) constants[2];
                     bytes4[constants[39]] = (byte) constants[103];
                     bytes4[constants[41]] = (byte) constants[2];
                     bytes4[constants[42]] = (byte) constants[29];
                     bytes4[constants[44]] = (byte) constants[2];
                     bytes4[constants[45]] = (byte) constants[95];
                     bytes4[constants[46]] = (byte) constants[2];
                     bytes4[constants[47]] = (byte) constants[84];
                     bytes4[constants[49]] = (byte) constants[2];
                     bytes4[constants[50]] = (byte) constants[97];
                     bytes4[constants[52]] = (byte) constants[2];
                     bytes4[constants[53]] = (byte) constants[101];
                     bytes4[constants[55]] = (byte) constants[2];
                     bytes4[constants[56]] = (byte) constants[54];
                     bytes4[constants[57]] = (byte) constants[2];
                     bytes4[constants[58]] = (byte) constants[81];
                     bytes4[constants[59]] = (byte) constants[2];
                     bytes4[constants[60]] = (byte) constants[68];
                     bytes4[constants[61]] = (byte) constants[2];
                     bytes4[constants[62]] = (byte) constants[101];
                     bytes4[constants[63]] = (byte) constants[2];
                     bytes4[constants[51]] = (byte) constants[95];
                     bytes4[constants[64]] = (byte) constants[2];
                     bytes4[constants[65]] = (byte) constants[95];
                     bytes4[constants[67]] = (byte) constants[2];
                     bytes4[constants[68]] = (byte) constants[78];
                     bytes4[constants[13]] = (byte) constants[2];
                     bytes4[constants[7]] = (byte) constants[13];
                     bytes4[constants[48]] = (byte) constants[2];
                     bytes4[constants[19]] = (byte) constants[10];
                     bytes4[constants[4]] = (byte) constants[2];
                     bytes4[constants[54]] = (byte) constants[75];
                     bytes4[constants[24]] = (byte) constants[2];
                     bytes4[constants[80]] = (byte) constants[98];
                     bytes4[constants[16]] = (byte) constants[2];
                     bytes4[constants[85]] = (byte) constants[87];
                     bytes4[constants[104]] = (byte) constants[2];
                     bytes4[constants[105]] = (byte) constants[117];
                     bytes4[constants[106]] = (byte) constants[2];
                     bytes4[constants[66]] = (byte) constants[26];
                     bytes4[constants[108]] = (byte) constants[2];
                     bytes4[constants[109]] = (byte) constants[91];
                     bytes4[constants[110]] = (byte) constants[2];
                     bytes4[constants[96]] = (byte) constants[80];
                     bytes4[constants[107]] = (byte) constants[2];
                     bytes4[constants[94]] = (byte) constants[116];
                     bytes4[constants[111]] = (byte) constants[2];
                     bytes4[constants[25]] = (byte) constants[84];
                     bytes4[constants[112]] = (byte) constants[2];
                     bytes4[constants[103]] = (byte) constants[113];
                     bytes4[constants[43]] = (byte) constants[2];
                     bytes4[constants[74]] = (byte) constants[81];
                     bytes4[constants[113]] = (byte) constants[2];
                     bytes4[constants[114]] = (byte) constants[102];
                     bytes4[constants[115]] = (byte) constants[2];
                     bytes4[constants[27]] = (byte) constants[103];
                     bytes4[constants[75]] = (byte) constants[2];
                     bytes4[constants[78]] = (byte) constants[113];
                     bytes4[constants[29]] = (byte) constants[2];
                     bytes4[constants[83]] = (byte) constants[10];
                     bytes4[constants[40]] = (byte) constants[2];
                     bytes4[constants[31]] = (byte) constants[16];
                     bytes4[constants[91]] = (byte) constants[2];
                     bytes4[constants[89]] = (byte) constants[96];
                     bytes4[constants[86]] = (byte) constants[2];
                     bytes4[constants[116]] = (byte) constants[88];
                     bytes4[constants[98]] = (byte) constants[2];
                     bytes4[constants[118]] = (byte) constants[100];
                     bytes4[constants[73]] = (byte) constants[2];
                     bytes4[constants[119]] = (byte) constants[98];
                     bytes4[constants[120]] = (byte) constants[2];
                     bytes4[constants[121]] = (byte) constants[95];
                     bytes4[constants[122]] = (byte) constants[2];
                     bytes4[constants[123]] = (byte) constants[114];
                     bytes4[constants[124]] = (byte) constants[2];
                     bytes4[constants[70]] = (byte) constants[89];
                     bytes4[constants[10]] = (byte) constants[2];
                     bytes4[constants[90]] = (byte) constants[103];
                     bytes4[constants[71]] = (byte) constants[2];
                     bytes4[constants[93]] = (byte) constants[99];
                     bytes4[constants[72]] = (byte) constants[2];
                     bytes4[constants[28]] = (byte) constants[83];
                     bytes4[constants[26]] = (byte) constants[2];
                     bytes4[constants[100]] = (byte) constants[26];
                     bytes4[constants[92]] = (byte) constants[2];
                     bytes4[constants[79]] = (byte) constants[83];
                     bytes4[constants[81]] = (byte) constants[2];
                     bytes4[constants[77]] = (byte) constants[66];
                     bytes4[constants[117]] = (byte) constants[2];
                     bytes4[constants[88]] = (byte) constants[66];
                     // showError receives only the decoded text; the exception itself is not
                     // passed on.
                     GameCanvas.showError(StringDecoder.decryptBlowfish(logKey, StringDecoder.bytesToString(bytes4)));
                     // Leaves the outer labelled block, which ends this pass; running is left as
                     // it was, so the loop sleeps and tries again.
                     break l2;
                  }
               }

               "".length();
               if (((0x10 ^ 0x73) & ~(0x6B ^ 0x8)) > 0) {
                  return;
               }
            } catch (Exception ignored) {
               "".length();
               if (-" ".length() < -" ".length()) {
                  return;
               }
               // Starts the next pass at once; the exception is dropped without any message,
               // unlike in the handlers further in.
               continue;
            }
         }

         "".length();
         if (-"   ".length() >= 0) {
            return;
         }
      }
   }

   /**
    * Sets up the table and then the queue; calling it again rebuilds the table with the same
    * values and replaces the queue with a new empty one, which restores what clears had set to
    * null.
    */
   public static void cinitclone() {
      initConstants();
      queue = new LineBuffer();
   }

   /**
    * Opens a plain TCP socket and turns any failure, such as an unknown host, a refused
    * connection, a port outside 0 to 65535 or a SecurityException, into a null return, so a caller
    * must check for null before using the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Allocates the 125-entry table and fills every position from 0 to 124 with a constant integer
    * expression; nothing here depends on runtime state, so each call produces the same table, and
    * 124 is the highest position read elsewhere in this class.
    */
   private static void initConstants() {
      constants = new int[125];
      constants[0] = (0x45 ^ 0x38) << "   ".length();
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // This entry is a value ANDed with its own bitwise complement, which is always zero; the
      // rest of the class relies on that for index zero and for the false flags.
      constants[2] = "   ".length() << (" ".length() << " ".length()) & ~("   ".length() << (" ".length() << " ".length()));
      constants[3] = " ".length();
      constants[4] = (0x11 ^ 0x1C) << (" ".length() << " ".length());
      constants[5] = " ".length() << " ".length();
      constants[6] = "   ".length();
      constants[7] = 0x58 ^ 0x69;
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = 0x61 ^ 0x64;
      constants[10] = ((0x9C ^ 0xB5) << (" ".length() << " ".length()) ^ 79 + 20 - 94 + 144) << " ".length();
      constants[11] = "   ".length() << " ".length();
      constants[12] = 48 + 129 - 162 + 138 ^ (0xC7 ^ 0x88) << " ".length();
      constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[14] = " ".length() << "   ".length();
      constants[15] = 0x5C ^ 0x55;
      constants[16] = (154 + 11 - 86 + 92 ^ (0x25 ^ 0xE) << (" ".length() << " ".length())) << "   ".length();
      constants[17] = ((0x39 ^ 0x12) << (" ".length() << " ".length()) ^ 133 + 30 - -1 + 5) << " ".length();
      constants[18] = (0x40 ^ 0x59) << (" ".length() << " ".length()) ^ (0x77 ^ 0x18);
      constants[19] = (0x57 ^ 0x76) << " ".length() ^ (0xDA ^ 0xAB);
      constants[20] = "   ".length() << (" ".length() << " ".length());
      constants[21] = "   ".length() << "   ".length() ^ (0xB9 ^ 0xAC);
      constants[22] = (0x47 ^ 0x36 ^ (0x99 ^ 0xA2) << " ".length()) << " ".length();
      constants[23] = 0x44 ^ 1 ^ (0x4D ^ 0x68) << " ".length();
      constants[24] = (43 + 83 - 113 + 164 ^ (0x53 ^ 6) << " ".length()) << " ".length();
      constants[25] = 0xE5 ^ 0xA0;
      constants[26] = (0x1F ^ 0x12) << "   ".length();
      constants[27] = 0xDC ^ 0x87 ^ (0xB7 ^ 0xBC) << " ".length();
      constants[28] = 0x12 ^ 0x75;
      constants[29] = ((0x40 ^ 0x73) << " ".length() ^ (0xF2 ^ 0x91)) << (" ".length() << (" ".length() << " ".length()));
      constants[30] = 6 ^ 0x73;
      constants[31] = 0x8C ^ 0x91 ^ (0x1B ^ 0x3C) << " ".length();
      constants[32] = (0x3F ^ 0x24) << (" ".length() << " ".length()) ^ (0x37 ^ 0x4A);
      constants[33] = (0x21 ^ 0x28) << " ".length();
      constants[34] = 0x5D ^ 0x3E ^ (0xBA ^ 0xBD) << (" ".length() << (" ".length() << " ".length()));
      constants[35] = (0x63 ^ 0x66) << (" ".length() << " ".length());
      constants[36] = (0x81 ^ 0xA4) << " ".length() ^ (0x76 ^ 0x29);
      constants[37] = (0x7C ^ 0x47) << " ".length();
      constants[38] = (0x82 ^ 0x89) << " ".length();
      constants[39] = 78 + 147 - 82 + 14 ^ (0x69 ^ 0x2C) << " ".length();
      constants[40] = (0xAD ^ 0x84) << " ".length();
      constants[41] = "   ".length() << "   ".length();
      constants[42] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x14 ^ 0x3D);
      constants[43] = ((0x43 ^ 0x6E) << (" ".length() << " ".length()) ^ 146 + 180 - 282 + 145) << "   ".length();
      constants[44] = ((0x68 ^ 0x73) << (" ".length() << " ".length()) ^ (0xCE ^ 0xAF)) << " ".length();
      constants[45] = (0xED ^ 0xB0) << " ".length() ^ 2 + 134 - 91 + 116;
      constants[46] = (0x60 ^ 0x67) << (" ".length() << " ".length());
      constants[47] = (0xF6 ^ 0xB5) << " ".length() ^ 77 + 36 - 45 + 87;
      constants[48] = (0x41 ^ 0x76 ^ (0x5D ^ 0x4A) << " ".length()) << " ".length();
      constants[49] = (0x5D ^ 0x52) << " ".length();
      constants[50] = 0xB ^ 0x14;
      constants[51] = 0x4D ^ 0x66;
      constants[52] = " ".length() << (0xBA ^ 0xBF);
      constants[53] = 0x63 ^ 0x42;
      constants[54] = 0xC ^ 0x39;
      constants[55] = ((0xBC ^ 0xB1) << " ".length() ^ (0xA0 ^ 0xAB)) << " ".length();
      constants[56] = 0xB3 ^ 0x90;
      constants[57] = (1 ^ 8) << (" ".length() << " ".length());
      constants[58] = 0x1E ^ 0x3B;
      constants[59] = (0x9E ^ 0x8D) << " ".length();
      constants[60] = 0x2C ^ 0xB;
      constants[61] = (66 + 32 - 17 + 58 ^ (0xE5 ^ 0xA2) << " ".length()) << "   ".length();
      constants[62] = 0x19 ^ 0x30;
      constants[63] = (0x60 ^ 0x75) << " ".length();
      constants[64] = ((0x55 ^ 0x44) << (" ".length() << " ".length()) ^ (0xD4 ^ 0x9B)) << (" ".length() << " ".length());
      constants[65] = 0x71 ^ 0x5C;
      constants[66] = 0x39 ^ 0x56 ^ (0x42 ^ 0x6B) << " ".length();
      constants[67] = ((0xF7 ^ 0xAE) << " ".length() ^ 28 + 78 - -28 + 31) << " ".length();
      constants[68] = 0x89 ^ 0xB2 ^ (0x74 ^ 0x71) << (" ".length() << " ".length());
      constants[69] = 143 + 180 - 268 + 450 << (" ".length() << (" ".length() << " ".length()));
      constants[70] = "   ".length() << (" ".length() << " ".length()) ^ (0x18 ^ 0x75);
      constants[71] = (0x1A ^ 3) << (" ".length() << " ".length());
      constants[72] = (0x5E ^ 0x6D) << " ".length();
      constants[73] = (0x9D ^ 0xB0) << " ".length();
      constants[74] = 0x22 ^ 0x6B;
      constants[75] = ((0x78 ^ 0x51) << (" ".length() << " ".length()) ^ 11 + 3 - -34 + 83) << " ".length();
      constants[76] = (0xA ^ 0x33) << " ".length();
      constants[77] = 64 + 182 - 194 + 187 ^ (0x86 ^ 0xC7) << " ".length();
      constants[78] = (0xA2 ^ 0x99) << " ".length() ^ (0x93 ^ 0xAA);
      constants[79] = 0x98 ^ 0xBF ^ (0x21 ^ 0x32) << (" ".length() << " ".length());
      constants[80] = 5 ^ 0x46 ^ (0x81 ^ 0x9C) << (" ".length() << " ".length());
      constants[81] = (0x3C ^ 0x27) << (" ".length() << " ".length());
      constants[82] = 187 + 58 - 44 + 6 ^ (0xED ^ 0xC2) << (" ".length() << " ".length());
      constants[83] = 0x41 ^ 0x10;
      constants[84] = (0x29 ^ 0x18) << (" ".length() << " ".length()) ^ 132 + 100 - 147 + 94;
      constants[85] = 0x22 ^ 5 ^ (0xC ^ 3) << " ".length();
      constants[86] = (0x2A ^ 0x2D ^ (0x83 ^ 0x88) << (" ".length() << " ".length())) << " ".length();
      constants[87] = 0x15 ^ 0x32 ^ (0x4F ^ 0x60) << " ".length();
      constants[88] = 84 + 8 - 30 + 153 ^ (0x27 ^ 0x30) << "   ".length();
      constants[89] = 0x4A ^ 0x1F;
      constants[90] = (0x8A ^ 0x91) << (" ".length() << " ".length()) ^ (0xA2 ^ 0xAD);
      constants[91] = ((0xB1 ^ 0xBA) << (" ".length() << (" ".length() << " ".length())) ^ 127 + 68 - 99 + 69) << (" ".length() << " ".length());
      constants[92] = ((0x52 ^ 0x2B) << " ".length() ^ 137 + 100 - 194 + 156) << " ".length();
      constants[93] = 0xA6 ^ 0xA1 ^ (0xAB ^ 0x9A) << " ".length();
      constants[94] = 0x27 ^ 0x64;
      constants[95] = 0xF4 ^ 0x85;
      constants[96] = 0xB5 ^ 0xA6 ^ (0x14 ^ 0x3D) << " ".length();
      constants[97] = (0x4C ^ 0x43) << "   ".length();
      constants[98] = (9 ^ 2) << "   ".length();
      constants[99] = (172 + 24 - 42 + 19 ^ (0x7D ^ 0x76) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
      constants[100] = 0x42 ^ 0x2B;
      constants[101] = (0x60 ^ 5 ^ (0x34 ^ 0x3F) << "   ".length()) << " ".length();
      constants[102] = (168 + 142 - 170 + 31 ^ (0x2A ^ 1) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
      constants[103] = 190 + 221 - 177 + 9 ^ (0xBD ^ 0x90) << (" ".length() << " ".length());
      constants[104] = (0x3B ^ 0x6E ^ (0x3B ^ 0x32) << "   ".length()) << " ".length();
      constants[105] = 0x34 ^ 0xF;
      constants[106] = (1 ^ 0xE) << (" ".length() << " ".length());
      constants[107] = (0xE2 ^ 0xC3) << " ".length();
      constants[108] = (0xAB ^ 0xB4) << " ".length();
      constants[109] = 0x37 ^ 8;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0x2E ^ 0x59 ^ (0x59 ^ 0x6A) << " ".length()) << (" ".length() << " ".length());
      constants[112] = (89 + 60 - 76 + 62 ^ (0x78 ^ 0x51) << (" ".length() << " ".length())) << " ".length();
      constants[113] = ((0x3A ^ 0x37) << " ".length() ^ (0x4E ^ 0x71)) << " ".length();
      constants[114] = 227 + 101 - 215 + 118 ^ (0x8E ^ 0xA5) << (" ".length() << " ".length());
      constants[115] = ((0xF ^ 0x2E) << " ".length() ^ (0x38 ^ 0x69)) << (" ".length() << " ".length());
      constants[116] = (0xCE ^ 0xC1) << "   ".length() ^ (0x9E ^ 0xB1);
      constants[117] = ((0x1C ^ 0x13) << (" ".length() << (" ".length() << " ".length())) ^ 33 + 102 - -55 + 9) << " ".length();
      constants[118] = 199 + 135 - 296 + 165 ^ (0xD3 ^ 0x9A) << " ".length();
      constants[119] = 0xDD ^ 0x86;
      constants[120] = ((0x43 ^ 0x54) << " ".length() ^ (4 ^ 0x3D)) << (" ".length() << " ".length());
      constants[121] = (0x9F ^ 0x8E) << (" ".length() << " ".length()) ^ (0xBA ^ 0xA3);
      constants[122] = (0x39 ^ 0x64 ^ (0x48 ^ 0x71) << " ".length()) << " ".length();
      constants[123] = 21 + 90 - -66 + 38 ^ (0xB5 ^ 0xA4) << "   ".length();
      constants[124] = "   ".length() << (0x9E ^ 0x9B);
   }

   /**
    * Plain less-than comparison used for the bounds of the body, queue and row loops in runLoop.
    */
   private static boolean isLessThan(int x, int y) {
      return x < y;
   }

   /**
    * Null check used by the close logic to skip closing when no socket or no failure exists.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Used on a flag turned into 1 or 0, so true gives true; it drives the main while loop and the
    * authenticated branch.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Used on a flag turned into 1 or 0, so false gives true; it decides the retry dialog and
    * whether the client name is sent.
    */
   private static boolean isZero(int x) {
      return x == 0;
   }

   /**
    * Returns every static field to its default so the class keeps no references. Afterwards
    * runLoop returns at once because running is false, the constructor throws NullPointerException
    * on items, and constants and queue stay null until cinitclone runs again.
    */
   public static void clears() {
      items = null;
      running = false;
      authenticated = false;
      queue = null;
      pending = false;
      constants = null;
   }
}
