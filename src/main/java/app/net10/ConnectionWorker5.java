/*
 * Runs a polling client that keeps trying to fetch a setup bundle from a server until it succeeds,
 * then loads that bundle into shared application state. On each pass, connectLoop waits, opens a
 * socket, and sends ConnectScreen2.serverAddress unless an earlier pass was accepted. It then
 * reads a status line and compares it with an expected string. On a match it reads, in order, a
 * title, a line count and that many body lines, a footer, a record line and an item line. It
 * pushes the text to NetworkCanvas.messages, the items to items and the parsed records to
 * AppMidlet's parallel arrays, then enters the lobby. Every length, index, byte and port comes
 * from the constants table, so the static initializer's call to cinitclone must finish before
 * connectLoop runs.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All working state and behaviour are static, so every caller shares one connection state. The
 * four int instance fields are not touched by any method in this class.
 */
public final class ConnectionWorker5 {
   public int x;
   public int y;
   public int width;
   public int height;
   /**
    * Loop flag for connectLoop. The attempts repeat while it is true. Within this class it is set
    * false only after the lobby screen has been entered, or by clears.
    */
   public static boolean pending;
   /**
    * Result of the most recent status comparison. While it stays true, later passes skip sending
    * the address line. This also holds after a pass that was accepted but failed while parsing
    * records.
    */
   public static boolean accepted;
   /**
    * Collects the trimmed item entries from an accepted reply. cinitclone creates it and clears
    * sets it to null. It is never emptied before new entries are appended, so each accepted pass
    * adds its entries after any already present.
    */
   public static ChatClient3 items;
   /**
    * Set true once the address line has been written. While it is false, every pass first calls
    * GameCanvas.showWaiting, so the waiting screen is shown only until the first request goes out.
    */
   public static boolean requestSent;
   /**
    * A table of 124 ints filled by initConstants. connectLoop reads every array size, array index,
    * byte value, the port, the autoflush flag and the loop start values from here. It must be
    * filled before connectLoop runs, and clears sets it to null.
    */
   private static int[] constants;

   static {
      // Runs once when the class is initialised, before the table exists. Nothing passed to this
      // call may depend on constants.
      Static.regClass(74);
      // Builds the constants table and the items container so that both exist before any static
      // method of this class can run.
      cinitclone();
   }

   /**
    * Blocks the calling thread until pending becomes false, making one connection attempt per
    * pass. Each pass either loads the server's data and clears pending, or shows an alert and
    * leaves pending set, so the next pass tries again after the same delay. Exceptions are caught
    * at two levels, so a failed attempt never leaves the loop by itself. An Error is not an
    * Exception, so it is not caught here and leaves the method.
    */
   public static void connectLoop() {
      // The condition is read again at the top of every pass, so another thread clearing pending
      // stops the loop only after the current attempt finishes. The boolean goes through the int
      // helpers, so true maps to 1 and passes isNonZero.
      while(isNonZero(pending ? 1 : 0)) {
         try {
            // Shown only before the address line has been sent for the first time; after that
            // requestSent stays true.
            if (isZero(requestSent ? 1 : 0)) {
               GameCanvas.showWaiting();
            }

            // The wait comes before every attempt, including the first, so the first connection
            // starts no sooner than 3120 ms after the call. An interrupt during the sleep is
            // caught by the outermost catch, and the loop goes on to its next pass.
            Thread.sleep(3120L);
            // The array size is constants[0], which is 1 << (1 << (1 << 1)) = 1 << 4 = 16. The
            // sixteen stores that follow use the indices constants[1], [2], [4], [5] and so on,
            // which work out to 0 through 15, so every slot is written once in pairs. A
            // constants[1] entry is followed by a value entry.
            byte[] hostSeedBytes = new byte[constants[0]];
            hostSeedBytes[constants[1]] = (byte)constants[1];
            hostSeedBytes[constants[2]] = (byte)constants[3];
            hostSeedBytes[constants[4]] = (byte)constants[1];
            hostSeedBytes[constants[5]] = (byte)constants[6];
            hostSeedBytes[constants[7]] = (byte)constants[1];
            hostSeedBytes[constants[8]] = (byte)constants[9];
            hostSeedBytes[constants[10]] = (byte)constants[1];
            hostSeedBytes[constants[11]] = (byte)constants[12];
            hostSeedBytes[constants[13]] = (byte)constants[1];
            hostSeedBytes[constants[14]] = (byte)constants[15];
            hostSeedBytes[constants[16]] = (byte)constants[1];
            hostSeedBytes[constants[17]] = (byte)constants[18];
            hostSeedBytes[constants[19]] = (byte)constants[1];
            hostSeedBytes[constants[20]] = (byte)constants[18];
            hostSeedBytes[constants[21]] = (byte)constants[1];
            hostSeedBytes[constants[22]] = (byte)constants[23];
            // The paired bytes become the key string that the next step passes to decryptBlowfish
            // together with the encoded host.
            String hostSeed = StringDecoder.decodeBytePairs(hostSeedBytes);
            // Sized by constants[12], which is 3 << (1 << (1 << 1)) = 3 << 4 = 48. It is filled in
            // the same alternating pattern as the key array, with the extra indices from
            // constants[0], [31], [32] and onward running past 15.
            byte[] hostBytes = new byte[constants[12]];
            hostBytes[constants[1]] = (byte)constants[1];
            hostBytes[constants[2]] = (byte)constants[24];
            hostBytes[constants[4]] = (byte)constants[1];
            hostBytes[constants[5]] = (byte)constants[25];
            hostBytes[constants[7]] = (byte)constants[1];
            hostBytes[constants[8]] = (byte)constants[26];
            hostBytes[constants[10]] = (byte)constants[1];
            hostBytes[constants[11]] = (byte)constants[27];
            hostBytes[constants[13]] = (byte)constants[1];
            hostBytes[constants[14]] = (byte)constants[28];
            hostBytes[constants[16]] = (byte)constants[1];
            hostBytes[constants[17]] = (byte)constants[29];
            hostBytes[constants[19]] = (byte)constants[1];
            hostBytes[constants[20]] = (byte)constants[30];
            hostBytes[constants[21]] = (byte)constants[1];
            hostBytes[constants[22]] = (byte)constants[23];
            hostBytes[constants[0]] = (byte)constants[1];
            hostBytes[constants[31]] = (byte)constants[15];
            hostBytes[constants[32]] = (byte)constants[1];
            hostBytes[constants[33]] = (byte)constants[3];
            hostBytes[constants[34]] = (byte)constants[1];
            hostBytes[constants[35]] = (byte)constants[36];
            hostBytes[constants[37]] = (byte)constants[1];
            hostBytes[constants[38]] = (byte)constants[39];
            hostBytes[constants[40]] = (byte)constants[1];
            hostBytes[constants[41]] = (byte)constants[42];
            hostBytes[constants[43]] = (byte)constants[1];
            hostBytes[constants[44]] = (byte)constants[36];
            hostBytes[constants[45]] = (byte)constants[1];
            hostBytes[constants[46]] = (byte)constants[47];
            hostBytes[constants[48]] = (byte)constants[1];
            hostBytes[constants[49]] = (byte)constants[50];
            hostBytes[constants[51]] = (byte)constants[1];
            hostBytes[constants[52]] = (byte)constants[53];
            hostBytes[constants[54]] = (byte)constants[1];
            hostBytes[constants[55]] = (byte)constants[28];
            hostBytes[constants[56]] = (byte)constants[1];
            hostBytes[constants[57]] = (byte)constants[42];
            hostBytes[constants[58]] = (byte)constants[1];
            hostBytes[constants[59]] = (byte)constants[6];
            hostBytes[constants[60]] = (byte)constants[1];
            hostBytes[constants[61]] = (byte)constants[36];
            hostBytes[constants[62]] = (byte)constants[1];
            hostBytes[constants[50]] = (byte)constants[27];
            hostBytes[constants[63]] = (byte)constants[1];
            hostBytes[constants[64]] = (byte)constants[65];
            hostBytes[constants[66]] = (byte)constants[1];
            hostBytes[constants[67]] = (byte)constants[65];
            // The host name exists only as decoded and decrypted text built fresh on each pass.
            // Nothing is cached between attempts, so a new host string is built every time.
            String host = StringDecoder.decryptBlowfish(hostSeed, StringDecoder.decodeBytePairs(hostBytes));
            // Read from the table at run time rather than written as a literal. initConstants
            // derives it as a sum shifted left by four, which is the same as multiplying by 16.
            int port = constants[68];

            try {
               // Opened through SocketFactory, not through this class's own openSocket. The inner
               // try and finally below own the socket and close it on every way out.
               Socket socket = SocketFactory.openSocket(host, port);
               // Holds the first failure thrown inside the block below, so the finally clause can
               // tell whether a close error should be attached to it or thrown on its own.
               Throwable primary = null;
               try {
                  OutputStream output = socket.getOutputStream();
                  // The key for the writer's charset name is built with the same pairing scheme as
                  // the host key. Its value bytes come from constants[18], [69], [70] and others.
                  byte[] writerSeedBytes = new byte[constants[0]];
                  writerSeedBytes[constants[1]] = (byte)constants[1];
                  writerSeedBytes[constants[2]] = (byte)constants[18];
                  writerSeedBytes[constants[4]] = (byte)constants[1];
                  writerSeedBytes[constants[5]] = (byte)constants[69];
                  writerSeedBytes[constants[7]] = (byte)constants[1];
                  writerSeedBytes[constants[8]] = (byte)constants[70];
                  writerSeedBytes[constants[10]] = (byte)constants[1];
                  writerSeedBytes[constants[11]] = (byte)constants[18];
                  writerSeedBytes[constants[13]] = (byte)constants[1];
                  writerSeedBytes[constants[14]] = (byte)constants[12];
                  writerSeedBytes[constants[16]] = (byte)constants[1];
                  writerSeedBytes[constants[17]] = (byte)constants[18];
                  writerSeedBytes[constants[19]] = (byte)constants[1];
                  writerSeedBytes[constants[20]] = (byte)constants[6];
                  writerSeedBytes[constants[21]] = (byte)constants[1];
                  writerSeedBytes[constants[22]] = (byte)constants[71];
                  String writerSeed = StringDecoder.decodeBytePairs(writerSeedBytes);
                  // Sized by constants[40], which is 3 << 3 = 24, giving twelve pairs for the
                  // encoded charset name.
                  byte[] writerCharsetBytes = new byte[constants[40]];
                  writerCharsetBytes[constants[1]] = (byte)constants[1];
                  writerCharsetBytes[constants[2]] = (byte)constants[50];
                  writerCharsetBytes[constants[4]] = (byte)constants[1];
                  writerCharsetBytes[constants[5]] = (byte)constants[72];
                  writerCharsetBytes[constants[7]] = (byte)constants[1];
                  writerCharsetBytes[constants[8]] = (byte)constants[73];
                  writerCharsetBytes[constants[10]] = (byte)constants[1];
                  writerCharsetBytes[constants[11]] = (byte)constants[70];
                  writerCharsetBytes[constants[13]] = (byte)constants[1];
                  writerCharsetBytes[constants[14]] = (byte)constants[74];
                  writerCharsetBytes[constants[16]] = (byte)constants[1];
                  writerCharsetBytes[constants[17]] = (byte)constants[75];
                  writerCharsetBytes[constants[19]] = (byte)constants[1];
                  writerCharsetBytes[constants[20]] = (byte)constants[15];
                  writerCharsetBytes[constants[21]] = (byte)constants[1];
                  writerCharsetBytes[constants[22]] = (byte)constants[76];
                  writerCharsetBytes[constants[0]] = (byte)constants[1];
                  writerCharsetBytes[constants[31]] = (byte)constants[77];
                  writerCharsetBytes[constants[32]] = (byte)constants[1];
                  writerCharsetBytes[constants[33]] = (byte)constants[53];
                  writerCharsetBytes[constants[34]] = (byte)constants[1];
                  writerCharsetBytes[constants[35]] = (byte)constants[78];
                  writerCharsetBytes[constants[37]] = (byte)constants[1];
                  writerCharsetBytes[constants[38]] = (byte)constants[65];
                  // The last argument is constants[2] != 0, and constants[2] is 1, so autoflush is
                  // on and println pushes the address line to the socket at once, before the reply
                  // is read. Without the flush, the readLine below could wait on a request that is
                  // still buffered.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output,
                        StringDecoder.decryptBlowfish(writerSeed, StringDecoder.decodeBytePairs(writerCharsetBytes))), constants[2] != 0);
                  // The reader is built on the same socket right after the writer, so both
                  // directions exist before anything is sent.
                  InputStream input = socket.getInputStream();
                  // The key and the encoded charset bytes below use exactly the same constant
                  // indices as the writer's, so both directions decode to the same charset name.
                  byte[] readerSeedBytes = new byte[constants[0]];
                  readerSeedBytes[constants[1]] = (byte)constants[1];
                  readerSeedBytes[constants[2]] = (byte)constants[18];
                  readerSeedBytes[constants[4]] = (byte)constants[1];
                  readerSeedBytes[constants[5]] = (byte)constants[69];
                  readerSeedBytes[constants[7]] = (byte)constants[1];
                  readerSeedBytes[constants[8]] = (byte)constants[70];
                  readerSeedBytes[constants[10]] = (byte)constants[1];
                  readerSeedBytes[constants[11]] = (byte)constants[18];
                  readerSeedBytes[constants[13]] = (byte)constants[1];
                  readerSeedBytes[constants[14]] = (byte)constants[12];
                  readerSeedBytes[constants[16]] = (byte)constants[1];
                  readerSeedBytes[constants[17]] = (byte)constants[18];
                  readerSeedBytes[constants[19]] = (byte)constants[1];
                  readerSeedBytes[constants[20]] = (byte)constants[6];
                  readerSeedBytes[constants[21]] = (byte)constants[1];
                  readerSeedBytes[constants[22]] = (byte)constants[71];
                  String readerSeed = StringDecoder.decodeBytePairs(readerSeedBytes);
                  byte[] readerCharsetBytes = new byte[constants[40]];
                  readerCharsetBytes[constants[1]] = (byte)constants[1];
                  readerCharsetBytes[constants[2]] = (byte)constants[50];
                  readerCharsetBytes[constants[4]] = (byte)constants[1];
                  readerCharsetBytes[constants[5]] = (byte)constants[72];
                  readerCharsetBytes[constants[7]] = (byte)constants[1];
                  readerCharsetBytes[constants[8]] = (byte)constants[73];
                  readerCharsetBytes[constants[10]] = (byte)constants[1];
                  readerCharsetBytes[constants[11]] = (byte)constants[70];
                  readerCharsetBytes[constants[13]] = (byte)constants[1];
                  readerCharsetBytes[constants[14]] = (byte)constants[74];
                  readerCharsetBytes[constants[16]] = (byte)constants[1];
                  readerCharsetBytes[constants[17]] = (byte)constants[75];
                  readerCharsetBytes[constants[19]] = (byte)constants[1];
                  readerCharsetBytes[constants[20]] = (byte)constants[15];
                  readerCharsetBytes[constants[21]] = (byte)constants[1];
                  readerCharsetBytes[constants[22]] = (byte)constants[76];
                  readerCharsetBytes[constants[0]] = (byte)constants[1];
                  readerCharsetBytes[constants[31]] = (byte)constants[77];
                  readerCharsetBytes[constants[32]] = (byte)constants[1];
                  readerCharsetBytes[constants[33]] = (byte)constants[53];
                  readerCharsetBytes[constants[34]] = (byte)constants[1];
                  readerCharsetBytes[constants[35]] = (byte)constants[78];
                  readerCharsetBytes[constants[37]] = (byte)constants[1];
                  readerCharsetBytes[constants[38]] = (byte)constants[65];
                  // The BufferedReader splits the reply into lines, and every field of the
                  // protocol below is one line, read strictly in order.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input,
                        StringDecoder.decryptBlowfish(readerSeed, StringDecoder.decodeBytePairs(readerCharsetBytes))));
                  // The address is sent only while no earlier pass was accepted. After an accepted
                  // pass that failed during record parsing, the next attempt connects and reads a
                  // reply without sending anything first.
                  if (isZero(accepted ? 1 : 0)) {
                     // ConnectScreen2.serverAddress is sent as-is as one line, whatever its value.
                     writer.println(ConnectScreen2.serverAddress);
                     // constants[2] is 1, so this sets requestSent true, and the waiting screen at
                     // the top of the loop is not shown again.
                     requestSent = constants[2] != 0;
                  }

                  // The first reply line, with surrounding whitespace removed. If the server
                  // closes the connection first, readLine returns null and trim throws. That is
                  // caught as a connection failure, which shows the alert and retries.
                  String status = reader.readLine().trim();
                  // Builds the key for the expected status text from its own set of value
                  // constants (23, 9, 15, 47, 79, 18), separate from the other keys.
                  byte[] expectedSeedBytes = new byte[constants[0]];
                  expectedSeedBytes[constants[1]] = (byte)constants[1];
                  expectedSeedBytes[constants[2]] = (byte)constants[23];
                  expectedSeedBytes[constants[4]] = (byte)constants[1];
                  expectedSeedBytes[constants[5]] = (byte)constants[9];
                  expectedSeedBytes[constants[7]] = (byte)constants[1];
                  expectedSeedBytes[constants[8]] = (byte)constants[15];
                  expectedSeedBytes[constants[10]] = (byte)constants[1];
                  expectedSeedBytes[constants[11]] = (byte)constants[23];
                  expectedSeedBytes[constants[13]] = (byte)constants[1];
                  expectedSeedBytes[constants[14]] = (byte)constants[9];
                  expectedSeedBytes[constants[16]] = (byte)constants[1];
                  expectedSeedBytes[constants[17]] = (byte)constants[47];
                  expectedSeedBytes[constants[19]] = (byte)constants[1];
                  expectedSeedBytes[constants[20]] = (byte)constants[79];
                  expectedSeedBytes[constants[21]] = (byte)constants[1];
                  expectedSeedBytes[constants[22]] = (byte)constants[18];
                  String expectedSeed = StringDecoder.decodeBytePairs(expectedSeedBytes);
                  byte[] expectedBytes = new byte[constants[40]];
                  expectedBytes[constants[1]] = (byte)constants[1];
                  expectedBytes[constants[2]] = (byte)constants[80];
                  expectedBytes[constants[4]] = (byte)constants[1];
                  expectedBytes[constants[5]] = (byte)constants[42];
                  expectedBytes[constants[7]] = (byte)constants[1];
                  expectedBytes[constants[8]] = (byte)constants[81];
                  expectedBytes[constants[10]] = (byte)constants[1];
                  expectedBytes[constants[11]] = (byte)constants[26];
                  expectedBytes[constants[13]] = (byte)constants[1];
                  expectedBytes[constants[14]] = (byte)constants[81];
                  expectedBytes[constants[16]] = (byte)constants[1];
                  expectedBytes[constants[17]] = (byte)constants[29];
                  expectedBytes[constants[19]] = (byte)constants[1];
                  expectedBytes[constants[20]] = (byte)constants[72];
                  expectedBytes[constants[21]] = (byte)constants[1];
                  expectedBytes[constants[22]] = (byte)constants[82];
                  expectedBytes[constants[0]] = (byte)constants[1];
                  expectedBytes[constants[31]] = (byte)constants[77];
                  expectedBytes[constants[32]] = (byte)constants[1];
                  expectedBytes[constants[33]] = (byte)constants[83];
                  expectedBytes[constants[34]] = (byte)constants[1];
                  expectedBytes[constants[35]] = (byte)constants[27];
                  expectedBytes[constants[37]] = (byte)constants[1];
                  expectedBytes[constants[38]] = (byte)constants[65];
                  // An exact, case-sensitive match after trimming decides the rest of the pass.
                  // The result is kept in the static flag, so it also controls whether the next
                  // pass resends the address.
                  accepted = status.equals(StringDecoder.decryptBlowfish(expectedSeed, StringDecoder.decodeBytePairs(expectedBytes)));
                  if (isNonZero(accepted ? 1 : 0)) {
                     // Order of an accepted reply: title, line count, that many body lines,
                     // footer, record line, item line. Reading any of them out of order would
                     // assign the wrong text to each field.
                     String title = reader.readLine();
                     // A non-numeric line makes parseInt throw NumberFormatException, which falls
                     // through to the connection-failure alert. A count of zero or less skips the
                     // body loop and leaves the body empty.
                     int count = Integer.parseInt(reader.readLine());
                     // Gathers the body lines into one string, so NetworkCanvas.messages gets the
                     // whole body as a single entry.
                     StringBuffer buffer = new StringBuffer();

                     // Starts at constants[1], which is (1 << 5) & ~(1 << 5) = 32 & ~32 = 0, and
                     // runs count times. For example, a count of 3 reads exactly three lines, with
                     // indices 0, 1 and 2.
                     for(int line = constants[1]; isLess(line, count); ++line) {
                        // StringBuffer.append returns the same buffer, so appended and buffer are
                        // one object, and the terminator added below lands right after this line.
                        // A null line from a closed stream is appended as the text "null" rather
                        // than failing.
                        StringBuffer appended = buffer.append(reader.readLine());
                        // The key and terminator are rebuilt and decrypted inside the loop, so
                        // each body line costs a full decode. The result is the same every
                        // iteration.
                        byte[] lineSeedBytes = new byte[constants[0]];
                        lineSeedBytes[constants[1]] = (byte)constants[1];
                        lineSeedBytes[constants[2]] = (byte)constants[12];
                        lineSeedBytes[constants[4]] = (byte)constants[1];
                        lineSeedBytes[constants[5]] = (byte)constants[6];
                        lineSeedBytes[constants[7]] = (byte)constants[1];
                        lineSeedBytes[constants[8]] = (byte)constants[9];
                        lineSeedBytes[constants[10]] = (byte)constants[1];
                        lineSeedBytes[constants[11]] = (byte)constants[69];
                        lineSeedBytes[constants[13]] = (byte)constants[1];
                        lineSeedBytes[constants[14]] = (byte)constants[3];
                        lineSeedBytes[constants[16]] = (byte)constants[1];
                        lineSeedBytes[constants[17]] = (byte)constants[79];
                        lineSeedBytes[constants[19]] = (byte)constants[1];
                        lineSeedBytes[constants[20]] = (byte)constants[6];
                        lineSeedBytes[constants[21]] = (byte)constants[1];
                        lineSeedBytes[constants[22]] = (byte)constants[84];
                        String lineSeed = StringDecoder.decodeBytePairs(lineSeedBytes);
                        byte[] lineEndBytes = new byte[constants[40]];
                        lineEndBytes[constants[1]] = (byte)constants[1];
                        lineEndBytes[constants[2]] = (byte)constants[25];
                        lineEndBytes[constants[4]] = (byte)constants[1];
                        lineEndBytes[constants[5]] = (byte)constants[85];
                        lineEndBytes[constants[7]] = (byte)constants[1];
                        lineEndBytes[constants[8]] = (byte)constants[70];
                        lineEndBytes[constants[10]] = (byte)constants[1];
                        lineEndBytes[constants[11]] = (byte)constants[86];
                        lineEndBytes[constants[13]] = (byte)constants[1];
                        lineEndBytes[constants[14]] = (byte)constants[79];
                        lineEndBytes[constants[16]] = (byte)constants[1];
                        lineEndBytes[constants[17]] = (byte)constants[87];
                        lineEndBytes[constants[19]] = (byte)constants[1];
                        lineEndBytes[constants[20]] = (byte)constants[76];
                        lineEndBytes[constants[21]] = (byte)constants[1];
                        lineEndBytes[constants[22]] = (byte)constants[28];
                        lineEndBytes[constants[0]] = (byte)constants[1];
                        lineEndBytes[constants[31]] = (byte)constants[74];
                        lineEndBytes[constants[32]] = (byte)constants[1];
                        lineEndBytes[constants[33]] = (byte)constants[47];
                        lineEndBytes[constants[34]] = (byte)constants[1];
                        lineEndBytes[constants[35]] = (byte)constants[88];
                        lineEndBytes[constants[37]] = (byte)constants[1];
                        lineEndBytes[constants[38]] = (byte)constants[65];
                        // The terminator is added after every line, including the last. With count
                        // 2 and lines A and B, the buffer becomes A, terminator, B, terminator.
                        appended.append(StringDecoder.decryptBlowfish(lineSeed, StringDecoder.decodeBytePairs(lineEndBytes)));
                     }

                     // Read only after all count body lines, so a count that does not match the
                     // server's body would make this pick up a body line or a later field.
                     String footer = reader.readLine();
                     // The three entries are added in the order title, body, footer, and consumers
                     // of NetworkCanvas.messages see them in that order.
                     NetworkCanvas.messages.addElement(title);
                     NetworkCanvas.messages.addElement(buffer.toString());
                     NetworkCanvas.messages.addElement(footer);
                     // The record line is read before the item line, as the protocol order
                     // requires, even though items are parsed first below.
                     String recordData = reader.readLine();
                     String itemData = reader.readLine();
                     // The item key and encoded separator use the same constants as the record key
                     // and separator further down, so items and records are split on the same
                     // decoded separator.
                     byte[] itemSeedBytes = new byte[constants[0]];
                     itemSeedBytes[constants[1]] = (byte)constants[1];
                     itemSeedBytes[constants[2]] = (byte)constants[70];
                     itemSeedBytes[constants[4]] = (byte)constants[1];
                     itemSeedBytes[constants[5]] = (byte)constants[12];
                     itemSeedBytes[constants[7]] = (byte)constants[1];
                     itemSeedBytes[constants[8]] = (byte)constants[18];
                     itemSeedBytes[constants[10]] = (byte)constants[1];
                     itemSeedBytes[constants[11]] = (byte)constants[53];
                     itemSeedBytes[constants[13]] = (byte)constants[1];
                     itemSeedBytes[constants[14]] = (byte)constants[12];
                     itemSeedBytes[constants[16]] = (byte)constants[1];
                     itemSeedBytes[constants[17]] = (byte)constants[47];
                     itemSeedBytes[constants[19]] = (byte)constants[1];
                     itemSeedBytes[constants[20]] = (byte)constants[89];
                     itemSeedBytes[constants[21]] = (byte)constants[1];
                     itemSeedBytes[constants[22]] = (byte)constants[3];
                     String itemSeed = StringDecoder.decodeBytePairs(itemSeedBytes);
                     byte[] itemSeparatorBytes = new byte[constants[40]];
                     itemSeparatorBytes[constants[1]] = (byte)constants[1];
                     itemSeparatorBytes[constants[2]] = (byte)constants[18];
                     itemSeparatorBytes[constants[4]] = (byte)constants[1];
                     itemSeparatorBytes[constants[5]] = (byte)constants[80];
                     itemSeparatorBytes[constants[7]] = (byte)constants[1];
                     itemSeparatorBytes[constants[8]] = (byte)constants[75];
                     itemSeparatorBytes[constants[10]] = (byte)constants[1];
                     itemSeparatorBytes[constants[11]] = (byte)constants[28];
                     itemSeparatorBytes[constants[13]] = (byte)constants[1];
                     itemSeparatorBytes[constants[14]] = (byte)constants[90];
                     itemSeparatorBytes[constants[16]] = (byte)constants[1];
                     itemSeparatorBytes[constants[17]] = (byte)constants[18];
                     itemSeparatorBytes[constants[19]] = (byte)constants[1];
                     itemSeparatorBytes[constants[20]] = (byte)constants[30];
                     itemSeparatorBytes[constants[21]] = (byte)constants[1];
                     itemSeparatorBytes[constants[22]] = (byte)constants[91];
                     itemSeparatorBytes[constants[0]] = (byte)constants[1];
                     itemSeparatorBytes[constants[31]] = (byte)constants[53];
                     itemSeparatorBytes[constants[32]] = (byte)constants[1];
                     itemSeparatorBytes[constants[33]] = (byte)constants[25];
                     itemSeparatorBytes[constants[34]] = (byte)constants[1];
                     itemSeparatorBytes[constants[35]] = (byte)constants[27];
                     itemSeparatorBytes[constants[37]] = (byte)constants[1];
                     itemSeparatorBytes[constants[38]] = (byte)constants[65];
                     // Splits the whole item line with NetworkClient5.split, using the decoded
                     // separator. Each part becomes one entry in items.
                     String[] itemParts = NetworkClient5.split(itemData, StringDecoder.decryptBlowfish(itemSeed, StringDecoder.decodeBytePairs(itemSeparatorBytes)));

                     // Appends every part after trimming. Because items is not reset, a later
                     // accepted pass adds its parts after the earlier ones.
                     for(int item = constants[1]; isLess(item, itemParts.length); ++item) {
                        items.addElement(itemParts[item].trim());
                     }

                     // Clears the active menu before the records are loaded. This happens even
                     // when record parsing then fails and shows an alert.
                     GameCanvas.activeMenu = null;

                     // Only record parsing and the switch to the lobby are inside this try. A
                     // failure here shows its own alert instead of the connection-failure one, and
                     // leaves pending set, so the loop tries again.
                     try {
                        byte[] recordSeedBytes = new byte[constants[0]];
                        recordSeedBytes[constants[1]] = (byte)constants[1];
                        recordSeedBytes[constants[2]] = (byte)constants[70];
                        recordSeedBytes[constants[4]] = (byte)constants[1];
                        recordSeedBytes[constants[5]] = (byte)constants[12];
                        recordSeedBytes[constants[7]] = (byte)constants[1];
                        recordSeedBytes[constants[8]] = (byte)constants[18];
                        recordSeedBytes[constants[10]] = (byte)constants[1];
                        recordSeedBytes[constants[11]] = (byte)constants[53];
                        recordSeedBytes[constants[13]] = (byte)constants[1];
                        recordSeedBytes[constants[14]] = (byte)constants[12];
                        recordSeedBytes[constants[16]] = (byte)constants[1];
                        recordSeedBytes[constants[17]] = (byte)constants[47];
                        recordSeedBytes[constants[19]] = (byte)constants[1];
                        recordSeedBytes[constants[20]] = (byte)constants[89];
                        recordSeedBytes[constants[21]] = (byte)constants[1];
                        recordSeedBytes[constants[22]] = (byte)constants[3];
                        String recordSeed = StringDecoder.decodeBytePairs(recordSeedBytes);
                        byte[] recordSeparatorBytes = new byte[constants[40]];
                        recordSeparatorBytes[constants[1]] = (byte)constants[1];
                        recordSeparatorBytes[constants[2]] = (byte)constants[18];
                        recordSeparatorBytes[constants[4]] = (byte)constants[1];
                        recordSeparatorBytes[constants[5]] = (byte)constants[80];
                        recordSeparatorBytes[constants[7]] = (byte)constants[1];
                        recordSeparatorBytes[constants[8]] = (byte)constants[75];
                        recordSeparatorBytes[constants[10]] = (byte)constants[1];
                        recordSeparatorBytes[constants[11]] = (byte)constants[28];
                        recordSeparatorBytes[constants[13]] = (byte)constants[1];
                        recordSeparatorBytes[constants[14]] = (byte)constants[90];
                        recordSeparatorBytes[constants[16]] = (byte)constants[1];
                        recordSeparatorBytes[constants[17]] = (byte)constants[18];
                        recordSeparatorBytes[constants[19]] = (byte)constants[1];
                        recordSeparatorBytes[constants[20]] = (byte)constants[30];
                        recordSeparatorBytes[constants[21]] = (byte)constants[1];
                        recordSeparatorBytes[constants[22]] = (byte)constants[91];
                        recordSeparatorBytes[constants[0]] = (byte)constants[1];
                        recordSeparatorBytes[constants[31]] = (byte)constants[53];
                        recordSeparatorBytes[constants[32]] = (byte)constants[1];
                        recordSeparatorBytes[constants[33]] = (byte)constants[25];
                        recordSeparatorBytes[constants[34]] = (byte)constants[1];
                        recordSeparatorBytes[constants[35]] = (byte)constants[27];
                        recordSeparatorBytes[constants[37]] = (byte)constants[1];
                        recordSeparatorBytes[constants[38]] = (byte)constants[65];
                        // Each part of the record line is one row, and each row is later split
                        // again into fields.
                        String[] rows = NetworkClient5.split(recordData, StringDecoder.decryptBlowfish(recordSeed, StringDecoder.decodeBytePairs(recordSeparatorBytes)));
                        // The five arrays are replaced together and all sized to the row count, so
                        // index i in each refers to the same row. If a row fails partway, the
                        // arrays stay partly filled and saveRecords is not reached.
                        AppMidlet.recordNames = new String[rows.length];
                        AppMidlet.recordValues = new String[rows.length];
                        AppMidlet.recordShorts = new short[rows.length];
                        AppMidlet.recordBytes = new byte[rows.length];
                        AppMidlet.recordInts = new int[rows.length];

                        // Walks the rows from constants[1], which is 0, up to the row count. An
                        // empty rows array fills nothing, but the records are still saved and the
                        // lobby is still entered.
                        for(int row = constants[1]; isLess(row, rows.length); ++row) {
                           // Each row is trimmed before its fields are split, so spaces around the
                           // record separator do not end up in the first or last field.
                           String rowText = rows[row].trim();
                           // The field key and encoded field separator differ from the row ones,
                           // so rows and fields are split on two different strings.
                           byte[] fieldSeedBytes = new byte[constants[0]];
                           fieldSeedBytes[constants[1]] = (byte)constants[1];
                           fieldSeedBytes[constants[2]] = (byte)constants[92];
                           fieldSeedBytes[constants[4]] = (byte)constants[1];
                           fieldSeedBytes[constants[5]] = (byte)constants[79];
                           fieldSeedBytes[constants[7]] = (byte)constants[1];
                           fieldSeedBytes[constants[8]] = (byte)constants[69];
                           fieldSeedBytes[constants[10]] = (byte)constants[1];
                           fieldSeedBytes[constants[11]] = (byte)constants[89];
                           fieldSeedBytes[constants[13]] = (byte)constants[1];
                           fieldSeedBytes[constants[14]] = (byte)constants[12];
                           fieldSeedBytes[constants[16]] = (byte)constants[1];
                           fieldSeedBytes[constants[17]] = (byte)constants[79];
                           fieldSeedBytes[constants[19]] = (byte)constants[1];
                           fieldSeedBytes[constants[20]] = (byte)constants[15];
                           fieldSeedBytes[constants[21]] = (byte)constants[1];
                           fieldSeedBytes[constants[22]] = (byte)constants[23];
                           String fieldSeed = StringDecoder.decodeBytePairs(fieldSeedBytes);
                           byte[] fieldSeparatorBytes = new byte[constants[40]];
                           fieldSeparatorBytes[constants[1]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[2]] = (byte)constants[3];
                           fieldSeparatorBytes[constants[4]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[5]] = (byte)constants[93];
                           fieldSeparatorBytes[constants[7]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[8]] = (byte)constants[42];
                           fieldSeparatorBytes[constants[10]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[11]] = (byte)constants[23];
                           fieldSeparatorBytes[constants[13]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[14]] = (byte)constants[12];
                           fieldSeparatorBytes[constants[16]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[17]] = (byte)constants[18];
                           fieldSeparatorBytes[constants[19]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[20]] = (byte)constants[94];
                           fieldSeparatorBytes[constants[21]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[22]] = (byte)constants[95];
                           fieldSeparatorBytes[constants[0]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[31]] = (byte)constants[96];
                           fieldSeparatorBytes[constants[32]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[33]] = (byte)constants[77];
                           fieldSeparatorBytes[constants[34]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[35]] = (byte)constants[12];
                           fieldSeparatorBytes[constants[37]] = (byte)constants[1];
                           fieldSeparatorBytes[constants[38]] = (byte)constants[65];
                           // A row must yield at least four fields. Fewer makes fields[3] or an
                           // earlier index throw, which is caught below as a record error. Any
                           // fields beyond the fourth are ignored.
                           String[] fields = NetworkClient5.split(rowText, StringDecoder.decryptBlowfish(fieldSeed, StringDecoder.decodeBytePairs(fieldSeparatorBytes)));
                           // Field 0 goes to the name array and field 1 to the value array,
                           // without conversion or trimming.
                           AppMidlet.recordNames[row] = fields[constants[1]];
                           AppMidlet.recordValues[row] = fields[constants[2]];
                           // Field 2 must parse as a short in the range -32768 to 32767. A value
                           // such as 40000 throws NumberFormatException and ends record parsing.
                           AppMidlet.recordShorts[row] = Short.parseShort(fields[constants[4]]);
                           // Field 3 must parse as a byte in the range -128 to 127, so for example
                           // 200 fails and triggers the record-error alert.
                           AppMidlet.recordBytes[row] = Byte.parseByte(fields[constants[5]]);
                           // Stores the row's own position, so the third row gets 2. Each record
                           // keeps its original order index alongside the parsed fields.
                           AppMidlet.recordInts[row] = row;
                        }

                        // Runs only after every row has parsed, so a bad row stops it and nothing
                        // partial is saved by this call.
                        AppMidlet.saveRecords();
                        // The steps from here to the lobby run in this order, after the save: the
                        // stores are purged, the screens are built, and then the lobby screen is
                        // entered.
                        RecordStoreClient.purgeStores();
                        GameCanvas.initScreens();
                        GameCanvas.lobbyScreen.enter();
                        // constants[1] is 0, so this sets pending false, and the loop ends after
                        // this pass. It is reached only when every earlier step in this try
                        // succeeded.
                        pending = constants[1] != 0;
                     } catch (Exception recordError) {
                        // Builds the record-error alert text. accepted has already been set true,
                        // so the retry that follows does not resend the address.
                        byte[] errorSeedBytes = new byte[constants[0]];
                        errorSeedBytes[constants[1]] = (byte)constants[1];
                        errorSeedBytes[constants[2]] = (byte)constants[18];
                        errorSeedBytes[constants[4]] = (byte)constants[1];
                        errorSeedBytes[constants[5]] = (byte)constants[47];
                        errorSeedBytes[constants[7]] = (byte)constants[1];
                        errorSeedBytes[constants[8]] = (byte)constants[69];
                        errorSeedBytes[constants[10]] = (byte)constants[1];
                        errorSeedBytes[constants[11]] = (byte)constants[47];
                        errorSeedBytes[constants[13]] = (byte)constants[1];
                        errorSeedBytes[constants[14]] = (byte)constants[71];
                        errorSeedBytes[constants[16]] = (byte)constants[1];
                        errorSeedBytes[constants[17]] = (byte)constants[23];
                        errorSeedBytes[constants[19]] = (byte)constants[1];
                        errorSeedBytes[constants[20]] = (byte)constants[3];
                        errorSeedBytes[constants[21]] = (byte)constants[1];
                        errorSeedBytes[constants[22]] = (byte)constants[18];
                        String errorSeed = StringDecoder.decodeBytePairs(errorSeedBytes);
                        // Sized by constants[97], which is (0xf ^ 4) << 3 = 11 << 3 = 88, giving
                        // 44 pairs for the encoded message.
                        byte[] errorBytes = new byte[constants[97]];
                        errorBytes[constants[1]] = (byte)constants[1];
                        errorBytes[constants[2]] = (byte)constants[50];
                        errorBytes[constants[4]] = (byte)constants[1];
                        errorBytes[constants[5]] = (byte)constants[98];
                        errorBytes[constants[7]] = (byte)constants[1];
                        errorBytes[constants[8]] = (byte)constants[36];
                        errorBytes[constants[10]] = (byte)constants[1];
                        errorBytes[constants[11]] = (byte)constants[99];
                        errorBytes[constants[13]] = (byte)constants[1];
                        errorBytes[constants[14]] = (byte)constants[80];
                        errorBytes[constants[16]] = (byte)constants[1];
                        errorBytes[constants[17]] = (byte)constants[73];
                        errorBytes[constants[19]] = (byte)constants[1];
                        errorBytes[constants[20]] = (byte)constants[9];
                        errorBytes[constants[21]] = (byte)constants[1];
                        errorBytes[constants[22]] = (byte)constants[39];
                        errorBytes[constants[0]] = (byte)constants[1];
                        errorBytes[constants[31]] = (byte)constants[100];
                        errorBytes[constants[32]] = (byte)constants[1];
                        errorBytes[constants[33]] = (byte)constants[6];
                        errorBytes[constants[34]] = (byte)constants[1];
                        errorBytes[constants[35]] = (byte)constants[26];
                        errorBytes[constants[37]] = (byte)constants[1];
                        errorBytes[constants[38]] = (byte)constants[75];
                        errorBytes[constants[40]] = (byte)constants[1];
                        errorBytes[constants[41]] = (byte)constants[95];
                        errorBytes[constants[43]] = (byte)constants[1];
                        errorBytes[constants[44]] = (byte)constants[101];
                        errorBytes[constants[45]] = (byte)constants[1];
                        errorBytes[constants[46]] = (byte)constants[81];
                        errorBytes[constants[48]] = (byte)constants[1];
                        errorBytes[constants[49]] = (byte)constants[36];
                        errorBytes[constants[51]] = (byte)constants[1];
                        errorBytes[constants[52]] = (byte)constants[72];
                        errorBytes[constants[54]] = (byte)constants[1];
                        errorBytes[constants[55]] = (byte)constants[50];
                        errorBytes[constants[56]] = (byte)constants[1];
                        errorBytes[constants[57]] = (byte)constants[79];
                        errorBytes[constants[58]] = (byte)constants[1];
                        errorBytes[constants[59]] = (byte)constants[92];
                        errorBytes[constants[60]] = (byte)constants[1];
                        errorBytes[constants[61]] = (byte)constants[76];
                        errorBytes[constants[62]] = (byte)constants[1];
                        errorBytes[constants[50]] = (byte)constants[78];
                        errorBytes[constants[63]] = (byte)constants[1];
                        errorBytes[constants[64]] = (byte)constants[25];
                        errorBytes[constants[66]] = (byte)constants[1];
                        errorBytes[constants[67]] = (byte)constants[86];
                        errorBytes[constants[12]] = (byte)constants[1];
                        errorBytes[constants[6]] = (byte)constants[97];
                        errorBytes[constants[47]] = (byte)constants[1];
                        errorBytes[constants[18]] = (byte)constants[102];
                        errorBytes[constants[3]] = (byte)constants[1];
                        errorBytes[constants[53]] = (byte)constants[3];
                        errorBytes[constants[23]] = (byte)constants[1];
                        errorBytes[constants[79]] = (byte)constants[91];
                        errorBytes[constants[15]] = (byte)constants[1];
                        errorBytes[constants[84]] = (byte)constants[25];
                        errorBytes[constants[103]] = (byte)constants[1];
                        errorBytes[constants[104]] = (byte)constants[36];
                        errorBytes[constants[105]] = (byte)constants[1];
                        errorBytes[constants[65]] = (byte)constants[106];
                        errorBytes[constants[107]] = (byte)constants[1];
                        errorBytes[constants[108]] = (byte)constants[94];
                        errorBytes[constants[109]] = (byte)constants[1];
                        errorBytes[constants[95]] = (byte)constants[96];
                        errorBytes[constants[106]] = (byte)constants[1];
                        errorBytes[constants[93]] = (byte)constants[9];
                        errorBytes[constants[110]] = (byte)constants[1];
                        errorBytes[constants[24]] = (byte)constants[94];
                        errorBytes[constants[111]] = (byte)constants[1];
                        errorBytes[constants[102]] = (byte)constants[87];
                        errorBytes[constants[42]] = (byte)constants[1];
                        errorBytes[constants[73]] = (byte)constants[67];
                        errorBytes[constants[112]] = (byte)constants[1];
                        errorBytes[constants[113]] = (byte)constants[73];
                        errorBytes[constants[114]] = (byte)constants[1];
                        errorBytes[constants[26]] = (byte)constants[95];
                        errorBytes[constants[74]] = (byte)constants[1];
                        errorBytes[constants[77]] = (byte)constants[15];
                        errorBytes[constants[28]] = (byte)constants[1];
                        errorBytes[constants[82]] = (byte)constants[47];
                        errorBytes[constants[39]] = (byte)constants[1];
                        errorBytes[constants[30]] = (byte)constants[80];
                        errorBytes[constants[90]] = (byte)constants[1];
                        errorBytes[constants[88]] = (byte)constants[88];
                        errorBytes[constants[85]] = (byte)constants[1];
                        errorBytes[constants[115]] = (byte)constants[65];
                        // Shows the decoded record-error message. The exception itself is not
                        // logged, unlike the connection failure below.
                        GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorSeed, StringDecoder.decodeBytePairs(errorBytes)));
                     }
                  } else {
                     // On a rejected status, the next reply line is shown as the alert. The pass
                     // ends, pending stays true, and the next pass sends the address again because
                     // accepted is false.
                     GameCanvas.showAlert(reader.readLine());
                  }
               } catch (Throwable failure) {
                  // Records the failure before rethrowing, so the finally clause knows a close
                  // error must not replace it.
                  primary = failure;
                  // The rethrow sends the failure to the outer catch. Exceptions there show the
                  // connection-failure alert, while Errors leave the method.
                  throw failure;
               } finally {
                  // close the socket without hiding the first failure
                  if (isNotNull(socket)) {
                     // With a failure already in flight, a close error is attached to it as
                     // suppressed, so the original cause is what the outer handler prints.
                     if (isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        // With no earlier failure, a close error is thrown directly and handled by
                        // the outer catch like any other connection failure.
                        socket.close();
                     }
                  }
               }
            } catch (Exception connectError) {
               // Prints the stack trace before the alert, for every exception from opening,
               // talking to or closing the socket.
               connectError.printStackTrace();
               // Builds the key for the generic connection-failure message with its own value
               // constants.
               byte[] failSeedBytes = new byte[constants[0]];
               failSeedBytes[constants[1]] = (byte)constants[1];
               failSeedBytes[constants[2]] = (byte)constants[84];
               failSeedBytes[constants[4]] = (byte)constants[1];
               failSeedBytes[constants[5]] = (byte)constants[47];
               failSeedBytes[constants[7]] = (byte)constants[1];
               failSeedBytes[constants[8]] = (byte)constants[3];
               failSeedBytes[constants[10]] = (byte)constants[1];
               failSeedBytes[constants[11]] = (byte)constants[71];
               failSeedBytes[constants[13]] = (byte)constants[1];
               failSeedBytes[constants[14]] = (byte)constants[89];
               failSeedBytes[constants[16]] = (byte)constants[1];
               failSeedBytes[constants[17]] = (byte)constants[69];
               failSeedBytes[constants[19]] = (byte)constants[1];
               failSeedBytes[constants[20]] = (byte)constants[53];
               failSeedBytes[constants[21]] = (byte)constants[1];
               failSeedBytes[constants[22]] = (byte)constants[84];
               String failSeed = StringDecoder.decodeBytePairs(failSeedBytes);
               // Sized by constants[101], which is (0x41 ^ 0x46) << 4 = 7 << 4 = 112, giving 56
               // pairs for the encoded message.
               byte[] failBytes = new byte[constants[101]];
               failBytes[constants[1]] = (byte)constants[1];
               failBytes[constants[2]] = (byte)constants[25];
               failBytes[constants[4]] = (byte)constants[1];
               failBytes[constants[5]] = (byte)constants[98];
               failBytes[constants[7]] = (byte)constants[1];
               failBytes[constants[8]] = (byte)constants[101];
               failBytes[constants[10]] = (byte)constants[1];
               failBytes[constants[11]] = (byte)constants[111];
               failBytes[constants[13]] = (byte)constants[1];
               failBytes[constants[14]] = (byte)constants[36];
               failBytes[constants[16]] = (byte)constants[1];
               failBytes[constants[17]] = (byte)constants[75];
               failBytes[constants[19]] = (byte)constants[1];
               failBytes[constants[20]] = (byte)constants[111];
               failBytes[constants[21]] = (byte)constants[1];
               failBytes[constants[22]] = (byte)constants[83];
               failBytes[constants[0]] = (byte)constants[1];
               failBytes[constants[31]] = (byte)constants[36];
               failBytes[constants[32]] = (byte)constants[1];
               failBytes[constants[33]] = (byte)constants[102];
               failBytes[constants[34]] = (byte)constants[1];
               failBytes[constants[35]] = (byte)constants[76];
               failBytes[constants[37]] = (byte)constants[1];
               failBytes[constants[38]] = (byte)constants[102];
               failBytes[constants[40]] = (byte)constants[1];
               failBytes[constants[41]] = (byte)constants[28];
               failBytes[constants[43]] = (byte)constants[1];
               failBytes[constants[44]] = (byte)constants[94];
               failBytes[constants[45]] = (byte)constants[1];
               failBytes[constants[46]] = (byte)constants[83];
               failBytes[constants[48]] = (byte)constants[1];
               failBytes[constants[49]] = (byte)constants[96];
               failBytes[constants[51]] = (byte)constants[1];
               failBytes[constants[52]] = (byte)constants[100];
               failBytes[constants[54]] = (byte)constants[1];
               failBytes[constants[55]] = (byte)constants[53];
               failBytes[constants[56]] = (byte)constants[1];
               failBytes[constants[57]] = (byte)constants[80];
               failBytes[constants[58]] = (byte)constants[1];
               failBytes[constants[59]] = (byte)constants[67];
               failBytes[constants[60]] = (byte)constants[1];
               failBytes[constants[61]] = (byte)constants[100];
               failBytes[constants[62]] = (byte)constants[1];
               failBytes[constants[50]] = (byte)constants[94];
               failBytes[constants[63]] = (byte)constants[1];
               failBytes[constants[64]] = (byte)constants[94];
               failBytes[constants[66]] = (byte)constants[1];
               failBytes[constants[67]] = (byte)constants[77];
               failBytes[constants[12]] = (byte)constants[1];
               failBytes[constants[6]] = (byte)constants[12];
               failBytes[constants[47]] = (byte)constants[1];
               failBytes[constants[18]] = (byte)constants[9];
               failBytes[constants[3]] = (byte)constants[1];
               failBytes[constants[53]] = (byte)constants[74];
               failBytes[constants[23]] = (byte)constants[1];
               failBytes[constants[79]] = (byte)constants[97];
               failBytes[constants[15]] = (byte)constants[1];
               failBytes[constants[84]] = (byte)constants[86];
               failBytes[constants[103]] = (byte)constants[1];
               failBytes[constants[104]] = (byte)constants[116];
               failBytes[constants[105]] = (byte)constants[1];
               failBytes[constants[65]] = (byte)constants[25];
               failBytes[constants[107]] = (byte)constants[1];
               failBytes[constants[108]] = (byte)constants[90];
               failBytes[constants[109]] = (byte)constants[1];
               failBytes[constants[95]] = (byte)constants[79];
               failBytes[constants[106]] = (byte)constants[1];
               failBytes[constants[93]] = (byte)constants[115];
               failBytes[constants[110]] = (byte)constants[1];
               failBytes[constants[24]] = (byte)constants[83];
               failBytes[constants[111]] = (byte)constants[1];
               failBytes[constants[102]] = (byte)constants[112];
               failBytes[constants[42]] = (byte)constants[1];
               failBytes[constants[73]] = (byte)constants[80];
               failBytes[constants[112]] = (byte)constants[1];
               failBytes[constants[113]] = (byte)constants[101];
               failBytes[constants[114]] = (byte)constants[1];
               failBytes[constants[26]] = (byte)constants[102];
               failBytes[constants[74]] = (byte)constants[1];
               failBytes[constants[77]] = (byte)constants[112];
               failBytes[constants[28]] = (byte)constants[1];
               failBytes[constants[82]] = (byte)constants[9];
               failBytes[constants[39]] = (byte)constants[1];
               failBytes[constants[30]] = (byte)constants[15];
               failBytes[constants[90]] = (byte)constants[1];
               failBytes[constants[88]] = (byte)constants[95];
               failBytes[constants[85]] = (byte)constants[1];
               failBytes[constants[115]] = (byte)constants[87];
               failBytes[constants[97]] = (byte)constants[1];
               failBytes[constants[117]] = (byte)constants[99];
               failBytes[constants[72]] = (byte)constants[1];
               failBytes[constants[118]] = (byte)constants[97];
               failBytes[constants[119]] = (byte)constants[1];
               failBytes[constants[120]] = (byte)constants[94];
               failBytes[constants[121]] = (byte)constants[1];
               failBytes[constants[122]] = (byte)constants[113];
               failBytes[constants[123]] = (byte)constants[1];
               failBytes[constants[69]] = (byte)constants[88];
               failBytes[constants[9]] = (byte)constants[1];
               failBytes[constants[89]] = (byte)constants[102];
               failBytes[constants[70]] = (byte)constants[1];
               failBytes[constants[92]] = (byte)constants[98];
               failBytes[constants[71]] = (byte)constants[1];
               failBytes[constants[27]] = (byte)constants[82];
               failBytes[constants[25]] = (byte)constants[1];
               failBytes[constants[99]] = (byte)constants[25];
               failBytes[constants[91]] = (byte)constants[1];
               failBytes[constants[78]] = (byte)constants[82];
               failBytes[constants[80]] = (byte)constants[1];
               failBytes[constants[76]] = (byte)constants[65];
               failBytes[constants[116]] = (byte)constants[1];
               failBytes[constants[87]] = (byte)constants[65];
               // After this alert the pass ends with pending unchanged, so the loop sleeps and
               // tries again.
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(failSeed, StringDecoder.decodeBytePairs(failBytes)));
            }
         } catch (Exception retryError) {
            // the attempt is repeated on the next pass while still pending
         }
      }
   }

   /**
    * Called from the static initializer. The table must be built before connectLoop runs, and
    * after clears this must be called again, because the initializer does not run twice.
    */
   public static void cinitclone() {
      initConstants();
      // Replaces any existing container, so items gathered before a repeat call are dropped.
      items = new ChatClient3();
   }

   /**
    * Any failure to connect, such as an unknown host or a refused connection, is swallowed and
    * reported as a null return. Callers must check for null instead of catching an exception.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception connectError) {
         return null;
      }
   }

   /**
    * Fills the table from string lengths and literal arithmetic only, so the values are the same
    * on every run. Java precedence applies: + and - bind tighter than the shifts, the shifts
    * tighter than &, and & tighter than ^.
    */
   private static void initConstants() {
      // Exactly 124 entries, indices 0 to 123. connectLoop's highest index, 123, is used in the
      // failure message.
      constants = new int[124];
      // " ".length() is 1, so this is 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16, the size
      // of every key array.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // The shift is done before the mask: 1 << (0xae ^ 0xab) is 1 << 5 = 32, and 32 & ~32 = 0.
      // Every loop start and every pending reset depends on this being 0.
      constants[1] = " ".length() << (0xae ^ 0xab) & ~(" ".length() << (0x91 ^ 0x94));
      // Equal to 1. It serves as the second slot index of each pair, as the autoflush flag and as
      // the true value given to requestSent.
      constants[2] = " ".length();
      constants[3] = (0x50 ^ 3 ^ (0x51 ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = 10 + 93 - -21 + 31 ^ (0xd6 ^ 0x83) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = (0x26 ^ 0x23) << (0xb4 ^ 0xb1) ^ 112 + 53 - 60 + 60;
      constants[9] = (0xa ^ 0x3b) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x91 ^ 0x96;
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = 0x45 ^ 0x4c;
      constants[15] = (1 ^ 6) << "   ".length();
      constants[16] = (0x98 ^ 0x9d) << " ".length();
      constants[17] = 0x32 ^ 0x39;
      constants[18] = 0x8e ^ 0xbd;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      // Worked index: (0x28 ^ 0xb) = 35, and 35 << 1 = 70. (0xd3 ^ 0x98) = 75, and 70 ^ 75 = 13,
      // so the stores that use constants[20] write slot 13.
      constants[20] = (0x28 ^ 0xb) << " ".length() ^ (0xd3 ^ 0x98);
      constants[21] = (141 + 6 - 38 + 54 ^ (0xee ^ 0xc7) << (" ".length() << " ".length())) << " ".length();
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
      // The sum inside is worked out first and then shifted left by 1 << (1 << 1) = 4 places,
      // which multiplies it by 16. The result is the port number connectLoop uses.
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
      constants[123] = "   ".length() << (0x2e ^ 0x2b);
   }

   /**
    * Gives the int comparisons their own methods, so the loops and checks in connectLoop all use
    * these few boolean tests.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Used only in the finally clause, to skip closing when no socket object exists.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Used with flags turned into 1 or 0, so a true flag passes and a false flag does not.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Used for the requestSent and accepted checks, after each flag is turned into 1 or 0.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all static state. pending becomes false, so a running loop stops after its current
    * pass. Because items and constants are set to null, cinitclone must be called again before
    * connectLoop can do any work.
    */
   public static void clears() {
      pending = false;
      accepted = false;
      items = null;
      requestSent = false;
      // Once this is null, any later table lookup in connectLoop throws. That happens inside the
      // loop's try, so it is caught, and the loop still stops because pending is false.
      constants = null;
   }
}
