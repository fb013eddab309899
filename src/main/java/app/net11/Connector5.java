/*
 * Runs a background loop that keeps contacting one server until it receives and stores a new
 * configuration, then stops itself. Each pass sends a handshake line and compares the reply with
 * an expected text. On a match it reads a titled message and two lines of entries, saves them into
 * shared static arrays, and clears running. Every fixed text the loop needs (host, charset,
 * expected reply, delimiters, popup texts) is rebuilt at run time from byte arrays filled out of
 * the constants table and passed through StringDecoder. The static initializer must build that
 * table and the queue before runLoop runs; clears sets every static field back to its default.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All members are static, so there is one shared set of flags, one queue and one constants table
 * for the whole program. Any thread that calls runLoop, clears or cinitclone works on that same
 * state; no instance fields exist.
 */
public final class Connector5 {
   /**
    * Only clears touches this in the shown code, setting it back to zero; runLoop neither reads
    * nor writes it.
    */
   public static int count;
   /**
    * Reset to 0 by clears; runLoop does not use it.
    */
   public static long startTime;
   /**
    * Reset to false by clears; runLoop does not read or change it.
    */
   public static boolean ready;
   /**
    * Condition of the runLoop while loop, tested only at the top of each pass. It starts false, so
    * it must be set true elsewhere before runLoop does any work. Inside the loop it is cleared
    * only after a configuration has been parsed and saved. Clearing it from outside ends the loop
    * once the current pass, including its 3120 ms sleep, finishes.
    */
   public static boolean running;
   /**
    * Outcome of the last reply comparison. While it is false, each pass writes the handshake line
    * before reading. Once it is true, later passes skip the handshake but still read a reply and
    * overwrite this flag with the new comparison result.
    */
   public static boolean authenticated;
   /**
    * Collects every trimmed entry from the server-list line. cinitclone creates it and clears sets
    * it to null, so cinitclone must have run since the last clears before a pass reaches
    * addElement. Nothing in runLoop empties it, so new entries follow whatever it already holds.
    */
   public static ServerList queue;
   /**
    * Becomes true the first time the handshake line is written. Until then, every pass opens the
    * default popup before its sleep.
    */
   public static boolean greeted;
   /**
    * Table of 124 ints built by initConstants. runLoop reads every array length, array index, byte
    * value, loop start, boolean literal and the port from it. It must be filled before runLoop
    * starts, and it is null after clears until cinitclone runs again.
    */
   private static int[] constants;

   static {
      // Runs once, when the class is first initialized. It passes 17 to Static.regClass and then,
      // through cinitclone, builds the constants table and the queue, so both exist before any
      // static method can run.
      Static.regClass(17);
      cinitclone();
   }

   /**
    * Blocks the calling thread for as long as running stays true, so it needs a thread of its own.
    * Each pass sleeps, connects, and handles one exchange. Exceptions from connecting or talking
    * to the server go to a handler that shows a popup. Any other Exception in a pass, such as an
    * interrupt during the sleep or a failure while decoding the host, is swallowed by the
    * outermost catch, and the loop tries again. Errors that are not Exceptions leave the method.
    */
   public static void runLoop() {
      // The flag is turned into 1 or 0 and passed to isNonZero, which has the same effect as
      // testing the flag directly. The test happens only here, at the start of each pass.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // greeted is false until a handshake has been written. So the default popup is opened
            // once per pass while no connection has got that far, including on every retry after
            // an early failure.
            if (isZero(greeted ? 1 : 0)) {
               GameCanvas.showDefaultPopup();
            }

            // The sleep comes before every attempt, including the first. That makes 3120 ms the
            // minimum gap between retries after any failure. An interrupt raises
            // InterruptedException, which the outermost catch swallows. That also clears the
            // thread's interrupt status, so the loop keeps running instead of ending.
            Thread.sleep(3120L);
            // each text is stored as encrypted bytes and decrypted with its key
            byte[] hostKey = new byte[constants[0]];
            // The key array has constants[0] slots, and the indices written below run through 0 to
            // 15 in order, so every slot gets a value. Writes come in pairs: the first of each
            // pair stores constants[1] and the second stores a varying table entry. The same
            // pattern fills every key and data array in this method.
            hostKey[constants[1]] = (byte)constants[1];
            hostKey[constants[2]] = (byte)constants[3];
            hostKey[constants[4]] = (byte)constants[1];
            hostKey[constants[5]] = (byte)constants[6];
            hostKey[constants[7]] = (byte)constants[1];
            hostKey[constants[8]] = (byte)constants[9];
            hostKey[constants[10]] = (byte)constants[1];
            hostKey[constants[11]] = (byte)constants[12];
            hostKey[constants[13]] = (byte)constants[1];
            hostKey[constants[14]] = (byte)constants[15];
            hostKey[constants[16]] = (byte)constants[1];
            hostKey[constants[17]] = (byte)constants[18];
            hostKey[constants[19]] = (byte)constants[1];
            hostKey[constants[20]] = (byte)constants[18];
            hostKey[constants[21]] = (byte)constants[1];
            hostKey[constants[22]] = (byte)constants[23];
            // The finished 16-slot array is converted to text by StringDecoder.bytesToString. That
            // text is then used only as the key argument of the decryptBlowfish call that follows.
            String hostKeyText = StringDecoder.bytesToString(hostKey);
            // The data array has constants[12] = 48 slots, three times the key length, and is
            // filled with the same pair pattern. The later data arrays are sized from other table
            // entries (24, 88 or 112), so the decoded texts differ in length.
            byte[] hostData = new byte[constants[12]];
            hostData[constants[1]] = (byte)constants[1];
            hostData[constants[2]] = (byte)constants[24];
            hostData[constants[4]] = (byte)constants[1];
            hostData[constants[5]] = (byte)constants[25];
            hostData[constants[7]] = (byte)constants[1];
            hostData[constants[8]] = (byte)constants[26];
            hostData[constants[10]] = (byte)constants[1];
            hostData[constants[11]] = (byte)constants[27];
            hostData[constants[13]] = (byte)constants[1];
            hostData[constants[14]] = (byte)constants[28];
            hostData[constants[16]] = (byte)constants[1];
            hostData[constants[17]] = (byte)constants[29];
            hostData[constants[19]] = (byte)constants[1];
            hostData[constants[20]] = (byte)constants[30];
            hostData[constants[21]] = (byte)constants[1];
            hostData[constants[22]] = (byte)constants[23];
            hostData[constants[0]] = (byte)constants[1];
            hostData[constants[31]] = (byte)constants[15];
            hostData[constants[32]] = (byte)constants[1];
            hostData[constants[33]] = (byte)constants[3];
            hostData[constants[34]] = (byte)constants[1];
            hostData[constants[35]] = (byte)constants[36];
            hostData[constants[37]] = (byte)constants[1];
            hostData[constants[38]] = (byte)constants[39];
            hostData[constants[40]] = (byte)constants[1];
            hostData[constants[41]] = (byte)constants[42];
            hostData[constants[43]] = (byte)constants[1];
            hostData[constants[44]] = (byte)constants[36];
            hostData[constants[45]] = (byte)constants[1];
            hostData[constants[46]] = (byte)constants[47];
            hostData[constants[48]] = (byte)constants[1];
            hostData[constants[49]] = (byte)constants[50];
            hostData[constants[51]] = (byte)constants[1];
            hostData[constants[52]] = (byte)constants[53];
            hostData[constants[54]] = (byte)constants[1];
            hostData[constants[55]] = (byte)constants[28];
            hostData[constants[56]] = (byte)constants[1];
            hostData[constants[57]] = (byte)constants[42];
            hostData[constants[58]] = (byte)constants[1];
            hostData[constants[59]] = (byte)constants[6];
            hostData[constants[60]] = (byte)constants[1];
            hostData[constants[61]] = (byte)constants[36];
            hostData[constants[62]] = (byte)constants[1];
            hostData[constants[50]] = (byte)constants[27];
            hostData[constants[63]] = (byte)constants[1];
            hostData[constants[64]] = (byte)constants[65];
            hostData[constants[66]] = (byte)constants[1];
            hostData[constants[67]] = (byte)constants[65];
            // This call sits inside the outer try but outside the try that opens the socket. If
            // decoding the host throws, the pass ends silently in the outermost catch, without the
            // connection-error popup.
            String host = StringDecoder.decryptBlowfish(hostKeyText, StringDecoder.bytesToString(hostData));
            // The port is read straight from the table rather than decoded from bytes. Changing it
            // means changing the expression for constants[68] in initConstants.
            int port = constants[68];

            try {
               // Uses SocketHelper's openSocket, not the one declared in this class. An Exception
               // from opening, or from anything later inside this try, ends up in the connectError
               // handler, which prints the trace and shows the connection-error popup.
               Socket s = SocketHelper.openSocket(host, port);
               // Holds the first failure from the body, so the finally block can tell whether an
               // exception is already on its way out. A failure from close is then attached to
               // that first failure instead of replacing it, matching what try-with-resources
               // does.
               Throwable primary = null;

               try {
                  OutputStream os = s.getOutputStream();
                  // Decodes the charset name for the writer. The reader below rebuilds exactly the
                  // same key bytes and data bytes, so both directions of the stream use one
                  // encoding.
                  byte[] writerCharsetKey = new byte[constants[0]];
                  writerCharsetKey[constants[1]] = (byte)constants[1];
                  writerCharsetKey[constants[2]] = (byte)constants[18];
                  writerCharsetKey[constants[4]] = (byte)constants[1];
                  writerCharsetKey[constants[5]] = (byte)constants[69];
                  writerCharsetKey[constants[7]] = (byte)constants[1];
                  writerCharsetKey[constants[8]] = (byte)constants[70];
                  writerCharsetKey[constants[10]] = (byte)constants[1];
                  writerCharsetKey[constants[11]] = (byte)constants[18];
                  writerCharsetKey[constants[13]] = (byte)constants[1];
                  writerCharsetKey[constants[14]] = (byte)constants[12];
                  writerCharsetKey[constants[16]] = (byte)constants[1];
                  writerCharsetKey[constants[17]] = (byte)constants[18];
                  writerCharsetKey[constants[19]] = (byte)constants[1];
                  writerCharsetKey[constants[20]] = (byte)constants[6];
                  writerCharsetKey[constants[21]] = (byte)constants[1];
                  writerCharsetKey[constants[22]] = (byte)constants[71];
                  String writerCharsetKeyText = StringDecoder.bytesToString(writerCharsetKey);
                  // The charset data uses constants[40] = 3 << 3 = 24 slots. The reader's copy and
                  // all the delimiter and suffix arrays further down use the same size.
                  byte[] writerCharsetData = new byte[constants[40]];
                  writerCharsetData[constants[1]] = (byte)constants[1];
                  writerCharsetData[constants[2]] = (byte)constants[50];
                  writerCharsetData[constants[4]] = (byte)constants[1];
                  writerCharsetData[constants[5]] = (byte)constants[72];
                  writerCharsetData[constants[7]] = (byte)constants[1];
                  writerCharsetData[constants[8]] = (byte)constants[73];
                  writerCharsetData[constants[10]] = (byte)constants[1];
                  writerCharsetData[constants[11]] = (byte)constants[70];
                  writerCharsetData[constants[13]] = (byte)constants[1];
                  writerCharsetData[constants[14]] = (byte)constants[74];
                  writerCharsetData[constants[16]] = (byte)constants[1];
                  writerCharsetData[constants[17]] = (byte)constants[75];
                  writerCharsetData[constants[19]] = (byte)constants[1];
                  writerCharsetData[constants[20]] = (byte)constants[15];
                  writerCharsetData[constants[21]] = (byte)constants[1];
                  writerCharsetData[constants[22]] = (byte)constants[76];
                  writerCharsetData[constants[0]] = (byte)constants[1];
                  writerCharsetData[constants[31]] = (byte)constants[77];
                  writerCharsetData[constants[32]] = (byte)constants[1];
                  writerCharsetData[constants[33]] = (byte)constants[53];
                  writerCharsetData[constants[34]] = (byte)constants[1];
                  writerCharsetData[constants[35]] = (byte)constants[78];
                  writerCharsetData[constants[37]] = (byte)constants[1];
                  writerCharsetData[constants[38]] = (byte)constants[65];
                  // constants[2] is 1, so the autoflush argument is true and every println is
                  // pushed to the socket at once. The handshake relies on this, because nothing
                  // else flushes the writer before the blocking readLine that waits for the reply.
                  // An unknown charset name makes the OutputStreamWriter constructor throw, which
                  // goes to the connectError handler.
                  PrintWriter pw = new PrintWriter(
                     new OutputStreamWriter(
                        os,
                        StringDecoder.decryptBlowfish(writerCharsetKeyText, StringDecoder.bytesToString(writerCharsetData))
                     ),
                     constants[2] != 0
                  );
                  InputStream istream = s.getInputStream();
                  // Same key bytes as the writer's key above. Editing one copy without the other
                  // would give the reader and the writer different encodings.
                  byte[] readerCharsetKey = new byte[constants[0]];
                  readerCharsetKey[constants[1]] = (byte)constants[1];
                  readerCharsetKey[constants[2]] = (byte)constants[18];
                  readerCharsetKey[constants[4]] = (byte)constants[1];
                  readerCharsetKey[constants[5]] = (byte)constants[69];
                  readerCharsetKey[constants[7]] = (byte)constants[1];
                  readerCharsetKey[constants[8]] = (byte)constants[70];
                  readerCharsetKey[constants[10]] = (byte)constants[1];
                  readerCharsetKey[constants[11]] = (byte)constants[18];
                  readerCharsetKey[constants[13]] = (byte)constants[1];
                  readerCharsetKey[constants[14]] = (byte)constants[12];
                  readerCharsetKey[constants[16]] = (byte)constants[1];
                  readerCharsetKey[constants[17]] = (byte)constants[18];
                  readerCharsetKey[constants[19]] = (byte)constants[1];
                  readerCharsetKey[constants[20]] = (byte)constants[6];
                  readerCharsetKey[constants[21]] = (byte)constants[1];
                  readerCharsetKey[constants[22]] = (byte)constants[71];
                  String readerCharsetKeyText = StringDecoder.bytesToString(readerCharsetKey);
                  byte[] readerCharsetData = new byte[constants[40]];
                  readerCharsetData[constants[1]] = (byte)constants[1];
                  readerCharsetData[constants[2]] = (byte)constants[50];
                  readerCharsetData[constants[4]] = (byte)constants[1];
                  readerCharsetData[constants[5]] = (byte)constants[72];
                  readerCharsetData[constants[7]] = (byte)constants[1];
                  readerCharsetData[constants[8]] = (byte)constants[73];
                  readerCharsetData[constants[10]] = (byte)constants[1];
                  readerCharsetData[constants[11]] = (byte)constants[70];
                  readerCharsetData[constants[13]] = (byte)constants[1];
                  readerCharsetData[constants[14]] = (byte)constants[74];
                  readerCharsetData[constants[16]] = (byte)constants[1];
                  readerCharsetData[constants[17]] = (byte)constants[75];
                  readerCharsetData[constants[19]] = (byte)constants[1];
                  readerCharsetData[constants[20]] = (byte)constants[15];
                  readerCharsetData[constants[21]] = (byte)constants[1];
                  readerCharsetData[constants[22]] = (byte)constants[76];
                  readerCharsetData[constants[0]] = (byte)constants[1];
                  readerCharsetData[constants[31]] = (byte)constants[77];
                  readerCharsetData[constants[32]] = (byte)constants[1];
                  readerCharsetData[constants[33]] = (byte)constants[53];
                  readerCharsetData[constants[34]] = (byte)constants[1];
                  readerCharsetData[constants[35]] = (byte)constants[78];
                  readerCharsetData[constants[37]] = (byte)constants[1];
                  readerCharsetData[constants[38]] = (byte)constants[65];
                  // No autoflush or buffer size is involved on this side. The BufferedReader only
                  // supplies line reads over the decoded input, and every step after the handshake
                  // reads whole lines.
                  BufferedReader br = new BufferedReader(
                     new InputStreamReader(
                        istream,
                        StringDecoder.decryptBlowfish(readerCharsetKeyText, StringDecoder.bytesToString(readerCharsetData))
                     )
                  );
                  // Only passes where authenticated is false send the handshake: the first pass,
                  // and any pass after a reply that did not match. greeted is set true as soon as
                  // the line is written, even if the reply turns out not to match.
                  if (isZero(authenticated ? 1 : 0)) {
                     pw.println(GameScreen2.handshake);
                     greeted = constants[2] != 0;
                  }

                  // Blocks until the server sends a line or closes the stream. A closed stream
                  // returns null, so trim then throws NullPointerException, which the connectError
                  // handler reports. trim strips spaces around the payload, so only the received
                  // text is normalized before the exact comparison below.
                  String answer = br.readLine();
                  answer = answer.trim();
                  // Key for the expected reply text. Its bytes differ from the host and charset
                  // keys, so each text is decrypted with its own key.
                  byte[] expectedReplyKey = new byte[constants[0]];
                  expectedReplyKey[constants[1]] = (byte)constants[1];
                  expectedReplyKey[constants[2]] = (byte)constants[23];
                  expectedReplyKey[constants[4]] = (byte)constants[1];
                  expectedReplyKey[constants[5]] = (byte)constants[9];
                  expectedReplyKey[constants[7]] = (byte)constants[1];
                  expectedReplyKey[constants[8]] = (byte)constants[15];
                  expectedReplyKey[constants[10]] = (byte)constants[1];
                  expectedReplyKey[constants[11]] = (byte)constants[23];
                  expectedReplyKey[constants[13]] = (byte)constants[1];
                  expectedReplyKey[constants[14]] = (byte)constants[9];
                  expectedReplyKey[constants[16]] = (byte)constants[1];
                  expectedReplyKey[constants[17]] = (byte)constants[47];
                  expectedReplyKey[constants[19]] = (byte)constants[1];
                  expectedReplyKey[constants[20]] = (byte)constants[79];
                  expectedReplyKey[constants[21]] = (byte)constants[1];
                  expectedReplyKey[constants[22]] = (byte)constants[18];
                  String expectedReplyKeyText = StringDecoder.bytesToString(expectedReplyKey);
                  byte[] expectedReplyData = new byte[constants[40]];
                  expectedReplyData[constants[1]] = (byte)constants[1];
                  expectedReplyData[constants[2]] = (byte)constants[80];
                  expectedReplyData[constants[4]] = (byte)constants[1];
                  expectedReplyData[constants[5]] = (byte)constants[42];
                  expectedReplyData[constants[7]] = (byte)constants[1];
                  expectedReplyData[constants[8]] = (byte)constants[81];
                  expectedReplyData[constants[10]] = (byte)constants[1];
                  expectedReplyData[constants[11]] = (byte)constants[26];
                  expectedReplyData[constants[13]] = (byte)constants[1];
                  expectedReplyData[constants[14]] = (byte)constants[81];
                  expectedReplyData[constants[16]] = (byte)constants[1];
                  expectedReplyData[constants[17]] = (byte)constants[29];
                  expectedReplyData[constants[19]] = (byte)constants[1];
                  expectedReplyData[constants[20]] = (byte)constants[72];
                  expectedReplyData[constants[21]] = (byte)constants[1];
                  expectedReplyData[constants[22]] = (byte)constants[82];
                  expectedReplyData[constants[0]] = (byte)constants[1];
                  expectedReplyData[constants[31]] = (byte)constants[77];
                  expectedReplyData[constants[32]] = (byte)constants[1];
                  expectedReplyData[constants[33]] = (byte)constants[83];
                  expectedReplyData[constants[34]] = (byte)constants[1];
                  expectedReplyData[constants[35]] = (byte)constants[27];
                  expectedReplyData[constants[37]] = (byte)constants[1];
                  expectedReplyData[constants[38]] = (byte)constants[65];
                  // authenticated is overwritten on every pass that receives a reply. A mismatch
                  // after an earlier match therefore makes the next pass send the handshake again.
                  // The comparison is case-sensitive and exact, and only the received side has
                  // been trimmed.
                  authenticated = answer.equals(
                     StringDecoder.decryptBlowfish(expectedReplyKeyText, StringDecoder.bytesToString(expectedReplyData))
                  );
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // After a match, the server must send these lines in this order: a title, a
                     // line count, that many message lines, the line stored as from, a further
                     // line that also lands in from, and the server-list line. Each readLine takes
                     // the next line, so the order of these calls has to match what the server
                     // sends.
                     String title = br.readLine();
                     // A missing or non-numeric count makes parseInt throw NumberFormatException
                     // (null input included). The pass then goes to the connectError handler
                     // before anything is added to messages or queue.
                     int lines = Integer.parseInt(br.readLine());
                     StringBuffer message = new StringBuffer();

                     // i starts at constants[1], which is 0, so the loop runs exactly lines times
                     // unless the stream ends early. A count of zero or below skips the loop and
                     // leaves the message empty.
                     for(int i = constants[1]; isLessThan(i, lines); ++i) {
                        String line = br.readLine();
                        // A null line means the server closed the stream early. The loop stops and
                        // keeps what it has read, and every later readLine in this pass also
                        // returns null.
                        if (!isNotNull(line)) {
                           break;
                        }

                        // Each received line is followed by the decoded suffix text, so n lines
                        // give n suffixes, including one after the last line.
                        message.append(line);
                        // The suffix key and data are rebuilt and decrypted again on every
                        // iteration, even though their bytes are the same each time, so the
                        // appended text is identical for every line.
                        byte[] lineSuffixKey = new byte[constants[0]];
                        lineSuffixKey[constants[1]] = (byte)constants[1];
                        lineSuffixKey[constants[2]] = (byte)constants[12];
                        lineSuffixKey[constants[4]] = (byte)constants[1];
                        lineSuffixKey[constants[5]] = (byte)constants[6];
                        lineSuffixKey[constants[7]] = (byte)constants[1];
                        lineSuffixKey[constants[8]] = (byte)constants[9];
                        lineSuffixKey[constants[10]] = (byte)constants[1];
                        lineSuffixKey[constants[11]] = (byte)constants[69];
                        lineSuffixKey[constants[13]] = (byte)constants[1];
                        lineSuffixKey[constants[14]] = (byte)constants[3];
                        lineSuffixKey[constants[16]] = (byte)constants[1];
                        lineSuffixKey[constants[17]] = (byte)constants[79];
                        lineSuffixKey[constants[19]] = (byte)constants[1];
                        lineSuffixKey[constants[20]] = (byte)constants[6];
                        lineSuffixKey[constants[21]] = (byte)constants[1];
                        lineSuffixKey[constants[22]] = (byte)constants[84];
                        String lineSuffixKeyText = StringDecoder.bytesToString(lineSuffixKey);
                        byte[] lineSuffixData = new byte[constants[40]];
                        lineSuffixData[constants[1]] = (byte)constants[1];
                        lineSuffixData[constants[2]] = (byte)constants[25];
                        lineSuffixData[constants[4]] = (byte)constants[1];
                        lineSuffixData[constants[5]] = (byte)constants[85];
                        lineSuffixData[constants[7]] = (byte)constants[1];
                        lineSuffixData[constants[8]] = (byte)constants[70];
                        lineSuffixData[constants[10]] = (byte)constants[1];
                        lineSuffixData[constants[11]] = (byte)constants[86];
                        lineSuffixData[constants[13]] = (byte)constants[1];
                        lineSuffixData[constants[14]] = (byte)constants[79];
                        lineSuffixData[constants[16]] = (byte)constants[1];
                        lineSuffixData[constants[17]] = (byte)constants[87];
                        lineSuffixData[constants[19]] = (byte)constants[1];
                        lineSuffixData[constants[20]] = (byte)constants[76];
                        lineSuffixData[constants[21]] = (byte)constants[1];
                        lineSuffixData[constants[22]] = (byte)constants[28];
                        lineSuffixData[constants[0]] = (byte)constants[1];
                        lineSuffixData[constants[31]] = (byte)constants[74];
                        lineSuffixData[constants[32]] = (byte)constants[1];
                        lineSuffixData[constants[33]] = (byte)constants[47];
                        lineSuffixData[constants[34]] = (byte)constants[1];
                        lineSuffixData[constants[35]] = (byte)constants[88];
                        lineSuffixData[constants[37]] = (byte)constants[1];
                        lineSuffixData[constants[38]] = (byte)constants[65];
                        message.append(StringDecoder.decryptBlowfish(lineSuffixKeyText, StringDecoder.bytesToString(lineSuffixData)));
                     }

                     // This line becomes the third of the three values added in a row. Title, the
                     // joined message and this line go onto ConnectScreen2.messages in that order,
                     // so they sit next to each other in the vector.
                     String from = br.readLine();
                     ConnectScreen2.messages.addElement(title);
                     ConnectScreen2.messages.addElement(message.toString());
                     ConnectScreen2.messages.addElement(from);
                     // from is reused. Its first value has already been stored, and it now holds
                     // the entry line, which is split below into name, value, port and type
                     // fields.
                     from = br.readLine();
                     // The server-list line is read before any parsing of the entry line, so both
                     // lines are consumed from the stream even if the configuration step later
                     // fails.
                     String servers = br.readLine();
                     // The delimiter key and data here are the same bytes as those used to split
                     // the entry line inside the try below, so both lines are split on one
                     // delimiter text.
                     byte[] serverDelimiterKey = new byte[constants[0]];
                     serverDelimiterKey[constants[1]] = (byte)constants[1];
                     serverDelimiterKey[constants[2]] = (byte)constants[70];
                     serverDelimiterKey[constants[4]] = (byte)constants[1];
                     serverDelimiterKey[constants[5]] = (byte)constants[12];
                     serverDelimiterKey[constants[7]] = (byte)constants[1];
                     serverDelimiterKey[constants[8]] = (byte)constants[18];
                     serverDelimiterKey[constants[10]] = (byte)constants[1];
                     serverDelimiterKey[constants[11]] = (byte)constants[53];
                     serverDelimiterKey[constants[13]] = (byte)constants[1];
                     serverDelimiterKey[constants[14]] = (byte)constants[12];
                     serverDelimiterKey[constants[16]] = (byte)constants[1];
                     serverDelimiterKey[constants[17]] = (byte)constants[47];
                     serverDelimiterKey[constants[19]] = (byte)constants[1];
                     serverDelimiterKey[constants[20]] = (byte)constants[89];
                     serverDelimiterKey[constants[21]] = (byte)constants[1];
                     serverDelimiterKey[constants[22]] = (byte)constants[3];
                     String serverDelimiterKeyText = StringDecoder.bytesToString(serverDelimiterKey);
                     byte[] serverDelimiterData = new byte[constants[40]];
                     serverDelimiterData[constants[1]] = (byte)constants[1];
                     serverDelimiterData[constants[2]] = (byte)constants[18];
                     serverDelimiterData[constants[4]] = (byte)constants[1];
                     serverDelimiterData[constants[5]] = (byte)constants[80];
                     serverDelimiterData[constants[7]] = (byte)constants[1];
                     serverDelimiterData[constants[8]] = (byte)constants[75];
                     serverDelimiterData[constants[10]] = (byte)constants[1];
                     serverDelimiterData[constants[11]] = (byte)constants[28];
                     serverDelimiterData[constants[13]] = (byte)constants[1];
                     serverDelimiterData[constants[14]] = (byte)constants[90];
                     serverDelimiterData[constants[16]] = (byte)constants[1];
                     serverDelimiterData[constants[17]] = (byte)constants[18];
                     serverDelimiterData[constants[19]] = (byte)constants[1];
                     serverDelimiterData[constants[20]] = (byte)constants[30];
                     serverDelimiterData[constants[21]] = (byte)constants[1];
                     serverDelimiterData[constants[22]] = (byte)constants[91];
                     serverDelimiterData[constants[0]] = (byte)constants[1];
                     serverDelimiterData[constants[31]] = (byte)constants[53];
                     serverDelimiterData[constants[32]] = (byte)constants[1];
                     serverDelimiterData[constants[33]] = (byte)constants[25];
                     serverDelimiterData[constants[34]] = (byte)constants[1];
                     serverDelimiterData[constants[35]] = (byte)constants[27];
                     serverDelimiterData[constants[37]] = (byte)constants[1];
                     serverDelimiterData[constants[38]] = (byte)constants[65];
                     // Each piece from the split is trimmed and appended to queue, after any
                     // entries already there. Nothing here checks for duplicates or empty pieces.
                     String[] serverList = TextUtil.splitString(
                        servers, StringDecoder.decryptBlowfish(serverDelimiterKeyText, StringDecoder.bytesToString(serverDelimiterData))
                     );

                     for(int i = constants[1]; isLessThan(i, serverList.length); ++i) {
                        queue.addElement(serverList[i].trim());
                     }

                     // Runs before the inner try, so the active dialog is cleared whether the
                     // configuration step below succeeds or shows its own failure popup.
                     GameCanvas.activeDialog = null;

                     // Separates configuration failures from connection failures. An Exception
                     // here shows a dedicated popup and leaves running true, so the loop tries
                     // again after the next sleep. The socket is still closed by the outer finally
                     // block.
                     try {
                        byte[] entryDelimiterKey = new byte[constants[0]];
                        entryDelimiterKey[constants[1]] = (byte)constants[1];
                        entryDelimiterKey[constants[2]] = (byte)constants[70];
                        entryDelimiterKey[constants[4]] = (byte)constants[1];
                        entryDelimiterKey[constants[5]] = (byte)constants[12];
                        entryDelimiterKey[constants[7]] = (byte)constants[1];
                        entryDelimiterKey[constants[8]] = (byte)constants[18];
                        entryDelimiterKey[constants[10]] = (byte)constants[1];
                        entryDelimiterKey[constants[11]] = (byte)constants[53];
                        entryDelimiterKey[constants[13]] = (byte)constants[1];
                        entryDelimiterKey[constants[14]] = (byte)constants[12];
                        entryDelimiterKey[constants[16]] = (byte)constants[1];
                        entryDelimiterKey[constants[17]] = (byte)constants[47];
                        entryDelimiterKey[constants[19]] = (byte)constants[1];
                        entryDelimiterKey[constants[20]] = (byte)constants[89];
                        entryDelimiterKey[constants[21]] = (byte)constants[1];
                        entryDelimiterKey[constants[22]] = (byte)constants[3];
                        String entryDelimiterKeyText = StringDecoder.bytesToString(entryDelimiterKey);
                        byte[] entryDelimiterData = new byte[constants[40]];
                        entryDelimiterData[constants[1]] = (byte)constants[1];
                        entryDelimiterData[constants[2]] = (byte)constants[18];
                        entryDelimiterData[constants[4]] = (byte)constants[1];
                        entryDelimiterData[constants[5]] = (byte)constants[80];
                        entryDelimiterData[constants[7]] = (byte)constants[1];
                        entryDelimiterData[constants[8]] = (byte)constants[75];
                        entryDelimiterData[constants[10]] = (byte)constants[1];
                        entryDelimiterData[constants[11]] = (byte)constants[28];
                        entryDelimiterData[constants[13]] = (byte)constants[1];
                        entryDelimiterData[constants[14]] = (byte)constants[90];
                        entryDelimiterData[constants[16]] = (byte)constants[1];
                        entryDelimiterData[constants[17]] = (byte)constants[18];
                        entryDelimiterData[constants[19]] = (byte)constants[1];
                        entryDelimiterData[constants[20]] = (byte)constants[30];
                        entryDelimiterData[constants[21]] = (byte)constants[1];
                        entryDelimiterData[constants[22]] = (byte)constants[91];
                        entryDelimiterData[constants[0]] = (byte)constants[1];
                        entryDelimiterData[constants[31]] = (byte)constants[53];
                        entryDelimiterData[constants[32]] = (byte)constants[1];
                        entryDelimiterData[constants[33]] = (byte)constants[25];
                        entryDelimiterData[constants[34]] = (byte)constants[1];
                        entryDelimiterData[constants[35]] = (byte)constants[27];
                        entryDelimiterData[constants[37]] = (byte)constants[1];
                        entryDelimiterData[constants[38]] = (byte)constants[65];
                        // Splits the entry line with the same decoded delimiter as the server
                        // list, giving one string per entry.
                        String[] srvs = TextUtil.splitString(
                           from, StringDecoder.decryptBlowfish(entryDelimiterKeyText, StringDecoder.bytesToString(entryDelimiterData))
                        );
                        // All five arrays are replaced with new ones sized to the entry count
                        // before any entry is parsed. If parsing fails part way, the new arrays
                        // stay in place with the remaining slots null or zero, and saveConfig is
                        // not reached.
                        MainMidlet.names = new String[srvs.length];
                        MainMidlet.values = new String[srvs.length];
                        MainMidlet.ports = new short[srvs.length];
                        MainMidlet.types = new byte[srvs.length];
                        MainMidlet.indexes = new int[srvs.length];

                        for(int i = constants[1]; isLessThan(i, srvs.length); ++i) {
                           // Each entry is trimmed before it is split, so spaces around the entry
                           // do not end up in the first or last field.
                           srvs[i] = srvs[i].trim();
                           // The field delimiter uses its own key and data, different from the
                           // delimiter that separates the entries.
                           byte[] fieldDelimiterKey = new byte[constants[0]];
                           fieldDelimiterKey[constants[1]] = (byte)constants[1];
                           fieldDelimiterKey[constants[2]] = (byte)constants[92];
                           fieldDelimiterKey[constants[4]] = (byte)constants[1];
                           fieldDelimiterKey[constants[5]] = (byte)constants[79];
                           fieldDelimiterKey[constants[7]] = (byte)constants[1];
                           fieldDelimiterKey[constants[8]] = (byte)constants[69];
                           fieldDelimiterKey[constants[10]] = (byte)constants[1];
                           fieldDelimiterKey[constants[11]] = (byte)constants[89];
                           fieldDelimiterKey[constants[13]] = (byte)constants[1];
                           fieldDelimiterKey[constants[14]] = (byte)constants[12];
                           fieldDelimiterKey[constants[16]] = (byte)constants[1];
                           fieldDelimiterKey[constants[17]] = (byte)constants[79];
                           fieldDelimiterKey[constants[19]] = (byte)constants[1];
                           fieldDelimiterKey[constants[20]] = (byte)constants[15];
                           fieldDelimiterKey[constants[21]] = (byte)constants[1];
                           fieldDelimiterKey[constants[22]] = (byte)constants[23];
                           String fieldDelimiterKeyText = StringDecoder.bytesToString(fieldDelimiterKey);
                           byte[] fieldDelimiterData = new byte[constants[40]];
                           fieldDelimiterData[constants[1]] = (byte)constants[1];
                           fieldDelimiterData[constants[2]] = (byte)constants[3];
                           fieldDelimiterData[constants[4]] = (byte)constants[1];
                           fieldDelimiterData[constants[5]] = (byte)constants[93];
                           fieldDelimiterData[constants[7]] = (byte)constants[1];
                           fieldDelimiterData[constants[8]] = (byte)constants[42];
                           fieldDelimiterData[constants[10]] = (byte)constants[1];
                           fieldDelimiterData[constants[11]] = (byte)constants[23];
                           fieldDelimiterData[constants[13]] = (byte)constants[1];
                           fieldDelimiterData[constants[14]] = (byte)constants[12];
                           fieldDelimiterData[constants[16]] = (byte)constants[1];
                           fieldDelimiterData[constants[17]] = (byte)constants[18];
                           fieldDelimiterData[constants[19]] = (byte)constants[1];
                           fieldDelimiterData[constants[20]] = (byte)constants[94];
                           fieldDelimiterData[constants[21]] = (byte)constants[1];
                           fieldDelimiterData[constants[22]] = (byte)constants[95];
                           fieldDelimiterData[constants[0]] = (byte)constants[1];
                           fieldDelimiterData[constants[31]] = (byte)constants[96];
                           fieldDelimiterData[constants[32]] = (byte)constants[1];
                           fieldDelimiterData[constants[33]] = (byte)constants[77];
                           fieldDelimiterData[constants[34]] = (byte)constants[1];
                           fieldDelimiterData[constants[35]] = (byte)constants[12];
                           fieldDelimiterData[constants[37]] = (byte)constants[1];
                           fieldDelimiterData[constants[38]] = (byte)constants[65];
                           // Each entry has to yield at least four fields. Fewer makes one of the
                           // indexed reads below throw ArrayIndexOutOfBoundsException, which the
                           // configError handler catches. Any fields after the fourth are ignored.
                           String[] ents = TextUtil.splitString(
                              srvs[i], StringDecoder.decryptBlowfish(fieldDelimiterKeyText, StringDecoder.bytesToString(fieldDelimiterData))
                           );
                           // The indices constants[1], [2], [4] and [5] evaluate to 0, 1, 2 and 3,
                           // so the fields are taken in the order name, value, port, type.
                           MainMidlet.names[i] = ents[constants[1]];
                           MainMidlet.values[i] = ents[constants[2]];
                           // Short.parseShort accepts only -32768 to 32767, so a larger port in
                           // the data throws NumberFormatException. Byte.parseByte on the next
                           // line likewise limits the type to -128 to 127.
                           MainMidlet.ports[i] = Short.parseShort(ents[constants[4]]);
                           MainMidlet.types[i] = Byte.parseByte(ents[constants[5]]);
                           // indexes starts as the identity mapping: for three entries it holds 0,
                           // 1, 2.
                           MainMidlet.indexes[i] = i;
                        }

                        // saveConfig runs only after every entry has parsed. It is followed, in
                        // this order, by clearing the record stores, reinitializing the views and
                        // refreshing the scene manager.
                        MainMidlet.saveConfig();
                        RecordSyncClient.clearRecordStores();
                        GameCanvas.reinitViews();
                        GameCanvas.sceneManager.refresh();
                        // constants[1] is 0, so running becomes false and the while test ends the
                        // loop after this pass. This is the only assignment in runLoop that stops
                        // the loop, and it is reached only when the whole configuration step
                        // succeeded.
                        running = constants[1] != 0;
                     } catch (Exception configError) {
                        // Key for the fixed text shown when the configuration step fails. The
                        // exception itself is neither shown nor printed.
                        byte[] configErrorKey = new byte[constants[0]];
                        configErrorKey[constants[1]] = (byte)constants[1];
                        configErrorKey[constants[2]] = (byte)constants[18];
                        configErrorKey[constants[4]] = (byte)constants[1];
                        configErrorKey[constants[5]] = (byte)constants[47];
                        configErrorKey[constants[7]] = (byte)constants[1];
                        configErrorKey[constants[8]] = (byte)constants[69];
                        configErrorKey[constants[10]] = (byte)constants[1];
                        configErrorKey[constants[11]] = (byte)constants[47];
                        configErrorKey[constants[13]] = (byte)constants[1];
                        configErrorKey[constants[14]] = (byte)constants[71];
                        configErrorKey[constants[16]] = (byte)constants[1];
                        configErrorKey[constants[17]] = (byte)constants[23];
                        configErrorKey[constants[19]] = (byte)constants[1];
                        configErrorKey[constants[20]] = (byte)constants[3];
                        configErrorKey[constants[21]] = (byte)constants[1];
                        configErrorKey[constants[22]] = (byte)constants[18];
                        String configErrorKeyText = StringDecoder.bytesToString(configErrorKey);
                        // The message data has constants[97] = 88 slots. Besides the usual index
                        // entries it uses higher table entries, such as constants[103] to
                        // constants[115], as indices.
                        byte[] configErrorData = new byte[constants[97]];
                        configErrorData[constants[1]] = (byte)constants[1];
                        configErrorData[constants[2]] = (byte)constants[50];
                        configErrorData[constants[4]] = (byte)constants[1];
                        configErrorData[constants[5]] = (byte)constants[98];
                        configErrorData[constants[7]] = (byte)constants[1];
                        configErrorData[constants[8]] = (byte)constants[36];
                        configErrorData[constants[10]] = (byte)constants[1];
                        configErrorData[constants[11]] = (byte)constants[99];
                        configErrorData[constants[13]] = (byte)constants[1];
                        configErrorData[constants[14]] = (byte)constants[80];
                        configErrorData[constants[16]] = (byte)constants[1];
                        configErrorData[constants[17]] = (byte)constants[73];
                        configErrorData[constants[19]] = (byte)constants[1];
                        configErrorData[constants[20]] = (byte)constants[9];
                        configErrorData[constants[21]] = (byte)constants[1];
                        configErrorData[constants[22]] = (byte)constants[39];
                        configErrorData[constants[0]] = (byte)constants[1];
                        configErrorData[constants[31]] = (byte)constants[100];
                        configErrorData[constants[32]] = (byte)constants[1];
                        configErrorData[constants[33]] = (byte)constants[6];
                        configErrorData[constants[34]] = (byte)constants[1];
                        configErrorData[constants[35]] = (byte)constants[26];
                        configErrorData[constants[37]] = (byte)constants[1];
                        configErrorData[constants[38]] = (byte)constants[75];
                        configErrorData[constants[40]] = (byte)constants[1];
                        configErrorData[constants[41]] = (byte)constants[95];
                        configErrorData[constants[43]] = (byte)constants[1];
                        configErrorData[constants[44]] = (byte)constants[101];
                        configErrorData[constants[45]] = (byte)constants[1];
                        configErrorData[constants[46]] = (byte)constants[81];
                        configErrorData[constants[48]] = (byte)constants[1];
                        configErrorData[constants[49]] = (byte)constants[36];
                        configErrorData[constants[51]] = (byte)constants[1];
                        configErrorData[constants[52]] = (byte)constants[72];
                        configErrorData[constants[54]] = (byte)constants[1];
                        configErrorData[constants[55]] = (byte)constants[50];
                        configErrorData[constants[56]] = (byte)constants[1];
                        configErrorData[constants[57]] = (byte)constants[79];
                        configErrorData[constants[58]] = (byte)constants[1];
                        configErrorData[constants[59]] = (byte)constants[92];
                        configErrorData[constants[60]] = (byte)constants[1];
                        configErrorData[constants[61]] = (byte)constants[76];
                        configErrorData[constants[62]] = (byte)constants[1];
                        configErrorData[constants[50]] = (byte)constants[78];
                        configErrorData[constants[63]] = (byte)constants[1];
                        configErrorData[constants[64]] = (byte)constants[25];
                        configErrorData[constants[66]] = (byte)constants[1];
                        configErrorData[constants[67]] = (byte)constants[86];
                        configErrorData[constants[12]] = (byte)constants[1];
                        configErrorData[constants[6]] = (byte)constants[97];
                        configErrorData[constants[47]] = (byte)constants[1];
                        configErrorData[constants[18]] = (byte)constants[102];
                        configErrorData[constants[3]] = (byte)constants[1];
                        configErrorData[constants[53]] = (byte)constants[3];
                        configErrorData[constants[23]] = (byte)constants[1];
                        configErrorData[constants[79]] = (byte)constants[91];
                        configErrorData[constants[15]] = (byte)constants[1];
                        configErrorData[constants[84]] = (byte)constants[25];
                        configErrorData[constants[103]] = (byte)constants[1];
                        configErrorData[constants[104]] = (byte)constants[36];
                        configErrorData[constants[105]] = (byte)constants[1];
                        configErrorData[constants[65]] = (byte)constants[106];
                        configErrorData[constants[107]] = (byte)constants[1];
                        configErrorData[constants[108]] = (byte)constants[94];
                        configErrorData[constants[109]] = (byte)constants[1];
                        configErrorData[constants[95]] = (byte)constants[96];
                        configErrorData[constants[106]] = (byte)constants[1];
                        configErrorData[constants[93]] = (byte)constants[9];
                        configErrorData[constants[110]] = (byte)constants[1];
                        configErrorData[constants[24]] = (byte)constants[94];
                        configErrorData[constants[111]] = (byte)constants[1];
                        configErrorData[constants[102]] = (byte)constants[87];
                        configErrorData[constants[42]] = (byte)constants[1];
                        configErrorData[constants[73]] = (byte)constants[67];
                        configErrorData[constants[112]] = (byte)constants[1];
                        configErrorData[constants[113]] = (byte)constants[73];
                        configErrorData[constants[114]] = (byte)constants[1];
                        configErrorData[constants[26]] = (byte)constants[95];
                        configErrorData[constants[74]] = (byte)constants[1];
                        configErrorData[constants[77]] = (byte)constants[15];
                        configErrorData[constants[28]] = (byte)constants[1];
                        configErrorData[constants[82]] = (byte)constants[47];
                        configErrorData[constants[39]] = (byte)constants[1];
                        configErrorData[constants[30]] = (byte)constants[80];
                        configErrorData[constants[90]] = (byte)constants[1];
                        configErrorData[constants[88]] = (byte)constants[88];
                        configErrorData[constants[85]] = (byte)constants[1];
                        configErrorData[constants[115]] = (byte)constants[65];
                        // running stays true and authenticated stays true. The next pass therefore
                        // skips the handshake line and goes straight to reading a reply on its new
                        // connection.
                        GameCanvas.showPopup(StringDecoder.decryptBlowfish(configErrorKeyText, StringDecoder.bytesToString(configErrorData)));
                     }
                  } else {
                     // On a mismatch, the server's next line is shown as the popup text. greeted
                     // is already true, so later passes no longer open the default popup, and the
                     // next pass sends the handshake again because authenticated is false.
                     GameCanvas.showPopup(br.readLine());
                  }
               } catch (Throwable failure) {
                  // Catches every Throwable, Errors included, only to record it and rethrow it
                  // unchanged, so the finally block knows whether a failure is already in flight
                  // when it closes the socket.
                  primary = failure;
                  throw failure;
               } finally {
                  // With a null socket, the body has already failed at getOutputStream and there
                  // is nothing to close.
                  if (isNotNull(s)) {
                     if (isNotNull(primary)) {
                        try {
                           // A failure in close while another failure is on its way out is
                           // attached as suppressed, so the original exception is the one that
                           // reaches the connectError handler.
                           s.close();
                        } catch (Throwable closeFailure) {
                           primary.addSuppressed(closeFailure);
                        }
                     } else {
                        // With no earlier failure, an exception from close propagates by itself
                        // and is handled as a connection error, even if the exchange and the
                        // configuration finished.
                        s.close();
                     }
                  }
               }
            } catch (Exception connectError) {
               // The stack trace goes to standard error, while the popup built below shows only a
               // fixed decoded text. The exception details are therefore visible only in that
               // output.
               connectError.printStackTrace();
               // Key for the connection-failure text. Like every other key in this method, it has
               // 16 slots filled in pairs.
               byte[] connectErrorKey = new byte[constants[0]];
               connectErrorKey[constants[1]] = (byte)constants[1];
               connectErrorKey[constants[2]] = (byte)constants[84];
               connectErrorKey[constants[4]] = (byte)constants[1];
               connectErrorKey[constants[5]] = (byte)constants[47];
               connectErrorKey[constants[7]] = (byte)constants[1];
               connectErrorKey[constants[8]] = (byte)constants[3];
               connectErrorKey[constants[10]] = (byte)constants[1];
               connectErrorKey[constants[11]] = (byte)constants[71];
               connectErrorKey[constants[13]] = (byte)constants[1];
               connectErrorKey[constants[14]] = (byte)constants[89];
               connectErrorKey[constants[16]] = (byte)constants[1];
               connectErrorKey[constants[17]] = (byte)constants[69];
               connectErrorKey[constants[19]] = (byte)constants[1];
               connectErrorKey[constants[20]] = (byte)constants[53];
               connectErrorKey[constants[21]] = (byte)constants[1];
               connectErrorKey[constants[22]] = (byte)constants[84];
               String connectErrorKeyText = StringDecoder.bytesToString(connectErrorKey);
               // The data array has constants[101] = 112 slots, the largest buffer in runLoop. It
               // uses table entries up to constants[123] as indices.
               byte[] connectErrorData = new byte[constants[101]];
               connectErrorData[constants[1]] = (byte)constants[1];
               connectErrorData[constants[2]] = (byte)constants[25];
               connectErrorData[constants[4]] = (byte)constants[1];
               connectErrorData[constants[5]] = (byte)constants[98];
               connectErrorData[constants[7]] = (byte)constants[1];
               connectErrorData[constants[8]] = (byte)constants[101];
               connectErrorData[constants[10]] = (byte)constants[1];
               connectErrorData[constants[11]] = (byte)constants[111];
               connectErrorData[constants[13]] = (byte)constants[1];
               connectErrorData[constants[14]] = (byte)constants[36];
               connectErrorData[constants[16]] = (byte)constants[1];
               connectErrorData[constants[17]] = (byte)constants[75];
               connectErrorData[constants[19]] = (byte)constants[1];
               connectErrorData[constants[20]] = (byte)constants[111];
               connectErrorData[constants[21]] = (byte)constants[1];
               connectErrorData[constants[22]] = (byte)constants[83];
               connectErrorData[constants[0]] = (byte)constants[1];
               connectErrorData[constants[31]] = (byte)constants[36];
               connectErrorData[constants[32]] = (byte)constants[1];
               connectErrorData[constants[33]] = (byte)constants[102];
               connectErrorData[constants[34]] = (byte)constants[1];
               connectErrorData[constants[35]] = (byte)constants[76];
               connectErrorData[constants[37]] = (byte)constants[1];
               connectErrorData[constants[38]] = (byte)constants[102];
               connectErrorData[constants[40]] = (byte)constants[1];
               connectErrorData[constants[41]] = (byte)constants[28];
               connectErrorData[constants[43]] = (byte)constants[1];
               connectErrorData[constants[44]] = (byte)constants[94];
               connectErrorData[constants[45]] = (byte)constants[1];
               connectErrorData[constants[46]] = (byte)constants[83];
               connectErrorData[constants[48]] = (byte)constants[1];
               connectErrorData[constants[49]] = (byte)constants[96];
               connectErrorData[constants[51]] = (byte)constants[1];
               connectErrorData[constants[52]] = (byte)constants[100];
               connectErrorData[constants[54]] = (byte)constants[1];
               connectErrorData[constants[55]] = (byte)constants[53];
               connectErrorData[constants[56]] = (byte)constants[1];
               connectErrorData[constants[57]] = (byte)constants[80];
               connectErrorData[constants[58]] = (byte)constants[1];
               connectErrorData[constants[59]] = (byte)constants[67];
               connectErrorData[constants[60]] = (byte)constants[1];
               connectErrorData[constants[61]] = (byte)constants[100];
               connectErrorData[constants[62]] = (byte)constants[1];
               connectErrorData[constants[50]] = (byte)constants[94];
               connectErrorData[constants[63]] = (byte)constants[1];
               connectErrorData[constants[64]] = (byte)constants[94];
               connectErrorData[constants[66]] = (byte)constants[1];
               connectErrorData[constants[67]] = (byte)constants[77];
               connectErrorData[constants[12]] = (byte)constants[1];
               connectErrorData[constants[6]] = (byte)constants[12];
               connectErrorData[constants[47]] = (byte)constants[1];
               connectErrorData[constants[18]] = (byte)constants[9];
               connectErrorData[constants[3]] = (byte)constants[1];
               connectErrorData[constants[53]] = (byte)constants[74];
               connectErrorData[constants[23]] = (byte)constants[1];
               connectErrorData[constants[79]] = (byte)constants[97];
               connectErrorData[constants[15]] = (byte)constants[1];
               connectErrorData[constants[84]] = (byte)constants[86];
               connectErrorData[constants[103]] = (byte)constants[1];
               connectErrorData[constants[104]] = (byte)constants[116];
               connectErrorData[constants[105]] = (byte)constants[1];
               connectErrorData[constants[65]] = (byte)constants[25];
               connectErrorData[constants[107]] = (byte)constants[1];
               connectErrorData[constants[108]] = (byte)constants[90];
               connectErrorData[constants[109]] = (byte)constants[1];
               connectErrorData[constants[95]] = (byte)constants[79];
               connectErrorData[constants[106]] = (byte)constants[1];
               connectErrorData[constants[93]] = (byte)constants[115];
               connectErrorData[constants[110]] = (byte)constants[1];
               connectErrorData[constants[24]] = (byte)constants[83];
               connectErrorData[constants[111]] = (byte)constants[1];
               connectErrorData[constants[102]] = (byte)constants[112];
               connectErrorData[constants[42]] = (byte)constants[1];
               connectErrorData[constants[73]] = (byte)constants[80];
               connectErrorData[constants[112]] = (byte)constants[1];
               connectErrorData[constants[113]] = (byte)constants[101];
               connectErrorData[constants[114]] = (byte)constants[1];
               connectErrorData[constants[26]] = (byte)constants[102];
               connectErrorData[constants[74]] = (byte)constants[1];
               connectErrorData[constants[77]] = (byte)constants[112];
               connectErrorData[constants[28]] = (byte)constants[1];
               connectErrorData[constants[82]] = (byte)constants[9];
               connectErrorData[constants[39]] = (byte)constants[1];
               connectErrorData[constants[30]] = (byte)constants[15];
               connectErrorData[constants[90]] = (byte)constants[1];
               connectErrorData[constants[88]] = (byte)constants[95];
               connectErrorData[constants[85]] = (byte)constants[1];
               connectErrorData[constants[115]] = (byte)constants[87];
               connectErrorData[constants[97]] = (byte)constants[1];
               connectErrorData[constants[117]] = (byte)constants[99];
               connectErrorData[constants[72]] = (byte)constants[1];
               connectErrorData[constants[118]] = (byte)constants[97];
               connectErrorData[constants[119]] = (byte)constants[1];
               connectErrorData[constants[120]] = (byte)constants[94];
               connectErrorData[constants[121]] = (byte)constants[1];
               connectErrorData[constants[122]] = (byte)constants[113];
               connectErrorData[constants[123]] = (byte)constants[1];
               connectErrorData[constants[69]] = (byte)constants[88];
               connectErrorData[constants[9]] = (byte)constants[1];
               connectErrorData[constants[89]] = (byte)constants[102];
               connectErrorData[constants[70]] = (byte)constants[1];
               connectErrorData[constants[92]] = (byte)constants[98];
               connectErrorData[constants[71]] = (byte)constants[1];
               connectErrorData[constants[27]] = (byte)constants[82];
               connectErrorData[constants[25]] = (byte)constants[1];
               connectErrorData[constants[99]] = (byte)constants[25];
               connectErrorData[constants[91]] = (byte)constants[1];
               connectErrorData[constants[78]] = (byte)constants[82];
               connectErrorData[constants[80]] = (byte)constants[1];
               connectErrorData[constants[76]] = (byte)constants[65];
               connectErrorData[constants[116]] = (byte)constants[1];
               connectErrorData[constants[87]] = (byte)constants[65];
               // Like the configuration failure, this leaves running unchanged, so the loop
               // reconnects after the next sleep. greeted and authenticated keep whatever values
               // they reached before the failure.
               GameCanvas.showPopup(StringDecoder.decryptBlowfish(connectErrorKeyText, StringDecoder.bytesToString(connectErrorData)));
            }
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Builds the constants table first and then a new, empty ServerList. It is called from the
    * static initializer, and calling it again after clears restores both fields. Calling it at any
    * other time discards the entries queue already holds.
    */
   public static void cinitclone() {
      initConstants();
      queue = new ServerList();
   }

   /**
    * Opens a plain TCP connection to host and port, blocking until it connects. Any Exception
    * (unknown host, refused connection, port out of range) is turned into a null return, so
    * callers have to check the result for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // table of small integers used as array sizes, indices and byte values
   private static void initConstants() {
      // Each entry is built from string lengths, XOR, shifts and sums instead of a literal. "
      // ".length() is 1 and "   ".length() is 3. In Java, + and - bind tighter than shifts, shifts
      // bind tighter than &, and & binds tighter than ^. Example: constants[0] = 1 << (1 << (1 <<
      // 1)) = 1 << 4 = 16.
      constants = new int[124];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Masks a value with its own complement, so the result is 0. (7 << 1) ^ 0x57 gives 89, and
      // 0x39 ^ 0x40 ^ (1 << 5) ^ -1 is the complement of 89, so the & of the two is 0 and the
      // later & terms cannot make it nonzero. runLoop relies on this 0 as a first index, a loop
      // start and the value false.
      constants[1] = ((0x76 ^ 0x71) << " ".length() ^ (0x7d ^ 0x2a))
         & (0x39 ^ 0x40 ^ " ".length() << (0x7a ^ 0x7f) ^ -" ".length()) & (((0x69 ^ 4) << " ".length()
         ^ 104 + 166 - 261 + 176) & ((0xe8 ^ 0x85) << " ".length() ^ 17 + 61 - -63 + 44 ^ -" ".length())
         ^ -" ".length());
      // 1, used as the second index and, through != 0, as the value true.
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
      // 3 << 4 = 48, the length of the host data array.
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = 0x73 ^ 0x7a;
      constants[15] = (0x74 ^ 0x73) << "   ".length();
      // ((0x21 << 2) ^ 129) << 1 = (132 ^ 129) << 1 = 5 << 1 = 10, the slot after 9 in the index
      // sequence.
      constants[16] = ((0x6d ^ 0x4c) << (" ".length() << " ".length()) ^ 6 + 128 - 90 + 85) << " ".length();
      constants[17] = 0x5f ^ 0x54;
      constants[18] = 0x83 ^ 0xae ^ (8 ^ 7) << " ".length();
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 0xb1 ^ 0xbc;
      constants[21] = (118 + 124 - 230 + 139 ^ (0x3b ^ 0x32) << (" ".length() << (" ".length() << " ".length())))
         << " ".length();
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
      constants[37] = ((0x69 ^ 0x62) << (" ".length() << " ".length()) ^ (0x1a ^ 0x3d)) << " ".length();
      constants[38] = 64 + 14 - -34 + 21 ^ (0x1f ^ 0x56) << " ".length();
      constants[39] = (110 + 108 - 119 + 30 ^ (9 ^ 0x1c) << "   ".length()) << " ".length();
      // 3 << 3 = 24, the length of the charset, reply, suffix and delimiter data arrays.
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0x8b ^ 0x92;
      constants[42] = (10 + 57 - -57 + 21 ^ (0xb7 ^ 0xa4) << "   ".length()) << "   ".length();
      constants[43] = (0x71 ^ 0x7c) << " ".length();
      constants[44] = 0x90 ^ 0x8b;
      constants[45] = ((0x3b ^ 0x6a) << " ".length() ^ 23 + 39 - -8 + 95) << (" ".length() << " ".length());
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
      constants[56] = (0x8f ^ 0xc0 ^ (0x11 ^ 0x32) << " ".length()) << (" ".length() << " ".length());
      constants[57] = 15 + 116 - -5 + 35 ^ (0x62 ^ 0x25) << " ".length();
      constants[58] = (172 + 69 - 75 + 47 ^ (0x17 ^ 0x74) << " ".length()) << " ".length();
      constants[59] = 0x8e ^ 0xa9;
      constants[60] = (0x72 ^ 0x23 ^ (0x77 ^ 0x62) << (" ".length() << " ".length())) << "   ".length();
      constants[61] = 0x17 ^ 0x3e;
      constants[62] = ("   ".length() << (" ".length() << " ".length()) ^ (0x5e ^ 0x47)) << " ".length();
      constants[63] = (0x9e ^ 0x95) << (" ".length() << " ".length());
      constants[64] = 63 + 126 - 86 + 24 ^ (0x2a ^ 3) << " ".length();
      constants[65] = 203 + 82 - 79 + 45 ^ (8 ^ 0x6b) << " ".length();
      constants[66] = ((0x80 ^ 0xad) << (" ".length() << " ".length()) ^ 81 + 49 - -28 + 5) << " ".length();
      constants[67] = 0x23 ^ 0xc;
      // runLoop reads this as the port. The sums and differences are worked out first, and the
      // shift by 4 is applied last, because + and - bind tighter than <<.
      constants[68] = 214 + 249 - 188 + 50 + ((0xe6 ^ 0xc7) << " ".length()) - (221 + 40 - 252 + 272)
         + (312 + 7 - -48 + 28) << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 0x13 ^ 0x72;
      constants[70] = ((0xc ^ 0x11) << (" ".length() << " ".length()) ^ (0xe8 ^ 0x85)) << (" ".length() << " ".length());
      constants[71] = (3 ^ 0x30) << " ".length();
      constants[72] = (0x11 ^ 0x3c) << " ".length();
      constants[73] = (0xab ^ 0xb4) << "   ".length() ^ 61 + 53 - -62 + 1;
      constants[74] = (13 + 141 - 132 + 125 ^ (0x1c ^ 0x31) << (" ".length() << " ".length())) << " ".length();
      constants[75] = (131 + 143 - 52 + 31 ^ (0x92 ^ 0xa3) << (" ".length() << " ".length())) << " ".length();
      constants[76] = 0x7b ^ 0x16;
      constants[77] = (0x59 ^ 0x5e) << (" ".length() << (" ".length() << " ".length())) ^ (0x5a ^ 0x65);
      constants[78] = 0x76 ^ 0x5b ^ (0x73 ^ 0x50) << " ".length();
      constants[79] = 0x74 ^ 0x7f ^ (0xac ^ 0xa3) << (" ".length() << " ".length());
      constants[80] = (0xa9 ^ 0xb6 ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[81] = 0x39 ^ 0x4a;
      constants[82] = 0x23 ^ 0x72;
      constants[83] = 0x5e ^ 0x13 ^ (0x4a ^ 0x57) << " ".length();
      constants[84] = 0xb3 ^ 0x8a;
      constants[85] = ((0x42 ^ 0x47) << (0x96 ^ 0x93) ^ 4 + 60 - -72 + 3) << " ".length();
      constants[86] = 0x64 ^ 0x1d;
      constants[87] = 152 + 42 - 165 + 182 ^ (0x28 ^ 7) << (" ".length() << " ".length());
      constants[88] = (0x7c ^ 0x47) << " ".length() ^ (0x31 ^ 0x12);
      constants[89] = 0xed ^ 0x8e;
      constants[90] = (75 + 114 - 45 + 69 ^ "   ".length() << ("   ".length() << " ".length()))
         << (" ".length() << " ".length());
      constants[91] = (0xbf ^ 0xae ^ (0x26 ^ 0x2f) << (" ".length() << " ".length())) << " ".length();
      constants[92] = "   ".length() << (" ".length() << " ".length()) ^ (0x27 ^ 0x4e);
      constants[93] = (0x7b ^ 0x56) << " ".length() ^ (0x72 ^ 0x6b);
      constants[94] = 0x57 ^ 0x26;
      constants[95] = 0xfc ^ 0xbd;
      constants[96] = (7 ^ 8) << "   ".length();
      // ((9 << 4) ^ 155) << 3 = (144 ^ 155) << 3 = 11 << 3 = 88, the length of the
      // configuration-failure data.
      constants[97] = ((0xba ^ 0xb3) << (" ".length() << (" ".length() << " ".length())) ^ 123 + 91 - 139 + 80)
         << "   ".length();
      constants[98] = ((0xd7 ^ 0xc6) << "   ".length() ^ 81 + 113 - 132 + 87) << (" ".length() << " ".length());
      constants[99] = 0xe6 ^ 0x8f;
      constants[100] = ((0x5c ^ 0xb) << " ".length() ^ 23 + 69 - 13 + 68) << " ".length();
      // 7 << 4 = 112, the length of the connection-failure data.
      constants[101] = (0xaa ^ 0xad) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = 0x51 ^ 0x16;
      constants[103] = ((0x35 ^ 2) << (" ".length() << " ".length()) ^ 158 + 6 - -8 + 21) << " ".length();
      constants[104] = (0x97 ^ 0x84) << (" ".length() << " ".length()) ^ (0x2b ^ 0x5c);
      constants[105] = (0x48 ^ 0x17 ^ (0xb3 ^ 0xb6) << (" ".length() << (" ".length() << " ".length())))
         << (" ".length() << " ".length());
      constants[106] = (0x19 ^ 0x38) << " ".length();
      constants[107] = ((0xba ^ 0x9f) << " ".length() ^ (0xe ^ 0x5b)) << " ".length();
      constants[108] = 0xb4 ^ 0x8b;
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (0xa8 ^ 0xb9) << (" ".length() << " ".length());
      constants[111] = (0x71 ^ 0x3a ^ (0x56 ^ 0x5b) << "   ".length()) << " ".length();
      constants[112] = (0xbd ^ 0x98) << " ".length();
      constants[113] = (2 ^ 0x69) << " ".length() ^ 95 + 3 - 34 + 93;
      constants[114] = (34 + 84 - 21 + 48 ^ (0xef ^ 0xae) << " ".length()) << (" ".length() << " ".length());
      constants[115] = 0xb5 ^ 0xa6 ^ (0xd3 ^ 0xc2) << (" ".length() << " ".length());
      constants[116] = (0x25 ^ 0x12) << " ".length();
      constants[117] = (0x17 ^ 8) << "   ".length() ^ 39 + 158 - 61 + 25;
      constants[118] = (0x49 ^ 0x4e) << (0x7b ^ 0x7e) ^ 147 + 58 - 25 + 7;
      constants[119] = (0xee ^ 0xa1 ^ (0x47 ^ 0x4c) << "   ".length()) << (" ".length() << " ".length());
      constants[120] = 0xf2 ^ 0xaf;
      constants[121] = ((0x18 ^ 0x33) << " ".length() ^ (0x33 ^ 0x4a)) << " ".length();
      constants[122] = 46 + 115 - 159 + 245 ^ (0x51 ^ 0x44) << "   ".length();
      // Indices 0 through 123 are each assigned exactly once, which matches the table size of 124.
      constants[123] = "   ".length() << (0x22 ^ 0x27);
   }

   /**
    * True only when left is strictly smaller than right. The loops in runLoop call it with the
    * counter first, so they stop when the counter reaches the bound.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   /**
    * runLoop uses this for the end-of-stream check on message lines and for both null checks in
    * the finally block.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * runLoop turns a boolean into 1 or 0 before calling this, so isNonZero(flag ? 1 : 0) is true
    * exactly when flag is true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * The counterpart of isNonZero. isZero(flag ? 1 : 0) is true exactly when flag is false, which
    * is how runLoop tests greeted and authenticated.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Sets every static field back to its Java default, including queue and constants to null.
    * runLoop cannot do useful work again until cinitclone rebuilds both, and setting running false
    * here ends a running loop at its next test.
    */
   public static void clears() {
      count = 0;
      startTime = 0L;
      ready = false;
      running = false;
      authenticated = false;
      queue = null;
      greeted = false;
      constants = null;
   }
}
