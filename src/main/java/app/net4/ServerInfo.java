/*
 * Repeatedly connects to a server, sends a handshake, and on a matching reply reads a framed block
 * of lines into BattleFields, ClientSupport.results and entries. The host, port, charset and text
 * constants are rebuilt from an int table on every pass. Control runs from connectAndSync through
 * socket setup, the reply check, the body loop and the item parse, and stops only when a pass
 * finishes the whole load and clears ready. The static flags ready, authorized and pending carry
 * state between passes, and initConstants must fill the constants table before any pass runs.
 * clears resets all of that state, and cinitclone rebuilds the table and the entry list.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Connection state lives in static fields shared by every caller; each instance is only a record
 * filled by its constructor.
 */
public final class ServerInfo {
   /**
    * Keeps connectAndSync looping while true. Only a pass that parses and stores everything sets
    * it back to false in this class. Every failure leaves it as it was, so the loop tries again.
    */
   public static boolean ready;
   /**
    * True once the server's first reply has matched the expected text. While it stays true, later
    * passes skip the handshake. Each failure path in connectAndSync sets it back to false.
    */
   public static boolean authorized;
   /**
    * Receives the trimmed entry strings of a completed sync, in the order the server sent them.
    * cinitclone creates it and clears sets it to null, so cinitclone must run again before another
    * sync can add to it.
    */
   public static MessageList entries;
   /**
    * Set to true right after a handshake is written, and reset only by clears. So GameScreen2.idle
    * is called on the passes before the first handshake of a run and not after it.
    */
   public static boolean pending;
   /**
    * Table of indices, array lengths, flags, byte values and the port that connectAndSync reads on
    * every pass. initConstants fills it, so it must be filled before the first pass. After clears
    * it is null, and any read of it throws NullPointerException.
    */
   private static int[] constants;
   /**
    * The seven instance fields hold the constructor arguments unchanged. kind arrives as a byte
    * and is widened to int, so it keeps the byte's signed range of -128 to 127.
    */
   public int major;
   public int minor;
   public int kind;
   public String host;
   public String tag;
   public int flags;
   public int level;

   static {
      // Runs once, when the class is first initialized: regClass first, then cinitclone. So the
      // constants table and the entry list exist before any static method of this class can run.
      Static.regClass(26);
      cinitclone();
   }

   /**
    * Assigns each argument to its field without checks; null host or tag values are stored as
    * given.
    */
   public ServerInfo(byte kind, int major, int minor, String host, String tag, int flags, int level) {
      this.major = major;
      this.minor = minor;
      this.kind = kind;
      this.host = host;
      this.tag = tag;
      this.flags = flags;
      this.level = level;
   }

   /**
    * Blocks the calling thread until one pass completes a full sync. Each pass waits, resolves the
    * host, opens a socket, sends the handshake if needed and checks the first reply line. It then
    * either loads the data or shows an alert. Failures become alerts and further passes, never
    * exceptions to the caller. If ready is false on entry, the method returns at once without
    * connecting.
    */
   public static void connectAndSync() {
      // ready is turned into 1 or 0 and tested through isNonZero, so this is the same as
      // while(ready). The flag is read again at the top of every pass.
      while(isNonZero(ready ? 1 : 0)) {
         try {
            // Runs only before the first handshake of this run, because pending is never set back
            // to false here; only clears resets it.
            if(isZero(pending ? 1 : 0)) {
               GameScreen2.idle();
            }

            // Every pass waits 3120 ms before connecting, including the first pass and those after
            // a failure. An InterruptedException from this sleep lands in the outermost catch and
            // is swallowed. Sleep clears the thread's interrupt status when it throws, so the loop
            // simply continues.
            Thread.sleep(3120L);
            // The host text is rebuilt here on every pass rather than kept between passes. The
            // array length comes from constants[0], and each store takes both its slot index and
            // its value from the table. The slots at constants[1], constants[4], constants[7] and
            // so on each receive constants[1].
            byte[] hostLeft = new byte[constants[0]];
            hostLeft[constants[1]] = (byte)constants[1];
            hostLeft[constants[2]] = (byte)constants[3];
            hostLeft[constants[4]] = (byte)constants[1];
            hostLeft[constants[5]] = (byte)constants[6];
            hostLeft[constants[7]] = (byte)constants[1];
            hostLeft[constants[8]] = (byte)constants[9];
            hostLeft[constants[10]] = (byte)constants[1];
            hostLeft[constants[11]] = (byte)constants[12];
            hostLeft[constants[13]] = (byte)constants[1];
            hostLeft[constants[14]] = (byte)constants[15];
            hostLeft[constants[16]] = (byte)constants[1];
            hostLeft[constants[17]] = (byte)constants[18];
            hostLeft[constants[19]] = (byte)constants[1];
            hostLeft[constants[20]] = (byte)constants[18];
            hostLeft[constants[21]] = (byte)constants[1];
            hostLeft[constants[22]] = (byte)constants[23];
            // packBytePairs turns the filled array into the first argument for decryptBlowfish;
            // the right-hand array below is built the same way and supplies the second.
            String hostLeftText = StringDecoder.packBytePairs(hostLeft);
            // Sized by constants[12] and filled the same way, with constants[1] in every other
            // slot, up to the slot at constants[67].
            byte[] hostRight = new byte[constants[12]];
            hostRight[constants[1]] = (byte)constants[1];
            hostRight[constants[2]] = (byte)constants[24];
            hostRight[constants[4]] = (byte)constants[1];
            hostRight[constants[5]] = (byte)constants[25];
            hostRight[constants[7]] = (byte)constants[1];
            hostRight[constants[8]] = (byte)constants[26];
            hostRight[constants[10]] = (byte)constants[1];
            hostRight[constants[11]] = (byte)constants[27];
            hostRight[constants[13]] = (byte)constants[1];
            hostRight[constants[14]] = (byte)constants[28];
            hostRight[constants[16]] = (byte)constants[1];
            hostRight[constants[17]] = (byte)constants[29];
            hostRight[constants[19]] = (byte)constants[1];
            hostRight[constants[20]] = (byte)constants[30];
            hostRight[constants[21]] = (byte)constants[1];
            hostRight[constants[22]] = (byte)constants[23];
            hostRight[constants[0]] = (byte)constants[1];
            hostRight[constants[31]] = (byte)constants[15];
            hostRight[constants[32]] = (byte)constants[1];
            hostRight[constants[33]] = (byte)constants[3];
            hostRight[constants[34]] = (byte)constants[1];
            hostRight[constants[35]] = (byte)constants[36];
            hostRight[constants[37]] = (byte)constants[1];
            hostRight[constants[38]] = (byte)constants[39];
            hostRight[constants[40]] = (byte)constants[1];
            hostRight[constants[41]] = (byte)constants[42];
            hostRight[constants[43]] = (byte)constants[1];
            hostRight[constants[44]] = (byte)constants[36];
            hostRight[constants[45]] = (byte)constants[1];
            hostRight[constants[46]] = (byte)constants[47];
            hostRight[constants[48]] = (byte)constants[1];
            hostRight[constants[49]] = (byte)constants[50];
            hostRight[constants[51]] = (byte)constants[1];
            hostRight[constants[52]] = (byte)constants[53];
            hostRight[constants[54]] = (byte)constants[1];
            hostRight[constants[55]] = (byte)constants[28];
            hostRight[constants[56]] = (byte)constants[1];
            hostRight[constants[57]] = (byte)constants[42];
            hostRight[constants[58]] = (byte)constants[1];
            hostRight[constants[59]] = (byte)constants[6];
            hostRight[constants[60]] = (byte)constants[1];
            hostRight[constants[61]] = (byte)constants[36];
            hostRight[constants[62]] = (byte)constants[1];
            hostRight[constants[50]] = (byte)constants[27];
            hostRight[constants[63]] = (byte)constants[1];
            hostRight[constants[64]] = (byte)constants[65];
            hostRight[constants[66]] = (byte)constants[1];
            hostRight[constants[67]] = (byte)constants[65];
            // If packing or decryptBlowfish throws here, no socket exists yet. The exception goes
            // straight to the outermost catch, so that pass shows no alert and authorized is left
            // unchanged.
            String host = StringDecoder.decryptBlowfish(hostLeftText, StringDecoder.packBytePairs(hostRight));
            // The port is read straight from the table; initConstants computes it as a sum
            // followed by a shift.
            int port = constants[68];

            // try-with-resources closes the socket at the end of the pass on every path, including
            // exceptions, so no connection outlives one pass. If open returns null, no close is
            // attempted. getOutputStream then throws NullPointerException, which the catch below
            // treats as a connection failure.
            try(Socket socket = SocketFactory.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The writer's charset name is also rebuilt on every pass, with the same
               // pack-and-decrypt steps as the host.
               byte[] outputCharsetLeft = new byte[constants[0]];
               outputCharsetLeft[constants[1]] = (byte)constants[1];
               outputCharsetLeft[constants[2]] = (byte)constants[18];
               outputCharsetLeft[constants[4]] = (byte)constants[1];
               outputCharsetLeft[constants[5]] = (byte)constants[69];
               outputCharsetLeft[constants[7]] = (byte)constants[1];
               outputCharsetLeft[constants[8]] = (byte)constants[70];
               outputCharsetLeft[constants[10]] = (byte)constants[1];
               outputCharsetLeft[constants[11]] = (byte)constants[18];
               outputCharsetLeft[constants[13]] = (byte)constants[1];
               outputCharsetLeft[constants[14]] = (byte)constants[12];
               outputCharsetLeft[constants[16]] = (byte)constants[1];
               outputCharsetLeft[constants[17]] = (byte)constants[18];
               outputCharsetLeft[constants[19]] = (byte)constants[1];
               outputCharsetLeft[constants[20]] = (byte)constants[6];
               outputCharsetLeft[constants[21]] = (byte)constants[1];
               outputCharsetLeft[constants[22]] = (byte)constants[71];
               String outputCharsetLeftText = StringDecoder.packBytePairs(outputCharsetLeft);
               byte[] outputCharsetRight = new byte[constants[40]];
               outputCharsetRight[constants[1]] = (byte)constants[1];
               outputCharsetRight[constants[2]] = (byte)constants[50];
               outputCharsetRight[constants[4]] = (byte)constants[1];
               outputCharsetRight[constants[5]] = (byte)constants[72];
               outputCharsetRight[constants[7]] = (byte)constants[1];
               outputCharsetRight[constants[8]] = (byte)constants[73];
               outputCharsetRight[constants[10]] = (byte)constants[1];
               outputCharsetRight[constants[11]] = (byte)constants[70];
               outputCharsetRight[constants[13]] = (byte)constants[1];
               outputCharsetRight[constants[14]] = (byte)constants[74];
               outputCharsetRight[constants[16]] = (byte)constants[1];
               outputCharsetRight[constants[17]] = (byte)constants[75];
               outputCharsetRight[constants[19]] = (byte)constants[1];
               outputCharsetRight[constants[20]] = (byte)constants[15];
               outputCharsetRight[constants[21]] = (byte)constants[1];
               outputCharsetRight[constants[22]] = (byte)constants[76];
               outputCharsetRight[constants[0]] = (byte)constants[1];
               outputCharsetRight[constants[31]] = (byte)constants[77];
               outputCharsetRight[constants[32]] = (byte)constants[1];
               outputCharsetRight[constants[33]] = (byte)constants[53];
               outputCharsetRight[constants[34]] = (byte)constants[1];
               outputCharsetRight[constants[35]] = (byte)constants[78];
               outputCharsetRight[constants[37]] = (byte)constants[1];
               outputCharsetRight[constants[38]] = (byte)constants[65];
               // The second PrintWriter argument is constants[2] != 0, and constants[2] is one, so
               // autoflush is on and println sends the handshake without an explicit flush. An
               // unknown charset name makes the OutputStreamWriter constructor throw, and that is
               // handled as a connection failure.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(outputCharsetLeftText, StringDecoder.packBytePairs(outputCharsetRight))), constants[2] != 0);
               InputStream inputStream = socket.getInputStream();
               // The reader's arrays use exactly the same table entries as the writer's, so both
               // directions of the socket share one charset name.
               byte[] inputCharsetLeft = new byte[constants[0]];
               inputCharsetLeft[constants[1]] = (byte)constants[1];
               inputCharsetLeft[constants[2]] = (byte)constants[18];
               inputCharsetLeft[constants[4]] = (byte)constants[1];
               inputCharsetLeft[constants[5]] = (byte)constants[69];
               inputCharsetLeft[constants[7]] = (byte)constants[1];
               inputCharsetLeft[constants[8]] = (byte)constants[70];
               inputCharsetLeft[constants[10]] = (byte)constants[1];
               inputCharsetLeft[constants[11]] = (byte)constants[18];
               inputCharsetLeft[constants[13]] = (byte)constants[1];
               inputCharsetLeft[constants[14]] = (byte)constants[12];
               inputCharsetLeft[constants[16]] = (byte)constants[1];
               inputCharsetLeft[constants[17]] = (byte)constants[18];
               inputCharsetLeft[constants[19]] = (byte)constants[1];
               inputCharsetLeft[constants[20]] = (byte)constants[6];
               inputCharsetLeft[constants[21]] = (byte)constants[1];
               inputCharsetLeft[constants[22]] = (byte)constants[71];
               String inputCharsetLeftText = StringDecoder.packBytePairs(inputCharsetLeft);
               byte[] inputCharsetRight = new byte[constants[40]];
               inputCharsetRight[constants[1]] = (byte)constants[1];
               inputCharsetRight[constants[2]] = (byte)constants[50];
               inputCharsetRight[constants[4]] = (byte)constants[1];
               inputCharsetRight[constants[5]] = (byte)constants[72];
               inputCharsetRight[constants[7]] = (byte)constants[1];
               inputCharsetRight[constants[8]] = (byte)constants[73];
               inputCharsetRight[constants[10]] = (byte)constants[1];
               inputCharsetRight[constants[11]] = (byte)constants[70];
               inputCharsetRight[constants[13]] = (byte)constants[1];
               inputCharsetRight[constants[14]] = (byte)constants[74];
               inputCharsetRight[constants[16]] = (byte)constants[1];
               inputCharsetRight[constants[17]] = (byte)constants[75];
               inputCharsetRight[constants[19]] = (byte)constants[1];
               inputCharsetRight[constants[20]] = (byte)constants[15];
               inputCharsetRight[constants[21]] = (byte)constants[1];
               inputCharsetRight[constants[22]] = (byte)constants[76];
               inputCharsetRight[constants[0]] = (byte)constants[1];
               inputCharsetRight[constants[31]] = (byte)constants[77];
               inputCharsetRight[constants[32]] = (byte)constants[1];
               inputCharsetRight[constants[33]] = (byte)constants[53];
               inputCharsetRight[constants[34]] = (byte)constants[1];
               inputCharsetRight[constants[35]] = (byte)constants[78];
               inputCharsetRight[constants[37]] = (byte)constants[1];
               inputCharsetRight[constants[38]] = (byte)constants[65];
               // Every later read on this socket goes through this reader, one line at a time and
               // in the fixed order the server sends.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(inputCharsetLeftText, StringDecoder.packBytePairs(inputCharsetRight))));
               // The handshake goes out only while authorized is false. authorized keeps its value
               // across passes, but a failed item parse or a failed exchange clears it, so the next
               // pass sends the handshake again on its new socket.
               if(isZero(authorized ? 1 : 0)) {
                  writer.println(Messages.handshake);
                  // constants[2] is one, so this sets pending to true, and GameScreen2.idle stops
                  // being called on later passes.
                  pending = constants[2] != 0;
               }

               // readLine returns null when the server closes the stream, and trim on null throws
               // NullPointerException, which lands in the connection-failure catch. Only this
               // first line is trimmed; every later line is used exactly as read.
               String reply = reader.readLine().trim();
               // The expected reply is rebuilt here with the same array layout as the host and
               // compared with the trimmed reply below.
               byte[] okReplyLeft = new byte[constants[0]];
               okReplyLeft[constants[1]] = (byte)constants[1];
               okReplyLeft[constants[2]] = (byte)constants[23];
               okReplyLeft[constants[4]] = (byte)constants[1];
               okReplyLeft[constants[5]] = (byte)constants[9];
               okReplyLeft[constants[7]] = (byte)constants[1];
               okReplyLeft[constants[8]] = (byte)constants[15];
               okReplyLeft[constants[10]] = (byte)constants[1];
               okReplyLeft[constants[11]] = (byte)constants[23];
               okReplyLeft[constants[13]] = (byte)constants[1];
               okReplyLeft[constants[14]] = (byte)constants[9];
               okReplyLeft[constants[16]] = (byte)constants[1];
               okReplyLeft[constants[17]] = (byte)constants[47];
               okReplyLeft[constants[19]] = (byte)constants[1];
               okReplyLeft[constants[20]] = (byte)constants[79];
               okReplyLeft[constants[21]] = (byte)constants[1];
               okReplyLeft[constants[22]] = (byte)constants[18];
               String okReplyLeftText = StringDecoder.packBytePairs(okReplyLeft);
               byte[] okReplyRight = new byte[constants[40]];
               okReplyRight[constants[1]] = (byte)constants[1];
               okReplyRight[constants[2]] = (byte)constants[80];
               okReplyRight[constants[4]] = (byte)constants[1];
               okReplyRight[constants[5]] = (byte)constants[42];
               okReplyRight[constants[7]] = (byte)constants[1];
               okReplyRight[constants[8]] = (byte)constants[81];
               okReplyRight[constants[10]] = (byte)constants[1];
               okReplyRight[constants[11]] = (byte)constants[26];
               okReplyRight[constants[13]] = (byte)constants[1];
               okReplyRight[constants[14]] = (byte)constants[81];
               okReplyRight[constants[16]] = (byte)constants[1];
               okReplyRight[constants[17]] = (byte)constants[29];
               okReplyRight[constants[19]] = (byte)constants[1];
               okReplyRight[constants[20]] = (byte)constants[72];
               okReplyRight[constants[21]] = (byte)constants[1];
               okReplyRight[constants[22]] = (byte)constants[82];
               okReplyRight[constants[0]] = (byte)constants[1];
               okReplyRight[constants[31]] = (byte)constants[77];
               okReplyRight[constants[32]] = (byte)constants[1];
               okReplyRight[constants[33]] = (byte)constants[83];
               okReplyRight[constants[34]] = (byte)constants[1];
               okReplyRight[constants[35]] = (byte)constants[27];
               okReplyRight[constants[37]] = (byte)constants[1];
               okReplyRight[constants[38]] = (byte)constants[65];
               // An exact, case-sensitive equals after trimming. Any other text, even one extra
               // inner space, leaves authorized false and takes the else branch below, which shows
               // the server's next line.
               authorized = reply.equals(StringDecoder.decryptBlowfish(okReplyLeftText, StringDecoder.packBytePairs(okReplyRight)));
               if(isNonZero(authorized ? 1 : 0)) {
                  // After a matching reply the server must send, in this order: a header line, a
                  // line count, that many body lines, a footer line, an item list line and an
                  // entry list line. A missing or extra line shifts every later field by one.
                  String header = reader.readLine();
                  // Integer.parseInt rejects surrounding spaces, so a count of " 3" throws
                  // NumberFormatException, and so does a null line. This read is outside the inner
                  // try, so it shows the connection alert rather than the parse alert.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Collects the counted body lines, each followed by the separator built inside
                  // the loop.
                  StringBuffer body = new StringBuffer();
                  int lineIndex = constants[1];
                  // A count of zero or less skips the loop and leaves the body empty. With a count
                  // of 2 and lines "a" and "b", the body becomes "a", separator, "b", separator,
                  // so a separator also follows the last line.
                  while(isLess(lineIndex, lineCount)) {
                     // If the stream ends early, readLine returns null, and StringBuffer.append
                     // adds the four characters "null" instead of failing. append returns the same
                     // buffer, so appended and body are one object.
                     StringBuffer appended = body.append(reader.readLine());
                     // Rebuilt on every iteration from the same table entries, so every line gets
                     // the identical separator string.
                     byte[] lineSeparatorLeft = new byte[constants[0]];
                     lineSeparatorLeft[constants[1]] = (byte)constants[1];
                     lineSeparatorLeft[constants[2]] = (byte)constants[12];
                     lineSeparatorLeft[constants[4]] = (byte)constants[1];
                     lineSeparatorLeft[constants[5]] = (byte)constants[6];
                     lineSeparatorLeft[constants[7]] = (byte)constants[1];
                     lineSeparatorLeft[constants[8]] = (byte)constants[9];
                     lineSeparatorLeft[constants[10]] = (byte)constants[1];
                     lineSeparatorLeft[constants[11]] = (byte)constants[69];
                     lineSeparatorLeft[constants[13]] = (byte)constants[1];
                     lineSeparatorLeft[constants[14]] = (byte)constants[3];
                     lineSeparatorLeft[constants[16]] = (byte)constants[1];
                     lineSeparatorLeft[constants[17]] = (byte)constants[79];
                     lineSeparatorLeft[constants[19]] = (byte)constants[1];
                     lineSeparatorLeft[constants[20]] = (byte)constants[6];
                     lineSeparatorLeft[constants[21]] = (byte)constants[1];
                     lineSeparatorLeft[constants[22]] = (byte)constants[84];
                     String lineSeparatorLeftText = StringDecoder.packBytePairs(lineSeparatorLeft);
                     byte[] lineSeparatorRight = new byte[constants[40]];
                     lineSeparatorRight[constants[1]] = (byte)constants[1];
                     lineSeparatorRight[constants[2]] = (byte)constants[25];
                     lineSeparatorRight[constants[4]] = (byte)constants[1];
                     lineSeparatorRight[constants[5]] = (byte)constants[85];
                     lineSeparatorRight[constants[7]] = (byte)constants[1];
                     lineSeparatorRight[constants[8]] = (byte)constants[70];
                     lineSeparatorRight[constants[10]] = (byte)constants[1];
                     lineSeparatorRight[constants[11]] = (byte)constants[86];
                     lineSeparatorRight[constants[13]] = (byte)constants[1];
                     lineSeparatorRight[constants[14]] = (byte)constants[79];
                     lineSeparatorRight[constants[16]] = (byte)constants[1];
                     lineSeparatorRight[constants[17]] = (byte)constants[87];
                     lineSeparatorRight[constants[19]] = (byte)constants[1];
                     lineSeparatorRight[constants[20]] = (byte)constants[76];
                     lineSeparatorRight[constants[21]] = (byte)constants[1];
                     lineSeparatorRight[constants[22]] = (byte)constants[28];
                     lineSeparatorRight[constants[0]] = (byte)constants[1];
                     lineSeparatorRight[constants[31]] = (byte)constants[74];
                     lineSeparatorRight[constants[32]] = (byte)constants[1];
                     lineSeparatorRight[constants[33]] = (byte)constants[47];
                     lineSeparatorRight[constants[34]] = (byte)constants[1];
                     lineSeparatorRight[constants[35]] = (byte)constants[88];
                     lineSeparatorRight[constants[37]] = (byte)constants[1];
                     lineSeparatorRight[constants[38]] = (byte)constants[65];
                     // Added after each line rather than between lines, which is why the body
                     // always ends with a separator when the count is positive.
                     appended.append(StringDecoder.decryptBlowfish(lineSeparatorLeftText, StringDecoder.packBytePairs(lineSeparatorRight)));
                     ++lineIndex;
                  }

                  // These three lines follow the body immediately. A null from any of them is kept
                  // and passed on as null.
                  String footer = reader.readLine();
                  String itemList = reader.readLine();
                  String entryList = reader.readLine();
                  // Built from exactly the same table entries as the item separator inside the try
                  // below, so the entry list and the item list are split on the same string.
                  byte[] listSeparatorLeft = new byte[constants[0]];
                  listSeparatorLeft[constants[1]] = (byte)constants[1];
                  listSeparatorLeft[constants[2]] = (byte)constants[70];
                  listSeparatorLeft[constants[4]] = (byte)constants[1];
                  listSeparatorLeft[constants[5]] = (byte)constants[12];
                  listSeparatorLeft[constants[7]] = (byte)constants[1];
                  listSeparatorLeft[constants[8]] = (byte)constants[18];
                  listSeparatorLeft[constants[10]] = (byte)constants[1];
                  listSeparatorLeft[constants[11]] = (byte)constants[53];
                  listSeparatorLeft[constants[13]] = (byte)constants[1];
                  listSeparatorLeft[constants[14]] = (byte)constants[12];
                  listSeparatorLeft[constants[16]] = (byte)constants[1];
                  listSeparatorLeft[constants[17]] = (byte)constants[47];
                  listSeparatorLeft[constants[19]] = (byte)constants[1];
                  listSeparatorLeft[constants[20]] = (byte)constants[89];
                  listSeparatorLeft[constants[21]] = (byte)constants[1];
                  listSeparatorLeft[constants[22]] = (byte)constants[3];
                  String listSeparatorLeftText = StringDecoder.packBytePairs(listSeparatorLeft);
                  byte[] listSeparatorRight = new byte[constants[40]];
                  listSeparatorRight[constants[1]] = (byte)constants[1];
                  listSeparatorRight[constants[2]] = (byte)constants[18];
                  listSeparatorRight[constants[4]] = (byte)constants[1];
                  listSeparatorRight[constants[5]] = (byte)constants[80];
                  listSeparatorRight[constants[7]] = (byte)constants[1];
                  listSeparatorRight[constants[8]] = (byte)constants[75];
                  listSeparatorRight[constants[10]] = (byte)constants[1];
                  listSeparatorRight[constants[11]] = (byte)constants[28];
                  listSeparatorRight[constants[13]] = (byte)constants[1];
                  listSeparatorRight[constants[14]] = (byte)constants[90];
                  listSeparatorRight[constants[16]] = (byte)constants[1];
                  listSeparatorRight[constants[17]] = (byte)constants[18];
                  listSeparatorRight[constants[19]] = (byte)constants[1];
                  listSeparatorRight[constants[20]] = (byte)constants[30];
                  listSeparatorRight[constants[21]] = (byte)constants[1];
                  listSeparatorRight[constants[22]] = (byte)constants[91];
                  listSeparatorRight[constants[0]] = (byte)constants[1];
                  listSeparatorRight[constants[31]] = (byte)constants[53];
                  listSeparatorRight[constants[32]] = (byte)constants[1];
                  listSeparatorRight[constants[33]] = (byte)constants[25];
                  listSeparatorRight[constants[34]] = (byte)constants[1];
                  listSeparatorRight[constants[35]] = (byte)constants[27];
                  listSeparatorRight[constants[37]] = (byte)constants[1];
                  listSeparatorRight[constants[38]] = (byte)constants[65];
                  // This split runs before the inner try, so any exception it throws reaches the
                  // outer handler and shows the connection alert rather than the parse alert.
                  String[] entryParts = CommandRunner.splitString(entryList, StringDecoder.decryptBlowfish(listSeparatorLeftText, StringDecoder.packBytePairs(listSeparatorRight)));
                  // Cleared before parsing starts, so it stays null whether or not the parse below
                  // succeeds.
                  GameScreen2.activeDialog = null;

                  // A failure in this block shows the parse alert rather than the connection
                  // alert, and it leaves ready true so the loop retries. The header, body, footer
                  // and entries are added only after every item has parsed.
                  try {
                     // The item separator is rebuilt here inside the try, so a failure while
                     // building it also counts as a parse failure.
                     byte[] itemSeparatorLeft = new byte[constants[0]];
                     itemSeparatorLeft[constants[1]] = (byte)constants[1];
                     itemSeparatorLeft[constants[2]] = (byte)constants[70];
                     itemSeparatorLeft[constants[4]] = (byte)constants[1];
                     itemSeparatorLeft[constants[5]] = (byte)constants[12];
                     itemSeparatorLeft[constants[7]] = (byte)constants[1];
                     itemSeparatorLeft[constants[8]] = (byte)constants[18];
                     itemSeparatorLeft[constants[10]] = (byte)constants[1];
                     itemSeparatorLeft[constants[11]] = (byte)constants[53];
                     itemSeparatorLeft[constants[13]] = (byte)constants[1];
                     itemSeparatorLeft[constants[14]] = (byte)constants[12];
                     itemSeparatorLeft[constants[16]] = (byte)constants[1];
                     itemSeparatorLeft[constants[17]] = (byte)constants[47];
                     itemSeparatorLeft[constants[19]] = (byte)constants[1];
                     itemSeparatorLeft[constants[20]] = (byte)constants[89];
                     itemSeparatorLeft[constants[21]] = (byte)constants[1];
                     itemSeparatorLeft[constants[22]] = (byte)constants[3];
                     String itemSeparatorLeftText = StringDecoder.packBytePairs(itemSeparatorLeft);
                     byte[] itemSeparatorRight = new byte[constants[40]];
                     itemSeparatorRight[constants[1]] = (byte)constants[1];
                     itemSeparatorRight[constants[2]] = (byte)constants[18];
                     itemSeparatorRight[constants[4]] = (byte)constants[1];
                     itemSeparatorRight[constants[5]] = (byte)constants[80];
                     itemSeparatorRight[constants[7]] = (byte)constants[1];
                     itemSeparatorRight[constants[8]] = (byte)constants[75];
                     itemSeparatorRight[constants[10]] = (byte)constants[1];
                     itemSeparatorRight[constants[11]] = (byte)constants[28];
                     itemSeparatorRight[constants[13]] = (byte)constants[1];
                     itemSeparatorRight[constants[14]] = (byte)constants[90];
                     itemSeparatorRight[constants[16]] = (byte)constants[1];
                     itemSeparatorRight[constants[17]] = (byte)constants[18];
                     itemSeparatorRight[constants[19]] = (byte)constants[1];
                     itemSeparatorRight[constants[20]] = (byte)constants[30];
                     itemSeparatorRight[constants[21]] = (byte)constants[1];
                     itemSeparatorRight[constants[22]] = (byte)constants[91];
                     itemSeparatorRight[constants[0]] = (byte)constants[1];
                     itemSeparatorRight[constants[31]] = (byte)constants[53];
                     itemSeparatorRight[constants[32]] = (byte)constants[1];
                     itemSeparatorRight[constants[33]] = (byte)constants[25];
                     itemSeparatorRight[constants[34]] = (byte)constants[1];
                     itemSeparatorRight[constants[35]] = (byte)constants[27];
                     itemSeparatorRight[constants[37]] = (byte)constants[1];
                     itemSeparatorRight[constants[38]] = (byte)constants[65];
                     // Each element of the split is one item, and items.length sets the size of
                     // all five arrays below.
                     String[] items = CommandRunner.splitString(itemList, StringDecoder.decryptBlowfish(itemSeparatorLeftText, StringDecoder.packBytePairs(itemSeparatorRight)));
                     // All five arrays are replaced before any item is parsed. If parsing fails
                     // partway through, the new arrays stay in place, and every slot not yet
                     // written keeps its default: null for the strings, zero for the numbers.
                     BattleFields.names = new String[items.length];
                     BattleFields.values = new String[items.length];
                     BattleFields.codes = new short[items.length];
                     BattleFields.types = new byte[items.length];
                     BattleFields.ids = new int[items.length];
                     int itemIndex = constants[1];
                     // Items are handled in list order, and the loop index doubles as the stored
                     // id.
                     while(isLess(itemIndex, items.length)) {
                        // Only the item as a whole is trimmed; the fields split from it are not. A
                        // numeric field with a space beside the separator therefore makes the
                        // parse below throw.
                        String item = items[itemIndex].trim();
                        byte[] fieldSeparatorLeft = new byte[constants[0]];
                        fieldSeparatorLeft[constants[1]] = (byte)constants[1];
                        fieldSeparatorLeft[constants[2]] = (byte)constants[92];
                        fieldSeparatorLeft[constants[4]] = (byte)constants[1];
                        fieldSeparatorLeft[constants[5]] = (byte)constants[79];
                        fieldSeparatorLeft[constants[7]] = (byte)constants[1];
                        fieldSeparatorLeft[constants[8]] = (byte)constants[69];
                        fieldSeparatorLeft[constants[10]] = (byte)constants[1];
                        fieldSeparatorLeft[constants[11]] = (byte)constants[89];
                        fieldSeparatorLeft[constants[13]] = (byte)constants[1];
                        fieldSeparatorLeft[constants[14]] = (byte)constants[12];
                        fieldSeparatorLeft[constants[16]] = (byte)constants[1];
                        fieldSeparatorLeft[constants[17]] = (byte)constants[79];
                        fieldSeparatorLeft[constants[19]] = (byte)constants[1];
                        fieldSeparatorLeft[constants[20]] = (byte)constants[15];
                        fieldSeparatorLeft[constants[21]] = (byte)constants[1];
                        fieldSeparatorLeft[constants[22]] = (byte)constants[23];
                        String fieldSeparatorLeftText = StringDecoder.packBytePairs(fieldSeparatorLeft);
                        // The right-hand field separator array is sized by constants[40], like the
                        // other separators, and ends at the slot at constants[38].
                        byte[] fieldSeparatorRight = new byte[constants[40]];
                        fieldSeparatorRight[constants[1]] = (byte)constants[1];
                        fieldSeparatorRight[constants[2]] = (byte)constants[3];
                        fieldSeparatorRight[constants[4]] = (byte)constants[1];
                        fieldSeparatorRight[constants[5]] = (byte)constants[93];
                        fieldSeparatorRight[constants[7]] = (byte)constants[1];
                        fieldSeparatorRight[constants[8]] = (byte)constants[42];
                        fieldSeparatorRight[constants[10]] = (byte)constants[1];
                        fieldSeparatorRight[constants[11]] = (byte)constants[23];
                        fieldSeparatorRight[constants[13]] = (byte)constants[1];
                        fieldSeparatorRight[constants[14]] = (byte)constants[12];
                        fieldSeparatorRight[constants[16]] = (byte)constants[1];
                        fieldSeparatorRight[constants[17]] = (byte)constants[18];
                        fieldSeparatorRight[constants[19]] = (byte)constants[1];
                        fieldSeparatorRight[constants[20]] = (byte)constants[94];
                        fieldSeparatorRight[constants[21]] = (byte)constants[1];
                        fieldSeparatorRight[constants[22]] = (byte)constants[95];
                        fieldSeparatorRight[constants[0]] = (byte)constants[1];
                        fieldSeparatorRight[constants[31]] = (byte)constants[96];
                        fieldSeparatorRight[constants[32]] = (byte)constants[1];
                        fieldSeparatorRight[constants[33]] = (byte)constants[77];
                        fieldSeparatorRight[constants[34]] = (byte)constants[1];
                        fieldSeparatorRight[constants[35]] = (byte)constants[12];
                        fieldSeparatorRight[constants[37]] = (byte)constants[1];
                        fieldSeparatorRight[constants[38]] = (byte)constants[65];
                        // The field separator is rebuilt for every item from its own table
                        // entries, separate from those of the item and list separators.
                        String[] fields = CommandRunner.splitString(item, StringDecoder.decryptBlowfish(fieldSeparatorLeftText, StringDecoder.packBytePairs(fieldSeparatorRight)));
                        // constants[1], constants[2], constants[4] and constants[5] evaluate to 0,
                        // 1, 2 and 3. Field 0 becomes the name, field 1 the value, field 2 the
                        // code and field 3 the type. An item with fewer than four fields throws
                        // ArrayIndexOutOfBoundsException here or below, and extra fields are
                        // ignored.
                        BattleFields.names[itemIndex] = fields[constants[1]];
                        BattleFields.values[itemIndex] = fields[constants[2]];
                        // Short.parseShort accepts only -32768 to 32767, so a code such as 40000
                        // throws NumberFormatException, and the whole sync falls to the parse
                        // alert.
                        BattleFields.codes[itemIndex] = Short.parseShort(fields[constants[4]]);
                        // Byte.parseByte accepts only -128 to 127, so "200" throws and fails the
                        // sync the same way.
                        BattleFields.types[itemIndex] = Byte.parseByte(fields[constants[5]]);
                        // Each id is the item's position in the received list: with three items
                        // the ids are 0, 1 and 2.
                        BattleFields.ids[itemIndex] = itemIndex;
                        ++itemIndex;
                     }

                     // These appends run only after every item has parsed. They add to whatever
                     // results already holds rather than replacing it.
                     ClientSupport.results.addElement(header);
                     ClientSupport.results.addElement(body.toString());
                     ClientSupport.results.addElement(footer);
                     // Every entry is trimmed before it is added, so " x " is stored as "x". If
                     // entries is null after clears, the add throws and the parse alert is shown,
                     // but the three results above have already been added.
                     int entryIndex = constants[1];
                     while(isLess(entryIndex, entryParts.length)) {
                        entries.addElement(entryParts[entryIndex].trim());
                        ++entryIndex;
                     }

                     // These four calls run in this order, after all data is stored. An exception
                     // from any of them also goes to the parse alert and leaves ready true.
                     BattleFields.saveItems();
                     RecordSync.wipeRecords();
                     GameScreen2.initViews();
                     GameScreen2.mapView.refresh();
                     // constants[1] evaluates to zero, so this sets ready to false, and the while
                     // condition ends the loop once this pass closes its socket. It is the only
                     // statement in the method that ends the loop.
                     ready = constants[1] != 0;
                  } catch(Exception e) {
                     // Clearing authorized makes the next pass send the handshake again, because
                     // this socket is closed when the pass ends.
                     authorized = false;
                     // The parse alert text is rebuilt from its own table entries. Its right-hand
                     // array is longer than the separators' and is sized by constants[97].
                     byte[] parseErrorLeft = new byte[constants[0]];
                     parseErrorLeft[constants[1]] = (byte)constants[1];
                     parseErrorLeft[constants[2]] = (byte)constants[18];
                     parseErrorLeft[constants[4]] = (byte)constants[1];
                     parseErrorLeft[constants[5]] = (byte)constants[47];
                     parseErrorLeft[constants[7]] = (byte)constants[1];
                     parseErrorLeft[constants[8]] = (byte)constants[69];
                     parseErrorLeft[constants[10]] = (byte)constants[1];
                     parseErrorLeft[constants[11]] = (byte)constants[47];
                     parseErrorLeft[constants[13]] = (byte)constants[1];
                     parseErrorLeft[constants[14]] = (byte)constants[71];
                     parseErrorLeft[constants[16]] = (byte)constants[1];
                     parseErrorLeft[constants[17]] = (byte)constants[23];
                     parseErrorLeft[constants[19]] = (byte)constants[1];
                     parseErrorLeft[constants[20]] = (byte)constants[3];
                     parseErrorLeft[constants[21]] = (byte)constants[1];
                     parseErrorLeft[constants[22]] = (byte)constants[18];
                     String parseErrorLeftText = StringDecoder.packBytePairs(parseErrorLeft);
                     byte[] parseErrorRight = new byte[constants[97]];
                     parseErrorRight[constants[1]] = (byte)constants[1];
                     parseErrorRight[constants[2]] = (byte)constants[50];
                     parseErrorRight[constants[4]] = (byte)constants[1];
                     parseErrorRight[constants[5]] = (byte)constants[98];
                     parseErrorRight[constants[7]] = (byte)constants[1];
                     parseErrorRight[constants[8]] = (byte)constants[36];
                     parseErrorRight[constants[10]] = (byte)constants[1];
                     parseErrorRight[constants[11]] = (byte)constants[99];
                     parseErrorRight[constants[13]] = (byte)constants[1];
                     parseErrorRight[constants[14]] = (byte)constants[80];
                     parseErrorRight[constants[16]] = (byte)constants[1];
                     parseErrorRight[constants[17]] = (byte)constants[73];
                     parseErrorRight[constants[19]] = (byte)constants[1];
                     parseErrorRight[constants[20]] = (byte)constants[9];
                     parseErrorRight[constants[21]] = (byte)constants[1];
                     parseErrorRight[constants[22]] = (byte)constants[39];
                     parseErrorRight[constants[0]] = (byte)constants[1];
                     parseErrorRight[constants[31]] = (byte)constants[100];
                     parseErrorRight[constants[32]] = (byte)constants[1];
                     parseErrorRight[constants[33]] = (byte)constants[6];
                     parseErrorRight[constants[34]] = (byte)constants[1];
                     parseErrorRight[constants[35]] = (byte)constants[26];
                     parseErrorRight[constants[37]] = (byte)constants[1];
                     parseErrorRight[constants[38]] = (byte)constants[75];
                     parseErrorRight[constants[40]] = (byte)constants[1];
                     parseErrorRight[constants[41]] = (byte)constants[95];
                     parseErrorRight[constants[43]] = (byte)constants[1];
                     parseErrorRight[constants[44]] = (byte)constants[101];
                     parseErrorRight[constants[45]] = (byte)constants[1];
                     parseErrorRight[constants[46]] = (byte)constants[81];
                     parseErrorRight[constants[48]] = (byte)constants[1];
                     parseErrorRight[constants[49]] = (byte)constants[36];
                     parseErrorRight[constants[51]] = (byte)constants[1];
                     parseErrorRight[constants[52]] = (byte)constants[72];
                     parseErrorRight[constants[54]] = (byte)constants[1];
                     parseErrorRight[constants[55]] = (byte)constants[50];
                     parseErrorRight[constants[56]] = (byte)constants[1];
                     parseErrorRight[constants[57]] = (byte)constants[79];
                     parseErrorRight[constants[58]] = (byte)constants[1];
                     parseErrorRight[constants[59]] = (byte)constants[92];
                     parseErrorRight[constants[60]] = (byte)constants[1];
                     parseErrorRight[constants[61]] = (byte)constants[76];
                     parseErrorRight[constants[62]] = (byte)constants[1];
                     parseErrorRight[constants[50]] = (byte)constants[78];
                     parseErrorRight[constants[63]] = (byte)constants[1];
                     parseErrorRight[constants[64]] = (byte)constants[25];
                     parseErrorRight[constants[66]] = (byte)constants[1];
                     parseErrorRight[constants[67]] = (byte)constants[86];
                     parseErrorRight[constants[12]] = (byte)constants[1];
                     parseErrorRight[constants[6]] = (byte)constants[97];
                     parseErrorRight[constants[47]] = (byte)constants[1];
                     parseErrorRight[constants[18]] = (byte)constants[102];
                     parseErrorRight[constants[3]] = (byte)constants[1];
                     parseErrorRight[constants[53]] = (byte)constants[3];
                     parseErrorRight[constants[23]] = (byte)constants[1];
                     parseErrorRight[constants[79]] = (byte)constants[91];
                     parseErrorRight[constants[15]] = (byte)constants[1];
                     parseErrorRight[constants[84]] = (byte)constants[25];
                     parseErrorRight[constants[103]] = (byte)constants[1];
                     parseErrorRight[constants[104]] = (byte)constants[36];
                     parseErrorRight[constants[105]] = (byte)constants[1];
                     parseErrorRight[constants[65]] = (byte)constants[106];
                     parseErrorRight[constants[107]] = (byte)constants[1];
                     parseErrorRight[constants[108]] = (byte)constants[94];
                     parseErrorRight[constants[109]] = (byte)constants[1];
                     parseErrorRight[constants[95]] = (byte)constants[96];
                     parseErrorRight[constants[106]] = (byte)constants[1];
                     parseErrorRight[constants[93]] = (byte)constants[9];
                     parseErrorRight[constants[110]] = (byte)constants[1];
                     parseErrorRight[constants[24]] = (byte)constants[94];
                     parseErrorRight[constants[111]] = (byte)constants[1];
                     parseErrorRight[constants[102]] = (byte)constants[87];
                     parseErrorRight[constants[42]] = (byte)constants[1];
                     parseErrorRight[constants[73]] = (byte)constants[67];
                     parseErrorRight[constants[112]] = (byte)constants[1];
                     parseErrorRight[constants[113]] = (byte)constants[73];
                     parseErrorRight[constants[114]] = (byte)constants[1];
                     parseErrorRight[constants[26]] = (byte)constants[95];
                     parseErrorRight[constants[74]] = (byte)constants[1];
                     parseErrorRight[constants[77]] = (byte)constants[15];
                     parseErrorRight[constants[28]] = (byte)constants[1];
                     parseErrorRight[constants[82]] = (byte)constants[47];
                     parseErrorRight[constants[39]] = (byte)constants[1];
                     parseErrorRight[constants[30]] = (byte)constants[80];
                     parseErrorRight[constants[90]] = (byte)constants[1];
                     parseErrorRight[constants[88]] = (byte)constants[88];
                     parseErrorRight[constants[85]] = (byte)constants[1];
                     parseErrorRight[constants[115]] = (byte)constants[65];
                     // After the alert, ready stays true, so the loop retries after the next sleep
                     // with a fresh socket.
                     GameScreen2.showAlert(StringDecoder.decryptBlowfish(parseErrorLeftText, StringDecoder.packBytePairs(parseErrorRight)));
                  }
               } else {
                  // When the first reply does not match, the server's next line is shown as the
                  // alert exactly as read. authorized stays false and ready stays true, so the
                  // next pass repeats the handshake.
                  GameScreen2.showAlert(reader.readLine());
               }
            } catch(Exception e) {
               // Any failure on the socket or in the reads outside the inner block ends up here.
               // The socket is closed by the try-with-resources, authorized is cleared, the alert
               // is shown, and the loop runs again after the next sleep.
               e.printStackTrace();
               // Every exception that reaches this handler clears authorized, whatever its value
               // was before.
               authorized = false;
               // The connection alert text is built the same way as the parse alert, with a
               // right-hand array sized by constants[101].
               byte[] connectErrorLeft = new byte[constants[0]];
               connectErrorLeft[constants[1]] = (byte)constants[1];
               connectErrorLeft[constants[2]] = (byte)constants[84];
               connectErrorLeft[constants[4]] = (byte)constants[1];
               connectErrorLeft[constants[5]] = (byte)constants[47];
               connectErrorLeft[constants[7]] = (byte)constants[1];
               connectErrorLeft[constants[8]] = (byte)constants[3];
               connectErrorLeft[constants[10]] = (byte)constants[1];
               connectErrorLeft[constants[11]] = (byte)constants[71];
               connectErrorLeft[constants[13]] = (byte)constants[1];
               connectErrorLeft[constants[14]] = (byte)constants[89];
               connectErrorLeft[constants[16]] = (byte)constants[1];
               connectErrorLeft[constants[17]] = (byte)constants[69];
               connectErrorLeft[constants[19]] = (byte)constants[1];
               connectErrorLeft[constants[20]] = (byte)constants[53];
               connectErrorLeft[constants[21]] = (byte)constants[1];
               connectErrorLeft[constants[22]] = (byte)constants[84];
               String connectErrorLeftText = StringDecoder.packBytePairs(connectErrorLeft);
               byte[] connectErrorRight = new byte[constants[101]];
               connectErrorRight[constants[1]] = (byte)constants[1];
               connectErrorRight[constants[2]] = (byte)constants[25];
               connectErrorRight[constants[4]] = (byte)constants[1];
               connectErrorRight[constants[5]] = (byte)constants[98];
               connectErrorRight[constants[7]] = (byte)constants[1];
               connectErrorRight[constants[8]] = (byte)constants[101];
               connectErrorRight[constants[10]] = (byte)constants[1];
               connectErrorRight[constants[11]] = (byte)constants[111];
               connectErrorRight[constants[13]] = (byte)constants[1];
               connectErrorRight[constants[14]] = (byte)constants[36];
               connectErrorRight[constants[16]] = (byte)constants[1];
               connectErrorRight[constants[17]] = (byte)constants[75];
               connectErrorRight[constants[19]] = (byte)constants[1];
               connectErrorRight[constants[20]] = (byte)constants[111];
               connectErrorRight[constants[21]] = (byte)constants[1];
               connectErrorRight[constants[22]] = (byte)constants[83];
               connectErrorRight[constants[0]] = (byte)constants[1];
               connectErrorRight[constants[31]] = (byte)constants[36];
               connectErrorRight[constants[32]] = (byte)constants[1];
               connectErrorRight[constants[33]] = (byte)constants[102];
               connectErrorRight[constants[34]] = (byte)constants[1];
               connectErrorRight[constants[35]] = (byte)constants[76];
               connectErrorRight[constants[37]] = (byte)constants[1];
               connectErrorRight[constants[38]] = (byte)constants[102];
               connectErrorRight[constants[40]] = (byte)constants[1];
               connectErrorRight[constants[41]] = (byte)constants[28];
               connectErrorRight[constants[43]] = (byte)constants[1];
               connectErrorRight[constants[44]] = (byte)constants[94];
               connectErrorRight[constants[45]] = (byte)constants[1];
               connectErrorRight[constants[46]] = (byte)constants[83];
               connectErrorRight[constants[48]] = (byte)constants[1];
               connectErrorRight[constants[49]] = (byte)constants[96];
               connectErrorRight[constants[51]] = (byte)constants[1];
               connectErrorRight[constants[52]] = (byte)constants[100];
               connectErrorRight[constants[54]] = (byte)constants[1];
               connectErrorRight[constants[55]] = (byte)constants[53];
               connectErrorRight[constants[56]] = (byte)constants[1];
               connectErrorRight[constants[57]] = (byte)constants[80];
               connectErrorRight[constants[58]] = (byte)constants[1];
               connectErrorRight[constants[59]] = (byte)constants[67];
               connectErrorRight[constants[60]] = (byte)constants[1];
               connectErrorRight[constants[61]] = (byte)constants[100];
               connectErrorRight[constants[62]] = (byte)constants[1];
               connectErrorRight[constants[50]] = (byte)constants[94];
               connectErrorRight[constants[63]] = (byte)constants[1];
               connectErrorRight[constants[64]] = (byte)constants[94];
               connectErrorRight[constants[66]] = (byte)constants[1];
               connectErrorRight[constants[67]] = (byte)constants[77];
               connectErrorRight[constants[12]] = (byte)constants[1];
               connectErrorRight[constants[6]] = (byte)constants[12];
               connectErrorRight[constants[47]] = (byte)constants[1];
               connectErrorRight[constants[18]] = (byte)constants[9];
               connectErrorRight[constants[3]] = (byte)constants[1];
               connectErrorRight[constants[53]] = (byte)constants[74];
               connectErrorRight[constants[23]] = (byte)constants[1];
               connectErrorRight[constants[79]] = (byte)constants[97];
               connectErrorRight[constants[15]] = (byte)constants[1];
               connectErrorRight[constants[84]] = (byte)constants[86];
               connectErrorRight[constants[103]] = (byte)constants[1];
               connectErrorRight[constants[104]] = (byte)constants[116];
               connectErrorRight[constants[105]] = (byte)constants[1];
               connectErrorRight[constants[65]] = (byte)constants[25];
               connectErrorRight[constants[107]] = (byte)constants[1];
               connectErrorRight[constants[108]] = (byte)constants[90];
               connectErrorRight[constants[109]] = (byte)constants[1];
               connectErrorRight[constants[95]] = (byte)constants[79];
               connectErrorRight[constants[106]] = (byte)constants[1];
               connectErrorRight[constants[93]] = (byte)constants[115];
               connectErrorRight[constants[110]] = (byte)constants[1];
               connectErrorRight[constants[24]] = (byte)constants[83];
               connectErrorRight[constants[111]] = (byte)constants[1];
               connectErrorRight[constants[102]] = (byte)constants[112];
               connectErrorRight[constants[42]] = (byte)constants[1];
               connectErrorRight[constants[73]] = (byte)constants[80];
               connectErrorRight[constants[112]] = (byte)constants[1];
               connectErrorRight[constants[113]] = (byte)constants[101];
               connectErrorRight[constants[114]] = (byte)constants[1];
               connectErrorRight[constants[26]] = (byte)constants[102];
               connectErrorRight[constants[74]] = (byte)constants[1];
               connectErrorRight[constants[77]] = (byte)constants[112];
               connectErrorRight[constants[28]] = (byte)constants[1];
               connectErrorRight[constants[82]] = (byte)constants[9];
               connectErrorRight[constants[39]] = (byte)constants[1];
               connectErrorRight[constants[30]] = (byte)constants[15];
               connectErrorRight[constants[90]] = (byte)constants[1];
               connectErrorRight[constants[88]] = (byte)constants[95];
               connectErrorRight[constants[85]] = (byte)constants[1];
               connectErrorRight[constants[115]] = (byte)constants[87];
               connectErrorRight[constants[97]] = (byte)constants[1];
               connectErrorRight[constants[117]] = (byte)constants[99];
               connectErrorRight[constants[72]] = (byte)constants[1];
               connectErrorRight[constants[118]] = (byte)constants[97];
               connectErrorRight[constants[119]] = (byte)constants[1];
               connectErrorRight[constants[120]] = (byte)constants[94];
               connectErrorRight[constants[121]] = (byte)constants[1];
               connectErrorRight[constants[122]] = (byte)constants[113];
               connectErrorRight[constants[123]] = (byte)constants[1];
               connectErrorRight[constants[69]] = (byte)constants[88];
               connectErrorRight[constants[9]] = (byte)constants[1];
               connectErrorRight[constants[89]] = (byte)constants[102];
               connectErrorRight[constants[70]] = (byte)constants[1];
               connectErrorRight[constants[92]] = (byte)constants[98];
               connectErrorRight[constants[71]] = (byte)constants[1];
               connectErrorRight[constants[27]] = (byte)constants[82];
               connectErrorRight[constants[25]] = (byte)constants[1];
               connectErrorRight[constants[99]] = (byte)constants[25];
               connectErrorRight[constants[91]] = (byte)constants[1];
               connectErrorRight[constants[78]] = (byte)constants[82];
               connectErrorRight[constants[80]] = (byte)constants[1];
               connectErrorRight[constants[76]] = (byte)constants[65];
               connectErrorRight[constants[116]] = (byte)constants[1];
               connectErrorRight[constants[87]] = (byte)constants[65];
               // If building or showing this alert throws, the exception passes to the outermost
               // catch, and no alert appears for that pass.
               GameScreen2.showAlert(StringDecoder.decryptBlowfish(connectErrorLeftText, StringDecoder.packBytePairs(connectErrorRight)));
            }
         } catch(Exception e) {
            // retry on the next pass
         }
      }
   }

   /**
    * The static initializer calls this, and it must be called again after clears before another
    * sync. It rebuilds the table first and then creates a new, empty entry list.
    */
   public static void cinitclone() {
      initConstants();
      // Replaces any existing list, so entries collected by earlier syncs are dropped.
      entries = new MessageList();
   }

   /**
    * Returns a connected Socket, or null if the constructor throws for any reason, such as an
    * unknown host, a refused connection or a port outside 0 to 65535. Callers must check for null,
    * and they get no detail about the cause.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch(Exception e) {
         return null;
      }
   }

   /**
    * Fills all 124 slots from string lengths, XOR, shifts, additions and bitwise AND. Java
    * precedence decides each value: addition and subtraction first, then shifts, then AND, then
    * XOR. So an unbracketed a << b ^ c shifts before it XORs.
    */
   private static void initConstants() {
      constants = new int[124];
      // " " has length 1, so the innermost shift is 1 << 1 = 2, then 1 << 2 = 4, then 1 << 4 = 16.
      // That value is the length of every left-hand array in connectAndSync.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // "   " has length 3, and both XORs give 5, so each side is 3 << 5 = 96. ANDing 96 with ~96
      // gives 0, the value stored in every other slot and the first index of every array.
      constants[1] = "   ".length() << (0xc7 ^ 0xc2) & ~("   ".length() << (0x5b ^ 0x5e));
      // One: the true flag for pending and for autoflush, and the second index of every array.
      constants[2] = " ".length();
      constants[3] = (0xae ^ 0xa3) << (" ".length() << " ".length());
      // 1 << 1 = 2, and the next slot is 3, so constants[1], constants[2], constants[4] and
      // constants[5] run 0, 1, 2, 3.
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = 0x2c ^ 0x1d;
      constants[7] = " ".length() << (" ".length() << " ".length());
      // The sum comes first: 115 + 63 - 129 + 90 = 139. Then 1 ^ 0x46 = 71, shifted left by 1,
      // gives 142. 139 ^ 142 = 5.
      constants[8] = 115 + 63 - 129 + 90 ^ (1 ^ 0x46) << " ".length();
      constants[9] = (0x16 ^ 0x59 ^ (0x71 ^ 0x4e) << " ".length()) << " ".length();
      constants[10] = "   ".length() << " ".length();
      // The shift comes before the XOR: 0x58 ^ 0x53 = 11, shifted by 1 gives 22, and 0x93 ^ 0x82 =
      // 17. 22 ^ 17 = 7.
      constants[11] = (0x58 ^ 0x53) << " ".length() ^ (0x93 ^ 0x82);
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = 0x74 ^ 0x7d;
      constants[15] = (0x92 ^ 0x95) << "   ".length();
      constants[16] = (0x6b ^ 0x6e) << " ".length();
      constants[17] = 9 ^ 2;
      constants[18] = 0x9e ^ 0xad;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 9 ^ 4;
      constants[21] = (0xa8 ^ 0x8d ^ (0x8f ^ 0x9e) << " ".length()) << " ".length();
      constants[22] = 0x2c ^ 0x23;
      constants[23] = (0x1d ^ 0x68 ^ (2 ^ 0x35) << " ".length()) << " ".length();
      constants[24] = 0x52 ^ 0x5b ^ (0xd5 ^ 0xc6) << (" ".length() << " ".length());
      constants[25] = (0xcb ^ 0xc6) << "   ".length();
      constants[26] = 4 ^ 0x4d ^ " ".length() << (" ".length() << " ".length());
      constants[27] = 0xd ^ 0x6a;
      constants[28] = (0x7b ^ 0x7e) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 0x15 ^ 0x60;
      constants[30] = 0xd5 ^ 0xbe ^ (0xbb ^ 0xbc) << "   ".length();
      constants[31] = 0xbe ^ 0xaf;
      constants[32] = ((0xa9 ^ 0xac) << (" ".length() << (" ".length() << " ".length())) ^ (0xf6 ^ 0xaf)) << " ".length();
      constants[33] = (0x52 ^ 0x4b) << " ".length() ^ (0x37 ^ 0x16);
      constants[34] = (0xb3 ^ 0xb6) << (" ".length() << " ".length());
      constants[35] = (0x53 ^ 0x40) << "   ".length() ^ 95 + 108 - 170 + 108;
      constants[36] = ((0xdb ^ 0x94) << " ".length() ^ 9 + 9 - -65 + 82) << " ".length();
      constants[37] = (0xa2 ^ 0xa9) << " ".length();
      constants[38] = 0x2a ^ 0x3d;
      constants[39] = (14 + 22 - -22 + 93 ^ (0xdf ^ 0x80) << " ".length()) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = (0x70 ^ 0x6f) << (" ".length() << " ".length()) ^ (0xe7 ^ 0x82);
      constants[42] = (33 + 9 - -93 + 68 ^ (0x55 ^ 0x34) << " ".length()) << "   ".length();
      constants[43] = (0x34 ^ 0x39) << " ".length();
      constants[44] = 64 + 49 - 31 + 87 ^ (0xe8 ^ 0xb1) << " ".length();
      constants[45] = ((0x6a ^ 0x6f) << (" ".length() << " ".length()) ^ (0x39 ^ 0x2a)) << (" ".length() << " ".length());
      constants[46] = 0x99 ^ 0x88 ^ "   ".length() << (" ".length() << " ".length());
      constants[47] = (0xa5 ^ 0xbc) << " ".length();
      constants[48] = (0x5e ^ 0x1f ^ (0x7d ^ 0x5a) << " ".length()) << " ".length();
      constants[49] = 0x66 ^ 0x37 ^ (0x17 ^ 0x30) << " ".length();
      constants[50] = 0xfe ^ 0x95 ^ " ".length() << ("   ".length() << " ".length());
      constants[51] = " ".length() << (0x12 ^ 0x17);
      constants[52] = 0x66 ^ 1 ^ (0x3e ^ 0x1d) << " ".length();
      constants[53] = 0x8a ^ 0xbf;
      constants[54] = (0x65 ^ 0x74) << " ".length();
      constants[55] = 0x82 ^ 0xa1;
      constants[56] = (0x59 ^ 0x50) << (" ".length() << " ".length());
      constants[57] = (0xfc ^ 0xb7) << " ".length() ^ 67 + 119 - 27 + 20;
      constants[58] = (0x60 ^ 0x73) << " ".length();
      constants[59] = 149 + 84 - 159 + 95 ^ (0x71 ^ 0x36) << " ".length();
      constants[60] = (0x6d ^ 0x68) << "   ".length();
      constants[61] = 0x94 ^ 0xbd;
      constants[62] = (0x15 ^ 0) << " ".length();
      constants[63] = ((0x96 ^ 0xbd) << " ".length() ^ (0x12 ^ 0x4f)) << (" ".length() << " ".length());
      constants[64] = 0xec ^ 0xc1;
      constants[65] = 0x48 ^ 0x75;
      constants[66] = (0x5f ^ 0x48) << " ".length();
      constants[67] = 0x97 ^ 0xb8;
      // The four terms are added first, then shifted left by 1 << (1 << 1) = 4 places. The result
      // is the port passed to SocketFactory.open, so changing any term changes the port.
      constants[68] = 92 + 316 - 326 + 423 << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 0xc3 ^ 0xa2;
      constants[70] = (" ".length() << (0x9c ^ 0x99) ^ (0x56 ^ 0x6f)) << (" ".length() << " ".length());
      constants[71] = ((0xe1 ^ 0xbc) << " ".length() ^ 38 + 89 - 16 + 26) << " ".length();
      constants[72] = (0x36 ^ 0x15 ^ (0x1a ^ 0x1d) << " ".length()) << " ".length();
      constants[73] = 0x71 ^ 0x38;
      constants[74] = (0x6c ^ 0x4b) << " ".length();
      constants[75] = ((0x84 ^ 0xa7) << (" ".length() << " ".length()) ^ 66 + 71 - 38 + 82) << " ".length();
      constants[76] = (0x9c ^ 0x95) << " ".length() ^ 76 + 123 - 191 + 119;
      constants[77] = 0x3f ^ 0x70;
      constants[78] = 5 ^ 0x6e;
      constants[79] = 0x96 ^ 0x8b ^ (0x24 ^ 0x31) << " ".length();
      constants[80] = (0x66 ^ 0x7d) << (" ".length() << " ".length());
      constants[81] = (0xe0 ^ 0x89) << " ".length() ^ 77 + 123 - 120 + 81;
      constants[82] = 0x70 ^ 0x21;
      constants[83] = (0xf2 ^ 0x81) << " ".length() ^ 112 + 47 - 59 + 45;
      constants[84] = 0x9c ^ 0x81 ^ (2 ^ 0xb) << (" ".length() << " ".length());
      constants[85] = (0xec ^ 0xc7) << " ".length();
      constants[86] = 0xf0 ^ 0x89;
      constants[87] = 0xfa ^ 0x95;
      constants[88] = (0x5b ^ 0x66) << " ".length() ^ (0xbb ^ 0x94);
      constants[89] = 0xf6 ^ 0x95;
      constants[90] = ((0xe ^ 0x1b) << " ".length() ^ (0x34 ^ 0xb)) << (" ".length() << " ".length());
      constants[91] = (0x7d ^ 0x48) << " ".length();
      constants[92] = 0x71 ^ 0x32 ^ (0x25 ^ 0x36) << " ".length();
      constants[93] = (0x92 ^ 0x8d) << " ".length() ^ (0xff ^ 0x82);
      constants[94] = (0x93 ^ 0x94) << " ".length() ^ 72 + 39 - 42 + 58;
      constants[95] = 0x16 ^ 0x57;
      constants[96] = ((0xb2 ^ 0xa3) << (" ".length() << " ".length()) ^ (0x8d ^ 0xc6)) << "   ".length();
      constants[97] = (0x61 ^ 0x6a) << "   ".length();
      constants[98] = (0xad ^ 0x98 ^ (0xa1 ^ 0xa4) << "   ".length()) << (" ".length() << " ".length());
      constants[99] = 0xf ^ 0x66;
      constants[100] = (0x13 ^ 0x2e) << " ".length();
      constants[101] = (0x52 ^ 0x55) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = 0x78 ^ 0x3f;
      constants[103] = (0xbd ^ 0xa0) << " ".length();
      constants[104] = 0xa ^ 0x31;
      constants[105] = (0x4c ^ 0x43) << (" ".length() << " ".length());
      constants[106] = (5 ^ 0x24) << " ".length();
      constants[107] = (" ".length() << " ".length() ^ (0xd ^ 0x10)) << " ".length();
      constants[108] = (0xf1 ^ 0xbc) << " ".length() ^ 111 + 8 - 21 + 67;
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (0xb8 ^ 0xa9) << (" ".length() << " ".length());
      constants[111] = (0x29 ^ 0xa) << " ".length();
      constants[112] = ((0x5a ^ 0x75) << (" ".length() << " ".length()) ^ 23 + 67 - -5 + 58) << " ".length();
      constants[113] = (0x93 ^ 0x9a) << (" ".length() << " ".length()) ^ (0x6d ^ 2);
      constants[114] = (94 + 1 - 58 + 110 ^ " ".length() << (0x7f ^ 0x78)) << (" ".length() << " ".length());
      constants[115] = 0xd8 ^ 0x8f;
      constants[116] = (33 + 37 - -1 + 114 ^ (0xd0 ^ 0x97) << " ".length()) << " ".length();
      constants[117] = (0x5f ^ 0x56) << "   ".length() ^ (0xb5 ^ 0xa4);
      constants[118] = 0x36 ^ 0x3f ^ (0x22 ^ 0xb) << " ".length();
      constants[119] = ((0x3c ^ 0x27) << " ".length() ^ (0x3d ^ 0x1c)) << (" ".length() << " ".length());
      constants[120] = (0xc ^ 0x3f) << " ".length() ^ (0x78 ^ 0x43);
      constants[121] = (0x98 ^ 0xb7) << " ".length();
      constants[122] = (0xc6 ^ 0xab) << " ".length() ^ 103 + 62 - 58 + 26;
      // The last slot. The table has exactly 124 entries, so an index of 124 or more anywhere in
      // connectAndSync would throw ArrayIndexOutOfBoundsException.
      constants[123] = "   ".length() << (0x19 ^ 0 ^ (0x63 ^ 0x64) << (" ".length() << " ".length()));
   }

   /**
    * Wraps the < comparison used by the loop conditions in connectAndSync.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Returns true exactly when the reference is not null.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Used with flags turned into 1 or 0, so it returns the original boolean.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * The inverse of isNonZero; with a flag turned into 1 or 0 it returns the negated boolean.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default. With ready false, connectAndSync returns at once if
    * entered afterwards. entries and constants stay null until cinitclone runs again.
    */
   public static void clears() {
      ready = false;
      authorized = false;
      entries = null;
      pending = false;
      constants = null;
   }
}
