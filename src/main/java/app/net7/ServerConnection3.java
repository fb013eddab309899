/*
 * Polls a server in a loop, one pass at a time. Each pass waits, then opens a socket to a host and
 * port rebuilt from byte arrays and an integer table. It sends a handshake until a reply is
 * accepted, and on acceptance reads text blocks, list entries and an item table from the reply.
 * All state is static: running keeps the loop alive, loggedIn decides whether the handshake is
 * sent, greetingPending decides whether GameScreen.showInfo is called, and messages collects the
 * received entries. The static initializer builds constantTable and messages through cinitclone;
 * clears sets both to null, and they stay null until cinitclone is called again.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Only static members do any work here: run, the helpers and the state they share are all static,
 * so one copy of the polling state serves the whole class however many instances are created.
 */
public final class ServerConnection3
{
  
  /**
   * Instance fields for a connection target and a name; none of the static methods in this class
   * read or write them, so setting them does not change where run connects.
   */
  public int       port;
  public String    host;
  public String    nickname;
  /**
   * Loop flag for run, read once before each pass, so clearing it stops the loop only after the
   * current pass ends, including its sleep and any blocking read. It starts false, so run returns
   * at once unless something sets it first; a fully loaded reply assigns it from constantTable[1].
   */
  public static boolean       running;
  /**
   * True once the first reply line has matched the expected text. Every failure path inside a
   * connection sets it back to false, so the next pass sends the handshake again on its new
   * socket.
   */
  public static boolean       loggedIn;
  /**
   * Receives each trimmed entry of the list line from an accepted reply; entries are only
   * appended, so repeated accepted replies add to what is already stored. Created by cinitclone
   * and set to null by clears.
   */
  public static ServerList    messages;
  /**
   * While false, each pass begins with GameScreen.showInfo; sending the handshake assigns it from
   * constantTable[2], and the only other place that writes it is clears, which sets it back to
   * false.
   */
  public static boolean       greetingPending;
  /**
   * Integer table that supplies every byte-array length, array index, byte value and the port used
   * in run; filled by initConstantTable and set to null by clears, after which run cannot build
   * any of its strings.
   */
  private static int[] constantTable;
  
  /**
   * Runs once when the class is first initialized, so constantTable and messages are in place
   * before any static method of this class can be called.
   */
  static 
  {
    // Static.regClass is called with this fixed argument before any of this class's own state is
    // set up.
    Static.regClass(127);
    // Builds the constant table and a fresh messages list; calling cinitclone again is also how
    // they are restored after clears.
    cinitclone();
  }
  
  /**
   * Holds the calling thread for as long as running stays true, since it blocks in Thread.sleep
   * and in socket reads; it returns only when running is found false at the loop check.
   */
  public static void run()
  {
    // isNonZero(running?1:0) is just running itself. Any Exception thrown during a pass is caught,
    // and the loop then checks running again, so no Exception ends the loop; only an Error can
    // escape it.
    while(isNonZero(running?1:0))
    {
      try
      {
        // Shows the info screen at the start of a pass while no handshake has set greetingPending;
        // because greetingPending starts false and cinitclone does not set it, the first pass
        // calls showInfo unless the flag was set beforehand.
        if(isZero(greetingPending?1:0))
        {
          GameScreen.showInfo();
        }
        
        
        // Waits 3120 ms before every connection, including the first, so each pass takes a little
        // over three seconds at least; an InterruptedException here skips the rest of the pass
        // through the outer catch and the loop goes on.
        Thread.sleep(3120);
        
        // Every string in run is rebuilt the same way: a byte array whose length, positions and
        // values all come from constantTable is passed to StringDecoder.decodeBytes. The arrays
        // fill their positions in one shared order of table entries ([1], [2], [4], [5], [7] and
        // onward), and assignments come in pairs whose first stores constantTable[1]. Because all
        // strings read the same table, editing one entry changes every string that uses it.
        final byte[] array = new byte[constantTable[0]];
        // The (byte) cast keeps only the low eight bits of a table value, so a value above 127 is
        // stored as a negative byte.
        array[constantTable[1]] = (byte)constantTable[1];
        array[constantTable[2]] = (byte)constantTable[3];
        array[constantTable[4]] = (byte)constantTable[1];
        array[constantTable[5]] = (byte)constantTable[6];
        array[constantTable[7]] = (byte)constantTable[1];
        array[constantTable[8]] = (byte)constantTable[9];
        array[constantTable[10]] = (byte)constantTable[1];
        array[constantTable[11]] = (byte)constantTable[12];
        array[constantTable[13]] = (byte)constantTable[1];
        array[constantTable[14]] = (byte)constantTable[15];
        array[constantTable[16]] = (byte)constantTable[1];
        array[constantTable[17]] = (byte)constantTable[18];
        array[constantTable[19]] = (byte)constantTable[1];
        array[constantTable[20]] = (byte)constantTable[18];
        array[constantTable[21]] = (byte)constantTable[1];
        array[constantTable[22]] = (byte)constantTable[23];
        // First decoded string of the host pair; it and the string built from the next array are
        // the two arguments of decryptBlowfish, whose result becomes the host name.
        final String s = StringDecoder.decodeBytes(array);
        // This array uses the same leading sequence of index entries as the one above and
        // continues it further, so the two arrays share their first positions.
        final byte[] array2 = new byte[constantTable[12]];
        array2[constantTable[1]] = (byte)constantTable[1];
        array2[constantTable[2]] = (byte)constantTable[24];
        array2[constantTable[4]] = (byte)constantTable[1];
        array2[constantTable[5]] = (byte)constantTable[25];
        array2[constantTable[7]] = (byte)constantTable[1];
        array2[constantTable[8]] = (byte)constantTable[26];
        array2[constantTable[10]] = (byte)constantTable[1];
        array2[constantTable[11]] = (byte)constantTable[27];
        array2[constantTable[13]] = (byte)constantTable[1];
        array2[constantTable[14]] = (byte)constantTable[28];
        array2[constantTable[16]] = (byte)constantTable[1];
        array2[constantTable[17]] = (byte)constantTable[29];
        array2[constantTable[19]] = (byte)constantTable[1];
        array2[constantTable[20]] = (byte)constantTable[30];
        array2[constantTable[21]] = (byte)constantTable[1];
        array2[constantTable[22]] = (byte)constantTable[23];
        array2[constantTable[0]] = (byte)constantTable[1];
        array2[constantTable[31]] = (byte)constantTable[15];
        array2[constantTable[32]] = (byte)constantTable[1];
        array2[constantTable[33]] = (byte)constantTable[3];
        array2[constantTable[34]] = (byte)constantTable[1];
        array2[constantTable[35]] = (byte)constantTable[36];
        array2[constantTable[37]] = (byte)constantTable[1];
        array2[constantTable[38]] = (byte)constantTable[39];
        array2[constantTable[40]] = (byte)constantTable[1];
        array2[constantTable[41]] = (byte)constantTable[42];
        array2[constantTable[43]] = (byte)constantTable[1];
        array2[constantTable[44]] = (byte)constantTable[36];
        array2[constantTable[45]] = (byte)constantTable[1];
        array2[constantTable[46]] = (byte)constantTable[47];
        array2[constantTable[48]] = (byte)constantTable[1];
        array2[constantTable[49]] = (byte)constantTable[50];
        array2[constantTable[51]] = (byte)constantTable[1];
        array2[constantTable[52]] = (byte)constantTable[53];
        array2[constantTable[54]] = (byte)constantTable[1];
        array2[constantTable[55]] = (byte)constantTable[28];
        array2[constantTable[56]] = (byte)constantTable[1];
        array2[constantTable[57]] = (byte)constantTable[42];
        array2[constantTable[58]] = (byte)constantTable[1];
        array2[constantTable[59]] = (byte)constantTable[6];
        array2[constantTable[60]] = (byte)constantTable[1];
        array2[constantTable[61]] = (byte)constantTable[36];
        array2[constantTable[62]] = (byte)constantTable[1];
        array2[constantTable[50]] = (byte)constantTable[27];
        array2[constantTable[63]] = (byte)constantTable[1];
        array2[constantTable[64]] = (byte)constantTable[65];
        array2[constantTable[66]] = (byte)constantTable[1];
        array2[constantTable[67]] = (byte)constantTable[65];
        final String s2 = StringDecoder.decodeBytes(array2);
        // Host name for this pass; the decoded strings and the decrypted result are rebuilt on
        // every pass instead of being kept between passes.
        final String s3 = StringDecoder.decryptBlowfish(s,s2);
        // Port for the connection, taken as a plain int from constantTable[68] with no range check
        // here.
        final int n = constantTable[68];
        
        // The try-with-resources closes the socket at the end of every pass, whether the pass
        // succeeds or throws, so each pass talks over a new connection. Exceptions from
        // SocketFactory.createSocket itself are also caught by the catch for ex2 below, which
        // clears loggedIn and shows a message.
        try(final Socket socket = SocketFactory.createSocket(s3,n))
        {
          // Raw output stream; the writer built over it carries the handshake line.
          final OutputStream outputStream = socket.getOutputStream();
          
          // Charset name for the writer: the string decoded from this array and the one from the
          // next are decrypted together and the result is passed to OutputStreamWriter as an
          // encoding name, so an unsupported name throws UnsupportedEncodingException into the ex2
          // catch.
          final byte[] array3 = new byte[constantTable[0]];
          array3[constantTable[1]] = (byte)constantTable[1];
          array3[constantTable[2]] = (byte)constantTable[18];
          array3[constantTable[4]] = (byte)constantTable[1];
          array3[constantTable[5]] = (byte)constantTable[69];
          array3[constantTable[7]] = (byte)constantTable[1];
          array3[constantTable[8]] = (byte)constantTable[70];
          array3[constantTable[10]] = (byte)constantTable[1];
          array3[constantTable[11]] = (byte)constantTable[18];
          array3[constantTable[13]] = (byte)constantTable[1];
          array3[constantTable[14]] = (byte)constantTable[12];
          array3[constantTable[16]] = (byte)constantTable[1];
          array3[constantTable[17]] = (byte)constantTable[18];
          array3[constantTable[19]] = (byte)constantTable[1];
          array3[constantTable[20]] = (byte)constantTable[6];
          array3[constantTable[21]] = (byte)constantTable[1];
          array3[constantTable[22]] = (byte)constantTable[71];
          final String s4 = StringDecoder.decodeBytes(array3);
          final byte[] array4 = new byte[constantTable[40]];
          array4[constantTable[1]] = (byte)constantTable[1];
          array4[constantTable[2]] = (byte)constantTable[50];
          array4[constantTable[4]] = (byte)constantTable[1];
          array4[constantTable[5]] = (byte)constantTable[72];
          array4[constantTable[7]] = (byte)constantTable[1];
          array4[constantTable[8]] = (byte)constantTable[73];
          array4[constantTable[10]] = (byte)constantTable[1];
          array4[constantTable[11]] = (byte)constantTable[70];
          array4[constantTable[13]] = (byte)constantTable[1];
          array4[constantTable[14]] = (byte)constantTable[74];
          array4[constantTable[16]] = (byte)constantTable[1];
          array4[constantTable[17]] = (byte)constantTable[75];
          array4[constantTable[19]] = (byte)constantTable[1];
          array4[constantTable[20]] = (byte)constantTable[15];
          array4[constantTable[21]] = (byte)constantTable[1];
          array4[constantTable[22]] = (byte)constantTable[76];
          array4[constantTable[0]] = (byte)constantTable[1];
          array4[constantTable[31]] = (byte)constantTable[77];
          array4[constantTable[32]] = (byte)constantTable[1];
          array4[constantTable[33]] = (byte)constantTable[53];
          array4[constantTable[34]] = (byte)constantTable[1];
          array4[constantTable[35]] = (byte)constantTable[78];
          array4[constantTable[37]] = (byte)constantTable[1];
          array4[constantTable[38]] = (byte)constantTable[65];
          // Autoflush is on when constantTable[2] is nonzero; with autoflush, println flushes,
          // which puts the handshake on the wire before the blocking readLine below waits for the
          // reply. If that entry were zero, the handshake would stay in the buffer while the read
          // waits.
          final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,StringDecoder.decryptBlowfish(s4,StringDecoder.decodeBytes(array4))),constantTable[2] != 0);
          // Input side of the same socket; every reply line is read from it through the reader
          // below.
          final InputStream inputStream = socket.getInputStream();
          
          // This array and the next repeat, position for position and value for value, the pair
          // built for the writer's charset, so the reader decodes with the same charset the writer
          // encodes with; the two pairs must be changed together.
          final byte[] array5 = new byte[constantTable[0]];
          array5[constantTable[1]] = (byte)constantTable[1];
          array5[constantTable[2]] = (byte)constantTable[18];
          array5[constantTable[4]] = (byte)constantTable[1];
          array5[constantTable[5]] = (byte)constantTable[69];
          array5[constantTable[7]] = (byte)constantTable[1];
          array5[constantTable[8]] = (byte)constantTable[70];
          array5[constantTable[10]] = (byte)constantTable[1];
          array5[constantTable[11]] = (byte)constantTable[18];
          array5[constantTable[13]] = (byte)constantTable[1];
          array5[constantTable[14]] = (byte)constantTable[12];
          array5[constantTable[16]] = (byte)constantTable[1];
          array5[constantTable[17]] = (byte)constantTable[18];
          array5[constantTable[19]] = (byte)constantTable[1];
          array5[constantTable[20]] = (byte)constantTable[6];
          array5[constantTable[21]] = (byte)constantTable[1];
          array5[constantTable[22]] = (byte)constantTable[71];
          final String s5 = StringDecoder.decodeBytes(array5);
          
          final byte[] array6 = new byte[constantTable[40]];
          array6[constantTable[1]] = (byte)constantTable[1];
          array6[constantTable[2]] = (byte)constantTable[50];
          array6[constantTable[4]] = (byte)constantTable[1];
          array6[constantTable[5]] = (byte)constantTable[72];
          array6[constantTable[7]] = (byte)constantTable[1];
          array6[constantTable[8]] = (byte)constantTable[73];
          array6[constantTable[10]] = (byte)constantTable[1];
          array6[constantTable[11]] = (byte)constantTable[70];
          array6[constantTable[13]] = (byte)constantTable[1];
          array6[constantTable[14]] = (byte)constantTable[74];
          array6[constantTable[16]] = (byte)constantTable[1];
          array6[constantTable[17]] = (byte)constantTable[75];
          array6[constantTable[19]] = (byte)constantTable[1];
          array6[constantTable[20]] = (byte)constantTable[15];
          array6[constantTable[21]] = (byte)constantTable[1];
          array6[constantTable[22]] = (byte)constantTable[76];
          array6[constantTable[0]] = (byte)constantTable[1];
          array6[constantTable[31]] = (byte)constantTable[77];
          array6[constantTable[32]] = (byte)constantTable[1];
          array6[constantTable[33]] = (byte)constantTable[53];
          array6[constantTable[34]] = (byte)constantTable[1];
          array6[constantTable[35]] = (byte)constantTable[78];
          array6[constantTable[37]] = (byte)constantTable[1];
          array6[constantTable[38]] = (byte)constantTable[65];
          final String charsetCode = StringDecoder.decodeBytes(array6);
          // The reply is read strictly line by line in one fixed order from here on, so the server
          // has to send its lines in exactly that order; one missing or extra line shifts every
          // later read.
          final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,StringDecoder.decryptBlowfish(s5,charsetCode)));
          // The handshake is sent only while loggedIn is false. A failed pass clears loggedIn, so
          // only after a reply has been accepted and fully loaded do later passes write nothing.
          if(isZero(loggedIn?1:0))
          {
            printWriter.println(ChatScreen.handshake);
            // Set right after the handshake is written, so later passes skip GameScreen.showInfo
            // even if this pass then fails.
            greetingPending = (constantTable[2] != 0);
          }
          
          // First reply line, trimmed before the comparison; if the server closes the stream
          // first, readLine returns null, trim throws NullPointerException, and the ex2 catch
          // handles it like any other connection failure.
          final String reply = bufferedReader.readLine().trim();
          
          
          
          // The expected reply text is rebuilt from this array and the next, decrypted like the
          // host and charset; the comparison with it is exact and case-sensitive, after trimming
          // only the reply side.
          final byte[] array7 = new byte[constantTable[0]];
          array7[constantTable[1]] = (byte)constantTable[1];
          array7[constantTable[2]] = (byte)constantTable[23];
          array7[constantTable[4]] = (byte)constantTable[1];
          array7[constantTable[5]] = (byte)constantTable[9];
          array7[constantTable[7]] = (byte)constantTable[1];
          array7[constantTable[8]] = (byte)constantTable[15];
          array7[constantTable[10]] = (byte)constantTable[1];
          array7[constantTable[11]] = (byte)constantTable[23];
          array7[constantTable[13]] = (byte)constantTable[1];
          array7[constantTable[14]] = (byte)constantTable[9];
          array7[constantTable[16]] = (byte)constantTable[1];
          array7[constantTable[17]] = (byte)constantTable[47];
          array7[constantTable[19]] = (byte)constantTable[1];
          array7[constantTable[20]] = (byte)constantTable[79];
          array7[constantTable[21]] = (byte)constantTable[1];
          array7[constantTable[22]] = (byte)constantTable[18];
          final String s6 = StringDecoder.decodeBytes(array7);            
          final byte[] array8 = new byte[constantTable[40]];
          array8[constantTable[1]] = (byte)constantTable[1];
          array8[constantTable[2]] = (byte)constantTable[80];
          array8[constantTable[4]] = (byte)constantTable[1];
          array8[constantTable[5]] = (byte)constantTable[42];
          array8[constantTable[7]] = (byte)constantTable[1];
          array8[constantTable[8]] = (byte)constantTable[81];
          array8[constantTable[10]] = (byte)constantTable[1];
          array8[constantTable[11]] = (byte)constantTable[26];
          array8[constantTable[13]] = (byte)constantTable[1];
          array8[constantTable[14]] = (byte)constantTable[81];
          array8[constantTable[16]] = (byte)constantTable[1];
          array8[constantTable[17]] = (byte)constantTable[29];
          array8[constantTable[19]] = (byte)constantTable[1];
          array8[constantTable[20]] = (byte)constantTable[72];
          array8[constantTable[21]] = (byte)constantTable[1];
          array8[constantTable[22]] = (byte)constantTable[82];
          array8[constantTable[0]] = (byte)constantTable[1];
          array8[constantTable[31]] = (byte)constantTable[77];
          array8[constantTable[32]] = (byte)constantTable[1];
          array8[constantTable[33]] = (byte)constantTable[83];
          array8[constantTable[34]] = (byte)constantTable[1];
          array8[constantTable[35]] = (byte)constantTable[27];
          array8[constantTable[37]] = (byte)constantTable[1];
          array8[constantTable[38]] = (byte)constantTable[65];
          // the first reply line tells whether the login was accepted
          loggedIn = reply.equals(StringDecoder.decryptBlowfish(s6,StringDecoder.decodeBytes(array8)));
          
          // After an accepted first line the reply continues with, in order: a line, a count N, N
          // more lines, a closing line, the item-table line and the list line. A reply that did
          // not match gets one more line read and shown as a message instead.
          if(isNonZero(loggedIn?1:0))
          {
            // Opening line of the text block; it is stored as read, without trimming.
            final String line = bufferedReader.readLine();
            // Integer.parseInt throws NumberFormatException on a non-numeric line or on null at
            // end of stream; that lands in the ex2 catch, which clears loggedIn although the
            // comparison above had just set it.
            final int lineCount = Integer.parseInt(bufferedReader.readLine());
            // Joins the counted lines into one string, so ClientState.lines gets a single element
            // for the whole block however many lines it had.
            final StringBuffer sb = new StringBuffer();
            
            // The body runs lineCount minus constantTable[1] times when that difference is
            // positive and not at all otherwise; for example, a start of 0 and a count of 3 read
            // exactly three lines, and a count of 0 stores an empty joined string.
            for(int i = constantTable[1]; isLessThan(i,lineCount); ++i)
            {
              // StringBuffer.append returns the same buffer, so appended and sb are one object and
              // the suffix added at the end of the body lands in sb too. A null line at end of
              // stream is appended as the text null rather than failing.
              final StringBuffer appended = sb.append(bufferedReader.readLine());
              
              // The suffix added after each line is rebuilt from this array and the next on every
              // iteration, even though its value does not change between iterations.
              final byte[] array9 = new byte[constantTable[0]];
              array9[constantTable[1]] = (byte)constantTable[1];
              array9[constantTable[2]] = (byte)constantTable[12];
              array9[constantTable[4]] = (byte)constantTable[1];
              array9[constantTable[5]] = (byte)constantTable[6];
              array9[constantTable[7]] = (byte)constantTable[1];
              array9[constantTable[8]] = (byte)constantTable[9];
              array9[constantTable[10]] = (byte)constantTable[1];
              array9[constantTable[11]] = (byte)constantTable[69];
              array9[constantTable[13]] = (byte)constantTable[1];
              array9[constantTable[14]] = (byte)constantTable[3];
              array9[constantTable[16]] = (byte)constantTable[1];
              array9[constantTable[17]] = (byte)constantTable[79];
              array9[constantTable[19]] = (byte)constantTable[1];
              array9[constantTable[20]] = (byte)constantTable[6];
              array9[constantTable[21]] = (byte)constantTable[1];
              array9[constantTable[22]] = (byte)constantTable[84];
              final String s7 = StringDecoder.decodeBytes(array9);
              
              final byte[] array10 = new byte[constantTable[40]];
              array10[constantTable[1]] = (byte)constantTable[1];
              array10[constantTable[2]] = (byte)constantTable[25];
              array10[constantTable[4]] = (byte)constantTable[1];
              array10[constantTable[5]] = (byte)constantTable[85];
              array10[constantTable[7]] = (byte)constantTable[1];
              array10[constantTable[8]] = (byte)constantTable[70];
              array10[constantTable[10]] = (byte)constantTable[1];
              array10[constantTable[11]] = (byte)constantTable[86];
              array10[constantTable[13]] = (byte)constantTable[1];
              array10[constantTable[14]] = (byte)constantTable[79];
              array10[constantTable[16]] = (byte)constantTable[1];
              array10[constantTable[17]] = (byte)constantTable[87];
              array10[constantTable[19]] = (byte)constantTable[1];
              array10[constantTable[20]] = (byte)constantTable[76];
              array10[constantTable[21]] = (byte)constantTable[1];
              array10[constantTable[22]] = (byte)constantTable[28];
              array10[constantTable[0]] = (byte)constantTable[1];
              array10[constantTable[31]] = (byte)constantTable[74];
              array10[constantTable[32]] = (byte)constantTable[1];
              array10[constantTable[33]] = (byte)constantTable[47];
              array10[constantTable[34]] = (byte)constantTable[1];
              array10[constantTable[35]] = (byte)constantTable[88];
              array10[constantTable[37]] = (byte)constantTable[1];
              array10[constantTable[38]] = (byte)constantTable[65];
              // Each line is followed by the decrypted suffix, so N lines give line, suffix, line,
              // suffix and so on, with one suffix after the last line as well.
              appended.append(StringDecoder.decryptBlowfish(s7,StringDecoder.decodeBytes(array10)));
            }
            // Closing line of the block, read right after exactly lineCount lines; a count from
            // the server that is off by one shifts this and every later read by one line.
            final String line2 = bufferedReader.readLine();
            
            // ClientState.lines gets three elements per accepted reply, in the order opening line,
            // joined block, closing line; they are appended to what is already there and are
            // stored before the item table is parsed, so a later parse failure leaves them in
            // place.
            ClientState.lines.addElement(line);
            ClientState.lines.addElement(sb.toString());
            ClientState.lines.addElement(line2);
            // The item-table line is read before the list line but parsed after it, so the list
            // entries are stored even if the table then fails to parse.
            final String tableText = bufferedReader.readLine();
            final String listText = bufferedReader.readLine();
            
            // The separator for the list line comes from this array and the next; the same two
            // arrays are built again inside the try below for the table rows, so list entries and
            // rows are split on one separator.
            final byte[] array13 = new byte[constantTable[0]];
            array13[constantTable[1]] = (byte)constantTable[1];
            array13[constantTable[2]] = (byte)constantTable[70];
            array13[constantTable[4]] = (byte)constantTable[1];
            array13[constantTable[5]] = (byte)constantTable[12];
            array13[constantTable[7]] = (byte)constantTable[1];
            array13[constantTable[8]] = (byte)constantTable[18];
            array13[constantTable[10]] = (byte)constantTable[1];
            array13[constantTable[11]] = (byte)constantTable[53];
            array13[constantTable[13]] = (byte)constantTable[1];
            array13[constantTable[14]] = (byte)constantTable[12];
            array13[constantTable[16]] = (byte)constantTable[1];
            array13[constantTable[17]] = (byte)constantTable[47];
            array13[constantTable[19]] = (byte)constantTable[1];
            array13[constantTable[20]] = (byte)constantTable[89];
            array13[constantTable[21]] = (byte)constantTable[1];
            array13[constantTable[22]] = (byte)constantTable[3];
            final String s9 = StringDecoder.decodeBytes(array13);
            final byte[] array14 = new byte[constantTable[40]];
            array14[constantTable[1]] = (byte)constantTable[1];
            array14[constantTable[2]] = (byte)constantTable[18];
            array14[constantTable[4]] = (byte)constantTable[1];
            array14[constantTable[5]] = (byte)constantTable[80];
            array14[constantTable[7]] = (byte)constantTable[1];
            array14[constantTable[8]] = (byte)constantTable[75];
            array14[constantTable[10]] = (byte)constantTable[1];
            array14[constantTable[11]] = (byte)constantTable[28];
            array14[constantTable[13]] = (byte)constantTable[1];
            array14[constantTable[14]] = (byte)constantTable[90];
            array14[constantTable[16]] = (byte)constantTable[1];
            array14[constantTable[17]] = (byte)constantTable[18];
            array14[constantTable[19]] = (byte)constantTable[1];
            array14[constantTable[20]] = (byte)constantTable[30];
            array14[constantTable[21]] = (byte)constantTable[1];
            array14[constantTable[22]] = (byte)constantTable[91];
            array14[constantTable[0]] = (byte)constantTable[1];
            array14[constantTable[31]] = (byte)constantTable[53];
            array14[constantTable[32]] = (byte)constantTable[1];
            array14[constantTable[33]] = (byte)constantTable[25];
            array14[constantTable[34]] = (byte)constantTable[1];
            array14[constantTable[35]] = (byte)constantTable[27];
            array14[constantTable[37]] = (byte)constantTable[1];
            array14[constantTable[38]] = (byte)constantTable[65];
            final String[] entries = TextUtil.split(listText,StringDecoder.decryptBlowfish(s9,StringDecoder.decodeBytes(array14)));
            // Counting loop over the split entries, using the same isLessThan condition as the
            // other loops in run.
            for(int j = constantTable[1]; isLessThan(j,entries.length); ++j)
            {
              // Each entry is trimmed before it is appended; if messages is null after clears,
              // this throws and the ex2 catch runs.
              messages.addElement(entries[j].trim());
            }
            // The dialog is cleared before the table is parsed, so this happens whether the parse
            // below then succeeds or fails.
            GameScreen.dialog = null;
            
            // Table parsing has its own catch so a bad table shows its own message instead of the
            // connection-failure one; in both cases loggedIn ends up false.
            try
            {
              final byte[] array15 = new byte[constantTable[0]];
              array15[constantTable[1]] = (byte)constantTable[1];
              array15[constantTable[2]] = (byte)constantTable[70];
              array15[constantTable[4]] = (byte)constantTable[1];
              array15[constantTable[5]] = (byte)constantTable[12];
              array15[constantTable[7]] = (byte)constantTable[1];
              array15[constantTable[8]] = (byte)constantTable[18];
              array15[constantTable[10]] = (byte)constantTable[1];
              array15[constantTable[11]] = (byte)constantTable[53];
              array15[constantTable[13]] = (byte)constantTable[1];
              array15[constantTable[14]] = (byte)constantTable[12];
              array15[constantTable[16]] = (byte)constantTable[1];
              array15[constantTable[17]] = (byte)constantTable[47];
              array15[constantTable[19]] = (byte)constantTable[1];
              array15[constantTable[20]] = (byte)constantTable[89];
              array15[constantTable[21]] = (byte)constantTable[1];
              array15[constantTable[22]] = (byte)constantTable[3];
              final String s10 = StringDecoder.decodeBytes(array15);
              final byte[] array16 = new byte[constantTable[40]];
              array16[constantTable[1]] = (byte)constantTable[1];
              array16[constantTable[2]] = (byte)constantTable[18];
              array16[constantTable[4]] = (byte)constantTable[1];
              array16[constantTable[5]] = (byte)constantTable[80];
              array16[constantTable[7]] = (byte)constantTable[1];
              array16[constantTable[8]] = (byte)constantTable[75];
              array16[constantTable[10]] = (byte)constantTable[1];
              array16[constantTable[11]] = (byte)constantTable[28];
              array16[constantTable[13]] = (byte)constantTable[1];
              array16[constantTable[14]] = (byte)constantTable[90];
              array16[constantTable[16]] = (byte)constantTable[1];
              array16[constantTable[17]] = (byte)constantTable[18];
              array16[constantTable[19]] = (byte)constantTable[1];
              array16[constantTable[20]] = (byte)constantTable[30];
              array16[constantTable[21]] = (byte)constantTable[1];
              array16[constantTable[22]] = (byte)constantTable[91];
              array16[constantTable[0]] = (byte)constantTable[1];
              array16[constantTable[31]] = (byte)constantTable[53];
              array16[constantTable[32]] = (byte)constantTable[1];
              array16[constantTable[33]] = (byte)constantTable[25];
              array16[constantTable[34]] = (byte)constantTable[1];
              array16[constantTable[35]] = (byte)constantTable[27];
              array16[constantTable[37]] = (byte)constantTable[1];
              array16[constantTable[38]] = (byte)constantTable[65];
              // Each row split from the table line becomes one index k shared by all five
              // ItemTable arrays.
              final String[] rows = TextUtil.split(tableText,StringDecoder.decryptBlowfish(s10,StringDecoder.decodeBytes(array16)));
              // The five arrays are replaced with new ones of length rows.length before any row is
              // parsed, so if a row fails midway they keep the rows parsed so far, followed by
              // nulls and zeros, and the previous tables are not restored.
              ItemTable.names = new String[rows.length];
              ItemTable.titles = new String[rows.length];
              ItemTable.values = new short[rows.length];
              ItemTable.kinds = new byte[rows.length];
              ItemTable.order = new int[rows.length];
              
              // each row is split into its four columns
              for(int k = constantTable[1]; isLessThan(k,rows.length); ++k)
              {
                // The row is trimmed before its cells are split, so leading and trailing spaces on
                // a row do not reach its first or last cell.
                final String row = rows[k].trim();
                final byte[] array17 = new byte[constantTable[0]];
                array17[constantTable[1]] = (byte)constantTable[1];
                array17[constantTable[2]] = (byte)constantTable[92];
                array17[constantTable[4]] = (byte)constantTable[1];
                array17[constantTable[5]] = (byte)constantTable[79];
                array17[constantTable[7]] = (byte)constantTable[1];
                array17[constantTable[8]] = (byte)constantTable[69];
                array17[constantTable[10]] = (byte)constantTable[1];
                array17[constantTable[11]] = (byte)constantTable[89];
                array17[constantTable[13]] = (byte)constantTable[1];
                array17[constantTable[14]] = (byte)constantTable[12];
                array17[constantTable[16]] = (byte)constantTable[1];
                array17[constantTable[17]] = (byte)constantTable[79];
                array17[constantTable[19]] = (byte)constantTable[1];
                array17[constantTable[20]] = (byte)constantTable[15];
                array17[constantTable[21]] = (byte)constantTable[1];
                array17[constantTable[22]] = (byte)constantTable[23];
                final String s11 = StringDecoder.decodeBytes(array17);
                final byte[] array18 = new byte[constantTable[40]];
                array18[constantTable[1]] = (byte)constantTable[1];
                array18[constantTable[2]] = (byte)constantTable[3];
                array18[constantTable[4]] = (byte)constantTable[1];
                array18[constantTable[5]] = (byte)constantTable[93];
                array18[constantTable[7]] = (byte)constantTable[1];
                array18[constantTable[8]] = (byte)constantTable[42];
                array18[constantTable[10]] = (byte)constantTable[1];
                array18[constantTable[11]] = (byte)constantTable[23];
                array18[constantTable[13]] = (byte)constantTable[1];
                array18[constantTable[14]] = (byte)constantTable[12];
                array18[constantTable[16]] = (byte)constantTable[1];
                array18[constantTable[17]] = (byte)constantTable[18];
                array18[constantTable[19]] = (byte)constantTable[1];
                array18[constantTable[20]] = (byte)constantTable[94];
                array18[constantTable[21]] = (byte)constantTable[1];
                array18[constantTable[22]] = (byte)constantTable[95];
                array18[constantTable[0]] = (byte)constantTable[1];
                array18[constantTable[31]] = (byte)constantTable[96];
                array18[constantTable[32]] = (byte)constantTable[1];
                array18[constantTable[33]] = (byte)constantTable[77];
                array18[constantTable[34]] = (byte)constantTable[1];
                array18[constantTable[35]] = (byte)constantTable[12];
                array18[constantTable[37]] = (byte)constantTable[1];
                array18[constantTable[38]] = (byte)constantTable[65];
                // Cells are split on a separator built from a pair of arrays of its own; a row
                // with too few cells throws ArrayIndexOutOfBoundsException on the reads below, and
                // the inner catch handles it.
                final String[] cells = TextUtil.split(row,StringDecoder.decryptBlowfish(s11,StringDecoder.decodeBytes(array18)));
                // Column positions are read from constantTable entries 1, 2, 4 and 5, the same
                // entries that index the byte arrays, so changing those entries also moves the
                // columns read here.
                ItemTable.names[k] = cells[constantTable[1]];
                ItemTable.titles[k] = cells[constantTable[2]];
                // Short.parseShort and Byte.parseByte reject text outside their ranges, so a value
                // of 40000 or a kind of 200 throws NumberFormatException and aborts the whole
                // table load through the inner catch.
                ItemTable.values[k] = Short.parseShort(cells[constantTable[4]]);
                ItemTable.kinds[k] = Byte.parseByte(cells[constantTable[5]]);
                // order starts as the identity, row k mapping to k; for three rows it holds 0, 1,
                // 2 until ItemTable.build or later code rearranges it.
                ItemTable.order[k] = k;
              }
              // Called only after every row is stored, so ItemTable.build works on complete
              // arrays.
              ItemTable.build();
              // The item list is rebuilt after the table is built, and the screen reload and menu
              // update follow in that order, each seeing the new data.
              ItemList.rebuild();
              GameScreen.reload();
              GameScreen.menu.update();
              // Last step of a full load: running takes the truth of constantTable[1], and the
              // loop checks it right after this pass, so that entry decides whether polling goes
              // on after a successful load. If anything above throws, this line is skipped and
              // running keeps its value.
              running = (constantTable[1] != 0);
            }
            catch(Exception ex3)
            {
              // A table failure also clears loggedIn, so the next pass sends the handshake again
              // and reads a whole new reply, appending once more to ClientState.lines and
              // messages.
              loggedIn = false;
              final byte[] array19 = new byte[constantTable[0]];
              array19[constantTable[1]] = (byte)constantTable[1];
              array19[constantTable[2]] = (byte)constantTable[18];
              array19[constantTable[4]] = (byte)constantTable[1];
              array19[constantTable[5]] = (byte)constantTable[47];
              array19[constantTable[7]] = (byte)constantTable[1];
              array19[constantTable[8]] = (byte)constantTable[69];
              array19[constantTable[10]] = (byte)constantTable[1];
              array19[constantTable[11]] = (byte)constantTable[47];
              array19[constantTable[13]] = (byte)constantTable[1];
              array19[constantTable[14]] = (byte)constantTable[71];
              array19[constantTable[16]] = (byte)constantTable[1];
              array19[constantTable[17]] = (byte)constantTable[23];
              array19[constantTable[19]] = (byte)constantTable[1];
              array19[constantTable[20]] = (byte)constantTable[3];
              array19[constantTable[21]] = (byte)constantTable[1];
              array19[constantTable[22]] = (byte)constantTable[18];
              final String s12 = StringDecoder.decodeBytes(array19);
              final byte[] array20 = new byte[constantTable[97]];
              array20[constantTable[1]] = (byte)constantTable[1];
              array20[constantTable[2]] = (byte)constantTable[50];
              array20[constantTable[4]] = (byte)constantTable[1];
              array20[constantTable[5]] = (byte)constantTable[98];
              array20[constantTable[7]] = (byte)constantTable[1];
              array20[constantTable[8]] = (byte)constantTable[36];
              array20[constantTable[10]] = (byte)constantTable[1];
              array20[constantTable[11]] = (byte)constantTable[99];
              array20[constantTable[13]] = (byte)constantTable[1];
              array20[constantTable[14]] = (byte)constantTable[80];
              array20[constantTable[16]] = (byte)constantTable[1];
              array20[constantTable[17]] = (byte)constantTable[73];
              array20[constantTable[19]] = (byte)constantTable[1];
              array20[constantTable[20]] = (byte)constantTable[9];
              array20[constantTable[21]] = (byte)constantTable[1];
              array20[constantTable[22]] = (byte)constantTable[39];
              array20[constantTable[0]] = (byte)constantTable[1];
              array20[constantTable[31]] = (byte)constantTable[100];
              array20[constantTable[32]] = (byte)constantTable[1];
              array20[constantTable[33]] = (byte)constantTable[6];
              array20[constantTable[34]] = (byte)constantTable[1];
              array20[constantTable[35]] = (byte)constantTable[26];
              array20[constantTable[37]] = (byte)constantTable[1];
              array20[constantTable[38]] = (byte)constantTable[75];
              array20[constantTable[40]] = (byte)constantTable[1];
              array20[constantTable[41]] = (byte)constantTable[95];
              array20[constantTable[43]] = (byte)constantTable[1];
              array20[constantTable[44]] = (byte)constantTable[101];
              array20[constantTable[45]] = (byte)constantTable[1];
              array20[constantTable[46]] = (byte)constantTable[81];
              array20[constantTable[48]] = (byte)constantTable[1];
              array20[constantTable[49]] = (byte)constantTable[36];
              array20[constantTable[51]] = (byte)constantTable[1];
              array20[constantTable[52]] = (byte)constantTable[72];
              array20[constantTable[54]] = (byte)constantTable[1];
              array20[constantTable[55]] = (byte)constantTable[50];
              array20[constantTable[56]] = (byte)constantTable[1];
              array20[constantTable[57]] = (byte)constantTable[79];
              array20[constantTable[58]] = (byte)constantTable[1];
              array20[constantTable[59]] = (byte)constantTable[92];
              array20[constantTable[60]] = (byte)constantTable[1];
              array20[constantTable[61]] = (byte)constantTable[76];
              array20[constantTable[62]] = (byte)constantTable[1];
              array20[constantTable[50]] = (byte)constantTable[78];
              array20[constantTable[63]] = (byte)constantTable[1];
              array20[constantTable[64]] = (byte)constantTable[25];
              array20[constantTable[66]] = (byte)constantTable[1];
              array20[constantTable[67]] = (byte)constantTable[86];
              array20[constantTable[12]] = (byte)constantTable[1];
              array20[constantTable[6]] = (byte)constantTable[97];
              array20[constantTable[47]] = (byte)constantTable[1];
              array20[constantTable[18]] = (byte)constantTable[102];
              array20[constantTable[3]] = (byte)constantTable[1];
              array20[constantTable[53]] = (byte)constantTable[3];
              array20[constantTable[23]] = (byte)constantTable[1];
              array20[constantTable[79]] = (byte)constantTable[91];
              array20[constantTable[15]] = (byte)constantTable[1];
              array20[constantTable[84]] = (byte)constantTable[25];
              array20[constantTable[103]] = (byte)constantTable[1];
              array20[constantTable[104]] = (byte)constantTable[36];
              array20[constantTable[105]] = (byte)constantTable[1];
              array20[constantTable[65]] = (byte)constantTable[106];
              array20[constantTable[107]] = (byte)constantTable[1];
              array20[constantTable[108]] = (byte)constantTable[94];
              array20[constantTable[109]] = (byte)constantTable[1];
              array20[constantTable[95]] = (byte)constantTable[96];
              array20[constantTable[106]] = (byte)constantTable[1];
              array20[constantTable[93]] = (byte)constantTable[9];
              array20[constantTable[110]] = (byte)constantTable[1];
              array20[constantTable[24]] = (byte)constantTable[94];
              array20[constantTable[111]] = (byte)constantTable[1];
              array20[constantTable[102]] = (byte)constantTable[87];
              array20[constantTable[42]] = (byte)constantTable[1];
              array20[constantTable[73]] = (byte)constantTable[67];
              array20[constantTable[112]] = (byte)constantTable[1];
              array20[constantTable[113]] = (byte)constantTable[73];
              array20[constantTable[114]] = (byte)constantTable[1];
              array20[constantTable[26]] = (byte)constantTable[95];
              array20[constantTable[74]] = (byte)constantTable[1];
              array20[constantTable[77]] = (byte)constantTable[15];
              array20[constantTable[28]] = (byte)constantTable[1];
              array20[constantTable[82]] = (byte)constantTable[47];
              array20[constantTable[39]] = (byte)constantTable[1];
              array20[constantTable[30]] = (byte)constantTable[80];
              array20[constantTable[90]] = (byte)constantTable[1];
              array20[constantTable[88]] = (byte)constantTable[88];
              array20[constantTable[85]] = (byte)constantTable[1];
              array20[constantTable[115]] = (byte)constantTable[65];
              // The message text comes from two more arrays decrypted like the others; this is the
              // message shown when parsing the item table throws.
              GameScreen.showMessage(StringDecoder.decryptBlowfish(s12,StringDecoder.decodeBytes(array20)));
            }
          }
          else
          {
            // Rejected reply: the line after it is shown exactly as read, without trimming;
            // loggedIn is already false from the comparison, so the next pass sends the handshake
            // again.
            GameScreen.showMessage(bufferedReader.readLine());
          }
        }
        catch(Exception ex2)
        {
          // Covers every failure from creating the socket through reading and parsing the reply,
          // from a refused connection to a null first line or a bad count; the stack trace goes to
          // standard error before the message is shown.
          ex2.printStackTrace();
          // Clearing loggedIn makes the next pass send the handshake on its new socket.
          loggedIn = false;
          
          final byte[] array11 = new byte[constantTable[0]];
          array11[constantTable[1]] = (byte)constantTable[1];
          array11[constantTable[2]] = (byte)constantTable[84];
          array11[constantTable[4]] = (byte)constantTable[1];
          array11[constantTable[5]] = (byte)constantTable[47];
          array11[constantTable[7]] = (byte)constantTable[1];
          array11[constantTable[8]] = (byte)constantTable[3];
          array11[constantTable[10]] = (byte)constantTable[1];
          array11[constantTable[11]] = (byte)constantTable[71];
          array11[constantTable[13]] = (byte)constantTable[1];
          array11[constantTable[14]] = (byte)constantTable[89];
          array11[constantTable[16]] = (byte)constantTable[1];
          array11[constantTable[17]] = (byte)constantTable[69];
          array11[constantTable[19]] = (byte)constantTable[1];
          array11[constantTable[20]] = (byte)constantTable[53];
          array11[constantTable[21]] = (byte)constantTable[1];
          array11[constantTable[22]] = (byte)constantTable[84];
          final String s8 = StringDecoder.decodeBytes(array11);
          final byte[] array12 = new byte[constantTable[101]];
          array12[constantTable[1]] = (byte)constantTable[1];
          array12[constantTable[2]] = (byte)constantTable[25];
          array12[constantTable[4]] = (byte)constantTable[1];
          array12[constantTable[5]] = (byte)constantTable[98];
          array12[constantTable[7]] = (byte)constantTable[1];
          array12[constantTable[8]] = (byte)constantTable[101];
          array12[constantTable[10]] = (byte)constantTable[1];
          array12[constantTable[11]] = (byte)constantTable[111];
          array12[constantTable[13]] = (byte)constantTable[1];
          array12[constantTable[14]] = (byte)constantTable[36];
          array12[constantTable[16]] = (byte)constantTable[1];
          array12[constantTable[17]] = (byte)constantTable[75];
          array12[constantTable[19]] = (byte)constantTable[1];
          array12[constantTable[20]] = (byte)constantTable[111];
          array12[constantTable[21]] = (byte)constantTable[1];
          array12[constantTable[22]] = (byte)constantTable[83];
          array12[constantTable[0]] = (byte)constantTable[1];
          array12[constantTable[31]] = (byte)constantTable[36];
          array12[constantTable[32]] = (byte)constantTable[1];
          array12[constantTable[33]] = (byte)constantTable[102];
          array12[constantTable[34]] = (byte)constantTable[1];
          array12[constantTable[35]] = (byte)constantTable[76];
          array12[constantTable[37]] = (byte)constantTable[1];
          array12[constantTable[38]] = (byte)constantTable[102];
          array12[constantTable[40]] = (byte)constantTable[1];
          array12[constantTable[41]] = (byte)constantTable[28];
          array12[constantTable[43]] = (byte)constantTable[1];
          array12[constantTable[44]] = (byte)constantTable[94];
          array12[constantTable[45]] = (byte)constantTable[1];
          array12[constantTable[46]] = (byte)constantTable[83];
          array12[constantTable[48]] = (byte)constantTable[1];
          array12[constantTable[49]] = (byte)constantTable[96];
          array12[constantTable[51]] = (byte)constantTable[1];
          array12[constantTable[52]] = (byte)constantTable[100];
          array12[constantTable[54]] = (byte)constantTable[1];
          array12[constantTable[55]] = (byte)constantTable[53];
          array12[constantTable[56]] = (byte)constantTable[1];
          array12[constantTable[57]] = (byte)constantTable[80];
          array12[constantTable[58]] = (byte)constantTable[1];
          array12[constantTable[59]] = (byte)constantTable[67];
          array12[constantTable[60]] = (byte)constantTable[1];
          array12[constantTable[61]] = (byte)constantTable[100];
          array12[constantTable[62]] = (byte)constantTable[1];
          array12[constantTable[50]] = (byte)constantTable[94];
          array12[constantTable[63]] = (byte)constantTable[1];
          array12[constantTable[64]] = (byte)constantTable[94];
          array12[constantTable[66]] = (byte)constantTable[1];
          array12[constantTable[67]] = (byte)constantTable[77];
          array12[constantTable[12]] = (byte)constantTable[1];
          array12[constantTable[6]] = (byte)constantTable[12];
          array12[constantTable[47]] = (byte)constantTable[1];
          array12[constantTable[18]] = (byte)constantTable[9];
          array12[constantTable[3]] = (byte)constantTable[1];
          array12[constantTable[53]] = (byte)constantTable[74];
          array12[constantTable[23]] = (byte)constantTable[1];
          array12[constantTable[79]] = (byte)constantTable[97];
          array12[constantTable[15]] = (byte)constantTable[1];
          array12[constantTable[84]] = (byte)constantTable[86];
          array12[constantTable[103]] = (byte)constantTable[1];
          array12[constantTable[104]] = (byte)constantTable[116];
          array12[constantTable[105]] = (byte)constantTable[1];
          array12[constantTable[65]] = (byte)constantTable[25];
          array12[constantTable[107]] = (byte)constantTable[1];
          array12[constantTable[108]] = (byte)constantTable[90];
          array12[constantTable[109]] = (byte)constantTable[1];
          array12[constantTable[95]] = (byte)constantTable[79];
          array12[constantTable[106]] = (byte)constantTable[1];
          array12[constantTable[93]] = (byte)constantTable[115];
          array12[constantTable[110]] = (byte)constantTable[1];
          array12[constantTable[24]] = (byte)constantTable[83];
          array12[constantTable[111]] = (byte)constantTable[1];
          array12[constantTable[102]] = (byte)constantTable[112];
          array12[constantTable[42]] = (byte)constantTable[1];
          array12[constantTable[73]] = (byte)constantTable[80];
          array12[constantTable[112]] = (byte)constantTable[1];
          array12[constantTable[113]] = (byte)constantTable[101];
          array12[constantTable[114]] = (byte)constantTable[1];
          array12[constantTable[26]] = (byte)constantTable[102];
          array12[constantTable[74]] = (byte)constantTable[1];
          array12[constantTable[77]] = (byte)constantTable[112];
          array12[constantTable[28]] = (byte)constantTable[1];
          array12[constantTable[82]] = (byte)constantTable[9];
          array12[constantTable[39]] = (byte)constantTable[1];
          array12[constantTable[30]] = (byte)constantTable[15];
          array12[constantTable[90]] = (byte)constantTable[1];
          array12[constantTable[88]] = (byte)constantTable[95];
          array12[constantTable[85]] = (byte)constantTable[1];
          array12[constantTable[115]] = (byte)constantTable[87];
          array12[constantTable[97]] = (byte)constantTable[1];
          array12[constantTable[117]] = (byte)constantTable[99];
          array12[constantTable[72]] = (byte)constantTable[1];
          array12[constantTable[118]] = (byte)constantTable[97];
          array12[constantTable[119]] = (byte)constantTable[1];
          array12[constantTable[120]] = (byte)constantTable[94];
          array12[constantTable[121]] = (byte)constantTable[1];
          array12[constantTable[122]] = (byte)constantTable[113];
          array12[constantTable[123]] = (byte)constantTable[1];
          array12[constantTable[69]] = (byte)constantTable[88];
          array12[constantTable[9]] = (byte)constantTable[1];
          array12[constantTable[89]] = (byte)constantTable[102];
          array12[constantTable[70]] = (byte)constantTable[1];
          array12[constantTable[92]] = (byte)constantTable[98];
          array12[constantTable[71]] = (byte)constantTable[1];
          array12[constantTable[27]] = (byte)constantTable[82];
          array12[constantTable[25]] = (byte)constantTable[1];
          array12[constantTable[99]] = (byte)constantTable[25];
          array12[constantTable[91]] = (byte)constantTable[1];
          array12[constantTable[78]] = (byte)constantTable[82];
          array12[constantTable[80]] = (byte)constantTable[1];
          array12[constantTable[76]] = (byte)constantTable[65];
          array12[constantTable[116]] = (byte)constantTable[1];
          array12[constantTable[87]] = (byte)constantTable[65];
          // If building or showing this message throws, for example because constantTable is null
          // after clears, the exception leaves this catch and is swallowed by the outer one, and
          // the loop goes on to its running check.
          GameScreen.showMessage(StringDecoder.decryptBlowfish(s8,StringDecoder.decodeBytes(array12)));
        }
      }
      catch(Exception ex)
      {}
    }
  }
  
  /**
   * Sets up the two pieces of state run reads that have no usable default, the constant table and
   * the messages list. It leaves the three flags alone, so after clears running is still false and
   * run will not loop until something sets it.
   */
  public static void cinitclone()
  {
    initConstantTable();
    // A new empty list on every call, so calling cinitclone while entries are stored drops them.
    messages		= new ServerList();
  }
  
  /**
   * Opens a plain Socket to host and port and returns it, or returns null when the constructor
   * throws for any reason, such as an unknown host, a refused connection or a port out of range.
   * Callers have to check for null, since the cause of the failure is not kept.
   */
  public static Socket openSocket(final String host,final int n)
  {
    Socket socket = null;
    try
    {
      socket = new Socket(host,n);
    }
    catch(Exception ex)
    {}
    return socket;	
  }
  
  /**
   * Fills the entries that run reads. Each is an expression made only of integer literals, XOR,
   * shifts, arithmetic and the lengths of literal strings of spaces, and none depends on runtime
   * state, so every call produces the same table.
   */
  private static void initConstantTable()
  {
    // 124 slots, matching the highest index read in run, 123; a reference to a higher entry would
    // need a larger table.
    constantTable = new int[124];
    // Java precedence governs these expressions: + and - bind tighter than <<, which binds tighter
    // than &, which binds tighter than ^. So x + y ^ z << w means (x + y) ^ (z << w), and a chain
    // like a << b << c shifts left to right as (a << b) << c.
    constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constantTable[1] = (106 + 0 - 56 + 131 ^ (0x3B ^ 0x12) << " ".length() << " ".length()) << " ".length() & (((1 ^ 74) << " ".length() ^ 9 + 125 - 100 + 101) << " ".length() ^ -" ".length());
    constantTable[2] = " ".length();
    constantTable[3] = (0x85 ^ 0x88) << " ".length() << " ".length();
    constantTable[4] = " ".length() << " ".length();
    constantTable[5] = "   ".length();
    constantTable[6] = 0x2B ^ 0x58 ^ (0x88 ^ 0xA9) << " ".length();
    constantTable[7] = " ".length() << " ".length() << " ".length();
    constantTable[8] = 1 ^ 4;
    constantTable[9] = (0x70 ^ 0x41) << " ".length();
    constantTable[10] = "   ".length() << " ".length();
    constantTable[11] = 0x12 ^ 0x15;
    constantTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constantTable[13] = " ".length() << "   ".length();
    constantTable[14] = 68 + 30 - 3 + 54 ^ (0x16 ^ 0x31) << " ".length() << " ".length();
    constantTable[15] = (0x1B ^ 0x5C ^ " ".length() << ("   ".length() << " ".length())) << "   ".length();
    constantTable[16] = (0x5C ^ 1 ^ (0x38 ^ 0x33) << "   ".length()) << " ".length();
    constantTable[17] = 0x52 ^ 0x59;
    constantTable[18] = 0xF6 ^ 0xC5;
    constantTable[19] = "   ".length() << " ".length() << " ".length();
    constantTable[20] = 85 + 107 - 73 + 34 ^ (0x5E ^ 0x7B) << " ".length() << " ".length();
    constantTable[21] = (0x8E ^ 0x89) << " ".length();
    constantTable[22] = 0x6A ^ 0x23 ^ (0x36 ^ 0x15) << " ".length();
    constantTable[23] = (129 + 49 - 66 + 53 ^ (0xE7 ^ 0xB8) << " ".length()) << " ".length();
    constantTable[24] = 35 + 96 - 40 + 160 ^ (0xF7 ^ 0xA8) << " ".length();
    constantTable[25] = ((0x31 ^ 0x14) << " ".length() << " ".length() ^ 5 + 48 - -9 + 91) << "   ".length();
    constantTable[26] = 0xC8 ^ 0x85;
    constantTable[27] = 0x6E ^ 0x19 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
    constantTable[28] = ((0xBC ^ 0xA3) << " ".length() ^ (0xB0 ^ 0x8B)) << (" ".length() << (" ".length() << " ".length()));
    constantTable[29] = 0xC ^ 1 ^ (0x66 ^ 0x69) << "   ".length();
    constantTable[30] = 5 ^ 0x68 ^ (0x6B ^ 0x74) << " ".length();
    constantTable[31] = (0x7D ^ 0x3C) << " ".length() ^ 34 + 40 - 70 + 143;
    constantTable[32] = (0xA1 ^ 0xA8) << " ".length();
    constantTable[33] = 0x95 ^ 0xB2 ^ (0x5A ^ 0x57) << " ".length() << " ".length();
    constantTable[34] = (54 + 34 - -47 + 48 ^ (0xDC ^ 0x85) << " ".length()) << " ".length() << " ".length();
    constantTable[35] = (0x94 ^ 0xBD) << " ".length() << " ".length() ^ 81 + 27 - -61 + 8;
    constantTable[36] = (4 + 61 - 33 + 155 ^ " ".length() << (0x8C ^ 0x8B)) << " ".length();
    constantTable[37] = (0x98 ^ 0x93) << " ".length();
    constantTable[38] = (0xAE ^ 0x87) << " ".length() << " ".length() ^ 27 + 140 - 22 + 34;
    constantTable[39] = (0xB0 ^ 0xA7 ^ (0xA4 ^ 0xBB) << " ".length()) << " ".length();
    constantTable[40] = "   ".length() << "   ".length();
    constantTable[41] = (0x5B ^ 0x18) << " ".length() ^ 47 + 17 - -93 + 2;
    constantTable[42] = (0xCA ^ 0xC3) << "   ".length();
    constantTable[43] = (85 + 4 - -28 + 36 ^ (0x3A ^ 0x1F) << " ".length() << " ".length()) << " ".length();
    constantTable[44] = 9 ^ 0x3A ^ (0x14 ^ 0x11) << "   ".length();
    constantTable[45] = (0x38 ^ 0x3F) << " ".length() << " ".length();
    constantTable[46] = (0x9E ^ 0xB9) << " ".length() << " ".length() ^ 45 + 97 - 139 + 126;
    constantTable[47] = ("   ".length() ^ (0x89 ^ 0x84) << " ".length()) << " ".length();
    constantTable[48] = (0x7D ^ 0x72) << " ".length();
    constantTable[49] = 0xAB ^ 0x9C ^ (0x5C ^ 0x59) << "   ".length();
    constantTable[50] = 0xA8 ^ 0x83;
    constantTable[51] = " ".length() << ((0x98 ^ 0xB3) << " ".length() ^ (0x32 ^ 0x61));
    constantTable[52] = 0x5D ^ 0x7E ^ " ".length() << " ".length();
    constantTable[53] = 0x79 ^ 0x4C;
    constantTable[54] = (0xA4 ^ 0xB5) << " ".length();
    constantTable[55] = 115 + 62 - 172 + 140 ^ (0xE1 ^ 0xB8) << " ".length();
    constantTable[56] = (0x3A ^ 0x33) << " ".length() << " ".length();
    constantTable[57] = 0xA1 ^ 0x84;
    constantTable[58] = (0x3B ^ 0x28) << " ".length();
    constantTable[59] = (9 ^ 0x5C) << " ".length() ^ 20 + 131 - 90 + 80;
    constantTable[60] = (60 + 165 - 213 + 179 ^ (0xFE ^ 0xA3) << " ".length()) << "   ".length();
    constantTable[61] = (0x57 ^ 0x7C) << " ".length() ^ 103 + 54 - 149 + 119;
    constantTable[62] = (0x8D ^ 0x98) << " ".length();
    constantTable[63] = (0x61 ^ 0x6A) << " ".length() << " ".length();
    constantTable[64] = 0xAD ^ 0x80;
    constantTable[65] = (0x8D ^ 0xB2) << " ".length() ^ (0x30 ^ 0x73);
    constantTable[66] = ((0x23 ^ 0x2C) << " ".length() << " ".length() ^ (0x68 ^ 0x43)) << " ".length();
    constantTable[67] = 0x46 ^ 0x69;
    // Entry passed to the socket as the port in run; it must stay a valid port number, 0 to 65535,
    // for the connection to open.
    constantTable[68] = 265 + 99 - 352 + 493 << (" ".length() << (" ".length() << " ".length()));
    constantTable[69] = 0xFA ^ 0x9B;
    constantTable[70] = ((2 ^ 0x13) << " ".length() ^ (0xBA ^ 0x81)) << " ".length() << " ".length();
    constantTable[71] = (119 + 39 - 50 + 37 ^ (0x78 ^ 0x29) << " ".length()) << " ".length();
    constantTable[72] = (0x30 ^ 0x1D) << " ".length();
    constantTable[73] = 0x22 ^ 0x6B;
    constantTable[74] = (1 ^ 0x54 ^ (0x29 ^ 0x10) << " ".length()) << " ".length();
    constantTable[75] = (0x1A ^ 0x23) << " ".length();
    constantTable[76] = 0x3D ^ 0x50;
    constantTable[77] = 0xC ^ 0x43;
    constantTable[78] = 0x16 ^ 0x7D;
    constantTable[79] = 0x20 ^ 0x17;
    constantTable[80] = ((0x25 ^ 0xC) << " ".length() ^ (0x4C ^ 5)) << " ".length() << " ".length();
    // The & applies before the XORs: the parenthesised value is masked with the complement of the
    // second parenthesised value, and that result is then XORed with the XOR of the first two
    // literals.
    constantTable[81] = 0x64 ^ 0x17 ^ (0xFE ^ 0xB3) & ~(0x8D ^ 0xC0);
    constantTable[82] = " ".length() << ("   ".length() << " ".length()) ^ (0x31 ^ 0x20);
    constantTable[83] = 104 + 96 - 84 + 95 ^ (0x80 ^ 0xA9) << " ".length() << " ".length();
    constantTable[84] = 0x17 ^ 0x2E;
    constantTable[85] = (0x4A ^ 0x61) << " ".length();
    constantTable[86] = 155 + 129 - 72 + 15 ^ (0x26 ^ 0x6B) << " ".length();
    constantTable[87] = 0x4A ^ 0x25;
    constantTable[88] = 0x60 ^ 0x35;
    constantTable[89] = 8 ^ 0x6B;
    constantTable[90] = (" ".length() ^ (0x7C ^ 0x79) << " ".length() << " ".length()) << " ".length() << " ".length();
    constantTable[91] = (0x16 ^ 0x23) << " ".length();
    constantTable[92] = 0x4F ^ 0x2A;
    constantTable[93] = 80 + 60 - -102 + 9 ^ (0x7E ^ 0x69) << "   ".length();
    constantTable[94] = 0x4B ^ 0x3A;
    constantTable[95] = 0x4B ^ 0xA;
    constantTable[96] = (0x48 ^ 9 ^ (0xE6 ^ 0xC1) << " ".length()) << "   ".length();
    // The left operand in parentheses is computed in full, its addition before its XOR, and only
    // then shifted, because the outer parentheses override the usual order.
    constantTable[97] = (62 + 4 - 36 + 125 ^ (8 ^ 1) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
    constantTable[98] = ((0xCE ^ 0xC3) << "   ".length() ^ (0x13 ^ 0x66)) << " ".length() << " ".length();
    constantTable[99] = (0x8D ^ 0x80) << "   ".length() ^ " ".length();
    constantTable[100] = ("   ".length() << " ".length() ^ (0x1B ^ 0x20)) << " ".length();
    constantTable[101] = (0x2E ^ 0x29) << (" ".length() << (" ".length() << " ".length()));
    constantTable[102] = (0x35 ^ 0xE) << " ".length() ^ (0xE ^ 0x3F);
    constantTable[103] = (0x7F ^ 0x62) << " ".length();
    constantTable[104] = 0x80 ^ 0xBB;
    constantTable[105] = (0x1A ^ 0x15) << " ".length() << " ".length();
    constantTable[106] = ((0xA4 ^ 0xBF) << " ".length() << " ".length() ^ (0x69 ^ 0x24)) << " ".length();
    constantTable[107] = (0x53 ^ 0x4C) << " ".length();
    constantTable[108] = (0xAC ^ 0xAB) << "   ".length() ^ (0x86 ^ 0x81);
    constantTable[109] = " ".length() << ("   ".length() << " ".length());
    constantTable[110] = (0x5D ^ 0x4C) << " ".length() << " ".length();
    constantTable[111] = (0x67 ^ 0x44) << " ".length();
    constantTable[112] = (0xA ^ 0x2F) << " ".length();
    constantTable[113] = 0x43 ^ 8;
    constantTable[114] = (0x65 ^ 0x76) << " ".length() << " ".length();
    constantTable[115] = 0xD3 ^ 0xBC ^ (0x73 ^ 0x74) << "   ".length();
    constantTable[116] = (0x32 ^ 5) << " ".length();
    constantTable[117] = 0x53 ^ 0x7C ^ (0x9E ^ 0xA5) << " ".length();
    constantTable[118] = (0xB4 ^ 0xB3) << (0x1A ^ 0x1F) ^ 7 + 157 - 67 + 90;
    constantTable[119] = (0xE ^ 1 ^ "   ".length() << "   ".length()) << " ".length() << " ".length();
    constantTable[120] = 0xD2 ^ 0x8F;
    constantTable[121] = ((0x8E ^ 0x9F) << " ".length() ^ (0xB0 ^ 0xBD)) << " ".length();
    constantTable[122] = 0xC0 ^ 0x9F;
    // Last entry; indices 0 to 123 are each assigned exactly once above, so no entry is left at
    // its default of zero.
    constantTable[123] = "   ".length() << (3 ^ 6);
  }
  
  
  /**
   * Plain < test used as the condition of the three counting loops in run.
   */
  private static boolean isLessThan(final int n,final int n2)
  {
    return n < n2;
  }
  
  /**
   * Plain null test.
   */
  private static boolean isNotNull(final Object o)
  {
    return o != null;
  }
  
  /**
   * run passes booleans here as 1 or 0, so isNonZero(flag?1:0) equals the flag itself.
   */
  private static boolean isNonZero(final int n)
  {
    return n != 0;
  }
  
  /**
   * Inverse of isNonZero, so isZero(flag?1:0) is true exactly when the flag is false.
   */
  private static boolean isZero(final int n)
  {
    return n == 0;
  }
  
  /**
   * Resets all four static fields of the polling state, dropping the messages list and the
   * constant table. A loop still in run stops at its next check of running; if it is mid-pass, any
   * later read of constantTable or messages throws, and the outer catch swallows that before the
   * check.
   */
  public static void clears()
  {
    running					= false;
    loggedIn				= false;
    messages				= null;
    greetingPending			= false;
    // From here on, run and everything that reads the table cannot build their strings until
    // cinitclone builds the table again.
    constantTable			= null;
  }
  
}
