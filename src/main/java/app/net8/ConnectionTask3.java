/*
 * Runs a background connection loop that waits, opens a socket to a host and port rebuilt at run
 * time from the static int table, optionally sends a handshake line, and compares the server's
 * first reply line with an expected string decrypted the same way. On a match it reads a title, a
 * counted block of lines, a footer, an item list and a message list; it queues the text and
 * messages and parses the items into GameMidlet's parallel arrays before refreshing the display.
 * Every string and number comes from the table that cinitclone builds in the static initializer,
 * so run and connectionLoop depend on it having been built and not yet cleared by clears(). The
 * run method applies a configuration mode and refreshes the world and menus.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * The instance side is a Runnable carrying only a mode; the network logic is static and shares its
 * state through the public static flags and the message queue below, so every instance and every
 * caller of connectionLoop sees the same values.
 */
public class ConnectionTask3 implements Runnable {
   /**
    * Condition of the while loop in connectionLoop; it is read only at the top of each pass, so a
    * change takes effect after the current pass, including its sleep, has finished.
    */
   public static boolean running;
   /**
    * Set on every reply from the result of comparing the first reply line with the expected
    * string; while it is true the handshake line is not sent on later passes.
    */
   public static boolean authenticated;
   /**
    * Only ever assigned just after the handshake line is printed, or reset by clears(); while it
    * stays false, each pass starts by calling GameCanvas.showRetry.
    */
   public static boolean greeted;
   /**
    * Queue receiving the trimmed entries of the message list sent after a matching reply; created
    * by cinitclone after the table and set to null by clears(), so entries add up across
    * successful passes until clears() runs.
    */
   public static ServerLink6 messages;
   /**
    * Shared constant pool filled by initTable; its entries serve as array lengths, array
    * positions, byte values, the port and boolean flags throughout this class, so reordering or
    * editing any entry changes many strings at once.
    */
   private static int[] table;
   /**
    * Value handed to Config.apply when run executes; fixed per instance.
    */
   private final int mode;

   /**
    * Package-private, so instances can only be made from this package; construction does no other
    * work.
    */
   ConnectionTask3(int mode) {
      this.mode = mode;
   }

   /**
    * Reads table[0] at its end, so it needs the static table to be present; after clears() it
    * throws NullPointerException on that line unless cinitclone has run again.
    */
   @Override
   public final void run() {
      try {
         // Any Exception from applying the mode is printed and swallowed, so the garbage
         // collection hint, the world refresh and the menu reset below still run.
         Config.apply(this.mode);
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Only a request to the virtual machine to collect garbage; nothing that follows depends on
      // whether a collection actually happens.
      System.gc();
      // The world is refreshed only while the singleton socket client reports itself connected;
      // otherwise the refresh step is skipped and the menus are still reset.
      if (SocketClient14.getInstance().connected) {
         World.getInstance().refresh();
      }

      GameCanvas.resetMenus();
      // The loading flag takes the truth value of table[0], the same entry used elsewhere as the
      // zero-like filler and loop start.
      GameCanvas.loading = table[0] != 0;
   }

   /**
    * Blocks the calling thread for as long as running stays true, one connect-and-read pass per
    * iteration with a fixed pause before each; an Exception that escapes a pass only ends that
    * pass, while an Error thrown inside the socket block is rethrown past both catch clauses and
    * ends the loop.
    */
   public static void connectionLoop() {
      while (running) {
         try {
            // Shown before each pause until a handshake has been sent, so a user sees the retry
            // notice on every pass in which the client has not yet greeted the server.
            if (!greeted) {
               GameCanvas.showRetry();
            }

            // The pause comes before each connection attempt, so even the first attempt waits; an
            // InterruptedException here is an Exception and is swallowed by the outer catch, which
            // simply starts the next pass.
            Thread.sleep(3120L);
            // Each string in this method is rebuilt the same way: a byte array whose length and
            // positions are table entries, with every second assignment storing table[0]'s value,
            // is turned into a cipher string and then decrypted with a key string built the same
            // way.
            byte[] hostBytes = new byte[table[1]];
            hostBytes[table[0]] = (byte) table[0];
            hostBytes[table[2]] = (byte) table[3];
            hostBytes[table[4]] = (byte) table[0];
            hostBytes[table[5]] = (byte) table[6];
            hostBytes[table[7]] = (byte) table[0];
            hostBytes[table[8]] = (byte) table[9];
            hostBytes[table[10]] = (byte) table[0];
            hostBytes[table[11]] = (byte) table[12];
            hostBytes[table[13]] = (byte) table[0];
            hostBytes[table[14]] = (byte) table[15];
            hostBytes[table[16]] = (byte) table[0];
            hostBytes[table[17]] = (byte) table[18];
            hostBytes[table[19]] = (byte) table[0];
            hostBytes[table[20]] = (byte) table[18];
            hostBytes[table[21]] = (byte) table[0];
            hostBytes[table[22]] = (byte) table[23];
            // The cipher text is produced from the bytes here and only becomes readable after
            // decryptBlowfish below, so both the bytes and the key must change together to change
            // the host.
            String hostCipher = Decoder.bytesToString(hostBytes);
            // The key array has its own length entry, table[12], and shares many position entries
            // with the cipher array; positions not assigned keep the byte default of zero.
            byte[] hostKeyBytes = new byte[table[12]];
            hostKeyBytes[table[0]] = (byte) table[0];
            hostKeyBytes[table[2]] = (byte) table[24];
            hostKeyBytes[table[4]] = (byte) table[0];
            hostKeyBytes[table[5]] = (byte) table[25];
            hostKeyBytes[table[7]] = (byte) table[0];
            hostKeyBytes[table[8]] = (byte) table[26];
            hostKeyBytes[table[10]] = (byte) table[0];
            hostKeyBytes[table[11]] = (byte) table[27];
            hostKeyBytes[table[13]] = (byte) table[0];
            hostKeyBytes[table[14]] = (byte) table[28];
            hostKeyBytes[table[16]] = (byte) table[0];
            hostKeyBytes[table[17]] = (byte) table[29];
            hostKeyBytes[table[19]] = (byte) table[0];
            hostKeyBytes[table[20]] = (byte) table[30];
            hostKeyBytes[table[21]] = (byte) table[0];
            hostKeyBytes[table[22]] = (byte) table[23];
            hostKeyBytes[table[1]] = (byte) table[0];
            hostKeyBytes[table[31]] = (byte) table[15];
            hostKeyBytes[table[32]] = (byte) table[0];
            hostKeyBytes[table[33]] = (byte) table[3];
            hostKeyBytes[table[34]] = (byte) table[0];
            hostKeyBytes[table[35]] = (byte) table[36];
            hostKeyBytes[table[37]] = (byte) table[0];
            hostKeyBytes[table[38]] = (byte) table[39];
            hostKeyBytes[table[40]] = (byte) table[0];
            hostKeyBytes[table[41]] = (byte) table[42];
            hostKeyBytes[table[43]] = (byte) table[0];
            hostKeyBytes[table[44]] = (byte) table[36];
            hostKeyBytes[table[45]] = (byte) table[0];
            hostKeyBytes[table[46]] = (byte) table[47];
            hostKeyBytes[table[48]] = (byte) table[0];
            hostKeyBytes[table[49]] = (byte) table[50];
            hostKeyBytes[table[51]] = (byte) table[0];
            hostKeyBytes[table[52]] = (byte) table[53];
            hostKeyBytes[table[54]] = (byte) table[0];
            hostKeyBytes[table[55]] = (byte) table[28];
            hostKeyBytes[table[56]] = (byte) table[0];
            hostKeyBytes[table[57]] = (byte) table[42];
            hostKeyBytes[table[58]] = (byte) table[0];
            hostKeyBytes[table[59]] = (byte) table[6];
            hostKeyBytes[table[60]] = (byte) table[0];
            hostKeyBytes[table[61]] = (byte) table[36];
            hostKeyBytes[table[62]] = (byte) table[0];
            hostKeyBytes[table[50]] = (byte) table[27];
            hostKeyBytes[table[63]] = (byte) table[0];
            hostKeyBytes[table[64]] = (byte) table[65];
            hostKeyBytes[table[66]] = (byte) table[0];
            hostKeyBytes[table[67]] = (byte) table[65];
            // The host name is obtained by Blowfish-decrypting the cipher string with the key
            // string; it is recomputed on every pass rather than cached, so each pass repeats the
            // same work.
            String host = Decoder.decryptBlowfish(hostCipher, Decoder.bytesToString(hostKeyBytes));
            // The port comes straight from one table entry with no decryption, unlike the host.
            int port = table[68];

            try {
               // Any Exception raised while connecting lands in the catch below that prints it and
               // shows the decrypted failure message; the pass then ends and the loop waits again.
               Socket socket = SocketFactory.createSocket(host, port);
               // Holds whatever the protocol block throws so the finally block can attach a later
               // close failure to it instead of letting the close failure replace it.
               Throwable failure = null;

               // closes the socket when done, keeping the first failure
               try {
                  try {
                     // If the factory returned null, this call throws NullPointerException, which
                     // is recorded as the failure; the finally block then skips closing because
                     // the socket is null.
                     OutputStream outputStream = socket.getOutputStream();
                     // The charset name used for writing is itself a decrypted string; the reader
                     // below is built from the same table entries, so both directions of the
                     // stream use the same charset.
                     byte[] charsetBytes = new byte[table[1]];
                     charsetBytes[table[0]] = (byte) table[0];
                     charsetBytes[table[2]] = (byte) table[18];
                     charsetBytes[table[4]] = (byte) table[0];
                     charsetBytes[table[5]] = (byte) table[69];
                     charsetBytes[table[7]] = (byte) table[0];
                     charsetBytes[table[8]] = (byte) table[70];
                     charsetBytes[table[10]] = (byte) table[0];
                     charsetBytes[table[11]] = (byte) table[18];
                     charsetBytes[table[13]] = (byte) table[0];
                     charsetBytes[table[14]] = (byte) table[12];
                     charsetBytes[table[16]] = (byte) table[0];
                     charsetBytes[table[17]] = (byte) table[18];
                     charsetBytes[table[19]] = (byte) table[0];
                     charsetBytes[table[20]] = (byte) table[6];
                     charsetBytes[table[21]] = (byte) table[0];
                     charsetBytes[table[22]] = (byte) table[71];
                     String charsetCipher = Decoder.bytesToString(charsetBytes);
                     byte[] charsetKeyBytes = new byte[table[40]];
                     charsetKeyBytes[table[0]] = (byte) table[0];
                     charsetKeyBytes[table[2]] = (byte) table[50];
                     charsetKeyBytes[table[4]] = (byte) table[0];
                     charsetKeyBytes[table[5]] = (byte) table[72];
                     charsetKeyBytes[table[7]] = (byte) table[0];
                     charsetKeyBytes[table[8]] = (byte) table[73];
                     charsetKeyBytes[table[10]] = (byte) table[0];
                     charsetKeyBytes[table[11]] = (byte) table[70];
                     charsetKeyBytes[table[13]] = (byte) table[0];
                     charsetKeyBytes[table[14]] = (byte) table[74];
                     charsetKeyBytes[table[16]] = (byte) table[0];
                     charsetKeyBytes[table[17]] = (byte) table[75];
                     charsetKeyBytes[table[19]] = (byte) table[0];
                     charsetKeyBytes[table[20]] = (byte) table[15];
                     charsetKeyBytes[table[21]] = (byte) table[0];
                     charsetKeyBytes[table[22]] = (byte) table[76];
                     charsetKeyBytes[table[1]] = (byte) table[0];
                     charsetKeyBytes[table[31]] = (byte) table[77];
                     charsetKeyBytes[table[32]] = (byte) table[0];
                     charsetKeyBytes[table[33]] = (byte) table[53];
                     charsetKeyBytes[table[34]] = (byte) table[0];
                     charsetKeyBytes[table[35]] = (byte) table[78];
                     charsetKeyBytes[table[37]] = (byte) table[0];
                     charsetKeyBytes[table[38]] = (byte) table[65];
                     // The second argument is PrintWriter's auto-flush switch taken from table[2];
                     // the writer is never flushed or closed in this method, so println reaches
                     // the socket right away only when that switch is on.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                           Decoder.decryptBlowfish(charsetCipher, Decoder.bytesToString(charsetKeyBytes))), table[2] != 0);
                     // If the decrypted charset name is not one the platform supports, the
                     // InputStreamReader constructor throws UnsupportedEncodingException, which
                     // ends up in the failure catch and shows the failure message.
                     InputStream inputStream = socket.getInputStream();
                     byte[] readerCharsetBytes = new byte[table[1]];
                     readerCharsetBytes[table[0]] = (byte) table[0];
                     readerCharsetBytes[table[2]] = (byte) table[18];
                     readerCharsetBytes[table[4]] = (byte) table[0];
                     readerCharsetBytes[table[5]] = (byte) table[69];
                     readerCharsetBytes[table[7]] = (byte) table[0];
                     readerCharsetBytes[table[8]] = (byte) table[70];
                     readerCharsetBytes[table[10]] = (byte) table[0];
                     readerCharsetBytes[table[11]] = (byte) table[18];
                     readerCharsetBytes[table[13]] = (byte) table[0];
                     readerCharsetBytes[table[14]] = (byte) table[12];
                     readerCharsetBytes[table[16]] = (byte) table[0];
                     readerCharsetBytes[table[17]] = (byte) table[18];
                     readerCharsetBytes[table[19]] = (byte) table[0];
                     readerCharsetBytes[table[20]] = (byte) table[6];
                     readerCharsetBytes[table[21]] = (byte) table[0];
                     readerCharsetBytes[table[22]] = (byte) table[71];
                     String readerCharsetCipher = Decoder.bytesToString(readerCharsetBytes);
                     byte[] readerCharsetKeyBytes = new byte[table[40]];
                     readerCharsetKeyBytes[table[0]] = (byte) table[0];
                     readerCharsetKeyBytes[table[2]] = (byte) table[50];
                     readerCharsetKeyBytes[table[4]] = (byte) table[0];
                     readerCharsetKeyBytes[table[5]] = (byte) table[72];
                     readerCharsetKeyBytes[table[7]] = (byte) table[0];
                     readerCharsetKeyBytes[table[8]] = (byte) table[73];
                     readerCharsetKeyBytes[table[10]] = (byte) table[0];
                     readerCharsetKeyBytes[table[11]] = (byte) table[70];
                     readerCharsetKeyBytes[table[13]] = (byte) table[0];
                     readerCharsetKeyBytes[table[14]] = (byte) table[74];
                     readerCharsetKeyBytes[table[16]] = (byte) table[0];
                     readerCharsetKeyBytes[table[17]] = (byte) table[75];
                     readerCharsetKeyBytes[table[19]] = (byte) table[0];
                     readerCharsetKeyBytes[table[20]] = (byte) table[15];
                     readerCharsetKeyBytes[table[21]] = (byte) table[0];
                     readerCharsetKeyBytes[table[22]] = (byte) table[76];
                     readerCharsetKeyBytes[table[1]] = (byte) table[0];
                     readerCharsetKeyBytes[table[31]] = (byte) table[77];
                     readerCharsetKeyBytes[table[32]] = (byte) table[0];
                     readerCharsetKeyBytes[table[33]] = (byte) table[53];
                     readerCharsetKeyBytes[table[34]] = (byte) table[0];
                     readerCharsetKeyBytes[table[35]] = (byte) table[78];
                     readerCharsetKeyBytes[table[37]] = (byte) table[0];
                     readerCharsetKeyBytes[table[38]] = (byte) table[65];
                     // Lines are read with BufferedReader.readLine, which strips the line
                     // terminator and returns null once the server closes the stream.
                     BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                           Decoder.decryptBlowfish(readerCharsetCipher, Decoder.bytesToString(readerCharsetKeyBytes))));
                     // The handshake text comes from MenuScreen and is sent only until a matching
                     // reply has been seen once, so after a successful pass later passes just
                     // listen for the server's first line.
                     if (!authenticated) {
                        writer.println(MenuScreen.handshakeMsg);
                        // Marks that a greeting has gone out; taken from table[2], the same entry
                        // used for the auto-flush flag.
                        greeted = table[2] != 0;
                     }

                     // A null line, when the server closes without replying, makes trim throw
                     // NullPointerException, which is handled by the failure catch and shows the
                     // failure message instead of the server text.
                     String response = reader.readLine().trim();
                     // Expected reply text, built with the same array length and positions as the
                     // other cipher strings but its own byte entries and key.
                     byte[] acceptBytes = new byte[table[1]];
                     acceptBytes[table[0]] = (byte) table[0];
                     acceptBytes[table[2]] = (byte) table[23];
                     acceptBytes[table[4]] = (byte) table[0];
                     acceptBytes[table[5]] = (byte) table[9];
                     acceptBytes[table[7]] = (byte) table[0];
                     acceptBytes[table[8]] = (byte) table[15];
                     acceptBytes[table[10]] = (byte) table[0];
                     acceptBytes[table[11]] = (byte) table[23];
                     acceptBytes[table[13]] = (byte) table[0];
                     acceptBytes[table[14]] = (byte) table[9];
                     acceptBytes[table[16]] = (byte) table[0];
                     acceptBytes[table[17]] = (byte) table[47];
                     acceptBytes[table[19]] = (byte) table[0];
                     acceptBytes[table[20]] = (byte) table[79];
                     acceptBytes[table[21]] = (byte) table[0];
                     acceptBytes[table[22]] = (byte) table[18];
                     String acceptCipher = Decoder.bytesToString(acceptBytes);
                     byte[] acceptKeyBytes = new byte[table[40]];
                     acceptKeyBytes[table[0]] = (byte) table[0];
                     acceptKeyBytes[table[2]] = (byte) table[80];
                     acceptKeyBytes[table[4]] = (byte) table[0];
                     acceptKeyBytes[table[5]] = (byte) table[42];
                     acceptKeyBytes[table[7]] = (byte) table[0];
                     acceptKeyBytes[table[8]] = (byte) table[81];
                     acceptKeyBytes[table[10]] = (byte) table[0];
                     acceptKeyBytes[table[11]] = (byte) table[26];
                     acceptKeyBytes[table[13]] = (byte) table[0];
                     acceptKeyBytes[table[14]] = (byte) table[81];
                     acceptKeyBytes[table[16]] = (byte) table[0];
                     acceptKeyBytes[table[17]] = (byte) table[29];
                     acceptKeyBytes[table[19]] = (byte) table[0];
                     acceptKeyBytes[table[20]] = (byte) table[72];
                     acceptKeyBytes[table[21]] = (byte) table[0];
                     acceptKeyBytes[table[22]] = (byte) table[82];
                     acceptKeyBytes[table[1]] = (byte) table[0];
                     acceptKeyBytes[table[31]] = (byte) table[77];
                     acceptKeyBytes[table[32]] = (byte) table[0];
                     acceptKeyBytes[table[33]] = (byte) table[83];
                     acceptKeyBytes[table[34]] = (byte) table[0];
                     acceptKeyBytes[table[35]] = (byte) table[27];
                     acceptKeyBytes[table[37]] = (byte) table[0];
                     acceptKeyBytes[table[38]] = (byte) table[65];
                     // An exact, case-sensitive match after trimming surrounding whitespace;
                     // anything else, including an empty line, sets the flag false, so one
                     // mismatched reply makes the next pass send the handshake again.
                     authenticated = response.equals(Decoder.decryptBlowfish(acceptCipher, Decoder.bytesToString(acceptKeyBytes)));
                     if (authenticated) {
                        // The reply after a match is read strictly in this order: title, line
                        // count, that many body lines, footer, item list, message list; a server
                        // that sends fewer lines causes a null and an exception partway through.
                        String title = reader.readLine();
                        // A non-numeric count throws NumberFormatException outside the item
                        // parsing try, so it is reported with the generic failure message rather
                        // than the parse error message; a count of zero or below reads no body
                        // lines.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // StringBuffer is used for the body; nothing else in this method shares it
                        // across threads.
                        StringBuffer buffer = new StringBuffer();

                        // Starting at table[0] and stopping before lineCount reads exactly
                        // lineCount lines when that entry is zero; for example a count of 3 reads
                        // three lines and appends three suffixes.
                        for (int i = table[0]; i < lineCount; ++i) {
                           // append returns the same buffer, so the suffix added below lands
                           // directly after this line's text; a null line is appended as the four
                           // characters of the word null by StringBuffer.
                           StringBuffer appended = buffer.append(reader.readLine());
                           byte[] lineEndBytes = new byte[table[1]];
                           lineEndBytes[table[0]] = (byte) table[0];
                           lineEndBytes[table[2]] = (byte) table[12];
                           lineEndBytes[table[4]] = (byte) table[0];
                           lineEndBytes[table[5]] = (byte) table[6];
                           lineEndBytes[table[7]] = (byte) table[0];
                           lineEndBytes[table[8]] = (byte) table[9];
                           lineEndBytes[table[10]] = (byte) table[0];
                           lineEndBytes[table[11]] = (byte) table[69];
                           lineEndBytes[table[13]] = (byte) table[0];
                           lineEndBytes[table[14]] = (byte) table[3];
                           lineEndBytes[table[16]] = (byte) table[0];
                           lineEndBytes[table[17]] = (byte) table[79];
                           lineEndBytes[table[19]] = (byte) table[0];
                           lineEndBytes[table[20]] = (byte) table[6];
                           lineEndBytes[table[21]] = (byte) table[0];
                           lineEndBytes[table[22]] = (byte) table[84];
                           String lineEndCipher = Decoder.bytesToString(lineEndBytes);
                           byte[] lineEndKeyBytes = new byte[table[40]];
                           lineEndKeyBytes[table[0]] = (byte) table[0];
                           lineEndKeyBytes[table[2]] = (byte) table[25];
                           lineEndKeyBytes[table[4]] = (byte) table[0];
                           lineEndKeyBytes[table[5]] = (byte) table[85];
                           lineEndKeyBytes[table[7]] = (byte) table[0];
                           lineEndKeyBytes[table[8]] = (byte) table[70];
                           lineEndKeyBytes[table[10]] = (byte) table[0];
                           lineEndKeyBytes[table[11]] = (byte) table[86];
                           lineEndKeyBytes[table[13]] = (byte) table[0];
                           lineEndKeyBytes[table[14]] = (byte) table[79];
                           lineEndKeyBytes[table[16]] = (byte) table[0];
                           lineEndKeyBytes[table[17]] = (byte) table[87];
                           lineEndKeyBytes[table[19]] = (byte) table[0];
                           lineEndKeyBytes[table[20]] = (byte) table[76];
                           lineEndKeyBytes[table[21]] = (byte) table[0];
                           lineEndKeyBytes[table[22]] = (byte) table[28];
                           lineEndKeyBytes[table[1]] = (byte) table[0];
                           lineEndKeyBytes[table[31]] = (byte) table[74];
                           lineEndKeyBytes[table[32]] = (byte) table[0];
                           lineEndKeyBytes[table[33]] = (byte) table[47];
                           lineEndKeyBytes[table[34]] = (byte) table[0];
                           lineEndKeyBytes[table[35]] = (byte) table[88];
                           lineEndKeyBytes[table[37]] = (byte) table[0];
                           lineEndKeyBytes[table[38]] = (byte) table[65];
                           // Decrypted suffix placed after every body line, including the last
                           // one, so the joined body always ends with it.
                           appended.append(Decoder.decryptBlowfish(lineEndCipher, Decoder.bytesToString(lineEndKeyBytes)));
                        }

                        // The footer is read before the queue is touched, so if it fails to arrive
                        // nothing from this reply has been queued yet.
                        String footer = reader.readLine();
                        // Three entries per successful reply are queued in a fixed order, title,
                        // joined body, footer, so a consumer reading this queue can take them in
                        // groups of three.
                        SplashScreen.messages26.addElement(title);
                        SplashScreen.messages26.addElement(buffer.toString());
                        SplashScreen.messages26.addElement(footer);
                        // The item list line arrives before the message list line, but the message
                        // list is processed first below.
                        String itemList = reader.readLine();
                        String messageList = reader.readLine();
                        byte[] listSeparatorBytes = new byte[table[1]];
                        listSeparatorBytes[table[0]] = (byte) table[0];
                        listSeparatorBytes[table[2]] = (byte) table[70];
                        listSeparatorBytes[table[4]] = (byte) table[0];
                        listSeparatorBytes[table[5]] = (byte) table[12];
                        listSeparatorBytes[table[7]] = (byte) table[0];
                        listSeparatorBytes[table[8]] = (byte) table[18];
                        listSeparatorBytes[table[10]] = (byte) table[0];
                        listSeparatorBytes[table[11]] = (byte) table[53];
                        listSeparatorBytes[table[13]] = (byte) table[0];
                        listSeparatorBytes[table[14]] = (byte) table[12];
                        listSeparatorBytes[table[16]] = (byte) table[0];
                        listSeparatorBytes[table[17]] = (byte) table[47];
                        listSeparatorBytes[table[19]] = (byte) table[0];
                        listSeparatorBytes[table[20]] = (byte) table[89];
                        listSeparatorBytes[table[21]] = (byte) table[0];
                        listSeparatorBytes[table[22]] = (byte) table[3];
                        String listSeparatorCipher = Decoder.bytesToString(listSeparatorBytes);
                        byte[] listSeparatorKeyBytes = new byte[table[40]];
                        listSeparatorKeyBytes[table[0]] = (byte) table[0];
                        listSeparatorKeyBytes[table[2]] = (byte) table[18];
                        listSeparatorKeyBytes[table[4]] = (byte) table[0];
                        listSeparatorKeyBytes[table[5]] = (byte) table[80];
                        listSeparatorKeyBytes[table[7]] = (byte) table[0];
                        listSeparatorKeyBytes[table[8]] = (byte) table[75];
                        listSeparatorKeyBytes[table[10]] = (byte) table[0];
                        listSeparatorKeyBytes[table[11]] = (byte) table[28];
                        listSeparatorKeyBytes[table[13]] = (byte) table[0];
                        listSeparatorKeyBytes[table[14]] = (byte) table[90];
                        listSeparatorKeyBytes[table[16]] = (byte) table[0];
                        listSeparatorKeyBytes[table[17]] = (byte) table[18];
                        listSeparatorKeyBytes[table[19]] = (byte) table[0];
                        listSeparatorKeyBytes[table[20]] = (byte) table[30];
                        listSeparatorKeyBytes[table[21]] = (byte) table[0];
                        listSeparatorKeyBytes[table[22]] = (byte) table[91];
                        listSeparatorKeyBytes[table[1]] = (byte) table[0];
                        listSeparatorKeyBytes[table[31]] = (byte) table[53];
                        listSeparatorKeyBytes[table[32]] = (byte) table[0];
                        listSeparatorKeyBytes[table[33]] = (byte) table[25];
                        listSeparatorKeyBytes[table[34]] = (byte) table[0];
                        listSeparatorKeyBytes[table[35]] = (byte) table[27];
                        listSeparatorKeyBytes[table[37]] = (byte) table[0];
                        listSeparatorKeyBytes[table[38]] = (byte) table[65];
                        // Splits the message line on a decrypted separator; the item separator
                        // built further down uses identical table entries, so both lists share one
                        // separator.
                        String[] messageParts = CommandProcessor.split(messageList,
                              Decoder.decryptBlowfish(listSeparatorCipher, Decoder.bytesToString(listSeparatorKeyBytes)));

                        // Messages are added before any item is parsed, so they stay in the queue
                        // even when item parsing later fails.
                        for (int i = table[0]; i < messageParts.length; ++i) {
                           messages.addElement(messageParts[i].trim());
                        }

                        // Clears GameCanvas's current reference before the item arrays are rebuilt
                        // and the display is reinitialised below.
                        GameCanvas.current = null;

                        // Everything from splitting the items to refreshing the screen is guarded
                        // here, so a bad item line or a failure in saving or display setup is
                        // reported with the parse error message and leaves running unchanged.
                        try {
                           byte[] itemSeparatorBytes = new byte[table[1]];
                           itemSeparatorBytes[table[0]] = (byte) table[0];
                           itemSeparatorBytes[table[2]] = (byte) table[70];
                           itemSeparatorBytes[table[4]] = (byte) table[0];
                           itemSeparatorBytes[table[5]] = (byte) table[12];
                           itemSeparatorBytes[table[7]] = (byte) table[0];
                           itemSeparatorBytes[table[8]] = (byte) table[18];
                           itemSeparatorBytes[table[10]] = (byte) table[0];
                           itemSeparatorBytes[table[11]] = (byte) table[53];
                           itemSeparatorBytes[table[13]] = (byte) table[0];
                           itemSeparatorBytes[table[14]] = (byte) table[12];
                           itemSeparatorBytes[table[16]] = (byte) table[0];
                           itemSeparatorBytes[table[17]] = (byte) table[47];
                           itemSeparatorBytes[table[19]] = (byte) table[0];
                           itemSeparatorBytes[table[20]] = (byte) table[89];
                           itemSeparatorBytes[table[21]] = (byte) table[0];
                           itemSeparatorBytes[table[22]] = (byte) table[3];
                           String itemSeparatorCipher = Decoder.bytesToString(itemSeparatorBytes);
                           byte[] itemSeparatorKeyBytes = new byte[table[40]];
                           itemSeparatorKeyBytes[table[0]] = (byte) table[0];
                           itemSeparatorKeyBytes[table[2]] = (byte) table[18];
                           itemSeparatorKeyBytes[table[4]] = (byte) table[0];
                           itemSeparatorKeyBytes[table[5]] = (byte) table[80];
                           itemSeparatorKeyBytes[table[7]] = (byte) table[0];
                           itemSeparatorKeyBytes[table[8]] = (byte) table[75];
                           itemSeparatorKeyBytes[table[10]] = (byte) table[0];
                           itemSeparatorKeyBytes[table[11]] = (byte) table[28];
                           itemSeparatorKeyBytes[table[13]] = (byte) table[0];
                           itemSeparatorKeyBytes[table[14]] = (byte) table[90];
                           itemSeparatorKeyBytes[table[16]] = (byte) table[0];
                           itemSeparatorKeyBytes[table[17]] = (byte) table[18];
                           itemSeparatorKeyBytes[table[19]] = (byte) table[0];
                           itemSeparatorKeyBytes[table[20]] = (byte) table[30];
                           itemSeparatorKeyBytes[table[21]] = (byte) table[0];
                           itemSeparatorKeyBytes[table[22]] = (byte) table[91];
                           itemSeparatorKeyBytes[table[1]] = (byte) table[0];
                           itemSeparatorKeyBytes[table[31]] = (byte) table[53];
                           itemSeparatorKeyBytes[table[32]] = (byte) table[0];
                           itemSeparatorKeyBytes[table[33]] = (byte) table[25];
                           itemSeparatorKeyBytes[table[34]] = (byte) table[0];
                           itemSeparatorKeyBytes[table[35]] = (byte) table[27];
                           itemSeparatorKeyBytes[table[37]] = (byte) table[0];
                           itemSeparatorKeyBytes[table[38]] = (byte) table[65];
                           String[] items = CommandProcessor.split(itemList,
                                 Decoder.decryptBlowfish(itemSeparatorCipher, Decoder.bytesToString(itemSeparatorKeyBytes)));
                           // The five arrays are replaced before any item is parsed; if parsing
                           // fails partway, the new arrays keep their default nulls and zeros from
                           // the failing index on.
                           GameMidlet.itemNames = new String[items.length];
                           GameMidlet.itemValues = new String[items.length];
                           GameMidlet.itemIds = new short[items.length];
                           GameMidlet.itemTypes = new byte[items.length];
                           GameMidlet.itemIndexes = new int[items.length];

                           // The same index i is used for every parallel array, keeping name,
                           // value, id, type and position of one item aligned.
                           for (int i = table[0]; i < items.length; ++i) {
                              // Trimming each entry first removes spaces left around the list
                              // separator before the fields are split.
                              String item = items[i].trim();
                              byte[] fieldSeparatorBytes = new byte[table[1]];
                              fieldSeparatorBytes[table[0]] = (byte) table[0];
                              fieldSeparatorBytes[table[2]] = (byte) table[92];
                              fieldSeparatorBytes[table[4]] = (byte) table[0];
                              fieldSeparatorBytes[table[5]] = (byte) table[79];
                              fieldSeparatorBytes[table[7]] = (byte) table[0];
                              fieldSeparatorBytes[table[8]] = (byte) table[69];
                              fieldSeparatorBytes[table[10]] = (byte) table[0];
                              fieldSeparatorBytes[table[11]] = (byte) table[89];
                              fieldSeparatorBytes[table[13]] = (byte) table[0];
                              fieldSeparatorBytes[table[14]] = (byte) table[12];
                              fieldSeparatorBytes[table[16]] = (byte) table[0];
                              fieldSeparatorBytes[table[17]] = (byte) table[79];
                              fieldSeparatorBytes[table[19]] = (byte) table[0];
                              fieldSeparatorBytes[table[20]] = (byte) table[15];
                              fieldSeparatorBytes[table[21]] = (byte) table[0];
                              fieldSeparatorBytes[table[22]] = (byte) table[23];
                              String fieldSeparatorCipher = Decoder.bytesToString(fieldSeparatorBytes);
                              byte[] fieldSeparatorKeyBytes = new byte[table[40]];
                              fieldSeparatorKeyBytes[table[0]] = (byte) table[0];
                              fieldSeparatorKeyBytes[table[2]] = (byte) table[3];
                              fieldSeparatorKeyBytes[table[4]] = (byte) table[0];
                              fieldSeparatorKeyBytes[table[5]] = (byte) table[93];
                              fieldSeparatorKeyBytes[table[7]] = (byte) table[0];
                              fieldSeparatorKeyBytes[table[8]] = (byte) table[42];
                              fieldSeparatorKeyBytes[table[10]] = (byte) table[0];
                              fieldSeparatorKeyBytes[table[11]] = (byte) table[23];
                              fieldSeparatorKeyBytes[table[13]] = (byte) table[0];
                              fieldSeparatorKeyBytes[table[14]] = (byte) table[12];
                              fieldSeparatorKeyBytes[table[16]] = (byte) table[0];
                              fieldSeparatorKeyBytes[table[17]] = (byte) table[18];
                              fieldSeparatorKeyBytes[table[19]] = (byte) table[0];
                              fieldSeparatorKeyBytes[table[20]] = (byte) table[94];
                              fieldSeparatorKeyBytes[table[21]] = (byte) table[0];
                              fieldSeparatorKeyBytes[table[22]] = (byte) table[95];
                              fieldSeparatorKeyBytes[table[1]] = (byte) table[0];
                              fieldSeparatorKeyBytes[table[31]] = (byte) table[96];
                              fieldSeparatorKeyBytes[table[32]] = (byte) table[0];
                              fieldSeparatorKeyBytes[table[33]] = (byte) table[77];
                              fieldSeparatorKeyBytes[table[34]] = (byte) table[0];
                              fieldSeparatorKeyBytes[table[35]] = (byte) table[12];
                              fieldSeparatorKeyBytes[table[37]] = (byte) table[0];
                              fieldSeparatorKeyBytes[table[38]] = (byte) table[65];
                              // Fields inside one item use a separator distinct from the list
                              // separator; an item with too few fields throws
                              // ArrayIndexOutOfBoundsException on the reads below and is reported
                              // through the parse error path.
                              String[] fields = CommandProcessor.split(item,
                                    Decoder.decryptBlowfish(fieldSeparatorCipher, Decoder.bytesToString(fieldSeparatorKeyBytes)));
                              // Field positions come from table entries shared with the cipher
                              // byte positions, so name, value, id and type are the first four
                              // fields only as far as those entries say.
                              GameMidlet.itemNames[i] = fields[table[0]];
                              GameMidlet.itemValues[i] = fields[table[2]];
                              // Short.parseShort and Byte.parseByte throw NumberFormatException on
                              // text outside their ranges, for example an id above 32767 or a type
                              // above 127, and that ends the parse with the error message.
                              GameMidlet.itemIds[i] = Short.parseShort(fields[table[4]]);
                              GameMidlet.itemTypes[i] = Byte.parseByte(fields[table[5]]);
                              // Each item records its own starting position, so code that later
                              // reorders the items can still trace them back to their place in the
                              // server's list.
                              GameMidlet.itemIndexes[i] = i;
                           }

                           // Persisting and the store reset run only after every item parsed, so a
                           // failed parse never saves a half-built list.
                           GameMidlet.saveItems();
                           SyncClient2.clearStores();
                           // The display is rebuilt before the current screen is asked to update,
                           // since update is called on GameCanvas.screen as it stands after
                           // initDisplay.
                           GameCanvas.initDisplay();
                           GameCanvas.screen.update();
                           // This is the only place, apart from clears(), that changes running; it
                           // takes the truth value of table[0], and when that entry is zero the
                           // loop stops after this pass once the socket is closed.
                           running = table[0] != 0;
                        } catch (Exception parseError) {
                           // Message for a failed item parse, built like the other strings but
                           // with a longer key whose length entry is table[97].
                           byte[] errorBytes = new byte[table[1]];
                           errorBytes[table[0]] = (byte) table[0];
                           errorBytes[table[2]] = (byte) table[18];
                           errorBytes[table[4]] = (byte) table[0];
                           errorBytes[table[5]] = (byte) table[47];
                           errorBytes[table[7]] = (byte) table[0];
                           errorBytes[table[8]] = (byte) table[69];
                           errorBytes[table[10]] = (byte) table[0];
                           errorBytes[table[11]] = (byte) table[47];
                           errorBytes[table[13]] = (byte) table[0];
                           errorBytes[table[14]] = (byte) table[71];
                           errorBytes[table[16]] = (byte) table[0];
                           errorBytes[table[17]] = (byte) table[23];
                           errorBytes[table[19]] = (byte) table[0];
                           errorBytes[table[20]] = (byte) table[3];
                           errorBytes[table[21]] = (byte) table[0];
                           errorBytes[table[22]] = (byte) table[18];
                           String errorCipher = Decoder.bytesToString(errorBytes);
                           byte[] errorKeyBytes = new byte[table[97]];
                           errorKeyBytes[table[0]] = (byte) table[0];
                           errorKeyBytes[table[2]] = (byte) table[50];
                           errorKeyBytes[table[4]] = (byte) table[0];
                           errorKeyBytes[table[5]] = (byte) table[98];
                           errorKeyBytes[table[7]] = (byte) table[0];
                           errorKeyBytes[table[8]] = (byte) table[36];
                           errorKeyBytes[table[10]] = (byte) table[0];
                           errorKeyBytes[table[11]] = (byte) table[99];
                           errorKeyBytes[table[13]] = (byte) table[0];
                           errorKeyBytes[table[14]] = (byte) table[80];
                           errorKeyBytes[table[16]] = (byte) table[0];
                           errorKeyBytes[table[17]] = (byte) table[73];
                           errorKeyBytes[table[19]] = (byte) table[0];
                           errorKeyBytes[table[20]] = (byte) table[9];
                           errorKeyBytes[table[21]] = (byte) table[0];
                           errorKeyBytes[table[22]] = (byte) table[39];
                           errorKeyBytes[table[1]] = (byte) table[0];
                           errorKeyBytes[table[31]] = (byte) table[100];
                           errorKeyBytes[table[32]] = (byte) table[0];
                           errorKeyBytes[table[33]] = (byte) table[6];
                           errorKeyBytes[table[34]] = (byte) table[0];
                           errorKeyBytes[table[35]] = (byte) table[26];
                           errorKeyBytes[table[37]] = (byte) table[0];
                           errorKeyBytes[table[38]] = (byte) table[75];
                           errorKeyBytes[table[40]] = (byte) table[0];
                           errorKeyBytes[table[41]] = (byte) table[95];
                           errorKeyBytes[table[43]] = (byte) table[0];
                           errorKeyBytes[table[44]] = (byte) table[101];
                           errorKeyBytes[table[45]] = (byte) table[0];
                           errorKeyBytes[table[46]] = (byte) table[81];
                           errorKeyBytes[table[48]] = (byte) table[0];
                           errorKeyBytes[table[49]] = (byte) table[36];
                           errorKeyBytes[table[51]] = (byte) table[0];
                           errorKeyBytes[table[52]] = (byte) table[72];
                           errorKeyBytes[table[54]] = (byte) table[0];
                           errorKeyBytes[table[55]] = (byte) table[50];
                           errorKeyBytes[table[56]] = (byte) table[0];
                           errorKeyBytes[table[57]] = (byte) table[79];
                           errorKeyBytes[table[58]] = (byte) table[0];
                           errorKeyBytes[table[59]] = (byte) table[92];
                           errorKeyBytes[table[60]] = (byte) table[0];
                           errorKeyBytes[table[61]] = (byte) table[76];
                           errorKeyBytes[table[62]] = (byte) table[0];
                           errorKeyBytes[table[50]] = (byte) table[78];
                           errorKeyBytes[table[63]] = (byte) table[0];
                           errorKeyBytes[table[64]] = (byte) table[25];
                           errorKeyBytes[table[66]] = (byte) table[0];
                           errorKeyBytes[table[67]] = (byte) table[86];
                           errorKeyBytes[table[12]] = (byte) table[0];
                           errorKeyBytes[table[6]] = (byte) table[97];
                           errorKeyBytes[table[47]] = (byte) table[0];
                           errorKeyBytes[table[18]] = (byte) table[102];
                           errorKeyBytes[table[3]] = (byte) table[0];
                           errorKeyBytes[table[53]] = (byte) table[3];
                           errorKeyBytes[table[23]] = (byte) table[0];
                           errorKeyBytes[table[79]] = (byte) table[91];
                           errorKeyBytes[table[15]] = (byte) table[0];
                           errorKeyBytes[table[84]] = (byte) table[25];
                           errorKeyBytes[table[103]] = (byte) table[0];
                           errorKeyBytes[table[104]] = (byte) table[36];
                           errorKeyBytes[table[105]] = (byte) table[0];
                           errorKeyBytes[table[65]] = (byte) table[106];
                           errorKeyBytes[table[107]] = (byte) table[0];
                           errorKeyBytes[table[108]] = (byte) table[94];
                           errorKeyBytes[table[109]] = (byte) table[0];
                           errorKeyBytes[table[95]] = (byte) table[96];
                           errorKeyBytes[table[106]] = (byte) table[0];
                           errorKeyBytes[table[93]] = (byte) table[9];
                           errorKeyBytes[table[110]] = (byte) table[0];
                           errorKeyBytes[table[24]] = (byte) table[94];
                           errorKeyBytes[table[111]] = (byte) table[0];
                           errorKeyBytes[table[102]] = (byte) table[87];
                           errorKeyBytes[table[42]] = (byte) table[0];
                           errorKeyBytes[table[73]] = (byte) table[67];
                           errorKeyBytes[table[112]] = (byte) table[0];
                           errorKeyBytes[table[113]] = (byte) table[73];
                           errorKeyBytes[table[114]] = (byte) table[0];
                           errorKeyBytes[table[26]] = (byte) table[95];
                           errorKeyBytes[table[74]] = (byte) table[0];
                           errorKeyBytes[table[77]] = (byte) table[15];
                           errorKeyBytes[table[28]] = (byte) table[0];
                           errorKeyBytes[table[82]] = (byte) table[47];
                           errorKeyBytes[table[39]] = (byte) table[0];
                           errorKeyBytes[table[30]] = (byte) table[80];
                           errorKeyBytes[table[90]] = (byte) table[0];
                           errorKeyBytes[table[88]] = (byte) table[88];
                           errorKeyBytes[table[85]] = (byte) table[0];
                           errorKeyBytes[table[115]] = (byte) table[65];
                           // Shown in place of the normal refresh; running is not touched, so the
                           // loop retries on its next pass.
                           GameCanvas.showError(Decoder.decryptBlowfish(errorCipher, Decoder.bytesToString(errorKeyBytes)));
                        }
                     } else {
                        // On a mismatched reply, the server's next line is shown as the error
                        // text; if the server sends nothing more, the null reaches showError as
                        // is, since no trim is applied here.
                        GameCanvas.showError(reader.readLine());
                     }
                  } catch (Throwable t) {
                     // Recorded before rethrowing so the finally block knows the block failed;
                     // Java's precise rethrow lets a Throwable be rethrown here while the outer
                     // catch still handles only Exceptions.
                     failure = t;
                     throw t;
                  }
               } finally {
                  // A null socket, from a factory that returned none, is never closed here.
                  if (isNotNull(socket)) {
                     if (isNotNull(failure)) {
                        try {
                           // On failure, a second exception from close is attached to the first as
                           // suppressed, so the first failure is the one that reaches the catch
                           // below.
                           socket.close();
                        } catch (Throwable closeError) {
                           failure.addSuppressed(closeError);
                        }
                     } else {
                        // On success a close failure is not caught here and reaches the failure
                        // catch, which shows the failure message even though the protocol exchange
                        // itself completed.
                        socket.close();
                     }
                  }
               }
            } catch (Exception e) {
               // Prints the stack trace and then shows a decrypted failure message; connect
               // errors, missing lines, bad counts and close errors all arrive here alike.
               e.printStackTrace();
               // Same array layout as the other cipher strings, but its key uses the longest
               // length entry, table[101], and the key fills positions taken from many more table
               // entries.
               byte[] failBytes = new byte[table[1]];
               failBytes[table[0]] = (byte) table[0];
               failBytes[table[2]] = (byte) table[84];
               failBytes[table[4]] = (byte) table[0];
               failBytes[table[5]] = (byte) table[47];
               failBytes[table[7]] = (byte) table[0];
               failBytes[table[8]] = (byte) table[3];
               failBytes[table[10]] = (byte) table[0];
               failBytes[table[11]] = (byte) table[71];
               failBytes[table[13]] = (byte) table[0];
               failBytes[table[14]] = (byte) table[89];
               failBytes[table[16]] = (byte) table[0];
               failBytes[table[17]] = (byte) table[69];
               failBytes[table[19]] = (byte) table[0];
               failBytes[table[20]] = (byte) table[53];
               failBytes[table[21]] = (byte) table[0];
               failBytes[table[22]] = (byte) table[84];
               String failCipher = Decoder.bytesToString(failBytes);
               byte[] failKeyBytes = new byte[table[101]];
               failKeyBytes[table[0]] = (byte) table[0];
               failKeyBytes[table[2]] = (byte) table[25];
               failKeyBytes[table[4]] = (byte) table[0];
               failKeyBytes[table[5]] = (byte) table[98];
               failKeyBytes[table[7]] = (byte) table[0];
               failKeyBytes[table[8]] = (byte) table[101];
               failKeyBytes[table[10]] = (byte) table[0];
               failKeyBytes[table[11]] = (byte) table[111];
               failKeyBytes[table[13]] = (byte) table[0];
               failKeyBytes[table[14]] = (byte) table[36];
               failKeyBytes[table[16]] = (byte) table[0];
               failKeyBytes[table[17]] = (byte) table[75];
               failKeyBytes[table[19]] = (byte) table[0];
               failKeyBytes[table[20]] = (byte) table[111];
               failKeyBytes[table[21]] = (byte) table[0];
               failKeyBytes[table[22]] = (byte) table[83];
               failKeyBytes[table[1]] = (byte) table[0];
               failKeyBytes[table[31]] = (byte) table[36];
               failKeyBytes[table[32]] = (byte) table[0];
               failKeyBytes[table[33]] = (byte) table[102];
               failKeyBytes[table[34]] = (byte) table[0];
               failKeyBytes[table[35]] = (byte) table[76];
               failKeyBytes[table[37]] = (byte) table[0];
               failKeyBytes[table[38]] = (byte) table[102];
               failKeyBytes[table[40]] = (byte) table[0];
               failKeyBytes[table[41]] = (byte) table[28];
               failKeyBytes[table[43]] = (byte) table[0];
               failKeyBytes[table[44]] = (byte) table[94];
               failKeyBytes[table[45]] = (byte) table[0];
               failKeyBytes[table[46]] = (byte) table[83];
               failKeyBytes[table[48]] = (byte) table[0];
               failKeyBytes[table[49]] = (byte) table[96];
               failKeyBytes[table[51]] = (byte) table[0];
               failKeyBytes[table[52]] = (byte) table[100];
               failKeyBytes[table[54]] = (byte) table[0];
               failKeyBytes[table[55]] = (byte) table[53];
               failKeyBytes[table[56]] = (byte) table[0];
               failKeyBytes[table[57]] = (byte) table[80];
               failKeyBytes[table[58]] = (byte) table[0];
               failKeyBytes[table[59]] = (byte) table[67];
               failKeyBytes[table[60]] = (byte) table[0];
               failKeyBytes[table[61]] = (byte) table[100];
               failKeyBytes[table[62]] = (byte) table[0];
               failKeyBytes[table[50]] = (byte) table[94];
               failKeyBytes[table[63]] = (byte) table[0];
               failKeyBytes[table[64]] = (byte) table[94];
               failKeyBytes[table[66]] = (byte) table[0];
               failKeyBytes[table[67]] = (byte) table[77];
               failKeyBytes[table[12]] = (byte) table[0];
               failKeyBytes[table[6]] = (byte) table[12];
               failKeyBytes[table[47]] = (byte) table[0];
               failKeyBytes[table[18]] = (byte) table[9];
               failKeyBytes[table[3]] = (byte) table[0];
               failKeyBytes[table[53]] = (byte) table[74];
               failKeyBytes[table[23]] = (byte) table[0];
               failKeyBytes[table[79]] = (byte) table[97];
               failKeyBytes[table[15]] = (byte) table[0];
               failKeyBytes[table[84]] = (byte) table[86];
               failKeyBytes[table[103]] = (byte) table[0];
               failKeyBytes[table[104]] = (byte) table[116];
               failKeyBytes[table[105]] = (byte) table[0];
               failKeyBytes[table[65]] = (byte) table[25];
               failKeyBytes[table[107]] = (byte) table[0];
               failKeyBytes[table[108]] = (byte) table[90];
               failKeyBytes[table[109]] = (byte) table[0];
               failKeyBytes[table[95]] = (byte) table[79];
               failKeyBytes[table[106]] = (byte) table[0];
               failKeyBytes[table[93]] = (byte) table[115];
               failKeyBytes[table[110]] = (byte) table[0];
               failKeyBytes[table[24]] = (byte) table[83];
               failKeyBytes[table[111]] = (byte) table[0];
               failKeyBytes[table[102]] = (byte) table[112];
               failKeyBytes[table[42]] = (byte) table[0];
               failKeyBytes[table[73]] = (byte) table[80];
               failKeyBytes[table[112]] = (byte) table[0];
               failKeyBytes[table[113]] = (byte) table[101];
               failKeyBytes[table[114]] = (byte) table[0];
               failKeyBytes[table[26]] = (byte) table[102];
               failKeyBytes[table[74]] = (byte) table[0];
               failKeyBytes[table[77]] = (byte) table[112];
               failKeyBytes[table[28]] = (byte) table[0];
               failKeyBytes[table[82]] = (byte) table[9];
               failKeyBytes[table[39]] = (byte) table[0];
               failKeyBytes[table[30]] = (byte) table[15];
               failKeyBytes[table[90]] = (byte) table[0];
               failKeyBytes[table[88]] = (byte) table[95];
               failKeyBytes[table[85]] = (byte) table[0];
               failKeyBytes[table[115]] = (byte) table[87];
               failKeyBytes[table[97]] = (byte) table[0];
               failKeyBytes[table[117]] = (byte) table[99];
               failKeyBytes[table[72]] = (byte) table[0];
               failKeyBytes[table[118]] = (byte) table[97];
               failKeyBytes[table[119]] = (byte) table[0];
               failKeyBytes[table[120]] = (byte) table[94];
               failKeyBytes[table[121]] = (byte) table[0];
               failKeyBytes[table[122]] = (byte) table[113];
               failKeyBytes[table[123]] = (byte) table[0];
               failKeyBytes[table[69]] = (byte) table[88];
               failKeyBytes[table[9]] = (byte) table[0];
               failKeyBytes[table[89]] = (byte) table[102];
               failKeyBytes[table[70]] = (byte) table[0];
               failKeyBytes[table[92]] = (byte) table[98];
               failKeyBytes[table[71]] = (byte) table[0];
               failKeyBytes[table[27]] = (byte) table[82];
               failKeyBytes[table[25]] = (byte) table[0];
               failKeyBytes[table[99]] = (byte) table[25];
               failKeyBytes[table[91]] = (byte) table[0];
               failKeyBytes[table[78]] = (byte) table[82];
               failKeyBytes[table[80]] = (byte) table[0];
               failKeyBytes[table[76]] = (byte) table[65];
               failKeyBytes[table[116]] = (byte) table[0];
               failKeyBytes[table[87]] = (byte) table[65];
               // After the message is shown the pass ends and the loop pauses and tries again
               // while running stays true.
               GameCanvas.showError(Decoder.decryptBlowfish(failCipher, Decoder.bytesToString(failKeyBytes)));
            }
         } catch (Exception e) {
            // Swallows Exceptions thrown outside the socket block, such as an interrupted sleep or
            // a failing host decryption, without reporting them, and moves on to the next pass.
            continue;
         }
      }

   }

   static {
      // Runs once when the class is initialised, before any static member is used, so the table
      // and the queue exist before the first call to run or connectionLoop.
      Static.regClass(116);
      cinitclone();
   }

   /**
    * Public so the table and queue can be built again after clears() has dropped them; it also
    * replaces the message queue, so calling it discards any queued messages.
    */
   public static void cinitclone() {
      // The table must be built before anything reads it; creating the queue does not depend on
      // it.
      initTable();
      messages = new ServerLink6();
   }

   /**
    * Returns a socket already connected to the given host and port, or null when the constructor
    * throws, such as for an unknown host or refused connection; callers must check for null before
    * use.
    */
   public static Socket openSocket(String host, int port) {
      Socket socket;
      try {
         socket = new Socket(host, port);
      } catch (Exception e) {
         socket = null;
      }

      return socket;
   }

   // constant pool used for sizes, indexes and values of the string tables
   private static void initTable() {
      // Each of the 124 entries is a constant expression of string lengths, shifts and XORs; in
      // Java, + and - bind tighter than << and >>, which bind tighter than ^, so a ^ b << c means
      // a ^ (b << c), and x << y ^ z + w means (x << y) ^ (z + w).
      table = new int[124];
      // & binds tighter than ^ but looser than <<, so the left shift expression here is masked
      // with the whole parenthesised right side before anything else applies.
      table[0] = (0x3f ^ 0x2c ^ (0x69 ^ 0x62) << " ".length()) << (" ".length() << " ".length()) & (("   ".length()
            << ("   ".length() << " ".length()) ^ 59 + 50 - -80 + 8) << (" ".length() << " ".length())
            ^ -" ".length());
      // This entry is the length of the shorter cipher arrays, so changing it changes the length
      // of every cipher byte array built in connectionLoop.
      table[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Shared flag entry: read as the auto-flush switch and as the value given to greeted, and
      // used as a byte position in every array.
      table[2] = " ".length();
      table[3] = (0xb8 ^ 0xb5) << (" ".length() << " ".length());
      table[4] = " ".length() << " ".length();
      table[5] = "   ".length();
      table[6] = 0x3a ^ 0xb;
      table[7] = " ".length() << (" ".length() << " ".length());
      table[8] = 0x56 ^ 0x53;
      table[9] = ((0x9d ^ 0x86) << (" ".length() << " ".length()) ^ (0xef ^ 0xb2)) << " ".length();
      table[10] = "   ".length() << " ".length();
      table[11] = 0x97 ^ 0x90;
      table[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      table[13] = " ".length() << "   ".length();
      table[14] = 0x90 ^ 0x99;
      table[15] = (0x68 ^ 0x6f) << "   ".length();
      table[16] = (0xe8 ^ 0xaf ^ (0xb5 ^ 0x94) << " ".length()) << " ".length();
      table[17] = 7 ^ 0xc;
      table[18] = (0xc7 ^ 0x92) << " ".length() ^ 53 + 107 - 38 + 31;
      table[19] = "   ".length() << (" ".length() << " ".length());
      table[20] = (0x70 ^ 0x77) << "   ".length() ^ (0x94 ^ 0xa1);
      table[21] = (0x25 ^ 0x22) << " ".length();
      table[22] = 0x7e ^ 0x71;
      table[23] = ((0x3d ^ 0x30) << (" ".length() << " ".length()) ^ (0x62 ^ 0x4d)) << " ".length();
      table[24] = 0x30 ^ 0x75;
      table[25] = (171 + 42 - 144 + 112 ^ (0x4a ^ 0x5d) << "   ".length()) << "   ".length();
      table[26] = 0xc0 ^ 0x8d;
      table[27] = "   ".length() << (" ".length() << " ".length()) ^ (0xb ^ 0x60);
      table[28] = (92 + 167 - 211 + 145 ^ (0x43 ^ 0x72) << (" ".length() << " ".length()))
            << (" ".length() << (" ".length() << " ".length()));
      table[29] = 0x1e ^ 0x71 ^ (0x41 ^ 0x4c) << " ".length();
      table[30] = 0xe1 ^ 0xb2;
      table[31] = 0x68 ^ 0x79;
      table[32] = (0x38 ^ 0x31) << " ".length();
      table[33] = (0x59 ^ 0x16) << " ".length() ^ 73 + 9 - -58 + 1;
      table[34] = (0xb6 ^ 0xb3) << (" ".length() << " ".length());
      table[35] = "   ".length() ^ (0xbb ^ 0xb0) << " ".length();
      table[36] = (0xb0 ^ 0x8b) << " ".length();
      table[37] = (0x86 ^ 0x8d) << " ".length();
      table[38] = 0xbf ^ 0xa8;
      table[39] = (0x94 ^ 0xbd) << " ".length();
      // Length of the charset, reply, suffix and separator key arrays; the host key, error key and
      // failure key arrays take their lengths from other entries.
      table[40] = "   ".length() << "   ".length();
      table[41] = 0x6b ^ 0x72;
      table[42] = ((0x55 ^ 0xc) << " ".length() ^ 108 + 43 - -17 + 19) << "   ".length();
      table[43] = (8 ^ 5) << " ".length();
      table[44] = 3 ^ 0x18;
      table[45] = (4 ^ 3) << (" ".length() << " ".length());
      table[46] = 0x7e ^ 0x63;
      table[47] = (6 ^ 0x1f) << " ".length();
      table[48] = (" ".length() << " ".length() ^ (9 ^ 4)) << " ".length();
      table[49] = 22 + 33 - 46 + 150 ^ " ".length() << (0x3b ^ 0x3c);
      table[50] = 32 + 121 - 75 + 113 ^ (0x6c ^ 0x49) << (" ".length() << " ".length());
      table[51] = " ".length() << (0xbc ^ 0x83 ^ (0x8d ^ 0x90) << " ".length());
      table[52] = 93 + 13 - -21 + 26 ^ (0x11 ^ 6) << "   ".length();
      table[53] = (0x21 ^ 0x28) << " ".length() ^ (0xd ^ 0x2a);
      table[54] = (0xa2 ^ 0xb3) << " ".length();
      table[55] = 0xf ^ 0x2c;
      table[56] = (177 + 97 - 261 + 188 ^ "   ".length() << ("   ".length() << " ".length()))
            << (" ".length() << " ".length());
      table[57] = 0xd3 ^ 0x8e ^ (0xb5 ^ 0xba) << "   ".length();
      table[58] = ((0x95 ^ 0xc2) << " ".length() ^ 29 + 139 - 60 + 81) << " ".length();
      table[59] = (0x85 ^ 0xa4) << " ".length() ^ (0x23 ^ 0x46);
      table[60] = ((0xa3 ^ 0x9a) << " ".length() ^ (3 ^ 0x74)) << "   ".length();
      table[61] = 146 + 95 - 126 + 58 ^ (0x2c ^ 0xd) << (" ".length() << " ".length());
      table[62] = (0xb0 ^ 0xa5) << " ".length();
      table[63] = (0x1d ^ 0x16) << (" ".length() << " ".length());
      table[64] = 0x76 ^ 0x5b;
      table[65] = 0x6f ^ 0x52;
      table[66] = (22 + 118 - 36 + 33 ^ (0xdf ^ 0x90) << " ".length()) << " ".length();
      table[67] = 0x42 ^ 0x6d;
      // The port passed to the socket factory; the unary minus and the parentheses matter, because
      // without them the additions would shift together before the final left shift by the nested
      // length expression.
      table[68] = ((0x98 ^ 0xa1) << "   ".length()) + ((0x1e ^ 0x45) << (" ".length() << " ".length()))
            - (235 + 132 - 160 + 36 << " ".length()) + (35 + 155 - 116 + 97)
            << (" ".length() << (" ".length() << " ".length()));
      table[69] = (0x2f ^ 0x28) << (0x92 ^ 0x97) ^ 8 + 25 - -20 + 76;
      table[70] = (0x3e ^ 0x33 ^ (0xbe ^ 0xbb) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      table[71] = (4 ^ 0x37) << " ".length();
      table[72] = (0x8a ^ 0xa7) << " ".length();
      table[73] = 0x13 ^ 0x72 ^ (0xb7 ^ 0xb2) << "   ".length();
      table[74] = (0xe7 ^ 0xc0) << " ".length();
      table[75] = ((0xad ^ 0xa0) << "   ".length() ^ (0x5c ^ 0xd)) << " ".length();
      table[76] = (0x72 ^ 0x7f) << " ".length() ^ (0x50 ^ 0x27);
      table[77] = 0x6c ^ 0x4d ^ (0xb6 ^ 0x81) << " ".length();
      table[78] = (0x88 ^ 0xbf) << (" ".length() << " ".length()) ^ 56 + 27 - 37 + 137;
      table[79] = 44 + 80 - 71 + 134 ^ (0x96 ^ 0xb5) << (" ".length() << " ".length());
      table[80] = (0x6c ^ 0x77) << (" ".length() << " ".length());
      table[81] = 0x32 ^ 0x41;
      table[82] = (0x6e ^ 0x69) << (" ".length() << " ".length()) ^ (0xf5 ^ 0xb8);
      table[83] = (0x98 ^ 0xa1) << (" ".length() << " ".length()) ^ 127 + 37 - 61 + 44;
      table[84] = 0xb3 ^ 0x8a;
      table[85] = (130 + 4 - 126 + 125 ^ (0xef ^ 0xb8) << " ".length()) << " ".length();
      table[86] = 0x61 ^ 0x18;
      table[87] = 0x25 ^ 0x1c ^ (0xba ^ 0x91) << " ".length();
      table[88] = 0x74 ^ 0x21;
      table[89] = (0x50 ^ 0x5f) << " ".length() ^ (0x4c ^ 0x31);
      table[90] = (0x8a ^ 0x9f) << (" ".length() << " ".length());
      table[91] = (0xb6 ^ 0x83) << " ".length();
      table[92] = (0x9c ^ 0xa7) << " ".length() ^ (0xa ^ 0x19);
      table[93] = 0xc4 ^ 0x87;
      table[94] = 0x41 ^ 0x30;
      table[95] = (0xa4 ^ 0xc7) << " ".length() ^ 122 + 120 - 171 + 64;
      table[96] = (0x3b ^ 8 ^ (0x7e ^ 0x71) << (" ".length() << " ".length())) << "   ".length();
      table[97] = (" ".length() << (0x71 ^ 0x74) ^ (0x85 ^ 0xae)) << "   ".length();
      table[98] = (0x32 ^ 0x2f) << (" ".length() << " ".length());
      table[99] = "   ".length() << ("   ".length() << " ".length()) ^ 54 + 53 - 43 + 105;
      table[100] = (0xb0 ^ 0x8d) << " ".length();
      table[101] = (0x9a ^ 0x9d) << (" ".length() << (" ".length() << " ".length()));
      table[102] = 0x2f ^ 0x36 ^ (0x99 ^ 0xb6) << " ".length();
      table[103] = (0xa4 ^ 0xb9) << " ".length();
      table[104] = 162 + 73 - 97 + 47 ^ (0xf6 ^ 0xb7) << " ".length();
      table[105] = ((0x79 ^ 0x32) << " ".length() ^ 12 + 56 - 46 + 131) << (" ".length() << " ".length());
      table[106] = (0x6c ^ 0x4d) << " ".length();
      table[107] = (0x3d ^ 0x22) << " ".length();
      table[108] = 8 ^ 0x37;
      table[109] = " ".length() << ("   ".length() << " ".length());
      table[110] = (64 + 83 - 53 + 77 ^ (0x22 ^ 0x7f) << " ".length()) << (" ".length() << " ".length());
      table[111] = ((0x78 ^ 0x67) << " ".length() ^ (0x13 ^ 0xe)) << " ".length();
      table[112] = ((0x33 ^ 0x70) << " ".length() ^ 37 + 31 - 49 + 144) << " ".length();
      table[113] = (0x24 ^ 0x39) << (" ".length() << " ".length()) ^ (0x6d ^ 0x52);
      table[114] = (0x17 ^ 4) << (" ".length() << " ".length());
      table[115] = 0xb0 ^ 0xb9 ^ (0x74 ^ 0x5b) << " ".length();
      table[116] = ((0x59 ^ 0x62) << " ".length() ^ (3 ^ 0x42)) << " ".length();
      table[117] = 0x31 ^ 0x68;
      table[118] = 0x99 ^ 0xc2;
      table[119] = (0x1f ^ 0x6a ^ (0xbd ^ 0x8c) << " ".length()) << (" ".length() << " ".length());
      table[120] = 0x71 ^ 0x2c;
      table[121] = (0x2a ^ 5) << " ".length();
      table[122] = 0x2d ^ 0x72;
      table[123] = "   ".length() << (0xb1 ^ 0xb4);
   }

   /**
    * Plain null test used by the socket cleanup in place of direct comparisons; it has no other
    * effects.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Resets all shared state at once; after it runs, connectionLoop does not loop, and run or any
    * table read throws NullPointerException until cinitclone builds the table and queue again.
    */
   public static void clears() {
      // Clearing running first makes a loop that is already running stop at its next check, though
      // a pass in progress still reads the table and may fail once it is nulled below.
      running = false;
      authenticated = false;
      // Dropping the queue means later code that adds to messages throws NullPointerException
      // until cinitclone creates a new one.
      messages = null;
      greeted = false;
      // The table is nulled last; every string and number in this class is derived from it, so
      // nothing here works again until initTable runs.
      table = null;
   }
}
