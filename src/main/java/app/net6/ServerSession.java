/*
 * Runs a polling session with a remote server and keeps a shared registry of clients keyed by id.
 * runLoop repeats while running is true. Each pass sleeps, opens a socket through SocketOpener and
 * sends MenuScreen.nickname until the server accepts it, then checks the first reply line against
 * an expected text. On acceptance it reads a text block, an entry list and a record list into
 * DataStore.responses, entries and the RecordTable arrays, then saves and refreshes the game
 * screen and clears running. Every text constant is rebuilt at run time from the numbers table, so
 * initTable must run before runLoop.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All state is static and shared by every caller; instances carry nothing.
 */
public final class ServerSession {
   /**
    * Map from a boxed Short id to a SocketClient4, filled by register and read by get; created by
    * initStatics and set to null by clears.
    */
   public static ServerLink6 clients;
   /**
    * Loop condition of runLoop. runLoop itself sets it to false only after a fully successful
    * record load, and clears resets it too.
    */
   public static boolean running;
   /**
    * Becomes true once the server's first reply line equals the expected decoded text. While it is
    * false, every connection sends the nickname again.
    */
   public static boolean accepted;
   /**
    * Receives the trimmed entries parsed from one reply line in each accepted pass. It is appended
    * to and never emptied here, so repeated accepted passes accumulate duplicates.
    */
   public static ClientList entries;
   /**
    * Set to true once the nickname has been written. While it is false, each pass of runLoop
    * starts by calling GameCanvas.showMenu.
    */
   public static boolean nameSent;
   /**
    * Table of 124 ints that supplies loop starts, field indices, boolean flags, the port and every
    * byte of each encoded string; it is null until initTable runs and again after clears.
    */
   private static int[] numbers;

   public ServerSession() {
   }

   /**
    * Keys the client by its id boxed as a Short, the same key form get builds, so a lookup matches
    * by value rather than by object identity.
    */
   public static void register(SocketClient4 client) {
      clients.put(new Short(client.id), client);
   }

   /**
    * Returns whatever the map holds for the boxed id, cast to SocketClient4; the cast relies on
    * values being stored as register stores them.
    */
   public static SocketClient4 get(short id) {
      return (SocketClient4)(clients.get(new Short(id)));
   }

   /**
    * Precondition: id must already be registered, because the result of get is dereferenced
    * directly to read connectId.
    */
   public static short getConnect(short id) {
      return get(id).connectId;
   }

   // Polls the server while running: sends the nickname once, then reads the reply and the record lists.
   public static void runLoop() {
      // Converting running to an int and testing it with isTrue is the same as testing running
      // itself. The condition is read only between passes, so clearing running ends the loop after
      // the current pass finishes.
      while(isTrue(running ? 1 : 0)) {
         // Anything thrown outside the inner connection try, such as an interrupted sleep or a
         // failure while building the host, is caught and discarded, and the loop simply starts
         // another pass.
         try {
            // Until the nickname has gone out, the menu is shown at the start of every pass,
            // including the first.
            if (isFalse(nameSent ? 1 : 0)) {
               GameCanvas.showMenu();
            }

            // The 3120 ms wait paces the polling and also comes before the very first connection
            // attempt.
            Thread.sleep(3120L);
            // Each key and each encoded text is built by casting table entries to bytes and
            // passing the array to StringDecoder.bytesToString, with every other byte taken from
            // numbers[1]. Nothing is cached, so the same work repeats on every pass.
            String key = StringDecoder.bytesToString(new byte[]{
               (byte) numbers[1], (byte) numbers[3], (byte) numbers[1], (byte) numbers[6],
               (byte) numbers[1], (byte) numbers[9], (byte) numbers[1], (byte) numbers[12],
               (byte) numbers[1], (byte) numbers[15], (byte) numbers[1], (byte) numbers[18],
               (byte) numbers[1], (byte) numbers[18], (byte) numbers[1], (byte) numbers[23]});
            // The host name is the decrypted result of this key and the second table-built string.
            String host = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToString(new byte[]{
               (byte) numbers[1], (byte) numbers[24], (byte) numbers[1], (byte) numbers[25],
               (byte) numbers[1], (byte) numbers[26], (byte) numbers[1], (byte) numbers[27],
               (byte) numbers[1], (byte) numbers[28], (byte) numbers[1], (byte) numbers[29],
               (byte) numbers[1], (byte) numbers[30], (byte) numbers[1], (byte) numbers[23],
               (byte) numbers[1], (byte) numbers[15], (byte) numbers[1], (byte) numbers[3],
               (byte) numbers[1], (byte) numbers[36], (byte) numbers[1], (byte) numbers[39],
               (byte) numbers[1], (byte) numbers[42], (byte) numbers[1], (byte) numbers[36],
               (byte) numbers[1], (byte) numbers[47], (byte) numbers[1], (byte) numbers[50],
               (byte) numbers[1], (byte) numbers[53], (byte) numbers[1], (byte) numbers[28],
               (byte) numbers[1], (byte) numbers[42], (byte) numbers[1], (byte) numbers[6],
               (byte) numbers[1], (byte) numbers[36], (byte) numbers[1], (byte) numbers[27],
               (byte) numbers[1], (byte) numbers[65], (byte) numbers[1], (byte) numbers[65]}));
            // The port is read straight from the table, so it is fixed once initTable has run.
            int port = numbers[68];

            // try-with-resources closes the socket at the end of every pass, success or failure,
            // so each poll uses a fresh connection.
            try (Socket socket = SocketOpener.open(host, port)) {
               OutputStream out = socket.getOutputStream();
               // The writer's charset name is decrypted from table-built text. The reader below
               // rebuilds exactly the same key and encoded arrays, so both directions use the same
               // charset.
               key = StringDecoder.bytesToString(new byte[]{
                  (byte) numbers[1], (byte) numbers[18], (byte) numbers[1], (byte) numbers[69],
                  (byte) numbers[1], (byte) numbers[70], (byte) numbers[1], (byte) numbers[18],
                  (byte) numbers[1], (byte) numbers[12], (byte) numbers[1], (byte) numbers[18],
                  (byte) numbers[1], (byte) numbers[6], (byte) numbers[1], (byte) numbers[71]});
               String encoded = StringDecoder.bytesToString(new byte[]{
                  (byte) numbers[1], (byte) numbers[50], (byte) numbers[1], (byte) numbers[72],
                  (byte) numbers[1], (byte) numbers[73], (byte) numbers[1], (byte) numbers[70],
                  (byte) numbers[1], (byte) numbers[74], (byte) numbers[1], (byte) numbers[75],
                  (byte) numbers[1], (byte) numbers[15], (byte) numbers[1], (byte) numbers[76],
                  (byte) numbers[1], (byte) numbers[77], (byte) numbers[1], (byte) numbers[53],
                  (byte) numbers[1], (byte) numbers[78], (byte) numbers[1], (byte) numbers[65]});
               // Autoflush is numbers[2] != 0, which is true, so the println below pushes the
               // nickname out at once without an explicit flush.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(key, encoded)), numbers[2] != 0);
               InputStream in = socket.getInputStream();
               key = StringDecoder.bytesToString(new byte[]{
                  (byte) numbers[1], (byte) numbers[18], (byte) numbers[1], (byte) numbers[69],
                  (byte) numbers[1], (byte) numbers[70], (byte) numbers[1], (byte) numbers[18],
                  (byte) numbers[1], (byte) numbers[12], (byte) numbers[1], (byte) numbers[18],
                  (byte) numbers[1], (byte) numbers[6], (byte) numbers[1], (byte) numbers[71]});
               encoded = StringDecoder.bytesToString(new byte[]{
                  (byte) numbers[1], (byte) numbers[50], (byte) numbers[1], (byte) numbers[72],
                  (byte) numbers[1], (byte) numbers[73], (byte) numbers[1], (byte) numbers[70],
                  (byte) numbers[1], (byte) numbers[74], (byte) numbers[1], (byte) numbers[75],
                  (byte) numbers[1], (byte) numbers[15], (byte) numbers[1], (byte) numbers[76],
                  (byte) numbers[1], (byte) numbers[77], (byte) numbers[1], (byte) numbers[53],
                  (byte) numbers[1], (byte) numbers[78], (byte) numbers[1], (byte) numbers[65]});
               // The reader wraps the socket input with the same decoded charset as the writer,
               // and every reply is consumed line by line.
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(key, encoded)));
               // The nickname is resent on every connection until accepted turns true; nameSent
               // only suppresses showMenu and does not stop the resend.
               if (isFalse(accepted ? 1 : 0)) {
                  writer.println(MenuScreen.nickname);
                  // numbers[2] is 1, so nameSent becomes true.
                  nameSent = numbers[2] != 0;
               }

               // The first reply line decides acceptance. If the server closes without sending a
               // line, readLine returns null and trim throws, which lands in the connection catch
               // and shows its message.
               String reply = reader.readLine().trim();
               key = StringDecoder.bytesToString(new byte[]{
                  (byte) numbers[1], (byte) numbers[23], (byte) numbers[1], (byte) numbers[9],
                  (byte) numbers[1], (byte) numbers[15], (byte) numbers[1], (byte) numbers[23],
                  (byte) numbers[1], (byte) numbers[9], (byte) numbers[1], (byte) numbers[47],
                  (byte) numbers[1], (byte) numbers[79], (byte) numbers[1], (byte) numbers[18]});
               encoded = StringDecoder.bytesToString(new byte[]{
                  (byte) numbers[1], (byte) numbers[80], (byte) numbers[1], (byte) numbers[42],
                  (byte) numbers[1], (byte) numbers[81], (byte) numbers[1], (byte) numbers[26],
                  (byte) numbers[1], (byte) numbers[81], (byte) numbers[1], (byte) numbers[29],
                  (byte) numbers[1], (byte) numbers[72], (byte) numbers[1], (byte) numbers[82],
                  (byte) numbers[1], (byte) numbers[77], (byte) numbers[1], (byte) numbers[83],
                  (byte) numbers[1], (byte) numbers[27], (byte) numbers[1], (byte) numbers[65]});
               // This is a plain string equality with the decrypted expected text. On a mismatch
               // accepted stays false, so the next pass sends the nickname again.
               accepted = reply.equals(StringDecoder.decryptBlowfish(key, encoded));
               if (isTrue(accepted ? 1 : 0)) {
                  // An accepted reply is read in a fixed order: a first line, a count line, that
                  // many body lines, a last line, a record line and an entry line.
                  String firstLine = reader.readLine();
                  // A count that is not numeric makes parseInt throw. That failure is outside the
                  // record try, so it reaches the connection catch instead.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  // The loop runs from 0 up to lineCount minus 1, so a count of zero or less reads
                  // no body lines and leaves the buffer empty. For example, a count of 3 yields
                  // line1, sep, line2, sep, line3, sep, where sep is the decoded text appended
                  // below.
                  for(int line = numbers[1]; isLess(line, lineCount); ++line) {
                     // StringBuffer.append returns the same buffer, so appended and buffer are one
                     // object.
                     StringBuffer appended = buffer.append(reader.readLine());
                     key = StringDecoder.bytesToString(new byte[]{
                        (byte) numbers[1], (byte) numbers[12], (byte) numbers[1], (byte) numbers[6],
                        (byte) numbers[1], (byte) numbers[9], (byte) numbers[1], (byte) numbers[69],
                        (byte) numbers[1], (byte) numbers[3], (byte) numbers[1], (byte) numbers[79],
                        (byte) numbers[1], (byte) numbers[6], (byte) numbers[1], (byte) numbers[84]});
                     encoded = StringDecoder.bytesToString(new byte[]{
                        (byte) numbers[1], (byte) numbers[25], (byte) numbers[1], (byte) numbers[85],
                        (byte) numbers[1], (byte) numbers[70], (byte) numbers[1], (byte) numbers[86],
                        (byte) numbers[1], (byte) numbers[79], (byte) numbers[1], (byte) numbers[87],
                        (byte) numbers[1], (byte) numbers[76], (byte) numbers[1], (byte) numbers[28],
                        (byte) numbers[1], (byte) numbers[74], (byte) numbers[1], (byte) numbers[47],
                        (byte) numbers[1], (byte) numbers[88], (byte) numbers[1], (byte) numbers[65]});
                     // The decoded separator is appended after every body line, including the last
                     // one.
                     appended.append(StringDecoder.decryptBlowfish(key, encoded));
                  }

                  String lastLine = reader.readLine();
                  // The reply is stored in DataStore.responses as a group of three, always in the
                  // order first line, joined body, last line.
                  DataStore.responses.addElement(firstLine);
                  DataStore.responses.addElement(buffer.toString());
                  DataStore.responses.addElement(lastLine);
                  String recordLine = reader.readLine();
                  // The record line is read before the entry line, but entries are stored first so
                  // that they survive a failure during record parsing.
                  String entryLine = reader.readLine();
                  key = StringDecoder.bytesToString(new byte[]{
                     (byte) numbers[1], (byte) numbers[70], (byte) numbers[1], (byte) numbers[12],
                     (byte) numbers[1], (byte) numbers[18], (byte) numbers[1], (byte) numbers[53],
                     (byte) numbers[1], (byte) numbers[12], (byte) numbers[1], (byte) numbers[47],
                     (byte) numbers[1], (byte) numbers[89], (byte) numbers[1], (byte) numbers[3]});
                  encoded = StringDecoder.bytesToString(new byte[]{
                     (byte) numbers[1], (byte) numbers[18], (byte) numbers[1], (byte) numbers[80],
                     (byte) numbers[1], (byte) numbers[75], (byte) numbers[1], (byte) numbers[28],
                     (byte) numbers[1], (byte) numbers[90], (byte) numbers[1], (byte) numbers[18],
                     (byte) numbers[1], (byte) numbers[30], (byte) numbers[1], (byte) numbers[91],
                     (byte) numbers[1], (byte) numbers[53], (byte) numbers[1], (byte) numbers[25],
                     (byte) numbers[1], (byte) numbers[27], (byte) numbers[1], (byte) numbers[65]});
                  // The entry line is split on a decoded separator. The key and encoded arrays are
                  // identical to those used for the record split below, so both lists use the same
                  // separator.
                  String[] entryParts = CommandProcessor.split(entryLine, StringDecoder.decryptBlowfish(key, encoded));

                  // Each part is trimmed before it is stored. If record parsing later fails,
                  // running stays true and the next accepted pass appends the same entries again.
                  for(int index = numbers[1]; isLess(index, entryParts.length); ++index) {
                     entries.addElement(entryParts[index].trim());
                  }

                  // Any pending dialog is dropped once the entries are stored and before the
                  // records are parsed.
                  GameCanvas.pendingDialog = null;

                  // This try covers only record parsing and the refresh calls. On failure it shows
                  // a message and leaves running true, so polling continues.
                  try {
                     key = StringDecoder.bytesToString(new byte[]{
                        (byte) numbers[1], (byte) numbers[70], (byte) numbers[1], (byte) numbers[12],
                        (byte) numbers[1], (byte) numbers[18], (byte) numbers[1], (byte) numbers[53],
                        (byte) numbers[1], (byte) numbers[12], (byte) numbers[1], (byte) numbers[47],
                        (byte) numbers[1], (byte) numbers[89], (byte) numbers[1], (byte) numbers[3]});
                     encoded = StringDecoder.bytesToString(new byte[]{
                        (byte) numbers[1], (byte) numbers[18], (byte) numbers[1], (byte) numbers[80],
                        (byte) numbers[1], (byte) numbers[75], (byte) numbers[1], (byte) numbers[28],
                        (byte) numbers[1], (byte) numbers[90], (byte) numbers[1], (byte) numbers[18],
                        (byte) numbers[1], (byte) numbers[30], (byte) numbers[1], (byte) numbers[91],
                        (byte) numbers[1], (byte) numbers[53], (byte) numbers[1], (byte) numbers[25],
                        (byte) numbers[1], (byte) numbers[27], (byte) numbers[1], (byte) numbers[65]});
                     String[] records = CommandProcessor.split(recordLine, StringDecoder.decryptBlowfish(key, encoded));
                     // All five RecordTable arrays are replaced with arrays sized to the record
                     // count, so they always share one length. They are swapped in before filling,
                     // so a failure partway through leaves RecordTable holding partly filled
                     // arrays.
                     RecordTable.names = new String[records.length];
                     RecordTable.descriptions = new String[records.length];
                     RecordTable.ids = new short[records.length];
                     RecordTable.types = new byte[records.length];
                     RecordTable.indices = new int[records.length];

                     for(int record = numbers[1]; isLess(record, records.length); ++record) {
                        // Each record is trimmed before being split, so surrounding spaces left by
                        // the outer split do not reach the fields.
                        String recordText = records[record].trim();
                        key = StringDecoder.bytesToString(new byte[]{
                           (byte) numbers[1], (byte) numbers[92], (byte) numbers[1], (byte) numbers[79],
                           (byte) numbers[1], (byte) numbers[69], (byte) numbers[1], (byte) numbers[89],
                           (byte) numbers[1], (byte) numbers[12], (byte) numbers[1], (byte) numbers[79],
                           (byte) numbers[1], (byte) numbers[15], (byte) numbers[1], (byte) numbers[23]});
                        encoded = StringDecoder.bytesToString(new byte[]{
                           (byte) numbers[1], (byte) numbers[3], (byte) numbers[1], (byte) numbers[93],
                           (byte) numbers[1], (byte) numbers[42], (byte) numbers[1], (byte) numbers[23],
                           (byte) numbers[1], (byte) numbers[12], (byte) numbers[1], (byte) numbers[18],
                           (byte) numbers[1], (byte) numbers[94], (byte) numbers[1], (byte) numbers[95],
                           (byte) numbers[1], (byte) numbers[96], (byte) numbers[1], (byte) numbers[77],
                           (byte) numbers[1], (byte) numbers[12], (byte) numbers[1], (byte) numbers[65]});
                        // Each record needs at least four fields. fields[0] and fields[1] are
                        // stored as text, and fields[2] and fields[3] are parsed. For example, a
                        // third field of 70000 is outside the short range and throws; a fourth
                        // field of 200 exceeds the byte maximum of 127 and throws; three fields
                        // throw an index error. All of these jump to the catch below.
                        String[] fields = CommandProcessor.split(recordText, StringDecoder.decryptBlowfish(key, encoded));
                        RecordTable.names[record] = fields[numbers[1]];
                        // numbers[2], numbers[4] and numbers[5] are 1, 2 and 3, so the fields are
                        // read in positional order.
                        RecordTable.descriptions[record] = fields[numbers[2]];
                        RecordTable.ids[record] = Short.parseShort(fields[numbers[4]]);
                        RecordTable.types[record] = Byte.parseByte(fields[numbers[5]]);
                        // indices records each entry's own position, so after a complete load it
                        // runs 0, 1, 2 and so on up to the count minus 1.
                        RecordTable.indices[record] = record;
                     }

                     // The records are saved only after every array slot is filled. The clear,
                     // reset and refresh calls then follow in this order.
                     RecordTable.saveRecords();
                     ConnectScreen2.clearAllRecords();
                     GameCanvas.resetState();
                     GameCanvas.controller.refresh();
                     // numbers[1] is 0, so this sets running to false and ends the loop after this
                     // pass. It is reached only when parsing and all the refresh calls succeed.
                     running = numbers[1] != 0;
                  } catch (Exception parseError) {
                     // A failure in record parsing or the refresh calls shows a decoded message
                     // here; the entries and responses already stored stay in place.
                     key = StringDecoder.bytesToString(new byte[]{
                        (byte) numbers[1], (byte) numbers[18], (byte) numbers[1], (byte) numbers[47],
                        (byte) numbers[1], (byte) numbers[69], (byte) numbers[1], (byte) numbers[47],
                        (byte) numbers[1], (byte) numbers[71], (byte) numbers[1], (byte) numbers[23],
                        (byte) numbers[1], (byte) numbers[3], (byte) numbers[1], (byte) numbers[18]});
                     encoded = StringDecoder.bytesToString(new byte[]{
                        (byte) numbers[1], (byte) numbers[50], (byte) numbers[1], (byte) numbers[98],
                        (byte) numbers[1], (byte) numbers[36], (byte) numbers[1], (byte) numbers[99],
                        (byte) numbers[1], (byte) numbers[80], (byte) numbers[1], (byte) numbers[73],
                        (byte) numbers[1], (byte) numbers[9], (byte) numbers[1], (byte) numbers[39],
                        (byte) numbers[1], (byte) numbers[100], (byte) numbers[1], (byte) numbers[6],
                        (byte) numbers[1], (byte) numbers[26], (byte) numbers[1], (byte) numbers[75],
                        (byte) numbers[1], (byte) numbers[95], (byte) numbers[1], (byte) numbers[101],
                        (byte) numbers[1], (byte) numbers[81], (byte) numbers[1], (byte) numbers[36],
                        (byte) numbers[1], (byte) numbers[72], (byte) numbers[1], (byte) numbers[50],
                        (byte) numbers[1], (byte) numbers[79], (byte) numbers[1], (byte) numbers[92],
                        (byte) numbers[1], (byte) numbers[76], (byte) numbers[1], (byte) numbers[78],
                        (byte) numbers[1], (byte) numbers[25], (byte) numbers[1], (byte) numbers[86],
                        (byte) numbers[1], (byte) numbers[97], (byte) numbers[1], (byte) numbers[102],
                        (byte) numbers[1], (byte) numbers[3], (byte) numbers[1], (byte) numbers[91],
                        (byte) numbers[1], (byte) numbers[25], (byte) numbers[1], (byte) numbers[36],
                        (byte) numbers[1], (byte) numbers[106], (byte) numbers[1], (byte) numbers[94],
                        (byte) numbers[1], (byte) numbers[96], (byte) numbers[1], (byte) numbers[9],
                        (byte) numbers[1], (byte) numbers[94], (byte) numbers[1], (byte) numbers[87],
                        (byte) numbers[1], (byte) numbers[67], (byte) numbers[1], (byte) numbers[73],
                        (byte) numbers[1], (byte) numbers[95], (byte) numbers[1], (byte) numbers[15],
                        (byte) numbers[1], (byte) numbers[47], (byte) numbers[1], (byte) numbers[80],
                        (byte) numbers[1], (byte) numbers[88], (byte) numbers[1], (byte) numbers[65]});
                     GameCanvas.showMessage(StringDecoder.decryptBlowfish(key, encoded));
                  }
               } else {
                  // For a rejected reply, the next line is shown as the message, or null if the
                  // server sent nothing more.
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception connectError) {
               // This catch covers a failed connection, a missing or non-numeric reply line, and
               // any read error outside the record try. It prints the stack trace, then shows a
               // decoded message to the user.
               connectError.printStackTrace();
               key = StringDecoder.bytesToString(new byte[]{
                  (byte) numbers[1], (byte) numbers[84], (byte) numbers[1], (byte) numbers[47],
                  (byte) numbers[1], (byte) numbers[3], (byte) numbers[1], (byte) numbers[71],
                  (byte) numbers[1], (byte) numbers[89], (byte) numbers[1], (byte) numbers[69],
                  (byte) numbers[1], (byte) numbers[53], (byte) numbers[1], (byte) numbers[84]});
               String encoded = StringDecoder.bytesToString(new byte[]{
                  (byte) numbers[1], (byte) numbers[25], (byte) numbers[1], (byte) numbers[98],
                  (byte) numbers[1], (byte) numbers[101], (byte) numbers[1], (byte) numbers[111],
                  (byte) numbers[1], (byte) numbers[36], (byte) numbers[1], (byte) numbers[75],
                  (byte) numbers[1], (byte) numbers[111], (byte) numbers[1], (byte) numbers[83],
                  (byte) numbers[1], (byte) numbers[36], (byte) numbers[1], (byte) numbers[102],
                  (byte) numbers[1], (byte) numbers[76], (byte) numbers[1], (byte) numbers[102],
                  (byte) numbers[1], (byte) numbers[28], (byte) numbers[1], (byte) numbers[94],
                  (byte) numbers[1], (byte) numbers[83], (byte) numbers[1], (byte) numbers[96],
                  (byte) numbers[1], (byte) numbers[100], (byte) numbers[1], (byte) numbers[53],
                  (byte) numbers[1], (byte) numbers[80], (byte) numbers[1], (byte) numbers[67],
                  (byte) numbers[1], (byte) numbers[100], (byte) numbers[1], (byte) numbers[94],
                  (byte) numbers[1], (byte) numbers[94], (byte) numbers[1], (byte) numbers[77],
                  (byte) numbers[1], (byte) numbers[12], (byte) numbers[1], (byte) numbers[9],
                  (byte) numbers[1], (byte) numbers[74], (byte) numbers[1], (byte) numbers[97],
                  (byte) numbers[1], (byte) numbers[86], (byte) numbers[1], (byte) numbers[116],
                  (byte) numbers[1], (byte) numbers[25], (byte) numbers[1], (byte) numbers[90],
                  (byte) numbers[1], (byte) numbers[79], (byte) numbers[1], (byte) numbers[115],
                  (byte) numbers[1], (byte) numbers[83], (byte) numbers[1], (byte) numbers[112],
                  (byte) numbers[1], (byte) numbers[80], (byte) numbers[1], (byte) numbers[101],
                  (byte) numbers[1], (byte) numbers[102], (byte) numbers[1], (byte) numbers[112],
                  (byte) numbers[1], (byte) numbers[9], (byte) numbers[1], (byte) numbers[15],
                  (byte) numbers[1], (byte) numbers[95], (byte) numbers[1], (byte) numbers[87],
                  (byte) numbers[1], (byte) numbers[99], (byte) numbers[1], (byte) numbers[97],
                  (byte) numbers[1], (byte) numbers[94], (byte) numbers[1], (byte) numbers[113],
                  (byte) numbers[1], (byte) numbers[88], (byte) numbers[1], (byte) numbers[102],
                  (byte) numbers[1], (byte) numbers[98], (byte) numbers[1], (byte) numbers[82],
                  (byte) numbers[1], (byte) numbers[25], (byte) numbers[1], (byte) numbers[82],
                  (byte) numbers[1], (byte) numbers[65], (byte) numbers[1], (byte) numbers[65]});
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(key, encoded));
            }
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * The table is built first because everything else that decodes text depends on it. Calling
    * this again replaces the map and list, dropping any registered clients and stored entries.
    */
   public static void initStatics() {
      initTable();
      clients = new ServerLink6();
      entries = new ClientList();
   }

   /**
    * Returns null instead of throwing when the host cannot be reached or resolved, so callers must
    * check the result before using it.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Fills the constant table that the encoded strings are assembled from.
   private static void initTable() {
      // Index 123 is the highest valid slot; the encoded strings read entries up to 116.
      numbers = new int[124];
      numbers[0] = 1 << (1 << (1 << 1));
      // 1 & ~1 is 0. That entry and numbers[2], which is 1, serve as loop starts, the false and
      // true flags and field indices, together with numbers[4] and numbers[5], which are 2 and 3.
      numbers[1] = 1 & ~1;
      numbers[2] = 1;
      numbers[3] = (4 ^ 9) << (1 << 1);
      numbers[4] = 1 << 1;
      numbers[5] = 3;
      numbers[6] = 3 << (0x98 ^ 0x9d) ^ (0x40 ^ 0x11);
      numbers[7] = 1 << (1 << 1);
      numbers[8] = 3 << (3 << 1) ^ 167 + 19 - 119 + 130;
      numbers[9] = (0x7c ^ 0x4d) << 1;
      numbers[10] = 3 << 1;
      numbers[11] = 0x8f ^ 0x88;
      numbers[12] = 3 << (1 << (1 << 1));
      numbers[13] = 1 << 3;
      numbers[14] = 0x7d ^ 0x74;
      numbers[15] = (0x19 ^ 0x54 ^ (0x38 ^ 0x1d) << 1) << 3;
      numbers[16] = (0x86 ^ 0x83) << 1;
      numbers[17] = 0x2f ^ 0x24;
      numbers[18] = 0x3e ^ 0xd;
      numbers[19] = 3 << (1 << 1);
      numbers[20] = 0xce ^ 0xc3;
      numbers[21] = (1 << (1 << (1 << 1)) ^ (0x84 ^ 0x93)) << 1;
      numbers[22] = 0xa3 ^ 0xac;
      numbers[23] = ((0xa9 ^ 0xa0) << (1 << (1 << 1)) ^ 102 + 98 - 74 + 13) << 1;
      numbers[24] = 0x61 ^ 0x24;
      numbers[25] = (1 ^ 0xc) << 3;
      numbers[26] = 0xe2 ^ 0xaf;
      numbers[27] = 0x34 ^ 0x53;
      numbers[28] = (0x2e ^ 0x2b) << (1 << (1 << 1));
      numbers[29] = (0x43 ^ 0x4c) << (1 << (1 << 1)) ^ 81 + 130 - 91 + 13;
      numbers[30] = (0x82 ^ 0x9f) << (1 << 1) ^ (0x3c ^ 0x1b);
      numbers[31] = 139 + 99 - 91 + 44 ^ (0x17 ^ 0x40) << 1;
      numbers[32] = (9 + 54 - 5 + 133 ^ (0x4e ^ 0x15) << 1) << 1;
      numbers[33] = 0xa1 ^ 0xb2;
      numbers[34] = (0x30 ^ 0x35) << (1 << 1);
      numbers[35] = (0x3d ^ 0x1a) << (1 << 1) ^ 17 + 130 - 77 + 67;
      numbers[36] = (1 << 3 ^ (0x27 ^ 0x14)) << 1;
      numbers[37] = (3 << (1 << (1 << 1)) ^ (0x68 ^ 0x53)) << 1;
      numbers[38] = 88 + 28 - 91 + 152 ^ (0x63 ^ 0x30) << 1;
      numbers[39] = (97 + 46 - 33 + 41 ^ (0xfe ^ 0xa1) << 1) << 1;
      numbers[40] = 3 << 3;
      numbers[41] = 0x43 ^ 0x5a;
      numbers[42] = ((0x1b ^ 0x12) << 1 ^ (0x69 ^ 0x72)) << 3;
      numbers[43] = (0x29 ^ 0x24) << 1;
      numbers[44] = 0xdc ^ 0xc7;
      numbers[45] = ((0x4d ^ 0x66) << (1 << 1) ^ 49 + 132 - 135 + 125) << (1 << 1);
      numbers[46] = 19 + 85 - 7 + 42 ^ (0x24 ^ 0x6f) << 1;
      numbers[47] = (0x98 ^ 0x81) << 1;
      numbers[48] = (0x44 ^ 0x11 ^ (0x53 ^ 0x7e) << 1) << 1;
      numbers[49] = 0x68 ^ 0x77;
      numbers[50] = 67 + 60 - 58 + 86 ^ (0x87 ^ 0x8c) << (1 << (1 << 1));
      numbers[51] = 1 << (85 + 89 - 106 + 115 ^ (0 ^ 0x59) << 1);
      numbers[52] = 0x2e ^ 0xf;
      numbers[53] = 100 + 13 - 71 + 91 ^ (0xb4 ^ 0xbf) << (1 << (1 << 1));
      numbers[54] = (91 + 63 - 85 + 76 ^ 1 << (0x61 ^ 0x66)) << 1;
      numbers[55] = 7 ^ 0x24;
      numbers[56] = (0x71 ^ 0x78) << (1 << 1);
      numbers[57] = 0x68 ^ 0x4d;
      numbers[58] = (0x9b ^ 0x88) << 1;
      numbers[59] = (0x31 ^ 0x42) << 1 ^ 41 + 44 - 42 + 150;
      numbers[60] = (0x93 ^ 0x96) << 3;
      numbers[61] = 0xa3 ^ 0x8a;
      numbers[62] = (3 << (0x26 ^ 0x23) ^ (0xb5 ^ 0xc0)) << 1;
      numbers[63] = (0x96 ^ 0x9d) << (1 << 1);
      numbers[64] = 0x11 ^ 0x4a ^ (0x83 ^ 0xb8) << 1;
      numbers[65] = (0x68 ^ 0x45) << 1 ^ (0x1b ^ 0x7c);
      numbers[66] = (0x40 ^ 0x57) << 1;
      numbers[67] = 0x65 ^ 0x4a;
      // This entry supplies the port that runLoop connects to.
      numbers[68] = 124 + 10 - -296 + 75 << (1 << (1 << 1));
      numbers[69] = 0x71 ^ 0x10;
      numbers[70] = (0xa6 ^ 0xbf) << (1 << 1);
      numbers[71] = (0x75 ^ 0x6e ^ (0x97 ^ 0x92) << 3) << 1;
      numbers[72] = ((0xec ^ 0xa3) << 1 ^ 79 + 19 - 96 + 177) << 1;
      numbers[73] = 0xe2 ^ 0xab;
      numbers[74] = (0x7d ^ 0x76 ^ (0x76 ^ 0x7d) << (1 << 1)) << 1;
      numbers[75] = (98 + 104 - 74 + 5 ^ (0x13 ^ 0x3c) << (1 << 1)) << 1;
      numbers[76] = 0x4b ^ 0x26;
      numbers[77] = 0xeb ^ 0xa4;
      numbers[78] = 0xf2 ^ 0x99;
      numbers[79] = 0x33 ^ 0x72 ^ (0xa7 ^ 0x9c) << 1;
      numbers[80] = ((0x6a ^ 0x29) << 1 ^ 136 + 121 - 123 + 23) << (1 << 1);
      numbers[81] = 0x3b ^ 0x48;
      numbers[82] = 0x30 ^ 0x61;
      numbers[83] = 0x2a ^ 0x5d;
      numbers[84] = 93 + 52 - 124 + 116 ^ (0x44 ^ 0x4f) << (1 << (1 << 1));
      numbers[85] = (0x91 ^ 0xba) << 1;
      numbers[86] = 0x43 ^ 0x34 ^ (0x83 ^ 0x84) << 1;
      numbers[87] = 0xaa ^ 0xb9 ^ (4 ^ 0x1b) << (1 << 1);
      numbers[88] = 0xa6 ^ 0xc1 ^ (0x59 ^ 0x40) << 1;
      numbers[89] = 0x59 ^ 0x78 ^ (0x4a ^ 0x6b) << 1;
      numbers[90] = (0x6c ^ 0x4f ^ (0x2a ^ 0x31) << 1) << (1 << 1);
      numbers[91] = (0x49 ^ 0x7c) << 1;
      numbers[92] = 26 + 185 - 57 + 55 ^ (0x76 ^ 0x5b) << (1 << 1);
      numbers[93] = 0x2e ^ 0x6d;
      numbers[94] = 0xfa ^ 0x8b;
      numbers[95] = 0x27 ^ 0x66;
      numbers[96] = (0xb2 ^ 0xbd) << 3;
      numbers[97] = (0x3a ^ 0x31) << 3;
      numbers[98] = ((0x11 ^ 0x7c) << 1 ^ 104 + 95 - 15 + 15) << (1 << 1);
      numbers[99] = 0x79 ^ 0x10;
      numbers[100] = (0 ^ 0x3d) << 1;
      numbers[101] = (0x99 ^ 0x9e) << (1 << (1 << 1));
      numbers[102] = 0x64 ^ 0x23;
      numbers[103] = (0x63 ^ 0x7e) << 1;
      numbers[104] = 0xaf ^ 0x94;
      numbers[105] = (7 ^ 8) << (1 << 1);
      numbers[106] = (46 + 89 - -22 + 10 ^ (0xce ^ 0x8d) << 1) << 1;
      numbers[107] = ((0x5d ^ 0x58) << 3 ^ (0xb2 ^ 0x85)) << 1;
      numbers[108] = 0x34 ^ 0xb;
      numbers[109] = 1 << (3 << 1);
      numbers[110] = (0x60 ^ 0x71) << (1 << 1);
      numbers[111] = (0x6f ^ 0x4c) << 1;
      numbers[112] = (0x1d ^ 0x38) << 1;
      numbers[113] = 0xda ^ 0x91;
      numbers[114] = (0x49 ^ 0x5a) << (1 << 1);
      numbers[115] = 0x15 ^ 0x42;
      numbers[116] = (0x8a ^ 0xbd) << 1;
      numbers[117] = 0x88 ^ 0x93 ^ (0x1b ^ 0x3a) << 1;
      numbers[118] = (0 ^ 0xd) << (1 << 1) ^ (0xac ^ 0xc3);
      numbers[119] = (0xb4 ^ 0xa3) << (1 << 1);
      numbers[120] = 0x16 ^ 0x4b;
      numbers[121] = ((0x46 ^ 0x41) << (1 << 1) ^ (0x97 ^ 0xa4)) << 1;
      numbers[122] = 0x21 ^ 0x7e;
      numbers[123] = 3 << (0xa ^ 0xf);
   }

   /**
    * A strict comparison, so loops written with it stop one before the bound.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * isTrue and isFalse take the int form of a boolean, where 0 means false and any other value
    * means true.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isFalse(int value) {
      return value == 0;
   }

   /**
    * Resets every static to its default, including the table, and does not close anything. After
    * this call, runLoop can decode nothing until initStatics rebuilds the table; if running were
    * set true, each pass would fail on the null table and be swallowed by the outer catch.
    */
   public static void clears() {
      clients = null;
      running = false;
      accepted = false;
      entries = null;
      nameSent = false;
      numbers = null;
   }

   static {
      // Runs once when the class loads, registering the class with Static.regClass and then
      // building the table and collections, so they exist before any static method is called.
      Static.regClass(129);
      initStatics();
   }
}
