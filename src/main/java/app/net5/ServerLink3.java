/*
 * Runs a blocking retry loop that, while connecting is set, opens a socket to a host string
 * rebuilt from the constants table on a fixed port, sends the client handshake on any connection
 * not yet accepted, and reads the reply line by line. An accepted reply is followed by a board
 * message (title, counted body lines, footer) that goes to MessageBoard.lines, then one line of
 * item records and one line of server names. Server names go into entries and items into parallel
 * MainApp arrays, and then the screens are rebuilt and the loop stops. A rejected reply shows the
 * server's next line, and any exception shows a fixed failure message; both leave accepted false
 * and the loop retries after its pause. The host, charset names, expected reply, separators and
 * messages are each assembled from the constants table, which the static initializer fills and
 * clears releases together with the shared static flags.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

public final class ServerLink3 {

   public Image image;
   public long time;
   /**
    * Loop condition for connectLoop. A static boolean starts false, so whoever starts the loop
    * must set it true first, or the body is never entered. Inside the loop it is set false only
    * after the item list is fully installed, and clears also sets it false.
    */
   public static boolean connecting;
   /**
    * True once a reply matched the expected acceptance line. Any failed pass sets it back to
    * false, so the next pass on its fresh socket sends the handshake again.
    */
   public static boolean accepted;
   /**
    * Receives each trimmed server name of an accepted reply through addElement. cinitclone creates
    * it and clears sets it to null, so a pass that reaches the server list after clears throws and
    * lands in the failure handler.
    */
   public static ServerList entries;
   /**
    * Set once the handshake has been written; while it is false, each pass calls
    * GameScreen2.prepareConnect before pausing. Only clears sets it back to false, so
    * prepareConnect runs on passes only until the first handshake goes out.
    */
   public static boolean requestSent;
   // Lookup table used to assemble the encoded byte strings below
   private static int[] constants;

   static {
      // Registration runs first and cinitclone second, both during class initialization, so the
      // constants table and entries exist before any static method of this class can run. The
      // argument is passed as it stands.
      Static.regClass(6);
      cinitclone();
   }

   // Polls the server until the item and server lists have been received
   public static void connectLoop() {
      // Each pass is one connection attempt. The flag is checked only between passes, so clearing
      // it mid-pass still lets the current pass finish, including any blocking read on the socket.
      while (connecting) {
         try {
            // prepareConnect runs before every pass until a handshake has been written at least
            // once; for example, three passes that fail to connect before the first send mean
            // three calls.
            if (!requestSent) {
               GameScreen2.prepareConnect();
            }
            // The pause comes before each attempt, including the first, so the first connection
            // opens no sooner than 3120 ms after the loop starts. An interrupt here throws
            // InterruptedException into the outermost catch, which simply starts the next pass.
            Thread.sleep(3120L);
            // Each string is built in a fresh byte array of zero/value pairs: constants[1]
            // evaluates to 0, so every even slot is zero, and the odd slots 1, 3, 5 and so on
            // receive the values taken from the table. constants[0] is 1 << 4 = 16, so every key
            // array has 16 bytes, or 8 pairs.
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
            // decode turns the 16 key bytes into a string. decrypt then pairs that key with the
            // decoded 48-byte block below. Every string in this method is produced by the same two
            // steps: decode both arrays, then call decrypt(key, decodedData).
            String hostKey = StringDecoder.decode(hostKeyBytes);
            // constants[12] is 3 << 4 = 48, so this block holds 24 pairs. Its slot indices come
            // from table entries running up to constants[67] = 47, the last slot. An index outside
            // the length would throw ArrayIndexOutOfBoundsException inside the try below the
            // pause, which only the outermost catch sees.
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
            // From slot 16 onward the indices come from higher entries: constants[0] = 16 doubles
            // here as an index, and constants[31] = 17 follows it.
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
            // The host is rebuilt on every pass rather than kept between passes, so the constants
            // table must still be present whenever the loop runs. Apart from the fixed port, it is
            // the only input to the connection.
            String host = StringDecoder.decrypt(hostKey, StringDecoder.decode(hostBytes));
            // The port is fixed; only the host comes from the table.
            int port = 8080;
            // try-with-resources closes the socket whenever the pass leaves this block: normally,
            // through the rejected-reply branch, or through the catch below. Each retry therefore
            // starts on a new socket, and no stream outlives its pass.
            try (Socket socket = SocketConnector.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The writer and reader charset names are assembled from identical key and data
               // bytes, so both directions of the connection use the same encoding.
               byte[] charsetKeyBytes = new byte[constants[0]];
               charsetKeyBytes[constants[1]] = (byte) constants[1];
               charsetKeyBytes[constants[2]] = (byte) constants[18];
               charsetKeyBytes[constants[4]] = (byte) constants[1];
               charsetKeyBytes[constants[5]] = (byte) constants[69];
               charsetKeyBytes[constants[7]] = (byte) constants[1];
               charsetKeyBytes[constants[8]] = (byte) constants[70];
               charsetKeyBytes[constants[10]] = (byte) constants[1];
               charsetKeyBytes[constants[11]] = (byte) constants[18];
               charsetKeyBytes[constants[13]] = (byte) constants[1];
               charsetKeyBytes[constants[14]] = (byte) constants[12];
               charsetKeyBytes[constants[16]] = (byte) constants[1];
               charsetKeyBytes[constants[17]] = (byte) constants[18];
               charsetKeyBytes[constants[19]] = (byte) constants[1];
               charsetKeyBytes[constants[20]] = (byte) constants[6];
               charsetKeyBytes[constants[21]] = (byte) constants[1];
               charsetKeyBytes[constants[22]] = (byte) constants[71];
               String charsetKey = StringDecoder.decode(charsetKeyBytes);
               // constants[40] is 3 << 3 = 24, so the charset data block holds 12 pairs. The
               // acceptance line and the separators use the same length.
               byte[] charsetBytes = new byte[constants[40]];
               charsetBytes[constants[1]] = (byte) constants[1];
               charsetBytes[constants[2]] = (byte) constants[50];
               charsetBytes[constants[4]] = (byte) constants[1];
               charsetBytes[constants[5]] = (byte) constants[72];
               charsetBytes[constants[7]] = (byte) constants[1];
               charsetBytes[constants[8]] = (byte) constants[73];
               charsetBytes[constants[10]] = (byte) constants[1];
               charsetBytes[constants[11]] = (byte) constants[70];
               charsetBytes[constants[13]] = (byte) constants[1];
               charsetBytes[constants[14]] = (byte) constants[74];
               charsetBytes[constants[16]] = (byte) constants[1];
               charsetBytes[constants[17]] = (byte) constants[75];
               charsetBytes[constants[19]] = (byte) constants[1];
               charsetBytes[constants[20]] = (byte) constants[15];
               charsetBytes[constants[21]] = (byte) constants[1];
               charsetBytes[constants[22]] = (byte) constants[76];
               charsetBytes[constants[0]] = (byte) constants[1];
               charsetBytes[constants[31]] = (byte) constants[77];
               charsetBytes[constants[32]] = (byte) constants[1];
               charsetBytes[constants[33]] = (byte) constants[53];
               charsetBytes[constants[34]] = (byte) constants[1];
               charsetBytes[constants[35]] = (byte) constants[78];
               charsetBytes[constants[37]] = (byte) constants[1];
               charsetBytes[constants[38]] = (byte) constants[65];
               // With autoflush set to true, println pushes the handshake out at once. Without it
               // the line could sit in the buffer while readLine below blocks waiting for a reply.
               // A decrypted name that is not a supported charset makes the constructor throw
               // UnsupportedEncodingException into the catch below.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                     StringDecoder.decrypt(charsetKey, StringDecoder.decode(charsetBytes))), true);
               // The input side comes from the same socket. Nothing is read until after the
               // handshake decision below, so the request, if any, always precedes the first read.
               InputStream inputStream = socket.getInputStream();
               byte[] readerCharsetKeyBytes = new byte[constants[0]];
               readerCharsetKeyBytes[constants[1]] = (byte) constants[1];
               readerCharsetKeyBytes[constants[2]] = (byte) constants[18];
               readerCharsetKeyBytes[constants[4]] = (byte) constants[1];
               readerCharsetKeyBytes[constants[5]] = (byte) constants[69];
               readerCharsetKeyBytes[constants[7]] = (byte) constants[1];
               readerCharsetKeyBytes[constants[8]] = (byte) constants[70];
               readerCharsetKeyBytes[constants[10]] = (byte) constants[1];
               readerCharsetKeyBytes[constants[11]] = (byte) constants[18];
               readerCharsetKeyBytes[constants[13]] = (byte) constants[1];
               readerCharsetKeyBytes[constants[14]] = (byte) constants[12];
               readerCharsetKeyBytes[constants[16]] = (byte) constants[1];
               readerCharsetKeyBytes[constants[17]] = (byte) constants[18];
               readerCharsetKeyBytes[constants[19]] = (byte) constants[1];
               readerCharsetKeyBytes[constants[20]] = (byte) constants[6];
               readerCharsetKeyBytes[constants[21]] = (byte) constants[1];
               readerCharsetKeyBytes[constants[22]] = (byte) constants[71];
               String readerCharsetKey = StringDecoder.decode(readerCharsetKeyBytes);
               byte[] readerCharsetBytes = new byte[constants[40]];
               readerCharsetBytes[constants[1]] = (byte) constants[1];
               readerCharsetBytes[constants[2]] = (byte) constants[50];
               readerCharsetBytes[constants[4]] = (byte) constants[1];
               readerCharsetBytes[constants[5]] = (byte) constants[72];
               readerCharsetBytes[constants[7]] = (byte) constants[1];
               readerCharsetBytes[constants[8]] = (byte) constants[73];
               readerCharsetBytes[constants[10]] = (byte) constants[1];
               readerCharsetBytes[constants[11]] = (byte) constants[70];
               readerCharsetBytes[constants[13]] = (byte) constants[1];
               readerCharsetBytes[constants[14]] = (byte) constants[74];
               readerCharsetBytes[constants[16]] = (byte) constants[1];
               readerCharsetBytes[constants[17]] = (byte) constants[75];
               readerCharsetBytes[constants[19]] = (byte) constants[1];
               readerCharsetBytes[constants[20]] = (byte) constants[15];
               readerCharsetBytes[constants[21]] = (byte) constants[1];
               readerCharsetBytes[constants[22]] = (byte) constants[76];
               readerCharsetBytes[constants[0]] = (byte) constants[1];
               readerCharsetBytes[constants[31]] = (byte) constants[77];
               readerCharsetBytes[constants[32]] = (byte) constants[1];
               readerCharsetBytes[constants[33]] = (byte) constants[53];
               readerCharsetBytes[constants[34]] = (byte) constants[1];
               readerCharsetBytes[constants[35]] = (byte) constants[78];
               readerCharsetBytes[constants[37]] = (byte) constants[1];
               readerCharsetBytes[constants[38]] = (byte) constants[65];
               // All later reads come from this one BufferedReader. The order of readLine calls
               // below must therefore match the order of lines the server sends; reading one line
               // too many or too few shifts every field after it.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                     StringDecoder.decrypt(readerCharsetKey, StringDecoder.decode(readerCharsetBytes))));
               // The handshake is written only while not yet accepted. A failed pass clears
               // accepted, so every retry sends it on its new connection.
               if (!accepted) {
                  // The handshake text is taken from ClientInfo.handshake as it stands. println
                  // ends it with the platform line separator and, with autoflush, sends it
                  // immediately.
                  writer.println(ClientInfo.handshake);
                  // Set right after writing, so later passes skip prepareConnect even if this pass
                  // fails afterwards.
                  requestSent = true;
               }
               // The first reply line decides the branch. trim drops surrounding whitespace, such
               // as a trailing carriage return, before the comparison. If the server closes
               // without sending a line, readLine returns null and trim throws
               // NullPointerException, which the catch below reports as a failure.
               String reply = reader.readLine().trim();
               // The expected acceptance line is rebuilt on each pass from a 16-byte key and a
               // 24-byte data block, in the same pair layout as the host.
               byte[] okKeyBytes = new byte[constants[0]];
               okKeyBytes[constants[1]] = (byte) constants[1];
               okKeyBytes[constants[2]] = (byte) constants[23];
               okKeyBytes[constants[4]] = (byte) constants[1];
               okKeyBytes[constants[5]] = (byte) constants[9];
               okKeyBytes[constants[7]] = (byte) constants[1];
               okKeyBytes[constants[8]] = (byte) constants[15];
               okKeyBytes[constants[10]] = (byte) constants[1];
               okKeyBytes[constants[11]] = (byte) constants[23];
               okKeyBytes[constants[13]] = (byte) constants[1];
               okKeyBytes[constants[14]] = (byte) constants[9];
               okKeyBytes[constants[16]] = (byte) constants[1];
               okKeyBytes[constants[17]] = (byte) constants[47];
               okKeyBytes[constants[19]] = (byte) constants[1];
               okKeyBytes[constants[20]] = (byte) constants[79];
               okKeyBytes[constants[21]] = (byte) constants[1];
               okKeyBytes[constants[22]] = (byte) constants[18];
               String okKey = StringDecoder.decode(okKeyBytes);
               byte[] okBytes = new byte[constants[40]];
               okBytes[constants[1]] = (byte) constants[1];
               okBytes[constants[2]] = (byte) constants[80];
               okBytes[constants[4]] = (byte) constants[1];
               okBytes[constants[5]] = (byte) constants[42];
               okBytes[constants[7]] = (byte) constants[1];
               okBytes[constants[8]] = (byte) constants[81];
               okBytes[constants[10]] = (byte) constants[1];
               okBytes[constants[11]] = (byte) constants[26];
               okBytes[constants[13]] = (byte) constants[1];
               okBytes[constants[14]] = (byte) constants[81];
               okBytes[constants[16]] = (byte) constants[1];
               okBytes[constants[17]] = (byte) constants[29];
               okBytes[constants[19]] = (byte) constants[1];
               okBytes[constants[20]] = (byte) constants[72];
               okBytes[constants[21]] = (byte) constants[1];
               okBytes[constants[22]] = (byte) constants[82];
               okBytes[constants[0]] = (byte) constants[1];
               okBytes[constants[31]] = (byte) constants[77];
               okBytes[constants[32]] = (byte) constants[1];
               okBytes[constants[33]] = (byte) constants[83];
               okBytes[constants[34]] = (byte) constants[1];
               okBytes[constants[35]] = (byte) constants[27];
               okBytes[constants[37]] = (byte) constants[1];
               okBytes[constants[38]] = (byte) constants[65];
               // equals is exact and case sensitive after the trim above. Any other first line,
               // even one that differs only in case, leaves accepted false and takes the else
               // branch, which shows the server's next line.
               accepted = reply.equals(StringDecoder.decrypt(okKey, StringDecoder.decode(okBytes)));
               if (accepted) {
                  // After acceptance the stream is read in a fixed order: title, a decimal line
                  // count, that many body lines, footer, the item line, then the server line. A
                  // non-numeric count throws NumberFormatException outside the inner try, so it
                  // reaches the outer failure handler rather than the item error dialog.
                  String title = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  // The body lines are joined into one string. Each line is followed by the
                  // decrypted separator, the last included, so a count of 3 yields line1, sep,
                  // line2, sep, line3, sep. A count of 0 or a negative count skips the loop and
                  // leaves the body empty.
                  StringBuffer text = new StringBuffer();
                  for (int i = 0; i < lineCount; i++) {
                     // append returns the same buffer, so appended and text are one object and the
                     // separator added below lands in text. If the stream ends early, readLine
                     // returns null and StringBuffer.append writes the characters null instead of
                     // throwing, so a short body is not detected here.
                     StringBuffer appended = text.append(reader.readLine());
                     // The separator is rebuilt from the same bytes on every iteration. For N body
                     // lines the decode and decrypt pair runs N times with identical results.
                     byte[] separatorKeyBytes = new byte[constants[0]];
                     separatorKeyBytes[constants[1]] = (byte) constants[1];
                     separatorKeyBytes[constants[2]] = (byte) constants[12];
                     separatorKeyBytes[constants[4]] = (byte) constants[1];
                     separatorKeyBytes[constants[5]] = (byte) constants[6];
                     separatorKeyBytes[constants[7]] = (byte) constants[1];
                     separatorKeyBytes[constants[8]] = (byte) constants[9];
                     separatorKeyBytes[constants[10]] = (byte) constants[1];
                     separatorKeyBytes[constants[11]] = (byte) constants[69];
                     separatorKeyBytes[constants[13]] = (byte) constants[1];
                     separatorKeyBytes[constants[14]] = (byte) constants[3];
                     separatorKeyBytes[constants[16]] = (byte) constants[1];
                     separatorKeyBytes[constants[17]] = (byte) constants[79];
                     separatorKeyBytes[constants[19]] = (byte) constants[1];
                     separatorKeyBytes[constants[20]] = (byte) constants[6];
                     separatorKeyBytes[constants[21]] = (byte) constants[1];
                     separatorKeyBytes[constants[22]] = (byte) constants[84];
                     String separatorKey = StringDecoder.decode(separatorKeyBytes);
                     byte[] separatorBytes = new byte[constants[40]];
                     separatorBytes[constants[1]] = (byte) constants[1];
                     separatorBytes[constants[2]] = (byte) constants[25];
                     separatorBytes[constants[4]] = (byte) constants[1];
                     separatorBytes[constants[5]] = (byte) constants[85];
                     separatorBytes[constants[7]] = (byte) constants[1];
                     separatorBytes[constants[8]] = (byte) constants[70];
                     separatorBytes[constants[10]] = (byte) constants[1];
                     separatorBytes[constants[11]] = (byte) constants[86];
                     separatorBytes[constants[13]] = (byte) constants[1];
                     separatorBytes[constants[14]] = (byte) constants[79];
                     separatorBytes[constants[16]] = (byte) constants[1];
                     separatorBytes[constants[17]] = (byte) constants[87];
                     separatorBytes[constants[19]] = (byte) constants[1];
                     separatorBytes[constants[20]] = (byte) constants[76];
                     separatorBytes[constants[21]] = (byte) constants[1];
                     separatorBytes[constants[22]] = (byte) constants[28];
                     separatorBytes[constants[0]] = (byte) constants[1];
                     separatorBytes[constants[31]] = (byte) constants[74];
                     separatorBytes[constants[32]] = (byte) constants[1];
                     separatorBytes[constants[33]] = (byte) constants[47];
                     separatorBytes[constants[34]] = (byte) constants[1];
                     separatorBytes[constants[35]] = (byte) constants[88];
                     separatorBytes[constants[37]] = (byte) constants[1];
                     separatorBytes[constants[38]] = (byte) constants[65];
                     appended.append(StringDecoder.decrypt(separatorKey, StringDecoder.decode(separatorBytes)));
                  }
                  // The footer is read right after the last counted body line. A count larger than
                  // the number of lines sent would make the footer, item and server reads consume
                  // the wrong lines.
                  String footer = reader.readLine();
                  // Title, joined body and footer are added as three elements in that order. They
                  // are added before the item and server lines are parsed, so they stay on the
                  // board even when the steps below throw.
                  MessageBoard.lines.addElement(title);
                  MessageBoard.lines.addElement(text.toString());
                  MessageBoard.lines.addElement(footer);
                  // Both data lines are read before either is parsed, so the reader is past the
                  // whole reply before any parse error can occur.
                  String itemData = reader.readLine();
                  String serverData = reader.readLine();
                  // This key and the separator data that follows are byte for byte the same as the
                  // ones used for the item list below, so the server list and the item list share
                  // one delimiter.
                  byte[] listKeyBytes = new byte[constants[0]];
                  listKeyBytes[constants[1]] = (byte) constants[1];
                  listKeyBytes[constants[2]] = (byte) constants[70];
                  listKeyBytes[constants[4]] = (byte) constants[1];
                  listKeyBytes[constants[5]] = (byte) constants[12];
                  listKeyBytes[constants[7]] = (byte) constants[1];
                  listKeyBytes[constants[8]] = (byte) constants[18];
                  listKeyBytes[constants[10]] = (byte) constants[1];
                  listKeyBytes[constants[11]] = (byte) constants[53];
                  listKeyBytes[constants[13]] = (byte) constants[1];
                  listKeyBytes[constants[14]] = (byte) constants[12];
                  listKeyBytes[constants[16]] = (byte) constants[1];
                  listKeyBytes[constants[17]] = (byte) constants[47];
                  listKeyBytes[constants[19]] = (byte) constants[1];
                  listKeyBytes[constants[20]] = (byte) constants[89];
                  listKeyBytes[constants[21]] = (byte) constants[1];
                  listKeyBytes[constants[22]] = (byte) constants[3];
                  String listKey = StringDecoder.decode(listKeyBytes);
                  byte[] listSeparatorBytes = new byte[constants[40]];
                  listSeparatorBytes[constants[1]] = (byte) constants[1];
                  listSeparatorBytes[constants[2]] = (byte) constants[18];
                  listSeparatorBytes[constants[4]] = (byte) constants[1];
                  listSeparatorBytes[constants[5]] = (byte) constants[80];
                  listSeparatorBytes[constants[7]] = (byte) constants[1];
                  listSeparatorBytes[constants[8]] = (byte) constants[75];
                  listSeparatorBytes[constants[10]] = (byte) constants[1];
                  listSeparatorBytes[constants[11]] = (byte) constants[28];
                  listSeparatorBytes[constants[13]] = (byte) constants[1];
                  listSeparatorBytes[constants[14]] = (byte) constants[90];
                  listSeparatorBytes[constants[16]] = (byte) constants[1];
                  listSeparatorBytes[constants[17]] = (byte) constants[18];
                  listSeparatorBytes[constants[19]] = (byte) constants[1];
                  listSeparatorBytes[constants[20]] = (byte) constants[30];
                  listSeparatorBytes[constants[21]] = (byte) constants[1];
                  listSeparatorBytes[constants[22]] = (byte) constants[91];
                  listSeparatorBytes[constants[0]] = (byte) constants[1];
                  listSeparatorBytes[constants[31]] = (byte) constants[53];
                  listSeparatorBytes[constants[32]] = (byte) constants[1];
                  listSeparatorBytes[constants[33]] = (byte) constants[25];
                  listSeparatorBytes[constants[34]] = (byte) constants[1];
                  listSeparatorBytes[constants[35]] = (byte) constants[27];
                  listSeparatorBytes[constants[37]] = (byte) constants[1];
                  listSeparatorBytes[constants[38]] = (byte) constants[65];
                  // Each piece is trimmed before it is stored, so spaces around a delimiter never
                  // reach entries. Names are added after whatever entries already holds; nothing
                  // here clears it first.
                  String[] servers = Splitter.splitString(serverData,
                        StringDecoder.decrypt(listKey, StringDecoder.decode(listSeparatorBytes)));
                  for (int i = 0; i < servers.length; i++) {
                     entries.addElement(servers[i].trim());
                  }
                  // activeMenu is cleared after the server names are stored and before item
                  // parsing, so the change stays in effect even if item parsing fails later.
                  GameScreen2.activeMenu = null;
                  // This inner try limits the item error dialog to item parsing and the setup
                  // calls that depend on it. Errors before this point go to the outer failure
                  // handler instead.
                  try {
                     byte[] itemKeyBytes = new byte[constants[0]];
                     itemKeyBytes[constants[1]] = (byte) constants[1];
                     itemKeyBytes[constants[2]] = (byte) constants[70];
                     itemKeyBytes[constants[4]] = (byte) constants[1];
                     itemKeyBytes[constants[5]] = (byte) constants[12];
                     itemKeyBytes[constants[7]] = (byte) constants[1];
                     itemKeyBytes[constants[8]] = (byte) constants[18];
                     itemKeyBytes[constants[10]] = (byte) constants[1];
                     itemKeyBytes[constants[11]] = (byte) constants[53];
                     itemKeyBytes[constants[13]] = (byte) constants[1];
                     itemKeyBytes[constants[14]] = (byte) constants[12];
                     itemKeyBytes[constants[16]] = (byte) constants[1];
                     itemKeyBytes[constants[17]] = (byte) constants[47];
                     itemKeyBytes[constants[19]] = (byte) constants[1];
                     itemKeyBytes[constants[20]] = (byte) constants[89];
                     itemKeyBytes[constants[21]] = (byte) constants[1];
                     itemKeyBytes[constants[22]] = (byte) constants[3];
                     String itemKey = StringDecoder.decode(itemKeyBytes);
                     byte[] itemSeparatorBytes = new byte[constants[40]];
                     itemSeparatorBytes[constants[1]] = (byte) constants[1];
                     itemSeparatorBytes[constants[2]] = (byte) constants[18];
                     itemSeparatorBytes[constants[4]] = (byte) constants[1];
                     itemSeparatorBytes[constants[5]] = (byte) constants[80];
                     itemSeparatorBytes[constants[7]] = (byte) constants[1];
                     itemSeparatorBytes[constants[8]] = (byte) constants[75];
                     itemSeparatorBytes[constants[10]] = (byte) constants[1];
                     itemSeparatorBytes[constants[11]] = (byte) constants[28];
                     itemSeparatorBytes[constants[13]] = (byte) constants[1];
                     itemSeparatorBytes[constants[14]] = (byte) constants[90];
                     itemSeparatorBytes[constants[16]] = (byte) constants[1];
                     itemSeparatorBytes[constants[17]] = (byte) constants[18];
                     itemSeparatorBytes[constants[19]] = (byte) constants[1];
                     itemSeparatorBytes[constants[20]] = (byte) constants[30];
                     itemSeparatorBytes[constants[21]] = (byte) constants[1];
                     itemSeparatorBytes[constants[22]] = (byte) constants[91];
                     itemSeparatorBytes[constants[0]] = (byte) constants[1];
                     itemSeparatorBytes[constants[31]] = (byte) constants[53];
                     itemSeparatorBytes[constants[32]] = (byte) constants[1];
                     itemSeparatorBytes[constants[33]] = (byte) constants[25];
                     itemSeparatorBytes[constants[34]] = (byte) constants[1];
                     itemSeparatorBytes[constants[35]] = (byte) constants[27];
                     itemSeparatorBytes[constants[37]] = (byte) constants[1];
                     itemSeparatorBytes[constants[38]] = (byte) constants[65];
                     // itemData is split with the shared list delimiter. Each array below is sized
                     // to the piece count, so index i in all five arrays refers to the same item.
                     String[] items = Splitter.splitString(itemData,
                           StringDecoder.decrypt(itemKey, StringDecoder.decode(itemSeparatorBytes)));
                     // The five MainApp arrays are replaced before any item is parsed. If item k
                     // throws, the new arrays stay installed, with slots k onward left at their
                     // defaults (null for strings, 0 for numbers), and saveItems is never reached.
                     MainApp.itemNames = new String[items.length];
                     MainApp.itemValues = new String[items.length];
                     MainApp.itemSizes = new short[items.length];
                     MainApp.itemTypes = new byte[items.length];
                     MainApp.itemIds = new int[items.length];
                     for (int i = 0; i < items.length; i++) {
                        // Each record is trimmed as a whole and then split by its own field
                        // separator, which is built from a separate 16-byte key and a separate
                        // 24-byte data block.
                        String item = items[i].trim();
                        byte[] fieldKeyBytes = new byte[constants[0]];
                        fieldKeyBytes[constants[1]] = (byte) constants[1];
                        fieldKeyBytes[constants[2]] = (byte) constants[92];
                        fieldKeyBytes[constants[4]] = (byte) constants[1];
                        fieldKeyBytes[constants[5]] = (byte) constants[79];
                        fieldKeyBytes[constants[7]] = (byte) constants[1];
                        fieldKeyBytes[constants[8]] = (byte) constants[69];
                        fieldKeyBytes[constants[10]] = (byte) constants[1];
                        fieldKeyBytes[constants[11]] = (byte) constants[89];
                        fieldKeyBytes[constants[13]] = (byte) constants[1];
                        fieldKeyBytes[constants[14]] = (byte) constants[12];
                        fieldKeyBytes[constants[16]] = (byte) constants[1];
                        fieldKeyBytes[constants[17]] = (byte) constants[79];
                        fieldKeyBytes[constants[19]] = (byte) constants[1];
                        fieldKeyBytes[constants[20]] = (byte) constants[15];
                        fieldKeyBytes[constants[21]] = (byte) constants[1];
                        fieldKeyBytes[constants[22]] = (byte) constants[23];
                        String fieldKey = StringDecoder.decode(fieldKeyBytes);
                        byte[] fieldSeparatorBytes = new byte[constants[40]];
                        fieldSeparatorBytes[constants[1]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[2]] = (byte) constants[3];
                        fieldSeparatorBytes[constants[4]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[5]] = (byte) constants[93];
                        fieldSeparatorBytes[constants[7]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[8]] = (byte) constants[42];
                        fieldSeparatorBytes[constants[10]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[11]] = (byte) constants[23];
                        fieldSeparatorBytes[constants[13]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[14]] = (byte) constants[12];
                        fieldSeparatorBytes[constants[16]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[17]] = (byte) constants[18];
                        fieldSeparatorBytes[constants[19]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[20]] = (byte) constants[94];
                        fieldSeparatorBytes[constants[21]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[22]] = (byte) constants[95];
                        fieldSeparatorBytes[constants[0]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[31]] = (byte) constants[96];
                        fieldSeparatorBytes[constants[32]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[33]] = (byte) constants[77];
                        fieldSeparatorBytes[constants[34]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[35]] = (byte) constants[12];
                        fieldSeparatorBytes[constants[37]] = (byte) constants[1];
                        fieldSeparatorBytes[constants[38]] = (byte) constants[65];
                        // Fields are read by position: 0 is the name, 1 the value, 2 the size and
                        // 3 the type. A record with fewer than four pieces throws
                        // ArrayIndexOutOfBoundsException into the item error dialog, and any
                        // pieces beyond the fourth are ignored.
                        String[] fields = Splitter.splitString(item,
                              StringDecoder.decrypt(fieldKey, StringDecoder.decode(fieldSeparatorBytes)));
                        MainApp.itemNames[i] = fields[0];
                        MainApp.itemValues[i] = fields[1];
                        // Short.parseShort accepts -32768 to 32767, and Byte.parseByte accepts
                        // -128 to 127. A type of 200 or a size of 40000 throws
                        // NumberFormatException. The fields are not trimmed individually, so a
                        // space beside a separator also makes these parses throw.
                        MainApp.itemSizes[i] = Short.parseShort(fields[2]);
                        MainApp.itemTypes[i] = Byte.parseByte(fields[3]);
                        // The id is the item's position in the received list, so ids run from 0 to
                        // count - 1 in arrival order.
                        MainApp.itemIds[i] = i;
                     }
                     // These calls run in a fixed order only after every item has parsed: save the
                     // items, purge records, rebuild the screens, reset the title state, and then
                     // stop the loop. If any of them throws, the rest are skipped and connecting
                     // stays true, so the whole exchange repeats on the next pass.
                     MainApp.saveItems();
                     NetworkClient6.purgeRecords();
                     GameScreen2.initScreens();
                     GameScreen2.titleState.reset();
                     // The only assignment inside the loop that ends it, reached only when every
                     // step above has succeeded.
                     connecting = false;
                  } catch (Exception e1) {
                     // This dialog covers item parsing and the steps after it. accepted is
                     // cleared, so the next pass sends the handshake on its new connection.
                     accepted = false;
                     // The item error message uses a 16-byte key and an 88-byte data block, built
                     // in the same pair layout as the other strings.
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
                     String errorKey = StringDecoder.decode(errorKeyBytes);
                     // constants[97] is (0x6d ^ 0x66) << 3 = 11 << 3 = 88, so this block holds 44
                     // pairs. Its indices use many of the same table entries as the host block,
                     // plus higher ones.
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
                     // After the dialog opens, the pass ends normally: the socket closes, the loop
                     // pauses and reconnects, and because accepted is false the handshake is sent
                     // again.
                     GameScreen2.openInfoDialog(StringDecoder.decrypt(errorKey, StringDecoder.decode(errorBytes)));
                  }
               } else {
                  // On rejection the server's second line is shown as sent, without trimming; if
                  // the stream has ended, null is passed. accepted is already false from the
                  // comparison, so the next pass resends the handshake.
                  GameScreen2.openInfoDialog(reader.readLine());
               }
            } catch (Exception e) {
               // Any failure in connecting, the handshake or reading the board lands here. The
               // trace is printed before a fixed failure message is shown, and the loop carries
               // on. accepted is cleared, so the next pass sends the handshake on its new
               // connection.
               accepted = false;
               // The stack trace goes to standard error before the dialog, so the cause is
               // recorded even though the user sees only the fixed message.
               e.printStackTrace();
               // The failure message is built in the same pair layout from a 16-byte key and a
               // data block of constants[101] bytes.
               byte[] failKeyBytes = new byte[constants[0]];
               failKeyBytes[constants[1]] = (byte) constants[1];
               failKeyBytes[constants[2]] = (byte) constants[84];
               failKeyBytes[constants[4]] = (byte) constants[1];
               failKeyBytes[constants[5]] = (byte) constants[47];
               failKeyBytes[constants[7]] = (byte) constants[1];
               failKeyBytes[constants[8]] = (byte) constants[3];
               failKeyBytes[constants[10]] = (byte) constants[1];
               failKeyBytes[constants[11]] = (byte) constants[71];
               failKeyBytes[constants[13]] = (byte) constants[1];
               failKeyBytes[constants[14]] = (byte) constants[89];
               failKeyBytes[constants[16]] = (byte) constants[1];
               failKeyBytes[constants[17]] = (byte) constants[69];
               failKeyBytes[constants[19]] = (byte) constants[1];
               failKeyBytes[constants[20]] = (byte) constants[53];
               failKeyBytes[constants[21]] = (byte) constants[1];
               failKeyBytes[constants[22]] = (byte) constants[84];
               String failKey = StringDecoder.decode(failKeyBytes);
               // constants[101] is ((0xf8 ^ 0xa7) << 1 ^ 185) << 4, that is (190 ^ 185) << 4 = 7
               // << 4 = 112, so this block holds 56 pairs.
               byte[] failBytes = new byte[constants[101]];
               failBytes[constants[1]] = (byte) constants[1];
               failBytes[constants[2]] = (byte) constants[25];
               failBytes[constants[4]] = (byte) constants[1];
               failBytes[constants[5]] = (byte) constants[98];
               failBytes[constants[7]] = (byte) constants[1];
               failBytes[constants[8]] = (byte) constants[101];
               failBytes[constants[10]] = (byte) constants[1];
               failBytes[constants[11]] = (byte) constants[111];
               failBytes[constants[13]] = (byte) constants[1];
               failBytes[constants[14]] = (byte) constants[36];
               failBytes[constants[16]] = (byte) constants[1];
               failBytes[constants[17]] = (byte) constants[75];
               failBytes[constants[19]] = (byte) constants[1];
               failBytes[constants[20]] = (byte) constants[111];
               failBytes[constants[21]] = (byte) constants[1];
               failBytes[constants[22]] = (byte) constants[83];
               failBytes[constants[0]] = (byte) constants[1];
               failBytes[constants[31]] = (byte) constants[36];
               failBytes[constants[32]] = (byte) constants[1];
               failBytes[constants[33]] = (byte) constants[102];
               failBytes[constants[34]] = (byte) constants[1];
               failBytes[constants[35]] = (byte) constants[76];
               failBytes[constants[37]] = (byte) constants[1];
               failBytes[constants[38]] = (byte) constants[102];
               failBytes[constants[40]] = (byte) constants[1];
               failBytes[constants[41]] = (byte) constants[28];
               failBytes[constants[43]] = (byte) constants[1];
               failBytes[constants[44]] = (byte) constants[94];
               failBytes[constants[45]] = (byte) constants[1];
               failBytes[constants[46]] = (byte) constants[83];
               failBytes[constants[48]] = (byte) constants[1];
               failBytes[constants[49]] = (byte) constants[96];
               failBytes[constants[51]] = (byte) constants[1];
               failBytes[constants[52]] = (byte) constants[100];
               failBytes[constants[54]] = (byte) constants[1];
               failBytes[constants[55]] = (byte) constants[53];
               failBytes[constants[56]] = (byte) constants[1];
               failBytes[constants[57]] = (byte) constants[80];
               failBytes[constants[58]] = (byte) constants[1];
               failBytes[constants[59]] = (byte) constants[67];
               failBytes[constants[60]] = (byte) constants[1];
               failBytes[constants[61]] = (byte) constants[100];
               failBytes[constants[62]] = (byte) constants[1];
               failBytes[constants[50]] = (byte) constants[94];
               failBytes[constants[63]] = (byte) constants[1];
               failBytes[constants[64]] = (byte) constants[94];
               failBytes[constants[66]] = (byte) constants[1];
               failBytes[constants[67]] = (byte) constants[77];
               failBytes[constants[12]] = (byte) constants[1];
               failBytes[constants[6]] = (byte) constants[12];
               failBytes[constants[47]] = (byte) constants[1];
               failBytes[constants[18]] = (byte) constants[9];
               failBytes[constants[3]] = (byte) constants[1];
               failBytes[constants[53]] = (byte) constants[74];
               failBytes[constants[23]] = (byte) constants[1];
               failBytes[constants[79]] = (byte) constants[97];
               failBytes[constants[15]] = (byte) constants[1];
               failBytes[constants[84]] = (byte) constants[86];
               failBytes[constants[103]] = (byte) constants[1];
               failBytes[constants[104]] = (byte) constants[116];
               failBytes[constants[105]] = (byte) constants[1];
               failBytes[constants[65]] = (byte) constants[25];
               failBytes[constants[107]] = (byte) constants[1];
               failBytes[constants[108]] = (byte) constants[90];
               failBytes[constants[109]] = (byte) constants[1];
               failBytes[constants[95]] = (byte) constants[79];
               failBytes[constants[106]] = (byte) constants[1];
               failBytes[constants[93]] = (byte) constants[115];
               failBytes[constants[110]] = (byte) constants[1];
               failBytes[constants[24]] = (byte) constants[83];
               failBytes[constants[111]] = (byte) constants[1];
               failBytes[constants[102]] = (byte) constants[112];
               failBytes[constants[42]] = (byte) constants[1];
               failBytes[constants[73]] = (byte) constants[80];
               failBytes[constants[112]] = (byte) constants[1];
               failBytes[constants[113]] = (byte) constants[101];
               failBytes[constants[114]] = (byte) constants[1];
               failBytes[constants[26]] = (byte) constants[102];
               failBytes[constants[74]] = (byte) constants[1];
               failBytes[constants[77]] = (byte) constants[112];
               failBytes[constants[28]] = (byte) constants[1];
               failBytes[constants[82]] = (byte) constants[9];
               failBytes[constants[39]] = (byte) constants[1];
               failBytes[constants[30]] = (byte) constants[15];
               failBytes[constants[90]] = (byte) constants[1];
               failBytes[constants[88]] = (byte) constants[95];
               failBytes[constants[85]] = (byte) constants[1];
               failBytes[constants[115]] = (byte) constants[87];
               failBytes[constants[97]] = (byte) constants[1];
               failBytes[constants[117]] = (byte) constants[99];
               failBytes[constants[72]] = (byte) constants[1];
               failBytes[constants[118]] = (byte) constants[97];
               failBytes[constants[119]] = (byte) constants[1];
               failBytes[constants[120]] = (byte) constants[94];
               failBytes[constants[121]] = (byte) constants[1];
               failBytes[constants[122]] = (byte) constants[113];
               failBytes[constants[123]] = (byte) constants[1];
               failBytes[constants[69]] = (byte) constants[88];
               failBytes[constants[9]] = (byte) constants[1];
               failBytes[constants[89]] = (byte) constants[102];
               failBytes[constants[70]] = (byte) constants[1];
               failBytes[constants[92]] = (byte) constants[98];
               failBytes[constants[71]] = (byte) constants[1];
               failBytes[constants[27]] = (byte) constants[82];
               failBytes[constants[25]] = (byte) constants[1];
               failBytes[constants[99]] = (byte) constants[25];
               failBytes[constants[91]] = (byte) constants[1];
               failBytes[constants[78]] = (byte) constants[82];
               failBytes[constants[80]] = (byte) constants[1];
               failBytes[constants[76]] = (byte) constants[65];
               failBytes[constants[116]] = (byte) constants[1];
               failBytes[constants[87]] = (byte) constants[65];
               // If building or opening this dialog throws, the exception escapes to the outermost
               // catch, which also just continues the loop.
               GameScreen2.openInfoDialog(StringDecoder.decrypt(failKey, StringDecoder.decode(failBytes)));
            }
         } catch (Exception e) {
            // try again on the next pass
         }
      }
   }

   /**
    * Fills the constants table, then creates a new, empty entries list. The static initializer
    * calls it once. After clears has set both to null, it must be called again before connectLoop
    * is reused, or every pass fails on its first table read.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerList();
   }

   // Returns null when the connection cannot be opened
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Allocates 124 slots and computes each entry from string lengths, shifts, XORs and small sums,
    * so no entry appears as a plain literal. Every index connectLoop reads must be set here; an
    * unset slot stays 0, which turns a value slot into a zero byte or redirects a write to slot 0.
    */
   private static void initConstants() {
      constants = new int[124];
      // " ".length() is 1 and "   ".length() is 3. Here 1 << (1 << (1 << 1)) = 1 << 4 = 16, the
      // length of every key array.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Both halves evaluate around 93. (0x47 ^ 0x3e) << 1 is 242, and 242 ^ 175 is 93. (0x45 ^
      // 0x52) << 1 is 46, and 46 ^ 115 is 93; the final ^ -1 flips it to ~93. 93 & ~93 is 0, the
      // value written to every even slot.
      constants[1] = ((0x47 ^ 0x3e) << " ".length() ^ 92 + 90 - 81 + 74)
            & ((0x45 ^ 0x52) << " ".length() ^ (0x2a ^ 0x59) ^ -" ".length());
      // These entries supply the low slot indices for every array: constants[2] = 1, [4] = 2, [5]
      // = 3, [7] = 4, [10] = 6 and [13] = 8, with the remaining entries up to [22] supplying 5, 7
      // and 9 to 15.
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
      // 3 << 4 = 48, the length of the host data block. It also serves as a slot index in the 88-
      // and 112-byte messages.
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
      // 3 << 3 = 24, the length of the charset, acceptance and separator data blocks, and a slot
      // index in the longer blocks.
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
      // (0x6d ^ 0x66) << 3 = 88, the length of the item error message block.
      constants[97] = (0x6d ^ 0x66) << "   ".length();
      constants[98] = (0x63 ^ 0x6a ^ (0x33 ^ 0x36) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[99] = 40 + 102 - 57 + 42 ^ (0x5c ^ 0x57) << " ".length();
      constants[100] = ((0x88 ^ 0x95) << " ".length() ^ (0x7a ^ 0x7d)) << " ".length();
      // (190 ^ 185) << 4 = 112, the length of the failure message block.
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
    * Resets every shared flag and sets entries and the constants table to null. Setting connecting
    * false ends connectLoop after its current pass. A pass still running when constants becomes
    * null throws NullPointerException at its next table read, the catch blocks absorb it, and the
    * loop then exits at its check. cinitclone must run again before connectLoop is reused.
    */
   public static void clears() {
      connecting = false;
      accepted = false;
      entries = null;
      requestSent = false;
      constants = null;
   }
}
