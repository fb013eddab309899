/*
 * Runs a bottom-of-screen message box and a background connection loop. setMessage word-wraps text
 * to the box width and places up to three commands. paint draws the panel, an optional spinner and
 * the wrapped lines. updateTickers counts closeDelay down and closes the dialog. run() retries a
 * socket exchange every pass while connected is true. Each exchange sends the server address until
 * accepted, checks the server's reply, queues the returned text, and rebuilds the AppMidlet record
 * arrays. A full parse saves the records, opens the lobby and clears connected to end the loop.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds two jobs. Instance members form the message dialog: wrapped lines, margin and box height.
 * Static members carry the connection state that run() loops on, and the constants table that both
 * jobs index.
 */
public final class StoreManager extends GameClient {
   /**
    * Wrapped rows of the current message, rebuilt by each setMessage call; paint reads it, so
    * setMessage must run before the first paint.
    */
   private String[] lines;
   /**
    * When true, paint shifts the text down 8 pixels and draws a spinner above it. setMessage
    * always resets it to false, so a caller must set it after setMessage.
    */
   public boolean showIcon;
   /**
    * Tick countdown read by updateTickers; zero or negative means no automatic close is pending.
    */
   public int closeDelay;
   /**
    * Horizontal inset of the panel on each side. The initializer gives 30 (constants[0]), and the
    * constructor narrows it on small screens. Instance initializers run after the static block, so
    * constants is already filled here.
    */
   private int margin = constants[0];
   /**
    * Loop flag for run(): while it is true, each pass makes one connection attempt. Only the fully
    * parsed record path sets it back to false.
    */
   public static boolean connected;
   /**
    * True once a server reply matched the expected acceptance token. While it is false, each
    * attempt first sends ConnectScreen2.serverAddress.
    */
   public static boolean accepted;
   /**
    * Receives each trimmed piece of the server's split message data. It is created in initStatics
    * and set to null by clears().
    */
   public static ChatClient3 messages;
   /**
    * Set true right after the server address is sent. After that, run() stops calling showWaiting
    * before each attempt.
    */
   public static boolean greeted;
   /**
    * Integer table that every layout number, array index, array length, flag and encoded byte in
    * this class is read from. It is filled by initConstants and set to null by clears().
    */
   private static int[] constants;
   /**
    * Panel height in pixels: 80 by default, or grown by setMessage for messages of five or more
    * lines.
    */
   private int boxHeight;

   static {
      // The class is registered with Static before the statics are built. initStatics must finish
      // before any instance is made, because the margin initializer and the constructor read
      // constants.
      Static.regClass(119);
      initStatics();
   }

   /**
    * A screen width of 176 pixels or less (constants[1]) cuts the margin from 30 to 10
    * (constants[2]). For example, a 176-wide screen keeps a 156-pixel panel instead of 116.
    */
   public StoreManager() {
      if (atMost(GameCanvas.screenWidth, constants[1])) {
         this.margin = constants[2];
      }
   }

   /**
    * Fills the dialog with the fixed Labels.UI_BOTTOM text and no commands, then makes this object
    * the menu GameCanvas shows.
    */
   public final void show() {
      this.setMessage(Labels.UI_BOTTOM, (MenuItem)null, (MenuItem)null, (MenuItem)null);
      GameCanvas.activeMenu = this;
   }

   /**
    * Wraps text, stores the three commands and sets each non-null one's on-screen position. It
    * then resets showIcon and recomputes boxHeight from the line count. Any command may be null,
    * in which case it is stored but not positioned.
    */
   public final void setMessage(String text, MenuItem left, MenuItem middle, MenuItem right) {
      // Wrap width is the screen width less both margins and 40 more pixels (constants[4]). For
      // example, a 240-wide screen with margin 30 wraps at 240 - (60 + 40) = 140 pixels.
      this.lines = BitmapFont.titleFont.wrapTextArray(text, GameCanvas.screenWidth - ((this.margin << constants[3]) + constants[4]));
      this.leftCommand = left;
      this.middleCommand = middle;
      this.rightCommand = right;
      // With a middle command, the three commands sit in a row around the centre. Without one,
      // left and right move closer to the middle. All of them sit 26 pixels (constants[7]) above
      // the bottom edge.
      if (isNotNull(middle)) {
         // The middle command's x is half the screen width minus 35 (constants[6]). On a 240-wide
         // screen that is 120 - 35 = 85.
         this.middleCommand.x = GameCanvas.screenWidth / constants[5] - constants[6];
         this.middleCommand.y = GameCanvas.screenHeight - constants[7];
         if (isNotNull(left)) {
            // Beside a middle command, the left one goes 115 pixels (constants[8]) left of centre:
            // 5 on a 240-wide screen.
            this.leftCommand.x = GameCanvas.screenWidth / constants[5] - constants[8];
            this.leftCommand.y = GameCanvas.screenHeight - constants[7];
         }

         if (isNotNull(right)) {
            // Beside a middle command, the right one goes 45 pixels (constants[9]) right of
            // centre: 165 on a 240-wide screen.
            this.rightCommand.x = GameCanvas.screenWidth / constants[5] + constants[9];
            this.rightCommand.y = GameCanvas.screenHeight - constants[7];
            "".length();
            if (" ".length() <= ((0x9F ^ 0xBA ^ (0xAB ^ 0xA0) << (" ".length() << " ".length())) << " ".length() & ((0xCF ^ 0xAC ^ (0x6E ^ 0x5B) << " ".length()) << " ".length() ^ -" ".length()))) {
               return;
            }
         }
      } else {
         // With no middle command, the left command sits 80 pixels (constants[10]) left of centre,
         // so 40 on a 240-wide screen.
         if (isNotNull(left)) {
            this.leftCommand.x = GameCanvas.screenWidth / constants[5] - constants[10];
            this.leftCommand.y = GameCanvas.screenHeight - constants[7];
         }

         if (isNotNull(right)) {
            // With no middle command, the right command sits 10 pixels (constants[2]) right of
            // centre, so 130 on a 240-wide screen.
            this.rightCommand.x = GameCanvas.screenWidth / constants[5] + constants[2];
            this.rightCommand.y = GameCanvas.screenHeight - constants[7];
         }
      }

      // constants[11] is 0, so this always clears showIcon. A spinner therefore needs showIcon to
      // be set after each setMessage call.
      this.showIcon = constants[11] != 0;
      // Default height of 80 pixels fits short messages. Below five lines the box does not shrink
      // to the text.
      this.boxHeight = constants[10];
      // From five lines (constants[12]) up, the height becomes lines times the font height plus 20
      // (constants[13]). For example, 6 lines of a 14-pixel font give 6 * 14 + 20 = 104.
      if (atLeast(this.lines.length, constants[12])) {
         this.boxHeight = this.lines.length * BitmapFont.titleFont.getHeight() + constants[13];
      }

   }

   /**
    * Draws the panel, centres the text block in it vertically, and draws each wrapped line centred
    * on the screen. It then hands off to GameClient's paint, so commands drawn there appear on top
    * of the panel.
    */
   @Override
   public final void paint(ScaledGraphics graphics) {
      // The panel's top edge sits boxHeight plus 38 pixels (constants[14]) above the bottom of the
      // screen. The command row at 26 pixels from the bottom is therefore left below the panel.
      int top = GameCanvas.screenHeight - this.boxHeight - constants[14];
      // Panel width is the screen width minus the margin on both sides: 240 - 60 = 180 on a
      // 240-wide screen with margin 30.
      Renderer.drawPanel(this.margin, top, GameCanvas.screenWidth - (this.margin << constants[3]), this.boxHeight, graphics);
      // Starting y centres the text block in the box, then lifts it 2 pixels. For example, with
      // top 122, box 80 and 3 lines of 14 pixels: 122 + (80 - 42) / 2 - 2 = 139.
      int lineY = top + (this.boxHeight - this.lines.length * BitmapFont.titleFont.getHeight()) / constants[5] - constants[5];
      // With showIcon set, the text moves down 8 pixels and the spinner is drawn 12 pixels
      // (constants[15]) above the new start. The false flag passed comes from constants[11].
      if (isNonZero(this.showIcon ? 1 : 0)) {
         lineY += 8;
         GameCanvas.drawSpinner(GameCanvas.centerX, lineY - constants[15], graphics, constants[11] != 0);
      }

      // Draws each wrapped line from index 0, advancing y by one font height per line. Each string
      // is passed centerX and anchor value 2 (constants[5]).
      for(int line = constants[11]; lessThan(line, this.lines.length); lineY += BitmapFont.titleFont.getHeight()) {
         BitmapFont.titleFont.drawString(graphics, this.lines[line], GameCanvas.centerX, lineY, constants[5]);
         ++line;
         "".length();
         if ((0x61 ^ 0x64) <= 0) {
            return;
         }
      }

      // Lets GameClient paint after the panel and text, so whatever it draws lands over them.
      super.paint(graphics);
   }

   /**
    * Counts closeDelay down by one per tick and closes the dialog when it reaches exactly 1, then
    * zeroes it. A start of 5 closes on the fourth tick; a start of 1 drops to 0 without a close.
    * GameClient's tickers always run afterwards.
    */
   @Override
   public final void updateTickers() {
      // Only a positive delay counts down, so 0 or a negative value leaves the dialog open.
      if (isPositive(this.closeDelay)) {
         this.closeDelay -= constants[3];
         if (equalsInt(this.closeDelay, constants[3])) {
            GameCanvas.closeDialog();
            this.closeDelay = constants[11];
         }
      }

      // Runs on every tick, whether or not a close happened, so base-class timers keep going while
      // the dialog is shown.
      super.updateTickers();
   }

   /**
    * Blocking retry loop, meant for its own thread since it sleeps and does socket I/O. Each pass
    * builds the host from encoded bytes and connects. It sends the server address if not yet
    * accepted, then checks the reply token. When accepted, it reads a text block, a message list
    * and a record list. Connection, refusal and parse failures each show an alert and leave
    * connected true, so the loop tries again after the next delay.
    */
   public static void run() {
      // Every attempt, including the first, waits 3120 ms before connecting.
      long pollDelay = 3120L;

      // Tested once per pass; setting connected to false from elsewhere stops the loop only after
      // the current attempt finishes.
      while(isNonZero(connected ? 1 : 0)) {
         attempt: {
            try {
               // The waiting screen is shown on each pass until the address has been sent once;
               // after greeted is true, retries run silently.
               if (isZero(greeted ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               // An interrupt here throws InterruptedException. The outer catch swallows it, and
               // the loop goes straight to the next pass.
               Thread.sleep(pollDelay);

               // Key arrays here and below are 16 bytes long (constants[16]), and each is filled
               // two slots at a time. decodeBytePairs turns the array into the String used as a
               // decryption key.
               byte[] hostKeyBytes = new byte[constants[16]];
               hostKeyBytes[constants[11]] = (byte)constants[11];
               hostKeyBytes[constants[3]] = (byte)constants[17];
               hostKeyBytes[constants[5]] = (byte)constants[11];
               hostKeyBytes[constants[18]] = (byte)constants[19];
               hostKeyBytes[constants[20]] = (byte)constants[11];
               hostKeyBytes[constants[12]] = (byte)constants[21];
               hostKeyBytes[constants[22]] = (byte)constants[11];
               hostKeyBytes[constants[23]] = (byte)constants[24];
               hostKeyBytes[constants[25]] = (byte)constants[11];
               hostKeyBytes[constants[26]] = (byte)constants[27];
               hostKeyBytes[constants[2]] = (byte)constants[11];
               hostKeyBytes[constants[28]] = (byte)constants[29];
               hostKeyBytes[constants[15]] = (byte)constants[11];
               hostKeyBytes[constants[30]] = (byte)constants[29];
               hostKeyBytes[constants[31]] = (byte)constants[11];
               hostKeyBytes[constants[32]] = (byte)constants[33];
               // Key for the host, used only by the decryptBlowfish call below.
               String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
               byte[] encodedHostBytes = new byte[constants[24]];
               encodedHostBytes[constants[11]] = (byte)constants[11];
               encodedHostBytes[constants[3]] = (byte)constants[34];
               encodedHostBytes[constants[5]] = (byte)constants[11];
               encodedHostBytes[constants[18]] = (byte)constants[35];
               encodedHostBytes[constants[20]] = (byte)constants[11];
               encodedHostBytes[constants[12]] = (byte)constants[36];
               encodedHostBytes[constants[22]] = (byte)constants[11];
               encodedHostBytes[constants[23]] = (byte)constants[37];
               encodedHostBytes[constants[25]] = (byte)constants[11];
               encodedHostBytes[constants[26]] = (byte)constants[10];
               encodedHostBytes[constants[2]] = (byte)constants[11];
               encodedHostBytes[constants[28]] = (byte)constants[38];
               encodedHostBytes[constants[15]] = (byte)constants[11];
               encodedHostBytes[constants[30]] = (byte)constants[39];
               encodedHostBytes[constants[31]] = (byte)constants[11];
               encodedHostBytes[constants[32]] = (byte)constants[33];
               encodedHostBytes[constants[16]] = (byte)constants[11];
               encodedHostBytes[constants[40]] = (byte)constants[27];
               encodedHostBytes[constants[41]] = (byte)constants[11];
               encodedHostBytes[constants[42]] = (byte)constants[17];
               encodedHostBytes[constants[13]] = (byte)constants[11];
               encodedHostBytes[constants[43]] = (byte)constants[44];
               encodedHostBytes[constants[45]] = (byte)constants[11];
               encodedHostBytes[constants[46]] = (byte)constants[47];
               encodedHostBytes[constants[48]] = (byte)constants[11];
               encodedHostBytes[constants[49]] = (byte)constants[50];
               encodedHostBytes[constants[7]] = (byte)constants[11];
               encodedHostBytes[constants[51]] = (byte)constants[44];
               encodedHostBytes[constants[52]] = (byte)constants[11];
               encodedHostBytes[constants[53]] = (byte)constants[54];
               encodedHostBytes[constants[0]] = (byte)constants[11];
               encodedHostBytes[constants[55]] = (byte)constants[56];
               encodedHostBytes[constants[57]] = (byte)constants[11];
               encodedHostBytes[constants[58]] = (byte)constants[59];
               encodedHostBytes[constants[60]] = (byte)constants[11];
               encodedHostBytes[constants[6]] = (byte)constants[10];
               encodedHostBytes[constants[61]] = (byte)constants[11];
               encodedHostBytes[constants[62]] = (byte)constants[50];
               encodedHostBytes[constants[14]] = (byte)constants[11];
               encodedHostBytes[constants[63]] = (byte)constants[19];
               encodedHostBytes[constants[4]] = (byte)constants[11];
               encodedHostBytes[constants[64]] = (byte)constants[44];
               encodedHostBytes[constants[65]] = (byte)constants[11];
               encodedHostBytes[constants[56]] = (byte)constants[37];
               encodedHostBytes[constants[66]] = (byte)constants[11];
               encodedHostBytes[constants[9]] = (byte)constants[67];
               encodedHostBytes[constants[68]] = (byte)constants[11];
               encodedHostBytes[constants[69]] = (byte)constants[67];
               String encodedHost = StringDecoder.decodeBytePairs(encodedHostBytes);
               // The host name is never held as a literal. It comes from decrypting encodedHost
               // with hostKey, which is rebuilt on every attempt.
               String host = StringDecoder.decryptBlowfish(hostKey, encodedHost);
               // Port is read from the constants table, like every other number in this class.
               int port = constants[70];

               try {
                  // Opening the socket through SocketFactory sits inside the connectError handler,
                  // so a refused or unreachable host ends in the connection alert and a retry.
                  Socket socket = SocketFactory.openSocket(host, port);
                  // Records the first Throwable raised while the socket is in use. The finally
                  // block then knows whether a close failure must be attached to it or may
                  // propagate on its own.
                  Throwable failure = null;

                  try {
                     // The writer and reader below both use key bytes and ciphertext bytes that
                     // match slot for slot. Both directions therefore decode one charset name.
                     OutputStream output = socket.getOutputStream();
                     byte[] writerKeyBytes = new byte[constants[16]];
                     writerKeyBytes[constants[11]] = (byte)constants[11];
                     writerKeyBytes[constants[3]] = (byte)constants[29];
                     writerKeyBytes[constants[5]] = (byte)constants[11];
                     writerKeyBytes[constants[18]] = (byte)constants[71];
                     writerKeyBytes[constants[20]] = (byte)constants[11];
                     writerKeyBytes[constants[12]] = (byte)constants[72];
                     writerKeyBytes[constants[22]] = (byte)constants[11];
                     writerKeyBytes[constants[23]] = (byte)constants[29];
                     writerKeyBytes[constants[25]] = (byte)constants[11];
                     writerKeyBytes[constants[26]] = (byte)constants[24];
                     writerKeyBytes[constants[2]] = (byte)constants[11];
                     writerKeyBytes[constants[28]] = (byte)constants[29];
                     writerKeyBytes[constants[15]] = (byte)constants[11];
                     writerKeyBytes[constants[30]] = (byte)constants[19];
                     writerKeyBytes[constants[31]] = (byte)constants[11];
                     writerKeyBytes[constants[32]] = (byte)constants[73];
                     String writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
                     byte[] encodedWriterCharsetBytes = new byte[constants[48]];
                     encodedWriterCharsetBytes[constants[11]] = (byte)constants[11];
                     encodedWriterCharsetBytes[constants[3]] = (byte)constants[56];
                     encodedWriterCharsetBytes[constants[5]] = (byte)constants[11];
                     encodedWriterCharsetBytes[constants[18]] = (byte)constants[74];
                     encodedWriterCharsetBytes[constants[20]] = (byte)constants[11];
                     encodedWriterCharsetBytes[constants[12]] = (byte)constants[75];
                     encodedWriterCharsetBytes[constants[22]] = (byte)constants[11];
                     encodedWriterCharsetBytes[constants[23]] = (byte)constants[72];
                     encodedWriterCharsetBytes[constants[25]] = (byte)constants[11];
                     encodedWriterCharsetBytes[constants[26]] = (byte)constants[76];
                     encodedWriterCharsetBytes[constants[2]] = (byte)constants[11];
                     encodedWriterCharsetBytes[constants[28]] = (byte)constants[77];
                     encodedWriterCharsetBytes[constants[15]] = (byte)constants[11];
                     encodedWriterCharsetBytes[constants[30]] = (byte)constants[27];
                     encodedWriterCharsetBytes[constants[31]] = (byte)constants[11];
                     encodedWriterCharsetBytes[constants[32]] = (byte)constants[78];
                     encodedWriterCharsetBytes[constants[16]] = (byte)constants[11];
                     encodedWriterCharsetBytes[constants[40]] = (byte)constants[79];
                     encodedWriterCharsetBytes[constants[41]] = (byte)constants[11];
                     encodedWriterCharsetBytes[constants[42]] = (byte)constants[59];
                     encodedWriterCharsetBytes[constants[13]] = (byte)constants[11];
                     encodedWriterCharsetBytes[constants[43]] = (byte)constants[80];
                     encodedWriterCharsetBytes[constants[45]] = (byte)constants[11];
                     encodedWriterCharsetBytes[constants[46]] = (byte)constants[67];
                     String encodedWriterCharset = StringDecoder.decodeBytePairs(encodedWriterCharsetBytes);
                     String writerCharset = StringDecoder.decryptBlowfish(writerKey, encodedWriterCharset);
                     // Autoflush is on (constants[3] is 1), so each println is sent at once,
                     // before the blocking readLine below.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, writerCharset), constants[3] != 0);
                     InputStream input = socket.getInputStream();
                     byte[] readerKeyBytes = new byte[constants[16]];
                     readerKeyBytes[constants[11]] = (byte)constants[11];
                     readerKeyBytes[constants[3]] = (byte)constants[29];
                     readerKeyBytes[constants[5]] = (byte)constants[11];
                     readerKeyBytes[constants[18]] = (byte)constants[71];
                     readerKeyBytes[constants[20]] = (byte)constants[11];
                     readerKeyBytes[constants[12]] = (byte)constants[72];
                     readerKeyBytes[constants[22]] = (byte)constants[11];
                     readerKeyBytes[constants[23]] = (byte)constants[29];
                     readerKeyBytes[constants[25]] = (byte)constants[11];
                     readerKeyBytes[constants[26]] = (byte)constants[24];
                     readerKeyBytes[constants[2]] = (byte)constants[11];
                     readerKeyBytes[constants[28]] = (byte)constants[29];
                     readerKeyBytes[constants[15]] = (byte)constants[11];
                     readerKeyBytes[constants[30]] = (byte)constants[19];
                     readerKeyBytes[constants[31]] = (byte)constants[11];
                     readerKeyBytes[constants[32]] = (byte)constants[73];
                     String readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
                     byte[] encodedReaderCharsetBytes = new byte[constants[48]];
                     encodedReaderCharsetBytes[constants[11]] = (byte)constants[11];
                     encodedReaderCharsetBytes[constants[3]] = (byte)constants[56];
                     encodedReaderCharsetBytes[constants[5]] = (byte)constants[11];
                     encodedReaderCharsetBytes[constants[18]] = (byte)constants[74];
                     encodedReaderCharsetBytes[constants[20]] = (byte)constants[11];
                     encodedReaderCharsetBytes[constants[12]] = (byte)constants[75];
                     encodedReaderCharsetBytes[constants[22]] = (byte)constants[11];
                     encodedReaderCharsetBytes[constants[23]] = (byte)constants[72];
                     encodedReaderCharsetBytes[constants[25]] = (byte)constants[11];
                     encodedReaderCharsetBytes[constants[26]] = (byte)constants[76];
                     encodedReaderCharsetBytes[constants[2]] = (byte)constants[11];
                     encodedReaderCharsetBytes[constants[28]] = (byte)constants[77];
                     encodedReaderCharsetBytes[constants[15]] = (byte)constants[11];
                     encodedReaderCharsetBytes[constants[30]] = (byte)constants[27];
                     encodedReaderCharsetBytes[constants[31]] = (byte)constants[11];
                     encodedReaderCharsetBytes[constants[32]] = (byte)constants[78];
                     encodedReaderCharsetBytes[constants[16]] = (byte)constants[11];
                     encodedReaderCharsetBytes[constants[40]] = (byte)constants[79];
                     encodedReaderCharsetBytes[constants[41]] = (byte)constants[11];
                     encodedReaderCharsetBytes[constants[42]] = (byte)constants[59];
                     encodedReaderCharsetBytes[constants[13]] = (byte)constants[11];
                     encodedReaderCharsetBytes[constants[43]] = (byte)constants[80];
                     encodedReaderCharsetBytes[constants[45]] = (byte)constants[11];
                     encodedReaderCharsetBytes[constants[46]] = (byte)constants[67];
                     String encodedReaderCharset = StringDecoder.decodeBytePairs(encodedReaderCharsetBytes);
                     String readerCharset = StringDecoder.decryptBlowfish(readerKey, encodedReaderCharset);
                     // A buffered reader in the decrypted charset. Every server field in this
                     // exchange arrives as one line.
                     BufferedReader reader = new BufferedReader(new InputStreamReader(input, readerCharset));
                     // The address goes out only until a reply has been accepted. greeted is set
                     // in the same step, which ends the waiting screen on later passes.
                     if (isZero(accepted ? 1 : 0)) {
                        writer.println(ConnectScreen2.serverAddress);
                        greeted = constants[3] != 0;
                     }

                     // The first line is the verdict. A closed stream makes readLine return null
                     // and trim throw, which lands in the connection alert path.
                     String reply = reader.readLine().trim();
                     byte[] acceptKeyBytes = new byte[constants[16]];
                     acceptKeyBytes[constants[11]] = (byte)constants[11];
                     acceptKeyBytes[constants[3]] = (byte)constants[33];
                     acceptKeyBytes[constants[5]] = (byte)constants[11];
                     acceptKeyBytes[constants[18]] = (byte)constants[21];
                     acceptKeyBytes[constants[20]] = (byte)constants[11];
                     acceptKeyBytes[constants[12]] = (byte)constants[27];
                     acceptKeyBytes[constants[22]] = (byte)constants[11];
                     acceptKeyBytes[constants[23]] = (byte)constants[33];
                     acceptKeyBytes[constants[25]] = (byte)constants[11];
                     acceptKeyBytes[constants[26]] = (byte)constants[21];
                     acceptKeyBytes[constants[2]] = (byte)constants[11];
                     acceptKeyBytes[constants[28]] = (byte)constants[54];
                     acceptKeyBytes[constants[15]] = (byte)constants[11];
                     acceptKeyBytes[constants[30]] = (byte)constants[81];
                     acceptKeyBytes[constants[31]] = (byte)constants[11];
                     acceptKeyBytes[constants[32]] = (byte)constants[29];
                     String acceptKey = StringDecoder.decodeBytePairs(acceptKeyBytes);
                     byte[] encodedAcceptBytes = new byte[constants[48]];
                     encodedAcceptBytes[constants[11]] = (byte)constants[11];
                     encodedAcceptBytes[constants[3]] = (byte)constants[82];
                     encodedAcceptBytes[constants[5]] = (byte)constants[11];
                     encodedAcceptBytes[constants[18]] = (byte)constants[50];
                     encodedAcceptBytes[constants[20]] = (byte)constants[11];
                     encodedAcceptBytes[constants[12]] = (byte)constants[8];
                     encodedAcceptBytes[constants[22]] = (byte)constants[11];
                     encodedAcceptBytes[constants[23]] = (byte)constants[36];
                     encodedAcceptBytes[constants[25]] = (byte)constants[11];
                     encodedAcceptBytes[constants[26]] = (byte)constants[8];
                     encodedAcceptBytes[constants[2]] = (byte)constants[11];
                     encodedAcceptBytes[constants[28]] = (byte)constants[38];
                     encodedAcceptBytes[constants[15]] = (byte)constants[11];
                     encodedAcceptBytes[constants[30]] = (byte)constants[74];
                     encodedAcceptBytes[constants[31]] = (byte)constants[11];
                     encodedAcceptBytes[constants[32]] = (byte)constants[83];
                     encodedAcceptBytes[constants[16]] = (byte)constants[11];
                     encodedAcceptBytes[constants[40]] = (byte)constants[79];
                     encodedAcceptBytes[constants[41]] = (byte)constants[11];
                     encodedAcceptBytes[constants[42]] = (byte)constants[84];
                     encodedAcceptBytes[constants[13]] = (byte)constants[11];
                     encodedAcceptBytes[constants[43]] = (byte)constants[37];
                     encodedAcceptBytes[constants[45]] = (byte)constants[11];
                     encodedAcceptBytes[constants[46]] = (byte)constants[67];
                     String encodedAccept = StringDecoder.decodeBytePairs(encodedAcceptBytes);
                     // accepted is true only when the trimmed reply equals the decrypted token
                     // exactly. It stays true across passes, so later attempts skip sending the
                     // address.
                     StoreManager.accepted = reply.equals(StringDecoder.decryptBlowfish(acceptKey, encodedAccept));
                     // Accepted reply layout, line by line: a first line, a line count, that many
                     // body lines, a last line, a record-data line and a message-data line. Any
                     // other verdict is followed by one refusal line.
                     if (isNonZero(accepted ? 1 : 0)) {
                        String firstLine = reader.readLine();
                        // A count that is not a number throws NumberFormatException, which the
                        // connection handler turns into the alert and a retry.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        // Appends each body line followed by the decrypted separator, so 3 lines
                        // give "a" + sep + "b" + sep + "c" + sep, with a trailing separator. The
                        // separator is decrypted again on every pass of this loop.
                        for(int line = constants[11]; lessThan(line, lineCount); ++line) {
                           StringBuffer appended = body.append(reader.readLine());
                           byte[] separatorKeyBytes = new byte[constants[16]];
                           separatorKeyBytes[constants[11]] = (byte)constants[11];
                           separatorKeyBytes[constants[3]] = (byte)constants[24];
                           separatorKeyBytes[constants[5]] = (byte)constants[11];
                           separatorKeyBytes[constants[18]] = (byte)constants[19];
                           separatorKeyBytes[constants[20]] = (byte)constants[11];
                           separatorKeyBytes[constants[12]] = (byte)constants[21];
                           separatorKeyBytes[constants[22]] = (byte)constants[11];
                           separatorKeyBytes[constants[23]] = (byte)constants[71];
                           separatorKeyBytes[constants[25]] = (byte)constants[11];
                           separatorKeyBytes[constants[26]] = (byte)constants[17];
                           separatorKeyBytes[constants[2]] = (byte)constants[11];
                           separatorKeyBytes[constants[28]] = (byte)constants[81];
                           separatorKeyBytes[constants[15]] = (byte)constants[11];
                           separatorKeyBytes[constants[30]] = (byte)constants[19];
                           separatorKeyBytes[constants[31]] = (byte)constants[11];
                           separatorKeyBytes[constants[32]] = (byte)constants[85];
                           String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
                           byte[] encodedSeparatorBytes = new byte[constants[48]];
                           encodedSeparatorBytes[constants[11]] = (byte)constants[11];
                           encodedSeparatorBytes[constants[3]] = (byte)constants[35];
                           encodedSeparatorBytes[constants[5]] = (byte)constants[11];
                           encodedSeparatorBytes[constants[18]] = (byte)constants[86];
                           encodedSeparatorBytes[constants[20]] = (byte)constants[11];
                           encodedSeparatorBytes[constants[12]] = (byte)constants[72];
                           encodedSeparatorBytes[constants[22]] = (byte)constants[11];
                           encodedSeparatorBytes[constants[23]] = (byte)constants[87];
                           encodedSeparatorBytes[constants[25]] = (byte)constants[11];
                           encodedSeparatorBytes[constants[26]] = (byte)constants[81];
                           encodedSeparatorBytes[constants[2]] = (byte)constants[11];
                           encodedSeparatorBytes[constants[28]] = (byte)constants[88];
                           encodedSeparatorBytes[constants[15]] = (byte)constants[11];
                           encodedSeparatorBytes[constants[30]] = (byte)constants[78];
                           encodedSeparatorBytes[constants[31]] = (byte)constants[11];
                           encodedSeparatorBytes[constants[32]] = (byte)constants[10];
                           encodedSeparatorBytes[constants[16]] = (byte)constants[11];
                           encodedSeparatorBytes[constants[40]] = (byte)constants[76];
                           encodedSeparatorBytes[constants[41]] = (byte)constants[11];
                           encodedSeparatorBytes[constants[42]] = (byte)constants[54];
                           encodedSeparatorBytes[constants[13]] = (byte)constants[11];
                           encodedSeparatorBytes[constants[43]] = (byte)constants[89];
                           encodedSeparatorBytes[constants[45]] = (byte)constants[11];
                           encodedSeparatorBytes[constants[46]] = (byte)constants[67];
                           String encodedSeparator = StringDecoder.decodeBytePairs(encodedSeparatorBytes);
                           String separator = StringDecoder.decryptBlowfish(separatorKey, encodedSeparator);
                           // appended is the same StringBuffer as body, because append returns its
                           // receiver. The separator therefore lands in body.
                           appended.append(separator);
                           "".length();
                           if (" ".length() << " ".length() == 0) {
                              return;
                           }
                        }

                        // The three entries are added in a fixed order (first line, joined body,
                        // last line), so code reading NetworkCanvas.messages can rely on it.
                        String lastLine = reader.readLine();
                        NetworkCanvas.messages.addElement(firstLine);
                        NetworkCanvas.messages.addElement(body.toString());
                        NetworkCanvas.messages.addElement(lastLine);
                        // Record data comes before message data on the wire, but is parsed second,
                        // inside its own try below.
                        String recordData = reader.readLine();
                        String messageData = reader.readLine();
                        byte[] delimiterKeyBytes = new byte[constants[16]];
                        delimiterKeyBytes[constants[11]] = (byte)constants[11];
                        delimiterKeyBytes[constants[3]] = (byte)constants[72];
                        delimiterKeyBytes[constants[5]] = (byte)constants[11];
                        delimiterKeyBytes[constants[18]] = (byte)constants[24];
                        delimiterKeyBytes[constants[20]] = (byte)constants[11];
                        delimiterKeyBytes[constants[12]] = (byte)constants[29];
                        delimiterKeyBytes[constants[22]] = (byte)constants[11];
                        delimiterKeyBytes[constants[23]] = (byte)constants[59];
                        delimiterKeyBytes[constants[25]] = (byte)constants[11];
                        delimiterKeyBytes[constants[26]] = (byte)constants[24];
                        delimiterKeyBytes[constants[2]] = (byte)constants[11];
                        delimiterKeyBytes[constants[28]] = (byte)constants[54];
                        delimiterKeyBytes[constants[15]] = (byte)constants[11];
                        delimiterKeyBytes[constants[30]] = (byte)constants[90];
                        delimiterKeyBytes[constants[31]] = (byte)constants[11];
                        delimiterKeyBytes[constants[32]] = (byte)constants[17];
                        String delimiterKey = StringDecoder.decodeBytePairs(delimiterKeyBytes);
                        byte[] encodedDelimiterBytes = new byte[constants[48]];
                        encodedDelimiterBytes[constants[11]] = (byte)constants[11];
                        encodedDelimiterBytes[constants[3]] = (byte)constants[29];
                        encodedDelimiterBytes[constants[5]] = (byte)constants[11];
                        encodedDelimiterBytes[constants[18]] = (byte)constants[82];
                        encodedDelimiterBytes[constants[20]] = (byte)constants[11];
                        encodedDelimiterBytes[constants[12]] = (byte)constants[77];
                        encodedDelimiterBytes[constants[22]] = (byte)constants[11];
                        encodedDelimiterBytes[constants[23]] = (byte)constants[10];
                        encodedDelimiterBytes[constants[25]] = (byte)constants[11];
                        encodedDelimiterBytes[constants[26]] = (byte)constants[91];
                        encodedDelimiterBytes[constants[2]] = (byte)constants[11];
                        encodedDelimiterBytes[constants[28]] = (byte)constants[29];
                        encodedDelimiterBytes[constants[15]] = (byte)constants[11];
                        encodedDelimiterBytes[constants[30]] = (byte)constants[39];
                        encodedDelimiterBytes[constants[31]] = (byte)constants[11];
                        encodedDelimiterBytes[constants[32]] = (byte)constants[92];
                        encodedDelimiterBytes[constants[16]] = (byte)constants[11];
                        encodedDelimiterBytes[constants[40]] = (byte)constants[59];
                        encodedDelimiterBytes[constants[41]] = (byte)constants[11];
                        encodedDelimiterBytes[constants[42]] = (byte)constants[35];
                        encodedDelimiterBytes[constants[13]] = (byte)constants[11];
                        encodedDelimiterBytes[constants[43]] = (byte)constants[37];
                        encodedDelimiterBytes[constants[45]] = (byte)constants[11];
                        encodedDelimiterBytes[constants[46]] = (byte)constants[67];
                        String encodedDelimiter = StringDecoder.decodeBytePairs(encodedDelimiterBytes);
                        String delimiter = StringDecoder.decryptBlowfish(delimiterKey, encodedDelimiter);
                        // delimiterKey and the encoded delimiter use exactly the same bytes as
                        // recordKey and the record delimiter. One string therefore splits both the
                        // message list and the record list.
                        String[] messageLines = NetworkClient5.split(messageData, delimiter);

                        // Each piece is trimmed before going into this class's messages
                        // collection, so padding around delimiters is dropped. An empty
                        // messageData yields whatever split returns for it.
                        for(int index = constants[11]; lessThan(index, messageLines.length); ++index) {
                           messages.addElement(messageLines[index].trim());
                           "".length();
                           if ("   ".length() < -" ".length()) {
                              return;
                           }
                        }

                        // The dialog is taken off screen before record parsing, so a parse error
                        // alert shows without this menu behind it.
                        GameCanvas.activeMenu = null;

                        try {
                           byte[] recordKeyBytes = new byte[constants[16]];
                           recordKeyBytes[constants[11]] = (byte)constants[11];
                           recordKeyBytes[constants[3]] = (byte)constants[72];
                           recordKeyBytes[constants[5]] = (byte)constants[11];
                           recordKeyBytes[constants[18]] = (byte)constants[24];
                           recordKeyBytes[constants[20]] = (byte)constants[11];
                           recordKeyBytes[constants[12]] = (byte)constants[29];
                           recordKeyBytes[constants[22]] = (byte)constants[11];
                           recordKeyBytes[constants[23]] = (byte)constants[59];
                           recordKeyBytes[constants[25]] = (byte)constants[11];
                           recordKeyBytes[constants[26]] = (byte)constants[24];
                           recordKeyBytes[constants[2]] = (byte)constants[11];
                           recordKeyBytes[constants[28]] = (byte)constants[54];
                           recordKeyBytes[constants[15]] = (byte)constants[11];
                           recordKeyBytes[constants[30]] = (byte)constants[90];
                           recordKeyBytes[constants[31]] = (byte)constants[11];
                           recordKeyBytes[constants[32]] = (byte)constants[17];
                           String recordKey = StringDecoder.decodeBytePairs(recordKeyBytes);
                           byte[] encodedRecordDelimiterBytes = new byte[constants[48]];
                           encodedRecordDelimiterBytes[constants[11]] = (byte)constants[11];
                           encodedRecordDelimiterBytes[constants[3]] = (byte)constants[29];
                           encodedRecordDelimiterBytes[constants[5]] = (byte)constants[11];
                           encodedRecordDelimiterBytes[constants[18]] = (byte)constants[82];
                           encodedRecordDelimiterBytes[constants[20]] = (byte)constants[11];
                           encodedRecordDelimiterBytes[constants[12]] = (byte)constants[77];
                           encodedRecordDelimiterBytes[constants[22]] = (byte)constants[11];
                           encodedRecordDelimiterBytes[constants[23]] = (byte)constants[10];
                           encodedRecordDelimiterBytes[constants[25]] = (byte)constants[11];
                           encodedRecordDelimiterBytes[constants[26]] = (byte)constants[91];
                           encodedRecordDelimiterBytes[constants[2]] = (byte)constants[11];
                           encodedRecordDelimiterBytes[constants[28]] = (byte)constants[29];
                           encodedRecordDelimiterBytes[constants[15]] = (byte)constants[11];
                           encodedRecordDelimiterBytes[constants[30]] = (byte)constants[39];
                           encodedRecordDelimiterBytes[constants[31]] = (byte)constants[11];
                           encodedRecordDelimiterBytes[constants[32]] = (byte)constants[92];
                           encodedRecordDelimiterBytes[constants[16]] = (byte)constants[11];
                           encodedRecordDelimiterBytes[constants[40]] = (byte)constants[59];
                           encodedRecordDelimiterBytes[constants[41]] = (byte)constants[11];
                           encodedRecordDelimiterBytes[constants[42]] = (byte)constants[35];
                           encodedRecordDelimiterBytes[constants[13]] = (byte)constants[11];
                           encodedRecordDelimiterBytes[constants[43]] = (byte)constants[37];
                           encodedRecordDelimiterBytes[constants[45]] = (byte)constants[11];
                           encodedRecordDelimiterBytes[constants[46]] = (byte)constants[67];
                           String encodedRecordDelimiter = StringDecoder.decodeBytePairs(encodedRecordDelimiterBytes);
                           String recordDelimiter = StringDecoder.decryptBlowfish(recordKey, encodedRecordDelimiter);
                           // Each record is one delimited segment of recordData. Its fields are
                           // split further with the field delimiter inside the loop.
                           String[] records = NetworkClient5.split(recordData, recordDelimiter);
                           // All five AppMidlet arrays are replaced with new arrays of the record
                           // count before any record is parsed. A failure part-way leaves them
                           // partly filled, and saveRecords is not called.
                           AppMidlet.recordNames = new String[records.length];
                           AppMidlet.recordValues = new String[records.length];
                           AppMidlet.recordShorts = new short[records.length];
                           AppMidlet.recordBytes = new byte[records.length];
                           AppMidlet.recordInts = new int[records.length];
                           // Index of the record being parsed; it also becomes that record's
                           // recordInts value.
                           int record = constants[11];

                           while(true) {
                              // Leaving the loop happens only after every record parsed. Only then
                              // are the records saved, stores purged, screens rebuilt and the
                              // lobby entered.
                              if (!lessThan(record, records.length)) {
                                 // saveRecords runs before purgeStores and initScreens, so the
                                 // arrays just filled are saved before the rebuilt screens read
                                 // them.
                                 AppMidlet.saveRecords();
                                 RecordStoreClient.purgeStores();
                                 GameCanvas.initScreens();
                                 GameCanvas.lobbyScreen.enter();
                                 // constants[11] is 0, so this sets connected to false. It is the
                                 // only place run() clears it, ending the outer loop after this
                                 // pass.
                                 connected = constants[11] != 0;
                                 break;
                              }

                              // Trimmed before splitting, so spaces around the record delimiter do
                              // not reach the first or last field.
                              String recordLine = records[record].trim();
                              byte[] fieldKeyBytes = new byte[constants[16]];
                              fieldKeyBytes[constants[11]] = (byte)constants[11];
                              fieldKeyBytes[constants[3]] = (byte)constants[93];
                              fieldKeyBytes[constants[5]] = (byte)constants[11];
                              fieldKeyBytes[constants[18]] = (byte)constants[81];
                              fieldKeyBytes[constants[20]] = (byte)constants[11];
                              fieldKeyBytes[constants[12]] = (byte)constants[71];
                              fieldKeyBytes[constants[22]] = (byte)constants[11];
                              fieldKeyBytes[constants[23]] = (byte)constants[90];
                              fieldKeyBytes[constants[25]] = (byte)constants[11];
                              fieldKeyBytes[constants[26]] = (byte)constants[24];
                              fieldKeyBytes[constants[2]] = (byte)constants[11];
                              fieldKeyBytes[constants[28]] = (byte)constants[81];
                              fieldKeyBytes[constants[15]] = (byte)constants[11];
                              fieldKeyBytes[constants[30]] = (byte)constants[27];
                              fieldKeyBytes[constants[31]] = (byte)constants[11];
                              fieldKeyBytes[constants[32]] = (byte)constants[33];
                              String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                              byte[] encodedFieldDelimiterBytes = new byte[constants[48]];
                              encodedFieldDelimiterBytes[constants[11]] = (byte)constants[11];
                              encodedFieldDelimiterBytes[constants[3]] = (byte)constants[17];
                              encodedFieldDelimiterBytes[constants[5]] = (byte)constants[11];
                              encodedFieldDelimiterBytes[constants[18]] = (byte)constants[94];
                              encodedFieldDelimiterBytes[constants[20]] = (byte)constants[11];
                              encodedFieldDelimiterBytes[constants[12]] = (byte)constants[50];
                              encodedFieldDelimiterBytes[constants[22]] = (byte)constants[11];
                              encodedFieldDelimiterBytes[constants[23]] = (byte)constants[33];
                              encodedFieldDelimiterBytes[constants[25]] = (byte)constants[11];
                              encodedFieldDelimiterBytes[constants[26]] = (byte)constants[24];
                              encodedFieldDelimiterBytes[constants[2]] = (byte)constants[11];
                              encodedFieldDelimiterBytes[constants[28]] = (byte)constants[29];
                              encodedFieldDelimiterBytes[constants[15]] = (byte)constants[11];
                              encodedFieldDelimiterBytes[constants[30]] = (byte)constants[95];
                              encodedFieldDelimiterBytes[constants[31]] = (byte)constants[11];
                              encodedFieldDelimiterBytes[constants[32]] = (byte)constants[96];
                              encodedFieldDelimiterBytes[constants[16]] = (byte)constants[11];
                              encodedFieldDelimiterBytes[constants[40]] = (byte)constants[97];
                              encodedFieldDelimiterBytes[constants[41]] = (byte)constants[11];
                              encodedFieldDelimiterBytes[constants[42]] = (byte)constants[79];
                              encodedFieldDelimiterBytes[constants[13]] = (byte)constants[11];
                              encodedFieldDelimiterBytes[constants[43]] = (byte)constants[24];
                              encodedFieldDelimiterBytes[constants[45]] = (byte)constants[11];
                              encodedFieldDelimiterBytes[constants[46]] = (byte)constants[67];
                              String encodedFieldDelimiter = StringDecoder.decodeBytePairs(encodedFieldDelimiterBytes);
                              String fieldDelimiter = StringDecoder.decryptBlowfish(fieldKey, encodedFieldDelimiter);
                              // A record needs at least four fields: name, value, a short and a
                              // byte. Fewer throws ArrayIndexOutOfBoundsException, and the parse
                              // error alert follows.
                              String[] fields = NetworkClient5.split(recordLine, fieldDelimiter);
                              AppMidlet.recordNames[record] = fields[constants[11]];
                              AppMidlet.recordValues[record] = fields[constants[3]];
                              // Field 2 must fit a short (-32768 to 32767) and field 3 a byte
                              // (-128 to 127). Otherwise NumberFormatException goes to the parse
                              // error handler.
                              AppMidlet.recordShorts[record] = Short.parseShort(fields[constants[5]]);
                              AppMidlet.recordBytes[record] = Byte.parseByte(fields[constants[18]]);
                              // recordInts holds each record's position, so record 0 gets 0 and
                              // record 4 gets 4, whatever the server sent.
                              AppMidlet.recordInts[record] = record;
                              ++record;
                              "".length();
                              if (null != null) {
                                 return;
                              }
                           }
                        } catch (Exception parseError) {
                           // Reached on any Exception while splitting or parsing records. It shows
                           // a decrypted alert but leaves connected true, so the whole exchange
                           // repeats on the next pass. The ciphertext here is 88 bytes long
                           // (constants[98]).
                           byte[] parseErrorKeyBytes = new byte[constants[16]];
                           parseErrorKeyBytes[constants[11]] = (byte)constants[11];
                           parseErrorKeyBytes[constants[3]] = (byte)constants[29];
                           parseErrorKeyBytes[constants[5]] = (byte)constants[11];
                           parseErrorKeyBytes[constants[18]] = (byte)constants[54];
                           parseErrorKeyBytes[constants[20]] = (byte)constants[11];
                           parseErrorKeyBytes[constants[12]] = (byte)constants[71];
                           parseErrorKeyBytes[constants[22]] = (byte)constants[11];
                           parseErrorKeyBytes[constants[23]] = (byte)constants[54];
                           parseErrorKeyBytes[constants[25]] = (byte)constants[11];
                           parseErrorKeyBytes[constants[26]] = (byte)constants[73];
                           parseErrorKeyBytes[constants[2]] = (byte)constants[11];
                           parseErrorKeyBytes[constants[28]] = (byte)constants[33];
                           parseErrorKeyBytes[constants[15]] = (byte)constants[11];
                           parseErrorKeyBytes[constants[30]] = (byte)constants[17];
                           parseErrorKeyBytes[constants[31]] = (byte)constants[11];
                           parseErrorKeyBytes[constants[32]] = (byte)constants[29];
                           String parseErrorKey = StringDecoder.decodeBytePairs(parseErrorKeyBytes);
                           byte[] encodedParseErrorBytes = new byte[constants[98]];
                           encodedParseErrorBytes[constants[11]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[3]] = (byte)constants[56];
                           encodedParseErrorBytes[constants[5]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[18]] = (byte)constants[99];
                           encodedParseErrorBytes[constants[20]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[12]] = (byte)constants[44];
                           encodedParseErrorBytes[constants[22]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[23]] = (byte)constants[100];
                           encodedParseErrorBytes[constants[25]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[26]] = (byte)constants[82];
                           encodedParseErrorBytes[constants[2]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[28]] = (byte)constants[75];
                           encodedParseErrorBytes[constants[15]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[30]] = (byte)constants[21];
                           encodedParseErrorBytes[constants[31]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[32]] = (byte)constants[47];
                           encodedParseErrorBytes[constants[16]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[40]] = (byte)constants[101];
                           encodedParseErrorBytes[constants[41]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[42]] = (byte)constants[19];
                           encodedParseErrorBytes[constants[13]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[43]] = (byte)constants[36];
                           encodedParseErrorBytes[constants[45]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[46]] = (byte)constants[77];
                           encodedParseErrorBytes[constants[48]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[49]] = (byte)constants[96];
                           encodedParseErrorBytes[constants[7]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[51]] = (byte)constants[102];
                           encodedParseErrorBytes[constants[52]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[53]] = (byte)constants[8];
                           encodedParseErrorBytes[constants[0]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[55]] = (byte)constants[44];
                           encodedParseErrorBytes[constants[57]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[58]] = (byte)constants[74];
                           encodedParseErrorBytes[constants[60]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[6]] = (byte)constants[56];
                           encodedParseErrorBytes[constants[61]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[62]] = (byte)constants[81];
                           encodedParseErrorBytes[constants[14]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[63]] = (byte)constants[93];
                           encodedParseErrorBytes[constants[4]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[64]] = (byte)constants[78];
                           encodedParseErrorBytes[constants[65]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[56]] = (byte)constants[80];
                           encodedParseErrorBytes[constants[66]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[9]] = (byte)constants[35];
                           encodedParseErrorBytes[constants[68]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[69]] = (byte)constants[87];
                           encodedParseErrorBytes[constants[24]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[19]] = (byte)constants[98];
                           encodedParseErrorBytes[constants[54]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[29]] = (byte)constants[103];
                           encodedParseErrorBytes[constants[17]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[59]] = (byte)constants[17];
                           encodedParseErrorBytes[constants[33]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[81]] = (byte)constants[92];
                           encodedParseErrorBytes[constants[27]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[85]] = (byte)constants[35];
                           encodedParseErrorBytes[constants[104]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[105]] = (byte)constants[44];
                           encodedParseErrorBytes[constants[106]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[67]] = (byte)constants[107];
                           encodedParseErrorBytes[constants[108]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[109]] = (byte)constants[95];
                           encodedParseErrorBytes[constants[110]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[96]] = (byte)constants[97];
                           encodedParseErrorBytes[constants[107]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[94]] = (byte)constants[21];
                           encodedParseErrorBytes[constants[111]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[34]] = (byte)constants[95];
                           encodedParseErrorBytes[constants[112]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[103]] = (byte)constants[88];
                           encodedParseErrorBytes[constants[50]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[75]] = (byte)constants[69];
                           encodedParseErrorBytes[constants[113]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[114]] = (byte)constants[75];
                           encodedParseErrorBytes[constants[115]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[36]] = (byte)constants[96];
                           encodedParseErrorBytes[constants[76]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[79]] = (byte)constants[27];
                           encodedParseErrorBytes[constants[10]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[83]] = (byte)constants[54];
                           encodedParseErrorBytes[constants[47]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[39]] = (byte)constants[82];
                           encodedParseErrorBytes[constants[91]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[89]] = (byte)constants[89];
                           encodedParseErrorBytes[constants[86]] = (byte)constants[11];
                           encodedParseErrorBytes[constants[116]] = (byte)constants[67];
                           String encodedParseError = StringDecoder.decodeBytePairs(encodedParseErrorBytes);
                           String parseErrorMessage = StringDecoder.decryptBlowfish(parseErrorKey, encodedParseError);
                           // The parse error alert replaces the lobby transition. Screens are not
                           // rebuilt and records are not saved.
                           GameCanvas.showAlert(parseErrorMessage);
                        }
                     } else {
                        // Refused path: the server's next line is shown as is. accepted stays
                        // false, so the next attempt sends the address again.
                        String refusal = reader.readLine();
                        GameCanvas.showAlert(refusal);
                     }
                  } catch (Throwable thrown) {
                     // Keeps the Throwable for the finally block, then rethrows it unchanged.
                     // Exceptions reach the connectError handler, while Errors leave run()
                     // entirely.
                     failure = thrown;
                     throw thrown;
                  } finally {
                     // Closes the socket on every path out of the block: success, refusal, parse
                     // error or thrown failure.
                     if (isNotNull(socket)) {
                        // When the block already failed, a close error is attached to that failure
                        // as suppressed rather than replacing it. The caller therefore sees the
                        // first problem.
                        if (isNotNull(failure)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              // addSuppressed keeps the close failure visible in the original
                              // Throwable's stack trace without losing the cause that got here
                              // first.
                              failure.addSuppressed(closeError);
                           }
                        } else {
                           // On a normal exit a close failure throws by itself and goes to the
                           // connection alert handler, even though the exchange completed.
                           socket.close();
                        }
                     }

                  }
               } catch (Exception connectError) {
                  // Covers unknown hosts, refused connections, a closed stream, a bad line count
                  // and close failures. The trace is printed, then an alert is shown from a
                  // 112-byte ciphertext (constants[102]).
                  connectError.printStackTrace();
                  byte[] connectErrorKeyBytes = new byte[constants[16]];
                  connectErrorKeyBytes[constants[11]] = (byte)constants[11];
                  connectErrorKeyBytes[constants[3]] = (byte)constants[85];
                  connectErrorKeyBytes[constants[5]] = (byte)constants[11];
                  connectErrorKeyBytes[constants[18]] = (byte)constants[54];
                  connectErrorKeyBytes[constants[20]] = (byte)constants[11];
                  connectErrorKeyBytes[constants[12]] = (byte)constants[17];
                  connectErrorKeyBytes[constants[22]] = (byte)constants[11];
                  connectErrorKeyBytes[constants[23]] = (byte)constants[73];
                  connectErrorKeyBytes[constants[25]] = (byte)constants[11];
                  connectErrorKeyBytes[constants[26]] = (byte)constants[90];
                  connectErrorKeyBytes[constants[2]] = (byte)constants[11];
                  connectErrorKeyBytes[constants[28]] = (byte)constants[71];
                  connectErrorKeyBytes[constants[15]] = (byte)constants[11];
                  connectErrorKeyBytes[constants[30]] = (byte)constants[59];
                  connectErrorKeyBytes[constants[31]] = (byte)constants[11];
                  connectErrorKeyBytes[constants[32]] = (byte)constants[85];
                  String connectErrorKey = StringDecoder.decodeBytePairs(connectErrorKeyBytes);
                  byte[] encodedConnectErrorBytes = new byte[constants[102]];
                  encodedConnectErrorBytes[constants[11]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[3]] = (byte)constants[35];
                  encodedConnectErrorBytes[constants[5]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[18]] = (byte)constants[99];
                  encodedConnectErrorBytes[constants[20]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[12]] = (byte)constants[102];
                  encodedConnectErrorBytes[constants[22]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[23]] = (byte)constants[112];
                  encodedConnectErrorBytes[constants[25]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[26]] = (byte)constants[44];
                  encodedConnectErrorBytes[constants[2]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[28]] = (byte)constants[77];
                  encodedConnectErrorBytes[constants[15]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[30]] = (byte)constants[112];
                  encodedConnectErrorBytes[constants[31]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[32]] = (byte)constants[84];
                  encodedConnectErrorBytes[constants[16]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[40]] = (byte)constants[44];
                  encodedConnectErrorBytes[constants[41]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[42]] = (byte)constants[103];
                  encodedConnectErrorBytes[constants[13]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[43]] = (byte)constants[78];
                  encodedConnectErrorBytes[constants[45]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[46]] = (byte)constants[103];
                  encodedConnectErrorBytes[constants[48]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[49]] = (byte)constants[10];
                  encodedConnectErrorBytes[constants[7]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[51]] = (byte)constants[95];
                  encodedConnectErrorBytes[constants[52]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[53]] = (byte)constants[84];
                  encodedConnectErrorBytes[constants[0]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[55]] = (byte)constants[97];
                  encodedConnectErrorBytes[constants[57]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[58]] = (byte)constants[101];
                  encodedConnectErrorBytes[constants[60]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[6]] = (byte)constants[59];
                  encodedConnectErrorBytes[constants[61]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[62]] = (byte)constants[82];
                  encodedConnectErrorBytes[constants[14]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[63]] = (byte)constants[69];
                  encodedConnectErrorBytes[constants[4]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[64]] = (byte)constants[101];
                  encodedConnectErrorBytes[constants[65]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[56]] = (byte)constants[95];
                  encodedConnectErrorBytes[constants[66]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[9]] = (byte)constants[95];
                  encodedConnectErrorBytes[constants[68]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[69]] = (byte)constants[79];
                  encodedConnectErrorBytes[constants[24]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[19]] = (byte)constants[24];
                  encodedConnectErrorBytes[constants[54]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[29]] = (byte)constants[21];
                  encodedConnectErrorBytes[constants[17]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[59]] = (byte)constants[76];
                  encodedConnectErrorBytes[constants[33]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[81]] = (byte)constants[98];
                  encodedConnectErrorBytes[constants[27]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[85]] = (byte)constants[87];
                  encodedConnectErrorBytes[constants[104]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[105]] = (byte)constants[117];
                  encodedConnectErrorBytes[constants[106]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[67]] = (byte)constants[35];
                  encodedConnectErrorBytes[constants[108]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[109]] = (byte)constants[91];
                  encodedConnectErrorBytes[constants[110]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[96]] = (byte)constants[81];
                  encodedConnectErrorBytes[constants[107]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[94]] = (byte)constants[116];
                  encodedConnectErrorBytes[constants[111]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[34]] = (byte)constants[84];
                  encodedConnectErrorBytes[constants[112]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[103]] = (byte)constants[113];
                  encodedConnectErrorBytes[constants[50]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[75]] = (byte)constants[82];
                  encodedConnectErrorBytes[constants[113]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[114]] = (byte)constants[102];
                  encodedConnectErrorBytes[constants[115]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[36]] = (byte)constants[103];
                  encodedConnectErrorBytes[constants[76]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[79]] = (byte)constants[113];
                  encodedConnectErrorBytes[constants[10]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[83]] = (byte)constants[21];
                  encodedConnectErrorBytes[constants[47]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[39]] = (byte)constants[27];
                  encodedConnectErrorBytes[constants[91]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[89]] = (byte)constants[96];
                  encodedConnectErrorBytes[constants[86]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[116]] = (byte)constants[88];
                  encodedConnectErrorBytes[constants[98]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[118]] = (byte)constants[100];
                  encodedConnectErrorBytes[constants[74]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[119]] = (byte)constants[98];
                  encodedConnectErrorBytes[constants[120]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[121]] = (byte)constants[95];
                  encodedConnectErrorBytes[constants[122]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[123]] = (byte)constants[114];
                  encodedConnectErrorBytes[constants[124]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[71]] = (byte)constants[89];
                  encodedConnectErrorBytes[constants[21]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[90]] = (byte)constants[103];
                  encodedConnectErrorBytes[constants[72]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[93]] = (byte)constants[99];
                  encodedConnectErrorBytes[constants[73]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[37]] = (byte)constants[83];
                  encodedConnectErrorBytes[constants[35]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[100]] = (byte)constants[35];
                  encodedConnectErrorBytes[constants[92]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[80]] = (byte)constants[83];
                  encodedConnectErrorBytes[constants[82]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[78]] = (byte)constants[67];
                  encodedConnectErrorBytes[constants[117]] = (byte)constants[11];
                  encodedConnectErrorBytes[constants[88]] = (byte)constants[67];
                  String encodedConnectError = StringDecoder.decodeBytePairs(encodedConnectErrorBytes);
                  String connectErrorMessage = StringDecoder.decryptBlowfish(connectErrorKey, encodedConnectError);
                  // The alert does not stop the loop, since connected is untouched. The next pass
                  // sleeps 3120 ms and tries again.
                  GameCanvas.showAlert(connectErrorMessage);
                  // Leaves the labelled block at once, skipping the rest of this pass and
                  // returning to the while test.
                  break attempt;
               }

               "".length();
               if (null != null) {
                  return;
               }
            } catch (Exception ignored) {
               // try again on the next pass of the loop
            }
         }
      }

   }

   /**
    * constants must be filled first, because every other static and instance member reads it. The
    * messages collection is then made fresh, dropping any earlier entries.
    */
   public static void initStatics() {
      initConstants();
      messages = new ChatClient3();
   }

   /**
    * Returns a connected socket, or null on any failure instead of throwing. A caller must check
    * for null before using it.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Builds all 125 entries from arithmetic on literals and string lengths. Small ones serve as
    * array indices (0 to 15 for key arrays), others as pixel offsets, array lengths and encoded
    * byte values.
    */
   private static void initConstants() {
      constants = new int[125];
      // Works out to 30: 129 ^ 132 is 5, shifted left 2 gives 20; 25 ^ 2 is 27, 27 ^ 20 is 15,
      // shifted left 1 gives 30. It is the default margin.
      constants[0] = (25 ^ 2 ^ (129 ^ 132) << (" ".length() << " ".length())) << " ".length();
      constants[1] = ((48 ^ 59) << (" ".length() << " ".length()) ^ (70 ^ 97)) << (" ".length() << (" ".length() << " ".length()));
      constants[2] = ((14 ^ 41) << (" ".length() << " ".length()) ^ 122 + 59 - 130 + 102) << " ".length();
      constants[3] = " ".length();
      constants[4] = ((222 ^ 129) << " ".length() ^ 89 + 43 - 73 + 128) << "   ".length();
      constants[5] = " ".length() << " ".length();
      constants[6] = (156 ^ 187) << " ".length() ^ (14 ^ 99);
      constants[7] = (87 ^ 104 ^ (34 ^ 59) << " ".length()) << " ".length();
      constants[8] = (119 ^ 64) << (" ".length() << " ".length()) ^ 99 + 89 - 99 + 86;
      constants[9] = 26 ^ 55;
      constants[10] = ((79 ^ 94) << " ".length() ^ (20 ^ 51)) << (" ".length() << (" ".length() << " ".length()));
      // 1 & ~1 is 0. This entry is the zero used for false flags, loop starts and index 0.
      constants[11] = " ".length() & ~" ".length();
      constants[12] = (12 ^ 47) << " ".length() ^ (16 ^ 83);
      constants[13] = (195 ^ 198) << (" ".length() << " ".length());
      constants[14] = (127 + 138 - 75 + 19 ^ (4 ^ 101) << " ".length()) << " ".length();
      constants[15] = "   ".length() << (" ".length() << " ".length());
      constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[17] = ((171 ^ 174) << " ".length() ^ (132 ^ 131)) << (" ".length() << " ".length());
      constants[18] = "   ".length();
      constants[19] = 76 ^ 125;
      constants[20] = " ".length() << (" ".length() << " ".length());
      constants[21] = (42 ^ 27) << " ".length();
      constants[22] = "   ".length() << " ".length();
      constants[23] = 128 ^ 135;
      constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[25] = " ".length() << "   ".length();
      constants[26] = 47 ^ 38;
      constants[27] = (171 ^ 172) << "   ".length();
      constants[28] = 6 ^ 13;
      constants[29] = (93 ^ 64) << (" ".length() << " ".length()) ^ (108 ^ 43);
      constants[30] = 56 ^ 53;
      constants[31] = ((107 ^ 96) << "   ".length() ^ (6 ^ 89)) << " ".length();
      constants[32] = 17 ^ 2 ^ (183 ^ 176) << (" ".length() << " ".length());
      constants[33] = (83 ^ 72) << " ".length();
      constants[34] = (181 ^ 164) << (" ".length() << " ".length()) ^ " ".length();
      constants[35] = (1 + 35 - -82 + 21 ^ (115 ^ 48) << " ".length()) << "   ".length();
      constants[36] = (209 ^ 184) << " ".length() ^ 153 + 57 - 186 + 135;
      constants[37] = 17 ^ 118;
      constants[38] = 96 ^ 21;
      constants[39] = 194 ^ 145;
      constants[40] = 91 ^ 74;
      constants[41] = ((170 ^ 161) << "   ".length() ^ (230 ^ 183)) << " ".length();
      constants[42] = 12 ^ 31;
      constants[43] = 70 ^ 83;
      constants[44] = ((172 ^ 181) << (" ".length() << " ".length()) ^ (192 ^ 159)) << " ".length();
      constants[45] = ((174 ^ 171) << (92 ^ 89) ^ 68 + 89 - 23 + 37) << " ".length();
      constants[46] = 1 ^ 22;
      constants[47] = ((149 ^ 134) << (" ".length() << " ".length()) ^ (120 ^ 29)) << " ".length();
      constants[48] = "   ".length() << "   ".length();
      constants[49] = 170 ^ 179;
      constants[50] = (88 ^ 81) << "   ".length();
      constants[51] = 8 ^ 19;
      constants[52] = (9 ^ 14) << (" ".length() << " ".length());
      constants[53] = 66 ^ 121 ^ (39 ^ 52) << " ".length();
      constants[54] = (174 ^ 183) << " ".length();
      constants[55] = 44 ^ 51;
      constants[56] = 31 ^ 52;
      constants[57] = " ".length() << (17 ^ 20);
      constants[58] = 64 ^ 97;
      constants[59] = 133 + 99 - 211 + 168 ^ (143 ^ 158) << "   ".length();
      constants[60] = (" ".length() << " ".length() ^ (51 ^ 32)) << " ".length();
      constants[61] = ((168 ^ 181) << (" ".length() << " ".length()) ^ (52 ^ 73)) << (" ".length() << " ".length());
      constants[62] = 122 ^ 95;
      constants[63] = 65 ^ 108 ^ (65 ^ 68) << " ".length();
      constants[64] = (6 ^ 93) << " ".length() ^ 129 + 46 - 32 + 16;
      constants[65] = ((5 ^ 40) << (" ".length() << " ".length()) ^ 91 + 110 - 66 + 26) << " ".length();
      constants[66] = (" ".length() ^ (167 ^ 162) << " ".length()) << (" ".length() << " ".length());
      constants[67] = 215 ^ 148 ^ (87 ^ 104) << " ".length();
      constants[68] = (101 ^ 114) << " ".length();
      constants[69] = (51 ^ 116) << " ".length() ^ 96 + 123 - 213 + 155;
      constants[70] = 158 + 335 - 105 + 5 + ((174 ^ 133) << (" ".length() << " ".length())) - (42 + 246 - -96 + 49) + (272 + 144 - 185 + 142) << (" ".length() << (" ".length() << " ".length()));
      constants[71] = 94 ^ 35 ^ (27 ^ 28) << (" ".length() << " ".length());
      constants[72] = (13 ^ 88 ^ (57 ^ 42) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[73] = (8 ^ 59) << " ".length();
      constants[74] = (186 ^ 151) << " ".length();
      constants[75] = (101 ^ 24) << " ".length() ^ 11 + 46 - -47 + 75;
      constants[76] = (9 ^ 70 ^ (137 ^ 132) << "   ".length()) << " ".length();
      constants[77] = ((85 ^ 88) << " ".length() ^ (82 ^ 113)) << " ".length();
      constants[78] = 239 ^ 130;
      constants[79] = 51 ^ 58 ^ (1 ^ 34) << " ".length();
      constants[80] = (81 ^ 92) << (" ".length() << (" ".length() << " ".length())) ^ 33 + 162 - 121 + 113;
      constants[81] = 14 ^ 57;
      constants[82] = ((60 ^ 31) << " ".length() ^ (155 ^ 198)) << (" ".length() << " ".length());
      constants[83] = 79 + 91 - -22 + 61 ^ (22 ^ 61) << (" ".length() << " ".length());
      constants[84] = 195 ^ 180;
      constants[85] = 69 ^ 106 ^ (164 ^ 175) << " ".length();
      constants[86] = (86 ^ 125) << " ".length();
      constants[87] = 203 + 177 - 227 + 102 ^ (26 ^ 89) << " ".length();
      constants[88] = 232 ^ 135;
      constants[89] = 214 ^ 131;
      constants[90] = 41 ^ 94 ^ (21 ^ 16) << (" ".length() << " ".length());
      constants[91] = (47 ^ 74 ^ (172 ^ 171) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
      constants[92] = (119 ^ 66) << " ".length();
      constants[93] = 52 ^ 81;
      constants[94] = 21 ^ 86;
      constants[95] = 91 ^ 38 ^ "   ".length() << (" ".length() << " ".length());
      constants[96] = 50 ^ 115;
      constants[97] = (97 ^ 110) << "   ".length();
      constants[98] = (" ".length() << (116 ^ 113) ^ (114 ^ 89)) << "   ".length();
      constants[99] = (1 + 59 - -23 + 56 ^ (5 ^ 78) << " ".length()) << (" ".length() << " ".length());
      constants[100] = (124 ^ 99) << "   ".length() ^ 11 + 48 - 16 + 102;
      constants[101] = (102 + 105 - 117 + 57 ^ (126 ^ 41) << " ".length()) << " ".length();
      constants[102] = (59 ^ 60) << (" ".length() << (" ".length() << " ".length()));
      constants[103] = 38 ^ 75 ^ (76 ^ 89) << " ".length();
      constants[104] = ((173 ^ 184) << "   ".length() ^ 129 + 173 - 274 + 153) << " ".length();
      constants[105] = 66 ^ 69 ^ (92 ^ 83) << (" ".length() << " ".length());
      constants[106] = (164 + 126 - 286 + 169 ^ (127 ^ 46) << " ".length()) << (" ".length() << " ".length());
      constants[107] = ((124 ^ 115) << (" ".length() << " ".length()) ^ (1 ^ 28)) << " ".length();
      constants[108] = (216 ^ 199) << " ".length();
      constants[109] = 171 ^ 148;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = ((159 ^ 134) << (" ".length() << " ".length()) ^ (16 ^ 101)) << (" ".length() << " ".length());
      constants[112] = (71 ^ 100) << " ".length();
      constants[113] = ((157 ^ 134) << " ".length() ^ (142 ^ 157)) << " ".length();
      constants[114] = 0 ^ 85 ^ (143 ^ 128) << " ".length();
      constants[115] = (124 ^ 87 ^ (75 ^ 76) << "   ".length()) << (" ".length() << " ".length());
      constants[116] = 25 ^ 78;
      constants[117] = ((71 ^ 66) << (" ".length() << " ".length()) ^ (56 ^ 27)) << " ".length();
      constants[118] = 38 + 123 - 126 + 118 ^ "   ".length() << ("   ".length() << " ".length());
      constants[119] = 241 ^ 170;
      constants[120] = (235 ^ 134 ^ (166 ^ 155) << " ".length()) << (" ".length() << " ".length());
      constants[121] = 119 ^ 42;
      constants[122] = ((186 ^ 137) << " ".length() ^ (120 ^ 49)) << " ".length();
      constants[123] = 47 ^ 48 ^ " ".length() << ("   ".length() << " ".length());
      constants[124] = "   ".length() << ((234 ^ 137) << " ".length() ^ 11 + 34 - -51 + 99);
   }

   /**
    * Plain int equality, used by updateTickers to spot a countdown of exactly 1.
    */
   private static boolean equalsInt(int left, int right) {
      return left == right;
   }

   /**
    * Inclusive lower bound, used for the five-line threshold in setMessage.
    */
   private static boolean atLeast(int left, int right) {
      return left >= right;
   }

   /**
    * Strict less-than used as the bound in every index loop, so indices run from 0 to length minus
    * 1.
    */
   private static boolean lessThan(int left, int right) {
      return left < right;
   }

   /**
    * Inclusive upper bound, so a screen exactly 176 pixels wide still gets the narrow margin.
    */
   private static boolean atMost(int left, int right) {
      return left <= right;
   }

   /**
    * Null test used for optional commands and for the socket and failure in the close logic.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Treats any non-zero int as true; booleans are turned into 1 or 0 before they get here.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * True only for 0, the form false takes after its conversion to 0 or 1.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Strictly greater than 0, so a zero delay means nothing to count down.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Resets every static to its default and drops the constants table and the messages collection.
    * initStatics must run again before run(), a constructor, or any method that reads constants.
    */
   public static void clears() {
      connected = false;
      accepted = false;
      messages = null;
      greeted = false;
      // With constants null, any later index into it throws NullPointerException until
      // initConstants runs again.
      constants = null;
   }
}
