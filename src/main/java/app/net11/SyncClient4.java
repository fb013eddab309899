/*
 * Runs a polling network loop that, while a shared flag is set, waits, connects to a server, may
 * send a handshake line, and then reads a reply one line at a time. When the first reply line
 * matches an expected status, the lines after it are read as a title, a counted body, a footer, an
 * item line and a server line. The items are parsed into the ItemCatalog arrays, the title, body
 * and footer go to MessageStore, and the server entries go to messageQueue. The host, both
 * charsets, the expected status, the separators and both error texts are rebuilt from constantPool
 * and passed through StringDecoder, so initConstants must run before runLoop. The static fields
 * carry state from one pass to the next, and clears resets them.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds the polling loop and its static state. Every field and method that runLoop uses is static,
 * so within one class loader there is a single loop state, shared by every caller.
 */
public final class SyncClient4 {
   public String name;
   public byte kind;
   public int timeout;
   public String[] names;
   public int count;
   public int retryCount;
   public ServerConnector3[] records;
   /**
    * Loop condition of runLoop. No code in this class sets it to true. runLoop sets it to false
    * after a reply whose catalog is fully processed, and clears() also resets it. It is checked
    * only at the top of each pass, so clearing it lets the current pass finish first.
    */
   public static boolean running;
   /**
    * Holds the result of the last status comparison. While it is false, each connection begins by
    * sending ClientInfo.handshake. Once a status line has matched, later connections skip the
    * handshake and go straight to reading the status.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed server entries from a successful reply. initStatics creates it and
    * clears sets it to null. If a reply is processed after clears and before a new initStatics,
    * the NullPointerException from addElement lands in the item error path.
    */
   public static ServerList messageQueue;
   /**
    * Becomes true once a handshake has been written. Until then, every pass calls
    * GameCanvas.showDefaultPopup before it sleeps. After that, the popup is skipped for the rest
    * of the run unless clears() resets the flag.
    */
   public static boolean greeted;
   /**
    * Table filled by initConstants. runLoop reads its entries as array sizes, as slot indices, as
    * byte values and as the port. One entry can feed several decoded strings, so changing any
    * entry can change the host, charsets, separators and popup texts all at once. clears sets the
    * table to null, and runLoop then throws on its first read.
    */
   private static int[] constantPool;

   /**
    * Blocks the calling thread until running is false, so it belongs on a background thread. Each
    * pass sleeps, resolves the host, connects and handles one reply. Errors are either shown as
    * popups or silently dropped, and the loop tries again on the next pass. If running is already
    * false on entry, it returns at once without connecting.
    */
   public static void runLoop() {
      // The flag is checked only before each pass. The 3.12 second sleep and any blocking network
      // read inside a pass finish before a cleared flag takes effect.
      while (running) {
         // Catches anything the inner handling lets escape, such as an interrupted sleep or a
         // failure while building the host, and drops it silently so the loop goes on. With a null
         // constantPool, each pass throws just after the sleep and the loop repeats every 3.12
         // seconds with no message.
         try {
            // While no handshake has been sent, for example because the server cannot be reached,
            // this popup appears again on every pass.
            if (!greeted) {
               GameCanvas.showDefaultPopup();
            }

            // The wait comes before the connection. Even the first contact therefore happens about
            // 3.12 seconds after runLoop starts, and a failed pass retries after the same delay.
            Thread.sleep(3120L);
            // Builds the encoded host text in an array sized from constantPool[0], filling each
            // slot from a pool entry. An index outside the array throws before any socket is
            // opened, and the outer catch swallows that exception.
            byte[] hostData = new byte[constantPool[0]];
            hostData[constantPool[1]] = (byte)constantPool[1];
            hostData[constantPool[2]] = (byte)constantPool[3];
            hostData[constantPool[4]] = (byte)constantPool[1];
            hostData[constantPool[5]] = (byte)constantPool[6];
            hostData[constantPool[7]] = (byte)constantPool[1];
            hostData[constantPool[8]] = (byte)constantPool[9];
            hostData[constantPool[10]] = (byte)constantPool[1];
            hostData[constantPool[11]] = (byte)constantPool[12];
            hostData[constantPool[13]] = (byte)constantPool[1];
            hostData[constantPool[14]] = (byte)constantPool[15];
            hostData[constantPool[16]] = (byte)constantPool[1];
            hostData[constantPool[17]] = (byte)constantPool[18];
            hostData[constantPool[19]] = (byte)constantPool[1];
            hostData[constantPool[20]] = (byte)constantPool[18];
            hostData[constantPool[21]] = (byte)constantPool[1];
            hostData[constantPool[22]] = (byte)constantPool[23];
            // Turns the filled bytes into the encoded string that decryptBlowfish receives,
            // together with the key string built next.
            String encodedHost = StringDecoder.bytesToString(hostData);
            // The key array takes its size from a different pool entry than the data array. Every
            // index written below must stay under that size.
            byte[] hostKey = new byte[constantPool[12]];
            hostKey[constantPool[1]] = (byte)constantPool[1];
            hostKey[constantPool[2]] = (byte)constantPool[24];
            hostKey[constantPool[4]] = (byte)constantPool[1];
            hostKey[constantPool[5]] = (byte)constantPool[25];
            hostKey[constantPool[7]] = (byte)constantPool[1];
            hostKey[constantPool[8]] = (byte)constantPool[26];
            hostKey[constantPool[10]] = (byte)constantPool[1];
            hostKey[constantPool[11]] = (byte)constantPool[27];
            hostKey[constantPool[13]] = (byte)constantPool[1];
            hostKey[constantPool[14]] = (byte)constantPool[28];
            hostKey[constantPool[16]] = (byte)constantPool[1];
            hostKey[constantPool[17]] = (byte)constantPool[29];
            hostKey[constantPool[19]] = (byte)constantPool[1];
            hostKey[constantPool[20]] = (byte)constantPool[30];
            hostKey[constantPool[21]] = (byte)constantPool[1];
            hostKey[constantPool[22]] = (byte)constantPool[23];
            hostKey[constantPool[0]] = (byte)constantPool[1];
            hostKey[constantPool[31]] = (byte)constantPool[15];
            hostKey[constantPool[32]] = (byte)constantPool[1];
            hostKey[constantPool[33]] = (byte)constantPool[3];
            hostKey[constantPool[34]] = (byte)constantPool[1];
            hostKey[constantPool[35]] = (byte)constantPool[36];
            hostKey[constantPool[37]] = (byte)constantPool[1];
            hostKey[constantPool[38]] = (byte)constantPool[39];
            hostKey[constantPool[40]] = (byte)constantPool[1];
            hostKey[constantPool[41]] = (byte)constantPool[42];
            hostKey[constantPool[43]] = (byte)constantPool[1];
            hostKey[constantPool[44]] = (byte)constantPool[36];
            hostKey[constantPool[45]] = (byte)constantPool[1];
            hostKey[constantPool[46]] = (byte)constantPool[47];
            hostKey[constantPool[48]] = (byte)constantPool[1];
            hostKey[constantPool[49]] = (byte)constantPool[50];
            hostKey[constantPool[51]] = (byte)constantPool[1];
            hostKey[constantPool[52]] = (byte)constantPool[53];
            hostKey[constantPool[54]] = (byte)constantPool[1];
            hostKey[constantPool[55]] = (byte)constantPool[28];
            hostKey[constantPool[56]] = (byte)constantPool[1];
            hostKey[constantPool[57]] = (byte)constantPool[42];
            hostKey[constantPool[58]] = (byte)constantPool[1];
            hostKey[constantPool[59]] = (byte)constantPool[6];
            hostKey[constantPool[60]] = (byte)constantPool[1];
            hostKey[constantPool[61]] = (byte)constantPool[36];
            hostKey[constantPool[62]] = (byte)constantPool[1];
            hostKey[constantPool[50]] = (byte)constantPool[27];
            hostKey[constantPool[63]] = (byte)constantPool[1];
            hostKey[constantPool[64]] = (byte)constantPool[65];
            hostKey[constantPool[66]] = (byte)constantPool[1];
            hostKey[constantPool[67]] = (byte)constantPool[65];
            // Decodes the host name from the data string and the key string. The same two steps
            // repeat for the charsets, the status, the separators and the error texts below: fill
            // a data array and a key array, turn each into a string, and pass both to
            // decryptBlowfish.
            String host = StringDecoder.decryptBlowfish(encodedHost, StringDecoder.bytesToString(hostKey));
            // The port is read straight from a pool entry and is not decoded, unlike the host.
            int port = constantPool[68];

            // try-with-resources closes the socket when the pass ends, whether or not it
            // succeeded, so each pass uses a fresh connection. A failure from the connect call, or
            // from any step in this block outside the item parsing, goes to the catch that shows
            // the connection error popup.
            try (Socket socket = SocketUtil.openSocket(host, port)) {
               // This stream is wrapped by the PrintWriter below and is not closed on its own,
               // because closing the socket also closes its streams.
               OutputStream outputStream = socket.getOutputStream();
               // Encoded charset name for the writer. The reader block after it uses the same data
               // and key entries, so both directions resolve to the same charset. Changing one
               // block without the other would give requests and replies different encodings.
               byte[] writerCharsetData = new byte[constantPool[0]];
               writerCharsetData[constantPool[1]] = (byte)constantPool[1];
               writerCharsetData[constantPool[2]] = (byte)constantPool[18];
               writerCharsetData[constantPool[4]] = (byte)constantPool[1];
               writerCharsetData[constantPool[5]] = (byte)constantPool[69];
               writerCharsetData[constantPool[7]] = (byte)constantPool[1];
               writerCharsetData[constantPool[8]] = (byte)constantPool[70];
               writerCharsetData[constantPool[10]] = (byte)constantPool[1];
               writerCharsetData[constantPool[11]] = (byte)constantPool[18];
               writerCharsetData[constantPool[13]] = (byte)constantPool[1];
               writerCharsetData[constantPool[14]] = (byte)constantPool[12];
               writerCharsetData[constantPool[16]] = (byte)constantPool[1];
               writerCharsetData[constantPool[17]] = (byte)constantPool[18];
               writerCharsetData[constantPool[19]] = (byte)constantPool[1];
               writerCharsetData[constantPool[20]] = (byte)constantPool[6];
               writerCharsetData[constantPool[21]] = (byte)constantPool[1];
               writerCharsetData[constantPool[22]] = (byte)constantPool[71];
               String encodedWriterCharset = StringDecoder.bytesToString(writerCharsetData);
               // Key for the writer charset. Its size comes from constantPool[40], the same size
               // used for the status key and the separator keys.
               byte[] writerCharsetKey = new byte[constantPool[40]];
               writerCharsetKey[constantPool[1]] = (byte)constantPool[1];
               writerCharsetKey[constantPool[2]] = (byte)constantPool[50];
               writerCharsetKey[constantPool[4]] = (byte)constantPool[1];
               writerCharsetKey[constantPool[5]] = (byte)constantPool[72];
               writerCharsetKey[constantPool[7]] = (byte)constantPool[1];
               writerCharsetKey[constantPool[8]] = (byte)constantPool[73];
               writerCharsetKey[constantPool[10]] = (byte)constantPool[1];
               writerCharsetKey[constantPool[11]] = (byte)constantPool[70];
               writerCharsetKey[constantPool[13]] = (byte)constantPool[1];
               writerCharsetKey[constantPool[14]] = (byte)constantPool[74];
               writerCharsetKey[constantPool[16]] = (byte)constantPool[1];
               writerCharsetKey[constantPool[17]] = (byte)constantPool[75];
               writerCharsetKey[constantPool[19]] = (byte)constantPool[1];
               writerCharsetKey[constantPool[20]] = (byte)constantPool[15];
               writerCharsetKey[constantPool[21]] = (byte)constantPool[1];
               writerCharsetKey[constantPool[22]] = (byte)constantPool[76];
               writerCharsetKey[constantPool[0]] = (byte)constantPool[1];
               writerCharsetKey[constantPool[31]] = (byte)constantPool[77];
               writerCharsetKey[constantPool[32]] = (byte)constantPool[1];
               writerCharsetKey[constantPool[33]] = (byte)constantPool[53];
               writerCharsetKey[constantPool[34]] = (byte)constantPool[1];
               writerCharsetKey[constantPool[35]] = (byte)constantPool[78];
               writerCharsetKey[constantPool[37]] = (byte)constantPool[1];
               writerCharsetKey[constantPool[38]] = (byte)constantPool[65];
               // The decoded text is used as a charset name. An unknown name makes the
               // OutputStreamWriter constructor throw UnsupportedEncodingException, which lands in
               // the connection error catch. The third argument, taken from constantPool[2], turns
               // on auto-flush. println therefore sends the handshake at once, before the blocking
               // readLine, instead of leaving it in a buffer.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                  StringDecoder.decryptBlowfish(encodedWriterCharset, StringDecoder.bytesToString(writerCharsetKey))),
                  constantPool[2] != 0);
               // Read side of the same socket. The reply is read strictly line by line, in the
               // order below.
               InputStream inputStream = socket.getInputStream();
               // Matches the writer charset block above, entry for entry.
               byte[] readerCharsetData = new byte[constantPool[0]];
               readerCharsetData[constantPool[1]] = (byte)constantPool[1];
               readerCharsetData[constantPool[2]] = (byte)constantPool[18];
               readerCharsetData[constantPool[4]] = (byte)constantPool[1];
               readerCharsetData[constantPool[5]] = (byte)constantPool[69];
               readerCharsetData[constantPool[7]] = (byte)constantPool[1];
               readerCharsetData[constantPool[8]] = (byte)constantPool[70];
               readerCharsetData[constantPool[10]] = (byte)constantPool[1];
               readerCharsetData[constantPool[11]] = (byte)constantPool[18];
               readerCharsetData[constantPool[13]] = (byte)constantPool[1];
               readerCharsetData[constantPool[14]] = (byte)constantPool[12];
               readerCharsetData[constantPool[16]] = (byte)constantPool[1];
               readerCharsetData[constantPool[17]] = (byte)constantPool[18];
               readerCharsetData[constantPool[19]] = (byte)constantPool[1];
               readerCharsetData[constantPool[20]] = (byte)constantPool[6];
               readerCharsetData[constantPool[21]] = (byte)constantPool[1];
               readerCharsetData[constantPool[22]] = (byte)constantPool[71];
               String encodedReaderCharset = StringDecoder.bytesToString(readerCharsetData);
               byte[] readerCharsetKey = new byte[constantPool[40]];
               readerCharsetKey[constantPool[1]] = (byte)constantPool[1];
               readerCharsetKey[constantPool[2]] = (byte)constantPool[50];
               readerCharsetKey[constantPool[4]] = (byte)constantPool[1];
               readerCharsetKey[constantPool[5]] = (byte)constantPool[72];
               readerCharsetKey[constantPool[7]] = (byte)constantPool[1];
               readerCharsetKey[constantPool[8]] = (byte)constantPool[73];
               readerCharsetKey[constantPool[10]] = (byte)constantPool[1];
               readerCharsetKey[constantPool[11]] = (byte)constantPool[70];
               readerCharsetKey[constantPool[13]] = (byte)constantPool[1];
               readerCharsetKey[constantPool[14]] = (byte)constantPool[74];
               readerCharsetKey[constantPool[16]] = (byte)constantPool[1];
               readerCharsetKey[constantPool[17]] = (byte)constantPool[75];
               readerCharsetKey[constantPool[19]] = (byte)constantPool[1];
               readerCharsetKey[constantPool[20]] = (byte)constantPool[15];
               readerCharsetKey[constantPool[21]] = (byte)constantPool[1];
               readerCharsetKey[constantPool[22]] = (byte)constantPool[76];
               readerCharsetKey[constantPool[0]] = (byte)constantPool[1];
               readerCharsetKey[constantPool[31]] = (byte)constantPool[77];
               readerCharsetKey[constantPool[32]] = (byte)constantPool[1];
               readerCharsetKey[constantPool[33]] = (byte)constantPool[53];
               readerCharsetKey[constantPool[34]] = (byte)constantPool[1];
               readerCharsetKey[constantPool[35]] = (byte)constantPool[78];
               readerCharsetKey[constantPool[37]] = (byte)constantPool[1];
               readerCharsetKey[constantPool[38]] = (byte)constantPool[65];
               // The reply is several lines read one after another. readLine ends a line at a line
               // feed, a carriage return, or both.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                  StringDecoder.decryptBlowfish(encodedReaderCharset, StringDecoder.bytesToString(readerCharsetKey))));
               // The handshake is sent only while no status has matched yet. After a match, later
               // passes reconnect and read the status without writing anything first.
               if (!authenticated) {
                  writer.println(ClientInfo.handshake);
                  // constantPool[2] is nonzero, so greeted becomes true and the default popup
                  // stops from the next pass on, even if the status below does not match.
                  greeted = constantPool[2] != 0;
               }

               // Blocks until the server sends a line. If the server closes first, readLine
               // returns null, trim throws NullPointerException, and the connection error popup is
               // shown. Whitespace is trimmed from both ends before the comparison below.
               String status = reader.readLine().trim();
               // Encoded form of the expected status line.
               byte[] statusData = new byte[constantPool[0]];
               statusData[constantPool[1]] = (byte)constantPool[1];
               statusData[constantPool[2]] = (byte)constantPool[23];
               statusData[constantPool[4]] = (byte)constantPool[1];
               statusData[constantPool[5]] = (byte)constantPool[9];
               statusData[constantPool[7]] = (byte)constantPool[1];
               statusData[constantPool[8]] = (byte)constantPool[15];
               statusData[constantPool[10]] = (byte)constantPool[1];
               statusData[constantPool[11]] = (byte)constantPool[23];
               statusData[constantPool[13]] = (byte)constantPool[1];
               statusData[constantPool[14]] = (byte)constantPool[9];
               statusData[constantPool[16]] = (byte)constantPool[1];
               statusData[constantPool[17]] = (byte)constantPool[47];
               statusData[constantPool[19]] = (byte)constantPool[1];
               statusData[constantPool[20]] = (byte)constantPool[79];
               statusData[constantPool[21]] = (byte)constantPool[1];
               statusData[constantPool[22]] = (byte)constantPool[18];
               String encodedStatus = StringDecoder.bytesToString(statusData);
               // Key for the expected status line.
               byte[] statusKey = new byte[constantPool[40]];
               statusKey[constantPool[1]] = (byte)constantPool[1];
               statusKey[constantPool[2]] = (byte)constantPool[80];
               statusKey[constantPool[4]] = (byte)constantPool[1];
               statusKey[constantPool[5]] = (byte)constantPool[42];
               statusKey[constantPool[7]] = (byte)constantPool[1];
               statusKey[constantPool[8]] = (byte)constantPool[81];
               statusKey[constantPool[10]] = (byte)constantPool[1];
               statusKey[constantPool[11]] = (byte)constantPool[26];
               statusKey[constantPool[13]] = (byte)constantPool[1];
               statusKey[constantPool[14]] = (byte)constantPool[81];
               statusKey[constantPool[16]] = (byte)constantPool[1];
               statusKey[constantPool[17]] = (byte)constantPool[29];
               statusKey[constantPool[19]] = (byte)constantPool[1];
               statusKey[constantPool[20]] = (byte)constantPool[72];
               statusKey[constantPool[21]] = (byte)constantPool[1];
               statusKey[constantPool[22]] = (byte)constantPool[82];
               statusKey[constantPool[0]] = (byte)constantPool[1];
               statusKey[constantPool[31]] = (byte)constantPool[77];
               statusKey[constantPool[32]] = (byte)constantPool[1];
               statusKey[constantPool[33]] = (byte)constantPool[83];
               statusKey[constantPool[34]] = (byte)constantPool[1];
               statusKey[constantPool[35]] = (byte)constantPool[27];
               statusKey[constantPool[37]] = (byte)constantPool[1];
               statusKey[constantPool[38]] = (byte)constantPool[65];
               // An exact, case-sensitive match after trimming. The result overwrites
               // authenticated, so a mismatch on a later pass turns the handshake back on for the
               // pass after it.
               authenticated = status.equals(StringDecoder.decryptBlowfish(encodedStatus, StringDecoder.bytesToString(statusKey)));
               // Matched: the rest of the reply is read in this order: title, line count, body
               // lines, footer, item line, server line. Reading them in any other order would
               // shift every later field.
               if (authenticated) {
                  // Not trimmed. If the stream has ended, the count read next is null,
                  // Integer.parseInt throws NumberFormatException, and the pass ends with the
                  // connection error popup.
                  String title = reader.readLine();
                  // Must be a plain decimal integer, because this line is not trimmed. Inputs such
                  // as " 3" or an empty line throw NumberFormatException and lead to the
                  // connection error popup. A count of zero or below reads no body lines.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Collects the body as one string, with the decoded separator after each line.
                  StringBuffer body = new StringBuffer();

                  // Runs at most lineCount times. Example: a count of 2 with lines "a" and "b" and
                  // separator S gives the body "aSbS", with S after the last line too.
                  for (int line = constantPool[1]; isLessThan(line, lineCount); line++) {
                     String bodyLine = reader.readLine();
                     // Stream ended early: the body keeps the lines read so far. The readLine
                     // calls after this loop also return null, so the footer, item and server
                     // lines are null as well.
                     if (!isNotNull(bodyLine)) {
                        break;
                     }

                     // The line is appended untrimmed.
                     body.append(bodyLine);
                     // The separator is rebuilt and decoded again for every line instead of once
                     // before the loop. Its value is the same on every iteration.
                     byte[] lineSeparatorData = new byte[constantPool[0]];
                     lineSeparatorData[constantPool[1]] = (byte)constantPool[1];
                     lineSeparatorData[constantPool[2]] = (byte)constantPool[12];
                     lineSeparatorData[constantPool[4]] = (byte)constantPool[1];
                     lineSeparatorData[constantPool[5]] = (byte)constantPool[6];
                     lineSeparatorData[constantPool[7]] = (byte)constantPool[1];
                     lineSeparatorData[constantPool[8]] = (byte)constantPool[9];
                     lineSeparatorData[constantPool[10]] = (byte)constantPool[1];
                     lineSeparatorData[constantPool[11]] = (byte)constantPool[69];
                     lineSeparatorData[constantPool[13]] = (byte)constantPool[1];
                     lineSeparatorData[constantPool[14]] = (byte)constantPool[3];
                     lineSeparatorData[constantPool[16]] = (byte)constantPool[1];
                     lineSeparatorData[constantPool[17]] = (byte)constantPool[79];
                     lineSeparatorData[constantPool[19]] = (byte)constantPool[1];
                     lineSeparatorData[constantPool[20]] = (byte)constantPool[6];
                     lineSeparatorData[constantPool[21]] = (byte)constantPool[1];
                     lineSeparatorData[constantPool[22]] = (byte)constantPool[84];
                     String encodedLineSeparator = StringDecoder.bytesToString(lineSeparatorData);
                     byte[] lineSeparatorKey = new byte[constantPool[40]];
                     lineSeparatorKey[constantPool[1]] = (byte)constantPool[1];
                     lineSeparatorKey[constantPool[2]] = (byte)constantPool[25];
                     lineSeparatorKey[constantPool[4]] = (byte)constantPool[1];
                     lineSeparatorKey[constantPool[5]] = (byte)constantPool[85];
                     lineSeparatorKey[constantPool[7]] = (byte)constantPool[1];
                     lineSeparatorKey[constantPool[8]] = (byte)constantPool[70];
                     lineSeparatorKey[constantPool[10]] = (byte)constantPool[1];
                     lineSeparatorKey[constantPool[11]] = (byte)constantPool[86];
                     lineSeparatorKey[constantPool[13]] = (byte)constantPool[1];
                     lineSeparatorKey[constantPool[14]] = (byte)constantPool[79];
                     lineSeparatorKey[constantPool[16]] = (byte)constantPool[1];
                     lineSeparatorKey[constantPool[17]] = (byte)constantPool[87];
                     lineSeparatorKey[constantPool[19]] = (byte)constantPool[1];
                     lineSeparatorKey[constantPool[20]] = (byte)constantPool[76];
                     lineSeparatorKey[constantPool[21]] = (byte)constantPool[1];
                     lineSeparatorKey[constantPool[22]] = (byte)constantPool[28];
                     lineSeparatorKey[constantPool[0]] = (byte)constantPool[1];
                     lineSeparatorKey[constantPool[31]] = (byte)constantPool[74];
                     lineSeparatorKey[constantPool[32]] = (byte)constantPool[1];
                     lineSeparatorKey[constantPool[33]] = (byte)constantPool[47];
                     lineSeparatorKey[constantPool[34]] = (byte)constantPool[1];
                     lineSeparatorKey[constantPool[35]] = (byte)constantPool[88];
                     lineSeparatorKey[constantPool[37]] = (byte)constantPool[1];
                     lineSeparatorKey[constantPool[38]] = (byte)constantPool[65];
                     // Appended after every line, including the last.
                     body.append(StringDecoder.decryptBlowfish(encodedLineSeparator, StringDecoder.bytesToString(lineSeparatorKey)));
                  }

                  // Stored untrimmed. It is null if the stream has ended.
                  String footer = reader.readLine();
                  // The item line arrives before the server line but is parsed after it. The
                  // server entries are queued only once the item line has parsed.
                  String itemLine = reader.readLine();
                  // Server list line. It is split right away, but its entries are queued only
                  // inside the item try below.
                  String serverLine = reader.readLine();
                  // Encoded separator for the server line.
                  byte[] serverSeparatorData = new byte[constantPool[0]];
                  serverSeparatorData[constantPool[1]] = (byte)constantPool[1];
                  serverSeparatorData[constantPool[2]] = (byte)constantPool[70];
                  serverSeparatorData[constantPool[4]] = (byte)constantPool[1];
                  serverSeparatorData[constantPool[5]] = (byte)constantPool[12];
                  serverSeparatorData[constantPool[7]] = (byte)constantPool[1];
                  serverSeparatorData[constantPool[8]] = (byte)constantPool[18];
                  serverSeparatorData[constantPool[10]] = (byte)constantPool[1];
                  serverSeparatorData[constantPool[11]] = (byte)constantPool[53];
                  serverSeparatorData[constantPool[13]] = (byte)constantPool[1];
                  serverSeparatorData[constantPool[14]] = (byte)constantPool[12];
                  serverSeparatorData[constantPool[16]] = (byte)constantPool[1];
                  serverSeparatorData[constantPool[17]] = (byte)constantPool[47];
                  serverSeparatorData[constantPool[19]] = (byte)constantPool[1];
                  serverSeparatorData[constantPool[20]] = (byte)constantPool[89];
                  serverSeparatorData[constantPool[21]] = (byte)constantPool[1];
                  serverSeparatorData[constantPool[22]] = (byte)constantPool[3];
                  String encodedServerSeparator = StringDecoder.bytesToString(serverSeparatorData);
                  // Key for the server separator. The item separator block inside the try uses the
                  // same entries, so servers and items are split on the same separator.
                  byte[] serverSeparatorKey = new byte[constantPool[40]];
                  serverSeparatorKey[constantPool[1]] = (byte)constantPool[1];
                  serverSeparatorKey[constantPool[2]] = (byte)constantPool[18];
                  serverSeparatorKey[constantPool[4]] = (byte)constantPool[1];
                  serverSeparatorKey[constantPool[5]] = (byte)constantPool[80];
                  serverSeparatorKey[constantPool[7]] = (byte)constantPool[1];
                  serverSeparatorKey[constantPool[8]] = (byte)constantPool[75];
                  serverSeparatorKey[constantPool[10]] = (byte)constantPool[1];
                  serverSeparatorKey[constantPool[11]] = (byte)constantPool[28];
                  serverSeparatorKey[constantPool[13]] = (byte)constantPool[1];
                  serverSeparatorKey[constantPool[14]] = (byte)constantPool[90];
                  serverSeparatorKey[constantPool[16]] = (byte)constantPool[1];
                  serverSeparatorKey[constantPool[17]] = (byte)constantPool[18];
                  serverSeparatorKey[constantPool[19]] = (byte)constantPool[1];
                  serverSeparatorKey[constantPool[20]] = (byte)constantPool[30];
                  serverSeparatorKey[constantPool[21]] = (byte)constantPool[1];
                  serverSeparatorKey[constantPool[22]] = (byte)constantPool[91];
                  serverSeparatorKey[constantPool[0]] = (byte)constantPool[1];
                  serverSeparatorKey[constantPool[31]] = (byte)constantPool[53];
                  serverSeparatorKey[constantPool[32]] = (byte)constantPool[1];
                  serverSeparatorKey[constantPool[33]] = (byte)constantPool[25];
                  serverSeparatorKey[constantPool[34]] = (byte)constantPool[1];
                  serverSeparatorKey[constantPool[35]] = (byte)constantPool[27];
                  serverSeparatorKey[constantPool[37]] = (byte)constantPool[1];
                  serverSeparatorKey[constantPool[38]] = (byte)constantPool[65];
                  // This split runs outside the item try, so an exception here is reported through
                  // the connection error popup, not the item error popup.
                  String[] servers = TextUtil.splitString(serverLine,
                     StringDecoder.decryptBlowfish(encodedServerSeparator, StringDecoder.bytesToString(serverSeparatorKey)));

                  // This is cleared before the items are parsed, so it stays cleared even if item
                  // parsing then fails.
                  GameCanvas.overlay = null;

                  // All item parsing and publishing sits in this try. A malformed item shows the
                  // item error popup, while the connection error path stays reserved for transport
                  // and header failures.
                  try {
                     // Encoded item separator, built from the same entries as the server separator
                     // above.
                     byte[] itemSeparatorData = new byte[constantPool[0]];
                     itemSeparatorData[constantPool[1]] = (byte)constantPool[1];
                     itemSeparatorData[constantPool[2]] = (byte)constantPool[70];
                     itemSeparatorData[constantPool[4]] = (byte)constantPool[1];
                     itemSeparatorData[constantPool[5]] = (byte)constantPool[12];
                     itemSeparatorData[constantPool[7]] = (byte)constantPool[1];
                     itemSeparatorData[constantPool[8]] = (byte)constantPool[18];
                     itemSeparatorData[constantPool[10]] = (byte)constantPool[1];
                     itemSeparatorData[constantPool[11]] = (byte)constantPool[53];
                     itemSeparatorData[constantPool[13]] = (byte)constantPool[1];
                     itemSeparatorData[constantPool[14]] = (byte)constantPool[12];
                     itemSeparatorData[constantPool[16]] = (byte)constantPool[1];
                     itemSeparatorData[constantPool[17]] = (byte)constantPool[47];
                     itemSeparatorData[constantPool[19]] = (byte)constantPool[1];
                     itemSeparatorData[constantPool[20]] = (byte)constantPool[89];
                     itemSeparatorData[constantPool[21]] = (byte)constantPool[1];
                     itemSeparatorData[constantPool[22]] = (byte)constantPool[3];
                     String encodedItemSeparator = StringDecoder.bytesToString(itemSeparatorData);
                     byte[] itemSeparatorKey = new byte[constantPool[40]];
                     itemSeparatorKey[constantPool[1]] = (byte)constantPool[1];
                     itemSeparatorKey[constantPool[2]] = (byte)constantPool[18];
                     itemSeparatorKey[constantPool[4]] = (byte)constantPool[1];
                     itemSeparatorKey[constantPool[5]] = (byte)constantPool[80];
                     itemSeparatorKey[constantPool[7]] = (byte)constantPool[1];
                     itemSeparatorKey[constantPool[8]] = (byte)constantPool[75];
                     itemSeparatorKey[constantPool[10]] = (byte)constantPool[1];
                     itemSeparatorKey[constantPool[11]] = (byte)constantPool[28];
                     itemSeparatorKey[constantPool[13]] = (byte)constantPool[1];
                     itemSeparatorKey[constantPool[14]] = (byte)constantPool[90];
                     itemSeparatorKey[constantPool[16]] = (byte)constantPool[1];
                     itemSeparatorKey[constantPool[17]] = (byte)constantPool[18];
                     itemSeparatorKey[constantPool[19]] = (byte)constantPool[1];
                     itemSeparatorKey[constantPool[20]] = (byte)constantPool[30];
                     itemSeparatorKey[constantPool[21]] = (byte)constantPool[1];
                     itemSeparatorKey[constantPool[22]] = (byte)constantPool[91];
                     itemSeparatorKey[constantPool[0]] = (byte)constantPool[1];
                     itemSeparatorKey[constantPool[31]] = (byte)constantPool[53];
                     itemSeparatorKey[constantPool[32]] = (byte)constantPool[1];
                     itemSeparatorKey[constantPool[33]] = (byte)constantPool[25];
                     itemSeparatorKey[constantPool[34]] = (byte)constantPool[1];
                     itemSeparatorKey[constantPool[35]] = (byte)constantPool[27];
                     itemSeparatorKey[constantPool[37]] = (byte)constantPool[1];
                     itemSeparatorKey[constantPool[38]] = (byte)constantPool[65];
                     // Splits the item line into one string per item. The five arrays below are
                     // sized from the count returned.
                     String[] items = TextUtil.splitString(itemLine,
                        StringDecoder.decryptBlowfish(encodedItemSeparator, StringDecoder.bytesToString(itemSeparatorKey)));
                     // All five arrays are built locally and replace the catalog only after every
                     // item has parsed, so a failure leaves the previous catalog in place.
                     // rebuild() is not called after such a failure.
                     String[] titles = new String[items.length];
                     String[] details = new String[items.length];
                     short[] amounts = new short[items.length];
                     byte[] types = new byte[items.length];
                     int[] indices = new int[items.length];

                     // One pass per item. An exception on any item abandons the items after it and
                     // skips every publishing step below.
                     for (int index = constantPool[1]; isLessThan(index, items.length); index++) {
                        // Whitespace around each item is removed before it is split into fields.
                        // The fields themselves are not trimmed.
                        String item = items[index].trim();
                        // Encoded field separator, decoded again for each item.
                        byte[] fieldSeparatorData = new byte[constantPool[0]];
                        fieldSeparatorData[constantPool[1]] = (byte)constantPool[1];
                        fieldSeparatorData[constantPool[2]] = (byte)constantPool[92];
                        fieldSeparatorData[constantPool[4]] = (byte)constantPool[1];
                        fieldSeparatorData[constantPool[5]] = (byte)constantPool[79];
                        fieldSeparatorData[constantPool[7]] = (byte)constantPool[1];
                        fieldSeparatorData[constantPool[8]] = (byte)constantPool[69];
                        fieldSeparatorData[constantPool[10]] = (byte)constantPool[1];
                        fieldSeparatorData[constantPool[11]] = (byte)constantPool[89];
                        fieldSeparatorData[constantPool[13]] = (byte)constantPool[1];
                        fieldSeparatorData[constantPool[14]] = (byte)constantPool[12];
                        fieldSeparatorData[constantPool[16]] = (byte)constantPool[1];
                        fieldSeparatorData[constantPool[17]] = (byte)constantPool[79];
                        fieldSeparatorData[constantPool[19]] = (byte)constantPool[1];
                        fieldSeparatorData[constantPool[20]] = (byte)constantPool[15];
                        fieldSeparatorData[constantPool[21]] = (byte)constantPool[1];
                        fieldSeparatorData[constantPool[22]] = (byte)constantPool[23];
                        String encodedFieldSeparator = StringDecoder.bytesToString(fieldSeparatorData);
                        // Key for the field separator.
                        byte[] fieldSeparatorKey = new byte[constantPool[40]];
                        fieldSeparatorKey[constantPool[1]] = (byte)constantPool[1];
                        fieldSeparatorKey[constantPool[2]] = (byte)constantPool[3];
                        fieldSeparatorKey[constantPool[4]] = (byte)constantPool[1];
                        fieldSeparatorKey[constantPool[5]] = (byte)constantPool[93];
                        fieldSeparatorKey[constantPool[7]] = (byte)constantPool[1];
                        fieldSeparatorKey[constantPool[8]] = (byte)constantPool[42];
                        fieldSeparatorKey[constantPool[10]] = (byte)constantPool[1];
                        fieldSeparatorKey[constantPool[11]] = (byte)constantPool[23];
                        fieldSeparatorKey[constantPool[13]] = (byte)constantPool[1];
                        fieldSeparatorKey[constantPool[14]] = (byte)constantPool[12];
                        fieldSeparatorKey[constantPool[16]] = (byte)constantPool[1];
                        fieldSeparatorKey[constantPool[17]] = (byte)constantPool[18];
                        fieldSeparatorKey[constantPool[19]] = (byte)constantPool[1];
                        fieldSeparatorKey[constantPool[20]] = (byte)constantPool[94];
                        fieldSeparatorKey[constantPool[21]] = (byte)constantPool[1];
                        fieldSeparatorKey[constantPool[22]] = (byte)constantPool[95];
                        fieldSeparatorKey[constantPool[0]] = (byte)constantPool[1];
                        fieldSeparatorKey[constantPool[31]] = (byte)constantPool[96];
                        fieldSeparatorKey[constantPool[32]] = (byte)constantPool[1];
                        fieldSeparatorKey[constantPool[33]] = (byte)constantPool[77];
                        fieldSeparatorKey[constantPool[34]] = (byte)constantPool[1];
                        fieldSeparatorKey[constantPool[35]] = (byte)constantPool[12];
                        fieldSeparatorKey[constantPool[37]] = (byte)constantPool[1];
                        fieldSeparatorKey[constantPool[38]] = (byte)constantPool[65];
                        // Each item needs at least four fields. A shorter item throws
                        // ArrayIndexOutOfBoundsException and takes the item error path. Any fields
                        // beyond the fourth are ignored.
                        String[] fields = TextUtil.splitString(item,
                           StringDecoder.decryptBlowfish(encodedFieldSeparator, StringDecoder.bytesToString(fieldSeparatorKey)));
                        // Pool entries 1, 2, 4 and 5 hold 0, 1, 2 and 3, so the first four fields
                        // are read in order into titles, details, amounts and types.
                        titles[index] = fields[constantPool[1]];
                        details[index] = fields[constantPool[2]];
                        // Parsed as a signed 16-bit value: "250" gives 250, while "40000" or "5 "
                        // throws NumberFormatException and abandons the whole catalog.
                        amounts[index] = Short.parseShort(fields[constantPool[4]]);
                        // Parsed as a signed byte, so only -128 to 127 are accepted. "200" throws
                        // and abandons the whole catalog.
                        types[index] = Byte.parseByte(fields[constantPool[5]]);
                        // Records the item's own position, so indices starts out as 0, 1, 2 and so
                        // on, in reply order.
                        indices[index] = index;
                     }

                     // From here on the earlier catalog is gone, even if a later step in this try
                     // throws.
                     ItemCatalog.titles = titles;
                     ItemCatalog.details = details;
                     ItemCatalog.amounts = amounts;
                     ItemCatalog.types = types;
                     ItemCatalog.indices = indices;
                     // Each matching status adds exactly three entries, in title, body, footer
                     // order, once the catalog has parsed.
                     MessageStore.messages.addElement(title);
                     MessageStore.messages.addElement(body.toString());
                     MessageStore.messages.addElement(footer);
                     // Each entry is trimmed before it is added.
                     for (int server = constantPool[1]; isLessThan(server, servers.length); server++) {
                        messageQueue.addElement(servers[server].trim());
                     }

                     // Runs after the five arrays have been replaced, so it works on the new
                     // catalog. If it, or any call after it, throws, the item error popup is
                     // shown. The new catalog, the three messages and the queued servers all stay,
                     // and running remains true.
                     ItemCatalog.rebuild();
                     // The refreshes follow the data: the catalog is rebuilt first, then this
                     // view, then the canvas views, then the menu.
                     CatalogView.refresh();
                     GameCanvas.reinitViews();
                     GameCanvas.menu.reset();
                     // constantPool[1] is 0, so running becomes false and the loop ends after this
                     // pass. A fully processed reply is therefore the normal way out of runLoop.
                     running = constantPool[1] != 0;
                  } catch (Exception itemError) {
                     // Encoded text for the popup shown when item parsing or publishing fails.
                     byte[] itemErrorData = new byte[constantPool[0]];
                     itemErrorData[constantPool[1]] = (byte)constantPool[1];
                     itemErrorData[constantPool[2]] = (byte)constantPool[18];
                     itemErrorData[constantPool[4]] = (byte)constantPool[1];
                     itemErrorData[constantPool[5]] = (byte)constantPool[47];
                     itemErrorData[constantPool[7]] = (byte)constantPool[1];
                     itemErrorData[constantPool[8]] = (byte)constantPool[69];
                     itemErrorData[constantPool[10]] = (byte)constantPool[1];
                     itemErrorData[constantPool[11]] = (byte)constantPool[47];
                     itemErrorData[constantPool[13]] = (byte)constantPool[1];
                     itemErrorData[constantPool[14]] = (byte)constantPool[71];
                     itemErrorData[constantPool[16]] = (byte)constantPool[1];
                     itemErrorData[constantPool[17]] = (byte)constantPool[23];
                     itemErrorData[constantPool[19]] = (byte)constantPool[1];
                     itemErrorData[constantPool[20]] = (byte)constantPool[3];
                     itemErrorData[constantPool[21]] = (byte)constantPool[1];
                     itemErrorData[constantPool[22]] = (byte)constantPool[18];
                     String encodedItemError = StringDecoder.bytesToString(itemErrorData);
                     // Key for the item error text. It has its own size entry, constantPool[97],
                     // so the indices written below reach past the size of the separator keys.
                     byte[] itemErrorKey = new byte[constantPool[97]];
                     itemErrorKey[constantPool[1]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[2]] = (byte)constantPool[50];
                     itemErrorKey[constantPool[4]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[5]] = (byte)constantPool[98];
                     itemErrorKey[constantPool[7]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[8]] = (byte)constantPool[36];
                     itemErrorKey[constantPool[10]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[11]] = (byte)constantPool[99];
                     itemErrorKey[constantPool[13]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[14]] = (byte)constantPool[80];
                     itemErrorKey[constantPool[16]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[17]] = (byte)constantPool[73];
                     itemErrorKey[constantPool[19]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[20]] = (byte)constantPool[9];
                     itemErrorKey[constantPool[21]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[22]] = (byte)constantPool[39];
                     itemErrorKey[constantPool[0]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[31]] = (byte)constantPool[100];
                     itemErrorKey[constantPool[32]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[33]] = (byte)constantPool[6];
                     itemErrorKey[constantPool[34]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[35]] = (byte)constantPool[26];
                     itemErrorKey[constantPool[37]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[38]] = (byte)constantPool[75];
                     itemErrorKey[constantPool[40]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[41]] = (byte)constantPool[95];
                     itemErrorKey[constantPool[43]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[44]] = (byte)constantPool[101];
                     itemErrorKey[constantPool[45]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[46]] = (byte)constantPool[81];
                     itemErrorKey[constantPool[48]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[49]] = (byte)constantPool[36];
                     itemErrorKey[constantPool[51]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[52]] = (byte)constantPool[72];
                     itemErrorKey[constantPool[54]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[55]] = (byte)constantPool[50];
                     itemErrorKey[constantPool[56]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[57]] = (byte)constantPool[79];
                     itemErrorKey[constantPool[58]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[59]] = (byte)constantPool[92];
                     itemErrorKey[constantPool[60]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[61]] = (byte)constantPool[76];
                     itemErrorKey[constantPool[62]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[50]] = (byte)constantPool[78];
                     itemErrorKey[constantPool[63]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[64]] = (byte)constantPool[25];
                     itemErrorKey[constantPool[66]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[67]] = (byte)constantPool[86];
                     itemErrorKey[constantPool[12]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[6]] = (byte)constantPool[97];
                     itemErrorKey[constantPool[47]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[18]] = (byte)constantPool[102];
                     itemErrorKey[constantPool[3]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[53]] = (byte)constantPool[3];
                     itemErrorKey[constantPool[23]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[79]] = (byte)constantPool[91];
                     itemErrorKey[constantPool[15]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[84]] = (byte)constantPool[25];
                     itemErrorKey[constantPool[103]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[104]] = (byte)constantPool[36];
                     itemErrorKey[constantPool[105]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[65]] = (byte)constantPool[106];
                     itemErrorKey[constantPool[107]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[108]] = (byte)constantPool[94];
                     itemErrorKey[constantPool[109]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[95]] = (byte)constantPool[96];
                     itemErrorKey[constantPool[106]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[93]] = (byte)constantPool[9];
                     itemErrorKey[constantPool[110]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[24]] = (byte)constantPool[94];
                     itemErrorKey[constantPool[111]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[102]] = (byte)constantPool[87];
                     itemErrorKey[constantPool[42]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[73]] = (byte)constantPool[67];
                     itemErrorKey[constantPool[112]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[113]] = (byte)constantPool[73];
                     itemErrorKey[constantPool[114]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[26]] = (byte)constantPool[95];
                     itemErrorKey[constantPool[74]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[77]] = (byte)constantPool[15];
                     itemErrorKey[constantPool[28]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[82]] = (byte)constantPool[47];
                     itemErrorKey[constantPool[39]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[30]] = (byte)constantPool[80];
                     itemErrorKey[constantPool[90]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[88]] = (byte)constantPool[88];
                     itemErrorKey[constantPool[85]] = (byte)constantPool[1];
                     itemErrorKey[constantPool[115]] = (byte)constantPool[65];
                     // running is unchanged after this popup, so the loop tries again after the
                     // next sleep. authenticated stays true, so that attempt sends no handshake.
                     GameCanvas.showPopup(StringDecoder.decryptBlowfish(encodedItemError, StringDecoder.bytesToString(itemErrorKey)));
                  }
               } else {
                  // Status did not match. The next line is passed to showPopup unchecked.
                  // authenticated is now false, so the next pass sends the handshake again.
                  GameCanvas.showPopup(reader.readLine());
               }
            } catch (Exception connectError) {
               // The stack trace goes to standard error before the popup, so the cause stays
               // visible while the user sees only the fixed message.
               connectError.printStackTrace();
               // Encoded text for the connection error popup.
               byte[] connectErrorData = new byte[constantPool[0]];
               connectErrorData[constantPool[1]] = (byte)constantPool[1];
               connectErrorData[constantPool[2]] = (byte)constantPool[84];
               connectErrorData[constantPool[4]] = (byte)constantPool[1];
               connectErrorData[constantPool[5]] = (byte)constantPool[47];
               connectErrorData[constantPool[7]] = (byte)constantPool[1];
               connectErrorData[constantPool[8]] = (byte)constantPool[3];
               connectErrorData[constantPool[10]] = (byte)constantPool[1];
               connectErrorData[constantPool[11]] = (byte)constantPool[71];
               connectErrorData[constantPool[13]] = (byte)constantPool[1];
               connectErrorData[constantPool[14]] = (byte)constantPool[89];
               connectErrorData[constantPool[16]] = (byte)constantPool[1];
               connectErrorData[constantPool[17]] = (byte)constantPool[69];
               connectErrorData[constantPool[19]] = (byte)constantPool[1];
               connectErrorData[constantPool[20]] = (byte)constantPool[53];
               connectErrorData[constantPool[21]] = (byte)constantPool[1];
               connectErrorData[constantPool[22]] = (byte)constantPool[84];
               String encodedConnectError = StringDecoder.bytesToString(connectErrorData);
               // Key for the connection error text, sized from constantPool[101].
               byte[] connectErrorKey = new byte[constantPool[101]];
               connectErrorKey[constantPool[1]] = (byte)constantPool[1];
               connectErrorKey[constantPool[2]] = (byte)constantPool[25];
               connectErrorKey[constantPool[4]] = (byte)constantPool[1];
               connectErrorKey[constantPool[5]] = (byte)constantPool[98];
               connectErrorKey[constantPool[7]] = (byte)constantPool[1];
               connectErrorKey[constantPool[8]] = (byte)constantPool[101];
               connectErrorKey[constantPool[10]] = (byte)constantPool[1];
               connectErrorKey[constantPool[11]] = (byte)constantPool[111];
               connectErrorKey[constantPool[13]] = (byte)constantPool[1];
               connectErrorKey[constantPool[14]] = (byte)constantPool[36];
               connectErrorKey[constantPool[16]] = (byte)constantPool[1];
               connectErrorKey[constantPool[17]] = (byte)constantPool[75];
               connectErrorKey[constantPool[19]] = (byte)constantPool[1];
               connectErrorKey[constantPool[20]] = (byte)constantPool[111];
               connectErrorKey[constantPool[21]] = (byte)constantPool[1];
               connectErrorKey[constantPool[22]] = (byte)constantPool[83];
               connectErrorKey[constantPool[0]] = (byte)constantPool[1];
               connectErrorKey[constantPool[31]] = (byte)constantPool[36];
               connectErrorKey[constantPool[32]] = (byte)constantPool[1];
               connectErrorKey[constantPool[33]] = (byte)constantPool[102];
               connectErrorKey[constantPool[34]] = (byte)constantPool[1];
               connectErrorKey[constantPool[35]] = (byte)constantPool[76];
               connectErrorKey[constantPool[37]] = (byte)constantPool[1];
               connectErrorKey[constantPool[38]] = (byte)constantPool[102];
               connectErrorKey[constantPool[40]] = (byte)constantPool[1];
               connectErrorKey[constantPool[41]] = (byte)constantPool[28];
               connectErrorKey[constantPool[43]] = (byte)constantPool[1];
               connectErrorKey[constantPool[44]] = (byte)constantPool[94];
               connectErrorKey[constantPool[45]] = (byte)constantPool[1];
               connectErrorKey[constantPool[46]] = (byte)constantPool[83];
               connectErrorKey[constantPool[48]] = (byte)constantPool[1];
               connectErrorKey[constantPool[49]] = (byte)constantPool[96];
               connectErrorKey[constantPool[51]] = (byte)constantPool[1];
               connectErrorKey[constantPool[52]] = (byte)constantPool[100];
               connectErrorKey[constantPool[54]] = (byte)constantPool[1];
               connectErrorKey[constantPool[55]] = (byte)constantPool[53];
               connectErrorKey[constantPool[56]] = (byte)constantPool[1];
               connectErrorKey[constantPool[57]] = (byte)constantPool[80];
               connectErrorKey[constantPool[58]] = (byte)constantPool[1];
               connectErrorKey[constantPool[59]] = (byte)constantPool[67];
               connectErrorKey[constantPool[60]] = (byte)constantPool[1];
               connectErrorKey[constantPool[61]] = (byte)constantPool[100];
               connectErrorKey[constantPool[62]] = (byte)constantPool[1];
               connectErrorKey[constantPool[50]] = (byte)constantPool[94];
               connectErrorKey[constantPool[63]] = (byte)constantPool[1];
               connectErrorKey[constantPool[64]] = (byte)constantPool[94];
               connectErrorKey[constantPool[66]] = (byte)constantPool[1];
               connectErrorKey[constantPool[67]] = (byte)constantPool[77];
               connectErrorKey[constantPool[12]] = (byte)constantPool[1];
               connectErrorKey[constantPool[6]] = (byte)constantPool[12];
               connectErrorKey[constantPool[47]] = (byte)constantPool[1];
               connectErrorKey[constantPool[18]] = (byte)constantPool[9];
               connectErrorKey[constantPool[3]] = (byte)constantPool[1];
               connectErrorKey[constantPool[53]] = (byte)constantPool[74];
               connectErrorKey[constantPool[23]] = (byte)constantPool[1];
               connectErrorKey[constantPool[79]] = (byte)constantPool[97];
               connectErrorKey[constantPool[15]] = (byte)constantPool[1];
               connectErrorKey[constantPool[84]] = (byte)constantPool[86];
               connectErrorKey[constantPool[103]] = (byte)constantPool[1];
               connectErrorKey[constantPool[104]] = (byte)constantPool[116];
               connectErrorKey[constantPool[105]] = (byte)constantPool[1];
               connectErrorKey[constantPool[65]] = (byte)constantPool[25];
               connectErrorKey[constantPool[107]] = (byte)constantPool[1];
               connectErrorKey[constantPool[108]] = (byte)constantPool[90];
               connectErrorKey[constantPool[109]] = (byte)constantPool[1];
               connectErrorKey[constantPool[95]] = (byte)constantPool[79];
               connectErrorKey[constantPool[106]] = (byte)constantPool[1];
               connectErrorKey[constantPool[93]] = (byte)constantPool[115];
               connectErrorKey[constantPool[110]] = (byte)constantPool[1];
               connectErrorKey[constantPool[24]] = (byte)constantPool[83];
               connectErrorKey[constantPool[111]] = (byte)constantPool[1];
               connectErrorKey[constantPool[102]] = (byte)constantPool[112];
               connectErrorKey[constantPool[42]] = (byte)constantPool[1];
               connectErrorKey[constantPool[73]] = (byte)constantPool[80];
               connectErrorKey[constantPool[112]] = (byte)constantPool[1];
               connectErrorKey[constantPool[113]] = (byte)constantPool[101];
               connectErrorKey[constantPool[114]] = (byte)constantPool[1];
               connectErrorKey[constantPool[26]] = (byte)constantPool[102];
               connectErrorKey[constantPool[74]] = (byte)constantPool[1];
               connectErrorKey[constantPool[77]] = (byte)constantPool[112];
               connectErrorKey[constantPool[28]] = (byte)constantPool[1];
               connectErrorKey[constantPool[82]] = (byte)constantPool[9];
               connectErrorKey[constantPool[39]] = (byte)constantPool[1];
               connectErrorKey[constantPool[30]] = (byte)constantPool[15];
               connectErrorKey[constantPool[90]] = (byte)constantPool[1];
               connectErrorKey[constantPool[88]] = (byte)constantPool[95];
               connectErrorKey[constantPool[85]] = (byte)constantPool[1];
               connectErrorKey[constantPool[115]] = (byte)constantPool[87];
               connectErrorKey[constantPool[97]] = (byte)constantPool[1];
               connectErrorKey[constantPool[117]] = (byte)constantPool[99];
               connectErrorKey[constantPool[72]] = (byte)constantPool[1];
               connectErrorKey[constantPool[118]] = (byte)constantPool[97];
               connectErrorKey[constantPool[119]] = (byte)constantPool[1];
               connectErrorKey[constantPool[120]] = (byte)constantPool[94];
               connectErrorKey[constantPool[121]] = (byte)constantPool[1];
               connectErrorKey[constantPool[122]] = (byte)constantPool[113];
               connectErrorKey[constantPool[123]] = (byte)constantPool[1];
               connectErrorKey[constantPool[69]] = (byte)constantPool[88];
               connectErrorKey[constantPool[9]] = (byte)constantPool[1];
               connectErrorKey[constantPool[89]] = (byte)constantPool[102];
               connectErrorKey[constantPool[70]] = (byte)constantPool[1];
               connectErrorKey[constantPool[92]] = (byte)constantPool[98];
               connectErrorKey[constantPool[71]] = (byte)constantPool[1];
               connectErrorKey[constantPool[27]] = (byte)constantPool[82];
               connectErrorKey[constantPool[25]] = (byte)constantPool[1];
               connectErrorKey[constantPool[99]] = (byte)constantPool[25];
               connectErrorKey[constantPool[91]] = (byte)constantPool[1];
               connectErrorKey[constantPool[78]] = (byte)constantPool[82];
               connectErrorKey[constantPool[80]] = (byte)constantPool[1];
               connectErrorKey[constantPool[76]] = (byte)constantPool[65];
               connectErrorKey[constantPool[116]] = (byte)constantPool[1];
               connectErrorKey[constantPool[87]] = (byte)constantPool[65];
               // running and authenticated are unchanged after this popup, so the next pass
               // reconnects after the sleep.
               GameCanvas.showPopup(StringDecoder.decryptBlowfish(encodedConnectError, StringDecoder.bytesToString(connectErrorKey)));
            }
         } catch (Exception ignored) {
         }
      }
   }

   static {
      // Runs when the class is initialized. It calls Static.regClass first and then fills the
      // constant table and the queue, so runLoop cannot run before initConstants.
      Static.regClass(114);
      initStatics();
   }

   /**
    * Rebuilds the constant table and assigns a new ServerList to messageQueue. Call it after
    * clears and before starting runLoop again; otherwise the null table makes every pass fail.
    */
   public static void initStatics() {
      // The queue does not depend on the constants, but runLoop needs both to be in place.
      initConstants();
      messageQueue = new ServerList();
   }

   /**
    * Opens a plain TCP socket to the given host and port. It returns null on any failure instead
    * of throwing, so callers must check the result for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         // Covers an unknown host, a refused connection and a port outside 0 to 65535 in the same
         // way. The cause of the failure is discarded.
         return null;
      }
   }

   /**
    * Fills the table that runLoop reads throughout. Each entry keeps its position, because runLoop
    * addresses entries by fixed index.
    */
   private static void initConstants() {
      // The highest index runLoop reads is 123, so the table must hold at least 124 entries.
      constantPool = new int[124];
      // Entry 0 sizes every data array. Small entries such as 1, 2, 4 and 5 also serve as slot
      // indices, so nearly every block in runLoop reads them.
      constantPool[0] = 16;
      constantPool[1] = 0;
      constantPool[2] = 1;
      constantPool[3] = 52;
      constantPool[4] = 2;
      constantPool[5] = 3;
      constantPool[6] = 49;
      constantPool[7] = 4;
      constantPool[8] = 5;
      constantPool[9] = 98;
      constantPool[10] = 6;
      constantPool[11] = 7;
      constantPool[12] = 48;
      constantPool[13] = 8;
      constantPool[14] = 9;
      constantPool[15] = 56;
      constantPool[16] = 10;
      constantPool[17] = 11;
      constantPool[18] = 51;
      constantPool[19] = 12;
      constantPool[20] = 13;
      constantPool[21] = 14;
      constantPool[22] = 15;
      constantPool[23] = 54;
      constantPool[24] = 69;
      constantPool[25] = 104;
      constantPool[26] = 77;
      constantPool[27] = 103;
      constantPool[28] = 80;
      constantPool[29] = 117;
      constantPool[30] = 83;
      constantPool[31] = 17;
      constantPool[32] = 18;
      constantPool[33] = 19;
      constantPool[34] = 20;
      constantPool[35] = 21;
      constantPool[36] = 118;
      constantPool[37] = 22;
      constantPool[38] = 23;
      constantPool[39] = 82;
      constantPool[40] = 24;
      constantPool[41] = 25;
      constantPool[42] = 72;
      constantPool[43] = 26;
      constantPool[44] = 27;
      constantPool[45] = 28;
      constantPool[46] = 29;
      constantPool[47] = 50;
      constantPool[48] = 30;
      constantPool[49] = 31;
      constantPool[50] = 43;
      constantPool[51] = 32;
      constantPool[52] = 33;
      constantPool[53] = 53;
      constantPool[54] = 34;
      constantPool[55] = 35;
      constantPool[56] = 36;
      constantPool[57] = 37;
      constantPool[58] = 38;
      constantPool[59] = 39;
      constantPool[60] = 40;
      constantPool[61] = 41;
      constantPool[62] = 42;
      constantPool[63] = 44;
      constantPool[64] = 45;
      constantPool[65] = 61;
      constantPool[66] = 46;
      constantPool[67] = 47;
      // runLoop reads entry 68 as the server port, not as an index or a byte.
      constantPool[68] = 8080;
      constantPool[69] = 97;
      constantPool[70] = 100;
      constantPool[71] = 102;
      constantPool[72] = 90;
      constantPool[73] = 73;
      constantPool[74] = 78;
      constantPool[75] = 114;
      constantPool[76] = 109;
      constantPool[77] = 79;
      constantPool[78] = 107;
      constantPool[79] = 55;
      constantPool[80] = 108;
      constantPool[81] = 115;
      constantPool[82] = 81;
      constantPool[83] = 119;
      constantPool[84] = 57;
      constantPool[85] = 86;
      constantPool[86] = 121;
      constantPool[87] = 111;
      constantPool[88] = 85;
      constantPool[89] = 99;
      constantPool[90] = 84;
      constantPool[91] = 106;
      constantPool[92] = 101;
      constantPool[93] = 67;
      constantPool[94] = 113;
      constantPool[95] = 65;
      constantPool[96] = 120;
      constantPool[97] = 88;
      constantPool[98] = 116;
      constantPool[99] = 105;
      constantPool[100] = 122;
      constantPool[101] = 112;
      constantPool[102] = 71;
      constantPool[103] = 58;
      constantPool[104] = 59;
      constantPool[105] = 60;
      constantPool[106] = 66;
      constantPool[107] = 62;
      constantPool[108] = 63;
      constantPool[109] = 64;
      constantPool[110] = 68;
      constantPool[111] = 70;
      constantPool[112] = 74;
      constantPool[113] = 75;
      constantPool[114] = 76;
      constantPool[115] = 87;
      constantPool[116] = 110;
      constantPool[117] = 89;
      constantPool[118] = 91;
      constantPool[119] = 92;
      constantPool[120] = 93;
      constantPool[121] = 94;
      constantPool[122] = 95;
      constantPool[123] = 96;
   }

   /**
    * Plain less-than comparison, used as the bound check of every counted loop in runLoop.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   /**
    * Used to stop the body loop once the stream has ended.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Any nonzero value counts as true, the same way runLoop turns pool entries into booleans.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   /**
    * The inverse of isTrue: only zero gives true.
    */
   private static boolean isFalse(int value) {
      return value == 0;
   }

   /**
    * Sets every static field back to its default, which stops runLoop at its next check of
    * running. It also drops constantPool and messageQueue, so initStatics must run again before
    * the loop is restarted.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      messageQueue = null;
      greeted = false;
      constantPool = null;
   }
}
