/*
 * Runs a blocking retry loop that, on each pass, waits, builds a host name and port, opens a
 * socket and swaps lines with the server to fetch response text, a message list and an item table.
 * On each connection it sends GameScreen3.serverAddress and compares the first reply line with a
 * decrypted expected value. Only on a match does it read the framed body, queue three strings on
 * MainCanvas.responseList, append trimmed message parts to the shared messages list and parse the
 * items line into parallel arrays stored on MainApp. Failures inside the socket exchange show a
 * decrypted message and leave running set, so the loop tries again after the next sleep. The
 * static block fills the constants table through cinitclone before any member is used, and clears
 * drops that table and the list.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances hold one wrapped entry: the constructor wraps two texts to one width and keeps the
 * caller's arrays. The static members run the network loop and are shared by every caller in the
 * process.
 */
public final class Client4 {
   /**
    * Set from a byte argument, so the value widens with its sign kept: a byte of -1 is stored as
    * -1, not 255.
    */
   public int version;
   /**
    * Lines of nameText after wrapping with the menu font at the width held in constants[0]. The
    * number of lines depends on the text and on that font's glyph widths.
    */
   public String[] names;
   /**
    * Lines of valueText wrapped to the same width as names but with the dialog font, so the same
    * text can break at different points here than in names.
    */
   public String[] values;
   /**
    * Kept by reference, not copied, so later changes the caller makes to this array show through
    * here.
    */
   public String[] labels;
   /**
    * Kept by reference like labels; the constructor does not compare its length with that of
    * labels.
    */
   public short[] codes;
   public short code;
   /**
    * Loop guard for runClient: the loop repeats while this is true, and runClient returns at once
    * if it is false on entry. Inside runClient it is reassigned only after a full item load;
    * clears sets it to false.
    */
   public static boolean running;
   /**
    * Reset at the start of each connection, then set from whether the first reply line equals the
    * decrypted expected text. Only when it is true does runClient read the body, the messages and
    * the item table.
    */
   public static boolean authenticated;
   /**
    * Created in cinitclone and set to null by clears. runClient only appends to it, so entries
    * build up across passes and nothing here removes them.
    */
   public static ServerList messages;
   /**
    * Set true once the address line has been written. While it stays true, later passes skip the
    * connecting screen. Only clears sets it back to false.
    */
   public static boolean awaitingReply;
   /**
    * Table of 125 ints filled by initConstants. The array sizes, slot indices, byte values, wrap
    * width, flag values and port used in this class are read from it, so it must be filled before
    * the constructor runs or runClient makes its first pass.
    */
   private static int[] constants;

   static {
      // Runs once, when the class is first initialized, before any static field is read. It hands
      // this class's number to Static.regClass before the table is built.
      Static.regClass(78);
      // Builds the constants table and the messages list. The constructor needs the table, and
      // runClient needs both on its first pass.
      cinitclone();
   }

   /**
    * Both texts are wrapped to the single width constants[0]. They use different fonts, so names
    * and values can differ in line count for text of the same length.
    */
   public Client4(short type, byte version, String nameText, String valueText, String[] labels, short[] codes, short code) {
      this.version = version;
      // Needs the static table to be filled and BitmapFont.menuFont to be set. If either is null,
      // this line throws NullPointerException and no instance is made.
      this.names = BitmapFont.menuFont.wrapText(nameText, constants[0]);
      this.values = BitmapFont.dialogFont.wrapText(valueText, constants[0]);
      // Plain reference assignments: the arrays are shared with the caller, not copied.
      this.labels = labels;
      this.codes = codes;
      this.code = code;
   }

   /**
    * Blocks the calling thread and makes one connection attempt per pass, with a 3120 ms sleep at
    * the start of each pass. It returns when running is false at the loop test: after a full item
    * load, or after clears. An Error thrown during a pass is not caught and leaves the method.
    */
   public static void runClient() {
      // The flag is turned into 1 or 0 and tested with isNonZero. It is read once per pass, so a
      // change made during a pass takes effect only when that pass ends.
      while (isNonZero(running ? 1 : 0)) {
         try {
            // Until an address has been sent once, each pass shows the connecting screen. After
            // that, awaitingReply stays true and retries do not show it again.
            if (isZero(awaitingReply ? 1 : 0)) {
               GameScreen2.showConnecting();
            }

            // Waits before every attempt, the first included, so a failed pass does not reconnect
            // in a tight loop. An InterruptedException here goes to the outer catch and the loop
            // just goes on.
            Thread.sleep(3120L);
            // encoded strings are assembled byte by byte and decoded at run time
            byte[] encoded = new byte[constants[1]];
            encoded[constants[2]] = (byte)constants[2];
            encoded[constants[3]] = (byte)constants[4];
            encoded[constants[5]] = (byte)constants[2];
            encoded[constants[6]] = (byte)constants[7];
            encoded[constants[8]] = (byte)constants[2];
            encoded[constants[9]] = (byte)constants[10];
            encoded[constants[11]] = (byte)constants[2];
            encoded[constants[12]] = (byte)constants[13];
            encoded[constants[14]] = (byte)constants[2];
            encoded[constants[15]] = (byte)constants[16];
            encoded[constants[17]] = (byte)constants[2];
            encoded[constants[18]] = (byte)constants[19];
            encoded[constants[20]] = (byte)constants[2];
            encoded[constants[21]] = (byte)constants[19];
            encoded[constants[22]] = (byte)constants[2];
            encoded[constants[23]] = (byte)constants[24];
            // Turns the filled array into text through StringDecoder. The array size, each slot
            // and each byte come from the table, so any edit to initConstants changes this text.
            String hostText = StringDecoder.bytesToChars(encoded);
            encoded = new byte[constants[13]];
            encoded[constants[2]] = (byte)constants[2];
            encoded[constants[3]] = (byte)constants[25];
            encoded[constants[5]] = (byte)constants[2];
            encoded[constants[6]] = (byte)constants[26];
            encoded[constants[8]] = (byte)constants[2];
            encoded[constants[9]] = (byte)constants[27];
            encoded[constants[11]] = (byte)constants[2];
            encoded[constants[12]] = (byte)constants[28];
            encoded[constants[14]] = (byte)constants[2];
            encoded[constants[15]] = (byte)constants[29];
            encoded[constants[17]] = (byte)constants[2];
            encoded[constants[18]] = (byte)constants[30];
            encoded[constants[20]] = (byte)constants[2];
            encoded[constants[21]] = (byte)constants[31];
            encoded[constants[22]] = (byte)constants[2];
            encoded[constants[23]] = (byte)constants[24];
            encoded[constants[1]] = (byte)constants[2];
            encoded[constants[32]] = (byte)constants[16];
            encoded[constants[33]] = (byte)constants[2];
            encoded[constants[34]] = (byte)constants[4];
            encoded[constants[35]] = (byte)constants[2];
            encoded[constants[36]] = (byte)constants[37];
            encoded[constants[38]] = (byte)constants[2];
            encoded[constants[39]] = (byte)constants[40];
            encoded[constants[41]] = (byte)constants[2];
            encoded[constants[42]] = (byte)constants[43];
            encoded[constants[44]] = (byte)constants[2];
            encoded[constants[45]] = (byte)constants[37];
            encoded[constants[46]] = (byte)constants[2];
            encoded[constants[47]] = (byte)constants[48];
            encoded[constants[49]] = (byte)constants[2];
            encoded[constants[50]] = (byte)constants[51];
            encoded[constants[52]] = (byte)constants[2];
            encoded[constants[53]] = (byte)constants[54];
            encoded[constants[55]] = (byte)constants[2];
            encoded[constants[56]] = (byte)constants[29];
            encoded[constants[57]] = (byte)constants[2];
            encoded[constants[58]] = (byte)constants[43];
            encoded[constants[59]] = (byte)constants[2];
            encoded[constants[60]] = (byte)constants[7];
            encoded[constants[61]] = (byte)constants[2];
            encoded[constants[62]] = (byte)constants[37];
            encoded[constants[63]] = (byte)constants[2];
            encoded[constants[51]] = (byte)constants[28];
            encoded[constants[64]] = (byte)constants[2];
            encoded[constants[65]] = (byte)constants[66];
            encoded[constants[67]] = (byte)constants[2];
            encoded[constants[68]] = (byte)constants[66];
            // This second text is passed as the second argument of decryptBlowfish, paired with
            // hostText. Both must be built before the call on the next line.
            String hostKey = StringDecoder.bytesToChars(encoded);
            // If decryption throws, this happens before any socket exists, and the exception
            // reaches the outer catch, which shows no message. The loop then sleeps and tries
            // again.
            String client = StringDecoder.decryptBlowfish(hostText, hostKey);
            // The port comes from table slot 69 and is passed on without any range check here.
            int port = constants[69];

            try {
               // Gets the socket from SocketFactory.open with the decrypted host and the port. If
               // it returns null, the finally skips the close, and the getOutputStream call below
               // throws NullPointerException, which the connection catch reports.
               Socket socket = SocketFactory.open(client, port);
               // Holds the first failure of the exchange, so that an error while closing is
               // attached to it as suppressed rather than replacing it. This is the same handling
               // Java's try-with-resources uses.
               Throwable primaryError = null;

               try {
                  // The writer and the reader sit on the socket's own streams. Closing the socket
                  // in the finally closes both, so neither is closed on its own.
                  OutputStream output = socket.getOutputStream();
                  encoded = new byte[constants[1]];
                  encoded[constants[2]] = (byte)constants[2];
                  encoded[constants[3]] = (byte)constants[19];
                  encoded[constants[5]] = (byte)constants[2];
                  encoded[constants[6]] = (byte)constants[70];
                  encoded[constants[8]] = (byte)constants[2];
                  encoded[constants[9]] = (byte)constants[71];
                  encoded[constants[11]] = (byte)constants[2];
                  encoded[constants[12]] = (byte)constants[19];
                  encoded[constants[14]] = (byte)constants[2];
                  encoded[constants[15]] = (byte)constants[13];
                  encoded[constants[17]] = (byte)constants[2];
                  encoded[constants[18]] = (byte)constants[19];
                  encoded[constants[20]] = (byte)constants[2];
                  encoded[constants[21]] = (byte)constants[7];
                  encoded[constants[22]] = (byte)constants[2];
                  encoded[constants[23]] = (byte)constants[72];
                  // The same bytes and key are built again for the reader below, so the writer and
                  // the reader always use the same charset name.
                  String writerCharsetText = StringDecoder.bytesToChars(encoded);
                  encoded = new byte[constants[41]];
                  encoded[constants[2]] = (byte)constants[2];
                  encoded[constants[3]] = (byte)constants[51];
                  encoded[constants[5]] = (byte)constants[2];
                  encoded[constants[6]] = (byte)constants[73];
                  encoded[constants[8]] = (byte)constants[2];
                  encoded[constants[9]] = (byte)constants[74];
                  encoded[constants[11]] = (byte)constants[2];
                  encoded[constants[12]] = (byte)constants[71];
                  encoded[constants[14]] = (byte)constants[2];
                  encoded[constants[15]] = (byte)constants[75];
                  encoded[constants[17]] = (byte)constants[2];
                  encoded[constants[18]] = (byte)constants[76];
                  encoded[constants[20]] = (byte)constants[2];
                  encoded[constants[21]] = (byte)constants[16];
                  encoded[constants[22]] = (byte)constants[2];
                  encoded[constants[23]] = (byte)constants[77];
                  encoded[constants[1]] = (byte)constants[2];
                  encoded[constants[32]] = (byte)constants[78];
                  encoded[constants[33]] = (byte)constants[2];
                  encoded[constants[34]] = (byte)constants[54];
                  encoded[constants[35]] = (byte)constants[2];
                  encoded[constants[36]] = (byte)constants[79];
                  encoded[constants[38]] = (byte)constants[2];
                  encoded[constants[39]] = (byte)constants[66];
                  // The flag argument is constants[3] != 0, and constants[3] is 1, so it is true:
                  // each println flushes at once. Without this, the address line could stay in the
                  // buffer while readLine below waits for a reply.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(output, StringDecoder.decryptBlowfish(writerCharsetText, StringDecoder.bytesToChars(encoded))),
                     constants[3] != 0
                  );
                  // The reply is read on this stream in the same charset as the writer. A charset
                  // that does not match the server's can make the exact match with the expected
                  // reply fail.
                  InputStream input = socket.getInputStream();
                  encoded = new byte[constants[1]];
                  encoded[constants[2]] = (byte)constants[2];
                  encoded[constants[3]] = (byte)constants[19];
                  encoded[constants[5]] = (byte)constants[2];
                  encoded[constants[6]] = (byte)constants[70];
                  encoded[constants[8]] = (byte)constants[2];
                  encoded[constants[9]] = (byte)constants[71];
                  encoded[constants[11]] = (byte)constants[2];
                  encoded[constants[12]] = (byte)constants[19];
                  encoded[constants[14]] = (byte)constants[2];
                  encoded[constants[15]] = (byte)constants[13];
                  encoded[constants[17]] = (byte)constants[2];
                  encoded[constants[18]] = (byte)constants[19];
                  encoded[constants[20]] = (byte)constants[2];
                  encoded[constants[21]] = (byte)constants[7];
                  encoded[constants[22]] = (byte)constants[2];
                  encoded[constants[23]] = (byte)constants[72];
                  // Built from the same byte values as writerCharsetText above.
                  String readerCharsetText = StringDecoder.bytesToChars(encoded);
                  encoded = new byte[constants[41]];
                  encoded[constants[2]] = (byte)constants[2];
                  encoded[constants[3]] = (byte)constants[51];
                  encoded[constants[5]] = (byte)constants[2];
                  encoded[constants[6]] = (byte)constants[73];
                  encoded[constants[8]] = (byte)constants[2];
                  encoded[constants[9]] = (byte)constants[74];
                  encoded[constants[11]] = (byte)constants[2];
                  encoded[constants[12]] = (byte)constants[71];
                  encoded[constants[14]] = (byte)constants[2];
                  encoded[constants[15]] = (byte)constants[75];
                  encoded[constants[17]] = (byte)constants[2];
                  encoded[constants[18]] = (byte)constants[76];
                  encoded[constants[20]] = (byte)constants[2];
                  encoded[constants[21]] = (byte)constants[16];
                  encoded[constants[22]] = (byte)constants[2];
                  encoded[constants[23]] = (byte)constants[77];
                  encoded[constants[1]] = (byte)constants[2];
                  encoded[constants[32]] = (byte)constants[78];
                  encoded[constants[33]] = (byte)constants[2];
                  encoded[constants[34]] = (byte)constants[54];
                  encoded[constants[35]] = (byte)constants[2];
                  encoded[constants[36]] = (byte)constants[79];
                  encoded[constants[38]] = (byte)constants[2];
                  encoded[constants[39]] = (byte)constants[66];
                  // BufferedReader can read ahead past the current line. Every later read from
                  // this socket must go through this one reader, or data it has already buffered
                  // would be missed.
                  BufferedReader reader = new BufferedReader(
                     new InputStreamReader(input, StringDecoder.decryptBlowfish(readerCharsetText, StringDecoder.bytesToChars(encoded)))
                  );
                  // Each pass opens a fresh socket, so the session starts unauthenticated and the
                  // address is sent on every pass before the reply is read.
                  authenticated = constants[2] != 0;
                  if (isZero(authenticated ? 1 : 0)) {
                     // Sends the address as one line. If the field is null, PrintWriter.println
                     // writes the four characters null instead of throwing.
                     writer.println(GameScreen3.serverAddress);
                     // Since constants[3] is 1, this sets awaitingReply to true. That hides the
                     // connecting screen on every later pass.
                     awaitingReply = constants[3] != 0;
                  }

                  // Blocks until a line arrives. If the server closes first, readLine returns null
                  // and trim throws NullPointerException, which the connection catch reports as a
                  // failure. Trimming lets a reply with trailing spaces or a carriage return still
                  // match.
                  String reply = reader.readLine().trim();
                  byte[] encodedText = new byte[constants[1]];
                  encodedText[constants[2]] = (byte)constants[2];
                  encodedText[constants[3]] = (byte)constants[24];
                  encodedText[constants[5]] = (byte)constants[2];
                  encodedText[constants[6]] = (byte)constants[10];
                  encodedText[constants[8]] = (byte)constants[2];
                  encodedText[constants[9]] = (byte)constants[16];
                  encodedText[constants[11]] = (byte)constants[2];
                  encodedText[constants[12]] = (byte)constants[24];
                  encodedText[constants[14]] = (byte)constants[2];
                  encodedText[constants[15]] = (byte)constants[10];
                  encodedText[constants[17]] = (byte)constants[2];
                  encodedText[constants[18]] = (byte)constants[48];
                  encodedText[constants[20]] = (byte)constants[2];
                  encodedText[constants[21]] = (byte)constants[80];
                  encodedText[constants[22]] = (byte)constants[2];
                  encodedText[constants[23]] = (byte)constants[19];
                  // Expected reply text, paired with the key built next.
                  String expectedText = StringDecoder.bytesToChars(encodedText);
                  encodedText = new byte[constants[41]];
                  encodedText[constants[2]] = (byte)constants[2];
                  encodedText[constants[3]] = (byte)constants[81];
                  encodedText[constants[5]] = (byte)constants[2];
                  encodedText[constants[6]] = (byte)constants[43];
                  encodedText[constants[8]] = (byte)constants[2];
                  encodedText[constants[9]] = (byte)constants[82];
                  encodedText[constants[11]] = (byte)constants[2];
                  encodedText[constants[12]] = (byte)constants[27];
                  encodedText[constants[14]] = (byte)constants[2];
                  encodedText[constants[15]] = (byte)constants[82];
                  encodedText[constants[17]] = (byte)constants[2];
                  encodedText[constants[18]] = (byte)constants[30];
                  encodedText[constants[20]] = (byte)constants[2];
                  encodedText[constants[21]] = (byte)constants[73];
                  encodedText[constants[22]] = (byte)constants[2];
                  encodedText[constants[23]] = (byte)constants[83];
                  encodedText[constants[1]] = (byte)constants[2];
                  encodedText[constants[32]] = (byte)constants[78];
                  encodedText[constants[33]] = (byte)constants[2];
                  encodedText[constants[34]] = (byte)constants[84];
                  encodedText[constants[35]] = (byte)constants[2];
                  encodedText[constants[36]] = (byte)constants[28];
                  encodedText[constants[38]] = (byte)constants[2];
                  encodedText[constants[39]] = (byte)constants[66];
                  // An exact, case-sensitive match of the trimmed reply against the decrypted
                  // text. Any other reply goes to the else branch, which shows the next line from
                  // the server.
                  authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedText, StringDecoder.bytesToChars(encodedText)));
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // After a match, the server must send, in this order: a first line, a line
                     // count, that many body lines, a last line, an items line and a messages
                     // line. Nothing marks where each part starts, so a change on either side must
                     // keep this order.
                     String firstLine = reader.readLine();
                     // Integer.parseInt throws NumberFormatException on a non-numeric or null
                     // line, and the connection catch reports it. A count no greater than the
                     // loop's start value reads no body lines.
                     int length = Integer.parseInt(reader.readLine());
                     // Collects the body lines. After each line a decrypted separator is appended,
                     // so the result ends with a separator: the lines "a" and "b" give a,
                     // separator, b, separator.
                     StringBuffer body = new StringBuffer();

                     for (int i = constants[2]; isLessThan(i, length); i++) {
                        // At end of stream readLine returns null, and StringBuffer.append of a
                        // null String adds the text null. A body shorter than the count therefore
                        // gives no error here.
                        body.append(reader.readLine());
                        // The separator's two arrays are rebuilt and decrypted on every iteration.
                        // The bytes are the same each time, so only the cost grows with the line
                        // count.
                        encodedText = new byte[constants[1]];
                        encodedText[constants[2]] = (byte)constants[2];
                        encodedText[constants[3]] = (byte)constants[13];
                        encodedText[constants[5]] = (byte)constants[2];
                        encodedText[constants[6]] = (byte)constants[7];
                        encodedText[constants[8]] = (byte)constants[2];
                        encodedText[constants[9]] = (byte)constants[10];
                        encodedText[constants[11]] = (byte)constants[2];
                        encodedText[constants[12]] = (byte)constants[70];
                        encodedText[constants[14]] = (byte)constants[2];
                        encodedText[constants[15]] = (byte)constants[4];
                        encodedText[constants[17]] = (byte)constants[2];
                        encodedText[constants[18]] = (byte)constants[80];
                        encodedText[constants[20]] = (byte)constants[2];
                        encodedText[constants[21]] = (byte)constants[7];
                        encodedText[constants[22]] = (byte)constants[2];
                        encodedText[constants[23]] = (byte)constants[85];
                        String separatorText = StringDecoder.bytesToChars(encodedText);
                        encodedText = new byte[constants[41]];
                        encodedText[constants[2]] = (byte)constants[2];
                        encodedText[constants[3]] = (byte)constants[26];
                        encodedText[constants[5]] = (byte)constants[2];
                        encodedText[constants[6]] = (byte)constants[86];
                        encodedText[constants[8]] = (byte)constants[2];
                        encodedText[constants[9]] = (byte)constants[71];
                        encodedText[constants[11]] = (byte)constants[2];
                        encodedText[constants[12]] = (byte)constants[87];
                        encodedText[constants[14]] = (byte)constants[2];
                        encodedText[constants[15]] = (byte)constants[80];
                        encodedText[constants[17]] = (byte)constants[2];
                        encodedText[constants[18]] = (byte)constants[88];
                        encodedText[constants[20]] = (byte)constants[2];
                        encodedText[constants[21]] = (byte)constants[77];
                        encodedText[constants[22]] = (byte)constants[2];
                        encodedText[constants[23]] = (byte)constants[29];
                        encodedText[constants[1]] = (byte)constants[2];
                        encodedText[constants[32]] = (byte)constants[75];
                        encodedText[constants[33]] = (byte)constants[2];
                        encodedText[constants[34]] = (byte)constants[48];
                        encodedText[constants[35]] = (byte)constants[2];
                        encodedText[constants[36]] = (byte)constants[89];
                        encodedText[constants[38]] = (byte)constants[2];
                        encodedText[constants[39]] = (byte)constants[66];
                        body.append(StringDecoder.decryptBlowfish(separatorText, StringDecoder.bytesToChars(encodedText)));
                     }

                     // Read before any entry is added, so a failure here leaves responseList
                     // untouched for this pass.
                     String lastLine = reader.readLine();
                     // Three entries are always added together, in this order: first line, joined
                     // body, last line. A reader of responseList can take them in threes.
                     MainCanvas.responseList.addElement(firstLine);
                     MainCanvas.responseList.addElement(body.toString());
                     MainCanvas.responseList.addElement(lastLine);
                     // The items line comes before the messages line on the wire. Messages are
                     // stored first, though, and items are parsed later inside their own try, so a
                     // bad items line still leaves this pass's messages in place.
                     String itemsLine = reader.readLine();
                     String messagesLine = reader.readLine();
                     encodedText = new byte[constants[1]];
                     encodedText[constants[2]] = (byte)constants[2];
                     encodedText[constants[3]] = (byte)constants[71];
                     encodedText[constants[5]] = (byte)constants[2];
                     encodedText[constants[6]] = (byte)constants[13];
                     encodedText[constants[8]] = (byte)constants[2];
                     encodedText[constants[9]] = (byte)constants[19];
                     encodedText[constants[11]] = (byte)constants[2];
                     encodedText[constants[12]] = (byte)constants[54];
                     encodedText[constants[14]] = (byte)constants[2];
                     encodedText[constants[15]] = (byte)constants[13];
                     encodedText[constants[17]] = (byte)constants[2];
                     encodedText[constants[18]] = (byte)constants[48];
                     encodedText[constants[20]] = (byte)constants[2];
                     encodedText[constants[21]] = (byte)constants[90];
                     encodedText[constants[22]] = (byte)constants[2];
                     encodedText[constants[23]] = (byte)constants[4];
                     // Built from the same bytes and key as itemDelimiterText below, so the
                     // messages line and the items line are split on the same delimiter.
                     String delimiterText = StringDecoder.bytesToChars(encodedText);
                     encodedText = new byte[constants[41]];
                     encodedText[constants[2]] = (byte)constants[2];
                     encodedText[constants[3]] = (byte)constants[19];
                     encodedText[constants[5]] = (byte)constants[2];
                     encodedText[constants[6]] = (byte)constants[81];
                     encodedText[constants[8]] = (byte)constants[2];
                     encodedText[constants[9]] = (byte)constants[76];
                     encodedText[constants[11]] = (byte)constants[2];
                     encodedText[constants[12]] = (byte)constants[29];
                     encodedText[constants[14]] = (byte)constants[2];
                     encodedText[constants[15]] = (byte)constants[91];
                     encodedText[constants[17]] = (byte)constants[2];
                     encodedText[constants[18]] = (byte)constants[19];
                     encodedText[constants[20]] = (byte)constants[2];
                     encodedText[constants[21]] = (byte)constants[31];
                     encodedText[constants[22]] = (byte)constants[2];
                     encodedText[constants[23]] = (byte)constants[92];
                     encodedText[constants[1]] = (byte)constants[2];
                     encodedText[constants[32]] = (byte)constants[54];
                     encodedText[constants[33]] = (byte)constants[2];
                     encodedText[constants[34]] = (byte)constants[26];
                     encodedText[constants[35]] = (byte)constants[2];
                     encodedText[constants[36]] = (byte)constants[28];
                     encodedText[constants[38]] = (byte)constants[2];
                     encodedText[constants[39]] = (byte)constants[66];
                     // SplitterLoader.splitString cuts the messages line at the decrypted
                     // delimiter. The resulting parts are trimmed one by one in the loop below.
                     String[] messageParts = SplitterLoader.splitString(
                        messagesLine, StringDecoder.decryptBlowfish(delimiterText, StringDecoder.bytesToChars(encodedText))
                     );

                     // Parts are added in line order, after any entries left by earlier passes.
                     for (int m = constants[2]; isLessThan(m, messageParts.length); m++) {
                        messages.addElement(messageParts[m].trim());
                     }

                     // Cleared before item parsing starts, so the active menu is dropped even when
                     // the items fail and the error message is shown.
                     GameScreen2.activeMenu = null;

                     // A failure anywhere in parsing or storing the items is caught here. running
                     // is then not reset, so the loop reconnects after the next sleep and repeats
                     // the whole exchange.
                     try {
                        encodedText = new byte[constants[1]];
                        encodedText[constants[2]] = (byte)constants[2];
                        encodedText[constants[3]] = (byte)constants[71];
                        encodedText[constants[5]] = (byte)constants[2];
                        encodedText[constants[6]] = (byte)constants[13];
                        encodedText[constants[8]] = (byte)constants[2];
                        encodedText[constants[9]] = (byte)constants[19];
                        encodedText[constants[11]] = (byte)constants[2];
                        encodedText[constants[12]] = (byte)constants[54];
                        encodedText[constants[14]] = (byte)constants[2];
                        encodedText[constants[15]] = (byte)constants[13];
                        encodedText[constants[17]] = (byte)constants[2];
                        encodedText[constants[18]] = (byte)constants[48];
                        encodedText[constants[20]] = (byte)constants[2];
                        encodedText[constants[21]] = (byte)constants[90];
                        encodedText[constants[22]] = (byte)constants[2];
                        encodedText[constants[23]] = (byte)constants[4];
                        String itemDelimiterText = StringDecoder.bytesToChars(encodedText);
                        encodedText = new byte[constants[41]];
                        encodedText[constants[2]] = (byte)constants[2];
                        encodedText[constants[3]] = (byte)constants[19];
                        encodedText[constants[5]] = (byte)constants[2];
                        encodedText[constants[6]] = (byte)constants[81];
                        encodedText[constants[8]] = (byte)constants[2];
                        encodedText[constants[9]] = (byte)constants[76];
                        encodedText[constants[11]] = (byte)constants[2];
                        encodedText[constants[12]] = (byte)constants[29];
                        encodedText[constants[14]] = (byte)constants[2];
                        encodedText[constants[15]] = (byte)constants[91];
                        encodedText[constants[17]] = (byte)constants[2];
                        encodedText[constants[18]] = (byte)constants[19];
                        encodedText[constants[20]] = (byte)constants[2];
                        encodedText[constants[21]] = (byte)constants[31];
                        encodedText[constants[22]] = (byte)constants[2];
                        encodedText[constants[23]] = (byte)constants[92];
                        encodedText[constants[1]] = (byte)constants[2];
                        encodedText[constants[32]] = (byte)constants[54];
                        encodedText[constants[33]] = (byte)constants[2];
                        encodedText[constants[34]] = (byte)constants[26];
                        encodedText[constants[35]] = (byte)constants[2];
                        encodedText[constants[36]] = (byte)constants[28];
                        encodedText[constants[38]] = (byte)constants[2];
                        encodedText[constants[39]] = (byte)constants[66];
                        // Each element of items is one record, to be split again on the field
                        // delimiter inside the loop.
                        String[] items = SplitterLoader.splitString(itemsLine, StringDecoder.decryptBlowfish(itemDelimiterText, StringDecoder.bytesToChars(encodedText)));
                        // Five parallel arrays, one slot per item: slot i of each array describes
                        // the same record.
                        String[] itemNames = new String[items.length];
                        String[] itemValues = new String[items.length];
                        short[] itemSizes = new short[items.length];
                        byte[] itemTypes = new byte[items.length];
                        int[] itemIds = new int[items.length];

                        for (int index = constants[2]; isLessThan(index, items.length); index++) {
                           // Trimmed before splitting, so spaces around a record do not end up in
                           // its first or last field.
                           String item = items[index].trim();
                           encodedText = new byte[constants[1]];
                           encodedText[constants[2]] = (byte)constants[2];
                           encodedText[constants[3]] = (byte)constants[93];
                           encodedText[constants[5]] = (byte)constants[2];
                           encodedText[constants[6]] = (byte)constants[80];
                           encodedText[constants[8]] = (byte)constants[2];
                           encodedText[constants[9]] = (byte)constants[70];
                           encodedText[constants[11]] = (byte)constants[2];
                           encodedText[constants[12]] = (byte)constants[90];
                           encodedText[constants[14]] = (byte)constants[2];
                           encodedText[constants[15]] = (byte)constants[13];
                           encodedText[constants[17]] = (byte)constants[2];
                           encodedText[constants[18]] = (byte)constants[80];
                           encodedText[constants[20]] = (byte)constants[2];
                           encodedText[constants[21]] = (byte)constants[16];
                           encodedText[constants[22]] = (byte)constants[2];
                           encodedText[constants[23]] = (byte)constants[24];
                           String fieldDelimiterText = StringDecoder.bytesToChars(encodedText);
                           encodedText = new byte[constants[41]];
                           encodedText[constants[2]] = (byte)constants[2];
                           encodedText[constants[3]] = (byte)constants[4];
                           encodedText[constants[5]] = (byte)constants[2];
                           encodedText[constants[6]] = (byte)constants[94];
                           encodedText[constants[8]] = (byte)constants[2];
                           encodedText[constants[9]] = (byte)constants[43];
                           encodedText[constants[11]] = (byte)constants[2];
                           encodedText[constants[12]] = (byte)constants[24];
                           encodedText[constants[14]] = (byte)constants[2];
                           encodedText[constants[15]] = (byte)constants[13];
                           encodedText[constants[17]] = (byte)constants[2];
                           encodedText[constants[18]] = (byte)constants[19];
                           encodedText[constants[20]] = (byte)constants[2];
                           encodedText[constants[21]] = (byte)constants[95];
                           encodedText[constants[22]] = (byte)constants[2];
                           encodedText[constants[23]] = (byte)constants[96];
                           encodedText[constants[1]] = (byte)constants[2];
                           encodedText[constants[32]] = (byte)constants[97];
                           encodedText[constants[33]] = (byte)constants[2];
                           encodedText[constants[34]] = (byte)constants[78];
                           encodedText[constants[35]] = (byte)constants[2];
                           encodedText[constants[36]] = (byte)constants[13];
                           encodedText[constants[38]] = (byte)constants[2];
                           encodedText[constants[39]] = (byte)constants[66];
                           // Each record needs a field at index 3, so a record with fewer than
                           // four fields throws ArrayIndexOutOfBoundsException. A size outside
                           // -32768 to 32767 or a type outside -128 to 127 throws
                           // NumberFormatException. Either failure drops the whole table through
                           // the item catch. Fields after the fourth are ignored.
                           String[] fields = SplitterLoader.splitString(item, StringDecoder.decryptBlowfish(fieldDelimiterText, StringDecoder.bytesToChars(encodedText)));
                           // Name and value are kept as text. The size and type fields are parsed
                           // as numbers on the next lines.
                           itemNames[index] = fields[constants[2]];
                           itemValues[index] = fields[constants[3]];
                           itemSizes[index] = Short.parseShort(fields[constants[5]]);
                           itemTypes[index] = Byte.parseByte(fields[constants[6]]);
                           // The id is the record's position on the items line, so ids follow the
                           // order the server sent.
                           itemIds[index] = index;
                        }

                        // The arrays reach MainApp only after every record has parsed. A failure
                        // part way through leaves MainApp's previous table in place.
                        MainApp.itemNames = itemNames;
                        MainApp.itemValues = itemValues;
                        MainApp.itemSizes = itemSizes;
                        MainApp.itemTypes = itemTypes;
                        MainApp.itemIds = itemIds;
                        // Runs after all five MainApp fields hold this pass's arrays. The steps
                        // run in a fixed order: save, purge records, rebuild screens, then
                        // activate the title state. An exception from any of them skips the
                        // running reset and shows the error message.
                        MainApp.saveItems();
                        Loader.purgeRecords();
                        GameScreen2.initScreens();
                        GameScreen2.titleState.activate();
                        // The only assignment to running inside runClient. The loop ends when the
                        // test is next made, provided constants[2] is zero.
                        running = constants[2] != 0;
                     } catch (Exception itemError) {
                        // The error text and its key are built only on this path, so no decryption
                        // work is spent when the items load.
                        encodedText = new byte[constants[1]];
                        encodedText[constants[2]] = (byte)constants[2];
                        encodedText[constants[3]] = (byte)constants[19];
                        encodedText[constants[5]] = (byte)constants[2];
                        encodedText[constants[6]] = (byte)constants[48];
                        encodedText[constants[8]] = (byte)constants[2];
                        encodedText[constants[9]] = (byte)constants[70];
                        encodedText[constants[11]] = (byte)constants[2];
                        encodedText[constants[12]] = (byte)constants[48];
                        encodedText[constants[14]] = (byte)constants[2];
                        encodedText[constants[15]] = (byte)constants[72];
                        encodedText[constants[17]] = (byte)constants[2];
                        encodedText[constants[18]] = (byte)constants[24];
                        encodedText[constants[20]] = (byte)constants[2];
                        encodedText[constants[21]] = (byte)constants[4];
                        encodedText[constants[22]] = (byte)constants[2];
                        encodedText[constants[23]] = (byte)constants[19];
                        String errorText = StringDecoder.bytesToChars(encodedText);
                        encodedText = new byte[constants[98]];
                        encodedText[constants[2]] = (byte)constants[2];
                        encodedText[constants[3]] = (byte)constants[51];
                        encodedText[constants[5]] = (byte)constants[2];
                        encodedText[constants[6]] = (byte)constants[99];
                        encodedText[constants[8]] = (byte)constants[2];
                        encodedText[constants[9]] = (byte)constants[37];
                        encodedText[constants[11]] = (byte)constants[2];
                        encodedText[constants[12]] = (byte)constants[100];
                        encodedText[constants[14]] = (byte)constants[2];
                        encodedText[constants[15]] = (byte)constants[81];
                        encodedText[constants[17]] = (byte)constants[2];
                        encodedText[constants[18]] = (byte)constants[74];
                        encodedText[constants[20]] = (byte)constants[2];
                        encodedText[constants[21]] = (byte)constants[10];
                        encodedText[constants[22]] = (byte)constants[2];
                        encodedText[constants[23]] = (byte)constants[40];
                        encodedText[constants[1]] = (byte)constants[2];
                        encodedText[constants[32]] = (byte)constants[101];
                        encodedText[constants[33]] = (byte)constants[2];
                        encodedText[constants[34]] = (byte)constants[7];
                        encodedText[constants[35]] = (byte)constants[2];
                        encodedText[constants[36]] = (byte)constants[27];
                        encodedText[constants[38]] = (byte)constants[2];
                        encodedText[constants[39]] = (byte)constants[76];
                        encodedText[constants[41]] = (byte)constants[2];
                        encodedText[constants[42]] = (byte)constants[96];
                        encodedText[constants[44]] = (byte)constants[2];
                        encodedText[constants[45]] = (byte)constants[102];
                        encodedText[constants[46]] = (byte)constants[2];
                        encodedText[constants[47]] = (byte)constants[82];
                        encodedText[constants[49]] = (byte)constants[2];
                        encodedText[constants[50]] = (byte)constants[37];
                        encodedText[constants[52]] = (byte)constants[2];
                        encodedText[constants[53]] = (byte)constants[73];
                        encodedText[constants[55]] = (byte)constants[2];
                        encodedText[constants[56]] = (byte)constants[51];
                        encodedText[constants[57]] = (byte)constants[2];
                        encodedText[constants[58]] = (byte)constants[80];
                        encodedText[constants[59]] = (byte)constants[2];
                        encodedText[constants[60]] = (byte)constants[93];
                        encodedText[constants[61]] = (byte)constants[2];
                        encodedText[constants[62]] = (byte)constants[77];
                        encodedText[constants[63]] = (byte)constants[2];
                        encodedText[constants[51]] = (byte)constants[79];
                        encodedText[constants[64]] = (byte)constants[2];
                        encodedText[constants[65]] = (byte)constants[26];
                        encodedText[constants[67]] = (byte)constants[2];
                        encodedText[constants[68]] = (byte)constants[87];
                        encodedText[constants[13]] = (byte)constants[2];
                        encodedText[constants[7]] = (byte)constants[98];
                        encodedText[constants[48]] = (byte)constants[2];
                        encodedText[constants[19]] = (byte)constants[103];
                        encodedText[constants[4]] = (byte)constants[2];
                        encodedText[constants[54]] = (byte)constants[4];
                        encodedText[constants[24]] = (byte)constants[2];
                        encodedText[constants[80]] = (byte)constants[92];
                        encodedText[constants[16]] = (byte)constants[2];
                        encodedText[constants[85]] = (byte)constants[26];
                        encodedText[constants[104]] = (byte)constants[2];
                        encodedText[constants[105]] = (byte)constants[37];
                        encodedText[constants[106]] = (byte)constants[2];
                        encodedText[constants[66]] = (byte)constants[107];
                        encodedText[constants[108]] = (byte)constants[2];
                        encodedText[constants[109]] = (byte)constants[95];
                        encodedText[constants[110]] = (byte)constants[2];
                        encodedText[constants[96]] = (byte)constants[97];
                        encodedText[constants[107]] = (byte)constants[2];
                        encodedText[constants[94]] = (byte)constants[10];
                        encodedText[constants[111]] = (byte)constants[2];
                        encodedText[constants[25]] = (byte)constants[95];
                        encodedText[constants[112]] = (byte)constants[2];
                        encodedText[constants[103]] = (byte)constants[88];
                        encodedText[constants[43]] = (byte)constants[2];
                        encodedText[constants[74]] = (byte)constants[68];
                        encodedText[constants[113]] = (byte)constants[2];
                        encodedText[constants[114]] = (byte)constants[74];
                        encodedText[constants[115]] = (byte)constants[2];
                        encodedText[constants[27]] = (byte)constants[96];
                        encodedText[constants[75]] = (byte)constants[2];
                        encodedText[constants[78]] = (byte)constants[16];
                        encodedText[constants[29]] = (byte)constants[2];
                        encodedText[constants[83]] = (byte)constants[48];
                        encodedText[constants[40]] = (byte)constants[2];
                        encodedText[constants[31]] = (byte)constants[81];
                        encodedText[constants[91]] = (byte)constants[2];
                        encodedText[constants[89]] = (byte)constants[89];
                        encodedText[constants[86]] = (byte)constants[2];
                        encodedText[constants[116]] = (byte)constants[66];
                        String errorKey = StringDecoder.bytesToChars(encodedText);
                        // Shows the decrypted error and leaves running as it was. The next pass
                        // opens a new socket, sends the address again and rechecks the reply.
                        GameScreen2.showMessage(StringDecoder.decryptBlowfish(errorText, errorKey));
                     }
                  } else {
                     // When the reply does not match, one more line is read and shown as it
                     // arrived. If the stream has ended, null is passed on.
                     GameScreen2.showMessage(reader.readLine());
                  }
               } catch (Throwable t) {
                  // Recorded before rethrowing so the finally can tell a failed exchange from a
                  // clean one. Rethrown Exceptions reach the connection catch. Other Throwables,
                  // such as an Error, leave runClient altogether.
                  primaryError = t;
                  throw t;
               } finally {
                  // On the failure path, a close error is added as suppressed and the first
                  // failure is kept. On the clean path, a close error is thrown itself and shows
                  // the failure message. This can follow a full load, in which case running is
                  // already reset and the loop still ends.
                  if (isNotNull(socket)) {
                     if (isNotNull(primaryError)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }
               }
            } catch (Exception connectError) {
               // Prints the stack trace to standard error, then shows a decrypted failure message.
               // running is not changed, so the loop tries again after the next sleep.
               connectError.printStackTrace();
               encoded = new byte[constants[1]];
               encoded[constants[2]] = (byte)constants[2];
               encoded[constants[3]] = (byte)constants[85];
               encoded[constants[5]] = (byte)constants[2];
               encoded[constants[6]] = (byte)constants[48];
               encoded[constants[8]] = (byte)constants[2];
               encoded[constants[9]] = (byte)constants[4];
               encoded[constants[11]] = (byte)constants[2];
               encoded[constants[12]] = (byte)constants[72];
               encoded[constants[14]] = (byte)constants[2];
               encoded[constants[15]] = (byte)constants[90];
               encoded[constants[17]] = (byte)constants[2];
               encoded[constants[18]] = (byte)constants[70];
               encoded[constants[20]] = (byte)constants[2];
               encoded[constants[21]] = (byte)constants[54];
               encoded[constants[22]] = (byte)constants[2];
               encoded[constants[23]] = (byte)constants[85];
               // First argument of the decryptBlowfish call below, paired with the longer key
               // array built next.
               String failureText = StringDecoder.bytesToChars(encoded);
               encoded = new byte[constants[102]];
               encoded[constants[2]] = (byte)constants[2];
               encoded[constants[3]] = (byte)constants[26];
               encoded[constants[5]] = (byte)constants[2];
               encoded[constants[6]] = (byte)constants[99];
               encoded[constants[8]] = (byte)constants[2];
               encoded[constants[9]] = (byte)constants[102];
               encoded[constants[11]] = (byte)constants[2];
               encoded[constants[12]] = (byte)constants[112];
               encoded[constants[14]] = (byte)constants[2];
               encoded[constants[15]] = (byte)constants[37];
               encoded[constants[17]] = (byte)constants[2];
               encoded[constants[18]] = (byte)constants[76];
               encoded[constants[20]] = (byte)constants[2];
               encoded[constants[21]] = (byte)constants[112];
               encoded[constants[22]] = (byte)constants[2];
               encoded[constants[23]] = (byte)constants[84];
               encoded[constants[1]] = (byte)constants[2];
               encoded[constants[32]] = (byte)constants[37];
               encoded[constants[33]] = (byte)constants[2];
               encoded[constants[34]] = (byte)constants[103];
               encoded[constants[35]] = (byte)constants[2];
               encoded[constants[36]] = (byte)constants[77];
               encoded[constants[38]] = (byte)constants[2];
               encoded[constants[39]] = (byte)constants[103];
               encoded[constants[41]] = (byte)constants[2];
               encoded[constants[42]] = (byte)constants[29];
               encoded[constants[44]] = (byte)constants[2];
               encoded[constants[45]] = (byte)constants[95];
               encoded[constants[46]] = (byte)constants[2];
               encoded[constants[47]] = (byte)constants[84];
               encoded[constants[49]] = (byte)constants[2];
               encoded[constants[50]] = (byte)constants[97];
               encoded[constants[52]] = (byte)constants[2];
               encoded[constants[53]] = (byte)constants[101];
               encoded[constants[55]] = (byte)constants[2];
               encoded[constants[56]] = (byte)constants[54];
               encoded[constants[57]] = (byte)constants[2];
               encoded[constants[58]] = (byte)constants[81];
               encoded[constants[59]] = (byte)constants[2];
               encoded[constants[60]] = (byte)constants[68];
               encoded[constants[61]] = (byte)constants[2];
               encoded[constants[62]] = (byte)constants[101];
               encoded[constants[63]] = (byte)constants[2];
               encoded[constants[51]] = (byte)constants[95];
               encoded[constants[64]] = (byte)constants[2];
               encoded[constants[65]] = (byte)constants[95];
               encoded[constants[67]] = (byte)constants[2];
               encoded[constants[68]] = (byte)constants[78];
               encoded[constants[13]] = (byte)constants[2];
               encoded[constants[7]] = (byte)constants[13];
               encoded[constants[48]] = (byte)constants[2];
               encoded[constants[19]] = (byte)constants[10];
               encoded[constants[4]] = (byte)constants[2];
               encoded[constants[54]] = (byte)constants[75];
               encoded[constants[24]] = (byte)constants[2];
               encoded[constants[80]] = (byte)constants[98];
               encoded[constants[16]] = (byte)constants[2];
               encoded[constants[85]] = (byte)constants[87];
               encoded[constants[104]] = (byte)constants[2];
               encoded[constants[105]] = (byte)constants[117];
               encoded[constants[106]] = (byte)constants[2];
               encoded[constants[66]] = (byte)constants[26];
               encoded[constants[108]] = (byte)constants[2];
               encoded[constants[109]] = (byte)constants[91];
               encoded[constants[110]] = (byte)constants[2];
               encoded[constants[96]] = (byte)constants[80];
               encoded[constants[107]] = (byte)constants[2];
               encoded[constants[94]] = (byte)constants[116];
               encoded[constants[111]] = (byte)constants[2];
               encoded[constants[25]] = (byte)constants[84];
               encoded[constants[112]] = (byte)constants[2];
               encoded[constants[103]] = (byte)constants[113];
               encoded[constants[43]] = (byte)constants[2];
               encoded[constants[74]] = (byte)constants[81];
               encoded[constants[113]] = (byte)constants[2];
               encoded[constants[114]] = (byte)constants[102];
               encoded[constants[115]] = (byte)constants[2];
               encoded[constants[27]] = (byte)constants[103];
               encoded[constants[75]] = (byte)constants[2];
               encoded[constants[78]] = (byte)constants[113];
               encoded[constants[29]] = (byte)constants[2];
               encoded[constants[83]] = (byte)constants[10];
               encoded[constants[40]] = (byte)constants[2];
               encoded[constants[31]] = (byte)constants[16];
               encoded[constants[91]] = (byte)constants[2];
               encoded[constants[89]] = (byte)constants[96];
               encoded[constants[86]] = (byte)constants[2];
               encoded[constants[116]] = (byte)constants[88];
               encoded[constants[98]] = (byte)constants[2];
               encoded[constants[118]] = (byte)constants[100];
               encoded[constants[73]] = (byte)constants[2];
               encoded[constants[119]] = (byte)constants[98];
               encoded[constants[120]] = (byte)constants[2];
               encoded[constants[121]] = (byte)constants[95];
               encoded[constants[122]] = (byte)constants[2];
               encoded[constants[123]] = (byte)constants[114];
               encoded[constants[124]] = (byte)constants[2];
               encoded[constants[70]] = (byte)constants[89];
               encoded[constants[10]] = (byte)constants[2];
               encoded[constants[90]] = (byte)constants[103];
               encoded[constants[71]] = (byte)constants[2];
               encoded[constants[93]] = (byte)constants[99];
               encoded[constants[72]] = (byte)constants[2];
               encoded[constants[28]] = (byte)constants[83];
               encoded[constants[26]] = (byte)constants[2];
               encoded[constants[100]] = (byte)constants[26];
               encoded[constants[92]] = (byte)constants[2];
               encoded[constants[79]] = (byte)constants[83];
               encoded[constants[81]] = (byte)constants[2];
               encoded[constants[77]] = (byte)constants[66];
               encoded[constants[117]] = (byte)constants[2];
               encoded[constants[88]] = (byte)constants[66];
               // The decrypted failure text goes to the same message display used for item errors
               // and for replies that do not match.
               GameScreen2.showMessage(StringDecoder.decryptBlowfish(failureText, StringDecoder.bytesToChars(encoded)));
            }
         } catch (Exception ignored) {
            // try again on the next pass
         }
      }
   }

   /**
    * Builds the table before the list. The static block calls it once. Calling it again refills
    * the table and replaces messages with a new ServerList, so references to the old list no
    * longer receive entries.
    */
   public static void cinitclone() {
      initConstants();
      messages = new ServerList();
   }

   /**
    * Opens a plain Socket and returns null instead of throwing on any Exception: an unknown host,
    * a refused connection, or a port such as 70000 outside the valid range. Callers must check for
    * null before using the result.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Allocates the table and fills every slot from 0 to 124 with a fixed integer expression. No
    * input is involved, so the values are the same on every run.
    */
   private static void initConstants() {
      // The highest slot written and read in this class is 124, so the size must stay at least
      // 125.
      constants = new int[125];
      // Slot 0 is the wrap width that both fonts use in the constructor.
      constants[0] = 125 + 60 - 111 + 61 + (0x87 ^ 0xAA) - ((0x9A ^ 0xB9) << 1) + (0x55 ^ 0x78);
      constants[1] = 1 << (1 << (1 << 1));
      // Slot 2 is the start value of every loop and the index of the first item field. Compared
      // with zero, it also gives the value used to reset authenticated and running.
      constants[2] = (0xBD ^ 0x96) << 1 & ~((0x43 ^ 0x68) << 1);
      // Slot 3 is the literal 1. It supplies the autoflush flag, the value that sets
      // awaitingReply, and the index of the value field.
      constants[3] = 1;
      constants[4] = (0x5B ^ 0x56) << (1 << 1);
      // Slot 5 is the index of the size field in each item record.
      constants[5] = 1 << 1;
      // Slot 6 is the literal 3, the index of the type field. An item record therefore needs at
      // least four fields.
      constants[6] = 3;
      constants[7] = 0x88 ^ 0x85 ^ (0x6B ^ 0x64) << (1 << 1);
      constants[8] = 1 << (1 << 1);
      constants[9] = (0x6E ^ 0x6B) << 3 ^ (0x5E ^ 0x73);
      constants[10] = (0x7C ^ 0x4D) << 1;
      constants[11] = 3 << 1;
      constants[12] = 0x7B ^ 0x1C ^ 3 << (0x8B ^ 0x8E);
      constants[13] = 3 << (1 << (1 << 1));
      constants[14] = 1 << 3;
      constants[15] = 0x48 ^ 0x41;
      constants[16] = (6 ^ 1) << 3;
      constants[17] = (0x9B ^ 0x9E) << 1;
      constants[18] = 81 + 119 - 138 + 81 ^ (0x39 ^ 0x18) << (1 << 1);
      constants[19] = 0x52 ^ 0x41 ^ 1 << (0x22 ^ 0x27);
      constants[20] = 3 << (1 << 1);
      constants[21] = 0x5E ^ 0x65 ^ (0x62 ^ 0x79) << 1;
      constants[22] = (0x4C ^ 0x4B) << 1;
      constants[23] = (0x72 ^ 0x61) << 1 ^ (0x53 ^ 0x7A);
      constants[24] = ((0x66 ^ 0x23) << 1 ^ 89 + 57 - 81 + 80) << 1;
      constants[25] = 0x3B ^ 0x6E ^ 1 << (1 << (1 << 1));
      constants[26] = (0xB3 ^ 0x8C ^ (0x5D ^ 0x44) << 1) << 3;
      constants[27] = 119 + 26 - 68 + 130 ^ (0xD6 ^ 0x97) << 1;
      constants[28] = 0x5F ^ 0x38;
      constants[29] = (0x81 ^ 0x84) << (1 << (1 << 1));
      constants[30] = 0x28 ^ 0x23 ^ (0xAF ^ 0x90) << 1;
      constants[31] = (0x5D ^ 0x38) << 1 ^ 123 + 51 - 111 + 90;
      constants[32] = 0xB8 ^ 0xA9;
      constants[33] = (0x15 ^ 0x1C) << 1;
      constants[34] = (0x81 ^ 0x98) << (1 << 1) ^ (0x56 ^ 0x21);
      constants[35] = (0x17 ^ 0x76 ^ (0x40 ^ 0x59) << (1 << 1)) << (1 << 1);
      constants[36] = (0x1B ^ 0x56) << 1 ^ 11 + 91 - 12 + 53;
      constants[37] = (0x67 ^ 0x5C) << 1;
      constants[38] = (0x3A ^ 0x37 ^ 3 << 1) << 1;
      constants[39] = 0xD6 ^ 0xC1;
      constants[40] = (0x19 ^ 0x20 ^ 1 << (1 << (1 << 1))) << 1;
      constants[41] = 3 << 3;
      constants[42] = 0xAE ^ 0xB7;
      constants[43] = (0x1E ^ 0x17) << 3;
      constants[44] = ((0x5F ^ 0x4C) << 1 ^ (0x21 ^ 0xA)) << 1;
      constants[45] = 0xA5 ^ 0xBE;
      constants[46] = ((0x7B ^ 0x56) << (1 << 1) ^ 166 + 24 - 127 + 116) << (1 << 1);
      constants[47] = (0x40 ^ 0xF) << 1 ^ 60 + 61 - 57 + 67;
      constants[48] = (0xD3 ^ 0x80 ^ (0x5C ^ 0x79) << 1) << 1;
      constants[49] = (0xCA ^ 0xC5) << 1;
      constants[50] = 0x98 ^ 0xA3 ^ (0xA9 ^ 0xA0) << (1 << 1);
      constants[51] = 0x76 ^ 0x5D;
      constants[52] = 1 << ((0x71 ^ 0x3C) << 1 ^ 105 + 87 - 102 + 69);
      constants[53] = (0xBD ^ 0xB4) << (1 << 1) ^ (0x55 ^ 0x50);
      constants[54] = 0x72 ^ 0x47;
      constants[55] = (0xBD ^ 0xAC) << 1;
      constants[56] = 0x91 ^ 0xB2;
      constants[57] = ((0xD ^ 0x18) << 1 ^ (0x5C ^ 0x7F)) << (1 << 1);
      constants[58] = (0x4B ^ 6) << 1 ^ 181 + 83 - 232 + 159;
      constants[59] = (0x92 ^ 0xAD ^ (0x59 ^ 0x52) << (1 << 1)) << 1;
      constants[60] = 0xA1 ^ 0x86;
      constants[61] = ((0x52 ^ 0x49) << 1 ^ (0x67 ^ 0x54)) << 3;
      constants[62] = 0x84 ^ 0xAD;
      constants[63] = (0xB4 ^ 0xA1) << 1;
      constants[64] = (0xE ^ 0x77 ^ (0x5E ^ 0x67) << 1) << (1 << 1);
      constants[65] = 0x77 ^ 0x5A;
      constants[66] = 0x8A ^ 0xB7;
      constants[67] = (37 + 29 - -30 + 85 ^ (0x6F ^ 0x3E) << 1) << 1;
      constants[68] = 0xAC ^ 0x83;
      // Slot 69 is the port handed to SocketFactory.open.
      constants[69] = 110 + 305 - -71 + 19 << (1 << (1 << 1));
      constants[70] = 0xA7 ^ 0xC6;
      constants[71] = (0x80 ^ 0x99) << (1 << 1);
      constants[72] = ((0x18 ^ 7) << (1 << 1) ^ (0x6F ^ 0x20)) << 1;
      constants[73] = (0x67 ^ 0x4A) << 1;
      constants[74] = (0xD4 ^ 0xA3) << 1 ^ 92 + 154 - 221 + 142;
      constants[75] = (0x81 ^ 0xA6) << 1;
      constants[76] = (0x46 ^ 0x7F) << 1;
      constants[77] = 0x68 ^ 0x51 ^ (0x45 ^ 0x50) << (1 << 1);
      constants[78] = 0x7C ^ 0x33;
      constants[79] = 0x70 ^ 0x1B;
      constants[80] = 76 + 89 - 21 + 21 ^ (0xB ^ 0x42) << 1;
      constants[81] = (0xBB ^ 0xA0) << (1 << 1);
      constants[82] = (0x37 ^ 0x22) << (1 << 1) ^ (0x4E ^ 0x69);
      constants[83] = 0x18 ^ 0x49;
      constants[84] = (0x20 ^ 0x2D) << (1 << 1) ^ (0xD7 ^ 0x94);
      constants[85] = (0x33 ^ 0x20) << 3 ^ 77 + 136 - 89 + 37;
      constants[86] = (0x90 ^ 0xBB) << 1;
      constants[87] = 0x78 ^ 1;
      constants[88] = 4 ^ 0x6B;
      constants[89] = 92 + 35 - 8 + 112 ^ (0x54 ^ 0xD) << 1;
      constants[90] = 7 ^ 0x64;
      constants[91] = (0x31 ^ 0x24) << (1 << 1);
      constants[92] = ((0x70 ^ 0x7B) << 1 ^ (0x89 ^ 0xAA)) << 1;
      constants[93] = 0x4F ^ 0x74 ^ (0x2E ^ 1) << 1;
      constants[94] = (0x65 ^ 0x54) << 1 ^ (0x5E ^ 0x7F);
      constants[95] = 0x49 ^ 0x38;
      constants[96] = 0x7B ^ 0x3A;
      constants[97] = (0xF2 ^ 0x89 ^ (0x7A ^ 0x67) << (1 << 1)) << 3;
      constants[98] = (0x3A ^ 0x31) << 3;
      constants[99] = (0x12 ^ 0xF) << (1 << 1);
      constants[100] = (0x30 ^ 0x2F) << 1 ^ (0xE0 ^ 0xB7);
      constants[101] = ((0x65 ^ 0x62) << 1 ^ (0x21 ^ 0x12)) << 1;
      constants[102] = (0xBD ^ 0xBA) << (1 << (1 << 1));
      constants[103] = 0xDA ^ 0x9D;
      constants[104] = (0xA6 ^ 0x89 ^ (0xBE ^ 0xA7) << 1) << 1;
      constants[105] = 0xBF ^ 0x84;
      constants[106] = (0xB5 ^ 0xBA) << (1 << 1);
      constants[107] = (0x58 ^ 0x79) << 1;
      constants[108] = (146 + 97 - 214 + 160 ^ (0xF8 ^ 0xA9) << 1) << 1;
      constants[109] = 0x85 ^ 0xBA;
      constants[110] = 1 << (3 << 1);
      constants[111] = (0x37 ^ 0x26) << (1 << 1);
      constants[112] = (0x6B ^ 0x48) << 1;
      constants[113] = (0x71 ^ 0x5C ^ 1 << 3) << 1;
      constants[114] = (0x96 ^ 0xA3) << 1 ^ (0x50 ^ 0x71);
      constants[115] = (0x88 ^ 0x9B) << (1 << 1);
      constants[116] = 0x63 ^ 0x34;
      constants[117] = (0xA6 ^ 0x91) << 1;
      constants[118] = 0x9D ^ 0xC4;
      constants[119] = (2 ^ 0x69) << 1 ^ 32 + 10 - 8 + 107;
      constants[120] = ((0xB5 ^ 0xB0) << (1 << (1 << 1)) ^ (0x1F ^ 0x58)) << (1 << 1);
      constants[121] = 0x36 ^ 0x6B;
      constants[122] = (0x5E ^ 0x43 ^ (0x74 ^ 0x6D) << 1) << 1;
      constants[123] = (0xB2 ^ 0x99) << 1 ^ (0x52 ^ 0x5B);
      constants[124] = 3 << ((0xC7 ^ 0xC0) << 1 ^ (0x66 ^ 0x6D));
   }

   /**
    * Strict comparison used as every loop test here. A loop whose bound equals its start value
    * runs zero times.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   /**
    * Used in the finally so that no close is tried when no socket was returned.
    */
   private static boolean isNotNull(Object reference) {
      return reference != null;
   }

   /**
    * Takes flags already turned into 1 or 0. Any nonzero int counts as true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Used to test flags that are false, such as awaitingReply before the first send and
    * authenticated right after its reset.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Makes the loop stop at its next test and drops the table and the list. After this, the
    * constructor's first read of the table throws NullPointerException until cinitclone is called
    * again. The static block does not run a second time.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      // With messages null, a later add from runClient would throw unless cinitclone has rebuilt
      // the list first.
      messages = null;
      awaitingReply = false;
      constants = null;
   }
}
