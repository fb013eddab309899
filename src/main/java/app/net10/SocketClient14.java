/*
 * Runs a background loop that connects to a remote server, sends ConnectScreen2.serverAddress,
 * checks the first reply line and, on a match, passes messages, entry names and a table of records
 * on to NetworkCanvas, the static entries list and AppMidlet. runLoop repeats while the static
 * running flag is true. Each pass builds every string it needs from the shared constants table
 * through StringDecoder, opens a socket through SocketFactory and reads a fixed sequence of lines.
 * The statics running, authenticated, pending and entries carry state between passes and to other
 * classes, and clears resets them. The static initializer fills the table through cinitclone,
 * which has to have run before runLoop or the constructor, since both index that table.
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
 * Each instance is a plain record of connection settings, filled once by its constructor. The loop
 * below reads none of these instance fields; it works only on static state and on values it builds
 * for itself.
 */
public final class SocketClient14 {

   /**
    * running keeps runLoop going; runLoop sets it to false only after a fully loaded record table,
    * and clears does the same. authenticated holds the outcome of the most recent status
    * comparison, and while it is true a pass does not send the address again.
    */
   public static boolean  running,authenticated;
      /**
       * Shared list of trimmed entry names read from the server. cinitclone creates it and clears
       * sets it to null. runLoop only appends to it, so names from more than one successful pass
       * pile up unless cinitclone is called again in between.
       */
      public static ChatClient3 entries;
      /**
       * Becomes true the first time the address is sent. From then on runLoop stops calling
       * GameCanvas.showWaiting at the top of each pass, and only clears sets it back to false.
       */
      public static boolean  pending;

   /**
    * mode, major and minor are stored as given by the constructor; no code here reads or checks
    * them.
    */
   public byte mode;
   public short major;
   public short minor;

   /**
    * These initial values are replaced at once, because the only constructor assigns host, port,
    * label and buffer. The ChatClient3 created here is therefore discarded each time an instance
    * is built.
    */
   public String host = "";
   /**
    * constants[0] is -1, so the default port, timeout and retry count are all -1. The static
    * initializer builds the table before any instance exists, which is what makes these
    * initializers safe to run.
    */
   public int port = constants[0];
   public String label = "";
   public ChatClient3 buffer = new ChatClient3();

   public int timeoutMs = constants[0];
   public int retryCount = constants[0];
   /**
    * Set by the constructor to the wall-clock milliseconds at the moment the instance was made.
    */
   public long startTime;

   // Table of small integers used for array sizes, indices and encoded bytes.
   private static int[] constants;

   static {
      // Runs during class initialization, before the constants table exists, so it takes a literal
      // argument rather than a table entry.
      Static.regClass(66);
      // Building the table here, inside class initialization, means constants[0] already holds a
      // value when the first instance field initializer reads it.
      cinitclone();
   }


   /**
    * Rebuilds the constants table and replaces entries with an empty ChatClient3. Because clears
    * nulls both, calling this again is the way to make runLoop and the constructor usable after a
    * clears call; any names collected earlier are lost.
    */
   public static void cinitclone()
   {
      // The table has to come first, since everything else in the class indexes it.
      initConstants();
      entries    = new ChatClient3();
   }

   /**
    * Copies every argument into its field without checking it. buffer keeps the caller's
    * ChatClient3 reference rather than a copy. mode is assigned last, after startTime has been
    * stamped.
    */
   public SocketClient14(final String host, final byte mode, final short major, final short minor, final int port, final String label, final ChatClient3 buffer, final int timeoutMs, final int retryCount)
   {
      this.host = host;
      this.major = major;
      this.minor = minor;
      this.port = port;
      this.label = label;
      this.buffer = buffer;
      this.timeoutMs = timeoutMs;
      this.retryCount = retryCount;
      // Stamped once here; nothing in the class updates it later.
      this.startTime = System.currentTimeMillis();
      this.mode = mode;
   }




   /**
    * Opens a plain TCP socket to host and port. Any exception, such as an unknown host or a
    * refused connection, is swallowed and null is returned, so a caller has to test for null
    * before using the result.
    */
   public static Socket openSocket(final String host, final int port)
   {
      try
      {
         return new Socket(host, port);
      }
      catch (Exception e)
      {
         return null;
      }
   }

   /**
    * Blocking loop meant for its own thread. A pass sleeps, connects, and either loads data, shows
    * the server's refusal line, or shows an error alert. The loop ends only when running becomes
    * false, which here happens solely after the record table has loaded and the lobby screen has
    * been entered. Every failure leaves running as it was, so the next pass retries after the same
    * delay.
    */
   public static void runLoop() {
      // The boolean is mapped to 1 or 0 and tested by isNonZero, which is the same as testing
      // running directly. The flag is read once per pass, so a change made elsewhere takes effect
      // only after the current pass finishes.
      while (isNonZero(running ? 1 : 0))
      {
         try
         {
            // The waiting screen is shown only until the address has first been sent, after which
            // pending suppresses it.
            if (isZero(pending ? 1 : 0)) {
               GameCanvas.showWaiting();
            }
            // Every pass, the first one included, waits 3120 ms before connecting. An
            // InterruptedException from this sleep goes to the outermost catch, and the loop
            // carries on.
            Thread.sleep(3120);

            // Builds a 16-byte array: constants[1] is 1 << (1 << (1 << 1)), which is 1 << 4, or
            // 16. The index entries constants[2], [3], [5], [6], ... [23] come to 0 through 15 in
            // order, and every even slot gets constants[2], which is 0. The odd slots take their
            // values from the table, giving eight pairs for decodeBytePairs.
            final byte[] hostKeyBytes = new byte[constants[1]];
            hostKeyBytes[constants[2]] = (byte) constants[2];
            hostKeyBytes[constants[3]] = (byte) constants[4];
            hostKeyBytes[constants[5]] = (byte) constants[2];
            hostKeyBytes[constants[6]] = (byte) constants[7];
            hostKeyBytes[constants[8]] = (byte) constants[2];
            hostKeyBytes[constants[9]] = (byte) constants[10];
            hostKeyBytes[constants[11]] = (byte) constants[2];
            hostKeyBytes[constants[12]] = (byte) constants[13];
            hostKeyBytes[constants[14]] = (byte) constants[2];
            hostKeyBytes[constants[15]] = (byte) constants[16];
            hostKeyBytes[constants[17]] = (byte) constants[2];
            hostKeyBytes[constants[18]] = (byte) constants[19];
            hostKeyBytes[constants[20]] = (byte) constants[2];
            hostKeyBytes[constants[21]] = (byte) constants[19];
            hostKeyBytes[constants[22]] = (byte) constants[2];
            hostKeyBytes[constants[23]] = (byte) constants[24];
            // decodeBytePairs turns the pair array into the key string. Each string used later is
            // made from such a key together with a second, longer pair array.
            final String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
            // Host data array of constants[13] = 3 << 4 = 48 bytes. Its indices again run upward
            // from 0, and the last one written, constants[68] = 0x0b ^ (9 << 2) = 11 ^ 36 = 47,
            // fills the final slot.
            final byte[] hostDataBytes = new byte[constants[13]];
            hostDataBytes[constants[2]] = (byte) constants[2];
            hostDataBytes[constants[3]] = (byte) constants[25];
            hostDataBytes[constants[5]] = (byte) constants[2];
            hostDataBytes[constants[6]] = (byte) constants[26];
            hostDataBytes[constants[8]] = (byte) constants[2];
            hostDataBytes[constants[9]] = (byte) constants[27];
            hostDataBytes[constants[11]] = (byte) constants[2];
            hostDataBytes[constants[12]] = (byte) constants[28];
            hostDataBytes[constants[14]] = (byte) constants[2];
            hostDataBytes[constants[15]] = (byte) constants[29];
            hostDataBytes[constants[17]] = (byte) constants[2];
            hostDataBytes[constants[18]] = (byte) constants[30];
            hostDataBytes[constants[20]] = (byte) constants[2];
            hostDataBytes[constants[21]] = (byte) constants[31];
            hostDataBytes[constants[22]] = (byte) constants[2];
            hostDataBytes[constants[23]] = (byte) constants[24];
            hostDataBytes[constants[1]] = (byte) constants[2];
            hostDataBytes[constants[32]] = (byte) constants[16];
            hostDataBytes[constants[33]] = (byte) constants[2];
            hostDataBytes[constants[34]] = (byte) constants[4];
            hostDataBytes[constants[35]] = (byte) constants[2];
            hostDataBytes[constants[36]] = (byte) constants[37];
            hostDataBytes[constants[38]] = (byte) constants[2];
            hostDataBytes[constants[39]] = (byte) constants[40];
            hostDataBytes[constants[41]] = (byte) constants[2];
            hostDataBytes[constants[42]] = (byte) constants[43];
            hostDataBytes[constants[44]] = (byte) constants[2];
            hostDataBytes[constants[45]] = (byte) constants[37];
            hostDataBytes[constants[46]] = (byte) constants[2];
            hostDataBytes[constants[47]] = (byte) constants[48];
            hostDataBytes[constants[49]] = (byte) constants[2];
            hostDataBytes[constants[50]] = (byte) constants[51];
            hostDataBytes[constants[52]] = (byte) constants[2];
            hostDataBytes[constants[53]] = (byte) constants[54];
            hostDataBytes[constants[55]] = (byte) constants[2];
            hostDataBytes[constants[56]] = (byte) constants[29];
            hostDataBytes[constants[57]] = (byte) constants[2];
            hostDataBytes[constants[58]] = (byte) constants[43];
            hostDataBytes[constants[59]] = (byte) constants[2];
            hostDataBytes[constants[60]] = (byte) constants[7];
            hostDataBytes[constants[61]] = (byte) constants[2];
            hostDataBytes[constants[62]] = (byte) constants[37];
            hostDataBytes[constants[63]] = (byte) constants[2];
            hostDataBytes[constants[51]] = (byte) constants[28];
            hostDataBytes[constants[64]] = (byte) constants[2];
            hostDataBytes[constants[65]] = (byte) constants[66];
            hostDataBytes[constants[67]] = (byte) constants[2];
            hostDataBytes[constants[68]] = (byte) constants[66];
            // Any exception raised while building or decrypting the host, or the key, is thrown
            // outside the socket try. It therefore reaches the outermost catch and is dropped
            // without an alert.
            final String serverHost = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostDataBytes));
            // The port is read straight from the table, with no decoding step.
            final int serverPort = constants[69];

            // try-with-resources closes the socket on every way out of this block, exceptions
            // included. If SocketFactory.openSocket hands back null, no close is attempted, and
            // the getOutputStream call below throws a NullPointerException that the catch at the
            // end turns into the connection-error alert.
            try (
                    final Socket server = SocketFactory.openSocket(serverHost, serverPort);
            )
            {
               final OutputStream out = server.getOutputStream();
               // Key for the writer's charset name, laid out in the same sixteen-byte, eight-pair
               // form as the host key.
               final byte[] writerCharsetKeyBytes = new byte[constants[1]];
               writerCharsetKeyBytes[constants[2]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[3]] = (byte) constants[19];
               writerCharsetKeyBytes[constants[5]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[6]] = (byte) constants[70];
               writerCharsetKeyBytes[constants[8]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[9]] = (byte) constants[71];
               writerCharsetKeyBytes[constants[11]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[12]] = (byte) constants[19];
               writerCharsetKeyBytes[constants[14]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[15]] = (byte) constants[13];
               writerCharsetKeyBytes[constants[17]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[18]] = (byte) constants[19];
               writerCharsetKeyBytes[constants[20]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[21]] = (byte) constants[7];
               writerCharsetKeyBytes[constants[22]] = (byte) constants[2];
               writerCharsetKeyBytes[constants[23]] = (byte) constants[72];
               final String writerCharsetKey = StringDecoder.decodeBytePairs(writerCharsetKeyBytes);
               // Charset data of constants[41] = 3 << 3 = 24 bytes. The last index written,
               // constants[39], works out to (17 << 3) ^ 159, which is 136 ^ 159 = 23.
               final byte[] writerCharsetDataBytes = new byte[constants[41]];
               writerCharsetDataBytes[constants[2]] = (byte) constants[2];
               writerCharsetDataBytes[constants[3]] = (byte) constants[51];
               writerCharsetDataBytes[constants[5]] = (byte) constants[2];
               writerCharsetDataBytes[constants[6]] = (byte) constants[73];
               writerCharsetDataBytes[constants[8]] = (byte) constants[2];
               writerCharsetDataBytes[constants[9]] = (byte) constants[74];
               writerCharsetDataBytes[constants[11]] = (byte) constants[2];
               writerCharsetDataBytes[constants[12]] = (byte) constants[71];
               writerCharsetDataBytes[constants[14]] = (byte) constants[2];
               writerCharsetDataBytes[constants[15]] = (byte) constants[75];
               writerCharsetDataBytes[constants[17]] = (byte) constants[2];
               writerCharsetDataBytes[constants[18]] = (byte) constants[76];
               writerCharsetDataBytes[constants[20]] = (byte) constants[2];
               writerCharsetDataBytes[constants[21]] = (byte) constants[16];
               writerCharsetDataBytes[constants[22]] = (byte) constants[2];
               writerCharsetDataBytes[constants[23]] = (byte) constants[77];
               writerCharsetDataBytes[constants[1]] = (byte) constants[2];
               writerCharsetDataBytes[constants[32]] = (byte) constants[78];
               writerCharsetDataBytes[constants[33]] = (byte) constants[2];
               writerCharsetDataBytes[constants[34]] = (byte) constants[54];
               writerCharsetDataBytes[constants[35]] = (byte) constants[2];
               writerCharsetDataBytes[constants[36]] = (byte) constants[79];
               writerCharsetDataBytes[constants[38]] = (byte) constants[2];
               writerCharsetDataBytes[constants[39]] = (byte) constants[66];
               // autoFlush is true, so println pushes the address to the server at once. Without
               // it, the readLine that follows could wait for a reply to a request the server
               // never received. If the decrypted charset name is not supported, the writer
               // constructor throws, and the catch below shows the connection-error alert.
               final PrintWriter output = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.decodeBytePairs(writerCharsetDataBytes))), true);
               final InputStream in = server.getInputStream();
               // The reader's key and data bytes repeat the writer's bytes exactly, so both
               // directions decode through the same charset. Changing one block without the other
               // would make the two directions disagree.
               final byte[] readerCharsetKeyBytes = new byte[constants[1]];
               readerCharsetKeyBytes[constants[2]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[3]] = (byte) constants[19];
               readerCharsetKeyBytes[constants[5]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[6]] = (byte) constants[70];
               readerCharsetKeyBytes[constants[8]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[9]] = (byte) constants[71];
               readerCharsetKeyBytes[constants[11]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[12]] = (byte) constants[19];
               readerCharsetKeyBytes[constants[14]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[15]] = (byte) constants[13];
               readerCharsetKeyBytes[constants[17]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[18]] = (byte) constants[19];
               readerCharsetKeyBytes[constants[20]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[21]] = (byte) constants[7];
               readerCharsetKeyBytes[constants[22]] = (byte) constants[2];
               readerCharsetKeyBytes[constants[23]] = (byte) constants[72];
               final String readerCharsetKey = StringDecoder.decodeBytePairs(readerCharsetKeyBytes);
               final byte[] readerCharsetDataBytes = new byte[constants[41]];
               readerCharsetDataBytes[constants[2]] = (byte) constants[2];
               readerCharsetDataBytes[constants[3]] = (byte) constants[51];
               readerCharsetDataBytes[constants[5]] = (byte) constants[2];
               readerCharsetDataBytes[constants[6]] = (byte) constants[73];
               readerCharsetDataBytes[constants[8]] = (byte) constants[2];
               readerCharsetDataBytes[constants[9]] = (byte) constants[74];
               readerCharsetDataBytes[constants[11]] = (byte) constants[2];
               readerCharsetDataBytes[constants[12]] = (byte) constants[71];
               readerCharsetDataBytes[constants[14]] = (byte) constants[2];
               readerCharsetDataBytes[constants[15]] = (byte) constants[75];
               readerCharsetDataBytes[constants[17]] = (byte) constants[2];
               readerCharsetDataBytes[constants[18]] = (byte) constants[76];
               readerCharsetDataBytes[constants[20]] = (byte) constants[2];
               readerCharsetDataBytes[constants[21]] = (byte) constants[16];
               readerCharsetDataBytes[constants[22]] = (byte) constants[2];
               readerCharsetDataBytes[constants[23]] = (byte) constants[77];
               readerCharsetDataBytes[constants[1]] = (byte) constants[2];
               readerCharsetDataBytes[constants[32]] = (byte) constants[78];
               readerCharsetDataBytes[constants[33]] = (byte) constants[2];
               readerCharsetDataBytes[constants[34]] = (byte) constants[54];
               readerCharsetDataBytes[constants[35]] = (byte) constants[2];
               readerCharsetDataBytes[constants[36]] = (byte) constants[79];
               readerCharsetDataBytes[constants[38]] = (byte) constants[2];
               readerCharsetDataBytes[constants[39]] = (byte) constants[66];
               // From here on the exchange is strictly line by line, and each readLine blocks
               // until the server sends a full line or closes the stream.
               final BufferedReader input = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.decodeBytePairs(readerCharsetDataBytes))));

               // The address goes out only while authenticated is false: on the first pass, and on
               // any pass after a refusal. pending is set as soon as it is sent, whatever the
               // server replies.
               if (isZero(authenticated ? 1 : 0)) {
                  output.println(ConnectScreen2.serverAddress);
                  pending = true;
               }

               // trim removes surrounding whitespace before the comparison. If the server closes
               // without sending anything, readLine returns null, trim throws a
               // NullPointerException, and the catch below shows the connection-error alert.
               final String status = input.readLine().trim();

               // Key for the expected status string, in the same eight-pair form.
               final byte[] expectedKeyBytes = new byte[constants[1]];
               expectedKeyBytes[constants[2]] = (byte) constants[2];
               expectedKeyBytes[constants[3]] = (byte) constants[24];
               expectedKeyBytes[constants[5]] = (byte) constants[2];
               expectedKeyBytes[constants[6]] = (byte) constants[10];
               expectedKeyBytes[constants[8]] = (byte) constants[2];
               expectedKeyBytes[constants[9]] = (byte) constants[16];
               expectedKeyBytes[constants[11]] = (byte) constants[2];
               expectedKeyBytes[constants[12]] = (byte) constants[24];
               expectedKeyBytes[constants[14]] = (byte) constants[2];
               expectedKeyBytes[constants[15]] = (byte) constants[10];
               expectedKeyBytes[constants[17]] = (byte) constants[2];
               expectedKeyBytes[constants[18]] = (byte) constants[48];
               expectedKeyBytes[constants[20]] = (byte) constants[2];
               expectedKeyBytes[constants[21]] = (byte) constants[80];
               expectedKeyBytes[constants[22]] = (byte) constants[2];
               expectedKeyBytes[constants[23]] = (byte) constants[19];
               final String expectedKey = StringDecoder.decodeBytePairs(expectedKeyBytes);
               final byte[] expectedDataBytes = new byte[constants[41]];
               expectedDataBytes[constants[2]] = (byte) constants[2];
               expectedDataBytes[constants[3]] = (byte) constants[81];
               expectedDataBytes[constants[5]] = (byte) constants[2];
               expectedDataBytes[constants[6]] = (byte) constants[43];
               expectedDataBytes[constants[8]] = (byte) constants[2];
               expectedDataBytes[constants[9]] = (byte) constants[82];
               expectedDataBytes[constants[11]] = (byte) constants[2];
               expectedDataBytes[constants[12]] = (byte) constants[27];
               expectedDataBytes[constants[14]] = (byte) constants[2];
               expectedDataBytes[constants[15]] = (byte) constants[82];
               expectedDataBytes[constants[17]] = (byte) constants[2];
               expectedDataBytes[constants[18]] = (byte) constants[30];
               expectedDataBytes[constants[20]] = (byte) constants[2];
               expectedDataBytes[constants[21]] = (byte) constants[73];
               expectedDataBytes[constants[22]] = (byte) constants[2];
               expectedDataBytes[constants[23]] = (byte) constants[83];
               expectedDataBytes[constants[1]] = (byte) constants[2];
               expectedDataBytes[constants[32]] = (byte) constants[78];
               expectedDataBytes[constants[33]] = (byte) constants[2];
               expectedDataBytes[constants[34]] = (byte) constants[84];
               expectedDataBytes[constants[35]] = (byte) constants[2];
               expectedDataBytes[constants[36]] = (byte) constants[28];
               expectedDataBytes[constants[38]] = (byte) constants[2];
               expectedDataBytes[constants[39]] = (byte) constants[66];
               // The comparison is exact and case-sensitive once the line is trimmed. A mismatch
               // also sets authenticated back to false, so the next pass sends the address again.
               authenticated = status.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.decodeBytePairs(expectedDataBytes)));

               // On a match the server has to send, in this order: a first message, a line count,
               // that many body lines, a last message, a table line and an entries line. Reading
               // out of that order would put every later value in the wrong variable.
               if (isNonZero(authenticated ? 1 : 0)) {

                  final String firstMessage = input.readLine();
                  StringBuffer body = new StringBuffer();

                  // parseInt throws NumberFormatException on a non-numeric line, which leads to
                  // the connection-error alert. A count of zero or less skips the loop, leaving
                  // body empty.
                  final int lineCount = Integer.parseInt(input.readLine());
                  for (int i = constants[2]; isLess(i, lineCount); i++)
                  {
                     final String entryLine = input.readLine();
                     // A stream that ends before lineCount lines have arrived is reported as an
                     // EOFException, which the catch below turns into the connection-error alert.
                     if (entryLine == null) {
                        throw new EOFException();
                     }
                     // StringBuffer.append returns the same buffer, so appended is body, and the
                     // separator added after this line goes into body. With a count of 3, body
                     // ends up as line1+sep+line2+sep+line3+sep, with a separator after the last
                     // line too.
                     final StringBuffer appended = body.append(entryLine);
                     // The separator is decoded again on every iteration; its bytes never change,
                     // so each pass through the loop yields the same string.
                     final byte[] separatorKeyBytes = new byte[constants[1]];
                     separatorKeyBytes[constants[2]] = (byte) constants[2];
                     separatorKeyBytes[constants[3]] = (byte) constants[13];
                     separatorKeyBytes[constants[5]] = (byte) constants[2];
                     separatorKeyBytes[constants[6]] = (byte) constants[7];
                     separatorKeyBytes[constants[8]] = (byte) constants[2];
                     separatorKeyBytes[constants[9]] = (byte) constants[10];
                     separatorKeyBytes[constants[11]] = (byte) constants[2];
                     separatorKeyBytes[constants[12]] = (byte) constants[70];
                     separatorKeyBytes[constants[14]] = (byte) constants[2];
                     separatorKeyBytes[constants[15]] = (byte) constants[4];
                     separatorKeyBytes[constants[17]] = (byte) constants[2];
                     separatorKeyBytes[constants[18]] = (byte) constants[80];
                     separatorKeyBytes[constants[20]] = (byte) constants[2];
                     separatorKeyBytes[constants[21]] = (byte) constants[7];
                     separatorKeyBytes[constants[22]] = (byte) constants[2];
                     separatorKeyBytes[constants[23]] = (byte) constants[85];
                     final String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
                     final byte[] separatorDataBytes = new byte[constants[41]];
                     separatorDataBytes[constants[2]] = (byte) constants[2];
                     separatorDataBytes[constants[3]] = (byte) constants[26];
                     separatorDataBytes[constants[5]] = (byte) constants[2];
                     separatorDataBytes[constants[6]] = (byte) constants[86];
                     separatorDataBytes[constants[8]] = (byte) constants[2];
                     separatorDataBytes[constants[9]] = (byte) constants[71];
                     separatorDataBytes[constants[11]] = (byte) constants[2];
                     separatorDataBytes[constants[12]] = (byte) constants[87];
                     separatorDataBytes[constants[14]] = (byte) constants[2];
                     separatorDataBytes[constants[15]] = (byte) constants[80];
                     separatorDataBytes[constants[17]] = (byte) constants[2];
                     separatorDataBytes[constants[18]] = (byte) constants[88];
                     separatorDataBytes[constants[20]] = (byte) constants[2];
                     separatorDataBytes[constants[21]] = (byte) constants[77];
                     separatorDataBytes[constants[22]] = (byte) constants[2];
                     separatorDataBytes[constants[23]] = (byte) constants[29];
                     separatorDataBytes[constants[1]] = (byte) constants[2];
                     separatorDataBytes[constants[32]] = (byte) constants[75];
                     separatorDataBytes[constants[33]] = (byte) constants[2];
                     separatorDataBytes[constants[34]] = (byte) constants[48];
                     separatorDataBytes[constants[35]] = (byte) constants[2];
                     separatorDataBytes[constants[36]] = (byte) constants[89];
                     separatorDataBytes[constants[38]] = (byte) constants[2];
                     separatorDataBytes[constants[39]] = (byte) constants[66];
                     // Adds the decrypted separator after the line just appended.
                     appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(separatorDataBytes)));
                  }

                  final String lastMessage = input.readLine();

                  // The three message strings are added in order: first message, joined body, last
                  // message. This happens before the record table is parsed, so a pass that later
                  // fails to load still adds them, and a retry adds them a second time.
                  NetworkCanvas.messages.addElement(firstMessage);
                  NetworkCanvas.messages.addElement(body.toString());
                  NetworkCanvas.messages.addElement(lastMessage);


                  // The table line comes before the entries line on the wire, although entries are
                  // handled first below.
                  final String serverTable = input.readLine();
                  final String entriesLine = input.readLine();

                  // Delimiter for the entries line. Its key and data bytes match the category
                  // delimiter built inside the inner try, so both lines are split on the same
                  // string.
                  final byte[] statesDelimiterKeyBytes = new byte[constants[1]];
                  statesDelimiterKeyBytes[constants[2]] = (byte) constants[2];
                  statesDelimiterKeyBytes[constants[3]] = (byte) constants[71];
                  statesDelimiterKeyBytes[constants[5]] = (byte) constants[2];
                  statesDelimiterKeyBytes[constants[6]] = (byte) constants[13];
                  statesDelimiterKeyBytes[constants[8]] = (byte) constants[2];
                  statesDelimiterKeyBytes[constants[9]] = (byte) constants[19];
                  statesDelimiterKeyBytes[constants[11]] = (byte) constants[2];
                  statesDelimiterKeyBytes[constants[12]] = (byte) constants[54];
                  statesDelimiterKeyBytes[constants[14]] = (byte) constants[2];
                  statesDelimiterKeyBytes[constants[15]] = (byte) constants[13];
                  statesDelimiterKeyBytes[constants[17]] = (byte) constants[2];
                  statesDelimiterKeyBytes[constants[18]] = (byte) constants[48];
                  statesDelimiterKeyBytes[constants[20]] = (byte) constants[2];
                  statesDelimiterKeyBytes[constants[21]] = (byte) constants[90];
                  statesDelimiterKeyBytes[constants[22]] = (byte) constants[2];
                  statesDelimiterKeyBytes[constants[23]] = (byte) constants[4];
                  final String statesDelimiterKey = StringDecoder.decodeBytePairs(statesDelimiterKeyBytes);
                  final byte[] statesDelimiterDataBytes = new byte[constants[41]];
                  statesDelimiterDataBytes[constants[2]] = (byte) constants[2];
                  statesDelimiterDataBytes[constants[3]] = (byte) constants[19];
                  statesDelimiterDataBytes[constants[5]] = (byte) constants[2];
                  statesDelimiterDataBytes[constants[6]] = (byte) constants[81];
                  statesDelimiterDataBytes[constants[8]] = (byte) constants[2];
                  statesDelimiterDataBytes[constants[9]] = (byte) constants[76];
                  statesDelimiterDataBytes[constants[11]] = (byte) constants[2];
                  statesDelimiterDataBytes[constants[12]] = (byte) constants[29];
                  statesDelimiterDataBytes[constants[14]] = (byte) constants[2];
                  statesDelimiterDataBytes[constants[15]] = (byte) constants[91];
                  statesDelimiterDataBytes[constants[17]] = (byte) constants[2];
                  statesDelimiterDataBytes[constants[18]] = (byte) constants[19];
                  statesDelimiterDataBytes[constants[20]] = (byte) constants[2];
                  statesDelimiterDataBytes[constants[21]] = (byte) constants[31];
                  statesDelimiterDataBytes[constants[22]] = (byte) constants[2];
                  statesDelimiterDataBytes[constants[23]] = (byte) constants[92];
                  statesDelimiterDataBytes[constants[1]] = (byte) constants[2];
                  statesDelimiterDataBytes[constants[32]] = (byte) constants[54];
                  statesDelimiterDataBytes[constants[33]] = (byte) constants[2];
                  statesDelimiterDataBytes[constants[34]] = (byte) constants[26];
                  statesDelimiterDataBytes[constants[35]] = (byte) constants[2];
                  statesDelimiterDataBytes[constants[36]] = (byte) constants[28];
                  statesDelimiterDataBytes[constants[38]] = (byte) constants[2];
                  statesDelimiterDataBytes[constants[39]] = (byte) constants[66];
                  // NetworkClient5.split cuts entriesLine at each occurrence of the decrypted
                  // delimiter.
                  final String[] entryItems = NetworkClient5.split(entriesLine, StringDecoder.decryptBlowfish(statesDelimiterKey, StringDecoder.decodeBytePairs(statesDelimiterDataBytes)));
                  for (int i = constants[2]; isLess(i, entryItems.length); i++)
                  {
                     // Each item is trimmed before being added. Existing contents of entries are
                     // kept.
                     entries.addElement(entryItems[i].trim());
                  }


                  // The active menu is cleared before the records are parsed, and it stays cleared
                  // even if the parsing below fails.
                  GameCanvas.activeMenu = null;

                  // Failures while loading the table come to this inner catch rather than the
                  // outer one, so the user sees the load-error alert. running stays true and
                  // authenticated stays true, so the next pass reconnects without resending the
                  // address.
                  try {
                     final byte[] categoryDelimiterKeyBytes = new byte[constants[1]];
                     categoryDelimiterKeyBytes[constants[2]] = (byte) constants[2];
                     categoryDelimiterKeyBytes[constants[3]] = (byte) constants[71];
                     categoryDelimiterKeyBytes[constants[5]] = (byte) constants[2];
                     categoryDelimiterKeyBytes[constants[6]] = (byte) constants[13];
                     categoryDelimiterKeyBytes[constants[8]] = (byte) constants[2];
                     categoryDelimiterKeyBytes[constants[9]] = (byte) constants[19];
                     categoryDelimiterKeyBytes[constants[11]] = (byte) constants[2];
                     categoryDelimiterKeyBytes[constants[12]] = (byte) constants[54];
                     categoryDelimiterKeyBytes[constants[14]] = (byte) constants[2];
                     categoryDelimiterKeyBytes[constants[15]] = (byte) constants[13];
                     categoryDelimiterKeyBytes[constants[17]] = (byte) constants[2];
                     categoryDelimiterKeyBytes[constants[18]] = (byte) constants[48];
                     categoryDelimiterKeyBytes[constants[20]] = (byte) constants[2];
                     categoryDelimiterKeyBytes[constants[21]] = (byte) constants[90];
                     categoryDelimiterKeyBytes[constants[22]] = (byte) constants[2];
                     categoryDelimiterKeyBytes[constants[23]] = (byte) constants[4];
                     final String categoryDelimiterKey = StringDecoder.decodeBytePairs(categoryDelimiterKeyBytes);
                     final byte[] categoryDelimiterDataBytes = new byte[constants[41]];
                     categoryDelimiterDataBytes[constants[2]] = (byte) constants[2];
                     categoryDelimiterDataBytes[constants[3]] = (byte) constants[19];
                     categoryDelimiterDataBytes[constants[5]] = (byte) constants[2];
                     categoryDelimiterDataBytes[constants[6]] = (byte) constants[81];
                     categoryDelimiterDataBytes[constants[8]] = (byte) constants[2];
                     categoryDelimiterDataBytes[constants[9]] = (byte) constants[76];
                     categoryDelimiterDataBytes[constants[11]] = (byte) constants[2];
                     categoryDelimiterDataBytes[constants[12]] = (byte) constants[29];
                     categoryDelimiterDataBytes[constants[14]] = (byte) constants[2];
                     categoryDelimiterDataBytes[constants[15]] = (byte) constants[91];
                     categoryDelimiterDataBytes[constants[17]] = (byte) constants[2];
                     categoryDelimiterDataBytes[constants[18]] = (byte) constants[19];
                     categoryDelimiterDataBytes[constants[20]] = (byte) constants[2];
                     categoryDelimiterDataBytes[constants[21]] = (byte) constants[31];
                     categoryDelimiterDataBytes[constants[22]] = (byte) constants[2];
                     categoryDelimiterDataBytes[constants[23]] = (byte) constants[92];
                     categoryDelimiterDataBytes[constants[1]] = (byte) constants[2];
                     categoryDelimiterDataBytes[constants[32]] = (byte) constants[54];
                     categoryDelimiterDataBytes[constants[33]] = (byte) constants[2];
                     categoryDelimiterDataBytes[constants[34]] = (byte) constants[26];
                     categoryDelimiterDataBytes[constants[35]] = (byte) constants[2];
                     categoryDelimiterDataBytes[constants[36]] = (byte) constants[28];
                     categoryDelimiterDataBytes[constants[38]] = (byte) constants[2];
                     categoryDelimiterDataBytes[constants[39]] = (byte) constants[66];
                     // Each piece of the table line is one record row.
                     String[] servers = NetworkClient5.split(serverTable, StringDecoder.decryptBlowfish(categoryDelimiterKey, StringDecoder.decodeBytePairs(categoryDelimiterDataBytes)));

                     // All five parallel arrays are replaced, sharing the row count as their
                     // length, before any row is parsed. If row i fails, rows before i are filled
                     // and every later slot keeps its default of null or zero.
                     AppMidlet.recordNames = new String[servers.length];
                     AppMidlet.recordValues = new String[servers.length];
                     AppMidlet.recordShorts = new short[servers.length];
                     AppMidlet.recordBytes = new byte[servers.length];
                     AppMidlet.recordInts   = new int[servers.length];

                     for (int i = constants[2]; isLess(i, servers.length); i++)
                     {
                        // Leading and trailing whitespace on the row is dropped before it is split
                        // into fields.
                        final String serverLine = servers[i].trim();
                        // Key for the field delimiter that separates the columns within one row.
                        final byte[] fieldDelimiterKeyBytes = new byte[constants[1]];
                        fieldDelimiterKeyBytes[constants[2]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[3]] = (byte) constants[93];
                        fieldDelimiterKeyBytes[constants[5]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[6]] = (byte) constants[80];
                        fieldDelimiterKeyBytes[constants[8]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[9]] = (byte) constants[70];
                        fieldDelimiterKeyBytes[constants[11]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[12]] = (byte) constants[90];
                        fieldDelimiterKeyBytes[constants[14]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[15]] = (byte) constants[13];
                        fieldDelimiterKeyBytes[constants[17]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[18]] = (byte) constants[80];
                        fieldDelimiterKeyBytes[constants[20]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[21]] = (byte) constants[16];
                        fieldDelimiterKeyBytes[constants[22]] = (byte) constants[2];
                        fieldDelimiterKeyBytes[constants[23]] = (byte) constants[24];
                        final String fieldDelimiterKey = StringDecoder.decodeBytePairs(fieldDelimiterKeyBytes);
                        final byte[] fieldDelimiterDataBytes = new byte[constants[41]];
                        fieldDelimiterDataBytes[constants[2]] = (byte) constants[2];
                        fieldDelimiterDataBytes[constants[3]] = (byte) constants[4];
                        fieldDelimiterDataBytes[constants[5]] = (byte) constants[2];
                        fieldDelimiterDataBytes[constants[6]] = (byte) constants[94];
                        fieldDelimiterDataBytes[constants[8]] = (byte) constants[2];
                        fieldDelimiterDataBytes[constants[9]] = (byte) constants[43];
                        fieldDelimiterDataBytes[constants[11]] = (byte) constants[2];
                        fieldDelimiterDataBytes[constants[12]] = (byte) constants[24];
                        fieldDelimiterDataBytes[constants[14]] = (byte) constants[2];
                        fieldDelimiterDataBytes[constants[15]] = (byte) constants[13];
                        fieldDelimiterDataBytes[constants[17]] = (byte) constants[2];
                        fieldDelimiterDataBytes[constants[18]] = (byte) constants[19];
                        fieldDelimiterDataBytes[constants[20]] = (byte) constants[2];
                        fieldDelimiterDataBytes[constants[21]] = (byte) constants[95];
                        fieldDelimiterDataBytes[constants[22]] = (byte) constants[2];
                        fieldDelimiterDataBytes[constants[23]] = (byte) constants[96];
                        fieldDelimiterDataBytes[constants[1]] = (byte) constants[2];
                        fieldDelimiterDataBytes[constants[32]] = (byte) constants[97];
                        fieldDelimiterDataBytes[constants[33]] = (byte) constants[2];
                        fieldDelimiterDataBytes[constants[34]] = (byte) constants[78];
                        fieldDelimiterDataBytes[constants[35]] = (byte) constants[2];
                        fieldDelimiterDataBytes[constants[36]] = (byte) constants[13];
                        fieldDelimiterDataBytes[constants[38]] = (byte) constants[2];
                        fieldDelimiterDataBytes[constants[39]] = (byte) constants[66];
                        // The fields of one row, in column order.
                        final String[] fields = NetworkClient5.split(serverLine, StringDecoder.decryptBlowfish(fieldDelimiterKey, StringDecoder.decodeBytePairs(fieldDelimiterDataBytes)));

                        // Only the first four fields are used, and extra fields are ignored. A row
                        // with fewer than four fields throws ArrayIndexOutOfBoundsException, which
                        // is handled by the inner catch.
                        AppMidlet.recordNames[i] = fields[constants[2]];
                        AppMidlet.recordValues[i] = fields[constants[3]];
                        // Short.parseShort accepts -32768 to 32767 and Byte.parseByte accepts -128
                        // to 127. A value outside its range, or one that is not numeric, throws
                        // NumberFormatException and goes to the load-error alert.
                        AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[5]]);
                        AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[6]]);
                        // recordInts keeps each row's position, so row 0 gets 0, row 1 gets 1, and
                        // so on.
                        AppMidlet.recordInts[i]   = i;
                     }

                     // Saving, purging stores, building screens and entering the lobby happen only
                     // after every row has parsed, and in this order.
                     AppMidlet.saveRecords();
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     GameCanvas.lobbyScreen.enter();


                     // constants[2] works out to 0, so the comparison is false and running becomes
                     // false. The while test then ends the loop after this pass, making this the
                     // one exit reached from inside runLoop.
                     running = constants[2] != 0;
                  } catch (Exception e){
                     // Key for the load-error alert text.
                     final byte[] loadErrorKeyBytes = new byte[constants[1]];
                     loadErrorKeyBytes[constants[2]] = (byte) constants[2];
                     loadErrorKeyBytes[constants[3]] = (byte) constants[19];
                     loadErrorKeyBytes[constants[5]] = (byte) constants[2];
                     loadErrorKeyBytes[constants[6]] = (byte) constants[48];
                     loadErrorKeyBytes[constants[8]] = (byte) constants[2];
                     loadErrorKeyBytes[constants[9]] = (byte) constants[70];
                     loadErrorKeyBytes[constants[11]] = (byte) constants[2];
                     loadErrorKeyBytes[constants[12]] = (byte) constants[48];
                     loadErrorKeyBytes[constants[14]] = (byte) constants[2];
                     loadErrorKeyBytes[constants[15]] = (byte) constants[72];
                     loadErrorKeyBytes[constants[17]] = (byte) constants[2];
                     loadErrorKeyBytes[constants[18]] = (byte) constants[24];
                     loadErrorKeyBytes[constants[20]] = (byte) constants[2];
                     loadErrorKeyBytes[constants[21]] = (byte) constants[4];
                     loadErrorKeyBytes[constants[22]] = (byte) constants[2];
                     loadErrorKeyBytes[constants[23]] = (byte) constants[19];
                     final String loadErrorKey = StringDecoder.decodeBytePairs(loadErrorKeyBytes);
                     // Alert data of constants[98] = 88 bytes. The last index written,
                     // constants[116], is 223 ^ 136 = 87, the final slot.
                     final byte[] loadErrorDataBytes = new byte[constants[98]];
                     loadErrorDataBytes[constants[2]] = (byte) constants[2];
                     loadErrorDataBytes[constants[3]] = (byte) constants[51];
                     loadErrorDataBytes[constants[5]] = (byte) constants[2];
                     loadErrorDataBytes[constants[6]] = (byte) constants[99];
                     loadErrorDataBytes[constants[8]] = (byte) constants[2];
                     loadErrorDataBytes[constants[9]] = (byte) constants[37];
                     loadErrorDataBytes[constants[11]] = (byte) constants[2];
                     loadErrorDataBytes[constants[12]] = (byte) constants[100];
                     loadErrorDataBytes[constants[14]] = (byte) constants[2];
                     loadErrorDataBytes[constants[15]] = (byte) constants[81];
                     loadErrorDataBytes[constants[17]] = (byte) constants[2];
                     loadErrorDataBytes[constants[18]] = (byte) constants[74];
                     loadErrorDataBytes[constants[20]] = (byte) constants[2];
                     loadErrorDataBytes[constants[21]] = (byte) constants[10];
                     loadErrorDataBytes[constants[22]] = (byte) constants[2];
                     loadErrorDataBytes[constants[23]] = (byte) constants[40];
                     loadErrorDataBytes[constants[1]] = (byte) constants[2];
                     loadErrorDataBytes[constants[32]] = (byte) constants[101];
                     loadErrorDataBytes[constants[33]] = (byte) constants[2];
                     loadErrorDataBytes[constants[34]] = (byte) constants[7];
                     loadErrorDataBytes[constants[35]] = (byte) constants[2];
                     loadErrorDataBytes[constants[36]] = (byte) constants[27];
                     loadErrorDataBytes[constants[38]] = (byte) constants[2];
                     loadErrorDataBytes[constants[39]] = (byte) constants[76];
                     loadErrorDataBytes[constants[41]] = (byte) constants[2];
                     loadErrorDataBytes[constants[42]] = (byte) constants[96];
                     loadErrorDataBytes[constants[44]] = (byte) constants[2];
                     loadErrorDataBytes[constants[45]] = (byte) constants[102];
                     loadErrorDataBytes[constants[46]] = (byte) constants[2];
                     loadErrorDataBytes[constants[47]] = (byte) constants[82];
                     loadErrorDataBytes[constants[49]] = (byte) constants[2];
                     loadErrorDataBytes[constants[50]] = (byte) constants[37];
                     loadErrorDataBytes[constants[52]] = (byte) constants[2];
                     loadErrorDataBytes[constants[53]] = (byte) constants[73];
                     loadErrorDataBytes[constants[55]] = (byte) constants[2];
                     loadErrorDataBytes[constants[56]] = (byte) constants[51];
                     loadErrorDataBytes[constants[57]] = (byte) constants[2];
                     loadErrorDataBytes[constants[58]] = (byte) constants[80];
                     loadErrorDataBytes[constants[59]] = (byte) constants[2];
                     loadErrorDataBytes[constants[60]] = (byte) constants[93];
                     loadErrorDataBytes[constants[61]] = (byte) constants[2];
                     loadErrorDataBytes[constants[62]] = (byte) constants[77];
                     loadErrorDataBytes[constants[63]] = (byte) constants[2];
                     loadErrorDataBytes[constants[51]] = (byte) constants[79];
                     loadErrorDataBytes[constants[64]] = (byte) constants[2];
                     loadErrorDataBytes[constants[65]] = (byte) constants[26];
                     loadErrorDataBytes[constants[67]] = (byte) constants[2];
                     loadErrorDataBytes[constants[68]] = (byte) constants[87];
                     loadErrorDataBytes[constants[13]] = (byte) constants[2];
                     loadErrorDataBytes[constants[7]] = (byte) constants[98];
                     loadErrorDataBytes[constants[48]] = (byte) constants[2];
                     loadErrorDataBytes[constants[19]] = (byte) constants[103];
                     loadErrorDataBytes[constants[4]] = (byte) constants[2];
                     loadErrorDataBytes[constants[54]] = (byte) constants[4];
                     loadErrorDataBytes[constants[24]] = (byte) constants[2];
                     loadErrorDataBytes[constants[80]] = (byte) constants[92];
                     loadErrorDataBytes[constants[16]] = (byte) constants[2];
                     loadErrorDataBytes[constants[85]] = (byte) constants[26];
                     loadErrorDataBytes[constants[104]] = (byte) constants[2];
                     loadErrorDataBytes[constants[105]] = (byte) constants[37];
                     loadErrorDataBytes[constants[106]] = (byte) constants[2];
                     loadErrorDataBytes[constants[66]] = (byte) constants[107];
                     loadErrorDataBytes[constants[108]] = (byte) constants[2];
                     loadErrorDataBytes[constants[109]] = (byte) constants[95];
                     loadErrorDataBytes[constants[110]] = (byte) constants[2];
                     loadErrorDataBytes[constants[96]] = (byte) constants[97];
                     loadErrorDataBytes[constants[107]] = (byte) constants[2];
                     loadErrorDataBytes[constants[94]] = (byte) constants[10];
                     loadErrorDataBytes[constants[111]] = (byte) constants[2];
                     loadErrorDataBytes[constants[25]] = (byte) constants[95];
                     loadErrorDataBytes[constants[112]] = (byte) constants[2];
                     loadErrorDataBytes[constants[103]] = (byte) constants[88];
                     loadErrorDataBytes[constants[43]] = (byte) constants[2];
                     loadErrorDataBytes[constants[74]] = (byte) constants[68];
                     loadErrorDataBytes[constants[113]] = (byte) constants[2];
                     loadErrorDataBytes[constants[114]] = (byte) constants[74];
                     loadErrorDataBytes[constants[115]] = (byte) constants[2];
                     loadErrorDataBytes[constants[27]] = (byte) constants[96];
                     loadErrorDataBytes[constants[75]] = (byte) constants[2];
                     loadErrorDataBytes[constants[78]] = (byte) constants[16];
                     loadErrorDataBytes[constants[29]] = (byte) constants[2];
                     loadErrorDataBytes[constants[83]] = (byte) constants[48];
                     loadErrorDataBytes[constants[40]] = (byte) constants[2];
                     loadErrorDataBytes[constants[31]] = (byte) constants[81];
                     loadErrorDataBytes[constants[91]] = (byte) constants[2];
                     loadErrorDataBytes[constants[89]] = (byte) constants[89];
                     loadErrorDataBytes[constants[86]] = (byte) constants[2];
                     loadErrorDataBytes[constants[116]] = (byte) constants[66];
                     // Shown only when table parsing or the steps after it fail. The loop goes on
                     // to another pass.
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(loadErrorKey, StringDecoder.decodeBytePairs(loadErrorDataBytes)));
                  }
               } else {
                  // On a mismatched status, the server's next line is shown as the alert text. The
                  // loop keeps going and sends the address again on the next pass.
                  GameCanvas.showAlert(input.readLine());
               }
            }
            catch (Exception e){
               // Every failure from connecting through reading the body ends here: a null socket,
               // a bad charset, a closed stream or a bad count. The stack trace is printed, then a
               // fixed connection-error alert is shown.
               e.printStackTrace();
               // Key for the connection-error alert text.
               final byte[] connectErrorKeyBytes = new byte[constants[1]];
               connectErrorKeyBytes[constants[2]] = (byte) constants[2];
               connectErrorKeyBytes[constants[3]] = (byte) constants[85];
               connectErrorKeyBytes[constants[5]] = (byte) constants[2];
               connectErrorKeyBytes[constants[6]] = (byte) constants[48];
               connectErrorKeyBytes[constants[8]] = (byte) constants[2];
               connectErrorKeyBytes[constants[9]] = (byte) constants[4];
               connectErrorKeyBytes[constants[11]] = (byte) constants[2];
               connectErrorKeyBytes[constants[12]] = (byte) constants[72];
               connectErrorKeyBytes[constants[14]] = (byte) constants[2];
               connectErrorKeyBytes[constants[15]] = (byte) constants[90];
               connectErrorKeyBytes[constants[17]] = (byte) constants[2];
               connectErrorKeyBytes[constants[18]] = (byte) constants[70];
               connectErrorKeyBytes[constants[20]] = (byte) constants[2];
               connectErrorKeyBytes[constants[21]] = (byte) constants[54];
               connectErrorKeyBytes[constants[22]] = (byte) constants[2];
               connectErrorKeyBytes[constants[23]] = (byte) constants[85];
               final String connectErrorKey = StringDecoder.decodeBytePairs(connectErrorKeyBytes);
               // Alert data of constants[102] = 112 bytes. The last index written, constants[88] =
               // 1 ^ 0x6e = 111, fills the final slot.
               final byte[] connectErrorDataBytes = new byte[constants[102]];
               connectErrorDataBytes[constants[2]] = (byte) constants[2];
               connectErrorDataBytes[constants[3]] = (byte) constants[26];
               connectErrorDataBytes[constants[5]] = (byte) constants[2];
               connectErrorDataBytes[constants[6]] = (byte) constants[99];
               connectErrorDataBytes[constants[8]] = (byte) constants[2];
               connectErrorDataBytes[constants[9]] = (byte) constants[102];
               connectErrorDataBytes[constants[11]] = (byte) constants[2];
               connectErrorDataBytes[constants[12]] = (byte) constants[112];
               connectErrorDataBytes[constants[14]] = (byte) constants[2];
               connectErrorDataBytes[constants[15]] = (byte) constants[37];
               connectErrorDataBytes[constants[17]] = (byte) constants[2];
               connectErrorDataBytes[constants[18]] = (byte) constants[76];
               connectErrorDataBytes[constants[20]] = (byte) constants[2];
               connectErrorDataBytes[constants[21]] = (byte) constants[112];
               connectErrorDataBytes[constants[22]] = (byte) constants[2];
               connectErrorDataBytes[constants[23]] = (byte) constants[84];
               connectErrorDataBytes[constants[1]] = (byte) constants[2];
               connectErrorDataBytes[constants[32]] = (byte) constants[37];
               connectErrorDataBytes[constants[33]] = (byte) constants[2];
               connectErrorDataBytes[constants[34]] = (byte) constants[103];
               connectErrorDataBytes[constants[35]] = (byte) constants[2];
               connectErrorDataBytes[constants[36]] = (byte) constants[77];
               connectErrorDataBytes[constants[38]] = (byte) constants[2];
               connectErrorDataBytes[constants[39]] = (byte) constants[103];
               connectErrorDataBytes[constants[41]] = (byte) constants[2];
               connectErrorDataBytes[constants[42]] = (byte) constants[29];
               connectErrorDataBytes[constants[44]] = (byte) constants[2];
               connectErrorDataBytes[constants[45]] = (byte) constants[95];
               connectErrorDataBytes[constants[46]] = (byte) constants[2];
               connectErrorDataBytes[constants[47]] = (byte) constants[84];
               connectErrorDataBytes[constants[49]] = (byte) constants[2];
               connectErrorDataBytes[constants[50]] = (byte) constants[97];
               connectErrorDataBytes[constants[52]] = (byte) constants[2];
               connectErrorDataBytes[constants[53]] = (byte) constants[101];
               connectErrorDataBytes[constants[55]] = (byte) constants[2];
               connectErrorDataBytes[constants[56]] = (byte) constants[54];
               connectErrorDataBytes[constants[57]] = (byte) constants[2];
               connectErrorDataBytes[constants[58]] = (byte) constants[81];
               connectErrorDataBytes[constants[59]] = (byte) constants[2];
               connectErrorDataBytes[constants[60]] = (byte) constants[68];
               connectErrorDataBytes[constants[61]] = (byte) constants[2];
               connectErrorDataBytes[constants[62]] = (byte) constants[101];
               connectErrorDataBytes[constants[63]] = (byte) constants[2];
               connectErrorDataBytes[constants[51]] = (byte) constants[95];
               connectErrorDataBytes[constants[64]] = (byte) constants[2];
               connectErrorDataBytes[constants[65]] = (byte) constants[95];
               connectErrorDataBytes[constants[67]] = (byte) constants[2];
               connectErrorDataBytes[constants[68]] = (byte) constants[78];
               connectErrorDataBytes[constants[13]] = (byte) constants[2];
               connectErrorDataBytes[constants[7]] = (byte) constants[13];
               connectErrorDataBytes[constants[48]] = (byte) constants[2];
               connectErrorDataBytes[constants[19]] = (byte) constants[10];
               connectErrorDataBytes[constants[4]] = (byte) constants[2];
               connectErrorDataBytes[constants[54]] = (byte) constants[75];
               connectErrorDataBytes[constants[24]] = (byte) constants[2];
               connectErrorDataBytes[constants[80]] = (byte) constants[98];
               connectErrorDataBytes[constants[16]] = (byte) constants[2];
               connectErrorDataBytes[constants[85]] = (byte) constants[87];
               connectErrorDataBytes[constants[104]] = (byte) constants[2];
               connectErrorDataBytes[constants[105]] = (byte) constants[117];
               connectErrorDataBytes[constants[106]] = (byte) constants[2];
               connectErrorDataBytes[constants[66]] = (byte) constants[26];
               connectErrorDataBytes[constants[108]] = (byte) constants[2];
               connectErrorDataBytes[constants[109]] = (byte) constants[91];
               connectErrorDataBytes[constants[110]] = (byte) constants[2];
               connectErrorDataBytes[constants[96]] = (byte) constants[80];
               connectErrorDataBytes[constants[107]] = (byte) constants[2];
               connectErrorDataBytes[constants[94]] = (byte) constants[116];
               connectErrorDataBytes[constants[111]] = (byte) constants[2];
               connectErrorDataBytes[constants[25]] = (byte) constants[84];
               connectErrorDataBytes[constants[112]] = (byte) constants[2];
               connectErrorDataBytes[constants[103]] = (byte) constants[113];
               connectErrorDataBytes[constants[43]] = (byte) constants[2];
               connectErrorDataBytes[constants[74]] = (byte) constants[81];
               connectErrorDataBytes[constants[113]] = (byte) constants[2];
               connectErrorDataBytes[constants[114]] = (byte) constants[102];
               connectErrorDataBytes[constants[115]] = (byte) constants[2];
               connectErrorDataBytes[constants[27]] = (byte) constants[103];
               connectErrorDataBytes[constants[75]] = (byte) constants[2];
               connectErrorDataBytes[constants[78]] = (byte) constants[113];
               connectErrorDataBytes[constants[29]] = (byte) constants[2];
               connectErrorDataBytes[constants[83]] = (byte) constants[10];
               connectErrorDataBytes[constants[40]] = (byte) constants[2];
               connectErrorDataBytes[constants[31]] = (byte) constants[16];
               connectErrorDataBytes[constants[91]] = (byte) constants[2];
               connectErrorDataBytes[constants[89]] = (byte) constants[96];
               connectErrorDataBytes[constants[86]] = (byte) constants[2];
               connectErrorDataBytes[constants[116]] = (byte) constants[88];
               connectErrorDataBytes[constants[98]] = (byte) constants[2];
               connectErrorDataBytes[constants[118]] = (byte) constants[100];
               connectErrorDataBytes[constants[73]] = (byte) constants[2];
               connectErrorDataBytes[constants[119]] = (byte) constants[98];
               connectErrorDataBytes[constants[120]] = (byte) constants[2];
               connectErrorDataBytes[constants[121]] = (byte) constants[95];
               connectErrorDataBytes[constants[122]] = (byte) constants[2];
               connectErrorDataBytes[constants[123]] = (byte) constants[114];
               connectErrorDataBytes[constants[124]] = (byte) constants[2];
               connectErrorDataBytes[constants[70]] = (byte) constants[89];
               connectErrorDataBytes[constants[10]] = (byte) constants[2];
               connectErrorDataBytes[constants[90]] = (byte) constants[103];
               connectErrorDataBytes[constants[71]] = (byte) constants[2];
               connectErrorDataBytes[constants[93]] = (byte) constants[99];
               connectErrorDataBytes[constants[72]] = (byte) constants[2];
               connectErrorDataBytes[constants[28]] = (byte) constants[83];
               connectErrorDataBytes[constants[26]] = (byte) constants[2];
               connectErrorDataBytes[constants[100]] = (byte) constants[26];
               connectErrorDataBytes[constants[92]] = (byte) constants[2];
               connectErrorDataBytes[constants[79]] = (byte) constants[83];
               connectErrorDataBytes[constants[81]] = (byte) constants[2];
               connectErrorDataBytes[constants[77]] = (byte) constants[66];
               connectErrorDataBytes[constants[117]] = (byte) constants[2];
               connectErrorDataBytes[constants[88]] = (byte) constants[66];
               // If showAlert itself throws, the exception goes to the outermost catch and the
               // loop still carries on.
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.decodeBytePairs(connectErrorDataBytes)));
            }
         }
         catch (Exception e){
            // ignored; the loop simply tries again
         }

      }
   }



   /**
    * Resets all static state. With running false, runLoop stops at its next check. Because
    * constants and entries become null, cinitclone has to run again before runLoop is started or
    * an instance is built, since both index the table.
    */
   public static void clears()
   {
      running = false;
      authenticated = false;
      entries = null;
      pending = false;
      constants = null;
   }

   /**
    * Plain less-than test, used as the condition of each counting loop.
    */
   private static boolean isLess(int i, int i1) {
      return i < i1;
   }

   /**
    * Fills all 125 slots with integer expressions. In Java, + and - bind tighter than <<, << binds
    * tighter than &, and & binds tighter than ^, so a term such as a << 1 ^ b + c is read as (a <<
    * 1) ^ (b + c). Indices 0 to 124 are each written exactly once.
    */
   private static void initConstants() {
      constants = new int[125];
      constants[0] = -1;
      // 1 << (1 << (1 << 1)) is 1 << (1 << 2), which is 1 << 4, or 16.
      constants[1] = 1 << (1 << (1 << 1));
      // Evaluates to 0. On the left, 0x94 ^ 0x85 = 0x11, shifted left once gives 0x22, and 0x6a ^
      // 0xb ^ 0x22 = 0x43. On the right, 0x47 ^ 0x16 and 0xf9 ^ 0xa8 are both 0x51, so 0x51 &
      // ~0x51 = 0, and 0 ^ 0x43 ^ -1 = ~0x43. Finally 0x43 & ~0x43 = 0.
      constants[2] = (0x6a ^ 0xb ^ (0x94 ^ 0x85) << 1) & ((0x47 ^ 0x16) & ~(0xf9 ^ 0xa8) ^ (0x29 ^ 0x6a) ^ -1);
      // constants[3], [5], [6], [8] come to 1, 2, 3 and 4; with slots 9 through 23 they give the
      // ascending indices 0 to 15 used by every pair array.
      constants[3] = 1;
      constants[4] = (0x19 ^ 0x14 ^ (0xea ^ 0xa7) & ~(0x20 ^ 0x6d)) << (1 << 1);
      constants[5] = 1 << 1;
      constants[6] = 3;
      constants[7] = 0x82 ^ 0xb3;
      constants[8] = 1 << (1 << 1);
      constants[9] = 0x46 ^ 0x43;
      constants[10] = (0x5a ^ 0x6b) << 1;
      constants[11] = 3 << 1;
      constants[12] = 0x8f ^ 0x88;
      // 3 << 4 = 48, the length of the host data array.
      constants[13] = 3 << (1 << (1 << 1));
      constants[14] = 1 << 3;
      constants[15] = 0x9e ^ 0x97;
      constants[16] = (0x85 ^ 0x82) << 3;
      constants[17] = (0xe ^ 0xb) << 1;
      constants[18] = 0x70 ^ 0x7b;
      constants[19] = (0x23 ^ 0xa) << 1 ^ (0x5c ^ 0x3d);
      constants[20] = 3 << (1 << 1);
      constants[21] = 0x80 ^ 0x8d;
      constants[22] = (0xbe ^ 0xb9) << 1;
      constants[23] = 0x90 ^ 0x9f;
      constants[24] = (0x67 ^ 0x7c) << 1;
      constants[25] = (0x28 ^ 0x47) << 1 ^ 98 + 26 - -5 + 26;
      constants[26] = (0x83 ^ 0x8e) << 3;
      constants[27] = 0xf ^ 0x42;
      constants[28] = 0xc7 ^ 0xa0;
      constants[29] = (0x26 ^ 0x23) << (1 << (1 << 1));
      constants[30] = 0xd1 ^ 0xa4;
      constants[31] = 3 ^ 4 ^ (0xba ^ 0xaf) << (1 << 1);
      constants[32] = 0xe ^ 0x1f;
      constants[33] = (0x32 ^ 0x3b) << 1;
      constants[34] = 161 + 153 - 225 + 92 ^ (0x6b ^ 0x38) << 1;
      constants[35] = ((0xaa ^ 0xbf) << 3 ^ 147 + 100 - 175 + 101) << (1 << 1);
      constants[36] = 0x73 ^ 0x42 ^ (0x31 ^ 0x38) << (1 << 1);
      constants[37] = (0x7a ^ 0x41) << 1;
      constants[38] = (26 + 25 - 50 + 188 ^ (0x46 ^ 0x1d) << 1) << 1;
      constants[39] = (0xb ^ 0x1a) << 3 ^ 37 + 24 - -11 + 87;
      constants[40] = (17 + 201 - 189 + 208 ^ (0x6f ^ 0x5e) << (1 << 1)) << 1;
      // 3 << 3 = 24, the length of each charset, status, separator and delimiter data array.
      constants[41] = 3 << 3;
      constants[42] = (0x2e ^ 3) << (1 << 1) ^ 26 + 114 - -15 + 18;
      constants[43] = ((0x43 ^ 0x7a) << 1 ^ (0xfc ^ 0x87)) << 3;
      constants[44] = (0x29 ^ 0x24) << 1;
      constants[45] = 145 + 79 - 69 + 4 ^ (0x2c ^ 0xd) << (1 << 1);
      constants[46] = (0x2b ^ 0x2c) << (1 << 1);
      constants[47] = 0xa9 ^ 0xb4;
      constants[48] = ((0xa ^ 0x49) << 1 ^ 139 + 20 - 105 + 105) << 1;
      constants[49] = ((0x85 ^ 0x80) << 3 ^ (0x80 ^ 0xa7)) << 1;
      constants[50] = 0x99 ^ 0x86;
      constants[51] = 3 << (1 << (1 << 1)) ^ (0x34 ^ 0x2f);
      constants[52] = 1 << (0x50 ^ 0x67 ^ (0x5f ^ 0x46) << 1);
      constants[53] = 0x90 ^ 0xb1;
      constants[54] = 0x20 ^ 0x15;
      constants[55] = ((8 ^ 0x1b) << 1 ^ (0x70 ^ 0x47)) << 1;
      constants[56] = 0x6e ^ 0x4d;
      constants[57] = (0x90 ^ 0x99) << (1 << 1);
      constants[58] = 0x6d ^ 0x48;
      constants[59] = (0x9f ^ 0xae ^ (0xd7 ^ 0xc6) << 1) << 1;
      constants[60] = 0x24 ^ 3;
      constants[61] = (0x3a ^ 0x3f) << 3;
      constants[62] = 0xa5 ^ 0x8c;
      constants[63] = ((0xae ^ 0x87) << (1 << 1) ^ 116 + 74 - 97 + 84) << 1;
      constants[64] = (158 + 60 - 60 + 21 ^ (0x9c ^ 0x8b) << 3) << (1 << 1);
      constants[65] = 0xa2 ^ 0x8f;
      constants[66] = 0x72 ^ 0x4f;
      constants[67] = (0xa8 ^ 0xbf) << 1;
      constants[68] = 0x32 ^ 0x39 ^ (0x95 ^ 0x9c) << (1 << 1);
      // The sum is worked out first and then shifted left by four, since additive operators bind
      // tighter than shifts.
      constants[69] = 333 + 112 - 405 + 465 << (1 << (1 << 1));
      constants[70] = 124 + 151 - 274 + 210 ^ (0xff ^ 0xa6) << 1;
      constants[71] = (0xd ^ 0x14) << (1 << 1);
      constants[72] = (0xa6 ^ 0x95) << 1;
      constants[73] = (0x14 ^ 0x5d ^ (0x51 ^ 0x48) << (1 << 1)) << 1;
      constants[74] = 164 + 31 - 50 + 110 ^ (0x53 ^ 8) << 1;
      constants[75] = ((0x70 ^ 0x75) << (1 << (1 << 1)) ^ (0xfa ^ 0x8d)) << 1;
      constants[76] = ((0x44 ^ 0x7d) << 1 ^ (0x15 ^ 0x5e)) << 1;
      constants[77] = (0x75 ^ 0x70) << 1 ^ (0x70 ^ 0x17);
      constants[78] = (0x8c ^ 0x9b) << 1 ^ (0xd0 ^ 0xb1);
      constants[79] = 0x1e ^ 0x75;
      constants[80] = (0xdf ^ 0x92) << 1 ^ 84 + 136 - 172 + 125;
      constants[81] = (0x78 ^ 0x63) << (1 << 1);
      constants[82] = (0x21 ^ 0x2e) << (1 << (1 << 1)) ^ 85 + 56 - 46 + 36;
      constants[83] = 0xb4 ^ 0xc5 ^ 1 << (0x8c ^ 0x89);
      constants[84] = (0xf8 ^ 0x89) << 1 ^ 68 + 22 - 9 + 68;
      constants[85] = 0x5d ^ 0x26 ^ (0x55 ^ 0x74) << 1;
      constants[86] = (0x55 ^ 0x7e) << 1;
      constants[87] = 169 + 62 - 212 + 202 ^ (0x30 ^ 0x19) << (1 << 1);
      constants[88] = 1 ^ 0x6e;
      constants[89] = 0x74 ^ 0x21;
      constants[90] = 0xc4 ^ 0xa7;
      constants[91] = ((0x6d ^ 0x60) << (1 << (1 << 1)) ^ 182 + 52 - 41 + 4) << (1 << 1);
      constants[92] = (0x6f ^ 0x2c ^ (0x9f ^ 0xa4) << 1) << 1;
      constants[93] = 92 + 171 - 226 + 204 ^ (0x9f ^ 0xba) << (1 << 1);
      constants[94] = (0x22 ^ 0x57) << 1 ^ 154 + 126 - 241 + 130;
      constants[95] = 0x22 ^ 0x7d ^ (0xad ^ 0xba) << 1;
      constants[96] = 0x55 ^ 0x14;
      constants[97] = (100 + 115 - 130 + 50 ^ (0x13 ^ 2) << 3) << 3;
      // (0x3b ^ 0x60) << 1 is 182, and 96 + 79 - 142 + 156 is 189. 182 ^ 189 = 11, and 11 << 3 =
      // 88, the length of the load-error data.
      constants[98] = ((0x3b ^ 0x60) << 1 ^ 96 + 79 - 142 + 156) << 3;
      constants[99] = (0x5a ^ 0x47) << (1 << 1);
      constants[100] = 0x1f ^ 0x76;
      constants[101] = (40 + 81 - 69 + 113 ^ (0x2c ^ 0x3f) << 3) << 1;
      // 0x25 << 1 = 74 and 0x19 ^ 0x54 = 77. 74 ^ 77 = 7, and 7 << 4 = 112, the length of the
      // connection-error data.
      constants[102] = ((0x16 ^ 0x33) << 1 ^ (0x19 ^ 0x54)) << (1 << (1 << 1));
      constants[103] = 0xfd ^ 0xba;
      constants[104] = (0xdc ^ 0xc1) << 1;
      constants[105] = 0xb2 ^ 0x89;
      constants[106] = (0x72 ^ 0x7d) << (1 << 1);
      constants[107] = (4 + 44 - -9 + 76 ^ (0x81 ^ 0xa8) << (1 << 1)) << 1;
      constants[108] = (0x8a ^ 0x95) << 1;
      constants[109] = 2 ^ 0x3d;
      constants[110] = 1 << (3 << 1);
      constants[111] = (0x9b ^ 0x8a) << (1 << 1);
      constants[112] = (0xc0 ^ 0x8f ^ (0x28 ^ 0x33) << (1 << 1)) << 1;
      constants[113] = (0x19 ^ 0x3c) << 1;
      constants[114] = 0x77 ^ 0x3c;
      constants[115] = (0xb9 ^ 0xaa) << (1 << 1);
      constants[116] = 174 + 65 - 83 + 67 ^ (0x47 ^ 0x56) << 3;
      constants[117] = (0x4a ^ 0x7d) << 1;
      constants[118] = 2 ^ 0x13 ^ (0x87 ^ 0x8e) << 3;
      constants[119] = 0xf2 ^ 0xa9;
      constants[120] = (0xa6 ^ 0xb1) << (1 << 1);
      constants[121] = 0x2e ^ 0x73;
      constants[122] = (1 ^ 0x2e) << 1;
      constants[123] = (0x58 ^ 0x69) << 1 ^ (0x60 ^ 0x5d);
      constants[124] = 3 << (0x71 ^ 0x74);
   }

   /**
    * Used with a boolean mapped to 1 or 0, so isZero(x ? 1 : 0) is true exactly when x is false.
    */
   private static boolean isZero(int i) {
      return i == 0;
   }

   /**
    * The opposite of isZero. It drives the runLoop condition and the check that follows
    * authentication.
    */
   private static boolean isNonZero(int i) {
      return i != 0;
   }
}
