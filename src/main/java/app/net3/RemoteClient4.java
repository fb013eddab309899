/*
 * Runs a background polling loop that keeps contacting a server until a catalog has been received
 * and applied. On each pass it sleeps and then builds the host name, charset and protocol strings
 * from byte arrays through StringDecoder. It opens a socket, sends GameScreen3.loginToken while
 * not yet authorized, and compares the first reply with an expected string. On a match it reads a
 * message (title, body lines, footer) into MessageStore, a name list into pendingList, and an
 * entry list into the parallel Catalog arrays; on a mismatch it shows the server's next line
 * instead. The static flags running, authorized and greetingSent carry state from one pass to the
 * next, and constantTable must be filled by buildConstants, which the static initializer triggers,
 * before run is called.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class RemoteClient4 {
   public int mode;
   public String label;
   public ConnectionWorker6[] items;
   /**
    * Loop condition of run; run sets it to false only after the catalog has been parsed and
    * applied, and clears sets it to false as well.
    */
   public static boolean running;
   /**
    * Recomputed on every pass from the server's first reply; while it is false the login token is
    * written before the reply is read.
    */
   public static boolean authorized;
   /**
    * Receives every trimmed name from the server's name list; created by cinitclone and set to
    * null by clears, so cinitclone must run again before run reaches the name list.
    */
   public static ServerClient3 pendingList;
   /**
    * While false, each pass starts by calling GameScreen2.showSystemMessage; it becomes true once
    * the login token has been written.
    */
   public static boolean greetingSent;
   /**
    * Filled by buildConstants with 124 computed ints that supply every array length, array
    * position, byte value and the port used by run; every read assumes buildConstants has already
    * run.
    */
   private static int[] constantTable;

   /**
    * Returns a connected socket, or null when construction throws for any reason, such as an
    * unresolvable host or a refused connection, so callers must check the result before using it.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception ex) {
         return null;
      }
   }

   // Polls the server until the catalog has been received; the encoded strings are rebuilt byte by byte.
   public static void run() {
      // The flag is turned into 1 or 0 and tested with isNonZero, which is the same as testing
      // running directly; the loop ends only once running is false.
      while(isNonZero(running ? " ".length() : 0)) {
         // Breaking out of this labelled block after a connection failure skips the rest of the
         // pass and goes back to the loop test, so a failed connection is retried on the next
         // pass.
         l2: {
            try {
               // Shows the system message on every pass until the token has been sent at least
               // once.
               if(isZero(greetingSent ? " ".length() : 0)) {
                  GameScreen2.showSystemMessage();
               }

               // The 3120 ms pause comes before every attempt, including the first, which paces
               // retries; an interruption here is caught by the outer catch, and the loop carries
               // on.
               Thread.sleep(3120L);
               // constantTable[0] is 1 << (1 << (1 << 1)) = 1 << 4 = 16, so this array holds 8
               // byte pairs. The positions used are table entries 1,2 then 4,5 then 7,8, which
               // evaluate to 0,1 then 2,3 then 4,5, so the writes fill the array in order. The
               // first byte of each pair is constantTable[1].
               byte[] hostData = new byte[constantTable[0]];
               hostData[constantTable[1]] = (byte) constantTable[1];
               hostData[constantTable[2]] = (byte) constantTable[3];
               hostData[constantTable[4]] = (byte) constantTable[1];
               hostData[constantTable[5]] = (byte) constantTable[6];
               hostData[constantTable[7]] = (byte) constantTable[1];
               hostData[constantTable[8]] = (byte) constantTable[9];
               hostData[constantTable[10]] = (byte) constantTable[1];
               hostData[constantTable[11]] = (byte) constantTable[12];
               hostData[constantTable[13]] = (byte) constantTable[1];
               hostData[constantTable[14]] = (byte) constantTable[15];
               hostData[constantTable[16]] = (byte) constantTable[1];
               hostData[constantTable[17]] = (byte) constantTable[18];
               hostData[constantTable[19]] = (byte) constantTable[1];
               hostData[constantTable[20]] = (byte) constantTable[18];
               hostData[constantTable[21]] = (byte) constantTable[1];
               hostData[constantTable[22]] = (byte) constantTable[23];
               // Turns the byte pairs into the ciphertext string that decrypt takes together with
               // a key string built the same way.
               String encodedHost = StringDecoder.packBytePairs(hostData);
               // constantTable[12] is 3 << 4 = 48, so the key has 24 byte pairs, three times as
               // many as the 16-byte value array.
               byte[] hostKeyData = new byte[constantTable[12]];
               hostKeyData[constantTable[1]] = (byte) constantTable[1];
               hostKeyData[constantTable[2]] = (byte) constantTable[24];
               hostKeyData[constantTable[4]] = (byte) constantTable[1];
               hostKeyData[constantTable[5]] = (byte) constantTable[25];
               hostKeyData[constantTable[7]] = (byte) constantTable[1];
               hostKeyData[constantTable[8]] = (byte) constantTable[26];
               hostKeyData[constantTable[10]] = (byte) constantTable[1];
               hostKeyData[constantTable[11]] = (byte) constantTable[27];
               hostKeyData[constantTable[13]] = (byte) constantTable[1];
               hostKeyData[constantTable[14]] = (byte) constantTable[28];
               hostKeyData[constantTable[16]] = (byte) constantTable[1];
               hostKeyData[constantTable[17]] = (byte) constantTable[29];
               hostKeyData[constantTable[19]] = (byte) constantTable[1];
               hostKeyData[constantTable[20]] = (byte) constantTable[30];
               hostKeyData[constantTable[21]] = (byte) constantTable[1];
               hostKeyData[constantTable[22]] = (byte) constantTable[23];
               hostKeyData[constantTable[0]] = (byte) constantTable[1];
               hostKeyData[constantTable[31]] = (byte) constantTable[15];
               hostKeyData[constantTable[32]] = (byte) constantTable[1];
               hostKeyData[constantTable[33]] = (byte) constantTable[3];
               hostKeyData[constantTable[34]] = (byte) constantTable[1];
               hostKeyData[constantTable[35]] = (byte) constantTable[36];
               hostKeyData[constantTable[37]] = (byte) constantTable[1];
               hostKeyData[constantTable[38]] = (byte) constantTable[39];
               hostKeyData[constantTable[40]] = (byte) constantTable[1];
               hostKeyData[constantTable[41]] = (byte) constantTable[42];
               hostKeyData[constantTable[43]] = (byte) constantTable[1];
               hostKeyData[constantTable[44]] = (byte) constantTable[36];
               hostKeyData[constantTable[45]] = (byte) constantTable[1];
               hostKeyData[constantTable[46]] = (byte) constantTable[47];
               hostKeyData[constantTable[48]] = (byte) constantTable[1];
               hostKeyData[constantTable[49]] = (byte) constantTable[50];
               hostKeyData[constantTable[51]] = (byte) constantTable[1];
               hostKeyData[constantTable[52]] = (byte) constantTable[53];
               hostKeyData[constantTable[54]] = (byte) constantTable[1];
               hostKeyData[constantTable[55]] = (byte) constantTable[28];
               hostKeyData[constantTable[56]] = (byte) constantTable[1];
               hostKeyData[constantTable[57]] = (byte) constantTable[42];
               hostKeyData[constantTable[58]] = (byte) constantTable[1];
               hostKeyData[constantTable[59]] = (byte) constantTable[6];
               hostKeyData[constantTable[60]] = (byte) constantTable[1];
               hostKeyData[constantTable[61]] = (byte) constantTable[36];
               hostKeyData[constantTable[62]] = (byte) constantTable[1];
               hostKeyData[constantTable[50]] = (byte) constantTable[27];
               hostKeyData[constantTable[63]] = (byte) constantTable[1];
               hostKeyData[constantTable[64]] = (byte) constantTable[65];
               hostKeyData[constantTable[66]] = (byte) constantTable[1];
               hostKeyData[constantTable[67]] = (byte) constantTable[65];
               // The result of decrypt is used directly as the host name passed to the socket
               // helper.
               String host = StringDecoder.decrypt(encodedHost, StringDecoder.packBytePairs(hostKeyData));
               // Entry 68 is built in buildConstants as (308 + 6 + 79 + 112) << 4 = 505 << 4 =
               // 8080.
               int port = constantTable[68];
               // Exceptions from the connection and the whole exchange end up at this block's
               // catch, which reports a connection error.
               l3: {
                  try {
                     // NetUtil.openSocket is used here rather than this class's openSocket. If it
                     // yields null, getOutputStream throws a NullPointerException, which skips the
                     // close through the null check and is reported as a connection error.
                     Socket socket = NetUtil.openSocket(host, port);
                     // Holds the first throwable raised while the streams are in use, so that a
                     // failure during close can be attached to it as a suppressed exception
                     // instead of replacing it.
                     Throwable primary = null;
                     try {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // Builds the charset name for the writer from the same 16-byte layout
                           // as the host name, with its own key of constantTable[40] = 3 << 3 = 24
                           // bytes.
                           byte[] writerCharsetData = new byte[constantTable[0]];
                           writerCharsetData[constantTable[1]] = (byte) constantTable[1];
                           writerCharsetData[constantTable[2]] = (byte) constantTable[18];
                           writerCharsetData[constantTable[4]] = (byte) constantTable[1];
                           writerCharsetData[constantTable[5]] = (byte) constantTable[69];
                           writerCharsetData[constantTable[7]] = (byte) constantTable[1];
                           writerCharsetData[constantTable[8]] = (byte) constantTable[70];
                           writerCharsetData[constantTable[10]] = (byte) constantTable[1];
                           writerCharsetData[constantTable[11]] = (byte) constantTable[18];
                           writerCharsetData[constantTable[13]] = (byte) constantTable[1];
                           writerCharsetData[constantTable[14]] = (byte) constantTable[12];
                           writerCharsetData[constantTable[16]] = (byte) constantTable[1];
                           writerCharsetData[constantTable[17]] = (byte) constantTable[18];
                           writerCharsetData[constantTable[19]] = (byte) constantTable[1];
                           writerCharsetData[constantTable[20]] = (byte) constantTable[6];
                           writerCharsetData[constantTable[21]] = (byte) constantTable[1];
                           writerCharsetData[constantTable[22]] = (byte) constantTable[71];
                           String encodedWriterCharset = StringDecoder.packBytePairs(writerCharsetData);
                           byte[] writerCharsetKeyData = new byte[constantTable[40]];
                           writerCharsetKeyData[constantTable[1]] = (byte) constantTable[1];
                           writerCharsetKeyData[constantTable[2]] = (byte) constantTable[50];
                           writerCharsetKeyData[constantTable[4]] = (byte) constantTable[1];
                           writerCharsetKeyData[constantTable[5]] = (byte) constantTable[72];
                           writerCharsetKeyData[constantTable[7]] = (byte) constantTable[1];
                           writerCharsetKeyData[constantTable[8]] = (byte) constantTable[73];
                           writerCharsetKeyData[constantTable[10]] = (byte) constantTable[1];
                           writerCharsetKeyData[constantTable[11]] = (byte) constantTable[70];
                           writerCharsetKeyData[constantTable[13]] = (byte) constantTable[1];
                           writerCharsetKeyData[constantTable[14]] = (byte) constantTable[74];
                           writerCharsetKeyData[constantTable[16]] = (byte) constantTable[1];
                           writerCharsetKeyData[constantTable[17]] = (byte) constantTable[75];
                           writerCharsetKeyData[constantTable[19]] = (byte) constantTable[1];
                           writerCharsetKeyData[constantTable[20]] = (byte) constantTable[15];
                           writerCharsetKeyData[constantTable[21]] = (byte) constantTable[1];
                           writerCharsetKeyData[constantTable[22]] = (byte) constantTable[76];
                           writerCharsetKeyData[constantTable[0]] = (byte) constantTable[1];
                           writerCharsetKeyData[constantTable[31]] = (byte) constantTable[77];
                           writerCharsetKeyData[constantTable[32]] = (byte) constantTable[1];
                           writerCharsetKeyData[constantTable[33]] = (byte) constantTable[53];
                           writerCharsetKeyData[constantTable[34]] = (byte) constantTable[1];
                           writerCharsetKeyData[constantTable[35]] = (byte) constantTable[78];
                           writerCharsetKeyData[constantTable[37]] = (byte) constantTable[1];
                           writerCharsetKeyData[constantTable[38]] = (byte) constantTable[65];
                           // Autoflush is constantTable[2] != 0, and entry 2 is " ".length() = 1,
                           // so it is true. println then sends the token at once; without the
                           // flush the token could stay buffered while readLine blocks waiting for
                           // a reply.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                 StringDecoder.decrypt(encodedWriterCharset, StringDecoder.packBytePairs(writerCharsetKeyData))), constantTable[2] != 0);
                           // The reader's charset comes from byte arrays and a key identical to
                           // the writer's, so both directions of the socket use the same encoding.
                           InputStream inputStream = socket.getInputStream();
                           byte[] readerCharsetData = new byte[constantTable[0]];
                           readerCharsetData[constantTable[1]] = (byte) constantTable[1];
                           readerCharsetData[constantTable[2]] = (byte) constantTable[18];
                           readerCharsetData[constantTable[4]] = (byte) constantTable[1];
                           readerCharsetData[constantTable[5]] = (byte) constantTable[69];
                           readerCharsetData[constantTable[7]] = (byte) constantTable[1];
                           readerCharsetData[constantTable[8]] = (byte) constantTable[70];
                           readerCharsetData[constantTable[10]] = (byte) constantTable[1];
                           readerCharsetData[constantTable[11]] = (byte) constantTable[18];
                           readerCharsetData[constantTable[13]] = (byte) constantTable[1];
                           readerCharsetData[constantTable[14]] = (byte) constantTable[12];
                           readerCharsetData[constantTable[16]] = (byte) constantTable[1];
                           readerCharsetData[constantTable[17]] = (byte) constantTable[18];
                           readerCharsetData[constantTable[19]] = (byte) constantTable[1];
                           readerCharsetData[constantTable[20]] = (byte) constantTable[6];
                           readerCharsetData[constantTable[21]] = (byte) constantTable[1];
                           readerCharsetData[constantTable[22]] = (byte) constantTable[71];
                           String encodedReaderCharset = StringDecoder.packBytePairs(readerCharsetData);
                           byte[] readerCharsetKeyData = new byte[constantTable[40]];
                           readerCharsetKeyData[constantTable[1]] = (byte) constantTable[1];
                           readerCharsetKeyData[constantTable[2]] = (byte) constantTable[50];
                           readerCharsetKeyData[constantTable[4]] = (byte) constantTable[1];
                           readerCharsetKeyData[constantTable[5]] = (byte) constantTable[72];
                           readerCharsetKeyData[constantTable[7]] = (byte) constantTable[1];
                           readerCharsetKeyData[constantTable[8]] = (byte) constantTable[73];
                           readerCharsetKeyData[constantTable[10]] = (byte) constantTable[1];
                           readerCharsetKeyData[constantTable[11]] = (byte) constantTable[70];
                           readerCharsetKeyData[constantTable[13]] = (byte) constantTable[1];
                           readerCharsetKeyData[constantTable[14]] = (byte) constantTable[74];
                           readerCharsetKeyData[constantTable[16]] = (byte) constantTable[1];
                           readerCharsetKeyData[constantTable[17]] = (byte) constantTable[75];
                           readerCharsetKeyData[constantTable[19]] = (byte) constantTable[1];
                           readerCharsetKeyData[constantTable[20]] = (byte) constantTable[15];
                           readerCharsetKeyData[constantTable[21]] = (byte) constantTable[1];
                           readerCharsetKeyData[constantTable[22]] = (byte) constantTable[76];
                           readerCharsetKeyData[constantTable[0]] = (byte) constantTable[1];
                           readerCharsetKeyData[constantTable[31]] = (byte) constantTable[77];
                           readerCharsetKeyData[constantTable[32]] = (byte) constantTable[1];
                           readerCharsetKeyData[constantTable[33]] = (byte) constantTable[53];
                           readerCharsetKeyData[constantTable[34]] = (byte) constantTable[1];
                           readerCharsetKeyData[constantTable[35]] = (byte) constantTable[78];
                           readerCharsetKeyData[constantTable[37]] = (byte) constantTable[1];
                           readerCharsetKeyData[constantTable[38]] = (byte) constantTable[65];
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                 StringDecoder.decrypt(encodedReaderCharset, StringDecoder.packBytePairs(readerCharsetKeyData))));
                           // The token goes out only while authorized is false; a pass that
                           // follows a successful authorization reads the reply without writing
                           // anything first.
                           if(isZero(authorized ? " ".length() : 0)) {
                              // Exactly one line is sent, the token followed by the writer's line
                              // separator.
                              writer.println(GameScreen3.loginToken);
                              // constantTable[2] is 1, so this sets the flag to true and stops the
                              // system message on later passes.
                              greetingSent = constantTable[2] != 0;
                           }

                           // readLine returns null when the server closes the stream, and trim
                           // then throws a NullPointerException, which is reported as a connection
                           // error; trim strips surrounding whitespace before the comparison.
                           String reply = reader.readLine().trim();
                           // Builds the reply expected for an accepted login, using the same
                           // 16-byte value and 24-byte key layout as the charset.
                           byte[] acceptedData = new byte[constantTable[0]];
                           acceptedData[constantTable[1]] = (byte) constantTable[1];
                           acceptedData[constantTable[2]] = (byte) constantTable[23];
                           acceptedData[constantTable[4]] = (byte) constantTable[1];
                           acceptedData[constantTable[5]] = (byte) constantTable[9];
                           acceptedData[constantTable[7]] = (byte) constantTable[1];
                           acceptedData[constantTable[8]] = (byte) constantTable[15];
                           acceptedData[constantTable[10]] = (byte) constantTable[1];
                           acceptedData[constantTable[11]] = (byte) constantTable[23];
                           acceptedData[constantTable[13]] = (byte) constantTable[1];
                           acceptedData[constantTable[14]] = (byte) constantTable[9];
                           acceptedData[constantTable[16]] = (byte) constantTable[1];
                           acceptedData[constantTable[17]] = (byte) constantTable[47];
                           acceptedData[constantTable[19]] = (byte) constantTable[1];
                           acceptedData[constantTable[20]] = (byte) constantTable[79];
                           acceptedData[constantTable[21]] = (byte) constantTable[1];
                           acceptedData[constantTable[22]] = (byte) constantTable[18];
                           String encodedAccepted = StringDecoder.packBytePairs(acceptedData);
                           byte[] acceptedKeyData = new byte[constantTable[40]];
                           acceptedKeyData[constantTable[1]] = (byte) constantTable[1];
                           acceptedKeyData[constantTable[2]] = (byte) constantTable[80];
                           acceptedKeyData[constantTable[4]] = (byte) constantTable[1];
                           acceptedKeyData[constantTable[5]] = (byte) constantTable[42];
                           acceptedKeyData[constantTable[7]] = (byte) constantTable[1];
                           acceptedKeyData[constantTable[8]] = (byte) constantTable[81];
                           acceptedKeyData[constantTable[10]] = (byte) constantTable[1];
                           acceptedKeyData[constantTable[11]] = (byte) constantTable[26];
                           acceptedKeyData[constantTable[13]] = (byte) constantTable[1];
                           acceptedKeyData[constantTable[14]] = (byte) constantTable[81];
                           acceptedKeyData[constantTable[16]] = (byte) constantTable[1];
                           acceptedKeyData[constantTable[17]] = (byte) constantTable[29];
                           acceptedKeyData[constantTable[19]] = (byte) constantTable[1];
                           acceptedKeyData[constantTable[20]] = (byte) constantTable[72];
                           acceptedKeyData[constantTable[21]] = (byte) constantTable[1];
                           acceptedKeyData[constantTable[22]] = (byte) constantTable[82];
                           acceptedKeyData[constantTable[0]] = (byte) constantTable[1];
                           acceptedKeyData[constantTable[31]] = (byte) constantTable[77];
                           acceptedKeyData[constantTable[32]] = (byte) constantTable[1];
                           acceptedKeyData[constantTable[33]] = (byte) constantTable[83];
                           acceptedKeyData[constantTable[34]] = (byte) constantTable[1];
                           acceptedKeyData[constantTable[35]] = (byte) constantTable[27];
                           acceptedKeyData[constantTable[37]] = (byte) constantTable[1];
                           acceptedKeyData[constantTable[38]] = (byte) constantTable[65];
                           // Only an exact, case-sensitive match counts as accepted; any other
                           // reply leaves authorized false and takes the branch that shows the
                           // server's next line.
                           authorized = reply.equals(StringDecoder.decrypt(encodedAccepted, StringDecoder.packBytePairs(acceptedKeyData)));
                           if(isNonZero(authorized ? " ".length() : 0)) {
                              // After an accepted reply the server must send, in this order: a
                              // title line, a line holding the number of body lines, the body
                              // lines, a footer line, an entry list line and a name list line.
                              String title = reader.readLine();
                              // A count that is not a decimal integer makes parseInt throw a
                              // NumberFormatException, which reaches the connection-error handler.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              // constantTable[1] works out to 0, so the count starts at zero; a
                              // count of zero or less leaves the body empty.
                              int line = constantTable[1];
                              while(isLessThan(line, lineCount)) {
                                 // append returns the same buffer, so appended is body itself and
                                 // the separator lands directly after each line read.
                                 StringBuffer appended = body.append(reader.readLine());
                                 // The separator added after every body line, the last one
                                 // included, is rebuilt and decrypted again on each iteration; a
                                 // body of 3 lines gets 3 separators.
                                 byte[] separatorData = new byte[constantTable[0]];
                                 separatorData[constantTable[1]] = (byte) constantTable[1];
                                 separatorData[constantTable[2]] = (byte) constantTable[12];
                                 separatorData[constantTable[4]] = (byte) constantTable[1];
                                 separatorData[constantTable[5]] = (byte) constantTable[6];
                                 separatorData[constantTable[7]] = (byte) constantTable[1];
                                 separatorData[constantTable[8]] = (byte) constantTable[9];
                                 separatorData[constantTable[10]] = (byte) constantTable[1];
                                 separatorData[constantTable[11]] = (byte) constantTable[69];
                                 separatorData[constantTable[13]] = (byte) constantTable[1];
                                 separatorData[constantTable[14]] = (byte) constantTable[3];
                                 separatorData[constantTable[16]] = (byte) constantTable[1];
                                 separatorData[constantTable[17]] = (byte) constantTable[79];
                                 separatorData[constantTable[19]] = (byte) constantTable[1];
                                 separatorData[constantTable[20]] = (byte) constantTable[6];
                                 separatorData[constantTable[21]] = (byte) constantTable[1];
                                 separatorData[constantTable[22]] = (byte) constantTable[84];
                                 String encodedSeparator = StringDecoder.packBytePairs(separatorData);
                                 byte[] separatorKeyData = new byte[constantTable[40]];
                                 separatorKeyData[constantTable[1]] = (byte) constantTable[1];
                                 separatorKeyData[constantTable[2]] = (byte) constantTable[25];
                                 separatorKeyData[constantTable[4]] = (byte) constantTable[1];
                                 separatorKeyData[constantTable[5]] = (byte) constantTable[85];
                                 separatorKeyData[constantTable[7]] = (byte) constantTable[1];
                                 separatorKeyData[constantTable[8]] = (byte) constantTable[70];
                                 separatorKeyData[constantTable[10]] = (byte) constantTable[1];
                                 separatorKeyData[constantTable[11]] = (byte) constantTable[86];
                                 separatorKeyData[constantTable[13]] = (byte) constantTable[1];
                                 separatorKeyData[constantTable[14]] = (byte) constantTable[79];
                                 separatorKeyData[constantTable[16]] = (byte) constantTable[1];
                                 separatorKeyData[constantTable[17]] = (byte) constantTable[87];
                                 separatorKeyData[constantTable[19]] = (byte) constantTable[1];
                                 separatorKeyData[constantTable[20]] = (byte) constantTable[76];
                                 separatorKeyData[constantTable[21]] = (byte) constantTable[1];
                                 separatorKeyData[constantTable[22]] = (byte) constantTable[28];
                                 separatorKeyData[constantTable[0]] = (byte) constantTable[1];
                                 separatorKeyData[constantTable[31]] = (byte) constantTable[74];
                                 separatorKeyData[constantTable[32]] = (byte) constantTable[1];
                                 separatorKeyData[constantTable[33]] = (byte) constantTable[47];
                                 separatorKeyData[constantTable[34]] = (byte) constantTable[1];
                                 separatorKeyData[constantTable[35]] = (byte) constantTable[88];
                                 separatorKeyData[constantTable[37]] = (byte) constantTable[1];
                                 separatorKeyData[constantTable[38]] = (byte) constantTable[65];
                                 // Adds the decrypted separator after the line just read.
                                 appended.append(StringDecoder.decrypt(encodedSeparator, StringDecoder.packBytePairs(separatorKeyData)));
                                 "".length();
                                 line++;
                                 "".length();
                                 if(" ".length() << " ".length() == 0) {
                                    return;
                                 }
                              }

                              // The footer is the line that follows the last counted body line, so
                              // a wrong count shifts every later field of the exchange.
                              String footer = reader.readLine();
                              // Three elements are added per accepted pass in a fixed order,
                              // title, body and footer, so readers of MessageStore can take them
                              // in groups of three.
                              MessageStore.messages.addElement(title);
                              MessageStore.messages.addElement(body.toString());
                              MessageStore.messages.addElement(footer);
                              // The entry list is read before the name list because of the wire
                              // order, but the names are processed first and the entries
                              // afterwards.
                              String entryList = reader.readLine();
                              String nameList = reader.readLine();
                              // The list separator has the same bytes and key as the entry
                              // separator built further down, so both lists are split on the same
                              // delimiter.
                              byte[] listSeparatorData = new byte[constantTable[0]];
                              listSeparatorData[constantTable[1]] = (byte) constantTable[1];
                              listSeparatorData[constantTable[2]] = (byte) constantTable[70];
                              listSeparatorData[constantTable[4]] = (byte) constantTable[1];
                              listSeparatorData[constantTable[5]] = (byte) constantTable[12];
                              listSeparatorData[constantTable[7]] = (byte) constantTable[1];
                              listSeparatorData[constantTable[8]] = (byte) constantTable[18];
                              listSeparatorData[constantTable[10]] = (byte) constantTable[1];
                              listSeparatorData[constantTable[11]] = (byte) constantTable[53];
                              listSeparatorData[constantTable[13]] = (byte) constantTable[1];
                              listSeparatorData[constantTable[14]] = (byte) constantTable[12];
                              listSeparatorData[constantTable[16]] = (byte) constantTable[1];
                              listSeparatorData[constantTable[17]] = (byte) constantTable[47];
                              listSeparatorData[constantTable[19]] = (byte) constantTable[1];
                              listSeparatorData[constantTable[20]] = (byte) constantTable[89];
                              listSeparatorData[constantTable[21]] = (byte) constantTable[1];
                              listSeparatorData[constantTable[22]] = (byte) constantTable[3];
                              String encodedListSeparator = StringDecoder.packBytePairs(listSeparatorData);
                              byte[] listSeparatorKeyData = new byte[constantTable[40]];
                              listSeparatorKeyData[constantTable[1]] = (byte) constantTable[1];
                              listSeparatorKeyData[constantTable[2]] = (byte) constantTable[18];
                              listSeparatorKeyData[constantTable[4]] = (byte) constantTable[1];
                              listSeparatorKeyData[constantTable[5]] = (byte) constantTable[80];
                              listSeparatorKeyData[constantTable[7]] = (byte) constantTable[1];
                              listSeparatorKeyData[constantTable[8]] = (byte) constantTable[75];
                              listSeparatorKeyData[constantTable[10]] = (byte) constantTable[1];
                              listSeparatorKeyData[constantTable[11]] = (byte) constantTable[28];
                              listSeparatorKeyData[constantTable[13]] = (byte) constantTable[1];
                              listSeparatorKeyData[constantTable[14]] = (byte) constantTable[90];
                              listSeparatorKeyData[constantTable[16]] = (byte) constantTable[1];
                              listSeparatorKeyData[constantTable[17]] = (byte) constantTable[18];
                              listSeparatorKeyData[constantTable[19]] = (byte) constantTable[1];
                              listSeparatorKeyData[constantTable[20]] = (byte) constantTable[30];
                              listSeparatorKeyData[constantTable[21]] = (byte) constantTable[1];
                              listSeparatorKeyData[constantTable[22]] = (byte) constantTable[91];
                              listSeparatorKeyData[constantTable[0]] = (byte) constantTable[1];
                              listSeparatorKeyData[constantTable[31]] = (byte) constantTable[53];
                              listSeparatorKeyData[constantTable[32]] = (byte) constantTable[1];
                              listSeparatorKeyData[constantTable[33]] = (byte) constantTable[25];
                              listSeparatorKeyData[constantTable[34]] = (byte) constantTable[1];
                              listSeparatorKeyData[constantTable[35]] = (byte) constantTable[27];
                              listSeparatorKeyData[constantTable[37]] = (byte) constantTable[1];
                              listSeparatorKeyData[constantTable[38]] = (byte) constantTable[65];
                              // GameClient.split cuts the raw name line into pieces on the
                              // decrypted delimiter.
                              String[] names = GameClient.split(nameList, StringDecoder.decrypt(encodedListSeparator, StringDecoder.packBytePairs(listSeparatorKeyData)));
                              int index = constantTable[1];
                              // Each name is trimmed before it is stored, so spaces around the
                              // delimiter do not become part of a name.
                              while(isLessThan(index, names.length)) {
                                 pendingList.addElement(names[index].trim());
                                 index++;
                                 "".length();
                                 if(" ".length() << (" ".length() << " ".length())
                                       == " ".length() << " ".length()) {
                                    return;
                                 }
                              }

                              // Clears the screen's cached data before the catalog arrays are
                              // rebuilt.
                              GameScreen2.cachedData = null;
                              // A failure while parsing entries is caught inside this block and
                              // shows its own message. running stays true, so the loop makes
                              // another full pass, and the message and names already added in this
                              // pass stay in their lists.
                              l4: {
                                 try {
                                    // Rebuilt from the same values as the name-list separator.
                                    byte[] entrySeparatorData = new byte[constantTable[0]];
                                    entrySeparatorData[constantTable[1]] = (byte) constantTable[1];
                                    entrySeparatorData[constantTable[2]] = (byte) constantTable[70];
                                    entrySeparatorData[constantTable[4]] = (byte) constantTable[1];
                                    entrySeparatorData[constantTable[5]] = (byte) constantTable[12];
                                    entrySeparatorData[constantTable[7]] = (byte) constantTable[1];
                                    entrySeparatorData[constantTable[8]] = (byte) constantTable[18];
                                    entrySeparatorData[constantTable[10]] = (byte) constantTable[1];
                                    entrySeparatorData[constantTable[11]] = (byte) constantTable[53];
                                    entrySeparatorData[constantTable[13]] = (byte) constantTable[1];
                                    entrySeparatorData[constantTable[14]] = (byte) constantTable[12];
                                    entrySeparatorData[constantTable[16]] = (byte) constantTable[1];
                                    entrySeparatorData[constantTable[17]] = (byte) constantTable[47];
                                    entrySeparatorData[constantTable[19]] = (byte) constantTable[1];
                                    entrySeparatorData[constantTable[20]] = (byte) constantTable[89];
                                    entrySeparatorData[constantTable[21]] = (byte) constantTable[1];
                                    entrySeparatorData[constantTable[22]] = (byte) constantTable[3];
                                    String encodedEntrySeparator = StringDecoder.packBytePairs(entrySeparatorData);
                                    byte[] entrySeparatorKeyData = new byte[constantTable[40]];
                                    entrySeparatorKeyData[constantTable[1]] = (byte) constantTable[1];
                                    entrySeparatorKeyData[constantTable[2]] = (byte) constantTable[18];
                                    entrySeparatorKeyData[constantTable[4]] = (byte) constantTable[1];
                                    entrySeparatorKeyData[constantTable[5]] = (byte) constantTable[80];
                                    entrySeparatorKeyData[constantTable[7]] = (byte) constantTable[1];
                                    entrySeparatorKeyData[constantTable[8]] = (byte) constantTable[75];
                                    entrySeparatorKeyData[constantTable[10]] = (byte) constantTable[1];
                                    entrySeparatorKeyData[constantTable[11]] = (byte) constantTable[28];
                                    entrySeparatorKeyData[constantTable[13]] = (byte) constantTable[1];
                                    entrySeparatorKeyData[constantTable[14]] = (byte) constantTable[90];
                                    entrySeparatorKeyData[constantTable[16]] = (byte) constantTable[1];
                                    entrySeparatorKeyData[constantTable[17]] = (byte) constantTable[18];
                                    entrySeparatorKeyData[constantTable[19]] = (byte) constantTable[1];
                                    entrySeparatorKeyData[constantTable[20]] = (byte) constantTable[30];
                                    entrySeparatorKeyData[constantTable[21]] = (byte) constantTable[1];
                                    entrySeparatorKeyData[constantTable[22]] = (byte) constantTable[91];
                                    entrySeparatorKeyData[constantTable[0]] = (byte) constantTable[1];
                                    entrySeparatorKeyData[constantTable[31]] = (byte) constantTable[53];
                                    entrySeparatorKeyData[constantTable[32]] = (byte) constantTable[1];
                                    entrySeparatorKeyData[constantTable[33]] = (byte) constantTable[25];
                                    entrySeparatorKeyData[constantTable[34]] = (byte) constantTable[1];
                                    entrySeparatorKeyData[constantTable[35]] = (byte) constantTable[27];
                                    entrySeparatorKeyData[constantTable[37]] = (byte) constantTable[1];
                                    entrySeparatorKeyData[constantTable[38]] = (byte) constantTable[65];
                                    // Any exception while splitting or parsing below, including a
                                    // null entry line, is handled by this block's catch rather
                                    // than the connection-error catch.
                                    String[] entries = GameClient.split(entryList, StringDecoder.decrypt(encodedEntrySeparator, StringDecoder.packBytePairs(entrySeparatorKeyData)));
                                    // All five parallel arrays are replaced with new ones of the
                                    // entry count, and entryIndex addresses the same entry in each
                                    // of them; the arrays from an earlier pass are dropped.
                                    Catalog.names = new String[entries.length];
                                    Catalog.labels = new String[entries.length];
                                    Catalog.values = new short[entries.length];
                                    Catalog.kinds = new byte[entries.length];
                                    Catalog.order = new int[entries.length];
                                    int entryIndex = constantTable[1];
                                    while(isLessThan(entryIndex, entries.length)) {
                                       // Each entry is trimmed and then split into fields on a
                                       // separator rebuilt on every iteration.
                                       String entry = entries[entryIndex].trim();
                                       // The field separator's value bytes differ from the list
                                       // separator's, so entries and fields use different
                                       // delimiters.
                                       byte[] fieldSeparatorData = new byte[constantTable[0]];
                                       fieldSeparatorData[constantTable[1]] = (byte) constantTable[1];
                                       fieldSeparatorData[constantTable[2]] = (byte) constantTable[92];
                                       fieldSeparatorData[constantTable[4]] = (byte) constantTable[1];
                                       fieldSeparatorData[constantTable[5]] = (byte) constantTable[79];
                                       fieldSeparatorData[constantTable[7]] = (byte) constantTable[1];
                                       fieldSeparatorData[constantTable[8]] = (byte) constantTable[69];
                                       fieldSeparatorData[constantTable[10]] = (byte) constantTable[1];
                                       fieldSeparatorData[constantTable[11]] = (byte) constantTable[89];
                                       fieldSeparatorData[constantTable[13]] = (byte) constantTable[1];
                                       fieldSeparatorData[constantTable[14]] = (byte) constantTable[12];
                                       fieldSeparatorData[constantTable[16]] = (byte) constantTable[1];
                                       fieldSeparatorData[constantTable[17]] = (byte) constantTable[79];
                                       fieldSeparatorData[constantTable[19]] = (byte) constantTable[1];
                                       fieldSeparatorData[constantTable[20]] = (byte) constantTable[15];
                                       fieldSeparatorData[constantTable[21]] = (byte) constantTable[1];
                                       fieldSeparatorData[constantTable[22]] = (byte) constantTable[23];
                                       String encodedFieldSeparator = StringDecoder.packBytePairs(fieldSeparatorData);
                                       byte[] fieldSeparatorKeyData = new byte[constantTable[40]];
                                       fieldSeparatorKeyData[constantTable[1]] = (byte) constantTable[1];
                                       fieldSeparatorKeyData[constantTable[2]] = (byte) constantTable[3];
                                       fieldSeparatorKeyData[constantTable[4]] = (byte) constantTable[1];
                                       fieldSeparatorKeyData[constantTable[5]] = (byte) constantTable[93];
                                       fieldSeparatorKeyData[constantTable[7]] = (byte) constantTable[1];
                                       fieldSeparatorKeyData[constantTable[8]] = (byte) constantTable[42];
                                       fieldSeparatorKeyData[constantTable[10]] = (byte) constantTable[1];
                                       fieldSeparatorKeyData[constantTable[11]] = (byte) constantTable[23];
                                       fieldSeparatorKeyData[constantTable[13]] = (byte) constantTable[1];
                                       fieldSeparatorKeyData[constantTable[14]] = (byte) constantTable[12];
                                       fieldSeparatorKeyData[constantTable[16]] = (byte) constantTable[1];
                                       fieldSeparatorKeyData[constantTable[17]] = (byte) constantTable[18];
                                       fieldSeparatorKeyData[constantTable[19]] = (byte) constantTable[1];
                                       fieldSeparatorKeyData[constantTable[20]] = (byte) constantTable[94];
                                       fieldSeparatorKeyData[constantTable[21]] = (byte) constantTable[1];
                                       fieldSeparatorKeyData[constantTable[22]] = (byte) constantTable[95];
                                       fieldSeparatorKeyData[constantTable[0]] = (byte) constantTable[1];
                                       fieldSeparatorKeyData[constantTable[31]] = (byte) constantTable[96];
                                       fieldSeparatorKeyData[constantTable[32]] = (byte) constantTable[1];
                                       fieldSeparatorKeyData[constantTable[33]] = (byte) constantTable[77];
                                       fieldSeparatorKeyData[constantTable[34]] = (byte) constantTable[1];
                                       fieldSeparatorKeyData[constantTable[35]] = (byte) constantTable[12];
                                       fieldSeparatorKeyData[constantTable[37]] = (byte) constantTable[1];
                                       fieldSeparatorKeyData[constantTable[38]] = (byte) constantTable[65];
                                       String[] fields = GameClient.split(entry, StringDecoder.decrypt(encodedFieldSeparator, StringDecoder.packBytePairs(fieldSeparatorKeyData)));
                                       // The field positions are table entries 1, 2, 4 and 5,
                                       // which evaluate to 0, 1, 2 and 3: name, label, a short
                                       // value and a byte kind. An entry with fewer than four
                                       // fields throws ArrayIndexOutOfBoundsException.
                                       Catalog.names[entryIndex] = fields[constantTable[1]];
                                       Catalog.labels[entryIndex] = fields[constantTable[2]];
                                       // parseShort rejects text outside -32768..32767, so a field
                                       // of 40000 throws NumberFormatException and the whole
                                       // catalog update goes to the parse-error message.
                                       Catalog.values[entryIndex] = Short.parseShort(fields[constantTable[4]]);
                                       // parseByte accepts only -128..127 and throws for anything
                                       // else.
                                       Catalog.kinds[entryIndex] = Byte.parseByte(fields[constantTable[5]]);
                                       // order starts as the identity mapping; with three entries
                                       // it holds 0, 1, 2.
                                       Catalog.order[entryIndex] = entryIndex;
                                       entryIndex++;
                                       "".length();
                                       if(null != null) {
                                          return;
                                       }
                                    }

                                    // These calls run only after every entry has parsed, so they
                                    // never see arrays that are partly filled.
                                    Catalog.prepare();
                                    ViewUpdater.update();
                                    GameScreen2.reload();
                                    GameScreen2.currentView.refresh();
                                    // constantTable[1] is 0, so this stores false and the loop
                                    // stops after this pass; a fully parsed catalog is the only
                                    // path in run that clears the flag.
                                    running = constantTable[1] != 0;
                                 } catch(Exception ex) {
                                    // The message uses the 16-byte value layout with a longer key
                                    // of constantTable[97] = (0x81 ^ 0x8a) << 3 = 11 << 3 = 88
                                    // bytes.
                                    byte[] errorData = new byte[constantTable[0]];
                                    errorData[constantTable[1]] = (byte) constantTable[1];
                                    errorData[constantTable[2]] = (byte) constantTable[18];
                                    errorData[constantTable[4]] = (byte) constantTable[1];
                                    errorData[constantTable[5]] = (byte) constantTable[47];
                                    errorData[constantTable[7]] = (byte) constantTable[1];
                                    errorData[constantTable[8]] = (byte) constantTable[69];
                                    errorData[constantTable[10]] = (byte) constantTable[1];
                                    errorData[constantTable[11]] = (byte) constantTable[47];
                                    errorData[constantTable[13]] = (byte) constantTable[1];
                                    errorData[constantTable[14]] = (byte) constantTable[71];
                                    errorData[constantTable[16]] = (byte) constantTable[1];
                                    errorData[constantTable[17]] = (byte) constantTable[23];
                                    errorData[constantTable[19]] = (byte) constantTable[1];
                                    errorData[constantTable[20]] = (byte) constantTable[3];
                                    errorData[constantTable[21]] = (byte) constantTable[1];
                                    errorData[constantTable[22]] = (byte) constantTable[18];
                                    String encodedError = StringDecoder.packBytePairs(errorData);
                                    byte[] errorKeyData = new byte[constantTable[97]];
                                    errorKeyData[constantTable[1]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[2]] = (byte) constantTable[50];
                                    errorKeyData[constantTable[4]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[5]] = (byte) constantTable[98];
                                    errorKeyData[constantTable[7]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[8]] = (byte) constantTable[36];
                                    errorKeyData[constantTable[10]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[11]] = (byte) constantTable[99];
                                    errorKeyData[constantTable[13]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[14]] = (byte) constantTable[80];
                                    errorKeyData[constantTable[16]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[17]] = (byte) constantTable[73];
                                    errorKeyData[constantTable[19]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[20]] = (byte) constantTable[9];
                                    errorKeyData[constantTable[21]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[22]] = (byte) constantTable[39];
                                    errorKeyData[constantTable[0]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[31]] = (byte) constantTable[100];
                                    errorKeyData[constantTable[32]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[33]] = (byte) constantTable[6];
                                    errorKeyData[constantTable[34]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[35]] = (byte) constantTable[26];
                                    errorKeyData[constantTable[37]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[38]] = (byte) constantTable[75];
                                    errorKeyData[constantTable[40]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[41]] = (byte) constantTable[95];
                                    errorKeyData[constantTable[43]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[44]] = (byte) constantTable[101];
                                    errorKeyData[constantTable[45]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[46]] = (byte) constantTable[81];
                                    errorKeyData[constantTable[48]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[49]] = (byte) constantTable[36];
                                    errorKeyData[constantTable[51]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[52]] = (byte) constantTable[72];
                                    errorKeyData[constantTable[54]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[55]] = (byte) constantTable[50];
                                    errorKeyData[constantTable[56]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[57]] = (byte) constantTable[79];
                                    errorKeyData[constantTable[58]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[59]] = (byte) constantTable[92];
                                    errorKeyData[constantTable[60]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[61]] = (byte) constantTable[76];
                                    errorKeyData[constantTable[62]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[50]] = (byte) constantTable[78];
                                    errorKeyData[constantTable[63]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[64]] = (byte) constantTable[25];
                                    errorKeyData[constantTable[66]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[67]] = (byte) constantTable[86];
                                    errorKeyData[constantTable[12]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[6]] = (byte) constantTable[97];
                                    errorKeyData[constantTable[47]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[18]] = (byte) constantTable[102];
                                    errorKeyData[constantTable[3]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[53]] = (byte) constantTable[3];
                                    errorKeyData[constantTable[23]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[79]] = (byte) constantTable[91];
                                    errorKeyData[constantTable[15]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[84]] = (byte) constantTable[25];
                                    errorKeyData[constantTable[103]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[104]] = (byte) constantTable[36];
                                    errorKeyData[constantTable[105]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[65]] = (byte) constantTable[106];
                                    errorKeyData[constantTable[107]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[108]] = (byte) constantTable[94];
                                    errorKeyData[constantTable[109]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[95]] = (byte) constantTable[96];
                                    errorKeyData[constantTable[106]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[93]] = (byte) constantTable[9];
                                    errorKeyData[constantTable[110]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[24]] = (byte) constantTable[94];
                                    errorKeyData[constantTable[111]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[102]] = (byte) constantTable[87];
                                    errorKeyData[constantTable[42]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[73]] = (byte) constantTable[67];
                                    errorKeyData[constantTable[112]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[113]] = (byte) constantTable[73];
                                    errorKeyData[constantTable[114]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[26]] = (byte) constantTable[95];
                                    errorKeyData[constantTable[74]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[77]] = (byte) constantTable[15];
                                    errorKeyData[constantTable[28]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[82]] = (byte) constantTable[47];
                                    errorKeyData[constantTable[39]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[30]] = (byte) constantTable[80];
                                    errorKeyData[constantTable[90]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[88]] = (byte) constantTable[88];
                                    errorKeyData[constantTable[85]] = (byte) constantTable[1];
                                    errorKeyData[constantTable[115]] = (byte) constantTable[65];
                                    // Shows the decrypted error text and then leaves the parse
                                    // block.
                                    GameScreen2.showInfo(StringDecoder.decrypt(encodedError, StringDecoder.packBytePairs(errorKeyData)));
                                    break l4;
                                 }
                                 "".length();
                                 if(" ".length() < 0) {
                                    return;
                                 }
                              }
                              "".length();
                              if("   ".length() < "   ".length()) {
                                 return;
                              }
                           } else {
                              // When the first reply does not match, the server's following line
                              // is shown as information and the pass ends without touching the
                              // catalog.
                              GameScreen2.showInfo(reader.readLine());
                           }
                        } catch(Throwable thrown) {
                           primary = thrown;
                           throw thrown;
                        }
                     } catch(Throwable thrown) {
                        // On failure the socket is closed only when it exists. A close error is
                        // added as suppressed to the original failure, and the original is then
                        // rethrown.
                        if(isNotNull(socket)) {
                           if(isNotNull(primary)) {
                              try {
                                 socket.close();
                              } catch(Throwable closeError) {
                                 primary.addSuppressed(closeError);
                                 "".length();
                                 if(" ".length() << " ".length() == ((0x15 ^ 0x4a) & ~(0xe8 ^ 0xb7))) {
                                    return;
                                 }
                                 throw thrown;
                              }
                              "".length();
                              if(-" ".length() != -" ".length()) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }
                        // The original throwable continues outward. An Exception lands in the
                        // connection-error catch; an Error passes through it and through the outer
                        // catch and ends run.
                        throw thrown;
                     }
                     // Normal completion also closes the socket; an IOException from close here
                     // propagates to the connection-error catch and is reported as a connection
                     // failure.
                     if(isNotNull(socket)) {
                        if(isNotNull(primary)) {
                           try {
                              socket.close();
                           } catch(Throwable closeError) {
                              primary.addSuppressed(closeError);
                              "".length();
                              if(-"  ".length() > 0) {
                                 return;
                              }
                              break l3;
                           }
                           "".length();
                           if(null != null) {
                              return;
                           }
                        } else {
                           socket.close();
                           "".length();
                           if(" ".length() << (" ".length() << " ".length())
                                 < ("   ".length() << (0x48 ^ 0x4d) & ~("   ".length() << (0x10 ^ 0x15)))) {
                              return;
                           }
                        }
                     }
                  } catch(Exception ex) {
                     // Prints the stack trace, then shows a connection-error message built like
                     // the other decrypted strings.
                     ex.printStackTrace();
                     byte[] connectErrorData = new byte[constantTable[0]];
                     connectErrorData[constantTable[1]] = (byte) constantTable[1];
                     connectErrorData[constantTable[2]] = (byte) constantTable[84];
                     connectErrorData[constantTable[4]] = (byte) constantTable[1];
                     connectErrorData[constantTable[5]] = (byte) constantTable[47];
                     connectErrorData[constantTable[7]] = (byte) constantTable[1];
                     connectErrorData[constantTable[8]] = (byte) constantTable[3];
                     connectErrorData[constantTable[10]] = (byte) constantTable[1];
                     connectErrorData[constantTable[11]] = (byte) constantTable[71];
                     connectErrorData[constantTable[13]] = (byte) constantTable[1];
                     connectErrorData[constantTable[14]] = (byte) constantTable[89];
                     connectErrorData[constantTable[16]] = (byte) constantTable[1];
                     connectErrorData[constantTable[17]] = (byte) constantTable[69];
                     connectErrorData[constantTable[19]] = (byte) constantTable[1];
                     connectErrorData[constantTable[20]] = (byte) constantTable[53];
                     connectErrorData[constantTable[21]] = (byte) constantTable[1];
                     connectErrorData[constantTable[22]] = (byte) constantTable[84];
                     String encodedConnectError = StringDecoder.packBytePairs(connectErrorData);
                     // constantTable[101] is (0xa5 ^ 0xa2) << 4 = 7 << 4 = 112, so this key has 56
                     // byte pairs.
                     byte[] connectErrorKeyData = new byte[constantTable[101]];
                     connectErrorKeyData[constantTable[1]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[2]] = (byte) constantTable[25];
                     connectErrorKeyData[constantTable[4]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[5]] = (byte) constantTable[98];
                     connectErrorKeyData[constantTable[7]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[8]] = (byte) constantTable[101];
                     connectErrorKeyData[constantTable[10]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[11]] = (byte) constantTable[111];
                     connectErrorKeyData[constantTable[13]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[14]] = (byte) constantTable[36];
                     connectErrorKeyData[constantTable[16]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[17]] = (byte) constantTable[75];
                     connectErrorKeyData[constantTable[19]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[20]] = (byte) constantTable[111];
                     connectErrorKeyData[constantTable[21]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[22]] = (byte) constantTable[83];
                     connectErrorKeyData[constantTable[0]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[31]] = (byte) constantTable[36];
                     connectErrorKeyData[constantTable[32]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[33]] = (byte) constantTable[102];
                     connectErrorKeyData[constantTable[34]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[35]] = (byte) constantTable[76];
                     connectErrorKeyData[constantTable[37]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[38]] = (byte) constantTable[102];
                     connectErrorKeyData[constantTable[40]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[41]] = (byte) constantTable[28];
                     connectErrorKeyData[constantTable[43]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[44]] = (byte) constantTable[94];
                     connectErrorKeyData[constantTable[45]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[46]] = (byte) constantTable[83];
                     connectErrorKeyData[constantTable[48]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[49]] = (byte) constantTable[96];
                     connectErrorKeyData[constantTable[51]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[52]] = (byte) constantTable[100];
                     connectErrorKeyData[constantTable[54]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[55]] = (byte) constantTable[53];
                     connectErrorKeyData[constantTable[56]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[57]] = (byte) constantTable[80];
                     connectErrorKeyData[constantTable[58]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[59]] = (byte) constantTable[67];
                     connectErrorKeyData[constantTable[60]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[61]] = (byte) constantTable[100];
                     connectErrorKeyData[constantTable[62]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[50]] = (byte) constantTable[94];
                     connectErrorKeyData[constantTable[63]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[64]] = (byte) constantTable[94];
                     connectErrorKeyData[constantTable[66]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[67]] = (byte) constantTable[77];
                     connectErrorKeyData[constantTable[12]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[6]] = (byte) constantTable[12];
                     connectErrorKeyData[constantTable[47]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[18]] = (byte) constantTable[9];
                     connectErrorKeyData[constantTable[3]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[53]] = (byte) constantTable[74];
                     connectErrorKeyData[constantTable[23]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[79]] = (byte) constantTable[97];
                     connectErrorKeyData[constantTable[15]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[84]] = (byte) constantTable[86];
                     connectErrorKeyData[constantTable[103]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[104]] = (byte) constantTable[116];
                     connectErrorKeyData[constantTable[105]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[65]] = (byte) constantTable[25];
                     connectErrorKeyData[constantTable[107]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[108]] = (byte) constantTable[90];
                     connectErrorKeyData[constantTable[109]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[95]] = (byte) constantTable[79];
                     connectErrorKeyData[constantTable[106]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[93]] = (byte) constantTable[115];
                     connectErrorKeyData[constantTable[110]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[24]] = (byte) constantTable[83];
                     connectErrorKeyData[constantTable[111]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[102]] = (byte) constantTable[112];
                     connectErrorKeyData[constantTable[42]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[73]] = (byte) constantTable[80];
                     connectErrorKeyData[constantTable[112]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[113]] = (byte) constantTable[101];
                     connectErrorKeyData[constantTable[114]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[26]] = (byte) constantTable[102];
                     connectErrorKeyData[constantTable[74]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[77]] = (byte) constantTable[112];
                     connectErrorKeyData[constantTable[28]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[82]] = (byte) constantTable[9];
                     connectErrorKeyData[constantTable[39]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[30]] = (byte) constantTable[15];
                     connectErrorKeyData[constantTable[90]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[88]] = (byte) constantTable[95];
                     connectErrorKeyData[constantTable[85]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[115]] = (byte) constantTable[87];
                     connectErrorKeyData[constantTable[97]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[117]] = (byte) constantTable[99];
                     connectErrorKeyData[constantTable[72]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[118]] = (byte) constantTable[97];
                     connectErrorKeyData[constantTable[119]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[120]] = (byte) constantTable[94];
                     connectErrorKeyData[constantTable[121]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[122]] = (byte) constantTable[113];
                     connectErrorKeyData[constantTable[123]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[69]] = (byte) constantTable[88];
                     connectErrorKeyData[constantTable[9]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[89]] = (byte) constantTable[102];
                     connectErrorKeyData[constantTable[70]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[92]] = (byte) constantTable[98];
                     connectErrorKeyData[constantTable[71]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[27]] = (byte) constantTable[82];
                     connectErrorKeyData[constantTable[25]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[99]] = (byte) constantTable[25];
                     connectErrorKeyData[constantTable[91]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[78]] = (byte) constantTable[82];
                     connectErrorKeyData[constantTable[80]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[76]] = (byte) constantTable[65];
                     connectErrorKeyData[constantTable[116]] = (byte) constantTable[1];
                     connectErrorKeyData[constantTable[87]] = (byte) constantTable[65];
                     // Shows the connection error, after which the pass ends and the loop retries
                     // following the next sleep.
                     GameScreen2.showInfo(StringDecoder.decrypt(encodedConnectError, StringDecoder.packBytePairs(connectErrorKeyData)));
                     // Leaves the outer labelled block, which skips the rest of the pass, and
                     // control returns to the loop test.
                     break l2;
                  }
               }
               "".length();
               if(" ".length() == 0) {
                  return;
               }
            } catch(Exception ignored) {
               "".length();
               if(" ".length() <= 0) {
                  return;
               }
               continue;
            }
         }
         "".length();
         if(null != null) {
            return;
         }
      }
   }

   static {
      // Runs once when the class is initialized, registering the class and then filling the table
      // and list, so they exist before run can be called.
      Static.regClass(45);
      cinitclone();
   }

   /**
    * Builds the table first and then a fresh pendingList; calling it after clears restores both
    * but leaves the three flags as clears set them.
    */
   public static void cinitclone() {
      buildConstants();
      pendingList = new ServerClient3();
   }

   /**
    * Returns every static field to its default; with running false, a later run call leaves its
    * loop at once without touching the nulled table or list.
    */
   public static void clears() {
      running = false;
      authorized = false;
      pendingList = null;
      greetingSent = false;
      constantTable = null;
   }

   /**
    * Plain less-than comparison used for the loop bounds in run.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   /**
    * Null test used before closing the socket.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Used with flag ? 1 : 0 to test a boolean as an int.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Counterpart of isNonZero, used to test greetingSent and authorized for false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Each entry is computed from XOR, shifts, sums and string lengths, where " ".length() is 1 and
    * "   ".length() is 3. In Java, + binds tighter than <<, << tighter than &, and & tighter than
    * ^, which decides how each unparenthesised expression groups.
    */
   private static void buildConstants() {
      // Holds 124 entries, enough for the highest index read in run, which is 123.
      constantTable = new int[124];
      // 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16, the length of every value array.
      constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // The left operand is (95 << 1 ^ 161) << 1 = (190 ^ 161) << 1 = 31 << 1 = 62. The right
      // operand is (221 ^ 194) << 1 ^ -1 = 62 ^ -1 = ~62. 62 & ~62 = 0, which is the first byte of
      // every pair, the starting count of each loop, and the false stored in running.
      constantTable[1] = ((0x4c ^ 0x13) << " ".length() ^ 57 + 38 - -38 + 28) << " ".length()
                     & ((59 + 16 - 46 + 192 ^ (0xcc ^ 0xad) << " ".length()) << " ".length() ^ -" ".length());
      // Evaluates to 1; used as the second array position, as the autoflush flag and as the true
      // stored in greetingSent.
      constantTable[2] = " ".length();
      constantTable[3] = (0x86 ^ 0x8b) << (" ".length() << " ".length());
      constantTable[4] = " ".length() << " ".length();
      // Evaluates to 3, the fourth array position and the index of the kind field.
      constantTable[5] = "   ".length();
      constantTable[6] = (0x63 ^ 0x78) << (" ".length() << " ".length()) ^ (0x46 ^ 0x1b);
      constantTable[7] = " ".length() << (" ".length() << " ".length());
      constantTable[8] = 0xa4 ^ 0xa1;
      constantTable[9] = (0x43 ^ 0x72) << " ".length();
      constantTable[10] = "   ".length() << " ".length();
      constantTable[11] = (0x11 ^ 0x30) << (" ".length() << " ".length()) ^ 124 + 120 - 170 + 57;
      // 3 << (1 << 2) = 3 << 4 = 48, the length of the host key array.
      constantTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      // 1 << 3 = 8, the ninth array position.
      constantTable[13] = " ".length() << "   ".length();
      // 2 ^ 0xb = 9, paired with entry 13 as positions 8 and 9.
      constantTable[14] = 2 ^ 0xb;
      constantTable[15] = (0x27 ^ 0x20) << "   ".length();
      // 197 ^ (3 << 6) = 197 ^ 192 = 5, and 5 << 1 = 10, the position after entry 14.
      constantTable[16] = (127 + 117 - 96 + 49 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
      constantTable[17] = (0x19 ^ 0xe) << "   ".length() ^ 107 + 28 - -31 + 13;
      constantTable[18] = (0x46 ^ 0x43) & ~(0x3d ^ 0x38) ^ (0xf3 ^ 0xc0);
      constantTable[19] = "   ".length() << (" ".length() << " ".length());
      constantTable[20] = (0x5a ^ 0x79) << (" ".length() << " ".length()) ^ 2 + 122 - 56 + 61;
      constantTable[21] = ((0xd ^ 0x1c) << "   ".length() ^ 48 + 32 - -10 + 53) << " ".length();
      constantTable[22] = 0x69 ^ 0x66;
      constantTable[23] = (0x9d ^ 0x86) << " ".length();
      constantTable[24] = (0x4b ^ 0x7a) << (" ".length() << " ".length()) ^ 119 + 122 - 138 + 26;
      constantTable[25] = (0x9e ^ 0x93) << "   ".length();
      constantTable[26] = 1 ^ 0x4c;
      constantTable[27] = 0x1b ^ 0x7c;
      constantTable[28] = (0xa9 ^ 0xa0 ^ "   ".length() << (" ".length() << " ".length()))
                     << (" ".length() << (" ".length() << " ".length()));
      constantTable[29] = 0x35 ^ 0x40;
      constantTable[30] = 0x48 ^ 0x1b;
      constantTable[31] = 0x9b ^ 0x8a;
      constantTable[32] = (0x6e ^ 0x65 ^ " ".length() << " ".length()) << " ".length();
      constantTable[33] = 0x2e ^ 0x3d;
      constantTable[34] = ("   ".length() << ("   ".length() << " ".length()) ^ 158 + 90 - 224 + 173)
                     << (" ".length() << " ".length());
      constantTable[35] = 0x10 ^ 5;
      constantTable[36] = (0x57 ^ 0x6c) << " ".length();
      constantTable[37] = (7 ^ 0xc) << " ".length();
      constantTable[38] = (0x22 ^ 0x7b) << " ".length() ^ 126 + 113 - 184 + 110;
      constantTable[39] = ((0x5b ^ 0x40) << " ".length() ^ (0x54 ^ 0x4b)) << " ".length();
      // 3 << 3 = 24, the length of most key arrays.
      constantTable[40] = "   ".length() << "   ".length();
      constantTable[41] = 0x4a ^ 0x53;
      constantTable[42] = (0x5a ^ 0x53) << "   ".length();
      constantTable[43] = (0xa4 ^ 0xa9) << " ".length();
      constantTable[44] = " ".length() << (0x2d ^ 0x28) ^ (0x94 ^ 0xaf);
      constantTable[45] = ((0xb5 ^ 0xbc) << (" ".length() << (" ".length() << " ".length())) ^ 99 + 50 - 122 + 124)
                     << (" ".length() << " ".length());
      constantTable[46] = 0xa3 ^ 0xbe;
      constantTable[47] = ((0x62 ^ 0x65) << (" ".length() << " ".length()) ^ (0x89 ^ 0x8c)) << " ".length();
      constantTable[48] = (51 + 2 - 39 + 141 ^ (0xbb ^ 0x9e) << (" ".length() << " ".length())) << " ".length();
      constantTable[49] = 0xf ^ 0x10;
      constantTable[50] = 0xcd ^ 0x94 ^ (0x92 ^ 0xab) << " ".length();
      constantTable[51] = " ".length() << ((0xb8 ^ 0xa9) << (" ".length() << " ".length())
                     & ~((0x1b ^ 0xa) << (" ".length() << " ".length())) ^ (0x20 ^ 0x25));
      constantTable[52] = 0xb1 ^ 0x90;
      constantTable[53] = 0x6d ^ 0x58;
      constantTable[54] = ((0xb2 ^ 0xa5) << "   ".length() ^ 84 + 63 - 23 + 45) << " ".length();
      constantTable[55] = 0x83 ^ 0xa0;
      constantTable[56] = (0x85 ^ 0x8c) << (" ".length() << " ".length());
      constantTable[57] = 0x66 ^ 0x43;
      constantTable[58] = (6 ^ 0x15) << " ".length();
      constantTable[59] = (0xaf ^ 0x9e) << " ".length() ^ (0xcc ^ 0x89);
      constantTable[60] = (6 ^ 3) << "   ".length();
      constantTable[61] = " ".length() << ("   ".length() << " ".length()) ^ (0x3e ^ 0x57);
      constantTable[62] = ("   ".length() ^ (0x34 ^ 0x3f) << " ".length()) << " ".length();
      constantTable[63] = (2 ^ 0x77 ^ (0x2a ^ 0x15) << " ".length()) << (" ".length() << " ".length());
      constantTable[64] = (0x79 ^ 0x3e) << " ".length() ^ 114 + 112 - 104 + 41;
      constantTable[65] = 0x19 ^ 0x74 ^ (0xc ^ 9) << (" ".length() << (" ".length() << " ".length()));
      constantTable[66] = ((0x94 ^ 0xb5) << " ".length() ^ (0x96 ^ 0xc3)) << " ".length();
      constantTable[67] = 0x2c ^ 3;
      // (308 + 6 + 79 + 112) << 4 = 505 << 4 = 8080, the port number used by run.
      constantTable[68] = 308 + 6 - -79 + 112 << (" ".length() << (" ".length() << " ".length()));
      constantTable[69] = 0x23 ^ 0x42;
      constantTable[70] = (108 + 83 - 159 + 131 ^ (0x12 ^ 0x4f) << " ".length()) << (" ".length() << " ".length());
      constantTable[71] = (0xa0 ^ 0x93) << " ".length();
      constantTable[72] = (0x4f ^ 0x62) << " ".length();
      constantTable[73] = 0xf2 ^ 0x8f ^ (0x9c ^ 0x91) << (" ".length() << " ".length());
      constantTable[74] = ((0x3a ^ 0x69) << " ".length() ^ 122 + 41 - 154 + 120) << " ".length();
      constantTable[75] = (1 ^ 0x38) << " ".length();
      constantTable[76] = 0x66 ^ 0x31 ^ (0x36 ^ 0x2b) << " ".length();
      constantTable[77] = 0x53 ^ 0x1c;
      constantTable[78] = 0x7f ^ 0x14;
      constantTable[79] = (0x9f ^ 0xb0) << (" ".length() << " ".length()) ^ 15 + 94 - 6 + 36;
      constantTable[80] = (0x78 ^ 0x63) << (" ".length() << " ".length());
      constantTable[81] = (0x54 ^ 0x5f) << (" ".length() << " ".length()) ^ (0x3c ^ 0x63);
      constantTable[82] = 111 + 80 - 158 + 94 << " ".length() ^ 95 + 100 - 121 + 101;
      constantTable[83] = 0xd6 ^ 0xa1;
      constantTable[84] = (0x23 ^ 0xe) << " ".length() ^ (0x72 ^ 0x11);
      constantTable[85] = (0x99 ^ 0xb2) << " ".length();
      constantTable[86] = (0x20 ^ 0x59) << " ".length() ^ 86 + 82 - 47 + 18;
      constantTable[87] = (0xde ^ 0xbf) << " ".length() ^ 162 + 3 - 36 + 44;
      constantTable[88] = (0x8e ^ 0x8b) << " ".length() ^ (0x24 ^ 0x7b);
      constantTable[89] = 131 + 158 - 101 + 15 ^ (0x1a ^ 0xf) << "   ".length();
      constantTable[90] = ("   ".length() << (0x5c ^ 0x59) ^ (0x3d ^ 0x48)) << (" ".length() << " ".length());
      constantTable[91] = (0xc ^ 0x39) << " ".length();
      constantTable[92] = (0xf3 ^ 0xa2) << " ".length() ^ 4 + 110 - 75 + 160;
      constantTable[93] = 84 + 78 - 123 + 92 ^ "   ".length() << ("   ".length() << " ".length());
      constantTable[94] = (0xcc ^ 0xc5) << " ".length() ^ (0x38 ^ 0x5b);
      constantTable[95] = (0x12 ^ 0x6f) << " ".length() ^ 13 + 161 - 162 + 175;
      constantTable[96] = (0xca ^ 0xc5) << "   ".length();
      // (0x81 ^ 0x8a) << 3 = 11 << 3 = 88, the length of the catalog error key.
      constantTable[97] = (0x81 ^ 0x8a) << "   ".length();
      constantTable[98] = ((0x26 ^ 0x2d) << " ".length() ^ (0xb0 ^ 0xbb)) << (" ".length() << " ".length());
      constantTable[99] = (0x42 ^ 0x47) << (" ".length() << " ".length()) ^ (0x68 ^ 0x15);
      constantTable[100] = (0x2a ^ 0x17) << " ".length();
      // (0xa5 ^ 0xa2) << 4 = 7 << 4 = 112, the length of the connection error key.
      constantTable[101] = (0xa5 ^ 0xa2) << (" ".length() << (" ".length() << " ".length()));
      constantTable[102] = 0x68 ^ 0x2f;
      constantTable[103] = ((0x9b ^ 0xa0) << " ".length() ^ (0x25 ^ 0x4e)) << " ".length();
      constantTable[104] = (0x63 ^ 0x72) << "   ".length() ^ 153 + 68 - 154 + 112;
      constantTable[105] = (" ".length() << (0x2a ^ 0x2d) ^ 67 + 101 - 159 + 134) << (" ".length() << " ".length());
      constantTable[106] = (0x67 ^ 0x46) << " ".length();
      constantTable[107] = (0xb2 ^ 0xad) << " ".length();
      constantTable[108] = 0x1c ^ 0x77 ^ (0x57 ^ 0x42) << (" ".length() << " ".length());
      constantTable[109] = " ".length() << ("   ".length() << " ".length());
      constantTable[110] = (0x3a ^ 0x2b) << (" ".length() << " ".length());
      constantTable[111] = (0xc4 ^ 0xaf ^ (0xca ^ 0xc3) << "   ".length()) << " ".length();
      constantTable[112] = (77 + 149 - 221 + 158 ^ (4 ^ 0x47) << " ".length()) << " ".length();
      constantTable[113] = 0xcf ^ 0x84;
      constantTable[114] = ((0xda ^ 0x81) << " ".length() ^ 102 + 161 - 164 + 66) << (" ".length() << " ".length());
      constantTable[115] = 0x66 ^ 0x31;
      constantTable[116] = ((0x27 ^ 0) & ~(0x7c ^ 0x5b) ^ (0xad ^ 0x9a)) << " ".length();
      constantTable[117] = 0xd1 ^ 0x88;
      constantTable[118] = 0xea ^ 0xb1;
      constantTable[119] = ((0xe0 ^ 0xaf) << " ".length() ^ 64 + 11 - -7 + 55) << (" ".length() << " ".length());
      constantTable[120] = 0x1c ^ 0x41;
      constantTable[121] = (53 + 11 - -55 + 40 ^ (0x7b ^ 0x70) << (" ".length() << (" ".length() << " ".length())))
                     << " ".length();
      constantTable[122] = 0x3f ^ 0x60;
      // The shift count is 0x75 ^ 0x64 ^ (5 << 2) = 17 ^ 20 = 5, so the entry is 3 << 5 = 96, one
      // of the positions in the connection error key.
      constantTable[123] = "   ".length()
                     << (0x75 ^ 0x64 ^ (0x38 ^ 0x3d) << (" ".length() << " ".length()));
   }
}
