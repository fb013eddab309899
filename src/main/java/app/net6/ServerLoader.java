/*
 * Fills a set of shared lookup tables from a binary stream, and runs a line-based exchange with a
 * server that retries until it has filled the catalog, info board and pending list. loadData
 * clears eight static tables, then reads counts and records in a fixed order: three group tables
 * that share one count, a table of pairs, three more group tables that share a second count, and
 * finally region rows. The class is both the record type (groupId, offsetX, offsetY, childMap) and
 * the static holder of the tables. runConnectionLoop waits, connects, sends the nickname while not
 * authenticated, checks the reply, and on success parses the payload and clears running so the
 * loop ends. cinitclone builds all static state at class load, and clears tears it down again.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances serve as records: a group uses groupId and a childMap of child instances keyed by the
 * child id's decimal text, and a child uses offsetX and offsetY. The constructor reads the
 * constants table, so initConstants must have run, and clears must not have run, before any
 * instance is made.
 */
public final class ServerLoader {

   // Table of small integers; used as indices and as the bytes of the encoded strings.
   private static int[] constants;
   /**
    * Group records from the first pass of loadData, keyed by the decimal text of each group's
    * first short.
    */
   public static ServerLink6 entities;
   /**
    * Group records from the second pass, with the same layout and keying as entities.
    */
   public static ServerLink6 tiles;
   /**
    * Group records from the third pass, which still uses the count read at the start of loadData.
    */
   public static ServerLink6 sprites;
   /**
    * Group records from the first pass that uses the second shared count.
    */
   public static ServerLink6 models;
   /**
    * Filled from the same count as models, so both tables get the same number of groups from the
    * stream.
    */
   public static ServerLink6 animations;
   /**
    * Last of the three tables driven by the second shared count.
    */
   public static ServerLink6 scenes;
   /**
    * Holds plain records whose groupId is the second short of each pair, keyed by the first
    * short's text.
    */
   private static ServerLink6 sceneryCache;
   /**
    * Child records of this group, keyed by String.valueOf of the child id; each instance gets its
    * own map in the constructor.
    */
   public ServerLink6 childMap;
   public static ServerLink6 regions;
   /**
    * Child's first coordinate, read as a signed short; it stays 0 on group records.
    */
   public int offsetX;
   public int offsetY;
   /**
    * Third header short of a group, or the second short of a sceneryCache pair.
    */
   public int groupId;
   /**
    * Controls runConnectionLoop. It starts false by Java default and is cleared after a successful
    * catalog load, so the loop runs only if some caller sets it true first.
    */
   public static boolean running;
   /**
    * Result of the latest reply check. While it is false, each new connection resends the
    * nickname.
    */
   public static boolean authenticated;
   /**
    * Collects trimmed entries from the server's list line. It is appended to and not cleared here,
    * so repeated successful reads add more entries.
    */
   public static ClientList pendingList;
   /**
    * Set once the nickname has been sent, which stops runConnectionLoop from calling
    * GameClient.showMenu on later passes.
    */
   public static boolean needsFlush;

   static {
      Static.regClass(106);
      // Runs at class load, so loadData and the constructor find the constants and the tables
      // already created.
      cinitclone();
   }

   /**
    * Reads the whole table set from the link's input in one fixed order, and gives up silently on
    * the first exception. Every count and field is read in stream order, so the order of the
    * passes below is the wire format. Reordering any pass would misalign all the reads after it.
    */
   public static void loadData(RemoteLink link) {
      try {
         // Clearing first makes a load replace the old contents rather than merge with them. A
         // failure partway through leaves the tables holding only what was put before it.
         sprites.values.clear();
         sceneryCache.values.clear();
         entities.values.clear();
         tiles.values.clear();
         scenes.values.clear();
         models.values.clear();
         animations.values.clear();
         regions.values.clear();
         // Unsigned, so 0 to 255. This single count drives the entities, tiles and sprites passes
         // that follow.
         int stdEntries = link.getInput().readUnsignedByte();

         int tileEntries;
         int spriteEntries;
         int modelEntries;
         int animModEntries;
         // constants[0] is 0, so this runs stdEntries times, one group per iteration.
         for(tileEntries = constants[0]; tragReadByte(tileEntries, stdEntries); ++tileEntries) {
            // Signed per-group length in shorts: two header shorts plus three per child. A value
            // of 2 or less yields no children.
            spriteEntries = link.getInput().readByte();
            animModEntries = link.getInput().readShort();
            modelEntries = link.getInput().readShort();
            ServerLoader misc;
            (misc = new ServerLoader()).groupId = modelEntries;

            // Steps by three shorts per child while g < length - 2. For example, a length of 8
            // gives g = 0 and 3, so two children and six shorts are read after the header.
            for(int g = constants[0]; tragReadByte(g, spriteEntries - constants[1]); g += 3) {
               int childId = link.getInput().readShort();
               int x = link.getInput().readShort();
               int y = link.getInput().readShort();
               ServerLoader entity;
               (entity = new ServerLoader()).offsetX = x;
               entity.offsetY = y;
               // Keys by the decimal text of the child id.
               misc.childMap.put(String.valueOf(childId), entity);
            }

            entities.put(String.valueOf(animModEntries), misc);
         }

         // Same layout as the entities pass, stored into tiles. It starts from literal 0, which
         // equals constants[0].
         for(tileEntries = 0; tragReadByte(tileEntries, stdEntries); ++tileEntries) {
            spriteEntries = link.getInput().readByte();
            animModEntries = link.getInput().readShort();
            modelEntries = link.getInput().readShort();
            ServerLoader group;
            (group = new ServerLoader()).groupId = modelEntries;

            for(int xlm = constants[0]; tragReadByte(xlm, spriteEntries - constants[1]); xlm += 3) {
               int childId = link.getInput().readShort();
               int index = link.getInput().readShort();
               // modelEntries is reused for the child's third short. This is harmless because
               // group.groupId has already taken the header value.
               modelEntries = link.getInput().readShort();
               ServerLoader child;
               (child = new ServerLoader()).offsetX = index;
               child.offsetY = modelEntries;
               group.childMap.put(String.valueOf(childId), child);
            }

            tiles.put(String.valueOf(animModEntries), group);
         }

         // Third group pass with the first count, filling sprites.
         for(tileEntries = 0; tragReadByte(tileEntries, stdEntries); ++tileEntries) {
            spriteEntries = link.getInput().readByte();
            animModEntries = link.getInput().readShort();
            modelEntries = link.getInput().readShort();
            ServerLoader group;
            (group = new ServerLoader()).groupId = modelEntries;

            for(int k = constants[0]; tragReadByte(k, spriteEntries - constants[1]); k += 3) {
               int childId = link.getInput().readShort();
               int x = link.getInput().readShort();
               modelEntries = link.getInput().readShort();
               ServerLoader child;
               (child = new ServerLoader()).offsetX = x;
               child.offsetY = modelEntries;
               group.childMap.put(String.valueOf(childId), child);
            }

            sprites.put(String.valueOf(animModEntries), group);
         }

         // New unsigned count for the pair table. It counts shorts, not pairs.
         stdEntries = link.getInput().readUnsignedByte();

         // Steps by 2 while under the count, so a count of 6 gives indices 0, 2 and 4, which is
         // three pairs. An odd count of 5 also gives three pairs and reads six shorts.
         for(tileEntries = constants[0]; tragReadByte(tileEntries, stdEntries); tileEntries += 2) {
            spriteEntries = link.getInput().readShort();
            animModEntries = link.getInput().readShort();
            ServerLoader entry;
            (entry = new ServerLoader()).groupId = animModEntries;
            // Only groupId is set on these records; offsets stay 0 and childMap stays empty.
            sceneryCache.put(String.valueOf(spriteEntries), entry);
         }

         // models, animations and scenes share one entry count
         stdEntries = link.getInput().readUnsignedByte();

         // Models pass, same group layout as entities, using the count read just above.
         for(tileEntries = constants[0]; tragReadByte(tileEntries, stdEntries); ++tileEntries) {
            spriteEntries = link.getInput().readByte();
            animModEntries = link.getInput().readShort();
            modelEntries = link.getInput().readShort();
            ServerLoader group;
            (group = new ServerLoader()).groupId = modelEntries;

            for(int k = constants[0]; tragReadByte(k, spriteEntries - constants[1]); k += 3) {
               int childId = link.getInput().readShort();
               int x = link.getInput().readShort();
               modelEntries = link.getInput().readShort();
               ServerLoader child;
               (child = new ServerLoader()).offsetX = x;
               child.offsetY = modelEntries;
               group.childMap.put(String.valueOf(childId), child);
            }

            models.put(String.valueOf(animModEntries), group);
         }

         // The count is not re-read here, so animations gets as many groups as models.
         for(tileEntries = constants[0]; tragReadByte(tileEntries, stdEntries); ++tileEntries) {
            spriteEntries = link.getInput().readByte();
            animModEntries = link.getInput().readShort();
            modelEntries = link.getInput().readShort();
            ServerLoader group;
            (group = new ServerLoader()).groupId = modelEntries;

            for(int k = constants[0]; tragReadByte(k, spriteEntries - constants[1]); k += 3) {
               int childId = link.getInput().readShort();
               int x = link.getInput().readShort();
               modelEntries = link.getInput().readShort();
               ServerLoader child;
               (child = new ServerLoader()).offsetX = x;
               child.offsetY = modelEntries;
               group.childMap.put(String.valueOf(childId), child);
            }

            animations.put(String.valueOf(animModEntries), group);
         }

         // Scenes pass, the third and last to use the second count.
         for(tileEntries = constants[0]; tragReadByte(tileEntries, stdEntries); ++tileEntries) {
            spriteEntries = link.getInput().readByte();
            animModEntries = link.getInput().readShort();
            modelEntries = link.getInput().readShort();
            ServerLoader group;
            (group = new ServerLoader()).groupId = modelEntries;

            for(int k = constants[0]; tragReadByte(k, spriteEntries - constants[1]); k += 3) {
               int childId = link.getInput().readShort();
               int x = link.getInput().readShort();
               modelEntries = link.getInput().readShort();
               ServerLoader child;
               (child = new ServerLoader()).offsetX = x;
               child.offsetY = modelEntries;
               group.childMap.put(String.valueOf(childId), child);
            }

            scenes.put(String.valueOf(animModEntries), group);
         }

         // Read as a signed byte, so a stream value above 127 gives a negative count and the
         // region loop does not run.
         stdEntries = link.getInput().readByte();

         // Each region is a key short followed by six rows, each row being a length byte and then
         // that many shorts.
         for(tileEntries = constants[0]; tragReadByte(tileEntries, stdEntries); ++tileEntries) {
            spriteEntries = link.getInput().readShort();
            // constants[2] is 6, so each region holds exactly six rows.
            int[][] lists = new int[constants[2]][];

            for(int row = constants[0]; tragReadByte(row, constants[2]); ++row) {
               // Signed row length. A negative value makes the array allocation throw
               // NegativeArraySizeException, which ends the load through the catch below.
               modelEntries = link.getInput().readByte();
               lists[row] = new int[modelEntries];

               for(int col = constants[0]; tragReadByte(col, modelEntries); ++col) {
                  lists[row][col] = link.getInput().readShort();
               }
            }

            // Unlike the other tables, the value stored here is the int[][] itself rather than a
            // ServerLoader record.
            regions.put(String.valueOf(spriteEntries), lists);
         }
      } catch (Exception e) {
         // Any failure, including end of stream or an allocation error, returns without a signal.
         // Tables filled before the failure keep their entries.
         return;
      }

   }

   /**
    * Each pass waits, opens a fresh socket, and runs one request and reply exchange. Passes repeat
    * while running is true, which happens after a rejected reply, an I/O or parse failure, or a
    * catalog parse error. Only a fully parsed catalog clears running.
    */
   public static void runConnectionLoop() {
      // running is read once per pass, so a clear from another thread takes effect only after the
      // current pass finishes.
      while(isTrue(running ? 1 : 0)) {
         try {
            // Shows the menu only until the nickname has been sent.
            if (isFalse(needsFlush ? 1 : 0)) {
               GameClient.showMenu();
            }

            // A fixed 3120 ms pause before every attempt, the first one included, which also
            // spaces out retries after failures.
            Thread.sleep(3120L);
            // The host text is rebuilt on every pass, from two decode results combined by the
            // two-argument decode.
            String host = StringCodec.decode(StringCodec.decode(new byte[]{
                  (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[7],
                  (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[12],
                  (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[18],
                  (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[23]}),
                  StringCodec.decode(new byte[]{
                  (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25],
                  (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
                  (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29],
                  (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[23],
                  (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[5],
                  (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[39],
                  (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[36],
                  (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[50],
                  (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[28],
                  (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[7],
                  (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[27],
                  (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]}));
            // The port comes from the constants table rather than from settings.
            int port = constants[68];

            // try-with-resources closes the socket at the end of each pass, so every retry uses a
            // new connection.
            try (Socket socket = NetUtil.openSocket(host, port)) {
               OutputStream out = socket.getOutputStream();
               // constants[4] is 1, so autoflush is on and println sends the nickname at once. The
               // charset name is decoded the same way as the host.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringCodec.decode(
                     StringCodec.decode(new byte[]{
                     (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[69],
                     (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[18],
                     (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[18],
                     (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[71]}),
                     StringCodec.decode(new byte[]{
                     (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[72],
                     (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70],
                     (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75],
                     (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[76],
                     (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[53],
                     (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]}))),
                     constants[4] != 0);
               InputStream in = socket.getInputStream();
               // The reader uses the same decoded charset as the writer, so both directions agree
               // on the text encoding.
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringCodec.decode(
                     StringCodec.decode(new byte[]{
                     (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[69],
                     (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[18],
                     (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[18],
                     (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[71]}),
                     StringCodec.decode(new byte[]{
                     (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[72],
                     (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70],
                     (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75],
                     (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[76],
                     (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[53],
                     (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]}))));
               // The nickname is sent only while not authenticated. Once a reply has matched,
               // later connections skip this step and go straight to reading.
               if (isFalse(authenticated ? 1 : 0)) {
                  writer.println(Settings.nickname);
                  // constants[4] is 1, so this sets needsFlush true, which suppresses showMenu
                  // from the next pass on.
                  needsFlush = constants[4] != 0;
               }

               // readLine returns null at end of stream. trim then throws NullPointerException,
               // which the catch below turns into a status message.
               String line = reader.readLine();
               String reply = line.trim();
               // authenticated is overwritten on every pass. A non-matching reply sets it false,
               // so the next pass resends the nickname.
               authenticated = reply.equals(StringCodec.decode(StringCodec.decode(new byte[]{
                     (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[10],
                     (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[23],
                     (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[47],
                     (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[18]}),
                     StringCodec.decode(new byte[]{
                     (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[42],
                     (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[26],
                     (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[29],
                     (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[82],
                     (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[83],
                     (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65]})));
               // The payload is read in this order: a first line, a count line, that many body
               // lines, a last line, an item line and a list line.
               if (isTrue(authenticated ? 1 : 0)) {
                  String firstLine = reader.readLine();
                  // A non-numeric count line throws NumberFormatException, which is handled by the
                  // connection-level catch.
                  int count = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();
                  // Reads up to count body lines and stops early if the stream ends. A count of
                  // zero or less leaves the body empty.
                  for (int i = constants[0]; tragReadByte(i, count); i++) {
                     String bodyLine = reader.readLine();
                     if (bodyLine == null) {
                        break;
                     }
                     // A decoded separator is appended after each body line, the last one
                     // included.
                     body.append(bodyLine).append(StringCodec.decode(StringCodec.decode(new byte[]{
                           (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[7],
                           (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[69],
                           (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[79],
                           (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[84]}),
                           StringCodec.decode(new byte[]{
                           (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[85],
                           (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[86],
                           (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[87],
                           (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[28],
                           (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[47],
                           (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]})));
                  }

                  String lastLine = reader.readLine();
                  // The three entries are appended before the catalog is parsed. An attempt whose
                  // catalog parse fails still adds them, and a retry adds them again.
                  InfoBoard.lines.addElement(firstLine);
                  InfoBoard.lines.addElement(body.toString());
                  InfoBoard.lines.addElement(lastLine);
                  String itemData = reader.readLine();
                  String listData = reader.readLine();
                  // List entries are split on a decoded separator, and the same separator is used
                  // for the item line below.
                  String[] entries = TextUtil.split(listData, StringCodec.decode(StringCodec.decode(new byte[]{
                        (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[12],
                        (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[53],
                        (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[47],
                        (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[5]}),
                        StringCodec.decode(new byte[]{
                        (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[80],
                        (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[28],
                        (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[18],
                        (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[91],
                        (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[25],
                        (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65]})));
                  // Entries are trimmed before they are queued.
                  for (int i = constants[0]; tragReadByte(i, entries.length); i++) {
                     pendingList.addElement(entries[i].trim());
                  }

                  GameClient.pendingDialog = null;
                  try {
                     String[] items = TextUtil.split(itemData, StringCodec.decode(StringCodec.decode(new byte[]{
                           (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[12],
                           (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[53],
                           (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[47],
                           (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[5]}),
                           StringCodec.decode(new byte[]{
                           (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[80],
                           (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[28],
                           (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[18],
                           (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[91],
                           (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[25],
                           (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65]})));
                     // The five arrays are replaced before parsing starts. A failure on item i
                     // leaves them sized for all items, with null or 0 from i onward.
                     Catalog.names = new String[items.length];
                     Catalog.labels = new String[items.length];
                     Catalog.values = new short[items.length];
                     Catalog.types = new byte[items.length];
                     Catalog.indices = new int[items.length];
                     for (int i = constants[0]; tragReadByte(i, items.length); i++) {
                        String item = items[i].trim();
                        // Each item needs at least four fields. Fewer throws
                        // ArrayIndexOutOfBoundsException, which is caught below.
                        String[] fields = TextUtil.split(item, StringCodec.decode(StringCodec.decode(new byte[]{
                              (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[79],
                              (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[89],
                              (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[79],
                              (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[23]}),
                              StringCodec.decode(new byte[]{
                              (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[93],
                              (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[23],
                              (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[18],
                              (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95],
                              (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[77],
                              (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[65]})));
                        // Field mapping through the constants table: index 0 goes to the name, 1
                        // to the label, 2 to the value and 3 to the type.
                        Catalog.names[i] = fields[constants[0]];
                        Catalog.labels[i] = fields[constants[4]];
                        // Must fit a short, -32768 to 32767, or NumberFormatException ends the
                        // parse.
                        Catalog.values[i] = Short.parseShort(fields[constants[1]]);
                        // Must fit a byte, -128 to 127.
                        Catalog.types[i] = Byte.parseByte(fields[constants[6]]);
                        // Starts as the identity order, 0, 1, 2, and so on.
                        Catalog.indices[i] = i;
                     }

                     // These refreshes run only after every array is fully filled.
                     Catalog.update();
                     Display.update();
                     GameClient.reset();
                     GameClient.scene.refresh();
                     // constants[0] is 0, so this sets running false and the loop ends after this
                     // pass.
                     running = constants[0] != 0;
                  } catch (Exception e1) {
                     // A catalog parse failure sets a status message but leaves running true, so
                     // the loop reconnects after the next pause.
                     GameClient.setStatus(StringCodec.decode(StringCodec.decode(new byte[]{
                           (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[47],
                           (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[47],
                           (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[23],
                           (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[18]}),
                           StringCodec.decode(new byte[]{
                           (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[98],
                           (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[99],
                           (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[73],
                           (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[39],
                           (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[7],
                           (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[75],
                           (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[101],
                           (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[36],
                           (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[50],
                           (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[92],
                           (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78],
                           (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[86],
                           (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[102],
                           (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[91],
                           (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[36],
                           (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[94],
                           (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[10],
                           (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[87],
                           (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[73],
                           (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[15],
                           (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[80],
                           (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]})));
                  }
               } else {
                  // On a non-matching reply, the server's next line is shown as the status.
                  GameClient.setStatus(reader.readLine());
               }
            } catch (Exception e) {
               // Covers connect failures, a missing reply, and a bad count line. The loop keeps
               // going with running unchanged.
               e.printStackTrace();
               GameClient.setStatus(StringCodec.decode(StringCodec.decode(new byte[]{
                     (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[47],
                     (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[71],
                     (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[69],
                     (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[84]}),
                     StringCodec.decode(new byte[]{
                     (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[98],
                     (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[111],
                     (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[75],
                     (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[83],
                     (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[102],
                     (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[102],
                     (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[94],
                     (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[96],
                     (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[53],
                     (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[67],
                     (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[94],
                     (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[77],
                     (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[10],
                     (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[97],
                     (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[116],
                     (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[90],
                     (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[115],
                     (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[112],
                     (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[101],
                     (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[112],
                     (byte) constants[0], (byte) constants[10], (byte) constants[0], (byte) constants[15],
                     (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[87],
                     (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[97],
                     (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[113],
                     (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[102],
                     (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[82],
                     (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[82],
                     (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]})));
            }
         } catch (Exception e) {
            // Also catches an InterruptedException from the sleep. The loop just continues, so
            // clearing running is the only way it stops.
            continue;
         }
      }

   }

   /**
    * Creates the constants table first, because constructors and loops depend on it, and then
    * fresh empty tables and the pending list.
    */
   public static void cinitclone() {
      initConstants();
      entities = new ServerLink6();
      tiles = new ServerLink6();
      sprites = new ServerLink6();
      models = new ServerLink6();
      animations = new ServerLink6();
      scenes = new ServerLink6();
      sceneryCache = new ServerLink6();
      regions = new ServerLink6();
      pendingList = new ClientList();
   }

   /**
    * Offsets start at constants[0], which is 0, and each instance gets its own child map.
    */
   public ServerLoader() {
      this.offsetX = constants[0];
      this.offsetY = constants[0];
      this.childMap = new ServerLink6();
   }

   /**
    * Returns null rather than throwing when the socket cannot be opened, so callers must check the
    * result.
    */
   public static Socket connectSocket(String address, int port) {
      try {
         return new Socket(address, port);
      } catch (Exception e) {}
      return null;
   }

   /**
    * Nulls every shared table and the constants table, and resets the flags. Afterwards
    * runConnectionLoop exits at its first check, and loadData throws at its first clear and
    * returns silently. Constructing an instance throws NullPointerException until cinitclone runs
    * again.
    */
   public static void clears() {
      entities = null;
      tiles = null;
      sprites = null;
      models = null;
      animations = null;
      scenes = null;
      sceneryCache = null;
      regions = null;
      running = false;
      authenticated = false;
      pendingList = null;
      needsFlush = false;
      constants = null;
   }

   /**
    * Fills a 124-slot table with values computed from XOR and shift expressions at class load. The
    * largest index read in this class is 116.
    */
   private static void initConstants() {
      constants = new int[124];
      // Both bracketed halves evaluate to 56, and 56 & ~56 is 0, so this entry is 0. That value is
      // the start of every loop above.
      constants[0] = ((0xeb ^ 0xc0) << 1 ^ (0x35 ^ 0x64)) << 3 & (((0x21 ^ 0x24) << 1 ^ (0x1c ^ 0x11)) << 3 ^ -1);
      // 2: the child-loop offset that skips the two header shorts, and the value-field index.
      constants[1] = 1 << 1;
      // 6: the number of rows in each region.
      constants[2] = 3 << 1;
      constants[3] = 1 << (1 << (1 << 1));
      // 1: the label-field index, and the true value for the writer's autoflush and for
      // needsFlush.
      constants[4] = 1;
      constants[5] = (0x2b ^ 0x26) << (1 << 1);
      // 3: the type-field index.
      constants[6] = 3;
      constants[7] = 0x41 ^ 0x18 ^ (0xa3 ^ 0xae) << 3;
      constants[8] = 1 << (1 << 1);
      constants[9] = (0x31 ^ 0x2a) << 1 ^ (0x4a ^ 0x79);
      constants[10] = (0x79 ^ 0x48) << 1;
      constants[11] = 80 + 65 - 114 + 100 ^ (0x4e ^ 0x6f) << (1 << 1);
      constants[12] = 3 << (1 << (1 << 1));
      constants[13] = 1 << 3;
      constants[14] = 0x36 ^ 0x3f;
      constants[15] = (19 + 23 - -58 + 45 ^ (0xdb ^ 0x90) << 1) << 3;
      constants[16] = (0x3f ^ 0x3a) << 1;
      constants[17] = (0x88 ^ 0x99) << (1 << 1) ^ (0xcb ^ 0x84);
      constants[18] = 0x60 ^ 0x53;
      constants[19] = 3 << (1 << 1);
      constants[20] = 0x65 ^ 0x16 ^ (0xa0 ^ 0x9f) << 1;
      constants[21] = (0xa5 ^ 0xae ^ 3 << (1 << 1)) << 1;
      constants[22] = (0xe ^ 0x17) << 1 ^ (0x6c ^ 0x51);
      constants[23] = (0x57 ^ 0x4c) << 1;
      constants[24] = 0x8b ^ 0xaa ^ (0x5b ^ 0x42) << (1 << 1);
      constants[25] = (0x1a ^ 0x17 ^ (0x2f ^ 0) & ~(0x56 ^ 0x79)) << 3;
      constants[26] = 0x62 ^ 0x57 ^ (0x3b ^ 0x34) << 3;
      constants[27] = (0x40 ^ 0x73) << 1 ^ 1;
      constants[28] = (0x11 ^ 0x14) << (1 << (1 << 1));
      constants[29] = 102 + 137 - 117 + 73 ^ (0x21 ^ 0x7a) << 1;
      constants[30] = 0x20 ^ 0x73;
      constants[31] = 3 << 3 ^ (0x61 ^ 0x68);
      constants[32] = ((0x8e ^ 0x91) << 1 ^ (0xa ^ 0x3d)) << 1;
      constants[33] = 0x79 ^ 0x6a;
      constants[34] = (0x41 ^ 0x44) << (1 << 1);
      constants[35] = 0xd4 ^ 0xc1;
      constants[36] = ((0x40 ^ 0x69) << 1 ^ (0xd9 ^ 0xb0)) << 1;
      constants[37] = (9 ^ 2) << 1;
      constants[38] = 3 << (1 << (1 << 1)) ^ (0x62 ^ 0x45);
      constants[39] = (0x32 ^ 0x1b) << 1;
      constants[40] = 3 << 3;
      constants[41] = 50 + 91 - 46 + 46 ^ (0xb7 ^ 0x92) << (1 << 1);
      constants[42] = (0x3f ^ 0xc ^ (0x8c ^ 0x91) << 1) << 3;
      constants[43] = (0x70 ^ 0x7d) << 1;
      constants[44] = 1 << (1 << (1 << 1)) ^ (0x49 ^ 0x42);
      constants[45] = (0x75 ^ 0x72) << (1 << 1);
      constants[46] = 0x44 ^ 0x6b ^ (0x11 ^ 8) << 1;
      constants[47] = (0xdc ^ 0xc5) << 1;
      constants[48] = (3 << 3 ^ (0x4b ^ 0x5c)) << 1;
      constants[49] = 5 ^ 0 ^ (0x58 ^ 0x55) << 1;
      constants[50] = 0x2b ^ 0;
      constants[51] = 1 << (1 << 1 ^ (0x15 ^ 0x12));
      constants[52] = (0x86 ^ 0xbf) << 1 ^ (0x6f ^ 0x3c);
      constants[53] = 0x7b ^ 0x4e;
      constants[54] = (0x86 ^ 0x97) << 1;
      constants[55] = 0x5c ^ 0x21 ^ (0x74 ^ 0x5b) << 1;
      constants[56] = ((0x68 ^ 0x47) << 1 ^ (0x6d ^ 0x3a)) << (1 << 1);
      constants[57] = 0x32 ^ 0x17;
      constants[58] = ((0x30 ^ 0x35) << 1 ^ (0x70 ^ 0x69)) << 1;
      constants[59] = 3 << (1 << (1 << 1)) ^ (0x12 ^ 5);
      constants[60] = (0xae ^ 0xab) << 3;
      constants[61] = (0x3a ^ 0x2b) << 1 ^ (0x2c ^ 0x27);
      constants[62] = (0xda ^ 0x8d ^ (0x15 ^ 0x34) << 1) << 1;
      constants[63] = (0x8d ^ 0x86) << (1 << 1);
      constants[64] = 0x85 ^ 0x92 ^ (0xb5 ^ 0xa8) << 1;
      constants[65] = 0x31 ^ 0xc;
      constants[66] = (0x99 ^ 0x8e) << 1;
      constants[67] = 0x72 ^ 0x5d;
      constants[68] = 59 + 228 - -142 + 76 << (1 << (1 << 1));
      constants[69] = (0xd3 ^ 0xbe) << 1 ^ 111 + 90 - 42 + 28;
      constants[70] = (0x21 ^ 0x38) << (1 << 1);
      constants[71] = (0x81 ^ 0xb2) << 1;
      constants[72] = (69 + 10 - -67 + 27 ^ 1 << (0x3b ^ 0x3c)) << 1;
      constants[73] = 0xb5 ^ 0xa2 ^ (0xee ^ 0xc1) << 1;
      constants[74] = (0x52 ^ 0x75) << 1;
      constants[75] = ((0x44 ^ 0x53) << 1 ^ (0x56 ^ 0x41)) << 1;
      constants[76] = 0x22 ^ 0x4f;
      constants[77] = 0xe3 ^ 0xac;
      constants[78] = 0x35 ^ 0x5e;
      constants[79] = 0xa4 ^ 0x93;
      constants[80] = (0x21 ^ 0x3a) << (1 << 1);
      constants[81] = 0x1f ^ 0x78 ^ (0x62 ^ 0x67) << (1 << 1);
      constants[82] = (0x2d ^ 0x3a) << 1 ^ 115 + 79 - 149 + 82;
      constants[83] = 0x2d ^ 0xe ^ (0x17 ^ 2) << (1 << 1);
      constants[84] = 0x72 ^ 0x4b;
      constants[85] = (0x98 ^ 0xb7 ^ 1 << (1 << 1)) << 1;
      constants[86] = (0xa4 ^ 0x8d) << 1 ^ (0x33 ^ 0x18);
      constants[87] = (0x5c ^ 0x73) << 1 ^ (0x79 ^ 0x48);
      constants[88] = 0x97 ^ 0xc2;
      constants[89] = (0xa7 ^ 0xbc) << 1 ^ (0x3c ^ 0x69);
      constants[90] = (0x56 ^ 0x43) << (1 << 1);
      constants[91] = (0x98 ^ 0x97 ^ (0x97 ^ 0x8a) << 1) << 1;
      constants[92] = 37 + 100 - -75 + 11 ^ (0xe9 ^ 0xb4) << 1;
      constants[93] = (0x50 ^ 0x2b) << 1 ^ 24 + 81 - 76 + 152;
      constants[94] = 0xb3 ^ 0xc2;
      constants[95] = 0x20 ^ 0x61;
      constants[96] = (0xc2 ^ 0x8d ^ 1 << (3 << 1)) << 3;
      constants[97] = ((0xa ^ 1) << (1 << (1 << 1)) ^ 96 + 159 - 254 + 186) << 3;
      constants[98] = (1 << (0x8e ^ 0x8b) ^ (3 ^ 0x3e)) << (1 << 1);
      constants[99] = 10 + 39 - -50 + 28 ^ (0x53 ^ 0x58) << 1;
      constants[100] = (132 + 124 - 152 + 41 ^ (0x86 ^ 0xad) << (1 << 1)) << 1;
      constants[101] = (0xd5 ^ 0xc0 ^ (0x57 ^ 0x5e) << 1) << (1 << (1 << 1));
      constants[102] = 0x1b ^ 0x6c ^ 3 << (1 << (1 << 1));
      constants[103] = (0x11 ^ 0xc) << 1;
      constants[104] = 0x53 ^ 0x68;
      constants[105] = (0x1b ^ 0x14) << (1 << 1);
      constants[106] = (0xab ^ 0x8a) << 1;
      constants[107] = ((0x6d ^ 0x7e) << 1 ^ (0x5a ^ 0x63)) << 1;
      constants[108] = (0xf ^ 0x40) << 1 ^ 120 + 145 - 107 + 3;
      constants[109] = 1 << (3 << 1);
      constants[110] = (0xaa ^ 0xbb) << (1 << 1);
      constants[111] = (0x8d ^ 0xae) << 1;
      constants[112] = (1 << 3 ^ (0x41 ^ 0x6c)) << 1;
      constants[113] = 0xf6 ^ 0xbd;
      constants[114] = (0x14 ^ 7) << (1 << 1);
      constants[115] = 0x61 ^ 0x36;
      constants[116] = (22 + 112 - 75 + 116 ^ (0xab ^ 0xb8) << 3) << 1;
      constants[117] = 0xe7 ^ 0xbe;
      constants[118] = 0x98 ^ 0xb7 ^ (0x5a ^ 0x47) << (1 << 1);
      constants[119] = (0x42 ^ 0x61 ^ (0x8c ^ 0x81) << (1 << 1)) << (1 << 1);
      constants[120] = 0x35 ^ 0x68;
      constants[121] = (0xa6 ^ 0x89) << 1;
      constants[122] = 2 ^ 0x5d;
      constants[123] = 3 << (0x3c ^ 0x39);
   }

   /**
    * A plain strict less-than. Every loop bound in this class goes through it, so a step-1 loop
    * from 0 runs max(0, n) times.
    */
   private static boolean tragReadByte(int entry, int entrySize) {
      return entry < entrySize;
   }

   /**
    * Treats any non-zero int as true. Callers pass 1 or 0 converted from a boolean.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   /**
    * Returns true only for zero, the exact inverse of isTrue.
    */
   private static boolean isFalse(int value) {
      return value == 0;
   }
}
