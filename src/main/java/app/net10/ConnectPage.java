/*
 * Shows an entry page with two labelled text fields under a wrapped message, and, in
 * runConnection, keeps contacting a server on port 8080 until a reply is accepted and applied.
 * layoutTexts sets the field geometry and the side margin, and setContent then clears the fields,
 * wraps the message and makes the page the active menu. Each frame updateTickers moves focus by
 * key or touch, handleCommand sends input to the focused field, and paint draws everything.
 * runConnection shares the static flags running, handshakeOk and sendPending across passes. On an
 * accepted reply it fills NetworkCanvas.messages, receivedEntries and the AppMidlet record arrays,
 * then enters the lobby and stops looping.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Acts both as a drawable menu, through GameClient, and as a Dispatcher. The instance state covers
 * only layout and focus; the connection state is static, so runConnection can work without a page
 * instance.
 */
public final class ConnectPage extends GameClient implements Dispatcher {
   public TextInput topPanel;
   public TextInput bottomPanel;
   /**
    * Width of the wider of the two hints, so both fields start at the same x.
    */
   private int textWidth;
   /**
    * Used as the horizontal margin rather than a row height: 40 pixels, or 10 on narrow screens.
    * It sets the field x, the field width, the message box x and width, and the wrap width.
    */
   private int lineHeight;
   /**
    * Wrapped message lines passed to drawMessageBox; lineCount sets the box height.
    */
   private String[] lines;
   /**
    * Number of wrapped lines. The box grows 13 pixels per line and moves up by the same amount.
    */
   private int lineCount;
   /**
    * 0 selects the top field. Any other value selects the bottom one, because handleCommand and
    * updateTickers test only for 0.
    */
   private int activePanel;
   /**
    * Keeps runConnection looping. It is set to false only after the records have been saved and
    * the lobby entered, or by clears.
    */
   public static boolean running;
   /**
    * True once a reply matched the expected text. While it is true, later passes skip sending the
    * address line.
    */
   public static boolean handshakeOk;
   /**
    * Receives the trimmed entries split from the reply's entry line. It is appended to, never
    * cleared, in this class.
    */
   public static ChatClient3 receivedEntries;
   /**
    * Set once the address line has been sent. After that, runConnection stops calling showWaiting
    * on each pass.
    */
   public static boolean sendPending;
   // Shared numbers: layout offsets, the port and the bytes of the encoded strings.
   private static int[] constants;

   static {
      Static.regClass(156);
      // cinitclone must fill constants before any member reads it, because every layout number,
      // the port and every string's bytes are looked up by index.
      cinitclone();
   }

   /**
    * Only creates the two fields. They have no position or size until layoutTexts runs.
    */
   public ConnectPage() {
      new MenuItem("", constants[0], null);
      this.topPanel = new TextInput();
      this.bottomPanel = new TextInput();
   }

   /**
    * Call this before setContent and paint, since both read lineHeight and paint draws the labels
    * at offsets taken from textWidth.
    */
   public final void layoutTexts(String topHint, String bottomHint) {
      // With hint widths 30 and 45, textWidth becomes 45. Both labels then start at x = lineHeight
      // + 5, because each is drawn at field.x - textWidth - 5.
      this.textWidth = BitmapFont.titleFont.getStringWidth(topHint) > BitmapFont.titleFont.getStringWidth(bottomHint) ? BitmapFont.titleFont.getStringWidth(topHint) : BitmapFont.titleFont.getStringWidth(bottomHint);
      this.lineHeight = constants[1];
      this.activePanel = constants[2];
      // Screens 176 pixels wide or less use a 10 pixel margin in place of 40. A 176 wide screen
      // gets margin 10, a 240 wide screen keeps 40.
      if(GameCanvas.screenWidth <= constants[3]) {
         this.lineHeight = constants[4];
      }

      // The field starts 10 pixels past margin plus textWidth. With margin 40 and textWidth 45
      // that is x = 95, which leaves 5 pixels after the widest label.
      this.topPanel.x = this.lineHeight + this.textWidth + constants[4];
      // The top field sits two rowHeight rows plus 50 above the bottom edge and ends at screenHeight
      // - rowHeight - 48. The bottom field starts at screenHeight - rowHeight - 43, so a 5 pixel gap
      // separates them.
      this.topPanel.y = GameCanvas.screenHeight - constants[5] * GameController.rowHeight - constants[6];
      // The width is screenWidth - 2 * margin - textWidth - 20, so the field ends at screenWidth -
      // margin - 10. On a 240 wide screen with margin 40 and textWidth 45: w = 95, ending at 190.
      this.topPanel.w = GameCanvas.screenWidth - constants[5] * this.lineHeight - this.textWidth - constants[7];
      this.topPanel.h = GameController.rowHeight + constants[5];
      // The top field starts focused, which matches activePanel = 0 set above. The bottom field's
      // focus is left as it was until updateTickers runs.
      this.topPanel.hasFocus = constants[8] != 0;
      this.topPanel.placeholderHint = topHint;
      this.bottomPanel.x = this.lineHeight + this.textWidth + constants[4];
      this.bottomPanel.y = GameCanvas.screenHeight - GameController.rowHeight - constants[9];
      this.bottomPanel.w = GameCanvas.screenWidth - constants[5] * this.lineHeight - this.textWidth - constants[7];
      this.bottomPanel.h = GameController.rowHeight + constants[5];
      this.bottomPanel.placeholderHint = bottomHint;
      // rightCommand must follow the focused field's input handler, and updateTickers switches it
      // when focus moves.
      this.rightCommand = this.topPanel.deleteItem;
   }

   /**
    * Clears both fields, sets their input modes and wraps the message, then makes this the active
    * menu. upperItem and lowerItem become the upper and lower tickers.
    */
   public final void setContent(String message, MenuItem upperItem, MenuItem lowerItem, int topInputMode, int bottomInputMode) {
      this.topPanel.setText("");
      this.topPanel.setInputMode(topInputMode);
      this.bottomPanel.setText("");
      this.bottomPanel.setInputMode(bottomInputMode);
      // The wrap width is screenWidth - 3 * margin, so a 240 wide screen with margin 40 wraps at
      // 120 pixels. This is narrower than the box width of screenWidth - 2 * margin.
      this.lines = BitmapFont.titleFont.wrapTextArray(message, GameCanvas.screenWidth - this.lineHeight * constants[10]);
      // The message is wrapped a second time here only to count the lines. Both calls use the same
      // text and width, so lineCount matches lines.
      this.lineCount = BitmapFont.titleFont.wrapText(message, GameCanvas.screenWidth - this.lineHeight * constants[10]).size();
      // leftCommand and middleCommand are placed near the bottom by updateTickers. A null item is
      // simply not positioned there.
      this.leftCommand = upperItem;
      this.middleCommand = lowerItem;
      // From here the canvas draws and updates this page. runConnection later sets activeMenu to
      // null once a reply is accepted.
      GameCanvas.activeMenu = this;
   }

   /**
    * Draws the message box, then each label and its field in turn, then the command items through
    * super.paint.
    */
   @Override
   public final void paint(ScaledGraphics graphics) {
      // The box spans x = margin, width screenWidth - 2 * margin, and height 80 + 13 * lineCount.
      // Its top is screenHeight - 85 - tileHeight - 13 * lineCount. With 3 lines the height is 119
      // and the top is 39 pixels higher than with none.
      GameCanvas.painter.drawMessageBox(graphics, this.lineHeight, GameCanvas.screenHeight - constants[11] - GameController.tileHeight - this.lineCount * constants[12], GameCanvas.screenWidth - (this.lineHeight << constants[8]), constants[13] + this.lineCount * constants[12], this.lines, (Image)null);
      // The label is the field's hint followed by text from StringDecoder, drawn 5 pixels below
      // the field's top edge with anchor 0.
      BitmapFont.titleFont.drawString(graphics, this.topPanel.placeholderHint + StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[15]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[32], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[45]})), this.topPanel.x - this.textWidth - constants[18], this.topPanel.y + constants[18], constants[2]);
      this.topPanel.render(graphics);
      // Resets the clip to the whole screen, from origin 0,0, before the bottom label and field
      // are drawn.
      graphics.setClipScaled(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
      BitmapFont.titleFont.drawString(graphics, this.bottomPanel.placeholderHint + StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[15]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[32], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[35], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[45]})), this.bottomPanel.x - this.textWidth - constants[18], this.bottomPanel.y + constants[18], constants[2]);
      this.bottomPanel.render(graphics);
      super.paint(graphics);
   }

   /**
    * Only the focused field gets the key, chosen by activePanel, and the base class then handles
    * the same command.
    */
   @Override
   public final void handleCommand(int command) {
      if(this.activePanel == constants[2]) {
         this.topPanel.handleKey(command);
      } else {
         this.bottomPanel.handleKey(command);
      }

      super.handleCommand(command);
   }

   @Override
   public final void updateTickers() {
      // pressedKeys[2] moves focus to the top field and pressedKeys[8] to the bottom one. If both
      // are set in one frame, the bottom field wins because it is checked second.
      if(GameCanvas.pressedKeys[constants[5]]) {
         this.activePanel = constants[2];
      }

      if(GameCanvas.pressedKeys[constants[22]]) {
         this.activePanel = constants[8];
      }

      // Only the active field is updated each frame, and rightCommand follows it so the side control
      // edits the focused field.
      if(this.activePanel == constants[2]) {
         // Focus flags and rightCommand are set from activePanel every frame, so any change made
         // above takes effect in this same frame.
         this.topPanel.hasFocus = constants[8] != 0;
         this.bottomPanel.hasFocus = constants[2] != 0;
         this.rightCommand = this.topPanel.deleteItem;
         this.topPanel.onUpdate();
      } else {
         this.topPanel.hasFocus = constants[2] != 0;
         this.bottomPanel.hasFocus = constants[8] != 0;
         this.rightCommand = this.bottomPanel.deleteItem;
         this.bottomPanel.onUpdate();
      }

      // A touch switch only needs touch enabled, a released pointer and movement. It is applied
      // after the focus step above, so the new field gets focus on the next frame.
      if(GameCanvas.touchEnabled && GameCanvas.pointerReleased && GameCanvas.pointerMoved) {
         if(GameCanvas.checkRectHit(this.topPanel.x, this.topPanel.y, this.topPanel.w, this.topPanel.h)) {
            this.activePanel = constants[2];
         }

         // If the touch lies inside both rectangles, the bottom field wins because it is tested
         // last.
         if(GameCanvas.checkRectHit(this.bottomPanel.x, this.bottomPanel.y, this.bottomPanel.w, this.bottomPanel.h)) {
            this.activePanel = constants[8];
         }
      }

      if(this.leftCommand != null) {
         // All three items share y = screenHeight - 26 and are offset from the screen centre by
         // -160, -35 and +88. A 320 wide screen puts them at x = 0, 125 and 248.
         this.leftCommand.x = GameCanvas.screenWidth / constants[5] - constants[46];
         this.leftCommand.y = GameCanvas.screenHeight - constants[47];
      }

      if(this.middleCommand != null) {
         this.middleCommand.x = GameCanvas.screenWidth / constants[5] - constants[48];
         this.middleCommand.y = GameCanvas.screenHeight - constants[47];
      }

      if(this.rightCommand != null) {
         this.rightCommand.x = GameCanvas.screenWidth / constants[5] + constants[49];
         this.rightCommand.y = GameCanvas.screenHeight - constants[47];
      }

      super.updateTickers();
   }

   /**
    * Takes no action for any command or data.
    */
   @Override
   public final void dispatch(int command, Object data) {
   }

   // Keeps contacting the server until a reply has been accepted and applied.
   public static void runConnection() {
      // Each pass opens a new socket, so a failed pass leaves nothing open for the next one.
      while(running) {
         try {
            // The waiting screen is shown on every pass until the address line has been sent once.
            if(!sendPending) {
               GameCanvas.showWaiting();
            }

            // The 3120 ms pause comes before each attempt, the first included, which spaces out
            // retries after a failure.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[53]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[56], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[58], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[45]}));
            // The port is constants[81], which is 8080.
            int port = constants[81];

            try {
               // The address is built from StringDecoder text at each pass, and a new connection
               // is made for every attempt.
               Socket socket = SocketFactory.openSocket(host, port);
               Throwable failure = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  String charsetName = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[25]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[45]}));
                  // Autoflush is on (constants[8] is 1), so println sends the address line without
                  // an explicit flush.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, charsetName), constants[8] != 0);
                  InputStream input = socket.getInputStream();
                  String readerCharsetName = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[25]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[45]}));
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, readerCharsetName));
                  // Sends ConnectScreen2.serverAddress only until a reply has matched. After a
                  // match whose records then failed, later passes just read a reply.
                  if(!handshakeOk) {
                     writer.println(ConnectScreen2.serverAddress);
                     sendPending = constants[8] != 0;
                  }

                  // A closed stream makes readLine return null, and trim then throws. That error
                  // reaches the connection handler below, which shows an alert.
                  String reply = reader.readLine().trim();
                  // Only an exact match, after trimming, with the StringDecoder text counts as
                  // accepted. Any other reply goes to the else branch.
                  handshakeOk = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[52]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[56], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[58], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[45]})));
                  if(handshakeOk) {
                     // After acceptance the reply carries, in order: a first message, a line
                     // count, that many body lines, a last message, a record line and an entry
                     // line.
                     String firstMessage = reader.readLine();
                     // A count that is not an integer throws NumberFormatException, which is
                     // handled as a connection failure. A count of 0 or less leaves the body
                     // empty.
                     int lineTotal = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // The StringDecoder suffix is added after every line, the last included. With
                     // a count of 2 the body is line1 + suffix + line2 + suffix.
                     for(int index = constants[2]; index < lineTotal; index++) {
                        String line = reader.readLine();
                        // A stream that ends before the promised number of lines raises
                        // EOFException rather than returning a short body.
                        if(line == null) {
                           throw new EOFException();
                        }

                        body.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[93]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[11], (byte)constants[2], (byte)constants[45]})));
                     }

                     String lastMessage = reader.readLine();
                     // The three messages are appended in reply order, and they remain even if
                     // record parsing fails below.
                     NetworkCanvas.messages.addElement(firstMessage);
                     NetworkCanvas.messages.addElement(body.toString());
                     NetworkCanvas.messages.addElement(lastMessage);
                     // The record line comes before the entry line in the reply, although the
                     // entries are stored first.
                     String recordData = reader.readLine();
                     String entryData = reader.readLine();
                     // Entries and records are split on the same StringDecoder separator, and each
                     // entry is trimmed before it is stored.
                     String[] entries = NetworkClient5.split(entryData, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[15]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[45]})));

                     for(int index = constants[2]; index < entries.length; index++) {
                        receivedEntries.addElement(entries[index].trim());
                     }

                     // Removes this page as the active menu before the records are parsed, whether
                     // or not parsing then succeeds.
                     GameCanvas.activeMenu = null;

                     try {
                        String[] records = NetworkClient5.split(recordData, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[15]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[45]})));
                        // All five arrays are replaced at record.length before any record is
                        // parsed. If a later record fails, the earlier slots hold new values and
                        // the rest keep their defaults.
                        AppMidlet.recordNames = new String[records.length];
                        AppMidlet.recordValues = new String[records.length];
                        AppMidlet.recordShorts = new short[records.length];
                        AppMidlet.recordBytes = new byte[records.length];
                        AppMidlet.recordInts = new int[records.length];

                        for(int index = constants[2]; index < records.length; index++) {
                           String record = records[index].trim();
                           // Each record needs at least four fields; fewer throw an index error,
                           // which leads to the alert below. Fields are name, value, a short and a
                           // byte, in that order.
                           String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[53]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[32], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[45]})));
                           AppMidlet.recordNames[index] = fields[constants[2]];
                           AppMidlet.recordValues[index] = fields[constants[8]];
                           // Short.parseShort accepts -32768 to 32767 and Byte.parseByte -128 to
                           // 127. For fields a, b, 12 and 3, the stored values are name a, value
                           // b, short 12 and byte 3.
                           AppMidlet.recordShorts[index] = Short.parseShort(fields[constants[5]]);
                           AppMidlet.recordBytes[index] = Byte.parseByte(fields[constants[10]]);
                           // The int slot holds the record's position rather than a parsed value.
                           AppMidlet.recordInts[index] = index;
                        }

                        // Saving, purging stores and rebuilding screens happen in this order
                        // before the lobby opens. An exception in any of them also ends in the
                        // alert below.
                        AppMidlet.saveRecords();
                        RecordStoreClient.purgeStores();
                        GameCanvas.initScreens();
                        GameCanvas.lobbyScreen.enter();
                        // constants[2] is 0, so running becomes false and the loop ends after this
                        // pass.
                        running = constants[2] != 0;
                     } catch (Exception recordError) {
                        // Any failure while applying records only raises an alert. running stays
                        // true and handshakeOk true, so the next pass reads a new reply without
                        // sending the address again.
                        GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[52]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[56], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[11], (byte)constants[2], (byte)constants[45]})));
                     }
                  } else {
                     // A reply that does not match is followed by a line that is shown as the
                     // alert text.
                     GameCanvas.showAlert(reader.readLine());
                  }
               } catch (Throwable error) {
                  // The failure is kept so that the finally block can attach any error from close
                  // to it and still let the original propagate.
                  failure = error;
                  throw error;
               } finally {
                  // The socket is closed on every path. If the body already failed, an error from
                  // close is added as suppressed instead of replacing that failure.
                  if(socket != null) {
                     if(failure != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           failure.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }
               }
            } catch (Exception connectionError) {
               // Exceptions from connecting, reading or parsing end the pass with an alert, and
               // the loop then tries again. Errors that are not Exceptions are not caught here and
               // leave runConnection.
               connectionError.printStackTrace();
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[15], (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[93]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[119], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[117], (byte)constants[2], (byte)constants[11], (byte)constants[2], (byte)constants[107], (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[45]})));
            }
         } catch (Exception retryError) {
            // Retried on the next pass of the loop.
         }
      }

   }

   /**
    * Fills constants first, then creates a fresh entry collection. Run by the static initializer,
    * it can also be called again after clears.
    */
   public static void cinitclone() {
      initConstants();
      receivedEntries = new ChatClient3();
   }

   /**
    * Resets every static to its default and drops constants and receivedEntries. Until cinitclone
    * runs again, any member that indexes constants fails.
    */
   public static void clears() {
      running = false;
      handshakeOk = false;
      receivedEntries = null;
      sendPending = false;
      constants = null;
   }

   /**
    * Returns null, rather than throwing, when the socket cannot be created for any reason.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Indexes used above include 2 (0), 8 (1), 5 (2), 1 (40), 3 (176), 4 (10) and 81 (8080). The
    * rest supply offsets and the bytes for StringDecoder.
    */
   private static void initConstants() {
      constants = new int[]{
         1000, 40, 0, 176, 10, 2, 50, 20, 1, 43,
         3, 85, 13, 80, 16, 52, 53, 4, 5, 56,
         6, 7, 8, 9, 11, 102, 12, 14, 15, 24,
         98, 100, 67, 87, 108, 68, 86, 17, 72, 18,
         19, 97, 21, 22, 23, 61, 160, 26, 35, 88,
         49, 48, 51, 54, 69, 104, 77, 103, 117, 83,
         118, 82, 25, 27, 28, 29, 30, 31, 32, 33,
         34, 36, 37, 38, 39, 41, 42, 44, 45, 46,
         47, 8080, 90, 73, 78, 114, 109, 79, 107, 55,
         115, 81, 119, 57, 121, 111, 99, 84, 106, 101,
         113, 65, 120, 116, 105, 122, 112, 71, 58, 59,
         60, 66, 62, 63, 64, 70, 74, 75, 76, 110,
         89, 91, 92, 93, 94, 95, 96};
   }
}
