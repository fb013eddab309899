/*
 * Holds a positioned sprite whose frame counter advances by state and whose render call draws from
 * one of six sheets on World. It also holds a static polling loop that reads message text, a
 * server list and an item table from a socket. An instance fixes x, y and a state code at
 * construction; animate raises frame and render turns frame into a sheet offset. The static side
 * shares running, connected, ready and messages with other screens, and networkLoop clears running
 * once the items are stored. Every numeric literal comes from the constants table, which the
 * static initializer fills before any instance exists.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Sprite {
   /**
    * Position passed to drawRegion; states 2 to 5 add 20 to x and 4 to y before drawing, states 0
    * and 1 use it unchanged.
    */
   private int x;
   private int y;
   /**
    * Frame index starting at 0. Only animate changes it, always by adding 1, and nothing here
    * wraps it, so render's offset keeps growing with it. Reading constants here works because the
    * static block has filled the table before any constructor runs.
    */
   public int frame = constants[0];
   /**
    * State code: 0 to 5 chooses both the animation rate in animate and the sheet in render; any
    * other value leaves the sprite unchanged and undrawn.
    */
   private int state;
   /**
    * Tick counter used by states 1 to 5; the frame advances each time it reaches an even number.
    */
   private int ticks = constants[0];
   /**
    * Keeps networkLoop cycling; set to false once the item table has been stored, and by clears.
    */
   public static boolean running;
   /**
    * True once the server's status line has matched the expected reply. While it is false, each
    * pass sends GameScreen3.serverAddress again.
    */
   public static boolean connected;
   /**
    * Receives each trimmed entry of the server list line; created by initStatics and set to null
    * by clears.
    */
   public static ServerList messages;
   /**
    * False until a pass has sent the server address; while false, each pass begins by opening the
    * quit dialog.
    */
   public static boolean ready;
   /**
    * Indexed lookup for every number in the class; null before the static block runs and after
    * clears.
    */
   private static int[] constants;

   /**
    * Only position and state are set here; frame and ticks begin at 0 from their initialisers.
    */
   public Sprite(int x, int y, int state) {
      this.x = x;
      this.y = y;
      this.state = state;
   }

   /**
    * Advances the animation by one call. State 0 adds 1 to frame on every call. States 1 to 5 add
    * 1 to ticks and step the frame only when ticks is even, so starting from ticks 0 the frame
    * rises on the 2nd, 4th and 6th calls. Other states change nothing.
    */
   public final void animate() {
      if (isEqual(this.state, constants[1])) {
         this.ticks += constants[1];
         // constants[2] is 2, so this is a parity test: ticks 1 skips, ticks 2 steps the frame.
         if (isZero(this.ticks % constants[2])) {
            this.frame += constants[1];
         }
      } else if (isZero(this.state)) {
         // State 0 has no tick divider, so it animates twice as fast as the other states.
         this.frame += constants[1];
      } else if (!notEqual(this.state, constants[2])
            || !notEqual(this.state, constants[3])
            || !notEqual(this.state, constants[4])
            || isEqual(this.state, constants[5])) {
         // Reached for states 2, 3, 4 and 5: each negated notEqual is an equality test, so these
         // follow the same every-second-call rule as state 1.
         this.ticks += constants[1];
         if (isZero(this.ticks % constants[2])) {
            this.frame += constants[1];
         }
      }

   }

   /**
    * Draws the current frame from the World sheet matching state. The third argument is frame
    * times a per-state step; for example state 1 at frame 4 gives 4 * 20 = 80. A state outside 0
    * to 5 draws nothing.
    */
   public final void render(CanvasClient canvas) {
      if (isZero(this.state)) {
         // State 0: step 3 with 3, 3 as the following pair, drawn at x, y with 0 as the last
         // argument.
         canvas.drawRegion(World.stateSheet0, constants[0], this.frame * constants[3], constants[3],
               constants[3], constants[0], this.x, this.y, constants[0]);
      } else if (isEqual(this.state, constants[1])) {
         // State 1: step 20 with a 20, 20 pair and 33 as the last argument, at the unshifted
         // position.
         canvas.drawRegion(World.stateSheet1, constants[0], this.frame * constants[6], constants[6],
               constants[6], constants[0], this.x, this.y, constants[7]);
      } else if (isEqual(this.state, constants[2])) {
         // State 2 is the only branch whose pair differs, 14 then 15, with step 15; like states 3
         // to 5 it is drawn at x + 20, y + 4 with 20 as the last argument.
         canvas.drawRegion(World.stateSheet2, constants[0], this.frame * constants[8], constants[9],
               constants[8], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
      } else if (isEqual(this.state, constants[3])) {
         // frame << 3 equals frame * 8, matching the 8, 8 pair: frame 3 gives 24.
         canvas.drawRegion(World.stateSheet3, constants[0], this.frame << constants[3], constants[10],
               constants[10], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
      } else if (isEqual(this.state, constants[4])) {
         // Same arguments as state 3; only the sheet differs.
         canvas.drawRegion(World.stateSheet4, constants[0], this.frame << constants[3], constants[10],
               constants[10], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
      } else if (isEqual(this.state, constants[5])) {
         // State 5: step 14 with a 14, 14 pair.
         canvas.drawRegion(World.stateSheet5, constants[0], this.frame * constants[9], constants[9],
               constants[9], constants[0], this.x + constants[6], this.y + constants[4], constants[6]);
      }

   }

   // Polls the server until it has delivered the message and item tables.
   public static void networkLoop() {
      // Each pass is one full exchange on a fresh socket. The loop stops only when running turns
      // false, either after the item table is stored below or when clears runs.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // ready starts false, so the first pass opens the quit dialog before any connection is
            // tried; once the address has been sent, this step is skipped.
            if (isZero(ready ? 1 : 0)) {
               GameScreen2.openQuitDialog();
            }

            // Waits 3120 ms before every attempt, including the first, which also spaces out
            // retries after any failure.
            Thread.sleep(3120L);
            // The host is produced by decryptBlowfish from two char sequences built out of table
            // bytes. It is rebuilt on every pass rather than kept.
            String host = StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{
                     (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[13],
                     (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[17],
                     (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[22],
                     (byte)constants[0], (byte)constants[22], (byte)constants[0], (byte)constants[25]}),
               StringDecryptor.bytesToChars(new byte[]{
                     (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27],
                     (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[29],
                     (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[31],
                     (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[25],
                     (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[12],
                     (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[40],
                     (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[37],
                     (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[51],
                     (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[30],
                     (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[13],
                     (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[29],
                     (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[65]}));
            // Port is the table entry holding 8080.
            int port = constants[68];

            try {
               // If socket is null, getOutputStream throws a NullPointerException, which the
               // Throwable handler records and rethrows, and the finally block then skips closing.
               Socket socket = SocketHelper.open(host, port);
               // Holds the first failure from the exchange, so a failure while closing can be
               // attached to it as suppressed instead of replacing it.
               Throwable primary = null;

               try {
                  // Autoflush is on because constants[1] != 0 is true, so println sends its line
                  // at once without an explicit flush. The decrypted string is the charset name
                  // for the writer.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                        StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{
                                    (byte)constants[0], (byte)constants[22], (byte)constants[0],
                                    (byte)constants[69], (byte)constants[0], (byte)constants[70],
                                    (byte)constants[0], (byte)constants[22], (byte)constants[0],
                                    (byte)constants[17], (byte)constants[0], (byte)constants[22],
                                    (byte)constants[0], (byte)constants[13], (byte)constants[0],
                                    (byte)constants[71]}),
                              StringDecryptor.bytesToChars(new byte[]{
                                    (byte)constants[0], (byte)constants[51], (byte)constants[0],
                                    (byte)constants[72], (byte)constants[0], (byte)constants[73],
                                    (byte)constants[0], (byte)constants[70], (byte)constants[0],
                                    (byte)constants[74], (byte)constants[0], (byte)constants[75],
                                    (byte)constants[0], (byte)constants[19], (byte)constants[0],
                                    (byte)constants[76], (byte)constants[0], (byte)constants[77],
                                    (byte)constants[0], (byte)constants[53], (byte)constants[0],
                                    (byte)constants[78], (byte)constants[0], (byte)constants[65]}))),
                     constants[1] != 0);
                  // The reader is built from the same decrypted charset name as the writer, so
                  // both directions use one encoding.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                        StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{
                                    (byte)constants[0], (byte)constants[22], (byte)constants[0],
                                    (byte)constants[69], (byte)constants[0], (byte)constants[70],
                                    (byte)constants[0], (byte)constants[22], (byte)constants[0],
                                    (byte)constants[17], (byte)constants[0], (byte)constants[22],
                                    (byte)constants[0], (byte)constants[13], (byte)constants[0],
                                    (byte)constants[71]}),
                              StringDecryptor.bytesToChars(new byte[]{
                                    (byte)constants[0], (byte)constants[51], (byte)constants[0],
                                    (byte)constants[72], (byte)constants[0], (byte)constants[73],
                                    (byte)constants[0], (byte)constants[70], (byte)constants[0],
                                    (byte)constants[74], (byte)constants[0], (byte)constants[75],
                                    (byte)constants[0], (byte)constants[19], (byte)constants[0],
                                    (byte)constants[76], (byte)constants[0], (byte)constants[77],
                                    (byte)constants[0], (byte)constants[53], (byte)constants[0],
                                    (byte)constants[78], (byte)constants[0], (byte)constants[65]}))));
                  // Only a pass with connected false sends the address: the first pass, or one
                  // after the server rejected the status. ready then becomes true, so the quit
                  // dialog stops appearing.
                  if (isZero(connected ? 1 : 0)) {
                     writer.println(GameScreen3.serverAddress);
                     ready = constants[1] != 0;
                  }

                  // If the server closes the stream first, readLine returns null and trim throws,
                  // which ends this pass in the connection error dialog.
                  String status = reader.readLine().trim();
                  // connected persists across passes: a match skips the address on the next pass,
                  // and a mismatch makes the next pass resend it.
                  connected = status.equals(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{
                              (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[14],
                              (byte)constants[0], (byte)constants[19], (byte)constants[0], (byte)constants[25],
                              (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[48],
                              (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[22]}),
                        StringDecryptor.bytesToChars(new byte[]{
                              (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[43],
                              (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[28],
                              (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[31],
                              (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[82],
                              (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[83],
                              (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[65]})));
                  // Reply layout after a matching status: title line, line count, that many body
                  // lines, footer, item line, server list line.
                  if (isNonZero(connected ? 1 : 0)) {
                     String title = reader.readLine();
                     // A non-numeric count throws NumberFormatException, which reaches the
                     // connection error handler before anything is stored.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Each body line is followed by the same decrypted separator, the last one
                     // included, so two lines give line1, sep, line2, sep. A count of 0 or less
                     // leaves body empty.
                     for(int line = constants[0]; isLess(line, lineCount); ++line) {
                        body.append(reader.readLine()).append(StringDecryptor.decryptBlowfish(
                              StringDecryptor.bytesToChars(new byte[]{
                                    (byte) constants[0], (byte) constants[17], (byte) constants[0],
                                    (byte) constants[13], (byte) constants[0], (byte) constants[14],
                                    (byte) constants[0], (byte) constants[69], (byte) constants[0],
                                    (byte) constants[12], (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[13], (byte) constants[0],
                                    (byte) constants[84]}),
                              StringDecryptor.bytesToChars(new byte[]{
                                    (byte) constants[0], (byte) constants[27], (byte) constants[0],
                                    (byte) constants[85], (byte) constants[0], (byte) constants[70],
                                    (byte) constants[0], (byte) constants[86], (byte) constants[0],
                                    (byte) constants[79], (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[76], (byte) constants[0],
                                    (byte) constants[30], (byte) constants[0], (byte) constants[74],
                                    (byte) constants[0], (byte) constants[48], (byte) constants[0],
                                    (byte) constants[88], (byte) constants[0], (byte) constants[65]})));
                     }

                     String footer = reader.readLine();
                     // Appended in this order, so MessageList.entries grows by exactly three per
                     // pass that gets this far.
                     MessageList.entries.addElement(title);
                     MessageList.entries.addElement(body.toString());
                     MessageList.entries.addElement(footer);
                     // The item line arrives before the server line but is parsed after it.
                     String itemLine = reader.readLine();
                     String serverLine = reader.readLine();
                     // The server list and the item line are split by one delimiter, decrypted
                     // from identical byte arrays.
                     String[] servers = GameLoop.splitString(serverLine,
                           StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{
                                       (byte) constants[0], (byte) constants[70], (byte) constants[0],
                                       (byte) constants[17], (byte) constants[0], (byte) constants[22],
                                       (byte) constants[0], (byte) constants[53], (byte) constants[0],
                                       (byte) constants[17], (byte) constants[0], (byte) constants[48],
                                       (byte) constants[0], (byte) constants[89], (byte) constants[0],
                                       (byte) constants[12]}),
                                 StringDecryptor.bytesToChars(new byte[]{
                                       (byte) constants[0], (byte) constants[22], (byte) constants[0],
                                       (byte) constants[80], (byte) constants[0], (byte) constants[75],
                                       (byte) constants[0], (byte) constants[30], (byte) constants[0],
                                       (byte) constants[90], (byte) constants[0], (byte) constants[22],
                                       (byte) constants[0], (byte) constants[32], (byte) constants[0],
                                       (byte) constants[91], (byte) constants[0], (byte) constants[53],
                                       (byte) constants[0], (byte) constants[27], (byte) constants[0],
                                       (byte) constants[29], (byte) constants[0], (byte) constants[65]})));

                     // Entries are appended without clearing messages first, so a later pass that
                     // gets here again adds a second copy of each.
                     for(int index = constants[0]; isLess(index, servers.length); ++index) {
                        messages.addElement(servers[index].trim());
                     }

                     // Clears the active menu once the messages and server list are in place,
                     // before the item table is parsed.
                     GameScreen2.activeMenu = null;

                     // Item parsing failures are caught here, so the message and server entries
                     // above stay stored and running stays true, which makes the loop repeat the
                     // whole exchange.
                     try {
                        String[] items = GameLoop.splitString(itemLine,
                              StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{
                                          (byte) constants[0], (byte) constants[70], (byte) constants[0],
                                          (byte) constants[17], (byte) constants[0], (byte) constants[22],
                                          (byte) constants[0], (byte) constants[53], (byte) constants[0],
                                          (byte) constants[17], (byte) constants[0], (byte) constants[48],
                                          (byte) constants[0], (byte) constants[89], (byte) constants[0],
                                          (byte) constants[12]}),
                                    StringDecryptor.bytesToChars(new byte[]{
                                          (byte) constants[0], (byte) constants[22], (byte) constants[0],
                                          (byte) constants[80], (byte) constants[0], (byte) constants[75],
                                          (byte) constants[0], (byte) constants[30], (byte) constants[0],
                                          (byte) constants[90], (byte) constants[0], (byte) constants[22],
                                          (byte) constants[0], (byte) constants[32], (byte) constants[0],
                                          (byte) constants[91], (byte) constants[0], (byte) constants[53],
                                          (byte) constants[0], (byte) constants[27], (byte) constants[0],
                                          (byte) constants[29], (byte) constants[0], (byte) constants[65]})));
                        // Five parallel arrays sized to the item count; index i in each describes
                        // the same item. They replace the previous arrays before parsing begins,
                        // so a failure midway leaves them partly filled.
                        MainApp.itemNames = new String[items.length];
                        MainApp.itemValues = new String[items.length];
                        MainApp.itemSizes = new short[items.length];
                        MainApp.itemTypes = new byte[items.length];
                        MainApp.itemIds = new int[items.length];

                        for(int item = constants[0]; isLess(item, items.length); ++item) {
                           // Each item is trimmed and split by a second delimiter. It needs at
                           // least four fields, or the indexing below throws into the item error
                           // handler.
                           String[] fields = GameLoop.splitString(items[item].trim(),
                                 StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{
                                             (byte) constants[0], (byte) constants[92], (byte) constants[0],
                                             (byte) constants[79], (byte) constants[0], (byte) constants[69],
                                             (byte) constants[0], (byte) constants[89], (byte) constants[0],
                                             (byte) constants[17], (byte) constants[0], (byte) constants[79],
                                             (byte) constants[0], (byte) constants[19], (byte) constants[0],
                                             (byte) constants[25]}),
                                       StringDecryptor.bytesToChars(new byte[]{
                                             (byte) constants[0], (byte) constants[12], (byte) constants[0],
                                             (byte) constants[93], (byte) constants[0], (byte) constants[43],
                                             (byte) constants[0], (byte) constants[25], (byte) constants[0],
                                             (byte) constants[17], (byte) constants[0], (byte) constants[22],
                                             (byte) constants[0], (byte) constants[94], (byte) constants[0],
                                             (byte) constants[95], (byte) constants[0], (byte) constants[96],
                                             (byte) constants[0], (byte) constants[77], (byte) constants[0],
                                             (byte) constants[17], (byte) constants[0], (byte) constants[65]})));
                           // Field order is name, value, a short and a byte; for fields A, B, 12,
                           // 3 this stores 12 in itemSizes and 3 in itemTypes. Values out of range
                           // make parseShort or parseByte throw.
                           MainApp.itemNames[item] = fields[constants[0]];
                           MainApp.itemValues[item] = fields[constants[1]];
                           MainApp.itemSizes[item] = Short.parseShort(fields[constants[2]]);
                           MainApp.itemTypes[item] = Byte.parseByte(fields[constants[3]]);
                           // Ids are simply positions in the item line, counted from 0.
                           MainApp.itemIds[item] = item;
                        }

                        // These follow-up calls run only after every item has parsed: save, purge
                        // records, rebuild the screens, then refresh the title state.
                        MainApp.saveItems();
                        NetworkClient6.purgeRecords();
                        GameScreen2.initScreens();
                        GameScreen2.titleState.refresh();
                        // constants[0] != 0 is false, so running clears and the while test stops
                        // after this pass.
                        running = constants[0] != 0;
                     } catch (Exception itemError) {
                        // An item error shows a fixed decrypted message and, unlike a connection
                        // error, prints no stack trace.
                        GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(
                              StringDecryptor.bytesToChars(new byte[]{
                                    (byte) constants[0], (byte) constants[22], (byte) constants[0],
                                    (byte) constants[48], (byte) constants[0], (byte) constants[69],
                                    (byte) constants[0], (byte) constants[48], (byte) constants[0],
                                    (byte) constants[71], (byte) constants[0], (byte) constants[25],
                                    (byte) constants[0], (byte) constants[12], (byte) constants[0],
                                    (byte) constants[22]}),
                              StringDecryptor.bytesToChars(new byte[]{
                                    (byte) constants[0], (byte) constants[51], (byte) constants[0],
                                    (byte) constants[98], (byte) constants[0], (byte) constants[37],
                                    (byte) constants[0], (byte) constants[99], (byte) constants[0],
                                    (byte) constants[80], (byte) constants[0], (byte) constants[73],
                                    (byte) constants[0], (byte) constants[14], (byte) constants[0],
                                    (byte) constants[40], (byte) constants[0], (byte) constants[100],
                                    (byte) constants[0], (byte) constants[13], (byte) constants[0],
                                    (byte) constants[28], (byte) constants[0], (byte) constants[75],
                                    (byte) constants[0], (byte) constants[95], (byte) constants[0],
                                    (byte) constants[101], (byte) constants[0], (byte) constants[81],
                                    (byte) constants[0], (byte) constants[37], (byte) constants[0],
                                    (byte) constants[72], (byte) constants[0], (byte) constants[51],
                                    (byte) constants[0], (byte) constants[79], (byte) constants[0],
                                    (byte) constants[92], (byte) constants[0], (byte) constants[76],
                                    (byte) constants[0], (byte) constants[78], (byte) constants[0],
                                    (byte) constants[27], (byte) constants[0], (byte) constants[86],
                                    (byte) constants[0], (byte) constants[97], (byte) constants[0],
                                    (byte) constants[102], (byte) constants[0], (byte) constants[12],
                                    (byte) constants[0], (byte) constants[91], (byte) constants[0],
                                    (byte) constants[27], (byte) constants[0], (byte) constants[37],
                                    (byte) constants[0], (byte) constants[106], (byte) constants[0],
                                    (byte) constants[94], (byte) constants[0], (byte) constants[96],
                                    (byte) constants[0], (byte) constants[14], (byte) constants[0],
                                    (byte) constants[94], (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[67], (byte) constants[0],
                                    (byte) constants[73], (byte) constants[0], (byte) constants[95],
                                    (byte) constants[0], (byte) constants[19], (byte) constants[0],
                                    (byte) constants[48], (byte) constants[0], (byte) constants[80],
                                    (byte) constants[0], (byte) constants[88], (byte) constants[0],
                                    (byte) constants[65]})));
                     }
                  } else {
                     // On a mismatching status, the server's next line is shown as the message.
                     // connected is now false, so the next pass resends the address.
                     GameScreen2.openInfoDialog(reader.readLine());
                  }
               } catch (Throwable failure) {
                  // Recorded before rethrowing, so the finally block can attach a close failure to
                  // it.
                  primary = failure;
                  // Rethrown to the outer handler, which catches Exception only; an Error passes
                  // on out of networkLoop.
                  throw failure;
               } finally {
                  // Closing follows the try-with-resources pattern: after a prior failure a close
                  // error is suppressed onto it, and without one a close error propagates to the
                  // handler below.
                  if (isNotNull(socket)) {
                     if (isNotNull(primary)) {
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
               // Any failure while connecting or reading prints a trace and shows a fixed
               // decrypted message. running stays true, so the loop tries again after the next
               // sleep.
               connectError.printStackTrace();
               GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[]{
                           (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[48],
                           (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[71],
                           (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[69],
                           (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[84]}),
                     StringDecryptor.bytesToChars(new byte[]{
                           (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[98],
                           (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[111],
                           (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[75],
                           (byte)constants[0], (byte)constants[111], (byte)constants[0], (byte)constants[83],
                           (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[102],
                           (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[102],
                           (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[94],
                           (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[96],
                           (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[53],
                           (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[67],
                           (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[94],
                           (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[77],
                           (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[14],
                           (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[97],
                           (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[116],
                           (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[90],
                           (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[115],
                           (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[112],
                           (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[101],
                           (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[112],
                           (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[19],
                           (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[87],
                           (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[97],
                           (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[113],
                           (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[102],
                           (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[82],
                           (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[82],
                           (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[65]})));
            }
         } catch (Exception ignored) {
            // failures before connecting are retried on the next pass
         }
      }

   }

   /**
    * Builds the table first, then a fresh, empty messages list; running, connected and ready keep
    * whatever values they had.
    */
   public static void initStatics() {
      initConstants();
      messages = new ServerList();
   }

   /**
    * Opens a plain socket and returns null on any exception instead of throwing, so a caller must
    * check the result.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Lookup table for the numbers used throughout this class.
   private static void initConstants() {
      // 124 entries. Indices 0 to 5 hold their own values, so constants[1] reads as 1; past that,
      // index and value differ, for example constants[6] is 20, constants[10] is 8 and
      // constants[68] is 8080.
      constants = new int[124];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 2;
      constants[3] = 3;
      constants[4] = 4;
      constants[5] = 5;
      constants[6] = 20;
      constants[7] = 33;
      constants[8] = 15;
      constants[9] = 14;
      constants[10] = 8;
      constants[11] = 16;
      constants[12] = 52;
      constants[13] = 49;
      constants[14] = 98;
      constants[15] = 6;
      constants[16] = 7;
      constants[17] = 48;
      constants[18] = 9;
      constants[19] = 56;
      constants[20] = 10;
      constants[21] = 11;
      constants[22] = 51;
      constants[23] = 12;
      constants[24] = 13;
      constants[25] = 54;
      constants[26] = 69;
      constants[27] = 104;
      constants[28] = 77;
      constants[29] = 103;
      constants[30] = 80;
      constants[31] = 117;
      constants[32] = 83;
      constants[33] = 17;
      constants[34] = 18;
      constants[35] = 19;
      constants[36] = 21;
      constants[37] = 118;
      constants[38] = 22;
      constants[39] = 23;
      constants[40] = 82;
      constants[41] = 24;
      constants[42] = 25;
      constants[43] = 72;
      constants[44] = 26;
      constants[45] = 27;
      constants[46] = 28;
      constants[47] = 29;
      constants[48] = 50;
      constants[49] = 30;
      constants[50] = 31;
      constants[51] = 43;
      constants[52] = 32;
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

   /**
    * Small predicates that each return the result of one plain operator; the class calls them in
    * place of writing comparisons inline.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   /**
    * Resets every static field to its default. Afterwards, building, animating or rendering a
    * Sprite, or running networkLoop, throws NullPointerException on constants until initStatics
    * runs again.
    */
   public static void clears() {
      running = false;
      connected = false;
      messages = null;
      ready = false;
      constants = null;
   }

   static {
      // Runs once when the class loads: registers it with Static.regClass, then fills the table
      // and list, which must happen before any instance field initialiser reads constants.
      Static.regClass(33);
      initStatics();
   }
}
