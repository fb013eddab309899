/*
 * Runs a retrying handshake with a remote server on a background loop, then pulls down record data
 * and installs it into the game's shared state. Each pass of runLoop sleeps, rebuilds the host,
 * charset and delimiter texts from the constants table through StringDecoder, and opens a socket
 * with NetUtil.openSocket. It sends MainCanvas.serverHost once, compares the server's first reply
 * line with an expected text, and on a match reads a message block for ConnectScreen.messages, an
 * entry list for the shared instance, and a record list for the GameMidlet arrays. The static
 * flags running, loggedIn and helloSent carry progress between passes. cinitclone must have filled
 * constants before runLoop starts, and clears drops every static back to its default.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

/**
 * A Vector whose element operations are redeclared final and synchronized, each delegating
 * straight to Vector. The single shared object lives in instance, and runLoop appends trimmed
 * server entries to it while other threads may read it.
 */
public final class ServerClient3 extends Vector {
   /**
    * Keeps runLoop going. It is only set to false at the end of a fully successful record load, so
    * every failure path leaves it true and the loop tries again.
    */
   public static boolean running;
   /**
    * True once the server's first reply has matched the expected text. While it is true, later
    * passes skip sending the MainCanvas.serverHost line and go straight to reading from the
    * socket.
    */
   public static boolean loggedIn;
   /**
    * The shared list that runLoop fills with trimmed entries from the server's entry line.
    * cinitclone creates it and clears sets it back to null.
    */
   public static ServerClient3 instance;
   /**
    * Set to true right after the MainCanvas.serverHost line is written. While it is still false,
    * each pass of runLoop calls GameCanvas.showExit before sleeping.
    */
   public static boolean helloSent;
   /**
    * Integer table holding every index, array length, byte value and the port used by runLoop.
    * initConstants fills it, and clears nulls it again.
    */
   private static int[] constants;

   static {
      // Static.regClass runs first, before cinitclone builds the table and the shared instance.
      Static.regClass(131);
      // Must run before any call to runLoop, because every buffer in that method reads sizes and
      // values from constants.
      cinitclone();
   }

   /**
    * Delegates to Vector.addElement while holding this object's monitor, so appends from runLoop
    * do not interleave with readers on other threads.
    */
   public final synchronized void addElement(Object element) {
      super.addElement(element);
   }

   /**
    * Returns the element at index through Vector.elementAt. An out-of-range index throws
    * ArrayIndexOutOfBoundsException, as in Vector.
    */
   public final synchronized Object elementAt(int index) {
      return super.elementAt(index);
   }

   /**
    * Empties the list through Vector under the same monitor as every other override here.
    */
   public final synchronized void removeAllElements() {
      super.removeAllElements();
   }

   /**
    * Removes the first element equal to the argument and returns whether one was found, as Vector
    * does.
    */
   public final synchronized boolean removeElement(Object element) {
      return super.removeElement(element);
   }

   /**
    * Inserts at index and shifts later elements up. The index must lie between zero and the
    * current size, inclusive.
    */
   public final synchronized void insertElementAt(Object element, int index) {
      super.insertElementAt(element, index);
   }

   /**
    * Removes the element at index and shifts later elements down, under the object's monitor.
    */
   public final synchronized void removeElementAt(int index) {
      super.removeElementAt(index);
   }

   /**
    * The loop is meant to run on its own thread, because it sleeps and blocks on socket reads. A
    * pass ends in one of three ways: a full load sets running to false and the loop exits; a
    * rejected reply or a failed load shows a message and the loop retries; a socket or read
    * failure shows a connect error and the loop retries. Any Exception that escapes a pass is
    * swallowed by the outermost catch, and the loop continues.
    */
   public static void runLoop() {
      // Tests the flag through isNonZero on a 0 or 1 mapping, which is the same as testing running
      // directly.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // Until the first line has gone out, every pass asks GameCanvas.showExit to run before
            // the wait.
            if (isZero(helloSent ? 1 : 0)) {
               GameCanvas.showExit();
            }

            // Waits 3120 milliseconds before each attempt, which also spaces out retries after a
            // failure. An InterruptedException from the wait reaches the outermost catch and
            // simply starts the next pass.
            Thread.sleep(3120L);
            // every text is rebuilt at runtime from a key array and a payload array
            String connectHost;
            // Key buffer for the host text. Each statement writes one table value at one
            // table-given index, and any slot left unwritten keeps Java's default of zero.
            byte[] connectHostBuf = new byte[constants[0]];
            connectHostBuf[constants[1]] = (byte) constants[1];
            connectHostBuf[constants[2]] = (byte) constants[3];
            connectHostBuf[constants[4]] = (byte) constants[1];
            connectHostBuf[constants[5]] = (byte) constants[6];
            connectHostBuf[constants[7]] = (byte) constants[1];
            connectHostBuf[constants[8]] = (byte) constants[9];
            connectHostBuf[constants[10]] = (byte) constants[1];
            connectHostBuf[constants[11]] = (byte) constants[12];
            connectHostBuf[constants[13]] = (byte) constants[1];
            connectHostBuf[constants[14]] = (byte) constants[15];
            connectHostBuf[constants[16]] = (byte) constants[1];
            connectHostBuf[constants[17]] = (byte) constants[18];
            connectHostBuf[constants[19]] = (byte) constants[1];
            connectHostBuf[constants[20]] = (byte) constants[18];
            connectHostBuf[constants[21]] = (byte) constants[1];
            connectHostBuf[constants[22]] = (byte) constants[23];
            // The key string comes from StringDecoder.bytesToString over the whole key buffer, so
            // its length follows the buffer length taken from constants.
            String hostKey = StringDecoder.bytesToString(connectHostBuf);
            // Payload buffer for the host text, sized from a different table entry than the key.
            // The pair is only read together in the decryptBlowfish call below.
            byte[] connectHostEnc = new byte[constants[12]];
            connectHostEnc[constants[1]] = (byte) constants[1];
            connectHostEnc[constants[2]] = (byte) constants[24];
            connectHostEnc[constants[4]] = (byte) constants[1];
            connectHostEnc[constants[5]] = (byte) constants[25];
            connectHostEnc[constants[7]] = (byte) constants[1];
            connectHostEnc[constants[8]] = (byte) constants[26];
            connectHostEnc[constants[10]] = (byte) constants[1];
            connectHostEnc[constants[11]] = (byte) constants[27];
            connectHostEnc[constants[13]] = (byte) constants[1];
            connectHostEnc[constants[14]] = (byte) constants[28];
            connectHostEnc[constants[16]] = (byte) constants[1];
            connectHostEnc[constants[17]] = (byte) constants[29];
            connectHostEnc[constants[19]] = (byte) constants[1];
            connectHostEnc[constants[20]] = (byte) constants[30];
            connectHostEnc[constants[21]] = (byte) constants[1];
            connectHostEnc[constants[22]] = (byte) constants[23];
            connectHostEnc[constants[0]] = (byte) constants[1];
            connectHostEnc[constants[31]] = (byte) constants[15];
            connectHostEnc[constants[32]] = (byte) constants[1];
            connectHostEnc[constants[33]] = (byte) constants[3];
            connectHostEnc[constants[34]] = (byte) constants[1];
            connectHostEnc[constants[35]] = (byte) constants[36];
            connectHostEnc[constants[37]] = (byte) constants[1];
            connectHostEnc[constants[38]] = (byte) constants[39];
            connectHostEnc[constants[40]] = (byte) constants[1];
            connectHostEnc[constants[41]] = (byte) constants[42];
            connectHostEnc[constants[43]] = (byte) constants[1];
            connectHostEnc[constants[44]] = (byte) constants[36];
            connectHostEnc[constants[45]] = (byte) constants[1];
            connectHostEnc[constants[46]] = (byte) constants[47];
            connectHostEnc[constants[48]] = (byte) constants[1];
            connectHostEnc[constants[49]] = (byte) constants[50];
            connectHostEnc[constants[51]] = (byte) constants[1];
            connectHostEnc[constants[52]] = (byte) constants[53];
            connectHostEnc[constants[54]] = (byte) constants[1];
            connectHostEnc[constants[55]] = (byte) constants[28];
            connectHostEnc[constants[56]] = (byte) constants[1];
            connectHostEnc[constants[57]] = (byte) constants[42];
            connectHostEnc[constants[58]] = (byte) constants[1];
            connectHostEnc[constants[59]] = (byte) constants[6];
            connectHostEnc[constants[60]] = (byte) constants[1];
            connectHostEnc[constants[61]] = (byte) constants[36];
            connectHostEnc[constants[62]] = (byte) constants[1];
            connectHostEnc[constants[50]] = (byte) constants[27];
            connectHostEnc[constants[63]] = (byte) constants[1];
            connectHostEnc[constants[64]] = (byte) constants[65];
            connectHostEnc[constants[66]] = (byte) constants[1];
            connectHostEnc[constants[67]] = (byte) constants[65];
            // The host text is rebuilt on every pass, not cached, so changing any table entry it
            // reads changes the host used from the next attempt onward.
            connectHost = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(connectHostEnc));
            // The port is read straight from the table. Changing that entry in initConstants
            // changes where every attempt connects.
            int port = constants[68];

            try {
               // NetUtil.openSocket opens the connection. The socket is closed on every path out
               // of the block below, and any Exception from opening lands in the connect-error
               // handler further down.
               Socket socket = NetUtil.openSocket(connectHost, port);
               // Holds the first Throwable raised while the socket is in use, so that a failure
               // from closing the socket can be attached to it instead of replacing it.
               Throwable primaryError = null;

               try {
                  try {
                     // Output side of the socket, wrapped below in a writer that uses the charset
                     // name rebuilt next.
                     OutputStream outputStream = socket.getOutputStream();
                     // Key buffer for the writer's charset name. It is written from the same index
                     // and value pairs as the reader's key buffer below, so both sides end up with
                     // the same charset name.
                     byte[] connectOutBuf = new byte[constants[0]];
                     connectOutBuf[constants[1]] = (byte) constants[1];
                     connectOutBuf[constants[2]] = (byte) constants[18];
                     connectOutBuf[constants[4]] = (byte) constants[1];
                     connectOutBuf[constants[5]] = (byte) constants[69];
                     connectOutBuf[constants[7]] = (byte) constants[1];
                     connectOutBuf[constants[8]] = (byte) constants[70];
                     connectOutBuf[constants[10]] = (byte) constants[1];
                     connectOutBuf[constants[11]] = (byte) constants[18];
                     connectOutBuf[constants[13]] = (byte) constants[1];
                     connectOutBuf[constants[14]] = (byte) constants[12];
                     connectOutBuf[constants[16]] = (byte) constants[1];
                     connectOutBuf[constants[17]] = (byte) constants[18];
                     connectOutBuf[constants[19]] = (byte) constants[1];
                     connectOutBuf[constants[20]] = (byte) constants[6];
                     connectOutBuf[constants[21]] = (byte) constants[1];
                     connectOutBuf[constants[22]] = (byte) constants[71];
                     String outCharsetKey = StringDecoder.bytesToString(connectOutBuf);
                     // Payload buffer for the writer's charset name, matching the reader's payload
                     // buffer entry for entry.
                     byte[] connectOutEnc = new byte[constants[40]];
                     connectOutEnc[constants[1]] = (byte) constants[1];
                     connectOutEnc[constants[2]] = (byte) constants[50];
                     connectOutEnc[constants[4]] = (byte) constants[1];
                     connectOutEnc[constants[5]] = (byte) constants[72];
                     connectOutEnc[constants[7]] = (byte) constants[1];
                     connectOutEnc[constants[8]] = (byte) constants[73];
                     connectOutEnc[constants[10]] = (byte) constants[1];
                     connectOutEnc[constants[11]] = (byte) constants[70];
                     connectOutEnc[constants[13]] = (byte) constants[1];
                     connectOutEnc[constants[14]] = (byte) constants[74];
                     connectOutEnc[constants[16]] = (byte) constants[1];
                     connectOutEnc[constants[17]] = (byte) constants[75];
                     connectOutEnc[constants[19]] = (byte) constants[1];
                     connectOutEnc[constants[20]] = (byte) constants[15];
                     connectOutEnc[constants[21]] = (byte) constants[1];
                     connectOutEnc[constants[22]] = (byte) constants[76];
                     connectOutEnc[constants[0]] = (byte) constants[1];
                     connectOutEnc[constants[31]] = (byte) constants[77];
                     connectOutEnc[constants[32]] = (byte) constants[1];
                     connectOutEnc[constants[33]] = (byte) constants[53];
                     connectOutEnc[constants[34]] = (byte) constants[1];
                     connectOutEnc[constants[35]] = (byte) constants[78];
                     connectOutEnc[constants[37]] = (byte) constants[1];
                     connectOutEnc[constants[38]] = (byte) constants[65];
                     // The decoded text is the charsetName argument of OutputStreamWriter, so an
                     // unknown name throws UnsupportedEncodingException into the connect-error
                     // handler. The second argument turns autoflush on, because constants[2] is "
                     // ".length(), which is 1. Without autoflush the println below would sit in
                     // the buffer while readLine waits for the reply.
                     PrintWriter writer = new PrintWriter(
                        new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(outCharsetKey, StringDecoder.bytesToString(connectOutEnc))),
                        constants[2] != 0
                     );
                     // Input side of the same socket. Replies are read line by line through the
                     // reader built below.
                     InputStream inputStream = socket.getInputStream();
                     // Key buffer for the reader's charset name, identical to the writer's, so a
                     // change to one must be copied to the other.
                     byte[] connectInBuf = new byte[constants[0]];
                     connectInBuf[constants[1]] = (byte) constants[1];
                     connectInBuf[constants[2]] = (byte) constants[18];
                     connectInBuf[constants[4]] = (byte) constants[1];
                     connectInBuf[constants[5]] = (byte) constants[69];
                     connectInBuf[constants[7]] = (byte) constants[1];
                     connectInBuf[constants[8]] = (byte) constants[70];
                     connectInBuf[constants[10]] = (byte) constants[1];
                     connectInBuf[constants[11]] = (byte) constants[18];
                     connectInBuf[constants[13]] = (byte) constants[1];
                     connectInBuf[constants[14]] = (byte) constants[12];
                     connectInBuf[constants[16]] = (byte) constants[1];
                     connectInBuf[constants[17]] = (byte) constants[18];
                     connectInBuf[constants[19]] = (byte) constants[1];
                     connectInBuf[constants[20]] = (byte) constants[6];
                     connectInBuf[constants[21]] = (byte) constants[1];
                     connectInBuf[constants[22]] = (byte) constants[71];
                     String inCharsetKey = StringDecoder.bytesToString(connectInBuf);
                     // Payload buffer for the reader's charset name, again mirroring the writer's
                     // payload entry for entry.
                     byte[] connectInEnc = new byte[constants[40]];
                     connectInEnc[constants[1]] = (byte) constants[1];
                     connectInEnc[constants[2]] = (byte) constants[50];
                     connectInEnc[constants[4]] = (byte) constants[1];
                     connectInEnc[constants[5]] = (byte) constants[72];
                     connectInEnc[constants[7]] = (byte) constants[1];
                     connectInEnc[constants[8]] = (byte) constants[73];
                     connectInEnc[constants[10]] = (byte) constants[1];
                     connectInEnc[constants[11]] = (byte) constants[70];
                     connectInEnc[constants[13]] = (byte) constants[1];
                     connectInEnc[constants[14]] = (byte) constants[74];
                     connectInEnc[constants[16]] = (byte) constants[1];
                     connectInEnc[constants[17]] = (byte) constants[75];
                     connectInEnc[constants[19]] = (byte) constants[1];
                     connectInEnc[constants[20]] = (byte) constants[15];
                     connectInEnc[constants[21]] = (byte) constants[1];
                     connectInEnc[constants[22]] = (byte) constants[76];
                     connectInEnc[constants[0]] = (byte) constants[1];
                     connectInEnc[constants[31]] = (byte) constants[77];
                     connectInEnc[constants[32]] = (byte) constants[1];
                     connectInEnc[constants[33]] = (byte) constants[53];
                     connectInEnc[constants[34]] = (byte) constants[1];
                     connectInEnc[constants[35]] = (byte) constants[78];
                     connectInEnc[constants[37]] = (byte) constants[1];
                     connectInEnc[constants[38]] = (byte) constants[65];
                     // BufferedReader over the decoded charset. Every readLine below returns null
                     // once the stream ends, and a null at any point that later gets used ends in
                     // an Exception that the connect-error handler catches.
                     BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(inCharsetKey, StringDecoder.bytesToString(connectInEnc)))
                     );
                     // Only a client that has not yet matched a reply sends its host line. After a
                     // pass that matched but then failed while loading, the next pass skips this
                     // and goes straight to reading.
                     if (isZero(loggedIn ? 1 : 0)) {
                        // Sends MainCanvas.serverHost as one line. With autoflush on, println
                        // pushes it onto the socket right away.
                        writer.println(MainCanvas.serverHost);
                        // constants[2] is 1, so helloSent becomes true, and GameCanvas.showExit is
                        // no longer called at the top of later passes.
                        helloSent = constants[2] != 0;
                     }

                     // Blocks until the server sends a line. An end of stream makes readLine
                     // return null, and the trim call then throws NullPointerException, which the
                     // connect-error handler catches.
                     String reply = reader.readLine().trim();
                     // Key buffer for the expected first reply, built the same way as the other
                     // keys, with its own index and value pairs.
                     byte[] expectedReplyBuf = new byte[constants[0]];
                     expectedReplyBuf[constants[1]] = (byte) constants[1];
                     expectedReplyBuf[constants[2]] = (byte) constants[23];
                     expectedReplyBuf[constants[4]] = (byte) constants[1];
                     expectedReplyBuf[constants[5]] = (byte) constants[9];
                     expectedReplyBuf[constants[7]] = (byte) constants[1];
                     expectedReplyBuf[constants[8]] = (byte) constants[15];
                     expectedReplyBuf[constants[10]] = (byte) constants[1];
                     expectedReplyBuf[constants[11]] = (byte) constants[23];
                     expectedReplyBuf[constants[13]] = (byte) constants[1];
                     expectedReplyBuf[constants[14]] = (byte) constants[9];
                     expectedReplyBuf[constants[16]] = (byte) constants[1];
                     expectedReplyBuf[constants[17]] = (byte) constants[47];
                     expectedReplyBuf[constants[19]] = (byte) constants[1];
                     expectedReplyBuf[constants[20]] = (byte) constants[79];
                     expectedReplyBuf[constants[21]] = (byte) constants[1];
                     expectedReplyBuf[constants[22]] = (byte) constants[18];
                     String expectedReplyKey = StringDecoder.bytesToString(expectedReplyBuf);
                     // Payload buffer for the expected first reply. Together with its key it
                     // yields the one string the trimmed reply must equal.
                     byte[] expectedReplyEnc = new byte[constants[40]];
                     expectedReplyEnc[constants[1]] = (byte) constants[1];
                     expectedReplyEnc[constants[2]] = (byte) constants[80];
                     expectedReplyEnc[constants[4]] = (byte) constants[1];
                     expectedReplyEnc[constants[5]] = (byte) constants[42];
                     expectedReplyEnc[constants[7]] = (byte) constants[1];
                     expectedReplyEnc[constants[8]] = (byte) constants[81];
                     expectedReplyEnc[constants[10]] = (byte) constants[1];
                     expectedReplyEnc[constants[11]] = (byte) constants[26];
                     expectedReplyEnc[constants[13]] = (byte) constants[1];
                     expectedReplyEnc[constants[14]] = (byte) constants[81];
                     expectedReplyEnc[constants[16]] = (byte) constants[1];
                     expectedReplyEnc[constants[17]] = (byte) constants[29];
                     expectedReplyEnc[constants[19]] = (byte) constants[1];
                     expectedReplyEnc[constants[20]] = (byte) constants[72];
                     expectedReplyEnc[constants[21]] = (byte) constants[1];
                     expectedReplyEnc[constants[22]] = (byte) constants[82];
                     expectedReplyEnc[constants[0]] = (byte) constants[1];
                     expectedReplyEnc[constants[31]] = (byte) constants[77];
                     expectedReplyEnc[constants[32]] = (byte) constants[1];
                     expectedReplyEnc[constants[33]] = (byte) constants[83];
                     expectedReplyEnc[constants[34]] = (byte) constants[1];
                     expectedReplyEnc[constants[35]] = (byte) constants[27];
                     expectedReplyEnc[constants[37]] = (byte) constants[1];
                     expectedReplyEnc[constants[38]] = (byte) constants[65];
                     // The comparison is exact and case-sensitive after trimming, so spaces around
                     // the server's line are ignored but any other difference counts as a
                     // rejection.
                     loggedIn = reply.equals(StringDecoder.decryptBlowfish(expectedReplyKey, StringDecoder.bytesToString(expectedReplyEnc)));
                     // On a match the server is expected to send, in order: a header line, a line
                     // count, that many body lines, a footer, a record list and an entry list.
                     // Reading them out of order would misassign every later field.
                     if (isNonZero(loggedIn ? 1 : 0)) {
                        // First line after the accepted reply. It is kept as it is, without
                        // trimming.
                        String header = reader.readLine();
                        // Second line. It must be a decimal integer, because parseInt throws
                        // NumberFormatException otherwise, and that goes to the connect-error
                        // handler.
                        String lineCountText = reader.readLine();
                        // Number of body lines still to read. With zero or a negative value the
                        // loop below does not run, and the body stays empty.
                        int lineCount = Integer.parseInt(lineCountText);
                        // Collects the body lines, each followed by a decoded suffix, into one
                        // string.
                        StringBuffer body = new StringBuffer();

                        for (int line = constants[1]; isLess(line, lineCount); line++) {
                           // append returns the same StringBuffer, so appended and body are one
                           // object, and the suffix added below lands right after this line. A
                           // null line is appended as the text null and does not throw.
                           StringBuffer appended = body.append(reader.readLine());
                           // Key buffer for the suffix that follows each body line. It is rebuilt
                           // on every pass of this inner loop, not just once.
                           byte[] lineSuffixBuf = new byte[constants[0]];
                           lineSuffixBuf[constants[1]] = (byte) constants[1];
                           lineSuffixBuf[constants[2]] = (byte) constants[12];
                           lineSuffixBuf[constants[4]] = (byte) constants[1];
                           lineSuffixBuf[constants[5]] = (byte) constants[6];
                           lineSuffixBuf[constants[7]] = (byte) constants[1];
                           lineSuffixBuf[constants[8]] = (byte) constants[9];
                           lineSuffixBuf[constants[10]] = (byte) constants[1];
                           lineSuffixBuf[constants[11]] = (byte) constants[69];
                           lineSuffixBuf[constants[13]] = (byte) constants[1];
                           lineSuffixBuf[constants[14]] = (byte) constants[3];
                           lineSuffixBuf[constants[16]] = (byte) constants[1];
                           lineSuffixBuf[constants[17]] = (byte) constants[79];
                           lineSuffixBuf[constants[19]] = (byte) constants[1];
                           lineSuffixBuf[constants[20]] = (byte) constants[6];
                           lineSuffixBuf[constants[21]] = (byte) constants[1];
                           lineSuffixBuf[constants[22]] = (byte) constants[84];
                           String lineSuffixKey = StringDecoder.bytesToString(lineSuffixBuf);
                           // Payload buffer for the line suffix.
                           byte[] lineSuffixEnc = new byte[constants[40]];
                           lineSuffixEnc[constants[1]] = (byte) constants[1];
                           lineSuffixEnc[constants[2]] = (byte) constants[25];
                           lineSuffixEnc[constants[4]] = (byte) constants[1];
                           lineSuffixEnc[constants[5]] = (byte) constants[85];
                           lineSuffixEnc[constants[7]] = (byte) constants[1];
                           lineSuffixEnc[constants[8]] = (byte) constants[70];
                           lineSuffixEnc[constants[10]] = (byte) constants[1];
                           lineSuffixEnc[constants[11]] = (byte) constants[86];
                           lineSuffixEnc[constants[13]] = (byte) constants[1];
                           lineSuffixEnc[constants[14]] = (byte) constants[79];
                           lineSuffixEnc[constants[16]] = (byte) constants[1];
                           lineSuffixEnc[constants[17]] = (byte) constants[87];
                           lineSuffixEnc[constants[19]] = (byte) constants[1];
                           lineSuffixEnc[constants[20]] = (byte) constants[76];
                           lineSuffixEnc[constants[21]] = (byte) constants[1];
                           lineSuffixEnc[constants[22]] = (byte) constants[28];
                           lineSuffixEnc[constants[0]] = (byte) constants[1];
                           lineSuffixEnc[constants[31]] = (byte) constants[74];
                           lineSuffixEnc[constants[32]] = (byte) constants[1];
                           lineSuffixEnc[constants[33]] = (byte) constants[47];
                           lineSuffixEnc[constants[34]] = (byte) constants[1];
                           lineSuffixEnc[constants[35]] = (byte) constants[88];
                           lineSuffixEnc[constants[37]] = (byte) constants[1];
                           lineSuffixEnc[constants[38]] = (byte) constants[65];
                           // Adds the suffix after every body line, the last one included, so
                           // three lines give line, suffix, line, suffix, line, suffix.
                           appended.append(StringDecoder.decryptBlowfish(lineSuffixKey, StringDecoder.bytesToString(lineSuffixEnc)));
                        }

                        // Closing line of the message block. It is read before anything is added
                        // to ConnectScreen.messages, so a stream that ends early adds nothing to
                        // the list from this block.
                        String footer = reader.readLine();
                        // The three parts are pushed in order (header, joined body, footer), so
                        // whatever reads ConnectScreen.messages sees them as consecutive elements.
                        ConnectScreen.messages.addElement(header);
                        ConnectScreen.messages.addElement(body.toString());
                        ConnectScreen.messages.addElement(footer);
                        // Raw record list, read before the entry list because that is the order in
                        // which the server sends them. It is only split later, inside the guarded
                        // load block.
                        String recordList = reader.readLine();
                        // Raw entry list. It is split right away, outside the load block's catch,
                        // so a failure here goes to the connect-error handler instead of the
                        // load-error message.
                        String entryList = reader.readLine();
                        // Key buffer for the entry separator. It uses the same index and value
                        // pairs as the record separator below, so both lists are split on the same
                        // text.
                        byte[] entryDelimBuf = new byte[constants[0]];
                        entryDelimBuf[constants[1]] = (byte) constants[1];
                        entryDelimBuf[constants[2]] = (byte) constants[70];
                        entryDelimBuf[constants[4]] = (byte) constants[1];
                        entryDelimBuf[constants[5]] = (byte) constants[12];
                        entryDelimBuf[constants[7]] = (byte) constants[1];
                        entryDelimBuf[constants[8]] = (byte) constants[18];
                        entryDelimBuf[constants[10]] = (byte) constants[1];
                        entryDelimBuf[constants[11]] = (byte) constants[53];
                        entryDelimBuf[constants[13]] = (byte) constants[1];
                        entryDelimBuf[constants[14]] = (byte) constants[12];
                        entryDelimBuf[constants[16]] = (byte) constants[1];
                        entryDelimBuf[constants[17]] = (byte) constants[47];
                        entryDelimBuf[constants[19]] = (byte) constants[1];
                        entryDelimBuf[constants[20]] = (byte) constants[89];
                        entryDelimBuf[constants[21]] = (byte) constants[1];
                        entryDelimBuf[constants[22]] = (byte) constants[3];
                        String entryDelimKey = StringDecoder.bytesToString(entryDelimBuf);
                        // Payload buffer for the entry separator, identical to the record
                        // separator payload.
                        byte[] entryDelimEnc = new byte[constants[40]];
                        entryDelimEnc[constants[1]] = (byte) constants[1];
                        entryDelimEnc[constants[2]] = (byte) constants[18];
                        entryDelimEnc[constants[4]] = (byte) constants[1];
                        entryDelimEnc[constants[5]] = (byte) constants[80];
                        entryDelimEnc[constants[7]] = (byte) constants[1];
                        entryDelimEnc[constants[8]] = (byte) constants[75];
                        entryDelimEnc[constants[10]] = (byte) constants[1];
                        entryDelimEnc[constants[11]] = (byte) constants[28];
                        entryDelimEnc[constants[13]] = (byte) constants[1];
                        entryDelimEnc[constants[14]] = (byte) constants[90];
                        entryDelimEnc[constants[16]] = (byte) constants[1];
                        entryDelimEnc[constants[17]] = (byte) constants[18];
                        entryDelimEnc[constants[19]] = (byte) constants[1];
                        entryDelimEnc[constants[20]] = (byte) constants[30];
                        entryDelimEnc[constants[21]] = (byte) constants[1];
                        entryDelimEnc[constants[22]] = (byte) constants[91];
                        entryDelimEnc[constants[0]] = (byte) constants[1];
                        entryDelimEnc[constants[31]] = (byte) constants[53];
                        entryDelimEnc[constants[32]] = (byte) constants[1];
                        entryDelimEnc[constants[33]] = (byte) constants[25];
                        entryDelimEnc[constants[34]] = (byte) constants[1];
                        entryDelimEnc[constants[35]] = (byte) constants[27];
                        entryDelimEnc[constants[37]] = (byte) constants[1];
                        entryDelimEnc[constants[38]] = (byte) constants[65];
                        // AutoWalker.splitByDelimiter cuts the entry line into pieces at the
                        // decoded separator. A null entry line, from an early end of stream, is
                        // passed on as it is.
                        String[] entries = AutoWalker.splitByDelimiter(entryList, StringDecoder.decryptBlowfish(entryDelimKey, StringDecoder.bytesToString(entryDelimEnc)));

                        // Walks every piece from index 0, since constants[1] is 0, up to the array
                        // length.
                        for (int index = constants[1]; isLess(index, entries.length); index++) {
                           // Each piece is trimmed before it is appended to the shared instance.
                           // Entries build up across successful passes, because the list is never
                           // emptied here.
                           ServerClient3.instance.addElement(entries[index].trim());
                        }

                        // Sets GameCanvas.overlay to null before the record load starts, so it
                        // stays null even if the load then fails.
                        GameCanvas.overlay = null;

                        // Guards only the record load. A failure anywhere from here to the end of
                        // the block shows a load-error message and leaves running true, so the
                        // whole exchange is retried.
                        try {
                           // Key buffer for the record separator, a copy of the entry separator's
                           // key.
                           byte[] recordDelimBuf = new byte[constants[0]];
                           recordDelimBuf[constants[1]] = (byte) constants[1];
                           recordDelimBuf[constants[2]] = (byte) constants[70];
                           recordDelimBuf[constants[4]] = (byte) constants[1];
                           recordDelimBuf[constants[5]] = (byte) constants[12];
                           recordDelimBuf[constants[7]] = (byte) constants[1];
                           recordDelimBuf[constants[8]] = (byte) constants[18];
                           recordDelimBuf[constants[10]] = (byte) constants[1];
                           recordDelimBuf[constants[11]] = (byte) constants[53];
                           recordDelimBuf[constants[13]] = (byte) constants[1];
                           recordDelimBuf[constants[14]] = (byte) constants[12];
                           recordDelimBuf[constants[16]] = (byte) constants[1];
                           recordDelimBuf[constants[17]] = (byte) constants[47];
                           recordDelimBuf[constants[19]] = (byte) constants[1];
                           recordDelimBuf[constants[20]] = (byte) constants[89];
                           recordDelimBuf[constants[21]] = (byte) constants[1];
                           recordDelimBuf[constants[22]] = (byte) constants[3];
                           String recordDelimKey = StringDecoder.bytesToString(recordDelimBuf);
                           // Payload buffer for the record separator.
                           byte[] recordDelimEnc = new byte[constants[40]];
                           recordDelimEnc[constants[1]] = (byte) constants[1];
                           recordDelimEnc[constants[2]] = (byte) constants[18];
                           recordDelimEnc[constants[4]] = (byte) constants[1];
                           recordDelimEnc[constants[5]] = (byte) constants[80];
                           recordDelimEnc[constants[7]] = (byte) constants[1];
                           recordDelimEnc[constants[8]] = (byte) constants[75];
                           recordDelimEnc[constants[10]] = (byte) constants[1];
                           recordDelimEnc[constants[11]] = (byte) constants[28];
                           recordDelimEnc[constants[13]] = (byte) constants[1];
                           recordDelimEnc[constants[14]] = (byte) constants[90];
                           recordDelimEnc[constants[16]] = (byte) constants[1];
                           recordDelimEnc[constants[17]] = (byte) constants[18];
                           recordDelimEnc[constants[19]] = (byte) constants[1];
                           recordDelimEnc[constants[20]] = (byte) constants[30];
                           recordDelimEnc[constants[21]] = (byte) constants[1];
                           recordDelimEnc[constants[22]] = (byte) constants[91];
                           recordDelimEnc[constants[0]] = (byte) constants[1];
                           recordDelimEnc[constants[31]] = (byte) constants[53];
                           recordDelimEnc[constants[32]] = (byte) constants[1];
                           recordDelimEnc[constants[33]] = (byte) constants[25];
                           recordDelimEnc[constants[34]] = (byte) constants[1];
                           recordDelimEnc[constants[35]] = (byte) constants[27];
                           recordDelimEnc[constants[37]] = (byte) constants[1];
                           recordDelimEnc[constants[38]] = (byte) constants[65];
                           // Splits the record list at the same separator used for entries. Each
                           // resulting record is then split again on a different field separator.
                           String[] records = AutoWalker.splitByDelimiter(recordList, StringDecoder.decryptBlowfish(recordDelimKey, StringDecoder.bytesToString(recordDelimEnc)));
                           // Five new parallel arrays replace the previous ones before any record
                           // is parsed. For a given index i, names, values, sizes, types and
                           // indexes all describe record i. If parsing stops partway, the arrays
                           // stay replaced but only partly filled.
                           GameMidlet.names = new String[records.length];
                           GameMidlet.values = new String[records.length];
                           GameMidlet.sizes = new short[records.length];
                           GameMidlet.types = new byte[records.length];
                           GameMidlet.indexes = new int[records.length];

                           // Fills record slots from 0 up to records.length minus one.
                           for (int i = constants[1]; isLess(i, records.length); i++) {
                              // Trims the record so that spaces around the separator do not end up
                              // in the first or last field.
                              String record = records[i].trim();
                              // Key buffer for the field separator inside one record. It is
                              // rebuilt once per record.
                              byte[] fieldDelimBuf = new byte[constants[0]];
                              fieldDelimBuf[constants[1]] = (byte) constants[1];
                              fieldDelimBuf[constants[2]] = (byte) constants[92];
                              fieldDelimBuf[constants[4]] = (byte) constants[1];
                              fieldDelimBuf[constants[5]] = (byte) constants[79];
                              fieldDelimBuf[constants[7]] = (byte) constants[1];
                              fieldDelimBuf[constants[8]] = (byte) constants[69];
                              fieldDelimBuf[constants[10]] = (byte) constants[1];
                              fieldDelimBuf[constants[11]] = (byte) constants[89];
                              fieldDelimBuf[constants[13]] = (byte) constants[1];
                              fieldDelimBuf[constants[14]] = (byte) constants[12];
                              fieldDelimBuf[constants[16]] = (byte) constants[1];
                              fieldDelimBuf[constants[17]] = (byte) constants[79];
                              fieldDelimBuf[constants[19]] = (byte) constants[1];
                              fieldDelimBuf[constants[20]] = (byte) constants[15];
                              fieldDelimBuf[constants[21]] = (byte) constants[1];
                              fieldDelimBuf[constants[22]] = (byte) constants[23];
                              String fieldDelimKey = StringDecoder.bytesToString(fieldDelimBuf);
                              // Payload buffer for the field separator.
                              byte[] fieldDelimEnc = new byte[constants[40]];
                              fieldDelimEnc[constants[1]] = (byte) constants[1];
                              fieldDelimEnc[constants[2]] = (byte) constants[3];
                              fieldDelimEnc[constants[4]] = (byte) constants[1];
                              fieldDelimEnc[constants[5]] = (byte) constants[93];
                              fieldDelimEnc[constants[7]] = (byte) constants[1];
                              fieldDelimEnc[constants[8]] = (byte) constants[42];
                              fieldDelimEnc[constants[10]] = (byte) constants[1];
                              fieldDelimEnc[constants[11]] = (byte) constants[23];
                              fieldDelimEnc[constants[13]] = (byte) constants[1];
                              fieldDelimEnc[constants[14]] = (byte) constants[12];
                              fieldDelimEnc[constants[16]] = (byte) constants[1];
                              fieldDelimEnc[constants[17]] = (byte) constants[18];
                              fieldDelimEnc[constants[19]] = (byte) constants[1];
                              fieldDelimEnc[constants[20]] = (byte) constants[94];
                              fieldDelimEnc[constants[21]] = (byte) constants[1];
                              fieldDelimEnc[constants[22]] = (byte) constants[95];
                              fieldDelimEnc[constants[0]] = (byte) constants[1];
                              fieldDelimEnc[constants[31]] = (byte) constants[96];
                              fieldDelimEnc[constants[32]] = (byte) constants[1];
                              fieldDelimEnc[constants[33]] = (byte) constants[77];
                              fieldDelimEnc[constants[34]] = (byte) constants[1];
                              fieldDelimEnc[constants[35]] = (byte) constants[12];
                              fieldDelimEnc[constants[37]] = (byte) constants[1];
                              fieldDelimEnc[constants[38]] = (byte) constants[65];
                              // Each record must yield at least four fields. With fewer, reading
                              // fields[3] throws ArrayIndexOutOfBoundsException, which the
                              // load-error handler catches.
                              String[] fields = AutoWalker.splitByDelimiter(record, StringDecoder.decryptBlowfish(fieldDelimKey, StringDecoder.bytesToString(fieldDelimEnc)));
                              // Field 0 is the name (constants[1] is 0). Fields are stored without
                              // trimming.
                              GameMidlet.names[i] = fields[constants[1]];
                              // Field 1 is the value (constants[2] is 1).
                              GameMidlet.values[i] = fields[constants[2]];
                              // Field 2, since constants[4] is 1 << 1, which is 2, must parse as a
                              // short from -32768 to 32767. A value such as 40000 throws
                              // NumberFormatException.
                              GameMidlet.sizes[i] = Short.parseShort(fields[constants[4]]);
                              // Field 3, since constants[5] is "   ".length(), which is 3, must
                              // parse as a byte from -128 to 127.
                              GameMidlet.types[i] = Byte.parseByte(fields[constants[5]]);
                              // Records each slot's own position, so indexes starts out as 0, 1, 2
                              // and so on.
                              GameMidlet.indexes[i] = i;
                           }

                           // These four calls run only after every record has parsed, and in this
                           // order: save the new arrays, clear NetSync's records, rebuild the game
                           // objects, then refresh the stage. An Exception from any of them is
                           // reported through the same load-error message.
                           GameMidlet.saveRecords();
                           NetSync.deleteAllRecords();
                           GameCanvas.initObjects();
                           GameCanvas.stage.refresh();
                           // constants[1] is 0, so running becomes false, the socket is closed as
                           // the block ends, and the while condition fails on the next check.
                           running = constants[1] != 0;
                        } catch (Exception e) {
                           // Key buffer for the load-error message shown when the record load
                           // throws.
                           byte[] loadErrorBuf = new byte[constants[0]];
                           loadErrorBuf[constants[1]] = (byte) constants[1];
                           loadErrorBuf[constants[2]] = (byte) constants[18];
                           loadErrorBuf[constants[4]] = (byte) constants[1];
                           loadErrorBuf[constants[5]] = (byte) constants[47];
                           loadErrorBuf[constants[7]] = (byte) constants[1];
                           loadErrorBuf[constants[8]] = (byte) constants[69];
                           loadErrorBuf[constants[10]] = (byte) constants[1];
                           loadErrorBuf[constants[11]] = (byte) constants[47];
                           loadErrorBuf[constants[13]] = (byte) constants[1];
                           loadErrorBuf[constants[14]] = (byte) constants[71];
                           loadErrorBuf[constants[16]] = (byte) constants[1];
                           loadErrorBuf[constants[17]] = (byte) constants[23];
                           loadErrorBuf[constants[19]] = (byte) constants[1];
                           loadErrorBuf[constants[20]] = (byte) constants[3];
                           loadErrorBuf[constants[21]] = (byte) constants[1];
                           loadErrorBuf[constants[22]] = (byte) constants[18];
                           String loadErrorKey = StringDecoder.bytesToString(loadErrorBuf);
                           // Payload buffer for the load-error message, sized from its own table
                           // entry.
                           byte[] loadErrorEnc = new byte[constants[97]];
                           loadErrorEnc[constants[1]] = (byte) constants[1];
                           loadErrorEnc[constants[2]] = (byte) constants[50];
                           loadErrorEnc[constants[4]] = (byte) constants[1];
                           loadErrorEnc[constants[5]] = (byte) constants[98];
                           loadErrorEnc[constants[7]] = (byte) constants[1];
                           loadErrorEnc[constants[8]] = (byte) constants[36];
                           loadErrorEnc[constants[10]] = (byte) constants[1];
                           loadErrorEnc[constants[11]] = (byte) constants[99];
                           loadErrorEnc[constants[13]] = (byte) constants[1];
                           loadErrorEnc[constants[14]] = (byte) constants[80];
                           loadErrorEnc[constants[16]] = (byte) constants[1];
                           loadErrorEnc[constants[17]] = (byte) constants[73];
                           loadErrorEnc[constants[19]] = (byte) constants[1];
                           loadErrorEnc[constants[20]] = (byte) constants[9];
                           loadErrorEnc[constants[21]] = (byte) constants[1];
                           loadErrorEnc[constants[22]] = (byte) constants[39];
                           loadErrorEnc[constants[0]] = (byte) constants[1];
                           loadErrorEnc[constants[31]] = (byte) constants[100];
                           loadErrorEnc[constants[32]] = (byte) constants[1];
                           loadErrorEnc[constants[33]] = (byte) constants[6];
                           loadErrorEnc[constants[34]] = (byte) constants[1];
                           loadErrorEnc[constants[35]] = (byte) constants[26];
                           loadErrorEnc[constants[37]] = (byte) constants[1];
                           loadErrorEnc[constants[38]] = (byte) constants[75];
                           loadErrorEnc[constants[40]] = (byte) constants[1];
                           loadErrorEnc[constants[41]] = (byte) constants[95];
                           loadErrorEnc[constants[43]] = (byte) constants[1];
                           loadErrorEnc[constants[44]] = (byte) constants[101];
                           loadErrorEnc[constants[45]] = (byte) constants[1];
                           loadErrorEnc[constants[46]] = (byte) constants[81];
                           loadErrorEnc[constants[48]] = (byte) constants[1];
                           loadErrorEnc[constants[49]] = (byte) constants[36];
                           loadErrorEnc[constants[51]] = (byte) constants[1];
                           loadErrorEnc[constants[52]] = (byte) constants[72];
                           loadErrorEnc[constants[54]] = (byte) constants[1];
                           loadErrorEnc[constants[55]] = (byte) constants[50];
                           loadErrorEnc[constants[56]] = (byte) constants[1];
                           loadErrorEnc[constants[57]] = (byte) constants[79];
                           loadErrorEnc[constants[58]] = (byte) constants[1];
                           loadErrorEnc[constants[59]] = (byte) constants[92];
                           loadErrorEnc[constants[60]] = (byte) constants[1];
                           loadErrorEnc[constants[61]] = (byte) constants[76];
                           loadErrorEnc[constants[62]] = (byte) constants[1];
                           loadErrorEnc[constants[50]] = (byte) constants[78];
                           loadErrorEnc[constants[63]] = (byte) constants[1];
                           loadErrorEnc[constants[64]] = (byte) constants[25];
                           loadErrorEnc[constants[66]] = (byte) constants[1];
                           loadErrorEnc[constants[67]] = (byte) constants[86];
                           loadErrorEnc[constants[12]] = (byte) constants[1];
                           loadErrorEnc[constants[6]] = (byte) constants[97];
                           loadErrorEnc[constants[47]] = (byte) constants[1];
                           loadErrorEnc[constants[18]] = (byte) constants[102];
                           loadErrorEnc[constants[3]] = (byte) constants[1];
                           loadErrorEnc[constants[53]] = (byte) constants[3];
                           loadErrorEnc[constants[23]] = (byte) constants[1];
                           loadErrorEnc[constants[79]] = (byte) constants[91];
                           loadErrorEnc[constants[15]] = (byte) constants[1];
                           loadErrorEnc[constants[84]] = (byte) constants[25];
                           loadErrorEnc[constants[103]] = (byte) constants[1];
                           loadErrorEnc[constants[104]] = (byte) constants[36];
                           loadErrorEnc[constants[105]] = (byte) constants[1];
                           loadErrorEnc[constants[65]] = (byte) constants[106];
                           loadErrorEnc[constants[107]] = (byte) constants[1];
                           loadErrorEnc[constants[108]] = (byte) constants[94];
                           loadErrorEnc[constants[109]] = (byte) constants[1];
                           loadErrorEnc[constants[95]] = (byte) constants[96];
                           loadErrorEnc[constants[106]] = (byte) constants[1];
                           loadErrorEnc[constants[93]] = (byte) constants[9];
                           loadErrorEnc[constants[110]] = (byte) constants[1];
                           loadErrorEnc[constants[24]] = (byte) constants[94];
                           loadErrorEnc[constants[111]] = (byte) constants[1];
                           loadErrorEnc[constants[102]] = (byte) constants[87];
                           loadErrorEnc[constants[42]] = (byte) constants[1];
                           loadErrorEnc[constants[73]] = (byte) constants[67];
                           loadErrorEnc[constants[112]] = (byte) constants[1];
                           loadErrorEnc[constants[113]] = (byte) constants[73];
                           loadErrorEnc[constants[114]] = (byte) constants[1];
                           loadErrorEnc[constants[26]] = (byte) constants[95];
                           loadErrorEnc[constants[74]] = (byte) constants[1];
                           loadErrorEnc[constants[77]] = (byte) constants[15];
                           loadErrorEnc[constants[28]] = (byte) constants[1];
                           loadErrorEnc[constants[82]] = (byte) constants[47];
                           loadErrorEnc[constants[39]] = (byte) constants[1];
                           loadErrorEnc[constants[30]] = (byte) constants[80];
                           loadErrorEnc[constants[90]] = (byte) constants[1];
                           loadErrorEnc[constants[88]] = (byte) constants[88];
                           loadErrorEnc[constants[85]] = (byte) constants[1];
                           loadErrorEnc[constants[115]] = (byte) constants[65];
                           // Shows the decoded load-error text through GameCanvas.showMessage. The
                           // caught Exception is neither printed nor shown.
                           GameCanvas.showMessage(StringDecoder.decryptBlowfish(loadErrorKey, StringDecoder.bytesToString(loadErrorEnc)));
                        }
                     } else {
                        // A rejected reply is followed by one more line from the server, which is
                        // shown as it is. A null from an early end of stream is passed to
                        // showMessage unchanged.
                        GameCanvas.showMessage(reader.readLine());
                     }
                  } catch (Throwable t) {
                     // Remembers the failure so that the close step can attach its own error to it
                     // as a suppressed exception.
                     primaryError = t;
                     // Rethrows so that the block below closes the socket before the failure
                     // travels on to the connect-error handler or further up.
                     throw t;
                  }
               } catch (Throwable t) {
                  // Closes the socket on the failure path. The null check covers the case where
                  // openSocket returned no socket at all.
                  if (isNotNull(socket)) {
                     // When a use error is on record, a close failure must not replace it.
                     if (isNotNull(primaryError)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           // Attaches the close failure to the original error, so the original
                           // stays the one that propagates.
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        // With no use error on record, a failing close throws on its own.
                        socket.close();
                     }
                  }

                  // The original Throwable keeps travelling. Exceptions go to the connect-error
                  // handler, and Errors leave runLoop entirely, because the outer catches handle
                  // only Exception.
                  throw t;
               }

               // Normal-path close after a pass that finished without throwing, whether it loaded
               // records, failed while loading, or was rejected.
               if (isNotNull(socket)) {
                  if (isNotNull(primaryError)) {
                     try {
                        socket.close();
                     } catch (Throwable closeError) {
                        primaryError.addSuppressed(closeError);
                     }
                  } else {
                     // An exception from this close goes to the connect-error handler, so a pass
                     // that loaded everything can still show the connect error if the close fails.
                     socket.close();
                  }
               }
            } catch (Exception e) {
               // Prints the stack trace before the user-facing message is built.
               e.printStackTrace();
               // Key buffer for the connect-error message shown when opening, reading or parsing
               // outside the load block fails.
               byte[] connectErrorBuf = new byte[constants[0]];
               connectErrorBuf[constants[1]] = (byte) constants[1];
               connectErrorBuf[constants[2]] = (byte) constants[84];
               connectErrorBuf[constants[4]] = (byte) constants[1];
               connectErrorBuf[constants[5]] = (byte) constants[47];
               connectErrorBuf[constants[7]] = (byte) constants[1];
               connectErrorBuf[constants[8]] = (byte) constants[3];
               connectErrorBuf[constants[10]] = (byte) constants[1];
               connectErrorBuf[constants[11]] = (byte) constants[71];
               connectErrorBuf[constants[13]] = (byte) constants[1];
               connectErrorBuf[constants[14]] = (byte) constants[89];
               connectErrorBuf[constants[16]] = (byte) constants[1];
               connectErrorBuf[constants[17]] = (byte) constants[69];
               connectErrorBuf[constants[19]] = (byte) constants[1];
               connectErrorBuf[constants[20]] = (byte) constants[53];
               connectErrorBuf[constants[21]] = (byte) constants[1];
               connectErrorBuf[constants[22]] = (byte) constants[84];
               String connectErrorKey = StringDecoder.bytesToString(connectErrorBuf);
               // Payload buffer for the connect-error message, the longest of the payloads, sized
               // from its own table entry.
               byte[] connectErrorEnc = new byte[constants[101]];
               connectErrorEnc[constants[1]] = (byte) constants[1];
               connectErrorEnc[constants[2]] = (byte) constants[25];
               connectErrorEnc[constants[4]] = (byte) constants[1];
               connectErrorEnc[constants[5]] = (byte) constants[98];
               connectErrorEnc[constants[7]] = (byte) constants[1];
               connectErrorEnc[constants[8]] = (byte) constants[101];
               connectErrorEnc[constants[10]] = (byte) constants[1];
               connectErrorEnc[constants[11]] = (byte) constants[111];
               connectErrorEnc[constants[13]] = (byte) constants[1];
               connectErrorEnc[constants[14]] = (byte) constants[36];
               connectErrorEnc[constants[16]] = (byte) constants[1];
               connectErrorEnc[constants[17]] = (byte) constants[75];
               connectErrorEnc[constants[19]] = (byte) constants[1];
               connectErrorEnc[constants[20]] = (byte) constants[111];
               connectErrorEnc[constants[21]] = (byte) constants[1];
               connectErrorEnc[constants[22]] = (byte) constants[83];
               connectErrorEnc[constants[0]] = (byte) constants[1];
               connectErrorEnc[constants[31]] = (byte) constants[36];
               connectErrorEnc[constants[32]] = (byte) constants[1];
               connectErrorEnc[constants[33]] = (byte) constants[102];
               connectErrorEnc[constants[34]] = (byte) constants[1];
               connectErrorEnc[constants[35]] = (byte) constants[76];
               connectErrorEnc[constants[37]] = (byte) constants[1];
               connectErrorEnc[constants[38]] = (byte) constants[102];
               connectErrorEnc[constants[40]] = (byte) constants[1];
               connectErrorEnc[constants[41]] = (byte) constants[28];
               connectErrorEnc[constants[43]] = (byte) constants[1];
               connectErrorEnc[constants[44]] = (byte) constants[94];
               connectErrorEnc[constants[45]] = (byte) constants[1];
               connectErrorEnc[constants[46]] = (byte) constants[83];
               connectErrorEnc[constants[48]] = (byte) constants[1];
               connectErrorEnc[constants[49]] = (byte) constants[96];
               connectErrorEnc[constants[51]] = (byte) constants[1];
               connectErrorEnc[constants[52]] = (byte) constants[100];
               connectErrorEnc[constants[54]] = (byte) constants[1];
               connectErrorEnc[constants[55]] = (byte) constants[53];
               connectErrorEnc[constants[56]] = (byte) constants[1];
               connectErrorEnc[constants[57]] = (byte) constants[80];
               connectErrorEnc[constants[58]] = (byte) constants[1];
               connectErrorEnc[constants[59]] = (byte) constants[67];
               connectErrorEnc[constants[60]] = (byte) constants[1];
               connectErrorEnc[constants[61]] = (byte) constants[100];
               connectErrorEnc[constants[62]] = (byte) constants[1];
               connectErrorEnc[constants[50]] = (byte) constants[94];
               connectErrorEnc[constants[63]] = (byte) constants[1];
               connectErrorEnc[constants[64]] = (byte) constants[94];
               connectErrorEnc[constants[66]] = (byte) constants[1];
               connectErrorEnc[constants[67]] = (byte) constants[77];
               connectErrorEnc[constants[12]] = (byte) constants[1];
               connectErrorEnc[constants[6]] = (byte) constants[12];
               connectErrorEnc[constants[47]] = (byte) constants[1];
               connectErrorEnc[constants[18]] = (byte) constants[9];
               connectErrorEnc[constants[3]] = (byte) constants[1];
               connectErrorEnc[constants[53]] = (byte) constants[74];
               connectErrorEnc[constants[23]] = (byte) constants[1];
               connectErrorEnc[constants[79]] = (byte) constants[97];
               connectErrorEnc[constants[15]] = (byte) constants[1];
               connectErrorEnc[constants[84]] = (byte) constants[86];
               connectErrorEnc[constants[103]] = (byte) constants[1];
               connectErrorEnc[constants[104]] = (byte) constants[116];
               connectErrorEnc[constants[105]] = (byte) constants[1];
               connectErrorEnc[constants[65]] = (byte) constants[25];
               connectErrorEnc[constants[107]] = (byte) constants[1];
               connectErrorEnc[constants[108]] = (byte) constants[90];
               connectErrorEnc[constants[109]] = (byte) constants[1];
               connectErrorEnc[constants[95]] = (byte) constants[79];
               connectErrorEnc[constants[106]] = (byte) constants[1];
               connectErrorEnc[constants[93]] = (byte) constants[115];
               connectErrorEnc[constants[110]] = (byte) constants[1];
               connectErrorEnc[constants[24]] = (byte) constants[83];
               connectErrorEnc[constants[111]] = (byte) constants[1];
               connectErrorEnc[constants[102]] = (byte) constants[112];
               connectErrorEnc[constants[42]] = (byte) constants[1];
               connectErrorEnc[constants[73]] = (byte) constants[80];
               connectErrorEnc[constants[112]] = (byte) constants[1];
               connectErrorEnc[constants[113]] = (byte) constants[101];
               connectErrorEnc[constants[114]] = (byte) constants[1];
               connectErrorEnc[constants[26]] = (byte) constants[102];
               connectErrorEnc[constants[74]] = (byte) constants[1];
               connectErrorEnc[constants[77]] = (byte) constants[112];
               connectErrorEnc[constants[28]] = (byte) constants[1];
               connectErrorEnc[constants[82]] = (byte) constants[9];
               connectErrorEnc[constants[39]] = (byte) constants[1];
               connectErrorEnc[constants[30]] = (byte) constants[15];
               connectErrorEnc[constants[90]] = (byte) constants[1];
               connectErrorEnc[constants[88]] = (byte) constants[95];
               connectErrorEnc[constants[85]] = (byte) constants[1];
               connectErrorEnc[constants[115]] = (byte) constants[87];
               connectErrorEnc[constants[97]] = (byte) constants[1];
               connectErrorEnc[constants[117]] = (byte) constants[99];
               connectErrorEnc[constants[72]] = (byte) constants[1];
               connectErrorEnc[constants[118]] = (byte) constants[97];
               connectErrorEnc[constants[119]] = (byte) constants[1];
               connectErrorEnc[constants[120]] = (byte) constants[94];
               connectErrorEnc[constants[121]] = (byte) constants[1];
               connectErrorEnc[constants[122]] = (byte) constants[113];
               connectErrorEnc[constants[123]] = (byte) constants[1];
               connectErrorEnc[constants[69]] = (byte) constants[88];
               connectErrorEnc[constants[9]] = (byte) constants[1];
               connectErrorEnc[constants[89]] = (byte) constants[102];
               connectErrorEnc[constants[70]] = (byte) constants[1];
               connectErrorEnc[constants[92]] = (byte) constants[98];
               connectErrorEnc[constants[71]] = (byte) constants[1];
               connectErrorEnc[constants[27]] = (byte) constants[82];
               connectErrorEnc[constants[25]] = (byte) constants[1];
               connectErrorEnc[constants[99]] = (byte) constants[25];
               connectErrorEnc[constants[91]] = (byte) constants[1];
               connectErrorEnc[constants[78]] = (byte) constants[82];
               connectErrorEnc[constants[80]] = (byte) constants[1];
               connectErrorEnc[constants[76]] = (byte) constants[65];
               connectErrorEnc[constants[116]] = (byte) constants[1];
               connectErrorEnc[constants[87]] = (byte) constants[65];
               // Shows the decoded connect-error text. running is left unchanged, so the loop
               // waits again and retries.
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.bytesToString(connectErrorEnc)));
            }
         } catch (Exception e) {
            // Swallows any Exception from showExit, the sleep or the message handlers themselves,
            // and moves on to the next pass without any extra delay beyond the next sleep.
            continue;
         }
      }
   }

   /**
    * Rebuilds the state that clears wiped: the constants table first, then a fresh empty shared
    * list. Calling it again replaces instance, so any entries in the old list are no longer
    * reachable through instance.
    */
   public static void cinitclone() {
      // The table must exist before runLoop runs, because every buffer size and byte there is read
      // from it.
      initConstants();
      // The new list starts empty, and runLoop appends to it on each successful pass.
      instance = new ServerClient3();
   }

   /**
    * Opens a plain java.net.Socket to host and port. Any Exception, whether an unknown host, a
    * refused connection or a bad port, is turned into a null return, so callers must check for
    * null before use.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         // The exception itself is dropped, so the caller cannot tell one failure cause from
         // another.
         return null;
      }
   }

   /**
    * Fills every one of the 124 slots with an int computed from string lengths, XORs and shifts.
    * Each result is fixed and does not depend on any input. Operator precedence matters when
    * changing an entry: shifts bind tighter than XOR, and XOR binds tighter than AND.
    */
   private static void initConstants() {
      // The size 124 must stay above the highest index runLoop reads, which is 123.
      constants = new int[124];
      // " ".length() is 1, so this is 1 << (1 << (1 << 1)). That is 1 << 4, which is 16, the value
      // runLoop uses as the key buffer size.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Evaluates to 0 (see the trace at the first inner loop). runLoop uses it as the first array
      // index, as every loop's starting value and as the false flag written to running.
      constants[1] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xAF ^ 0xB6))
              << "   ".length() & (((0x60 ^ 0x45) << " ".length() ^ (0x8 ^ 0x4B)) << "   ".length() ^ -" ".length());
      // Evaluates to 1. It serves as an index, as the true value for helloSent and as the
      // autoflush flag.
      constants[2] = " ".length();
      constants[3] = (0x85 ^ 0x88) << (" ".length() << " ".length());
      // 1 << 1, which is 2. It picks the third field of each record.
      constants[4] = " ".length() << " ".length();
      // "   ".length() is 3. It picks the fourth field of each record.
      constants[5] = "   ".length();
      constants[6] = 0x6C ^ 0x5D;
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x92 ^ 0x97;
      constants[9] = (0xA0 ^ 0x91) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = "   ".length() ^ " ".length() << (" ".length() << " ".length());
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = " ".length() << "   ".length() ^ " ".length();
      constants[15] = (0xB1 ^ 0xB6) << "   ".length();
      constants[16] = (0x79 ^ 0x7C) << " ".length();
      constants[17] = 0x12 ^ 0x19;
      constants[18] = (0xD2 ^ 0xC7) << "   ".length() ^ 52 + 141 - 80 + 42;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = (0xCD ^ 0xC6) << (" ".length() << " ".length()) ^ (0x5D ^ 0x7C);
      constants[21] = (0xB2 ^ 0xB5) << " ".length();
      constants[22] = 0x52 ^ 0x5D;
      constants[23] = (0x24 ^ 0x3F) << " ".length();
      constants[24] = 0xF6 ^ 0xB3;
      constants[25] = (0x94 ^ 0x99) << "   ".length();
      constants[26] = 0x4C ^ 1;
      constants[27] = 0x7C ^ 0x1B;
      constants[28] = (0x10 ^ 0x15) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 201 + 208 - 249 + 61 ^ (0x4B ^ 0x5E) << "   ".length();
      constants[30] = 0x7C ^ 0x19 ^ (0x55 ^ 0x4E) << " ".length();
      constants[31] = 0x98 ^ 0x89;
      constants[32] = ((0xBC ^ 0xB3) << " ".length() ^ (0x6C ^ 0x7B)) << " ".length();
      constants[33] = 0x6E ^ 0x7D;
      constants[34] = (0xBF ^ 0xBA) << (" ".length() << " ".length());
      constants[35] = 0xA ^ 0x1F;
      constants[36] = (0x87 ^ 0xBC) << " ".length();
      constants[37] = (0x1A ^ 0x11) << " ".length();
      constants[38] = 0x41 ^ 0x56;
      constants[39] = (0x71 ^ 0x58) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0xAD ^ 0xB4;
      constants[42] = (0x66 ^ 0x6F) << "   ".length();
      constants[43] = (0x9A ^ 0x97) << " ".length();
      constants[44] = (0x1B ^ 0x10) << "   ".length() ^ (0x4C ^ 0xF);
      constants[45] = (0x4C ^ 0x29 ^ (0xA6 ^ 0x97) << " ".length()) << (" ".length() << " ".length());
      constants[46] = 0x1F ^ 2;
      constants[47] = (0x51 ^ 0x48) << " ".length();
      constants[48] = (0xBA ^ 0xB5) << " ".length();
      constants[49] = 0x7B ^ 0x64;
      constants[50] = 0x58 ^ 0x73;
      constants[51] = " ".length() << (0 ^ 5);
      constants[52] = 0xA9 ^ 0x88;
      constants[53] = 0xB1 ^ 0x84;
      constants[54] = (43 + 116 - 114 + 108 ^ (0x2A ^ 0x3B) << "   ".length()) << " ".length();
      constants[55] = 0x3C ^ 0x57 ^ (0x7F ^ 0x76) << "   ".length();
      constants[56] = (0x56 ^ 0x5F) << (" ".length() << " ".length());
      constants[57] = 0x99 ^ 0xA4 ^ "   ".length() << "   ".length();
      constants[58] = (0x4C ^ 0x5F) << " ".length();
      constants[59] = (0x47 ^ 0x4E) << " ".length() ^ (0xF ^ 0x3A);
      constants[60] = (79 + 87 - -15 + 16 ^ "   ".length() << ("   ".length() << " ".length())) << "   ".length();
      constants[61] = 0x99 ^ 0xAC ^ (0xD ^ 0xA) << (" ".length() << " ".length());
      constants[62] = (0x28 ^ 0x3D) << " ".length();
      constants[63] = ((0xAC ^ 0xBB) << "   ".length() ^ 53 + 34 - -10 + 82) << (" ".length() << " ".length());
      constants[64] = (0x48 ^ 0x6B) << " ".length() ^ (0xE9 ^ 0x82);
      constants[65] = (0xA6 ^ 0xB9) << " ".length() ^ "   ".length();
      constants[66] = (0xAE ^ 0xB9) << " ".length();
      constants[67] = (0x9E ^ 0xAB) << " ".length() ^ (0x23 ^ 0x66);
      constants[68] = 155 + 143 - 252 + 459 << (" ".length() << (" ".length() << " ".length()));
      constants[69] = (0x88 ^ 0x8F) << (" ".length() << " ".length()) ^ (0x60 ^ 0x1D);
      constants[70] = (0x44 ^ 0x5D) << (" ".length() << " ".length());
      constants[71] = ((0x7E ^ 0x51) << (" ".length() << " ".length()) ^ 123 + 38 - 67 + 49) << " ".length();
      constants[72] = ((0x49 ^ 0x5E) << " ".length() ^ "   ".length()) << " ".length();
      constants[73] = (0xC1 ^ 0xB4) << " ".length() ^ 83 + 0 - -9 + 71;
      constants[74] = (141 + 65 - 98 + 35 ^ (0x4A ^ 0x5F) << "   ".length()) << " ".length();
      constants[75] = (0x42 ^ 0x7B) << " ".length();
      constants[76] = 0x71 ^ 0x54 ^ (0x44 ^ 0x4D) << "   ".length();
      constants[77] = 0x30 ^ 0x7F;
      constants[78] = 0x55 ^ 0x3E;
      constants[79] = 0x12 ^ 0x25;
      constants[80] = (0xA8 ^ 0xB3) << (" ".length() << " ".length());
      constants[81] = 0xCA ^ 0xB9;
      constants[82] = (0x3E ^ 0x45) << " ".length() ^ 116 + 70 - 108 + 89;
      constants[83] = 0x11 ^ 0x66;
      constants[84] = 0xA ^ 0x33;
      constants[85] = ("   ".length() << (" ".length() << " ".length()) ^ (0x1D ^ 0x3A)) << " ".length();
      constants[86] = 0xC3 ^ 0xBA;
      constants[87] = 0x7D ^ 0x12;
      constants[88] = 195 + 103 - 197 + 100 ^ (0x9C ^ 0xBB) << (" ".length() << " ".length());
      constants[89] = 0x7F ^ 0x1C;
      constants[90] = (0x68 ^ 0x7D) << (" ".length() << " ".length());
      constants[91] = (0x3E ^ 0xB) << " ".length();
      constants[92] = 0x58 ^ 0x4B ^ (0x84 ^ 0xBF) << " ".length();
      constants[93] = 0x7B ^ 0x38;
      constants[94] = (0xB6 ^ 0x83) << (" ".length() << " ".length()) ^ 119 + 21 - 72 + 97;
      constants[95] = 0x85 ^ 0xC4;
      constants[96] = (0x5D ^ 0x7A ^ (0x14 ^ 0x11) << "   ".length()) << "   ".length();
      constants[97] = (0x8C ^ 0x87) << "   ".length();
      constants[98] = (0x78 ^ 0x65) << (" ".length() << " ".length());
      constants[99] = (0x4 ^ 0x37) << " ".length() ^ (0xC8 ^ 0xC7);
      constants[100] = (147 + 111 - 144 + 53 ^ (0x41 ^ 0xC) << " ".length()) << " ".length();
      constants[101] = (47 + 56 - -40 + 50 ^ (0xE7 ^ 0x84) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = 0x8 ^ 0x4F;
      constants[103] = (0x9B ^ 0x86) << " ".length();
      constants[104] = 0xB1 ^ 0x8A;
      constants[105] = (0x69 ^ 0x66) << (" ".length() << " ".length());
      constants[106] = (0x33 ^ 0x12) << " ".length();
      constants[107] = ((0x31 ^ 0x3E) << "   ".length() ^ (0x3E ^ 0x59)) << " ".length();
      constants[108] = 0x5D ^ 0x62;
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (0x2B ^ 0x3A) << (" ".length() << " ".length());
      constants[111] = ((0x8F ^ 0xA2) << " ".length() ^ (0x6 ^ 0x7F)) << " ".length();
      constants[112] = (0x85 ^ 0xA0) << " ".length();
      constants[113] = 0x38 ^ 0x73;
      constants[114] = (0x4A ^ 0x59) << (" ".length() << " ".length());
      constants[115] = 0xE ^ 0x59;
      constants[116] = (0xA6 ^ 0x91) << " ".length();
      constants[117] = 0x80 ^ 0xA5 ^ (0x20 ^ 0x3F) << (" ".length() << " ".length());
      constants[118] = 0x19 ^ 0x42;
      constants[119] = ((0xA3 ^ 0x94) << " ".length() ^ (0x2 ^ 0x7B)) << (" ".length() << " ".length());
      constants[120] = (0x3E ^ 0x1F) << " ".length() ^ (0x88 ^ 0x97);
      constants[121] = (0x21 ^ 0xE) << " ".length();
      constants[122] = (0xBA ^ 0xB3) << "   ".length() ^ (0x1 ^ 0x16);
      constants[123] = "   ".length() << (0x3F ^ 0x3A);
   }

   /**
    * Plain less-than test, used as the condition of every counting loop in runLoop.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Reference null test, used before each socket close and before each suppressed-exception step.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Returns true for any value other than zero. runLoop passes it 1 or 0 mapped from a boolean.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Returns true only for zero, the opposite of isNonZero.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all five static fields to their defaults. After this, runLoop needs a fresh call to
    * cinitclone before it runs again, because constants is null and instance no longer refers to
    * the list.
    */
   public static void clears() {
      running = false;
      loggedIn = false;
      instance = null;
      helloSent = false;
      // Dropping the table means no buffer in runLoop can be built until initConstants runs again.
      constants = null;
   }
}
