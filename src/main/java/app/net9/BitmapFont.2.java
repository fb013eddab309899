/*
 * Runs a retry loop that, while connecting is set, waits, opens a socket to a decrypted address
 * and reads a line-based reply from it. Each string the loop needs is rebuilt on every pass from
 * the shared constants table: the address, charset name, expected first line, separators and
 * messages. Each is filled into a byte array, turned into text by StringCipher.pairsToString, and
 * decrypted with a second such string as key. A matching first line sets authenticated, after
 * which the remaining lines fill MessageLog.messages, buffer and MainApp's parallel entry arrays,
 * and MainApp, RecordClient and GameCanvas are refreshed in that order. Failures are shown through
 * GameCanvas.showText and the loop tries again; this method clears connecting only after a
 * complete parse.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds the static state of the polling loop: the public flags that connectLoop reads and writes,
 * the ServerList that collects payload entries, and the int table that supplies every size, index,
 * byte value and the port.
 */
public final class BitmapFont {
   public static BitmapFont backupClient;
   public static BitmapFont mirrorClient;
   public static BitmapFont boldFont;
   public static BitmapFont spareFont;
   /**
    * Loop guard for connectLoop, checked before each pass; this method reassigns it only after a
    * fully applied reply, from whether constants[0] is non-zero. It is public and static, so it
    * can also change from outside while the loop sleeps.
    */
   public static boolean connecting;
   /**
    * Reassigned on every connection that gets as far as the first reply line, from comparing that
    * line with the decrypted expected value. While it is true, the loop skips sending
    * GameScreen2.handshake, so later connections only read.
    */
   public static boolean authenticated;
   /**
    * Receives one trimmed piece of the split payload line per element, each time a pass gets that
    * far; nothing in this method clears it first, so repeated passes keep appending.
    */
   public static ServerList buffer;
   /**
    * While this reads false, each pass begins by calling GameCanvas.showExit; this method sets it
    * only right after the handshake line is written.
    */
   public static boolean dirty;
   /**
    * Lookup table for every array size, array index, byte value and the port used in this class;
    * every constants[n] below is read fresh, so changing one entry changes every string built from
    * it.
    */
   private static int[] constants;

   // Polls the login server until the server list has been received and applied.
   public static void connectLoop() {
      // Each pass is one complete attempt; the flag is passed to the helper as 1 or 0. A pass that
      // fails before connecting is cleared just falls through to this check again.
      while(isNonZero(connecting?1:0)) {
         try {
            // Runs at the top of every pass, the first included, so showExit keeps being called on
            // each attempt until a handshake write has set dirty.
            if(isZero(dirty?1:0)) {
               GameCanvas.showExit();
            }

            // Waits 3120 ms before every attempt, including the first, which also paces retries
            // after a failure. An InterruptedException here goes to the outermost catch, which
            // skips the rest of the pass and goes back to the loop check.
            Thread.sleep(3120L);
            // Builds the key for the host address: the array length comes from constants[9], each
            // slot index from another table entry, and every other assignment stores constants[0].
            // A table index outside the array throws ArrayIndexOutOfBoundsException, which the
            // outermost catch swallows without a message.
            byte[] hostKeyBytes = new byte[constants[9]];
            hostKeyBytes[constants[0]] = (byte)constants[0];
            hostKeyBytes[constants[2]] = (byte)constants[10];
            hostKeyBytes[constants[3]] = (byte)constants[0];
            hostKeyBytes[constants[4]] = (byte)constants[11];
            hostKeyBytes[constants[1]] = (byte)constants[0];
            hostKeyBytes[constants[12]] = (byte)constants[13];
            hostKeyBytes[constants[14]] = (byte)constants[0];
            hostKeyBytes[constants[15]] = (byte)constants[16];
            hostKeyBytes[constants[17]] = (byte)constants[0];
            hostKeyBytes[constants[18]] = (byte)constants[19];
            hostKeyBytes[constants[7]] = (byte)constants[0];
            hostKeyBytes[constants[20]] = (byte)constants[21];
            hostKeyBytes[constants[22]] = (byte)constants[0];
            hostKeyBytes[constants[23]] = (byte)constants[21];
            hostKeyBytes[constants[24]] = (byte)constants[0];
            hostKeyBytes[constants[25]] = (byte)constants[26];
            String hostKey = StringCipher.pairsToString(hostKeyBytes);
            // Ciphertext for the host address, built the same way but sized by constants[16]; any
            // slot that no assignment reaches keeps the default 0 byte.
            byte[] hostTextBytes = new byte[constants[16]];
            hostTextBytes[constants[0]] = (byte)constants[0];
            hostTextBytes[constants[2]] = (byte)constants[27];
            hostTextBytes[constants[3]] = (byte)constants[0];
            hostTextBytes[constants[4]] = (byte)constants[28];
            hostTextBytes[constants[1]] = (byte)constants[0];
            hostTextBytes[constants[12]] = (byte)constants[29];
            hostTextBytes[constants[14]] = (byte)constants[0];
            hostTextBytes[constants[15]] = (byte)constants[30];
            hostTextBytes[constants[17]] = (byte)constants[0];
            hostTextBytes[constants[18]] = (byte)constants[31];
            hostTextBytes[constants[7]] = (byte)constants[0];
            hostTextBytes[constants[20]] = (byte)constants[32];
            hostTextBytes[constants[22]] = (byte)constants[0];
            hostTextBytes[constants[23]] = (byte)constants[33];
            hostTextBytes[constants[24]] = (byte)constants[0];
            hostTextBytes[constants[25]] = (byte)constants[26];
            hostTextBytes[constants[9]] = (byte)constants[0];
            hostTextBytes[constants[34]] = (byte)constants[19];
            hostTextBytes[constants[35]] = (byte)constants[0];
            hostTextBytes[constants[36]] = (byte)constants[10];
            hostTextBytes[constants[6]] = (byte)constants[0];
            hostTextBytes[constants[37]] = (byte)constants[38];
            hostTextBytes[constants[39]] = (byte)constants[0];
            hostTextBytes[constants[40]] = (byte)constants[41];
            hostTextBytes[constants[42]] = (byte)constants[0];
            hostTextBytes[constants[43]] = (byte)constants[44];
            hostTextBytes[constants[45]] = (byte)constants[0];
            hostTextBytes[constants[46]] = (byte)constants[38];
            hostTextBytes[constants[47]] = (byte)constants[0];
            hostTextBytes[constants[48]] = (byte)constants[49];
            hostTextBytes[constants[50]] = (byte)constants[0];
            hostTextBytes[constants[51]] = (byte)constants[52];
            hostTextBytes[constants[8]] = (byte)constants[0];
            hostTextBytes[constants[53]] = (byte)constants[54];
            hostTextBytes[constants[55]] = (byte)constants[0];
            hostTextBytes[constants[56]] = (byte)constants[31];
            hostTextBytes[constants[57]] = (byte)constants[0];
            hostTextBytes[constants[58]] = (byte)constants[44];
            hostTextBytes[constants[59]] = (byte)constants[0];
            hostTextBytes[constants[60]] = (byte)constants[11];
            hostTextBytes[constants[61]] = (byte)constants[0];
            hostTextBytes[constants[62]] = (byte)constants[38];
            hostTextBytes[constants[63]] = (byte)constants[0];
            hostTextBytes[constants[52]] = (byte)constants[30];
            hostTextBytes[constants[64]] = (byte)constants[0];
            hostTextBytes[constants[65]] = (byte)constants[66];
            hostTextBytes[constants[67]] = (byte)constants[0];
            hostTextBytes[constants[68]] = (byte)constants[66];
            // The address is decrypted on every pass, so it always follows the current table. This
            // call sits outside the socket try, so a failure here never reaches the failure
            // message: the outermost catch swallows it and the loop sleeps and retries.
            String hostAddress = StringCipher.blowfishDecrypt(hostKey, StringCipher.pairsToString(hostTextBytes));
            // The port comes straight from the table and is passed to SocketFactory.openSocket as
            // an int.
            int port = constants[69];

            try {
               // Opening the socket is inside the try whose catch prints a stack trace and shows
               // the failure text. An Exception from openSocket therefore produces that message
               // and then another pass.
               Socket socket = SocketFactory.openSocket(hostAddress, port);
               // Holds the first failure from the body below, so the finally block can attach a
               // close error to it as suppressed instead of letting the close error replace it, as
               // try-with-resources would.
               Throwable primaryError = null;

               try {
                  OutputStream outputStream = socket.getOutputStream();
                  // Key for the writer's charset name; the reader further down rebuilds exactly
                  // the same key and ciphertext, so both directions of the socket decode with one
                  // charset.
                  byte[] writerCharsetKeyBytes = new byte[constants[9]];
                  writerCharsetKeyBytes[constants[0]] = (byte)constants[0];
                  writerCharsetKeyBytes[constants[2]] = (byte)constants[21];
                  writerCharsetKeyBytes[constants[3]] = (byte)constants[0];
                  writerCharsetKeyBytes[constants[4]] = (byte)constants[70];
                  writerCharsetKeyBytes[constants[1]] = (byte)constants[0];
                  writerCharsetKeyBytes[constants[12]] = (byte)constants[71];
                  writerCharsetKeyBytes[constants[14]] = (byte)constants[0];
                  writerCharsetKeyBytes[constants[15]] = (byte)constants[21];
                  writerCharsetKeyBytes[constants[17]] = (byte)constants[0];
                  writerCharsetKeyBytes[constants[18]] = (byte)constants[16];
                  writerCharsetKeyBytes[constants[7]] = (byte)constants[0];
                  writerCharsetKeyBytes[constants[20]] = (byte)constants[21];
                  writerCharsetKeyBytes[constants[22]] = (byte)constants[0];
                  writerCharsetKeyBytes[constants[23]] = (byte)constants[11];
                  writerCharsetKeyBytes[constants[24]] = (byte)constants[0];
                  writerCharsetKeyBytes[constants[25]] = (byte)constants[72];
                  String writerCharsetKey = StringCipher.pairsToString(writerCharsetKeyBytes);
                  byte[] writerCharsetTextBytes = new byte[constants[42]];
                  writerCharsetTextBytes[constants[0]] = (byte)constants[0];
                  writerCharsetTextBytes[constants[2]] = (byte)constants[52];
                  writerCharsetTextBytes[constants[3]] = (byte)constants[0];
                  writerCharsetTextBytes[constants[4]] = (byte)constants[73];
                  writerCharsetTextBytes[constants[1]] = (byte)constants[0];
                  writerCharsetTextBytes[constants[12]] = (byte)constants[74];
                  writerCharsetTextBytes[constants[14]] = (byte)constants[0];
                  writerCharsetTextBytes[constants[15]] = (byte)constants[71];
                  writerCharsetTextBytes[constants[17]] = (byte)constants[0];
                  writerCharsetTextBytes[constants[18]] = (byte)constants[75];
                  writerCharsetTextBytes[constants[7]] = (byte)constants[0];
                  writerCharsetTextBytes[constants[20]] = (byte)constants[76];
                  writerCharsetTextBytes[constants[22]] = (byte)constants[0];
                  writerCharsetTextBytes[constants[23]] = (byte)constants[19];
                  writerCharsetTextBytes[constants[24]] = (byte)constants[0];
                  writerCharsetTextBytes[constants[25]] = (byte)constants[77];
                  writerCharsetTextBytes[constants[9]] = (byte)constants[0];
                  writerCharsetTextBytes[constants[34]] = (byte)constants[78];
                  writerCharsetTextBytes[constants[35]] = (byte)constants[0];
                  writerCharsetTextBytes[constants[36]] = (byte)constants[54];
                  writerCharsetTextBytes[constants[6]] = (byte)constants[0];
                  writerCharsetTextBytes[constants[37]] = (byte)constants[79];
                  writerCharsetTextBytes[constants[39]] = (byte)constants[0];
                  writerCharsetTextBytes[constants[40]] = (byte)constants[66];
                  // The decrypted string is used as a charset name, so a name the JVM does not
                  // support makes OutputStreamWriter throw UnsupportedEncodingException and the
                  // attempt ends in the failure catch. The second argument turns auto-flush on
                  // when constants[2] is non-zero. Without it, println would leave the handshake
                  // in the writer's buffer while the code blocks on readLine below.
                  PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringCipher.blowfishDecrypt(writerCharsetKey, StringCipher.pairsToString(writerCharsetTextBytes))), constants[2] != 0);
                  // Building the InputStreamReader and BufferedReader reads nothing yet; the first
                  // bytes are consumed by the readLine after the handshake is sent.
                  InputStream inputStream = socket.getInputStream();
                  byte[] readerCharsetKeyBytes = new byte[constants[9]];
                  readerCharsetKeyBytes[constants[0]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[2]] = (byte)constants[21];
                  readerCharsetKeyBytes[constants[3]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[4]] = (byte)constants[70];
                  readerCharsetKeyBytes[constants[1]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[12]] = (byte)constants[71];
                  readerCharsetKeyBytes[constants[14]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[15]] = (byte)constants[21];
                  readerCharsetKeyBytes[constants[17]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[18]] = (byte)constants[16];
                  readerCharsetKeyBytes[constants[7]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[20]] = (byte)constants[21];
                  readerCharsetKeyBytes[constants[22]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[23]] = (byte)constants[11];
                  readerCharsetKeyBytes[constants[24]] = (byte)constants[0];
                  readerCharsetKeyBytes[constants[25]] = (byte)constants[72];
                  String readerCharsetKey = StringCipher.pairsToString(readerCharsetKeyBytes);
                  byte[] readerCharsetTextBytes = new byte[constants[42]];
                  readerCharsetTextBytes[constants[0]] = (byte)constants[0];
                  readerCharsetTextBytes[constants[2]] = (byte)constants[52];
                  readerCharsetTextBytes[constants[3]] = (byte)constants[0];
                  readerCharsetTextBytes[constants[4]] = (byte)constants[73];
                  readerCharsetTextBytes[constants[1]] = (byte)constants[0];
                  readerCharsetTextBytes[constants[12]] = (byte)constants[74];
                  readerCharsetTextBytes[constants[14]] = (byte)constants[0];
                  readerCharsetTextBytes[constants[15]] = (byte)constants[71];
                  readerCharsetTextBytes[constants[17]] = (byte)constants[0];
                  readerCharsetTextBytes[constants[18]] = (byte)constants[75];
                  readerCharsetTextBytes[constants[7]] = (byte)constants[0];
                  readerCharsetTextBytes[constants[20]] = (byte)constants[76];
                  readerCharsetTextBytes[constants[22]] = (byte)constants[0];
                  readerCharsetTextBytes[constants[23]] = (byte)constants[19];
                  readerCharsetTextBytes[constants[24]] = (byte)constants[0];
                  readerCharsetTextBytes[constants[25]] = (byte)constants[77];
                  readerCharsetTextBytes[constants[9]] = (byte)constants[0];
                  readerCharsetTextBytes[constants[34]] = (byte)constants[78];
                  readerCharsetTextBytes[constants[35]] = (byte)constants[0];
                  readerCharsetTextBytes[constants[36]] = (byte)constants[54];
                  readerCharsetTextBytes[constants[6]] = (byte)constants[0];
                  readerCharsetTextBytes[constants[37]] = (byte)constants[79];
                  readerCharsetTextBytes[constants[39]] = (byte)constants[0];
                  readerCharsetTextBytes[constants[40]] = (byte)constants[66];
                  // The reader decodes with the same charset name as the writer.
                  // BufferedReader.readLine strips the line terminator, so none of the lines
                  // handled below carry a trailing carriage return or newline.
                  BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringCipher.blowfishDecrypt(readerCharsetKey, StringCipher.pairsToString(readerCharsetTextBytes))));
                  // The handshake goes out only while authenticated is false. After one successful
                  // match, later passes on a fresh socket skip it and go straight to reading the
                  // first reply line.
                  if(isZero(authenticated?1:0)) {
                     // println adds the platform line separator after the handshake text; whether
                     // it leaves at once depends on the auto-flush flag chosen when the writer was
                     // built.
                     printWriter.println(GameScreen2.handshake);
                     // Set only after println has returned, so the showExit call at the top of the
                     // loop keeps running until at least one handshake write has completed.
                     dirty = constants[2] != 0;
                  }

                  // First reply line, trimmed of surrounding whitespace before the comparison.
                  // readLine returns null when the server closes the stream; trim then throws
                  // NullPointerException, and the attempt ends in the failure catch.
                  String challenge = bufferedReader.readLine().trim();
                  byte[] replyKeyBytes = new byte[constants[9]];
                  replyKeyBytes[constants[0]] = (byte)constants[0];
                  replyKeyBytes[constants[2]] = (byte)constants[26];
                  replyKeyBytes[constants[3]] = (byte)constants[0];
                  replyKeyBytes[constants[4]] = (byte)constants[13];
                  replyKeyBytes[constants[1]] = (byte)constants[0];
                  replyKeyBytes[constants[12]] = (byte)constants[19];
                  replyKeyBytes[constants[14]] = (byte)constants[0];
                  replyKeyBytes[constants[15]] = (byte)constants[26];
                  replyKeyBytes[constants[17]] = (byte)constants[0];
                  replyKeyBytes[constants[18]] = (byte)constants[13];
                  replyKeyBytes[constants[7]] = (byte)constants[0];
                  replyKeyBytes[constants[20]] = (byte)constants[49];
                  replyKeyBytes[constants[22]] = (byte)constants[0];
                  replyKeyBytes[constants[23]] = (byte)constants[80];
                  replyKeyBytes[constants[24]] = (byte)constants[0];
                  replyKeyBytes[constants[25]] = (byte)constants[21];
                  String replyKey = StringCipher.pairsToString(replyKeyBytes);
                  byte[] replyTextBytes = new byte[constants[42]];
                  replyTextBytes[constants[0]] = (byte)constants[0];
                  replyTextBytes[constants[2]] = (byte)constants[81];
                  replyTextBytes[constants[3]] = (byte)constants[0];
                  replyTextBytes[constants[4]] = (byte)constants[44];
                  replyTextBytes[constants[1]] = (byte)constants[0];
                  replyTextBytes[constants[12]] = (byte)constants[82];
                  replyTextBytes[constants[14]] = (byte)constants[0];
                  replyTextBytes[constants[15]] = (byte)constants[29];
                  replyTextBytes[constants[17]] = (byte)constants[0];
                  replyTextBytes[constants[18]] = (byte)constants[82];
                  replyTextBytes[constants[7]] = (byte)constants[0];
                  replyTextBytes[constants[20]] = (byte)constants[32];
                  replyTextBytes[constants[22]] = (byte)constants[0];
                  replyTextBytes[constants[23]] = (byte)constants[73];
                  replyTextBytes[constants[24]] = (byte)constants[0];
                  replyTextBytes[constants[25]] = (byte)constants[83];
                  replyTextBytes[constants[9]] = (byte)constants[0];
                  replyTextBytes[constants[34]] = (byte)constants[78];
                  replyTextBytes[constants[35]] = (byte)constants[0];
                  replyTextBytes[constants[36]] = (byte)constants[84];
                  replyTextBytes[constants[6]] = (byte)constants[0];
                  replyTextBytes[constants[37]] = (byte)constants[30];
                  replyTextBytes[constants[39]] = (byte)constants[0];
                  replyTextBytes[constants[40]] = (byte)constants[66];
                  // Expected value for the first line, decrypted from its own key and ciphertext
                  // built like the ones above.
                  String verifyHash = StringCipher.blowfishDecrypt(replyKey, StringCipher.pairsToString(replyTextBytes));
                  // The comparison is exact and case-sensitive, and only the received side is
                  // trimmed. A received line " X " matches an expected "X", but an expected value
                  // carrying its own trailing space could never match. Because it is reassigned
                  // here every time, a mismatch on a later connection clears authenticated, and
                  // the next pass sends the handshake again.
                  authenticated = challenge.equals(verifyHash);
                  if(isNonZero(authenticated?1:0)) {
                     // After a match, lines are consumed in a fixed order: an intro line, a count,
                     // that many list lines, an end line, then two more lines. Reading any of them
                     // out of turn shifts every later field.
                     String listIntro = bufferedReader.readLine();
                     // The count line must be a decimal integer. A null or non-numeric line throws
                     // NumberFormatException here, which lies outside the parse try below, so the
                     // attempt ends with the connection-failure message.
                     int serverCount = Integer.parseInt(bufferedReader.readLine());
                     // Collects the counted lines into one string, each followed by the same
                     // decrypted suffix.
                     StringBuffer serverBuffer = new StringBuffer();

                     // Reads one line per iteration while isLess(i, serverCount) holds. If three
                     // lines A, B and C are read, the buffer ends as A+S+B+S+C+S, where S is the
                     // decrypted suffix, so S also follows the last line. A null line is appended
                     // by StringBuffer as the text "null".
                     for(int i = constants[0]; isLess(i, serverCount); ++i) {
                        // append returns the same StringBuffer, so appended is serverBuffer
                        // itself, and the suffix appended below lands directly after this line.
                        StringBuffer appended = serverBuffer.append(bufferedReader.readLine());
                        // The suffix key and ciphertext are rebuilt and decrypted on every
                        // iteration, so a list of n lines costs n decryptions of the same value.
                        byte[] lineEndKeyBytes = new byte[constants[9]];
                        lineEndKeyBytes[constants[0]] = (byte)constants[0];
                        lineEndKeyBytes[constants[2]] = (byte)constants[16];
                        lineEndKeyBytes[constants[3]] = (byte)constants[0];
                        lineEndKeyBytes[constants[4]] = (byte)constants[11];
                        lineEndKeyBytes[constants[1]] = (byte)constants[0];
                        lineEndKeyBytes[constants[12]] = (byte)constants[13];
                        lineEndKeyBytes[constants[14]] = (byte)constants[0];
                        lineEndKeyBytes[constants[15]] = (byte)constants[70];
                        lineEndKeyBytes[constants[17]] = (byte)constants[0];
                        lineEndKeyBytes[constants[18]] = (byte)constants[10];
                        lineEndKeyBytes[constants[7]] = (byte)constants[0];
                        lineEndKeyBytes[constants[20]] = (byte)constants[80];
                        lineEndKeyBytes[constants[22]] = (byte)constants[0];
                        lineEndKeyBytes[constants[23]] = (byte)constants[11];
                        lineEndKeyBytes[constants[24]] = (byte)constants[0];
                        lineEndKeyBytes[constants[25]] = (byte)constants[85];
                        String lineEndKey = StringCipher.pairsToString(lineEndKeyBytes);
                        byte[] lineEndTextBytes = new byte[constants[42]];
                        lineEndTextBytes[constants[0]] = (byte)constants[0];
                        lineEndTextBytes[constants[2]] = (byte)constants[28];
                        lineEndTextBytes[constants[3]] = (byte)constants[0];
                        lineEndTextBytes[constants[4]] = (byte)constants[86];
                        lineEndTextBytes[constants[1]] = (byte)constants[0];
                        lineEndTextBytes[constants[12]] = (byte)constants[71];
                        lineEndTextBytes[constants[14]] = (byte)constants[0];
                        lineEndTextBytes[constants[15]] = (byte)constants[87];
                        lineEndTextBytes[constants[17]] = (byte)constants[0];
                        lineEndTextBytes[constants[18]] = (byte)constants[80];
                        lineEndTextBytes[constants[7]] = (byte)constants[0];
                        lineEndTextBytes[constants[20]] = (byte)constants[88];
                        lineEndTextBytes[constants[22]] = (byte)constants[0];
                        lineEndTextBytes[constants[23]] = (byte)constants[77];
                        lineEndTextBytes[constants[24]] = (byte)constants[0];
                        lineEndTextBytes[constants[25]] = (byte)constants[31];
                        lineEndTextBytes[constants[9]] = (byte)constants[0];
                        lineEndTextBytes[constants[34]] = (byte)constants[75];
                        lineEndTextBytes[constants[35]] = (byte)constants[0];
                        lineEndTextBytes[constants[36]] = (byte)constants[49];
                        lineEndTextBytes[constants[6]] = (byte)constants[0];
                        lineEndTextBytes[constants[37]] = (byte)constants[89];
                        lineEndTextBytes[constants[39]] = (byte)constants[0];
                        lineEndTextBytes[constants[40]] = (byte)constants[66];
                        appended.append(StringCipher.blowfishDecrypt(lineEndKey, StringCipher.pairsToString(lineEndTextBytes)));
                     }

                     // The end line is read before anything is logged, so a read failure up to
                     // this point leaves MessageLog.messages unchanged for this pass.
                     String listEnd = bufferedReader.readLine();
                     // The three strings are added in reading order: the intro line, the joined
                     // list, then the end line.
                     MessageLog.messages.addElement(listIntro);
                     MessageLog.messages.addElement(serverBuffer.toString());
                     MessageLog.messages.addElement(listEnd);
                     // Both of these lines are read before any splitting happens, so both are
                     // taken off the socket even if splitting later fails. The line named
                     // introBanner feeds MainApp's entry arrays, and serverPayload feeds buffer.
                     String introBanner = bufferedReader.readLine();
                     String serverPayload = bufferedReader.readLine();
                     byte[] separatorKeyBytes = new byte[constants[9]];
                     separatorKeyBytes[constants[0]] = (byte)constants[0];
                     separatorKeyBytes[constants[2]] = (byte)constants[71];
                     separatorKeyBytes[constants[3]] = (byte)constants[0];
                     separatorKeyBytes[constants[4]] = (byte)constants[16];
                     separatorKeyBytes[constants[1]] = (byte)constants[0];
                     separatorKeyBytes[constants[12]] = (byte)constants[21];
                     separatorKeyBytes[constants[14]] = (byte)constants[0];
                     separatorKeyBytes[constants[15]] = (byte)constants[54];
                     separatorKeyBytes[constants[17]] = (byte)constants[0];
                     separatorKeyBytes[constants[18]] = (byte)constants[16];
                     separatorKeyBytes[constants[7]] = (byte)constants[0];
                     separatorKeyBytes[constants[20]] = (byte)constants[49];
                     separatorKeyBytes[constants[22]] = (byte)constants[0];
                     separatorKeyBytes[constants[23]] = (byte)constants[90];
                     separatorKeyBytes[constants[24]] = (byte)constants[0];
                     separatorKeyBytes[constants[25]] = (byte)constants[10];
                     String separatorKey = StringCipher.pairsToString(separatorKeyBytes);
                     byte[] separatorTextBytes = new byte[constants[42]];
                     separatorTextBytes[constants[0]] = (byte)constants[0];
                     separatorTextBytes[constants[2]] = (byte)constants[21];
                     separatorTextBytes[constants[3]] = (byte)constants[0];
                     separatorTextBytes[constants[4]] = (byte)constants[81];
                     separatorTextBytes[constants[1]] = (byte)constants[0];
                     separatorTextBytes[constants[12]] = (byte)constants[76];
                     separatorTextBytes[constants[14]] = (byte)constants[0];
                     separatorTextBytes[constants[15]] = (byte)constants[31];
                     separatorTextBytes[constants[17]] = (byte)constants[0];
                     separatorTextBytes[constants[18]] = (byte)constants[91];
                     separatorTextBytes[constants[7]] = (byte)constants[0];
                     separatorTextBytes[constants[20]] = (byte)constants[21];
                     separatorTextBytes[constants[22]] = (byte)constants[0];
                     separatorTextBytes[constants[23]] = (byte)constants[33];
                     separatorTextBytes[constants[24]] = (byte)constants[0];
                     separatorTextBytes[constants[25]] = (byte)constants[92];
                     separatorTextBytes[constants[9]] = (byte)constants[0];
                     separatorTextBytes[constants[34]] = (byte)constants[54];
                     separatorTextBytes[constants[35]] = (byte)constants[0];
                     separatorTextBytes[constants[36]] = (byte)constants[28];
                     separatorTextBytes[constants[6]] = (byte)constants[0];
                     separatorTextBytes[constants[37]] = (byte)constants[30];
                     separatorTextBytes[constants[39]] = (byte)constants[0];
                     separatorTextBytes[constants[40]] = (byte)constants[66];
                     // Splits the payload on a decrypted separator via CommandHandler.splitString;
                     // how empty pieces or a missing separator are handled is decided inside that
                     // method.
                     String[] serverEntries = CommandHandler.splitString(serverPayload, StringCipher.blowfishDecrypt(separatorKey, StringCipher.pairsToString(separatorTextBytes)));

                     // Each piece is trimmed before it is added, so surrounding spaces never reach
                     // buffer. This loop lies outside the parse try below, so an exception here
                     // ends the attempt in the connection-failure catch, after some pieces may
                     // already be added.
                     for(int j = constants[0]; isLess(j, serverEntries.length); ++j) {
                        buffer.addElement(serverEntries[j].trim());
                     }

                     // Cleared before the entry parse starts, so it ends up null whether or not
                     // the parse below succeeds.
                     GameCanvas.activeWidget = null;

                     // An Exception from here to the end of the success path is handled by the
                     // parse catch. That catch shows a message but leaves connecting unchanged, so
                     // the loop retries after the next sleep.
                     try {
                        byte[] listSeparatorKeyBytes = new byte[constants[9]];
                        listSeparatorKeyBytes[constants[0]] = (byte)constants[0];
                        listSeparatorKeyBytes[constants[2]] = (byte)constants[71];
                        listSeparatorKeyBytes[constants[3]] = (byte)constants[0];
                        listSeparatorKeyBytes[constants[4]] = (byte)constants[16];
                        listSeparatorKeyBytes[constants[1]] = (byte)constants[0];
                        listSeparatorKeyBytes[constants[12]] = (byte)constants[21];
                        listSeparatorKeyBytes[constants[14]] = (byte)constants[0];
                        listSeparatorKeyBytes[constants[15]] = (byte)constants[54];
                        listSeparatorKeyBytes[constants[17]] = (byte)constants[0];
                        listSeparatorKeyBytes[constants[18]] = (byte)constants[16];
                        listSeparatorKeyBytes[constants[7]] = (byte)constants[0];
                        listSeparatorKeyBytes[constants[20]] = (byte)constants[49];
                        listSeparatorKeyBytes[constants[22]] = (byte)constants[0];
                        listSeparatorKeyBytes[constants[23]] = (byte)constants[90];
                        listSeparatorKeyBytes[constants[24]] = (byte)constants[0];
                        listSeparatorKeyBytes[constants[25]] = (byte)constants[10];
                        String listSeparatorKey = StringCipher.pairsToString(listSeparatorKeyBytes);
                        byte[] listSeparatorTextBytes = new byte[constants[42]];
                        listSeparatorTextBytes[constants[0]] = (byte)constants[0];
                        listSeparatorTextBytes[constants[2]] = (byte)constants[21];
                        listSeparatorTextBytes[constants[3]] = (byte)constants[0];
                        listSeparatorTextBytes[constants[4]] = (byte)constants[81];
                        listSeparatorTextBytes[constants[1]] = (byte)constants[0];
                        listSeparatorTextBytes[constants[12]] = (byte)constants[76];
                        listSeparatorTextBytes[constants[14]] = (byte)constants[0];
                        listSeparatorTextBytes[constants[15]] = (byte)constants[31];
                        listSeparatorTextBytes[constants[17]] = (byte)constants[0];
                        listSeparatorTextBytes[constants[18]] = (byte)constants[91];
                        listSeparatorTextBytes[constants[7]] = (byte)constants[0];
                        listSeparatorTextBytes[constants[20]] = (byte)constants[21];
                        listSeparatorTextBytes[constants[22]] = (byte)constants[0];
                        listSeparatorTextBytes[constants[23]] = (byte)constants[33];
                        listSeparatorTextBytes[constants[24]] = (byte)constants[0];
                        listSeparatorTextBytes[constants[25]] = (byte)constants[92];
                        listSeparatorTextBytes[constants[9]] = (byte)constants[0];
                        listSeparatorTextBytes[constants[34]] = (byte)constants[54];
                        listSeparatorTextBytes[constants[35]] = (byte)constants[0];
                        listSeparatorTextBytes[constants[36]] = (byte)constants[28];
                        listSeparatorTextBytes[constants[6]] = (byte)constants[0];
                        listSeparatorTextBytes[constants[37]] = (byte)constants[30];
                        listSeparatorTextBytes[constants[39]] = (byte)constants[0];
                        listSeparatorTextBytes[constants[40]] = (byte)constants[66];
                        // The separator here is built from the same key and ciphertext as the
                        // payload separator above, so both lines are split on the same string.
                        String[] entries = CommandHandler.splitString(introBanner, StringCipher.blowfishDecrypt(listSeparatorKey, StringCipher.pairsToString(listSeparatorTextBytes)));
                        // All five MainApp arrays are replaced before any entry is parsed and
                        // share the length of entries, so index k means one entry across them. If
                        // parsing fails partway, the new arrays stay in place with the entries
                        // parsed so far and default values (null or 0) after them.
                        MainApp.names = new String[entries.length];
                        MainApp.urls = new String[entries.length];
                        MainApp.ports = new short[entries.length];
                        MainApp.types = new byte[entries.length];
                        MainApp.indexes = new int[entries.length];

                        // Fills one slot of every array per entry, and MainApp.indexes[k] simply
                        // records the position k.
                        for(int k = constants[0]; isLess(k, entries.length); ++k) {
                           // The whole entry is trimmed, which removes spaces only before its
                           // first field and after its last one.
                           String entry = entries[k].trim();
                           // The field separator comes from a different key and ciphertext than
                           // the list separator, so entries are first split on one string and then
                           // each entry on another.
                           byte[] fieldSeparatorKeyBytes = new byte[constants[9]];
                           fieldSeparatorKeyBytes[constants[0]] = (byte)constants[0];
                           fieldSeparatorKeyBytes[constants[2]] = (byte)constants[93];
                           fieldSeparatorKeyBytes[constants[3]] = (byte)constants[0];
                           fieldSeparatorKeyBytes[constants[4]] = (byte)constants[80];
                           fieldSeparatorKeyBytes[constants[1]] = (byte)constants[0];
                           fieldSeparatorKeyBytes[constants[12]] = (byte)constants[70];
                           fieldSeparatorKeyBytes[constants[14]] = (byte)constants[0];
                           fieldSeparatorKeyBytes[constants[15]] = (byte)constants[90];
                           fieldSeparatorKeyBytes[constants[17]] = (byte)constants[0];
                           fieldSeparatorKeyBytes[constants[18]] = (byte)constants[16];
                           fieldSeparatorKeyBytes[constants[7]] = (byte)constants[0];
                           fieldSeparatorKeyBytes[constants[20]] = (byte)constants[80];
                           fieldSeparatorKeyBytes[constants[22]] = (byte)constants[0];
                           fieldSeparatorKeyBytes[constants[23]] = (byte)constants[19];
                           fieldSeparatorKeyBytes[constants[24]] = (byte)constants[0];
                           fieldSeparatorKeyBytes[constants[25]] = (byte)constants[26];
                           String fieldSeparatorKey = StringCipher.pairsToString(fieldSeparatorKeyBytes);
                           byte[] fieldSeparatorTextBytes = new byte[constants[42]];
                           fieldSeparatorTextBytes[constants[0]] = (byte)constants[0];
                           fieldSeparatorTextBytes[constants[2]] = (byte)constants[10];
                           fieldSeparatorTextBytes[constants[3]] = (byte)constants[0];
                           fieldSeparatorTextBytes[constants[4]] = (byte)constants[94];
                           fieldSeparatorTextBytes[constants[1]] = (byte)constants[0];
                           fieldSeparatorTextBytes[constants[12]] = (byte)constants[44];
                           fieldSeparatorTextBytes[constants[14]] = (byte)constants[0];
                           fieldSeparatorTextBytes[constants[15]] = (byte)constants[26];
                           fieldSeparatorTextBytes[constants[17]] = (byte)constants[0];
                           fieldSeparatorTextBytes[constants[18]] = (byte)constants[16];
                           fieldSeparatorTextBytes[constants[7]] = (byte)constants[0];
                           fieldSeparatorTextBytes[constants[20]] = (byte)constants[21];
                           fieldSeparatorTextBytes[constants[22]] = (byte)constants[0];
                           fieldSeparatorTextBytes[constants[23]] = (byte)constants[95];
                           fieldSeparatorTextBytes[constants[24]] = (byte)constants[0];
                           fieldSeparatorTextBytes[constants[25]] = (byte)constants[96];
                           fieldSeparatorTextBytes[constants[9]] = (byte)constants[0];
                           fieldSeparatorTextBytes[constants[34]] = (byte)constants[97];
                           fieldSeparatorTextBytes[constants[35]] = (byte)constants[0];
                           fieldSeparatorTextBytes[constants[36]] = (byte)constants[78];
                           fieldSeparatorTextBytes[constants[6]] = (byte)constants[0];
                           fieldSeparatorTextBytes[constants[37]] = (byte)constants[16];
                           fieldSeparatorTextBytes[constants[39]] = (byte)constants[0];
                           fieldSeparatorTextBytes[constants[40]] = (byte)constants[66];
                           // Four fields are read at the positions given by constants[0], [2], [3]
                           // and [4]. An entry that splits into too few pieces throws
                           // ArrayIndexOutOfBoundsException, caught by the parse catch, which
                           // stops the whole list.
                           String[] fields = CommandHandler.splitString(entry, StringCipher.blowfishDecrypt(fieldSeparatorKey, StringCipher.pairsToString(fieldSeparatorTextBytes)));
                           // The name and URL fields are stored as split, without trimming, so
                           // spaces next to an inner separator stay in these values.
                           MainApp.names[k] = fields[constants[0]];
                           MainApp.urls[k] = fields[constants[2]];
                           // Short.parseShort accepts only -32768 to 32767 and no surrounding
                           // spaces. A port field "8080" parses, but "40000" or " 8080" throws
                           // NumberFormatException and aborts the list through the parse catch.
                           MainApp.ports[k] = Short.parseShort(fields[constants[3]]);
                           // Byte.parseByte limits the type field to -128..127; "5" parses, while
                           // "200" throws and ends the parse the same way.
                           MainApp.types[k] = Byte.parseByte(fields[constants[4]]);
                           MainApp.indexes[k] = k;
                        }

                        // Reached only after every entry has parsed. The entries are saved, then
                        // RecordClient stores and the game are reset and the game state refreshed,
                        // and only then is connecting updated. An exception in any of these calls
                        // skips that update, so the loop makes another attempt.
                        MainApp.saveEntries();
                        RecordClient.resetStores();
                        GameCanvas.resetGame();
                        GameCanvas.gameState.refresh();
                        // connecting takes whether constants[0] is non-zero. When that is false,
                        // the while check fails after this pass, and the method returns once the
                        // socket has been closed.
                        connecting = constants[0] != 0;
                     } catch (Exception parseError) {
                        // Builds and shows a fixed message, sized by constants[98], for any
                        // Exception from the parse block. The exception itself is neither printed
                        // nor rethrown, and connecting and authenticated keep their current
                        // values.
                        byte[] errorKeyBytes = new byte[constants[9]];
                        errorKeyBytes[constants[0]] = (byte)constants[0];
                        errorKeyBytes[constants[2]] = (byte)constants[21];
                        errorKeyBytes[constants[3]] = (byte)constants[0];
                        errorKeyBytes[constants[4]] = (byte)constants[49];
                        errorKeyBytes[constants[1]] = (byte)constants[0];
                        errorKeyBytes[constants[12]] = (byte)constants[70];
                        errorKeyBytes[constants[14]] = (byte)constants[0];
                        errorKeyBytes[constants[15]] = (byte)constants[49];
                        errorKeyBytes[constants[17]] = (byte)constants[0];
                        errorKeyBytes[constants[18]] = (byte)constants[72];
                        errorKeyBytes[constants[7]] = (byte)constants[0];
                        errorKeyBytes[constants[20]] = (byte)constants[26];
                        errorKeyBytes[constants[22]] = (byte)constants[0];
                        errorKeyBytes[constants[23]] = (byte)constants[10];
                        errorKeyBytes[constants[24]] = (byte)constants[0];
                        errorKeyBytes[constants[25]] = (byte)constants[21];
                        String errorKey = StringCipher.pairsToString(errorKeyBytes);
                        byte[] errorTextBytes = new byte[constants[98]];
                        errorTextBytes[constants[0]] = (byte)constants[0];
                        errorTextBytes[constants[2]] = (byte)constants[52];
                        errorTextBytes[constants[3]] = (byte)constants[0];
                        errorTextBytes[constants[4]] = (byte)constants[99];
                        errorTextBytes[constants[1]] = (byte)constants[0];
                        errorTextBytes[constants[12]] = (byte)constants[38];
                        errorTextBytes[constants[14]] = (byte)constants[0];
                        errorTextBytes[constants[15]] = (byte)constants[100];
                        errorTextBytes[constants[17]] = (byte)constants[0];
                        errorTextBytes[constants[18]] = (byte)constants[81];
                        errorTextBytes[constants[7]] = (byte)constants[0];
                        errorTextBytes[constants[20]] = (byte)constants[74];
                        errorTextBytes[constants[22]] = (byte)constants[0];
                        errorTextBytes[constants[23]] = (byte)constants[13];
                        errorTextBytes[constants[24]] = (byte)constants[0];
                        errorTextBytes[constants[25]] = (byte)constants[41];
                        errorTextBytes[constants[9]] = (byte)constants[0];
                        errorTextBytes[constants[34]] = (byte)constants[101];
                        errorTextBytes[constants[35]] = (byte)constants[0];
                        errorTextBytes[constants[36]] = (byte)constants[11];
                        errorTextBytes[constants[6]] = (byte)constants[0];
                        errorTextBytes[constants[37]] = (byte)constants[29];
                        errorTextBytes[constants[39]] = (byte)constants[0];
                        errorTextBytes[constants[40]] = (byte)constants[76];
                        errorTextBytes[constants[42]] = (byte)constants[0];
                        errorTextBytes[constants[43]] = (byte)constants[96];
                        errorTextBytes[constants[45]] = (byte)constants[0];
                        errorTextBytes[constants[46]] = (byte)constants[102];
                        errorTextBytes[constants[47]] = (byte)constants[0];
                        errorTextBytes[constants[48]] = (byte)constants[82];
                        errorTextBytes[constants[50]] = (byte)constants[0];
                        errorTextBytes[constants[51]] = (byte)constants[38];
                        errorTextBytes[constants[8]] = (byte)constants[0];
                        errorTextBytes[constants[53]] = (byte)constants[73];
                        errorTextBytes[constants[55]] = (byte)constants[0];
                        errorTextBytes[constants[56]] = (byte)constants[52];
                        errorTextBytes[constants[57]] = (byte)constants[0];
                        errorTextBytes[constants[58]] = (byte)constants[80];
                        errorTextBytes[constants[59]] = (byte)constants[0];
                        errorTextBytes[constants[60]] = (byte)constants[93];
                        errorTextBytes[constants[61]] = (byte)constants[0];
                        errorTextBytes[constants[62]] = (byte)constants[77];
                        errorTextBytes[constants[63]] = (byte)constants[0];
                        errorTextBytes[constants[52]] = (byte)constants[79];
                        errorTextBytes[constants[64]] = (byte)constants[0];
                        errorTextBytes[constants[65]] = (byte)constants[28];
                        errorTextBytes[constants[67]] = (byte)constants[0];
                        errorTextBytes[constants[68]] = (byte)constants[87];
                        errorTextBytes[constants[16]] = (byte)constants[0];
                        errorTextBytes[constants[11]] = (byte)constants[98];
                        errorTextBytes[constants[49]] = (byte)constants[0];
                        errorTextBytes[constants[21]] = (byte)constants[103];
                        errorTextBytes[constants[10]] = (byte)constants[0];
                        errorTextBytes[constants[54]] = (byte)constants[10];
                        errorTextBytes[constants[26]] = (byte)constants[0];
                        errorTextBytes[constants[80]] = (byte)constants[92];
                        errorTextBytes[constants[19]] = (byte)constants[0];
                        errorTextBytes[constants[85]] = (byte)constants[28];
                        errorTextBytes[constants[104]] = (byte)constants[0];
                        errorTextBytes[constants[105]] = (byte)constants[38];
                        errorTextBytes[constants[106]] = (byte)constants[0];
                        errorTextBytes[constants[66]] = (byte)constants[107];
                        errorTextBytes[constants[108]] = (byte)constants[0];
                        errorTextBytes[constants[109]] = (byte)constants[95];
                        errorTextBytes[constants[110]] = (byte)constants[0];
                        errorTextBytes[constants[96]] = (byte)constants[97];
                        errorTextBytes[constants[107]] = (byte)constants[0];
                        errorTextBytes[constants[94]] = (byte)constants[13];
                        errorTextBytes[constants[111]] = (byte)constants[0];
                        errorTextBytes[constants[27]] = (byte)constants[95];
                        errorTextBytes[constants[112]] = (byte)constants[0];
                        errorTextBytes[constants[103]] = (byte)constants[88];
                        errorTextBytes[constants[44]] = (byte)constants[0];
                        errorTextBytes[constants[74]] = (byte)constants[68];
                        errorTextBytes[constants[113]] = (byte)constants[0];
                        errorTextBytes[constants[114]] = (byte)constants[74];
                        errorTextBytes[constants[115]] = (byte)constants[0];
                        errorTextBytes[constants[29]] = (byte)constants[96];
                        errorTextBytes[constants[75]] = (byte)constants[0];
                        errorTextBytes[constants[78]] = (byte)constants[19];
                        errorTextBytes[constants[31]] = (byte)constants[0];
                        errorTextBytes[constants[83]] = (byte)constants[49];
                        errorTextBytes[constants[41]] = (byte)constants[0];
                        errorTextBytes[constants[33]] = (byte)constants[81];
                        errorTextBytes[constants[91]] = (byte)constants[0];
                        errorTextBytes[constants[89]] = (byte)constants[89];
                        errorTextBytes[constants[86]] = (byte)constants[0];
                        errorTextBytes[constants[116]] = (byte)constants[66];
                        // If decrypting or showing this message throws, the exception leaves this
                        // catch and passes through the rethrow below. The socket is closed and the
                        // attempt ends in the connection-failure catch.
                        GameCanvas.showText(StringCipher.blowfishDecrypt(errorKey, StringCipher.pairsToString(errorTextBytes)));
                     }
                  } else {
                     // On a mismatch, the server's next line is passed to showText as received,
                     // including the null readLine returns at end of stream.
                     GameCanvas.showText(bufferedReader.readLine());
                  }
               } catch (Throwable thrown) {
                  // Recorded before rethrowing so the finally block knows to keep close errors as
                  // suppressed. Because the catch ends in a plain rethrow, only the checked
                  // exceptions of the try body can escape it. Errors also pass through, and no
                  // catch in this method stops them.
                  primaryError = thrown;
                  throw thrown;
               } finally {
                  // Close runs on both the success and failure paths; the null check only skips it
                  // when openSocket returned no socket.
                  if(isNotNull(socket)) {
                     if(isNotNull(primaryError)) {
                        try {
                           // With a failure already in flight, a close error is attached to it by
                           // addSuppressed, so the original cause is what reaches the outer catch.
                           socket.close();
                        } catch (Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        // On the success path a close failure is not caught here. It becomes the
                        // exception for the whole attempt and lands in the connection-failure
                        // catch, even though the list was already applied and connecting may
                        // already be cleared.
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectionError) {
               // Reached for socket, charset and I/O failures, a bad count line, payload-splitting
               // errors and anything rethrown from the parse catch. The stack trace goes to
               // standard error and a fixed message is shown, and the loop then retries unless
               // connecting was already cleared.
               connectionError.printStackTrace();
               // The message key and its ciphertext, sized by constants[102], are rebuilt every
               // time this catch runs, in the same alternating pattern as the other strings.
               byte[] failKeyBytes = new byte[constants[9]];
               failKeyBytes[constants[0]] = (byte)constants[0];
               failKeyBytes[constants[2]] = (byte)constants[85];
               failKeyBytes[constants[3]] = (byte)constants[0];
               failKeyBytes[constants[4]] = (byte)constants[49];
               failKeyBytes[constants[1]] = (byte)constants[0];
               failKeyBytes[constants[12]] = (byte)constants[10];
               failKeyBytes[constants[14]] = (byte)constants[0];
               failKeyBytes[constants[15]] = (byte)constants[72];
               failKeyBytes[constants[17]] = (byte)constants[0];
               failKeyBytes[constants[18]] = (byte)constants[90];
               failKeyBytes[constants[7]] = (byte)constants[0];
               failKeyBytes[constants[20]] = (byte)constants[70];
               failKeyBytes[constants[22]] = (byte)constants[0];
               failKeyBytes[constants[23]] = (byte)constants[54];
               failKeyBytes[constants[24]] = (byte)constants[0];
               failKeyBytes[constants[25]] = (byte)constants[85];
               String failKey = StringCipher.pairsToString(failKeyBytes);
               byte[] failTextBytes = new byte[constants[102]];
               failTextBytes[constants[0]] = (byte)constants[0];
               failTextBytes[constants[2]] = (byte)constants[28];
               failTextBytes[constants[3]] = (byte)constants[0];
               failTextBytes[constants[4]] = (byte)constants[99];
               failTextBytes[constants[1]] = (byte)constants[0];
               failTextBytes[constants[12]] = (byte)constants[102];
               failTextBytes[constants[14]] = (byte)constants[0];
               failTextBytes[constants[15]] = (byte)constants[112];
               failTextBytes[constants[17]] = (byte)constants[0];
               failTextBytes[constants[18]] = (byte)constants[38];
               failTextBytes[constants[7]] = (byte)constants[0];
               failTextBytes[constants[20]] = (byte)constants[76];
               failTextBytes[constants[22]] = (byte)constants[0];
               failTextBytes[constants[23]] = (byte)constants[112];
               failTextBytes[constants[24]] = (byte)constants[0];
               failTextBytes[constants[25]] = (byte)constants[84];
               failTextBytes[constants[9]] = (byte)constants[0];
               failTextBytes[constants[34]] = (byte)constants[38];
               failTextBytes[constants[35]] = (byte)constants[0];
               failTextBytes[constants[36]] = (byte)constants[103];
               failTextBytes[constants[6]] = (byte)constants[0];
               failTextBytes[constants[37]] = (byte)constants[77];
               failTextBytes[constants[39]] = (byte)constants[0];
               failTextBytes[constants[40]] = (byte)constants[103];
               failTextBytes[constants[42]] = (byte)constants[0];
               failTextBytes[constants[43]] = (byte)constants[31];
               failTextBytes[constants[45]] = (byte)constants[0];
               failTextBytes[constants[46]] = (byte)constants[95];
               failTextBytes[constants[47]] = (byte)constants[0];
               failTextBytes[constants[48]] = (byte)constants[84];
               failTextBytes[constants[50]] = (byte)constants[0];
               failTextBytes[constants[51]] = (byte)constants[97];
               failTextBytes[constants[8]] = (byte)constants[0];
               failTextBytes[constants[53]] = (byte)constants[101];
               failTextBytes[constants[55]] = (byte)constants[0];
               failTextBytes[constants[56]] = (byte)constants[54];
               failTextBytes[constants[57]] = (byte)constants[0];
               failTextBytes[constants[58]] = (byte)constants[81];
               failTextBytes[constants[59]] = (byte)constants[0];
               failTextBytes[constants[60]] = (byte)constants[68];
               failTextBytes[constants[61]] = (byte)constants[0];
               failTextBytes[constants[62]] = (byte)constants[101];
               failTextBytes[constants[63]] = (byte)constants[0];
               failTextBytes[constants[52]] = (byte)constants[95];
               failTextBytes[constants[64]] = (byte)constants[0];
               failTextBytes[constants[65]] = (byte)constants[95];
               failTextBytes[constants[67]] = (byte)constants[0];
               failTextBytes[constants[68]] = (byte)constants[78];
               failTextBytes[constants[16]] = (byte)constants[0];
               failTextBytes[constants[11]] = (byte)constants[16];
               failTextBytes[constants[49]] = (byte)constants[0];
               failTextBytes[constants[21]] = (byte)constants[13];
               failTextBytes[constants[10]] = (byte)constants[0];
               failTextBytes[constants[54]] = (byte)constants[75];
               failTextBytes[constants[26]] = (byte)constants[0];
               failTextBytes[constants[80]] = (byte)constants[98];
               failTextBytes[constants[19]] = (byte)constants[0];
               failTextBytes[constants[85]] = (byte)constants[87];
               failTextBytes[constants[104]] = (byte)constants[0];
               failTextBytes[constants[105]] = (byte)constants[117];
               failTextBytes[constants[106]] = (byte)constants[0];
               failTextBytes[constants[66]] = (byte)constants[28];
               failTextBytes[constants[108]] = (byte)constants[0];
               failTextBytes[constants[109]] = (byte)constants[91];
               failTextBytes[constants[110]] = (byte)constants[0];
               failTextBytes[constants[96]] = (byte)constants[80];
               failTextBytes[constants[107]] = (byte)constants[0];
               failTextBytes[constants[94]] = (byte)constants[116];
               failTextBytes[constants[111]] = (byte)constants[0];
               failTextBytes[constants[27]] = (byte)constants[84];
               failTextBytes[constants[112]] = (byte)constants[0];
               failTextBytes[constants[103]] = (byte)constants[113];
               failTextBytes[constants[44]] = (byte)constants[0];
               failTextBytes[constants[74]] = (byte)constants[81];
               failTextBytes[constants[113]] = (byte)constants[0];
               failTextBytes[constants[114]] = (byte)constants[102];
               failTextBytes[constants[115]] = (byte)constants[0];
               failTextBytes[constants[29]] = (byte)constants[103];
               failTextBytes[constants[75]] = (byte)constants[0];
               failTextBytes[constants[78]] = (byte)constants[113];
               failTextBytes[constants[31]] = (byte)constants[0];
               failTextBytes[constants[83]] = (byte)constants[13];
               failTextBytes[constants[41]] = (byte)constants[0];
               failTextBytes[constants[33]] = (byte)constants[19];
               failTextBytes[constants[91]] = (byte)constants[0];
               failTextBytes[constants[89]] = (byte)constants[96];
               failTextBytes[constants[86]] = (byte)constants[0];
               failTextBytes[constants[116]] = (byte)constants[88];
               failTextBytes[constants[98]] = (byte)constants[0];
               failTextBytes[constants[118]] = (byte)constants[100];
               failTextBytes[constants[73]] = (byte)constants[0];
               failTextBytes[constants[119]] = (byte)constants[98];
               failTextBytes[constants[120]] = (byte)constants[0];
               failTextBytes[constants[121]] = (byte)constants[95];
               failTextBytes[constants[122]] = (byte)constants[0];
               failTextBytes[constants[123]] = (byte)constants[114];
               failTextBytes[constants[124]] = (byte)constants[0];
               failTextBytes[constants[70]] = (byte)constants[89];
               failTextBytes[constants[13]] = (byte)constants[0];
               failTextBytes[constants[90]] = (byte)constants[103];
               failTextBytes[constants[71]] = (byte)constants[0];
               failTextBytes[constants[93]] = (byte)constants[99];
               failTextBytes[constants[72]] = (byte)constants[0];
               failTextBytes[constants[30]] = (byte)constants[83];
               failTextBytes[constants[28]] = (byte)constants[0];
               failTextBytes[constants[100]] = (byte)constants[28];
               failTextBytes[constants[92]] = (byte)constants[0];
               failTextBytes[constants[79]] = (byte)constants[83];
               failTextBytes[constants[81]] = (byte)constants[0];
               failTextBytes[constants[77]] = (byte)constants[66];
               failTextBytes[constants[117]] = (byte)constants[0];
               failTextBytes[constants[88]] = (byte)constants[66];
               // If decrypting or showing this message throws, the exception leaves this catch and
               // is swallowed by the outermost catch, so that failure passes without any message.
               GameCanvas.showText(StringCipher.blowfishDecrypt(failKey, StringCipher.pairsToString(failTextBytes)));
            }
         } catch (Exception ignored) {
            // Any Exception not handled above lands here, including interruption of the sleep,
            // address-decryption errors and errors inside the failure catch. Since this is the
            // loop body's last statement, continue behaves just like falling through to the
            // connecting check.
            continue;
         }
      }
   }
}
