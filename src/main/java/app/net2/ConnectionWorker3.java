/*
 * Polls a server in a loop until it delivers a message and a server list, then stores that list
 * and resets game state. Each pass of runLoop waits, builds the host and every protocol string
 * from the codes table through CryptoUtil, and opens a socket. It then sends ClientInfo.clientName
 * and compares the first reply line with an expected string. On a match it appends a title, body
 * and footer to MessageBoard.messages, fills entries from one line and the MainMidlet server
 * arrays from another, then stops the loop; on a failure it shows an error and tries again. All
 * static fields are shared by every caller, and codes must be filled by the static initializer or
 * cinitclone before the constructor or runLoop uses it.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances only hold record fields set by the constructor; all network behavior is static and
 * works on the shared class-wide flags and the codes table.
 */
public final class ConnectionWorker3 {

   /**
    * Condition of the runLoop loop, read at the top of every pass. In the shown code it turns
    * false only after a pass has stored the server list and reset game state, or through clears,
    * so no error path ends the loop.
    */
   public static boolean running;
   /**
    * Every connection clears it before sending the client name. It is recomputed from the reply
    * on every pass that gets that far.
    */
   public static boolean authenticated;
   /**
    * Gets one trimmed string per piece of the entry line on each pass that passes the reply check.
    * It is created in cinitclone and set to null by clears. Pieces are appended without clearing
    * first, so each pass that reaches that point adds its pieces after those already held.
    */
   public static LineBuffer entries;
   /**
    * Starts false, so the first pass calls GameCanvas.showConnecting. It becomes true as soon as a
    * pass has sent the client name, and every later pass skips that call, whether or not the
    * earlier pass succeeded.
    */
   public static boolean greeted;
   /**
    * One table of 131 ints supplying mode codes, array lengths, array indices, byte values and the
    * port. Many entries play more than one role: codes[8] is 0 and serves both as an index and as
    * a written value, and codes[19] is 48 as an array length and a byte value. Changing any entry
    * therefore changes every string and array built from it.
    */
   private static int[] codes;
   /**
    * Holds the table value chosen by the constructor's mode argument, not the argument itself; it
    * stays 0 when the argument is outside 0 to 6.
    */
   public int mode;
   public int sequence;
   public int messageCode;
   public String label;
   public boolean enabled;
   public int flags;
   /**
    * The constructor never assigns this field, so it keeps 0 until other code sets it.
    */
   public int extra;

   /**
    * Maps a mode index from 0 to 6 onto codes[0] to codes[6] and copies the other arguments
    * unchanged. For example, mode 2 stores codes[2], which is 1181, while mode 7 or -1 leaves mode
    * at 0. codes must be non-null for indices 0 to 6, so after clears, and before cinitclone runs
    * again, those modes throw a NullPointerException.
    */
   public ConnectionWorker3(int mode, int sequence, int messageCode, String label, int flags, boolean enabled) {
      switch(mode) {
      case 0:
         this.mode = codes[0];
         break;
      case 1:
         this.mode = codes[1];
         break;
      case 2:
         this.mode = codes[2];
         break;
      case 3:
         this.mode = codes[3];
         break;
      case 4:
         this.mode = codes[4];
         break;
      case 5:
         this.mode = codes[5];
         break;
      case 6:
         this.mode = codes[6];
         break;
      // Out-of-range modes end here without an assignment, so a bad mode raises no exception and
      // the field keeps its int default of 0.
      default:
         break;
      }

      this.sequence = sequence;
      this.messageCode = messageCode;
      this.label = label;
      this.flags = flags;
      this.enabled = enabled;
   }

   // Polls the server until the configuration has been loaded.
   public static void runLoop() {
      // Each iteration is one full connection attempt. There is no retry limit, so failed attempts
      // repeat at the fixed delay until running is false when the loop tests it.
      while(1 == (running?1:0)) {
         // Guards the whole pass, including the sleep, the host string and both error handlers. An
         // exception anywhere, such as an interrupted sleep or a failure while producing a string,
         // ends the pass without a message, and the loop starts again.
         try {
            if(0 == (greeted?1:0)) {
               // Runs only while greeted is false, that is, until some pass has sent the client
               // name.
               GameCanvas.showConnecting();
            }

            // The delay comes before the connection, so even the first attempt waits 3120 ms and
            // every retry after a failure is spaced the same way.
            Thread.sleep(3120L);
            // Key for the host string: an array of codes[7] bytes (16) whose indices and values
            // all come from codes, turned into a String by CryptoUtil.bytesToString. The same
            // key-plus-data pattern repeats for every protocol string below.
            byte[] hostKeyBytes = new byte[codes[7]];
            hostKeyBytes[codes[8]] = (byte)codes[8];
            hostKeyBytes[codes[9]] = (byte)codes[10];
            hostKeyBytes[codes[11]] = (byte)codes[8];
            hostKeyBytes[codes[12]] = (byte)codes[13];
            hostKeyBytes[codes[14]] = (byte)codes[8];
            hostKeyBytes[codes[15]] = (byte)codes[16];
            hostKeyBytes[codes[17]] = (byte)codes[8];
            hostKeyBytes[codes[18]] = (byte)codes[19];
            hostKeyBytes[codes[20]] = (byte)codes[8];
            hostKeyBytes[codes[21]] = (byte)codes[22];
            hostKeyBytes[codes[23]] = (byte)codes[8];
            hostKeyBytes[codes[24]] = (byte)codes[25];
            hostKeyBytes[codes[26]] = (byte)codes[8];
            hostKeyBytes[codes[27]] = (byte)codes[25];
            hostKeyBytes[codes[28]] = (byte)codes[8];
            hostKeyBytes[codes[29]] = (byte)codes[30];
            String hostKey = CryptoUtil.bytesToString(hostKeyBytes);
            // Data half of the host pair, an array of codes[19] bytes (48). It and the key above
            // go to CryptoUtil.decryptBlowfish, whose result is the host name passed to
            // SocketFactory.connect.
            byte[] hostDataBytes = new byte[codes[19]];
            hostDataBytes[codes[8]] = (byte)codes[8];
            hostDataBytes[codes[9]] = (byte)codes[31];
            hostDataBytes[codes[11]] = (byte)codes[8];
            hostDataBytes[codes[12]] = (byte)codes[32];
            hostDataBytes[codes[14]] = (byte)codes[8];
            hostDataBytes[codes[15]] = (byte)codes[33];
            hostDataBytes[codes[17]] = (byte)codes[8];
            hostDataBytes[codes[18]] = (byte)codes[34];
            hostDataBytes[codes[20]] = (byte)codes[8];
            hostDataBytes[codes[21]] = (byte)codes[35];
            hostDataBytes[codes[23]] = (byte)codes[8];
            hostDataBytes[codes[24]] = (byte)codes[36];
            hostDataBytes[codes[26]] = (byte)codes[8];
            hostDataBytes[codes[27]] = (byte)codes[37];
            hostDataBytes[codes[28]] = (byte)codes[8];
            hostDataBytes[codes[29]] = (byte)codes[30];
            hostDataBytes[codes[7]] = (byte)codes[8];
            hostDataBytes[codes[38]] = (byte)codes[22];
            hostDataBytes[codes[39]] = (byte)codes[8];
            hostDataBytes[codes[40]] = (byte)codes[10];
            hostDataBytes[codes[41]] = (byte)codes[8];
            hostDataBytes[codes[42]] = (byte)codes[43];
            hostDataBytes[codes[44]] = (byte)codes[8];
            hostDataBytes[codes[45]] = (byte)codes[46];
            hostDataBytes[codes[47]] = (byte)codes[8];
            hostDataBytes[codes[48]] = (byte)codes[49];
            hostDataBytes[codes[50]] = (byte)codes[8];
            hostDataBytes[codes[51]] = (byte)codes[43];
            hostDataBytes[codes[52]] = (byte)codes[8];
            hostDataBytes[codes[53]] = (byte)codes[54];
            hostDataBytes[codes[55]] = (byte)codes[8];
            hostDataBytes[codes[56]] = (byte)codes[57];
            hostDataBytes[codes[58]] = (byte)codes[8];
            hostDataBytes[codes[59]] = (byte)codes[60];
            hostDataBytes[codes[61]] = (byte)codes[8];
            hostDataBytes[codes[62]] = (byte)codes[35];
            hostDataBytes[codes[63]] = (byte)codes[8];
            hostDataBytes[codes[64]] = (byte)codes[49];
            hostDataBytes[codes[65]] = (byte)codes[8];
            hostDataBytes[codes[66]] = (byte)codes[13];
            hostDataBytes[codes[67]] = (byte)codes[8];
            hostDataBytes[codes[68]] = (byte)codes[43];
            hostDataBytes[codes[69]] = (byte)codes[8];
            hostDataBytes[codes[57]] = (byte)codes[34];
            hostDataBytes[codes[70]] = (byte)codes[8];
            hostDataBytes[codes[71]] = (byte)codes[72];
            hostDataBytes[codes[73]] = (byte)codes[8];
            hostDataBytes[codes[74]] = (byte)codes[72];
            // This call sits outside the socket try, so if it throws no error message is shown;
            // only the outermost catch absorbs it, and the pass repeats after the delay.
            String host = CryptoUtil.decryptBlowfish(hostKey, CryptoUtil.bytesToString(hostDataBytes));
            // The port is a fixed table entry, codes[75] = 8080, and the reply never changes it.
            int port = codes[75];

            // try-with-resources closes the socket on every exit from this block, normal or
            // exceptional, and it does so before the catch below runs. Each pass therefore starts
            // with a fresh connection and never reuses one.
            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               // Key for the encoding name on the output side; with the data array below it yields
               // the charset name given to OutputStreamWriter.
               byte[] outCharsetKeyBytes = new byte[codes[7]];
               outCharsetKeyBytes[codes[8]] = (byte)codes[8];
               outCharsetKeyBytes[codes[9]] = (byte)codes[25];
               outCharsetKeyBytes[codes[11]] = (byte)codes[8];
               outCharsetKeyBytes[codes[12]] = (byte)codes[76];
               outCharsetKeyBytes[codes[14]] = (byte)codes[8];
               outCharsetKeyBytes[codes[15]] = (byte)codes[77];
               outCharsetKeyBytes[codes[17]] = (byte)codes[8];
               outCharsetKeyBytes[codes[18]] = (byte)codes[25];
               outCharsetKeyBytes[codes[20]] = (byte)codes[8];
               outCharsetKeyBytes[codes[21]] = (byte)codes[19];
               outCharsetKeyBytes[codes[23]] = (byte)codes[8];
               outCharsetKeyBytes[codes[24]] = (byte)codes[25];
               outCharsetKeyBytes[codes[26]] = (byte)codes[8];
               outCharsetKeyBytes[codes[27]] = (byte)codes[13];
               outCharsetKeyBytes[codes[28]] = (byte)codes[8];
               outCharsetKeyBytes[codes[29]] = (byte)codes[78];
               String outCharsetKey = CryptoUtil.bytesToString(outCharsetKeyBytes);
               // Charset data, codes[47] bytes (24). This key and data pair matches the input-side
               // pair index for index and value for value, so both directions use the same
               // encoding name; an edit to one pair must be copied to the other.
               byte[] outCharsetDataBytes = new byte[codes[47]];
               outCharsetDataBytes[codes[8]] = (byte)codes[8];
               outCharsetDataBytes[codes[9]] = (byte)codes[57];
               outCharsetDataBytes[codes[11]] = (byte)codes[8];
               outCharsetDataBytes[codes[12]] = (byte)codes[79];
               outCharsetDataBytes[codes[14]] = (byte)codes[8];
               outCharsetDataBytes[codes[15]] = (byte)codes[80];
               outCharsetDataBytes[codes[17]] = (byte)codes[8];
               outCharsetDataBytes[codes[18]] = (byte)codes[77];
               outCharsetDataBytes[codes[20]] = (byte)codes[8];
               outCharsetDataBytes[codes[21]] = (byte)codes[81];
               outCharsetDataBytes[codes[23]] = (byte)codes[8];
               outCharsetDataBytes[codes[24]] = (byte)codes[82];
               outCharsetDataBytes[codes[26]] = (byte)codes[8];
               outCharsetDataBytes[codes[27]] = (byte)codes[22];
               outCharsetDataBytes[codes[28]] = (byte)codes[8];
               outCharsetDataBytes[codes[29]] = (byte)codes[83];
               outCharsetDataBytes[codes[7]] = (byte)codes[8];
               outCharsetDataBytes[codes[38]] = (byte)codes[84];
               outCharsetDataBytes[codes[39]] = (byte)codes[8];
               outCharsetDataBytes[codes[40]] = (byte)codes[60];
               outCharsetDataBytes[codes[41]] = (byte)codes[8];
               outCharsetDataBytes[codes[42]] = (byte)codes[85];
               outCharsetDataBytes[codes[44]] = (byte)codes[8];
               outCharsetDataBytes[codes[45]] = (byte)codes[72];
               // Autoflush is 1 == codes[9], which is true because codes[9] is 1, so println sends
               // the client name at once. Without it the name could stay buffered while readLine
               // below waits for a reply that never comes. An unsupported charset name makes the
               // writer constructor throw, and the socket catch handles it.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output,
                     CryptoUtil.decryptBlowfish(outCharsetKey, CryptoUtil.bytesToString(outCharsetDataBytes))), 1 == codes[9]);
               // The input side repeats the output setup, so the reader decodes with the same
               // charset that the writer encodes with.
               InputStream input = socket.getInputStream();
               byte[] inCharsetKeyBytes = new byte[codes[7]];
               inCharsetKeyBytes[codes[8]] = (byte)codes[8];
               inCharsetKeyBytes[codes[9]] = (byte)codes[25];
               inCharsetKeyBytes[codes[11]] = (byte)codes[8];
               inCharsetKeyBytes[codes[12]] = (byte)codes[76];
               inCharsetKeyBytes[codes[14]] = (byte)codes[8];
               inCharsetKeyBytes[codes[15]] = (byte)codes[77];
               inCharsetKeyBytes[codes[17]] = (byte)codes[8];
               inCharsetKeyBytes[codes[18]] = (byte)codes[25];
               inCharsetKeyBytes[codes[20]] = (byte)codes[8];
               inCharsetKeyBytes[codes[21]] = (byte)codes[19];
               inCharsetKeyBytes[codes[23]] = (byte)codes[8];
               inCharsetKeyBytes[codes[24]] = (byte)codes[25];
               inCharsetKeyBytes[codes[26]] = (byte)codes[8];
               inCharsetKeyBytes[codes[27]] = (byte)codes[13];
               inCharsetKeyBytes[codes[28]] = (byte)codes[8];
               inCharsetKeyBytes[codes[29]] = (byte)codes[78];
               String inCharsetKey = CryptoUtil.bytesToString(inCharsetKeyBytes);
               byte[] inCharsetDataBytes = new byte[codes[47]];
               inCharsetDataBytes[codes[8]] = (byte)codes[8];
               inCharsetDataBytes[codes[9]] = (byte)codes[57];
               inCharsetDataBytes[codes[11]] = (byte)codes[8];
               inCharsetDataBytes[codes[12]] = (byte)codes[79];
               inCharsetDataBytes[codes[14]] = (byte)codes[8];
               inCharsetDataBytes[codes[15]] = (byte)codes[80];
               inCharsetDataBytes[codes[17]] = (byte)codes[8];
               inCharsetDataBytes[codes[18]] = (byte)codes[77];
               inCharsetDataBytes[codes[20]] = (byte)codes[8];
               inCharsetDataBytes[codes[21]] = (byte)codes[81];
               inCharsetDataBytes[codes[23]] = (byte)codes[8];
               inCharsetDataBytes[codes[24]] = (byte)codes[82];
               inCharsetDataBytes[codes[26]] = (byte)codes[8];
               inCharsetDataBytes[codes[27]] = (byte)codes[22];
               inCharsetDataBytes[codes[28]] = (byte)codes[8];
               inCharsetDataBytes[codes[29]] = (byte)codes[83];
               inCharsetDataBytes[codes[7]] = (byte)codes[8];
               inCharsetDataBytes[codes[38]] = (byte)codes[84];
               inCharsetDataBytes[codes[39]] = (byte)codes[8];
               inCharsetDataBytes[codes[40]] = (byte)codes[60];
               inCharsetDataBytes[codes[41]] = (byte)codes[8];
               inCharsetDataBytes[codes[42]] = (byte)codes[85];
               inCharsetDataBytes[codes[44]] = (byte)codes[8];
               inCharsetDataBytes[codes[45]] = (byte)codes[72];
               // readLine strips line terminators, so every protocol item below is exactly one
               // text line in this charset.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input,
                     CryptoUtil.decryptBlowfish(inCharsetKey, CryptoUtil.bytesToString(inCharsetDataBytes))));
               // Each pass opens a new connection, so authenticated is cleared and the name is
               // sent on every pass.
               authenticated = false;
               if(0 == (authenticated?1:0)) {
                  writer.println(ClientInfo.clientName);
                  // codes[9] is 1, so greeted becomes true here, and from the next pass on
                  // showConnecting is skipped.
                  greeted = 1 == codes[9];
               }

               // The first reply line is trimmed before the comparison, so spaces around it do not
               // matter. If the server closes before sending a line, readLine returns null and
               // trim throws a NullPointerException, which the socket catch reports as a
               // connection failure.
               String reply = reader.readLine().trim();
               // Key for the expected reply string; the 24-byte data array that follows completes
               // the pair.
               byte[] replyKeyBytes = new byte[codes[7]];
               replyKeyBytes[codes[8]] = (byte)codes[8];
               replyKeyBytes[codes[9]] = (byte)codes[30];
               replyKeyBytes[codes[11]] = (byte)codes[8];
               replyKeyBytes[codes[12]] = (byte)codes[16];
               replyKeyBytes[codes[14]] = (byte)codes[8];
               replyKeyBytes[codes[15]] = (byte)codes[22];
               replyKeyBytes[codes[17]] = (byte)codes[8];
               replyKeyBytes[codes[18]] = (byte)codes[30];
               replyKeyBytes[codes[20]] = (byte)codes[8];
               replyKeyBytes[codes[21]] = (byte)codes[16];
               replyKeyBytes[codes[23]] = (byte)codes[8];
               replyKeyBytes[codes[24]] = (byte)codes[54];
               replyKeyBytes[codes[26]] = (byte)codes[8];
               replyKeyBytes[codes[27]] = (byte)codes[86];
               replyKeyBytes[codes[28]] = (byte)codes[8];
               replyKeyBytes[codes[29]] = (byte)codes[25];
               String replyKey = CryptoUtil.bytesToString(replyKeyBytes);
               byte[] replyDataBytes = new byte[codes[47]];
               replyDataBytes[codes[8]] = (byte)codes[8];
               replyDataBytes[codes[9]] = (byte)codes[87];
               replyDataBytes[codes[11]] = (byte)codes[8];
               replyDataBytes[codes[12]] = (byte)codes[49];
               replyDataBytes[codes[14]] = (byte)codes[8];
               replyDataBytes[codes[15]] = (byte)codes[88];
               replyDataBytes[codes[17]] = (byte)codes[8];
               replyDataBytes[codes[18]] = (byte)codes[33];
               replyDataBytes[codes[20]] = (byte)codes[8];
               replyDataBytes[codes[21]] = (byte)codes[88];
               replyDataBytes[codes[23]] = (byte)codes[8];
               replyDataBytes[codes[24]] = (byte)codes[36];
               replyDataBytes[codes[26]] = (byte)codes[8];
               replyDataBytes[codes[27]] = (byte)codes[79];
               replyDataBytes[codes[28]] = (byte)codes[8];
               replyDataBytes[codes[29]] = (byte)codes[89];
               replyDataBytes[codes[7]] = (byte)codes[8];
               replyDataBytes[codes[38]] = (byte)codes[84];
               replyDataBytes[codes[39]] = (byte)codes[8];
               replyDataBytes[codes[40]] = (byte)codes[90];
               replyDataBytes[codes[41]] = (byte)codes[8];
               replyDataBytes[codes[42]] = (byte)codes[34];
               replyDataBytes[codes[44]] = (byte)codes[8];
               replyDataBytes[codes[45]] = (byte)codes[72];
               // equals is exact and case-sensitive after the trim. Any other text leaves
               // authenticated false and sends control to the else branch, which shows the
               // server's next line instead.
               authenticated = reply.equals(CryptoUtil.decryptBlowfish(replyKey, CryptoUtil.bytesToString(replyDataBytes)));

               if(1 == (authenticated?1:0)) {
                  // After a matching reply the server is read line by line in a fixed order:
                  // title, decimal line count, that many body lines, footer, server list line, and
                  // entry list line.
                  String title = reader.readLine();
                  // parseInt throws NumberFormatException for null (stream ended), an empty line
                  // or non-digits, and the socket catch handles it. The line is not trimmed, so "3
                  // " also fails.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();
                  // codes[8] is 0, so counting starts at the first body line.
                  int line = codes[8];

                  // For example, lineCount 3 reads three lines and builds
                  // line1+sep+line2+sep+line3+sep, so the separator also follows the last line. A
                  // count of 0 or less reads nothing and leaves body empty.
                  while(line < lineCount) {
                     String bodyLine = reader.readLine();
                     // A missing line in the middle of the body becomes an EOFException, so a
                     // cut-off message fails the whole pass instead of storing a partial body.
                     if(null == bodyLine) {
                        throw new EOFException();
                     }

                     body.append(bodyLine);
                     // The separator key and data are rebuilt and decrypted in every iteration, so
                     // this work grows with lineCount even though it yields the same separator
                     // each time.
                     byte[] separatorKeyBytes = new byte[codes[7]];
                     separatorKeyBytes[codes[8]] = (byte)codes[8];
                     separatorKeyBytes[codes[9]] = (byte)codes[19];
                     separatorKeyBytes[codes[11]] = (byte)codes[8];
                     separatorKeyBytes[codes[12]] = (byte)codes[13];
                     separatorKeyBytes[codes[14]] = (byte)codes[8];
                     separatorKeyBytes[codes[15]] = (byte)codes[16];
                     separatorKeyBytes[codes[17]] = (byte)codes[8];
                     separatorKeyBytes[codes[18]] = (byte)codes[76];
                     separatorKeyBytes[codes[20]] = (byte)codes[8];
                     separatorKeyBytes[codes[21]] = (byte)codes[10];
                     separatorKeyBytes[codes[23]] = (byte)codes[8];
                     separatorKeyBytes[codes[24]] = (byte)codes[86];
                     separatorKeyBytes[codes[26]] = (byte)codes[8];
                     separatorKeyBytes[codes[27]] = (byte)codes[13];
                     separatorKeyBytes[codes[28]] = (byte)codes[8];
                     separatorKeyBytes[codes[29]] = (byte)codes[91];
                     String separatorKey = CryptoUtil.bytesToString(separatorKeyBytes);
                     byte[] separatorDataBytes = new byte[codes[47]];
                     separatorDataBytes[codes[8]] = (byte)codes[8];
                     separatorDataBytes[codes[9]] = (byte)codes[32];
                     separatorDataBytes[codes[11]] = (byte)codes[8];
                     separatorDataBytes[codes[12]] = (byte)codes[92];
                     separatorDataBytes[codes[14]] = (byte)codes[8];
                     separatorDataBytes[codes[15]] = (byte)codes[77];
                     separatorDataBytes[codes[17]] = (byte)codes[8];
                     separatorDataBytes[codes[18]] = (byte)codes[93];
                     separatorDataBytes[codes[20]] = (byte)codes[8];
                     separatorDataBytes[codes[21]] = (byte)codes[86];
                     separatorDataBytes[codes[23]] = (byte)codes[8];
                     separatorDataBytes[codes[24]] = (byte)codes[94];
                     separatorDataBytes[codes[26]] = (byte)codes[8];
                     separatorDataBytes[codes[27]] = (byte)codes[83];
                     separatorDataBytes[codes[28]] = (byte)codes[8];
                     separatorDataBytes[codes[29]] = (byte)codes[35];
                     separatorDataBytes[codes[7]] = (byte)codes[8];
                     separatorDataBytes[codes[38]] = (byte)codes[81];
                     separatorDataBytes[codes[39]] = (byte)codes[8];
                     separatorDataBytes[codes[40]] = (byte)codes[54];
                     separatorDataBytes[codes[41]] = (byte)codes[8];
                     separatorDataBytes[codes[42]] = (byte)codes[95];
                     separatorDataBytes[codes[44]] = (byte)codes[8];
                     separatorDataBytes[codes[45]] = (byte)codes[72];
                     body.append(CryptoUtil.decryptBlowfish(separatorKey, CryptoUtil.bytesToString(separatorDataBytes)));
                     ++line;
                  }

                  // The footer is read right after exactly lineCount body lines. If the server
                  // sends more or fewer body lines than it announced, the footer and every later
                  // line are read from the wrong positions.
                  String footer = reader.readLine();
                  // The three adds always run in the order title, body, footer, so readers of
                  // MessageBoard.messages can take them as a group of three. They happen before
                  // the server list is parsed, so a later failure in the inner try leaves them
                  // stored, and a retry adds another group.
                  MessageBoard.messages.addElement(title);
                  MessageBoard.messages.addElement(body.toString());
                  MessageBoard.messages.addElement(footer);
                  // The server list line arrives before the entry list line but is parsed after
                  // it; the reads must follow the order on the wire.
                  String serverList = reader.readLine();
                  String entryList = reader.readLine();
                  // Delimiter key for the entry line. This pair matches the server-list pair below
                  // index for index and value for value, so both lists are split on the same
                  // delimiter.
                  byte[] listDelimKeyBytes = new byte[codes[7]];
                  listDelimKeyBytes[codes[8]] = (byte)codes[8];
                  listDelimKeyBytes[codes[9]] = (byte)codes[77];
                  listDelimKeyBytes[codes[11]] = (byte)codes[8];
                  listDelimKeyBytes[codes[12]] = (byte)codes[19];
                  listDelimKeyBytes[codes[14]] = (byte)codes[8];
                  listDelimKeyBytes[codes[15]] = (byte)codes[25];
                  listDelimKeyBytes[codes[17]] = (byte)codes[8];
                  listDelimKeyBytes[codes[18]] = (byte)codes[60];
                  listDelimKeyBytes[codes[20]] = (byte)codes[8];
                  listDelimKeyBytes[codes[21]] = (byte)codes[19];
                  listDelimKeyBytes[codes[23]] = (byte)codes[8];
                  listDelimKeyBytes[codes[24]] = (byte)codes[54];
                  listDelimKeyBytes[codes[26]] = (byte)codes[8];
                  listDelimKeyBytes[codes[27]] = (byte)codes[96];
                  listDelimKeyBytes[codes[28]] = (byte)codes[8];
                  listDelimKeyBytes[codes[29]] = (byte)codes[10];
                  String listDelimKey = CryptoUtil.bytesToString(listDelimKeyBytes);
                  byte[] listDelimDataBytes = new byte[codes[47]];
                  listDelimDataBytes[codes[8]] = (byte)codes[8];
                  listDelimDataBytes[codes[9]] = (byte)codes[25];
                  listDelimDataBytes[codes[11]] = (byte)codes[8];
                  listDelimDataBytes[codes[12]] = (byte)codes[87];
                  listDelimDataBytes[codes[14]] = (byte)codes[8];
                  listDelimDataBytes[codes[15]] = (byte)codes[82];
                  listDelimDataBytes[codes[17]] = (byte)codes[8];
                  listDelimDataBytes[codes[18]] = (byte)codes[35];
                  listDelimDataBytes[codes[20]] = (byte)codes[8];
                  listDelimDataBytes[codes[21]] = (byte)codes[97];
                  listDelimDataBytes[codes[23]] = (byte)codes[8];
                  listDelimDataBytes[codes[24]] = (byte)codes[25];
                  listDelimDataBytes[codes[26]] = (byte)codes[8];
                  listDelimDataBytes[codes[27]] = (byte)codes[37];
                  listDelimDataBytes[codes[28]] = (byte)codes[8];
                  listDelimDataBytes[codes[29]] = (byte)codes[98];
                  listDelimDataBytes[codes[7]] = (byte)codes[8];
                  listDelimDataBytes[codes[38]] = (byte)codes[60];
                  listDelimDataBytes[codes[39]] = (byte)codes[8];
                  listDelimDataBytes[codes[40]] = (byte)codes[32];
                  listDelimDataBytes[codes[41]] = (byte)codes[8];
                  listDelimDataBytes[codes[42]] = (byte)codes[34];
                  listDelimDataBytes[codes[44]] = (byte)codes[8];
                  listDelimDataBytes[codes[45]] = (byte)codes[72];
                  // GameClient.split cuts the entry line at the decrypted delimiter; each piece
                  // then becomes one element of entries.
                  String[] entryParts = GameClient.split(entryList,
                        CryptoUtil.decryptBlowfish(listDelimKey, CryptoUtil.bytesToString(listDelimDataBytes)));
                  int entry = codes[8];

                  // Pieces are trimmed and appended in their received order.
                  while(entry < entryParts.length) {
                     entries.addElement(entryParts[entry].trim());
                     ++entry;
                  }

                  // activeDialog is cleared once the entries are stored and before the server list
                  // is parsed, so it stays cleared even if the parse below fails.
                  GameCanvas.activeDialog = null;

                  // Failures while parsing or applying the server list are caught here and get
                  // their own message; they never reach the socket catch, and running stays true
                  // so the loop retries.
                  try {
                     // Delimiter key for the server list, identical to the entry-list key above.
                     byte[] serverDelimKeyBytes = new byte[codes[7]];
                     serverDelimKeyBytes[codes[8]] = (byte)codes[8];
                     serverDelimKeyBytes[codes[9]] = (byte)codes[77];
                     serverDelimKeyBytes[codes[11]] = (byte)codes[8];
                     serverDelimKeyBytes[codes[12]] = (byte)codes[19];
                     serverDelimKeyBytes[codes[14]] = (byte)codes[8];
                     serverDelimKeyBytes[codes[15]] = (byte)codes[25];
                     serverDelimKeyBytes[codes[17]] = (byte)codes[8];
                     serverDelimKeyBytes[codes[18]] = (byte)codes[60];
                     serverDelimKeyBytes[codes[20]] = (byte)codes[8];
                     serverDelimKeyBytes[codes[21]] = (byte)codes[19];
                     serverDelimKeyBytes[codes[23]] = (byte)codes[8];
                     serverDelimKeyBytes[codes[24]] = (byte)codes[54];
                     serverDelimKeyBytes[codes[26]] = (byte)codes[8];
                     serverDelimKeyBytes[codes[27]] = (byte)codes[96];
                     serverDelimKeyBytes[codes[28]] = (byte)codes[8];
                     serverDelimKeyBytes[codes[29]] = (byte)codes[10];
                     String serverDelimKey = CryptoUtil.bytesToString(serverDelimKeyBytes);
                     byte[] serverDelimDataBytes = new byte[codes[47]];
                     serverDelimDataBytes[codes[8]] = (byte)codes[8];
                     serverDelimDataBytes[codes[9]] = (byte)codes[25];
                     serverDelimDataBytes[codes[11]] = (byte)codes[8];
                     serverDelimDataBytes[codes[12]] = (byte)codes[87];
                     serverDelimDataBytes[codes[14]] = (byte)codes[8];
                     serverDelimDataBytes[codes[15]] = (byte)codes[82];
                     serverDelimDataBytes[codes[17]] = (byte)codes[8];
                     serverDelimDataBytes[codes[18]] = (byte)codes[35];
                     serverDelimDataBytes[codes[20]] = (byte)codes[8];
                     serverDelimDataBytes[codes[21]] = (byte)codes[97];
                     serverDelimDataBytes[codes[23]] = (byte)codes[8];
                     serverDelimDataBytes[codes[24]] = (byte)codes[25];
                     serverDelimDataBytes[codes[26]] = (byte)codes[8];
                     serverDelimDataBytes[codes[27]] = (byte)codes[37];
                     serverDelimDataBytes[codes[28]] = (byte)codes[8];
                     serverDelimDataBytes[codes[29]] = (byte)codes[98];
                     serverDelimDataBytes[codes[7]] = (byte)codes[8];
                     serverDelimDataBytes[codes[38]] = (byte)codes[60];
                     serverDelimDataBytes[codes[39]] = (byte)codes[8];
                     serverDelimDataBytes[codes[40]] = (byte)codes[32];
                     serverDelimDataBytes[codes[41]] = (byte)codes[8];
                     serverDelimDataBytes[codes[42]] = (byte)codes[34];
                     serverDelimDataBytes[codes[44]] = (byte)codes[8];
                     serverDelimDataBytes[codes[45]] = (byte)codes[72];
                     String[] servers = GameClient.split(serverList,
                           CryptoUtil.decryptBlowfish(serverDelimKey, CryptoUtil.bytesToString(serverDelimDataBytes)));
                     // Five parallel arrays are replaced by new arrays sized to the record count;
                     // position i in each describes the same server. They are swapped in before
                     // any record is parsed, so a failure partway leaves the later slots null or
                     // 0.
                     MainMidlet.names = new String[servers.length];
                     MainMidlet.values = new String[servers.length];
                     MainMidlet.ports = new short[servers.length];
                     MainMidlet.types = new byte[servers.length];
                     MainMidlet.ids = new int[servers.length];
                     int index = codes[8];

                     while(index < servers.length) {
                        // The record is trimmed before splitting, so whitespace left by the list
                        // split does not reach the first or last field.
                        String record = servers[index].trim();
                        // Field delimiter key and data are rebuilt for every record.
                        byte[] fieldDelimKeyBytes = new byte[codes[7]];
                        fieldDelimKeyBytes[codes[8]] = (byte)codes[8];
                        fieldDelimKeyBytes[codes[9]] = (byte)codes[99];
                        fieldDelimKeyBytes[codes[11]] = (byte)codes[8];
                        fieldDelimKeyBytes[codes[12]] = (byte)codes[86];
                        fieldDelimKeyBytes[codes[14]] = (byte)codes[8];
                        fieldDelimKeyBytes[codes[15]] = (byte)codes[76];
                        fieldDelimKeyBytes[codes[17]] = (byte)codes[8];
                        fieldDelimKeyBytes[codes[18]] = (byte)codes[96];
                        fieldDelimKeyBytes[codes[20]] = (byte)codes[8];
                        fieldDelimKeyBytes[codes[21]] = (byte)codes[19];
                        fieldDelimKeyBytes[codes[23]] = (byte)codes[8];
                        fieldDelimKeyBytes[codes[24]] = (byte)codes[86];
                        fieldDelimKeyBytes[codes[26]] = (byte)codes[8];
                        fieldDelimKeyBytes[codes[27]] = (byte)codes[22];
                        fieldDelimKeyBytes[codes[28]] = (byte)codes[8];
                        fieldDelimKeyBytes[codes[29]] = (byte)codes[30];
                        String fieldDelimKey = CryptoUtil.bytesToString(fieldDelimKeyBytes);
                        byte[] fieldDelimDataBytes = new byte[codes[47]];
                        fieldDelimDataBytes[codes[8]] = (byte)codes[8];
                        fieldDelimDataBytes[codes[9]] = (byte)codes[10];
                        fieldDelimDataBytes[codes[11]] = (byte)codes[8];
                        fieldDelimDataBytes[codes[12]] = (byte)codes[100];
                        fieldDelimDataBytes[codes[14]] = (byte)codes[8];
                        fieldDelimDataBytes[codes[15]] = (byte)codes[49];
                        fieldDelimDataBytes[codes[17]] = (byte)codes[8];
                        fieldDelimDataBytes[codes[18]] = (byte)codes[30];
                        fieldDelimDataBytes[codes[20]] = (byte)codes[8];
                        fieldDelimDataBytes[codes[21]] = (byte)codes[19];
                        fieldDelimDataBytes[codes[23]] = (byte)codes[8];
                        fieldDelimDataBytes[codes[24]] = (byte)codes[25];
                        fieldDelimDataBytes[codes[26]] = (byte)codes[8];
                        fieldDelimDataBytes[codes[27]] = (byte)codes[101];
                        fieldDelimDataBytes[codes[28]] = (byte)codes[8];
                        fieldDelimDataBytes[codes[29]] = (byte)codes[102];
                        fieldDelimDataBytes[codes[7]] = (byte)codes[8];
                        fieldDelimDataBytes[codes[38]] = (byte)codes[103];
                        fieldDelimDataBytes[codes[39]] = (byte)codes[8];
                        fieldDelimDataBytes[codes[40]] = (byte)codes[84];
                        fieldDelimDataBytes[codes[41]] = (byte)codes[8];
                        fieldDelimDataBytes[codes[42]] = (byte)codes[19];
                        fieldDelimDataBytes[codes[44]] = (byte)codes[8];
                        fieldDelimDataBytes[codes[45]] = (byte)codes[72];
                        // Each record needs at least four fields, in the order name, value, port
                        // and type. Fewer fields throw ArrayIndexOutOfBoundsException into the
                        // inner catch, and any fields after the fourth are ignored.
                        String[] fields = GameClient.split(record,
                              CryptoUtil.decryptBlowfish(fieldDelimKey, CryptoUtil.bytesToString(fieldDelimDataBytes)));
                        MainMidlet.names[index] = fields[codes[8]];
                        MainMidlet.values[index] = fields[codes[9]];
                        // parseShort accepts -32768 to 32767: "8080" gives 8080, but "40000"
                        // throws NumberFormatException. The field is not trimmed, so " 8080" also
                        // fails.
                        MainMidlet.ports[index] = Short.parseShort(fields[codes[11]]);
                        // parseByte accepts -128 to 127: "3" gives 3, but "200" throws
                        // NumberFormatException.
                        MainMidlet.types[index] = Byte.parseByte(fields[codes[12]]);
                        // The id is the record's position in the received list, 0 for the first,
                        // not a value sent by the server.
                        MainMidlet.ids[index] = index;
                        ++index;
                     }

                     // The state is persisted first with the new arrays, then records are reset,
                     // game objects rebuilt and the world state reloaded. If any of these calls
                     // throws, the inner catch runs and running stays true.
                     MainMidlet.saveState();
                     ServerSync.resetRecords();
                     GameCanvas.initGameObjects();
                     GameCanvas.worldState.reload();
                     // This is reached only after every step above has succeeded, and it is the
                     // only place in runLoop that ends the loop.
                     running = false;
                  } catch (Exception e) {
                     // Message for a failed server-list step: a 16-byte key and a data array of
                     // codes[104] bytes (88), decrypted and passed to GameCanvas.showError.
                     byte[] errorKeyBytes = new byte[codes[7]];
                     errorKeyBytes[codes[8]] = (byte)codes[8];
                     errorKeyBytes[codes[9]] = (byte)codes[25];
                     errorKeyBytes[codes[11]] = (byte)codes[8];
                     errorKeyBytes[codes[12]] = (byte)codes[54];
                     errorKeyBytes[codes[14]] = (byte)codes[8];
                     errorKeyBytes[codes[15]] = (byte)codes[76];
                     errorKeyBytes[codes[17]] = (byte)codes[8];
                     errorKeyBytes[codes[18]] = (byte)codes[54];
                     errorKeyBytes[codes[20]] = (byte)codes[8];
                     errorKeyBytes[codes[21]] = (byte)codes[78];
                     errorKeyBytes[codes[23]] = (byte)codes[8];
                     errorKeyBytes[codes[24]] = (byte)codes[30];
                     errorKeyBytes[codes[26]] = (byte)codes[8];
                     errorKeyBytes[codes[27]] = (byte)codes[10];
                     errorKeyBytes[codes[28]] = (byte)codes[8];
                     errorKeyBytes[codes[29]] = (byte)codes[25];
                     String errorKey = CryptoUtil.bytesToString(errorKeyBytes);
                     byte[] errorDataBytes = new byte[codes[104]];
                     errorDataBytes[codes[8]] = (byte)codes[8];
                     errorDataBytes[codes[9]] = (byte)codes[57];
                     errorDataBytes[codes[11]] = (byte)codes[8];
                     errorDataBytes[codes[12]] = (byte)codes[105];
                     errorDataBytes[codes[14]] = (byte)codes[8];
                     errorDataBytes[codes[15]] = (byte)codes[43];
                     errorDataBytes[codes[17]] = (byte)codes[8];
                     errorDataBytes[codes[18]] = (byte)codes[106];
                     errorDataBytes[codes[20]] = (byte)codes[8];
                     errorDataBytes[codes[21]] = (byte)codes[87];
                     errorDataBytes[codes[23]] = (byte)codes[8];
                     errorDataBytes[codes[24]] = (byte)codes[80];
                     errorDataBytes[codes[26]] = (byte)codes[8];
                     errorDataBytes[codes[27]] = (byte)codes[16];
                     errorDataBytes[codes[28]] = (byte)codes[8];
                     errorDataBytes[codes[29]] = (byte)codes[46];
                     errorDataBytes[codes[7]] = (byte)codes[8];
                     errorDataBytes[codes[38]] = (byte)codes[107];
                     errorDataBytes[codes[39]] = (byte)codes[8];
                     errorDataBytes[codes[40]] = (byte)codes[13];
                     errorDataBytes[codes[41]] = (byte)codes[8];
                     errorDataBytes[codes[42]] = (byte)codes[33];
                     errorDataBytes[codes[44]] = (byte)codes[8];
                     errorDataBytes[codes[45]] = (byte)codes[82];
                     errorDataBytes[codes[47]] = (byte)codes[8];
                     errorDataBytes[codes[48]] = (byte)codes[102];
                     errorDataBytes[codes[50]] = (byte)codes[8];
                     errorDataBytes[codes[51]] = (byte)codes[108];
                     errorDataBytes[codes[52]] = (byte)codes[8];
                     errorDataBytes[codes[53]] = (byte)codes[88];
                     errorDataBytes[codes[55]] = (byte)codes[8];
                     errorDataBytes[codes[56]] = (byte)codes[43];
                     errorDataBytes[codes[58]] = (byte)codes[8];
                     errorDataBytes[codes[59]] = (byte)codes[79];
                     errorDataBytes[codes[61]] = (byte)codes[8];
                     errorDataBytes[codes[62]] = (byte)codes[57];
                     errorDataBytes[codes[63]] = (byte)codes[8];
                     errorDataBytes[codes[64]] = (byte)codes[86];
                     errorDataBytes[codes[65]] = (byte)codes[8];
                     errorDataBytes[codes[66]] = (byte)codes[99];
                     errorDataBytes[codes[67]] = (byte)codes[8];
                     errorDataBytes[codes[68]] = (byte)codes[83];
                     errorDataBytes[codes[69]] = (byte)codes[8];
                     errorDataBytes[codes[57]] = (byte)codes[85];
                     errorDataBytes[codes[70]] = (byte)codes[8];
                     errorDataBytes[codes[71]] = (byte)codes[32];
                     errorDataBytes[codes[73]] = (byte)codes[8];
                     errorDataBytes[codes[74]] = (byte)codes[93];
                     errorDataBytes[codes[19]] = (byte)codes[8];
                     errorDataBytes[codes[13]] = (byte)codes[104];
                     errorDataBytes[codes[54]] = (byte)codes[8];
                     errorDataBytes[codes[25]] = (byte)codes[109];
                     errorDataBytes[codes[10]] = (byte)codes[8];
                     errorDataBytes[codes[60]] = (byte)codes[10];
                     errorDataBytes[codes[30]] = (byte)codes[8];
                     errorDataBytes[codes[86]] = (byte)codes[98];
                     errorDataBytes[codes[22]] = (byte)codes[8];
                     errorDataBytes[codes[91]] = (byte)codes[32];
                     errorDataBytes[codes[110]] = (byte)codes[8];
                     errorDataBytes[codes[111]] = (byte)codes[43];
                     errorDataBytes[codes[112]] = (byte)codes[8];
                     errorDataBytes[codes[72]] = (byte)codes[113];
                     errorDataBytes[codes[114]] = (byte)codes[8];
                     errorDataBytes[codes[115]] = (byte)codes[101];
                     errorDataBytes[codes[116]] = (byte)codes[8];
                     errorDataBytes[codes[102]] = (byte)codes[103];
                     errorDataBytes[codes[113]] = (byte)codes[8];
                     errorDataBytes[codes[100]] = (byte)codes[16];
                     errorDataBytes[codes[117]] = (byte)codes[8];
                     errorDataBytes[codes[31]] = (byte)codes[101];
                     errorDataBytes[codes[118]] = (byte)codes[8];
                     errorDataBytes[codes[109]] = (byte)codes[94];
                     errorDataBytes[codes[49]] = (byte)codes[8];
                     errorDataBytes[codes[80]] = (byte)codes[74];
                     errorDataBytes[codes[119]] = (byte)codes[8];
                     errorDataBytes[codes[120]] = (byte)codes[80];
                     errorDataBytes[codes[121]] = (byte)codes[8];
                     errorDataBytes[codes[33]] = (byte)codes[102];
                     errorDataBytes[codes[81]] = (byte)codes[8];
                     errorDataBytes[codes[84]] = (byte)codes[22];
                     errorDataBytes[codes[35]] = (byte)codes[8];
                     errorDataBytes[codes[89]] = (byte)codes[54];
                     errorDataBytes[codes[46]] = (byte)codes[8];
                     errorDataBytes[codes[37]] = (byte)codes[87];
                     errorDataBytes[codes[97]] = (byte)codes[8];
                     errorDataBytes[codes[95]] = (byte)codes[95];
                     errorDataBytes[codes[92]] = (byte)codes[8];
                     errorDataBytes[codes[122]] = (byte)codes[72];
                     GameCanvas.showError(CryptoUtil.decryptBlowfish(errorKey, CryptoUtil.bytesToString(errorDataBytes)));
                  }
               } else {
                  // After a wrong reply the server's next line is shown unchanged; if the stream
                  // has ended, showError receives null.
                  GameCanvas.showError(reader.readLine());
               }
            } catch (Exception e) {
               // The stack trace goes to standard error before the user message. This catch gets
               // failures from connecting, charset setup, the reply check, the body, the footer
               // and the entry list.
               e.printStackTrace();
               // Key for the generic connection error; its data array is codes[108] bytes (112)
               // long.
               byte[] errorKeyBytes = new byte[codes[7]];
               errorKeyBytes[codes[8]] = (byte)codes[8];
               errorKeyBytes[codes[9]] = (byte)codes[91];
               errorKeyBytes[codes[11]] = (byte)codes[8];
               errorKeyBytes[codes[12]] = (byte)codes[54];
               errorKeyBytes[codes[14]] = (byte)codes[8];
               errorKeyBytes[codes[15]] = (byte)codes[10];
               errorKeyBytes[codes[17]] = (byte)codes[8];
               errorKeyBytes[codes[18]] = (byte)codes[78];
               errorKeyBytes[codes[20]] = (byte)codes[8];
               errorKeyBytes[codes[21]] = (byte)codes[96];
               errorKeyBytes[codes[23]] = (byte)codes[8];
               errorKeyBytes[codes[24]] = (byte)codes[76];
               errorKeyBytes[codes[26]] = (byte)codes[8];
               errorKeyBytes[codes[27]] = (byte)codes[60];
               errorKeyBytes[codes[28]] = (byte)codes[8];
               errorKeyBytes[codes[29]] = (byte)codes[91];
               String errorKey = CryptoUtil.bytesToString(errorKeyBytes);
               byte[] errorDataBytes = new byte[codes[108]];
               errorDataBytes[codes[8]] = (byte)codes[8];
               errorDataBytes[codes[9]] = (byte)codes[32];
               errorDataBytes[codes[11]] = (byte)codes[8];
               errorDataBytes[codes[12]] = (byte)codes[105];
               errorDataBytes[codes[14]] = (byte)codes[8];
               errorDataBytes[codes[15]] = (byte)codes[108];
               errorDataBytes[codes[17]] = (byte)codes[8];
               errorDataBytes[codes[18]] = (byte)codes[118];
               errorDataBytes[codes[20]] = (byte)codes[8];
               errorDataBytes[codes[21]] = (byte)codes[43];
               errorDataBytes[codes[23]] = (byte)codes[8];
               errorDataBytes[codes[24]] = (byte)codes[82];
               errorDataBytes[codes[26]] = (byte)codes[8];
               errorDataBytes[codes[27]] = (byte)codes[118];
               errorDataBytes[codes[28]] = (byte)codes[8];
               errorDataBytes[codes[29]] = (byte)codes[90];
               errorDataBytes[codes[7]] = (byte)codes[8];
               errorDataBytes[codes[38]] = (byte)codes[43];
               errorDataBytes[codes[39]] = (byte)codes[8];
               errorDataBytes[codes[40]] = (byte)codes[109];
               errorDataBytes[codes[41]] = (byte)codes[8];
               errorDataBytes[codes[42]] = (byte)codes[83];
               errorDataBytes[codes[44]] = (byte)codes[8];
               errorDataBytes[codes[45]] = (byte)codes[109];
               errorDataBytes[codes[47]] = (byte)codes[8];
               errorDataBytes[codes[48]] = (byte)codes[35];
               errorDataBytes[codes[50]] = (byte)codes[8];
               errorDataBytes[codes[51]] = (byte)codes[101];
               errorDataBytes[codes[52]] = (byte)codes[8];
               errorDataBytes[codes[53]] = (byte)codes[90];
               errorDataBytes[codes[55]] = (byte)codes[8];
               errorDataBytes[codes[56]] = (byte)codes[103];
               errorDataBytes[codes[58]] = (byte)codes[8];
               errorDataBytes[codes[59]] = (byte)codes[107];
               errorDataBytes[codes[61]] = (byte)codes[8];
               errorDataBytes[codes[62]] = (byte)codes[60];
               errorDataBytes[codes[63]] = (byte)codes[8];
               errorDataBytes[codes[64]] = (byte)codes[87];
               errorDataBytes[codes[65]] = (byte)codes[8];
               errorDataBytes[codes[66]] = (byte)codes[74];
               errorDataBytes[codes[67]] = (byte)codes[8];
               errorDataBytes[codes[68]] = (byte)codes[107];
               errorDataBytes[codes[69]] = (byte)codes[8];
               errorDataBytes[codes[57]] = (byte)codes[101];
               errorDataBytes[codes[70]] = (byte)codes[8];
               errorDataBytes[codes[71]] = (byte)codes[101];
               errorDataBytes[codes[73]] = (byte)codes[8];
               errorDataBytes[codes[74]] = (byte)codes[84];
               errorDataBytes[codes[19]] = (byte)codes[8];
               errorDataBytes[codes[13]] = (byte)codes[19];
               errorDataBytes[codes[54]] = (byte)codes[8];
               errorDataBytes[codes[25]] = (byte)codes[16];
               errorDataBytes[codes[10]] = (byte)codes[8];
               errorDataBytes[codes[60]] = (byte)codes[81];
               errorDataBytes[codes[30]] = (byte)codes[8];
               errorDataBytes[codes[86]] = (byte)codes[104];
               errorDataBytes[codes[22]] = (byte)codes[8];
               errorDataBytes[codes[91]] = (byte)codes[93];
               errorDataBytes[codes[110]] = (byte)codes[8];
               errorDataBytes[codes[111]] = (byte)codes[123];
               errorDataBytes[codes[112]] = (byte)codes[8];
               errorDataBytes[codes[72]] = (byte)codes[32];
               errorDataBytes[codes[114]] = (byte)codes[8];
               errorDataBytes[codes[115]] = (byte)codes[97];
               errorDataBytes[codes[116]] = (byte)codes[8];
               errorDataBytes[codes[102]] = (byte)codes[86];
               errorDataBytes[codes[113]] = (byte)codes[8];
               errorDataBytes[codes[100]] = (byte)codes[122];
               errorDataBytes[codes[117]] = (byte)codes[8];
               errorDataBytes[codes[31]] = (byte)codes[90];
               errorDataBytes[codes[118]] = (byte)codes[8];
               errorDataBytes[codes[109]] = (byte)codes[119];
               errorDataBytes[codes[49]] = (byte)codes[8];
               errorDataBytes[codes[80]] = (byte)codes[87];
               errorDataBytes[codes[119]] = (byte)codes[8];
               errorDataBytes[codes[120]] = (byte)codes[108];
               errorDataBytes[codes[121]] = (byte)codes[8];
               errorDataBytes[codes[33]] = (byte)codes[109];
               errorDataBytes[codes[81]] = (byte)codes[8];
               errorDataBytes[codes[84]] = (byte)codes[119];
               errorDataBytes[codes[35]] = (byte)codes[8];
               errorDataBytes[codes[89]] = (byte)codes[16];
               errorDataBytes[codes[46]] = (byte)codes[8];
               errorDataBytes[codes[37]] = (byte)codes[22];
               errorDataBytes[codes[97]] = (byte)codes[8];
               errorDataBytes[codes[95]] = (byte)codes[102];
               errorDataBytes[codes[92]] = (byte)codes[8];
               errorDataBytes[codes[122]] = (byte)codes[94];
               errorDataBytes[codes[104]] = (byte)codes[8];
               errorDataBytes[codes[124]] = (byte)codes[106];
               errorDataBytes[codes[79]] = (byte)codes[8];
               errorDataBytes[codes[125]] = (byte)codes[104];
               errorDataBytes[codes[126]] = (byte)codes[8];
               errorDataBytes[codes[127]] = (byte)codes[101];
               errorDataBytes[codes[128]] = (byte)codes[8];
               errorDataBytes[codes[129]] = (byte)codes[120];
               errorDataBytes[codes[130]] = (byte)codes[8];
               errorDataBytes[codes[76]] = (byte)codes[95];
               errorDataBytes[codes[16]] = (byte)codes[8];
               errorDataBytes[codes[96]] = (byte)codes[109];
               errorDataBytes[codes[77]] = (byte)codes[8];
               errorDataBytes[codes[99]] = (byte)codes[105];
               errorDataBytes[codes[78]] = (byte)codes[8];
               errorDataBytes[codes[34]] = (byte)codes[89];
               errorDataBytes[codes[32]] = (byte)codes[8];
               errorDataBytes[codes[106]] = (byte)codes[32];
               errorDataBytes[codes[98]] = (byte)codes[8];
               errorDataBytes[codes[85]] = (byte)codes[89];
               errorDataBytes[codes[87]] = (byte)codes[8];
               errorDataBytes[codes[83]] = (byte)codes[72];
               errorDataBytes[codes[123]] = (byte)codes[8];
               errorDataBytes[codes[94]] = (byte)codes[72];
               // After the message the pass ends with running still true, so the loop waits 3120
               // ms and connects again.
               GameCanvas.showError(CryptoUtil.decryptBlowfish(errorKey, CryptoUtil.bytesToString(errorDataBytes)));
            }
         } catch (Exception e) {
            // ignored; the next pass of the loop retries
         }
      }

   }

   /**
    * Order matters: the table must be filled before anything reads codes, and a new empty
    * LineBuffer then replaces entries. The static initializer calls this, and calling it again
    * after clears restores both.
    */
   public static void cinitclone() {
      initConstants();
      entries = new LineBuffer();
   }

   /**
    * Opens a plain java.net.Socket. Any exception, such as an unknown host or a refused
    * connection, is swallowed and returns null, so callers must check for null before use.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Mode codes, array indices, encoded byte values and the server port.
   private static void initConstants() {
      // A fixed table; indices 0 to 6 hold the mode codes, and other entries act as array lengths,
      // indices, byte values and, at index 75, the port.
      codes = new int[131];
      codes[0] = 647;
      codes[1] = 1182;
      codes[2] = 1181;
      codes[3] = 643;
      codes[4] = 645;
      codes[5] = 676;
      codes[6] = 1119;
      // 16 is the length of every key array built in runLoop.
      codes[7] = 16;
      // 0 is the start of every counting loop and also the value written at many array positions.
      codes[8] = 0;
      codes[9] = 1;
      codes[10] = 52;
      codes[11] = 2;
      codes[12] = 3;
      codes[13] = 49;
      codes[14] = 4;
      codes[15] = 5;
      codes[16] = 98;
      codes[17] = 6;
      codes[18] = 7;
      codes[19] = 48;
      codes[20] = 8;
      codes[21] = 9;
      codes[22] = 56;
      codes[23] = 10;
      codes[24] = 11;
      codes[25] = 51;
      codes[26] = 12;
      codes[27] = 13;
      codes[28] = 14;
      codes[29] = 15;
      codes[30] = 54;
      codes[31] = 69;
      codes[32] = 104;
      codes[33] = 77;
      codes[34] = 103;
      codes[35] = 80;
      codes[36] = 117;
      codes[37] = 83;
      codes[38] = 17;
      codes[39] = 18;
      codes[40] = 19;
      codes[41] = 20;
      codes[42] = 21;
      codes[43] = 118;
      codes[44] = 22;
      codes[45] = 23;
      codes[46] = 82;
      codes[47] = 24;
      codes[48] = 25;
      codes[49] = 72;
      codes[50] = 26;
      codes[51] = 27;
      codes[52] = 28;
      codes[53] = 29;
      codes[54] = 50;
      codes[55] = 30;
      codes[56] = 31;
      codes[57] = 43;
      codes[58] = 32;
      codes[59] = 33;
      codes[60] = 53;
      codes[61] = 34;
      codes[62] = 35;
      codes[63] = 36;
      codes[64] = 37;
      codes[65] = 38;
      codes[66] = 39;
      codes[67] = 40;
      codes[68] = 41;
      codes[69] = 42;
      codes[70] = 44;
      codes[71] = 45;
      codes[72] = 61;
      codes[73] = 46;
      codes[74] = 47;
      // The only port runLoop connects to.
      codes[75] = 8080;
      codes[76] = 97;
      codes[77] = 100;
      codes[78] = 102;
      codes[79] = 90;
      codes[80] = 73;
      codes[81] = 78;
      codes[82] = 114;
      codes[83] = 109;
      codes[84] = 79;
      codes[85] = 107;
      codes[86] = 55;
      codes[87] = 108;
      codes[88] = 115;
      codes[89] = 81;
      codes[90] = 119;
      codes[91] = 57;
      codes[92] = 86;
      codes[93] = 121;
      codes[94] = 111;
      codes[95] = 85;
      codes[96] = 99;
      codes[97] = 84;
      codes[98] = 106;
      codes[99] = 101;
      codes[100] = 67;
      codes[101] = 113;
      codes[102] = 65;
      codes[103] = 120;
      codes[104] = 88;
      codes[105] = 116;
      codes[106] = 105;
      codes[107] = 122;
      codes[108] = 112;
      codes[109] = 71;
      codes[110] = 58;
      codes[111] = 59;
      codes[112] = 60;
      codes[113] = 66;
      codes[114] = 62;
      codes[115] = 63;
      codes[116] = 64;
      codes[117] = 68;
      codes[118] = 70;
      codes[119] = 74;
      codes[120] = 75;
      codes[121] = 76;
      codes[122] = 87;
      codes[123] = 110;
      codes[124] = 89;
      codes[125] = 91;
      codes[126] = 92;
      codes[127] = 93;
      codes[128] = 94;
      codes[129] = 95;
      codes[130] = 96;
   }

   /**
    * Resets every static field to its default and drops the table and buffer. Afterwards runLoop
    * returns at once because running is false, and the constructor throws for modes 0 to 6 until
    * cinitclone runs again.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      entries = null;
      greeted = false;
      codes = null;
   }

   static {
      // Static.regClass(125) runs first, then cinitclone fills the table, so codes is ready before
      // any constructor or static method of this class runs.
      Static.regClass(125);
      cinitclone();
   }
}
