/*
 * Draws a two-row choice panel over a scrolling background, and separately runs a blocking loop
 * that pulls text and an item table from a server. On the screen path, activate sizes and centres
 * the panel and builds the soft buttons; update advances World.scrollX; handleInput moves the
 * highlighted row or, on a touch inside the rows, sends command 1000 to handle; render paints
 * panel, title and rows. connectAndSync repeats sleep, connect, request and parse until a full
 * reply has been stored in ConnectScreen2.responses, lines and ItemTable, then clears running.
 * Every method reads the constants table, which the static initializer fills before any instance
 * exists and clears empties again.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Acts both as the screen controller and as the MessageHandler that its left soft button reports
 * to.
 */
public final class ServerConnectScreen extends GameController implements MessageHandler {
   /**
    * Panel size in pixels, chosen in activate from the screen size; render and handleInput derive
    * all row positions from it.
    */
   private int width;
   private int height;
   /**
    * Top-left corner of the panel, recomputed in activate so the panel sits centred on the screen.
    */
   private int offsetX;
   private int offsetY;
   /**
    * Highlighted row: -1 means no row, 0 and 1 are the two rows. The initializer runs after the
    * static block, so constants is already filled here.
    */
   private int selectedIndex = constants[0];
   /**
    * Keeps connectAndSync looping; it stops only once a reply has been fully parsed, or through
    * clears.
    */
   public static boolean running;
   /**
    * Set from the status line of each reply; while false, every pass sends the nickname again
    * before reading.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed parts of the line list from each authenticated reply; it is created in
    * initStatics and set to null in clears.
    */
   public static ClientList lines;
   /**
    * Becomes true once the nickname has been written; from then on, connectAndSync skips
    * GameCanvas.refreshAll at the start of each pass.
    */
   public static boolean hasSent;
   /**
    * Filled only by initConstants; every access throws NullPointerException after clears until
    * initStatics runs again.
    */
   private static int[] constants;

   @Override
   public final void activate() {
      // The scene is chosen from the previous Settings.randomSeed, before the seed is rerolled
      // below: sceneMode 2 forces scene 0.
      World.worldHeight = GameCanvas.screenHeight;
      if (isEqual(GameCanvas.sceneMode, constants[1])) {
         GameCanvas.setScene(constants[2]);
      } else {
         GameCanvas.setScene(Settings.randomSeed);
      }

      // Runs after the scene is set and before any field below is touched, so the base class sees
      // the new scene.
      super.activate();
      if (isNotNull(World.mapData)) {
         World.mapData = null;
      }

      // currentTimeMillis is non-negative, so the seed falls in 0..8; a clock value of 1015, for
      // example, gives 1015 % 9 = 7.
      Settings.randomSeed = (byte)(System.currentTimeMillis() % 9L);
      // Seeds 5 and 6 are both mapped to 4, so those two values never remain after activate.
      if (!isNotEqual(Settings.randomSeed, constants[3]) || isEqual(Settings.randomSeed, constants[4])) {
         Settings.randomSeed = (byte)constants[5];
      }

      // constants[6] is 1, so this always passes true.
      World.setFlag(constants[6] != 0);
      World.scrollX = constants[7];
      // Default panel is 170 by 175; a screen 128 wide or at most 208 high switches to the smaller
      // 126 by 160 panel.
      this.width = constants[8];
      this.height = constants[9];
      if (!isNotEqual(GameCanvas.screenWidth, constants[10]) || isAtMost(GameCanvas.screenHeight, constants[11])) {
         this.width = constants[12];
         this.height = constants[13];
      }

      // constants[1] is 2. On a 240 by 320 screen with the default panel, offsetX = 120 - 85 = 35
      // and offsetY = 160 - 87 = 73.
      this.offsetX = GameCanvas.screenWidth / constants[1] - this.width / constants[1];
      this.offsetY = GameCanvas.screenHeight / constants[1] - this.height / constants[1];
      // Screens up to 250 high lift the panel 10 pixels further.
      if (isAtMost(GameCanvas.screenHeight, constants[14])) {
         this.offsetY -= constants[15];
      }

      // On touch screens the left label is empty, so only a touch on the rows triggers the choice;
      // either way, this button sends command 1000 to handle on this screen.
      this.leftButton = new MenuItem(isTrue(GameCanvas.hasTouch ? 1 : 0) ? "" : Assets.leftLabel, this, constants[16], null);
      // The right button sends command 8885, which goes to GameCanvas.instance rather than to this
      // screen.
      this.rightButton = new MenuItem(Assets.rightLabel, GameCanvas.instance, constants[17], null);
      // Touch devices start with no row highlighted (-1); key devices start on row 0 so a key
      // press has a visible target.
      this.selectedIndex = constants[0];
      if (isZero(GameCanvas.hasTouch ? 1 : 0)) {
         this.selectedIndex = constants[2];
      }

      // Only touch screens at least 320 wide get fixed button positions: left at centre - 35,
      // right at centre + 88, both 26 pixels above the bottom.
      if (isTrue(GameCanvas.hasTouch ? 1 : 0) && isAtLeast(GameCanvas.screenWidth, constants[18])) {
         this.leftButton.posX = GameCanvas.screenWidth / constants[1] - constants[19];
         this.rightButton.posX = GameCanvas.screenWidth / constants[1] + constants[20];
         this.leftButton.posY = this.rightButton.posY = GameCanvas.screenHeight - constants[21];
      }

   }

   @Override
   public final void render(ScaledGraphics g) {
      // constants[2] evaluates to 0 (94 & ~94), so this fills the whole screen with colour 0
      // before anything else is drawn.
      g.setColor(constants[2]);
      g.fillRect(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
      GameCanvas.paint(g);
      Renderer.drawPanel(this.offsetX, this.offsetY, this.width, this.height, g);
      g.setColor(Renderer.highlightColor);
      // Title box: x = screenX - titleWidth/2 - 12, y = offsetY + 7, width titleWidth + 22, height
      // 24, corner arcs 6. The same geometry is used for the fill and the outline so they line up.
      g.fillRoundRect(GameCanvas.screenX - BitmapFont.fontError.measureWidth(Assets.titleText) / constants[1] - constants[22], this.offsetY + constants[23], BitmapFont.fontError.measureWidth(Assets.titleText) + constants[24], constants[25], constants[4], constants[4]);
      g.setColor(Renderer.shadowColor);
      g.drawRoundRect(GameCanvas.screenX - BitmapFont.fontError.measureWidth(Assets.titleText) / constants[1] - constants[22], this.offsetY + constants[23], BitmapFont.fontError.measureWidth(Assets.titleText) + constants[24], constants[25], constants[4], constants[4]);
      // The title text is drawn 12 pixels below the panel top at screenX, with the value 2 as the
      // last argument.
      BitmapFont.fontError.drawString(g, Assets.titleText, GameCanvas.screenX, this.offsetY + constants[22], constants[1]);
      String[] labels = Assets.labels;
      // Rows start 50 pixels below the panel top and repeat every 35 pixels, each 28 high and
      // inset 10 from the left, with width - 20.
      int top = this.offsetY + constants[26];

      // The number of rows comes from Assets.labels, while handleInput assumes two rows when it
      // toggles and when it maps touches.
      for(int index = constants[2]; isLess(index, labels.length); ++index) {
         g.setColor(Renderer.highlightColor);
         g.fillRect(this.offsetX + constants[15], top + index * constants[19], this.width - constants[27], constants[28]);
         g.setColor(constants[29]);
         g.drawRect(this.offsetX + constants[15], top + index * constants[19], this.width - constants[27], constants[28]);
         // The selected row is redrawn over the plain one with the shadow colour and a second
         // border colour; with selectedIndex at -1, no row matches.
         if (isEqual(index, this.selectedIndex)) {
            g.setColor(Renderer.shadowColor);
            g.fillRect(this.offsetX + constants[15], top + index * constants[19], this.width - constants[27], constants[28]);
            g.setColor(constants[30]);
            g.drawRect(this.offsetX + constants[15], top + index * constants[19], this.width - constants[27], constants[28]);
         }

         // The label is centred on the row's middle, 8 pixels below the row top.
         BitmapFont.backup.drawString(g, labels[index], this.offsetX + this.width / constants[1], top + index * constants[19] + constants[31], constants[1]);
      }

      // The base class and the soft buttons are drawn last, so they sit on top of the panel.
      super.render(g);
      Renderer.drawButtons(g, this.topButton, this.leftButton, this.rightButton);
   }

   // Text is stored as UTF-16 bytes and decoded with a key string at runtime.
   public static void typeForValue(int value) {
      // Writes value through SyncClient6.saveInt under a key decoded here; pickRandomType reads
      // the same key back, so the two byte arrays must stay identical in both methods.
      SyncClient6.saveInt(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[45]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[86]})), value);
   }

   public static int pickRandomType() {
      // Returns whatever SyncClient6.loadInt gives for the key written by typeForValue; nothing
      // here picks a value at random.
      return SyncClient6.loadInt(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[45]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[86]})));
   }

   @Override
   public final void update() {
      // The background scrolls one pixel per update and wraps to 100 once it exceeds three screen
      // widths plus 100; a screen 240 wide wraps after 820.
      World.scrollX += constants[6];
      if (isGreater(World.scrollX, GameCanvas.screenWidth * constants[34] + constants[7])) {
         World.scrollX = constants[7];
      }

      super.update();
   }

   @Override
   public final void handleInput() {
      // Key indices 2, 4, 6 and 8 all toggle the selection: row 0 becomes 1, and any other value,
      // including -1, becomes 0.
      if (!isZero(GameCanvas.keyStates[constants[1]] ? 1 : 0) || !isZero(GameCanvas.keyStates[constants[5]] ? 1 : 0) || !isZero(GameCanvas.keyStates[constants[4]] ? 1 : 0) || isTrue(GameCanvas.keyStates[constants[31]] ? 1 : 0)) {
         this.selectedIndex = isZero(this.selectedIndex) ? constants[6] : constants[2];
      }

      // Hit area is offsetX + 10 and offsetY + 45, width - 10 wide and 70 high, which covers two
      // 35-pixel rows.
      if (isTrue(GameCanvas.touchActive ? 1 : 0) && isTrue(GameCanvas.isInside(this.offsetX + constants[15], this.offsetY + constants[85], this.width - constants[15], constants[89]) ? 1 : 0)) {
         if (isTrue(GameCanvas.pointerHeld ? 1 : 0)) {
            // Integer division maps the touch to a row: pointerY = offsetY + 80 gives 35 / 35 =
            // row 1, and pointerY = offsetY + 50 gives row 0.
            this.selectedIndex = (GameCanvas.pointerY - (this.offsetY + constants[85])) / constants[19];
         }

         // The command fires on any active touch inside the area, whether or not the pointer is
         // held, and handle does not read selectedIndex.
         this.handle(constants[16], null);
      }

      super.handleInput();
      // Flags are reset after the base class has read them, so each touch or key is handled in one
      // frame only.
      GameCanvas.resetFlags();
   }

   @Override
   public final void handle(int command, Object data) {
      // Only command 1000 has a case; every other command is ignored.
      switch(command) {
      case 1000:
         // Drops any pending dialog and the stored records, refreshes the canvas, then writes 0
         // through LobbyScreen.typeForValue before the screen list is refreshed.
         GameCanvas.pendingDialog = null;
         SyncClient6.clearAllRecords();
         GameCanvas.refresh();
         LobbyScreen.typeForValue(constants[2]);
         GameCanvas.screens.refresh();
      }

   }

   public static void connectAndSync() {
      // Blocks the calling thread in Thread.sleep and in socket reads for as long as running is
      // true.
      while(isTrue(running ? 1 : 0)) {
         try {
            // Until the nickname has been sent once, every pass refreshes the whole canvas first.
            if (isZero(hasSent ? 1 : 0)) {
               GameCanvas.refreshAll();
            }

            // Each attempt waits 3.12 seconds first, including the first one and retries after a
            // failure.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[42]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[86]}));
            // constants[98] is 8080.
            int port = constants[98];

            try {
               Socket socket = SocketFactory.openSocket(host, port);
               // Tracks the exception that is leaving the try block, so a failure on close is
               // attached to it as suppressed rather than hiding it.
               Throwable primary = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  // The writer flushes on println (the flag is constants[6] != 0, which is true),
                  // so the nickname goes out before the blocking read below.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[33]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[86]}))), constants[6] != 0);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[33]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[86]}))));
                  // The nickname is written only while not authenticated; a pass that fails
                  // authentication leaves the flag false, so the next pass sends it again.
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(MenuScreen.nickname);
                     hasSent = constants[6] != 0;
                  }

                  // A closed stream makes readLine return null, and trim then throws
                  // NullPointerException, which is reported through the outer catch.
                  String status = reader.readLine().trim();
                  // Authentication holds only for this one exact token after trimming; any other
                  // first line counts as a refusal.
                  authenticated = status.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[38]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[86]})));
                  if (isTrue(authenticated ? 1 : 0)) {
                     // Reply layout after the status: header line, body line count, that many body
                     // lines, footer line, item line, list line.
                     String header = reader.readLine();
                     // A count that is not a number throws NumberFormatException, which reaches
                     // the outer catch; a count of 0 leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int index = constants[2]; isLess(index, lineCount); ++index) {
                        String bodyLine = reader.readLine();
                        // A stream that ends before the promised count is reached stops the pass
                        // here with EOFException rather than storing a short body.
                        if (!isNotNull(bodyLine)) {
                           throw new EOFException();
                        }

                        // Each body line is followed by the same decoded separator, including the
                        // last one.
                        body.append(bodyLine).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[62]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[108], (byte)constants[2], (byte)constants[86]})));
                     }

                     String footer = reader.readLine();
                     // Always adds three elements in order: header, joined body, footer; the
                     // footer may be null if the stream ended.
                     ConnectScreen2.responses.addElement(header);
                     ConnectScreen2.responses.addElement(body.toString());
                     ConnectScreen2.responses.addElement(footer);
                     String itemData = reader.readLine();
                     String lineData = reader.readLine();
                     // The list line and the item line are split with the same decoded delimiter.
                     String[] lineParts = CommandProcessor.split(lineData, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[109], (byte)constants[2], (byte)constants[40]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[110], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[86]})));

                     for(int index = constants[2]; isLess(index, lineParts.length); ++index) {
                        lines.addElement(lineParts[index].trim());
                     }

                     // The dialog is cleared before the items are parsed, so it is gone even if
                     // parsing fails.
                     GameCanvas.pendingDialog = null;

                     try {
                        // Each item entry is split again into at least four fields: name, details,
                        // a short value and a byte kind.
                        String[] entries = CommandProcessor.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[109], (byte)constants[2], (byte)constants[40]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[110], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[86]})));
                        String[] names = new String[entries.length];
                        String[] details = new String[entries.length];
                        short[] values = new short[entries.length];
                        byte[] kinds = new byte[entries.length];
                        // Every array is sized to the number of entries, so the five tables stay
                        // parallel by index.
                        int[] order = new int[entries.length];

                        for(int index = constants[2]; isLess(index, entries.length); ++index) {
                           String entry = entries[index].trim();
                           String[] fields = CommandProcessor.split(entry, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[109], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[42]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[86]})));
                           names[index] = fields[constants[2]];
                           details[index] = fields[constants[6]];
                           // Values outside the short or byte range, a non-numeric field, or fewer
                           // than four fields throw, and control jumps to the catch below.
                           values[index] = Short.parseShort(fields[constants[1]]);
                           kinds[index] = Byte.parseByte(fields[constants[34]]);
                           // order starts as the identity mapping 0, 1, 2, ...
                           order[index] = index;
                        }

                        // The five arrays are assigned only after every entry has parsed, so
                        // ItemTable never holds a partly filled set; ItemTable.update runs after
                        // all five are in place.
                        ItemTable.names = names;
                        ItemTable.details = details;
                        ItemTable.values = values;
                        ItemTable.kinds = kinds;
                        ItemTable.order = order;
                        ItemTable.update();
                        SyncClient6.clearAllRecords();
                        GameCanvas.refresh();
                        GameCanvas.screens.refresh();
                        // constants[2] is 0, so this clears running and the while loop ends after
                        // this pass.
                        running = constants[2] != 0;
                     } catch (Exception parseError) {
                        // Parsing failed: running stays true, so the loop tries again after the
                        // next sleep, and the entries already added to responses and lines remain.
                        GameCanvas.setMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[38]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[121], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[108], (byte)constants[2], (byte)constants[86]})));
                     }
                  } else {
                     // On refusal, the line after the status is shown as the message.
                     GameCanvas.setMessage(reader.readLine());
                  }
               } catch (Throwable error) {
                  primary = error;
                  // Rethrown unchanged after being recorded, so the finally block can tell a
                  // failed close apart from a normal one.
                  throw error;
               } finally {
                  // The socket is closed on every exit from the block; only when an error is
                  // already leaving does a close failure get suppressed instead of thrown.
                  if (isNotNull(socket)) {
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
               // Any Exception from connecting, reading or closing lands here: it is printed and a
               // message is shown, and the loop carries on while running is true.
               e.printStackTrace();
               GameCanvas.setMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[40], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[109], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[62]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[129], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[110], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[126], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[126], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[127], (byte)constants[2], (byte)constants[108], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[86]})));
            }
         } catch (Exception e) {
         }
      }

   }

   /**
    * constants must be filled before lines is created, and before any instance initializer reads
    * constants[0].
    */
   public static void initStatics() {
      initConstants();
      lines = new ClientList();
   }

   /**
    * Turns every exception from opening the connection into a null return, so a caller must check
    * for null before using the socket.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Lookup table for the integer values used throughout this class.
   private static void initConstants() {
      // Entries are built from string lengths, shifts and XOR; for example constants[1] = 1 << 1 =
      // 2, constants[4] = 3 << 1 = 6, constants[22] = 3 << 2 = 12, and constants[2] = 94 & ~94 =
      // 0.
      constants = new int[137];
      constants[0] = -" ".length();
      constants[1] = " ".length() << " ".length();
      constants[2] = (0x50 ^ 0x7F) << " ".length() & ~((0xEE ^ 0xC1) << " ".length());
      constants[3] = 0x1 ^ 0x4;
      constants[4] = "   ".length() << " ".length();
      constants[5] = " ".length() << (" ".length() << " ".length());
      constants[6] = " ".length();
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
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = 7;
      constants[24] = 22;
      constants[25] = "   ".length() << "   ".length();
      constants[26] = 50;
      constants[27] = 20;
      constants[28] = 28;
      constants[29] = 5720393;
      constants[30] = 11053224;
      constants[31] = " ".length() << "   ".length();
      constants[32] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[33] = 102;
      constants[34] = "   ".length();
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
      constants[46] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[47] = 121;
      constants[48] = 98;
      constants[49] = 119;
      constants[50] = ("   ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
      constants[51] = 111;
      constants[52] = 65;
      constants[53] = 90;
      constants[54] = 0xE6 ^ 0xF7;
      constants[55] = 18;
      constants[56] = 0x80 ^ 0x93;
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
      constants[69] = " ".length() << (0x5 ^ 0x0);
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
      constants[124] = " ".length() << ("   ".length() << " ".length());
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

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * These two helpers take the 1 or 0 that callers produce from booleans with a conditional:
    * isTrue is true for any non-zero value, and isZero only for 0.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Resets all static state; after this call, constants is null, so every method here fails until
    * initStatics runs again.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      lines = null;
      hasSent = false;
      constants = null;
   }

   static {
      // The registration call runs before initStatics, so it happens even though the tables are
      // not filled yet.
      Static.regClass(48);
      initStatics();
   }
}
