/*
 * Runs a retrying client exchange that connects to a host produced at run time, checks the
 * server's first reply, and on a match loads messages, a server list and an item table into shared
 * static state. runLoop holds the whole protocol. Each pass builds its host, charset name,
 * expected reply and separators from byte buffers whose lengths and slot indices all come from the
 * constants table, then reads a fixed sequence of lines. The static initializer must run
 * staticInit first, because every pass reads constants and appends to pending. running,
 * authenticated and helloSent carry state from one pass to the next, and clears resets all of it.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * The shown methods are all static, so the class is driven through its static fields rather than
 * through instances.
 */
public final class NetClient4 {
   public int sequence;
   public String name;
   public int flags;
   /**
    * Loop flag for runLoop: the loop runs only while this is true, and a pass that finishes
    * loading the item table sets it false. Nothing in this class sets it true, so it must be
    * raised before runLoop is called, or the method returns at once.
    */
   public static boolean running;
   /**
    * Result of the last reply check, overwritten on every pass that reaches the reply line. While
    * it is true, later passes skip sending GameScreen3.serverAddress and go straight to reading.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed server names from every authenticated pass. staticInit creates it and
    * clears sets it to null, so a pass must not reach the server list after clears unless
    * staticInit has run again.
    */
   public static ServerList pending;
   /**
    * Becomes true once the opening line has been written. While it is still false, every pass
    * opens the quit dialog before its sleep.
    */
   public static boolean helloSent;
   /**
    * Lookup table filled by initConstants. runLoop takes every buffer length, slot index, true or
    * false flag and the port from it, so it must be filled before any pass; clears sets it to
    * null.
    */
   private static int[] constants;

   static {
      // Calls Static.regClass with 134 and then staticInit, so constants and pending exist before
      // any static method of this class runs.
      Static.regClass(134);
      staticInit();
   }

   /**
    * Repeats a connect-and-load exchange until one pass loads the item table, sleeping 3120 ms at
    * the start of every pass. On a reply mismatch the server's next line appears in a dialog. I/O,
    * parse and end-of-stream failures show a fixed message from decryptBlowfish, and item failures
    * show another. In each of these cases running stays true and the loop tries again. Only
    * Exception subclasses are handled, so an Error thrown during a pass leaves the method.
    */
   public static void runLoop() {
      // The flag is turned into 1 or 0 and passed to isNonZero, which matches testing the flag
      // itself. The condition is checked only at the top, so changing running does not stop a pass
      // that has already started.
      while (isNonZero(running ? 1 : 0)) {
         try {
            // helloSent starts out false and stays false until a connection gets as far as writing
            // the opening line. Every pass before that point opens the quit dialog first.
            if (isZero(helloSent ? 1 : 0)) {
               GameScreen2.openQuitDialog();
            }

            // Waits 3120 ms before every attempt, including the first, which spaces out repeated
            // failures. An InterruptedException here skips the rest of the pass through the
            // outermost catch, and the loop goes round again.
            Thread.sleep(3120L);
            // Key buffer for the host. Its length is constants[0], which is 16. Every even slot
            // gets constants[1], which is 0, and the odd slots carry the values. Every key and
            // data buffer below uses this same layout and is rebuilt on every pass.
            byte[] hostKeyBytes = new byte[constants[0]];
            hostKeyBytes[constants[1]] = (byte)constants[1];
            hostKeyBytes[constants[2]] = (byte)constants[3];
            hostKeyBytes[constants[4]] = (byte)constants[1];
            hostKeyBytes[constants[5]] = (byte)constants[6];
            hostKeyBytes[constants[7]] = (byte)constants[1];
            hostKeyBytes[constants[8]] = (byte)constants[9];
            hostKeyBytes[constants[10]] = (byte)constants[1];
            hostKeyBytes[constants[11]] = (byte)constants[12];
            hostKeyBytes[constants[13]] = (byte)constants[1];
            hostKeyBytes[constants[14]] = (byte)constants[15];
            hostKeyBytes[constants[16]] = (byte)constants[1];
            hostKeyBytes[constants[17]] = (byte)constants[18];
            hostKeyBytes[constants[19]] = (byte)constants[1];
            hostKeyBytes[constants[20]] = (byte)constants[18];
            hostKeyBytes[constants[21]] = (byte)constants[1];
            hostKeyBytes[constants[22]] = (byte)constants[23];
            // The key string comes straight from bytesToChars without going through
            // decryptBlowfish. It serves only as the key for the host name below.
            String hostKey = StringDecryptor.bytesToChars(hostKeyBytes);
            // Host data buffer of constants[12], which is 48 bytes. Its slot indices, read from
            // the constants table, run from 0 through 47.
            byte[] hostBytes = new byte[constants[12]];
            hostBytes[constants[1]] = (byte)constants[1];
            hostBytes[constants[2]] = (byte)constants[24];
            hostBytes[constants[4]] = (byte)constants[1];
            hostBytes[constants[5]] = (byte)constants[25];
            hostBytes[constants[7]] = (byte)constants[1];
            hostBytes[constants[8]] = (byte)constants[26];
            hostBytes[constants[10]] = (byte)constants[1];
            hostBytes[constants[11]] = (byte)constants[27];
            hostBytes[constants[13]] = (byte)constants[1];
            hostBytes[constants[14]] = (byte)constants[28];
            hostBytes[constants[16]] = (byte)constants[1];
            hostBytes[constants[17]] = (byte)constants[29];
            hostBytes[constants[19]] = (byte)constants[1];
            hostBytes[constants[20]] = (byte)constants[30];
            hostBytes[constants[21]] = (byte)constants[1];
            hostBytes[constants[22]] = (byte)constants[23];
            hostBytes[constants[0]] = (byte)constants[1];
            hostBytes[constants[31]] = (byte)constants[15];
            hostBytes[constants[32]] = (byte)constants[1];
            hostBytes[constants[33]] = (byte)constants[3];
            hostBytes[constants[34]] = (byte)constants[1];
            hostBytes[constants[35]] = (byte)constants[36];
            hostBytes[constants[37]] = (byte)constants[1];
            hostBytes[constants[38]] = (byte)constants[39];
            hostBytes[constants[40]] = (byte)constants[1];
            hostBytes[constants[41]] = (byte)constants[42];
            hostBytes[constants[43]] = (byte)constants[1];
            hostBytes[constants[44]] = (byte)constants[36];
            hostBytes[constants[45]] = (byte)constants[1];
            hostBytes[constants[46]] = (byte)constants[47];
            hostBytes[constants[48]] = (byte)constants[1];
            hostBytes[constants[49]] = (byte)constants[50];
            hostBytes[constants[51]] = (byte)constants[1];
            hostBytes[constants[52]] = (byte)constants[53];
            hostBytes[constants[54]] = (byte)constants[1];
            hostBytes[constants[55]] = (byte)constants[28];
            hostBytes[constants[56]] = (byte)constants[1];
            hostBytes[constants[57]] = (byte)constants[42];
            hostBytes[constants[58]] = (byte)constants[1];
            hostBytes[constants[59]] = (byte)constants[6];
            hostBytes[constants[60]] = (byte)constants[1];
            hostBytes[constants[61]] = (byte)constants[36];
            hostBytes[constants[62]] = (byte)constants[1];
            hostBytes[constants[50]] = (byte)constants[27];
            hostBytes[constants[63]] = (byte)constants[1];
            hostBytes[constants[64]] = (byte)constants[65];
            hostBytes[constants[66]] = (byte)constants[1];
            hostBytes[constants[67]] = (byte)constants[65];
            // The host name is rebuilt on every pass. If decryptBlowfish throws here, the failure
            // is outside the socket try block, so the pass ends silently in the outermost catch
            // and is retried after the next sleep.
            String host = StringDecryptor.decryptBlowfish(hostKey, StringDecryptor.bytesToChars(hostBytes));
            // constants[68] is 8080, so every pass connects to that port.
            int port = constants[68];

            try {
               // SocketFactory.openSocket supplies the connection. If it returns null, the first
               // call on socket below throws a NullPointerException. That exception is rethrown
               // and handled as a connection error, and the finally block skips close because
               // socket is null.
               Socket socket = SocketFactory.openSocket(host, port);
               // Holds the first failure from the body, so that an exception thrown by close is
               // attached to it with addSuppressed instead of replacing it.
               Throwable primary = null;

               try {
                  // Both streams are taken from the socket before the opening line is written.
                  OutputStream outputStream = socket.getOutputStream();
                  // Key for the writer's charset name. The reader's key and charset buffers below
                  // hold identical values, so both streams are opened with the same charset name.
                  byte[] writerKeyBytes = new byte[constants[0]];
                  writerKeyBytes[constants[1]] = (byte)constants[1];
                  writerKeyBytes[constants[2]] = (byte)constants[18];
                  writerKeyBytes[constants[4]] = (byte)constants[1];
                  writerKeyBytes[constants[5]] = (byte)constants[69];
                  writerKeyBytes[constants[7]] = (byte)constants[1];
                  writerKeyBytes[constants[8]] = (byte)constants[70];
                  writerKeyBytes[constants[10]] = (byte)constants[1];
                  writerKeyBytes[constants[11]] = (byte)constants[18];
                  writerKeyBytes[constants[13]] = (byte)constants[1];
                  writerKeyBytes[constants[14]] = (byte)constants[12];
                  writerKeyBytes[constants[16]] = (byte)constants[1];
                  writerKeyBytes[constants[17]] = (byte)constants[18];
                  writerKeyBytes[constants[19]] = (byte)constants[1];
                  writerKeyBytes[constants[20]] = (byte)constants[6];
                  writerKeyBytes[constants[21]] = (byte)constants[1];
                  writerKeyBytes[constants[22]] = (byte)constants[71];
                  String writerKey = StringDecryptor.bytesToChars(writerKeyBytes);
                  // Charset data buffer of constants[40], which is 24 bytes, with slots 0 through
                  // 23.
                  byte[] writerCharsetBytes = new byte[constants[40]];
                  writerCharsetBytes[constants[1]] = (byte)constants[1];
                  writerCharsetBytes[constants[2]] = (byte)constants[50];
                  writerCharsetBytes[constants[4]] = (byte)constants[1];
                  writerCharsetBytes[constants[5]] = (byte)constants[72];
                  writerCharsetBytes[constants[7]] = (byte)constants[1];
                  writerCharsetBytes[constants[8]] = (byte)constants[73];
                  writerCharsetBytes[constants[10]] = (byte)constants[1];
                  writerCharsetBytes[constants[11]] = (byte)constants[70];
                  writerCharsetBytes[constants[13]] = (byte)constants[1];
                  writerCharsetBytes[constants[14]] = (byte)constants[74];
                  writerCharsetBytes[constants[16]] = (byte)constants[1];
                  writerCharsetBytes[constants[17]] = (byte)constants[75];
                  writerCharsetBytes[constants[19]] = (byte)constants[1];
                  writerCharsetBytes[constants[20]] = (byte)constants[15];
                  writerCharsetBytes[constants[21]] = (byte)constants[1];
                  writerCharsetBytes[constants[22]] = (byte)constants[76];
                  writerCharsetBytes[constants[0]] = (byte)constants[1];
                  writerCharsetBytes[constants[31]] = (byte)constants[77];
                  writerCharsetBytes[constants[32]] = (byte)constants[1];
                  writerCharsetBytes[constants[33]] = (byte)constants[53];
                  writerCharsetBytes[constants[34]] = (byte)constants[1];
                  writerCharsetBytes[constants[35]] = (byte)constants[78];
                  writerCharsetBytes[constants[37]] = (byte)constants[1];
                  writerCharsetBytes[constants[38]] = (byte)constants[65];
                  // An unsupported charset name makes the OutputStreamWriter constructor throw
                  // UnsupportedEncodingException, which ends the pass in the connection-error
                  // handler.
                  String writerCharset = StringDecryptor.decryptBlowfish(writerKey, StringDecryptor.bytesToChars(writerCharsetBytes));
                  // constants[2] is 1, so the flag is true and println flushes at once. Without
                  // the flush, the opening line could stay buffered while the code below blocks in
                  // readLine waiting for the server.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(outputStream, writerCharset), constants[2] != 0
                  );
                  InputStream inputStream = socket.getInputStream();
                  byte[] readerKeyBytes = new byte[constants[0]];
                  readerKeyBytes[constants[1]] = (byte)constants[1];
                  readerKeyBytes[constants[2]] = (byte)constants[18];
                  readerKeyBytes[constants[4]] = (byte)constants[1];
                  readerKeyBytes[constants[5]] = (byte)constants[69];
                  readerKeyBytes[constants[7]] = (byte)constants[1];
                  readerKeyBytes[constants[8]] = (byte)constants[70];
                  readerKeyBytes[constants[10]] = (byte)constants[1];
                  readerKeyBytes[constants[11]] = (byte)constants[18];
                  readerKeyBytes[constants[13]] = (byte)constants[1];
                  readerKeyBytes[constants[14]] = (byte)constants[12];
                  readerKeyBytes[constants[16]] = (byte)constants[1];
                  readerKeyBytes[constants[17]] = (byte)constants[18];
                  readerKeyBytes[constants[19]] = (byte)constants[1];
                  readerKeyBytes[constants[20]] = (byte)constants[6];
                  readerKeyBytes[constants[21]] = (byte)constants[1];
                  readerKeyBytes[constants[22]] = (byte)constants[71];
                  String readerKey = StringDecryptor.bytesToChars(readerKeyBytes);
                  byte[] readerCharsetBytes = new byte[constants[40]];
                  readerCharsetBytes[constants[1]] = (byte)constants[1];
                  readerCharsetBytes[constants[2]] = (byte)constants[50];
                  readerCharsetBytes[constants[4]] = (byte)constants[1];
                  readerCharsetBytes[constants[5]] = (byte)constants[72];
                  readerCharsetBytes[constants[7]] = (byte)constants[1];
                  readerCharsetBytes[constants[8]] = (byte)constants[73];
                  readerCharsetBytes[constants[10]] = (byte)constants[1];
                  readerCharsetBytes[constants[11]] = (byte)constants[70];
                  readerCharsetBytes[constants[13]] = (byte)constants[1];
                  readerCharsetBytes[constants[14]] = (byte)constants[74];
                  readerCharsetBytes[constants[16]] = (byte)constants[1];
                  readerCharsetBytes[constants[17]] = (byte)constants[75];
                  readerCharsetBytes[constants[19]] = (byte)constants[1];
                  readerCharsetBytes[constants[20]] = (byte)constants[15];
                  readerCharsetBytes[constants[21]] = (byte)constants[1];
                  readerCharsetBytes[constants[22]] = (byte)constants[76];
                  readerCharsetBytes[constants[0]] = (byte)constants[1];
                  readerCharsetBytes[constants[31]] = (byte)constants[77];
                  readerCharsetBytes[constants[32]] = (byte)constants[1];
                  readerCharsetBytes[constants[33]] = (byte)constants[53];
                  readerCharsetBytes[constants[34]] = (byte)constants[1];
                  readerCharsetBytes[constants[35]] = (byte)constants[78];
                  readerCharsetBytes[constants[37]] = (byte)constants[1];
                  readerCharsetBytes[constants[38]] = (byte)constants[65];
                  String readerCharset = StringDecryptor.decryptBlowfish(readerKey, StringDecryptor.bytesToChars(readerCharsetBytes));
                  // The reader decodes replies with the same charset as the writer. It is created
                  // before anything is sent, so no reply can arrive ahead of it.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, readerCharset));
                  // Sends GameScreen3.serverAddress as the opening line only while no earlier pass
                  // has matched the reply.
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(GameScreen3.serverAddress);
                     // constants[2] is 1, so helloSent becomes true, and later passes no longer
                     // open the quit dialog.
                     helloSent = constants[2] != 0;
                  }

                  // Blocks until the server sends a line. If the stream ends first, readLine
                  // returns null and trim throws a NullPointerException, which is handled as a
                  // connection error. Trimming lets a reply with leading or trailing whitespace
                  // still match.
                  String reply = reader.readLine().trim();
                  byte[] replyKeyBytes = new byte[constants[0]];
                  replyKeyBytes[constants[1]] = (byte)constants[1];
                  replyKeyBytes[constants[2]] = (byte)constants[23];
                  replyKeyBytes[constants[4]] = (byte)constants[1];
                  replyKeyBytes[constants[5]] = (byte)constants[9];
                  replyKeyBytes[constants[7]] = (byte)constants[1];
                  replyKeyBytes[constants[8]] = (byte)constants[15];
                  replyKeyBytes[constants[10]] = (byte)constants[1];
                  replyKeyBytes[constants[11]] = (byte)constants[23];
                  replyKeyBytes[constants[13]] = (byte)constants[1];
                  replyKeyBytes[constants[14]] = (byte)constants[9];
                  replyKeyBytes[constants[16]] = (byte)constants[1];
                  replyKeyBytes[constants[17]] = (byte)constants[47];
                  replyKeyBytes[constants[19]] = (byte)constants[1];
                  replyKeyBytes[constants[20]] = (byte)constants[79];
                  replyKeyBytes[constants[21]] = (byte)constants[1];
                  replyKeyBytes[constants[22]] = (byte)constants[18];
                  // The reply key's values differ from those of the host and charset keys.
                  String replyKey = StringDecryptor.bytesToChars(replyKeyBytes);
                  // Expected reply buffer, 24 bytes like the charset buffer.
                  byte[] expectedReplyBytes = new byte[constants[40]];
                  expectedReplyBytes[constants[1]] = (byte)constants[1];
                  expectedReplyBytes[constants[2]] = (byte)constants[80];
                  expectedReplyBytes[constants[4]] = (byte)constants[1];
                  expectedReplyBytes[constants[5]] = (byte)constants[42];
                  expectedReplyBytes[constants[7]] = (byte)constants[1];
                  expectedReplyBytes[constants[8]] = (byte)constants[81];
                  expectedReplyBytes[constants[10]] = (byte)constants[1];
                  expectedReplyBytes[constants[11]] = (byte)constants[26];
                  expectedReplyBytes[constants[13]] = (byte)constants[1];
                  expectedReplyBytes[constants[14]] = (byte)constants[81];
                  expectedReplyBytes[constants[16]] = (byte)constants[1];
                  expectedReplyBytes[constants[17]] = (byte)constants[29];
                  expectedReplyBytes[constants[19]] = (byte)constants[1];
                  expectedReplyBytes[constants[20]] = (byte)constants[72];
                  expectedReplyBytes[constants[21]] = (byte)constants[1];
                  expectedReplyBytes[constants[22]] = (byte)constants[82];
                  expectedReplyBytes[constants[0]] = (byte)constants[1];
                  expectedReplyBytes[constants[31]] = (byte)constants[77];
                  expectedReplyBytes[constants[32]] = (byte)constants[1];
                  expectedReplyBytes[constants[33]] = (byte)constants[83];
                  expectedReplyBytes[constants[34]] = (byte)constants[1];
                  expectedReplyBytes[constants[35]] = (byte)constants[27];
                  expectedReplyBytes[constants[37]] = (byte)constants[1];
                  expectedReplyBytes[constants[38]] = (byte)constants[65];
                  // The whole trimmed reply must equal the value returned by decryptBlowfish
                  // exactly, and equals is case-sensitive. Any other text leaves authenticated
                  // false and sends control to the else branch.
                  authenticated = reply.equals(StringDecryptor.decryptBlowfish(replyKey, StringDecryptor.bytesToChars(expectedReplyBytes)));
                  // The steps from here to the item table depend on a fixed order of lines.
                  // Reading one line too few or too many shifts every later field.
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // Kept exactly as it arrives, without trimming, and later queued as the first
                     // of three messages.
                     String firstLine = reader.readLine();
                     // The count line must be a plain decimal integer. Integer.parseInt throws
                     // NumberFormatException on surrounding spaces, an empty line or a null line,
                     // which ends the pass as a connection error. A count of 0 or less skips the
                     // body loop and leaves the middle message empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer buffer = new StringBuffer();
                     // Starts at constants[1], which is 0.
                     int lineIndex = constants[1];

                     // Reads exactly lineCount body lines, using isLess for the bound.
                     while (isLess(lineIndex, lineCount)) {
                        String line = reader.readLine();
                        // A null line means the server closed the stream before sending all the
                        // counted lines. Throwing EOFException turns that into a connection error
                        // instead of appending the text null to the buffer.
                        if (!isNotNull(line)) {
                           throw new EOFException();
                        }

                        // StringBuffer.append returns the same buffer, so appended and buffer are
                        // one object, and the suffix below lands directly after this line.
                        StringBuffer appended = buffer.append(line);
                        byte[] lineKeyBytes = new byte[constants[0]];
                        lineKeyBytes[constants[1]] = (byte)constants[1];
                        lineKeyBytes[constants[2]] = (byte)constants[12];
                        lineKeyBytes[constants[4]] = (byte)constants[1];
                        lineKeyBytes[constants[5]] = (byte)constants[6];
                        lineKeyBytes[constants[7]] = (byte)constants[1];
                        lineKeyBytes[constants[8]] = (byte)constants[9];
                        lineKeyBytes[constants[10]] = (byte)constants[1];
                        lineKeyBytes[constants[11]] = (byte)constants[69];
                        lineKeyBytes[constants[13]] = (byte)constants[1];
                        lineKeyBytes[constants[14]] = (byte)constants[3];
                        lineKeyBytes[constants[16]] = (byte)constants[1];
                        lineKeyBytes[constants[17]] = (byte)constants[79];
                        lineKeyBytes[constants[19]] = (byte)constants[1];
                        lineKeyBytes[constants[20]] = (byte)constants[6];
                        lineKeyBytes[constants[21]] = (byte)constants[1];
                        lineKeyBytes[constants[22]] = (byte)constants[84];
                        String lineKey = StringDecryptor.bytesToChars(lineKeyBytes);
                        byte[] lineSuffixBytes = new byte[constants[40]];
                        lineSuffixBytes[constants[1]] = (byte)constants[1];
                        lineSuffixBytes[constants[2]] = (byte)constants[25];
                        lineSuffixBytes[constants[4]] = (byte)constants[1];
                        lineSuffixBytes[constants[5]] = (byte)constants[85];
                        lineSuffixBytes[constants[7]] = (byte)constants[1];
                        lineSuffixBytes[constants[8]] = (byte)constants[70];
                        lineSuffixBytes[constants[10]] = (byte)constants[1];
                        lineSuffixBytes[constants[11]] = (byte)constants[86];
                        lineSuffixBytes[constants[13]] = (byte)constants[1];
                        lineSuffixBytes[constants[14]] = (byte)constants[79];
                        lineSuffixBytes[constants[16]] = (byte)constants[1];
                        lineSuffixBytes[constants[17]] = (byte)constants[87];
                        lineSuffixBytes[constants[19]] = (byte)constants[1];
                        lineSuffixBytes[constants[20]] = (byte)constants[76];
                        lineSuffixBytes[constants[21]] = (byte)constants[1];
                        lineSuffixBytes[constants[22]] = (byte)constants[28];
                        lineSuffixBytes[constants[0]] = (byte)constants[1];
                        lineSuffixBytes[constants[31]] = (byte)constants[74];
                        lineSuffixBytes[constants[32]] = (byte)constants[1];
                        lineSuffixBytes[constants[33]] = (byte)constants[47];
                        lineSuffixBytes[constants[34]] = (byte)constants[1];
                        lineSuffixBytes[constants[35]] = (byte)constants[88];
                        lineSuffixBytes[constants[37]] = (byte)constants[1];
                        lineSuffixBytes[constants[38]] = (byte)constants[65];
                        // Every body line, the last one included, is followed by the same suffix
                        // from decryptBlowfish. With a count of 2 and lines a and b, the buffer
                        // holds a, suffix, b, suffix. The key and suffix are rebuilt once per
                        // line.
                        appended.append(StringDecryptor.decryptBlowfish(lineKey, StringDecryptor.bytesToChars(lineSuffixBytes)));
                        lineIndex++;
                     }

                     // This is the line right after the counted body. If the server meant more
                     // body lines than the count says, one of them lands here instead. It may be
                     // null at end of stream and is passed to addElement unchanged.
                     String lastLine = reader.readLine();
                     // Each authenticated pass queues these three entries in this fixed order:
                     // first line, joined body, last line.
                     MessageQueue.messages.addElement(firstLine);
                     MessageQueue.messages.addElement(buffer.toString());
                     MessageQueue.messages.addElement(lastLine);
                     // The item line comes first in the stream and the server line second,
                     // although the server line is handled first below.
                     String itemData = reader.readLine();
                     String serverData = reader.readLine();
                     // Key for the list separator. The item list below rebuilds the very same key
                     // and separator values, so servers and items are split on one separator.
                     byte[] listKeyBytes = new byte[constants[0]];
                     listKeyBytes[constants[1]] = (byte)constants[1];
                     listKeyBytes[constants[2]] = (byte)constants[70];
                     listKeyBytes[constants[4]] = (byte)constants[1];
                     listKeyBytes[constants[5]] = (byte)constants[12];
                     listKeyBytes[constants[7]] = (byte)constants[1];
                     listKeyBytes[constants[8]] = (byte)constants[18];
                     listKeyBytes[constants[10]] = (byte)constants[1];
                     listKeyBytes[constants[11]] = (byte)constants[53];
                     listKeyBytes[constants[13]] = (byte)constants[1];
                     listKeyBytes[constants[14]] = (byte)constants[12];
                     listKeyBytes[constants[16]] = (byte)constants[1];
                     listKeyBytes[constants[17]] = (byte)constants[47];
                     listKeyBytes[constants[19]] = (byte)constants[1];
                     listKeyBytes[constants[20]] = (byte)constants[89];
                     listKeyBytes[constants[21]] = (byte)constants[1];
                     listKeyBytes[constants[22]] = (byte)constants[3];
                     String listKey = StringDecryptor.bytesToChars(listKeyBytes);
                     byte[] listSeparatorBytes = new byte[constants[40]];
                     listSeparatorBytes[constants[1]] = (byte)constants[1];
                     listSeparatorBytes[constants[2]] = (byte)constants[18];
                     listSeparatorBytes[constants[4]] = (byte)constants[1];
                     listSeparatorBytes[constants[5]] = (byte)constants[80];
                     listSeparatorBytes[constants[7]] = (byte)constants[1];
                     listSeparatorBytes[constants[8]] = (byte)constants[75];
                     listSeparatorBytes[constants[10]] = (byte)constants[1];
                     listSeparatorBytes[constants[11]] = (byte)constants[28];
                     listSeparatorBytes[constants[13]] = (byte)constants[1];
                     listSeparatorBytes[constants[14]] = (byte)constants[90];
                     listSeparatorBytes[constants[16]] = (byte)constants[1];
                     listSeparatorBytes[constants[17]] = (byte)constants[18];
                     listSeparatorBytes[constants[19]] = (byte)constants[1];
                     listSeparatorBytes[constants[20]] = (byte)constants[30];
                     listSeparatorBytes[constants[21]] = (byte)constants[1];
                     listSeparatorBytes[constants[22]] = (byte)constants[91];
                     listSeparatorBytes[constants[0]] = (byte)constants[1];
                     listSeparatorBytes[constants[31]] = (byte)constants[53];
                     listSeparatorBytes[constants[32]] = (byte)constants[1];
                     listSeparatorBytes[constants[33]] = (byte)constants[25];
                     listSeparatorBytes[constants[34]] = (byte)constants[1];
                     listSeparatorBytes[constants[35]] = (byte)constants[27];
                     listSeparatorBytes[constants[37]] = (byte)constants[1];
                     listSeparatorBytes[constants[38]] = (byte)constants[65];
                     // This split is outside the item try block. If it fails, the pass ends in the
                     // connection-error handler after the three messages have already been queued.
                     String[] servers = GameLoop.splitString(serverData, StringDecryptor.decryptBlowfish(listKey, StringDecryptor.bytesToChars(listSeparatorBytes)));
                     // Starts at 0 through constants[1].
                     int serverIndex = constants[1];

                     // Appends each trimmed name to pending. Nothing here empties pending first,
                     // so a later pass that matches the reply again, for example after an item
                     // error, appends the same names a second time.
                     while (isLess(serverIndex, servers.length)) {
                        pending.addElement(servers[serverIndex].trim());
                        serverIndex++;
                     }

                     // GameScreen2.activeMenu is cleared once the server list is in, before item
                     // parsing starts, whether or not the item table then loads.
                     GameScreen2.activeMenu = null;

                     // From here on, failures are caught locally and shown in their own dialog.
                     // They never reach the connection-error handler, and running stays true.
                     try {
                        byte[] itemListKeyBytes = new byte[constants[0]];
                        itemListKeyBytes[constants[1]] = (byte)constants[1];
                        itemListKeyBytes[constants[2]] = (byte)constants[70];
                        itemListKeyBytes[constants[4]] = (byte)constants[1];
                        itemListKeyBytes[constants[5]] = (byte)constants[12];
                        itemListKeyBytes[constants[7]] = (byte)constants[1];
                        itemListKeyBytes[constants[8]] = (byte)constants[18];
                        itemListKeyBytes[constants[10]] = (byte)constants[1];
                        itemListKeyBytes[constants[11]] = (byte)constants[53];
                        itemListKeyBytes[constants[13]] = (byte)constants[1];
                        itemListKeyBytes[constants[14]] = (byte)constants[12];
                        itemListKeyBytes[constants[16]] = (byte)constants[1];
                        itemListKeyBytes[constants[17]] = (byte)constants[47];
                        itemListKeyBytes[constants[19]] = (byte)constants[1];
                        itemListKeyBytes[constants[20]] = (byte)constants[89];
                        itemListKeyBytes[constants[21]] = (byte)constants[1];
                        itemListKeyBytes[constants[22]] = (byte)constants[3];
                        String itemListKey = StringDecryptor.bytesToChars(itemListKeyBytes);
                        byte[] itemListSeparatorBytes = new byte[constants[40]];
                        itemListSeparatorBytes[constants[1]] = (byte)constants[1];
                        itemListSeparatorBytes[constants[2]] = (byte)constants[18];
                        itemListSeparatorBytes[constants[4]] = (byte)constants[1];
                        itemListSeparatorBytes[constants[5]] = (byte)constants[80];
                        itemListSeparatorBytes[constants[7]] = (byte)constants[1];
                        itemListSeparatorBytes[constants[8]] = (byte)constants[75];
                        itemListSeparatorBytes[constants[10]] = (byte)constants[1];
                        itemListSeparatorBytes[constants[11]] = (byte)constants[28];
                        itemListSeparatorBytes[constants[13]] = (byte)constants[1];
                        itemListSeparatorBytes[constants[14]] = (byte)constants[90];
                        itemListSeparatorBytes[constants[16]] = (byte)constants[1];
                        itemListSeparatorBytes[constants[17]] = (byte)constants[18];
                        itemListSeparatorBytes[constants[19]] = (byte)constants[1];
                        itemListSeparatorBytes[constants[20]] = (byte)constants[30];
                        itemListSeparatorBytes[constants[21]] = (byte)constants[1];
                        itemListSeparatorBytes[constants[22]] = (byte)constants[91];
                        itemListSeparatorBytes[constants[0]] = (byte)constants[1];
                        itemListSeparatorBytes[constants[31]] = (byte)constants[53];
                        itemListSeparatorBytes[constants[32]] = (byte)constants[1];
                        itemListSeparatorBytes[constants[33]] = (byte)constants[25];
                        itemListSeparatorBytes[constants[34]] = (byte)constants[1];
                        itemListSeparatorBytes[constants[35]] = (byte)constants[27];
                        itemListSeparatorBytes[constants[37]] = (byte)constants[1];
                        itemListSeparatorBytes[constants[38]] = (byte)constants[65];
                        // Splits the item line on the same separator as the server list. Each
                        // piece is one item record.
                        String[] items = GameLoop.splitString(
                           itemData, StringDecryptor.decryptBlowfish(itemListKey, StringDecryptor.bytesToChars(itemListSeparatorBytes))
                        );
                        // All five MainApp arrays are replaced with new arrays sized to the record
                        // count before any parsing. If a record fails partway, the arrays stay
                        // partly filled with default nulls and zeros, and saveItems is not
                        // reached.
                        MainApp.itemNames = new String[items.length];
                        MainApp.itemValues = new String[items.length];
                        MainApp.itemSizes = new short[items.length];
                        MainApp.itemTypes = new byte[items.length];
                        MainApp.itemIds = new int[items.length];
                        // Records are parsed from index 0, and the five arrays are filled in step,
                        // so slot i of each array belongs to record i.
                        int itemIndex = constants[1];

                        while (isLess(itemIndex, items.length)) {
                           // The record is trimmed as a whole, which removes spaces at the start
                           // of its first field and the end of its last field only.
                           String item = items[itemIndex].trim();
                           // The field key and separator are rebuilt once per record. The field
                           // separator's values differ from the list separator's, so fields are
                           // split inside one list entry.
                           byte[] fieldKeyBytes = new byte[constants[0]];
                           fieldKeyBytes[constants[1]] = (byte)constants[1];
                           fieldKeyBytes[constants[2]] = (byte)constants[92];
                           fieldKeyBytes[constants[4]] = (byte)constants[1];
                           fieldKeyBytes[constants[5]] = (byte)constants[79];
                           fieldKeyBytes[constants[7]] = (byte)constants[1];
                           fieldKeyBytes[constants[8]] = (byte)constants[69];
                           fieldKeyBytes[constants[10]] = (byte)constants[1];
                           fieldKeyBytes[constants[11]] = (byte)constants[89];
                           fieldKeyBytes[constants[13]] = (byte)constants[1];
                           fieldKeyBytes[constants[14]] = (byte)constants[12];
                           fieldKeyBytes[constants[16]] = (byte)constants[1];
                           fieldKeyBytes[constants[17]] = (byte)constants[79];
                           fieldKeyBytes[constants[19]] = (byte)constants[1];
                           fieldKeyBytes[constants[20]] = (byte)constants[15];
                           fieldKeyBytes[constants[21]] = (byte)constants[1];
                           fieldKeyBytes[constants[22]] = (byte)constants[23];
                           String fieldKey = StringDecryptor.bytesToChars(fieldKeyBytes);
                           byte[] fieldSeparatorBytes = new byte[constants[40]];
                           fieldSeparatorBytes[constants[1]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[2]] = (byte)constants[3];
                           fieldSeparatorBytes[constants[4]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[5]] = (byte)constants[93];
                           fieldSeparatorBytes[constants[7]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[8]] = (byte)constants[42];
                           fieldSeparatorBytes[constants[10]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[11]] = (byte)constants[23];
                           fieldSeparatorBytes[constants[13]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[14]] = (byte)constants[12];
                           fieldSeparatorBytes[constants[16]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[17]] = (byte)constants[18];
                           fieldSeparatorBytes[constants[19]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[20]] = (byte)constants[94];
                           fieldSeparatorBytes[constants[21]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[22]] = (byte)constants[95];
                           fieldSeparatorBytes[constants[0]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[31]] = (byte)constants[96];
                           fieldSeparatorBytes[constants[32]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[33]] = (byte)constants[77];
                           fieldSeparatorBytes[constants[34]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[35]] = (byte)constants[12];
                           fieldSeparatorBytes[constants[37]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[38]] = (byte)constants[65];
                           // Splits one record into its fields. At least four are needed, because
                           // indices 0 to 3 are read below.
                           String[] fields = GameLoop.splitString(item, StringDecryptor.decryptBlowfish(fieldKey, StringDecryptor.bytesToChars(fieldSeparatorBytes)));
                           // Fields map in order to name, value, size and type. A record with the
                           // fields x, y, 12 and 3 gives name x, value y, size 12 and type 3, with
                           // its list position as its id. Fewer than four fields throw
                           // ArrayIndexOutOfBoundsException, which the item handler catches.
                           MainApp.itemNames[itemIndex] = fields[constants[1]];
                           MainApp.itemValues[itemIndex] = fields[constants[2]];
                           // Short.parseShort accepts only -32768 to 32767 with no spaces, and
                           // Byte.parseByte on the next line only -128 to 127. Any other field
                           // text throws NumberFormatException, which the item handler catches.
                           MainApp.itemSizes[itemIndex] = Short.parseShort(fields[constants[4]]);
                           MainApp.itemTypes[itemIndex] = Byte.parseByte(fields[constants[5]]);
                           // The id is the record's position in the item line, so ids run 0, 1, 2
                           // in the server's order.
                           MainApp.itemIds[itemIndex] = itemIndex;
                           itemIndex++;
                        }

                        // Runs only after every record has parsed. It saves the new table, calls
                        // NetworkClient6.purgeRecords, rebuilds the screens and refreshes the
                        // title state, in that order.
                        MainApp.saveItems();
                        NetworkClient6.purgeRecords();
                        GameScreen2.initScreens();
                        GameScreen2.titleState.refresh();
                        // constants[1] is 0, so running becomes false and runLoop stops after this
                        // pass. No other step in the loop sets it false.
                        running = constants[1] != 0;
                     } catch (Exception itemError) {
                        // An item failure does not stop the loop. After this dialog the pass ends
                        // with running still true, so the whole exchange repeats after the next
                        // sleep, including queuing the three messages and appending servers to
                        // pending.
                        byte[] itemErrorKeyBytes = new byte[constants[0]];
                        itemErrorKeyBytes[constants[1]] = (byte)constants[1];
                        itemErrorKeyBytes[constants[2]] = (byte)constants[18];
                        itemErrorKeyBytes[constants[4]] = (byte)constants[1];
                        itemErrorKeyBytes[constants[5]] = (byte)constants[47];
                        itemErrorKeyBytes[constants[7]] = (byte)constants[1];
                        itemErrorKeyBytes[constants[8]] = (byte)constants[69];
                        itemErrorKeyBytes[constants[10]] = (byte)constants[1];
                        itemErrorKeyBytes[constants[11]] = (byte)constants[47];
                        itemErrorKeyBytes[constants[13]] = (byte)constants[1];
                        itemErrorKeyBytes[constants[14]] = (byte)constants[71];
                        itemErrorKeyBytes[constants[16]] = (byte)constants[1];
                        itemErrorKeyBytes[constants[17]] = (byte)constants[23];
                        itemErrorKeyBytes[constants[19]] = (byte)constants[1];
                        itemErrorKeyBytes[constants[20]] = (byte)constants[3];
                        itemErrorKeyBytes[constants[21]] = (byte)constants[1];
                        itemErrorKeyBytes[constants[22]] = (byte)constants[18];
                        String itemErrorKey = StringDecryptor.bytesToChars(itemErrorKeyBytes);
                        // Message buffer of constants[97], which is 88 bytes, with its own 16-byte
                        // key.
                        byte[] itemErrorBytes = new byte[constants[97]];
                        itemErrorBytes[constants[1]] = (byte)constants[1];
                        itemErrorBytes[constants[2]] = (byte)constants[50];
                        itemErrorBytes[constants[4]] = (byte)constants[1];
                        itemErrorBytes[constants[5]] = (byte)constants[98];
                        itemErrorBytes[constants[7]] = (byte)constants[1];
                        itemErrorBytes[constants[8]] = (byte)constants[36];
                        itemErrorBytes[constants[10]] = (byte)constants[1];
                        itemErrorBytes[constants[11]] = (byte)constants[99];
                        itemErrorBytes[constants[13]] = (byte)constants[1];
                        itemErrorBytes[constants[14]] = (byte)constants[80];
                        itemErrorBytes[constants[16]] = (byte)constants[1];
                        itemErrorBytes[constants[17]] = (byte)constants[73];
                        itemErrorBytes[constants[19]] = (byte)constants[1];
                        itemErrorBytes[constants[20]] = (byte)constants[9];
                        itemErrorBytes[constants[21]] = (byte)constants[1];
                        itemErrorBytes[constants[22]] = (byte)constants[39];
                        itemErrorBytes[constants[0]] = (byte)constants[1];
                        itemErrorBytes[constants[31]] = (byte)constants[100];
                        itemErrorBytes[constants[32]] = (byte)constants[1];
                        itemErrorBytes[constants[33]] = (byte)constants[6];
                        itemErrorBytes[constants[34]] = (byte)constants[1];
                        itemErrorBytes[constants[35]] = (byte)constants[26];
                        itemErrorBytes[constants[37]] = (byte)constants[1];
                        itemErrorBytes[constants[38]] = (byte)constants[75];
                        itemErrorBytes[constants[40]] = (byte)constants[1];
                        itemErrorBytes[constants[41]] = (byte)constants[95];
                        itemErrorBytes[constants[43]] = (byte)constants[1];
                        itemErrorBytes[constants[44]] = (byte)constants[101];
                        itemErrorBytes[constants[45]] = (byte)constants[1];
                        itemErrorBytes[constants[46]] = (byte)constants[81];
                        itemErrorBytes[constants[48]] = (byte)constants[1];
                        itemErrorBytes[constants[49]] = (byte)constants[36];
                        itemErrorBytes[constants[51]] = (byte)constants[1];
                        itemErrorBytes[constants[52]] = (byte)constants[72];
                        itemErrorBytes[constants[54]] = (byte)constants[1];
                        itemErrorBytes[constants[55]] = (byte)constants[50];
                        itemErrorBytes[constants[56]] = (byte)constants[1];
                        itemErrorBytes[constants[57]] = (byte)constants[79];
                        itemErrorBytes[constants[58]] = (byte)constants[1];
                        itemErrorBytes[constants[59]] = (byte)constants[92];
                        itemErrorBytes[constants[60]] = (byte)constants[1];
                        itemErrorBytes[constants[61]] = (byte)constants[76];
                        itemErrorBytes[constants[62]] = (byte)constants[1];
                        itemErrorBytes[constants[50]] = (byte)constants[78];
                        itemErrorBytes[constants[63]] = (byte)constants[1];
                        itemErrorBytes[constants[64]] = (byte)constants[25];
                        itemErrorBytes[constants[66]] = (byte)constants[1];
                        itemErrorBytes[constants[67]] = (byte)constants[86];
                        itemErrorBytes[constants[12]] = (byte)constants[1];
                        itemErrorBytes[constants[6]] = (byte)constants[97];
                        itemErrorBytes[constants[47]] = (byte)constants[1];
                        itemErrorBytes[constants[18]] = (byte)constants[102];
                        itemErrorBytes[constants[3]] = (byte)constants[1];
                        itemErrorBytes[constants[53]] = (byte)constants[3];
                        itemErrorBytes[constants[23]] = (byte)constants[1];
                        itemErrorBytes[constants[79]] = (byte)constants[91];
                        itemErrorBytes[constants[15]] = (byte)constants[1];
                        itemErrorBytes[constants[84]] = (byte)constants[25];
                        itemErrorBytes[constants[103]] = (byte)constants[1];
                        itemErrorBytes[constants[104]] = (byte)constants[36];
                        itemErrorBytes[constants[105]] = (byte)constants[1];
                        itemErrorBytes[constants[65]] = (byte)constants[106];
                        itemErrorBytes[constants[107]] = (byte)constants[1];
                        itemErrorBytes[constants[108]] = (byte)constants[94];
                        itemErrorBytes[constants[109]] = (byte)constants[1];
                        itemErrorBytes[constants[95]] = (byte)constants[96];
                        itemErrorBytes[constants[106]] = (byte)constants[1];
                        itemErrorBytes[constants[93]] = (byte)constants[9];
                        itemErrorBytes[constants[110]] = (byte)constants[1];
                        itemErrorBytes[constants[24]] = (byte)constants[94];
                        itemErrorBytes[constants[111]] = (byte)constants[1];
                        itemErrorBytes[constants[102]] = (byte)constants[87];
                        itemErrorBytes[constants[42]] = (byte)constants[1];
                        itemErrorBytes[constants[73]] = (byte)constants[67];
                        itemErrorBytes[constants[112]] = (byte)constants[1];
                        itemErrorBytes[constants[113]] = (byte)constants[73];
                        itemErrorBytes[constants[114]] = (byte)constants[1];
                        itemErrorBytes[constants[26]] = (byte)constants[95];
                        itemErrorBytes[constants[74]] = (byte)constants[1];
                        itemErrorBytes[constants[77]] = (byte)constants[15];
                        itemErrorBytes[constants[28]] = (byte)constants[1];
                        itemErrorBytes[constants[82]] = (byte)constants[47];
                        itemErrorBytes[constants[39]] = (byte)constants[1];
                        itemErrorBytes[constants[30]] = (byte)constants[80];
                        itemErrorBytes[constants[90]] = (byte)constants[1];
                        itemErrorBytes[constants[88]] = (byte)constants[88];
                        itemErrorBytes[constants[85]] = (byte)constants[1];
                        itemErrorBytes[constants[115]] = (byte)constants[65];
                        // The dialog text is the same for every item failure. The exception itself
                        // is neither shown nor printed.
                        GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(itemErrorKey, StringDecryptor.bytesToChars(itemErrorBytes)));
                     }
                  } else {
                     // On a reply mismatch, the server's next line is shown in an info dialog
                     // exactly as received, and the loop tries again after the next sleep.
                     GameScreen2.openInfoDialog(reader.readLine());
                  }
               } catch (Throwable failure) {
                  // Every failure from the socket body passes through here. It is stored in
                  // primary for the finally block and rethrown unchanged. Exceptions go on to the
                  // connection-error handler, and Errors leave runLoop.
                  primary = failure;
                  throw failure;
               } finally {
                  // Closes the socket on both the success path and the failure path, and is
                  // skipped only when socket is null.
                  if (isNotNull(socket)) {
                     if (isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           // The body failure stays the one that propagates, and the close failure
                           // is carried along on it as a suppressed exception.
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        // Reached only when the body finished without throwing. A close failure
                        // here is thrown on its own and lands in the connection-error handler.
                        socket.close();
                     }
                  }
               }
            } catch (Exception connectError) {
               // Handles any Exception from the socket phase, such as a failed connect, a null
               // socket, end of stream, a bad count or an unsupported charset. It prints the stack
               // trace and shows a fixed message, and running stays true, so the loop retries.
               connectError.printStackTrace();
               byte[] connectErrorKeyBytes = new byte[constants[0]];
               connectErrorKeyBytes[constants[1]] = (byte)constants[1];
               connectErrorKeyBytes[constants[2]] = (byte)constants[84];
               connectErrorKeyBytes[constants[4]] = (byte)constants[1];
               connectErrorKeyBytes[constants[5]] = (byte)constants[47];
               connectErrorKeyBytes[constants[7]] = (byte)constants[1];
               connectErrorKeyBytes[constants[8]] = (byte)constants[3];
               connectErrorKeyBytes[constants[10]] = (byte)constants[1];
               connectErrorKeyBytes[constants[11]] = (byte)constants[71];
               connectErrorKeyBytes[constants[13]] = (byte)constants[1];
               connectErrorKeyBytes[constants[14]] = (byte)constants[89];
               connectErrorKeyBytes[constants[16]] = (byte)constants[1];
               connectErrorKeyBytes[constants[17]] = (byte)constants[69];
               connectErrorKeyBytes[constants[19]] = (byte)constants[1];
               connectErrorKeyBytes[constants[20]] = (byte)constants[53];
               connectErrorKeyBytes[constants[21]] = (byte)constants[1];
               connectErrorKeyBytes[constants[22]] = (byte)constants[84];
               String connectErrorKey = StringDecryptor.bytesToChars(connectErrorKeyBytes);
               // Message buffer of constants[101], which is 112 bytes, with its own 16-byte key.
               byte[] connectErrorBytes = new byte[constants[101]];
               connectErrorBytes[constants[1]] = (byte)constants[1];
               connectErrorBytes[constants[2]] = (byte)constants[25];
               connectErrorBytes[constants[4]] = (byte)constants[1];
               connectErrorBytes[constants[5]] = (byte)constants[98];
               connectErrorBytes[constants[7]] = (byte)constants[1];
               connectErrorBytes[constants[8]] = (byte)constants[101];
               connectErrorBytes[constants[10]] = (byte)constants[1];
               connectErrorBytes[constants[11]] = (byte)constants[111];
               connectErrorBytes[constants[13]] = (byte)constants[1];
               connectErrorBytes[constants[14]] = (byte)constants[36];
               connectErrorBytes[constants[16]] = (byte)constants[1];
               connectErrorBytes[constants[17]] = (byte)constants[75];
               connectErrorBytes[constants[19]] = (byte)constants[1];
               connectErrorBytes[constants[20]] = (byte)constants[111];
               connectErrorBytes[constants[21]] = (byte)constants[1];
               connectErrorBytes[constants[22]] = (byte)constants[83];
               connectErrorBytes[constants[0]] = (byte)constants[1];
               connectErrorBytes[constants[31]] = (byte)constants[36];
               connectErrorBytes[constants[32]] = (byte)constants[1];
               connectErrorBytes[constants[33]] = (byte)constants[102];
               connectErrorBytes[constants[34]] = (byte)constants[1];
               connectErrorBytes[constants[35]] = (byte)constants[76];
               connectErrorBytes[constants[37]] = (byte)constants[1];
               connectErrorBytes[constants[38]] = (byte)constants[102];
               connectErrorBytes[constants[40]] = (byte)constants[1];
               connectErrorBytes[constants[41]] = (byte)constants[28];
               connectErrorBytes[constants[43]] = (byte)constants[1];
               connectErrorBytes[constants[44]] = (byte)constants[94];
               connectErrorBytes[constants[45]] = (byte)constants[1];
               connectErrorBytes[constants[46]] = (byte)constants[83];
               connectErrorBytes[constants[48]] = (byte)constants[1];
               connectErrorBytes[constants[49]] = (byte)constants[96];
               connectErrorBytes[constants[51]] = (byte)constants[1];
               connectErrorBytes[constants[52]] = (byte)constants[100];
               connectErrorBytes[constants[54]] = (byte)constants[1];
               connectErrorBytes[constants[55]] = (byte)constants[53];
               connectErrorBytes[constants[56]] = (byte)constants[1];
               connectErrorBytes[constants[57]] = (byte)constants[80];
               connectErrorBytes[constants[58]] = (byte)constants[1];
               connectErrorBytes[constants[59]] = (byte)constants[67];
               connectErrorBytes[constants[60]] = (byte)constants[1];
               connectErrorBytes[constants[61]] = (byte)constants[100];
               connectErrorBytes[constants[62]] = (byte)constants[1];
               connectErrorBytes[constants[50]] = (byte)constants[94];
               connectErrorBytes[constants[63]] = (byte)constants[1];
               connectErrorBytes[constants[64]] = (byte)constants[94];
               connectErrorBytes[constants[66]] = (byte)constants[1];
               connectErrorBytes[constants[67]] = (byte)constants[77];
               connectErrorBytes[constants[12]] = (byte)constants[1];
               connectErrorBytes[constants[6]] = (byte)constants[12];
               connectErrorBytes[constants[47]] = (byte)constants[1];
               connectErrorBytes[constants[18]] = (byte)constants[9];
               connectErrorBytes[constants[3]] = (byte)constants[1];
               connectErrorBytes[constants[53]] = (byte)constants[74];
               connectErrorBytes[constants[23]] = (byte)constants[1];
               connectErrorBytes[constants[79]] = (byte)constants[97];
               connectErrorBytes[constants[15]] = (byte)constants[1];
               connectErrorBytes[constants[84]] = (byte)constants[86];
               connectErrorBytes[constants[103]] = (byte)constants[1];
               connectErrorBytes[constants[104]] = (byte)constants[116];
               connectErrorBytes[constants[105]] = (byte)constants[1];
               connectErrorBytes[constants[65]] = (byte)constants[25];
               connectErrorBytes[constants[107]] = (byte)constants[1];
               connectErrorBytes[constants[108]] = (byte)constants[90];
               connectErrorBytes[constants[109]] = (byte)constants[1];
               connectErrorBytes[constants[95]] = (byte)constants[79];
               connectErrorBytes[constants[106]] = (byte)constants[1];
               connectErrorBytes[constants[93]] = (byte)constants[115];
               connectErrorBytes[constants[110]] = (byte)constants[1];
               connectErrorBytes[constants[24]] = (byte)constants[83];
               connectErrorBytes[constants[111]] = (byte)constants[1];
               connectErrorBytes[constants[102]] = (byte)constants[112];
               connectErrorBytes[constants[42]] = (byte)constants[1];
               connectErrorBytes[constants[73]] = (byte)constants[80];
               connectErrorBytes[constants[112]] = (byte)constants[1];
               connectErrorBytes[constants[113]] = (byte)constants[101];
               connectErrorBytes[constants[114]] = (byte)constants[1];
               connectErrorBytes[constants[26]] = (byte)constants[102];
               connectErrorBytes[constants[74]] = (byte)constants[1];
               connectErrorBytes[constants[77]] = (byte)constants[112];
               connectErrorBytes[constants[28]] = (byte)constants[1];
               connectErrorBytes[constants[82]] = (byte)constants[9];
               connectErrorBytes[constants[39]] = (byte)constants[1];
               connectErrorBytes[constants[30]] = (byte)constants[15];
               connectErrorBytes[constants[90]] = (byte)constants[1];
               connectErrorBytes[constants[88]] = (byte)constants[95];
               connectErrorBytes[constants[85]] = (byte)constants[1];
               connectErrorBytes[constants[115]] = (byte)constants[87];
               connectErrorBytes[constants[97]] = (byte)constants[1];
               connectErrorBytes[constants[117]] = (byte)constants[99];
               connectErrorBytes[constants[72]] = (byte)constants[1];
               connectErrorBytes[constants[118]] = (byte)constants[97];
               connectErrorBytes[constants[119]] = (byte)constants[1];
               connectErrorBytes[constants[120]] = (byte)constants[94];
               connectErrorBytes[constants[121]] = (byte)constants[1];
               connectErrorBytes[constants[122]] = (byte)constants[113];
               connectErrorBytes[constants[123]] = (byte)constants[1];
               connectErrorBytes[constants[69]] = (byte)constants[88];
               connectErrorBytes[constants[9]] = (byte)constants[1];
               connectErrorBytes[constants[89]] = (byte)constants[102];
               connectErrorBytes[constants[70]] = (byte)constants[1];
               connectErrorBytes[constants[92]] = (byte)constants[98];
               connectErrorBytes[constants[71]] = (byte)constants[1];
               connectErrorBytes[constants[27]] = (byte)constants[82];
               connectErrorBytes[constants[25]] = (byte)constants[1];
               connectErrorBytes[constants[99]] = (byte)constants[25];
               connectErrorBytes[constants[91]] = (byte)constants[1];
               connectErrorBytes[constants[78]] = (byte)constants[82];
               connectErrorBytes[constants[80]] = (byte)constants[1];
               connectErrorBytes[constants[76]] = (byte)constants[65];
               connectErrorBytes[constants[116]] = (byte)constants[1];
               connectErrorBytes[constants[87]] = (byte)constants[65];
               // If building or showing this message throws, the outermost catch absorbs it, and
               // the loop still goes on.
               GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(connectErrorKey, StringDecryptor.bytesToChars(connectErrorBytes)));
            }
         } catch (Exception e) {
            // a failed pass is simply retried on the next iteration
            continue;
         }
      }
   }

   /**
    * Fills constants, then creates a new ServerList for pending and drops any earlier list.
    * Calling it again after clears restores both.
    */
   public static void staticInit() {
      initConstants();
      pending = new ServerList();
   }

   /**
    * Opens a plain socket to host and port. Any exception, such as an unknown host or a refused
    * connection, is swallowed and null is returned, so callers must check for null rather than
    * catch.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Builds the 124-entry table that runLoop reads. Entries play several roles: buffer lengths 16,
    * 48, 24, 88 and 112 at indices 0, 12, 40, 97 and 101, slot indices, byte values, 0 and 1 as
    * false and true, and the port. Many entries serve more than one role; constants[12], for
    * example, is both a length and a slot index. Changing one value can therefore shift several
    * buffers at once.
    */
   private static void initConstants() {
      constants = new int[124];
      // Length of every key buffer, and slot 16 in the longer data buffers.
      constants[0] = 16;
      // Written into every even slot of every buffer, used as the start index of each loop, and
      // read as false through constants[1] != 0.
      constants[1] = 0;
      // Read as true through constants[2] != 0 for autoflush and helloSent, and used as slot 1 in
      // every buffer.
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
      // Port passed to SocketFactory.openSocket on every pass.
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
    * Plain less-than test that bounds the body-line, server and item loops in runLoop.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Used for the end-of-stream check on body lines and for the socket and primary checks in the
    * finally block.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Used for the running and authenticated tests. Each flag is turned into 1 or 0 before the
    * call.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Used for the helloSent and authenticated tests. isZero(flag ? 1 : 0) is true exactly when the
    * flag is false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default, setting pending and constants to null as well.
    * Afterwards running is false, so runLoop returns without starting a pass. staticInit must run
    * again before any pass can use constants or pending.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      pending = null;
      helloSent = false;
      constants = null;
   }
}
