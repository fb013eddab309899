/*
 * Polls a server in a loop until one session's data has been loaded. Each pass waits, then builds
 * the host, the charset and the expected replies from the constants table through StringDecoder.
 * It opens a socket, sends ConnectScreen2.serverAddress once, and checks the first reply line. On
 * a match it reads a message block into NetworkCanvas.messages, a list into queue and a list of
 * records into the AppMidlet arrays, then saves them, moves GameCanvas to its lobby and stops the
 * loop. On a mismatch it shows the server's next line as an alert and tries again. The static
 * fields carry state between passes, and initStatics must have filled constants before run decodes
 * anything.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All behaviour shown is in static methods that share the static fields below. run reads and
 * writes those fields across passes, initStatics creates them, and clears drops them, so the order
 * of these three calls decides what run finds.
 */
public final class SocketClient13 {
   /**
    * Loop condition for run, tested before each pass. run clears it itself once the records have
    * loaded and the lobby is entered, and clears resets it to false.
    */
   public static boolean running;
   /**
    * Set from the status check on every pass that reads a status line. While it is true, run skips
    * sending the identity line. It stays true across passes until a later status check fails or
    * clears runs.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed items of the queue list line through addElement. initStatics creates it
    * and clears sets it to null, so run must not reach the queue step after clears unless
    * initStatics has run again.
    */
   public static ChatClient3 queue;
   /**
    * Becomes true once the identity line has been sent. While it is true, run no longer asks
    * GameCanvas to show its waiting state. Within this class, only clears sets it back to false.
    */
   public static boolean pending;
   // Index and value table used to build the encoded byte arrays.
   private static int[] constants;
   public String label;
   public SocketClient7[] entries;
   public int count;

   static {
      // Registration runs first, then initStatics builds the table and the queue. Both happen
      // once, when the class is initialized, before any static method here can execute.
      Static.regClass(45);
      initStatics();
   }

   /**
    * Makes one connection attempt per pass until running is false. Each pass builds every string
    * it needs afresh from constants, so no decoded value survives between passes; only the static
    * flags, queue and the AppMidlet arrays carry over. The call blocks its thread for the sleep
    * and for each socket read. It returns after a full load clears running, or when a Throwable
    * that is not an Exception escapes every handler.
    */
   public static void run() {
      // The flag is read only at the top of each pass, so setting it false from elsewhere takes
      // effect only after the current sleep and connection attempt finish.
      while(running) {
         try {
            // Until the identity line has been sent, every pass asks GameCanvas to show its
            // waiting state. Later passes, including retries after a failure, skip the call.
            if(!pending) {
               GameCanvas.showWaiting();
            }

            // Every pass waits 3120 ms before doing any work, the first pass included. The first
            // connection therefore starts about 3.1 s after run is called, and failed attempts
            // repeat at that pace plus the time each attempt takes. An interrupt ends the sleep
            // with InterruptedException, which the outermost handler drops, so the loop simply
            // starts the next pass.
            Thread.sleep(3120L);
            // Every encoded value is built the same way. A byte array is sized and indexed from
            // constants and turned into a string by decodeBytePairs. That string is then decoded
            // with a second array of the same kind as its key. Sizes, indexes and byte values all
            // come from the one table, so changing an entry alters every string that uses it.
            byte[] hostBytes = new byte[constants[0]];
            hostBytes[constants[1]] = (byte)constants[1];
            hostBytes[constants[2]] = (byte)constants[3];
            hostBytes[constants[4]] = (byte)constants[1];
            hostBytes[constants[5]] = (byte)constants[6];
            hostBytes[constants[7]] = (byte)constants[1];
            hostBytes[constants[8]] = (byte)constants[9];
            hostBytes[constants[10]] = (byte)constants[1];
            hostBytes[constants[11]] = (byte)constants[12];
            hostBytes[constants[13]] = (byte)constants[1];
            hostBytes[constants[14]] = (byte)constants[15];
            hostBytes[constants[16]] = (byte)constants[1];
            hostBytes[constants[17]] = (byte)constants[18];
            hostBytes[constants[19]] = (byte)constants[1];
            hostBytes[constants[20]] = (byte)constants[18];
            hostBytes[constants[21]] = (byte)constants[1];
            hostBytes[constants[22]] = (byte)constants[23];
            // The data buffer and the key buffer built next each go through decodeBytePairs; only
            // the pair passed to decryptBlowfish yields the host. Anything thrown while building
            // them falls outside the socket handling and lands in the silent handler at the bottom
            // of the loop, with no alert shown.
            String hostData = StringDecoder.decodeBytePairs(hostBytes);
            // The key buffer is sized by constants[12], which is 3 << 4 = 48, three times the 16
            // of the data buffer. Key lengths differ from block to block in this method, so when
            // copying a block, copy its size entry as well as its assignments.
            byte[] hostKeyBytes = new byte[constants[12]];
            hostKeyBytes[constants[1]] = (byte)constants[1];
            hostKeyBytes[constants[2]] = (byte)constants[24];
            hostKeyBytes[constants[4]] = (byte)constants[1];
            hostKeyBytes[constants[5]] = (byte)constants[25];
            hostKeyBytes[constants[7]] = (byte)constants[1];
            hostKeyBytes[constants[8]] = (byte)constants[26];
            hostKeyBytes[constants[10]] = (byte)constants[1];
            hostKeyBytes[constants[11]] = (byte)constants[27];
            hostKeyBytes[constants[13]] = (byte)constants[1];
            hostKeyBytes[constants[14]] = (byte)constants[28];
            hostKeyBytes[constants[16]] = (byte)constants[1];
            hostKeyBytes[constants[17]] = (byte)constants[29];
            hostKeyBytes[constants[19]] = (byte)constants[1];
            hostKeyBytes[constants[20]] = (byte)constants[30];
            hostKeyBytes[constants[21]] = (byte)constants[1];
            hostKeyBytes[constants[22]] = (byte)constants[23];
            hostKeyBytes[constants[0]] = (byte)constants[1];
            hostKeyBytes[constants[31]] = (byte)constants[15];
            hostKeyBytes[constants[32]] = (byte)constants[1];
            hostKeyBytes[constants[33]] = (byte)constants[3];
            hostKeyBytes[constants[34]] = (byte)constants[1];
            hostKeyBytes[constants[35]] = (byte)constants[36];
            hostKeyBytes[constants[37]] = (byte)constants[1];
            hostKeyBytes[constants[38]] = (byte)constants[39];
            hostKeyBytes[constants[40]] = (byte)constants[1];
            hostKeyBytes[constants[41]] = (byte)constants[42];
            hostKeyBytes[constants[43]] = (byte)constants[1];
            hostKeyBytes[constants[44]] = (byte)constants[36];
            hostKeyBytes[constants[45]] = (byte)constants[1];
            hostKeyBytes[constants[46]] = (byte)constants[47];
            hostKeyBytes[constants[48]] = (byte)constants[1];
            hostKeyBytes[constants[49]] = (byte)constants[50];
            hostKeyBytes[constants[51]] = (byte)constants[1];
            hostKeyBytes[constants[52]] = (byte)constants[53];
            hostKeyBytes[constants[54]] = (byte)constants[1];
            hostKeyBytes[constants[55]] = (byte)constants[28];
            hostKeyBytes[constants[56]] = (byte)constants[1];
            hostKeyBytes[constants[57]] = (byte)constants[42];
            hostKeyBytes[constants[58]] = (byte)constants[1];
            hostKeyBytes[constants[59]] = (byte)constants[6];
            hostKeyBytes[constants[60]] = (byte)constants[1];
            hostKeyBytes[constants[61]] = (byte)constants[36];
            hostKeyBytes[constants[62]] = (byte)constants[1];
            hostKeyBytes[constants[50]] = (byte)constants[27];
            hostKeyBytes[constants[63]] = (byte)constants[1];
            hostKeyBytes[constants[64]] = (byte)constants[65];
            hostKeyBytes[constants[66]] = (byte)constants[1];
            hostKeyBytes[constants[67]] = (byte)constants[65];
            String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.decodeBytePairs(hostKeyBytes));
            // Unlike every other value in this method, the port is read straight from the table,
            // with no buffer, key or decoding step.
            int port = constants[68];

            try {
               // SocketFactory.openSocket performs the connect. If it throws, the handler below
               // the socket block prints the trace and shows the failure alert, and the loop
               // retries after the next sleep.
               Socket socket = SocketFactory.openSocket(host, port);
               // primaryError records whatever escapes the socket block. The finally step uses it
               // to tell a failed exchange from a clean one and, when closing after a failure, to
               // attach a close error to the first error instead of replacing it.
               Throwable primaryError = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  byte[] writerCharsetBytes = new byte[constants[0]];
                  writerCharsetBytes[constants[1]] = (byte)constants[1];
                  writerCharsetBytes[constants[2]] = (byte)constants[18];
                  writerCharsetBytes[constants[4]] = (byte)constants[1];
                  writerCharsetBytes[constants[5]] = (byte)constants[69];
                  writerCharsetBytes[constants[7]] = (byte)constants[1];
                  writerCharsetBytes[constants[8]] = (byte)constants[70];
                  writerCharsetBytes[constants[10]] = (byte)constants[1];
                  writerCharsetBytes[constants[11]] = (byte)constants[18];
                  writerCharsetBytes[constants[13]] = (byte)constants[1];
                  writerCharsetBytes[constants[14]] = (byte)constants[12];
                  writerCharsetBytes[constants[16]] = (byte)constants[1];
                  writerCharsetBytes[constants[17]] = (byte)constants[18];
                  writerCharsetBytes[constants[19]] = (byte)constants[1];
                  writerCharsetBytes[constants[20]] = (byte)constants[6];
                  writerCharsetBytes[constants[21]] = (byte)constants[1];
                  writerCharsetBytes[constants[22]] = (byte)constants[71];
                  String writerCharsetData = StringDecoder.decodeBytePairs(writerCharsetBytes);
                  byte[] writerCharsetKeyBytes = new byte[constants[40]];
                  writerCharsetKeyBytes[constants[1]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[2]] = (byte)constants[50];
                  writerCharsetKeyBytes[constants[4]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[5]] = (byte)constants[72];
                  writerCharsetKeyBytes[constants[7]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[8]] = (byte)constants[73];
                  writerCharsetKeyBytes[constants[10]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[11]] = (byte)constants[70];
                  writerCharsetKeyBytes[constants[13]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[14]] = (byte)constants[74];
                  writerCharsetKeyBytes[constants[16]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[17]] = (byte)constants[75];
                  writerCharsetKeyBytes[constants[19]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[20]] = (byte)constants[15];
                  writerCharsetKeyBytes[constants[21]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[22]] = (byte)constants[76];
                  writerCharsetKeyBytes[constants[0]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[31]] = (byte)constants[77];
                  writerCharsetKeyBytes[constants[32]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[33]] = (byte)constants[53];
                  writerCharsetKeyBytes[constants[34]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[35]] = (byte)constants[78];
                  writerCharsetKeyBytes[constants[37]] = (byte)constants[1];
                  writerCharsetKeyBytes[constants[38]] = (byte)constants[65];
                  // The charset name comes from the same decoding as the other strings.
                  // constants[2] is 1, so the writer auto-flushes: each println reaches the socket
                  // at once instead of sitting in a buffer while the method blocks on the reply.
                  // An unknown charset name makes OutputStreamWriter throw
                  // UnsupportedEncodingException, which ends the pass through the failure alert.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(writerCharsetData, StringDecoder.decodeBytePairs(writerCharsetKeyBytes))), constants[2] != 0);
                  InputStream input = socket.getInputStream();
                  byte[] readerCharsetBytes = new byte[constants[0]];
                  readerCharsetBytes[constants[1]] = (byte)constants[1];
                  readerCharsetBytes[constants[2]] = (byte)constants[18];
                  readerCharsetBytes[constants[4]] = (byte)constants[1];
                  readerCharsetBytes[constants[5]] = (byte)constants[69];
                  readerCharsetBytes[constants[7]] = (byte)constants[1];
                  readerCharsetBytes[constants[8]] = (byte)constants[70];
                  readerCharsetBytes[constants[10]] = (byte)constants[1];
                  readerCharsetBytes[constants[11]] = (byte)constants[18];
                  readerCharsetBytes[constants[13]] = (byte)constants[1];
                  readerCharsetBytes[constants[14]] = (byte)constants[12];
                  readerCharsetBytes[constants[16]] = (byte)constants[1];
                  readerCharsetBytes[constants[17]] = (byte)constants[18];
                  readerCharsetBytes[constants[19]] = (byte)constants[1];
                  readerCharsetBytes[constants[20]] = (byte)constants[6];
                  readerCharsetBytes[constants[21]] = (byte)constants[1];
                  readerCharsetBytes[constants[22]] = (byte)constants[71];
                  String readerCharsetData = StringDecoder.decodeBytePairs(readerCharsetBytes);
                  byte[] readerCharsetKeyBytes = new byte[constants[40]];
                  readerCharsetKeyBytes[constants[1]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[2]] = (byte)constants[50];
                  readerCharsetKeyBytes[constants[4]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[5]] = (byte)constants[72];
                  readerCharsetKeyBytes[constants[7]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[8]] = (byte)constants[73];
                  readerCharsetKeyBytes[constants[10]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[11]] = (byte)constants[70];
                  readerCharsetKeyBytes[constants[13]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[14]] = (byte)constants[74];
                  readerCharsetKeyBytes[constants[16]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[17]] = (byte)constants[75];
                  readerCharsetKeyBytes[constants[19]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[20]] = (byte)constants[15];
                  readerCharsetKeyBytes[constants[21]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[22]] = (byte)constants[76];
                  readerCharsetKeyBytes[constants[0]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[31]] = (byte)constants[77];
                  readerCharsetKeyBytes[constants[32]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[33]] = (byte)constants[53];
                  readerCharsetKeyBytes[constants[34]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[35]] = (byte)constants[78];
                  readerCharsetKeyBytes[constants[37]] = (byte)constants[1];
                  readerCharsetKeyBytes[constants[38]] = (byte)constants[65];
                  // The reader's charset block has the same assignments as the writer's, so both
                  // directions use one charset. Changing one block without the other would make
                  // requests and replies disagree on encoding.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(readerCharsetData, StringDecoder.decodeBytePairs(readerCharsetKeyBytes))));
                  // The identity line is sent only while authenticated is false. After a
                  // successful status check the flag stays true, so later reconnects, such as the
                  // retry after a record failure, go straight to reading the status line.
                  if(authenticated == false) {
                     // The line is the current value of ConnectScreen2.serverAddress, followed by
                     // the line separator that println appends. Auto-flush sends it before the
                     // status read starts.
                     writer.println(ConnectScreen2.serverAddress);
                     // constants[2] is 1, so pending becomes true once the nickname is sent. From
                     // then on the loop no longer calls GameCanvas.showWaiting, even if the status
                     // check fails.
                     pending = constants[2] != 0;
                  }

                  // The first reply line is the status. If the server closes the connection before
                  // sending it, readLine returns null and trim throws NullPointerException. That
                  // case is handled like a connection failure: stack trace, alert, then a new
                  // pass.
                  String status = reader.readLine();
                  status = status.trim();
                  // This buffer and its key produce the one reply text that counts as success,
                  // compared below against the trimmed status.
                  byte[] statusBytes = new byte[constants[0]];
                  statusBytes[constants[1]] = (byte)constants[1];
                  statusBytes[constants[2]] = (byte)constants[23];
                  statusBytes[constants[4]] = (byte)constants[1];
                  statusBytes[constants[5]] = (byte)constants[9];
                  statusBytes[constants[7]] = (byte)constants[1];
                  statusBytes[constants[8]] = (byte)constants[15];
                  statusBytes[constants[10]] = (byte)constants[1];
                  statusBytes[constants[11]] = (byte)constants[23];
                  statusBytes[constants[13]] = (byte)constants[1];
                  statusBytes[constants[14]] = (byte)constants[9];
                  statusBytes[constants[16]] = (byte)constants[1];
                  statusBytes[constants[17]] = (byte)constants[47];
                  statusBytes[constants[19]] = (byte)constants[1];
                  statusBytes[constants[20]] = (byte)constants[79];
                  statusBytes[constants[21]] = (byte)constants[1];
                  statusBytes[constants[22]] = (byte)constants[18];
                  String statusData = StringDecoder.decodeBytePairs(statusBytes);
                  byte[] statusKeyBytes = new byte[constants[40]];
                  statusKeyBytes[constants[1]] = (byte)constants[1];
                  statusKeyBytes[constants[2]] = (byte)constants[80];
                  statusKeyBytes[constants[4]] = (byte)constants[1];
                  statusKeyBytes[constants[5]] = (byte)constants[42];
                  statusKeyBytes[constants[7]] = (byte)constants[1];
                  statusKeyBytes[constants[8]] = (byte)constants[81];
                  statusKeyBytes[constants[10]] = (byte)constants[1];
                  statusKeyBytes[constants[11]] = (byte)constants[26];
                  statusKeyBytes[constants[13]] = (byte)constants[1];
                  statusKeyBytes[constants[14]] = (byte)constants[81];
                  statusKeyBytes[constants[16]] = (byte)constants[1];
                  statusKeyBytes[constants[17]] = (byte)constants[29];
                  statusKeyBytes[constants[19]] = (byte)constants[1];
                  statusKeyBytes[constants[20]] = (byte)constants[72];
                  statusKeyBytes[constants[21]] = (byte)constants[1];
                  statusKeyBytes[constants[22]] = (byte)constants[82];
                  statusKeyBytes[constants[0]] = (byte)constants[1];
                  statusKeyBytes[constants[31]] = (byte)constants[77];
                  statusKeyBytes[constants[32]] = (byte)constants[1];
                  statusKeyBytes[constants[33]] = (byte)constants[83];
                  statusKeyBytes[constants[34]] = (byte)constants[1];
                  statusKeyBytes[constants[35]] = (byte)constants[27];
                  statusKeyBytes[constants[37]] = (byte)constants[1];
                  statusKeyBytes[constants[38]] = (byte)constants[65];
                  // The comparison is exact and case-sensitive, applied after trimming. Its result
                  // overwrites authenticated on every pass that gets this far, so a mismatch after
                  // an earlier success makes the next pass send the identity line again.
                  authenticated = status.equals(StringDecoder.decryptBlowfish(statusData, StringDecoder.decodeBytePairs(statusKeyBytes)));
                  if(authenticated) {
                     // On success the reply continues in a fixed order: a head line, a line count,
                     // that many body lines, a tail line, the record list line and the queue list
                     // line. Reading them in any other order would shift every later field.
                     String responseHead = reader.readLine();
                     // The count line must be a plain decimal integer. Any other text, or a null
                     // line from a closed stream, throws NumberFormatException and goes to the
                     // failure alert. A count of zero or less skips the loop and leaves the body
                     // empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // constants[1] evaluates to 0, so the loop counts from 0 up to lineCount - 1
                     // and reads exactly lineCount lines.
                     for(int lineIndex = constants[1]; lineIndex < lineCount; ++lineIndex) {
                        String line = reader.readLine();
                        // A stream that ends before lineCount lines have arrived is turned into an
                        // EOFException. The pass then ends through the failure alert instead of
                        // appending text for a missing line.
                        if(line == null) {
                           throw new EOFException();
                        }

                        // Each line is followed by the decoded suffix, the last line included.
                        // With lineCount 2 and lines a and b, body becomes a, suffix, b, suffix.
                        // The suffix is rebuilt from the table on every iteration, so its cost
                        // grows with lineCount.
                        body.append(line);
                        byte[] lineSuffixBytes = new byte[constants[0]];
                        lineSuffixBytes[constants[1]] = (byte)constants[1];
                        lineSuffixBytes[constants[2]] = (byte)constants[12];
                        lineSuffixBytes[constants[4]] = (byte)constants[1];
                        lineSuffixBytes[constants[5]] = (byte)constants[6];
                        lineSuffixBytes[constants[7]] = (byte)constants[1];
                        lineSuffixBytes[constants[8]] = (byte)constants[9];
                        lineSuffixBytes[constants[10]] = (byte)constants[1];
                        lineSuffixBytes[constants[11]] = (byte)constants[69];
                        lineSuffixBytes[constants[13]] = (byte)constants[1];
                        lineSuffixBytes[constants[14]] = (byte)constants[3];
                        lineSuffixBytes[constants[16]] = (byte)constants[1];
                        lineSuffixBytes[constants[17]] = (byte)constants[79];
                        lineSuffixBytes[constants[19]] = (byte)constants[1];
                        lineSuffixBytes[constants[20]] = (byte)constants[6];
                        lineSuffixBytes[constants[21]] = (byte)constants[1];
                        lineSuffixBytes[constants[22]] = (byte)constants[84];
                        String lineSuffixData = StringDecoder.decodeBytePairs(lineSuffixBytes);
                        byte[] lineSuffixKeyBytes = new byte[constants[40]];
                        lineSuffixKeyBytes[constants[1]] = (byte)constants[1];
                        lineSuffixKeyBytes[constants[2]] = (byte)constants[25];
                        lineSuffixKeyBytes[constants[4]] = (byte)constants[1];
                        lineSuffixKeyBytes[constants[5]] = (byte)constants[85];
                        lineSuffixKeyBytes[constants[7]] = (byte)constants[1];
                        lineSuffixKeyBytes[constants[8]] = (byte)constants[70];
                        lineSuffixKeyBytes[constants[10]] = (byte)constants[1];
                        lineSuffixKeyBytes[constants[11]] = (byte)constants[86];
                        lineSuffixKeyBytes[constants[13]] = (byte)constants[1];
                        lineSuffixKeyBytes[constants[14]] = (byte)constants[79];
                        lineSuffixKeyBytes[constants[16]] = (byte)constants[1];
                        lineSuffixKeyBytes[constants[17]] = (byte)constants[87];
                        lineSuffixKeyBytes[constants[19]] = (byte)constants[1];
                        lineSuffixKeyBytes[constants[20]] = (byte)constants[76];
                        lineSuffixKeyBytes[constants[21]] = (byte)constants[1];
                        lineSuffixKeyBytes[constants[22]] = (byte)constants[28];
                        lineSuffixKeyBytes[constants[0]] = (byte)constants[1];
                        lineSuffixKeyBytes[constants[31]] = (byte)constants[74];
                        lineSuffixKeyBytes[constants[32]] = (byte)constants[1];
                        lineSuffixKeyBytes[constants[33]] = (byte)constants[47];
                        lineSuffixKeyBytes[constants[34]] = (byte)constants[1];
                        lineSuffixKeyBytes[constants[35]] = (byte)constants[88];
                        lineSuffixKeyBytes[constants[37]] = (byte)constants[1];
                        lineSuffixKeyBytes[constants[38]] = (byte)constants[65];
                        String lineSuffix = StringDecoder.decryptBlowfish(lineSuffixData, StringDecoder.decodeBytePairs(lineSuffixKeyBytes));
                        body.append(lineSuffix);
                     }

                     String responseTail = reader.readLine();
                     // Head, joined body and tail go into NetworkCanvas.messages as three separate
                     // entries, in that order. They are added before either list is parsed, so
                     // they stay even if record parsing fails afterwards.
                     NetworkCanvas.messages.addElement(responseHead);
                     NetworkCanvas.messages.addElement(body.toString());
                     NetworkCanvas.messages.addElement(responseTail);
                     // The record list arrives before the queue list but is parsed after it,
                     // inside its own handler. A bad record line therefore cannot undo the queue
                     // items added below.
                     String recordList = reader.readLine();
                     String queueList = reader.readLine();
                     byte[] queueDelimiterBytes = new byte[constants[0]];
                     queueDelimiterBytes[constants[1]] = (byte)constants[1];
                     queueDelimiterBytes[constants[2]] = (byte)constants[70];
                     queueDelimiterBytes[constants[4]] = (byte)constants[1];
                     queueDelimiterBytes[constants[5]] = (byte)constants[12];
                     queueDelimiterBytes[constants[7]] = (byte)constants[1];
                     queueDelimiterBytes[constants[8]] = (byte)constants[18];
                     queueDelimiterBytes[constants[10]] = (byte)constants[1];
                     queueDelimiterBytes[constants[11]] = (byte)constants[53];
                     queueDelimiterBytes[constants[13]] = (byte)constants[1];
                     queueDelimiterBytes[constants[14]] = (byte)constants[12];
                     queueDelimiterBytes[constants[16]] = (byte)constants[1];
                     queueDelimiterBytes[constants[17]] = (byte)constants[47];
                     queueDelimiterBytes[constants[19]] = (byte)constants[1];
                     queueDelimiterBytes[constants[20]] = (byte)constants[89];
                     queueDelimiterBytes[constants[21]] = (byte)constants[1];
                     queueDelimiterBytes[constants[22]] = (byte)constants[3];
                     String queueDelimiterData = StringDecoder.decodeBytePairs(queueDelimiterBytes);
                     byte[] queueDelimiterKeyBytes = new byte[constants[40]];
                     queueDelimiterKeyBytes[constants[1]] = (byte)constants[1];
                     queueDelimiterKeyBytes[constants[2]] = (byte)constants[18];
                     queueDelimiterKeyBytes[constants[4]] = (byte)constants[1];
                     queueDelimiterKeyBytes[constants[5]] = (byte)constants[80];
                     queueDelimiterKeyBytes[constants[7]] = (byte)constants[1];
                     queueDelimiterKeyBytes[constants[8]] = (byte)constants[75];
                     queueDelimiterKeyBytes[constants[10]] = (byte)constants[1];
                     queueDelimiterKeyBytes[constants[11]] = (byte)constants[28];
                     queueDelimiterKeyBytes[constants[13]] = (byte)constants[1];
                     queueDelimiterKeyBytes[constants[14]] = (byte)constants[90];
                     queueDelimiterKeyBytes[constants[16]] = (byte)constants[1];
                     queueDelimiterKeyBytes[constants[17]] = (byte)constants[18];
                     queueDelimiterKeyBytes[constants[19]] = (byte)constants[1];
                     queueDelimiterKeyBytes[constants[20]] = (byte)constants[30];
                     queueDelimiterKeyBytes[constants[21]] = (byte)constants[1];
                     queueDelimiterKeyBytes[constants[22]] = (byte)constants[91];
                     queueDelimiterKeyBytes[constants[0]] = (byte)constants[1];
                     queueDelimiterKeyBytes[constants[31]] = (byte)constants[53];
                     queueDelimiterKeyBytes[constants[32]] = (byte)constants[1];
                     queueDelimiterKeyBytes[constants[33]] = (byte)constants[25];
                     queueDelimiterKeyBytes[constants[34]] = (byte)constants[1];
                     queueDelimiterKeyBytes[constants[35]] = (byte)constants[27];
                     queueDelimiterKeyBytes[constants[37]] = (byte)constants[1];
                     queueDelimiterKeyBytes[constants[38]] = (byte)constants[65];
                     // The delimiter handed to NetworkClient5.split is built here. The record list
                     // below is split with a block of identical assignments, so both lists use the
                     // same separator.
                     String[] queueItems = NetworkClient5.split(queueList, StringDecoder.decryptBlowfish(queueDelimiterData, StringDecoder.decodeBytePairs(queueDelimiterKeyBytes)));

                     // Each piece is trimmed before queue.addElement. queue is not emptied at this
                     // point, so a later pass that reaches this step adds its items after those
                     // already held.
                     for(int queueIndex = constants[1]; queueIndex < queueItems.length; ++queueIndex) {
                        queue.addElement(queueItems[queueIndex].trim());
                     }

                     // activeMenu is cleared after the queue is filled and before the records are
                     // parsed. It is therefore null even when record parsing then fails and the
                     // alert below is shown.
                     GameCanvas.activeMenu = null;

                     // Failures from here on are handled locally. The alert is shown, running
                     // stays true, and the socket still closes through the finally step, so the
                     // loop reconnects after the next sleep.
                     try {
                        byte[] recordDelimiterBytes = new byte[constants[0]];
                        recordDelimiterBytes[constants[1]] = (byte)constants[1];
                        recordDelimiterBytes[constants[2]] = (byte)constants[70];
                        recordDelimiterBytes[constants[4]] = (byte)constants[1];
                        recordDelimiterBytes[constants[5]] = (byte)constants[12];
                        recordDelimiterBytes[constants[7]] = (byte)constants[1];
                        recordDelimiterBytes[constants[8]] = (byte)constants[18];
                        recordDelimiterBytes[constants[10]] = (byte)constants[1];
                        recordDelimiterBytes[constants[11]] = (byte)constants[53];
                        recordDelimiterBytes[constants[13]] = (byte)constants[1];
                        recordDelimiterBytes[constants[14]] = (byte)constants[12];
                        recordDelimiterBytes[constants[16]] = (byte)constants[1];
                        recordDelimiterBytes[constants[17]] = (byte)constants[47];
                        recordDelimiterBytes[constants[19]] = (byte)constants[1];
                        recordDelimiterBytes[constants[20]] = (byte)constants[89];
                        recordDelimiterBytes[constants[21]] = (byte)constants[1];
                        recordDelimiterBytes[constants[22]] = (byte)constants[3];
                        String recordDelimiterData = StringDecoder.decodeBytePairs(recordDelimiterBytes);
                        byte[] recordDelimiterKeyBytes = new byte[constants[40]];
                        recordDelimiterKeyBytes[constants[1]] = (byte)constants[1];
                        recordDelimiterKeyBytes[constants[2]] = (byte)constants[18];
                        recordDelimiterKeyBytes[constants[4]] = (byte)constants[1];
                        recordDelimiterKeyBytes[constants[5]] = (byte)constants[80];
                        recordDelimiterKeyBytes[constants[7]] = (byte)constants[1];
                        recordDelimiterKeyBytes[constants[8]] = (byte)constants[75];
                        recordDelimiterKeyBytes[constants[10]] = (byte)constants[1];
                        recordDelimiterKeyBytes[constants[11]] = (byte)constants[28];
                        recordDelimiterKeyBytes[constants[13]] = (byte)constants[1];
                        recordDelimiterKeyBytes[constants[14]] = (byte)constants[90];
                        recordDelimiterKeyBytes[constants[16]] = (byte)constants[1];
                        recordDelimiterKeyBytes[constants[17]] = (byte)constants[18];
                        recordDelimiterKeyBytes[constants[19]] = (byte)constants[1];
                        recordDelimiterKeyBytes[constants[20]] = (byte)constants[30];
                        recordDelimiterKeyBytes[constants[21]] = (byte)constants[1];
                        recordDelimiterKeyBytes[constants[22]] = (byte)constants[91];
                        recordDelimiterKeyBytes[constants[0]] = (byte)constants[1];
                        recordDelimiterKeyBytes[constants[31]] = (byte)constants[53];
                        recordDelimiterKeyBytes[constants[32]] = (byte)constants[1];
                        recordDelimiterKeyBytes[constants[33]] = (byte)constants[25];
                        recordDelimiterKeyBytes[constants[34]] = (byte)constants[1];
                        recordDelimiterKeyBytes[constants[35]] = (byte)constants[27];
                        recordDelimiterKeyBytes[constants[37]] = (byte)constants[1];
                        recordDelimiterKeyBytes[constants[38]] = (byte)constants[65];
                        // Same separator as the queue list. An empty record list still gives the
                        // arrays whatever length split returns for it.
                        String[] records = NetworkClient5.split(recordList, StringDecoder.decryptBlowfish(recordDelimiterData, StringDecoder.decodeBytePairs(recordDelimiterKeyBytes)));
                        // The five AppMidlet record arrays are replaced by new ones of records.length
                        // before any record is parsed. If a record throws, earlier entries stay
                        // filled, the rest keep default values, and saveRecords is not reached.
                        AppMidlet.recordNames = new String[records.length];
                        AppMidlet.recordValues = new String[records.length];
                        AppMidlet.recordShorts = new short[records.length];
                        AppMidlet.recordBytes = new byte[records.length];
                        AppMidlet.recordInts = new int[records.length];

                        // One record per iteration. Index recordIndex is filled in each array in
                        // step, so the five AppMidlet arrays stay aligned by position.
                        for(int recordIndex = constants[1]; recordIndex < records.length; ++recordIndex) {
                           // Trimming removes the spaces around each piece before the record is
                           // split into its own fields.
                           String record = records[recordIndex].trim();
                           byte[] fieldDelimiterBytes = new byte[constants[0]];
                           fieldDelimiterBytes[constants[1]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[2]] = (byte)constants[92];
                           fieldDelimiterBytes[constants[4]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[5]] = (byte)constants[79];
                           fieldDelimiterBytes[constants[7]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[8]] = (byte)constants[69];
                           fieldDelimiterBytes[constants[10]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[11]] = (byte)constants[89];
                           fieldDelimiterBytes[constants[13]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[14]] = (byte)constants[12];
                           fieldDelimiterBytes[constants[16]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[17]] = (byte)constants[79];
                           fieldDelimiterBytes[constants[19]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[20]] = (byte)constants[15];
                           fieldDelimiterBytes[constants[21]] = (byte)constants[1];
                           fieldDelimiterBytes[constants[22]] = (byte)constants[23];
                           String fieldDelimiterData = StringDecoder.decodeBytePairs(fieldDelimiterBytes);
                           byte[] fieldDelimiterKeyBytes = new byte[constants[40]];
                           fieldDelimiterKeyBytes[constants[1]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[2]] = (byte)constants[3];
                           fieldDelimiterKeyBytes[constants[4]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[5]] = (byte)constants[93];
                           fieldDelimiterKeyBytes[constants[7]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[8]] = (byte)constants[42];
                           fieldDelimiterKeyBytes[constants[10]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[11]] = (byte)constants[23];
                           fieldDelimiterKeyBytes[constants[13]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[14]] = (byte)constants[12];
                           fieldDelimiterKeyBytes[constants[16]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[17]] = (byte)constants[18];
                           fieldDelimiterKeyBytes[constants[19]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[20]] = (byte)constants[94];
                           fieldDelimiterKeyBytes[constants[21]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[22]] = (byte)constants[95];
                           fieldDelimiterKeyBytes[constants[0]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[31]] = (byte)constants[96];
                           fieldDelimiterKeyBytes[constants[32]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[33]] = (byte)constants[77];
                           fieldDelimiterKeyBytes[constants[34]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[35]] = (byte)constants[12];
                           fieldDelimiterKeyBytes[constants[37]] = (byte)constants[1];
                           fieldDelimiterKeyBytes[constants[38]] = (byte)constants[65];
                           // A record needs at least four fields after this split; with fewer,
                           // reading a missing position throws ArrayIndexOutOfBoundsException.
                           // Fields after the fourth are ignored.
                           String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldDelimiterData, StringDecoder.decodeBytePairs(fieldDelimiterKeyBytes)));
                           // Positions 0 and 1 are stored as text. Position 2 must parse as a
                           // short (-32768 to 32767) and position 3 as a byte (-128 to 127); text
                           // that is not numeric or out of range throws NumberFormatException. For
                           // fields n, t, 300, 5 the entries become n, t, 300 and 5.
                           AppMidlet.recordNames[recordIndex] = fields[constants[1]];
                           AppMidlet.recordValues[recordIndex] = fields[constants[2]];
                           AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[4]]);
                           AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[5]]);
                           // recordInts holds the record's own position, so with three records it
                           // ends as 0, 1, 2.
                           AppMidlet.recordInts[recordIndex] = recordIndex;
                        }

                        // Saving happens only after every record has parsed, so this method never
                        // saves a partly filled set of arrays.
                        AppMidlet.saveRecords();
                        // After the save, the store purge, screen setup and lobby entry run in
                        // that order, so the screens exist before the lobby screen is entered.
                        RecordStoreClient.purgeStores();
                        GameCanvas.initScreens();
                        GameCanvas.lobbyScreen.enter();
                        // constants[1] is 0, so this sets running to false. The current pass
                        // finishes, the socket closes in the finally step, and the while test then
                        // ends run.
                        running = constants[1] != 0;
                     } catch (Exception ex) {
                        // Any Exception from the record step ends here: split, both parses, the
                        // save, the purge and the screen calls. The alert text uses a key buffer
                        // sized by constants[97], which is (0x81 ^ 0x8a) << 3 = 11 << 3 = 88.
                        byte[] errorBytes = new byte[constants[0]];
                        errorBytes[constants[1]] = (byte)constants[1];
                        errorBytes[constants[2]] = (byte)constants[18];
                        errorBytes[constants[4]] = (byte)constants[1];
                        errorBytes[constants[5]] = (byte)constants[47];
                        errorBytes[constants[7]] = (byte)constants[1];
                        errorBytes[constants[8]] = (byte)constants[69];
                        errorBytes[constants[10]] = (byte)constants[1];
                        errorBytes[constants[11]] = (byte)constants[47];
                        errorBytes[constants[13]] = (byte)constants[1];
                        errorBytes[constants[14]] = (byte)constants[71];
                        errorBytes[constants[16]] = (byte)constants[1];
                        errorBytes[constants[17]] = (byte)constants[23];
                        errorBytes[constants[19]] = (byte)constants[1];
                        errorBytes[constants[20]] = (byte)constants[3];
                        errorBytes[constants[21]] = (byte)constants[1];
                        errorBytes[constants[22]] = (byte)constants[18];
                        String errorData = StringDecoder.decodeBytePairs(errorBytes);
                        byte[] errorKeyBytes = new byte[constants[97]];
                        errorKeyBytes[constants[1]] = (byte)constants[1];
                        errorKeyBytes[constants[2]] = (byte)constants[50];
                        errorKeyBytes[constants[4]] = (byte)constants[1];
                        errorKeyBytes[constants[5]] = (byte)constants[98];
                        errorKeyBytes[constants[7]] = (byte)constants[1];
                        errorKeyBytes[constants[8]] = (byte)constants[36];
                        errorKeyBytes[constants[10]] = (byte)constants[1];
                        errorKeyBytes[constants[11]] = (byte)constants[99];
                        errorKeyBytes[constants[13]] = (byte)constants[1];
                        errorKeyBytes[constants[14]] = (byte)constants[80];
                        errorKeyBytes[constants[16]] = (byte)constants[1];
                        errorKeyBytes[constants[17]] = (byte)constants[73];
                        errorKeyBytes[constants[19]] = (byte)constants[1];
                        errorKeyBytes[constants[20]] = (byte)constants[9];
                        errorKeyBytes[constants[21]] = (byte)constants[1];
                        errorKeyBytes[constants[22]] = (byte)constants[39];
                        errorKeyBytes[constants[0]] = (byte)constants[1];
                        errorKeyBytes[constants[31]] = (byte)constants[100];
                        errorKeyBytes[constants[32]] = (byte)constants[1];
                        errorKeyBytes[constants[33]] = (byte)constants[6];
                        errorKeyBytes[constants[34]] = (byte)constants[1];
                        errorKeyBytes[constants[35]] = (byte)constants[26];
                        errorKeyBytes[constants[37]] = (byte)constants[1];
                        errorKeyBytes[constants[38]] = (byte)constants[75];
                        errorKeyBytes[constants[40]] = (byte)constants[1];
                        errorKeyBytes[constants[41]] = (byte)constants[95];
                        errorKeyBytes[constants[43]] = (byte)constants[1];
                        errorKeyBytes[constants[44]] = (byte)constants[101];
                        errorKeyBytes[constants[45]] = (byte)constants[1];
                        errorKeyBytes[constants[46]] = (byte)constants[81];
                        errorKeyBytes[constants[48]] = (byte)constants[1];
                        errorKeyBytes[constants[49]] = (byte)constants[36];
                        errorKeyBytes[constants[51]] = (byte)constants[1];
                        errorKeyBytes[constants[52]] = (byte)constants[72];
                        errorKeyBytes[constants[54]] = (byte)constants[1];
                        errorKeyBytes[constants[55]] = (byte)constants[50];
                        errorKeyBytes[constants[56]] = (byte)constants[1];
                        errorKeyBytes[constants[57]] = (byte)constants[79];
                        errorKeyBytes[constants[58]] = (byte)constants[1];
                        errorKeyBytes[constants[59]] = (byte)constants[92];
                        errorKeyBytes[constants[60]] = (byte)constants[1];
                        errorKeyBytes[constants[61]] = (byte)constants[76];
                        errorKeyBytes[constants[62]] = (byte)constants[1];
                        errorKeyBytes[constants[50]] = (byte)constants[78];
                        errorKeyBytes[constants[63]] = (byte)constants[1];
                        errorKeyBytes[constants[64]] = (byte)constants[25];
                        errorKeyBytes[constants[66]] = (byte)constants[1];
                        errorKeyBytes[constants[67]] = (byte)constants[86];
                        errorKeyBytes[constants[12]] = (byte)constants[1];
                        errorKeyBytes[constants[6]] = (byte)constants[97];
                        errorKeyBytes[constants[47]] = (byte)constants[1];
                        errorKeyBytes[constants[18]] = (byte)constants[102];
                        errorKeyBytes[constants[3]] = (byte)constants[1];
                        errorKeyBytes[constants[53]] = (byte)constants[3];
                        errorKeyBytes[constants[23]] = (byte)constants[1];
                        errorKeyBytes[constants[79]] = (byte)constants[91];
                        errorKeyBytes[constants[15]] = (byte)constants[1];
                        errorKeyBytes[constants[84]] = (byte)constants[25];
                        errorKeyBytes[constants[103]] = (byte)constants[1];
                        errorKeyBytes[constants[104]] = (byte)constants[36];
                        errorKeyBytes[constants[105]] = (byte)constants[1];
                        errorKeyBytes[constants[65]] = (byte)constants[106];
                        errorKeyBytes[constants[107]] = (byte)constants[1];
                        errorKeyBytes[constants[108]] = (byte)constants[94];
                        errorKeyBytes[constants[109]] = (byte)constants[1];
                        errorKeyBytes[constants[95]] = (byte)constants[96];
                        errorKeyBytes[constants[106]] = (byte)constants[1];
                        errorKeyBytes[constants[93]] = (byte)constants[9];
                        errorKeyBytes[constants[110]] = (byte)constants[1];
                        errorKeyBytes[constants[24]] = (byte)constants[94];
                        errorKeyBytes[constants[111]] = (byte)constants[1];
                        errorKeyBytes[constants[102]] = (byte)constants[87];
                        errorKeyBytes[constants[42]] = (byte)constants[1];
                        errorKeyBytes[constants[73]] = (byte)constants[67];
                        errorKeyBytes[constants[112]] = (byte)constants[1];
                        errorKeyBytes[constants[113]] = (byte)constants[73];
                        errorKeyBytes[constants[114]] = (byte)constants[1];
                        errorKeyBytes[constants[26]] = (byte)constants[95];
                        errorKeyBytes[constants[74]] = (byte)constants[1];
                        errorKeyBytes[constants[77]] = (byte)constants[15];
                        errorKeyBytes[constants[28]] = (byte)constants[1];
                        errorKeyBytes[constants[82]] = (byte)constants[47];
                        errorKeyBytes[constants[39]] = (byte)constants[1];
                        errorKeyBytes[constants[30]] = (byte)constants[80];
                        errorKeyBytes[constants[90]] = (byte)constants[1];
                        errorKeyBytes[constants[88]] = (byte)constants[88];
                        errorKeyBytes[constants[85]] = (byte)constants[1];
                        errorKeyBytes[constants[115]] = (byte)constants[65];
                        // authenticated and pending stay true, so the retry pass skips both the
                        // waiting screen and the identity line and reads the status directly.
                        GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorData, StringDecoder.decodeBytePairs(errorKeyBytes)));
                     }
                  } else {
                     // When the status does not match, the next line is taken as the server's
                     // explanation and shown as an alert; if the stream has ended, null is passed
                     // to showAlert. running is unchanged, so the loop connects again after the
                     // next sleep.
                     String message = reader.readLine();
                     GameCanvas.showAlert(message);
                  }
               } catch (Throwable t) {
                  // The first Throwable is kept before rethrowing so the finally step can attach
                  // any close failure to it.
                  primaryError = t;
                  throw t;
               } finally {
                  // If socket is null, the first getOutputStream call has already thrown
                  // NullPointerException, and this test skips the close.
                  if(socket != null) {
                     if(primaryError != null) {
                        try {
                           // After a failure, a close error is added as suppressed, so the
                           // original cause is the one the outer handler receives.
                           socket.close();
                        } catch (Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        // After a clean exchange, a close error propagates alone to the outer
                        // handler. That handler shows the failure alert even though records may
                        // already have been saved and running set false.
                        socket.close();
                     }
                  }

               }
            } catch (Exception ex) {
               // Connection, stream, status and message failures all land here. The trace is
               // printed, then an alert is shown, and the loop goes on unless running was already
               // cleared. A Throwable that is not an Exception passes both this handler and the
               // outermost one and leaves run.
               ex.printStackTrace();
               byte[] failureBytes = new byte[constants[0]];
               failureBytes[constants[1]] = (byte)constants[1];
               failureBytes[constants[2]] = (byte)constants[84];
               failureBytes[constants[4]] = (byte)constants[1];
               failureBytes[constants[5]] = (byte)constants[47];
               failureBytes[constants[7]] = (byte)constants[1];
               failureBytes[constants[8]] = (byte)constants[3];
               failureBytes[constants[10]] = (byte)constants[1];
               failureBytes[constants[11]] = (byte)constants[71];
               failureBytes[constants[13]] = (byte)constants[1];
               failureBytes[constants[14]] = (byte)constants[89];
               failureBytes[constants[16]] = (byte)constants[1];
               failureBytes[constants[17]] = (byte)constants[69];
               failureBytes[constants[19]] = (byte)constants[1];
               failureBytes[constants[20]] = (byte)constants[53];
               failureBytes[constants[21]] = (byte)constants[1];
               failureBytes[constants[22]] = (byte)constants[84];
               String failureData = StringDecoder.decodeBytePairs(failureBytes);
               // The failure alert's key buffer is sized by constants[101], which is (0xa5 ^ 0xa2)
               // << 4 = 7 << 4 = 112, the largest buffer in this method.
               byte[] failureKeyBytes = new byte[constants[101]];
               failureKeyBytes[constants[1]] = (byte)constants[1];
               failureKeyBytes[constants[2]] = (byte)constants[25];
               failureKeyBytes[constants[4]] = (byte)constants[1];
               failureKeyBytes[constants[5]] = (byte)constants[98];
               failureKeyBytes[constants[7]] = (byte)constants[1];
               failureKeyBytes[constants[8]] = (byte)constants[101];
               failureKeyBytes[constants[10]] = (byte)constants[1];
               failureKeyBytes[constants[11]] = (byte)constants[111];
               failureKeyBytes[constants[13]] = (byte)constants[1];
               failureKeyBytes[constants[14]] = (byte)constants[36];
               failureKeyBytes[constants[16]] = (byte)constants[1];
               failureKeyBytes[constants[17]] = (byte)constants[75];
               failureKeyBytes[constants[19]] = (byte)constants[1];
               failureKeyBytes[constants[20]] = (byte)constants[111];
               failureKeyBytes[constants[21]] = (byte)constants[1];
               failureKeyBytes[constants[22]] = (byte)constants[83];
               failureKeyBytes[constants[0]] = (byte)constants[1];
               failureKeyBytes[constants[31]] = (byte)constants[36];
               failureKeyBytes[constants[32]] = (byte)constants[1];
               failureKeyBytes[constants[33]] = (byte)constants[102];
               failureKeyBytes[constants[34]] = (byte)constants[1];
               failureKeyBytes[constants[35]] = (byte)constants[76];
               failureKeyBytes[constants[37]] = (byte)constants[1];
               failureKeyBytes[constants[38]] = (byte)constants[102];
               failureKeyBytes[constants[40]] = (byte)constants[1];
               failureKeyBytes[constants[41]] = (byte)constants[28];
               failureKeyBytes[constants[43]] = (byte)constants[1];
               failureKeyBytes[constants[44]] = (byte)constants[94];
               failureKeyBytes[constants[45]] = (byte)constants[1];
               failureKeyBytes[constants[46]] = (byte)constants[83];
               failureKeyBytes[constants[48]] = (byte)constants[1];
               failureKeyBytes[constants[49]] = (byte)constants[96];
               failureKeyBytes[constants[51]] = (byte)constants[1];
               failureKeyBytes[constants[52]] = (byte)constants[100];
               failureKeyBytes[constants[54]] = (byte)constants[1];
               failureKeyBytes[constants[55]] = (byte)constants[53];
               failureKeyBytes[constants[56]] = (byte)constants[1];
               failureKeyBytes[constants[57]] = (byte)constants[80];
               failureKeyBytes[constants[58]] = (byte)constants[1];
               failureKeyBytes[constants[59]] = (byte)constants[67];
               failureKeyBytes[constants[60]] = (byte)constants[1];
               failureKeyBytes[constants[61]] = (byte)constants[100];
               failureKeyBytes[constants[62]] = (byte)constants[1];
               failureKeyBytes[constants[50]] = (byte)constants[94];
               failureKeyBytes[constants[63]] = (byte)constants[1];
               failureKeyBytes[constants[64]] = (byte)constants[94];
               failureKeyBytes[constants[66]] = (byte)constants[1];
               failureKeyBytes[constants[67]] = (byte)constants[77];
               failureKeyBytes[constants[12]] = (byte)constants[1];
               failureKeyBytes[constants[6]] = (byte)constants[12];
               failureKeyBytes[constants[47]] = (byte)constants[1];
               failureKeyBytes[constants[18]] = (byte)constants[9];
               failureKeyBytes[constants[3]] = (byte)constants[1];
               failureKeyBytes[constants[53]] = (byte)constants[74];
               failureKeyBytes[constants[23]] = (byte)constants[1];
               failureKeyBytes[constants[79]] = (byte)constants[97];
               failureKeyBytes[constants[15]] = (byte)constants[1];
               failureKeyBytes[constants[84]] = (byte)constants[86];
               failureKeyBytes[constants[103]] = (byte)constants[1];
               failureKeyBytes[constants[104]] = (byte)constants[116];
               failureKeyBytes[constants[105]] = (byte)constants[1];
               failureKeyBytes[constants[65]] = (byte)constants[25];
               failureKeyBytes[constants[107]] = (byte)constants[1];
               failureKeyBytes[constants[108]] = (byte)constants[90];
               failureKeyBytes[constants[109]] = (byte)constants[1];
               failureKeyBytes[constants[95]] = (byte)constants[79];
               failureKeyBytes[constants[106]] = (byte)constants[1];
               failureKeyBytes[constants[93]] = (byte)constants[115];
               failureKeyBytes[constants[110]] = (byte)constants[1];
               failureKeyBytes[constants[24]] = (byte)constants[83];
               failureKeyBytes[constants[111]] = (byte)constants[1];
               failureKeyBytes[constants[102]] = (byte)constants[112];
               failureKeyBytes[constants[42]] = (byte)constants[1];
               failureKeyBytes[constants[73]] = (byte)constants[80];
               failureKeyBytes[constants[112]] = (byte)constants[1];
               failureKeyBytes[constants[113]] = (byte)constants[101];
               failureKeyBytes[constants[114]] = (byte)constants[1];
               failureKeyBytes[constants[26]] = (byte)constants[102];
               failureKeyBytes[constants[74]] = (byte)constants[1];
               failureKeyBytes[constants[77]] = (byte)constants[112];
               failureKeyBytes[constants[28]] = (byte)constants[1];
               failureKeyBytes[constants[82]] = (byte)constants[9];
               failureKeyBytes[constants[39]] = (byte)constants[1];
               failureKeyBytes[constants[30]] = (byte)constants[15];
               failureKeyBytes[constants[90]] = (byte)constants[1];
               failureKeyBytes[constants[88]] = (byte)constants[95];
               failureKeyBytes[constants[85]] = (byte)constants[1];
               failureKeyBytes[constants[115]] = (byte)constants[87];
               failureKeyBytes[constants[97]] = (byte)constants[1];
               failureKeyBytes[constants[117]] = (byte)constants[99];
               failureKeyBytes[constants[72]] = (byte)constants[1];
               failureKeyBytes[constants[118]] = (byte)constants[97];
               failureKeyBytes[constants[119]] = (byte)constants[1];
               failureKeyBytes[constants[120]] = (byte)constants[94];
               failureKeyBytes[constants[121]] = (byte)constants[1];
               failureKeyBytes[constants[122]] = (byte)constants[113];
               failureKeyBytes[constants[123]] = (byte)constants[1];
               failureKeyBytes[constants[69]] = (byte)constants[88];
               failureKeyBytes[constants[9]] = (byte)constants[1];
               failureKeyBytes[constants[89]] = (byte)constants[102];
               failureKeyBytes[constants[70]] = (byte)constants[1];
               failureKeyBytes[constants[92]] = (byte)constants[98];
               failureKeyBytes[constants[71]] = (byte)constants[1];
               failureKeyBytes[constants[27]] = (byte)constants[82];
               failureKeyBytes[constants[25]] = (byte)constants[1];
               failureKeyBytes[constants[99]] = (byte)constants[25];
               failureKeyBytes[constants[91]] = (byte)constants[1];
               failureKeyBytes[constants[78]] = (byte)constants[82];
               failureKeyBytes[constants[80]] = (byte)constants[1];
               failureKeyBytes[constants[76]] = (byte)constants[65];
               failureKeyBytes[constants[116]] = (byte)constants[1];
               failureKeyBytes[constants[87]] = (byte)constants[65];
               // If building or showing this alert throws, the outermost handler drops the
               // exception without any message.
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(failureData, StringDecoder.decodeBytePairs(failureKeyBytes)));
            }
         } catch (Exception ignored) {
            // Drops, without a trace, exceptions from the sleep, from the host decoding and from
            // the failure alert itself. The loop then tests running and starts the next pass.
            ;
         }
      }

   }

   /**
    * The table must exist before anything decodes. The static initializer calls this once; calling
    * it again after clears rebuilds both the table and the queue.
    */
   public static void initStatics() {
      initTable();
      // A new queue replaces any earlier one, so items that run added before this call are no
      // longer reachable through queue.
      queue = new ChatClient3();
   }

   /**
    * Opens a socket to host and port and returns it. If the constructor throws any Exception, such
    * as an unknown host or a refused connection, it returns null instead, so callers must check
    * for null. The socket stays open, and the caller must close it.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills a 124-entry table from constant expressions built from XOR, shifts, AND, NOT, addition
    * and subtraction on literals, so every run produces the same values. run uses the entries as
    * buffer sizes, as indexes into those buffers and as byte values. It also takes the port and
    * its true and false tests from the table. Changing one entry changes every place that reads
    * it, in whichever role.
    */
   private static void initTable() {
      constants = new int[124];
      // 1 << (1 << (1 << 1)) is 1 << (1 << 2) = 1 << 4 = 16, the length of every data buffer in
      // run. It also serves as an index in the longer key buffers.
      constants[0] = 1 << (1 << (1 << 1));
      // Evaluates to 0. The left side is ((0x4c ^ 0x13) << 1 ^ 161) << 1 = (190 ^ 161) << 1 = 31
      // << 1 = 62. The right side reduces the same way to 62 ^ -1, which is ~62, and 62 & ~62 = 0.
      // run uses it as index 0, as loop start and as false.
      constants[1] = ((0x4c ^ 0x13) << 1 ^ 57 + 38 - -38 + 28) << 1 & ((59 + 16 - 46 + 192 ^ (0xcc ^ 0xad) << 1) << 1 ^ -1);
      // Besides serving as index 1, this is the auto-flush flag for the writer and the true value
      // that run assigns to pending.
      constants[2] = 1;
      constants[3] = (0x86 ^ 0x8b) << (1 << 1);
      // Together with constants[5] = 3, constants[7] = 1 << 2 = 4, constants[8] = 0xa4 ^ 0xa1 = 5
      // and constants[10] = 3 << 1 = 6, this gives the consecutive buffer positions that run
      // writes in order, with other entries between them.
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = (0x63 ^ 0x78) << (1 << 1) ^ (0x46 ^ 0x1b);
      constants[7] = 1 << (1 << 1);
      constants[8] = 0xa4 ^ 0xa1;
      constants[9] = (0x43 ^ 0x72) << 1;
      constants[10] = 3 << 1;
      constants[11] = (0x11 ^ 0x30) << (1 << 1) ^ 124 + 120 - 170 + 57;
      // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of the host key buffer. The two longest key
      // buffers also use it as an index.
      constants[12] = 3 << (1 << (1 << 1));
      constants[13] = 1 << 3;
      constants[14] = 2 ^ 0xb;
      constants[15] = (0x27 ^ 0x20) << 3;
      constants[16] = (127 + 117 - 96 + 49 ^ 3 << (3 << 1)) << 1;
      constants[17] = (0x19 ^ 0xe) << 3 ^ 107 + 28 - -31 + 13;
      constants[18] = (0x46 ^ 0x43) & ~(0x3d ^ 0x38) ^ (0xf3 ^ 0xc0);
      constants[19] = 3 << (1 << 1);
      constants[20] = (0x5a ^ 0x79) << (1 << 1) ^ 2 + 122 - 56 + 61;
      constants[21] = ((0xd ^ 0x1c) << 3 ^ 48 + 32 - -10 + 53) << 1;
      constants[22] = 0x69 ^ 0x66;
      constants[23] = (0x9d ^ 0x86) << 1;
      constants[24] = (0x4b ^ 0x7a) << (1 << 1) ^ 119 + 122 - 138 + 26;
      constants[25] = (0x9e ^ 0x93) << 3;
      constants[26] = 1 ^ 0x4c;
      constants[27] = 0x1b ^ 0x7c;
      constants[28] = (0xa9 ^ 0xa0 ^ 3 << (1 << 1)) << (1 << (1 << 1));
      constants[29] = 0x35 ^ 0x40;
      constants[30] = 0x48 ^ 0x1b;
      constants[31] = 0x9b ^ 0x8a;
      constants[32] = (0x6e ^ 0x65 ^ 1 << 1) << 1;
      constants[33] = 0x2e ^ 0x3d;
      constants[34] = (3 << (3 << 1) ^ 158 + 90 - 224 + 173) << (1 << 1);
      constants[35] = 0x10 ^ 5;
      constants[36] = (0x57 ^ 0x6c) << 1;
      constants[37] = (7 ^ 0xc) << 1;
      constants[38] = (0x22 ^ 0x7b) << 1 ^ 126 + 113 - 184 + 110;
      constants[39] = ((0x5b ^ 0x40) << 1 ^ (0x54 ^ 0x4b)) << 1;
      // 3 << 3 = 24, the key length shared by the charset, status, line suffix, both list
      // delimiter and field delimiter blocks.
      constants[40] = 3 << 3;
      constants[41] = 0x4a ^ 0x53;
      constants[42] = (0x5a ^ 0x53) << 3;
      constants[43] = (0xa4 ^ 0xa9) << 1;
      constants[44] = 1 << (0x2d ^ 0x28) ^ (0x94 ^ 0xaf);
      constants[45] = ((0xb5 ^ 0xbc) << (1 << (1 << 1)) ^ 99 + 50 - 122 + 124) << (1 << 1);
      constants[46] = 0xa3 ^ 0xbe;
      constants[47] = ((0x62 ^ 0x65) << (1 << 1) ^ (0x89 ^ 0x8c)) << 1;
      constants[48] = (51 + 2 - 39 + 141 ^ (0xbb ^ 0x9e) << (1 << 1)) << 1;
      constants[49] = 0xf ^ 0x10;
      constants[50] = 0xcd ^ 0x94 ^ (0x92 ^ 0xab) << 1;
      constants[51] = 1 << ((0xb8 ^ 0xa9) << (1 << 1) & ~((0x1b ^ 0xa) << (1 << 1)) ^ (0x20 ^ 0x25));
      constants[52] = 0xb1 ^ 0x90;
      constants[53] = 0x6d ^ 0x58;
      constants[54] = ((0xb2 ^ 0xa5) << 3 ^ 84 + 63 - 23 + 45) << 1;
      constants[55] = 0x83 ^ 0xa0;
      constants[56] = (0x85 ^ 0x8c) << (1 << 1);
      constants[57] = 0x66 ^ 0x43;
      constants[58] = (6 ^ 0x15) << 1;
      constants[59] = (0xaf ^ 0x9e) << 1 ^ (0xcc ^ 0x89);
      constants[60] = (6 ^ 3) << 3;
      constants[61] = 1 << (3 << 1) ^ (0x3e ^ 0x57);
      constants[62] = (3 ^ (0x34 ^ 0x3f) << 1) << 1;
      constants[63] = (2 ^ 0x77 ^ (0x2a ^ 0x15) << 1) << (1 << 1);
      constants[64] = (0x79 ^ 0x3e) << 1 ^ 114 + 112 - 104 + 41;
      constants[65] = 0x19 ^ 0x74 ^ (0xc ^ 9) << (1 << (1 << 1));
      constants[66] = ((0x94 ^ 0xb5) << 1 ^ (0x96 ^ 0xc3)) << 1;
      constants[67] = 0x2c ^ 3;
      // Computed once at class load. run reads it as the port on every connection attempt, so
      // every pass reaches the same host and port.
      constants[68] = 308 + 6 - -79 + 112 << (1 << (1 << 1));
      constants[69] = 0x23 ^ 0x42;
      constants[70] = (108 + 83 - 159 + 131 ^ (0x12 ^ 0x4f) << 1) << (1 << 1);
      constants[71] = (0xa0 ^ 0x93) << 1;
      constants[72] = (0x4f ^ 0x62) << 1;
      constants[73] = 0xf2 ^ 0x8f ^ (0x9c ^ 0x91) << (1 << 1);
      constants[74] = ((0x3a ^ 0x69) << 1 ^ 122 + 41 - 154 + 120) << 1;
      constants[75] = (1 ^ 0x38) << 1;
      constants[76] = 0x66 ^ 0x31 ^ (0x36 ^ 0x2b) << 1;
      constants[77] = 0x53 ^ 0x1c;
      constants[78] = 0x7f ^ 0x14;
      constants[79] = (0x9f ^ 0xb0) << (1 << 1) ^ 15 + 94 - 6 + 36;
      constants[80] = (0x78 ^ 0x63) << (1 << 1);
      constants[81] = (0x54 ^ 0x5f) << (1 << 1) ^ (0x3c ^ 0x63);
      constants[82] = 111 + 80 - 158 + 94 << 1 ^ 95 + 100 - 121 + 101;
      constants[83] = 0xd6 ^ 0xa1;
      constants[84] = (0x23 ^ 0xe) << 1 ^ (0x72 ^ 0x11);
      constants[85] = (0x99 ^ 0xb2) << 1;
      constants[86] = (0x20 ^ 0x59) << 1 ^ 86 + 82 - 47 + 18;
      constants[87] = (0xde ^ 0xbf) << 1 ^ 162 + 3 - 36 + 44;
      constants[88] = (0x8e ^ 0x8b) << 1 ^ (0x24 ^ 0x7b);
      constants[89] = 131 + 158 - 101 + 15 ^ (0x1a ^ 0xf) << 3;
      constants[90] = (3 << (0x5c ^ 0x59) ^ (0x3d ^ 0x48)) << (1 << 1);
      constants[91] = (0xc ^ 0x39) << 1;
      constants[92] = (0xf3 ^ 0xa2) << 1 ^ 4 + 110 - 75 + 160;
      constants[93] = 84 + 78 - 123 + 92 ^ 3 << (3 << 1);
      constants[94] = (0xcc ^ 0xc5) << 1 ^ (0x38 ^ 0x5b);
      constants[95] = (0x12 ^ 0x6f) << 1 ^ 13 + 161 - 162 + 175;
      constants[96] = (0xca ^ 0xc5) << 3;
      // (0x81 ^ 0x8a) << 3 = 11 << 3 = 88, the key length for the record-failure alert. The
      // failure alert's key buffer uses it as an index.
      constants[97] = (0x81 ^ 0x8a) << 3;
      constants[98] = ((0x26 ^ 0x2d) << 1 ^ (0xb0 ^ 0xbb)) << (1 << 1);
      constants[99] = (0x42 ^ 0x47) << (1 << 1) ^ (0x68 ^ 0x15);
      constants[100] = (0x2a ^ 0x17) << 1;
      constants[101] = (0xa5 ^ 0xa2) << (1 << (1 << 1));
      constants[102] = 0x68 ^ 0x2f;
      constants[103] = ((0x9b ^ 0xa0) << 1 ^ (0x25 ^ 0x4e)) << 1;
      constants[104] = (0x63 ^ 0x72) << 3 ^ 153 + 68 - 154 + 112;
      constants[105] = (1 << (0x2a ^ 0x2d) ^ 67 + 101 - 159 + 134) << (1 << 1);
      constants[106] = (0x67 ^ 0x46) << 1;
      constants[107] = (0xb2 ^ 0xad) << 1;
      constants[108] = 0x1c ^ 0x77 ^ (0x57 ^ 0x42) << (1 << 1);
      constants[109] = 1 << (3 << 1);
      constants[110] = (0x3a ^ 0x2b) << (1 << 1);
      constants[111] = (0xc4 ^ 0xaf ^ (0xca ^ 0xc3) << 3) << 1;
      constants[112] = (77 + 149 - 221 + 158 ^ (4 ^ 0x47) << 1) << 1;
      constants[113] = 0xcf ^ 0x84;
      constants[114] = ((0xda ^ 0x81) << 1 ^ 102 + 161 - 164 + 66) << (1 << 1);
      constants[115] = 0x66 ^ 0x31;
      constants[116] = ((0x27 ^ 0) & ~(0x7c ^ 0x5b) ^ (0xad ^ 0x9a)) << 1;
      constants[117] = 0xd1 ^ 0x88;
      constants[118] = 0xea ^ 0xb1;
      constants[119] = ((0xe0 ^ 0xaf) << 1 ^ 64 + 11 - -7 + 55) << (1 << 1);
      constants[120] = 0x1c ^ 0x41;
      constants[121] = (53 + 11 - -55 + 40 ^ (0x7b ^ 0x70) << (1 << (1 << 1))) << 1;
      constants[122] = 0x3f ^ 0x60;
      // Index 123 is the last entry, so the table length of 124 must stay larger than every index
      // that run reads.
      constants[123] = 3 << (0x75 ^ 0x64 ^ (0x38 ^ 0x3d) << (1 << 1));
   }

   /**
    * Wraps a single less-than test and touches no shared state.
    */
   private static boolean isLess(int a, int b) {
      return a < b;
   }

   /**
    * Wraps a single null test and touches no shared state.
    */
   private static boolean isNotNull(Object o) {
      return o != null;
   }

   /**
    * Wraps a single nonzero test and touches no shared state.
    */
   private static boolean isNonZero(int v) {
      return v != 0;
   }

   /**
    * Wraps a single zero test; for any int it returns the opposite of isNonZero.
    */
   private static boolean isZero(int v) {
      return v == 0;
   }

   /**
    * Resets all static state: the three flags become false and the queue and table are dropped.
    * run does nothing while running is false. If running is set true again, each pass throws
    * NullPointerException at the first table read and the outermost handler drops it, so
    * initStatics must run first.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      queue = null;
      pending = false;
      constants = null;
   }
}
