/*
 * Runs a blocking retry loop that, while polling is true, waits 3120 ms, opens a socket to a host
 * and port worked out at runtime, may send Session.loginLine, and checks the server's first reply
 * line against an expected string. On a match it reads a header, a counted block of body lines, a
 * footer and two delimited lists, fills the parallel Ranking arrays, and appends to Results.lines
 * and messages. It then calls Ranking.sort, Screens.update, Client.rebuild and
 * Client.panel.refresh and clears polling, which stops the loop. Every string and most integers
 * come from the constants table that initConstants fills during class initialization, so that
 * table must exist before runLoop runs, and clears wipes it. The static flags accepted and
 * loginSent carry state between passes, and failures are shown through Client.showMessage before
 * the loop tries again.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

   /**
    * All members are static, so the connection state lives in one shared set of fields. runLoop
    * reads and writes those fields, initConstants and cinitclone set them up, and clears tears
    * them down. Any thread that calls runLoop shares polling, accepted and loginSent with every
    * other caller and with code elsewhere that sets those flags.
    */
   public final class Timing
   {

      /**
       * Static.regClass(17) runs first and cinitclone runs second, both when the class is
       * initialized. The constants table and the message list therefore exist before any static
       * method here can run, including a runLoop started right after the class loads.
       */
      static
      {
         Static.regClass(17);
         // This must run before runLoop, because runLoop indexes constants on every pass and
         // appends to messages after a successful parse.
         cinitclone();
      }

      public static int count;
      public static long time;
      public static boolean enabled;
      /**
       * This is the loop condition of runLoop. Nothing in this class sets it to true; runLoop only
       * clears it after a fully parsed response, and clears resets it. Code outside this class
       * must set it before calling runLoop, or the method returns at once.
       */
      public static boolean polling;
      /**
       * This holds the result of the last comparison between the trimmed first reply line and the
       * expected string. While it is false, each pass sends the login line. Once it is true, later
       * passes skip the login line and expect the server to answer without one.
       */
      public static boolean accepted;
      /**
       * This receives the trimmed values from the last list of a successful response, in arrival
       * order. cinitclone creates it and clears sets it to null. Elements are appended and never
       * removed here, so repeated successful parses keep adding to it.
       */
      public static MessageList messages;
      /**
       * This is set to true the first time the login line is written, and runLoop never sets it
       * back to false. While it is false, each pass calls Client.update before sleeping, so
       * Client.update stops being called after the first login even if the server later rejects
       * it.
       */
      public static boolean loginSent;
      /**
       * This table of 124 ints is filled by initConstants. runLoop uses it for array lengths,
       * array indices, byte values, boolean flags and the port. Any change to an entry here shifts
       * every string built from it.
       */
      private static int[] constants;

      /** Polls the server until the lists have been received and parsed. */
      public static void runLoop()
      {
         // Each pass reads polling afresh. A change made by another thread takes effect at the
         // next check, after the current connection attempt finishes, as long as that thread's
         // write becomes visible to this one. The field is not volatile and no locking is used
         // here.
         while (isTrue(polling ? 1 : 0))
         {
            // This try covers the whole pass. InterruptedException from Thread.sleep ends the
            // method. Any other exception that escapes the socket block below, such as one from
            // Client.update or from building the host string, is printed and the loop continues.
            try
            {
               // Client.update runs before the sleep on every pass until a login line has gone out
               // at least once.
               if (isFalse(loginSent ? 1 : 0))
               {
                  Client.update();
               }
               // The 3120 ms wait comes before every attempt, including the first, so the first
               // connection is made at least 3.12 seconds after runLoop starts. A failed attempt
               // also waits this long before the retry.
               Thread.sleep(3120L);
               /** Every string below is built at runtime from two byte tables. */
               byte[] hostBytes = new byte[constants[0]];
               // The index expressions on the following lines are constants[1], [2], [4], [5],
               // [7], [8], [10], [11], [13], [14], [16], [17], [19], [20], [21] and [22]. These
               // evaluate to 0 through 15 in order, so each slot of the 16-byte array is written
               // exactly once.
               hostBytes[constants[1]] = (byte) constants[1];
               hostBytes[constants[2]] = (byte) constants[3];
               hostBytes[constants[4]] = (byte) constants[1];
               hostBytes[constants[5]] = (byte) constants[6];
               hostBytes[constants[7]] = (byte) constants[1];
               hostBytes[constants[8]] = (byte) constants[9];
               hostBytes[constants[10]] = (byte) constants[1];
               hostBytes[constants[11]] = (byte) constants[12];
               hostBytes[constants[13]] = (byte) constants[1];
               hostBytes[constants[14]] = (byte) constants[15];
               hostBytes[constants[16]] = (byte) constants[1];
               hostBytes[constants[17]] = (byte) constants[18];
               hostBytes[constants[19]] = (byte) constants[1];
               hostBytes[constants[20]] = (byte) constants[18];
               hostBytes[constants[21]] = (byte) constants[1];
               hostBytes[constants[22]] = (byte) constants[23];
               // TextCodec.fromBytes turns the filled array into the string that TextCodec.decrypt
               // takes as its first argument. The key for that call is built in the same way in
               // the next array.
               String encodedHost = TextCodec.fromBytes(hostBytes);
               // constants[12] is 3 << 4 = 48. The index expressions below run from 0 up to
               // constants[67], which is 0x23 ^ 0xc = 47, so the key array is filled end to end.
               byte[] hostKeyBytes = new byte[constants[12]];
               hostKeyBytes[constants[1]] = (byte) constants[1];
               hostKeyBytes[constants[2]] = (byte) constants[24];
               hostKeyBytes[constants[4]] = (byte) constants[1];
               hostKeyBytes[constants[5]] = (byte) constants[25];
               hostKeyBytes[constants[7]] = (byte) constants[1];
               hostKeyBytes[constants[8]] = (byte) constants[26];
               hostKeyBytes[constants[10]] = (byte) constants[1];
               hostKeyBytes[constants[11]] = (byte) constants[27];
               hostKeyBytes[constants[13]] = (byte) constants[1];
               hostKeyBytes[constants[14]] = (byte) constants[28];
               hostKeyBytes[constants[16]] = (byte) constants[1];
               hostKeyBytes[constants[17]] = (byte) constants[29];
               hostKeyBytes[constants[19]] = (byte) constants[1];
               hostKeyBytes[constants[20]] = (byte) constants[30];
               hostKeyBytes[constants[21]] = (byte) constants[1];
               hostKeyBytes[constants[22]] = (byte) constants[23];
               hostKeyBytes[constants[0]] = (byte) constants[1];
               hostKeyBytes[constants[31]] = (byte) constants[15];
               hostKeyBytes[constants[32]] = (byte) constants[1];
               hostKeyBytes[constants[33]] = (byte) constants[3];
               hostKeyBytes[constants[34]] = (byte) constants[1];
               hostKeyBytes[constants[35]] = (byte) constants[36];
               hostKeyBytes[constants[37]] = (byte) constants[1];
               hostKeyBytes[constants[38]] = (byte) constants[39];
               hostKeyBytes[constants[40]] = (byte) constants[1];
               hostKeyBytes[constants[41]] = (byte) constants[42];
               hostKeyBytes[constants[43]] = (byte) constants[1];
               hostKeyBytes[constants[44]] = (byte) constants[36];
               hostKeyBytes[constants[45]] = (byte) constants[1];
               hostKeyBytes[constants[46]] = (byte) constants[47];
               hostKeyBytes[constants[48]] = (byte) constants[1];
               hostKeyBytes[constants[49]] = (byte) constants[50];
               hostKeyBytes[constants[51]] = (byte) constants[1];
               hostKeyBytes[constants[52]] = (byte) constants[53];
               hostKeyBytes[constants[54]] = (byte) constants[1];
               hostKeyBytes[constants[55]] = (byte) constants[28];
               hostKeyBytes[constants[56]] = (byte) constants[1];
               hostKeyBytes[constants[57]] = (byte) constants[42];
               hostKeyBytes[constants[58]] = (byte) constants[1];
               hostKeyBytes[constants[59]] = (byte) constants[6];
               hostKeyBytes[constants[60]] = (byte) constants[1];
               hostKeyBytes[constants[61]] = (byte) constants[36];
               hostKeyBytes[constants[62]] = (byte) constants[1];
               hostKeyBytes[constants[50]] = (byte) constants[27];
               hostKeyBytes[constants[63]] = (byte) constants[1];
               hostKeyBytes[constants[64]] = (byte) constants[65];
               hostKeyBytes[constants[66]] = (byte) constants[1];
               hostKeyBytes[constants[67]] = (byte) constants[65];
               // The host name exists only as the output of this call. To change the target host,
               // both byte tables above must be rebuilt so that this call returns the new value.
               String host = TextCodec.decrypt(encodedHost, TextCodec.fromBytes(hostKeyBytes));
               // The port is taken from the same table as every other value; initConstants
               // computes it as constants[68].
               int port = constants[68];

               // The socket is a try-with-resources resource, so it is closed at the end of every
               // pass, whether parsing succeeded or failed. The writer and reader wrap its streams
               // and are not closed separately. An exception from Connections.open is caught by
               // the catch clause of this same try, so a failed connect shows the connection error
               // message and does not reach the outer handler.
               try (Socket socket = Connections.open(host, port))
               {
                  // The output stream is taken before the writer's charset string is built. An
                  // exception here goes to the connection error handler below.
                  OutputStream outputStream = socket.getOutputStream();
                  // The writer's charset name is built from the same 16-slot index walk. Its value
                  // table and its key table match the reader's tables entry for entry, so both
                  // directions use the same charset.
                  byte[] writerCharsetBytes = new byte[constants[0]];
                  writerCharsetBytes[constants[1]] = (byte) constants[1];
                  writerCharsetBytes[constants[2]] = (byte) constants[18];
                  writerCharsetBytes[constants[4]] = (byte) constants[1];
                  writerCharsetBytes[constants[5]] = (byte) constants[69];
                  writerCharsetBytes[constants[7]] = (byte) constants[1];
                  writerCharsetBytes[constants[8]] = (byte) constants[70];
                  writerCharsetBytes[constants[10]] = (byte) constants[1];
                  writerCharsetBytes[constants[11]] = (byte) constants[18];
                  writerCharsetBytes[constants[13]] = (byte) constants[1];
                  writerCharsetBytes[constants[14]] = (byte) constants[12];
                  writerCharsetBytes[constants[16]] = (byte) constants[1];
                  writerCharsetBytes[constants[17]] = (byte) constants[18];
                  writerCharsetBytes[constants[19]] = (byte) constants[1];
                  writerCharsetBytes[constants[20]] = (byte) constants[6];
                  writerCharsetBytes[constants[21]] = (byte) constants[1];
                  writerCharsetBytes[constants[22]] = (byte) constants[71];
                  String encodedWriterCharset = TextCodec.fromBytes(writerCharsetBytes);
                  // constants[40] is 3 << 3 = 24. The indices below run from 0 to constants[38],
                  // which is 23, so every key slot is written.
                  byte[] writerCharsetKeyBytes = new byte[constants[40]];
                  writerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                  writerCharsetKeyBytes[constants[2]] = (byte) constants[50];
                  writerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                  writerCharsetKeyBytes[constants[5]] = (byte) constants[72];
                  writerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                  writerCharsetKeyBytes[constants[8]] = (byte) constants[73];
                  writerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                  writerCharsetKeyBytes[constants[11]] = (byte) constants[70];
                  writerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                  writerCharsetKeyBytes[constants[14]] = (byte) constants[74];
                  writerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                  writerCharsetKeyBytes[constants[17]] = (byte) constants[75];
                  writerCharsetKeyBytes[constants[19]] = (byte) constants[1];
                  writerCharsetKeyBytes[constants[20]] = (byte) constants[15];
                  writerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                  writerCharsetKeyBytes[constants[22]] = (byte) constants[76];
                  writerCharsetKeyBytes[constants[0]] = (byte) constants[1];
                  writerCharsetKeyBytes[constants[31]] = (byte) constants[77];
                  writerCharsetKeyBytes[constants[32]] = (byte) constants[1];
                  writerCharsetKeyBytes[constants[33]] = (byte) constants[53];
                  writerCharsetKeyBytes[constants[34]] = (byte) constants[1];
                  writerCharsetKeyBytes[constants[35]] = (byte) constants[78];
                  writerCharsetKeyBytes[constants[37]] = (byte) constants[1];
                  writerCharsetKeyBytes[constants[38]] = (byte) constants[65];
                  // The decrypted name is passed straight to OutputStreamWriter. If it does not
                  // name a charset the platform supports, that constructor throws, and the pass
                  // ends in the connection error handler.
                  String writerCharset = TextCodec.decrypt(encodedWriterCharset,
                        TextCodec.fromBytes(writerCharsetKeyBytes));
                  // constants[2] is 1, so auto-flush is on and println pushes the login line out
                  // at once. Without the flush, the line could sit in the buffer while
                  // reader.readLine waits for a reply to a request that was never sent.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, writerCharset),
                        constants[2] != 0);
                  // The input side is set up after the writer but before anything is written, so a
                  // failure here also ends the pass before the login line goes out.
                  InputStream inputStream = socket.getInputStream();
                  // This array, and the key array after it, repeat the writer's charset tables
                  // value for value, so readerCharset equals writerCharset.
                  byte[] readerCharsetBytes = new byte[constants[0]];
                  readerCharsetBytes[constants[1]] = (byte) constants[1];
                  readerCharsetBytes[constants[2]] = (byte) constants[18];
                  readerCharsetBytes[constants[4]] = (byte) constants[1];
                  readerCharsetBytes[constants[5]] = (byte) constants[69];
                  readerCharsetBytes[constants[7]] = (byte) constants[1];
                  readerCharsetBytes[constants[8]] = (byte) constants[70];
                  readerCharsetBytes[constants[10]] = (byte) constants[1];
                  readerCharsetBytes[constants[11]] = (byte) constants[18];
                  readerCharsetBytes[constants[13]] = (byte) constants[1];
                  readerCharsetBytes[constants[14]] = (byte) constants[12];
                  readerCharsetBytes[constants[16]] = (byte) constants[1];
                  readerCharsetBytes[constants[17]] = (byte) constants[18];
                  readerCharsetBytes[constants[19]] = (byte) constants[1];
                  readerCharsetBytes[constants[20]] = (byte) constants[6];
                  readerCharsetBytes[constants[21]] = (byte) constants[1];
                  readerCharsetBytes[constants[22]] = (byte) constants[71];
                  String encodedReaderCharset = TextCodec.fromBytes(readerCharsetBytes);
                  byte[] readerCharsetKeyBytes = new byte[constants[40]];
                  readerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                  readerCharsetKeyBytes[constants[2]] = (byte) constants[50];
                  readerCharsetKeyBytes[constants[4]] = (byte) constants[1];
                  readerCharsetKeyBytes[constants[5]] = (byte) constants[72];
                  readerCharsetKeyBytes[constants[7]] = (byte) constants[1];
                  readerCharsetKeyBytes[constants[8]] = (byte) constants[73];
                  readerCharsetKeyBytes[constants[10]] = (byte) constants[1];
                  readerCharsetKeyBytes[constants[11]] = (byte) constants[70];
                  readerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                  readerCharsetKeyBytes[constants[14]] = (byte) constants[74];
                  readerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                  readerCharsetKeyBytes[constants[17]] = (byte) constants[75];
                  readerCharsetKeyBytes[constants[19]] = (byte) constants[1];
                  readerCharsetKeyBytes[constants[20]] = (byte) constants[15];
                  readerCharsetKeyBytes[constants[21]] = (byte) constants[1];
                  readerCharsetKeyBytes[constants[22]] = (byte) constants[76];
                  readerCharsetKeyBytes[constants[0]] = (byte) constants[1];
                  readerCharsetKeyBytes[constants[31]] = (byte) constants[77];
                  readerCharsetKeyBytes[constants[32]] = (byte) constants[1];
                  readerCharsetKeyBytes[constants[33]] = (byte) constants[53];
                  readerCharsetKeyBytes[constants[34]] = (byte) constants[1];
                  readerCharsetKeyBytes[constants[35]] = (byte) constants[78];
                  readerCharsetKeyBytes[constants[37]] = (byte) constants[1];
                  readerCharsetKeyBytes[constants[38]] = (byte) constants[65];
                  String readerCharset = TextCodec.decrypt(encodedReaderCharset,
                        TextCodec.fromBytes(readerCharsetKeyBytes));
                  // BufferedReader.readLine is the only way the response is consumed below. The
                  // protocol is therefore line based: each logical field must arrive as its own
                  // line.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, readerCharset));
                  // On the first pass accepted is false, so the login line is sent. After a
                  // rejection it is still false, so the login line is sent again on the next pass.
                  // After a match it is true, and no login line is sent on later passes.
                  if (isFalse(accepted ? 1 : 0))
                  {
                     /** Send the login line. */
                     writer.println(Session.loginLine);
                     // constants[2] is 1, so this sets the flag to true. From this point
                     // Client.update is no longer called at the top of the loop.
                     loginSent = constants[2] != 0;
                  }
                  // readLine returns null when the server closes the stream before sending a line.
                  // The trim on the next line then throws NullPointerException, and the pass ends
                  // in the connection error handler.
                  String response = reader.readLine();
                  // Trimming drops leading and trailing whitespace, including any stray carriage
                  // return, before the exact comparison below.
                  response = response.trim();
                  // The expected reply is built from a 16-slot table and a 24-slot key, like the
                  // charset names above.
                  byte[] expectedBytes = new byte[constants[0]];
                  expectedBytes[constants[1]] = (byte) constants[1];
                  expectedBytes[constants[2]] = (byte) constants[23];
                  expectedBytes[constants[4]] = (byte) constants[1];
                  expectedBytes[constants[5]] = (byte) constants[9];
                  expectedBytes[constants[7]] = (byte) constants[1];
                  expectedBytes[constants[8]] = (byte) constants[15];
                  expectedBytes[constants[10]] = (byte) constants[1];
                  expectedBytes[constants[11]] = (byte) constants[23];
                  expectedBytes[constants[13]] = (byte) constants[1];
                  expectedBytes[constants[14]] = (byte) constants[9];
                  expectedBytes[constants[16]] = (byte) constants[1];
                  expectedBytes[constants[17]] = (byte) constants[47];
                  expectedBytes[constants[19]] = (byte) constants[1];
                  expectedBytes[constants[20]] = (byte) constants[79];
                  expectedBytes[constants[21]] = (byte) constants[1];
                  expectedBytes[constants[22]] = (byte) constants[18];
                  String encodedExpected = TextCodec.fromBytes(expectedBytes);
                  byte[] expectedKeyBytes = new byte[constants[40]];
                  expectedKeyBytes[constants[1]] = (byte) constants[1];
                  expectedKeyBytes[constants[2]] = (byte) constants[80];
                  expectedKeyBytes[constants[4]] = (byte) constants[1];
                  expectedKeyBytes[constants[5]] = (byte) constants[42];
                  expectedKeyBytes[constants[7]] = (byte) constants[1];
                  expectedKeyBytes[constants[8]] = (byte) constants[81];
                  expectedKeyBytes[constants[10]] = (byte) constants[1];
                  expectedKeyBytes[constants[11]] = (byte) constants[26];
                  expectedKeyBytes[constants[13]] = (byte) constants[1];
                  expectedKeyBytes[constants[14]] = (byte) constants[81];
                  expectedKeyBytes[constants[16]] = (byte) constants[1];
                  expectedKeyBytes[constants[17]] = (byte) constants[29];
                  expectedKeyBytes[constants[19]] = (byte) constants[1];
                  expectedKeyBytes[constants[20]] = (byte) constants[72];
                  expectedKeyBytes[constants[21]] = (byte) constants[1];
                  expectedKeyBytes[constants[22]] = (byte) constants[82];
                  expectedKeyBytes[constants[0]] = (byte) constants[1];
                  expectedKeyBytes[constants[31]] = (byte) constants[77];
                  expectedKeyBytes[constants[32]] = (byte) constants[1];
                  expectedKeyBytes[constants[33]] = (byte) constants[83];
                  expectedKeyBytes[constants[34]] = (byte) constants[1];
                  expectedKeyBytes[constants[35]] = (byte) constants[27];
                  expectedKeyBytes[constants[37]] = (byte) constants[1];
                  expectedKeyBytes[constants[38]] = (byte) constants[65];
                  String expected = TextCodec.decrypt(encodedExpected, TextCodec.fromBytes(expectedKeyBytes));
                  // String.equals is exact and case sensitive. Any reply other than the expected
                  // text leaves accepted false, and the else branch then shows the following line
                  // to the user.
                  accepted = response.equals(expected);
                  // Everything in this branch reads further lines from the same reader in a fixed
                  // order: header, count, that many body lines, footer, entry list, value list. A
                  // server that sends them in another order shifts every later field.
                  if (isTrue(accepted ? 1 : 0))
                  {
                     // The header is stored as given, without trimming, and is later added to
                     // Results.lines.
                     String header = reader.readLine();
                     // The count line must be a plain decimal int. Text such as "3 " or "three"
                     // makes parseInt throw NumberFormatException, which is caught by the
                     // connection error handler and not by the parse error handler. A count of
                     // zero or less skips the loop and leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // StringBuffer collects the body lines; the whole text is added to
                     // Results.lines as one element.
                     StringBuffer body = new StringBuffer();

                     /** Join the announced number of lines, each followed by a separator. */
                     for (int i = constants[1]; isLessThan(i, lineCount); i++)
                     {
                        // Each loop pass reads exactly one line, so the count controls how many
                        // lines are taken as body before the footer.
                        String line = reader.readLine();
                        // If the stream ends early, the loop stops with fewer lines than
                        // announced. The footer and both list reads that follow then return null.
                        if (line == null)
                        {
                           break;
                        }
                        // The line is appended as read, without trimming.
                        body.append(line);
                        // The separator string is rebuilt and decrypted on every loop pass from
                        // the same tables, so each pass yields the same separator.
                        byte[] lineSeparatorBytes = new byte[constants[0]];
                        lineSeparatorBytes[constants[1]] = (byte) constants[1];
                        lineSeparatorBytes[constants[2]] = (byte) constants[12];
                        lineSeparatorBytes[constants[4]] = (byte) constants[1];
                        lineSeparatorBytes[constants[5]] = (byte) constants[6];
                        lineSeparatorBytes[constants[7]] = (byte) constants[1];
                        lineSeparatorBytes[constants[8]] = (byte) constants[9];
                        lineSeparatorBytes[constants[10]] = (byte) constants[1];
                        lineSeparatorBytes[constants[11]] = (byte) constants[69];
                        lineSeparatorBytes[constants[13]] = (byte) constants[1];
                        lineSeparatorBytes[constants[14]] = (byte) constants[3];
                        lineSeparatorBytes[constants[16]] = (byte) constants[1];
                        lineSeparatorBytes[constants[17]] = (byte) constants[79];
                        lineSeparatorBytes[constants[19]] = (byte) constants[1];
                        lineSeparatorBytes[constants[20]] = (byte) constants[6];
                        lineSeparatorBytes[constants[21]] = (byte) constants[1];
                        lineSeparatorBytes[constants[22]] = (byte) constants[84];
                        String encodedLineSeparator = TextCodec.fromBytes(lineSeparatorBytes);
                        // This key array has 24 slots, like the other short keys; its indices run
                        // 0 through 23.
                        byte[] lineSeparatorKeyBytes = new byte[constants[40]];
                        lineSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                        lineSeparatorKeyBytes[constants[2]] = (byte) constants[25];
                        lineSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                        lineSeparatorKeyBytes[constants[5]] = (byte) constants[85];
                        lineSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                        lineSeparatorKeyBytes[constants[8]] = (byte) constants[70];
                        lineSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                        lineSeparatorKeyBytes[constants[11]] = (byte) constants[86];
                        lineSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                        lineSeparatorKeyBytes[constants[14]] = (byte) constants[79];
                        lineSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                        lineSeparatorKeyBytes[constants[17]] = (byte) constants[87];
                        lineSeparatorKeyBytes[constants[19]] = (byte) constants[1];
                        lineSeparatorKeyBytes[constants[20]] = (byte) constants[76];
                        lineSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                        lineSeparatorKeyBytes[constants[22]] = (byte) constants[28];
                        lineSeparatorKeyBytes[constants[0]] = (byte) constants[1];
                        lineSeparatorKeyBytes[constants[31]] = (byte) constants[74];
                        lineSeparatorKeyBytes[constants[32]] = (byte) constants[1];
                        lineSeparatorKeyBytes[constants[33]] = (byte) constants[47];
                        lineSeparatorKeyBytes[constants[34]] = (byte) constants[1];
                        lineSeparatorKeyBytes[constants[35]] = (byte) constants[88];
                        lineSeparatorKeyBytes[constants[37]] = (byte) constants[1];
                        lineSeparatorKeyBytes[constants[38]] = (byte) constants[65];
                        String lineSeparator = TextCodec.decrypt(encodedLineSeparator,
                              TextCodec.fromBytes(lineSeparatorKeyBytes));
                        // The separator goes after every line, including the last. For a count of
                        // 2 with lines "a" and "b", the body is "a", separator, "b", separator.
                        body.append(lineSeparator);
                     }

                     // The footer is the first line after the counted body. If the server sends
                     // more or fewer body lines than announced, this read picks up the wrong line.
                     String footer = reader.readLine();
                     // The entry list arrives as one line whose entries are split apart below.
                     String entryList = reader.readLine();
                     // The value list also arrives as one line. Its items end up in messages.
                     String valueList = reader.readLine();
                     // The list separator tables match the entry separator tables further down
                     // value for value, so the value list and the entry list are split on the same
                     // string.
                     byte[] listSeparatorBytes = new byte[constants[0]];
                     listSeparatorBytes[constants[1]] = (byte) constants[1];
                     listSeparatorBytes[constants[2]] = (byte) constants[70];
                     listSeparatorBytes[constants[4]] = (byte) constants[1];
                     listSeparatorBytes[constants[5]] = (byte) constants[12];
                     listSeparatorBytes[constants[7]] = (byte) constants[1];
                     listSeparatorBytes[constants[8]] = (byte) constants[18];
                     listSeparatorBytes[constants[10]] = (byte) constants[1];
                     listSeparatorBytes[constants[11]] = (byte) constants[53];
                     listSeparatorBytes[constants[13]] = (byte) constants[1];
                     listSeparatorBytes[constants[14]] = (byte) constants[12];
                     listSeparatorBytes[constants[16]] = (byte) constants[1];
                     listSeparatorBytes[constants[17]] = (byte) constants[47];
                     listSeparatorBytes[constants[19]] = (byte) constants[1];
                     listSeparatorBytes[constants[20]] = (byte) constants[89];
                     listSeparatorBytes[constants[21]] = (byte) constants[1];
                     listSeparatorBytes[constants[22]] = (byte) constants[3];
                     String encodedListSeparator = TextCodec.fromBytes(listSeparatorBytes);
                     byte[] listSeparatorKeyBytes = new byte[constants[40]];
                     listSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                     listSeparatorKeyBytes[constants[2]] = (byte) constants[18];
                     listSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                     listSeparatorKeyBytes[constants[5]] = (byte) constants[80];
                     listSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                     listSeparatorKeyBytes[constants[8]] = (byte) constants[75];
                     listSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                     listSeparatorKeyBytes[constants[11]] = (byte) constants[28];
                     listSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                     listSeparatorKeyBytes[constants[14]] = (byte) constants[90];
                     listSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                     listSeparatorKeyBytes[constants[17]] = (byte) constants[18];
                     listSeparatorKeyBytes[constants[19]] = (byte) constants[1];
                     listSeparatorKeyBytes[constants[20]] = (byte) constants[30];
                     listSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                     listSeparatorKeyBytes[constants[22]] = (byte) constants[91];
                     listSeparatorKeyBytes[constants[0]] = (byte) constants[1];
                     listSeparatorKeyBytes[constants[31]] = (byte) constants[53];
                     listSeparatorKeyBytes[constants[32]] = (byte) constants[1];
                     listSeparatorKeyBytes[constants[33]] = (byte) constants[25];
                     listSeparatorKeyBytes[constants[34]] = (byte) constants[1];
                     listSeparatorKeyBytes[constants[35]] = (byte) constants[27];
                     listSeparatorKeyBytes[constants[37]] = (byte) constants[1];
                     listSeparatorKeyBytes[constants[38]] = (byte) constants[65];
                     String listSeparator = TextCodec.decrypt(encodedListSeparator,
                           TextCodec.fromBytes(listSeparatorKeyBytes));
                     // This split happens outside the inner try. An exception from it is reported
                     // with the connection error message, not the parse error message.
                     String[] values = TextUtil.split(valueList, listSeparator);

                     // Client.pending is cleared before the entries are parsed, so it is null even
                     // if parsing then fails.
                     Client.pending = null;

                     // Any exception in this block shows the parse error message and leaves
                     // polling true. The next pass then reconnects without a login line, because
                     // accepted is already true.
                     try
                     {
                        // This separator is rebuilt from the same value and key tables as
                        // listSeparator above, so entrySeparator holds the same string.
                        byte[] entrySeparatorBytes = new byte[constants[0]];
                        entrySeparatorBytes[constants[1]] = (byte) constants[1];
                        entrySeparatorBytes[constants[2]] = (byte) constants[70];
                        entrySeparatorBytes[constants[4]] = (byte) constants[1];
                        entrySeparatorBytes[constants[5]] = (byte) constants[12];
                        entrySeparatorBytes[constants[7]] = (byte) constants[1];
                        entrySeparatorBytes[constants[8]] = (byte) constants[18];
                        entrySeparatorBytes[constants[10]] = (byte) constants[1];
                        entrySeparatorBytes[constants[11]] = (byte) constants[53];
                        entrySeparatorBytes[constants[13]] = (byte) constants[1];
                        entrySeparatorBytes[constants[14]] = (byte) constants[12];
                        entrySeparatorBytes[constants[16]] = (byte) constants[1];
                        entrySeparatorBytes[constants[17]] = (byte) constants[47];
                        entrySeparatorBytes[constants[19]] = (byte) constants[1];
                        entrySeparatorBytes[constants[20]] = (byte) constants[89];
                        entrySeparatorBytes[constants[21]] = (byte) constants[1];
                        entrySeparatorBytes[constants[22]] = (byte) constants[3];
                        String encodedEntrySeparator = TextCodec.fromBytes(entrySeparatorBytes);
                        byte[] entrySeparatorKeyBytes = new byte[constants[40]];
                        entrySeparatorKeyBytes[constants[1]] = (byte) constants[1];
                        entrySeparatorKeyBytes[constants[2]] = (byte) constants[18];
                        entrySeparatorKeyBytes[constants[4]] = (byte) constants[1];
                        entrySeparatorKeyBytes[constants[5]] = (byte) constants[80];
                        entrySeparatorKeyBytes[constants[7]] = (byte) constants[1];
                        entrySeparatorKeyBytes[constants[8]] = (byte) constants[75];
                        entrySeparatorKeyBytes[constants[10]] = (byte) constants[1];
                        entrySeparatorKeyBytes[constants[11]] = (byte) constants[28];
                        entrySeparatorKeyBytes[constants[13]] = (byte) constants[1];
                        entrySeparatorKeyBytes[constants[14]] = (byte) constants[90];
                        entrySeparatorKeyBytes[constants[16]] = (byte) constants[1];
                        entrySeparatorKeyBytes[constants[17]] = (byte) constants[18];
                        entrySeparatorKeyBytes[constants[19]] = (byte) constants[1];
                        entrySeparatorKeyBytes[constants[20]] = (byte) constants[30];
                        entrySeparatorKeyBytes[constants[21]] = (byte) constants[1];
                        entrySeparatorKeyBytes[constants[22]] = (byte) constants[91];
                        entrySeparatorKeyBytes[constants[0]] = (byte) constants[1];
                        entrySeparatorKeyBytes[constants[31]] = (byte) constants[53];
                        entrySeparatorKeyBytes[constants[32]] = (byte) constants[1];
                        entrySeparatorKeyBytes[constants[33]] = (byte) constants[25];
                        entrySeparatorKeyBytes[constants[34]] = (byte) constants[1];
                        entrySeparatorKeyBytes[constants[35]] = (byte) constants[27];
                        entrySeparatorKeyBytes[constants[37]] = (byte) constants[1];
                        entrySeparatorKeyBytes[constants[38]] = (byte) constants[65];
                        String entrySeparator = TextCodec.decrypt(encodedEntrySeparator,
                              TextCodec.fromBytes(entrySeparatorKeyBytes));
                        // Each element of entries is one ranking record, which the loop below
                        // splits into four fields.
                        String[] entries = TextUtil.split(entryList, entrySeparator);
                        // The five arrays are replaced together and sized to the entry count
                        // before any entry is parsed. If an entry fails to parse, the new arrays
                        // stay partly filled, with null strings and zero numbers after the failing
                        // index, and the earlier arrays are already gone.
                        Ranking.names = new String[entries.length];
                        Ranking.details = new String[entries.length];
                        Ranking.scores = new short[entries.length];
                        Ranking.levels = new byte[entries.length];
                        Ranking.order = new int[entries.length];

                        /** Each entry holds four fields; the order starts as the input order. */
                        for (int i = constants[1]; isLessThan(i, entries.length); i++)
                        {
                           // Trimming each entry keeps whitespace around the list separator from
                           // becoming part of the first or last field.
                           String entry = entries[i].trim();
                           // The field separator is rebuilt for every entry from its own 16-slot
                           // table and 24-slot key; the result is the same for each entry.
                           byte[] fieldSeparatorBytes = new byte[constants[0]];
                           fieldSeparatorBytes[constants[1]] = (byte) constants[1];
                           fieldSeparatorBytes[constants[2]] = (byte) constants[92];
                           fieldSeparatorBytes[constants[4]] = (byte) constants[1];
                           fieldSeparatorBytes[constants[5]] = (byte) constants[79];
                           fieldSeparatorBytes[constants[7]] = (byte) constants[1];
                           fieldSeparatorBytes[constants[8]] = (byte) constants[69];
                           fieldSeparatorBytes[constants[10]] = (byte) constants[1];
                           fieldSeparatorBytes[constants[11]] = (byte) constants[89];
                           fieldSeparatorBytes[constants[13]] = (byte) constants[1];
                           fieldSeparatorBytes[constants[14]] = (byte) constants[12];
                           fieldSeparatorBytes[constants[16]] = (byte) constants[1];
                           fieldSeparatorBytes[constants[17]] = (byte) constants[79];
                           fieldSeparatorBytes[constants[19]] = (byte) constants[1];
                           fieldSeparatorBytes[constants[20]] = (byte) constants[15];
                           fieldSeparatorBytes[constants[21]] = (byte) constants[1];
                           fieldSeparatorBytes[constants[22]] = (byte) constants[23];
                           String encodedFieldSeparator = TextCodec.fromBytes(fieldSeparatorBytes);
                           byte[] fieldSeparatorKeyBytes = new byte[constants[40]];
                           fieldSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                           fieldSeparatorKeyBytes[constants[2]] = (byte) constants[3];
                           fieldSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                           fieldSeparatorKeyBytes[constants[5]] = (byte) constants[93];
                           fieldSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                           fieldSeparatorKeyBytes[constants[8]] = (byte) constants[42];
                           fieldSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                           fieldSeparatorKeyBytes[constants[11]] = (byte) constants[23];
                           fieldSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                           fieldSeparatorKeyBytes[constants[14]] = (byte) constants[12];
                           fieldSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                           fieldSeparatorKeyBytes[constants[17]] = (byte) constants[18];
                           fieldSeparatorKeyBytes[constants[19]] = (byte) constants[1];
                           fieldSeparatorKeyBytes[constants[20]] = (byte) constants[94];
                           fieldSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                           fieldSeparatorKeyBytes[constants[22]] = (byte) constants[95];
                           fieldSeparatorKeyBytes[constants[0]] = (byte) constants[1];
                           fieldSeparatorKeyBytes[constants[31]] = (byte) constants[96];
                           fieldSeparatorKeyBytes[constants[32]] = (byte) constants[1];
                           fieldSeparatorKeyBytes[constants[33]] = (byte) constants[77];
                           fieldSeparatorKeyBytes[constants[34]] = (byte) constants[1];
                           fieldSeparatorKeyBytes[constants[35]] = (byte) constants[12];
                           fieldSeparatorKeyBytes[constants[37]] = (byte) constants[1];
                           fieldSeparatorKeyBytes[constants[38]] = (byte) constants[65];
                           String fieldSeparator = TextCodec.decrypt(encodedFieldSeparator,
                                 TextCodec.fromBytes(fieldSeparatorKeyBytes));
                           // An entry that splits into fewer than four fields makes the field
                           // reads below throw ArrayIndexOutOfBoundsException, which ends in the
                           // parse error message.
                           String[] fields = TextUtil.split(entry, fieldSeparator);
                           // The field indices constants[1], [2], [4] and [5] evaluate to 0, 1, 2
                           // and 3: name, detail, score and level, in that order.
                           Ranking.names[i] = fields[constants[1]];
                           Ranking.details[i] = fields[constants[2]];
                           // Short.parseShort accepts only -32768 to 32767 with no surrounding
                           // spaces. For example, "40000" or " 12" throws NumberFormatException
                           // and leads to the parse error message.
                           Ranking.scores[i] = Short.parseShort(fields[constants[4]]);
                           // Byte.parseByte accepts only -128 to 127. For example, "200" throws
                           // and leads to the parse error message.
                           Ranking.levels[i] = Byte.parseByte(fields[constants[5]]);
                           // Each slot starts as its own index, so three entries give {0, 1, 2}.
                           // Ranking.sort runs only after every slot in all five arrays is filled.
                           Ranking.order[i] = i;
                        }

                        // The three display lines are appended only after every entry has parsed.
                        // A failed entry therefore adds nothing to Results.lines. Successive
                        // successful passes add three elements each, without removing earlier
                        // ones.
                        Results.lines.addElement(header);
                        Results.lines.addElement(body.toString());
                        Results.lines.addElement(footer);

                        // Values are added to messages only after the ranking arrays and the
                        // display lines are complete. If clears has set messages to null, the
                        // append throws and ends in the parse error message.
                        for (int i = constants[1]; isLessThan(i, values.length); i++)
                        {
                           String value = values[i].trim();
                           messages.addElement(value);
                        }

                        // Ranking.sort runs after all arrays and lists are filled. Screens.update,
                        // Client.rebuild and the panel refresh follow in that order, so they run
                        // against the sorted data.
                        Ranking.sort();
                        Screens.update();
                        Client.rebuild();
                        Client.panel.refresh();
                        // constants[1] works out to 0: the first term is (7 << 1) ^ 87 = 89, the
                        // second is 121 ^ 32 ^ -1, which is the complement of 89, and 89 & ~89 =
                        // 0. So this sets polling to false, and runLoop returns after this pass.
                        polling = constants[1] != 0;
                     }
                     catch (Exception ex)
                     {
                        // The parse error text is built like the other strings: a 16-slot table
                        // and a longer key.
                        byte[] parseErrorBytes = new byte[constants[0]];
                        parseErrorBytes[constants[1]] = (byte) constants[1];
                        parseErrorBytes[constants[2]] = (byte) constants[18];
                        parseErrorBytes[constants[4]] = (byte) constants[1];
                        parseErrorBytes[constants[5]] = (byte) constants[47];
                        parseErrorBytes[constants[7]] = (byte) constants[1];
                        parseErrorBytes[constants[8]] = (byte) constants[69];
                        parseErrorBytes[constants[10]] = (byte) constants[1];
                        parseErrorBytes[constants[11]] = (byte) constants[47];
                        parseErrorBytes[constants[13]] = (byte) constants[1];
                        parseErrorBytes[constants[14]] = (byte) constants[71];
                        parseErrorBytes[constants[16]] = (byte) constants[1];
                        parseErrorBytes[constants[17]] = (byte) constants[23];
                        parseErrorBytes[constants[19]] = (byte) constants[1];
                        parseErrorBytes[constants[20]] = (byte) constants[3];
                        parseErrorBytes[constants[21]] = (byte) constants[1];
                        parseErrorBytes[constants[22]] = (byte) constants[18];
                        String encodedParseError = TextCodec.fromBytes(parseErrorBytes);
                        // constants[97] is ((9 << 4) ^ 155) << 3 = 11 << 3 = 88. The index
                        // expressions below run up to constants[115], which is 87, so all 88 key
                        // slots are written.
                        byte[] parseErrorKeyBytes = new byte[constants[97]];
                        parseErrorKeyBytes[constants[1]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[2]] = (byte) constants[50];
                        parseErrorKeyBytes[constants[4]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[5]] = (byte) constants[98];
                        parseErrorKeyBytes[constants[7]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[8]] = (byte) constants[36];
                        parseErrorKeyBytes[constants[10]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[11]] = (byte) constants[99];
                        parseErrorKeyBytes[constants[13]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[14]] = (byte) constants[80];
                        parseErrorKeyBytes[constants[16]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[17]] = (byte) constants[73];
                        parseErrorKeyBytes[constants[19]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[20]] = (byte) constants[9];
                        parseErrorKeyBytes[constants[21]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[22]] = (byte) constants[39];
                        parseErrorKeyBytes[constants[0]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[31]] = (byte) constants[100];
                        parseErrorKeyBytes[constants[32]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[33]] = (byte) constants[6];
                        parseErrorKeyBytes[constants[34]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[35]] = (byte) constants[26];
                        parseErrorKeyBytes[constants[37]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[38]] = (byte) constants[75];
                        parseErrorKeyBytes[constants[40]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[41]] = (byte) constants[95];
                        parseErrorKeyBytes[constants[43]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[44]] = (byte) constants[101];
                        parseErrorKeyBytes[constants[45]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[46]] = (byte) constants[81];
                        parseErrorKeyBytes[constants[48]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[49]] = (byte) constants[36];
                        parseErrorKeyBytes[constants[51]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[52]] = (byte) constants[72];
                        parseErrorKeyBytes[constants[54]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[55]] = (byte) constants[50];
                        parseErrorKeyBytes[constants[56]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[57]] = (byte) constants[79];
                        parseErrorKeyBytes[constants[58]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[59]] = (byte) constants[92];
                        parseErrorKeyBytes[constants[60]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[61]] = (byte) constants[76];
                        parseErrorKeyBytes[constants[62]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[50]] = (byte) constants[78];
                        parseErrorKeyBytes[constants[63]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[64]] = (byte) constants[25];
                        parseErrorKeyBytes[constants[66]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[67]] = (byte) constants[86];
                        parseErrorKeyBytes[constants[12]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[6]] = (byte) constants[97];
                        parseErrorKeyBytes[constants[47]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[18]] = (byte) constants[102];
                        parseErrorKeyBytes[constants[3]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[53]] = (byte) constants[3];
                        parseErrorKeyBytes[constants[23]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[79]] = (byte) constants[91];
                        parseErrorKeyBytes[constants[15]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[84]] = (byte) constants[25];
                        parseErrorKeyBytes[constants[103]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[104]] = (byte) constants[36];
                        parseErrorKeyBytes[constants[105]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[65]] = (byte) constants[106];
                        parseErrorKeyBytes[constants[107]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[108]] = (byte) constants[94];
                        parseErrorKeyBytes[constants[109]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[95]] = (byte) constants[96];
                        parseErrorKeyBytes[constants[106]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[93]] = (byte) constants[9];
                        parseErrorKeyBytes[constants[110]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[24]] = (byte) constants[94];
                        parseErrorKeyBytes[constants[111]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[102]] = (byte) constants[87];
                        parseErrorKeyBytes[constants[42]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[73]] = (byte) constants[67];
                        parseErrorKeyBytes[constants[112]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[113]] = (byte) constants[73];
                        parseErrorKeyBytes[constants[114]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[26]] = (byte) constants[95];
                        parseErrorKeyBytes[constants[74]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[77]] = (byte) constants[15];
                        parseErrorKeyBytes[constants[28]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[82]] = (byte) constants[47];
                        parseErrorKeyBytes[constants[39]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[30]] = (byte) constants[80];
                        parseErrorKeyBytes[constants[90]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[88]] = (byte) constants[88];
                        parseErrorKeyBytes[constants[85]] = (byte) constants[1];
                        parseErrorKeyBytes[constants[115]] = (byte) constants[65];
                        String parseError = TextCodec.decrypt(encodedParseError,
                              TextCodec.fromBytes(parseErrorKeyBytes));
                        // The message is shown while the socket is still open. polling stays true,
                        // so the loop retries after the next sleep.
                        Client.showMessage(parseError);
                     }
                  }
                  else
                  {
                     // When the reply does not match, the next line is shown as the reason.
                     // accepted is false, so the next pass resends the login line. If the stream
                     // has ended, readLine returns null and that null is what is passed to
                     // showMessage.
                     Client.showMessage(reader.readLine());
                  }
               }
               catch (Exception ex)
               {
                  // The stack trace is printed before the user message. Both happen inside the
                  // pass, and the loop then continues with the next sleep.
                  ex.printStackTrace();
                  // The connection error text has its own 16-slot table.
                  byte[] connectErrorBytes = new byte[constants[0]];
                  connectErrorBytes[constants[1]] = (byte) constants[1];
                  connectErrorBytes[constants[2]] = (byte) constants[84];
                  connectErrorBytes[constants[4]] = (byte) constants[1];
                  connectErrorBytes[constants[5]] = (byte) constants[47];
                  connectErrorBytes[constants[7]] = (byte) constants[1];
                  connectErrorBytes[constants[8]] = (byte) constants[3];
                  connectErrorBytes[constants[10]] = (byte) constants[1];
                  connectErrorBytes[constants[11]] = (byte) constants[71];
                  connectErrorBytes[constants[13]] = (byte) constants[1];
                  connectErrorBytes[constants[14]] = (byte) constants[89];
                  connectErrorBytes[constants[16]] = (byte) constants[1];
                  connectErrorBytes[constants[17]] = (byte) constants[69];
                  connectErrorBytes[constants[19]] = (byte) constants[1];
                  connectErrorBytes[constants[20]] = (byte) constants[53];
                  connectErrorBytes[constants[21]] = (byte) constants[1];
                  connectErrorBytes[constants[22]] = (byte) constants[84];
                  String encodedConnectError = TextCodec.fromBytes(connectErrorBytes);
                  // constants[101] is (0xaa ^ 0xad) << 4 = 7 << 4 = 112. The last index,
                  // constants[87], is 211 ^ 188 = 111, so the key fills all 112 slots.
                  byte[] connectErrorKeyBytes = new byte[constants[101]];
                  connectErrorKeyBytes[constants[1]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[2]] = (byte) constants[25];
                  connectErrorKeyBytes[constants[4]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[5]] = (byte) constants[98];
                  connectErrorKeyBytes[constants[7]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[8]] = (byte) constants[101];
                  connectErrorKeyBytes[constants[10]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[11]] = (byte) constants[111];
                  connectErrorKeyBytes[constants[13]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[14]] = (byte) constants[36];
                  connectErrorKeyBytes[constants[16]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[17]] = (byte) constants[75];
                  connectErrorKeyBytes[constants[19]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[20]] = (byte) constants[111];
                  connectErrorKeyBytes[constants[21]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[22]] = (byte) constants[83];
                  connectErrorKeyBytes[constants[0]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[31]] = (byte) constants[36];
                  connectErrorKeyBytes[constants[32]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[33]] = (byte) constants[102];
                  connectErrorKeyBytes[constants[34]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[35]] = (byte) constants[76];
                  connectErrorKeyBytes[constants[37]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[38]] = (byte) constants[102];
                  connectErrorKeyBytes[constants[40]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[41]] = (byte) constants[28];
                  connectErrorKeyBytes[constants[43]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[44]] = (byte) constants[94];
                  connectErrorKeyBytes[constants[45]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[46]] = (byte) constants[83];
                  connectErrorKeyBytes[constants[48]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[49]] = (byte) constants[96];
                  connectErrorKeyBytes[constants[51]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[52]] = (byte) constants[100];
                  connectErrorKeyBytes[constants[54]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[55]] = (byte) constants[53];
                  connectErrorKeyBytes[constants[56]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[57]] = (byte) constants[80];
                  connectErrorKeyBytes[constants[58]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[59]] = (byte) constants[67];
                  connectErrorKeyBytes[constants[60]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[61]] = (byte) constants[100];
                  connectErrorKeyBytes[constants[62]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[50]] = (byte) constants[94];
                  connectErrorKeyBytes[constants[63]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[64]] = (byte) constants[94];
                  connectErrorKeyBytes[constants[66]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[67]] = (byte) constants[77];
                  connectErrorKeyBytes[constants[12]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[6]] = (byte) constants[12];
                  connectErrorKeyBytes[constants[47]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[18]] = (byte) constants[9];
                  connectErrorKeyBytes[constants[3]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[53]] = (byte) constants[74];
                  connectErrorKeyBytes[constants[23]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[79]] = (byte) constants[97];
                  connectErrorKeyBytes[constants[15]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[84]] = (byte) constants[86];
                  connectErrorKeyBytes[constants[103]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[104]] = (byte) constants[116];
                  connectErrorKeyBytes[constants[105]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[65]] = (byte) constants[25];
                  connectErrorKeyBytes[constants[107]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[108]] = (byte) constants[90];
                  connectErrorKeyBytes[constants[109]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[95]] = (byte) constants[79];
                  connectErrorKeyBytes[constants[106]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[93]] = (byte) constants[115];
                  connectErrorKeyBytes[constants[110]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[24]] = (byte) constants[83];
                  connectErrorKeyBytes[constants[111]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[102]] = (byte) constants[112];
                  connectErrorKeyBytes[constants[42]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[73]] = (byte) constants[80];
                  connectErrorKeyBytes[constants[112]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[113]] = (byte) constants[101];
                  connectErrorKeyBytes[constants[114]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[26]] = (byte) constants[102];
                  connectErrorKeyBytes[constants[74]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[77]] = (byte) constants[112];
                  connectErrorKeyBytes[constants[28]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[82]] = (byte) constants[9];
                  connectErrorKeyBytes[constants[39]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[30]] = (byte) constants[15];
                  connectErrorKeyBytes[constants[90]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[88]] = (byte) constants[95];
                  connectErrorKeyBytes[constants[85]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[115]] = (byte) constants[87];
                  connectErrorKeyBytes[constants[97]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[117]] = (byte) constants[99];
                  connectErrorKeyBytes[constants[72]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[118]] = (byte) constants[97];
                  connectErrorKeyBytes[constants[119]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[120]] = (byte) constants[94];
                  connectErrorKeyBytes[constants[121]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[122]] = (byte) constants[113];
                  connectErrorKeyBytes[constants[123]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[69]] = (byte) constants[88];
                  connectErrorKeyBytes[constants[9]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[89]] = (byte) constants[102];
                  connectErrorKeyBytes[constants[70]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[92]] = (byte) constants[98];
                  connectErrorKeyBytes[constants[71]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[27]] = (byte) constants[82];
                  connectErrorKeyBytes[constants[25]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[99]] = (byte) constants[25];
                  connectErrorKeyBytes[constants[91]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[78]] = (byte) constants[82];
                  connectErrorKeyBytes[constants[80]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[76]] = (byte) constants[65];
                  connectErrorKeyBytes[constants[116]] = (byte) constants[1];
                  connectErrorKeyBytes[constants[87]] = (byte) constants[65];
                  String connectError = TextCodec.decrypt(encodedConnectError,
                        TextCodec.fromBytes(connectErrorKeyBytes));
                  // This message covers connect failures, charset failures, a closed stream before
                  // the first reply, a bad line count and a failed value-list split. polling is
                  // unchanged, so the next pass tries again.
                  Client.showMessage(connectError);
               }
            }
            catch (InterruptedException ex)
            {
               // Re-setting the interrupt flag lets the caller see that the thread was
               // interrupted. Returning right away means an interrupt during the sleep stops
               // polling even though the polling flag is still true.
               Thread.currentThread().interrupt();
               return;
            }
            catch (Exception ex)
            {
               // This catches exceptions raised outside the socket block, such as from
               // Client.update or from building the host string. The loop goes on to the next
               // pass, including its sleep.
               ex.printStackTrace();
               /** Retry on the next pass. */
            }
         }

      }

      /**
       * The table is filled before the list is created, so runLoop can index constants once
       * messages exists. Because this method is public, calling it again replaces messages with a
       * new, empty list and rebuilds the table. This is the way to restore state after clears.
       */
      public static void cinitclone()
      {
         initConstants();
         messages = new MessageList();
      }

      /**
       * This opens a plain Socket with no timeout setting of its own and turns any failure into a
       * null return. Callers must check for null. runLoop itself opens its socket through
       * Connections.open.
       */
      public static Socket openSocket(String host, int port)
      {
         try
         {
            // The Socket constructor resolves the host and connects before returning, so this call
            // blocks until it connects or fails.
            return new Socket(host, port);
         }
         catch (Exception ex)
         {
            // An unknown host, a refused connection or an out-of-range port all end up here as
            // null, with no detail kept.
            return null;
         }
      }

      /**
       * Each entry is worked out from string lengths, shifts, XORs and sums. " ".length() is 1 and
       * "   ".length() is 3. Operator precedence matters when editing: additive operators bind
       * tighter than shifts, shifts tighter than &, and & tighter than ^ and |.
       */
      private static void initConstants()
      {
         // The highest index written below is 123, so 124 entries is the minimum size. runLoop
         // reads up to constants[123].
         constants = new int[124];
         // 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16. This is the length of each encoded
         // string array in runLoop.
         constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
         // The first term is (7 << 1) ^ 87 = 89. The second is 121 ^ 32 ^ -1, which is the
         // complement of 89. Their & is 0, and the remaining & terms keep it 0. This value is the
         // zero index and the false flag in runLoop.
         constants[1] = ((0x76 ^ 0x71) << " ".length() ^ (0x7d ^ 0x2a))
               & (0x39 ^ 0x40 ^ " ".length() << (0x7a ^ 0x7f) ^ -" ".length()) & (((0x69 ^ 4) << " ".length()
               ^ 104 + 166 - 261 + 176) & ((0xe8 ^ 0x85) << " ".length() ^ 17 + 61 - -63 + 44 ^ -" ".length())
               ^ -" ".length());
         // This is 1. It is the second index and the true value used for auto-flush and for
         // loginSent.
         constants[2] = " ".length();
         constants[3] = (0x96 ^ 0x9b) << (" ".length() << " ".length());
         constants[4] = " ".length() << " ".length();
         constants[5] = "   ".length();
         constants[6] = 0x64 ^ 0x55;
         constants[7] = " ".length() << (" ".length() << " ".length());
         constants[8] = 0x2b ^ 0x2e;
         constants[9] = (0x34 ^ 5) << " ".length();
         constants[10] = "   ".length() << " ".length();
         constants[11] = 0x76 ^ 0x71;
         // 3 << (1 << (1 << 1)) = 3 << 4 = 48. This is the length of the host key array.
         constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
         constants[13] = " ".length() << "   ".length();
         constants[14] = 0x73 ^ 0x7a;
         constants[15] = (0x74 ^ 0x73) << "   ".length();
         constants[16] = ((0x6d ^ 0x4c) << (" ".length() << " ".length()) ^ 6 + 128 - 90 + 85) << " "
               .length();
         constants[17] = 0x5f ^ 0x54;
         constants[18] = 0x83 ^ 0xae ^ (8 ^ 7) << " ".length();
         constants[19] = "   ".length() << (" ".length() << " ".length());
         constants[20] = 0xb1 ^ 0xbc;
         constants[21] = (118 + 124 - 230 + 139 ^ (0x3b ^ 0x32) << (" ".length() << (" ".length()
               << " ".length()))) << " ".length();
         constants[22] = (0x3a ^ 0x19) << " ".length() ^ (0x46 ^ 0xf);
         constants[23] = (0xdb ^ 0xc0) << " ".length();
         constants[24] = (0xe8 ^ 0xa9) << " ".length() ^ 180 + 158 - 335 + 196;
         constants[25] = (0x3a ^ 0x37) << "   ".length();
         constants[26] = (0x8a ^ 0x9b) << (" ".length() << " ".length()) ^ (3 ^ 0xa);
         constants[27] = (0xd6 ^ 0x85) << " ".length() ^ 176 + 14 - 137 + 140;
         constants[28] = (0x33 ^ 0x36) << (" ".length() << (" ".length() << " ".length()));
         constants[29] = 55 + 152 - 91 + 63 ^ (0xa1 ^ 0xc2) << " ".length();
         constants[30] = 0x1c ^ 0x2f ^ "   ".length() << (0xb ^ 0xe);
         constants[31] = 0xb9 ^ 0xa8;
         constants[32] = ((0x8b ^ 0x82) << " ".length() ^ (0x9c ^ 0x87)) << " ".length();
         constants[33] = 0x76 ^ 0x65;
         constants[34] = (0x29 ^ 0x2c) << (" ".length() << " ".length());
         constants[35] = 0x4b ^ 0x5e;
         constants[36] = (0x3c ^ 7) << " ".length();
         constants[37] = ((0x69 ^ 0x62) << (" ".length() << " ".length()) ^ (0x1a ^ 0x3d)) << " "
               .length();
         constants[38] = 64 + 14 - -34 + 21 ^ (0x1f ^ 0x56) << " ".length();
         constants[39] = (110 + 108 - 119 + 30 ^ (9 ^ 0x1c) << "   ".length()) << " ".length();
         // 3 << 3 = 24. This is the length of the charset, reply, separator and field keys.
         constants[40] = "   ".length() << "   ".length();
         constants[41] = 0x8b ^ 0x92;
         constants[42] = (10 + 57 - -57 + 21 ^ (0xb7 ^ 0xa4) << "   ".length()) << "   "
               .length();
         constants[43] = (0x71 ^ 0x7c) << " ".length();
         constants[44] = 0x90 ^ 0x8b;
         constants[45] = ((0x3b ^ 0x6a) << " ".length() ^ 23 + 39 - -8 + 95)
               << (" ".length() << " ".length());
         constants[46] = 0x41 ^ 0x5c;
         constants[47] = (0x17 ^ 0x2c ^ (0x6c ^ 0x7d) << " ".length()) << " ".length();
         constants[48] = (21 + 17 - -1 + 150 ^ (0x40 ^ 0x19) << " ".length()) << " ".length();
         constants[49] = 0x2a ^ 0x35;
         constants[50] = (0x69 ^ 0x36) << " ".length() ^ 137 + 22 - 111 + 101;
         constants[51] = " ".length() << (6 ^ 3);
         constants[52] = 0x74 ^ 0x55;
         constants[53] = 0xc1 ^ 0x88 ^ (0x6b ^ 0x74) << (" ".length() << " ".length());
         constants[54] = (0x15 ^ 4) << " ".length();
         constants[55] = 0x97 ^ 0xb4;
         constants[56] = (0x8f ^ 0xc0 ^ (0x11 ^ 0x32) << " ".length()) << (" ".length()
               << " ".length());
         constants[57] = 15 + 116 - -5 + 35 ^ (0x62 ^ 0x25) << " ".length();
         constants[58] = (172 + 69 - 75 + 47 ^ (0x17 ^ 0x74) << " ".length()) << " ".length();
         constants[59] = 0x8e ^ 0xa9;
         constants[60] = (0x72 ^ 0x23 ^ (0x77 ^ 0x62) << (" ".length() << " ".length()))
               << "   ".length();
         constants[61] = 0x17 ^ 0x3e;
         constants[62] = ("   ".length() << (" ".length() << " ".length()) ^ (0x5e ^ 0x47))
               << " ".length();
         constants[63] = (0x9e ^ 0x95) << (" ".length() << " ".length());
         constants[64] = 63 + 126 - 86 + 24 ^ (0x2a ^ 3) << " ".length();
         constants[65] = 203 + 82 - 79 + 45 ^ (8 ^ 0x6b) << " ".length();
         constants[66] = ((0x80 ^ 0xad) << (" ".length() << " ".length()) ^ 81 + 49 - -28 + 5)
               << " ".length();
         constants[67] = 0x23 ^ 0xc;
         // This value is used as the port in runLoop. The sum is shifted by 1 << (1 << 1) = 4
         // places, because + and - bind tighter than <<.
         constants[68] = 214 + 249 - 188 + 50 + ((0xe6 ^ 0xc7)
               << " ".length()) - (221 + 40 - 252 + 272) + (312 + 7 - -48 + 28)
               << (" ".length() << (" ".length() << " ".length()));
         constants[69] = 0x13 ^ 0x72;
         constants[70] = ((0xc ^ 0x11) << (" ".length() << " ".length()) ^ (0xe8 ^ 0x85))
               << (" ".length() << " ".length());
         constants[71] = (3 ^ 0x30) << " ".length();
         constants[72] = (0x11 ^ 0x3c) << " ".length();
         constants[73] = (0xab ^ 0xb4) << "   ".length() ^ 61 + 53 - -62 + 1;
         constants[74] = (13 + 141 - 132 + 125 ^ (0x1c ^ 0x31) << (" ".length()
               << " ".length())) << " ".length();
         constants[75] = (131 + 143 - 52 + 31 ^ (0x92 ^ 0xa3) << (" ".length()
               << " ".length())) << " ".length();
         constants[76] = 0x7b ^ 0x16;
         constants[77] = (0x59 ^ 0x5e) << (" ".length() << (" ".length() << " ".length()))
               ^ (0x5a ^ 0x65);
         constants[78] = 0x76 ^ 0x5b ^ (0x73 ^ 0x50) << " ".length();
         constants[79] = 0x74 ^ 0x7f ^ (0xac ^ 0xa3) << (" ".length() << " ".length());
         constants[80] = (0xa9 ^ 0xb6 ^ " ".length() << (" ".length() << " ".length()))
               << (" ".length() << " ".length());
         constants[81] = 0x39 ^ 0x4a;
         constants[82] = 0x23 ^ 0x72;
         constants[83] = 0x5e ^ 0x13 ^ (0x4a ^ 0x57) << " ".length();
         constants[84] = 0xb3 ^ 0x8a;
         constants[85] = ((0x42 ^ 0x47) << (0x96 ^ 0x93) ^ 4 + 60 - -72 + 3) << " ".length();
         constants[86] = 0x64 ^ 0x1d;
         constants[87] = 152 + 42 - 165 + 182 ^ (0x28 ^ 7) << (" ".length() << " ".length());
         constants[88] = (0x7c ^ 0x47) << " ".length() ^ (0x31 ^ 0x12);
         constants[89] = 0xed ^ 0x8e;
         constants[90] = (75 + 114 - 45 + 69 ^ "   ".length() << ("   ".length()
               << " ".length())) << (" ".length() << " ".length());
         constants[91] = (0xbf ^ 0xae ^ (0x26 ^ 0x2f) << (" ".length() << " ".length()))
               << " ".length();
         constants[92] = "   ".length() << (" ".length() << " ".length()) ^ (0x27 ^ 0x4e);
         constants[93] = (0x7b ^ 0x56) << " ".length() ^ (0x72 ^ 0x6b);
         constants[94] = 0x57 ^ 0x26;
         constants[95] = 0xfc ^ 0xbd;
         constants[96] = (7 ^ 8) << "   ".length();
         // ((0xba ^ 0xb3) << 4) ^ 155 = 144 ^ 155 = 11, and 11 << 3 = 88. This is the length of
         // the parse error key.
         constants[97] = ((0xba ^ 0xb3) << (" ".length() << (" ".length()
               << " ".length())) ^ 123 + 91 - 139 + 80) << "   ".length();
         constants[98] = ((0xd7 ^ 0xc6) << "   ".length() ^ 81 + 113 - 132 + 87)
               << (" ".length() << " ".length());
         constants[99] = 0xe6 ^ 0x8f;
         constants[100] = ((0x5c ^ 0xb) << " ".length() ^ 23 + 69 - 13 + 68) << " ".length();
         // 7 << 4 = 112. This is the length of the connection error key.
         constants[101] = (0xaa ^ 0xad) << (" ".length() << (" ".length() << " ".length()));
         constants[102] = 0x51 ^ 0x16;
         constants[103] = ((0x35 ^ 2) << (" ".length() << " ".length()) ^ 158 + 6 - -8 + 21) << " "
               .length();
         constants[104] = (0x97 ^ 0x84) << (" ".length() << " ".length())
               ^ (0x2b ^ 0x5c);
         constants[105] = (0x48 ^ 0x17 ^ (0xb3 ^ 0xb6) << (" ".length()
               << (" ".length() << " ".length()))) << (" ".length()
               << " ".length());
         constants[106] = (0x19 ^ 0x38) << " ".length();
         constants[107] = ((0xba ^ 0x9f) << " ".length() ^ (0xe ^ 0x5b)) << " ".length();
         constants[108] = 0xb4 ^ 0x8b;
         constants[109] = " ".length() << ("   ".length() << " ".length());
         constants[110] = (0xa8 ^ 0xb9) << (" ".length() << " ".length());
         constants[111] = (0x71 ^ 0x3a ^ (0x56 ^ 0x5b) << "   ".length()) << " ".length();
         constants[112] = (0xbd ^ 0x98) << " ".length();
         constants[113] = (2 ^ 0x69) << " ".length() ^ 95 + 3 - 34 + 93;
         constants[114] = (34 + 84 - 21 + 48 ^ (0xef ^ 0xae) << " ".length())
               << (" ".length() << " ".length());
         constants[115] = 0xb5 ^ 0xa6 ^ (0xd3 ^ 0xc2) << (" ".length() << " ".length());
         constants[116] = (0x25 ^ 0x12) << " ".length();
         constants[117] = (0x17 ^ 8) << "   ".length() ^ 39 + 158 - 61 + 25;
         constants[118] = (0x49 ^ 0x4e) << (0x7b ^ 0x7e) ^ 147 + 58 - 25 + 7;
         constants[119] = (0xee ^ 0xa1 ^ (0x47 ^ 0x4c) << "   ".length())
               << (" ".length() << " ".length());
         constants[120] = 0xf2 ^ 0xaf;
         constants[121] = ((0x18 ^ 0x33) << " ".length() ^ (0x33 ^ 0x4a)) << " ".length();
         constants[122] = 46 + 115 - 159 + 245 ^ (0x51 ^ 0x44) << "   ".length();
         constants[123] = "   ".length() << (0x22 ^ 0x27);
      }

      /**
       * This is a plain comparison. runLoop uses it as the bound test in each indexed loop, so the
       * loops run for i from 0 to right - 1.
       */
      private static boolean isLessThan(int left, int right)
      {
         return left < right;
      }

      /**
       * Any nonzero int counts as true. runLoop passes 1 or 0, converted from a boolean.
       */
      private static boolean isTrue(int value)
      {
         return value != 0;
      }

      /**
       * This is the opposite of isTrue: only 0 counts as true.
       */
      private static boolean isFalse(int value)
      {
         return value == 0;
      }

      /**
       * This resets every static field to its default. Afterward polling is false, so runLoop
       * returns at once. If polling is then set to true without calling cinitclone first, each
       * pass fails on the null table and is caught by the handler that prints the exception.
       */
      public static void clears()
      {
         count = 0;
         time = 0L;
         enabled = false;
         polling = false;
         accepted = false;
         messages = null;
         loginSent = false;
         // The table is dropped last, after messages. cinitclone must run again before runLoop can
         // build any string.
         constants = null;
      }
   }
