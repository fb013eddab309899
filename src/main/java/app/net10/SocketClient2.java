/*
 * Draws a grid-placed image, and through the static runLoop connects to a server once per round
 * for as long as running stays true. Each round sleeps, then rebuilds the host, charsets,
 * delimiters and alert texts from byte arrays passed through StringDecoder. It then opens a
 * socket, sends ConnectScreen2.serverAddress while authenticated is false, and sets authenticated
 * by comparing the first reply line with an expected string. On a match it reads a header, a
 * counted run of body lines, a footer, one entry line and one message line. These fill
 * NetworkCanvas.messages, the static ChatClient3 messages and the AppMidlet record arrays before
 * the records are saved and the lobby screen is entered. The static fields are shared by every
 * instance and call; constants must be filled by clinit (through initStatics) before anything else
 * here runs, and clears() empties them again.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Each instance holds one imageId and a pixel position fixed at construction, so a grid of these
 * objects is drawn by calling draw() on each one. The instance methods read the static constants
 * table and GameCanvas.imagesLoaded, but they write no static state; all network and parsing work
 * is static and instance-free.
 */
public final class SocketClient2 {
   /**
    * Key into Settings.images, looked up as its decimal string, so id 7 is looked up as "7".
    */
   public int imageId;
   /**
    * Pixel x, set only in the constructor shown here from the grid column. draw() reads it
    * unchanged on every call, so showing the image elsewhere takes a new instance.
    */
   private int posX;
   /**
    * Pixel y, set once in the constructor from the grid row. It carries one extra cell step that
    * posX does not, so the two axes are not symmetric.
    */
   private int posY;
   /**
    * Loop flag for runLoop: every round starts by testing it. It is written in runLoop only after
    * a complete, successfully parsed load, and in clears(). A failed connection, a rejected reply
    * or a parse failure leaves it unchanged, so the loop retries.
    */
   public static boolean running;
   /**
    * Recomputed from the server reply on every connection. Once it is true, later connections no
    * longer send ConnectScreen2.serverAddress.
    */
   public static boolean authenticated;
   /**
    * Receives each trimmed piece of the server's message line, in order, through addElement.
    * initStatics replaces it with a fresh ChatClient3, which discards whatever an earlier load
    * added. clears() sets it to null, so runLoop must not reach the message step until initStatics
    * has run again.
    */
   public static ChatClient3 messages;
   /**
    * Becomes true when ConnectScreen2.serverAddress has been sent. While it is false, every round starts
    * with GameCanvas.showWaiting().
    */
   public static boolean greeted;
   /**
    * Holds every index, array length, offset and the port used in this class. It is filled only by
    * clinit. The constructor, draw() and runLoop all read it, so it must be non-null before any of
    * them runs. clears() sets it back to null.
    */
   private static int[] constants;

   static {
      Static.regClass(14);
      // Runs when the class is first initialized, after Static.regClass. This guarantees that
      // constants and messages exist before any constructor or static method of this class can
      // run.
      initStatics();
   }

   /**
    * Maps a grid cell to pixels. Both axes scale by constants[0]; x then adds constants[1], while
    * y adds one more constants[0] plus constants[2]. With cell size c, cell (2, 1) lands at x = 2c
    * + constants[1] and y = c + c + constants[2], so row 0 is already one cell step down.
    */
   public SocketClient2(int grid_x, int grid_y) {
      this.posX = grid_x * constants[0] + constants[1];
      this.posY = grid_y * constants[0] + constants[0] + constants[2];
   }

   /**
    * Returns the object stored under the decimal text of imageId, or null when nothing is stored
    * there. A missing key and a key mapped to null give the same result, so draw() cannot tell
    * them apart.
    */
   private Object getImage() {
      Object image;
      Object result;
      // String.valueOf(int) gives the plain decimal form, including a leading minus for negative
      // ids, so id -3 is looked up as "-3".
      if (isNotNull(image = Settings.images.get(String.valueOf(this.imageId)))) {
         result = image;
         "".length();
         if (-(0xbd ^ 0xb8) >= 0) {
            return null;
         }
      } else {
         result = null;
      }
      return result;
   }

   /**
    * Draws nothing once GameCanvas.imagesLoaded is true, and nothing while no image is stored for
    * imageId. Otherwise it hands the image, the fixed pixel position and constants[3] to
    * ScaledGraphics.drawImageScaled.
    */
   public final void draw(ScaledGraphics g) {
      // Because && short-circuits, getImage() is not called at all while imagesLoaded is true.
      // When it is called, it runs twice per draw: once for the null test and once for the
      // argument.
      if (isZero(GameCanvas.imagesLoaded ? 1 : 0) && isNotNull(this.getImage())) {
         // constants[3] is 33 (0x21) and is passed as the last argument of drawImageScaled.
         g.drawImageScaled((Image) this.getImage(), this.posX, this.posY, constants[3]);
      }
   }

   // Polls the server until it accepts the client, then loads the data it sends.
   public static void runLoop() {
      // Each pass is one connection attempt. Failures of any Exception kind end the pass and start
      // another, so the loop only stops when running is false at this test, when an Error escapes
      // both catch blocks, or through one of the early returns.
      while (isNonZero(running ? 1 : 0)) {
         // Labelled so the connection-failure handler can end the round with break outerBlock.
         // That skips the rest of the try and falls through to the while test.
         outerBlock: {
            try {
               if (isZero(greeted ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }
               // Pauses 3120 ms before every attempt, the first included, so even a failing server
               // is contacted at most once per pause. An interrupt raises InterruptedException,
               // which the loopError handler turns into a silent new round.
               Thread.sleep(3120L);
               // The key for the host string is built slot by slot: the writes alternate between
               // constants[5] and a per-slot value taken from the table. decodeBytePairs then
               // turns the array into text. Every string runLoop uses is assembled this same way,
               // fresh on every round.
               byte[] hostKeyBytes = new byte[constants[4]];
               hostKeyBytes[constants[5]] = (byte) constants[5];
               hostKeyBytes[constants[6]] = (byte) constants[7];
               hostKeyBytes[constants[8]] = (byte) constants[5];
               hostKeyBytes[constants[2]] = (byte) constants[9];
               hostKeyBytes[constants[10]] = (byte) constants[5];
               hostKeyBytes[constants[11]] = (byte) constants[12];
               hostKeyBytes[constants[13]] = (byte) constants[5];
               hostKeyBytes[constants[14]] = (byte) constants[15];
               hostKeyBytes[constants[16]] = (byte) constants[5];
               hostKeyBytes[constants[17]] = (byte) constants[18];
               hostKeyBytes[constants[19]] = (byte) constants[5];
               hostKeyBytes[constants[20]] = (byte) constants[21];
               hostKeyBytes[constants[1]] = (byte) constants[5];
               hostKeyBytes[constants[22]] = (byte) constants[21];
               hostKeyBytes[constants[23]] = (byte) constants[5];
               hostKeyBytes[constants[24]] = (byte) constants[25];
               // hostKey is only a key; it is combined with the separate hostBytes payload below,
               // and neither is usable alone.
               String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
               // The payload array is sized by constants[15], unlike the key arrays, which use
               // constants[4]. Lengths differ per string, so the array length and the set of slot
               // indices written must be changed together.
               byte[] hostBytes = new byte[constants[15]];
               hostBytes[constants[5]] = (byte) constants[5];
               hostBytes[constants[6]] = (byte) constants[26];
               hostBytes[constants[8]] = (byte) constants[5];
               hostBytes[constants[2]] = (byte) constants[27];
               hostBytes[constants[10]] = (byte) constants[5];
               hostBytes[constants[11]] = (byte) constants[28];
               hostBytes[constants[13]] = (byte) constants[5];
               hostBytes[constants[14]] = (byte) constants[29];
               hostBytes[constants[16]] = (byte) constants[5];
               hostBytes[constants[17]] = (byte) constants[30];
               hostBytes[constants[19]] = (byte) constants[5];
               hostBytes[constants[20]] = (byte) constants[31];
               hostBytes[constants[1]] = (byte) constants[5];
               hostBytes[constants[22]] = (byte) constants[32];
               hostBytes[constants[23]] = (byte) constants[5];
               hostBytes[constants[24]] = (byte) constants[25];
               hostBytes[constants[4]] = (byte) constants[5];
               hostBytes[constants[33]] = (byte) constants[18];
               hostBytes[constants[34]] = (byte) constants[5];
               hostBytes[constants[35]] = (byte) constants[7];
               hostBytes[constants[36]] = (byte) constants[5];
               hostBytes[constants[37]] = (byte) constants[38];
               hostBytes[constants[39]] = (byte) constants[5];
               hostBytes[constants[40]] = (byte) constants[41];
               hostBytes[constants[0]] = (byte) constants[5];
               hostBytes[constants[42]] = (byte) constants[43];
               hostBytes[constants[44]] = (byte) constants[5];
               hostBytes[constants[45]] = (byte) constants[38];
               hostBytes[constants[46]] = (byte) constants[5];
               hostBytes[constants[47]] = (byte) constants[48];
               hostBytes[constants[49]] = (byte) constants[5];
               hostBytes[constants[50]] = (byte) constants[51];
               hostBytes[constants[52]] = (byte) constants[5];
               hostBytes[constants[3]] = (byte) constants[53];
               hostBytes[constants[54]] = (byte) constants[5];
               hostBytes[constants[55]] = (byte) constants[30];
               hostBytes[constants[56]] = (byte) constants[5];
               hostBytes[constants[57]] = (byte) constants[43];
               hostBytes[constants[58]] = (byte) constants[5];
               hostBytes[constants[59]] = (byte) constants[9];
               hostBytes[constants[60]] = (byte) constants[5];
               hostBytes[constants[61]] = (byte) constants[38];
               hostBytes[constants[62]] = (byte) constants[5];
               hostBytes[constants[51]] = (byte) constants[29];
               hostBytes[constants[63]] = (byte) constants[5];
               hostBytes[constants[64]] = (byte) constants[65];
               hostBytes[constants[66]] = (byte) constants[5];
               hostBytes[constants[67]] = (byte) constants[65];
               // Each text string in runLoop is produced in two steps: decodeBytePairs on a key
               // array and on a payload array, then decryptBlowfish(key, payload). Changing any of
               // these strings means rebuilding both arrays consistently. A bad key or payload
               // surfaces as an exception here, which the loopError handler absorbs without any
               // alert.
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
               // The port comes from the constants table, not from ConnectScreen2.serverAddress;
               // that address is only sent as a line of text after the socket is open.
               int port = constants[68];
               // Labelled so that a failed close, after being recorded as suppressed, can leave
               // the socket section with break socketBlock.
               socketBlock: {
                  try {
                     // Opens through SocketFactory.openSocket, not this class's own openSocket. If
                     // the factory returns null, socket.getOutputStream() below throws
                     // NullPointerException inside the try. The outer catch then skips the close
                     // because socket is null, and rethrows to the connectError handler, which
                     // shows the failure alert.
                     Socket socket = SocketFactory.openSocket(host, port);
                     // Remembers the first throwable from the body so that a later failure in
                     // socket.close() can be attached to it with addSuppressed instead of
                     // replacing it.
                     Throwable primary = null;
                     try {
                        try {
                           // Streams are taken from the socket and are not closed on their own;
                           // closing the socket below is what releases them.
                           OutputStream output = socket.getOutputStream();
                           byte[] writerKeyBytes = new byte[constants[4]];
                           writerKeyBytes[constants[5]] = (byte) constants[5];
                           writerKeyBytes[constants[6]] = (byte) constants[21];
                           writerKeyBytes[constants[8]] = (byte) constants[5];
                           writerKeyBytes[constants[2]] = (byte) constants[69];
                           writerKeyBytes[constants[10]] = (byte) constants[5];
                           writerKeyBytes[constants[11]] = (byte) constants[70];
                           writerKeyBytes[constants[13]] = (byte) constants[5];
                           writerKeyBytes[constants[14]] = (byte) constants[21];
                           writerKeyBytes[constants[16]] = (byte) constants[5];
                           writerKeyBytes[constants[17]] = (byte) constants[15];
                           writerKeyBytes[constants[19]] = (byte) constants[5];
                           writerKeyBytes[constants[20]] = (byte) constants[21];
                           writerKeyBytes[constants[1]] = (byte) constants[5];
                           writerKeyBytes[constants[22]] = (byte) constants[9];
                           writerKeyBytes[constants[23]] = (byte) constants[5];
                           writerKeyBytes[constants[24]] = (byte) constants[71];
                           String writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
                           byte[] writerCharsetBytes = new byte[constants[0]];
                           writerCharsetBytes[constants[5]] = (byte) constants[5];
                           writerCharsetBytes[constants[6]] = (byte) constants[51];
                           writerCharsetBytes[constants[8]] = (byte) constants[5];
                           writerCharsetBytes[constants[2]] = (byte) constants[72];
                           writerCharsetBytes[constants[10]] = (byte) constants[5];
                           writerCharsetBytes[constants[11]] = (byte) constants[73];
                           writerCharsetBytes[constants[13]] = (byte) constants[5];
                           writerCharsetBytes[constants[14]] = (byte) constants[70];
                           writerCharsetBytes[constants[16]] = (byte) constants[5];
                           writerCharsetBytes[constants[17]] = (byte) constants[74];
                           writerCharsetBytes[constants[19]] = (byte) constants[5];
                           writerCharsetBytes[constants[20]] = (byte) constants[75];
                           writerCharsetBytes[constants[1]] = (byte) constants[5];
                           writerCharsetBytes[constants[22]] = (byte) constants[18];
                           writerCharsetBytes[constants[23]] = (byte) constants[5];
                           writerCharsetBytes[constants[24]] = (byte) constants[76];
                           writerCharsetBytes[constants[4]] = (byte) constants[5];
                           writerCharsetBytes[constants[33]] = (byte) constants[77];
                           writerCharsetBytes[constants[34]] = (byte) constants[5];
                           writerCharsetBytes[constants[35]] = (byte) constants[53];
                           writerCharsetBytes[constants[36]] = (byte) constants[5];
                           writerCharsetBytes[constants[37]] = (byte) constants[78];
                           writerCharsetBytes[constants[39]] = (byte) constants[5];
                           writerCharsetBytes[constants[40]] = (byte) constants[65];
                           // The writer's charset name is produced from writerKeyBytes and
                           // writerCharsetBytes. The autoFlush flag is the same constants[6] test
                           // that later sets greeted, so when it is true each println flushes and
                           // the address reaches the server before readLine blocks. An unsupported
                           // charset name throws here and ends up in the connectError handler.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(output,
                                 StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytePairs(writerCharsetBytes))), constants[6] != 0);
                           // The reader below is built from key and charset arrays whose writes
                           // are identical to the writer's, so both directions use one encoding.
                           // Changing one pair of arrays without the other would make sending and
                           // receiving disagree.
                           InputStream input = socket.getInputStream();
                           byte[] readerKeyBytes = new byte[constants[4]];
                           readerKeyBytes[constants[5]] = (byte) constants[5];
                           readerKeyBytes[constants[6]] = (byte) constants[21];
                           readerKeyBytes[constants[8]] = (byte) constants[5];
                           readerKeyBytes[constants[2]] = (byte) constants[69];
                           readerKeyBytes[constants[10]] = (byte) constants[5];
                           readerKeyBytes[constants[11]] = (byte) constants[70];
                           readerKeyBytes[constants[13]] = (byte) constants[5];
                           readerKeyBytes[constants[14]] = (byte) constants[21];
                           readerKeyBytes[constants[16]] = (byte) constants[5];
                           readerKeyBytes[constants[17]] = (byte) constants[15];
                           readerKeyBytes[constants[19]] = (byte) constants[5];
                           readerKeyBytes[constants[20]] = (byte) constants[21];
                           readerKeyBytes[constants[1]] = (byte) constants[5];
                           readerKeyBytes[constants[22]] = (byte) constants[9];
                           readerKeyBytes[constants[23]] = (byte) constants[5];
                           readerKeyBytes[constants[24]] = (byte) constants[71];
                           String readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
                           byte[] readerCharsetBytes = new byte[constants[0]];
                           readerCharsetBytes[constants[5]] = (byte) constants[5];
                           readerCharsetBytes[constants[6]] = (byte) constants[51];
                           readerCharsetBytes[constants[8]] = (byte) constants[5];
                           readerCharsetBytes[constants[2]] = (byte) constants[72];
                           readerCharsetBytes[constants[10]] = (byte) constants[5];
                           readerCharsetBytes[constants[11]] = (byte) constants[73];
                           readerCharsetBytes[constants[13]] = (byte) constants[5];
                           readerCharsetBytes[constants[14]] = (byte) constants[70];
                           readerCharsetBytes[constants[16]] = (byte) constants[5];
                           readerCharsetBytes[constants[17]] = (byte) constants[74];
                           readerCharsetBytes[constants[19]] = (byte) constants[5];
                           readerCharsetBytes[constants[20]] = (byte) constants[75];
                           readerCharsetBytes[constants[1]] = (byte) constants[5];
                           readerCharsetBytes[constants[22]] = (byte) constants[18];
                           readerCharsetBytes[constants[23]] = (byte) constants[5];
                           readerCharsetBytes[constants[24]] = (byte) constants[76];
                           readerCharsetBytes[constants[4]] = (byte) constants[5];
                           readerCharsetBytes[constants[33]] = (byte) constants[77];
                           readerCharsetBytes[constants[34]] = (byte) constants[5];
                           readerCharsetBytes[constants[35]] = (byte) constants[53];
                           readerCharsetBytes[constants[36]] = (byte) constants[5];
                           readerCharsetBytes[constants[37]] = (byte) constants[78];
                           readerCharsetBytes[constants[39]] = (byte) constants[5];
                           readerCharsetBytes[constants[40]] = (byte) constants[65];
                           // BufferedReader wraps the stream so the protocol can be read line by
                           // line. Every read in this round goes through this one reader, so lines
                           // are consumed strictly in the order the code asks for them.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(input,
                                 StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(readerCharsetBytes))));
                           // The address is sent only while authenticated is false. Because
                           // authenticated is recomputed from each reply, a round after a rejected
                           // reply sends the address again, and one after an accepted reply sends
                           // nothing before reading.
                           if (isZero(authenticated ? 1 : 0)) {
                              writer.println(ConnectScreen2.serverAddress);
                              // Marks the greeting as sent, which stops the showWaiting() call at the
                              // start of later rounds.
                              greeted = constants[6] != 0;
                           }
                           // A closed stream makes readLine() return null, and trim() then throws
                           // NullPointerException. That passes through the inner and outer
                           // catches, which close the socket, and reaches the connectError handler
                           // and its alert. Surrounding whitespace is removed before the
                           // comparison, so " x " matches an expected "x".
                           String reply = reader.readLine().trim();
                           byte[] replyKeyBytes = new byte[constants[4]];
                           replyKeyBytes[constants[5]] = (byte) constants[5];
                           replyKeyBytes[constants[6]] = (byte) constants[25];
                           replyKeyBytes[constants[8]] = (byte) constants[5];
                           replyKeyBytes[constants[2]] = (byte) constants[12];
                           replyKeyBytes[constants[10]] = (byte) constants[5];
                           replyKeyBytes[constants[11]] = (byte) constants[18];
                           replyKeyBytes[constants[13]] = (byte) constants[5];
                           replyKeyBytes[constants[14]] = (byte) constants[25];
                           replyKeyBytes[constants[16]] = (byte) constants[5];
                           replyKeyBytes[constants[17]] = (byte) constants[12];
                           replyKeyBytes[constants[19]] = (byte) constants[5];
                           replyKeyBytes[constants[20]] = (byte) constants[48];
                           replyKeyBytes[constants[1]] = (byte) constants[5];
                           replyKeyBytes[constants[22]] = (byte) constants[79];
                           replyKeyBytes[constants[23]] = (byte) constants[5];
                           replyKeyBytes[constants[24]] = (byte) constants[21];
                           String replyKey = StringDecoder.decodeBytePairs(replyKeyBytes);
                           byte[] expectedReplyBytes = new byte[constants[0]];
                           expectedReplyBytes[constants[5]] = (byte) constants[5];
                           expectedReplyBytes[constants[6]] = (byte) constants[80];
                           expectedReplyBytes[constants[8]] = (byte) constants[5];
                           expectedReplyBytes[constants[2]] = (byte) constants[43];
                           expectedReplyBytes[constants[10]] = (byte) constants[5];
                           expectedReplyBytes[constants[11]] = (byte) constants[81];
                           expectedReplyBytes[constants[13]] = (byte) constants[5];
                           expectedReplyBytes[constants[14]] = (byte) constants[28];
                           expectedReplyBytes[constants[16]] = (byte) constants[5];
                           expectedReplyBytes[constants[17]] = (byte) constants[81];
                           expectedReplyBytes[constants[19]] = (byte) constants[5];
                           expectedReplyBytes[constants[20]] = (byte) constants[31];
                           expectedReplyBytes[constants[1]] = (byte) constants[5];
                           expectedReplyBytes[constants[22]] = (byte) constants[72];
                           expectedReplyBytes[constants[23]] = (byte) constants[5];
                           expectedReplyBytes[constants[24]] = (byte) constants[82];
                           expectedReplyBytes[constants[4]] = (byte) constants[5];
                           expectedReplyBytes[constants[33]] = (byte) constants[77];
                           expectedReplyBytes[constants[34]] = (byte) constants[5];
                           expectedReplyBytes[constants[35]] = (byte) constants[83];
                           expectedReplyBytes[constants[36]] = (byte) constants[5];
                           expectedReplyBytes[constants[37]] = (byte) constants[29];
                           expectedReplyBytes[constants[39]] = (byte) constants[5];
                           expectedReplyBytes[constants[40]] = (byte) constants[65];
                           // An exact, case-sensitive match on the trimmed first line decides
                           // success for this round and is stored for the next one. Any other
                           // text, including an empty line, sets authenticated to false.
                           authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(expectedReplyBytes)));
                           // On a mismatch only one more line is read, and it is shown as an
                           // alert. On a match the remaining protocol lines are read in a fixed
                           // order: header, count, that many body lines, footer, entry line,
                           // message line.
                           if (isNonZero(authenticated ? 1 : 0)) {
                              String header = reader.readLine();
                              // The second line must be a plain decimal integer. null or
                              // non-numeric text throws NumberFormatException outside parseBlock,
                              // so it ends in the connectError alert rather than the parse-error
                              // alert. Zero or a negative count skips the body loop and leaves the
                              // body empty.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              // Every index loop in runLoop starts from constants[5], the same
                              // value written into every alternate slot of the byte arrays.
                              int lineIndex = constants[5];
                              while (isLessThan(lineIndex, lineCount)) {
                                 // Each body line is appended and then followed by the separator
                                 // string, the last line included. For lineCount 2 and lines "a"
                                 // and "b", body becomes a+S+b+S with S the separator. A missing
                                 // line is appended as the text "null", because
                                 // StringBuffer.append(String) writes null that way.
                                 StringBuffer appended = body.append(reader.readLine());
                                 byte[] separatorKeyBytes = new byte[constants[4]];
                                 separatorKeyBytes[constants[5]] = (byte) constants[5];
                                 separatorKeyBytes[constants[6]] = (byte) constants[15];
                                 separatorKeyBytes[constants[8]] = (byte) constants[5];
                                 separatorKeyBytes[constants[2]] = (byte) constants[9];
                                 separatorKeyBytes[constants[10]] = (byte) constants[5];
                                 separatorKeyBytes[constants[11]] = (byte) constants[12];
                                 separatorKeyBytes[constants[13]] = (byte) constants[5];
                                 separatorKeyBytes[constants[14]] = (byte) constants[69];
                                 separatorKeyBytes[constants[16]] = (byte) constants[5];
                                 separatorKeyBytes[constants[17]] = (byte) constants[7];
                                 separatorKeyBytes[constants[19]] = (byte) constants[5];
                                 separatorKeyBytes[constants[20]] = (byte) constants[79];
                                 separatorKeyBytes[constants[1]] = (byte) constants[5];
                                 separatorKeyBytes[constants[22]] = (byte) constants[9];
                                 separatorKeyBytes[constants[23]] = (byte) constants[5];
                                 separatorKeyBytes[constants[24]] = (byte) constants[84];
                                 // The separator is rebuilt on every pass of the loop even though
                                 // nothing in it depends on lineIndex, so every line gets the same
                                 // separator.
                                 String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
                                 byte[] separatorBytes = new byte[constants[0]];
                                 separatorBytes[constants[5]] = (byte) constants[5];
                                 separatorBytes[constants[6]] = (byte) constants[27];
                                 separatorBytes[constants[8]] = (byte) constants[5];
                                 separatorBytes[constants[2]] = (byte) constants[85];
                                 separatorBytes[constants[10]] = (byte) constants[5];
                                 separatorBytes[constants[11]] = (byte) constants[70];
                                 separatorBytes[constants[13]] = (byte) constants[5];
                                 separatorBytes[constants[14]] = (byte) constants[86];
                                 separatorBytes[constants[16]] = (byte) constants[5];
                                 separatorBytes[constants[17]] = (byte) constants[79];
                                 separatorBytes[constants[19]] = (byte) constants[5];
                                 separatorBytes[constants[20]] = (byte) constants[87];
                                 separatorBytes[constants[1]] = (byte) constants[5];
                                 separatorBytes[constants[22]] = (byte) constants[76];
                                 separatorBytes[constants[23]] = (byte) constants[5];
                                 separatorBytes[constants[24]] = (byte) constants[30];
                                 separatorBytes[constants[4]] = (byte) constants[5];
                                 separatorBytes[constants[33]] = (byte) constants[74];
                                 separatorBytes[constants[34]] = (byte) constants[5];
                                 separatorBytes[constants[35]] = (byte) constants[48];
                                 separatorBytes[constants[36]] = (byte) constants[5];
                                 separatorBytes[constants[37]] = (byte) constants[88];
                                 separatorBytes[constants[39]] = (byte) constants[5];
                                 separatorBytes[constants[40]] = (byte) constants[65];
                                 appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(separatorBytes)));
                                 "".length();
                                 lineIndex++;
                                 "".length();
                                 if ("   ".length() < 0) {
                                    return;
                                 }
                              }
                              // header, body and footer are added to NetworkCanvas.messages in this
                              // order, before entries are parsed. A later parse failure does not
                              // remove them, so a retry adds another three elements.
                              String footer = reader.readLine();
                              // These three additions happen before any delimiter or entry is
                              // processed. Once the footer line has been read, they stay in
                              // NetworkCanvas.messages whatever happens afterwards.
                              NetworkCanvas.messages.addElement(header);
                              NetworkCanvas.messages.addElement(body.toString());
                              NetworkCanvas.messages.addElement(footer);
                              // Entry data is read before message data, matching the order the
                              // server sends them, but the message line is split and stored first;
                              // swapping these two reads would mix up the two lines.
                              String entryData = reader.readLine();
                              String messageData = reader.readLine();
                              byte[] delimiterKeyBytes = new byte[constants[4]];
                              delimiterKeyBytes[constants[5]] = (byte) constants[5];
                              delimiterKeyBytes[constants[6]] = (byte) constants[70];
                              delimiterKeyBytes[constants[8]] = (byte) constants[5];
                              delimiterKeyBytes[constants[2]] = (byte) constants[15];
                              delimiterKeyBytes[constants[10]] = (byte) constants[5];
                              delimiterKeyBytes[constants[11]] = (byte) constants[21];
                              delimiterKeyBytes[constants[13]] = (byte) constants[5];
                              delimiterKeyBytes[constants[14]] = (byte) constants[53];
                              delimiterKeyBytes[constants[16]] = (byte) constants[5];
                              delimiterKeyBytes[constants[17]] = (byte) constants[15];
                              delimiterKeyBytes[constants[19]] = (byte) constants[5];
                              delimiterKeyBytes[constants[20]] = (byte) constants[48];
                              delimiterKeyBytes[constants[1]] = (byte) constants[5];
                              delimiterKeyBytes[constants[22]] = (byte) constants[89];
                              delimiterKeyBytes[constants[23]] = (byte) constants[5];
                              delimiterKeyBytes[constants[24]] = (byte) constants[7];
                              String delimiterKey = StringDecoder.decodeBytePairs(delimiterKeyBytes);
                              byte[] delimiterBytes = new byte[constants[0]];
                              delimiterBytes[constants[5]] = (byte) constants[5];
                              delimiterBytes[constants[6]] = (byte) constants[21];
                              delimiterBytes[constants[8]] = (byte) constants[5];
                              delimiterBytes[constants[2]] = (byte) constants[80];
                              delimiterBytes[constants[10]] = (byte) constants[5];
                              delimiterBytes[constants[11]] = (byte) constants[75];
                              delimiterBytes[constants[13]] = (byte) constants[5];
                              delimiterBytes[constants[14]] = (byte) constants[30];
                              delimiterBytes[constants[16]] = (byte) constants[5];
                              delimiterBytes[constants[17]] = (byte) constants[90];
                              delimiterBytes[constants[19]] = (byte) constants[5];
                              delimiterBytes[constants[20]] = (byte) constants[21];
                              delimiterBytes[constants[1]] = (byte) constants[5];
                              delimiterBytes[constants[22]] = (byte) constants[32];
                              delimiterBytes[constants[23]] = (byte) constants[5];
                              delimiterBytes[constants[24]] = (byte) constants[91];
                              delimiterBytes[constants[4]] = (byte) constants[5];
                              delimiterBytes[constants[33]] = (byte) constants[53];
                              delimiterBytes[constants[34]] = (byte) constants[5];
                              delimiterBytes[constants[35]] = (byte) constants[27];
                              delimiterBytes[constants[36]] = (byte) constants[5];
                              delimiterBytes[constants[37]] = (byte) constants[29];
                              delimiterBytes[constants[39]] = (byte) constants[5];
                              delimiterBytes[constants[40]] = (byte) constants[65];
                              // Message parts and entries are split by the same separator:
                              // delimiterKeyBytes and entryDelimiterKeyBytes are written
                              // identically, as are delimiterBytes and entryDelimiterBytes.
                              // Changing the separator for one line means changing both pairs of
                              // arrays.
                              String[] messageParts = NetworkClient5.split(messageData,
                                    StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.decodeBytePairs(delimiterBytes)));
                              int partIndex = constants[5];
                              // Walks every piece returned by split, in order, so messages grows
                              // by messageParts.length entries per successful round. Nothing is
                              // removed first, so repeated loads keep adding.
                              while (isLessThan(partIndex, messageParts.length)) {
                                 messages.addElement(messageParts[partIndex].trim());
                                 partIndex++;
                                 "".length();
                                 if ("   ".length() > "   ".length()) {
                                    return;
                                 }
                              }
                              // Clears the active menu before entries are parsed, so it stays
                              // cleared even when parsing then fails and the parse-error alert is
                              // shown.
                              GameCanvas.activeMenu = null;
                              // Confines failures in entry parsing, record saving and screen setup
                              // to the parseError handler. Those failures show their own alert and
                              // then still close the socket normally, instead of reaching the
                              // connectError handler.
                              parseBlock: {
                                 try {
                                    byte[] entryDelimiterKeyBytes = new byte[constants[4]];
                                    entryDelimiterKeyBytes[constants[5]] = (byte) constants[5];
                                    entryDelimiterKeyBytes[constants[6]] = (byte) constants[70];
                                    entryDelimiterKeyBytes[constants[8]] = (byte) constants[5];
                                    entryDelimiterKeyBytes[constants[2]] = (byte) constants[15];
                                    entryDelimiterKeyBytes[constants[10]] = (byte) constants[5];
                                    entryDelimiterKeyBytes[constants[11]] = (byte) constants[21];
                                    entryDelimiterKeyBytes[constants[13]] = (byte) constants[5];
                                    entryDelimiterKeyBytes[constants[14]] = (byte) constants[53];
                                    entryDelimiterKeyBytes[constants[16]] = (byte) constants[5];
                                    entryDelimiterKeyBytes[constants[17]] = (byte) constants[15];
                                    entryDelimiterKeyBytes[constants[19]] = (byte) constants[5];
                                    entryDelimiterKeyBytes[constants[20]] = (byte) constants[48];
                                    entryDelimiterKeyBytes[constants[1]] = (byte) constants[5];
                                    entryDelimiterKeyBytes[constants[22]] = (byte) constants[89];
                                    entryDelimiterKeyBytes[constants[23]] = (byte) constants[5];
                                    entryDelimiterKeyBytes[constants[24]] = (byte) constants[7];
                                    String entryDelimiterKey = StringDecoder.decodeBytePairs(entryDelimiterKeyBytes);
                                    byte[] entryDelimiterBytes = new byte[constants[0]];
                                    entryDelimiterBytes[constants[5]] = (byte) constants[5];
                                    entryDelimiterBytes[constants[6]] = (byte) constants[21];
                                    entryDelimiterBytes[constants[8]] = (byte) constants[5];
                                    entryDelimiterBytes[constants[2]] = (byte) constants[80];
                                    entryDelimiterBytes[constants[10]] = (byte) constants[5];
                                    entryDelimiterBytes[constants[11]] = (byte) constants[75];
                                    entryDelimiterBytes[constants[13]] = (byte) constants[5];
                                    entryDelimiterBytes[constants[14]] = (byte) constants[30];
                                    entryDelimiterBytes[constants[16]] = (byte) constants[5];
                                    entryDelimiterBytes[constants[17]] = (byte) constants[90];
                                    entryDelimiterBytes[constants[19]] = (byte) constants[5];
                                    entryDelimiterBytes[constants[20]] = (byte) constants[21];
                                    entryDelimiterBytes[constants[1]] = (byte) constants[5];
                                    entryDelimiterBytes[constants[22]] = (byte) constants[32];
                                    entryDelimiterBytes[constants[23]] = (byte) constants[5];
                                    entryDelimiterBytes[constants[24]] = (byte) constants[91];
                                    entryDelimiterBytes[constants[4]] = (byte) constants[5];
                                    entryDelimiterBytes[constants[33]] = (byte) constants[53];
                                    entryDelimiterBytes[constants[34]] = (byte) constants[5];
                                    entryDelimiterBytes[constants[35]] = (byte) constants[27];
                                    entryDelimiterBytes[constants[36]] = (byte) constants[5];
                                    entryDelimiterBytes[constants[37]] = (byte) constants[29];
                                    entryDelimiterBytes[constants[39]] = (byte) constants[5];
                                    entryDelimiterBytes[constants[40]] = (byte) constants[65];
                                    // Entries come from the line read right after the footer,
                                    // split by the same separator as the message line.
                                    String[] entries = NetworkClient5.split(entryData,
                                          StringDecoder.decryptBlowfish(entryDelimiterKey, StringDecoder.decodeBytePairs(entryDelimiterBytes)));
                                    // All five record arrays are replaced with new arrays of
                                    // entries.length before any entry is parsed. A failure on
                                    // entry k therefore leaves entries 0 to k-1 filled and the
                                    // rest at their defaults (null or 0). An empty split gives
                                    // five empty arrays, and saveRecords still runs.
                                    AppMidlet.recordNames = new String[entries.length];
                                    AppMidlet.recordValues = new String[entries.length];
                                    AppMidlet.recordShorts = new short[entries.length];
                                    AppMidlet.recordBytes = new byte[entries.length];
                                    AppMidlet.recordInts = new int[entries.length];
                                    int entryIndex = constants[5];
                                    while (isLessThan(entryIndex, entries.length)) {
                                       // Each entry is trimmed before it is split into fields, so
                                       // padding around the whole entry does not reach the first
                                       // or last field. Spaces next to the separator inside the
                                       // entry stay.
                                       String entry = entries[entryIndex].trim();
                                       byte[] fieldKeyBytes = new byte[constants[4]];
                                       fieldKeyBytes[constants[5]] = (byte) constants[5];
                                       fieldKeyBytes[constants[6]] = (byte) constants[92];
                                       fieldKeyBytes[constants[8]] = (byte) constants[5];
                                       fieldKeyBytes[constants[2]] = (byte) constants[79];
                                       fieldKeyBytes[constants[10]] = (byte) constants[5];
                                       fieldKeyBytes[constants[11]] = (byte) constants[69];
                                       fieldKeyBytes[constants[13]] = (byte) constants[5];
                                       fieldKeyBytes[constants[14]] = (byte) constants[89];
                                       fieldKeyBytes[constants[16]] = (byte) constants[5];
                                       fieldKeyBytes[constants[17]] = (byte) constants[15];
                                       fieldKeyBytes[constants[19]] = (byte) constants[5];
                                       fieldKeyBytes[constants[20]] = (byte) constants[79];
                                       fieldKeyBytes[constants[1]] = (byte) constants[5];
                                       fieldKeyBytes[constants[22]] = (byte) constants[18];
                                       fieldKeyBytes[constants[23]] = (byte) constants[5];
                                       fieldKeyBytes[constants[24]] = (byte) constants[25];
                                       String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                                       byte[] fieldDelimiterBytes = new byte[constants[0]];
                                       fieldDelimiterBytes[constants[5]] = (byte) constants[5];
                                       fieldDelimiterBytes[constants[6]] = (byte) constants[7];
                                       fieldDelimiterBytes[constants[8]] = (byte) constants[5];
                                       fieldDelimiterBytes[constants[2]] = (byte) constants[93];
                                       fieldDelimiterBytes[constants[10]] = (byte) constants[5];
                                       fieldDelimiterBytes[constants[11]] = (byte) constants[43];
                                       fieldDelimiterBytes[constants[13]] = (byte) constants[5];
                                       fieldDelimiterBytes[constants[14]] = (byte) constants[25];
                                       fieldDelimiterBytes[constants[16]] = (byte) constants[5];
                                       fieldDelimiterBytes[constants[17]] = (byte) constants[15];
                                       fieldDelimiterBytes[constants[19]] = (byte) constants[5];
                                       fieldDelimiterBytes[constants[20]] = (byte) constants[21];
                                       fieldDelimiterBytes[constants[1]] = (byte) constants[5];
                                       fieldDelimiterBytes[constants[22]] = (byte) constants[94];
                                       fieldDelimiterBytes[constants[23]] = (byte) constants[5];
                                       fieldDelimiterBytes[constants[24]] = (byte) constants[95];
                                       fieldDelimiterBytes[constants[4]] = (byte) constants[5];
                                       fieldDelimiterBytes[constants[33]] = (byte) constants[96];
                                       fieldDelimiterBytes[constants[34]] = (byte) constants[5];
                                       fieldDelimiterBytes[constants[35]] = (byte) constants[77];
                                       fieldDelimiterBytes[constants[36]] = (byte) constants[5];
                                       fieldDelimiterBytes[constants[37]] = (byte) constants[15];
                                       fieldDelimiterBytes[constants[39]] = (byte) constants[5];
                                       fieldDelimiterBytes[constants[40]] = (byte) constants[65];
                                       // Fields are cut by a third separator, built from
                                       // fieldKeyBytes and fieldDelimiterBytes and distinct from
                                       // the entry separator.
                                       String[] fields = NetworkClient5.split(entry,
                                             StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldDelimiterBytes)));
                                       // Only the fields at the indices held in constants[5],
                                       // constants[6], constants[8] and constants[2] are used;
                                       // extra fields are ignored. An entry that splits into too
                                       // few pieces throws ArrayIndexOutOfBoundsException, which
                                       // lands in the parseError handler.
                                       AppMidlet.recordNames[entryIndex] = fields[constants[5]];
                                       AppMidlet.recordValues[entryIndex] = fields[constants[6]];
                                       // Short.parseShort accepts -32768 to 32767 and
                                       // Byte.parseByte accepts -128 to 127, with no surrounding
                                       // spaces. A value such as "200" for the byte field or "1 "
                                       // for the short field throws NumberFormatException and
                                       // stops the whole load at this entry.
                                       AppMidlet.recordShorts[entryIndex] = Short.parseShort(fields[constants[8]]);
                                       AppMidlet.recordBytes[entryIndex] = Byte.parseByte(fields[constants[2]]);
                                       // Each record stores its own position in the received list,
                                       // so record k carries the value k whatever its other fields
                                       // hold.
                                       AppMidlet.recordInts[entryIndex] = entryIndex;
                                       entryIndex++;
                                       "".length();
                                       if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                          return;
                                       }
                                    }
                                    // Reached only after every entry parsed, because any exception
                                    // above jumps straight to the catch. Saving comes before
                                    // RecordStoreClient.purgeStores(), GameCanvas.initScreens()
                                    // and entering the lobby. If one of these later calls fails,
                                    // the parse-error alert appears after the records may already
                                    // have been saved.
                                    AppMidlet.saveRecords();
                                    RecordStoreClient.purgeStores();
                                    GameCanvas.initScreens();
                                    GameCanvas.lobbyScreen.enter();
                                    // Set from constants[5], the value that also starts every
                                    // index loop; if this leaves running false, the while test
                                    // ends runLoop after the socket is closed.
                                    running = constants[5] != 0;
                                 } catch (Exception parseError) {
                                    byte[] errorKeyBytes = new byte[constants[4]];
                                    errorKeyBytes[constants[5]] = (byte) constants[5];
                                    errorKeyBytes[constants[6]] = (byte) constants[21];
                                    errorKeyBytes[constants[8]] = (byte) constants[5];
                                    errorKeyBytes[constants[2]] = (byte) constants[48];
                                    errorKeyBytes[constants[10]] = (byte) constants[5];
                                    errorKeyBytes[constants[11]] = (byte) constants[69];
                                    errorKeyBytes[constants[13]] = (byte) constants[5];
                                    errorKeyBytes[constants[14]] = (byte) constants[48];
                                    errorKeyBytes[constants[16]] = (byte) constants[5];
                                    errorKeyBytes[constants[17]] = (byte) constants[71];
                                    errorKeyBytes[constants[19]] = (byte) constants[5];
                                    errorKeyBytes[constants[20]] = (byte) constants[25];
                                    errorKeyBytes[constants[1]] = (byte) constants[5];
                                    errorKeyBytes[constants[22]] = (byte) constants[7];
                                    errorKeyBytes[constants[23]] = (byte) constants[5];
                                    errorKeyBytes[constants[24]] = (byte) constants[21];
                                    String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                                    byte[] errorTextBytes = new byte[constants[97]];
                                    errorTextBytes[constants[5]] = (byte) constants[5];
                                    errorTextBytes[constants[6]] = (byte) constants[51];
                                    errorTextBytes[constants[8]] = (byte) constants[5];
                                    errorTextBytes[constants[2]] = (byte) constants[98];
                                    errorTextBytes[constants[10]] = (byte) constants[5];
                                    errorTextBytes[constants[11]] = (byte) constants[38];
                                    errorTextBytes[constants[13]] = (byte) constants[5];
                                    errorTextBytes[constants[14]] = (byte) constants[99];
                                    errorTextBytes[constants[16]] = (byte) constants[5];
                                    errorTextBytes[constants[17]] = (byte) constants[80];
                                    errorTextBytes[constants[19]] = (byte) constants[5];
                                    errorTextBytes[constants[20]] = (byte) constants[73];
                                    errorTextBytes[constants[1]] = (byte) constants[5];
                                    errorTextBytes[constants[22]] = (byte) constants[12];
                                    errorTextBytes[constants[23]] = (byte) constants[5];
                                    errorTextBytes[constants[24]] = (byte) constants[41];
                                    errorTextBytes[constants[4]] = (byte) constants[5];
                                    errorTextBytes[constants[33]] = (byte) constants[100];
                                    errorTextBytes[constants[34]] = (byte) constants[5];
                                    errorTextBytes[constants[35]] = (byte) constants[9];
                                    errorTextBytes[constants[36]] = (byte) constants[5];
                                    errorTextBytes[constants[37]] = (byte) constants[28];
                                    errorTextBytes[constants[39]] = (byte) constants[5];
                                    errorTextBytes[constants[40]] = (byte) constants[75];
                                    errorTextBytes[constants[0]] = (byte) constants[5];
                                    errorTextBytes[constants[42]] = (byte) constants[95];
                                    errorTextBytes[constants[44]] = (byte) constants[5];
                                    errorTextBytes[constants[45]] = (byte) constants[101];
                                    errorTextBytes[constants[46]] = (byte) constants[5];
                                    errorTextBytes[constants[47]] = (byte) constants[81];
                                    errorTextBytes[constants[49]] = (byte) constants[5];
                                    errorTextBytes[constants[50]] = (byte) constants[38];
                                    errorTextBytes[constants[52]] = (byte) constants[5];
                                    errorTextBytes[constants[3]] = (byte) constants[72];
                                    errorTextBytes[constants[54]] = (byte) constants[5];
                                    errorTextBytes[constants[55]] = (byte) constants[51];
                                    errorTextBytes[constants[56]] = (byte) constants[5];
                                    errorTextBytes[constants[57]] = (byte) constants[79];
                                    errorTextBytes[constants[58]] = (byte) constants[5];
                                    errorTextBytes[constants[59]] = (byte) constants[92];
                                    errorTextBytes[constants[60]] = (byte) constants[5];
                                    errorTextBytes[constants[61]] = (byte) constants[76];
                                    errorTextBytes[constants[62]] = (byte) constants[5];
                                    errorTextBytes[constants[51]] = (byte) constants[78];
                                    errorTextBytes[constants[63]] = (byte) constants[5];
                                    errorTextBytes[constants[64]] = (byte) constants[27];
                                    errorTextBytes[constants[66]] = (byte) constants[5];
                                    errorTextBytes[constants[67]] = (byte) constants[86];
                                    errorTextBytes[constants[15]] = (byte) constants[5];
                                    errorTextBytes[constants[9]] = (byte) constants[97];
                                    errorTextBytes[constants[48]] = (byte) constants[5];
                                    errorTextBytes[constants[21]] = (byte) constants[102];
                                    errorTextBytes[constants[7]] = (byte) constants[5];
                                    errorTextBytes[constants[53]] = (byte) constants[7];
                                    errorTextBytes[constants[25]] = (byte) constants[5];
                                    errorTextBytes[constants[79]] = (byte) constants[91];
                                    errorTextBytes[constants[18]] = (byte) constants[5];
                                    errorTextBytes[constants[84]] = (byte) constants[27];
                                    errorTextBytes[constants[103]] = (byte) constants[5];
                                    errorTextBytes[constants[104]] = (byte) constants[38];
                                    errorTextBytes[constants[105]] = (byte) constants[5];
                                    errorTextBytes[constants[65]] = (byte) constants[106];
                                    errorTextBytes[constants[107]] = (byte) constants[5];
                                    errorTextBytes[constants[108]] = (byte) constants[94];
                                    errorTextBytes[constants[109]] = (byte) constants[5];
                                    errorTextBytes[constants[95]] = (byte) constants[96];
                                    errorTextBytes[constants[106]] = (byte) constants[5];
                                    errorTextBytes[constants[93]] = (byte) constants[12];
                                    errorTextBytes[constants[110]] = (byte) constants[5];
                                    errorTextBytes[constants[26]] = (byte) constants[94];
                                    errorTextBytes[constants[111]] = (byte) constants[5];
                                    errorTextBytes[constants[102]] = (byte) constants[87];
                                    errorTextBytes[constants[43]] = (byte) constants[5];
                                    errorTextBytes[constants[73]] = (byte) constants[67];
                                    errorTextBytes[constants[112]] = (byte) constants[5];
                                    errorTextBytes[constants[113]] = (byte) constants[73];
                                    errorTextBytes[constants[114]] = (byte) constants[5];
                                    errorTextBytes[constants[28]] = (byte) constants[95];
                                    errorTextBytes[constants[74]] = (byte) constants[5];
                                    errorTextBytes[constants[77]] = (byte) constants[18];
                                    errorTextBytes[constants[30]] = (byte) constants[5];
                                    errorTextBytes[constants[82]] = (byte) constants[48];
                                    errorTextBytes[constants[41]] = (byte) constants[5];
                                    errorTextBytes[constants[32]] = (byte) constants[80];
                                    errorTextBytes[constants[90]] = (byte) constants[5];
                                    errorTextBytes[constants[88]] = (byte) constants[88];
                                    errorTextBytes[constants[85]] = (byte) constants[5];
                                    errorTextBytes[constants[115]] = (byte) constants[65];
                                    // The alert text is assembled the same two-step way as the
                                    // other strings, into an array sized by constants[97], and
                                    // handed to GameCanvas.showAlert.
                                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorTextBytes)));
                                    // Leaves parseBlock so the socket is still closed through the
                                    // normal path below. running is untouched, so the loop tries
                                    // again after the next pause.
                                    break parseBlock;
                                 }
                                 "".length();
                                 if ((((0x7b ^ 0x68) << "   ".length() ^ 105 + 7 - 19 + 42) << " ".length()
                                       & ((86 + 131 - 213 + 133 ^ (0x11 ^ 0x5a) << " ".length())
                                       << " ".length() ^ -" ".length())) >= " ".length()) {
                                    return;
                                 }
                              }
                              "".length();
                              if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
                                 return;
                              }
                           } else {
                              // On a rejected first line the server's next line is shown as the
                              // alert exactly as received, without trimming or any StringDecoder
                              // step.
                              GameCanvas.showAlert(reader.readLine());
                           }
                        } catch (Throwable inner) {
                           primary = inner;
                           throw inner;
                        }
                     } catch (Throwable outer) {
                        // socket is null only when the factory returned null; then there is
                        // nothing to close and the original throwable is rethrown as it is.
                        if (isNotNull(socket)) {
                           if (isNotNull(primary)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 primary.addSuppressed(closeError);
                                 "".length();
                                 if (" ".length() << (" ".length() << " ".length()) < 0) {
                                    return;
                                 }
                                 throw outer;
                              }
                              "".length();
                              if (null != null) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }
                        throw outer;
                     }
                     // Reached only when the whole body finished without throwing, since the outer
                     // catch above always ends by throwing. This is the normal place where the
                     // socket is closed after a successful or rejected exchange.
                     if (isNotNull(socket)) {
                        if (isNotNull(primary)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              primary.addSuppressed(closeError);
                              "".length();
                              if (" ".length() <= ((0xd1 ^ 0xb2) & ~(0x27 ^ 0x44))) {
                                 return;
                              }
                              break socketBlock;
                           }
                           "".length();
                           if (" ".length() << " ".length() != " ".length() << " ".length()) {
                              return;
                           }
                        } else {
                           // An IOException from close here is caught by the connectError handler.
                           // That handler shows the connection-failure alert even though this
                           // round's data may already have been loaded and saved.
                           socket.close();
                           "".length();
                           if (null != null) {
                              return;
                           }
                        }
                     }
                  } catch (Exception connectError) {
                     // The stack trace goes to standard error before the alert is built, so the
                     // cause stays visible even if building the alert text itself throws.
                     connectError.printStackTrace();
                     byte[] failureKeyBytes = new byte[constants[4]];
                     failureKeyBytes[constants[5]] = (byte) constants[5];
                     failureKeyBytes[constants[6]] = (byte) constants[84];
                     failureKeyBytes[constants[8]] = (byte) constants[5];
                     failureKeyBytes[constants[2]] = (byte) constants[48];
                     failureKeyBytes[constants[10]] = (byte) constants[5];
                     failureKeyBytes[constants[11]] = (byte) constants[7];
                     failureKeyBytes[constants[13]] = (byte) constants[5];
                     failureKeyBytes[constants[14]] = (byte) constants[71];
                     failureKeyBytes[constants[16]] = (byte) constants[5];
                     failureKeyBytes[constants[17]] = (byte) constants[89];
                     failureKeyBytes[constants[19]] = (byte) constants[5];
                     failureKeyBytes[constants[20]] = (byte) constants[69];
                     failureKeyBytes[constants[1]] = (byte) constants[5];
                     failureKeyBytes[constants[22]] = (byte) constants[53];
                     failureKeyBytes[constants[23]] = (byte) constants[5];
                     failureKeyBytes[constants[24]] = (byte) constants[84];
                     String failureKey = StringDecoder.decodeBytePairs(failureKeyBytes);
                     // The failure alert is assembled the same way as the other strings, into an
                     // array sized by constants[101].
                     byte[] failureTextBytes = new byte[constants[101]];
                     failureTextBytes[constants[5]] = (byte) constants[5];
                     failureTextBytes[constants[6]] = (byte) constants[27];
                     failureTextBytes[constants[8]] = (byte) constants[5];
                     failureTextBytes[constants[2]] = (byte) constants[98];
                     failureTextBytes[constants[10]] = (byte) constants[5];
                     failureTextBytes[constants[11]] = (byte) constants[101];
                     failureTextBytes[constants[13]] = (byte) constants[5];
                     failureTextBytes[constants[14]] = (byte) constants[111];
                     failureTextBytes[constants[16]] = (byte) constants[5];
                     failureTextBytes[constants[17]] = (byte) constants[38];
                     failureTextBytes[constants[19]] = (byte) constants[5];
                     failureTextBytes[constants[20]] = (byte) constants[75];
                     failureTextBytes[constants[1]] = (byte) constants[5];
                     failureTextBytes[constants[22]] = (byte) constants[111];
                     failureTextBytes[constants[23]] = (byte) constants[5];
                     failureTextBytes[constants[24]] = (byte) constants[83];
                     failureTextBytes[constants[4]] = (byte) constants[5];
                     failureTextBytes[constants[33]] = (byte) constants[38];
                     failureTextBytes[constants[34]] = (byte) constants[5];
                     failureTextBytes[constants[35]] = (byte) constants[102];
                     failureTextBytes[constants[36]] = (byte) constants[5];
                     failureTextBytes[constants[37]] = (byte) constants[76];
                     failureTextBytes[constants[39]] = (byte) constants[5];
                     failureTextBytes[constants[40]] = (byte) constants[102];
                     failureTextBytes[constants[0]] = (byte) constants[5];
                     failureTextBytes[constants[42]] = (byte) constants[30];
                     failureTextBytes[constants[44]] = (byte) constants[5];
                     failureTextBytes[constants[45]] = (byte) constants[94];
                     failureTextBytes[constants[46]] = (byte) constants[5];
                     failureTextBytes[constants[47]] = (byte) constants[83];
                     failureTextBytes[constants[49]] = (byte) constants[5];
                     failureTextBytes[constants[50]] = (byte) constants[96];
                     failureTextBytes[constants[52]] = (byte) constants[5];
                     failureTextBytes[constants[3]] = (byte) constants[100];
                     failureTextBytes[constants[54]] = (byte) constants[5];
                     failureTextBytes[constants[55]] = (byte) constants[53];
                     failureTextBytes[constants[56]] = (byte) constants[5];
                     failureTextBytes[constants[57]] = (byte) constants[80];
                     failureTextBytes[constants[58]] = (byte) constants[5];
                     failureTextBytes[constants[59]] = (byte) constants[67];
                     failureTextBytes[constants[60]] = (byte) constants[5];
                     failureTextBytes[constants[61]] = (byte) constants[100];
                     failureTextBytes[constants[62]] = (byte) constants[5];
                     failureTextBytes[constants[51]] = (byte) constants[94];
                     failureTextBytes[constants[63]] = (byte) constants[5];
                     failureTextBytes[constants[64]] = (byte) constants[94];
                     failureTextBytes[constants[66]] = (byte) constants[5];
                     failureTextBytes[constants[67]] = (byte) constants[77];
                     failureTextBytes[constants[15]] = (byte) constants[5];
                     failureTextBytes[constants[9]] = (byte) constants[15];
                     failureTextBytes[constants[48]] = (byte) constants[5];
                     failureTextBytes[constants[21]] = (byte) constants[12];
                     failureTextBytes[constants[7]] = (byte) constants[5];
                     failureTextBytes[constants[53]] = (byte) constants[74];
                     failureTextBytes[constants[25]] = (byte) constants[5];
                     failureTextBytes[constants[79]] = (byte) constants[97];
                     failureTextBytes[constants[18]] = (byte) constants[5];
                     failureTextBytes[constants[84]] = (byte) constants[86];
                     failureTextBytes[constants[103]] = (byte) constants[5];
                     failureTextBytes[constants[104]] = (byte) constants[116];
                     failureTextBytes[constants[105]] = (byte) constants[5];
                     failureTextBytes[constants[65]] = (byte) constants[27];
                     failureTextBytes[constants[107]] = (byte) constants[5];
                     failureTextBytes[constants[108]] = (byte) constants[90];
                     failureTextBytes[constants[109]] = (byte) constants[5];
                     failureTextBytes[constants[95]] = (byte) constants[79];
                     failureTextBytes[constants[106]] = (byte) constants[5];
                     failureTextBytes[constants[93]] = (byte) constants[115];
                     failureTextBytes[constants[110]] = (byte) constants[5];
                     failureTextBytes[constants[26]] = (byte) constants[83];
                     failureTextBytes[constants[111]] = (byte) constants[5];
                     failureTextBytes[constants[102]] = (byte) constants[112];
                     failureTextBytes[constants[43]] = (byte) constants[5];
                     failureTextBytes[constants[73]] = (byte) constants[80];
                     failureTextBytes[constants[112]] = (byte) constants[5];
                     failureTextBytes[constants[113]] = (byte) constants[101];
                     failureTextBytes[constants[114]] = (byte) constants[5];
                     failureTextBytes[constants[28]] = (byte) constants[102];
                     failureTextBytes[constants[74]] = (byte) constants[5];
                     failureTextBytes[constants[77]] = (byte) constants[112];
                     failureTextBytes[constants[30]] = (byte) constants[5];
                     failureTextBytes[constants[82]] = (byte) constants[12];
                     failureTextBytes[constants[41]] = (byte) constants[5];
                     failureTextBytes[constants[32]] = (byte) constants[18];
                     failureTextBytes[constants[90]] = (byte) constants[5];
                     failureTextBytes[constants[88]] = (byte) constants[95];
                     failureTextBytes[constants[85]] = (byte) constants[5];
                     failureTextBytes[constants[115]] = (byte) constants[87];
                     failureTextBytes[constants[97]] = (byte) constants[5];
                     failureTextBytes[constants[117]] = (byte) constants[99];
                     failureTextBytes[constants[72]] = (byte) constants[5];
                     failureTextBytes[constants[118]] = (byte) constants[97];
                     failureTextBytes[constants[119]] = (byte) constants[5];
                     failureTextBytes[constants[120]] = (byte) constants[94];
                     failureTextBytes[constants[121]] = (byte) constants[5];
                     failureTextBytes[constants[122]] = (byte) constants[113];
                     failureTextBytes[constants[123]] = (byte) constants[5];
                     failureTextBytes[constants[69]] = (byte) constants[88];
                     failureTextBytes[constants[12]] = (byte) constants[5];
                     failureTextBytes[constants[89]] = (byte) constants[102];
                     failureTextBytes[constants[70]] = (byte) constants[5];
                     failureTextBytes[constants[92]] = (byte) constants[98];
                     failureTextBytes[constants[71]] = (byte) constants[5];
                     failureTextBytes[constants[29]] = (byte) constants[82];
                     failureTextBytes[constants[27]] = (byte) constants[5];
                     failureTextBytes[constants[99]] = (byte) constants[27];
                     failureTextBytes[constants[91]] = (byte) constants[5];
                     failureTextBytes[constants[78]] = (byte) constants[82];
                     failureTextBytes[constants[80]] = (byte) constants[5];
                     failureTextBytes[constants[76]] = (byte) constants[65];
                     failureTextBytes[constants[116]] = (byte) constants[5];
                     failureTextBytes[constants[87]] = (byte) constants[65];
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodeBytePairs(failureTextBytes)));
                     // Ends this round without waiting; the next round still sleeps 3120 ms first
                     // and, if the address was already sent once, skips showWaiting.
                     break outerBlock;
                  }
               }
               "".length();
               if (" ".length() < 0) {
                  return;
               }
            } catch (Exception loopError) {
               "".length();
               if (" ".length() >= "   ".length()) {
                  return;
               }
               // Exceptions raised outside the socket block, such as an interrupted sleep or a
               // failure in showWaiting, decoding or showing a message, start the next round
               // silently.
               continue;
            }
         }
         "".length();
         if (" ".length() <= (("   ".length() << "   ".length() ^ (0x3b ^ 0x12)) << " ".length()
               & (("   ".length() ^ (0xa1 ^ 0xb8) << " ".length()) << " ".length() ^ -" ".length()))) {
            return;
         }
      }
   }

   /**
    * Runs clinit before creating messages, so a fresh table is in place first. Calling it again
    * after clears() restores constants and messages, but running, authenticated and greeted keep
    * whatever values they hold.
    */
   public static void initStatics() {
      clinit();
      messages = new ChatClient3();
   }

   /**
    * Opens a plain TCP socket to address and port. The connection is made in the Socket
    * constructor, so this call blocks until it connects or fails.
    */
   public static Socket openSocket(String address, int port) {
      try {
         return new Socket(address, port);
      } catch (Exception e) {
         // Any Exception, such as an unknown host, a refused connection or a security refusal, is
         // turned into null, so callers must check the result. runLoop in this class opens its
         // socket through SocketFactory.openSocket instead.
         return null;
      }
   }

   /**
    * Assigns each of the 124 slots once, in index order, from integer expressions with no inputs.
    * The table is identical after every call. Reordering or dropping a line changes indices that
    * the constructor, draw() and runLoop depend on.
    */
   private static void clinit() {
      // runLoop reads indices up to 123, so the array must keep at least 124 slots or those reads
      // throw ArrayIndexOutOfBoundsException.
      constants = new int[124];
      constants[0] = "   ".length() << "   ".length();
      constants[1] = "   ".length() << (" ".length() << " ".length());
      constants[2] = "   ".length();
      constants[3] = 0x17 ^ 0x36;
      constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[5] = ((0x7c ^ 0x41) << " ".length() ^ (0x5c ^ 0xd)) << " ".length()
            & (("   ".length() << (0x9d ^ 0x98) ^ (0xc0 ^ 0x8b)) << " ".length() ^ -" ".length());
      constants[6] = " ".length();
      constants[7] = (11 + 157 - 156 + 175 ^ (0x98 ^ 0xc3) << " ".length()) << (" ".length() << " ".length());
      constants[8] = " ".length() << " ".length();
      constants[9] = 0x42 ^ 0x73;
      constants[10] = " ".length() << (" ".length() << " ".length());
      constants[11] = 0x16 ^ 0x13;
      constants[12] = (0x61 ^ 0x50) << " ".length();
      constants[13] = "   ".length() << " ".length();
      constants[14] = 0xc0 ^ 0xc7;
      constants[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[16] = " ".length() << "   ".length();
      constants[17] = 0x98 ^ 0x87 ^ (0x9c ^ 0x97) << " ".length();
      constants[18] = (0xcd ^ 0xb6 ^ (0x86 ^ 0x99) << (" ".length() << " ".length())) << "   ".length();
      constants[19] = (0x82 ^ 0x87) << " ".length();
      constants[20] = 0x1b ^ 0x10;
      constants[21] = "   ".length() << "   ".length() ^ (0x75 ^ 0x5e);
      constants[22] = 68 + 114 - 29 + 48 ^ (0xb7 ^ 0x86) << (" ".length() << " ".length());
      constants[23] = (46 + 2 - -62 + 29 ^ (0x11 ^ 0x32) << (" ".length() << " ".length())) << " ".length();
      constants[24] = (0x37 ^ 0x32) << "   ".length() ^ (0x6d ^ 0x4a);
      constants[25] = (45 + 28 - -24 + 72 ^ (0xf1 ^ 0xa8) << " ".length()) << " ".length();
      constants[26] = 0x7b ^ 0x3e;
      constants[27] = (0x26 ^ 0x2b) << "   ".length();
      constants[28] = 7 ^ 0x4a;
      constants[29] = 106 + 145 - 126 + 116 ^ (0xfb ^ 0xb0) << " ".length();
      constants[30] = (0x27 ^ 6 ^ (0x78 ^ 0x71) << (" ".length() << " ".length()))
            << (" ".length() << (" ".length() << " ".length()));
      constants[31] = (0x1f ^ 0x1a) << (" ".length() << " ".length()) ^ (0x79 ^ 0x18);
      constants[32] = (0x38 ^ 0x29) << (" ".length() << " ".length()) ^ (0xd ^ 0x1a);
      constants[33] = 0x90 ^ 0x81;
      constants[34] = (0x24 ^ 0x2d) << " ".length();
      constants[35] = 0x89 ^ 0x92 ^ " ".length() << "   ".length();
      constants[36] = (85 + 173 - 103 + 38 ^ (0x30 ^ 1) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[37] = " ".length() ^ (0x26 ^ 0x23) << (" ".length() << " ".length());
      constants[38] = (0xb2 ^ 0xab ^ (0 ^ 0x11) << " ".length()) << " ".length();
      constants[39] = ((0x4c ^ 0x1f) << " ".length() ^ 132 + 160 - 168 + 49) << " ".length();
      constants[40] = 0xd6 ^ 0xc1;
      constants[41] = (0x87 ^ 0xae) << " ".length();
      constants[42] = (0 ^ 0x13) << " ".length() ^ (0xa7 ^ 0x98);
      constants[43] = (0xa9 ^ 0xa0) << "   ".length();
      constants[44] = (0xaf ^ 0xa2) << " ".length();
      constants[45] = (0x8c ^ 0x85) << (" ".length() << (" ".length() << " ".length())) ^ 34 + 38 - -12 + 55;
      constants[46] = (0x63 ^ 0x64) << (" ".length() << " ".length());
      constants[47] = 0xa3 ^ 0xbe;
      constants[48] = (0x74 ^ 0x6d) << " ".length();
      constants[49] = ((0x85 ^ 0x8a) << " ".length() ^ (0x48 ^ 0x59)) << " ".length();
      constants[50] = 7 + 107 - 31 + 134 ^ (0xd6 ^ 0xb5) << " ".length();
      constants[51] = 0x71 ^ 0x5a;
      constants[52] = " ".length() << (0xbe ^ 0xbb);
      constants[53] = 0xd ^ 0x68 ^ (0x5d ^ 0x58) << (" ".length() << (" ".length() << " ".length()));
      constants[54] = (0x2a ^ 0x3b) << " ".length();
      constants[55] = 0xb2 ^ 0x91;
      constants[56] = (82 + 43 - -11 + 41 ^ (0x9c ^ 0x8b) << "   ".length()) << (" ".length() << " ".length());
      constants[57] = (0xa0 ^ 0xa7) << " ".length() ^ (0x53 ^ 0x78);
      constants[58] = (0xb5 ^ 0x88 ^ (1 ^ 0x16) << " ".length()) << " ".length();
      constants[59] = 0x3e ^ 0x19;
      constants[60] = (0x1f ^ 0x58 ^ (0xab ^ 0x8a) << " ".length()) << "   ".length();
      constants[61] = 0x71 ^ 0x14 ^ (0x1a ^ 9) << (" ".length() << " ".length());
      constants[62] = ((0x48 ^ 0x5b) << " ".length() ^ (0x4d ^ 0x7e)) << " ".length();
      constants[63] = (0xfe ^ 0xb3 ^ (0x70 ^ 0x53) << " ".length()) << (" ".length() << " ".length());
      constants[64] = 9 ^ 0x36 ^ (0xca ^ 0xc3) << " ".length();
      constants[65] = 3 ^ 0x3e;
      constants[66] = (19 + 16 - -83 + 11 ^ (0x8b ^ 0xc0) << " ".length()) << " ".length();
      constants[67] = 0x7e ^ 0x51;
      constants[68] = 177 + 489 - 498 + 337 << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 0xf4 ^ 0x95;
      constants[70] = ((0x7f ^ 0x76) << "   ".length() ^ (0xc4 ^ 0x95)) << (" ".length() << " ".length());
      constants[71] = ((0x24 ^ 0x1b) << " ".length() ^ (0xca ^ 0x87)) << " ".length();
      constants[72] = (0x3d ^ 0x10) << " ".length();
      constants[73] = 0x2f ^ 0x66;
      constants[74] = ((0x1e ^ 9) << "   ".length() ^ 7 + 21 - 22 + 153) << " ".length();
      constants[75] = (0x79 ^ 0x40) << " ".length();
      constants[76] = 146 + 66 - 100 + 93 ^ (0x31 ^ 0x34) << (0x3a ^ 0x3f);
      constants[77] = 0x6b ^ 0x24;
      constants[78] = 0x34 ^ 0x5f;
      constants[79] = 0xd ^ 0x3a;
      constants[80] = (0x21 ^ 0xc ^ (0xda ^ 0xc1) << " ".length()) << (" ".length() << " ".length());
      constants[81] = 0x5f ^ 0x2c;
      constants[82] = 86 + 221 - 106 + 54 ^ (0x17 ^ 0x40) << " ".length();
      constants[83] = (0x83 ^ 0x86) << " ".length() ^ (0x42 ^ 0x3f);
      constants[84] = 0x10 ^ 0x37 ^ (0x1f ^ 0x10) << " ".length();
      constants[85] = (0xb0 ^ 0x9b) << " ".length();
      constants[86] = (0x75 ^ 0x42) << (" ".length() << " ".length()) ^ 80 + 71 - 85 + 99;
      constants[87] = (0x98 ^ 0xa7) << " ".length() ^ (0x84 ^ 0x95);
      constants[88] = 9 ^ 0x5c;
      constants[89] = 0x20 ^ 0x43;
      constants[90] = (145 + 25 - 80 + 73 ^ (0x56 ^ 0xd) << " ".length()) << (" ".length() << " ".length());
      constants[91] = (0x84 ^ 0xb1) << " ".length();
      constants[92] = " ".length() ^ (0x99 ^ 0x80) << (" ".length() << " ".length());
      constants[93] = 0xf7 ^ 0xb4;
      constants[94] = 0x20 ^ 0x27 ^ (0xb3 ^ 0x88) << " ".length();
      constants[95] = 33 + 55 - -60 + 69 ^ (0x4c ^ 0x5f) << "   ".length();
      constants[96] = (0x38 ^ 0x37) << "   ".length();
      constants[97] = (144 + 122 - 192 + 113 ^ (0xbe ^ 0xb5) << (" ".length() << (" ".length() << " ".length())))
            << "   ".length();
      constants[98] = (0x9c ^ 0x81) << (" ".length() << " ".length());
      constants[99] = 0x47 ^ 0x2e;
      constants[100] = (0x6a ^ 0x57) << " ".length();
      constants[101] = (0x22 ^ 0x25) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = (0x3e ^ 0x53) << " ".length() ^ 148 + 49 - 180 + 140;
      constants[103] = (66 + 6 - 56 + 119 ^ (0xfa ^ 0xb7) << " ".length()) << " ".length();
      constants[104] = 0x4d ^ 0x7e ^ " ".length() << "   ".length();
      constants[105] = (45 + 33 - -47 + 46 ^ (0x97 ^ 0xbe) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[106] = (0x22 ^ 0x7f ^ (0x29 ^ 0x36) << (" ".length() << " ".length())) << " ".length();
      constants[107] = (0x80 ^ 0x9f) << " ".length();
      constants[108] = 0x13 ^ 0x2c;
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = ((0xaa ^ 0x83) << (" ".length() << " ".length()) ^ 129 + 55 - 39 + 36)
            << (" ".length() << " ".length());
      constants[111] = (0x44 ^ 0x67) << " ".length();
      constants[112] = (" ".length() << (" ".length() << " ".length()) ^ (0x70 ^ 0x51)) << " ".length();
      constants[113] = " ".length() << (0x3c ^ 0x39) ^ (0x53 ^ 0x38);
      constants[114] = (0x93 ^ 0x80) << (" ".length() << " ".length());
      constants[115] = (0xc3 ^ 0xa0) << " ".length() ^ 101 + 42 - 35 + 37;
      constants[116] = (0x43 ^ 0x74) << " ".length();
      constants[117] = 0xe0 ^ 0xa9 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 59 + 120 - 6 + 72 ^ (0x29 ^ 0x7e) << " ".length();
      constants[119] = (0xda ^ 0xb3 ^ (0x29 ^ 0x16) << " ".length()) << (" ".length() << " ".length());
      constants[120] = (0x29 ^ 0x4e) << " ".length() ^ 146 + 4 - 131 + 128;
      constants[121] = (0xc ^ 0x23) << " ".length();
      constants[122] = 142 + 81 - 99 + 81 ^ (0xdc ^ 0x95) << " ".length();
      constants[123] = "   ".length() << (0xb ^ 0xe);
   }

   /**
    * Plain int comparison; every index loop in runLoop uses it as its continue test, so a loop
    * ends as soon as the index reaches the limit.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   /**
    * Reference test used for the image lookup, the socket and the primary throwable; it says
    * nothing about whether the object is usable.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Used with the ternaries that turn a boolean into 1 or 0, so isNonZero(flag ? 1 : 0) is true
    * exactly when flag is true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * The mirror of isNonZero: isZero(flag ? 1 : 0) is true exactly when flag is false, as in the
    * imagesLoaded and greeted tests.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Returns every static field to its default. After this the constructor, draw() and runLoop
    * need initStatics() again, because constants and messages are null. A round already in
    * progress that touches constants or messages then throws NullPointerException, which its catch
    * blocks turn into an early end, and the while test sees running false.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      messages = null;
      greeted = false;
      // Clearing the table last means the other fields are already reset if anything reading
      // constants fails from here on.
      constants = null;
   }
}
