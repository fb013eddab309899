/*
 * Runs a background loop that connects to a server over a socket, sends the client name when
 * needed, and checks a one-line reply against an expected string. After a match it reads a block
 * of text lines and two delimited lists. The text block goes into ConnectScreen2.responses, the
 * second list goes into the static pending buffer, and the first list is parsed into the parallel
 * MainMidlet arrays before the game state is saved and rebuilt. Every string it uses (host,
 * encoding, delimiters, messages) is decoded at run time through StringDecoder from byte arrays
 * built out of the static constants table, so that table must be filled before runLoop starts. The
 * static boolean flags carry state from one attempt to the next, and clears resets all of them.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerLink6 {
   public int count;
   public NetworkWorker[] entries;
   /**
    * Loop flag for runLoop: the loop keeps retrying while it is true, a fully applied entry list
    * sets it false, and clears also sets it false.
    */
   public static boolean running;
   /**
    * True after the last reply matched the expected string. While it is false, each attempt sends
    * the client name first; once it is true, later attempts skip the name.
    */
   public static boolean authorized;
   /**
    * Collects the trimmed items of the second list from every authorized reply; cinitclone creates
    * it and clears sets it to null.
    */
   public static LineBuffer pending;
   /**
    * Set true once the client name has been written. Until then, every loop pass shows the retry
    * dialog before waiting.
    */
   public static boolean announced;
   /**
    * Filled by initConstants. Entries 1, 2, 4 and 5 act as plain numbers (0, 1, 2 and 3) for
    * flags, loop starts and field positions; entry 68 is the port; the other entries feed the byte
    * arrays passed to StringDecoder.
    */
   private static int[] constants;

   static {
      // The initializer ends by calling cinitclone, so constants and pending exist as soon as the
      // class is initialized and before any call to runLoop.
      Static.regClass(148);
      cinitclone();
   }

   // Polls the server until the entry list has been received and applied.
   public static void runLoop() {
      // Each pass is one connection attempt. isTrue(running ? 1 : 0) simply tests running, so the
      // loop ends only when running is false at the top of a pass.
      while(isTrue(running ? 1 : 0)) {
         try {
            // Until the name has been sent once, every pass shows the retry dialog; after that the
            // dialog is skipped.
            if(isZero(announced ? 1 : 0)) {
               GameScreen.showRetryDialog();
            }

            // The wait comes before the connect, so even the first attempt starts about 3.12
            // seconds after runLoop is entered. An InterruptedException here reaches the outer
            // catch and the pass is simply retried.
            Thread.sleep(3120L);
            // The host name is decoded from two table-built strings: hostKey is passed as the
            // first argument and the encoded host as the second.
            String hostKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[23]});
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]}));
            // The port is a fixed table entry, so every attempt connects to the same host and
            // port.
            int port = constants[68];

            // try-with-resources closes the socket when each attempt ends, whether it succeeds or
            // fails. If openSocket yields null, getOutputStream throws NullPointerException, which
            // the connectionError handler reports.
            try (Socket socket = SocketHelper.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               // The last PrintWriter argument is constants[2] != 0, which is true, so println
               // flushes at once. Without that flush, the name would stay buffered while readLine
               // below blocks waiting for a reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]}))), constants[2] != 0);
               InputStream input = socket.getInputStream();
               // The encoding name is built from the same two byte arrays as the writer's, so both
               // directions use one decoded charset.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]}))));
               // The client name is sent until the server has accepted this client once.
               if(isZero(authorized ? 1 : 0)) {
                  writer.println(MainMenu.clientName);
                  // Marks the name as sent, using constants[2] != 0 as true; this stops the retry
                  // dialog on later passes.
                  announced = constants[2] != 0;
               }

               // If the server closes before sending a line, readLine returns null and trim throws
               // NullPointerException, which the connectionError handler reports.
               String reply = reader.readLine().trim();
               // Decoded expected reply. The comparison below is exact and case-sensitive, and
               // only the received line is trimmed.
               String expected = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[18]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]}));
               // A mismatch leaves authorized false, so the next pass sends the name again.
               authorized = reply.equals(expected);
               if(isTrue(authorized ? 1 : 0)) {
                  // The header is stored as read, even if it is null.
                  String header = reader.readLine();
                  // The line count for the text block. A non-numeric line throws
                  // NumberFormatException outside the inner try, so it is reported as a connection
                  // error. A count of zero or less skips the loop and leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Starts at constants[1], which is 0, and reads lineCount lines. For example,
                  // with a count of 3 and lines A, B, C, the body becomes A, separator, B,
                  // separator, C, separator, with a separator after the last line too.
                  for(int line = constants[1]; isLess(line, lineCount); ++line) {
                     String text = reader.readLine();
                     // A block shorter than its count raises EOFException, so a truncated reply is
                     // reported instead of being stored.
                     if(text == null) {
                        throw new EOFException();
                     }

                     StringBuffer appended = body.append(text);
                     // The separator is decoded again for every line from the same arrays, so
                     // every line gets the same suffix.
                     String separatorKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[84]});
                     appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]})));
                  }

                  // The trailer is read before anything is stored, so a failure up to here adds
                  // nothing to responses.
                  String trailer = reader.readLine();
                  // Each authorized reply adds three consecutive elements, in the order header,
                  // joined body, trailer.
                  ConnectScreen2.responses.addElement(header);
                  ConnectScreen2.responses.addElement(body.toString());
                  ConnectScreen2.responses.addElement(trailer);
                  // The entry list comes first and the pending list second; both lines are read
                  // before either is parsed.
                  String entryList = reader.readLine();
                  String pendingList = reader.readLine();
                  String listKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]});
                  // The key and both byte arrays match the ones used for the entry list below, so
                  // both lists are split on the same decoded delimiter. This split runs outside
                  // the inner try, so its failures are reported as connection errors.
                  String[] pendingItems = SplitHelper.split(pendingList, StringDecoder.decryptBlowfish(listKey, StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));

                  // Items are appended, not replaced, so pending keeps items from earlier
                  // authorized replies. Because this happens before the entries are parsed, a
                  // parse failure followed by a retry adds the next reply's items as well.
                  for(int index = constants[1]; isLess(index, pendingItems.length); ++index) {
                     pending.addElement(pendingItems[index].trim());
                  }

                  // The active dialog is dropped once both lists have arrived and before entry
                  // parsing, so it is cleared even if parsing then fails.
                  GameScreen.activeDialog = null;

                  try {
                     String entryKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]});
                     String[] entryItems = SplitHelper.split(entryList, StringDecoder.decryptBlowfish(entryKey, StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));
                     // All five arrays are reallocated to the entry count before they are filled,
                     // so a failure partway through leaves the later slots null or zero.
                     MainMidlet.names = new String[entryItems.length];
                     MainMidlet.values = new String[entryItems.length];
                     MainMidlet.ports = new short[entryItems.length];
                     MainMidlet.types = new byte[entryItems.length];
                     MainMidlet.ids = new int[entryItems.length];

                     for(int index = constants[1]; isLess(index, entryItems.length); ++index) {
                        // Each entry is trimmed before its fields are split, so whitespace around
                        // the list delimiter does not reach the first or last field.
                        String entry = entryItems[index].trim();
                        String fieldKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23]});
                        // The field separator is decoded from a different key and arrays than the
                        // list delimiter, so fields and entries are split on separate strings.
                        String fieldSeparator = StringDecoder.decryptBlowfish(fieldKey, StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[65]}));
                        String[] fields = SplitHelper.split(entry, fieldSeparator);
                        // Field positions come from table entries 1, 2, 4 and 5, which hold 0, 1,
                        // 2 and 3. For example, fields "a", "b", "8080", "2" give name a, value b,
                        // port 8080 and type 2. Fewer than four fields throw
                        // ArrayIndexOutOfBoundsException, and a port or type outside short or byte
                        // range throws NumberFormatException; the catch below handles both.
                        MainMidlet.names[index] = fields[constants[1]];
                        MainMidlet.values[index] = fields[constants[2]];
                        MainMidlet.ports[index] = Short.parseShort(fields[constants[4]]);
                        MainMidlet.types[index] = Byte.parseByte(fields[constants[5]]);
                        // The id is the entry's position, so ids run from 0 to n-1 in received
                        // order.
                        MainMidlet.ids[index] = index;
                     }

                     // Reached only after every entry has parsed. The state is then saved, the
                     // records reset, the game objects rebuilt and the world state refreshed, in
                     // that order.
                     MainMidlet.saveState();
                     ServerSync.resetRecords();
                     GameScreen.initGameObjects();
                     GameScreen.worldState.refresh();
                     // constants[1] is 0, so this sets running false and runLoop exits at its next
                     // check. This is the only place a successful reply ends the loop.
                     running = constants[1] != 0;
                  } catch (Exception parseError) {
                     // Any failure while parsing or applying entries shows a decoded message and
                     // leaves running true, so the loop tries again. authorized stays true, so the
                     // next pass does not resend the name.
                     GameScreen.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[18]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]})));
                  }
               } else {
                  // On a mismatch, the server's next line is shown as the error text; it is null
                  // if the server sent nothing more.
                  GameScreen.showError(reader.readLine());
               }
            } catch (Exception connectionError) {
               // Logs the trace and then shows a fixed decoded message. running is untouched, so
               // the loop retries after the next wait.
               connectionError.printStackTrace();
               GameScreen.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[84]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]})));
            }
         } catch (Exception loopError) {
            // Catches whatever escapes the inner handlers, such as an interrupted sleep or a
            // failure inside showError itself, and starts the next pass.
            continue;
         }
      }

   }

   /**
    * Builds the constants table first and then a new, empty pending buffer. The static initializer
    * calls it; after clears, which nulls both, it must run again before runLoop is used.
    */
   public static void cinitclone() {
      initConstants();
      pending = new LineBuffer();
   }

   // Returns null when the connection cannot be opened.
   public static Socket openSocket(String host, int port) {
      Socket socket = null;

      // Socket(host, port) resolves and connects in one call, blocking until it connects or
      // throws. Any exception is dropped without logging, so callers get null with no cause and
      // must check for it.
      try {
         socket = new Socket(host, port);
      } catch (Exception e) {
         ;
      }

      return socket;
   }

   // Lookup table of small integers used by the encoded byte arrays above.
   private static void initConstants() {
      // Allocates 124 slots; each slot is a constant expression evaluated once, when this method
      // runs.
      constants = new int[124];
      constants[0] = 1 << (1 << (1 << 1));
      // 1 << 3 is 8 and 1 << 3 ^ -1 is ~8, so the AND clears the only set bit and the entry is 0.
      constants[1] = 1 << 3 & (1 << 3 ^ -1);
      constants[2] = 1;
      constants[3] = (0x5e ^ 0x53) << (1 << 1);
      // Entries 4 and 5 hold 2 and 3, the positions of the port and type fields in each entry.
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = 0xb3 ^ 0x82;
      constants[7] = 1 << (1 << 1);
      constants[8] = 0xb9 ^ 0xbc;
      constants[9] = ((0xab ^ 0x88) << (1 << 1) ^ 109 + 14 - -15 + 51) << 1;
      constants[10] = 3 << 1;
      constants[11] = 0x3c ^ 0x3b;
      constants[12] = 3 << (1 << (1 << 1));
      constants[13] = 1 << 3;
      constants[14] = 0xc ^ 5;
      constants[15] = ((0x34 ^ 0x31) << (0x92 ^ 0x97) ^ 131 + 41 - 42 + 37) << 3;
      constants[16] = (1 << 1 ^ (0x6a ^ 0x6d)) << 1;
      constants[17] = 0x79 ^ 0x72;
      constants[18] = 0x7f ^ 0x4c;
      constants[19] = 3 << (1 << 1);
      constants[20] = 0x3e ^ 0x77 ^ (0xb4 ^ 0xa5) << (1 << 1);
      constants[21] = (0xd1 ^ 0xac ^ (0xad ^ 0x90) << 1) << 1;
      constants[22] = 0x8f ^ 0x80;
      constants[23] = (0x8a ^ 0x91) << 1;
      constants[24] = (0x8b ^ 0xb4) << 1 ^ (4 ^ 0x3f);
      constants[25] = (0xcd ^ 0xc0) << 3;
      constants[26] = 0x38 ^ 0x75;
      constants[27] = 1 << (0x50 ^ 0x55) ^ (0xc9 ^ 0x8e);
      constants[28] = (3 ^ 6) << (1 << (1 << 1));
      constants[29] = (0xa6 ^ 0xb5) << (1 << 1) ^ (0x9e ^ 0xa7);
      constants[30] = 0xe ^ 0x5d;
      constants[31] = 0x8d ^ 0x9c;
      constants[32] = ((0xb3 ^ 0x9a) << (1 << 1) ^ 96 + 8 - 55 + 124) << 1;
      constants[33] = 0x6f ^ 0x7c;
      constants[34] = (1 ^ 4) << (1 << 1);
      constants[35] = 0xac ^ 0xb9;
      constants[36] = (0x23 ^ 0x18) << 1;
      constants[37] = (0xd ^ 6) << 1;
      constants[38] = 0x61 ^ 0xc ^ (0x72 ^ 0x4f) << 1;
      constants[39] = (0x76 ^ 0x5f) << 1;
      constants[40] = 3 << 3;
      constants[41] = (7 ^ 0x26) << 1 ^ (0x65 ^ 0x3e);
      constants[42] = (1 << (1 << (1 << 1)) ^ (0xb6 ^ 0xaf)) << 3;
      constants[43] = ((0xb1 ^ 0x92) << (1 << 1) ^ 107 + 89 - 153 + 86) << 1;
      constants[44] = 0x28 ^ 0x33;
      constants[45] = (1 << (0x70 ^ 0x75) ^ (0x14 ^ 0x33)) << (1 << 1);
      constants[46] = 0x44 ^ 0x59;
      constants[47] = (0x5c ^ 0x45) << 1;
      constants[48] = (143 + 64 - 50 + 30 ^ (0x67 ^ 0x4a) << (1 << 1)) << 1;
      constants[49] = 0x3e ^ 0x7d ^ (0x91 ^ 0x86) << (1 << 1);
      constants[50] = 0x6b ^ 0x40;
      constants[51] = 1 << (0x2d ^ 0x28);
      constants[52] = 0x11 ^ 0x30;
      constants[53] = (0xe7 ^ 0xa2) << 1 ^ 42 + 190 - 230 + 189;
      constants[54] = (0xd1 ^ 0xc0) << 1;
      constants[55] = 0xbe ^ 0x9d;
      constants[56] = (134 + 140 - 135 + 32 ^ (0x5b ^ 0xa) << 1) << (1 << 1);
      constants[57] = 0x8c ^ 0xb5 ^ (0x11 ^ 0x16) << (1 << 1);
      constants[58] = (0x36 ^ 0x25) << 1;
      constants[59] = 0x5c ^ 0x7b;
      constants[60] = (0xa3 ^ 0xa6) << 3;
      constants[61] = 37 + 26 - 38 + 124 ^ (0x85 ^ 0xaa) << (1 << 1);
      constants[62] = (0xe ^ 0x1b) << 1;
      constants[63] = (0x86 ^ 0x8d) << (1 << 1);
      constants[64] = 74 + 64 - 108 + 97 ^ (0x71 ^ 0x58) << 1;
      constants[65] = 0x29 ^ 0x14;
      constants[66] = (0x1e ^ 9) << 1;
      constants[67] = 0xec ^ 0xc3;
      // This entry is the port passed to openSocket, so changing any term here changes where the
      // client connects.
      constants[68] = (1 << 3) + (95 + 331 - 259 + 310) - ((0xc6 ^ 0xa7) << 1) + ((0x14 ^ 0x7f) << 1) << (1 << (1 << 1));
      constants[69] = 0x15 ^ 0x74;
      constants[70] = (138 + 143 - 137 + 11 ^ (0xde ^ 0x9f) << 1) << (1 << 1);
      constants[71] = ((0x75 ^ 0x58) << (1 << 1) ^ 49 + 88 - 134 + 132) << 1;
      constants[72] = ((0xdd ^ 0x9e) << 1 ^ 121 + 27 - 19 + 42) << 1;
      constants[73] = 0x11 ^ 0x24 ^ (0x79 ^ 0x66) << (1 << 1);
      constants[74] = (0xd ^ 0x2a) << 1;
      constants[75] = ((0x3c ^ 0x33) << (1 << 1) ^ (0xc1 ^ 0xc4)) << 1;
      constants[76] = 126 + 105 - 111 + 91 ^ (0x28 ^ 0x77) << 1;
      constants[77] = 0xed ^ 0xa2;
      constants[78] = 0xc5 ^ 0x8a ^ (0x43 ^ 0x4a) << (1 << 1);
      constants[79] = 0x32 ^ 5;
      constants[80] = (1 << (0x56 ^ 0x53) ^ (0x39 ^ 2)) << (1 << 1);
      constants[81] = 0x40 ^ 0x33 ^ (0x74 ^ 0x25) & ~(0xf9 ^ 0xa8);
      constants[82] = 44 + 10 - 10 + 209 ^ (0x31 ^ 0x1a) << (1 << 1);
      constants[83] = 123 + 58 - 130 + 162 ^ (0x61 ^ 0x30) << 1;
      constants[84] = 0xb6 ^ 0x8f;
      constants[85] = (6 ^ 0x2d) << 1;
      constants[86] = 0x3b ^ 0x42;
      constants[87] = 0x7d ^ 0x12;
      constants[88] = 0xb6 ^ 0x93 ^ (0x38 ^ 0x3f) << (1 << (1 << 1));
      constants[89] = (0xb6 ^ 0xa1) << (1 << 1) ^ (0x62 ^ 0x5d);
      constants[90] = (0x64 ^ 0x17 ^ (0x94 ^ 0xa7) << 1) << (1 << 1);
      constants[91] = (0xd4 ^ 0xbf ^ (0xa1 ^ 0x8e) << 1) << 1;
      constants[92] = (3 ^ 0x10) << (1 << 1) ^ (0x89 ^ 0xa0);
      constants[93] = 31 + 19 - 18 + 95 << 1 ^ 33 + 178 - 41 + 19;
      constants[94] = 0x6c ^ 0x1d;
      constants[95] = 0x20 ^ 0x61;
      constants[96] = (0xc8 ^ 0xc7) << 3;
      constants[97] = (0x1f ^ 0x14) << 3;
      constants[98] = ((0x37 ^ 0x3e) << 1 ^ (0x69 ^ 0x66)) << (1 << 1);
      constants[99] = (0xa7 ^ 0xbc) << 1 ^ (0x9a ^ 0xc5);
      constants[100] = (172 + 64 - 172 + 125 ^ 1 << (0xa9 ^ 0xae)) << 1;
      constants[101] = (0xed ^ 0x80 ^ (0x9b ^ 0xae) << 1) << (1 << (1 << 1));
      constants[102] = 0x48 ^ 0xf;
      constants[103] = ((0xe2 ^ 0x8f) << 1 ^ 118 + 10 - 121 + 192) << 1;
      constants[104] = (0x76 ^ 0x7b) << 3 ^ (0xf4 ^ 0xa7);
      constants[105] = (0x91 ^ 0xc6 ^ (0x6e ^ 0x65) << 3) << (1 << 1);
      constants[106] = (0x86 ^ 0xa7) << 1;
      constants[107] = (0x81 ^ 0x9e) << 1;
      constants[108] = 3 << (0x44 ^ 0x41) ^ (0x22 ^ 0x7d);
      constants[109] = 1 << (3 << 1);
      constants[110] = (0xb2 ^ 0xbd ^ (0xbb ^ 0xb4) << 1) << (1 << 1);
      constants[111] = ((0x46 ^ 0x57) << 1 ^ 1) << 1;
      constants[112] = ((0x24 ^ 0x33) << 3 ^ 51 + 98 - 93 + 101) << 1;
      constants[113] = 0x4f ^ 0x40 ^ (0x44 ^ 0x55) << (1 << 1);
      constants[114] = (0x7a ^ 0x1b ^ (0x8f ^ 0xb6) << 1) << (1 << 1);
      constants[115] = 0x21 ^ 0x76;
      constants[116] = (0x1a ^ 0x5b ^ (0x86 ^ 0xbd) << 1) << 1;
      constants[117] = (0x11 ^ 0x7e) << 1 ^ 77 + 52 - 85 + 91;
      constants[118] = 0xfa ^ 0xa1;
      constants[119] = ((0x80 ^ 0x87) << (1 << 1) ^ (0x3f ^ 0x34)) << (1 << 1);
      constants[120] = 0x3c ^ 0x61;
      constants[121] = (0x75 ^ 0x5a) << 1;
      constants[122] = 0xeb ^ 0xb4;
      constants[123] = 3 << ((0x50 ^ 1) << 1 ^ 63 + 21 - 74 + 157);
   }

   /**
    * Plain comparison, used for both index bounds in runLoop.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Treats any nonzero int as true; runLoop calls it with running or authorized turned into 1 or
    * 0.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   /**
    * Zero test used on announced and authorized before the name is sent.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default; the instance fields are not touched. running false
    * ends runLoop at its next check. If a pass is still in progress, its next read of the now-null
    * table throws NullPointerException, which one of runLoop's catch blocks absorbs. cinitclone
    * must run before the loop is started again.
    */
   public static void clears() {
      running = false;
      authorized = false;
      pending = null;
      announced = false;
      constants = null;
   }
}
