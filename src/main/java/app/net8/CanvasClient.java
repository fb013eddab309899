/*
 * Runs a background poll that connects to a server, sends a handshake line, and reads the server's
 * reply. When the first reply line matches an expected value, it reads a message and a catalog and
 * loads them into shared static state. syncLoop repeats while running is true and sleeps before
 * each attempt. It stops by clearing running only after Catalog, Resources and GameCanvas have all
 * been refreshed. The host, the charset, the delimiters and the fixed error texts are rebuilt at
 * each use from the numbers table through Decoder, so numbers must be filled first. The static
 * initializer does that through cinitclone, and clears later resets the shared flags and drops
 * numbers and items.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Graphics;

/**
 * Subclasses supply drawing and input handling through the abstract hooks. All networking state
 * here is static, so every subclass and instance shares one set of flags, one items vector and one
 * numbers table.
 */
public abstract class CanvasClient {
   /**
    * Loop flag for syncLoop, which polls while this is true. In this class only a fully successful
    * load or clears sets it false, and no code here sets it true, so it must be set before
    * syncLoop starts or the method returns at once.
    */
   public static boolean running;
   /**
    * Reset to false at the start of each connection, then set to whether the server's trimmed
    * first line equals the expected reply. It stays false when reading fails before that
    * comparison.
    */
   public static boolean accepted;
   /**
    * Created by cinitclone and only appended to by syncLoop, one trimmed string per part of the
    * server's item line. A repeated load adds to it again instead of replacing what is there, and
    * clears sets it to null.
    */
   public static ServerLink6 items;
   /**
    * Becomes true once a handshake line has been written and flushed. While it is false, each pass
    * of syncLoop calls GameCanvas.showRetry before sleeping, so the retry prompt reappears on
    * every pass until some connection gets as far as sending the handshake.
    */
   public static boolean handshakeSent;
   // Constant table used to build the encoded byte arrays.
   private static int[] numbers;

   static {
      // Class setup runs in this order: first the registration call, then cinitclone, which fills
      // numbers and creates items before any static method of this class can read them.
      Static.regClass(94);
      cinitclone();
   }

   /**
    * Subclasses draw with the Graphics they are given. None of the six abstract hooks is called
    * from this class's own code.
    */
   protected abstract void paint(Graphics var1);

   protected abstract void handleKey(int var1);

   protected abstract void handleAction(int var1);

   protected abstract void handlePointer(int var1, int var2);

   protected abstract void handleDrag(int var1, int var2);

   protected abstract void handleRelease(int var1, int var2);

   // Polls the server until its data has been received and loaded.
   public static void syncLoop() {
      // The loop checks running once per pass, after the previous pass's socket has been closed.
      // Clearing running from another thread therefore ends the loop only at this check, and a
      // pass that is already sleeping or reading still runs to its end.
      while (isNonZero(running ? 1 : 0)) {
         try {
            // The first pass always shows the retry prompt, because handshakeSent starts false.
            // Later passes skip it once any connection has sent the handshake.
            if (isZero(handshakeSent ? 1 : 0)) {
               GameCanvas.showRetry();
            }

            // The loop waits 3120 ms before every attempt, the first one included. A load
            // therefore takes at least that long, and failed attempts are spaced by this delay
            // plus however long the failed attempt took. An InterruptedException goes to the outer
            // catch, and the loop carries on.
            Thread.sleep(3120L);
            // The host name is rebuilt on every pass: a key string from these bytes and an encoded
            // string from the next array are combined by Decoder.decode. Each array's length also
            // comes from numbers, so the length and the contents have to be changed together. Any
            // exception while building the host happens before the socket block, so it reaches the
            // outer catch silently, with no error shown.
            byte[] hostKeyBytes = new byte[numbers[0]];
            hostKeyBytes[numbers[1]] = (byte) numbers[1];
            hostKeyBytes[numbers[2]] = (byte) numbers[3];
            hostKeyBytes[numbers[4]] = (byte) numbers[1];
            hostKeyBytes[numbers[5]] = (byte) numbers[6];
            hostKeyBytes[numbers[7]] = (byte) numbers[1];
            hostKeyBytes[numbers[8]] = (byte) numbers[9];
            hostKeyBytes[numbers[10]] = (byte) numbers[1];
            hostKeyBytes[numbers[11]] = (byte) numbers[12];
            hostKeyBytes[numbers[13]] = (byte) numbers[1];
            hostKeyBytes[numbers[14]] = (byte) numbers[15];
            hostKeyBytes[numbers[16]] = (byte) numbers[1];
            hostKeyBytes[numbers[17]] = (byte) numbers[18];
            hostKeyBytes[numbers[19]] = (byte) numbers[1];
            hostKeyBytes[numbers[20]] = (byte) numbers[18];
            hostKeyBytes[numbers[21]] = (byte) numbers[1];
            hostKeyBytes[numbers[22]] = (byte) numbers[23];
            String hostKey = Decoder.fromBytes(hostKeyBytes);
            byte[] hostBytes = new byte[numbers[12]];
            hostBytes[numbers[1]] = (byte) numbers[1];
            hostBytes[numbers[2]] = (byte) numbers[24];
            hostBytes[numbers[4]] = (byte) numbers[1];
            hostBytes[numbers[5]] = (byte) numbers[25];
            hostBytes[numbers[7]] = (byte) numbers[1];
            hostBytes[numbers[8]] = (byte) numbers[26];
            hostBytes[numbers[10]] = (byte) numbers[1];
            hostBytes[numbers[11]] = (byte) numbers[27];
            hostBytes[numbers[13]] = (byte) numbers[1];
            hostBytes[numbers[14]] = (byte) numbers[28];
            hostBytes[numbers[16]] = (byte) numbers[1];
            hostBytes[numbers[17]] = (byte) numbers[29];
            hostBytes[numbers[19]] = (byte) numbers[1];
            hostBytes[numbers[20]] = (byte) numbers[30];
            hostBytes[numbers[21]] = (byte) numbers[1];
            hostBytes[numbers[22]] = (byte) numbers[23];
            hostBytes[numbers[0]] = (byte) numbers[1];
            hostBytes[numbers[31]] = (byte) numbers[15];
            hostBytes[numbers[32]] = (byte) numbers[1];
            hostBytes[numbers[33]] = (byte) numbers[3];
            hostBytes[numbers[34]] = (byte) numbers[1];
            hostBytes[numbers[35]] = (byte) numbers[36];
            hostBytes[numbers[37]] = (byte) numbers[1];
            hostBytes[numbers[38]] = (byte) numbers[39];
            hostBytes[numbers[40]] = (byte) numbers[1];
            hostBytes[numbers[41]] = (byte) numbers[42];
            hostBytes[numbers[43]] = (byte) numbers[1];
            hostBytes[numbers[44]] = (byte) numbers[36];
            hostBytes[numbers[45]] = (byte) numbers[1];
            hostBytes[numbers[46]] = (byte) numbers[47];
            hostBytes[numbers[48]] = (byte) numbers[1];
            hostBytes[numbers[49]] = (byte) numbers[50];
            hostBytes[numbers[51]] = (byte) numbers[1];
            hostBytes[numbers[52]] = (byte) numbers[53];
            hostBytes[numbers[54]] = (byte) numbers[1];
            hostBytes[numbers[55]] = (byte) numbers[28];
            hostBytes[numbers[56]] = (byte) numbers[1];
            hostBytes[numbers[57]] = (byte) numbers[42];
            hostBytes[numbers[58]] = (byte) numbers[1];
            hostBytes[numbers[59]] = (byte) numbers[6];
            hostBytes[numbers[60]] = (byte) numbers[1];
            hostBytes[numbers[61]] = (byte) numbers[36];
            hostBytes[numbers[62]] = (byte) numbers[1];
            hostBytes[numbers[50]] = (byte) numbers[27];
            hostBytes[numbers[63]] = (byte) numbers[1];
            hostBytes[numbers[64]] = (byte) numbers[65];
            hostBytes[numbers[66]] = (byte) numbers[1];
            hostBytes[numbers[67]] = (byte) numbers[65];
            String host = Decoder.decode(hostKey, Decoder.fromBytes(hostBytes));
            // The port is a fixed entry of numbers and is never taken from the server.
            int port = numbers[68];

            // Try-with-resources closes the socket on every way out of this block, including the
            // error paths, so each pass opens a fresh connection. Java closes the resource before
            // the matching catch runs. If NetUtil.openSocket returns null, close is skipped, and
            // the getOutputStream call throws a NullPointerException into the failure catch below.
            try (Socket socket = NetUtil.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The writer's key bytes and charset bytes are identical, entry for entry, to the
               // reader's further down, so both directions of the connection use the same decoded
               // charset name.
               byte[] writerKeyBytes = new byte[numbers[0]];
               writerKeyBytes[numbers[1]] = (byte) numbers[1];
               writerKeyBytes[numbers[2]] = (byte) numbers[18];
               writerKeyBytes[numbers[4]] = (byte) numbers[1];
               writerKeyBytes[numbers[5]] = (byte) numbers[69];
               writerKeyBytes[numbers[7]] = (byte) numbers[1];
               writerKeyBytes[numbers[8]] = (byte) numbers[70];
               writerKeyBytes[numbers[10]] = (byte) numbers[1];
               writerKeyBytes[numbers[11]] = (byte) numbers[18];
               writerKeyBytes[numbers[13]] = (byte) numbers[1];
               writerKeyBytes[numbers[14]] = (byte) numbers[12];
               writerKeyBytes[numbers[16]] = (byte) numbers[1];
               writerKeyBytes[numbers[17]] = (byte) numbers[18];
               writerKeyBytes[numbers[19]] = (byte) numbers[1];
               writerKeyBytes[numbers[20]] = (byte) numbers[6];
               writerKeyBytes[numbers[21]] = (byte) numbers[1];
               writerKeyBytes[numbers[22]] = (byte) numbers[71];
               String writerKey = Decoder.fromBytes(writerKeyBytes);
               byte[] writerCharsetBytes = new byte[numbers[40]];
               writerCharsetBytes[numbers[1]] = (byte) numbers[1];
               writerCharsetBytes[numbers[2]] = (byte) numbers[50];
               writerCharsetBytes[numbers[4]] = (byte) numbers[1];
               writerCharsetBytes[numbers[5]] = (byte) numbers[72];
               writerCharsetBytes[numbers[7]] = (byte) numbers[1];
               writerCharsetBytes[numbers[8]] = (byte) numbers[73];
               writerCharsetBytes[numbers[10]] = (byte) numbers[1];
               writerCharsetBytes[numbers[11]] = (byte) numbers[70];
               writerCharsetBytes[numbers[13]] = (byte) numbers[1];
               writerCharsetBytes[numbers[14]] = (byte) numbers[74];
               writerCharsetBytes[numbers[16]] = (byte) numbers[1];
               writerCharsetBytes[numbers[17]] = (byte) numbers[75];
               writerCharsetBytes[numbers[19]] = (byte) numbers[1];
               writerCharsetBytes[numbers[20]] = (byte) numbers[15];
               writerCharsetBytes[numbers[21]] = (byte) numbers[1];
               writerCharsetBytes[numbers[22]] = (byte) numbers[76];
               writerCharsetBytes[numbers[0]] = (byte) numbers[1];
               writerCharsetBytes[numbers[31]] = (byte) numbers[77];
               writerCharsetBytes[numbers[32]] = (byte) numbers[1];
               writerCharsetBytes[numbers[33]] = (byte) numbers[53];
               writerCharsetBytes[numbers[34]] = (byte) numbers[1];
               writerCharsetBytes[numbers[35]] = (byte) numbers[78];
               writerCharsetBytes[numbers[37]] = (byte) numbers[1];
               writerCharsetBytes[numbers[38]] = (byte) numbers[65];
               // Autoflush is on because numbers[2] is " ".length(), which is 1, so println pushes
               // the handshake to the socket at once rather than leaving it buffered while
               // readLine waits for a reply. A charset name the platform does not know makes
               // OutputStreamWriter throw UnsupportedEncodingException, which the failure catch
               // handles.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                     Decoder.decode(writerKey, Decoder.fromBytes(writerCharsetBytes))), numbers[2] != 0);
               InputStream inputStream = socket.getInputStream();
               byte[] readerKeyBytes = new byte[numbers[0]];
               readerKeyBytes[numbers[1]] = (byte) numbers[1];
               readerKeyBytes[numbers[2]] = (byte) numbers[18];
               readerKeyBytes[numbers[4]] = (byte) numbers[1];
               readerKeyBytes[numbers[5]] = (byte) numbers[69];
               readerKeyBytes[numbers[7]] = (byte) numbers[1];
               readerKeyBytes[numbers[8]] = (byte) numbers[70];
               readerKeyBytes[numbers[10]] = (byte) numbers[1];
               readerKeyBytes[numbers[11]] = (byte) numbers[18];
               readerKeyBytes[numbers[13]] = (byte) numbers[1];
               readerKeyBytes[numbers[14]] = (byte) numbers[12];
               readerKeyBytes[numbers[16]] = (byte) numbers[1];
               readerKeyBytes[numbers[17]] = (byte) numbers[18];
               readerKeyBytes[numbers[19]] = (byte) numbers[1];
               readerKeyBytes[numbers[20]] = (byte) numbers[6];
               readerKeyBytes[numbers[21]] = (byte) numbers[1];
               readerKeyBytes[numbers[22]] = (byte) numbers[71];
               String readerKey = Decoder.fromBytes(readerKeyBytes);
               byte[] readerCharsetBytes = new byte[numbers[40]];
               readerCharsetBytes[numbers[1]] = (byte) numbers[1];
               readerCharsetBytes[numbers[2]] = (byte) numbers[50];
               readerCharsetBytes[numbers[4]] = (byte) numbers[1];
               readerCharsetBytes[numbers[5]] = (byte) numbers[72];
               readerCharsetBytes[numbers[7]] = (byte) numbers[1];
               readerCharsetBytes[numbers[8]] = (byte) numbers[73];
               readerCharsetBytes[numbers[10]] = (byte) numbers[1];
               readerCharsetBytes[numbers[11]] = (byte) numbers[70];
               readerCharsetBytes[numbers[13]] = (byte) numbers[1];
               readerCharsetBytes[numbers[14]] = (byte) numbers[74];
               readerCharsetBytes[numbers[16]] = (byte) numbers[1];
               readerCharsetBytes[numbers[17]] = (byte) numbers[75];
               readerCharsetBytes[numbers[19]] = (byte) numbers[1];
               readerCharsetBytes[numbers[20]] = (byte) numbers[15];
               readerCharsetBytes[numbers[21]] = (byte) numbers[1];
               readerCharsetBytes[numbers[22]] = (byte) numbers[76];
               readerCharsetBytes[numbers[0]] = (byte) numbers[1];
               readerCharsetBytes[numbers[31]] = (byte) numbers[77];
               readerCharsetBytes[numbers[32]] = (byte) numbers[1];
               readerCharsetBytes[numbers[33]] = (byte) numbers[53];
               readerCharsetBytes[numbers[34]] = (byte) numbers[1];
               readerCharsetBytes[numbers[35]] = (byte) numbers[78];
               readerCharsetBytes[numbers[37]] = (byte) numbers[1];
               readerCharsetBytes[numbers[38]] = (byte) numbers[65];
               // Every later read is a readLine, so the server must send line-terminated text in
               // this charset. Partial lines block the pass until more data or end of stream
               // arrives.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                     Decoder.decode(readerKey, Decoder.fromBytes(readerCharsetBytes))));
               // The handshake is written only while accepted is false. accepted is reset for
               // each new connection, so every connection sends the handshake before reading.
               accepted = numbers[1] != 0;
               // numbers[1] evaluates to (0x4a ^ 0x55) & ~(0x6f ^ 0x70), that is 0x1f & ~0x1f = 0.
               // That is how accepted was reset to false just above, so this test passes on every
               // connection.
               if (isZero(accepted ? 1 : 0)) {
                  writer.println(MenuScreen.handshakeMsg);
                  // handshakeSent is set only after println returns, and numbers[2] is 1, so it
                  // becomes true. From then on syncLoop stops calling showRetry, even on later
                  // passes that fail.
                  handshakeSent = numbers[2] != 0;
               }

               // This is the first reply line. If the server closes the stream first, readLine
               // returns null and trim throws a NullPointerException, which goes to the failure
               // catch, and the loop retries. Whitespace at either end is dropped before the
               // comparison, so a reply with trailing spaces still matches.
               String response = reader.readLine().trim();
               // The expected reply is rebuilt on each connection from fixed bytes, so the server
               // must answer with one constant string for the client to accept.
               byte[] replyKeyBytes = new byte[numbers[0]];
               replyKeyBytes[numbers[1]] = (byte) numbers[1];
               replyKeyBytes[numbers[2]] = (byte) numbers[23];
               replyKeyBytes[numbers[4]] = (byte) numbers[1];
               replyKeyBytes[numbers[5]] = (byte) numbers[9];
               replyKeyBytes[numbers[7]] = (byte) numbers[1];
               replyKeyBytes[numbers[8]] = (byte) numbers[15];
               replyKeyBytes[numbers[10]] = (byte) numbers[1];
               replyKeyBytes[numbers[11]] = (byte) numbers[23];
               replyKeyBytes[numbers[13]] = (byte) numbers[1];
               replyKeyBytes[numbers[14]] = (byte) numbers[9];
               replyKeyBytes[numbers[16]] = (byte) numbers[1];
               replyKeyBytes[numbers[17]] = (byte) numbers[47];
               replyKeyBytes[numbers[19]] = (byte) numbers[1];
               replyKeyBytes[numbers[20]] = (byte) numbers[79];
               replyKeyBytes[numbers[21]] = (byte) numbers[1];
               replyKeyBytes[numbers[22]] = (byte) numbers[18];
               String replyKey = Decoder.fromBytes(replyKeyBytes);
               byte[] replyBytes = new byte[numbers[40]];
               replyBytes[numbers[1]] = (byte) numbers[1];
               replyBytes[numbers[2]] = (byte) numbers[80];
               replyBytes[numbers[4]] = (byte) numbers[1];
               replyBytes[numbers[5]] = (byte) numbers[42];
               replyBytes[numbers[7]] = (byte) numbers[1];
               replyBytes[numbers[8]] = (byte) numbers[81];
               replyBytes[numbers[10]] = (byte) numbers[1];
               replyBytes[numbers[11]] = (byte) numbers[26];
               replyBytes[numbers[13]] = (byte) numbers[1];
               replyBytes[numbers[14]] = (byte) numbers[81];
               replyBytes[numbers[16]] = (byte) numbers[1];
               replyBytes[numbers[17]] = (byte) numbers[29];
               replyBytes[numbers[19]] = (byte) numbers[1];
               replyBytes[numbers[20]] = (byte) numbers[72];
               replyBytes[numbers[21]] = (byte) numbers[1];
               replyBytes[numbers[22]] = (byte) numbers[82];
               replyBytes[numbers[0]] = (byte) numbers[1];
               replyBytes[numbers[31]] = (byte) numbers[77];
               replyBytes[numbers[32]] = (byte) numbers[1];
               replyBytes[numbers[33]] = (byte) numbers[83];
               replyBytes[numbers[34]] = (byte) numbers[1];
               replyBytes[numbers[35]] = (byte) numbers[27];
               replyBytes[numbers[37]] = (byte) numbers[1];
               replyBytes[numbers[38]] = (byte) numbers[65];
               // equals is exact and case-sensitive after the trim. Any other first line takes the
               // else branch, which reads one more line as the error text and leaves running set,
               // so the loop reconnects on the next pass.
               accepted = response.equals(Decoder.decode(replyKey, Decoder.fromBytes(replyBytes)));
               if (isNonZero(accepted ? 1 : 0)) {
                  // After acceptance the stream must follow a fixed order: a title line, a decimal
                  // line count, that many body lines, then the footer, the catalog line and the
                  // item line. A server that sends them in another order shifts every later field.
                  String title = reader.readLine();
                  // parseInt sits outside the inner try. A count that is not a decimal integer, or
                  // a null line, is therefore reported through the general failure catch rather
                  // than the catalog error. A count of 0 or less reads no body lines and leaves
                  // body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Body lines are joined here, with the decoded separator appended after every
                  // line, the last one included. For a count of 2 with lines "a" and "b", the
                  // result is "a" + sep + "b" + sep.
                  StringBuffer body = new StringBuffer();
                  int lineIndex = numbers[1];
                  // isLess is a plain int comparison. With lineCount 2 the loop reads for
                  // lineIndex 0 and 1, and stops when isLess(2, 2) is false.
                  while (isLess(lineIndex, lineCount)) {
                     // append returns the same StringBuffer, so the separator appended to appended
                     // below also lands in body. A null line, from a stream that ended early, is
                     // appended as the text "null" rather than throwing.
                     StringBuffer appended = body.append(reader.readLine());
                     byte[] separatorKeyBytes = new byte[numbers[0]];
                     separatorKeyBytes[numbers[1]] = (byte) numbers[1];
                     separatorKeyBytes[numbers[2]] = (byte) numbers[12];
                     separatorKeyBytes[numbers[4]] = (byte) numbers[1];
                     separatorKeyBytes[numbers[5]] = (byte) numbers[6];
                     separatorKeyBytes[numbers[7]] = (byte) numbers[1];
                     separatorKeyBytes[numbers[8]] = (byte) numbers[9];
                     separatorKeyBytes[numbers[10]] = (byte) numbers[1];
                     separatorKeyBytes[numbers[11]] = (byte) numbers[69];
                     separatorKeyBytes[numbers[13]] = (byte) numbers[1];
                     separatorKeyBytes[numbers[14]] = (byte) numbers[3];
                     separatorKeyBytes[numbers[16]] = (byte) numbers[1];
                     separatorKeyBytes[numbers[17]] = (byte) numbers[79];
                     separatorKeyBytes[numbers[19]] = (byte) numbers[1];
                     separatorKeyBytes[numbers[20]] = (byte) numbers[6];
                     separatorKeyBytes[numbers[21]] = (byte) numbers[1];
                     separatorKeyBytes[numbers[22]] = (byte) numbers[84];
                     // The separator is decoded again on every body line. Its key and data bytes
                     // do not change between iterations, so each iteration appends the same
                     // string.
                     String separatorKey = Decoder.fromBytes(separatorKeyBytes);
                     byte[] separatorBytes = new byte[numbers[40]];
                     separatorBytes[numbers[1]] = (byte) numbers[1];
                     separatorBytes[numbers[2]] = (byte) numbers[25];
                     separatorBytes[numbers[4]] = (byte) numbers[1];
                     separatorBytes[numbers[5]] = (byte) numbers[85];
                     separatorBytes[numbers[7]] = (byte) numbers[1];
                     separatorBytes[numbers[8]] = (byte) numbers[70];
                     separatorBytes[numbers[10]] = (byte) numbers[1];
                     separatorBytes[numbers[11]] = (byte) numbers[86];
                     separatorBytes[numbers[13]] = (byte) numbers[1];
                     separatorBytes[numbers[14]] = (byte) numbers[79];
                     separatorBytes[numbers[16]] = (byte) numbers[1];
                     separatorBytes[numbers[17]] = (byte) numbers[87];
                     separatorBytes[numbers[19]] = (byte) numbers[1];
                     separatorBytes[numbers[20]] = (byte) numbers[76];
                     separatorBytes[numbers[21]] = (byte) numbers[1];
                     separatorBytes[numbers[22]] = (byte) numbers[28];
                     separatorBytes[numbers[0]] = (byte) numbers[1];
                     separatorBytes[numbers[31]] = (byte) numbers[74];
                     separatorBytes[numbers[32]] = (byte) numbers[1];
                     separatorBytes[numbers[33]] = (byte) numbers[47];
                     separatorBytes[numbers[34]] = (byte) numbers[1];
                     separatorBytes[numbers[35]] = (byte) numbers[88];
                     separatorBytes[numbers[37]] = (byte) numbers[1];
                     separatorBytes[numbers[38]] = (byte) numbers[65];
                     appended.append(Decoder.decode(separatorKey, Decoder.fromBytes(separatorBytes)));
                     "".length();
                     lineIndex++;
                     "".length();
                     if (-"   ".length() >= 0) {
                        return;
                     }
                  }

                  // The footer, catalog and item lines are all read before any parsing starts. The
                  // whole response is therefore consumed even when the catalog turns out to be
                  // malformed.
                  String footer = reader.readLine();
                  // This line holds every catalog entry, separated by the same decoded delimiter
                  // as the item line. Each entry in turn holds its fields, split by a separately
                  // built delimiter further down.
                  String catalogLine = reader.readLine();
                  // Parts of this line become elements of items, but only after every catalog
                  // entry has parsed.
                  String itemLine = reader.readLine();
                  byte[] delimiterKeyBytes = new byte[numbers[0]];
                  delimiterKeyBytes[numbers[1]] = (byte) numbers[1];
                  delimiterKeyBytes[numbers[2]] = (byte) numbers[70];
                  delimiterKeyBytes[numbers[4]] = (byte) numbers[1];
                  delimiterKeyBytes[numbers[5]] = (byte) numbers[12];
                  delimiterKeyBytes[numbers[7]] = (byte) numbers[1];
                  delimiterKeyBytes[numbers[8]] = (byte) numbers[18];
                  delimiterKeyBytes[numbers[10]] = (byte) numbers[1];
                  delimiterKeyBytes[numbers[11]] = (byte) numbers[53];
                  delimiterKeyBytes[numbers[13]] = (byte) numbers[1];
                  delimiterKeyBytes[numbers[14]] = (byte) numbers[12];
                  delimiterKeyBytes[numbers[16]] = (byte) numbers[1];
                  delimiterKeyBytes[numbers[17]] = (byte) numbers[47];
                  delimiterKeyBytes[numbers[19]] = (byte) numbers[1];
                  delimiterKeyBytes[numbers[20]] = (byte) numbers[89];
                  delimiterKeyBytes[numbers[21]] = (byte) numbers[1];
                  delimiterKeyBytes[numbers[22]] = (byte) numbers[3];
                  String delimiterKey = Decoder.fromBytes(delimiterKeyBytes);
                  byte[] delimiterBytes = new byte[numbers[40]];
                  delimiterBytes[numbers[1]] = (byte) numbers[1];
                  delimiterBytes[numbers[2]] = (byte) numbers[18];
                  delimiterBytes[numbers[4]] = (byte) numbers[1];
                  delimiterBytes[numbers[5]] = (byte) numbers[80];
                  delimiterBytes[numbers[7]] = (byte) numbers[1];
                  delimiterBytes[numbers[8]] = (byte) numbers[75];
                  delimiterBytes[numbers[10]] = (byte) numbers[1];
                  delimiterBytes[numbers[11]] = (byte) numbers[28];
                  delimiterBytes[numbers[13]] = (byte) numbers[1];
                  delimiterBytes[numbers[14]] = (byte) numbers[90];
                  delimiterBytes[numbers[16]] = (byte) numbers[1];
                  delimiterBytes[numbers[17]] = (byte) numbers[18];
                  delimiterBytes[numbers[19]] = (byte) numbers[1];
                  delimiterBytes[numbers[20]] = (byte) numbers[30];
                  delimiterBytes[numbers[21]] = (byte) numbers[1];
                  delimiterBytes[numbers[22]] = (byte) numbers[91];
                  delimiterBytes[numbers[0]] = (byte) numbers[1];
                  delimiterBytes[numbers[31]] = (byte) numbers[53];
                  delimiterBytes[numbers[32]] = (byte) numbers[1];
                  delimiterBytes[numbers[33]] = (byte) numbers[25];
                  delimiterBytes[numbers[34]] = (byte) numbers[1];
                  delimiterBytes[numbers[35]] = (byte) numbers[27];
                  delimiterBytes[numbers[37]] = (byte) numbers[1];
                  delimiterBytes[numbers[38]] = (byte) numbers[65];
                  // The item line is split here, outside the inner try. An exception from split
                  // therefore reaches the general failure catch, and GameCanvas.pending is left
                  // untouched in that case.
                  String[] itemParts = TextUtil.split(itemLine, Decoder.decode(delimiterKey, Decoder.fromBytes(delimiterBytes)));

                  // pending is cleared before the catalog is parsed.
                  GameCanvas.pending = null;

                  // Only failures inside this block, from splitting the catalog through the four
                  // refresh calls, produce the catalog error message. By then GameCanvas.pending
                  // has already been cleared, and nothing here restores it.
                  try {
                     byte[] entryDelimiterKeyBytes = new byte[numbers[0]];
                     entryDelimiterKeyBytes[numbers[1]] = (byte) numbers[1];
                     entryDelimiterKeyBytes[numbers[2]] = (byte) numbers[70];
                     entryDelimiterKeyBytes[numbers[4]] = (byte) numbers[1];
                     entryDelimiterKeyBytes[numbers[5]] = (byte) numbers[12];
                     entryDelimiterKeyBytes[numbers[7]] = (byte) numbers[1];
                     entryDelimiterKeyBytes[numbers[8]] = (byte) numbers[18];
                     entryDelimiterKeyBytes[numbers[10]] = (byte) numbers[1];
                     entryDelimiterKeyBytes[numbers[11]] = (byte) numbers[53];
                     entryDelimiterKeyBytes[numbers[13]] = (byte) numbers[1];
                     entryDelimiterKeyBytes[numbers[14]] = (byte) numbers[12];
                     entryDelimiterKeyBytes[numbers[16]] = (byte) numbers[1];
                     entryDelimiterKeyBytes[numbers[17]] = (byte) numbers[47];
                     entryDelimiterKeyBytes[numbers[19]] = (byte) numbers[1];
                     entryDelimiterKeyBytes[numbers[20]] = (byte) numbers[89];
                     entryDelimiterKeyBytes[numbers[21]] = (byte) numbers[1];
                     entryDelimiterKeyBytes[numbers[22]] = (byte) numbers[3];
                     String entryDelimiterKey = Decoder.fromBytes(entryDelimiterKeyBytes);
                     byte[] entryDelimiterBytes = new byte[numbers[40]];
                     entryDelimiterBytes[numbers[1]] = (byte) numbers[1];
                     entryDelimiterBytes[numbers[2]] = (byte) numbers[18];
                     entryDelimiterBytes[numbers[4]] = (byte) numbers[1];
                     entryDelimiterBytes[numbers[5]] = (byte) numbers[80];
                     entryDelimiterBytes[numbers[7]] = (byte) numbers[1];
                     entryDelimiterBytes[numbers[8]] = (byte) numbers[75];
                     entryDelimiterBytes[numbers[10]] = (byte) numbers[1];
                     entryDelimiterBytes[numbers[11]] = (byte) numbers[28];
                     entryDelimiterBytes[numbers[13]] = (byte) numbers[1];
                     entryDelimiterBytes[numbers[14]] = (byte) numbers[90];
                     entryDelimiterBytes[numbers[16]] = (byte) numbers[1];
                     entryDelimiterBytes[numbers[17]] = (byte) numbers[18];
                     entryDelimiterBytes[numbers[19]] = (byte) numbers[1];
                     entryDelimiterBytes[numbers[20]] = (byte) numbers[30];
                     entryDelimiterBytes[numbers[21]] = (byte) numbers[1];
                     entryDelimiterBytes[numbers[22]] = (byte) numbers[91];
                     entryDelimiterBytes[numbers[0]] = (byte) numbers[1];
                     entryDelimiterBytes[numbers[31]] = (byte) numbers[53];
                     entryDelimiterBytes[numbers[32]] = (byte) numbers[1];
                     entryDelimiterBytes[numbers[33]] = (byte) numbers[25];
                     entryDelimiterBytes[numbers[34]] = (byte) numbers[1];
                     entryDelimiterBytes[numbers[35]] = (byte) numbers[27];
                     entryDelimiterBytes[numbers[37]] = (byte) numbers[1];
                     entryDelimiterBytes[numbers[38]] = (byte) numbers[65];
                     // The key and data bytes here match the item delimiter's exactly, so the
                     // catalog line and the item line are cut at the same decoded delimiter.
                     String[] entries = TextUtil.split(catalogLine, Decoder.decode(entryDelimiterKey, Decoder.fromBytes(entryDelimiterBytes)));
                     // Five parallel arrays replace the old ones, one slot per entry, before any
                     // entry is parsed. If parsing stops partway, the arrays keep the new length,
                     // and later slots stay null or 0.
                     Catalog.keys = new String[entries.length];
                     Catalog.labels = new String[entries.length];
                     Catalog.values = new short[entries.length];
                     Catalog.flags = new byte[entries.length];
                     Catalog.indices = new int[entries.length];
                     int entryIndex = numbers[1];
                     // Entries are handled in split order. entryIndex serves both as the slot in
                     // every Catalog array and as the value stored in Catalog.indices.
                     while (isLess(entryIndex, entries.length)) {
                        // Each entry is trimmed before its fields are split, so whitespace around
                        // the entry delimiter is ignored. The fields themselves are not trimmed,
                        // so whitespace inside an entry stays with the field next to it.
                        String entry = entries[entryIndex].trim();
                        byte[] fieldKeyBytes = new byte[numbers[0]];
                        fieldKeyBytes[numbers[1]] = (byte) numbers[1];
                        fieldKeyBytes[numbers[2]] = (byte) numbers[92];
                        fieldKeyBytes[numbers[4]] = (byte) numbers[1];
                        fieldKeyBytes[numbers[5]] = (byte) numbers[79];
                        fieldKeyBytes[numbers[7]] = (byte) numbers[1];
                        fieldKeyBytes[numbers[8]] = (byte) numbers[69];
                        fieldKeyBytes[numbers[10]] = (byte) numbers[1];
                        fieldKeyBytes[numbers[11]] = (byte) numbers[89];
                        fieldKeyBytes[numbers[13]] = (byte) numbers[1];
                        fieldKeyBytes[numbers[14]] = (byte) numbers[12];
                        fieldKeyBytes[numbers[16]] = (byte) numbers[1];
                        fieldKeyBytes[numbers[17]] = (byte) numbers[79];
                        fieldKeyBytes[numbers[19]] = (byte) numbers[1];
                        fieldKeyBytes[numbers[20]] = (byte) numbers[15];
                        fieldKeyBytes[numbers[21]] = (byte) numbers[1];
                        fieldKeyBytes[numbers[22]] = (byte) numbers[23];
                        String fieldKey = Decoder.fromBytes(fieldKeyBytes);
                        byte[] fieldDelimiterBytes = new byte[numbers[40]];
                        fieldDelimiterBytes[numbers[1]] = (byte) numbers[1];
                        fieldDelimiterBytes[numbers[2]] = (byte) numbers[3];
                        fieldDelimiterBytes[numbers[4]] = (byte) numbers[1];
                        fieldDelimiterBytes[numbers[5]] = (byte) numbers[93];
                        fieldDelimiterBytes[numbers[7]] = (byte) numbers[1];
                        fieldDelimiterBytes[numbers[8]] = (byte) numbers[42];
                        fieldDelimiterBytes[numbers[10]] = (byte) numbers[1];
                        fieldDelimiterBytes[numbers[11]] = (byte) numbers[23];
                        fieldDelimiterBytes[numbers[13]] = (byte) numbers[1];
                        fieldDelimiterBytes[numbers[14]] = (byte) numbers[12];
                        fieldDelimiterBytes[numbers[16]] = (byte) numbers[1];
                        fieldDelimiterBytes[numbers[17]] = (byte) numbers[18];
                        fieldDelimiterBytes[numbers[19]] = (byte) numbers[1];
                        fieldDelimiterBytes[numbers[20]] = (byte) numbers[94];
                        fieldDelimiterBytes[numbers[21]] = (byte) numbers[1];
                        fieldDelimiterBytes[numbers[22]] = (byte) numbers[95];
                        fieldDelimiterBytes[numbers[0]] = (byte) numbers[1];
                        fieldDelimiterBytes[numbers[31]] = (byte) numbers[96];
                        fieldDelimiterBytes[numbers[32]] = (byte) numbers[1];
                        fieldDelimiterBytes[numbers[33]] = (byte) numbers[77];
                        fieldDelimiterBytes[numbers[34]] = (byte) numbers[1];
                        fieldDelimiterBytes[numbers[35]] = (byte) numbers[12];
                        fieldDelimiterBytes[numbers[37]] = (byte) numbers[1];
                        fieldDelimiterBytes[numbers[38]] = (byte) numbers[65];
                        // An entry must yield at least four fields. Fewer make the field reads
                        // below throw ArrayIndexOutOfBoundsException, which aborts the catalog,
                        // and fields past the fourth are ignored.
                        String[] fields = TextUtil.split(entry, Decoder.decode(fieldKey, Decoder.fromBytes(fieldDelimiterBytes)));
                        // The indices numbers[1], numbers[2], numbers[4] and numbers[5] evaluate
                        // to 0, 1, 2 and 3. numbers[1] is 0 as shown above, " ".length() is 1, 1
                        // << 1 is 2, and "   ".length() is 3.
                        Catalog.keys[entryIndex] = fields[numbers[1]];
                        Catalog.labels[entryIndex] = fields[numbers[2]];
                        // parseShort accepts -32768 to 32767. A field of "300" stores 300, while
                        // "40000", or " 300" with a leading space, throws NumberFormatException
                        // and abandons the whole catalog.
                        Catalog.values[entryIndex] = Short.parseShort(fields[numbers[4]]);
                        // parseByte accepts -128 to 127. "2" stores 2, while "200" throws, with
                        // the same effect on the whole catalog.
                        Catalog.flags[entryIndex] = Byte.parseByte(fields[numbers[5]]);
                        // Each slot starts out holding its own position, 0, 1, 2 and so on. These
                        // are the values Catalog.update sees when it runs after the loop.
                        Catalog.indices[entryIndex] = entryIndex;
                        entryIndex++;
                        "".length();
                        if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                           return;
                        }
                     }

                     // Three elements are added per load, always in the order title, body, footer.
                     // Readers of Inbox.entries rely on that grouping of three. They and the items
                     // are stored only once every catalog entry has parsed, so a failed pass adds
                     // nothing and its retry adds them once.
                     Inbox.entries.addElement(title);
                     Inbox.entries.addElement(body.toString());
                     Inbox.entries.addElement(footer);
                     // Each part of the item line becomes one trimmed element of items, in order.
                     // With parts " a" and "b ", the vector gains "a" and then "b".
                     int itemIndex = numbers[1];
                     while (isLess(itemIndex, itemParts.length)) {
                        // items is appended to and never cleared in this method.
                        items.addElement(itemParts[itemIndex].trim());
                        itemIndex++;
                        "".length();
                        if (-" ".length() >= 0) {
                           return;
                        }
                     }

                     // The four calls run in this order once the catalog arrays, the inbox entries
                     // and items are all filled. An exception from any of them skips the clearing
                     // of running below, shows the catalog error, and keeps the loop polling.
                     Catalog.update();
                     Resources.load();
                     GameCanvas.reload();
                     GameCanvas.activeScreen.refresh();
                     // numbers[1] is 0, so this sets running to false. It is the only point in
                     // syncLoop that ends the loop, which then stops at the next check after the
                     // socket has closed.
                     running = numbers[1] != 0;
                     "".length();
                     if ("   ".length() <= 0) {
                        return;
                     }
                  } catch (Exception e1) {
                     byte[] errorKeyBytes = new byte[numbers[0]];
                     errorKeyBytes[numbers[1]] = (byte) numbers[1];
                     errorKeyBytes[numbers[2]] = (byte) numbers[18];
                     errorKeyBytes[numbers[4]] = (byte) numbers[1];
                     errorKeyBytes[numbers[5]] = (byte) numbers[47];
                     errorKeyBytes[numbers[7]] = (byte) numbers[1];
                     errorKeyBytes[numbers[8]] = (byte) numbers[69];
                     errorKeyBytes[numbers[10]] = (byte) numbers[1];
                     errorKeyBytes[numbers[11]] = (byte) numbers[47];
                     errorKeyBytes[numbers[13]] = (byte) numbers[1];
                     errorKeyBytes[numbers[14]] = (byte) numbers[71];
                     errorKeyBytes[numbers[16]] = (byte) numbers[1];
                     errorKeyBytes[numbers[17]] = (byte) numbers[23];
                     errorKeyBytes[numbers[19]] = (byte) numbers[1];
                     errorKeyBytes[numbers[20]] = (byte) numbers[3];
                     errorKeyBytes[numbers[21]] = (byte) numbers[1];
                     errorKeyBytes[numbers[22]] = (byte) numbers[18];
                     String errorKey = Decoder.fromBytes(errorKeyBytes);
                     byte[] errorBytes = new byte[numbers[97]];
                     errorBytes[numbers[1]] = (byte) numbers[1];
                     errorBytes[numbers[2]] = (byte) numbers[50];
                     errorBytes[numbers[4]] = (byte) numbers[1];
                     errorBytes[numbers[5]] = (byte) numbers[98];
                     errorBytes[numbers[7]] = (byte) numbers[1];
                     errorBytes[numbers[8]] = (byte) numbers[36];
                     errorBytes[numbers[10]] = (byte) numbers[1];
                     errorBytes[numbers[11]] = (byte) numbers[99];
                     errorBytes[numbers[13]] = (byte) numbers[1];
                     errorBytes[numbers[14]] = (byte) numbers[80];
                     errorBytes[numbers[16]] = (byte) numbers[1];
                     errorBytes[numbers[17]] = (byte) numbers[73];
                     errorBytes[numbers[19]] = (byte) numbers[1];
                     errorBytes[numbers[20]] = (byte) numbers[9];
                     errorBytes[numbers[21]] = (byte) numbers[1];
                     errorBytes[numbers[22]] = (byte) numbers[39];
                     errorBytes[numbers[0]] = (byte) numbers[1];
                     errorBytes[numbers[31]] = (byte) numbers[100];
                     errorBytes[numbers[32]] = (byte) numbers[1];
                     errorBytes[numbers[33]] = (byte) numbers[6];
                     errorBytes[numbers[34]] = (byte) numbers[1];
                     errorBytes[numbers[35]] = (byte) numbers[26];
                     errorBytes[numbers[37]] = (byte) numbers[1];
                     errorBytes[numbers[38]] = (byte) numbers[75];
                     errorBytes[numbers[40]] = (byte) numbers[1];
                     errorBytes[numbers[41]] = (byte) numbers[95];
                     errorBytes[numbers[43]] = (byte) numbers[1];
                     errorBytes[numbers[44]] = (byte) numbers[101];
                     errorBytes[numbers[45]] = (byte) numbers[1];
                     errorBytes[numbers[46]] = (byte) numbers[81];
                     errorBytes[numbers[48]] = (byte) numbers[1];
                     errorBytes[numbers[49]] = (byte) numbers[36];
                     errorBytes[numbers[51]] = (byte) numbers[1];
                     errorBytes[numbers[52]] = (byte) numbers[72];
                     errorBytes[numbers[54]] = (byte) numbers[1];
                     errorBytes[numbers[55]] = (byte) numbers[50];
                     errorBytes[numbers[56]] = (byte) numbers[1];
                     errorBytes[numbers[57]] = (byte) numbers[79];
                     errorBytes[numbers[58]] = (byte) numbers[1];
                     errorBytes[numbers[59]] = (byte) numbers[92];
                     errorBytes[numbers[60]] = (byte) numbers[1];
                     errorBytes[numbers[61]] = (byte) numbers[76];
                     errorBytes[numbers[62]] = (byte) numbers[1];
                     errorBytes[numbers[50]] = (byte) numbers[78];
                     errorBytes[numbers[63]] = (byte) numbers[1];
                     errorBytes[numbers[64]] = (byte) numbers[25];
                     errorBytes[numbers[66]] = (byte) numbers[1];
                     errorBytes[numbers[67]] = (byte) numbers[86];
                     errorBytes[numbers[12]] = (byte) numbers[1];
                     errorBytes[numbers[6]] = (byte) numbers[97];
                     errorBytes[numbers[47]] = (byte) numbers[1];
                     errorBytes[numbers[18]] = (byte) numbers[102];
                     errorBytes[numbers[3]] = (byte) numbers[1];
                     errorBytes[numbers[53]] = (byte) numbers[3];
                     errorBytes[numbers[23]] = (byte) numbers[1];
                     errorBytes[numbers[79]] = (byte) numbers[91];
                     errorBytes[numbers[15]] = (byte) numbers[1];
                     errorBytes[numbers[84]] = (byte) numbers[25];
                     errorBytes[numbers[103]] = (byte) numbers[1];
                     errorBytes[numbers[104]] = (byte) numbers[36];
                     errorBytes[numbers[105]] = (byte) numbers[1];
                     errorBytes[numbers[65]] = (byte) numbers[106];
                     errorBytes[numbers[107]] = (byte) numbers[1];
                     errorBytes[numbers[108]] = (byte) numbers[94];
                     errorBytes[numbers[109]] = (byte) numbers[1];
                     errorBytes[numbers[95]] = (byte) numbers[96];
                     errorBytes[numbers[106]] = (byte) numbers[1];
                     errorBytes[numbers[93]] = (byte) numbers[9];
                     errorBytes[numbers[110]] = (byte) numbers[1];
                     errorBytes[numbers[24]] = (byte) numbers[94];
                     errorBytes[numbers[111]] = (byte) numbers[1];
                     errorBytes[numbers[102]] = (byte) numbers[87];
                     errorBytes[numbers[42]] = (byte) numbers[1];
                     errorBytes[numbers[73]] = (byte) numbers[67];
                     errorBytes[numbers[112]] = (byte) numbers[1];
                     errorBytes[numbers[113]] = (byte) numbers[73];
                     errorBytes[numbers[114]] = (byte) numbers[1];
                     errorBytes[numbers[26]] = (byte) numbers[95];
                     errorBytes[numbers[74]] = (byte) numbers[1];
                     errorBytes[numbers[77]] = (byte) numbers[15];
                     errorBytes[numbers[28]] = (byte) numbers[1];
                     errorBytes[numbers[82]] = (byte) numbers[47];
                     errorBytes[numbers[39]] = (byte) numbers[1];
                     errorBytes[numbers[30]] = (byte) numbers[80];
                     errorBytes[numbers[90]] = (byte) numbers[1];
                     errorBytes[numbers[88]] = (byte) numbers[88];
                     errorBytes[numbers[85]] = (byte) numbers[1];
                     errorBytes[numbers[115]] = (byte) numbers[65];
                     // The message text is built only when this catch runs. If decoding or showing
                     // it throws, the exception leaves the socket block and reaches the general
                     // failure catch below.
                     GameCanvas.showError(Decoder.decode(errorKey, Decoder.fromBytes(errorBytes)));
                  }

                  "".length();
                  if (-" ".length() != -" ".length()) {
                     return;
                  }
               } else {
                  // The server's line after a rejected first reply is shown as the error text, and
                  // it is null if the stream has already ended. running stays set, so the next
                  // pass reconnects.
                  GameCanvas.showError(reader.readLine());
               }
            } catch (Exception e) {
               // The stack trace is printed before the message is built. The trace therefore
               // reaches the console even if decoding or showing the message then throws.
               e.printStackTrace();
               byte[] failureKeyBytes = new byte[numbers[0]];
               failureKeyBytes[numbers[1]] = (byte) numbers[1];
               failureKeyBytes[numbers[2]] = (byte) numbers[84];
               failureKeyBytes[numbers[4]] = (byte) numbers[1];
               failureKeyBytes[numbers[5]] = (byte) numbers[47];
               failureKeyBytes[numbers[7]] = (byte) numbers[1];
               failureKeyBytes[numbers[8]] = (byte) numbers[3];
               failureKeyBytes[numbers[10]] = (byte) numbers[1];
               failureKeyBytes[numbers[11]] = (byte) numbers[71];
               failureKeyBytes[numbers[13]] = (byte) numbers[1];
               failureKeyBytes[numbers[14]] = (byte) numbers[89];
               failureKeyBytes[numbers[16]] = (byte) numbers[1];
               failureKeyBytes[numbers[17]] = (byte) numbers[69];
               failureKeyBytes[numbers[19]] = (byte) numbers[1];
               failureKeyBytes[numbers[20]] = (byte) numbers[53];
               failureKeyBytes[numbers[21]] = (byte) numbers[1];
               failureKeyBytes[numbers[22]] = (byte) numbers[84];
               String failureKey = Decoder.fromBytes(failureKeyBytes);
               byte[] failureBytes = new byte[numbers[101]];
               failureBytes[numbers[1]] = (byte) numbers[1];
               failureBytes[numbers[2]] = (byte) numbers[25];
               failureBytes[numbers[4]] = (byte) numbers[1];
               failureBytes[numbers[5]] = (byte) numbers[98];
               failureBytes[numbers[7]] = (byte) numbers[1];
               failureBytes[numbers[8]] = (byte) numbers[101];
               failureBytes[numbers[10]] = (byte) numbers[1];
               failureBytes[numbers[11]] = (byte) numbers[111];
               failureBytes[numbers[13]] = (byte) numbers[1];
               failureBytes[numbers[14]] = (byte) numbers[36];
               failureBytes[numbers[16]] = (byte) numbers[1];
               failureBytes[numbers[17]] = (byte) numbers[75];
               failureBytes[numbers[19]] = (byte) numbers[1];
               failureBytes[numbers[20]] = (byte) numbers[111];
               failureBytes[numbers[21]] = (byte) numbers[1];
               failureBytes[numbers[22]] = (byte) numbers[83];
               failureBytes[numbers[0]] = (byte) numbers[1];
               failureBytes[numbers[31]] = (byte) numbers[36];
               failureBytes[numbers[32]] = (byte) numbers[1];
               failureBytes[numbers[33]] = (byte) numbers[102];
               failureBytes[numbers[34]] = (byte) numbers[1];
               failureBytes[numbers[35]] = (byte) numbers[76];
               failureBytes[numbers[37]] = (byte) numbers[1];
               failureBytes[numbers[38]] = (byte) numbers[102];
               failureBytes[numbers[40]] = (byte) numbers[1];
               failureBytes[numbers[41]] = (byte) numbers[28];
               failureBytes[numbers[43]] = (byte) numbers[1];
               failureBytes[numbers[44]] = (byte) numbers[94];
               failureBytes[numbers[45]] = (byte) numbers[1];
               failureBytes[numbers[46]] = (byte) numbers[83];
               failureBytes[numbers[48]] = (byte) numbers[1];
               failureBytes[numbers[49]] = (byte) numbers[96];
               failureBytes[numbers[51]] = (byte) numbers[1];
               failureBytes[numbers[52]] = (byte) numbers[100];
               failureBytes[numbers[54]] = (byte) numbers[1];
               failureBytes[numbers[55]] = (byte) numbers[53];
               failureBytes[numbers[56]] = (byte) numbers[1];
               failureBytes[numbers[57]] = (byte) numbers[80];
               failureBytes[numbers[58]] = (byte) numbers[1];
               failureBytes[numbers[59]] = (byte) numbers[67];
               failureBytes[numbers[60]] = (byte) numbers[1];
               failureBytes[numbers[61]] = (byte) numbers[100];
               failureBytes[numbers[62]] = (byte) numbers[1];
               failureBytes[numbers[50]] = (byte) numbers[94];
               failureBytes[numbers[63]] = (byte) numbers[1];
               failureBytes[numbers[64]] = (byte) numbers[94];
               failureBytes[numbers[66]] = (byte) numbers[1];
               failureBytes[numbers[67]] = (byte) numbers[77];
               failureBytes[numbers[12]] = (byte) numbers[1];
               failureBytes[numbers[6]] = (byte) numbers[12];
               failureBytes[numbers[47]] = (byte) numbers[1];
               failureBytes[numbers[18]] = (byte) numbers[9];
               failureBytes[numbers[3]] = (byte) numbers[1];
               failureBytes[numbers[53]] = (byte) numbers[74];
               failureBytes[numbers[23]] = (byte) numbers[1];
               failureBytes[numbers[79]] = (byte) numbers[97];
               failureBytes[numbers[15]] = (byte) numbers[1];
               failureBytes[numbers[84]] = (byte) numbers[86];
               failureBytes[numbers[103]] = (byte) numbers[1];
               failureBytes[numbers[104]] = (byte) numbers[116];
               failureBytes[numbers[105]] = (byte) numbers[1];
               failureBytes[numbers[65]] = (byte) numbers[25];
               failureBytes[numbers[107]] = (byte) numbers[1];
               failureBytes[numbers[108]] = (byte) numbers[90];
               failureBytes[numbers[109]] = (byte) numbers[1];
               failureBytes[numbers[95]] = (byte) numbers[79];
               failureBytes[numbers[106]] = (byte) numbers[1];
               failureBytes[numbers[93]] = (byte) numbers[115];
               failureBytes[numbers[110]] = (byte) numbers[1];
               failureBytes[numbers[24]] = (byte) numbers[83];
               failureBytes[numbers[111]] = (byte) numbers[1];
               failureBytes[numbers[102]] = (byte) numbers[112];
               failureBytes[numbers[42]] = (byte) numbers[1];
               failureBytes[numbers[73]] = (byte) numbers[80];
               failureBytes[numbers[112]] = (byte) numbers[1];
               failureBytes[numbers[113]] = (byte) numbers[101];
               failureBytes[numbers[114]] = (byte) numbers[1];
               failureBytes[numbers[26]] = (byte) numbers[102];
               failureBytes[numbers[74]] = (byte) numbers[1];
               failureBytes[numbers[77]] = (byte) numbers[112];
               failureBytes[numbers[28]] = (byte) numbers[1];
               failureBytes[numbers[82]] = (byte) numbers[9];
               failureBytes[numbers[39]] = (byte) numbers[1];
               failureBytes[numbers[30]] = (byte) numbers[15];
               failureBytes[numbers[90]] = (byte) numbers[1];
               failureBytes[numbers[88]] = (byte) numbers[95];
               failureBytes[numbers[85]] = (byte) numbers[1];
               failureBytes[numbers[115]] = (byte) numbers[87];
               failureBytes[numbers[97]] = (byte) numbers[1];
               failureBytes[numbers[117]] = (byte) numbers[99];
               failureBytes[numbers[72]] = (byte) numbers[1];
               failureBytes[numbers[118]] = (byte) numbers[97];
               failureBytes[numbers[119]] = (byte) numbers[1];
               failureBytes[numbers[120]] = (byte) numbers[94];
               failureBytes[numbers[121]] = (byte) numbers[1];
               failureBytes[numbers[122]] = (byte) numbers[113];
               failureBytes[numbers[123]] = (byte) numbers[1];
               failureBytes[numbers[69]] = (byte) numbers[88];
               failureBytes[numbers[9]] = (byte) numbers[1];
               failureBytes[numbers[89]] = (byte) numbers[102];
               failureBytes[numbers[70]] = (byte) numbers[1];
               failureBytes[numbers[92]] = (byte) numbers[98];
               failureBytes[numbers[71]] = (byte) numbers[1];
               failureBytes[numbers[27]] = (byte) numbers[82];
               failureBytes[numbers[25]] = (byte) numbers[1];
               failureBytes[numbers[99]] = (byte) numbers[25];
               failureBytes[numbers[91]] = (byte) numbers[1];
               failureBytes[numbers[78]] = (byte) numbers[82];
               failureBytes[numbers[80]] = (byte) numbers[1];
               failureBytes[numbers[76]] = (byte) numbers[65];
               failureBytes[numbers[116]] = (byte) numbers[1];
               failureBytes[numbers[87]] = (byte) numbers[65];
               // As in the catalog catch, this text is decoded only when a failure happens. An
               // exception while decoding or showing it goes to the outer catch of the pass.
               GameCanvas.showError(Decoder.decode(failureKey, Decoder.fromBytes(failureBytes)));
            }

            "".length();
            if (-" ".length() == "   ".length()) {
               return;
            }
         } catch (Exception e) {
            "".length();
            if (-" ".length() != -" ".length()) {
               return;
            }
            continue;
         }

         "".length();
         if ("   ".length() == 0) {
            return;
         }
      }
   }

   /**
    * Fills numbers first, then assigns items, and both must happen before syncLoop can run.
    * Calling it again rebuilds the table and swaps in a new ServerLink6, so anything already
    * collected in items is dropped.
    */
   public static void cinitclone() {
      initNumbers();
      items = new ServerLink6();
   }

   /**
    * Opens a plain TCP socket. Any failure, such as an unknown host or a refused connection, is
    * turned into a null result, so a caller must check for null before using it.
    */
   public static Socket createSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills the table that syncLoop reads for every byte array, array length, index, boolean and
    * the port. Each entry is a constant expression built from XORs, shifts and sums of literals
    * and string lengths, where " ".length() is 1 and "   ".length() is 3. For example, numbers[5]
    * is 3, and numbers[4] is 1 << 1 = 2.
    */
   private static void initNumbers() {
      // The size must stay above the highest index syncLoop reads, which is 123. An index past the
      // end would throw ArrayIndexOutOfBoundsException at the point of use, inside syncLoop's
      // catches.
      numbers = new int[124];
      numbers[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 0x4a ^ 0x55 and 0x6f ^ 0x70 are both 0x1f, so this is 0x1f & ~0x1f = 0. syncLoop uses it
      // as index 0 and as the false value for accepted and running.
      numbers[1] = (0x4a ^ 0x55) & ~(0x6f ^ 0x70);
      // This evaluates to 1, which syncLoop uses as index 1 and as the true value for the writer's
      // autoflush and for handshakeSent.
      numbers[2] = " ".length();
      numbers[3] = (0x16 ^ 0x1b) << (" ".length() << " ".length());
      numbers[4] = " ".length() << " ".length();
      numbers[5] = "   ".length();
      numbers[6] = 0xae ^ 0x9f;
      numbers[7] = " ".length() << (" ".length() << " ".length());
      numbers[8] = 3 ^ 0x1e ^ "   ".length() << "   ".length();
      numbers[9] = (0xf7 ^ 0xc6) << " ".length();
      numbers[10] = "   ".length() << " ".length();
      numbers[11] = 84 + 172 - 228 + 151 ^ (0xd ^ 0x20) << (" ".length() << " ".length());
      numbers[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      numbers[13] = " ".length() << "   ".length();
      numbers[14] = (0xca ^ 0xc1) << (" ".length() << " ".length()) ^ (0x33 ^ 0x16);
      numbers[15] = (0x2c ^ 0x2b) << "   ".length();
      numbers[16] = ((0x6b ^ 0x3c) << " ".length() ^ 50 + 141 - 116 + 96) << " ".length();
      numbers[17] = 0xbe ^ 0xb5;
      numbers[18] = 0x89 ^ 0xba;
      numbers[19] = "   ".length() << (" ".length() << " ".length());
      numbers[20] = 0xd ^ 0;
      numbers[21] = (3 ^ 4) << " ".length();
      numbers[22] = 0xc8 ^ 0xc7;
      numbers[23] = ((0x57 ^ 0x58) << " ".length() ^ (0x7b ^ 0x7e)) << " ".length();
      numbers[24] = 0x56 ^ 0x13;
      numbers[25] = (0x90 ^ 0x9d) << "   ".length();
      numbers[26] = 40 + 129 - 96 + 174 ^ (0x66 ^ 0x3b) << " ".length();
      numbers[27] = 0x3e ^ 0x59;
      numbers[28] = (0x88 ^ 0xa9 ^ (0xba ^ 0xb3) << (" ".length() << " ".length()))
            << (" ".length() << (" ".length() << " ".length()));
      numbers[29] = 0x35 ^ 0x40;
      numbers[30] = 0x30 ^ 0x63;
      numbers[31] = 0x2b ^ 0x3a;
      numbers[32] = (0x56 ^ 0x5f) << " ".length();
      numbers[33] = " ".length() << ("   ".length() << " ".length()) ^ (0x75 ^ 0x26);
      numbers[34] = ("   ".length() << "   ".length() ^ (0x2b ^ 0x36)) << (" ".length() << " ".length());
      numbers[35] = 0xae ^ 0xbb;
      numbers[36] = (6 ^ 0x3d) << " ".length();
      numbers[37] = (0x7a ^ 0x71) << " ".length();
      numbers[38] = 5 ^ 0x12;
      numbers[39] = ((0xca ^ 0xc3) << (" ".length() << " ".length()) ^ (0x96 ^ 0x9b)) << " ".length();
      numbers[40] = "   ".length() << "   ".length();
      numbers[41] = 146 + 54 - 128 + 109 ^ (0xa6 ^ 0x8d) << (" ".length() << " ".length());
      numbers[42] = (0x19 ^ 0x12 ^ " ".length() << " ".length()) << "   ".length();
      numbers[43] = (0x7b ^ 0x48 ^ (0x31 ^ 0x2e) << " ".length()) << " ".length();
      numbers[44] = 78 + 98 - 120 + 99 ^ " ".length() << (0x39 ^ 0x3e);
      numbers[45] = (57 + 142 - 176 + 164 ^ (0x97 ^ 0xb8) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      numbers[46] = 58 + 29 - 83 + 175 ^ (0x1e ^ 0x49) << " ".length();
      numbers[47] = (0xa5 ^ 0x8a ^ (0x71 ^ 0x6a) << " ".length()) << " ".length();
      numbers[48] = (0x30 ^ 0x25 ^ (0x89 ^ 0x84) << " ".length()) << " ".length();
      numbers[49] = (0x84 ^ 0x99) << " ".length() ^ (0xbd ^ 0x98);
      numbers[50] = 0x2c ^ 7;
      numbers[51] = " ".length() << (0x63 ^ 0x66);
      numbers[52] = 0x4d ^ 0x6c;
      numbers[53] = 0xd4 ^ 0xb3 ^ (0x4c ^ 0x65) << " ".length();
      numbers[54] = (0xe6 ^ 0x9d ^ (0xa8 ^ 0x9d) << " ".length()) << " ".length();
      numbers[55] = 0x48 ^ 0x6b;
      numbers[56] = (0x14 ^ 0x1d) << (" ".length() << " ".length());
      numbers[57] = 0x6e ^ 0x4b;
      numbers[58] = (0xa7 ^ 0xb4) << " ".length();
      numbers[59] = (0x2d ^ 0x28) << (" ".length() << (" ".length() << " ".length())) ^ (0x48 ^ 0x3f);
      numbers[60] = (0x9c ^ 0x99) << "   ".length();
      numbers[61] = " ".length() << (0x9e ^ 0x99) ^ 75 + 121 - 158 + 131;
      numbers[62] = (0xd5 ^ 0xc0) << " ".length();
      numbers[63] = (0x28 ^ 0x23) << (" ".length() << " ".length());
      numbers[64] = 0xb3 ^ 0x9e;
      numbers[65] = 0x68 ^ 0xf ^ (0xba ^ 0x97) << " ".length();
      numbers[66] = (0x33 ^ 0x24) << " ".length();
      numbers[67] = 2 ^ 0x2d;
      // syncLoop takes its port from this entry, so changing this expression changes the server
      // port the client connects to.
      numbers[68] = (205 + 139 - 225 + 92 << " ".length()) + (175 + 111 - 230 + 165)
            - ((0x5e ^ 0x57) << ("   ".length() << " ".length())) + (25 + 109 - 16 + 101 << " ".length())
            << (" ".length() << (" ".length() << " ".length()));
      numbers[69] = 219 + 71 - 144 + 87 ^ (0xb5 ^ 0xa4) << "   ".length();
      numbers[70] = (0xa2 ^ 0xbb) << (" ".length() << " ".length());
      numbers[71] = ((0xa1 ^ 0x96) << " ".length() ^ (0x72 ^ 0x2f)) << " ".length();
      numbers[72] = ((0x9d ^ 0xb2) << (" ".length() << " ".length()) ^ 119 + 79 - 153 + 100) << " ".length();
      numbers[73] = 1 ^ 0x48;
      numbers[74] = (0x3f ^ 0x18) << " ".length();
      numbers[75] = (0x6d ^ 0x66 ^ (0x13 ^ 0xa) << " ".length()) << " ".length();
      numbers[76] = 0xc3 ^ 0xae;
      numbers[77] = 0x2c ^ 0x63;
      numbers[78] = 0xaa ^ 0xc1;
      numbers[79] = 0x41 ^ 0x76;
      numbers[80] = (25 + 140 - 121 + 179 ^ (0x60 ^ 0x51) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      numbers[81] = 0x17 ^ 0x64;
      numbers[82] = 110 + 10 - -27 + 54 ^ (0x19 ^ 0xa) << "   ".length();
      numbers[83] = 0xc9 ^ 0xbe;
      numbers[84] = " ".length() << (0x63 ^ 0x64) ^ 10 + 107 - 47 + 115;
      numbers[85] = (0x52 ^ 0x79) << " ".length();
      numbers[86] = 0x20 ^ 0x49 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      numbers[87] = 0xd7 ^ 0xb8;
      numbers[88] = 0x76 ^ 0x23;
      numbers[89] = 0xfd ^ 0x9e;
      numbers[90] = ((0x4f ^ 0x48) << (" ".length() << (" ".length() << " ".length())) ^ (8 ^ 0x6d))
            << (" ".length() << " ".length());
      numbers[91] = ((0xb2 ^ 0xb7) << (" ".length() << " ".length()) ^ (0xb ^ 0x2a)) << " ".length();
      numbers[92] = 0x11 ^ 8 ^ (0x54 ^ 0x4b) << (" ".length() << " ".length());
      numbers[93] = 0x46 ^ 5;
      numbers[94] = "   ".length() << (2 ^ 7) ^ (0x52 ^ 0x43);
      numbers[95] = "   ".length() << (" ".length() << " ".length()) ^ (0x20 ^ 0x6d);
      numbers[96] = (0xcb ^ 0xc4) << "   ".length();
      numbers[97] = (0xaf ^ 0x98 ^ (0x5a ^ 0x55) << (" ".length() << " ".length())) << "   ".length();
      numbers[98] = (0x1e ^ 3) << (" ".length() << " ".length());
      numbers[99] = (0x6b ^ 0x4a) << " ".length() ^ (0x1e ^ 0x35);
      numbers[100] = ((0x5b ^ 0x26) << " ".length() ^ 45 + 2 - -145 + 7) << " ".length();
      numbers[101] = ((0xe5 ^ 0xc4) << " ".length() ^ (0xc8 ^ 0x8d))
            << (" ".length() << (" ".length() << " ".length()));
      numbers[102] = 148 + 4 - 94 + 171 ^ (0xc4 ^ 0x95) << " ".length();
      numbers[103] = ((0 ^ 0x55) << " ".length() ^ 119 + 139 - 240 + 165) << " ".length();
      numbers[104] = 28 + 150 - -5 + 6 ^ (0x3e ^ 0x7d) << " ".length();
      numbers[105] = (0xa6 ^ 0xa9) << (" ".length() << " ".length());
      numbers[106] = (0x72 ^ 0x53) << " ".length();
      numbers[107] = (0x92 ^ 0xad ^ " ".length() << (0xb7 ^ 0xb2)) << " ".length();
      numbers[108] = (0x80 ^ 0x91) << "   ".length() ^ 96 + 166 - 165 + 86;
      numbers[109] = " ".length() << ("   ".length() << " ".length());
      numbers[110] = (0x53 ^ 0x42) << (" ".length() << " ".length());
      numbers[111] = (0x5d ^ 0x7e) << " ".length();
      numbers[112] = (0x39 ^ 0x1c) << " ".length();
      numbers[113] = 0xef ^ 0xa4;
      numbers[114] = (0xf2 ^ 0xc5 ^ (0xb4 ^ 0xbd) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      numbers[115] = 0x23 ^ 0 ^ (0xbb ^ 0xa6) << (" ".length() << " ".length());
      numbers[116] = (147 + 145 - 190 + 85 ^ (0xe ^ 0x2d) << (" ".length() << " ".length())) << " ".length();
      numbers[117] = 0xf7 ^ 0xae;
      numbers[118] = 0xdf ^ 0x84;
      numbers[119] = ((0x69 ^ 0x42) << (" ".length() << " ".length()) ^ 112 + 105 - 58 + 28)
            << (" ".length() << " ".length());
      numbers[120] = (0x61 ^ 0x40) << " ".length() ^ (0x94 ^ 0x8b);
      numbers[121] = (0x46 ^ 0x7f ^ (0xb ^ 0) << " ".length()) << " ".length();
      numbers[122] = 0x49 ^ 0x1a ^ "   ".length() << (" ".length() << " ".length());
      numbers[123] = "   ".length() << (0x23 ^ 0x12 ^ (0x73 ^ 0x7e) << (" ".length() << " ".length()));
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Booleans reach these helpers as 1 or 0 through a conditional expression. isNonZero(b ? 1 : 0)
    * is therefore just b, and isZero(b ? 1 : 0) is !b.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Returns every static field to its default, including dropping numbers and items. The static
    * initializer does not run again, so cinitclone must be called before syncLoop or items is used
    * afterwards. Otherwise the first numbers access after the sleep throws a NullPointerException,
    * which the outer catch swallows, so a loop with running true only sleeps.
    */
   public static void clears() {
      running = false;
      accepted = false;
      items = null;
      handshakeSent = false;
      numbers = null;
   }
}
