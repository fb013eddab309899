/*
 * Runs a retry loop that, while the static running flag is set, waits, builds the host name and
 * every protocol string at run time from byte arrays through StringDecoder, opens a socket, writes
 * MenuScreen.request and reads a line-based reply. An accepted reply adds three text blocks to
 * ConnectScreen2.lines and trimmed values to Client2.entries, fills the MainMidlet item arrays,
 * calls the refresh methods and finally clears running so the loop stops. A different status, a
 * parse failure or an I/O failure shows a message and leaves running set, so the next pass tries
 * again. The static initializer builds the constants table that supplies every array size, index,
 * byte value and the port used here, and clears() drops it again.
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
 * Holds the connection loop that fetches the item list from the server. The static flags running
 * and requestSent carry state from one attempt of connect() to the next, and clears() resets them
 * and accepted. The instance fields are plain ints that nothing in this class reads.
 */
public final class Client2 {
   /**
    * Set by both constructors; third, fourth and sixth are never assigned, so they keep the int
    * default 0.
    */
   public int first;
   public int second;
   public int third;
   public int fourth;
   /**
    * Runs before either constructor body and reads constants[0], which is 0, so creating any
    * instance needs the table; after clears() has set constants to null, construction throws
    * NullPointerException until cinitclone() runs again.
    */
   public int fifth = constants[0];
   public int sixth;
   /**
    * Loop guard for connect(). It starts false and nothing in this class sets it to true, so a
    * caller must set it before calling connect() or the loop body never runs; the success path and
    * clears() set it back to false.
    */
   public static boolean running;
   /**
    * Holds whether the last status line matched the expected value. It is cleared at the start of
    * each attempt, so every new connection writes the request again.
    */
   public static boolean accepted;
   /**
    * Receives one trimmed value per part of the reply's entries line. cinitclone() creates it and
    * clears() sets it to null; with a null list the add in connect() throws, and the
    * per-connection handler then shows its failure message.
    */
   public static ClientList entries;
   /**
    * Set to true once a request line has been written, and only clears() sets it back to false.
    * While it is false, every pass shows the loading screen before its pause, so the screen keeps
    * appearing until an attempt gets as far as writing the request.
    */
   public static boolean requestSent;
   /**
    * Lookup table filled by initConstants(). connect(), the no-argument constructor and the fifth
    * field initializer all read it, so it must be present before any of them run.
    */
   private static int[] constants;

   static {
      // Runs once, the first time the class is initialized, before the table exists; the call
      // below must finish before anything reads constants.
      Static.regClass(83);
      // Builds the constants table and a fresh entries list; the same call rebuilds both after
      // clears() has dropped them.
      cinitclone();
   }

   /**
    * Sets first and second to constants[0], which is 0, giving the same values as the int defaults
    * while still needing the table present.
    */
   public Client2() {
      this.first = constants[0];
      this.second = constants[0];
   }

   /**
    * Stores both arguments as given, with no range checks.
    */
   public Client2(int first, int second) {
      this.first = first;
      this.second = second;
   }

   // Keeps contacting the server until the item list has been received and parsed.
   public static void connect() {
      // One pass is one attempt: pause, build the host, connect, exchange, and loop again unless
      // the success path cleared running. The guard is read only here, so setting running to false
      // during an attempt takes effect at the next check.
      while(__check_ends(running ? 1 : 0)) {
         // Two handlers split the failures: the catch tied to the socket block reports connection
         // and parsing errors with a message, while this outer one silently skips a pass if the
         // pause or the host construction throws.
         try {
            // __check_equals returns true when its argument is 0, so the loading screen is shown
            // while requestSent is still false.
            if(__check_equals(requestSent ? 1 : 0)) {
               GameCanvas.showLoading();
            }

            // Fixed 3120 ms pause before every attempt, the first one included, so a retry after a
            // failure or a rejected status starts about 3.1 seconds later; an InterruptedException
            // here goes to the outer handler, which continues with the next pass.
            Thread.sleep(3120L);
            // The array is 16 bytes because constants[1] is 16, and the index operands resolve
            // through the table to 0 through 15, so each slot is written once. Editing any table
            // entry used here changes both where values land and what they are.
            byte[] hostDataBytes = new byte[constants[1]];
            hostDataBytes[constants[0]] = (byte) constants[0];
            hostDataBytes[constants[2]] = (byte) constants[3];
            hostDataBytes[constants[4]] = (byte) constants[0];
            hostDataBytes[constants[5]] = (byte) constants[6];
            hostDataBytes[constants[7]] = (byte) constants[0];
            hostDataBytes[constants[8]] = (byte) constants[9];
            hostDataBytes[constants[10]] = (byte) constants[0];
            hostDataBytes[constants[11]] = (byte) constants[12];
            hostDataBytes[constants[13]] = (byte) constants[0];
            hostDataBytes[constants[14]] = (byte) constants[15];
            hostDataBytes[constants[16]] = (byte) constants[0];
            hostDataBytes[constants[17]] = (byte) constants[18];
            hostDataBytes[constants[19]] = (byte) constants[0];
            hostDataBytes[constants[20]] = (byte) constants[18];
            hostDataBytes[constants[21]] = (byte) constants[0];
            hostDataBytes[constants[22]] = (byte) constants[23];
            // StringDecoder.fromBytes turns the filled array into the data string that is passed
            // below, together with the key, to StringDecoder.decrypt.
            String hostData = StringDecoder.fromBytes(hostDataBytes);
            // The key array is 48 bytes because constants[12] is 48, and its indexes resolve to 0
            // through 47, so every slot is assigned; constants[50], which is 43, fills the one
            // position that falls out of sequence.
            byte[] hostKeyBytes = new byte[constants[12]];
            hostKeyBytes[constants[0]] = (byte) constants[0];
            hostKeyBytes[constants[2]] = (byte) constants[24];
            hostKeyBytes[constants[4]] = (byte) constants[0];
            hostKeyBytes[constants[5]] = (byte) constants[25];
            hostKeyBytes[constants[7]] = (byte) constants[0];
            hostKeyBytes[constants[8]] = (byte) constants[26];
            hostKeyBytes[constants[10]] = (byte) constants[0];
            hostKeyBytes[constants[11]] = (byte) constants[27];
            hostKeyBytes[constants[13]] = (byte) constants[0];
            hostKeyBytes[constants[14]] = (byte) constants[28];
            hostKeyBytes[constants[16]] = (byte) constants[0];
            hostKeyBytes[constants[17]] = (byte) constants[29];
            hostKeyBytes[constants[19]] = (byte) constants[0];
            hostKeyBytes[constants[20]] = (byte) constants[30];
            hostKeyBytes[constants[21]] = (byte) constants[0];
            hostKeyBytes[constants[22]] = (byte) constants[23];
            hostKeyBytes[constants[1]] = (byte) constants[0];
            hostKeyBytes[constants[31]] = (byte) constants[15];
            hostKeyBytes[constants[32]] = (byte) constants[0];
            hostKeyBytes[constants[33]] = (byte) constants[3];
            hostKeyBytes[constants[34]] = (byte) constants[0];
            hostKeyBytes[constants[35]] = (byte) constants[36];
            hostKeyBytes[constants[37]] = (byte) constants[0];
            hostKeyBytes[constants[38]] = (byte) constants[39];
            hostKeyBytes[constants[40]] = (byte) constants[0];
            hostKeyBytes[constants[41]] = (byte) constants[42];
            hostKeyBytes[constants[43]] = (byte) constants[0];
            hostKeyBytes[constants[44]] = (byte) constants[36];
            hostKeyBytes[constants[45]] = (byte) constants[0];
            hostKeyBytes[constants[46]] = (byte) constants[47];
            hostKeyBytes[constants[48]] = (byte) constants[0];
            hostKeyBytes[constants[49]] = (byte) constants[50];
            hostKeyBytes[constants[51]] = (byte) constants[0];
            hostKeyBytes[constants[52]] = (byte) constants[53];
            hostKeyBytes[constants[54]] = (byte) constants[0];
            hostKeyBytes[constants[55]] = (byte) constants[28];
            hostKeyBytes[constants[56]] = (byte) constants[0];
            hostKeyBytes[constants[57]] = (byte) constants[42];
            hostKeyBytes[constants[58]] = (byte) constants[0];
            hostKeyBytes[constants[59]] = (byte) constants[6];
            hostKeyBytes[constants[60]] = (byte) constants[0];
            hostKeyBytes[constants[61]] = (byte) constants[36];
            hostKeyBytes[constants[62]] = (byte) constants[0];
            hostKeyBytes[constants[50]] = (byte) constants[27];
            hostKeyBytes[constants[63]] = (byte) constants[0];
            hostKeyBytes[constants[64]] = (byte) constants[65];
            hostKeyBytes[constants[66]] = (byte) constants[0];
            hostKeyBytes[constants[67]] = (byte) constants[65];
            // Both arrays are rebuilt from the table on every pass rather than kept between
            // attempts, so nothing outside this method holds the host name.
            String host = StringDecoder.decrypt(hostData, StringDecoder.fromBytes(hostKeyBytes));
            // constants[68] is 8080, so every attempt connects to port 8080.
            int port = constants[68];

            // try-with-resources closes the socket when the block ends, whether the exchange
            // succeeds, is rejected or throws, so each retry opens a new connection. Any exception
            // from opening the socket or from the exchange goes to the catch after this block,
            // which leaves running unchanged.
            try (Socket socket = SocketUtil.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Same 16-byte layout as the host data; the decoded result names the charset for
               // the writer. The reader's array below uses identical index and value pairs, so
               // both directions use the same charset name.
               byte[] writerCharsetBytes = new byte[constants[1]];
               writerCharsetBytes[constants[0]] = (byte) constants[0];
               writerCharsetBytes[constants[2]] = (byte) constants[18];
               writerCharsetBytes[constants[4]] = (byte) constants[0];
               writerCharsetBytes[constants[5]] = (byte) constants[69];
               writerCharsetBytes[constants[7]] = (byte) constants[0];
               writerCharsetBytes[constants[8]] = (byte) constants[70];
               writerCharsetBytes[constants[10]] = (byte) constants[0];
               writerCharsetBytes[constants[11]] = (byte) constants[18];
               writerCharsetBytes[constants[13]] = (byte) constants[0];
               writerCharsetBytes[constants[14]] = (byte) constants[12];
               writerCharsetBytes[constants[16]] = (byte) constants[0];
               writerCharsetBytes[constants[17]] = (byte) constants[18];
               writerCharsetBytes[constants[19]] = (byte) constants[0];
               writerCharsetBytes[constants[20]] = (byte) constants[6];
               writerCharsetBytes[constants[21]] = (byte) constants[0];
               writerCharsetBytes[constants[22]] = (byte) constants[71];
               String writerCharsetData = StringDecoder.fromBytes(writerCharsetBytes);
               // The key is 24 bytes because constants[40] is 24, and its indexes resolve to 0
               // through 23.
               byte[] writerCharsetKeyBytes = new byte[constants[40]];
               writerCharsetKeyBytes[constants[0]] = (byte) constants[0];
               writerCharsetKeyBytes[constants[2]] = (byte) constants[50];
               writerCharsetKeyBytes[constants[4]] = (byte) constants[0];
               writerCharsetKeyBytes[constants[5]] = (byte) constants[72];
               writerCharsetKeyBytes[constants[7]] = (byte) constants[0];
               writerCharsetKeyBytes[constants[8]] = (byte) constants[73];
               writerCharsetKeyBytes[constants[10]] = (byte) constants[0];
               writerCharsetKeyBytes[constants[11]] = (byte) constants[70];
               writerCharsetKeyBytes[constants[13]] = (byte) constants[0];
               writerCharsetKeyBytes[constants[14]] = (byte) constants[74];
               writerCharsetKeyBytes[constants[16]] = (byte) constants[0];
               writerCharsetKeyBytes[constants[17]] = (byte) constants[75];
               writerCharsetKeyBytes[constants[19]] = (byte) constants[0];
               writerCharsetKeyBytes[constants[20]] = (byte) constants[15];
               writerCharsetKeyBytes[constants[21]] = (byte) constants[0];
               writerCharsetKeyBytes[constants[22]] = (byte) constants[76];
               writerCharsetKeyBytes[constants[1]] = (byte) constants[0];
               writerCharsetKeyBytes[constants[31]] = (byte) constants[77];
               writerCharsetKeyBytes[constants[32]] = (byte) constants[0];
               writerCharsetKeyBytes[constants[33]] = (byte) constants[53];
               writerCharsetKeyBytes[constants[34]] = (byte) constants[0];
               writerCharsetKeyBytes[constants[35]] = (byte) constants[78];
               writerCharsetKeyBytes[constants[37]] = (byte) constants[0];
               writerCharsetKeyBytes[constants[38]] = (byte) constants[65];
               // The third argument, constants[2] != 0, is true and turns on autoflush, so println
               // sends the request at once; without it the request could stay buffered while
               // readLine blocks waiting for a reply. OutputStreamWriter throws
               // UnsupportedEncodingException for an unknown charset name, which ends this attempt
               // in the catch below.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                     StringDecoder.decrypt(writerCharsetData, StringDecoder.fromBytes(writerCharsetKeyBytes))), constants[2] != 0);
               // Both streams belong to the same socket, so closing the socket at the end of the
               // block also ends them.
               InputStream inputStream = socket.getInputStream();
               // Rebuilds the same charset name as the writer from the same pairs, so text is
               // encoded and decoded alike.
               byte[] readerCharsetBytes = new byte[constants[1]];
               readerCharsetBytes[constants[0]] = (byte) constants[0];
               readerCharsetBytes[constants[2]] = (byte) constants[18];
               readerCharsetBytes[constants[4]] = (byte) constants[0];
               readerCharsetBytes[constants[5]] = (byte) constants[69];
               readerCharsetBytes[constants[7]] = (byte) constants[0];
               readerCharsetBytes[constants[8]] = (byte) constants[70];
               readerCharsetBytes[constants[10]] = (byte) constants[0];
               readerCharsetBytes[constants[11]] = (byte) constants[18];
               readerCharsetBytes[constants[13]] = (byte) constants[0];
               readerCharsetBytes[constants[14]] = (byte) constants[12];
               readerCharsetBytes[constants[16]] = (byte) constants[0];
               readerCharsetBytes[constants[17]] = (byte) constants[18];
               readerCharsetBytes[constants[19]] = (byte) constants[0];
               readerCharsetBytes[constants[20]] = (byte) constants[6];
               readerCharsetBytes[constants[21]] = (byte) constants[0];
               readerCharsetBytes[constants[22]] = (byte) constants[71];
               String readerCharsetData = StringDecoder.fromBytes(readerCharsetBytes);
               // Same 24-byte key as the writer's, built from identical pairs.
               byte[] readerCharsetKeyBytes = new byte[constants[40]];
               readerCharsetKeyBytes[constants[0]] = (byte) constants[0];
               readerCharsetKeyBytes[constants[2]] = (byte) constants[50];
               readerCharsetKeyBytes[constants[4]] = (byte) constants[0];
               readerCharsetKeyBytes[constants[5]] = (byte) constants[72];
               readerCharsetKeyBytes[constants[7]] = (byte) constants[0];
               readerCharsetKeyBytes[constants[8]] = (byte) constants[73];
               readerCharsetKeyBytes[constants[10]] = (byte) constants[0];
               readerCharsetKeyBytes[constants[11]] = (byte) constants[70];
               readerCharsetKeyBytes[constants[13]] = (byte) constants[0];
               readerCharsetKeyBytes[constants[14]] = (byte) constants[74];
               readerCharsetKeyBytes[constants[16]] = (byte) constants[0];
               readerCharsetKeyBytes[constants[17]] = (byte) constants[75];
               readerCharsetKeyBytes[constants[19]] = (byte) constants[0];
               readerCharsetKeyBytes[constants[20]] = (byte) constants[15];
               readerCharsetKeyBytes[constants[21]] = (byte) constants[0];
               readerCharsetKeyBytes[constants[22]] = (byte) constants[76];
               readerCharsetKeyBytes[constants[1]] = (byte) constants[0];
               readerCharsetKeyBytes[constants[31]] = (byte) constants[77];
               readerCharsetKeyBytes[constants[32]] = (byte) constants[0];
               readerCharsetKeyBytes[constants[33]] = (byte) constants[53];
               readerCharsetKeyBytes[constants[34]] = (byte) constants[0];
               readerCharsetKeyBytes[constants[35]] = (byte) constants[78];
               readerCharsetKeyBytes[constants[37]] = (byte) constants[0];
               readerCharsetKeyBytes[constants[38]] = (byte) constants[65];
               // BufferedReader supplies one line per readLine call; the whole reply below is read
               // in a fixed order, so the server must send its lines in exactly that order or
               // later fields are read from the wrong lines.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                     StringDecoder.decrypt(readerCharsetData, StringDecoder.fromBytes(readerCharsetKeyBytes))));
               // Each attempt uses a new socket, so accepted is reset here and the request is
               // written on every connection, including a retry after an accepted status.
               accepted = constants[0] != 0;
               // Right after the reset, accepted is false and __check_equals(0) is true, so this
               // branch is taken on every connection and MenuScreen.request goes out as one line.
               if(__check_equals(accepted ? 1 : 0)) {
                  writer.println(MenuScreen.request);
                  // constants[2] is 1, so requestSent becomes true and later passes no longer show
                  // the loading screen.
                  requestSent = constants[2] != 0;
               }

               // readLine returns null if the server closes before sending a line; trim() on null
               // then throws NullPointerException, which ends the attempt in the connection
               // handler with its message.
               String firstLine = reader.readLine();
               // Trimming drops leading and trailing whitespace, so a status line ending in a
               // space or carriage return still matches.
               String status = firstLine.trim();
               // The expected status is rebuilt from a 16-byte array and a 24-byte key in the same
               // way as the charset name.
               byte[] expectedBytes = new byte[constants[1]];
               expectedBytes[constants[0]] = (byte) constants[0];
               expectedBytes[constants[2]] = (byte) constants[23];
               expectedBytes[constants[4]] = (byte) constants[0];
               expectedBytes[constants[5]] = (byte) constants[9];
               expectedBytes[constants[7]] = (byte) constants[0];
               expectedBytes[constants[8]] = (byte) constants[15];
               expectedBytes[constants[10]] = (byte) constants[0];
               expectedBytes[constants[11]] = (byte) constants[23];
               expectedBytes[constants[13]] = (byte) constants[0];
               expectedBytes[constants[14]] = (byte) constants[9];
               expectedBytes[constants[16]] = (byte) constants[0];
               expectedBytes[constants[17]] = (byte) constants[47];
               expectedBytes[constants[19]] = (byte) constants[0];
               expectedBytes[constants[20]] = (byte) constants[79];
               expectedBytes[constants[21]] = (byte) constants[0];
               expectedBytes[constants[22]] = (byte) constants[18];
               String expectedData = StringDecoder.fromBytes(expectedBytes);
               byte[] expectedKeyBytes = new byte[constants[40]];
               expectedKeyBytes[constants[0]] = (byte) constants[0];
               expectedKeyBytes[constants[2]] = (byte) constants[80];
               expectedKeyBytes[constants[4]] = (byte) constants[0];
               expectedKeyBytes[constants[5]] = (byte) constants[42];
               expectedKeyBytes[constants[7]] = (byte) constants[0];
               expectedKeyBytes[constants[8]] = (byte) constants[81];
               expectedKeyBytes[constants[10]] = (byte) constants[0];
               expectedKeyBytes[constants[11]] = (byte) constants[26];
               expectedKeyBytes[constants[13]] = (byte) constants[0];
               expectedKeyBytes[constants[14]] = (byte) constants[81];
               expectedKeyBytes[constants[16]] = (byte) constants[0];
               expectedKeyBytes[constants[17]] = (byte) constants[29];
               expectedKeyBytes[constants[19]] = (byte) constants[0];
               expectedKeyBytes[constants[20]] = (byte) constants[72];
               expectedKeyBytes[constants[21]] = (byte) constants[0];
               expectedKeyBytes[constants[22]] = (byte) constants[82];
               expectedKeyBytes[constants[1]] = (byte) constants[0];
               expectedKeyBytes[constants[31]] = (byte) constants[77];
               expectedKeyBytes[constants[32]] = (byte) constants[0];
               expectedKeyBytes[constants[33]] = (byte) constants[83];
               expectedKeyBytes[constants[34]] = (byte) constants[0];
               expectedKeyBytes[constants[35]] = (byte) constants[27];
               expectedKeyBytes[constants[37]] = (byte) constants[0];
               expectedKeyBytes[constants[38]] = (byte) constants[65];
               // String.equals is exact and case-sensitive apart from the trim above; any other
               // first line takes the else branch further down.
               accepted = status.equals(StringDecoder.decrypt(expectedData, StringDecoder.fromBytes(expectedKeyBytes)));
               // __check_ends returns true for a non-zero argument, so this branch runs when the
               // status matched.
               if(__check_ends(accepted ? 1 : 0)) {
                  // Layout after an accepted status: a header line, a line with the body line
                  // count, that many body lines, a footer line, the item line, then the entries
                  // line.
                  String header = reader.readLine();
                  // parseInt throws NumberFormatException on a non-numeric, empty or null line,
                  // ending the attempt in the connection handler. A count of 0 or below skips the
                  // loop and leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Body lines are joined with a decoded separator appended after each one, the
                  // last included. Example: a count of 2 with lines A and B gives A, separator, B,
                  // separator.
                  StringBuffer body = new StringBuffer();

                  // The count comes from the server, so the loop reads exactly that many lines
                  // whatever their content.
                  for(int lineIndex = constants[0]; __check_lt(lineIndex, lineCount); lineIndex++) {
                     // append returns the same buffer, so appended and body are one object and the
                     // separator added below lands in body. If the stream has ended, readLine
                     // returns null and StringBuffer appends the four characters null.
                     StringBuffer appended = body.append(reader.readLine());
                     // The separator is rebuilt for every body line from the same pairs, so each
                     // iteration passes the same input to StringDecoder.
                     byte[] separatorBytes = new byte[constants[1]];
                     separatorBytes[constants[0]] = (byte) constants[0];
                     separatorBytes[constants[2]] = (byte) constants[12];
                     separatorBytes[constants[4]] = (byte) constants[0];
                     separatorBytes[constants[5]] = (byte) constants[6];
                     separatorBytes[constants[7]] = (byte) constants[0];
                     separatorBytes[constants[8]] = (byte) constants[9];
                     separatorBytes[constants[10]] = (byte) constants[0];
                     separatorBytes[constants[11]] = (byte) constants[69];
                     separatorBytes[constants[13]] = (byte) constants[0];
                     separatorBytes[constants[14]] = (byte) constants[3];
                     separatorBytes[constants[16]] = (byte) constants[0];
                     separatorBytes[constants[17]] = (byte) constants[79];
                     separatorBytes[constants[19]] = (byte) constants[0];
                     separatorBytes[constants[20]] = (byte) constants[6];
                     separatorBytes[constants[21]] = (byte) constants[0];
                     separatorBytes[constants[22]] = (byte) constants[84];
                     String separatorData = StringDecoder.fromBytes(separatorBytes);
                     byte[] separatorKeyBytes = new byte[constants[40]];
                     separatorKeyBytes[constants[0]] = (byte) constants[0];
                     separatorKeyBytes[constants[2]] = (byte) constants[25];
                     separatorKeyBytes[constants[4]] = (byte) constants[0];
                     separatorKeyBytes[constants[5]] = (byte) constants[85];
                     separatorKeyBytes[constants[7]] = (byte) constants[0];
                     separatorKeyBytes[constants[8]] = (byte) constants[70];
                     separatorKeyBytes[constants[10]] = (byte) constants[0];
                     separatorKeyBytes[constants[11]] = (byte) constants[86];
                     separatorKeyBytes[constants[13]] = (byte) constants[0];
                     separatorKeyBytes[constants[14]] = (byte) constants[79];
                     separatorKeyBytes[constants[16]] = (byte) constants[0];
                     separatorKeyBytes[constants[17]] = (byte) constants[87];
                     separatorKeyBytes[constants[19]] = (byte) constants[0];
                     separatorKeyBytes[constants[20]] = (byte) constants[76];
                     separatorKeyBytes[constants[21]] = (byte) constants[0];
                     separatorKeyBytes[constants[22]] = (byte) constants[28];
                     separatorKeyBytes[constants[1]] = (byte) constants[0];
                     separatorKeyBytes[constants[31]] = (byte) constants[74];
                     separatorKeyBytes[constants[32]] = (byte) constants[0];
                     separatorKeyBytes[constants[33]] = (byte) constants[47];
                     separatorKeyBytes[constants[34]] = (byte) constants[0];
                     separatorKeyBytes[constants[35]] = (byte) constants[88];
                     separatorKeyBytes[constants[37]] = (byte) constants[0];
                     separatorKeyBytes[constants[38]] = (byte) constants[65];
                     appended.append(StringDecoder.decrypt(separatorData, StringDecoder.fromBytes(separatorKeyBytes)));
                  }

                  // Read right after the counted body lines, so a count that differs from the
                  // number of lines sent shifts the footer, item and entries lines.
                  String footer = reader.readLine();
                  // Three elements are appended in the order header, body, footer. Nothing here
                  // clears ConnectScreen2.lines first, so every attempt that gets this far adds
                  // three more, including one whose item parsing later fails and is retried.
                  ConnectScreen2.lines.addElement(header);
                  ConnectScreen2.lines.addElement(body.toString());
                  ConnectScreen2.lines.addElement(footer);
                  // The item line is read before the entries line but split after it, inside the
                  // guarded block below.
                  String itemsLine = reader.readLine();
                  String entriesLine = reader.readLine();
                  // The item separator inside the try below is built from identical index and
                  // value pairs, so entries and items are split on the same string.
                  byte[] listSeparatorBytes = new byte[constants[1]];
                  listSeparatorBytes[constants[0]] = (byte) constants[0];
                  listSeparatorBytes[constants[2]] = (byte) constants[70];
                  listSeparatorBytes[constants[4]] = (byte) constants[0];
                  listSeparatorBytes[constants[5]] = (byte) constants[12];
                  listSeparatorBytes[constants[7]] = (byte) constants[0];
                  listSeparatorBytes[constants[8]] = (byte) constants[18];
                  listSeparatorBytes[constants[10]] = (byte) constants[0];
                  listSeparatorBytes[constants[11]] = (byte) constants[53];
                  listSeparatorBytes[constants[13]] = (byte) constants[0];
                  listSeparatorBytes[constants[14]] = (byte) constants[12];
                  listSeparatorBytes[constants[16]] = (byte) constants[0];
                  listSeparatorBytes[constants[17]] = (byte) constants[47];
                  listSeparatorBytes[constants[19]] = (byte) constants[0];
                  listSeparatorBytes[constants[20]] = (byte) constants[89];
                  listSeparatorBytes[constants[21]] = (byte) constants[0];
                  listSeparatorBytes[constants[22]] = (byte) constants[3];
                  String listSeparatorData = StringDecoder.fromBytes(listSeparatorBytes);
                  // Same 24-byte key layout as the others, with indexes 0 through 23.
                  byte[] listSeparatorKeyBytes = new byte[constants[40]];
                  listSeparatorKeyBytes[constants[0]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[2]] = (byte) constants[18];
                  listSeparatorKeyBytes[constants[4]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[5]] = (byte) constants[80];
                  listSeparatorKeyBytes[constants[7]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[8]] = (byte) constants[75];
                  listSeparatorKeyBytes[constants[10]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[11]] = (byte) constants[28];
                  listSeparatorKeyBytes[constants[13]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[14]] = (byte) constants[90];
                  listSeparatorKeyBytes[constants[16]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[17]] = (byte) constants[18];
                  listSeparatorKeyBytes[constants[19]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[20]] = (byte) constants[30];
                  listSeparatorKeyBytes[constants[21]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[22]] = (byte) constants[91];
                  listSeparatorKeyBytes[constants[1]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[31]] = (byte) constants[53];
                  listSeparatorKeyBytes[constants[32]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[33]] = (byte) constants[25];
                  listSeparatorKeyBytes[constants[34]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[35]] = (byte) constants[27];
                  listSeparatorKeyBytes[constants[37]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[38]] = (byte) constants[65];
                  // Each part of the entries line is trimmed before it is stored, so spaces around
                  // the separator do not reach Client2.entries.
                  String[] entryValues = CommandProcessor.split(entriesLine,
                        StringDecoder.decrypt(listSeparatorData, StringDecoder.fromBytes(listSeparatorKeyBytes)));

                  // Values are appended to the existing list without clearing it, so values added
                  // by an earlier attempt that reached this point stay and appear again;
                  // duplicates within one line are all kept.
                  for(int entryIndex = constants[0]; __check_lt(entryIndex, entryValues.length); entryIndex++) {
                     Client2.entries.addElement(entryValues[entryIndex].trim());
                  }

                  // Cleared before item parsing starts, so it is null even if parsing below fails
                  // and an error message is shown.
                  GameCanvas.pendingDialog = null;

                  // A missing field, a number out of range or an exception from the refresh calls
                  // is caught by the handler below, which shows a message but leaves running set,
                  // so the next pass repeats the whole exchange, request included.
                  try {
                     byte[] itemSeparatorBytes = new byte[constants[1]];
                     itemSeparatorBytes[constants[0]] = (byte) constants[0];
                     itemSeparatorBytes[constants[2]] = (byte) constants[70];
                     itemSeparatorBytes[constants[4]] = (byte) constants[0];
                     itemSeparatorBytes[constants[5]] = (byte) constants[12];
                     itemSeparatorBytes[constants[7]] = (byte) constants[0];
                     itemSeparatorBytes[constants[8]] = (byte) constants[18];
                     itemSeparatorBytes[constants[10]] = (byte) constants[0];
                     itemSeparatorBytes[constants[11]] = (byte) constants[53];
                     itemSeparatorBytes[constants[13]] = (byte) constants[0];
                     itemSeparatorBytes[constants[14]] = (byte) constants[12];
                     itemSeparatorBytes[constants[16]] = (byte) constants[0];
                     itemSeparatorBytes[constants[17]] = (byte) constants[47];
                     itemSeparatorBytes[constants[19]] = (byte) constants[0];
                     itemSeparatorBytes[constants[20]] = (byte) constants[89];
                     itemSeparatorBytes[constants[21]] = (byte) constants[0];
                     itemSeparatorBytes[constants[22]] = (byte) constants[3];
                     String itemSeparatorData = StringDecoder.fromBytes(itemSeparatorBytes);
                     byte[] itemSeparatorKeyBytes = new byte[constants[40]];
                     itemSeparatorKeyBytes[constants[0]] = (byte) constants[0];
                     itemSeparatorKeyBytes[constants[2]] = (byte) constants[18];
                     itemSeparatorKeyBytes[constants[4]] = (byte) constants[0];
                     itemSeparatorKeyBytes[constants[5]] = (byte) constants[80];
                     itemSeparatorKeyBytes[constants[7]] = (byte) constants[0];
                     itemSeparatorKeyBytes[constants[8]] = (byte) constants[75];
                     itemSeparatorKeyBytes[constants[10]] = (byte) constants[0];
                     itemSeparatorKeyBytes[constants[11]] = (byte) constants[28];
                     itemSeparatorKeyBytes[constants[13]] = (byte) constants[0];
                     itemSeparatorKeyBytes[constants[14]] = (byte) constants[90];
                     itemSeparatorKeyBytes[constants[16]] = (byte) constants[0];
                     itemSeparatorKeyBytes[constants[17]] = (byte) constants[18];
                     itemSeparatorKeyBytes[constants[19]] = (byte) constants[0];
                     itemSeparatorKeyBytes[constants[20]] = (byte) constants[30];
                     itemSeparatorKeyBytes[constants[21]] = (byte) constants[0];
                     itemSeparatorKeyBytes[constants[22]] = (byte) constants[91];
                     itemSeparatorKeyBytes[constants[1]] = (byte) constants[0];
                     itemSeparatorKeyBytes[constants[31]] = (byte) constants[53];
                     itemSeparatorKeyBytes[constants[32]] = (byte) constants[0];
                     itemSeparatorKeyBytes[constants[33]] = (byte) constants[25];
                     itemSeparatorKeyBytes[constants[34]] = (byte) constants[0];
                     itemSeparatorKeyBytes[constants[35]] = (byte) constants[27];
                     itemSeparatorKeyBytes[constants[37]] = (byte) constants[0];
                     itemSeparatorKeyBytes[constants[38]] = (byte) constants[65];
                     // The number of parts sets the length of all five MainMidlet arrays, one slot
                     // per item.
                     String[] items = CommandProcessor.split(itemsLine,
                           StringDecoder.decrypt(itemSeparatorData, StringDecoder.fromBytes(itemSeparatorKeyBytes)));
                     // The five arrays are replaced before the loop fills them, so a failure
                     // partway leaves them at full length with default values (null or 0) from the
                     // failing item onward.
                     MainMidlet.itemNames = new String[items.length];
                     MainMidlet.itemTexts = new String[items.length];
                     MainMidlet.itemValues = new short[items.length];
                     MainMidlet.itemTypes = new byte[items.length];
                     MainMidlet.itemIndexes = new int[items.length];

                     // Index i of every array describes the same item, and itemIndexes[i] is
                     // simply i, the item's position in the received line.
                     for(int itemIndex = constants[0]; __check_lt(itemIndex, items.length); itemIndex++) {
                        // Trimming here only removes space around the whole item, not around the
                        // separators inside it.
                        String item = items[itemIndex].trim();
                        // The field separator uses its own 16-byte array and 24-byte key, built
                        // from pairs that differ from the list separator's.
                        byte[] fieldSeparatorBytes = new byte[constants[1]];
                        fieldSeparatorBytes[constants[0]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[2]] = (byte) constants[92];
                        fieldSeparatorBytes[constants[4]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[5]] = (byte) constants[79];
                        fieldSeparatorBytes[constants[7]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[8]] = (byte) constants[69];
                        fieldSeparatorBytes[constants[10]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[11]] = (byte) constants[89];
                        fieldSeparatorBytes[constants[13]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[14]] = (byte) constants[12];
                        fieldSeparatorBytes[constants[16]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[17]] = (byte) constants[79];
                        fieldSeparatorBytes[constants[19]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[20]] = (byte) constants[15];
                        fieldSeparatorBytes[constants[21]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[22]] = (byte) constants[23];
                        String fieldSeparatorData = StringDecoder.fromBytes(fieldSeparatorBytes);
                        byte[] fieldSeparatorKeyBytes = new byte[constants[40]];
                        fieldSeparatorKeyBytes[constants[0]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[2]] = (byte) constants[3];
                        fieldSeparatorKeyBytes[constants[4]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[5]] = (byte) constants[93];
                        fieldSeparatorKeyBytes[constants[7]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[8]] = (byte) constants[42];
                        fieldSeparatorKeyBytes[constants[10]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[11]] = (byte) constants[23];
                        fieldSeparatorKeyBytes[constants[13]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[14]] = (byte) constants[12];
                        fieldSeparatorKeyBytes[constants[16]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[17]] = (byte) constants[18];
                        fieldSeparatorKeyBytes[constants[19]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[20]] = (byte) constants[94];
                        fieldSeparatorKeyBytes[constants[21]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[22]] = (byte) constants[95];
                        fieldSeparatorKeyBytes[constants[1]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[31]] = (byte) constants[96];
                        fieldSeparatorKeyBytes[constants[32]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[33]] = (byte) constants[77];
                        fieldSeparatorKeyBytes[constants[34]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[35]] = (byte) constants[12];
                        fieldSeparatorKeyBytes[constants[37]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[38]] = (byte) constants[65];
                        // At least four fields are needed; extra fields are ignored, and fewer
                        // make the index reads below throw ArrayIndexOutOfBoundsException.
                        String[] fields = CommandProcessor.split(item,
                              StringDecoder.decrypt(fieldSeparatorData, StringDecoder.fromBytes(fieldSeparatorKeyBytes)));
                        // Field order is name, text, a short value and a byte type. Example: a
                        // third field of 300 and a fourth of 2 store 300 and 2; a third field of
                        // 40000 is above the short maximum 32767 and throws NumberFormatException,
                        // as does a fourth above 127.
                        MainMidlet.itemNames[itemIndex] = fields[constants[0]];
                        MainMidlet.itemTexts[itemIndex] = fields[constants[2]];
                        // parseShort and parseByte do not trim, so a space beside a separator
                        // inside an item makes them throw.
                        MainMidlet.itemValues[itemIndex] = Short.parseShort(fields[constants[4]]);
                        MainMidlet.itemTypes[itemIndex] = Byte.parseByte(fields[constants[5]]);
                        MainMidlet.itemIndexes[itemIndex] = itemIndex;
                     }

                     // Called only after every slot is filled, in this order; running is cleared
                     // last, so if any of these calls throws, the loop repeats the full exchange
                     // on the next pass.
                     MainMidlet.applyItems();
                     SyncClient6.refresh();
                     GameCanvas.reset();
                     GameCanvas.menu.refresh();
                     // constants[0] is 0, so running becomes false and the while check ends
                     // connect() after this socket is closed.
                     running = constants[0] != 0;
                  } catch (Exception e) {
                     // The error message comes from a 16-byte array and an 88-byte key;
                     // constants[97] is 88 and the key's indexes resolve to 0 through 87.
                     byte[] errorBytes = new byte[constants[1]];
                     errorBytes[constants[0]] = (byte) constants[0];
                     errorBytes[constants[2]] = (byte) constants[18];
                     errorBytes[constants[4]] = (byte) constants[0];
                     errorBytes[constants[5]] = (byte) constants[47];
                     errorBytes[constants[7]] = (byte) constants[0];
                     errorBytes[constants[8]] = (byte) constants[69];
                     errorBytes[constants[10]] = (byte) constants[0];
                     errorBytes[constants[11]] = (byte) constants[47];
                     errorBytes[constants[13]] = (byte) constants[0];
                     errorBytes[constants[14]] = (byte) constants[71];
                     errorBytes[constants[16]] = (byte) constants[0];
                     errorBytes[constants[17]] = (byte) constants[23];
                     errorBytes[constants[19]] = (byte) constants[0];
                     errorBytes[constants[20]] = (byte) constants[3];
                     errorBytes[constants[21]] = (byte) constants[0];
                     errorBytes[constants[22]] = (byte) constants[18];
                     String errorData = StringDecoder.fromBytes(errorBytes);
                     byte[] errorKeyBytes = new byte[constants[97]];
                     errorKeyBytes[constants[0]] = (byte) constants[0];
                     errorKeyBytes[constants[2]] = (byte) constants[50];
                     errorKeyBytes[constants[4]] = (byte) constants[0];
                     errorKeyBytes[constants[5]] = (byte) constants[98];
                     errorKeyBytes[constants[7]] = (byte) constants[0];
                     errorKeyBytes[constants[8]] = (byte) constants[36];
                     errorKeyBytes[constants[10]] = (byte) constants[0];
                     errorKeyBytes[constants[11]] = (byte) constants[99];
                     errorKeyBytes[constants[13]] = (byte) constants[0];
                     errorKeyBytes[constants[14]] = (byte) constants[80];
                     errorKeyBytes[constants[16]] = (byte) constants[0];
                     errorKeyBytes[constants[17]] = (byte) constants[73];
                     errorKeyBytes[constants[19]] = (byte) constants[0];
                     errorKeyBytes[constants[20]] = (byte) constants[9];
                     errorKeyBytes[constants[21]] = (byte) constants[0];
                     errorKeyBytes[constants[22]] = (byte) constants[39];
                     errorKeyBytes[constants[1]] = (byte) constants[0];
                     errorKeyBytes[constants[31]] = (byte) constants[100];
                     errorKeyBytes[constants[32]] = (byte) constants[0];
                     errorKeyBytes[constants[33]] = (byte) constants[6];
                     errorKeyBytes[constants[34]] = (byte) constants[0];
                     errorKeyBytes[constants[35]] = (byte) constants[26];
                     errorKeyBytes[constants[37]] = (byte) constants[0];
                     errorKeyBytes[constants[38]] = (byte) constants[75];
                     errorKeyBytes[constants[40]] = (byte) constants[0];
                     errorKeyBytes[constants[41]] = (byte) constants[95];
                     errorKeyBytes[constants[43]] = (byte) constants[0];
                     errorKeyBytes[constants[44]] = (byte) constants[101];
                     errorKeyBytes[constants[45]] = (byte) constants[0];
                     errorKeyBytes[constants[46]] = (byte) constants[81];
                     errorKeyBytes[constants[48]] = (byte) constants[0];
                     errorKeyBytes[constants[49]] = (byte) constants[36];
                     errorKeyBytes[constants[51]] = (byte) constants[0];
                     errorKeyBytes[constants[52]] = (byte) constants[72];
                     errorKeyBytes[constants[54]] = (byte) constants[0];
                     errorKeyBytes[constants[55]] = (byte) constants[50];
                     errorKeyBytes[constants[56]] = (byte) constants[0];
                     errorKeyBytes[constants[57]] = (byte) constants[79];
                     errorKeyBytes[constants[58]] = (byte) constants[0];
                     errorKeyBytes[constants[59]] = (byte) constants[92];
                     errorKeyBytes[constants[60]] = (byte) constants[0];
                     errorKeyBytes[constants[61]] = (byte) constants[76];
                     errorKeyBytes[constants[62]] = (byte) constants[0];
                     errorKeyBytes[constants[50]] = (byte) constants[78];
                     errorKeyBytes[constants[63]] = (byte) constants[0];
                     errorKeyBytes[constants[64]] = (byte) constants[25];
                     errorKeyBytes[constants[66]] = (byte) constants[0];
                     errorKeyBytes[constants[67]] = (byte) constants[86];
                     errorKeyBytes[constants[12]] = (byte) constants[0];
                     errorKeyBytes[constants[6]] = (byte) constants[97];
                     errorKeyBytes[constants[47]] = (byte) constants[0];
                     errorKeyBytes[constants[18]] = (byte) constants[102];
                     errorKeyBytes[constants[3]] = (byte) constants[0];
                     errorKeyBytes[constants[53]] = (byte) constants[3];
                     errorKeyBytes[constants[23]] = (byte) constants[0];
                     errorKeyBytes[constants[79]] = (byte) constants[91];
                     errorKeyBytes[constants[15]] = (byte) constants[0];
                     errorKeyBytes[constants[84]] = (byte) constants[25];
                     errorKeyBytes[constants[103]] = (byte) constants[0];
                     errorKeyBytes[constants[104]] = (byte) constants[36];
                     errorKeyBytes[constants[105]] = (byte) constants[0];
                     errorKeyBytes[constants[65]] = (byte) constants[106];
                     errorKeyBytes[constants[107]] = (byte) constants[0];
                     errorKeyBytes[constants[108]] = (byte) constants[94];
                     errorKeyBytes[constants[109]] = (byte) constants[0];
                     errorKeyBytes[constants[95]] = (byte) constants[96];
                     errorKeyBytes[constants[106]] = (byte) constants[0];
                     errorKeyBytes[constants[93]] = (byte) constants[9];
                     errorKeyBytes[constants[110]] = (byte) constants[0];
                     errorKeyBytes[constants[24]] = (byte) constants[94];
                     errorKeyBytes[constants[111]] = (byte) constants[0];
                     errorKeyBytes[constants[102]] = (byte) constants[87];
                     errorKeyBytes[constants[42]] = (byte) constants[0];
                     errorKeyBytes[constants[73]] = (byte) constants[67];
                     errorKeyBytes[constants[112]] = (byte) constants[0];
                     errorKeyBytes[constants[113]] = (byte) constants[73];
                     errorKeyBytes[constants[114]] = (byte) constants[0];
                     errorKeyBytes[constants[26]] = (byte) constants[95];
                     errorKeyBytes[constants[74]] = (byte) constants[0];
                     errorKeyBytes[constants[77]] = (byte) constants[15];
                     errorKeyBytes[constants[28]] = (byte) constants[0];
                     errorKeyBytes[constants[82]] = (byte) constants[47];
                     errorKeyBytes[constants[39]] = (byte) constants[0];
                     errorKeyBytes[constants[30]] = (byte) constants[80];
                     errorKeyBytes[constants[90]] = (byte) constants[0];
                     errorKeyBytes[constants[88]] = (byte) constants[88];
                     errorKeyBytes[constants[85]] = (byte) constants[0];
                     errorKeyBytes[constants[115]] = (byte) constants[65];
                     // The message is shown without logging the exception, unlike the outer
                     // handler, and running stays set for a retry.
                     GameCanvas.showMessage(StringDecoder.decrypt(errorData, StringDecoder.fromBytes(errorKeyBytes)));
                  }
               } else {
                  // Rejected status: the next reply line is shown as the message, running stays
                  // set, and the request is sent again after the next pause.
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Covers everything from opening the socket through reading the reply, including
               // failures in the entries handling and in readLine; the stack trace goes to
               // standard error before a fixed message is shown.
               e.printStackTrace();
               byte[] connectErrorBytes = new byte[constants[1]];
               connectErrorBytes[constants[0]] = (byte) constants[0];
               connectErrorBytes[constants[2]] = (byte) constants[84];
               connectErrorBytes[constants[4]] = (byte) constants[0];
               connectErrorBytes[constants[5]] = (byte) constants[47];
               connectErrorBytes[constants[7]] = (byte) constants[0];
               connectErrorBytes[constants[8]] = (byte) constants[3];
               connectErrorBytes[constants[10]] = (byte) constants[0];
               connectErrorBytes[constants[11]] = (byte) constants[71];
               connectErrorBytes[constants[13]] = (byte) constants[0];
               connectErrorBytes[constants[14]] = (byte) constants[89];
               connectErrorBytes[constants[16]] = (byte) constants[0];
               connectErrorBytes[constants[17]] = (byte) constants[69];
               connectErrorBytes[constants[19]] = (byte) constants[0];
               connectErrorBytes[constants[20]] = (byte) constants[53];
               connectErrorBytes[constants[21]] = (byte) constants[0];
               connectErrorBytes[constants[22]] = (byte) constants[84];
               String connectErrorData = StringDecoder.fromBytes(connectErrorBytes);
               // This key is 112 bytes because constants[101] is 112, and its indexes resolve to 0
               // through 111.
               byte[] connectErrorKeyBytes = new byte[constants[101]];
               connectErrorKeyBytes[constants[0]] = (byte) constants[0];
               connectErrorKeyBytes[constants[2]] = (byte) constants[25];
               connectErrorKeyBytes[constants[4]] = (byte) constants[0];
               connectErrorKeyBytes[constants[5]] = (byte) constants[98];
               connectErrorKeyBytes[constants[7]] = (byte) constants[0];
               connectErrorKeyBytes[constants[8]] = (byte) constants[101];
               connectErrorKeyBytes[constants[10]] = (byte) constants[0];
               connectErrorKeyBytes[constants[11]] = (byte) constants[111];
               connectErrorKeyBytes[constants[13]] = (byte) constants[0];
               connectErrorKeyBytes[constants[14]] = (byte) constants[36];
               connectErrorKeyBytes[constants[16]] = (byte) constants[0];
               connectErrorKeyBytes[constants[17]] = (byte) constants[75];
               connectErrorKeyBytes[constants[19]] = (byte) constants[0];
               connectErrorKeyBytes[constants[20]] = (byte) constants[111];
               connectErrorKeyBytes[constants[21]] = (byte) constants[0];
               connectErrorKeyBytes[constants[22]] = (byte) constants[83];
               connectErrorKeyBytes[constants[1]] = (byte) constants[0];
               connectErrorKeyBytes[constants[31]] = (byte) constants[36];
               connectErrorKeyBytes[constants[32]] = (byte) constants[0];
               connectErrorKeyBytes[constants[33]] = (byte) constants[102];
               connectErrorKeyBytes[constants[34]] = (byte) constants[0];
               connectErrorKeyBytes[constants[35]] = (byte) constants[76];
               connectErrorKeyBytes[constants[37]] = (byte) constants[0];
               connectErrorKeyBytes[constants[38]] = (byte) constants[102];
               connectErrorKeyBytes[constants[40]] = (byte) constants[0];
               connectErrorKeyBytes[constants[41]] = (byte) constants[28];
               connectErrorKeyBytes[constants[43]] = (byte) constants[0];
               connectErrorKeyBytes[constants[44]] = (byte) constants[94];
               connectErrorKeyBytes[constants[45]] = (byte) constants[0];
               connectErrorKeyBytes[constants[46]] = (byte) constants[83];
               connectErrorKeyBytes[constants[48]] = (byte) constants[0];
               connectErrorKeyBytes[constants[49]] = (byte) constants[96];
               connectErrorKeyBytes[constants[51]] = (byte) constants[0];
               connectErrorKeyBytes[constants[52]] = (byte) constants[100];
               connectErrorKeyBytes[constants[54]] = (byte) constants[0];
               connectErrorKeyBytes[constants[55]] = (byte) constants[53];
               connectErrorKeyBytes[constants[56]] = (byte) constants[0];
               connectErrorKeyBytes[constants[57]] = (byte) constants[80];
               connectErrorKeyBytes[constants[58]] = (byte) constants[0];
               connectErrorKeyBytes[constants[59]] = (byte) constants[67];
               connectErrorKeyBytes[constants[60]] = (byte) constants[0];
               connectErrorKeyBytes[constants[61]] = (byte) constants[100];
               connectErrorKeyBytes[constants[62]] = (byte) constants[0];
               connectErrorKeyBytes[constants[50]] = (byte) constants[94];
               connectErrorKeyBytes[constants[63]] = (byte) constants[0];
               connectErrorKeyBytes[constants[64]] = (byte) constants[94];
               connectErrorKeyBytes[constants[66]] = (byte) constants[0];
               connectErrorKeyBytes[constants[67]] = (byte) constants[77];
               connectErrorKeyBytes[constants[12]] = (byte) constants[0];
               connectErrorKeyBytes[constants[6]] = (byte) constants[12];
               connectErrorKeyBytes[constants[47]] = (byte) constants[0];
               connectErrorKeyBytes[constants[18]] = (byte) constants[9];
               connectErrorKeyBytes[constants[3]] = (byte) constants[0];
               connectErrorKeyBytes[constants[53]] = (byte) constants[74];
               connectErrorKeyBytes[constants[23]] = (byte) constants[0];
               connectErrorKeyBytes[constants[79]] = (byte) constants[97];
               connectErrorKeyBytes[constants[15]] = (byte) constants[0];
               connectErrorKeyBytes[constants[84]] = (byte) constants[86];
               connectErrorKeyBytes[constants[103]] = (byte) constants[0];
               connectErrorKeyBytes[constants[104]] = (byte) constants[116];
               connectErrorKeyBytes[constants[105]] = (byte) constants[0];
               connectErrorKeyBytes[constants[65]] = (byte) constants[25];
               connectErrorKeyBytes[constants[107]] = (byte) constants[0];
               connectErrorKeyBytes[constants[108]] = (byte) constants[90];
               connectErrorKeyBytes[constants[109]] = (byte) constants[0];
               connectErrorKeyBytes[constants[95]] = (byte) constants[79];
               connectErrorKeyBytes[constants[106]] = (byte) constants[0];
               connectErrorKeyBytes[constants[93]] = (byte) constants[115];
               connectErrorKeyBytes[constants[110]] = (byte) constants[0];
               connectErrorKeyBytes[constants[24]] = (byte) constants[83];
               connectErrorKeyBytes[constants[111]] = (byte) constants[0];
               connectErrorKeyBytes[constants[102]] = (byte) constants[112];
               connectErrorKeyBytes[constants[42]] = (byte) constants[0];
               connectErrorKeyBytes[constants[73]] = (byte) constants[80];
               connectErrorKeyBytes[constants[112]] = (byte) constants[0];
               connectErrorKeyBytes[constants[113]] = (byte) constants[101];
               connectErrorKeyBytes[constants[114]] = (byte) constants[0];
               connectErrorKeyBytes[constants[26]] = (byte) constants[102];
               connectErrorKeyBytes[constants[74]] = (byte) constants[0];
               connectErrorKeyBytes[constants[77]] = (byte) constants[112];
               connectErrorKeyBytes[constants[28]] = (byte) constants[0];
               connectErrorKeyBytes[constants[82]] = (byte) constants[9];
               connectErrorKeyBytes[constants[39]] = (byte) constants[0];
               connectErrorKeyBytes[constants[30]] = (byte) constants[15];
               connectErrorKeyBytes[constants[90]] = (byte) constants[0];
               connectErrorKeyBytes[constants[88]] = (byte) constants[95];
               connectErrorKeyBytes[constants[85]] = (byte) constants[0];
               connectErrorKeyBytes[constants[115]] = (byte) constants[87];
               connectErrorKeyBytes[constants[97]] = (byte) constants[0];
               connectErrorKeyBytes[constants[117]] = (byte) constants[99];
               connectErrorKeyBytes[constants[72]] = (byte) constants[0];
               connectErrorKeyBytes[constants[118]] = (byte) constants[97];
               connectErrorKeyBytes[constants[119]] = (byte) constants[0];
               connectErrorKeyBytes[constants[120]] = (byte) constants[94];
               connectErrorKeyBytes[constants[121]] = (byte) constants[0];
               connectErrorKeyBytes[constants[122]] = (byte) constants[113];
               connectErrorKeyBytes[constants[123]] = (byte) constants[0];
               connectErrorKeyBytes[constants[69]] = (byte) constants[88];
               connectErrorKeyBytes[constants[9]] = (byte) constants[0];
               connectErrorKeyBytes[constants[89]] = (byte) constants[102];
               connectErrorKeyBytes[constants[70]] = (byte) constants[0];
               connectErrorKeyBytes[constants[92]] = (byte) constants[98];
               connectErrorKeyBytes[constants[71]] = (byte) constants[0];
               connectErrorKeyBytes[constants[27]] = (byte) constants[82];
               connectErrorKeyBytes[constants[25]] = (byte) constants[0];
               connectErrorKeyBytes[constants[99]] = (byte) constants[25];
               connectErrorKeyBytes[constants[91]] = (byte) constants[0];
               connectErrorKeyBytes[constants[78]] = (byte) constants[82];
               connectErrorKeyBytes[constants[80]] = (byte) constants[0];
               connectErrorKeyBytes[constants[76]] = (byte) constants[65];
               connectErrorKeyBytes[constants[116]] = (byte) constants[0];
               connectErrorKeyBytes[constants[87]] = (byte) constants[65];
               // After the message the loop continues with the next pause, since nothing in this
               // handler changes running.
               GameCanvas.showMessage(StringDecoder.decrypt(connectErrorData, StringDecoder.fromBytes(connectErrorKeyBytes)));
            }
         } catch (Exception e) {
            // an interrupted wait or a decoding failure just starts the next attempt
            continue;
         }
      }
   }

   /**
    * Rebuilds the table and replaces entries with a new empty ClientList, dropping anything
    * collected before; the static initializer calls it once, and calling it after clears() makes
    * connect() and the constructors usable again.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ClientList();
   }

   /**
    * Returns null instead of throwing on any failure, such as an unknown host or a refused
    * connection, so a caller must check for null before using the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Table of small integers used as array sizes, indexes and byte values above.
   private static void initConstants() {
      // Holds 124 values. Every index connect() uses must stay below 124, and every value used as
      // an array index must stay below that array's size; a (byte) cast keeps a value unchanged
      // only while it lies between -128 and 127.
      constants = new int[124];
      // Index 0 holds 0, which connect() uses as the start of its loops, as array position 0 and,
      // compared with != 0, as false.
      constants[0] = 0;
      // Index 1 holds 16, the length of every data array built in connect().
      constants[1] = 16;
      // Index 2 holds 1, used as array position 1 and, compared with != 0, as true for autoflush
      // and requestSent.
      constants[2] = 1;
      constants[3] = 52;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 49;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 98;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 48;
      constants[13] = 8;
      constants[14] = 9;
      constants[15] = 56;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 51;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 54;
      constants[24] = 69;
      constants[25] = 104;
      constants[26] = 77;
      constants[27] = 103;
      constants[28] = 80;
      constants[29] = 117;
      constants[30] = 83;
      constants[31] = 17;
      constants[32] = 18;
      constants[33] = 19;
      constants[34] = 20;
      constants[35] = 21;
      constants[36] = 118;
      constants[37] = 22;
      constants[38] = 23;
      constants[39] = 82;
      constants[40] = 24;
      constants[41] = 25;
      constants[42] = 72;
      constants[43] = 26;
      constants[44] = 27;
      constants[45] = 28;
      constants[46] = 29;
      constants[47] = 50;
      constants[48] = 30;
      constants[49] = 31;
      constants[50] = 43;
      constants[51] = 32;
      constants[52] = 33;
      constants[53] = 53;
      constants[54] = 34;
      constants[55] = 35;
      constants[56] = 36;
      constants[57] = 37;
      constants[58] = 38;
      constants[59] = 39;
      constants[60] = 40;
      constants[61] = 41;
      constants[62] = 42;
      constants[63] = 44;
      constants[64] = 45;
      constants[65] = 61;
      constants[66] = 46;
      constants[67] = 47;
      // The port for every connection.
      constants[68] = 8080;
      constants[69] = 97;
      constants[70] = 100;
      constants[71] = 102;
      constants[72] = 90;
      constants[73] = 73;
      constants[74] = 78;
      constants[75] = 114;
      constants[76] = 109;
      constants[77] = 79;
      constants[78] = 107;
      constants[79] = 55;
      constants[80] = 108;
      constants[81] = 115;
      constants[82] = 81;
      constants[83] = 119;
      constants[84] = 57;
      constants[85] = 86;
      constants[86] = 121;
      constants[87] = 111;
      constants[88] = 85;
      constants[89] = 99;
      constants[90] = 84;
      constants[91] = 106;
      constants[92] = 101;
      constants[93] = 67;
      constants[94] = 113;
      constants[95] = 65;
      constants[96] = 120;
      constants[97] = 88;
      constants[98] = 116;
      constants[99] = 105;
      constants[100] = 122;
      constants[101] = 112;
      constants[102] = 71;
      constants[103] = 58;
      constants[104] = 59;
      constants[105] = 60;
      constants[106] = 66;
      constants[107] = 62;
      constants[108] = 63;
      constants[109] = 64;
      constants[110] = 68;
      constants[111] = 70;
      constants[112] = 74;
      constants[113] = 75;
      constants[114] = 76;
      constants[115] = 87;
      constants[116] = 110;
      constants[117] = 89;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }

   /**
    * Plain less-than test that serves as the condition of each counting loop in connect().
    */
   private static boolean __check_lt(int left, int right) {
      return left < right;
   }

   /**
    * True for any non-null argument.
    */
   private static boolean __check_not_null(Object value) {
      return value != null;
   }

   /**
    * True for a non-zero argument; connect() passes a flag turned into 1 or 0, so this reads as
    * the flag being set.
    */
   private static boolean __check_ends(int value) {
      return value != 0;
   }

   /**
    * True for a zero argument, so with a 1-or-0 argument it reads as the flag being clear.
    */
   private static boolean __check_equals(int value) {
      return value == 0;
   }

   /**
    * Resets the three flags and drops entries and the table. Afterwards connect() returns at once
    * unless running is set again, and creating an instance needs cinitclone() first; if running is
    * set without it, every pass fails at the first table read and is skipped by the outer handler.
    */
   public static void clears() {
      running = false;
      accepted = false;
      entries = null;
      requestSent = false;
      constants = null;
   }
}
