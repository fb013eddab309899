/*
 * Shows a centred panel of selectable info rows and, through a static background loop, signs in to
 * a remote server and loads the lists it returns. show() sets the level, the seed, the timer, the
 * panel geometry and the two soft keys. paint() draws from that geometry, and handleMoves() turns
 * key and touch input into selectedIndex and event 1000. runConnection() loops on its own and
 * shares only static state with the screen: running, authorized, sendPending and entries, plus
 * fields of other classes that it fills. Every method reads its numbers from constants48, which
 * the static block builds and clears() drops, so cinitclone() must run again after clears() before
 * anything else here is used.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Connection screen; its background loop signs in to the server and loads the lists it sends.
 */
public final class ConnectScreen extends Screen2 implements Listener {

   /**
    * Holds every numeric literal the class uses, as the plain results of the expressions in
    * initConstants(). For example, slot 0 is -1, slot 1 is 2, slot 2 is 0 and slot 6 is 1. It is
    * null after clears(), and any read then throws NullPointerException.
    */
   private static int[] constants48;

   /**
    * Panel geometry in pixels. show() sets these, and paint() and the touch test in handleMoves()
    * read them. Nothing else updates them, so show() must run before the first paint, or the panel
    * is drawn at zero size in the corner.
    */
   private int boxWidth;
   private int boxHeight;
   private int boxX;
   private int boxY;

   /**
    * Index of the highlighted row, where -1 (slot 0) means none. The field initializer reads
    * constants48, so creating an instance after clears() fails until cinitclone() has rebuilt the
    * table.
    */
   private int selectedIndex = constants48[0];

   // Set to false to stop the background fetch.
   public static boolean running;
   /**
    * Reset to false at the start of each connection in runConnection(), then set from the server's
    * first reply line. It is true only when that line, trimmed, equals the expected decrypted
    * string.
    */
   public static boolean authorized;
   /**
    * Trimmed pieces of the category line from the last authorized reply. Each authorized pass
    * replaces it with a new ServerClient3, and cinitclone() first creates it empty.
    */
   public static ServerClient3 entries;

   // Becomes true once the login token has been sent to the server.
   public static boolean sendPending;

   @Override
   public final void show() {
      GameState.savedHeight = GameScreen2.screenHeight;
      // Level 2 falls back to level 0. Any other level reloads with Settings.seed as it stood
      // before this call, because the new seed is only drawn further down.
      if (isEqual(GameScreen2.currentLevel, constants48[1])) {
         GameScreen2.loadLevel(constants48[2]);
      } else {
         GameScreen2.loadLevel(Settings.seed);
      }
      super.show();
      if (isNotNull(GameState.cache)) {
         GameState.cache = null;
      }
      // Draws a new seed from the clock modulo 9, giving 0 to 8, and replaces the values 5 (slot
      // 3) and 6 (slot 4) with 4 (slot 5). The seed therefore always ends in {0,1,2,3,4,7,8}; a
      // clock reading that leaves 6 yields 4, while one that leaves 7 keeps 7.
      if (!isNotEqual(Settings.seed = (byte)(int)(System.currentTimeMillis() % 9L), constants48[3])
            || isEqual(Settings.seed, constants48[4])) {
         Settings.seed = (byte)constants48[5];
      }
      GameState.setFlag(constants48[6] != 0);
      // The timer starts at the slot 7 value, which is the same value onTick() wraps back to.
      GameState.timer = constants48[7];
      // The default panel is 170 by 175 pixels (slots 8 and 9). A screen exactly 128 wide, or at
      // most 208 high, takes the alternative size from slots 12 and 13 instead.
      this.boxWidth = constants48[8];
      this.boxHeight = constants48[9];
      if (!isNotEqual(GameScreen2.screenWidth, constants48[10])
            || isAtMost(GameScreen2.screenHeight, constants48[11])) {
         this.boxWidth = constants48[12];
         this.boxHeight = constants48[13];
      }
      // Centres the panel by halving the screen and the box separately with integer division. A
      // 240-wide screen and a 170-wide box give 120 - 85 = 35. Screens at most 250 high then move
      // the box up by 10 pixels.
      this.boxX = (GameScreen2.screenWidth / constants48[1]) - (this.boxWidth / constants48[1]);
      this.boxY = (GameScreen2.screenHeight / constants48[1]) - (this.boxHeight / constants48[1]);
      if (isAtMost(GameScreen2.screenHeight, constants48[14])) {
         this.boxY -= constants48[15];
      }
      // The left soft key fires event 1000 (slot 16) back to this screen, where handleEvent() acts
      // on it. On touch devices its label is empty.
      this.leftItem = new ConnectionButton(
            (isNonZero(GameScreen2.hasTouch ? 1 : 0)) ? "" : Strings.backLabel, this, constants48[16], null);
      // The right soft key sends event 8885 (slot 17) to GameScreen2.instance, so handleEvent()
      // here never receives it.
      this.rightItem = new ConnectionButton(Strings.menuLabel, GameScreen2.instance,
            (constants48[17]), null);
      // Touch devices start with no row highlighted (-1). Keyboard devices start on row 0.
      this.selectedIndex = constants48[0];
      if (isZero(GameScreen2.hasTouch ? 1 : 0)) {
         this.selectedIndex = constants48[2];
      }
      // On touch screens at least 320 wide, both keys move to the bottom: the left one to half
      // width minus 35 and the right one to half width plus slot 20, both 26 pixels above the
      // bottom edge. A 480 by 320 screen puts the left key at x 205, y 294.
      if (isNonZero(GameScreen2.hasTouch ? 1 : 0) && isAtLeast(GameScreen2.screenWidth, constants48[18])) {
         this.leftItem.x = (GameScreen2.screenWidth / constants48[1]) - constants48[19];
         this.rightItem.x = (GameScreen2.screenWidth / constants48[1]) + constants48[20];
         this.rightItem.y = GameScreen2.screenHeight - constants48[21];
         this.leftItem.y = this.rightItem.y;
      }
   }

   @Override
   public final void paint(Graphics2 graphics) {
      // Fills the whole screen with colour 0 first, so each frame starts from a blank canvas
      // before the layers, the bevel box and the title plate are drawn over it.
      graphics.setColor(constants48[2]);
      graphics.fillRect(constants48[2], constants48[2], GameScreen2.screenWidth, GameScreen2.screenHeight);
      GameScreen2.paintLayers(graphics);
      Renderer.drawBevelBox(this.boxX, this.boxY, this.boxWidth, this.boxHeight, graphics);
      graphics.setColor(Renderer.shadowColor);
      // The title plate is centred on halfWidth. It starts 12 pixels left of half the title's
      // measured width, spans that width plus a fixed margin, is 24 high at boxY + 7, and has
      // corner arcs of 6. The outline below reuses exactly the same rectangle.
      graphics.fillRoundRect(
            GameScreen2.halfWidth - BitmapFont.Font.measure(Strings.title) / constants48[1] - constants48[22],
            this.boxY + constants48[23],
            BitmapFont.Font.measure(Strings.title) + constants48[24], constants48[25], constants48[4],
            constants48[4]);
      graphics.setColor(Renderer.highlightColor);
      graphics.drawRoundRect(
            GameScreen2.halfWidth - BitmapFont.Font.measure(Strings.title) / constants48[1] - constants48[22],
            this.boxY + constants48[23], BitmapFont.Font.measure(Strings.title) + constants48[24], constants48[25],
            constants48[4], constants48[4]);
      // The title text uses anchor value 2, the same value the row labels use, so both are placed
      // by their horizontal middle.
      BitmapFont.Font.draw(graphics, Strings.title, GameScreen2.halfWidth, this.boxY + constants48[22],
            constants48[1]);
      // Rows come from Strings.infoLines. With an empty array, only the panel, the title and the
      // soft keys are drawn.
      String[] infoLines = Strings.infoLines;
      // Rows are 35 pixels apart (slot 19) and 28 high. Each is inset 10 pixels from the box edge
      // and is boxWidth - 20 wide, so row i starts at lineY + 35 * i.
      int lineY = this.boxY + constants48[26];
      for (int lineIndex = constants48[2]; isLess(lineIndex, infoLines.length); lineIndex++) {
         graphics.setColor(Renderer.shadowColor);
         graphics.fillRect(this.boxX + constants48[15], lineY + lineIndex * constants48[19],
               this.boxWidth - constants48[27], constants48[28]);
         graphics.setColor(constants48[29]);
         graphics.drawRect(this.boxX + constants48[15], lineY + lineIndex * constants48[19],
               this.boxWidth - constants48[27], constants48[28]);
         // The selected row is painted a second time in the highlight colours over its normal
         // fill. With selectedIndex at -1, no row matches.
         if (isEqual(lineIndex, this.selectedIndex)) {
            graphics.setColor(Renderer.highlightColor);
            graphics.fillRect(this.boxX + constants48[15], lineY + lineIndex * constants48[19],
                  this.boxWidth - constants48[27], constants48[28]);
            graphics.setColor(constants48[30]);
            graphics.drawRect(this.boxX + constants48[15], lineY + lineIndex * constants48[19],
                  this.boxWidth - constants48[27], constants48[28]);
         }
         // Each label is centred on the panel's middle column and sits 8 pixels (slot 31) below
         // its row's top.
         BitmapFont.fontE.draw(graphics, infoLines[lineIndex], this.boxX + this.boxWidth / constants48[1],
               lineY + lineIndex * constants48[19] + constants48[31],
               constants48[1]);
      }
      // The parent paint and the soft keys come last, so they appear above the panel.
      super.paint(graphics);
      Renderer.drawSoftKeys(graphics, this.topItem, this.leftItem, this.rightItem);
   }

   /**
    * Stores one value through SyncClient5.saveByte under a record name decrypted from two packed
    * byte tables on each call. loadSetting() builds the same name from identical tables, so the
    * two must change together, or loads will miss what saves wrote.
    */
   public static void saveSetting(int value) {
      SyncClient5.saveByte(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(
            new byte[] { (byte)constants48[2], (byte)constants48[33], (byte)constants48[2], (byte)constants48[35],
                  (byte)constants48[2], (byte)constants48[26], (byte)constants48[2], (byte)constants48[36],
                  (byte)constants48[2], (byte)constants48[38], (byte)constants48[2], (byte)constants48[40],
                  (byte)constants48[2], (byte)constants48[42], (byte)constants48[2], (byte)constants48[45] }),
            StringDecoder.packBytePairs(
                  new byte[] { (byte)constants48[2], (byte)constants48[36], (byte)constants48[2], (byte)constants48[47],
                        (byte)constants48[2], (byte)constants48[48], (byte)constants48[2], (byte)constants48[49],
                        (byte)constants48[2], (byte)constants48[50], (byte)constants48[2], (byte)constants48[51],
                        (byte)constants48[2], (byte)constants48[52], (byte)constants48[2], (byte)constants48[53],
                        (byte)constants48[2], (byte)constants48[20], (byte)constants48[2], (byte)constants48[57],
                        (byte)constants48[2], (byte)constants48[59], (byte)constants48[2], (byte)constants48[51],
                        (byte)constants48[2], (byte)constants48[62], (byte)constants48[2], (byte)constants48[64],
                        (byte)constants48[2], (byte)constants48[66], (byte)constants48[2], (byte)constants48[50],
                        (byte)constants48[2], (byte)constants48[20], (byte)constants48[2], (byte)constants48[72],
                        (byte)constants48[2], (byte)constants48[45], (byte)constants48[2], (byte)constants48[77],
                        (byte)constants48[2], (byte)constants48[80], (byte)constants48[2], (byte)constants48[83],
                        (byte)constants48[2], (byte)constants48[86], (byte)constants48[2], (byte)constants48[86] })),
            value);
   }

   /**
    * Reads back the value saveSetting() stored, using the same decrypted record name. What comes
    * back when nothing was saved depends on SyncClient5.loadByte.
    */
   public static int loadSetting() {
      int result = constants48[2];
      return SyncClient5.loadByte(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(
            new byte[] { (byte)constants48[2], (byte)constants48[33], (byte)constants48[2], (byte)constants48[35],
                  (byte)constants48[2], (byte)constants48[26], (byte)constants48[2], (byte)constants48[36],
                  (byte)constants48[2], (byte)constants48[38], (byte)constants48[2], (byte)constants48[40],
                  (byte)constants48[2], (byte)constants48[42], (byte)constants48[2], (byte)constants48[45] }),
            StringDecoder.packBytePairs(
                  new byte[] { (byte)constants48[2], (byte)constants48[36], (byte)constants48[2], (byte)constants48[47],
                        (byte)constants48[2], (byte)constants48[48], (byte)constants48[2], (byte)constants48[49],
                        (byte)constants48[2], (byte)constants48[50], (byte)constants48[2], (byte)constants48[51],
                        (byte)constants48[2], (byte)constants48[52], (byte)constants48[2], (byte)constants48[53],
                        (byte)constants48[2], (byte)constants48[20], (byte)constants48[2], (byte)constants48[57],
                        (byte)constants48[2], (byte)constants48[59], (byte)constants48[2], (byte)constants48[51],
                        (byte)constants48[2], (byte)constants48[62], (byte)constants48[2], (byte)constants48[64],
                        (byte)constants48[2], (byte)constants48[66], (byte)constants48[2], (byte)constants48[50],
                        (byte)constants48[2], (byte)constants48[20], (byte)constants48[2], (byte)constants48[72],
                        (byte)constants48[2], (byte)constants48[45], (byte)constants48[2], (byte)constants48[77],
                        (byte)constants48[2], (byte)constants48[80], (byte)constants48[2], (byte)constants48[83],
                        (byte)constants48[2], (byte)constants48[86], (byte)constants48[2], (byte)constants48[86] })));
   }

   @Override
   public final void onTick() {
      // Advances the timer by 1 each tick and wraps it to its start value once it passes three
      // screen widths (slot 34) plus that start value. On a 240-wide screen it therefore climbs
      // 720 steps before restarting.
      if (isGreater(GameState.timer += constants48[6],
            GameScreen2.screenWidth * constants48[34] + constants48[7])) {
         GameState.timer = constants48[7];
      }
      super.onTick();
   }

   @Override
   public final void handleMoves() {
      // A held key at index 2, 4, 6 or 8 toggles the highlight between the two first rows: 0
      // becomes 1, and anything else, including -1, becomes 0. This fires on every call in which
      // one of those flags reads true.
      if (!isZero(GameScreen2.keyHeld[constants48[1]] ? 1 : 0)
            || !isZero(GameScreen2.keyHeld[constants48[5]] ? 1 : 0)
            || !isZero(GameScreen2.keyHeld[constants48[4]] ? 1 : 0)
            || isNonZero(GameScreen2.keyHeld[constants48[31]] ? 1 : 0)) {
         this.selectedIndex = isZero(this.selectedIndex) ? constants48[6] : constants48[2];
      }
      // A touch counts only while cameraFrozen is set and the point lies in the strip that starts
      // at boxX + 10, boxY + 45 (slot 85) and is boxWidth - 10 wide.
      if (isNonZero(GameScreen2.cameraFrozen ? 1 : 0) && isNonZero(GameScreen2.hitsArea(this.boxX + constants48[15],
            this.boxY + constants48[85], this.boxWidth - constants48[15], constants48[89]) ? 1 : 0)) {
         if (isNonZero(GameScreen2.cameraMoved ? 1 : 0)) {
            // When the touch moved, the row comes from its vertical offset into the strip divided
            // by the row pitch. For example, cameraY = boxY + 45 + 40 gives 40 / 35 = 1, the
            // second row. Either way, the touch then acts like the left soft key by firing event
            // 1000.
            this.selectedIndex = (GameScreen2.cameraY - (this.boxY + constants48[85])) / constants48[19];
         }
         this.handleEvent(constants48[16], null);
      }
      // Input flags are cleared only after the parent handler has processed this frame.
      super.handleMoves();
      GameScreen2.clearFlagsA();
   }

   @Override
   public final void handleEvent(int eventId, Object data) {
      switch (eventId) {
         // Event 1000 comes from the left soft key or a touch on the rows. It closes any dialog,
         // wipes the stored records, rebuilds the screens, selects menu entry 0 and refreshes the
         // session, in that order. Every other id, including 8885, is ignored here.
         case 1000:
            GameScreen2.activeDialog = null;
            SyncClient5.deleteAllRecords();
            GameScreen2.initScreens();
            MenuState.select(constants48[2]);
            GameScreen2.sessionState.refresh();
            break;
         default:
            break;
      }
   }

   /**
    * Repeats a full sign-in round until running is false. A fully successful round clears running
    * itself. An unmatched reply, a parse failure or any exception leaves running true, so the loop
    * tries again after the next sleep.
    */
   public static void runConnection() {
      while (isNonZero(running ? 1 : 0)) {
         try {
            // The system message is shown only until the login token has first been written. After
            // that, sendPending stays true and later passes skip the message.
            if (isZero(sendPending ? 1 : 0)) {
               GameScreen2.showSystemMessage();
            }
            // Each pass waits 3120 ms before connecting, so retries are spaced at least that far
            // apart.
            Thread.sleep(3120L);
            // The host name is decrypted from two packed byte tables on every pass, and the port
            // comes from slot 98.
            String address = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(
                  new byte[] { (byte)constants48[2], (byte)constants48[40], (byte)constants48[2], (byte)constants48[35],
                        (byte)constants48[2], (byte)constants48[48], (byte)constants48[2], (byte)constants48[46],
                        (byte)constants48[2], (byte)constants48[90], (byte)constants48[2], (byte)constants48[38],
                        (byte)constants48[2], (byte)constants48[38], (byte)constants48[2], (byte)constants48[42] }),
                  StringDecoder.packBytePairs(
                        new byte[] { (byte)constants48[2], (byte)constants48[91], (byte)constants48[2], (byte)constants48[92],
                              (byte)constants48[2], (byte)constants48[66], (byte)constants48[2], (byte)constants48[93],
                              (byte)constants48[2], (byte)constants48[64], (byte)constants48[2], (byte)constants48[94],
                              (byte)constants48[2], (byte)constants48[59], (byte)constants48[2], (byte)constants48[42],
                              (byte)constants48[2], (byte)constants48[90], (byte)constants48[2], (byte)constants48[40],
                              (byte)constants48[2], (byte)constants48[95], (byte)constants48[2], (byte)constants48[96],
                              (byte)constants48[2], (byte)constants48[97], (byte)constants48[2], (byte)constants48[95],
                              (byte)constants48[2], (byte)constants48[26], (byte)constants48[2], (byte)constants48[82],
                              (byte)constants48[2], (byte)constants48[36], (byte)constants48[2], (byte)constants48[64],
                              (byte)constants48[2], (byte)constants48[97], (byte)constants48[2], (byte)constants48[35],
                              (byte)constants48[2], (byte)constants48[95], (byte)constants48[2], (byte)constants48[93],
                              (byte)constants48[2], (byte)constants48[86], (byte)constants48[2], (byte)constants48[86] }));
            int port = constants48[98];
            // Try-with-resources closes the socket after every pass, whether the pass succeeds or
            // throws. If openSocket hands back null, the first stream call throws and the catch
            // below reports it.
            try (Socket socket = NetUtil.openSocket(address, port)) {
               OutputStream out = socket.getOutputStream();
               // The writer and the reader use the same charset name, decrypted from identical
               // tables. The writer auto-flushes (slot 6 is 1), so println() sends the token at
               // once without an explicit flush.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out,
                     StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(
                           new byte[] { (byte)constants48[2], (byte)constants48[38], (byte)constants48[2], (byte)constants48[99],
                                 (byte)constants48[2], (byte)constants48[7], (byte)constants48[2], (byte)constants48[38],
                                 (byte)constants48[2], (byte)constants48[46], (byte)constants48[2], (byte)constants48[38],
                                 (byte)constants48[2], (byte)constants48[35], (byte)constants48[2], (byte)constants48[33] }),
                           StringDecoder.packBytePairs(
                                 new byte[] { (byte)constants48[2], (byte)constants48[82], (byte)constants48[2], (byte)constants48[53],
                                       (byte)constants48[2], (byte)constants48[100], (byte)constants48[2], (byte)constants48[7],
                                       (byte)constants48[2], (byte)constants48[101], (byte)constants48[2], (byte)constants48[102],
                                       (byte)constants48[2], (byte)constants48[90], (byte)constants48[2], (byte)constants48[103],
                                       (byte)constants48[2], (byte)constants48[104], (byte)constants48[2], (byte)constants48[36],
                                       (byte)constants48[2], (byte)constants48[105], (byte)constants48[2], (byte)constants48[86] }))),
                     constants48[6] != 0);
               InputStream in = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(in,
                     StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(
                           new byte[] { (byte)constants48[2], (byte)constants48[38], (byte)constants48[2], (byte)constants48[99],
                                 (byte)constants48[2], (byte)constants48[7], (byte)constants48[2], (byte)constants48[38],
                                 (byte)constants48[2], (byte)constants48[46], (byte)constants48[2], (byte)constants48[38],
                                 (byte)constants48[2], (byte)constants48[35], (byte)constants48[2], (byte)constants48[33] }),
                           StringDecoder.packBytePairs(
                                 new byte[] { (byte)constants48[2], (byte)constants48[82], (byte)constants48[2], (byte)constants48[53],
                                       (byte)constants48[2], (byte)constants48[100], (byte)constants48[2], (byte)constants48[7],
                                       (byte)constants48[2], (byte)constants48[101], (byte)constants48[2], (byte)constants48[102],
                                       (byte)constants48[2], (byte)constants48[90], (byte)constants48[2], (byte)constants48[103],
                                       (byte)constants48[2], (byte)constants48[104], (byte)constants48[2], (byte)constants48[36],
                                       (byte)constants48[2], (byte)constants48[105], (byte)constants48[2], (byte)constants48[86] }))));
               // authorized is reset to false here, so the check below always passes and the token
               // is written on every connection, not only the first.
               authorized = constants48[2] != 0;
               if (isZero(authorized ? 1 : 0)) {
                  writer.println(GameScreen3.loginToken);
                  sendPending = constants48[6] != 0;
               }
               // The first reply line decides the outcome. If the server closes before sending
               // one, readLine() returns null and trim() throws, which lands in the
               // connection-error catch.
               String response = reader.readLine().trim();
               authorized = response.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(
                     new byte[] { (byte)constants48[2], (byte)constants48[42], (byte)constants48[2], (byte)constants48[48],
                           (byte)constants48[2], (byte)constants48[90], (byte)constants48[2], (byte)constants48[42],
                           (byte)constants48[2], (byte)constants48[48], (byte)constants48[2], (byte)constants48[26],
                           (byte)constants48[2], (byte)constants48[45], (byte)constants48[2], (byte)constants48[38] }),
                     StringDecoder.packBytePairs(
                           new byte[] { (byte)constants48[2], (byte)constants48[50], (byte)constants48[2], (byte)constants48[97],
                                 (byte)constants48[2], (byte)constants48[106], (byte)constants48[2], (byte)constants48[66],
                                 (byte)constants48[2], (byte)constants48[106], (byte)constants48[2], (byte)constants48[94],
                                 (byte)constants48[2], (byte)constants48[53], (byte)constants48[2], (byte)constants48[83],
                                 (byte)constants48[2], (byte)constants48[104], (byte)constants48[2], (byte)constants48[49],
                                 (byte)constants48[2], (byte)constants48[93], (byte)constants48[2], (byte)constants48[86] })));
               // An authorized reply carries, in order: a message line, a count N, N lines each
               // followed by a decrypted separator, a client list line, a songs line and a
               // category line. Reading is strictly sequential, so the server must send them in
               // exactly this order.
               if (isNonZero(authorized ? 1 : 0)) {
                  String message = reader.readLine();
                  // A non-numeric count throws NumberFormatException into the connection-error
                  // catch. A count of zero or less leaves the joined block empty.
                  int messageCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();
                  for (int messageIndex = constants48[2]; isLess(messageIndex,
                        messageCount); messageIndex++) {
                     buffer.append(reader.readLine())
                           .append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(
                                 new byte[] { (byte)constants48[2], (byte)constants48[46], (byte)constants48[2], (byte)constants48[35],
                                       (byte)constants48[2], (byte)constants48[48], (byte)constants48[2], (byte)constants48[99],
                                       (byte)constants48[2], (byte)constants48[40], (byte)constants48[2], (byte)constants48[45],
                                       (byte)constants48[2], (byte)constants48[35], (byte)constants48[2], (byte)constants48[62] }),
                                 StringDecoder.packBytePairs(
                                       new byte[] { (byte)constants48[2], (byte)constants48[92], (byte)constants48[2], (byte)constants48[107],
                                             (byte)constants48[2], (byte)constants48[7], (byte)constants48[2], (byte)constants48[47],
                                             (byte)constants48[2], (byte)constants48[45], (byte)constants48[2], (byte)constants48[51],
                                             (byte)constants48[2], (byte)constants48[103], (byte)constants48[2], (byte)constants48[64],
                                             (byte)constants48[2], (byte)constants48[101], (byte)constants48[2], (byte)constants48[26],
                                             (byte)constants48[2], (byte)constants48[108], (byte)constants48[2], (byte)constants48[86] })));
                  }
                  String clientList = reader.readLine();
                  // These three appends happen on every authorized pass, including passes whose
                  // songs line fails later, so a retry adds three more elements to
                  // GameScreen5.Results.
                  GameScreen5.Results.addElement(message);
                  GameScreen5.Results.addElement(buffer.toString());
                  GameScreen5.Results.addElement(clientList);
                  String songsList = reader.readLine();
                  String categoryList = reader.readLine();
                  // The category line is split on a decrypted delimiter. Each trimmed piece goes
                  // into a fresh entries list, replacing the one from any earlier pass.
                  String[] components = StringUtils.split(categoryList,
                        StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(
                              new byte[] { (byte)constants48[2], (byte)constants48[7], (byte)constants48[2], (byte)constants48[46],
                                    (byte)constants48[2], (byte)constants48[38], (byte)constants48[2], (byte)constants48[36],
                                    (byte)constants48[2], (byte)constants48[46], (byte)constants48[2], (byte)constants48[26],
                                    (byte)constants48[2], (byte)constants48[109], (byte)constants48[2], (byte)constants48[40] }),
                              StringDecoder.packBytePairs(
                                    new byte[] { (byte)constants48[2], (byte)constants48[38], (byte)constants48[2], (byte)constants48[50],
                                          (byte)constants48[2], (byte)constants48[102], (byte)constants48[2], (byte)constants48[64],
                                          (byte)constants48[2], (byte)constants48[110], (byte)constants48[2], (byte)constants48[38],
                                          (byte)constants48[2], (byte)constants48[59], (byte)constants48[2], (byte)constants48[80],
                                          (byte)constants48[2], (byte)constants48[36], (byte)constants48[2], (byte)constants48[92],
                                          (byte)constants48[2], (byte)constants48[93], (byte)constants48[2], (byte)constants48[86] })));
                  entries = new ServerClient3();
                  for (int elementIndex = constants48[2]; isLess(elementIndex,
                        components.length); elementIndex++) {
                     entries.addElement(components[elementIndex].trim());
                  }
                  // The active dialog is closed once the categories are stored, before the songs
                  // line is parsed.
                  GameScreen2.activeDialog = null;
                  try {
                     // Songs parsing has its own catch, so a bad record shows its own message and
                     // leaves running true for another pass instead of reaching the
                     // connection-error message.
                     components = StringUtils.split(songsList,
                           StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(
                                 new byte[] { (byte)constants48[2], (byte)constants48[7], (byte)constants48[2], (byte)constants48[46],
                                       (byte)constants48[2], (byte)constants48[38], (byte)constants48[2], (byte)constants48[36],
                                       (byte)constants48[2], (byte)constants48[46], (byte)constants48[2], (byte)constants48[26],
                                       (byte)constants48[2], (byte)constants48[109], (byte)constants48[2], (byte)constants48[40] }),
                                 StringDecoder.packBytePairs(
                                       new byte[] { (byte)constants48[2], (byte)constants48[38], (byte)constants48[2], (byte)constants48[50],
                                             (byte)constants48[2], (byte)constants48[102], (byte)constants48[2], (byte)constants48[64],
                                             (byte)constants48[2], (byte)constants48[110], (byte)constants48[2], (byte)constants48[38],
                                             (byte)constants48[2], (byte)constants48[59], (byte)constants48[2], (byte)constants48[80],
                                             (byte)constants48[2], (byte)constants48[36], (byte)constants48[2], (byte)constants48[92],
                                             (byte)constants48[2], (byte)constants48[93], (byte)constants48[2], (byte)constants48[86] })));
                     // All five parallel arrays are replaced with new ones sized to the number of
                     // song records before any record is parsed, so a failure part-way leaves them
                     // partly filled.
                     MainApp.entryKeys = new String[components.length];
                     MainApp.entryValues = new String[components.length];
                     MainApp.entryShorts = new short[components.length];
                     MainApp.entryBytes = new byte[components.length];
                     MainApp.entryInts = new int[components.length];
                     for (int entryIndex = constants48[2]; isLess(entryIndex,
                           components.length); entryIndex++) {
                        String entry = components[entryIndex].trim();
                        // Each record splits on a second decrypted delimiter into key, value, a
                        // short and a byte. Fewer than four fields throw
                        // ArrayIndexOutOfBoundsException, and numbers outside the short or byte
                        // range throw NumberFormatException; both land in the catch below.
                        String[] component = StringUtils.split(entry,
                              StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(
                                    new byte[] { (byte)constants48[2], (byte)constants48[57], (byte)constants48[2], (byte)constants48[45],
                                          (byte)constants48[2], (byte)constants48[99], (byte)constants48[2], (byte)constants48[109],
                                          (byte)constants48[2], (byte)constants48[46], (byte)constants48[2], (byte)constants48[45],
                                          (byte)constants48[2], (byte)constants48[90], (byte)constants48[2], (byte)constants48[42] }),
                                    StringDecoder.packBytePairs(
                                          new byte[] { (byte)constants48[2], (byte)constants48[40], (byte)constants48[2], (byte)constants48[72],
                                                (byte)constants48[2], (byte)constants48[97], (byte)constants48[2], (byte)constants48[42],
                                                (byte)constants48[2], (byte)constants48[46], (byte)constants48[2], (byte)constants48[38],
                                                (byte)constants48[2], (byte)constants48[111], (byte)constants48[2], (byte)constants48[52],
                                                (byte)constants48[2], (byte)constants48[112], (byte)constants48[2], (byte)constants48[104],
                                                (byte)constants48[2], (byte)constants48[46], (byte)constants48[2], (byte)constants48[86] })));
                        MainApp.entryKeys[entryIndex] = component[constants48[2]];
                        MainApp.entryValues[entryIndex] = component[constants48[6]];
                        MainApp.entryShorts[entryIndex] = Short.parseShort(component[constants48[1]]);
                        MainApp.entryBytes[entryIndex] = Byte.parseByte(component[constants48[34]]);
                        // entryInts starts as the identity mapping, so entry i holds i.
                        MainApp.entryInts[entryIndex] = entryIndex;
                     }
                     // Only after every record parses are the entries saved, the records wiped,
                     // the screens rebuilt and the session refreshed. Clearing running then ends
                     // the loop after this pass.
                     MainApp.saveEntries();
                     SyncClient5.deleteAllRecords();
                     GameScreen2.initScreens();
                     GameScreen2.sessionState.refresh();
                     running = constants48[2] != 0;
                  } catch (Exception parseError) {
                     // A parse failure shows a fixed decrypted message. running stays true, so the
                     // whole exchange repeats over a new connection.
                     GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(
                           new byte[] { (byte)constants48[2], (byte)constants48[38], (byte)constants48[2], (byte)constants48[26],
                                 (byte)constants48[2], (byte)constants48[99], (byte)constants48[2], (byte)constants48[26],
                                 (byte)constants48[2], (byte)constants48[33], (byte)constants48[2], (byte)constants48[42],
                                 (byte)constants48[2], (byte)constants48[40], (byte)constants48[2], (byte)constants48[38] }),
                           StringDecoder.packBytePairs(
                                 new byte[] { (byte)constants48[2], (byte)constants48[82], (byte)constants48[2], (byte)constants48[113],
                                       (byte)constants48[2], (byte)constants48[95], (byte)constants48[2], (byte)constants48[114],
                                       (byte)constants48[2], (byte)constants48[50], (byte)constants48[2], (byte)constants48[100],
                                       (byte)constants48[2], (byte)constants48[48], (byte)constants48[2], (byte)constants48[96],
                                       (byte)constants48[2], (byte)constants48[115], (byte)constants48[2], (byte)constants48[35],
                                       (byte)constants48[2], (byte)constants48[66], (byte)constants48[2], (byte)constants48[102],
                                       (byte)constants48[2], (byte)constants48[52], (byte)constants48[2], (byte)constants48[116],
                                       (byte)constants48[2], (byte)constants48[106], (byte)constants48[2], (byte)constants48[95],
                                       (byte)constants48[2], (byte)constants48[53], (byte)constants48[2], (byte)constants48[82],
                                       (byte)constants48[2], (byte)constants48[45], (byte)constants48[2], (byte)constants48[57],
                                       (byte)constants48[2], (byte)constants48[103], (byte)constants48[2], (byte)constants48[105],
                                       (byte)constants48[2], (byte)constants48[92], (byte)constants48[2], (byte)constants48[47],
                                       (byte)constants48[2], (byte)constants48[20], (byte)constants48[2], (byte)constants48[117],
                                       (byte)constants48[2], (byte)constants48[40], (byte)constants48[2], (byte)constants48[80],
                                       (byte)constants48[2], (byte)constants48[92], (byte)constants48[2], (byte)constants48[95],
                                       (byte)constants48[2], (byte)constants48[121], (byte)constants48[2], (byte)constants48[111],
                                       (byte)constants48[2], (byte)constants48[112], (byte)constants48[2], (byte)constants48[48],
                                       (byte)constants48[2], (byte)constants48[111], (byte)constants48[2], (byte)constants48[51],
                                       (byte)constants48[2], (byte)constants48[88], (byte)constants48[2], (byte)constants48[100],
                                       (byte)constants48[2], (byte)constants48[52], (byte)constants48[2], (byte)constants48[90],
                                       (byte)constants48[2], (byte)constants48[26], (byte)constants48[2], (byte)constants48[50],
                                       (byte)constants48[2], (byte)constants48[108], (byte)constants48[2], (byte)constants48[86] })));
                  }
               } else {
                  // After an unmatched first reply, the next line from the server is shown as is.
                  // running stays true and the loop retries.
                  GameScreen2.showInfo(reader.readLine());
               }
            } catch (Exception connectionError) {
               // Any failure in the exchange, from opening the socket to reading the last line,
               // prints its stack trace and shows a fixed decrypted message. The loop then
               // continues.
               connectionError.printStackTrace();
               GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(
                     new byte[] { (byte)constants48[2], (byte)constants48[62], (byte)constants48[2], (byte)constants48[26],
                           (byte)constants48[2], (byte)constants48[40], (byte)constants48[2], (byte)constants48[33],
                           (byte)constants48[2], (byte)constants48[109], (byte)constants48[2], (byte)constants48[99],
                           (byte)constants48[2], (byte)constants48[36], (byte)constants48[2], (byte)constants48[62] }),
                     StringDecoder.packBytePairs(
                           new byte[] { (byte)constants48[2], (byte)constants48[92], (byte)constants48[2], (byte)constants48[113],
                                 (byte)constants48[2], (byte)constants48[116], (byte)constants48[2], (byte)constants48[89],
                                 (byte)constants48[2], (byte)constants48[95], (byte)constants48[2], (byte)constants48[102],
                                 (byte)constants48[2], (byte)constants48[89], (byte)constants48[2], (byte)constants48[49],
                                 (byte)constants48[2], (byte)constants48[95], (byte)constants48[2], (byte)constants48[117],
                                 (byte)constants48[2], (byte)constants48[103], (byte)constants48[2], (byte)constants48[117],
                                 (byte)constants48[2], (byte)constants48[64], (byte)constants48[2], (byte)constants48[111],
                                 (byte)constants48[2], (byte)constants48[49], (byte)constants48[2], (byte)constants48[112],
                                 (byte)constants48[2], (byte)constants48[115], (byte)constants48[2], (byte)constants48[36],
                                 (byte)constants48[2], (byte)constants48[50], (byte)constants48[2], (byte)constants48[88],
                                 (byte)constants48[2], (byte)constants48[115], (byte)constants48[2], (byte)constants48[111],
                                 (byte)constants48[2], (byte)constants48[111], (byte)constants48[2], (byte)constants48[104],
                                 (byte)constants48[2], (byte)constants48[46], (byte)constants48[2], (byte)constants48[48],
                                 (byte)constants48[2], (byte)constants48[101], (byte)constants48[2], (byte)constants48[20],
                                 (byte)constants48[2], (byte)constants48[47], (byte)constants48[2], (byte)constants48[129],
                                 (byte)constants48[2], (byte)constants48[92], (byte)constants48[2], (byte)constants48[110],
                                 (byte)constants48[2], (byte)constants48[45], (byte)constants48[2], (byte)constants48[77],
                                 (byte)constants48[2], (byte)constants48[49], (byte)constants48[2], (byte)constants48[126],
                                 (byte)constants48[2], (byte)constants48[50], (byte)constants48[2], (byte)constants48[116],
                                 (byte)constants48[2], (byte)constants48[117], (byte)constants48[2], (byte)constants48[126],
                                 (byte)constants48[2], (byte)constants48[48], (byte)constants48[2], (byte)constants48[90],
                                 (byte)constants48[2], (byte)constants48[52], (byte)constants48[2], (byte)constants48[51],
                                 (byte)constants48[2], (byte)constants48[114], (byte)constants48[2], (byte)constants48[20],
                                 (byte)constants48[2], (byte)constants48[111], (byte)constants48[2], (byte)constants48[127],
                                 (byte)constants48[2], (byte)constants48[108], (byte)constants48[2], (byte)constants48[117],
                                 (byte)constants48[2], (byte)constants48[113], (byte)constants48[2], (byte)constants48[83],
                                 (byte)constants48[2], (byte)constants48[92], (byte)constants48[2], (byte)constants48[83],
                                 (byte)constants48[2], (byte)constants48[86], (byte)constants48[2], (byte)constants48[86] })));
            }
         } catch (Exception retry) {
            // Try again on the next pass of the loop.
            continue;
         }
      }
   }

   /**
    * Resets all shared static state and drops the constants table. Setting running to false ends
    * runConnection() once its current pass finishes. Until cinitclone() runs, every method, and
    * any new instance, that reads constants48 throws NullPointerException.
    */
   public static void clears() {
      running = false;
      authorized = false;
      entries = null;
      sendPending = false;
      constants48 = null;
   }

   /**
    * Opens a plain TCP socket and turns every failure, such as an unknown host or a refused
    * connection, into null. runConnection() calls NetUtil.openSocket rather than this method.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Each comparison helper below only wraps the operator it is named after. Booleans reach the
    * helpers as 1 or 0.
    */
   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   static {
      // Registers the class under id 48 with Static, then builds the constants and an empty
      // entries list. Class initialization always completes before any instance field initializer
      // runs, so selectedIndex can safely read slot 0.
      Static.regClass(48);
      cinitclone();
   }

   /**
    * Builds the constant table and a new empty entries list. Calling it after clears() restores
    * both.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerClient3();
   }

   /**
    * Every slot is integer arithmetic on literals and string lengths under Java precedence:
    * addition binds tighter than shifts, shifts tighter than &, and & tighter than ^. For example,
    * slot 2 is (0x50 ^ 0x7f) << 1 = 94, masked with ~94, giving 0. Slot 16 is (0x5e ^ 0x23) << 3 =
    * 125 << 3 = 1000, the event id that handleEvent() handles.
    */
   private static void initConstants() {
      constants48 = new int[137];
      // Slot 0 is -1, the "no row selected" value.
      constants48[0] = -" ".length();
      // Slot 1 is 1 << 1 = 2. It is the divisor used for centring, the text anchor and one of the
      // toggle key indices.
      constants48[1] = " ".length() << " ".length();
      constants48[2] = (0x50 ^ 0x7f) << " ".length() & ~((0xee ^ 0xc1) << " ".length());
      // Slot 3 is 5 and slot 4 is 3 << 1 = 6, the two seeds show() replaces. Slot 5 is 1 << 2 = 4,
      // the seed used instead.
      constants48[3] = 0xe ^ 0xb;
      constants48[4] = "   ".length() << " ".length();
      constants48[5] = " ".length() << (" ".length() << " ".length());
      // Slot 6 is 1. It serves as true, as the tick step and as the value field index of a song
      // record.
      constants48[6] = " ".length();
      constants48[7] = (0xda ^ 0xc3) << (" ".length() << " ".length());
      // Slot 8 is (0xe2 ^ 0xb7) << 1 = 85 << 1 = 170, the default box width. Slot 9 below sums to
      // 175, the default height.
      constants48[8] = (0xe2 ^ 0xb7) << " ".length();
      constants48[9] = 168 + 172 - 242 + 77;
      // Slot 10 evaluates to 1 << 7 = 128, the screen width that selects the alternative box size.
      constants48[10] = " ".length() << ((0x86 ^ 0xab) & ~(0x28 ^ 5) ^ (0x92 ^ 0x95));
      // Slot 11 is (65 << 1) ^ 143 = 13, shifted left by 4, giving 208. Screens at most this high
      // use the alternative size.
      constants48[11] = ((0x6c ^ 0x2d) << " ".length() ^ 133 + 96 - 188 + 102)
            << (" ".length() << (" ".length() << " ".length()));
      constants48[12] = ((0x3c ^ 0x15) << (" ".length() << " ".length()) ^ 50 + 144 - 121 + 82) << " ".length();
      constants48[13] = ((0x5a ^ 0x67) << " ".length() ^ 41 + 123 - 59 + 22)
            << ((0x1f ^ 0x40) << " ".length() ^ 169 + 156 - 296 + 158);
      // Slot 14 is 125 << 1 = 250. Screens at most this high move the box up by slot 15.
      constants48[14] = (0x10 ^ 0x6d) << " ".length();
      // Slot 15 is (134 ^ 131) << 1 = 5 << 1 = 10, used both as the row inset and as the upward
      // shift.
      constants48[15] = ((0xb ^ 0x48) << " ".length() ^ 48 + 127 - 149 + 105) << " ".length();
      constants48[16] = (0x5e ^ 0x23) << "   ".length();
      // Slot 17 works out to 8574 + 5305 - 11855 + 6861 = 8885, the right soft key's event id.
      constants48[17] = (2680 + 3794 - 2418 + 231 << " ".length()) + (5171 + 2704 - 4374 + 1804)
            - (7990 + 3116 - 10352 + 11101) + (4619 + 2898 - 5573 + 4917);
      // Slot 18 is 5 << 6 = 320, the minimum touch screen width at which the soft keys move to the
      // bottom.
      constants48[18] = (0x91 ^ 0x94) << ("   ".length() << " ".length());
      // Slot 19 is 0x29 ^ 0xa = 35. It is the row pitch in paint(), the touch row divisor, and the
      // left key's offset from centre.
      constants48[19] = 0x29 ^ 0xa;
      constants48[20] = (0x23 ^ 0x28) << "   ".length();
      // Slot 21 is 13 << 1 = 26, the soft keys' distance from the bottom edge.
      constants48[21] = (0x15 ^ 0x18) << " ".length();
      // Slot 22 is 3 << 2 = 12, the title plate's extra left offset and the title text's drop
      // below boxY.
      constants48[22] = "   ".length() << (" ".length() << " ".length());
      // Slot 23 is 190 ^ 185 = 7, the title plate's drop below boxY.
      constants48[23] = (0xfc ^ 0xa3) << " ".length() ^ 181 + 18 - 53 + 39;
      constants48[24] = (111 + 11 - -8 + 13 ^ (0x90 ^ 0xb1) << (" ".length() << " ".length())) << " ".length();
      // Slot 25 is 3 << 3 = 24, the title plate height.
      constants48[25] = "   ".length() << "   ".length();
      constants48[26] = ((0xcf ^ 0xc2) << (" ".length() << " ".length()) ^ (0x2f ^ 2)) << " ".length();
      // Slots 27 and 28 are 5 << 2 = 20 and 7 << 2 = 28: the row width reduction and the row
      // height.
      constants48[27] = (0x23 ^ 0x26) << (" ".length() << " ".length());
      constants48[28] = (0xc0 ^ 0xc7) << (" ".length() << " ".length());
      constants48[29] = 2925621 + 1836729 - 2813216 + 3771259;
      constants48[30] = 1360702 + 977031 - 1447122 + 491042 << "   ".length();
      // Slot 31 is 1 << 3 = 8. It is the label's drop inside a row and also one of the four toggle
      // key indices.
      constants48[31] = " ".length() << "   ".length();
      constants48[32] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants48[33] = ((0x9e ^ 0x95) << (" ".length() << (" ".length() << " ".length())) ^ 1 + 66 - -16 + 48)
            << " ".length();
      // Slot 34 is 3. It is the timer limit's width multiplier, a toggle key index and the byte
      // field index of each song record.
      constants48[34] = "   ".length();
      constants48[35] = 6 ^ 0x37;
      constants48[36] = (0x56 ^ 0x53) << (0x33 ^ 0x36) ^ 60 + 88 - 90 + 91;
      constants48[37] = 0xb0 ^ 0xb9;
      constants48[38] = 0x50 ^ 0x63;
      constants48[39] = 0xc2 ^ 0x8b ^ (0x34 ^ 0x15) << " ".length();
      constants48[40] = (0xc1 ^ 0xb0 ^ (0x38 ^ 0x27) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants48[41] = (0x33 ^ 0x72) << " ".length() ^ 116 + 102 - 110 + 35;
      constants48[42] = (108 + 33 - 132 + 124 ^ (0x68 ^ 0x27) << " ".length()) << " ".length();
      constants48[43] = (0x59 ^ 0x5e) << " ".length();
      constants48[44] = 95 + 52 - 84 + 76 ^ (0xb4 ^ 0x95) << (" ".length() << " ".length());
      constants48[45] = (0xba ^ 0xb3) << (" ".length() << (" ".length() << " ".length())) ^ 162 + 145 - 274 + 134;
      constants48[46] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants48[47] = (0x3e ^ 0x37) << "   ".length() ^ (0xf6 ^ 0xc7);
      constants48[48] = (0x93 ^ 0xa2) << " ".length();
      constants48[49] = 0x4f ^ 0x38;
      constants48[50] = ("   ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
      constants48[51] = (0x97 ^ 0x8c) << " ".length() ^ (0xf3 ^ 0xaa);
      constants48[52] = 0x12 ^ 0x53;
      constants48[53] = (0x3a ^ 0x17) << " ".length();
      constants48[54] = 0xb ^ 0x1a;
      constants48[55] = (0xb4 ^ 0x95 ^ (0x76 ^ 0x73) << "   ".length()) << " ".length();
      constants48[56] = 0x59 ^ 0x4a;
      constants48[57] = 0xa2 ^ 0xc7 ^ (0xd ^ 0x20) << " ".length() & ~((0xf ^ 0x22) << " ".length());
      constants48[58] = 0x12 ^ 7;
      constants48[59] = 0xd9 ^ 0x8a;
      constants48[60] = 7 + 62 - -23 + 35 ^ (0x22 ^ 0x2f) << "   ".length();
      constants48[61] = 106 + 45 - 148 + 174 ^ (0x53 ^ 0x46) << "   ".length();
      constants48[62] = 0x95 ^ 0xac;
      constants48[63] = (0xe2 ^ 0xa9) << " ".length() ^ 129 + 116 - 119 + 15;
      constants48[64] = (0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
      constants48[65] = 0x3a ^ 0x27;
      constants48[66] = 0xe ^ 0x5b ^ "   ".length() << "   ".length();
      constants48[67] = (0x98 ^ 0xa1 ^ (0x6f ^ 0x74) << " ".length()) << " ".length();
      constants48[68] = 0x7e ^ 0x61;
      constants48[69] = " ".length() << (0xb5 ^ 0xb0);
      constants48[70] = 0x9c ^ 0xbd;
      constants48[71] = (0x78 ^ 0x1b ^ (0x3b ^ 2) << " ".length()) << " ".length();
      constants48[72] = 0xc5 ^ 0x86;
      constants48[73] = ((0x29 ^ 0) << " ".length() ^ (0xde ^ 0x85)) << (" ".length() << " ".length());
      constants48[74] = (0x92 ^ 0x85) << "   ".length() ^ 59 + 23 - -68 + 7;
      constants48[75] = (132 + 17 - 30 + 16 ^ (0x78 ^ 0x5d) << (" ".length() << " ".length())) << " ".length();
      constants48[76] = 0x29 ^ 0xe;
      constants48[77] = 0x2f ^ 0x78;
      constants48[78] = (0xb7 ^ 0xb2) << "   ".length();
      constants48[79] = 0x7e ^ 0x57;
      constants48[80] = (84 + 54 - -16 + 11 ^ (0x52 ^ 0x5b) << (" ".length() << (" ".length() << " ".length())))
            << " ".length();
      constants48[81] = (31 + 13 - -57 + 74 ^ (0xe9 ^ 0xb4) << " ".length()) << " ".length();
      constants48[82] = 0x5f ^ 0x74;
      constants48[83] = 0x15 ^ 0x44;
      constants48[84] = (0x5d ^ 0x56) << (" ".length() << " ".length());
      // Slot 85 is 0x72 ^ 0x5f = 45, the touch strip's offset below boxY and the origin for touch
      // row math.
      constants48[85] = 0x72 ^ 0x5f;
      constants48[86] = 0xb4 ^ 0x89;
      constants48[87] = (0x8a ^ 0xa1 ^ (0xcc ^ 0xc3) << (" ".length() << " ".length())) << " ".length();
      constants48[88] = 0xec ^ 0xc3;
      constants48[89] = (0x93 ^ 0xb0) << " ".length();
      constants48[90] = (0x85 ^ 0x82) << "   ".length();
      constants48[91] = 0x47 ^ 2;
      constants48[92] = (0x4c ^ 0x41) << "   ".length();
      constants48[93] = 0x64 ^ 3;
      constants48[94] = 0xe6 ^ 0x93;
      constants48[95] = (0xe ^ 0x1b ^ (2 ^ 0x15) << " ".length()) << " ".length();
      constants48[96] = (0x62 ^ 0x4b) << " ".length();
      constants48[97] = (0x3a ^ 0x33) << "   ".length();
      constants48[98] = ((0x65 ^ 0x4c) << (" ".length() << " ".length())) + ((0x62 ^ 0x65) << " ".length()) - (0xf9 ^ 0x88)
            + ((0xb5 ^ 0x82) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants48[99] = (0xaf ^ 0xb2) << "   ".length() ^ 103 + 123 - 116 + 27;
      constants48[100] = (0x96 ^ 0xa5) << " ".length() ^ (0x59 ^ 0x76);
      constants48[101] = (0x3b ^ 0x72 ^ (0x72 ^ 0x45) << " ".length()) << " ".length();
      constants48[102] = ((0x88 ^ 0x9f) << " ".length() ^ (0xad ^ 0xba)) << " ".length();
      constants48[103] = 0xc0 ^ 0xad;
      constants48[104] = 0xca ^ 0x85;
      constants48[105] = 0xfd ^ 0x96;
      constants48[106] = 0x64 ^ 0x17;
      constants48[107] = (0xa0 ^ 0x8b) << " ".length();
      constants48[108] = 2 ^ 0x21 ^ (0 ^ 0x3b) << " ".length();
      constants48[109] = 0xc7 ^ 0xa4;
      constants48[110] = (0xb6 ^ 0xa3) << (" ".length() << " ".length());
      constants48[111] = 0xb7 ^ 0xc6;
      constants48[112] = (0x99 ^ 0xb6 ^ " ".length() << (0x6d ^ 0x68)) << "   ".length();
      constants48[113] = ((0x1c ^ 0xb) << "   ".length() ^ 59 + 15 - -6 + 85) << (" ".length() << " ".length());
      constants48[114] = (0x61 ^ 0x58) << (" ".length() << " ".length()) ^ 81 + 88 - 126 + 98;
      constants48[115] = ((0xa9 ^ 0xa4) << " ".length() ^ (0x69 ^ 0x4e)) << " ".length();
      constants48[116] = (0x8b ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
      constants48[117] = 201 + 49 - 37 + 34 ^ (0x6b ^ 0x60) << (" ".length() << (" ".length() << " ".length()));
      constants48[118] = ((0xc4 ^ 0x99) << " ".length() ^ 68 + 120 - 187 + 166) << " ".length();
      constants48[119] = 0x34 ^ 0x43 ^ (2 ^ 0x11) << (" ".length() << " ".length());
      constants48[120] = (0x36 ^ 0x39) << (" ".length() << " ".length());
      constants48[121] = (0x72 ^ 0x53) << " ".length();
      constants48[122] = ((0x57 ^ 0x58) << (" ".length() << " ".length()) ^ (0x3d ^ 0x1e)) << " ".length();
      constants48[123] = 0xba ^ 0x85;
      constants48[124] = " ".length() << ("   ".length() << " ".length());
      constants48[125] = (0x71 ^ 0x60) << (" ".length() << " ".length());
      constants48[126] = (0xbb ^ 0x9e) << " ".length();
      constants48[127] = (0x43 ^ 0x76) << " ".length() ^ (0x84 ^ 0xa5);
      constants48[128] = (0x60 ^ 0x51 ^ (0xa2 ^ 0xb3) << " ".length()) << (" ".length() << " ".length());
      constants48[129] = (" ".length() ^ (0x99 ^ 0x82) << " ".length()) << " ".length();
      constants48[130] = 7 ^ 0x44 ^ (0x13 ^ 0x1e) << " ".length();
      constants48[131] = "   ".length() << (" ".length() << " ".length()) ^ (0xd6 ^ 0x81);
      constants48[132] = (0xb7 ^ 0xa0) << (" ".length() << " ".length());
      constants48[133] = 0x62 ^ 0x3f;
      constants48[134] = ((0x8e ^ 0x81) << "   ".length() ^ (0x48 ^ 0x1f)) << " ".length();
      constants48[135] = (0x11 ^ 6) << (" ".length() << " ".length()) ^ "   ".length();
      constants48[136] = "   ".length() << (0x7f ^ 0x7a);
   }
}
