/*
 * Runs a polling connection loop that opens a socket to a host and port taken from the constants
 * table, sends ConnectScreen2.serverAddress, and checks the server's first reply line against an
 * expected string. On a match it reads a message block into NetworkCanvas.messages, a list into
 * lines, and a record set into parallel arrays on AppMidlet. It then saves the records and moves
 * GameCanvas to the lobby. All state is static and shared: the static initializer fills constants
 * and lines, run reads and updates running, accepted and greeted, and clears wipes everything,
 * including the table run depends on. Each string run uses is built at call time by StringDecoder
 * from byte arrays indexed into constants.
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
 * Final with only static members, so there is one connection state per program, shared by every
 * caller of run and clears.
 */
public final class ClientConnector {

   /**
    * Table of small ints that run reads for loop starts, array indexes, the port, the writer flag
    * and every byte passed to StringDecoder; initConstants must fill it before run, and it is null
    * after clears.
    */
   private static int[] constants;
   public static int retries;
   public static long lastActivity;
   public static boolean ready;
   /**
    * Loop condition of run; inside run it is set to false only after a record set has loaded and
    * the lobby has been entered, so every other outcome leads to another pass.
    */
   public static boolean running;
   /**
    * True once the server's first reply has matched the expected string; later passes then skip
    * sending the address, even when the record load on the earlier pass failed.
    */
   public static boolean accepted;
   /**
    * Receives the trimmed list items from the server; cinitclone creates it and clears nulls it,
    * and each successful pass appends without removing earlier items.
    */
   public static ChatClient3 lines;
   /**
    * Set once the address line has been written; while it is false, each pass first shows the
    * waiting screen.
    */
   public static boolean greeted;

   static {
      // Registers with Static, then builds the table and the list, both of which run needs on its
      // first pass.
      Static.regClass(17);
      cinitclone();
   }

   /**
    * Resets every field to its Java default; constants and lines become null, so cinitclone has to
    * run again before run, which indexes constants on every pass and appends to lines.
    */
   public static void clears() {
      retries = 0;
      lastActivity = 0L;
      ready = false;
      running = false;
      accepted = false;
      lines = null;
      greeted = false;
      constants = null;
   }

   /**
    * Each pass waits 3120 ms, connects and performs one request and reply exchange; an Exception
    * anywhere ends the pass and the loop retries from the sleep, while an Error that is not an
    * Exception leaves run.
    */
   public static void run() {
      while(running) {
         try {
            if(!greeted) {
               // Shown on every pass until the address has been sent once, because greeted is set
               // then and nothing in run resets it.
               GameCanvas.showWaiting();
            }

            // Pause before every attempt, including the first; an InterruptedException here skips
            // to the outer catch and the loop goes on while running stays true.
            Thread.sleep(3120L);
            // Host name built by StringDecoder from two byte arrays; each array alternates
            // constants[1], which is 0, with another table entry, so the table must be intact
            // before this line.
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[23]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]}));
            // constants[68] is 8080 after initConstants.
            int port = constants[68];

            try {
               // Any Exception from opening or from the exchange that escapes the inner blocks
               // reaches the connectError handler below.
               Socket socket = SocketFactory.openSocket(host, port);
               // Keeps the first failure so the finally block can attach any error from close to
               // it as a suppressed exception, matching what a try-with-resources block does.
               Throwable failure = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  // Autoflush is constants[2] != 0, which is true, so println sends the address at
                  // once; without it the line could stay buffered while readLine below waits for a
                  // reply. The charset name comes from StringDecoder.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]}))), constants[2] != 0);
                  InputStream input = socket.getInputStream();
                  // Uses the same decoded charset name as the writer, so text is encoded alike in
                  // both directions.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]}))));
                  // Sent on each pass until a reply has been accepted; after that, passes go
                  // straight to reading.
                  if(!accepted) {
                     writer.println(ConnectScreen2.serverAddress);
                     // constants[2] is 1, so greeted becomes true.
                     greeted = constants[2] != 0;
                  }

                  // readLine returns null if the server closes first; trim then throws, and the
                  // pass ends in the connection error alert.
                  String status = reader.readLine();
                  status = status.trim();
                  // Expected first reply, built the same way as the host; only the received line
                  // is trimmed before the exact comparison.
                  String expected = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[18]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]}));
                  accepted = status.equals(expected);
                  if(accepted) {
                     // An accepted reply continues with a title line, a count line, that many text
                     // lines, a footer, a record line and a list line, read in that order.
                     String title = reader.readLine();
                     // A non-numeric count makes parseInt throw outside the record handler, so the
                     // connection error alert is shown instead.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer text = new StringBuffer();

                     // Starts at constants[1], which is 0, so a count of 0 or less leaves text
                     // empty; a count of 3 reads three lines and appends the decoded separator
                     // after each, including the last.
                     for(int i = constants[1]; i < lineCount; ++i) {
                        StringBuffer appended = text.append(reader.readLine());
                        appended.append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[84]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]})));
                     }

                     String footer = reader.readLine();
                     // Title, body and footer are added as three consecutive elements in that
                     // order.
                     NetworkCanvas.messages.addElement(title);
                     NetworkCanvas.messages.addElement(text.toString());
                     NetworkCanvas.messages.addElement(footer);
                     String recordData = reader.readLine();
                     String listData = reader.readLine();
                     // The list line and, below, the record line are both split by
                     // NetworkClient5.split on the same decoded delimiter.
                     String[] items = NetworkClient5.split(listData, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));

                     for(int i = constants[1]; i < items.length; ++i) {
                        // Trimming drops spaces around delimiters before items reach lines.
                        lines.addElement(items[i].trim());
                     }

                     // Cleared before the records are parsed, so the menu is gone even if parsing
                     // fails.
                     GameCanvas.activeMenu = null;

                     try {
                        String[] records = NetworkClient5.split(recordData, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));
                        // Five parallel arrays are replaced together and sized to the record
                        // count, so index i in each describes the same record; if parsing fails
                        // partway, they keep only the entries filled so far and saveRecords is not
                        // reached.
                        AppMidlet.recordNames = new String[records.length];
                        AppMidlet.recordValues = new String[records.length];
                        AppMidlet.recordShorts = new short[records.length];
                        AppMidlet.recordBytes = new byte[records.length];
                        AppMidlet.recordInts = new int[records.length];

                        for(int i = constants[1]; i < records.length; ++i) {
                           String record = records[i].trim();
                           // Each trimmed record is split on a second decoded delimiter and needs
                           // at least four fields; fewer raise an index exception that lands in
                           // the record handler.
                           String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[65]})));
                           // Indexes come from the table: constants[1] is 0 and constants[2] is 1,
                           // so the first two fields are stored as strings.
                           AppMidlet.recordNames[i] = fields[constants[1]];
                           AppMidlet.recordValues[i] = fields[constants[2]];
                           // constants[4] is 2 and constants[5] is 3, selecting the third and
                           // fourth fields; these are not trimmed, so a stray space or an
                           // out-of-range value makes parsing throw. A fourth field of 200, for
                           // example, exceeds the byte maximum of 127 and fails.
                           AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[4]]);
                           AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[5]]);
                           // Stores each record's position in received order.
                           AppMidlet.recordInts[i] = i;
                        }

                        // Runs only after every array entry is filled: persist, purge stores,
                        // rebuild screens, then enter the lobby, in that order.
                        AppMidlet.saveRecords();
                        RecordStoreClient.purgeStores();
                        GameCanvas.initScreens();
                        GameCanvas.lobbyScreen.enter();
                        // constants[1] is 0, so running becomes false and the loop ends after this
                        // pass.
                        running = constants[1] != 0;
                     } catch (Exception recordError) {
                        // After a record failure the alert is shown and running stays true, so the
                        // next pass reconnects; accepted is already true, so that pass does not
                        // resend the address.
                        GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[18]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]})));
                     }
                  } else {
                     // On a rejected reply the server's next line becomes the alert text; accepted
                     // stays false, so the next pass sends the address again.
                     GameCanvas.showAlert(reader.readLine());
                  }
               } catch (Throwable t) {
                  // Rethrown after being kept, so the finally block closes the socket first and
                  // the outer handler still receives the failure.
                  failure = t;
                  throw t;
               } finally {
                  // Closes the socket on every path once it is non-null; on the success path an
                  // error from close propagates, while on the failure path it is only attached to
                  // the original failure.
                  if(socket != null) {
                     if(failure != null) {
                        try {
                           socket.close();
                        } catch (Throwable suppressed) {
                           failure.addSuppressed(suppressed);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // Reached by any Exception from opening, streaming or parsing outside the record
               // block; the trace is printed, an alert is shown and the loop goes on.
               connectError.printStackTrace();
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[84]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]})));
            }
         } catch (Exception ignored) {
            // interrupted or failed before connecting: try again on the next pass
         }
      }

   }

   /**
    * Fills the table before creating lines; the static initializer calls it, and it must be called
    * again after clears.
    */
   public static void cinitclone() {
      initConstants();
      lines = new ChatClient3();
   }

   /**
    * Opens a plain socket and returns null instead of throwing on any failure, so callers have to
    * test the result.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Allocates 124 entries and assigns each one; run reads them as loop starts, field indexes, the
    * port, a boolean flag and bytes for StringDecoder.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 16;
      // Entries 1 and 2 act as 0 and 1 in run: loop starts, the first two field indexes and the
      // true flags.
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 52;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 49;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 98;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 48;
      constants[13] = 8;
      constants[14] = 9;
      constants[15] = 56;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 51;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 54;
      constants[24] = 69;
      constants[25] = 104;
      constants[26] = 77;
      constants[27] = 103;
      constants[28] = 80;
      constants[29] = 117;
      constants[30] = 83;
      constants[31] = 17;
      constants[32] = 18;
      constants[33] = 19;
      constants[34] = 20;
      constants[35] = 21;
      constants[36] = 118;
      constants[37] = 22;
      constants[38] = 23;
      constants[39] = 82;
      constants[40] = 24;
      constants[41] = 25;
      constants[42] = 72;
      constants[43] = 26;
      constants[44] = 27;
      constants[45] = 28;
      constants[46] = 29;
      constants[47] = 50;
      constants[48] = 30;
      constants[49] = 31;
      constants[50] = 43;
      constants[51] = 32;
      constants[52] = 33;
      constants[53] = 53;
      constants[54] = 34;
      constants[55] = 35;
      constants[56] = 36;
      constants[57] = 37;
      constants[58] = 38;
      constants[59] = 39;
      constants[60] = 40;
      constants[61] = 41;
      constants[62] = 42;
      constants[63] = 44;
      constants[64] = 45;
      constants[65] = 61;
      constants[66] = 46;
      constants[67] = 47;
      // Port used by run for each connection.
      constants[68] = 8080;
      constants[69] = 97;
      constants[70] = 100;
      constants[71] = 102;
      constants[72] = 90;
      constants[73] = 73;
      constants[74] = 78;
      constants[75] = 114;
      constants[76] = 109;
      constants[77] = 79;
      constants[78] = 107;
      constants[79] = 55;
      constants[80] = 108;
      constants[81] = 115;
      constants[82] = 81;
      constants[83] = 119;
      constants[84] = 57;
      constants[85] = 86;
      constants[86] = 121;
      constants[87] = 111;
      constants[88] = 85;
      constants[89] = 99;
      constants[90] = 84;
      constants[91] = 106;
      constants[92] = 101;
      constants[93] = 67;
      constants[94] = 113;
      constants[95] = 65;
      constants[96] = 120;
      constants[97] = 88;
      constants[98] = 116;
      constants[99] = 105;
      constants[100] = 122;
      constants[101] = 112;
      constants[102] = 71;
      constants[103] = 58;
      constants[104] = 59;
      constants[105] = 60;
      constants[106] = 66;
      constants[107] = 62;
      constants[108] = 63;
      constants[109] = 64;
      constants[110] = 68;
      constants[111] = 70;
      constants[112] = 74;
      constants[113] = 75;
      constants[114] = 76;
      constants[115] = 87;
      constants[116] = 110;
      constants[117] = 89;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }
}
