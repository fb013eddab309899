/*
 * Displays a word-wrapped text panel near the bottom of the screen and runs a blocking loop that
 * fetches a server list from a remote host. As a widget, ServerLogin wraps its text in setLayout,
 * positions up to three inherited handler widgets, draws the panel in render and counts down a
 * timer in update. The static connectAndLogin loop sleeps, opens a socket, sends a handshake line
 * while authOk is false, and compares the first reply line with an expected text. On a match it
 * reads a header, a counted body, a footer, a message line and a server-list line, then fills
 * messageQueue and MainApp's parallel arrays. Every text it needs is rebuilt from the constants
 * table through StringCipher, so initConstants must run before any other member is used.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Extends ServerConnector2, which supplies handlerA, handlerB and handlerC and the base render and
 * update that this class calls last. Instance members serve the panel; static members carry the
 * state of the connection loop.
 */
public final class ServerLogin extends ServerConnector2 {
   /**
    * Horizontal inset of the panel on both sides. It is read from the constants table, so the
    * class must be initialised before any instance is built.
    */
   private int marginX = ServerLogin.constants[0];
   /**
    * Wrapped text rows produced by setLayout. render reads it without a null check, so setLayout
    * (directly or through show) must run before the first render.
    */
   private String[] lines;
   /**
    * Pixel height of the panel background, set in setLayout and used by render both to place the
    * panel above the bottom edge and to centre the text inside it.
    */
   private int totalHeight;
   /**
    * When true, render shifts the text down and draws a counter above it. setLayout resets it from
    * constants[11] on every call.
    */
   public boolean hasTitle;
   /**
    * Countdown read by update. It only moves while positive, and other code sets it, since nothing
    * in this class assigns it apart from the reset in update.
    */
   public int timer;
   /**
    * Loop flag for connectAndLogin. The loop checks it once per pass and stops only after a pass
    * in which the server list was parsed and running was reassigned.
    */
   public static boolean running;
   /**
    * Result of the last reply check. While it is false each connection writes the handshake line;
    * it is overwritten on every connection that gets as far as reading the first reply line.
    */
   public static boolean authOk;
   /**
    * Holds trimmed message parts received from the server, in arrival order. cinitclone creates it
    * and clears sets it to null, so adding after clears would throw.
    */
   public static Vector messageQueue;
   /**
    * Set once the handshake line has been written. While it is false, every pass of
    * connectAndLogin calls GameCanvas.showExit before sleeping.
    */
   public static boolean loginSent;
   /**
    * Shared integer table that supplies every layout offset, array size, index and byte value in
    * this class. initConstants fills it and clears sets it to null.
    */
   private static int[] constants;

   /**
    * Reads constants in a field initialiser and in the body, so the static block must already have
    * run; clears makes later construction throw.
    */
   public ServerLogin() {
      // On screens no wider than constants[1], the default inset is replaced by constants[2], so
      // narrow screens get a different margin.
      if (isAtMost(GameCanvas.screenWidth, constants[1])) {
         this.marginX = constants[2];
      }

   }

   /**
    * Configures the panel with the Resources.UI_BOTTOM text and no handlers, then makes it the
    * active widget, so layout is ready before anything renders it.
    */
   public final void show() {
      // With all three handlers null, setLayout skips every positioning branch and only wraps the
      // text and computes the height.
      this.setLayout(Resources.UI_BOTTOM, (Client2)null, (Client2)null, (Client2)null);
      // Making this the active widget is what brings it to screen; connectAndLogin later sets
      // activeWidget to null once the server list has been received.
      GameCanvas.activeWidget = this;
   }

   /**
    * Wraps the text to fit inside the margins, stores the three handlers, places each non-null one
    * near the bottom edge, and sizes the panel from the row count.
    */
   public final void setLayout(String text, Client2 handlerA, Client2 handlerB, Client2 handlerC) {
      // Available width is the screen width minus marginX shifted left by constants[3] and minus
      // constants[4], so the wrap width shrinks as the margin grows.
      this.lines = BitmapFont.headerFont.splitLines(text, GameCanvas.screenWidth - ((this.marginX << constants[3]) + constants[4]));
      // All three handlers are stored before any is positioned, and null handlers are stored as
      // null, which replaces any handler left from an earlier call.
      this.handlerA = handlerA;
      this.handlerB = handlerB;
      this.handlerC = handlerC;
      // The layout depends on whether the middle handler exists: with handlerB present, A and C
      // sit at wider offsets on either side of it; without it, A and C use different offsets.
      if (isNotNull(handlerB)) {
         // handlerB is placed at the screen width divided by constants[5], minus constants[6], and
         // all handlers share the same height above the bottom, screenHeight minus constants[7].
         this.handlerB.x = GameCanvas.screenWidth / constants[5] - constants[6];
         this.handlerB.y = GameCanvas.screenHeight - constants[7];
         // handlerA sits left of the centre line by constants[8]; it is only moved when it is not
         // null.
         if (isNotNull(handlerA)) {
            this.handlerA.x = GameCanvas.screenWidth / constants[5] - constants[8];
            this.handlerA.y = GameCanvas.screenHeight - constants[7];
         }

         // handlerC sits right of the centre line by constants[9].
         if (isNotNull(handlerC)) {
            this.handlerC.x = GameCanvas.screenWidth / constants[5] + constants[9];
            this.handlerC.y = GameCanvas.screenHeight - constants[7];
         }
      } else {
         // Without a middle handler, A moves left by constants[10] and C moves right by
         // constants[2], so the pair uses its own spacing.
         if (isNotNull(handlerA)) {
            this.handlerA.x = GameCanvas.screenWidth / constants[5] - constants[10];
            this.handlerA.y = GameCanvas.screenHeight - constants[7];
         }

         if (isNotNull(handlerC)) {
            this.handlerC.x = GameCanvas.screenWidth / constants[5] + constants[2];
            this.handlerC.y = GameCanvas.screenHeight - constants[7];
         }
      }

      // Every layout call resets the title flag to whether constants[11] is nonzero, so a title
      // set earlier does not survive a new setLayout.
      this.hasTitle = constants[11] != 0;
      // Starts from a fixed panel height; only texts that wrap into at least constants[12] rows
      // grow beyond it.
      this.totalHeight = constants[10];
      // For long texts the height becomes rows times the header font height plus constants[13] of
      // padding. For example, 5 rows of height h give 5h plus that padding.
      if (isAtLeast(this.lines.length, constants[12])) {
         this.totalHeight = this.lines.length * BitmapFont.headerFont.getHeight() + constants[13];
      }

   }

   /**
    * Draws the panel background, then the wrapped rows, then lets the superclass draw the handler
    * widgets on top.
    */
   @Override
   public final void render(ScaledCanvas canvas) {
      // The panel's top edge sits totalHeight plus constants[14] above the bottom of the screen,
      // so taller text pushes the panel upward.
      int top = GameCanvas.screenHeight - this.totalHeight - constants[14];
      // The background spans the screen width minus marginX shifted left by constants[3], the same
      // inset used for wrapping in setLayout, so text and background stay aligned.
      Drawing.drawBackground(this.marginX, top, GameCanvas.screenWidth - (this.marginX << constants[3]), this.totalHeight, canvas);
      // The height left over after the rows is divided by constants[5] and added to top, then
      // constants[5] is subtracted. This places the block of rows inside the panel, with the text
      // shrinking toward the top as the panel fills.
      int textY = top + (this.totalHeight - this.lines.length * BitmapFont.headerFont.getHeight()) / constants[5] - constants[5];
      // With a title, the text moves down 8 pixels and a counter is drawn constants[15] above the
      // first row's new position.
      if (isTrue(this.hasTitle ? 1 : 0)) {
         textY += 8;
         GameCanvas.drawCounter(GameCanvas.tileWidth, textY - constants[15], canvas, constants[11] != 0);
      }

      // The first row drawn is constants[11], which is also the value that setLayout uses for
      // hasTitle and the starting index of every loop in connectAndLogin.
      int index = constants[11];
      int y = textY;

      // Each pass draws one row at the tile-width x offset and steps y by the font height, so rows
      // never overlap whatever their count.
      while (isLessThan(index, this.lines.length)) {
         BitmapFont.headerFont.drawString(canvas, this.lines[index], GameCanvas.tileWidth, y, constants[5]);
         ++index;
         y += BitmapFont.headerFont.getHeight();
      }

      // The superclass renders last so that its widgets appear over the background and text.
      super.render(canvas);
   }

   /**
    * Advances the countdown by one step each call, then runs the superclass update.
    */
   @Override
   public final void update() {
      // A zero or negative timer is left alone, so a timer that never gets set keeps this block
      // idle.
      if (isPositive(this.timer)) {
         this.timer -= constants[3];
         // The clear happens on the call where the timer, after subtraction, equals the step,
         // meaning it entered holding twice the step. A starting value that jumps past that point
         // ends at zero or below without clearing.
         if (isEqual(this.timer, constants[3])) {
            // Clears the widgets and then resets the timer to constants[11], so the countdown runs
            // once per setting.
            GameCanvas.clearWidgets();
            this.timer = constants[11];
         }
      }

      // The superclass update runs on every call, whether or not the timer moved.
      super.update();
   }

   // Keeps contacting the server until the server list has been received and stored.
   public static void connectAndLogin() {
      // Runs on the calling thread until running is false; each pass waits, connects, and either
      // stores the server list or shows a status and tries again.
      while (isTrue(running ? 1 : 0)) {
         try {
            // Until the handshake has been written, each pass calls GameCanvas.showExit, so the
            // exit option stays visible through repeated failures to connect.
            if (isZero(loginSent ? 1 : 0)) {
               GameCanvas.showExit();
            }

            // The 3120 ms pause comes first in each pass, so even the first attempt is delayed and
            // a failing server is retried at this interval.
            Thread.sleep(3120L);
            // Every text this method needs is rebuilt the same way: a byte array is filled at
            // alternating positions from the constants table, turned into a string by
            // StringCipher.pairsToString, and then decrypted with a key built in the same pattern.
            byte[] hostData = new byte[constants[16]];
            hostData[constants[11]] = (byte)constants[11];
            hostData[constants[3]] = (byte)constants[17];
            hostData[constants[5]] = (byte)constants[11];
            hostData[constants[18]] = (byte)constants[19];
            hostData[constants[20]] = (byte)constants[11];
            hostData[constants[12]] = (byte)constants[21];
            hostData[constants[22]] = (byte)constants[11];
            hostData[constants[23]] = (byte)constants[24];
            hostData[constants[25]] = (byte)constants[11];
            hostData[constants[26]] = (byte)constants[27];
            hostData[constants[2]] = (byte)constants[11];
            hostData[constants[28]] = (byte)constants[29];
            hostData[constants[15]] = (byte)constants[11];
            hostData[constants[30]] = (byte)constants[29];
            hostData[constants[31]] = (byte)constants[11];
            hostData[constants[32]] = (byte)constants[33];
            // Encrypted form of the host name, kept as a string for StringCipher.blowfishDecrypt.
            String hostText = StringCipher.pairsToString(hostData);
            // Key array for the host, filled in the same alternating pattern but with its own
            // length from constants[24].
            byte[] hostKey = new byte[constants[24]];
            hostKey[constants[11]] = (byte)constants[11];
            hostKey[constants[3]] = (byte)constants[34];
            hostKey[constants[5]] = (byte)constants[11];
            hostKey[constants[18]] = (byte)constants[35];
            hostKey[constants[20]] = (byte)constants[11];
            hostKey[constants[12]] = (byte)constants[36];
            hostKey[constants[22]] = (byte)constants[11];
            hostKey[constants[23]] = (byte)constants[37];
            hostKey[constants[25]] = (byte)constants[11];
            hostKey[constants[26]] = (byte)constants[10];
            hostKey[constants[2]] = (byte)constants[11];
            hostKey[constants[28]] = (byte)constants[38];
            hostKey[constants[15]] = (byte)constants[11];
            hostKey[constants[30]] = (byte)constants[39];
            hostKey[constants[31]] = (byte)constants[11];
            hostKey[constants[32]] = (byte)constants[33];
            hostKey[constants[16]] = (byte)constants[11];
            hostKey[constants[40]] = (byte)constants[27];
            hostKey[constants[41]] = (byte)constants[11];
            hostKey[constants[42]] = (byte)constants[17];
            hostKey[constants[13]] = (byte)constants[11];
            hostKey[constants[43]] = (byte)constants[44];
            hostKey[constants[45]] = (byte)constants[11];
            hostKey[constants[46]] = (byte)constants[47];
            hostKey[constants[48]] = (byte)constants[11];
            hostKey[constants[49]] = (byte)constants[50];
            hostKey[constants[7]] = (byte)constants[11];
            hostKey[constants[51]] = (byte)constants[44];
            hostKey[constants[52]] = (byte)constants[11];
            hostKey[constants[53]] = (byte)constants[54];
            hostKey[constants[0]] = (byte)constants[11];
            hostKey[constants[55]] = (byte)constants[56];
            hostKey[constants[57]] = (byte)constants[11];
            hostKey[constants[58]] = (byte)constants[59];
            hostKey[constants[60]] = (byte)constants[11];
            hostKey[constants[6]] = (byte)constants[10];
            hostKey[constants[61]] = (byte)constants[11];
            hostKey[constants[62]] = (byte)constants[50];
            hostKey[constants[14]] = (byte)constants[11];
            hostKey[constants[63]] = (byte)constants[19];
            hostKey[constants[4]] = (byte)constants[11];
            hostKey[constants[64]] = (byte)constants[44];
            hostKey[constants[65]] = (byte)constants[11];
            hostKey[constants[56]] = (byte)constants[37];
            hostKey[constants[66]] = (byte)constants[11];
            hostKey[constants[9]] = (byte)constants[67];
            hostKey[constants[68]] = (byte)constants[11];
            hostKey[constants[69]] = (byte)constants[67];
            // Decrypting on every pass gives the same host each time; a failure here lands in the
            // outermost catch, and the loop simply retries after the next sleep.
            String host = StringCipher.blowfishDecrypt(hostText, StringCipher.pairsToString(hostKey));
            // Fixed port taken from constants[70], the same on every attempt.
            int port = constants[70];

            // try-with-resources closes the socket however the block ends, and exceptions from
            // opening, reading or closing all land in the catch at the end of this block.
            try (Socket socket = SocketFactory.create(host, port)) {
               // The output stream is wrapped with a charset decrypted below, so both directions
               // use an encoding the server agrees on.
               OutputStream outputStream = socket.getOutputStream();
               // Charset name for the writer, encrypted and rebuilt on each connection.
               byte[] outCharsetData = new byte[constants[16]];
               outCharsetData[constants[11]] = (byte)constants[11];
               outCharsetData[constants[3]] = (byte)constants[29];
               outCharsetData[constants[5]] = (byte)constants[11];
               outCharsetData[constants[18]] = (byte)constants[71];
               outCharsetData[constants[20]] = (byte)constants[11];
               outCharsetData[constants[12]] = (byte)constants[72];
               outCharsetData[constants[22]] = (byte)constants[11];
               outCharsetData[constants[23]] = (byte)constants[29];
               outCharsetData[constants[25]] = (byte)constants[11];
               outCharsetData[constants[26]] = (byte)constants[24];
               outCharsetData[constants[2]] = (byte)constants[11];
               outCharsetData[constants[28]] = (byte)constants[29];
               outCharsetData[constants[15]] = (byte)constants[11];
               outCharsetData[constants[30]] = (byte)constants[19];
               outCharsetData[constants[31]] = (byte)constants[11];
               outCharsetData[constants[32]] = (byte)constants[73];
               String outCharsetText = StringCipher.pairsToString(outCharsetData);
               byte[] outCharsetKey = new byte[constants[48]];
               outCharsetKey[constants[11]] = (byte)constants[11];
               outCharsetKey[constants[3]] = (byte)constants[56];
               outCharsetKey[constants[5]] = (byte)constants[11];
               outCharsetKey[constants[18]] = (byte)constants[74];
               outCharsetKey[constants[20]] = (byte)constants[11];
               outCharsetKey[constants[12]] = (byte)constants[75];
               outCharsetKey[constants[22]] = (byte)constants[11];
               outCharsetKey[constants[23]] = (byte)constants[72];
               outCharsetKey[constants[25]] = (byte)constants[11];
               outCharsetKey[constants[26]] = (byte)constants[76];
               outCharsetKey[constants[2]] = (byte)constants[11];
               outCharsetKey[constants[28]] = (byte)constants[77];
               outCharsetKey[constants[15]] = (byte)constants[11];
               outCharsetKey[constants[30]] = (byte)constants[27];
               outCharsetKey[constants[31]] = (byte)constants[11];
               outCharsetKey[constants[32]] = (byte)constants[78];
               outCharsetKey[constants[16]] = (byte)constants[11];
               outCharsetKey[constants[40]] = (byte)constants[79];
               outCharsetKey[constants[41]] = (byte)constants[11];
               outCharsetKey[constants[42]] = (byte)constants[59];
               outCharsetKey[constants[13]] = (byte)constants[11];
               outCharsetKey[constants[43]] = (byte)constants[80];
               outCharsetKey[constants[45]] = (byte)constants[11];
               outCharsetKey[constants[46]] = (byte)constants[67];
               // The second PrintWriter argument is the autoflush flag; when it is true, the
               // println of the handshake flushes the line to the socket with no explicit flush
               // call.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringCipher.blowfishDecrypt(outCharsetText, StringCipher.pairsToString(outCharsetKey))), constants[3] != 0);
               // The input side gets its own charset text, built from the same data and key values
               // as the output charset.
               InputStream inputStream = socket.getInputStream();
               byte[] inCharsetData = new byte[constants[16]];
               inCharsetData[constants[11]] = (byte)constants[11];
               inCharsetData[constants[3]] = (byte)constants[29];
               inCharsetData[constants[5]] = (byte)constants[11];
               inCharsetData[constants[18]] = (byte)constants[71];
               inCharsetData[constants[20]] = (byte)constants[11];
               inCharsetData[constants[12]] = (byte)constants[72];
               inCharsetData[constants[22]] = (byte)constants[11];
               inCharsetData[constants[23]] = (byte)constants[29];
               inCharsetData[constants[25]] = (byte)constants[11];
               inCharsetData[constants[26]] = (byte)constants[24];
               inCharsetData[constants[2]] = (byte)constants[11];
               inCharsetData[constants[28]] = (byte)constants[29];
               inCharsetData[constants[15]] = (byte)constants[11];
               inCharsetData[constants[30]] = (byte)constants[19];
               inCharsetData[constants[31]] = (byte)constants[11];
               inCharsetData[constants[32]] = (byte)constants[73];
               String inCharsetText = StringCipher.pairsToString(inCharsetData);
               byte[] inCharsetKey = new byte[constants[48]];
               inCharsetKey[constants[11]] = (byte)constants[11];
               inCharsetKey[constants[3]] = (byte)constants[56];
               inCharsetKey[constants[5]] = (byte)constants[11];
               inCharsetKey[constants[18]] = (byte)constants[74];
               inCharsetKey[constants[20]] = (byte)constants[11];
               inCharsetKey[constants[12]] = (byte)constants[75];
               inCharsetKey[constants[22]] = (byte)constants[11];
               inCharsetKey[constants[23]] = (byte)constants[72];
               inCharsetKey[constants[25]] = (byte)constants[11];
               inCharsetKey[constants[26]] = (byte)constants[76];
               inCharsetKey[constants[2]] = (byte)constants[11];
               inCharsetKey[constants[28]] = (byte)constants[77];
               inCharsetKey[constants[15]] = (byte)constants[11];
               inCharsetKey[constants[30]] = (byte)constants[27];
               inCharsetKey[constants[31]] = (byte)constants[11];
               inCharsetKey[constants[32]] = (byte)constants[78];
               inCharsetKey[constants[16]] = (byte)constants[11];
               inCharsetKey[constants[40]] = (byte)constants[79];
               inCharsetKey[constants[41]] = (byte)constants[11];
               inCharsetKey[constants[42]] = (byte)constants[59];
               inCharsetKey[constants[13]] = (byte)constants[11];
               inCharsetKey[constants[43]] = (byte)constants[80];
               inCharsetKey[constants[45]] = (byte)constants[11];
               inCharsetKey[constants[46]] = (byte)constants[67];
               // BufferedReader splits the reply into lines; every later readLine blocks until a
               // line arrives or the server closes the stream.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringCipher.blowfishDecrypt(inCharsetText, StringCipher.pairsToString(inCharsetKey))));
               // The handshake is written only while the previous reply check has failed, so a
               // pass after a rejection sends it again on the new socket.
               if (isZero(authOk ? 1 : 0)) {
                  // The handshake text comes from GameScreen2.handshake; this method only writes
                  // it and never builds it.
                  writer.println(GameScreen2.handshake);
                  // loginSent is assigned right after writing, which stops the showExit call on
                  // later passes.
                  loginSent = constants[3] != 0;
               }

               // If the server closes the stream, readLine returns null and trim throws
               // NullPointerException, which ends this connection through the catch below.
               String reply = reader.readLine().trim();
               // Expected reply text, built and decrypted like the other strings and compared
               // exactly after trimming.
               byte[] expectedData = new byte[constants[16]];
               expectedData[constants[11]] = (byte)constants[11];
               expectedData[constants[3]] = (byte)constants[33];
               expectedData[constants[5]] = (byte)constants[11];
               expectedData[constants[18]] = (byte)constants[21];
               expectedData[constants[20]] = (byte)constants[11];
               expectedData[constants[12]] = (byte)constants[27];
               expectedData[constants[22]] = (byte)constants[11];
               expectedData[constants[23]] = (byte)constants[33];
               expectedData[constants[25]] = (byte)constants[11];
               expectedData[constants[26]] = (byte)constants[21];
               expectedData[constants[2]] = (byte)constants[11];
               expectedData[constants[28]] = (byte)constants[54];
               expectedData[constants[15]] = (byte)constants[11];
               expectedData[constants[30]] = (byte)constants[81];
               expectedData[constants[31]] = (byte)constants[11];
               expectedData[constants[32]] = (byte)constants[29];
               String expectedText = StringCipher.pairsToString(expectedData);
               byte[] expectedKey = new byte[constants[48]];
               expectedKey[constants[11]] = (byte)constants[11];
               expectedKey[constants[3]] = (byte)constants[82];
               expectedKey[constants[5]] = (byte)constants[11];
               expectedKey[constants[18]] = (byte)constants[50];
               expectedKey[constants[20]] = (byte)constants[11];
               expectedKey[constants[12]] = (byte)constants[8];
               expectedKey[constants[22]] = (byte)constants[11];
               expectedKey[constants[23]] = (byte)constants[36];
               expectedKey[constants[25]] = (byte)constants[11];
               expectedKey[constants[26]] = (byte)constants[8];
               expectedKey[constants[2]] = (byte)constants[11];
               expectedKey[constants[28]] = (byte)constants[38];
               expectedKey[constants[15]] = (byte)constants[11];
               expectedKey[constants[30]] = (byte)constants[74];
               expectedKey[constants[31]] = (byte)constants[11];
               expectedKey[constants[32]] = (byte)constants[83];
               expectedKey[constants[16]] = (byte)constants[11];
               expectedKey[constants[40]] = (byte)constants[79];
               expectedKey[constants[41]] = (byte)constants[11];
               expectedKey[constants[42]] = (byte)constants[84];
               expectedKey[constants[13]] = (byte)constants[11];
               expectedKey[constants[43]] = (byte)constants[37];
               expectedKey[constants[45]] = (byte)constants[11];
               expectedKey[constants[46]] = (byte)constants[67];
               // An exact match with String.equals, case-sensitive and with the reply already
               // trimmed, decides between reading the payload and showing the server's text as a
               // status.
               authOk = reply.equals(StringCipher.blowfishDecrypt(expectedText, StringCipher.pairsToString(expectedKey)));
               if (isTrue(authOk ? 1 : 0)) {
                  // After acceptance the protocol is fixed: a header line, a count line, that many
                  // body lines, a footer, the server list line, then the message line.
                  String header = reader.readLine();
                  // A missing or non-numeric count throws NumberFormatException into the catch
                  // below; a zero or negative count skips the loop and leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Collects the counted lines into one string, with a separator after each line.
                  StringBuffer body = new StringBuffer();

                  // Reads exactly lineCount lines; if the server sends fewer, readLine blocks or
                  // returns null, and append adds the text "null" rather than failing.
                  for (int lineIndex = constants[11]; isLessThan(lineIndex, lineCount); ++lineIndex) {
                     // StringBuffer.append returns the same buffer, so appended is body itself and
                     // the separator below is added to body.
                     StringBuffer appended = body.append(reader.readLine());
                     // The separator text is rebuilt and decrypted on every pass of the loop; it
                     // is the same on each pass.
                     byte[] lineSeparatorData = new byte[constants[16]];
                     lineSeparatorData[constants[11]] = (byte)constants[11];
                     lineSeparatorData[constants[3]] = (byte)constants[24];
                     lineSeparatorData[constants[5]] = (byte)constants[11];
                     lineSeparatorData[constants[18]] = (byte)constants[19];
                     lineSeparatorData[constants[20]] = (byte)constants[11];
                     lineSeparatorData[constants[12]] = (byte)constants[21];
                     lineSeparatorData[constants[22]] = (byte)constants[11];
                     lineSeparatorData[constants[23]] = (byte)constants[71];
                     lineSeparatorData[constants[25]] = (byte)constants[11];
                     lineSeparatorData[constants[26]] = (byte)constants[17];
                     lineSeparatorData[constants[2]] = (byte)constants[11];
                     lineSeparatorData[constants[28]] = (byte)constants[81];
                     lineSeparatorData[constants[15]] = (byte)constants[11];
                     lineSeparatorData[constants[30]] = (byte)constants[19];
                     lineSeparatorData[constants[31]] = (byte)constants[11];
                     lineSeparatorData[constants[32]] = (byte)constants[85];
                     String lineSeparatorText = StringCipher.pairsToString(lineSeparatorData);
                     byte[] lineSeparatorKey = new byte[constants[48]];
                     lineSeparatorKey[constants[11]] = (byte)constants[11];
                     lineSeparatorKey[constants[3]] = (byte)constants[35];
                     lineSeparatorKey[constants[5]] = (byte)constants[11];
                     lineSeparatorKey[constants[18]] = (byte)constants[86];
                     lineSeparatorKey[constants[20]] = (byte)constants[11];
                     lineSeparatorKey[constants[12]] = (byte)constants[72];
                     lineSeparatorKey[constants[22]] = (byte)constants[11];
                     lineSeparatorKey[constants[23]] = (byte)constants[87];
                     lineSeparatorKey[constants[25]] = (byte)constants[11];
                     lineSeparatorKey[constants[26]] = (byte)constants[81];
                     lineSeparatorKey[constants[2]] = (byte)constants[11];
                     lineSeparatorKey[constants[28]] = (byte)constants[88];
                     lineSeparatorKey[constants[15]] = (byte)constants[11];
                     lineSeparatorKey[constants[30]] = (byte)constants[78];
                     lineSeparatorKey[constants[31]] = (byte)constants[11];
                     lineSeparatorKey[constants[32]] = (byte)constants[10];
                     lineSeparatorKey[constants[16]] = (byte)constants[11];
                     lineSeparatorKey[constants[40]] = (byte)constants[76];
                     lineSeparatorKey[constants[41]] = (byte)constants[11];
                     lineSeparatorKey[constants[42]] = (byte)constants[54];
                     lineSeparatorKey[constants[13]] = (byte)constants[11];
                     lineSeparatorKey[constants[43]] = (byte)constants[89];
                     lineSeparatorKey[constants[45]] = (byte)constants[11];
                     lineSeparatorKey[constants[46]] = (byte)constants[67];
                     // A separator follows every line, the last one included; for example two
                     // lines a and b produce a, separator, b, separator.
                     appended.append(StringCipher.blowfishDecrypt(lineSeparatorText, StringCipher.pairsToString(lineSeparatorKey)));
                  }

                  // The footer is the line right after the counted body.
                  String footer = reader.readLine();
                  // Three entries are added in fixed order, header, body, footer, so readers of
                  // SplashScreen.responseLines can rely on that position.
                  SplashScreen.responseLines.addElement(header);
                  SplashScreen.responseLines.addElement(body.toString());
                  SplashScreen.responseLines.addElement(footer);
                  // The server list is read before the message line, in the order the server sends
                  // them.
                  String serverList = reader.readLine();
                  // A single line that carries every message, split below.
                  String messages = reader.readLine();
                  // Message separator text. Its data and key arrays hold the same values as the
                  // list separator further down, so both splits use the same delimiter.
                  byte[] messageSeparatorData = new byte[constants[16]];
                  messageSeparatorData[constants[11]] = (byte)constants[11];
                  messageSeparatorData[constants[3]] = (byte)constants[72];
                  messageSeparatorData[constants[5]] = (byte)constants[11];
                  messageSeparatorData[constants[18]] = (byte)constants[24];
                  messageSeparatorData[constants[20]] = (byte)constants[11];
                  messageSeparatorData[constants[12]] = (byte)constants[29];
                  messageSeparatorData[constants[22]] = (byte)constants[11];
                  messageSeparatorData[constants[23]] = (byte)constants[59];
                  messageSeparatorData[constants[25]] = (byte)constants[11];
                  messageSeparatorData[constants[26]] = (byte)constants[24];
                  messageSeparatorData[constants[2]] = (byte)constants[11];
                  messageSeparatorData[constants[28]] = (byte)constants[54];
                  messageSeparatorData[constants[15]] = (byte)constants[11];
                  messageSeparatorData[constants[30]] = (byte)constants[90];
                  messageSeparatorData[constants[31]] = (byte)constants[11];
                  messageSeparatorData[constants[32]] = (byte)constants[17];
                  String messageSeparatorText = StringCipher.pairsToString(messageSeparatorData);
                  byte[] messageSeparatorKey = new byte[constants[48]];
                  messageSeparatorKey[constants[11]] = (byte)constants[11];
                  messageSeparatorKey[constants[3]] = (byte)constants[29];
                  messageSeparatorKey[constants[5]] = (byte)constants[11];
                  messageSeparatorKey[constants[18]] = (byte)constants[82];
                  messageSeparatorKey[constants[20]] = (byte)constants[11];
                  messageSeparatorKey[constants[12]] = (byte)constants[77];
                  messageSeparatorKey[constants[22]] = (byte)constants[11];
                  messageSeparatorKey[constants[23]] = (byte)constants[10];
                  messageSeparatorKey[constants[25]] = (byte)constants[11];
                  messageSeparatorKey[constants[26]] = (byte)constants[91];
                  messageSeparatorKey[constants[2]] = (byte)constants[11];
                  messageSeparatorKey[constants[28]] = (byte)constants[29];
                  messageSeparatorKey[constants[15]] = (byte)constants[11];
                  messageSeparatorKey[constants[30]] = (byte)constants[39];
                  messageSeparatorKey[constants[31]] = (byte)constants[11];
                  messageSeparatorKey[constants[32]] = (byte)constants[92];
                  messageSeparatorKey[constants[16]] = (byte)constants[11];
                  messageSeparatorKey[constants[40]] = (byte)constants[59];
                  messageSeparatorKey[constants[41]] = (byte)constants[11];
                  messageSeparatorKey[constants[42]] = (byte)constants[35];
                  messageSeparatorKey[constants[13]] = (byte)constants[11];
                  messageSeparatorKey[constants[43]] = (byte)constants[37];
                  messageSeparatorKey[constants[45]] = (byte)constants[11];
                  messageSeparatorKey[constants[46]] = (byte)constants[67];
                  // Messages are split with CommandHandler.splitString using the decrypted
                  // separator.
                  String[] messageParts = CommandHandler.splitString(messages, StringCipher.blowfishDecrypt(messageSeparatorText, StringCipher.pairsToString(messageSeparatorKey)));

                  // Each part is trimmed before queuing, so padding around the separator does not
                  // reach readers of messageQueue.
                  for (int messageIndex = constants[11]; isLessThan(messageIndex, messageParts.length); ++messageIndex) {
                     // Parts are appended after any already in the queue, so messages from earlier
                     // connections are kept.
                     messageQueue.addElement(messageParts[messageIndex].trim());
                  }

                  // Drops the active widget, such as the panel set by show, once the payload has
                  // arrived.
                  GameCanvas.activeWidget = null;

                  // Parsing the list has its own catch, so a bad entry shows a status but the
                  // socket still closes normally and the loop runs another pass, since running is
                  // left unchanged.
                  try {
                     // List separator, with the same data and key values as the message separator.
                     byte[] listSeparatorData = new byte[constants[16]];
                     listSeparatorData[constants[11]] = (byte)constants[11];
                     listSeparatorData[constants[3]] = (byte)constants[72];
                     listSeparatorData[constants[5]] = (byte)constants[11];
                     listSeparatorData[constants[18]] = (byte)constants[24];
                     listSeparatorData[constants[20]] = (byte)constants[11];
                     listSeparatorData[constants[12]] = (byte)constants[29];
                     listSeparatorData[constants[22]] = (byte)constants[11];
                     listSeparatorData[constants[23]] = (byte)constants[59];
                     listSeparatorData[constants[25]] = (byte)constants[11];
                     listSeparatorData[constants[26]] = (byte)constants[24];
                     listSeparatorData[constants[2]] = (byte)constants[11];
                     listSeparatorData[constants[28]] = (byte)constants[54];
                     listSeparatorData[constants[15]] = (byte)constants[11];
                     listSeparatorData[constants[30]] = (byte)constants[90];
                     listSeparatorData[constants[31]] = (byte)constants[11];
                     listSeparatorData[constants[32]] = (byte)constants[17];
                     String listSeparatorText = StringCipher.pairsToString(listSeparatorData);
                     byte[] listSeparatorKey = new byte[constants[48]];
                     listSeparatorKey[constants[11]] = (byte)constants[11];
                     listSeparatorKey[constants[3]] = (byte)constants[29];
                     listSeparatorKey[constants[5]] = (byte)constants[11];
                     listSeparatorKey[constants[18]] = (byte)constants[82];
                     listSeparatorKey[constants[20]] = (byte)constants[11];
                     listSeparatorKey[constants[12]] = (byte)constants[77];
                     listSeparatorKey[constants[22]] = (byte)constants[11];
                     listSeparatorKey[constants[23]] = (byte)constants[10];
                     listSeparatorKey[constants[25]] = (byte)constants[11];
                     listSeparatorKey[constants[26]] = (byte)constants[91];
                     listSeparatorKey[constants[2]] = (byte)constants[11];
                     listSeparatorKey[constants[28]] = (byte)constants[29];
                     listSeparatorKey[constants[15]] = (byte)constants[11];
                     listSeparatorKey[constants[30]] = (byte)constants[39];
                     listSeparatorKey[constants[31]] = (byte)constants[11];
                     listSeparatorKey[constants[32]] = (byte)constants[92];
                     listSeparatorKey[constants[16]] = (byte)constants[11];
                     listSeparatorKey[constants[40]] = (byte)constants[59];
                     listSeparatorKey[constants[41]] = (byte)constants[11];
                     listSeparatorKey[constants[42]] = (byte)constants[35];
                     listSeparatorKey[constants[13]] = (byte)constants[11];
                     listSeparatorKey[constants[43]] = (byte)constants[37];
                     listSeparatorKey[constants[45]] = (byte)constants[11];
                     listSeparatorKey[constants[46]] = (byte)constants[67];
                     // Entries are split from the raw list line; each is trimmed before its fields
                     // are split.
                     String[] entries = CommandHandler.splitString(serverList, StringCipher.blowfishDecrypt(listSeparatorText, StringCipher.pairsToString(listSeparatorKey)));
                     // The five arrays are replaced, sized to the entry count, before any entry is
                     // parsed. A failure partway leaves later slots at null or zero, and
                     // saveEntries is then skipped.
                     MainApp.names = new String[entries.length];
                     MainApp.urls = new String[entries.length];
                     MainApp.ports = new short[entries.length];
                     MainApp.types = new byte[entries.length];
                     MainApp.indexes = new int[entries.length];

                     // Parses each entry into name, url, port and type at the same index in every
                     // array.
                     for (int entryIndex = constants[11]; isLessThan(entryIndex, entries.length); ++entryIndex) {
                        String entry = entries[entryIndex].trim();
                        // Field separator, distinct from the list separator so that fields can be
                        // split within one entry.
                        byte[] fieldSeparatorData = new byte[constants[16]];
                        fieldSeparatorData[constants[11]] = (byte)constants[11];
                        fieldSeparatorData[constants[3]] = (byte)constants[93];
                        fieldSeparatorData[constants[5]] = (byte)constants[11];
                        fieldSeparatorData[constants[18]] = (byte)constants[81];
                        fieldSeparatorData[constants[20]] = (byte)constants[11];
                        fieldSeparatorData[constants[12]] = (byte)constants[71];
                        fieldSeparatorData[constants[22]] = (byte)constants[11];
                        fieldSeparatorData[constants[23]] = (byte)constants[90];
                        fieldSeparatorData[constants[25]] = (byte)constants[11];
                        fieldSeparatorData[constants[26]] = (byte)constants[24];
                        fieldSeparatorData[constants[2]] = (byte)constants[11];
                        fieldSeparatorData[constants[28]] = (byte)constants[81];
                        fieldSeparatorData[constants[15]] = (byte)constants[11];
                        fieldSeparatorData[constants[30]] = (byte)constants[27];
                        fieldSeparatorData[constants[31]] = (byte)constants[11];
                        fieldSeparatorData[constants[32]] = (byte)constants[33];
                        String fieldSeparatorText = StringCipher.pairsToString(fieldSeparatorData);
                        byte[] fieldSeparatorKey = new byte[constants[48]];
                        fieldSeparatorKey[constants[11]] = (byte)constants[11];
                        fieldSeparatorKey[constants[3]] = (byte)constants[17];
                        fieldSeparatorKey[constants[5]] = (byte)constants[11];
                        fieldSeparatorKey[constants[18]] = (byte)constants[94];
                        fieldSeparatorKey[constants[20]] = (byte)constants[11];
                        fieldSeparatorKey[constants[12]] = (byte)constants[50];
                        fieldSeparatorKey[constants[22]] = (byte)constants[11];
                        fieldSeparatorKey[constants[23]] = (byte)constants[33];
                        fieldSeparatorKey[constants[25]] = (byte)constants[11];
                        fieldSeparatorKey[constants[26]] = (byte)constants[24];
                        fieldSeparatorKey[constants[2]] = (byte)constants[11];
                        fieldSeparatorKey[constants[28]] = (byte)constants[29];
                        fieldSeparatorKey[constants[15]] = (byte)constants[11];
                        fieldSeparatorKey[constants[30]] = (byte)constants[95];
                        fieldSeparatorKey[constants[31]] = (byte)constants[11];
                        fieldSeparatorKey[constants[32]] = (byte)constants[96];
                        fieldSeparatorKey[constants[16]] = (byte)constants[11];
                        fieldSeparatorKey[constants[40]] = (byte)constants[97];
                        fieldSeparatorKey[constants[41]] = (byte)constants[11];
                        fieldSeparatorKey[constants[42]] = (byte)constants[79];
                        fieldSeparatorKey[constants[13]] = (byte)constants[11];
                        fieldSeparatorKey[constants[43]] = (byte)constants[24];
                        fieldSeparatorKey[constants[45]] = (byte)constants[11];
                        fieldSeparatorKey[constants[46]] = (byte)constants[67];
                        // An entry with fewer fields than the four read below throws
                        // ArrayIndexOutOfBoundsException into the catch that shows the parse
                        // status.
                        String[] fields = CommandHandler.splitString(entry, StringCipher.blowfishDecrypt(fieldSeparatorText, StringCipher.pairsToString(fieldSeparatorKey)));
                        // Name and url are stored as given; only port and type are parsed.
                        MainApp.names[entryIndex] = fields[constants[11]];
                        MainApp.urls[entryIndex] = fields[constants[3]];
                        // Short.parseShort rejects text outside -32768 to 32767, so a port written
                        // as 40000 throws NumberFormatException into the catch below.
                        MainApp.ports[entryIndex] = Short.parseShort(fields[constants[5]]);
                        // Byte.parseByte accepts only -128 to 127; a type of 200 fails the same
                        // way.
                        MainApp.types[entryIndex] = Byte.parseByte(fields[constants[18]]);
                        // Each slot records its own position, so indexes starts as the order in
                        // which the server listed the entries.
                        MainApp.indexes[entryIndex] = entryIndex;
                     }

                     // Saving happens only after every entry has parsed, so stored entries never
                     // reflect a half-read list.
                     MainApp.saveEntries();
                     // Record stores and game state are reset after the save, in this order, which
                     // runs only on a successful parse.
                     RecordClient.resetStores();
                     GameCanvas.resetGame();
                     GameCanvas.gameState.reset();
                     // running is reassigned from constants[11] being nonzero; the while condition
                     // reads it at the next pass and, when it is false, the loop ends there.
                     running = constants[11] != 0;
                  } catch (Exception e) {
                     // Status text for a parse failure, rebuilt like the other texts but with a
                     // longer key from constants[98].
                     byte[] errorData = new byte[constants[16]];
                     errorData[constants[11]] = (byte)constants[11];
                     errorData[constants[3]] = (byte)constants[29];
                     errorData[constants[5]] = (byte)constants[11];
                     errorData[constants[18]] = (byte)constants[54];
                     errorData[constants[20]] = (byte)constants[11];
                     errorData[constants[12]] = (byte)constants[71];
                     errorData[constants[22]] = (byte)constants[11];
                     errorData[constants[23]] = (byte)constants[54];
                     errorData[constants[25]] = (byte)constants[11];
                     errorData[constants[26]] = (byte)constants[73];
                     errorData[constants[2]] = (byte)constants[11];
                     errorData[constants[28]] = (byte)constants[33];
                     errorData[constants[15]] = (byte)constants[11];
                     errorData[constants[30]] = (byte)constants[17];
                     errorData[constants[31]] = (byte)constants[11];
                     errorData[constants[32]] = (byte)constants[29];
                     String errorText = StringCipher.pairsToString(errorData);
                     byte[] errorKey = new byte[constants[98]];
                     errorKey[constants[11]] = (byte)constants[11];
                     errorKey[constants[3]] = (byte)constants[56];
                     errorKey[constants[5]] = (byte)constants[11];
                     errorKey[constants[18]] = (byte)constants[99];
                     errorKey[constants[20]] = (byte)constants[11];
                     errorKey[constants[12]] = (byte)constants[44];
                     errorKey[constants[22]] = (byte)constants[11];
                     errorKey[constants[23]] = (byte)constants[100];
                     errorKey[constants[25]] = (byte)constants[11];
                     errorKey[constants[26]] = (byte)constants[82];
                     errorKey[constants[2]] = (byte)constants[11];
                     errorKey[constants[28]] = (byte)constants[75];
                     errorKey[constants[15]] = (byte)constants[11];
                     errorKey[constants[30]] = (byte)constants[21];
                     errorKey[constants[31]] = (byte)constants[11];
                     errorKey[constants[32]] = (byte)constants[47];
                     errorKey[constants[16]] = (byte)constants[11];
                     errorKey[constants[40]] = (byte)constants[101];
                     errorKey[constants[41]] = (byte)constants[11];
                     errorKey[constants[42]] = (byte)constants[19];
                     errorKey[constants[13]] = (byte)constants[11];
                     errorKey[constants[43]] = (byte)constants[36];
                     errorKey[constants[45]] = (byte)constants[11];
                     errorKey[constants[46]] = (byte)constants[77];
                     errorKey[constants[48]] = (byte)constants[11];
                     errorKey[constants[49]] = (byte)constants[96];
                     errorKey[constants[7]] = (byte)constants[11];
                     errorKey[constants[51]] = (byte)constants[102];
                     errorKey[constants[52]] = (byte)constants[11];
                     errorKey[constants[53]] = (byte)constants[8];
                     errorKey[constants[0]] = (byte)constants[11];
                     errorKey[constants[55]] = (byte)constants[44];
                     errorKey[constants[57]] = (byte)constants[11];
                     errorKey[constants[58]] = (byte)constants[74];
                     errorKey[constants[60]] = (byte)constants[11];
                     errorKey[constants[6]] = (byte)constants[56];
                     errorKey[constants[61]] = (byte)constants[11];
                     errorKey[constants[62]] = (byte)constants[81];
                     errorKey[constants[14]] = (byte)constants[11];
                     errorKey[constants[63]] = (byte)constants[93];
                     errorKey[constants[4]] = (byte)constants[11];
                     errorKey[constants[64]] = (byte)constants[78];
                     errorKey[constants[65]] = (byte)constants[11];
                     errorKey[constants[56]] = (byte)constants[80];
                     errorKey[constants[66]] = (byte)constants[11];
                     errorKey[constants[9]] = (byte)constants[35];
                     errorKey[constants[68]] = (byte)constants[11];
                     errorKey[constants[69]] = (byte)constants[87];
                     errorKey[constants[24]] = (byte)constants[11];
                     errorKey[constants[19]] = (byte)constants[98];
                     errorKey[constants[54]] = (byte)constants[11];
                     errorKey[constants[29]] = (byte)constants[103];
                     errorKey[constants[17]] = (byte)constants[11];
                     errorKey[constants[59]] = (byte)constants[17];
                     errorKey[constants[33]] = (byte)constants[11];
                     errorKey[constants[81]] = (byte)constants[92];
                     errorKey[constants[27]] = (byte)constants[11];
                     errorKey[constants[85]] = (byte)constants[35];
                     errorKey[constants[104]] = (byte)constants[11];
                     errorKey[constants[105]] = (byte)constants[44];
                     errorKey[constants[106]] = (byte)constants[11];
                     errorKey[constants[67]] = (byte)constants[107];
                     errorKey[constants[108]] = (byte)constants[11];
                     errorKey[constants[109]] = (byte)constants[95];
                     errorKey[constants[110]] = (byte)constants[11];
                     errorKey[constants[96]] = (byte)constants[97];
                     errorKey[constants[107]] = (byte)constants[11];
                     errorKey[constants[94]] = (byte)constants[21];
                     errorKey[constants[111]] = (byte)constants[11];
                     errorKey[constants[34]] = (byte)constants[95];
                     errorKey[constants[112]] = (byte)constants[11];
                     errorKey[constants[103]] = (byte)constants[88];
                     errorKey[constants[50]] = (byte)constants[11];
                     errorKey[constants[75]] = (byte)constants[69];
                     errorKey[constants[113]] = (byte)constants[11];
                     errorKey[constants[114]] = (byte)constants[75];
                     errorKey[constants[115]] = (byte)constants[11];
                     errorKey[constants[36]] = (byte)constants[96];
                     errorKey[constants[76]] = (byte)constants[11];
                     errorKey[constants[79]] = (byte)constants[27];
                     errorKey[constants[10]] = (byte)constants[11];
                     errorKey[constants[83]] = (byte)constants[54];
                     errorKey[constants[47]] = (byte)constants[11];
                     errorKey[constants[39]] = (byte)constants[82];
                     errorKey[constants[91]] = (byte)constants[11];
                     errorKey[constants[89]] = (byte)constants[89];
                     errorKey[constants[86]] = (byte)constants[11];
                     errorKey[constants[116]] = (byte)constants[67];
                     // The status is shown with the socket still open; the socket is closed as the
                     // try block exits.
                     GameCanvas.showStatus(StringCipher.blowfishDecrypt(errorText, StringCipher.pairsToString(errorKey)));
                  }
               } else {
                  // On a rejected reply, the next line from the server is shown as the status; if
                  // the server sent none, readLine returns null and that null is passed on.
                  GameCanvas.showStatus(reader.readLine());
               }
            } catch (Exception e) {
               // The stack trace is printed before the status is built, so it appears even if
               // building the status fails.
               e.printStackTrace();
               // Connection error text, with its key length from constants[102].
               byte[] connectErrorData = new byte[constants[16]];
               connectErrorData[constants[11]] = (byte)constants[11];
               connectErrorData[constants[3]] = (byte)constants[85];
               connectErrorData[constants[5]] = (byte)constants[11];
               connectErrorData[constants[18]] = (byte)constants[54];
               connectErrorData[constants[20]] = (byte)constants[11];
               connectErrorData[constants[12]] = (byte)constants[17];
               connectErrorData[constants[22]] = (byte)constants[11];
               connectErrorData[constants[23]] = (byte)constants[73];
               connectErrorData[constants[25]] = (byte)constants[11];
               connectErrorData[constants[26]] = (byte)constants[90];
               connectErrorData[constants[2]] = (byte)constants[11];
               connectErrorData[constants[28]] = (byte)constants[71];
               connectErrorData[constants[15]] = (byte)constants[11];
               connectErrorData[constants[30]] = (byte)constants[59];
               connectErrorData[constants[31]] = (byte)constants[11];
               connectErrorData[constants[32]] = (byte)constants[85];
               String connectErrorText = StringCipher.pairsToString(connectErrorData);
               byte[] connectErrorKey = new byte[constants[102]];
               connectErrorKey[constants[11]] = (byte)constants[11];
               connectErrorKey[constants[3]] = (byte)constants[35];
               connectErrorKey[constants[5]] = (byte)constants[11];
               connectErrorKey[constants[18]] = (byte)constants[99];
               connectErrorKey[constants[20]] = (byte)constants[11];
               connectErrorKey[constants[12]] = (byte)constants[102];
               connectErrorKey[constants[22]] = (byte)constants[11];
               connectErrorKey[constants[23]] = (byte)constants[112];
               connectErrorKey[constants[25]] = (byte)constants[11];
               connectErrorKey[constants[26]] = (byte)constants[44];
               connectErrorKey[constants[2]] = (byte)constants[11];
               connectErrorKey[constants[28]] = (byte)constants[77];
               connectErrorKey[constants[15]] = (byte)constants[11];
               connectErrorKey[constants[30]] = (byte)constants[112];
               connectErrorKey[constants[31]] = (byte)constants[11];
               connectErrorKey[constants[32]] = (byte)constants[84];
               connectErrorKey[constants[16]] = (byte)constants[11];
               connectErrorKey[constants[40]] = (byte)constants[44];
               connectErrorKey[constants[41]] = (byte)constants[11];
               connectErrorKey[constants[42]] = (byte)constants[103];
               connectErrorKey[constants[13]] = (byte)constants[11];
               connectErrorKey[constants[43]] = (byte)constants[78];
               connectErrorKey[constants[45]] = (byte)constants[11];
               connectErrorKey[constants[46]] = (byte)constants[103];
               connectErrorKey[constants[48]] = (byte)constants[11];
               connectErrorKey[constants[49]] = (byte)constants[10];
               connectErrorKey[constants[7]] = (byte)constants[11];
               connectErrorKey[constants[51]] = (byte)constants[95];
               connectErrorKey[constants[52]] = (byte)constants[11];
               connectErrorKey[constants[53]] = (byte)constants[84];
               connectErrorKey[constants[0]] = (byte)constants[11];
               connectErrorKey[constants[55]] = (byte)constants[97];
               connectErrorKey[constants[57]] = (byte)constants[11];
               connectErrorKey[constants[58]] = (byte)constants[101];
               connectErrorKey[constants[60]] = (byte)constants[11];
               connectErrorKey[constants[6]] = (byte)constants[59];
               connectErrorKey[constants[61]] = (byte)constants[11];
               connectErrorKey[constants[62]] = (byte)constants[82];
               connectErrorKey[constants[14]] = (byte)constants[11];
               connectErrorKey[constants[63]] = (byte)constants[69];
               connectErrorKey[constants[4]] = (byte)constants[11];
               connectErrorKey[constants[64]] = (byte)constants[101];
               connectErrorKey[constants[65]] = (byte)constants[11];
               connectErrorKey[constants[56]] = (byte)constants[95];
               connectErrorKey[constants[66]] = (byte)constants[11];
               connectErrorKey[constants[9]] = (byte)constants[95];
               connectErrorKey[constants[68]] = (byte)constants[11];
               connectErrorKey[constants[69]] = (byte)constants[79];
               connectErrorKey[constants[24]] = (byte)constants[11];
               connectErrorKey[constants[19]] = (byte)constants[24];
               connectErrorKey[constants[54]] = (byte)constants[11];
               connectErrorKey[constants[29]] = (byte)constants[21];
               connectErrorKey[constants[17]] = (byte)constants[11];
               connectErrorKey[constants[59]] = (byte)constants[76];
               connectErrorKey[constants[33]] = (byte)constants[11];
               connectErrorKey[constants[81]] = (byte)constants[98];
               connectErrorKey[constants[27]] = (byte)constants[11];
               connectErrorKey[constants[85]] = (byte)constants[87];
               connectErrorKey[constants[104]] = (byte)constants[11];
               connectErrorKey[constants[105]] = (byte)constants[117];
               connectErrorKey[constants[106]] = (byte)constants[11];
               connectErrorKey[constants[67]] = (byte)constants[35];
               connectErrorKey[constants[108]] = (byte)constants[11];
               connectErrorKey[constants[109]] = (byte)constants[91];
               connectErrorKey[constants[110]] = (byte)constants[11];
               connectErrorKey[constants[96]] = (byte)constants[81];
               connectErrorKey[constants[107]] = (byte)constants[11];
               connectErrorKey[constants[94]] = (byte)constants[116];
               connectErrorKey[constants[111]] = (byte)constants[11];
               connectErrorKey[constants[34]] = (byte)constants[84];
               connectErrorKey[constants[112]] = (byte)constants[11];
               connectErrorKey[constants[103]] = (byte)constants[113];
               connectErrorKey[constants[50]] = (byte)constants[11];
               connectErrorKey[constants[75]] = (byte)constants[82];
               connectErrorKey[constants[113]] = (byte)constants[11];
               connectErrorKey[constants[114]] = (byte)constants[102];
               connectErrorKey[constants[115]] = (byte)constants[11];
               connectErrorKey[constants[36]] = (byte)constants[103];
               connectErrorKey[constants[76]] = (byte)constants[11];
               connectErrorKey[constants[79]] = (byte)constants[113];
               connectErrorKey[constants[10]] = (byte)constants[11];
               connectErrorKey[constants[83]] = (byte)constants[21];
               connectErrorKey[constants[47]] = (byte)constants[11];
               connectErrorKey[constants[39]] = (byte)constants[27];
               connectErrorKey[constants[91]] = (byte)constants[11];
               connectErrorKey[constants[89]] = (byte)constants[96];
               connectErrorKey[constants[86]] = (byte)constants[11];
               connectErrorKey[constants[116]] = (byte)constants[88];
               connectErrorKey[constants[98]] = (byte)constants[11];
               connectErrorKey[constants[118]] = (byte)constants[100];
               connectErrorKey[constants[74]] = (byte)constants[11];
               connectErrorKey[constants[119]] = (byte)constants[98];
               connectErrorKey[constants[120]] = (byte)constants[11];
               connectErrorKey[constants[121]] = (byte)constants[95];
               connectErrorKey[constants[122]] = (byte)constants[11];
               connectErrorKey[constants[123]] = (byte)constants[114];
               connectErrorKey[constants[124]] = (byte)constants[11];
               connectErrorKey[constants[71]] = (byte)constants[89];
               connectErrorKey[constants[21]] = (byte)constants[11];
               connectErrorKey[constants[90]] = (byte)constants[103];
               connectErrorKey[constants[72]] = (byte)constants[11];
               connectErrorKey[constants[93]] = (byte)constants[99];
               connectErrorKey[constants[73]] = (byte)constants[11];
               connectErrorKey[constants[37]] = (byte)constants[83];
               connectErrorKey[constants[35]] = (byte)constants[11];
               connectErrorKey[constants[100]] = (byte)constants[35];
               connectErrorKey[constants[92]] = (byte)constants[11];
               connectErrorKey[constants[80]] = (byte)constants[83];
               connectErrorKey[constants[82]] = (byte)constants[11];
               connectErrorKey[constants[78]] = (byte)constants[67];
               connectErrorKey[constants[117]] = (byte)constants[11];
               connectErrorKey[constants[88]] = (byte)constants[67];
               // A failure in decryption or showStatus here escapes to the outermost catch, which
               // also ignores it.
               GameCanvas.showStatus(StringCipher.blowfishDecrypt(connectErrorText, StringCipher.pairsToString(connectErrorKey)));
            }
         } catch (Exception e) {
            // ignored; the next pass of the loop tries again
         }
      }

   }

   /**
    * Fills the constants table and creates an empty message queue, undoing what clears set to
    * null.
    */
   public static void cinitclone() {
      // The constants come first because every other member, the queue aside, reads them.
      initConstants();
      // A new Vector drops any queued messages from before.
      messageQueue = new Vector();
   }

   /**
    * Opens a plain socket, returning null instead of throwing when the host cannot be resolved or
    * reached.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         // Any exception, whether the host is unknown, the connection is refused or an argument is
         // bad, yields null, so callers must check before use.
         return null;
      }
   }

   /**
    * Builds all 125 entries at class load from integer literals, string lengths, XOR and shifts;
    * only the resulting values matter to the code above.
    */
   private static void initConstants() {
      // The table size fixes the highest usable index at 124; every index used in this class falls
      // within it.
      constants = new int[125];
      constants[0] = (0x19 ^ 2 ^ (0x81 ^ 0x84) << (" ".length() << " ".length())) << " ".length();
      constants[1] = ((0x30 ^ 0x3b) << (" ".length() << " ".length()) ^ (0x46 ^ 0x61))
            << (" ".length() << (" ".length() << " ".length()));
      constants[2] = ((0xe ^ 0x29) << (" ".length() << " ".length()) ^ 122 + 59 - 130 + 102) << " ".length();
      constants[3] = " ".length();
      constants[4] = ((0xde ^ 0x81) << " ".length() ^ 89 + 43 - 73 + 128) << "   ".length();
      constants[5] = " ".length() << " ".length();
      constants[6] = (0x9c ^ 0xbb) << " ".length() ^ (0xe ^ 0x63);
      constants[7] = (0x57 ^ 0x68 ^ (0x22 ^ 0x3b) << " ".length()) << " ".length();
      constants[8] = (0x77 ^ 0x40) << (" ".length() << " ".length()) ^ 99 + 89 - 99 + 86;
      constants[9] = 0x1a ^ 0x37;
      constants[10] = ((0x4f ^ 0x5e) << " ".length() ^ (0x14 ^ 0x33))
            << (" ".length() << (" ".length() << " ".length()));
      constants[11] = " ".length() & ~" ".length();
      constants[12] = (0xc ^ 0x2f) << " ".length() ^ (0x10 ^ 0x53);
      constants[13] = (0xc3 ^ 0xc6) << (" ".length() << " ".length());
      constants[14] = (127 + 138 - 75 + 19 ^ (4 ^ 0x65) << " ".length()) << " ".length();
      constants[15] = "   ".length() << (" ".length() << " ".length());
      constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[17] = ((0xab ^ 0xae) << " ".length() ^ (0x84 ^ 0x83)) << (" ".length() << " ".length());
      constants[18] = "   ".length();
      constants[19] = 0x4c ^ 0x7d;
      constants[20] = " ".length() << (" ".length() << " ".length());
      constants[21] = (0x2a ^ 0x1b) << " ".length();
      constants[22] = "   ".length() << " ".length();
      constants[23] = 0x80 ^ 0x87;
      constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[25] = " ".length() << "   ".length();
      constants[26] = 0x2f ^ 0x26;
      constants[27] = (0xab ^ 0xac) << "   ".length();
      constants[28] = 6 ^ 0xd;
      constants[29] = (0x5d ^ 0x40) << (" ".length() << " ".length()) ^ (0x6c ^ 0x2b);
      constants[30] = 0x38 ^ 0x35;
      constants[31] = ((0x6b ^ 0x60) << "   ".length() ^ (6 ^ 0x59)) << " ".length();
      constants[32] = 0x11 ^ 2 ^ (0xb7 ^ 0xb0) << (" ".length() << " ".length());
      constants[33] = (0x53 ^ 0x48) << " ".length();
      constants[34] = (0xb5 ^ 0xa4) << (" ".length() << " ".length()) ^ " ".length();
      constants[35] = (1 + 35 - -82 + 21 ^ (0x73 ^ 0x30) << " ".length()) << "   ".length();
      constants[36] = (0xd1 ^ 0xb8) << " ".length() ^ 153 + 57 - 186 + 135;
      constants[37] = 0x11 ^ 0x76;
      constants[38] = 0x60 ^ 0x15;
      constants[39] = 0xc2 ^ 0x91;
      constants[40] = 0x5b ^ 0x4a;
      constants[41] = ((0xaa ^ 0xa1) << "   ".length() ^ (0xe6 ^ 0xb7)) << " ".length();
      constants[42] = 0xc ^ 0x1f;
      constants[43] = 0x46 ^ 0x53;
      constants[44] = ((0xac ^ 0xb5) << (" ".length() << " ".length()) ^ (0xc0 ^ 0x9f)) << " ".length();
      constants[45] = ((0xae ^ 0xab) << (0x5c ^ 0x59) ^ 68 + 89 - 23 + 37) << " ".length();
      constants[46] = 1 ^ 0x16;
      constants[47] = ((0x95 ^ 0x86) << (" ".length() << " ".length()) ^ (0x78 ^ 0x1d)) << " ".length();
      constants[48] = "   ".length() << "   ".length();
      constants[49] = 0xaa ^ 0xb3;
      constants[50] = (0x58 ^ 0x51) << "   ".length();
      constants[51] = 8 ^ 0x13;
      constants[52] = (9 ^ 0xe) << (" ".length() << " ".length());
      constants[53] = 0x42 ^ 0x79 ^ (0x27 ^ 0x34) << " ".length();
      constants[54] = (0xae ^ 0xb7) << " ".length();
      constants[55] = 0x2c ^ 0x33;
      constants[56] = 0x1f ^ 0x34;
      constants[57] = " ".length() << (0x11 ^ 0x14);
      constants[58] = 0x40 ^ 0x61;
      constants[59] = 133 + 99 - 211 + 168 ^ (0x8f ^ 0x9e) << "   ".length();
      constants[60] = (" ".length() << " ".length() ^ (0x33 ^ 0x20)) << " ".length();
      constants[61] = ((0xa8 ^ 0xb5) << (" ".length() << " ".length()) ^ (0x34 ^ 0x49))
            << (" ".length() << " ".length());
      constants[62] = 0x7a ^ 0x5f;
      constants[63] = 0x41 ^ 0x6c ^ (0x41 ^ 0x44) << " ".length();
      constants[64] = (6 ^ 0x5d) << " ".length() ^ 129 + 46 - 32 + 16;
      constants[65] = ((5 ^ 0x28) << (" ".length() << " ".length()) ^ 91 + 110 - 66 + 26) << " ".length();
      constants[66] = (" ".length() ^ (0xa7 ^ 0xa2) << " ".length()) << (" ".length() << " ".length());
      constants[67] = 0xd7 ^ 0x94 ^ (0x57 ^ 0x68) << " ".length();
      constants[68] = (0x65 ^ 0x72) << " ".length();
      constants[69] = (0x33 ^ 0x74) << " ".length() ^ 96 + 123 - 213 + 155;
      // The port used by connectAndLogin comes from this entry; its sum is evaluated before the
      // shift because + binds tighter than <<.
      constants[70] = 158 + 335 - 105 + 5 + ((0xae ^ 0x85) << (" ".length() << " ".length())) - (42 + 246 - -96 + 49)
            + (272 + 144 - 185 + 142) << (" ".length() << (" ".length() << " ".length()));
      constants[71] = 0x5e ^ 0x23 ^ (0x1b ^ 0x1c) << (" ".length() << " ".length());
      constants[72] = (0xd ^ 0x58 ^ (0x39 ^ 0x2a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[73] = (8 ^ 0x3b) << " ".length();
      constants[74] = (0xba ^ 0x97) << " ".length();
      constants[75] = (0x65 ^ 0x18) << " ".length() ^ 11 + 46 - -47 + 75;
      constants[76] = (9 ^ 0x46 ^ (0x89 ^ 0x84) << "   ".length()) << " ".length();
      constants[77] = ((0x55 ^ 0x58) << " ".length() ^ (0x52 ^ 0x71)) << " ".length();
      constants[78] = 0xef ^ 0x82;
      constants[79] = 0x33 ^ 0x3a ^ (1 ^ 0x22) << " ".length();
      constants[80] = (0x51 ^ 0x5c) << (" ".length() << (" ".length() << " ".length())) ^ 33 + 162 - 121 + 113;
      constants[81] = 0xe ^ 0x39;
      constants[82] = ((0x3c ^ 0x1f) << " ".length() ^ (0x9b ^ 0xc6)) << (" ".length() << " ".length());
      constants[83] = 79 + 91 - -22 + 61 ^ (0x16 ^ 0x3d) << (" ".length() << " ".length());
      constants[84] = 0xc3 ^ 0xb4;
      constants[85] = 0x45 ^ 0x6a ^ (0xa4 ^ 0xaf) << " ".length();
      constants[86] = (0x56 ^ 0x7d) << " ".length();
      constants[87] = 203 + 177 - 227 + 102 ^ (0x1a ^ 0x59) << " ".length();
      constants[88] = 0xe8 ^ 0x87;
      constants[89] = 0xd6 ^ 0x83;
      constants[90] = 0x29 ^ 0x5e ^ (0x15 ^ 0x10) << (" ".length() << " ".length());
      constants[91] = (0x2f ^ 0x4a ^ (0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      constants[92] = (0x77 ^ 0x42) << " ".length();
      constants[93] = 0x34 ^ 0x51;
      constants[94] = 0x15 ^ 0x56;
      constants[95] = 0x5b ^ 0x26 ^ "   ".length() << (" ".length() << " ".length());
      constants[96] = 0x32 ^ 0x73;
      constants[97] = (0x61 ^ 0x6e) << "   ".length();
      constants[98] = (" ".length() << (0x74 ^ 0x71) ^ (0x72 ^ 0x59)) << "   ".length();
      constants[99] = (1 + 59 - -23 + 56 ^ (5 ^ 0x4e) << " ".length()) << (" ".length() << " ".length());
      constants[100] = (0x7c ^ 0x63) << "   ".length() ^ 11 + 48 - 16 + 102;
      constants[101] = (102 + 105 - 117 + 57 ^ (0x7e ^ 0x29) << " ".length()) << " ".length();
      constants[102] = (0x3b ^ 0x3c) << (" ".length() << (" ".length() << " ".length()));
      constants[103] = 0x26 ^ 0x4b ^ (0x4c ^ 0x59) << " ".length();
      constants[104] = ((0xad ^ 0xb8) << "   ".length() ^ 129 + 173 - 274 + 153) << " ".length();
      constants[105] = 0x42 ^ 0x45 ^ (0x5c ^ 0x53) << (" ".length() << " ".length());
      constants[106] = (164 + 126 - 286 + 169 ^ (0x7f ^ 0x2e) << " ".length()) << (" ".length() << " ".length());
      constants[107] = ((0x7c ^ 0x73) << (" ".length() << " ".length()) ^ (1 ^ 0x1c)) << " ".length();
      constants[108] = (0xd8 ^ 0xc7) << " ".length();
      constants[109] = 0xab ^ 0x94;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = ((0x9f ^ 0x86) << (" ".length() << " ".length()) ^ (0x10 ^ 0x65))
            << (" ".length() << " ".length());
      constants[112] = (0x47 ^ 0x64) << " ".length();
      constants[113] = ((0x9d ^ 0x86) << " ".length() ^ (0x8e ^ 0x9d)) << " ".length();
      constants[114] = 0 ^ 0x55 ^ (0x8f ^ 0x80) << " ".length();
      constants[115] = (0x7c ^ 0x57 ^ (0x4b ^ 0x4c) << "   ".length()) << (" ".length() << " ".length());
      constants[116] = 0x19 ^ 0x4e;
      constants[117] = ((0x47 ^ 0x42) << (" ".length() << " ".length()) ^ (0x38 ^ 0x1b)) << " ".length();
      constants[118] = 38 + 123 - 126 + 118 ^ "   ".length() << ("   ".length() << " ".length());
      constants[119] = 0xf1 ^ 0xaa;
      constants[120] = (0xeb ^ 0x86 ^ (0xa6 ^ 0x9b) << " ".length()) << (" ".length() << " ".length());
      constants[121] = 0x77 ^ 0x2a;
      constants[122] = ((0xba ^ 0x89) << " ".length() ^ (0x78 ^ 0x31)) << " ".length();
      constants[123] = 0x2f ^ 0x30 ^ " ".length() << ("   ".length() << " ".length());
      constants[124] = "   ".length() << ((0xea ^ 0x89) << " ".length() ^ 11 + 34 - -51 + 99);
   }

   /**
    * Small comparison helpers; each returns the plain Java comparison of its arguments.
    */
   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   private static boolean isLessThan(int first, int second) {
      return first < second;
   }

   private static boolean isAtMost(int first, int second) {
      return first <= second;
   }

   /**
    * Used by setLayout to skip any absent handler.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Booleans are turned into 1 or 0 at the call sites, so any nonzero value counts as true.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   /**
    * Called with loginSent or authOk turned into 1 or 0, so it is true when the flag is false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Strictly greater than zero, so update leaves a zero timer unchanged.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Resets all static state to its defaults and drops the table and queue; cinitclone must run
    * again before the constructor, connectAndLogin or show is used.
    */
   public static void clears() {
      running = false;
      authOk = false;
      messageQueue = null;
      loginSent = false;
      // With constants null, any member that reads the table throws NullPointerException.
      constants = null;
   }

   static {
      // Registration runs before cinitclone, so it must not depend on the constants table or the
      // queue.
      Static.regClass(119);
      // Static initialisation sets up the constants and queue before any instance or static method
      // can run.
      cinitclone();
   }
}
