/*
 * Fetches a server list from a fixed host over a line-based socket protocol and installs it in
 * shared game state, retrying while running is set until one pass succeeds. Each pass of run
 * sleeps, decodes its strings through StringCipher from byte arrays indexed by the table that
 * initConstants fills, connects, sends the handshake when authenticated is false, and compares the
 * first reply line. A matching reply is followed by a header, a counted block, a footer, a
 * server-entries line and a queue line. These fill the MainApp arrays, SplashScreen.responseLines
 * and queue, and then running is cleared. cinitclone must build the table and queue before run;
 * clears drops them.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every member that run reads or writes is static, so the flags, the constant table and the queue
 * are shared by all callers of the class and carry over from one pass of the loop to the next.
 */
public final class Client5 {

   public short port;
   public byte mode;
   public byte level;
   /**
    * This is the loop condition of run. It is volatile, so a write from another thread is seen at
    * the next check. That check happens only at the top of each pass, so a pass that has already
    * started runs to its end, sleep and network reads included.
    */
   public static volatile boolean running;
   /**
    * Holds the result of comparing the trimmed first reply line with the decoded expected reply.
    * The connection-failure and parse-failure paths set it back to false. While it is true, a pass
    * skips writing the handshake.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed queue items of a successful pass through addElement. cinitclone creates
    * it and clears sets it to null, so cinitclone has to run again before a later run can add to
    * it.
    */
   public static ServerList queue;
   /**
    * Becomes true once the handshake line has been written, and in this class only clears sets it
    * back to false. While it is false, every pass begins by calling GameCanvas.showExit.
    */
   public static boolean awaitingReply;
   // Table of obfuscated integer constants used to build the encoded strings below
   private static int[] constants;

   static {
      Static.regClass(30);
      // The class initialiser calls this after Static.regClass, so the constant table and the
      // queue exist before any static method of this class can run.
      cinitclone();
   }

   // Keeps contacting the server until the server list has been received and parsed.
   // Every byte array below is an encoded string that StringCipher turns back into text.
   public static void run() {
      // running is only read here, at the top of each pass. A fully parsed reply clears it, and
      // every failure path leaves it as it was, so the loop tries again. isNonZero on the 1-or-0
      // int gives the same answer as reading the boolean directly. If running is false on entry,
      // run returns at once.
      while (isNonZero(running ? 1 : 0)) {
         attempt: {
            try {
               // awaitingReply stays false until a handshake has been written, so showExit runs on
               // every pass until the first connection that gets far enough to send it.
               if (isZero(awaitingReply ? 1 : 0)) {
                  // This call comes before the sleep, so on entering run it appears at once rather
                  // than after the first delay.
                  GameCanvas.showExit();
               }
               // Every pass pauses for 3120 ms at its start, the first pass included, so attempts
               // after a failure are at least that far apart. An InterruptedException thrown here
               // is caught by the catch at the end of the pass, and the loop simply continues.
               Thread.sleep(3120L);
               // Every string in run is built the same way. A byte array sized by a table entry is
               // filled in pairs whose first byte is always constants[1].
               // StringCipher.pairsToString turns it into a string, and
               // StringCipher.blowfishDecrypt is given that string with a second one built the
               // same way as its key. The indexes come from initConstants, for example
               // constants[2] = 1 and constants[4] = 2, so the table must exist before this line
               // runs.
               byte[] hostData = new byte[constants[0]];
               hostData[constants[1]] = (byte) constants[1];
               hostData[constants[2]] = (byte) constants[3];
               hostData[constants[4]] = (byte) constants[1];
               hostData[constants[5]] = (byte) constants[6];
               hostData[constants[7]] = (byte) constants[1];
               hostData[constants[8]] = (byte) constants[9];
               hostData[constants[10]] = (byte) constants[1];
               hostData[constants[11]] = (byte) constants[12];
               hostData[constants[13]] = (byte) constants[1];
               hostData[constants[14]] = (byte) constants[15];
               hostData[constants[16]] = (byte) constants[1];
               hostData[constants[17]] = (byte) constants[18];
               hostData[constants[19]] = (byte) constants[1];
               hostData[constants[20]] = (byte) constants[18];
               hostData[constants[21]] = (byte) constants[1];
               hostData[constants[22]] = (byte) constants[23];
               // This first string is the ciphertext of the host name, and the longer array built
               // next supplies its key.
               String encryptedHost = StringCipher.pairsToString(hostData);
               // The key array is sized by constants[12], which is 3 << 4 = 48, three times the 16
               // entries of the ciphertext array, and it is filled with the same pairs layout.
               byte[] hostKeyData = new byte[constants[12]];
               hostKeyData[constants[1]] = (byte) constants[1];
               hostKeyData[constants[2]] = (byte) constants[24];
               hostKeyData[constants[4]] = (byte) constants[1];
               hostKeyData[constants[5]] = (byte) constants[25];
               hostKeyData[constants[7]] = (byte) constants[1];
               hostKeyData[constants[8]] = (byte) constants[26];
               hostKeyData[constants[10]] = (byte) constants[1];
               hostKeyData[constants[11]] = (byte) constants[27];
               hostKeyData[constants[13]] = (byte) constants[1];
               hostKeyData[constants[14]] = (byte) constants[28];
               hostKeyData[constants[16]] = (byte) constants[1];
               hostKeyData[constants[17]] = (byte) constants[29];
               hostKeyData[constants[19]] = (byte) constants[1];
               hostKeyData[constants[20]] = (byte) constants[30];
               hostKeyData[constants[21]] = (byte) constants[1];
               hostKeyData[constants[22]] = (byte) constants[23];
               hostKeyData[constants[0]] = (byte) constants[1];
               hostKeyData[constants[31]] = (byte) constants[15];
               hostKeyData[constants[32]] = (byte) constants[1];
               hostKeyData[constants[33]] = (byte) constants[3];
               hostKeyData[constants[34]] = (byte) constants[1];
               hostKeyData[constants[35]] = (byte) constants[36];
               hostKeyData[constants[37]] = (byte) constants[1];
               hostKeyData[constants[38]] = (byte) constants[39];
               hostKeyData[constants[40]] = (byte) constants[1];
               hostKeyData[constants[41]] = (byte) constants[42];
               hostKeyData[constants[43]] = (byte) constants[1];
               hostKeyData[constants[44]] = (byte) constants[36];
               hostKeyData[constants[45]] = (byte) constants[1];
               hostKeyData[constants[46]] = (byte) constants[47];
               hostKeyData[constants[48]] = (byte) constants[1];
               hostKeyData[constants[49]] = (byte) constants[50];
               hostKeyData[constants[51]] = (byte) constants[1];
               hostKeyData[constants[52]] = (byte) constants[53];
               hostKeyData[constants[54]] = (byte) constants[1];
               hostKeyData[constants[55]] = (byte) constants[28];
               hostKeyData[constants[56]] = (byte) constants[1];
               hostKeyData[constants[57]] = (byte) constants[42];
               hostKeyData[constants[58]] = (byte) constants[1];
               hostKeyData[constants[59]] = (byte) constants[6];
               hostKeyData[constants[60]] = (byte) constants[1];
               hostKeyData[constants[61]] = (byte) constants[36];
               hostKeyData[constants[62]] = (byte) constants[1];
               hostKeyData[constants[50]] = (byte) constants[27];
               hostKeyData[constants[63]] = (byte) constants[1];
               hostKeyData[constants[64]] = (byte) constants[65];
               hostKeyData[constants[66]] = (byte) constants[1];
               hostKeyData[constants[67]] = (byte) constants[65];
               // If decoding the host throws, the exception is outside the session block and is
               // caught only by the catch at the end of the pass. That catch starts the next pass
               // without showing an error and without touching authenticated.
               String host = StringCipher.blowfishDecrypt(encryptedHost, StringCipher.pairsToString(hostKeyData));
               // The port is a fixed table entry that is read again on every pass, independent of
               // the instance field with the same name.
               int port = constants[68];
               session: {
                  try {
                     // The connection is opened through SocketFactory.connect, not through the
                     // connect method of this class. If it ever returned null, the first
                     // getOutputStream call would throw a NullPointerException, the close handling
                     // would skip the null socket, and the pass would end in the connectError
                     // catch.
                     Socket socket = SocketFactory.connect(host, port);
                     // failure records any Throwable from the protocol body. If closing the socket
                     // then also fails, the close error is attached to it with addSuppressed
                     // instead of replacing it. Together with the two close blocks below, this
                     // closes the socket on every path, the same way try-with-resources would.
                     Throwable failure = null;
                     try {
                        try {
                           // The writer and the reader each wrap a raw socket stream with a
                           // charset name decoded from identical arrays and keys, so both
                           // directions use the same encoding. If that name is not a supported
                           // charset, the constructor throws UnsupportedEncodingException, which
                           // ends the pass in the connectError catch.
                           OutputStream outputStream = socket.getOutputStream();
                           byte[] charsetData = new byte[constants[0]];
                           charsetData[constants[1]] = (byte) constants[1];
                           charsetData[constants[2]] = (byte) constants[18];
                           charsetData[constants[4]] = (byte) constants[1];
                           charsetData[constants[5]] = (byte) constants[69];
                           charsetData[constants[7]] = (byte) constants[1];
                           charsetData[constants[8]] = (byte) constants[70];
                           charsetData[constants[10]] = (byte) constants[1];
                           charsetData[constants[11]] = (byte) constants[18];
                           charsetData[constants[13]] = (byte) constants[1];
                           charsetData[constants[14]] = (byte) constants[12];
                           charsetData[constants[16]] = (byte) constants[1];
                           charsetData[constants[17]] = (byte) constants[18];
                           charsetData[constants[19]] = (byte) constants[1];
                           charsetData[constants[20]] = (byte) constants[6];
                           charsetData[constants[21]] = (byte) constants[1];
                           charsetData[constants[22]] = (byte) constants[71];
                           String encryptedCharset = StringCipher.pairsToString(charsetData);
                           // The charset key is sized by constants[40], which is 3 << 3 = 24, and
                           // the 24 writes below fill it in pairs.
                           byte[] charsetKeyData = new byte[constants[40]];
                           charsetKeyData[constants[1]] = (byte) constants[1];
                           charsetKeyData[constants[2]] = (byte) constants[50];
                           charsetKeyData[constants[4]] = (byte) constants[1];
                           charsetKeyData[constants[5]] = (byte) constants[72];
                           charsetKeyData[constants[7]] = (byte) constants[1];
                           charsetKeyData[constants[8]] = (byte) constants[73];
                           charsetKeyData[constants[10]] = (byte) constants[1];
                           charsetKeyData[constants[11]] = (byte) constants[70];
                           charsetKeyData[constants[13]] = (byte) constants[1];
                           charsetKeyData[constants[14]] = (byte) constants[74];
                           charsetKeyData[constants[16]] = (byte) constants[1];
                           charsetKeyData[constants[17]] = (byte) constants[75];
                           charsetKeyData[constants[19]] = (byte) constants[1];
                           charsetKeyData[constants[20]] = (byte) constants[15];
                           charsetKeyData[constants[21]] = (byte) constants[1];
                           charsetKeyData[constants[22]] = (byte) constants[76];
                           charsetKeyData[constants[0]] = (byte) constants[1];
                           charsetKeyData[constants[31]] = (byte) constants[77];
                           charsetKeyData[constants[32]] = (byte) constants[1];
                           charsetKeyData[constants[33]] = (byte) constants[53];
                           charsetKeyData[constants[34]] = (byte) constants[1];
                           charsetKeyData[constants[35]] = (byte) constants[78];
                           charsetKeyData[constants[37]] = (byte) constants[1];
                           charsetKeyData[constants[38]] = (byte) constants[65];
                           // The last PrintWriter argument is autoFlush. constants[2] is the
                           // length of a one-space string, so the argument is true and each
                           // println is pushed to the socket at once. Without flushing, the
                           // handshake would stay in the writer's buffer while readLine blocks
                           // waiting for the reply.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                 StringCipher.blowfishDecrypt(encryptedCharset, StringCipher.pairsToString(charsetKeyData))), constants[2] != 0);
                           // The reader's charset arrays repeat the writer's table entries
                           // exactly, so a change to one pair of arrays has to be made to the
                           // other as well.
                           InputStream inputStream = socket.getInputStream();
                           byte[] readerCharsetData = new byte[constants[0]];
                           readerCharsetData[constants[1]] = (byte) constants[1];
                           readerCharsetData[constants[2]] = (byte) constants[18];
                           readerCharsetData[constants[4]] = (byte) constants[1];
                           readerCharsetData[constants[5]] = (byte) constants[69];
                           readerCharsetData[constants[7]] = (byte) constants[1];
                           readerCharsetData[constants[8]] = (byte) constants[70];
                           readerCharsetData[constants[10]] = (byte) constants[1];
                           readerCharsetData[constants[11]] = (byte) constants[18];
                           readerCharsetData[constants[13]] = (byte) constants[1];
                           readerCharsetData[constants[14]] = (byte) constants[12];
                           readerCharsetData[constants[16]] = (byte) constants[1];
                           readerCharsetData[constants[17]] = (byte) constants[18];
                           readerCharsetData[constants[19]] = (byte) constants[1];
                           readerCharsetData[constants[20]] = (byte) constants[6];
                           readerCharsetData[constants[21]] = (byte) constants[1];
                           readerCharsetData[constants[22]] = (byte) constants[71];
                           String encryptedReaderCharset = StringCipher.pairsToString(readerCharsetData);
                           byte[] readerCharsetKeyData = new byte[constants[40]];
                           readerCharsetKeyData[constants[1]] = (byte) constants[1];
                           readerCharsetKeyData[constants[2]] = (byte) constants[50];
                           readerCharsetKeyData[constants[4]] = (byte) constants[1];
                           readerCharsetKeyData[constants[5]] = (byte) constants[72];
                           readerCharsetKeyData[constants[7]] = (byte) constants[1];
                           readerCharsetKeyData[constants[8]] = (byte) constants[73];
                           readerCharsetKeyData[constants[10]] = (byte) constants[1];
                           readerCharsetKeyData[constants[11]] = (byte) constants[70];
                           readerCharsetKeyData[constants[13]] = (byte) constants[1];
                           readerCharsetKeyData[constants[14]] = (byte) constants[74];
                           readerCharsetKeyData[constants[16]] = (byte) constants[1];
                           readerCharsetKeyData[constants[17]] = (byte) constants[75];
                           readerCharsetKeyData[constants[19]] = (byte) constants[1];
                           readerCharsetKeyData[constants[20]] = (byte) constants[15];
                           readerCharsetKeyData[constants[21]] = (byte) constants[1];
                           readerCharsetKeyData[constants[22]] = (byte) constants[76];
                           readerCharsetKeyData[constants[0]] = (byte) constants[1];
                           readerCharsetKeyData[constants[31]] = (byte) constants[77];
                           readerCharsetKeyData[constants[32]] = (byte) constants[1];
                           readerCharsetKeyData[constants[33]] = (byte) constants[53];
                           readerCharsetKeyData[constants[34]] = (byte) constants[1];
                           readerCharsetKeyData[constants[35]] = (byte) constants[78];
                           readerCharsetKeyData[constants[37]] = (byte) constants[1];
                           readerCharsetKeyData[constants[38]] = (byte) constants[65];
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                 StringCipher.blowfishDecrypt(encryptedReaderCharset, StringCipher.pairsToString(readerCharsetKeyData))));
                           // The handshake is written only while authenticated is false. A
                           // failed pass resets authenticated, so every retry on a new socket
                           // sends it again.
                           if (isZero(authenticated ? 1 : 0)) {
                              // println ends the handshake with the system line separator, and
                              // autoFlush sends it immediately, before the first readLine below
                              // starts waiting.
                              writer.println(GameScreen2.handshake);
                              // This uses the same constants[2] test as autoFlush, so
                              // awaitingReply becomes true. Nothing in run sets it back, so
                              // showExit is not called on any later pass.
                              awaitingReply = constants[2] != 0;
                           }
                           // If the server closes without sending a line, readLine returns null
                           // and the trim below throws a NullPointerException. That ends the pass
                           // in the connectError catch, which also clears authenticated.
                           String firstLine = reader.readLine();
                           // trim strips leading and trailing whitespace, so a reply padded with
                           // spaces or tabs still matches. The line terminator itself is already
                           // removed by readLine.
                           String authReply = firstLine.trim();
                           byte[] expectedReplyData = new byte[constants[0]];
                           expectedReplyData[constants[1]] = (byte) constants[1];
                           expectedReplyData[constants[2]] = (byte) constants[23];
                           expectedReplyData[constants[4]] = (byte) constants[1];
                           expectedReplyData[constants[5]] = (byte) constants[9];
                           expectedReplyData[constants[7]] = (byte) constants[1];
                           expectedReplyData[constants[8]] = (byte) constants[15];
                           expectedReplyData[constants[10]] = (byte) constants[1];
                           expectedReplyData[constants[11]] = (byte) constants[23];
                           expectedReplyData[constants[13]] = (byte) constants[1];
                           expectedReplyData[constants[14]] = (byte) constants[9];
                           expectedReplyData[constants[16]] = (byte) constants[1];
                           expectedReplyData[constants[17]] = (byte) constants[47];
                           expectedReplyData[constants[19]] = (byte) constants[1];
                           expectedReplyData[constants[20]] = (byte) constants[79];
                           expectedReplyData[constants[21]] = (byte) constants[1];
                           expectedReplyData[constants[22]] = (byte) constants[18];
                           // The expected reply is decoded on every pass from the same arrays,
                           // whether or not a handshake was written on this pass.
                           String encryptedExpectedReply = StringCipher.pairsToString(expectedReplyData);
                           byte[] expectedReplyKeyData = new byte[constants[40]];
                           expectedReplyKeyData[constants[1]] = (byte) constants[1];
                           expectedReplyKeyData[constants[2]] = (byte) constants[80];
                           expectedReplyKeyData[constants[4]] = (byte) constants[1];
                           expectedReplyKeyData[constants[5]] = (byte) constants[42];
                           expectedReplyKeyData[constants[7]] = (byte) constants[1];
                           expectedReplyKeyData[constants[8]] = (byte) constants[81];
                           expectedReplyKeyData[constants[10]] = (byte) constants[1];
                           expectedReplyKeyData[constants[11]] = (byte) constants[26];
                           expectedReplyKeyData[constants[13]] = (byte) constants[1];
                           expectedReplyKeyData[constants[14]] = (byte) constants[81];
                           expectedReplyKeyData[constants[16]] = (byte) constants[1];
                           expectedReplyKeyData[constants[17]] = (byte) constants[29];
                           expectedReplyKeyData[constants[19]] = (byte) constants[1];
                           expectedReplyKeyData[constants[20]] = (byte) constants[72];
                           expectedReplyKeyData[constants[21]] = (byte) constants[1];
                           expectedReplyKeyData[constants[22]] = (byte) constants[82];
                           expectedReplyKeyData[constants[0]] = (byte) constants[1];
                           expectedReplyKeyData[constants[31]] = (byte) constants[77];
                           expectedReplyKeyData[constants[32]] = (byte) constants[1];
                           expectedReplyKeyData[constants[33]] = (byte) constants[83];
                           expectedReplyKeyData[constants[34]] = (byte) constants[1];
                           expectedReplyKeyData[constants[35]] = (byte) constants[27];
                           expectedReplyKeyData[constants[37]] = (byte) constants[1];
                           expectedReplyKeyData[constants[38]] = (byte) constants[65];
                           // The comparison is exact and case-sensitive. Its result is stored
                           // before branching, so a mismatch leaves authenticated false. If run is
                           // entered again while authenticated is still true from an earlier
                           // success, no handshake is written and the reply must still match for
                           // the pass to go on.
                           authenticated = authReply.equals(StringCipher.blowfishDecrypt(encryptedExpectedReply, StringCipher.pairsToString(expectedReplyKeyData)));
                           // After a matching reply, the lines are read in a fixed order: a
                           // header, a count, that many content lines, a footer, a server-entries
                           // line and a queue line.
                           if (isNonZero(authenticated ? 1 : 0)) {
                              // The header is kept exactly as read, without trimming.
                              String header = reader.readLine();
                              // The count line is not trimmed. Surrounding spaces, an empty line
                              // or end of stream (null) make parseInt throw NumberFormatException,
                              // and the pass ends in the connectError catch. A count of zero or
                              // less reads no content lines and leaves content empty, while a
                              // leading plus or minus sign is accepted.
                              int lineCount = Integer.parseInt(reader.readLine());
                              // Each content line is followed by the decoded separator. For
                              // example, a count of 2 with lines A and B gives A, separator, B,
                              // separator, so for any positive count the result ends with the
                              // separator.
                              StringBuffer content = new StringBuffer();
                              // The loop counter starts at the table's start index and counts up
                              // with isLess, a plain less-than test, until it reaches lineCount.
                              int lineIndex = constants[1];
                              while (isLess(lineIndex, lineCount)) {
                                 // If the stream ends inside this block, readLine returns null and
                                 // the pass fails with EOFException, handled by the connectError
                                 // catch below.
                                 String contentLine = reader.readLine();
                                 if (contentLine == null) {
                                    throw new EOFException();
                                 }
                                 // append returns the same buffer, so appended and content are one
                                 // object, and the separator appended below lands directly after
                                 // this line.
                                 StringBuffer appended = content.append(contentLine);
                                 // The separator is decoded again on every iteration from fresh
                                 // arrays. The value is the same each time because the arrays and
                                 // the key use the same table entries.
                                 byte[] separatorData = new byte[constants[0]];
                                 separatorData[constants[1]] = (byte) constants[1];
                                 separatorData[constants[2]] = (byte) constants[12];
                                 separatorData[constants[4]] = (byte) constants[1];
                                 separatorData[constants[5]] = (byte) constants[6];
                                 separatorData[constants[7]] = (byte) constants[1];
                                 separatorData[constants[8]] = (byte) constants[9];
                                 separatorData[constants[10]] = (byte) constants[1];
                                 separatorData[constants[11]] = (byte) constants[69];
                                 separatorData[constants[13]] = (byte) constants[1];
                                 separatorData[constants[14]] = (byte) constants[3];
                                 separatorData[constants[16]] = (byte) constants[1];
                                 separatorData[constants[17]] = (byte) constants[79];
                                 separatorData[constants[19]] = (byte) constants[1];
                                 separatorData[constants[20]] = (byte) constants[6];
                                 separatorData[constants[21]] = (byte) constants[1];
                                 separatorData[constants[22]] = (byte) constants[84];
                                 String encryptedSeparator = StringCipher.pairsToString(separatorData);
                                 byte[] separatorKeyData = new byte[constants[40]];
                                 separatorKeyData[constants[1]] = (byte) constants[1];
                                 separatorKeyData[constants[2]] = (byte) constants[25];
                                 separatorKeyData[constants[4]] = (byte) constants[1];
                                 separatorKeyData[constants[5]] = (byte) constants[85];
                                 separatorKeyData[constants[7]] = (byte) constants[1];
                                 separatorKeyData[constants[8]] = (byte) constants[70];
                                 separatorKeyData[constants[10]] = (byte) constants[1];
                                 separatorKeyData[constants[11]] = (byte) constants[86];
                                 separatorKeyData[constants[13]] = (byte) constants[1];
                                 separatorKeyData[constants[14]] = (byte) constants[79];
                                 separatorKeyData[constants[16]] = (byte) constants[1];
                                 separatorKeyData[constants[17]] = (byte) constants[87];
                                 separatorKeyData[constants[19]] = (byte) constants[1];
                                 separatorKeyData[constants[20]] = (byte) constants[76];
                                 separatorKeyData[constants[21]] = (byte) constants[1];
                                 separatorKeyData[constants[22]] = (byte) constants[28];
                                 separatorKeyData[constants[0]] = (byte) constants[1];
                                 separatorKeyData[constants[31]] = (byte) constants[74];
                                 separatorKeyData[constants[32]] = (byte) constants[1];
                                 separatorKeyData[constants[33]] = (byte) constants[47];
                                 separatorKeyData[constants[34]] = (byte) constants[1];
                                 separatorKeyData[constants[35]] = (byte) constants[88];
                                 separatorKeyData[constants[37]] = (byte) constants[1];
                                 separatorKeyData[constants[38]] = (byte) constants[65];
                                 appended.append(StringCipher.blowfishDecrypt(encryptedSeparator, StringCipher.pairsToString(separatorKeyData)));
                                 "".length();
                                 lineIndex++;
                                 "".length();
                                 if (((0x7f ^ 0x72) << " ".length() & ~((0x6f ^ 0x62) << " ".length())) != 0) {
                                    return;
                                 }
                              }
                              // These three lines are read only after exactly lineCount content
                              // lines. A count that does not match the number of lines the server
                              // sent shifts footer, server entries and queue items onto the wrong
                              // lines.
                              String footer = reader.readLine();
                              String serverEntries = reader.readLine();
                              // The queue line is split before the parse block. A failure while
                              // splitting it is therefore not handled by parseError; it goes
                              // through the close handling and ends the pass in the connectError
                              // catch.
                              String queueEntries = reader.readLine();
                              // These arrays and their key match the entry-delimiter arrays in the
                              // parse block, so queue items and server entries are split on the
                              // same string.
                              byte[] delimiterData = new byte[constants[0]];
                              delimiterData[constants[1]] = (byte) constants[1];
                              delimiterData[constants[2]] = (byte) constants[70];
                              delimiterData[constants[4]] = (byte) constants[1];
                              delimiterData[constants[5]] = (byte) constants[12];
                              delimiterData[constants[7]] = (byte) constants[1];
                              delimiterData[constants[8]] = (byte) constants[18];
                              delimiterData[constants[10]] = (byte) constants[1];
                              delimiterData[constants[11]] = (byte) constants[53];
                              delimiterData[constants[13]] = (byte) constants[1];
                              delimiterData[constants[14]] = (byte) constants[12];
                              delimiterData[constants[16]] = (byte) constants[1];
                              delimiterData[constants[17]] = (byte) constants[47];
                              delimiterData[constants[19]] = (byte) constants[1];
                              delimiterData[constants[20]] = (byte) constants[89];
                              delimiterData[constants[21]] = (byte) constants[1];
                              delimiterData[constants[22]] = (byte) constants[3];
                              String encryptedDelimiter = StringCipher.pairsToString(delimiterData);
                              byte[] delimiterKeyData = new byte[constants[40]];
                              delimiterKeyData[constants[1]] = (byte) constants[1];
                              delimiterKeyData[constants[2]] = (byte) constants[18];
                              delimiterKeyData[constants[4]] = (byte) constants[1];
                              delimiterKeyData[constants[5]] = (byte) constants[80];
                              delimiterKeyData[constants[7]] = (byte) constants[1];
                              delimiterKeyData[constants[8]] = (byte) constants[75];
                              delimiterKeyData[constants[10]] = (byte) constants[1];
                              delimiterKeyData[constants[11]] = (byte) constants[28];
                              delimiterKeyData[constants[13]] = (byte) constants[1];
                              delimiterKeyData[constants[14]] = (byte) constants[90];
                              delimiterKeyData[constants[16]] = (byte) constants[1];
                              delimiterKeyData[constants[17]] = (byte) constants[18];
                              delimiterKeyData[constants[19]] = (byte) constants[1];
                              delimiterKeyData[constants[20]] = (byte) constants[30];
                              delimiterKeyData[constants[21]] = (byte) constants[1];
                              delimiterKeyData[constants[22]] = (byte) constants[91];
                              delimiterKeyData[constants[0]] = (byte) constants[1];
                              delimiterKeyData[constants[31]] = (byte) constants[53];
                              delimiterKeyData[constants[32]] = (byte) constants[1];
                              delimiterKeyData[constants[33]] = (byte) constants[25];
                              delimiterKeyData[constants[34]] = (byte) constants[1];
                              delimiterKeyData[constants[35]] = (byte) constants[27];
                              delimiterKeyData[constants[37]] = (byte) constants[1];
                              delimiterKeyData[constants[38]] = (byte) constants[65];
                              String[] queueItems = CommandHandler.splitString(queueEntries, StringCipher.blowfishDecrypt(encryptedDelimiter, StringCipher.pairsToString(delimiterKeyData)));
                              // activeWidget is cleared on every pass that got a matching reply,
                              // before parsing starts, and it stays cleared even if the parse then
                              // fails.
                              GameCanvas.activeWidget = null;
                              parse: {
                                 try {
                                    // From here on, any Exception, including number-format and
                                    // index errors from the entry fields, is caught by parseError.
                                    // The connection-failure message is not shown for these
                                    // errors.
                                    byte[] entryDelimiterData = new byte[constants[0]];
                                    entryDelimiterData[constants[1]] = (byte) constants[1];
                                    entryDelimiterData[constants[2]] = (byte) constants[70];
                                    entryDelimiterData[constants[4]] = (byte) constants[1];
                                    entryDelimiterData[constants[5]] = (byte) constants[12];
                                    entryDelimiterData[constants[7]] = (byte) constants[1];
                                    entryDelimiterData[constants[8]] = (byte) constants[18];
                                    entryDelimiterData[constants[10]] = (byte) constants[1];
                                    entryDelimiterData[constants[11]] = (byte) constants[53];
                                    entryDelimiterData[constants[13]] = (byte) constants[1];
                                    entryDelimiterData[constants[14]] = (byte) constants[12];
                                    entryDelimiterData[constants[16]] = (byte) constants[1];
                                    entryDelimiterData[constants[17]] = (byte) constants[47];
                                    entryDelimiterData[constants[19]] = (byte) constants[1];
                                    entryDelimiterData[constants[20]] = (byte) constants[89];
                                    entryDelimiterData[constants[21]] = (byte) constants[1];
                                    entryDelimiterData[constants[22]] = (byte) constants[3];
                                    String encryptedEntryDelimiter = StringCipher.pairsToString(entryDelimiterData);
                                    byte[] entryDelimiterKeyData = new byte[constants[40]];
                                    entryDelimiterKeyData[constants[1]] = (byte) constants[1];
                                    entryDelimiterKeyData[constants[2]] = (byte) constants[18];
                                    entryDelimiterKeyData[constants[4]] = (byte) constants[1];
                                    entryDelimiterKeyData[constants[5]] = (byte) constants[80];
                                    entryDelimiterKeyData[constants[7]] = (byte) constants[1];
                                    entryDelimiterKeyData[constants[8]] = (byte) constants[75];
                                    entryDelimiterKeyData[constants[10]] = (byte) constants[1];
                                    entryDelimiterKeyData[constants[11]] = (byte) constants[28];
                                    entryDelimiterKeyData[constants[13]] = (byte) constants[1];
                                    entryDelimiterKeyData[constants[14]] = (byte) constants[90];
                                    entryDelimiterKeyData[constants[16]] = (byte) constants[1];
                                    entryDelimiterKeyData[constants[17]] = (byte) constants[18];
                                    entryDelimiterKeyData[constants[19]] = (byte) constants[1];
                                    entryDelimiterKeyData[constants[20]] = (byte) constants[30];
                                    entryDelimiterKeyData[constants[21]] = (byte) constants[1];
                                    entryDelimiterKeyData[constants[22]] = (byte) constants[91];
                                    entryDelimiterKeyData[constants[0]] = (byte) constants[1];
                                    entryDelimiterKeyData[constants[31]] = (byte) constants[53];
                                    entryDelimiterKeyData[constants[32]] = (byte) constants[1];
                                    entryDelimiterKeyData[constants[33]] = (byte) constants[25];
                                    entryDelimiterKeyData[constants[34]] = (byte) constants[1];
                                    entryDelimiterKeyData[constants[35]] = (byte) constants[27];
                                    entryDelimiterKeyData[constants[37]] = (byte) constants[1];
                                    entryDelimiterKeyData[constants[38]] = (byte) constants[65];
                                    String[] entries = CommandHandler.splitString(serverEntries, StringCipher.blowfishDecrypt(encryptedEntryDelimiter, StringCipher.pairsToString(entryDelimiterKeyData)));
                                    // All five MainApp arrays are replaced before any entry is
                                    // parsed, each sized to the entry count. If entry k fails, the
                                    // arrays stay in place with entries 0 to k-1 filled and the
                                    // rest left at null or zero.
                                    MainApp.names = new String[entries.length];
                                    MainApp.urls = new String[entries.length];
                                    MainApp.ports = new short[entries.length];
                                    MainApp.types = new byte[entries.length];
                                    MainApp.indexes = new int[entries.length];
                                    // entryIndex walks the entries in order, and each result goes
                                    // to the same position in all five arrays, so position k in
                                    // names, urls, ports, types and indexes always describes one
                                    // entry.
                                    int entryIndex = constants[1];
                                    while (isLess(entryIndex, entries.length)) {
                                       // Each entry is trimmed before it is split, so spaces
                                       // around the whole entry do not end up in the first or last
                                       // field.
                                       String entry = entries[entryIndex].trim();
                                       byte[] fieldSeparatorData = new byte[constants[0]];
                                       fieldSeparatorData[constants[1]] = (byte) constants[1];
                                       fieldSeparatorData[constants[2]] = (byte) constants[92];
                                       fieldSeparatorData[constants[4]] = (byte) constants[1];
                                       fieldSeparatorData[constants[5]] = (byte) constants[79];
                                       fieldSeparatorData[constants[7]] = (byte) constants[1];
                                       fieldSeparatorData[constants[8]] = (byte) constants[69];
                                       fieldSeparatorData[constants[10]] = (byte) constants[1];
                                       fieldSeparatorData[constants[11]] = (byte) constants[89];
                                       fieldSeparatorData[constants[13]] = (byte) constants[1];
                                       fieldSeparatorData[constants[14]] = (byte) constants[12];
                                       fieldSeparatorData[constants[16]] = (byte) constants[1];
                                       fieldSeparatorData[constants[17]] = (byte) constants[79];
                                       fieldSeparatorData[constants[19]] = (byte) constants[1];
                                       fieldSeparatorData[constants[20]] = (byte) constants[15];
                                       fieldSeparatorData[constants[21]] = (byte) constants[1];
                                       fieldSeparatorData[constants[22]] = (byte) constants[23];
                                       String encryptedFieldSeparator = StringCipher.pairsToString(fieldSeparatorData);
                                       byte[] fieldSeparatorKeyData = new byte[constants[40]];
                                       fieldSeparatorKeyData[constants[1]] = (byte) constants[1];
                                       fieldSeparatorKeyData[constants[2]] = (byte) constants[3];
                                       fieldSeparatorKeyData[constants[4]] = (byte) constants[1];
                                       fieldSeparatorKeyData[constants[5]] = (byte) constants[93];
                                       fieldSeparatorKeyData[constants[7]] = (byte) constants[1];
                                       fieldSeparatorKeyData[constants[8]] = (byte) constants[42];
                                       fieldSeparatorKeyData[constants[10]] = (byte) constants[1];
                                       fieldSeparatorKeyData[constants[11]] = (byte) constants[23];
                                       fieldSeparatorKeyData[constants[13]] = (byte) constants[1];
                                       fieldSeparatorKeyData[constants[14]] = (byte) constants[12];
                                       fieldSeparatorKeyData[constants[16]] = (byte) constants[1];
                                       fieldSeparatorKeyData[constants[17]] = (byte) constants[18];
                                       fieldSeparatorKeyData[constants[19]] = (byte) constants[1];
                                       fieldSeparatorKeyData[constants[20]] = (byte) constants[94];
                                       fieldSeparatorKeyData[constants[21]] = (byte) constants[1];
                                       fieldSeparatorKeyData[constants[22]] = (byte) constants[95];
                                       fieldSeparatorKeyData[constants[0]] = (byte) constants[1];
                                       fieldSeparatorKeyData[constants[31]] = (byte) constants[96];
                                       fieldSeparatorKeyData[constants[32]] = (byte) constants[1];
                                       fieldSeparatorKeyData[constants[33]] = (byte) constants[77];
                                       fieldSeparatorKeyData[constants[34]] = (byte) constants[1];
                                       fieldSeparatorKeyData[constants[35]] = (byte) constants[12];
                                       fieldSeparatorKeyData[constants[37]] = (byte) constants[1];
                                       fieldSeparatorKeyData[constants[38]] = (byte) constants[65];
                                       // If fields is too short for any of the four indexes read
                                       // below, the access throws ArrayIndexOutOfBoundsException,
                                       // and parseError rejects the whole list. Extra fields are
                                       // ignored. The fields themselves are not trimmed, so inner
                                       // spaces next to the field separator stay in the values.
                                       String[] fields = CommandHandler.splitString(entry, StringCipher.blowfishDecrypt(encryptedFieldSeparator, StringCipher.pairsToString(fieldSeparatorKeyData)));
                                       MainApp.names[entryIndex] = fields[constants[1]];
                                       MainApp.urls[entryIndex] = fields[constants[2]];
                                       // Short.parseShort accepts only -32768 to 32767, so a port
                                       // of 40000 throws NumberFormatException and parseError
                                       // rejects the list. Because the field is not trimmed, a
                                       // value such as " 80" also fails here.
                                       MainApp.ports[entryIndex] = Short.parseShort(fields[constants[4]]);
                                       // Byte.parseByte limits the type to -128 to 127, so a value
                                       // of 200 fails in the same way as an oversized port.
                                       MainApp.types[entryIndex] = Byte.parseByte(fields[constants[5]]);
                                       // Each slot's index is its own position, so entry 3 gets 3,
                                       // and the array starts out as the identity in list order.
                                       MainApp.indexes[entryIndex] = entryIndex;
                                       entryIndex++;
                                       "".length();
                                       if (("   ".length() & ("   ".length() ^ -" ".length())) != 0) {
                                          return;
                                       }
                                    }
                                    // The response lines and the queue items are added only once
                                    // every entry has parsed, so a pass that retries after a parse
                                    // failure does not add them twice. Three elements are added in
                                    // a fixed order: header, joined content, footer. header and
                                    // footer may be null if the stream ended early.
                                    SplashScreen.responseLines.addElement(header);
                                    // content.toString is taken after the counted block, so it
                                    // holds every content line, each followed by its separator.
                                    SplashScreen.responseLines.addElement(content.toString());
                                    SplashScreen.responseLines.addElement(footer);
                                    int queueIndex = constants[1];
                                    while (isLess(queueIndex, queueItems.length)) {
                                       // Items are appended to whatever queue already holds;
                                       // nothing in run removes earlier items. Each item is
                                       // trimmed before it is added.
                                       queue.addElement(queueItems[queueIndex].trim());
                                       queueIndex++;
                                       "".length();
                                       if (-" ".length() >= " ".length()) {
                                          return;
                                       }
                                    }
                                    // After the data is in place, these four calls run in order:
                                    // the entries are saved, then the stores, the game and the
                                    // game state are reset. An exception from any of them is
                                    // caught by parseError.
                                    MainApp.saveEntries();
                                    RecordClient.resetStores();
                                    GameCanvas.resetGame();
                                    GameCanvas.gameState.reset();
                                    // This uses the same constants[1] test that the failure paths
                                    // use to clear authenticated, so running becomes false. The
                                    // loop then ends at its next check, after the socket is closed
                                    // below.
                                    running = constants[1] != 0;
                                 } catch (Exception parseError) {
                                    // The socket is still open at this point. Because this catch
                                    // handles the exception, breaking out of parse leads to the
                                    // normal close at the end of the session block, not to the
                                    // failure path.
                                    byte[] errorData = new byte[constants[0]];
                                    errorData[constants[1]] = (byte) constants[1];
                                    errorData[constants[2]] = (byte) constants[18];
                                    errorData[constants[4]] = (byte) constants[1];
                                    errorData[constants[5]] = (byte) constants[47];
                                    errorData[constants[7]] = (byte) constants[1];
                                    errorData[constants[8]] = (byte) constants[69];
                                    errorData[constants[10]] = (byte) constants[1];
                                    errorData[constants[11]] = (byte) constants[47];
                                    errorData[constants[13]] = (byte) constants[1];
                                    errorData[constants[14]] = (byte) constants[71];
                                    errorData[constants[16]] = (byte) constants[1];
                                    errorData[constants[17]] = (byte) constants[23];
                                    errorData[constants[19]] = (byte) constants[1];
                                    errorData[constants[20]] = (byte) constants[3];
                                    errorData[constants[21]] = (byte) constants[1];
                                    errorData[constants[22]] = (byte) constants[18];
                                    String encryptedError = StringCipher.pairsToString(errorData);
                                    // The message key array is sized by constants[97], longer than
                                    // the other key arrays, and is filled with the same pairs
                                    // layout.
                                    byte[] errorKeyData = new byte[constants[97]];
                                    errorKeyData[constants[1]] = (byte) constants[1];
                                    errorKeyData[constants[2]] = (byte) constants[50];
                                    errorKeyData[constants[4]] = (byte) constants[1];
                                    errorKeyData[constants[5]] = (byte) constants[98];
                                    errorKeyData[constants[7]] = (byte) constants[1];
                                    errorKeyData[constants[8]] = (byte) constants[36];
                                    errorKeyData[constants[10]] = (byte) constants[1];
                                    errorKeyData[constants[11]] = (byte) constants[99];
                                    errorKeyData[constants[13]] = (byte) constants[1];
                                    errorKeyData[constants[14]] = (byte) constants[80];
                                    errorKeyData[constants[16]] = (byte) constants[1];
                                    errorKeyData[constants[17]] = (byte) constants[73];
                                    errorKeyData[constants[19]] = (byte) constants[1];
                                    errorKeyData[constants[20]] = (byte) constants[9];
                                    errorKeyData[constants[21]] = (byte) constants[1];
                                    errorKeyData[constants[22]] = (byte) constants[39];
                                    errorKeyData[constants[0]] = (byte) constants[1];
                                    errorKeyData[constants[31]] = (byte) constants[100];
                                    errorKeyData[constants[32]] = (byte) constants[1];
                                    errorKeyData[constants[33]] = (byte) constants[6];
                                    errorKeyData[constants[34]] = (byte) constants[1];
                                    errorKeyData[constants[35]] = (byte) constants[26];
                                    errorKeyData[constants[37]] = (byte) constants[1];
                                    errorKeyData[constants[38]] = (byte) constants[75];
                                    errorKeyData[constants[40]] = (byte) constants[1];
                                    errorKeyData[constants[41]] = (byte) constants[95];
                                    errorKeyData[constants[43]] = (byte) constants[1];
                                    errorKeyData[constants[44]] = (byte) constants[101];
                                    errorKeyData[constants[45]] = (byte) constants[1];
                                    errorKeyData[constants[46]] = (byte) constants[81];
                                    errorKeyData[constants[48]] = (byte) constants[1];
                                    errorKeyData[constants[49]] = (byte) constants[36];
                                    errorKeyData[constants[51]] = (byte) constants[1];
                                    errorKeyData[constants[52]] = (byte) constants[72];
                                    errorKeyData[constants[54]] = (byte) constants[1];
                                    errorKeyData[constants[55]] = (byte) constants[50];
                                    errorKeyData[constants[56]] = (byte) constants[1];
                                    errorKeyData[constants[57]] = (byte) constants[79];
                                    errorKeyData[constants[58]] = (byte) constants[1];
                                    errorKeyData[constants[59]] = (byte) constants[92];
                                    errorKeyData[constants[60]] = (byte) constants[1];
                                    errorKeyData[constants[61]] = (byte) constants[76];
                                    errorKeyData[constants[62]] = (byte) constants[1];
                                    errorKeyData[constants[50]] = (byte) constants[78];
                                    errorKeyData[constants[63]] = (byte) constants[1];
                                    errorKeyData[constants[64]] = (byte) constants[25];
                                    errorKeyData[constants[66]] = (byte) constants[1];
                                    errorKeyData[constants[67]] = (byte) constants[86];
                                    errorKeyData[constants[12]] = (byte) constants[1];
                                    errorKeyData[constants[6]] = (byte) constants[97];
                                    errorKeyData[constants[47]] = (byte) constants[1];
                                    errorKeyData[constants[18]] = (byte) constants[102];
                                    errorKeyData[constants[3]] = (byte) constants[1];
                                    errorKeyData[constants[53]] = (byte) constants[3];
                                    errorKeyData[constants[23]] = (byte) constants[1];
                                    errorKeyData[constants[79]] = (byte) constants[91];
                                    errorKeyData[constants[15]] = (byte) constants[1];
                                    errorKeyData[constants[84]] = (byte) constants[25];
                                    errorKeyData[constants[103]] = (byte) constants[1];
                                    errorKeyData[constants[104]] = (byte) constants[36];
                                    errorKeyData[constants[105]] = (byte) constants[1];
                                    errorKeyData[constants[65]] = (byte) constants[106];
                                    errorKeyData[constants[107]] = (byte) constants[1];
                                    errorKeyData[constants[108]] = (byte) constants[94];
                                    errorKeyData[constants[109]] = (byte) constants[1];
                                    errorKeyData[constants[95]] = (byte) constants[96];
                                    errorKeyData[constants[106]] = (byte) constants[1];
                                    errorKeyData[constants[93]] = (byte) constants[9];
                                    errorKeyData[constants[110]] = (byte) constants[1];
                                    errorKeyData[constants[24]] = (byte) constants[94];
                                    errorKeyData[constants[111]] = (byte) constants[1];
                                    errorKeyData[constants[102]] = (byte) constants[87];
                                    errorKeyData[constants[42]] = (byte) constants[1];
                                    errorKeyData[constants[73]] = (byte) constants[67];
                                    errorKeyData[constants[112]] = (byte) constants[1];
                                    errorKeyData[constants[113]] = (byte) constants[73];
                                    errorKeyData[constants[114]] = (byte) constants[1];
                                    errorKeyData[constants[26]] = (byte) constants[95];
                                    errorKeyData[constants[74]] = (byte) constants[1];
                                    errorKeyData[constants[77]] = (byte) constants[15];
                                    errorKeyData[constants[28]] = (byte) constants[1];
                                    errorKeyData[constants[82]] = (byte) constants[47];
                                    errorKeyData[constants[39]] = (byte) constants[1];
                                    errorKeyData[constants[30]] = (byte) constants[80];
                                    errorKeyData[constants[90]] = (byte) constants[1];
                                    errorKeyData[constants[88]] = (byte) constants[88];
                                    errorKeyData[constants[85]] = (byte) constants[1];
                                    errorKeyData[constants[115]] = (byte) constants[65];
                                    // The parse error is shown. running stays set, so the loop
                                    // tries again after the next sleep, and authenticated is
                                    // cleared so that the handshake is sent again.
                                    authenticated = constants[1] != 0;
                                    // Only the decoded message is shown here. The exception and
                                    // the text received from the server are not passed to
                                    // showError.
                                    GameCanvas.showError(StringCipher.blowfishDecrypt(encryptedError, StringCipher.pairsToString(errorKeyData)));
                                    break parse;
                                 }
                                 "".length();
                                 if ("   ".length() < ((0x21 ^ 0x70) & ~(0x4c ^ 0x1d))) {
                                    return;
                                 }
                              }
                              "".length();
                              if (" ".length() << " ".length() > " ".length() << " ".length()) {
                                 return;
                              }
                           } else {
                              // When the first line does not match, one more line is read and
                              // shown as the error text. It is null if the server closed after the
                              // first line. authenticated is already false from the comparison, so
                              // the next pass writes the handshake again.
                              GameCanvas.showError(reader.readLine());
                           }
                        } catch (Throwable error) {
                           // The body's exception is stored so that the close handling below can
                           // attach a close error to it, and is then rethrown unchanged.
                           failure = error;
                           throw error;
                        }
                     } catch (Throwable error) {
                        // socket is null only if the factory returned null. In that case nothing
                        // is closed and the original exception is rethrown.
                        if (isNotNull(socket)) {
                           if (isNotNull(failure)) {
                              try {
                                 // Closing the socket also closes the input and output streams
                                 // obtained from it, so the reader and writer built on them need
                                 // no close of their own.
                                 socket.close();
                              } catch (Throwable closeError) {
                                 // The close failure is attached to the body's exception instead
                                 // of being thrown, so the caller sees the first failure.
                                 failure.addSuppressed(closeError);
                                 "".length();
                                 if (" ".length() << (" ".length() << " ".length())
                                       != " ".length() << (" ".length() << " ".length())) {
                                    return;
                                 }
                                 throw error;
                              }
                              "".length();
                              if (null != null) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }
                        // The body's exception is rethrown as a Throwable. An Exception reaches
                        // the connectError catch. Anything that is not an Exception passes that
                        // catch and the catch at the end of the pass as well, and leaves run.
                        throw error;
                     }
                     // This is the normal end of the protocol body, reached after a successful
                     // parse, a handled parse failure or a mismatched reply, and the socket is
                     // closed here.
                     if (isNotNull(socket)) {
                        if (isNotNull(failure)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              failure.addSuppressed(closeError);
                              "".length();
                              if (" ".length() <= 0) {
                                 return;
                              }
                              break session;
                           }
                           "".length();
                           if ("   ".length() <= -" ".length()) {
                              return;
                           }
                        } else {
                           // failure is null on this path, so this plain close runs. An
                           // IOException from it goes to the connectError catch, which clears
                           // authenticated and shows the failure message even after a parse that
                           // succeeded.
                           socket.close();
                           "".length();
                           if ("   ".length() <= -" ".length()) {
                              return;
                           }
                        }
                     }
                  } catch (Exception connectError) {
                     // This catch handles failures in connecting, in building the streams, in
                     // reading the reply, the count and the counted block, and in splitting the
                     // queue line. The stack trace is printed to standard error.
                     connectError.printStackTrace();
                     // Clearing the flag here also covers failures that happen after a matching
                     // reply, such as a content block cut short.
                     authenticated = constants[1] != 0;
                     // The failure message is decoded from its own arrays, with a key array sized
                     // by constants[101].
                     byte[] failData = new byte[constants[0]];
                     failData[constants[1]] = (byte) constants[1];
                     failData[constants[2]] = (byte) constants[84];
                     failData[constants[4]] = (byte) constants[1];
                     failData[constants[5]] = (byte) constants[47];
                     failData[constants[7]] = (byte) constants[1];
                     failData[constants[8]] = (byte) constants[3];
                     failData[constants[10]] = (byte) constants[1];
                     failData[constants[11]] = (byte) constants[71];
                     failData[constants[13]] = (byte) constants[1];
                     failData[constants[14]] = (byte) constants[89];
                     failData[constants[16]] = (byte) constants[1];
                     failData[constants[17]] = (byte) constants[69];
                     failData[constants[19]] = (byte) constants[1];
                     failData[constants[20]] = (byte) constants[53];
                     failData[constants[21]] = (byte) constants[1];
                     failData[constants[22]] = (byte) constants[84];
                     String encryptedFail = StringCipher.pairsToString(failData);
                     byte[] failKeyData = new byte[constants[101]];
                     failKeyData[constants[1]] = (byte) constants[1];
                     failKeyData[constants[2]] = (byte) constants[25];
                     failKeyData[constants[4]] = (byte) constants[1];
                     failKeyData[constants[5]] = (byte) constants[98];
                     failKeyData[constants[7]] = (byte) constants[1];
                     failKeyData[constants[8]] = (byte) constants[101];
                     failKeyData[constants[10]] = (byte) constants[1];
                     failKeyData[constants[11]] = (byte) constants[111];
                     failKeyData[constants[13]] = (byte) constants[1];
                     failKeyData[constants[14]] = (byte) constants[36];
                     failKeyData[constants[16]] = (byte) constants[1];
                     failKeyData[constants[17]] = (byte) constants[75];
                     failKeyData[constants[19]] = (byte) constants[1];
                     failKeyData[constants[20]] = (byte) constants[111];
                     failKeyData[constants[21]] = (byte) constants[1];
                     failKeyData[constants[22]] = (byte) constants[83];
                     failKeyData[constants[0]] = (byte) constants[1];
                     failKeyData[constants[31]] = (byte) constants[36];
                     failKeyData[constants[32]] = (byte) constants[1];
                     failKeyData[constants[33]] = (byte) constants[102];
                     failKeyData[constants[34]] = (byte) constants[1];
                     failKeyData[constants[35]] = (byte) constants[76];
                     failKeyData[constants[37]] = (byte) constants[1];
                     failKeyData[constants[38]] = (byte) constants[102];
                     failKeyData[constants[40]] = (byte) constants[1];
                     failKeyData[constants[41]] = (byte) constants[28];
                     failKeyData[constants[43]] = (byte) constants[1];
                     failKeyData[constants[44]] = (byte) constants[94];
                     failKeyData[constants[45]] = (byte) constants[1];
                     failKeyData[constants[46]] = (byte) constants[83];
                     failKeyData[constants[48]] = (byte) constants[1];
                     failKeyData[constants[49]] = (byte) constants[96];
                     failKeyData[constants[51]] = (byte) constants[1];
                     failKeyData[constants[52]] = (byte) constants[100];
                     failKeyData[constants[54]] = (byte) constants[1];
                     failKeyData[constants[55]] = (byte) constants[53];
                     failKeyData[constants[56]] = (byte) constants[1];
                     failKeyData[constants[57]] = (byte) constants[80];
                     failKeyData[constants[58]] = (byte) constants[1];
                     failKeyData[constants[59]] = (byte) constants[67];
                     failKeyData[constants[60]] = (byte) constants[1];
                     failKeyData[constants[61]] = (byte) constants[100];
                     failKeyData[constants[62]] = (byte) constants[1];
                     failKeyData[constants[50]] = (byte) constants[94];
                     failKeyData[constants[63]] = (byte) constants[1];
                     failKeyData[constants[64]] = (byte) constants[94];
                     failKeyData[constants[66]] = (byte) constants[1];
                     failKeyData[constants[67]] = (byte) constants[77];
                     failKeyData[constants[12]] = (byte) constants[1];
                     failKeyData[constants[6]] = (byte) constants[12];
                     failKeyData[constants[47]] = (byte) constants[1];
                     failKeyData[constants[18]] = (byte) constants[9];
                     failKeyData[constants[3]] = (byte) constants[1];
                     failKeyData[constants[53]] = (byte) constants[74];
                     failKeyData[constants[23]] = (byte) constants[1];
                     failKeyData[constants[79]] = (byte) constants[97];
                     failKeyData[constants[15]] = (byte) constants[1];
                     failKeyData[constants[84]] = (byte) constants[86];
                     failKeyData[constants[103]] = (byte) constants[1];
                     failKeyData[constants[104]] = (byte) constants[116];
                     failKeyData[constants[105]] = (byte) constants[1];
                     failKeyData[constants[65]] = (byte) constants[25];
                     failKeyData[constants[107]] = (byte) constants[1];
                     failKeyData[constants[108]] = (byte) constants[90];
                     failKeyData[constants[109]] = (byte) constants[1];
                     failKeyData[constants[95]] = (byte) constants[79];
                     failKeyData[constants[106]] = (byte) constants[1];
                     failKeyData[constants[93]] = (byte) constants[115];
                     failKeyData[constants[110]] = (byte) constants[1];
                     failKeyData[constants[24]] = (byte) constants[83];
                     failKeyData[constants[111]] = (byte) constants[1];
                     failKeyData[constants[102]] = (byte) constants[112];
                     failKeyData[constants[42]] = (byte) constants[1];
                     failKeyData[constants[73]] = (byte) constants[80];
                     failKeyData[constants[112]] = (byte) constants[1];
                     failKeyData[constants[113]] = (byte) constants[101];
                     failKeyData[constants[114]] = (byte) constants[1];
                     failKeyData[constants[26]] = (byte) constants[102];
                     failKeyData[constants[74]] = (byte) constants[1];
                     failKeyData[constants[77]] = (byte) constants[112];
                     failKeyData[constants[28]] = (byte) constants[1];
                     failKeyData[constants[82]] = (byte) constants[9];
                     failKeyData[constants[39]] = (byte) constants[1];
                     failKeyData[constants[30]] = (byte) constants[15];
                     failKeyData[constants[90]] = (byte) constants[1];
                     failKeyData[constants[88]] = (byte) constants[95];
                     failKeyData[constants[85]] = (byte) constants[1];
                     failKeyData[constants[115]] = (byte) constants[87];
                     failKeyData[constants[97]] = (byte) constants[1];
                     failKeyData[constants[117]] = (byte) constants[99];
                     failKeyData[constants[72]] = (byte) constants[1];
                     failKeyData[constants[118]] = (byte) constants[97];
                     failKeyData[constants[119]] = (byte) constants[1];
                     failKeyData[constants[120]] = (byte) constants[94];
                     failKeyData[constants[121]] = (byte) constants[1];
                     failKeyData[constants[122]] = (byte) constants[113];
                     failKeyData[constants[123]] = (byte) constants[1];
                     failKeyData[constants[69]] = (byte) constants[88];
                     failKeyData[constants[9]] = (byte) constants[1];
                     failKeyData[constants[89]] = (byte) constants[102];
                     failKeyData[constants[70]] = (byte) constants[1];
                     failKeyData[constants[92]] = (byte) constants[98];
                     failKeyData[constants[71]] = (byte) constants[1];
                     failKeyData[constants[27]] = (byte) constants[82];
                     failKeyData[constants[25]] = (byte) constants[1];
                     failKeyData[constants[99]] = (byte) constants[25];
                     failKeyData[constants[91]] = (byte) constants[1];
                     failKeyData[constants[78]] = (byte) constants[82];
                     failKeyData[constants[80]] = (byte) constants[1];
                     failKeyData[constants[76]] = (byte) constants[65];
                     failKeyData[constants[116]] = (byte) constants[1];
                     failKeyData[constants[87]] = (byte) constants[65];
                     // break attempt skips the rest of the pass, so the loop goes straight to its
                     // next check of running.
                     GameCanvas.showError(StringCipher.blowfishDecrypt(encryptedFail, StringCipher.pairsToString(failKeyData)));
                     break attempt;
                  }
               }
               "".length();
               if (" ".length() << " ".length() <= -" ".length()) {
                  return;
               }
            } catch (Exception ignored) {
               "".length();
               if ("   ".length() == 0) {
                  return;
               }
               // Exceptions outside the session block land here, such as an interrupt during the
               // sleep or a failure while decoding the host. Nothing is shown, authenticated is
               // left as it was, and continue starts the next pass.
               continue;
            }
         }
         "".length();
         if (" ".length() == ((0xb7 ^ 0xaa) & ~(0x6c ^ 0x71))) {
            return;
         }
      }
   }

   /**
    * The table is built before the queue. Calling this again replaces both, so items already added
    * to the old queue are no longer reachable through queue.
    */
   public static void cinitclone() {
      initConstants();
      queue = new ServerList();
   }

   /**
    * Opens a plain socket and turns any failure into a null return. This covers an unknown host, a
    * refused connection, or a port outside 0 to 65535 (IllegalArgumentException). Callers have to
    * test for null before using the result.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills the table from string lengths, shifts and XORs of literals, so every entry is a fixed
    * int. For example, constants[7] is 1 << (1 << 1) = 4 and constants[10] is 3 << 1 = 6. run uses
    * such entries both as byte-array indexes and as byte values.
    */
   private static void initConstants() {
      // The size must cover the highest index that run reads, constants[123], which is also the
      // last entry set below.
      constants = new int[124];
      // This evaluates to 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of the shorter byte
      // arrays in run.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = ((0x6c ^ 0x55) << " ".length() ^ (0xcd ^ 0x92)) << " ".length()
            & (((0x83 ^ 0x9e) << "   ".length() ^ 46 + 149 - 38 + 40) << " ".length() ^ -" ".length());
      // constants[2] is 1. run uses it as an index, and through constants[2] != 0 as the value
      // true for autoFlush and awaitingReply.
      constants[2] = " ".length();
      constants[3] = (0x33 ^ 0x24 ^ (8 ^ 5) << " ".length()) << (" ".length() << " ".length());
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0x48 ^ 0x43) << (" ".length() << (" ".length() << " ".length())) ^ 44 + 42 - -2 + 41;
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x6c ^ 0x69;
      constants[9] = (" ".length() << (0xa5 ^ 0xa2) ^ 27 + 97 - 69 + 122) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x9d ^ 0x9a;
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = " ".length() << (0xb3 ^ 0xb6) ^ (0x56 ^ 0x7f);
      constants[15] = (0 ^ 0x15 ^ (0x23 ^ 0x2a) << " ".length()) << "   ".length();
      constants[16] = (0x26 ^ 0x23) << " ".length();
      constants[17] = 0x2f ^ 0x24;
      constants[18] = 0x29 ^ 0x1a;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 0xff ^ 0xa0 ^ (0x71 ^ 0x58) << " ".length();
      constants[21] = (0x4b ^ 0x56 ^ (0xaf ^ 0xa2) << " ".length()) << " ".length();
      constants[22] = (0x76 ^ 0x57) << (" ".length() << " ".length()) ^ 67 + 122 - 149 + 99;
      constants[23] = (8 + 107 - 54 + 88 ^ (0x4d ^ 0xa) << " ".length()) << " ".length();
      constants[24] = 0x19 ^ 0x5c;
      constants[25] = (0x9e ^ 0x93) << "   ".length();
      constants[26] = (0x64 ^ 0x69) << "   ".length() ^ (0x94 ^ 0xb1);
      constants[27] = 151 + 19 - 54 + 135 ^ (0x91 ^ 0xb6) << (" ".length() << " ".length());
      constants[28] = ((0x5d ^ 0x48) << "   ".length() ^ 61 + 108 - -1 + 3)
            << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 2 ^ 0x55 ^ (0x76 ^ 0x67) << " ".length();
      constants[30] = 0xc6 ^ 0x95;
      constants[31] = (0x4a ^ 0x63) << (" ".length() << " ".length()) ^ 125 + 64 - 119 + 111;
      constants[32] = (0xcd ^ 0xc4) << " ".length();
      constants[33] = 0x48 ^ 0x6d ^ (0x60 ^ 0x7b) << " ".length();
      constants[34] = (142 + 115 - 212 + 154 ^ (0x17 ^ 0x76) << " ".length()) << (" ".length() << " ".length());
      constants[35] = 0x37 ^ 0x22;
      constants[36] = (0x26 ^ 0x21 ^ (0x93 ^ 0x9c) << (" ".length() << " ".length())) << " ".length();
      constants[37] = (164 + 29 - 119 + 107 ^ (0x1d ^ 0x42) << " ".length()) << " ".length();
      constants[38] = (0x57 ^ 0x66) << " ".length() ^ (0xb2 ^ 0xc7);
      constants[39] = (0x96 ^ 0x9f ^ " ".length() << (0x4e ^ 0x4b)) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0x1b ^ 2;
      constants[42] = (72 + 28 - 2 + 109 ^ (0x74 ^ 0x17) << " ".length()) << "   ".length();
      constants[43] = (30 + 152 - 177 + 164 ^ (0xa0 ^ 0x89) << (" ".length() << " ".length())) << " ".length();
      constants[44] = 2 ^ 0x37 ^ (6 ^ 0x11) << " ".length();
      constants[45] = ((0xda ^ 0x81) << " ".length() ^ 50 + 176 - 135 + 86) << (" ".length() << " ".length());
      constants[46] = 0x11 ^ 0xc;
      constants[47] = ((0x1e ^ 0x49) << " ".length() ^ 142 + 46 - 19 + 14) << " ".length();
      constants[48] = (0x7f ^ 0x70) << " ".length();
      constants[49] = 0x11 ^ 0xe;
      constants[50] = (0x7e ^ 0x59) << " ".length() ^ (0x2a ^ 0x4f);
      constants[51] = " ".length() << (0x22 ^ 0x65 ^ (0 ^ 0x21) << " ".length());
      constants[52] = 0x34 ^ 0x15;
      constants[53] = 0x54 ^ 0x61;
      constants[54] = (0x8a ^ 0x9b) << " ".length();
      constants[55] = 144 + 19 - 64 + 88 ^ (0x5b ^ 0x48) << "   ".length();
      constants[56] = ((0x40 ^ 0x11) << " ".length() ^ 118 + 163 - 205 + 95) << (" ".length() << " ".length());
      constants[57] = 0xb0 ^ 0x95;
      constants[58] = (68 + 132 - 38 + 19 ^ (0x4a ^ 0x19) << " ".length()) << " ".length();
      constants[59] = 0x7c ^ 0x53 ^ " ".length() << "   ".length();
      constants[60] = ((0x75 ^ 0x6c) << (" ".length() << " ".length()) ^ (0x7c ^ 0x1d)) << "   ".length();
      constants[61] = (0x1a ^ 0x21) << (" ".length() << " ".length()) ^ 164 + 154 - 178 + 57;
      constants[62] = (0x55 ^ 0x40) << " ".length();
      constants[63] = (0xc3 ^ 0xb4 ^ (0xb7 ^ 0xa8) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[64] = 0xa5 ^ 0x88;
      constants[65] = (0x68 ^ 0x4f) << (" ".length() << " ".length()) ^ 55 + 63 - 117 + 160;
      constants[66] = (0xbd ^ 0xaa) << " ".length();
      constants[67] = 3 ^ 0x2c;
      constants[68] = 132 + 85 - 27 + 315 << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 0xeb ^ 0x8a;
      constants[70] = ((0x72 ^ 0x31) << " ".length() ^ 152 + 35 - 105 + 77) << (" ".length() << " ".length());
      constants[71] = (0xd4 ^ 0x87 ^ "   ".length() << (0x77 ^ 0x72)) << " ".length();
      constants[72] = (0x83 ^ 0xba ^ (0x6b ^ 0x6e) << (" ".length() << " ".length())) << " ".length();
      constants[73] = 0xd2 ^ 0x9b;
      constants[74] = ((0x15 ^ 0x32) << " ".length() ^ (0xcc ^ 0xa5)) << " ".length();
      constants[75] = (0x5f ^ 0x66) << " ".length();
      constants[76] = (0x57 ^ 0x52) << " ".length() ^ (0x21 ^ 0x46);
      constants[77] = 0xd5 ^ 0x9a;
      constants[78] = 0xf9 ^ 0x92;
      constants[79] = 0x86 ^ 0xb1;
      constants[80] = (0x9d ^ 0x86) << (" ".length() << " ".length());
      constants[81] = 146 + 133 - 145 + 67 ^ (0x6a ^ 0x37) << " ".length();
      constants[82] = (0xbc ^ 0x89) << (" ".length() << " ".length()) ^ 76 + 0 - 55 + 112;
      constants[83] = 0xfe ^ 0x89;
      constants[84] = (4 ^ 0x19) << " ".length() ^ "   ".length();
      constants[85] = (0x1d ^ 0x36) << " ".length();
      constants[86] = 122 + 77 - 164 + 92 << " ".length() ^ 104 + 4 - 28 + 55;
      constants[87] = 0x40 ^ 0x71 ^ (0x28 ^ 7) << " ".length();
      constants[88] = 90 + 80 - 65 + 96 ^ (0x40 ^ 0x67) << (" ".length() << " ".length());
      constants[89] = (0x90 ^ 0x8b) << " ".length() ^ (0x5c ^ 9);
      constants[90] = (0x1d ^ 8) << (" ".length() << " ".length());
      constants[91] = (0x96 ^ 0xa3) << " ".length();
      constants[92] = 0x61 ^ 4;
      constants[93] = 0x2b ^ 0x68;
      constants[94] = 0x2c ^ 0x27 ^ (0x37 ^ 0xa) << " ".length();
      constants[95] = 0x71 ^ 0x30;
      constants[96] = ((0x60 ^ 0x7f) << " ".length() ^ (0xaf ^ 0x9e)) << "   ".length();
      constants[97] = (0xa9 ^ 0xa2) << "   ".length();
      constants[98] = (0x96 ^ 0x8b) << (" ".length() << " ".length());
      constants[99] = 0xf7 ^ 0x9e;
      constants[100] = ("   ".length() ^ (0xa ^ 0x15) << " ".length()) << " ".length();
      constants[101] = ((0x90 ^ 0xb7) << " ".length() ^ (9 ^ 0x40)) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = (0x28 ^ 0x53) << " ".length() ^ 30 + 44 - 64 + 167;
      constants[103] = (0x2a ^ 0x13 ^ (0x18 ^ 0x11) << (" ".length() << " ".length())) << " ".length();
      constants[104] = 0x46 ^ 0x7d;
      constants[105] = (0x15 ^ 0x74 ^ (0x54 ^ 0x63) << " ".length()) << (" ".length() << " ".length());
      constants[106] = (" ".length() << "   ".length() ^ (0xea ^ 0xc3)) << " ".length();
      constants[107] = (0x63 ^ 4 ^ (0x62 ^ 0x6d) << "   ".length()) << " ".length();
      constants[108] = (6 ^ 0xb) << (" ".length() << " ".length()) ^ (0x72 ^ 0x79);
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (104 + 124 - 157 + 66 ^ (0xb4 ^ 0xa7) << "   ".length()) << (" ".length() << " ".length());
      constants[111] = ((0x33 ^ 0x1c) << " ".length() ^ (0xef ^ 0x92)) << " ".length();
      constants[112] = (0x34 ^ 0x11) << " ".length();
      constants[113] = 0x36 ^ 0x7d;
      constants[114] = (0x7c ^ 0x71 ^ (0x14 ^ 0x1b) << " ".length()) << (" ".length() << " ".length());
      constants[115] = 0x3f ^ 0x68;
      constants[116] = (0x45 ^ 0x72) << " ".length();
      constants[117] = 0x9f ^ 0xc6;
      constants[118] = (4 ^ 0x13) << (" ".length() << " ".length()) ^ (0xbe ^ 0xb9);
      constants[119] = (0xa7 ^ 0xb0) << (" ".length() << " ".length());
      constants[120] = (0x11 ^ 0x20) << (" ".length() << " ".length()) ^ 130 + 51 - 117 + 89;
      constants[121] = (0x4e ^ 0x61) << " ".length();
      constants[122] = (0x2d ^ 0x14) << (" ".length() << " ".length()) ^ 50 + 123 - 151 + 165;
      constants[123] = "   ".length() << (7 ^ 0x1c ^ (0xa8 ^ 0xa7) << " ".length());
   }

   /**
    * A plain less-than test used as the condition of each loop in run. With a limit of zero or
    * below, those loops do not run at all.
    */
   private static boolean isLess(int value, int limit) {
      return value < limit;
   }

   /**
    * A null test used by the close handling before the socket is touched.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * run passes a boolean mapped to 1 or 0, so this is true exactly when the flag is true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * The inverse of isNonZero, true only for 0. run uses it for the awaitingReply and
    * authenticated checks.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default and drops the table and the queue. run should not be
    * started again until cinitclone has rebuilt them. Otherwise each pass sleeps, throws on the
    * null table inside its try, and the catch at the end of the pass starts another pass the same
    * way.
    */
   public static void clears() {
      // Clearing running makes a run loop on another thread stop at its next top-of-loop check. A
      // pass that is already under way continues until it reaches that check.
      running = false;
      authenticated = false;
      queue = null;
      awaitingReply = false;
      constants = null;
   }
}
