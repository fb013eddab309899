/*
 * Runs a blocking retry loop that connects to a server, sends MenuScreen.handshakeMsg, checks the
 * server's first reply line, and on a match loads a text message, a list of results and an item
 * catalogue. Every literal the exchange needs (host, charset name, expected reply, separators and
 * error texts) is rebuilt on each use from the integer table R through Decoder. initConstants must
 * therefore have run before runClient; the static initializer does this through cinitclone. The
 * static flags carry state across passes: running ends the loop, handshakeDone decides whether the
 * greeting is sent, and pending suppresses the retry prompt. Parsed data leaves the class through
 * SplashScreen.messages26, results and the GameMidlet item arrays, after which GameCanvas is
 * rebuilt, and clears resets all of this shared state.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * runClient, cinitclone, clears and the helpers are all static and share the static fields below,
 * so there is one loop state per loaded class rather than one per instance.
 */
public final class ClientLoop {

   /**
    * Loop condition of runClient, checked at the top of every pass. Only two statements set it
    * false: the last step of a fully successful load (R[1] is 0) and clears. A pass already in
    * progress therefore still runs to its end.
    */
   public static boolean running;
   /**
    * Recomputed from the server's first reply line on every pass that gets that far. While it is
    * false the greeting is sent. Once a reply has matched it stays true until a later reply
    * mismatches or clears runs, so a pass after a failed item load reads without sending.
    */
   public static boolean handshakeDone;
   /**
    * Receives each trimmed result entry through addElement. It is created by cinitclone and set to
    * null by clears, so the result loop needs cinitclone to have run after any clears.
    */
   public static ServerLink6 results;
   /**
    * False until the greeting has been written once, and while it is false each pass first calls
    * GameCanvas.showRetry. It becomes true right after the first send, and only clears sets it
    * back.
    */
   public static boolean pending;
   public long lastUpdate;
   public Image image;
   // table of obfuscated constants used as array sizes, indices and byte values
   private static int[] R;

   static {
      // Runs before the table is built, so at this point R and results are still null.
      Static.regClass(6);
      // Builds R and results. Every later use of R in runClient depends on this having completed.
      cinitclone();
   }


   /**
    * Blocks the calling thread until running is false at the top of a pass. Any Exception inside a
    * pass is caught, so an error never ends the method early; it just leads to the next pass after
    * the sleep.
    */
   public static void runClient() {
      // running is read once per pass, so a change made while a pass sleeps or waits on the
      // network only takes effect at the next check.
      while(isTrue(running?1:0)) {
         try {
            // The retry screen is shown only before the greeting has ever been sent. It appears
            // before the sleep, so it comes up about 3.12 seconds ahead of the attempt it
            // precedes.
            if(isFalse(pending?1:0)) {
               GameCanvas.showRetry();
            }

            // Waits 3.12 seconds at the start of every pass, including the first. The first
            // connection attempt therefore starts about three seconds after runClient is entered,
            // and failed attempts are spaced at least that far apart.
            Thread.sleep(3120L);
            // Every literal in this method is built the same way. A key table and a payload table
            // are filled from R, the key table becomes a string through Decoder.bytesToString, and
            // the payload string is passed with that key to Decoder.decryptBlowfish. Many tables
            // share R entries, so changing one entry alters every text that reads it.
            byte[] hostKeyBytes = new byte[R[0]];
            hostKeyBytes[R[1]] = (byte)R[1];
            hostKeyBytes[R[2]] = (byte)R[3];
            hostKeyBytes[R[4]] = (byte)R[1];
            hostKeyBytes[R[5]] = (byte)R[6];
            hostKeyBytes[R[7]] = (byte)R[1];
            hostKeyBytes[R[8]] = (byte)R[9];
            hostKeyBytes[R[10]] = (byte)R[1];
            hostKeyBytes[R[11]] = (byte)R[12];
            hostKeyBytes[R[13]] = (byte)R[1];
            hostKeyBytes[R[14]] = (byte)R[15];
            hostKeyBytes[R[16]] = (byte)R[1];
            hostKeyBytes[R[17]] = (byte)R[18];
            hostKeyBytes[R[19]] = (byte)R[1];
            hostKeyBytes[R[20]] = (byte)R[18];
            hostKeyBytes[R[21]] = (byte)R[1];
            hostKeyBytes[R[22]] = (byte)R[23];
            // Key string for the host payload decoded just below.
            String hostKey = Decoder.bytesToString(hostKeyBytes);
            byte[] hostBytes = new byte[R[12]];
            hostBytes[R[1]] = (byte)R[1];
            hostBytes[R[2]] = (byte)R[24];
            hostBytes[R[4]] = (byte)R[1];
            hostBytes[R[5]] = (byte)R[25];
            hostBytes[R[7]] = (byte)R[1];
            hostBytes[R[8]] = (byte)R[26];
            hostBytes[R[10]] = (byte)R[1];
            hostBytes[R[11]] = (byte)R[27];
            hostBytes[R[13]] = (byte)R[1];
            hostBytes[R[14]] = (byte)R[28];
            hostBytes[R[16]] = (byte)R[1];
            hostBytes[R[17]] = (byte)R[29];
            hostBytes[R[19]] = (byte)R[1];
            hostBytes[R[20]] = (byte)R[30];
            hostBytes[R[21]] = (byte)R[1];
            hostBytes[R[22]] = (byte)R[23];
            hostBytes[R[0]] = (byte)R[1];
            hostBytes[R[31]] = (byte)R[15];
            hostBytes[R[32]] = (byte)R[1];
            hostBytes[R[33]] = (byte)R[3];
            hostBytes[R[34]] = (byte)R[1];
            hostBytes[R[35]] = (byte)R[36];
            hostBytes[R[37]] = (byte)R[1];
            hostBytes[R[38]] = (byte)R[39];
            hostBytes[R[40]] = (byte)R[1];
            hostBytes[R[41]] = (byte)R[42];
            hostBytes[R[43]] = (byte)R[1];
            hostBytes[R[44]] = (byte)R[36];
            hostBytes[R[45]] = (byte)R[1];
            hostBytes[R[46]] = (byte)R[47];
            hostBytes[R[48]] = (byte)R[1];
            hostBytes[R[49]] = (byte)R[50];
            hostBytes[R[51]] = (byte)R[1];
            hostBytes[R[52]] = (byte)R[53];
            hostBytes[R[54]] = (byte)R[1];
            hostBytes[R[55]] = (byte)R[28];
            hostBytes[R[56]] = (byte)R[1];
            hostBytes[R[57]] = (byte)R[42];
            hostBytes[R[58]] = (byte)R[1];
            hostBytes[R[59]] = (byte)R[6];
            hostBytes[R[60]] = (byte)R[1];
            hostBytes[R[61]] = (byte)R[36];
            hostBytes[R[62]] = (byte)R[1];
            hostBytes[R[50]] = (byte)R[27];
            hostBytes[R[63]] = (byte)R[1];
            hostBytes[R[64]] = (byte)R[65];
            hostBytes[R[66]] = (byte)R[1];
            hostBytes[R[67]] = (byte)R[65];
            // The host name depends only on R, so it is the same on every pass while the table is
            // unchanged.
            String host = Decoder.decryptBlowfish(hostKey, Decoder.bytesToString(hostBytes));
            // The port comes straight from R[68], computed once in initConstants, so host and port
            // both come from the constant table alone.
            int port = R[68];

            // try-with-resources closes the socket when the pass ends, on success and on any
            // exception, before the catch below runs. Each retry therefore opens a fresh
            // connection and never resumes a half-read stream.
            try(Socket socket = SocketFactory.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               // The writer's key and payload assignments are repeated unchanged for the reader
               // below, so both directions of the socket use the same charset name.
               byte[] writerCharsetKeyBytes = new byte[R[0]];
               writerCharsetKeyBytes[R[1]] = (byte)R[1];
               writerCharsetKeyBytes[R[2]] = (byte)R[18];
               writerCharsetKeyBytes[R[4]] = (byte)R[1];
               writerCharsetKeyBytes[R[5]] = (byte)R[69];
               writerCharsetKeyBytes[R[7]] = (byte)R[1];
               writerCharsetKeyBytes[R[8]] = (byte)R[70];
               writerCharsetKeyBytes[R[10]] = (byte)R[1];
               writerCharsetKeyBytes[R[11]] = (byte)R[18];
               writerCharsetKeyBytes[R[13]] = (byte)R[1];
               writerCharsetKeyBytes[R[14]] = (byte)R[12];
               writerCharsetKeyBytes[R[16]] = (byte)R[1];
               writerCharsetKeyBytes[R[17]] = (byte)R[18];
               writerCharsetKeyBytes[R[19]] = (byte)R[1];
               writerCharsetKeyBytes[R[20]] = (byte)R[6];
               writerCharsetKeyBytes[R[21]] = (byte)R[1];
               writerCharsetKeyBytes[R[22]] = (byte)R[71];
               String writerCharsetKey = Decoder.bytesToString(writerCharsetKeyBytes);
               byte[] writerCharsetBytes = new byte[R[40]];
               writerCharsetBytes[R[1]] = (byte)R[1];
               writerCharsetBytes[R[2]] = (byte)R[50];
               writerCharsetBytes[R[4]] = (byte)R[1];
               writerCharsetBytes[R[5]] = (byte)R[72];
               writerCharsetBytes[R[7]] = (byte)R[1];
               writerCharsetBytes[R[8]] = (byte)R[73];
               writerCharsetBytes[R[10]] = (byte)R[1];
               writerCharsetBytes[R[11]] = (byte)R[70];
               writerCharsetBytes[R[13]] = (byte)R[1];
               writerCharsetBytes[R[14]] = (byte)R[74];
               writerCharsetBytes[R[16]] = (byte)R[1];
               writerCharsetBytes[R[17]] = (byte)R[75];
               writerCharsetBytes[R[19]] = (byte)R[1];
               writerCharsetBytes[R[20]] = (byte)R[15];
               writerCharsetBytes[R[21]] = (byte)R[1];
               writerCharsetBytes[R[22]] = (byte)R[76];
               writerCharsetBytes[R[0]] = (byte)R[1];
               writerCharsetBytes[R[31]] = (byte)R[77];
               writerCharsetBytes[R[32]] = (byte)R[1];
               writerCharsetBytes[R[33]] = (byte)R[53];
               writerCharsetBytes[R[34]] = (byte)R[1];
               writerCharsetBytes[R[35]] = (byte)R[78];
               writerCharsetBytes[R[37]] = (byte)R[1];
               writerCharsetBytes[R[38]] = (byte)R[65];
               // R[2] is 1, so the second argument is true and println flushes. Without auto-flush
               // the greeting could stay in the buffer while readLine below waits for a reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, Decoder.decryptBlowfish(writerCharsetKey, Decoder.bytesToString(writerCharsetBytes))), R[2] != 0);
               InputStream input = socket.getInputStream();
               byte[] readerCharsetKeyBytes = new byte[R[0]];
               readerCharsetKeyBytes[R[1]] = (byte)R[1];
               readerCharsetKeyBytes[R[2]] = (byte)R[18];
               readerCharsetKeyBytes[R[4]] = (byte)R[1];
               readerCharsetKeyBytes[R[5]] = (byte)R[69];
               readerCharsetKeyBytes[R[7]] = (byte)R[1];
               readerCharsetKeyBytes[R[8]] = (byte)R[70];
               readerCharsetKeyBytes[R[10]] = (byte)R[1];
               readerCharsetKeyBytes[R[11]] = (byte)R[18];
               readerCharsetKeyBytes[R[13]] = (byte)R[1];
               readerCharsetKeyBytes[R[14]] = (byte)R[12];
               readerCharsetKeyBytes[R[16]] = (byte)R[1];
               readerCharsetKeyBytes[R[17]] = (byte)R[18];
               readerCharsetKeyBytes[R[19]] = (byte)R[1];
               readerCharsetKeyBytes[R[20]] = (byte)R[6];
               readerCharsetKeyBytes[R[21]] = (byte)R[1];
               readerCharsetKeyBytes[R[22]] = (byte)R[71];
               String readerCharsetKey = Decoder.bytesToString(readerCharsetKeyBytes);
               byte[] readerCharsetBytes = new byte[R[40]];
               readerCharsetBytes[R[1]] = (byte)R[1];
               readerCharsetBytes[R[2]] = (byte)R[50];
               readerCharsetBytes[R[4]] = (byte)R[1];
               readerCharsetBytes[R[5]] = (byte)R[72];
               readerCharsetBytes[R[7]] = (byte)R[1];
               readerCharsetBytes[R[8]] = (byte)R[73];
               readerCharsetBytes[R[10]] = (byte)R[1];
               readerCharsetBytes[R[11]] = (byte)R[70];
               readerCharsetBytes[R[13]] = (byte)R[1];
               readerCharsetBytes[R[14]] = (byte)R[74];
               readerCharsetBytes[R[16]] = (byte)R[1];
               readerCharsetBytes[R[17]] = (byte)R[75];
               readerCharsetBytes[R[19]] = (byte)R[1];
               readerCharsetBytes[R[20]] = (byte)R[15];
               readerCharsetBytes[R[21]] = (byte)R[1];
               readerCharsetBytes[R[22]] = (byte)R[76];
               readerCharsetBytes[R[0]] = (byte)R[1];
               readerCharsetBytes[R[31]] = (byte)R[77];
               readerCharsetBytes[R[32]] = (byte)R[1];
               readerCharsetBytes[R[33]] = (byte)R[53];
               readerCharsetBytes[R[34]] = (byte)R[1];
               readerCharsetBytes[R[35]] = (byte)R[78];
               readerCharsetBytes[R[37]] = (byte)R[1];
               readerCharsetBytes[R[38]] = (byte)R[65];
               // If the platform does not support the decoded charset name, the InputStreamReader
               // constructor throws, and the pass ends in the connection-error branch after the
               // socket is closed.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, Decoder.decryptBlowfish(readerCharsetKey, Decoder.bytesToString(readerCharsetBytes))));
               // The greeting is sent only while no earlier reply has matched. After a pass that
               // matched but failed to load items, the next pass sends nothing and reads the
               // server's first line directly.
               if(isFalse(handshakeDone?1:0)) {
                  writer.println(MenuScreen.handshakeMsg);
                  // R[2] is 1, so pending becomes true here and later passes skip the retry
                  // prompt.
                  pending = R[2] != 0;
               }

               // Blocks until the server sends a line. If the stream ends instead, readLine
               // returns null and trim throws NullPointerException, which lands in the
               // connection-error branch.
               String response = reader.readLine().trim();
               // Builds the text the server's first line must equal for the exchange to count as
               // accepted.
               byte[] replyKeyBytes = new byte[R[0]];
               replyKeyBytes[R[1]] = (byte)R[1];
               replyKeyBytes[R[2]] = (byte)R[23];
               replyKeyBytes[R[4]] = (byte)R[1];
               replyKeyBytes[R[5]] = (byte)R[9];
               replyKeyBytes[R[7]] = (byte)R[1];
               replyKeyBytes[R[8]] = (byte)R[15];
               replyKeyBytes[R[10]] = (byte)R[1];
               replyKeyBytes[R[11]] = (byte)R[23];
               replyKeyBytes[R[13]] = (byte)R[1];
               replyKeyBytes[R[14]] = (byte)R[9];
               replyKeyBytes[R[16]] = (byte)R[1];
               replyKeyBytes[R[17]] = (byte)R[47];
               replyKeyBytes[R[19]] = (byte)R[1];
               replyKeyBytes[R[20]] = (byte)R[79];
               replyKeyBytes[R[21]] = (byte)R[1];
               replyKeyBytes[R[22]] = (byte)R[18];
               String replyKey = Decoder.bytesToString(replyKeyBytes);
               byte[] replyBytes = new byte[R[40]];
               replyBytes[R[1]] = (byte)R[1];
               replyBytes[R[2]] = (byte)R[80];
               replyBytes[R[4]] = (byte)R[1];
               replyBytes[R[5]] = (byte)R[42];
               replyBytes[R[7]] = (byte)R[1];
               replyBytes[R[8]] = (byte)R[81];
               replyBytes[R[10]] = (byte)R[1];
               replyBytes[R[11]] = (byte)R[26];
               replyBytes[R[13]] = (byte)R[1];
               replyBytes[R[14]] = (byte)R[81];
               replyBytes[R[16]] = (byte)R[1];
               replyBytes[R[17]] = (byte)R[29];
               replyBytes[R[19]] = (byte)R[1];
               replyBytes[R[20]] = (byte)R[72];
               replyBytes[R[21]] = (byte)R[1];
               replyBytes[R[22]] = (byte)R[82];
               replyBytes[R[0]] = (byte)R[1];
               replyBytes[R[31]] = (byte)R[77];
               replyBytes[R[32]] = (byte)R[1];
               replyBytes[R[33]] = (byte)R[83];
               replyBytes[R[34]] = (byte)R[1];
               replyBytes[R[35]] = (byte)R[27];
               replyBytes[R[37]] = (byte)R[1];
               replyBytes[R[38]] = (byte)R[65];
               // An exact, case-sensitive comparison of the trimmed first line against the decoded
               // expected reply. Any other text, including different spacing inside the line,
               // leaves handshakeDone false and takes the else branch.
               handshakeDone = response.equals(Decoder.decryptBlowfish(replyKey, Decoder.bytesToString(replyBytes)));
               if(isTrue(handshakeDone?1:0)) {
                  // After a match the reply must continue in this order: a title line, a decimal
                  // line count, that many body lines, a footer line, an item line and a result
                  // line. Each value is taken purely by its position in the stream.
                  String title = reader.readLine();
                  // A count that is not a decimal integer, or a null line from an ended stream,
                  // makes parseInt throw NumberFormatException. That happens before anything is
                  // stored, so the pass ends in the connection-error branch with messages26
                  // unchanged.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // R[1] evaluates to 0, so this counts from 0 to lineCount - 1. A count of 0 or
                  // below reads no body lines and leaves body empty.
                  for(int line = R[1]; isLessThan(line, lineCount); ++line) {
                     String bodyLine = reader.readLine();
                     // A null line means the stream ended early. The loop stops and the body keeps
                     // only the lines received; for example, a count of 3 with two lines sent
                     // yields a two-line body.
                     if(!isNotNull(bodyLine)) {
                        break;
                     }

                     // Each line is followed by the decoded separator, the last line included.
                     // Lines A and B therefore become A, separator, B, separator.
                     body.append(bodyLine);
                     // The separator is rebuilt from R on every iteration, and its value is the
                     // same each time.
                     byte[] lineBreakKeyBytes = new byte[R[0]];
                     lineBreakKeyBytes[R[1]] = (byte)R[1];
                     lineBreakKeyBytes[R[2]] = (byte)R[12];
                     lineBreakKeyBytes[R[4]] = (byte)R[1];
                     lineBreakKeyBytes[R[5]] = (byte)R[6];
                     lineBreakKeyBytes[R[7]] = (byte)R[1];
                     lineBreakKeyBytes[R[8]] = (byte)R[9];
                     lineBreakKeyBytes[R[10]] = (byte)R[1];
                     lineBreakKeyBytes[R[11]] = (byte)R[69];
                     lineBreakKeyBytes[R[13]] = (byte)R[1];
                     lineBreakKeyBytes[R[14]] = (byte)R[3];
                     lineBreakKeyBytes[R[16]] = (byte)R[1];
                     lineBreakKeyBytes[R[17]] = (byte)R[79];
                     lineBreakKeyBytes[R[19]] = (byte)R[1];
                     lineBreakKeyBytes[R[20]] = (byte)R[6];
                     lineBreakKeyBytes[R[21]] = (byte)R[1];
                     lineBreakKeyBytes[R[22]] = (byte)R[84];
                     String lineBreakKey = Decoder.bytesToString(lineBreakKeyBytes);
                     byte[] lineBreakBytes = new byte[R[40]];
                     lineBreakBytes[R[1]] = (byte)R[1];
                     lineBreakBytes[R[2]] = (byte)R[25];
                     lineBreakBytes[R[4]] = (byte)R[1];
                     lineBreakBytes[R[5]] = (byte)R[85];
                     lineBreakBytes[R[7]] = (byte)R[1];
                     lineBreakBytes[R[8]] = (byte)R[70];
                     lineBreakBytes[R[10]] = (byte)R[1];
                     lineBreakBytes[R[11]] = (byte)R[86];
                     lineBreakBytes[R[13]] = (byte)R[1];
                     lineBreakBytes[R[14]] = (byte)R[79];
                     lineBreakBytes[R[16]] = (byte)R[1];
                     lineBreakBytes[R[17]] = (byte)R[87];
                     lineBreakBytes[R[19]] = (byte)R[1];
                     lineBreakBytes[R[20]] = (byte)R[76];
                     lineBreakBytes[R[21]] = (byte)R[1];
                     lineBreakBytes[R[22]] = (byte)R[28];
                     lineBreakBytes[R[0]] = (byte)R[1];
                     lineBreakBytes[R[31]] = (byte)R[74];
                     lineBreakBytes[R[32]] = (byte)R[1];
                     lineBreakBytes[R[33]] = (byte)R[47];
                     lineBreakBytes[R[34]] = (byte)R[1];
                     lineBreakBytes[R[35]] = (byte)R[88];
                     lineBreakBytes[R[37]] = (byte)R[1];
                     lineBreakBytes[R[38]] = (byte)R[65];
                     body.append(Decoder.decryptBlowfish(lineBreakKey, Decoder.bytesToString(lineBreakBytes)));
                  }

                  // If the body ended early, this read also returns null, and null is what gets
                  // stored as the footer.
                  String footer = reader.readLine();
                  // Title, body and footer are appended as three consecutive elements in that
                  // order, before the items are parsed. They stay in messages26 even if the item
                  // load fails, and a later matching pass appends another triple.
                  SplashScreen.messages26.addElement(title);
                  SplashScreen.messages26.addElement(body.toString());
                  SplashScreen.messages26.addElement(footer);
                  // Items come before results on the wire, but the results are split and stored
                  // first.
                  String itemData = reader.readLine();
                  String resultData = reader.readLine();
                  // These assignments are repeated unchanged for the item separator below, so the
                  // result line and the item line are split on the same text.
                  byte[] listSeparatorKeyBytes = new byte[R[0]];
                  listSeparatorKeyBytes[R[1]] = (byte)R[1];
                  listSeparatorKeyBytes[R[2]] = (byte)R[70];
                  listSeparatorKeyBytes[R[4]] = (byte)R[1];
                  listSeparatorKeyBytes[R[5]] = (byte)R[12];
                  listSeparatorKeyBytes[R[7]] = (byte)R[1];
                  listSeparatorKeyBytes[R[8]] = (byte)R[18];
                  listSeparatorKeyBytes[R[10]] = (byte)R[1];
                  listSeparatorKeyBytes[R[11]] = (byte)R[53];
                  listSeparatorKeyBytes[R[13]] = (byte)R[1];
                  listSeparatorKeyBytes[R[14]] = (byte)R[12];
                  listSeparatorKeyBytes[R[16]] = (byte)R[1];
                  listSeparatorKeyBytes[R[17]] = (byte)R[47];
                  listSeparatorKeyBytes[R[19]] = (byte)R[1];
                  listSeparatorKeyBytes[R[20]] = (byte)R[89];
                  listSeparatorKeyBytes[R[21]] = (byte)R[1];
                  listSeparatorKeyBytes[R[22]] = (byte)R[3];
                  String listSeparatorKey = Decoder.bytesToString(listSeparatorKeyBytes);
                  byte[] listSeparatorBytes = new byte[R[40]];
                  listSeparatorBytes[R[1]] = (byte)R[1];
                  listSeparatorBytes[R[2]] = (byte)R[18];
                  listSeparatorBytes[R[4]] = (byte)R[1];
                  listSeparatorBytes[R[5]] = (byte)R[80];
                  listSeparatorBytes[R[7]] = (byte)R[1];
                  listSeparatorBytes[R[8]] = (byte)R[75];
                  listSeparatorBytes[R[10]] = (byte)R[1];
                  listSeparatorBytes[R[11]] = (byte)R[28];
                  listSeparatorBytes[R[13]] = (byte)R[1];
                  listSeparatorBytes[R[14]] = (byte)R[90];
                  listSeparatorBytes[R[16]] = (byte)R[1];
                  listSeparatorBytes[R[17]] = (byte)R[18];
                  listSeparatorBytes[R[19]] = (byte)R[1];
                  listSeparatorBytes[R[20]] = (byte)R[30];
                  listSeparatorBytes[R[21]] = (byte)R[1];
                  listSeparatorBytes[R[22]] = (byte)R[91];
                  listSeparatorBytes[R[0]] = (byte)R[1];
                  listSeparatorBytes[R[31]] = (byte)R[53];
                  listSeparatorBytes[R[32]] = (byte)R[1];
                  listSeparatorBytes[R[33]] = (byte)R[25];
                  listSeparatorBytes[R[34]] = (byte)R[1];
                  listSeparatorBytes[R[35]] = (byte)R[27];
                  listSeparatorBytes[R[37]] = (byte)R[1];
                  listSeparatorBytes[R[38]] = (byte)R[65];
                  // Splits the result line into entries. resultData is whatever the last read
                  // returned, including null if the stream has ended.
                  String[] resultEntries = CommandProcessor.splitOn(resultData, Decoder.decryptBlowfish(listSeparatorKey, Decoder.bytesToString(listSeparatorBytes)));

                  // Entries are trimmed and appended to results in the order received. They
                  // accumulate across passes because results is replaced only by cinitclone.
                  for(int index = R[1]; isLessThan(index, resultEntries.length); ++index) {
                     results.addElement(resultEntries[index].trim());
                  }

                  // The active menu is cleared before item parsing, so it stays cleared even when
                  // the item load below fails.
                  GameCanvas.activeMenu = null;

                  // This try guards only the item parsing and the calls that follow it. A failure
                  // in any of them shows an error but leaves running true, so the loop tries
                  // again.
                  try {
                     byte[] itemSeparatorKeyBytes = new byte[R[0]];
                     itemSeparatorKeyBytes[R[1]] = (byte)R[1];
                     itemSeparatorKeyBytes[R[2]] = (byte)R[70];
                     itemSeparatorKeyBytes[R[4]] = (byte)R[1];
                     itemSeparatorKeyBytes[R[5]] = (byte)R[12];
                     itemSeparatorKeyBytes[R[7]] = (byte)R[1];
                     itemSeparatorKeyBytes[R[8]] = (byte)R[18];
                     itemSeparatorKeyBytes[R[10]] = (byte)R[1];
                     itemSeparatorKeyBytes[R[11]] = (byte)R[53];
                     itemSeparatorKeyBytes[R[13]] = (byte)R[1];
                     itemSeparatorKeyBytes[R[14]] = (byte)R[12];
                     itemSeparatorKeyBytes[R[16]] = (byte)R[1];
                     itemSeparatorKeyBytes[R[17]] = (byte)R[47];
                     itemSeparatorKeyBytes[R[19]] = (byte)R[1];
                     itemSeparatorKeyBytes[R[20]] = (byte)R[89];
                     itemSeparatorKeyBytes[R[21]] = (byte)R[1];
                     itemSeparatorKeyBytes[R[22]] = (byte)R[3];
                     String itemSeparatorKey = Decoder.bytesToString(itemSeparatorKeyBytes);
                     byte[] itemSeparatorBytes = new byte[R[40]];
                     itemSeparatorBytes[R[1]] = (byte)R[1];
                     itemSeparatorBytes[R[2]] = (byte)R[18];
                     itemSeparatorBytes[R[4]] = (byte)R[1];
                     itemSeparatorBytes[R[5]] = (byte)R[80];
                     itemSeparatorBytes[R[7]] = (byte)R[1];
                     itemSeparatorBytes[R[8]] = (byte)R[75];
                     itemSeparatorBytes[R[10]] = (byte)R[1];
                     itemSeparatorBytes[R[11]] = (byte)R[28];
                     itemSeparatorBytes[R[13]] = (byte)R[1];
                     itemSeparatorBytes[R[14]] = (byte)R[90];
                     itemSeparatorBytes[R[16]] = (byte)R[1];
                     itemSeparatorBytes[R[17]] = (byte)R[18];
                     itemSeparatorBytes[R[19]] = (byte)R[1];
                     itemSeparatorBytes[R[20]] = (byte)R[30];
                     itemSeparatorBytes[R[21]] = (byte)R[1];
                     itemSeparatorBytes[R[22]] = (byte)R[91];
                     itemSeparatorBytes[R[0]] = (byte)R[1];
                     itemSeparatorBytes[R[31]] = (byte)R[53];
                     itemSeparatorBytes[R[32]] = (byte)R[1];
                     itemSeparatorBytes[R[33]] = (byte)R[25];
                     itemSeparatorBytes[R[34]] = (byte)R[1];
                     itemSeparatorBytes[R[35]] = (byte)R[27];
                     itemSeparatorBytes[R[37]] = (byte)R[1];
                     itemSeparatorBytes[R[38]] = (byte)R[65];
                     // Each element of itemEntries is one item entry, which is split into fields
                     // below.
                     String[] itemEntries = CommandProcessor.splitOn(itemData, Decoder.decryptBlowfish(itemSeparatorKey, Decoder.bytesToString(itemSeparatorBytes)));
                     // All five parallel arrays are replaced before any entry is parsed, and
                     // position i in each describes the same item. If parsing fails at item k,
                     // slots k and later keep their default values (null or 0) until a later pass
                     // replaces the arrays again.
                     GameMidlet.itemNames = new String[itemEntries.length];
                     GameMidlet.itemValues = new String[itemEntries.length];
                     GameMidlet.itemIds = new short[itemEntries.length];
                     GameMidlet.itemTypes = new byte[itemEntries.length];
                     GameMidlet.itemIndexes = new int[itemEntries.length];

                     for(int item = R[1]; isLessThan(item, itemEntries.length); ++item) {
                        // Only the whole entry is trimmed; the individual fields keep any
                        // surrounding spaces, and those would make the number parses below throw.
                        String entry = itemEntries[item].trim();
                        // The field separator has its own key and payload tables, separate from
                        // the ones used for the list separator.
                        byte[] fieldSeparatorKeyBytes = new byte[R[0]];
                        fieldSeparatorKeyBytes[R[1]] = (byte)R[1];
                        fieldSeparatorKeyBytes[R[2]] = (byte)R[92];
                        fieldSeparatorKeyBytes[R[4]] = (byte)R[1];
                        fieldSeparatorKeyBytes[R[5]] = (byte)R[79];
                        fieldSeparatorKeyBytes[R[7]] = (byte)R[1];
                        fieldSeparatorKeyBytes[R[8]] = (byte)R[69];
                        fieldSeparatorKeyBytes[R[10]] = (byte)R[1];
                        fieldSeparatorKeyBytes[R[11]] = (byte)R[89];
                        fieldSeparatorKeyBytes[R[13]] = (byte)R[1];
                        fieldSeparatorKeyBytes[R[14]] = (byte)R[12];
                        fieldSeparatorKeyBytes[R[16]] = (byte)R[1];
                        fieldSeparatorKeyBytes[R[17]] = (byte)R[79];
                        fieldSeparatorKeyBytes[R[19]] = (byte)R[1];
                        fieldSeparatorKeyBytes[R[20]] = (byte)R[15];
                        fieldSeparatorKeyBytes[R[21]] = (byte)R[1];
                        fieldSeparatorKeyBytes[R[22]] = (byte)R[23];
                        String fieldSeparatorKey = Decoder.bytesToString(fieldSeparatorKeyBytes);
                        byte[] fieldSeparatorBytes = new byte[R[40]];
                        fieldSeparatorBytes[R[1]] = (byte)R[1];
                        fieldSeparatorBytes[R[2]] = (byte)R[3];
                        fieldSeparatorBytes[R[4]] = (byte)R[1];
                        fieldSeparatorBytes[R[5]] = (byte)R[93];
                        fieldSeparatorBytes[R[7]] = (byte)R[1];
                        fieldSeparatorBytes[R[8]] = (byte)R[42];
                        fieldSeparatorBytes[R[10]] = (byte)R[1];
                        fieldSeparatorBytes[R[11]] = (byte)R[23];
                        fieldSeparatorBytes[R[13]] = (byte)R[1];
                        fieldSeparatorBytes[R[14]] = (byte)R[12];
                        fieldSeparatorBytes[R[16]] = (byte)R[1];
                        fieldSeparatorBytes[R[17]] = (byte)R[18];
                        fieldSeparatorBytes[R[19]] = (byte)R[1];
                        fieldSeparatorBytes[R[20]] = (byte)R[94];
                        fieldSeparatorBytes[R[21]] = (byte)R[1];
                        fieldSeparatorBytes[R[22]] = (byte)R[95];
                        fieldSeparatorBytes[R[0]] = (byte)R[1];
                        fieldSeparatorBytes[R[31]] = (byte)R[96];
                        fieldSeparatorBytes[R[32]] = (byte)R[1];
                        fieldSeparatorBytes[R[33]] = (byte)R[77];
                        fieldSeparatorBytes[R[34]] = (byte)R[1];
                        fieldSeparatorBytes[R[35]] = (byte)R[12];
                        fieldSeparatorBytes[R[37]] = (byte)R[1];
                        fieldSeparatorBytes[R[38]] = (byte)R[65];
                        // An entry needs at least four fields. If the returned array is shorter,
                        // indexing it below throws and the item load ends in the catch.
                        String[] fields = CommandProcessor.splitOn(entry, Decoder.decryptBlowfish(fieldSeparatorKey, Decoder.bytesToString(fieldSeparatorBytes)));
                        // R[1], R[2], R[4] and R[5] evaluate to 0, 1, 2 and 3, so fields are taken
                        // in order for name, value, id and type, and any extra fields are ignored.
                        GameMidlet.itemNames[item] = fields[R[1]];
                        GameMidlet.itemValues[item] = fields[R[2]];
                        // Short.parseShort accepts -32768 to 32767 and Byte.parseByte accepts -128
                        // to 127. Text outside that range, or text that is not a decimal integer,
                        // throws NumberFormatException into the catch.
                        GameMidlet.itemIds[item] = Short.parseShort(fields[R[4]]);
                        GameMidlet.itemTypes[item] = Byte.parseByte(fields[R[5]]);
                        // Starts as the identity mapping, with item i at index i.
                        GameMidlet.itemIndexes[item] = item;
                     }

                     // Runs only after every entry has parsed. Saving, clearing stores, rebuilding
                     // the display and refreshing happen in that fixed order, and an exception
                     // from any of them also goes to the catch.
                     GameMidlet.saveItems();
                     SyncClient2.clearStores();
                     GameCanvas.initDisplay();
                     GameCanvas.mainScreen.refresh();
                     // R[1] is 0, so this stops the loop. It is the last statement of the success
                     // path, reached only when parsing, saving and display calls all returned
                     // normally.
                     running = R[1] != 0;
                  } catch (Exception itemError) {
                     // Builds a fixed error text for a failed item load. handshakeDone stays true,
                     // so the next pass does not resend the greeting.
                     byte[] itemErrorKeyBytes = new byte[R[0]];
                     itemErrorKeyBytes[R[1]] = (byte)R[1];
                     itemErrorKeyBytes[R[2]] = (byte)R[18];
                     itemErrorKeyBytes[R[4]] = (byte)R[1];
                     itemErrorKeyBytes[R[5]] = (byte)R[47];
                     itemErrorKeyBytes[R[7]] = (byte)R[1];
                     itemErrorKeyBytes[R[8]] = (byte)R[69];
                     itemErrorKeyBytes[R[10]] = (byte)R[1];
                     itemErrorKeyBytes[R[11]] = (byte)R[47];
                     itemErrorKeyBytes[R[13]] = (byte)R[1];
                     itemErrorKeyBytes[R[14]] = (byte)R[71];
                     itemErrorKeyBytes[R[16]] = (byte)R[1];
                     itemErrorKeyBytes[R[17]] = (byte)R[23];
                     itemErrorKeyBytes[R[19]] = (byte)R[1];
                     itemErrorKeyBytes[R[20]] = (byte)R[3];
                     itemErrorKeyBytes[R[21]] = (byte)R[1];
                     itemErrorKeyBytes[R[22]] = (byte)R[18];
                     String itemErrorKey = Decoder.bytesToString(itemErrorKeyBytes);
                     byte[] itemErrorBytes = new byte[R[97]];
                     itemErrorBytes[R[1]] = (byte)R[1];
                     itemErrorBytes[R[2]] = (byte)R[50];
                     itemErrorBytes[R[4]] = (byte)R[1];
                     itemErrorBytes[R[5]] = (byte)R[98];
                     itemErrorBytes[R[7]] = (byte)R[1];
                     itemErrorBytes[R[8]] = (byte)R[36];
                     itemErrorBytes[R[10]] = (byte)R[1];
                     itemErrorBytes[R[11]] = (byte)R[99];
                     itemErrorBytes[R[13]] = (byte)R[1];
                     itemErrorBytes[R[14]] = (byte)R[80];
                     itemErrorBytes[R[16]] = (byte)R[1];
                     itemErrorBytes[R[17]] = (byte)R[73];
                     itemErrorBytes[R[19]] = (byte)R[1];
                     itemErrorBytes[R[20]] = (byte)R[9];
                     itemErrorBytes[R[21]] = (byte)R[1];
                     itemErrorBytes[R[22]] = (byte)R[39];
                     itemErrorBytes[R[0]] = (byte)R[1];
                     itemErrorBytes[R[31]] = (byte)R[100];
                     itemErrorBytes[R[32]] = (byte)R[1];
                     itemErrorBytes[R[33]] = (byte)R[6];
                     itemErrorBytes[R[34]] = (byte)R[1];
                     itemErrorBytes[R[35]] = (byte)R[26];
                     itemErrorBytes[R[37]] = (byte)R[1];
                     itemErrorBytes[R[38]] = (byte)R[75];
                     itemErrorBytes[R[40]] = (byte)R[1];
                     itemErrorBytes[R[41]] = (byte)R[95];
                     itemErrorBytes[R[43]] = (byte)R[1];
                     itemErrorBytes[R[44]] = (byte)R[101];
                     itemErrorBytes[R[45]] = (byte)R[1];
                     itemErrorBytes[R[46]] = (byte)R[81];
                     itemErrorBytes[R[48]] = (byte)R[1];
                     itemErrorBytes[R[49]] = (byte)R[36];
                     itemErrorBytes[R[51]] = (byte)R[1];
                     itemErrorBytes[R[52]] = (byte)R[72];
                     itemErrorBytes[R[54]] = (byte)R[1];
                     itemErrorBytes[R[55]] = (byte)R[50];
                     itemErrorBytes[R[56]] = (byte)R[1];
                     itemErrorBytes[R[57]] = (byte)R[79];
                     itemErrorBytes[R[58]] = (byte)R[1];
                     itemErrorBytes[R[59]] = (byte)R[92];
                     itemErrorBytes[R[60]] = (byte)R[1];
                     itemErrorBytes[R[61]] = (byte)R[76];
                     itemErrorBytes[R[62]] = (byte)R[1];
                     itemErrorBytes[R[50]] = (byte)R[78];
                     itemErrorBytes[R[63]] = (byte)R[1];
                     itemErrorBytes[R[64]] = (byte)R[25];
                     itemErrorBytes[R[66]] = (byte)R[1];
                     itemErrorBytes[R[67]] = (byte)R[86];
                     itemErrorBytes[R[12]] = (byte)R[1];
                     itemErrorBytes[R[6]] = (byte)R[97];
                     itemErrorBytes[R[47]] = (byte)R[1];
                     itemErrorBytes[R[18]] = (byte)R[102];
                     itemErrorBytes[R[3]] = (byte)R[1];
                     itemErrorBytes[R[53]] = (byte)R[3];
                     itemErrorBytes[R[23]] = (byte)R[1];
                     itemErrorBytes[R[79]] = (byte)R[91];
                     itemErrorBytes[R[15]] = (byte)R[1];
                     itemErrorBytes[R[84]] = (byte)R[25];
                     itemErrorBytes[R[103]] = (byte)R[1];
                     itemErrorBytes[R[104]] = (byte)R[36];
                     itemErrorBytes[R[105]] = (byte)R[1];
                     itemErrorBytes[R[65]] = (byte)R[106];
                     itemErrorBytes[R[107]] = (byte)R[1];
                     itemErrorBytes[R[108]] = (byte)R[94];
                     itemErrorBytes[R[109]] = (byte)R[1];
                     itemErrorBytes[R[95]] = (byte)R[96];
                     itemErrorBytes[R[106]] = (byte)R[1];
                     itemErrorBytes[R[93]] = (byte)R[9];
                     itemErrorBytes[R[110]] = (byte)R[1];
                     itemErrorBytes[R[24]] = (byte)R[94];
                     itemErrorBytes[R[111]] = (byte)R[1];
                     itemErrorBytes[R[102]] = (byte)R[87];
                     itemErrorBytes[R[42]] = (byte)R[1];
                     itemErrorBytes[R[73]] = (byte)R[67];
                     itemErrorBytes[R[112]] = (byte)R[1];
                     itemErrorBytes[R[113]] = (byte)R[73];
                     itemErrorBytes[R[114]] = (byte)R[1];
                     itemErrorBytes[R[26]] = (byte)R[95];
                     itemErrorBytes[R[74]] = (byte)R[1];
                     itemErrorBytes[R[77]] = (byte)R[15];
                     itemErrorBytes[R[28]] = (byte)R[1];
                     itemErrorBytes[R[82]] = (byte)R[47];
                     itemErrorBytes[R[39]] = (byte)R[1];
                     itemErrorBytes[R[30]] = (byte)R[80];
                     itemErrorBytes[R[90]] = (byte)R[1];
                     itemErrorBytes[R[88]] = (byte)R[88];
                     itemErrorBytes[R[85]] = (byte)R[1];
                     itemErrorBytes[R[115]] = (byte)R[65];
                     GameCanvas.showError(Decoder.decryptBlowfish(itemErrorKey, Decoder.bytesToString(itemErrorBytes)));
                  }
               } else {
                  // On a mismatch, the server's next line is shown as the error text as it is. If
                  // the stream has ended, null is passed to showError.
                  GameCanvas.showError(reader.readLine());
               }
            } catch (Exception connectError) {
               // Covers socket setup, charset lookup, any failed read or count parse outside the
               // item block, and a null first line. The trace is printed, a fixed error text is
               // shown, and the loop goes on to the next pass.
               connectError.printStackTrace();
               byte[] connectErrorKeyBytes = new byte[R[0]];
               connectErrorKeyBytes[R[1]] = (byte)R[1];
               connectErrorKeyBytes[R[2]] = (byte)R[84];
               connectErrorKeyBytes[R[4]] = (byte)R[1];
               connectErrorKeyBytes[R[5]] = (byte)R[47];
               connectErrorKeyBytes[R[7]] = (byte)R[1];
               connectErrorKeyBytes[R[8]] = (byte)R[3];
               connectErrorKeyBytes[R[10]] = (byte)R[1];
               connectErrorKeyBytes[R[11]] = (byte)R[71];
               connectErrorKeyBytes[R[13]] = (byte)R[1];
               connectErrorKeyBytes[R[14]] = (byte)R[89];
               connectErrorKeyBytes[R[16]] = (byte)R[1];
               connectErrorKeyBytes[R[17]] = (byte)R[69];
               connectErrorKeyBytes[R[19]] = (byte)R[1];
               connectErrorKeyBytes[R[20]] = (byte)R[53];
               connectErrorKeyBytes[R[21]] = (byte)R[1];
               connectErrorKeyBytes[R[22]] = (byte)R[84];
               // Key string for the connection-error text. The payload table is larger than the
               // others, which matches a longer message.
               String connectErrorKey = Decoder.bytesToString(connectErrorKeyBytes);
               byte[] connectErrorBytes = new byte[R[101]];
               connectErrorBytes[R[1]] = (byte)R[1];
               connectErrorBytes[R[2]] = (byte)R[25];
               connectErrorBytes[R[4]] = (byte)R[1];
               connectErrorBytes[R[5]] = (byte)R[98];
               connectErrorBytes[R[7]] = (byte)R[1];
               connectErrorBytes[R[8]] = (byte)R[101];
               connectErrorBytes[R[10]] = (byte)R[1];
               connectErrorBytes[R[11]] = (byte)R[111];
               connectErrorBytes[R[13]] = (byte)R[1];
               connectErrorBytes[R[14]] = (byte)R[36];
               connectErrorBytes[R[16]] = (byte)R[1];
               connectErrorBytes[R[17]] = (byte)R[75];
               connectErrorBytes[R[19]] = (byte)R[1];
               connectErrorBytes[R[20]] = (byte)R[111];
               connectErrorBytes[R[21]] = (byte)R[1];
               connectErrorBytes[R[22]] = (byte)R[83];
               connectErrorBytes[R[0]] = (byte)R[1];
               connectErrorBytes[R[31]] = (byte)R[36];
               connectErrorBytes[R[32]] = (byte)R[1];
               connectErrorBytes[R[33]] = (byte)R[102];
               connectErrorBytes[R[34]] = (byte)R[1];
               connectErrorBytes[R[35]] = (byte)R[76];
               connectErrorBytes[R[37]] = (byte)R[1];
               connectErrorBytes[R[38]] = (byte)R[102];
               connectErrorBytes[R[40]] = (byte)R[1];
               connectErrorBytes[R[41]] = (byte)R[28];
               connectErrorBytes[R[43]] = (byte)R[1];
               connectErrorBytes[R[44]] = (byte)R[94];
               connectErrorBytes[R[45]] = (byte)R[1];
               connectErrorBytes[R[46]] = (byte)R[83];
               connectErrorBytes[R[48]] = (byte)R[1];
               connectErrorBytes[R[49]] = (byte)R[96];
               connectErrorBytes[R[51]] = (byte)R[1];
               connectErrorBytes[R[52]] = (byte)R[100];
               connectErrorBytes[R[54]] = (byte)R[1];
               connectErrorBytes[R[55]] = (byte)R[53];
               connectErrorBytes[R[56]] = (byte)R[1];
               connectErrorBytes[R[57]] = (byte)R[80];
               connectErrorBytes[R[58]] = (byte)R[1];
               connectErrorBytes[R[59]] = (byte)R[67];
               connectErrorBytes[R[60]] = (byte)R[1];
               connectErrorBytes[R[61]] = (byte)R[100];
               connectErrorBytes[R[62]] = (byte)R[1];
               connectErrorBytes[R[50]] = (byte)R[94];
               connectErrorBytes[R[63]] = (byte)R[1];
               connectErrorBytes[R[64]] = (byte)R[94];
               connectErrorBytes[R[66]] = (byte)R[1];
               connectErrorBytes[R[67]] = (byte)R[77];
               connectErrorBytes[R[12]] = (byte)R[1];
               connectErrorBytes[R[6]] = (byte)R[12];
               connectErrorBytes[R[47]] = (byte)R[1];
               connectErrorBytes[R[18]] = (byte)R[9];
               connectErrorBytes[R[3]] = (byte)R[1];
               connectErrorBytes[R[53]] = (byte)R[74];
               connectErrorBytes[R[23]] = (byte)R[1];
               connectErrorBytes[R[79]] = (byte)R[97];
               connectErrorBytes[R[15]] = (byte)R[1];
               connectErrorBytes[R[84]] = (byte)R[86];
               connectErrorBytes[R[103]] = (byte)R[1];
               connectErrorBytes[R[104]] = (byte)R[116];
               connectErrorBytes[R[105]] = (byte)R[1];
               connectErrorBytes[R[65]] = (byte)R[25];
               connectErrorBytes[R[107]] = (byte)R[1];
               connectErrorBytes[R[108]] = (byte)R[90];
               connectErrorBytes[R[109]] = (byte)R[1];
               connectErrorBytes[R[95]] = (byte)R[79];
               connectErrorBytes[R[106]] = (byte)R[1];
               connectErrorBytes[R[93]] = (byte)R[115];
               connectErrorBytes[R[110]] = (byte)R[1];
               connectErrorBytes[R[24]] = (byte)R[83];
               connectErrorBytes[R[111]] = (byte)R[1];
               connectErrorBytes[R[102]] = (byte)R[112];
               connectErrorBytes[R[42]] = (byte)R[1];
               connectErrorBytes[R[73]] = (byte)R[80];
               connectErrorBytes[R[112]] = (byte)R[1];
               connectErrorBytes[R[113]] = (byte)R[101];
               connectErrorBytes[R[114]] = (byte)R[1];
               connectErrorBytes[R[26]] = (byte)R[102];
               connectErrorBytes[R[74]] = (byte)R[1];
               connectErrorBytes[R[77]] = (byte)R[112];
               connectErrorBytes[R[28]] = (byte)R[1];
               connectErrorBytes[R[82]] = (byte)R[9];
               connectErrorBytes[R[39]] = (byte)R[1];
               connectErrorBytes[R[30]] = (byte)R[15];
               connectErrorBytes[R[90]] = (byte)R[1];
               connectErrorBytes[R[88]] = (byte)R[95];
               connectErrorBytes[R[85]] = (byte)R[1];
               connectErrorBytes[R[115]] = (byte)R[87];
               connectErrorBytes[R[97]] = (byte)R[1];
               connectErrorBytes[R[117]] = (byte)R[99];
               connectErrorBytes[R[72]] = (byte)R[1];
               connectErrorBytes[R[118]] = (byte)R[97];
               connectErrorBytes[R[119]] = (byte)R[1];
               connectErrorBytes[R[120]] = (byte)R[94];
               connectErrorBytes[R[121]] = (byte)R[1];
               connectErrorBytes[R[122]] = (byte)R[113];
               connectErrorBytes[R[123]] = (byte)R[1];
               connectErrorBytes[R[69]] = (byte)R[88];
               connectErrorBytes[R[9]] = (byte)R[1];
               connectErrorBytes[R[89]] = (byte)R[102];
               connectErrorBytes[R[70]] = (byte)R[1];
               connectErrorBytes[R[92]] = (byte)R[98];
               connectErrorBytes[R[71]] = (byte)R[1];
               connectErrorBytes[R[27]] = (byte)R[82];
               connectErrorBytes[R[25]] = (byte)R[1];
               connectErrorBytes[R[99]] = (byte)R[25];
               connectErrorBytes[R[91]] = (byte)R[1];
               connectErrorBytes[R[78]] = (byte)R[82];
               connectErrorBytes[R[80]] = (byte)R[1];
               connectErrorBytes[R[76]] = (byte)R[65];
               connectErrorBytes[R[116]] = (byte)R[1];
               connectErrorBytes[R[87]] = (byte)R[65];
               // Shown once per failed pass, so a server that stays unreachable produces a new
               // error roughly every 3.12 seconds plus connection time.
               GameCanvas.showError(Decoder.decryptBlowfish(connectErrorKey, Decoder.bytesToString(connectErrorBytes)));
            }
         } catch (Exception ignored) {
            // try again on the next pass
         }
      }

   }

   /**
    * Must run before runClient because it builds R, which every literal and the port depend on. It
    * also creates a fresh results, dropping any entries the previous one held, and calling it
    * after clears restores the state clears removed.
    */
   public static void cinitclone() {
      initConstants();
      results = new ServerLink6();
   }

   /**
    * Returns null instead of throwing on any Exception, so the caller has to check the result
    * before using it.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills all 124 entries with constant integer expressions, so the values are the same on every
    * call. The array length must exceed the highest index read, which is R[123]. Java precedence
    * applies: + and - bind tighter than <<, which binds tighter than ^, which binds tighter than
    * &.
    */
   private static void initConstants() {
      R = new int[124];
      // Nested shifts evaluate from the inside: 1 << 1 is 2, 1 << 2 is 4, so R[0] is 1 << 4, which
      // is 16.
      R[0] = 1 << (1 << (1 << 1));
      // Worked trace: (0x47 ^ 0x3e) is 121, shifted to 242, and 92 + 90 - 81 + 74 is 175, so the
      // left operand is 242 ^ 175 = 93. On the right, 46 ^ 115 is also 93, and ^ -1 complements
      // it, so the result is 93 & ~93 = 0.
      R[1] = ((0x47 ^ 0x3e) << 1 ^ 92 + 90 - 81 + 74) & ((0x45 ^ 0x52) << 1 ^ (0x2a ^ 0x59) ^ -1);
      // runClient relies on this being nonzero for writer auto-flush and for setting pending.
      R[2] = 1;
      R[3] = (0x51 ^ 0x5c) << (1 << 1);
      // R[4] is 2 and R[5] on the next line is 3; they are the third and fourth field positions
      // read from each item entry.
      R[4] = 1 << 1;
      R[5] = 3;
      R[6] = 47 + 150 - 82 + 42 ^ (0x3c ^ 0x17) << (1 << 1);
      R[7] = 1 << (1 << 1);
      R[8] = 142 + 26 - 161 + 166 ^ (0x8e ^ 0x9b) << 3;
      R[9] = (3 << (1 << (1 << 1)) ^ 1) << 1;
      R[10] = 3 << 1;
      R[11] = (0x41 ^ 0x4a) << 1 ^ (0x48 ^ 0x59);
      R[12] = 3 << (1 << (1 << 1));
      R[13] = 1 << 3;
      R[14] = 119 + 136 - 114 + 18 ^ (0xe6 ^ 0xad) << 1;
      R[15] = (0xc0 ^ 0xc7) << 3;
      R[16] = ((0xc9 ^ 0xc4) << 3 ^ (0xef ^ 0x82)) << 1;
      R[17] = 0x69 ^ 0x72 ^ 1 << (1 << (1 << 1));
      R[18] = 0x70 ^ 0x43;
      R[19] = 3 << (1 << 1);
      R[20] = (0x47 ^ 0x5e) << 3 ^ 52 + 10 - 47 + 182;
      R[21] = (0x95 ^ 0x92) << 1;
      R[22] = 6 ^ 9;
      R[23] = (0xd ^ 0x16) << 1;
      R[24] = 54 + 79 - -61 + 5 ^ (0xff ^ 0xbe) << 1;
      R[25] = (0x78 ^ 0x75) << 3;
      R[26] = 0x1d ^ 0x50;
      R[27] = 0xf6 ^ 0x91;
      R[28] = (122 + 140 - 159 + 94 ^ 3 << (3 << 1)) << (1 << (1 << 1));
      R[29] = 0x5e ^ 0x2b;
      R[30] = (0x68 ^ 0x45) << 1 ^ (0x17 ^ 0x1e);
      R[31] = 0x98 ^ 0x89;
      R[32] = (65 + 71 - 113 + 132 ^ (0xce ^ 0x87) << 1) << 1;
      R[33] = 0xd1 ^ 0xc2;
      R[34] = (0xa8 ^ 0xad) << (1 << 1);
      R[35] = 0x8d ^ 0x98;
      R[36] = ((0x3d ^ 0x2c) << (1 << 1) ^ 16 + 78 - 0 + 33) << 1;
      R[37] = (0xb6 ^ 0xbd) << 1;
      R[38] = (0x75 ^ 0x7c) << 3 ^ (0x14 ^ 0x4b);
      R[39] = ((0xb7 ^ 0x80) << 1 ^ (0xe ^ 0x49)) << 1;
      R[40] = 3 << 3;
      R[41] = (0x30 ^ 0x13) << 1 ^ (0x4a ^ 0x15);
      R[42] = (144 + 46 - 177 + 150 ^ (0x48 ^ 0x1d) << 1) << 3;
      R[43] = ((0x9a ^ 0x81) << 1 ^ (0x8f ^ 0xb4)) << 1;
      R[44] = 1 << 1 ^ (0x31 ^ 0x28);
      R[45] = (0xd5 ^ 0xba ^ (0x59 ^ 0x54) << 3) << (1 << 1);
      R[46] = (0xdf ^ 0x9c) << 1 ^ 81 + 110 - 133 + 97;
      R[47] = (0x2d ^ 0x34) << 1;
      R[48] = (0x95 ^ 0x9a) << 1;
      R[49] = 0x62 ^ 0x7d;
      R[50] = 0x26 ^ 0xd;
      R[51] = 1 << (0xa5 ^ 0xa0);
      R[52] = 0x70 ^ 0x1d ^ (0x7f ^ 0x6c) << (1 << 1);
      R[53] = (0xaa ^ 0x81) << 1 ^ (0x23 ^ 0x40);
      R[54] = (0x82 ^ 0x93) << 1;
      R[55] = 0x25 ^ 6;
      R[56] = (0x2a ^ 0x23) << (1 << 1);
      R[57] = 0xeb ^ 0xc0 ^ (0x34 ^ 0x33) << 1;
      R[58] = (0xdf ^ 0xb0 ^ (0x35 ^ 0x2a) << (1 << 1)) << 1;
      R[59] = (0x85 ^ 0x82) << 3 ^ (0x39 ^ 0x26);
      R[60] = (0xad ^ 0xa8) << 3;
      R[61] = 140 + 133 - 112 + 2 ^ (0x7c ^ 0x39) << 1;
      R[62] = (0x10 ^ 5) << 1;
      R[63] = (0x73 ^ 0x78) << (1 << 1);
      R[64] = 0xa0 ^ 0xbb ^ (0x65 ^ 0x7e) << 1;
      R[65] = 3 << 3 ^ (0xb5 ^ 0x90);
      R[66] = (0xd0 ^ 0xc7) << 1;
      R[67] = 0x1a ^ 0x35;
      // Shift binds looser than the additions, so the whole sum is computed first and then shifted
      // left by 4 places.
      R[68] = 368 + 180 - 138 + 95 << (1 << (1 << 1));
      R[69] = 0x19 ^ 0x78;
      R[70] = ((0x64 ^ 0x73) << (1 << 1) ^ (0xc5 ^ 0x80)) << (1 << 1);
      R[71] = (0x37 ^ 4) << 1;
      R[72] = ((0x1c ^ 0x4d) << 1 ^ 45 + 5 - 17 + 110) << 1;
      R[73] = 6 ^ 0x4f;
      R[74] = ((0xa0 ^ 0x8b) << (1 << 1) ^ 50 + 37 - -42 + 10) << 1;
      R[75] = (0x6b ^ 0x52) << 1;
      R[76] = (0x40 ^ 0x45) << 3 ^ (0x3f ^ 0x7a);
      R[77] = 0xef ^ 0xa0;
      R[78] = 0xe7 ^ 0xc2 ^ (0x8d ^ 0xaa) << 1;
      R[79] = 0x7c ^ 0x4b;
      R[80] = ((0x4c ^ 0x45) << 3 ^ (0xc4 ^ 0x97)) << (1 << 1);
      R[81] = (0x8a ^ 0x97) << 3 ^ 73 + 76 - 56 + 62;
      R[82] = 0x63 ^ 0x38 ^ (0x18 ^ 0x1d) << 1;
      R[83] = (0xbd ^ 0x86) << 1 ^ 1;
      R[84] = 0x42 ^ 0x7b;
      R[85] = (123 + 90 - 179 + 123 ^ (0x5e ^ 5) << 1) << 1;
      R[86] = 0x53 ^ 0x2a;
      R[87] = 0x45 ^ 0x7c ^ (0xbc ^ 0x97) << 1;
      R[88] = 0xf4 ^ 0xa1;
      R[89] = 137 + 160 - 249 + 147 ^ (0x84 ^ 0x81) << (0x6a ^ 0x6f);
      R[90] = (0xb9 ^ 0xac) << (1 << 1);
      R[91] = (1 << (3 << 1) ^ (0x74 ^ 1)) << 1;
      R[92] = (0x97 ^ 0x92) << 3 ^ (0x1a ^ 0x57);
      R[93] = 0x99 ^ 0xbe ^ (0x98 ^ 0x81) << (1 << 1);
      R[94] = (0x35 ^ 0x4c) << 1 ^ 7 + 21 - -88 + 15;
      R[95] = 109 + 140 - 35 + 1 ^ (0xf7 ^ 0xbc) << 1;
      R[96] = ((0x21 ^ 0x34) << 3 ^ 35 + 136 - 81 + 77) << 3;
      R[97] = (0x6d ^ 0x66) << 3;
      R[98] = (0x63 ^ 0x6a ^ (0x33 ^ 0x36) << (1 << 1)) << (1 << 1);
      R[99] = 40 + 102 - 57 + 42 ^ (0x5c ^ 0x57) << 1;
      R[100] = ((0x88 ^ 0x95) << 1 ^ (0x7a ^ 0x7d)) << 1;
      R[101] = ((0xf8 ^ 0xa7) << 1 ^ 145 + 26 - 26 + 40) << (1 << (1 << 1));
      R[102] = 0xc8 ^ 0xb3 ^ (0x33 ^ 0x3c) << (1 << 1);
      R[103] = ((0x6e ^ 0x7f) << (1 << 1) ^ (0x3a ^ 0x63)) << 1;
      R[104] = (0x1c ^ 0x5f) << 1 ^ 82 + 127 - 205 + 185;
      R[105] = (0x84 ^ 0x93 ^ 3 << 3) << (1 << 1);
      R[106] = (0x14 ^ 0x35) << 1;
      R[107] = ((0x53 ^ 0x5e) << 3 ^ (0xe0 ^ 0x97)) << 1;
      R[108] = 0x2a ^ 0x19 ^ 3 << (1 << 1);
      R[109] = 1 << (3 << 1);
      R[110] = (0xaf ^ 0xbe) << (1 << 1);
      R[111] = ((0x9c ^ 0xc5) << 1 ^ 122 + 127 - 106 + 2) << 1;
      R[112] = (0x3a ^ 0x79 ^ (0x6b ^ 0x58) << 1) << 1;
      R[113] = 176 + 39 - -8 + 20 ^ (0x86 ^ 0x91) << 3;
      R[114] = ((0x27 ^ 0x60) << 1 ^ 27 + 104 - 77 + 103) << (1 << 1);
      R[115] = (0x13 ^ 0x68) << 1 ^ 10 + 116 - 40 + 75;
      R[116] = (0xba ^ 0x8d) << 1;
      R[117] = 0x42 ^ 0x1b;
      R[118] = 0 + 227 - 3 + 27 ^ (0x99 ^ 0x9c) << (0x41 ^ 0x44);
      R[119] = ((0xb5 ^ 0x92) << 1 ^ (0x70 ^ 0x29)) << (1 << 1);
      R[120] = 0xef ^ 0xb2;
      R[121] = (11 + 42 - 42 + 136 ^ (0x6b ^ 0x44) << (1 << 1)) << 1;
      R[122] = 0x33 ^ 0x6c;
      // Last entry filled, at index 123; a table of 124 slots leaves no spare one, so adding an
      // entry means growing the array first.
      R[123] = 3 << (0x54 ^ 0x51);
   }

   /**
    * Wraps < so that loop conditions read as calls. It has no side effects.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   /**
    * Used to stop the body loop when readLine reports the end of the stream.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Callers pass a boolean converted to 1 or 0, and any nonzero value counts as true.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   /**
    * The exact complement of isTrue for the 1 and 0 values callers pass.
    */
   private static boolean isFalse(int value) {
      return value == 0;
   }

   /**
    * Resets every static field runClient uses. With running false, the loop condition fails at its
    * next check. Because R and results become null, cinitclone must run again before runClient can
    * do any work.
    */
   public static void clears() {
      running = false;
      handshakeDone = false;
      results = null;
      pending = false;
      R = null;
   }
}
