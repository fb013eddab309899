package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Static state for one polling session with the server. All session flags are static, so only one
 * session runs per class loader, and clears() resets them to their defaults.
 */
public final class ClientSession {
   public short[] shortsA;
   public short[] shortsB;
   public byte[] bytesC;
   public byte[] bytesD;
   public byte[] bytesE;
   public static boolean running;
   public static boolean authenticated;
   public static ServerClient3 queue;
   public static boolean sendPending;
   private static int[] constants;

   static {
      // Runs before cinitclone(), so the constants table does not exist yet at this point.
      Static.regClass(136);
      // Builds the constants table before anything reads it. runSession() indexes it on every
      // pass, so it must run first.
      cinitclone();
   }

   // Polls the server until the session data has been received and applied.
   public static void runSession() {
      // The loop ends only when a full record set has been applied and running is set false. Every
      // failure path leaves running unchanged, so the loop retries.
      while(isNonZero(running?1:0)) {
         try {
            // sendPending is still false before the first host line has been written, so
            // showExit() runs on the first pass and on any pass before a send.
            if(isZero(sendPending?1:0)) {
               GameController.showExit();
            }

            // The wait comes before each attempt, including the first, so the first connection
            // starts about 3.1 seconds after the call.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[23]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]}));
            // The port comes from the constants table, so it depends on initConstants() having
            // run.
            int port = constants[68];

            try {
               // If the socket returned here is null, getOutputStream() throws. The null checks
               // below then skip close(), and the exception reaches the connection-error handler.
               Socket socket = SocketFactory.create(host, port);
               // Holds the exception from the body so that a failing close() is attached to it as
               // suppressed and does not replace it.
               Throwable primary = null;

               try {
                  try {
                     OutputStream outputStream = socket.getOutputStream();
                     // constants[2] is " ".length(), which is 1, so autoflush is on. println()
                     // then sends the line at once. Without it, nothing is flushed before
                     // readLine() and both ends would wait.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]}))), constants[2] != 0);
                     InputStream inputStream = socket.getInputStream();
                     // The reader uses the same charset arguments as the writer, so both
                     // directions encode text alike.
                     BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]}))));
                     // The host line is sent only while not authenticated. After a pass that
                     // authenticated and then failed, the next connection skips it and reads the
                     // reply directly.
                     if(isZero(authenticated?1:0)) {
                        writer.println(MainCanvas.serverHost);
                        // The same value as the autoflush flag, so sendPending becomes true once
                        // the line has been written.
                        sendPending = constants[2] != 0;
                     }

                     // readLine() returns null when the server closes the stream. trim() then
                     // throws, and the connection-error handler reports it.
                     String reply = reader.readLine().trim();
                     // The flag is overwritten by every reply, so a non-matching reply clears an
                     // earlier success.
                     authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[18]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));
                     if(isNonZero(authenticated?1:0)) {
                        // The reply is read in a fixed line order: message, line count, that many
                        // body lines, footer, record list, then queue list.
                        String msg = reader.readLine();
                        // A count that is not an integer throws outside the record try block, so
                        // it is reported as a connection error. A count of zero or below reads no
                        // body lines.
                        int msgLines = Integer.parseInt(reader.readLine());
                        StringBuffer msgTmp = new StringBuffer();

                        // constants[1] works out to zero (the same 0x17 << 2 value ANDed with its
                        // own complement), so the index starts at 0.
                        for(int lineIndex = constants[1]; isLess(lineIndex, msgLines); lineIndex++) {
                           // Each body line gets the same separator appended, including the last
                           // one.
                           msgTmp.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[84]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]})));
                        }

                        String msgFooter = reader.readLine();
                        // The three message entries and the queue items are added before the
                        // records are parsed. If parsing then fails and the loop retries, they are
                        // added again.
                        MessageStore.messages.addElement(msg);
                        MessageStore.messages.addElement(msgTmp.toString());
                        MessageStore.messages.addElement(msgFooter);
                        String recordList = reader.readLine();
                        String queueList = reader.readLine();
                        // The queue list uses the same delimiter arguments as the record list
                        // below.
                        String[] queueItems = AutoWalker.splitByDelimiter(queueList, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));

                        for(int queueIndex = constants[1]; isLess(queueIndex, queueItems.length); ++queueIndex) {
                           // Entries are trimmed one by one, so spaces around the delimiter are
                           // dropped.
                           queue.addElement(queueItems[queueIndex].trim());
                        }

                        // Cleared before record parsing, so it stays null even when parsing fails.
                        GameController.overlay = null;

                        try {
                           String[] records = AutoWalker.splitByDelimiter(recordList, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));
                           // All five arrays are replaced before any record is parsed. A failure
                           // partway leaves them sized for the full list but filled only up to the
                           // bad record.
                           GameMidlet.names = new String[records.length];
                           GameMidlet.values = new String[records.length];
                           GameMidlet.sizes = new short[records.length];
                           GameMidlet.types = new byte[records.length];
                           GameMidlet.indexes = new int[records.length];

                           for(int recordIndex = constants[1]; isLess(recordIndex, records.length); ++recordIndex) {
                              String record = records[recordIndex].trim();
                              // Each record holds name, value, size and type.
                              String[] fields = AutoWalker.splitByDelimiter(record, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[65]})));
                              // constants[1], [2], [4] and [5] work out to 0, 1, 2 and 3. A record
                              // with fewer than four fields throws out of range, and the
                              // parse-error handler catches it.
                              GameMidlet.names[recordIndex] = fields[constants[1]];
                              GameMidlet.values[recordIndex] = fields[constants[2]];
                              // The size must fit in a short and the type in a byte. Otherwise
                              // NumberFormatException goes to the parse-error handler.
                              GameMidlet.sizes[recordIndex] = Short.parseShort(fields[constants[4]]);
                              GameMidlet.types[recordIndex] = Byte.parseByte(fields[constants[5]]);
                              // Starts as the identity mapping, so entry i refers to record i.
                              GameMidlet.indexes[recordIndex] = recordIndex;
                           }

                           // These steps run only after every record has parsed. Any exception
                           // among them also goes to the parse-error handler and leaves running
                           // set.
                           GameMidlet.saveRecords();
                           NetSync.deleteAllRecords();
                           GameController.initObjects();
                           GameController.stage.refresh();
                           // constants[1] is zero, so this sets running false. It is the loop's
                           // only exit and comes last, so nothing above can be skipped by leaving
                           // early.
                           running = constants[1] != 0;
                        } catch (Exception parseError) {
                           GameController.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[18]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]})));
                        }
                     } else {
                        // On a non-matching reply, the next line is shown as a message and the
                        // loop keeps polling.
                        GameController.showMessage(reader.readLine());
                     }
                  } catch (Throwable failure) {
                     // Remembered so that close() below can attach its own failure to this one.
                     primary = failure;
                     // Rethrown unchanged. Errors as well as exceptions pass through here so that
                     // the socket is closed first.
                     throw failure;
                  }
               } catch (Throwable failure) {
                  // Closes the socket on the failure path before the rethrow. Each path closes it
                  // exactly once.
                  if(isNotNull(socket)) {
                     if(isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

                  // Exceptions go to the connection-error handler. Throwables that are not
                  // Exceptions pass every catch in this method and end the loop.
                  throw failure;
               }

               // Normal path: the body finished, so primary is still null and close() runs
               // directly. A close() failure here is also reported as a connection error.
               if(isNotNull(socket)) {
                  if(isNotNull(primary)) {
                     try {
                        socket.close();
                     } catch (Throwable closeError) {
                        primary.addSuppressed(closeError);
                     }
                  } else {
                     socket.close();
                  }
               }
            } catch (Exception connectionError) {
               // Any exception from connecting, reading, or a non-record parse ends up here.
               // running is unchanged, so the next pass retries after the sleep.
               connectionError.printStackTrace();
               GameController.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[84]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]})));
            }
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * Order matters: the constants table is built before the queue is created.
    */
   public static void cinitclone() {
      initConstants();
      queue = new ServerClient3();
   }

   /**
    * Returns null on any failure, including unknown hosts and refused connections, so callers must
    * test the result before use.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   private static void initConstants() {
      // 124 slots. The highest index read in this class is 116.
      constants = new int[124];
      // " ".length() is 1 and "   ".length() is 3. Every entry is built only from these lengths,
      // literals, XOR and shifts, so the table is the same on every run.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Both shifted operands are 0x17 << 2, so the AND with the complement yields 0.
      constants[1] = (0x29 ^ 0x3e) << (" ".length() << " ".length())
            & ~((0x90 ^ 0x87) << (" ".length() << " ".length()));
      constants[2] = " ".length();
      constants[3] = (0x5c ^ 0x51) << (" ".length() << " ".length());
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = 0x29 ^ 0x18;
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0xc1 ^ 0x80 ^ (3 ^ 0x12) << (" ".length() << " ".length());
      constants[9] = (0x59 ^ 0x68) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x6b ^ 0x6c;
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = (0x56 ^ 3) << " ".length() ^ 141 + 50 - 171 + 143;
      constants[15] = (0x80 ^ 0xbf ^ (6 ^ 1) << "   ".length()) << "   ".length();
      constants[16] = (0x26 ^ 0x23) << " ".length();
      constants[17] = (0x99 ^ 0x96) << (" ".length() << " ".length()) ^ (0x5b ^ 0x6c);
      constants[18] = (0xbd ^ 0xa4) << " ".length() ^ " ".length();
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 0x3b ^ 0x36;
      constants[21] = (0x34 ^ 0x33) << " ".length();
      constants[22] = 0x20 ^ 0x2f;
      constants[23] = ((0x84 ^ 0x9f) << " ".length() ^ (0xb3 ^ 0x9e)) << " ".length();
      constants[24] = 0x32 ^ 0x11 ^ (0xbc ^ 0x8f) << " ".length();
      constants[25] = ((0xc ^ 0x11) << " ".length() ^ (0x19 ^ 0x2e)) << "   ".length();
      constants[26] = 0xe2 ^ 0xaf;
      constants[27] = 0xc4 ^ 0xa3;
      constants[28] = (0xbc ^ 0xb9) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 0x26 ^ 0x55 ^ "   ".length() << " ".length();
      constants[30] = 0x8b ^ 0xa4 ^ (0x63 ^ 0x7c) << (" ".length() << " ".length());
      constants[31] = 0x34 ^ 0x25;
      constants[32] = (0x4d ^ 0x44) << " ".length();
      constants[33] = 70 + 115 - 136 + 136 ^ (0x41 ^ 0x14) << " ".length();
      constants[34] = (117 + 110 - 86 + 2 ^ (0x3f ^ 0x7a) << " ".length()) << (" ".length() << " ".length());
      constants[35] = (0x2d ^ 0xe) << " ".length() ^ (0x55 ^ 6);
      constants[36] = (0x38 ^ 3) << " ".length();
      constants[37] = (0x27 ^ 0x2c) << " ".length();
      constants[38] = 0xa5 ^ 0xa0 ^ (0x34 ^ 0x3d) << " ".length();
      constants[39] = (0x1e ^ 0x37) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0xd ^ 0x14;
      constants[42] = (0xb7 ^ 0xbe) << "   ".length();
      constants[43] = ((0x99 ^ 0x8e) << (" ".length() << " ".length()) ^ (0xe3 ^ 0xb2)) << " ".length();
      constants[44] = (0x10 ^ 0xb) << "   ".length() ^ 162 + 8 - 46 + 71;
      constants[45] = ((4 ^ 9) << " ".length() ^ (0xdd ^ 0xc0)) << (" ".length() << " ".length());
      constants[46] = 0x57 ^ 0x4a;
      constants[47] = (6 ^ 0x1f) << " ".length();
      constants[48] = (0x73 ^ 0x7c) << " ".length();
      constants[49] = 0xcc ^ 0xa9 ^ (0x90 ^ 0xad) << " ".length();
      constants[50] = 0x27 ^ 0x62 ^ (0x8b ^ 0xbc) << " ".length();
      constants[51] = " ".length() << (0x1f ^ 0x1a);
      constants[52] = 0xe6 ^ 0xc7;
      constants[53] = 0x97 ^ 0xa2;
      constants[54] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x6f ^ 0x4e))
            << " ".length();
      constants[55] = 0x5e ^ 0x7d;
      constants[56] = (40 + 89 - 109 + 137 ^ (9 ^ 0x2c) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[57] = 126 + 41 - 43 + 61 ^ (8 ^ 0x2f) << (" ".length() << " ".length());
      constants[58] = (0x2c ^ 0x3f) << " ".length();
      constants[59] = 0x19 ^ 0x3c ^ " ".length() << " ".length();
      constants[60] = (0x27 ^ 0x22) << "   ".length();
      constants[61] = 0xea ^ 0xc3;
      constants[62] = ((0xa4 ^ 0x8f) << (" ".length() << " ".length()) ^ 79 + 105 - 137 + 138) << " ".length();
      constants[63] = ((0x91 ^ 0xaa) << " ".length() ^ (0x6f ^ 0x12)) << (" ".length() << " ".length());
      constants[64] = 0xb ^ 0x4c ^ (0x39 ^ 0xc) << " ".length();
      constants[65] = 0x96 ^ 0xab;
      constants[66] = ((0x5d ^ 0x56) << " ".length() ^ " ".length()) << " ".length();
      constants[67] = 0x54 ^ 0x79 ^ " ".length() << " ".length();
      constants[68] = 325 + 65 - 304 + 419 << (" ".length() << (" ".length() << " ".length()));
      constants[69] = (0x93 ^ 0x9a) << (" ".length() << " ".length()) ^ (0xc4 ^ 0x81);
      constants[70] = ((0x68 ^ 0x65) << " ".length() ^ "   ".length()) << (" ".length() << " ".length());
      constants[71] = (0xd4 ^ 0x87 ^ "   ".length() << (0x13 ^ 0x16)) << " ".length();
      constants[72] = (0x3f ^ 0x12) << " ".length();
      constants[73] = 0xf1 ^ 0xb8;
      constants[74] = (52 + 49 - 68 + 102 ^ (0x4f ^ 0x4a) << (0xab ^ 0xae)) << " ".length();
      constants[75] = (0x99 ^ 0xa0) << " ".length();
      constants[76] = 143 + 185 - 324 + 195 ^ (0xd7 ^ 0x82) << " ".length();
      constants[77] = 0x61 ^ 0x5e ^ (0x1a ^ 0x1d) << (" ".length() << (" ".length() << " ".length()));
      constants[78] = 0xfe ^ 0x95;
      constants[79] = 0x45 ^ 0x72;
      constants[80] = (0xb9 ^ 0xa2) << (" ".length() << " ".length());
      constants[81] = 0x54 ^ 0x27;
      constants[82] = 0xf4 ^ 0xa5;
      constants[83] = 0x5a ^ 0x3d ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[84] = 0x9c ^ 0xa3 ^ "   ".length() << " ".length();
      constants[85] = (0x3d ^ 0x16) << " ".length();
      constants[86] = 0x37 ^ 0x4e;
      constants[87] = (0x59 ^ 0x72) << (" ".length() << " ".length()) ^ 68 + 85 - 114 + 156;
      constants[88] = 0x5c ^ 9;
      constants[89] = 0xc7 ^ 0xa4;
      constants[90] = ((0xb7 ^ 0xa0) << "   ".length() ^ 135 + 152 - 202 + 88) << (" ".length() << " ".length());
      constants[91] = (0x24 ^ 0x11) << " ".length();
      constants[92] = 0x45 ^ 0x20;
      constants[93] = 0xd0 ^ 0xa9 ^ (0xbd ^ 0xa0) << " ".length();
      constants[94] = 0x41 ^ 0x30;
      constants[95] = 0x42 ^ 0x5f ^ (0x53 ^ 0x44) << (" ".length() << " ".length());
      constants[96] = ((0x3a ^ 0x33) << (" ".length() << " ".length()) ^ (0xab ^ 0x80)) << "   ".length();
      constants[97] = (0x64 ^ 0x6f) << "   ".length();
      constants[98] = (0x96 ^ 0x8b) << (" ".length() << " ".length());
      constants[99] = 0x63 ^ 0xa;
      constants[100] = (0x33 ^ 0xe) << " ".length();
      constants[101] = (0x18 ^ 0x1f) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = 0xe2 ^ 0xa5;
      constants[103] = (0x70 ^ 0x6d) << " ".length();
      constants[104] = 0x3e ^ 0x6b ^ (0x1a ^ 0x2d) << " ".length();
      constants[105] = (38 + 105 - -29 + 5 ^ (0x50 ^ 0xf) << " ".length()) << (" ".length() << " ".length());
      constants[106] = (0x58 ^ 0x79) << " ".length();
      constants[107] = (0x5f ^ 0x40) << " ".length();
      constants[108] = "   ".length() << "   ".length() ^ (7 ^ 0x20);
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = ((0x85 ^ 0x98) << (" ".length() << " ".length()) ^ (0xe5 ^ 0x80))
            << (" ".length() << " ".length());
      constants[111] = (0x47 ^ 0x64) << " ".length();
      constants[112] = (0xf0 ^ 0xa7 ^ (0x4e ^ 0x77) << " ".length()) << " ".length();
      constants[113] = 0x73 ^ 0x38;
      constants[114] = (0x83 ^ 0xac ^ (0x48 ^ 0x47) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[115] = 0x66 ^ 0x31;
      constants[116] = (0x81 ^ 0xb6) << " ".length();
      constants[117] = 0xc4 ^ 0x9d;
      constants[118] = 0xb ^ 0x50;
      constants[119] = ((0x5f ^ 0x48) << "   ".length() ^ 151 + 10 - 46 + 60) << (" ".length() << " ".length());
      constants[120] = 0xcc ^ 0x8d ^ (0x69 ^ 0x6e) << (" ".length() << " ".length());
      constants[121] = (0xa2 ^ 0x95 ^ "   ".length() << "   ".length()) << " ".length();
      constants[122] = 0x4f ^ 0x28 ^ (0x1a ^ 0x1d) << "   ".length();
      constants[123] = "   ".length()
            << (104 + 75 - 133 + 103 ^ (0x49 ^ 0x40) << (" ".length() << (" ".length() << " ".length())));
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   /**
    * Resets every static to its default, including the constants table. Until initConstants() runs
    * again, any method that reads the table throws NullPointerException.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      queue = null;
      sendPending = false;
      constants = null;
   }
}
