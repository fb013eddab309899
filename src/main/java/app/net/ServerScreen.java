/*
 * Shows a two-field input screen under a wrapped message, and runs a polling loop that fetches
 * server details and records over a socket. layout sizes the label column and places both fields,
 * and configure clears them and wraps the message; after that, render, handleKey and
 * updateHandlers run each frame, sending input to the field chosen by activePanel and placing the
 * three soft-button handlers. pollServer runs apart from any screen instance and repeats while
 * running5 is true. On each pass it sends the request line until one reply is accepted, checks the
 * status, and on success fills ServerInfo.details, entries and the MainMidlet record arrays, then
 * saves them and stops. Most indices, flags and encoded bytes come from the constants array that
 * the static initializer fills, and clears() wipes that array along with the shared flags.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Implements ConnectionHandler, but its handle method ignores every callback, so the screen is
 * driven only by the frame methods and the static poller.
 */
public final class ServerScreen extends RemoteSession2 implements ConnectionHandler {
   /**
    * Keeps pollServer looping; the loop sets it false only after a full record set has been parsed
    * and saved, and clears() also resets it.
    */
   public static boolean running5;
   /**
    * Holds the result of the last status check. Once it is true, later passes skip sending the
    * request line, so a retry after a parse failure only reads the server's reply again.
    */
   public static boolean handshakeOk;
   /**
    * Gets the trimmed names from each accepted reply. cinitclone creates it and clears() nulls it,
    * so it must be created again before pollServer appends to it.
    */
   public static ServerList entries;
   /**
    * Becomes true once the request line has been written; until then, every pass of pollServer
    * calls GameCanvas.resetKeys first.
    */
   public static boolean greeted;
   /**
    * Wrapped message lines from configure, drawn as one block by render.
    */
   private String[] lines;
   public InputField firstPanel;
   public InputField secondPanel;
   /**
    * Width of the wider of the two field titles, so both fields start at the same x and their
    * labels line up.
    */
   private int labelWidth;
   /**
    * Set by layout and used as a horizontal margin: it shifts both fields right, trims their width
    * on both sides and shrinks the message wrap width.
    */
   private int lineHeight;
   /**
    * 0 selects firstPanel and 1 selects secondPanel; key presses and pointer taps change it in
    * updateHandlers.
    */
   private int activePanel;
   /**
    * Number of wrapped message lines; the message box's height and its top edge both scale with
    * it.
    */
   private int lineCount;
   /**
    * Lookup table filled by fillConstants. The constructor and every instance method read it, so
    * it must be filled before any of them run.
    */
   private static int[] constants;

   public ServerScreen() {
      // Reads constants[0], so it depends on the static initializer having filled the table before
      // any instance is built.
      new SyncClient2("", constants[0], (ConnectionHandler)null);
      // Both fields are created bare; layout must run before render and updateHandlers can place
      // or hit-test them correctly.
      this.firstPanel = new InputField();
      this.secondPanel = new InputField();
   }

   /**
    * Picks the wider title, e.g. titles measuring 40 and 55 pixels give labelWidth 55; on a tie
    * both branches give the same width. The margin starts at constants[1] and drops to
    * constants[4] on screens no wider than constants[3].
    */
   public final void layout(String firstTitle, String secondTitle) {
      this.labelWidth = isGreaterThan(BitmapFont.slotO.measureWidth(firstTitle), BitmapFont.slotO.measureWidth(secondTitle)) ? BitmapFont.slotO.measureWidth(firstTitle) : BitmapFont.slotO.measureWidth(secondTitle);
      this.lineHeight = constants[1];
      this.activePanel = constants[2];
      if(isLessOrEqual(GameCanvas.screenWidth, constants[3])) {
         this.lineHeight = constants[4];
      }

      // x = margin + labelWidth + constants[4], which leaves room for the label column to the left
      // of the field.
      this.firstPanel.posX = this.lineHeight + this.labelWidth + constants[4];
      // Placed two spawnOffset rows up from the bottom (constants[5] is 2), above secondPanel,
      // which sits one row up.
      this.firstPanel.posY = GameCanvas.screenHeight - constants[5] * GameLoop2.spawnOffset - constants[6];
      // Width = screenWidth - 2*margin - labelWidth - constants[7]; with a 240-pixel screen,
      // margin 10, a 55-pixel label and constants[7] of 20, that is 240 - 20 - 55 - 20 = 145.
      this.firstPanel.width = GameCanvas.screenWidth - constants[5] * this.lineHeight - this.labelWidth - constants[7];
      this.firstPanel.height = GameLoop2.spawnOffset + constants[5];
      // constants[8] is 1, so the first field starts focused; secondPanel's focus stays as it was
      // until updateHandlers sets both flags.
      this.firstPanel.focused = constants[8] != 0;
      this.firstPanel.title = firstTitle;
      this.secondPanel.posX = this.lineHeight + this.labelWidth + constants[4];
      this.secondPanel.posY = GameCanvas.screenHeight - GameLoop2.spawnOffset - constants[9];
      this.secondPanel.width = GameCanvas.screenWidth - constants[5] * this.lineHeight - this.labelWidth - constants[7];
      this.secondPanel.height = GameLoop2.spawnOffset + constants[5];
      this.secondPanel.title = secondTitle;
      // Points the soft-key handler at the first field's menu, to match activePanel 0 set above.
      this.extraHandler = this.firstPanel.menu;
   }

   /**
    * Must follow layout, because the wrap width uses lineHeight. Both fields are emptied on each
    * call so earlier input does not carry over into a new prompt.
    */
   public final void configure(String message, SyncClient2 upper, SyncClient2 lower, int firstMode, int secondMode) {
      this.firstPanel.setText("");
      this.firstPanel.setInputMode(firstMode);
      this.secondPanel.setText("");
      this.secondPanel.setInputMode(secondMode);
      // The wrap width is screenWidth minus three margins (constants[10] is 3).
      this.lines = BitmapFont.slotO.splitLines(message, GameCanvas.screenWidth - this.lineHeight * constants[10]);
      // The count comes from wrapText rather than from lines.length, and render uses it to size
      // and place the message box.
      this.lineCount = BitmapFont.slotO.wrapText(message, GameCanvas.screenWidth - this.lineHeight * constants[10]).size();
      this.upperHandler = upper;
      this.lowerHandler = lower;
      // Making this the active panel puts the screen on display; pollServer sets it back to null
      // after an accepted reply.
      GameCanvas.activePanel = this;
   }

   @Override
   public final void render(ScaledGraphics g) {
      // Box width is screenWidth minus two margins (shift by constants[8], which is 1). The top is
      // screenHeight - constants[11] - cameraY - lineCount*constants[12] and the height is
      // constants[13] + lineCount*constants[12], so the bottom edge stays fixed and each extra
      // line raises the top by one line step.
      GameCanvas.textDrawer.drawLines(g, this.lineHeight, GameCanvas.screenHeight - constants[11] - GameLoop2.cameraY - this.lineCount * constants[12], GameCanvas.screenWidth - (this.lineHeight << constants[8]), constants[13] + this.lineCount * constants[12], this.lines, (Image)null);
      // The label is the title followed by a suffix decoded at run time. It is drawn labelWidth +
      // constants[18] to the left of the field and constants[18] below its top. String.valueOf
      // turns a null title into the text "null".
      BitmapFont.slotO.drawText(g, new StringBuilder(String.valueOf(this.firstPanel.title)).append(StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[15]}), StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[32], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[45]}))).toString(), this.firstPanel.posX - this.labelWidth - constants[18], this.firstPanel.posY + constants[18], constants[2]);
      this.firstPanel.drawField(g);
      // Restores a full-screen clip before the second label, so that label is drawn the same way
      // whatever clip drawField left behind.
      g.setClip(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
      BitmapFont.slotO.drawText(g, new StringBuilder(String.valueOf(this.secondPanel.title)).append(StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[15]}), StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[32], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[45]}))).toString(), this.secondPanel.posX - this.labelWidth - constants[18], this.secondPanel.posY + constants[18], constants[2]);
      this.secondPanel.drawField(g);
      // Called last, so whatever the base class draws lands on top of the message and fields.
      super.render(g);
   }

   @Override
   public final void handleKey(int key) {
      // Only the active field gets the key, and the base class receives it afterwards in every
      // case.
      if(isZero7(this.activePanel)) {
         this.firstPanel.handleKey(key);
      } else {
         this.secondPanel.handleKey(key);
      }

      super.handleKey(key);
   }

   /**
    * Order matters here: keys pick the panel first, and focus and ticking follow it in the same
    * frame, while a pointer tap handled further down only takes effect on the next frame.
    */
   @Override
   public final void updateHandlers() {
      // keyStates[2] picks the first field and keyStates[8] the second; if both are set in one
      // frame, the second check wins.
      if(isNonZero7(GameCanvas.keyStates[constants[5]]?1:0)) {
         this.activePanel = constants[2];
      }

      if(isNonZero7(GameCanvas.keyStates[constants[22]]?1:0)) {
         this.activePanel = constants[8];
      }

      // Exactly one field is focused and ticked per frame, and extraHandler is repointed to that
      // field's menu so the soft key acts on it.
      if(isZero7(this.activePanel)) {
         this.firstPanel.focused = constants[8] != 0;
         this.secondPanel.focused = constants[2] != 0;
         this.extraHandler = this.firstPanel.menu;
         this.firstPanel.tick();
      } else {
         this.firstPanel.focused = constants[2] != 0;
         this.secondPanel.focused = constants[8] != 0;
         this.extraHandler = this.secondPanel.menu;
         this.secondPanel.tick();
      }

      // A tap counts only when pointerDown, keyDown and pointerHeld are all true. A point inside
      // neither field keeps the current choice, and a point inside both picks the second field
      // because it is checked last.
      if(isNonZero7(GameCanvas.pointerDown?1:0) && isNonZero7(GameCanvas.keyDown?1:0) && isNonZero7(GameCanvas.pointerHeld?1:0)) {
         if(isNonZero7(GameCanvas.isInside(this.firstPanel.posX, this.firstPanel.posY, this.firstPanel.width, this.firstPanel.height)?1:0)) {
            this.activePanel = constants[2];
         }

         if(isNonZero7(GameCanvas.isInside(this.secondPanel.posX, this.secondPanel.posY, this.secondPanel.width, this.secondPanel.height)?1:0)) {
            this.activePanel = constants[8];
         }
      }

      // Each handler is placed only if present. upper and lower sit left of the screen centre by
      // constants[46] and constants[48], extra sits right of it by constants[49], and all three
      // are constants[47] above the bottom edge.
      if(isNotNull7(this.upperHandler)) {
         this.upperHandler.posX = GameCanvas.screenWidth / constants[5] - constants[46];
         this.upperHandler.posY = GameCanvas.screenHeight - constants[47];
      }

      if(isNotNull7(this.lowerHandler)) {
         this.lowerHandler.posX = GameCanvas.screenWidth / constants[5] - constants[48];
         this.lowerHandler.posY = GameCanvas.screenHeight - constants[47];
      }

      if(isNotNull7(this.extraHandler)) {
         this.extraHandler.posX = GameCanvas.screenWidth / constants[5] + constants[49];
         this.extraHandler.posY = GameCanvas.screenHeight - constants[47];
      }

      // The base update runs after this frame's positions and focus are set, so it works with the
      // current placement.
      super.updateHandlers();
   }

   // Polls the server every few seconds until a valid reply has been received and applied.
   public static void pollServer() {
      // Each pass makes an optional key reset, a fixed 3120 ms wait and one connection. Exceptions
      // inside a pass are caught, so the loop ends only when running5 turns false or a
      // non-Exception Throwable escapes.
      while(isNonZero7(running5?1:0)) {
         try {
            if(isZero7(greeted?1:0)) {
               GameCanvas.resetKeys();
            }

            // The wait comes before the connection, so the first request goes out about 3.1 s
            // after the loop starts. An interrupt throws here, and the empty outer catch skips the
            // rest of that pass.
            Thread.sleep(3120L);
            // Host and port are rebuilt on every pass; the host string is decoded at run time by
            // StringCipher.
            String host = StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[53]}), StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[56], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[58], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[45]}));
            int port = constants[81];

            try {
               // The finally block below closes the socket on every path. If openSocket hands back
               // null, the first stream call throws and the null check in finally skips the close.
               Socket sock = NetUtil.openSocket(host, port);
               Throwable primaryError = null;

               try {
                  // Autoflush is on (constants[8] is 1), so println sends the request at once. The
                  // reader and writer use the same decoded charset name.
                  PrintWriter out = new PrintWriter(new OutputStreamWriter(sock.getOutputStream(), StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[25]}), StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[45]}))), constants[8] != 0);
                  BufferedReader in = new BufferedReader(new InputStreamReader(sock.getInputStream(), StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[25]}), StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[45]}))));
                  // The request is sent only while handshakeOk is false; after one accepted reply,
                  // later passes only read.
                  if(isZero7(handshakeOk?1:0)) {
                     out.println(GameMenu.requestLine);
                     greeted = constants[8] != 0;
                  }

                  // Reply layout: a status line, then, if it matches the decoded token, the name,
                  // a line count, that many description lines, the update time, the records line
                  // and the names line. A missing status line makes readLine return null and trim
                  // throw, which lands in the outer catch.
                  String status = in.readLine().trim();
                  handshakeOk = status.equals(StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[52]}), StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[56], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[58], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[45]})));
                  if(isNonZero7(handshakeOk?1:0)) {
                     String name = in.readLine();
                     // A non-numeric count throws NumberFormatException, which the outer catch
                     // handles; a count of 0 or less leaves the description empty.
                     int linesCount = Integer.parseInt(in.readLine());
                     StringBuffer desc = new StringBuffer();

                     for(int i = constants[2]; isLessThan(i, linesCount); ++i) {
                        // Every description line, the last one included, is followed by the
                        // decoded separator, so three lines give three separators.
                        desc.append(in.readLine()).append(StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[93]}), StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[11], (byte)constants[2], (byte)constants[45]})));
                     }

                     String updatedTime = in.readLine();
                     // Appends three elements per accepted reply, always in the order name,
                     // description, time; nothing here empties ServerInfo.details first.
                     ServerInfo.details.addElement(name);
                     ServerInfo.details.addElement(desc.toString());
                     ServerInfo.details.addElement(updatedTime);
                     // The records line comes before the names line in the stream, even though the
                     // names are processed first below.
                     String recordsLine = in.readLine();
                     String rawValues = in.readLine();
                     String[] names = SyncClient7.split(rawValues, StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[15]}), StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[45]})));
                     int index = constants[2];

                     String entry;
                     // The body trims the current name and advances index, then the update clause
                     // adds that trimmed entry, so each name is added exactly once.
                     for(; isLessThan(index, names.length); entries.addElement(entry)) {
                        entry = names[index].trim();
                        ++index;
                     }

                     // Clears the active panel, taking this screen off display before the records
                     // are parsed.
                     GameCanvas.activePanel = null;

                     try {
                        names = SyncClient7.split(recordsLine, StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[15]}), StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[45]})));
                        // Five parallel arrays sized to the record count, so index i describes one
                        // record across all five.
                        MainMidlet.names = new String[names.length];
                        MainMidlet.values = new String[names.length];
                        MainMidlet.sizes = new short[names.length];
                        MainMidlet.types = new byte[names.length];
                        MainMidlet.ids = new int[names.length];
                        int recordIndex = constants[2];

                        while(true) {
                           if(isLessThan(recordIndex, names.length)) {
                              entry = names[recordIndex].trim();
                              // Each record needs at least four fields in the order name, value,
                              // size as short and type as byte. A short record or a bad number
                              // throws, jumps to the catch below and leaves the arrays partly
                              // filled.
                              String[] fields = SyncClient7.split(entry, StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[53]}), StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[32], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[45]})));
                              MainMidlet.names[recordIndex] = fields[constants[2]];
                              MainMidlet.values[recordIndex] = fields[constants[8]];
                              MainMidlet.sizes[recordIndex] = Short.parseShort(fields[constants[5]]);
                              MainMidlet.types[recordIndex] = Byte.parseByte(fields[constants[10]]);
                              // The post-increment stores the record's position as its id and then
                              // advances the loop index; e.g. the third record gets id 2.
                              MainMidlet.ids[recordIndex] = recordIndex++;
                              continue;
                           }

                           // Reached only after every record has parsed: it saves, deletes all
                           // stores, prepares and flushes, in that order.
                           MainMidlet.saveRecords();
                           RecordStoreUtil.deleteAllStores();
                           GameCanvas.prepare();
                           GameCanvas.flusher.flush();
                           // constants[2] is 0, so running5 becomes false; break leaves this loop,
                           // and the outer while then exits after the pass.
                           running5 = constants[2] != 0;
                           break;
                        }
                     } catch (Exception e) {
                        // After a parse failure a decoded message is shown, but running5 stays
                        // true, so the loop retries. Since handshakeOk is already true, the next
                        // pass sends no request and just reads a fresh status.
                        GameCanvas.showMessage(StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[52]}), StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[56], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[11], (byte)constants[2], (byte)constants[45]})));
                     }
                  } else {
                     // On a rejected status, the next line of the reply is shown as the message.
                     // handshakeOk is false, so the next pass sends the request again.
                     GameCanvas.showMessage(in.readLine());
                  }
               } catch (Throwable t) {
                  // Keeps the first failure so that an error from closing in finally is attached
                  // to it as suppressed instead of replacing it.
                  primaryError = t;
                  throw t;
               } finally {
                  if(sock != null) {
                     if(primaryError != null) {
                        try {
                           sock.close();
                        } catch (Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        sock.close();
                     }
                  }

               }
            } catch (Exception e) {
               // Any Exception from connecting, reading or parsing that reaches this catch is
               // printed and answered with a decoded message, and the loop goes on.
               e.printStackTrace();
               GameCanvas.showMessage(StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[93]}), StringCipher.decodePairs(new byte[]{(byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[119], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[11], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[45]})));
            }
         } catch (Exception e) {
         }
      }

   }

   /**
    * Runs from the static initializer. The table is filled first because later code reads it, and
    * entries starts as a new empty list.
    */
   public static void cinitclone() {
      fillConstants();
      entries = new ServerList();
   }

   /**
    * Returns null instead of throwing on any failure to connect, so callers must check the result
    * before using it.
    */
   public static Socket openSocket10(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Fills the pool of obfuscated numbers used as indices and encoded string bytes.
   private static void fillConstants() {
      // 127 slots, indices 0 to 126, each built from fixed integer expressions and so the same on
      // every run. Indices 2, 5, 8 and 10 hold 0, 2, 1 and 3, which serve as false or the first
      // index, a multiplier, true or the second index, and three.
      constants = new int[127];
      constants[0] = (3 ^ (89 ^ 102) << 1) << 3;
      constants[1] = (56 ^ 61) << 3;
      constants[2] = 0;
      constants[3] = (76 ^ 95 ^ 3 << 3) << (1 << 1);
      constants[4] = (180 ^ 177) << 1;
      constants[5] = 2;
      constants[6] = (24 + 70 - -10 + 39 ^ (82 ^ 25) << 1) << 1;
      constants[7] = (97 ^ 100) << 1 << 1;
      constants[8] = 1;
      constants[9] = 235 ^ 192;
      constants[10] = 3;
      constants[11] = 121 ^ 44;
      constants[12] = 113 ^ 124;
      constants[13] = ((210 ^ 199) << 1 ^ (42 ^ 5)) << (1 << (1 << 1));
      constants[14] = 1 << (1 << 1 << 1);
      constants[15] = (0 ^ 13) << (1 << 1);
      constants[16] = 166 ^ 147;
      constants[17] = 1 << (1 << 1);
      constants[18] = 142 ^ 139;
      constants[19] = ((99 ^ 76) << (1 << 1) ^ 184 + 163 - 326 + 166) << 3;
      constants[20] = 3 << 1;
      constants[21] = 93 ^ 90;
      constants[22] = 1 << 3;
      constants[23] = 1 << (1 << 1) ^ (95 ^ 82);
      constants[24] = (134 ^ 139) << 1 ^ 121 ^ 104;
      constants[25] = (76 ^ 127) << 1;
      constants[26] = 3 << (1 << 1);
      constants[27] = (49 ^ 54) << 1;
      constants[28] = 1 << (58 ^ 63) ^ (168 ^ 135);
      constants[29] = 3 << 3;
      constants[30] = ((161 ^ 190) << 1 ^ (115 ^ 124)) << 1;
      constants[31] = (71 ^ 94) << (1 << 1);
      constants[32] = (142 ^ 167) << 1 ^ (106 ^ 123);
      constants[33] = 80 ^ 7;
      constants[34] = (58 ^ 15 ^ (146 ^ 133) << 1) << (1 << 1);
      constants[35] = (63 ^ 46) << (1 << 1);
      constants[36] = (133 ^ 194 ^ (134 ^ 157) << (1 << 1)) << 1;
      constants[37] = 82 ^ 67;
      constants[38] = (184 ^ 177) << 3;
      constants[39] = (155 + 89 - 189 + 108 ^ (208 ^ 133) << 1) << 1;
      constants[40] = 12 ^ 31;
      constants[41] = (87 ^ 92) << 1 ^ (0 ^ 119);
      constants[42] = 68 + 171 - 115 + 65 ^ (152 ^ 141) << 3;
      constants[43] = (47 ^ 36) << 1;
      constants[44] = (87 ^ 68) << (1 << 1) ^ (59 ^ 96);
      constants[45] = 89 + 114 - 112 + 68 ^ (123 ^ 42) << 1;
      constants[46] = (94 ^ 91) << (48 ^ 53);
      constants[47] = (160 ^ 173) << 1;
      constants[48] = 7 ^ 36;
      constants[49] = (18 ^ 25) << 3;
      constants[50] = 59 ^ 10;
      constants[51] = 3 << (1 << (1 << 1));
      constants[52] = 142 + 119 - 174 + 80 ^ (9 ^ 44) << (1 << 1);
      constants[53] = (30 ^ 5) << 1;
      constants[54] = (29 ^ 4) << (1 << 1) ^ (96 ^ 65);
      constants[55] = ((154 ^ 157) << 3 ^ (124 ^ 73)) << 3;
      constants[56] = (82 ^ 61) << 1 ^ 72 + 33 - -23 + 19;
      constants[57] = 216 ^ 191;
      constants[58] = 61 ^ 72;
      constants[59] = 87 ^ 122 ^ (249 ^ 198) << 1;
      constants[60] = (180 ^ 143) << 1;
      constants[61] = (1 ^ (140 ^ 137) << 3) << 1;
      constants[62] = 25 ^ 0;
      constants[63] = (40 ^ 35) << (1 << 1) ^ (180 ^ 131);
      constants[64] = (176 ^ 187 ^ 3 << (1 << 1)) << (1 << 1);
      constants[65] = (145 ^ 178) << (1 << 1) ^ 82 + 87 - 129 + 105;
      constants[66] = (66 ^ 77) << 1;
      constants[67] = 134 + 10 - -7 + 38 ^ (145 ^ 192) << 1;
      constants[68] = 1 << (23 + 26 - 48 + 198 ^ (199 ^ 166) << 1);
      constants[69] = 190 ^ 159;
      constants[70] = (173 ^ 188) << 1;
      constants[71] = ((136 ^ 157) << (1 << 1) ^ (96 ^ 61)) << (1 << 1);
      constants[72] = 51 ^ 22;
      constants[73] = (4 + 50 - -70 + 7 ^ (76 ^ 69) << (1 << (1 << 1))) << 1;
      constants[74] = (34 ^ 39) << 1 ^ (49 ^ 28);
      constants[75] = 60 ^ 21;
      constants[76] = ((156 ^ 137) << (1 << 1) ^ (193 ^ 128)) << 1;
      constants[77] = (120 ^ 115) << (1 << 1);
      constants[78] = 88 ^ 117;
      constants[79] = (132 ^ 147) << 1;
      constants[80] = 61 ^ 58 ^ (126 ^ 123) << 3;
      // The port that pollServer connects to, built from a fixed expression like the other
      // entries.
      constants[81] = (211 ^ 148) + (286 + 226 - 466 + 365) - (81 ^ 88) + (1 << (111 ^ 106))
         << (1 << (1 << 1));
      constants[82] = ((47 ^ 54) << 1 ^ (122 ^ 101)) << 1;
      constants[83] = (75 ^ 118) << 1 ^ (116 ^ 71);
      constants[84] = ((22 ^ 1) << 3 ^ 87 + 123 - 74 + 23) << 1;
      constants[85] = (82 ^ 107) << 1;
      constants[86] = 13 ^ 96;
      constants[87] = 89 ^ 22;
      constants[88] = (159 ^ 162) << (1 << 1) ^ 18 + 104 - 48 + 85;
      constants[89] = 141 ^ 186;
      constants[90] = 70 ^ 53;
      constants[91] = 34 ^ 115;
      constants[92] = 109 ^ 26;
      constants[93] = 192 ^ 135 ^ (107 ^ 84) << 1;
      constants[94] = (50 ^ 61) << (1 << 1) & ~((102 ^ 105) << (1 << 1)) ^ (234 ^ 147);
      constants[95] = 222 ^ 177;
      constants[96] = 162 ^ 165 ^ (15 ^ 22) << (1 << 1);
      constants[97] = (59 ^ 74 ^ (141 ^ 148) << (1 << 1)) << (1 << 1);
      constants[98] = ((46 ^ 59) << 3 ^ 147 + 129 - 145 + 26) << 1;
      constants[99] = (105 ^ 68) << 1 ^ (153 ^ 166);
      constants[100] = (7 ^ 42) << (1 << 1) ^ 56 + 10 - 55 + 186;
      constants[101] = 32 ^ 97;
      constants[102] = (76 ^ 67) << 3;
      constants[103] = (79 ^ 82) << (1 << 1);
      constants[104] = 2 ^ 107;
      constants[105] = (178 ^ 143) << 1;
      constants[106] = (1 << (1 << 1) ^ 3) << (1 << (1 << 1));
      constants[107] = 59 ^ 124;
      constants[108] = (244 ^ 177 ^ (28 ^ 23) << 3) << 1;
      constants[109] = 163 ^ 152;
      constants[110] = (36 ^ 81 ^ (165 ^ 152) << 1) << (1 << 1);
      constants[111] = (67 + 151 - 104 + 69 ^ (140 ^ 199) << 1) << 1;
      constants[112] = ((132 ^ 129) << (1 << 1) ^ (80 ^ 91)) << 1;
      constants[113] = 49 ^ 72 ^ (130 ^ 161) << 1;
      constants[114] = 1 << (3 << 1);
      constants[115] = (45 ^ 14) << 1;
      constants[116] = (6 ^ 35) << 1;
      constants[117] = (53 ^ 34) << 1 ^ (223 ^ 186);
      constants[118] = ((234 ^ 193) << (1 << 1) ^ 84 + 113 - 53 + 47) << (1 << 1);
      constants[119] = (142 ^ 167 ^ (182 ^ 185) << 1) << 1;
      constants[120] = (82 ^ 91) << 3 ^ (34 ^ 51);
      constants[121] = 60 ^ 47 ^ (146 ^ 155) << 3;
      constants[122] = (140 ^ 149 ^ (100 ^ 99) << 1) << (1 << 1);
      constants[123] = (14 ^ 17) << (1 << 1) ^ (228 ^ 197);
      constants[124] = (88 ^ 119) << 1;
      constants[125] = 0 ^ 95;
      constants[126] = 3 << ((122 ^ 25) << 1 ^ 1 + 187 - 84 + 91);
   }

   /**
    * Each of these helpers returns exactly what its operator gives; callers turn booleans into 1
    * or 0 with ?1:0 before passing them to isZero7 or isNonZero7.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isGreaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull7(Object value) {
      return value != null;
   }

   private static boolean isNonZero7(int value) {
      return value != 0;
   }

   private static boolean isZero7(int value) {
      return value == 0;
   }

   /**
    * Returns the shared static state to defaults. With constants and entries null, the
    * constructor, layout and the frame methods throw NullPointerException until cinitclone runs
    * again, while pollServer returns at once because running5 is false.
    */
   public static void clears() {
      running5 = false;
      handshakeOk = false;
      entries = null;
      greeted = false;
      constants = null;
   }

   /**
    * Ignores connection callbacks: handle does nothing for any id or data.
    */
   @Override
   public final void handle(int id, Object data){}
   static {
      // Registration runs before cinitclone, so the constants table is filled only after this call
      // returns.
      Static.regClass(156);
      cinitclone();
   }
}
