/*
 * Two polling loops, run and pollLoop, each pause, open a socket to a host and port derived from
 * the constants table, send ConnectScreen2.serverAddress, and compare the server's first reply
 * line with an expected string derived the same way. On a match they read a fixed sequence of
 * lines, push status lines to NetworkCanvas.messages and list pieces to messages or results, and
 * parse a record line into the parallel AppMidlet arrays. After that they save the records, purge
 * stores and enter the lobby screen. Each loop keeps its own static flags, but both depend on
 * constants being filled by the static initializer.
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
 * An instance drives run through its instance flag running, while pollLoop and every other member
 * work only on static state, so both loops share constants, the AppMidlet record arrays and the
 * screens they update.
 */
public class ConnectionWorker4 implements Runnable {
   /**
    * Keeps run looping; armed by the constructor and cleared only after a pass stores the records
    * successfully. It is the only per-instance field; every other field is shared by all
    * instances.
    */
   private boolean running;
   /**
    * True once the server's first reply equals the expected string in run, and set false again by
    * each failure path, which makes the next pass write the address again.
    */
   private static boolean authenticated;
   /**
    * Receives the trimmed pieces of the list line in run; created by initStatics, replaced by the
    * constructor and set to null by clears.
    */
   public static ChatClient3 messages;
   /**
    * Set when run first writes the address, so the waiting screen is shown only on passes before
    * that; reset by the constructor and by clears.
    */
   private static boolean greeted;
   /**
    * Loop condition of pollLoop, which sets it false after a full success. Nothing in this class
    * sets it true, so it must be set before pollLoop is called or the method returns at once.
    */
   public static boolean active;
   /**
    * pollLoop's counterpart of authenticated: true after a matching first reply, false after any
    * failure so the address is sent again.
    */
   public static boolean handshakeOk;
   /**
    * Receives the trimmed pieces of the result line in pollLoop; created by initStatics and set to
    * null by clears, so pollLoop needs initStatics to have run since the last clears.
    */
   public static ChatClient3 results;
   /**
    * pollLoop's counterpart of greeted, set once the address has been written so the waiting
    * screen stops appearing.
    */
   public static boolean flushed;

   static {
      Static.regClass(139);
      // Class initialization finishes this block before any static method or constructor runs, and
      // initStatics fills constants before it creates messages and results, so every byte table in
      // both loops can index constants safely.
      initStatics();
   }

   /**
    * A new instance's running field starts false, so the body runs on each construction: it arms
    * this instance's loop and resets the shared authenticated and greeted flags, so the next run
    * writes the address and shows the waiting screen. It also replaces the shared messages list,
    * so entries added by an earlier run are no longer reached through messages.
    */
   public ConnectionWorker4() {
      if (!running) {
         running = true;
         authenticated = false;
         greeted = false;
         messages = new ChatClient3();
      }
   }

    /**
     * Returns true when any term in FilterList.items occurs as a substring of the lower-cased
     * haystack, and false when none does or the list is empty. Terms are compared as stored, so a
     * term holding upper-case letters can never match. For example "Hello World" with the term
     * "world" lower-cases to "hello world", where indexOf finds the term at 6 and the method
     * returns true.
     */
    public static boolean matchesAny(String haystack) {
        for (int i = 0; i < FilterList.items.size(); i++) {
            // The cast assumes every element is a String; any other element type throws
            // ClassCastException.
            String term = (String) FilterList.items.elementAt(i);
            // A null haystack throws NullPointerException here, but only when the list has at
            // least one item; with an empty list the method returns false without touching it.
            if (haystack.toLowerCase().indexOf(term) != -1) return true;
        }
        return false;
    }

   /**
    * Each pass sleeps, connects and runs one exchange, and the loop repeats until a pass stores
    * the records and clears running. Any Exception from a pass, including an interrupted sleep, is
    * swallowed and the next pass starts, while an Error passes both handlers and ends the thread.
    */
   public void run() {
      while (this.running) {
         try {
            // The waiting screen appears on every pass until the address has been written once.
            if (!greeted) {
               GameCanvas.showWaiting();
            }

            // A fixed pause of 3120 ms comes before each attempt, the first one included, so a
            // failing server is retried at that interval rather than in a tight loop.
            Thread.sleep(3120L);
            // The host name is derived at run time: decodeBytePairs turns this table of constants
            // entries into one string, and decryptBlowfish combines it with the string decoded
            // from the second table. Every byte table in this class starts each pair with
            // constants[1], so changing that entry changes every derived string.
            String hostData = StringDecoder.decodeBytePairs(new byte[]{
                  (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[7],
                  (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[13],
                  (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[19],
                  (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[24]});
            String server = StringDecoder.decryptBlowfish(hostData, StringDecoder.decodeBytePairs(new byte[]{
                  (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                  (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                  (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[25],
                  (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
                  (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[35],
                  (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[41],
                  (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[7],
                  (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[26],
                  (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[26],
                  (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[61],
                  (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[66],
                  (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[69]}));
            // The port is entry 72 of constants, so editing that table entry changes the port run
            // connects to.
            int port = constants[72];

            try {
               // If openSocket throws, the connectError handler below takes over; a null return
               // fails at getOutputStream with NullPointerException and ends in the same handler.
               Socket socket = SocketFactory.openSocket(server, port);
               // Holds the exception thrown by the exchange, so a failure while closing the socket
               // can be attached to it instead of replacing it.
               Throwable primary = null;

               try {
                  OutputStream out = socket.getOutputStream();
                  // The writer and reader charsets are built from identical byte tables and keys,
                  // so both directions of the socket use the same encoding.
                  String writerCharset = StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[16],
                        (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[24]});
                  // autoFlush is true, so println pushes the address onto the socket at once;
                  // without it the server might not see the address before readLine below blocks
                  // waiting for the reply.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(out,
                        StringDecoder.decryptBlowfish(writerCharset, StringDecoder.decodeBytePairs(new byte[]{
                              (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[74],
                              (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[13],
                              (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[76],
                              (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[77],
                              (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79],
                              (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[69]}))), true);
                  InputStream in = socket.getInputStream();
                  String readerCharset = StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[16],
                        (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[24]});
                  BufferedReader reader = new BufferedReader(new InputStreamReader(in,
                        StringDecoder.decryptBlowfish(readerCharset, StringDecoder.decodeBytePairs(new byte[]{
                              (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[74],
                              (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[13],
                              (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[76],
                              (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[77],
                              (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79],
                              (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[69]}))));
                  // The address is written only while authenticated is false, and every failure
                  // path below resets it to false before the next pass.
                  if (!authenticated) {
                     writer.println(ConnectScreen2.serverAddress);
                     greeted = true;
                  }

                  // The first reply line decides the outcome. If the server closes the stream
                  // first, readLine returns null and trim throws NullPointerException, which ends
                  // in the connection alert below with authenticated reset.
                  String reply = reader.readLine().trim();
                  String expectedKey = StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[58],
                        (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[81],
                        (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[4],
                        (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[7]});
                  // An exact, case-sensitive match of the trimmed reply sets authenticated; any
                  // other reply leaves it false and takes the else branch, which shows the
                  // server's next line as an alert.
                  authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[84],
                        (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                        (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[30],
                        (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[66],
                        (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[69]})));

                  // From here the server must send, in order, three status lines, the record line
                  // and the list line; each readLine blocks until its line arrives.
                  if (authenticated) {
                     String first = reader.readLine();
                     String second = reader.readLine();
                     String third = reader.readLine();
                     // The three status lines are added as read, without trimming, in the order
                     // received.
                     NetworkCanvas.messages.addElement(first);
                     NetworkCanvas.messages.addElement(second);
                     NetworkCanvas.messages.addElement(third);
                     // The record line is read before the list line but parsed after it, so these
                     // two reads must follow the server's send order, not the parsing order.
                     String recordLine = reader.readLine();
                     String messageLine = reader.readLine();
                     // Built from the same byte tables and key as the record separator below, so
                     // the list line and the record line are split on the same string.
                     String separatorData = StringDecoder.decodeBytePairs(new byte[]{
                           (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[25],
                           (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[79],
                           (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[4],
                           (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[28]});
                     String[] parts = NetworkClient5.split(messageLine, StringDecoder.decryptBlowfish(separatorData, StringDecoder.decodeBytePairs(new byte[]{
                           (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[83],
                           (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[88],
                           (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[7],
                           (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[90],
                           (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[91],
                           (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[69]})));

                     // Each piece is trimmed and appended; messages is added to, not replaced, so
                     // pieces from an earlier pass that later failed stay in it.
                     for (int i = 0; i < parts.length; ++i) {
                        messages.addElement(parts[i].trim());
                     }

                     // activeMenu is cleared before the records are parsed, so it stays null even
                     // when parsing fails and the alert below is shown.
                     GameCanvas.activeMenu = null;

                     // Any exception while splitting or converting records, such as a missing
                     // field or an out-of-range number, goes to the parse-error branch, which
                     // keeps the loop running for another pass.
                     try {
                        String recordSeparatorData = StringDecoder.decodeBytePairs(new byte[]{
                              (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[25],
                              (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[79],
                              (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[4],
                              (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[28]});
                        String[] recordList = NetworkClient5.split(recordLine, StringDecoder.decryptBlowfish(recordSeparatorData, StringDecoder.decodeBytePairs(new byte[]{
                              (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[83],
                              (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[88],
                              (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[7],
                              (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[90],
                              (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[91],
                              (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[69]})));
                        // All five arrays are allocated with the record count before filling, so
                        // index i of each array describes the same record. They are replaced at
                        // once, so a failure partway through leaves them holding nulls and zeros
                        // in the slots not yet filled.
                        AppMidlet.recordNames = new String[recordList.length];
                        AppMidlet.recordValues = new String[recordList.length];
                        AppMidlet.recordShorts = new short[recordList.length];
                        AppMidlet.recordBytes = new byte[recordList.length];
                        AppMidlet.recordInts = new int[recordList.length];

                        for (int index = 0; index < recordList.length; ++index) {
                           // Each entry is trimmed before it is split, so spaces around the whole
                           // entry never reach its first or last field.
                           String entry = recordList[index].trim();
                           String fieldSeparatorData = StringDecoder.decodeBytePairs(new byte[]{
                                 (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[82],
                                 (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[87],
                                 (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82],
                                 (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[81]});
                           // Each entry must split into at least four fields; extra fields are
                           // ignored, and fewer make the reads below throw
                           // ArrayIndexOutOfBoundsException, handled as a parse error.
                           String[] fields = NetworkClient5.split(entry, StringDecoder.decryptBlowfish(fieldSeparatorData, StringDecoder.decodeBytePairs(new byte[]{
                                 (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[92],
                                 (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[81],
                                 (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[7],
                                 (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[93],
                                 (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[78],
                                 (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[69]})));
                           AppMidlet.recordNames[index] = fields[0];
                           AppMidlet.recordValues[index] = fields[1];
                           // Short.parseShort accepts -32768 to 32767 and Byte.parseByte -128 to
                           // 127; other text throws NumberFormatException. For fields x, y, 12 and
                           // 3 at index 2, the record becomes name x, value y, short 12, byte 3
                           // and int 2.
                           AppMidlet.recordShorts[index] = Short.parseShort(fields[2]);
                           AppMidlet.recordBytes[index] = Byte.parseByte(fields[3]);
                           // recordInts holds each record's position in the received list, not a
                           // value sent by the server.
                           AppMidlet.recordInts[index] = index;
                        }

                        // Saving happens only after every record has parsed, so a pass with a bad
                        // record never reaches saveRecords; then stores are purged, screens
                        // rebuilt and the lobby entered, in that order.
                        AppMidlet.saveRecords();
                        RecordStoreClient.purgeStores();
                        GameCanvas.initScreens();
                        GameCanvas.lobbyScreen.enter();
                        // Clearing running ends the loop after this pass; the finally block below
                        // still closes the socket.
                        running = false;
                     } catch (Exception parseError) {
                        // Resetting authenticated makes the next pass write the address again
                        // after the usual pause.
                        authenticated = false;
                        // The alert text is derived the same way as the host name; its tables
                        // match those in the parse-error branch of pollLoop, so both loops show
                        // the same message.
                        String alertData = StringDecoder.decodeBytePairs(new byte[]{
                              (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[4],
                              (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[4],
                              (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[81],
                              (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[7]});
                        GameCanvas.showAlert(StringDecoder.decryptBlowfish(alertData, StringDecoder.decodeBytePairs(new byte[]{
                              (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[96],
                              (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[97],
                              (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[75],
                              (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[44],
                              (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[73],
                              (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[76],
                              (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[99],
                              (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[41],
                              (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[65],
                              (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[38],
                              (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[80],
                              (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[100],
                              (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101],
                              (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90],
                              (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[41],
                              (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[35],
                              (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[58],
                              (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[111],
                              (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[75],
                              (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[19],
                              (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[83],
                              (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[69]})));
                     }
                  } else {
                     // A reply that did not match is followed by one more line, shown as the alert
                     // text; authenticated stays false, so the next pass retries.
                     GameCanvas.showAlert(reader.readLine());
                  }
               } catch (Throwable failure) {
                  // Recording the failure before rethrowing lets the finally block tell a failed
                  // exchange from a normal one.
                  primary = failure;
                  throw failure;
               } finally {
                  // The socket is closed on every path out of the exchange, success included.
                  // After a failed exchange a close failure is added as suppressed, so the
                  // original exception reaches the connectError handler; after a normal exchange a
                  // close failure itself goes there.
                  if (socket != null) {
                     if (primary != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeFailure) {
                           primary.addSuppressed(closeFailure);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // Any Exception from opening, writing, reading or closing lands here: authenticated
               // is reset, the stack trace printed and a fixed alert shown, and the loop continues
               // with the next pass.
               authenticated = false;
               connectError.printStackTrace();
               // These tables are identical to those of pollLoop's connection alert, so both loops
               // show the same connection message.
               String alertData = StringDecoder.decodeBytePairs(new byte[]{
                     (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[4],
                     (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24],
                     (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[16],
                     (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[10]});
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(alertData, StringDecoder.decodeBytePairs(new byte[]{
                     (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[96],
                     (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[110],
                     (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[76],
                     (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[66],
                     (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[101],
                     (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[101],
                     (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[35],
                     (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[94],
                     (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[79],
                     (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[71],
                     (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[35],
                     (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[78],
                     (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[58],
                     (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[95],
                     (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[118],
                     (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53],
                     (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[117],
                     (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[112],
                     (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[99],
                     (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[112],
                     (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[19],
                     (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[111],
                     (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[95],
                     (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[113],
                     (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[101],
                     (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[26],
                     (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[26],
                     (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[69]})));
            }
         } catch (Exception ignored) {
            // retry on the next pass
         }
      }

   }

   /**
    * Static twin of run, driven by active, handshakeOk, flushed and results, with its own host and
    * port and a different reply layout. After the matching line the server sends a node line, a
    * count, that many lines, a terminator line, and then the record line and the result line.
    * Pause, socket handling, record parsing and failure paths behave as in run.
    */
   public static void pollLoop() {
      // The loop ends only when a pass stores the records and clears active; every other outcome
      // leads to another pass.
      while (active) {
         try {
            // On the first pass flushed is still false, so the waiting screen is shown at least
            // once before the first attempt.
            if (!flushed) {
               GameCanvas.showWaiting();
            }

            // The same 3120 ms pause as in run comes ahead of every attempt.
            Thread.sleep(3120L);
            // The host is derived from different byte tables than run's, though by the same two
            // decoding steps.
            String hostData = StringDecoder.decodeBytePairs(new byte[]{
                  (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[73],
                  (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[25],
                  (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[7],
                  (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[81]});
            String server = StringDecoder.decryptBlowfish(hostData, StringDecoder.decodeBytePairs(new byte[]{
                  (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[91],
                  (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[29],
                  (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[30],
                  (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[81],
                  (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[28],
                  (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[44],
                  (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[41],
                  (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[65],
                  (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[88],
                  (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[73],
                  (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[29],
                  (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[69]}));
            // The port is entry 125, the last entry of constants, so the table must keep at least
            // 126 entries.
            int port = constants[125];

            try {
               // As in run, a failed open or a null socket ends in the connectError handler with
               // handshakeOk reset.
               Socket socket = SocketFactory.openSocket(server, port);
               Throwable primary = null;

               try {
                  OutputStream out = socket.getOutputStream();
                  // The charset tables match run's, so this loop encodes and decodes with the same
                  // charset as run.
                  String writerCharset = StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[16],
                        (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[24]});
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(out,
                        StringDecoder.decryptBlowfish(writerCharset, StringDecoder.decodeBytePairs(new byte[]{
                              (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[74],
                              (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[13],
                              (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[76],
                              (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[77],
                              (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79],
                              (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[69]}))), true);
                  InputStream in = socket.getInputStream();
                  String readerCharset = StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[16],
                        (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[7],
                        (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[24]});
                  BufferedReader reader = new BufferedReader(new InputStreamReader(in,
                        StringDecoder.decryptBlowfish(readerCharset, StringDecoder.decodeBytePairs(new byte[]{
                              (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[74],
                              (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[13],
                              (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[76],
                              (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[77],
                              (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79],
                              (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[69]}))));
                  // The address is sent only while handshakeOk is false. flushed then suppresses
                  // the waiting screen on later passes.
                  if (!handshakeOk) {
                     writer.println(ConnectScreen2.serverAddress);
                     flushed = true;
                  }

                  // A closed stream makes readLine return null and trim throw, which ends in the
                  // connection alert with handshakeOk reset.
                  String reply = reader.readLine().trim();
                  String expectedKey = StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[58],
                        (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[81],
                        (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[4],
                        (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[7]});
                  // The expected string uses the same tables as in run, so both loops expect the
                  // same first reply.
                  handshakeOk = reply.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[84],
                        (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                        (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[30],
                        (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[26],
                        (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[66],
                        (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[69]})));
                  if (handshakeOk) {
                     // node is the line right after the match and becomes the first of the three
                     // entries added to NetworkCanvas.messages.
                     String node = reader.readLine();
                     // The count must be a decimal integer; anything else, or a null line, throws
                     // NumberFormatException and ends in the connection alert. A count of zero or
                     // below reads no lines and leaves sb empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer sb = new StringBuffer();

                     // Joins the following lines, each followed by a decoded separator
                     for (int i = 0; i < lineCount; ++i) {
                        // append returns the same buffer, so line and sb are one object and every
                        // line plus its separator accumulates in sb. With a count of 2 and lines A
                        // and B, sb becomes A, separator, B, separator, so a separator also
                        // follows the last line.
                        StringBuffer line = sb.append(reader.readLine());
                        String lineSeparatorData = StringDecoder.decodeBytePairs(new byte[]{
                              (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[73],
                              (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[16],
                              (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[82],
                              (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[10]});
                        // The separator is derived again on each iteration from the same tables,
                        // so every line gets the same separator.
                        line.append(StringDecoder.decryptBlowfish(lineSeparatorData, StringDecoder.decodeBytePairs(new byte[]{
                              (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[116],
                              (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[100],
                              (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[111],
                              (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[88],
                              (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[4],
                              (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[69]})));
                     }

                     // terminator is read after exactly lineCount lines; if the server sends a
                     // different number, this and every later read pick up the wrong lines.
                     String terminator = reader.readLine();
                     // Three entries go to NetworkCanvas.messages, as in run: the node line, the
                     // joined block and the terminator.
                     NetworkCanvas.messages.addElement(node);
                     NetworkCanvas.messages.addElement(sb.toString());
                     NetworkCanvas.messages.addElement(terminator);
                     // As in run, the record line is read before the result line but parsed after
                     // it.
                     String recordLine = reader.readLine();
                     String resultLine = reader.readLine();
                     String separatorData = StringDecoder.decodeBytePairs(new byte[]{
                           (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[25],
                           (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[79],
                           (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[4],
                           (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[28]});
                     // The result line is split on the same string as the record line, from the
                     // same tables used by run.
                     String[] parts = NetworkClient5.split(resultLine, StringDecoder.decryptBlowfish(separatorData, StringDecoder.decodeBytePairs(new byte[]{
                           (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[83],
                           (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[88],
                           (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[7],
                           (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[90],
                           (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[91],
                           (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[69]})));

                     for (int i = 0; i < parts.length; ++i) {
                        // Trimmed pieces are appended to results, which must not be null; after
                        // clears it is null until initStatics runs, and the resulting exception
                        // ends in the connection alert.
                        results.addElement(parts[i].trim());
                     }

                     // Cleared before parsing, so it stays null even when parsing fails.
                     GameCanvas.activeMenu = null;

                     try {
                        String recordSeparatorData = StringDecoder.decodeBytePairs(new byte[]{
                              (byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[25],
                              (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[79],
                              (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[4],
                              (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[28]});
                        String[] recordList = NetworkClient5.split(recordLine, StringDecoder.decryptBlowfish(recordSeparatorData, StringDecoder.decodeBytePairs(new byte[]{
                              (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[83],
                              (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[88],
                              (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[7],
                              (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[90],
                              (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[91],
                              (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[69]})));
                        // Same parallel-array layout as in run; both loops write the same
                        // AppMidlet arrays, so the last pass to parse successfully decides their
                        // content.
                        AppMidlet.recordNames = new String[recordList.length];
                        AppMidlet.recordValues = new String[recordList.length];
                        AppMidlet.recordShorts = new short[recordList.length];
                        AppMidlet.recordBytes = new byte[recordList.length];
                        AppMidlet.recordInts = new int[recordList.length];

                        for (int index = 0; index < recordList.length; ++index) {
                           String entry = recordList[index].trim();
                           String fieldSeparatorData = StringDecoder.decodeBytePairs(new byte[]{
                                 (byte) constants[1], (byte) constants[38], (byte) constants[1], (byte) constants[82],
                                 (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[87],
                                 (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82],
                                 (byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[81]});
                           // Each entry needs at least four fields, as in run; fewer go to the
                           // parse-error branch.
                           String[] fields = NetworkClient5.split(entry, StringDecoder.decryptBlowfish(fieldSeparatorData, StringDecoder.decodeBytePairs(new byte[]{
                                 (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[92],
                                 (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[81],
                                 (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[7],
                                 (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[93],
                                 (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[78],
                                 (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[69]})));
                           AppMidlet.recordNames[index] = fields[0];
                           AppMidlet.recordValues[index] = fields[1];
                           // Same ranges as in run: short -32768 to 32767 and byte -128 to 127; a
                           // value outside them goes to the parse-error branch.
                           AppMidlet.recordShorts[index] = Short.parseShort(fields[2]);
                           AppMidlet.recordBytes[index] = Byte.parseByte(fields[3]);
                           AppMidlet.recordInts[index] = index;
                        }

                        AppMidlet.saveRecords();
                        RecordStoreClient.purgeStores();
                        GameCanvas.initScreens();
                        GameCanvas.lobbyScreen.enter();
                        // Ends pollLoop after this pass; the finally block still closes the
                        // socket.
                        active = false;
                     } catch (Exception parseError) {
                        // Reset so that the next pass writes the address again.
                        handshakeOk = false;
                        String alertData = StringDecoder.decodeBytePairs(new byte[]{
                              (byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[4],
                              (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[4],
                              (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[81],
                              (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[7]});
                        GameCanvas.showAlert(StringDecoder.decryptBlowfish(alertData, StringDecoder.decodeBytePairs(new byte[]{
                              (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[96],
                              (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[97],
                              (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[75],
                              (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[44],
                              (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[73],
                              (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[76],
                              (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[99],
                              (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[41],
                              (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[65],
                              (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[38],
                              (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[80],
                              (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[100],
                              (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101],
                              (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90],
                              (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[41],
                              (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[35],
                              (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[58],
                              (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[111],
                              (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[75],
                              (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[19],
                              (byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[83],
                              (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[69]})));
                     }
                  } else {
                     // After a non-matching reply the next line is shown as the alert, and
                     // handshakeOk stays false for the next pass.
                     GameCanvas.showAlert(reader.readLine());
                  }
               } catch (Throwable failure) {
                  // Same suppression scheme as in run: the exchange's own exception stays the one
                  // that propagates.
                  primary = failure;
                  throw failure;
               } finally {
                  if (socket != null) {
                     if (primary != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeFailure) {
                           primary.addSuppressed(closeFailure);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // Any exception from the exchange ends here; the stack trace is printed, an alert
               // shown and the loop goes on.
               handshakeOk = false;
               connectError.printStackTrace();
               String alertData = StringDecoder.decodeBytePairs(new byte[]{
                     (byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[4],
                     (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24],
                     (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[16],
                     (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[10]});
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(alertData, StringDecoder.decodeBytePairs(new byte[]{
                     (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[96],
                     (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[110],
                     (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[76],
                     (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[66],
                     (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[101],
                     (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[101],
                     (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[35],
                     (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[94],
                     (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[79],
                     (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[71],
                     (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[35],
                     (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[78],
                     (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[58],
                     (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[95],
                     (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[118],
                     (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53],
                     (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[117],
                     (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[112],
                     (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[99],
                     (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[112],
                     (byte) constants[1], (byte) constants[58], (byte) constants[1], (byte) constants[19],
                     (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[111],
                     (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[95],
                     (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[113],
                     (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[101],
                     (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[26],
                     (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[26],
                     (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[69]})));
            }
         } catch (Exception ignored) {
            // retry on the next pass
         }
      }

   }

   /**
    * Fills constants before creating the two lists; every byte table and both ports read
    * constants, so this order must hold, and initStatics must run again after clears before either
    * loop is used.
    */
   public static void initStatics() {
      initConstants();
      // Creates the lists that run and pollLoop append to; the constructor later replaces messages
      // but never results.
      messages = new ChatClient3();
      results = new ChatClient3();
   }

   /**
    * Opens a plain socket to host and port and returns null instead of throwing when the host is
    * unknown, the connection is refused or any other Exception occurs, so callers must check for
    * null.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Lookup table read by index for every byte table and both ports; it holds 126 entries, indices
    * 0 to 125, and is null after clears.
    */
   private static int[] constants;

   /**
    * Changing or reordering entries changes every value derived from them, both ports included,
    * since the code indexes this table directly up to entry 125.
    */
   private static void initConstants() {
      constants = new int[]{
            1, 0, -1, 16, 50, 2, 3, 51, 4, 5,
            57, 6, 7, 100, 8, 9, 97, 10, 11, 56,
            12, 13, 14, 15, 102, 48, 81, 66, 52, 103,
            117, 78, 17, 18, 19, 113, 20, 21, 101, 22,
            23, 118, 24, 25, 82, 26, 27, 28, 29, 30,
            31, 32, 33, 84, 34, 35, 36, 37, 98, 38,
            39, 89, 40, 41, 42, 43, 119, 44, 45, 61,
            46, 47, 9989, 49, 90, 73, 114, 109, 79, 53,
            107, 54, 55, 108, 72, 115, 77, 99, 80, 83,
            106, 104, 67, 65, 120, 88, 116, 105, 122, 112,
            121, 71, 58, 59, 60, 62, 63, 64, 68, 69,
            70, 111, 74, 75, 76, 85, 86, 87, 110, 91,
            92, 93, 94, 95, 96, 8080};
   }

   /**
    * Resets every static flag of both loops to false and drops messages, results and constants;
    * running is an instance field and is left as it is. Until initStatics runs again, any use of
    * constants, messages or results throws NullPointerException.
    */
   public static void clears() {
      authenticated = false;
      messages = null;
      greeted = false;
      active = false;
      handshakeOk = false;
      results = null;
      flushed = false;
      constants = null;
   }
}
