/*
 * Runs a background polling loop. Each pass waits a little over three seconds, opens a socket to a
 * host and port taken from the static table, and exchanges lines of text with the server. Every
 * text constant the loop needs is rebuilt from the codes table as two byte arrays, a key and a
 * ciphertext, turned into strings by StringDecoder.bytesToString and passed through
 * StringDecoder.decryptBlowfish. This covers the host, the stream charset, the expected reply, the
 * delimiters and the on-screen messages. When the reply matches, the loop reads a message block
 * for ConnectScreen, a line of entries for queue and a line of records, which it unpacks into
 * parallel arrays on GameMidlet, saves, and follows with a GameCanvas refresh. The static
 * initializer must fill codes through cinitclone before run is called, and the static flags
 * running, authenticated and flushPending carry state from one pass to the next.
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
 * Every method is static and all shared state lives in static fields. run reads and writes those
 * fields across passes, and clears resets them, so only one loop's state exists at a time however
 * many threads touch the class.
 */
public final class RemoteSession2 {

   public byte marker;
   public byte status;
   public int counter;
   /**
    * Loop condition for run, checked at the top of every pass. In the shown code it changes only
    * after a fully successful record parse, where it is assigned from the table, and in clears.
    */
   public static boolean running;
   /**
    * Result of comparing the trimmed first server line with the decoded expected reply. While it
    * is false, each pass sends MainCanvas.serverHost before reading. Once a reply has matched,
    * later passes skip that send and go straight to reading.
    */
   public static boolean authenticated;
   /**
    * Receives each trimmed entry from the entry line. It is created in cinitclone and set to null
    * by clears, so queueing an entry after clears, without calling cinitclone again, throws
    * NullPointerException.
    */
   public static ServerClient3 queue;
   /**
    * Starts false, so the first pass calls GameCanvas.showExit. It is assigned from the table
    * right after the host line is sent, and every pass that begins with it still false calls
    * showExit again.
    */
   public static boolean flushPending;
   /**
    * Table of ints filled once by initTable. Every array size, array index and byte value in run
    * comes from it, as do the port, the writer's autoflush flag and the new values of flushPending
    * and running. Changing one entry can alter several strings at once, because the same entry is
    * reused across many arrays.
    */
   private static int[] codes;

   static {
      // Runs when the class is first initialized, so codes and queue exist before any static
      // method, including run, can execute.
      Static.regClass(50);
      // Must run here because run indexes codes from the very first pass. Without a filled table,
      // the first codes read in run would throw NullPointerException.
      cinitclone();
   }

   /**
    * Polls until running is false. Each pass sleeps, connects, optionally sends the host line,
    * checks the reply and, on a match, loads messages, entries and records. Connection and read
    * failures show a message and leave the flags as they were, so the next pass retries. Any other
    * Exception in a pass is caught by the outermost handler and the loop continues. Errors are not
    * caught anywhere and leave the method. It blocks the calling thread for as long as the loop
    * runs.
    */
   public static void run() {
      // A change to running stops the loop only here, between passes. A pass already under way
      // runs to its end, including the sleep, the socket exchange and the record parse.
      while(isNotZero(running?1:0)) {
         // Breaking out of this label, as the connection-failure handler does, ends the current
         // pass and returns control to the while condition.
         attempt: {
            try {
               // flushPending changes only right after the host line is sent. Every pass before
               // that point calls GameCanvas.showExit before sleeping, including passes that then
               // fail to connect.
               if(isFalse(flushPending?1:0)) {
                  GameCanvas.showExit();
               }

               // Pauses 3120 ms before every connection attempt, the first one included, so a
               // failing server is retried at most about once per 3.1 seconds. An
               // InterruptedException here is caught by the outermost handler and the loop simply
               // carries on.
               Thread.sleep(3120L);
               // Assembles the key bytes for the host string. Each assignment takes its array
               // index and its byte value from codes, and the cast keeps only the low eight bits
               // of each table entry. An index outside the array size would throw
               // ArrayIndexOutOfBoundsException, which the outermost handler would swallow on
               // every pass.
               byte[] hostKeyBytes = new byte[codes[0]];
               hostKeyBytes[codes[1]] = (byte)codes[1];
               hostKeyBytes[codes[2]] = (byte)codes[3];
               hostKeyBytes[codes[4]] = (byte)codes[1];
               hostKeyBytes[codes[5]] = (byte)codes[6];
               hostKeyBytes[codes[7]] = (byte)codes[1];
               hostKeyBytes[codes[8]] = (byte)codes[9];
               hostKeyBytes[codes[10]] = (byte)codes[1];
               hostKeyBytes[codes[11]] = (byte)codes[12];
               hostKeyBytes[codes[13]] = (byte)codes[1];
               hostKeyBytes[codes[14]] = (byte)codes[15];
               hostKeyBytes[codes[16]] = (byte)codes[1];
               hostKeyBytes[codes[17]] = (byte)codes[18];
               hostKeyBytes[codes[19]] = (byte)codes[1];
               hostKeyBytes[codes[20]] = (byte)codes[18];
               hostKeyBytes[codes[21]] = (byte)codes[1];
               hostKeyBytes[codes[22]] = (byte)codes[23];
               // Converts the filled key array into the key string that decryptBlowfish needs for
               // the host ciphertext.
               String hostKey = StringDecoder.bytesToString(hostKeyBytes);
               // Builds the host ciphertext the same way, in an array sized by its own table entry
               // and filled at far more positions than the key array.
               byte[] hostBytes = new byte[codes[12]];
               hostBytes[codes[1]] = (byte)codes[1];
               hostBytes[codes[2]] = (byte)codes[24];
               hostBytes[codes[4]] = (byte)codes[1];
               hostBytes[codes[5]] = (byte)codes[25];
               hostBytes[codes[7]] = (byte)codes[1];
               hostBytes[codes[8]] = (byte)codes[26];
               hostBytes[codes[10]] = (byte)codes[1];
               hostBytes[codes[11]] = (byte)codes[27];
               hostBytes[codes[13]] = (byte)codes[1];
               hostBytes[codes[14]] = (byte)codes[28];
               hostBytes[codes[16]] = (byte)codes[1];
               hostBytes[codes[17]] = (byte)codes[29];
               hostBytes[codes[19]] = (byte)codes[1];
               hostBytes[codes[20]] = (byte)codes[30];
               hostBytes[codes[21]] = (byte)codes[1];
               hostBytes[codes[22]] = (byte)codes[23];
               hostBytes[codes[0]] = (byte)codes[1];
               hostBytes[codes[31]] = (byte)codes[15];
               hostBytes[codes[32]] = (byte)codes[1];
               hostBytes[codes[33]] = (byte)codes[3];
               hostBytes[codes[34]] = (byte)codes[1];
               hostBytes[codes[35]] = (byte)codes[36];
               hostBytes[codes[37]] = (byte)codes[1];
               hostBytes[codes[38]] = (byte)codes[39];
               hostBytes[codes[40]] = (byte)codes[1];
               hostBytes[codes[41]] = (byte)codes[42];
               hostBytes[codes[43]] = (byte)codes[1];
               hostBytes[codes[44]] = (byte)codes[36];
               hostBytes[codes[45]] = (byte)codes[1];
               hostBytes[codes[46]] = (byte)codes[47];
               hostBytes[codes[48]] = (byte)codes[1];
               hostBytes[codes[49]] = (byte)codes[50];
               hostBytes[codes[51]] = (byte)codes[1];
               hostBytes[codes[52]] = (byte)codes[53];
               hostBytes[codes[54]] = (byte)codes[1];
               hostBytes[codes[55]] = (byte)codes[28];
               hostBytes[codes[56]] = (byte)codes[1];
               hostBytes[codes[57]] = (byte)codes[42];
               hostBytes[codes[58]] = (byte)codes[1];
               hostBytes[codes[59]] = (byte)codes[6];
               hostBytes[codes[60]] = (byte)codes[1];
               hostBytes[codes[61]] = (byte)codes[36];
               hostBytes[codes[62]] = (byte)codes[1];
               hostBytes[codes[50]] = (byte)codes[27];
               hostBytes[codes[63]] = (byte)codes[1];
               hostBytes[codes[64]] = (byte)codes[65];
               hostBytes[codes[66]] = (byte)codes[1];
               hostBytes[codes[67]] = (byte)codes[65];
               // Decrypts the host name. Both strings are rebuilt and decrypted on every pass
               // rather than kept between passes, so each retry repeats this work before
               // connecting.
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostBytes));
               // The port is a table entry used directly, with no range check before it reaches
               // openSocket.
               int serverPort = codes[68];

               // Wraps the whole socket exchange. Any Exception thrown inside, including failures
               // rethrown by the cleanup code, lands in the connectError handler at the bottom of
               // this block.
               session: {
                  try {
                     // SocketFactory.openSocket supplies the connection. If it throws an
                     // Exception, the socket variable is never assigned and control goes straight
                     // to connectError, which shows the failure message and ends the pass.
                     Socket socket = SocketFactory.openSocket(host, serverPort);
                     // Holds the first Throwable raised while the socket is in use. The cleanup
                     // code can then attach a failure from socket.close to it as a suppressed
                     // exception instead of losing one of the two.
                     Throwable primary = null;

                     try {
                        try {
                           OutputStream out = socket.getOutputStream();
                           // Key for the charset name used on the outgoing stream.
                           byte[] outCharsetKeyBytes = new byte[codes[0]];
                           outCharsetKeyBytes[codes[1]] = (byte)codes[1];
                           outCharsetKeyBytes[codes[2]] = (byte)codes[18];
                           outCharsetKeyBytes[codes[4]] = (byte)codes[1];
                           outCharsetKeyBytes[codes[5]] = (byte)codes[69];
                           outCharsetKeyBytes[codes[7]] = (byte)codes[1];
                           outCharsetKeyBytes[codes[8]] = (byte)codes[70];
                           outCharsetKeyBytes[codes[10]] = (byte)codes[1];
                           outCharsetKeyBytes[codes[11]] = (byte)codes[18];
                           outCharsetKeyBytes[codes[13]] = (byte)codes[1];
                           outCharsetKeyBytes[codes[14]] = (byte)codes[12];
                           outCharsetKeyBytes[codes[16]] = (byte)codes[1];
                           outCharsetKeyBytes[codes[17]] = (byte)codes[18];
                           outCharsetKeyBytes[codes[19]] = (byte)codes[1];
                           outCharsetKeyBytes[codes[20]] = (byte)codes[6];
                           outCharsetKeyBytes[codes[21]] = (byte)codes[1];
                           outCharsetKeyBytes[codes[22]] = (byte)codes[71];
                           String outCharsetKey = StringDecoder.bytesToString(outCharsetKeyBytes);
                           // Ciphertext of the outgoing charset name, sized by a different table
                           // entry than its key array.
                           byte[] outCharsetBytes = new byte[codes[40]];
                           outCharsetBytes[codes[1]] = (byte)codes[1];
                           outCharsetBytes[codes[2]] = (byte)codes[50];
                           outCharsetBytes[codes[4]] = (byte)codes[1];
                           outCharsetBytes[codes[5]] = (byte)codes[72];
                           outCharsetBytes[codes[7]] = (byte)codes[1];
                           outCharsetBytes[codes[8]] = (byte)codes[73];
                           outCharsetBytes[codes[10]] = (byte)codes[1];
                           outCharsetBytes[codes[11]] = (byte)codes[70];
                           outCharsetBytes[codes[13]] = (byte)codes[1];
                           outCharsetBytes[codes[14]] = (byte)codes[74];
                           outCharsetBytes[codes[16]] = (byte)codes[1];
                           outCharsetBytes[codes[17]] = (byte)codes[75];
                           outCharsetBytes[codes[19]] = (byte)codes[1];
                           outCharsetBytes[codes[20]] = (byte)codes[15];
                           outCharsetBytes[codes[21]] = (byte)codes[1];
                           outCharsetBytes[codes[22]] = (byte)codes[76];
                           outCharsetBytes[codes[0]] = (byte)codes[1];
                           outCharsetBytes[codes[31]] = (byte)codes[77];
                           outCharsetBytes[codes[32]] = (byte)codes[1];
                           outCharsetBytes[codes[33]] = (byte)codes[53];
                           outCharsetBytes[codes[34]] = (byte)codes[1];
                           outCharsetBytes[codes[35]] = (byte)codes[78];
                           outCharsetBytes[codes[37]] = (byte)codes[1];
                           outCharsetBytes[codes[38]] = (byte)codes[65];
                           // Wraps the socket output in a PrintWriter that uses the decrypted
                           // charset and takes its autoflush flag from the table. With autoflush
                           // on, println pushes the host line out at once, which matters because
                           // the reader blocks on the reply right afterwards. An unknown charset
                           // name makes OutputStreamWriter throw UnsupportedEncodingException,
                           // which ends the pass through the connection-failure handler after the
                           // socket is closed.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(outCharsetKey, StringDecoder.bytesToString(outCharsetBytes))), codes[2] != 0);
                           InputStream in = socket.getInputStream();
                           // The incoming key and ciphertext below are filled from the same table
                           // entries as the outgoing ones, so both directions of the connection
                           // decode with the same charset.
                           byte[] inCharsetKeyBytes = new byte[codes[0]];
                           inCharsetKeyBytes[codes[1]] = (byte)codes[1];
                           inCharsetKeyBytes[codes[2]] = (byte)codes[18];
                           inCharsetKeyBytes[codes[4]] = (byte)codes[1];
                           inCharsetKeyBytes[codes[5]] = (byte)codes[69];
                           inCharsetKeyBytes[codes[7]] = (byte)codes[1];
                           inCharsetKeyBytes[codes[8]] = (byte)codes[70];
                           inCharsetKeyBytes[codes[10]] = (byte)codes[1];
                           inCharsetKeyBytes[codes[11]] = (byte)codes[18];
                           inCharsetKeyBytes[codes[13]] = (byte)codes[1];
                           inCharsetKeyBytes[codes[14]] = (byte)codes[12];
                           inCharsetKeyBytes[codes[16]] = (byte)codes[1];
                           inCharsetKeyBytes[codes[17]] = (byte)codes[18];
                           inCharsetKeyBytes[codes[19]] = (byte)codes[1];
                           inCharsetKeyBytes[codes[20]] = (byte)codes[6];
                           inCharsetKeyBytes[codes[21]] = (byte)codes[1];
                           inCharsetKeyBytes[codes[22]] = (byte)codes[71];
                           String inCharsetKey = StringDecoder.bytesToString(inCharsetKeyBytes);
                           // Ciphertext of the incoming charset name, entry for entry the same as
                           // the outgoing one.
                           byte[] inCharsetBytes = new byte[codes[40]];
                           inCharsetBytes[codes[1]] = (byte)codes[1];
                           inCharsetBytes[codes[2]] = (byte)codes[50];
                           inCharsetBytes[codes[4]] = (byte)codes[1];
                           inCharsetBytes[codes[5]] = (byte)codes[72];
                           inCharsetBytes[codes[7]] = (byte)codes[1];
                           inCharsetBytes[codes[8]] = (byte)codes[73];
                           inCharsetBytes[codes[10]] = (byte)codes[1];
                           inCharsetBytes[codes[11]] = (byte)codes[70];
                           inCharsetBytes[codes[13]] = (byte)codes[1];
                           inCharsetBytes[codes[14]] = (byte)codes[74];
                           inCharsetBytes[codes[16]] = (byte)codes[1];
                           inCharsetBytes[codes[17]] = (byte)codes[75];
                           inCharsetBytes[codes[19]] = (byte)codes[1];
                           inCharsetBytes[codes[20]] = (byte)codes[15];
                           inCharsetBytes[codes[21]] = (byte)codes[1];
                           inCharsetBytes[codes[22]] = (byte)codes[76];
                           inCharsetBytes[codes[0]] = (byte)codes[1];
                           inCharsetBytes[codes[31]] = (byte)codes[77];
                           inCharsetBytes[codes[32]] = (byte)codes[1];
                           inCharsetBytes[codes[33]] = (byte)codes[53];
                           inCharsetBytes[codes[34]] = (byte)codes[1];
                           inCharsetBytes[codes[35]] = (byte)codes[78];
                           inCharsetBytes[codes[37]] = (byte)codes[1];
                           inCharsetBytes[codes[38]] = (byte)codes[65];
                           // Reads lines in the decrypted charset. readLine returns null at end of
                           // stream, and each later dereference of such a null throws
                           // NullPointerException. That exception closes the socket and ends the
                           // pass through the connection-failure handler.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(inCharsetKey, StringDecoder.bytesToString(inCharsetBytes))));
                           // The host line is sent only while no reply has matched yet. A pass
                           // after a successful match, for example one that follows a failed
                           // record parse, sends nothing and reads straight away.
                           if(isFalse(authenticated?1:0)) {
                              // Sends MainCanvas.serverHost as a single line, ended by the
                              // platform line separator that println appends.
                              writer.println(MainCanvas.serverHost);
                              // Records that the host line has gone out. With a true table value,
                              // later passes no longer call showExit at their start.
                              flushPending = codes[2] != 0;
                           }

                           // Blocks until the server's first line arrives. trim removes leading
                           // and trailing spaces so that padding sent by the server does not spoil
                           // the comparison. If the stream has already ended, readLine gives null
                           // and trim throws.
                           String response = reader.readLine().trim();
                           // Key for the expected reply, assembled the same way as the keys above.
                           byte[] replyKeyBytes = new byte[codes[0]];
                           replyKeyBytes[codes[1]] = (byte)codes[1];
                           replyKeyBytes[codes[2]] = (byte)codes[23];
                           replyKeyBytes[codes[4]] = (byte)codes[1];
                           replyKeyBytes[codes[5]] = (byte)codes[9];
                           replyKeyBytes[codes[7]] = (byte)codes[1];
                           replyKeyBytes[codes[8]] = (byte)codes[15];
                           replyKeyBytes[codes[10]] = (byte)codes[1];
                           replyKeyBytes[codes[11]] = (byte)codes[23];
                           replyKeyBytes[codes[13]] = (byte)codes[1];
                           replyKeyBytes[codes[14]] = (byte)codes[9];
                           replyKeyBytes[codes[16]] = (byte)codes[1];
                           replyKeyBytes[codes[17]] = (byte)codes[47];
                           replyKeyBytes[codes[19]] = (byte)codes[1];
                           replyKeyBytes[codes[20]] = (byte)codes[79];
                           replyKeyBytes[codes[21]] = (byte)codes[1];
                           replyKeyBytes[codes[22]] = (byte)codes[18];
                           String replyKey = StringDecoder.bytesToString(replyKeyBytes);
                           // Ciphertext of the expected reply.
                           byte[] replyBytes = new byte[codes[40]];
                           replyBytes[codes[1]] = (byte)codes[1];
                           replyBytes[codes[2]] = (byte)codes[80];
                           replyBytes[codes[4]] = (byte)codes[1];
                           replyBytes[codes[5]] = (byte)codes[42];
                           replyBytes[codes[7]] = (byte)codes[1];
                           replyBytes[codes[8]] = (byte)codes[81];
                           replyBytes[codes[10]] = (byte)codes[1];
                           replyBytes[codes[11]] = (byte)codes[26];
                           replyBytes[codes[13]] = (byte)codes[1];
                           replyBytes[codes[14]] = (byte)codes[81];
                           replyBytes[codes[16]] = (byte)codes[1];
                           replyBytes[codes[17]] = (byte)codes[29];
                           replyBytes[codes[19]] = (byte)codes[1];
                           replyBytes[codes[20]] = (byte)codes[72];
                           replyBytes[codes[21]] = (byte)codes[1];
                           replyBytes[codes[22]] = (byte)codes[82];
                           replyBytes[codes[0]] = (byte)codes[1];
                           replyBytes[codes[31]] = (byte)codes[77];
                           replyBytes[codes[32]] = (byte)codes[1];
                           replyBytes[codes[33]] = (byte)codes[83];
                           replyBytes[codes[34]] = (byte)codes[1];
                           replyBytes[codes[35]] = (byte)codes[27];
                           replyBytes[codes[37]] = (byte)codes[1];
                           replyBytes[codes[38]] = (byte)codes[65];
                           // The comparison is exact and case-sensitive. Any other first line,
                           // even one that differs only in letter case, leaves authenticated false
                           // and sends control to the else branch below, which shows the server's
                           // next line.
                           authenticated = response.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToString(replyBytes)));
                           if(isNotZero(authenticated?1:0)) {
                              // After a match the server must send, in this order: a headline, a
                              // line count, that many body lines, a footer, a record line and an
                              // entry line. A count that does not match the body lines actually
                              // sent shifts every later line into the wrong role.
                              String headline = reader.readLine();
                              // Integer.parseInt throws NumberFormatException for a count that is
                              // empty, contains spaces or is not numeric. The pass then ends
                              // through the connection-failure handler with the socket closed and
                              // nothing added to ConnectScreen.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              // The loop below reads lines until this counter reaches lineCount,
                              // so the count sent by the server alone decides how many body lines
                              // are consumed.
                              int line = codes[1];

                              // Each iteration appends one raw line and then the decoded
                              // separator, so the separator also follows the last line. If three
                              // lines a, b and c are read, the body becomes a, separator, b,
                              // separator, c, separator. A null line from a closed stream is
                              // appended as the text null, because StringBuffer.append writes null
                              // that way.
                              while(isLessThan(line, lineCount)) {
                                 StringBuffer appended = body.append(reader.readLine());
                                 // The separator key and ciphertext are rebuilt and decrypted on
                                 // every body line, so a body of n lines repeats the decryption n
                                 // times.
                                 byte[] separatorKeyBytes = new byte[codes[0]];
                                 separatorKeyBytes[codes[1]] = (byte)codes[1];
                                 separatorKeyBytes[codes[2]] = (byte)codes[12];
                                 separatorKeyBytes[codes[4]] = (byte)codes[1];
                                 separatorKeyBytes[codes[5]] = (byte)codes[6];
                                 separatorKeyBytes[codes[7]] = (byte)codes[1];
                                 separatorKeyBytes[codes[8]] = (byte)codes[9];
                                 separatorKeyBytes[codes[10]] = (byte)codes[1];
                                 separatorKeyBytes[codes[11]] = (byte)codes[69];
                                 separatorKeyBytes[codes[13]] = (byte)codes[1];
                                 separatorKeyBytes[codes[14]] = (byte)codes[3];
                                 separatorKeyBytes[codes[16]] = (byte)codes[1];
                                 separatorKeyBytes[codes[17]] = (byte)codes[79];
                                 separatorKeyBytes[codes[19]] = (byte)codes[1];
                                 separatorKeyBytes[codes[20]] = (byte)codes[6];
                                 separatorKeyBytes[codes[21]] = (byte)codes[1];
                                 separatorKeyBytes[codes[22]] = (byte)codes[84];
                                 String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);
                                 // Separator ciphertext, filled from the same table entries on
                                 // every iteration, so every line in the body is followed by the
                                 // same separator.
                                 byte[] separatorBytes = new byte[codes[40]];
                                 separatorBytes[codes[1]] = (byte)codes[1];
                                 separatorBytes[codes[2]] = (byte)codes[25];
                                 separatorBytes[codes[4]] = (byte)codes[1];
                                 separatorBytes[codes[5]] = (byte)codes[85];
                                 separatorBytes[codes[7]] = (byte)codes[1];
                                 separatorBytes[codes[8]] = (byte)codes[70];
                                 separatorBytes[codes[10]] = (byte)codes[1];
                                 separatorBytes[codes[11]] = (byte)codes[86];
                                 separatorBytes[codes[13]] = (byte)codes[1];
                                 separatorBytes[codes[14]] = (byte)codes[79];
                                 separatorBytes[codes[16]] = (byte)codes[1];
                                 separatorBytes[codes[17]] = (byte)codes[87];
                                 separatorBytes[codes[19]] = (byte)codes[1];
                                 separatorBytes[codes[20]] = (byte)codes[76];
                                 separatorBytes[codes[21]] = (byte)codes[1];
                                 separatorBytes[codes[22]] = (byte)codes[28];
                                 separatorBytes[codes[0]] = (byte)codes[1];
                                 separatorBytes[codes[31]] = (byte)codes[74];
                                 separatorBytes[codes[32]] = (byte)codes[1];
                                 separatorBytes[codes[33]] = (byte)codes[47];
                                 separatorBytes[codes[34]] = (byte)codes[1];
                                 separatorBytes[codes[35]] = (byte)codes[88];
                                 separatorBytes[codes[37]] = (byte)codes[1];
                                 separatorBytes[codes[38]] = (byte)codes[65];
                                 // Appending through the buffer returned by the earlier append
                                 // still writes into body, because StringBuffer.append returns the
                                 // same buffer it was called on.
                                 appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToString(separatorBytes)));
                                 "".length();
                                 ++line;
                                 "".length();
                                 if(-"  ".length() >= 0) {
                                    return;
                                 }
                              }

                              // Read right after the loop, so the footer is the line immediately
                              // following the last body line.
                              String footer = reader.readLine();
                              // The three parts are added to ConnectScreen.messages in the order
                              // headline, joined body, footer, as three consecutive elements. A
                              // later successful pass adds another three rather than replacing
                              // these.
                              ConnectScreen.messages.addElement(headline);
                              ConnectScreen.messages.addElement(body.toString());
                              ConnectScreen.messages.addElement(footer);
                              // The record line comes before the entry line in the stream, but the
                              // entry line is processed first below. Swapping these two reads
                              // would swap the roles of the two lines.
                              String recordLine = reader.readLine();
                              String entryLine = reader.readLine();
                              // Key for the delimiter that splits the entry line.
                              byte[] entryKeyBytes = new byte[codes[0]];
                              entryKeyBytes[codes[1]] = (byte)codes[1];
                              entryKeyBytes[codes[2]] = (byte)codes[70];
                              entryKeyBytes[codes[4]] = (byte)codes[1];
                              entryKeyBytes[codes[5]] = (byte)codes[12];
                              entryKeyBytes[codes[7]] = (byte)codes[1];
                              entryKeyBytes[codes[8]] = (byte)codes[18];
                              entryKeyBytes[codes[10]] = (byte)codes[1];
                              entryKeyBytes[codes[11]] = (byte)codes[53];
                              entryKeyBytes[codes[13]] = (byte)codes[1];
                              entryKeyBytes[codes[14]] = (byte)codes[12];
                              entryKeyBytes[codes[16]] = (byte)codes[1];
                              entryKeyBytes[codes[17]] = (byte)codes[47];
                              entryKeyBytes[codes[19]] = (byte)codes[1];
                              entryKeyBytes[codes[20]] = (byte)codes[89];
                              entryKeyBytes[codes[21]] = (byte)codes[1];
                              entryKeyBytes[codes[22]] = (byte)codes[3];
                              String entryKey = StringDecoder.bytesToString(entryKeyBytes);
                              // Entry delimiter ciphertext. This array and its key carry the same
                              // table entries as the record delimiter built inside the parse
                              // block, so entries and records are split on the same string.
                              byte[] entryDelimiterBytes = new byte[codes[40]];
                              entryDelimiterBytes[codes[1]] = (byte)codes[1];
                              entryDelimiterBytes[codes[2]] = (byte)codes[18];
                              entryDelimiterBytes[codes[4]] = (byte)codes[1];
                              entryDelimiterBytes[codes[5]] = (byte)codes[80];
                              entryDelimiterBytes[codes[7]] = (byte)codes[1];
                              entryDelimiterBytes[codes[8]] = (byte)codes[75];
                              entryDelimiterBytes[codes[10]] = (byte)codes[1];
                              entryDelimiterBytes[codes[11]] = (byte)codes[28];
                              entryDelimiterBytes[codes[13]] = (byte)codes[1];
                              entryDelimiterBytes[codes[14]] = (byte)codes[90];
                              entryDelimiterBytes[codes[16]] = (byte)codes[1];
                              entryDelimiterBytes[codes[17]] = (byte)codes[18];
                              entryDelimiterBytes[codes[19]] = (byte)codes[1];
                              entryDelimiterBytes[codes[20]] = (byte)codes[30];
                              entryDelimiterBytes[codes[21]] = (byte)codes[1];
                              entryDelimiterBytes[codes[22]] = (byte)codes[91];
                              entryDelimiterBytes[codes[0]] = (byte)codes[1];
                              entryDelimiterBytes[codes[31]] = (byte)codes[53];
                              entryDelimiterBytes[codes[32]] = (byte)codes[1];
                              entryDelimiterBytes[codes[33]] = (byte)codes[25];
                              entryDelimiterBytes[codes[34]] = (byte)codes[1];
                              entryDelimiterBytes[codes[35]] = (byte)codes[27];
                              entryDelimiterBytes[codes[37]] = (byte)codes[1];
                              entryDelimiterBytes[codes[38]] = (byte)codes[65];
                              // Splits the entry line with AutoWalker.splitByDelimiter.
                              // entries.length is read next, so that method must return an array
                              // rather than null.
                              String[] entries = AutoWalker.splitByDelimiter(entryLine, StringDecoder.decryptBlowfish(entryKey, StringDecoder.bytesToString(entryDelimiterBytes)));
                              int entryIndex = codes[1];

                              // Each entry is trimmed before queueing, so spaces around a
                              // delimiter do not reach queue. addElement is called once per piece
                              // in line order, repeated pieces and empty ones included.
                              while(isLessThan(entryIndex, entries.length)) {
                                 queue.addElement(entries[entryIndex].trim());
                                 ++entryIndex;
                                 "".length();
                                 if(" ".length() < 0) {
                                    return;
                                 }
                              }

                              // Clears GameCanvas.overlay after the messages and entries are in
                              // place but before records are parsed, so the overlay is cleared
                              // even when the record parse then fails.
                              GameCanvas.overlay = null;

                              // Failures while unpacking or applying records stay inside this
                              // block. Its handler shows a message and breaks out, leaving running
                              // unchanged so the loop retries. The messages and entries added
                              // above stay added, so a retry adds them once more.
                              parse: {
                                 try {
                                    // Key for the record delimiter, filled from the same entries
                                    // as the entry delimiter key.
                                    byte[] recordKeyBytes = new byte[codes[0]];
                                    recordKeyBytes[codes[1]] = (byte)codes[1];
                                    recordKeyBytes[codes[2]] = (byte)codes[70];
                                    recordKeyBytes[codes[4]] = (byte)codes[1];
                                    recordKeyBytes[codes[5]] = (byte)codes[12];
                                    recordKeyBytes[codes[7]] = (byte)codes[1];
                                    recordKeyBytes[codes[8]] = (byte)codes[18];
                                    recordKeyBytes[codes[10]] = (byte)codes[1];
                                    recordKeyBytes[codes[11]] = (byte)codes[53];
                                    recordKeyBytes[codes[13]] = (byte)codes[1];
                                    recordKeyBytes[codes[14]] = (byte)codes[12];
                                    recordKeyBytes[codes[16]] = (byte)codes[1];
                                    recordKeyBytes[codes[17]] = (byte)codes[47];
                                    recordKeyBytes[codes[19]] = (byte)codes[1];
                                    recordKeyBytes[codes[20]] = (byte)codes[89];
                                    recordKeyBytes[codes[21]] = (byte)codes[1];
                                    recordKeyBytes[codes[22]] = (byte)codes[3];
                                    String recordKey = StringDecoder.bytesToString(recordKeyBytes);
                                    // Record delimiter ciphertext, filled entry for entry the same
                                    // as entryDelimiterBytes.
                                    byte[] recordDelimiterBytes = new byte[codes[40]];
                                    recordDelimiterBytes[codes[1]] = (byte)codes[1];
                                    recordDelimiterBytes[codes[2]] = (byte)codes[18];
                                    recordDelimiterBytes[codes[4]] = (byte)codes[1];
                                    recordDelimiterBytes[codes[5]] = (byte)codes[80];
                                    recordDelimiterBytes[codes[7]] = (byte)codes[1];
                                    recordDelimiterBytes[codes[8]] = (byte)codes[75];
                                    recordDelimiterBytes[codes[10]] = (byte)codes[1];
                                    recordDelimiterBytes[codes[11]] = (byte)codes[28];
                                    recordDelimiterBytes[codes[13]] = (byte)codes[1];
                                    recordDelimiterBytes[codes[14]] = (byte)codes[90];
                                    recordDelimiterBytes[codes[16]] = (byte)codes[1];
                                    recordDelimiterBytes[codes[17]] = (byte)codes[18];
                                    recordDelimiterBytes[codes[19]] = (byte)codes[1];
                                    recordDelimiterBytes[codes[20]] = (byte)codes[30];
                                    recordDelimiterBytes[codes[21]] = (byte)codes[1];
                                    recordDelimiterBytes[codes[22]] = (byte)codes[91];
                                    recordDelimiterBytes[codes[0]] = (byte)codes[1];
                                    recordDelimiterBytes[codes[31]] = (byte)codes[53];
                                    recordDelimiterBytes[codes[32]] = (byte)codes[1];
                                    recordDelimiterBytes[codes[33]] = (byte)codes[25];
                                    recordDelimiterBytes[codes[34]] = (byte)codes[1];
                                    recordDelimiterBytes[codes[35]] = (byte)codes[27];
                                    recordDelimiterBytes[codes[37]] = (byte)codes[1];
                                    recordDelimiterBytes[codes[38]] = (byte)codes[65];
                                    // Splits the record line into one string per record. Its
                                    // length sets the size of every GameMidlet array created
                                    // below.
                                    String[] recordEntries = AutoWalker.splitByDelimiter(recordLine, StringDecoder.decryptBlowfish(recordKey, StringDecoder.bytesToString(recordDelimiterBytes)));
                                    // All five GameMidlet arrays are replaced before any record is
                                    // parsed. A failure part-way through therefore leaves them
                                    // with the earlier slots filled and the rest at their default
                                    // null or zero values, and the old arrays are already gone.
                                    GameMidlet.names = new String[recordEntries.length];
                                    GameMidlet.values = new String[recordEntries.length];
                                    GameMidlet.sizes = new short[recordEntries.length];
                                    GameMidlet.types = new byte[recordEntries.length];
                                    GameMidlet.indexes = new int[recordEntries.length];
                                    int recordIndex = codes[1];

                                    // each record splits into name, value, size and type
                                    while(isLessThan(recordIndex, recordEntries.length)) {
                                       String record = recordEntries[recordIndex].trim();
                                       // The field delimiter key and ciphertext are rebuilt for
                                       // every record.
                                       byte[] fieldKeyBytes = new byte[codes[0]];
                                       fieldKeyBytes[codes[1]] = (byte)codes[1];
                                       fieldKeyBytes[codes[2]] = (byte)codes[92];
                                       fieldKeyBytes[codes[4]] = (byte)codes[1];
                                       fieldKeyBytes[codes[5]] = (byte)codes[79];
                                       fieldKeyBytes[codes[7]] = (byte)codes[1];
                                       fieldKeyBytes[codes[8]] = (byte)codes[69];
                                       fieldKeyBytes[codes[10]] = (byte)codes[1];
                                       fieldKeyBytes[codes[11]] = (byte)codes[89];
                                       fieldKeyBytes[codes[13]] = (byte)codes[1];
                                       fieldKeyBytes[codes[14]] = (byte)codes[12];
                                       fieldKeyBytes[codes[16]] = (byte)codes[1];
                                       fieldKeyBytes[codes[17]] = (byte)codes[79];
                                       fieldKeyBytes[codes[19]] = (byte)codes[1];
                                       fieldKeyBytes[codes[20]] = (byte)codes[15];
                                       fieldKeyBytes[codes[21]] = (byte)codes[1];
                                       fieldKeyBytes[codes[22]] = (byte)codes[23];
                                       String fieldKey = StringDecoder.bytesToString(fieldKeyBytes);
                                       // Field delimiter ciphertext, built from different table
                                       // entries than the record delimiter.
                                       byte[] fieldDelimiterBytes = new byte[codes[40]];
                                       fieldDelimiterBytes[codes[1]] = (byte)codes[1];
                                       fieldDelimiterBytes[codes[2]] = (byte)codes[3];
                                       fieldDelimiterBytes[codes[4]] = (byte)codes[1];
                                       fieldDelimiterBytes[codes[5]] = (byte)codes[93];
                                       fieldDelimiterBytes[codes[7]] = (byte)codes[1];
                                       fieldDelimiterBytes[codes[8]] = (byte)codes[42];
                                       fieldDelimiterBytes[codes[10]] = (byte)codes[1];
                                       fieldDelimiterBytes[codes[11]] = (byte)codes[23];
                                       fieldDelimiterBytes[codes[13]] = (byte)codes[1];
                                       fieldDelimiterBytes[codes[14]] = (byte)codes[12];
                                       fieldDelimiterBytes[codes[16]] = (byte)codes[1];
                                       fieldDelimiterBytes[codes[17]] = (byte)codes[18];
                                       fieldDelimiterBytes[codes[19]] = (byte)codes[1];
                                       fieldDelimiterBytes[codes[20]] = (byte)codes[94];
                                       fieldDelimiterBytes[codes[21]] = (byte)codes[1];
                                       fieldDelimiterBytes[codes[22]] = (byte)codes[95];
                                       fieldDelimiterBytes[codes[0]] = (byte)codes[1];
                                       fieldDelimiterBytes[codes[31]] = (byte)codes[96];
                                       fieldDelimiterBytes[codes[32]] = (byte)codes[1];
                                       fieldDelimiterBytes[codes[33]] = (byte)codes[77];
                                       fieldDelimiterBytes[codes[34]] = (byte)codes[1];
                                       fieldDelimiterBytes[codes[35]] = (byte)codes[12];
                                       fieldDelimiterBytes[codes[37]] = (byte)codes[1];
                                       fieldDelimiterBytes[codes[38]] = (byte)codes[65];
                                       // Splits a single trimmed record into fields. Only the
                                       // record as a whole is trimmed, not each field, so spaces
                                       // around a field delimiter stay inside the field text.
                                       String[] fields = AutoWalker.splitByDelimiter(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.bytesToString(fieldDelimiterBytes)));
                                       // Four table-held positions select the fields. A record
                                       // with fewer fields than the highest position read throws
                                       // ArrayIndexOutOfBoundsException, which the parse handler
                                       // catches.
                                       GameMidlet.names[recordIndex] = fields[codes[1]];
                                       GameMidlet.values[recordIndex] = fields[codes[2]];
                                       // Short.parseShort accepts only values from -32768 to
                                       // 32767. A size field of 40000, or one with a leading space
                                       // such as " 12", throws NumberFormatException and sends
                                       // control to the parse handler.
                                       GameMidlet.sizes[recordIndex] = Short.parseShort(fields[codes[4]]);
                                       // Byte.parseByte accepts only -128 to 127. A type field of
                                       // 200 throws NumberFormatException the same way and stops
                                       // the parse at this record.
                                       GameMidlet.types[recordIndex] = Byte.parseByte(fields[codes[5]]);
                                       // Each slot stores its own index, so indexes[i] equals i
                                       // for every filled slot i, and unfilled slots keep the
                                       // default 0.
                                       GameMidlet.indexes[recordIndex] = recordIndex;
                                       ++recordIndex;
                                       "".length();
                                       if(null != null) {
                                          return;
                                       }
                                    }

                                    // Saving and refreshing happen only after every record has
                                    // parsed, in this order: save, NetSync.deleteAllRecords,
                                    // object initialization, then stage refresh. An Exception from
                                    // any of these steps is handled like a parse failure.
                                    GameMidlet.saveRecords();
                                    NetSync.deleteAllRecords();
                                    GameCanvas.initObjects();
                                    GameCanvas.stage.refresh();
                                    // running is assigned from the table only after the whole
                                    // sequence succeeds. A failed parse leaves it as it was, so a
                                    // running loop repeats the exchange after its next sleep.
                                    running = codes[1] != 0;
                                 } catch (Exception parseError) {
                                    // Key for the message shown when record parsing or applying
                                    // fails.
                                    byte[] errorKeyBytes = new byte[codes[0]];
                                    errorKeyBytes[codes[1]] = (byte)codes[1];
                                    errorKeyBytes[codes[2]] = (byte)codes[18];
                                    errorKeyBytes[codes[4]] = (byte)codes[1];
                                    errorKeyBytes[codes[5]] = (byte)codes[47];
                                    errorKeyBytes[codes[7]] = (byte)codes[1];
                                    errorKeyBytes[codes[8]] = (byte)codes[69];
                                    errorKeyBytes[codes[10]] = (byte)codes[1];
                                    errorKeyBytes[codes[11]] = (byte)codes[47];
                                    errorKeyBytes[codes[13]] = (byte)codes[1];
                                    errorKeyBytes[codes[14]] = (byte)codes[71];
                                    errorKeyBytes[codes[16]] = (byte)codes[1];
                                    errorKeyBytes[codes[17]] = (byte)codes[23];
                                    errorKeyBytes[codes[19]] = (byte)codes[1];
                                    errorKeyBytes[codes[20]] = (byte)codes[3];
                                    errorKeyBytes[codes[21]] = (byte)codes[1];
                                    errorKeyBytes[codes[22]] = (byte)codes[18];
                                    String errorKey = StringDecoder.bytesToString(errorKeyBytes);
                                    // Ciphertext of that error message, in an array sized by its
                                    // own table entry.
                                    byte[] errorBytes = new byte[codes[97]];
                                    errorBytes[codes[1]] = (byte)codes[1];
                                    errorBytes[codes[2]] = (byte)codes[50];
                                    errorBytes[codes[4]] = (byte)codes[1];
                                    errorBytes[codes[5]] = (byte)codes[98];
                                    errorBytes[codes[7]] = (byte)codes[1];
                                    errorBytes[codes[8]] = (byte)codes[36];
                                    errorBytes[codes[10]] = (byte)codes[1];
                                    errorBytes[codes[11]] = (byte)codes[99];
                                    errorBytes[codes[13]] = (byte)codes[1];
                                    errorBytes[codes[14]] = (byte)codes[80];
                                    errorBytes[codes[16]] = (byte)codes[1];
                                    errorBytes[codes[17]] = (byte)codes[73];
                                    errorBytes[codes[19]] = (byte)codes[1];
                                    errorBytes[codes[20]] = (byte)codes[9];
                                    errorBytes[codes[21]] = (byte)codes[1];
                                    errorBytes[codes[22]] = (byte)codes[39];
                                    errorBytes[codes[0]] = (byte)codes[1];
                                    errorBytes[codes[31]] = (byte)codes[100];
                                    errorBytes[codes[32]] = (byte)codes[1];
                                    errorBytes[codes[33]] = (byte)codes[6];
                                    errorBytes[codes[34]] = (byte)codes[1];
                                    errorBytes[codes[35]] = (byte)codes[26];
                                    errorBytes[codes[37]] = (byte)codes[1];
                                    errorBytes[codes[38]] = (byte)codes[75];
                                    errorBytes[codes[40]] = (byte)codes[1];
                                    errorBytes[codes[41]] = (byte)codes[95];
                                    errorBytes[codes[43]] = (byte)codes[1];
                                    errorBytes[codes[44]] = (byte)codes[101];
                                    errorBytes[codes[45]] = (byte)codes[1];
                                    errorBytes[codes[46]] = (byte)codes[81];
                                    errorBytes[codes[48]] = (byte)codes[1];
                                    errorBytes[codes[49]] = (byte)codes[36];
                                    errorBytes[codes[51]] = (byte)codes[1];
                                    errorBytes[codes[52]] = (byte)codes[72];
                                    errorBytes[codes[54]] = (byte)codes[1];
                                    errorBytes[codes[55]] = (byte)codes[50];
                                    errorBytes[codes[56]] = (byte)codes[1];
                                    errorBytes[codes[57]] = (byte)codes[79];
                                    errorBytes[codes[58]] = (byte)codes[1];
                                    errorBytes[codes[59]] = (byte)codes[92];
                                    errorBytes[codes[60]] = (byte)codes[1];
                                    errorBytes[codes[61]] = (byte)codes[76];
                                    errorBytes[codes[62]] = (byte)codes[1];
                                    errorBytes[codes[50]] = (byte)codes[78];
                                    errorBytes[codes[63]] = (byte)codes[1];
                                    errorBytes[codes[64]] = (byte)codes[25];
                                    errorBytes[codes[66]] = (byte)codes[1];
                                    errorBytes[codes[67]] = (byte)codes[86];
                                    errorBytes[codes[12]] = (byte)codes[1];
                                    errorBytes[codes[6]] = (byte)codes[97];
                                    errorBytes[codes[47]] = (byte)codes[1];
                                    errorBytes[codes[18]] = (byte)codes[102];
                                    errorBytes[codes[3]] = (byte)codes[1];
                                    errorBytes[codes[53]] = (byte)codes[3];
                                    errorBytes[codes[23]] = (byte)codes[1];
                                    errorBytes[codes[79]] = (byte)codes[91];
                                    errorBytes[codes[15]] = (byte)codes[1];
                                    errorBytes[codes[84]] = (byte)codes[25];
                                    errorBytes[codes[103]] = (byte)codes[1];
                                    errorBytes[codes[104]] = (byte)codes[36];
                                    errorBytes[codes[105]] = (byte)codes[1];
                                    errorBytes[codes[65]] = (byte)codes[106];
                                    errorBytes[codes[107]] = (byte)codes[1];
                                    errorBytes[codes[108]] = (byte)codes[94];
                                    errorBytes[codes[109]] = (byte)codes[1];
                                    errorBytes[codes[95]] = (byte)codes[96];
                                    errorBytes[codes[106]] = (byte)codes[1];
                                    errorBytes[codes[93]] = (byte)codes[9];
                                    errorBytes[codes[110]] = (byte)codes[1];
                                    errorBytes[codes[24]] = (byte)codes[94];
                                    errorBytes[codes[111]] = (byte)codes[1];
                                    errorBytes[codes[102]] = (byte)codes[87];
                                    errorBytes[codes[42]] = (byte)codes[1];
                                    errorBytes[codes[73]] = (byte)codes[67];
                                    errorBytes[codes[112]] = (byte)codes[1];
                                    errorBytes[codes[113]] = (byte)codes[73];
                                    errorBytes[codes[114]] = (byte)codes[1];
                                    errorBytes[codes[26]] = (byte)codes[95];
                                    errorBytes[codes[74]] = (byte)codes[1];
                                    errorBytes[codes[77]] = (byte)codes[15];
                                    errorBytes[codes[28]] = (byte)codes[1];
                                    errorBytes[codes[82]] = (byte)codes[47];
                                    errorBytes[codes[39]] = (byte)codes[1];
                                    errorBytes[codes[30]] = (byte)codes[80];
                                    errorBytes[codes[90]] = (byte)codes[1];
                                    errorBytes[codes[88]] = (byte)codes[88];
                                    errorBytes[codes[85]] = (byte)codes[1];
                                    errorBytes[codes[115]] = (byte)codes[65];
                                    // Shows the decrypted error text through
                                    // GameCanvas.showMessage. The caught exception itself is
                                    // neither printed nor rethrown.
                                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(errorBytes)));
                                    // Leaves the parse block with running, authenticated and
                                    // flushPending unchanged.
                                    break parse;
                                 }

                                 "".length();
                                 if(" ".length() << " ".length() <= 0) {
                                    return;
                                 }
                              }

                              "".length();
                              if((" ".length() << "   ".length() & (" ".length() << "   ".length() ^ -" ".length())) != 0) {
                                 return;
                              }
                           } else {
                              // On a mismatch, the server's next line is shown as the message.
                              // authenticated stays false, so the next pass sends the host line
                              // again.
                              GameCanvas.showMessage(reader.readLine());
                           }
                        } catch (Throwable failure) {
                           // Keeps the failure so that the outer handler can attach a close error
                           // to it, then rethrows it unchanged.
                           primary = failure;
                           throw failure;
                        }
                     } catch (Throwable failure) {
                        // close the socket, attaching a close failure to the pending one
                        if(isNotNull(socket)) {
                           // The inner handler sets primary before every rethrow, so a failure
                           // raised after the socket was opened reaches this branch with primary
                           // set.
                           if(isNotNull(primary)) {
                              try {
                                 // Closes the socket before the failure propagates, so a failed
                                 // exchange does not leave the connection open into the next pass.
                                 socket.close();
                              } catch (Throwable closeError) {
                                 // A failure from close is attached to the original failure as a
                                 // suppressed exception, and the original is rethrown. The stack
                                 // trace printed later therefore starts with the first error.
                                 primary.addSuppressed(closeError);
                                 "".length();
                                 if(null != null) {
                                    return;
                                 }
                                 throw failure;
                              }

                              "".length();
                              if(" ".length() << (" ".length() << " ".length()) == "   ".length()) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }

                        // Rethrows the original failure. An Exception is caught by the
                        // connectError handler below, while an Error passes both handlers and
                        // leaves run.
                        throw failure;
                     }

                     // Normal completion path. Since the inner handler always rethrows, this point
                     // is reached only when the exchange finished without a Throwable.
                     if(isNotNull(socket)) {
                        if(isNotNull(primary)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              primary.addSuppressed(closeError);
                              "".length();
                              if(null != null) {
                                 return;
                              }
                              break session;
                           }

                           "".length();
                           if(" ".length() << " ".length() < (" ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length())))) {
                              return;
                           }
                        } else {
                           // Closes the socket after a completed exchange. An IOException from
                           // close goes to the connectError handler and shows the failure message
                           // even though the exchange itself succeeded.
                           socket.close();
                           "".length();
                           if("   ".length() < 0) {
                              return;
                           }
                        }
                     }
                  } catch (Exception connectError) {
                     // Prints the stack trace of whatever ended the attempt, including failures
                     // rethrown from inside the session with any close error attached.
                     connectError.printStackTrace();
                     // Key for the connection-failure message.
                     byte[] failKeyBytes = new byte[codes[0]];
                     failKeyBytes[codes[1]] = (byte)codes[1];
                     failKeyBytes[codes[2]] = (byte)codes[84];
                     failKeyBytes[codes[4]] = (byte)codes[1];
                     failKeyBytes[codes[5]] = (byte)codes[47];
                     failKeyBytes[codes[7]] = (byte)codes[1];
                     failKeyBytes[codes[8]] = (byte)codes[3];
                     failKeyBytes[codes[10]] = (byte)codes[1];
                     failKeyBytes[codes[11]] = (byte)codes[71];
                     failKeyBytes[codes[13]] = (byte)codes[1];
                     failKeyBytes[codes[14]] = (byte)codes[89];
                     failKeyBytes[codes[16]] = (byte)codes[1];
                     failKeyBytes[codes[17]] = (byte)codes[69];
                     failKeyBytes[codes[19]] = (byte)codes[1];
                     failKeyBytes[codes[20]] = (byte)codes[53];
                     failKeyBytes[codes[21]] = (byte)codes[1];
                     failKeyBytes[codes[22]] = (byte)codes[84];
                     String failKey = StringDecoder.bytesToString(failKeyBytes);
                     // Ciphertext of the connection-failure message, in an array sized by its own
                     // table entry.
                     byte[] failBytes = new byte[codes[101]];
                     failBytes[codes[1]] = (byte)codes[1];
                     failBytes[codes[2]] = (byte)codes[25];
                     failBytes[codes[4]] = (byte)codes[1];
                     failBytes[codes[5]] = (byte)codes[98];
                     failBytes[codes[7]] = (byte)codes[1];
                     failBytes[codes[8]] = (byte)codes[101];
                     failBytes[codes[10]] = (byte)codes[1];
                     failBytes[codes[11]] = (byte)codes[111];
                     failBytes[codes[13]] = (byte)codes[1];
                     failBytes[codes[14]] = (byte)codes[36];
                     failBytes[codes[16]] = (byte)codes[1];
                     failBytes[codes[17]] = (byte)codes[75];
                     failBytes[codes[19]] = (byte)codes[1];
                     failBytes[codes[20]] = (byte)codes[111];
                     failBytes[codes[21]] = (byte)codes[1];
                     failBytes[codes[22]] = (byte)codes[83];
                     failBytes[codes[0]] = (byte)codes[1];
                     failBytes[codes[31]] = (byte)codes[36];
                     failBytes[codes[32]] = (byte)codes[1];
                     failBytes[codes[33]] = (byte)codes[102];
                     failBytes[codes[34]] = (byte)codes[1];
                     failBytes[codes[35]] = (byte)codes[76];
                     failBytes[codes[37]] = (byte)codes[1];
                     failBytes[codes[38]] = (byte)codes[102];
                     failBytes[codes[40]] = (byte)codes[1];
                     failBytes[codes[41]] = (byte)codes[28];
                     failBytes[codes[43]] = (byte)codes[1];
                     failBytes[codes[44]] = (byte)codes[94];
                     failBytes[codes[45]] = (byte)codes[1];
                     failBytes[codes[46]] = (byte)codes[83];
                     failBytes[codes[48]] = (byte)codes[1];
                     failBytes[codes[49]] = (byte)codes[96];
                     failBytes[codes[51]] = (byte)codes[1];
                     failBytes[codes[52]] = (byte)codes[100];
                     failBytes[codes[54]] = (byte)codes[1];
                     failBytes[codes[55]] = (byte)codes[53];
                     failBytes[codes[56]] = (byte)codes[1];
                     failBytes[codes[57]] = (byte)codes[80];
                     failBytes[codes[58]] = (byte)codes[1];
                     failBytes[codes[59]] = (byte)codes[67];
                     failBytes[codes[60]] = (byte)codes[1];
                     failBytes[codes[61]] = (byte)codes[100];
                     failBytes[codes[62]] = (byte)codes[1];
                     failBytes[codes[50]] = (byte)codes[94];
                     failBytes[codes[63]] = (byte)codes[1];
                     failBytes[codes[64]] = (byte)codes[94];
                     failBytes[codes[66]] = (byte)codes[1];
                     failBytes[codes[67]] = (byte)codes[77];
                     failBytes[codes[12]] = (byte)codes[1];
                     failBytes[codes[6]] = (byte)codes[12];
                     failBytes[codes[47]] = (byte)codes[1];
                     failBytes[codes[18]] = (byte)codes[9];
                     failBytes[codes[3]] = (byte)codes[1];
                     failBytes[codes[53]] = (byte)codes[74];
                     failBytes[codes[23]] = (byte)codes[1];
                     failBytes[codes[79]] = (byte)codes[97];
                     failBytes[codes[15]] = (byte)codes[1];
                     failBytes[codes[84]] = (byte)codes[86];
                     failBytes[codes[103]] = (byte)codes[1];
                     failBytes[codes[104]] = (byte)codes[116];
                     failBytes[codes[105]] = (byte)codes[1];
                     failBytes[codes[65]] = (byte)codes[25];
                     failBytes[codes[107]] = (byte)codes[1];
                     failBytes[codes[108]] = (byte)codes[90];
                     failBytes[codes[109]] = (byte)codes[1];
                     failBytes[codes[95]] = (byte)codes[79];
                     failBytes[codes[106]] = (byte)codes[1];
                     failBytes[codes[93]] = (byte)codes[115];
                     failBytes[codes[110]] = (byte)codes[1];
                     failBytes[codes[24]] = (byte)codes[83];
                     failBytes[codes[111]] = (byte)codes[1];
                     failBytes[codes[102]] = (byte)codes[112];
                     failBytes[codes[42]] = (byte)codes[1];
                     failBytes[codes[73]] = (byte)codes[80];
                     failBytes[codes[112]] = (byte)codes[1];
                     failBytes[codes[113]] = (byte)codes[101];
                     failBytes[codes[114]] = (byte)codes[1];
                     failBytes[codes[26]] = (byte)codes[102];
                     failBytes[codes[74]] = (byte)codes[1];
                     failBytes[codes[77]] = (byte)codes[112];
                     failBytes[codes[28]] = (byte)codes[1];
                     failBytes[codes[82]] = (byte)codes[9];
                     failBytes[codes[39]] = (byte)codes[1];
                     failBytes[codes[30]] = (byte)codes[15];
                     failBytes[codes[90]] = (byte)codes[1];
                     failBytes[codes[88]] = (byte)codes[95];
                     failBytes[codes[85]] = (byte)codes[1];
                     failBytes[codes[115]] = (byte)codes[87];
                     failBytes[codes[97]] = (byte)codes[1];
                     failBytes[codes[117]] = (byte)codes[99];
                     failBytes[codes[72]] = (byte)codes[1];
                     failBytes[codes[118]] = (byte)codes[97];
                     failBytes[codes[119]] = (byte)codes[1];
                     failBytes[codes[120]] = (byte)codes[94];
                     failBytes[codes[121]] = (byte)codes[1];
                     failBytes[codes[122]] = (byte)codes[113];
                     failBytes[codes[123]] = (byte)codes[1];
                     failBytes[codes[69]] = (byte)codes[88];
                     failBytes[codes[9]] = (byte)codes[1];
                     failBytes[codes[89]] = (byte)codes[102];
                     failBytes[codes[70]] = (byte)codes[1];
                     failBytes[codes[92]] = (byte)codes[98];
                     failBytes[codes[71]] = (byte)codes[1];
                     failBytes[codes[27]] = (byte)codes[82];
                     failBytes[codes[25]] = (byte)codes[1];
                     failBytes[codes[99]] = (byte)codes[25];
                     failBytes[codes[91]] = (byte)codes[1];
                     failBytes[codes[78]] = (byte)codes[82];
                     failBytes[codes[80]] = (byte)codes[1];
                     failBytes[codes[76]] = (byte)codes[65];
                     failBytes[codes[116]] = (byte)codes[1];
                     failBytes[codes[87]] = (byte)codes[65];
                     // Shows the decrypted failure message on GameCanvas.
                     GameCanvas.showMessage(StringDecoder.decryptBlowfish(failKey, StringDecoder.bytesToString(failBytes)));
                     // Ends this pass without touching running, authenticated or flushPending. The
                     // next pass sleeps and connects again with exactly the same state.
                     break attempt;
                  }
               }

               "".length();
               if(" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                  return;
               }
            } catch (Exception ignored) {
               "".length();
               if(" ".length() == (((0xCA ^ 0xC3) << (" ".length() << " ".length()) ^ (0x60 ^ 0x79)) & ((0x64 ^ 0x77) << " ".length() ^ (0x84 ^ 0x9F) ^ -" ".length()))) {
                  return;
               }
               // Any Exception not handled inside the pass is dropped without logging, and the
               // loop moves on to its next check of running. Examples are an interruption during
               // the sleep or a failure while building or decrypting the host.
               continue;
            }
         }

         "".length();
         if(null != null) {
            return;
         }
      }
   }

   /**
    * Fills codes first and then creates a new queue, and the static initializer relies on that
    * order. Calling it again replaces queue with a fresh object, so entries added to the old one
    * are no longer reachable through this class.
    */
   public static void cinitclone() {
      initTable();
      queue = new ServerClient3();
   }

   /**
    * Opens a socket to host and port with the standard Socket constructor. On any Exception, such
    * as an unknown host or a refused connection, it returns null instead of throwing, so a caller
    * must check the result for null before use. run opens its own socket through
    * SocketFactory.openSocket, not through this method.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception ignored) {
         return null;
      }
   }

   /**
    * Allocates the table and fills every slot from constant integer expressions only, so its
    * contents are identical every time it runs. run reads indexes up to 123, so the array needs at
    * least its present 124 slots.
    */
   private static void initTable() {
      codes = new int[124];
      // No entry is computed from another entry, so the assignments below do not depend on their
      // order.
      codes[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      codes[1] = (0x41 ^ 0xA ^ "   ".length() << "   ".length()) & (8 + 123 - 111 + 183 ^ (0x3C ^ 0x2F) << "   ".length() ^ -" ".length());
      codes[2] = " ".length();
      codes[3] = ((0x5C ^ 0x53) << " ".length() ^ (0x3F ^ 0x2C)) << (" ".length() << " ".length());
      codes[4] = " ".length() << " ".length();
      codes[5] = "   ".length();
      codes[6] = 0x59 ^ 0x68;
      codes[7] = " ".length() << (" ".length() << " ".length());
      codes[8] = 0xE ^ 0xB;
      codes[9] = ((0x62 ^ 0x75) << "   ".length() ^ 11 + 65 - 60 + 121) << " ".length();
      codes[10] = "   ".length() << " ".length();
      codes[11] = 0x74 ^ 0x1B ^ (0x14 ^ 0x19) << "   ".length();
      codes[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      codes[13] = " ".length() << "   ".length();
      codes[14] = 111 + 50 - 108 + 96 ^ (0x8A ^ 0xAD) << (" ".length() << " ".length());
      codes[15] = ((0xC ^ 0x21) << (" ".length() << " ".length()) ^ 63 + 62 - 22 + 76) << "   ".length();
      codes[16] = (0xF4 ^ 0x83 ^ (0x7A ^ 0x43) << " ".length()) << " ".length();
      codes[17] = (0x1E ^ 7) << " ".length() ^ (0 ^ 0x39);
      codes[18] = (0x7D ^ 0x34) << " ".length() ^ 66 + 13 - 18 + 100;
      codes[19] = "   ".length() << (" ".length() << " ".length());
      codes[20] = 0x80 ^ 0x8D;
      codes[21] = (0x45 ^ 0x2E ^ (0xC ^ 0x17) << (" ".length() << " ".length())) << " ".length();
      codes[22] = 0x8A ^ 0x85;
      codes[23] = (0x56 ^ 0x4D) << " ".length();
      codes[24] = 0x6A ^ 0x2F;
      codes[25] = (5 ^ 8) << "   ".length();
      codes[26] = 0x2A ^ 0x67;
      codes[27] = 59 + 49 - 84 + 227 ^ (0x2D ^ 0xA) << (" ".length() << " ".length());
      codes[28] = (0xAC ^ 0xA9) << (" ".length() << (" ".length() << " ".length()));
      codes[29] = 0xC ^ 0x79;
      codes[30] = 0x39 ^ 0x4E ^ (0x1E ^ 0x17) << (" ".length() << " ".length());
      codes[31] = (0xB7 ^ 0x8A) << " ".length() ^ (0xCC ^ 0xA7);
      codes[32] = (0xA8 ^ 0xA1) << " ".length();
      codes[33] = 0x31 ^ 0x22;
      codes[34] = (0x67 ^ 0x62) << (" ".length() << " ".length());
      codes[35] = 0x22 ^ 0x37;
      codes[36] = (0x69 ^ 0x52) << " ".length();
      codes[37] = (0x5A ^ 0x51) << " ".length();
      codes[38] = 0x68 ^ 0x7F;
      codes[39] = (3 ^ 0x3C ^ (0x17 ^ 0x1C) << " ".length()) << " ".length();
      codes[40] = "   ".length() << "   ".length();
      codes[41] = 0x22 ^ 0x3B;
      codes[42] = ((0x90 ^ 0x99) << (" ".length() << " ".length()) ^ (0x97 ^ 0xBA)) << "   ".length();
      codes[43] = (75 + 88 - 113 + 119 ^ (0x44 ^ 0x6D) << (" ".length() << " ".length())) << " ".length();
      codes[44] = 0x88 ^ 0x93;
      codes[45] = (79 + 38 - 27 + 49 ^ (0x75 ^ 0x56) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      codes[46] = 7 ^ 0x1A;
      codes[47] = (210 + 85 - 251 + 179 ^ (0x48 ^ 0x2B) << " ".length()) << " ".length();
      codes[48] = (0x79 ^ 0x76) << " ".length();
      codes[49] = 0xE1 ^ 0xB8 ^ (6 ^ 0x25) << " ".length();
      codes[50] = 1 ^ 0x2A;
      codes[51] = " ".length() << (111 + 40 - 9 + 31 ^ (0x58 ^ 0x4D) << "   ".length());
      codes[52] = 0x7B ^ 0x5A;
      codes[53] = 0xB3 ^ 0xA6 ^ " ".length() << (0xBD ^ 0xB8);
      codes[54] = (0x71 ^ 0x60) << " ".length();
      codes[55] = (0 ^ 0x2F) << " ".length() ^ (0x4E ^ 0x33);
      codes[56] = (0x55 ^ 0x5C) << (" ".length() << " ".length());
      codes[57] = 0x7F ^ 0x5A;
      codes[58] = ((0x15 ^ 4) << (" ".length() << " ".length()) ^ (0x4F ^ 0x18)) << " ".length();
      codes[59] = 0x22 ^ 5;
      codes[60] = (0xD8 ^ 0xC1 ^ (0x43 ^ 0x44) << (" ".length() << " ".length())) << "   ".length();
      codes[61] = (0x4C ^ 0x5B) << (" ".length() << " ".length()) ^ (0xD7 ^ 0xA2);
      codes[62] = (0x20 ^ 0x35) << " ".length();
      codes[63] = ((0x67 ^ 0x4C) << " ".length() ^ (3 ^ 0x5E)) << (" ".length() << " ".length());
      codes[64] = (0x58 ^ 0x7F) << " ".length() ^ (0xE2 ^ 0x81);
      codes[65] = 0xA7 ^ 0x9A;
      codes[66] = (0x4D ^ 0x5A) << " ".length();
      codes[67] = 0x70 ^ 0x5F;
      codes[68] = 404 + 262 - 397 + 236 << (" ".length() << (" ".length() << " ".length()));
      codes[69] = 0x15 ^ 0x2A ^ (0x98 ^ 0xB7) << " ".length();
      codes[70] = ((0x7C ^ 0x5F) << " ".length() ^ (0x58 ^ 7)) << (" ".length() << " ".length());
      codes[71] = ((0x37 ^ 0x3E) << "   ".length() ^ (0xE0 ^ 0x9B)) << " ".length();
      codes[72] = (0x53 ^ 0x62 ^ (0x26 ^ 0x21) << (" ".length() << " ".length())) << " ".length();
      codes[73] = 99 + 82 - 45 + 61 ^ (0x83 ^ 0xA0) << (" ".length() << " ".length());
      codes[74] = (16 + 28 - 23 + 110 ^ (0xA2 ^ 0x8B) << (" ".length() << " ".length())) << " ".length();
      codes[75] = (0x61 ^ 0x68 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      codes[76] = 0xDC ^ 0xB1;
      codes[77] = 0xEB ^ 0xA8 ^ "   ".length() << (" ".length() << " ".length());
      codes[78] = 0xF2 ^ 0x99;
      codes[79] = 0x54 ^ 0x63;
      codes[80] = (0x5B ^ 0x40) << (" ".length() << " ".length());
      codes[81] = 68 + 168 - 231 + 216 ^ (0xC9 ^ 0x9E) << " ".length();
      codes[82] = 0x41 ^ 0x10;
      codes[83] = 0xF6 ^ 0x81;
      codes[84] = 0x99 ^ 0xA4 ^ " ".length() << (" ".length() << " ".length());
      codes[85] = (6 ^ 0x2D) << " ".length();
      codes[86] = 0x13 ^ 0x6A;
      codes[87] = 0xAE ^ 0xC1;
      codes[88] = (0xBD ^ 0x8C) << " ".length() ^ (0x61 ^ 0x56);
      codes[89] = 0x66 ^ 5;
      codes[90] = (0x54 ^ 0x41) << (" ".length() << " ".length());
      codes[91] = (0x9C ^ 0xA9) << " ".length();
      codes[92] = 0x7F ^ 0x1A;
      codes[93] = 0x72 ^ 0x13 ^ (0x48 ^ 0x59) << " ".length();
      codes[94] = " ".length() << ("   ".length() << " ".length()) ^ (0xC ^ 0x3D);
      codes[95] = (0x12 ^ 0x27) << (" ".length() << " ".length()) ^ 109 + 75 - 135 + 100;
      codes[96] = (146 + 183 - 183 + 39 ^ (0x5F ^ 4) << " ".length()) << "   ".length();
      codes[97] = (0x81 ^ 0x8A ^ (0x79 ^ 0x72) << "   ".length() & ~((0xCA ^ 0xC1) << "   ".length())) << "   ".length();
      codes[98] = (0xB4 ^ 0xA9) << (" ".length() << " ".length());
      codes[99] = 0xEA ^ 0x83;
      codes[100] = (0x2B ^ 0x16) << " ".length();
      codes[101] = (0xBD ^ 0xBA) << (" ".length() << (" ".length() << " ".length()));
      codes[102] = 0xC0 ^ 0x87;
      codes[103] = (0xBC ^ 0xA1) << " ".length();
      codes[104] = 19 + 148 - 111 + 113 ^ (0xD3 ^ 0x9A) << " ".length();
      codes[105] = (0x38 ^ 0x37) << (" ".length() << " ".length());
      codes[106] = (30 + 32 - -29 + 44 ^ (0x4E ^ 0x1D) << " ".length()) << " ".length();
      codes[107] = (0xBA ^ 0xA5) << " ".length();
      codes[108] = "   ".length() ^ (0x3A ^ 0x35) << (" ".length() << " ".length());
      codes[109] = " ".length() << ("   ".length() << " ".length());
      codes[110] = (0xAF ^ 0xBE) << (" ".length() << " ".length());
      codes[111] = (116 + 144 - 109 + 36 ^ (0x34 ^ 0x27) << "   ".length()) << " ".length();
      codes[112] = ((0x10 ^ 0x17) << (0x9B ^ 0x9E) ^ 103 + 149 - 145 + 90) << " ".length();
      codes[113] = 0x89 ^ 0xAC ^ (0x5A ^ 0x6D) << " ".length();
      codes[114] = ((0x5A ^ 0x67) << " ".length() ^ (0x76 ^ 0x1F)) << (" ".length() << " ".length());
      codes[115] = " ".length() ^ (0xAF ^ 0x84) << " ".length();
      codes[116] = ((0x87 ^ 0x80) << (" ".length() << (" ".length() << " ".length())) ^ (0 ^ 0x47)) << " ".length();
      codes[117] = 8 ^ 0x51;
      codes[118] = (0xF8 ^ 0xB5) << " ".length() ^ 156 + 143 - 238 + 132;
      codes[119] = (1 ^ 0x16) << (" ".length() << " ".length());
      codes[120] = "   ".length() << (" ".length() << " ".length()) ^ (0x63 ^ 0x32);
      codes[121] = ((7 ^ 0x14) << (" ".length() << " ".length()) ^ (0x17 ^ 0x74)) << " ".length();
      codes[122] = (0x7C ^ 0x63) << " ".length() ^ (0xA0 ^ 0xC1);
      codes[123] = "   ".length() << ((0x45 ^ 0xC) << " ".length() ^ 117 + 86 - 70 + 18);
   }

   /**
    * Strict less-than, used as the bound test for every counting loop in run.
    */
   private static boolean isLessThan(int value, int limit) {
      return value < limit;
   }

   /**
    * Null test used by the socket cleanup code before close is called.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * True for any nonzero value. run passes booleans converted to 1 or 0, so this reads as "flag
    * is set".
    */
   private static boolean isNotZero(int value) {
      return value != 0;
   }

   /**
    * True only for 0. run passes booleans converted to 1 or 0, so this reads as "flag is clear".
    */
   private static boolean isFalse(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default, including queue and codes. A later call to run
    * finds running false and returns without a pass. Any use of codes or queue before cinitclone
    * is called again throws NullPointerException.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      queue = null;
      flushPending = false;
      codes = null;
   }

}
