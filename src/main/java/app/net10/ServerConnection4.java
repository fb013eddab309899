/*
 * Draws a timed overlay over a tile and, in static code, runs a blocking loop that contacts a
 * server until session data has loaded. Instances compare the time since startTime with durationMs
 * in drawProgress and isExpired, and take their size from NetworkClient3's shared values when
 * those are switched on. pollLoop sleeps, connects, sends ConnectScreen2.serverAddress and checks
 * the reply. It then fills NetworkCanvas.messages, this class's messages and AppMidlet's record
 * arrays before clearing running. Every string it needs is rebuilt from the static constants
 * table, which the static initializer fills first and clears empties.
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
 * Instances hold data that callers set through public fields. The instance methods read sprite,
 * the two timing fields, enabled and the two base sizes. All networking lives in the static
 * members, which share the flags and the constants table below.
 */
public final class ServerConnection4 {
   /**
    * Supplies tileIndex, the tile drawProgress draws before any overlay, so it must be non-null
    * whenever drawProgress runs.
    */
   public SocketClient8 sprite;
   public short flags;
   public int x;
   public int y;
   /**
    * Both timing checks read this as a long. drawProgress divides by it only after elapsed <
    * durationMs has held, so a zero duration normally skips the division. A startTime later than
    * the current clock would still reach it, because the difference is then negative.
    */
   public int durationMs;   // duration in ms
   /**
    * Wall-clock milliseconds, compared with System.currentTimeMillis. No method here writes it, so
    * it stays 0 from construction until a caller sets it.
    */
   public long startTime;
   /**
    * Read by getWidth only when NetworkClient3.useFixedWidth is false. baseHeight plays the same
    * part for getHeight.
    */
   public int baseWidth;
   public int baseHeight;
   public int level;
   public int count;
   public Client8[] slots;
   /**
    * Switches on the blinking colour in drawProgress. The constructor starts it false, since
    * constants[0] is zero, and drawProgress sets it false again once the duration has passed. A
    * later run therefore blinks only if a caller sets it again.
    */
   public boolean enabled;
   /**
    * Guard of pollLoop's while loop, false by default. pollLoop clears it only after the records
    * are stored and the lobby is entered, and clears also resets it. A caller must set it true
    * before pollLoop does any work.
    */
   public static boolean running;
   /**
    * Result of the last reply comparison in pollLoop. While it is false, each pass sends the
    * server address before reading. Once it is true, later passes skip the send and go straight to
    * reading.
    */
   public static boolean authorized;
   /**
    * Receives each trimmed item from the item line. It is created by initStatics and set to null
    * by clears.
    */
   public static ChatClient3 messages;
   /**
    * Set true as soon as the server address has been sent. While it is false, each pass shows the
    * waiting screen before sleeping.
    */
   public static boolean sendPending;
   /**
    * Every number the class uses: array lengths and slot indexes, colours, the blink period,
    * overlay geometry, the port and the values placed into string arrays. initConstants fills it
    * and clears drops it.
    */
   private static int[] constants;

   static {
      // Passes 155 to Static.regClass and only then builds the statics. The constructor reads
      // constants, so initStatics has to finish here, before any instance can exist.
      Static.regClass(155);
      initStatics();
   }

   public ServerConnection4() {
      // constants[0] is zero, so every new instance starts with the blink off. All other fields
      // keep Java defaults: startTime and durationMs are 0 and sprite is null until a caller sets
      // them.
      this.enabled = constants[0] != 0;
   }

   /**
    * Always draws the sprite's tile at (left, top) with the CENTER anchor. While fewer than
    * durationMs milliseconds have passed since startTime, it also covers the tile with a filled
    * rectangle whose height shrinks. Once time is up it draws only the tile and turns enabled off.
    */
   public final void drawProgress(int left, int top, ScaledGraphics graphics) {
      // Drawn on every call, even after the duration ends. The constants[0] argument is zero.
      TileSheet2.drawTileCached(graphics, this.sprite.tileIndex, left, top, constants[0], Colors.CENTER);
      long elapsed;
      // elapsed is computed inside the condition itself. compareLongs yields -1, 0 or 1, so this
      // branch runs only while elapsed is strictly less than durationMs. For example, 499 of 500
      // enters the branch and 500 of 500 does not.
      if (isNegative(compareLongs(elapsed = System.currentTimeMillis() - this.startTime, (long)this.durationMs))) {
         // Base overlay colour, which the blink check below may replace for this frame.
         graphics.setColor(constants[1]);
         // The flag is turned into 1 or 0 and tested against zero, so this is a plain check of
         // enabled. With the flag off, the overlay keeps the base colour on every frame.
         if (isNonZero(this.enabled ? 1 : 0)) {
            // constants[2] is 6 and constants[3] is 2. The alternate colour therefore applies on
            // frames where frameTick mod 6 is 3, 4 or 5, and the base colour on 0, 1 and 2, a
            // blink of three frames each. A negative frameTick gives a remainder of zero or less
            // and keeps the base colour.
            if (isGreaterThan(GameCanvas.frameTick % constants[2], constants[3])) {
               // Alternate blink colour. constants[4] is read only here.
               graphics.setColor(constants[4]);
            }
         }

         // the cover shrinks from the top as time passes
         int covered = (int)(elapsed * 18L / (long)this.durationMs);
         // constants[5] is 9 and constants[6] is 18, so the rectangle spans 9 pixels on each side
         // of (left, top), and 18 matches the multiplier above. With durationMs 1000 and elapsed
         // 250, covered is 4: the rectangle starts 5 above top and is 14 tall. covered stays at
         // most 17 in this branch, so the height is at least 1.
         graphics.fillRectScaled(left - constants[5], top - constants[5] + covered, constants[6], constants[6] - covered);
      } else {
         // Reached once elapsed is at least durationMs. It turns the blink off so that a later run
         // starts without it.
         this.enabled = constants[0] != 0;
      }

   }

   /**
    * Returns true while fewer than durationMs milliseconds have passed since startTime, and false
    * from then on. This is the same test drawProgress uses. The ternary picks constants[7], which
    * is 1, or constants[0], which is 0, and the mask with 1 turns that into the boolean.
    */
   public final boolean isExpired() {
      return ((isNegative(compareLongValues(System.currentTimeMillis() - this.startTime, (long)this.durationMs))
              ? constants[7]
              : constants[0])
              & 1)
              != 0;
   }

   /**
    * Uses the shared fixed width when NetworkClient3 asks for it; otherwise uses this item's own
    * baseWidth.
    */
   public final int getWidth() {
      // Converting the flag to 1 or 0 and testing it against zero is just a test of useFixedWidth.
      // With the flag true, the result is fixedWidth whatever baseWidth holds.
      return isNonZero(NetworkClient3.useFixedWidth ? 1 : 0) ? NetworkClient3.fixedWidth : this.baseWidth;
   }

   public final int getHeight() {
      // Same rule as getWidth. NetworkClient3.useFixedHeight selects the shared fixedHeight over
      // this instance's baseHeight.
      return isNonZero(NetworkClient3.useFixedHeight ? 1 : 0) ? NetworkClient3.fixedHeight : this.baseHeight;
   }

   // keeps contacting the server until the session data has been loaded
   public static void pollLoop() {
      // Each pass opens a fresh socket. The loop ends only when running is cleared, either after a
      // complete load or by clears. A pass that fails in any way leaves running set and is retried
      // after the next sleep.
      while(isNonZero(running ? 1 : 0)) {
         // This outer try has an empty catch. Anything thrown outside the socket block, such as an
         // interrupted sleep or an exception raised while showing an alert, is dropped, and the
         // loop simply goes round again.
         try {
            // Once the address has been sent, sendPending stays true, and later passes no longer
            // call showWaiting.
            if (isZero(sendPending ? 1 : 0)) {
               GameCanvas.showWaiting();
            }

            // Waits 3120 ms before every attempt, including the first, so attempts are always at
            // least that far apart.
            Thread.sleep(3120L);
            // The host key is built in an array of constants[8] (16) slots, each set from the
            // table, and decodeBytePairs turns the array into the key string. Every other string
            // below is made the same way, from a key array and a data array.
            byte[] hostKeyBytes = new byte[constants[8]];
            hostKeyBytes[constants[0]] = (byte) constants[0];
            hostKeyBytes[constants[7]] = (byte) constants[9];
            hostKeyBytes[constants[3]] = (byte) constants[0];
            hostKeyBytes[constants[10]] = (byte) constants[11];
            hostKeyBytes[constants[12]] = (byte) constants[0];
            hostKeyBytes[constants[13]] = (byte) constants[14];
            hostKeyBytes[constants[2]] = (byte) constants[0];
            hostKeyBytes[constants[15]] = (byte) constants[16];
            hostKeyBytes[constants[17]] = (byte) constants[0];
            hostKeyBytes[constants[5]] = (byte) constants[18];
            hostKeyBytes[constants[19]] = (byte) constants[0];
            hostKeyBytes[constants[20]] = (byte) constants[21];
            hostKeyBytes[constants[22]] = (byte) constants[0];
            hostKeyBytes[constants[23]] = (byte) constants[21];
            hostKeyBytes[constants[24]] = (byte) constants[0];
            hostKeyBytes[constants[25]] = (byte) constants[26];
            String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
            // The host data array has constants[16] (48) slots. It is decoded to a string, and
            // that string is passed with the key to decryptBlowfish; the result is the host handed
            // to openSocket.
            byte[] hostBytes = new byte[constants[16]];
            hostBytes[constants[0]] = (byte) constants[0];
            hostBytes[constants[7]] = (byte) constants[27];
            hostBytes[constants[3]] = (byte) constants[0];
            hostBytes[constants[10]] = (byte) constants[28];
            hostBytes[constants[12]] = (byte) constants[0];
            hostBytes[constants[13]] = (byte) constants[29];
            hostBytes[constants[2]] = (byte) constants[0];
            hostBytes[constants[15]] = (byte) constants[30];
            hostBytes[constants[17]] = (byte) constants[0];
            hostBytes[constants[5]] = (byte) constants[31];
            hostBytes[constants[19]] = (byte) constants[0];
            hostBytes[constants[20]] = (byte) constants[32];
            hostBytes[constants[22]] = (byte) constants[0];
            hostBytes[constants[23]] = (byte) constants[33];
            hostBytes[constants[24]] = (byte) constants[0];
            hostBytes[constants[25]] = (byte) constants[26];
            hostBytes[constants[8]] = (byte) constants[0];
            hostBytes[constants[34]] = (byte) constants[18];
            hostBytes[constants[6]] = (byte) constants[0];
            hostBytes[constants[35]] = (byte) constants[9];
            hostBytes[constants[36]] = (byte) constants[0];
            hostBytes[constants[37]] = (byte) constants[38];
            hostBytes[constants[39]] = (byte) constants[0];
            hostBytes[constants[40]] = (byte) constants[41];
            hostBytes[constants[42]] = (byte) constants[0];
            hostBytes[constants[43]] = (byte) constants[44];
            hostBytes[constants[45]] = (byte) constants[0];
            hostBytes[constants[46]] = (byte) constants[38];
            hostBytes[constants[47]] = (byte) constants[0];
            hostBytes[constants[48]] = (byte) constants[49];
            hostBytes[constants[50]] = (byte) constants[0];
            hostBytes[constants[51]] = (byte) constants[52];
            hostBytes[constants[53]] = (byte) constants[0];
            hostBytes[constants[54]] = (byte) constants[55];
            hostBytes[constants[56]] = (byte) constants[0];
            hostBytes[constants[57]] = (byte) constants[31];
            hostBytes[constants[58]] = (byte) constants[0];
            hostBytes[constants[59]] = (byte) constants[44];
            hostBytes[constants[60]] = (byte) constants[0];
            hostBytes[constants[61]] = (byte) constants[11];
            hostBytes[constants[62]] = (byte) constants[0];
            hostBytes[constants[63]] = (byte) constants[38];
            hostBytes[constants[64]] = (byte) constants[0];
            hostBytes[constants[52]] = (byte) constants[30];
            hostBytes[constants[65]] = (byte) constants[0];
            hostBytes[constants[66]] = (byte) constants[67];
            hostBytes[constants[68]] = (byte) constants[0];
            hostBytes[constants[69]] = (byte) constants[67];
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
            // The port also comes from the table, at constants[70].
            int port = constants[70];
            // try-with-resources closes the socket at the end of each pass, whether the pass
            // succeeds, gets a bad reply or throws. The writer and reader only wrap the socket's
            // streams.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Key for the writer's charset name. The reader below builds its key and data from
               // the same constants, slot for slot, so both directions use one charset.
               byte[] writerKeyBytes = new byte[constants[8]];
               writerKeyBytes[constants[0]] = (byte) constants[0];
               writerKeyBytes[constants[7]] = (byte) constants[21];
               writerKeyBytes[constants[3]] = (byte) constants[0];
               writerKeyBytes[constants[10]] = (byte) constants[71];
               writerKeyBytes[constants[12]] = (byte) constants[0];
               writerKeyBytes[constants[13]] = (byte) constants[72];
               writerKeyBytes[constants[2]] = (byte) constants[0];
               writerKeyBytes[constants[15]] = (byte) constants[21];
               writerKeyBytes[constants[17]] = (byte) constants[0];
               writerKeyBytes[constants[5]] = (byte) constants[16];
               writerKeyBytes[constants[19]] = (byte) constants[0];
               writerKeyBytes[constants[20]] = (byte) constants[21];
               writerKeyBytes[constants[22]] = (byte) constants[0];
               writerKeyBytes[constants[23]] = (byte) constants[11];
               writerKeyBytes[constants[24]] = (byte) constants[0];
               writerKeyBytes[constants[25]] = (byte) constants[73];
               String writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
               // The charset data uses constants[42] (24) slots, twice the key's length.
               byte[] writerCharsetBytes = new byte[constants[42]];
               writerCharsetBytes[constants[0]] = (byte) constants[0];
               writerCharsetBytes[constants[7]] = (byte) constants[52];
               writerCharsetBytes[constants[3]] = (byte) constants[0];
               writerCharsetBytes[constants[10]] = (byte) constants[74];
               writerCharsetBytes[constants[12]] = (byte) constants[0];
               writerCharsetBytes[constants[13]] = (byte) constants[75];
               writerCharsetBytes[constants[2]] = (byte) constants[0];
               writerCharsetBytes[constants[15]] = (byte) constants[72];
               writerCharsetBytes[constants[17]] = (byte) constants[0];
               writerCharsetBytes[constants[5]] = (byte) constants[76];
               writerCharsetBytes[constants[19]] = (byte) constants[0];
               writerCharsetBytes[constants[20]] = (byte) constants[77];
               writerCharsetBytes[constants[22]] = (byte) constants[0];
               writerCharsetBytes[constants[23]] = (byte) constants[18];
               writerCharsetBytes[constants[24]] = (byte) constants[0];
               writerCharsetBytes[constants[25]] = (byte) constants[78];
               writerCharsetBytes[constants[8]] = (byte) constants[0];
               writerCharsetBytes[constants[34]] = (byte) constants[79];
               writerCharsetBytes[constants[6]] = (byte) constants[0];
               writerCharsetBytes[constants[35]] = (byte) constants[55];
               writerCharsetBytes[constants[36]] = (byte) constants[0];
               writerCharsetBytes[constants[37]] = (byte) constants[80];
               writerCharsetBytes[constants[39]] = (byte) constants[0];
               writerCharsetBytes[constants[40]] = (byte) constants[67];
               // The third argument is constants[7] != 0, which is true, so the writer flushes on
               // each println and the address is sent at once. Without that, the readLine below
               // could block while the request still sits in the buffer.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                       StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytePairs(writerCharsetBytes))),
                       constants[7] != 0);
               InputStream inputStream = socket.getInputStream();
               byte[] readerKeyBytes = new byte[constants[8]];
               readerKeyBytes[constants[0]] = (byte) constants[0];
               readerKeyBytes[constants[7]] = (byte) constants[21];
               readerKeyBytes[constants[3]] = (byte) constants[0];
               readerKeyBytes[constants[10]] = (byte) constants[71];
               readerKeyBytes[constants[12]] = (byte) constants[0];
               readerKeyBytes[constants[13]] = (byte) constants[72];
               readerKeyBytes[constants[2]] = (byte) constants[0];
               readerKeyBytes[constants[15]] = (byte) constants[21];
               readerKeyBytes[constants[17]] = (byte) constants[0];
               readerKeyBytes[constants[5]] = (byte) constants[16];
               readerKeyBytes[constants[19]] = (byte) constants[0];
               readerKeyBytes[constants[20]] = (byte) constants[21];
               readerKeyBytes[constants[22]] = (byte) constants[0];
               readerKeyBytes[constants[23]] = (byte) constants[11];
               readerKeyBytes[constants[24]] = (byte) constants[0];
               readerKeyBytes[constants[25]] = (byte) constants[73];
               String readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
               byte[] readerCharsetBytes = new byte[constants[42]];
               readerCharsetBytes[constants[0]] = (byte) constants[0];
               readerCharsetBytes[constants[7]] = (byte) constants[52];
               readerCharsetBytes[constants[3]] = (byte) constants[0];
               readerCharsetBytes[constants[10]] = (byte) constants[74];
               readerCharsetBytes[constants[12]] = (byte) constants[0];
               readerCharsetBytes[constants[13]] = (byte) constants[75];
               readerCharsetBytes[constants[2]] = (byte) constants[0];
               readerCharsetBytes[constants[15]] = (byte) constants[72];
               readerCharsetBytes[constants[17]] = (byte) constants[0];
               readerCharsetBytes[constants[5]] = (byte) constants[76];
               readerCharsetBytes[constants[19]] = (byte) constants[0];
               readerCharsetBytes[constants[20]] = (byte) constants[77];
               readerCharsetBytes[constants[22]] = (byte) constants[0];
               readerCharsetBytes[constants[23]] = (byte) constants[18];
               readerCharsetBytes[constants[24]] = (byte) constants[0];
               readerCharsetBytes[constants[25]] = (byte) constants[78];
               readerCharsetBytes[constants[8]] = (byte) constants[0];
               readerCharsetBytes[constants[34]] = (byte) constants[79];
               readerCharsetBytes[constants[6]] = (byte) constants[0];
               readerCharsetBytes[constants[35]] = (byte) constants[55];
               readerCharsetBytes[constants[36]] = (byte) constants[0];
               readerCharsetBytes[constants[37]] = (byte) constants[80];
               readerCharsetBytes[constants[39]] = (byte) constants[0];
               readerCharsetBytes[constants[40]] = (byte) constants[67];
               // Lines are read through a BufferedReader in the same charset, so each readLine
               // below takes one line of the server's response.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                       StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(readerCharsetBytes))));
               // Only a pass made while not authorized sends the address. After authorized becomes
               // true, a retry skips the send and reads the reply directly.
               if (isZero(authorized ? 1 : 0)) {
                  // Sent as a single line, with println adding the platform line separator.
                  writer.println(ConnectScreen2.serverAddress);
                  // Set straight after the send, before any reply is read, so it stays true even
                  // if the read below fails.
                  sendPending = constants[7] != 0;
               }

               // readLine returns null when the server closes the stream, and trim then throws.
               // That exception lands in the connection handler below, which shows the failure
               // alert.
               String reply = reader.readLine().trim();
               // Key for the expected reply string, built like the other keys.
               byte[] replyKeyBytes = new byte[constants[8]];
               replyKeyBytes[constants[0]] = (byte) constants[0];
               replyKeyBytes[constants[7]] = (byte) constants[26];
               replyKeyBytes[constants[3]] = (byte) constants[0];
               replyKeyBytes[constants[10]] = (byte) constants[14];
               replyKeyBytes[constants[12]] = (byte) constants[0];
               replyKeyBytes[constants[13]] = (byte) constants[18];
               replyKeyBytes[constants[2]] = (byte) constants[0];
               replyKeyBytes[constants[15]] = (byte) constants[26];
               replyKeyBytes[constants[17]] = (byte) constants[0];
               replyKeyBytes[constants[5]] = (byte) constants[14];
               replyKeyBytes[constants[19]] = (byte) constants[0];
               replyKeyBytes[constants[20]] = (byte) constants[49];
               replyKeyBytes[constants[22]] = (byte) constants[0];
               replyKeyBytes[constants[23]] = (byte) constants[81];
               replyKeyBytes[constants[24]] = (byte) constants[0];
               replyKeyBytes[constants[25]] = (byte) constants[21];
               String replyKey = StringDecoder.decodeBytePairs(replyKeyBytes);
               byte[] replyBytes = new byte[constants[42]];
               replyBytes[constants[0]] = (byte) constants[0];
               replyBytes[constants[7]] = (byte) constants[82];
               replyBytes[constants[3]] = (byte) constants[0];
               replyBytes[constants[10]] = (byte) constants[44];
               replyBytes[constants[12]] = (byte) constants[0];
               replyBytes[constants[13]] = (byte) constants[83];
               replyBytes[constants[2]] = (byte) constants[0];
               replyBytes[constants[15]] = (byte) constants[29];
               replyBytes[constants[17]] = (byte) constants[0];
               replyBytes[constants[5]] = (byte) constants[83];
               replyBytes[constants[19]] = (byte) constants[0];
               replyBytes[constants[20]] = (byte) constants[32];
               replyBytes[constants[22]] = (byte) constants[0];
               replyBytes[constants[23]] = (byte) constants[74];
               replyBytes[constants[24]] = (byte) constants[0];
               replyBytes[constants[25]] = (byte) constants[84];
               replyBytes[constants[8]] = (byte) constants[0];
               replyBytes[constants[34]] = (byte) constants[79];
               replyBytes[constants[6]] = (byte) constants[0];
               replyBytes[constants[35]] = (byte) constants[85];
               replyBytes[constants[36]] = (byte) constants[0];
               replyBytes[constants[37]] = (byte) constants[30];
               replyBytes[constants[39]] = (byte) constants[0];
               replyBytes[constants[40]] = (byte) constants[67];
               // authorized is replaced on every pass by an exact, case-sensitive comparison of
               // the trimmed reply with the decoded expected string. A mismatch sends control to
               // the else branch below.
               authorized = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(replyBytes)));
               if (isNonZero(authorized ? 1 : 0)) {
                  // After a matching reply, the code reads a fixed layout in exactly this order: a
                  // header line, a line holding the body line count, that many body lines, a
                  // footer line, the record line and the item line.
                  String header = reader.readLine();
                  // A count that is not a decimal integer throws NumberFormatException, which the
                  // connection handler catches. A count of zero or less leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Each body line is appended and followed by the decoded separator string. With
                  // a count of 3 the body is line1, sep, line2, sep, line3, sep, so it ends with a
                  // separator.
                  for(int line = constants[0]; isLessThan(line, lineCount); ++line) {
                     // A null line at end of stream is appended as the four characters null,
                     // because that is what StringBuffer.append does with a null String.
                     StringBuffer appended = body.append(reader.readLine());
                     // The separator key and data are rebuilt and decoded on every iteration, and
                     // they give the same value each time.
                     byte[] separatorKeyBytes = new byte[constants[8]];
                     separatorKeyBytes[constants[0]] = (byte) constants[0];
                     separatorKeyBytes[constants[7]] = (byte) constants[16];
                     separatorKeyBytes[constants[3]] = (byte) constants[0];
                     separatorKeyBytes[constants[10]] = (byte) constants[11];
                     separatorKeyBytes[constants[12]] = (byte) constants[0];
                     separatorKeyBytes[constants[13]] = (byte) constants[14];
                     separatorKeyBytes[constants[2]] = (byte) constants[0];
                     separatorKeyBytes[constants[15]] = (byte) constants[71];
                     separatorKeyBytes[constants[17]] = (byte) constants[0];
                     separatorKeyBytes[constants[5]] = (byte) constants[9];
                     separatorKeyBytes[constants[19]] = (byte) constants[0];
                     separatorKeyBytes[constants[20]] = (byte) constants[81];
                     separatorKeyBytes[constants[22]] = (byte) constants[0];
                     separatorKeyBytes[constants[23]] = (byte) constants[11];
                     separatorKeyBytes[constants[24]] = (byte) constants[0];
                     separatorKeyBytes[constants[25]] = (byte) constants[86];
                     String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
                     byte[] separatorBytes = new byte[constants[42]];
                     separatorBytes[constants[0]] = (byte) constants[0];
                     separatorBytes[constants[7]] = (byte) constants[28];
                     separatorBytes[constants[3]] = (byte) constants[0];
                     separatorBytes[constants[10]] = (byte) constants[87];
                     separatorBytes[constants[12]] = (byte) constants[0];
                     separatorBytes[constants[13]] = (byte) constants[72];
                     separatorBytes[constants[2]] = (byte) constants[0];
                     separatorBytes[constants[15]] = (byte) constants[88];
                     separatorBytes[constants[17]] = (byte) constants[0];
                     separatorBytes[constants[5]] = (byte) constants[81];
                     separatorBytes[constants[19]] = (byte) constants[0];
                     separatorBytes[constants[20]] = (byte) constants[89];
                     separatorBytes[constants[22]] = (byte) constants[0];
                     separatorBytes[constants[23]] = (byte) constants[78];
                     separatorBytes[constants[24]] = (byte) constants[0];
                     separatorBytes[constants[25]] = (byte) constants[31];
                     separatorBytes[constants[8]] = (byte) constants[0];
                     separatorBytes[constants[34]] = (byte) constants[76];
                     separatorBytes[constants[6]] = (byte) constants[0];
                     separatorBytes[constants[35]] = (byte) constants[49];
                     separatorBytes[constants[36]] = (byte) constants[0];
                     separatorBytes[constants[37]] = (byte) constants[90];
                     separatorBytes[constants[39]] = (byte) constants[0];
                     separatorBytes[constants[40]] = (byte) constants[67];
                     appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(separatorBytes)));
                  }

                  // Read only after all counted body lines, so a wrong count shifts every later
                  // line: the footer, record and item lines would each take the wrong text.
                  String footer = reader.readLine();
                  // Header, body and footer are added to NetworkCanvas.messages as three elements,
                  // in that order, before the record and item lines are read.
                  NetworkCanvas.messages.addElement(header);
                  NetworkCanvas.messages.addElement(body.toString());
                  NetworkCanvas.messages.addElement(footer);
                  // The record line comes before the item line in the response, but the items are
                  // handled first below.
                  String recordData = reader.readLine();
                  String itemData = reader.readLine();
                  // Separator for the item list, built like the other strings.
                  byte[] listKeyBytes = new byte[constants[8]];
                  listKeyBytes[constants[0]] = (byte) constants[0];
                  listKeyBytes[constants[7]] = (byte) constants[72];
                  listKeyBytes[constants[3]] = (byte) constants[0];
                  listKeyBytes[constants[10]] = (byte) constants[16];
                  listKeyBytes[constants[12]] = (byte) constants[0];
                  listKeyBytes[constants[13]] = (byte) constants[21];
                  listKeyBytes[constants[2]] = (byte) constants[0];
                  listKeyBytes[constants[15]] = (byte) constants[55];
                  listKeyBytes[constants[17]] = (byte) constants[0];
                  listKeyBytes[constants[5]] = (byte) constants[16];
                  listKeyBytes[constants[19]] = (byte) constants[0];
                  listKeyBytes[constants[20]] = (byte) constants[49];
                  listKeyBytes[constants[22]] = (byte) constants[0];
                  listKeyBytes[constants[23]] = (byte) constants[91];
                  listKeyBytes[constants[24]] = (byte) constants[0];
                  listKeyBytes[constants[25]] = (byte) constants[9];
                  String listKey = StringDecoder.decodeBytePairs(listKeyBytes);
                  byte[] listSeparatorBytes = new byte[constants[42]];
                  listSeparatorBytes[constants[0]] = (byte) constants[0];
                  listSeparatorBytes[constants[7]] = (byte) constants[21];
                  listSeparatorBytes[constants[3]] = (byte) constants[0];
                  listSeparatorBytes[constants[10]] = (byte) constants[82];
                  listSeparatorBytes[constants[12]] = (byte) constants[0];
                  listSeparatorBytes[constants[13]] = (byte) constants[77];
                  listSeparatorBytes[constants[2]] = (byte) constants[0];
                  listSeparatorBytes[constants[15]] = (byte) constants[31];
                  listSeparatorBytes[constants[17]] = (byte) constants[0];
                  listSeparatorBytes[constants[5]] = (byte) constants[92];
                  listSeparatorBytes[constants[19]] = (byte) constants[0];
                  listSeparatorBytes[constants[20]] = (byte) constants[21];
                  listSeparatorBytes[constants[22]] = (byte) constants[0];
                  listSeparatorBytes[constants[23]] = (byte) constants[33];
                  listSeparatorBytes[constants[24]] = (byte) constants[0];
                  listSeparatorBytes[constants[25]] = (byte) constants[93];
                  listSeparatorBytes[constants[8]] = (byte) constants[0];
                  listSeparatorBytes[constants[34]] = (byte) constants[55];
                  listSeparatorBytes[constants[6]] = (byte) constants[0];
                  listSeparatorBytes[constants[35]] = (byte) constants[28];
                  listSeparatorBytes[constants[36]] = (byte) constants[0];
                  listSeparatorBytes[constants[37]] = (byte) constants[30];
                  listSeparatorBytes[constants[39]] = (byte) constants[0];
                  listSeparatorBytes[constants[40]] = (byte) constants[67];
                  // NetworkClient5.split breaks itemData at the decoded separator. Each piece is
                  // then trimmed and appended to this class's messages in order.
                  String[] items = NetworkClient5.split(itemData,
                          StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(listSeparatorBytes)));

                  for(int index = constants[0]; isLessThan(index, items.length); ++index) {
                     messages.addElement(items[index].trim());
                  }

                  // Cleared before the records are parsed, so the active menu stays cleared even
                  // if parsing fails.
                  GameCanvas.activeMenu = null;

                  // Failures from here on get their own alert instead of the connection one. That
                  // covers a short record, a non-numeric field, a value out of range for short or
                  // byte, or an exception from the save and screen calls. running stays set, so
                  // the loop tries again.
                  try {
                     // The record key and separator use the same constant slots as the item
                     // list's, so records and items are split on the same separator.
                     byte[] recordKeyBytes = new byte[constants[8]];
                     recordKeyBytes[constants[0]] = (byte) constants[0];
                     recordKeyBytes[constants[7]] = (byte) constants[72];
                     recordKeyBytes[constants[3]] = (byte) constants[0];
                     recordKeyBytes[constants[10]] = (byte) constants[16];
                     recordKeyBytes[constants[12]] = (byte) constants[0];
                     recordKeyBytes[constants[13]] = (byte) constants[21];
                     recordKeyBytes[constants[2]] = (byte) constants[0];
                     recordKeyBytes[constants[15]] = (byte) constants[55];
                     recordKeyBytes[constants[17]] = (byte) constants[0];
                     recordKeyBytes[constants[5]] = (byte) constants[16];
                     recordKeyBytes[constants[19]] = (byte) constants[0];
                     recordKeyBytes[constants[20]] = (byte) constants[49];
                     recordKeyBytes[constants[22]] = (byte) constants[0];
                     recordKeyBytes[constants[23]] = (byte) constants[91];
                     recordKeyBytes[constants[24]] = (byte) constants[0];
                     recordKeyBytes[constants[25]] = (byte) constants[9];
                     String recordKey = StringDecoder.decodeBytePairs(recordKeyBytes);
                     byte[] recordSeparatorBytes = new byte[constants[42]];
                     recordSeparatorBytes[constants[0]] = (byte) constants[0];
                     recordSeparatorBytes[constants[7]] = (byte) constants[21];
                     recordSeparatorBytes[constants[3]] = (byte) constants[0];
                     recordSeparatorBytes[constants[10]] = (byte) constants[82];
                     recordSeparatorBytes[constants[12]] = (byte) constants[0];
                     recordSeparatorBytes[constants[13]] = (byte) constants[77];
                     recordSeparatorBytes[constants[2]] = (byte) constants[0];
                     recordSeparatorBytes[constants[15]] = (byte) constants[31];
                     recordSeparatorBytes[constants[17]] = (byte) constants[0];
                     recordSeparatorBytes[constants[5]] = (byte) constants[92];
                     recordSeparatorBytes[constants[19]] = (byte) constants[0];
                     recordSeparatorBytes[constants[20]] = (byte) constants[21];
                     recordSeparatorBytes[constants[22]] = (byte) constants[0];
                     recordSeparatorBytes[constants[23]] = (byte) constants[33];
                     recordSeparatorBytes[constants[24]] = (byte) constants[0];
                     recordSeparatorBytes[constants[25]] = (byte) constants[93];
                     recordSeparatorBytes[constants[8]] = (byte) constants[0];
                     recordSeparatorBytes[constants[34]] = (byte) constants[55];
                     recordSeparatorBytes[constants[6]] = (byte) constants[0];
                     recordSeparatorBytes[constants[35]] = (byte) constants[28];
                     recordSeparatorBytes[constants[36]] = (byte) constants[0];
                     recordSeparatorBytes[constants[37]] = (byte) constants[30];
                     recordSeparatorBytes[constants[39]] = (byte) constants[0];
                     recordSeparatorBytes[constants[40]] = (byte) constants[67];
                     String[] records = NetworkClient5.split(recordData,
                             StringDecoder.decryptBlowfish(recordKey, StringDecoder.decodeBytePairs(recordSeparatorBytes)));
                     // Five parallel arrays, one slot per record, replace the previous ones on
                     // AppMidlet. Index i in each array describes the same record.
                     AppMidlet.recordNames = new String[records.length];
                     AppMidlet.recordValues = new String[records.length];
                     AppMidlet.recordShorts = new short[records.length];
                     AppMidlet.recordBytes = new byte[records.length];
                     AppMidlet.recordInts = new int[records.length];

                     for(int recordIndex = constants[0]; isLessThan(recordIndex, records.length); ++recordIndex) {
                        // Each record is trimmed before splitting, so surrounding spaces do not
                        // reach its first or last field.
                        String record = records[recordIndex].trim();
                        // Field separator key and data, rebuilt for every record.
                        byte[] fieldKeyBytes = new byte[constants[8]];
                        fieldKeyBytes[constants[0]] = (byte) constants[0];
                        fieldKeyBytes[constants[7]] = (byte) constants[94];
                        fieldKeyBytes[constants[3]] = (byte) constants[0];
                        fieldKeyBytes[constants[10]] = (byte) constants[81];
                        fieldKeyBytes[constants[12]] = (byte) constants[0];
                        fieldKeyBytes[constants[13]] = (byte) constants[71];
                        fieldKeyBytes[constants[2]] = (byte) constants[0];
                        fieldKeyBytes[constants[15]] = (byte) constants[91];
                        fieldKeyBytes[constants[17]] = (byte) constants[0];
                        fieldKeyBytes[constants[5]] = (byte) constants[16];
                        fieldKeyBytes[constants[19]] = (byte) constants[0];
                        fieldKeyBytes[constants[20]] = (byte) constants[81];
                        fieldKeyBytes[constants[22]] = (byte) constants[0];
                        fieldKeyBytes[constants[23]] = (byte) constants[18];
                        fieldKeyBytes[constants[24]] = (byte) constants[0];
                        fieldKeyBytes[constants[25]] = (byte) constants[26];
                        String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                        byte[] fieldSeparatorBytes = new byte[constants[42]];
                        fieldSeparatorBytes[constants[0]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[7]] = (byte) constants[9];
                        fieldSeparatorBytes[constants[3]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[10]] = (byte) constants[95];
                        fieldSeparatorBytes[constants[12]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[13]] = (byte) constants[44];
                        fieldSeparatorBytes[constants[2]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[15]] = (byte) constants[26];
                        fieldSeparatorBytes[constants[17]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[5]] = (byte) constants[16];
                        fieldSeparatorBytes[constants[19]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[20]] = (byte) constants[21];
                        fieldSeparatorBytes[constants[22]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[23]] = (byte) constants[96];
                        fieldSeparatorBytes[constants[24]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[25]] = (byte) constants[97];
                        fieldSeparatorBytes[constants[8]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[34]] = (byte) constants[98];
                        fieldSeparatorBytes[constants[6]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[35]] = (byte) constants[79];
                        fieldSeparatorBytes[constants[36]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[37]] = (byte) constants[16];
                        fieldSeparatorBytes[constants[39]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[40]] = (byte) constants[67];
                        // A record needs at least four fields. With fewer, the reads below throw
                        // ArrayIndexOutOfBoundsException and the whole load falls to the
                        // parse-error alert. Any extra fields are ignored.
                        String[] fields = NetworkClient5.split(record,
                                StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldSeparatorBytes)));
                        // Field 0 becomes the name and field 1, on the next line, the value, both
                        // stored as text.
                        AppMidlet.recordNames[recordIndex] = fields[constants[0]];
                        AppMidlet.recordValues[recordIndex] = fields[constants[7]];
                        // Short.parseShort accepts -32768 to 32767. Fields are not trimmed one by
                        // one, so a space next to the digits throws NumberFormatException.
                        AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[3]]);
                        // The byte range is -128 to 127. For example, a field of 200 throws
                        // NumberFormatException and aborts the load.
                        AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[10]]);
                        // Stores the record's own position, so recordInts[i] equals i.
                        AppMidlet.recordInts[recordIndex] = recordIndex;
                     }

                     // Saving happens only after every record is parsed. An earlier failure leaves
                     // the new, partly filled arrays on AppMidlet without saving them.
                     AppMidlet.saveRecords();
                     // The next calls run in a fixed order: purge stores, build screens, then
                     // enter the lobby. lobbyScreen is read only after initScreens has run.
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     GameCanvas.lobbyScreen.enter();
                     // Clearing running is the only exit from pollLoop on success. It comes last,
                     // so an exception in any step above leaves the loop running for another
                     // attempt.
                     running = constants[0] != 0;
                  } catch (Exception parseError) {
                     // Key for the record-parse alert text. Its data array has constants[99]
                     // slots.
                     byte[] errorKeyBytes = new byte[constants[8]];
                     errorKeyBytes[constants[0]] = (byte) constants[0];
                     errorKeyBytes[constants[7]] = (byte) constants[21];
                     errorKeyBytes[constants[3]] = (byte) constants[0];
                     errorKeyBytes[constants[10]] = (byte) constants[49];
                     errorKeyBytes[constants[12]] = (byte) constants[0];
                     errorKeyBytes[constants[13]] = (byte) constants[71];
                     errorKeyBytes[constants[2]] = (byte) constants[0];
                     errorKeyBytes[constants[15]] = (byte) constants[49];
                     errorKeyBytes[constants[17]] = (byte) constants[0];
                     errorKeyBytes[constants[5]] = (byte) constants[73];
                     errorKeyBytes[constants[19]] = (byte) constants[0];
                     errorKeyBytes[constants[20]] = (byte) constants[26];
                     errorKeyBytes[constants[22]] = (byte) constants[0];
                     errorKeyBytes[constants[23]] = (byte) constants[9];
                     errorKeyBytes[constants[24]] = (byte) constants[0];
                     errorKeyBytes[constants[25]] = (byte) constants[21];
                     String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                     byte[] errorBytes = new byte[constants[99]];
                     errorBytes[constants[0]] = (byte) constants[0];
                     errorBytes[constants[7]] = (byte) constants[52];
                     errorBytes[constants[3]] = (byte) constants[0];
                     errorBytes[constants[10]] = (byte) constants[100];
                     errorBytes[constants[12]] = (byte) constants[0];
                     errorBytes[constants[13]] = (byte) constants[38];
                     errorBytes[constants[2]] = (byte) constants[0];
                     errorBytes[constants[15]] = (byte) constants[101];
                     errorBytes[constants[17]] = (byte) constants[0];
                     errorBytes[constants[5]] = (byte) constants[82];
                     errorBytes[constants[19]] = (byte) constants[0];
                     errorBytes[constants[20]] = (byte) constants[75];
                     errorBytes[constants[22]] = (byte) constants[0];
                     errorBytes[constants[23]] = (byte) constants[14];
                     errorBytes[constants[24]] = (byte) constants[0];
                     errorBytes[constants[25]] = (byte) constants[41];
                     errorBytes[constants[8]] = (byte) constants[0];
                     errorBytes[constants[34]] = (byte) constants[102];
                     errorBytes[constants[6]] = (byte) constants[0];
                     errorBytes[constants[35]] = (byte) constants[11];
                     errorBytes[constants[36]] = (byte) constants[0];
                     errorBytes[constants[37]] = (byte) constants[29];
                     errorBytes[constants[39]] = (byte) constants[0];
                     errorBytes[constants[40]] = (byte) constants[77];
                     errorBytes[constants[42]] = (byte) constants[0];
                     errorBytes[constants[43]] = (byte) constants[97];
                     errorBytes[constants[45]] = (byte) constants[0];
                     errorBytes[constants[46]] = (byte) constants[103];
                     errorBytes[constants[47]] = (byte) constants[0];
                     errorBytes[constants[48]] = (byte) constants[83];
                     errorBytes[constants[50]] = (byte) constants[0];
                     errorBytes[constants[51]] = (byte) constants[38];
                     errorBytes[constants[53]] = (byte) constants[0];
                     errorBytes[constants[54]] = (byte) constants[74];
                     errorBytes[constants[56]] = (byte) constants[0];
                     errorBytes[constants[57]] = (byte) constants[52];
                     errorBytes[constants[58]] = (byte) constants[0];
                     errorBytes[constants[59]] = (byte) constants[81];
                     errorBytes[constants[60]] = (byte) constants[0];
                     errorBytes[constants[61]] = (byte) constants[94];
                     errorBytes[constants[62]] = (byte) constants[0];
                     errorBytes[constants[63]] = (byte) constants[78];
                     errorBytes[constants[64]] = (byte) constants[0];
                     errorBytes[constants[52]] = (byte) constants[80];
                     errorBytes[constants[65]] = (byte) constants[0];
                     errorBytes[constants[66]] = (byte) constants[28];
                     errorBytes[constants[68]] = (byte) constants[0];
                     errorBytes[constants[69]] = (byte) constants[88];
                     errorBytes[constants[16]] = (byte) constants[0];
                     errorBytes[constants[11]] = (byte) constants[99];
                     errorBytes[constants[49]] = (byte) constants[0];
                     errorBytes[constants[21]] = (byte) constants[104];
                     errorBytes[constants[9]] = (byte) constants[0];
                     errorBytes[constants[55]] = (byte) constants[9];
                     errorBytes[constants[26]] = (byte) constants[0];
                     errorBytes[constants[81]] = (byte) constants[93];
                     errorBytes[constants[18]] = (byte) constants[0];
                     errorBytes[constants[86]] = (byte) constants[28];
                     errorBytes[constants[105]] = (byte) constants[0];
                     errorBytes[constants[106]] = (byte) constants[38];
                     errorBytes[constants[107]] = (byte) constants[0];
                     errorBytes[constants[67]] = (byte) constants[108];
                     errorBytes[constants[109]] = (byte) constants[0];
                     errorBytes[constants[110]] = (byte) constants[96];
                     errorBytes[constants[111]] = (byte) constants[0];
                     errorBytes[constants[97]] = (byte) constants[98];
                     errorBytes[constants[108]] = (byte) constants[0];
                     errorBytes[constants[95]] = (byte) constants[14];
                     errorBytes[constants[112]] = (byte) constants[0];
                     errorBytes[constants[27]] = (byte) constants[96];
                     errorBytes[constants[113]] = (byte) constants[0];
                     errorBytes[constants[104]] = (byte) constants[89];
                     errorBytes[constants[44]] = (byte) constants[0];
                     errorBytes[constants[75]] = (byte) constants[69];
                     errorBytes[constants[114]] = (byte) constants[0];
                     errorBytes[constants[115]] = (byte) constants[75];
                     errorBytes[constants[116]] = (byte) constants[0];
                     errorBytes[constants[29]] = (byte) constants[97];
                     errorBytes[constants[76]] = (byte) constants[0];
                     errorBytes[constants[79]] = (byte) constants[18];
                     errorBytes[constants[31]] = (byte) constants[0];
                     errorBytes[constants[84]] = (byte) constants[49];
                     errorBytes[constants[41]] = (byte) constants[0];
                     errorBytes[constants[33]] = (byte) constants[82];
                     errorBytes[constants[92]] = (byte) constants[0];
                     errorBytes[constants[90]] = (byte) constants[90];
                     errorBytes[constants[87]] = (byte) constants[0];
                     errorBytes[constants[117]] = (byte) constants[67];
                     // Shows the decoded alert. authorized stays true, so the retry skips sending
                     // the address and reads the reply straight away.
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorBytes)));
                  }
               } else {
                  // On a mismatched reply, the server's next line is shown as the alert text.
                  // authorized is now false, so the next pass sends the address again.
                  GameCanvas.showAlert(reader.readLine());
               }
            } catch (Exception connectionError) {
               // The stack trace goes to standard error before the fixed alert is shown.
               connectionError.printStackTrace();
               // Key and data for the connection-failure alert, built like the other strings.
               byte[] failureKeyBytes = new byte[constants[8]];
               failureKeyBytes[constants[0]] = (byte) constants[0];
               failureKeyBytes[constants[7]] = (byte) constants[86];
               failureKeyBytes[constants[3]] = (byte) constants[0];
               failureKeyBytes[constants[10]] = (byte) constants[49];
               failureKeyBytes[constants[12]] = (byte) constants[0];
               failureKeyBytes[constants[13]] = (byte) constants[9];
               failureKeyBytes[constants[2]] = (byte) constants[0];
               failureKeyBytes[constants[15]] = (byte) constants[73];
               failureKeyBytes[constants[17]] = (byte) constants[0];
               failureKeyBytes[constants[5]] = (byte) constants[91];
               failureKeyBytes[constants[19]] = (byte) constants[0];
               failureKeyBytes[constants[20]] = (byte) constants[71];
               failureKeyBytes[constants[22]] = (byte) constants[0];
               failureKeyBytes[constants[23]] = (byte) constants[55];
               failureKeyBytes[constants[24]] = (byte) constants[0];
               failureKeyBytes[constants[25]] = (byte) constants[86];
               String failureKey = StringDecoder.decodeBytePairs(failureKeyBytes);
               byte[] failureBytes = new byte[constants[103]];
               failureBytes[constants[0]] = (byte) constants[0];
               failureBytes[constants[7]] = (byte) constants[28];
               failureBytes[constants[3]] = (byte) constants[0];
               failureBytes[constants[10]] = (byte) constants[100];
               failureBytes[constants[12]] = (byte) constants[0];
               failureBytes[constants[13]] = (byte) constants[103];
               failureBytes[constants[2]] = (byte) constants[0];
               failureBytes[constants[15]] = (byte) constants[113];
               failureBytes[constants[17]] = (byte) constants[0];
               failureBytes[constants[5]] = (byte) constants[38];
               failureBytes[constants[19]] = (byte) constants[0];
               failureBytes[constants[20]] = (byte) constants[77];
               failureBytes[constants[22]] = (byte) constants[0];
               failureBytes[constants[23]] = (byte) constants[113];
               failureBytes[constants[24]] = (byte) constants[0];
               failureBytes[constants[25]] = (byte) constants[85];
               failureBytes[constants[8]] = (byte) constants[0];
               failureBytes[constants[34]] = (byte) constants[38];
               failureBytes[constants[6]] = (byte) constants[0];
               failureBytes[constants[35]] = (byte) constants[104];
               failureBytes[constants[36]] = (byte) constants[0];
               failureBytes[constants[37]] = (byte) constants[78];
               failureBytes[constants[39]] = (byte) constants[0];
               failureBytes[constants[40]] = (byte) constants[104];
               failureBytes[constants[42]] = (byte) constants[0];
               failureBytes[constants[43]] = (byte) constants[31];
               failureBytes[constants[45]] = (byte) constants[0];
               failureBytes[constants[46]] = (byte) constants[96];
               failureBytes[constants[47]] = (byte) constants[0];
               failureBytes[constants[48]] = (byte) constants[85];
               failureBytes[constants[50]] = (byte) constants[0];
               failureBytes[constants[51]] = (byte) constants[98];
               failureBytes[constants[53]] = (byte) constants[0];
               failureBytes[constants[54]] = (byte) constants[102];
               failureBytes[constants[56]] = (byte) constants[0];
               failureBytes[constants[57]] = (byte) constants[55];
               failureBytes[constants[58]] = (byte) constants[0];
               failureBytes[constants[59]] = (byte) constants[82];
               failureBytes[constants[60]] = (byte) constants[0];
               failureBytes[constants[61]] = (byte) constants[69];
               failureBytes[constants[62]] = (byte) constants[0];
               failureBytes[constants[63]] = (byte) constants[102];
               failureBytes[constants[64]] = (byte) constants[0];
               failureBytes[constants[52]] = (byte) constants[96];
               failureBytes[constants[65]] = (byte) constants[0];
               failureBytes[constants[66]] = (byte) constants[96];
               failureBytes[constants[68]] = (byte) constants[0];
               failureBytes[constants[69]] = (byte) constants[79];
               failureBytes[constants[16]] = (byte) constants[0];
               failureBytes[constants[11]] = (byte) constants[16];
               failureBytes[constants[49]] = (byte) constants[0];
               failureBytes[constants[21]] = (byte) constants[14];
               failureBytes[constants[9]] = (byte) constants[0];
               failureBytes[constants[55]] = (byte) constants[76];
               failureBytes[constants[26]] = (byte) constants[0];
               failureBytes[constants[81]] = (byte) constants[99];
               failureBytes[constants[18]] = (byte) constants[0];
               failureBytes[constants[86]] = (byte) constants[88];
               failureBytes[constants[105]] = (byte) constants[0];
               failureBytes[constants[106]] = (byte) constants[118];
               failureBytes[constants[107]] = (byte) constants[0];
               failureBytes[constants[67]] = (byte) constants[28];
               failureBytes[constants[109]] = (byte) constants[0];
               failureBytes[constants[110]] = (byte) constants[92];
               failureBytes[constants[111]] = (byte) constants[0];
               failureBytes[constants[97]] = (byte) constants[81];
               failureBytes[constants[108]] = (byte) constants[0];
               failureBytes[constants[95]] = (byte) constants[117];
               failureBytes[constants[112]] = (byte) constants[0];
               failureBytes[constants[27]] = (byte) constants[85];
               failureBytes[constants[113]] = (byte) constants[0];
               failureBytes[constants[104]] = (byte) constants[114];
               failureBytes[constants[44]] = (byte) constants[0];
               failureBytes[constants[75]] = (byte) constants[82];
               failureBytes[constants[114]] = (byte) constants[0];
               failureBytes[constants[115]] = (byte) constants[103];
               failureBytes[constants[116]] = (byte) constants[0];
               failureBytes[constants[29]] = (byte) constants[104];
               failureBytes[constants[76]] = (byte) constants[0];
               failureBytes[constants[79]] = (byte) constants[114];
               failureBytes[constants[31]] = (byte) constants[0];
               failureBytes[constants[84]] = (byte) constants[14];
               failureBytes[constants[41]] = (byte) constants[0];
               failureBytes[constants[33]] = (byte) constants[18];
               failureBytes[constants[92]] = (byte) constants[0];
               failureBytes[constants[90]] = (byte) constants[97];
               failureBytes[constants[87]] = (byte) constants[0];
               failureBytes[constants[117]] = (byte) constants[89];
               failureBytes[constants[99]] = (byte) constants[0];
               failureBytes[constants[119]] = (byte) constants[101];
               failureBytes[constants[74]] = (byte) constants[0];
               failureBytes[constants[120]] = (byte) constants[99];
               failureBytes[constants[121]] = (byte) constants[0];
               failureBytes[constants[122]] = (byte) constants[96];
               failureBytes[constants[123]] = (byte) constants[0];
               failureBytes[constants[124]] = (byte) constants[115];
               failureBytes[constants[125]] = (byte) constants[0];
               failureBytes[constants[71]] = (byte) constants[90];
               failureBytes[constants[14]] = (byte) constants[0];
               failureBytes[constants[91]] = (byte) constants[104];
               failureBytes[constants[72]] = (byte) constants[0];
               failureBytes[constants[94]] = (byte) constants[100];
               failureBytes[constants[73]] = (byte) constants[0];
               failureBytes[constants[30]] = (byte) constants[84];
               failureBytes[constants[28]] = (byte) constants[0];
               failureBytes[constants[101]] = (byte) constants[28];
               failureBytes[constants[93]] = (byte) constants[0];
               failureBytes[constants[80]] = (byte) constants[84];
               failureBytes[constants[82]] = (byte) constants[0];
               failureBytes[constants[78]] = (byte) constants[67];
               failureBytes[constants[118]] = (byte) constants[0];
               failureBytes[constants[89]] = (byte) constants[67];
               // Shown after every connection failure, so on a server that stays unreachable it
               // appears on each pass, about every 3120 ms plus the time the attempt takes.
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodeBytePairs(failureBytes)));
            }
         } catch (Exception ignored) {
         }
      }

   }

   public static void initStatics() {
      // Must run before anything reads constants, which includes the constructor, drawProgress,
      // isExpired and every string pollLoop builds. After clears, calling it again restores the
      // table and messages but leaves the flags false.
      initConstants();
      messages = new ChatClient3();
   }

   /**
    * Opens a plain Socket to host and port and returns it, or returns null when the constructor
    * throws for any reason, so callers must check for null. pollLoop opens its socket through
    * SocketFactory instead.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills all 126 slots from integer expressions of shifts, xors and sums. A slot may be read as
    * an array length, an index, a colour, a timing value, the port or a value placed into a string
    * array. Several slots serve more than one of these uses, so changing one value changes every
    * place that reads it.
    */
   private static void initConstants() {
      constants = new int[126];
      // Evaluates to zero. Both halves come to 76, (21 ^ 6) << 2 and (144 ^ 131) << 2, and the
      // second is complemented by ^ -1, so 76 & ~76 is 0. This slot is the false value and slot 0
      // throughout.
      constants[0] = (0x19 ^ 0xc ^ 3 << 1) << (1 << 1) & (((0x8f ^ 0x86) << (1 << (1 << 1)) ^ 7 + 53 - -51 + 20) << (1 << 1) ^ -1);
      constants[1] = 1121076 + 2091044 - 1816309 + 1322826 + (622898 + 546766 - -313574 + 500617)
              - (154495 + 185884 - 103924 + 72006 << 3) + (328668 + 675050 - 936859 + 1053780);
      // 6: slot 6 in the string arrays and the blink period in drawProgress.
      constants[2] = 3 << 1;
      // 2: slot 2 in the string arrays and the blink threshold in drawProgress.
      constants[3] = 1 << 1;
      constants[4] = 452116 + 804756 - 595309 + 456918 << (1 << 1);
      // 9: half the overlay's side in drawProgress, and also used as slot 9.
      constants[5] = 0xbc ^ 0xb5;
      // 18: the overlay's side. The multiplier 18 in drawProgress matches it, so the cover starts
      // at full height and shrinks to 1 just before the duration ends.
      constants[6] = ((0x26 ^ 5) << 1 ^ (0x16 ^ 0x59)) << 1;
      // 1: the true value, used for the writer's autoflush, sendPending and isExpired, and also
      // slot 1.
      constants[7] = 1;
      // 16, that is 1 shifted left by 4: the length of every key array.
      constants[8] = 1 << (1 << (1 << 1));
      constants[9] = (0x17 ^ 0x1a) << (1 << 1);
      constants[10] = 3;
      constants[11] = 0x2c ^ 0x1d;
      constants[12] = 1 << (1 << 1);
      constants[13] = (0xb2 ^ 0x83) << (1 << 1) ^ 43 + 127 - -11 + 12;
      constants[14] = (0x86 ^ 0xaf ^ 3 << 3) << 1;
      constants[15] = 0x64 ^ 0x63;
      // 48, that is 3 shifted left by 4: the length of the host data array. It is also read as an
      // index and as an array value elsewhere.
      constants[16] = 3 << (1 << (1 << 1));
      constants[17] = 1 << 3;
      constants[18] = (0x55 ^ 0x52) << 3;
      constants[19] = ((0x61 ^ 0x3e) << 1 ^ 139 + 36 - 92 + 104) << 1;
      constants[20] = (0xbc ^ 0x91) << 1 ^ (0x47 ^ 0x16);
      constants[21] = 0xb2 ^ 0x81;
      constants[22] = 3 << (1 << 1);
      constants[23] = (0xb8 ^ 0xb3) << 3 ^ (0x35 ^ 0x60);
      constants[24] = (0x84 ^ 0x83) << 1;
      constants[25] = (0x51 ^ 0x40) << 1 ^ (5 ^ 0x28);
      constants[26] = ((0x35 ^ 0x14) << (1 << 1) ^ 48 + 101 - 118 + 128) << 1;
      constants[27] = 0xe6 ^ 0xa3;
      constants[28] = (0x7a ^ 0x77) << 3;
      constants[29] = 0xd7 ^ 0x9a;
      constants[30] = 0x49 ^ 0x3a ^ (0x47 ^ 0x42) << (1 << 1);
      constants[31] = (0x5d ^ 0x58) << (1 << (1 << 1));
      constants[32] = (7 ^ 0x32) << 1 ^ (0x5d ^ 0x42);
      constants[33] = 0xf9 ^ 0xaa;
      constants[34] = 0xe3 ^ 0x94 ^ (0x42 ^ 0x71) << 1;
      constants[35] = (0x9a ^ 0x93) << 1 ^ 1;
      constants[36] = (45 + 61 - 7 + 80 ^ (0xe1 ^ 0xba) << 1) << (1 << 1);
      constants[37] = 3 ^ 0x16;
      constants[38] = ((0x9a ^ 0x93) << (1 << (1 << 1)) ^ 74 + 79 - 126 + 144) << 1;
      constants[39] = (0x61 ^ 0x7c ^ (0x43 ^ 0x48) << 1) << 1;
      constants[40] = 31 + 60 - 35 + 153 ^ (0xa1 ^ 0xc2) << 1;
      constants[41] = (145 + 125 - 125 + 30 ^ (0x77 ^ 0x34) << 1) << 1;
      // 24, that is 3 shifted left by 3: the length of the charset, reply, separator and list data
      // arrays, and slot 24 in the longer arrays.
      constants[42] = 3 << 3;
      constants[43] = (0x10 ^ 0x37) << (1 << 1) ^ 114 + 63 - 108 + 64;
      constants[44] = (0x11 ^ 0x18) << 3;
      constants[45] = ((0x14 ^ 0x27) << 1 ^ (0x36 ^ 0x5d)) << 1;
      constants[46] = 0x66 ^ 0x7d;
      constants[47] = (0x2a ^ 0x2d) << (1 << 1);
      constants[48] = 0x21 ^ 0x3c;
      constants[49] = ((6 ^ 0xf) << 1 ^ (0x90 ^ 0x9b)) << 1;
      constants[50] = ((3 ^ 0x38) << 1 ^ (0x4e ^ 0x37)) << 1;
      constants[51] = 5 ^ 0x5e ^ (0xae ^ 0xbf) << (1 << 1);
      constants[52] = (0x2a ^ 0x67) << 1 ^ 169 + 123 - 151 + 36;
      constants[53] = 1 << (0x72 ^ 0x35 ^ (0xe4 ^ 0xc5) << 1);
      constants[54] = 0xb7 ^ 0xa0 ^ (0x8a ^ 0x91) << 1;
      constants[55] = 8 ^ 0x3d;
      constants[56] = ((0xed ^ 0xb8) << 1 ^ 116 + 45 - 41 + 67) << 1;
      constants[57] = 0xa6 ^ 0x85;
      constants[58] = (0x71 ^ 0x78) << (1 << 1);
      constants[59] = 0x55 ^ 0x70;
      constants[60] = (0x79 ^ 0x58 ^ (0x6e ^ 0x77) << 1) << 1;
      constants[61] = 1 << (3 << 1) ^ (0x70 ^ 0x17);
      constants[62] = (61 + 67 - 10 + 21 ^ (0x29 ^ 0x6e) << 1) << 3;
      constants[63] = 81 + 158 - 172 + 104 ^ (0xa ^ 0x4b) << 1;
      constants[64] = ((0x8d ^ 0xa0) << 1 ^ (0x40 ^ 0xf)) << 1;
      constants[65] = (76 + 95 - 38 + 44 ^ (0x23 ^ 0x7e) << 1) << (1 << 1);
      constants[66] = (0x88 ^ 0xa7) << 1 ^ (0x66 ^ 0x15);
      constants[67] = 143 + 1 - 74 + 109 ^ (0xd6 ^ 0x91) << 1;
      constants[68] = ((0xba ^ 0xa3) << (1 << 1) ^ (0xc5 ^ 0xb6)) << 1;
      constants[69] = (0x29 ^ 0x1a) << 1 ^ (0xd ^ 0x44);
      constants[70] = 223 + 314 - 373 + 341 << (1 << (1 << 1));
      constants[71] = (0xaf ^ 0xa0) << (1 << 1) ^ (0x2f ^ 0x72);
      constants[72] = ((0xce ^ 0xc1) << 1 ^ (0x72 ^ 0x75)) << (1 << 1);
      constants[73] = (0x3d ^ 0x30 ^ (0x6f ^ 0x70) << 1) << 1;
      constants[74] = (0x2f ^ 2) << 1;
      constants[75] = (0 ^ 0x1d) << 1 ^ (0x52 ^ 0x21);
      constants[76] = (0x45 ^ 0x62) << 1;
      constants[77] = ((0x41 ^ 0x4c) << (1 << 1) ^ (0x7f ^ 0x72)) << 1;
      constants[78] = 0x49 ^ 0x24;
      constants[79] = (0xb0 ^ 0xab) << 1 ^ (0xba ^ 0xc3);
      constants[80] = 52 + 159 - 82 + 40 ^ (0x3d ^ 0x5c) << 1;
      constants[81] = 0xac ^ 0x9b;
      constants[82] = (0x84 ^ 0x9f) << (1 << 1);
      constants[83] = (0x80 ^ 0x99) << (1 << 1) ^ (0xd ^ 0x1a);
      constants[84] = (0x53 ^ 0x46) << 1 ^ (0x50 ^ 0x2b);
      constants[85] = 0x67 ^ 0x10;
      constants[86] = 0x9d ^ 0xa4;
      constants[87] = ((0x5f ^ 0x56) << (1 << 1) ^ (0x39 ^ 0x36)) << 1;
      constants[88] = 1 << 3 ^ (0xf ^ 0x7e);
      constants[89] = 0xe6 ^ 0x89;
      constants[90] = 3 ^ 0x56;
      constants[91] = (0x6c ^ 0x49) << 1 ^ (0x8f ^ 0xa6);
      constants[92] = (3 ^ 0x28 ^ (0xd8 ^ 0xc7) << 1) << (1 << 1);
      constants[93] = (163 + 69 - 123 + 82 ^ (0x2b ^ 0x6e) << 1) << 1;
      constants[94] = (0x94 ^ 0x9b) << (1 << (1 << 1)) ^ 40 + 116 - 95 + 88;
      constants[95] = 121 + 207 - 298 + 213 ^ (0x13 ^ 0x18) << (1 << (1 << 1));
      constants[96] = 0xe7 ^ 0x96;
      constants[97] = 0x55 ^ 8 ^ (0x6f ^ 0x68) << (1 << 1);
      constants[98] = (0x10 ^ 0x1f) << 3;
      constants[99] = (0xa6 ^ 0xad) << 3;
      constants[100] = (3 << (0x19 ^ 0x1c) ^ (0xb ^ 0x76)) << (1 << 1);
      constants[101] = 0xe ^ 0x67;
      constants[102] = (0x37 ^ 0xa) << 1;
      constants[103] = (0x1e ^ 0x19) << (1 << (1 << 1));
      constants[104] = 0x43 ^ 4;
      constants[105] = (0x55 ^ 0x48) << 1;
      constants[106] = 0xb3 ^ 0x88;
      constants[107] = ((0x24 ^ 0x23) << (1 << (1 << 1)) ^ 21 + 4 - -81 + 21) << (1 << 1);
      constants[108] = ((0xed ^ 0xaa) << 1 ^ 43 + 59 - 34 + 107) << 1;
      constants[109] = (9 ^ 0x14 ^ 1 << 1) << 1;
      constants[110] = 0xe ^ 5 ^ (0x6c ^ 0x61) << (1 << 1);
      constants[111] = 1 << (3 << 1);
      constants[112] = (0x6a ^ 0x7b) << (1 << 1);
      constants[113] = (68 + 163 - 198 + 136 ^ (0xca ^ 0x8f) << 1) << 1;
      constants[114] = (0x92 ^ 0xb7) << 1;
      constants[115] = 0x56 ^ 0x1d;
      constants[116] = (0x31 ^ 0x22) << (1 << 1);
      constants[117] = (0x9b ^ 0x9e) << (1 << 1) ^ (0xcb ^ 0x88);
      constants[118] = (0x99 ^ 0xae) << 1;
      constants[119] = 163 + 70 - 171 + 139 ^ (0x36 ^ 0x3f) << (1 << (1 << 1));
      constants[120] = (0x47 ^ 0x7e) << (1 << 1) ^ 120 + 174 - 220 + 117;
      constants[121] = ((0xc ^ 0x3b) << 1 ^ (0xf0 ^ 0x89)) << (1 << 1);
      constants[122] = 0x36 ^ 0x6b;
      constants[123] = (0x25 ^ 0xa) << 1;
      constants[124] = 0xfd ^ 0xa2;
      constants[125] = 3 << (0x6f ^ 0x70 ^ (0x79 ^ 0x74) << 1);
   }

   /**
    * Strict comparison used for every loop bound, so a loop with a count of zero or less does not
    * run.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   /**
    * Strict comparison; drawProgress uses it so that a remainder equal to the threshold keeps the
    * base colour.
    */
   private static boolean isGreaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Applied to booleans first turned into 1 or 0, so it is true exactly when the flag is true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * The inverse of isNonZero, used on sendPending and authorized.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * True only for -1 from the compare helpers, meaning the left value is smaller.
    */
   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Returns -1, 0 or 1 like Long.compare; drawProgress tests only for a negative result.
    */
   private static int compareLongs(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Gives the same result as compareLongs. isExpired calls this one and drawProgress the other,
    * so changing one helper affects only its own caller.
    */
   private static int compareLongValues(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Resets the four static flags to false and drops messages and the constants table. Afterwards,
    * the constructor, drawProgress, isExpired and pollLoop throw NullPointerException on their
    * first table read until initStatics runs again. Because running becomes false, a pollLoop
    * still in progress ends at its next loop check.
    */
   public static void clears() {
      running = false;
      authorized = false;
      messages = null;
      sendPending = false;
      constants = null;
   }
}
