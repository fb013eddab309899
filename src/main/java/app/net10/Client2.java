/*
 * Runs a background connect-and-load cycle for the client. run() loops while running is set: it
 * sleeps about three seconds, opens a socket to a host and port rebuilt from codeTable, and
 * exchanges newline-delimited text with the server. Every string it needs (host, charset, expected
 * reply, separators, alert texts) is rebuilt from byte arrays filled from codeTable and passed
 * through StringDecoder, so initCodeTable must run, via cinitclone in the static initializer,
 * before run. On a matching reply it reads a message block, an item list into queue and a record
 * list into AppMidlet's parallel arrays, then enters the lobby screen and assigns running from the
 * table. The static flags carry state between passes, and clears() resets them all.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds only static state and static methods, so every caller shares the same flags, queue and
 * table. Two run() loops started at once would read and write the same fields.
 */
public final class Client2 {
   /**
    * Loop condition for run(). The loop keeps retrying until this is false, either through
    * clears() or through the assignment from codeTable[1] made after records load. Failed passes
    * never touch it.
    */
   public static boolean running;
   /**
    * Set from the comparison of the server's first reply line with the decrypted expected text.
    * While it is false, each connection first sends ConnectScreen2.serverAddress. The record error
    * handler resets it, so the next pass sends the address again.
    */
   public static boolean authenticated;
   /**
    * Item list from the last successful session, one trimmed entry per element. cinitclone creates
    * an empty one, run() replaces it with a fresh instance per successful session, and clears()
    * sets it to null, so code reading it after clears() must handle null.
    */
   public static ChatClient3 queue;
   /**
    * Checked at the top of each pass: while false, run() calls GameCanvas.showWaiting() before
    * sleeping. It is assigned right after the address line is sent, whatever the reply turns out
    * to be.
    */
   public static boolean pending;
   // Integer constants used to size, index and fill the encoded byte arrays.
   private static int[] codeTable;

   static {
      // Registration with Static comes first, then cinitclone fills codeTable and creates queue.
      // Class initialisation finishes before any static method of this class runs, so the table is
      // built before run() sizes its first array from it.
      Static.regClass(143);
      cinitclone();
   }

   /**
    * Each call starts a separate new thread running an SmsSender built from these arguments. The
    * thread reference is not kept, so it cannot be joined or interrupted from here, and the order
    * in which threads from several calls run is up to the scheduler.
    */
   public static void startWorker(String text, String key, MenuItem primaryItem, MenuItem secondaryItem) {
      (new Thread(new SmsSender(key, text, key, primaryItem, secondaryItem))).start();
   }

   /**
    * Starts the read thread held by ChatClient4.instance. A Java Thread object can be started only
    * once, so calling this a second time for the same thread object throws
    * IllegalThreadStateException.
    */
   public static void startReadThread() {
      ChatClient4.instance.readThread.start();
   }

   // Polls the server every few seconds until the session data has been received and applied.
   public static void run() {
      // isNonZero(running ? 1 : 0) is a plain test of running. The flag is read once per pass, so
      // clearing it takes effect only after the current pass, including its sleep and any socket
      // exchange, has finished.
      while (isNonZero(running ? 1 : 0)) {
         // Label for the body of one pass. The connect error handler breaks out of it, so a failed
         // connection skips straight to the next loop test and to another attempt after the sleep.
         outer:
         {
            // This try covers everything around the socket session: showWaiting, the sleep and
            // rebuilding host. Any Exception raised there is swallowed by the handler at the
            // bottom, and the loop tests running again.
            try {
               // The waiting screen appears on every pass until the address has been sent once;
               // from then on later passes skip it, because pending has been assigned by then.
               if (isZero(pending ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               // The pause comes before the connection, so even the first attempt waits 3120 ms,
               // and failed attempts are spaced at least that far apart. An interrupt during the
               // sleep throws InterruptedException, which the handler at the bottom of the pass
               // swallows.
               Thread.sleep(3120L);
               // hostData is filled in write pairs: the first write of each pair stores
               // codeTable[1], the second stores a varying entry, and both positions are
               // themselves read from the table. Every encoded array in run() is built with this
               // same pattern, sized here by codeTable[0].
               byte[] hostData = new byte[codeTable[0]];
               hostData[codeTable[1]] = (byte) codeTable[1];
               hostData[codeTable[2]] = (byte) codeTable[3];
               hostData[codeTable[4]] = (byte) codeTable[1];
               hostData[codeTable[5]] = (byte) codeTable[6];
               hostData[codeTable[7]] = (byte) codeTable[1];
               hostData[codeTable[8]] = (byte) codeTable[9];
               hostData[codeTable[10]] = (byte) codeTable[1];
               hostData[codeTable[11]] = (byte) codeTable[12];
               hostData[codeTable[13]] = (byte) codeTable[1];
               hostData[codeTable[14]] = (byte) codeTable[15];
               hostData[codeTable[16]] = (byte) codeTable[1];
               hostData[codeTable[17]] = (byte) codeTable[18];
               hostData[codeTable[19]] = (byte) codeTable[1];
               hostData[codeTable[20]] = (byte) codeTable[18];
               hostData[codeTable[21]] = (byte) codeTable[1];
               hostData[codeTable[22]] = (byte) codeTable[23];
               // The filled array becomes the cipher-text input for host. It yields the host name
               // only after it is passed through decryptBlowfish together with the key built next.
               String hostPart = StringDecoder.decodeBytePairs(hostData);
               // This key array takes its length from codeTable[12], not from codeTable[0] like
               // the data arrays. The length must cover the largest index written below, or the
               // store throws ArrayIndexOutOfBoundsException, which the handler at the bottom of
               // the pass would swallow on every attempt.
               byte[] hostKey = new byte[codeTable[12]];
               hostKey[codeTable[1]] = (byte) codeTable[1];
               hostKey[codeTable[2]] = (byte) codeTable[24];
               hostKey[codeTable[4]] = (byte) codeTable[1];
               hostKey[codeTable[5]] = (byte) codeTable[25];
               hostKey[codeTable[7]] = (byte) codeTable[1];
               hostKey[codeTable[8]] = (byte) codeTable[26];
               hostKey[codeTable[10]] = (byte) codeTable[1];
               hostKey[codeTable[11]] = (byte) codeTable[27];
               hostKey[codeTable[13]] = (byte) codeTable[1];
               hostKey[codeTable[14]] = (byte) codeTable[28];
               hostKey[codeTable[16]] = (byte) codeTable[1];
               hostKey[codeTable[17]] = (byte) codeTable[29];
               hostKey[codeTable[19]] = (byte) codeTable[1];
               hostKey[codeTable[20]] = (byte) codeTable[30];
               hostKey[codeTable[21]] = (byte) codeTable[1];
               hostKey[codeTable[22]] = (byte) codeTable[23];
               hostKey[codeTable[0]] = (byte) codeTable[1];
               hostKey[codeTable[31]] = (byte) codeTable[15];
               hostKey[codeTable[32]] = (byte) codeTable[1];
               hostKey[codeTable[33]] = (byte) codeTable[3];
               hostKey[codeTable[34]] = (byte) codeTable[1];
               hostKey[codeTable[35]] = (byte) codeTable[36];
               hostKey[codeTable[37]] = (byte) codeTable[1];
               hostKey[codeTable[38]] = (byte) codeTable[39];
               hostKey[codeTable[40]] = (byte) codeTable[1];
               hostKey[codeTable[41]] = (byte) codeTable[42];
               hostKey[codeTable[43]] = (byte) codeTable[1];
               hostKey[codeTable[44]] = (byte) codeTable[36];
               hostKey[codeTable[45]] = (byte) codeTable[1];
               hostKey[codeTable[46]] = (byte) codeTable[47];
               hostKey[codeTable[48]] = (byte) codeTable[1];
               hostKey[codeTable[49]] = (byte) codeTable[50];
               hostKey[codeTable[51]] = (byte) codeTable[1];
               hostKey[codeTable[52]] = (byte) codeTable[53];
               hostKey[codeTable[54]] = (byte) codeTable[1];
               hostKey[codeTable[55]] = (byte) codeTable[28];
               hostKey[codeTable[56]] = (byte) codeTable[1];
               hostKey[codeTable[57]] = (byte) codeTable[42];
               hostKey[codeTable[58]] = (byte) codeTable[1];
               hostKey[codeTable[59]] = (byte) codeTable[6];
               hostKey[codeTable[60]] = (byte) codeTable[1];
               hostKey[codeTable[61]] = (byte) codeTable[36];
               hostKey[codeTable[62]] = (byte) codeTable[1];
               hostKey[codeTable[50]] = (byte) codeTable[27];
               hostKey[codeTable[63]] = (byte) codeTable[1];
               hostKey[codeTable[64]] = (byte) codeTable[65];
               hostKey[codeTable[66]] = (byte) codeTable[1];
               hostKey[codeTable[67]] = (byte) codeTable[65];
               // The host name is rebuilt from scratch on every pass; nothing here caches it
               // between attempts. decodeBytePairs runs twice here, once for the data and once for
               // the key, before decryptBlowfish combines them.
               String host = StringDecoder.decryptBlowfish(hostPart, StringDecoder.decodeBytePairs(hostKey));
               // The port is read from codeTable[68] and passed unchanged to
               // SocketFactory.openSocket together with the decrypted host.
               int port = codeTable[68];
               // Label for the socket session. A close failure on the normal path breaks out of
               // it, which ends the pass without reaching the connect error alert.
               session:
               {
                  // Any Exception from opening, talking or closing lands in the connectError
                  // handler, which prints the trace, alerts the user and ends the pass.
                  try {
                     // If openSocket throws, nothing below runs and socket is never assigned, so
                     // no close is attempted. If it returns null, the first getOutputStream call
                     // throws NullPointerException, and the isNotNull guards below then skip the
                     // close.
                     Socket socket = SocketFactory.openSocket(host, port);
                     // primary records the throwable raised inside the session so that close
                     // failures can be attached to it with addSuppressed instead of replacing it.
                     // It stays null when the session body finishes normally.
                     Throwable primary = null;
                     try {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // The charset name for the writer is built here. The reader below uses
                           // byte-for-byte the same data and key values, so both directions of the
                           // socket use the same encoding.
                           byte[] writerCharsetData = new byte[codeTable[0]];
                           writerCharsetData[codeTable[1]] = (byte) codeTable[1];
                           writerCharsetData[codeTable[2]] = (byte) codeTable[18];
                           writerCharsetData[codeTable[4]] = (byte) codeTable[1];
                           writerCharsetData[codeTable[5]] = (byte) codeTable[69];
                           writerCharsetData[codeTable[7]] = (byte) codeTable[1];
                           writerCharsetData[codeTable[8]] = (byte) codeTable[70];
                           writerCharsetData[codeTable[10]] = (byte) codeTable[1];
                           writerCharsetData[codeTable[11]] = (byte) codeTable[18];
                           writerCharsetData[codeTable[13]] = (byte) codeTable[1];
                           writerCharsetData[codeTable[14]] = (byte) codeTable[12];
                           writerCharsetData[codeTable[16]] = (byte) codeTable[1];
                           writerCharsetData[codeTable[17]] = (byte) codeTable[18];
                           writerCharsetData[codeTable[19]] = (byte) codeTable[1];
                           writerCharsetData[codeTable[20]] = (byte) codeTable[6];
                           writerCharsetData[codeTable[21]] = (byte) codeTable[1];
                           writerCharsetData[codeTable[22]] = (byte) codeTable[71];
                           // Cipher text for the writer charset. It is decrypted inline in the
                           // PrintWriter construction and is not kept after that.
                           String writerCharsetPart = StringDecoder.decodeBytePairs(writerCharsetData);
                           // The charset key takes its length from codeTable[40], the size shared
                           // by seven key arrays: both charset keys, the expected-reply key, the
                           // line-end key and the three separator keys.
                           byte[] writerCharsetKey = new byte[codeTable[40]];
                           writerCharsetKey[codeTable[1]] = (byte) codeTable[1];
                           writerCharsetKey[codeTable[2]] = (byte) codeTable[50];
                           writerCharsetKey[codeTable[4]] = (byte) codeTable[1];
                           writerCharsetKey[codeTable[5]] = (byte) codeTable[72];
                           writerCharsetKey[codeTable[7]] = (byte) codeTable[1];
                           writerCharsetKey[codeTable[8]] = (byte) codeTable[73];
                           writerCharsetKey[codeTable[10]] = (byte) codeTable[1];
                           writerCharsetKey[codeTable[11]] = (byte) codeTable[70];
                           writerCharsetKey[codeTable[13]] = (byte) codeTable[1];
                           writerCharsetKey[codeTable[14]] = (byte) codeTable[74];
                           writerCharsetKey[codeTable[16]] = (byte) codeTable[1];
                           writerCharsetKey[codeTable[17]] = (byte) codeTable[75];
                           writerCharsetKey[codeTable[19]] = (byte) codeTable[1];
                           writerCharsetKey[codeTable[20]] = (byte) codeTable[15];
                           writerCharsetKey[codeTable[21]] = (byte) codeTable[1];
                           writerCharsetKey[codeTable[22]] = (byte) codeTable[76];
                           writerCharsetKey[codeTable[0]] = (byte) codeTable[1];
                           writerCharsetKey[codeTable[31]] = (byte) codeTable[77];
                           writerCharsetKey[codeTable[32]] = (byte) codeTable[1];
                           writerCharsetKey[codeTable[33]] = (byte) codeTable[53];
                           writerCharsetKey[codeTable[34]] = (byte) codeTable[1];
                           writerCharsetKey[codeTable[35]] = (byte) codeTable[78];
                           writerCharsetKey[codeTable[37]] = (byte) codeTable[1];
                           writerCharsetKey[codeTable[38]] = (byte) codeTable[65];
                           // Autoflush is codeTable[2] != 0. With autoflush on, println pushes
                           // each line to the socket at once; with it off, the address line would
                           // sit in the buffer while the client blocks in readLine. An unknown
                           // charset name makes OutputStreamWriter throw
                           // UnsupportedEncodingException, which is handled as a connect error.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                 StringDecoder.decryptBlowfish(writerCharsetPart, StringDecoder.decodeBytePairs(writerCharsetKey))), codeTable[2] != 0);
                           // The input stream is fetched only after the writer is set up. Both
                           // streams belong to the same socket and are closed with it at the end
                           // of the session.
                           InputStream inputStream = socket.getInputStream();
                           byte[] readerCharsetData = new byte[codeTable[0]];
                           readerCharsetData[codeTable[1]] = (byte) codeTable[1];
                           readerCharsetData[codeTable[2]] = (byte) codeTable[18];
                           readerCharsetData[codeTable[4]] = (byte) codeTable[1];
                           readerCharsetData[codeTable[5]] = (byte) codeTable[69];
                           readerCharsetData[codeTable[7]] = (byte) codeTable[1];
                           readerCharsetData[codeTable[8]] = (byte) codeTable[70];
                           readerCharsetData[codeTable[10]] = (byte) codeTable[1];
                           readerCharsetData[codeTable[11]] = (byte) codeTable[18];
                           readerCharsetData[codeTable[13]] = (byte) codeTable[1];
                           readerCharsetData[codeTable[14]] = (byte) codeTable[12];
                           readerCharsetData[codeTable[16]] = (byte) codeTable[1];
                           readerCharsetData[codeTable[17]] = (byte) codeTable[18];
                           readerCharsetData[codeTable[19]] = (byte) codeTable[1];
                           readerCharsetData[codeTable[20]] = (byte) codeTable[6];
                           readerCharsetData[codeTable[21]] = (byte) codeTable[1];
                           readerCharsetData[codeTable[22]] = (byte) codeTable[71];
                           // Cipher text for the reader charset. It equals the writer's, so text
                           // the server sends back is decoded with the encoding the client used to
                           // send.
                           String readerCharsetPart = StringDecoder.decodeBytePairs(readerCharsetData);
                           byte[] readerCharsetKey = new byte[codeTable[40]];
                           readerCharsetKey[codeTable[1]] = (byte) codeTable[1];
                           readerCharsetKey[codeTable[2]] = (byte) codeTable[50];
                           readerCharsetKey[codeTable[4]] = (byte) codeTable[1];
                           readerCharsetKey[codeTable[5]] = (byte) codeTable[72];
                           readerCharsetKey[codeTable[7]] = (byte) codeTable[1];
                           readerCharsetKey[codeTable[8]] = (byte) codeTable[73];
                           readerCharsetKey[codeTable[10]] = (byte) codeTable[1];
                           readerCharsetKey[codeTable[11]] = (byte) codeTable[70];
                           readerCharsetKey[codeTable[13]] = (byte) codeTable[1];
                           readerCharsetKey[codeTable[14]] = (byte) codeTable[74];
                           readerCharsetKey[codeTable[16]] = (byte) codeTable[1];
                           readerCharsetKey[codeTable[17]] = (byte) codeTable[75];
                           readerCharsetKey[codeTable[19]] = (byte) codeTable[1];
                           readerCharsetKey[codeTable[20]] = (byte) codeTable[15];
                           readerCharsetKey[codeTable[21]] = (byte) codeTable[1];
                           readerCharsetKey[codeTable[22]] = (byte) codeTable[76];
                           readerCharsetKey[codeTable[0]] = (byte) codeTable[1];
                           readerCharsetKey[codeTable[31]] = (byte) codeTable[77];
                           readerCharsetKey[codeTable[32]] = (byte) codeTable[1];
                           readerCharsetKey[codeTable[33]] = (byte) codeTable[53];
                           readerCharsetKey[codeTable[34]] = (byte) codeTable[1];
                           readerCharsetKey[codeTable[35]] = (byte) codeTable[78];
                           readerCharsetKey[codeTable[37]] = (byte) codeTable[1];
                           readerCharsetKey[codeTable[38]] = (byte) codeTable[65];
                           // BufferedReader treats \n, \r and \r\n as line ends, so the server may
                           // use any of them. Every protocol step below consumes exactly one line
                           // per readLine call.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                 StringDecoder.decryptBlowfish(readerCharsetPart, StringDecoder.decodeBytePairs(readerCharsetKey))));
                           // Only an unauthenticated client sends its address. After a reply has
                           // matched, later passes connect and read without sending anything
                           // first.
                           if (isZero(authenticated ? 1 : 0)) {
                              writer.println(ConnectScreen2.serverAddress);
                              // pending is assigned right after the send, whatever the reply that
                              // follows, so its effect on the waiting screen in later passes does
                              // not depend on whether authentication succeeds.
                              pending = codeTable[2] != 0;
                           }

                           // The first server line is the verdict. trim removes leading and
                           // trailing spaces and control characters, so a reply with trailing
                           // blanks still matches. If the server closes first, readLine returns
                           // null and trim throws NullPointerException, which takes the connect
                           // error path.
                           String reply = reader.readLine().trim();
                           // Expected verdict text, rebuilt on every connection. It is only
                           // compared with the reply and is never sent to the server.
                           byte[] expectedData = new byte[codeTable[0]];
                           expectedData[codeTable[1]] = (byte) codeTable[1];
                           expectedData[codeTable[2]] = (byte) codeTable[23];
                           expectedData[codeTable[4]] = (byte) codeTable[1];
                           expectedData[codeTable[5]] = (byte) codeTable[9];
                           expectedData[codeTable[7]] = (byte) codeTable[1];
                           expectedData[codeTable[8]] = (byte) codeTable[15];
                           expectedData[codeTable[10]] = (byte) codeTable[1];
                           expectedData[codeTable[11]] = (byte) codeTable[23];
                           expectedData[codeTable[13]] = (byte) codeTable[1];
                           expectedData[codeTable[14]] = (byte) codeTable[9];
                           expectedData[codeTable[16]] = (byte) codeTable[1];
                           expectedData[codeTable[17]] = (byte) codeTable[47];
                           expectedData[codeTable[19]] = (byte) codeTable[1];
                           expectedData[codeTable[20]] = (byte) codeTable[79];
                           expectedData[codeTable[21]] = (byte) codeTable[1];
                           expectedData[codeTable[22]] = (byte) codeTable[18];
                           // Cipher text for the expected reply, paired with a codeTable[40]-sized
                           // key below.
                           String expectedPart = StringDecoder.decodeBytePairs(expectedData);
                           byte[] expectedKey = new byte[codeTable[40]];
                           expectedKey[codeTable[1]] = (byte) codeTable[1];
                           expectedKey[codeTable[2]] = (byte) codeTable[80];
                           expectedKey[codeTable[4]] = (byte) codeTable[1];
                           expectedKey[codeTable[5]] = (byte) codeTable[42];
                           expectedKey[codeTable[7]] = (byte) codeTable[1];
                           expectedKey[codeTable[8]] = (byte) codeTable[81];
                           expectedKey[codeTable[10]] = (byte) codeTable[1];
                           expectedKey[codeTable[11]] = (byte) codeTable[26];
                           expectedKey[codeTable[13]] = (byte) codeTable[1];
                           expectedKey[codeTable[14]] = (byte) codeTable[81];
                           expectedKey[codeTable[16]] = (byte) codeTable[1];
                           expectedKey[codeTable[17]] = (byte) codeTable[29];
                           expectedKey[codeTable[19]] = (byte) codeTable[1];
                           expectedKey[codeTable[20]] = (byte) codeTable[72];
                           expectedKey[codeTable[21]] = (byte) codeTable[1];
                           expectedKey[codeTable[22]] = (byte) codeTable[82];
                           expectedKey[codeTable[0]] = (byte) codeTable[1];
                           expectedKey[codeTable[31]] = (byte) codeTable[77];
                           expectedKey[codeTable[32]] = (byte) codeTable[1];
                           expectedKey[codeTable[33]] = (byte) codeTable[83];
                           expectedKey[codeTable[34]] = (byte) codeTable[1];
                           expectedKey[codeTable[35]] = (byte) codeTable[27];
                           expectedKey[codeTable[37]] = (byte) codeTable[1];
                           expectedKey[codeTable[38]] = (byte) codeTable[65];
                           // String.equals is exact and case-sensitive, so any other reply leaves
                           // authenticated false and the else branch shows the next server line as
                           // the alert text. The flag is overwritten on each connection, so a
                           // later mismatch also revokes an earlier success.
                           authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedPart, StringDecoder.decodeBytePairs(expectedKey)));
                           if (isNonZero(authenticated ? 1 : 0)) {
                              // The success payload is read in a fixed order: header line, a line
                              // holding the body line count, that many body lines, footer, record
                              // list, item list. Reading these out of order would misassign every
                              // later field.
                              String header = reader.readLine();
                              // The count must be a plain decimal integer. Spaces or an empty line
                              // make parseInt throw NumberFormatException, and a null from a
                              // closed stream throws the same exception; both end the pass through
                              // the connect error handler.
                              int lineCount = Integer.parseInt(reader.readLine());
                              // Body lines are joined into one buffer, and each one, including the
                              // last, is followed by the decrypted line-end text.
                              StringBuffer body = new StringBuffer();
                              int lineIndex = codeTable[1];
                              // Example: a count of 3 reads three lines and appends three line-end
                              // strings. A count of 0 or any negative number skips the loop and
                              // leaves body empty, but header, the empty body and footer are still
                              // posted later.
                              while (isLessThan(lineIndex, lineCount)) {
                                 // StringBuffer.append with a null String adds the four characters
                                 // null, so a stream that ends early puts that text into the body
                                 // instead of failing here; the later readLine calls then return
                                 // null as well.
                                 StringBuffer appended = body.append(reader.readLine());
                                 // The line-end text is rebuilt and decrypted on every iteration.
                                 // Its value is the same each time, because the data and key
                                 // values are fixed.
                                 byte[] lineEndData = new byte[codeTable[0]];
                                 lineEndData[codeTable[1]] = (byte) codeTable[1];
                                 lineEndData[codeTable[2]] = (byte) codeTable[12];
                                 lineEndData[codeTable[4]] = (byte) codeTable[1];
                                 lineEndData[codeTable[5]] = (byte) codeTable[6];
                                 lineEndData[codeTable[7]] = (byte) codeTable[1];
                                 lineEndData[codeTable[8]] = (byte) codeTable[9];
                                 lineEndData[codeTable[10]] = (byte) codeTable[1];
                                 lineEndData[codeTable[11]] = (byte) codeTable[69];
                                 lineEndData[codeTable[13]] = (byte) codeTable[1];
                                 lineEndData[codeTable[14]] = (byte) codeTable[3];
                                 lineEndData[codeTable[16]] = (byte) codeTable[1];
                                 lineEndData[codeTable[17]] = (byte) codeTable[79];
                                 lineEndData[codeTable[19]] = (byte) codeTable[1];
                                 lineEndData[codeTable[20]] = (byte) codeTable[6];
                                 lineEndData[codeTable[21]] = (byte) codeTable[1];
                                 lineEndData[codeTable[22]] = (byte) codeTable[84];
                                 // Cipher text for the line-end string. Its key, built next,
                                 // differs from the separator keys, so line ends and separators
                                 // are separate texts.
                                 String lineEndPart = StringDecoder.decodeBytePairs(lineEndData);
                                 byte[] lineEndKey = new byte[codeTable[40]];
                                 lineEndKey[codeTable[1]] = (byte) codeTable[1];
                                 lineEndKey[codeTable[2]] = (byte) codeTable[25];
                                 lineEndKey[codeTable[4]] = (byte) codeTable[1];
                                 lineEndKey[codeTable[5]] = (byte) codeTable[85];
                                 lineEndKey[codeTable[7]] = (byte) codeTable[1];
                                 lineEndKey[codeTable[8]] = (byte) codeTable[70];
                                 lineEndKey[codeTable[10]] = (byte) codeTable[1];
                                 lineEndKey[codeTable[11]] = (byte) codeTable[86];
                                 lineEndKey[codeTable[13]] = (byte) codeTable[1];
                                 lineEndKey[codeTable[14]] = (byte) codeTable[79];
                                 lineEndKey[codeTable[16]] = (byte) codeTable[1];
                                 lineEndKey[codeTable[17]] = (byte) codeTable[87];
                                 lineEndKey[codeTable[19]] = (byte) codeTable[1];
                                 lineEndKey[codeTable[20]] = (byte) codeTable[76];
                                 lineEndKey[codeTable[21]] = (byte) codeTable[1];
                                 lineEndKey[codeTable[22]] = (byte) codeTable[28];
                                 lineEndKey[codeTable[0]] = (byte) codeTable[1];
                                 lineEndKey[codeTable[31]] = (byte) codeTable[74];
                                 lineEndKey[codeTable[32]] = (byte) codeTable[1];
                                 lineEndKey[codeTable[33]] = (byte) codeTable[47];
                                 lineEndKey[codeTable[34]] = (byte) codeTable[1];
                                 lineEndKey[codeTable[35]] = (byte) codeTable[88];
                                 lineEndKey[codeTable[37]] = (byte) codeTable[1];
                                 lineEndKey[codeTable[38]] = (byte) codeTable[65];
                                 // append returns the same buffer, so appending through appended
                                 // still writes into body.
                                 appended.append(StringDecoder.decryptBlowfish(lineEndPart, StringDecoder.decodeBytePairs(lineEndKey)));
                                 "".length();
                                 lineIndex++;
                                 "".length();
                                 if (((0x36 ^ 9) & ~(0x4d ^ 0x72)) >= " ".length() << " ".length()) {
                                    return;
                                 }
                              }

                              // The footer follows directly after the last body line and is later
                              // posted as its own message.
                              String footer = reader.readLine();
                              // The record list comes before the item list on the wire, but items
                              // are parsed first below. Both lines are read up front, so the
                              // stream position is settled before any parsing can fail.
                              String recordList = reader.readLine();
                              String itemList = reader.readLine();
                              // Item separator. Its data and key values match those of the record
                              // separator built later, so items and records are split on the same
                              // text.
                              byte[] itemSeparatorData = new byte[codeTable[0]];
                              itemSeparatorData[codeTable[1]] = (byte) codeTable[1];
                              itemSeparatorData[codeTable[2]] = (byte) codeTable[70];
                              itemSeparatorData[codeTable[4]] = (byte) codeTable[1];
                              itemSeparatorData[codeTable[5]] = (byte) codeTable[12];
                              itemSeparatorData[codeTable[7]] = (byte) codeTable[1];
                              itemSeparatorData[codeTable[8]] = (byte) codeTable[18];
                              itemSeparatorData[codeTable[10]] = (byte) codeTable[1];
                              itemSeparatorData[codeTable[11]] = (byte) codeTable[53];
                              itemSeparatorData[codeTable[13]] = (byte) codeTable[1];
                              itemSeparatorData[codeTable[14]] = (byte) codeTable[12];
                              itemSeparatorData[codeTable[16]] = (byte) codeTable[1];
                              itemSeparatorData[codeTable[17]] = (byte) codeTable[47];
                              itemSeparatorData[codeTable[19]] = (byte) codeTable[1];
                              itemSeparatorData[codeTable[20]] = (byte) codeTable[89];
                              itemSeparatorData[codeTable[21]] = (byte) codeTable[1];
                              itemSeparatorData[codeTable[22]] = (byte) codeTable[3];
                              // Cipher text for the item separator, decrypted inline in the split
                              // call below.
                              String itemSeparatorPart = StringDecoder.decodeBytePairs(itemSeparatorData);
                              byte[] itemSeparatorKey = new byte[codeTable[40]];
                              itemSeparatorKey[codeTable[1]] = (byte) codeTable[1];
                              itemSeparatorKey[codeTable[2]] = (byte) codeTable[18];
                              itemSeparatorKey[codeTable[4]] = (byte) codeTable[1];
                              itemSeparatorKey[codeTable[5]] = (byte) codeTable[80];
                              itemSeparatorKey[codeTable[7]] = (byte) codeTable[1];
                              itemSeparatorKey[codeTable[8]] = (byte) codeTable[75];
                              itemSeparatorKey[codeTable[10]] = (byte) codeTable[1];
                              itemSeparatorKey[codeTable[11]] = (byte) codeTable[28];
                              itemSeparatorKey[codeTable[13]] = (byte) codeTable[1];
                              itemSeparatorKey[codeTable[14]] = (byte) codeTable[90];
                              itemSeparatorKey[codeTable[16]] = (byte) codeTable[1];
                              itemSeparatorKey[codeTable[17]] = (byte) codeTable[18];
                              itemSeparatorKey[codeTable[19]] = (byte) codeTable[1];
                              itemSeparatorKey[codeTable[20]] = (byte) codeTable[30];
                              itemSeparatorKey[codeTable[21]] = (byte) codeTable[1];
                              itemSeparatorKey[codeTable[22]] = (byte) codeTable[91];
                              itemSeparatorKey[codeTable[0]] = (byte) codeTable[1];
                              itemSeparatorKey[codeTable[31]] = (byte) codeTable[53];
                              itemSeparatorKey[codeTable[32]] = (byte) codeTable[1];
                              itemSeparatorKey[codeTable[33]] = (byte) codeTable[25];
                              itemSeparatorKey[codeTable[34]] = (byte) codeTable[1];
                              itemSeparatorKey[codeTable[35]] = (byte) codeTable[27];
                              itemSeparatorKey[codeTable[37]] = (byte) codeTable[1];
                              itemSeparatorKey[codeTable[38]] = (byte) codeTable[65];
                              // Splitting happens before queue is replaced, so an exception from
                              // split leaves the previous queue in place and ends the pass as a
                              // connect error.
                              String[] items = NetworkClient5.split(itemList, StringDecoder.decryptBlowfish(itemSeparatorPart, StringDecoder.decodeBytePairs(itemSeparatorKey)));
                              // A new queue for each session means items from an earlier load
                              // never mix with the current list.
                              queue = new ChatClient3();
                              int itemIndex = codeTable[1];
                              // Each piece is trimmed before it is added, and order follows the
                              // split result. Example: three pieces give a queue of three elements
                              // in the same order.
                              while (isLessThan(itemIndex, items.length)) {
                                 queue.addElement(items[itemIndex].trim());
                                 itemIndex++;
                                 "".length();
                                 if (null != null) {
                                    return;
                                 }
                              }

                              // activeMenu is cleared before records are parsed, so it stays null
                              // even if record parsing then fails.
                              GameCanvas.activeMenu = null;
                              // Label for the record stage. The record error handler breaks out of
                              // it, which skips the lobby switch, the messages and the change to
                              // running.
                              records:
                              {
                                 try {
                                    // Record parsing runs inside its own try, so a malformed
                                    // record is reported with its own alert and does not take the
                                    // connect error path; the socket is still closed normally
                                    // afterwards.
                                    byte[] recordSeparatorData = new byte[codeTable[0]];
                                    recordSeparatorData[codeTable[1]] = (byte) codeTable[1];
                                    recordSeparatorData[codeTable[2]] = (byte) codeTable[70];
                                    recordSeparatorData[codeTable[4]] = (byte) codeTable[1];
                                    recordSeparatorData[codeTable[5]] = (byte) codeTable[12];
                                    recordSeparatorData[codeTable[7]] = (byte) codeTable[1];
                                    recordSeparatorData[codeTable[8]] = (byte) codeTable[18];
                                    recordSeparatorData[codeTable[10]] = (byte) codeTable[1];
                                    recordSeparatorData[codeTable[11]] = (byte) codeTable[53];
                                    recordSeparatorData[codeTable[13]] = (byte) codeTable[1];
                                    recordSeparatorData[codeTable[14]] = (byte) codeTable[12];
                                    recordSeparatorData[codeTable[16]] = (byte) codeTable[1];
                                    recordSeparatorData[codeTable[17]] = (byte) codeTable[47];
                                    recordSeparatorData[codeTable[19]] = (byte) codeTable[1];
                                    recordSeparatorData[codeTable[20]] = (byte) codeTable[89];
                                    recordSeparatorData[codeTable[21]] = (byte) codeTable[1];
                                    recordSeparatorData[codeTable[22]] = (byte) codeTable[3];
                                    // Cipher text for the record separator, identical to the item
                                    // separator's cipher text.
                                    String recordSeparatorPart = StringDecoder.decodeBytePairs(recordSeparatorData);
                                    byte[] recordSeparatorKey = new byte[codeTable[40]];
                                    recordSeparatorKey[codeTable[1]] = (byte) codeTable[1];
                                    recordSeparatorKey[codeTable[2]] = (byte) codeTable[18];
                                    recordSeparatorKey[codeTable[4]] = (byte) codeTable[1];
                                    recordSeparatorKey[codeTable[5]] = (byte) codeTable[80];
                                    recordSeparatorKey[codeTable[7]] = (byte) codeTable[1];
                                    recordSeparatorKey[codeTable[8]] = (byte) codeTable[75];
                                    recordSeparatorKey[codeTable[10]] = (byte) codeTable[1];
                                    recordSeparatorKey[codeTable[11]] = (byte) codeTable[28];
                                    recordSeparatorKey[codeTable[13]] = (byte) codeTable[1];
                                    recordSeparatorKey[codeTable[14]] = (byte) codeTable[90];
                                    recordSeparatorKey[codeTable[16]] = (byte) codeTable[1];
                                    recordSeparatorKey[codeTable[17]] = (byte) codeTable[18];
                                    recordSeparatorKey[codeTable[19]] = (byte) codeTable[1];
                                    recordSeparatorKey[codeTable[20]] = (byte) codeTable[30];
                                    recordSeparatorKey[codeTable[21]] = (byte) codeTable[1];
                                    recordSeparatorKey[codeTable[22]] = (byte) codeTable[91];
                                    recordSeparatorKey[codeTable[0]] = (byte) codeTable[1];
                                    recordSeparatorKey[codeTable[31]] = (byte) codeTable[53];
                                    recordSeparatorKey[codeTable[32]] = (byte) codeTable[1];
                                    recordSeparatorKey[codeTable[33]] = (byte) codeTable[25];
                                    recordSeparatorKey[codeTable[34]] = (byte) codeTable[1];
                                    recordSeparatorKey[codeTable[35]] = (byte) codeTable[27];
                                    recordSeparatorKey[codeTable[37]] = (byte) codeTable[1];
                                    recordSeparatorKey[codeTable[38]] = (byte) codeTable[65];
                                    // Records are split on the same text as items. records.length
                                    // then sets the size of every parallel array below.
                                    String[] records = NetworkClient5.split(recordList, StringDecoder.decryptBlowfish(recordSeparatorPart, StringDecoder.decodeBytePairs(recordSeparatorKey)));
                                    // Five parallel arrays are replaced together and share one
                                    // index: entry i of each describes record i. They are assigned
                                    // before any record is parsed, so a failure midway leaves the
                                    // unparsed slots at their defaults, null or zero.
                                    AppMidlet.recordNames = new String[records.length];
                                    AppMidlet.recordValues = new String[records.length];
                                    AppMidlet.recordShorts = new short[records.length];
                                    AppMidlet.recordBytes = new byte[records.length];
                                    AppMidlet.recordInts = new int[records.length];
                                    int recordIndex = codeTable[1];
                                    while (isLessThan(recordIndex, records.length)) {
                                       // Each record is trimmed before its fields are split, so
                                       // spaces around a record do not end up in its first or last
                                       // field.
                                       String record = records[recordIndex].trim();
                                       // Field separator text, built from data and key values that
                                       // differ from those of the record separator.
                                       byte[] fieldSeparatorData = new byte[codeTable[0]];
                                       fieldSeparatorData[codeTable[1]] = (byte) codeTable[1];
                                       fieldSeparatorData[codeTable[2]] = (byte) codeTable[92];
                                       fieldSeparatorData[codeTable[4]] = (byte) codeTable[1];
                                       fieldSeparatorData[codeTable[5]] = (byte) codeTable[79];
                                       fieldSeparatorData[codeTable[7]] = (byte) codeTable[1];
                                       fieldSeparatorData[codeTable[8]] = (byte) codeTable[69];
                                       fieldSeparatorData[codeTable[10]] = (byte) codeTable[1];
                                       fieldSeparatorData[codeTable[11]] = (byte) codeTable[89];
                                       fieldSeparatorData[codeTable[13]] = (byte) codeTable[1];
                                       fieldSeparatorData[codeTable[14]] = (byte) codeTable[12];
                                       fieldSeparatorData[codeTable[16]] = (byte) codeTable[1];
                                       fieldSeparatorData[codeTable[17]] = (byte) codeTable[79];
                                       fieldSeparatorData[codeTable[19]] = (byte) codeTable[1];
                                       fieldSeparatorData[codeTable[20]] = (byte) codeTable[15];
                                       fieldSeparatorData[codeTable[21]] = (byte) codeTable[1];
                                       fieldSeparatorData[codeTable[22]] = (byte) codeTable[23];
                                       // Cipher text for the field separator. It is rebuilt once
                                       // for every record, although its value never changes.
                                       String fieldSeparatorPart = StringDecoder.decodeBytePairs(fieldSeparatorData);
                                       byte[] fieldSeparatorKey = new byte[codeTable[40]];
                                       fieldSeparatorKey[codeTable[1]] = (byte) codeTable[1];
                                       fieldSeparatorKey[codeTable[2]] = (byte) codeTable[3];
                                       fieldSeparatorKey[codeTable[4]] = (byte) codeTable[1];
                                       fieldSeparatorKey[codeTable[5]] = (byte) codeTable[93];
                                       fieldSeparatorKey[codeTable[7]] = (byte) codeTable[1];
                                       fieldSeparatorKey[codeTable[8]] = (byte) codeTable[42];
                                       fieldSeparatorKey[codeTable[10]] = (byte) codeTable[1];
                                       fieldSeparatorKey[codeTable[11]] = (byte) codeTable[23];
                                       fieldSeparatorKey[codeTable[13]] = (byte) codeTable[1];
                                       fieldSeparatorKey[codeTable[14]] = (byte) codeTable[12];
                                       fieldSeparatorKey[codeTable[16]] = (byte) codeTable[1];
                                       fieldSeparatorKey[codeTable[17]] = (byte) codeTable[18];
                                       fieldSeparatorKey[codeTable[19]] = (byte) codeTable[1];
                                       fieldSeparatorKey[codeTable[20]] = (byte) codeTable[94];
                                       fieldSeparatorKey[codeTable[21]] = (byte) codeTable[1];
                                       fieldSeparatorKey[codeTable[22]] = (byte) codeTable[95];
                                       fieldSeparatorKey[codeTable[0]] = (byte) codeTable[1];
                                       fieldSeparatorKey[codeTable[31]] = (byte) codeTable[96];
                                       fieldSeparatorKey[codeTable[32]] = (byte) codeTable[1];
                                       fieldSeparatorKey[codeTable[33]] = (byte) codeTable[77];
                                       fieldSeparatorKey[codeTable[34]] = (byte) codeTable[1];
                                       fieldSeparatorKey[codeTable[35]] = (byte) codeTable[12];
                                       fieldSeparatorKey[codeTable[37]] = (byte) codeTable[1];
                                       fieldSeparatorKey[codeTable[38]] = (byte) codeTable[65];
                                       // fields must contain enough entries for the four indexes
                                       // read below. A record that is too short throws
                                       // ArrayIndexOutOfBoundsException, which the record error
                                       // handler catches.
                                       String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldSeparatorPart, StringDecoder.decodeBytePairs(fieldSeparatorKey)));
                                       // Name and value are stored as the raw field text; unlike
                                       // the record as a whole, individual fields are not trimmed.
                                       AppMidlet.recordNames[recordIndex] = fields[codeTable[1]];
                                       AppMidlet.recordValues[recordIndex] = fields[codeTable[2]];
                                       // Short.parseShort accepts -32768 to 32767 and
                                       // Byte.parseByte accepts -128 to 127. For example, 200 fits
                                       // a short but makes parseByte throw NumberFormatException,
                                       // which aborts the whole record stage.
                                       AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[codeTable[4]]);
                                       AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[codeTable[5]]);
                                       // recordInts holds the record's own position, so the third
                                       // record stores 2.
                                       AppMidlet.recordInts[recordIndex] = recordIndex;
                                       recordIndex++;
                                       "".length();
                                       if (-(0x5a ^ 0x5e) > 0) {
                                          return;
                                       }
                                    }

                                    // Saving runs only after every record has parsed, so a bad
                                    // record never reaches saveRecords. After the save, the stores
                                    // are purged, the screens rebuilt and the lobby entered, in
                                    // that order.
                                    AppMidlet.saveRecords();
                                    RecordStoreClient.purgeStores();
                                    GameCanvas.initScreens();
                                    GameCanvas.lobbyScreen.enter();
                                    // Header, body and footer are posted as three separate
                                    // messages, in that order, after the lobby has been entered.
                                    NetworkCanvas.messages.addElement(header);
                                    NetworkCanvas.messages.addElement(body.toString());
                                    NetworkCanvas.messages.addElement(footer);
                                    // running takes codeTable[1] != 0 only on this path, where
                                    // every record parsed. The failure paths above leave running
                                    // unchanged, so the loop tries again.
                                    running = codeTable[1] != 0;
                                 } catch (Exception recordError) {
                                    byte[] recordErrorData = new byte[codeTable[0]];
                                    recordErrorData[codeTable[1]] = (byte) codeTable[1];
                                    recordErrorData[codeTable[2]] = (byte) codeTable[18];
                                    recordErrorData[codeTable[4]] = (byte) codeTable[1];
                                    recordErrorData[codeTable[5]] = (byte) codeTable[47];
                                    recordErrorData[codeTable[7]] = (byte) codeTable[1];
                                    recordErrorData[codeTable[8]] = (byte) codeTable[69];
                                    recordErrorData[codeTable[10]] = (byte) codeTable[1];
                                    recordErrorData[codeTable[11]] = (byte) codeTable[47];
                                    recordErrorData[codeTable[13]] = (byte) codeTable[1];
                                    recordErrorData[codeTable[14]] = (byte) codeTable[71];
                                    recordErrorData[codeTable[16]] = (byte) codeTable[1];
                                    recordErrorData[codeTable[17]] = (byte) codeTable[23];
                                    recordErrorData[codeTable[19]] = (byte) codeTable[1];
                                    recordErrorData[codeTable[20]] = (byte) codeTable[3];
                                    recordErrorData[codeTable[21]] = (byte) codeTable[1];
                                    recordErrorData[codeTable[22]] = (byte) codeTable[18];
                                    // Cipher text for the record error alert.
                                    String recordErrorPart = StringDecoder.decodeBytePairs(recordErrorData);
                                    // This key takes its length from codeTable[97], because it is
                                    // written at more positions than the codeTable[40]-sized keys.
                                    byte[] recordErrorKey = new byte[codeTable[97]];
                                    recordErrorKey[codeTable[1]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[2]] = (byte) codeTable[50];
                                    recordErrorKey[codeTable[4]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[5]] = (byte) codeTable[98];
                                    recordErrorKey[codeTable[7]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[8]] = (byte) codeTable[36];
                                    recordErrorKey[codeTable[10]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[11]] = (byte) codeTable[99];
                                    recordErrorKey[codeTable[13]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[14]] = (byte) codeTable[80];
                                    recordErrorKey[codeTable[16]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[17]] = (byte) codeTable[73];
                                    recordErrorKey[codeTable[19]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[20]] = (byte) codeTable[9];
                                    recordErrorKey[codeTable[21]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[22]] = (byte) codeTable[39];
                                    recordErrorKey[codeTable[0]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[31]] = (byte) codeTable[100];
                                    recordErrorKey[codeTable[32]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[33]] = (byte) codeTable[6];
                                    recordErrorKey[codeTable[34]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[35]] = (byte) codeTable[26];
                                    recordErrorKey[codeTable[37]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[38]] = (byte) codeTable[75];
                                    recordErrorKey[codeTable[40]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[41]] = (byte) codeTable[95];
                                    recordErrorKey[codeTable[43]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[44]] = (byte) codeTable[101];
                                    recordErrorKey[codeTable[45]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[46]] = (byte) codeTable[81];
                                    recordErrorKey[codeTable[48]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[49]] = (byte) codeTable[36];
                                    recordErrorKey[codeTable[51]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[52]] = (byte) codeTable[72];
                                    recordErrorKey[codeTable[54]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[55]] = (byte) codeTable[50];
                                    recordErrorKey[codeTable[56]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[57]] = (byte) codeTable[79];
                                    recordErrorKey[codeTable[58]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[59]] = (byte) codeTable[92];
                                    recordErrorKey[codeTable[60]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[61]] = (byte) codeTable[76];
                                    recordErrorKey[codeTable[62]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[50]] = (byte) codeTable[78];
                                    recordErrorKey[codeTable[63]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[64]] = (byte) codeTable[25];
                                    recordErrorKey[codeTable[66]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[67]] = (byte) codeTable[86];
                                    recordErrorKey[codeTable[12]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[6]] = (byte) codeTable[97];
                                    recordErrorKey[codeTable[47]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[18]] = (byte) codeTable[102];
                                    recordErrorKey[codeTable[3]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[53]] = (byte) codeTable[3];
                                    recordErrorKey[codeTable[23]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[79]] = (byte) codeTable[91];
                                    recordErrorKey[codeTable[15]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[84]] = (byte) codeTable[25];
                                    recordErrorKey[codeTable[103]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[104]] = (byte) codeTable[36];
                                    recordErrorKey[codeTable[105]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[65]] = (byte) codeTable[106];
                                    recordErrorKey[codeTable[107]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[108]] = (byte) codeTable[94];
                                    recordErrorKey[codeTable[109]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[95]] = (byte) codeTable[96];
                                    recordErrorKey[codeTable[106]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[93]] = (byte) codeTable[9];
                                    recordErrorKey[codeTable[110]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[24]] = (byte) codeTable[94];
                                    recordErrorKey[codeTable[111]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[102]] = (byte) codeTable[87];
                                    recordErrorKey[codeTable[42]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[73]] = (byte) codeTable[67];
                                    recordErrorKey[codeTable[112]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[113]] = (byte) codeTable[73];
                                    recordErrorKey[codeTable[114]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[26]] = (byte) codeTable[95];
                                    recordErrorKey[codeTable[74]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[77]] = (byte) codeTable[15];
                                    recordErrorKey[codeTable[28]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[82]] = (byte) codeTable[47];
                                    recordErrorKey[codeTable[39]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[30]] = (byte) codeTable[80];
                                    recordErrorKey[codeTable[90]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[88]] = (byte) codeTable[88];
                                    recordErrorKey[codeTable[85]] = (byte) codeTable[1];
                                    recordErrorKey[codeTable[115]] = (byte) codeTable[65];
                                    // The alert is shown first. authenticated is then reset, so
                                    // the next pass sends the address again and repeats the whole
                                    // exchange.
                                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(recordErrorPart, StringDecoder.decodeBytePairs(recordErrorKey)));
                                    authenticated = codeTable[1] != 0;
                                    // Leaving through the label skips only the rest of the record
                                    // stage; the socket is still closed by the code that follows
                                    // the session try.
                                    break records;
                                 }

                                 "".length();
                                 if (-" ".length() < -" ".length()) {
                                    return;
                                 }
                              }

                              "".length();
                              if (-(0x37 ^ 0x32) >= 0) {
                                 return;
                              }
                           } else {
                              // When the reply is rejected, the server's next line is shown as the
                              // alert. If the stream has ended, that line is null and is passed on
                              // unchanged.
                              GameCanvas.showAlert(reader.readLine());
                           }
                        } catch (Throwable inner) {
                           // Catching Throwable here only records it in primary and rethrows it;
                           // the handler below then closes the socket.
                           primary = inner;
                           throw inner;
                        }
                     } catch (Throwable failure) {
                        // Close on the failure path. With primary set, a close error is attached
                        // as suppressed and the original failure is rethrown, so the first cause
                        // stays in the stack trace that is printed later.
                        if (isNotNull(socket)) {
                           if (isNotNull(primary)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 primary.addSuppressed(closeError);
                                 "".length();
                                 if (" ".length() << " ".length() < 0) {
                                    return;
                                 }
                                 throw failure;
                              }

                              "".length();
                              if (null != null) {
                                 return;
                              }
                           } else {
                              // Without a primary throwable the socket is closed plainly, and any
                              // close error propagates in place of the failure.
                              socket.close();
                           }
                        }

                        // The rethrown failure reaches the connectError handler if it is an
                        // Exception. An Error is not caught by any handler in run and leaves the
                        // method.
                        throw failure;
                     }

                     // Normal-path close. primary is null here when the session body completed, so
                     // the plain close below is the one that runs, and an IOException from it is
                     // handled as a connect error.
                     if (isNotNull(socket)) {
                        if (isNotNull(primary)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              // A close failure with a primary throwable is attached to it, and
                              // the pass ends through the session label.
                              primary.addSuppressed(closeError);
                              "".length();
                              if (null != null) {
                                 return;
                              }
                              break session;
                           }

                           "".length();
                           if (" ".length() << " ".length() == ((0xc8 ^ 0x85) & ~(0x21 ^ 0x6c))) {
                              return;
                           }
                        } else {
                           socket.close();
                           "".length();
                           if (((0x21 ^ 0x48 ^ (0x21 ^ 0x16) << " ".length())
                                 & ((0xa2 ^ 0xb9) << " ".length() ^ (0xa1 ^ 0x90) ^ -" ".length()))
                                 >= " ".length() << " ".length()) {
                              return;
                           }
                        }
                     }
                  } catch (Exception connectError) {
                     connectError.printStackTrace();
                     byte[] connectErrorData = new byte[codeTable[0]];
                     connectErrorData[codeTable[1]] = (byte) codeTable[1];
                     connectErrorData[codeTable[2]] = (byte) codeTable[84];
                     connectErrorData[codeTable[4]] = (byte) codeTable[1];
                     connectErrorData[codeTable[5]] = (byte) codeTable[47];
                     connectErrorData[codeTable[7]] = (byte) codeTable[1];
                     connectErrorData[codeTable[8]] = (byte) codeTable[3];
                     connectErrorData[codeTable[10]] = (byte) codeTable[1];
                     connectErrorData[codeTable[11]] = (byte) codeTable[71];
                     connectErrorData[codeTable[13]] = (byte) codeTable[1];
                     connectErrorData[codeTable[14]] = (byte) codeTable[89];
                     connectErrorData[codeTable[16]] = (byte) codeTable[1];
                     connectErrorData[codeTable[17]] = (byte) codeTable[69];
                     connectErrorData[codeTable[19]] = (byte) codeTable[1];
                     connectErrorData[codeTable[20]] = (byte) codeTable[53];
                     connectErrorData[codeTable[21]] = (byte) codeTable[1];
                     connectErrorData[codeTable[22]] = (byte) codeTable[84];
                     // Cipher text for the connect error alert. It is built only after a failure,
                     // so a normal pass never decrypts it.
                     String connectErrorPart = StringDecoder.decodeBytePairs(connectErrorData);
                     // This key takes its length from codeTable[101], the largest of the key sizes
                     // read in run().
                     byte[] connectErrorKey = new byte[codeTable[101]];
                     connectErrorKey[codeTable[1]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[2]] = (byte) codeTable[25];
                     connectErrorKey[codeTable[4]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[5]] = (byte) codeTable[98];
                     connectErrorKey[codeTable[7]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[8]] = (byte) codeTable[101];
                     connectErrorKey[codeTable[10]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[11]] = (byte) codeTable[111];
                     connectErrorKey[codeTable[13]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[14]] = (byte) codeTable[36];
                     connectErrorKey[codeTable[16]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[17]] = (byte) codeTable[75];
                     connectErrorKey[codeTable[19]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[20]] = (byte) codeTable[111];
                     connectErrorKey[codeTable[21]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[22]] = (byte) codeTable[83];
                     connectErrorKey[codeTable[0]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[31]] = (byte) codeTable[36];
                     connectErrorKey[codeTable[32]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[33]] = (byte) codeTable[102];
                     connectErrorKey[codeTable[34]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[35]] = (byte) codeTable[76];
                     connectErrorKey[codeTable[37]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[38]] = (byte) codeTable[102];
                     connectErrorKey[codeTable[40]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[41]] = (byte) codeTable[28];
                     connectErrorKey[codeTable[43]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[44]] = (byte) codeTable[94];
                     connectErrorKey[codeTable[45]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[46]] = (byte) codeTable[83];
                     connectErrorKey[codeTable[48]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[49]] = (byte) codeTable[96];
                     connectErrorKey[codeTable[51]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[52]] = (byte) codeTable[100];
                     connectErrorKey[codeTable[54]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[55]] = (byte) codeTable[53];
                     connectErrorKey[codeTable[56]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[57]] = (byte) codeTable[80];
                     connectErrorKey[codeTable[58]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[59]] = (byte) codeTable[67];
                     connectErrorKey[codeTable[60]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[61]] = (byte) codeTable[100];
                     connectErrorKey[codeTable[62]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[50]] = (byte) codeTable[94];
                     connectErrorKey[codeTable[63]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[64]] = (byte) codeTable[94];
                     connectErrorKey[codeTable[66]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[67]] = (byte) codeTable[77];
                     connectErrorKey[codeTable[12]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[6]] = (byte) codeTable[12];
                     connectErrorKey[codeTable[47]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[18]] = (byte) codeTable[9];
                     connectErrorKey[codeTable[3]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[53]] = (byte) codeTable[74];
                     connectErrorKey[codeTable[23]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[79]] = (byte) codeTable[97];
                     connectErrorKey[codeTable[15]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[84]] = (byte) codeTable[86];
                     connectErrorKey[codeTable[103]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[104]] = (byte) codeTable[116];
                     connectErrorKey[codeTable[105]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[65]] = (byte) codeTable[25];
                     connectErrorKey[codeTable[107]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[108]] = (byte) codeTable[90];
                     connectErrorKey[codeTable[109]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[95]] = (byte) codeTable[79];
                     connectErrorKey[codeTable[106]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[93]] = (byte) codeTable[115];
                     connectErrorKey[codeTable[110]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[24]] = (byte) codeTable[83];
                     connectErrorKey[codeTable[111]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[102]] = (byte) codeTable[112];
                     connectErrorKey[codeTable[42]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[73]] = (byte) codeTable[80];
                     connectErrorKey[codeTable[112]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[113]] = (byte) codeTable[101];
                     connectErrorKey[codeTable[114]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[26]] = (byte) codeTable[102];
                     connectErrorKey[codeTable[74]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[77]] = (byte) codeTable[112];
                     connectErrorKey[codeTable[28]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[82]] = (byte) codeTable[9];
                     connectErrorKey[codeTable[39]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[30]] = (byte) codeTable[15];
                     connectErrorKey[codeTable[90]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[88]] = (byte) codeTable[95];
                     connectErrorKey[codeTable[85]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[115]] = (byte) codeTable[87];
                     connectErrorKey[codeTable[97]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[117]] = (byte) codeTable[99];
                     connectErrorKey[codeTable[72]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[118]] = (byte) codeTable[97];
                     connectErrorKey[codeTable[119]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[120]] = (byte) codeTable[94];
                     connectErrorKey[codeTable[121]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[122]] = (byte) codeTable[113];
                     connectErrorKey[codeTable[123]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[69]] = (byte) codeTable[88];
                     connectErrorKey[codeTable[9]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[89]] = (byte) codeTable[102];
                     connectErrorKey[codeTable[70]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[92]] = (byte) codeTable[98];
                     connectErrorKey[codeTable[71]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[27]] = (byte) codeTable[82];
                     connectErrorKey[codeTable[25]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[99]] = (byte) codeTable[25];
                     connectErrorKey[codeTable[91]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[78]] = (byte) codeTable[82];
                     connectErrorKey[codeTable[80]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[76]] = (byte) codeTable[65];
                     connectErrorKey[codeTable[116]] = (byte) codeTable[1];
                     connectErrorKey[codeTable[87]] = (byte) codeTable[65];
                     // The alert text is decrypted at the moment the failure is reported and is
                     // not kept afterwards.
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectErrorPart, StringDecoder.decodeBytePairs(connectErrorKey)));
                     // Skips to the end of the pass. running is untouched, so the loop sleeps and
                     // retries.
                     break outer;
                  }
               }

               "".length();
               if ("   ".length() <= " ".length() << " ".length()) {
                  return;
               }
            } catch (Exception ignored) {
               "".length();
               if (" ".length() << " ".length() == -" ".length()) {
                  return;
               }
               // The exception is swallowed without logging, and continue tests running again, so
               // an interrupt during the sleep or a failure rebuilding host costs only one pass.
               continue;
            }
         }

         "".length();
         if (-" ".length() != -" ".length()) {
            return;
         }
      }
   }

   /**
    * The table comes before queue. initCodeTable must finish before any code sizes arrays from
    * codeTable. After clears() has set both to null, calling this again restores them.
    */
   public static void cinitclone() {
      initCodeTable();
      queue = new ChatClient3();
   }

   /**
    * Opens a plain Socket and turns any failure, such as an unknown host or a refused connection,
    * into a null return, so callers must check for null before using the result.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception ex) {
         return null;
      }
   }

   /**
    * Builds a 124-entry table from string lengths, shifts and XOR of literals. Every index run()
    * reads must be below 124. Each call allocates a new array and replaces the old one.
    */
   private static void initCodeTable() {
      codeTable = new int[124];
      // Entry 0 sizes every data array in run() and also serves as an index into the key arrays.
      codeTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Entry 1 is the value stored by the first write of every pair, the index of the first write
      // in each array, and the start value of all three loop counters in run().
      codeTable[1] = ((0x4b ^ 0x64) << " ".length() ^ (0xe3 ^ 0xb4)) << " ".length()
            & (((0x85 ^ 0x80) << "   ".length() ^ (0x88 ^ 0xa9)) << " ".length() ^ -" ".length());
      // Entry 2 serves as an array index, as the PrintWriter autoflush flag and as the value given
      // to pending.
      codeTable[2] = " ".length();
      codeTable[3] = (" ".length() << "   ".length() ^ (0x43 ^ 0x46)) << (" ".length() << " ".length());
      codeTable[4] = " ".length() << " ".length();
      codeTable[5] = "   ".length();
      codeTable[6] = 0xca ^ 0x8d ^ (0x7b ^ 0x40) << " ".length();
      codeTable[7] = " ".length() << (" ".length() << " ".length());
      codeTable[8] = 0x35 ^ 0x30;
      codeTable[9] = (0x18 ^ 0x29) << " ".length();
      codeTable[10] = "   ".length() << " ".length();
      codeTable[11] = 0x18 ^ 0x1f;
      // Entry 12 sizes the host key and also serves as a stored value and, in the longer keys, as
      // an index.
      codeTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      codeTable[13] = " ".length() << "   ".length();
      codeTable[14] = 9 ^ 0;
      codeTable[15] = ((0x87 ^ 0x92) << " ".length() ^ (0xb1 ^ 0x9c)) << "   ".length();
      codeTable[16] = ((0x97 ^ 0x9a) << " ".length() ^ (0xd ^ 0x12)) << " ".length();
      codeTable[17] = 0x90 ^ 0x9b;
      codeTable[18] = 0x27 ^ 0x7a ^ (0x45 ^ 0x72) << " ".length();
      codeTable[19] = "   ".length() << (" ".length() << " ".length());
      codeTable[20] = (0x7e ^ 0x4d) << (" ".length() << " ".length()) ^ 15 + 145 - 125 + 158;
      codeTable[21] = (0x13 ^ 0x14) << " ".length();
      codeTable[22] = (0x42 ^ 0x65) << " ".length() ^ (0xd2 ^ 0x93);
      codeTable[23] = ((0x22 ^ 0x6b) << " ".length() ^ 97 + 105 - 122 + 57) << " ".length();
      codeTable[24] = 0x3d ^ 0x78;
      codeTable[25] = ("   ".length() << (0xae ^ 0xab) ^ (0xc8 ^ 0xa5)) << "   ".length();
      codeTable[26] = 140 + 135 - 264 + 204 ^ (0xf1 ^ 0xbc) << " ".length();
      codeTable[27] = 0xa1 ^ 0xb0 ^ (0xbc ^ 0x87) << " ".length();
      codeTable[28] = (0xc2 ^ 0xad ^ (0x4a ^ 0x7f) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      codeTable[29] = 169 + 87 - 52 + 47 ^ (9 ^ 0x4e) << " ".length();
      codeTable[30] = 145 + 207 - 281 + 156 ^ (0xc8 ^ 0xc3) << (" ".length() << (" ".length() << " ".length()));
      codeTable[31] = 102 + 124 - 28 + 13 ^ (0xfe ^ 0x9f) << " ".length();
      codeTable[32] = ((0xbd ^ 0xa0) << " ".length() ^ (4 ^ 0x37)) << " ".length();
      codeTable[33] = 8 + 97 - -73 + 1 ^ (0x55 ^ 0x50) << (0x61 ^ 0x64);
      codeTable[34] = (0x98 ^ 0x9d) << (" ".length() << " ".length());
      codeTable[35] = 0x43 ^ 0x56;
      codeTable[36] = (0x71 ^ 0x4a) << " ".length();
      codeTable[37] = (0x14 ^ 0x1f) << " ".length();
      codeTable[38] = (0x23 ^ 0x2a) << (" ".length() << " ".length()) ^ (0x30 ^ 3);
      codeTable[39] = ((0x19 ^ 0x3a) << " ".length() ^ (7 ^ 0x68)) << " ".length();
      // Entry 40 sizes seven key arrays and is also an index in the two longer ones.
      codeTable[40] = "   ".length() << "   ".length();
      codeTable[41] = 0x27 ^ 0x3e;
      codeTable[42] = (4 ^ 0xd) << "   ".length();
      codeTable[43] = (0x5d ^ 0x50) << " ".length();
      codeTable[44] = 0xe6 ^ 0xa9 ^ (0x94 ^ 0x81) << (" ".length() << " ".length());
      codeTable[45] = (69 + 21 - 14 + 123 ^ "   ".length() << ("   ".length() << " ".length()))
            << (" ".length() << " ".length());
      codeTable[46] = 0xf8 ^ 0xad ^ (0x85 ^ 0x8c) << "   ".length();
      codeTable[47] = (0x16 ^ 0x6d ^ (0x89 ^ 0xb8) << " ".length()) << " ".length();
      codeTable[48] = (0xa2 ^ 0xad) << " ".length();
      codeTable[49] = 0x27 ^ 0x38;
      codeTable[50] = 0x56 ^ 0x7d;
      codeTable[51] = " ".length() << ((0x3f ^ 0x1e) << " ".length() ^ (2 ^ 0x45));
      codeTable[52] = 0x38 ^ 0x19;
      codeTable[53] = (0x80 ^ 0x87) << "   ".length() ^ (0xaa ^ 0xa7);
      codeTable[54] = ((0x7b ^ 0x34) << " ".length() ^ 21 + 26 - -34 + 62) << " ".length();
      codeTable[55] = 0x1b ^ 0x38;
      codeTable[56] = (2 ^ 0xb) << (" ".length() << " ".length());
      codeTable[57] = 0x63 ^ 0x46;
      codeTable[58] = ((0x2d ^ 0xa) << " ".length() ^ (0x5e ^ 3)) << " ".length();
      codeTable[59] = 0xb ^ 0x2c;
      codeTable[60] = (0x63 ^ 0x66) << "   ".length();
      codeTable[61] = " ".length() << " ".length() ^ (0x87 ^ 0xac);
      codeTable[62] = (0x7f ^ 0x6a) << " ".length();
      codeTable[63] = (0x5e ^ 5 ^ (0x79 ^ 0x7c) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      codeTable[64] = 0x8f ^ 0xa2;
      codeTable[65] = 0x4a ^ 0x77;
      codeTable[66] = (0x8d ^ 0xae ^ (0x18 ^ 0x15) << (" ".length() << " ".length())) << " ".length();
      codeTable[67] = 0xaa ^ 0x85;
      // Entry 68 is the port passed to SocketFactory.openSocket.
      codeTable[68] = ((0x79 ^ 8) << (" ".length() << " ".length())) + (48 + 221 - -28 + 64)
            - (241 + 88 - 142 + 140 << " ".length()) + (15 + 131 - 84 + 111 << " ".length())
            << (" ".length() << (" ".length() << " ".length()));
      codeTable[69] = (0x12 ^ 0x21) << " ".length() ^ (0x4f ^ 0x48);
      codeTable[70] = (0x3b ^ 0x12 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      codeTable[71] = (0xbf ^ 0x8c) << " ".length();
      codeTable[72] = (0x68 ^ 0x75 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
            << " ".length();
      codeTable[73] = 163 + 53 - 69 + 68 ^ (0x61 ^ 0x2e) << " ".length();
      codeTable[74] = (0x39 ^ 0x1e) << " ".length();
      codeTable[75] = ("   ".length() << " ".length() ^ (0x21 ^ 0x1e)) << " ".length();
      codeTable[76] = 0x24 ^ 0x49;
      codeTable[77] = 0x8e ^ 0xc1;
      codeTable[78] = 0x6b ^ 0;
      codeTable[79] = "   ".length() ^ (0x61 ^ 0x6c) << (" ".length() << " ".length());
      codeTable[80] = (0x56 ^ 3 ^ (0x69 ^ 0x4e) << " ".length()) << (" ".length() << " ".length());
      codeTable[81] = (0x9a ^ 0xad) << " ".length() ^ (0x27 ^ 0x3a);
      codeTable[82] = " ".length() << "   ".length() ^ (0x4d ^ 0x14);
      codeTable[83] = 0x50 ^ 0x1d ^ (0x56 ^ 0x4b) << " ".length();
      codeTable[84] = 0xae ^ 0x97;
      codeTable[85] = (0x74 ^ 0x5f) << " ".length();
      codeTable[86] = 0x64 ^ 7 ^ (0x5e ^ 0x53) << " ".length();
      codeTable[87] = 163 + 140 - 208 + 158 ^ (0x2c ^ 0x65) << " ".length();
      codeTable[88] = (0x77 ^ 0x72) << "   ".length() ^ (0xfb ^ 0x86);
      codeTable[89] = 0x6b ^ 8;
      codeTable[90] = ((0x6f ^ 0x6a) << (" ".length() << " ".length()) ^ " ".length())
            << (" ".length() << " ".length());
      codeTable[91] = ((0xb6 ^ 0xa3) << " ".length() ^ (0x13 ^ 0xc)) << " ".length();
      codeTable[92] = 0x43 ^ 0x26;
      codeTable[93] = 0xed ^ 0xae;
      codeTable[94] = (0x81 ^ 0x86) << (0x70 ^ 0x75) ^ 101 + 67 - 99 + 76;
      codeTable[95] = (0x91 ^ 0x94) << (" ".length() << " ".length()) ^ (0 ^ 0x55);
      codeTable[96] = ((0x16 ^ 0x25) << " ".length() ^ (0x4e ^ 0x27)) << "   ".length();
      // Entry 97 sizes the record error key.
      codeTable[97] = ((0xbe ^ 0xa3) << (" ".length() << " ".length()) ^ 120 + 59 - 85 + 33) << "   ".length();
      codeTable[98] = (0xab ^ 0x8c ^ (0x80 ^ 0x9d) << " ".length()) << (" ".length() << " ".length());
      codeTable[99] = 0xfe ^ 0x97;
      codeTable[100] = (0xa6 ^ 0x9b) << " ".length();
      // Entry 101 sizes the connect error key.
      codeTable[101] = (0xad ^ 0xaa) << (" ".length() << (" ".length() << " ".length()));
      codeTable[102] = (0x86 ^ 0x99) << (" ".length() << " ".length()) ^ (0x64 ^ 0x5f);
      codeTable[103] = (0 ^ 0x1d) << " ".length();
      codeTable[104] = (0xde ^ 0x83) << " ".length() ^ 100 + 34 - 66 + 61;
      codeTable[105] = (0xab ^ 0xa4) << (" ".length() << " ".length());
      codeTable[106] = (" ".length() << "   ".length() ^ (3 ^ 0x2a)) << " ".length();
      codeTable[107] = (0x4c ^ 0x53) << " ".length();
      codeTable[108] = 4 ^ 0x3b;
      codeTable[109] = " ".length() << ("   ".length() << " ".length());
      codeTable[110] = (0xf ^ 0x46 ^ (0x61 ^ 0x6a) << "   ".length()) << (" ".length() << " ".length());
      codeTable[111] = (0x38 ^ 0x1b) << " ".length();
      codeTable[112] = (0x60 ^ 0x45) << " ".length();
      codeTable[113] = 0x62 ^ 0xd ^ (0x21 ^ 0x28) << (" ".length() << " ".length());
      codeTable[114] = (0xf9 ^ 0x94 ^ (0x31 ^ 0xe) << " ".length()) << (" ".length() << " ".length());
      codeTable[115] = 186 + 69 - 200 + 146 ^ (0x6d ^ 0x22) << " ".length();
      codeTable[116] = (0x39 ^ 4 ^ (0xa5 ^ 0xa0) << " ".length()) << " ".length();
      codeTable[117] = 0xd4 ^ 0x8d;
      codeTable[118] = (0xae ^ 0xc3) << " ".length() ^ 106 + 79 - 74 + 18;
      codeTable[119] = ((0x95 ^ 0x84) << " ".length() ^ (0x5e ^ 0x6b)) << (" ".length() << " ".length());
      codeTable[120] = 0x39 ^ 0x64;
      codeTable[121] = (0x8a ^ 0xa5) << " ".length();
      codeTable[122] = 0x70 ^ 0x2f;
      // Entry 123 is the last one filled; nothing beyond index 123 exists in the table.
      codeTable[123] = "   ".length() << (0xa0 ^ 0xa5);
   }

   /**
    * Plain comparison used by the loops in run(). With n at 0 or below, isLessThan(i, n) is false
    * from the start, so such a loop does not run.
    */
   private static boolean isLessThan(int a, int b) {
      return a < b;
   }

   /**
    * Guards the close calls, because socket may be null if SocketFactory.openSocket returns null
    * instead of throwing.
    */
   private static boolean isNotNull(Object a) {
      return a != null;
   }

   /**
    * Used with running ? 1 : 0 as the loop test in run().
    */
   private static boolean isNonZero(int a) {
      return a != 0;
   }

   /**
    * Used with pending and authenticated to choose the waiting screen and the address send.
    */
   private static boolean isZero(int a) {
      return a == 0;
   }

   /**
    * Resets all shared state. Because codeTable becomes null, cinitclone must rebuild the table
    * and queue, and running must be set again, before run() can be used once more.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      queue = null;
      pending = false;
      codeTable = null;
   }
}
