/*
 * Polls a remote server on a fixed delay until one exchange succeeds, then spreads the reply into
 * shared state used by other screens. Each round of runLoop waits, opens a socket, sends
 * ChatScreen.handshake only while not yet authenticated, and compares the first reply line with an
 * expected string. On a match it reads a title, a count-prefixed block of lines, a summary and two
 * delimited lists, which fill the MidletApp arrays, MainCanvas.lines4 and results. Every host,
 * charset, delimiter and message string is rebuilt from the int table through StringDecoder, so
 * initTable must run before runLoop. clears nulls the table and results, so cinitclone must run
 * again before any reuse.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds only static connection state shared between runLoop and the rest of the client; the
 * instance fields are not touched by the code shown here.
 */
public final class RemoteClient3 {
   public byte mode;
   public byte level;
   public int count;
   /**
    * runLoop keeps starting rounds while this is true; it is cleared after a fully parsed reply
    * and by clears.
    */
   public static boolean running;
   /**
    * Kept across rounds: while true no handshake is written, and each round overwrites it with the
    * result of the reply comparison.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed entries of the last list line; cinitclone replaces it with an empty list
    * and clears sets it to null.
    */
   public static ServerList results;
   /**
    * Once set, the info screen is no longer shown at the start of each round.
    */
   public static boolean handshakeSent;
   /**
    * Source of every byte array, index, flag and the port used by runLoop; it is null until
    * initTable runs and again after clears.
    */
   private static int[] table;

   static {
      Static.regClass(50);
      // Runs inside class initialization so the table exists before any static method reads it.
      cinitclone();
   }

   public static void runLoop() {
      // A round ends either at the continue after a completed exchange or in one of the catch
      // blocks, so the loop stops only when running turns false.
      while(isNonZero(running ? 1 : 0)) {
         try {
            if (isZero(handshakeSent ? 1 : 0)) {
               GameScreen.showInfo();
            }

            // The wait comes before every connection attempt, including the first, so successive
            // attempts are at least 3120 ms apart.
            Thread.sleep(3120L);
            String hostKey = StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[3], (byte)table[1], (byte)table[6], (byte)table[1], (byte)table[9], (byte)table[1], (byte)table[12], (byte)table[1], (byte)table[15], (byte)table[1], (byte)table[18], (byte)table[1], (byte)table[18], (byte)table[1], (byte)table[23]});
            String hostData = StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[24], (byte)table[1], (byte)table[25], (byte)table[1], (byte)table[26], (byte)table[1], (byte)table[27], (byte)table[1], (byte)table[28], (byte)table[1], (byte)table[29], (byte)table[1], (byte)table[30], (byte)table[1], (byte)table[23], (byte)table[1], (byte)table[15], (byte)table[1], (byte)table[3], (byte)table[1], (byte)table[36], (byte)table[1], (byte)table[39], (byte)table[1], (byte)table[42], (byte)table[1], (byte)table[36], (byte)table[1], (byte)table[47], (byte)table[1], (byte)table[50], (byte)table[1], (byte)table[53], (byte)table[1], (byte)table[28], (byte)table[1], (byte)table[42], (byte)table[1], (byte)table[6], (byte)table[1], (byte)table[36], (byte)table[1], (byte)table[27], (byte)table[1], (byte)table[65], (byte)table[1], (byte)table[65]});
            // The host name is not stored anywhere; it is decrypted from the two decoded strings
            // on every round.
            String host = StringDecoder.decryptBlowfish(hostKey, hostData);
            // The port is read from a fixed table entry rather than built as a string.
            int port = table[68];

            try {
               Socket socket = SocketUtil.openSocket(host, port);
               // Remembers the first throwable from the session so that a failure while closing
               // can be attached to it instead of replacing it.
               Throwable primary = null;

               try {
                  OutputStream hOutputStream = socket.getOutputStream();
                  String writerKey = StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[18], (byte)table[1], (byte)table[69], (byte)table[1], (byte)table[70], (byte)table[1], (byte)table[18], (byte)table[1], (byte)table[12], (byte)table[1], (byte)table[18], (byte)table[1], (byte)table[6], (byte)table[1], (byte)table[71]});
                  String writerData = StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[50], (byte)table[1], (byte)table[72], (byte)table[1], (byte)table[73], (byte)table[1], (byte)table[70], (byte)table[1], (byte)table[74], (byte)table[1], (byte)table[75], (byte)table[1], (byte)table[15], (byte)table[1], (byte)table[76], (byte)table[1], (byte)table[77], (byte)table[1], (byte)table[53], (byte)table[1], (byte)table[78], (byte)table[1], (byte)table[65]});
                  // The charset name is decrypted from a key and data; the second argument enables
                  // auto-flush when table[2] is nonzero, so println sends the handshake at once.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(hOutputStream, StringDecoder.decryptBlowfish(writerKey, writerData)), table[2] != 0);
                  InputStream hInputStream = socket.getInputStream();
                  String readerKey = StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[18], (byte)table[1], (byte)table[69], (byte)table[1], (byte)table[70], (byte)table[1], (byte)table[18], (byte)table[1], (byte)table[12], (byte)table[1], (byte)table[18], (byte)table[1], (byte)table[6], (byte)table[1], (byte)table[71]});
                  String readerData = StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[50], (byte)table[1], (byte)table[72], (byte)table[1], (byte)table[73], (byte)table[1], (byte)table[70], (byte)table[1], (byte)table[74], (byte)table[1], (byte)table[75], (byte)table[1], (byte)table[15], (byte)table[1], (byte)table[76], (byte)table[1], (byte)table[77], (byte)table[1], (byte)table[53], (byte)table[1], (byte)table[78], (byte)table[1], (byte)table[65]});
                  // The reader is built from the same key and data bytes as the writer, so both
                  // sides of the socket use the same charset.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(hInputStream, StringDecoder.decryptBlowfish(readerKey, readerData)));
                  // After one successful comparison, later rounds skip writing and go straight to
                  // reading the reply.
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(ChatScreen.handshake);
                     handshakeSent = table[2] != 0;
                  }

                  // The layout read below is: a status line, a title line, a line count, that many
                  // body lines, a summary line, a line of server entries, and a line of list
                  // entries.
                  String response = reader.readLine().trim();
                  String replyKey = StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[23], (byte)table[1], (byte)table[9], (byte)table[1], (byte)table[15], (byte)table[1], (byte)table[23], (byte)table[1], (byte)table[9], (byte)table[1], (byte)table[47], (byte)table[1], (byte)table[79], (byte)table[1], (byte)table[18]});
                  String replyData = StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[80], (byte)table[1], (byte)table[42], (byte)table[1], (byte)table[81], (byte)table[1], (byte)table[26], (byte)table[1], (byte)table[81], (byte)table[1], (byte)table[29], (byte)table[1], (byte)table[72], (byte)table[1], (byte)table[82], (byte)table[1], (byte)table[77], (byte)table[1], (byte)table[83], (byte)table[1], (byte)table[27], (byte)table[1], (byte)table[65]});
                  // A mismatch sets authenticated back to false, so the next round sends the
                  // handshake again.
                  authenticated = response.equals(StringDecoder.decryptBlowfish(replyKey, replyData));
                  if (isNonZero(authenticated ? 1 : 0)) {
                     String listName = reader.readLine();
                     // A non-numeric count throws NumberFormatException, which reaches the outer
                     // catch and shows the failure notice.
                     int linesCount = Integer.parseInt(reader.readLine());
                     StringBuffer buffer = new StringBuffer();

                     // Stops early if the stream ends before linesCount lines arrive. Each part is
                     // followed by the separator, so for parts "a" and "b" with separator S the
                     // buffer holds "aSbS", ending in a trailing separator.
                     for(int i = table[1]; isLess(i, linesCount); ++i) {
                        String part = reader.readLine();
                        if (!isNotNull(part)) {
                           break;
                        }

                        buffer.append(part);
                        String separatorKey = StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[12], (byte)table[1], (byte)table[6], (byte)table[1], (byte)table[9], (byte)table[1], (byte)table[69], (byte)table[1], (byte)table[3], (byte)table[1], (byte)table[79], (byte)table[1], (byte)table[6], (byte)table[1], (byte)table[84]});
                        // The separator is decrypted again on every pass, but from the same bytes,
                        // so its value never changes within the loop.
                        String separator = StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[25], (byte)table[1], (byte)table[85], (byte)table[1], (byte)table[70], (byte)table[1], (byte)table[86], (byte)table[1], (byte)table[79], (byte)table[1], (byte)table[87], (byte)table[1], (byte)table[76], (byte)table[1], (byte)table[28], (byte)table[1], (byte)table[74], (byte)table[1], (byte)table[47], (byte)table[1], (byte)table[88], (byte)table[1], (byte)table[65]}));
                        buffer.append(separator);
                     }

                     // The variables are reused here: title keeps the first line, summary the line
                     // after the block, listName now holds the server-entry line and line the
                     // list-entry line.
                     String line = reader.readLine();
                     String title = listName;
                     String summary = line;
                     listName = reader.readLine();
                     line = reader.readLine();
                     String listKey = StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[70], (byte)table[1], (byte)table[12], (byte)table[1], (byte)table[18], (byte)table[1], (byte)table[53], (byte)table[1], (byte)table[12], (byte)table[1], (byte)table[47], (byte)table[1], (byte)table[89], (byte)table[1], (byte)table[3]});
                     String listDelimiter = StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[18], (byte)table[1], (byte)table[80], (byte)table[1], (byte)table[75], (byte)table[1], (byte)table[28], (byte)table[1], (byte)table[90], (byte)table[1], (byte)table[18], (byte)table[1], (byte)table[30], (byte)table[1], (byte)table[91], (byte)table[1], (byte)table[53], (byte)table[1], (byte)table[25], (byte)table[1], (byte)table[27], (byte)table[1], (byte)table[65]}));
                     // Only listEntries keeps this split; serverEntries is reassigned below.
                     String[] serverEntries = ClientState.split(line, listDelimiter);
                     String[] listEntries = serverEntries;

                     // Cleared before parsing starts, so it stays null even if parsing fails.
                     GameScreen.overlay = null;

                     // Any parse error from here on skips the remaining steps and leaves running
                     // unchanged, so the loop retries on its next round; arrays created before the
                     // failure stay partly filled.
                     try {
                        String entryKey = StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[70], (byte)table[1], (byte)table[12], (byte)table[1], (byte)table[18], (byte)table[1], (byte)table[53], (byte)table[1], (byte)table[12], (byte)table[1], (byte)table[47], (byte)table[1], (byte)table[89], (byte)table[1], (byte)table[3]});
                        // Built from the same bytes as listDelimiter, so both lists are split on
                        // the same delimiter.
                        String entryDelimiter = StringDecoder.decryptBlowfish(entryKey, StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[18], (byte)table[1], (byte)table[80], (byte)table[1], (byte)table[75], (byte)table[1], (byte)table[28], (byte)table[1], (byte)table[90], (byte)table[1], (byte)table[18], (byte)table[1], (byte)table[30], (byte)table[1], (byte)table[91], (byte)table[1], (byte)table[53], (byte)table[1], (byte)table[25], (byte)table[1], (byte)table[27], (byte)table[1], (byte)table[65]}));
                        serverEntries = ClientState.split(listName, entryDelimiter);
                        // Five parallel arrays sized to the entry count; index i in each one
                        // describes the same entry.
                        MidletApp.names = new String[serverEntries.length];
                        MidletApp.values = new String[serverEntries.length];
                        MidletApp.ports = new short[serverEntries.length];
                        MidletApp.kinds = new byte[serverEntries.length];
                        MidletApp.ids = new int[serverEntries.length];

                        for(int i = table[1]; isLess(i, serverEntries.length); ++i) {
                           line = serverEntries[i].trim();
                           String fieldKey = StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[92], (byte)table[1], (byte)table[79], (byte)table[1], (byte)table[69], (byte)table[1], (byte)table[89], (byte)table[1], (byte)table[12], (byte)table[1], (byte)table[79], (byte)table[1], (byte)table[15], (byte)table[1], (byte)table[23]});
                           String fieldDelimiter = StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[3], (byte)table[1], (byte)table[93], (byte)table[1], (byte)table[42], (byte)table[1], (byte)table[23], (byte)table[1], (byte)table[12], (byte)table[1], (byte)table[18], (byte)table[1], (byte)table[94], (byte)table[1], (byte)table[95], (byte)table[1], (byte)table[96], (byte)table[1], (byte)table[77], (byte)table[1], (byte)table[12], (byte)table[1], (byte)table[65]}));
                           // Each entry is split into fields; a missing position throws
                           // ArrayIndexOutOfBoundsException, and a port outside the short range of
                           // -32768 to 32767 throws NumberFormatException, both caught below.
                           String[] fields = ClientState.split(line, fieldDelimiter);
                           MidletApp.names[i] = fields[table[1]];
                           MidletApp.values[i] = fields[table[2]];
                           MidletApp.ports[i] = Short.parseShort(fields[table[4]]);
                           MidletApp.kinds[i] = Byte.parseByte(fields[table[5]]);
                           // The id is simply the entry's position in this reply.
                           MidletApp.ids[i] = i;
                        }

                        // Appended rather than replaced, in the order title, joined body, summary;
                        // nothing is added here unless every server entry parsed.
                        MainCanvas.lines4.addElement(title);
                        MainCanvas.lines4.addElement(buffer.toString());
                        MainCanvas.lines4.addElement(summary);

                        for(int i = table[1]; isLess(i, listEntries.length); ++i) {
                           results.addElement(listEntries[i].trim());
                        }

                        // Runs only after all shared arrays and lists hold the new data, so saving
                        // and the layout reload see the complete reply.
                        MidletApp.saveConfig();
                        RecordSync.initRecords();
                        GameScreen.reloadLayout();
                        GameScreen.shop.refresh();
                        // running takes the value of table[1] != 0, the same entry used as the
                        // start index of every loop here.
                        running = table[1] != 0;
                     } catch (Exception parseError) {
                        String errorKey = StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[18], (byte)table[1], (byte)table[47], (byte)table[1], (byte)table[69], (byte)table[1], (byte)table[47], (byte)table[1], (byte)table[71], (byte)table[1], (byte)table[23], (byte)table[1], (byte)table[3], (byte)table[1], (byte)table[18]});
                        String errorData = StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[50], (byte)table[1], (byte)table[98], (byte)table[1], (byte)table[36], (byte)table[1], (byte)table[99], (byte)table[1], (byte)table[80], (byte)table[1], (byte)table[73], (byte)table[1], (byte)table[9], (byte)table[1], (byte)table[39], (byte)table[1], (byte)table[100], (byte)table[1], (byte)table[6], (byte)table[1], (byte)table[26], (byte)table[1], (byte)table[75], (byte)table[1], (byte)table[95], (byte)table[1], (byte)table[101], (byte)table[1], (byte)table[81], (byte)table[1], (byte)table[36], (byte)table[1], (byte)table[72], (byte)table[1], (byte)table[50], (byte)table[1], (byte)table[79], (byte)table[1], (byte)table[92], (byte)table[1], (byte)table[76], (byte)table[1], (byte)table[78], (byte)table[1], (byte)table[25], (byte)table[1], (byte)table[86], (byte)table[1], (byte)table[97], (byte)table[1], (byte)table[102], (byte)table[1], (byte)table[3], (byte)table[1], (byte)table[91], (byte)table[1], (byte)table[25], (byte)table[1], (byte)table[36], (byte)table[1], (byte)table[106], (byte)table[1], (byte)table[94], (byte)table[1], (byte)table[96], (byte)table[1], (byte)table[9], (byte)table[1], (byte)table[94], (byte)table[1], (byte)table[87], (byte)table[1], (byte)table[67], (byte)table[1], (byte)table[73], (byte)table[1], (byte)table[95], (byte)table[1], (byte)table[15], (byte)table[1], (byte)table[47], (byte)table[1], (byte)table[80], (byte)table[1], (byte)table[88], (byte)table[1], (byte)table[65]});
                        // A notice is shown but authenticated stays true, so the next round reads
                        // a reply without resending the handshake.
                        GameScreen.showNotice(StringDecoder.decryptBlowfish(errorKey, errorData));
                     }
                  } else {
                     // On a mismatch the server's following line is shown to the user as the
                     // notice text.
                     GameScreen.showNotice(reader.readLine());
                  }

                  // Starts the next round; the finally block below still closes the socket first.
                  continue;
               } catch (Throwable t) {
                  primary = t;
                  // Recorded before rethrowing so the finally block knows the session already
                  // failed.
                  throw t;
               } finally {
                  if (isNotNull(socket)) {
                     // When the session already failed, a close error is added as suppressed so
                     // the original exception is the one that propagates.
                     if (isNotNull(primary)) {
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
            } catch (Exception e) {
               // Any connection, read or session failure ends up here: the trace is printed, a
               // notice is shown, and the loop tries again after the next wait.
               e.printStackTrace();
               String failKey = StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[84], (byte)table[1], (byte)table[47], (byte)table[1], (byte)table[3], (byte)table[1], (byte)table[71], (byte)table[1], (byte)table[89], (byte)table[1], (byte)table[69], (byte)table[1], (byte)table[53], (byte)table[1], (byte)table[84]});
               String failData = StringDecoder.decodeBytes(new byte[]{(byte)table[1], (byte)table[25], (byte)table[1], (byte)table[98], (byte)table[1], (byte)table[101], (byte)table[1], (byte)table[111], (byte)table[1], (byte)table[36], (byte)table[1], (byte)table[75], (byte)table[1], (byte)table[111], (byte)table[1], (byte)table[83], (byte)table[1], (byte)table[36], (byte)table[1], (byte)table[102], (byte)table[1], (byte)table[76], (byte)table[1], (byte)table[102], (byte)table[1], (byte)table[28], (byte)table[1], (byte)table[94], (byte)table[1], (byte)table[83], (byte)table[1], (byte)table[96], (byte)table[1], (byte)table[100], (byte)table[1], (byte)table[53], (byte)table[1], (byte)table[80], (byte)table[1], (byte)table[67], (byte)table[1], (byte)table[100], (byte)table[1], (byte)table[94], (byte)table[1], (byte)table[94], (byte)table[1], (byte)table[77], (byte)table[1], (byte)table[12], (byte)table[1], (byte)table[9], (byte)table[1], (byte)table[74], (byte)table[1], (byte)table[97], (byte)table[1], (byte)table[86], (byte)table[1], (byte)table[116], (byte)table[1], (byte)table[25], (byte)table[1], (byte)table[90], (byte)table[1], (byte)table[79], (byte)table[1], (byte)table[115], (byte)table[1], (byte)table[83], (byte)table[1], (byte)table[112], (byte)table[1], (byte)table[80], (byte)table[1], (byte)table[101], (byte)table[1], (byte)table[102], (byte)table[1], (byte)table[112], (byte)table[1], (byte)table[9], (byte)table[1], (byte)table[15], (byte)table[1], (byte)table[95], (byte)table[1], (byte)table[87], (byte)table[1], (byte)table[99], (byte)table[1], (byte)table[97], (byte)table[1], (byte)table[94], (byte)table[1], (byte)table[113], (byte)table[1], (byte)table[88], (byte)table[1], (byte)table[102], (byte)table[1], (byte)table[98], (byte)table[1], (byte)table[82], (byte)table[1], (byte)table[25], (byte)table[1], (byte)table[82], (byte)table[1], (byte)table[65], (byte)table[1], (byte)table[65]});
               GameScreen.showNotice(StringDecoder.decryptBlowfish(failKey, failData));
            }
         } catch (Exception ignored) {
            // a failed wait or decode just starts the next round
         }
      }
   }

   /**
    * Builds the table and a fresh empty results list; a second call replaces results and drops any
    * entries collected so far.
    */
   public static void cinitclone() {
      initTable();
      results = new ServerList();
   }

   /**
    * Returns null instead of throwing on any connection failure, so a caller must check the result
    * before use.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Constant pool from which the encoded byte arrays above are built
   private static void initTable() {
      // Entries serve as byte values, as indices into this same array, as flags and as the port,
      // so changing or reordering any entry changes every string and index built from it.
      table = new int[]{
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
         93, 94, 95, 96};
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Wraps the boolean-to-int conversions used by runLoop's loop and flag checks.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all static state; runLoop stops at its next check, and it cannot decode any string
    * until cinitclone rebuilds the table.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      results = null;
      handshakeSent = false;
      table = null;
   }
}
