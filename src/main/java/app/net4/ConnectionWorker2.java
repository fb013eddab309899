/*
 * Runs a polling loop that connects to a server, sends a one-line request and compares the first
 * reply line with an expected string. On a match it reads a fixed sequence of further lines and
 * uses them to fill SessionData.results, messageQueue and the parallel ItemTable arrays, then
 * refreshes GameScreen2. Its fixed strings (host, charset name, expected reply, delimiters and
 * alert texts) are rebuilt on each use from the int table constants through
 * StringDecoder.packBytePairs and StringDecoder.decryptBlowfish, so the table must be built first;
 * the static initializer does this through cinitclone. The static flags carry state between
 * passes: authenticated decides whether the request is sent again, pendingSend whether
 * GameScreen2.showExit runs, and running ends the loop after a successful table load. clears()
 * returns all of that shared state to defaults.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every method is static, and the methods work together only through the static fields below. The
 * class has no declared constructor, so code elsewhere reaches its behaviour through run(),
 * openSocket(), cinitclone() and clears().
 */
public final class ConnectionWorker2 {
   public int successCount;
   public int failureCount;
   public int attemptLimit;
   public int retryCount;
   /**
    * Loop guard for run(). It is read before every pass, set to false once the item table has
    * loaded and refreshed, and reset to false by clears(). As a static boolean it starts false, so
    * run() returns at once until something sets it to true.
    */
   public static boolean running;
   /**
    * Result of the latest handshake comparison. While it is false, each connection writes
    * GameScreen3.outgoingLine before reading; once it is true, later connections only read. Every
    * reply that is read overwrites it, so a later reply that fails the comparison sets it back to
    * false and turns the send on again for the next pass.
    */
   public static boolean authenticated;
   /**
    * Receives each trimmed token from the items line of a successful reply. cinitclone creates it
    * during class initialization and clears() sets it to null; if a pass reaches the items step
    * while it is null, the resulting NullPointerException ends that pass in the connect catch with
    * the failure alert.
    */
   public static ServerConnection3 messageQueue;
   /**
    * Set to true right after the request line is written. While it stays false, each loop pass
    * begins with GameScreen2.showExit(). Only clears() sets it back to false, so once a request
    * has been sent, showExit is not called again in later passes.
    */
   public static boolean pendingSend;
   /**
    * Int table filled once by initConstants. run() uses its entries as array lengths, array
    * indices, byte values, the port number and, through != 0, boolean values. It must be filled
    * before run() reads it, and clears() sets it to null.
    */
   private static int[] constants;

   static {
      // Static.regClass(74) runs first, then cinitclone() builds the table and the queue. Both
      // happen during class initialization, so the first call to run() already sees a filled table
      // and a non-null messageQueue.
      Static.regClass(74);
      cinitclone();
   }

   /**
    * Blocks the caller while running is true. Each pass waits 3120 ms, opens one connection,
    * exchanges lines and lets the try-with-resources close the socket. Failures inside the
    * connection are shown as alerts and the loop goes on to its next pass. Anything thrown outside
    * the connection, such as an InterruptedException from the sleep, is swallowed by the outer
    * catch, which also continues. A successful table load sets running to false, which ends the
    * loop after that pass.
    */
   public static void run() {
      // running ? 1 : 0 turns the flag into an int for isNonZero. The flag is read again before
      // every pass, so a change from clears() or from the table load takes effect at the next
      // check, never in the middle of a pass.
      while (isNonZero(running ? 1 : 0)) {
         // Label for one connection attempt. The connect catch uses break attempt to leave the
         // pass after showing its alert, skipping the rest of the block and going straight back to
         // the loop condition.
         attempt: {
            try {
               // Until a request line has been sent, every pass starts with
               // GameScreen2.showExit(). After pendingSend turns true, passes go straight to the
               // sleep. An exception thrown by showExit reaches the outer catch and the pass is
               // skipped without an alert.
               if (isZero(pendingSend ? 1 : 0)) {
                  GameScreen2.showExit();
               }

               // Fixed 3120 ms pause before every connection, including the first. Passes are
               // therefore at least about three seconds apart even when each attempt fails at
               // once. An interrupt during the pause throws InterruptedException; the outer catch
               // absorbs it and the loop begins another pass.
               Thread.sleep(3120L);
               // server host, kept encoded
               byte[] hostKeyBytes = new byte[constants[0]];
               // Every byte array here is filled in pairs: each assignment of constants[1] is
               // followed by one that stores a different table entry in the next slot. Indices and
               // values both come from the table, so changing an entry changes every array that
               // uses it.
               hostKeyBytes[constants[1]] = (byte) constants[1];
               hostKeyBytes[constants[2]] = (byte) constants[3];
               hostKeyBytes[constants[4]] = (byte) constants[1];
               hostKeyBytes[constants[5]] = (byte) constants[6];
               hostKeyBytes[constants[7]] = (byte) constants[1];
               hostKeyBytes[constants[8]] = (byte) constants[9];
               hostKeyBytes[constants[10]] = (byte) constants[1];
               hostKeyBytes[constants[11]] = (byte) constants[12];
               hostKeyBytes[constants[13]] = (byte) constants[1];
               hostKeyBytes[constants[14]] = (byte) constants[15];
               hostKeyBytes[constants[16]] = (byte) constants[1];
               hostKeyBytes[constants[17]] = (byte) constants[18];
               hostKeyBytes[constants[19]] = (byte) constants[1];
               hostKeyBytes[constants[20]] = (byte) constants[18];
               hostKeyBytes[constants[21]] = (byte) constants[1];
               hostKeyBytes[constants[22]] = (byte) constants[23];
               // packBytePairs turns the filled array into the key String handed to
               // decryptBlowfish. The array is rebuilt from the table on every pass, and no
               // decoded key or text is kept in a field between passes.
               String hostKey = StringDecoder.packBytePairs(hostKeyBytes);
               // The encoded host array has constants[12] entries, while each key array has
               // constants[0]. It is filled with the same alternating pattern before being packed
               // into the ciphertext string for decryptBlowfish.
               byte[] hostEncoded = new byte[constants[12]];
               hostEncoded[constants[1]] = (byte) constants[1];
               hostEncoded[constants[2]] = (byte) constants[24];
               hostEncoded[constants[4]] = (byte) constants[1];
               hostEncoded[constants[5]] = (byte) constants[25];
               hostEncoded[constants[7]] = (byte) constants[1];
               hostEncoded[constants[8]] = (byte) constants[26];
               hostEncoded[constants[10]] = (byte) constants[1];
               hostEncoded[constants[11]] = (byte) constants[27];
               hostEncoded[constants[13]] = (byte) constants[1];
               hostEncoded[constants[14]] = (byte) constants[28];
               hostEncoded[constants[16]] = (byte) constants[1];
               hostEncoded[constants[17]] = (byte) constants[29];
               hostEncoded[constants[19]] = (byte) constants[1];
               hostEncoded[constants[20]] = (byte) constants[30];
               hostEncoded[constants[21]] = (byte) constants[1];
               hostEncoded[constants[22]] = (byte) constants[23];
               hostEncoded[constants[0]] = (byte) constants[1];
               hostEncoded[constants[31]] = (byte) constants[15];
               hostEncoded[constants[32]] = (byte) constants[1];
               hostEncoded[constants[33]] = (byte) constants[3];
               hostEncoded[constants[34]] = (byte) constants[1];
               hostEncoded[constants[35]] = (byte) constants[36];
               hostEncoded[constants[37]] = (byte) constants[1];
               hostEncoded[constants[38]] = (byte) constants[39];
               hostEncoded[constants[40]] = (byte) constants[1];
               hostEncoded[constants[41]] = (byte) constants[42];
               hostEncoded[constants[43]] = (byte) constants[1];
               hostEncoded[constants[44]] = (byte) constants[36];
               hostEncoded[constants[45]] = (byte) constants[1];
               hostEncoded[constants[46]] = (byte) constants[47];
               hostEncoded[constants[48]] = (byte) constants[1];
               hostEncoded[constants[49]] = (byte) constants[50];
               hostEncoded[constants[51]] = (byte) constants[1];
               hostEncoded[constants[52]] = (byte) constants[53];
               hostEncoded[constants[54]] = (byte) constants[1];
               hostEncoded[constants[55]] = (byte) constants[28];
               hostEncoded[constants[56]] = (byte) constants[1];
               hostEncoded[constants[57]] = (byte) constants[42];
               hostEncoded[constants[58]] = (byte) constants[1];
               hostEncoded[constants[59]] = (byte) constants[6];
               hostEncoded[constants[60]] = (byte) constants[1];
               hostEncoded[constants[61]] = (byte) constants[36];
               hostEncoded[constants[62]] = (byte) constants[1];
               hostEncoded[constants[50]] = (byte) constants[27];
               hostEncoded[constants[63]] = (byte) constants[1];
               hostEncoded[constants[64]] = (byte) constants[65];
               hostEncoded[constants[66]] = (byte) constants[1];
               hostEncoded[constants[67]] = (byte) constants[65];
               // Decodes the host for this pass. This call sits outside the connect try, so an
               // exception from decryptBlowfish or packBytePairs here goes to the outer catch and
               // the pass ends silently, with no alert and no stack trace.
               String hostCandidate = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytePairs(hostEncoded));
               // The port is taken straight from the table with no range check here. The socket
               // layer accepts only 0 to 65535, so any other value would make the connect step
               // throw and end in the failure alert.
               int port = constants[68];

               // Everything from connecting through the items step is covered by the connectError
               // catch: failures to connect, to open streams, to decode the charset, to read
               // lines, to parse the line count or to split the items line. The table load below
               // has its own catch, so only failures outside that block end here.
               try {
                  // only the socket is closed when the exchange ends
                  try (Socket sock = SocketHelper.connect(hostCandidate, port)) {
                     // Output stream of the socket. The PrintWriter built on it is not closed on
                     // its own, so it depends on the socket being closed at the end of the
                     // try-with-resources.
                     OutputStream os = sock.getOutputStream();
                     // The writer key here and the reader key below are built with identical
                     // assignments, and so are the two charset arrays. Requests and replies
                     // therefore use the same character encoding; changing one pair without the
                     // other would make the two directions disagree.
                     byte[] writerKeyBytes = new byte[constants[0]];
                     writerKeyBytes[constants[1]] = (byte) constants[1];
                     writerKeyBytes[constants[2]] = (byte) constants[18];
                     writerKeyBytes[constants[4]] = (byte) constants[1];
                     writerKeyBytes[constants[5]] = (byte) constants[69];
                     writerKeyBytes[constants[7]] = (byte) constants[1];
                     writerKeyBytes[constants[8]] = (byte) constants[70];
                     writerKeyBytes[constants[10]] = (byte) constants[1];
                     writerKeyBytes[constants[11]] = (byte) constants[18];
                     writerKeyBytes[constants[13]] = (byte) constants[1];
                     writerKeyBytes[constants[14]] = (byte) constants[12];
                     writerKeyBytes[constants[16]] = (byte) constants[1];
                     writerKeyBytes[constants[17]] = (byte) constants[18];
                     writerKeyBytes[constants[19]] = (byte) constants[1];
                     writerKeyBytes[constants[20]] = (byte) constants[6];
                     writerKeyBytes[constants[21]] = (byte) constants[1];
                     writerKeyBytes[constants[22]] = (byte) constants[71];
                     String writerKey = StringDecoder.packBytePairs(writerKeyBytes);
                     // The charset array has constants[40] entries. Its decoded text is passed as
                     // a charset name to OutputStreamWriter; a name the platform does not know
                     // makes that constructor throw UnsupportedEncodingException, which ends the
                     // pass in the connect catch.
                     byte[] writerCharsetBytes = new byte[constants[40]];
                     writerCharsetBytes[constants[1]] = (byte) constants[1];
                     writerCharsetBytes[constants[2]] = (byte) constants[50];
                     writerCharsetBytes[constants[4]] = (byte) constants[1];
                     writerCharsetBytes[constants[5]] = (byte) constants[72];
                     writerCharsetBytes[constants[7]] = (byte) constants[1];
                     writerCharsetBytes[constants[8]] = (byte) constants[73];
                     writerCharsetBytes[constants[10]] = (byte) constants[1];
                     writerCharsetBytes[constants[11]] = (byte) constants[70];
                     writerCharsetBytes[constants[13]] = (byte) constants[1];
                     writerCharsetBytes[constants[14]] = (byte) constants[74];
                     writerCharsetBytes[constants[16]] = (byte) constants[1];
                     writerCharsetBytes[constants[17]] = (byte) constants[75];
                     writerCharsetBytes[constants[19]] = (byte) constants[1];
                     writerCharsetBytes[constants[20]] = (byte) constants[15];
                     writerCharsetBytes[constants[21]] = (byte) constants[1];
                     writerCharsetBytes[constants[22]] = (byte) constants[76];
                     writerCharsetBytes[constants[0]] = (byte) constants[1];
                     writerCharsetBytes[constants[31]] = (byte) constants[77];
                     writerCharsetBytes[constants[32]] = (byte) constants[1];
                     writerCharsetBytes[constants[33]] = (byte) constants[53];
                     writerCharsetBytes[constants[34]] = (byte) constants[1];
                     writerCharsetBytes[constants[35]] = (byte) constants[78];
                     writerCharsetBytes[constants[37]] = (byte) constants[1];
                     writerCharsetBytes[constants[38]] = (byte) constants[65];
                     // The autoflush argument is constants[2] != 0, and constants[2] is "
                     // ".length(), which is 1, so autoflush is on. println therefore pushes the
                     // request to the socket at once. This matters because the code then blocks in
                     // readLine waiting for a reply; without the flush the request could stay
                     // buffered and both sides would wait.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(os,
                           StringDecoder.decryptBlowfish(writerKey, StringDecoder.packBytePairs(writerCharsetBytes))), constants[2] != 0);
                     // Input stream of the same socket. It is read only through the BufferedReader
                     // below, so every read in this pass is line based.
                     InputStream is = sock.getInputStream();
                     byte[] readerKeyBytes = new byte[constants[0]];
                     readerKeyBytes[constants[1]] = (byte) constants[1];
                     readerKeyBytes[constants[2]] = (byte) constants[18];
                     readerKeyBytes[constants[4]] = (byte) constants[1];
                     readerKeyBytes[constants[5]] = (byte) constants[69];
                     readerKeyBytes[constants[7]] = (byte) constants[1];
                     readerKeyBytes[constants[8]] = (byte) constants[70];
                     readerKeyBytes[constants[10]] = (byte) constants[1];
                     readerKeyBytes[constants[11]] = (byte) constants[18];
                     readerKeyBytes[constants[13]] = (byte) constants[1];
                     readerKeyBytes[constants[14]] = (byte) constants[12];
                     readerKeyBytes[constants[16]] = (byte) constants[1];
                     readerKeyBytes[constants[17]] = (byte) constants[18];
                     readerKeyBytes[constants[19]] = (byte) constants[1];
                     readerKeyBytes[constants[20]] = (byte) constants[6];
                     readerKeyBytes[constants[21]] = (byte) constants[1];
                     readerKeyBytes[constants[22]] = (byte) constants[71];
                     String readerKey = StringDecoder.packBytePairs(readerKeyBytes);
                     // Built from the same values as the writer's charset array, so the reader
                     // decodes with the encoding the writer uses.
                     byte[] readerCharsetBytes = new byte[constants[40]];
                     readerCharsetBytes[constants[1]] = (byte) constants[1];
                     readerCharsetBytes[constants[2]] = (byte) constants[50];
                     readerCharsetBytes[constants[4]] = (byte) constants[1];
                     readerCharsetBytes[constants[5]] = (byte) constants[72];
                     readerCharsetBytes[constants[7]] = (byte) constants[1];
                     readerCharsetBytes[constants[8]] = (byte) constants[73];
                     readerCharsetBytes[constants[10]] = (byte) constants[1];
                     readerCharsetBytes[constants[11]] = (byte) constants[70];
                     readerCharsetBytes[constants[13]] = (byte) constants[1];
                     readerCharsetBytes[constants[14]] = (byte) constants[74];
                     readerCharsetBytes[constants[16]] = (byte) constants[1];
                     readerCharsetBytes[constants[17]] = (byte) constants[75];
                     readerCharsetBytes[constants[19]] = (byte) constants[1];
                     readerCharsetBytes[constants[20]] = (byte) constants[15];
                     readerCharsetBytes[constants[21]] = (byte) constants[1];
                     readerCharsetBytes[constants[22]] = (byte) constants[76];
                     readerCharsetBytes[constants[0]] = (byte) constants[1];
                     readerCharsetBytes[constants[31]] = (byte) constants[77];
                     readerCharsetBytes[constants[32]] = (byte) constants[1];
                     readerCharsetBytes[constants[33]] = (byte) constants[53];
                     readerCharsetBytes[constants[34]] = (byte) constants[1];
                     readerCharsetBytes[constants[35]] = (byte) constants[78];
                     readerCharsetBytes[constants[37]] = (byte) constants[1];
                     readerCharsetBytes[constants[38]] = (byte) constants[65];
                     // One BufferedReader serves the whole pass. It may buffer more than the
                     // current line, and every later read goes through it, so no bytes are lost
                     // between the reads that follow. It is discarded with the socket at the end
                     // of the pass.
                     BufferedReader reader = new BufferedReader(new InputStreamReader(is,
                           StringDecoder.decryptBlowfish(readerKey, StringDecoder.packBytePairs(readerCharsetBytes))));
                     // The request is sent only while not authenticated: on the first pass that
                     // connects, and again after any reply that failed the comparison. It is
                     // written before the first readLine, so the client blocks until a reply line
                     // arrives or the connection fails.
                     if (isZero(authenticated ? 1 : 0)) {
                        // println writes GameScreen3.outgoingLine followed by the platform line
                        // separator. With autoflush on, it is flushed at this point.
                        writer.println(GameScreen3.outgoingLine);
                        // constants[2] is 1, so this stores true. From the next pass on, showExit
                        // is no longer called, even if a later reply fails the comparison.
                        pendingSend = constants[2] != 0;
                     }

                     // First reply line. trim() removes surrounding whitespace before the exact
                     // comparison. If the server closes the connection without sending a line,
                     // readLine returns null and trim() throws NullPointerException, which the
                     // connect catch reports with the failure alert.
                     String response = reader.readLine().trim();
                     // The key and encoded text for the expected reply are rebuilt on every pass.
                     // The comparison below is String.equals, so the match is exact and
                     // case-sensitive; only the received side is trimmed.
                     byte[] expectedKeyBytes = new byte[constants[0]];
                     expectedKeyBytes[constants[1]] = (byte) constants[1];
                     expectedKeyBytes[constants[2]] = (byte) constants[23];
                     expectedKeyBytes[constants[4]] = (byte) constants[1];
                     expectedKeyBytes[constants[5]] = (byte) constants[9];
                     expectedKeyBytes[constants[7]] = (byte) constants[1];
                     expectedKeyBytes[constants[8]] = (byte) constants[15];
                     expectedKeyBytes[constants[10]] = (byte) constants[1];
                     expectedKeyBytes[constants[11]] = (byte) constants[23];
                     expectedKeyBytes[constants[13]] = (byte) constants[1];
                     expectedKeyBytes[constants[14]] = (byte) constants[9];
                     expectedKeyBytes[constants[16]] = (byte) constants[1];
                     expectedKeyBytes[constants[17]] = (byte) constants[47];
                     expectedKeyBytes[constants[19]] = (byte) constants[1];
                     expectedKeyBytes[constants[20]] = (byte) constants[79];
                     expectedKeyBytes[constants[21]] = (byte) constants[1];
                     expectedKeyBytes[constants[22]] = (byte) constants[18];
                     String expectedKey = StringDecoder.packBytePairs(expectedKeyBytes);
                     byte[] expectedEncoded = new byte[constants[40]];
                     expectedEncoded[constants[1]] = (byte) constants[1];
                     expectedEncoded[constants[2]] = (byte) constants[80];
                     expectedEncoded[constants[4]] = (byte) constants[1];
                     expectedEncoded[constants[5]] = (byte) constants[42];
                     expectedEncoded[constants[7]] = (byte) constants[1];
                     expectedEncoded[constants[8]] = (byte) constants[81];
                     expectedEncoded[constants[10]] = (byte) constants[1];
                     expectedEncoded[constants[11]] = (byte) constants[26];
                     expectedEncoded[constants[13]] = (byte) constants[1];
                     expectedEncoded[constants[14]] = (byte) constants[81];
                     expectedEncoded[constants[16]] = (byte) constants[1];
                     expectedEncoded[constants[17]] = (byte) constants[29];
                     expectedEncoded[constants[19]] = (byte) constants[1];
                     expectedEncoded[constants[20]] = (byte) constants[72];
                     expectedEncoded[constants[21]] = (byte) constants[1];
                     expectedEncoded[constants[22]] = (byte) constants[82];
                     expectedEncoded[constants[0]] = (byte) constants[1];
                     expectedEncoded[constants[31]] = (byte) constants[77];
                     expectedEncoded[constants[32]] = (byte) constants[1];
                     expectedEncoded[constants[33]] = (byte) constants[83];
                     expectedEncoded[constants[34]] = (byte) constants[1];
                     expectedEncoded[constants[35]] = (byte) constants[27];
                     expectedEncoded[constants[37]] = (byte) constants[1];
                     expectedEncoded[constants[38]] = (byte) constants[65];
                     // The result overwrites authenticated on every reply, so the flag reflects
                     // only the latest exchange. For example, if one pass matches and a later pass
                     // gets a different first line, authenticated becomes false and the request is
                     // sent again on the pass after that.
                     authenticated = response.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.packBytePairs(expectedEncoded)));
                     // Success path. The rest of the reply is read in a fixed order: map id, a
                     // line count, that many lines, a data line, a map index line and an items
                     // line. Each readLine consumes exactly one line, so a missing or extra line
                     // shifts every field after it.
                     if (isNonZero(authenticated ? 1 : 0)) {
                        // Stored unchanged, without trimming, as the first of the three entries
                        // this pass adds to SessionData.results.
                        String mapId = reader.readLine();
                        // Integer.parseInt throws NumberFormatException for surrounding spaces,
                        // non-digit characters or a null line. Any of these ends the pass in the
                        // connect catch before anything is added to SessionData.results or
                        // messageQueue.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the counted lines. Each line is followed by one decoded
                        // separator, so n lines give n separators, the last one trailing. For
                        // example, lineCount 2 with lines a and b gives a, separator, b,
                        // separator.
                        StringBuffer buffer = new StringBuffer();
                        // constants[1] is 32 & ~32, which is 0, so counting starts at zero and the
                        // loop runs lineCount times. A count of zero or less skips the loop and
                        // leaves the buffer empty, and an empty string is then stored in results.
                        int i = constants[1];
                        while (isLessThan(i, lineCount)) {
                           // If the stream ends early, readLine returns null and
                           // StringBuffer.append(String) adds the four characters null. A short
                           // reply therefore does not stop this loop; the remaining slots are
                           // filled with that text.
                           StringBuffer appended = buffer.append(reader.readLine());
                           // The separator is decoded again on each iteration from the same
                           // arrays, so every line is followed by the same string.
                           byte[] lineKeyBytes = new byte[constants[0]];
                           lineKeyBytes[constants[1]] = (byte) constants[1];
                           lineKeyBytes[constants[2]] = (byte) constants[12];
                           lineKeyBytes[constants[4]] = (byte) constants[1];
                           lineKeyBytes[constants[5]] = (byte) constants[6];
                           lineKeyBytes[constants[7]] = (byte) constants[1];
                           lineKeyBytes[constants[8]] = (byte) constants[9];
                           lineKeyBytes[constants[10]] = (byte) constants[1];
                           lineKeyBytes[constants[11]] = (byte) constants[69];
                           lineKeyBytes[constants[13]] = (byte) constants[1];
                           lineKeyBytes[constants[14]] = (byte) constants[3];
                           lineKeyBytes[constants[16]] = (byte) constants[1];
                           lineKeyBytes[constants[17]] = (byte) constants[79];
                           lineKeyBytes[constants[19]] = (byte) constants[1];
                           lineKeyBytes[constants[20]] = (byte) constants[6];
                           lineKeyBytes[constants[21]] = (byte) constants[1];
                           lineKeyBytes[constants[22]] = (byte) constants[84];
                           String lineKey = StringDecoder.packBytePairs(lineKeyBytes);
                           byte[] dataEncoded = new byte[constants[40]];
                           dataEncoded[constants[1]] = (byte) constants[1];
                           dataEncoded[constants[2]] = (byte) constants[25];
                           dataEncoded[constants[4]] = (byte) constants[1];
                           dataEncoded[constants[5]] = (byte) constants[85];
                           dataEncoded[constants[7]] = (byte) constants[1];
                           dataEncoded[constants[8]] = (byte) constants[70];
                           dataEncoded[constants[10]] = (byte) constants[1];
                           dataEncoded[constants[11]] = (byte) constants[86];
                           dataEncoded[constants[13]] = (byte) constants[1];
                           dataEncoded[constants[14]] = (byte) constants[79];
                           dataEncoded[constants[16]] = (byte) constants[1];
                           dataEncoded[constants[17]] = (byte) constants[87];
                           dataEncoded[constants[19]] = (byte) constants[1];
                           dataEncoded[constants[20]] = (byte) constants[76];
                           dataEncoded[constants[21]] = (byte) constants[1];
                           dataEncoded[constants[22]] = (byte) constants[28];
                           dataEncoded[constants[0]] = (byte) constants[1];
                           dataEncoded[constants[31]] = (byte) constants[74];
                           dataEncoded[constants[32]] = (byte) constants[1];
                           dataEncoded[constants[33]] = (byte) constants[47];
                           dataEncoded[constants[34]] = (byte) constants[1];
                           dataEncoded[constants[35]] = (byte) constants[88];
                           dataEncoded[constants[37]] = (byte) constants[1];
                           dataEncoded[constants[38]] = (byte) constants[65];
                           // appended is the same buffer, because StringBuffer.append returns its
                           // receiver, so the separator lands directly after the line just added.
                           appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytePairs(dataEncoded)));
                           "".length();
                           // lineCount is read once before the loop and does not change, so
                           // exactly lineCount lines are consumed whatever they contain.
                           i++;
                           "".length();
                           if (-"   ".length() > 0) {
                              return;
                           }
                        }
                        // Read right after the counted lines; it becomes the third results entry.
                        String data = reader.readLine();
                        // The entries are added in the order map id, joined lines, data line, and
                        // any reader that takes them by position depends on that order. results is
                        // not emptied here: if the table load below fails, running stays true and
                        // a later successful pass adds another three entries after these.
                        SessionData.results.addElement(mapId);
                        SessionData.results.addElement(buffer.toString());
                        SessionData.results.addElement(data);
                        // mapIndex is kept for the table load below. itemsData is split and queued
                        // first, so a failure in the items step leaves ItemTable untouched.
                        String mapIndex = reader.readLine();
                        String itemsData = reader.readLine();
                        // This key and encoded text are built from exactly the same values as
                        // those used for mapIndex in the table load, so item tokens and table rows
                        // are split on the same delimiter.
                        byte[] splitKeyBytes = new byte[constants[0]];
                        splitKeyBytes[constants[1]] = (byte) constants[1];
                        splitKeyBytes[constants[2]] = (byte) constants[70];
                        splitKeyBytes[constants[4]] = (byte) constants[1];
                        splitKeyBytes[constants[5]] = (byte) constants[12];
                        splitKeyBytes[constants[7]] = (byte) constants[1];
                        splitKeyBytes[constants[8]] = (byte) constants[18];
                        splitKeyBytes[constants[10]] = (byte) constants[1];
                        splitKeyBytes[constants[11]] = (byte) constants[53];
                        splitKeyBytes[constants[13]] = (byte) constants[1];
                        splitKeyBytes[constants[14]] = (byte) constants[12];
                        splitKeyBytes[constants[16]] = (byte) constants[1];
                        splitKeyBytes[constants[17]] = (byte) constants[47];
                        splitKeyBytes[constants[19]] = (byte) constants[1];
                        splitKeyBytes[constants[20]] = (byte) constants[89];
                        splitKeyBytes[constants[21]] = (byte) constants[1];
                        splitKeyBytes[constants[22]] = (byte) constants[3];
                        String splitKey = StringDecoder.packBytePairs(splitKeyBytes);
                        byte[] splitEncoded = new byte[constants[40]];
                        splitEncoded[constants[1]] = (byte) constants[1];
                        splitEncoded[constants[2]] = (byte) constants[18];
                        splitEncoded[constants[4]] = (byte) constants[1];
                        splitEncoded[constants[5]] = (byte) constants[80];
                        splitEncoded[constants[7]] = (byte) constants[1];
                        splitEncoded[constants[8]] = (byte) constants[75];
                        splitEncoded[constants[10]] = (byte) constants[1];
                        splitEncoded[constants[11]] = (byte) constants[28];
                        splitEncoded[constants[13]] = (byte) constants[1];
                        splitEncoded[constants[14]] = (byte) constants[90];
                        splitEncoded[constants[16]] = (byte) constants[1];
                        splitEncoded[constants[17]] = (byte) constants[18];
                        splitEncoded[constants[19]] = (byte) constants[1];
                        splitEncoded[constants[20]] = (byte) constants[30];
                        splitEncoded[constants[21]] = (byte) constants[1];
                        splitEncoded[constants[22]] = (byte) constants[91];
                        splitEncoded[constants[0]] = (byte) constants[1];
                        splitEncoded[constants[31]] = (byte) constants[53];
                        splitEncoded[constants[32]] = (byte) constants[1];
                        splitEncoded[constants[33]] = (byte) constants[25];
                        splitEncoded[constants[34]] = (byte) constants[1];
                        splitEncoded[constants[35]] = (byte) constants[27];
                        splitEncoded[constants[37]] = (byte) constants[1];
                        splitEncoded[constants[38]] = (byte) constants[65];
                        // CommandRunner.splitString cuts itemsData at the decoded delimiter. The
                        // length of the resulting array sets how many tokens are queued in the
                        // loop below.
                        String[] itemTokens = CommandRunner.splitString(itemsData,
                              StringDecoder.decryptBlowfish(splitKey, StringDecoder.packBytePairs(splitEncoded)));
                        // constants[1] is 0, so every token from the first to the last is trimmed
                        // and queued once, in order.
                        int index = constants[1];
                        while (isLessThan(index, itemTokens.length)) {
                           // messageQueue is the instance created in cinitclone. It is not emptied
                           // here, so tokens from earlier successful passes stay ahead of these.
                           messageQueue.addElement(itemTokens[index].trim());
                           index++;
                           "".length();
                           if (("   ".length() << (" ".length() << (" ".length() << " ".length()))
                                 ^ (0x3a ^ 0xf)) == 0) {
                              return;
                           }
                        }
                        // currentDialog is set to null after the queue is filled and before the
                        // table load, so it is cleared even when the load below fails.
                        GameScreen2.currentDialog = null;
                        // Label for the table load. Its catch shows an alert and breaks out with
                        // running still true, so the loop tries again on the next pass. By then
                        // authenticated is true, so that retry does not send the request again; it
                        // only reads the reply.
                        tableLoad: {
                           // A separate try keeps a bad table apart from connection failures: it
                           // ends in the load-error alert, not the failure alert. The enclosing
                           // try-with-resources still closes the socket either way.
                           try {
                              // Built from the same values as the items delimiter above, so both
                              // lines are split on one delimiter.
                              byte[] tableKeyBytes = new byte[constants[0]];
                              tableKeyBytes[constants[1]] = (byte) constants[1];
                              tableKeyBytes[constants[2]] = (byte) constants[70];
                              tableKeyBytes[constants[4]] = (byte) constants[1];
                              tableKeyBytes[constants[5]] = (byte) constants[12];
                              tableKeyBytes[constants[7]] = (byte) constants[1];
                              tableKeyBytes[constants[8]] = (byte) constants[18];
                              tableKeyBytes[constants[10]] = (byte) constants[1];
                              tableKeyBytes[constants[11]] = (byte) constants[53];
                              tableKeyBytes[constants[13]] = (byte) constants[1];
                              tableKeyBytes[constants[14]] = (byte) constants[12];
                              tableKeyBytes[constants[16]] = (byte) constants[1];
                              tableKeyBytes[constants[17]] = (byte) constants[47];
                              tableKeyBytes[constants[19]] = (byte) constants[1];
                              tableKeyBytes[constants[20]] = (byte) constants[89];
                              tableKeyBytes[constants[21]] = (byte) constants[1];
                              tableKeyBytes[constants[22]] = (byte) constants[3];
                              String tableKey = StringDecoder.packBytePairs(tableKeyBytes);
                              byte[] tableSplitEncoded = new byte[constants[40]];
                              tableSplitEncoded[constants[1]] = (byte) constants[1];
                              tableSplitEncoded[constants[2]] = (byte) constants[18];
                              tableSplitEncoded[constants[4]] = (byte) constants[1];
                              tableSplitEncoded[constants[5]] = (byte) constants[80];
                              tableSplitEncoded[constants[7]] = (byte) constants[1];
                              tableSplitEncoded[constants[8]] = (byte) constants[75];
                              tableSplitEncoded[constants[10]] = (byte) constants[1];
                              tableSplitEncoded[constants[11]] = (byte) constants[28];
                              tableSplitEncoded[constants[13]] = (byte) constants[1];
                              tableSplitEncoded[constants[14]] = (byte) constants[90];
                              tableSplitEncoded[constants[16]] = (byte) constants[1];
                              tableSplitEncoded[constants[17]] = (byte) constants[18];
                              tableSplitEncoded[constants[19]] = (byte) constants[1];
                              tableSplitEncoded[constants[20]] = (byte) constants[30];
                              tableSplitEncoded[constants[21]] = (byte) constants[1];
                              tableSplitEncoded[constants[22]] = (byte) constants[91];
                              tableSplitEncoded[constants[0]] = (byte) constants[1];
                              tableSplitEncoded[constants[31]] = (byte) constants[53];
                              tableSplitEncoded[constants[32]] = (byte) constants[1];
                              tableSplitEncoded[constants[33]] = (byte) constants[25];
                              tableSplitEncoded[constants[34]] = (byte) constants[1];
                              tableSplitEncoded[constants[35]] = (byte) constants[27];
                              tableSplitEncoded[constants[37]] = (byte) constants[1];
                              tableSplitEncoded[constants[38]] = (byte) constants[65];
                              // Each row of mapIndex becomes one entry in the parallel ItemTable
                              // arrays, and rows.length sets the size of all five.
                              String[] rows = CommandRunner.splitString(mapIndex,
                                    StringDecoder.decryptBlowfish(tableKey, StringDecoder.packBytePairs(tableSplitEncoded)));
                              // All five arrays are replaced before any row is parsed. If a row
                              // then fails, ItemTable holds arrays of the new size in which only
                              // the earlier rows are filled and the rest keep their defaults
                              // (null, 0). rebuild is not called in that case.
                              ItemTable.names = new String[rows.length];
                              ItemTable.labels = new String[rows.length];
                              ItemTable.values = new short[rows.length];
                              ItemTable.kinds = new byte[rows.length];
                              ItemTable.ids = new int[rows.length];
                              // Rows are handled from index 0 in order, and the same index is
                              // stored as the row's id.
                              int row = constants[1];
                              while (isLessThan(row, rows.length)) {
                                 // trim() removes whitespace left around the row by the row split
                                 // before the row is split into fields.
                                 String rowText = rows[row].trim();
                                 // The field delimiter is built from table entries different from
                                 // those of the row delimiter, so fields within a row are split on
                                 // a different string.
                                 byte[] fieldKeyBytes = new byte[constants[0]];
                                 fieldKeyBytes[constants[1]] = (byte) constants[1];
                                 fieldKeyBytes[constants[2]] = (byte) constants[92];
                                 fieldKeyBytes[constants[4]] = (byte) constants[1];
                                 fieldKeyBytes[constants[5]] = (byte) constants[79];
                                 fieldKeyBytes[constants[7]] = (byte) constants[1];
                                 fieldKeyBytes[constants[8]] = (byte) constants[69];
                                 fieldKeyBytes[constants[10]] = (byte) constants[1];
                                 fieldKeyBytes[constants[11]] = (byte) constants[89];
                                 fieldKeyBytes[constants[13]] = (byte) constants[1];
                                 fieldKeyBytes[constants[14]] = (byte) constants[12];
                                 fieldKeyBytes[constants[16]] = (byte) constants[1];
                                 fieldKeyBytes[constants[17]] = (byte) constants[79];
                                 fieldKeyBytes[constants[19]] = (byte) constants[1];
                                 fieldKeyBytes[constants[20]] = (byte) constants[15];
                                 fieldKeyBytes[constants[21]] = (byte) constants[1];
                                 fieldKeyBytes[constants[22]] = (byte) constants[23];
                                 String fieldKey = StringDecoder.packBytePairs(fieldKeyBytes);
                                 byte[] fieldSplitEncoded = new byte[constants[40]];
                                 fieldSplitEncoded[constants[1]] = (byte) constants[1];
                                 fieldSplitEncoded[constants[2]] = (byte) constants[3];
                                 fieldSplitEncoded[constants[4]] = (byte) constants[1];
                                 fieldSplitEncoded[constants[5]] = (byte) constants[93];
                                 fieldSplitEncoded[constants[7]] = (byte) constants[1];
                                 fieldSplitEncoded[constants[8]] = (byte) constants[42];
                                 fieldSplitEncoded[constants[10]] = (byte) constants[1];
                                 fieldSplitEncoded[constants[11]] = (byte) constants[23];
                                 fieldSplitEncoded[constants[13]] = (byte) constants[1];
                                 fieldSplitEncoded[constants[14]] = (byte) constants[12];
                                 fieldSplitEncoded[constants[16]] = (byte) constants[1];
                                 fieldSplitEncoded[constants[17]] = (byte) constants[18];
                                 fieldSplitEncoded[constants[19]] = (byte) constants[1];
                                 fieldSplitEncoded[constants[20]] = (byte) constants[94];
                                 fieldSplitEncoded[constants[21]] = (byte) constants[1];
                                 fieldSplitEncoded[constants[22]] = (byte) constants[95];
                                 fieldSplitEncoded[constants[0]] = (byte) constants[1];
                                 fieldSplitEncoded[constants[31]] = (byte) constants[96];
                                 fieldSplitEncoded[constants[32]] = (byte) constants[1];
                                 fieldSplitEncoded[constants[33]] = (byte) constants[77];
                                 fieldSplitEncoded[constants[34]] = (byte) constants[1];
                                 fieldSplitEncoded[constants[35]] = (byte) constants[12];
                                 fieldSplitEncoded[constants[37]] = (byte) constants[1];
                                 fieldSplitEncoded[constants[38]] = (byte) constants[65];
                                 // fields needs at least four entries. A shorter row throws
                                 // ArrayIndexOutOfBoundsException at the first missing index, and
                                 // the load catch turns it into the load-error alert; any fields
                                 // after the fourth are ignored.
                                 String[] fields = CommandRunner.splitString(rowText,
                                       StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytePairs(fieldSplitEncoded)));
                                 // constants[1], constants[2], constants[4] and constants[5] are
                                 // 0, 1, 2 and 3 (32 & ~32, " ".length(), 1 << 1 and "
                                 // ".length()), so fields 0 to 3 go to names, labels, values and
                                 // kinds in that order.
                                 ItemTable.names[row] = fields[constants[1]];
                                 ItemTable.labels[row] = fields[constants[2]];
                                 // Short.parseShort accepts -32768 to 32767. A value outside that
                                 // range, or one with spaces around it (fields are not trimmed),
                                 // throws NumberFormatException and ends the load in the catch.
                                 ItemTable.values[row] = Short.parseShort(fields[constants[4]]);
                                 // Byte.parseByte accepts -128 to 127. For example, 200 throws
                                 // NumberFormatException and ends the load in the catch.
                                 ItemTable.kinds[row] = Byte.parseByte(fields[constants[5]]);
                                 // ids read 0, 1, 2 and so on in row order before rebuild runs.
                                 ItemTable.ids[row] = row;
                                 row++;
                                 "".length();
                                 if (-"   ".length() > 0) {
                                    return;
                                 }
                              }
                              // These four calls run only after every row has parsed, in the order
                              // rebuild, list update, screen reload, view refresh. An exception
                              // from any of them is caught by the load catch, and running then
                              // stays true.
                              ItemTable.rebuild();
                              ListState.update();
                              GameScreen2.reload();
                              // A null currentView here throws NullPointerException; the load
                              // catch shows the load-error alert and running stays true for
                              // another pass.
                              GameScreen2.currentView.refresh();
                              // constants[1] is 0, so this stores false in running. The loop ends
                              // after this pass once the table has loaded and the view has
                              // refreshed.
                              running = constants[1] != 0;
                           } catch (Exception loadError) {
                              // The key for the load-error text is built only when the catch runs,
                              // so decoding costs nothing on a successful load.
                              byte[] errorKeyBytes = new byte[constants[0]];
                              errorKeyBytes[constants[1]] = (byte) constants[1];
                              errorKeyBytes[constants[2]] = (byte) constants[18];
                              errorKeyBytes[constants[4]] = (byte) constants[1];
                              errorKeyBytes[constants[5]] = (byte) constants[47];
                              errorKeyBytes[constants[7]] = (byte) constants[1];
                              errorKeyBytes[constants[8]] = (byte) constants[69];
                              errorKeyBytes[constants[10]] = (byte) constants[1];
                              errorKeyBytes[constants[11]] = (byte) constants[47];
                              errorKeyBytes[constants[13]] = (byte) constants[1];
                              errorKeyBytes[constants[14]] = (byte) constants[71];
                              errorKeyBytes[constants[16]] = (byte) constants[1];
                              errorKeyBytes[constants[17]] = (byte) constants[23];
                              errorKeyBytes[constants[19]] = (byte) constants[1];
                              errorKeyBytes[constants[20]] = (byte) constants[3];
                              errorKeyBytes[constants[21]] = (byte) constants[1];
                              errorKeyBytes[constants[22]] = (byte) constants[18];
                              String errorKey = StringDecoder.packBytePairs(errorKeyBytes);
                              // The alert text array has constants[97] entries, more than the
                              // delimiter arrays. It is filled in the same alternating pattern
                              // before being packed and decoded.
                              byte[] errorEncoded = new byte[constants[97]];
                              errorEncoded[constants[1]] = (byte) constants[1];
                              errorEncoded[constants[2]] = (byte) constants[50];
                              errorEncoded[constants[4]] = (byte) constants[1];
                              errorEncoded[constants[5]] = (byte) constants[98];
                              errorEncoded[constants[7]] = (byte) constants[1];
                              errorEncoded[constants[8]] = (byte) constants[36];
                              errorEncoded[constants[10]] = (byte) constants[1];
                              errorEncoded[constants[11]] = (byte) constants[99];
                              errorEncoded[constants[13]] = (byte) constants[1];
                              errorEncoded[constants[14]] = (byte) constants[80];
                              errorEncoded[constants[16]] = (byte) constants[1];
                              errorEncoded[constants[17]] = (byte) constants[73];
                              errorEncoded[constants[19]] = (byte) constants[1];
                              errorEncoded[constants[20]] = (byte) constants[9];
                              errorEncoded[constants[21]] = (byte) constants[1];
                              errorEncoded[constants[22]] = (byte) constants[39];
                              errorEncoded[constants[0]] = (byte) constants[1];
                              errorEncoded[constants[31]] = (byte) constants[100];
                              errorEncoded[constants[32]] = (byte) constants[1];
                              errorEncoded[constants[33]] = (byte) constants[6];
                              errorEncoded[constants[34]] = (byte) constants[1];
                              errorEncoded[constants[35]] = (byte) constants[26];
                              errorEncoded[constants[37]] = (byte) constants[1];
                              errorEncoded[constants[38]] = (byte) constants[75];
                              errorEncoded[constants[40]] = (byte) constants[1];
                              errorEncoded[constants[41]] = (byte) constants[95];
                              errorEncoded[constants[43]] = (byte) constants[1];
                              errorEncoded[constants[44]] = (byte) constants[101];
                              errorEncoded[constants[45]] = (byte) constants[1];
                              errorEncoded[constants[46]] = (byte) constants[81];
                              errorEncoded[constants[48]] = (byte) constants[1];
                              errorEncoded[constants[49]] = (byte) constants[36];
                              errorEncoded[constants[51]] = (byte) constants[1];
                              errorEncoded[constants[52]] = (byte) constants[72];
                              errorEncoded[constants[54]] = (byte) constants[1];
                              errorEncoded[constants[55]] = (byte) constants[50];
                              errorEncoded[constants[56]] = (byte) constants[1];
                              errorEncoded[constants[57]] = (byte) constants[79];
                              errorEncoded[constants[58]] = (byte) constants[1];
                              errorEncoded[constants[59]] = (byte) constants[92];
                              errorEncoded[constants[60]] = (byte) constants[1];
                              errorEncoded[constants[61]] = (byte) constants[76];
                              errorEncoded[constants[62]] = (byte) constants[1];
                              errorEncoded[constants[50]] = (byte) constants[78];
                              errorEncoded[constants[63]] = (byte) constants[1];
                              errorEncoded[constants[64]] = (byte) constants[25];
                              errorEncoded[constants[66]] = (byte) constants[1];
                              errorEncoded[constants[67]] = (byte) constants[86];
                              errorEncoded[constants[12]] = (byte) constants[1];
                              errorEncoded[constants[6]] = (byte) constants[97];
                              errorEncoded[constants[47]] = (byte) constants[1];
                              errorEncoded[constants[18]] = (byte) constants[102];
                              errorEncoded[constants[3]] = (byte) constants[1];
                              errorEncoded[constants[53]] = (byte) constants[3];
                              errorEncoded[constants[23]] = (byte) constants[1];
                              errorEncoded[constants[79]] = (byte) constants[91];
                              errorEncoded[constants[15]] = (byte) constants[1];
                              errorEncoded[constants[84]] = (byte) constants[25];
                              errorEncoded[constants[103]] = (byte) constants[1];
                              errorEncoded[constants[104]] = (byte) constants[36];
                              errorEncoded[constants[105]] = (byte) constants[1];
                              errorEncoded[constants[65]] = (byte) constants[106];
                              errorEncoded[constants[107]] = (byte) constants[1];
                              errorEncoded[constants[108]] = (byte) constants[94];
                              errorEncoded[constants[109]] = (byte) constants[1];
                              errorEncoded[constants[95]] = (byte) constants[96];
                              errorEncoded[constants[106]] = (byte) constants[1];
                              errorEncoded[constants[93]] = (byte) constants[9];
                              errorEncoded[constants[110]] = (byte) constants[1];
                              errorEncoded[constants[24]] = (byte) constants[94];
                              errorEncoded[constants[111]] = (byte) constants[1];
                              errorEncoded[constants[102]] = (byte) constants[87];
                              errorEncoded[constants[42]] = (byte) constants[1];
                              errorEncoded[constants[73]] = (byte) constants[67];
                              errorEncoded[constants[112]] = (byte) constants[1];
                              errorEncoded[constants[113]] = (byte) constants[73];
                              errorEncoded[constants[114]] = (byte) constants[1];
                              errorEncoded[constants[26]] = (byte) constants[95];
                              errorEncoded[constants[74]] = (byte) constants[1];
                              errorEncoded[constants[77]] = (byte) constants[15];
                              errorEncoded[constants[28]] = (byte) constants[1];
                              errorEncoded[constants[82]] = (byte) constants[47];
                              errorEncoded[constants[39]] = (byte) constants[1];
                              errorEncoded[constants[30]] = (byte) constants[80];
                              errorEncoded[constants[90]] = (byte) constants[1];
                              errorEncoded[constants[88]] = (byte) constants[88];
                              errorEncoded[constants[85]] = (byte) constants[1];
                              errorEncoded[constants[115]] = (byte) constants[65];
                              // GameScreen2.showAlert receives the decoded load-error text. The
                              // socket is still open at this point and is closed when the
                              // try-with-resources ends.
                              GameScreen2.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytePairs(errorEncoded)));
                              // Leaves tableLoad. Control continues after the label, the
                              // try-with-resources closes the socket, and the loop checks running,
                              // which is still true.
                              break tableLoad;
                           }
                           "".length();
                           if (" ".length() << " ".length()
                                 >= " ".length() << (" ".length() << " ".length())) {
                              return;
                           }
                        }
                        "".length();
                        if (((0x33 ^ 0x36) << "   ".length() & ~((0xc4 ^ 0xc1) << "   ".length()))
                              == " ".length() << " ".length()) {
                           return;
                        }
                     } else {
                        // The reply did not match, so the next line is read as a message and shown
                        // unchanged. authenticated is now false, so the next pass sends the
                        // request again.
                        String errorMessage = reader.readLine();
                        GameScreen2.showAlert(errorMessage);
                     }
                  }
               } catch (Exception connectError) {
                  // Handles every failure from the connect step through the items step. The stack
                  // trace goes to standard error before the decoded failure message is shown.
                  connectError.printStackTrace();
                  // The failure key and text are built only here, on each failed attempt.
                  byte[] failKeyBytes = new byte[constants[0]];
                  failKeyBytes[constants[1]] = (byte) constants[1];
                  failKeyBytes[constants[2]] = (byte) constants[84];
                  failKeyBytes[constants[4]] = (byte) constants[1];
                  failKeyBytes[constants[5]] = (byte) constants[47];
                  failKeyBytes[constants[7]] = (byte) constants[1];
                  failKeyBytes[constants[8]] = (byte) constants[3];
                  failKeyBytes[constants[10]] = (byte) constants[1];
                  failKeyBytes[constants[11]] = (byte) constants[71];
                  failKeyBytes[constants[13]] = (byte) constants[1];
                  failKeyBytes[constants[14]] = (byte) constants[89];
                  failKeyBytes[constants[16]] = (byte) constants[1];
                  failKeyBytes[constants[17]] = (byte) constants[69];
                  failKeyBytes[constants[19]] = (byte) constants[1];
                  failKeyBytes[constants[20]] = (byte) constants[53];
                  failKeyBytes[constants[21]] = (byte) constants[1];
                  failKeyBytes[constants[22]] = (byte) constants[84];
                  String failKey = StringDecoder.packBytePairs(failKeyBytes);
                  // The failure text array has constants[101] entries, the longest in this method,
                  // and is filled alternately like the others.
                  byte[] failEncoded = new byte[constants[101]];
                  failEncoded[constants[1]] = (byte) constants[1];
                  failEncoded[constants[2]] = (byte) constants[25];
                  failEncoded[constants[4]] = (byte) constants[1];
                  failEncoded[constants[5]] = (byte) constants[98];
                  failEncoded[constants[7]] = (byte) constants[1];
                  failEncoded[constants[8]] = (byte) constants[101];
                  failEncoded[constants[10]] = (byte) constants[1];
                  failEncoded[constants[11]] = (byte) constants[111];
                  failEncoded[constants[13]] = (byte) constants[1];
                  failEncoded[constants[14]] = (byte) constants[36];
                  failEncoded[constants[16]] = (byte) constants[1];
                  failEncoded[constants[17]] = (byte) constants[75];
                  failEncoded[constants[19]] = (byte) constants[1];
                  failEncoded[constants[20]] = (byte) constants[111];
                  failEncoded[constants[21]] = (byte) constants[1];
                  failEncoded[constants[22]] = (byte) constants[83];
                  failEncoded[constants[0]] = (byte) constants[1];
                  failEncoded[constants[31]] = (byte) constants[36];
                  failEncoded[constants[32]] = (byte) constants[1];
                  failEncoded[constants[33]] = (byte) constants[102];
                  failEncoded[constants[34]] = (byte) constants[1];
                  failEncoded[constants[35]] = (byte) constants[76];
                  failEncoded[constants[37]] = (byte) constants[1];
                  failEncoded[constants[38]] = (byte) constants[102];
                  failEncoded[constants[40]] = (byte) constants[1];
                  failEncoded[constants[41]] = (byte) constants[28];
                  failEncoded[constants[43]] = (byte) constants[1];
                  failEncoded[constants[44]] = (byte) constants[94];
                  failEncoded[constants[45]] = (byte) constants[1];
                  failEncoded[constants[46]] = (byte) constants[83];
                  failEncoded[constants[48]] = (byte) constants[1];
                  failEncoded[constants[49]] = (byte) constants[96];
                  failEncoded[constants[51]] = (byte) constants[1];
                  failEncoded[constants[52]] = (byte) constants[100];
                  failEncoded[constants[54]] = (byte) constants[1];
                  failEncoded[constants[55]] = (byte) constants[53];
                  failEncoded[constants[56]] = (byte) constants[1];
                  failEncoded[constants[57]] = (byte) constants[80];
                  failEncoded[constants[58]] = (byte) constants[1];
                  failEncoded[constants[59]] = (byte) constants[67];
                  failEncoded[constants[60]] = (byte) constants[1];
                  failEncoded[constants[61]] = (byte) constants[100];
                  failEncoded[constants[62]] = (byte) constants[1];
                  failEncoded[constants[50]] = (byte) constants[94];
                  failEncoded[constants[63]] = (byte) constants[1];
                  failEncoded[constants[64]] = (byte) constants[94];
                  failEncoded[constants[66]] = (byte) constants[1];
                  failEncoded[constants[67]] = (byte) constants[77];
                  failEncoded[constants[12]] = (byte) constants[1];
                  failEncoded[constants[6]] = (byte) constants[12];
                  failEncoded[constants[47]] = (byte) constants[1];
                  failEncoded[constants[18]] = (byte) constants[9];
                  failEncoded[constants[3]] = (byte) constants[1];
                  failEncoded[constants[53]] = (byte) constants[74];
                  failEncoded[constants[23]] = (byte) constants[1];
                  failEncoded[constants[79]] = (byte) constants[97];
                  failEncoded[constants[15]] = (byte) constants[1];
                  failEncoded[constants[84]] = (byte) constants[86];
                  failEncoded[constants[103]] = (byte) constants[1];
                  failEncoded[constants[104]] = (byte) constants[116];
                  failEncoded[constants[105]] = (byte) constants[1];
                  failEncoded[constants[65]] = (byte) constants[25];
                  failEncoded[constants[107]] = (byte) constants[1];
                  failEncoded[constants[108]] = (byte) constants[90];
                  failEncoded[constants[109]] = (byte) constants[1];
                  failEncoded[constants[95]] = (byte) constants[79];
                  failEncoded[constants[106]] = (byte) constants[1];
                  failEncoded[constants[93]] = (byte) constants[115];
                  failEncoded[constants[110]] = (byte) constants[1];
                  failEncoded[constants[24]] = (byte) constants[83];
                  failEncoded[constants[111]] = (byte) constants[1];
                  failEncoded[constants[102]] = (byte) constants[112];
                  failEncoded[constants[42]] = (byte) constants[1];
                  failEncoded[constants[73]] = (byte) constants[80];
                  failEncoded[constants[112]] = (byte) constants[1];
                  failEncoded[constants[113]] = (byte) constants[101];
                  failEncoded[constants[114]] = (byte) constants[1];
                  failEncoded[constants[26]] = (byte) constants[102];
                  failEncoded[constants[74]] = (byte) constants[1];
                  failEncoded[constants[77]] = (byte) constants[112];
                  failEncoded[constants[28]] = (byte) constants[1];
                  failEncoded[constants[82]] = (byte) constants[9];
                  failEncoded[constants[39]] = (byte) constants[1];
                  failEncoded[constants[30]] = (byte) constants[15];
                  failEncoded[constants[90]] = (byte) constants[1];
                  failEncoded[constants[88]] = (byte) constants[95];
                  failEncoded[constants[85]] = (byte) constants[1];
                  failEncoded[constants[115]] = (byte) constants[87];
                  failEncoded[constants[97]] = (byte) constants[1];
                  failEncoded[constants[117]] = (byte) constants[99];
                  failEncoded[constants[72]] = (byte) constants[1];
                  failEncoded[constants[118]] = (byte) constants[97];
                  failEncoded[constants[119]] = (byte) constants[1];
                  failEncoded[constants[120]] = (byte) constants[94];
                  failEncoded[constants[121]] = (byte) constants[1];
                  failEncoded[constants[122]] = (byte) constants[113];
                  failEncoded[constants[123]] = (byte) constants[1];
                  failEncoded[constants[69]] = (byte) constants[88];
                  failEncoded[constants[9]] = (byte) constants[1];
                  failEncoded[constants[89]] = (byte) constants[102];
                  failEncoded[constants[70]] = (byte) constants[1];
                  failEncoded[constants[92]] = (byte) constants[98];
                  failEncoded[constants[71]] = (byte) constants[1];
                  failEncoded[constants[27]] = (byte) constants[82];
                  failEncoded[constants[25]] = (byte) constants[1];
                  failEncoded[constants[99]] = (byte) constants[25];
                  failEncoded[constants[91]] = (byte) constants[1];
                  failEncoded[constants[78]] = (byte) constants[82];
                  failEncoded[constants[80]] = (byte) constants[1];
                  failEncoded[constants[76]] = (byte) constants[65];
                  failEncoded[constants[116]] = (byte) constants[1];
                  failEncoded[constants[87]] = (byte) constants[65];
                  // Shown once per failed attempt. Since running stays true and each pass begins
                  // with the 3120 ms pause, a server that stays unreachable causes about one alert
                  // per pause plus the time each connect attempt takes.
                  GameScreen2.showAlert(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytePairs(failEncoded)));
                  // Skips the rest of the attempt block. The loop condition is checked next; the
                  // only delay before the next try is the pause at the start of the next pass.
                  break attempt;
               }
               "".length();
               if ("   ".length() <= " ".length() << " ".length()) {
                  return;
               }
            } catch (Exception e) {
               "".length();
               if (" ".length() << (" ".length() << " ".length()) < 0) {
                  return;
               }
               // Any exception outside the connect try ends up here: InterruptedException from the
               // pause, or failures in showExit or while decoding the host. It is ignored with no
               // alert or log, and the loop goes on to its next pass.
               continue;
            }
         }
         "".length();
         if (-"  ".length() >= 0) {
            return;
         }
      }
   }

   /**
    * Called from the static initializer. It fills constants first, then creates a new
    * ServerConnection3 for messageQueue. Calling it again later rebuilds the table and replaces
    * the queue, dropping any tokens already queued; after clears(), it is what restores both.
    */
   public static void cinitclone() {
      initConstants();
      messageQueue = new ServerConnection3();
   }

   /**
    * Returns a socket connected to host and port, or null if the Socket constructor throws for any
    * reason, such as an unknown host, a refused connection, a port out of range or a security
    * check. No exception escapes, so callers must test the result for null.
    */
   public static Socket openSocket(String host, int port) {
      Socket socket = null;

      try {
         socket = new Socket(host, port);
         return socket;
      } catch (Exception e) {
         // The exception is dropped without logging, so a null result says nothing about the
         // cause.
         return null;
      }
   }

   /**
    * Fills the 124-entry table from string lengths, shifts and XORs. Each index from 0 to 123 is
    * assigned exactly once, in order. The entries serve run() as array sizes, indices, byte
    * values, the port and boolean flags, so changing one entry affects every array that uses it.
    */
   private static void initConstants() {
      constants = new int[124];
      // 1 << 1 is 2, 1 << 2 is 4 and 1 << 4 is 16, so constants[0] is 16: the length of each key
      // array in run().
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 0xae ^ 0xab is 5, so this is (1 << 5) & ~(1 << 5) = 32 & ~32 = 0. run() uses this entry as
      // the starting index of its loops, as the first field index and, through != 0, as the value
      // false.
      constants[1] = " ".length() << (0xae ^ 0xab) & ~(" ".length() << (0x91 ^ 0x94));
      // Always 1. It serves as the second field index and, through != 0, as the value true for the
      // writer's autoflush and for pendingSend.
      constants[2] = " ".length();
      constants[3] = (0x50 ^ 3 ^ (0x51 ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
      // 1 << 1 = 2, the index of the values field in each table row.
      constants[4] = " ".length() << " ".length();
      // 3, the index of the kinds field in each table row.
      constants[5] = "   ".length();
      constants[6] = 10 + 93 - -21 + 31 ^ (0xd6 ^ 0x83) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = (0x26 ^ 0x23) << (0xb4 ^ 0xb1) ^ 112 + 53 - 60 + 60;
      constants[9] = (0xa ^ 0x3b) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x91 ^ 0x96;
      // "   ".length() << (1 << (1 << 1)) is 3 << 4 = 48, the length of the encoded host array.
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = 0x45 ^ 0x4c;
      constants[15] = (1 ^ 6) << "   ".length();
      constants[16] = (0x98 ^ 0x9d) << " ".length();
      constants[17] = 0x32 ^ 0x39;
      constants[18] = 0x8e ^ 0xbd;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = (0x28 ^ 0xb) << " ".length() ^ (0xd3 ^ 0x98);
      constants[21] = (141 + 6 - 38 + 54 ^ (0xee ^ 0xc7) << (" ".length() << " ".length())) << " ".length();
      constants[22] = 0xa ^ 0x61 ^ (0xa9 ^ 0xb0) << (" ".length() << " ".length());
      constants[23] = (0x5c ^ 0x33 ^ (0x1d ^ 0) << (" ".length() << " ".length())) << " ".length();
      constants[24] = 137 + 12 - 146 + 232 ^ (0xd5 ^ 0x82) << " ".length();
      constants[25] = ((0x37 ^ 4) << (" ".length() << " ".length()) ^ 113 + 71 - 0 + 9) << "   ".length();
      constants[26] = 0x3d ^ 0x44 ^ (0xaa ^ 0xa7) << (" ".length() << " ".length());
      constants[27] = 0xd6 ^ 0xb1;
      constants[28] = (0x5c ^ 0x59) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 0xe0 ^ 0x95;
      constants[30] = 0xfa ^ 0xa9;
      constants[31] = 0x66 ^ 0x77;
      constants[32] = (0x6d ^ 0x64) << " ".length();
      constants[33] = 55 + 106 - 110 + 82 ^ (0xf ^ 0x44) << " ".length();
      constants[34] = (0x7f ^ 0x7a) << (" ".length() << " ".length());
      constants[35] = (0x54 ^ 0x4f) << " ".length() ^ (2 ^ 0x21);
      constants[36] = (0xa ^ 0x31) << " ".length();
      constants[37] = ((0x7e ^ 0x71) << " ".length() ^ (0xb8 ^ 0xad)) << " ".length();
      constants[38] = (0x26 ^ 0x31) << (" ".length() << " ".length()) ^ (8 ^ 0x43);
      constants[39] = (0x3b ^ 0x12) << " ".length();
      // 3 << 3 = 24: the length of the charset, expected-reply and delimiter arrays in run().
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0xd9 ^ 0xc0;
      constants[42] = (0xaf ^ 0xa6) << "   ".length();
      constants[43] = (0x46 ^ 0x4b) << " ".length();
      constants[44] = 43 + 96 - 12 + 94 ^ (0xe8 ^ 0x8b) << " ".length();
      constants[45] = (0x8c ^ 0x8b) << (" ".length() << " ".length());
      constants[46] = (0x70 ^ 0x47) << (" ".length() << " ".length()) ^ 116 + 97 - 168 + 148;
      constants[47] = (0x5c ^ 0x45) << " ".length();
      constants[48] = (0x34 ^ 0x3f ^ " ".length() << (" ".length() << " ".length())) << " ".length();
      constants[49] = (0x45 ^ 0x12) << " ".length() ^ 64 + 73 - -6 + 34;
      constants[50] = 0x61 ^ 0x4a;
      constants[51] = " ".length() << (0xbe ^ 0xbb);
      constants[52] = 0x82 ^ 0xa3;
      constants[53] = (0x73 ^ 0x26) << " ".length() ^ 43 + 60 - 97 + 153;
      constants[54] = (0xa5 ^ 0xc2 ^ (0xe ^ 0x35) << " ".length()) << " ".length();
      constants[55] = 0xa4 ^ 0x87;
      constants[56] = (1 ^ 8 ^ " ".length() << "   ".length() & ~(" ".length() << "   ".length()))
            << (" ".length() << " ".length());
      constants[57] = (0x51 ^ 0x4c) << " ".length() ^ (0x49 ^ 0x56);
      constants[58] = ((0x1d ^ 0x4a) << " ".length() ^ 25 + 170 - 179 + 173) << " ".length();
      constants[59] = 0xbc ^ 0x9b;
      constants[60] = (0xae ^ 0xab) << "   ".length();
      constants[61] = 0x2e ^ 7;
      constants[62] = ((0x1f ^ 0x22) << " ".length() ^ (0xfc ^ 0x93)) << " ".length();
      constants[63] = ((0x8c ^ 0x89) << "   ".length() ^ (0x2d ^ 0xe)) << (" ".length() << " ".length());
      constants[64] = 0 ^ 0x2d;
      constants[65] = 0xbd ^ 0x80;
      constants[66] = ((0x40 ^ 0x1f) << " ".length() ^ 132 + 24 - 46 + 59) << " ".length();
      constants[67] = 0x14 ^ 0x65 ^ (0x22 ^ 0xd) << " ".length();
      constants[68] = 90 + 457 - 427 + 385 << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 159 + 45 - 92 + 55 ^ (0xf5 ^ 0x96) << " ".length();
      constants[70] = (0x40 ^ 3 ^ (2 ^ 0x2f) << " ".length()) << (" ".length() << " ".length());
      constants[71] = (0x23 ^ 0x10) << " ".length();
      constants[72] = (0x64 ^ 0x49) << " ".length();
      constants[73] = 0xbd ^ 0x8c ^ (0x3c ^ 0x33) << "   ".length();
      constants[74] = (0xab ^ 0x8c) << " ".length();
      constants[75] = ((0x20 ^ 9) << (" ".length() << " ".length()) ^ 29 + 114 - 132 + 146) << " ".length();
      constants[76] = 0x71 ^ 0x1c;
      constants[77] = 0x5a ^ 0x15;
      constants[78] = 0xee ^ 0x85;
      constants[79] = (0x46 ^ 0x5b) << (" ".length() << " ".length()) ^ (0x5c ^ 0x1f);
      constants[80] = (0x6d ^ 0x76) << (" ".length() << " ".length());
      constants[81] = 0x74 ^ 0x33 ^ (0xb5 ^ 0xb8) << (" ".length() << " ".length());
      constants[82] = 0x6e ^ 0x3f;
      constants[83] = 0xce ^ 0xb9;
      constants[84] = 0x6a ^ 0x53;
      constants[85] = (0x31 ^ 0x1a) << " ".length();
      constants[86] = (0xa3 ^ 0xc4) << " ".length() ^ 61 + 166 - 201 + 157;
      constants[87] = 0x31 ^ 0x5e;
      constants[88] = 0x69 ^ 0x3c;
      constants[89] = 0xd8 ^ 0xbb;
      constants[90] = (0xae ^ 0x9b ^ " ".length() << (0x4f ^ 0x4a)) << (" ".length() << " ".length());
      constants[91] = (0x71 ^ 0x44) << " ".length();
      constants[92] = 0xc1 ^ 0xa4;
      constants[93] = (0xb8 ^ 0xa1) << "   ".length() ^ 109 + 6 - -22 + 2;
      constants[94] = 0x11 ^ 0x3c ^ (0x4c ^ 0x5b) << (" ".length() << " ".length());
      constants[95] = (0xa0 ^ 0xa7) << (0x7f ^ 0x7a) ^ 26 + 19 - -81 + 35;
      constants[96] = (0x26 ^ 0x29) << "   ".length();
      constants[97] = (0xf ^ 4) << "   ".length();
      constants[98] = (0x91 ^ 0x94 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
      constants[99] = 0x97 ^ 0xb2 ^ (0xb3 ^ 0xa0) << (" ".length() << " ".length());
      constants[100] = ((0x6c ^ 0x73) << "   ".length() ^ 24 + 102 - 108 + 179) << " ".length();
      constants[101] = (0xda ^ 0x9b ^ (0xb3 ^ 0x90) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = 0x14 ^ 0x3b ^ (0x2a ^ 0x27) << "   ".length();
      constants[103] = (43 + 47 - -65 + 0 ^ (0x19 ^ 0x5a) << " ".length()) << " ".length();
      constants[104] = (0x53 ^ 0) << " ".length() ^ 125 + 108 - 149 + 73;
      constants[105] = (0x83 ^ 0xc0 ^ (0x2a ^ 0x39) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[106] = (0x9a ^ 0xbb) << " ".length();
      constants[107] = (0x73 ^ 0x6c) << " ".length();
      constants[108] = 0xb0 ^ 0x8f;
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (156 + 130 - 206 + 107 ^ (0xeb ^ 0xbe) << " ".length()) << (" ".length() << " ".length());
      constants[111] = (5 ^ 0x26) << " ".length();
      constants[112] = ((0xe ^ 0xb) << " ".length() ^ (0x81 ^ 0xae)) << " ".length();
      constants[113] = 0xb6 ^ 0xab ^ (0x3d ^ 0x16) << " ".length();
      constants[114] = (0xd3 ^ 0xc0) << (" ".length() << " ".length());
      constants[115] = 0x3e ^ 0x69;
      constants[116] = ((0x5a ^ 0x6b) << " ".length() ^ (0xf2 ^ 0xa7)) << " ".length();
      constants[117] = 174 + 200 - 196 + 33 ^ (0x59 ^ 0x1c) << " ".length();
      constants[118] = 0x9d ^ 0xc6;
      constants[119] = ((0xc8 ^ 0x9d) << " ".length() ^ 122 + 82 - 137 + 122) << (" ".length() << " ".length());
      constants[120] = (0xad ^ 0xb0) << " ".length() ^ (0x64 ^ 3);
      constants[121] = (0x1c ^ 0x33) << " ".length();
      constants[122] = 0x5a ^ 0x67 ^ (0x84 ^ 0xb5) << " ".length();
      constants[123] = "   ".length() << (0x2e ^ 0x2b);
   }

   /**
    * A plain < comparison, used as the condition of the three counting loops in run() (counted
    * lines, item tokens, table rows).
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Takes the int form of a flag built as flag ? 1 : 0; any nonzero value counts as set.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * run() uses it to test authenticated and pendingSend for false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all static state: running, authenticated and pendingSend become false, and
    * messageQueue and constants become null. run() then returns at its first check because running
    * is false. To use the class again, cinitclone() must restore the table and queue, and running
    * must be set to true.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      messageQueue = null;
      pendingSend = false;
      // With constants null, any later table lookup in run() throws NullPointerException. The
      // outer catch absorbs it after the pause, so while running is true the loop keeps cycling
      // without making a connection.
      constants = null;
   }
}
