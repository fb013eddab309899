/*
 * Shows a menu panel over a scrolling background and, in a separate static loop, loads a catalog,
 * announcements and messages from a server. show sets the theme, panel geometry and soft keys from
 * the screen size. onTick scrolls the background, render draws the panel and its rows, and
 * handleInput moves the highlight or, on a tap in the rows, calls handle with action 1000, which
 * resets NetSync and restarts at stage 0. runConnection loops while running is true, and on a good
 * reply fills Catalog, Announcements and messages, shows the stage and clears running. Every
 * method reads the shared constants table, so initStatics must run before any other call.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * The instance methods drive the menu screen and the static methods drive the server loader.
 * midItem is built with this as its target and action 1000, the one action handle acts on.
 */
public final class ServerLoader extends NetworkScreen2 implements ChannelHandler {
   /**
    * Panel size in pixels, set in show: 170 by 175, or 126 by 160 on a screen exactly 128 wide or
    * at most 208 high.
    */
   private int panelWidth;
   private int panelHeight;
   /**
    * Top-left corner that centres the panel; on a 240 by 320 screen with the 170 by 175 panel,
    * panelX = 120 - 85 = 35 and panelY = 160 - 87 = 73, using integer halves.
    */
   private int panelX;
   private int panelY;
   /**
    * Highlighted row: -1 for none, which show keeps on pointer devices. Key presses only ever set
    * 0 or 1, while a drag in the rows computes the index from the pointer's y.
    */
   private int selectedIndex = -1;
   /**
    * Keeps runConnection looping; it is cleared after a catalog loads and by clears.
    */
   public static boolean running;
   /**
    * Whether the latest status line matched the expected reply; it is reset to false before each
    * request, so it only describes the current pass.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed message parts from every successful reply; created by initStatics and
    * set to null by clears.
    */
   public static ServerClient3 messages;
   /**
    * False until the first request line is written; while it is false, each pass of runConnection
    * calls GameCanvas.showExit before sleeping.
    */
   public static boolean pendingSend;
   /**
    * Holds every number the class uses: layout sizes, colors, key indices, action ids, the port
    * and the bytes of the arrays passed to StringDecoder. Many entries are shared; for example,
    * constants[19] = 35 is both the row pitch in render and the divisor in the handleInput hit
    * test, so changing one entry changes every place that reads it.
    */
   private static int[] constants;

   static {
      // Runs once when the class loads, and initStatics follows so that constants exists before
      // show, render or runConnection index it.
      Static.regClass(48);
      initStatics();
   }

   @Override
   public final void show() {
      // World.height is refreshed from the current screen height every time the screen is shown.
      World.height = GameCanvas.screenHeight;
      // constants[1] is 2 and constants[2] is 0, so on stage 2 theme 0 is forced; otherwise the
      // theme index stored by the previous show is applied.
      if (intEquals(GameCanvas.stageId, constants[1])) {
         GameCanvas.setTheme(constants[2]);
      } else {
         GameCanvas.setTheme(Config2.themeIndex);
      }

      super.show();
      // Drops any world still held from an earlier screen.
      if (notNull(World.current)) {
         World.current = null;
      }

      // Picks the theme for a later show: currentTimeMillis % 9 gives 0 to 8. It is not applied
      // now, because setTheme above has already run.
      Config2.themeIndex = (byte)((int)(System.currentTimeMillis() % 9L));
      // The test reduces to themeIndex == 5 || themeIndex == 6, and both are replaced by 4, so the
      // stored index ends up as 0 to 4, 7 or 8.
      if (!intNotEquals(Config2.themeIndex, constants[3]) || intEquals(Config2.themeIndex, constants[4])) {
         Config2.themeIndex = (byte)constants[5];
      }

      // constants[6] is 1, so the world is made visible. Scrolling starts at x = 100, the same
      // value onTick wraps back to.
      World.setVisible(constants[6] != 0);
      World.scrollX = constants[7];
      this.panelWidth = constants[8];
      this.panelHeight = constants[9];
      // Smaller panel for small screens: the test is screenWidth == 128 or screenHeight <= 208.
      if (!intNotEquals(GameCanvas.screenWidth, constants[10]) || intAtMost(GameCanvas.screenHeight, constants[11])) {
         this.panelWidth = constants[12];
         this.panelHeight = constants[13];
      }

      this.panelX = GameCanvas.screenWidth / 2 - this.panelWidth / 2;
      this.panelY = GameCanvas.screenHeight / 2 - this.panelHeight / 2;
      // Screens at most 250 high move the panel up another 10 pixels; a 240 by 240 screen gives
      // panelY = 120 - 87 - 10 = 23.
      if (intAtMost(GameCanvas.screenHeight, constants[14])) {
         this.panelY -= constants[15];
      }

      // The middle soft key sends action 1000 to this screen, which handle turns into the restart;
      // on pointer devices its label is empty.
      this.midItem = new UpdateClient(GameCanvas.pointerEnabled ? "" : Assets.selectLabel, this, constants[16], null);
      // The right soft key targets GameCanvas.instance with action 8885, so handle in this class
      // never receives it.
      this.rightItem = new UpdateClient(Assets.backLabel, GameCanvas.instance, constants[17], null);
      // Pointer devices start with no row highlighted, and key devices start on row 0.
      this.selectedIndex = constants[0];
      if (isZero(GameCanvas.pointerEnabled ? 1 : 0)) {
         this.selectedIndex = constants[2];
      }

      // On a pointer device at least 320 wide, the two soft keys sit 35 left and 88 right of
      // centre, 26 above the bottom; at 480 by 320 that gives x = 205 and 328, y = 294.
      if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0) && intAtLeast(GameCanvas.screenWidth, constants[18])) {
         this.midItem.x = GameCanvas.screenWidth / 2 - constants[19];
         this.rightItem.x = GameCanvas.screenWidth / 2 + constants[20];
         this.midItem.y = this.rightItem.y = GameCanvas.screenHeight - constants[21];
      }
   }

   /**
    * Draws back to front: cleared screen, background, panel, title badge, rows, then the base
    * content and the soft keys.
    */
   @Override
   public final void render(ScaledCanvas g) {
      // Clears the whole screen with color 0 before the background and the panel are drawn over
      // it.
      g.setColor(constants[2]);
      g.fillRect(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
      GameCanvas.renderBackground(g);
      Painter.drawPanel(this.panelX, this.panelY, this.panelWidth, this.panelHeight, g);
      g.setColor(Painter.panelColor);
      // Title badge around the menu title: x = halfWidth - titleWidth/2 - 12, width titleWidth +
      // 22, at panelY + 7, 24 high with 6-pixel corners. For a 60-pixel title and halfWidth 120 it
      // spans x 78 to 160.
      g.drawRoundRect(
         GameCanvas.halfWidth - BitmapFont.font14.measureWidth(Assets.menuTitle) / constants[1] - constants[22],
         this.panelY + constants[23],
         BitmapFont.font14.measureWidth(Assets.menuTitle) + constants[24],
         constants[25],
         constants[4],
         constants[4]
      );
      g.setColor(Painter.highlightColor);
      // Same rectangle as the outline above, filled in the highlight color after it.
      g.fillRoundRect(
         GameCanvas.halfWidth - BitmapFont.font14.measureWidth(Assets.menuTitle) / constants[1] - constants[22],
         this.panelY + constants[23],
         BitmapFont.font14.measureWidth(Assets.menuTitle) + constants[24],
         constants[25],
         constants[4],
         constants[4]
      );
      // The title is drawn at panelY + 12 with anchor value 2, the same anchor the row labels use.
      BitmapFont.font14.drawString(g, Assets.menuTitle, GameCanvas.halfWidth, this.panelY + constants[22], constants[1]);
      String[] items = Assets.menuItems;
      // Rows start 50 below the panel top and are 35 apart, each 28 high and inset 10 on the left.
      // The row count comes from Assets.menuItems, so row 1 of a panel at y 73 spans y 158 to 186.
      int top = this.panelY + constants[26];

      for (int row = constants[2]; intLess(row, items.length); row++) {
         g.setColor(Painter.panelColor);
         // Each row is filled in the panel color and outlined in 5720393. The selected row is then
         // repainted in the highlight color with outline 11053224.
         g.fillRect(this.panelX + constants[15], top + row * constants[19], this.panelWidth - constants[27], constants[28]);
         g.setColor(constants[29]);
         g.drawRect(this.panelX + constants[15], top + row * constants[19], this.panelWidth - constants[27], constants[28]);
         if (intEquals(row, this.selectedIndex)) {
            g.setColor(Painter.highlightColor);
            g.fillRect(this.panelX + constants[15], top + row * constants[19], this.panelWidth - constants[27], constants[28]);
            g.setColor(constants[30]);
            g.drawRect(this.panelX + constants[15], top + row * constants[19], this.panelWidth - constants[27], constants[28]);
         }

         // The label is centred at panelX + panelWidth/2, 8 pixels below the row top, and drawn in
         // BitmapFont.backup rather than the title font.
         BitmapFont.backup.drawString(g, items[row], this.panelX + this.panelWidth / constants[1], top + row * constants[19] + constants[31], constants[1]);
      }

      // The base render and the soft keys are drawn last, so they appear above the panel.
      super.render(g);
      Painter.drawSoftKeys(g, this.leftItem, this.midItem, this.rightItem);
   }

   /**
    * Stores value through NetSync.saveInt under a key that StringDecoder.decryptBlowfish produces
    * from the two byte arrays below.
    */
   public static void tileFromIndex(int value) {
      String key = StringDecoder.bytesToString(
         new byte[]{
            (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[36],
            (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[45]
         }
      );
      String data = StringDecoder.bytesToString(
         new byte[]{
            (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[49],
            (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[53],
            (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[51],
            (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[50],
            (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[77],
            (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[86]
         }
      );
      NetSync.saveInt(StringDecoder.decryptBlowfish(key, data), value);
   }

   /**
    * Reads back the int that tileFromIndex stores, using identical key and data arrays; the two
    * methods must change together or they address different entries.
    */
   public static int randomTile() {
      int defaultValue = constants[2];
      String key = StringDecoder.bytesToString(
         new byte[]{
            (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[36],
            (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[45]
         }
      );
      String data = StringDecoder.bytesToString(
         new byte[]{
            (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[49],
            (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[53],
            (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[51],
            (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[50],
            (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[77],
            (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[86]
         }
      );
      return NetSync.loadInt(StringDecoder.decryptBlowfish(key, data));
   }

   @Override
   public final void onTick() {
      // Advances the background by 1 pixel per tick and wraps it to 100 once it passes screenWidth
      // * 3 + 100; on a 240-wide screen, a value of 821 is reset to 100.
      World.scrollX += constants[6];
      if (intGreater(World.scrollX, GameCanvas.screenWidth * constants[34] + constants[7])) {
         World.scrollX = constants[7];
      }

      super.onTick();
   }

   @Override
   public final void handleInput() {
      // Key indices 2, 4, 6 and 8 each toggle the highlight: 0 becomes 1, and any other value,
      // including -1 and 1, becomes 0.
      if (GameCanvas.keysPressed[constants[1]]
         || GameCanvas.keysPressed[constants[5]]
         || GameCanvas.keysPressed[constants[4]]
         || GameCanvas.keysPressed[constants[31]]) {
         this.selectedIndex = isZero(this.selectedIndex) ? constants[6] : constants[2];
      }

      // A tap counts when the view is locked and the point lies in the box starting 10 right of
      // and 45 below the panel corner, panelWidth - 10 wide and 70 high, which covers the first
      // two rows.
      if (GameCanvas.viewLocked && GameCanvas.isInRect(this.panelX + constants[15], this.panelY + constants[85], this.panelWidth - constants[15], constants[89])
         )
       {
         if (GameCanvas.viewMoved) {
            // After a drag, the row is the offset below panelY + 45 divided by 35: an offset of 0
            // to 34 gives row 0 and 35 to 69 gives row 1, so a tap at panelY + 90 picks row 1.
            this.selectedIndex = (GameCanvas.viewY - (this.panelY + constants[85])) / constants[19];
         }

         // The action fires on any tap in the box, with or without a drag, and handle does not
         // read selectedIndex.
         this.handle(constants[16], null);
      }

      super.handleInput();
      // GameCanvas.clearFlagsA runs last, after the base class has read the input.
      GameCanvas.clearFlagsA();
   }

   @Override
   public final void handle(int action, Object data) {
      // Only action 1000 is handled; every other id falls through to default and does nothing, and
      // data is never read.
      switch (action) {
         case 1000:
            // Restart sequence: drop the overlay, call NetSync.deleteAllRecords, rebuild objects,
            // then set stage 0 before calling show on GameCanvas.stage.
            GameCanvas.overlay = null;
            NetSync.deleteAllRecords();
            GameCanvas.initObjects();
            GameState.setStage(constants[2]);
            GameCanvas.stage.show();
            break;
         default:
            break;
      }
   }

   // Keeps contacting the server until its catalog has been loaded.
   public static void runConnection() {
      // The loop ends only when running is false at the top of a pass. Every failure path leaves
      // running unchanged, so the next pass retries.
      while (running) {
         try {
            // Until a request line has been sent, each pass calls GameCanvas.showExit first.
            if (isZero(pendingSend ? 1 : 0)) {
               GameCanvas.showExit();
            }

            // Each pass waits 3120 ms before connecting, including the first pass, so a failed
            // attempt is retried about every 3.1 seconds plus the time the connection takes.
            Thread.sleep(3120L);
            // The host name is decoded again on each pass from a key array and a data array; the
            // port is constants[98], which is 8080.
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.bytesToString(
                  new byte[]{
                     (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[46],
                     (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[42]
                  }
               ),
               StringDecoder.bytesToString(
                  new byte[]{
                     (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[93],
                     (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[42],
                     (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[96],
                     (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[82],
                     (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[35],
                     (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[86]
                  }
               )
            );
            int port = constants[98];

            // try-with-resources closes the socket at the end of every pass, whether the reply was
            // handled, rejected or threw.
            try (Socket socket = Connections.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The writer's autoflush flag is constants[6] != 0, which is true, so println sends
               // the request at once, before readLine below waits for the reply.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(
                     outputStream,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[38],
                              (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[33]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[7],
                              (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[103],
                              (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[86]
                           }
                        )
                     )
                  ),
                  constants[6] != 0
               );
               InputStream inputStream = socket.getInputStream();
               // The reader uses the same charset name as the writer, decoded from the same two
               // arrays.
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(
                     inputStream,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[38],
                              (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[33]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[7],
                              (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[103],
                              (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[86]
                           }
                        )
                     )
                  )
               );
               // Every pass opens a new connection, so the request line is sent on each of them.
               authenticated = false;
               if (isZero(authenticated ? 1 : 0)) {
                  // Sends MainCanvas.serverHost as the request line and sets pendingSend, which
                  // stops the showExit call on later passes.
                  writer.println(MainCanvas.serverHost);
                  pendingSend = constants[6] != 0;
               }

               // readLine returns null if the server closes the connection first; trim then throws
               // NullPointerException, and the catch below shows the connection error.
               String status = reader.readLine().trim();
               // After trimming, the status must equal the decoded string exactly; anything else
               // leads to the branch that shows the server's next line as a message.
               if (status.equals(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[42],
                           (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[38]
                        }
                     ),
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[66],
                           (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[83],
                           (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[86]
                        }
                     )
                  )
               )) {
                  authenticated = true;
               } else {
                  authenticated = false;
               }

               // Reply: title, line count, body lines, footer, catalog records, message list.
               if (authenticated) {
                  String title = reader.readLine();
                  // The second line must be a decimal count. A non-number throws
                  // NumberFormatException to the outer catch before the catalog is touched.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Reads up to lineCount body lines, each followed by a decoded separator. A
                  // count of 0 gives an empty body, and if the server stops early the body simply
                  // ends there.
                  for (int line = constants[2]; intLess(line, lineCount); line++) {
                     String text = reader.readLine();
                     if (text == null) {
                        break;
                     }

                     body.append(text).append(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[99],
                                 (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[62]
                              }
                           ),
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[47],
                                 (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[64],
                                 (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[108], (byte)constants[2], (byte)constants[86]
                              }
                           )
                        )
                     );
                  }

                  String footer = reader.readLine();
                  // The footer, catalog and message lines are all read before any parsing, so the
                  // whole reply is consumed while the socket is open.
                  String catalogData = reader.readLine();
                  String messageData = reader.readLine();
                  // The message list is split with the same decoded delimiter as the catalog
                  // records.
                  String[] messageParts = AutoWalker.splitByDelimiter(
                     messageData,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[36],
                              (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[109], (byte)constants[2], (byte)constants[40]
                           }
                        ),
                        StringDecoder.bytesToString(
                           new byte[]{
                              (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[64],
                              (byte)constants[2], (byte)constants[110], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[80],
                              (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[86]
                           }
                        )
                     )
                  );

                  // The overlay is removed before the catalog is parsed, so it stays cleared even
                  // when parsing fails.
                  GameCanvas.overlay = null;

                  try {
                     String[] records = AutoWalker.splitByDelimiter(
                        catalogData,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[36],
                                 (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[109], (byte)constants[2], (byte)constants[40]
                              }
                           ),
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[64],
                                 (byte)constants[2], (byte)constants[110], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[80],
                                 (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[86]
                              }
                           )
                        )
                     );
                     // The records are parsed into new arrays. The catalog takes them only once
                     // every record has parsed, so a failure part-way leaves it as it was.
                     String[] names = new String[records.length];
                     String[] texts = new String[records.length];
                     short[] values = new short[records.length];
                     byte[] types = new byte[records.length];
                     int[] order = new int[records.length];

                     for (int index = constants[2]; intLess(index, records.length); index++) {
                        String record = records[index].trim();
                        // Each trimmed record must split into at least four fields: name, text, a
                        // short value and a byte type. Fewer fields throw
                        // ArrayIndexOutOfBoundsException, and a value outside the short range,
                        // such as 40000, throws NumberFormatException; both end in the catch
                        // below.
                        String[] fields = AutoWalker.splitByDelimiter(
                           record,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[109],
                                    (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[42]
                                 }
                              ),
                              StringDecoder.bytesToString(
                                 new byte[]{
                                    (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[42],
                                    (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[52],
                                    (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[86]
                                 }
                              )
                           )
                        );
                        names[index] = fields[constants[2]];
                        texts[index] = fields[constants[6]];
                        values[index] = Short.parseShort(fields[constants[1]]);
                        types[index] = Byte.parseByte(fields[constants[34]]);
                        // order starts as the identity mapping, 0 to records.length - 1.
                        order[index] = index;
                     }

                     // All five arrays are replaced together and have the same length, so index i
                     // names the same record in each of them.
                     Catalog.names = names;
                     Catalog.texts = texts;
                     Catalog.values = values;
                     Catalog.types = types;
                     Catalog.order = order;

                     // Announcements and messages are appended only once the catalog has parsed,
                     // so a failed pass adds nothing.
                     Announcements.items.addElement(title);
                     Announcements.items.addElement(body.toString());
                     Announcements.items.addElement(footer);

                     // Message parts are trimmed and appended to messages, which is never cleared
                     // here.
                     for (int index = constants[2]; intLess(index, messageParts.length); index++) {
                        messages.addElement(messageParts[index].trim());
                     }

                     // After the records are saved, NetSync is cleared and objects are rebuilt, as
                     // in handle but without setting stage 0, and then the current stage is shown.
                     // Clearing running ends the loop after this pass.
                     Catalog.saveRecords();
                     NetSync.deleteAllRecords();
                     GameCanvas.initObjects();
                     GameCanvas.stage.show();
                     running = false;
                  } catch (Exception e) {
                     // A catalog parse failure shows a decoded message and leaves running true, so
                     // the next pass sends the request again.
                     GameCanvas.showMessage(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[26],
                                 (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[38]
                              }
                           ),
                           StringDecoder.bytesToString(
                              new byte[]{
                                 (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[114],
                                 (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[96],
                                 (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[102],
                                 (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[95],
                                 (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[57],
                                 (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[47],
                                 (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[80],
                                 (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[121], (byte)constants[2], (byte)constants[111],
                                 (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[51],
                                 (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[90],
                                 (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[108], (byte)constants[2], (byte)constants[86]
                              }
                           )
                        )
                     );
                  }
               } else {
                  // On a rejected status, the server's following line is shown as it is; it is
                  // null if nothing follows.
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Connection, read and count errors print their stack trace and show a decoded
               // connection message, while running stays true.
               e.printStackTrace();
               GameCanvas.showMessage(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[33],
                           (byte)constants[2], (byte)constants[109], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[62]
                        }
                     ),
                     StringDecoder.bytesToString(
                        new byte[]{
                           (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[89],
                           (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[49],
                           (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[117],
                           (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[112],
                           (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[88],
                           (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[104],
                           (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[20],
                           (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[129], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[110],
                           (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[126],
                           (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[126],
                           (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[51],
                           (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[127],
                           (byte)constants[2], (byte)constants[108], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[83],
                           (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[86]
                        }
                     )
                  )
               );
            }
         } catch (Exception e) {
            // try again on the next pass
         }
      }
   }

   /**
    * constants must be filled first, since every method indexes it; messages then starts as a new
    * ServerClient3.
    */
   public static void initStatics() {
      initConstants();
      messages = new ServerClient3();
   }

   /**
    * Returns a connected Socket, or null if constructing it throws for any reason, so callers must
    * test for null before using the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Indices and values are fixed: index 0 is the -1 no-selection value, index 2 is the zero used
    * for loop starts, colors and array bytes, and index 98 is the port 8080. Entries are read by
    * index everywhere, so reordering them breaks callers.
    */
   private static void initConstants() {
      constants = new int[137];
      constants[0] = -1;
      constants[1] = 2;
      constants[2] = 0;
      constants[3] = 5;
      constants[4] = 6;
      constants[5] = 4;
      constants[6] = 1;
      constants[7] = 100;
      constants[8] = 170;
      constants[9] = 175;
      constants[10] = 128;
      constants[11] = 208;
      constants[12] = 126;
      constants[13] = 160;
      constants[14] = 250;
      constants[15] = 10;
      constants[16] = 1000;
      constants[17] = 8885;
      constants[18] = 320;
      constants[19] = 35;
      constants[20] = 88;
      constants[21] = 26;
      constants[22] = 12;
      constants[23] = 7;
      constants[24] = 22;
      constants[25] = 24;
      constants[26] = 50;
      constants[27] = 20;
      constants[28] = 28;
      constants[29] = 5720393;
      constants[30] = 11053224;
      constants[31] = 8;
      constants[32] = 16;
      constants[33] = 102;
      constants[34] = 3;
      constants[35] = 49;
      constants[36] = 53;
      constants[37] = 9;
      constants[38] = 51;
      constants[39] = 11;
      constants[40] = 52;
      constants[41] = 13;
      constants[42] = 54;
      constants[43] = 14;
      constants[44] = 15;
      constants[45] = 55;
      constants[46] = 48;
      constants[47] = 121;
      constants[48] = 98;
      constants[49] = 119;
      constants[50] = 108;
      constants[51] = 111;
      constants[52] = 65;
      constants[53] = 90;
      constants[54] = 17;
      constants[55] = 18;
      constants[56] = 19;
      constants[57] = 101;
      constants[58] = 21;
      constants[59] = 83;
      constants[60] = 23;
      constants[61] = 25;
      constants[62] = 57;
      constants[63] = 27;
      constants[64] = 80;
      constants[65] = 29;
      constants[66] = 77;
      constants[67] = 30;
      constants[68] = 31;
      constants[69] = 32;
      constants[70] = 33;
      constants[71] = 34;
      constants[72] = 67;
      constants[73] = 36;
      constants[74] = 37;
      constants[75] = 38;
      constants[76] = 39;
      constants[77] = 87;
      constants[78] = 40;
      constants[79] = 41;
      constants[80] = 106;
      constants[81] = 42;
      constants[82] = 43;
      constants[83] = 81;
      constants[84] = 44;
      constants[85] = 45;
      constants[86] = 61;
      constants[87] = 46;
      constants[88] = 47;
      constants[89] = 70;
      constants[90] = 56;
      constants[91] = 69;
      constants[92] = 104;
      constants[93] = 103;
      constants[94] = 117;
      constants[95] = 118;
      constants[96] = 82;
      constants[97] = 72;
      constants[98] = 8080;
      constants[99] = 97;
      constants[100] = 73;
      constants[101] = 78;
      constants[102] = 114;
      constants[103] = 109;
      constants[104] = 79;
      constants[105] = 107;
      constants[106] = 115;
      constants[107] = 86;
      constants[108] = 85;
      constants[109] = 99;
      constants[110] = 84;
      constants[111] = 113;
      constants[112] = 120;
      constants[113] = 116;
      constants[114] = 105;
      constants[115] = 122;
      constants[116] = 112;
      constants[117] = 71;
      constants[118] = 58;
      constants[119] = 59;
      constants[120] = 60;
      constants[121] = 66;
      constants[122] = 62;
      constants[123] = 63;
      constants[124] = 64;
      constants[125] = 68;
      constants[126] = 74;
      constants[127] = 75;
      constants[128] = 76;
      constants[129] = 110;
      constants[130] = 89;
      constants[131] = 91;
      constants[132] = 92;
      constants[133] = 93;
      constants[134] = 94;
      constants[135] = 95;
      constants[136] = 96;
   }

   /**
    * Each comparison helper below wraps a single operator and has no side effects.
    */
   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   private static boolean intAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean intLess(int left, int right) {
      return left < right;
   }

   private static boolean intAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean intGreater(int left, int right) {
      return left > right;
   }

   private static boolean notNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean intNotEquals(int left, int right) {
      return left != right;
   }

   /**
    * Resets every static field to its default and drops messages and constants. After this, any
    * method that reads constants throws NullPointerException until initStatics runs again, and a
    * running connection loop stops at its next check.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      messages = null;
      pendingSend = false;
      constants = null;
   }
}
