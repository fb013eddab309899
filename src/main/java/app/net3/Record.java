/*
 * Runs a blocking polling loop that, while running is set, connects to a server once per cycle,
 * sends a request until the server reports a logged-in status, and then reads a fixed sequence of
 * lines into shared application state. The reply is read in this order: a status line, then a
 * title, a body line count, that many body lines, a footer, an entry list and an item list. Title,
 * body and footer go to GameScreen5.messages, parsed entries fill the parallel MainApp arrays, and
 * items are added to the shared items collection. Every index, port, flag and text the loop uses
 * comes from the constants table, which the static initializer fills before any method here can
 * run. Flags and the items collection are static and shared by all callers, and clears() resets
 * them.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Record {
   /**
    * Lookup table filled once by initConstants; pollServer reads every array index, loop start,
    * port and boolean flag from it, so any change to a slot changes the protocol; clears() sets it
    * to null and cinitclone() rebuilds it.
    */
   private static int[] constants;
   public String[] lines;
   public Packet2[] packets;
   /**
    * pollServer keeps cycling only while this is true; within this class it is written only by
    * clears() and by the assignment after a fully parsed reply.
    */
   public static boolean running = false;
   /**
    * Recomputed from the status line in every cycle that reaches it; while false, each cycle
    * writes GameScreen3.request again before reading the reply.
    */
   public static boolean loggedIn = false;
   /**
    * Receives the trimmed item texts from a successful reply; created by cinitclone() and set to
    * null by clears().
    */
   public static ServerClient3 items = null;
   /**
    * While false, each poll cycle begins by calling MainScreen.showSystemMessage(); it is set
    * right after the request line is written.
    */
   public static boolean requestSent = false;
   public byte xmlParser;
   public String name;
   public int number;
   public int index;
   public int count;

    /**
     * Bound test shared by both counting loops in pollServer.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNotNull(Object data) {
        return data != null;
    }

    /**
     * The poll loop turns its boolean flags into 1 or 0 and tests them through this helper and
     * isZero.
     */
    private static boolean isNonZero(int input) {
        return input != 0;
    }

   static {
      // Runs once when the class loads, so the constants table and the items collection exist
      // before pollServer or any other static member is used.
      Static.regClass(114);
      cinitclone();
   }

   /**
    * Resets all shared state; because constants becomes null, cinitclone() must run again before
    * pollServer can build any string, port or index.
    */
   public static void clears() {
      running = false;
      loggedIn = false;
      items = null;
      requestSent = false;
      constants = null;
   }

    private static boolean isZero(int a)
    {
        return a == 0;
    }

   /**
    * Blocks the calling thread until running turns false; each pass is one sleep, one connection
    * and one request/reply exchange, with failures reported through MainScreen and the loop
    * continuing.
    */
   public static void pollServer() {
      // The flag is checked only at the top of each pass, so clearing running from another thread
      // stops the loop after the current cycle, not during it.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // The system message keeps being shown every cycle until a request has actually been
            // written to a socket.
            if(isZero(requestSent ? 1 : 0)) {
               MainScreen.showSystemMessage();
            }

            // Each cycle waits 3120 ms before connecting, so even the first attempt happens about
            // 3.1 seconds after the call; an interruption lands in the outermost catch and the
            // loop goes on.
            Thread.sleep(3120L);
            // Host text and its key are rebuilt from the constants table on every cycle; the host
            // passed to the socket is whatever decryptBlowfish returns for this pair.
            String cipherText = StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[23]});
            String key = StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]});
            String host = StringDecoder.decryptBlowfish(cipherText, key);
            // Port is read from the table on each cycle, not cached.
            int port = constants[68];

            // try-with-resources closes the socket at the end of every cycle, including when any
            // read or parse below throws, so no connection outlives its cycle.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The writer and the reader at the next step use the same charset name produced
               // from the same packed pair; the last argument is the auto-flush flag, and since
               // nothing else flushes this writer, the println below reaches the server before
               // readLine only if that flag is true.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]}))), constants[2] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]}))));
               // Once logged in, later cycles send nothing and just read the server's reply.
               if(isZero(loggedIn ? 1 : 0)) {
                  writer.println(GameScreen3.request);
                  requestSent = constants[2] != 0;
               }

               // readLine returns null at end of stream, so a closed connection makes trim() throw
               // and the cycle ends in the socket-level catch with its error message.
               String status = reader.readLine().trim();
               // Only an exact match after trimming counts as logged in; any other status line
               // takes the else branch, and the next cycle writes the request again.
               loggedIn = status.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[18]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));
               if(isNonZero(loggedIn ? 1 : 0)) {
                  // The reply lines must arrive in this order: title, body line count, body lines,
                  // footer, entry list, item list; reading them out of step shifts every later
                  // field.
                  String title = reader.readLine();
                  // A non-numeric count throws NumberFormatException into the socket-level catch;
                  // zero or a negative count reads no body lines and leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer text = new StringBuffer();

                  // Reads exactly lineCount further lines, starting from the loop start held in
                  // the table.
                  for(int line = constants[1]; isLess(line, lineCount); ++line) {
                     // StringBuffer.append(String) writes "null" for a null line, so a stream that
                     // ends early puts that text into the body instead of failing here.
                     StringBuffer appended = text.append(reader.readLine());
                     // A separator is appended after every line, the last one included: with
                     // lineCount 2 and lines "a" and "b", the body is "a", separator, "b",
                     // separator.
                     appended.append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[84]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]})));
                  }

                  String footer = reader.readLine();
                  // Title, body and footer are stored as three consecutive elements before any
                  // entry parsing, so they stay in the messages list even when the entry stage
                  // below fails.
                  GameScreen5.messages.addElement(title);
                  GameScreen5.messages.addElement(text.toString());
                  GameScreen5.messages.addElement(footer);
                  String entryData = reader.readLine();
                  String itemData = reader.readLine();
                  // Item splitting happens outside the inner try, so a failure here is reported by
                  // the socket-level handler, not the entry-stage handler.
                  String[] itemParts = TextSplitter.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));

                  // The active dialog is cleared whether or not the entries that follow parse.
                  MainScreen.activeDialog = null;

                  try {
                     // Entries use the same delimiter as items; each resulting piece is one entry
                     // record.
                     String[] entries = TextSplitter.split(entryData, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));
                     // All five MainApp arrays are replaced before the loop, so a failure partway
                     // through leaves new arrays filled only up to the failing entry, with default
                     // values after it.
                     MainApp.keys = new String[entries.length];
                     MainApp.names = new String[entries.length];
                     MainApp.xmlBuilder = new short[entries.length];
                     MainApp.xmlParser = new byte[entries.length];
                     MainApp.buffer = new int[entries.length];

                     for(int entry = constants[1]; isLess(entry, entries.length); ++entry) {
                        // Surrounding whitespace is trimmed before the entry is split into its
                        // fields with a second delimiter.
                        String entryText = entries[entry].trim();
                        String[] fields = TextSplitter.split(entryText, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[65]})));
                        // An entry with fewer fields than the highest index read here throws
                        // ArrayIndexOutOfBoundsException, which the entry-stage catch reports.
                        MainApp.keys[entry] = fields[constants[1]];
                        MainApp.names[entry] = fields[constants[2]];
                        // Short.parseShort and Byte.parseByte throw on text outside their ranges;
                        // a field of "200" fails the byte parse because bytes stop at 127.
                        MainApp.xmlBuilder[entry] = Short.parseShort(fields[constants[4]]);
                        MainApp.xmlParser[entry] = Byte.parseByte(fields[constants[5]]);
                        // Each slot holds its own position, so after the loop buffer[i] equals i
                        // for every entry.
                        MainApp.buffer[entry] = entry;
                     }

                     // Runs only after every entry has parsed, so one bad entry skips saving,
                     // record deletion, screen setup and the refresh.
                     MainApp.saveEntries();
                     SyncClient5.deleteAllRecords();
                     MainScreen.initScreens();
                     MainScreen.sessionState.refresh();
                     // Items are appended to the existing collection, not replaced, and only once
                     // every step above has succeeded, so a retry after a failed entry parse does
                     // not add them again. After clears(), items is null and this line throws.
                     for(int item = constants[1]; isLess(item, itemParts.length); ++item) {
                        items.addElement(itemParts[item].trim());
                     }
                     // Runs only after entries and items are both stored; the table value decides
                     // whether the loop ends or polls again after a complete reply.
                     running = constants[1] != 0;
                  } catch (Exception e) {
                     // Any failure in the entry or item stage shows this fixed message. loggedIn
                     // stays true, so the next cycle reads a fresh reply without writing the
                     // request again.
                     String message = StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[18]});
                     String messageKey = StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]});
                     MainScreen.showInfo(StringDecoder.decryptBlowfish(message, messageKey));
                  }
               } else {
                  // When the status does not match, the server's next line is shown to the user as
                  // the explanation.
                  MainScreen.showInfo(reader.readLine());
               }
            } catch (Exception e) {
               // Connection, read or status failures land here. loggedIn keeps its value from the
               // previous cycle, because the assignment from the status line may not have run.
               e.printStackTrace();
               String message = StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[84]});
               String messageKey = StringDecoder.packBytePairs(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]});
               MainScreen.showInfo(StringDecoder.decryptBlowfish(message, messageKey));
            }
         } catch (Exception e) {
            // a failed cycle is skipped and polling goes on
         }
      }

   }

   /**
    * Order matters: the constants table is filled before the items collection is created, and
    * calling this after clears() restores both pieces of state it nulled.
    */
   public static void cinitclone() {
      initConstants();
      items = new ServerClient3();
   }

   /**
    * Returns null instead of throwing on any failure, including an unknown host or a refused
    * connection, so callers must check the result before using it.
    */
   public static Socket openSocket(String ip, int port) {
      try {
         return new Socket(ip, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills every slot from 0 to 123 with a fixed int computed from string lengths, shifts, XOR,
    * AND and arithmetic; the values never change after class load until clears() drops the table.
    */
   private static void initConstants() {
      // The size of 124 covers every index that pollServer reads, the highest being 116.
      constants = new int[124];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = "   ".length() & ~"   ".length();
      constants[2] = " ".length();
      constants[3] = (0xb9 ^ 0xb4) << (" ".length() << " ".length());
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = 0x1c ^ 0x2d;
      constants[7] = " ".length() << (" ".length() << " ".length());
      // Java operator precedence decides these values: + and - bind tighter than << and >>, which
      // bind tighter than & and ^, so "a + b - c + d ^ e << f" evaluates as ((a + b - c + d) ^ (e
      // << f)).
      constants[8] = 78 + 35 - 80 + 96 ^ (0x20 ^ 1) << (" ".length() << " ".length());
      constants[9] = ((7 ^ 8) << (" ".length() << (" ".length() << " ".length())) ^ 57 + 2 - 10 + 144) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = (0x63 ^ 0x40) << " ".length() ^ (0xee ^ 0xaf);
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = 0xc ^ 5;
      constants[15] = (0xd9 ^ 0xc6 ^ "   ".length() << "   ".length()) << "   ".length();
      constants[16] = ((0x3f ^ 0x16) << " ".length() ^ (0x35 ^ 0x62)) << " ".length();
      constants[17] = 0x20 ^ 0x2b;
      constants[18] = 0x38 ^ 0xb;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 0xc8 ^ 0xc5;
      constants[21] = (0x76 ^ 0x71) << " ".length();
      constants[22] = 3 ^ 0xc;
      constants[23] = ((0x50 ^ 0x7d) << " ".length() ^ (0x83 ^ 0xc2)) << " ".length();
      constants[24] = 150 + 48 - 10 + 53 ^ (0xb ^ 0x26) << (" ".length() << " ".length());
      constants[25] = ((0xc7 ^ 0x8a) << " ".length() ^ 31 + 13 - 13 + 120) << "   ".length();
      constants[26] = 0x34 ^ 0x79;
      constants[27] = 4 ^ 0x63;
      constants[28] = (149 + 82 - 147 + 69 ^ (0x90 ^ 0xb7) << (" ".length() << " ".length()))
            << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 0x5e ^ 0x2b;
      constants[30] = 0x25 ^ 0x76;
      constants[31] = 0x3d ^ 0x2c;
      constants[32] = (" ".length() << "   ".length() ^ " ".length()) << " ".length();
      constants[33] = 0x28 ^ 0x3b;
      constants[34] = (0x15 ^ 0x10) << (" ".length() << " ".length());
      constants[35] = 0xa0 ^ 0xb9 ^ "   ".length() << (" ".length() << " ".length());
      constants[36] = (0xbd ^ 0x86) << " ".length();
      constants[37] = (0x45 ^ 0x4e) << " ".length();
      constants[38] = 0x6d ^ 0x7a;
      constants[39] = (0x1b ^ 0x32) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0x71 ^ 0x4e ^ (0x6b ^ 0x78) << " ".length();
      constants[42] = (0xa4 ^ 0xad) << "   ".length();
      constants[43] = (0x5c ^ 0x51) << " ".length();
      constants[44] = 0x87 ^ 0x9c;
      constants[45] = (0x54 ^ 0x53) << (" ".length() << " ".length());
      constants[46] = 97 + 113 - 168 + 105 ^ (0x4b ^ 0xc) << " ".length();
      constants[47] = (145 + 108 - 247 + 173 ^ (0x1d ^ 0x48) << " ".length()) << " ".length();
      constants[48] = (0x19 ^ 0x16) << " ".length();
      constants[49] = 0xba ^ 0xa5;
      constants[50] = 0xb2 ^ 0x93 ^ (0x83 ^ 0x86) << " ".length();
      constants[51] = " ".length() << (0x42 ^ 0x35 ^ (0x2c ^ 0x15) << " ".length());
      constants[52] = (8 ^ 0x1b) << "   ".length() ^ 74 + 7 - -49 + 55;
      constants[53] = 0x4b ^ 0x7e;
      constants[54] = (0x9c ^ 0x8d) << " ".length();
      constants[55] = 0x5a ^ 0x79;
      constants[56] = (" ".length() << (0xb9 ^ 0xbc) ^ (0x77 ^ 0x5e)) << (" ".length() << " ".length());
      constants[57] = 0x35 ^ 0x10;
      constants[58] = (0x22 ^ 0x31) << " ".length();
      constants[59] = 0x16 ^ 0x31;
      constants[60] = (0xa3 ^ 0xa6) << "   ".length();
      // & binds tighter than ^, so this slot is the first XOR pair combined with the result of the
      // & ~ expression, not the other way round.
      constants[61] = 0x32 ^ 0x1b ^ (9 ^ 0x48) & ~(0x24 ^ 0x65);
      constants[62] = (0x63 ^ 0x76) << " ".length();
      constants[63] = ((0x41 ^ 0x24) << " ".length() ^ 35 + 169 - 77 + 66) << (" ".length() << " ".length());
      constants[64] = 0x10 ^ 0x67 ^ (0x30 ^ 0x1d) << " ".length();
      constants[65] = 0xad ^ 0x90;
      constants[66] = (0x4a ^ 0x73 ^ (0xd6 ^ 0xc1) << " ".length()) << " ".length();
      constants[67] = 0x51 ^ 0x7e;
      // The line break does not split the expression: the whole sum and difference is computed
      // first and then shifted, because + and - bind tighter than <<.
      constants[68] = ((0x1d ^ 0x24) << " ".length()) + ((0x31 ^ 0x7a) << " ".length())
            - ((0x3f ^ 0x14) << " ".length()) + (209 + 140 - 75 + 53)
            << (" ".length() << (" ".length() << " ".length()));
      constants[69] = "   ".length() << ("   ".length() << " ".length()) ^ 64 + 58 - 48 + 87;
      constants[70] = (0xfe ^ 0xbf ^ (0x38 ^ 0x33) << "   ".length()) << (" ".length() << " ".length());
      constants[71] = (0x51 ^ 0x62) << " ".length();
      constants[72] = (0xd ^ 0x20) << " ".length();
      constants[73] = 0xc8 ^ 0x81;
      constants[74] = (0x20 ^ 7) << " ".length();
      constants[75] = ((0x90 ^ 0x9d) << " ".length() ^ (0xe4 ^ 0xc7)) << " ".length();
      constants[76] = (0xac ^ 0xa3) << (" ".length() << (" ".length() << " ".length())) ^ 87 + 72 - 71 + 69;
      constants[77] = (0x21 ^ 0x30) << "   ".length() ^ 54 + 33 - -19 + 93;
      constants[78] = 0xfd ^ 0xa4 ^ (0x96 ^ 0x8f) << " ".length();
      constants[79] = 0x82 ^ 0xb5;
      constants[80] = (0x35 ^ 0x2e) << (" ".length() << " ".length());
      constants[81] = 0x32 ^ 0x41;
      constants[82] = (0x41 ^ 0x7a) << " ".length() ^ (0x72 ^ 0x55);
      constants[83] = (0x5d ^ 0x60) << " ".length() ^ (0x14 ^ 0x19);
      constants[84] = 7 + 14 - -20 + 86 << " ".length() ^ 180 + 3 - -9 + 7;
      constants[85] = ((0x8c ^ 0x8b) << (" ".length() << (" ".length() << " ".length())) ^ (0xcc ^ 0x97))
            << " ".length();
      constants[86] = "   ".length() << (" ".length() << " ".length()) ^ (2 ^ 0x77);
      constants[87] = 0x56 ^ 0x39;
      constants[88] = 162 + 170 - 178 + 71 ^ (0x37 ^ 0x1a) << (" ".length() << " ".length());
      constants[89] = 0x56 ^ 0x35;
      constants[90] = ((0x9b ^ 0xae) << " ".length() ^ 5 + 19 - -18 + 85) << (" ".length() << " ".length());
      constants[91] = (0xf0 ^ 0xc5) << " ".length();
      constants[92] = 0x73 ^ 0x16;
      constants[93] = 0x5d ^ 0x1e;
      constants[94] = 0x5e ^ 0x2f;
      constants[95] = 0x80 ^ 0xc1;
      constants[96] = (14 + 169 - 70 + 64 ^ (0x66 ^ 0x39) << " ".length()) << "   ".length();
      constants[97] = (0x2e ^ 0x47 ^ (0x1f ^ 0x2e) << " ".length()) << "   ".length();
      constants[98] = (51 + 27 - 24 + 73 ^ (0x5c ^ 0x6d) << " ".length()) << (" ".length() << " ".length());
      constants[99] = 0x7d ^ 0x14;
      constants[100] = ((0x63 ^ 0x4c) << (" ".length() << " ".length()) ^ 128 + 57 - 138 + 82) << " ".length();
      constants[101] = (2 ^ 5) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = (9 ^ 0x32) << (" ".length() << " ".length()) ^ 91 + 105 - 47 + 22;
      constants[103] = (0x75 ^ 0x2c ^ (0x35 ^ 0x24) << (" ".length() << " ".length())) << " ".length();
      constants[104] = (0x46 ^ 0x1d) << " ".length() ^ 86 + 15 - 6 + 46;
      constants[105] = (0x5d ^ 0x52) << (" ".length() << " ".length());
      constants[106] = (0x97 ^ 0xb6) << " ".length();
      constants[107] = (0x94 ^ 0x8b) << " ".length();
      constants[108] = 0x1f ^ 0x38 ^ "   ".length() << "   ".length();
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (0x28 ^ 0x39) << (" ".length() << " ".length());
      constants[111] = (0x2e ^ 0xd) << " ".length();
      constants[112] = (0x5a ^ 0x7f) << " ".length();
      constants[113] = 0x4e ^ 5;
      constants[114] = (0x9c ^ 0x8f) << (" ".length() << " ".length());
      constants[115] = 0x46 ^ 0x11;
      constants[116] = (39 + 112 - 41 + 63 ^ (0xfa ^ 0xb7) << " ".length()) << " ".length();
      constants[117] = 156 + 19 - 5 + 81 ^ (0x23 ^ 0x72) << " ".length();
      constants[118] = (0x3b ^ 0xa) << (" ".length() << " ".length()) ^ 99 + 64 - 113 + 109;
      constants[119] = (0x8f ^ 0x98) << (" ".length() << " ".length());
      constants[120] = 0xe7 ^ 0xba;
      constants[121] = (0x5f ^ 0x70) << " ".length();
      constants[122] = 8 ^ 0x57;
      constants[123] = "   ".length() << (0x5a ^ 0x5f);
   }
}
