/*
 * Runs a retrying handshake with a remote server and, once the server accepts it, loads the
 * server's reply into shared application state. runClient loops while running is true. Each pass
 * sleeps, opens a socket, sends the server address if not yet authenticated, and compares the
 * first reply line with a decoded expected string. On a match it reads a title, a counted body, a
 * footer and two delimited lists, fills NetworkCanvas.messages, this class's messages list and the
 * AppMidlet record arrays, saves them, enters the lobby and clears running. The static flags
 * decide what each pass does, the constants table must be filled before anything reads it, and
 * clears() wipes all of this state.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerConnection2 {

   /**
    * Shared table that the constructor indexes by a byte; it must be assigned before any instance
    * is built, or the constructor throws NullPointerException.
    */
   public static ServerClient[] entries;
   public int index;
   /**
    * Stored after integer division by constants[0], so any remainder is dropped (see the
    * constructor).
    */
   public int delay;
   public short flags;
   public ServerClient entry;
   /**
    * Loop guard for runClient; the code here sets it false only after the records have been parsed
    * and the lobby entered, and clears() also resets it.
    */
   public static boolean running;
   /**
    * Result of the latest reply comparison. While false, each pass sends the server address; once
    * true it stays true across retries until a later reply fails to match.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed items of the message list. It is created in cinitclone and nulled by
    * clears, so runClient must not reach the list loop after clears.
    */
   public static ChatClient3 messages;
   /**
    * Set to true once the address has been sent. While true, the waiting screen is not shown again
    * on later passes.
    */
   public static boolean pending;
   // table of small constants used for array sizes, indices and encoded bytes, filled by initConstants()
   private static int[] constants;

   static {
      Static.regClass(57);
      // cinitclone fills constants, which the constructor and runClient both read, so it must
      // finish before either runs; running it from the static block ensures this on first use of
      // the class.
      cinitclone();
   }


   /**
    * Picks the shared entry at entryIndex; a negative byte or one at or past entries.length throws
    * ArrayIndexOutOfBoundsException. constants[0] is (0x45 ^ 0x38) << 3 = 125 << 3 = 1000, so a
    * delay of 4500 is stored as 4.
    */
   public ServerConnection2(byte entryIndex, int index, int delay, short flags) {
      this.entry = entries[entryIndex];
      this.index = index;
      this.delay = delay / constants[0];
      this.flags = flags;
   }

   /**
    * Blocks the calling thread until a pass loads the records, retrying after any failure that is
    * an Exception; an Error thrown inside a pass is not caught and leaves the method.
    */
   public static void runClient() {
      // constants[2] is 3 << 2 & ~(3 << 2) = 12 & ~12 = 0, so the left operand is always true and
      // the loop runs exactly while running is true. The non-short-circuit & still reads
      // constants[2] first, so after clears() this line throws NullPointerException.
      while(1 != constants[2] & running) {
         try {
            if(!pending) {
               // Only shown before the first address has been sent, because that send sets
               // pending.
               GameCanvas.showWaiting();
            }

            // Spaces the attempts at least 3120 ms apart, failed ones included. An
            // InterruptedException lands in the outer catch and the loop carries on.
            Thread.sleep(3120L);
            String hostKey = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[24]});
            // Host and key are decoded again on every pass instead of being cached, so each
            // attempt pays that cost.
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[37], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[37], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[37], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[66]}));
            int port = constants[69];

            try {
               // A new socket is opened on each pass, and the finally block below closes it
               // whatever happens.
               Socket socket = SocketFactory.openSocket(host, port);
               // Holds the first throwable of this pass so that a later close failure can be
               // attached to it as suppressed, rather than replacing it.
               Throwable failure = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  String outputKey = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[72]});
                  // The key and ciphertext arguments here are the same as those on the reader side
                  // below, so writer and reader always use one charset.
                  String outputCharset = StringDecoder.decryptBlowfish(outputKey, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[66]}));
                  // constants[3] is 1, so autoflush is on and println sends the address at once,
                  // without an explicit flush.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, outputCharset), constants[3] != 0);
                  InputStream input = socket.getInputStream();
                  String inputKey = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[72]});
                  String inputCharset = StringDecoder.decryptBlowfish(inputKey, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[66]}));
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, inputCharset));
                  // The address is sent only while the previous reply did not match. After a
                  // match, retries skip straight to reading the reply.
                  if(!authenticated) {
                     writer.println(ConnectScreen2.serverAddress);
                     // constants[3] is 1, so this sets pending to true.
                     pending = constants[3] != 0;
                  }

                  // At end of stream readLine returns null and trim throws NullPointerException.
                  // The catch below records and rethrows it, so it reaches the connection-failure
                  // alert.
                  String reply = reader.readLine().trim();
                  String replyKey = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[19]});
                  String expectedReply = StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[66]}));
                  // Only the reply is trimmed; the expected string is compared as decoded, with
                  // exact case.
                  authenticated = reply.equals(expectedReply);
                  // 1 == constants[3] always holds, so this reduces to authenticated; & evaluates
                  // both sides.
                  if(1 == constants[3] & authenticated) {
                     String title = reader.readLine();
                     String lineCountText = reader.readLine();
                     // Text that is not a number throws NumberFormatException, which takes the
                     // connection-failure path. A value of zero or less gives an empty body.
                     int lineCount = Integer.parseInt(lineCountText);
                     StringBuffer body = new StringBuffer();

                     // constants[2] is 0, so exactly lineCount further lines are read.
                     for(int line = constants[2]; line < lineCount; ++line) {
                        // Each line is followed by the same decoded separator, the last one
                        // included: lineCount 2 gives line1, separator, line2, separator. A null
                        // line is appended as the text "null" by StringBuffer.
                        body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[85]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[66]})));
                     }

                     String footer = reader.readLine();
                     // Title, body and footer are added in that order, as three separate elements.
                     NetworkCanvas.messages.addElement(title);
                     NetworkCanvas.messages.addElement(body.toString());
                     NetworkCanvas.messages.addElement(footer);
                     // The record list comes before the message list on the wire, even though it
                     // is parsed after it.
                     String recordList = reader.readLine();
                     String messageList = reader.readLine();
                     String listKey = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[4]});
                     // Decoded from the same arguments as recordDelimiter below, so both lists
                     // split on one delimiter.
                     String listDelimiter = StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[66]}));
                     // Split with NetworkClient5.split and the decoded delimiter; the result's
                     // length sets how many items the loop below adds.
                     String[] messageItems = NetworkClient5.split(messageList, listDelimiter);
                     int item = constants[2];

                     while(item < messageItems.length) {
                        // Items are trimmed before they are stored, and repeated items are all
                        // kept.
                        messages.addElement(messageItems[item].trim());
                        ++item;
                     }

                     // Clears the active menu before the screens are rebuilt below.
                     GameCanvas.activeMenu = null;

                     // A parse or storage failure here is turned into an alert. running stays
                     // true, so the loop retries; authenticated also stays true, so the next pass
                     // does not resend the address.
                     try {
                        String recordKey = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[4]});
                        String recordDelimiter = StringDecoder.decryptBlowfish(recordKey, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[66]}));
                        String[] records = NetworkClient5.split(recordList, recordDelimiter);
                        // Five parallel arrays indexed by record position are replaced together. A
                        // failure partway through leaves them partly filled until a later pass
                        // succeeds.
                        AppMidlet.recordNames = new String[records.length];
                        AppMidlet.recordValues = new String[records.length];
                        AppMidlet.recordShorts = new short[records.length];
                        AppMidlet.recordBytes = new byte[records.length];
                        AppMidlet.recordInts = new int[records.length];
                        int record = constants[2];

                        while(record < records.length) {
                           String recordText = records[record].trim();
                           String fieldKey = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[24]});
                           String fieldDelimiter = StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[43], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[66]}));
                           // Field positions: constants[2] = 0 name, constants[3] = 1 value,
                           // constants[5] = 2 short, constants[6] = 3 byte.
                           String[] fields = NetworkClient5.split(recordText, fieldDelimiter);
                           AppMidlet.recordNames[record] = fields[constants[2]];
                           AppMidlet.recordValues[record] = fields[constants[3]];
                           // Fewer than four fields throws ArrayIndexOutOfBoundsException; a
                           // non-numeric field, or a byte outside -128..127, throws
                           // NumberFormatException. Either one reaches the alert below.
                           AppMidlet.recordShorts[record] = Short.parseShort(fields[constants[5]]);
                           AppMidlet.recordBytes[record] = Byte.parseByte(fields[constants[6]]);
                           // Stores the record's own position, so recordInts[i] == i for every
                           // loaded record.
                           AppMidlet.recordInts[record] = record;
                           ++record;
                        }

                        // Order: save the arrays, purge stores, rebuild the screens, then enter
                        // the lobby. Only after all four succeed does the loop stop.
                        AppMidlet.saveRecords();
                        RecordStoreClient.purgeStores();
                        GameCanvas.initScreens();
                        GameCanvas.lobbyScreen.enter();
                        // constants[2] is 0, so running becomes false and this pass is the last.
                        running = constants[2] != 0;
                     } catch (Exception recordError) {
                        GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[19]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[37], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[37], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[37], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[66]})));
                     }
                  } else {
                     // A mismatched reply shows the next line as an alert. authenticated is now
                     // false, so the next pass resends the address.
                     GameCanvas.showAlert(reader.readLine());
                  }
               } catch (Throwable error) {
                  failure = error;
                  // Rethrowing lets the finally block close the socket first. An Exception then
                  // reaches the connectError handler, while an Error escapes runClient.
                  throw error;
               } finally {
                  // close the socket, keeping the original failure if closing fails as well
                  if(null != socket) {
                     // With a failure already pending, a close error is added as suppressed to it
                     // instead of hiding it.
                     if(null != failure) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           failure.addSuppressed(closeError);
                        }
                     } else {
                        // With no earlier failure, a close error propagates and is reported as a
                        // connection failure.
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // Logs the trace and shows an alert; running is unchanged, so the loop tries again
               // after the next sleep.
               connectError.printStackTrace();
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[85]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[37], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[37], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[68], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[66]})));
            }
         } catch (Exception ignored) {
            // try again on the next pass
         }
      }

   }

   /**
    * constants is filled before messages is created; clears() nulls both, and calling this again
    * restores them.
    */
   public static void cinitclone() {
      initConstants();
      messages = new ChatClient3();
   }

   /**
    * Any exception, including an unknown host or a refused connection, becomes a null return, so
    * callers must check for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception error) {
         return null;
      }
   }

   /**
    * Fills a 125-slot table from constant integer expressions. The indices 0, 1, 2 and 3 used
    * elsewhere come from slots 2, 3, 5 and 6.
    */
   private static void initConstants() {
      constants = new int[125];
      // (0x45 ^ 0x38) = 0x7D = 125, and 125 << 3 = 1000; the constructor divides delay by this.
      constants[0] = (0x45 ^ 0x38) << 3;
      constants[1] = 1 << (1 << (1 << 1));
      // 12 & ~12 = 0. The code uses this slot as its zero: the loop start and the false value for
      // running.
      constants[2] = 3 << (1 << 1) & ~(3 << (1 << 1));
      constants[3] = 1;
      constants[4] = (0x11 ^ 0x1c) << (1 << 1);
      // 1 << 1 = 2, the index of the short field in each record.
      constants[5] = 1 << 1;
      // The index of the byte field in each record.
      constants[6] = 3;
      constants[7] = 0x58 ^ 0x69;
      constants[8] = 1 << (1 << 1);
      constants[9] = 0x61 ^ 0x64;
      constants[10] = ((0x9c ^ 0xb5) << (1 << 1) ^ 79 + 20 - 94 + 144) << 1;
      constants[11] = 3 << 1;
      constants[12] = 48 + 129 - 162 + 138 ^ (0xc7 ^ 0x88) << 1;
      constants[13] = 3 << (1 << (1 << 1));
      constants[14] = 1 << 3;
      constants[15] = 0x5c ^ 0x55;
      constants[16] = (154 + 11 - 86 + 92 ^ (0x25 ^ 0xe) << (1 << 1)) << 3;
      constants[17] = ((0x39 ^ 0x12) << (1 << 1) ^ 133 + 30 - -1 + 5) << 1;
      constants[18] = (0x40 ^ 0x59) << (1 << 1) ^ (0x77 ^ 0x18);
      constants[19] = (0x57 ^ 0x76) << 1 ^ (0xda ^ 0xab);
      constants[20] = 3 << (1 << 1);
      constants[21] = 3 << 3 ^ (0xb9 ^ 0xac);
      constants[22] = (0x47 ^ 0x36 ^ (0x99 ^ 0xa2) << 1) << 1;
      constants[23] = 0x44 ^ 1 ^ (0x4d ^ 0x68) << 1;
      constants[24] = (43 + 83 - 113 + 164 ^ (0x53 ^ 6) << 1) << 1;
      constants[25] = 0xe5 ^ 0xa0;
      constants[26] = (0x1f ^ 0x12) << 3;
      constants[27] = 0xdc ^ 0x87 ^ (0xb7 ^ 0xbc) << 1;
      constants[28] = 0x12 ^ 0x75;
      constants[29] = ((0x40 ^ 0x73) << 1 ^ (0xf2 ^ 0x91)) << (1 << (1 << 1));
      constants[30] = 6 ^ 0x73;
      constants[31] = 0x8c ^ 0x91 ^ (0x1b ^ 0x3c) << 1;
      constants[32] = (0x3f ^ 0x24) << (1 << 1) ^ (0x37 ^ 0x4a);
      constants[33] = (0x21 ^ 0x28) << 1;
      constants[34] = 0x5d ^ 0x3e ^ (0xba ^ 0xbd) << (1 << (1 << 1));
      constants[35] = (0x63 ^ 0x66) << (1 << 1);
      constants[36] = (0x81 ^ 0xa4) << 1 ^ (0x76 ^ 0x29);
      constants[37] = (0x7c ^ 0x47) << 1;
      constants[38] = (0x82 ^ 0x89) << 1;
      constants[39] = 78 + 147 - 82 + 14 ^ (0x69 ^ 0x2c) << 1;
      constants[40] = (0xad ^ 0x84) << 1;
      constants[41] = 3 << 3;
      constants[42] = 3 << (1 << (1 << 1)) ^ (0x14 ^ 0x3d);
      constants[43] = ((0x43 ^ 0x6e) << (1 << 1) ^ 146 + 180 - 282 + 145) << 3;
      constants[44] = ((0x68 ^ 0x73) << (1 << 1) ^ (0xce ^ 0xaf)) << 1;
      constants[45] = (0xed ^ 0xb0) << 1 ^ 2 + 134 - 91 + 116;
      constants[46] = (0x60 ^ 0x67) << (1 << 1);
      constants[47] = (0xf6 ^ 0xb5) << 1 ^ 77 + 36 - 45 + 87;
      constants[48] = (0x41 ^ 0x76 ^ (0x5d ^ 0x4a) << 1) << 1;
      constants[49] = (0x5d ^ 0x52) << 1;
      constants[50] = 0xb ^ 0x14;
      constants[51] = 0x4d ^ 0x66;
      constants[52] = 1 << (0xba ^ 0xbf);
      constants[53] = 0x63 ^ 0x42;
      constants[54] = 0xc ^ 0x39;
      constants[55] = ((0xbc ^ 0xb1) << 1 ^ (0xa0 ^ 0xab)) << 1;
      constants[56] = 0xb3 ^ 0x90;
      constants[57] = (1 ^ 8) << (1 << 1);
      constants[58] = 0x1e ^ 0x3b;
      constants[59] = (0x9e ^ 0x8d) << 1;
      constants[60] = 0x2c ^ 0xb;
      constants[61] = (66 + 32 - 17 + 58 ^ (0xe5 ^ 0xa2) << 1) << 3;
      constants[62] = 0x19 ^ 0x30;
      constants[63] = (0x60 ^ 0x75) << 1;
      constants[64] = ((0x55 ^ 0x44) << (1 << 1) ^ (0xd4 ^ 0x9b)) << (1 << 1);
      constants[65] = 0x71 ^ 0x5c;
      constants[66] = 0x39 ^ 0x56 ^ (0x42 ^ 0x6b) << 1;
      constants[67] = ((0xf7 ^ 0xae) << 1 ^ 28 + 78 - -28 + 31) << 1;
      constants[68] = 0x89 ^ 0xb2 ^ (0x74 ^ 0x71) << (1 << 1);
      constants[69] = 143 + 180 - 268 + 450 << (1 << (1 << 1));
      constants[70] = 3 << (1 << 1) ^ (0x18 ^ 0x75);
      constants[71] = (0x1a ^ 3) << (1 << 1);
      constants[72] = (0x5e ^ 0x6d) << 1;
      constants[73] = (0x9d ^ 0xb0) << 1;
      constants[74] = 0x22 ^ 0x6b;
      constants[75] = ((0x78 ^ 0x51) << (1 << 1) ^ 11 + 3 - -34 + 83) << 1;
      constants[76] = (0xa ^ 0x33) << 1;
      constants[77] = 64 + 182 - 194 + 187 ^ (0x86 ^ 0xc7) << 1;
      constants[78] = (0xa2 ^ 0x99) << 1 ^ (0x93 ^ 0xaa);
      constants[79] = 0x98 ^ 0xbf ^ (0x21 ^ 0x32) << (1 << 1);
      constants[80] = 5 ^ 0x46 ^ (0x81 ^ 0x9c) << (1 << 1);
      constants[81] = (0x3c ^ 0x27) << (1 << 1);
      constants[82] = 187 + 58 - 44 + 6 ^ (0xed ^ 0xc2) << (1 << 1);
      constants[83] = 0x41 ^ 0x10;
      constants[84] = (0x29 ^ 0x18) << (1 << 1) ^ 132 + 100 - 147 + 94;
      constants[85] = 0x22 ^ 5 ^ (0xc ^ 3) << 1;
      constants[86] = (0x2a ^ 0x2d ^ (0x83 ^ 0x88) << (1 << 1)) << 1;
      constants[87] = 0x15 ^ 0x32 ^ (0x4f ^ 0x60) << 1;
      constants[88] = 84 + 8 - 30 + 153 ^ (0x27 ^ 0x30) << 3;
      constants[89] = 0x4a ^ 0x1f;
      constants[90] = (0x8a ^ 0x91) << (1 << 1) ^ (0xa2 ^ 0xad);
      constants[91] = ((0xb1 ^ 0xba) << (1 << (1 << 1)) ^ 127 + 68 - 99 + 69) << (1 << 1);
      constants[92] = ((0x52 ^ 0x2b) << 1 ^ 137 + 100 - 194 + 156) << 1;
      constants[93] = 0xa6 ^ 0xa1 ^ (0xab ^ 0x9a) << 1;
      constants[94] = 0x27 ^ 0x64;
      constants[95] = 0xf4 ^ 0x85;
      constants[96] = 0xb5 ^ 0xa6 ^ (0x14 ^ 0x3d) << 1;
      constants[97] = (0x4c ^ 0x43) << 3;
      constants[98] = (9 ^ 2) << 3;
      constants[99] = (172 + 24 - 42 + 19 ^ (0x7d ^ 0x76) << (1 << (1 << 1))) << (1 << 1);
      constants[100] = 0x42 ^ 0x2b;
      constants[101] = (0x60 ^ 5 ^ (0x34 ^ 0x3f) << 3) << 1;
      constants[102] = (168 + 142 - 170 + 31 ^ (0x2a ^ 1) << (1 << 1)) << (1 << (1 << 1));
      constants[103] = 190 + 221 - 177 + 9 ^ (0xbd ^ 0x90) << (1 << 1);
      constants[104] = (0x3b ^ 0x6e ^ (0x3b ^ 0x32) << 3) << 1;
      constants[105] = 0x34 ^ 0xf;
      constants[106] = (1 ^ 0xe) << (1 << 1);
      constants[107] = (0xe2 ^ 0xc3) << 1;
      constants[108] = (0xab ^ 0xb4) << 1;
      constants[109] = 0x37 ^ 8;
      constants[110] = 1 << (3 << 1);
      constants[111] = (0x2e ^ 0x59 ^ (0x59 ^ 0x6a) << 1) << (1 << 1);
      constants[112] = (89 + 60 - 76 + 62 ^ (0x78 ^ 0x51) << (1 << 1)) << 1;
      constants[113] = ((0x3a ^ 0x37) << 1 ^ (0x4e ^ 0x71)) << 1;
      constants[114] = 227 + 101 - 215 + 118 ^ (0x8e ^ 0xa5) << (1 << 1);
      constants[115] = ((0xf ^ 0x2e) << 1 ^ (0x38 ^ 0x69)) << (1 << 1);
      constants[116] = (0xce ^ 0xc1) << 3 ^ (0x9e ^ 0xb1);
      constants[117] = ((0x1c ^ 0x13) << (1 << (1 << 1)) ^ 33 + 102 - -55 + 9) << 1;
      constants[118] = 199 + 135 - 296 + 165 ^ (0xd3 ^ 0x9a) << 1;
      constants[119] = 0xdd ^ 0x86;
      constants[120] = ((0x43 ^ 0x54) << 1 ^ (4 ^ 0x3d)) << (1 << 1);
      constants[121] = (0x9f ^ 0x8e) << (1 << 1) ^ (0xba ^ 0xa3);
      constants[122] = (0x39 ^ 0x64 ^ (0x48 ^ 0x71) << 1) << 1;
      constants[123] = 21 + 90 - -66 + 38 ^ (0xb5 ^ 0xa4) << 3;
      constants[124] = 3 << (0x9e ^ 0x9b);
   }

   /**
    * Resets every static field. After this, constants is null, so runClient and the constructor
    * throw NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      entries = null;
      running = false;
      authenticated = false;
      messages = null;
      pending = false;
      constants = null;
   }

}
