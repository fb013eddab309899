/*
 * Runs a polling loop that connects to a server each round, sends a request line until one has
 * been written, and reads the reply. When the reply's first line matches an expected token, the
 * loop reads a title, a counted block of text lines, a footer, a record line and a server line. It
 * installs the parsed records into MainMidlet and stops. The static flags running, accepted and
 * requestSent are shared between the loop and the rest of the program. cinitclone must fill the
 * constant table before runLoop reads it. register, find and fetchValue map short ids to
 * SyncClient6 objects through the registry, and clears drops all static state.
 */
package b;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class cm {

   // Obfuscated integer constants, filled by initConstants().
   private static int[] fields;


   static {
      Static.regClass(129);
      // cinitclone runs inside the static initializer, so the constant table and registry exist
      // before any method of the class is used. The static fields declared below have no
      // initializers, so the values it assigns are not overwritten afterwards.
      cinitclone();
   }
   /**
    * Maps ids boxed as Short to SyncClient6 objects. cinitclone creates it and clears sets it to
    * null.
    */
   public static Connector3 registry;
   /**
    * runLoop keeps looping only while this is true, checking it at the top of each round. It is
    * set false once a configuration has been installed, and clears also sets it false.
    */
   public static boolean running;
   /**
    * True once the server's first reply line equals the expected token. While it is true, later
    * rounds skip sending the request line. Both failure handlers in runLoop reset it to false.
    */
   public static boolean accepted;
   /**
    * Collects the trimmed server names from the last line of an accepted reply. Each successful
    * round appends to it rather than replacing it.
    */
   public static ServerList servers;
   /**
    * Set true right after the request line is written. While it stays false, each round calls
    * GameCanvas.refresh before sleeping.
    */
   public static boolean requestSent;

   /**
    * The id is boxed as a Short, which is the same key type that find builds, so a client stored
    * here is looked up under that key.
    */
   public static void register(SyncClient6 client) {
      registry.store(new Short(client.id), client);
   }

   /**
    * Casts whatever the registry returns for the boxed id to SyncClient6.
    */
   public static SyncClient6 find(short id) {
      return (SyncClient6)registry.lookup(new Short(id));
   }

   /**
    * Dereferences find's result directly, so it relies on a client having been registered under
    * this id.
    */
   public static short fetchValue(short id) {
      return find(id).value;
   }

   // Polls the server every few seconds until it has delivered the configuration.
   public static void runLoop() {
      // running is tested only here. Clearing it inside a round therefore ends the loop after that
      // round finishes, not at once.
      while(isNonZero(running?1:0)) {
         try {
            // Refreshes the canvas only until the request line has been sent. After that, rounds
            // just sleep and connect.
            if(isZero(requestSent?1:0)) {
               GameCanvas.refresh();
            }

            // Every round, including the first, waits 3120 ms before connecting. An interrupt here
            // throws InterruptedException, which the outermost catch swallows, and the loop goes
            // on.
            Thread.sleep(3120L);
            // The host name is decrypted anew each round. Two decoded byte tables are passed to
            // decryptBlowfish, the first as its first argument. An exception thrown while decoding
            // lands in the outermost catch, before any socket is opened.
            String hostKey = StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[3], (byte)fields[1], (byte)fields[6], (byte)fields[1], (byte)fields[9], (byte)fields[1], (byte)fields[12], (byte)fields[1], (byte)fields[15], (byte)fields[1], (byte)fields[18], (byte)fields[1], (byte)fields[18], (byte)fields[1], (byte)fields[23]});
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(new byte[]{
                  (byte)fields[1], (byte)fields[24], (byte)fields[1], (byte)fields[25], (byte)fields[1], (byte)fields[26], (byte)fields[1], (byte)fields[27],
                  (byte)fields[1], (byte)fields[28], (byte)fields[1], (byte)fields[29], (byte)fields[1], (byte)fields[30], (byte)fields[1], (byte)fields[23],
                  (byte)fields[1], (byte)fields[15], (byte)fields[1], (byte)fields[3], (byte)fields[1], (byte)fields[36], (byte)fields[1], (byte)fields[39],
                  (byte)fields[1], (byte)fields[42], (byte)fields[1], (byte)fields[36], (byte)fields[1], (byte)fields[47], (byte)fields[1], (byte)fields[50],
                  (byte)fields[1], (byte)fields[53], (byte)fields[1], (byte)fields[28], (byte)fields[1], (byte)fields[42], (byte)fields[1], (byte)fields[6],
                  (byte)fields[1], (byte)fields[36], (byte)fields[1], (byte)fields[27], (byte)fields[1], (byte)fields[65], (byte)fields[1], (byte)fields[65]}));
            // The port comes from the constant table, like every other literal in this method.
            int port = fields[68];

            // try-with-resources closes the socket when the round ends, whether the exchange
            // succeeded or threw.
            try (Socket socket = Network.openSocket(host, port)) {
               // The writer's second argument, fields[2] != 0, is true because fields[2] is 1.
               // This turns on auto-flush, so println pushes the request out immediately. The
               // writer and the reader decode the same two tables, so both streams use the same
               // charset name.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[18], (byte)fields[1], (byte)fields[69], (byte)fields[1], (byte)fields[70], (byte)fields[1], (byte)fields[18], (byte)fields[1], (byte)fields[12], (byte)fields[1], (byte)fields[18], (byte)fields[1], (byte)fields[6], (byte)fields[1], (byte)fields[71]}),
                     StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[50], (byte)fields[1], (byte)fields[72], (byte)fields[1], (byte)fields[73], (byte)fields[1], (byte)fields[70], (byte)fields[1], (byte)fields[74], (byte)fields[1], (byte)fields[75], (byte)fields[1], (byte)fields[15], (byte)fields[1], (byte)fields[76], (byte)fields[1], (byte)fields[77], (byte)fields[1], (byte)fields[53], (byte)fields[1], (byte)fields[78], (byte)fields[1], (byte)fields[65]}))), fields[2] != 0);
               BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[18], (byte)fields[1], (byte)fields[69], (byte)fields[1], (byte)fields[70], (byte)fields[1], (byte)fields[18], (byte)fields[1], (byte)fields[12], (byte)fields[1], (byte)fields[18], (byte)fields[1], (byte)fields[6], (byte)fields[1], (byte)fields[71]}),
                     StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[50], (byte)fields[1], (byte)fields[72], (byte)fields[1], (byte)fields[73], (byte)fields[1], (byte)fields[70], (byte)fields[1], (byte)fields[74], (byte)fields[1], (byte)fields[75], (byte)fields[1], (byte)fields[15], (byte)fields[1], (byte)fields[76], (byte)fields[1], (byte)fields[77], (byte)fields[1], (byte)fields[53], (byte)fields[1], (byte)fields[78], (byte)fields[1], (byte)fields[65]}))));
               // The request line is sent only while accepted is false. A failed round resets
               // accepted, so the next round sends the request again.
               if(isZero(accepted?1:0)) {
                  // The request line is whatever GameMenu.requestLine holds at the moment it is
                  // sent.
                  writer.println(GameMenu.requestLine);
                  // fields[2] is 1, so this sets requestSent to true and stops further refresh
                  // calls at the top of the loop.
                  requestSent = fields[2] != 0;
               }

               // readLine returns null when the server closes the stream. The trim call then
               // throws a NullPointerException, which the connection handler below catches,
               // resetting accepted and showing its message.
               String reply = reader.readLine().trim();
               // Only an exact match against the decrypted token, after trimming, counts as
               // acceptance. Any other first line sends control to the else branch, which shows
               // the server's next line.
               accepted = reply.equals(StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[23], (byte)fields[1], (byte)fields[9], (byte)fields[1], (byte)fields[15], (byte)fields[1], (byte)fields[23], (byte)fields[1], (byte)fields[9], (byte)fields[1], (byte)fields[47], (byte)fields[1], (byte)fields[79], (byte)fields[1], (byte)fields[18]}),
                     StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[80], (byte)fields[1], (byte)fields[42], (byte)fields[1], (byte)fields[81], (byte)fields[1], (byte)fields[26], (byte)fields[1], (byte)fields[81], (byte)fields[1], (byte)fields[29], (byte)fields[1], (byte)fields[72], (byte)fields[1], (byte)fields[82], (byte)fields[1], (byte)fields[77], (byte)fields[1], (byte)fields[83], (byte)fields[1], (byte)fields[27], (byte)fields[1], (byte)fields[65]})));
               if(isNonZero(accepted?1:0)) {
                  // Reads the accepted reply in a fixed order: title, line count, that many text
                  // lines, footer, record line, then server line.
                  String title = reader.readLine();
                  // A count that is not a number throws NumberFormatException here. This sits
                  // outside the parsing try below, so the connection handler catches it instead.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer text = new StringBuffer();

                  // fields[1] is 0, so the loop runs lineCount times, and a count of zero or less
                  // leaves text empty. Each line is followed by a decrypted separator, so the text
                  // also ends with one. For example, lines "a" and "b" give "a", separator, "b",
                  // separator.
                  for(int line = fields[1]; isLessThan(line, lineCount); ++line) {
                     StringBuffer appended = text.append(reader.readLine());
                     appended.append(StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[12], (byte)fields[1], (byte)fields[6], (byte)fields[1], (byte)fields[9], (byte)fields[1], (byte)fields[69], (byte)fields[1], (byte)fields[3], (byte)fields[1], (byte)fields[79], (byte)fields[1], (byte)fields[6], (byte)fields[1], (byte)fields[84]}),
                           StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[25], (byte)fields[1], (byte)fields[85], (byte)fields[1], (byte)fields[70], (byte)fields[1], (byte)fields[86], (byte)fields[1], (byte)fields[79], (byte)fields[1], (byte)fields[87], (byte)fields[1], (byte)fields[76], (byte)fields[1], (byte)fields[28], (byte)fields[1], (byte)fields[74], (byte)fields[1], (byte)fields[47], (byte)fields[1], (byte)fields[88], (byte)fields[1], (byte)fields[65]})));
                  }

                  String footer = reader.readLine();
                  String recordLine = reader.readLine();
                  String serverLine = reader.readLine();
                  // The server line is split with the same decrypted delimiter that is used later
                  // for the record line.
                  String[] serverParts = GameLoop.split(serverLine, StringDecoder.decryptBlowfish(
                        StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[70], (byte)fields[1], (byte)fields[12], (byte)fields[1], (byte)fields[18], (byte)fields[1], (byte)fields[53], (byte)fields[1], (byte)fields[12], (byte)fields[1], (byte)fields[47], (byte)fields[1], (byte)fields[89], (byte)fields[1], (byte)fields[3]}),
                        StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[18], (byte)fields[1], (byte)fields[80], (byte)fields[1], (byte)fields[75], (byte)fields[1], (byte)fields[28], (byte)fields[1], (byte)fields[90], (byte)fields[1], (byte)fields[18], (byte)fields[1], (byte)fields[30], (byte)fields[1], (byte)fields[91], (byte)fields[1], (byte)fields[53], (byte)fields[1], (byte)fields[25], (byte)fields[1], (byte)fields[27], (byte)fields[1], (byte)fields[65]})));

                  // The active panel is cleared before parsing starts. It stays null even when
                  // parsing then fails.
                  GameCanvas.activePanel = null;
                  try {
                     String[] records = GameLoop.split(recordLine, StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[70], (byte)fields[1], (byte)fields[12], (byte)fields[1], (byte)fields[18], (byte)fields[1], (byte)fields[53], (byte)fields[1], (byte)fields[12], (byte)fields[1], (byte)fields[47], (byte)fields[1], (byte)fields[89], (byte)fields[1], (byte)fields[3]}),
                           StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[18], (byte)fields[1], (byte)fields[80], (byte)fields[1], (byte)fields[75], (byte)fields[1], (byte)fields[28], (byte)fields[1], (byte)fields[90], (byte)fields[1], (byte)fields[18], (byte)fields[1], (byte)fields[30], (byte)fields[1], (byte)fields[91], (byte)fields[1], (byte)fields[53], (byte)fields[1], (byte)fields[25], (byte)fields[1], (byte)fields[27], (byte)fields[1], (byte)fields[65]})));
                     // All five arrays are filled locally and replace MainMidlet's only after every
                     // record parsed. If a record fails, MainMidlet keeps its earlier arrays.
                     String[] names = new String[records.length];
                     String[] values = new String[records.length];
                     short[] sizes = new short[records.length];
                     byte[] types = new byte[records.length];
                     int[] ids = new int[records.length];

                     // Each record is trimmed and split with a different delimiter than the one
                     // used between records. Parts 0, 1, 2 and 3 become name, value, size and
                     // type, since fields[1], fields[2], fields[4] and fields[5] are 0, 1, 2 and
                     // 3. A record with fewer than four parts throws
                     // ArrayIndexOutOfBoundsException. A size outside -32768..32767 fails
                     // Short.parseShort, and a type outside -128..127, such as "200", fails
                     // Byte.parseByte. Both failures go to the parse handler.
                     for(int index = fields[1]; isLessThan(index, records.length); ++index) {
                        String record = records[index].trim();
                        String[] recordFields = GameLoop.split(record, StringDecoder.decryptBlowfish(
                              StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[92], (byte)fields[1], (byte)fields[79], (byte)fields[1], (byte)fields[69], (byte)fields[1], (byte)fields[89], (byte)fields[1], (byte)fields[12], (byte)fields[1], (byte)fields[79], (byte)fields[1], (byte)fields[15], (byte)fields[1], (byte)fields[23]}),
                              StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[3], (byte)fields[1], (byte)fields[93], (byte)fields[1], (byte)fields[42], (byte)fields[1], (byte)fields[23], (byte)fields[1], (byte)fields[12], (byte)fields[1], (byte)fields[18], (byte)fields[1], (byte)fields[94], (byte)fields[1], (byte)fields[95], (byte)fields[1], (byte)fields[96], (byte)fields[1], (byte)fields[77], (byte)fields[1], (byte)fields[12], (byte)fields[1], (byte)fields[65]})));
                        names[index] = recordFields[fields[1]];
                        values[index] = recordFields[fields[2]];
                        sizes[index] = Short.parseShort(recordFields[fields[4]]);
                        types[index] = Byte.parseByte(recordFields[fields[5]]);
                        // ids holds each record's position, so ids[i] always equals i.
                        ids[index] = index;
                     }

                     MainMidlet.names = names;
                     MainMidlet.values = values;
                     MainMidlet.sizes = sizes;
                     MainMidlet.types = types;
                     MainMidlet.ids = ids;
                     // Title, joined text and footer, then the trimmed server names, are appended
                     // only once every record parsed, so a repeated round does not add them again.
                     GameScreen3.results.addElement(title);
                     GameScreen3.results.addElement(text.toString());
                     GameScreen3.results.addElement(footer);
                     for(int index = fields[1]; isLessThan(index, serverParts.length); ++index) {
                        servers.addElement(serverParts[index].trim());
                     }

                     // These steps run in this order after the data is installed. running is
                     // cleared last, so an exception from any earlier step skips it and goes to
                     // the parse handler instead.
                     MainMidlet.saveRecords();
                     RecordStores.deleteAllStores();
                     GameCanvas.initScreenSize();
                     GameCanvas.state.reset();
                     // fields[1] is 0, so this sets running to false and the loop ends after this
                     // round.
                     running = fields[1] != 0;
                  } catch (Exception parseError) {
                     // fields[1] is 0, so accepted becomes false and the next round sends the
                     // request line again. The user then sees a decrypted error message.
                     accepted = fields[1] != 0;
                     GameCanvas.showMessage(StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[18], (byte)fields[1], (byte)fields[47], (byte)fields[1], (byte)fields[69], (byte)fields[1], (byte)fields[47], (byte)fields[1], (byte)fields[71], (byte)fields[1], (byte)fields[23], (byte)fields[1], (byte)fields[3], (byte)fields[1], (byte)fields[18]}),
                           StringDecoder.decodePairs(new byte[]{
                                 (byte)fields[1], (byte)fields[50], (byte)fields[1], (byte)fields[98], (byte)fields[1], (byte)fields[36], (byte)fields[1], (byte)fields[99],
                                 (byte)fields[1], (byte)fields[80], (byte)fields[1], (byte)fields[73], (byte)fields[1], (byte)fields[9], (byte)fields[1], (byte)fields[39],
                                 (byte)fields[1], (byte)fields[100], (byte)fields[1], (byte)fields[6], (byte)fields[1], (byte)fields[26], (byte)fields[1], (byte)fields[75],
                                 (byte)fields[1], (byte)fields[95], (byte)fields[1], (byte)fields[101], (byte)fields[1], (byte)fields[81], (byte)fields[1], (byte)fields[36],
                                 (byte)fields[1], (byte)fields[72], (byte)fields[1], (byte)fields[50], (byte)fields[1], (byte)fields[79], (byte)fields[1], (byte)fields[92],
                                 (byte)fields[1], (byte)fields[76], (byte)fields[1], (byte)fields[78], (byte)fields[1], (byte)fields[25], (byte)fields[1], (byte)fields[86],
                                 (byte)fields[1], (byte)fields[97], (byte)fields[1], (byte)fields[102], (byte)fields[1], (byte)fields[3], (byte)fields[1], (byte)fields[91],
                                 (byte)fields[1], (byte)fields[25], (byte)fields[1], (byte)fields[36], (byte)fields[1], (byte)fields[106], (byte)fields[1], (byte)fields[94],
                                 (byte)fields[1], (byte)fields[96], (byte)fields[1], (byte)fields[9], (byte)fields[1], (byte)fields[94], (byte)fields[1], (byte)fields[87],
                                 (byte)fields[1], (byte)fields[67], (byte)fields[1], (byte)fields[73], (byte)fields[1], (byte)fields[95], (byte)fields[1], (byte)fields[15],
                                 (byte)fields[1], (byte)fields[47], (byte)fields[1], (byte)fields[80], (byte)fields[1], (byte)fields[88], (byte)fields[1], (byte)fields[65]})));
                  }
               } else {
                  // A rejected reply shows the server's second line as the message. accepted stays
                  // false, so the next round sends the request again.
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception connectError) {
               // Covers connect failures, a closed stream and a bad line count. It resets accepted
               // so the request is resent, prints the stack trace and shows a decrypted message.
               accepted = fields[1] != 0;
               connectError.printStackTrace();
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(new byte[]{(byte)fields[1], (byte)fields[84], (byte)fields[1], (byte)fields[47], (byte)fields[1], (byte)fields[3], (byte)fields[1], (byte)fields[71], (byte)fields[1], (byte)fields[89], (byte)fields[1], (byte)fields[69], (byte)fields[1], (byte)fields[53], (byte)fields[1], (byte)fields[84]}),
                     StringDecoder.decodePairs(new byte[]{
                           (byte)fields[1], (byte)fields[25], (byte)fields[1], (byte)fields[98], (byte)fields[1], (byte)fields[101], (byte)fields[1], (byte)fields[111],
                           (byte)fields[1], (byte)fields[36], (byte)fields[1], (byte)fields[75], (byte)fields[1], (byte)fields[111], (byte)fields[1], (byte)fields[83],
                           (byte)fields[1], (byte)fields[36], (byte)fields[1], (byte)fields[102], (byte)fields[1], (byte)fields[76], (byte)fields[1], (byte)fields[102],
                           (byte)fields[1], (byte)fields[28], (byte)fields[1], (byte)fields[94], (byte)fields[1], (byte)fields[83], (byte)fields[1], (byte)fields[96],
                           (byte)fields[1], (byte)fields[100], (byte)fields[1], (byte)fields[53], (byte)fields[1], (byte)fields[80], (byte)fields[1], (byte)fields[67],
                           (byte)fields[1], (byte)fields[100], (byte)fields[1], (byte)fields[94], (byte)fields[1], (byte)fields[94], (byte)fields[1], (byte)fields[77],
                           (byte)fields[1], (byte)fields[12], (byte)fields[1], (byte)fields[9], (byte)fields[1], (byte)fields[74], (byte)fields[1], (byte)fields[97],
                           (byte)fields[1], (byte)fields[86], (byte)fields[1], (byte)fields[116], (byte)fields[1], (byte)fields[25], (byte)fields[1], (byte)fields[90],
                           (byte)fields[1], (byte)fields[79], (byte)fields[1], (byte)fields[115], (byte)fields[1], (byte)fields[83], (byte)fields[1], (byte)fields[112],
                           (byte)fields[1], (byte)fields[80], (byte)fields[1], (byte)fields[101], (byte)fields[1], (byte)fields[102], (byte)fields[1], (byte)fields[112],
                           (byte)fields[1], (byte)fields[9], (byte)fields[1], (byte)fields[15], (byte)fields[1], (byte)fields[95], (byte)fields[1], (byte)fields[87],
                           (byte)fields[1], (byte)fields[99], (byte)fields[1], (byte)fields[97], (byte)fields[1], (byte)fields[94], (byte)fields[1], (byte)fields[113],
                           (byte)fields[1], (byte)fields[88], (byte)fields[1], (byte)fields[102], (byte)fields[1], (byte)fields[98], (byte)fields[1], (byte)fields[82],
                           (byte)fields[1], (byte)fields[25], (byte)fields[1], (byte)fields[82], (byte)fields[1], (byte)fields[65], (byte)fields[1], (byte)fields[65]})));
            }
         } catch (Exception ignored) {
            // Any failure just waits for the next polling round.
         }
      }

   }

   /**
    * Calling this again builds new registry and server list objects, dropping the clients and
    * server names held before.
    */
   public static void cinitclone() {
      initConstants();
      registry = new Connector3();
      servers = new ServerList();
   }

   /**
    * Returns null instead of throwing on any failure, such as an unknown host or a refused
    * connection, so a caller has to check the result before using it.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills 124 entries from integer arithmetic on string lengths, where " ".length() is 1 and "
    * ".length() is 3. For example, fields[1] is 1 & ~1, which is 0. fields[4] is 1 << 1, which is
    * 2, and fields[0] is 1 << (1 << (1 << 1)), which is 16.
    */
   private static void initConstants() {
      fields = new int[124];
      fields[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      fields[1] = " ".length() & ~" ".length();
      fields[2] = " ".length();
      fields[3] = (4 ^ 9) << (" ".length() << " ".length());
      fields[4] = " ".length() << " ".length();
      fields[5] = "   ".length();
      // Shifts bind tighter than ^, and + and - bind tighter than shifts. So an expression of the
      // form a << b ^ c + d - e evaluates as (a << b) ^ (c + d - e).
      fields[6] = "   ".length() << (0x98 ^ 0x9d) ^ (0x40 ^ 0x11);
      fields[7] = " ".length() << (" ".length() << " ".length());
      fields[8] = "   ".length() << ("   ".length() << " ".length()) ^ 167 + 19 - 119 + 130;
      fields[9] = (0x7c ^ 0x4d) << " ".length();
      fields[10] = "   ".length() << " ".length();
      fields[11] = 0x8f ^ 0x88;
      fields[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      fields[13] = " ".length() << "   ".length();
      fields[14] = 0x7d ^ 0x74;
      fields[15] = (0x19 ^ 0x54 ^ (0x38 ^ 0x1d) << " ".length()) << "   ".length();
      fields[16] = (0x86 ^ 0x83) << " ".length();
      fields[17] = 0x2f ^ 0x24;
      fields[18] = 0x3e ^ 0xd;
      fields[19] = "   ".length() << (" ".length() << " ".length());
      fields[20] = 0xce ^ 0xc3;
      fields[21] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x84 ^ 0x93)) << " ".length();
      fields[22] = 0xa3 ^ 0xac;
      fields[23] = ((0xa9 ^ 0xa0) << (" ".length() << (" ".length() << " ".length())) ^ 102 + 98 - 74 + 13) << " ".length();
      fields[24] = 0x61 ^ 0x24;
      fields[25] = (1 ^ 0xc) << "   ".length();
      fields[26] = 0xe2 ^ 0xaf;
      fields[27] = 0x34 ^ 0x53;
      fields[28] = (0x2e ^ 0x2b) << (" ".length() << (" ".length() << " ".length()));
      fields[29] = (0x43 ^ 0x4c) << (" ".length() << (" ".length() << " ".length())) ^ 81 + 130 - 91 + 13;
      fields[30] = (0x82 ^ 0x9f) << (" ".length() << " ".length()) ^ (0x3c ^ 0x1b);
      fields[31] = 139 + 99 - 91 + 44 ^ (0x17 ^ 0x40) << " ".length();
      fields[32] = (9 + 54 - 5 + 133 ^ (0x4e ^ 0x15) << " ".length()) << " ".length();
      fields[33] = 0xa1 ^ 0xb2;
      fields[34] = (0x30 ^ 0x35) << (" ".length() << " ".length());
      fields[35] = (0x3d ^ 0x1a) << (" ".length() << " ".length()) ^ 17 + 130 - 77 + 67;
      fields[36] = (" ".length() << "   ".length() ^ (0x27 ^ 0x14)) << " ".length();
      fields[37] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x68 ^ 0x53)) << " ".length();
      fields[38] = 88 + 28 - 91 + 152 ^ (0x63 ^ 0x30) << " ".length();
      fields[39] = (97 + 46 - 33 + 41 ^ (0xfe ^ 0xa1) << " ".length()) << " ".length();
      fields[40] = "   ".length() << "   ".length();
      fields[41] = 0x43 ^ 0x5a;
      fields[42] = ((0x1b ^ 0x12) << " ".length() ^ (0x69 ^ 0x72)) << "   ".length();
      fields[43] = (0x29 ^ 0x24) << " ".length();
      fields[44] = 0xdc ^ 0xc7;
      fields[45] = ((0x4d ^ 0x66) << (" ".length() << " ".length()) ^ 49 + 132 - 135 + 125) << (" ".length() << " ".length());
      fields[46] = 19 + 85 - 7 + 42 ^ (0x24 ^ 0x6f) << " ".length();
      fields[47] = (0x98 ^ 0x81) << " ".length();
      fields[48] = (0x44 ^ 0x11 ^ (0x53 ^ 0x7e) << " ".length()) << " ".length();
      fields[49] = 0x68 ^ 0x77;
      fields[50] = 67 + 60 - 58 + 86 ^ (0x87 ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
      fields[51] = " ".length() << (85 + 89 - 106 + 115 ^ (0 ^ 0x59) << " ".length());
      fields[52] = 0x2e ^ 0xf;
      fields[53] = 100 + 13 - 71 + 91 ^ (0xb4 ^ 0xbf) << (" ".length() << (" ".length() << " ".length()));
      fields[54] = (91 + 63 - 85 + 76 ^ " ".length() << (0x61 ^ 0x66)) << " ".length();
      fields[55] = 7 ^ 0x24;
      fields[56] = (0x71 ^ 0x78) << (" ".length() << " ".length());
      fields[57] = 0x68 ^ 0x4d;
      fields[58] = (0x9b ^ 0x88) << " ".length();
      fields[59] = (0x31 ^ 0x42) << " ".length() ^ 41 + 44 - 42 + 150;
      fields[60] = (0x93 ^ 0x96) << "   ".length();
      fields[61] = 0xa3 ^ 0x8a;
      fields[62] = ("   ".length() << (0x26 ^ 0x23) ^ (0xb5 ^ 0xc0)) << " ".length();
      fields[63] = (0x96 ^ 0x9d) << (" ".length() << " ".length());
      fields[64] = 0x11 ^ 0x4a ^ (0x83 ^ 0xb8) << " ".length();
      fields[65] = (0x68 ^ 0x45) << " ".length() ^ (0x1b ^ 0x7c);
      fields[66] = (0x40 ^ 0x57) << " ".length();
      fields[67] = 0x65 ^ 0x4a;
      // The sum 124 + 10 - -296 + 75 is evaluated before the shift, because + binds tighter than
      // <<. The result becomes the port that runLoop connects to.
      fields[68] = 124 + 10 - -296 + 75 << (" ".length() << (" ".length() << " ".length()));
      fields[69] = 0x71 ^ 0x10;
      fields[70] = (0xa6 ^ 0xbf) << (" ".length() << " ".length());
      fields[71] = (0x75 ^ 0x6e ^ (0x97 ^ 0x92) << "   ".length()) << " ".length();
      fields[72] = ((0xec ^ 0xa3) << " ".length() ^ 79 + 19 - 96 + 177) << " ".length();
      fields[73] = 0xe2 ^ 0xab;
      fields[74] = (0x7d ^ 0x76 ^ (0x76 ^ 0x7d) << (" ".length() << " ".length())) << " ".length();
      fields[75] = (98 + 104 - 74 + 5 ^ (0x13 ^ 0x3c) << (" ".length() << " ".length())) << " ".length();
      fields[76] = 0x4b ^ 0x26;
      fields[77] = 0xeb ^ 0xa4;
      fields[78] = 0xf2 ^ 0x99;
      fields[79] = 0x33 ^ 0x72 ^ (0xa7 ^ 0x9c) << " ".length();
      fields[80] = ((0x6a ^ 0x29) << " ".length() ^ 136 + 121 - 123 + 23) << (" ".length() << " ".length());
      fields[81] = 0x3b ^ 0x48;
      fields[82] = 0x30 ^ 0x61;
      fields[83] = 0x2a ^ 0x5d;
      fields[84] = 93 + 52 - 124 + 116 ^ (0x44 ^ 0x4f) << (" ".length() << (" ".length() << " ".length()));
      fields[85] = (0x91 ^ 0xba) << " ".length();
      fields[86] = 0x43 ^ 0x34 ^ (0x83 ^ 0x84) << " ".length();
      fields[87] = 0xaa ^ 0xb9 ^ (4 ^ 0x1b) << (" ".length() << " ".length());
      fields[88] = 0xa6 ^ 0xc1 ^ (0x59 ^ 0x40) << " ".length();
      fields[89] = 0x59 ^ 0x78 ^ (0x4a ^ 0x6b) << " ".length();
      fields[90] = (0x6c ^ 0x4f ^ (0x2a ^ 0x31) << " ".length()) << (" ".length() << " ".length());
      fields[91] = (0x49 ^ 0x7c) << " ".length();
      fields[92] = 26 + 185 - 57 + 55 ^ (0x76 ^ 0x5b) << (" ".length() << " ".length());
      fields[93] = 0x2e ^ 0x6d;
      fields[94] = 0xfa ^ 0x8b;
      fields[95] = 0x27 ^ 0x66;
      fields[96] = (0xb2 ^ 0xbd) << "   ".length();
      fields[97] = (0x3a ^ 0x31) << "   ".length();
      fields[98] = ((0x11 ^ 0x7c) << " ".length() ^ 104 + 95 - 15 + 15) << (" ".length() << " ".length());
      fields[99] = 0x79 ^ 0x10;
      fields[100] = (0 ^ 0x3d) << " ".length();
      fields[101] = (0x99 ^ 0x9e) << (" ".length() << (" ".length() << " ".length()));
      fields[102] = 0x64 ^ 0x23;
      fields[103] = (0x63 ^ 0x7e) << " ".length();
      fields[104] = 0xaf ^ 0x94;
      fields[105] = (7 ^ 8) << (" ".length() << " ".length());
      fields[106] = (46 + 89 - -22 + 10 ^ (0xce ^ 0x8d) << " ".length()) << " ".length();
      fields[107] = ((0x5d ^ 0x58) << "   ".length() ^ (0xb2 ^ 0x85)) << " ".length();
      fields[108] = 0x34 ^ 0xb;
      fields[109] = " ".length() << ("   ".length() << " ".length());
      fields[110] = (0x60 ^ 0x71) << (" ".length() << " ".length());
      fields[111] = (0x6f ^ 0x4c) << " ".length();
      fields[112] = (0x1d ^ 0x38) << " ".length();
      fields[113] = 0xda ^ 0x91;
      fields[114] = (0x49 ^ 0x5a) << (" ".length() << " ".length());
      fields[115] = 0x15 ^ 0x42;
      fields[116] = (0x8a ^ 0xbd) << " ".length();
      fields[117] = 0x88 ^ 0x93 ^ (0x1b ^ 0x3a) << " ".length();
      fields[118] = (0 ^ 0xd) << (" ".length() << " ".length()) ^ (0xac ^ 0xc3);
      fields[119] = (0xb4 ^ 0xa3) << (" ".length() << " ".length());
      fields[120] = 0x16 ^ 0x4b;
      fields[121] = ((0x46 ^ 0x41) << (" ".length() << " ".length()) ^ (0x97 ^ 0xa4)) << " ".length();
      fields[122] = 0x21 ^ 0x7e;
      fields[123] = "   ".length() << (0xa ^ 0xf);
   }

   /**
    * Wraps the comparison used by both loop conditions in runLoop.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * runLoop passes booleans as 1 or 0, so isNonZero(flag ? 1 : 0) is true exactly when the flag
    * is true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Tests the same 1 or 0 encoding the other way: it is true exactly when the flag was false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default, including the constant table. Until cinitclone runs
    * again, register and find dereference a null registry, and any read of fields throws
    * NullPointerException. Because running becomes false, a loop already running stops at its next
    * check.
    */
   public static void clears() {
      registry = null;
      running = false;
      accepted = false;
      servers = null;
      requestSent = false;
      fields = null;
   }
}
