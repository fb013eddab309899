/*
 * Runs a background polling loop that repeatedly connects to a server, sends
 * ConnectScreen2.serverAddress, and compares the first reply line with an expected text. On a
 * match it loads messages, a list of items and a table of records into shared static state, then
 * calls GameCanvas.lobbyScreen.enter. The host, the charset names, the expected reply, the
 * separators and the fixed alert texts are all built at run time: byte arrays are filled from the
 * constants table and passed through StringDecoder. The loop, its flags and the table are all
 * static, so cinitclone must fill constants before runLoop is called, and clears undoes that
 * setup.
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
 * Holds only static entry points and state for the sync loop. The public array fields are
 * per-instance, and no code in this class reads or writes them.
 */
public final class SyncClient {

   public short[] offsetsX;
   public short[] offsetsY;
   public byte[] rectIndices;
   public byte[] flips;
   public byte[] tertiaryBytes;
   /**
    * Loop condition for runLoop. Only the fully successful load and clears set it to false. Every
    * failed pass leaves it unchanged, so the loop keeps retrying.
    */
   public static boolean running;
   /**
    * Set by comparing the server's first reply line with the expected text. While it is false,
    * each pass sends serverAddress before reading. Once it is true, a later pass reads without
    * sending anything first.
    */
   public static boolean authenticated;
   /**
    * Receives each trimmed entry split from the item line. Nothing in runLoop clears it, so each
    * successful item parse appends after whatever earlier passes added.
    */
   public static ChatClient3 itemList;
   /**
    * Becomes true right after serverAddress is sent. While it is false, each pass first calls
    * GameCanvas.showWaiting.
    */
   public static boolean flushPending;
   /**
    * Every index, array length, byte value, loop start and the port number are read from this
    * table. runLoop's first lookup fails if it is null, for instance after clears.
    */
   private static int[] constants;

   static {
      Static.regClass(136);
      // Runs when the class loads, so constants and itemList exist before any static method here
      // is first used.
      cinitclone();
   }

   /**
    * Blocks its calling thread until running is false. Each pass sleeps, opens a fresh socket and
    * runs one request and reply exchange. Every Exception inside a pass is turned into an alert or
    * swallowed, so a bad pass does not end the loop. Only a pass in which the records are parsed
    * and saved without an exception ends it.
    */
   public static void runLoop() {
      // running is checked once per pass. Setting it false from elsewhere therefore takes effect
      // only after the current pass, including its 3120 ms sleep, has finished.
      while (running) {
         try {
            // flushPending stays false until serverAddress has been sent, so the waiting screen
            // appears on each pass before the first send. After that it is skipped on later
            // passes, since only clears resets the flag.
            if (!flushPending) {
               GameCanvas.showWaiting();
            }
            // The pause comes before the connection, so even the first attempt starts 3120 ms
            // after the call. An InterruptedException here lands in the outermost catch, and the
            // loop simply continues.
            Thread.sleep(3120L);
            // Encoded texts are assembled byte by byte from the constants table.
            byte[] bytes = new byte[constants[0]];
            bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[3];
            bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[6];
            bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[9];
            bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[12];
            bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[15];
            bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[18];
            bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[18];
            bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[23];
            // This 16-byte array (constants[0] is 16) and the 48-byte array below (constants[12]
            // is 48) are the two inputs that decryptBlowfish turns into the host name.
            String text = StringDecoder.decodeBytePairs(bytes);
            bytes = new byte[constants[12]];
            bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[24];
            bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[25];
            bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[26];
            bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[27];
            bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[28];
            bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[29];
            bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[30];
            bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[23];
            bytes[constants[0]] = (byte) constants[1]; bytes[constants[31]] = (byte) constants[15];
            bytes[constants[32]] = (byte) constants[1]; bytes[constants[33]] = (byte) constants[3];
            bytes[constants[34]] = (byte) constants[1]; bytes[constants[35]] = (byte) constants[36];
            bytes[constants[37]] = (byte) constants[1]; bytes[constants[38]] = (byte) constants[39];
            bytes[constants[40]] = (byte) constants[1]; bytes[constants[41]] = (byte) constants[42];
            bytes[constants[43]] = (byte) constants[1]; bytes[constants[44]] = (byte) constants[36];
            bytes[constants[45]] = (byte) constants[1]; bytes[constants[46]] = (byte) constants[47];
            bytes[constants[48]] = (byte) constants[1]; bytes[constants[49]] = (byte) constants[50];
            bytes[constants[51]] = (byte) constants[1]; bytes[constants[52]] = (byte) constants[53];
            bytes[constants[54]] = (byte) constants[1]; bytes[constants[55]] = (byte) constants[28];
            bytes[constants[56]] = (byte) constants[1]; bytes[constants[57]] = (byte) constants[42];
            bytes[constants[58]] = (byte) constants[1]; bytes[constants[59]] = (byte) constants[6];
            bytes[constants[60]] = (byte) constants[1]; bytes[constants[61]] = (byte) constants[36];
            bytes[constants[62]] = (byte) constants[1]; bytes[constants[50]] = (byte) constants[27];
            bytes[constants[63]] = (byte) constants[1]; bytes[constants[64]] = (byte) constants[65];
            bytes[constants[66]] = (byte) constants[1]; bytes[constants[67]] = (byte) constants[65];
            // Any exception from decoding or decrypting here happens before the socket is opened.
            // It is caught only by the outermost catch, so no alert is shown for it.
            String host = StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes));
            // constants[68] is 8080, so every pass connects to that port.
            int port = constants[68];
            // The try-with-resources closes the socket at the end of every pass. When a step
            // inside throws, including opening the socket itself, the socket is closed before the
            // catch below runs.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               bytes = new byte[constants[0]];
               bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[18];
               bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[69];
               bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[70];
               bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[18];
               bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[12];
               bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[18];
               bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[6];
               bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[71];
               text = StringDecoder.decodeBytePairs(bytes);
               bytes = new byte[constants[40]];
               bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[50];
               bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[72];
               bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[73];
               bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[70];
               bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[74];
               bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[75];
               bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[15];
               bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[76];
               bytes[constants[0]] = (byte) constants[1]; bytes[constants[31]] = (byte) constants[77];
               bytes[constants[32]] = (byte) constants[1]; bytes[constants[33]] = (byte) constants[53];
               bytes[constants[34]] = (byte) constants[1]; bytes[constants[35]] = (byte) constants[78];
               bytes[constants[37]] = (byte) constants[1]; bytes[constants[38]] = (byte) constants[65];
               // The writer's charset name comes from decryptBlowfish, and an unknown name makes
               // this constructor throw into the catch below. The autoflush flag is constants[2]
               // != 0, and constants[2] is 1, so each println is flushed at once. That puts
               // serverAddress on the wire before readLine blocks waiting for the reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                     StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes))), constants[2] != 0);
               InputStream inputStream = socket.getInputStream();
               bytes = new byte[constants[0]];
               bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[18];
               bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[69];
               bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[70];
               bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[18];
               bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[12];
               bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[18];
               bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[6];
               bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[71];
               text = StringDecoder.decodeBytePairs(bytes);
               bytes = new byte[constants[40]];
               bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[50];
               bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[72];
               bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[73];
               bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[70];
               bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[74];
               bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[75];
               bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[15];
               bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[76];
               bytes[constants[0]] = (byte) constants[1]; bytes[constants[31]] = (byte) constants[77];
               bytes[constants[32]] = (byte) constants[1]; bytes[constants[33]] = (byte) constants[53];
               bytes[constants[34]] = (byte) constants[1]; bytes[constants[35]] = (byte) constants[78];
               bytes[constants[37]] = (byte) constants[1]; bytes[constants[38]] = (byte) constants[65];
               // The two arrays decoded for the reader are filled exactly as for the writer above,
               // so both directions use the same charset name.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                     StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes))));
               // serverAddress goes out only while not authenticated. After a successful check, a
               // later pass waits for the server to send first.
               if (!authenticated) {
                  writer.println(ConnectScreen2.serverAddress);
                  // constants[2] is 1, so this sets flushPending to true and suppresses the
                  // waiting screen on later passes.
                  flushPending = constants[2] != 0;
               }
               // readLine returns null when the server closes without sending a line. The trim
               // then throws a NullPointerException, which the connection-failure catch below
               // handles with its alert.
               String reply = reader.readLine().trim();
               bytes = new byte[constants[0]];
               bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[23];
               bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[9];
               bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[15];
               bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[23];
               bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[9];
               bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[47];
               bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[79];
               bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[18];
               text = StringDecoder.decodeBytePairs(bytes);
               bytes = new byte[constants[40]];
               bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[80];
               bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[42];
               bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[81];
               bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[26];
               bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[81];
               bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[29];
               bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[72];
               bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[82];
               bytes[constants[0]] = (byte) constants[1]; bytes[constants[31]] = (byte) constants[77];
               bytes[constants[32]] = (byte) constants[1]; bytes[constants[33]] = (byte) constants[83];
               bytes[constants[34]] = (byte) constants[1]; bytes[constants[35]] = (byte) constants[27];
               bytes[constants[37]] = (byte) constants[1]; bytes[constants[38]] = (byte) constants[65];
               // The trimmed reply must equal the decrypted expected text exactly. Any other line,
               // including an empty one, leaves authenticated false. The else branch then shows
               // the server's next line as an alert, and the next pass sends serverAddress again.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes)));
               if (authenticated) {
                  // The server is expected to send, in order: a first message, a line count, that
                  // many body lines, a last message, the record line and the item line. Reading
                  // out of that order assigns every later value to the wrong variable.
                  String firstMessage = reader.readLine();
                  // A non-numeric count throws NumberFormatException here, outside the inner try,
                  // so it ends up in the outer catch and its alert. A zero or negative count skips
                  // the loop and adds an empty body message.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();
                  // constants[1] is 0, so the loop runs lineCount times. For lineCount 3 the body
                  // becomes line, separator, line, separator, line, separator, with a separator
                  // after the last line too.
                  for (int line = constants[1]; line < lineCount; line++) {
                     // A null from readLine does not throw here: StringBuffer.append(String)
                     // appends the four characters null instead.
                     buffer.append(reader.readLine());
                     bytes = new byte[constants[0]];
                     bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[12];
                     bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[6];
                     bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[9];
                     bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[69];
                     bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[3];
                     bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[79];
                     bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[6];
                     bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[84];
                     text = StringDecoder.decodeBytePairs(bytes);
                     bytes = new byte[constants[40]];
                     bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[25];
                     bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[85];
                     bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[70];
                     bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[86];
                     bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[79];
                     bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[87];
                     bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[76];
                     bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[28];
                     bytes[constants[0]] = (byte) constants[1]; bytes[constants[31]] = (byte) constants[74];
                     bytes[constants[32]] = (byte) constants[1]; bytes[constants[33]] = (byte) constants[47];
                     bytes[constants[34]] = (byte) constants[1]; bytes[constants[35]] = (byte) constants[88];
                     bytes[constants[37]] = (byte) constants[1]; bytes[constants[38]] = (byte) constants[65];
                     // The separator is decrypted again on every iteration because its byte arrays
                     // are rebuilt inside the loop, but its value is the same each time.
                     buffer.append(StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes)));
                  }
                  String lastMessage = reader.readLine();
                  // The three messages are added in this order, so the joined body always sits
                  // between the first and last message.
                  NetworkCanvas.messages.addElement(firstMessage);
                  NetworkCanvas.messages.addElement(buffer.toString());
                  NetworkCanvas.messages.addElement(lastMessage);
                  // The record line is read before the item line but parsed after it, and only the
                  // record parse is guarded by the inner try.
                  String recordData = reader.readLine();
                  String itemData = reader.readLine();
                  bytes = new byte[constants[0]];
                  bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[70];
                  bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[12];
                  bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[18];
                  bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[53];
                  bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[12];
                  bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[47];
                  bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[89];
                  bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[3];
                  text = StringDecoder.decodeBytePairs(bytes);
                  bytes = new byte[constants[40]];
                  bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[18];
                  bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[80];
                  bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[75];
                  bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[28];
                  bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[90];
                  bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[18];
                  bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[30];
                  bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[91];
                  bytes[constants[0]] = (byte) constants[1]; bytes[constants[31]] = (byte) constants[53];
                  bytes[constants[32]] = (byte) constants[1]; bytes[constants[33]] = (byte) constants[25];
                  bytes[constants[34]] = (byte) constants[1]; bytes[constants[35]] = (byte) constants[27];
                  bytes[constants[37]] = (byte) constants[1]; bytes[constants[38]] = (byte) constants[65];
                  // Each item is trimmed before being added. An empty itemData still reaches the
                  // loop, and what it adds depends on what NetworkClient5.split returns.
                  String[] items = NetworkClient5.split(itemData,
                        StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes)));
                  // Items are appended in the order split returns them, after anything already in
                  // itemList.
                  for (int item = constants[1]; item < items.length; item++) {
                     // Because each entry is trimmed, entries that differ only in surrounding
                     // spaces are stored identically.
                     itemList.addElement(items[item].trim());
                  }
                  // Clears the active menu before the record table is built, whether or not that
                  // build succeeds.
                  GameCanvas.activeMenu = null;
                  // Failures in this block, such as a missing field or an out-of-range number,
                  // show a separate alert and leave running true, so another pass follows.
                  // authenticated stays true, so that pass does not resend serverAddress, and it
                  // appends the items to itemList again.
                  try {
                     bytes = new byte[constants[0]];
                     bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[70];
                     bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[12];
                     bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[18];
                     bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[53];
                     bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[12];
                     bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[47];
                     bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[89];
                     bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[3];
                     text = StringDecoder.decodeBytePairs(bytes);
                     bytes = new byte[constants[40]];
                     bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[18];
                     bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[80];
                     bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[75];
                     bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[28];
                     bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[90];
                     bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[18];
                     bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[30];
                     bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[91];
                     bytes[constants[0]] = (byte) constants[1]; bytes[constants[31]] = (byte) constants[53];
                     bytes[constants[32]] = (byte) constants[1]; bytes[constants[33]] = (byte) constants[25];
                     bytes[constants[34]] = (byte) constants[1]; bytes[constants[35]] = (byte) constants[27];
                     bytes[constants[37]] = (byte) constants[1]; bytes[constants[38]] = (byte) constants[65];
                     // The record line is split with the same separator as the item line, since
                     // both pairs of byte arrays are filled identically.
                     String[] records = NetworkClient5.split(recordData,
                           StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes)));
                     // All five arrays are replaced, sized to the record count, before any record
                     // is parsed. A failure partway through leaves the later slots at their
                     // defaults (null or 0), and saveRecords is never reached.
                     AppMidlet.recordNames = new String[records.length];
                     AppMidlet.recordValues = new String[records.length];
                     AppMidlet.recordShorts = new short[records.length];
                     AppMidlet.recordBytes = new byte[records.length];
                     AppMidlet.recordInts = new int[records.length];
                     // Each record must split into an array of at least four fields. A shorter
                     // array throws ArrayIndexOutOfBoundsException and aborts the whole table.
                     for (int index = constants[1]; index < records.length; index++) {
                        // Trimming strips whitespace around each record before its fields are
                        // split out.
                        String record = records[index].trim();
                        bytes = new byte[constants[0]];
                        bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[92];
                        bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[79];
                        bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[69];
                        bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[89];
                        bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[12];
                        bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[79];
                        bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[15];
                        bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[23];
                        text = StringDecoder.decodeBytePairs(bytes);
                        bytes = new byte[constants[40]];
                        bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[3];
                        bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[93];
                        bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[42];
                        bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[23];
                        bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[12];
                        bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[18];
                        bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[94];
                        bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[95];
                        bytes[constants[0]] = (byte) constants[1]; bytes[constants[31]] = (byte) constants[96];
                        bytes[constants[32]] = (byte) constants[1]; bytes[constants[33]] = (byte) constants[77];
                        bytes[constants[34]] = (byte) constants[1]; bytes[constants[35]] = (byte) constants[12];
                        bytes[constants[37]] = (byte) constants[1]; bytes[constants[38]] = (byte) constants[65];
                        // The field separator is decrypted from a different pair of arrays than
                        // the record separator.
                        String[] fields = NetworkClient5.split(record,
                              StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes)));
                        // constants[1], [2], [4] and [5] are 0, 1, 2 and 3, so fields are taken by
                        // position: name, value, short column and byte column.
                        AppMidlet.recordNames[index] = fields[constants[1]];
                        AppMidlet.recordValues[index] = fields[constants[2]];
                        // Short.parseShort accepts only -32768 to 32767, and Byte.parseByte only
                        // -128 to 127. A byte field of "200" throws NumberFormatException and
                        // sends control to the catch below.
                        AppMidlet.recordShorts[index] = Short.parseShort(fields[constants[4]]);
                        AppMidlet.recordBytes[index] = Byte.parseByte(fields[constants[5]]);
                        // The int column holds the record's own position, so record 0 gets 0,
                        // record 1 gets 1, and so on.
                        AppMidlet.recordInts[index] = index;
                     }
                     // These four calls run only after every record has parsed. Records are saved
                     // first, then the screens are set up and the lobby is entered.
                     AppMidlet.saveRecords();
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     GameCanvas.lobbyScreen.enter();
                     // constants[1] is 0, so this sets running to false, and the while loop ends
                     // after this pass.
                     running = constants[1] != 0;
                  } catch (Exception e) {
                     // Builds the alert for a failed record load from a 16-byte array and a
                     // 120-byte array (constants[97] is 120).
                     bytes = new byte[constants[0]];
                     bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[18];
                     bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[47];
                     bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[69];
                     bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[47];
                     bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[71];
                     bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[23];
                     bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[3];
                     bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[18];
                     text = StringDecoder.decodeBytePairs(bytes);
                     bytes = new byte[constants[97]];
                     bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[50];
                     bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[98];
                     bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[36];
                     bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[99];
                     bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[80];
                     bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[73];
                     bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[9];
                     bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[39];
                     bytes[constants[0]] = (byte) constants[1]; bytes[constants[31]] = (byte) constants[100];
                     bytes[constants[32]] = (byte) constants[1]; bytes[constants[33]] = (byte) constants[6];
                     bytes[constants[34]] = (byte) constants[1]; bytes[constants[35]] = (byte) constants[26];
                     bytes[constants[37]] = (byte) constants[1]; bytes[constants[38]] = (byte) constants[75];
                     bytes[constants[40]] = (byte) constants[1]; bytes[constants[41]] = (byte) constants[95];
                     bytes[constants[43]] = (byte) constants[1]; bytes[constants[44]] = (byte) constants[101];
                     bytes[constants[45]] = (byte) constants[1]; bytes[constants[46]] = (byte) constants[81];
                     bytes[constants[48]] = (byte) constants[1]; bytes[constants[49]] = (byte) constants[36];
                     bytes[constants[51]] = (byte) constants[1]; bytes[constants[52]] = (byte) constants[72];
                     bytes[constants[54]] = (byte) constants[1]; bytes[constants[55]] = (byte) constants[50];
                     bytes[constants[56]] = (byte) constants[1]; bytes[constants[57]] = (byte) constants[79];
                     bytes[constants[58]] = (byte) constants[1]; bytes[constants[59]] = (byte) constants[92];
                     bytes[constants[60]] = (byte) constants[1]; bytes[constants[61]] = (byte) constants[76];
                     bytes[constants[62]] = (byte) constants[1]; bytes[constants[50]] = (byte) constants[78];
                     bytes[constants[63]] = (byte) constants[1]; bytes[constants[64]] = (byte) constants[25];
                     bytes[constants[66]] = (byte) constants[1]; bytes[constants[67]] = (byte) constants[86];
                     bytes[constants[12]] = (byte) constants[1]; bytes[constants[6]] = (byte) constants[97];
                     bytes[constants[47]] = (byte) constants[1]; bytes[constants[18]] = (byte) constants[102];
                     bytes[constants[3]] = (byte) constants[1]; bytes[constants[53]] = (byte) constants[3];
                     bytes[constants[23]] = (byte) constants[1]; bytes[constants[79]] = (byte) constants[91];
                     bytes[constants[15]] = (byte) constants[1]; bytes[constants[84]] = (byte) constants[25];
                     bytes[constants[103]] = (byte) constants[1]; bytes[constants[104]] = (byte) constants[36];
                     bytes[constants[105]] = (byte) constants[1]; bytes[constants[65]] = (byte) constants[106];
                     bytes[constants[107]] = (byte) constants[1]; bytes[constants[108]] = (byte) constants[94];
                     bytes[constants[109]] = (byte) constants[1]; bytes[constants[95]] = (byte) constants[96];
                     bytes[constants[106]] = (byte) constants[1]; bytes[constants[93]] = (byte) constants[9];
                     bytes[constants[110]] = (byte) constants[1]; bytes[constants[24]] = (byte) constants[94];
                     bytes[constants[111]] = (byte) constants[1]; bytes[constants[102]] = (byte) constants[87];
                     bytes[constants[42]] = (byte) constants[1]; bytes[constants[73]] = (byte) constants[67];
                     bytes[constants[112]] = (byte) constants[1]; bytes[constants[113]] = (byte) constants[73];
                     bytes[constants[114]] = (byte) constants[1]; bytes[constants[26]] = (byte) constants[95];
                     bytes[constants[74]] = (byte) constants[1]; bytes[constants[77]] = (byte) constants[15];
                     bytes[constants[28]] = (byte) constants[1]; bytes[constants[82]] = (byte) constants[47];
                     bytes[constants[39]] = (byte) constants[1]; bytes[constants[30]] = (byte) constants[80];
                     bytes[constants[90]] = (byte) constants[1]; bytes[constants[88]] = (byte) constants[88];
                     bytes[constants[85]] = (byte) constants[1]; bytes[constants[115]] = (byte) constants[65];
                     // Only a fixed text is shown here; the caught exception itself is not logged
                     // in this branch.
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes)));
                  }
               } else {
                  // On a rejected reply, the server's next line becomes the alert text. If the
                  // stream has ended, readLine returns null and that null is passed on.
                  GameCanvas.showAlert(reader.readLine());
               }
            } catch (Exception e) {
               // Reached for socket, charset, stream, count and message failures. The stack trace
               // goes to standard error, and an alert built from a 112-byte array (constants[101]
               // is 112) is shown. By then the socket is already closed.
               e.printStackTrace();
               bytes = new byte[constants[0]];
               bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[84];
               bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[47];
               bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[3];
               bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[71];
               bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[89];
               bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[69];
               bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[53];
               bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[84];
               text = StringDecoder.decodeBytePairs(bytes);
               bytes = new byte[constants[101]];
               bytes[constants[1]] = (byte) constants[1]; bytes[constants[2]] = (byte) constants[25];
               bytes[constants[4]] = (byte) constants[1]; bytes[constants[5]] = (byte) constants[98];
               bytes[constants[7]] = (byte) constants[1]; bytes[constants[8]] = (byte) constants[101];
               bytes[constants[10]] = (byte) constants[1]; bytes[constants[11]] = (byte) constants[111];
               bytes[constants[13]] = (byte) constants[1]; bytes[constants[14]] = (byte) constants[36];
               bytes[constants[16]] = (byte) constants[1]; bytes[constants[17]] = (byte) constants[75];
               bytes[constants[19]] = (byte) constants[1]; bytes[constants[20]] = (byte) constants[111];
               bytes[constants[21]] = (byte) constants[1]; bytes[constants[22]] = (byte) constants[83];
               bytes[constants[0]] = (byte) constants[1]; bytes[constants[31]] = (byte) constants[36];
               bytes[constants[32]] = (byte) constants[1]; bytes[constants[33]] = (byte) constants[102];
               bytes[constants[34]] = (byte) constants[1]; bytes[constants[35]] = (byte) constants[76];
               bytes[constants[37]] = (byte) constants[1]; bytes[constants[38]] = (byte) constants[102];
               bytes[constants[40]] = (byte) constants[1]; bytes[constants[41]] = (byte) constants[28];
               bytes[constants[43]] = (byte) constants[1]; bytes[constants[44]] = (byte) constants[94];
               bytes[constants[45]] = (byte) constants[1]; bytes[constants[46]] = (byte) constants[83];
               bytes[constants[48]] = (byte) constants[1]; bytes[constants[49]] = (byte) constants[96];
               bytes[constants[51]] = (byte) constants[1]; bytes[constants[52]] = (byte) constants[100];
               bytes[constants[54]] = (byte) constants[1]; bytes[constants[55]] = (byte) constants[53];
               bytes[constants[56]] = (byte) constants[1]; bytes[constants[57]] = (byte) constants[80];
               bytes[constants[58]] = (byte) constants[1]; bytes[constants[59]] = (byte) constants[67];
               bytes[constants[60]] = (byte) constants[1]; bytes[constants[61]] = (byte) constants[100];
               bytes[constants[62]] = (byte) constants[1]; bytes[constants[50]] = (byte) constants[94];
               bytes[constants[63]] = (byte) constants[1]; bytes[constants[64]] = (byte) constants[94];
               bytes[constants[66]] = (byte) constants[1]; bytes[constants[67]] = (byte) constants[77];
               bytes[constants[12]] = (byte) constants[1]; bytes[constants[6]] = (byte) constants[12];
               bytes[constants[47]] = (byte) constants[1]; bytes[constants[18]] = (byte) constants[9];
               bytes[constants[3]] = (byte) constants[1]; bytes[constants[53]] = (byte) constants[74];
               bytes[constants[23]] = (byte) constants[1]; bytes[constants[79]] = (byte) constants[97];
               bytes[constants[15]] = (byte) constants[1]; bytes[constants[84]] = (byte) constants[86];
               bytes[constants[103]] = (byte) constants[1]; bytes[constants[104]] = (byte) constants[116];
               bytes[constants[105]] = (byte) constants[1]; bytes[constants[65]] = (byte) constants[25];
               bytes[constants[107]] = (byte) constants[1]; bytes[constants[108]] = (byte) constants[90];
               bytes[constants[109]] = (byte) constants[1]; bytes[constants[95]] = (byte) constants[79];
               bytes[constants[106]] = (byte) constants[1]; bytes[constants[93]] = (byte) constants[115];
               bytes[constants[110]] = (byte) constants[1]; bytes[constants[24]] = (byte) constants[83];
               bytes[constants[111]] = (byte) constants[1]; bytes[constants[102]] = (byte) constants[112];
               bytes[constants[42]] = (byte) constants[1]; bytes[constants[73]] = (byte) constants[80];
               bytes[constants[112]] = (byte) constants[1]; bytes[constants[113]] = (byte) constants[101];
               bytes[constants[114]] = (byte) constants[1]; bytes[constants[26]] = (byte) constants[102];
               bytes[constants[74]] = (byte) constants[1]; bytes[constants[77]] = (byte) constants[112];
               bytes[constants[28]] = (byte) constants[1]; bytes[constants[82]] = (byte) constants[9];
               bytes[constants[39]] = (byte) constants[1]; bytes[constants[30]] = (byte) constants[15];
               bytes[constants[90]] = (byte) constants[1]; bytes[constants[88]] = (byte) constants[95];
               bytes[constants[85]] = (byte) constants[1]; bytes[constants[115]] = (byte) constants[87];
               bytes[constants[97]] = (byte) constants[1]; bytes[constants[117]] = (byte) constants[99];
               bytes[constants[72]] = (byte) constants[1]; bytes[constants[118]] = (byte) constants[97];
               bytes[constants[119]] = (byte) constants[1]; bytes[constants[120]] = (byte) constants[94];
               bytes[constants[121]] = (byte) constants[1]; bytes[constants[122]] = (byte) constants[113];
               bytes[constants[123]] = (byte) constants[1]; bytes[constants[69]] = (byte) constants[88];
               bytes[constants[9]] = (byte) constants[1]; bytes[constants[89]] = (byte) constants[102];
               bytes[constants[70]] = (byte) constants[1]; bytes[constants[92]] = (byte) constants[98];
               bytes[constants[71]] = (byte) constants[1]; bytes[constants[27]] = (byte) constants[82];
               bytes[constants[25]] = (byte) constants[1]; bytes[constants[99]] = (byte) constants[25];
               bytes[constants[91]] = (byte) constants[1]; bytes[constants[78]] = (byte) constants[82];
               bytes[constants[80]] = (byte) constants[1]; bytes[constants[76]] = (byte) constants[65];
               bytes[constants[116]] = (byte) constants[1]; bytes[constants[87]] = (byte) constants[65];
               // If showing this alert throws, the exception falls through to the outermost catch,
               // and the loop still continues.
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(text, StringDecoder.decodeBytePairs(bytes)));
            }
         } catch (Exception e) {
            // ignored; the loop tries again on its next pass
         }
      }
   }

   /**
    * Must run before runLoop, which reads constants on its first pass. The static block calls it
    * once. Calling it again after clears rebuilds the table and assigns a new ChatClient3 to
    * itemList.
    */
   public static void cinitclone() {
      initConstants();
      itemList = new ChatClient3();
   }

   /**
    * Opens a plain socket and turns any failure, such as an unknown host or a refused connection,
    * into a null return. Callers must check for null rather than catch an exception.
    */
   public static Socket openSocket(String host, int port) {
      try {
         // The Socket constructor resolves the host and connects before returning, so this call
         // blocks until the connection succeeds or fails.
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills the shared lookup table. Entries serve both as array indices and as values, so changing
    * or reordering one alters every text, array size and loop bound that reads it. For example,
    * constants[0] is 16 and sizes the first array of each text, and constants[1] is 0 and starts
    * every loop.
    */
   private static void initConstants() {
      // Rows hold ten entries, so index n sits in row n / 10 at column n % 10. For example,
      // constants[68], the port, is row 6, column 8.
      constants = new int[] {
            16, 0, 1, 52, 2, 3, 49, 4, 5, 98,
            6, 7, 48, 8, 9, 56, 10, 11, 51, 12,
            13, 14, 15, 54, 69, 104, 77, 103, 80, 117,
            83, 17, 18, 19, 20, 21, 118, 22, 23, 82,
            24, 25, 72, 26, 27, 28, 29, 50, 30, 31,
            43, 32, 33, 53, 34, 35, 36, 37, 38, 39,
            40, 41, 42, 44, 45, 61, 46, 47, 8080, 97,
            100, 102, 90, 73, 78, 114, 109, 79, 107, 55,
            108, 115, 81, 119, 57, 86, 121, 111, 85, 99,
            84, 106, 101, 67, 113, 65, 120, 88, 116, 105,
            122, 112, 71, 58, 59, 60, 66, 62, 63, 64,
            68, 70, 74, 75, 76, 87, 110, 89, 91, 92,
            93, 94, 95, 96
      };
   }

   /**
    * Resets every static field to its default, which stops runLoop at its next check of running.
    * constants and itemList are left null, so cinitclone must run before the loop is started
    * again.
    */
   public static void clears() {
      // Clearing authenticated makes the next loop send serverAddress again, and clearing
      // flushPending brings back the waiting screen.
      running = false;
      authenticated = false;
      itemList = null;
      flushPending = false;
      constants = null;
   }
}
