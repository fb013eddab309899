/*
 * Runs a background loop that pauses, opens a socket to a host decoded at run time, sends a
 * greeting line once, and checks the server's first reply line against an expected string. On a
 * match it reads a fixed series of lines: a headline, a counted text block, a server line, a
 * record list and an entry list. The text goes to ConnectScreen.messages, the entries are appended
 * to the shared entries collection, and the GameMidlet record arrays are rebuilt before they are
 * saved and the game stage is reset. Every string the exchange needs is rebuilt from the constants
 * table as a cipher and key pair and decoded through StringDecoder, so the static initializer must
 * have filled constants and created entries before run is called, and clears() undoes both. The
 * loop repeats while running is true, and inside run only a fully parsed and applied record list
 * sets it false.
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
 * All behaviour here is static. The class initializer prepares the constants table and the entries
 * collection, so the first call to any static method triggers that setup before run can use them.
 */
public final class ClientLoop {
   public int attempts;
   public int bufferSize;
   public int retryDelay;
   public int lastStatus;
   /**
    * Loop guard for run(). It is tested only at the top of each pass, so clearing it stops the
    * loop only after the current connection attempt has finished. Within this class it is only
    * ever set to false: by the successful load path and by clears().
    */
   public static boolean running;
   /**
    * Result of the most recent reply check. While it is false, each connection first writes
    * MainCanvas.serverHost. After a matching reply, later passes skip that greeting. Those passes
    * happen only when the record load then fails, because success also stops the loop.
    */
   public static boolean authenticated;
   /**
    * Receives one trimmed string per entry-list item on every matched pass. Nothing in run empties
    * it first. clears() sets it to null, so cinitclone must create a new one before run can append
    * again.
    */
   public static ServerClient3 entries;
   /**
    * Set as soon as a greeting line has been written. While it is still false at the top of a
    * pass, GameCanvas.showExit() is called before the pause.
    */
   public static boolean sentGreeting;
   /**
    * Holds 124 ints filled by initConstants. run takes every array length, array index, byte
    * value, boolean flag and the port from it, so it must be non-null whenever a pass runs.
    */
   private static int[] constants;
   static {
      // Runs first in the class initializer, before constants exists. cinitclone, called next,
      // fills the table and creates entries. Java class initialization completes both before
      // another class can call a static method here.
      Static.regClass(74);
      cinitclone();
   }

   /**
    * Blocking loop, intended for a thread of its own. Each pass may call showExit, then sleeps,
    * rebuilds the host and port, and runs one connection. An Exception from connecting or reading
    * shows a decoded message, and the loop tries again. An InterruptedException from the sleep is
    * dropped by the outermost catch. Only an Error leaves the method: the innermost catch rethrows
    * any Throwable, but the two outer handlers catch Exception only.
    */
   public static void run() {
      // running is turned into 0 or 1 and passed to isNonZero, which gives the same result as
      // testing running directly. This is the only check, so a pass that has started always
      // completes its connection attempt.
      while (isNonZero(running ? 1 : 0)) {
         try {
            // Runs on every pass until some connection has written the greeting. After that,
            // sentGreeting stays true, and this call is skipped for the rest of the loop and any
            // later call to run.
            if (isZero(sentGreeting ? 1 : 0)) {
               GameCanvas.showExit();
            }

            // Waits 3120 ms before every attempt, including the first, so rejected or failed
            // passes are retried at about that interval. If the thread is interrupted here, the
            // exception is swallowed below and the loop carries on.
            Thread.sleep(3120L);
            // Each string below is built the same way. A byte array, sized from constants, is
            // filled by a run of writes; every other write stores constants[1], and the rest store
            // another table value. bytesToString then turns the array into a String, and
            // decryptBlowfish later takes it together with a matching key string. This pair
            // produces the host name.
            byte[] hostCipherBytes = new byte[constants[0]];
            hostCipherBytes[constants[1]] = (byte)constants[1];
            hostCipherBytes[constants[2]] = (byte)constants[3];
            hostCipherBytes[constants[4]] = (byte)constants[1];
            hostCipherBytes[constants[5]] = (byte)constants[6];
            hostCipherBytes[constants[7]] = (byte)constants[1];
            hostCipherBytes[constants[8]] = (byte)constants[9];
            hostCipherBytes[constants[10]] = (byte)constants[1];
            hostCipherBytes[constants[11]] = (byte)constants[12];
            hostCipherBytes[constants[13]] = (byte)constants[1];
            hostCipherBytes[constants[14]] = (byte)constants[15];
            hostCipherBytes[constants[16]] = (byte)constants[1];
            hostCipherBytes[constants[17]] = (byte)constants[18];
            hostCipherBytes[constants[19]] = (byte)constants[1];
            hostCipherBytes[constants[20]] = (byte)constants[18];
            hostCipherBytes[constants[21]] = (byte)constants[1];
            hostCipherBytes[constants[22]] = (byte)constants[23];
            // Rebuilt on every pass from fixed table entries, so each pass gives decryptBlowfish
            // the same arguments.
            String hostCipher = StringDecoder.bytesToString(hostCipherBytes);
            // The host key table is sized by constants[12], not constants[0]. Its length and every
            // index written into it come from constants, so changing one without the other throws
            // ArrayIndexOutOfBoundsException. At this point that exception is outside the
            // connect-error try, so the outermost catch swallows it with no message.
            byte[] hostKeyBytes = new byte[constants[12]];
            hostKeyBytes[constants[1]] = (byte)constants[1];
            hostKeyBytes[constants[2]] = (byte)constants[24];
            hostKeyBytes[constants[4]] = (byte)constants[1];
            hostKeyBytes[constants[5]] = (byte)constants[25];
            hostKeyBytes[constants[7]] = (byte)constants[1];
            hostKeyBytes[constants[8]] = (byte)constants[26];
            hostKeyBytes[constants[10]] = (byte)constants[1];
            hostKeyBytes[constants[11]] = (byte)constants[27];
            hostKeyBytes[constants[13]] = (byte)constants[1];
            hostKeyBytes[constants[14]] = (byte)constants[28];
            hostKeyBytes[constants[16]] = (byte)constants[1];
            hostKeyBytes[constants[17]] = (byte)constants[29];
            hostKeyBytes[constants[19]] = (byte)constants[1];
            hostKeyBytes[constants[20]] = (byte)constants[30];
            hostKeyBytes[constants[21]] = (byte)constants[1];
            hostKeyBytes[constants[22]] = (byte)constants[23];
            hostKeyBytes[constants[0]] = (byte)constants[1];
            hostKeyBytes[constants[31]] = (byte)constants[15];
            hostKeyBytes[constants[32]] = (byte)constants[1];
            hostKeyBytes[constants[33]] = (byte)constants[3];
            hostKeyBytes[constants[34]] = (byte)constants[1];
            hostKeyBytes[constants[35]] = (byte)constants[36];
            hostKeyBytes[constants[37]] = (byte)constants[1];
            hostKeyBytes[constants[38]] = (byte)constants[39];
            hostKeyBytes[constants[40]] = (byte)constants[1];
            hostKeyBytes[constants[41]] = (byte)constants[42];
            hostKeyBytes[constants[43]] = (byte)constants[1];
            hostKeyBytes[constants[44]] = (byte)constants[36];
            hostKeyBytes[constants[45]] = (byte)constants[1];
            hostKeyBytes[constants[46]] = (byte)constants[47];
            hostKeyBytes[constants[48]] = (byte)constants[1];
            hostKeyBytes[constants[49]] = (byte)constants[50];
            hostKeyBytes[constants[51]] = (byte)constants[1];
            hostKeyBytes[constants[52]] = (byte)constants[53];
            hostKeyBytes[constants[54]] = (byte)constants[1];
            hostKeyBytes[constants[55]] = (byte)constants[28];
            hostKeyBytes[constants[56]] = (byte)constants[1];
            hostKeyBytes[constants[57]] = (byte)constants[42];
            hostKeyBytes[constants[58]] = (byte)constants[1];
            hostKeyBytes[constants[59]] = (byte)constants[6];
            hostKeyBytes[constants[60]] = (byte)constants[1];
            hostKeyBytes[constants[61]] = (byte)constants[36];
            hostKeyBytes[constants[62]] = (byte)constants[1];
            hostKeyBytes[constants[50]] = (byte)constants[27];
            hostKeyBytes[constants[63]] = (byte)constants[1];
            hostKeyBytes[constants[64]] = (byte)constants[65];
            hostKeyBytes[constants[66]] = (byte)constants[1];
            hostKeyBytes[constants[67]] = (byte)constants[65];
            String hostKey = StringDecoder.bytesToString(hostKeyBytes);
            // Taken straight from the table. It is recomputed each pass with the host, so host and
            // port always come from the same table contents.
            int SERVER_PORT = constants[68];

            // From the socket call onward, any Exception that is not handled further in goes to
            // the connect-error branch below. That branch prints the stack trace and shows a
            // decoded message instead of ending the loop.
            try {
               // The host is decoded inside this try. An Exception from decoding or from
               // SocketFactory.create is therefore reported the same way as a refused connection.
               Socket NET = SocketFactory.create(StringDecoder.decryptBlowfish(hostCipher, hostKey), SERVER_PORT);
               // Holds the exception from the body, so the finally block can attach any failure
               // from close() to it as a suppressed exception rather than letting it replace the
               // original.
               Throwable primaryError = null;

               try {
                  // The success path leaves this labeled block with break label138 as soon as the
                  // records are applied. Every other path reaches the end of the block normally.
                  // Either way, the finally below closes the socket.
                  label138: {
                     // Raw output side of the socket. It is wrapped below in a writer whose
                     // charset name is a decoded string.
                     OutputStream NET_OUT = NET.getOutputStream();
                     // Cipher table for the writer's charset name. The reader's cipher and key
                     // tables below match these entry for entry, so both directions of the socket
                     // use the same charset. Change them together.
                     byte[] writerCharsetCipherBytes = new byte[constants[0]];
                     writerCharsetCipherBytes[constants[1]] = (byte)constants[1];
                     writerCharsetCipherBytes[constants[2]] = (byte)constants[18];
                     writerCharsetCipherBytes[constants[4]] = (byte)constants[1];
                     writerCharsetCipherBytes[constants[5]] = (byte)constants[69];
                     writerCharsetCipherBytes[constants[7]] = (byte)constants[1];
                     writerCharsetCipherBytes[constants[8]] = (byte)constants[70];
                     writerCharsetCipherBytes[constants[10]] = (byte)constants[1];
                     writerCharsetCipherBytes[constants[11]] = (byte)constants[18];
                     writerCharsetCipherBytes[constants[13]] = (byte)constants[1];
                     writerCharsetCipherBytes[constants[14]] = (byte)constants[12];
                     writerCharsetCipherBytes[constants[16]] = (byte)constants[1];
                     writerCharsetCipherBytes[constants[17]] = (byte)constants[18];
                     writerCharsetCipherBytes[constants[19]] = (byte)constants[1];
                     writerCharsetCipherBytes[constants[20]] = (byte)constants[6];
                     writerCharsetCipherBytes[constants[21]] = (byte)constants[1];
                     writerCharsetCipherBytes[constants[22]] = (byte)constants[71];
                     String writerCharsetCipher = StringDecoder.bytesToString(writerCharsetCipherBytes);

                     // The charset key table is sized by constants[40]. That value is 24, as are
                     // the lengths of the reply, suffix and delimiter key tables.
                     byte[] writerCharsetKeyBytes = new byte[constants[40]];
                     writerCharsetKeyBytes[constants[1]] = (byte)constants[1];
                     writerCharsetKeyBytes[constants[2]] = (byte)constants[50];
                     writerCharsetKeyBytes[constants[4]] = (byte)constants[1];
                     writerCharsetKeyBytes[constants[5]] = (byte)constants[72];
                     writerCharsetKeyBytes[constants[7]] = (byte)constants[1];
                     writerCharsetKeyBytes[constants[8]] = (byte)constants[73];
                     writerCharsetKeyBytes[constants[10]] = (byte)constants[1];
                     writerCharsetKeyBytes[constants[11]] = (byte)constants[70];
                     writerCharsetKeyBytes[constants[13]] = (byte)constants[1];
                     writerCharsetKeyBytes[constants[14]] = (byte)constants[74];
                     writerCharsetKeyBytes[constants[16]] = (byte)constants[1];
                     writerCharsetKeyBytes[constants[17]] = (byte)constants[75];
                     writerCharsetKeyBytes[constants[19]] = (byte)constants[1];
                     writerCharsetKeyBytes[constants[20]] = (byte)constants[15];
                     writerCharsetKeyBytes[constants[21]] = (byte)constants[1];
                     writerCharsetKeyBytes[constants[22]] = (byte)constants[76];
                     writerCharsetKeyBytes[constants[0]] = (byte)constants[1];
                     writerCharsetKeyBytes[constants[31]] = (byte)constants[77];
                     writerCharsetKeyBytes[constants[32]] = (byte)constants[1];
                     writerCharsetKeyBytes[constants[33]] = (byte)constants[53];
                     writerCharsetKeyBytes[constants[34]] = (byte)constants[1];
                     writerCharsetKeyBytes[constants[35]] = (byte)constants[78];
                     writerCharsetKeyBytes[constants[37]] = (byte)constants[1];
                     writerCharsetKeyBytes[constants[38]] = (byte)constants[65];
                     String writerCharsetKey = StringDecoder.bytesToString(writerCharsetKeyBytes);

                     // The autoflush flag is constants[2] != 0, which is true because constants[2]
                     // is 1. println therefore pushes the greeting out of the buffer before the
                     // readLine below blocks waiting for the reply. An unknown charset name throws
                     // UnsupportedEncodingException, which ends in the connect-error branch.
                     PrintWriter PRINT_OUT = new PrintWriter(
                        new OutputStreamWriter(NET_OUT, StringDecoder.decryptBlowfish(writerCharsetCipher, writerCharsetKey)), constants[2] != 0
                     );
                     // Every protocol field below is one text line, so the order of the readLine
                     // calls is the exact order the server's lines must arrive in.
                     InputStream NET_IN = NET.getInputStream();
                     byte[] readerCharsetCipherBytes = new byte[constants[0]];
                     readerCharsetCipherBytes[constants[1]] = (byte)constants[1];
                     readerCharsetCipherBytes[constants[2]] = (byte)constants[18];
                     readerCharsetCipherBytes[constants[4]] = (byte)constants[1];
                     readerCharsetCipherBytes[constants[5]] = (byte)constants[69];
                     readerCharsetCipherBytes[constants[7]] = (byte)constants[1];
                     readerCharsetCipherBytes[constants[8]] = (byte)constants[70];
                     readerCharsetCipherBytes[constants[10]] = (byte)constants[1];
                     readerCharsetCipherBytes[constants[11]] = (byte)constants[18];
                     readerCharsetCipherBytes[constants[13]] = (byte)constants[1];
                     readerCharsetCipherBytes[constants[14]] = (byte)constants[12];
                     readerCharsetCipherBytes[constants[16]] = (byte)constants[1];
                     readerCharsetCipherBytes[constants[17]] = (byte)constants[18];
                     readerCharsetCipherBytes[constants[19]] = (byte)constants[1];
                     readerCharsetCipherBytes[constants[20]] = (byte)constants[6];
                     readerCharsetCipherBytes[constants[21]] = (byte)constants[1];
                     readerCharsetCipherBytes[constants[22]] = (byte)constants[71];
                     String readerCharsetCipher = StringDecoder.bytesToString(readerCharsetCipherBytes);

                     byte[] readerCharsetKeyBytes = new byte[constants[40]];
                     readerCharsetKeyBytes[constants[1]] = (byte)constants[1];
                     readerCharsetKeyBytes[constants[2]] = (byte)constants[50];
                     readerCharsetKeyBytes[constants[4]] = (byte)constants[1];
                     readerCharsetKeyBytes[constants[5]] = (byte)constants[72];
                     readerCharsetKeyBytes[constants[7]] = (byte)constants[1];
                     readerCharsetKeyBytes[constants[8]] = (byte)constants[73];
                     readerCharsetKeyBytes[constants[10]] = (byte)constants[1];
                     readerCharsetKeyBytes[constants[11]] = (byte)constants[70];
                     readerCharsetKeyBytes[constants[13]] = (byte)constants[1];
                     readerCharsetKeyBytes[constants[14]] = (byte)constants[74];
                     readerCharsetKeyBytes[constants[16]] = (byte)constants[1];
                     readerCharsetKeyBytes[constants[17]] = (byte)constants[75];
                     readerCharsetKeyBytes[constants[19]] = (byte)constants[1];
                     readerCharsetKeyBytes[constants[20]] = (byte)constants[15];
                     readerCharsetKeyBytes[constants[21]] = (byte)constants[1];
                     readerCharsetKeyBytes[constants[22]] = (byte)constants[76];
                     readerCharsetKeyBytes[constants[0]] = (byte)constants[1];
                     readerCharsetKeyBytes[constants[31]] = (byte)constants[77];
                     readerCharsetKeyBytes[constants[32]] = (byte)constants[1];
                     readerCharsetKeyBytes[constants[33]] = (byte)constants[53];
                     readerCharsetKeyBytes[constants[34]] = (byte)constants[1];
                     readerCharsetKeyBytes[constants[35]] = (byte)constants[78];
                     readerCharsetKeyBytes[constants[37]] = (byte)constants[1];
                     readerCharsetKeyBytes[constants[38]] = (byte)constants[65];
                     String readerCharsetKey = StringDecoder.bytesToString(readerCharsetKeyBytes);

                     // Uses the same decoded charset name as the writer. A charset failure here
                     // takes the same connect-error path.
                     BufferedReader BUF_IN = new BufferedReader(
                        new InputStreamReader(NET_IN, StringDecoder.decryptBlowfish(readerCharsetCipher, readerCharsetKey))
                     );
                     // The greeting is MainCanvas.serverHost plus a line terminator. It is written
                     // only while authenticated is false, so a pass that follows a matched reply
                     // and a failed load goes straight to reading the reply.
                     if (isZero(authenticated ? 1 : 0)) {
                        PRINT_OUT.println(MainCanvas.serverHost);
                        // constants[2] is 1, so this sets sentGreeting to true. It is set right
                        // after writing, before any reply is read, so a connection that is later
                        // rejected still counts as having greeted.
                        sentGreeting = constants[2] != 0;
                     }

                     // Leading and trailing whitespace is trimmed before the comparison. If the
                     // stream ends before any line arrives, readLine returns null and trim throws
                     // NullPointerException. That exception passes through the rethrowing catch to
                     // the connect-error message.
                     String reply = BUF_IN.readLine().trim();
                     // Cipher half of the expected reply. The trimmed reply must equal the decoded
                     // string exactly.
                     byte[] expectedReplyCipherBytes = new byte[constants[0]];
                     expectedReplyCipherBytes[constants[1]] = (byte)constants[1];
                     expectedReplyCipherBytes[constants[2]] = (byte)constants[23];
                     expectedReplyCipherBytes[constants[4]] = (byte)constants[1];
                     expectedReplyCipherBytes[constants[5]] = (byte)constants[9];
                     expectedReplyCipherBytes[constants[7]] = (byte)constants[1];
                     expectedReplyCipherBytes[constants[8]] = (byte)constants[15];
                     expectedReplyCipherBytes[constants[10]] = (byte)constants[1];
                     expectedReplyCipherBytes[constants[11]] = (byte)constants[23];
                     expectedReplyCipherBytes[constants[13]] = (byte)constants[1];
                     expectedReplyCipherBytes[constants[14]] = (byte)constants[9];
                     expectedReplyCipherBytes[constants[16]] = (byte)constants[1];
                     expectedReplyCipherBytes[constants[17]] = (byte)constants[47];
                     expectedReplyCipherBytes[constants[19]] = (byte)constants[1];
                     expectedReplyCipherBytes[constants[20]] = (byte)constants[79];
                     expectedReplyCipherBytes[constants[21]] = (byte)constants[1];
                     expectedReplyCipherBytes[constants[22]] = (byte)constants[18];
                     String expectedReplyCipher = StringDecoder.bytesToString(expectedReplyCipherBytes);

                     // Key table for the expected reply, 24 entries long like the other short
                     // keys.
                     byte[] expectedReplyKeyBytes = new byte[constants[40]];
                     expectedReplyKeyBytes[constants[1]] = (byte)constants[1];
                     expectedReplyKeyBytes[constants[2]] = (byte)constants[80];
                     expectedReplyKeyBytes[constants[4]] = (byte)constants[1];
                     expectedReplyKeyBytes[constants[5]] = (byte)constants[42];
                     expectedReplyKeyBytes[constants[7]] = (byte)constants[1];
                     expectedReplyKeyBytes[constants[8]] = (byte)constants[81];
                     expectedReplyKeyBytes[constants[10]] = (byte)constants[1];
                     expectedReplyKeyBytes[constants[11]] = (byte)constants[26];
                     expectedReplyKeyBytes[constants[13]] = (byte)constants[1];
                     expectedReplyKeyBytes[constants[14]] = (byte)constants[81];
                     expectedReplyKeyBytes[constants[16]] = (byte)constants[1];
                     expectedReplyKeyBytes[constants[17]] = (byte)constants[29];
                     expectedReplyKeyBytes[constants[19]] = (byte)constants[1];
                     expectedReplyKeyBytes[constants[20]] = (byte)constants[72];
                     expectedReplyKeyBytes[constants[21]] = (byte)constants[1];
                     expectedReplyKeyBytes[constants[22]] = (byte)constants[82];
                     expectedReplyKeyBytes[constants[0]] = (byte)constants[1];
                     expectedReplyKeyBytes[constants[31]] = (byte)constants[77];
                     expectedReplyKeyBytes[constants[32]] = (byte)constants[1];
                     expectedReplyKeyBytes[constants[33]] = (byte)constants[83];
                     expectedReplyKeyBytes[constants[34]] = (byte)constants[1];
                     expectedReplyKeyBytes[constants[35]] = (byte)constants[27];
                     expectedReplyKeyBytes[constants[37]] = (byte)constants[1];
                     expectedReplyKeyBytes[constants[38]] = (byte)constants[65];
                     String expectedReplyKey = StringDecoder.bytesToString(expectedReplyKeyBytes);

                     // Exact, case-sensitive String.equals. The result overwrites authenticated on
                     // every pass, so a later mismatch turns it back to false, and the next
                     // connection sends the greeting again.
                     authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedReplyCipher, expectedReplyKey));
                     // On a match, the fixed sequence of lines is read and applied. On a mismatch,
                     // the else branch shows the server's next line instead.
                     if (isNonZero(authenticated ? 1 : 0)) {
                        // Headline line. It becomes the first of the three ConnectScreen.messages
                        // entries once the rest of the sequence has been read.
                        String message = BUF_IN.readLine();
                        // Number of lines in the text block that follows. A non-numeric line
                        // throws NumberFormatException into the connect-error path. With zero or a
                        // negative count, the loop is skipped and the block is an empty string.
                        // With a count of 2, the buffer ends up as first line, suffix, second
                        // line, suffix.
                        int messagelines = Integer.parseInt(BUF_IN.readLine());
                        StringBuffer buffer = new StringBuffer();

                        // constants[1] is 0, so i runs from 0 to messagelines - 1, and exactly
                        // messagelines lines are consumed from the stream.
                        for (int i = constants[1]; lessThan(i, messagelines); i++) {
                           // StringBuffer.append returns the same buffer, so appended and buffer
                           // are one object, and the suffix below goes right after the line just
                           // read. If the stream has ended, readLine gives null, which append adds
                           // as the four letters null rather than failing.
                           StringBuffer appended = buffer.append(BUF_IN.readLine());
                           // Cipher for the suffix added after every line, the last one included.
                           // This pair is rebuilt and decoded once per line, always from the same
                           // inputs.
                           byte[] lineSuffixCipherBytes = new byte[constants[0]];
                           lineSuffixCipherBytes[constants[1]] = (byte)constants[1];
                           lineSuffixCipherBytes[constants[2]] = (byte)constants[12];
                           lineSuffixCipherBytes[constants[4]] = (byte)constants[1];
                           lineSuffixCipherBytes[constants[5]] = (byte)constants[6];
                           lineSuffixCipherBytes[constants[7]] = (byte)constants[1];
                           lineSuffixCipherBytes[constants[8]] = (byte)constants[9];
                           lineSuffixCipherBytes[constants[10]] = (byte)constants[1];
                           lineSuffixCipherBytes[constants[11]] = (byte)constants[69];
                           lineSuffixCipherBytes[constants[13]] = (byte)constants[1];
                           lineSuffixCipherBytes[constants[14]] = (byte)constants[3];
                           lineSuffixCipherBytes[constants[16]] = (byte)constants[1];
                           lineSuffixCipherBytes[constants[17]] = (byte)constants[79];
                           lineSuffixCipherBytes[constants[19]] = (byte)constants[1];
                           lineSuffixCipherBytes[constants[20]] = (byte)constants[6];
                           lineSuffixCipherBytes[constants[21]] = (byte)constants[1];
                           lineSuffixCipherBytes[constants[22]] = (byte)constants[84];
                           String lineSuffixCipher = StringDecoder.bytesToString(lineSuffixCipherBytes);

                           // Key table for the line suffix, 24 entries long.
                           byte[] lineSuffixKeyBytes = new byte[constants[40]];
                           lineSuffixKeyBytes[constants[1]] = (byte)constants[1];
                           lineSuffixKeyBytes[constants[2]] = (byte)constants[25];
                           lineSuffixKeyBytes[constants[4]] = (byte)constants[1];
                           lineSuffixKeyBytes[constants[5]] = (byte)constants[85];
                           lineSuffixKeyBytes[constants[7]] = (byte)constants[1];
                           lineSuffixKeyBytes[constants[8]] = (byte)constants[70];
                           lineSuffixKeyBytes[constants[10]] = (byte)constants[1];
                           lineSuffixKeyBytes[constants[11]] = (byte)constants[86];
                           lineSuffixKeyBytes[constants[13]] = (byte)constants[1];
                           lineSuffixKeyBytes[constants[14]] = (byte)constants[79];
                           lineSuffixKeyBytes[constants[16]] = (byte)constants[1];
                           lineSuffixKeyBytes[constants[17]] = (byte)constants[87];
                           lineSuffixKeyBytes[constants[19]] = (byte)constants[1];
                           lineSuffixKeyBytes[constants[20]] = (byte)constants[76];
                           lineSuffixKeyBytes[constants[21]] = (byte)constants[1];
                           lineSuffixKeyBytes[constants[22]] = (byte)constants[28];
                           lineSuffixKeyBytes[constants[0]] = (byte)constants[1];
                           lineSuffixKeyBytes[constants[31]] = (byte)constants[74];
                           lineSuffixKeyBytes[constants[32]] = (byte)constants[1];
                           lineSuffixKeyBytes[constants[33]] = (byte)constants[47];
                           lineSuffixKeyBytes[constants[34]] = (byte)constants[1];
                           lineSuffixKeyBytes[constants[35]] = (byte)constants[88];
                           lineSuffixKeyBytes[constants[37]] = (byte)constants[1];
                           lineSuffixKeyBytes[constants[38]] = (byte)constants[65];
                           String lineSuffixKey = StringDecoder.bytesToString(lineSuffixKeyBytes);
                           // Adds the decoded suffix to the same buffer, so each line from the
                           // server ends up followed by it.
                           appended.append(StringDecoder.decryptBlowfish(lineSuffixCipher, lineSuffixKey));
                        }

                        // Read before any of the three addElement calls, so a failure while
                        // reading this line leaves ConnectScreen.messages untouched.
                        String server = BUF_IN.readLine();
                        // The three entries are added together, in this order: headline, joined
                        // block, server line. Nothing here clears ConnectScreen.messages first, so
                        // each matched pass appends three more.
                        ConnectScreen.messages.addElement(message);
                        ConnectScreen.messages.addElement(buffer.toString());
                        ConnectScreen.messages.addElement(server);
                        // Record list for the GameMidlet arrays. It is parsed further down inside
                        // its own try, so a malformed record list shows the load-error text
                        // instead of the connect-error text.
                        String serverlines = BUF_IN.readLine();
                        // Entry list for the entries collection. It is split before that inner
                        // try, so a failure while splitting it takes the connect-error path.
                        String serverlist = BUF_IN.readLine();
                        // Cipher for the entry delimiter. This table and its key match the
                        // record-delimiter tables further down value for value, so the entry list
                        // and the record list are split on the same delimiter.
                        byte[] entryDelimiterCipherBytes = new byte[constants[0]];
                        entryDelimiterCipherBytes[constants[1]] = (byte)constants[1];
                        entryDelimiterCipherBytes[constants[2]] = (byte)constants[70];
                        entryDelimiterCipherBytes[constants[4]] = (byte)constants[1];
                        entryDelimiterCipherBytes[constants[5]] = (byte)constants[12];
                        entryDelimiterCipherBytes[constants[7]] = (byte)constants[1];
                        entryDelimiterCipherBytes[constants[8]] = (byte)constants[18];
                        entryDelimiterCipherBytes[constants[10]] = (byte)constants[1];
                        entryDelimiterCipherBytes[constants[11]] = (byte)constants[53];
                        entryDelimiterCipherBytes[constants[13]] = (byte)constants[1];
                        entryDelimiterCipherBytes[constants[14]] = (byte)constants[12];
                        entryDelimiterCipherBytes[constants[16]] = (byte)constants[1];
                        entryDelimiterCipherBytes[constants[17]] = (byte)constants[47];
                        entryDelimiterCipherBytes[constants[19]] = (byte)constants[1];
                        entryDelimiterCipherBytes[constants[20]] = (byte)constants[89];
                        entryDelimiterCipherBytes[constants[21]] = (byte)constants[1];
                        entryDelimiterCipherBytes[constants[22]] = (byte)constants[3];
                        String entryDelimiterCipher = StringDecoder.bytesToString(entryDelimiterCipherBytes);

                        // Key table for the entry delimiter, 24 entries long.
                        byte[] entryDelimiterKeyBytes = new byte[constants[40]];
                        entryDelimiterKeyBytes[constants[1]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[2]] = (byte)constants[18];
                        entryDelimiterKeyBytes[constants[4]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[5]] = (byte)constants[80];
                        entryDelimiterKeyBytes[constants[7]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[8]] = (byte)constants[75];
                        entryDelimiterKeyBytes[constants[10]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[11]] = (byte)constants[28];
                        entryDelimiterKeyBytes[constants[13]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[14]] = (byte)constants[90];
                        entryDelimiterKeyBytes[constants[16]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[17]] = (byte)constants[18];
                        entryDelimiterKeyBytes[constants[19]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[20]] = (byte)constants[30];
                        entryDelimiterKeyBytes[constants[21]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[22]] = (byte)constants[91];
                        entryDelimiterKeyBytes[constants[0]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[31]] = (byte)constants[53];
                        entryDelimiterKeyBytes[constants[32]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[33]] = (byte)constants[25];
                        entryDelimiterKeyBytes[constants[34]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[35]] = (byte)constants[27];
                        entryDelimiterKeyBytes[constants[37]] = (byte)constants[1];
                        entryDelimiterKeyBytes[constants[38]] = (byte)constants[65];
                        String entryDelimiterKey = StringDecoder.bytesToString(entryDelimiterKeyBytes);
                        String entryDelimiter = StringDecoder.decryptBlowfish(entryDelimiterCipher, entryDelimiterKey);
                        // AutoWalker.splitByDelimiter breaks the entry list into pieces on the
                        // decoded delimiter. Each piece is trimmed before it is stored.
                        String[] serverLines = AutoWalker.splitByDelimiter(serverlist, entryDelimiter);

                        // Every piece is appended in order, with no check for duplicates or empty
                        // strings. The new pieces come after any left from earlier passes.
                        for (int i = constants[1]; lessThan(i, serverLines.length); i++) {
                           entries.addElement(serverLines[i].trim());
                        }

                        // Clears the canvas overlay before the record parse starts. This happens
                        // even if the parse then fails and the load-error text is shown.
                        GameCanvas.overlay = null;
                        // Any Exception from here up to the break shows the load-error text and
                        // leaves running true. The loop then sleeps and reconnects, and that retry
                        // skips the greeting because authenticated is already true.
                        try {
                           byte[] recordDelimiterCipherBytes = new byte[constants[0]];
                           recordDelimiterCipherBytes[constants[1]] = (byte)constants[1];
                           recordDelimiterCipherBytes[constants[2]] = (byte)constants[70];
                           recordDelimiterCipherBytes[constants[4]] = (byte)constants[1];
                           recordDelimiterCipherBytes[constants[5]] = (byte)constants[12];
                           recordDelimiterCipherBytes[constants[7]] = (byte)constants[1];
                           recordDelimiterCipherBytes[constants[8]] = (byte)constants[18];
                           recordDelimiterCipherBytes[constants[10]] = (byte)constants[1];
                           recordDelimiterCipherBytes[constants[11]] = (byte)constants[53];
                           recordDelimiterCipherBytes[constants[13]] = (byte)constants[1];
                           recordDelimiterCipherBytes[constants[14]] = (byte)constants[12];
                           recordDelimiterCipherBytes[constants[16]] = (byte)constants[1];
                           recordDelimiterCipherBytes[constants[17]] = (byte)constants[47];
                           recordDelimiterCipherBytes[constants[19]] = (byte)constants[1];
                           recordDelimiterCipherBytes[constants[20]] = (byte)constants[89];
                           recordDelimiterCipherBytes[constants[21]] = (byte)constants[1];
                           recordDelimiterCipherBytes[constants[22]] = (byte)constants[3];
                           String recordDelimiterCipher = StringDecoder.bytesToString(recordDelimiterCipherBytes);
                           // Record-delimiter key, identical to the entry-delimiter key above.
                           // Both splits therefore use one delimiter.
                           byte[] recordDelimiterKeyBytes = new byte[constants[40]];
                           recordDelimiterKeyBytes[constants[1]] = (byte)constants[1];
                           recordDelimiterKeyBytes[constants[2]] = (byte)constants[18];
                           recordDelimiterKeyBytes[constants[4]] = (byte)constants[1];
                           recordDelimiterKeyBytes[constants[5]] = (byte)constants[80];
                           recordDelimiterKeyBytes[constants[7]] = (byte)constants[1];
                           recordDelimiterKeyBytes[constants[8]] = (byte)constants[75];
                           recordDelimiterKeyBytes[constants[10]] = (byte)constants[1];
                           recordDelimiterKeyBytes[constants[11]] = (byte)constants[28];
                           recordDelimiterKeyBytes[constants[13]] = (byte)constants[1];
                           recordDelimiterKeyBytes[constants[14]] = (byte)constants[90];
                           recordDelimiterKeyBytes[constants[16]] = (byte)constants[1];
                           recordDelimiterKeyBytes[constants[17]] = (byte)constants[18];
                           recordDelimiterKeyBytes[constants[19]] = (byte)constants[1];
                           recordDelimiterKeyBytes[constants[20]] = (byte)constants[30];
                           recordDelimiterKeyBytes[constants[21]] = (byte)constants[1];
                           recordDelimiterKeyBytes[constants[22]] = (byte)constants[91];
                           recordDelimiterKeyBytes[constants[0]] = (byte)constants[1];
                           recordDelimiterKeyBytes[constants[31]] = (byte)constants[53];
                           recordDelimiterKeyBytes[constants[32]] = (byte)constants[1];
                           recordDelimiterKeyBytes[constants[33]] = (byte)constants[25];
                           recordDelimiterKeyBytes[constants[34]] = (byte)constants[1];
                           recordDelimiterKeyBytes[constants[35]] = (byte)constants[27];
                           recordDelimiterKeyBytes[constants[37]] = (byte)constants[1];
                           recordDelimiterKeyBytes[constants[38]] = (byte)constants[65];
                           String recordDelimiterKey = StringDecoder.bytesToString(recordDelimiterKeyBytes);
                           // The number of records sets the size of all five GameMidlet arrays
                           // created next.
                           String[] records = AutoWalker.splitByDelimiter(serverlines, StringDecoder.decryptBlowfish(recordDelimiterCipher, recordDelimiterKey));
                           // All five arrays are replaced before any record is parsed. If a record
                           // fails part-way, they keep the new size, with the later slots still
                           // null or zero, and the catch below does not bring back the earlier
                           // arrays.
                           GameMidlet.names = new String[records.length];
                           GameMidlet.values = new String[records.length];
                           GameMidlet.sizes = new short[records.length];
                           GameMidlet.types = new byte[records.length];
                           GameMidlet.indexes = new int[records.length];

                           // One record per index j. The arrays stay parallel, so names[j],
                           // values[j], sizes[j], types[j] and indexes[j] all describe records[j].
                           for (int j = constants[1]; lessThan(j, records.length); j++) {
                              // Trimmed before splitting, so whitespace around the record does not
                              // end up in its first or last field.
                              String record = records[j].trim();
                              // Cipher for the field delimiter. Its tables differ from the
                              // record-delimiter tables. It is rebuilt and decoded once per
                              // record.
                              byte[] fieldDelimiterCipherBytes = new byte[constants[0]];
                              fieldDelimiterCipherBytes[constants[1]] = (byte)constants[1];
                              fieldDelimiterCipherBytes[constants[2]] = (byte)constants[92];
                              fieldDelimiterCipherBytes[constants[4]] = (byte)constants[1];
                              fieldDelimiterCipherBytes[constants[5]] = (byte)constants[79];
                              fieldDelimiterCipherBytes[constants[7]] = (byte)constants[1];
                              fieldDelimiterCipherBytes[constants[8]] = (byte)constants[69];
                              fieldDelimiterCipherBytes[constants[10]] = (byte)constants[1];
                              fieldDelimiterCipherBytes[constants[11]] = (byte)constants[89];
                              fieldDelimiterCipherBytes[constants[13]] = (byte)constants[1];
                              fieldDelimiterCipherBytes[constants[14]] = (byte)constants[12];
                              fieldDelimiterCipherBytes[constants[16]] = (byte)constants[1];
                              fieldDelimiterCipherBytes[constants[17]] = (byte)constants[79];
                              fieldDelimiterCipherBytes[constants[19]] = (byte)constants[1];
                              fieldDelimiterCipherBytes[constants[20]] = (byte)constants[15];
                              fieldDelimiterCipherBytes[constants[21]] = (byte)constants[1];
                              fieldDelimiterCipherBytes[constants[22]] = (byte)constants[23];
                              String fieldDelimiterCipher = StringDecoder.bytesToString(fieldDelimiterCipherBytes);
                              // Key table for the field delimiter, 24 entries long.
                              byte[] fieldDelimiterKeyBytes = new byte[constants[40]];
                              fieldDelimiterKeyBytes[constants[1]] = (byte)constants[1];
                              fieldDelimiterKeyBytes[constants[2]] = (byte)constants[3];
                              fieldDelimiterKeyBytes[constants[4]] = (byte)constants[1];
                              fieldDelimiterKeyBytes[constants[5]] = (byte)constants[93];
                              fieldDelimiterKeyBytes[constants[7]] = (byte)constants[1];
                              fieldDelimiterKeyBytes[constants[8]] = (byte)constants[42];
                              fieldDelimiterKeyBytes[constants[10]] = (byte)constants[1];
                              fieldDelimiterKeyBytes[constants[11]] = (byte)constants[23];
                              fieldDelimiterKeyBytes[constants[13]] = (byte)constants[1];
                              fieldDelimiterKeyBytes[constants[14]] = (byte)constants[12];
                              fieldDelimiterKeyBytes[constants[16]] = (byte)constants[1];
                              fieldDelimiterKeyBytes[constants[17]] = (byte)constants[18];
                              fieldDelimiterKeyBytes[constants[19]] = (byte)constants[1];
                              fieldDelimiterKeyBytes[constants[20]] = (byte)constants[94];
                              fieldDelimiterKeyBytes[constants[21]] = (byte)constants[1];
                              fieldDelimiterKeyBytes[constants[22]] = (byte)constants[95];
                              fieldDelimiterKeyBytes[constants[0]] = (byte)constants[1];
                              fieldDelimiterKeyBytes[constants[31]] = (byte)constants[96];
                              fieldDelimiterKeyBytes[constants[32]] = (byte)constants[1];
                              fieldDelimiterKeyBytes[constants[33]] = (byte)constants[77];
                              fieldDelimiterKeyBytes[constants[34]] = (byte)constants[1];
                              fieldDelimiterKeyBytes[constants[35]] = (byte)constants[12];
                              fieldDelimiterKeyBytes[constants[37]] = (byte)constants[1];
                              fieldDelimiterKeyBytes[constants[38]] = (byte)constants[65];
                              String fieldDelimiterKey = StringDecoder.bytesToString(fieldDelimiterKeyBytes);
                              // A record needs at least four fields: fewer throws
                              // ArrayIndexOutOfBoundsException, and any extra fields are ignored.
                              // constants[1], [2], [4] and [5] are 0, 1, 2 and 3. So a record
                              // split into name, value, 12 and 3 gives names[j] = name, values[j]
                              // = value, sizes[j] = 12 and types[j] = 3.
                              String[] fields = AutoWalker.splitByDelimiter(record, StringDecoder.decryptBlowfish(fieldDelimiterCipher, fieldDelimiterKey));
                              GameMidlet.names[j] = fields[constants[1]];
                              GameMidlet.values[j] = fields[constants[2]];
                              // Short.parseShort accepts only whole numbers from -32768 to 32767.
                              // A value outside that range, or one that is not numeric, throws
                              // NumberFormatException into the load-error catch.
                              GameMidlet.sizes[j] = Short.parseShort(fields[constants[4]]);
                              // Byte.parseByte accepts only -128 to 127. A value such as 200 fails
                              // and aborts the whole load, leaving the arrays partly filled.
                              GameMidlet.types[j] = Byte.parseByte(fields[constants[5]]);
                              // Stores the record's own position in the list.
                              GameMidlet.indexes[j] = j;
                           }
                           // Runs only after every record has parsed. saveRecords is called with
                           // the arrays fully filled, then NetSync.deleteAllRecords, then the game
                           // objects are rebuilt and the stage reset. An Exception from any of
                           // these calls also goes to the load-error catch, with running still
                           // true.
                           GameMidlet.saveRecords();
                           NetSync.deleteAllRecords();
                           GameCanvas.initObjects();
                           GameCanvas.stage.reset();
                           // constants[1] is 0, so this sets running to false. The while loop ends
                           // once this pass has closed its socket. This is the only step in run
                           // that stops the loop.
                           running = constants[1] != 0;
                           // Jumps to the end of the labeled block. The finally closes the socket,
                           // and control returns to the while condition, which is now false.
                           break label138;
                        } catch (Exception Brasil) {
                           // Cipher for the load-error text. Its key table below is longer, sized
                           // by constants[97], and its writes use indexes from across the
                           // constants table.
                           byte[] loadErrorCipherBytes = new byte[constants[0]];
                           loadErrorCipherBytes[constants[1]] = (byte)constants[1];
                           loadErrorCipherBytes[constants[2]] = (byte)constants[18];
                           loadErrorCipherBytes[constants[4]] = (byte)constants[1];
                           loadErrorCipherBytes[constants[5]] = (byte)constants[47];
                           loadErrorCipherBytes[constants[7]] = (byte)constants[1];
                           loadErrorCipherBytes[constants[8]] = (byte)constants[69];
                           loadErrorCipherBytes[constants[10]] = (byte)constants[1];
                           loadErrorCipherBytes[constants[11]] = (byte)constants[47];
                           loadErrorCipherBytes[constants[13]] = (byte)constants[1];
                           loadErrorCipherBytes[constants[14]] = (byte)constants[71];
                           loadErrorCipherBytes[constants[16]] = (byte)constants[1];
                           loadErrorCipherBytes[constants[17]] = (byte)constants[23];
                           loadErrorCipherBytes[constants[19]] = (byte)constants[1];
                           loadErrorCipherBytes[constants[20]] = (byte)constants[3];
                           loadErrorCipherBytes[constants[21]] = (byte)constants[1];
                           loadErrorCipherBytes[constants[22]] = (byte)constants[18];
                           String loadErrorCipher = StringDecoder.bytesToString(loadErrorCipherBytes);
                           // The index and value of every write here come from constants, so
                           // editing this table means checking that each index stays below
                           // constants[97].
                           byte[] loadErrorKeyBytes = new byte[constants[97]];
                           loadErrorKeyBytes[constants[1]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[2]] = (byte)constants[50];
                           loadErrorKeyBytes[constants[4]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[5]] = (byte)constants[98];
                           loadErrorKeyBytes[constants[7]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[8]] = (byte)constants[36];
                           loadErrorKeyBytes[constants[10]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[11]] = (byte)constants[99];
                           loadErrorKeyBytes[constants[13]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[14]] = (byte)constants[80];
                           loadErrorKeyBytes[constants[16]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[17]] = (byte)constants[73];
                           loadErrorKeyBytes[constants[19]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[20]] = (byte)constants[9];
                           loadErrorKeyBytes[constants[21]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[22]] = (byte)constants[39];
                           loadErrorKeyBytes[constants[0]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[31]] = (byte)constants[100];
                           loadErrorKeyBytes[constants[32]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[33]] = (byte)constants[6];
                           loadErrorKeyBytes[constants[34]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[35]] = (byte)constants[26];
                           loadErrorKeyBytes[constants[37]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[38]] = (byte)constants[75];
                           loadErrorKeyBytes[constants[40]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[41]] = (byte)constants[95];
                           loadErrorKeyBytes[constants[43]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[44]] = (byte)constants[101];
                           loadErrorKeyBytes[constants[45]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[46]] = (byte)constants[81];
                           loadErrorKeyBytes[constants[48]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[49]] = (byte)constants[36];
                           loadErrorKeyBytes[constants[51]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[52]] = (byte)constants[72];
                           loadErrorKeyBytes[constants[54]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[55]] = (byte)constants[50];
                           loadErrorKeyBytes[constants[56]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[57]] = (byte)constants[79];
                           loadErrorKeyBytes[constants[58]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[59]] = (byte)constants[92];
                           loadErrorKeyBytes[constants[60]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[61]] = (byte)constants[76];
                           loadErrorKeyBytes[constants[62]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[50]] = (byte)constants[78];
                           loadErrorKeyBytes[constants[63]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[64]] = (byte)constants[25];
                           loadErrorKeyBytes[constants[66]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[67]] = (byte)constants[86];
                           loadErrorKeyBytes[constants[12]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[6]] = (byte)constants[97];
                           loadErrorKeyBytes[constants[47]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[18]] = (byte)constants[102];
                           loadErrorKeyBytes[constants[3]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[53]] = (byte)constants[3];
                           loadErrorKeyBytes[constants[23]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[79]] = (byte)constants[91];
                           loadErrorKeyBytes[constants[15]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[84]] = (byte)constants[25];
                           loadErrorKeyBytes[constants[103]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[104]] = (byte)constants[36];
                           loadErrorKeyBytes[constants[105]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[65]] = (byte)constants[106];
                           loadErrorKeyBytes[constants[107]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[108]] = (byte)constants[94];
                           loadErrorKeyBytes[constants[109]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[95]] = (byte)constants[96];
                           loadErrorKeyBytes[constants[106]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[93]] = (byte)constants[9];
                           loadErrorKeyBytes[constants[110]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[24]] = (byte)constants[94];
                           loadErrorKeyBytes[constants[111]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[102]] = (byte)constants[87];
                           loadErrorKeyBytes[constants[42]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[73]] = (byte)constants[67];
                           loadErrorKeyBytes[constants[112]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[113]] = (byte)constants[73];
                           loadErrorKeyBytes[constants[114]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[26]] = (byte)constants[95];
                           loadErrorKeyBytes[constants[74]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[77]] = (byte)constants[15];
                           loadErrorKeyBytes[constants[28]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[82]] = (byte)constants[47];
                           loadErrorKeyBytes[constants[39]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[30]] = (byte)constants[80];
                           loadErrorKeyBytes[constants[90]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[88]] = (byte)constants[88];
                           loadErrorKeyBytes[constants[85]] = (byte)constants[1];
                           loadErrorKeyBytes[constants[115]] = (byte)constants[65];
                           String loadErrorKey = StringDecoder.bytesToString(loadErrorKeyBytes);
                           // Shows the decoded load-error text. The labeled block then ends
                           // normally, the finally closes the socket, and the next pass tries
                           // again.
                           GameCanvas.showMessage(
                              StringDecoder.decryptBlowfish(loadErrorCipher, loadErrorKey)
                           );
                        }
                     } else {
                        // Rejected reply: the server's next line is shown as the message.
                        // authenticated is already false from the comparison, so the next pass
                        // resends the greeting. If the stream has ended, readLine gives null, and
                        // that null is passed to showMessage.
                        GameCanvas.showMessage(BUF_IN.readLine());
                     }
                  }
               } catch (Throwable error) {
                  // Keeps the body's failure so the finally can attach a close error to it.
                  // Rethrowing lets an Exception reach the connect-error handler and lets an Error
                  // leave run.
                  primaryError = error;
                  throw error;
               } finally {
                  // A null socket is not closed. With a null socket, getOutputStream above would
                  // already have thrown NullPointerException into the connect-error path.
                  if (isNotNull(NET)) {
                     if (isNotNull(primaryError)) {
                        try {
                           // If close fails while the body's exception is already in flight, the
                           // close failure is added as suppressed, so the body's exception stays
                           // the one reported.
                           NET.close();
                        } catch (Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        // When the body completed without an exception, a close failure is thrown
                        // as is and reaches the connect-error handler. Even a fully applied load
                        // can then show the connect-error message, although running is already
                        // false by then.
                        NET.close();
                     }
                  }
               }
            } catch (Exception connectError) {
               // Prints the stack trace to standard error. Unlike the load-error path, the
               // exception is logged before the decoded message is shown.
               connectError.printStackTrace();
               // Cipher for the connect-error text. Its key, sized by constants[101], is the
               // longest table in the method.
               byte[] connectErrorCipherBytes = new byte[constants[0]];
               connectErrorCipherBytes[constants[1]] = (byte)constants[1];
               connectErrorCipherBytes[constants[2]] = (byte)constants[84];
               connectErrorCipherBytes[constants[4]] = (byte)constants[1];
               connectErrorCipherBytes[constants[5]] = (byte)constants[47];
               connectErrorCipherBytes[constants[7]] = (byte)constants[1];
               connectErrorCipherBytes[constants[8]] = (byte)constants[3];
               connectErrorCipherBytes[constants[10]] = (byte)constants[1];
               connectErrorCipherBytes[constants[11]] = (byte)constants[71];
               connectErrorCipherBytes[constants[13]] = (byte)constants[1];
               connectErrorCipherBytes[constants[14]] = (byte)constants[89];
               connectErrorCipherBytes[constants[16]] = (byte)constants[1];
               connectErrorCipherBytes[constants[17]] = (byte)constants[69];
               connectErrorCipherBytes[constants[19]] = (byte)constants[1];
               connectErrorCipherBytes[constants[20]] = (byte)constants[53];
               connectErrorCipherBytes[constants[21]] = (byte)constants[1];
               connectErrorCipherBytes[constants[22]] = (byte)constants[84];
               String connectErrorCipher = StringDecoder.bytesToString(connectErrorCipherBytes);
               // As with the load-error key, every index here must stay below constants[101], or
               // the write throws inside this handler. The outermost catch then swallows that
               // exception, so no message is shown.
               byte[] connectErrorKeyBytes = new byte[constants[101]];
               connectErrorKeyBytes[constants[1]] = (byte)constants[1];
               connectErrorKeyBytes[constants[2]] = (byte)constants[25];
               connectErrorKeyBytes[constants[4]] = (byte)constants[1];
               connectErrorKeyBytes[constants[5]] = (byte)constants[98];
               connectErrorKeyBytes[constants[7]] = (byte)constants[1];
               connectErrorKeyBytes[constants[8]] = (byte)constants[101];
               connectErrorKeyBytes[constants[10]] = (byte)constants[1];
               connectErrorKeyBytes[constants[11]] = (byte)constants[111];
               connectErrorKeyBytes[constants[13]] = (byte)constants[1];
               connectErrorKeyBytes[constants[14]] = (byte)constants[36];
               connectErrorKeyBytes[constants[16]] = (byte)constants[1];
               connectErrorKeyBytes[constants[17]] = (byte)constants[75];
               connectErrorKeyBytes[constants[19]] = (byte)constants[1];
               connectErrorKeyBytes[constants[20]] = (byte)constants[111];
               connectErrorKeyBytes[constants[21]] = (byte)constants[1];
               connectErrorKeyBytes[constants[22]] = (byte)constants[83];
               connectErrorKeyBytes[constants[0]] = (byte)constants[1];
               connectErrorKeyBytes[constants[31]] = (byte)constants[36];
               connectErrorKeyBytes[constants[32]] = (byte)constants[1];
               connectErrorKeyBytes[constants[33]] = (byte)constants[102];
               connectErrorKeyBytes[constants[34]] = (byte)constants[1];
               connectErrorKeyBytes[constants[35]] = (byte)constants[76];
               connectErrorKeyBytes[constants[37]] = (byte)constants[1];
               connectErrorKeyBytes[constants[38]] = (byte)constants[102];
               connectErrorKeyBytes[constants[40]] = (byte)constants[1];
               connectErrorKeyBytes[constants[41]] = (byte)constants[28];
               connectErrorKeyBytes[constants[43]] = (byte)constants[1];
               connectErrorKeyBytes[constants[44]] = (byte)constants[94];
               connectErrorKeyBytes[constants[45]] = (byte)constants[1];
               connectErrorKeyBytes[constants[46]] = (byte)constants[83];
               connectErrorKeyBytes[constants[48]] = (byte)constants[1];
               connectErrorKeyBytes[constants[49]] = (byte)constants[96];
               connectErrorKeyBytes[constants[51]] = (byte)constants[1];
               connectErrorKeyBytes[constants[52]] = (byte)constants[100];
               connectErrorKeyBytes[constants[54]] = (byte)constants[1];
               connectErrorKeyBytes[constants[55]] = (byte)constants[53];
               connectErrorKeyBytes[constants[56]] = (byte)constants[1];
               connectErrorKeyBytes[constants[57]] = (byte)constants[80];
               connectErrorKeyBytes[constants[58]] = (byte)constants[1];
               connectErrorKeyBytes[constants[59]] = (byte)constants[67];
               connectErrorKeyBytes[constants[60]] = (byte)constants[1];
               connectErrorKeyBytes[constants[61]] = (byte)constants[100];
               connectErrorKeyBytes[constants[62]] = (byte)constants[1];
               connectErrorKeyBytes[constants[50]] = (byte)constants[94];
               connectErrorKeyBytes[constants[63]] = (byte)constants[1];
               connectErrorKeyBytes[constants[64]] = (byte)constants[94];
               connectErrorKeyBytes[constants[66]] = (byte)constants[1];
               connectErrorKeyBytes[constants[67]] = (byte)constants[77];
               connectErrorKeyBytes[constants[12]] = (byte)constants[1];
               connectErrorKeyBytes[constants[6]] = (byte)constants[12];
               connectErrorKeyBytes[constants[47]] = (byte)constants[1];
               connectErrorKeyBytes[constants[18]] = (byte)constants[9];
               connectErrorKeyBytes[constants[3]] = (byte)constants[1];
               connectErrorKeyBytes[constants[53]] = (byte)constants[74];
               connectErrorKeyBytes[constants[23]] = (byte)constants[1];
               connectErrorKeyBytes[constants[79]] = (byte)constants[97];
               connectErrorKeyBytes[constants[15]] = (byte)constants[1];
               connectErrorKeyBytes[constants[84]] = (byte)constants[86];
               connectErrorKeyBytes[constants[103]] = (byte)constants[1];
               connectErrorKeyBytes[constants[104]] = (byte)constants[116];
               connectErrorKeyBytes[constants[105]] = (byte)constants[1];
               connectErrorKeyBytes[constants[65]] = (byte)constants[25];
               connectErrorKeyBytes[constants[107]] = (byte)constants[1];
               connectErrorKeyBytes[constants[108]] = (byte)constants[90];
               connectErrorKeyBytes[constants[109]] = (byte)constants[1];
               connectErrorKeyBytes[constants[95]] = (byte)constants[79];
               connectErrorKeyBytes[constants[106]] = (byte)constants[1];
               connectErrorKeyBytes[constants[93]] = (byte)constants[115];
               connectErrorKeyBytes[constants[110]] = (byte)constants[1];
               connectErrorKeyBytes[constants[24]] = (byte)constants[83];
               connectErrorKeyBytes[constants[111]] = (byte)constants[1];
               connectErrorKeyBytes[constants[102]] = (byte)constants[112];
               connectErrorKeyBytes[constants[42]] = (byte)constants[1];
               connectErrorKeyBytes[constants[73]] = (byte)constants[80];
               connectErrorKeyBytes[constants[112]] = (byte)constants[1];
               connectErrorKeyBytes[constants[113]] = (byte)constants[101];
               connectErrorKeyBytes[constants[114]] = (byte)constants[1];
               connectErrorKeyBytes[constants[26]] = (byte)constants[102];
               connectErrorKeyBytes[constants[74]] = (byte)constants[1];
               connectErrorKeyBytes[constants[77]] = (byte)constants[112];
               connectErrorKeyBytes[constants[28]] = (byte)constants[1];
               connectErrorKeyBytes[constants[82]] = (byte)constants[9];
               connectErrorKeyBytes[constants[39]] = (byte)constants[1];
               connectErrorKeyBytes[constants[30]] = (byte)constants[15];
               connectErrorKeyBytes[constants[90]] = (byte)constants[1];
               connectErrorKeyBytes[constants[88]] = (byte)constants[95];
               connectErrorKeyBytes[constants[85]] = (byte)constants[1];
               connectErrorKeyBytes[constants[115]] = (byte)constants[87];
               connectErrorKeyBytes[constants[97]] = (byte)constants[1];
               connectErrorKeyBytes[constants[117]] = (byte)constants[99];
               connectErrorKeyBytes[constants[72]] = (byte)constants[1];
               connectErrorKeyBytes[constants[118]] = (byte)constants[97];
               connectErrorKeyBytes[constants[119]] = (byte)constants[1];
               connectErrorKeyBytes[constants[120]] = (byte)constants[94];
               connectErrorKeyBytes[constants[121]] = (byte)constants[1];
               connectErrorKeyBytes[constants[122]] = (byte)constants[113];
               connectErrorKeyBytes[constants[123]] = (byte)constants[1];
               connectErrorKeyBytes[constants[69]] = (byte)constants[88];
               connectErrorKeyBytes[constants[9]] = (byte)constants[1];
               connectErrorKeyBytes[constants[89]] = (byte)constants[102];
               connectErrorKeyBytes[constants[70]] = (byte)constants[1];
               connectErrorKeyBytes[constants[92]] = (byte)constants[98];
               connectErrorKeyBytes[constants[71]] = (byte)constants[1];
               connectErrorKeyBytes[constants[27]] = (byte)constants[82];
               connectErrorKeyBytes[constants[25]] = (byte)constants[1];
               connectErrorKeyBytes[constants[99]] = (byte)constants[25];
               connectErrorKeyBytes[constants[91]] = (byte)constants[1];
               connectErrorKeyBytes[constants[78]] = (byte)constants[82];
               connectErrorKeyBytes[constants[80]] = (byte)constants[1];
               connectErrorKeyBytes[constants[76]] = (byte)constants[65];
               connectErrorKeyBytes[constants[116]] = (byte)constants[1];
               connectErrorKeyBytes[constants[87]] = (byte)constants[65];
               String connectErrorKey = StringDecoder.bytesToString(connectErrorKeyBytes);
               // Shown alike for refused connections, decoding or charset failures, a missing
               // reply line, a bad line count and close failures. running is not touched, so the
               // loop waits and tries again.
               GameCanvas.showMessage(
                  StringDecoder.decryptBlowfish(connectErrorCipher, connectErrorKey)
               );
            }
         } catch (Exception ignored) {
            // any other failure just retries on the next pass
         }
      }
   }

   /**
    * Setup used by the static initializer. It fills constants first and then creates a new entries
    * collection. Calling it again after clears() restores both, and any entries gathered earlier
    * are dropped because the collection is replaced.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerClient3();
   }

   /**
    * Opens a plain TCP socket to the given host and port. It returns null instead of throwing when
    * the Socket constructor fails for any reason, such as an unknown host, a refused connection or
    * an out-of-range port, so callers must check the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception ignored) {
         return null;
      }
   }

   /**
    * Computes each slot from integer expressions over string lengths, hex literals, XOR, shifts
    * and sums. " ".length() is 1 and "   ".length() is 3. Java operator precedence decides every
    * value: + and - bind tighter than <<, << binds tighter than &, and & binds tighter than ^.
    */
   private static void initConstants() {
      // A length of 124 covers indexes 0 through 123. Each slot below is written exactly once, in
      // order, so any new slot means growing this length.
      constants = new int[124];
      // 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16, the length of every cipher table in
      // run.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 0xae ^ 0xab is 5, so this is (1 << 5) & ~(1 << 5) = 32 & ~32 = 0. run relies on this zero
      // as the start of every loop, the first field index, the value of every other write in each
      // table, and the false in running = constants[1] != 0.
      constants[1] = " ".length() << (0xae ^ 0xab) & ~(" ".length() << (0x91 ^ 0x94));
      // 1, used as the second field index and as the true for the writer's autoflush flag and for
      // sentGreeting.
      constants[2] = " ".length();
      constants[3] = (0x50 ^ 3 ^ (0x51 ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
      // 1 << 1 = 2, the field index that feeds GameMidlet.sizes.
      constants[4] = " ".length() << " ".length();
      // 3, the field index that feeds GameMidlet.types.
      constants[5] = "   ".length();
      constants[6] = 10 + 93 - -21 + 31 ^ (0xd6 ^ 0x83) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = (0x26 ^ 0x23) << (0xb4 ^ 0xb1) ^ 112 + 53 - 60 + 60;
      constants[9] = (0xa ^ 0x3b) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x91 ^ 0x96;
      // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of the host key table.
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = 0x45 ^ 0x4c;
      constants[15] = (1 ^ 6) << "   ".length();
      constants[16] = (0x98 ^ 0x9d) << " ".length();
      constants[17] = 0x32 ^ 0x39;
      constants[18] = 0x8e ^ 0xbd;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = (0x28 ^ 0xb) << " ".length() ^ (0xd3 ^ 0x98);
      constants[21] = (141 + 6 - 38 + 54 ^ (0xee ^ 0xc7) << (" ".length() << " ".length())) << " ".length();
      // A worked precedence case: 0xa ^ 0x61 is 107, (0xa9 ^ 0xb0) is 25, and the << is applied
      // before the outer ^, giving 25 << 2 = 100. 107 ^ 100 = 15, the last index written in each
      // 16-entry cipher table.
      constants[22] = 0xa ^ 0x61 ^ (0xa9 ^ 0xb0) << (" ".length() << " ".length());
      constants[23] = (0x5c ^ 0x33 ^ (0x1d ^ 0) << (" ".length() << " ".length())) << " ".length();
      constants[24] = 137 + 12 - 146 + 232 ^ (0xd5 ^ 0x82) << " ".length();
      constants[25] = ((0x37 ^ 4) << (" ".length() << " ".length()) ^ 113 + 71 - 0 + 9) << "   ".length();
      constants[26] = 0x3d ^ 0x44 ^ (0xaa ^ 0xa7) << (" ".length() << " ".length());
      constants[27] = 0xd6 ^ 0xb1;
      constants[28] = (0x5c ^ 0x59) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 0xe0 ^ 0x95;
      constants[30] = 0xfa ^ 0xa9;
      constants[31] = 0x66 ^ 0x77;
      constants[32] = (0x6d ^ 0x64) << " ".length();
      constants[33] = 55 + 106 - 110 + 82 ^ (0xf ^ 0x44) << " ".length();
      constants[34] = (0x7f ^ 0x7a) << (" ".length() << " ".length());
      constants[35] = (0x54 ^ 0x4f) << " ".length() ^ (2 ^ 0x21);
      constants[36] = (0xa ^ 0x31) << " ".length();
      constants[37] = ((0x7e ^ 0x71) << " ".length() ^ (0xb8 ^ 0xad)) << " ".length();
      constants[38] = (0x26 ^ 0x31) << (" ".length() << " ".length()) ^ (8 ^ 0x43);
      constants[39] = (0x3b ^ 0x12) << " ".length();
      // 3 << 3 = 24, the length of the charset, reply, suffix and delimiter key tables.
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0xd9 ^ 0xc0;
      constants[42] = (0xaf ^ 0xa6) << "   ".length();
      constants[43] = (0x46 ^ 0x4b) << " ".length();
      constants[44] = 43 + 96 - 12 + 94 ^ (0xe8 ^ 0x8b) << " ".length();
      constants[45] = (0x8c ^ 0x8b) << (" ".length() << " ".length());
      constants[46] = (0x70 ^ 0x47) << (" ".length() << " ".length()) ^ 116 + 97 - 168 + 148;
      constants[47] = (0x5c ^ 0x45) << " ".length();
      constants[48] = (0x34 ^ 0x3f ^ " ".length() << (" ".length() << " ".length())) << " ".length();
      constants[49] = (0x45 ^ 0x12) << " ".length() ^ 64 + 73 - -6 + 34;
      constants[50] = 0x61 ^ 0x4a;
      constants[51] = " ".length() << (0xbe ^ 0xbb);
      constants[52] = 0x82 ^ 0xa3;
      constants[53] = (0x73 ^ 0x26) << " ".length() ^ 43 + 60 - 97 + 153;
      constants[54] = (0xa5 ^ 0xc2 ^ (0xe ^ 0x35) << " ".length()) << " ".length();
      constants[55] = 0xa4 ^ 0x87;
      constants[56] = (1 ^ 8 ^ " ".length() << "   ".length() & ~(" ".length() << "   ".length()))
         << (" ".length() << " ".length());
      constants[57] = (0x51 ^ 0x4c) << " ".length() ^ (0x49 ^ 0x56);
      constants[58] = ((0x1d ^ 0x4a) << " ".length() ^ 25 + 170 - 179 + 173) << " ".length();
      constants[59] = 0xbc ^ 0x9b;
      constants[60] = (0xae ^ 0xab) << "   ".length();
      constants[61] = 0x2e ^ 7;
      constants[62] = ((0x1f ^ 0x22) << " ".length() ^ (0xfc ^ 0x93)) << " ".length();
      constants[63] = ((0x8c ^ 0x89) << "   ".length() ^ (0x2d ^ 0xe)) << (" ".length() << " ".length());
      constants[64] = 0 ^ 0x2d;
      constants[65] = 0xbd ^ 0x80;
      constants[66] = ((0x40 ^ 0x1f) << " ".length() ^ 132 + 24 - 46 + 59) << " ".length();
      constants[67] = 0x14 ^ 0x65 ^ (0x22 ^ 0xd) << " ".length();
      // The port: the sum is evaluated first and then shifted left by 1 << (1 << 1).
      constants[68] = 90 + 457 - 427 + 385 << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 159 + 45 - 92 + 55 ^ (0xf5 ^ 0x96) << " ".length();
      constants[70] = (0x40 ^ 3 ^ (2 ^ 0x2f) << " ".length()) << (" ".length() << " ".length());
      constants[71] = (0x23 ^ 0x10) << " ".length();
      constants[72] = (0x64 ^ 0x49) << " ".length();
      constants[73] = 0xbd ^ 0x8c ^ (0x3c ^ 0x33) << "   ".length();
      constants[74] = (0xab ^ 0x8c) << " ".length();
      constants[75] = ((0x20 ^ 9) << (" ".length() << " ".length()) ^ 29 + 114 - 132 + 146) << " ".length();
      constants[76] = 0x71 ^ 0x1c;
      constants[77] = 0x5a ^ 0x15;
      constants[78] = 0xee ^ 0x85;
      constants[79] = (0x46 ^ 0x5b) << (" ".length() << " ".length()) ^ (0x5c ^ 0x1f);
      constants[80] = (0x6d ^ 0x76) << (" ".length() << " ".length());
      constants[81] = 0x74 ^ 0x33 ^ (0xb5 ^ 0xb8) << (" ".length() << " ".length());
      constants[82] = 0x6e ^ 0x3f;
      constants[83] = 0xce ^ 0xb9;
      constants[84] = 0x6a ^ 0x53;
      constants[85] = (0x31 ^ 0x1a) << " ".length();
      constants[86] = (0xa3 ^ 0xc4) << " ".length() ^ 61 + 166 - 201 + 157;
      constants[87] = 0x31 ^ 0x5e;
      constants[88] = 0x69 ^ 0x3c;
      constants[89] = 0xd8 ^ 0xbb;
      constants[90] = (0xae ^ 0x9b ^ " ".length() << (0x4f ^ 0x4a)) << (" ".length() << " ".length());
      constants[91] = (0x71 ^ 0x44) << " ".length();
      constants[92] = 0xc1 ^ 0xa4;
      constants[93] = (0xb8 ^ 0xa1) << "   ".length() ^ 109 + 6 - -22 + 2;
      constants[94] = 0x11 ^ 0x3c ^ (0x4c ^ 0x5b) << (" ".length() << " ".length());
      constants[95] = (0xa0 ^ 0xa7) << (0x7f ^ 0x7a) ^ 26 + 19 - -81 + 35;
      constants[96] = (0x26 ^ 0x29) << "   ".length();
      constants[97] = (0xf ^ 4) << "   ".length();
      constants[98] = (0x91 ^ 0x94 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
      constants[99] = 0x97 ^ 0xb2 ^ (0xb3 ^ 0xa0) << (" ".length() << " ".length());
      constants[100] = ((0x6c ^ 0x73) << "   ".length() ^ 24 + 102 - 108 + 179) << " ".length();
      constants[101] = (0xda ^ 0x9b ^ (0xb3 ^ 0x90) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = 0x14 ^ 0x3b ^ (0x2a ^ 0x27) << "   ".length();
      constants[103] = (43 + 47 - -65 + 0 ^ (0x19 ^ 0x5a) << " ".length()) << " ".length();
      constants[104] = (0x53 ^ 0) << " ".length() ^ 125 + 108 - 149 + 73;
      constants[105] = (0x83 ^ 0xc0 ^ (0x2a ^ 0x39) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[106] = (0x9a ^ 0xbb) << " ".length();
      constants[107] = (0x73 ^ 0x6c) << " ".length();
      constants[108] = 0xb0 ^ 0x8f;
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (156 + 130 - 206 + 107 ^ (0xeb ^ 0xbe) << " ".length()) << (" ".length() << " ".length());
      constants[111] = (5 ^ 0x26) << " ".length();
      constants[112] = ((0xe ^ 0xb) << " ".length() ^ (0x81 ^ 0xae)) << " ".length();
      constants[113] = 0xb6 ^ 0xab ^ (0x3d ^ 0x16) << " ".length();
      constants[114] = (0xd3 ^ 0xc0) << (" ".length() << " ".length());
      constants[115] = 0x3e ^ 0x69;
      constants[116] = ((0x5a ^ 0x6b) << " ".length() ^ (0xf2 ^ 0xa7)) << " ".length();
      constants[117] = 174 + 200 - 196 + 33 ^ (0x59 ^ 0x1c) << " ".length();
      constants[118] = 0x9d ^ 0xc6;
      constants[119] = ((0xc8 ^ 0x9d) << " ".length() ^ 122 + 82 - 137 + 122) << (" ".length() << " ".length());
      constants[120] = (0xad ^ 0xb0) << " ".length() ^ (0x64 ^ 3);
      constants[121] = (0x1c ^ 0x33) << " ".length();
      constants[122] = 0x5a ^ 0x67 ^ (0x84 ^ 0xb5) << " ".length();
      // Last of the 124 slots. Any index run uses must stay below the length set at the top of
      // this method.
      constants[123] = "   ".length() << (0x2e ^ 0x2b);
   }

   /**
    * Plain < comparison used as the bound of every for loop in run. The right side is either a
    * parsed line count or an array length.
    */
   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   /**
    * Reference check, used only in the finally that decides whether the socket is closed.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Takes a boolean already turned into 0 or 1 by the caller, so isNonZero(x ? 1 : 0) equals x.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * The inverse of isNonZero: isZero(x ? 1 : 0) equals !x. It guards the showExit call and the
    * greeting.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Returns every static field to its default: running, authenticated and sentGreeting to false,
    * and entries and constants to null. run then exits at its first check, and cinitclone must be
    * called again before run is used, because each pass reads constants and a matched pass appends
    * to entries.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      entries = null;
      sentGreeting = false;
      // After this, the only way to refill the table is initConstants through cinitclone. The
      // static initializer does not run a second time.
      constants = null;
   }
}
