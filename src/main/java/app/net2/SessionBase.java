/*
 * Polls a remote server until it accepts this client, then downloads text blocks, a message list
 * and a table of named entries into shared static state. Each pass of runLoop rebuilds the host
 * name, the charset name and several separators from byte tables in the constants array by way of
 * StringDecoder, then opens a socket. It sends MainMenu.clientName when not yet authorized and
 * compares the first reply line with an expected status string. On a match it reads a fixed
 * sequence of lines into ConnectScreen2.responses, messageList and the MainMidlet arrays, then
 * runs the game setup calls. The static initializer must run first, since runLoop depends on the
 * constants table it builds; clears releases everything again.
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
 * Subclasses supply update and handle, while all connection state sits in static fields, so every
 * subclass and every caller of runLoop share the same queues, flags and constants table. Those
 * statics exist only after the class initializer has run cinitclone, and clears sets them back to
 * null or false.
 */
public abstract class SessionBase {
   /**
    * mainQueue, replyQueue, statusQueue and eventQueue are created as empty LineBuffers in
    * cinitclone and set to null in clears. runLoop neither reads nor writes any of the four; only
    * messageList is filled there.
    */
   public static LineBuffer mainQueue;
   public static LineBuffer replyQueue;
   public static LineBuffer statusQueue;
   public static LineBuffer eventQueue;
   /**
    * Gates the loop in runLoop: the loop body runs only while this is true. A complete entry parse
    * stores constants[1] != 0 into it, after every setup call has succeeded. It starts out false,
    * and clears also sets it to false.
    */
   public static boolean loaded;
   /**
    * Set on every attempt from comparing the trimmed first reply line with the expected status
    * string. While it is false, each attempt writes MainMenu.clientName before reading. A later
    * mismatch sets it back to false, so authorization is not sticky across attempts.
    */
   public static boolean authorized;
   /**
    * Receives one trimmed element for each item on the server's message line. runLoop only appends
    * and never empties it, so each successful attempt adds its messages after those stored by
    * earlier attempts.
    */
   public static LineBuffer messageList;
   /**
    * Becomes true once the client name has been written, because constants[2] is " ".length(),
    * which is 1. While it is still false, each attempt opens the retry dialog before sleeping.
    * Nothing in runLoop sets it back to false; only clears does.
    */
   public static boolean awaitingReply;
   /**
    * Built by initConstants with 124 ints. runLoop uses its entries as array lengths, as array
    * indices and as byte values, and constants[68] as the port. Every byte table and every field
    * position depends on these values staying exactly as computed. clears sets it to null.
    */
   private static int[] constants;

   /**
    * Abstract step that each subclass must implement; nothing in this class calls it.
    */
   public abstract void update();

   /**
    * Abstract hook that receives a ScaledGraphics for drawing; each subclass implements it, and
    * nothing in this class calls it.
    */
   public abstract void handle(ScaledGraphics graphics);

   // Keeps contacting the server every 3120 ms until the entry list has been read.
   public static void runLoop() {
      // The condition is tested before each attempt. If loaded is false on entry, as it is after
      // clears, the method returns at once without sleeping, connecting or touching the constants
      // table, which clears has set to null.
      while(isNonZero(loaded?1:0)) {
         // Labelled block so that the connection-error handler can abandon the current attempt
         // with break attempt. Control then goes straight back to the loop test instead of through
         // the trailing code of the block.
         attempt: {
            // Any Exception that escapes the attempt lands in the catch at the bottom and
            // continues the loop. That includes an InterruptedException from the sleep or a
            // failure while decoding the host name, so one failed attempt does not end polling.
            try {
               // The retry dialog appears only until the client name has been sent once. After
               // that awaitingReply is true, and every later attempt skips the dialog even if it
               // fails.
               if(isZero(awaitingReply?1:0)) {
                  GameCanvas.showRetryDialog();
               }

               // The sleep comes before every connection, including the first, so the first
               // request leaves about 3.1 seconds after runLoop starts, and each later one follows
               // 3120 ms after the previous attempt ends.
               Thread.sleep(3120L);
               // Builds a byte table whose length, slot positions and contents all come from
               // constants, with half of the assignments storing constants[1].
               // StringDecoder.bytesToString turns the table into the first of the two strings
               // that the host-name decryption needs. If the table shape changes and any index
               // falls outside the length, the ArrayIndexOutOfBoundsException ends the attempt
               // through the bottom catch.
               byte[] hostCodeBytes = new byte[constants[0]];
               hostCodeBytes[constants[1]] = (byte)constants[1];
               hostCodeBytes[constants[2]] = (byte)constants[3];
               hostCodeBytes[constants[4]] = (byte)constants[1];
               hostCodeBytes[constants[5]] = (byte)constants[6];
               hostCodeBytes[constants[7]] = (byte)constants[1];
               hostCodeBytes[constants[8]] = (byte)constants[9];
               hostCodeBytes[constants[10]] = (byte)constants[1];
               hostCodeBytes[constants[11]] = (byte)constants[12];
               hostCodeBytes[constants[13]] = (byte)constants[1];
               hostCodeBytes[constants[14]] = (byte)constants[15];
               hostCodeBytes[constants[16]] = (byte)constants[1];
               hostCodeBytes[constants[17]] = (byte)constants[18];
               hostCodeBytes[constants[19]] = (byte)constants[1];
               hostCodeBytes[constants[20]] = (byte)constants[18];
               hostCodeBytes[constants[21]] = (byte)constants[1];
               hostCodeBytes[constants[22]] = (byte)constants[23];
               // This string is passed as the first argument of every decryptBlowfish call for the
               // host, paired with the longer string built next.
               String hostCode = StringDecoder.bytesToString(hostCodeBytes);
               // Second, longer table, built in the same alternating way with its length taken
               // from constants[12]. Its string goes in as the second argument of decryptBlowfish.
               byte[] hostCipherBytes = new byte[constants[12]];
               hostCipherBytes[constants[1]] = (byte)constants[1];
               hostCipherBytes[constants[2]] = (byte)constants[24];
               hostCipherBytes[constants[4]] = (byte)constants[1];
               hostCipherBytes[constants[5]] = (byte)constants[25];
               hostCipherBytes[constants[7]] = (byte)constants[1];
               hostCipherBytes[constants[8]] = (byte)constants[26];
               hostCipherBytes[constants[10]] = (byte)constants[1];
               hostCipherBytes[constants[11]] = (byte)constants[27];
               hostCipherBytes[constants[13]] = (byte)constants[1];
               hostCipherBytes[constants[14]] = (byte)constants[28];
               hostCipherBytes[constants[16]] = (byte)constants[1];
               hostCipherBytes[constants[17]] = (byte)constants[29];
               hostCipherBytes[constants[19]] = (byte)constants[1];
               hostCipherBytes[constants[20]] = (byte)constants[30];
               hostCipherBytes[constants[21]] = (byte)constants[1];
               hostCipherBytes[constants[22]] = (byte)constants[23];
               hostCipherBytes[constants[0]] = (byte)constants[1];
               hostCipherBytes[constants[31]] = (byte)constants[15];
               hostCipherBytes[constants[32]] = (byte)constants[1];
               hostCipherBytes[constants[33]] = (byte)constants[3];
               hostCipherBytes[constants[34]] = (byte)constants[1];
               hostCipherBytes[constants[35]] = (byte)constants[36];
               hostCipherBytes[constants[37]] = (byte)constants[1];
               hostCipherBytes[constants[38]] = (byte)constants[39];
               hostCipherBytes[constants[40]] = (byte)constants[1];
               hostCipherBytes[constants[41]] = (byte)constants[42];
               hostCipherBytes[constants[43]] = (byte)constants[1];
               hostCipherBytes[constants[44]] = (byte)constants[36];
               hostCipherBytes[constants[45]] = (byte)constants[1];
               hostCipherBytes[constants[46]] = (byte)constants[47];
               hostCipherBytes[constants[48]] = (byte)constants[1];
               hostCipherBytes[constants[49]] = (byte)constants[50];
               hostCipherBytes[constants[51]] = (byte)constants[1];
               hostCipherBytes[constants[52]] = (byte)constants[53];
               hostCipherBytes[constants[54]] = (byte)constants[1];
               hostCipherBytes[constants[55]] = (byte)constants[28];
               hostCipherBytes[constants[56]] = (byte)constants[1];
               hostCipherBytes[constants[57]] = (byte)constants[42];
               hostCipherBytes[constants[58]] = (byte)constants[1];
               hostCipherBytes[constants[59]] = (byte)constants[6];
               hostCipherBytes[constants[60]] = (byte)constants[1];
               hostCipherBytes[constants[61]] = (byte)constants[36];
               hostCipherBytes[constants[62]] = (byte)constants[1];
               hostCipherBytes[constants[50]] = (byte)constants[27];
               hostCipherBytes[constants[63]] = (byte)constants[1];
               hostCipherBytes[constants[64]] = (byte)constants[65];
               hostCipherBytes[constants[66]] = (byte)constants[1];
               hostCipherBytes[constants[67]] = (byte)constants[65];
               // The decrypted result is used directly as the host name for the socket. Any change
               // to the byte tables or to the constants they read changes the address this client
               // connects to. A failure here is outside the session block, so the bottom catch
               // swallows it silently and no error dialog appears.
               String host = StringDecoder.decryptBlowfish(hostCode, StringDecoder.bytesToString(hostCipherBytes));
               // The port is read straight from the constants table rather than decoded from a
               // byte table.
               int port = constants[68];

               // Labelled block spanning one socket's lifetime. The normal-path close uses break
               // session to leave it once a failed close has been recorded as suppressed.
               session: {
                  try {
                     // Any Exception raised by SocketOpener.open, or rethrown from the stream
                     // handling below, reaches the connect-error handler at the end of this try.
                     // That handler prints the stack trace and shows a fixed error message.
                     Socket socket = SocketOpener.open(host, port);
                     // Holds the first failure from the I/O block so that the close logic can
                     // attach a failure of close to it with addSuppressed instead of losing it. It
                     // stays null when the block completes normally.
                     Throwable primaryError = null;

                     // Together with the code that follows it, this closes the socket on both the
                     // normal and the failing path. The inner try only records the failure in
                     // primaryError and rethrows it; the outer catch closes the socket and
                     // rethrows the failure again.
                     try {
                        try {
                           OutputStream output = socket.getOutputStream();
                           // The writer's charset name comes from a pair of byte tables combined
                           // through decryptBlowfish, the same way the host name is built.
                           byte[] outCharsetCodeBytes = new byte[constants[0]];
                           outCharsetCodeBytes[constants[1]] = (byte)constants[1];
                           outCharsetCodeBytes[constants[2]] = (byte)constants[18];
                           outCharsetCodeBytes[constants[4]] = (byte)constants[1];
                           outCharsetCodeBytes[constants[5]] = (byte)constants[69];
                           outCharsetCodeBytes[constants[7]] = (byte)constants[1];
                           outCharsetCodeBytes[constants[8]] = (byte)constants[70];
                           outCharsetCodeBytes[constants[10]] = (byte)constants[1];
                           outCharsetCodeBytes[constants[11]] = (byte)constants[18];
                           outCharsetCodeBytes[constants[13]] = (byte)constants[1];
                           outCharsetCodeBytes[constants[14]] = (byte)constants[12];
                           outCharsetCodeBytes[constants[16]] = (byte)constants[1];
                           outCharsetCodeBytes[constants[17]] = (byte)constants[18];
                           outCharsetCodeBytes[constants[19]] = (byte)constants[1];
                           outCharsetCodeBytes[constants[20]] = (byte)constants[6];
                           outCharsetCodeBytes[constants[21]] = (byte)constants[1];
                           outCharsetCodeBytes[constants[22]] = (byte)constants[71];
                           String outCharsetCode = StringDecoder.bytesToString(outCharsetCodeBytes);
                           byte[] outCharsetCipherBytes = new byte[constants[40]];
                           outCharsetCipherBytes[constants[1]] = (byte)constants[1];
                           outCharsetCipherBytes[constants[2]] = (byte)constants[50];
                           outCharsetCipherBytes[constants[4]] = (byte)constants[1];
                           outCharsetCipherBytes[constants[5]] = (byte)constants[72];
                           outCharsetCipherBytes[constants[7]] = (byte)constants[1];
                           outCharsetCipherBytes[constants[8]] = (byte)constants[73];
                           outCharsetCipherBytes[constants[10]] = (byte)constants[1];
                           outCharsetCipherBytes[constants[11]] = (byte)constants[70];
                           outCharsetCipherBytes[constants[13]] = (byte)constants[1];
                           outCharsetCipherBytes[constants[14]] = (byte)constants[74];
                           outCharsetCipherBytes[constants[16]] = (byte)constants[1];
                           outCharsetCipherBytes[constants[17]] = (byte)constants[75];
                           outCharsetCipherBytes[constants[19]] = (byte)constants[1];
                           outCharsetCipherBytes[constants[20]] = (byte)constants[15];
                           outCharsetCipherBytes[constants[21]] = (byte)constants[1];
                           outCharsetCipherBytes[constants[22]] = (byte)constants[76];
                           outCharsetCipherBytes[constants[0]] = (byte)constants[1];
                           outCharsetCipherBytes[constants[31]] = (byte)constants[77];
                           outCharsetCipherBytes[constants[32]] = (byte)constants[1];
                           outCharsetCipherBytes[constants[33]] = (byte)constants[53];
                           outCharsetCipherBytes[constants[34]] = (byte)constants[1];
                           outCharsetCipherBytes[constants[35]] = (byte)constants[78];
                           outCharsetCipherBytes[constants[37]] = (byte)constants[1];
                           outCharsetCipherBytes[constants[38]] = (byte)constants[65];
                           String outCharsetCipher = StringDecoder.bytesToString(outCharsetCipherBytes);
                           // The writer encodes with the decrypted charset name. Because
                           // constants[2] is 1, it auto-flushes on println, so the client name
                           // leaves immediately without an explicit flush. An unsupported charset
                           // name makes the OutputStreamWriter constructor throw
                           // UnsupportedEncodingException, which ends the attempt through the
                           // connect-error handler after the socket is closed.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(outCharsetCode, outCharsetCipher)), constants[2] != 0);
                           InputStream input = socket.getInputStream();
                           // The reader's charset tables use exactly the same constants as the
                           // writer's, entry for entry. Both directions therefore decode and
                           // encode with one charset, and a change to one pair must be mirrored in
                           // the other.
                           byte[] inCharsetCodeBytes = new byte[constants[0]];
                           inCharsetCodeBytes[constants[1]] = (byte)constants[1];
                           inCharsetCodeBytes[constants[2]] = (byte)constants[18];
                           inCharsetCodeBytes[constants[4]] = (byte)constants[1];
                           inCharsetCodeBytes[constants[5]] = (byte)constants[69];
                           inCharsetCodeBytes[constants[7]] = (byte)constants[1];
                           inCharsetCodeBytes[constants[8]] = (byte)constants[70];
                           inCharsetCodeBytes[constants[10]] = (byte)constants[1];
                           inCharsetCodeBytes[constants[11]] = (byte)constants[18];
                           inCharsetCodeBytes[constants[13]] = (byte)constants[1];
                           inCharsetCodeBytes[constants[14]] = (byte)constants[12];
                           inCharsetCodeBytes[constants[16]] = (byte)constants[1];
                           inCharsetCodeBytes[constants[17]] = (byte)constants[18];
                           inCharsetCodeBytes[constants[19]] = (byte)constants[1];
                           inCharsetCodeBytes[constants[20]] = (byte)constants[6];
                           inCharsetCodeBytes[constants[21]] = (byte)constants[1];
                           inCharsetCodeBytes[constants[22]] = (byte)constants[71];
                           String inCharsetCode = StringDecoder.bytesToString(inCharsetCodeBytes);
                           byte[] inCharsetCipherBytes = new byte[constants[40]];
                           inCharsetCipherBytes[constants[1]] = (byte)constants[1];
                           inCharsetCipherBytes[constants[2]] = (byte)constants[50];
                           inCharsetCipherBytes[constants[4]] = (byte)constants[1];
                           inCharsetCipherBytes[constants[5]] = (byte)constants[72];
                           inCharsetCipherBytes[constants[7]] = (byte)constants[1];
                           inCharsetCipherBytes[constants[8]] = (byte)constants[73];
                           inCharsetCipherBytes[constants[10]] = (byte)constants[1];
                           inCharsetCipherBytes[constants[11]] = (byte)constants[70];
                           inCharsetCipherBytes[constants[13]] = (byte)constants[1];
                           inCharsetCipherBytes[constants[14]] = (byte)constants[74];
                           inCharsetCipherBytes[constants[16]] = (byte)constants[1];
                           inCharsetCipherBytes[constants[17]] = (byte)constants[75];
                           inCharsetCipherBytes[constants[19]] = (byte)constants[1];
                           inCharsetCipherBytes[constants[20]] = (byte)constants[15];
                           inCharsetCipherBytes[constants[21]] = (byte)constants[1];
                           inCharsetCipherBytes[constants[22]] = (byte)constants[76];
                           inCharsetCipherBytes[constants[0]] = (byte)constants[1];
                           inCharsetCipherBytes[constants[31]] = (byte)constants[77];
                           inCharsetCipherBytes[constants[32]] = (byte)constants[1];
                           inCharsetCipherBytes[constants[33]] = (byte)constants[53];
                           inCharsetCipherBytes[constants[34]] = (byte)constants[1];
                           inCharsetCipherBytes[constants[35]] = (byte)constants[78];
                           inCharsetCipherBytes[constants[37]] = (byte)constants[1];
                           inCharsetCipherBytes[constants[38]] = (byte)constants[65];
                           String inCharsetCipher = StringDecoder.bytesToString(inCharsetCipherBytes);
                           // Lines are read with the same charset the writer uses.
                           // BufferedReader.readLine returns null at end of stream rather than
                           // throwing, and the code that follows relies on each expected line
                           // being present.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(inCharsetCode, inCharsetCipher)));
                           // The client name is sent only while the client is not authorized. Once
                           // an earlier attempt has matched the status line, later attempts read
                           // the reply without sending anything first.
                           if(isZero(authorized?1:0)) {
                              writer.println(MainMenu.clientName);
                              // Because constants[2] is 1, this records that the name was sent and
                              // suppresses the retry dialog on every later attempt.
                              awaitingReply = constants[2] != 0;
                           }

                           // The first reply line carries the status. If the server closes before
                           // sending it, readLine returns null and the trim throws
                           // NullPointerException. That exception is recorded, the socket is
                           // closed, and the connect-error handler reports it.
                           String statusLine = reader.readLine();
                           String status = statusLine.trim();
                           // The expected status string is rebuilt from its own pair of byte
                           // tables on every attempt, the same way as the host name.
                           byte[] replyCodeBytes = new byte[constants[0]];
                           replyCodeBytes[constants[1]] = (byte)constants[1];
                           replyCodeBytes[constants[2]] = (byte)constants[23];
                           replyCodeBytes[constants[4]] = (byte)constants[1];
                           replyCodeBytes[constants[5]] = (byte)constants[9];
                           replyCodeBytes[constants[7]] = (byte)constants[1];
                           replyCodeBytes[constants[8]] = (byte)constants[15];
                           replyCodeBytes[constants[10]] = (byte)constants[1];
                           replyCodeBytes[constants[11]] = (byte)constants[23];
                           replyCodeBytes[constants[13]] = (byte)constants[1];
                           replyCodeBytes[constants[14]] = (byte)constants[9];
                           replyCodeBytes[constants[16]] = (byte)constants[1];
                           replyCodeBytes[constants[17]] = (byte)constants[47];
                           replyCodeBytes[constants[19]] = (byte)constants[1];
                           replyCodeBytes[constants[20]] = (byte)constants[79];
                           replyCodeBytes[constants[21]] = (byte)constants[1];
                           replyCodeBytes[constants[22]] = (byte)constants[18];
                           String replyCode = StringDecoder.bytesToString(replyCodeBytes);
                           byte[] replyCipherBytes = new byte[constants[40]];
                           replyCipherBytes[constants[1]] = (byte)constants[1];
                           replyCipherBytes[constants[2]] = (byte)constants[80];
                           replyCipherBytes[constants[4]] = (byte)constants[1];
                           replyCipherBytes[constants[5]] = (byte)constants[42];
                           replyCipherBytes[constants[7]] = (byte)constants[1];
                           replyCipherBytes[constants[8]] = (byte)constants[81];
                           replyCipherBytes[constants[10]] = (byte)constants[1];
                           replyCipherBytes[constants[11]] = (byte)constants[26];
                           replyCipherBytes[constants[13]] = (byte)constants[1];
                           replyCipherBytes[constants[14]] = (byte)constants[81];
                           replyCipherBytes[constants[16]] = (byte)constants[1];
                           replyCipherBytes[constants[17]] = (byte)constants[29];
                           replyCipherBytes[constants[19]] = (byte)constants[1];
                           replyCipherBytes[constants[20]] = (byte)constants[72];
                           replyCipherBytes[constants[21]] = (byte)constants[1];
                           replyCipherBytes[constants[22]] = (byte)constants[82];
                           replyCipherBytes[constants[0]] = (byte)constants[1];
                           replyCipherBytes[constants[31]] = (byte)constants[77];
                           replyCipherBytes[constants[32]] = (byte)constants[1];
                           replyCipherBytes[constants[33]] = (byte)constants[83];
                           replyCipherBytes[constants[34]] = (byte)constants[1];
                           replyCipherBytes[constants[35]] = (byte)constants[27];
                           replyCipherBytes[constants[37]] = (byte)constants[1];
                           replyCipherBytes[constants[38]] = (byte)constants[65];
                           String replyCipher = StringDecoder.bytesToString(replyCipherBytes);
                           // Exact, case-sensitive equality, with only the received line trimmed.
                           // The result is stored on every attempt, so a mismatch on a later
                           // attempt revokes an earlier authorization and causes the name to be
                           // sent again next time.
                           authorized = status.equals(StringDecoder.decryptBlowfish(replyCode, replyCipher));
                           // On a match the server must send seven parts in this order: a header
                           // line, a decimal line count, that many body lines, a trailer line, an
                           // entry line and a message line. Reading out of step with that order
                           // shifts every later field.
                           if(isNonZero(authorized?1:0)) {
                              String headerLine = reader.readLine();
                              // Integer.parseInt throws NumberFormatException for a blank or
                              // non-numeric line, and also for null at end of stream. That ends
                              // the attempt through the connect-error handler. If the count is not
                              // greater than the loop's starting index, no body lines are read.
                              int lineCount = Integer.parseInt(reader.readLine());
                              // Body lines are joined into one string, with a decoded separator
                              // appended after each line, the last one included. Lines a and b
                              // therefore give a, separator, b, separator.
                              StringBuffer body = new StringBuffer();

                              // The index runs from constants[1] up to, but not including,
                              // lineCount, so lineCount bounds how many body lines are consumed
                              // from the stream.
                              for(int lineIndex = constants[1]; isLess(lineIndex, lineCount); ++lineIndex) {
                                 // StringBuffer.append writes a null reference as the four
                                 // characters null, so a stream that ends inside the body does not
                                 // fail here. The reads that follow then receive null as well.
                                 body.append(reader.readLine());
                                 // The separator tables are rebuilt and decrypted on every pass,
                                 // and the resulting string is identical each time.
                                 byte[] separatorCodeBytes = new byte[constants[0]];
                                 separatorCodeBytes[constants[1]] = (byte)constants[1];
                                 separatorCodeBytes[constants[2]] = (byte)constants[12];
                                 separatorCodeBytes[constants[4]] = (byte)constants[1];
                                 separatorCodeBytes[constants[5]] = (byte)constants[6];
                                 separatorCodeBytes[constants[7]] = (byte)constants[1];
                                 separatorCodeBytes[constants[8]] = (byte)constants[9];
                                 separatorCodeBytes[constants[10]] = (byte)constants[1];
                                 separatorCodeBytes[constants[11]] = (byte)constants[69];
                                 separatorCodeBytes[constants[13]] = (byte)constants[1];
                                 separatorCodeBytes[constants[14]] = (byte)constants[3];
                                 separatorCodeBytes[constants[16]] = (byte)constants[1];
                                 separatorCodeBytes[constants[17]] = (byte)constants[79];
                                 separatorCodeBytes[constants[19]] = (byte)constants[1];
                                 separatorCodeBytes[constants[20]] = (byte)constants[6];
                                 separatorCodeBytes[constants[21]] = (byte)constants[1];
                                 separatorCodeBytes[constants[22]] = (byte)constants[84];
                                 String separatorCode = StringDecoder.bytesToString(separatorCodeBytes);
                                 byte[] separatorCipherBytes = new byte[constants[40]];
                                 separatorCipherBytes[constants[1]] = (byte)constants[1];
                                 separatorCipherBytes[constants[2]] = (byte)constants[25];
                                 separatorCipherBytes[constants[4]] = (byte)constants[1];
                                 separatorCipherBytes[constants[5]] = (byte)constants[85];
                                 separatorCipherBytes[constants[7]] = (byte)constants[1];
                                 separatorCipherBytes[constants[8]] = (byte)constants[70];
                                 separatorCipherBytes[constants[10]] = (byte)constants[1];
                                 separatorCipherBytes[constants[11]] = (byte)constants[86];
                                 separatorCipherBytes[constants[13]] = (byte)constants[1];
                                 separatorCipherBytes[constants[14]] = (byte)constants[79];
                                 separatorCipherBytes[constants[16]] = (byte)constants[1];
                                 separatorCipherBytes[constants[17]] = (byte)constants[87];
                                 separatorCipherBytes[constants[19]] = (byte)constants[1];
                                 separatorCipherBytes[constants[20]] = (byte)constants[76];
                                 separatorCipherBytes[constants[21]] = (byte)constants[1];
                                 separatorCipherBytes[constants[22]] = (byte)constants[28];
                                 separatorCipherBytes[constants[0]] = (byte)constants[1];
                                 separatorCipherBytes[constants[31]] = (byte)constants[74];
                                 separatorCipherBytes[constants[32]] = (byte)constants[1];
                                 separatorCipherBytes[constants[33]] = (byte)constants[47];
                                 separatorCipherBytes[constants[34]] = (byte)constants[1];
                                 separatorCipherBytes[constants[35]] = (byte)constants[88];
                                 separatorCipherBytes[constants[37]] = (byte)constants[1];
                                 separatorCipherBytes[constants[38]] = (byte)constants[65];
                                 String separatorCipher = StringDecoder.bytesToString(separatorCipherBytes);
                                 body.append(StringDecoder.decryptBlowfish(separatorCode, separatorCipher));
                                 "".length();
                                 if(" ".length() < -" ".length()) {
                                    return;
                                 }
                              }

                              // The trailer is read after the body. Header, joined body and
                              // trailer are then added to ConnectScreen2.responses as three
                              // consecutive elements, so readers of that vector get them in this
                              // order.
                              String trailerLine = reader.readLine();
                              ConnectScreen2.responses.addElement(headerLine);
                              ConnectScreen2.responses.addElement(body.toString());
                              ConnectScreen2.responses.addElement(trailerLine);
                              // The entry line and the message line are both read before any
                              // parsing, so a malformed entry line cannot leave the message line
                              // unread on the stream.
                              String entryData = reader.readLine();
                              String messageData = reader.readLine();
                              // The list delimiter built here and the entry delimiter built in the
                              // parse block use identical constants, byte for byte. The message
                              // line and the entry line therefore split on the same string.
                              byte[] listDelimiterCodeBytes = new byte[constants[0]];
                              listDelimiterCodeBytes[constants[1]] = (byte)constants[1];
                              listDelimiterCodeBytes[constants[2]] = (byte)constants[70];
                              listDelimiterCodeBytes[constants[4]] = (byte)constants[1];
                              listDelimiterCodeBytes[constants[5]] = (byte)constants[12];
                              listDelimiterCodeBytes[constants[7]] = (byte)constants[1];
                              listDelimiterCodeBytes[constants[8]] = (byte)constants[18];
                              listDelimiterCodeBytes[constants[10]] = (byte)constants[1];
                              listDelimiterCodeBytes[constants[11]] = (byte)constants[53];
                              listDelimiterCodeBytes[constants[13]] = (byte)constants[1];
                              listDelimiterCodeBytes[constants[14]] = (byte)constants[12];
                              listDelimiterCodeBytes[constants[16]] = (byte)constants[1];
                              listDelimiterCodeBytes[constants[17]] = (byte)constants[47];
                              listDelimiterCodeBytes[constants[19]] = (byte)constants[1];
                              listDelimiterCodeBytes[constants[20]] = (byte)constants[89];
                              listDelimiterCodeBytes[constants[21]] = (byte)constants[1];
                              listDelimiterCodeBytes[constants[22]] = (byte)constants[3];
                              String listDelimiterCode = StringDecoder.bytesToString(listDelimiterCodeBytes);
                              byte[] listDelimiterCipherBytes = new byte[constants[40]];
                              listDelimiterCipherBytes[constants[1]] = (byte)constants[1];
                              listDelimiterCipherBytes[constants[2]] = (byte)constants[18];
                              listDelimiterCipherBytes[constants[4]] = (byte)constants[1];
                              listDelimiterCipherBytes[constants[5]] = (byte)constants[80];
                              listDelimiterCipherBytes[constants[7]] = (byte)constants[1];
                              listDelimiterCipherBytes[constants[8]] = (byte)constants[75];
                              listDelimiterCipherBytes[constants[10]] = (byte)constants[1];
                              listDelimiterCipherBytes[constants[11]] = (byte)constants[28];
                              listDelimiterCipherBytes[constants[13]] = (byte)constants[1];
                              listDelimiterCipherBytes[constants[14]] = (byte)constants[90];
                              listDelimiterCipherBytes[constants[16]] = (byte)constants[1];
                              listDelimiterCipherBytes[constants[17]] = (byte)constants[18];
                              listDelimiterCipherBytes[constants[19]] = (byte)constants[1];
                              listDelimiterCipherBytes[constants[20]] = (byte)constants[30];
                              listDelimiterCipherBytes[constants[21]] = (byte)constants[1];
                              listDelimiterCipherBytes[constants[22]] = (byte)constants[91];
                              listDelimiterCipherBytes[constants[0]] = (byte)constants[1];
                              listDelimiterCipherBytes[constants[31]] = (byte)constants[53];
                              listDelimiterCipherBytes[constants[32]] = (byte)constants[1];
                              listDelimiterCipherBytes[constants[33]] = (byte)constants[25];
                              listDelimiterCipherBytes[constants[34]] = (byte)constants[1];
                              listDelimiterCipherBytes[constants[35]] = (byte)constants[27];
                              listDelimiterCipherBytes[constants[37]] = (byte)constants[1];
                              listDelimiterCipherBytes[constants[38]] = (byte)constants[65];
                              String listDelimiterCipher = StringDecoder.bytesToString(listDelimiterCipherBytes);
                              // GameClient.split divides the message line on the decoded
                              // delimiter. Each piece becomes one message.
                              String[] messages = GameClient.split(messageData, StringDecoder.decryptBlowfish(listDelimiterCode, listDelimiterCipher));
                              // The index starts at constants[1], the same starting value the body
                              // and entry loops use.
                              int messageIndex = constants[1];

                              // Each message is trimmed before it is appended. messageList is
                              // never emptied here, so every successful attempt adds to what
                              // earlier attempts stored.
                              while(isLess(messageIndex, messages.length)) {
                                 messageList.addElement(messages[messageIndex].trim());
                                 messageIndex++;
                                 "".length();
                                 if(-"   ".length() > 0) {
                                    return;
                                 }
                              }

                              // The canvas's active dialog is set to null once the text blocks and
                              // messages are in, which drops the retry dialog opened at the start
                              // of the attempt. This happens before entry parsing, so it does not
                              // depend on the parse succeeding.
                              GameCanvas.activeDialog = null;

                              // Labelled block for entry parsing. Any Exception inside it, whether
                              // from split, field indexing, number parsing or the setup calls,
                              // shows a fixed error and leaves the block without setting loaded.
                              parse: {
                                 try {
                                    byte[] entryDelimiterCodeBytes = new byte[constants[0]];
                                    entryDelimiterCodeBytes[constants[1]] = (byte)constants[1];
                                    entryDelimiterCodeBytes[constants[2]] = (byte)constants[70];
                                    entryDelimiterCodeBytes[constants[4]] = (byte)constants[1];
                                    entryDelimiterCodeBytes[constants[5]] = (byte)constants[12];
                                    entryDelimiterCodeBytes[constants[7]] = (byte)constants[1];
                                    entryDelimiterCodeBytes[constants[8]] = (byte)constants[18];
                                    entryDelimiterCodeBytes[constants[10]] = (byte)constants[1];
                                    entryDelimiterCodeBytes[constants[11]] = (byte)constants[53];
                                    entryDelimiterCodeBytes[constants[13]] = (byte)constants[1];
                                    entryDelimiterCodeBytes[constants[14]] = (byte)constants[12];
                                    entryDelimiterCodeBytes[constants[16]] = (byte)constants[1];
                                    entryDelimiterCodeBytes[constants[17]] = (byte)constants[47];
                                    entryDelimiterCodeBytes[constants[19]] = (byte)constants[1];
                                    entryDelimiterCodeBytes[constants[20]] = (byte)constants[89];
                                    entryDelimiterCodeBytes[constants[21]] = (byte)constants[1];
                                    entryDelimiterCodeBytes[constants[22]] = (byte)constants[3];
                                    String entryDelimiterCode = StringDecoder.bytesToString(entryDelimiterCodeBytes);
                                    byte[] entryDelimiterCipherBytes = new byte[constants[40]];
                                    entryDelimiterCipherBytes[constants[1]] = (byte)constants[1];
                                    entryDelimiterCipherBytes[constants[2]] = (byte)constants[18];
                                    entryDelimiterCipherBytes[constants[4]] = (byte)constants[1];
                                    entryDelimiterCipherBytes[constants[5]] = (byte)constants[80];
                                    entryDelimiterCipherBytes[constants[7]] = (byte)constants[1];
                                    entryDelimiterCipherBytes[constants[8]] = (byte)constants[75];
                                    entryDelimiterCipherBytes[constants[10]] = (byte)constants[1];
                                    entryDelimiterCipherBytes[constants[11]] = (byte)constants[28];
                                    entryDelimiterCipherBytes[constants[13]] = (byte)constants[1];
                                    entryDelimiterCipherBytes[constants[14]] = (byte)constants[90];
                                    entryDelimiterCipherBytes[constants[16]] = (byte)constants[1];
                                    entryDelimiterCipherBytes[constants[17]] = (byte)constants[18];
                                    entryDelimiterCipherBytes[constants[19]] = (byte)constants[1];
                                    entryDelimiterCipherBytes[constants[20]] = (byte)constants[30];
                                    entryDelimiterCipherBytes[constants[21]] = (byte)constants[1];
                                    entryDelimiterCipherBytes[constants[22]] = (byte)constants[91];
                                    entryDelimiterCipherBytes[constants[0]] = (byte)constants[1];
                                    entryDelimiterCipherBytes[constants[31]] = (byte)constants[53];
                                    entryDelimiterCipherBytes[constants[32]] = (byte)constants[1];
                                    entryDelimiterCipherBytes[constants[33]] = (byte)constants[25];
                                    entryDelimiterCipherBytes[constants[34]] = (byte)constants[1];
                                    entryDelimiterCipherBytes[constants[35]] = (byte)constants[27];
                                    entryDelimiterCipherBytes[constants[37]] = (byte)constants[1];
                                    entryDelimiterCipherBytes[constants[38]] = (byte)constants[65];
                                    String entryDelimiterCipher = StringDecoder.bytesToString(entryDelimiterCipherBytes);
                                    // The entry line is split on the same delimiter as the message
                                    // line, and each piece is one entry that is split again into
                                    // fields further on.
                                    String[] entries = GameClient.split(entryData, StringDecoder.decryptBlowfish(entryDelimiterCode, entryDelimiterCipher));
                                    // All five MainMidlet arrays are replaced with new arrays
                                    // sized to the number of entries before any of them is filled.
                                    // A failure partway through leaves the new arrays partly
                                    // filled with nulls and zeros, and the previous contents are
                                    // already gone.
                                    MainMidlet.names = new String[entries.length];
                                    MainMidlet.values = new String[entries.length];
                                    MainMidlet.ports = new short[entries.length];
                                    MainMidlet.types = new byte[entries.length];
                                    // ids gets one int per entry, holding the entry's own array
                                    // position, as set inside the loop.
                                    MainMidlet.ids = new int[entries.length];
                                    int entryIndex = constants[1];

                                    while(true) {
                                       // The loop exits only through this branch, once every entry
                                       // is stored. The setup calls then run in a fixed order on
                                       // complete arrays: save MainMidlet state, reset the
                                       // ServerSync records, create the game objects and refresh
                                       // the world state.
                                       if(!isLess(entryIndex, entries.length)) {
                                          MainMidlet.saveState();
                                          ServerSync.resetRecords();
                                          GameCanvas.initGameObjects();
                                          GameCanvas.worldState.refresh();
                                          // loaded is assigned last, after every setup call has
                                          // returned. If any of them throws, the parse handler
                                          // shows its error and loaded keeps the value it had
                                          // before.
                                          loaded = constants[1] != 0;
                                          break;
                                       }

                                       // Each entry is trimmed and then split into fields on a
                                       // third delimiter, which has its own byte tables and is
                                       // rebuilt for every entry.
                                       String entry = entries[entryIndex].trim();
                                       byte[] fieldDelimiterCodeBytes = new byte[constants[0]];
                                       fieldDelimiterCodeBytes[constants[1]] = (byte)constants[1];
                                       fieldDelimiterCodeBytes[constants[2]] = (byte)constants[92];
                                       fieldDelimiterCodeBytes[constants[4]] = (byte)constants[1];
                                       fieldDelimiterCodeBytes[constants[5]] = (byte)constants[79];
                                       fieldDelimiterCodeBytes[constants[7]] = (byte)constants[1];
                                       fieldDelimiterCodeBytes[constants[8]] = (byte)constants[69];
                                       fieldDelimiterCodeBytes[constants[10]] = (byte)constants[1];
                                       fieldDelimiterCodeBytes[constants[11]] = (byte)constants[89];
                                       fieldDelimiterCodeBytes[constants[13]] = (byte)constants[1];
                                       fieldDelimiterCodeBytes[constants[14]] = (byte)constants[12];
                                       fieldDelimiterCodeBytes[constants[16]] = (byte)constants[1];
                                       fieldDelimiterCodeBytes[constants[17]] = (byte)constants[79];
                                       fieldDelimiterCodeBytes[constants[19]] = (byte)constants[1];
                                       fieldDelimiterCodeBytes[constants[20]] = (byte)constants[15];
                                       fieldDelimiterCodeBytes[constants[21]] = (byte)constants[1];
                                       fieldDelimiterCodeBytes[constants[22]] = (byte)constants[23];
                                       String fieldDelimiterCode = StringDecoder.bytesToString(fieldDelimiterCodeBytes);
                                       byte[] fieldDelimiterCipherBytes = new byte[constants[40]];
                                       fieldDelimiterCipherBytes[constants[1]] = (byte)constants[1];
                                       fieldDelimiterCipherBytes[constants[2]] = (byte)constants[3];
                                       fieldDelimiterCipherBytes[constants[4]] = (byte)constants[1];
                                       fieldDelimiterCipherBytes[constants[5]] = (byte)constants[93];
                                       fieldDelimiterCipherBytes[constants[7]] = (byte)constants[1];
                                       fieldDelimiterCipherBytes[constants[8]] = (byte)constants[42];
                                       fieldDelimiterCipherBytes[constants[10]] = (byte)constants[1];
                                       fieldDelimiterCipherBytes[constants[11]] = (byte)constants[23];
                                       fieldDelimiterCipherBytes[constants[13]] = (byte)constants[1];
                                       fieldDelimiterCipherBytes[constants[14]] = (byte)constants[12];
                                       fieldDelimiterCipherBytes[constants[16]] = (byte)constants[1];
                                       fieldDelimiterCipherBytes[constants[17]] = (byte)constants[18];
                                       fieldDelimiterCipherBytes[constants[19]] = (byte)constants[1];
                                       fieldDelimiterCipherBytes[constants[20]] = (byte)constants[94];
                                       fieldDelimiterCipherBytes[constants[21]] = (byte)constants[1];
                                       fieldDelimiterCipherBytes[constants[22]] = (byte)constants[95];
                                       fieldDelimiterCipherBytes[constants[0]] = (byte)constants[1];
                                       fieldDelimiterCipherBytes[constants[31]] = (byte)constants[96];
                                       fieldDelimiterCipherBytes[constants[32]] = (byte)constants[1];
                                       fieldDelimiterCipherBytes[constants[33]] = (byte)constants[77];
                                       fieldDelimiterCipherBytes[constants[34]] = (byte)constants[1];
                                       fieldDelimiterCipherBytes[constants[35]] = (byte)constants[12];
                                       fieldDelimiterCipherBytes[constants[37]] = (byte)constants[1];
                                       fieldDelimiterCipherBytes[constants[38]] = (byte)constants[65];
                                       String fieldDelimiterCipher = StringDecoder.bytesToString(fieldDelimiterCipherBytes);
                                       String[] fields = GameClient.split(entry, StringDecoder.decryptBlowfish(fieldDelimiterCode, fieldDelimiterCipher));
                                       // The field indices come from constants: constants[2] is 1,
                                       // constants[4] is 2 and constants[5] is 3. An entry with
                                       // fewer than four fields therefore throws
                                       // ArrayIndexOutOfBoundsException, which the parse handler
                                       // catches, and any fields beyond the fourth are ignored.
                                       MainMidlet.names[entryIndex] = fields[constants[1]];
                                       MainMidlet.values[entryIndex] = fields[constants[2]];
                                       // Short.parseShort accepts only -32768 to 32767. A port
                                       // written as 40000 throws NumberFormatException and aborts
                                       // the whole parse rather than wrapping to a negative value.
                                       // Surrounding spaces inside the field also make it fail,
                                       // because only the whole entry was trimmed.
                                       MainMidlet.ports[entryIndex] = Short.parseShort(fields[constants[4]]);
                                       // Byte.parseByte accepts only -128 to 127, so a type of 200
                                       // fails the same way as an out-of-range port and ends the
                                       // parse.
                                       MainMidlet.types[entryIndex] = Byte.parseByte(fields[constants[5]]);
                                       // The id equals the index the entry is stored at, so ids[i]
                                       // is always i for every filled slot, whatever the entry's
                                       // fields say.
                                       MainMidlet.ids[entryIndex] = entryIndex;
                                       entryIndex++;
                                       "".length();
                                       if(-(0x49 ^ 0x5a ^ (0x2c ^ 0x3b)) > 0) {
                                          return;
                                       }
                                    }
                                 } catch (Exception parseError) {
                                    // A parse failure is reported with a fixed message decoded
                                    // from its own pair of tables; the exception itself is neither
                                    // shown nor logged. The attempt then ends normally and the
                                    // socket is closed on the normal path.
                                    byte[] parseErrorCodeBytes = new byte[constants[0]];
                                    parseErrorCodeBytes[constants[1]] = (byte)constants[1];
                                    parseErrorCodeBytes[constants[2]] = (byte)constants[18];
                                    parseErrorCodeBytes[constants[4]] = (byte)constants[1];
                                    parseErrorCodeBytes[constants[5]] = (byte)constants[47];
                                    parseErrorCodeBytes[constants[7]] = (byte)constants[1];
                                    parseErrorCodeBytes[constants[8]] = (byte)constants[69];
                                    parseErrorCodeBytes[constants[10]] = (byte)constants[1];
                                    parseErrorCodeBytes[constants[11]] = (byte)constants[47];
                                    parseErrorCodeBytes[constants[13]] = (byte)constants[1];
                                    parseErrorCodeBytes[constants[14]] = (byte)constants[71];
                                    parseErrorCodeBytes[constants[16]] = (byte)constants[1];
                                    parseErrorCodeBytes[constants[17]] = (byte)constants[23];
                                    parseErrorCodeBytes[constants[19]] = (byte)constants[1];
                                    parseErrorCodeBytes[constants[20]] = (byte)constants[3];
                                    parseErrorCodeBytes[constants[21]] = (byte)constants[1];
                                    parseErrorCodeBytes[constants[22]] = (byte)constants[18];
                                    String parseErrorCode = StringDecoder.bytesToString(parseErrorCodeBytes);
                                    byte[] parseErrorCipherBytes = new byte[constants[97]];
                                    parseErrorCipherBytes[constants[1]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[2]] = (byte)constants[50];
                                    parseErrorCipherBytes[constants[4]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[5]] = (byte)constants[98];
                                    parseErrorCipherBytes[constants[7]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[8]] = (byte)constants[36];
                                    parseErrorCipherBytes[constants[10]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[11]] = (byte)constants[99];
                                    parseErrorCipherBytes[constants[13]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[14]] = (byte)constants[80];
                                    parseErrorCipherBytes[constants[16]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[17]] = (byte)constants[73];
                                    parseErrorCipherBytes[constants[19]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[20]] = (byte)constants[9];
                                    parseErrorCipherBytes[constants[21]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[22]] = (byte)constants[39];
                                    parseErrorCipherBytes[constants[0]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[31]] = (byte)constants[100];
                                    parseErrorCipherBytes[constants[32]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[33]] = (byte)constants[6];
                                    parseErrorCipherBytes[constants[34]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[35]] = (byte)constants[26];
                                    parseErrorCipherBytes[constants[37]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[38]] = (byte)constants[75];
                                    parseErrorCipherBytes[constants[40]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[41]] = (byte)constants[95];
                                    parseErrorCipherBytes[constants[43]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[44]] = (byte)constants[101];
                                    parseErrorCipherBytes[constants[45]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[46]] = (byte)constants[81];
                                    parseErrorCipherBytes[constants[48]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[49]] = (byte)constants[36];
                                    parseErrorCipherBytes[constants[51]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[52]] = (byte)constants[72];
                                    parseErrorCipherBytes[constants[54]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[55]] = (byte)constants[50];
                                    parseErrorCipherBytes[constants[56]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[57]] = (byte)constants[79];
                                    parseErrorCipherBytes[constants[58]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[59]] = (byte)constants[92];
                                    parseErrorCipherBytes[constants[60]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[61]] = (byte)constants[76];
                                    parseErrorCipherBytes[constants[62]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[50]] = (byte)constants[78];
                                    parseErrorCipherBytes[constants[63]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[64]] = (byte)constants[25];
                                    parseErrorCipherBytes[constants[66]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[67]] = (byte)constants[86];
                                    parseErrorCipherBytes[constants[12]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[6]] = (byte)constants[97];
                                    parseErrorCipherBytes[constants[47]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[18]] = (byte)constants[102];
                                    parseErrorCipherBytes[constants[3]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[53]] = (byte)constants[3];
                                    parseErrorCipherBytes[constants[23]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[79]] = (byte)constants[91];
                                    parseErrorCipherBytes[constants[15]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[84]] = (byte)constants[25];
                                    parseErrorCipherBytes[constants[103]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[104]] = (byte)constants[36];
                                    parseErrorCipherBytes[constants[105]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[65]] = (byte)constants[106];
                                    parseErrorCipherBytes[constants[107]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[108]] = (byte)constants[94];
                                    parseErrorCipherBytes[constants[109]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[95]] = (byte)constants[96];
                                    parseErrorCipherBytes[constants[106]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[93]] = (byte)constants[9];
                                    parseErrorCipherBytes[constants[110]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[24]] = (byte)constants[94];
                                    parseErrorCipherBytes[constants[111]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[102]] = (byte)constants[87];
                                    parseErrorCipherBytes[constants[42]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[73]] = (byte)constants[67];
                                    parseErrorCipherBytes[constants[112]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[113]] = (byte)constants[73];
                                    parseErrorCipherBytes[constants[114]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[26]] = (byte)constants[95];
                                    parseErrorCipherBytes[constants[74]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[77]] = (byte)constants[15];
                                    parseErrorCipherBytes[constants[28]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[82]] = (byte)constants[47];
                                    parseErrorCipherBytes[constants[39]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[30]] = (byte)constants[80];
                                    parseErrorCipherBytes[constants[90]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[88]] = (byte)constants[88];
                                    parseErrorCipherBytes[constants[85]] = (byte)constants[1];
                                    parseErrorCipherBytes[constants[115]] = (byte)constants[65];
                                    String parseErrorCipher = StringDecoder.bytesToString(parseErrorCipherBytes);
                                    // showError receives the decrypted message. Any exception it
                                    // throws escapes the parse block and is handled like a read
                                    // failure.
                                    GameCanvas.showError(StringDecoder.decryptBlowfish(parseErrorCode, parseErrorCipher));
                                    // This leaves the parse block with loaded unchanged, so if the
                                    // loop continues, the next attempt rereads the whole reply
                                    // after the usual sleep.
                                    break parse;
                                 }

                                 "".length();
                                 if(-(0xa3 ^ 0xa6) >= 0) {
                                    return;
                                 }
                              }

                              "".length();
                              if(" ".length() < " ".length()) {
                                 return;
                              }
                           } else {
                              // On a status mismatch, the next line is taken as the error text and
                              // shown as received. If the stream has ended, showError is given
                              // null.
                              GameCanvas.showError(reader.readLine());
                           }
                        } catch (Throwable error) {
                           // Keeps the failure so that the close code can attach a close failure
                           // to it before the failure is rethrown to the outer catch.
                           primaryError = error;
                           throw error;
                        }
                     } catch (Throwable error) {
                        // Closing on the failing path: the socket is closed, and a failure of
                        // close is added to the original error as suppressed. In both cases the
                        // original error is the one thrown on.
                        if(isNotNull(socket)) {
                           if(isNotNull(primaryError)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 // The close failure is kept inside the original error rather than
                                 // replacing it, so the stack trace later printed by the
                                 // connect-error handler shows both.
                                 primaryError.addSuppressed(closeError);
                                 "".length();
                                 if(" ".length() << (" ".length() << " ".length()) <= 0) {
                                    return;
                                 }

                                 throw error;
                              }

                              "".length();
                              if(null != null) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }

                        // Rethrows the original failure. When it is an Exception, it reaches the
                        // connect-error handler, which prints it, shows the connection error and
                        // ends the attempt.
                        throw error;
                     }

                     // Normal-path close, reached only when the I/O block finished without
                     // throwing. An IOException from close here also goes to the connect-error
                     // handler, so a failed close is reported as a connection error even after the
                     // data was stored.
                     if(isNotNull(socket)) {
                        if(isNotNull(primaryError)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              // Records the close failure as suppressed and leaves the session
                              // block with break session.
                              primaryError.addSuppressed(closeError);
                              "".length();
                              if(null != null) {
                                 return;
                              }

                              break session;
                           }

                           "".length();
                           if(" ".length() << (" ".length() << " ".length()) <= 0) {
                              return;
                           }
                        } else {
                           // This is the usual close after a successful or merely rejected
                           // exchange. A new socket is opened on every attempt, so each pass is
                           // one short connection.
                           socket.close();
                           "".length();
                           if(" ".length() == ((0xa1 ^ 0xc4 ^ "   ".length() << " ".length()) & (195 + 229 - 349 + 162 ^ (0xfc ^ 0xbb) << " ".length() ^ -" ".length()))) {
                              return;
                           }
                        }
                     }
                  } catch (Exception connectError) {
                     // Any Exception from opening the socket, creating the streams, reading,
                     // parsing outside the parse block or closing ends up here. The stack trace is
                     // printed, and a fixed message from two more byte tables is shown.
                     connectError.printStackTrace();
                     byte[] connectErrorCodeBytes = new byte[constants[0]];
                     connectErrorCodeBytes[constants[1]] = (byte)constants[1];
                     connectErrorCodeBytes[constants[2]] = (byte)constants[84];
                     connectErrorCodeBytes[constants[4]] = (byte)constants[1];
                     connectErrorCodeBytes[constants[5]] = (byte)constants[47];
                     connectErrorCodeBytes[constants[7]] = (byte)constants[1];
                     connectErrorCodeBytes[constants[8]] = (byte)constants[3];
                     connectErrorCodeBytes[constants[10]] = (byte)constants[1];
                     connectErrorCodeBytes[constants[11]] = (byte)constants[71];
                     connectErrorCodeBytes[constants[13]] = (byte)constants[1];
                     connectErrorCodeBytes[constants[14]] = (byte)constants[89];
                     connectErrorCodeBytes[constants[16]] = (byte)constants[1];
                     connectErrorCodeBytes[constants[17]] = (byte)constants[69];
                     connectErrorCodeBytes[constants[19]] = (byte)constants[1];
                     connectErrorCodeBytes[constants[20]] = (byte)constants[53];
                     connectErrorCodeBytes[constants[21]] = (byte)constants[1];
                     connectErrorCodeBytes[constants[22]] = (byte)constants[84];
                     String connectErrorCode = StringDecoder.bytesToString(connectErrorCodeBytes);
                     // The message table's length comes from constants[101] and is filled with the
                     // same alternating pattern as the other cipher tables.
                     byte[] connectErrorCipherBytes = new byte[constants[101]];
                     connectErrorCipherBytes[constants[1]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[2]] = (byte)constants[25];
                     connectErrorCipherBytes[constants[4]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[5]] = (byte)constants[98];
                     connectErrorCipherBytes[constants[7]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[8]] = (byte)constants[101];
                     connectErrorCipherBytes[constants[10]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[11]] = (byte)constants[111];
                     connectErrorCipherBytes[constants[13]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[14]] = (byte)constants[36];
                     connectErrorCipherBytes[constants[16]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[17]] = (byte)constants[75];
                     connectErrorCipherBytes[constants[19]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[20]] = (byte)constants[111];
                     connectErrorCipherBytes[constants[21]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[22]] = (byte)constants[83];
                     connectErrorCipherBytes[constants[0]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[31]] = (byte)constants[36];
                     connectErrorCipherBytes[constants[32]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[33]] = (byte)constants[102];
                     connectErrorCipherBytes[constants[34]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[35]] = (byte)constants[76];
                     connectErrorCipherBytes[constants[37]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[38]] = (byte)constants[102];
                     connectErrorCipherBytes[constants[40]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[41]] = (byte)constants[28];
                     connectErrorCipherBytes[constants[43]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[44]] = (byte)constants[94];
                     connectErrorCipherBytes[constants[45]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[46]] = (byte)constants[83];
                     connectErrorCipherBytes[constants[48]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[49]] = (byte)constants[96];
                     connectErrorCipherBytes[constants[51]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[52]] = (byte)constants[100];
                     connectErrorCipherBytes[constants[54]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[55]] = (byte)constants[53];
                     connectErrorCipherBytes[constants[56]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[57]] = (byte)constants[80];
                     connectErrorCipherBytes[constants[58]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[59]] = (byte)constants[67];
                     connectErrorCipherBytes[constants[60]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[61]] = (byte)constants[100];
                     connectErrorCipherBytes[constants[62]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[50]] = (byte)constants[94];
                     connectErrorCipherBytes[constants[63]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[64]] = (byte)constants[94];
                     connectErrorCipherBytes[constants[66]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[67]] = (byte)constants[77];
                     connectErrorCipherBytes[constants[12]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[6]] = (byte)constants[12];
                     connectErrorCipherBytes[constants[47]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[18]] = (byte)constants[9];
                     connectErrorCipherBytes[constants[3]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[53]] = (byte)constants[74];
                     connectErrorCipherBytes[constants[23]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[79]] = (byte)constants[97];
                     connectErrorCipherBytes[constants[15]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[84]] = (byte)constants[86];
                     connectErrorCipherBytes[constants[103]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[104]] = (byte)constants[116];
                     connectErrorCipherBytes[constants[105]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[65]] = (byte)constants[25];
                     connectErrorCipherBytes[constants[107]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[108]] = (byte)constants[90];
                     connectErrorCipherBytes[constants[109]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[95]] = (byte)constants[79];
                     connectErrorCipherBytes[constants[106]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[93]] = (byte)constants[115];
                     connectErrorCipherBytes[constants[110]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[24]] = (byte)constants[83];
                     connectErrorCipherBytes[constants[111]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[102]] = (byte)constants[112];
                     connectErrorCipherBytes[constants[42]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[73]] = (byte)constants[80];
                     connectErrorCipherBytes[constants[112]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[113]] = (byte)constants[101];
                     connectErrorCipherBytes[constants[114]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[26]] = (byte)constants[102];
                     connectErrorCipherBytes[constants[74]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[77]] = (byte)constants[112];
                     connectErrorCipherBytes[constants[28]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[82]] = (byte)constants[9];
                     connectErrorCipherBytes[constants[39]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[30]] = (byte)constants[15];
                     connectErrorCipherBytes[constants[90]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[88]] = (byte)constants[95];
                     connectErrorCipherBytes[constants[85]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[115]] = (byte)constants[87];
                     connectErrorCipherBytes[constants[97]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[117]] = (byte)constants[99];
                     connectErrorCipherBytes[constants[72]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[118]] = (byte)constants[97];
                     connectErrorCipherBytes[constants[119]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[120]] = (byte)constants[94];
                     connectErrorCipherBytes[constants[121]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[122]] = (byte)constants[113];
                     connectErrorCipherBytes[constants[123]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[69]] = (byte)constants[88];
                     connectErrorCipherBytes[constants[9]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[89]] = (byte)constants[102];
                     connectErrorCipherBytes[constants[70]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[92]] = (byte)constants[98];
                     connectErrorCipherBytes[constants[71]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[27]] = (byte)constants[82];
                     connectErrorCipherBytes[constants[25]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[99]] = (byte)constants[25];
                     connectErrorCipherBytes[constants[91]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[78]] = (byte)constants[82];
                     connectErrorCipherBytes[constants[80]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[76]] = (byte)constants[65];
                     connectErrorCipherBytes[constants[116]] = (byte)constants[1];
                     connectErrorCipherBytes[constants[87]] = (byte)constants[65];
                     String connectErrorCipher = StringDecoder.bytesToString(connectErrorCipherBytes);
                     // showError receives the decrypted connection message; the exception text
                     // itself is not shown to the user.
                     GameCanvas.showError(StringDecoder.decryptBlowfish(connectErrorCode, connectErrorCipher));
                     // This abandons the attempt directly. Control returns to the loop test, and
                     // since loaded was not changed by the failure, polling goes on after the next
                     // sleep.
                     break attempt;
                  }
               }

               "".length();
               if(-"   ".length() > 0) {
                  return;
               }
            } catch (Exception ignored) {
               "".length();
               if(" ".length() << " ".length() != " ".length() << " ".length()) {
                  return;
               }

               // Exceptions raised outside the socket block are swallowed and the loop moves on to
               // the next attempt. These include an interrupted sleep, a decoding failure for the
               // host or an exception thrown by showError in the connect handler.
               continue;
            }
         }

         "".length();
         if("   ".length() <= 0) {
            return;
         }
      }
   }

   /**
    * Called by the class initializer. The constants table must exist before runLoop reads it, and
    * the five LineBuffers replace whatever the fields held before. Calling it again after clears
    * restores the table and the queues, but loaded, authorized and awaitingReply stay false.
    */
   public static void cinitclone() {
      initConstants();
      mainQueue = new LineBuffer();
      replyQueue = new LineBuffer();
      statusQueue = new LineBuffer();
      eventQueue = new LineBuffer();
      messageList = new LineBuffer();
   }

   /**
    * Opens a plain TCP socket to host and port. Any Exception, such as an unknown host, a refused
    * connection or a port outside 0 to 65535, is caught and null is returned instead, so callers
    * have to check for null before using the result.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Fills the lookup table of indices and byte values used by runLoop.
   private static void initConstants() {
      // The table has 124 entries; the highest index runLoop reads is 123. Each entry is computed
      // from string lengths, XOR, shifts and arithmetic, and every expression must stay exactly as
      // written. A changed value alters array lengths, slot positions or bytes in runLoop, and an
      // index past a table's length throws at run time.
      constants = new int[124];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x8f ^ 0x9a)) << " ".length() & (((0xd6 ^ 0xc3) << "   ".length() ^ 104 + 154 - 176 + 91) << " ".length() ^ -" ".length());
      // " ".length() is 1 and "   ".length() is 3, so simple entries follow directly. constants[2]
      // is 1, constants[4] is 1 << 1 = 2 and constants[5] is 3, which are the field positions used
      // for value, port and type.
      constants[2] = " ".length();
      constants[3] = (5 ^ 8) << (" ".length() << " ".length());
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = 0xcc ^ 0x83 ^ (0x40 ^ 0x7f) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x30 ^ 0x35;
      constants[9] = ((0x69 ^ 0x48) << " ".length() ^ (0x72 ^ 1)) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0xb3 ^ 0xb4;
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = 68 + 24 - 10 + 47 ^ (0x9a ^ 0x8b) << "   ".length();
      constants[15] = (0x7d ^ 0x7a) << "   ".length();
      constants[16] = (0xfe ^ 0xb5 ^ (0xa3 ^ 0x84) << " ".length()) << " ".length();
      constants[17] = 0xb9 ^ 0xb2;
      constants[18] = 0xa1 ^ 0xa6 ^ (0x4b ^ 0x46) << (" ".length() << " ".length());
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 0x7f ^ 0x50 ^ (0x87 ^ 0x96) << " ".length();
      constants[21] = (0x83 ^ 0x84) << " ".length();
      constants[22] = 0x4c ^ 0x49 ^ (0x2f ^ 0x2a) << " ".length();
      constants[23] = (0x34 ^ 5 ^ (0x27 ^ 0x32) << " ".length()) << " ".length();
      constants[24] = 67 + 200 - 121 + 59 ^ (0x82 ^ 0x93) << "   ".length();
      constants[25] = (0x85 ^ 0x88) << "   ".length();
      constants[26] = 72 + 56 - -12 + 97 ^ (0x5d ^ 0x58) << (0xb1 ^ 0xb4);
      constants[27] = 0x2b ^ 0x4c;
      constants[28] = (0x15 ^ 0x10) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 0xda ^ 0xaf;
      constants[30] = (0x43 ^ 0x44) << (" ".length() << (" ".length() << " ".length())) ^ (0x7e ^ 0x5d);
      constants[31] = (0xe3 ^ 0xb8) << " ".length() ^ 153 + 66 - 189 + 137;
      constants[32] = (0x80 ^ 0x89) << " ".length();
      constants[33] = 0x11 ^ 2;
      constants[34] = (0x1d ^ 0x2e ^ (0x91 ^ 0x8a) << " ".length()) << (" ".length() << " ".length());
      constants[35] = 0x6f ^ 0x7a;
      constants[36] = (0x36 ^ 0xd) << " ".length();
      constants[37] = ((0xdc ^ 0xc7) << (" ".length() << " ".length()) ^ (0x73 ^ 0x14)) << " ".length();
      constants[38] = 0xbd ^ 0xaa;
      constants[39] = (0x53 ^ 0x62 ^ "   ".length() << "   ".length()) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0x99 ^ 0x80;
      constants[42] = (0xe6 ^ 0x91 ^ (0x53 ^ 0x6c) << " ".length()) << "   ".length();
      constants[43] = (0xa5 ^ 0xa8) << " ".length();
      constants[44] = 6 ^ 0x1d;
      constants[45] = (0xc7 ^ 0xc0) << (" ".length() << " ".length());
      constants[46] = 0x20 ^ 0xd ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[47] = (143 + 32 - 159 + 167 ^ (0xff ^ 0xa8) << " ".length()) << " ".length();
      constants[48] = (0x84 ^ 0x8b) << " ".length();
      constants[49] = (0x3f ^ 0x3a) << (" ".length() << " ".length()) ^ (0xb2 ^ 0xb9);
      constants[50] = 33 + 14 - -20 + 124 ^ (0x22 ^ 7) << (" ".length() << " ".length());
      constants[51] = " ".length() << (60 + 12 - -11 + 64 ^ (9 ^ 0x42) << " ".length());
      constants[52] = 30 + 123 - 22 + 14 ^ (0xac ^ 0xa7) << (" ".length() << (" ".length() << " ".length()));
      constants[53] = 0x7b ^ 0x4e;
      constants[54] = ((8 ^ 0x17) << (" ".length() << " ".length()) ^ (0xf6 ^ 0x9b)) << " ".length();
      constants[55] = (0xf6 ^ 0xa5) << " ".length() ^ 19 + 88 - -16 + 10;
      constants[56] = (0xe ^ 7) << (" ".length() << " ".length());
      constants[57] = 0x8a ^ 0xaf;
      constants[58] = (0x42 ^ 0x51) << " ".length();
      constants[59] = (2 ^ 0x53) << " ".length() ^ 109 + 22 - 123 + 125;
      constants[60] = (0 ^ 0x71 ^ (0x7d ^ 0x60) << (" ".length() << " ".length())) << "   ".length();
      constants[61] = 0xb8 ^ 0x91;
      constants[62] = (2 ^ 0x17) << " ".length();
      constants[63] = (0x25 ^ 0x2e) << (" ".length() << " ".length());
      constants[64] = (0xcc ^ 0xc5) & ~(0xa9 ^ 0xa0) ^ (0x84 ^ 0xa9);
      constants[65] = (0xa5 ^ 0x96) << " ".length() ^ (0xe ^ 0x55);
      constants[66] = ((0x9d ^ 0x96) << " ".length() ^ " ".length()) << " ".length();
      constants[67] = 23 + 25 - -73 + 14 ^ (0x27 ^ 0x32) << "   ".length();
      // This entry is the port passed to SocketOpener.open. The sum on the left is shifted by 1 <<
      // (1 << 1), which is 4 bits.
      constants[68] = 14 + 315 - -88 + 88 << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 0x10 ^ 0x71;
      constants[70] = (0x3c ^ 0x15 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
      constants[71] = (0x25 ^ 0x16) << " ".length();
      constants[72] = (64 + 26 - -61 + 22 ^ " ".length() << (0x16 ^ 0x11)) << " ".length();
      constants[73] = (0xc9 ^ 0xba) << " ".length() ^ 52 + 114 - 100 + 109;
      constants[74] = (105 + 81 - 53 + 4 ^ (0x5d ^ 0xa) << " ".length()) << " ".length();
      constants[75] = (0xb1 ^ 0x88) << " ".length();
      constants[76] = (8 ^ 0x3f) << (" ".length() << " ".length()) ^ 57 + 148 - 90 + 62;
      constants[77] = 0x5b ^ 0x74 ^ "   ".length() << (0xa9 ^ 0xac);
      constants[78] = 0x7d ^ 0x16;
      constants[79] = 0x1a ^ 0x5f ^ (0x96 ^ 0xaf) << " ".length();
      constants[80] = (7 ^ 0x56 ^ (0x72 ^ 0x57) << " ".length()) << (" ".length() << " ".length());
      constants[81] = (0x6d ^ 0x60) << (" ".length() << (" ".length() << " ".length())) ^ 41 + 126 - 84 + 80;
      constants[82] = 0x37 ^ 0x66;
      constants[83] = (0x9b ^ 0x92) << (" ".length() << " ".length()) ^ (0xd6 ^ 0x85);
      constants[84] = 0xa0 ^ 0x99;
      constants[85] = (0xd8 ^ 0xc3 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[86] = (0xb5 ^ 0xa2) << " ".length() ^ (0xc7 ^ 0x90);
      constants[87] = 0xd0 ^ 0xbf;
      constants[88] = 33 + 23 - 48 + 203 ^ (0xd9 ^ 0x9a) << " ".length();
      constants[89] = 0x6f ^ 0xc;
      constants[90] = (0x84 ^ 0x83 ^ (0x9a ^ 0x93) << " ".length()) << (" ".length() << " ".length());
      constants[91] = (0x66 ^ 0x53) << " ".length();
      constants[92] = 0xc0 ^ 0xa5;
      constants[93] = 0x34 ^ 0x77;
      constants[94] = 2 ^ 0x73;
      constants[95] = 0x2e ^ 0x53 ^ (0x45 ^ 0x4a) << (" ".length() << " ".length());
      constants[96] = ((0x44 ^ 0x41) << (" ".length() << (" ".length() << " ".length())) ^ (0x28 ^ 0x77)) << "   ".length();
      constants[97] = (0x93 ^ 0x98) << "   ".length();
      constants[98] = (0xb8 ^ 0xc1 ^ (0x65 ^ 0x7c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[99] = 123 + 117 - 166 + 155 ^ (0xb ^ 0x28) << (" ".length() << " ".length());
      constants[100] = (0x1f ^ 0x10 ^ (0xdc ^ 0xc5) << " ".length()) << " ".length();
      constants[101] = (0x74 ^ 0x73) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = 0x1a ^ 0x5d;
      constants[103] = ((6 ^ 3) << "   ".length() ^ (0x56 ^ 0x63)) << " ".length();
      constants[104] = 0xbc ^ 0xb9 ^ (0xbf ^ 0xa0) << " ".length();
      constants[105] = (0xcc ^ 0xc3) << (" ".length() << " ".length());
      constants[106] = ((6 ^ 3) << " ".length() ^ (0x7b ^ 0x50)) << " ".length();
      constants[107] = (85 + 13 - 36 + 85 ^ (0xad ^ 0x8e) << (" ".length() << " ".length())) << " ".length();
      constants[108] = 0x12 ^ 0x2d;
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (2 ^ 0x13) << (" ".length() << " ".length());
      constants[111] = (0xb ^ 0x28) << " ".length();
      constants[112] = (0x60 ^ 0x45) << " ".length();
      constants[113] = (0x8b ^ 0x96) << (" ".length() << " ".length()) ^ (4 ^ 0x3b);
      constants[114] = (0x6c ^ 0x7f) << (" ".length() << " ".length());
      constants[115] = 0xed ^ 0x8c ^ (0x17 ^ 0xc) << " ".length();
      constants[116] = (97 + 65 - 55 + 32 ^ (0xb6 ^ 0x99) << (" ".length() << " ".length())) << " ".length();
      constants[117] = 0x69 ^ 0x30;
      constants[118] = (0x33 ^ 0x46) << " ".length() ^ 135 + 44 - 135 + 133;
      constants[119] = ((0x98 ^ 0xbb) << (" ".length() << " ".length()) ^ 102 + 104 - 165 + 114) << (" ".length() << " ".length());
      constants[120] = " ".length() ^ (0x22 ^ 0x35) << (" ".length() << " ".length());
      constants[121] = (0x1d ^ 0x32) << " ".length();
      constants[122] = (0x28 ^ 0x43) << " ".length() ^ 69 + 1 - 34 + 101;
      constants[123] = "   ".length() << (0x6b ^ 0x6e);
   }

   /**
    * Plain less-than wrapper used for every loop bound in runLoop; it adds nothing beyond the
    * operator.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Null check that runLoop uses only on the socket and on primaryError during closing.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Returns true for any value other than zero. runLoop passes booleans to it mapped to 1 or 0.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * The inverse of isNonZero, used with the awaitingReply and authorized flags mapped to 1 or 0.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Releases all shared state: the queues and messageList become null and the three flags become
    * false. A later runLoop call returns at once only because loaded is false. Calling cinitclone
    * afterwards restores the table and the queues.
    */
   public static void clears() {
      mainQueue = null;
      replyQueue = null;
      statusQueue = null;
      eventQueue = null;
      loaded = false;
      authorized = false;
      messageList = null;
      awaitingReply = false;
      // Once the table is null, any code that still indexes it throws NullPointerException until
      // cinitclone builds it again.
      constants = null;
   }

   static {
      // Runs once when the class is first used. It registers the class with Static.regClass,
      // passing 79, and then calls cinitclone, so the constants table and the queues exist before
      // any static method of the class runs.
      Static.regClass(79);
      cinitclone();
   }
}
