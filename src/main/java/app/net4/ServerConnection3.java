/*
 * Runs a polling loop that repeatedly connects to a server, sends one line, checks the reply and,
 * if the reply matches, loads a multi-part text response into shared application state. On each
 * pass, runLoop sleeps and builds the host and several strings by passing key and text byte arrays
 * through StringDecoder. It then opens a socket and exchanges lines. On a match it fills
 * ClientScreen.results, appends entries to the shared instance (itself a Vector), replaces the
 * AppMidlet item arrays, then saves, wipes records, rebuilds the views and clears running to end
 * the loop. Failures show alerts and leave running set, so the next pass tries again. Every index,
 * length and flag comes from intConstants, so initStatics must have run before runLoop.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

/**
 * A Vector subclass with one shared static instance, into which runLoop appends the trimmed
 * entries of the server's entry list. The six overrides below pass each call straight to Vector
 * while holding this object's monitor, so every add, read, insert and removal through these
 * methods is serialised on the same lock.
 */
public final class ServerConnection3 extends Vector {
   /**
    * Loop flag tested at the top of every runLoop pass. It is volatile, so a write from another
    * thread is seen by the next test. Within this class it is set false only after a full
    * successful load and in clears. Nothing here sets it true, so whoever starts runLoop must set
    * it first.
    */
   public static volatile boolean running;
   /**
    * Becomes true when the trimmed first reply line equals the decoded expected text. While it is
    * true, later passes skip sending GameScreen3.outgoingLine and go straight to reading a reply.
    * It is never reset here except by clears.
    */
   public static boolean loggedIn;
   /**
    * The shared Vector that collects entries. initStatics replaces it with a fresh empty object,
    * and clears sets it to null. A runLoop pass that reaches the entry loop while it is null
    * throws NullPointerException, which ends in the connection-error alert.
    */
   public static ServerConnection3 instance;
   /**
    * Set true once the outgoing line has been written. While it stays false, each pass calls
    * GameScreen2.showExit before sleeping. After the first send, that call stops for the rest of
    * the loop.
    */
   public static boolean pendingSend;
   /**
    * Table of 124 ints filled by initConstants. It supplies array lengths, array indices, loop
    * starts, boolean flags and the port. It is null after clears, and any read of it then throws
    * NullPointerException.
    */
   private static int[] intConstants;

   static {
      // Runs once when the class is initialised, before any static method can be used. It calls
      // Static.regClass(131) first, then builds the constant table and the shared instance.
      Static.regClass(131);
      // This must follow the registration above and precede any runLoop call, because runLoop
      // reads intConstants on its first pass.
      initStatics();
   }

   /**
    * Delegates to Vector.addElement under this object's lock. runLoop uses it to append each
    * trimmed entry, and duplicates are kept because Vector does no uniqueness check.
    */
   @Override
   public final synchronized void addElement(Object element) {
      super.addElement(element);
   }

   /**
    * Delegates to Vector.elementAt. An index outside 0 to size()-1 throws
    * ArrayIndexOutOfBoundsException, as in Vector.
    */
   @Override
   public final synchronized Object elementAt(int index) {
      return super.elementAt(index);
   }

   /**
    * Empties the collection. runLoop never calls this, so entries from earlier successful or
    * partly successful passes stay until some caller clears them.
    */
   @Override
   public final synchronized void removeAllElements() {
      super.removeAllElements();
   }

   /**
    * Removes the first element equal to the argument, using equals. It returns false when nothing
    * matches and leaves later duplicates in place.
    */
   @Override
   public final synchronized boolean removeElement(Object element) {
      return super.removeElement(element);
   }

   /**
    * Inserts at the given position and shifts later elements up by one. An index greater than
    * size() throws, as in Vector.
    */
   @Override
   public final synchronized void insertElementAt(Object element, int index) {
      super.insertElementAt(element, index);
   }

   /**
    * Removes the element at the index and shifts later elements down by one.
    */
   @Override
   public final synchronized void removeElementAt(int index) {
      super.removeElementAt(index);
   }

   /**
    * Main network loop, run on whichever thread calls it, and blocking for as long as running
    * stays true. Each pass waits, connects, sends the stored line if not yet logged in, and reads
    * the reply. If the reply is accepted, it parses the full response. Connection and protocol
    * errors show an alert and leave running true, so the pass repeats after the next sleep. A
    * successful load sets running false and the loop ends once the pass returns to the test.
    */
   public static void runLoop() {
      // running is read afresh each pass. Because it is volatile, clears or another thread setting
      // it false stops the loop at the next check, never in the middle of a pass.
      while (isNonZero(running ? 1 : 0)) {
         try {
            // Until a send has happened, pendingSend is false and showExit is called at the start
            // of every pass. After the first send it is true for the rest of the loop.
            if (isZero(pendingSend ? 1 : 0)) {
               GameScreen2.showExit();
            }

            // Waits 3120 ms before each attempt, including the first. An InterruptedException
            // skips the rest of the pass and is swallowed by the outer catch, after which the loop
            // test runs again.
            Thread.sleep(3120L);
            // The key array has length intConstants[0], which is 16. The index constants used
            // below (entries 1, 2, 4, 5, 7, 8, 10, 11, 13, 14, 16, 17, 19, 20, 21, 22) evaluate to
            // 0 through 15 in that order, so every slot is written once.
            byte[] hostKeyBytes = new byte[intConstants[0]];
            hostKeyBytes[intConstants[1]] = (byte) intConstants[1];
            hostKeyBytes[intConstants[2]] = (byte) intConstants[3];
            hostKeyBytes[intConstants[4]] = (byte) intConstants[1];
            hostKeyBytes[intConstants[5]] = (byte) intConstants[6];
            hostKeyBytes[intConstants[7]] = (byte) intConstants[1];
            hostKeyBytes[intConstants[8]] = (byte) intConstants[9];
            hostKeyBytes[intConstants[10]] = (byte) intConstants[1];
            hostKeyBytes[intConstants[11]] = (byte) intConstants[12];
            hostKeyBytes[intConstants[13]] = (byte) intConstants[1];
            hostKeyBytes[intConstants[14]] = (byte) intConstants[15];
            hostKeyBytes[intConstants[16]] = (byte) intConstants[1];
            hostKeyBytes[intConstants[17]] = (byte) intConstants[18];
            hostKeyBytes[intConstants[19]] = (byte) intConstants[1];
            hostKeyBytes[intConstants[20]] = (byte) intConstants[18];
            hostKeyBytes[intConstants[21]] = (byte) intConstants[1];
            hostKeyBytes[intConstants[22]] = (byte) intConstants[23];
            // Turns the key bytes into a String with StringDecoder.bytesToString. The key is then
            // paired with a text string in StringDecoder.decode. Every string in this loop is
            // produced by this same two-step pattern of key plus text.
            String hostKey = StringDecoder.bytesToString(hostKeyBytes);
            // The host text array has length intConstants[12], which is 48. It is filled the same
            // way as the key before both go to StringDecoder.decode.
            byte[] hostBytes = new byte[intConstants[12]];
            hostBytes[intConstants[1]] = (byte) intConstants[1];
            hostBytes[intConstants[2]] = (byte) intConstants[24];
            hostBytes[intConstants[4]] = (byte) intConstants[1];
            hostBytes[intConstants[5]] = (byte) intConstants[25];
            hostBytes[intConstants[7]] = (byte) intConstants[1];
            hostBytes[intConstants[8]] = (byte) intConstants[26];
            hostBytes[intConstants[10]] = (byte) intConstants[1];
            hostBytes[intConstants[11]] = (byte) intConstants[27];
            hostBytes[intConstants[13]] = (byte) intConstants[1];
            hostBytes[intConstants[14]] = (byte) intConstants[28];
            hostBytes[intConstants[16]] = (byte) intConstants[1];
            hostBytes[intConstants[17]] = (byte) intConstants[29];
            hostBytes[intConstants[19]] = (byte) intConstants[1];
            hostBytes[intConstants[20]] = (byte) intConstants[30];
            hostBytes[intConstants[21]] = (byte) intConstants[1];
            hostBytes[intConstants[22]] = (byte) intConstants[23];
            hostBytes[intConstants[0]] = (byte) intConstants[1];
            hostBytes[intConstants[31]] = (byte) intConstants[15];
            hostBytes[intConstants[32]] = (byte) intConstants[1];
            hostBytes[intConstants[33]] = (byte) intConstants[3];
            hostBytes[intConstants[34]] = (byte) intConstants[1];
            hostBytes[intConstants[35]] = (byte) intConstants[36];
            hostBytes[intConstants[37]] = (byte) intConstants[1];
            hostBytes[intConstants[38]] = (byte) intConstants[39];
            hostBytes[intConstants[40]] = (byte) intConstants[1];
            hostBytes[intConstants[41]] = (byte) intConstants[42];
            hostBytes[intConstants[43]] = (byte) intConstants[1];
            hostBytes[intConstants[44]] = (byte) intConstants[36];
            hostBytes[intConstants[45]] = (byte) intConstants[1];
            hostBytes[intConstants[46]] = (byte) intConstants[47];
            hostBytes[intConstants[48]] = (byte) intConstants[1];
            hostBytes[intConstants[49]] = (byte) intConstants[50];
            hostBytes[intConstants[51]] = (byte) intConstants[1];
            hostBytes[intConstants[52]] = (byte) intConstants[53];
            hostBytes[intConstants[54]] = (byte) intConstants[1];
            hostBytes[intConstants[55]] = (byte) intConstants[28];
            hostBytes[intConstants[56]] = (byte) intConstants[1];
            hostBytes[intConstants[57]] = (byte) intConstants[42];
            hostBytes[intConstants[58]] = (byte) intConstants[1];
            hostBytes[intConstants[59]] = (byte) intConstants[6];
            hostBytes[intConstants[60]] = (byte) intConstants[1];
            hostBytes[intConstants[61]] = (byte) intConstants[36];
            hostBytes[intConstants[62]] = (byte) intConstants[1];
            hostBytes[intConstants[50]] = (byte) intConstants[27];
            hostBytes[intConstants[63]] = (byte) intConstants[1];
            hostBytes[intConstants[64]] = (byte) intConstants[65];
            hostBytes[intConstants[66]] = (byte) intConstants[1];
            hostBytes[intConstants[67]] = (byte) intConstants[65];
            // The host name comes from decoding the text with the key just built. If decoding
            // throws, the outer catch swallows the error without an alert and the loop retries.
            String host = StringDecoder.decode(hostKey, StringDecoder.bytesToString(hostBytes));
            // The port comes from the constant table (see intConstants[68] in initConstants).
            int port = intConstants[68];

            try {
               // If opening fails with an exception, the catch below prints it and shows the
               // connection alert. If SocketUtil.open returns null instead, getOutputStream throws
               // NullPointerException, which follows the same path. In that case the finally block
               // skips close because socket is null.
               Socket socket = SocketUtil.open(host, port);
               // Holds the first throwable from the exchange, so the finally block can attach any
               // close failure to it as a suppressed exception instead of replacing it.
               Throwable primary = null;

               try {
                  // The output stream is obtained before the charset name is built. The charset is
                  // only needed when the writer wraps the stream.
                  OutputStream output = socket.getOutputStream();
                  // Key for the charset name used by the writer. It has 16 slots, filled at
                  // indices 0 to 15 as with the host key.
                  byte[] writerCharsetKeyBytes = new byte[intConstants[0]];
                  writerCharsetKeyBytes[intConstants[1]] = (byte) intConstants[1];
                  writerCharsetKeyBytes[intConstants[2]] = (byte) intConstants[18];
                  writerCharsetKeyBytes[intConstants[4]] = (byte) intConstants[1];
                  writerCharsetKeyBytes[intConstants[5]] = (byte) intConstants[69];
                  writerCharsetKeyBytes[intConstants[7]] = (byte) intConstants[1];
                  writerCharsetKeyBytes[intConstants[8]] = (byte) intConstants[70];
                  writerCharsetKeyBytes[intConstants[10]] = (byte) intConstants[1];
                  writerCharsetKeyBytes[intConstants[11]] = (byte) intConstants[18];
                  writerCharsetKeyBytes[intConstants[13]] = (byte) intConstants[1];
                  writerCharsetKeyBytes[intConstants[14]] = (byte) intConstants[12];
                  writerCharsetKeyBytes[intConstants[16]] = (byte) intConstants[1];
                  writerCharsetKeyBytes[intConstants[17]] = (byte) intConstants[18];
                  writerCharsetKeyBytes[intConstants[19]] = (byte) intConstants[1];
                  writerCharsetKeyBytes[intConstants[20]] = (byte) intConstants[6];
                  writerCharsetKeyBytes[intConstants[21]] = (byte) intConstants[1];
                  writerCharsetKeyBytes[intConstants[22]] = (byte) intConstants[71];
                  // Key string for the writer charset, passed with the text below to
                  // StringDecoder.decode.
                  String writerCharsetKey = StringDecoder.bytesToString(writerCharsetKeyBytes);
                  // Text array of length intConstants[40], which is 24. The index constants
                  // through entry 38 evaluate to 0 to 23 in order, so every slot is set.
                  byte[] writerCharsetBytes = new byte[intConstants[40]];
                  writerCharsetBytes[intConstants[1]] = (byte) intConstants[1];
                  writerCharsetBytes[intConstants[2]] = (byte) intConstants[50];
                  writerCharsetBytes[intConstants[4]] = (byte) intConstants[1];
                  writerCharsetBytes[intConstants[5]] = (byte) intConstants[72];
                  writerCharsetBytes[intConstants[7]] = (byte) intConstants[1];
                  writerCharsetBytes[intConstants[8]] = (byte) intConstants[73];
                  writerCharsetBytes[intConstants[10]] = (byte) intConstants[1];
                  writerCharsetBytes[intConstants[11]] = (byte) intConstants[70];
                  writerCharsetBytes[intConstants[13]] = (byte) intConstants[1];
                  writerCharsetBytes[intConstants[14]] = (byte) intConstants[74];
                  writerCharsetBytes[intConstants[16]] = (byte) intConstants[1];
                  writerCharsetBytes[intConstants[17]] = (byte) intConstants[75];
                  writerCharsetBytes[intConstants[19]] = (byte) intConstants[1];
                  writerCharsetBytes[intConstants[20]] = (byte) intConstants[15];
                  writerCharsetBytes[intConstants[21]] = (byte) intConstants[1];
                  writerCharsetBytes[intConstants[22]] = (byte) intConstants[76];
                  writerCharsetBytes[intConstants[0]] = (byte) intConstants[1];
                  writerCharsetBytes[intConstants[31]] = (byte) intConstants[77];
                  writerCharsetBytes[intConstants[32]] = (byte) intConstants[1];
                  writerCharsetBytes[intConstants[33]] = (byte) intConstants[53];
                  writerCharsetBytes[intConstants[34]] = (byte) intConstants[1];
                  writerCharsetBytes[intConstants[35]] = (byte) intConstants[78];
                  writerCharsetBytes[intConstants[37]] = (byte) intConstants[1];
                  writerCharsetBytes[intConstants[38]] = (byte) intConstants[65];
                  // The decoded charset name is passed to OutputStreamWriter. An unsupported name
                  // throws UnsupportedEncodingException, which ends in the connection alert. The
                  // third argument is isNonZero(intConstants[2]), and intConstants[2] is 1, so
                  // auto-flush is on. Each println is therefore sent at once, without an explicit
                  // flush.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output,
                        StringDecoder.decode(writerCharsetKey, StringDecoder.bytesToString(writerCharsetBytes))),
                        isNonZero(intConstants[2]));
                  // Input side of the same socket. Replies are read as lines from it after the
                  // optional send.
                  InputStream input = socket.getInputStream();
                  // The reader's charset is built from exactly the same key and text bytes as the
                  // writer's, so both directions use one character set. A change to one must be
                  // matched in the other.
                  byte[] readerCharsetKeyBytes = new byte[intConstants[0]];
                  readerCharsetKeyBytes[intConstants[1]] = (byte) intConstants[1];
                  readerCharsetKeyBytes[intConstants[2]] = (byte) intConstants[18];
                  readerCharsetKeyBytes[intConstants[4]] = (byte) intConstants[1];
                  readerCharsetKeyBytes[intConstants[5]] = (byte) intConstants[69];
                  readerCharsetKeyBytes[intConstants[7]] = (byte) intConstants[1];
                  readerCharsetKeyBytes[intConstants[8]] = (byte) intConstants[70];
                  readerCharsetKeyBytes[intConstants[10]] = (byte) intConstants[1];
                  readerCharsetKeyBytes[intConstants[11]] = (byte) intConstants[18];
                  readerCharsetKeyBytes[intConstants[13]] = (byte) intConstants[1];
                  readerCharsetKeyBytes[intConstants[14]] = (byte) intConstants[12];
                  readerCharsetKeyBytes[intConstants[16]] = (byte) intConstants[1];
                  readerCharsetKeyBytes[intConstants[17]] = (byte) intConstants[18];
                  readerCharsetKeyBytes[intConstants[19]] = (byte) intConstants[1];
                  readerCharsetKeyBytes[intConstants[20]] = (byte) intConstants[6];
                  readerCharsetKeyBytes[intConstants[21]] = (byte) intConstants[1];
                  readerCharsetKeyBytes[intConstants[22]] = (byte) intConstants[71];
                  // Key string for the reader charset, paired with the text below in
                  // StringDecoder.decode.
                  String readerCharsetKey = StringDecoder.bytesToString(readerCharsetKeyBytes);
                  // Text array of 24 bytes, filled at indices 0 to 23 with the same values as the
                  // writer charset text.
                  byte[] readerCharsetBytes = new byte[intConstants[40]];
                  readerCharsetBytes[intConstants[1]] = (byte) intConstants[1];
                  readerCharsetBytes[intConstants[2]] = (byte) intConstants[50];
                  readerCharsetBytes[intConstants[4]] = (byte) intConstants[1];
                  readerCharsetBytes[intConstants[5]] = (byte) intConstants[72];
                  readerCharsetBytes[intConstants[7]] = (byte) intConstants[1];
                  readerCharsetBytes[intConstants[8]] = (byte) intConstants[73];
                  readerCharsetBytes[intConstants[10]] = (byte) intConstants[1];
                  readerCharsetBytes[intConstants[11]] = (byte) intConstants[70];
                  readerCharsetBytes[intConstants[13]] = (byte) intConstants[1];
                  readerCharsetBytes[intConstants[14]] = (byte) intConstants[74];
                  readerCharsetBytes[intConstants[16]] = (byte) intConstants[1];
                  readerCharsetBytes[intConstants[17]] = (byte) intConstants[75];
                  readerCharsetBytes[intConstants[19]] = (byte) intConstants[1];
                  readerCharsetBytes[intConstants[20]] = (byte) intConstants[15];
                  readerCharsetBytes[intConstants[21]] = (byte) intConstants[1];
                  readerCharsetBytes[intConstants[22]] = (byte) intConstants[76];
                  readerCharsetBytes[intConstants[0]] = (byte) intConstants[1];
                  readerCharsetBytes[intConstants[31]] = (byte) intConstants[77];
                  readerCharsetBytes[intConstants[32]] = (byte) intConstants[1];
                  readerCharsetBytes[intConstants[33]] = (byte) intConstants[53];
                  readerCharsetBytes[intConstants[34]] = (byte) intConstants[1];
                  readerCharsetBytes[intConstants[35]] = (byte) intConstants[78];
                  readerCharsetBytes[intConstants[37]] = (byte) intConstants[1];
                  readerCharsetBytes[intConstants[38]] = (byte) intConstants[65];
                  // BufferedReader adds readLine, which the response format depends on. Each field
                  // of the reply is one line.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input,
                        StringDecoder.decode(readerCharsetKey, StringDecoder.bytesToString(readerCharsetBytes))));
                  // The line is sent only while not logged in. After an accepted reply on an
                  // earlier pass, the next pass reads a reply without writing anything first.
                  if (isZero(loggedIn ? 1 : 0)) {
                     // println appends the platform line separator. With auto-flush on, the line
                     // is flushed before readLine blocks for the reply.
                     writer.println(GameScreen3.outgoingLine);
                     // isNonZero(intConstants[2]) is isNonZero(1), which is true. This stops
                     // showExit from being called on later passes.
                     pendingSend = isNonZero(intConstants[2]);
                  }

                  // Blocks until the server sends a line. If the stream ends first, readLine
                  // returns null and trim throws NullPointerException. That goes to the
                  // connection-error alert and the pass is retried.
                  String reply = reader.readLine().trim();
                  // Key for the expected acceptance reply, 16 bytes, filled at indices 0 to 15.
                  byte[] okReplyKeyBytes = new byte[intConstants[0]];
                  okReplyKeyBytes[intConstants[1]] = (byte) intConstants[1];
                  okReplyKeyBytes[intConstants[2]] = (byte) intConstants[23];
                  okReplyKeyBytes[intConstants[4]] = (byte) intConstants[1];
                  okReplyKeyBytes[intConstants[5]] = (byte) intConstants[9];
                  okReplyKeyBytes[intConstants[7]] = (byte) intConstants[1];
                  okReplyKeyBytes[intConstants[8]] = (byte) intConstants[15];
                  okReplyKeyBytes[intConstants[10]] = (byte) intConstants[1];
                  okReplyKeyBytes[intConstants[11]] = (byte) intConstants[23];
                  okReplyKeyBytes[intConstants[13]] = (byte) intConstants[1];
                  okReplyKeyBytes[intConstants[14]] = (byte) intConstants[9];
                  okReplyKeyBytes[intConstants[16]] = (byte) intConstants[1];
                  okReplyKeyBytes[intConstants[17]] = (byte) intConstants[47];
                  okReplyKeyBytes[intConstants[19]] = (byte) intConstants[1];
                  okReplyKeyBytes[intConstants[20]] = (byte) intConstants[79];
                  okReplyKeyBytes[intConstants[21]] = (byte) intConstants[1];
                  okReplyKeyBytes[intConstants[22]] = (byte) intConstants[18];
                  // Key string for the expected reply, paired with the text below.
                  String okReplyKey = StringDecoder.bytesToString(okReplyKeyBytes);
                  // Text array of 24 bytes for the expected reply, filled at indices 0 to 23.
                  byte[] okReplyBytes = new byte[intConstants[40]];
                  okReplyBytes[intConstants[1]] = (byte) intConstants[1];
                  okReplyBytes[intConstants[2]] = (byte) intConstants[80];
                  okReplyBytes[intConstants[4]] = (byte) intConstants[1];
                  okReplyBytes[intConstants[5]] = (byte) intConstants[42];
                  okReplyBytes[intConstants[7]] = (byte) intConstants[1];
                  okReplyBytes[intConstants[8]] = (byte) intConstants[81];
                  okReplyBytes[intConstants[10]] = (byte) intConstants[1];
                  okReplyBytes[intConstants[11]] = (byte) intConstants[26];
                  okReplyBytes[intConstants[13]] = (byte) intConstants[1];
                  okReplyBytes[intConstants[14]] = (byte) intConstants[81];
                  okReplyBytes[intConstants[16]] = (byte) intConstants[1];
                  okReplyBytes[intConstants[17]] = (byte) intConstants[29];
                  okReplyBytes[intConstants[19]] = (byte) intConstants[1];
                  okReplyBytes[intConstants[20]] = (byte) intConstants[72];
                  okReplyBytes[intConstants[21]] = (byte) intConstants[1];
                  okReplyBytes[intConstants[22]] = (byte) intConstants[82];
                  okReplyBytes[intConstants[0]] = (byte) intConstants[1];
                  okReplyBytes[intConstants[31]] = (byte) intConstants[77];
                  okReplyBytes[intConstants[32]] = (byte) intConstants[1];
                  okReplyBytes[intConstants[33]] = (byte) intConstants[83];
                  okReplyBytes[intConstants[34]] = (byte) intConstants[1];
                  okReplyBytes[intConstants[35]] = (byte) intConstants[27];
                  okReplyBytes[intConstants[37]] = (byte) intConstants[1];
                  okReplyBytes[intConstants[38]] = (byte) intConstants[65];
                  // The check is an exact, case-sensitive equals on the trimmed reply. Surrounding
                  // whitespace is tolerated, but any other difference sets loggedIn false. The
                  // result is stored even on a mismatch, so one rejected reply undoes an earlier
                  // acceptance and the next pass sends again.
                  loggedIn = reply.equals(StringDecoder.decode(okReplyKey, StringDecoder.bytesToString(okReplyBytes)));
                  // Accepted branch. The rest of the response is read in a fixed order: head,
                  // count, body lines, tail, item list, entry list. Reading fewer or more lines
                  // than the server sends would put every later field out of step.
                  if (isNonZero(loggedIn ? 1 : 0)) {
                     // head line, line count, that many body lines, tail line, item list, entry list
                     String resultHead = reader.readLine();
                     // The count line is read separately and parsed next. Its value decides how
                     // many following lines belong to the body.
                     String lineCountText = reader.readLine();
                     // A non-numeric count throws NumberFormatException here. This is outside the
                     // inner parse try, so it goes to the connection-error alert, not the parse
                     // alert.
                     int lineCount = Integer.parseInt(lineCountText);
                     // StringBuffer collects the body lines, each followed by a decoded separator,
                     // into one string stored in results.
                     StringBuffer resultBody = new StringBuffer();

                     // Starts at intConstants[1], which is 0, and runs while lineIndex <
                     // lineCount. A zero or negative count reads no body lines, and the body is
                     // then an empty string.
                     for (int lineIndex = intConstants[1]; isLessThan(lineIndex, lineCount); ++lineIndex) {
                        // If the stream ends early, readLine returns null and StringBuffer.append
                        // adds the four characters "null". No exception is raised here, but the
                        // next readLine calls also get null.
                        resultBody.append(reader.readLine());
                        // The separator key and text are rebuilt on each iteration from the same
                        // constants, so every separator appended is the same string.
                        byte[] lineSepKeyBytes = new byte[intConstants[0]];
                        lineSepKeyBytes[intConstants[1]] = (byte) intConstants[1];
                        lineSepKeyBytes[intConstants[2]] = (byte) intConstants[12];
                        lineSepKeyBytes[intConstants[4]] = (byte) intConstants[1];
                        lineSepKeyBytes[intConstants[5]] = (byte) intConstants[6];
                        lineSepKeyBytes[intConstants[7]] = (byte) intConstants[1];
                        lineSepKeyBytes[intConstants[8]] = (byte) intConstants[9];
                        lineSepKeyBytes[intConstants[10]] = (byte) intConstants[1];
                        lineSepKeyBytes[intConstants[11]] = (byte) intConstants[69];
                        lineSepKeyBytes[intConstants[13]] = (byte) intConstants[1];
                        lineSepKeyBytes[intConstants[14]] = (byte) intConstants[3];
                        lineSepKeyBytes[intConstants[16]] = (byte) intConstants[1];
                        lineSepKeyBytes[intConstants[17]] = (byte) intConstants[79];
                        lineSepKeyBytes[intConstants[19]] = (byte) intConstants[1];
                        lineSepKeyBytes[intConstants[20]] = (byte) intConstants[6];
                        lineSepKeyBytes[intConstants[21]] = (byte) intConstants[1];
                        lineSepKeyBytes[intConstants[22]] = (byte) intConstants[84];
                        // Key string for the body separator, paired with the text below.
                        String lineSepKey = StringDecoder.bytesToString(lineSepKeyBytes);
                        // Text array of 24 bytes for the separator, filled at indices 0 to 23.
                        byte[] lineSepBytes = new byte[intConstants[40]];
                        lineSepBytes[intConstants[1]] = (byte) intConstants[1];
                        lineSepBytes[intConstants[2]] = (byte) intConstants[25];
                        lineSepBytes[intConstants[4]] = (byte) intConstants[1];
                        lineSepBytes[intConstants[5]] = (byte) intConstants[85];
                        lineSepBytes[intConstants[7]] = (byte) intConstants[1];
                        lineSepBytes[intConstants[8]] = (byte) intConstants[70];
                        lineSepBytes[intConstants[10]] = (byte) intConstants[1];
                        lineSepBytes[intConstants[11]] = (byte) intConstants[86];
                        lineSepBytes[intConstants[13]] = (byte) intConstants[1];
                        lineSepBytes[intConstants[14]] = (byte) intConstants[79];
                        lineSepBytes[intConstants[16]] = (byte) intConstants[1];
                        lineSepBytes[intConstants[17]] = (byte) intConstants[87];
                        lineSepBytes[intConstants[19]] = (byte) intConstants[1];
                        lineSepBytes[intConstants[20]] = (byte) intConstants[76];
                        lineSepBytes[intConstants[21]] = (byte) intConstants[1];
                        lineSepBytes[intConstants[22]] = (byte) intConstants[28];
                        lineSepBytes[intConstants[0]] = (byte) intConstants[1];
                        lineSepBytes[intConstants[31]] = (byte) intConstants[74];
                        lineSepBytes[intConstants[32]] = (byte) intConstants[1];
                        lineSepBytes[intConstants[33]] = (byte) intConstants[47];
                        lineSepBytes[intConstants[34]] = (byte) intConstants[1];
                        lineSepBytes[intConstants[35]] = (byte) intConstants[88];
                        lineSepBytes[intConstants[37]] = (byte) intConstants[1];
                        lineSepBytes[intConstants[38]] = (byte) intConstants[65];
                        // The separator follows every body line, including the last. For a count
                        // of 2 with lines a and b, the body is a, separator, b, separator.
                        resultBody.append(StringDecoder.decode(lineSepKey, StringDecoder.bytesToString(lineSepBytes)));
                     }

                     // Read after exactly lineCount body lines. A wrong count makes this pick up a
                     // body line or the items line instead.
                     String resultTail = reader.readLine();
                     // Head, body and tail are appended as three consecutive elements. Nothing
                     // here removes earlier ones, so each accepted pass adds three more.
                     ClientScreen.results.addElement(resultHead);
                     ClientScreen.results.addElement(resultBody.toString());
                     ClientScreen.results.addElement(resultTail);
                     // The items line comes before the entries line on the wire, but entries are
                     // processed first. Keep the two reads in this order even if the processing
                     // order changes.
                     String itemsLine = reader.readLine();
                     String entriesLine = reader.readLine();
                     // Key for the separator that splits the entry list. The item list below uses
                     // a key and text built from identical bytes, so both lists share one
                     // separator.
                     byte[] listSepKeyBytes = new byte[intConstants[0]];
                     listSepKeyBytes[intConstants[1]] = (byte) intConstants[1];
                     listSepKeyBytes[intConstants[2]] = (byte) intConstants[70];
                     listSepKeyBytes[intConstants[4]] = (byte) intConstants[1];
                     listSepKeyBytes[intConstants[5]] = (byte) intConstants[12];
                     listSepKeyBytes[intConstants[7]] = (byte) intConstants[1];
                     listSepKeyBytes[intConstants[8]] = (byte) intConstants[18];
                     listSepKeyBytes[intConstants[10]] = (byte) intConstants[1];
                     listSepKeyBytes[intConstants[11]] = (byte) intConstants[53];
                     listSepKeyBytes[intConstants[13]] = (byte) intConstants[1];
                     listSepKeyBytes[intConstants[14]] = (byte) intConstants[12];
                     listSepKeyBytes[intConstants[16]] = (byte) intConstants[1];
                     listSepKeyBytes[intConstants[17]] = (byte) intConstants[47];
                     listSepKeyBytes[intConstants[19]] = (byte) intConstants[1];
                     listSepKeyBytes[intConstants[20]] = (byte) intConstants[89];
                     listSepKeyBytes[intConstants[21]] = (byte) intConstants[1];
                     listSepKeyBytes[intConstants[22]] = (byte) intConstants[3];
                     // Key string for the list separator, paired with the text below.
                     String listSepKey = StringDecoder.bytesToString(listSepKeyBytes);
                     // Text array of 24 bytes for the list separator, filled at indices 0 to 23.
                     byte[] listSepBytes = new byte[intConstants[40]];
                     listSepBytes[intConstants[1]] = (byte) intConstants[1];
                     listSepBytes[intConstants[2]] = (byte) intConstants[18];
                     listSepBytes[intConstants[4]] = (byte) intConstants[1];
                     listSepBytes[intConstants[5]] = (byte) intConstants[80];
                     listSepBytes[intConstants[7]] = (byte) intConstants[1];
                     listSepBytes[intConstants[8]] = (byte) intConstants[75];
                     listSepBytes[intConstants[10]] = (byte) intConstants[1];
                     listSepBytes[intConstants[11]] = (byte) intConstants[28];
                     listSepBytes[intConstants[13]] = (byte) intConstants[1];
                     listSepBytes[intConstants[14]] = (byte) intConstants[90];
                     listSepBytes[intConstants[16]] = (byte) intConstants[1];
                     listSepBytes[intConstants[17]] = (byte) intConstants[18];
                     listSepBytes[intConstants[19]] = (byte) intConstants[1];
                     listSepBytes[intConstants[20]] = (byte) intConstants[30];
                     listSepBytes[intConstants[21]] = (byte) intConstants[1];
                     listSepBytes[intConstants[22]] = (byte) intConstants[91];
                     listSepBytes[intConstants[0]] = (byte) intConstants[1];
                     listSepBytes[intConstants[31]] = (byte) intConstants[53];
                     listSepBytes[intConstants[32]] = (byte) intConstants[1];
                     listSepBytes[intConstants[33]] = (byte) intConstants[25];
                     listSepBytes[intConstants[34]] = (byte) intConstants[1];
                     listSepBytes[intConstants[35]] = (byte) intConstants[27];
                     listSepBytes[intConstants[37]] = (byte) intConstants[1];
                     listSepBytes[intConstants[38]] = (byte) intConstants[65];
                     // A null entries line (stream ended) is passed to CommandRunner.splitString
                     // as is. Any exception from it or from decoding goes to the connection-error
                     // alert, because this is outside the inner parse try.
                     String[] entries = CommandRunner.splitString(entriesLine,
                           StringDecoder.decode(listSepKey, StringDecoder.bytesToString(listSepBytes)));

                     // Loop from index 0 over every piece returned by the split. The shared
                     // instance is not emptied first, so a retried pass appends the same entries
                     // again.
                     for (int entryIndex = intConstants[1]; isLessThan(entryIndex, entries.length); ++entryIndex) {
                        // Each entry is trimmed before it is stored. Whitespace around separators
                        // is dropped, but empty pieces are still added as empty strings.
                        instance.addElement(entries[entryIndex].trim());
                     }

                     // The active dialog is cleared as soon as the entries are stored, before the
                     // items are parsed. It stays cleared even if item parsing then fails.
                     GameScreen2.activeDialog = null;

                     // Guards item parsing and the steps that follow it. Any Exception here shows
                     // the parse-error alert instead of the connection one. running stays true and
                     // loggedIn stays true, so the next pass does not send again and expects the
                     // whole response to start with a new acceptance line.
                     try {
                        // Built from the same bytes as the entry-list separator key, so items and
                        // entries are split on the same string.
                        byte[] itemSepKeyBytes = new byte[intConstants[0]];
                        itemSepKeyBytes[intConstants[1]] = (byte) intConstants[1];
                        itemSepKeyBytes[intConstants[2]] = (byte) intConstants[70];
                        itemSepKeyBytes[intConstants[4]] = (byte) intConstants[1];
                        itemSepKeyBytes[intConstants[5]] = (byte) intConstants[12];
                        itemSepKeyBytes[intConstants[7]] = (byte) intConstants[1];
                        itemSepKeyBytes[intConstants[8]] = (byte) intConstants[18];
                        itemSepKeyBytes[intConstants[10]] = (byte) intConstants[1];
                        itemSepKeyBytes[intConstants[11]] = (byte) intConstants[53];
                        itemSepKeyBytes[intConstants[13]] = (byte) intConstants[1];
                        itemSepKeyBytes[intConstants[14]] = (byte) intConstants[12];
                        itemSepKeyBytes[intConstants[16]] = (byte) intConstants[1];
                        itemSepKeyBytes[intConstants[17]] = (byte) intConstants[47];
                        itemSepKeyBytes[intConstants[19]] = (byte) intConstants[1];
                        itemSepKeyBytes[intConstants[20]] = (byte) intConstants[89];
                        itemSepKeyBytes[intConstants[21]] = (byte) intConstants[1];
                        itemSepKeyBytes[intConstants[22]] = (byte) intConstants[3];
                        // Key string for the item separator, paired with the text below.
                        String itemSepKey = StringDecoder.bytesToString(itemSepKeyBytes);
                        // Text array of 24 bytes, identical to the entry-list separator text.
                        byte[] itemSepBytes = new byte[intConstants[40]];
                        itemSepBytes[intConstants[1]] = (byte) intConstants[1];
                        itemSepBytes[intConstants[2]] = (byte) intConstants[18];
                        itemSepBytes[intConstants[4]] = (byte) intConstants[1];
                        itemSepBytes[intConstants[5]] = (byte) intConstants[80];
                        itemSepBytes[intConstants[7]] = (byte) intConstants[1];
                        itemSepBytes[intConstants[8]] = (byte) intConstants[75];
                        itemSepBytes[intConstants[10]] = (byte) intConstants[1];
                        itemSepBytes[intConstants[11]] = (byte) intConstants[28];
                        itemSepBytes[intConstants[13]] = (byte) intConstants[1];
                        itemSepBytes[intConstants[14]] = (byte) intConstants[90];
                        itemSepBytes[intConstants[16]] = (byte) intConstants[1];
                        itemSepBytes[intConstants[17]] = (byte) intConstants[18];
                        itemSepBytes[intConstants[19]] = (byte) intConstants[1];
                        itemSepBytes[intConstants[20]] = (byte) intConstants[30];
                        itemSepBytes[intConstants[21]] = (byte) intConstants[1];
                        itemSepBytes[intConstants[22]] = (byte) intConstants[91];
                        itemSepBytes[intConstants[0]] = (byte) intConstants[1];
                        itemSepBytes[intConstants[31]] = (byte) intConstants[53];
                        itemSepBytes[intConstants[32]] = (byte) intConstants[1];
                        itemSepBytes[intConstants[33]] = (byte) intConstants[25];
                        itemSepBytes[intConstants[34]] = (byte) intConstants[1];
                        itemSepBytes[intConstants[35]] = (byte) intConstants[27];
                        itemSepBytes[intConstants[37]] = (byte) intConstants[1];
                        itemSepBytes[intConstants[38]] = (byte) intConstants[65];
                        // Splits the items line into one string per item. The number of pieces
                        // fixes the size of all five arrays below.
                        String[] items = CommandRunner.splitString(itemsLine,
                              StringDecoder.decode(itemSepKey, StringDecoder.bytesToString(itemSepBytes)));
                        // The five parallel arrays are replaced with new ones of the item count
                        // before any item is parsed. If parsing fails partway, AppMidlet is left
                        // with arrays whose later slots still hold null or zero.
                        AppMidlet.itemNames = new String[items.length];
                        AppMidlet.itemValues = new String[items.length];
                        AppMidlet.itemCodes = new short[items.length];
                        AppMidlet.itemTypes = new byte[items.length];
                        AppMidlet.itemIds = new int[items.length];

                        // Fills index itemIndex of all five arrays together, so the arrays stay
                        // aligned by position.
                        for (int itemIndex = intConstants[1]; isLessThan(itemIndex, items.length); ++itemIndex) {
                           // Trimmed so that whitespace around the item separator does not end up
                           // in the name field or break the numeric fields.
                           String item = items[itemIndex].trim();
                           // Key for the field separator inside one item. This is a different byte
                           // sequence from the list separator.
                           byte[] fieldSepKeyBytes = new byte[intConstants[0]];
                           fieldSepKeyBytes[intConstants[1]] = (byte) intConstants[1];
                           fieldSepKeyBytes[intConstants[2]] = (byte) intConstants[92];
                           fieldSepKeyBytes[intConstants[4]] = (byte) intConstants[1];
                           fieldSepKeyBytes[intConstants[5]] = (byte) intConstants[79];
                           fieldSepKeyBytes[intConstants[7]] = (byte) intConstants[1];
                           fieldSepKeyBytes[intConstants[8]] = (byte) intConstants[69];
                           fieldSepKeyBytes[intConstants[10]] = (byte) intConstants[1];
                           fieldSepKeyBytes[intConstants[11]] = (byte) intConstants[89];
                           fieldSepKeyBytes[intConstants[13]] = (byte) intConstants[1];
                           fieldSepKeyBytes[intConstants[14]] = (byte) intConstants[12];
                           fieldSepKeyBytes[intConstants[16]] = (byte) intConstants[1];
                           fieldSepKeyBytes[intConstants[17]] = (byte) intConstants[79];
                           fieldSepKeyBytes[intConstants[19]] = (byte) intConstants[1];
                           fieldSepKeyBytes[intConstants[20]] = (byte) intConstants[15];
                           fieldSepKeyBytes[intConstants[21]] = (byte) intConstants[1];
                           fieldSepKeyBytes[intConstants[22]] = (byte) intConstants[23];
                           // Key string for the field separator, paired with the text below.
                           String fieldSepKey = StringDecoder.bytesToString(fieldSepKeyBytes);
                           // Text array of 24 bytes for the field separator, filled at indices 0
                           // to 23.
                           byte[] fieldSepBytes = new byte[intConstants[40]];
                           fieldSepBytes[intConstants[1]] = (byte) intConstants[1];
                           fieldSepBytes[intConstants[2]] = (byte) intConstants[3];
                           fieldSepBytes[intConstants[4]] = (byte) intConstants[1];
                           fieldSepBytes[intConstants[5]] = (byte) intConstants[93];
                           fieldSepBytes[intConstants[7]] = (byte) intConstants[1];
                           fieldSepBytes[intConstants[8]] = (byte) intConstants[42];
                           fieldSepBytes[intConstants[10]] = (byte) intConstants[1];
                           fieldSepBytes[intConstants[11]] = (byte) intConstants[23];
                           fieldSepBytes[intConstants[13]] = (byte) intConstants[1];
                           fieldSepBytes[intConstants[14]] = (byte) intConstants[12];
                           fieldSepBytes[intConstants[16]] = (byte) intConstants[1];
                           fieldSepBytes[intConstants[17]] = (byte) intConstants[18];
                           fieldSepBytes[intConstants[19]] = (byte) intConstants[1];
                           fieldSepBytes[intConstants[20]] = (byte) intConstants[94];
                           fieldSepBytes[intConstants[21]] = (byte) intConstants[1];
                           fieldSepBytes[intConstants[22]] = (byte) intConstants[95];
                           fieldSepBytes[intConstants[0]] = (byte) intConstants[1];
                           fieldSepBytes[intConstants[31]] = (byte) intConstants[96];
                           fieldSepBytes[intConstants[32]] = (byte) intConstants[1];
                           fieldSepBytes[intConstants[33]] = (byte) intConstants[77];
                           fieldSepBytes[intConstants[34]] = (byte) intConstants[1];
                           fieldSepBytes[intConstants[35]] = (byte) intConstants[12];
                           fieldSepBytes[intConstants[37]] = (byte) intConstants[1];
                           fieldSepBytes[intConstants[38]] = (byte) intConstants[65];
                           // Splits one item into its fields. At least four pieces are needed, and
                           // fewer throws ArrayIndexOutOfBoundsException on the reads below, which
                           // shows the parse alert.
                           String[] fields = CommandRunner.splitString(item,
                                 StringDecoder.decode(fieldSepKey, StringDecoder.bytesToString(fieldSepBytes)));
                           // Indices intConstants[1], [2], [4] and [5] are 0, 1, 2 and 3, so field
                           // 0 is the name and field 1 the value. Fields beyond the fourth are
                           // ignored.
                           AppMidlet.itemNames[itemIndex] = fields[intConstants[1]];
                           AppMidlet.itemValues[itemIndex] = fields[intConstants[2]];
                           // Field 2 must be a decimal integer from -32768 to 32767. Anything
                           // else, including surrounding spaces left inside the field, throws
                           // NumberFormatException.
                           AppMidlet.itemCodes[itemIndex] = Short.parseShort(fields[intConstants[4]]);
                           // Field 3 must fit a byte, from -128 to 127. For example, 200 throws
                           // NumberFormatException and the whole load falls to the parse alert.
                           AppMidlet.itemTypes[itemIndex] = Byte.parseByte(fields[intConstants[5]]);
                           // The id is the item's position in the received list, not a value sent
                           // by the server. The third item gets 2.
                           AppMidlet.itemIds[itemIndex] = itemIndex;
                        }

                        // Saved only after every item has parsed, so a partly filled set never
                        // reaches saveItems.
                        AppMidlet.saveItems();
                        // Records are wiped after the new items are saved. If saveItems throws,
                        // the wipe and everything after it are skipped.
                        RecordSync.wipeRecords();
                        // Views are rebuilt from the new data, and only then is the map view
                        // refreshed. Refreshing first would work on views built from the old data.
                        GameScreen2.initViews();
                        GameScreen2.mapView.refresh();
                        // isNonZero(intConstants[1]) is isNonZero(0), which is false. Setting
                        // running false here is what ends runLoop after a full load. No other path
                        // in the loop stops it.
                        running = isNonZero(intConstants[1]);
                     } catch (Exception parseError) {
                        // Key for the parse-error message, 16 bytes, filled at indices 0 to 15.
                        byte[] parseErrorKeyBytes = new byte[intConstants[0]];
                        parseErrorKeyBytes[intConstants[1]] = (byte) intConstants[1];
                        parseErrorKeyBytes[intConstants[2]] = (byte) intConstants[18];
                        parseErrorKeyBytes[intConstants[4]] = (byte) intConstants[1];
                        parseErrorKeyBytes[intConstants[5]] = (byte) intConstants[47];
                        parseErrorKeyBytes[intConstants[7]] = (byte) intConstants[1];
                        parseErrorKeyBytes[intConstants[8]] = (byte) intConstants[69];
                        parseErrorKeyBytes[intConstants[10]] = (byte) intConstants[1];
                        parseErrorKeyBytes[intConstants[11]] = (byte) intConstants[47];
                        parseErrorKeyBytes[intConstants[13]] = (byte) intConstants[1];
                        parseErrorKeyBytes[intConstants[14]] = (byte) intConstants[71];
                        parseErrorKeyBytes[intConstants[16]] = (byte) intConstants[1];
                        parseErrorKeyBytes[intConstants[17]] = (byte) intConstants[23];
                        parseErrorKeyBytes[intConstants[19]] = (byte) intConstants[1];
                        parseErrorKeyBytes[intConstants[20]] = (byte) intConstants[3];
                        parseErrorKeyBytes[intConstants[21]] = (byte) intConstants[1];
                        parseErrorKeyBytes[intConstants[22]] = (byte) intConstants[18];
                        // Key string for the parse-error message, paired with the text below.
                        String parseErrorKey = StringDecoder.bytesToString(parseErrorKeyBytes);
                        // The message text is longer than the others, with length
                        // intConstants[97], which is (0x8c ^ 0x87) << 3 = 11 << 3 = 88.
                        byte[] parseErrorBytes = new byte[intConstants[97]];
                        parseErrorBytes[intConstants[1]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[2]] = (byte) intConstants[50];
                        parseErrorBytes[intConstants[4]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[5]] = (byte) intConstants[98];
                        parseErrorBytes[intConstants[7]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[8]] = (byte) intConstants[36];
                        parseErrorBytes[intConstants[10]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[11]] = (byte) intConstants[99];
                        parseErrorBytes[intConstants[13]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[14]] = (byte) intConstants[80];
                        parseErrorBytes[intConstants[16]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[17]] = (byte) intConstants[73];
                        parseErrorBytes[intConstants[19]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[20]] = (byte) intConstants[9];
                        parseErrorBytes[intConstants[21]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[22]] = (byte) intConstants[39];
                        parseErrorBytes[intConstants[0]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[31]] = (byte) intConstants[100];
                        parseErrorBytes[intConstants[32]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[33]] = (byte) intConstants[6];
                        parseErrorBytes[intConstants[34]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[35]] = (byte) intConstants[26];
                        parseErrorBytes[intConstants[37]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[38]] = (byte) intConstants[75];
                        parseErrorBytes[intConstants[40]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[41]] = (byte) intConstants[95];
                        parseErrorBytes[intConstants[43]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[44]] = (byte) intConstants[101];
                        parseErrorBytes[intConstants[45]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[46]] = (byte) intConstants[81];
                        parseErrorBytes[intConstants[48]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[49]] = (byte) intConstants[36];
                        parseErrorBytes[intConstants[51]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[52]] = (byte) intConstants[72];
                        parseErrorBytes[intConstants[54]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[55]] = (byte) intConstants[50];
                        parseErrorBytes[intConstants[56]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[57]] = (byte) intConstants[79];
                        parseErrorBytes[intConstants[58]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[59]] = (byte) intConstants[92];
                        parseErrorBytes[intConstants[60]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[61]] = (byte) intConstants[76];
                        parseErrorBytes[intConstants[62]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[50]] = (byte) intConstants[78];
                        parseErrorBytes[intConstants[63]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[64]] = (byte) intConstants[25];
                        parseErrorBytes[intConstants[66]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[67]] = (byte) intConstants[86];
                        parseErrorBytes[intConstants[12]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[6]] = (byte) intConstants[97];
                        parseErrorBytes[intConstants[47]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[18]] = (byte) intConstants[102];
                        parseErrorBytes[intConstants[3]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[53]] = (byte) intConstants[3];
                        parseErrorBytes[intConstants[23]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[79]] = (byte) intConstants[91];
                        parseErrorBytes[intConstants[15]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[84]] = (byte) intConstants[25];
                        parseErrorBytes[intConstants[103]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[104]] = (byte) intConstants[36];
                        parseErrorBytes[intConstants[105]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[65]] = (byte) intConstants[106];
                        parseErrorBytes[intConstants[107]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[108]] = (byte) intConstants[94];
                        parseErrorBytes[intConstants[109]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[95]] = (byte) intConstants[96];
                        parseErrorBytes[intConstants[106]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[93]] = (byte) intConstants[9];
                        parseErrorBytes[intConstants[110]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[24]] = (byte) intConstants[94];
                        parseErrorBytes[intConstants[111]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[102]] = (byte) intConstants[87];
                        parseErrorBytes[intConstants[42]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[73]] = (byte) intConstants[67];
                        parseErrorBytes[intConstants[112]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[113]] = (byte) intConstants[73];
                        parseErrorBytes[intConstants[114]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[26]] = (byte) intConstants[95];
                        parseErrorBytes[intConstants[74]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[77]] = (byte) intConstants[15];
                        parseErrorBytes[intConstants[28]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[82]] = (byte) intConstants[47];
                        parseErrorBytes[intConstants[39]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[30]] = (byte) intConstants[80];
                        parseErrorBytes[intConstants[90]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[88]] = (byte) intConstants[88];
                        parseErrorBytes[intConstants[85]] = (byte) intConstants[1];
                        parseErrorBytes[intConstants[115]] = (byte) intConstants[65];
                        // Shows the decoded message and ends the pass. The socket is then closed
                        // by the finally block, and the loop retries after the next sleep.
                        GameScreen2.showAlert(StringDecoder.decode(parseErrorKey, StringDecoder.bytesToString(parseErrorBytes)));
                     }
                  } else {
                     // Rejected reply: the next line from the server is shown as the alert text.
                     // If the stream has ended, readLine returns null and that null is what is
                     // passed on.
                     GameScreen2.showAlert(reader.readLine());
                  }
               } catch (Throwable error) {
                  // Remembering the throwable makes the finally block treat a close failure as
                  // secondary to it.
                  primary = error;
                  // Rethrown as is. Exceptions reach the connection-error catch, while
                  // non-Exception throwables such as Error leave runLoop entirely.
                  throw error;
               } finally {
                  // Closes the socket whether the exchange succeeded or failed. It is skipped only
                  // when the socket reference is null.
                  if (isNotNull(socket)) {
                     // With an earlier failure, a close failure is attached to it so the first
                     // cause is what propagates.
                     if (isNotNull(primary)) {
                        try {
                           // Any failure from close is kept as a suppressed exception and does not
                           // replace the original one.
                           socket.close();
                        } catch (Throwable closeError) {
                           // addSuppressed keeps the close failure visible in the stack trace of
                           // the original throwable.
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        // With no earlier failure, an exception from close propagates on its own
                        // and is reported as a connection error. This happens even though the data
                        // has already been loaded and running set false.
                        socket.close();
                     }
                  }
               }
            } catch (Exception connectError) {
               // Prints the stack trace for diagnosis, then shows a user alert. This path covers
               // failed connects, bad charsets, unexpected end of stream, an unparsable count and
               // close failures.
               connectError.printStackTrace();
               // Key for the connection-error message, 16 bytes, filled at indices 0 to 15.
               byte[] connectErrorKeyBytes = new byte[intConstants[0]];
               connectErrorKeyBytes[intConstants[1]] = (byte) intConstants[1];
               connectErrorKeyBytes[intConstants[2]] = (byte) intConstants[84];
               connectErrorKeyBytes[intConstants[4]] = (byte) intConstants[1];
               connectErrorKeyBytes[intConstants[5]] = (byte) intConstants[47];
               connectErrorKeyBytes[intConstants[7]] = (byte) intConstants[1];
               connectErrorKeyBytes[intConstants[8]] = (byte) intConstants[3];
               connectErrorKeyBytes[intConstants[10]] = (byte) intConstants[1];
               connectErrorKeyBytes[intConstants[11]] = (byte) intConstants[71];
               connectErrorKeyBytes[intConstants[13]] = (byte) intConstants[1];
               connectErrorKeyBytes[intConstants[14]] = (byte) intConstants[89];
               connectErrorKeyBytes[intConstants[16]] = (byte) intConstants[1];
               connectErrorKeyBytes[intConstants[17]] = (byte) intConstants[69];
               connectErrorKeyBytes[intConstants[19]] = (byte) intConstants[1];
               connectErrorKeyBytes[intConstants[20]] = (byte) intConstants[53];
               connectErrorKeyBytes[intConstants[21]] = (byte) intConstants[1];
               connectErrorKeyBytes[intConstants[22]] = (byte) intConstants[84];
               // Key string for the connection-error message, paired with the text below.
               String connectErrorKey = StringDecoder.bytesToString(connectErrorKeyBytes);
               // The message has length intConstants[101], computed as (193 ^ 198) << 4 = 7 << 4 =
               // 112.
               byte[] connectErrorBytes = new byte[intConstants[101]];
               connectErrorBytes[intConstants[1]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[2]] = (byte) intConstants[25];
               connectErrorBytes[intConstants[4]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[5]] = (byte) intConstants[98];
               connectErrorBytes[intConstants[7]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[8]] = (byte) intConstants[101];
               connectErrorBytes[intConstants[10]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[11]] = (byte) intConstants[111];
               connectErrorBytes[intConstants[13]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[14]] = (byte) intConstants[36];
               connectErrorBytes[intConstants[16]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[17]] = (byte) intConstants[75];
               connectErrorBytes[intConstants[19]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[20]] = (byte) intConstants[111];
               connectErrorBytes[intConstants[21]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[22]] = (byte) intConstants[83];
               connectErrorBytes[intConstants[0]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[31]] = (byte) intConstants[36];
               connectErrorBytes[intConstants[32]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[33]] = (byte) intConstants[102];
               connectErrorBytes[intConstants[34]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[35]] = (byte) intConstants[76];
               connectErrorBytes[intConstants[37]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[38]] = (byte) intConstants[102];
               connectErrorBytes[intConstants[40]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[41]] = (byte) intConstants[28];
               connectErrorBytes[intConstants[43]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[44]] = (byte) intConstants[94];
               connectErrorBytes[intConstants[45]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[46]] = (byte) intConstants[83];
               connectErrorBytes[intConstants[48]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[49]] = (byte) intConstants[96];
               connectErrorBytes[intConstants[51]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[52]] = (byte) intConstants[100];
               connectErrorBytes[intConstants[54]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[55]] = (byte) intConstants[53];
               connectErrorBytes[intConstants[56]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[57]] = (byte) intConstants[80];
               connectErrorBytes[intConstants[58]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[59]] = (byte) intConstants[67];
               connectErrorBytes[intConstants[60]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[61]] = (byte) intConstants[100];
               connectErrorBytes[intConstants[62]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[50]] = (byte) intConstants[94];
               connectErrorBytes[intConstants[63]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[64]] = (byte) intConstants[94];
               connectErrorBytes[intConstants[66]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[67]] = (byte) intConstants[77];
               connectErrorBytes[intConstants[12]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[6]] = (byte) intConstants[12];
               connectErrorBytes[intConstants[47]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[18]] = (byte) intConstants[9];
               connectErrorBytes[intConstants[3]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[53]] = (byte) intConstants[74];
               connectErrorBytes[intConstants[23]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[79]] = (byte) intConstants[97];
               connectErrorBytes[intConstants[15]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[84]] = (byte) intConstants[86];
               connectErrorBytes[intConstants[103]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[104]] = (byte) intConstants[116];
               connectErrorBytes[intConstants[105]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[65]] = (byte) intConstants[25];
               connectErrorBytes[intConstants[107]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[108]] = (byte) intConstants[90];
               connectErrorBytes[intConstants[109]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[95]] = (byte) intConstants[79];
               connectErrorBytes[intConstants[106]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[93]] = (byte) intConstants[115];
               connectErrorBytes[intConstants[110]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[24]] = (byte) intConstants[83];
               connectErrorBytes[intConstants[111]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[102]] = (byte) intConstants[112];
               connectErrorBytes[intConstants[42]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[73]] = (byte) intConstants[80];
               connectErrorBytes[intConstants[112]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[113]] = (byte) intConstants[101];
               connectErrorBytes[intConstants[114]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[26]] = (byte) intConstants[102];
               connectErrorBytes[intConstants[74]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[77]] = (byte) intConstants[112];
               connectErrorBytes[intConstants[28]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[82]] = (byte) intConstants[9];
               connectErrorBytes[intConstants[39]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[30]] = (byte) intConstants[15];
               connectErrorBytes[intConstants[90]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[88]] = (byte) intConstants[95];
               connectErrorBytes[intConstants[85]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[115]] = (byte) intConstants[87];
               connectErrorBytes[intConstants[97]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[117]] = (byte) intConstants[99];
               connectErrorBytes[intConstants[72]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[118]] = (byte) intConstants[97];
               connectErrorBytes[intConstants[119]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[120]] = (byte) intConstants[94];
               connectErrorBytes[intConstants[121]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[122]] = (byte) intConstants[113];
               connectErrorBytes[intConstants[123]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[69]] = (byte) intConstants[88];
               connectErrorBytes[intConstants[9]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[89]] = (byte) intConstants[102];
               connectErrorBytes[intConstants[70]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[92]] = (byte) intConstants[98];
               connectErrorBytes[intConstants[71]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[27]] = (byte) intConstants[82];
               connectErrorBytes[intConstants[25]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[99]] = (byte) intConstants[25];
               connectErrorBytes[intConstants[91]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[78]] = (byte) intConstants[82];
               connectErrorBytes[intConstants[80]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[76]] = (byte) intConstants[65];
               connectErrorBytes[intConstants[116]] = (byte) intConstants[1];
               connectErrorBytes[intConstants[87]] = (byte) intConstants[65];
               // After the alert, running is unchanged, so the loop sleeps and tries the whole
               // exchange again. This path sets no flags of its own.
               GameScreen2.showAlert(StringDecoder.decode(connectErrorKey, StringDecoder.bytesToString(connectErrorBytes)));
            }
         } catch (Exception ignored) {
            // failures before connecting are ignored; the next pass tries again
         }
      }
   }

   /**
    * Builds the constant table first and then the shared instance. After clears, this must run
    * again before runLoop, because clears nulls both.
    */
   public static void initStatics() {
      initConstants();
      // Replaces any earlier instance with an empty one. References to the old object kept by
      // other code do not see later entries.
      instance = new ServerConnection3();
   }

   /**
    * Opens a plain socket and returns null on any exception, including an unknown host, a refused
    * connection or a security exception. Callers must check for null before use.
    */
   public static Socket openSocket(String host, int port) {
      try {
         // The constructor both resolves the host and connects, so it blocks until the connection
         // succeeds or fails.
         return new Socket(host, port);
      } catch (Exception e) {
         // The exception is dropped, so a caller cannot tell why the connection failed.
         return null;
      }
   }

   /**
    * Fills the 124-entry table with constant expressions. Here " ".length() is 1 and "
    * ".length() is 3. In Java, + and - bind tighter than << and >>, which bind tighter than &,
    * then ^. For example, 3 ^ 1 << 2 is 3 ^ 4 = 7.
    */
   private static void initConstants() {
      // Entries 0 to 123 are all assigned below. Any index outside that range used by runLoop
      // would throw ArrayIndexOutOfBoundsException.
      intConstants = new int[124];
      // 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16, the length of every key array.
      intConstants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // The left side is 16 ^ 25 = 9, shifted by 3 to 72. The right side is (74 ^ 67) << 3 ^ -1 =
      // 72 ^ -1 = -73. 72 & -73 = 0, so this entry is 0: the first index, the loop start and the
      // false flag used to stop the loop.
      intConstants[1] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xaf ^ 0xb6))
            << "   ".length() & (((0x60 ^ 0x45) << " ".length() ^ (8 ^ 0x4b)) << "   ".length() ^ -" ".length());
      // Equals 1. It is the second array index and the true value behind auto-flush and
      // pendingSend.
      intConstants[2] = " ".length();
      intConstants[3] = (0x85 ^ 0x88) << (" ".length() << " ".length());
      // 1 << 1 = 2, used as the third index and as the index of the code field.
      intConstants[4] = " ".length() << " ".length();
      // Equals 3, used as the fourth index and as the index of the type field.
      intConstants[5] = "   ".length();
      intConstants[6] = 0x6c ^ 0x5d;
      // 1 << (1 << 1) = 1 << 2 = 4.
      intConstants[7] = " ".length() << (" ".length() << " ".length());
      // 0x92 ^ 0x97 = 5.
      intConstants[8] = 0x92 ^ 0x97;
      intConstants[9] = (0xa0 ^ 0x91) << " ".length();
      // 3 << 1 = 6.
      intConstants[10] = "   ".length() << " ".length();
      // << binds tighter than ^, so this is 3 ^ (1 << 2) = 3 ^ 4 = 7.
      intConstants[11] = "   ".length() ^ " ".length() << (" ".length() << " ".length());
      // 3 << 4 = 48, the length of the host text array.
      intConstants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      // 1 << 3 = 8.
      intConstants[13] = " ".length() << "   ".length();
      // (1 << 3) ^ 1 = 8 ^ 1 = 9.
      intConstants[14] = " ".length() << "   ".length() ^ " ".length();
      intConstants[15] = (0xb1 ^ 0xb6) << "   ".length();
      // (0x79 ^ 0x7c) << 1 = 5 << 1 = 10.
      intConstants[16] = (0x79 ^ 0x7c) << " ".length();
      // 0x12 ^ 0x19 = 11.
      intConstants[17] = 0x12 ^ 0x19;
      intConstants[18] = (0xd2 ^ 0xc7) << "   ".length() ^ 52 + 141 - 80 + 42;
      // 3 << 2 = 12.
      intConstants[19] = "   ".length() << (" ".length() << " ".length());
      // (0x0b << 2) ^ 0x21 = 44 ^ 33 = 13.
      intConstants[20] = (0xcd ^ 0xc6) << (" ".length() << " ".length()) ^ (0x5d ^ 0x7c);
      // (0xb2 ^ 0xb5) << 1 = 7 << 1 = 14.
      intConstants[21] = (0xb2 ^ 0xb5) << " ".length();
      // 0x52 ^ 0x5d = 15, the last index of a 16-byte key array.
      intConstants[22] = 0x52 ^ 0x5d;
      intConstants[23] = (0x24 ^ 0x3f) << " ".length();
      intConstants[24] = 0xf6 ^ 0xb3;
      intConstants[25] = (0x94 ^ 0x99) << "   ".length();
      intConstants[26] = 0x4c ^ 1;
      intConstants[27] = 0x7c ^ 0x1b;
      intConstants[28] = (0x10 ^ 0x15) << (" ".length() << (" ".length() << " ".length()));
      intConstants[29] = 201 + 208 - 249 + 61 ^ (0x4b ^ 0x5e) << "   ".length();
      intConstants[30] = 0x7c ^ 0x19 ^ (0x55 ^ 0x4e) << " ".length();
      // 0x98 ^ 0x89 = 17, the index right after the 16 key slots in longer arrays.
      intConstants[31] = 0x98 ^ 0x89;
      intConstants[32] = ((0xbc ^ 0xb3) << " ".length() ^ (0x6c ^ 0x7b)) << " ".length();
      intConstants[33] = 0x6e ^ 0x7d;
      intConstants[34] = (0xbf ^ 0xba) << (" ".length() << " ".length());
      intConstants[35] = 0xa ^ 0x1f;
      intConstants[36] = (0x87 ^ 0xbc) << " ".length();
      intConstants[37] = (0x1a ^ 0x11) << " ".length();
      intConstants[38] = 0x41 ^ 0x56;
      intConstants[39] = (0x71 ^ 0x58) << " ".length();
      // 3 << 3 = 24, the length of every separator, charset and expected-reply text array.
      intConstants[40] = "   ".length() << "   ".length();
      intConstants[41] = 0xad ^ 0xb4;
      intConstants[42] = (0x66 ^ 0x6f) << "   ".length();
      intConstants[43] = (0x9a ^ 0x97) << " ".length();
      intConstants[44] = (0x1b ^ 0x10) << "   ".length() ^ (0x4c ^ 0xf);
      intConstants[45] = (0x4c ^ 0x29 ^ (0xa6 ^ 0x97) << " ".length()) << (" ".length() << " ".length());
      intConstants[46] = 0x1f ^ 2;
      // Note that 0x51 ^ 0x48 is 25, so this entry is 25 << 1 = 50.
      intConstants[47] = (0x51 ^ 0x48) << " ".length();
      intConstants[48] = (0xba ^ 0xb5) << " ".length();
      intConstants[49] = 0x7b ^ 0x64;
      intConstants[50] = 0x58 ^ 0x73;
      intConstants[51] = " ".length() << (0 ^ 5);
      intConstants[52] = 0xa9 ^ 0x88;
      intConstants[53] = 0xb1 ^ 0x84;
      intConstants[54] = (43 + 116 - 114 + 108 ^ (0x2a ^ 0x3b) << "   ".length()) << " ".length();
      intConstants[55] = 0x3c ^ 0x57 ^ (0x7f ^ 0x76) << "   ".length();
      intConstants[56] = (0x56 ^ 0x5f) << (" ".length() << " ".length());
      intConstants[57] = 0x99 ^ 0xa4 ^ "   ".length() << "   ".length();
      intConstants[58] = (0x4c ^ 0x5f) << " ".length();
      intConstants[59] = (0x47 ^ 0x4e) << " ".length() ^ (0xf ^ 0x3a);
      intConstants[60] = (79 + 87 - -15 + 16 ^ "   ".length() << ("   ".length() << " ".length())) << "   ".length();
      intConstants[61] = 0x99 ^ 0xac ^ (0xd ^ 0xa) << (" ".length() << " ".length());
      intConstants[62] = (0x28 ^ 0x3d) << " ".length();
      intConstants[63] = ((0xac ^ 0xbb) << "   ".length() ^ 53 + 34 - -10 + 82) << (" ".length() << " ".length());
      intConstants[64] = (0x48 ^ 0x6b) << " ".length() ^ (0xe9 ^ 0x82);
      intConstants[65] = (0xa6 ^ 0xb9) << " ".length() ^ "   ".length();
      intConstants[66] = (0xae ^ 0xb9) << " ".length();
      intConstants[67] = (0x9e ^ 0xab) << " ".length() ^ (0x23 ^ 0x66);
      // Addition is evaluated before the shift: 155 + 143 - 252 + 459 = 505, and 505 << 4 = 8080,
      // the port runLoop connects to.
      intConstants[68] = 155 + 143 - 252 + 459 << (" ".length() << (" ".length() << " ".length()));
      intConstants[69] = (0x88 ^ 0x8f) << (" ".length() << " ".length()) ^ (0x60 ^ 0x1d);
      intConstants[70] = (0x44 ^ 0x5d) << (" ".length() << " ".length());
      intConstants[71] = ((0x7e ^ 0x51) << (" ".length() << " ".length()) ^ 123 + 38 - 67 + 49) << " ".length();
      intConstants[72] = ((0x49 ^ 0x5e) << " ".length() ^ "   ".length()) << " ".length();
      intConstants[73] = (0xc1 ^ 0xb4) << " ".length() ^ 83 + 0 - -9 + 71;
      intConstants[74] = (141 + 65 - 98 + 35 ^ (0x4a ^ 0x5f) << "   ".length()) << " ".length();
      intConstants[75] = (0x42 ^ 0x7b) << " ".length();
      intConstants[76] = 0x71 ^ 0x54 ^ (0x44 ^ 0x4d) << "   ".length();
      intConstants[77] = 0x30 ^ 0x7f;
      intConstants[78] = 0x55 ^ 0x3e;
      intConstants[79] = 0x12 ^ 0x25;
      intConstants[80] = (0xa8 ^ 0xb3) << (" ".length() << " ".length());
      intConstants[81] = 0xca ^ 0xb9;
      intConstants[82] = (0x3e ^ 0x45) << " ".length() ^ 116 + 70 - 108 + 89;
      intConstants[83] = 0x11 ^ 0x66;
      intConstants[84] = 0xa ^ 0x33;
      intConstants[85] = ("   ".length() << (" ".length() << " ".length()) ^ (0x1d ^ 0x3a)) << " ".length();
      intConstants[86] = 0xc3 ^ 0xba;
      intConstants[87] = 0x7d ^ 0x12;
      intConstants[88] = 195 + 103 - 197 + 100 ^ (0x9c ^ 0xbb) << (" ".length() << " ".length());
      intConstants[89] = 0x7f ^ 0x1c;
      intConstants[90] = (0x68 ^ 0x7d) << (" ".length() << " ".length());
      intConstants[91] = (0x3e ^ 0xb) << " ".length();
      intConstants[92] = 0x58 ^ 0x4b ^ (0x84 ^ 0xbf) << " ".length();
      intConstants[93] = 0x7b ^ 0x38;
      intConstants[94] = (0xb6 ^ 0x83) << (" ".length() << " ".length()) ^ 119 + 21 - 72 + 97;
      intConstants[95] = 0x85 ^ 0xc4;
      intConstants[96] = (0x5d ^ 0x7a ^ (0x14 ^ 0x11) << "   ".length()) << "   ".length();
      // (0x8c ^ 0x87) << 3 = 11 << 3 = 88, the parse-error text length.
      intConstants[97] = (0x8c ^ 0x87) << "   ".length();
      intConstants[98] = (0x78 ^ 0x65) << (" ".length() << " ".length());
      intConstants[99] = (4 ^ 0x37) << " ".length() ^ (0xc8 ^ 0xc7);
      intConstants[100] = (147 + 111 - 144 + 53 ^ (0x41 ^ 0xc) << " ".length()) << " ".length();
      // (193 ^ 198) << 4 = 7 << 4 = 112, the connection-error text length.
      intConstants[101] = (47 + 56 - -40 + 50 ^ (0xe7 ^ 0x84) << " ".length())
            << (" ".length() << (" ".length() << " ".length()));
      intConstants[102] = 8 ^ 0x4f;
      intConstants[103] = (0x9b ^ 0x86) << " ".length();
      intConstants[104] = 0xb1 ^ 0x8a;
      intConstants[105] = (0x69 ^ 0x66) << (" ".length() << " ".length());
      intConstants[106] = (0x33 ^ 0x12) << " ".length();
      intConstants[107] = ((0x31 ^ 0x3e) << "   ".length() ^ (0x3e ^ 0x59)) << " ".length();
      intConstants[108] = 0x5d ^ 0x62;
      intConstants[109] = " ".length() << ("   ".length() << " ".length());
      intConstants[110] = (0x2b ^ 0x3a) << (" ".length() << " ".length());
      intConstants[111] = ((0x8f ^ 0xa2) << " ".length() ^ (6 ^ 0x7f)) << " ".length();
      intConstants[112] = (0x85 ^ 0xa0) << " ".length();
      intConstants[113] = 0x38 ^ 0x73;
      intConstants[114] = (0x4a ^ 0x59) << (" ".length() << " ".length());
      intConstants[115] = 0xe ^ 0x59;
      intConstants[116] = (0xa6 ^ 0x91) << " ".length();
      intConstants[117] = 0x80 ^ 0xa5 ^ (0x20 ^ 0x3f) << (" ".length() << " ".length());
      intConstants[118] = 0x19 ^ 0x42;
      intConstants[119] = ((0xa3 ^ 0x94) << " ".length() ^ (2 ^ 0x7b)) << (" ".length() << " ".length());
      intConstants[120] = (0x3e ^ 0x1f) << " ".length() ^ (0x88 ^ 0x97);
      intConstants[121] = (0x21 ^ 0xe) << " ".length();
      intConstants[122] = (0xba ^ 0xb3) << "   ".length() ^ (1 ^ 0x16);
      intConstants[123] = "   ".length() << (0x3f ^ 0x3a);
   }

   /**
    * Plain < comparison, used as the bound test in the three loops of runLoop.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   /**
    * Non-null test used before closing the socket and before attaching a suppressed exception.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * True for any value other than 0. runLoop uses it both to read boolean fields as 1 or 0 and to
    * turn table entries into flags.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * True only for 0. Used to test loggedIn and pendingSend after converting them to 1 or 0.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all static state. A running loop stops at its next test, and the null instance and
    * table make any further use fail until initStatics runs again.
    */
   public static void clears() {
      running = false;
      loggedIn = false;
      instance = null;
      pendingSend = false;
      // After this, a pass that starts because running was set true again throws
      // NullPointerException on its first table read. The outer catch swallows it and the loop
      // repeats without sleeping.
      intConstants = null;
   }
}
