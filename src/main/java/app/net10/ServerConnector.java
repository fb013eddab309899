/*
 * Runs a blocking client loop that connects to a server, sends the configured address once, and,
 * on a matching reply, reads a text session: a header, a counted block of lines, a footer, then
 * one delimited line of entries and one of records. The received text goes into
 * NetworkCanvas.messages, the entries list and the parallel AppMidlet record arrays. The records
 * are then saved, the stores purged, the screens rebuilt and the lobby entered. The static flags,
 * the entries list and the constants table are shared by run(), the static initializer and
 * clears(). The initializer must fill the table before run() reads it, and clears() drops it
 * again.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerConnector {
   public int thirdCount;
   public int firstCount;
   public int secondCount;
   /**
    * Loop flag for run(); it is set false after a fully processed session or by clears(), and the
    * loop only checks it at the top of each pass.
    */
   public static boolean running;
   /**
    * True once a server reply has matched the expected string; it stays true across passes, so the
    * address is sent only until the first match.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed parts of the entry line; run() appends without clearing, so each
    * successful pass adds to what earlier passes stored.
    */
   public static ChatClient3 entries;
   /**
    * Set true when the address has been written; while false, each pass shows the waiting screen
    * before sleeping.
    */
   public static boolean awaitingReply;
   /**
    * Lookup table of ints read by index throughout run(); it is null until initConstants runs and
    * again after clears().
    */
   private static int[] constants;

   static {
      // The static block fills the constants table and creates the entries list, which run() needs
      // before it touches either.
      Static.regClass(2);
      cinitclone();
   }

   // Polls the server until the session data has been received and stored.
   public static void run() {
      // The loop ends only when running turns false: after a successful session or after clears();
      // a failed attempt just leads to another pass.
      while(running) {
         try {
            // The waiting screen shows on every pass until the address has been written on some
            // connection.
            if(!awaitingReply) {
               GameCanvas.showWaiting();
            }

            // Every attempt, including the first, waits 3120 ms; an interrupt here falls to the
            // retry catch below and starts a new pass.
            Thread.sleep(3120L);
            // The host is made in two steps: a byte array built from table entries is passed to
            // decodeBytePairs, and then, on the next line, the result and a second decoded string
            // go through decryptBlowfish.
            String host = StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]});
            String hostKey = StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]});
            host = StringDecoder.decryptBlowfish(host, hostKey);
            // The port is a single table entry and is not decoded.
            int port = constants[68];

            try {
               // The socket comes from SocketFactory.openSocket, not from this class's openSocket;
               // the finally block below checks it for null before closing.
               Socket socket = SocketFactory.openSocket(host, port);
               // Holds any failure from the session body so that an exception thrown while closing
               // the socket is attached to it as suppressed rather than replacing it.
               Throwable primary = null;

               try {
                  try {
                     // Both streams use a charset name made by the same decode-then-decrypt step;
                     // constants[2] is 1, so the writer flushes on println and the address goes
                     // out without an explicit flush.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))), constants[2] != 0);
                     BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))));
                     // The address is sent only while not yet authenticated; on a repeated pass
                     // after a match, the code goes straight to reading.
                     if(!ServerConnector.authenticated) {
                        writer.println(ConnectScreen2.serverAddress);
                        awaitingReply = constants[2] != 0;
                     }

                     // A closed stream makes readLine return null, and trim then throws
                     // NullPointerException, which ends up in the connection catch and shows its
                     // alert.
                     String reply = reader.readLine().trim();
                     // The trimmed reply must equal a decoded string exactly; any other reply
                     // leaves authenticated false and takes the else branch.
                     ServerConnector.authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                     if(ServerConnector.authenticated) {
                        String header = reader.readLine();
                        // The line count comes as its own text line; a non-numeric line throws
                        // NumberFormatException, which is handled like a connection failure.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        // constants[1] works out to 0, so this loop and the ones below start at
                        // index 0.
                        int index = constants[1];

                        // Exactly lineCount lines are read; with a count of 0 or less the body
                        // stays empty.
                        while(index < lineCount) {
                           String line = reader.readLine();
                           // Ending early is reported as EOFException, so a short body is not
                           // passed on as a complete message.
                           if(line == null) {
                              throw new EOFException();
                           }

                           body.append(line);
                           // A decoded separator is appended after each body line, so the body
                           // also ends with one; for 2 lines the body is line1, separator, line2,
                           // separator.
                           String separator = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]}));
                           body.append(separator);
                           ++index;
                        }

                        String footer = reader.readLine();
                        // The three message parts are added in order, header, body, footer, as
                        // three separate elements.
                        NetworkCanvas.messages.addElement(header);
                        NetworkCanvas.messages.addElement(body.toString());
                        NetworkCanvas.messages.addElement(footer);
                        // The record line is read before the entry line, but it is parsed after
                        // them.
                        String recordData = reader.readLine();
                        String entryData = reader.readLine();
                        // The entry line and the record line are split by the same decoded
                        // delimiter, since both calls get the same byte arrays.
                        String[] entryParts = NetworkClient5.split(entryData, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                        int entryIndex = constants[1];

                        while(entryIndex < entryParts.length) {
                           // Parts are trimmed before storing; an empty part still becomes an
                           // element.
                           entries.addElement(entryParts[entryIndex].trim());
                           ++entryIndex;
                        }

                        // The active menu is cleared before the records are parsed, so it stays
                        // cleared even if parsing fails.
                        GameCanvas.activeMenu = null;

                        // Parse failures from here on give their own alert, not the connection
                        // alert, and running stays true, so the loop retries without resending the
                        // address.
                        try {
                           String[] records = NetworkClient5.split(recordData, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
                           // The five arrays are replaced together and sized to the record count,
                           // so index i refers to the same record in each; a failure partway
                           // leaves them new but only partly filled.
                           AppMidlet.recordNames = new String[records.length];
                           AppMidlet.recordValues = new String[records.length];
                           AppMidlet.recordShorts = new short[records.length];
                           AppMidlet.recordBytes = new byte[records.length];
                           AppMidlet.recordInts = new int[records.length];
                           int recordIndex = constants[1];

                           while(recordIndex < records.length) {
                              String record = records[recordIndex].trim();
                              // Each record is split again by a second decoded delimiter; it must
                              // yield at least four fields, or indexing throws and the failure
                              // alert shows.
                              String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]})));
                              // constants[1], [2], [4] and [5] evaluate to 0, 1, 2 and 3, so
                              // fields 0 to 3 fill name, value, short and byte in order.
                              AppMidlet.recordNames[recordIndex] = fields[constants[1]];
                              AppMidlet.recordValues[recordIndex] = fields[constants[2]];
                              // Field 2 must fit a short and field 3 a byte; for example 300
                              // passes as a short but throws as a byte.
                              AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[4]]);
                              AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[5]]);
                              // The int array simply holds each record's position: 0, 1, 2 and so
                              // on.
                              AppMidlet.recordInts[recordIndex] = recordIndex;
                              ++recordIndex;
                           }

                           // Saving, purging stores, rebuilding screens and entering the lobby run
                           // only after every record parsed; any exception among them also goes to
                           // the alert below.
                           AppMidlet.saveRecords();
                           RecordStoreClient.purgeStores();
                           GameCanvas.initScreens();
                           GameCanvas.lobbyScreen.enter();
                           // constants[1] is 0, so this sets running false and the loop ends after
                           // this pass.
                           running = constants[1] != 0;
                        } catch (Exception recordError) {
                           GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
                        }
                     } else {
                        // On a mismatched reply, the server's next line is shown as the alert
                        // text.
                        GameCanvas.showAlert(reader.readLine());
                     }
                  } catch (Throwable failure) {
                     // The failure is kept for the finally block and rethrown unchanged; an
                     // Exception then reaches the connection catch, while an Error leaves run()
                     // entirely.
                     primary = failure;
                     throw failure;
                  }
               } finally {
                  // A null socket is skipped here, so any error from using it is reported as is
                  // and not hidden by a second NullPointerException.
                  if(socket != null) {
                     // With a primary failure, a close error is suppressed onto it; on a normal
                     // exit, a close error propagates to the connection catch.
                     if(primary != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // Any failure to connect, read, parse the count or close is printed and shown as
               // one fixed decoded alert, and then the loop goes on to the next pass.
               connectError.printStackTrace();
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]})));
            }
         } catch (Exception retryError) {
            // try again on the next pass
            continue;
         }
      }

   }

   /**
    * Fills the table first, then creates a fresh entries list; the static block calls it, and
    * calling it again restores state after clears().
    */
   public static void cinitclone() {
      initConstants();
      entries = new ChatClient3();
   }

   /**
    * Returns null on any failure instead of throwing, so callers must check the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Builds the 124-entry table from constant integer expressions; the result is the same on every
    * call, and run() reads entries only by fixed index.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 1<<(1<<1<<1);
      constants[1] = (74 ^ 97)<<1&~((153 ^ 178)<<1);
      constants[2] = 1;
      constants[3] = (110 ^ 99)<<1<<1;
      constants[4] = 1<<1;
      constants[5] = 3;
      constants[6] = 152+47-58+42^(254 ^ 189)<<1;
      constants[7] = 1<<1<<1;
      constants[8] = (112 ^ 75)^(135 ^ 152)<<1;
      constants[9] = (151 ^ 166)<<1;
      constants[10] = 3<<1;
      constants[11] = 197 ^ 194;
      constants[12] = 3<<(1<<1<<1);
      constants[13] = 1<<3;
      constants[14] = 29 ^ 20;
      constants[15] = ((163 ^ 158)<<1^(212 ^ 169))<<3;
      constants[16] = (74 ^ 79)<<1;
      constants[17] = 3&~3^(163 ^ 168);
      constants[18] = 71 ^ 58^(153 ^ 190)<<1;
      constants[19] = 3<<1<<1;
      constants[20] = 105 ^ 100;
      constants[21] = (173 ^ 170)<<1;
      constants[22] = 99 ^ 12^3<<(53 ^ 48);
      constants[23] = ((35 ^ 38)<<3^(140 ^ 191))<<1;
      constants[24] = 0 ^ 69;
      constants[25] = (93 ^ 20^(99 ^ 114)<<1<<1)<<3;
      constants[26] = 226 ^ 175;
      constants[27] = (42 ^ 53)<<3^137+96-188+114;
      constants[28] = (82 ^ 87)<<(1<<1<<1);
      constants[29] = (13 ^ 18)<<1&~((174 ^ 177)<<1)^(24 ^ 109);
      constants[30] = 207 ^ 156;
      constants[31] = 53 ^ 36;
      constants[32] = ((93 ^ 90)<<3^(89 ^ 104))<<1;
      constants[33] = 13+39-(-71)+8^(50 ^ 59)<<(1<<1<<1);
      constants[34] = (42 ^ 25^(150 ^ 141)<<1)<<1<<1;
      constants[35] = 53 ^ 32;
      constants[36] = ((137 ^ 128)<<1^(16 ^ 57))<<1;
      constants[37] = (103 ^ 72^(3 ^ 10)<<1<<1)<<1;
      constants[38] = 3 ^ 20;
      constants[39] = (55 ^ 30)<<1;
      constants[40] = 3<<3;
      constants[41] = 3+9-(-32)+117^(49 ^ 38)<<3;
      constants[42] = (44+44-(-48)+39^(239 ^ 188)<<1)<<3;
      constants[43] = ((231 ^ 184)<<1^31+128-36+56)<<1;
      constants[44] = 58 ^ 33;
      constants[45] = (146 ^ 149)<<1<<1;
      constants[46] = (2 ^ 95)<<1^133+82-118+70;
      constants[47] = ((97 ^ 114)<<1<<1^(147 ^ 198))<<1;
      constants[48] = (75+63-71+72^(128 ^ 161)<<1<<1)<<1;
      constants[49] = 111 ^ 78^(16 ^ 15)<<1;
      constants[50] = 136 ^ 163;
      constants[51] = 1<<(98 ^ 103);
      constants[52] = 167 ^ 134;
      constants[53] = (114 ^ 89)<<1<<1^40+36-43+120;
      constants[54] = (150 ^ 153^(90 ^ 85)<<1)<<1;
      constants[55] = 90 ^ 121;
      constants[56] = (57 ^ 48)<<1<<1;
      constants[57] = (77 ^ 8)<<1^103+104-94+62;
      constants[58] = (118+118-85+40^(62 ^ 21)<<1<<1)<<1;
      constants[59] = 105 ^ 24^(175 ^ 132)<<1;
      constants[60] = (30 ^ 27)<<3;
      constants[61] = (96 ^ 77)<<1^(239 ^ 156);
      constants[62] = (180 ^ 161)<<1;
      constants[63] = (88 ^ 83)<<1<<1;
      constants[64] = 1<<1^(106 ^ 69);
      constants[65] = 3^(2 ^ 29)<<1;
      constants[66] = (72 ^ 95)<<1;
      constants[67] = 15 ^ 32;
      constants[68] = 119+129-239+496<<(1<<1<<1);
      constants[69] = 251 ^ 154;
      constants[70] = (166 ^ 191)<<1<<1;
      constants[71] = (33 ^ 18)<<1;
      constants[72] = ((133 ^ 130)<<1^(12 ^ 47))<<1;
      constants[73] = ((90 ^ 95)<<(1<<1<<1)^(97 ^ 120));
      constants[74] = (41 ^ 14)<<1;
      constants[75] = ((61 ^ 30)<<1<<1^116+106-172+131)<<1;
      constants[76] = 59 ^ 86;
      constants[77] = (163 ^ 186)<<1<<1^(238 ^ 197);
      constants[78] = 66 ^ 41;
      constants[79] = 32+17-26+110^(24 ^ 65)<<1;
      constants[80] = (64 ^ 91)<<1<<1;
      constants[81] = 54 ^ 69;
      constants[82] = 232 ^ 185;
      constants[83] = 106 ^ 29;
      constants[84] = (121 ^ 94)<<1^(204 ^ 187);
      constants[85] = ((173 ^ 184)<<1<<1^81+21-(-21)+4)<<1;
      constants[86] = 154+87-147+123^(77 ^ 72)<<(147 ^ 150);
      constants[87] = 91 ^ 52;
      constants[88] = (40 ^ 55)<<1^(215 ^ 188);
      constants[89] = (119 ^ 112)<<(49 ^ 52)^58+109-161+125;
      constants[90] = (9 ^ 28)<<1<<1;
      constants[91] = (117 ^ 64)<<1;
      constants[92] = 97 ^ 62^(79 ^ 82)<<1;
      constants[93] = 98 ^ 33;
      constants[94] = 28 ^ 59^(118 ^ 93)<<1;
      constants[95] = (192 ^ 199)<<(1<<1<<1)^(24 ^ 41);
      constants[96] = (115 ^ 44^(40 ^ 45)<<(1<<1<<1))<<3;
      constants[97] = (119+38-54+40^(112 ^ 81)<<1<<1)<<3;
      constants[98] = (176 ^ 173)<<1<<1;
      constants[99] = (100 ^ 97)<<3^(8 ^ 73);
      constants[100] = (45 ^ 2^(16 ^ 25)<<1)<<1;
      constants[101] = (130 ^ 133)<<(1<<1<<1);
      constants[102] = (13 ^ 54)<<1<<1^98+132-131+72;
      constants[103] = (121 ^ 100)<<1;
      constants[104] = 215 ^ 148^(66 ^ 77)<<3;
      constants[105] = (19 ^ 28)<<1<<1;
      constants[106] = (52+146-52+9^(238 ^ 179)<<1)<<1;
      constants[107] = (223 ^ 192)<<1;
      constants[108] = 175 ^ 144;
      constants[109] = 1<<(3<<1);
      constants[110] = (161+129-101+0^(173 ^ 134)<<1<<1)<<1<<1;
      constants[111] = (103 ^ 28^(165 ^ 174)<<3)<<1;
      constants[112] = (133 ^ 160)<<1;
      constants[113] = 51+161-17+44^(68 ^ 109)<<1<<1;
      constants[114] = (82 ^ 87^(3 ^ 8)<<1)<<1<<1;
      constants[115] = (151 ^ 144)<<1<<1^(30 ^ 85);
      constants[116] = (111 ^ 88)<<1;
      constants[117] = 228 ^ 189;
      constants[118] = 1<<1<<1^(206 ^ 145);
      constants[119] = (63 ^ 40)<<1<<1;
      constants[120] = 75 ^ 120^(37 ^ 18)<<1;
      constants[121] = (1<<(1<<1<<1)^(67 ^ 124))<<1;
      constants[122] = 151+36-120+88^(191 ^ 142)<<1<<1;
      constants[123] = 3<<(25 ^ 28);
   }

   /**
    * Resets all shared static state; running turns false, so run() stops at its next check.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      // Entries and the table become null, so anything that uses them later throws until
      // cinitclone runs again.
      entries = null;
      awaitingReply = false;
      constants = null;
   }
}
