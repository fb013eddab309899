/*
 * Runs two background routines that talk to remote services and share this class's static state.
 * run() is a retry loop. It tears down the current NetworkClient8 connection, waits a number of
 * seconds held in counters, then sends login credentials and a chat line through PacketSender,
 * repeating while SocketFactory.running is true and the current screen is not World.active.
 * serve() sleeps, opens a socket to a host and port built from embedded data, and, if the first
 * reply matches an expected string, reads messages, list entries and records into
 * ConnectScreen.messages, outbox and the GameMidlet arrays. Its text constants are rebuilt at
 * runtime from va-indexed byte arrays through StringDecoder, so the static initializer that fills
 * va and counters must finish first, and clears() undoes that setup.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Implements Runnable so run() can be handed to a thread. serve() is static and needs no instance,
 * while the constructor only seeds the pause value in counters before run() uses it.
 */
public class SocketWorker3 implements Runnable {
   /**
    * Allocated in cinitclone with length va[7]. Slot va[2] holds the pause, in seconds, that run()
    * waits before logging in again; the constructor fills it only when slot va[0] equals va[1].
    */
   public static int[] counters;
   /**
    * Guards serve()'s outer loop, so serve() returns at once while this is false. serve()
    * reassigns it to va[0] != 0 after records load, and clears() resets it to false.
    */
   public static boolean running;
   /**
    * Result of comparing the server's first reply with the expected string, reassigned on each
    * connection. While it is false, serve() sends MainCanvas.serverHost before reading; once true,
    * later connections skip that line until a mismatch clears it again.
    */
   public static boolean authorized;
   /**
    * Created in cinitclone and filled by serve() with trimmed list items. Nothing here empties it,
    * so each successful pass of serve() appends the server's items again after any earlier ones.
    */
   public static ServerClient3 outbox;
   /**
    * Set from va[2] != 0 right after serve() writes the host line. While it is false, each serve()
    * attempt begins with GameCanvas.showExit().
    */
   public static boolean flushOnWrite;
   /**
    * Integer table filled by initConstants. It supplies array indices, array lengths, byte values,
    * a comparison value and the port. Every method here reads it, so it must be non-null; clears()
    * nulls it.
    */
   private static int[] va;

   static {
      // Registration runs before cinitclone, so Static sees this class before any of its fields
      // exist.
      Static.regClass(115);
      // Builds va and then counters and outbox; instances and the static routines depend on these
      // being in place.
      cinitclone();
   }

   /**
    * Reads counters, so it relies on the static initializer having run and on clears() not having
    * been called since. The random offset is written only when slot va[0] still equals va[1], so a
    * value already set is not overwritten.
    */
   SocketWorker3() {
      if(intsEqual(counters[va[0]], va[1])) {
         // The result of nextRandom(va[3]) plus va[4] becomes the pause in seconds that run()
         // multiplies by 1000 before waiting.
         counters[va[2]] = NetworkClient7.nextRandom(va[3]) + va[4];
      }

   }

   @Override
   public void run() {
      // The body runs at least once. Because this is a do-while, the continue in the catch jumps
      // to the loop condition rather than back to the top, so a failed attempt still ends the loop
      // when SocketFactory.running is false or the screen has become World.active.
      do {
         try {
            // Each round first shows the exit state and drops the existing connection, so the
            // credentials below go out on a fresh session.
            GameCanvas.showExit();
            NetworkClient8.getInstance().disconnect();
            // The multiplication by 1000L is done in long arithmetic, so the product cannot
            // overflow int. For example, a stored value of 7 gives a 7000 ms pause.
            SocketFactory.pause(counters[va[2]] * 1000L);
            GameCanvas.logMessage(va[4]);
            PacketSender sender = PacketSender.getInstance();
            String user = Config.username;
            String pass = Config.password;
            // each string is built from a key array and an encoded array
            byte[] credKeyBytes = new byte[va[5]];
            credKeyBytes[va[0]] = (byte)va[0];
            credKeyBytes[va[2]] = (byte)va[6];
            credKeyBytes[va[7]] = (byte)va[0];
            credKeyBytes[va[8]] = (byte)va[9];
            credKeyBytes[va[10]] = (byte)va[0];
            credKeyBytes[va[4]] = (byte)va[11];
            credKeyBytes[va[12]] = (byte)va[0];
            credKeyBytes[va[13]] = (byte)va[14];
            credKeyBytes[va[15]] = (byte)va[0];
            credKeyBytes[va[16]] = (byte)va[17];
            credKeyBytes[va[3]] = (byte)va[0];
            credKeyBytes[va[18]] = (byte)va[6];
            credKeyBytes[va[19]] = (byte)va[0];
            credKeyBytes[va[20]] = (byte)va[21];
            credKeyBytes[va[22]] = (byte)va[0];
            credKeyBytes[va[23]] = (byte)va[21];
            String credKey = StringDecoder.bytesToString(credKeyBytes);
            // The encoded array has length va[24] and follows the same alternating pattern as the
            // key array. Its string form is the ciphertext that is decrypted with credKey.
            byte[] credBytes = new byte[va[24]];
            credBytes[va[0]] = (byte)va[0];
            credBytes[va[2]] = (byte)va[25];
            credBytes[va[7]] = (byte)va[0];
            credBytes[va[8]] = (byte)va[26];
            credBytes[va[10]] = (byte)va[0];
            credBytes[va[4]] = (byte)va[27];
            credBytes[va[12]] = (byte)va[0];
            credBytes[va[13]] = (byte)va[28];
            credBytes[va[15]] = (byte)va[0];
            credBytes[va[16]] = (byte)va[29];
            credBytes[va[3]] = (byte)va[0];
            credBytes[va[18]] = (byte)va[30];
            credBytes[va[19]] = (byte)va[0];
            credBytes[va[20]] = (byte)va[31];
            credBytes[va[22]] = (byte)va[0];
            credBytes[va[23]] = (byte)va[32];
            credBytes[va[5]] = (byte)va[0];
            credBytes[va[33]] = (byte)va[9];
            credBytes[va[34]] = (byte)va[0];
            credBytes[va[35]] = (byte)va[36];
            credBytes[va[37]] = (byte)va[0];
            credBytes[va[38]] = (byte)va[17];
            credBytes[va[39]] = (byte)va[0];
            credBytes[va[40]] = (byte)va[41];
            // The decrypted string is the third argument, beside the username and password read
            // from Config on each round. If decryption or sending throws, the catch below prints
            // the trace and the loop re-checks its condition.
            sender.sendCredentials(user, pass, StringDecoder.decryptBlowfish(credKey, StringDecoder.bytesToString(credBytes)));
            // The waits hold the thread between steps: 10000 ms after the credentials before the
            // chat line goes out, and 5000 ms after it before the loop condition is tested.
            SocketFactory.waitFor(10000L);
            // Sends the name currently held in GameServerList.selectedName as a chat packet once
            // the credential wait has passed.
            PacketSender.getInstance().sendChat(GameServerList.selectedName);
            SocketFactory.waitFor(5000L);
         } catch (Exception ex) {
            // Any Exception in the round lands here. After the trace is printed, control goes to
            // the do-while condition, not directly to a new round.
            ex.printStackTrace();
            continue;
         }

         if("   ".length() <= 0) {
            return;
         }
      } while(isNonZero(SocketFactory.running?1:0) && !isSameRef(GameCanvas.currentScreen, World.active));

   }

   /**
    * Polls a remote endpoint until a successful record load clears running. Each pass sleeps,
    * connects, validates the first reply and then either loads data or shows the server's message.
    * Failures are shown to the user and the loop tries again on the next pass, so retries are
    * spaced by the fixed sleep.
    */
   public static void serve() {
      // Re-checked after each pass, including passes that fail. Only a successful record load or
      // an outside write to running stops the loop.
      while(isNonZero(running?1:0)) {
         // The labeled block lets the connection-failure handler jump past the remaining steps
         // with break attempt, without leaving the while loop.
         attempt: {
            try {
               // Only while flushOnWrite is false is the exit state shown. After the host line has
               // been sent once, this step is skipped on later passes.
               if(isZero(flushOnWrite?1:0)) {
                  GameCanvas.showExit();
               }

               // The fixed 3120 ms sleep spaces every attempt, failed or not. An
               // InterruptedException here is caught by the outermost catch, which continues the
               // loop.
               Thread.sleep(3120L);
               // The host name is built the same way as the other strings: a key array of length
               // va[5], then an encoded array of length va[36] that is decrypted with that key.
               byte[] hostKeyBytes = new byte[va[5]];
               hostKeyBytes[va[0]] = (byte)va[0];
               hostKeyBytes[va[2]] = (byte)va[17];
               hostKeyBytes[va[7]] = (byte)va[0];
               hostKeyBytes[va[8]] = (byte)va[9];
               hostKeyBytes[va[10]] = (byte)va[0];
               hostKeyBytes[va[4]] = (byte)va[42];
               hostKeyBytes[va[12]] = (byte)va[0];
               hostKeyBytes[va[13]] = (byte)va[36];
               hostKeyBytes[va[15]] = (byte)va[0];
               hostKeyBytes[va[16]] = (byte)va[43];
               hostKeyBytes[va[3]] = (byte)va[0];
               hostKeyBytes[va[18]] = (byte)va[44];
               hostKeyBytes[va[19]] = (byte)va[0];
               hostKeyBytes[va[20]] = (byte)va[44];
               hostKeyBytes[va[22]] = (byte)va[0];
               hostKeyBytes[va[23]] = (byte)va[11];
               String hostKey = StringDecoder.bytesToString(hostKeyBytes);
               byte[] hostBytes = new byte[va[36]];
               hostBytes[va[0]] = (byte)va[0];
               hostBytes[va[2]] = (byte)va[45];
               hostBytes[va[7]] = (byte)va[0];
               hostBytes[va[8]] = (byte)va[46];
               hostBytes[va[10]] = (byte)va[0];
               hostBytes[va[4]] = (byte)va[26];
               hostBytes[va[12]] = (byte)va[0];
               hostBytes[va[13]] = (byte)va[28];
               hostBytes[va[15]] = (byte)va[0];
               hostBytes[va[16]] = (byte)va[31];
               hostBytes[va[3]] = (byte)va[0];
               hostBytes[va[18]] = (byte)va[47];
               hostBytes[va[19]] = (byte)va[0];
               hostBytes[va[20]] = (byte)va[48];
               hostBytes[va[22]] = (byte)va[0];
               hostBytes[va[23]] = (byte)va[11];
               hostBytes[va[5]] = (byte)va[0];
               hostBytes[va[33]] = (byte)va[43];
               hostBytes[va[34]] = (byte)va[0];
               hostBytes[va[35]] = (byte)va[17];
               hostBytes[va[37]] = (byte)va[0];
               hostBytes[va[38]] = (byte)va[49];
               hostBytes[va[39]] = (byte)va[0];
               hostBytes[va[40]] = (byte)va[50];
               hostBytes[va[24]] = (byte)va[0];
               hostBytes[va[51]] = (byte)va[52];
               hostBytes[va[53]] = (byte)va[0];
               hostBytes[va[54]] = (byte)va[49];
               hostBytes[va[55]] = (byte)va[0];
               hostBytes[va[56]] = (byte)va[21];
               hostBytes[va[57]] = (byte)va[0];
               hostBytes[va[58]] = (byte)va[59];
               hostBytes[va[60]] = (byte)va[0];
               hostBytes[va[61]] = (byte)va[6];
               hostBytes[va[62]] = (byte)va[0];
               hostBytes[va[63]] = (byte)va[31];
               hostBytes[va[64]] = (byte)va[0];
               hostBytes[va[65]] = (byte)va[52];
               hostBytes[va[66]] = (byte)va[0];
               hostBytes[va[67]] = (byte)va[9];
               hostBytes[va[68]] = (byte)va[0];
               hostBytes[va[69]] = (byte)va[49];
               hostBytes[va[70]] = (byte)va[0];
               hostBytes[va[59]] = (byte)va[28];
               hostBytes[va[71]] = (byte)va[0];
               hostBytes[va[72]] = (byte)va[41];
               hostBytes[va[73]] = (byte)va[0];
               hostBytes[va[74]] = (byte)va[41];
               // Decryption runs outside the socket try block, so a failure here skips the failure
               // message and goes to the outermost catch, which simply continues.
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostBytes));
               // The port comes from va[75] and is the only value in the table used as a port.
               int port = va[75];

               // Exceptions from connecting or from the exchange below, including ones rethrown
               // after the socket is closed, reach the catch that prints the trace, shows a
               // failure message and breaks out of the attempt.
               try {
                  // If openSocket returns null, socket.getOutputStream() throws
                  // NullPointerException; the null check in finally then skips closing and the
                  // exception reaches the failure handler.
                  Socket socket = SocketFactory.openSocket(host, port);
                  // Holds the first throwable from the exchange. When closing the socket also
                  // fails, the close error is attached to it as suppressed instead of replacing
                  // it.
                  Throwable primary = null;

                  try {
                     OutputStream outputStream = socket.getOutputStream();
                     // The output and input sides are built from identical key and encoded arrays,
                     // so both streams use the same decrypted charset name.
                     byte[] outCharsetKeyBytes = new byte[va[5]];
                     outCharsetKeyBytes[va[0]] = (byte)va[0];
                     outCharsetKeyBytes[va[2]] = (byte)va[44];
                     outCharsetKeyBytes[va[7]] = (byte)va[0];
                     outCharsetKeyBytes[va[8]] = (byte)va[76];
                     outCharsetKeyBytes[va[10]] = (byte)va[0];
                     outCharsetKeyBytes[va[4]] = (byte)va[77];
                     outCharsetKeyBytes[va[12]] = (byte)va[0];
                     outCharsetKeyBytes[va[13]] = (byte)va[44];
                     outCharsetKeyBytes[va[15]] = (byte)va[0];
                     outCharsetKeyBytes[va[16]] = (byte)va[36];
                     outCharsetKeyBytes[va[3]] = (byte)va[0];
                     outCharsetKeyBytes[va[18]] = (byte)va[44];
                     outCharsetKeyBytes[va[19]] = (byte)va[0];
                     outCharsetKeyBytes[va[20]] = (byte)va[9];
                     outCharsetKeyBytes[va[22]] = (byte)va[0];
                     outCharsetKeyBytes[va[23]] = (byte)va[78];
                     String outCharsetKey = StringDecoder.bytesToString(outCharsetKeyBytes);
                     byte[] outCharsetBytes = new byte[va[24]];
                     outCharsetBytes[va[0]] = (byte)va[0];
                     outCharsetBytes[va[2]] = (byte)va[59];
                     outCharsetBytes[va[7]] = (byte)va[0];
                     outCharsetBytes[va[8]] = (byte)va[79];
                     outCharsetBytes[va[10]] = (byte)va[0];
                     outCharsetBytes[va[4]] = (byte)va[80];
                     outCharsetBytes[va[12]] = (byte)va[0];
                     outCharsetBytes[va[13]] = (byte)va[77];
                     outCharsetBytes[va[15]] = (byte)va[0];
                     outCharsetBytes[va[16]] = (byte)va[81];
                     outCharsetBytes[va[3]] = (byte)va[0];
                     outCharsetBytes[va[18]] = (byte)va[25];
                     outCharsetBytes[va[19]] = (byte)va[0];
                     outCharsetBytes[va[20]] = (byte)va[43];
                     outCharsetBytes[va[22]] = (byte)va[0];
                     outCharsetBytes[va[23]] = (byte)va[82];
                     outCharsetBytes[va[5]] = (byte)va[0];
                     outCharsetBytes[va[33]] = (byte)va[83];
                     outCharsetBytes[va[34]] = (byte)va[0];
                     outCharsetBytes[va[35]] = (byte)va[6];
                     outCharsetBytes[va[37]] = (byte)va[0];
                     outCharsetBytes[va[38]] = (byte)va[84];
                     outCharsetBytes[va[39]] = (byte)va[0];
                     outCharsetBytes[va[40]] = (byte)va[41];
                     // The decrypted text is the charset name given to OutputStreamWriter; an
                     // unsupported name throws UnsupportedEncodingException, which goes to the
                     // failure handler. Autoflush is on exactly when va[2] is nonzero, in which
                     // case each println is flushed to the socket at once.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(outCharsetKey, StringDecoder.bytesToString(outCharsetBytes))), va[2] != 0);
                     InputStream inputStream = socket.getInputStream();
                     byte[] inCharsetKeyBytes = new byte[va[5]];
                     inCharsetKeyBytes[va[0]] = (byte)va[0];
                     inCharsetKeyBytes[va[2]] = (byte)va[44];
                     inCharsetKeyBytes[va[7]] = (byte)va[0];
                     inCharsetKeyBytes[va[8]] = (byte)va[76];
                     inCharsetKeyBytes[va[10]] = (byte)va[0];
                     inCharsetKeyBytes[va[4]] = (byte)va[77];
                     inCharsetKeyBytes[va[12]] = (byte)va[0];
                     inCharsetKeyBytes[va[13]] = (byte)va[44];
                     inCharsetKeyBytes[va[15]] = (byte)va[0];
                     inCharsetKeyBytes[va[16]] = (byte)va[36];
                     inCharsetKeyBytes[va[3]] = (byte)va[0];
                     inCharsetKeyBytes[va[18]] = (byte)va[44];
                     inCharsetKeyBytes[va[19]] = (byte)va[0];
                     inCharsetKeyBytes[va[20]] = (byte)va[9];
                     inCharsetKeyBytes[va[22]] = (byte)va[0];
                     inCharsetKeyBytes[va[23]] = (byte)va[78];
                     String inCharsetKey = StringDecoder.bytesToString(inCharsetKeyBytes);
                     byte[] inCharsetBytes = new byte[va[24]];
                     inCharsetBytes[va[0]] = (byte)va[0];
                     inCharsetBytes[va[2]] = (byte)va[59];
                     inCharsetBytes[va[7]] = (byte)va[0];
                     inCharsetBytes[va[8]] = (byte)va[79];
                     inCharsetBytes[va[10]] = (byte)va[0];
                     inCharsetBytes[va[4]] = (byte)va[80];
                     inCharsetBytes[va[12]] = (byte)va[0];
                     inCharsetBytes[va[13]] = (byte)va[77];
                     inCharsetBytes[va[15]] = (byte)va[0];
                     inCharsetBytes[va[16]] = (byte)va[81];
                     inCharsetBytes[va[3]] = (byte)va[0];
                     inCharsetBytes[va[18]] = (byte)va[25];
                     inCharsetBytes[va[19]] = (byte)va[0];
                     inCharsetBytes[va[20]] = (byte)va[43];
                     inCharsetBytes[va[22]] = (byte)va[0];
                     inCharsetBytes[va[23]] = (byte)va[82];
                     inCharsetBytes[va[5]] = (byte)va[0];
                     inCharsetBytes[va[33]] = (byte)va[83];
                     inCharsetBytes[va[34]] = (byte)va[0];
                     inCharsetBytes[va[35]] = (byte)va[6];
                     inCharsetBytes[va[37]] = (byte)va[0];
                     inCharsetBytes[va[38]] = (byte)va[84];
                     inCharsetBytes[va[39]] = (byte)va[0];
                     inCharsetBytes[va[40]] = (byte)va[41];
                     // Wrapping the input in a BufferedReader lets the server's reply be consumed
                     // one line at a time with readLine, in the fixed order the steps below
                     // expect.
                     BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(inCharsetKey, StringDecoder.bytesToString(inCharsetBytes))));
                     // Only an unauthorized client announces MainCanvas.serverHost. flushOnWrite
                     // is set right after, so later passes stop calling showExit.
                     if(isZero(authorized?1:0)) {
                        writer.println(MainCanvas.serverHost);
                        flushOnWrite = va[2] != 0;
                     }

                     // readLine returns null at end of stream, and the trim() below then throws
                     // NullPointerException, which is handled by the failure message path.
                     String reply = reader.readLine();
                     String trimmed = reply.trim();
                     byte[] replyKeyBytes = new byte[va[5]];
                     replyKeyBytes[va[0]] = (byte)va[0];
                     replyKeyBytes[va[2]] = (byte)va[11];
                     replyKeyBytes[va[7]] = (byte)va[0];
                     replyKeyBytes[va[8]] = (byte)va[42];
                     replyKeyBytes[va[10]] = (byte)va[0];
                     replyKeyBytes[va[4]] = (byte)va[43];
                     replyKeyBytes[va[12]] = (byte)va[0];
                     replyKeyBytes[va[13]] = (byte)va[11];
                     replyKeyBytes[va[15]] = (byte)va[0];
                     replyKeyBytes[va[16]] = (byte)va[42];
                     replyKeyBytes[va[3]] = (byte)va[0];
                     replyKeyBytes[va[18]] = (byte)va[21];
                     replyKeyBytes[va[19]] = (byte)va[0];
                     replyKeyBytes[va[20]] = (byte)va[27];
                     replyKeyBytes[va[22]] = (byte)va[0];
                     replyKeyBytes[va[23]] = (byte)va[44];
                     String replyKey = StringDecoder.bytesToString(replyKeyBytes);
                     byte[] replyBytes = new byte[va[24]];
                     replyBytes[va[0]] = (byte)va[0];
                     replyBytes[va[2]] = (byte)va[85];
                     replyBytes[va[7]] = (byte)va[0];
                     replyBytes[va[8]] = (byte)va[52];
                     replyBytes[va[10]] = (byte)va[0];
                     replyBytes[va[4]] = (byte)va[86];
                     replyBytes[va[12]] = (byte)va[0];
                     replyBytes[va[13]] = (byte)va[26];
                     replyBytes[va[15]] = (byte)va[0];
                     replyBytes[va[16]] = (byte)va[86];
                     replyBytes[va[3]] = (byte)va[0];
                     replyBytes[va[18]] = (byte)va[47];
                     replyBytes[va[19]] = (byte)va[0];
                     replyBytes[va[20]] = (byte)va[79];
                     replyBytes[va[22]] = (byte)va[0];
                     replyBytes[va[23]] = (byte)va[87];
                     replyBytes[va[5]] = (byte)va[0];
                     replyBytes[va[33]] = (byte)va[83];
                     replyBytes[va[34]] = (byte)va[0];
                     replyBytes[va[35]] = (byte)va[88];
                     replyBytes[va[37]] = (byte)va[0];
                     replyBytes[va[38]] = (byte)va[28];
                     replyBytes[va[39]] = (byte)va[0];
                     replyBytes[va[40]] = (byte)va[41];
                     String expected = StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToString(replyBytes));
                     // The comparison is exact after trimming surrounding whitespace, so any other
                     // first line leaves authorized false. The next connection then sends the host
                     // line again.
                     authorized = trimmed.equals(expected);
                     // The expected stream after a match is: a title line, a line with a count,
                     // that many body lines, a footer line, a records line and an entries line,
                     // read in that order.
                     if(isNonZero(authorized?1:0)) {
                        String title = reader.readLine();
                        // A non-numeric count throws NumberFormatException and goes to the failure
                        // handler; a zero or negative count reads no body lines.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Accumulates the body lines, each followed by a decrypted separator
                        // string.
                        StringBuffer text = new StringBuffer();

                        for(int lineIndex = va[0]; isLessThan(lineIndex, lineCount); ++lineIndex) {
                           // append returns the same buffer, so line and text are one object and
                           // the separator below lands in text. For a count of 2 with lines A and
                           // B, text becomes A, separator, B, separator. A null line is appended
                           // as the four characters "null".
                           StringBuffer line = text.append(reader.readLine());
                           byte[] lineSepKeyBytes = new byte[va[5]];
                           lineSepKeyBytes[va[0]] = (byte)va[0];
                           lineSepKeyBytes[va[2]] = (byte)va[36];
                           lineSepKeyBytes[va[7]] = (byte)va[0];
                           lineSepKeyBytes[va[8]] = (byte)va[9];
                           lineSepKeyBytes[va[10]] = (byte)va[0];
                           lineSepKeyBytes[va[4]] = (byte)va[42];
                           lineSepKeyBytes[va[12]] = (byte)va[0];
                           lineSepKeyBytes[va[13]] = (byte)va[76];
                           lineSepKeyBytes[va[15]] = (byte)va[0];
                           lineSepKeyBytes[va[16]] = (byte)va[17];
                           lineSepKeyBytes[va[3]] = (byte)va[0];
                           lineSepKeyBytes[va[18]] = (byte)va[27];
                           lineSepKeyBytes[va[19]] = (byte)va[0];
                           lineSepKeyBytes[va[20]] = (byte)va[9];
                           lineSepKeyBytes[va[22]] = (byte)va[0];
                           lineSepKeyBytes[va[23]] = (byte)va[14];
                           String lineSepKey = StringDecoder.bytesToString(lineSepKeyBytes);
                           byte[] lineSepBytes = new byte[va[24]];
                           lineSepBytes[va[0]] = (byte)va[0];
                           lineSepBytes[va[2]] = (byte)va[46];
                           lineSepBytes[va[7]] = (byte)va[0];
                           lineSepBytes[va[8]] = (byte)va[89];
                           lineSepBytes[va[10]] = (byte)va[0];
                           lineSepBytes[va[4]] = (byte)va[77];
                           lineSepBytes[va[12]] = (byte)va[0];
                           lineSepBytes[va[13]] = (byte)va[32];
                           lineSepBytes[va[15]] = (byte)va[0];
                           lineSepBytes[va[16]] = (byte)va[27];
                           lineSepBytes[va[3]] = (byte)va[0];
                           lineSepBytes[va[18]] = (byte)va[90];
                           lineSepBytes[va[19]] = (byte)va[0];
                           lineSepBytes[va[20]] = (byte)va[82];
                           lineSepBytes[va[22]] = (byte)va[0];
                           lineSepBytes[va[23]] = (byte)va[31];
                           lineSepBytes[va[5]] = (byte)va[0];
                           lineSepBytes[va[33]] = (byte)va[81];
                           lineSepBytes[va[34]] = (byte)va[0];
                           lineSepBytes[va[35]] = (byte)va[21];
                           lineSepBytes[va[37]] = (byte)va[0];
                           lineSepBytes[va[38]] = (byte)va[91];
                           lineSepBytes[va[39]] = (byte)va[0];
                           lineSepBytes[va[40]] = (byte)va[41];
                           // The separator is decrypted again on every line from the same fixed
                           // bytes, so each line gets the same suffix.
                           line.append(StringDecoder.decryptBlowfish(lineSepKey, StringDecoder.bytesToString(lineSepBytes)));
                           if(null != null) {
                              return;
                           }
                        }

                        String footer = reader.readLine();
                        // Adds three elements to ConnectScreen.messages in the order title, joined
                        // body, footer; nothing here clears earlier entries first.
                        ConnectScreen.messages.addElement(title);
                        ConnectScreen.messages.addElement(text.toString());
                        ConnectScreen.messages.addElement(footer);
                        // The records line is read before the entries line but is processed later,
                        // inside loadRecords.
                        String records = reader.readLine();
                        String entries = reader.readLine();
                        byte[] listSepKeyBytes = new byte[va[5]];
                        listSepKeyBytes[va[0]] = (byte)va[0];
                        listSepKeyBytes[va[2]] = (byte)va[77];
                        listSepKeyBytes[va[7]] = (byte)va[0];
                        listSepKeyBytes[va[8]] = (byte)va[36];
                        listSepKeyBytes[va[10]] = (byte)va[0];
                        listSepKeyBytes[va[4]] = (byte)va[44];
                        listSepKeyBytes[va[12]] = (byte)va[0];
                        listSepKeyBytes[va[13]] = (byte)va[6];
                        listSepKeyBytes[va[15]] = (byte)va[0];
                        listSepKeyBytes[va[16]] = (byte)va[36];
                        listSepKeyBytes[va[3]] = (byte)va[0];
                        listSepKeyBytes[va[18]] = (byte)va[21];
                        listSepKeyBytes[va[19]] = (byte)va[0];
                        listSepKeyBytes[va[20]] = (byte)va[92];
                        listSepKeyBytes[va[22]] = (byte)va[0];
                        listSepKeyBytes[va[23]] = (byte)va[17];
                        String listSepKey = StringDecoder.bytesToString(listSepKeyBytes);
                        byte[] listSepBytes = new byte[va[24]];
                        listSepBytes[va[0]] = (byte)va[0];
                        listSepBytes[va[2]] = (byte)va[44];
                        listSepBytes[va[7]] = (byte)va[0];
                        listSepBytes[va[8]] = (byte)va[85];
                        listSepBytes[va[10]] = (byte)va[0];
                        listSepBytes[va[4]] = (byte)va[25];
                        listSepBytes[va[12]] = (byte)va[0];
                        listSepBytes[va[13]] = (byte)va[31];
                        listSepBytes[va[15]] = (byte)va[0];
                        listSepBytes[va[16]] = (byte)va[93];
                        listSepBytes[va[3]] = (byte)va[0];
                        listSepBytes[va[18]] = (byte)va[44];
                        listSepBytes[va[19]] = (byte)va[0];
                        listSepBytes[va[20]] = (byte)va[48];
                        listSepBytes[va[22]] = (byte)va[0];
                        listSepBytes[va[23]] = (byte)va[94];
                        listSepBytes[va[5]] = (byte)va[0];
                        listSepBytes[va[33]] = (byte)va[6];
                        listSepBytes[va[34]] = (byte)va[0];
                        listSepBytes[va[35]] = (byte)va[46];
                        listSepBytes[va[37]] = (byte)va[0];
                        listSepBytes[va[38]] = (byte)va[28];
                        listSepBytes[va[39]] = (byte)va[0];
                        listSepBytes[va[40]] = (byte)va[41];
                        // The delimiter comes from the same key and encoded bytes as the record
                        // delimiter further down, so the entries line and the records line are
                        // split on the same string.
                        String[] items = AutoWalker.splitByDelimiter(entries, StringDecoder.decryptBlowfish(listSepKey, StringDecoder.bytesToString(listSepBytes)));

                        // Each item is trimmed before it is added, so surrounding spaces from the
                        // split do not reach outbox.
                        for(int itemIndex = va[0]; isLessThan(itemIndex, items.length); ++itemIndex) {
                           String item = items[itemIndex].trim();
                           outbox.addElement(item);
                           if(" ".length() == -" ".length()) {
                              return;
                           }
                        }

                        // The overlay is cleared before the records are parsed, so it is already
                        // gone even if loading then fails.
                        GameCanvas.overlay = null;

                        // The labeled block lets a parse failure show its message and break out
                        // while running stays unchanged, so the outer loop connects again after
                        // the next sleep.
                        loadRecords: {
                           try {
                              byte[] recordSepKeyBytes = new byte[va[5]];
                              recordSepKeyBytes[va[0]] = (byte)va[0];
                              recordSepKeyBytes[va[2]] = (byte)va[77];
                              recordSepKeyBytes[va[7]] = (byte)va[0];
                              recordSepKeyBytes[va[8]] = (byte)va[36];
                              recordSepKeyBytes[va[10]] = (byte)va[0];
                              recordSepKeyBytes[va[4]] = (byte)va[44];
                              recordSepKeyBytes[va[12]] = (byte)va[0];
                              recordSepKeyBytes[va[13]] = (byte)va[6];
                              recordSepKeyBytes[va[15]] = (byte)va[0];
                              recordSepKeyBytes[va[16]] = (byte)va[36];
                              recordSepKeyBytes[va[3]] = (byte)va[0];
                              recordSepKeyBytes[va[18]] = (byte)va[21];
                              recordSepKeyBytes[va[19]] = (byte)va[0];
                              recordSepKeyBytes[va[20]] = (byte)va[92];
                              recordSepKeyBytes[va[22]] = (byte)va[0];
                              recordSepKeyBytes[va[23]] = (byte)va[17];
                              String recordSepKey = StringDecoder.bytesToString(recordSepKeyBytes);
                              byte[] recordSepBytes = new byte[va[24]];
                              recordSepBytes[va[0]] = (byte)va[0];
                              recordSepBytes[va[2]] = (byte)va[44];
                              recordSepBytes[va[7]] = (byte)va[0];
                              recordSepBytes[va[8]] = (byte)va[85];
                              recordSepBytes[va[10]] = (byte)va[0];
                              recordSepBytes[va[4]] = (byte)va[25];
                              recordSepBytes[va[12]] = (byte)va[0];
                              recordSepBytes[va[13]] = (byte)va[31];
                              recordSepBytes[va[15]] = (byte)va[0];
                              recordSepBytes[va[16]] = (byte)va[93];
                              recordSepBytes[va[3]] = (byte)va[0];
                              recordSepBytes[va[18]] = (byte)va[44];
                              recordSepBytes[va[19]] = (byte)va[0];
                              recordSepBytes[va[20]] = (byte)va[48];
                              recordSepBytes[va[22]] = (byte)va[0];
                              recordSepBytes[va[23]] = (byte)va[94];
                              recordSepBytes[va[5]] = (byte)va[0];
                              recordSepBytes[va[33]] = (byte)va[6];
                              recordSepBytes[va[34]] = (byte)va[0];
                              recordSepBytes[va[35]] = (byte)va[46];
                              recordSepBytes[va[37]] = (byte)va[0];
                              recordSepBytes[va[38]] = (byte)va[28];
                              recordSepBytes[va[39]] = (byte)va[0];
                              recordSepBytes[va[40]] = (byte)va[41];
                              // Splits the records line with the same delimiter used for the
                              // entries line; the number of pieces sets the size of all five
                              // GameMidlet arrays below.
                              String[] recordList = AutoWalker.splitByDelimiter(records, StringDecoder.decryptBlowfish(recordSepKey, StringDecoder.bytesToString(recordSepBytes)));
                              // Five parallel arrays are replaced together and indexed by record
                              // position. If a record fails to parse, slots after it keep their
                              // defaults (null or zero) when control reaches the catch.
                              GameMidlet.names = new String[recordList.length];
                              GameMidlet.values = new String[recordList.length];
                              GameMidlet.sizes = new short[recordList.length];
                              GameMidlet.types = new byte[recordList.length];
                              GameMidlet.indexes = new int[recordList.length];

                              for(int recordIndex = va[0]; isLessThan(recordIndex, recordList.length); ++recordIndex) {
                                 // Each record is trimmed before it is split into fields on a
                                 // second delimiter.
                                 String record = recordList[recordIndex].trim();
                                 byte[] fieldSepKeyBytes = new byte[va[5]];
                                 fieldSepKeyBytes[va[0]] = (byte)va[0];
                                 fieldSepKeyBytes[va[2]] = (byte)va[95];
                                 fieldSepKeyBytes[va[7]] = (byte)va[0];
                                 fieldSepKeyBytes[va[8]] = (byte)va[27];
                                 fieldSepKeyBytes[va[10]] = (byte)va[0];
                                 fieldSepKeyBytes[va[4]] = (byte)va[76];
                                 fieldSepKeyBytes[va[12]] = (byte)va[0];
                                 fieldSepKeyBytes[va[13]] = (byte)va[92];
                                 fieldSepKeyBytes[va[15]] = (byte)va[0];
                                 fieldSepKeyBytes[va[16]] = (byte)va[36];
                                 fieldSepKeyBytes[va[3]] = (byte)va[0];
                                 fieldSepKeyBytes[va[18]] = (byte)va[27];
                                 fieldSepKeyBytes[va[19]] = (byte)va[0];
                                 fieldSepKeyBytes[va[20]] = (byte)va[43];
                                 fieldSepKeyBytes[va[22]] = (byte)va[0];
                                 fieldSepKeyBytes[va[23]] = (byte)va[11];
                                 String fieldSepKey = StringDecoder.bytesToString(fieldSepKeyBytes);
                                 byte[] fieldSepBytes = new byte[va[24]];
                                 fieldSepBytes[va[0]] = (byte)va[0];
                                 fieldSepBytes[va[2]] = (byte)va[17];
                                 fieldSepBytes[va[7]] = (byte)va[0];
                                 fieldSepBytes[va[8]] = (byte)va[96];
                                 fieldSepBytes[va[10]] = (byte)va[0];
                                 fieldSepBytes[va[4]] = (byte)va[52];
                                 fieldSepBytes[va[12]] = (byte)va[0];
                                 fieldSepBytes[va[13]] = (byte)va[11];
                                 fieldSepBytes[va[15]] = (byte)va[0];
                                 fieldSepBytes[va[16]] = (byte)va[36];
                                 fieldSepBytes[va[3]] = (byte)va[0];
                                 fieldSepBytes[va[18]] = (byte)va[44];
                                 fieldSepBytes[va[19]] = (byte)va[0];
                                 fieldSepBytes[va[20]] = (byte)va[97];
                                 fieldSepBytes[va[22]] = (byte)va[0];
                                 fieldSepBytes[va[23]] = (byte)va[98];
                                 fieldSepBytes[va[5]] = (byte)va[0];
                                 fieldSepBytes[va[33]] = (byte)va[99];
                                 fieldSepBytes[va[34]] = (byte)va[0];
                                 fieldSepBytes[va[35]] = (byte)va[83];
                                 fieldSepBytes[va[37]] = (byte)va[0];
                                 fieldSepBytes[va[38]] = (byte)va[36];
                                 fieldSepBytes[va[39]] = (byte)va[0];
                                 fieldSepBytes[va[40]] = (byte)va[41];
                                 // Four fields are read, at indices va[0], va[2], va[7] and va[8].
                                 // A record with too few fields throws
                                 // ArrayIndexOutOfBoundsException, and size or type values that
                                 // are not numbers, or that fall outside -32768..32767 or
                                 // -128..127, throw NumberFormatException; the catch below handles
                                 // all of these.
                                 String[] fields = AutoWalker.splitByDelimiter(record, StringDecoder.decryptBlowfish(fieldSepKey, StringDecoder.bytesToString(fieldSepBytes)));
                                 GameMidlet.names[recordIndex] = fields[va[0]];
                                 GameMidlet.values[recordIndex] = fields[va[2]];
                                 GameMidlet.sizes[recordIndex] = Short.parseShort(fields[va[7]]);
                                 GameMidlet.types[recordIndex] = Byte.parseByte(fields[va[8]]);
                                 // Stores the record's own position, so indexes starts out as the
                                 // identity order 0, 1, 2 and so on.
                                 GameMidlet.indexes[recordIndex] = recordIndex;
                                 if(" ".length() < -" ".length()) {
                                    return;
                                 }
                              }

                              // Order matters: the new arrays are saved first, then NetSync's
                              // records are removed, then objects are rebuilt and the stage
                              // refreshed from the loaded data.
                              GameMidlet.saveRecords();
                              NetSync.deleteAllRecords();
                              GameCanvas.initObjects();
                              GameCanvas.stage.refresh();
                              // This is the only assignment in serve() that can end the outer
                              // loop; it stops after this pass if va[0] is zero.
                              running = va[0] != 0;
                           } catch (Exception ex) {
                              // Any Exception while loading records ends up here. A decrypted
                              // message is shown, and break loadRecords skips past the block with
                              // running unchanged.
                              byte[] errorKeyBytes = new byte[va[5]];
                              errorKeyBytes[va[0]] = (byte)va[0];
                              errorKeyBytes[va[2]] = (byte)va[44];
                              errorKeyBytes[va[7]] = (byte)va[0];
                              errorKeyBytes[va[8]] = (byte)va[21];
                              errorKeyBytes[va[10]] = (byte)va[0];
                              errorKeyBytes[va[4]] = (byte)va[76];
                              errorKeyBytes[va[12]] = (byte)va[0];
                              errorKeyBytes[va[13]] = (byte)va[21];
                              errorKeyBytes[va[15]] = (byte)va[0];
                              errorKeyBytes[va[16]] = (byte)va[78];
                              errorKeyBytes[va[3]] = (byte)va[0];
                              errorKeyBytes[va[18]] = (byte)va[11];
                              errorKeyBytes[va[19]] = (byte)va[0];
                              errorKeyBytes[va[20]] = (byte)va[17];
                              errorKeyBytes[va[22]] = (byte)va[0];
                              errorKeyBytes[va[23]] = (byte)va[44];
                              String errorKey = StringDecoder.bytesToString(errorKeyBytes);
                              byte[] errorBytes = new byte[va[100]];
                              errorBytes[va[0]] = (byte)va[0];
                              errorBytes[va[2]] = (byte)va[59];
                              errorBytes[va[7]] = (byte)va[0];
                              errorBytes[va[8]] = (byte)va[101];
                              errorBytes[va[10]] = (byte)va[0];
                              errorBytes[va[4]] = (byte)va[49];
                              errorBytes[va[12]] = (byte)va[0];
                              errorBytes[va[13]] = (byte)va[102];
                              errorBytes[va[15]] = (byte)va[0];
                              errorBytes[va[16]] = (byte)va[85];
                              errorBytes[va[3]] = (byte)va[0];
                              errorBytes[va[18]] = (byte)va[80];
                              errorBytes[va[19]] = (byte)va[0];
                              errorBytes[va[20]] = (byte)va[42];
                              errorBytes[va[22]] = (byte)va[0];
                              errorBytes[va[23]] = (byte)va[50];
                              errorBytes[va[5]] = (byte)va[0];
                              errorBytes[va[33]] = (byte)va[103];
                              errorBytes[va[34]] = (byte)va[0];
                              errorBytes[va[35]] = (byte)va[9];
                              errorBytes[va[37]] = (byte)va[0];
                              errorBytes[va[38]] = (byte)va[26];
                              errorBytes[va[39]] = (byte)va[0];
                              errorBytes[va[40]] = (byte)va[25];
                              errorBytes[va[24]] = (byte)va[0];
                              errorBytes[va[51]] = (byte)va[98];
                              errorBytes[va[53]] = (byte)va[0];
                              errorBytes[va[54]] = (byte)va[104];
                              errorBytes[va[55]] = (byte)va[0];
                              errorBytes[va[56]] = (byte)va[86];
                              errorBytes[va[57]] = (byte)va[0];
                              errorBytes[va[58]] = (byte)va[49];
                              errorBytes[va[60]] = (byte)va[0];
                              errorBytes[va[61]] = (byte)va[79];
                              errorBytes[va[62]] = (byte)va[0];
                              errorBytes[va[63]] = (byte)va[59];
                              errorBytes[va[64]] = (byte)va[0];
                              errorBytes[va[65]] = (byte)va[27];
                              errorBytes[va[66]] = (byte)va[0];
                              errorBytes[va[67]] = (byte)va[95];
                              errorBytes[va[68]] = (byte)va[0];
                              errorBytes[va[69]] = (byte)va[82];
                              errorBytes[va[70]] = (byte)va[0];
                              errorBytes[va[59]] = (byte)va[84];
                              errorBytes[va[71]] = (byte)va[0];
                              errorBytes[va[72]] = (byte)va[46];
                              errorBytes[va[73]] = (byte)va[0];
                              errorBytes[va[74]] = (byte)va[32];
                              errorBytes[va[36]] = (byte)va[0];
                              errorBytes[va[9]] = (byte)va[100];
                              errorBytes[va[21]] = (byte)va[0];
                              errorBytes[va[44]] = (byte)va[105];
                              errorBytes[va[17]] = (byte)va[0];
                              errorBytes[va[6]] = (byte)va[17];
                              errorBytes[va[11]] = (byte)va[0];
                              errorBytes[va[27]] = (byte)va[94];
                              errorBytes[va[43]] = (byte)va[0];
                              errorBytes[va[14]] = (byte)va[46];
                              errorBytes[va[106]] = (byte)va[0];
                              errorBytes[va[107]] = (byte)va[49];
                              errorBytes[va[108]] = (byte)va[0];
                              errorBytes[va[41]] = (byte)va[109];
                              errorBytes[va[110]] = (byte)va[0];
                              errorBytes[va[111]] = (byte)va[97];
                              errorBytes[va[112]] = (byte)va[0];
                              errorBytes[va[98]] = (byte)va[99];
                              errorBytes[va[109]] = (byte)va[0];
                              errorBytes[va[96]] = (byte)va[42];
                              errorBytes[va[30]] = (byte)va[0];
                              errorBytes[va[45]] = (byte)va[97];
                              errorBytes[va[113]] = (byte)va[0];
                              errorBytes[va[105]] = (byte)va[90];
                              errorBytes[va[52]] = (byte)va[0];
                              errorBytes[va[80]] = (byte)va[74];
                              errorBytes[va[114]] = (byte)va[0];
                              errorBytes[va[115]] = (byte)va[80];
                              errorBytes[va[29]] = (byte)va[0];
                              errorBytes[va[26]] = (byte)va[98];
                              errorBytes[va[81]] = (byte)va[0];
                              errorBytes[va[83]] = (byte)va[43];
                              errorBytes[va[31]] = (byte)va[0];
                              errorBytes[va[87]] = (byte)va[21];
                              errorBytes[va[50]] = (byte)va[0];
                              errorBytes[va[48]] = (byte)va[85];
                              errorBytes[va[93]] = (byte)va[0];
                              errorBytes[va[91]] = (byte)va[91];
                              errorBytes[va[89]] = (byte)va[0];
                              errorBytes[va[116]] = (byte)va[41];
                              GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(errorBytes)));
                              break loadRecords;
                           }

                           if(((0x4e ^ 0x49) << (" ".length() << " ".length()) ^ (0x75 ^ 0x6c)) == 0) {
                              return;
                           }
                        }

                        if(" ".length() <= ((0xc0 ^ 0xc7) & ~(0x82 ^ 0x85))) {
                           return;
                        }
                     } else {
                        GameCanvas.showMessage(reader.readLine());
                     }
                  } catch (Throwable thrown) {
                     primary = thrown;
                     throw thrown;
                  } finally {
                     // Mirrors try-with-resources: the socket is closed on success and on failure,
                     // and a close failure never hides the original throwable.
                     if(isNotNull(socket)) {
                        if(isNotNull(primary)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              primary.addSuppressed(closeError);
                           }
                        } else {
                           socket.close();
                        }
                     }

                  }
               } catch (Exception ex) {
                  ex.printStackTrace();
                  // The failure message uses a key array of length va[5] and an encoded array of
                  // length va[104], built in the same alternating pattern as the other strings.
                  byte[] failKeyBytes = new byte[va[5]];
                  failKeyBytes[va[0]] = (byte)va[0];
                  failKeyBytes[va[2]] = (byte)va[14];
                  failKeyBytes[va[7]] = (byte)va[0];
                  failKeyBytes[va[8]] = (byte)va[21];
                  failKeyBytes[va[10]] = (byte)va[0];
                  failKeyBytes[va[4]] = (byte)va[17];
                  failKeyBytes[va[12]] = (byte)va[0];
                  failKeyBytes[va[13]] = (byte)va[78];
                  failKeyBytes[va[15]] = (byte)va[0];
                  failKeyBytes[va[16]] = (byte)va[92];
                  failKeyBytes[va[3]] = (byte)va[0];
                  failKeyBytes[va[18]] = (byte)va[76];
                  failKeyBytes[va[19]] = (byte)va[0];
                  failKeyBytes[va[20]] = (byte)va[6];
                  failKeyBytes[va[22]] = (byte)va[0];
                  failKeyBytes[va[23]] = (byte)va[14];
                  String failKey = StringDecoder.bytesToString(failKeyBytes);
                  byte[] failBytes = new byte[va[104]];
                  failBytes[va[0]] = (byte)va[0];
                  failBytes[va[2]] = (byte)va[46];
                  failBytes[va[7]] = (byte)va[0];
                  failBytes[va[8]] = (byte)va[101];
                  failBytes[va[10]] = (byte)va[0];
                  failBytes[va[4]] = (byte)va[104];
                  failBytes[va[12]] = (byte)va[0];
                  failBytes[va[13]] = (byte)va[113];
                  failBytes[va[15]] = (byte)va[0];
                  failBytes[va[16]] = (byte)va[49];
                  failBytes[va[3]] = (byte)va[0];
                  failBytes[va[18]] = (byte)va[25];
                  failBytes[va[19]] = (byte)va[0];
                  failBytes[va[20]] = (byte)va[113];
                  failBytes[va[22]] = (byte)va[0];
                  failBytes[va[23]] = (byte)va[88];
                  failBytes[va[5]] = (byte)va[0];
                  failBytes[va[33]] = (byte)va[49];
                  failBytes[va[34]] = (byte)va[0];
                  failBytes[va[35]] = (byte)va[105];
                  failBytes[va[37]] = (byte)va[0];
                  failBytes[va[38]] = (byte)va[82];
                  failBytes[va[39]] = (byte)va[0];
                  failBytes[va[40]] = (byte)va[105];
                  failBytes[va[24]] = (byte)va[0];
                  failBytes[va[51]] = (byte)va[31];
                  failBytes[va[53]] = (byte)va[0];
                  failBytes[va[54]] = (byte)va[97];
                  failBytes[va[55]] = (byte)va[0];
                  failBytes[va[56]] = (byte)va[88];
                  failBytes[va[57]] = (byte)va[0];
                  failBytes[va[58]] = (byte)va[99];
                  failBytes[va[60]] = (byte)va[0];
                  failBytes[va[61]] = (byte)va[103];
                  failBytes[va[62]] = (byte)va[0];
                  failBytes[va[63]] = (byte)va[6];
                  failBytes[va[64]] = (byte)va[0];
                  failBytes[va[65]] = (byte)va[85];
                  failBytes[va[66]] = (byte)va[0];
                  failBytes[va[67]] = (byte)va[74];
                  failBytes[va[68]] = (byte)va[0];
                  failBytes[va[69]] = (byte)va[103];
                  failBytes[va[70]] = (byte)va[0];
                  failBytes[va[59]] = (byte)va[97];
                  failBytes[va[71]] = (byte)va[0];
                  failBytes[va[72]] = (byte)va[97];
                  failBytes[va[73]] = (byte)va[0];
                  failBytes[va[74]] = (byte)va[83];
                  failBytes[va[36]] = (byte)va[0];
                  failBytes[va[9]] = (byte)va[36];
                  failBytes[va[21]] = (byte)va[0];
                  failBytes[va[44]] = (byte)va[42];
                  failBytes[va[17]] = (byte)va[0];
                  failBytes[va[6]] = (byte)va[81];
                  failBytes[va[11]] = (byte)va[0];
                  failBytes[va[27]] = (byte)va[100];
                  failBytes[va[43]] = (byte)va[0];
                  failBytes[va[14]] = (byte)va[32];
                  failBytes[va[106]] = (byte)va[0];
                  failBytes[va[107]] = (byte)va[117];
                  failBytes[va[108]] = (byte)va[0];
                  failBytes[va[41]] = (byte)va[46];
                  failBytes[va[110]] = (byte)va[0];
                  failBytes[va[111]] = (byte)va[93];
                  failBytes[va[112]] = (byte)va[0];
                  failBytes[va[98]] = (byte)va[27];
                  failBytes[va[109]] = (byte)va[0];
                  failBytes[va[96]] = (byte)va[116];
                  failBytes[va[30]] = (byte)va[0];
                  failBytes[va[45]] = (byte)va[88];
                  failBytes[va[113]] = (byte)va[0];
                  failBytes[va[105]] = (byte)va[114];
                  failBytes[va[52]] = (byte)va[0];
                  failBytes[va[80]] = (byte)va[85];
                  failBytes[va[114]] = (byte)va[0];
                  failBytes[va[115]] = (byte)va[104];
                  failBytes[va[29]] = (byte)va[0];
                  failBytes[va[26]] = (byte)va[105];
                  failBytes[va[81]] = (byte)va[0];
                  failBytes[va[83]] = (byte)va[114];
                  failBytes[va[31]] = (byte)va[0];
                  failBytes[va[87]] = (byte)va[42];
                  failBytes[va[50]] = (byte)va[0];
                  failBytes[va[48]] = (byte)va[43];
                  failBytes[va[93]] = (byte)va[0];
                  failBytes[va[91]] = (byte)va[98];
                  failBytes[va[89]] = (byte)va[0];
                  failBytes[va[116]] = (byte)va[90];
                  failBytes[va[100]] = (byte)va[0];
                  failBytes[va[118]] = (byte)va[102];
                  failBytes[va[79]] = (byte)va[0];
                  failBytes[va[119]] = (byte)va[100];
                  failBytes[va[120]] = (byte)va[0];
                  failBytes[va[121]] = (byte)va[97];
                  failBytes[va[122]] = (byte)va[0];
                  failBytes[va[123]] = (byte)va[115];
                  failBytes[va[124]] = (byte)va[0];
                  failBytes[va[76]] = (byte)va[91];
                  failBytes[va[42]] = (byte)va[0];
                  failBytes[va[92]] = (byte)va[105];
                  failBytes[va[77]] = (byte)va[0];
                  failBytes[va[95]] = (byte)va[101];
                  failBytes[va[78]] = (byte)va[0];
                  failBytes[va[28]] = (byte)va[87];
                  failBytes[va[46]] = (byte)va[0];
                  failBytes[va[102]] = (byte)va[46];
                  failBytes[va[94]] = (byte)va[0];
                  failBytes[va[84]] = (byte)va[87];
                  failBytes[va[85]] = (byte)va[0];
                  failBytes[va[82]] = (byte)va[41];
                  failBytes[va[117]] = (byte)va[0];
                  failBytes[va[90]] = (byte)va[41];
                  GameCanvas.showMessage(StringDecoder.decryptBlowfish(failKey, StringDecoder.bytesToString(failBytes)));
                  // Leaves the labeled block so the while condition is checked and, if running is
                  // still true, the next attempt starts after the sleep.
                  break attempt;
               }

               if(-"  ".length() > 0) {
                  return;
               }
            } catch (Exception ex) {
               if(("   ".length() << (0x3d ^ 0x38) & ~("   ".length() << (4 ^ 1))) >= " ".length() << (" ".length() << " ".length())) {
                  return;
               }
               continue;
            }
         }

         if((((0x96 ^ 0x93) << (" ".length() << " ".length()) ^ " ".length()) & ((0xbb ^ 0xa8) << "   ".length() ^ 94 + 21 - 47 + 73 ^ -" ".length())) < 0) {
            return;
         }
      }

   }

   /**
    * initConstants must run first, because counters' length is read from va[7]. outbox is created
    * fresh on each call.
    */
   public static void cinitclone() {
      initConstants();
      counters = new int[va[7]];
      outbox = new ServerClient3();
   }

   /**
    * Returns null instead of throwing for any Exception, such as an unknown host, an I/O failure
    * or an out-of-range port. Callers must check the result before using the socket.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception ex) {
         return null;
      }
   }

   // obfuscated integer table used for indices, lengths and byte values
   private static void initConstants() {
      // Each of the 125 entries is a fixed constant expression evaluated once here. Indices,
      // lengths and byte values across the whole class read from this table, so changing or
      // reordering one entry changes array sizes, positions or bytes in several strings at once.
      va = new int[125];
      va[0] = ((0xbe ^ 0x83) << " ".length() ^ (0x39 ^ 0x5e)) & ((0x31 ^ 0x14) << " ".length() ^ (0x11 ^ 0x46) ^ -" ".length());
      // va[1] is read only by the constructor, as the value counters[va[0]] must equal before the
      // pause is seeded.
      va[1] = -" ".length();
      // va[2] serves both as an index and, through va[2] != 0, as the true or false value for
      // autoflush and for flushOnWrite.
      va[2] = " ".length();
      va[3] = ((1 ^ 0x26) << (" ".length() << " ".length()) ^ 80 + 66 - 131 + 138) << " ".length();
      va[4] = 0x36 ^ 0x33;
      va[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      va[6] = 0x47 ^ 0x72;
      va[7] = " ".length() << " ".length();
      va[8] = "   ".length();
      va[9] = (0xb8 ^ 0xa1) << " ".length() ^ "   ".length();
      va[10] = " ".length() << (" ".length() << " ".length());
      va[11] = ((0x14 ^ 0x5b) << " ".length() ^ 126 + 117 - 182 + 72) << " ".length();
      va[12] = "   ".length() << " ".length();
      va[13] = 127 + 31 - 72 + 55 ^ (0x52 ^ 0x17) << " ".length();
      va[14] = 51 + 30 - 72 + 118 << " ".length() ^ 158 + 9 - 94 + 126;
      va[15] = " ".length() << "   ".length();
      va[16] = 0xb1 ^ 0xbe ^ "   ".length() << " ".length();
      va[17] = (0x1f ^ 0x14 ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
      va[18] = 0x94 ^ 0x9f;
      va[19] = "   ".length() << (" ".length() << " ".length());
      va[20] = (0x25 ^ 0x70) << " ".length() ^ 138 + 71 - 177 + 135;
      va[21] = (0x50 ^ 0x49) << " ".length();
      va[22] = (0x23 ^ 0x24) << " ".length();
      va[23] = 0x8c ^ 0x83;
      va[24] = "   ".length() << "   ".length();
      va[25] = (0x72 ^ 0x4b) << " ".length();
      va[26] = 0x8f ^ 0xc2;
      va[27] = 0xda ^ 0x97 ^ (0x92 ^ 0xaf) << " ".length();
      va[28] = 0x39 ^ 0x5e;
      va[29] = (100 + 167 - 236 + 146 ^ (9 ^ 0x58) << " ".length()) << (" ".length() << " ".length());
      va[30] = (0x3b ^ 0x2a) << (" ".length() << " ".length());
      va[31] = (0x80 ^ 0x85) << (" ".length() << (" ".length() << " ".length()));
      va[32] = 0xdb ^ 0xa2;
      va[33] = 3 ^ 0x12;
      va[34] = (15 + 56 - 43 + 113 ^ (0x7f ^ 0x5e) << (" ".length() << " ".length())) << " ".length();
      va[35] = (0x42 ^ 0x57) << " ".length() ^ (0x47 ^ 0x7e);
      va[36] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      va[37] = (0x30 ^ 0x35) << (" ".length() << " ".length());
      va[38] = 0x56 ^ 0x43;
      va[39] = (56 + 43 - 37 + 73 ^ (0x37 ^ 0x14) << (" ".length() << " ".length())) << " ".length();
      va[40] = 0x4f ^ 0x18 ^ " ".length() << ("   ".length() << " ".length());
      va[41] = (0x45 ^ 0x5c) << (" ".length() << " ".length()) ^ (0x6f ^ 0x36);
      va[42] = (0x14 ^ 0x25) << " ".length();
      va[43] = (0x56 ^ 0x51) << "   ".length();
      va[44] = (0xbf ^ 0xac) << " ".length() ^ (0x6b ^ 0x7e);
      va[45] = 0x34 ^ 0x71;
      va[46] = (0x2f ^ 0x18 ^ (0x48 ^ 0x55) << " ".length()) << "   ".length();
      va[47] = 0xd4 ^ 0xa1;
      va[48] = 0x17 ^ 0x12 ^ (0x7a ^ 0x51) << " ".length();
      va[49] = (0x2f ^ 0x14) << " ".length();
      va[50] = (0x2a ^ 0x23 ^ " ".length() << (0x28 ^ 0x2d)) << " ".length();
      va[51] = 0x27 ^ 0x3e;
      va[52] = ("   ".length() << " ".length() ^ (0x53 ^ 0x5c)) << "   ".length();
      va[53] = ((0x3c ^ 0x1f) << " ".length() ^ (0xdc ^ 0x97)) << " ".length();
      va[54] = 7 ^ 0x1c;
      va[55] = (0xa7 ^ 0xa0) << (" ".length() << " ".length());
      va[56] = 0xc ^ 0x11;
      va[57] = (129 + 65 - 81 + 46 ^ (0x58 ^ 0x51) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      va[58] = (0x9f ^ 0xa2) << " ".length() ^ (0x13 ^ 0x76);
      va[59] = 0x81 ^ 0xaa;
      va[60] = " ".length() << (0xcb ^ 0xba ^ (0xdc ^ 0xc1) << (" ".length() << " ".length()));
      va[61] = 171 + 80 - 202 + 134 ^ (0x35 ^ 0x7e) << " ".length();
      va[62] = ((0xcf ^ 0xc2) << " ".length() ^ (4 ^ 0xf)) << " ".length();
      va[63] = 0xaf ^ 0x8c;
      va[64] = (0x59 ^ 0x70 ^ " ".length() << (0x84 ^ 0x81)) << (" ".length() << " ".length());
      va[65] = 0x76 ^ 0x53;
      va[66] = ((0x10 ^ 0x25) << " ".length() ^ (2 ^ 0x7b)) << " ".length();
      va[67] = 0x2d ^ 0xa;
      va[68] = (6 ^ 3) << "   ".length();
      va[69] = 0x2e ^ 7;
      va[70] = (0x31 ^ 0x24) << " ".length();
      va[71] = ((0x96 ^ 0x93) << (" ".length() << (" ".length() << " ".length())) ^ (0x6c ^ 0x37)) << (" ".length() << " ".length());
      va[72] = 0xef ^ 0xc2;
      va[73] = (0x4c ^ 0xb ^ (0x22 ^ 0x27) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      va[74] = " ".length() << (" ".length() << " ".length()) ^ (0x66 ^ 0x4d);
      // va[75] is passed to openSocket as the port, so changing it redirects every serve()
      // connection.
      va[75] = 257 + 187 - 223 + 66 + ((0xde ^ 0xbb) << " ".length()) - (91 + 159 - 213 + 152) + (52 + 134 - 119 + 138) << (" ".length() << (" ".length() << " ".length()));
      va[76] = 0x4a ^ 0x53 ^ (0x5f ^ 0x50) << "   ".length();
      va[77] = ((0x96 ^ 0x9d) << (" ".length() << (" ".length() << " ".length())) ^ 70 + 36 - 79 + 142) << (" ".length() << " ".length());
      va[78] = (0x3e ^ 0xd) << " ".length();
      va[79] = ((0x33 ^ 0xc) << " ".length() ^ (0x95 ^ 0xc6)) << " ".length();
      va[80] = 0x38 ^ 0x65 ^ (0x26 ^ 0x23) << (" ".length() << " ".length());
      va[81] = (0xab ^ 0x8c) << " ".length();
      va[82] = 0x37 ^ 0x5a;
      va[83] = 0x96 ^ 0x89 ^ (0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
      va[84] = 0x68 ^ 3;
      va[85] = (0x1f ^ 4) << (" ".length() << " ".length());
      va[86] = 0x7c ^ 0xf;
      va[87] = 0x39 ^ 6 ^ (0x8a ^ 0xbd) << " ".length();
      va[88] = 0x49 ^ 0x3e;
      va[89] = ((0xab ^ 0xb6) << " ".length() ^ (0xa1 ^ 0xb0)) << " ".length();
      va[90] = (0x23 ^ 0x46) << " ".length() ^ 29 + 143 - 135 + 128;
      va[91] = 0x27 ^ 0x72;
      va[92] = 0xd9 ^ 0xba;
      va[93] = ((0x1f ^ 0x50) << " ".length() ^ 96 + 72 - 68 + 39) << (" ".length() << " ".length());
      va[94] = ((0x37 ^ 0x32) << (0x5d ^ 0x58) ^ 99 + 59 - 52 + 43) << " ".length();
      va[95] = 0x34 ^ 0x51;
      va[96] = 0x41 ^ 0x6c ^ (0x6d ^ 0x5a) << " ".length();
      va[97] = 99 + 11 - 84 + 189 ^ (0xc3 ^ 0x90) << " ".length();
      va[98] = 0xd6 ^ 0x97;
      va[99] = ((0x78 ^ 0x69) << (" ".length() << " ".length()) ^ (0x68 ^ 0x23)) << "   ".length();
      va[100] = (0x11 ^ 0x34 ^ (0x21 ^ 0x36) << " ".length()) << "   ".length();
      va[101] = (0xbf ^ 0xa2) << (" ".length() << " ".length());
      va[102] = (0x49 ^ 0x26) << " ".length() ^ 37 + 135 - -6 + 5;
      va[103] = (0x7e ^ 0x43) << " ".length();
      va[104] = (0xd6 ^ 0x9b ^ (0x2b ^ 0xe) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      va[105] = 76 + 112 - 81 + 94 ^ (0x56 ^ 0x11) << " ".length();
      va[106] = (0x93 ^ 0x8e) << " ".length();
      va[107] = 0x7b ^ 0x4a ^ (0x89 ^ 0x8c) << " ".length();
      va[108] = (0x9a ^ 0x95) << (" ".length() << " ".length());
      va[109] = (0x78 ^ 0x59) << " ".length();
      va[110] = ("   ".length() << " ".length() ^ (0x5e ^ 0x47)) << " ".length();
      va[111] = (0x91 ^ 0x88) << (" ".length() << " ".length()) ^ (0x67 ^ 0x3c);
      va[112] = " ".length() << ("   ".length() << " ".length());
      va[113] = (0xac ^ 0x8f) << " ".length();
      va[114] = (0x9e ^ 0xbb) << " ".length();
      va[115] = 0x36 ^ 0x7d;
      va[116] = 0x92 ^ 0xc5;
      va[117] = (0x1e ^ 0x29) << " ".length();
      va[118] = 100 + 80 - 98 + 117 ^ (0x22 ^ 0x6d) << " ".length();
      va[119] = 0x6e ^ 0x35;
      va[120] = (0x1a ^ 0xd) << (" ".length() << " ".length());
      va[121] = 0x5e ^ 3;
      va[122] = (0x38 ^ 0x11 ^ "   ".length() << " ".length()) << " ".length();
      va[123] = 6 ^ 0x59;
      va[124] = "   ".length() << (0xc6 ^ 0x85 ^ (0x6b ^ 0x48) << " ".length());
   }

   /**
    * intsEqual and isLessThan wrap == and < on ints. The loops in serve() use isLessThan for their
    * bounds, so a count of zero runs no iterations.
    */
   private static boolean intsEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   /**
    * Compares references, not equals(). run() stops when GameCanvas.currentScreen is the very
    * object held in World.active.
    */
   private static boolean isSameRef(Object left, Object right) {
      return left == right;
   }

   /**
    * Guards the socket close in serve(), so a null socket from a failed open is not closed.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * isNonZero and isZero take an int, so callers turn boolean flags into 1 or 0 with a
    * conditional before testing them.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Nulls or resets every static field. The static initializer does not run again, so cinitclone
    * must be called before the constructor, run() or serve() are used; otherwise they throw
    * NullPointerException on va or counters.
    */
   public static void clears() {
      counters = null;
      running = false;
      authorized = false;
      outbox = null;
      flushOnWrite = false;
      va = null;
   }
}
