/*
 * Runs a repeating, line-based exchange with one server and applies the server's reply to the
 * game. runLoop waits, opens a socket, sends Messages.greeting and compares the server's first
 * line with a decoded acceptance text. An accepted reply then carries a header, a counted body, a
 * footer, a results line and a list line. Fully parsed results replace the Results arrays, add to
 * Inbox.messages and messages, and trigger the save and reset calls, while any failure shows a
 * fixed message and the loop tries again. Every host, charset, separator and message text is
 * rebuilt from the constants table through StringDecoder, so initConstants must run before
 * runLoop, and clears() empties the shared static state.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Every member that runLoop reads or writes is static, so there is one connection state per loaded
 * class, shared by every caller and every thread that runs the loop.
 */
public final class ServerConnection {
   public long timestamp;
   public Image icon;
   /**
    * runLoop reads this flag only at the top of each pass. A fully applied reply sets it from
    * constants[1] != 0, and clears() sets it to false.
    */
   public static boolean running;
   /**
    * This collects the trimmed list items from every accepted reply whose results all parse.
    */
   public static ServerList messages;
   /**
    * Starts false, so each pass calls GameCanvas.showExit before its sleep while no greeting has
    * been sent. Writing the greeting sets it to true, which skips that call on later passes until
    * clears() sets it to false again.
    */
   public static boolean needsHandshake;
   /**
    * Table of 124 ints from which every table length, slot index, byte value and the port are
    * read. initConstants fills it from the static block. After clears() sets it to null, any table
    * build throws NullPointerException until initStatics runs again.
    */
   private static int[] constants;
   /**
    * This is true after the server's first line matched the expected acceptance text. It is
    * cleared for each new connection, so every connection greets, and it decides which reply
    * branch runs.
    */
   public static boolean loggedIn;

   static {
      // Runs before initStatics, so registration comes before the constants table and the list
      // exist. Both run once, when the class is first loaded.
      Static.regClass(6);
      // Without this call, the first table build in runLoop and the list-item step would throw
      // NullPointerException.
      initStatics();
   }

   // Polls the server until the result list has been received and applied.
   public static void runLoop() {
      // The flag is read here, at the top of each pass, so a change made during a pass, by
      // clears() or by an applied reply, takes effect only when that pass ends.
      while (isNonZero(running ? 1 : 0)) {
         // The label lets the session failure handler break straight out to the loop condition,
         // which skips the checks that normally end a pass.
         attempt: {
            try {
               // Calls showExit whenever needsHandshake is false: before any greeting has gone
               // out, and again after clears() until the next greeting is written.
               if (isZero(needsHandshake ? 1 : 0)) {
                  GameCanvas.showExit();
               }

               // Waits 3120 ms before every connection, the first one included, so the start of
               // each pass comes at least that long after the previous one. An
               // InterruptedException here goes to the outer catch, which starts the next pass
               // without any message.
               Thread.sleep(3120L);
               // The key table has constants[0] slots, and 1 << (1 << (1 << 1)) is 16. Every
               // second write stores constants[1] and the writes between carry the key values.
               // Each table below follows this layout and is turned into text by
               // StringDecoder.pairsToString.
               byte[] hostKeyBytes = new byte[constants[0]];
               hostKeyBytes[constants[1]] = (byte) constants[1];
               hostKeyBytes[constants[2]] = (byte) constants[3];
               hostKeyBytes[constants[4]] = (byte) constants[1];
               hostKeyBytes[constants[5]] = (byte) constants[6];
               hostKeyBytes[constants[7]] = (byte) constants[1];
               hostKeyBytes[constants[8]] = (byte) constants[9];
               hostKeyBytes[constants[10]] = (byte) constants[1];
               hostKeyBytes[constants[11]] = (byte) constants[12];
               hostKeyBytes[constants[13]] = (byte) constants[1];
               hostKeyBytes[constants[14]] = (byte) constants[15];
               hostKeyBytes[constants[16]] = (byte) constants[1];
               hostKeyBytes[constants[17]] = (byte) constants[18];
               hostKeyBytes[constants[19]] = (byte) constants[1];
               hostKeyBytes[constants[20]] = (byte) constants[18];
               hostKeyBytes[constants[21]] = (byte) constants[1];
               hostKeyBytes[constants[22]] = (byte) constants[23];
               // This key string goes to blowfishDecrypt, together with the text built from the
               // table that follows.
               String hostKey = StringDecoder.pairsToString(hostKeyBytes);
               // The encoded host table has constants[12] slots and the same alternating layout as
               // the key table.
               byte[] hostBytes = new byte[constants[12]];
               hostBytes[constants[1]] = (byte) constants[1];
               hostBytes[constants[2]] = (byte) constants[24];
               hostBytes[constants[4]] = (byte) constants[1];
               hostBytes[constants[5]] = (byte) constants[25];
               hostBytes[constants[7]] = (byte) constants[1];
               hostBytes[constants[8]] = (byte) constants[26];
               hostBytes[constants[10]] = (byte) constants[1];
               hostBytes[constants[11]] = (byte) constants[27];
               hostBytes[constants[13]] = (byte) constants[1];
               hostBytes[constants[14]] = (byte) constants[28];
               hostBytes[constants[16]] = (byte) constants[1];
               hostBytes[constants[17]] = (byte) constants[29];
               hostBytes[constants[19]] = (byte) constants[1];
               hostBytes[constants[20]] = (byte) constants[30];
               hostBytes[constants[21]] = (byte) constants[1];
               hostBytes[constants[22]] = (byte) constants[23];
               hostBytes[constants[0]] = (byte) constants[1];
               hostBytes[constants[31]] = (byte) constants[15];
               hostBytes[constants[32]] = (byte) constants[1];
               hostBytes[constants[33]] = (byte) constants[3];
               hostBytes[constants[34]] = (byte) constants[1];
               hostBytes[constants[35]] = (byte) constants[36];
               hostBytes[constants[37]] = (byte) constants[1];
               hostBytes[constants[38]] = (byte) constants[39];
               hostBytes[constants[40]] = (byte) constants[1];
               hostBytes[constants[41]] = (byte) constants[42];
               hostBytes[constants[43]] = (byte) constants[1];
               hostBytes[constants[44]] = (byte) constants[36];
               hostBytes[constants[45]] = (byte) constants[1];
               hostBytes[constants[46]] = (byte) constants[47];
               hostBytes[constants[48]] = (byte) constants[1];
               hostBytes[constants[49]] = (byte) constants[50];
               hostBytes[constants[51]] = (byte) constants[1];
               hostBytes[constants[52]] = (byte) constants[53];
               hostBytes[constants[54]] = (byte) constants[1];
               hostBytes[constants[55]] = (byte) constants[28];
               hostBytes[constants[56]] = (byte) constants[1];
               hostBytes[constants[57]] = (byte) constants[42];
               hostBytes[constants[58]] = (byte) constants[1];
               hostBytes[constants[59]] = (byte) constants[6];
               hostBytes[constants[60]] = (byte) constants[1];
               hostBytes[constants[61]] = (byte) constants[36];
               hostBytes[constants[62]] = (byte) constants[1];
               hostBytes[constants[50]] = (byte) constants[27];
               hostBytes[constants[63]] = (byte) constants[1];
               hostBytes[constants[64]] = (byte) constants[65];
               hostBytes[constants[66]] = (byte) constants[1];
               hostBytes[constants[67]] = (byte) constants[65];
               // The host name is rebuilt and decrypted on every pass, and nothing keeps it
               // between passes.
               String host = StringDecoder.blowfishDecrypt(hostKey, StringDecoder.pairsToString(hostBytes));
               // The port comes straight from the constants table, so it is the same on every
               // pass.
               int port = constants[68];

               // The socket is a try-with-resources resource, so it is closed at the end of every
               // pass, after success and after failure alike, and each pass uses a new connection.
               // Exceptions from connecting, from any read or write, or from closing reach the
               // catch below that shows the failure text.
               try (Socket socket = NetUtil.connect(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // These are the key and charset tables for the writer. The tables for the reader
                  // below have the same slots and values, so both directions use the same
                  // decrypted charset name.
                  byte[] outCharsetKeyBytes = new byte[constants[0]];
                  outCharsetKeyBytes[constants[1]] = (byte) constants[1];
                  outCharsetKeyBytes[constants[2]] = (byte) constants[18];
                  outCharsetKeyBytes[constants[4]] = (byte) constants[1];
                  outCharsetKeyBytes[constants[5]] = (byte) constants[69];
                  outCharsetKeyBytes[constants[7]] = (byte) constants[1];
                  outCharsetKeyBytes[constants[8]] = (byte) constants[70];
                  outCharsetKeyBytes[constants[10]] = (byte) constants[1];
                  outCharsetKeyBytes[constants[11]] = (byte) constants[18];
                  outCharsetKeyBytes[constants[13]] = (byte) constants[1];
                  outCharsetKeyBytes[constants[14]] = (byte) constants[12];
                  outCharsetKeyBytes[constants[16]] = (byte) constants[1];
                  outCharsetKeyBytes[constants[17]] = (byte) constants[18];
                  outCharsetKeyBytes[constants[19]] = (byte) constants[1];
                  outCharsetKeyBytes[constants[20]] = (byte) constants[6];
                  outCharsetKeyBytes[constants[21]] = (byte) constants[1];
                  outCharsetKeyBytes[constants[22]] = (byte) constants[71];
                  String outCharsetKey = StringDecoder.pairsToString(outCharsetKeyBytes);
                  byte[] outCharsetBytes = new byte[constants[40]];
                  outCharsetBytes[constants[1]] = (byte) constants[1];
                  outCharsetBytes[constants[2]] = (byte) constants[50];
                  outCharsetBytes[constants[4]] = (byte) constants[1];
                  outCharsetBytes[constants[5]] = (byte) constants[72];
                  outCharsetBytes[constants[7]] = (byte) constants[1];
                  outCharsetBytes[constants[8]] = (byte) constants[73];
                  outCharsetBytes[constants[10]] = (byte) constants[1];
                  outCharsetBytes[constants[11]] = (byte) constants[70];
                  outCharsetBytes[constants[13]] = (byte) constants[1];
                  outCharsetBytes[constants[14]] = (byte) constants[74];
                  outCharsetBytes[constants[16]] = (byte) constants[1];
                  outCharsetBytes[constants[17]] = (byte) constants[75];
                  outCharsetBytes[constants[19]] = (byte) constants[1];
                  outCharsetBytes[constants[20]] = (byte) constants[15];
                  outCharsetBytes[constants[21]] = (byte) constants[1];
                  outCharsetBytes[constants[22]] = (byte) constants[76];
                  outCharsetBytes[constants[0]] = (byte) constants[1];
                  outCharsetBytes[constants[31]] = (byte) constants[77];
                  outCharsetBytes[constants[32]] = (byte) constants[1];
                  outCharsetBytes[constants[33]] = (byte) constants[53];
                  outCharsetBytes[constants[34]] = (byte) constants[1];
                  outCharsetBytes[constants[35]] = (byte) constants[78];
                  outCharsetBytes[constants[37]] = (byte) constants[1];
                  outCharsetBytes[constants[38]] = (byte) constants[65];
                  // The second argument is constants[2] != 0, and constants[2] is " ".length(),
                  // which is 1, so autoflush is on. println then pushes the greeting onto the
                  // socket before readLine starts waiting for the reply.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(
                        outputStream,
                        StringDecoder.blowfishDecrypt(outCharsetKey, StringDecoder.pairsToString(outCharsetBytes))
                     ),
                     constants[2] != 0
                  );
                  // Both streams belong to the socket, so closing the socket at the end of the
                  // pass also ends them.
                  InputStream inputStream = socket.getInputStream();
                  byte[] inCharsetKeyBytes = new byte[constants[0]];
                  inCharsetKeyBytes[constants[1]] = (byte) constants[1];
                  inCharsetKeyBytes[constants[2]] = (byte) constants[18];
                  inCharsetKeyBytes[constants[4]] = (byte) constants[1];
                  inCharsetKeyBytes[constants[5]] = (byte) constants[69];
                  inCharsetKeyBytes[constants[7]] = (byte) constants[1];
                  inCharsetKeyBytes[constants[8]] = (byte) constants[70];
                  inCharsetKeyBytes[constants[10]] = (byte) constants[1];
                  inCharsetKeyBytes[constants[11]] = (byte) constants[18];
                  inCharsetKeyBytes[constants[13]] = (byte) constants[1];
                  inCharsetKeyBytes[constants[14]] = (byte) constants[12];
                  inCharsetKeyBytes[constants[16]] = (byte) constants[1];
                  inCharsetKeyBytes[constants[17]] = (byte) constants[18];
                  inCharsetKeyBytes[constants[19]] = (byte) constants[1];
                  inCharsetKeyBytes[constants[20]] = (byte) constants[6];
                  inCharsetKeyBytes[constants[21]] = (byte) constants[1];
                  inCharsetKeyBytes[constants[22]] = (byte) constants[71];
                  // Same key text as the writer's key, rebuilt from its own table.
                  String inCharsetKey = StringDecoder.pairsToString(inCharsetKeyBytes);
                  byte[] inCharsetBytes = new byte[constants[40]];
                  inCharsetBytes[constants[1]] = (byte) constants[1];
                  inCharsetBytes[constants[2]] = (byte) constants[50];
                  inCharsetBytes[constants[4]] = (byte) constants[1];
                  inCharsetBytes[constants[5]] = (byte) constants[72];
                  inCharsetBytes[constants[7]] = (byte) constants[1];
                  inCharsetBytes[constants[8]] = (byte) constants[73];
                  inCharsetBytes[constants[10]] = (byte) constants[1];
                  inCharsetBytes[constants[11]] = (byte) constants[70];
                  inCharsetBytes[constants[13]] = (byte) constants[1];
                  inCharsetBytes[constants[14]] = (byte) constants[74];
                  inCharsetBytes[constants[16]] = (byte) constants[1];
                  inCharsetBytes[constants[17]] = (byte) constants[75];
                  inCharsetBytes[constants[19]] = (byte) constants[1];
                  inCharsetBytes[constants[20]] = (byte) constants[15];
                  inCharsetBytes[constants[21]] = (byte) constants[1];
                  inCharsetBytes[constants[22]] = (byte) constants[76];
                  inCharsetBytes[constants[0]] = (byte) constants[1];
                  inCharsetBytes[constants[31]] = (byte) constants[77];
                  inCharsetBytes[constants[32]] = (byte) constants[1];
                  inCharsetBytes[constants[33]] = (byte) constants[53];
                  inCharsetBytes[constants[34]] = (byte) constants[1];
                  inCharsetBytes[constants[35]] = (byte) constants[78];
                  inCharsetBytes[constants[37]] = (byte) constants[1];
                  inCharsetBytes[constants[38]] = (byte) constants[65];
                  // The reader decodes the reply with the same charset as the writer. Each
                  // readLine below returns one line without its terminator, or null once the
                  // server has closed the stream.
                  BufferedReader reader = new BufferedReader(
                     new InputStreamReader(
                        inputStream,
                        StringDecoder.blowfishDecrypt(inCharsetKey, StringDecoder.pairsToString(inCharsetBytes))
                     )
                  );
                  // Each pass opens a new connection, so loggedIn is cleared and the greeting
                  // goes out before the server's first line is read, also after a pass whose
                  // reply was accepted but whose results failed to parse.
                  loggedIn = false;
                  if (isZero(loggedIn ? 1 : 0)) {
                     // Messages.greeting goes out as one line with a line terminator, and the
                     // flush puts it on the wire before the first read.
                     writer.println(Messages.greeting);
                     // This is true, because constants[2] is 1, once the greeting has been
                     // written, so later passes skip the showExit call at their start.
                     needsHandshake = constants[2] != 0;
                  }

                  // Blocks until the server sends its first line. If the server closes the stream
                  // first, readLine gives null and trim throws NullPointerException, which goes to
                  // the failure catch.
                  String response = reader.readLine().trim();
                  // Key and text tables for the acceptance text. The text table has constants[40]
                  // slots, and the decrypted result is compared with the trimmed first line.
                  byte[] acceptKeyBytes = new byte[constants[0]];
                  acceptKeyBytes[constants[1]] = (byte) constants[1];
                  acceptKeyBytes[constants[2]] = (byte) constants[23];
                  acceptKeyBytes[constants[4]] = (byte) constants[1];
                  acceptKeyBytes[constants[5]] = (byte) constants[9];
                  acceptKeyBytes[constants[7]] = (byte) constants[1];
                  acceptKeyBytes[constants[8]] = (byte) constants[15];
                  acceptKeyBytes[constants[10]] = (byte) constants[1];
                  acceptKeyBytes[constants[11]] = (byte) constants[23];
                  acceptKeyBytes[constants[13]] = (byte) constants[1];
                  acceptKeyBytes[constants[14]] = (byte) constants[9];
                  acceptKeyBytes[constants[16]] = (byte) constants[1];
                  acceptKeyBytes[constants[17]] = (byte) constants[47];
                  acceptKeyBytes[constants[19]] = (byte) constants[1];
                  acceptKeyBytes[constants[20]] = (byte) constants[79];
                  acceptKeyBytes[constants[21]] = (byte) constants[1];
                  acceptKeyBytes[constants[22]] = (byte) constants[18];
                  // The acceptance text is rebuilt and decrypted on every pass before the
                  // comparison.
                  String acceptKey = StringDecoder.pairsToString(acceptKeyBytes);
                  byte[] acceptBytes = new byte[constants[40]];
                  acceptBytes[constants[1]] = (byte) constants[1];
                  acceptBytes[constants[2]] = (byte) constants[80];
                  acceptBytes[constants[4]] = (byte) constants[1];
                  acceptBytes[constants[5]] = (byte) constants[42];
                  acceptBytes[constants[7]] = (byte) constants[1];
                  acceptBytes[constants[8]] = (byte) constants[81];
                  acceptBytes[constants[10]] = (byte) constants[1];
                  acceptBytes[constants[11]] = (byte) constants[26];
                  acceptBytes[constants[13]] = (byte) constants[1];
                  acceptBytes[constants[14]] = (byte) constants[81];
                  acceptBytes[constants[16]] = (byte) constants[1];
                  acceptBytes[constants[17]] = (byte) constants[29];
                  acceptBytes[constants[19]] = (byte) constants[1];
                  acceptBytes[constants[20]] = (byte) constants[72];
                  acceptBytes[constants[21]] = (byte) constants[1];
                  acceptBytes[constants[22]] = (byte) constants[82];
                  acceptBytes[constants[0]] = (byte) constants[1];
                  acceptBytes[constants[31]] = (byte) constants[77];
                  acceptBytes[constants[32]] = (byte) constants[1];
                  acceptBytes[constants[33]] = (byte) constants[83];
                  acceptBytes[constants[34]] = (byte) constants[1];
                  acceptBytes[constants[35]] = (byte) constants[27];
                  acceptBytes[constants[37]] = (byte) constants[1];
                  acceptBytes[constants[38]] = (byte) constants[65];
                  // The match is exact and case-sensitive.
                  loggedIn = response.equals(StringDecoder.blowfishDecrypt(acceptKey, StringDecoder.pairsToString(acceptBytes)));
                  // An accepted first line selects the structured reply. Any other line selects
                  // the branch that only shows the server's next line.
                  if (isNonZero(loggedIn ? 1 : 0)) {
                     // The header is kept as read, untrimmed, and reaches Inbox.messages only if
                     // the results line later parses.
                     String header = reader.readLine();
                     // The count line must be a plain decimal int. Integer.parseInt throws
                     // NumberFormatException on other text, a space or null. That read is outside
                     // the results try, so the pass ends in the failure catch and no shared state
                     // has changed yet.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();
                     // Counter for the body loop. A count of zero or below skips the loop and
                     // leaves body empty.
                     int line = constants[1];

                     // Reads exactly lineCount more lines and appends the decoded separator after
                     // each one, the last included. For example, a count of 2 with lines A and B
                     // gives A, separator, B, separator.
                     while (isLessThan(line, lineCount)) {
                        // If the stream has ended, readLine gives null, and StringBuffer.append of
                        // a null String adds the four characters null instead of throwing, so a
                        // short body is padded rather than rejected.
                        body.append(reader.readLine());
                        // The separator key and text tables are rebuilt and decrypted once per
                        // body line, inside the loop, and give the same text each time.
                        byte[] lineSepKeyBytes = new byte[constants[0]];
                        lineSepKeyBytes[constants[1]] = (byte) constants[1];
                        lineSepKeyBytes[constants[2]] = (byte) constants[12];
                        lineSepKeyBytes[constants[4]] = (byte) constants[1];
                        lineSepKeyBytes[constants[5]] = (byte) constants[6];
                        lineSepKeyBytes[constants[7]] = (byte) constants[1];
                        lineSepKeyBytes[constants[8]] = (byte) constants[9];
                        lineSepKeyBytes[constants[10]] = (byte) constants[1];
                        lineSepKeyBytes[constants[11]] = (byte) constants[69];
                        lineSepKeyBytes[constants[13]] = (byte) constants[1];
                        lineSepKeyBytes[constants[14]] = (byte) constants[3];
                        lineSepKeyBytes[constants[16]] = (byte) constants[1];
                        lineSepKeyBytes[constants[17]] = (byte) constants[79];
                        lineSepKeyBytes[constants[19]] = (byte) constants[1];
                        lineSepKeyBytes[constants[20]] = (byte) constants[6];
                        lineSepKeyBytes[constants[21]] = (byte) constants[1];
                        lineSepKeyBytes[constants[22]] = (byte) constants[84];
                        // The separator text table built next has constants[40] slots.
                        String lineSepKey = StringDecoder.pairsToString(lineSepKeyBytes);
                        byte[] lineSepBytes = new byte[constants[40]];
                        lineSepBytes[constants[1]] = (byte) constants[1];
                        lineSepBytes[constants[2]] = (byte) constants[25];
                        lineSepBytes[constants[4]] = (byte) constants[1];
                        lineSepBytes[constants[5]] = (byte) constants[85];
                        lineSepBytes[constants[7]] = (byte) constants[1];
                        lineSepBytes[constants[8]] = (byte) constants[70];
                        lineSepBytes[constants[10]] = (byte) constants[1];
                        lineSepBytes[constants[11]] = (byte) constants[86];
                        lineSepBytes[constants[13]] = (byte) constants[1];
                        lineSepBytes[constants[14]] = (byte) constants[79];
                        lineSepBytes[constants[16]] = (byte) constants[1];
                        lineSepBytes[constants[17]] = (byte) constants[87];
                        lineSepBytes[constants[19]] = (byte) constants[1];
                        lineSepBytes[constants[20]] = (byte) constants[76];
                        lineSepBytes[constants[21]] = (byte) constants[1];
                        lineSepBytes[constants[22]] = (byte) constants[28];
                        lineSepBytes[constants[0]] = (byte) constants[1];
                        lineSepBytes[constants[31]] = (byte) constants[74];
                        lineSepBytes[constants[32]] = (byte) constants[1];
                        lineSepBytes[constants[33]] = (byte) constants[47];
                        lineSepBytes[constants[34]] = (byte) constants[1];
                        lineSepBytes[constants[35]] = (byte) constants[88];
                        lineSepBytes[constants[37]] = (byte) constants[1];
                        lineSepBytes[constants[38]] = (byte) constants[65];
                        body.append(StringDecoder.blowfishDecrypt(lineSepKey, StringDecoder.pairsToString(lineSepBytes)));
                        "".length();
                        line++;
                        "".length();
                        if (((0x26 ^ 0x23) << " ".length() ^ (0x29 ^ 0x26)) == 0) {
                           return;
                        }
                     }

                     // The footer comes right after the counted lines. A count that does not match
                     // the lines sent shifts the footer, results and list reads onto the wrong
                     // lines.
                     String footer = reader.readLine();
                     // On the wire the results line comes before the list line, although the list
                     // is split first. Swapping these two reads would parse each line with the
                     // wrong meaning.
                     String resultsLine = reader.readLine();
                     // This is the last line read in an accepted reply. The socket closes when the
                     // pass ends, so anything later on the stream is dropped.
                     String listLine = reader.readLine();
                     // List separator tables. The results separator tables inside the try below
                     // have the same slots and values, so both lines are split on the same
                     // decrypted text.
                     byte[] listSepKeyBytes = new byte[constants[0]];
                     listSepKeyBytes[constants[1]] = (byte) constants[1];
                     listSepKeyBytes[constants[2]] = (byte) constants[70];
                     listSepKeyBytes[constants[4]] = (byte) constants[1];
                     listSepKeyBytes[constants[5]] = (byte) constants[12];
                     listSepKeyBytes[constants[7]] = (byte) constants[1];
                     listSepKeyBytes[constants[8]] = (byte) constants[18];
                     listSepKeyBytes[constants[10]] = (byte) constants[1];
                     listSepKeyBytes[constants[11]] = (byte) constants[53];
                     listSepKeyBytes[constants[13]] = (byte) constants[1];
                     listSepKeyBytes[constants[14]] = (byte) constants[12];
                     listSepKeyBytes[constants[16]] = (byte) constants[1];
                     listSepKeyBytes[constants[17]] = (byte) constants[47];
                     listSepKeyBytes[constants[19]] = (byte) constants[1];
                     listSepKeyBytes[constants[20]] = (byte) constants[89];
                     listSepKeyBytes[constants[21]] = (byte) constants[1];
                     listSepKeyBytes[constants[22]] = (byte) constants[3];
                     // Decrypted separately for the list line. The results line decrypts the same
                     // text again inside the try.
                     String listSepKey = StringDecoder.pairsToString(listSepKeyBytes);
                     byte[] listSepBytes = new byte[constants[40]];
                     listSepBytes[constants[1]] = (byte) constants[1];
                     listSepBytes[constants[2]] = (byte) constants[18];
                     listSepBytes[constants[4]] = (byte) constants[1];
                     listSepBytes[constants[5]] = (byte) constants[80];
                     listSepBytes[constants[7]] = (byte) constants[1];
                     listSepBytes[constants[8]] = (byte) constants[75];
                     listSepBytes[constants[10]] = (byte) constants[1];
                     listSepBytes[constants[11]] = (byte) constants[28];
                     listSepBytes[constants[13]] = (byte) constants[1];
                     listSepBytes[constants[14]] = (byte) constants[90];
                     listSepBytes[constants[16]] = (byte) constants[1];
                     listSepBytes[constants[17]] = (byte) constants[18];
                     listSepBytes[constants[19]] = (byte) constants[1];
                     listSepBytes[constants[20]] = (byte) constants[30];
                     listSepBytes[constants[21]] = (byte) constants[1];
                     listSepBytes[constants[22]] = (byte) constants[91];
                     listSepBytes[constants[0]] = (byte) constants[1];
                     listSepBytes[constants[31]] = (byte) constants[53];
                     listSepBytes[constants[32]] = (byte) constants[1];
                     listSepBytes[constants[33]] = (byte) constants[25];
                     listSepBytes[constants[34]] = (byte) constants[1];
                     listSepBytes[constants[35]] = (byte) constants[27];
                     listSepBytes[constants[37]] = (byte) constants[1];
                     listSepBytes[constants[38]] = (byte) constants[65];
                     // The list line is split before the results try, so an exception thrown by
                     // this split goes to the failure catch, not the parse catch, and nothing has
                     // been applied.
                     String[] listItems = TextUtil.split(listLine, StringDecoder.blowfishDecrypt(listSepKey, StringDecoder.pairsToString(listSepBytes)));

                     // Cleared before the results are parsed, so it stays null even when the parse
                     // fails and the earlier results are kept.
                     GameCanvas.activeWidget = null;

                     parseResults: {
                        try {
                           byte[] resultSepKeyBytes = new byte[constants[0]];
                           resultSepKeyBytes[constants[1]] = (byte) constants[1];
                           resultSepKeyBytes[constants[2]] = (byte) constants[70];
                           resultSepKeyBytes[constants[4]] = (byte) constants[1];
                           resultSepKeyBytes[constants[5]] = (byte) constants[12];
                           resultSepKeyBytes[constants[7]] = (byte) constants[1];
                           resultSepKeyBytes[constants[8]] = (byte) constants[18];
                           resultSepKeyBytes[constants[10]] = (byte) constants[1];
                           resultSepKeyBytes[constants[11]] = (byte) constants[53];
                           resultSepKeyBytes[constants[13]] = (byte) constants[1];
                           resultSepKeyBytes[constants[14]] = (byte) constants[12];
                           resultSepKeyBytes[constants[16]] = (byte) constants[1];
                           resultSepKeyBytes[constants[17]] = (byte) constants[47];
                           resultSepKeyBytes[constants[19]] = (byte) constants[1];
                           resultSepKeyBytes[constants[20]] = (byte) constants[89];
                           resultSepKeyBytes[constants[21]] = (byte) constants[1];
                           resultSepKeyBytes[constants[22]] = (byte) constants[3];
                           // Same key and text as the list separator, built again inside the try.
                           String resultSepKey = StringDecoder.pairsToString(resultSepKeyBytes);
                           byte[] resultSepBytes = new byte[constants[40]];
                           resultSepBytes[constants[1]] = (byte) constants[1];
                           resultSepBytes[constants[2]] = (byte) constants[18];
                           resultSepBytes[constants[4]] = (byte) constants[1];
                           resultSepBytes[constants[5]] = (byte) constants[80];
                           resultSepBytes[constants[7]] = (byte) constants[1];
                           resultSepBytes[constants[8]] = (byte) constants[75];
                           resultSepBytes[constants[10]] = (byte) constants[1];
                           resultSepBytes[constants[11]] = (byte) constants[28];
                           resultSepBytes[constants[13]] = (byte) constants[1];
                           resultSepBytes[constants[14]] = (byte) constants[90];
                           resultSepBytes[constants[16]] = (byte) constants[1];
                           resultSepBytes[constants[17]] = (byte) constants[18];
                           resultSepBytes[constants[19]] = (byte) constants[1];
                           resultSepBytes[constants[20]] = (byte) constants[30];
                           resultSepBytes[constants[21]] = (byte) constants[1];
                           resultSepBytes[constants[22]] = (byte) constants[91];
                           resultSepBytes[constants[0]] = (byte) constants[1];
                           resultSepBytes[constants[31]] = (byte) constants[53];
                           resultSepBytes[constants[32]] = (byte) constants[1];
                           resultSepBytes[constants[33]] = (byte) constants[25];
                           resultSepBytes[constants[34]] = (byte) constants[1];
                           resultSepBytes[constants[35]] = (byte) constants[27];
                           resultSepBytes[constants[37]] = (byte) constants[1];
                           resultSepBytes[constants[38]] = (byte) constants[65];
                           // The number of entries set by this split becomes the length of all
                           // five arrays below. For example, three entries give arrays of length
                           // 3.
                           String[] results = TextUtil.split(resultsLine, StringDecoder.blowfishDecrypt(resultSepKey, StringDecoder.pairsToString(resultSepBytes)));
                           // All five arrays are built with length n and replace the stored
                           // ones only after every entry has parsed. The entry at position i of
                           // the line sits at index i in every array.
                           String[] newNames = new String[results.length];
                           String[] newLabels = new String[results.length];
                           short[] newScores = new short[results.length];
                           byte[] newLevels = new byte[results.length];
                           int[] newIndexes = new int[results.length];
                           int resultIndex = constants[1];

                           // Parses entries in line order. An exception on any entry leaves the
                           // loop at once, and the new arrays are then discarded.
                           while (isLessThan(resultIndex, results.length)) {
                              // Only whitespace around the whole entry is trimmed, so spaces next
                              // to the results separator never reach the name or the level.
                              String entry = results[resultIndex].trim();
                              // The field separator tables are built and decrypted once per entry.
                              // Their slots and values differ from the list and results separator
                              // tables.
                              byte[] fieldSepKeyBytes = new byte[constants[0]];
                              fieldSepKeyBytes[constants[1]] = (byte) constants[1];
                              fieldSepKeyBytes[constants[2]] = (byte) constants[92];
                              fieldSepKeyBytes[constants[4]] = (byte) constants[1];
                              fieldSepKeyBytes[constants[5]] = (byte) constants[79];
                              fieldSepKeyBytes[constants[7]] = (byte) constants[1];
                              fieldSepKeyBytes[constants[8]] = (byte) constants[69];
                              fieldSepKeyBytes[constants[10]] = (byte) constants[1];
                              fieldSepKeyBytes[constants[11]] = (byte) constants[89];
                              fieldSepKeyBytes[constants[13]] = (byte) constants[1];
                              fieldSepKeyBytes[constants[14]] = (byte) constants[12];
                              fieldSepKeyBytes[constants[16]] = (byte) constants[1];
                              fieldSepKeyBytes[constants[17]] = (byte) constants[79];
                              fieldSepKeyBytes[constants[19]] = (byte) constants[1];
                              fieldSepKeyBytes[constants[20]] = (byte) constants[15];
                              fieldSepKeyBytes[constants[21]] = (byte) constants[1];
                              fieldSepKeyBytes[constants[22]] = (byte) constants[23];
                              // The field separator text table has constants[40] slots, like the
                              // other separators.
                              String fieldSepKey = StringDecoder.pairsToString(fieldSepKeyBytes);
                              byte[] fieldSepBytes = new byte[constants[40]];
                              fieldSepBytes[constants[1]] = (byte) constants[1];
                              fieldSepBytes[constants[2]] = (byte) constants[3];
                              fieldSepBytes[constants[4]] = (byte) constants[1];
                              fieldSepBytes[constants[5]] = (byte) constants[93];
                              fieldSepBytes[constants[7]] = (byte) constants[1];
                              fieldSepBytes[constants[8]] = (byte) constants[42];
                              fieldSepBytes[constants[10]] = (byte) constants[1];
                              fieldSepBytes[constants[11]] = (byte) constants[23];
                              fieldSepBytes[constants[13]] = (byte) constants[1];
                              fieldSepBytes[constants[14]] = (byte) constants[12];
                              fieldSepBytes[constants[16]] = (byte) constants[1];
                              fieldSepBytes[constants[17]] = (byte) constants[18];
                              fieldSepBytes[constants[19]] = (byte) constants[1];
                              fieldSepBytes[constants[20]] = (byte) constants[94];
                              fieldSepBytes[constants[21]] = (byte) constants[1];
                              fieldSepBytes[constants[22]] = (byte) constants[95];
                              fieldSepBytes[constants[0]] = (byte) constants[1];
                              fieldSepBytes[constants[31]] = (byte) constants[96];
                              fieldSepBytes[constants[32]] = (byte) constants[1];
                              fieldSepBytes[constants[33]] = (byte) constants[77];
                              fieldSepBytes[constants[34]] = (byte) constants[1];
                              fieldSepBytes[constants[35]] = (byte) constants[12];
                              fieldSepBytes[constants[37]] = (byte) constants[1];
                              fieldSepBytes[constants[38]] = (byte) constants[65];
                              // Fields after the fourth are ignored. An entry with fewer than four
                              // fields throws ArrayIndexOutOfBoundsException when the missing
                              // field is read, and the parse catch runs.
                              String[] fields = TextUtil.split(entry, StringDecoder.blowfishDecrypt(fieldSepKey, StringDecoder.pairsToString(fieldSepBytes)));
                              // Name and label are stored as split, so any spaces inside the entry
                              // next to a field separator stay in them.
                              newNames[resultIndex] = fields[constants[1]];
                              newLabels[resultIndex] = fields[constants[2]];
                              // Short.parseShort accepts -32768 to 32767 with no spaces. A score
                              // field of 120 stores 120, while 40000 or a field with a space
                              // throws NumberFormatException and the parse catch runs.
                              newScores[resultIndex] = Short.parseShort(fields[constants[4]]);
                              // Byte.parseByte accepts -128 to 127, so a level of 3 stores 3, and
                              // 200 rejects the whole results line.
                              newLevels[resultIndex] = Byte.parseByte(fields[constants[5]]);
                              // Each index equals its entry's position, so three entries give 0, 1
                              // and 2.
                              newIndexes[resultIndex] = resultIndex;
                              resultIndex++;
                              "".length();
                              if (" ".length() << " ".length() == " ".length()) {
                                 return;
                              }
                           }

                           // These steps run only after every entry has parsed. They run in order:
                           // store the arrays, add the inbox entries and list items, save the
                           // entries, reset the record stores, reset the game, then reset its state.
                           Results.names = newNames;
                           Results.labels = newLabels;
                           Results.scores = newScores;
                           Results.levels = newLevels;
                           Results.indexes = newIndexes;
                           // Each accepted reply adds three consecutive entries in a fixed order:
                           // header, body, footer. Code that reads Inbox.messages by position
                           // relies on this. A pass whose results fail to parse adds none.
                           Inbox.messages.addElement(header);
                           Inbox.messages.addElement(body.toString());
                           Inbox.messages.addElement(footer);
                           int listIndex = constants[1];

                           while (isLessThan(listIndex, listItems.length)) {
                              // Items are appended and never removed here, so messages grows with
                              // every fully parsed reply. After clears() it is null, and this line
                              // throws, which sends the pass to the parse catch.
                              messages.addElement(listItems[listIndex].trim());
                              listIndex++;
                              "".length();
                              if (-(0xa ^ 0xe) > 0) {
                                 return;
                              }
                           }
                           // An exception from these four calls, or from the list-item step above,
                           // is caught by the parse catch. The fixed message then shows although
                           // the arrays, inbox entries and items added before it stay in place.
                           Results.saveEntries();
                           RecordClient.resetStores();
                           // The game is reset only after the results are stored and the record
                           // stores reset, so the reset runs with the new results in place.
                           GameCanvas.resetGame();
                           GameCanvas.gameState.reset();
                           // running takes the value of constants[1] != 0, which decides whether
                           // the loop makes another pass after this fully applied reply.
                           running = constants[1] != 0;
                        } catch (Exception parseError) {
                           // A bad results line shows a fixed message and skips the save and reset
                           // steps. The Results arrays are not replaced, so the earlier results
                           // stay in place, and no inbox entries or list items are added. running
                           // is not changed, so the loop tries again on a new connection.
                           byte[] errorKeyBytes = new byte[constants[0]];
                           errorKeyBytes[constants[1]] = (byte) constants[1];
                           errorKeyBytes[constants[2]] = (byte) constants[18];
                           errorKeyBytes[constants[4]] = (byte) constants[1];
                           errorKeyBytes[constants[5]] = (byte) constants[47];
                           errorKeyBytes[constants[7]] = (byte) constants[1];
                           errorKeyBytes[constants[8]] = (byte) constants[69];
                           errorKeyBytes[constants[10]] = (byte) constants[1];
                           errorKeyBytes[constants[11]] = (byte) constants[47];
                           errorKeyBytes[constants[13]] = (byte) constants[1];
                           errorKeyBytes[constants[14]] = (byte) constants[71];
                           errorKeyBytes[constants[16]] = (byte) constants[1];
                           errorKeyBytes[constants[17]] = (byte) constants[23];
                           errorKeyBytes[constants[19]] = (byte) constants[1];
                           errorKeyBytes[constants[20]] = (byte) constants[3];
                           errorKeyBytes[constants[21]] = (byte) constants[1];
                           errorKeyBytes[constants[22]] = (byte) constants[18];
                           // After clears(), these table builds throw NullPointerException inside
                           // the catch, and that exception reaches the outer catch of the pass
                           // without showing a message.
                           String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                           byte[] errorBytes = new byte[constants[97]];
                           errorBytes[constants[1]] = (byte) constants[1];
                           errorBytes[constants[2]] = (byte) constants[50];
                           errorBytes[constants[4]] = (byte) constants[1];
                           errorBytes[constants[5]] = (byte) constants[98];
                           errorBytes[constants[7]] = (byte) constants[1];
                           errorBytes[constants[8]] = (byte) constants[36];
                           errorBytes[constants[10]] = (byte) constants[1];
                           errorBytes[constants[11]] = (byte) constants[99];
                           errorBytes[constants[13]] = (byte) constants[1];
                           errorBytes[constants[14]] = (byte) constants[80];
                           errorBytes[constants[16]] = (byte) constants[1];
                           errorBytes[constants[17]] = (byte) constants[73];
                           errorBytes[constants[19]] = (byte) constants[1];
                           errorBytes[constants[20]] = (byte) constants[9];
                           errorBytes[constants[21]] = (byte) constants[1];
                           errorBytes[constants[22]] = (byte) constants[39];
                           errorBytes[constants[0]] = (byte) constants[1];
                           errorBytes[constants[31]] = (byte) constants[100];
                           errorBytes[constants[32]] = (byte) constants[1];
                           errorBytes[constants[33]] = (byte) constants[6];
                           errorBytes[constants[34]] = (byte) constants[1];
                           errorBytes[constants[35]] = (byte) constants[26];
                           errorBytes[constants[37]] = (byte) constants[1];
                           errorBytes[constants[38]] = (byte) constants[75];
                           errorBytes[constants[40]] = (byte) constants[1];
                           errorBytes[constants[41]] = (byte) constants[95];
                           errorBytes[constants[43]] = (byte) constants[1];
                           errorBytes[constants[44]] = (byte) constants[101];
                           errorBytes[constants[45]] = (byte) constants[1];
                           errorBytes[constants[46]] = (byte) constants[81];
                           errorBytes[constants[48]] = (byte) constants[1];
                           errorBytes[constants[49]] = (byte) constants[36];
                           errorBytes[constants[51]] = (byte) constants[1];
                           errorBytes[constants[52]] = (byte) constants[72];
                           errorBytes[constants[54]] = (byte) constants[1];
                           errorBytes[constants[55]] = (byte) constants[50];
                           errorBytes[constants[56]] = (byte) constants[1];
                           errorBytes[constants[57]] = (byte) constants[79];
                           errorBytes[constants[58]] = (byte) constants[1];
                           errorBytes[constants[59]] = (byte) constants[92];
                           errorBytes[constants[60]] = (byte) constants[1];
                           errorBytes[constants[61]] = (byte) constants[76];
                           errorBytes[constants[62]] = (byte) constants[1];
                           errorBytes[constants[50]] = (byte) constants[78];
                           errorBytes[constants[63]] = (byte) constants[1];
                           errorBytes[constants[64]] = (byte) constants[25];
                           errorBytes[constants[66]] = (byte) constants[1];
                           errorBytes[constants[67]] = (byte) constants[86];
                           errorBytes[constants[12]] = (byte) constants[1];
                           errorBytes[constants[6]] = (byte) constants[97];
                           errorBytes[constants[47]] = (byte) constants[1];
                           errorBytes[constants[18]] = (byte) constants[102];
                           errorBytes[constants[3]] = (byte) constants[1];
                           errorBytes[constants[53]] = (byte) constants[3];
                           errorBytes[constants[23]] = (byte) constants[1];
                           errorBytes[constants[79]] = (byte) constants[91];
                           errorBytes[constants[15]] = (byte) constants[1];
                           errorBytes[constants[84]] = (byte) constants[25];
                           errorBytes[constants[103]] = (byte) constants[1];
                           errorBytes[constants[104]] = (byte) constants[36];
                           errorBytes[constants[105]] = (byte) constants[1];
                           errorBytes[constants[65]] = (byte) constants[106];
                           errorBytes[constants[107]] = (byte) constants[1];
                           errorBytes[constants[108]] = (byte) constants[94];
                           errorBytes[constants[109]] = (byte) constants[1];
                           errorBytes[constants[95]] = (byte) constants[96];
                           errorBytes[constants[106]] = (byte) constants[1];
                           errorBytes[constants[93]] = (byte) constants[9];
                           errorBytes[constants[110]] = (byte) constants[1];
                           errorBytes[constants[24]] = (byte) constants[94];
                           errorBytes[constants[111]] = (byte) constants[1];
                           errorBytes[constants[102]] = (byte) constants[87];
                           errorBytes[constants[42]] = (byte) constants[1];
                           errorBytes[constants[73]] = (byte) constants[67];
                           errorBytes[constants[112]] = (byte) constants[1];
                           errorBytes[constants[113]] = (byte) constants[73];
                           errorBytes[constants[114]] = (byte) constants[1];
                           errorBytes[constants[26]] = (byte) constants[95];
                           errorBytes[constants[74]] = (byte) constants[1];
                           errorBytes[constants[77]] = (byte) constants[15];
                           errorBytes[constants[28]] = (byte) constants[1];
                           errorBytes[constants[82]] = (byte) constants[47];
                           errorBytes[constants[39]] = (byte) constants[1];
                           errorBytes[constants[30]] = (byte) constants[80];
                           errorBytes[constants[90]] = (byte) constants[1];
                           errorBytes[constants[88]] = (byte) constants[88];
                           errorBytes[constants[85]] = (byte) constants[1];
                           errorBytes[constants[115]] = (byte) constants[65];
                           // Only the message is shown. parseError itself is not printed, unlike
                           // the session failure below.
                           GameCanvas.showText(StringDecoder.blowfishDecrypt(errorKey, StringDecoder.pairsToString(errorBytes)));
                           // Leaves only the results block.
                           break parseResults;
                        }

                        "".length();
                        if (((98 + 106 - 134 + 69 ^ (0xce ^ 0x9b) << " ".length()) & ((0x42 ^ 0x55)
                              << (" ".length() << " ".length()) ^ (0x60 ^ 0x1d) ^ -" ".length()))
                              != (((0x82 ^ 0xa1) << " ".length() ^ (0x36 ^ 0x23)) & ((0x95 ^ 0x8a)
                              << (" ".length() << " ".length()) ^ (0xb0 ^ 0x9f) ^ -" ".length()))) {
                           return;
                        }
                     }

                     "".length();
                     if ((((0xf ^ 0x44) << " ".length() ^ 79 + 11 - -73 + 14) << " ".length() & ((0xa
                           ^ 0x2f ^ " ".length() << " ".length()) << " ".length() ^ -" ".length()))
                           > 0) {
                        return;
                     }
                  } else {
                     // A rejected first line is followed by one more line, which is shown as text.
                     // loggedIn stays false, nothing else changes, and the next pass greets again
                     // on a new connection.
                     GameCanvas.showText(reader.readLine());
                  }
               } catch (Exception e) {
                  // The stack trace goes to standard error before the fixed failure message is
                  // built and shown.
                  e.printStackTrace();
                  // Key table for the failure message. The message table has constants[101] slots.
                  // If constants is null after clears(), the first build here throws and the outer
                  // catch handles the pass instead.
                  byte[] failureKeyBytes = new byte[constants[0]];
                  failureKeyBytes[constants[1]] = (byte) constants[1];
                  failureKeyBytes[constants[2]] = (byte) constants[84];
                  failureKeyBytes[constants[4]] = (byte) constants[1];
                  failureKeyBytes[constants[5]] = (byte) constants[47];
                  failureKeyBytes[constants[7]] = (byte) constants[1];
                  failureKeyBytes[constants[8]] = (byte) constants[3];
                  failureKeyBytes[constants[10]] = (byte) constants[1];
                  failureKeyBytes[constants[11]] = (byte) constants[71];
                  failureKeyBytes[constants[13]] = (byte) constants[1];
                  failureKeyBytes[constants[14]] = (byte) constants[89];
                  failureKeyBytes[constants[16]] = (byte) constants[1];
                  failureKeyBytes[constants[17]] = (byte) constants[69];
                  failureKeyBytes[constants[19]] = (byte) constants[1];
                  failureKeyBytes[constants[20]] = (byte) constants[53];
                  failureKeyBytes[constants[21]] = (byte) constants[1];
                  failureKeyBytes[constants[22]] = (byte) constants[84];
                  String failureKey = StringDecoder.pairsToString(failureKeyBytes);
                  byte[] failureBytes = new byte[constants[101]];
                  failureBytes[constants[1]] = (byte) constants[1];
                  failureBytes[constants[2]] = (byte) constants[25];
                  failureBytes[constants[4]] = (byte) constants[1];
                  failureBytes[constants[5]] = (byte) constants[98];
                  failureBytes[constants[7]] = (byte) constants[1];
                  failureBytes[constants[8]] = (byte) constants[101];
                  failureBytes[constants[10]] = (byte) constants[1];
                  failureBytes[constants[11]] = (byte) constants[111];
                  failureBytes[constants[13]] = (byte) constants[1];
                  failureBytes[constants[14]] = (byte) constants[36];
                  failureBytes[constants[16]] = (byte) constants[1];
                  failureBytes[constants[17]] = (byte) constants[75];
                  failureBytes[constants[19]] = (byte) constants[1];
                  failureBytes[constants[20]] = (byte) constants[111];
                  failureBytes[constants[21]] = (byte) constants[1];
                  failureBytes[constants[22]] = (byte) constants[83];
                  failureBytes[constants[0]] = (byte) constants[1];
                  failureBytes[constants[31]] = (byte) constants[36];
                  failureBytes[constants[32]] = (byte) constants[1];
                  failureBytes[constants[33]] = (byte) constants[102];
                  failureBytes[constants[34]] = (byte) constants[1];
                  failureBytes[constants[35]] = (byte) constants[76];
                  failureBytes[constants[37]] = (byte) constants[1];
                  failureBytes[constants[38]] = (byte) constants[102];
                  failureBytes[constants[40]] = (byte) constants[1];
                  failureBytes[constants[41]] = (byte) constants[28];
                  failureBytes[constants[43]] = (byte) constants[1];
                  failureBytes[constants[44]] = (byte) constants[94];
                  failureBytes[constants[45]] = (byte) constants[1];
                  failureBytes[constants[46]] = (byte) constants[83];
                  failureBytes[constants[48]] = (byte) constants[1];
                  failureBytes[constants[49]] = (byte) constants[96];
                  failureBytes[constants[51]] = (byte) constants[1];
                  failureBytes[constants[52]] = (byte) constants[100];
                  failureBytes[constants[54]] = (byte) constants[1];
                  failureBytes[constants[55]] = (byte) constants[53];
                  failureBytes[constants[56]] = (byte) constants[1];
                  failureBytes[constants[57]] = (byte) constants[80];
                  failureBytes[constants[58]] = (byte) constants[1];
                  failureBytes[constants[59]] = (byte) constants[67];
                  failureBytes[constants[60]] = (byte) constants[1];
                  failureBytes[constants[61]] = (byte) constants[100];
                  failureBytes[constants[62]] = (byte) constants[1];
                  failureBytes[constants[50]] = (byte) constants[94];
                  failureBytes[constants[63]] = (byte) constants[1];
                  failureBytes[constants[64]] = (byte) constants[94];
                  failureBytes[constants[66]] = (byte) constants[1];
                  failureBytes[constants[67]] = (byte) constants[77];
                  failureBytes[constants[12]] = (byte) constants[1];
                  failureBytes[constants[6]] = (byte) constants[12];
                  failureBytes[constants[47]] = (byte) constants[1];
                  failureBytes[constants[18]] = (byte) constants[9];
                  failureBytes[constants[3]] = (byte) constants[1];
                  failureBytes[constants[53]] = (byte) constants[74];
                  failureBytes[constants[23]] = (byte) constants[1];
                  failureBytes[constants[79]] = (byte) constants[97];
                  failureBytes[constants[15]] = (byte) constants[1];
                  failureBytes[constants[84]] = (byte) constants[86];
                  failureBytes[constants[103]] = (byte) constants[1];
                  failureBytes[constants[104]] = (byte) constants[116];
                  failureBytes[constants[105]] = (byte) constants[1];
                  failureBytes[constants[65]] = (byte) constants[25];
                  failureBytes[constants[107]] = (byte) constants[1];
                  failureBytes[constants[108]] = (byte) constants[90];
                  failureBytes[constants[109]] = (byte) constants[1];
                  failureBytes[constants[95]] = (byte) constants[79];
                  failureBytes[constants[106]] = (byte) constants[1];
                  failureBytes[constants[93]] = (byte) constants[115];
                  failureBytes[constants[110]] = (byte) constants[1];
                  failureBytes[constants[24]] = (byte) constants[83];
                  failureBytes[constants[111]] = (byte) constants[1];
                  failureBytes[constants[102]] = (byte) constants[112];
                  failureBytes[constants[42]] = (byte) constants[1];
                  failureBytes[constants[73]] = (byte) constants[80];
                  failureBytes[constants[112]] = (byte) constants[1];
                  failureBytes[constants[113]] = (byte) constants[101];
                  failureBytes[constants[114]] = (byte) constants[1];
                  failureBytes[constants[26]] = (byte) constants[102];
                  failureBytes[constants[74]] = (byte) constants[1];
                  failureBytes[constants[77]] = (byte) constants[112];
                  failureBytes[constants[28]] = (byte) constants[1];
                  failureBytes[constants[82]] = (byte) constants[9];
                  failureBytes[constants[39]] = (byte) constants[1];
                  failureBytes[constants[30]] = (byte) constants[15];
                  failureBytes[constants[90]] = (byte) constants[1];
                  failureBytes[constants[88]] = (byte) constants[95];
                  failureBytes[constants[85]] = (byte) constants[1];
                  failureBytes[constants[115]] = (byte) constants[87];
                  failureBytes[constants[97]] = (byte) constants[1];
                  failureBytes[constants[117]] = (byte) constants[99];
                  failureBytes[constants[72]] = (byte) constants[1];
                  failureBytes[constants[118]] = (byte) constants[97];
                  failureBytes[constants[119]] = (byte) constants[1];
                  failureBytes[constants[120]] = (byte) constants[94];
                  failureBytes[constants[121]] = (byte) constants[1];
                  failureBytes[constants[122]] = (byte) constants[113];
                  failureBytes[constants[123]] = (byte) constants[1];
                  failureBytes[constants[69]] = (byte) constants[88];
                  failureBytes[constants[9]] = (byte) constants[1];
                  failureBytes[constants[89]] = (byte) constants[102];
                  failureBytes[constants[70]] = (byte) constants[1];
                  failureBytes[constants[92]] = (byte) constants[98];
                  failureBytes[constants[71]] = (byte) constants[1];
                  failureBytes[constants[27]] = (byte) constants[82];
                  failureBytes[constants[25]] = (byte) constants[1];
                  failureBytes[constants[99]] = (byte) constants[25];
                  failureBytes[constants[91]] = (byte) constants[1];
                  failureBytes[constants[78]] = (byte) constants[82];
                  failureBytes[constants[80]] = (byte) constants[1];
                  failureBytes[constants[76]] = (byte) constants[65];
                  failureBytes[constants[116]] = (byte) constants[1];
                  failureBytes[constants[87]] = (byte) constants[65];
                  GameCanvas.showText(StringDecoder.blowfishDecrypt(failureKey, StringDecoder.pairsToString(failureBytes)));
                  // Leaves the attempt block without changing running, so the loop waits and
                  // reconnects on the next pass while running is still true.
                  break attempt;
               }

               "".length();
               if ((" ".length() << (" ".length() << (" ".length() << " ".length()))
                     & (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()))
                     < (((0x37 ^ 0x32) << (0x1e ^ 0x1b) ^ 17 + 114 - 11 + 11)
                     & ("   ".length() << "   ".length() ^ (0x96 ^ 0xad) ^ -" ".length()))) {
                  return;
               }
            } catch (Exception e) {
               "".length();
               if (" ".length() << " ".length() < -" ".length()) {
                  return;
               }
               // Failures before the connection, such as an interrupted sleep or a failed table
               // build, and failures thrown inside the failure catch, land here and start the next
               // pass with no message and no change to running.
               continue;
            }
         }

         "".length();
         if ("   ".length() < -" ".length()) {
            return;
         }
      }
   }

   /**
    * Must run before runLoop. It rebuilds the constants table and puts a new ServerList into
    * messages, which drops the items gathered so far. The static block calls it once, and calling
    * it again after clears() restores what clears() removed.
    */
   public static void initStatics() {
      initConstants();
      messages = new ServerList();
   }

   /**
    * Opens a plain socket to addr and port and returns it, or returns null if the constructor
    * throws anything, such as an unknown host or a refused connection. Callers must check for null
    * before using it.
    */
   public static Socket openSocket(String addr, int port) {
      try {
         return new Socket(addr, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Values used to build the encoded strings.
   private static void initConstants() {
      // Every entry is computed at run time from string lengths, XOR, shifts and sums, so each
      // call gives the same values. For example, constants[2] is 1, constants[4] is 1 << 1 = 2,
      // constants[5] is 3 and constants[0] is 16.
      constants = new int[124];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = ((0x47 ^ 0x3e) << " ".length() ^ 92 + 90 - 81 + 74)
         & ((0x45 ^ 0x52) << " ".length() ^ (0x2a ^ 0x59) ^ -" ".length());
      // Used as slot index 1 and, through constants[2] != 0, as the value true for the writer's
      // autoflush and for needsHandshake.
      constants[2] = " ".length();
      constants[3] = (0x51 ^ 0x5c) << (" ".length() << " ".length());
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = 47 + 150 - 82 + 42 ^ (0x3c ^ 0x17) << (" ".length() << " ".length());
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 142 + 26 - 161 + 166 ^ (0x8e ^ 0x9b) << "   ".length();
      constants[9] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ " ".length()) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = (0x41 ^ 0x4a) << " ".length() ^ (0x48 ^ 0x59);
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = 119 + 136 - 114 + 18 ^ (0xe6 ^ 0xad) << " ".length();
      constants[15] = (0xc0 ^ 0xc7) << "   ".length();
      constants[16] = ((0xc9 ^ 0xc4) << "   ".length() ^ (0xef ^ 0x82)) << " ".length();
      constants[17] = 0x69 ^ 0x72 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[18] = 0x70 ^ 0x43;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = (0x47 ^ 0x5e) << "   ".length() ^ 52 + 10 - 47 + 182;
      constants[21] = (0x95 ^ 0x92) << " ".length();
      constants[22] = 6 ^ 9;
      constants[23] = (0xd ^ 0x16) << " ".length();
      constants[24] = 54 + 79 - -61 + 5 ^ (0xff ^ 0xbe) << " ".length();
      constants[25] = (0x78 ^ 0x75) << "   ".length();
      constants[26] = 0x1d ^ 0x50;
      constants[27] = 0xf6 ^ 0x91;
      constants[28] = (122 + 140 - 159 + 94 ^ "   ".length() << ("   ".length() << " ".length()))
         << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 0x5e ^ 0x2b;
      constants[30] = (0x68 ^ 0x45) << " ".length() ^ (0x17 ^ 0x1e);
      constants[31] = 0x98 ^ 0x89;
      constants[32] = (65 + 71 - 113 + 132 ^ (0xce ^ 0x87) << " ".length()) << " ".length();
      constants[33] = 0xd1 ^ 0xc2;
      constants[34] = (0xa8 ^ 0xad) << (" ".length() << " ".length());
      constants[35] = 0x8d ^ 0x98;
      constants[36] = ((0x3d ^ 0x2c) << (" ".length() << " ".length()) ^ 16 + 78 - 0 + 33) << " ".length();
      constants[37] = (0xb6 ^ 0xbd) << " ".length();
      constants[38] = (0x75 ^ 0x7c) << "   ".length() ^ (0x14 ^ 0x4b);
      constants[39] = ((0xb7 ^ 0x80) << " ".length() ^ (0xe ^ 0x49)) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = (0x30 ^ 0x13) << " ".length() ^ (0x4a ^ 0x15);
      constants[42] = (144 + 46 - 177 + 150 ^ (0x48 ^ 0x1d) << " ".length()) << "   ".length();
      constants[43] = ((0x9a ^ 0x81) << " ".length() ^ (0x8f ^ 0xb4)) << " ".length();
      constants[44] = " ".length() << " ".length() ^ (0x31 ^ 0x28);
      constants[45] = (0xd5 ^ 0xba ^ (0x59 ^ 0x54) << "   ".length()) << (" ".length() << " ".length());
      constants[46] = (0xdf ^ 0x9c) << " ".length() ^ 81 + 110 - 133 + 97;
      constants[47] = (0x2d ^ 0x34) << " ".length();
      constants[48] = (0x95 ^ 0x9a) << " ".length();
      constants[49] = 0x62 ^ 0x7d;
      constants[50] = 0x26 ^ 0xd;
      constants[51] = " ".length() << (0xa5 ^ 0xa0);
      constants[52] = 0x70 ^ 0x1d ^ (0x7f ^ 0x6c) << (" ".length() << " ".length());
      constants[53] = (0xaa ^ 0x81) << " ".length() ^ (0x23 ^ 0x40);
      constants[54] = (0x82 ^ 0x93) << " ".length();
      constants[55] = 0x25 ^ 6;
      constants[56] = (0x2a ^ 0x23) << (" ".length() << " ".length());
      constants[57] = 0xeb ^ 0xc0 ^ (0x34 ^ 0x33) << " ".length();
      constants[58] = (0xdf ^ 0xb0 ^ (0x35 ^ 0x2a) << (" ".length() << " ".length())) << " ".length();
      constants[59] = (0x85 ^ 0x82) << "   ".length() ^ (0x39 ^ 0x26);
      constants[60] = (0xad ^ 0xa8) << "   ".length();
      constants[61] = 140 + 133 - 112 + 2 ^ (0x7c ^ 0x39) << " ".length();
      constants[62] = (0x10 ^ 5) << " ".length();
      constants[63] = (0x73 ^ 0x78) << (" ".length() << " ".length());
      constants[64] = 0xa0 ^ 0xbb ^ (0x65 ^ 0x7e) << " ".length();
      constants[65] = "   ".length() << "   ".length() ^ (0xb5 ^ 0x90);
      constants[66] = (0xd0 ^ 0xc7) << " ".length();
      constants[67] = 0x1a ^ 0x35;
      // The port is a sum shifted left by 1 << (1 << 1), which is 4 bits, so the sum is multiplied
      // by 16.
      constants[68] = 368 + 180 - 138 + 95 << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 0x19 ^ 0x78;
      constants[70] = ((0x64 ^ 0x73) << (" ".length() << " ".length()) ^ (0xc5 ^ 0x80)) << (" ".length() << " ".length());
      constants[71] = (0x37 ^ 4) << " ".length();
      constants[72] = ((0x1c ^ 0x4d) << " ".length() ^ 45 + 5 - 17 + 110) << " ".length();
      constants[73] = 6 ^ 0x4f;
      constants[74] = ((0xa0 ^ 0x8b) << (" ".length() << " ".length()) ^ 50 + 37 - -42 + 10) << " ".length();
      constants[75] = (0x6b ^ 0x52) << " ".length();
      constants[76] = (0x40 ^ 0x45) << "   ".length() ^ (0x3f ^ 0x7a);
      constants[77] = 0xef ^ 0xa0;
      constants[78] = 0xe7 ^ 0xc2 ^ (0x8d ^ 0xaa) << " ".length();
      constants[79] = 0x7c ^ 0x4b;
      constants[80] = ((0x4c ^ 0x45) << "   ".length() ^ (0xc4 ^ 0x97)) << (" ".length() << " ".length());
      constants[81] = (0x8a ^ 0x97) << "   ".length() ^ 73 + 76 - 56 + 62;
      constants[82] = 0x63 ^ 0x38 ^ (0x18 ^ 0x1d) << " ".length();
      constants[83] = (0xbd ^ 0x86) << " ".length() ^ " ".length();
      constants[84] = 0x42 ^ 0x7b;
      constants[85] = (123 + 90 - 179 + 123 ^ (0x5e ^ 5) << " ".length()) << " ".length();
      constants[86] = 0x53 ^ 0x2a;
      constants[87] = 0x45 ^ 0x7c ^ (0xbc ^ 0x97) << " ".length();
      constants[88] = 0xf4 ^ 0xa1;
      constants[89] = 137 + 160 - 249 + 147 ^ (0x84 ^ 0x81) << (0x6a ^ 0x6f);
      constants[90] = (0xb9 ^ 0xac) << (" ".length() << " ".length());
      constants[91] = (" ".length() << ("   ".length() << " ".length()) ^ (0x74 ^ 1)) << " ".length();
      constants[92] = (0x97 ^ 0x92) << "   ".length() ^ (0x1a ^ 0x57);
      constants[93] = 0x99 ^ 0xbe ^ (0x98 ^ 0x81) << (" ".length() << " ".length());
      constants[94] = (0x35 ^ 0x4c) << " ".length() ^ 7 + 21 - -88 + 15;
      constants[95] = 109 + 140 - 35 + 1 ^ (0xf7 ^ 0xbc) << " ".length();
      constants[96] = ((0x21 ^ 0x34) << "   ".length() ^ 35 + 136 - 81 + 77) << "   ".length();
      constants[97] = (0x6d ^ 0x66) << "   ".length();
      constants[98] = (0x63 ^ 0x6a ^ (0x33 ^ 0x36) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[99] = 40 + 102 - 57 + 42 ^ (0x5c ^ 0x57) << " ".length();
      constants[100] = ((0x88 ^ 0x95) << " ".length() ^ (0x7a ^ 0x7d)) << " ".length();
      constants[101] = ((0xf8 ^ 0xa7) << " ".length() ^ 145 + 26 - 26 + 40)
         << (" ".length() << (" ".length() << " ".length()));
      constants[102] = 0xc8 ^ 0xb3 ^ (0x33 ^ 0x3c) << (" ".length() << " ".length());
      constants[103] = ((0x6e ^ 0x7f) << (" ".length() << " ".length()) ^ (0x3a ^ 0x63)) << " ".length();
      constants[104] = (0x1c ^ 0x5f) << " ".length() ^ 82 + 127 - 205 + 185;
      constants[105] = (0x84 ^ 0x93 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
      constants[106] = (0x14 ^ 0x35) << " ".length();
      constants[107] = ((0x53 ^ 0x5e) << "   ".length() ^ (0xe0 ^ 0x97)) << " ".length();
      constants[108] = 0x2a ^ 0x19 ^ "   ".length() << (" ".length() << " ".length());
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (0xaf ^ 0xbe) << (" ".length() << " ".length());
      constants[111] = ((0x9c ^ 0xc5) << " ".length() ^ 122 + 127 - 106 + 2) << " ".length();
      constants[112] = (0x3a ^ 0x79 ^ (0x6b ^ 0x58) << " ".length()) << " ".length();
      constants[113] = 176 + 39 - -8 + 20 ^ (0x86 ^ 0x91) << "   ".length();
      constants[114] = ((0x27 ^ 0x60) << " ".length() ^ 27 + 104 - 77 + 103) << (" ".length() << " ".length());
      constants[115] = (0x13 ^ 0x68) << " ".length() ^ 10 + 116 - 40 + 75;
      constants[116] = (0xba ^ 0x8d) << " ".length();
      constants[117] = 0x42 ^ 0x1b;
      constants[118] = 0 + 227 - 3 + 27 ^ (0x99 ^ 0x9c) << (0x41 ^ 0x44);
      constants[119] = ((0xb5 ^ 0x92) << " ".length() ^ (0x70 ^ 0x29)) << (" ".length() << " ".length());
      constants[120] = 0xef ^ 0xb2;
      constants[121] = (11 + 42 - 42 + 136 ^ (0x6b ^ 0x44) << (" ".length() << " ".length())) << " ".length();
      constants[122] = 0x33 ^ 0x6c;
      constants[123] = "   ".length() << (0x54 ^ 0x51);
   }

   /**
    * Used for the body, result and list loop bounds. A bound of zero or below means no iterations.
    */
   private static boolean isLessThan(int a, int b) {
      return a < b;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * runLoop turns each flag into 1 or 0 before the call, so a true flag gives true here.
    */
   private static boolean isNonZero(int a) {
      return a != 0;
   }

   /**
    * A false flag, passed as 0, gives true here, which is how the showExit check and the greeting
    * check are decided.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Returns every shared static to its unloaded default. With running false, runLoop stops at its
    * next check. A pass already under way fails at its next table build or list add, if it reaches
    * one, and ends in one of the catches before the loop exits. initStatics must run before
    * runLoop is used again.
    */
   public static void clears() {
      running = false;
      loggedIn = false;
      // While messages is null, the list-item step in runLoop throws and reaches the parse catch,
      // until initStatics creates a new list.
      messages = null;
      needsHandshake = false;
      // Nulling the table makes every string build in runLoop throw until initConstants runs
      // again.
      constants = null;
   }
}
