/*
 * Shows a framed block of wrapped text above the bottom edge of the screen, with up to three
 * MenuItem buttons, and also holds the static routine that logs in to a server and loads its data
 * into shared game state. setup wraps the text and places the buttons. render draws the frame, an
 * optional status bar and the text rows, then hands over to ClientSession. update counts
 * scrollOffset down and closes dialogs when the count ends. connect loops while running is set: it
 * waits, opens a socket, sends Account.loginLine until a login has been accepted, checks the
 * server's status line, then reads a text body, a message list and a record table into
 * MessageStore, messages and MainMidlet's entry arrays. Every numeric setting comes from the
 * static constants table, which the static initializer fills before any instance exists and which
 * clears() drops.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerMenu extends ClientSession {
   /**
    * Table of every numeric setting the class uses: layout offsets, thresholds, array sizes,
    * indices and the port. initConstants fills it and clears() sets it to null. Any constructor,
    * setup, render or connect call made after clears() and before initStatics runs again throws
    * NullPointerException on its first read of the table.
    */
   private static int[] constants;
   /**
    * Frame height in pixels, fixed by setup. It is either a default from the table or, once the
    * wrapped text reaches a line-count threshold, the text height plus padding. render subtracts
    * it from the screen height to place the frame, and uses it again to centre the text
    * vertically.
    */
   private int height;
   /**
    * Countdown read by update. Each update lowers a positive value by one, and dialogs close when
    * it lands exactly on one. A caller sets it to choose how many frames pass before the panel
    * goes away; zero or negative values leave the countdown idle.
    */
   public int scrollOffset;
   /**
    * Horizontal margin of the frame on each side. setup and render both shift it left by
    * constants[3], which is one, so it is doubled. That keeps the frame and the wrap width
    * symmetric around the screen centre.
    */
   private int left;
   /**
    * Wrapped text produced by setup, one entry per drawn row. render reads it without a null
    * check, so setup (directly or through attach) must run before the first render.
    */
   private String[] lines;
   /**
    * When true, render shifts the text down eight pixels and draws a status bar above it. setup
    * turns it off on every call, so a caller that wants the header must set it after setup.
    */
   public boolean hasHeader;
   /**
    * Whether the first reply line of the last connection matched the expected status text. While
    * false, each connection attempt sends the login line before reading. A failed record parse
    * sets it back to false, so the next attempt logs in again.
    */
   public static boolean authenticated;
   /**
    * Set once the login line has been written. While it is false, every loop pass in connect shows
    * the retry dialog before waiting. connect never sets it back to false; only clears() does
    * that.
    */
   public static boolean pending;
   /**
    * Loop condition of connect. The method keeps retrying while it is true, and a fully successful
    * record load reassigns it from constants[11], which ends the loop.
    */
   public static boolean running;
   /**
    * Receives each trimmed item of the server's message list, in arrival order, during connect.
    * initStatics creates it and clears() drops it, so connect must not reach the message step
    * after clears() unless initStatics has run again.
    */
   public static LineBuffer messages;

   /**
    * Picks the frame margin by screen width. It defaults to constants[0] and is replaced by
    * constants[2] when the width is at or below constants[1]. Because isAtMost includes equality,
    * a width exactly equal to the threshold already takes the alternative margin. The constructor
    * reads the table, so the static initializer must have run and clears() must not have been
    * called since.
    */
   public ServerMenu() {
      this.left = constants[0];
      if (isAtMost(GameCanvas.screenWidth, constants[1])) {
         this.left = constants[2];
      }

   }

   /**
    * Shows the panel with the Resources.UI_BOTTOM text and no buttons, then makes it
    * GameCanvas.activeDialog. setup runs first, so lines and height are ready before the canvas
    * can render the panel.
    */
   public final void attach() {
      this.setup(Resources.UI_BOTTOM, (MenuItem)null, (MenuItem)null, (MenuItem)null);
      GameCanvas.activeDialog = this;
   }

   /**
    * Wraps the text to the frame's inner width, stores the three button references and places the
    * buttons that are present in one row near the bottom of the screen. The layout depends on
    * whether the middle button exists. With it, the first and third buttons sit at fixed offsets
    * to the left and right of it. Without it, they use a different pair of offsets around the
    * screen centre. Null buttons are stored as they are and are not positioned.
    */
   public final void setup(String text, MenuItem first, MenuItem second, MenuItem third) {
      // The wrap width is the screen width minus both margins (left shifted by one bit, so
      // doubled) and a further padding constants[4]. For example, a 240-pixel screen with a
      // 10-pixel margin gives 240 - (20 + padding). render uses the same doubled margin for the
      // frame width, so the wrapped rows fit inside the frame.
      this.lines = BitmapFont.fifteenth.wrapLinesToArray(text, GameCanvas.screenWidth - ((this.left << constants[3]) + constants[4]));
      this.firstItem = first;
      this.secondItem = second;
      this.thirdItem = third;
      // Every button gets y = screenHeight - constants[7], so all buttons share one row; only
      // their x offsets differ between the two layouts.
      if (isNotNull(second)) {
         // screenWidth / constants[5] is the horizontal centre, because constants[5] is two (1 <<
         // 1). The middle button's x is that centre minus constants[6]; for a 240-pixel screen
         // that is 120 - constants[6].
         this.secondItem.x = GameCanvas.screenWidth / constants[5] - constants[6];
         this.secondItem.y = GameCanvas.screenHeight - constants[7];
         if (isNotNull(first)) {
            // The first button is placed left of centre by constants[8], a wider offset than the
            // middle button's, so it lands on the middle button's left.
            this.firstItem.x = GameCanvas.screenWidth / constants[5] - constants[8];
            this.firstItem.y = GameCanvas.screenHeight - constants[7];
         }

         if (isNotNull(third)) {
            // The third button is placed right of centre by constants[9], completing the
            // three-button row.
            this.thirdItem.x = GameCanvas.screenWidth / constants[5] + constants[9];
            this.thirdItem.y = GameCanvas.screenHeight - constants[7];
            "".length();
            if (" ".length() <= ((159 ^ 186 ^ (171 ^ 160) << (" ".length() << " ".length())) << " ".length() & ((207 ^ 172 ^ (110 ^ 91) << " ".length()) << " ".length() ^ -" ".length()))) {
               return;
            }
         }
      } else {
         // Without a middle button, the outer buttons use another pair of offsets: constants[10]
         // to the left for the first and constants[2] to the right for the third.
         if (isNotNull(first)) {
            this.firstItem.x = GameCanvas.screenWidth / constants[5] - constants[10];
            this.firstItem.y = GameCanvas.screenHeight - constants[7];
         }

         if (isNotNull(third)) {
            this.thirdItem.x = GameCanvas.screenWidth / constants[5] + constants[2];
            this.thirdItem.y = GameCanvas.screenHeight - constants[7];
         }
      }

      // Every setup call clears the header flag, so a reused panel does not keep a status bar from
      // an earlier message.
      this.hasHeader = constants[11] != 0;
      // Height starts at a default and switches to a text-based height only when the wrapped text
      // has at least constants[12] lines. For example, if the text wraps into 6 rows of a 12-pixel
      // font and that meets the threshold, height becomes 6 × 12 + constants[13], that is 72 plus
      // the padding. Shorter text keeps the default frame size.
      this.height = constants[10];
      if (isAtLeast(this.lines.length, constants[12])) {
         this.height = this.lines.length * BitmapFont.fifteenth.getHeight() + constants[13];
      }

   }

   /**
    * Draws the frame, centres the wrapped rows vertically inside it, optionally adds the status
    * bar, and then calls ClientSession.render. Because the superclass call comes last, whatever it
    * draws is painted over the frame and the text.
    */
   @Override
   public final void render(ScaledGraphics graphics) {
      // The frame's top edge is the screen height minus the frame height minus a bottom gap
      // constants[14]. For example, a 320-pixel screen with a 60-pixel frame gives 260 minus that
      // gap.
      int top = GameCanvas.screenHeight - this.height - constants[14];
      // Frame width is the screen width minus both margins, so the frame is centred horizontally
      // for any margin.
      UiPainter.drawFramedRect(this.left, top, GameCanvas.screenWidth - (this.left << constants[3]), this.height, graphics);
      // Centres the text block: half of the unused frame height is added, less two. With a
      // 60-pixel frame and 3 rows of a 12-pixel font, the spare height is 60 - 36 = 24, so the
      // text top moves down 12 - 2 = 10 pixels. If the text is taller than the frame, the spare
      // height is negative and the text starts above the frame top.
      top += (this.height - this.lines.length * BitmapFont.fifteenth.getHeight()) / constants[5] - constants[5];
      // The flag is turned into 1 or 0 through string lengths and tested for non-zero, which is
      // the same as testing hasHeader itself.
      if (isNonZero(this.hasHeader ? " ".length() : "".length())) {
         // In the header case the rows move down 8 pixels. The status bar is drawn at the
         // horizontal centre, constants[15] pixels above the adjusted text top, with false as its
         // last argument.
         top += 8;
         GameCanvas.drawStatusBar(GameCanvas.centerX, top - constants[15], graphics, constants[11] != 0);
      }

      // lineIndex starts at constants[11], which is zero because x & ~x is zero for any x. Each
      // row is drawn centred on GameCanvas.centerX, and the next row sits one font height lower.
      int lineIndex = constants[11];
      int lineY = top;

      while(isLess(lineIndex, this.lines.length)) {
         BitmapFont.fifteenth.drawString(graphics, this.lines[lineIndex], GameCanvas.centerX, lineY, constants[5]);
         ++lineIndex;
         // The row step equals the font height used in setup's height formula, so rows drawn here
         // fill exactly the text height that setup allowed for.
         lineY += BitmapFont.fifteenth.getHeight();
         "".length();
         if ((98 ^ 101) <= 0) {
            return;
         }
      }

      super.render(graphics);
   }

   /**
    * Runs the close countdown, then the superclass update. Trace: a scrollOffset of 3 becomes 2 on
    * the first update and 1 on the second; 1 equals constants[3], so dialogs close and the counter
    * drops to zero. A starting value of 1 becomes 0 without ever matching and never triggers a
    * close. Zero or negative values are left alone.
    */
   @Override
   public final void update() {
      if (isPositive(this.scrollOffset)) {
         this.scrollOffset -= constants[3];
         if (isEqual(this.scrollOffset, constants[3])) {
            // closeDialogs fires only on the exact step down to one. The reset to zero right after
            // it keeps the positive test from firing again on later frames.
            GameCanvas.closeDialogs();
            this.scrollOffset = constants[11];
         }
      }

      // The superclass update runs on every frame, whether or not the countdown is active.
      super.update();
   }

   // Keeps polling the server until its data has been loaded.
   public static void connect() {
      // Each pass of this loop is one connection attempt. An Exception that escapes an attempt is
      // absorbed by the catch blocks below, so the loop simply tries again while running stays
      // true. Errors that are not Exceptions leave connect.
      while(isNonZero(running ? " ".length() : "".length())) {
         attempt: {
            try {
               // Until the login line has been sent once, every pass shows the retry dialog before
               // waiting.
               if (isZero(pending ? " ".length() : "".length())) {
                  GameCanvas.showRetryDialog();
               }

               // A fixed 3120-millisecond pause comes before every attempt, including the first,
               // so the server is contacted at most about once every three seconds plus connection
               // time. An interruption here goes to the outer catch and starts the next pass
               // without a message.
               Thread.sleep(3120L);
               // The host string is built at run time. A key array and a payload array are filled
               // byte by byte from the constants table, each is turned into text by
               // StringDecoder.bytesToString, and StringDecoder.decryptBlowfish turns the payload
               // into the host using the key. The same key-and-payload pattern recurs below for
               // the stream charset, the expected status, the separators and the error messages.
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
               String hostKey = StringDecoder.bytesToString(hostKeyBytes);
               byte[] hostBytes = new byte[constants[24]];
               hostBytes[constants[11]] = (byte)constants[11];
               hostBytes[constants[3]] = (byte)constants[34];
               hostBytes[constants[5]] = (byte)constants[11];
               hostBytes[constants[18]] = (byte)constants[35];
               hostBytes[constants[20]] = (byte)constants[11];
               hostBytes[constants[12]] = (byte)constants[36];
               hostBytes[constants[22]] = (byte)constants[11];
               hostBytes[constants[23]] = (byte)constants[37];
               hostBytes[constants[25]] = (byte)constants[11];
               hostBytes[constants[26]] = (byte)constants[10];
               hostBytes[constants[2]] = (byte)constants[11];
               hostBytes[constants[28]] = (byte)constants[38];
               hostBytes[constants[15]] = (byte)constants[11];
               hostBytes[constants[30]] = (byte)constants[39];
               hostBytes[constants[31]] = (byte)constants[11];
               hostBytes[constants[32]] = (byte)constants[33];
               hostBytes[constants[16]] = (byte)constants[11];
               hostBytes[constants[40]] = (byte)constants[27];
               hostBytes[constants[41]] = (byte)constants[11];
               hostBytes[constants[42]] = (byte)constants[17];
               hostBytes[constants[13]] = (byte)constants[11];
               hostBytes[constants[43]] = (byte)constants[44];
               hostBytes[constants[45]] = (byte)constants[11];
               hostBytes[constants[46]] = (byte)constants[47];
               hostBytes[constants[48]] = (byte)constants[11];
               hostBytes[constants[49]] = (byte)constants[50];
               hostBytes[constants[7]] = (byte)constants[11];
               hostBytes[constants[51]] = (byte)constants[44];
               hostBytes[constants[52]] = (byte)constants[11];
               hostBytes[constants[53]] = (byte)constants[54];
               hostBytes[constants[0]] = (byte)constants[11];
               hostBytes[constants[55]] = (byte)constants[56];
               hostBytes[constants[57]] = (byte)constants[11];
               hostBytes[constants[58]] = (byte)constants[59];
               hostBytes[constants[60]] = (byte)constants[11];
               hostBytes[constants[6]] = (byte)constants[10];
               hostBytes[constants[61]] = (byte)constants[11];
               hostBytes[constants[62]] = (byte)constants[50];
               hostBytes[constants[14]] = (byte)constants[11];
               hostBytes[constants[63]] = (byte)constants[19];
               hostBytes[constants[4]] = (byte)constants[11];
               hostBytes[constants[64]] = (byte)constants[44];
               hostBytes[constants[65]] = (byte)constants[11];
               hostBytes[constants[56]] = (byte)constants[37];
               hostBytes[constants[66]] = (byte)constants[11];
               hostBytes[constants[9]] = (byte)constants[67];
               hostBytes[constants[68]] = (byte)constants[11];
               hostBytes[constants[69]] = (byte)constants[67];
               // This decoding happens outside the session try. If it throws an Exception, the
               // outer catch absorbs it and the pass ends without a connection or an error
               // message.
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostBytes));
               // The port comes from constants[70], so it changes only through the table.
               int port = constants[70];

               session: {
                  try {
                     // NetUtil.openSocket opens the connection. Everything that uses the socket
                     // sits inside the nested try blocks below, which close it on both the normal
                     // and the failing path.
                     Socket socket = NetUtil.openSocket(host, port);
                     // Holds the exception thrown by the stream work, if there is one, so that a
                     // later error from socket.close can be attached to it with addSuppressed
                     // instead of replacing it.
                     Throwable failure = null;

                     try {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // Key for the writer's charset name, built in the same byte-by-byte way
                           // as the host key.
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
                           String writerKey = StringDecoder.bytesToString(writerKeyBytes);
                           byte[] writerCharsetBytes = new byte[constants[48]];
                           writerCharsetBytes[constants[11]] = (byte)constants[11];
                           writerCharsetBytes[constants[3]] = (byte)constants[56];
                           writerCharsetBytes[constants[5]] = (byte)constants[11];
                           writerCharsetBytes[constants[18]] = (byte)constants[74];
                           writerCharsetBytes[constants[20]] = (byte)constants[11];
                           writerCharsetBytes[constants[12]] = (byte)constants[75];
                           writerCharsetBytes[constants[22]] = (byte)constants[11];
                           writerCharsetBytes[constants[23]] = (byte)constants[72];
                           writerCharsetBytes[constants[25]] = (byte)constants[11];
                           writerCharsetBytes[constants[26]] = (byte)constants[76];
                           writerCharsetBytes[constants[2]] = (byte)constants[11];
                           writerCharsetBytes[constants[28]] = (byte)constants[77];
                           writerCharsetBytes[constants[15]] = (byte)constants[11];
                           writerCharsetBytes[constants[30]] = (byte)constants[27];
                           writerCharsetBytes[constants[31]] = (byte)constants[11];
                           writerCharsetBytes[constants[32]] = (byte)constants[78];
                           writerCharsetBytes[constants[16]] = (byte)constants[11];
                           writerCharsetBytes[constants[40]] = (byte)constants[79];
                           writerCharsetBytes[constants[41]] = (byte)constants[11];
                           writerCharsetBytes[constants[42]] = (byte)constants[59];
                           writerCharsetBytes[constants[13]] = (byte)constants[11];
                           writerCharsetBytes[constants[43]] = (byte)constants[80];
                           writerCharsetBytes[constants[45]] = (byte)constants[11];
                           writerCharsetBytes[constants[46]] = (byte)constants[67];
                           // The writer uses the decoded charset name, and autoflush is on because
                           // constants[3] != 0 is true. Autoflush makes each println go out at
                           // once, which matters because the code next blocks on readLine waiting
                           // for the server's answer.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerKey, StringDecoder.bytesToString(writerCharsetBytes))), constants[3] != 0);
                           InputStream inputStream = socket.getInputStream();
                           // The reader's key and charset bytes are filled from exactly the same
                           // constant indices as the writer's, so both directions of the socket
                           // use one charset.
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
                           String readerKey = StringDecoder.bytesToString(readerKeyBytes);
                           byte[] readerCharsetBytes = new byte[constants[48]];
                           readerCharsetBytes[constants[11]] = (byte)constants[11];
                           readerCharsetBytes[constants[3]] = (byte)constants[56];
                           readerCharsetBytes[constants[5]] = (byte)constants[11];
                           readerCharsetBytes[constants[18]] = (byte)constants[74];
                           readerCharsetBytes[constants[20]] = (byte)constants[11];
                           readerCharsetBytes[constants[12]] = (byte)constants[75];
                           readerCharsetBytes[constants[22]] = (byte)constants[11];
                           readerCharsetBytes[constants[23]] = (byte)constants[72];
                           readerCharsetBytes[constants[25]] = (byte)constants[11];
                           readerCharsetBytes[constants[26]] = (byte)constants[76];
                           readerCharsetBytes[constants[2]] = (byte)constants[11];
                           readerCharsetBytes[constants[28]] = (byte)constants[77];
                           readerCharsetBytes[constants[15]] = (byte)constants[11];
                           readerCharsetBytes[constants[30]] = (byte)constants[27];
                           readerCharsetBytes[constants[31]] = (byte)constants[11];
                           readerCharsetBytes[constants[32]] = (byte)constants[78];
                           readerCharsetBytes[constants[16]] = (byte)constants[11];
                           readerCharsetBytes[constants[40]] = (byte)constants[79];
                           readerCharsetBytes[constants[41]] = (byte)constants[11];
                           readerCharsetBytes[constants[42]] = (byte)constants[59];
                           readerCharsetBytes[constants[13]] = (byte)constants[11];
                           readerCharsetBytes[constants[43]] = (byte)constants[80];
                           readerCharsetBytes[constants[45]] = (byte)constants[11];
                           readerCharsetBytes[constants[46]] = (byte)constants[67];
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerKey, StringDecoder.bytesToString(readerCharsetBytes))));
                           // The login line is sent only while not yet authenticated. Once the
                           // server has accepted an earlier attempt, later attempts go straight to
                           // reading the status line. Setting pending here stops the retry dialog
                           // on later passes.
                           if (isZero(authenticated ? " ".length() : "".length())) {
                              writer.println(Account.loginLine);
                              pending = constants[3] != 0;
                           }

                           // The first reply line is trimmed and then compared. readLine returns
                           // null if the server closes the stream without replying; calling trim
                           // on null throws NullPointerException, which the session catch reports
                           // as a connection error.
                           String status = reader.readLine().trim();
                           // Key for the expected status text, which is compared with the reply
                           // below.
                           byte[] expectedKeyBytes = new byte[constants[16]];
                           expectedKeyBytes[constants[11]] = (byte)constants[11];
                           expectedKeyBytes[constants[3]] = (byte)constants[33];
                           expectedKeyBytes[constants[5]] = (byte)constants[11];
                           expectedKeyBytes[constants[18]] = (byte)constants[21];
                           expectedKeyBytes[constants[20]] = (byte)constants[11];
                           expectedKeyBytes[constants[12]] = (byte)constants[27];
                           expectedKeyBytes[constants[22]] = (byte)constants[11];
                           expectedKeyBytes[constants[23]] = (byte)constants[33];
                           expectedKeyBytes[constants[25]] = (byte)constants[11];
                           expectedKeyBytes[constants[26]] = (byte)constants[21];
                           expectedKeyBytes[constants[2]] = (byte)constants[11];
                           expectedKeyBytes[constants[28]] = (byte)constants[54];
                           expectedKeyBytes[constants[15]] = (byte)constants[11];
                           expectedKeyBytes[constants[30]] = (byte)constants[81];
                           expectedKeyBytes[constants[31]] = (byte)constants[11];
                           expectedKeyBytes[constants[32]] = (byte)constants[29];
                           String expectedKey = StringDecoder.bytesToString(expectedKeyBytes);
                           byte[] expectedBytes = new byte[constants[48]];
                           expectedBytes[constants[11]] = (byte)constants[11];
                           expectedBytes[constants[3]] = (byte)constants[82];
                           expectedBytes[constants[5]] = (byte)constants[11];
                           expectedBytes[constants[18]] = (byte)constants[50];
                           expectedBytes[constants[20]] = (byte)constants[11];
                           expectedBytes[constants[12]] = (byte)constants[8];
                           expectedBytes[constants[22]] = (byte)constants[11];
                           expectedBytes[constants[23]] = (byte)constants[36];
                           expectedBytes[constants[25]] = (byte)constants[11];
                           expectedBytes[constants[26]] = (byte)constants[8];
                           expectedBytes[constants[2]] = (byte)constants[11];
                           expectedBytes[constants[28]] = (byte)constants[38];
                           expectedBytes[constants[15]] = (byte)constants[11];
                           expectedBytes[constants[30]] = (byte)constants[74];
                           expectedBytes[constants[31]] = (byte)constants[11];
                           expectedBytes[constants[32]] = (byte)constants[83];
                           expectedBytes[constants[16]] = (byte)constants[11];
                           expectedBytes[constants[40]] = (byte)constants[79];
                           expectedBytes[constants[41]] = (byte)constants[11];
                           expectedBytes[constants[42]] = (byte)constants[84];
                           expectedBytes[constants[13]] = (byte)constants[11];
                           expectedBytes[constants[43]] = (byte)constants[37];
                           expectedBytes[constants[45]] = (byte)constants[11];
                           expectedBytes[constants[46]] = (byte)constants[67];
                           // authenticated holds the result of an exact, case-sensitive equals
                           // against the decoded expected text. Any other first line, including
                           // one that differs only in letter case, counts as a rejection.
                           authenticated = status.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.bytesToString(expectedBytes)));
                           if (isNonZero(authenticated ? " ".length() : "".length())) {
                              // The accepted reply is read strictly in this order: a header line,
                              // a line count, that many body lines, a footer line, a records line
                              // and a messages line. A non-numeric count line makes
                              // Integer.parseInt throw NumberFormatException, which goes to the
                              // session catch and shows the connection error.
                              String header = reader.readLine();
                              int lineCount = Integer.parseInt(reader.readLine());
                              // Body lines are joined with a decoded separator after each one,
                              // including the last. For example, lines "a" and "b" with separator
                              // S give "aSbS". A count of zero or less skips the loop and leaves
                              // the body empty.
                              StringBuffer body = new StringBuffer();
                              int lineIndex = constants[11];

                              while(isLess(lineIndex, lineCount)) {
                                 // If the stream ends early, readLine returns null and
                                 // StringBuffer.append adds the four letters "null" to the body
                                 // instead of failing.
                                 StringBuffer appended = body.append(reader.readLine());
                                 // The separator is rebuilt and decoded on every pass from the
                                 // same constant indices, so each pass appends the same text.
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
                                 String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);
                                 byte[] separatorBytes = new byte[constants[48]];
                                 separatorBytes[constants[11]] = (byte)constants[11];
                                 separatorBytes[constants[3]] = (byte)constants[35];
                                 separatorBytes[constants[5]] = (byte)constants[11];
                                 separatorBytes[constants[18]] = (byte)constants[86];
                                 separatorBytes[constants[20]] = (byte)constants[11];
                                 separatorBytes[constants[12]] = (byte)constants[72];
                                 separatorBytes[constants[22]] = (byte)constants[11];
                                 separatorBytes[constants[23]] = (byte)constants[87];
                                 separatorBytes[constants[25]] = (byte)constants[11];
                                 separatorBytes[constants[26]] = (byte)constants[81];
                                 separatorBytes[constants[2]] = (byte)constants[11];
                                 separatorBytes[constants[28]] = (byte)constants[88];
                                 separatorBytes[constants[15]] = (byte)constants[11];
                                 separatorBytes[constants[30]] = (byte)constants[78];
                                 separatorBytes[constants[31]] = (byte)constants[11];
                                 separatorBytes[constants[32]] = (byte)constants[10];
                                 separatorBytes[constants[16]] = (byte)constants[11];
                                 separatorBytes[constants[40]] = (byte)constants[76];
                                 separatorBytes[constants[41]] = (byte)constants[11];
                                 separatorBytes[constants[42]] = (byte)constants[54];
                                 separatorBytes[constants[13]] = (byte)constants[11];
                                 separatorBytes[constants[43]] = (byte)constants[89];
                                 separatorBytes[constants[45]] = (byte)constants[11];
                                 separatorBytes[constants[46]] = (byte)constants[67];
                                 appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToString(separatorBytes)));
                                 "".length();
                                 ++lineIndex;
                                 "".length();
                                 if (" ".length() << " ".length() == 0) {
                                    return;
                                 }
                              }

                              // The footer is read right after the last counted body line. A count
                              // that does not match what the server sent shifts every later read
                              // by that many lines.
                              String footer = reader.readLine();
                              // Header, body and footer are appended to MessageStore.entries as
                              // three consecutive entries in that order. This happens before the
                              // records are parsed, so these entries stay even if the record parse
                              // below fails.
                              MessageStore.entries.addElement(header);
                              MessageStore.entries.addElement(body.toString());
                              MessageStore.entries.addElement(footer);
                              // The records line comes before the messages line in the reply, but
                              // the messages are processed first and the records afterwards.
                              String recordsLine = reader.readLine();
                              String messagesLine = reader.readLine();
                              // Key for the delimiter of the message list.
                              byte[] listSeparatorKeyBytes = new byte[constants[16]];
                              listSeparatorKeyBytes[constants[11]] = (byte)constants[11];
                              listSeparatorKeyBytes[constants[3]] = (byte)constants[72];
                              listSeparatorKeyBytes[constants[5]] = (byte)constants[11];
                              listSeparatorKeyBytes[constants[18]] = (byte)constants[24];
                              listSeparatorKeyBytes[constants[20]] = (byte)constants[11];
                              listSeparatorKeyBytes[constants[12]] = (byte)constants[29];
                              listSeparatorKeyBytes[constants[22]] = (byte)constants[11];
                              listSeparatorKeyBytes[constants[23]] = (byte)constants[59];
                              listSeparatorKeyBytes[constants[25]] = (byte)constants[11];
                              listSeparatorKeyBytes[constants[26]] = (byte)constants[24];
                              listSeparatorKeyBytes[constants[2]] = (byte)constants[11];
                              listSeparatorKeyBytes[constants[28]] = (byte)constants[54];
                              listSeparatorKeyBytes[constants[15]] = (byte)constants[11];
                              listSeparatorKeyBytes[constants[30]] = (byte)constants[90];
                              listSeparatorKeyBytes[constants[31]] = (byte)constants[11];
                              listSeparatorKeyBytes[constants[32]] = (byte)constants[17];
                              String listSeparatorKey = StringDecoder.bytesToString(listSeparatorKeyBytes);
                              byte[] listSeparatorBytes = new byte[constants[48]];
                              listSeparatorBytes[constants[11]] = (byte)constants[11];
                              listSeparatorBytes[constants[3]] = (byte)constants[29];
                              listSeparatorBytes[constants[5]] = (byte)constants[11];
                              listSeparatorBytes[constants[18]] = (byte)constants[82];
                              listSeparatorBytes[constants[20]] = (byte)constants[11];
                              listSeparatorBytes[constants[12]] = (byte)constants[77];
                              listSeparatorBytes[constants[22]] = (byte)constants[11];
                              listSeparatorBytes[constants[23]] = (byte)constants[10];
                              listSeparatorBytes[constants[25]] = (byte)constants[11];
                              listSeparatorBytes[constants[26]] = (byte)constants[91];
                              listSeparatorBytes[constants[2]] = (byte)constants[11];
                              listSeparatorBytes[constants[28]] = (byte)constants[29];
                              listSeparatorBytes[constants[15]] = (byte)constants[11];
                              listSeparatorBytes[constants[30]] = (byte)constants[39];
                              listSeparatorBytes[constants[31]] = (byte)constants[11];
                              listSeparatorBytes[constants[32]] = (byte)constants[92];
                              listSeparatorBytes[constants[16]] = (byte)constants[11];
                              listSeparatorBytes[constants[40]] = (byte)constants[59];
                              listSeparatorBytes[constants[41]] = (byte)constants[11];
                              listSeparatorBytes[constants[42]] = (byte)constants[35];
                              listSeparatorBytes[constants[13]] = (byte)constants[11];
                              listSeparatorBytes[constants[43]] = (byte)constants[37];
                              listSeparatorBytes[constants[45]] = (byte)constants[11];
                              listSeparatorBytes[constants[46]] = (byte)constants[67];
                              // The messages line is split on the decoded separator. The record
                              // list below is split with a separator built from the same constant
                              // indices, so both lists share one delimiter.
                              String[] messageParts = TextUtil.split(messagesLine, StringDecoder.decryptBlowfish(listSeparatorKey, StringDecoder.bytesToString(listSeparatorBytes)));
                              int messageIndex = constants[11];

                              // Each part is trimmed and appended to messages in order, so empty
                              // or space-only parts still become empty entries.
                              while(isLess(messageIndex, messageParts.length)) {
                                 messages.addElement(messageParts[messageIndex].trim());
                                 ++messageIndex;
                                 "".length();
                                 if ("   ".length() < -" ".length()) {
                                    return;
                                 }
                              }

                              // Clearing activeDialog removes the retry panel, or any other
                              // dialog, as soon as the data has arrived and before the records are
                              // parsed.
                              GameCanvas.activeDialog = null;

                              parse: {
                                 try {
                                    // Key for the record-list delimiter, built from the same
                                    // indices as the message-list key.
                                    byte[] recordSeparatorKeyBytes = new byte[constants[16]];
                                    recordSeparatorKeyBytes[constants[11]] = (byte)constants[11];
                                    recordSeparatorKeyBytes[constants[3]] = (byte)constants[72];
                                    recordSeparatorKeyBytes[constants[5]] = (byte)constants[11];
                                    recordSeparatorKeyBytes[constants[18]] = (byte)constants[24];
                                    recordSeparatorKeyBytes[constants[20]] = (byte)constants[11];
                                    recordSeparatorKeyBytes[constants[12]] = (byte)constants[29];
                                    recordSeparatorKeyBytes[constants[22]] = (byte)constants[11];
                                    recordSeparatorKeyBytes[constants[23]] = (byte)constants[59];
                                    recordSeparatorKeyBytes[constants[25]] = (byte)constants[11];
                                    recordSeparatorKeyBytes[constants[26]] = (byte)constants[24];
                                    recordSeparatorKeyBytes[constants[2]] = (byte)constants[11];
                                    recordSeparatorKeyBytes[constants[28]] = (byte)constants[54];
                                    recordSeparatorKeyBytes[constants[15]] = (byte)constants[11];
                                    recordSeparatorKeyBytes[constants[30]] = (byte)constants[90];
                                    recordSeparatorKeyBytes[constants[31]] = (byte)constants[11];
                                    recordSeparatorKeyBytes[constants[32]] = (byte)constants[17];
                                    String recordSeparatorKey = StringDecoder.bytesToString(recordSeparatorKeyBytes);
                                    byte[] recordSeparatorBytes = new byte[constants[48]];
                                    recordSeparatorBytes[constants[11]] = (byte)constants[11];
                                    recordSeparatorBytes[constants[3]] = (byte)constants[29];
                                    recordSeparatorBytes[constants[5]] = (byte)constants[11];
                                    recordSeparatorBytes[constants[18]] = (byte)constants[82];
                                    recordSeparatorBytes[constants[20]] = (byte)constants[11];
                                    recordSeparatorBytes[constants[12]] = (byte)constants[77];
                                    recordSeparatorBytes[constants[22]] = (byte)constants[11];
                                    recordSeparatorBytes[constants[23]] = (byte)constants[10];
                                    recordSeparatorBytes[constants[25]] = (byte)constants[11];
                                    recordSeparatorBytes[constants[26]] = (byte)constants[91];
                                    recordSeparatorBytes[constants[2]] = (byte)constants[11];
                                    recordSeparatorBytes[constants[28]] = (byte)constants[29];
                                    recordSeparatorBytes[constants[15]] = (byte)constants[11];
                                    recordSeparatorBytes[constants[30]] = (byte)constants[39];
                                    recordSeparatorBytes[constants[31]] = (byte)constants[11];
                                    recordSeparatorBytes[constants[32]] = (byte)constants[92];
                                    recordSeparatorBytes[constants[16]] = (byte)constants[11];
                                    recordSeparatorBytes[constants[40]] = (byte)constants[59];
                                    recordSeparatorBytes[constants[41]] = (byte)constants[11];
                                    recordSeparatorBytes[constants[42]] = (byte)constants[35];
                                    recordSeparatorBytes[constants[13]] = (byte)constants[11];
                                    recordSeparatorBytes[constants[43]] = (byte)constants[37];
                                    recordSeparatorBytes[constants[45]] = (byte)constants[11];
                                    recordSeparatorBytes[constants[46]] = (byte)constants[67];
                                    String[] records = TextUtil.split(recordsLine, StringDecoder.decryptBlowfish(recordSeparatorKey, StringDecoder.bytesToString(recordSeparatorBytes)));
                                    // All five MainMidlet arrays are replaced before any record is
                                    // read, each sized to the record count. After a failed parse
                                    // they hold the entries filled so far and Java default values
                                    // (null or zero) for the rest.
                                    MainMidlet.entryNames = new String[records.length];
                                    MainMidlet.entryLabels = new String[records.length];
                                    MainMidlet.entryValues = new short[records.length];
                                    MainMidlet.entryKinds = new byte[records.length];
                                    MainMidlet.entryOrder = new int[records.length];
                                    int recordIndex = constants[11];

                                    while(isLess(recordIndex, records.length)) {
                                       // Each record is trimmed and split into fields. Field 0
                                       // goes to entryNames and field 1 to entryLabels; field 2 is
                                       // parsed as a short and field 3 as a byte. Fields after the
                                       // fourth are ignored. For example, a record whose fields
                                       // are n, l, 12 and 3 stores entryValues 12 and entryKinds
                                       // 3.
                                       String record = records[recordIndex].trim();
                                       // Key for the delimiter between fields inside one record.
                                       byte[] fieldSeparatorKeyBytes = new byte[constants[16]];
                                       fieldSeparatorKeyBytes[constants[11]] = (byte)constants[11];
                                       fieldSeparatorKeyBytes[constants[3]] = (byte)constants[93];
                                       fieldSeparatorKeyBytes[constants[5]] = (byte)constants[11];
                                       fieldSeparatorKeyBytes[constants[18]] = (byte)constants[81];
                                       fieldSeparatorKeyBytes[constants[20]] = (byte)constants[11];
                                       fieldSeparatorKeyBytes[constants[12]] = (byte)constants[71];
                                       fieldSeparatorKeyBytes[constants[22]] = (byte)constants[11];
                                       fieldSeparatorKeyBytes[constants[23]] = (byte)constants[90];
                                       fieldSeparatorKeyBytes[constants[25]] = (byte)constants[11];
                                       fieldSeparatorKeyBytes[constants[26]] = (byte)constants[24];
                                       fieldSeparatorKeyBytes[constants[2]] = (byte)constants[11];
                                       fieldSeparatorKeyBytes[constants[28]] = (byte)constants[81];
                                       fieldSeparatorKeyBytes[constants[15]] = (byte)constants[11];
                                       fieldSeparatorKeyBytes[constants[30]] = (byte)constants[27];
                                       fieldSeparatorKeyBytes[constants[31]] = (byte)constants[11];
                                       fieldSeparatorKeyBytes[constants[32]] = (byte)constants[33];
                                       String fieldSeparatorKey = StringDecoder.bytesToString(fieldSeparatorKeyBytes);
                                       byte[] fieldSeparatorBytes = new byte[constants[48]];
                                       fieldSeparatorBytes[constants[11]] = (byte)constants[11];
                                       fieldSeparatorBytes[constants[3]] = (byte)constants[17];
                                       fieldSeparatorBytes[constants[5]] = (byte)constants[11];
                                       fieldSeparatorBytes[constants[18]] = (byte)constants[94];
                                       fieldSeparatorBytes[constants[20]] = (byte)constants[11];
                                       fieldSeparatorBytes[constants[12]] = (byte)constants[50];
                                       fieldSeparatorBytes[constants[22]] = (byte)constants[11];
                                       fieldSeparatorBytes[constants[23]] = (byte)constants[33];
                                       fieldSeparatorBytes[constants[25]] = (byte)constants[11];
                                       fieldSeparatorBytes[constants[26]] = (byte)constants[24];
                                       fieldSeparatorBytes[constants[2]] = (byte)constants[11];
                                       fieldSeparatorBytes[constants[28]] = (byte)constants[29];
                                       fieldSeparatorBytes[constants[15]] = (byte)constants[11];
                                       fieldSeparatorBytes[constants[30]] = (byte)constants[95];
                                       fieldSeparatorBytes[constants[31]] = (byte)constants[11];
                                       fieldSeparatorBytes[constants[32]] = (byte)constants[96];
                                       fieldSeparatorBytes[constants[16]] = (byte)constants[11];
                                       fieldSeparatorBytes[constants[40]] = (byte)constants[97];
                                       fieldSeparatorBytes[constants[41]] = (byte)constants[11];
                                       fieldSeparatorBytes[constants[42]] = (byte)constants[79];
                                       fieldSeparatorBytes[constants[13]] = (byte)constants[11];
                                       fieldSeparatorBytes[constants[43]] = (byte)constants[24];
                                       fieldSeparatorBytes[constants[45]] = (byte)constants[11];
                                       fieldSeparatorBytes[constants[46]] = (byte)constants[67];
                                       String[] fields = TextUtil.split(record, StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.bytesToString(fieldSeparatorBytes)));
                                       // The field indices come from the table: constants[11] is
                                       // zero, constants[3] one, constants[5] two, and
                                       // constants[18] three ("   ".length()). A record with fewer
                                       // than four fields throws ArrayIndexOutOfBoundsException,
                                       // which the parse catch handles.
                                       MainMidlet.entryNames[recordIndex] = fields[constants[11]];
                                       MainMidlet.entryLabels[recordIndex] = fields[constants[3]];
                                       // Short.parseShort and Byte.parseByte throw
                                       // NumberFormatException for text that is not a number or is
                                       // out of range: a value above 32767 for the short, or above
                                       // 127 for the byte. The parse catch handles that as well.
                                       MainMidlet.entryValues[recordIndex] = Short.parseShort(fields[constants[5]]);
                                       MainMidlet.entryKinds[recordIndex] = Byte.parseByte(fields[constants[18]]);
                                       // entryOrder starts as the identity mapping, so entry i
                                       // refers to record i; three records give 0, 1, 2.
                                       MainMidlet.entryOrder[recordIndex] = recordIndex;
                                       ++recordIndex;
                                       "".length();
                                       if (null != null) {
                                          return;
                                       }
                                    }

                                    // Only after every record has parsed does the code save state,
                                    // reset ServerSync's records, rebuild the game objects and
                                    // refresh the world state, in that sequence.
                                    MainMidlet.saveState();
                                    ServerSync.resetRecords();
                                    GameCanvas.initGameObjects();
                                    GameCanvas.worldState.refresh();
                                    // running takes the false value from constants[11], so the
                                    // outer while test fails and polling stops after this
                                    // connection closes.
                                    running = constants[11] != 0;
                                 } catch (Exception parseError) {
                                    // On any parse failure, authenticated is cleared so the next
                                    // pass sends the login line again, and a decoded error message
                                    // is shown. running stays set, so polling continues. The
                                    // entries already added to MessageStore.entries and to
                                    // messages are kept.
                                    authenticated = constants[11] != 0;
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
                                    String parseErrorKey = StringDecoder.bytesToString(parseErrorKeyBytes);
                                    byte[] parseErrorBytes = new byte[constants[98]];
                                    parseErrorBytes[constants[11]] = (byte)constants[11];
                                    parseErrorBytes[constants[3]] = (byte)constants[56];
                                    parseErrorBytes[constants[5]] = (byte)constants[11];
                                    parseErrorBytes[constants[18]] = (byte)constants[99];
                                    parseErrorBytes[constants[20]] = (byte)constants[11];
                                    parseErrorBytes[constants[12]] = (byte)constants[44];
                                    parseErrorBytes[constants[22]] = (byte)constants[11];
                                    parseErrorBytes[constants[23]] = (byte)constants[100];
                                    parseErrorBytes[constants[25]] = (byte)constants[11];
                                    parseErrorBytes[constants[26]] = (byte)constants[82];
                                    parseErrorBytes[constants[2]] = (byte)constants[11];
                                    parseErrorBytes[constants[28]] = (byte)constants[75];
                                    parseErrorBytes[constants[15]] = (byte)constants[11];
                                    parseErrorBytes[constants[30]] = (byte)constants[21];
                                    parseErrorBytes[constants[31]] = (byte)constants[11];
                                    parseErrorBytes[constants[32]] = (byte)constants[47];
                                    parseErrorBytes[constants[16]] = (byte)constants[11];
                                    parseErrorBytes[constants[40]] = (byte)constants[101];
                                    parseErrorBytes[constants[41]] = (byte)constants[11];
                                    parseErrorBytes[constants[42]] = (byte)constants[19];
                                    parseErrorBytes[constants[13]] = (byte)constants[11];
                                    parseErrorBytes[constants[43]] = (byte)constants[36];
                                    parseErrorBytes[constants[45]] = (byte)constants[11];
                                    parseErrorBytes[constants[46]] = (byte)constants[77];
                                    parseErrorBytes[constants[48]] = (byte)constants[11];
                                    parseErrorBytes[constants[49]] = (byte)constants[96];
                                    parseErrorBytes[constants[7]] = (byte)constants[11];
                                    parseErrorBytes[constants[51]] = (byte)constants[102];
                                    parseErrorBytes[constants[52]] = (byte)constants[11];
                                    parseErrorBytes[constants[53]] = (byte)constants[8];
                                    parseErrorBytes[constants[0]] = (byte)constants[11];
                                    parseErrorBytes[constants[55]] = (byte)constants[44];
                                    parseErrorBytes[constants[57]] = (byte)constants[11];
                                    parseErrorBytes[constants[58]] = (byte)constants[74];
                                    parseErrorBytes[constants[60]] = (byte)constants[11];
                                    parseErrorBytes[constants[6]] = (byte)constants[56];
                                    parseErrorBytes[constants[61]] = (byte)constants[11];
                                    parseErrorBytes[constants[62]] = (byte)constants[81];
                                    parseErrorBytes[constants[14]] = (byte)constants[11];
                                    parseErrorBytes[constants[63]] = (byte)constants[93];
                                    parseErrorBytes[constants[4]] = (byte)constants[11];
                                    parseErrorBytes[constants[64]] = (byte)constants[78];
                                    parseErrorBytes[constants[65]] = (byte)constants[11];
                                    parseErrorBytes[constants[56]] = (byte)constants[80];
                                    parseErrorBytes[constants[66]] = (byte)constants[11];
                                    parseErrorBytes[constants[9]] = (byte)constants[35];
                                    parseErrorBytes[constants[68]] = (byte)constants[11];
                                    parseErrorBytes[constants[69]] = (byte)constants[87];
                                    parseErrorBytes[constants[24]] = (byte)constants[11];
                                    parseErrorBytes[constants[19]] = (byte)constants[98];
                                    parseErrorBytes[constants[54]] = (byte)constants[11];
                                    parseErrorBytes[constants[29]] = (byte)constants[103];
                                    parseErrorBytes[constants[17]] = (byte)constants[11];
                                    parseErrorBytes[constants[59]] = (byte)constants[17];
                                    parseErrorBytes[constants[33]] = (byte)constants[11];
                                    parseErrorBytes[constants[81]] = (byte)constants[92];
                                    parseErrorBytes[constants[27]] = (byte)constants[11];
                                    parseErrorBytes[constants[85]] = (byte)constants[35];
                                    parseErrorBytes[constants[104]] = (byte)constants[11];
                                    parseErrorBytes[constants[105]] = (byte)constants[44];
                                    parseErrorBytes[constants[106]] = (byte)constants[11];
                                    parseErrorBytes[constants[67]] = (byte)constants[107];
                                    parseErrorBytes[constants[108]] = (byte)constants[11];
                                    parseErrorBytes[constants[109]] = (byte)constants[95];
                                    parseErrorBytes[constants[110]] = (byte)constants[11];
                                    parseErrorBytes[constants[96]] = (byte)constants[97];
                                    parseErrorBytes[constants[107]] = (byte)constants[11];
                                    parseErrorBytes[constants[94]] = (byte)constants[21];
                                    parseErrorBytes[constants[111]] = (byte)constants[11];
                                    parseErrorBytes[constants[34]] = (byte)constants[95];
                                    parseErrorBytes[constants[112]] = (byte)constants[11];
                                    parseErrorBytes[constants[103]] = (byte)constants[88];
                                    parseErrorBytes[constants[50]] = (byte)constants[11];
                                    parseErrorBytes[constants[75]] = (byte)constants[69];
                                    parseErrorBytes[constants[113]] = (byte)constants[11];
                                    parseErrorBytes[constants[114]] = (byte)constants[75];
                                    parseErrorBytes[constants[115]] = (byte)constants[11];
                                    parseErrorBytes[constants[36]] = (byte)constants[96];
                                    parseErrorBytes[constants[76]] = (byte)constants[11];
                                    parseErrorBytes[constants[79]] = (byte)constants[27];
                                    parseErrorBytes[constants[10]] = (byte)constants[11];
                                    parseErrorBytes[constants[83]] = (byte)constants[54];
                                    parseErrorBytes[constants[47]] = (byte)constants[11];
                                    parseErrorBytes[constants[39]] = (byte)constants[82];
                                    parseErrorBytes[constants[91]] = (byte)constants[11];
                                    parseErrorBytes[constants[89]] = (byte)constants[89];
                                    parseErrorBytes[constants[86]] = (byte)constants[11];
                                    parseErrorBytes[constants[116]] = (byte)constants[67];
                                    GameCanvas.showError(StringDecoder.decryptBlowfish(parseErrorKey, StringDecoder.bytesToString(parseErrorBytes)));
                                    // break parse leaves the parse block. The socket is then
                                    // closed by the normal-path code after the try.
                                    break parse;
                                 }

                                 "".length();
                                 if (" ".length() << (" ".length() << " ".length()) == 0) {
                                    return;
                                 }
                              }

                              "".length();
                              if (" ".length() << (" ".length() << " ".length()) <= (" ".length() << "   ".length() & (" ".length() << "   ".length() ^ -" ".length()))) {
                                 return;
                              }
                           } else {
                              // Rejection path: the line after the status is shown as the error
                              // text. authenticated stays false, so the next pass logs in again.
                              // If the server sent nothing more, showError receives null.
                              GameCanvas.showError(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           // Records the failure before rethrowing it, so the outer handler knows
                           // whether to attach close errors as suppressed.
                           failure = thrown;
                           throw thrown;
                        }
                     } catch (Throwable thrown) {
                        // Error path: the socket is closed before the exception moves on. If
                        // closing also fails, the close error is added to the first exception with
                        // addSuppressed, and the first exception is rethrown.
                        if (isNotNull(socket)) {
                           if (isNotNull(failure)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 failure.addSuppressed(closeError);
                                 "".length();
                                 if ((((134 ^ 137) << " ".length() ^ (189 ^ 130)) & (148 + 217 - 331 + 197 ^ (41 ^ 74) << " ".length() ^ -" ".length())) < 0) {
                                    return;
                                 }

                                 throw thrown;
                              }

                              "".length();
                              if (-"  ".length() > 0) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }

                        throw thrown;
                     }

                     // Normal path: failure is assigned only just before a rethrow, so it is
                     // always null here and the plain close in the else branch runs.
                     if (isNotNull(socket)) {
                        if (isNotNull(failure)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              failure.addSuppressed(closeError);
                              "".length();
                              if (((106 ^ 41) & ~(196 ^ 135)) < 0) {
                                 return;
                              }

                              break session;
                           }

                           "".length();
                           if (((125 ^ 68 ^ (44 ^ 59) << " ".length()) << (" ".length() << " ".length()) & (((90 ^ 95) << (" ".length() << " ".length()) ^ "   ".length()) << (" ".length() << " ".length()) ^ -" ".length())) >= "   ".length()) {
                              return;
                           }
                        } else {
                           socket.close();
                           "".length();
                           if (null != null) {
                              return;
                           }
                        }
                     }
                  } catch (Exception connectError) {
                     // Any Exception from connecting, reading, parsing the line count or closing
                     // ends here. The stack trace is printed and a decoded connection error is
                     // shown. break attempt then ends the pass, and the loop waits and tries
                     // again.
                     connectError.printStackTrace();
                     // Key for the connection error text, built in the same way as the other keys.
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
                     String connectErrorKey = StringDecoder.bytesToString(connectErrorKeyBytes);
                     byte[] connectErrorBytes = new byte[constants[102]];
                     connectErrorBytes[constants[11]] = (byte)constants[11];
                     connectErrorBytes[constants[3]] = (byte)constants[35];
                     connectErrorBytes[constants[5]] = (byte)constants[11];
                     connectErrorBytes[constants[18]] = (byte)constants[99];
                     connectErrorBytes[constants[20]] = (byte)constants[11];
                     connectErrorBytes[constants[12]] = (byte)constants[102];
                     connectErrorBytes[constants[22]] = (byte)constants[11];
                     connectErrorBytes[constants[23]] = (byte)constants[112];
                     connectErrorBytes[constants[25]] = (byte)constants[11];
                     connectErrorBytes[constants[26]] = (byte)constants[44];
                     connectErrorBytes[constants[2]] = (byte)constants[11];
                     connectErrorBytes[constants[28]] = (byte)constants[77];
                     connectErrorBytes[constants[15]] = (byte)constants[11];
                     connectErrorBytes[constants[30]] = (byte)constants[112];
                     connectErrorBytes[constants[31]] = (byte)constants[11];
                     connectErrorBytes[constants[32]] = (byte)constants[84];
                     connectErrorBytes[constants[16]] = (byte)constants[11];
                     connectErrorBytes[constants[40]] = (byte)constants[44];
                     connectErrorBytes[constants[41]] = (byte)constants[11];
                     connectErrorBytes[constants[42]] = (byte)constants[103];
                     connectErrorBytes[constants[13]] = (byte)constants[11];
                     connectErrorBytes[constants[43]] = (byte)constants[78];
                     connectErrorBytes[constants[45]] = (byte)constants[11];
                     connectErrorBytes[constants[46]] = (byte)constants[103];
                     connectErrorBytes[constants[48]] = (byte)constants[11];
                     connectErrorBytes[constants[49]] = (byte)constants[10];
                     connectErrorBytes[constants[7]] = (byte)constants[11];
                     connectErrorBytes[constants[51]] = (byte)constants[95];
                     connectErrorBytes[constants[52]] = (byte)constants[11];
                     connectErrorBytes[constants[53]] = (byte)constants[84];
                     connectErrorBytes[constants[0]] = (byte)constants[11];
                     connectErrorBytes[constants[55]] = (byte)constants[97];
                     connectErrorBytes[constants[57]] = (byte)constants[11];
                     connectErrorBytes[constants[58]] = (byte)constants[101];
                     connectErrorBytes[constants[60]] = (byte)constants[11];
                     connectErrorBytes[constants[6]] = (byte)constants[59];
                     connectErrorBytes[constants[61]] = (byte)constants[11];
                     connectErrorBytes[constants[62]] = (byte)constants[82];
                     connectErrorBytes[constants[14]] = (byte)constants[11];
                     connectErrorBytes[constants[63]] = (byte)constants[69];
                     connectErrorBytes[constants[4]] = (byte)constants[11];
                     connectErrorBytes[constants[64]] = (byte)constants[101];
                     connectErrorBytes[constants[65]] = (byte)constants[11];
                     connectErrorBytes[constants[56]] = (byte)constants[95];
                     connectErrorBytes[constants[66]] = (byte)constants[11];
                     connectErrorBytes[constants[9]] = (byte)constants[95];
                     connectErrorBytes[constants[68]] = (byte)constants[11];
                     connectErrorBytes[constants[69]] = (byte)constants[79];
                     connectErrorBytes[constants[24]] = (byte)constants[11];
                     connectErrorBytes[constants[19]] = (byte)constants[24];
                     connectErrorBytes[constants[54]] = (byte)constants[11];
                     connectErrorBytes[constants[29]] = (byte)constants[21];
                     connectErrorBytes[constants[17]] = (byte)constants[11];
                     connectErrorBytes[constants[59]] = (byte)constants[76];
                     connectErrorBytes[constants[33]] = (byte)constants[11];
                     connectErrorBytes[constants[81]] = (byte)constants[98];
                     connectErrorBytes[constants[27]] = (byte)constants[11];
                     connectErrorBytes[constants[85]] = (byte)constants[87];
                     connectErrorBytes[constants[104]] = (byte)constants[11];
                     connectErrorBytes[constants[105]] = (byte)constants[117];
                     connectErrorBytes[constants[106]] = (byte)constants[11];
                     connectErrorBytes[constants[67]] = (byte)constants[35];
                     connectErrorBytes[constants[108]] = (byte)constants[11];
                     connectErrorBytes[constants[109]] = (byte)constants[91];
                     connectErrorBytes[constants[110]] = (byte)constants[11];
                     connectErrorBytes[constants[96]] = (byte)constants[81];
                     connectErrorBytes[constants[107]] = (byte)constants[11];
                     connectErrorBytes[constants[94]] = (byte)constants[116];
                     connectErrorBytes[constants[111]] = (byte)constants[11];
                     connectErrorBytes[constants[34]] = (byte)constants[84];
                     connectErrorBytes[constants[112]] = (byte)constants[11];
                     connectErrorBytes[constants[103]] = (byte)constants[113];
                     connectErrorBytes[constants[50]] = (byte)constants[11];
                     connectErrorBytes[constants[75]] = (byte)constants[82];
                     connectErrorBytes[constants[113]] = (byte)constants[11];
                     connectErrorBytes[constants[114]] = (byte)constants[102];
                     connectErrorBytes[constants[115]] = (byte)constants[11];
                     connectErrorBytes[constants[36]] = (byte)constants[103];
                     connectErrorBytes[constants[76]] = (byte)constants[11];
                     connectErrorBytes[constants[79]] = (byte)constants[113];
                     connectErrorBytes[constants[10]] = (byte)constants[11];
                     connectErrorBytes[constants[83]] = (byte)constants[21];
                     connectErrorBytes[constants[47]] = (byte)constants[11];
                     connectErrorBytes[constants[39]] = (byte)constants[27];
                     connectErrorBytes[constants[91]] = (byte)constants[11];
                     connectErrorBytes[constants[89]] = (byte)constants[96];
                     connectErrorBytes[constants[86]] = (byte)constants[11];
                     connectErrorBytes[constants[116]] = (byte)constants[88];
                     connectErrorBytes[constants[98]] = (byte)constants[11];
                     connectErrorBytes[constants[118]] = (byte)constants[100];
                     connectErrorBytes[constants[74]] = (byte)constants[11];
                     connectErrorBytes[constants[119]] = (byte)constants[98];
                     connectErrorBytes[constants[120]] = (byte)constants[11];
                     connectErrorBytes[constants[121]] = (byte)constants[95];
                     connectErrorBytes[constants[122]] = (byte)constants[11];
                     connectErrorBytes[constants[123]] = (byte)constants[114];
                     connectErrorBytes[constants[124]] = (byte)constants[11];
                     connectErrorBytes[constants[71]] = (byte)constants[89];
                     connectErrorBytes[constants[21]] = (byte)constants[11];
                     connectErrorBytes[constants[90]] = (byte)constants[103];
                     connectErrorBytes[constants[72]] = (byte)constants[11];
                     connectErrorBytes[constants[93]] = (byte)constants[99];
                     connectErrorBytes[constants[73]] = (byte)constants[11];
                     connectErrorBytes[constants[37]] = (byte)constants[83];
                     connectErrorBytes[constants[35]] = (byte)constants[11];
                     connectErrorBytes[constants[100]] = (byte)constants[35];
                     connectErrorBytes[constants[92]] = (byte)constants[11];
                     connectErrorBytes[constants[80]] = (byte)constants[83];
                     connectErrorBytes[constants[82]] = (byte)constants[11];
                     connectErrorBytes[constants[78]] = (byte)constants[67];
                     connectErrorBytes[constants[117]] = (byte)constants[11];
                     connectErrorBytes[constants[88]] = (byte)constants[67];
                     GameCanvas.showError(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.bytesToString(connectErrorBytes)));
                     break attempt;
                  }
               }

               "".length();
               if (null != null) {
                  return;
               }
            } catch (Exception interrupted) {
               "".length();
               if (" ".length() < 0) {
                  return;
               }
               // Exceptions outside the session block, such as an interrupted sleep or a failure
               // while decoding the host, skip straight to the next pass and show no message.
               continue;
            }
         }

         "".length();
         if (((135 ^ 156 ^ (185 ^ 172) << " ".length()) << " ".length() & ((221 ^ 174 ^ (34 ^ 3) << " ".length()) << " ".length() ^ -" ".length())) != 0) {
            return;
         }
      }

   }

   /**
    * The constants table is filled before messages is created. The static initializer calls this,
    * and it can be called again after clears() to rebuild both.
    */
   public static void initStatics() {
      initConstants();
      messages = new LineBuffer();
   }

   /**
    * Returns a connected Socket, or null if the Socket constructor throws, for example on an
    * unknown host or a refused connection. Callers must check for null before using the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         Socket socket = new Socket(host, port);
         return socket;
      } catch (Exception e) {
         return null;
      }
   }

   // Builds the obfuscated table of integer constants used throughout this class.
   private static void initConstants() {
      // The table has 125 slots, indices 0 to 124. Each slot below is a fixed expression of XOR,
      // shifts, addition and " ".length(), which is always one. The table must be filled before
      // any constructor, setup or connect reads it.
      constants = new int[125];
      constants[0] = (25 ^ 2 ^ (129 ^ 132) << (" ".length() << " ".length())) << " ".length();
      constants[1] = ((48 ^ 59) << (" ".length() << " ".length()) ^ (70 ^ 97)) << (" ".length() << (" ".length() << " ".length()));
      constants[2] = ((14 ^ 41) << (" ".length() << " ".length()) ^ 122 + 59 - 130 + 102) << " ".length();
      // Used as the unit step in update, as the shift that doubles margins, as the index of the
      // second record field, and as true when compared with zero.
      constants[3] = " ".length();
      constants[4] = ((222 ^ 129) << " ".length() ^ 89 + 43 - 73 + 128) << "   ".length();
      // 1 << 1; the divisor that finds the screen centre, the vertical centring divisor in render,
      // and the index of the third record field.
      constants[5] = " ".length() << " ".length();
      constants[6] = (156 ^ 187) << " ".length() ^ (14 ^ 99);
      constants[7] = (87 ^ 104 ^ (34 ^ 59) << " ".length()) << " ".length();
      constants[8] = (119 ^ 64) << (" ".length() << " ".length()) ^ 99 + 89 - 99 + 86;
      constants[9] = 26 ^ 55;
      constants[10] = ((79 ^ 94) << " ".length() ^ (20 ^ 51)) << (" ".length() << (" ".length() << " ".length()));
      // x & ~x is zero for any x. This slot seeds every loop index, selects the first record
      // field, and gives false when compared with zero.
      constants[11] = " ".length() & ~" ".length();
      constants[12] = (12 ^ 47) << " ".length() ^ (16 ^ 83);
      constants[13] = (195 ^ 198) << (" ".length() << " ".length());
      constants[14] = (127 + 138 - 75 + 19 ^ (4 ^ 101) << " ".length()) << " ".length();
      constants[15] = "   ".length() << (" ".length() << " ".length());
      constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[17] = ((171 ^ 174) << " ".length() ^ (132 ^ 131)) << (" ".length() << " ".length());
      // "   ".length() is three; selects the fourth record field.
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
      // The port connect passes to NetUtil.openSocket.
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
    * Comparison helpers used throughout the class; each applies one Java operator to its
    * arguments. For example, isAtMost(240, 240) is true while isLess(240, 240) is false.
    */
   private static boolean isEqual(int value, int other) {
      return value == other;
   }

   private static boolean isAtLeast(int value, int other) {
      return value >= other;
   }

   private static boolean isLess(int value, int other) {
      return value < other;
   }

   private static boolean isAtMost(int value, int other) {
      return value <= other;
   }

   /**
    * Used before positioning buttons and before closing the socket; a null argument simply gives
    * false.
    */
   private static boolean isNotNull(Object object) {
      return object != null;
   }

   /**
    * connect and render turn booleans into 1 or 0 through string lengths and test them with this
    * and isZero.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Zero counts as not positive, which is why update leaves a zero scrollOffset idle.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Resets every static to its default and drops the constants table and the messages buffer.
    * Until initStatics runs again, any read of constants throws NullPointerException, and so does
    * connect's append to messages.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      messages = null;
      pending = false;
      constants = null;
   }

   static {
      // Runs once when the class loads, before any constructor. It registers the class with
      // Static.regClass under 119 and then builds the table and buffer that every instance reads.
      Static.regClass(119);
      initStatics();
   }
}
