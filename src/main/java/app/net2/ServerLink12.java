/*
 * Downloads data from a remote server and installs it into shared game state, retrying until the
 * records are installed. Each pass of run waits, rebuilds the host, charset and expected reply
 * through StringDecoder.decodeBytes and decryptBlowfish, connects via SocketFactory.create, sends
 * MainMenu.clientName when not yet authenticated and compares the first reply line. On a match it
 * fills ConnectScreen2.responses, entries and parallel MainMidlet arrays, then runs the save and
 * refresh calls and clears running. Static fields carry the shared state: initStatics builds them,
 * and clears nulls constants and entries, so initStatics must run again before an instance is
 * built or run is used.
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
 * Holds per-instance priority, channel and session numbers plus a mode byte, while the static
 * members drive the download loop; the only link between instances and the static side is the
 * constants table read by the mode initializer.
 */
public final class ServerLink12 {

   /**
    * The constructor narrows its int arguments to short, so values outside -32768..32767 wrap:
    * passing 40000 stores -25536 (40000 minus 65536).
    */
   public short priority;
   public short channelId;
   public short sessionId;
   public byte status;
   /**
    * Instance field initializers run after the static initializer has filled constants, so mode
    * gets constants[0], which evaluates to 0; after clears has set constants to null, this
    * initializer throws NullPointerException and construction fails.
    */
   public byte mode = (byte)constants[0];
   /**
    * run tests this before every pass and returns at once when it is false; the only assignment in
    * this class sets it false after records are installed, so it has to be true before run is
    * called for any download to happen.
    */
   public static boolean running;
   /**
    * Recomputed on every connected pass from the first reply line; while it is false the pass
    * sends MainMenu.clientName before reading, and after a mismatch it turns false again so the
    * next pass resends the name.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed items split from the entry list line; created empty by initStatics and
    * set to null by clears, and run only appends to it, so items from a pass are added after any
    * already present.
    */
   public static LineBuffer entries;
   /**
    * Becomes true right after the client name is written and is reset only by clears; while it is
    * false, each pass opens with GameCanvas.showRetryDialog, the very first pass included.
    */
   public static boolean greeted;
   /**
    * Table of 124 ints filled by initConstants and read throughout run as array sizes, array
    * indexes, byte values, the port number and the writer's autoflush flag; it must be filled
    * before run or any constructor reads it.
    */
   private static int[] constants;

   static {
      Static.regClass(174);
      // Building the statics here guarantees constants exists before the first instance's mode
      // initializer or the first run call reads it.
      initStatics();
   }

   /**
    * Argument order differs from field order: var1 goes to channelId, var2 to sessionId and var3
    * to priority, so new ServerLink12(5, 7, 9) yields channelId 5, sessionId 7 and priority 9.
    */
   public ServerLink12(int var1, int var2, int var3) {
      this.priority = (short)var3;
      this.channelId = (short)var1;
      this.sessionId = (short)var2;
   }

   // Keeps contacting the server until the client data has been received and applied.
   public static void run() {
      // The flag is turned into 1 or 0 for isNonZero, so the test equals running itself;
      // connection errors, rejected replies and record parse errors all leave running true, so
      // another pass follows after the next sleep.
      while(isNonZero(running?1:0)) {
         // Labelled block that break attempt leaves after a connection error message, skipping
         // straight to the loop test without touching running.
         attempt: {
            // This try catches any Exception not handled further in, including
            // InterruptedException from the sleep and failures while rebuilding the host string,
            // and silently moves on to the next pass.
            try {
               // The retry dialog is shown at the start of each pass until the client name has
               // been sent once.
               if(isZero(greeted?1:0)) {
                  GameCanvas.showRetryDialog();
               }

               // Every pass, the first included, waits 3120 ms before connecting, which also
               // spaces out retries after failures; an interrupt here ends only the current pass
               // through the catch below, not the loop.
               Thread.sleep(3120L);
               // The host name comes from two steps: a key byte array of length constants[1],
               // which is 16, is turned into a key string by decodeBytes, then a second array is
               // decoded and passed with that key to decryptBlowfish. The same key-plus-payload
               // pattern repeats for every string below, and all of them are rebuilt on each pass.
               byte[] hostKeyBytes = new byte[constants[1]];
               hostKeyBytes[constants[0]] = (byte)constants[0];
               hostKeyBytes[constants[2]] = (byte)constants[3];
               hostKeyBytes[constants[4]] = (byte)constants[0];
               hostKeyBytes[constants[5]] = (byte)constants[6];
               hostKeyBytes[constants[7]] = (byte)constants[0];
               hostKeyBytes[constants[8]] = (byte)constants[9];
               hostKeyBytes[constants[10]] = (byte)constants[0];
               hostKeyBytes[constants[11]] = (byte)constants[12];
               hostKeyBytes[constants[13]] = (byte)constants[0];
               hostKeyBytes[constants[14]] = (byte)constants[15];
               hostKeyBytes[constants[16]] = (byte)constants[0];
               hostKeyBytes[constants[17]] = (byte)constants[18];
               hostKeyBytes[constants[19]] = (byte)constants[0];
               hostKeyBytes[constants[20]] = (byte)constants[18];
               hostKeyBytes[constants[21]] = (byte)constants[0];
               hostKeyBytes[constants[22]] = (byte)constants[23];
               String hostKey = StringDecoder.decodeBytes(hostKeyBytes);
               byte[] hostBytes = new byte[constants[12]];
               hostBytes[constants[0]] = (byte)constants[0];
               hostBytes[constants[2]] = (byte)constants[24];
               hostBytes[constants[4]] = (byte)constants[0];
               hostBytes[constants[5]] = (byte)constants[25];
               hostBytes[constants[7]] = (byte)constants[0];
               hostBytes[constants[8]] = (byte)constants[26];
               hostBytes[constants[10]] = (byte)constants[0];
               hostBytes[constants[11]] = (byte)constants[27];
               hostBytes[constants[13]] = (byte)constants[0];
               hostBytes[constants[14]] = (byte)constants[28];
               hostBytes[constants[16]] = (byte)constants[0];
               hostBytes[constants[17]] = (byte)constants[29];
               hostBytes[constants[19]] = (byte)constants[0];
               hostBytes[constants[20]] = (byte)constants[30];
               hostBytes[constants[21]] = (byte)constants[0];
               hostBytes[constants[22]] = (byte)constants[23];
               hostBytes[constants[1]] = (byte)constants[0];
               hostBytes[constants[31]] = (byte)constants[15];
               hostBytes[constants[32]] = (byte)constants[0];
               hostBytes[constants[33]] = (byte)constants[3];
               hostBytes[constants[34]] = (byte)constants[0];
               hostBytes[constants[35]] = (byte)constants[36];
               hostBytes[constants[37]] = (byte)constants[0];
               hostBytes[constants[38]] = (byte)constants[39];
               hostBytes[constants[40]] = (byte)constants[0];
               hostBytes[constants[41]] = (byte)constants[42];
               hostBytes[constants[43]] = (byte)constants[0];
               hostBytes[constants[44]] = (byte)constants[36];
               hostBytes[constants[45]] = (byte)constants[0];
               hostBytes[constants[46]] = (byte)constants[47];
               hostBytes[constants[48]] = (byte)constants[0];
               hostBytes[constants[49]] = (byte)constants[50];
               hostBytes[constants[51]] = (byte)constants[0];
               hostBytes[constants[52]] = (byte)constants[53];
               hostBytes[constants[54]] = (byte)constants[0];
               hostBytes[constants[55]] = (byte)constants[28];
               hostBytes[constants[56]] = (byte)constants[0];
               hostBytes[constants[57]] = (byte)constants[42];
               hostBytes[constants[58]] = (byte)constants[0];
               hostBytes[constants[59]] = (byte)constants[6];
               hostBytes[constants[60]] = (byte)constants[0];
               hostBytes[constants[61]] = (byte)constants[36];
               hostBytes[constants[62]] = (byte)constants[0];
               hostBytes[constants[50]] = (byte)constants[27];
               hostBytes[constants[63]] = (byte)constants[0];
               hostBytes[constants[64]] = (byte)constants[65];
               hostBytes[constants[66]] = (byte)constants[0];
               hostBytes[constants[67]] = (byte)constants[65];
               // Decoding and decryption here happen outside the connection try, so an exception
               // from them reaches the silent catch at the end of the pass instead of the error
               // message handler.
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytes(hostBytes));
               // The port is a fixed entry of the constants table, so only the host is derived by
               // decryption on each pass.
               int port = constants[68];

               connection: {
                  try {
                     // Exceptions from SocketFactory.create go straight to the connection error
                     // handler; if it returns null instead, the getOutputStream call below throws
                     // NullPointerException, which the close handlers pass on to the same handler.
                     Socket socket = SocketFactory.create(host, port);
                     // Holds the throwable caught in the inner block so the outer handler can
                     // attach a failing close to it as a suppressed exception instead of losing
                     // the original error.
                     Throwable failure = null;

                     // The two nested tries work like try-with-resources: the inner catch records
                     // the error and rethrows it, and the outer catch closes the socket before
                     // rethrowing, so a failed exchange still closes the socket.
                     try {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // The writer's charset key and payload are built with the same values
                           // as the reader's below; both pairs must stay identical, or the two
                           // directions would be given different encodings.
                           byte[] outKeyBytes = new byte[constants[1]];
                           outKeyBytes[constants[0]] = (byte)constants[0];
                           outKeyBytes[constants[2]] = (byte)constants[18];
                           outKeyBytes[constants[4]] = (byte)constants[0];
                           outKeyBytes[constants[5]] = (byte)constants[69];
                           outKeyBytes[constants[7]] = (byte)constants[0];
                           outKeyBytes[constants[8]] = (byte)constants[70];
                           outKeyBytes[constants[10]] = (byte)constants[0];
                           outKeyBytes[constants[11]] = (byte)constants[18];
                           outKeyBytes[constants[13]] = (byte)constants[0];
                           outKeyBytes[constants[14]] = (byte)constants[12];
                           outKeyBytes[constants[16]] = (byte)constants[0];
                           outKeyBytes[constants[17]] = (byte)constants[18];
                           outKeyBytes[constants[19]] = (byte)constants[0];
                           outKeyBytes[constants[20]] = (byte)constants[6];
                           outKeyBytes[constants[21]] = (byte)constants[0];
                           outKeyBytes[constants[22]] = (byte)constants[71];
                           // The decrypted text is used as the charset name for
                           // OutputStreamWriter; an unknown name makes the constructor throw
                           // UnsupportedEncodingException, which ends in the connection error
                           // handler.
                           String outKey = StringDecoder.decodeBytes(outKeyBytes);
                           byte[] outCharsetBytes = new byte[constants[40]];
                           outCharsetBytes[constants[0]] = (byte)constants[0];
                           outCharsetBytes[constants[2]] = (byte)constants[50];
                           outCharsetBytes[constants[4]] = (byte)constants[0];
                           outCharsetBytes[constants[5]] = (byte)constants[72];
                           outCharsetBytes[constants[7]] = (byte)constants[0];
                           outCharsetBytes[constants[8]] = (byte)constants[73];
                           outCharsetBytes[constants[10]] = (byte)constants[0];
                           outCharsetBytes[constants[11]] = (byte)constants[70];
                           outCharsetBytes[constants[13]] = (byte)constants[0];
                           outCharsetBytes[constants[14]] = (byte)constants[74];
                           outCharsetBytes[constants[16]] = (byte)constants[0];
                           outCharsetBytes[constants[17]] = (byte)constants[75];
                           outCharsetBytes[constants[19]] = (byte)constants[0];
                           outCharsetBytes[constants[20]] = (byte)constants[15];
                           outCharsetBytes[constants[21]] = (byte)constants[0];
                           outCharsetBytes[constants[22]] = (byte)constants[76];
                           outCharsetBytes[constants[1]] = (byte)constants[0];
                           outCharsetBytes[constants[31]] = (byte)constants[77];
                           outCharsetBytes[constants[32]] = (byte)constants[0];
                           outCharsetBytes[constants[33]] = (byte)constants[53];
                           outCharsetBytes[constants[34]] = (byte)constants[0];
                           outCharsetBytes[constants[35]] = (byte)constants[78];
                           outCharsetBytes[constants[37]] = (byte)constants[0];
                           outCharsetBytes[constants[38]] = (byte)constants[65];
                           // The autoflush argument is constants[2] != 0, which is true since
                           // constants[2] is 1, so each println flushes at once; without that the
                           // client name could stay in the buffer while readLine below waits for a
                           // reply.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(outKey, StringDecoder.decodeBytes(outCharsetBytes))), constants[2] != 0);
                           InputStream inputStream = socket.getInputStream();
                           byte[] inKeyBytes = new byte[constants[1]];
                           inKeyBytes[constants[0]] = (byte)constants[0];
                           inKeyBytes[constants[2]] = (byte)constants[18];
                           inKeyBytes[constants[4]] = (byte)constants[0];
                           inKeyBytes[constants[5]] = (byte)constants[69];
                           inKeyBytes[constants[7]] = (byte)constants[0];
                           inKeyBytes[constants[8]] = (byte)constants[70];
                           inKeyBytes[constants[10]] = (byte)constants[0];
                           inKeyBytes[constants[11]] = (byte)constants[18];
                           inKeyBytes[constants[13]] = (byte)constants[0];
                           inKeyBytes[constants[14]] = (byte)constants[12];
                           inKeyBytes[constants[16]] = (byte)constants[0];
                           inKeyBytes[constants[17]] = (byte)constants[18];
                           inKeyBytes[constants[19]] = (byte)constants[0];
                           inKeyBytes[constants[20]] = (byte)constants[6];
                           inKeyBytes[constants[21]] = (byte)constants[0];
                           inKeyBytes[constants[22]] = (byte)constants[71];
                           String inKey = StringDecoder.decodeBytes(inKeyBytes);
                           byte[] inCharsetBytes = new byte[constants[40]];
                           inCharsetBytes[constants[0]] = (byte)constants[0];
                           inCharsetBytes[constants[2]] = (byte)constants[50];
                           inCharsetBytes[constants[4]] = (byte)constants[0];
                           inCharsetBytes[constants[5]] = (byte)constants[72];
                           inCharsetBytes[constants[7]] = (byte)constants[0];
                           inCharsetBytes[constants[8]] = (byte)constants[73];
                           inCharsetBytes[constants[10]] = (byte)constants[0];
                           inCharsetBytes[constants[11]] = (byte)constants[70];
                           inCharsetBytes[constants[13]] = (byte)constants[0];
                           inCharsetBytes[constants[14]] = (byte)constants[74];
                           inCharsetBytes[constants[16]] = (byte)constants[0];
                           inCharsetBytes[constants[17]] = (byte)constants[75];
                           inCharsetBytes[constants[19]] = (byte)constants[0];
                           inCharsetBytes[constants[20]] = (byte)constants[15];
                           inCharsetBytes[constants[21]] = (byte)constants[0];
                           inCharsetBytes[constants[22]] = (byte)constants[76];
                           inCharsetBytes[constants[1]] = (byte)constants[0];
                           inCharsetBytes[constants[31]] = (byte)constants[77];
                           inCharsetBytes[constants[32]] = (byte)constants[0];
                           inCharsetBytes[constants[33]] = (byte)constants[53];
                           inCharsetBytes[constants[34]] = (byte)constants[0];
                           inCharsetBytes[constants[35]] = (byte)constants[78];
                           inCharsetBytes[constants[37]] = (byte)constants[0];
                           inCharsetBytes[constants[38]] = (byte)constants[65];
                           // The reader uses the same decrypted charset as the writer, so requests
                           // and replies share one encoding.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(inKey, StringDecoder.decodeBytes(inCharsetBytes))));
                           // The name is sent only while not authenticated; a pass after a
                           // rejected reply sends it again because the comparison reset
                           // authenticated to false.
                           if(isZero(authenticated?1:0)) {
                              writer.println(MainMenu.clientName);
                              // Set right after println, before any reply is read, so even a pass
                              // that fails while waiting for the reply stops the retry dialog on
                              // later passes.
                              greeted = constants[2] != 0;
                           }

                           // Reads the status line; if the server closes the stream first,
                           // readLine returns null and trim throws NullPointerException, which is
                           // reported through the connection error handler.
                           String response = reader.readLine().trim();
                           byte[] okKeyBytes = new byte[constants[1]];
                           okKeyBytes[constants[0]] = (byte)constants[0];
                           okKeyBytes[constants[2]] = (byte)constants[23];
                           okKeyBytes[constants[4]] = (byte)constants[0];
                           okKeyBytes[constants[5]] = (byte)constants[9];
                           okKeyBytes[constants[7]] = (byte)constants[0];
                           okKeyBytes[constants[8]] = (byte)constants[15];
                           okKeyBytes[constants[10]] = (byte)constants[0];
                           okKeyBytes[constants[11]] = (byte)constants[23];
                           okKeyBytes[constants[13]] = (byte)constants[0];
                           okKeyBytes[constants[14]] = (byte)constants[9];
                           okKeyBytes[constants[16]] = (byte)constants[0];
                           okKeyBytes[constants[17]] = (byte)constants[47];
                           okKeyBytes[constants[19]] = (byte)constants[0];
                           okKeyBytes[constants[20]] = (byte)constants[79];
                           okKeyBytes[constants[21]] = (byte)constants[0];
                           okKeyBytes[constants[22]] = (byte)constants[18];
                           // The expected reply is decrypted only after the reply line has arrived
                           // and inside the socket try, so a failure in its decryption is reported
                           // by the connection error handler.
                           String okKey = StringDecoder.decodeBytes(okKeyBytes);
                           byte[] okBytes = new byte[constants[40]];
                           okBytes[constants[0]] = (byte)constants[0];
                           okBytes[constants[2]] = (byte)constants[80];
                           okBytes[constants[4]] = (byte)constants[0];
                           okBytes[constants[5]] = (byte)constants[42];
                           okBytes[constants[7]] = (byte)constants[0];
                           okBytes[constants[8]] = (byte)constants[81];
                           okBytes[constants[10]] = (byte)constants[0];
                           okBytes[constants[11]] = (byte)constants[26];
                           okBytes[constants[13]] = (byte)constants[0];
                           okBytes[constants[14]] = (byte)constants[81];
                           okBytes[constants[16]] = (byte)constants[0];
                           okBytes[constants[17]] = (byte)constants[29];
                           okBytes[constants[19]] = (byte)constants[0];
                           okBytes[constants[20]] = (byte)constants[72];
                           okBytes[constants[21]] = (byte)constants[0];
                           okBytes[constants[22]] = (byte)constants[82];
                           okBytes[constants[1]] = (byte)constants[0];
                           okBytes[constants[31]] = (byte)constants[77];
                           okBytes[constants[32]] = (byte)constants[0];
                           okBytes[constants[33]] = (byte)constants[83];
                           okBytes[constants[34]] = (byte)constants[0];
                           okBytes[constants[35]] = (byte)constants[27];
                           okBytes[constants[37]] = (byte)constants[0];
                           okBytes[constants[38]] = (byte)constants[65];
                           // equals is exact and case-sensitive after trimming the reply, so only
                           // surrounding whitespace is tolerated; the result also decides whether
                           // the next pass sends the name.
                           authenticated = response.equals(StringDecoder.decryptBlowfish(okKey, StringDecoder.decodeBytes(okBytes)));
                           if(isNonZero(authenticated?1:0)) {
                              // On a match the server is read in a fixed order: a header line, a
                              // line count, that many text lines, a footer line, the record list
                              // line and then the entry list line; reading out of this order would
                              // misassign every later line.
                              String header = reader.readLine();
                              // A non-numeric count throws NumberFormatException, reported through
                              // the connection error handler; a zero or negative count skips the
                              // loop and leaves text empty.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer text = new StringBuffer();
                              int line = constants[0];

                              // Each received line is followed by the decrypted separator,
                              // including the last one: with a count of 2 and lines "a" and "b",
                              // text becomes "a", separator, "b", separator.
                              while(isLess(line, lineCount)) {
                                 // A null from readLine at end of stream is appended as the four
                                 // characters "null", as StringBuffer.append(String) does for
                                 // null, so a short stream does not stop the loop.
                                 text.append(reader.readLine());
                                 byte[] lineSepKeyBytes = new byte[constants[1]];
                                 lineSepKeyBytes[constants[0]] = (byte)constants[0];
                                 lineSepKeyBytes[constants[2]] = (byte)constants[12];
                                 lineSepKeyBytes[constants[4]] = (byte)constants[0];
                                 lineSepKeyBytes[constants[5]] = (byte)constants[6];
                                 lineSepKeyBytes[constants[7]] = (byte)constants[0];
                                 lineSepKeyBytes[constants[8]] = (byte)constants[9];
                                 lineSepKeyBytes[constants[10]] = (byte)constants[0];
                                 lineSepKeyBytes[constants[11]] = (byte)constants[69];
                                 lineSepKeyBytes[constants[13]] = (byte)constants[0];
                                 lineSepKeyBytes[constants[14]] = (byte)constants[3];
                                 lineSepKeyBytes[constants[16]] = (byte)constants[0];
                                 lineSepKeyBytes[constants[17]] = (byte)constants[79];
                                 lineSepKeyBytes[constants[19]] = (byte)constants[0];
                                 lineSepKeyBytes[constants[20]] = (byte)constants[6];
                                 lineSepKeyBytes[constants[21]] = (byte)constants[0];
                                 lineSepKeyBytes[constants[22]] = (byte)constants[84];
                                 // The separator key and payload are rebuilt and decrypted inside
                                 // the loop, so decryptBlowfish runs once per received line.
                                 String lineSepKey = StringDecoder.decodeBytes(lineSepKeyBytes);
                                 byte[] lineSepBytes = new byte[constants[40]];
                                 lineSepBytes[constants[0]] = (byte)constants[0];
                                 lineSepBytes[constants[2]] = (byte)constants[25];
                                 lineSepBytes[constants[4]] = (byte)constants[0];
                                 lineSepBytes[constants[5]] = (byte)constants[85];
                                 lineSepBytes[constants[7]] = (byte)constants[0];
                                 lineSepBytes[constants[8]] = (byte)constants[70];
                                 lineSepBytes[constants[10]] = (byte)constants[0];
                                 lineSepBytes[constants[11]] = (byte)constants[86];
                                 lineSepBytes[constants[13]] = (byte)constants[0];
                                 lineSepBytes[constants[14]] = (byte)constants[79];
                                 lineSepBytes[constants[16]] = (byte)constants[0];
                                 lineSepBytes[constants[17]] = (byte)constants[87];
                                 lineSepBytes[constants[19]] = (byte)constants[0];
                                 lineSepBytes[constants[20]] = (byte)constants[76];
                                 lineSepBytes[constants[21]] = (byte)constants[0];
                                 lineSepBytes[constants[22]] = (byte)constants[28];
                                 lineSepBytes[constants[1]] = (byte)constants[0];
                                 lineSepBytes[constants[31]] = (byte)constants[74];
                                 lineSepBytes[constants[32]] = (byte)constants[0];
                                 lineSepBytes[constants[33]] = (byte)constants[47];
                                 lineSepBytes[constants[34]] = (byte)constants[0];
                                 lineSepBytes[constants[35]] = (byte)constants[88];
                                 lineSepBytes[constants[37]] = (byte)constants[0];
                                 lineSepBytes[constants[38]] = (byte)constants[65];
                                 text.append(StringDecoder.decryptBlowfish(lineSepKey, StringDecoder.decodeBytes(lineSepBytes)));
                                 line += 1;
                                 if(" ".length() << " ".length() <= -" ".length()) {
                                    return;
                                 }
                              }

                              String footer = reader.readLine();
                              // Each successful pass appends exactly three elements, header,
                              // joined text and footer, in that order.
                              ConnectScreen2.responses.addElement(header);
                              ConnectScreen2.responses.addElement(text.toString());
                              ConnectScreen2.responses.addElement(footer);
                              // The record list is read before the entry list to follow the
                              // server's line order, even though entries are processed first.
                              String recordList = reader.readLine();
                              String entryList = reader.readLine();
                              byte[] listSepKeyBytes = new byte[constants[1]];
                              listSepKeyBytes[constants[0]] = (byte)constants[0];
                              listSepKeyBytes[constants[2]] = (byte)constants[70];
                              listSepKeyBytes[constants[4]] = (byte)constants[0];
                              listSepKeyBytes[constants[5]] = (byte)constants[12];
                              listSepKeyBytes[constants[7]] = (byte)constants[0];
                              listSepKeyBytes[constants[8]] = (byte)constants[18];
                              listSepKeyBytes[constants[10]] = (byte)constants[0];
                              listSepKeyBytes[constants[11]] = (byte)constants[53];
                              listSepKeyBytes[constants[13]] = (byte)constants[0];
                              listSepKeyBytes[constants[14]] = (byte)constants[12];
                              listSepKeyBytes[constants[16]] = (byte)constants[0];
                              listSepKeyBytes[constants[17]] = (byte)constants[47];
                              listSepKeyBytes[constants[19]] = (byte)constants[0];
                              listSepKeyBytes[constants[20]] = (byte)constants[89];
                              listSepKeyBytes[constants[21]] = (byte)constants[0];
                              listSepKeyBytes[constants[22]] = (byte)constants[3];
                              // The entry delimiter key and payload use the same values as the
                              // record delimiter built below, so entries and records are split at
                              // the same text.
                              String listSepKey = StringDecoder.decodeBytes(listSepKeyBytes);
                              byte[] listSepBytes = new byte[constants[40]];
                              listSepBytes[constants[0]] = (byte)constants[0];
                              listSepBytes[constants[2]] = (byte)constants[18];
                              listSepBytes[constants[4]] = (byte)constants[0];
                              listSepBytes[constants[5]] = (byte)constants[80];
                              listSepBytes[constants[7]] = (byte)constants[0];
                              listSepBytes[constants[8]] = (byte)constants[75];
                              listSepBytes[constants[10]] = (byte)constants[0];
                              listSepBytes[constants[11]] = (byte)constants[28];
                              listSepBytes[constants[13]] = (byte)constants[0];
                              listSepBytes[constants[14]] = (byte)constants[90];
                              listSepBytes[constants[16]] = (byte)constants[0];
                              listSepBytes[constants[17]] = (byte)constants[18];
                              listSepBytes[constants[19]] = (byte)constants[0];
                              listSepBytes[constants[20]] = (byte)constants[30];
                              listSepBytes[constants[21]] = (byte)constants[0];
                              listSepBytes[constants[22]] = (byte)constants[91];
                              listSepBytes[constants[1]] = (byte)constants[0];
                              listSepBytes[constants[31]] = (byte)constants[53];
                              listSepBytes[constants[32]] = (byte)constants[0];
                              listSepBytes[constants[33]] = (byte)constants[25];
                              listSepBytes[constants[34]] = (byte)constants[0];
                              listSepBytes[constants[35]] = (byte)constants[27];
                              listSepBytes[constants[37]] = (byte)constants[0];
                              listSepBytes[constants[38]] = (byte)constants[65];
                              // GameClient.split cuts the entry line at the decrypted delimiter,
                              // and each piece is trimmed before it is appended to entries.
                              String[] entryParts = GameClient.split(entryList, StringDecoder.decryptBlowfish(listSepKey, StringDecoder.decodeBytes(listSepBytes)));
                              int index = constants[0];

                              while(isLess(index, entryParts.length)) {
                                 entries.addElement(entryParts[index].trim());
                                 index += 1;
                                 if(((0x31 ^ 0x6e ^ (0x94 ^ 0x81) << (" ".length() << " ".length())) << " ".length() & ((2 ^ 0x3d ^ (0xc8 ^ 0xc5) << (" ".length() << " ".length())) << " ".length() ^ -" ".length())) != 0) {
                                    return;
                                 }
                              }

                              // Cleared after the entries are stored but before records are
                              // parsed, so it stays null even when record parsing fails and the
                              // loop retries.
                              GameCanvas.activeDialog = null;

                              // Record parsing has its own catch, so a malformed record shows a
                              // separate message and the socket is still closed on the normal
                              // path, while running stays true and the whole download repeats on
                              // the next pass.
                              records: {
                                 try {
                                    byte[] recordSepKeyBytes = new byte[constants[1]];
                                    recordSepKeyBytes[constants[0]] = (byte)constants[0];
                                    recordSepKeyBytes[constants[2]] = (byte)constants[70];
                                    recordSepKeyBytes[constants[4]] = (byte)constants[0];
                                    recordSepKeyBytes[constants[5]] = (byte)constants[12];
                                    recordSepKeyBytes[constants[7]] = (byte)constants[0];
                                    recordSepKeyBytes[constants[8]] = (byte)constants[18];
                                    recordSepKeyBytes[constants[10]] = (byte)constants[0];
                                    recordSepKeyBytes[constants[11]] = (byte)constants[53];
                                    recordSepKeyBytes[constants[13]] = (byte)constants[0];
                                    recordSepKeyBytes[constants[14]] = (byte)constants[12];
                                    recordSepKeyBytes[constants[16]] = (byte)constants[0];
                                    recordSepKeyBytes[constants[17]] = (byte)constants[47];
                                    recordSepKeyBytes[constants[19]] = (byte)constants[0];
                                    recordSepKeyBytes[constants[20]] = (byte)constants[89];
                                    recordSepKeyBytes[constants[21]] = (byte)constants[0];
                                    recordSepKeyBytes[constants[22]] = (byte)constants[3];
                                    String recordSepKey = StringDecoder.decodeBytes(recordSepKeyBytes);
                                    byte[] recordSepBytes = new byte[constants[40]];
                                    recordSepBytes[constants[0]] = (byte)constants[0];
                                    recordSepBytes[constants[2]] = (byte)constants[18];
                                    recordSepBytes[constants[4]] = (byte)constants[0];
                                    recordSepBytes[constants[5]] = (byte)constants[80];
                                    recordSepBytes[constants[7]] = (byte)constants[0];
                                    recordSepBytes[constants[8]] = (byte)constants[75];
                                    recordSepBytes[constants[10]] = (byte)constants[0];
                                    recordSepBytes[constants[11]] = (byte)constants[28];
                                    recordSepBytes[constants[13]] = (byte)constants[0];
                                    recordSepBytes[constants[14]] = (byte)constants[90];
                                    recordSepBytes[constants[16]] = (byte)constants[0];
                                    recordSepBytes[constants[17]] = (byte)constants[18];
                                    recordSepBytes[constants[19]] = (byte)constants[0];
                                    recordSepBytes[constants[20]] = (byte)constants[30];
                                    recordSepBytes[constants[21]] = (byte)constants[0];
                                    recordSepBytes[constants[22]] = (byte)constants[91];
                                    recordSepBytes[constants[1]] = (byte)constants[0];
                                    recordSepBytes[constants[31]] = (byte)constants[53];
                                    recordSepBytes[constants[32]] = (byte)constants[0];
                                    recordSepBytes[constants[33]] = (byte)constants[25];
                                    recordSepBytes[constants[34]] = (byte)constants[0];
                                    recordSepBytes[constants[35]] = (byte)constants[27];
                                    recordSepBytes[constants[37]] = (byte)constants[0];
                                    recordSepBytes[constants[38]] = (byte)constants[65];
                                    String[] recordParts = GameClient.split(recordList, StringDecoder.decryptBlowfish(recordSepKey, StringDecoder.decodeBytes(recordSepBytes)));
                                    // The five arrays are replaced, not resized, before any record
                                    // is parsed, so a failure part way leaves the later slots null
                                    // or zero until a later pass fills new arrays.
                                    MainMidlet.names = new String[recordParts.length];
                                    MainMidlet.values = new String[recordParts.length];
                                    MainMidlet.ports = new short[recordParts.length];
                                    MainMidlet.types = new byte[recordParts.length];
                                    MainMidlet.ids = new int[recordParts.length];
                                    int recordIndex = constants[0];

                                    while(isLess(recordIndex, recordParts.length)) {
                                       // Each trimmed record is split at a second delimiter, built
                                       // from its own key and payload, into its fields.
                                       String record = recordParts[recordIndex].trim();
                                       byte[] fieldSepKeyBytes = new byte[constants[1]];
                                       fieldSepKeyBytes[constants[0]] = (byte)constants[0];
                                       fieldSepKeyBytes[constants[2]] = (byte)constants[92];
                                       fieldSepKeyBytes[constants[4]] = (byte)constants[0];
                                       fieldSepKeyBytes[constants[5]] = (byte)constants[79];
                                       fieldSepKeyBytes[constants[7]] = (byte)constants[0];
                                       fieldSepKeyBytes[constants[8]] = (byte)constants[69];
                                       fieldSepKeyBytes[constants[10]] = (byte)constants[0];
                                       fieldSepKeyBytes[constants[11]] = (byte)constants[89];
                                       fieldSepKeyBytes[constants[13]] = (byte)constants[0];
                                       fieldSepKeyBytes[constants[14]] = (byte)constants[12];
                                       fieldSepKeyBytes[constants[16]] = (byte)constants[0];
                                       fieldSepKeyBytes[constants[17]] = (byte)constants[79];
                                       fieldSepKeyBytes[constants[19]] = (byte)constants[0];
                                       fieldSepKeyBytes[constants[20]] = (byte)constants[15];
                                       fieldSepKeyBytes[constants[21]] = (byte)constants[0];
                                       fieldSepKeyBytes[constants[22]] = (byte)constants[23];
                                       // The field delimiter is decrypted once per record, inside
                                       // the loop, like the line separator above.
                                       String fieldSepKey = StringDecoder.decodeBytes(fieldSepKeyBytes);
                                       byte[] fieldSepBytes = new byte[constants[40]];
                                       fieldSepBytes[constants[0]] = (byte)constants[0];
                                       fieldSepBytes[constants[2]] = (byte)constants[3];
                                       fieldSepBytes[constants[4]] = (byte)constants[0];
                                       fieldSepBytes[constants[5]] = (byte)constants[93];
                                       fieldSepBytes[constants[7]] = (byte)constants[0];
                                       fieldSepBytes[constants[8]] = (byte)constants[42];
                                       fieldSepBytes[constants[10]] = (byte)constants[0];
                                       fieldSepBytes[constants[11]] = (byte)constants[23];
                                       fieldSepBytes[constants[13]] = (byte)constants[0];
                                       fieldSepBytes[constants[14]] = (byte)constants[12];
                                       fieldSepBytes[constants[16]] = (byte)constants[0];
                                       fieldSepBytes[constants[17]] = (byte)constants[18];
                                       fieldSepBytes[constants[19]] = (byte)constants[0];
                                       fieldSepBytes[constants[20]] = (byte)constants[94];
                                       fieldSepBytes[constants[21]] = (byte)constants[0];
                                       fieldSepBytes[constants[22]] = (byte)constants[95];
                                       fieldSepBytes[constants[1]] = (byte)constants[0];
                                       fieldSepBytes[constants[31]] = (byte)constants[96];
                                       fieldSepBytes[constants[32]] = (byte)constants[0];
                                       fieldSepBytes[constants[33]] = (byte)constants[77];
                                       fieldSepBytes[constants[34]] = (byte)constants[0];
                                       fieldSepBytes[constants[35]] = (byte)constants[12];
                                       fieldSepBytes[constants[37]] = (byte)constants[0];
                                       fieldSepBytes[constants[38]] = (byte)constants[65];
                                       // Fields are taken by position 0, 1, 2 and 3 (constants[0],
                                       // [2], [4] and [5]); extra fields are ignored, and fewer
                                       // than four raise ArrayIndexOutOfBoundsException, caught by
                                       // the record handler.
                                       String[] fields = GameClient.split(record, StringDecoder.decryptBlowfish(fieldSepKey, StringDecoder.decodeBytes(fieldSepBytes)));
                                       // names and values keep the raw field text without trimming
                                       // the individual fields; only the third and fourth fields
                                       // are parsed into numbers.
                                       MainMidlet.names[recordIndex] = fields[constants[0]];
                                       MainMidlet.values[recordIndex] = fields[constants[2]];
                                       // Short.parseShort rejects text outside -32768..32767, such
                                       // as "70000", and Byte.parseByte rejects anything outside
                                       // -128..127; either throws NumberFormatException into the
                                       // record handler.
                                       MainMidlet.ports[recordIndex] = Short.parseShort(fields[constants[4]]);
                                       MainMidlet.types[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                       // ids records each entry's position, so ids[i] equals i
                                       // after a full parse.
                                       MainMidlet.ids[recordIndex] = recordIndex;
                                       recordIndex += 1;
                                       if(" ".length() << " ".length() < " ".length()) {
                                          return;
                                       }
                                    }

                                    // These calls run only after every record parsed, in this
                                    // order: saving state, resetting the sync records, rebuilding
                                    // game objects, then refreshing the world state. Setting
                                    // running false last ends the loop after the socket is closed
                                    // below.
                                    MainMidlet.saveState();
                                    ServerSync.resetRecords();
                                    GameCanvas.initGameObjects();
                                    GameCanvas.worldState.refresh();
                                    running = constants[0] != 0;
                                 } catch (Exception parseError) {
                                    byte[] parseErrorKeyBytes = new byte[constants[1]];
                                    parseErrorKeyBytes[constants[0]] = (byte)constants[0];
                                    parseErrorKeyBytes[constants[2]] = (byte)constants[18];
                                    parseErrorKeyBytes[constants[4]] = (byte)constants[0];
                                    parseErrorKeyBytes[constants[5]] = (byte)constants[47];
                                    parseErrorKeyBytes[constants[7]] = (byte)constants[0];
                                    parseErrorKeyBytes[constants[8]] = (byte)constants[69];
                                    parseErrorKeyBytes[constants[10]] = (byte)constants[0];
                                    parseErrorKeyBytes[constants[11]] = (byte)constants[47];
                                    parseErrorKeyBytes[constants[13]] = (byte)constants[0];
                                    parseErrorKeyBytes[constants[14]] = (byte)constants[71];
                                    parseErrorKeyBytes[constants[16]] = (byte)constants[0];
                                    parseErrorKeyBytes[constants[17]] = (byte)constants[23];
                                    parseErrorKeyBytes[constants[19]] = (byte)constants[0];
                                    parseErrorKeyBytes[constants[20]] = (byte)constants[3];
                                    parseErrorKeyBytes[constants[21]] = (byte)constants[0];
                                    parseErrorKeyBytes[constants[22]] = (byte)constants[18];
                                    String parseErrorKey = StringDecoder.decodeBytes(parseErrorKeyBytes);
                                    byte[] parseErrorBytes = new byte[constants[97]];
                                    parseErrorBytes[constants[0]] = (byte)constants[0];
                                    parseErrorBytes[constants[2]] = (byte)constants[50];
                                    parseErrorBytes[constants[4]] = (byte)constants[0];
                                    parseErrorBytes[constants[5]] = (byte)constants[98];
                                    parseErrorBytes[constants[7]] = (byte)constants[0];
                                    parseErrorBytes[constants[8]] = (byte)constants[36];
                                    parseErrorBytes[constants[10]] = (byte)constants[0];
                                    parseErrorBytes[constants[11]] = (byte)constants[99];
                                    parseErrorBytes[constants[13]] = (byte)constants[0];
                                    parseErrorBytes[constants[14]] = (byte)constants[80];
                                    parseErrorBytes[constants[16]] = (byte)constants[0];
                                    parseErrorBytes[constants[17]] = (byte)constants[73];
                                    parseErrorBytes[constants[19]] = (byte)constants[0];
                                    parseErrorBytes[constants[20]] = (byte)constants[9];
                                    parseErrorBytes[constants[21]] = (byte)constants[0];
                                    parseErrorBytes[constants[22]] = (byte)constants[39];
                                    parseErrorBytes[constants[1]] = (byte)constants[0];
                                    parseErrorBytes[constants[31]] = (byte)constants[100];
                                    parseErrorBytes[constants[32]] = (byte)constants[0];
                                    parseErrorBytes[constants[33]] = (byte)constants[6];
                                    parseErrorBytes[constants[34]] = (byte)constants[0];
                                    parseErrorBytes[constants[35]] = (byte)constants[26];
                                    parseErrorBytes[constants[37]] = (byte)constants[0];
                                    parseErrorBytes[constants[38]] = (byte)constants[75];
                                    parseErrorBytes[constants[40]] = (byte)constants[0];
                                    parseErrorBytes[constants[41]] = (byte)constants[95];
                                    parseErrorBytes[constants[43]] = (byte)constants[0];
                                    parseErrorBytes[constants[44]] = (byte)constants[101];
                                    parseErrorBytes[constants[45]] = (byte)constants[0];
                                    parseErrorBytes[constants[46]] = (byte)constants[81];
                                    parseErrorBytes[constants[48]] = (byte)constants[0];
                                    parseErrorBytes[constants[49]] = (byte)constants[36];
                                    parseErrorBytes[constants[51]] = (byte)constants[0];
                                    parseErrorBytes[constants[52]] = (byte)constants[72];
                                    parseErrorBytes[constants[54]] = (byte)constants[0];
                                    parseErrorBytes[constants[55]] = (byte)constants[50];
                                    parseErrorBytes[constants[56]] = (byte)constants[0];
                                    parseErrorBytes[constants[57]] = (byte)constants[79];
                                    parseErrorBytes[constants[58]] = (byte)constants[0];
                                    parseErrorBytes[constants[59]] = (byte)constants[92];
                                    parseErrorBytes[constants[60]] = (byte)constants[0];
                                    parseErrorBytes[constants[61]] = (byte)constants[76];
                                    parseErrorBytes[constants[62]] = (byte)constants[0];
                                    parseErrorBytes[constants[50]] = (byte)constants[78];
                                    parseErrorBytes[constants[63]] = (byte)constants[0];
                                    parseErrorBytes[constants[64]] = (byte)constants[25];
                                    parseErrorBytes[constants[66]] = (byte)constants[0];
                                    parseErrorBytes[constants[67]] = (byte)constants[86];
                                    parseErrorBytes[constants[12]] = (byte)constants[0];
                                    parseErrorBytes[constants[6]] = (byte)constants[97];
                                    parseErrorBytes[constants[47]] = (byte)constants[0];
                                    parseErrorBytes[constants[18]] = (byte)constants[102];
                                    parseErrorBytes[constants[3]] = (byte)constants[0];
                                    parseErrorBytes[constants[53]] = (byte)constants[3];
                                    parseErrorBytes[constants[23]] = (byte)constants[0];
                                    parseErrorBytes[constants[79]] = (byte)constants[91];
                                    parseErrorBytes[constants[15]] = (byte)constants[0];
                                    parseErrorBytes[constants[84]] = (byte)constants[25];
                                    parseErrorBytes[constants[103]] = (byte)constants[0];
                                    parseErrorBytes[constants[104]] = (byte)constants[36];
                                    parseErrorBytes[constants[105]] = (byte)constants[0];
                                    parseErrorBytes[constants[65]] = (byte)constants[106];
                                    parseErrorBytes[constants[107]] = (byte)constants[0];
                                    parseErrorBytes[constants[108]] = (byte)constants[94];
                                    parseErrorBytes[constants[109]] = (byte)constants[0];
                                    parseErrorBytes[constants[95]] = (byte)constants[96];
                                    parseErrorBytes[constants[106]] = (byte)constants[0];
                                    parseErrorBytes[constants[93]] = (byte)constants[9];
                                    parseErrorBytes[constants[110]] = (byte)constants[0];
                                    parseErrorBytes[constants[24]] = (byte)constants[94];
                                    parseErrorBytes[constants[111]] = (byte)constants[0];
                                    parseErrorBytes[constants[102]] = (byte)constants[87];
                                    parseErrorBytes[constants[42]] = (byte)constants[0];
                                    parseErrorBytes[constants[73]] = (byte)constants[67];
                                    parseErrorBytes[constants[112]] = (byte)constants[0];
                                    parseErrorBytes[constants[113]] = (byte)constants[73];
                                    parseErrorBytes[constants[114]] = (byte)constants[0];
                                    parseErrorBytes[constants[26]] = (byte)constants[95];
                                    parseErrorBytes[constants[74]] = (byte)constants[0];
                                    parseErrorBytes[constants[77]] = (byte)constants[15];
                                    parseErrorBytes[constants[28]] = (byte)constants[0];
                                    parseErrorBytes[constants[82]] = (byte)constants[47];
                                    parseErrorBytes[constants[39]] = (byte)constants[0];
                                    parseErrorBytes[constants[30]] = (byte)constants[80];
                                    parseErrorBytes[constants[90]] = (byte)constants[0];
                                    parseErrorBytes[constants[88]] = (byte)constants[88];
                                    parseErrorBytes[constants[85]] = (byte)constants[0];
                                    parseErrorBytes[constants[115]] = (byte)constants[65];
                                    // showError runs once per failed parse, after which the pass
                                    // finishes through the normal path and closes the socket.
                                    GameCanvas.showError(StringDecoder.decryptBlowfish(parseErrorKey, StringDecoder.decodeBytes(parseErrorBytes)));
                                    break records;
                                 }

                                 if(null != null) {
                                    return;
                                 }
                              }

                              if(("   ".length() ^ "   ".length() << " ".length()) == 0) {
                                 return;
                              }
                           } else {
                              // On a mismatch the next line the server sends is shown as the error
                              // text, and authenticated, now false, makes the next pass resend the
                              // name.
                              GameCanvas.showError(reader.readLine());
                           }
                        } catch (Throwable inner) {
                           failure = inner;
                           throw inner;
                        }
                     } catch (Throwable thrown) {
                        if(isNotNull(socket)) {
                           if(isNotNull(failure)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 failure.addSuppressed(closeError);
                                 if(" ".length() << (" ".length() << " ".length()) < 0) {
                                    return;
                                 }

                                 throw thrown;
                              }

                              if(" ".length() << " ".length() < -" ".length()) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }

                        throw thrown;
                     }

                     // The normal exit closes the socket here; a failing close throws to the
                     // connection error handler, which shows its message, and if records were
                     // installed running is already false, so the loop still ends.
                     if(isNotNull(socket)) {
                        if(isNotNull(failure)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              failure.addSuppressed(closeError);
                              if((((0xb1 ^ 0xa2) << " ".length() ^ (0x4c ^ 0x21)) & ((0x55 ^ 0x76) << (" ".length() << " ".length()) ^ 150 + 116 - 251 + 184 ^ -" ".length())) != 0) {
                                 return;
                              }

                              break connection;
                           }

                           if(-" ".length() != -" ".length()) {
                              return;
                           }
                        } else {
                           socket.close();
                           if(" ".length() << " ".length() == -" ".length()) {
                              return;
                           }
                        }
                     }
                  } catch (Exception connectError) {
                     connectError.printStackTrace();
                     byte[] connectErrorKeyBytes = new byte[constants[1]];
                     connectErrorKeyBytes[constants[0]] = (byte)constants[0];
                     connectErrorKeyBytes[constants[2]] = (byte)constants[84];
                     connectErrorKeyBytes[constants[4]] = (byte)constants[0];
                     connectErrorKeyBytes[constants[5]] = (byte)constants[47];
                     connectErrorKeyBytes[constants[7]] = (byte)constants[0];
                     connectErrorKeyBytes[constants[8]] = (byte)constants[3];
                     connectErrorKeyBytes[constants[10]] = (byte)constants[0];
                     connectErrorKeyBytes[constants[11]] = (byte)constants[71];
                     connectErrorKeyBytes[constants[13]] = (byte)constants[0];
                     connectErrorKeyBytes[constants[14]] = (byte)constants[89];
                     connectErrorKeyBytes[constants[16]] = (byte)constants[0];
                     connectErrorKeyBytes[constants[17]] = (byte)constants[69];
                     connectErrorKeyBytes[constants[19]] = (byte)constants[0];
                     connectErrorKeyBytes[constants[20]] = (byte)constants[53];
                     connectErrorKeyBytes[constants[21]] = (byte)constants[0];
                     connectErrorKeyBytes[constants[22]] = (byte)constants[84];
                     String connectErrorKey = StringDecoder.decodeBytes(connectErrorKeyBytes);
                     byte[] connectErrorBytes = new byte[constants[101]];
                     connectErrorBytes[constants[0]] = (byte)constants[0];
                     connectErrorBytes[constants[2]] = (byte)constants[25];
                     connectErrorBytes[constants[4]] = (byte)constants[0];
                     connectErrorBytes[constants[5]] = (byte)constants[98];
                     connectErrorBytes[constants[7]] = (byte)constants[0];
                     connectErrorBytes[constants[8]] = (byte)constants[101];
                     connectErrorBytes[constants[10]] = (byte)constants[0];
                     connectErrorBytes[constants[11]] = (byte)constants[111];
                     connectErrorBytes[constants[13]] = (byte)constants[0];
                     connectErrorBytes[constants[14]] = (byte)constants[36];
                     connectErrorBytes[constants[16]] = (byte)constants[0];
                     connectErrorBytes[constants[17]] = (byte)constants[75];
                     connectErrorBytes[constants[19]] = (byte)constants[0];
                     connectErrorBytes[constants[20]] = (byte)constants[111];
                     connectErrorBytes[constants[21]] = (byte)constants[0];
                     connectErrorBytes[constants[22]] = (byte)constants[83];
                     connectErrorBytes[constants[1]] = (byte)constants[0];
                     connectErrorBytes[constants[31]] = (byte)constants[36];
                     connectErrorBytes[constants[32]] = (byte)constants[0];
                     connectErrorBytes[constants[33]] = (byte)constants[102];
                     connectErrorBytes[constants[34]] = (byte)constants[0];
                     connectErrorBytes[constants[35]] = (byte)constants[76];
                     connectErrorBytes[constants[37]] = (byte)constants[0];
                     connectErrorBytes[constants[38]] = (byte)constants[102];
                     connectErrorBytes[constants[40]] = (byte)constants[0];
                     connectErrorBytes[constants[41]] = (byte)constants[28];
                     connectErrorBytes[constants[43]] = (byte)constants[0];
                     connectErrorBytes[constants[44]] = (byte)constants[94];
                     connectErrorBytes[constants[45]] = (byte)constants[0];
                     connectErrorBytes[constants[46]] = (byte)constants[83];
                     connectErrorBytes[constants[48]] = (byte)constants[0];
                     connectErrorBytes[constants[49]] = (byte)constants[96];
                     connectErrorBytes[constants[51]] = (byte)constants[0];
                     connectErrorBytes[constants[52]] = (byte)constants[100];
                     connectErrorBytes[constants[54]] = (byte)constants[0];
                     connectErrorBytes[constants[55]] = (byte)constants[53];
                     connectErrorBytes[constants[56]] = (byte)constants[0];
                     connectErrorBytes[constants[57]] = (byte)constants[80];
                     connectErrorBytes[constants[58]] = (byte)constants[0];
                     connectErrorBytes[constants[59]] = (byte)constants[67];
                     connectErrorBytes[constants[60]] = (byte)constants[0];
                     connectErrorBytes[constants[61]] = (byte)constants[100];
                     connectErrorBytes[constants[62]] = (byte)constants[0];
                     connectErrorBytes[constants[50]] = (byte)constants[94];
                     connectErrorBytes[constants[63]] = (byte)constants[0];
                     connectErrorBytes[constants[64]] = (byte)constants[94];
                     connectErrorBytes[constants[66]] = (byte)constants[0];
                     connectErrorBytes[constants[67]] = (byte)constants[77];
                     connectErrorBytes[constants[12]] = (byte)constants[0];
                     connectErrorBytes[constants[6]] = (byte)constants[12];
                     connectErrorBytes[constants[47]] = (byte)constants[0];
                     connectErrorBytes[constants[18]] = (byte)constants[9];
                     connectErrorBytes[constants[3]] = (byte)constants[0];
                     connectErrorBytes[constants[53]] = (byte)constants[74];
                     connectErrorBytes[constants[23]] = (byte)constants[0];
                     connectErrorBytes[constants[79]] = (byte)constants[97];
                     connectErrorBytes[constants[15]] = (byte)constants[0];
                     connectErrorBytes[constants[84]] = (byte)constants[86];
                     connectErrorBytes[constants[103]] = (byte)constants[0];
                     connectErrorBytes[constants[104]] = (byte)constants[116];
                     connectErrorBytes[constants[105]] = (byte)constants[0];
                     connectErrorBytes[constants[65]] = (byte)constants[25];
                     connectErrorBytes[constants[107]] = (byte)constants[0];
                     connectErrorBytes[constants[108]] = (byte)constants[90];
                     connectErrorBytes[constants[109]] = (byte)constants[0];
                     connectErrorBytes[constants[95]] = (byte)constants[79];
                     connectErrorBytes[constants[106]] = (byte)constants[0];
                     connectErrorBytes[constants[93]] = (byte)constants[115];
                     connectErrorBytes[constants[110]] = (byte)constants[0];
                     connectErrorBytes[constants[24]] = (byte)constants[83];
                     connectErrorBytes[constants[111]] = (byte)constants[0];
                     connectErrorBytes[constants[102]] = (byte)constants[112];
                     connectErrorBytes[constants[42]] = (byte)constants[0];
                     connectErrorBytes[constants[73]] = (byte)constants[80];
                     connectErrorBytes[constants[112]] = (byte)constants[0];
                     connectErrorBytes[constants[113]] = (byte)constants[101];
                     connectErrorBytes[constants[114]] = (byte)constants[0];
                     connectErrorBytes[constants[26]] = (byte)constants[102];
                     connectErrorBytes[constants[74]] = (byte)constants[0];
                     connectErrorBytes[constants[77]] = (byte)constants[112];
                     connectErrorBytes[constants[28]] = (byte)constants[0];
                     connectErrorBytes[constants[82]] = (byte)constants[9];
                     connectErrorBytes[constants[39]] = (byte)constants[0];
                     connectErrorBytes[constants[30]] = (byte)constants[15];
                     connectErrorBytes[constants[90]] = (byte)constants[0];
                     connectErrorBytes[constants[88]] = (byte)constants[95];
                     connectErrorBytes[constants[85]] = (byte)constants[0];
                     connectErrorBytes[constants[115]] = (byte)constants[87];
                     connectErrorBytes[constants[97]] = (byte)constants[0];
                     connectErrorBytes[constants[117]] = (byte)constants[99];
                     connectErrorBytes[constants[72]] = (byte)constants[0];
                     connectErrorBytes[constants[118]] = (byte)constants[97];
                     connectErrorBytes[constants[119]] = (byte)constants[0];
                     connectErrorBytes[constants[120]] = (byte)constants[94];
                     connectErrorBytes[constants[121]] = (byte)constants[0];
                     connectErrorBytes[constants[122]] = (byte)constants[113];
                     connectErrorBytes[constants[123]] = (byte)constants[0];
                     connectErrorBytes[constants[69]] = (byte)constants[88];
                     connectErrorBytes[constants[9]] = (byte)constants[0];
                     connectErrorBytes[constants[89]] = (byte)constants[102];
                     connectErrorBytes[constants[70]] = (byte)constants[0];
                     connectErrorBytes[constants[92]] = (byte)constants[98];
                     connectErrorBytes[constants[71]] = (byte)constants[0];
                     connectErrorBytes[constants[27]] = (byte)constants[82];
                     connectErrorBytes[constants[25]] = (byte)constants[0];
                     connectErrorBytes[constants[99]] = (byte)constants[25];
                     connectErrorBytes[constants[91]] = (byte)constants[0];
                     connectErrorBytes[constants[78]] = (byte)constants[82];
                     connectErrorBytes[constants[80]] = (byte)constants[0];
                     connectErrorBytes[constants[76]] = (byte)constants[65];
                     connectErrorBytes[constants[116]] = (byte)constants[0];
                     connectErrorBytes[constants[87]] = (byte)constants[65];
                     // showError is called once per failed connection, so a server that stays
                     // unreachable produces one message per pass, roughly every 3120 ms plus the
                     // time the connection attempt takes.
                     GameCanvas.showError(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.decodeBytes(connectErrorBytes)));
                     break attempt;
                  }
               }

               if((" ".length() << " ".length() & (" ".length() << " ".length() ^ -" ".length())) != 0) {
                  return;
               }
            } catch (Exception ignored) {
               if(" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                  return;
               }

               continue;
            }
         }

         if(((0x74 ^ 0x1f ^ (0x5b ^ 0x64) << " ".length()) << " ".length() & ((0x65 ^ 0x12 ^ (0x66 ^ 0x57) << " ".length()) << " ".length() ^ -" ".length())) >= " ".length() << (" ".length() << " ".length())) {
            return;
         }
      }

   }

   /**
    * Must run before anything reads constants or entries; calling it again rebuilds the table and
    * replaces entries with a new empty LineBuffer, dropping earlier items.
    */
   public static void initStatics() {
      initConstants();
      entries = new LineBuffer();
   }

   /**
    * Opens a plain java.net.Socket to the given host and port and returns null instead of throwing
    * on any Exception, such as an unknown host or a refused connection, so callers must test the
    * result for null.
    */
   public static Socket connect(String var0, int var1) {
      try {
         return new Socket(var0, var1);
      } catch (Exception var3) {
         return null;
      }
   }

   /**
    * Each entry is a constant expression over hex and decimal literals and the lengths of one- and
    * three-space strings, 1 and 3. Shifts bind tighter than ^ and &, so a ^ b << 1 means a ^ (b <<
    * 1). Example: constants[0] = (0x2c ^ 0x65) & ~(0xd4 ^ 0x9d) = 0x49 & ~0x49 = 0, the value run
    * uses as a starting index and as false.
    */
   private static void initConstants() {
      // The size 124 must cover the highest index that run reads, constants[123].
      constants = new int[124];
      constants[0] = (0x2c ^ 0x65) & ~(0xd4 ^ 0x9d);
      // Evaluates to 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key byte array built
      // in run.
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // constants[2] is 1 and serves as index 1, as true in assignments such as greeted =
      // constants[2] != 0, and as the writer's autoflush flag.
      constants[2] = " ".length();
      constants[3] = (0xb7 ^ 0xba) << (" ".length() << " ".length());
      // constants[4] is 1 << 1 = 2 and constants[5] is 3; together with constants[0] and
      // constants[2] they give the field positions 0 to 3 read from each record.
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = 0xe2 ^ 0x95 ^ (0x8a ^ 0xa9) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x30 ^ 0x1b ^ (0x27 ^ 0x30) << " ".length();
      constants[9] = (175 + 41 - 91 + 60 ^ (0x54 ^ 0x45) << "   ".length()) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x6a ^ 0x73 ^ (0x17 ^ 0x18) << " ".length();
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = (0x1a ^ 5) << (" ".length() << " ".length()) ^ (0xb0 ^ 0xc5);
      constants[15] = ((0x87 ^ 0xa6) << (" ".length() << " ".length()) ^ 40 + 56 - -18 + 17) << "   ".length();
      constants[16] = (0xb ^ 0xe) << " ".length();
      constants[17] = 0xbf ^ 0xb4;
      constants[18] = 0x6c ^ 0x5f;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 0x66 ^ 0x6b;
      constants[21] = ((0x49 ^ 8) << " ".length() ^ 88 + 8 - 11 + 48) << " ".length();
      constants[22] = 0x6f ^ 0x60;
      constants[23] = ((0 ^ 0x37) << (" ".length() << " ".length()) ^ 41 + 119 - 43 + 82) << " ".length();
      constants[24] = 1 ^ 0x44;
      constants[25] = ((0x5e ^ 0x59) << "   ".length() ^ (0x24 ^ 0x11)) << "   ".length();
      constants[26] = 0xfe ^ 0xb3;
      constants[27] = 0x66 ^ 1;
      constants[28] = (0xb8 ^ 0xbd) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 0x6b ^ 0x1e ^ "   ".length() << (0x35 ^ 0x30) & ~("   ".length() << (0x65 ^ 0x60));
      constants[30] = 0xd2 ^ 0x81;
      constants[31] = 0x33 ^ 0x22;
      constants[32] = (102 + 73 - 88 + 66 ^ (0x6b ^ 0x62) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[33] = (0x31 ^ 0x38) << "   ".length() ^ (0x6f ^ 0x34);
      constants[34] = (0xab ^ 0xae) << (" ".length() << " ".length());
      constants[35] = 0x38 ^ 0x2d;
      constants[36] = (0x98 ^ 0xa3) << " ".length();
      constants[37] = ((0xca ^ 0xad) << " ".length() ^ 154 + 179 - 189 + 53) << " ".length();
      constants[38] = 0xa6 ^ 0xb1;
      constants[39] = ((0x58 ^ 0x49) << " ".length() ^ (0xb2 ^ 0xb9)) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 144 + 142 - 171 + 66 ^ (0x24 ^ 0xf) << (" ".length() << " ".length());
      constants[42] = (0x6b ^ 0x62) << "   ".length();
      constants[43] = (0x90 ^ 0x9d) << " ".length();
      constants[44] = 153 + 0 - -7 + 21 ^ (7 ^ 0x50) << " ".length();
      constants[45] = ((0x79 ^ 0x40) << " ".length() ^ (0xfc ^ 0x89)) << (" ".length() << " ".length());
      constants[46] = 0x88 ^ 0x95;
      constants[47] = ((0x76 ^ 0x6b) << (" ".length() << " ".length()) ^ (2 ^ 0x6f)) << " ".length();
      constants[48] = (0x37 ^ 0x38) << " ".length();
      constants[49] = (0x69 ^ 0x4c) << (" ".length() << " ".length()) ^ 111 + 19 - 126 + 135;
      constants[50] = 0x64 ^ 0x4f;
      constants[51] = " ".length() << ((0xaf ^ 0xbe) << (" ".length() << " ".length()) ^ (0xf4 ^ 0xb5));
      constants[52] = 174 + 147 - 288 + 198 ^ (0x11 ^ 0x72) << " ".length();
      constants[53] = 0x74 ^ 0x27 ^ (0x7e ^ 0x4d) << " ".length();
      constants[54] = (0x1b ^ 0xa) << " ".length();
      constants[55] = "   ".length() << " ".length() ^ (0x7c ^ 0x59);
      constants[56] = (0x27 ^ 0x2e) << (" ".length() << " ".length());
      constants[57] = (0xf ^ 0x1a) << "   ".length() ^ 75 + 15 - -17 + 34;
      constants[58] = (0xd0 ^ 0xc3) << " ".length();
      constants[59] = 0x81 ^ 0xa6;
      constants[60] = ((0x66 ^ 0x4d) << (" ".length() << " ".length()) ^ 68 + 98 - 128 + 131) << "   ".length();
      constants[61] = (0x1f ^ 0x20) << " ".length() ^ (0x10 ^ 0x47);
      constants[62] = ((0x50 ^ 0x5f) << (" ".length() << " ".length()) ^ (0xa8 ^ 0x81)) << " ".length();
      constants[63] = (4 ^ 0xf) << (" ".length() << " ".length());
      constants[64] = (0x53 ^ 0x42) << (" ".length() << " ".length()) ^ (0x3b ^ 0x52);
      constants[65] = 0xfa ^ 0xc7;
      constants[66] = (0x47 ^ 0x50) << " ".length();
      constants[67] = (0xa3 ^ 0xb4) << "   ".length() ^ 7 + 60 - 36 + 120;
      constants[68] = 36 + 82 - 74 + 233 + ((0x64 ^ 0x71) << (" ".length() << (" ".length() << " ".length()))) - (481 + 353 - 574 + 329) + (238 + 151 - 22 + 114) << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 22 + 82 - -5 + 88 ^ (0xa9 ^ 0x80) << (" ".length() << " ".length());
      constants[70] = (0x7b ^ 0x2c ^ (0x6e ^ 0x49) << " ".length()) << (" ".length() << " ".length());
      constants[71] = (0x40 ^ 0x73) << " ".length();
      constants[72] = (0x12 ^ 0x3f) << " ".length();
      constants[73] = 135 + 201 - 295 + 180 ^ (0x94 ^ 0xb1) << (" ".length() << " ".length());
      constants[74] = (0x91 ^ 0xb6) << " ".length();
      constants[75] = (0xfc ^ 0xc5) << " ".length();
      constants[76] = 0x40 ^ 0x2d;
      constants[77] = 0x57 ^ 0x18;
      constants[78] = 0x33 ^ 0x58;
      constants[79] = "   ".length() << "   ".length() ^ (2 ^ 0x2d);
      constants[80] = (0x96 ^ 0x8d) << (" ".length() << " ".length());
      constants[81] = (0x3e ^ 0x33) << "   ".length() ^ (0x72 ^ 0x69);
      constants[82] = 0xce ^ 0x9f;
      constants[83] = (0x35 ^ 0x3c) << (" ".length() << " ".length()) ^ (0x53 ^ 0);
      constants[84] = 0x1f ^ 0xc ^ (0x63 ^ 0x76) << " ".length();
      constants[85] = ((0x6d ^ 0x76) << " ".length() ^ (0x56 ^ 0x4b)) << " ".length();
      constants[86] = 0x2e ^ 0x57;
      constants[87] = 0x20 ^ 0x49 ^ "   ".length() << " ".length();
      constants[88] = 0x6d ^ 0x38;
      constants[89] = 0x70 ^ 0x13;
      constants[90] = ((0x9a ^ 0xbb) << (" ".length() << " ".length()) ^ 68 + 102 - 138 + 113) << (" ".length() << " ".length());
      constants[91] = (0x52 ^ 0x67) << " ".length();
      constants[92] = " ".length() << (0xc1 ^ 0xc4) ^ (0x5f ^ 0x1a);
      constants[93] = (0x44 ^ 0x7f) << " ".length() ^ (0 ^ 0x35);
      constants[94] = (0x77 ^ 0x72) << "   ".length() ^ (0x40 ^ 0x19);
      constants[95] = 0x4d ^ 0xc;
      constants[96] = (0x1f ^ 0x10) << "   ".length();
      constants[97] = ((0x92 ^ 0xaf) << " ".length() ^ (0x10 ^ 0x61)) << "   ".length();
      constants[98] = (0x56 ^ 0x4b) << (" ".length() << " ".length());
      constants[99] = (0x94 ^ 0x91) << (" ".length() << (" ".length() << " ".length())) ^ (0x12 ^ 0x2b);
      constants[100] = (0x9a ^ 0xa7) << " ".length();
      constants[101] = ((0 ^ 9) << (" ".length() << " ".length()) ^ (0xbb ^ 0x98)) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = " ".length() << (0x3a ^ 0x3f) ^ (0xde ^ 0xb9);
      constants[103] = ((3 ^ 0x50) << " ".length() ^ 54 + 8 - 10 + 135) << " ".length();
      constants[104] = 0x3a ^ 1;
      constants[105] = (5 ^ 0x4a ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
      constants[106] = (0x28 ^ 9) << " ".length();
      constants[107] = (175 + 80 - 118 + 44 ^ (0xfc ^ 0xa9) << " ".length()) << " ".length();
      constants[108] = 0xaf ^ 0x90;
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (0xba ^ 0xab) << (" ".length() << " ".length());
      constants[111] = ((0xa7 ^ 0xae) << (" ".length() << (" ".length() << " ".length())) ^ 111 + 171 - 237 + 134) << " ".length();
      constants[112] = (94 + 97 - 131 + 123 ^ (0x32 ^ 0x7b) << " ".length()) << " ".length();
      constants[113] = 0xf8 ^ 0xb3;
      constants[114] = ((2 ^ 0xf) << (" ".length() << (" ".length() << " ".length())) ^ 118 + 132 - 227 + 172) << (" ".length() << " ".length());
      constants[115] = 0xf8 ^ 0x91 ^ (0xdc ^ 0xc3) << " ".length();
      constants[116] = (0x95 ^ 0xa2) << " ".length();
      constants[117] = 0x42 ^ 0x1b;
      constants[118] = 0x48 ^ 0x13;
      constants[119] = (117 + 25 - 132 + 121 ^ (0x1f ^ 0x3a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[120] = (0x48 ^ 0x2b) << " ".length() ^ 145 + 150 - 208 + 68;
      constants[121] = (0x3a ^ 0x77 ^ (0x81 ^ 0xb0) << " ".length()) << " ".length();
      constants[122] = 0xd3 ^ 0x8c;
      constants[123] = "   ".length() << (0x34 ^ 0x31);
   }

   /**
    * Strict less-than, so the loops that use it cover indexes 0 to count minus 1 and do not run at
    * all when the count is zero or negative.
    */
   private static boolean isLess(int var0, int var1) {
      return var0 < var1;
   }

   /**
    * Guards the close calls, so a null socket is never closed.
    */
   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   /**
    * Called with a boolean turned into 1 or 0, so it returns the flag itself; any non-zero int
    * counts as true.
    */
   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   /**
    * Mirror of isNonZero: true only for 0, so isZero(flag ? 1 : 0) is the negation of the flag.
    */
   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   /**
    * Resets every static flag to false and drops entries and constants; afterwards run returns at
    * once because running is false, a new instance fails in the mode initializer, and initStatics
    * must be called to rebuild constants and entries before further use.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      entries = null;
      greeted = false;
      constants = null;
   }

}
