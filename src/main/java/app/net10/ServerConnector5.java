/*
 * Shows a message screen and runs a background poll that fetches data from a server. An instance
 * wraps text into lines, draws them in a message box over a text field, and places up to three
 * soft commands along the bottom. The static pollServer loop opens a socket each round and reads a
 * status line. If the status matches the expected text, it reads a message block, a message list
 * and an item catalog, parses the catalog into AppMidlet's record arrays, saves them and enters
 * the lobby screen. The polling, authorized and flushPending flags and the messages list are
 * static and carry over between rounds. The constants143 table is filled during class
 * initialization and both instances and the poll loop read it.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Instance members hold the screen's layout and input; static members hold the poll loop's state,
 * which is shared by every instance and lives until clears resets it.
 */
public final class ServerConnector5 extends GameClient {
   /**
    * Starts at constants143[0], which is 40. The constructor may lower it to 10. It sets the
    * message box x, the wrap width and, plus 10, the text field x, so changing it moves all three
    * together.
    */
   private int margin = constants143[0];
   /**
    * Created and positioned once in the constructor, emptied by showPage and replacePage, and fed
    * keys by handleCommand and ticks by updateTickers.
    */
   public TextInput layout;
   /**
    * Null until showPage or replacePage has run. After that it holds the wrapped text that paint
    * hands to drawMessageBox.
    */
   private String[] lines;
   /**
    * The condition of the pollServer loop. pollServer sets it to false only after a catalog has
    * been parsed, saved and the lobby entered. clears also sets it to false.
    */
   public static boolean polling;
   /**
    * Holds the result of the most recent status comparison. While it is false, each connection
    * first sends the server address line. Once a status is accepted, later rounds skip sending it,
    * even if the catalog then fails to parse.
    */
   public static boolean authorized;
   /**
    * Created empty by cinitclone. pollServer appends the trimmed list entries to it and never
    * removes any, so entries from repeated accepted rounds pile up.
    */
   public static ChatClient3 messages;
   /**
    * Becomes true once the address line has been written to a socket. From then on pollServer
    * stops calling showWaiting at the start of each round.
    */
   public static boolean flushPending;
   /**
    * Holds 127 ints built by initConstants147. They serve as layout values and as array indexes
    * and lengths throughout the class. It is null after clears.
    */
   private static int[] constants143;

   static {
      // Runs once, when the class is initialized, so constants143 is filled before any instance
      // field initializer or static method reads it.
      Static.regClass(150);
      // Fills constants143 before creating messages, the order cinitclone itself keeps.
      cinitclone();
   }

   /**
    * Lays out the text field from the screen size. Example: on a 240-wide screen margin stays 40, so
    * the field starts at x 50 and is 240 - 2*50 = 140 wide; on a 176-wide screen margin becomes 10,
    * giving x 20 and width 136.
    */
   public ServerConnector5() {
      // The test is inclusive and constants143[1] is 176. A screen exactly 176 wide therefore
      // takes the narrow margin of 10, while one 177 wide keeps 40.
      if(atMost(GameCanvas.screenWidth, constants143[1])) {
         this.margin = constants143[2];
      }

      this.layout = new TextInput();
      this.layout.x = this.margin + constants143[2];
      // With h set just below to rowHeight + 2, the field's bottom edge is screenHeight - 41
      // whatever the row height. Example: height 320 and rowHeight 20 give y 257, h 22 and a
      // bottom at 279.
      this.layout.y = GameCanvas.screenHeight - GameController.rowHeight - constants143[3];
      // The right inset equals the left one, margin + 10, so the field is centered horizontally.
      this.layout.w = GameCanvas.screenWidth - constants143[4] * (this.margin + constants143[2]);
      this.layout.h = GameController.rowHeight + constants143[4];
      // constants143[5] is 1, so the field starts with focus.
      this.layout.hasFocus = constants143[5] != 0;
      // Only this constructor assigns the field's delete item. Once replacePage clears
      // rightCommand, a later showPage on the same instance finds it null and skips placing it.
      this.rightCommand = this.layout.deleteItem;
   }

   /**
    * Sets up the screen for new text and makes it the active menu. Every step sits in one try
    * block, and activeMenu is assigned last. If anything throws, the trace is printed, the method
    * returns early, and activeMenu keeps its previous value even though some fields may already
    * have changed.
    */
   public final void showPage(String text, MenuItem button, int inputMode) {
      try {
         // Empties the field first, so text typed for an earlier page does not carry over into
         // this one.
         this.layout.setText("");
         this.layout.setInputMode(inputMode);
         // Wraps to the screen width minus both margins, which is the same width render passes to
         // drawLabel, so wrapped lines fit the label. Example: 240 wide with margin 40 gives 160.
         this.lines = BitmapFont.titleFont.wrapTextArray(text, GameCanvas.screenWidth - (this.margin << constants143[5]));
         // A new left command is built on every call, so the previous left command object is
         // replaced, not reused.
         this.leftCommand = new MenuItem(Labels.label, GameCanvas.getInstance(), constants143[6], (MenuItem)null);
         // The button may be null. In that case no middle command is shown, because the check
         // below skips positioning it.
         this.middleCommand = button;
         if(isNotNull(this.leftCommand)) {
            this.leftCommand.x = GameCanvas.screenWidth / constants143[4] - constants143[7];
            // All three commands share y = screenHeight - 26, one row below the text field.
            // Example: on a 320-high screen the commands sit at 294 and the field ends at 279.
            this.leftCommand.y = GameCanvas.screenHeight - constants143[8];
         }

         if(isNotNull(this.middleCommand)) {
            // Placed 35 pixels left of the screen center. On a 240-wide screen that is 120 - 35 =
            // 85.
            this.middleCommand.x = GameCanvas.screenWidth / constants143[4] - constants143[9];
            this.middleCommand.y = GameCanvas.screenHeight - constants143[8];
         }

         if(isNotNull(this.rightCommand)) {
            // Placed 88 pixels right of the screen center. On a 240-wide screen that is 120 + 88 =
            // 208. The block is skipped when an earlier replacePage left rightCommand null.
            this.rightCommand.x = GameCanvas.screenWidth / constants143[4] + constants143[10];
            this.rightCommand.y = GameCanvas.screenHeight - constants143[8];
         }

         // Reached only when no step above threw, so the screen becomes active only once its text
         // and commands are fully set.
         GameCanvas.activeMenu = this;
      } catch (Exception error) {
         // The exception is swallowed here, so callers get no sign that the page was not shown.
         error.printStackTrace();
         return;
      }

      "".length();
      if(((0x3c ^ 0x13 ^ " ".length() << " ".length()) & (0x21 ^ 0x3c ^ "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length())) == " ".length() << " ".length()) {
         return;
      }
   }

   /**
    * Like showPage, but it does not touch leftCommand and it removes the right command. Only the
    * middle command is positioned. It uses the same single try block, and activeMenu is assigned
    * only if every step succeeds.
    */
   public final void replacePage(String text, MenuItem button, int inputMode) {
      try {
         this.layout.setText("");
         this.layout.setInputMode(inputMode);
         // Wraps to screenWidth - 2 * margin, the same width showPage uses, so both pages fit the
         // same message box.
         this.lines = BitmapFont.titleFont.wrapTextArray(text, GameCanvas.screenWidth - (this.margin << constants143[5]));
         this.middleCommand = button;
         // Drops the right command, which was the text field's delete item set by the constructor.
         // Nothing else in this class restores it.
         this.rightCommand = null;
         if(isNotNull(this.middleCommand)) {
            this.middleCommand.x = GameCanvas.screenWidth / constants143[4] - constants143[9];
            // Uses the same x and y formulas as showPage's middle command, so the button sits in
            // the same spot on both kinds of page.
            this.middleCommand.y = GameCanvas.screenHeight - constants143[8];
         }

         // As in showPage, assigned only after every earlier step has succeeded.
         GameCanvas.activeMenu = this;
      } catch (Exception error) {
         // Printed and swallowed, so a failed replace leaves activeMenu as it was.
         error.printStackTrace();
         return;
      }

      "".length();
      if(null != null) {
         return;
      }
   }

   @Override
   public final void paint(ScaledGraphics graphics) {
      // The label starts 77 pixels plus rowHeight above the bottom, with the same width used for
      // wrapping in showPage.
      GameCanvas.painter.drawMessageBox(graphics, this.margin, GameCanvas.screenHeight - constants143[11] - GameController.rowHeight, GameCanvas.screenWidth - (this.margin << constants143[5]), constants143[12], this.lines, (Image)null);
      // Drawn after the box so the field sits on top of it. The box covers screenHeight - 77 -
      // rowHeight down to screenHeight - 8 - rowHeight, and the field starts at screenHeight - 43
      // - rowHeight. On a 240-wide screen the box spans x 40 to 200 and the field 50 to 190, so
      // the field lies inside the box's lower part.
      this.layout.render(graphics);
      // Called last, so whatever the superclass draws ends up above the box and the field.
      super.paint(graphics);
   }

   @Override
   public final void handleCommand(int key) {
      // The text field handles the key before the superclass does, so an edit is applied before
      // any inherited command handling of the same key.
      this.layout.handleKey(key);
      "".length();
      // Every key reaches the superclass, including keys the text field has already used.
      super.handleCommand(key);
   }

   @Override
   public final void updateTickers() {
      // The field is updated before the superclass tickers, matching the order used for keys.
      this.layout.onUpdate();
      super.updateTickers();
   }

   // Keeps contacting the server every few seconds until the item catalog has been loaded.
   public static void pollServer() {
      // Runs only while polling is true, and this method clears it only after a catalog has
      // been parsed and saved. Every failure path leaves it set and goes round again, so it keeps
      // retrying with no upper limit.
      while(isTrue(polling?1:0)) {
         // Marks one polling round. A failure to connect or talk to the server breaks out of this
         // block, which drops straight to the loop test, so the round ends without any further
         // steps.
         attempt: {
            try {
               // Shows the waiting screen on every round until an address line has been sent once,
               // after which flushPending suppresses it.
               if(isFalse(flushPending?1:0)) {
                  GameCanvas.showWaiting();
               }

               // Each round, the first one included, waits 3120 ms before connecting. If the sleep
               // is interrupted, the outermost handler below catches the exception and the loop
               // runs another round.
               Thread.sleep(3120L);
               // Each string used below is stored as a key array and a data array. decodeBytePairs
               // turns each array into a string, and decryptBlowfish decrypts the data string with
               // the key. Here that yields the host name, rebuilt on every round instead of being
               // kept between rounds.
               byte[] keyBytes = new byte[constants143[13]];
               keyBytes[constants143[14]] = (byte)constants143[14];
               keyBytes[constants143[5]] = (byte)constants143[15];
               keyBytes[constants143[4]] = (byte)constants143[14];
               keyBytes[constants143[16]] = (byte)constants143[17];
               keyBytes[constants143[18]] = (byte)constants143[14];
               keyBytes[constants143[19]] = (byte)constants143[20];
               keyBytes[constants143[21]] = (byte)constants143[14];
               keyBytes[constants143[22]] = (byte)constants143[23];
               keyBytes[constants143[24]] = (byte)constants143[14];
               keyBytes[constants143[25]] = (byte)constants143[26];
               keyBytes[constants143[2]] = (byte)constants143[14];
               keyBytes[constants143[27]] = (byte)constants143[28];
               keyBytes[constants143[29]] = (byte)constants143[14];
               keyBytes[constants143[30]] = (byte)constants143[28];
               keyBytes[constants143[31]] = (byte)constants143[14];
               keyBytes[constants143[32]] = (byte)constants143[33];
               String key = StringDecoder.decodeBytePairs(keyBytes);
               // The host's encrypted bytes are built into a new array each round. The indexes and
               // values are all read from constants143.
               byte[] hostBytes = new byte[constants143[23]];
               hostBytes[constants143[14]] = (byte)constants143[14];
               hostBytes[constants143[5]] = (byte)constants143[12];
               hostBytes[constants143[4]] = (byte)constants143[14];
               hostBytes[constants143[16]] = (byte)constants143[34];
               hostBytes[constants143[18]] = (byte)constants143[14];
               hostBytes[constants143[19]] = (byte)constants143[11];
               hostBytes[constants143[21]] = (byte)constants143[14];
               hostBytes[constants143[22]] = (byte)constants143[35];
               hostBytes[constants143[24]] = (byte)constants143[14];
               hostBytes[constants143[25]] = (byte)constants143[36];
               hostBytes[constants143[2]] = (byte)constants143[14];
               hostBytes[constants143[27]] = (byte)constants143[37];
               hostBytes[constants143[29]] = (byte)constants143[14];
               hostBytes[constants143[30]] = (byte)constants143[38];
               hostBytes[constants143[31]] = (byte)constants143[14];
               hostBytes[constants143[32]] = (byte)constants143[33];
               hostBytes[constants143[13]] = (byte)constants143[14];
               hostBytes[constants143[39]] = (byte)constants143[26];
               hostBytes[constants143[40]] = (byte)constants143[14];
               hostBytes[constants143[41]] = (byte)constants143[15];
               hostBytes[constants143[42]] = (byte)constants143[14];
               hostBytes[constants143[43]] = (byte)constants143[44];
               hostBytes[constants143[45]] = (byte)constants143[14];
               hostBytes[constants143[46]] = (byte)constants143[47];
               hostBytes[constants143[48]] = (byte)constants143[14];
               hostBytes[constants143[49]] = (byte)constants143[50];
               hostBytes[constants143[8]] = (byte)constants143[14];
               hostBytes[constants143[51]] = (byte)constants143[44];
               hostBytes[constants143[52]] = (byte)constants143[14];
               hostBytes[constants143[53]] = (byte)constants143[54];
               hostBytes[constants143[55]] = (byte)constants143[14];
               hostBytes[constants143[56]] = (byte)constants143[3];
               hostBytes[constants143[57]] = (byte)constants143[14];
               hostBytes[constants143[58]] = (byte)constants143[59];
               hostBytes[constants143[60]] = (byte)constants143[14];
               hostBytes[constants143[9]] = (byte)constants143[36];
               hostBytes[constants143[61]] = (byte)constants143[14];
               hostBytes[constants143[62]] = (byte)constants143[50];
               hostBytes[constants143[63]] = (byte)constants143[14];
               hostBytes[constants143[64]] = (byte)constants143[17];
               hostBytes[constants143[0]] = (byte)constants143[14];
               hostBytes[constants143[65]] = (byte)constants143[44];
               hostBytes[constants143[66]] = (byte)constants143[14];
               hostBytes[constants143[3]] = (byte)constants143[35];
               hostBytes[constants143[67]] = (byte)constants143[14];
               hostBytes[constants143[68]] = (byte)constants143[69];
               hostBytes[constants143[70]] = (byte)constants143[14];
               hostBytes[constants143[71]] = (byte)constants143[69];
               // The host is decrypted with the key decoded just above. If decryption throws, the
               // outermost handler catches it and the round is retried.
               String host = StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(hostBytes));
               // The port comes from the constant table, like the host, and stays the same on
               // every round.
               int port = constants143[72];
               // Covers opening the socket, the exchange and closing the socket. Any Exception
               // thrown inside, including one rethrown by the close logic, goes to the handler
               // that shows the connection-failure alert.
               connection: {
                  try {
                     // If openSocket returns null, the getOutputStream call below throws. The
                     // failure then follows the same path as a refused connection and ends in the
                     // failure alert.
                     Socket socket = SocketFactory.openSocket(host, port);
                     // Stays null unless the exchange throws. When it is set, an error from
                     // closing the socket is attached to it as a suppressed exception and the
                     // original error is kept.
                     Throwable primaryError = null;
                     try {
                        try {
                           // The writer's charset name is not written in plain text. It is
                           // decrypted from its own key and byte array, the same way as the host.
                           OutputStream output = socket.getOutputStream();
                           byte[] writerKeyBytes = new byte[constants143[13]];
                           writerKeyBytes[constants143[14]] = (byte)constants143[14];
                           writerKeyBytes[constants143[5]] = (byte)constants143[28];
                           writerKeyBytes[constants143[4]] = (byte)constants143[14];
                           writerKeyBytes[constants143[16]] = (byte)constants143[73];
                           writerKeyBytes[constants143[18]] = (byte)constants143[14];
                           writerKeyBytes[constants143[19]] = (byte)constants143[74];
                           writerKeyBytes[constants143[21]] = (byte)constants143[14];
                           writerKeyBytes[constants143[22]] = (byte)constants143[28];
                           writerKeyBytes[constants143[24]] = (byte)constants143[14];
                           writerKeyBytes[constants143[25]] = (byte)constants143[23];
                           writerKeyBytes[constants143[2]] = (byte)constants143[14];
                           writerKeyBytes[constants143[27]] = (byte)constants143[28];
                           writerKeyBytes[constants143[29]] = (byte)constants143[14];
                           writerKeyBytes[constants143[30]] = (byte)constants143[17];
                           writerKeyBytes[constants143[31]] = (byte)constants143[14];
                           writerKeyBytes[constants143[32]] = (byte)constants143[75];
                           String writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
                           byte[] writerCharsetBytes = new byte[constants143[48]];
                           writerCharsetBytes[constants143[14]] = (byte)constants143[14];
                           writerCharsetBytes[constants143[5]] = (byte)constants143[3];
                           writerCharsetBytes[constants143[4]] = (byte)constants143[14];
                           writerCharsetBytes[constants143[16]] = (byte)constants143[76];
                           writerCharsetBytes[constants143[18]] = (byte)constants143[14];
                           writerCharsetBytes[constants143[19]] = (byte)constants143[77];
                           writerCharsetBytes[constants143[21]] = (byte)constants143[14];
                           writerCharsetBytes[constants143[22]] = (byte)constants143[74];
                           writerCharsetBytes[constants143[24]] = (byte)constants143[14];
                           writerCharsetBytes[constants143[25]] = (byte)constants143[78];
                           writerCharsetBytes[constants143[2]] = (byte)constants143[14];
                           writerCharsetBytes[constants143[27]] = (byte)constants143[79];
                           writerCharsetBytes[constants143[29]] = (byte)constants143[14];
                           writerCharsetBytes[constants143[30]] = (byte)constants143[26];
                           writerCharsetBytes[constants143[31]] = (byte)constants143[14];
                           writerCharsetBytes[constants143[32]] = (byte)constants143[80];
                           writerCharsetBytes[constants143[13]] = (byte)constants143[14];
                           writerCharsetBytes[constants143[39]] = (byte)constants143[81];
                           writerCharsetBytes[constants143[40]] = (byte)constants143[14];
                           writerCharsetBytes[constants143[41]] = (byte)constants143[59];
                           writerCharsetBytes[constants143[42]] = (byte)constants143[14];
                           writerCharsetBytes[constants143[43]] = (byte)constants143[82];
                           writerCharsetBytes[constants143[45]] = (byte)constants143[14];
                           writerCharsetBytes[constants143[46]] = (byte)constants143[69];
                           // constants143[5] is 1, so autoFlush is on and each println is flushed
                           // to the socket at once. Without that, the address line could stay
                           // buffered while the code blocks on readLine for a reply.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytePairs(writerCharsetBytes))), constants143[5] != 0);
                           InputStream input = socket.getInputStream();
                           // The reader's key and charset arrays hold the same values as the
                           // writer's, so both directions of the stream use the same encoding.
                           byte[] readerKeyBytes = new byte[constants143[13]];
                           readerKeyBytes[constants143[14]] = (byte)constants143[14];
                           readerKeyBytes[constants143[5]] = (byte)constants143[28];
                           readerKeyBytes[constants143[4]] = (byte)constants143[14];
                           readerKeyBytes[constants143[16]] = (byte)constants143[73];
                           readerKeyBytes[constants143[18]] = (byte)constants143[14];
                           readerKeyBytes[constants143[19]] = (byte)constants143[74];
                           readerKeyBytes[constants143[21]] = (byte)constants143[14];
                           readerKeyBytes[constants143[22]] = (byte)constants143[28];
                           readerKeyBytes[constants143[24]] = (byte)constants143[14];
                           readerKeyBytes[constants143[25]] = (byte)constants143[23];
                           readerKeyBytes[constants143[2]] = (byte)constants143[14];
                           readerKeyBytes[constants143[27]] = (byte)constants143[28];
                           readerKeyBytes[constants143[29]] = (byte)constants143[14];
                           readerKeyBytes[constants143[30]] = (byte)constants143[17];
                           readerKeyBytes[constants143[31]] = (byte)constants143[14];
                           readerKeyBytes[constants143[32]] = (byte)constants143[75];
                           String readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
                           byte[] readerCharsetBytes = new byte[constants143[48]];
                           readerCharsetBytes[constants143[14]] = (byte)constants143[14];
                           readerCharsetBytes[constants143[5]] = (byte)constants143[3];
                           readerCharsetBytes[constants143[4]] = (byte)constants143[14];
                           readerCharsetBytes[constants143[16]] = (byte)constants143[76];
                           readerCharsetBytes[constants143[18]] = (byte)constants143[14];
                           readerCharsetBytes[constants143[19]] = (byte)constants143[77];
                           readerCharsetBytes[constants143[21]] = (byte)constants143[14];
                           readerCharsetBytes[constants143[22]] = (byte)constants143[74];
                           readerCharsetBytes[constants143[24]] = (byte)constants143[14];
                           readerCharsetBytes[constants143[25]] = (byte)constants143[78];
                           readerCharsetBytes[constants143[2]] = (byte)constants143[14];
                           readerCharsetBytes[constants143[27]] = (byte)constants143[79];
                           readerCharsetBytes[constants143[29]] = (byte)constants143[14];
                           readerCharsetBytes[constants143[30]] = (byte)constants143[26];
                           readerCharsetBytes[constants143[31]] = (byte)constants143[14];
                           readerCharsetBytes[constants143[32]] = (byte)constants143[80];
                           readerCharsetBytes[constants143[13]] = (byte)constants143[14];
                           readerCharsetBytes[constants143[39]] = (byte)constants143[81];
                           readerCharsetBytes[constants143[40]] = (byte)constants143[14];
                           readerCharsetBytes[constants143[41]] = (byte)constants143[59];
                           readerCharsetBytes[constants143[42]] = (byte)constants143[14];
                           readerCharsetBytes[constants143[43]] = (byte)constants143[82];
                           readerCharsetBytes[constants143[45]] = (byte)constants143[14];
                           readerCharsetBytes[constants143[46]] = (byte)constants143[69];
                           // Buffering lets readLine split the server's replies into lines. Every
                           // reply below is read one line at a time, in a fixed order.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(readerCharsetBytes))));
                           // The address is sent on the first contact and after any rejected
                           // status. After an accepted status it is not sent again, so a retry
                           // after a catalog failure goes straight to reading the status.
                           if(isFalse(authorized?1:0)) {
                              writer.println(ConnectScreen2.serverAddress);
                              // Set right after the address line is sent, which stops showWaiting
                              // from being called on later rounds.
                              flushPending = constants143[5] != 0;
                           }

                           // readLine returns null when the stream ends, and trim then throws
                           // NullPointerException. That ends the round through the failure alert.
                           // The trim drops spaces around the status before it is compared.
                           String status = reader.readLine().trim();
                           // The expected status text is decrypted from its own key and byte
                           // array.
                           byte[] statusKeyBytes = new byte[constants143[13]];
                           statusKeyBytes[constants143[14]] = (byte)constants143[14];
                           statusKeyBytes[constants143[5]] = (byte)constants143[33];
                           statusKeyBytes[constants143[4]] = (byte)constants143[14];
                           statusKeyBytes[constants143[16]] = (byte)constants143[20];
                           statusKeyBytes[constants143[18]] = (byte)constants143[14];
                           statusKeyBytes[constants143[19]] = (byte)constants143[26];
                           statusKeyBytes[constants143[21]] = (byte)constants143[14];
                           statusKeyBytes[constants143[22]] = (byte)constants143[33];
                           statusKeyBytes[constants143[24]] = (byte)constants143[14];
                           statusKeyBytes[constants143[25]] = (byte)constants143[20];
                           statusKeyBytes[constants143[2]] = (byte)constants143[14];
                           statusKeyBytes[constants143[27]] = (byte)constants143[54];
                           statusKeyBytes[constants143[29]] = (byte)constants143[14];
                           statusKeyBytes[constants143[30]] = (byte)constants143[83];
                           statusKeyBytes[constants143[31]] = (byte)constants143[14];
                           statusKeyBytes[constants143[32]] = (byte)constants143[28];
                           String statusKey = StringDecoder.decodeBytePairs(statusKeyBytes);
                           byte[] expectedStatusBytes = new byte[constants143[48]];
                           expectedStatusBytes[constants143[14]] = (byte)constants143[14];
                           expectedStatusBytes[constants143[5]] = (byte)constants143[84];
                           expectedStatusBytes[constants143[4]] = (byte)constants143[14];
                           expectedStatusBytes[constants143[16]] = (byte)constants143[50];
                           expectedStatusBytes[constants143[18]] = (byte)constants143[14];
                           expectedStatusBytes[constants143[19]] = (byte)constants143[85];
                           expectedStatusBytes[constants143[21]] = (byte)constants143[14];
                           expectedStatusBytes[constants143[22]] = (byte)constants143[11];
                           expectedStatusBytes[constants143[24]] = (byte)constants143[14];
                           expectedStatusBytes[constants143[25]] = (byte)constants143[85];
                           expectedStatusBytes[constants143[2]] = (byte)constants143[14];
                           expectedStatusBytes[constants143[27]] = (byte)constants143[37];
                           expectedStatusBytes[constants143[29]] = (byte)constants143[14];
                           expectedStatusBytes[constants143[30]] = (byte)constants143[76];
                           expectedStatusBytes[constants143[31]] = (byte)constants143[14];
                           expectedStatusBytes[constants143[32]] = (byte)constants143[86];
                           expectedStatusBytes[constants143[13]] = (byte)constants143[14];
                           expectedStatusBytes[constants143[39]] = (byte)constants143[81];
                           expectedStatusBytes[constants143[40]] = (byte)constants143[14];
                           expectedStatusBytes[constants143[41]] = (byte)constants143[87];
                           expectedStatusBytes[constants143[42]] = (byte)constants143[14];
                           expectedStatusBytes[constants143[43]] = (byte)constants143[35];
                           expectedStatusBytes[constants143[45]] = (byte)constants143[14];
                           expectedStatusBytes[constants143[46]] = (byte)constants143[69];
                           // String.equals is exact and case-sensitive, so only the expected
                           // status, once trimmed, counts as accepted. The flag is written on both
                           // outcomes, so a rejection also clears an earlier acceptance.
                           authorized = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.decodeBytePairs(expectedStatusBytes)));
                           if(isTrue(authorized?1:0)) {
                              // After an accepted status the server must send these lines in
                              // order: a header, a decimal line count, that many body lines, a
                              // footer, the catalog line and the message list line.
                              String header = reader.readLine();
                              // parseInt throws NumberFormatException on text that is not a whole
                              // number, such as an empty line. That ends the round through the
                              // failure alert.
                              int size = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              int lineIndex = constants143[14];

                              // Reads exactly size lines. A count of zero or less reads none and
                              // leaves the body empty. A count of 3 reads three lines, each
                              // followed by the suffix.
                              while(lessThan(lineIndex, size)) {
                                 // If the stream ends early, readLine returns null, and
                                 // StringBuffer.append adds the four characters "null" in place of
                                 // a line.
                                 StringBuffer appended = body.append(reader.readLine());
                                 byte[] suffixKeyBytes = new byte[constants143[13]];
                                 suffixKeyBytes[constants143[14]] = (byte)constants143[14];
                                 suffixKeyBytes[constants143[5]] = (byte)constants143[23];
                                 suffixKeyBytes[constants143[4]] = (byte)constants143[14];
                                 suffixKeyBytes[constants143[16]] = (byte)constants143[17];
                                 suffixKeyBytes[constants143[18]] = (byte)constants143[14];
                                 suffixKeyBytes[constants143[19]] = (byte)constants143[20];
                                 suffixKeyBytes[constants143[21]] = (byte)constants143[14];
                                 suffixKeyBytes[constants143[22]] = (byte)constants143[73];
                                 suffixKeyBytes[constants143[24]] = (byte)constants143[14];
                                 suffixKeyBytes[constants143[25]] = (byte)constants143[15];
                                 suffixKeyBytes[constants143[2]] = (byte)constants143[14];
                                 suffixKeyBytes[constants143[27]] = (byte)constants143[83];
                                 suffixKeyBytes[constants143[29]] = (byte)constants143[14];
                                 suffixKeyBytes[constants143[30]] = (byte)constants143[17];
                                 suffixKeyBytes[constants143[31]] = (byte)constants143[14];
                                 suffixKeyBytes[constants143[32]] = (byte)constants143[88];
                                 // The suffix is decrypted again on every pass, and each pass
                                 // gives the same string.
                                 String suffixKey = StringDecoder.decodeBytePairs(suffixKeyBytes);
                                 byte[] suffixBytes = new byte[constants143[48]];
                                 suffixBytes[constants143[14]] = (byte)constants143[14];
                                 suffixBytes[constants143[5]] = (byte)constants143[34];
                                 suffixBytes[constants143[4]] = (byte)constants143[14];
                                 suffixBytes[constants143[16]] = (byte)constants143[89];
                                 suffixBytes[constants143[18]] = (byte)constants143[14];
                                 suffixBytes[constants143[19]] = (byte)constants143[74];
                                 suffixBytes[constants143[21]] = (byte)constants143[14];
                                 suffixBytes[constants143[22]] = (byte)constants143[90];
                                 suffixBytes[constants143[24]] = (byte)constants143[14];
                                 suffixBytes[constants143[25]] = (byte)constants143[83];
                                 suffixBytes[constants143[2]] = (byte)constants143[14];
                                 suffixBytes[constants143[27]] = (byte)constants143[91];
                                 suffixBytes[constants143[29]] = (byte)constants143[14];
                                 suffixBytes[constants143[30]] = (byte)constants143[80];
                                 suffixBytes[constants143[31]] = (byte)constants143[14];
                                 suffixBytes[constants143[32]] = (byte)constants143[36];
                                 suffixBytes[constants143[13]] = (byte)constants143[14];
                                 suffixBytes[constants143[39]] = (byte)constants143[78];
                                 suffixBytes[constants143[40]] = (byte)constants143[14];
                                 suffixBytes[constants143[41]] = (byte)constants143[54];
                                 suffixBytes[constants143[42]] = (byte)constants143[14];
                                 suffixBytes[constants143[43]] = (byte)constants143[92];
                                 suffixBytes[constants143[45]] = (byte)constants143[14];
                                 suffixBytes[constants143[46]] = (byte)constants143[69];
                                 // Each body line is followed by the decrypted suffix, so the body
                                 // becomes the lines joined with that string, with one more copy
                                 // after the last line.
                                 appended.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.decodeBytePairs(suffixBytes)));
                                 "".length();
                                 ++lineIndex;
                                 "".length();
                                 if(null != null) {
                                    return;
                                 }
                              }

                              // The footer is read right after the counted body lines, so a wrong
                              // count misaligns every line read from here on.
                              String footer = reader.readLine();
                              // The header, body and footer are added to NetworkCanvas.messages
                              // one after another, as three separate elements.
                              NetworkCanvas.messages.addElement(header);
                              NetworkCanvas.messages.addElement(body.toString());
                              NetworkCanvas.messages.addElement(footer);
                              // The catalog line comes before the message list line in the stream,
                              // but it is parsed only after the list has been handled.
                              String catalog = reader.readLine();
                              String messageList = reader.readLine();
                              byte[] listKeyBytes = new byte[constants143[13]];
                              listKeyBytes[constants143[14]] = (byte)constants143[14];
                              listKeyBytes[constants143[5]] = (byte)constants143[74];
                              listKeyBytes[constants143[4]] = (byte)constants143[14];
                              listKeyBytes[constants143[16]] = (byte)constants143[23];
                              listKeyBytes[constants143[18]] = (byte)constants143[14];
                              listKeyBytes[constants143[19]] = (byte)constants143[28];
                              listKeyBytes[constants143[21]] = (byte)constants143[14];
                              listKeyBytes[constants143[22]] = (byte)constants143[59];
                              listKeyBytes[constants143[24]] = (byte)constants143[14];
                              listKeyBytes[constants143[25]] = (byte)constants143[23];
                              listKeyBytes[constants143[2]] = (byte)constants143[14];
                              listKeyBytes[constants143[27]] = (byte)constants143[54];
                              listKeyBytes[constants143[29]] = (byte)constants143[14];
                              listKeyBytes[constants143[30]] = (byte)constants143[93];
                              listKeyBytes[constants143[31]] = (byte)constants143[14];
                              listKeyBytes[constants143[32]] = (byte)constants143[15];
                              // The list separator is decrypted from its own key.
                              // NetworkClient5.split then uses it to cut the list line into
                              // entries.
                              String listKey = StringDecoder.decodeBytePairs(listKeyBytes);
                              byte[] listDelimiterBytes = new byte[constants143[48]];
                              listDelimiterBytes[constants143[14]] = (byte)constants143[14];
                              listDelimiterBytes[constants143[5]] = (byte)constants143[28];
                              listDelimiterBytes[constants143[4]] = (byte)constants143[14];
                              listDelimiterBytes[constants143[16]] = (byte)constants143[84];
                              listDelimiterBytes[constants143[18]] = (byte)constants143[14];
                              listDelimiterBytes[constants143[19]] = (byte)constants143[79];
                              listDelimiterBytes[constants143[21]] = (byte)constants143[14];
                              listDelimiterBytes[constants143[22]] = (byte)constants143[36];
                              listDelimiterBytes[constants143[24]] = (byte)constants143[14];
                              listDelimiterBytes[constants143[25]] = (byte)constants143[94];
                              listDelimiterBytes[constants143[2]] = (byte)constants143[14];
                              listDelimiterBytes[constants143[27]] = (byte)constants143[28];
                              listDelimiterBytes[constants143[29]] = (byte)constants143[14];
                              listDelimiterBytes[constants143[30]] = (byte)constants143[38];
                              listDelimiterBytes[constants143[31]] = (byte)constants143[14];
                              listDelimiterBytes[constants143[32]] = (byte)constants143[95];
                              listDelimiterBytes[constants143[13]] = (byte)constants143[14];
                              listDelimiterBytes[constants143[39]] = (byte)constants143[59];
                              listDelimiterBytes[constants143[40]] = (byte)constants143[14];
                              listDelimiterBytes[constants143[41]] = (byte)constants143[34];
                              listDelimiterBytes[constants143[42]] = (byte)constants143[14];
                              listDelimiterBytes[constants143[43]] = (byte)constants143[35];
                              listDelimiterBytes[constants143[45]] = (byte)constants143[14];
                              listDelimiterBytes[constants143[46]] = (byte)constants143[69];
                              String[] entries = NetworkClient5.split(messageList, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(listDelimiterBytes)));
                              int entryIndex = constants143[14];

                              // Each entry is trimmed and appended to this class's messages, in
                              // the order received.
                              while(lessThan(entryIndex, entries.length)) {
                                 messages.addElement(entries[entryIndex].trim());
                                 ++entryIndex;
                                 "".length();
                                 if(-" ".length() < -" ".length()) {
                                    return;
                                 }
                              }

                              // The active menu is cleared before the catalog is parsed. The
                              // screen is therefore dismissed even when the catalog parse below
                              // fails.
                              GameCanvas.activeMenu = null;

                              // A catalog failure breaks out of this block after showing an alert.
                              // polling stays true, so another full round runs after the next
                              // sleep.
                              catalogUpdate: {
                                 try {
                                    // The catalog separator uses the same key and byte values as
                                    // the list separator, so both lines are split on the same
                                    // string.
                                    byte[] itemKeyBytes = new byte[constants143[13]];
                                    itemKeyBytes[constants143[14]] = (byte)constants143[14];
                                    itemKeyBytes[constants143[5]] = (byte)constants143[74];
                                    itemKeyBytes[constants143[4]] = (byte)constants143[14];
                                    itemKeyBytes[constants143[16]] = (byte)constants143[23];
                                    itemKeyBytes[constants143[18]] = (byte)constants143[14];
                                    itemKeyBytes[constants143[19]] = (byte)constants143[28];
                                    itemKeyBytes[constants143[21]] = (byte)constants143[14];
                                    itemKeyBytes[constants143[22]] = (byte)constants143[59];
                                    itemKeyBytes[constants143[24]] = (byte)constants143[14];
                                    itemKeyBytes[constants143[25]] = (byte)constants143[23];
                                    itemKeyBytes[constants143[2]] = (byte)constants143[14];
                                    itemKeyBytes[constants143[27]] = (byte)constants143[54];
                                    itemKeyBytes[constants143[29]] = (byte)constants143[14];
                                    itemKeyBytes[constants143[30]] = (byte)constants143[93];
                                    itemKeyBytes[constants143[31]] = (byte)constants143[14];
                                    itemKeyBytes[constants143[32]] = (byte)constants143[15];
                                    String itemKey = StringDecoder.decodeBytePairs(itemKeyBytes);
                                    byte[] itemDelimiterBytes = new byte[constants143[48]];
                                    itemDelimiterBytes[constants143[14]] = (byte)constants143[14];
                                    itemDelimiterBytes[constants143[5]] = (byte)constants143[28];
                                    itemDelimiterBytes[constants143[4]] = (byte)constants143[14];
                                    itemDelimiterBytes[constants143[16]] = (byte)constants143[84];
                                    itemDelimiterBytes[constants143[18]] = (byte)constants143[14];
                                    itemDelimiterBytes[constants143[19]] = (byte)constants143[79];
                                    itemDelimiterBytes[constants143[21]] = (byte)constants143[14];
                                    itemDelimiterBytes[constants143[22]] = (byte)constants143[36];
                                    itemDelimiterBytes[constants143[24]] = (byte)constants143[14];
                                    itemDelimiterBytes[constants143[25]] = (byte)constants143[94];
                                    itemDelimiterBytes[constants143[2]] = (byte)constants143[14];
                                    itemDelimiterBytes[constants143[27]] = (byte)constants143[28];
                                    itemDelimiterBytes[constants143[29]] = (byte)constants143[14];
                                    itemDelimiterBytes[constants143[30]] = (byte)constants143[38];
                                    itemDelimiterBytes[constants143[31]] = (byte)constants143[14];
                                    itemDelimiterBytes[constants143[32]] = (byte)constants143[95];
                                    itemDelimiterBytes[constants143[13]] = (byte)constants143[14];
                                    itemDelimiterBytes[constants143[39]] = (byte)constants143[59];
                                    itemDelimiterBytes[constants143[40]] = (byte)constants143[14];
                                    itemDelimiterBytes[constants143[41]] = (byte)constants143[34];
                                    itemDelimiterBytes[constants143[42]] = (byte)constants143[14];
                                    itemDelimiterBytes[constants143[43]] = (byte)constants143[35];
                                    itemDelimiterBytes[constants143[45]] = (byte)constants143[14];
                                    itemDelimiterBytes[constants143[46]] = (byte)constants143[69];
                                    String[] itemEntries = NetworkClient5.split(catalog, StringDecoder.decryptBlowfish(itemKey, StringDecoder.decodeBytePairs(itemDelimiterBytes)));
                                    // All five record arrays are replaced with new ones sized to
                                    // the number of catalog entries before any entry is parsed. If
                                    // an entry fails, the arrays stay partly filled, and
                                    // saveRecords is not reached.
                                    AppMidlet.recordNames = new String[itemEntries.length];
                                    AppMidlet.recordValues = new String[itemEntries.length];
                                    AppMidlet.recordShorts = new short[itemEntries.length];
                                    AppMidlet.recordBytes = new byte[itemEntries.length];
                                    AppMidlet.recordInts = new int[itemEntries.length];
                                    int itemIndex = constants143[14];

                                    while(lessThan(itemIndex, itemEntries.length)) {
                                       // Each entry is trimmed and then split on a separate field
                                       // separator, decrypted from its own key.
                                       String item = itemEntries[itemIndex].trim();
                                       byte[] fieldKeyBytes = new byte[constants143[13]];
                                       fieldKeyBytes[constants143[14]] = (byte)constants143[14];
                                       fieldKeyBytes[constants143[5]] = (byte)constants143[96];
                                       fieldKeyBytes[constants143[4]] = (byte)constants143[14];
                                       fieldKeyBytes[constants143[16]] = (byte)constants143[83];
                                       fieldKeyBytes[constants143[18]] = (byte)constants143[14];
                                       fieldKeyBytes[constants143[19]] = (byte)constants143[73];
                                       fieldKeyBytes[constants143[21]] = (byte)constants143[14];
                                       fieldKeyBytes[constants143[22]] = (byte)constants143[93];
                                       fieldKeyBytes[constants143[24]] = (byte)constants143[14];
                                       fieldKeyBytes[constants143[25]] = (byte)constants143[23];
                                       fieldKeyBytes[constants143[2]] = (byte)constants143[14];
                                       fieldKeyBytes[constants143[27]] = (byte)constants143[83];
                                       fieldKeyBytes[constants143[29]] = (byte)constants143[14];
                                       fieldKeyBytes[constants143[30]] = (byte)constants143[26];
                                       fieldKeyBytes[constants143[31]] = (byte)constants143[14];
                                       fieldKeyBytes[constants143[32]] = (byte)constants143[33];
                                       String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                                       byte[] fieldDelimiterBytes = new byte[constants143[48]];
                                       fieldDelimiterBytes[constants143[14]] = (byte)constants143[14];
                                       fieldDelimiterBytes[constants143[5]] = (byte)constants143[15];
                                       fieldDelimiterBytes[constants143[4]] = (byte)constants143[14];
                                       fieldDelimiterBytes[constants143[16]] = (byte)constants143[97];
                                       fieldDelimiterBytes[constants143[18]] = (byte)constants143[14];
                                       fieldDelimiterBytes[constants143[19]] = (byte)constants143[50];
                                       fieldDelimiterBytes[constants143[21]] = (byte)constants143[14];
                                       fieldDelimiterBytes[constants143[22]] = (byte)constants143[33];
                                       fieldDelimiterBytes[constants143[24]] = (byte)constants143[14];
                                       fieldDelimiterBytes[constants143[25]] = (byte)constants143[23];
                                       fieldDelimiterBytes[constants143[2]] = (byte)constants143[14];
                                       fieldDelimiterBytes[constants143[27]] = (byte)constants143[28];
                                       fieldDelimiterBytes[constants143[29]] = (byte)constants143[14];
                                       fieldDelimiterBytes[constants143[30]] = (byte)constants143[98];
                                       fieldDelimiterBytes[constants143[31]] = (byte)constants143[14];
                                       fieldDelimiterBytes[constants143[32]] = (byte)constants143[99];
                                       fieldDelimiterBytes[constants143[13]] = (byte)constants143[14];
                                       fieldDelimiterBytes[constants143[39]] = (byte)constants143[100];
                                       fieldDelimiterBytes[constants143[40]] = (byte)constants143[14];
                                       fieldDelimiterBytes[constants143[41]] = (byte)constants143[81];
                                       fieldDelimiterBytes[constants143[42]] = (byte)constants143[14];
                                       fieldDelimiterBytes[constants143[43]] = (byte)constants143[23];
                                       fieldDelimiterBytes[constants143[45]] = (byte)constants143[14];
                                       fieldDelimiterBytes[constants143[46]] = (byte)constants143[69];
                                       String[] fields = NetworkClient5.split(item, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldDelimiterBytes)));
                                       // Fields 0 to 3 are read by position. An entry with fewer
                                       // than four fields throws ArrayIndexOutOfBoundsException,
                                       // which goes to the catalog alert.
                                       AppMidlet.recordNames[itemIndex] = fields[constants143[14]];
                                       AppMidlet.recordValues[itemIndex] = fields[constants143[5]];
                                       // Short.parseShort takes only -32768 to 32767 and
                                       // Byte.parseByte only -128 to 127. A field such as 200 in
                                       // the byte position throws NumberFormatException and goes
                                       // to the catalog alert.
                                       AppMidlet.recordShorts[itemIndex] = Short.parseShort(fields[constants143[4]]);
                                       AppMidlet.recordBytes[itemIndex] = Byte.parseByte(fields[constants143[16]]);
                                       // Stores the entry's position in the catalog, so the first
                                       // item gets 0, the second 1, and so on.
                                       AppMidlet.recordInts[itemIndex] = itemIndex;
                                       ++itemIndex;
                                       "".length();
                                       if(" ".length() << (" ".length() << " ".length()) == 0) {
                                          return;
                                       }
                                    }

                                    // The records are saved before the stores are purged and the
                                    // screens rebuilt. If any of these four calls throws, polling
                                    // stays true and the whole exchange runs again.
                                    AppMidlet.saveRecords();
                                    RecordStoreClient.purgeStores();
                                    GameCanvas.initScreens();
                                    GameCanvas.lobbyScreen.enter();
                                    // constants143[14] is 0, so this sets polling to false and
                                    // the while loop ends after this round.
                                    polling = constants143[14] != 0;
                                 } catch (Exception catalogError) {
                                    // Any exception while parsing, saving or switching screens
                                    // leads here. The alert text is decrypted from its own key and
                                    // byte array.
                                    byte[] errorKeyBytes = new byte[constants143[13]];
                                    errorKeyBytes[constants143[14]] = (byte)constants143[14];
                                    errorKeyBytes[constants143[5]] = (byte)constants143[28];
                                    errorKeyBytes[constants143[4]] = (byte)constants143[14];
                                    errorKeyBytes[constants143[16]] = (byte)constants143[54];
                                    errorKeyBytes[constants143[18]] = (byte)constants143[14];
                                    errorKeyBytes[constants143[19]] = (byte)constants143[73];
                                    errorKeyBytes[constants143[21]] = (byte)constants143[14];
                                    errorKeyBytes[constants143[22]] = (byte)constants143[54];
                                    errorKeyBytes[constants143[24]] = (byte)constants143[14];
                                    errorKeyBytes[constants143[25]] = (byte)constants143[75];
                                    errorKeyBytes[constants143[2]] = (byte)constants143[14];
                                    errorKeyBytes[constants143[27]] = (byte)constants143[33];
                                    errorKeyBytes[constants143[29]] = (byte)constants143[14];
                                    errorKeyBytes[constants143[30]] = (byte)constants143[15];
                                    errorKeyBytes[constants143[31]] = (byte)constants143[14];
                                    errorKeyBytes[constants143[32]] = (byte)constants143[28];
                                    String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                                    byte[] errorBytes = new byte[constants143[10]];
                                    errorBytes[constants143[14]] = (byte)constants143[14];
                                    errorBytes[constants143[5]] = (byte)constants143[3];
                                    errorBytes[constants143[4]] = (byte)constants143[14];
                                    errorBytes[constants143[16]] = (byte)constants143[101];
                                    errorBytes[constants143[18]] = (byte)constants143[14];
                                    errorBytes[constants143[19]] = (byte)constants143[44];
                                    errorBytes[constants143[21]] = (byte)constants143[14];
                                    errorBytes[constants143[22]] = (byte)constants143[102];
                                    errorBytes[constants143[24]] = (byte)constants143[14];
                                    errorBytes[constants143[25]] = (byte)constants143[84];
                                    errorBytes[constants143[2]] = (byte)constants143[14];
                                    errorBytes[constants143[27]] = (byte)constants143[77];
                                    errorBytes[constants143[29]] = (byte)constants143[14];
                                    errorBytes[constants143[30]] = (byte)constants143[20];
                                    errorBytes[constants143[31]] = (byte)constants143[14];
                                    errorBytes[constants143[32]] = (byte)constants143[47];
                                    errorBytes[constants143[13]] = (byte)constants143[14];
                                    errorBytes[constants143[39]] = (byte)constants143[103];
                                    errorBytes[constants143[40]] = (byte)constants143[14];
                                    errorBytes[constants143[41]] = (byte)constants143[17];
                                    errorBytes[constants143[42]] = (byte)constants143[14];
                                    errorBytes[constants143[43]] = (byte)constants143[11];
                                    errorBytes[constants143[45]] = (byte)constants143[14];
                                    errorBytes[constants143[46]] = (byte)constants143[79];
                                    errorBytes[constants143[48]] = (byte)constants143[14];
                                    errorBytes[constants143[49]] = (byte)constants143[99];
                                    errorBytes[constants143[8]] = (byte)constants143[14];
                                    errorBytes[constants143[51]] = (byte)constants143[104];
                                    errorBytes[constants143[52]] = (byte)constants143[14];
                                    errorBytes[constants143[53]] = (byte)constants143[85];
                                    errorBytes[constants143[55]] = (byte)constants143[14];
                                    errorBytes[constants143[56]] = (byte)constants143[44];
                                    errorBytes[constants143[57]] = (byte)constants143[14];
                                    errorBytes[constants143[58]] = (byte)constants143[76];
                                    errorBytes[constants143[60]] = (byte)constants143[14];
                                    errorBytes[constants143[9]] = (byte)constants143[3];
                                    errorBytes[constants143[61]] = (byte)constants143[14];
                                    errorBytes[constants143[62]] = (byte)constants143[83];
                                    errorBytes[constants143[63]] = (byte)constants143[14];
                                    errorBytes[constants143[64]] = (byte)constants143[96];
                                    errorBytes[constants143[0]] = (byte)constants143[14];
                                    errorBytes[constants143[65]] = (byte)constants143[80];
                                    errorBytes[constants143[66]] = (byte)constants143[14];
                                    errorBytes[constants143[3]] = (byte)constants143[82];
                                    errorBytes[constants143[67]] = (byte)constants143[14];
                                    errorBytes[constants143[68]] = (byte)constants143[34];
                                    errorBytes[constants143[70]] = (byte)constants143[14];
                                    errorBytes[constants143[71]] = (byte)constants143[90];
                                    errorBytes[constants143[23]] = (byte)constants143[14];
                                    errorBytes[constants143[17]] = (byte)constants143[10];
                                    errorBytes[constants143[54]] = (byte)constants143[14];
                                    errorBytes[constants143[28]] = (byte)constants143[105];
                                    errorBytes[constants143[15]] = (byte)constants143[14];
                                    errorBytes[constants143[59]] = (byte)constants143[15];
                                    errorBytes[constants143[33]] = (byte)constants143[14];
                                    errorBytes[constants143[83]] = (byte)constants143[95];
                                    errorBytes[constants143[26]] = (byte)constants143[14];
                                    errorBytes[constants143[88]] = (byte)constants143[34];
                                    errorBytes[constants143[106]] = (byte)constants143[14];
                                    errorBytes[constants143[107]] = (byte)constants143[44];
                                    errorBytes[constants143[108]] = (byte)constants143[14];
                                    errorBytes[constants143[69]] = (byte)constants143[109];
                                    errorBytes[constants143[110]] = (byte)constants143[14];
                                    errorBytes[constants143[111]] = (byte)constants143[98];
                                    errorBytes[constants143[112]] = (byte)constants143[14];
                                    errorBytes[constants143[99]] = (byte)constants143[100];
                                    errorBytes[constants143[109]] = (byte)constants143[14];
                                    errorBytes[constants143[97]] = (byte)constants143[20];
                                    errorBytes[constants143[113]] = (byte)constants143[14];
                                    errorBytes[constants143[12]] = (byte)constants143[98];
                                    errorBytes[constants143[114]] = (byte)constants143[14];
                                    errorBytes[constants143[105]] = (byte)constants143[91];
                                    errorBytes[constants143[50]] = (byte)constants143[14];
                                    errorBytes[constants143[77]] = (byte)constants143[71];
                                    errorBytes[constants143[115]] = (byte)constants143[14];
                                    errorBytes[constants143[116]] = (byte)constants143[77];
                                    errorBytes[constants143[117]] = (byte)constants143[14];
                                    errorBytes[constants143[11]] = (byte)constants143[99];
                                    errorBytes[constants143[78]] = (byte)constants143[14];
                                    errorBytes[constants143[81]] = (byte)constants143[26];
                                    errorBytes[constants143[36]] = (byte)constants143[14];
                                    errorBytes[constants143[86]] = (byte)constants143[54];
                                    errorBytes[constants143[47]] = (byte)constants143[14];
                                    errorBytes[constants143[38]] = (byte)constants143[84];
                                    errorBytes[constants143[94]] = (byte)constants143[14];
                                    errorBytes[constants143[92]] = (byte)constants143[92];
                                    errorBytes[constants143[89]] = (byte)constants143[14];
                                    errorBytes[constants143[118]] = (byte)constants143[69];
                                    // Shows the catalog error alert. authorized stays true, so the
                                    // next round does not resend the address.
                                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorBytes)));
                                    break catalogUpdate;
                                 }

                                 "".length();
                                 if(-"   ".length() >= 0) {
                                    return;
                                 }
                              }

                              "".length();
                              if(-" ".length() > " ".length()) {
                                 return;
                              }
                           } else {
                              // On a rejected status, the line after it is shown as the alert
                              // text. authorized is now false, so the next round sends the address
                              // again.
                              GameCanvas.showAlert(reader.readLine());
                           }
                        } catch (Throwable failure) {
                           // Records the failure before rethrowing it, so the close logic below
                           // knows the exchange went wrong.
                           primaryError = failure;
                           throw failure;
                        }
                     } catch (Throwable failure) {
                        // Closes the socket after a failed exchange. An error from close is
                        // attached to the original failure as a suppressed exception, and the
                        // original failure is rethrown in either case.
                        if(isNotNull(socket)) {
                           if(isNotNull(primaryError)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 primaryError.addSuppressed(closeError);
                                 "".length();
                                 if(null != null) {
                                    return;
                                 }
                                 throw failure;
                              }
                              "".length();
                              if(null != null) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }
                        // Rethrows the original failure. An Exception then reaches the
                        // connection-failure handler. An Error is not caught by any Exception
                        // handler here and propagates out of pollServer.
                        throw failure;
                     }

                     // On the normal path primaryError is still null, so the plain close in the
                     // else branch runs. An IOException from that close goes to the failure
                     // handler and shows its alert even after a completed round.
                     if(isNotNull(socket)) {
                        if(isNotNull(primaryError)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              primaryError.addSuppressed(closeError);
                              "".length();
                              if(" ".length() > " ".length() << (" ".length() << " ".length())) {
                                 return;
                              }
                              break connection;
                           }
                           "".length();
                           if(-" ".length() < -" ".length()) {
                              return;
                           }
                        } else {
                           socket.close();
                           "".length();
                           if(((0x33 ^ 0x22) & ~(0xb4 ^ 0xa5)) < 0) {
                              return;
                           }
                        }
                     }
                  } catch (Exception error) {
                     // Reached when the socket cannot be opened, an I/O call fails, or a reply
                     // line cannot be parsed. The trace is printed and a connection-failure alert
                     // is decrypted and shown.
                     error.printStackTrace();
                     byte[] failureKeyBytes = new byte[constants143[13]];
                     failureKeyBytes[constants143[14]] = (byte)constants143[14];
                     failureKeyBytes[constants143[5]] = (byte)constants143[88];
                     failureKeyBytes[constants143[4]] = (byte)constants143[14];
                     failureKeyBytes[constants143[16]] = (byte)constants143[54];
                     failureKeyBytes[constants143[18]] = (byte)constants143[14];
                     failureKeyBytes[constants143[19]] = (byte)constants143[15];
                     failureKeyBytes[constants143[21]] = (byte)constants143[14];
                     failureKeyBytes[constants143[22]] = (byte)constants143[75];
                     failureKeyBytes[constants143[24]] = (byte)constants143[14];
                     failureKeyBytes[constants143[25]] = (byte)constants143[93];
                     failureKeyBytes[constants143[2]] = (byte)constants143[14];
                     failureKeyBytes[constants143[27]] = (byte)constants143[73];
                     failureKeyBytes[constants143[29]] = (byte)constants143[14];
                     failureKeyBytes[constants143[30]] = (byte)constants143[59];
                     failureKeyBytes[constants143[31]] = (byte)constants143[14];
                     failureKeyBytes[constants143[32]] = (byte)constants143[88];
                     String failureKey = StringDecoder.decodeBytePairs(failureKeyBytes);
                     byte[] failureBytes = new byte[constants143[104]];
                     failureBytes[constants143[14]] = (byte)constants143[14];
                     failureBytes[constants143[5]] = (byte)constants143[34];
                     failureBytes[constants143[4]] = (byte)constants143[14];
                     failureBytes[constants143[16]] = (byte)constants143[101];
                     failureBytes[constants143[18]] = (byte)constants143[14];
                     failureBytes[constants143[19]] = (byte)constants143[104];
                     failureBytes[constants143[21]] = (byte)constants143[14];
                     failureBytes[constants143[22]] = (byte)constants143[114];
                     failureBytes[constants143[24]] = (byte)constants143[14];
                     failureBytes[constants143[25]] = (byte)constants143[44];
                     failureBytes[constants143[2]] = (byte)constants143[14];
                     failureBytes[constants143[27]] = (byte)constants143[79];
                     failureBytes[constants143[29]] = (byte)constants143[14];
                     failureBytes[constants143[30]] = (byte)constants143[114];
                     failureBytes[constants143[31]] = (byte)constants143[14];
                     failureBytes[constants143[32]] = (byte)constants143[87];
                     failureBytes[constants143[13]] = (byte)constants143[14];
                     failureBytes[constants143[39]] = (byte)constants143[44];
                     failureBytes[constants143[40]] = (byte)constants143[14];
                     failureBytes[constants143[41]] = (byte)constants143[105];
                     failureBytes[constants143[42]] = (byte)constants143[14];
                     failureBytes[constants143[43]] = (byte)constants143[80];
                     failureBytes[constants143[45]] = (byte)constants143[14];
                     failureBytes[constants143[46]] = (byte)constants143[105];
                     failureBytes[constants143[48]] = (byte)constants143[14];
                     failureBytes[constants143[49]] = (byte)constants143[36];
                     failureBytes[constants143[8]] = (byte)constants143[14];
                     failureBytes[constants143[51]] = (byte)constants143[98];
                     failureBytes[constants143[52]] = (byte)constants143[14];
                     failureBytes[constants143[53]] = (byte)constants143[87];
                     failureBytes[constants143[55]] = (byte)constants143[14];
                     failureBytes[constants143[56]] = (byte)constants143[100];
                     failureBytes[constants143[57]] = (byte)constants143[14];
                     failureBytes[constants143[58]] = (byte)constants143[103];
                     failureBytes[constants143[60]] = (byte)constants143[14];
                     failureBytes[constants143[9]] = (byte)constants143[59];
                     failureBytes[constants143[61]] = (byte)constants143[14];
                     failureBytes[constants143[62]] = (byte)constants143[84];
                     failureBytes[constants143[63]] = (byte)constants143[14];
                     failureBytes[constants143[64]] = (byte)constants143[71];
                     failureBytes[constants143[0]] = (byte)constants143[14];
                     failureBytes[constants143[65]] = (byte)constants143[103];
                     failureBytes[constants143[66]] = (byte)constants143[14];
                     failureBytes[constants143[3]] = (byte)constants143[98];
                     failureBytes[constants143[67]] = (byte)constants143[14];
                     failureBytes[constants143[68]] = (byte)constants143[98];
                     failureBytes[constants143[70]] = (byte)constants143[14];
                     failureBytes[constants143[71]] = (byte)constants143[81];
                     failureBytes[constants143[23]] = (byte)constants143[14];
                     failureBytes[constants143[17]] = (byte)constants143[23];
                     failureBytes[constants143[54]] = (byte)constants143[14];
                     failureBytes[constants143[28]] = (byte)constants143[20];
                     failureBytes[constants143[15]] = (byte)constants143[14];
                     failureBytes[constants143[59]] = (byte)constants143[78];
                     failureBytes[constants143[33]] = (byte)constants143[14];
                     failureBytes[constants143[83]] = (byte)constants143[10];
                     failureBytes[constants143[26]] = (byte)constants143[14];
                     failureBytes[constants143[88]] = (byte)constants143[90];
                     failureBytes[constants143[106]] = (byte)constants143[14];
                     failureBytes[constants143[107]] = (byte)constants143[119];
                     failureBytes[constants143[108]] = (byte)constants143[14];
                     failureBytes[constants143[69]] = (byte)constants143[34];
                     failureBytes[constants143[110]] = (byte)constants143[14];
                     failureBytes[constants143[111]] = (byte)constants143[94];
                     failureBytes[constants143[112]] = (byte)constants143[14];
                     failureBytes[constants143[99]] = (byte)constants143[83];
                     failureBytes[constants143[109]] = (byte)constants143[14];
                     failureBytes[constants143[97]] = (byte)constants143[118];
                     failureBytes[constants143[113]] = (byte)constants143[14];
                     failureBytes[constants143[12]] = (byte)constants143[87];
                     failureBytes[constants143[114]] = (byte)constants143[14];
                     failureBytes[constants143[105]] = (byte)constants143[115];
                     failureBytes[constants143[50]] = (byte)constants143[14];
                     failureBytes[constants143[77]] = (byte)constants143[84];
                     failureBytes[constants143[115]] = (byte)constants143[14];
                     failureBytes[constants143[116]] = (byte)constants143[104];
                     failureBytes[constants143[117]] = (byte)constants143[14];
                     failureBytes[constants143[11]] = (byte)constants143[105];
                     failureBytes[constants143[78]] = (byte)constants143[14];
                     failureBytes[constants143[81]] = (byte)constants143[115];
                     failureBytes[constants143[36]] = (byte)constants143[14];
                     failureBytes[constants143[86]] = (byte)constants143[20];
                     failureBytes[constants143[47]] = (byte)constants143[14];
                     failureBytes[constants143[38]] = (byte)constants143[26];
                     failureBytes[constants143[94]] = (byte)constants143[14];
                     failureBytes[constants143[92]] = (byte)constants143[99];
                     failureBytes[constants143[89]] = (byte)constants143[14];
                     failureBytes[constants143[118]] = (byte)constants143[91];
                     failureBytes[constants143[10]] = (byte)constants143[14];
                     failureBytes[constants143[120]] = (byte)constants143[102];
                     failureBytes[constants143[76]] = (byte)constants143[14];
                     failureBytes[constants143[121]] = (byte)constants143[10];
                     failureBytes[constants143[122]] = (byte)constants143[14];
                     failureBytes[constants143[123]] = (byte)constants143[98];
                     failureBytes[constants143[124]] = (byte)constants143[14];
                     failureBytes[constants143[125]] = (byte)constants143[116];
                     failureBytes[constants143[126]] = (byte)constants143[14];
                     failureBytes[constants143[73]] = (byte)constants143[92];
                     failureBytes[constants143[20]] = (byte)constants143[14];
                     failureBytes[constants143[93]] = (byte)constants143[105];
                     failureBytes[constants143[74]] = (byte)constants143[14];
                     failureBytes[constants143[96]] = (byte)constants143[101];
                     failureBytes[constants143[75]] = (byte)constants143[14];
                     failureBytes[constants143[35]] = (byte)constants143[86];
                     failureBytes[constants143[34]] = (byte)constants143[14];
                     failureBytes[constants143[102]] = (byte)constants143[34];
                     failureBytes[constants143[95]] = (byte)constants143[14];
                     failureBytes[constants143[82]] = (byte)constants143[86];
                     failureBytes[constants143[84]] = (byte)constants143[14];
                     failureBytes[constants143[80]] = (byte)constants143[69];
                     failureBytes[constants143[119]] = (byte)constants143[14];
                     failureBytes[constants143[91]] = (byte)constants143[69];
                     // Shown on every failed round, so a server that stays unreachable brings up
                     // this alert about every 3.1 seconds plus the connection time.
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodeBytePairs(failureBytes)));
                     // Skips the rest of this round; the loop goes on while polling is still
                     // true.
                     break attempt;
                  }
               }

               "".length();
               if(" ".length() << " ".length() < " ".length()) {
                  return;
               }
            } catch (Exception error) {
               "".length();
               if(-" ".length() < -" ".length()) {
                  return;
               }
               // Anything else thrown in the round, such as an interrupted sleep, skips the round
               // silently and goes back to the polling test.
               continue;
            }
         }

         "".length();
         if(null != null) {
            return;
         }
      }
   }

   /**
    * Fills the constant table and then creates an empty messages list. Each call replaces messages
    * with a new object, which drops the entries collected so far.
    */
   public static void cinitclone() {
      initConstants147();
      messages = new ChatClient3();
   }

   /**
    * Returns null for any Exception from the Socket constructor, such as an unknown host or a
    * refused connection, so callers must check the result before using it.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception error) {
         return null;
      }
   }

   /**
    * Builds all 127 entries from constant integer arithmetic, so every run gives the same values.
    * Entries 0 to 14 include the layout numbers used above.
    */
   private static void initConstants147() {
      constants143 = new int[127];
      // Gives 40: 0x75 ^ 0x78 is 13, shifted left by 2 gives 52, 0xa2 ^ 0x93 is 49, 52 ^ 49 is 5,
      // and 5 shifted left by 3 is 40.
      constants143[0] = ((0x75 ^ 0x78) << (" ".length() << " ".length()) ^ (0xa2 ^ 0x93)) << "   ".length();
      // Gives 176: 0xb7 ^ 0xbc is 11, shifted left by 4.
      constants143[1] = (0xb7 ^ 0xbc) << (" ".length() << (" ".length() << " ".length()));
      // Gives 10: 0xd ^ 0x1c is 17, shifted left by 2 gives 68, 0xd6 ^ 0x97 is 65, 68 ^ 65 is 5,
      // and 5 shifted left by 1 is 10.
      constants143[2] = ((0xd ^ 0x1c) << (" ".length() << " ".length()) ^ (0xd6 ^ 0x97)) << " ".length();
      // Gives 43, the gap between the text field's top and the bottom of the screen, on top of
      // rowHeight.
      constants143[3] = 0xbc ^ 0x97;
      // Gives 2. It serves both as the divisor for the screen center and as the factor for the two
      // side margins.
      constants143[4] = " ".length() << " ".length();
      // Gives 1. It is used as a shift count, as an index, and through != 0 as the value true.
      constants143[5] = " ".length();
      constants143[6] = 4439 + 1286 - 4636 + 3352 << " ".length();
      constants143[7] = (0xbb ^ 0xbe) << (0x1a ^ 0x1f);
      // Gives 26, the distance of the command row above the bottom of the screen: 0xe6 ^ 0xb5 is
      // 83, shifted left by 1 gives 166, 145 + 109 - 253 + 170 is 171, 166 ^ 171 is 13, and 13
      // shifted left by 1 is 26.
      constants143[8] = ((0xe6 ^ 0xb5) << " ".length() ^ 145 + 109 - 253 + 170) << " ".length();
      // Gives 35, the middle command's offset left of center: 0x2c ^ 0x3b is 23, shifted left by 1
      // gives 46, 9 ^ 4 is 13, and 46 ^ 13 is 35.
      constants143[9] = (0x2c ^ 0x3b) << " ".length() ^ (9 ^ 4);
      // Gives 88, the right command's offset right of center: 0x99 ^ 0x92 is 11, shifted left by
      // 3.
      constants143[10] = (0x99 ^ 0x92) << "   ".length();
      // Gives 77, the message box's top offset above rowHeight from the bottom of the screen.
      constants143[11] = 0xd1 ^ 0x9c;
      // Gives 69, the message box height: 0x60 ^ 0x79 is 25, shifted left by 2 gives 100, 0x26 ^ 7
      // is 33, and 100 ^ 33 is 69.
      constants143[12] = (0x60 ^ 0x79) << (" ".length() << " ".length()) ^ (0x26 ^ 7);
      // Gives 16, the length of every key array in pollServer.
      constants143[13] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Gives 0: both sides work out to 94, and 94 & ~94 is 0. It serves as the first index, the
      // loop start value and, through != 0, the value false.
      constants143[14] = (0x2a ^ 5) << " ".length() & ~((9 ^ 0x26) << " ".length());
      constants143[15] = (4 ^ 0x79 ^ (5 ^ 2) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
      constants143[16] = "   ".length();
      constants143[17] = (0x41 ^ 0x1e) << " ".length() ^ 39 + 65 - -15 + 24;
      constants143[18] = " ".length() << (" ".length() << " ".length());
      constants143[19] = 0xa1 ^ 0xa4;
      constants143[20] = ((0x78 ^ 0x29) << " ".length() ^ 100 + 88 - 184 + 143) << " ".length();
      constants143[21] = "   ".length() << " ".length();
      constants143[22] = 29 + 139 - -20 + 1 ^ (0xcf ^ 0x92) << " ".length();
      constants143[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants143[24] = " ".length() << "   ".length();
      constants143[25] = (0x4a ^ 0x11) << " ".length() ^ 160 + 8 - 47 + 70;
      constants143[26] = (4 ^ 3) << "   ".length();
      constants143[27] = 0x2a ^ 0x21;
      constants143[28] = 0x46 ^ 0x75;
      constants143[29] = "   ".length() << (" ".length() << " ".length());
      constants143[30] = 0x53 ^ 0x5e;
      constants143[31] = (0xf ^ 0x74 ^ (0x42 ^ 0x5d) << (" ".length() << " ".length())) << " ".length();
      constants143[32] = 0x7c ^ 0x73;
      constants143[33] = (0x9f ^ 0x84) << " ".length();
      constants143[34] = ((0xb0 ^ 0x8d) << " ".length() ^ (0xe8 ^ 0x9f)) << "   ".length();
      constants143[35] = 0x73 ^ 0x3e ^ (0x68 ^ 0x7d) << " ".length();
      constants143[36] = (98 + 7 - 2 + 34 ^ (0x99 ^ 0xba) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
      constants143[37] = 0xd3 ^ 0xba ^ (0x74 ^ 0x73) << (" ".length() << " ".length());
      constants143[38] = 0x75 ^ 0x26;
      constants143[39] = 51 + 115 - -8 + 39 ^ (0x83 ^ 0xb2) << (" ".length() << " ".length());
      constants143[40] = (52 + 12 - 28 + 135 ^ (0xd2 ^ 0x83) << " ".length()) << " ".length();
      constants143[41] = 0x7c ^ 0x6f;
      constants143[42] = (23 + 163 - 78 + 71 ^ (0xf2 ^ 0xa9) << " ".length()) << (" ".length() << " ".length());
      constants143[43] = 0x1b ^ 0xe;
      constants143[44] = (0x24 ^ 0x1f) << " ".length();
      constants143[45] = (56 + 16 - 2 + 81 ^ (0x99 ^ 0xbe) << (" ".length() << " ".length())) << " ".length();
      constants143[46] = (0x38 ^ 0x35) << " ".length() ^ (0xa2 ^ 0xaf);
      constants143[47] = ((0x51 ^ 0x54) << " ".length() ^ (0xc ^ 0x2f)) << " ".length();
      constants143[48] = "   ".length() << "   ".length();
      constants143[49] = 0x11 ^ 8;
      constants143[50] = (0x35 ^ 0x10 ^ (4 ^ 0xf) << (" ".length() << " ".length())) << "   ".length();
      constants143[51] = (0x50 ^ 0x17) << " ".length() ^ 1 + 107 - 103 + 144;
      constants143[52] = (0x9a ^ 0xaf ^ (0x4b ^ 0x52) << " ".length()) << (" ".length() << " ".length());
      constants143[53] = 0x73 ^ 0x6e;
      constants143[54] = (0x1e ^ 7) << " ".length();
      constants143[55] = (0x5c ^ 1 ^ (0x11 ^ 0x38) << " ".length()) << " ".length();
      constants143[56] = 0xc3 ^ 0x98 ^ (0x13 ^ 2) << (" ".length() << " ".length());
      constants143[57] = " ".length() << (0xc ^ 0x11 ^ "   ".length() << "   ".length());
      constants143[58] = 0x4b ^ 0x6a;
      constants143[59] = 0x3f ^ 0x7c ^ (0xad ^ 0x96) << " ".length();
      constants143[60] = ("   ".length() << "   ".length() ^ (0x88 ^ 0x81)) << " ".length();
      constants143[61] = (0x1e ^ 0xf ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
      constants143[62] = 0xd8 ^ 0xc5 ^ (0x90 ^ 0x97) << "   ".length();
      constants143[63] = (65 + 132 - 89 + 27 ^ (0x39 ^ 0x1c) << (" ".length() << " ".length())) << " ".length();
      constants143[64] = 8 + 126 - 64 + 97 ^ " ".length() << (0x23 ^ 0x24);
      constants143[65] = 117 + 124 - 235 + 185 ^ (0x6a ^ 0x21) << " ".length();
      constants143[66] = (4 ^ 0x11 ^ (0x8c ^ 0xa3) << " ".length() & ~((0xe9 ^ 0xc6) << " ".length())) << " ".length();
      constants143[67] = (5 + 14 - -80 + 44 ^ (0x63 ^ 0x42) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants143[68] = (0x99 ^ 0xb6) << " ".length() ^ (0x52 ^ 0x21);
      constants143[69] = 0x1a ^ 0x27;
      constants143[70] = (0x78 ^ 0x6f) << " ".length();
      constants143[71] = (0x89 ^ 0x86) << "   ".length() ^ (0x90 ^ 0xc7);
      constants143[72] = 165 + 76 - 236 + 204 + ((0x2f ^ 0x60) << (" ".length() << " ".length())) - (297 + 272 - 513 + 263) + (82 + 74 - -95 + 48) << (" ".length() << (" ".length() << " ".length()));
      constants143[73] = 0x3e ^ 0x5f;
      constants143[74] = (0x83 ^ 0x9a) << (" ".length() << " ".length());
      constants143[75] = (0 ^ 0x17 ^ (0x6f ^ 0x66) << (" ".length() << " ".length())) << " ".length();
      constants143[76] = ((0x62 ^ 0x7f) << " ".length() ^ (0x51 ^ 0x46)) << " ".length();
      constants143[77] = 0xef ^ 0xa6;
      constants143[78] = ((0xe1 ^ 0xc4) << (" ".length() << " ".length()) ^ 120 + 28 - -11 + 20) << " ".length();
      constants143[79] = (4 ^ 0x3d) << " ".length();
      constants143[80] = (0xdb ^ 0xc2) << " ".length() ^ (0x4c ^ 0x13);
      constants143[81] = 0x7b ^ 0x34;
      constants143[82] = 0xd5 ^ 0xbe;
      constants143[83] = (0xd ^ 4) << (" ".length() << " ".length()) ^ (0x71 ^ 0x62);
      constants143[84] = (0x42 ^ 0x59) << (" ".length() << " ".length());
      constants143[85] = 0xc3 ^ 0xb0;
      constants143[86] = 0x85 ^ 0x80 ^ (0x16 ^ 3) << (" ".length() << " ".length());
      constants143[87] = 0x6f ^ 0x18;
      constants143[88] = 0x1f ^ 0x26;
      constants143[89] = (0x4d ^ 0x3e ^ (0x77 ^ 0x7c) << "   ".length()) << " ".length();
      constants143[90] = 0x9e ^ 0xa5 ^ (0x5a ^ 0x7b) << " ".length();
      constants143[91] = "   ".length() << "   ".length() ^ (0xb7 ^ 0xc0);
      constants143[92] = 0x69 ^ 0x3c;
      constants143[93] = 0xa2 ^ 0x8d ^ (0x75 ^ 0x66) << (" ".length() << " ".length());
      constants143[94] = (0x37 ^ 0x22) << (" ".length() << " ".length());
      constants143[95] = ((0x3a ^ 0x29) << " ".length() ^ (0x4c ^ 0x5f)) << " ".length();
      constants143[96] = (0xad ^ 0x9a) << (" ".length() << " ".length()) ^ 107 + 73 - 19 + 24;
      constants143[97] = (0x42 ^ 0x71) << (" ".length() << " ".length()) ^ 131 + 125 - 147 + 34;
      constants143[98] = 0x1f ^ 0x6e;
      constants143[99] = (8 ^ 0x11) << " ".length() ^ (0x2a ^ 0x59);
      constants143[100] = ((0x34 ^ 0x33) << "   ".length() ^ (0xf ^ 0x38)) << "   ".length();
      constants143[101] = (0x6d ^ 0x70) << (" ".length() << " ".length());
      constants143[102] = 0x1b ^ 0x2a ^ (0x91 ^ 0x9a) << "   ".length();
      constants143[103] = (0x62 ^ 0x5f) << " ".length();
      constants143[104] = (0x1d ^ 0x1a) << (" ".length() << (" ".length() << " ".length()));
      constants143[105] = 0x80 ^ 0x9b ^ (0x60 ^ 0x77) << (" ".length() << " ".length());
      constants143[106] = (0 ^ 0x1d) << " ".length();
      constants143[107] = 0x2b ^ 0x10;
      constants143[108] = (4 ^ 0xb) << (" ".length() << " ".length());
      constants143[109] = ((0x54 ^ 0x53) << " ".length() ^ (0xac ^ 0x83)) << " ".length();
      constants143[110] = ((0x96 ^ 0x85) << (" ".length() << " ".length()) ^ (0x15 ^ 0x46)) << " ".length();
      constants143[111] = (0x4e ^ 0x61) << (" ".length() << " ".length()) ^ 30 + 7 - -81 + 13;
      constants143[112] = " ".length() << ("   ".length() << " ".length());
      constants143[113] = (0x3a ^ 0x2b) << (" ".length() << " ".length());
      constants143[114] = (0x3a ^ 0x19) << " ".length();
      constants143[115] = (0xce ^ 0x87 ^ (0x4b ^ 0x50) << (" ".length() << " ".length())) << " ".length();
      constants143[116] = 0x73 ^ 4 ^ (0x9e ^ 0x91) << (" ".length() << " ".length());
      constants143[117] = (0x54 ^ 0x47) << (" ".length() << " ".length());
      constants143[118] = " ".length() << " ".length() ^ (0xc2 ^ 0x97);
      constants143[119] = (0xf1 ^ 0xc6) << " ".length();
      constants143[120] = 0x14 ^ 0x4d;
      constants143[121] = (0x2f ^ 0x1a) << (" ".length() << " ".length()) ^ 56 + 84 - 78 + 81;
      constants143[122] = (0x62 ^ 0x75) << (" ".length() << " ".length());
      constants143[123] = 0xf ^ 0x52;
      constants143[124] = (0x57 ^ 0x78) << " ".length();
      constants143[125] = 0x5e ^ 1;
      constants143[126] = "   ".length() << ((0x37 ^ 0x3e) << "   ".length() ^ (0x1e ^ 0x53));
   }

   /**
    * Strict comparison, so the loops in pollServer stop once the index reaches the count.
    */
   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   /**
    * Inclusive comparison, so a value equal to the limit counts as within it.
    */
   private static boolean atMost(int value, int limit) {
      return value <= limit;
   }

   private static boolean isNotNull(Object x) {
      return x != null;
   }

   /**
    * Takes 1 or 0, converted from a boolean by the caller with a conditional expression.
    */
   private static boolean isTrue(int x) {
      return x != 0;
   }

   /**
    * The reverse of isTrue. It is given the same 1 or 0 encoding of a boolean.
    */
   private static boolean isFalse(int x) {
      return x == 0;
   }

   /**
    * Drops all static state. constants143 becomes null, so afterwards a constructor, showPage or
    * render throws NullPointerException until the class data is rebuilt. pollServer returns at
    * once because polling is false.
    */
   public static void clears() {
      polling = false;
      authorized = false;
      // cinitclone creates a new messages list and refills constants143, so running it again makes
      // the class usable after this reset.
      messages = null;
      flushPending = false;
      constants143 = null;
   }
}
