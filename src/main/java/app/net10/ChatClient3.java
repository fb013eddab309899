/*
 * Runs a retrying connect loop that, while running is true, opens a fresh socket on each pass,
 * sends ConnectScreen2.serverAddress until the server accepts it, and compares the server's first
 * reply with an expected string. Once accepted, it reads a fixed run of lines: header, line count,
 * that many body lines, footer, catalog line and list line. From these it fills
 * NetworkCanvas.messages, the shared results vector and the AppMidlet record arrays, then saves
 * the records and enters the lobby screen. Each host, charset, separator and alert text is built
 * from byte arrays whose sizes, positions and contents all come from the intConstants table and
 * are then decoded by StringDecoder, so initConstants must have run first. The static flags
 * running, accepted and sent carry state from one pass to the next, and clears resets all of them.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

/**
 * A Vector whose one shared instance, held in results, receives the trimmed list items the server
 * sends after it accepts. The class is final and its mutators are re-declared final, so the
 * element-handling behaviour seen here cannot be changed by a subclass.
 */
public final class ChatClient3 extends Vector {
   /**
    * Loop flag for connectLoop, checked before each pass. It is set to false only by clears and
    * reassigned from the table after a successful catalog load.
    */
   public static boolean running;
   /**
    * True once the server's first reply has matched the decoded expected string. While it is true,
    * later passes skip sending serverAddress and go straight to reading the reply. A rejected
    * reply sets it back to false.
    */
   public static boolean accepted;
   /**
    * The single shared list of items from the server's list line. cinitclone creates it and clears
    * sets it to null, so it must not be read after clears until cinitclone runs again.
    */
   public static ChatClient3 results;
   /**
    * Becomes true after the first println to the server. From then on connectLoop stops calling
    * GameCanvas.showWaiting at the top of each pass. It stays true even if that pass later fails.
    */
   public static boolean sent;
   /**
    * Lookup table of 124 integers built by initConstants. Its entries serve both as array sizes
    * and indices and as the byte values stored into every encoded string, and they also supply the
    * port. Editing one entry therefore changes every string and position that reads it.
    */
   private static int[] intConstants;


   /**
    * Each of these overrides calls the Vector method of the same name and adds final plus
    * synchronized on this instance. Vector's own methods already lock the same object, so the
    * locking behaviour stays as in Vector.
    */
   @Override
   public final synchronized void addElement(Object element) {
      super.addElement(element);
   }

   /**
    * Returns the element at index, as Vector does. An index below zero or at or past size() throws
    * ArrayIndexOutOfBoundsException.
    */
   @Override
   public final synchronized Object elementAt(int index) {
      return super.elementAt(index);
   }

   /**
    * connectLoop calls this before refilling results, so items from an earlier successful pass do
    * not pile up with the new ones.
    */
   @Override
   public final synchronized void removeAllElements() {
      super.removeAllElements();
   }

   /**
    * Removes only the first element equal to the argument by equals and returns false if none
    * matches. A duplicate left behind remains in place.
    */
   @Override
   public final synchronized boolean removeElement(Object element) {
      return super.removeElement(element);
   }

   /**
    * Valid indices run from 0 to size() inclusive. Inserting at size() appends, and a larger index
    * throws ArrayIndexOutOfBoundsException. Later elements shift up by one.
    */
   @Override
   public final synchronized void insertElementAt(Object element, int index) {
      super.insertElementAt(element, index);
   }

   /**
    * Removes one slot and shifts every later element down by one, so indices kept by callers after
    * that slot become stale.
    */
   @Override
   public final synchronized void removeElementAt(int index) {
      super.removeElementAt(index);
   }

   /**
    * Blocking loop, so callers are expected to run it off the UI path. Each pass sleeps, builds
    * the host and port, connects, and then either sends and checks the handshake or reports a
    * failure through GameCanvas.showAlert. A pass that loads the catalog also reassigns running
    * from the table. Any exception in a pass is absorbed so the next pass starts again. The loop
    * ends only once running is false when it is checked at the top.
    */
   public static void connectLoop() {
      // running is read without synchronization. Another thread's call to clears is therefore seen
      // at the next check, not in the middle of a pass.
      while(running) {
         try {
            // Before the first send the user sees the waiting screen on every pass. Once sent is
            // true this call is skipped for the rest of the loop.
            if(!sent) {
               GameCanvas.showWaiting();
            }

            // The 3120 ms pause comes before every attempt, including the first, so retries after
            // a failure are spaced at least that far apart. An InterruptedException here skips the
            // pass and is caught by the outermost handler.
            Thread.sleep(3120L);
            // Strings are kept encoded and only decoded at run time
            byte[] hostKeyBytes = new byte[intConstants[0]];
            hostKeyBytes[intConstants[1]] = (byte)intConstants[1];
            hostKeyBytes[intConstants[2]] = (byte)intConstants[3];
            hostKeyBytes[intConstants[4]] = (byte)intConstants[1];
            hostKeyBytes[intConstants[5]] = (byte)intConstants[6];
            hostKeyBytes[intConstants[7]] = (byte)intConstants[1];
            hostKeyBytes[intConstants[8]] = (byte)intConstants[9];
            hostKeyBytes[intConstants[10]] = (byte)intConstants[1];
            hostKeyBytes[intConstants[11]] = (byte)intConstants[12];
            hostKeyBytes[intConstants[13]] = (byte)intConstants[1];
            hostKeyBytes[intConstants[14]] = (byte)intConstants[15];
            hostKeyBytes[intConstants[16]] = (byte)intConstants[1];
            hostKeyBytes[intConstants[17]] = (byte)intConstants[18];
            hostKeyBytes[intConstants[19]] = (byte)intConstants[1];
            hostKeyBytes[intConstants[20]] = (byte)intConstants[18];
            hostKeyBytes[intConstants[21]] = (byte)intConstants[1];
            hostKeyBytes[intConstants[22]] = (byte)intConstants[23];
            // decodeBytePairs turns the filled array into the decryption key for the host string.
            // Without this step decryptBlowfish would have no key to work with.
            String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
            // The host string is longer than the key, so its array is sized by intConstants[12].
            // The slot list continues past the key's slots into higher table indices.
            byte[] hostBytes = new byte[intConstants[12]];
            hostBytes[intConstants[1]] = (byte)intConstants[1];
            hostBytes[intConstants[2]] = (byte)intConstants[24];
            hostBytes[intConstants[4]] = (byte)intConstants[1];
            hostBytes[intConstants[5]] = (byte)intConstants[25];
            hostBytes[intConstants[7]] = (byte)intConstants[1];
            hostBytes[intConstants[8]] = (byte)intConstants[26];
            hostBytes[intConstants[10]] = (byte)intConstants[1];
            hostBytes[intConstants[11]] = (byte)intConstants[27];
            hostBytes[intConstants[13]] = (byte)intConstants[1];
            hostBytes[intConstants[14]] = (byte)intConstants[28];
            hostBytes[intConstants[16]] = (byte)intConstants[1];
            hostBytes[intConstants[17]] = (byte)intConstants[29];
            hostBytes[intConstants[19]] = (byte)intConstants[1];
            hostBytes[intConstants[20]] = (byte)intConstants[30];
            hostBytes[intConstants[21]] = (byte)intConstants[1];
            hostBytes[intConstants[22]] = (byte)intConstants[23];
            hostBytes[intConstants[0]] = (byte)intConstants[1];
            hostBytes[intConstants[31]] = (byte)intConstants[15];
            hostBytes[intConstants[32]] = (byte)intConstants[1];
            hostBytes[intConstants[33]] = (byte)intConstants[3];
            hostBytes[intConstants[34]] = (byte)intConstants[1];
            hostBytes[intConstants[35]] = (byte)intConstants[36];
            hostBytes[intConstants[37]] = (byte)intConstants[1];
            hostBytes[intConstants[38]] = (byte)intConstants[39];
            hostBytes[intConstants[40]] = (byte)intConstants[1];
            hostBytes[intConstants[41]] = (byte)intConstants[42];
            hostBytes[intConstants[43]] = (byte)intConstants[1];
            hostBytes[intConstants[44]] = (byte)intConstants[36];
            hostBytes[intConstants[45]] = (byte)intConstants[1];
            hostBytes[intConstants[46]] = (byte)intConstants[47];
            hostBytes[intConstants[48]] = (byte)intConstants[1];
            hostBytes[intConstants[49]] = (byte)intConstants[50];
            hostBytes[intConstants[51]] = (byte)intConstants[1];
            hostBytes[intConstants[52]] = (byte)intConstants[53];
            hostBytes[intConstants[54]] = (byte)intConstants[1];
            hostBytes[intConstants[55]] = (byte)intConstants[28];
            hostBytes[intConstants[56]] = (byte)intConstants[1];
            hostBytes[intConstants[57]] = (byte)intConstants[42];
            hostBytes[intConstants[58]] = (byte)intConstants[1];
            hostBytes[intConstants[59]] = (byte)intConstants[6];
            hostBytes[intConstants[60]] = (byte)intConstants[1];
            hostBytes[intConstants[61]] = (byte)intConstants[36];
            hostBytes[intConstants[62]] = (byte)intConstants[1];
            hostBytes[intConstants[50]] = (byte)intConstants[27];
            hostBytes[intConstants[63]] = (byte)intConstants[1];
            hostBytes[intConstants[64]] = (byte)intConstants[65];
            hostBytes[intConstants[66]] = (byte)intConstants[1];
            hostBytes[intConstants[67]] = (byte)intConstants[65];
            // Both decoding steps are needed: decodeBytePairs gives the encrypted text, and
            // decryptBlowfish with hostKey gives the host name passed to SocketFactory. A change
            // to either byte array changes the host.
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
            // The port is taken straight from the table rather than decoded, so it changes only if
            // the expression at intConstants[68] changes.
            int port = intConstants[68];

            // try-with-resources closes the socket at the end of every pass, on success and on
            // failure alike. Each retry therefore opens a new connection and no stream is reused
            // across passes.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               // The raw output stream is wrapped below in a PrintWriter that uses a decoded
               // charset name.
               OutputStream outputStream = socket.getOutputStream();
               // Key for the output charset name. Its slot and value sequence is identical to
               // inKeyBytes further down, so both keys decode to the same string.
               byte[] outKeyBytes = new byte[intConstants[0]];
               outKeyBytes[intConstants[1]] = (byte)intConstants[1];
               outKeyBytes[intConstants[2]] = (byte)intConstants[18];
               outKeyBytes[intConstants[4]] = (byte)intConstants[1];
               outKeyBytes[intConstants[5]] = (byte)intConstants[69];
               outKeyBytes[intConstants[7]] = (byte)intConstants[1];
               outKeyBytes[intConstants[8]] = (byte)intConstants[70];
               outKeyBytes[intConstants[10]] = (byte)intConstants[1];
               outKeyBytes[intConstants[11]] = (byte)intConstants[18];
               outKeyBytes[intConstants[13]] = (byte)intConstants[1];
               outKeyBytes[intConstants[14]] = (byte)intConstants[12];
               outKeyBytes[intConstants[16]] = (byte)intConstants[1];
               outKeyBytes[intConstants[17]] = (byte)intConstants[18];
               outKeyBytes[intConstants[19]] = (byte)intConstants[1];
               outKeyBytes[intConstants[20]] = (byte)intConstants[6];
               outKeyBytes[intConstants[21]] = (byte)intConstants[1];
               outKeyBytes[intConstants[22]] = (byte)intConstants[71];
               String outKey = StringDecoder.decodeBytePairs(outKeyBytes);
               // The charset name array is sized by intConstants[40]. The input side further down
               // uses the same size and values, so reader and writer agree on the encoding.
               byte[] outCharsetBytes = new byte[intConstants[40]];
               outCharsetBytes[intConstants[1]] = (byte)intConstants[1];
               outCharsetBytes[intConstants[2]] = (byte)intConstants[50];
               outCharsetBytes[intConstants[4]] = (byte)intConstants[1];
               outCharsetBytes[intConstants[5]] = (byte)intConstants[72];
               outCharsetBytes[intConstants[7]] = (byte)intConstants[1];
               outCharsetBytes[intConstants[8]] = (byte)intConstants[73];
               outCharsetBytes[intConstants[10]] = (byte)intConstants[1];
               outCharsetBytes[intConstants[11]] = (byte)intConstants[70];
               outCharsetBytes[intConstants[13]] = (byte)intConstants[1];
               outCharsetBytes[intConstants[14]] = (byte)intConstants[74];
               outCharsetBytes[intConstants[16]] = (byte)intConstants[1];
               outCharsetBytes[intConstants[17]] = (byte)intConstants[75];
               outCharsetBytes[intConstants[19]] = (byte)intConstants[1];
               outCharsetBytes[intConstants[20]] = (byte)intConstants[15];
               outCharsetBytes[intConstants[21]] = (byte)intConstants[1];
               outCharsetBytes[intConstants[22]] = (byte)intConstants[76];
               outCharsetBytes[intConstants[0]] = (byte)intConstants[1];
               outCharsetBytes[intConstants[31]] = (byte)intConstants[77];
               outCharsetBytes[intConstants[32]] = (byte)intConstants[1];
               outCharsetBytes[intConstants[33]] = (byte)intConstants[53];
               outCharsetBytes[intConstants[34]] = (byte)intConstants[1];
               outCharsetBytes[intConstants[35]] = (byte)intConstants[78];
               outCharsetBytes[intConstants[37]] = (byte)intConstants[1];
               outCharsetBytes[intConstants[38]] = (byte)intConstants[65];
               // intConstants[2] is 1, so the autoflush argument is true and each println below
               // reaches the socket without an explicit flush. If decryption yields a name the
               // platform does not support, OutputStreamWriter throws
               // UnsupportedEncodingException, which the catch near the end of the pass turns into
               // the failure alert.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                     StringDecoder.decryptBlowfish(outKey, StringDecoder.decodeBytePairs(outCharsetBytes))), intConstants[2] != 0);
               // Taken after the writer is built. The order does not matter to the socket, but
               // both streams must exist before the handshake.
               InputStream inputStream = socket.getInputStream();
               // Same bytes as outKeyBytes, rebuilt rather than shared, so changing one array
               // without the other would make the two directions use different charsets.
               byte[] inKeyBytes = new byte[intConstants[0]];
               inKeyBytes[intConstants[1]] = (byte)intConstants[1];
               inKeyBytes[intConstants[2]] = (byte)intConstants[18];
               inKeyBytes[intConstants[4]] = (byte)intConstants[1];
               inKeyBytes[intConstants[5]] = (byte)intConstants[69];
               inKeyBytes[intConstants[7]] = (byte)intConstants[1];
               inKeyBytes[intConstants[8]] = (byte)intConstants[70];
               inKeyBytes[intConstants[10]] = (byte)intConstants[1];
               inKeyBytes[intConstants[11]] = (byte)intConstants[18];
               inKeyBytes[intConstants[13]] = (byte)intConstants[1];
               inKeyBytes[intConstants[14]] = (byte)intConstants[12];
               inKeyBytes[intConstants[16]] = (byte)intConstants[1];
               inKeyBytes[intConstants[17]] = (byte)intConstants[18];
               inKeyBytes[intConstants[19]] = (byte)intConstants[1];
               inKeyBytes[intConstants[20]] = (byte)intConstants[6];
               inKeyBytes[intConstants[21]] = (byte)intConstants[1];
               inKeyBytes[intConstants[22]] = (byte)intConstants[71];
               String inKey = StringDecoder.decodeBytePairs(inKeyBytes);
               // Must match outCharsetBytes entry for entry. Otherwise the server reply would be
               // decoded in a charset different from the one used for sending.
               byte[] inCharsetBytes = new byte[intConstants[40]];
               inCharsetBytes[intConstants[1]] = (byte)intConstants[1];
               inCharsetBytes[intConstants[2]] = (byte)intConstants[50];
               inCharsetBytes[intConstants[4]] = (byte)intConstants[1];
               inCharsetBytes[intConstants[5]] = (byte)intConstants[72];
               inCharsetBytes[intConstants[7]] = (byte)intConstants[1];
               inCharsetBytes[intConstants[8]] = (byte)intConstants[73];
               inCharsetBytes[intConstants[10]] = (byte)intConstants[1];
               inCharsetBytes[intConstants[11]] = (byte)intConstants[70];
               inCharsetBytes[intConstants[13]] = (byte)intConstants[1];
               inCharsetBytes[intConstants[14]] = (byte)intConstants[74];
               inCharsetBytes[intConstants[16]] = (byte)intConstants[1];
               inCharsetBytes[intConstants[17]] = (byte)intConstants[75];
               inCharsetBytes[intConstants[19]] = (byte)intConstants[1];
               inCharsetBytes[intConstants[20]] = (byte)intConstants[15];
               inCharsetBytes[intConstants[21]] = (byte)intConstants[1];
               inCharsetBytes[intConstants[22]] = (byte)intConstants[76];
               inCharsetBytes[intConstants[0]] = (byte)intConstants[1];
               inCharsetBytes[intConstants[31]] = (byte)intConstants[77];
               inCharsetBytes[intConstants[32]] = (byte)intConstants[1];
               inCharsetBytes[intConstants[33]] = (byte)intConstants[53];
               inCharsetBytes[intConstants[34]] = (byte)intConstants[1];
               inCharsetBytes[intConstants[35]] = (byte)intConstants[78];
               inCharsetBytes[intConstants[37]] = (byte)intConstants[1];
               inCharsetBytes[intConstants[38]] = (byte)intConstants[65];
               // readLine on this reader drives the rest of the pass. Every read below blocks
               // until the server sends a full line or closes the connection.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                     StringDecoder.decryptBlowfish(inKey, StringDecoder.decodeBytePairs(inCharsetBytes))));
               // The session key is sent until the server has accepted it
               if(!accepted) {
                  // Sent on every pass until accepted becomes true. After an acceptance, a pass
                  // that fails later in the catalog step reconnects without sending this line
                  // again.
                  writer.println(ConnectScreen2.serverAddress);
                  // intConstants[2] is 1, so sent becomes true here and the waiting screen is not
                  // shown again.
                  sent = intConstants[2] != 0;
               }

               // Leading and trailing whitespace, including a stray carriage return, is removed
               // before comparison. If the server closes the stream first, readLine returns null
               // and trim throws NullPointerException, which ends the pass in the failure alert.
               String reply = reader.readLine().trim();
               // Key for the expected reply text, built the same way as the other keys but from
               // its own value entries.
               byte[] replyKeyBytes = new byte[intConstants[0]];
               replyKeyBytes[intConstants[1]] = (byte)intConstants[1];
               replyKeyBytes[intConstants[2]] = (byte)intConstants[23];
               replyKeyBytes[intConstants[4]] = (byte)intConstants[1];
               replyKeyBytes[intConstants[5]] = (byte)intConstants[9];
               replyKeyBytes[intConstants[7]] = (byte)intConstants[1];
               replyKeyBytes[intConstants[8]] = (byte)intConstants[15];
               replyKeyBytes[intConstants[10]] = (byte)intConstants[1];
               replyKeyBytes[intConstants[11]] = (byte)intConstants[23];
               replyKeyBytes[intConstants[13]] = (byte)intConstants[1];
               replyKeyBytes[intConstants[14]] = (byte)intConstants[9];
               replyKeyBytes[intConstants[16]] = (byte)intConstants[1];
               replyKeyBytes[intConstants[17]] = (byte)intConstants[47];
               replyKeyBytes[intConstants[19]] = (byte)intConstants[1];
               replyKeyBytes[intConstants[20]] = (byte)intConstants[79];
               replyKeyBytes[intConstants[21]] = (byte)intConstants[1];
               replyKeyBytes[intConstants[22]] = (byte)intConstants[18];
               String replyKey = StringDecoder.decodeBytePairs(replyKeyBytes);
               // Encrypted form of the exact text the trimmed reply must equal for the client to
               // treat the handshake as accepted.
               byte[] replyBytes = new byte[intConstants[40]];
               replyBytes[intConstants[1]] = (byte)intConstants[1];
               replyBytes[intConstants[2]] = (byte)intConstants[80];
               replyBytes[intConstants[4]] = (byte)intConstants[1];
               replyBytes[intConstants[5]] = (byte)intConstants[42];
               replyBytes[intConstants[7]] = (byte)intConstants[1];
               replyBytes[intConstants[8]] = (byte)intConstants[81];
               replyBytes[intConstants[10]] = (byte)intConstants[1];
               replyBytes[intConstants[11]] = (byte)intConstants[26];
               replyBytes[intConstants[13]] = (byte)intConstants[1];
               replyBytes[intConstants[14]] = (byte)intConstants[81];
               replyBytes[intConstants[16]] = (byte)intConstants[1];
               replyBytes[intConstants[17]] = (byte)intConstants[29];
               replyBytes[intConstants[19]] = (byte)intConstants[1];
               replyBytes[intConstants[20]] = (byte)intConstants[72];
               replyBytes[intConstants[21]] = (byte)intConstants[1];
               replyBytes[intConstants[22]] = (byte)intConstants[82];
               replyBytes[intConstants[0]] = (byte)intConstants[1];
               replyBytes[intConstants[31]] = (byte)intConstants[77];
               replyBytes[intConstants[32]] = (byte)intConstants[1];
               replyBytes[intConstants[33]] = (byte)intConstants[83];
               replyBytes[intConstants[34]] = (byte)intConstants[1];
               replyBytes[intConstants[35]] = (byte)intConstants[27];
               replyBytes[intConstants[37]] = (byte)intConstants[1];
               replyBytes[intConstants[38]] = (byte)intConstants[65];
               // The comparison is exact and case-sensitive. The decoded text is not trimmed, so
               // any surrounding whitespace in it would have to be matched exactly by the trimmed
               // reply. A mismatch sets accepted to false, so the next pass sends serverAddress
               // again.
               accepted = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(replyBytes)));
               if(accepted) {
                  // Stored as the first of three message entries below. No check is made here, so
                  // a null from an ended stream is stored as null.
                  String header = reader.readLine();
                  String countLine = reader.readLine();
                  // A count that is not an integer throws NumberFormatException. That exception is
                  // outside the inner catalog try, so it ends the pass in the failure alert with
                  // no messages added.
                  int lineCount = Integer.parseInt(countLine);
                  // Collects all body lines, each followed by the decoded break text, into one
                  // string.
                  StringBuffer body = new StringBuffer();
                  // The line counter starts at the value in intConstants[1], and the same entry is
                  // also used as the first slot index and filler value in every byte array.
                  int line = intConstants[1];
                  // Runs while the counter is below lineCount. If lineCount is not above the start
                  // value, no body lines are read and the body stays empty.
                  while(lessThan(line, lineCount)) {
                     // StringBuffer.append returns the same buffer, so appended and body are one
                     // object and the append below adds to body.
                     StringBuffer appended = body.append(reader.readLine());
                     // The break key and text are rebuilt from identical bytes on every pass of
                     // this loop, so each body line is followed by the same suffix.
                     byte[] breakKeyBytes = new byte[intConstants[0]];
                     breakKeyBytes[intConstants[1]] = (byte)intConstants[1];
                     breakKeyBytes[intConstants[2]] = (byte)intConstants[12];
                     breakKeyBytes[intConstants[4]] = (byte)intConstants[1];
                     breakKeyBytes[intConstants[5]] = (byte)intConstants[6];
                     breakKeyBytes[intConstants[7]] = (byte)intConstants[1];
                     breakKeyBytes[intConstants[8]] = (byte)intConstants[9];
                     breakKeyBytes[intConstants[10]] = (byte)intConstants[1];
                     breakKeyBytes[intConstants[11]] = (byte)intConstants[69];
                     breakKeyBytes[intConstants[13]] = (byte)intConstants[1];
                     breakKeyBytes[intConstants[14]] = (byte)intConstants[3];
                     breakKeyBytes[intConstants[16]] = (byte)intConstants[1];
                     breakKeyBytes[intConstants[17]] = (byte)intConstants[79];
                     breakKeyBytes[intConstants[19]] = (byte)intConstants[1];
                     breakKeyBytes[intConstants[20]] = (byte)intConstants[6];
                     breakKeyBytes[intConstants[21]] = (byte)intConstants[1];
                     breakKeyBytes[intConstants[22]] = (byte)intConstants[84];
                     String breakKey = StringDecoder.decodeBytePairs(breakKeyBytes);
                     // Array for the encrypted break text, sized by intConstants[40] like the
                     // other short strings.
                     byte[] breakBytes = new byte[intConstants[40]];
                     breakBytes[intConstants[1]] = (byte)intConstants[1];
                     breakBytes[intConstants[2]] = (byte)intConstants[25];
                     breakBytes[intConstants[4]] = (byte)intConstants[1];
                     breakBytes[intConstants[5]] = (byte)intConstants[85];
                     breakBytes[intConstants[7]] = (byte)intConstants[1];
                     breakBytes[intConstants[8]] = (byte)intConstants[70];
                     breakBytes[intConstants[10]] = (byte)intConstants[1];
                     breakBytes[intConstants[11]] = (byte)intConstants[86];
                     breakBytes[intConstants[13]] = (byte)intConstants[1];
                     breakBytes[intConstants[14]] = (byte)intConstants[79];
                     breakBytes[intConstants[16]] = (byte)intConstants[1];
                     breakBytes[intConstants[17]] = (byte)intConstants[87];
                     breakBytes[intConstants[19]] = (byte)intConstants[1];
                     breakBytes[intConstants[20]] = (byte)intConstants[76];
                     breakBytes[intConstants[21]] = (byte)intConstants[1];
                     breakBytes[intConstants[22]] = (byte)intConstants[28];
                     breakBytes[intConstants[0]] = (byte)intConstants[1];
                     breakBytes[intConstants[31]] = (byte)intConstants[74];
                     breakBytes[intConstants[32]] = (byte)intConstants[1];
                     breakBytes[intConstants[33]] = (byte)intConstants[47];
                     breakBytes[intConstants[34]] = (byte)intConstants[1];
                     breakBytes[intConstants[35]] = (byte)intConstants[88];
                     breakBytes[intConstants[37]] = (byte)intConstants[1];
                     breakBytes[intConstants[38]] = (byte)intConstants[65];
                     // Adds the decoded suffix right after the line just read. For a count of
                     // three, the body is line, suffix, line, suffix, line, suffix.
                     appended.append(StringDecoder.decryptBlowfish(breakKey, StringDecoder.decodeBytePairs(breakBytes)));
                     // Advances toward lineCount. Each pass reads exactly one line, so the server
                     // must send exactly lineCount body lines before the footer or the following
                     // reads go out of step.
                     line++;
                  }

                  // Read only after all counted body lines. A short body makes the footer, catalog
                  // and list reads take the wrong lines.
                  String footer = reader.readLine();
                  // The three adds put header, joined body and footer into NetworkCanvas.messages
                  // in that order. Readers of that vector can expect them as consecutive entries.
                  NetworkCanvas.messages.addElement(header);
                  NetworkCanvas.messages.addElement(body.toString());
                  NetworkCanvas.messages.addElement(footer);
                  // The catalog line arrives before the list line but is parsed after it, inside
                  // the inner try, so a bad catalog cannot undo the list update.
                  String catalogLine = reader.readLine();
                  // One line holding every list item, joined by the separator decoded just below.
                  String listLine = reader.readLine();
                  // Same bytes as catalogKeyBytes further down, so the list and catalog separators
                  // are decoded with the same key.
                  byte[] listKeyBytes = new byte[intConstants[0]];
                  listKeyBytes[intConstants[1]] = (byte)intConstants[1];
                  listKeyBytes[intConstants[2]] = (byte)intConstants[70];
                  listKeyBytes[intConstants[4]] = (byte)intConstants[1];
                  listKeyBytes[intConstants[5]] = (byte)intConstants[12];
                  listKeyBytes[intConstants[7]] = (byte)intConstants[1];
                  listKeyBytes[intConstants[8]] = (byte)intConstants[18];
                  listKeyBytes[intConstants[10]] = (byte)intConstants[1];
                  listKeyBytes[intConstants[11]] = (byte)intConstants[53];
                  listKeyBytes[intConstants[13]] = (byte)intConstants[1];
                  listKeyBytes[intConstants[14]] = (byte)intConstants[12];
                  listKeyBytes[intConstants[16]] = (byte)intConstants[1];
                  listKeyBytes[intConstants[17]] = (byte)intConstants[47];
                  listKeyBytes[intConstants[19]] = (byte)intConstants[1];
                  listKeyBytes[intConstants[20]] = (byte)intConstants[89];
                  listKeyBytes[intConstants[21]] = (byte)intConstants[1];
                  listKeyBytes[intConstants[22]] = (byte)intConstants[3];
                  String listKey = StringDecoder.decodeBytePairs(listKeyBytes);
                  // Encrypted separator for the list line. catalogSeparatorBytes holds the same
                  // values, so both lines are split on the same text.
                  byte[] listSeparatorBytes = new byte[intConstants[40]];
                  listSeparatorBytes[intConstants[1]] = (byte)intConstants[1];
                  listSeparatorBytes[intConstants[2]] = (byte)intConstants[18];
                  listSeparatorBytes[intConstants[4]] = (byte)intConstants[1];
                  listSeparatorBytes[intConstants[5]] = (byte)intConstants[80];
                  listSeparatorBytes[intConstants[7]] = (byte)intConstants[1];
                  listSeparatorBytes[intConstants[8]] = (byte)intConstants[75];
                  listSeparatorBytes[intConstants[10]] = (byte)intConstants[1];
                  listSeparatorBytes[intConstants[11]] = (byte)intConstants[28];
                  listSeparatorBytes[intConstants[13]] = (byte)intConstants[1];
                  listSeparatorBytes[intConstants[14]] = (byte)intConstants[90];
                  listSeparatorBytes[intConstants[16]] = (byte)intConstants[1];
                  listSeparatorBytes[intConstants[17]] = (byte)intConstants[18];
                  listSeparatorBytes[intConstants[19]] = (byte)intConstants[1];
                  listSeparatorBytes[intConstants[20]] = (byte)intConstants[30];
                  listSeparatorBytes[intConstants[21]] = (byte)intConstants[1];
                  listSeparatorBytes[intConstants[22]] = (byte)intConstants[91];
                  listSeparatorBytes[intConstants[0]] = (byte)intConstants[1];
                  listSeparatorBytes[intConstants[31]] = (byte)intConstants[53];
                  listSeparatorBytes[intConstants[32]] = (byte)intConstants[1];
                  listSeparatorBytes[intConstants[33]] = (byte)intConstants[25];
                  listSeparatorBytes[intConstants[34]] = (byte)intConstants[1];
                  listSeparatorBytes[intConstants[35]] = (byte)intConstants[27];
                  listSeparatorBytes[intConstants[37]] = (byte)intConstants[1];
                  listSeparatorBytes[intConstants[38]] = (byte)intConstants[65];
                  // NetworkClient5.split breaks listLine on the decoded separator text. Each piece
                  // is then trimmed before it is stored.
                  String[] listItems = NetworkClient5.split(listLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(listSeparatorBytes)));
                  // Emptied before refilling so results holds only this pass's items. If results
                  // is null after clears, this throws and the pass ends in the failure alert.
                  results.removeAllElements();
                  int item = intConstants[1];
                  // Copies each piece, trimmed, in server order. Duplicates are kept because
                  // addElement does not check for them.
                  while(lessThan(item, listItems.length)) {
                     // trim removes padding around the separator. For the piece " abc ", the
                     // stored value is "abc".
                     results.addElement(listItems[item].trim());
                     item++;
                  }

                  // Clears the current menu after the new list is in place. It runs before catalog
                  // parsing and so happens even if the catalog step fails.
                  GameCanvas.activeMenu = null;

                  // Only the catalog parse, save and screen switch are guarded here. A failure in
                  // this part shows its own alert and leaves accepted true.
                  try {
                     // Same bytes as listKeyBytes, so it decodes to the same key.
                     byte[] catalogKeyBytes = new byte[intConstants[0]];
                     catalogKeyBytes[intConstants[1]] = (byte)intConstants[1];
                     catalogKeyBytes[intConstants[2]] = (byte)intConstants[70];
                     catalogKeyBytes[intConstants[4]] = (byte)intConstants[1];
                     catalogKeyBytes[intConstants[5]] = (byte)intConstants[12];
                     catalogKeyBytes[intConstants[7]] = (byte)intConstants[1];
                     catalogKeyBytes[intConstants[8]] = (byte)intConstants[18];
                     catalogKeyBytes[intConstants[10]] = (byte)intConstants[1];
                     catalogKeyBytes[intConstants[11]] = (byte)intConstants[53];
                     catalogKeyBytes[intConstants[13]] = (byte)intConstants[1];
                     catalogKeyBytes[intConstants[14]] = (byte)intConstants[12];
                     catalogKeyBytes[intConstants[16]] = (byte)intConstants[1];
                     catalogKeyBytes[intConstants[17]] = (byte)intConstants[47];
                     catalogKeyBytes[intConstants[19]] = (byte)intConstants[1];
                     catalogKeyBytes[intConstants[20]] = (byte)intConstants[89];
                     catalogKeyBytes[intConstants[21]] = (byte)intConstants[1];
                     catalogKeyBytes[intConstants[22]] = (byte)intConstants[3];
                     String catalogKey = StringDecoder.decodeBytePairs(catalogKeyBytes);
                     // Identical to listSeparatorBytes, so catalog entries and list items use the
                     // same separator.
                     byte[] catalogSeparatorBytes = new byte[intConstants[40]];
                     catalogSeparatorBytes[intConstants[1]] = (byte)intConstants[1];
                     catalogSeparatorBytes[intConstants[2]] = (byte)intConstants[18];
                     catalogSeparatorBytes[intConstants[4]] = (byte)intConstants[1];
                     catalogSeparatorBytes[intConstants[5]] = (byte)intConstants[80];
                     catalogSeparatorBytes[intConstants[7]] = (byte)intConstants[1];
                     catalogSeparatorBytes[intConstants[8]] = (byte)intConstants[75];
                     catalogSeparatorBytes[intConstants[10]] = (byte)intConstants[1];
                     catalogSeparatorBytes[intConstants[11]] = (byte)intConstants[28];
                     catalogSeparatorBytes[intConstants[13]] = (byte)intConstants[1];
                     catalogSeparatorBytes[intConstants[14]] = (byte)intConstants[90];
                     catalogSeparatorBytes[intConstants[16]] = (byte)intConstants[1];
                     catalogSeparatorBytes[intConstants[17]] = (byte)intConstants[18];
                     catalogSeparatorBytes[intConstants[19]] = (byte)intConstants[1];
                     catalogSeparatorBytes[intConstants[20]] = (byte)intConstants[30];
                     catalogSeparatorBytes[intConstants[21]] = (byte)intConstants[1];
                     catalogSeparatorBytes[intConstants[22]] = (byte)intConstants[91];
                     catalogSeparatorBytes[intConstants[0]] = (byte)intConstants[1];
                     catalogSeparatorBytes[intConstants[31]] = (byte)intConstants[53];
                     catalogSeparatorBytes[intConstants[32]] = (byte)intConstants[1];
                     catalogSeparatorBytes[intConstants[33]] = (byte)intConstants[25];
                     catalogSeparatorBytes[intConstants[34]] = (byte)intConstants[1];
                     catalogSeparatorBytes[intConstants[35]] = (byte)intConstants[27];
                     catalogSeparatorBytes[intConstants[37]] = (byte)intConstants[1];
                     catalogSeparatorBytes[intConstants[38]] = (byte)intConstants[65];
                     // Each piece of catalogLine becomes one record, so the number of pieces sets
                     // the length of all five AppMidlet arrays below.
                     String[] entries = NetworkClient5.split(catalogLine, StringDecoder.decryptBlowfish(catalogKey, StringDecoder.decodeBytePairs(catalogSeparatorBytes)));
                     // The five AppMidlet arrays are replaced with fresh arrays of entries.length.
                     // They are parallel: slot i in each belongs to catalog entry i.
                     AppMidlet.recordNames = new String[entries.length];
                     AppMidlet.recordValues = new String[entries.length];
                     AppMidlet.recordShorts = new short[entries.length];
                     AppMidlet.recordBytes = new byte[entries.length];
                     AppMidlet.recordInts = new int[entries.length];
                     // Starts at the same table value as the other counters. The loop stops before
                     // entries.length, so each slot it visits is within the new arrays.
                     int entry = intConstants[1];
                     // Each catalog entry is split into its four fields
                     while(lessThan(entry, entries.length)) {
                        // Trimmed before splitting so outer whitespace does not become part of the
                        // first or last field.
                        String entryText = entries[entry].trim();
                        // The field key and separator are rebuilt from fixed bytes for each entry.
                        // They differ from the list separator, so entries split on one separator
                        // and fields on another.
                        byte[] fieldKeyBytes = new byte[intConstants[0]];
                        fieldKeyBytes[intConstants[1]] = (byte)intConstants[1];
                        fieldKeyBytes[intConstants[2]] = (byte)intConstants[92];
                        fieldKeyBytes[intConstants[4]] = (byte)intConstants[1];
                        fieldKeyBytes[intConstants[5]] = (byte)intConstants[79];
                        fieldKeyBytes[intConstants[7]] = (byte)intConstants[1];
                        fieldKeyBytes[intConstants[8]] = (byte)intConstants[69];
                        fieldKeyBytes[intConstants[10]] = (byte)intConstants[1];
                        fieldKeyBytes[intConstants[11]] = (byte)intConstants[89];
                        fieldKeyBytes[intConstants[13]] = (byte)intConstants[1];
                        fieldKeyBytes[intConstants[14]] = (byte)intConstants[12];
                        fieldKeyBytes[intConstants[16]] = (byte)intConstants[1];
                        fieldKeyBytes[intConstants[17]] = (byte)intConstants[79];
                        fieldKeyBytes[intConstants[19]] = (byte)intConstants[1];
                        fieldKeyBytes[intConstants[20]] = (byte)intConstants[15];
                        fieldKeyBytes[intConstants[21]] = (byte)intConstants[1];
                        fieldKeyBytes[intConstants[22]] = (byte)intConstants[23];
                        String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                        // Encrypted form of the separator between the fields of one entry.
                        byte[] fieldSeparatorBytes = new byte[intConstants[40]];
                        fieldSeparatorBytes[intConstants[1]] = (byte)intConstants[1];
                        fieldSeparatorBytes[intConstants[2]] = (byte)intConstants[3];
                        fieldSeparatorBytes[intConstants[4]] = (byte)intConstants[1];
                        fieldSeparatorBytes[intConstants[5]] = (byte)intConstants[93];
                        fieldSeparatorBytes[intConstants[7]] = (byte)intConstants[1];
                        fieldSeparatorBytes[intConstants[8]] = (byte)intConstants[42];
                        fieldSeparatorBytes[intConstants[10]] = (byte)intConstants[1];
                        fieldSeparatorBytes[intConstants[11]] = (byte)intConstants[23];
                        fieldSeparatorBytes[intConstants[13]] = (byte)intConstants[1];
                        fieldSeparatorBytes[intConstants[14]] = (byte)intConstants[12];
                        fieldSeparatorBytes[intConstants[16]] = (byte)intConstants[1];
                        fieldSeparatorBytes[intConstants[17]] = (byte)intConstants[18];
                        fieldSeparatorBytes[intConstants[19]] = (byte)intConstants[1];
                        fieldSeparatorBytes[intConstants[20]] = (byte)intConstants[94];
                        fieldSeparatorBytes[intConstants[21]] = (byte)intConstants[1];
                        fieldSeparatorBytes[intConstants[22]] = (byte)intConstants[95];
                        fieldSeparatorBytes[intConstants[0]] = (byte)intConstants[1];
                        fieldSeparatorBytes[intConstants[31]] = (byte)intConstants[96];
                        fieldSeparatorBytes[intConstants[32]] = (byte)intConstants[1];
                        fieldSeparatorBytes[intConstants[33]] = (byte)intConstants[77];
                        fieldSeparatorBytes[intConstants[34]] = (byte)intConstants[1];
                        fieldSeparatorBytes[intConstants[35]] = (byte)intConstants[12];
                        fieldSeparatorBytes[intConstants[37]] = (byte)intConstants[1];
                        fieldSeparatorBytes[intConstants[38]] = (byte)intConstants[65];
                        // An entry with too few pieces makes the index reads below throw
                        // ArrayIndexOutOfBoundsException, which the catch just after the loop
                        // turns into the error alert.
                        String[] fields = NetworkClient5.split(entryText, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldSeparatorBytes)));
                        // The name comes from the piece at index intConstants[1]. The next three
                        // reads use indices 1, 2 and 3, since intConstants[2], [4] and [5] are 1,
                        // 2 and 3.
                        AppMidlet.recordNames[entry] = fields[intConstants[1]];
                        AppMidlet.recordValues[entry] = fields[intConstants[2]];
                        // Piece 2 must parse as a short, so it must lie in -32768 to 32767. A text
                        // such as 40000, or a non-numeric one, throws NumberFormatException and
                        // ends the catalog load in the error alert.
                        AppMidlet.recordShorts[entry] = Short.parseShort(fields[intConstants[4]]);
                        // Piece 3 must fit a byte, so it must lie in -128 to 127. For example, 300
                        // fails here although it would pass the short parse above.
                        AppMidlet.recordBytes[entry] = Byte.parseByte(fields[intConstants[5]]);
                        // Stores the entry's own position, so recordInts[i] equals i for every
                        // filled slot.
                        AppMidlet.recordInts[entry] = entry;
                        entry++;
                     }

                     // Runs only after every entry has parsed. If one entry fails midway, the new
                     // arrays stay partly filled with nulls and zeros after it, and this save is
                     // skipped.
                     AppMidlet.saveRecords();
                     // Called after the save and before the screens are rebuilt. Its place in this
                     // sequence is unchanged whatever the catalog contained.
                     RecordStoreClient.purgeStores();
                     // Screens are built here, and lobbyScreen is read only after this call.
                     GameCanvas.initScreens();
                     GameCanvas.lobbyScreen.enter();
                     // This is the only place inside the loop that changes running. The loop ends
                     // after this pass only if the table entry is zero, and a failure earlier in
                     // this try leaves running unchanged so the loop tries again.
                     running = intConstants[1] != 0;
                  } catch (Exception e) {
                     // Reached when any step of the catalog load throws. The list, messages and
                     // results are already updated at this point, but the records are not saved
                     // and the lobby is not entered.
                     byte[] errorKeyBytes = new byte[intConstants[0]];
                     errorKeyBytes[intConstants[1]] = (byte)intConstants[1];
                     errorKeyBytes[intConstants[2]] = (byte)intConstants[18];
                     errorKeyBytes[intConstants[4]] = (byte)intConstants[1];
                     errorKeyBytes[intConstants[5]] = (byte)intConstants[47];
                     errorKeyBytes[intConstants[7]] = (byte)intConstants[1];
                     errorKeyBytes[intConstants[8]] = (byte)intConstants[69];
                     errorKeyBytes[intConstants[10]] = (byte)intConstants[1];
                     errorKeyBytes[intConstants[11]] = (byte)intConstants[47];
                     errorKeyBytes[intConstants[13]] = (byte)intConstants[1];
                     errorKeyBytes[intConstants[14]] = (byte)intConstants[71];
                     errorKeyBytes[intConstants[16]] = (byte)intConstants[1];
                     errorKeyBytes[intConstants[17]] = (byte)intConstants[23];
                     errorKeyBytes[intConstants[19]] = (byte)intConstants[1];
                     errorKeyBytes[intConstants[20]] = (byte)intConstants[3];
                     errorKeyBytes[intConstants[21]] = (byte)intConstants[1];
                     errorKeyBytes[intConstants[22]] = (byte)intConstants[18];
                     String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                     // The error text is longer than the short strings, so this array is sized by
                     // intConstants[97]. Its slots run into higher table indices, many of which
                     // are also used elsewhere as values.
                     byte[] errorBytes = new byte[intConstants[97]];
                     errorBytes[intConstants[1]] = (byte)intConstants[1];
                     errorBytes[intConstants[2]] = (byte)intConstants[50];
                     errorBytes[intConstants[4]] = (byte)intConstants[1];
                     errorBytes[intConstants[5]] = (byte)intConstants[98];
                     errorBytes[intConstants[7]] = (byte)intConstants[1];
                     errorBytes[intConstants[8]] = (byte)intConstants[36];
                     errorBytes[intConstants[10]] = (byte)intConstants[1];
                     errorBytes[intConstants[11]] = (byte)intConstants[99];
                     errorBytes[intConstants[13]] = (byte)intConstants[1];
                     errorBytes[intConstants[14]] = (byte)intConstants[80];
                     errorBytes[intConstants[16]] = (byte)intConstants[1];
                     errorBytes[intConstants[17]] = (byte)intConstants[73];
                     errorBytes[intConstants[19]] = (byte)intConstants[1];
                     errorBytes[intConstants[20]] = (byte)intConstants[9];
                     errorBytes[intConstants[21]] = (byte)intConstants[1];
                     errorBytes[intConstants[22]] = (byte)intConstants[39];
                     errorBytes[intConstants[0]] = (byte)intConstants[1];
                     errorBytes[intConstants[31]] = (byte)intConstants[100];
                     errorBytes[intConstants[32]] = (byte)intConstants[1];
                     errorBytes[intConstants[33]] = (byte)intConstants[6];
                     errorBytes[intConstants[34]] = (byte)intConstants[1];
                     errorBytes[intConstants[35]] = (byte)intConstants[26];
                     errorBytes[intConstants[37]] = (byte)intConstants[1];
                     errorBytes[intConstants[38]] = (byte)intConstants[75];
                     errorBytes[intConstants[40]] = (byte)intConstants[1];
                     errorBytes[intConstants[41]] = (byte)intConstants[95];
                     errorBytes[intConstants[43]] = (byte)intConstants[1];
                     errorBytes[intConstants[44]] = (byte)intConstants[101];
                     errorBytes[intConstants[45]] = (byte)intConstants[1];
                     errorBytes[intConstants[46]] = (byte)intConstants[81];
                     errorBytes[intConstants[48]] = (byte)intConstants[1];
                     errorBytes[intConstants[49]] = (byte)intConstants[36];
                     errorBytes[intConstants[51]] = (byte)intConstants[1];
                     errorBytes[intConstants[52]] = (byte)intConstants[72];
                     errorBytes[intConstants[54]] = (byte)intConstants[1];
                     errorBytes[intConstants[55]] = (byte)intConstants[50];
                     errorBytes[intConstants[56]] = (byte)intConstants[1];
                     errorBytes[intConstants[57]] = (byte)intConstants[79];
                     errorBytes[intConstants[58]] = (byte)intConstants[1];
                     errorBytes[intConstants[59]] = (byte)intConstants[92];
                     errorBytes[intConstants[60]] = (byte)intConstants[1];
                     errorBytes[intConstants[61]] = (byte)intConstants[76];
                     errorBytes[intConstants[62]] = (byte)intConstants[1];
                     errorBytes[intConstants[50]] = (byte)intConstants[78];
                     errorBytes[intConstants[63]] = (byte)intConstants[1];
                     errorBytes[intConstants[64]] = (byte)intConstants[25];
                     errorBytes[intConstants[66]] = (byte)intConstants[1];
                     errorBytes[intConstants[67]] = (byte)intConstants[86];
                     errorBytes[intConstants[12]] = (byte)intConstants[1];
                     errorBytes[intConstants[6]] = (byte)intConstants[97];
                     errorBytes[intConstants[47]] = (byte)intConstants[1];
                     errorBytes[intConstants[18]] = (byte)intConstants[102];
                     errorBytes[intConstants[3]] = (byte)intConstants[1];
                     errorBytes[intConstants[53]] = (byte)intConstants[3];
                     errorBytes[intConstants[23]] = (byte)intConstants[1];
                     errorBytes[intConstants[79]] = (byte)intConstants[91];
                     errorBytes[intConstants[15]] = (byte)intConstants[1];
                     errorBytes[intConstants[84]] = (byte)intConstants[25];
                     errorBytes[intConstants[103]] = (byte)intConstants[1];
                     errorBytes[intConstants[104]] = (byte)intConstants[36];
                     errorBytes[intConstants[105]] = (byte)intConstants[1];
                     errorBytes[intConstants[65]] = (byte)intConstants[106];
                     errorBytes[intConstants[107]] = (byte)intConstants[1];
                     errorBytes[intConstants[108]] = (byte)intConstants[94];
                     errorBytes[intConstants[109]] = (byte)intConstants[1];
                     errorBytes[intConstants[95]] = (byte)intConstants[96];
                     errorBytes[intConstants[106]] = (byte)intConstants[1];
                     errorBytes[intConstants[93]] = (byte)intConstants[9];
                     errorBytes[intConstants[110]] = (byte)intConstants[1];
                     errorBytes[intConstants[24]] = (byte)intConstants[94];
                     errorBytes[intConstants[111]] = (byte)intConstants[1];
                     errorBytes[intConstants[102]] = (byte)intConstants[87];
                     errorBytes[intConstants[42]] = (byte)intConstants[1];
                     errorBytes[intConstants[73]] = (byte)intConstants[67];
                     errorBytes[intConstants[112]] = (byte)intConstants[1];
                     errorBytes[intConstants[113]] = (byte)intConstants[73];
                     errorBytes[intConstants[114]] = (byte)intConstants[1];
                     errorBytes[intConstants[26]] = (byte)intConstants[95];
                     errorBytes[intConstants[74]] = (byte)intConstants[1];
                     errorBytes[intConstants[77]] = (byte)intConstants[15];
                     errorBytes[intConstants[28]] = (byte)intConstants[1];
                     errorBytes[intConstants[82]] = (byte)intConstants[47];
                     errorBytes[intConstants[39]] = (byte)intConstants[1];
                     errorBytes[intConstants[30]] = (byte)intConstants[80];
                     errorBytes[intConstants[90]] = (byte)intConstants[1];
                     errorBytes[intConstants[88]] = (byte)intConstants[88];
                     errorBytes[intConstants[85]] = (byte)intConstants[1];
                     errorBytes[intConstants[115]] = (byte)intConstants[65];
                     // After this alert the pass ends normally and the socket closes. accepted is
                     // still true, so the next pass reconnects, skips sending serverAddress and
                     // reads the reply again.
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorBytes)));
                  }
               } else {
                  // When the reply does not match, the server's next line is shown as the alert
                  // text as received. If that line is null because the stream has ended, null is
                  // what gets passed to showAlert.
                  GameCanvas.showAlert(reader.readLine());
               }
            } catch (Exception e) {
               // Covers connection failure, a bad charset name, a null reply, a bad line count and
               // any other exception outside the catalog try. The stack trace goes to standard
               // error before the alert is shown.
               e.printStackTrace();
               // Key for the general failure text, built with the same slot pattern as the other
               // keys.
               byte[] failKeyBytes = new byte[intConstants[0]];
               failKeyBytes[intConstants[1]] = (byte)intConstants[1];
               failKeyBytes[intConstants[2]] = (byte)intConstants[84];
               failKeyBytes[intConstants[4]] = (byte)intConstants[1];
               failKeyBytes[intConstants[5]] = (byte)intConstants[47];
               failKeyBytes[intConstants[7]] = (byte)intConstants[1];
               failKeyBytes[intConstants[8]] = (byte)intConstants[3];
               failKeyBytes[intConstants[10]] = (byte)intConstants[1];
               failKeyBytes[intConstants[11]] = (byte)intConstants[71];
               failKeyBytes[intConstants[13]] = (byte)intConstants[1];
               failKeyBytes[intConstants[14]] = (byte)intConstants[89];
               failKeyBytes[intConstants[16]] = (byte)intConstants[1];
               failKeyBytes[intConstants[17]] = (byte)intConstants[69];
               failKeyBytes[intConstants[19]] = (byte)intConstants[1];
               failKeyBytes[intConstants[20]] = (byte)intConstants[53];
               failKeyBytes[intConstants[21]] = (byte)intConstants[1];
               failKeyBytes[intConstants[22]] = (byte)intConstants[84];
               String failKey = StringDecoder.decodeBytePairs(failKeyBytes);
               // The failure text is the longest string here, sized by intConstants[101]. It uses
               // table entries up to index 123, which is why the table holds 124 entries.
               byte[] failBytes = new byte[intConstants[101]];
               failBytes[intConstants[1]] = (byte)intConstants[1];
               failBytes[intConstants[2]] = (byte)intConstants[25];
               failBytes[intConstants[4]] = (byte)intConstants[1];
               failBytes[intConstants[5]] = (byte)intConstants[98];
               failBytes[intConstants[7]] = (byte)intConstants[1];
               failBytes[intConstants[8]] = (byte)intConstants[101];
               failBytes[intConstants[10]] = (byte)intConstants[1];
               failBytes[intConstants[11]] = (byte)intConstants[111];
               failBytes[intConstants[13]] = (byte)intConstants[1];
               failBytes[intConstants[14]] = (byte)intConstants[36];
               failBytes[intConstants[16]] = (byte)intConstants[1];
               failBytes[intConstants[17]] = (byte)intConstants[75];
               failBytes[intConstants[19]] = (byte)intConstants[1];
               failBytes[intConstants[20]] = (byte)intConstants[111];
               failBytes[intConstants[21]] = (byte)intConstants[1];
               failBytes[intConstants[22]] = (byte)intConstants[83];
               failBytes[intConstants[0]] = (byte)intConstants[1];
               failBytes[intConstants[31]] = (byte)intConstants[36];
               failBytes[intConstants[32]] = (byte)intConstants[1];
               failBytes[intConstants[33]] = (byte)intConstants[102];
               failBytes[intConstants[34]] = (byte)intConstants[1];
               failBytes[intConstants[35]] = (byte)intConstants[76];
               failBytes[intConstants[37]] = (byte)intConstants[1];
               failBytes[intConstants[38]] = (byte)intConstants[102];
               failBytes[intConstants[40]] = (byte)intConstants[1];
               failBytes[intConstants[41]] = (byte)intConstants[28];
               failBytes[intConstants[43]] = (byte)intConstants[1];
               failBytes[intConstants[44]] = (byte)intConstants[94];
               failBytes[intConstants[45]] = (byte)intConstants[1];
               failBytes[intConstants[46]] = (byte)intConstants[83];
               failBytes[intConstants[48]] = (byte)intConstants[1];
               failBytes[intConstants[49]] = (byte)intConstants[96];
               failBytes[intConstants[51]] = (byte)intConstants[1];
               failBytes[intConstants[52]] = (byte)intConstants[100];
               failBytes[intConstants[54]] = (byte)intConstants[1];
               failBytes[intConstants[55]] = (byte)intConstants[53];
               failBytes[intConstants[56]] = (byte)intConstants[1];
               failBytes[intConstants[57]] = (byte)intConstants[80];
               failBytes[intConstants[58]] = (byte)intConstants[1];
               failBytes[intConstants[59]] = (byte)intConstants[67];
               failBytes[intConstants[60]] = (byte)intConstants[1];
               failBytes[intConstants[61]] = (byte)intConstants[100];
               failBytes[intConstants[62]] = (byte)intConstants[1];
               failBytes[intConstants[50]] = (byte)intConstants[94];
               failBytes[intConstants[63]] = (byte)intConstants[1];
               failBytes[intConstants[64]] = (byte)intConstants[94];
               failBytes[intConstants[66]] = (byte)intConstants[1];
               failBytes[intConstants[67]] = (byte)intConstants[77];
               failBytes[intConstants[12]] = (byte)intConstants[1];
               failBytes[intConstants[6]] = (byte)intConstants[12];
               failBytes[intConstants[47]] = (byte)intConstants[1];
               failBytes[intConstants[18]] = (byte)intConstants[9];
               failBytes[intConstants[3]] = (byte)intConstants[1];
               failBytes[intConstants[53]] = (byte)intConstants[74];
               failBytes[intConstants[23]] = (byte)intConstants[1];
               failBytes[intConstants[79]] = (byte)intConstants[97];
               failBytes[intConstants[15]] = (byte)intConstants[1];
               failBytes[intConstants[84]] = (byte)intConstants[86];
               failBytes[intConstants[103]] = (byte)intConstants[1];
               failBytes[intConstants[104]] = (byte)intConstants[116];
               failBytes[intConstants[105]] = (byte)intConstants[1];
               failBytes[intConstants[65]] = (byte)intConstants[25];
               failBytes[intConstants[107]] = (byte)intConstants[1];
               failBytes[intConstants[108]] = (byte)intConstants[90];
               failBytes[intConstants[109]] = (byte)intConstants[1];
               failBytes[intConstants[95]] = (byte)intConstants[79];
               failBytes[intConstants[106]] = (byte)intConstants[1];
               failBytes[intConstants[93]] = (byte)intConstants[115];
               failBytes[intConstants[110]] = (byte)intConstants[1];
               failBytes[intConstants[24]] = (byte)intConstants[83];
               failBytes[intConstants[111]] = (byte)intConstants[1];
               failBytes[intConstants[102]] = (byte)intConstants[112];
               failBytes[intConstants[42]] = (byte)intConstants[1];
               failBytes[intConstants[73]] = (byte)intConstants[80];
               failBytes[intConstants[112]] = (byte)intConstants[1];
               failBytes[intConstants[113]] = (byte)intConstants[101];
               failBytes[intConstants[114]] = (byte)intConstants[1];
               failBytes[intConstants[26]] = (byte)intConstants[102];
               failBytes[intConstants[74]] = (byte)intConstants[1];
               failBytes[intConstants[77]] = (byte)intConstants[112];
               failBytes[intConstants[28]] = (byte)intConstants[1];
               failBytes[intConstants[82]] = (byte)intConstants[9];
               failBytes[intConstants[39]] = (byte)intConstants[1];
               failBytes[intConstants[30]] = (byte)intConstants[15];
               failBytes[intConstants[90]] = (byte)intConstants[1];
               failBytes[intConstants[88]] = (byte)intConstants[95];
               failBytes[intConstants[85]] = (byte)intConstants[1];
               failBytes[intConstants[115]] = (byte)intConstants[87];
               failBytes[intConstants[97]] = (byte)intConstants[1];
               failBytes[intConstants[117]] = (byte)intConstants[99];
               failBytes[intConstants[72]] = (byte)intConstants[1];
               failBytes[intConstants[118]] = (byte)intConstants[97];
               failBytes[intConstants[119]] = (byte)intConstants[1];
               failBytes[intConstants[120]] = (byte)intConstants[94];
               failBytes[intConstants[121]] = (byte)intConstants[1];
               failBytes[intConstants[122]] = (byte)intConstants[113];
               failBytes[intConstants[123]] = (byte)intConstants[1];
               failBytes[intConstants[69]] = (byte)intConstants[88];
               failBytes[intConstants[9]] = (byte)intConstants[1];
               failBytes[intConstants[89]] = (byte)intConstants[102];
               failBytes[intConstants[70]] = (byte)intConstants[1];
               failBytes[intConstants[92]] = (byte)intConstants[98];
               failBytes[intConstants[71]] = (byte)intConstants[1];
               failBytes[intConstants[27]] = (byte)intConstants[82];
               failBytes[intConstants[25]] = (byte)intConstants[1];
               failBytes[intConstants[99]] = (byte)intConstants[25];
               failBytes[intConstants[91]] = (byte)intConstants[1];
               failBytes[intConstants[78]] = (byte)intConstants[82];
               failBytes[intConstants[80]] = (byte)intConstants[1];
               failBytes[intConstants[76]] = (byte)intConstants[65];
               failBytes[intConstants[116]] = (byte)intConstants[1];
               failBytes[intConstants[87]] = (byte)intConstants[65];
               // Shown for every failure this catch handles. accepted keeps its value, so a pass
               // that failed before the reply check leaves it as it was.
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodeBytePairs(failBytes)));
            }
         } catch (Exception e) {
            // Ignored; the next pass of the loop tries again
         }
      }

   }

   static {
      // Class initialization calls Static.regClass with 131 and then cinitclone. The table and
      // results therefore exist before any static method of this class, including connectLoop, can
      // run.
      Static.regClass(131);
      cinitclone();
   }

   /**
    * Builds the table and then results, in that order. It can be called again after clears to
    * restore both before connectLoop is restarted.
    */
   public static void cinitclone() {
      initConstants();
      // Replaces any existing results with an empty instance. Code still holding the old vector
      // will not see later updates.
      results = new ChatClient3();
   }

   /**
    * Returns a connected socket or null. Any exception from the Socket constructor, such as an
    * unknown host or a refused connection, is swallowed and turned into null, so callers must
    * check for null before using the result.
    */
   public static Socket openSocket(String host, int port) {
      Socket socket;
      try {
         // The constructor resolves the host and connects before returning, so this call blocks
         // until the connection succeeds or fails.
         socket = new Socket(host, port);
      } catch (Exception e) {
         // The cause is discarded, so a caller cannot tell an unknown host from a refused
         // connection.
         socket = null;
      }

      return socket;
   }

   /**
    * Fills all 124 entries with fixed integer expressions. Java precedence applies: + and - bind
    * tighter than << and >>, which bind tighter than &, then ^. A change in grouping changes the
    * value and so changes every string that reads the entry.
    */
   private static void initConstants() {
      intConstants = new int[124];
      // Shifts run right to left here: 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 is 16, so every key
      // array sized by this entry has 16 slots.
      intConstants[0] = 1 << (1 << (1 << 1));
      intConstants[1] = (1 << (1 << (1 << 1)) ^ (0xaf ^ 0xb6)) << 3 & (((0x60 ^ 0x45) << 1 ^ (8 ^ 0x4b)) << 3 ^ -1);
      // Used as the boolean true for autoflush and for sent through the test intConstants[2] != 0,
      // and also as the second slot index and as the field index 1.
      intConstants[2] = 1;
      intConstants[3] = (0x85 ^ 0x88) << (1 << 1);
      // 1 << 1 is 2. This is the third slot index and the field index for the short value.
      intConstants[4] = 1 << 1;
      intConstants[5] = 3;
      intConstants[6] = 0x6c ^ 0x5d;
      intConstants[7] = 1 << (1 << 1);
      intConstants[8] = 0x92 ^ 0x97;
      intConstants[9] = (0xa0 ^ 0x91) << 1;
      intConstants[10] = 3 << 1;
      // << binds tighter than ^, so 1 << (1 << 1) is 4 first and then 3 ^ 4 gives 7.
      intConstants[11] = 3 ^ 1 << (1 << 1);
      intConstants[12] = 3 << (1 << (1 << 1));
      intConstants[13] = 1 << 3;
      intConstants[14] = 1 << 3 ^ 1;
      intConstants[15] = (0xb1 ^ 0xb6) << 3;
      intConstants[16] = (0x79 ^ 0x7c) << 1;
      intConstants[17] = 0x12 ^ 0x19;
      // Here the sum on the right is evaluated before ^, because + binds tighter than ^. The left
      // part is shifted before the xor, because << also binds tighter than ^.
      intConstants[18] = (0xd2 ^ 0xc7) << 3 ^ 52 + 141 - 80 + 42;
      intConstants[19] = 3 << (1 << 1);
      intConstants[20] = (0xcd ^ 0xc6) << (1 << 1) ^ (0x5d ^ 0x7c);
      intConstants[21] = (0xb2 ^ 0xb5) << 1;
      intConstants[22] = 0x52 ^ 0x5d;
      intConstants[23] = (0x24 ^ 0x3f) << 1;
      intConstants[24] = 0xf6 ^ 0xb3;
      intConstants[25] = (0x94 ^ 0x99) << 3;
      intConstants[26] = 0x4c ^ 1;
      intConstants[27] = 0x7c ^ 0x1b;
      intConstants[28] = (0x10 ^ 0x15) << (1 << (1 << 1));
      intConstants[29] = 201 + 208 - 249 + 61 ^ (0x4b ^ 0x5e) << 3;
      intConstants[30] = 0x7c ^ 0x19 ^ (0x55 ^ 0x4e) << 1;
      intConstants[31] = 0x98 ^ 0x89;
      intConstants[32] = ((0xbc ^ 0xb3) << 1 ^ (0x6c ^ 0x7b)) << 1;
      intConstants[33] = 0x6e ^ 0x7d;
      intConstants[34] = (0xbf ^ 0xba) << (1 << 1);
      intConstants[35] = 0xa ^ 0x1f;
      intConstants[36] = (0x87 ^ 0xbc) << 1;
      intConstants[37] = (0x1a ^ 0x11) << 1;
      intConstants[38] = 0x41 ^ 0x56;
      intConstants[39] = (0x71 ^ 0x58) << 1;
      intConstants[40] = 3 << 3;
      intConstants[41] = 0xad ^ 0xb4;
      intConstants[42] = (0x66 ^ 0x6f) << 3;
      intConstants[43] = (0x9a ^ 0x97) << 1;
      intConstants[44] = (0x1b ^ 0x10) << 3 ^ (0x4c ^ 0xf);
      intConstants[45] = (0x4c ^ 0x29 ^ (0xa6 ^ 0x97) << 1) << (1 << 1);
      intConstants[46] = 0x1f ^ 2;
      intConstants[47] = (0x51 ^ 0x48) << 1;
      intConstants[48] = (0xba ^ 0xb5) << 1;
      intConstants[49] = 0x7b ^ 0x64;
      intConstants[50] = 0x58 ^ 0x73;
      intConstants[51] = 1 << (0 ^ 5);
      intConstants[52] = 0xa9 ^ 0x88;
      intConstants[53] = 0xb1 ^ 0x84;
      intConstants[54] = (43 + 116 - 114 + 108 ^ (0x2a ^ 0x3b) << 3) << 1;
      intConstants[55] = 0x3c ^ 0x57 ^ (0x7f ^ 0x76) << 3;
      intConstants[56] = (0x56 ^ 0x5f) << (1 << 1);
      intConstants[57] = 0x99 ^ 0xa4 ^ 3 << 3;
      intConstants[58] = (0x4c ^ 0x5f) << 1;
      intConstants[59] = (0x47 ^ 0x4e) << 1 ^ (0xf ^ 0x3a);
      intConstants[60] = (79 + 87 - -15 + 16 ^ 3 << (3 << 1)) << 3;
      intConstants[61] = 0x99 ^ 0xac ^ (0xd ^ 0xa) << (1 << 1);
      intConstants[62] = (0x28 ^ 0x3d) << 1;
      intConstants[63] = ((0xac ^ 0xbb) << 3 ^ 53 + 34 - -10 + 82) << (1 << 1);
      intConstants[64] = (0x48 ^ 0x6b) << 1 ^ (0xe9 ^ 0x82);
      intConstants[65] = (0xa6 ^ 0xb9) << 1 ^ 3;
      intConstants[66] = (0xae ^ 0xb9) << 1;
      intConstants[67] = (0x9e ^ 0xab) << 1 ^ (0x23 ^ 0x66);
      // The additions run first, then the shift by 1 << (1 << 1), which is 4. The result is the
      // port connectLoop passes to SocketFactory.
      intConstants[68] = 155 + 143 - 252 + 459 << (1 << (1 << 1));
      intConstants[69] = (0x88 ^ 0x8f) << (1 << 1) ^ (0x60 ^ 0x1d);
      intConstants[70] = (0x44 ^ 0x5d) << (1 << 1);
      intConstants[71] = ((0x7e ^ 0x51) << (1 << 1) ^ 123 + 38 - 67 + 49) << 1;
      intConstants[72] = ((0x49 ^ 0x5e) << 1 ^ 3) << 1;
      intConstants[73] = (0xc1 ^ 0xb4) << 1 ^ 83 + 0 - -9 + 71;
      intConstants[74] = (141 + 65 - 98 + 35 ^ (0x4a ^ 0x5f) << 3) << 1;
      intConstants[75] = (0x42 ^ 0x7b) << 1;
      intConstants[76] = 0x71 ^ 0x54 ^ (0x44 ^ 0x4d) << 3;
      intConstants[77] = 0x30 ^ 0x7f;
      intConstants[78] = 0x55 ^ 0x3e;
      intConstants[79] = 0x12 ^ 0x25;
      intConstants[80] = (0xa8 ^ 0xb3) << (1 << 1);
      intConstants[81] = 0xca ^ 0xb9;
      intConstants[82] = (0x3e ^ 0x45) << 1 ^ 116 + 70 - 108 + 89;
      intConstants[83] = 0x11 ^ 0x66;
      intConstants[84] = 0xa ^ 0x33;
      intConstants[85] = (3 << (1 << 1) ^ (0x1d ^ 0x3a)) << 1;
      intConstants[86] = 0xc3 ^ 0xba;
      intConstants[87] = 0x7d ^ 0x12;
      intConstants[88] = 195 + 103 - 197 + 100 ^ (0x9c ^ 0xbb) << (1 << 1);
      intConstants[89] = 0x7f ^ 0x1c;
      intConstants[90] = (0x68 ^ 0x7d) << (1 << 1);
      intConstants[91] = (0x3e ^ 0xb) << 1;
      intConstants[92] = 0x58 ^ 0x4b ^ (0x84 ^ 0xbf) << 1;
      intConstants[93] = 0x7b ^ 0x38;
      intConstants[94] = (0xb6 ^ 0x83) << (1 << 1) ^ 119 + 21 - 72 + 97;
      intConstants[95] = 0x85 ^ 0xc4;
      intConstants[96] = (0x5d ^ 0x7a ^ (0x14 ^ 0x11) << 3) << 3;
      intConstants[97] = (0x8c ^ 0x87) << 3;
      intConstants[98] = (0x78 ^ 0x65) << (1 << 1);
      intConstants[99] = (4 ^ 0x37) << 1 ^ (0xc8 ^ 0xc7);
      intConstants[100] = (147 + 111 - 144 + 53 ^ (0x41 ^ 0xc) << 1) << 1;
      intConstants[101] = (47 + 56 - -40 + 50 ^ (0xe7 ^ 0x84) << 1) << (1 << (1 << 1));
      intConstants[102] = 8 ^ 0x4f;
      intConstants[103] = (0x9b ^ 0x86) << 1;
      intConstants[104] = 0xb1 ^ 0x8a;
      intConstants[105] = (0x69 ^ 0x66) << (1 << 1);
      intConstants[106] = (0x33 ^ 0x12) << 1;
      intConstants[107] = ((0x31 ^ 0x3e) << 3 ^ (0x3e ^ 0x59)) << 1;
      intConstants[108] = 0x5d ^ 0x62;
      intConstants[109] = 1 << (3 << 1);
      intConstants[110] = (0x2b ^ 0x3a) << (1 << 1);
      intConstants[111] = ((0x8f ^ 0xa2) << 1 ^ (6 ^ 0x7f)) << 1;
      intConstants[112] = (0x85 ^ 0xa0) << 1;
      intConstants[113] = 0x38 ^ 0x73;
      intConstants[114] = (0x4a ^ 0x59) << (1 << 1);
      intConstants[115] = 0xe ^ 0x59;
      intConstants[116] = (0xa6 ^ 0x91) << 1;
      intConstants[117] = 0x80 ^ 0xa5 ^ (0x20 ^ 0x3f) << (1 << 1);
      intConstants[118] = 0x19 ^ 0x42;
      intConstants[119] = ((0xa3 ^ 0x94) << 1 ^ (2 ^ 0x7b)) << (1 << 1);
      intConstants[120] = (0x3e ^ 0x1f) << 1 ^ (0x88 ^ 0x97);
      intConstants[121] = (0x21 ^ 0xe) << 1;
      intConstants[122] = (0xba ^ 0xb3) << 3 ^ (1 ^ 0x16);
      intConstants[123] = 3 << (0x3f ^ 0x3a);
   }

   /**
    * Strict comparison with no side effects. Each counting loop in connectLoop therefore stops one
    * short of its bound, and a bound no larger than the start value gives zero passes.
    */
   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   /**
    * Resets every static field of the class. connectLoop stops at its next check of running.
    * cinitclone must run again before any new call to connectLoop, because every encoded string
    * and the port read intConstants.
    */
   public static void clears() {
      running = false;
      accepted = false;
      results = null;
      sent = false;
      // With the table null, every intConstants read in connectLoop throws NullPointerException.
      // That exception is absorbed by the outermost catch, so the loop relies on running already
      // being false to stop.
      intConstants = null;
   }
}
