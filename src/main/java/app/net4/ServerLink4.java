/*
 * Runs a retrying exchange with a remote server and, when the server's first reply line matches an
 * expected text, loads a text block into MessageLog.lines, a list of parts into entries, and item
 * records into the parallel AppMidlet arrays. Each host name, charset name, expected reply,
 * separator and alert text is rebuilt at run time from the int table values: a byte array is
 * filled from table entries, packed with StringDecoder.packBytePairs, and passed with a second
 * packed key through StringDecoder.decryptBlowfish. The static initializer fills values and
 * creates entries before syncWithServer can index them, and clears drops that state again. The
 * flags accepted and requestSent carry over between passes and decide whether the request line is
 * written and whether the connecting screen is shown.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Per-instance image and timing fields sit beside static sync state that every caller shares;
 * syncWithServer reads and writes only the static members.
 */
public final class ServerLink4 {
   /**
    * Set to null by the constructor; nothing else in this class assigns it.
    */
   public Image image;
   /**
    * Starts at zero for each new instance; this class never changes it after construction.
    */
   public long timer;
   /**
    * Wall-clock milliseconds at construction, taken from System.currentTimeMillis, so each
    * instance records its own creation time.
    */
   public long startTime;
   /**
    * Loop condition of syncWithServer. It is read once at the top of each pass, so clearing it
    * takes effect only after the current pass, including its sleep and any blocking reads, has
    * finished.
    */
   public static boolean running;
   /**
    * True once a reply matched the expected text. While it is true, no request line is written on
    * the next connection; both error handlers and a non-matching reply leave it false so the
    * request is written again.
    */
   public static boolean accepted;
   /**
    * Receives the trimmed parts of the entry list on each accepted pass. It is created in
    * cinitclone and set to null by clears, after which any addElement call on it throws.
    */
   public static ServerConnection3 entries;
   /**
    * Governs whether the connecting screen is shown at the top of a pass. Only the request write
    * and clears assign it.
    */
   public static boolean requestSent;
   /**
    * Table that supplies every array length, slot index, byte value and the port used in
    * syncWithServer. It must be non-null and fully filled before a sync starts.
    */
   private static int[] values;

   static {
      // This registration call runs first; cinitclone then fills the table and creates entries, so
      // both exist before any static method of the class can run.
      Static.regClass(13);
      cinitclone();
   }

   /**
    * Sets only the instance fields. The static sync state is prepared by the static initializer,
    * not by this constructor.
    */
   public ServerLink4() {
      super();
      this.image = null;
      this.timer = 0L;
      // Recorded last, so it reflects the moment the constructor finished setting the other
      // fields.
      this.startTime = System.currentTimeMillis();
   }

   // Retries every few seconds while running is set; a successful load of the item data clears it.
   public static void syncWithServer() {
      // The flag is converted to 1 or 0 and tested by isTrue, which gives the same result as
      // reading running directly.
      while(isTrue(running ? 1 : 0)) {
         // The connection error handler uses break attempt to end the pass here and go straight
         // back to the loop check, skipping the rest of the pass.
         attempt: {
            try {
               // Shows the connecting screen on each pass until a request line has been written
               // and requestSent updated; later passes then retry without it.
               if (isFalse(requestSent ? 1 : 0)) {
                  GameScreen2.showConnecting();
               }

               // The wait comes before each attempt, the first one included. The first connection
               // therefore opens no sooner than 3120 ms after the call, and each retry waits at
               // least that long after the failed pass.
               Thread.sleep(3120L);
               // Builds the key for the host text. The array length and each slot index and byte
               // come from the table, and every second write stores values[1]. The key and host
               // arrays are rebuilt on every pass from the same entries, so they do not change
               // between passes.
               byte[] hostKeyBytes = new byte[values[0]];
               hostKeyBytes[values[1]] = (byte)values[1];
               hostKeyBytes[values[2]] = (byte)values[3];
               hostKeyBytes[values[4]] = (byte)values[1];
               hostKeyBytes[values[5]] = (byte)values[6];
               hostKeyBytes[values[7]] = (byte)values[1];
               hostKeyBytes[values[8]] = (byte)values[9];
               hostKeyBytes[values[10]] = (byte)values[1];
               hostKeyBytes[values[11]] = (byte)values[12];
               hostKeyBytes[values[13]] = (byte)values[1];
               hostKeyBytes[values[14]] = (byte)values[15];
               hostKeyBytes[values[16]] = (byte)values[1];
               hostKeyBytes[values[17]] = (byte)values[18];
               hostKeyBytes[values[19]] = (byte)values[1];
               hostKeyBytes[values[20]] = (byte)values[18];
               hostKeyBytes[values[21]] = (byte)values[1];
               hostKeyBytes[values[22]] = (byte)values[23];
               // Packs the key bytes into the string that decryptBlowfish expects as its key.
               String hostKey = StringDecoder.packBytePairs(hostKeyBytes);
               // Host ciphertext array, sized by entry 12, which is longer than the key arrays
               // sized by entry 0.
               byte[] hostBytes = new byte[values[12]];
               hostBytes[values[1]] = (byte)values[1];
               hostBytes[values[2]] = (byte)values[24];
               hostBytes[values[4]] = (byte)values[1];
               hostBytes[values[5]] = (byte)values[25];
               hostBytes[values[7]] = (byte)values[1];
               hostBytes[values[8]] = (byte)values[26];
               hostBytes[values[10]] = (byte)values[1];
               hostBytes[values[11]] = (byte)values[27];
               hostBytes[values[13]] = (byte)values[1];
               hostBytes[values[14]] = (byte)values[28];
               hostBytes[values[16]] = (byte)values[1];
               hostBytes[values[17]] = (byte)values[29];
               hostBytes[values[19]] = (byte)values[1];
               hostBytes[values[20]] = (byte)values[30];
               hostBytes[values[21]] = (byte)values[1];
               hostBytes[values[22]] = (byte)values[23];
               hostBytes[values[0]] = (byte)values[1];
               hostBytes[values[31]] = (byte)values[15];
               hostBytes[values[32]] = (byte)values[1];
               hostBytes[values[33]] = (byte)values[3];
               hostBytes[values[34]] = (byte)values[1];
               hostBytes[values[35]] = (byte)values[36];
               hostBytes[values[37]] = (byte)values[1];
               hostBytes[values[38]] = (byte)values[39];
               hostBytes[values[40]] = (byte)values[1];
               hostBytes[values[41]] = (byte)values[42];
               hostBytes[values[43]] = (byte)values[1];
               hostBytes[values[44]] = (byte)values[36];
               hostBytes[values[45]] = (byte)values[1];
               hostBytes[values[46]] = (byte)values[47];
               hostBytes[values[48]] = (byte)values[1];
               hostBytes[values[49]] = (byte)values[50];
               hostBytes[values[51]] = (byte)values[1];
               hostBytes[values[52]] = (byte)values[53];
               hostBytes[values[54]] = (byte)values[1];
               hostBytes[values[55]] = (byte)values[28];
               hostBytes[values[56]] = (byte)values[1];
               hostBytes[values[57]] = (byte)values[42];
               hostBytes[values[58]] = (byte)values[1];
               hostBytes[values[59]] = (byte)values[6];
               hostBytes[values[60]] = (byte)values[1];
               hostBytes[values[61]] = (byte)values[36];
               hostBytes[values[62]] = (byte)values[1];
               hostBytes[values[50]] = (byte)values[27];
               hostBytes[values[63]] = (byte)values[1];
               hostBytes[values[64]] = (byte)values[65];
               hostBytes[values[66]] = (byte)values[1];
               hostBytes[values[67]] = (byte)values[65];
               // Decryption runs before the socket block. If packing or decryption throws, the
               // outer catch drops the error, the pass ends and the loop continues without showing
               // an alert.
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytePairs(hostBytes));
               // The port is a fixed table entry; nothing in this class changes it between passes.
               int port = values[68];

               // try-with-resources closes the socket on every exit from the block, including
               // break and exceptions. The socket comes from SocketFactory.openSocket, not from
               // this class's openSocket. If the factory returns null, getOutputStream throws a
               // NullPointerException and the connection error handler runs.
               try (Socket socket = SocketFactory.openSocket(host, port)) {
                  OutputStream output = socket.getOutputStream();
                  // Key for the writer's charset name. It uses the same entries as the reader's
                  // key built below.
                  byte[] outKeyBytes = new byte[values[0]];
                  outKeyBytes[values[1]] = (byte)values[1];
                  outKeyBytes[values[2]] = (byte)values[18];
                  outKeyBytes[values[4]] = (byte)values[1];
                  outKeyBytes[values[5]] = (byte)values[69];
                  outKeyBytes[values[7]] = (byte)values[1];
                  outKeyBytes[values[8]] = (byte)values[70];
                  outKeyBytes[values[10]] = (byte)values[1];
                  outKeyBytes[values[11]] = (byte)values[18];
                  outKeyBytes[values[13]] = (byte)values[1];
                  outKeyBytes[values[14]] = (byte)values[12];
                  outKeyBytes[values[16]] = (byte)values[1];
                  outKeyBytes[values[17]] = (byte)values[18];
                  outKeyBytes[values[19]] = (byte)values[1];
                  outKeyBytes[values[20]] = (byte)values[6];
                  outKeyBytes[values[21]] = (byte)values[1];
                  outKeyBytes[values[22]] = (byte)values[71];
                  String outKey = StringDecoder.packBytePairs(outKeyBytes);
                  // Charset ciphertext, sized by entry 40 like the reply, separator and field
                  // arrays.
                  byte[] outCharsetBytes = new byte[values[40]];
                  outCharsetBytes[values[1]] = (byte)values[1];
                  outCharsetBytes[values[2]] = (byte)values[50];
                  outCharsetBytes[values[4]] = (byte)values[1];
                  outCharsetBytes[values[5]] = (byte)values[72];
                  outCharsetBytes[values[7]] = (byte)values[1];
                  outCharsetBytes[values[8]] = (byte)values[73];
                  outCharsetBytes[values[10]] = (byte)values[1];
                  outCharsetBytes[values[11]] = (byte)values[70];
                  outCharsetBytes[values[13]] = (byte)values[1];
                  outCharsetBytes[values[14]] = (byte)values[74];
                  outCharsetBytes[values[16]] = (byte)values[1];
                  outCharsetBytes[values[17]] = (byte)values[75];
                  outCharsetBytes[values[19]] = (byte)values[1];
                  outCharsetBytes[values[20]] = (byte)values[15];
                  outCharsetBytes[values[21]] = (byte)values[1];
                  outCharsetBytes[values[22]] = (byte)values[76];
                  outCharsetBytes[values[0]] = (byte)values[1];
                  outCharsetBytes[values[31]] = (byte)values[77];
                  outCharsetBytes[values[32]] = (byte)values[1];
                  outCharsetBytes[values[33]] = (byte)values[53];
                  outCharsetBytes[values[34]] = (byte)values[1];
                  outCharsetBytes[values[35]] = (byte)values[78];
                  outCharsetBytes[values[37]] = (byte)values[1];
                  outCharsetBytes[values[38]] = (byte)values[65];
                  // The charset name passed to OutputStreamWriter is decrypted at this point. A
                  // name the platform does not support throws UnsupportedEncodingException, which
                  // the connection error handler catches. The auto-flush flag comes from entry 2,
                  // and with auto-flush on, println flushes the line to the socket.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(output, StringDecoder.decryptBlowfish(outKey, StringDecoder.packBytePairs(outCharsetBytes))), values[2] != 0
                  );
                  InputStream input = socket.getInputStream();
                  // The reader's key and charset arrays are filled from exactly the entries used
                  // for the writer, so both directions of the exchange use the same charset.
                  byte[] inKeyBytes = new byte[values[0]];
                  inKeyBytes[values[1]] = (byte)values[1];
                  inKeyBytes[values[2]] = (byte)values[18];
                  inKeyBytes[values[4]] = (byte)values[1];
                  inKeyBytes[values[5]] = (byte)values[69];
                  inKeyBytes[values[7]] = (byte)values[1];
                  inKeyBytes[values[8]] = (byte)values[70];
                  inKeyBytes[values[10]] = (byte)values[1];
                  inKeyBytes[values[11]] = (byte)values[18];
                  inKeyBytes[values[13]] = (byte)values[1];
                  inKeyBytes[values[14]] = (byte)values[12];
                  inKeyBytes[values[16]] = (byte)values[1];
                  inKeyBytes[values[17]] = (byte)values[18];
                  inKeyBytes[values[19]] = (byte)values[1];
                  inKeyBytes[values[20]] = (byte)values[6];
                  inKeyBytes[values[21]] = (byte)values[1];
                  inKeyBytes[values[22]] = (byte)values[71];
                  String inKey = StringDecoder.packBytePairs(inKeyBytes);
                  byte[] inCharsetBytes = new byte[values[40]];
                  inCharsetBytes[values[1]] = (byte)values[1];
                  inCharsetBytes[values[2]] = (byte)values[50];
                  inCharsetBytes[values[4]] = (byte)values[1];
                  inCharsetBytes[values[5]] = (byte)values[72];
                  inCharsetBytes[values[7]] = (byte)values[1];
                  inCharsetBytes[values[8]] = (byte)values[73];
                  inCharsetBytes[values[10]] = (byte)values[1];
                  inCharsetBytes[values[11]] = (byte)values[70];
                  inCharsetBytes[values[13]] = (byte)values[1];
                  inCharsetBytes[values[14]] = (byte)values[74];
                  inCharsetBytes[values[16]] = (byte)values[1];
                  inCharsetBytes[values[17]] = (byte)values[75];
                  inCharsetBytes[values[19]] = (byte)values[1];
                  inCharsetBytes[values[20]] = (byte)values[15];
                  inCharsetBytes[values[21]] = (byte)values[1];
                  inCharsetBytes[values[22]] = (byte)values[76];
                  inCharsetBytes[values[0]] = (byte)values[1];
                  inCharsetBytes[values[31]] = (byte)values[77];
                  inCharsetBytes[values[32]] = (byte)values[1];
                  inCharsetBytes[values[33]] = (byte)values[53];
                  inCharsetBytes[values[34]] = (byte)values[1];
                  inCharsetBytes[values[35]] = (byte)values[78];
                  inCharsetBytes[values[37]] = (byte)values[1];
                  inCharsetBytes[values[38]] = (byte)values[65];
                  // Buffered so that readLine can split the reply stream into the lines the
                  // exchange expects.
                  BufferedReader reader = new BufferedReader(
                     new InputStreamReader(input, StringDecoder.decryptBlowfish(inKey, StringDecoder.packBytePairs(inCharsetBytes)))
                  );
                  // The request line from GameScreen3.outgoingLine is written only while no
                  // earlier pass was accepted. requestSent is then set from entry 2, and the check
                  // at the top of the loop reads it on later passes.
                  if (isFalse(accepted ? 1 : 0)) {
                     writer.println(GameScreen3.outgoingLine);
                     requestSent = values[2] != 0;
                  }

                  // The first reply line is trimmed before the comparison. At end of stream
                  // readLine returns null and trim then throws a NullPointerException, which the
                  // connection error handler catches, so accepted stays false.
                  String reply = reader.readLine().trim();
                  // Key for the expected reply text, rebuilt from its own entries on each pass.
                  byte[] replyKeyBytes = new byte[values[0]];
                  replyKeyBytes[values[1]] = (byte)values[1];
                  replyKeyBytes[values[2]] = (byte)values[23];
                  replyKeyBytes[values[4]] = (byte)values[1];
                  replyKeyBytes[values[5]] = (byte)values[9];
                  replyKeyBytes[values[7]] = (byte)values[1];
                  replyKeyBytes[values[8]] = (byte)values[15];
                  replyKeyBytes[values[10]] = (byte)values[1];
                  replyKeyBytes[values[11]] = (byte)values[23];
                  replyKeyBytes[values[13]] = (byte)values[1];
                  replyKeyBytes[values[14]] = (byte)values[9];
                  replyKeyBytes[values[16]] = (byte)values[1];
                  replyKeyBytes[values[17]] = (byte)values[47];
                  replyKeyBytes[values[19]] = (byte)values[1];
                  replyKeyBytes[values[20]] = (byte)values[79];
                  replyKeyBytes[values[21]] = (byte)values[1];
                  replyKeyBytes[values[22]] = (byte)values[18];
                  String replyKey = StringDecoder.packBytePairs(replyKeyBytes);
                  byte[] replyBytes = new byte[values[40]];
                  replyBytes[values[1]] = (byte)values[1];
                  replyBytes[values[2]] = (byte)values[80];
                  replyBytes[values[4]] = (byte)values[1];
                  replyBytes[values[5]] = (byte)values[42];
                  replyBytes[values[7]] = (byte)values[1];
                  replyBytes[values[8]] = (byte)values[81];
                  replyBytes[values[10]] = (byte)values[1];
                  replyBytes[values[11]] = (byte)values[26];
                  replyBytes[values[13]] = (byte)values[1];
                  replyBytes[values[14]] = (byte)values[81];
                  replyBytes[values[16]] = (byte)values[1];
                  replyBytes[values[17]] = (byte)values[29];
                  replyBytes[values[19]] = (byte)values[1];
                  replyBytes[values[20]] = (byte)values[72];
                  replyBytes[values[21]] = (byte)values[1];
                  replyBytes[values[22]] = (byte)values[82];
                  replyBytes[values[0]] = (byte)values[1];
                  replyBytes[values[31]] = (byte)values[77];
                  replyBytes[values[32]] = (byte)values[1];
                  replyBytes[values[33]] = (byte)values[83];
                  replyBytes[values[34]] = (byte)values[1];
                  replyBytes[values[35]] = (byte)values[27];
                  replyBytes[values[37]] = (byte)values[1];
                  replyBytes[values[38]] = (byte)values[65];
                  // accepted becomes true only when the trimmed line equals the decrypted text
                  // exactly, with case counted. Any other line makes it false, and the else branch
                  // shows the following line as an alert.
                  accepted = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytePairs(replyBytes)));
                  if (isTrue(accepted ? 1 : 0)) {
                     // After an accepted reply the server must send, in order: title, line count,
                     // that many body lines, footer, item list and entry list. Reading out of that
                     // order shifts every later field.
                     String title = reader.readLine();
                     String countLine = reader.readLine();
                     // parseInt throws NumberFormatException for a null or non-numeric count. That
                     // call is outside the parse block, so the connection error handler runs
                     // instead of the item error handler.
                     int lineCount = Integer.parseInt(countLine);
                     // Collects the body lines, each followed by the separator, into one string
                     // for MessageLog.
                     StringBuffer buffer = new StringBuffer();
                     int line = values[1];
                     // Runs lineCount times, so a count of zero or less leaves the body empty. For
                     // a count of 3 the buffer holds line1, sep, line2, sep, line3, sep and ends
                     // with a separator. A null from readLine is appended as the four letters
                     // null.
                     while (isLess(line, lineCount)) {
                        buffer.append(reader.readLine());
                        // The separator key and text are rebuilt and decrypted for each body line
                        // from the same table entries, so every line gets the same separator.
                        byte[] sepKeyBytes = new byte[values[0]];
                        sepKeyBytes[values[1]] = (byte)values[1];
                        sepKeyBytes[values[2]] = (byte)values[12];
                        sepKeyBytes[values[4]] = (byte)values[1];
                        sepKeyBytes[values[5]] = (byte)values[6];
                        sepKeyBytes[values[7]] = (byte)values[1];
                        sepKeyBytes[values[8]] = (byte)values[9];
                        sepKeyBytes[values[10]] = (byte)values[1];
                        sepKeyBytes[values[11]] = (byte)values[69];
                        sepKeyBytes[values[13]] = (byte)values[1];
                        sepKeyBytes[values[14]] = (byte)values[3];
                        sepKeyBytes[values[16]] = (byte)values[1];
                        sepKeyBytes[values[17]] = (byte)values[79];
                        sepKeyBytes[values[19]] = (byte)values[1];
                        sepKeyBytes[values[20]] = (byte)values[6];
                        sepKeyBytes[values[21]] = (byte)values[1];
                        sepKeyBytes[values[22]] = (byte)values[84];
                        String sepKey = StringDecoder.packBytePairs(sepKeyBytes);
                        byte[] sepBytes = new byte[values[40]];
                        sepBytes[values[1]] = (byte)values[1];
                        sepBytes[values[2]] = (byte)values[25];
                        sepBytes[values[4]] = (byte)values[1];
                        sepBytes[values[5]] = (byte)values[85];
                        sepBytes[values[7]] = (byte)values[1];
                        sepBytes[values[8]] = (byte)values[70];
                        sepBytes[values[10]] = (byte)values[1];
                        sepBytes[values[11]] = (byte)values[86];
                        sepBytes[values[13]] = (byte)values[1];
                        sepBytes[values[14]] = (byte)values[79];
                        sepBytes[values[16]] = (byte)values[1];
                        sepBytes[values[17]] = (byte)values[87];
                        sepBytes[values[19]] = (byte)values[1];
                        sepBytes[values[20]] = (byte)values[76];
                        sepBytes[values[21]] = (byte)values[1];
                        sepBytes[values[22]] = (byte)values[28];
                        sepBytes[values[0]] = (byte)values[1];
                        sepBytes[values[31]] = (byte)values[74];
                        sepBytes[values[32]] = (byte)values[1];
                        sepBytes[values[33]] = (byte)values[47];
                        sepBytes[values[34]] = (byte)values[1];
                        sepBytes[values[35]] = (byte)values[88];
                        sepBytes[values[37]] = (byte)values[1];
                        sepBytes[values[38]] = (byte)values[65];
                        // Appends the separator after the line just read, never before it.
                        buffer.append(StringDecoder.decryptBlowfish(sepKey, StringDecoder.packBytePairs(sepBytes)));
                        "".length();
                        // Advances the count that isLess compares with lineCount.
                        line++;
                        "".length();
                        if (null != null) {
                           return;
                        }
                     }

                     // The footer is read only after exactly lineCount body lines have been read,
                     // so a wrong count makes this pick up a body line or the item list instead.
                     String footer = reader.readLine();
                     // Appends three elements in the order title, joined body, footer. Nothing
                     // here clears MessageLog.lines, so each accepted pass adds three more.
                     MessageLog.lines.addElement(title);
                     MessageLog.lines.addElement(buffer.toString());
                     MessageLog.lines.addElement(footer);
                     // The item list is read before the entry list, though the entry list is
                     // processed first.
                     String itemList = reader.readLine();
                     String entryList = reader.readLine();
                     // Key for the separator that splits the entry list.
                     byte[] delimKeyBytes = new byte[values[0]];
                     delimKeyBytes[values[1]] = (byte)values[1];
                     delimKeyBytes[values[2]] = (byte)values[70];
                     delimKeyBytes[values[4]] = (byte)values[1];
                     delimKeyBytes[values[5]] = (byte)values[12];
                     delimKeyBytes[values[7]] = (byte)values[1];
                     delimKeyBytes[values[8]] = (byte)values[18];
                     delimKeyBytes[values[10]] = (byte)values[1];
                     delimKeyBytes[values[11]] = (byte)values[53];
                     delimKeyBytes[values[13]] = (byte)values[1];
                     delimKeyBytes[values[14]] = (byte)values[12];
                     delimKeyBytes[values[16]] = (byte)values[1];
                     delimKeyBytes[values[17]] = (byte)values[47];
                     delimKeyBytes[values[19]] = (byte)values[1];
                     delimKeyBytes[values[20]] = (byte)values[89];
                     delimKeyBytes[values[21]] = (byte)values[1];
                     delimKeyBytes[values[22]] = (byte)values[3];
                     String delimKey = StringDecoder.packBytePairs(delimKeyBytes);
                     byte[] delimBytes = new byte[values[40]];
                     delimBytes[values[1]] = (byte)values[1];
                     delimBytes[values[2]] = (byte)values[18];
                     delimBytes[values[4]] = (byte)values[1];
                     delimBytes[values[5]] = (byte)values[80];
                     delimBytes[values[7]] = (byte)values[1];
                     delimBytes[values[8]] = (byte)values[75];
                     delimBytes[values[10]] = (byte)values[1];
                     delimBytes[values[11]] = (byte)values[28];
                     delimBytes[values[13]] = (byte)values[1];
                     delimBytes[values[14]] = (byte)values[90];
                     delimBytes[values[16]] = (byte)values[1];
                     delimBytes[values[17]] = (byte)values[18];
                     delimBytes[values[19]] = (byte)values[1];
                     delimBytes[values[20]] = (byte)values[30];
                     delimBytes[values[21]] = (byte)values[1];
                     delimBytes[values[22]] = (byte)values[91];
                     delimBytes[values[0]] = (byte)values[1];
                     delimBytes[values[31]] = (byte)values[53];
                     delimBytes[values[32]] = (byte)values[1];
                     delimBytes[values[33]] = (byte)values[25];
                     delimBytes[values[34]] = (byte)values[1];
                     delimBytes[values[35]] = (byte)values[27];
                     delimBytes[values[37]] = (byte)values[1];
                     delimBytes[values[38]] = (byte)values[65];
                     // Splits the entry list on the decrypted separator with
                     // CommandRunner.splitString. This runs outside the parse block, so an error
                     // here reaches the connection error handler.
                     String[] entryParts = CommandRunner.splitString(entryList, StringDecoder.decryptBlowfish(delimKey, StringDecoder.packBytePairs(delimBytes)));
                     int k = values[1];
                     // Each part is trimmed and appended. entries is extended, not replaced, so
                     // parts from an earlier accepted pass stay ahead of these.
                     while (isLess(k, entryParts.length)) {
                        entries.addElement(entryParts[k].trim());
                        k++;
                        "".length();
                        if (("   ".length() << (" ".length() << (" ".length() << " ".length()))
                              & ~("   ".length()
                              << (" ".length() << (" ".length() << " ".length())))) != ("   "
                              .length() << " ".length() & ~("   ".length() << " ".length()))) {
                           return;
                        }
                     }

                     // Cleared before item parsing starts, so it stays null even when parsing then
                     // fails.
                     GameScreen2.activeDialog = null;
                     // The item error handler uses break parse to skip the rest of this block and
                     // go on to the end of the pass.
                     parse: {
                        try {
                           // Filled from the same entries as the entry-list separator key and
                           // bytes, so items and entries are split on the same separator.
                           byte[] itemDelimKeyBytes = new byte[values[0]];
                           itemDelimKeyBytes[values[1]] = (byte)values[1];
                           itemDelimKeyBytes[values[2]] = (byte)values[70];
                           itemDelimKeyBytes[values[4]] = (byte)values[1];
                           itemDelimKeyBytes[values[5]] = (byte)values[12];
                           itemDelimKeyBytes[values[7]] = (byte)values[1];
                           itemDelimKeyBytes[values[8]] = (byte)values[18];
                           itemDelimKeyBytes[values[10]] = (byte)values[1];
                           itemDelimKeyBytes[values[11]] = (byte)values[53];
                           itemDelimKeyBytes[values[13]] = (byte)values[1];
                           itemDelimKeyBytes[values[14]] = (byte)values[12];
                           itemDelimKeyBytes[values[16]] = (byte)values[1];
                           itemDelimKeyBytes[values[17]] = (byte)values[47];
                           itemDelimKeyBytes[values[19]] = (byte)values[1];
                           itemDelimKeyBytes[values[20]] = (byte)values[89];
                           itemDelimKeyBytes[values[21]] = (byte)values[1];
                           itemDelimKeyBytes[values[22]] = (byte)values[3];
                           String itemDelimKey = StringDecoder.packBytePairs(itemDelimKeyBytes);
                           byte[] itemDelimBytes = new byte[values[40]];
                           itemDelimBytes[values[1]] = (byte)values[1];
                           itemDelimBytes[values[2]] = (byte)values[18];
                           itemDelimBytes[values[4]] = (byte)values[1];
                           itemDelimBytes[values[5]] = (byte)values[80];
                           itemDelimBytes[values[7]] = (byte)values[1];
                           itemDelimBytes[values[8]] = (byte)values[75];
                           itemDelimBytes[values[10]] = (byte)values[1];
                           itemDelimBytes[values[11]] = (byte)values[28];
                           itemDelimBytes[values[13]] = (byte)values[1];
                           itemDelimBytes[values[14]] = (byte)values[90];
                           itemDelimBytes[values[16]] = (byte)values[1];
                           itemDelimBytes[values[17]] = (byte)values[18];
                           itemDelimBytes[values[19]] = (byte)values[1];
                           itemDelimBytes[values[20]] = (byte)values[30];
                           itemDelimBytes[values[21]] = (byte)values[1];
                           itemDelimBytes[values[22]] = (byte)values[91];
                           itemDelimBytes[values[0]] = (byte)values[1];
                           itemDelimBytes[values[31]] = (byte)values[53];
                           itemDelimBytes[values[32]] = (byte)values[1];
                           itemDelimBytes[values[33]] = (byte)values[25];
                           itemDelimBytes[values[34]] = (byte)values[1];
                           itemDelimBytes[values[35]] = (byte)values[27];
                           itemDelimBytes[values[37]] = (byte)values[1];
                           itemDelimBytes[values[38]] = (byte)values[65];
                           // Each element of items is one record that is split again into fields
                           // below.
                           String[] items = CommandRunner.splitString(itemList, StringDecoder.decryptBlowfish(itemDelimKey, StringDecoder.packBytePairs(itemDelimBytes)));
                           // All five arrays are replaced with new ones sized to the item count
                           // before any item is parsed. A failure midway leaves AppMidlet holding
                           // the new arrays, with later slots still null or zero.
                           AppMidlet.itemNames = new String[items.length];
                           AppMidlet.itemValues = new String[items.length];
                           AppMidlet.itemCodes = new short[items.length];
                           AppMidlet.itemTypes = new byte[items.length];
                           AppMidlet.itemIds = new int[items.length];
                           // Loop index that doubles as the slot number in all five arrays.
                           int index = values[1];
                           while (isLess(index, items.length)) {
                              // Trimmed before splitting, so spaces around the record do not end
                              // up in the first or last field.
                              String item = items[index].trim();
                              // Field separator key, rebuilt for every item from the same entries,
                              // so all items share one field separator.
                              byte[] fieldKeyBytes = new byte[values[0]];
                              fieldKeyBytes[values[1]] = (byte)values[1];
                              fieldKeyBytes[values[2]] = (byte)values[92];
                              fieldKeyBytes[values[4]] = (byte)values[1];
                              fieldKeyBytes[values[5]] = (byte)values[79];
                              fieldKeyBytes[values[7]] = (byte)values[1];
                              fieldKeyBytes[values[8]] = (byte)values[69];
                              fieldKeyBytes[values[10]] = (byte)values[1];
                              fieldKeyBytes[values[11]] = (byte)values[89];
                              fieldKeyBytes[values[13]] = (byte)values[1];
                              fieldKeyBytes[values[14]] = (byte)values[12];
                              fieldKeyBytes[values[16]] = (byte)values[1];
                              fieldKeyBytes[values[17]] = (byte)values[79];
                              fieldKeyBytes[values[19]] = (byte)values[1];
                              fieldKeyBytes[values[20]] = (byte)values[15];
                              fieldKeyBytes[values[21]] = (byte)values[1];
                              fieldKeyBytes[values[22]] = (byte)values[23];
                              String fieldKey = StringDecoder.packBytePairs(fieldKeyBytes);
                              byte[] fieldBytes = new byte[values[40]];
                              fieldBytes[values[1]] = (byte)values[1];
                              fieldBytes[values[2]] = (byte)values[3];
                              fieldBytes[values[4]] = (byte)values[1];
                              fieldBytes[values[5]] = (byte)values[93];
                              fieldBytes[values[7]] = (byte)values[1];
                              fieldBytes[values[8]] = (byte)values[42];
                              fieldBytes[values[10]] = (byte)values[1];
                              fieldBytes[values[11]] = (byte)values[23];
                              fieldBytes[values[13]] = (byte)values[1];
                              fieldBytes[values[14]] = (byte)values[12];
                              fieldBytes[values[16]] = (byte)values[1];
                              fieldBytes[values[17]] = (byte)values[18];
                              fieldBytes[values[19]] = (byte)values[1];
                              fieldBytes[values[20]] = (byte)values[94];
                              fieldBytes[values[21]] = (byte)values[1];
                              fieldBytes[values[22]] = (byte)values[95];
                              fieldBytes[values[0]] = (byte)values[1];
                              fieldBytes[values[31]] = (byte)values[96];
                              fieldBytes[values[32]] = (byte)values[1];
                              fieldBytes[values[33]] = (byte)values[77];
                              fieldBytes[values[34]] = (byte)values[1];
                              fieldBytes[values[35]] = (byte)values[12];
                              fieldBytes[values[37]] = (byte)values[1];
                              fieldBytes[values[38]] = (byte)values[65];
                              // A record with fewer fields than the highest position read below
                              // throws ArrayIndexOutOfBoundsException, which the item error
                              // handler catches.
                              String[] fields = CommandRunner.splitString(item, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytePairs(fieldBytes)));
                              // Four fields are taken by table-chosen positions into names,
                              // values, codes and types. Names and values are stored as text
                              // without trimming the individual fields.
                              AppMidlet.itemNames[index] = fields[values[1]];
                              AppMidlet.itemValues[index] = fields[values[2]];
                              // parseShort and parseByte reject text outside their ranges. A code
                              // of 40000 is over 32767 and a type of 200 is over 127; each throws
                              // NumberFormatException and the item error handler runs.
                              AppMidlet.itemCodes[index] = Short.parseShort(fields[values[4]]);
                              AppMidlet.itemTypes[index] = Byte.parseByte(fields[values[5]]);
                              // The id is the record's position, so after a load, id i always
                              // names slot i of the parallel arrays.
                              AppMidlet.itemIds[index] = index;
                              index++;
                              "".length();
                              if (-"  ".length() >= 0) {
                                 return;
                              }
                           }

                           // Runs only after every item has parsed: save, wipe records, build
                           // views, refresh the map view, then update running. If any of these
                           // throws, the item error handler runs instead and running keeps its
                           // value, so the loop tries again.
                           AppMidlet.saveItems();
                           Loader.wipeRecords();
                           GameScreen2.initViews();
                           GameScreen2.mapView.refresh();
                           running = values[1] != 0;
                        } catch (Exception parseError) {
                           // Resetting accepted makes the next pass write the request line again
                           // and read a whole new reply rather than reuse this one.
                           accepted = values[1] != 0;
                           // Key for the item error alert text.
                           byte[] errorKeyBytes = new byte[values[0]];
                           errorKeyBytes[values[1]] = (byte)values[1];
                           errorKeyBytes[values[2]] = (byte)values[18];
                           errorKeyBytes[values[4]] = (byte)values[1];
                           errorKeyBytes[values[5]] = (byte)values[47];
                           errorKeyBytes[values[7]] = (byte)values[1];
                           errorKeyBytes[values[8]] = (byte)values[69];
                           errorKeyBytes[values[10]] = (byte)values[1];
                           errorKeyBytes[values[11]] = (byte)values[47];
                           errorKeyBytes[values[13]] = (byte)values[1];
                           errorKeyBytes[values[14]] = (byte)values[71];
                           errorKeyBytes[values[16]] = (byte)values[1];
                           errorKeyBytes[values[17]] = (byte)values[23];
                           errorKeyBytes[values[19]] = (byte)values[1];
                           errorKeyBytes[values[20]] = (byte)values[3];
                           errorKeyBytes[values[21]] = (byte)values[1];
                           errorKeyBytes[values[22]] = (byte)values[18];
                           String errorKey = StringDecoder.packBytePairs(errorKeyBytes);
                           // Alert ciphertext, sized by entry 97, with its slot indices taken from
                           // many other entries.
                           byte[] errorBytes = new byte[values[97]];
                           errorBytes[values[1]] = (byte)values[1];
                           errorBytes[values[2]] = (byte)values[50];
                           errorBytes[values[4]] = (byte)values[1];
                           errorBytes[values[5]] = (byte)values[98];
                           errorBytes[values[7]] = (byte)values[1];
                           errorBytes[values[8]] = (byte)values[36];
                           errorBytes[values[10]] = (byte)values[1];
                           errorBytes[values[11]] = (byte)values[99];
                           errorBytes[values[13]] = (byte)values[1];
                           errorBytes[values[14]] = (byte)values[80];
                           errorBytes[values[16]] = (byte)values[1];
                           errorBytes[values[17]] = (byte)values[73];
                           errorBytes[values[19]] = (byte)values[1];
                           errorBytes[values[20]] = (byte)values[9];
                           errorBytes[values[21]] = (byte)values[1];
                           errorBytes[values[22]] = (byte)values[39];
                           errorBytes[values[0]] = (byte)values[1];
                           errorBytes[values[31]] = (byte)values[100];
                           errorBytes[values[32]] = (byte)values[1];
                           errorBytes[values[33]] = (byte)values[6];
                           errorBytes[values[34]] = (byte)values[1];
                           errorBytes[values[35]] = (byte)values[26];
                           errorBytes[values[37]] = (byte)values[1];
                           errorBytes[values[38]] = (byte)values[75];
                           errorBytes[values[40]] = (byte)values[1];
                           errorBytes[values[41]] = (byte)values[95];
                           errorBytes[values[43]] = (byte)values[1];
                           errorBytes[values[44]] = (byte)values[101];
                           errorBytes[values[45]] = (byte)values[1];
                           errorBytes[values[46]] = (byte)values[81];
                           errorBytes[values[48]] = (byte)values[1];
                           errorBytes[values[49]] = (byte)values[36];
                           errorBytes[values[51]] = (byte)values[1];
                           errorBytes[values[52]] = (byte)values[72];
                           errorBytes[values[54]] = (byte)values[1];
                           errorBytes[values[55]] = (byte)values[50];
                           errorBytes[values[56]] = (byte)values[1];
                           errorBytes[values[57]] = (byte)values[79];
                           errorBytes[values[58]] = (byte)values[1];
                           errorBytes[values[59]] = (byte)values[92];
                           errorBytes[values[60]] = (byte)values[1];
                           errorBytes[values[61]] = (byte)values[76];
                           errorBytes[values[62]] = (byte)values[1];
                           errorBytes[values[50]] = (byte)values[78];
                           errorBytes[values[63]] = (byte)values[1];
                           errorBytes[values[64]] = (byte)values[25];
                           errorBytes[values[66]] = (byte)values[1];
                           errorBytes[values[67]] = (byte)values[86];
                           errorBytes[values[12]] = (byte)values[1];
                           errorBytes[values[6]] = (byte)values[97];
                           errorBytes[values[47]] = (byte)values[1];
                           errorBytes[values[18]] = (byte)values[102];
                           errorBytes[values[3]] = (byte)values[1];
                           errorBytes[values[53]] = (byte)values[3];
                           errorBytes[values[23]] = (byte)values[1];
                           errorBytes[values[79]] = (byte)values[91];
                           errorBytes[values[15]] = (byte)values[1];
                           errorBytes[values[84]] = (byte)values[25];
                           errorBytes[values[103]] = (byte)values[1];
                           errorBytes[values[104]] = (byte)values[36];
                           errorBytes[values[105]] = (byte)values[1];
                           errorBytes[values[65]] = (byte)values[106];
                           errorBytes[values[107]] = (byte)values[1];
                           errorBytes[values[108]] = (byte)values[94];
                           errorBytes[values[109]] = (byte)values[1];
                           errorBytes[values[95]] = (byte)values[96];
                           errorBytes[values[106]] = (byte)values[1];
                           errorBytes[values[93]] = (byte)values[9];
                           errorBytes[values[110]] = (byte)values[1];
                           errorBytes[values[24]] = (byte)values[94];
                           errorBytes[values[111]] = (byte)values[1];
                           errorBytes[values[102]] = (byte)values[87];
                           errorBytes[values[42]] = (byte)values[1];
                           errorBytes[values[73]] = (byte)values[67];
                           errorBytes[values[112]] = (byte)values[1];
                           errorBytes[values[113]] = (byte)values[73];
                           errorBytes[values[114]] = (byte)values[1];
                           errorBytes[values[26]] = (byte)values[95];
                           errorBytes[values[74]] = (byte)values[1];
                           errorBytes[values[77]] = (byte)values[15];
                           errorBytes[values[28]] = (byte)values[1];
                           errorBytes[values[82]] = (byte)values[47];
                           errorBytes[values[39]] = (byte)values[1];
                           errorBytes[values[30]] = (byte)values[80];
                           errorBytes[values[90]] = (byte)values[1];
                           errorBytes[values[88]] = (byte)values[88];
                           errorBytes[values[85]] = (byte)values[1];
                           errorBytes[values[115]] = (byte)values[65];
                           // Shows the decrypted alert, then leaves the parse block. The pass ends
                           // and the loop checks running again.
                           GameScreen2.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytePairs(errorBytes)));
                           break parse;
                        }

                        "".length();
                        if (-"  ".length() > 0) {
                           return;
                        }
                     }

                     "".length();
                     if (-"  ".length() >= 0) {
                        return;
                     }
                  } else {
                     // The line after a non-matching reply is shown unchanged. accepted stays
                     // false, so the next pass writes the request line again.
                     GameScreen2.showAlert(reader.readLine());
                  }
               } catch (Exception connectError) {
                  // Covers failures in connecting, the charset names, stream reads, the count, and
                  // entry splitting. It prints the trace, resets accepted and shows a fixed alert.
                  connectError.printStackTrace();
                  accepted = values[1] != 0;
                  // Key for the connection failure alert text.
                  byte[] failKeyBytes = new byte[values[0]];
                  failKeyBytes[values[1]] = (byte)values[1];
                  failKeyBytes[values[2]] = (byte)values[84];
                  failKeyBytes[values[4]] = (byte)values[1];
                  failKeyBytes[values[5]] = (byte)values[47];
                  failKeyBytes[values[7]] = (byte)values[1];
                  failKeyBytes[values[8]] = (byte)values[3];
                  failKeyBytes[values[10]] = (byte)values[1];
                  failKeyBytes[values[11]] = (byte)values[71];
                  failKeyBytes[values[13]] = (byte)values[1];
                  failKeyBytes[values[14]] = (byte)values[89];
                  failKeyBytes[values[16]] = (byte)values[1];
                  failKeyBytes[values[17]] = (byte)values[69];
                  failKeyBytes[values[19]] = (byte)values[1];
                  failKeyBytes[values[20]] = (byte)values[53];
                  failKeyBytes[values[21]] = (byte)values[1];
                  failKeyBytes[values[22]] = (byte)values[84];
                  String failKey = StringDecoder.packBytePairs(failKeyBytes);
                  // Failure text array, sized by entry 101 and the longest array in this method.
                  byte[] failBytes = new byte[values[101]];
                  failBytes[values[1]] = (byte)values[1];
                  failBytes[values[2]] = (byte)values[25];
                  failBytes[values[4]] = (byte)values[1];
                  failBytes[values[5]] = (byte)values[98];
                  failBytes[values[7]] = (byte)values[1];
                  failBytes[values[8]] = (byte)values[101];
                  failBytes[values[10]] = (byte)values[1];
                  failBytes[values[11]] = (byte)values[111];
                  failBytes[values[13]] = (byte)values[1];
                  failBytes[values[14]] = (byte)values[36];
                  failBytes[values[16]] = (byte)values[1];
                  failBytes[values[17]] = (byte)values[75];
                  failBytes[values[19]] = (byte)values[1];
                  failBytes[values[20]] = (byte)values[111];
                  failBytes[values[21]] = (byte)values[1];
                  failBytes[values[22]] = (byte)values[83];
                  failBytes[values[0]] = (byte)values[1];
                  failBytes[values[31]] = (byte)values[36];
                  failBytes[values[32]] = (byte)values[1];
                  failBytes[values[33]] = (byte)values[102];
                  failBytes[values[34]] = (byte)values[1];
                  failBytes[values[35]] = (byte)values[76];
                  failBytes[values[37]] = (byte)values[1];
                  failBytes[values[38]] = (byte)values[102];
                  failBytes[values[40]] = (byte)values[1];
                  failBytes[values[41]] = (byte)values[28];
                  failBytes[values[43]] = (byte)values[1];
                  failBytes[values[44]] = (byte)values[94];
                  failBytes[values[45]] = (byte)values[1];
                  failBytes[values[46]] = (byte)values[83];
                  failBytes[values[48]] = (byte)values[1];
                  failBytes[values[49]] = (byte)values[96];
                  failBytes[values[51]] = (byte)values[1];
                  failBytes[values[52]] = (byte)values[100];
                  failBytes[values[54]] = (byte)values[1];
                  failBytes[values[55]] = (byte)values[53];
                  failBytes[values[56]] = (byte)values[1];
                  failBytes[values[57]] = (byte)values[80];
                  failBytes[values[58]] = (byte)values[1];
                  failBytes[values[59]] = (byte)values[67];
                  failBytes[values[60]] = (byte)values[1];
                  failBytes[values[61]] = (byte)values[100];
                  failBytes[values[62]] = (byte)values[1];
                  failBytes[values[50]] = (byte)values[94];
                  failBytes[values[63]] = (byte)values[1];
                  failBytes[values[64]] = (byte)values[94];
                  failBytes[values[66]] = (byte)values[1];
                  failBytes[values[67]] = (byte)values[77];
                  failBytes[values[12]] = (byte)values[1];
                  failBytes[values[6]] = (byte)values[12];
                  failBytes[values[47]] = (byte)values[1];
                  failBytes[values[18]] = (byte)values[9];
                  failBytes[values[3]] = (byte)values[1];
                  failBytes[values[53]] = (byte)values[74];
                  failBytes[values[23]] = (byte)values[1];
                  failBytes[values[79]] = (byte)values[97];
                  failBytes[values[15]] = (byte)values[1];
                  failBytes[values[84]] = (byte)values[86];
                  failBytes[values[103]] = (byte)values[1];
                  failBytes[values[104]] = (byte)values[116];
                  failBytes[values[105]] = (byte)values[1];
                  failBytes[values[65]] = (byte)values[25];
                  failBytes[values[107]] = (byte)values[1];
                  failBytes[values[108]] = (byte)values[90];
                  failBytes[values[109]] = (byte)values[1];
                  failBytes[values[95]] = (byte)values[79];
                  failBytes[values[106]] = (byte)values[1];
                  failBytes[values[93]] = (byte)values[115];
                  failBytes[values[110]] = (byte)values[1];
                  failBytes[values[24]] = (byte)values[83];
                  failBytes[values[111]] = (byte)values[1];
                  failBytes[values[102]] = (byte)values[112];
                  failBytes[values[42]] = (byte)values[1];
                  failBytes[values[73]] = (byte)values[80];
                  failBytes[values[112]] = (byte)values[1];
                  failBytes[values[113]] = (byte)values[101];
                  failBytes[values[114]] = (byte)values[1];
                  failBytes[values[26]] = (byte)values[102];
                  failBytes[values[74]] = (byte)values[1];
                  failBytes[values[77]] = (byte)values[112];
                  failBytes[values[28]] = (byte)values[1];
                  failBytes[values[82]] = (byte)values[9];
                  failBytes[values[39]] = (byte)values[1];
                  failBytes[values[30]] = (byte)values[15];
                  failBytes[values[90]] = (byte)values[1];
                  failBytes[values[88]] = (byte)values[95];
                  failBytes[values[85]] = (byte)values[1];
                  failBytes[values[115]] = (byte)values[87];
                  failBytes[values[97]] = (byte)values[1];
                  failBytes[values[117]] = (byte)values[99];
                  failBytes[values[72]] = (byte)values[1];
                  failBytes[values[118]] = (byte)values[97];
                  failBytes[values[119]] = (byte)values[1];
                  failBytes[values[120]] = (byte)values[94];
                  failBytes[values[121]] = (byte)values[1];
                  failBytes[values[122]] = (byte)values[113];
                  failBytes[values[123]] = (byte)values[1];
                  failBytes[values[69]] = (byte)values[88];
                  failBytes[values[9]] = (byte)values[1];
                  failBytes[values[89]] = (byte)values[102];
                  failBytes[values[70]] = (byte)values[1];
                  failBytes[values[92]] = (byte)values[98];
                  failBytes[values[71]] = (byte)values[1];
                  failBytes[values[27]] = (byte)values[82];
                  failBytes[values[25]] = (byte)values[1];
                  failBytes[values[99]] = (byte)values[25];
                  failBytes[values[91]] = (byte)values[1];
                  failBytes[values[78]] = (byte)values[82];
                  failBytes[values[80]] = (byte)values[1];
                  failBytes[values[76]] = (byte)values[65];
                  failBytes[values[116]] = (byte)values[1];
                  failBytes[values[87]] = (byte)values[65];
                  // After the alert, break attempt ends the pass; the loop then checks running
                  // and, if it is still set, sleeps and tries again.
                  GameScreen2.showAlert(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytePairs(failBytes)));
                  break attempt;
               }

               "".length();
               if (((0x95 ^ 0x80) & ~(0x1f ^ 0xa)) != 0) {
                  return;
               }
            } catch (Exception ignored) {
               "".length();
               if (-((0x7b ^ 0x5a) << (" ".length() << " ".length()) ^ 6 + 12 - -60 + 51) >= 0) {
                  return;
               }
               // Errors raised outside the socket block, such as an InterruptedException from
               // sleep or a failure while decrypting the host, are dropped without an alert, and
               // the next pass starts after another loop check.
               continue;
            }
         }

         "".length();
         if (-"  ".length() > 0) {
            return;
         }
      }
   }

   /**
    * Rebuilds the static state in the order syncWithServer needs: the table first, then a new
    * entries object. Because it is public, calling it after clears restores both. Calling it
    * during a sync replaces entries, and later parts go to the new object.
    */
   public static void cinitclone() {
      initValues();
      entries = new ServerConnection3();
   }

   /**
    * Opens a plain TCP socket to host and port and turns any failure, such as an unknown host or a
    * refused connection, into a null return instead of an exception. Callers must check for null
    * before using the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception error) {
         return null;
      }
   }

   /**
    * Fills the table from constant expressions of string lengths, shifts and XORs, with no outside
    * input, so each call produces the same table. syncWithServer uses entries as lengths, slot
    * indices and bytes, so changing one entry alters every string built from it.
    */
   private static void initValues() {
      // 124 slots match the highest index, 123, that this class reads.
      values = new int[124];
      // Length of every key array in syncWithServer.
      values[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // The byte stored by every second write, and the start value of all three loops.
      values[1] = (0x36 ^ 0x2b) << " ".length() & ~((0x3d ^ 0x20) << " ".length());
      // Read as a boolean for the writer's auto-flush and for requestSent.
      values[2] = " ".length();
      values[3] = (7 ^ 0x52 ^ (0x64 ^ 0x6f) << "   ".length()) << (" ".length() << " ".length());
      values[4] = " ".length() << " ".length();
      values[5] = "   ".length();
      values[6] = 0x6f ^ 0x5e;
      values[7] = " ".length() << (" ".length() << " ".length());
      values[8] = 0x2f ^ 0x2a;
      values[9] = (25 + 27 - -11 + 96 ^ (0xce ^ 0x99) << " ".length()) << " ".length();
      values[10] = "   ".length() << " ".length();
      values[11] = 0x4b ^ 0x4c;
      // Length of the host ciphertext array.
      values[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      values[13] = " ".length() << "   ".length();
      values[14] = 0x88 ^ 0x81;
      values[15] = ((0x93 ^ 0x86) << " ".length() ^ (0x7c ^ 0x51)) << "   ".length();
      values[16] = (0x24 ^ 0x21) << " ".length();
      values[17] = (0x18 ^ 5) << " ".length() ^ (0x61 ^ 0x50);
      values[18] = (0x5c ^ 0x49) << (" ".length() << " ".length()) ^ (0xc5 ^ 0xa2);
      values[19] = "   ".length() << (" ".length() << " ".length());
      values[20] = 0x59 ^ 0x54;
      values[21] = ((0x46 ^ 0x1f) << " ".length() ^ 34 + 156 - 108 + 99) << " ".length();
      values[22] = (0x6f ^ 0x4a) << (" ".length() << " ".length()) ^ 140 + 116 - 191 + 90;
      values[23] = (0x4d ^ 0x40 ^ (0x1f ^ 0x14) << " ".length()) << " ".length();
      values[24] = 0x39 ^ 0x7c;
      values[25] = (0x47 ^ 0x4a) << "   ".length();
      values[26] = (0x18 ^ 0x2d) << (" ".length() << " ".length()) ^ 77 + 22 - 50 + 104;
      values[27] = 0x11 ^ 0x76;
      values[28] = (0x13 ^ 0x16) << (" ".length() << (" ".length() << " ".length()));
      values[29] = 145 + 119 - 178 + 97 ^ (0x75 ^ 0x14) << " ".length();
      values[30] = 130 + 64 - 152 + 159 ^ (0xe ^ 0x43) << " ".length();
      values[31] = (0x74 ^ 0x23) << " ".length() ^ 108 + 148 - 137 + 72;
      values[32] = (0x36 ^ 0x3f) << " ".length();
      values[33] = 0x57 ^ 0x44;
      values[34] = (0x47 ^ 0x10 ^ (0x1d ^ 0x34) << " ".length()) << (" ".length() << " ".length());
      values[35] = 0xd1 ^ 0xc4;
      values[36] = (110 + 11 - -12 + 2 ^ (0xa5 ^ 0x8a) << (" ".length() << " ".length())) << " ".length();
      values[37] = (0x9c ^ 0x97) << " ".length();
      values[38] = 0xa5 ^ 0xb2;
      values[39] = ((0x88 ^ 0x9f) << "   ".length() ^ 99 + 49 - 146 + 143) << " ".length();
      // Length shared by the charset, reply, separator, delimiter and field arrays.
      values[40] = "   ".length() << "   ".length();
      values[41] = (0xf7 ^ 0xb2) << " ".length() ^ 41 + 72 - 26 + 60;
      values[42] = ((0x90 ^ 0x83) << "   ".length() ^ 86 + 4 - 55 + 110) << "   ".length();
      values[43] = ((0x74 ^ 0x53) << " ".length() ^ (0xb ^ 0x48)) << " ".length();
      values[44] = 0x3a ^ 0x21;
      values[45] = (0x12 ^ 0x15) << (" ".length() << " ".length());
      values[46] = 0x80 ^ 0x9d;
      values[47] = ((8 ^ 0x15) << (" ".length() << " ".length()) ^ (0xc4 ^ 0xa9)) << " ".length();
      values[48] = (0x2d ^ 0x58 ^ (0x66 ^ 0x5b) << " ".length()) << " ".length();
      values[49] = 2 ^ 0x1d;
      values[50] = 15 + 129 - 117 + 156 ^ (0x4b ^ 0x6c) << (" ".length() << " ".length());
      values[51] = " ".length() << (0x52 ^ 0x57);
      values[52] = 0x31 ^ 0x78 ^ (0x59 ^ 0x54) << "   ".length();
      values[53] = 0x72 ^ 0x6d ^ (0x6e ^ 0x7b) << " ".length();
      values[54] = ((0x2e ^ 3) << " ".length() ^ (0x58 ^ 0x13)) << " ".length();
      values[55] = (0x32 ^ 0x2d) & ~(0x3f ^ 0x20) ^ (0xbe ^ 0x9d);
      values[56] = (0xca ^ 0xc3) << (" ".length() << " ".length());
      values[57] = 0x6b ^ 0x5e ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      values[58] = (0x58 ^ 1 ^ (0x2b ^ 0xe) << " ".length()) << " ".length();
      values[59] = (0x16 ^ 0x53) << " ".length() ^ 16 + 78 - -4 + 75;
      values[60] = ((1 ^ 4) << (" ".length() << (" ".length() << " ".length())) ^ (0x18 ^ 0x4d)) << "   ".length();
      values[61] = 0x6b ^ 0x42;
      values[62] = (0x17 ^ 2) << " ".length();
      values[63] = (0xab ^ 0xa0) << (" ".length() << " ".length());
      values[64] = (0x33 ^ 0x3c) << (" ".length() << " ".length()) ^ (5 ^ 0x14);
      values[65] = 0x6c ^ 0x51 ^ (0xa9 ^ 0x80) << " ".length() & ~((0x7f ^ 0x56) << " ".length());
      values[66] = (0x24 ^ 0x33) << " ".length();
      values[67] = 0x6f ^ 0x40;
      // The port. Additive operators bind tighter than shift in Java, so the whole grouped sum is
      // shifted, not just its last term.
      values[68] = (53 + 132 - 50 + 30 << " ".length()) + (366 + 365 - 305 + 17) - (290 + 327 - 394 + 208)
            + (35 + 135 - 74 + 67) << (" ".length() << (" ".length() << " ".length()));
      values[69] = 213 + 205 - 305 + 104 ^ (0x8a ^ 0x9d) << "   ".length();
      values[70] = (0x7c ^ 0x73 ^ (0x57 ^ 0x5c) << " ".length()) << (" ".length() << " ".length());
      values[71] = ((0x54 ^ 0x51) << (" ".length() << " ".length()) ^ (0x43 ^ 0x64)) << " ".length();
      values[72] = ((0xb5 ^ 0xaa) << " ".length() & ~((0xae ^ 0xb1) << " ".length()) ^ (0x93 ^ 0xbe)) << " ".length();
      values[73] = 0x13 ^ 0x5a;
      values[74] = ((0xa8 ^ 0x83) << " ".length() ^ (0x75 ^ 4)) << " ".length();
      values[75] = (0x74 ^ 0x4d) << " ".length();
      values[76] = 0xcc ^ 0xa1;
      values[77] = 0x93 ^ 0x8c ^ (0x6c ^ 0x69) << (" ".length() << (" ".length() << " ".length()));
      values[78] = 0xe1 ^ 0x8a;
      values[79] = 0x18 ^ 0x2f;
      values[80] = (0xa3 ^ 0xb8) << (" ".length() << " ".length());
      values[81] = 0x25 ^ 0x78 ^ (0x21 ^ 0x36) << " ".length();
      values[82] = 0x10 ^ 0x69 ^ (0x33 ^ 0x36) << "   ".length();
      values[83] = 0xd3 ^ 0xa4;
      values[84] = 0x21 ^ 0x18;
      values[85] = (0xa3 ^ 0x88) << " ".length();
      values[86] = (5 ^ 0x10) << " ".length() ^ (0xf ^ 0x5c);
      values[87] = 166 + 94 - 168 + 141 ^ (0xe ^ 0x4d) << " ".length();
      values[88] = 0x37 ^ 0x62;
      values[89] = 0x2d ^ 0x4e;
      values[90] = (0xba ^ 0xaf) << (" ".length() << " ".length());
      values[91] = ((0xf9 ^ 0xb2) << " ".length() ^ 90 + 126 - 131 + 78) << " ".length();
      values[92] = (0x14 ^ 0x33) << " ".length() ^ (0x28 ^ 3);
      values[93] = " ".length() << (0xbb ^ 0xbe) ^ (0xd3 ^ 0xb0);
      values[94] = 51 + 162 - 127 + 97 ^ (0x1e ^ 0x7d) << " ".length();
      values[95] = 0x42 ^ 3;
      values[96] = (0x4c ^ 0x3f ^ (0x80 ^ 0x9f) << (" ".length() << " ".length())) << "   ".length();
      // Length of the item error alert array.
      values[97] = (0xba ^ 0xa3 ^ (0x94 ^ 0x9d) << " ".length()) << "   ".length();
      values[98] = (0xb ^ 0x16) << (" ".length() << " ".length());
      values[99] = (0xf7 ^ 0xc6) << (" ".length() << " ".length()) ^ 109 + 84 - 92 + 72;
      values[100] = (0x9e ^ 0xa3) << " ".length();
      // Length of the connection failure alert array.
      values[101] = (0xae ^ 0xa9) << (" ".length() << (" ".length() << " ".length()));
      values[102] = 0xff ^ 0xb8;
      values[103] = (89 + 42 - -37 + 15 ^ (0x43 ^ 0x16) << " ".length()) << " ".length();
      values[104] = 0x13 ^ 0x28;
      values[105] = (0x5c ^ 0x6b ^ (0xc2 ^ 0xc5) << "   ".length()) << (" ".length() << " ".length());
      values[106] = (113 + 50 - 143 + 117 ^ (0x21 ^ 0x34) << "   ".length()) << " ".length();
      values[107] = (0xd5 ^ 0x86 ^ (0xb7 ^ 0xa4) << (" ".length() << " ".length())) << " ".length();
      values[108] = 0xfc ^ 0xc3;
      values[109] = " ".length() << ("   ".length() << " ".length());
      values[110] = ((0x64 ^ 0x43) << " ".length() ^ (9 ^ 0x56)) << (" ".length() << " ".length());
      values[111] = (0x9b ^ 0xb8) << " ".length();
      values[112] = (0xc0 ^ 0x95 ^ (0x89 ^ 0x8e) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      values[113] = 0x97 ^ 0xa0 ^ (0x98 ^ 0x87) << (" ".length() << " ".length());
      values[114] = (0x58 ^ 0x4b) << (" ".length() << " ".length());
      values[115] = 0xd9 ^ 0x8e;
      values[116] = (0x4a ^ 0x7d) << " ".length();
      values[117] = 0xb7 ^ 0xa0 ^ (0xe5 ^ 0xc2) << " ".length();
      values[118] = 0xe1 ^ 0xba;
      values[119] = ((0x21 ^ 0x32) << " ".length() ^ (0xbe ^ 0x8f)) << (" ".length() << " ".length());
      values[120] = 0xf5 ^ 0xa8;
      values[121] = ("   ".length() << (0x4f ^ 0x4a) ^ (0xd6 ^ 0x99)) << " ".length();
      values[122] = " ".length() << (" ".length() << " ".length()) ^ (0xf5 ^ 0xae);
      // Last entry, filled last so that the whole table is complete once this method returns.
      values[123] = "   ".length() << (48 + 70 - 73 + 126 ^ (0x3c ^ 0x6b) << " ".length());
   }

   /**
    * Strict comparison, so each loop stops one short of its count and a count of zero runs no
    * passes.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Nonzero test. Callers pass a boolean converted to 1 or 0, so isTrue(flag ? 1 : 0) equals the
    * flag itself.
    */
   private static boolean isTrue(int flag) {
      return flag != 0;
   }

   /**
    * Zero test, the inverse of isTrue for the same 1-or-0 input.
    */
   private static boolean isFalse(int flag) {
      return flag == 0;
   }

   /**
    * Sets every static flag to false and drops entries and the table. syncWithServer stops at its
    * next loop check. If a pass is still running, its next read of values throws, and either
    * handler sends it back to that check. cinitclone must run again before any later sync.
    */
   public static void clears() {
      running = false;
      accepted = false;
      entries = null;
      requestSent = false;
      values = null;
   }
}
