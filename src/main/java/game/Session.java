/*
 * Keeps a timed on-screen indicator for each instance and, through static state, runs the client's
 * login and data-download loop. Instance fields hold a start time and duration that drawTimer and
 * isActive compare against the clock, and getLevel and getDepth let CommandProcessor's overrides
 * stand in for the stored values. The static connectLoop opens a socket, sends MenuScreen.nickname
 * when authorized is clear, checks the server's first reply, then reads a header, a counted body,
 * a footer and two delimited lists. It publishes records to MainMidlet and text to
 * ConnectScreen2.responses and messages. Every host, charset, delimiter and message text is
 * rebuilt from the constants table, so initConstants must run first; clears() undoes that setup.
 */
package game;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds per-instance timer, level and depth data, while all of connectLoop's state is static and
 * so shared by every instance and every thread that calls it.
 */
public final class Session {
   /**
    * Length of the timer in milliseconds, measured from startTime. drawTimer fills the bar only
    * while elapsed time is below it, and divides by it there, so the division is reached only
    * while elapsed is under this value.
    */
   public int duration;
   /**
    * Clock reading in the scale of System.currentTimeMillis from which drawTimer and isActive
    * measure elapsed time; a start time later than now gives a negative elapsed value, which both
    * methods treat as still running.
    */
   public long startTime;
   public int depth;
   public int level;
   /**
    * Its state field selects the frame drawTimer draws beneath the bar; a null settings makes
    * drawTimer throw NullPointerException before anything is drawn.
    */
   public Record settings;
   /**
    * Blink switch for the timer bar. It starts from constants[0], and drawTimer sets it back to
    * that same value once the timer has run out, so a value set for one run does not carry past
    * that run's end.
    */
   public boolean visible = constants[0] != 0;
   public int port;
   public int offsetX;
   public int offsetY;
   /**
    * Keeps connectLoop looping. The loop clears it itself after a complete successful load;
    * clearing it from elsewhere, including clears(), takes effect only when the loop condition is
    * next checked, after the current pass has finished.
    */
   public static boolean running;
   /**
    * Reassigned on every pass from the server's first reply. It is cleared before each nickname,
    * since every pass opens a new connection.
    */
   public static boolean authorized;
   /**
    * Receives each trimmed entry of the item list after a successful load. cinitclone creates it
    * and clears() sets it to null, so an item added between those two calls throws
    * NullPointerException.
    */
   public static MessageList messages;
   /**
    * While false, each pass of connectLoop first calls GameCanvas.showMenu; the loop sets it once
    * the nickname has been sent, so later retries skip the menu until clears() resets it.
    */
   public static boolean reconnecting;
   /**
    * Table built by initConstants. Its entries serve as array sizes, array indices, byte values,
    * colors and the port, often one entry in several roles, so changing one value changes every
    * table and index that reads it. After clears() sets it to null, drawTimer, isActive, a pass of
    * connectLoop and even constructing a Session, whose visible initializer reads it, throw
    * NullPointerException until cinitclone runs again.
    */
   private static int[] constants;
   public Entry[] slots;
   public short flags;
   public int width;

   static {
      Static.regClass(155);
      // Fills constants during static initialization, before any instance can exist; the visible
      // field initializer reads constants[0] during construction, which the language runs only
      // after this class has been initialized.
      cinitclone();
   }

   /**
    * Draws the settings frame at (x, y) and, while the timer runs, a bar over it that shrinks as
    * time passes. The fill value grows from 0 toward 18 as elapsed nears duration; the rectangle's
    * top moves down by that amount and its height shrinks by the same amount, so its bottom edge
    * stays at y - constants[5] + constants[6]. After the timer has run out nothing is filled and
    * visible is reset instead.
    */
   public final void drawTimer(int x, int y, ScaledGraphics graphics) {
      // The frame is drawn on every call, running or finished, and first, so the bar is painted on
      // top of it.
      SpriteManager.drawFrame(graphics, this.settings.state, x, y, constants[0], Anchor.origin);
      // Elapsed milliseconds since startTime; this is negative if startTime lies in the future,
      // and a negative value still counts as running.
      long elapsed = System.currentTimeMillis() - this.startTime;
      // Elapsed equal to duration counts as finished, because compareLongs then returns 0 rather
      // than a negative value; duration 1000 with elapsed 1000 takes the else branch.
      if(isNegative(compareLongs(elapsed, (long)this.duration))) {
         // constants[1] is the normal bar color; the color is set afresh on every call, so the
         // blink color below lasts for the current draw only.
         graphics.setColor(constants[1]);
         // Blinks only while visible is set: the frame counter modulo constants[2] is compared
         // with constants[3], so the color switches to constants[4] for the part of each cycle
         // above that threshold and stays at constants[1] for the rest.
         if(isNonZero(this.visible?1:0) && isGreaterThan(GameCanvas.frame % constants[2], constants[3])) {
            graphics.setColor(constants[4]);
         }

         // The product is formed in long, so a large elapsed value cannot overflow int before the
         // division. Example: duration 2000 and elapsed 500 give 500 * 18 / 2000 = 4 after
         // truncating 4.5, and elapsed 1999 gives 17, so filled stays between 0 and 17 while
         // elapsed is non-negative and below duration.
         int filled = (int)(elapsed * 18L / (long)this.duration);
         // The rectangle's height is constants[6] - filled, so each step of filled removes one
         // unit of height while moving the top edge down by one unit.
         graphics.fillRect(x - constants[5], y - constants[5] + filled, constants[6], constants[6] - filled);
      } else {
         // Runs on every call after expiry, not only the first, so setting visible while the timer
         // is finished lasts only until the next draw.
         this.visible = constants[0] != 0;
      }

   }

   /**
    * Reports whether the timer is still running, using the same strict elapsed-below-duration test
    * as drawTimer, so both switch at the same moment. The result is the lowest bit of constants[7]
    * while running and of constants[0] after expiry, turned into a boolean by that bit test.
    */
   public final boolean isActive() {
      int active;
      if(isNegative(compareLongsSecond(System.currentTimeMillis() - this.startTime, (long)this.duration))) {
         active = constants[7];
      } else {
         active = constants[0];
      }
      return (active & 1) != 0;
   }

   /**
    * Returns CommandProcessor.counter in place of the stored level whenever
    * CommandProcessor.useCounter is set, so callers see the override without level itself
    * changing; clearing the flag brings the stored value back.
    */
   public final int getLevel() {
      return isNonZero(CommandProcessor.useCounter?1:0)?CommandProcessor.counter:this.level;
   }

   /**
    * Returns CommandProcessor.fastDelay in place of the stored depth whenever
    * CommandProcessor.useFastDelay is set; depth itself is left untouched, so clearing the flag
    * restores it.
    */
   public final int getDepth() {
      return isNonZero(CommandProcessor.useFastDelay?1:0)?CommandProcessor.fastDelay:this.depth;
   }

   // Polls the server until the session data has been loaded.
   public static void connectLoop() {
      // Each pass is independent: it opens a new connection, and any Exception from it is
      // swallowed so the next pass retries. Only a completed load makes the loop clear running
      // itself; otherwise it continues as long as running stays set. An Error is not an Exception,
      // so one thrown in a pass ends the method.
      while(isNonZero(running?1:0)) {
         try {
            // The menu is shown before each pass until a nickname has been sent once; reconnecting
            // then stays set across passes.
            if(isZero(reconnecting?1:0)) {
               GameCanvas.showMenu();
            }

            // Waits 3120 ms before every attempt, the first one included, so a run of failures
            // retries about every 3.12 seconds plus the time each attempt takes. An interrupt
            // raises InterruptedException here, which the outer catch swallows, and the loop
            // carries on.
            Thread.sleep(3120L);
            // The host name exists here only as encrypted bytes: bytesToString turns this table
            // into text, and decryptBlowfish then decrypts it with a key table built the same way.
            // This step sits outside the socket try, so a failure here reaches the outer catch
            // directly and the pass is retried without any message shown.
            byte[] hostData = new byte[constants[8]];
            hostData[constants[0]] = (byte)constants[0];
            hostData[constants[7]] = (byte)constants[9];
            hostData[constants[3]] = (byte)constants[0];
            hostData[constants[10]] = (byte)constants[11];
            hostData[constants[12]] = (byte)constants[0];
            hostData[constants[13]] = (byte)constants[14];
            hostData[constants[2]] = (byte)constants[0];
            hostData[constants[15]] = (byte)constants[16];
            hostData[constants[17]] = (byte)constants[0];
            hostData[constants[5]] = (byte)constants[18];
            hostData[constants[19]] = (byte)constants[0];
            hostData[constants[20]] = (byte)constants[21];
            hostData[constants[22]] = (byte)constants[0];
            hostData[constants[23]] = (byte)constants[21];
            hostData[constants[24]] = (byte)constants[0];
            hostData[constants[25]] = (byte)constants[26];
            String hostText = StringDecoder.bytesToString(hostData);
            byte[] hostKey = new byte[constants[16]];
            hostKey[constants[0]] = (byte)constants[0];
            hostKey[constants[7]] = (byte)constants[27];
            hostKey[constants[3]] = (byte)constants[0];
            hostKey[constants[10]] = (byte)constants[28];
            hostKey[constants[12]] = (byte)constants[0];
            hostKey[constants[13]] = (byte)constants[29];
            hostKey[constants[2]] = (byte)constants[0];
            hostKey[constants[15]] = (byte)constants[30];
            hostKey[constants[17]] = (byte)constants[0];
            hostKey[constants[5]] = (byte)constants[31];
            hostKey[constants[19]] = (byte)constants[0];
            hostKey[constants[20]] = (byte)constants[32];
            hostKey[constants[22]] = (byte)constants[0];
            hostKey[constants[23]] = (byte)constants[33];
            hostKey[constants[24]] = (byte)constants[0];
            hostKey[constants[25]] = (byte)constants[26];
            hostKey[constants[8]] = (byte)constants[0];
            hostKey[constants[34]] = (byte)constants[18];
            hostKey[constants[6]] = (byte)constants[0];
            hostKey[constants[35]] = (byte)constants[9];
            hostKey[constants[36]] = (byte)constants[0];
            hostKey[constants[37]] = (byte)constants[38];
            hostKey[constants[39]] = (byte)constants[0];
            hostKey[constants[40]] = (byte)constants[41];
            hostKey[constants[42]] = (byte)constants[0];
            hostKey[constants[43]] = (byte)constants[44];
            hostKey[constants[45]] = (byte)constants[0];
            hostKey[constants[46]] = (byte)constants[38];
            hostKey[constants[47]] = (byte)constants[0];
            hostKey[constants[48]] = (byte)constants[49];
            hostKey[constants[50]] = (byte)constants[0];
            hostKey[constants[51]] = (byte)constants[52];
            hostKey[constants[53]] = (byte)constants[0];
            hostKey[constants[54]] = (byte)constants[55];
            hostKey[constants[56]] = (byte)constants[0];
            hostKey[constants[57]] = (byte)constants[31];
            hostKey[constants[58]] = (byte)constants[0];
            hostKey[constants[59]] = (byte)constants[44];
            hostKey[constants[60]] = (byte)constants[0];
            hostKey[constants[61]] = (byte)constants[11];
            hostKey[constants[62]] = (byte)constants[0];
            hostKey[constants[63]] = (byte)constants[38];
            hostKey[constants[64]] = (byte)constants[0];
            hostKey[constants[52]] = (byte)constants[30];
            hostKey[constants[65]] = (byte)constants[0];
            hostKey[constants[66]] = (byte)constants[67];
            hostKey[constants[68]] = (byte)constants[0];
            hostKey[constants[69]] = (byte)constants[67];
            // decryptBlowfish takes the encrypted text first and the key text second; both are
            // produced by StringDecoder.bytesToString from tables filled with constants entries.
            String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.bytesToString(hostKey));
            // The port is read from constants[70], so both parts of the address depend on
            // initConstants having run.
            int port = constants[70];

            try {
               // Opened for this pass only; the finally block below closes a non-null socket
               // whether the pass succeeds or fails, so no connection is held during the next
               // sleep. If open returns null, getOutputStream throws NullPointerException, which
               // goes to the connect error handler while the null check in the finally block skips
               // closing.
               Socket socket = SocketFactory.open(host, port);
               // Remembers the exception that ended the try block, if any, so a failure while
               // closing is attached to it with addSuppressed instead of replacing it.
               Throwable primary = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  byte[] writerCharsetData = new byte[constants[8]];
                  writerCharsetData[constants[0]] = (byte)constants[0];
                  writerCharsetData[constants[7]] = (byte)constants[21];
                  writerCharsetData[constants[3]] = (byte)constants[0];
                  writerCharsetData[constants[10]] = (byte)constants[71];
                  writerCharsetData[constants[12]] = (byte)constants[0];
                  writerCharsetData[constants[13]] = (byte)constants[72];
                  writerCharsetData[constants[2]] = (byte)constants[0];
                  writerCharsetData[constants[15]] = (byte)constants[21];
                  writerCharsetData[constants[17]] = (byte)constants[0];
                  writerCharsetData[constants[5]] = (byte)constants[16];
                  writerCharsetData[constants[19]] = (byte)constants[0];
                  writerCharsetData[constants[20]] = (byte)constants[21];
                  writerCharsetData[constants[22]] = (byte)constants[0];
                  writerCharsetData[constants[23]] = (byte)constants[11];
                  writerCharsetData[constants[24]] = (byte)constants[0];
                  writerCharsetData[constants[25]] = (byte)constants[73];
                  String writerCharsetText = StringDecoder.bytesToString(writerCharsetData);
                  byte[] writerCharsetKey = new byte[constants[42]];
                  writerCharsetKey[constants[0]] = (byte)constants[0];
                  writerCharsetKey[constants[7]] = (byte)constants[52];
                  writerCharsetKey[constants[3]] = (byte)constants[0];
                  writerCharsetKey[constants[10]] = (byte)constants[74];
                  writerCharsetKey[constants[12]] = (byte)constants[0];
                  writerCharsetKey[constants[13]] = (byte)constants[75];
                  writerCharsetKey[constants[2]] = (byte)constants[0];
                  writerCharsetKey[constants[15]] = (byte)constants[72];
                  writerCharsetKey[constants[17]] = (byte)constants[0];
                  writerCharsetKey[constants[5]] = (byte)constants[76];
                  writerCharsetKey[constants[19]] = (byte)constants[0];
                  writerCharsetKey[constants[20]] = (byte)constants[77];
                  writerCharsetKey[constants[22]] = (byte)constants[0];
                  writerCharsetKey[constants[23]] = (byte)constants[18];
                  writerCharsetKey[constants[24]] = (byte)constants[0];
                  writerCharsetKey[constants[25]] = (byte)constants[78];
                  writerCharsetKey[constants[8]] = (byte)constants[0];
                  writerCharsetKey[constants[34]] = (byte)constants[79];
                  writerCharsetKey[constants[6]] = (byte)constants[0];
                  writerCharsetKey[constants[35]] = (byte)constants[55];
                  writerCharsetKey[constants[36]] = (byte)constants[0];
                  writerCharsetKey[constants[37]] = (byte)constants[80];
                  writerCharsetKey[constants[39]] = (byte)constants[0];
                  writerCharsetKey[constants[40]] = (byte)constants[67];
                  // The charset name is decrypted from tables that match the reader's entry for
                  // entry, so both directions use the same encoding. The second PrintWriter
                  // argument turns on autoflush when constants[7] is non-zero; with autoflush,
                  // println pushes the nickname to the socket at once, which matters because the
                  // code then blocks waiting for a reply.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(writerCharsetText, StringDecoder.bytesToString(writerCharsetKey))), constants[7] != 0);
                  InputStream input = socket.getInputStream();
                  byte[] readerCharsetData = new byte[constants[8]];
                  readerCharsetData[constants[0]] = (byte)constants[0];
                  readerCharsetData[constants[7]] = (byte)constants[21];
                  readerCharsetData[constants[3]] = (byte)constants[0];
                  readerCharsetData[constants[10]] = (byte)constants[71];
                  readerCharsetData[constants[12]] = (byte)constants[0];
                  readerCharsetData[constants[13]] = (byte)constants[72];
                  readerCharsetData[constants[2]] = (byte)constants[0];
                  readerCharsetData[constants[15]] = (byte)constants[21];
                  readerCharsetData[constants[17]] = (byte)constants[0];
                  readerCharsetData[constants[5]] = (byte)constants[16];
                  readerCharsetData[constants[19]] = (byte)constants[0];
                  readerCharsetData[constants[20]] = (byte)constants[21];
                  readerCharsetData[constants[22]] = (byte)constants[0];
                  readerCharsetData[constants[23]] = (byte)constants[11];
                  readerCharsetData[constants[24]] = (byte)constants[0];
                  readerCharsetData[constants[25]] = (byte)constants[73];
                  String readerCharsetText = StringDecoder.bytesToString(readerCharsetData);
                  byte[] readerCharsetKey = new byte[constants[42]];
                  readerCharsetKey[constants[0]] = (byte)constants[0];
                  readerCharsetKey[constants[7]] = (byte)constants[52];
                  readerCharsetKey[constants[3]] = (byte)constants[0];
                  readerCharsetKey[constants[10]] = (byte)constants[74];
                  readerCharsetKey[constants[12]] = (byte)constants[0];
                  readerCharsetKey[constants[13]] = (byte)constants[75];
                  readerCharsetKey[constants[2]] = (byte)constants[0];
                  readerCharsetKey[constants[15]] = (byte)constants[72];
                  readerCharsetKey[constants[17]] = (byte)constants[0];
                  readerCharsetKey[constants[5]] = (byte)constants[76];
                  readerCharsetKey[constants[19]] = (byte)constants[0];
                  readerCharsetKey[constants[20]] = (byte)constants[77];
                  readerCharsetKey[constants[22]] = (byte)constants[0];
                  readerCharsetKey[constants[23]] = (byte)constants[18];
                  readerCharsetKey[constants[24]] = (byte)constants[0];
                  readerCharsetKey[constants[25]] = (byte)constants[78];
                  readerCharsetKey[constants[8]] = (byte)constants[0];
                  readerCharsetKey[constants[34]] = (byte)constants[79];
                  readerCharsetKey[constants[6]] = (byte)constants[0];
                  readerCharsetKey[constants[35]] = (byte)constants[55];
                  readerCharsetKey[constants[36]] = (byte)constants[0];
                  readerCharsetKey[constants[37]] = (byte)constants[80];
                  readerCharsetKey[constants[39]] = (byte)constants[0];
                  readerCharsetKey[constants[40]] = (byte)constants[67];
                  // Uses the same charset name as the writer. BufferedReader.readLine returns null
                  // at the end of the stream, and the reads below deal with that in different
                  // ways.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(readerCharsetText, StringDecoder.bytesToString(readerCharsetKey))));
                  authorized = constants[0] != 0;
                  if(isZero(authorized?1:0)) {
                     // Each pass opens a new connection, so the nickname is sent on every pass.
                     writer.println(MenuScreen.nickname);
                     // Set as soon as the nickname is sent, so following passes skip
                     // GameCanvas.showMenu even if the rest of this pass fails.
                     reconnecting = constants[7] != 0;
                  }

                  // Blocks until the server sends its first line. Surrounding whitespace is
                  // dropped before the comparison; if the stream ends first, readLine returns null
                  // and trim throws NullPointerException, which the connect error handler reports.
                  String reply = reader.readLine().trim();
                  byte[] expectedData = new byte[constants[8]];
                  expectedData[constants[0]] = (byte)constants[0];
                  expectedData[constants[7]] = (byte)constants[26];
                  expectedData[constants[3]] = (byte)constants[0];
                  expectedData[constants[10]] = (byte)constants[14];
                  expectedData[constants[12]] = (byte)constants[0];
                  expectedData[constants[13]] = (byte)constants[18];
                  expectedData[constants[2]] = (byte)constants[0];
                  expectedData[constants[15]] = (byte)constants[26];
                  expectedData[constants[17]] = (byte)constants[0];
                  expectedData[constants[5]] = (byte)constants[14];
                  expectedData[constants[19]] = (byte)constants[0];
                  expectedData[constants[20]] = (byte)constants[49];
                  expectedData[constants[22]] = (byte)constants[0];
                  expectedData[constants[23]] = (byte)constants[81];
                  expectedData[constants[24]] = (byte)constants[0];
                  expectedData[constants[25]] = (byte)constants[21];
                  String expectedText = StringDecoder.bytesToString(expectedData);
                  byte[] expectedKey = new byte[constants[42]];
                  expectedKey[constants[0]] = (byte)constants[0];
                  expectedKey[constants[7]] = (byte)constants[82];
                  expectedKey[constants[3]] = (byte)constants[0];
                  expectedKey[constants[10]] = (byte)constants[44];
                  expectedKey[constants[12]] = (byte)constants[0];
                  expectedKey[constants[13]] = (byte)constants[83];
                  expectedKey[constants[2]] = (byte)constants[0];
                  expectedKey[constants[15]] = (byte)constants[29];
                  expectedKey[constants[17]] = (byte)constants[0];
                  expectedKey[constants[5]] = (byte)constants[83];
                  expectedKey[constants[19]] = (byte)constants[0];
                  expectedKey[constants[20]] = (byte)constants[32];
                  expectedKey[constants[22]] = (byte)constants[0];
                  expectedKey[constants[23]] = (byte)constants[74];
                  expectedKey[constants[24]] = (byte)constants[0];
                  expectedKey[constants[25]] = (byte)constants[84];
                  expectedKey[constants[8]] = (byte)constants[0];
                  expectedKey[constants[34]] = (byte)constants[79];
                  expectedKey[constants[6]] = (byte)constants[0];
                  expectedKey[constants[35]] = (byte)constants[85];
                  expectedKey[constants[36]] = (byte)constants[0];
                  expectedKey[constants[37]] = (byte)constants[30];
                  expectedKey[constants[39]] = (byte)constants[0];
                  expectedKey[constants[40]] = (byte)constants[67];
                  // Exact, case-sensitive String.equals against the decrypted expected text; any
                  // other reply leaves authorized false, and the server's next line is shown as a
                  // message instead.
                  authorized = reply.equals(StringDecoder.decryptBlowfish(expectedText, StringDecoder.bytesToString(expectedKey)));
                  if(isNonZero(authorized?1:0)) {
                     // After a matching reply the layout is fixed: a header line, a line count,
                     // that many body lines, then footer, record list and item list lines, read in
                     // exactly this order.
                     String header = reader.readLine();
                     // The count line is parsed without trimming, so a value with spaces or an
                     // empty line throws NumberFormatException; that happens outside the
                     // record-loading try and goes to the connect error handler.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // The body is collected into one buffer so that header, body and footer can
                     // later be queued as three separate responses.
                     StringBuffer body = new StringBuffer();
                     int lineIndex = constants[0];

                     // Reads exactly lineCount lines. Zero or a negative count leaves the body
                     // empty, and the header and footer are still read. A reply that ends early
                     // throws EOFException, which the connect-error handler reports.
                     while(isLessThan(lineIndex, lineCount)) {
                        String bodyLine = reader.readLine();
                        if(bodyLine == null) {
                           throw new EOFException();
                        }
                        // Every body line, the last one included, is followed by the decrypted
                        // separator; lineCount 2 with lines a and b yields a, separator, b,
                        // separator.
                        StringBuffer appended = body.append(bodyLine);
                        // The separator is rebuilt and decrypted inside the loop, once for each
                        // body line read.
                        byte[] separatorData = new byte[constants[8]];
                        separatorData[constants[0]] = (byte)constants[0];
                        separatorData[constants[7]] = (byte)constants[16];
                        separatorData[constants[3]] = (byte)constants[0];
                        separatorData[constants[10]] = (byte)constants[11];
                        separatorData[constants[12]] = (byte)constants[0];
                        separatorData[constants[13]] = (byte)constants[14];
                        separatorData[constants[2]] = (byte)constants[0];
                        separatorData[constants[15]] = (byte)constants[71];
                        separatorData[constants[17]] = (byte)constants[0];
                        separatorData[constants[5]] = (byte)constants[9];
                        separatorData[constants[19]] = (byte)constants[0];
                        separatorData[constants[20]] = (byte)constants[81];
                        separatorData[constants[22]] = (byte)constants[0];
                        separatorData[constants[23]] = (byte)constants[11];
                        separatorData[constants[24]] = (byte)constants[0];
                        separatorData[constants[25]] = (byte)constants[86];
                        String separatorText = StringDecoder.bytesToString(separatorData);
                        byte[] separatorKey = new byte[constants[42]];
                        separatorKey[constants[0]] = (byte)constants[0];
                        separatorKey[constants[7]] = (byte)constants[28];
                        separatorKey[constants[3]] = (byte)constants[0];
                        separatorKey[constants[10]] = (byte)constants[87];
                        separatorKey[constants[12]] = (byte)constants[0];
                        separatorKey[constants[13]] = (byte)constants[72];
                        separatorKey[constants[2]] = (byte)constants[0];
                        separatorKey[constants[15]] = (byte)constants[88];
                        separatorKey[constants[17]] = (byte)constants[0];
                        separatorKey[constants[5]] = (byte)constants[81];
                        separatorKey[constants[19]] = (byte)constants[0];
                        separatorKey[constants[20]] = (byte)constants[89];
                        separatorKey[constants[22]] = (byte)constants[0];
                        separatorKey[constants[23]] = (byte)constants[78];
                        separatorKey[constants[24]] = (byte)constants[0];
                        separatorKey[constants[25]] = (byte)constants[31];
                        separatorKey[constants[8]] = (byte)constants[0];
                        separatorKey[constants[34]] = (byte)constants[76];
                        separatorKey[constants[6]] = (byte)constants[0];
                        separatorKey[constants[35]] = (byte)constants[49];
                        separatorKey[constants[36]] = (byte)constants[0];
                        separatorKey[constants[37]] = (byte)constants[90];
                        separatorKey[constants[39]] = (byte)constants[0];
                        separatorKey[constants[40]] = (byte)constants[67];
                        appended.append(StringDecoder.decryptBlowfish(separatorText, StringDecoder.bytesToString(separatorKey)));
                        ++lineIndex;
                     }

                     // readLine returns null here instead of throwing if the stream has ended, and
                     // nothing before the item split checks these three values.
                     String footer = reader.readLine();
                     String recordList = reader.readLine();
                     String itemList = reader.readLine();
                     byte[] listDelimiterData = new byte[constants[8]];
                     listDelimiterData[constants[0]] = (byte)constants[0];
                     listDelimiterData[constants[7]] = (byte)constants[72];
                     listDelimiterData[constants[3]] = (byte)constants[0];
                     listDelimiterData[constants[10]] = (byte)constants[16];
                     listDelimiterData[constants[12]] = (byte)constants[0];
                     listDelimiterData[constants[13]] = (byte)constants[21];
                     listDelimiterData[constants[2]] = (byte)constants[0];
                     listDelimiterData[constants[15]] = (byte)constants[55];
                     listDelimiterData[constants[17]] = (byte)constants[0];
                     listDelimiterData[constants[5]] = (byte)constants[16];
                     listDelimiterData[constants[19]] = (byte)constants[0];
                     listDelimiterData[constants[20]] = (byte)constants[49];
                     listDelimiterData[constants[22]] = (byte)constants[0];
                     listDelimiterData[constants[23]] = (byte)constants[91];
                     listDelimiterData[constants[24]] = (byte)constants[0];
                     listDelimiterData[constants[25]] = (byte)constants[9];
                     String listDelimiterText = StringDecoder.bytesToString(listDelimiterData);
                     byte[] listDelimiterKey = new byte[constants[42]];
                     listDelimiterKey[constants[0]] = (byte)constants[0];
                     listDelimiterKey[constants[7]] = (byte)constants[21];
                     listDelimiterKey[constants[3]] = (byte)constants[0];
                     listDelimiterKey[constants[10]] = (byte)constants[82];
                     listDelimiterKey[constants[12]] = (byte)constants[0];
                     listDelimiterKey[constants[13]] = (byte)constants[77];
                     listDelimiterKey[constants[2]] = (byte)constants[0];
                     listDelimiterKey[constants[15]] = (byte)constants[31];
                     listDelimiterKey[constants[17]] = (byte)constants[0];
                     listDelimiterKey[constants[5]] = (byte)constants[92];
                     listDelimiterKey[constants[19]] = (byte)constants[0];
                     listDelimiterKey[constants[20]] = (byte)constants[21];
                     listDelimiterKey[constants[22]] = (byte)constants[0];
                     listDelimiterKey[constants[23]] = (byte)constants[33];
                     listDelimiterKey[constants[24]] = (byte)constants[0];
                     listDelimiterKey[constants[25]] = (byte)constants[93];
                     listDelimiterKey[constants[8]] = (byte)constants[0];
                     listDelimiterKey[constants[34]] = (byte)constants[55];
                     listDelimiterKey[constants[6]] = (byte)constants[0];
                     listDelimiterKey[constants[35]] = (byte)constants[28];
                     listDelimiterKey[constants[36]] = (byte)constants[0];
                     listDelimiterKey[constants[37]] = (byte)constants[30];
                     listDelimiterKey[constants[39]] = (byte)constants[0];
                     listDelimiterKey[constants[40]] = (byte)constants[67];
                     // Items and records are split on the same delimiter, as their data and key
                     // tables match entry for entry. The item split runs before the record-loading
                     // try, so any exception from it goes to the connect error handler rather than
                     // the load error message.
                     String[] items = CommandProcessor.split(itemList, StringDecoder.decryptBlowfish(listDelimiterText, StringDecoder.bytesToString(listDelimiterKey)));
                     // Cleared before record loading that may still fail.
                     GameCanvas.pendingDialog = null;

                     try {
                        byte[] recordDelimiterData = new byte[constants[8]];
                        recordDelimiterData[constants[0]] = (byte)constants[0];
                        recordDelimiterData[constants[7]] = (byte)constants[72];
                        recordDelimiterData[constants[3]] = (byte)constants[0];
                        recordDelimiterData[constants[10]] = (byte)constants[16];
                        recordDelimiterData[constants[12]] = (byte)constants[0];
                        recordDelimiterData[constants[13]] = (byte)constants[21];
                        recordDelimiterData[constants[2]] = (byte)constants[0];
                        recordDelimiterData[constants[15]] = (byte)constants[55];
                        recordDelimiterData[constants[17]] = (byte)constants[0];
                        recordDelimiterData[constants[5]] = (byte)constants[16];
                        recordDelimiterData[constants[19]] = (byte)constants[0];
                        recordDelimiterData[constants[20]] = (byte)constants[49];
                        recordDelimiterData[constants[22]] = (byte)constants[0];
                        recordDelimiterData[constants[23]] = (byte)constants[91];
                        recordDelimiterData[constants[24]] = (byte)constants[0];
                        recordDelimiterData[constants[25]] = (byte)constants[9];
                        String recordDelimiterText = StringDecoder.bytesToString(recordDelimiterData);
                        byte[] recordDelimiterKey = new byte[constants[42]];
                        recordDelimiterKey[constants[0]] = (byte)constants[0];
                        recordDelimiterKey[constants[7]] = (byte)constants[21];
                        recordDelimiterKey[constants[3]] = (byte)constants[0];
                        recordDelimiterKey[constants[10]] = (byte)constants[82];
                        recordDelimiterKey[constants[12]] = (byte)constants[0];
                        recordDelimiterKey[constants[13]] = (byte)constants[77];
                        recordDelimiterKey[constants[2]] = (byte)constants[0];
                        recordDelimiterKey[constants[15]] = (byte)constants[31];
                        recordDelimiterKey[constants[17]] = (byte)constants[0];
                        recordDelimiterKey[constants[5]] = (byte)constants[92];
                        recordDelimiterKey[constants[19]] = (byte)constants[0];
                        recordDelimiterKey[constants[20]] = (byte)constants[21];
                        recordDelimiterKey[constants[22]] = (byte)constants[0];
                        recordDelimiterKey[constants[23]] = (byte)constants[33];
                        recordDelimiterKey[constants[24]] = (byte)constants[0];
                        recordDelimiterKey[constants[25]] = (byte)constants[93];
                        recordDelimiterKey[constants[8]] = (byte)constants[0];
                        recordDelimiterKey[constants[34]] = (byte)constants[55];
                        recordDelimiterKey[constants[6]] = (byte)constants[0];
                        recordDelimiterKey[constants[35]] = (byte)constants[28];
                        recordDelimiterKey[constants[36]] = (byte)constants[0];
                        recordDelimiterKey[constants[37]] = (byte)constants[30];
                        recordDelimiterKey[constants[39]] = (byte)constants[0];
                        recordDelimiterKey[constants[40]] = (byte)constants[67];
                        // One string per record; its length sizes all five arrays below, so an
                        // empty record list would publish five empty arrays.
                        String[] records = CommandProcessor.split(recordList, StringDecoder.decryptBlowfish(recordDelimiterText, StringDecoder.bytesToString(recordDelimiterKey)));
                        // Records are parsed into new arrays, which replace the old ones only once
                        // every record has parsed. A failure partway keeps the old arrays.
                        String[] names = new String[records.length];
                        String[] values = new String[records.length];
                        short[] weights = new short[records.length];
                        byte[] levels = new byte[records.length];
                        int[] indexes = new int[records.length];
                        int recordIndex = constants[0];

                        // recordIndex visits every record once, in order, and slot i of each array
                        // is filled from record i.
                        while(isLessThan(recordIndex, records.length)) {
                           // The whole record is trimmed before its fields are split, so padding
                           // around a record is ignored, but padding around a single field is
                           // kept, and Short.parseShort or Byte.parseByte then rejects a padded
                           // number.
                           String record = records[recordIndex].trim();
                           byte[] fieldDelimiterData = new byte[constants[8]];
                           fieldDelimiterData[constants[0]] = (byte)constants[0];
                           fieldDelimiterData[constants[7]] = (byte)constants[94];
                           fieldDelimiterData[constants[3]] = (byte)constants[0];
                           fieldDelimiterData[constants[10]] = (byte)constants[81];
                           fieldDelimiterData[constants[12]] = (byte)constants[0];
                           fieldDelimiterData[constants[13]] = (byte)constants[71];
                           fieldDelimiterData[constants[2]] = (byte)constants[0];
                           fieldDelimiterData[constants[15]] = (byte)constants[91];
                           fieldDelimiterData[constants[17]] = (byte)constants[0];
                           fieldDelimiterData[constants[5]] = (byte)constants[16];
                           fieldDelimiterData[constants[19]] = (byte)constants[0];
                           fieldDelimiterData[constants[20]] = (byte)constants[81];
                           fieldDelimiterData[constants[22]] = (byte)constants[0];
                           fieldDelimiterData[constants[23]] = (byte)constants[18];
                           fieldDelimiterData[constants[24]] = (byte)constants[0];
                           fieldDelimiterData[constants[25]] = (byte)constants[26];
                           String fieldDelimiterText = StringDecoder.bytesToString(fieldDelimiterData);
                           byte[] fieldDelimiterKey = new byte[constants[42]];
                           fieldDelimiterKey[constants[0]] = (byte)constants[0];
                           fieldDelimiterKey[constants[7]] = (byte)constants[9];
                           fieldDelimiterKey[constants[3]] = (byte)constants[0];
                           fieldDelimiterKey[constants[10]] = (byte)constants[95];
                           fieldDelimiterKey[constants[12]] = (byte)constants[0];
                           fieldDelimiterKey[constants[13]] = (byte)constants[44];
                           fieldDelimiterKey[constants[2]] = (byte)constants[0];
                           fieldDelimiterKey[constants[15]] = (byte)constants[26];
                           fieldDelimiterKey[constants[17]] = (byte)constants[0];
                           fieldDelimiterKey[constants[5]] = (byte)constants[16];
                           fieldDelimiterKey[constants[19]] = (byte)constants[0];
                           fieldDelimiterKey[constants[20]] = (byte)constants[21];
                           fieldDelimiterKey[constants[22]] = (byte)constants[0];
                           fieldDelimiterKey[constants[23]] = (byte)constants[96];
                           fieldDelimiterKey[constants[24]] = (byte)constants[0];
                           fieldDelimiterKey[constants[25]] = (byte)constants[97];
                           fieldDelimiterKey[constants[8]] = (byte)constants[0];
                           fieldDelimiterKey[constants[34]] = (byte)constants[98];
                           fieldDelimiterKey[constants[6]] = (byte)constants[0];
                           fieldDelimiterKey[constants[35]] = (byte)constants[79];
                           fieldDelimiterKey[constants[36]] = (byte)constants[0];
                           fieldDelimiterKey[constants[37]] = (byte)constants[16];
                           fieldDelimiterKey[constants[39]] = (byte)constants[0];
                           fieldDelimiterKey[constants[40]] = (byte)constants[67];
                           // Fields are taken by position: name, value, a short and a byte. A
                           // record with fewer than four fields throws
                           // ArrayIndexOutOfBoundsException, which abandons the whole load; fields
                           // beyond the fourth are ignored.
                           String[] fields = CommandProcessor.split(record, StringDecoder.decryptBlowfish(fieldDelimiterText, StringDecoder.bytesToString(fieldDelimiterKey)));
                           names[recordIndex] = fields[constants[0]];
                           values[recordIndex] = fields[constants[7]];
                           // Short.parseShort accepts -32768 to 32767, so a weight of 40000 throws
                           // NumberFormatException and abandons the whole load.
                           weights[recordIndex] = Short.parseShort(fields[constants[3]]);
                           // Byte.parseByte accepts -128 to 127, so a level of 200 throws
                           // NumberFormatException and abandons the whole load.
                           levels[recordIndex] = Byte.parseByte(fields[constants[10]]);
                           // indexes starts out as the identity mapping; with three records it
                           // holds 0, 1, 2.
                           indexes[recordIndex] = recordIndex;
                           ++recordIndex;
                        }

                        // All five arrays have one slot per record and are assigned only after the
                        // parse loop has finished every record.
                        MainMidlet.names = names;
                        MainMidlet.values = values;
                        MainMidlet.weights = weights;
                        MainMidlet.levels = levels;
                        MainMidlet.indexes = indexes;
                        // Header, body and footer are queued only after the records have parsed.
                        ConnectScreen2.responses.addElement(header);
                        // The body goes in as a single string, with a separator after each of its
                        // lines, between the header and the footer.
                        ConnectScreen2.responses.addElement(body.toString());
                        ConnectScreen2.responses.addElement(footer);
                        // Items are added after the responses are queued, in list order, each
                        // trimmed, so padding around the list delimiter is dropped.
                        int itemIndex = constants[0];

                        while(isLessThan(itemIndex, items.length)) {
                           messages.addElement(items[itemIndex].trim());
                           ++itemIndex;
                        }

                        // Called only after the new arrays have been assigned to MainMidlet.
                        MainMidlet.saveRecords();
                        ClientList.clearAllRecords();
                        GameCanvas.flushEvents();
                        GameCanvas.input.flush();
                        // This is where connectLoop ends itself, after every step above has
                        // succeeded; an exception before this point leaves running set, so the
                        // loop waits and downloads again.
                        running = constants[0] != 0;
                     } catch (Exception loadError) {
                        byte[] loadErrorData = new byte[constants[8]];
                        loadErrorData[constants[0]] = (byte)constants[0];
                        loadErrorData[constants[7]] = (byte)constants[21];
                        loadErrorData[constants[3]] = (byte)constants[0];
                        loadErrorData[constants[10]] = (byte)constants[49];
                        loadErrorData[constants[12]] = (byte)constants[0];
                        loadErrorData[constants[13]] = (byte)constants[71];
                        loadErrorData[constants[2]] = (byte)constants[0];
                        loadErrorData[constants[15]] = (byte)constants[49];
                        loadErrorData[constants[17]] = (byte)constants[0];
                        loadErrorData[constants[5]] = (byte)constants[73];
                        loadErrorData[constants[19]] = (byte)constants[0];
                        loadErrorData[constants[20]] = (byte)constants[26];
                        loadErrorData[constants[22]] = (byte)constants[0];
                        loadErrorData[constants[23]] = (byte)constants[9];
                        loadErrorData[constants[24]] = (byte)constants[0];
                        loadErrorData[constants[25]] = (byte)constants[21];
                        String loadErrorText = StringDecoder.bytesToString(loadErrorData);
                        byte[] loadErrorKey = new byte[constants[99]];
                        loadErrorKey[constants[0]] = (byte)constants[0];
                        loadErrorKey[constants[7]] = (byte)constants[52];
                        loadErrorKey[constants[3]] = (byte)constants[0];
                        loadErrorKey[constants[10]] = (byte)constants[100];
                        loadErrorKey[constants[12]] = (byte)constants[0];
                        loadErrorKey[constants[13]] = (byte)constants[38];
                        loadErrorKey[constants[2]] = (byte)constants[0];
                        loadErrorKey[constants[15]] = (byte)constants[101];
                        loadErrorKey[constants[17]] = (byte)constants[0];
                        loadErrorKey[constants[5]] = (byte)constants[82];
                        loadErrorKey[constants[19]] = (byte)constants[0];
                        loadErrorKey[constants[20]] = (byte)constants[75];
                        loadErrorKey[constants[22]] = (byte)constants[0];
                        loadErrorKey[constants[23]] = (byte)constants[14];
                        loadErrorKey[constants[24]] = (byte)constants[0];
                        loadErrorKey[constants[25]] = (byte)constants[41];
                        loadErrorKey[constants[8]] = (byte)constants[0];
                        loadErrorKey[constants[34]] = (byte)constants[102];
                        loadErrorKey[constants[6]] = (byte)constants[0];
                        loadErrorKey[constants[35]] = (byte)constants[11];
                        loadErrorKey[constants[36]] = (byte)constants[0];
                        loadErrorKey[constants[37]] = (byte)constants[29];
                        loadErrorKey[constants[39]] = (byte)constants[0];
                        loadErrorKey[constants[40]] = (byte)constants[77];
                        loadErrorKey[constants[42]] = (byte)constants[0];
                        loadErrorKey[constants[43]] = (byte)constants[97];
                        loadErrorKey[constants[45]] = (byte)constants[0];
                        loadErrorKey[constants[46]] = (byte)constants[103];
                        loadErrorKey[constants[47]] = (byte)constants[0];
                        loadErrorKey[constants[48]] = (byte)constants[83];
                        loadErrorKey[constants[50]] = (byte)constants[0];
                        loadErrorKey[constants[51]] = (byte)constants[38];
                        loadErrorKey[constants[53]] = (byte)constants[0];
                        loadErrorKey[constants[54]] = (byte)constants[74];
                        loadErrorKey[constants[56]] = (byte)constants[0];
                        loadErrorKey[constants[57]] = (byte)constants[52];
                        loadErrorKey[constants[58]] = (byte)constants[0];
                        loadErrorKey[constants[59]] = (byte)constants[81];
                        loadErrorKey[constants[60]] = (byte)constants[0];
                        loadErrorKey[constants[61]] = (byte)constants[94];
                        loadErrorKey[constants[62]] = (byte)constants[0];
                        loadErrorKey[constants[63]] = (byte)constants[78];
                        loadErrorKey[constants[64]] = (byte)constants[0];
                        loadErrorKey[constants[52]] = (byte)constants[80];
                        loadErrorKey[constants[65]] = (byte)constants[0];
                        loadErrorKey[constants[66]] = (byte)constants[28];
                        loadErrorKey[constants[68]] = (byte)constants[0];
                        loadErrorKey[constants[69]] = (byte)constants[88];
                        loadErrorKey[constants[16]] = (byte)constants[0];
                        loadErrorKey[constants[11]] = (byte)constants[99];
                        loadErrorKey[constants[49]] = (byte)constants[0];
                        loadErrorKey[constants[21]] = (byte)constants[104];
                        loadErrorKey[constants[9]] = (byte)constants[0];
                        loadErrorKey[constants[55]] = (byte)constants[9];
                        loadErrorKey[constants[26]] = (byte)constants[0];
                        loadErrorKey[constants[81]] = (byte)constants[93];
                        loadErrorKey[constants[18]] = (byte)constants[0];
                        loadErrorKey[constants[86]] = (byte)constants[28];
                        loadErrorKey[constants[105]] = (byte)constants[0];
                        loadErrorKey[constants[106]] = (byte)constants[38];
                        loadErrorKey[constants[107]] = (byte)constants[0];
                        loadErrorKey[constants[67]] = (byte)constants[108];
                        loadErrorKey[constants[109]] = (byte)constants[0];
                        loadErrorKey[constants[110]] = (byte)constants[96];
                        loadErrorKey[constants[111]] = (byte)constants[0];
                        loadErrorKey[constants[97]] = (byte)constants[98];
                        loadErrorKey[constants[108]] = (byte)constants[0];
                        loadErrorKey[constants[95]] = (byte)constants[14];
                        loadErrorKey[constants[112]] = (byte)constants[0];
                        loadErrorKey[constants[27]] = (byte)constants[96];
                        loadErrorKey[constants[113]] = (byte)constants[0];
                        loadErrorKey[constants[104]] = (byte)constants[89];
                        loadErrorKey[constants[44]] = (byte)constants[0];
                        loadErrorKey[constants[75]] = (byte)constants[69];
                        loadErrorKey[constants[114]] = (byte)constants[0];
                        loadErrorKey[constants[115]] = (byte)constants[75];
                        loadErrorKey[constants[116]] = (byte)constants[0];
                        loadErrorKey[constants[29]] = (byte)constants[97];
                        loadErrorKey[constants[76]] = (byte)constants[0];
                        loadErrorKey[constants[79]] = (byte)constants[18];
                        loadErrorKey[constants[31]] = (byte)constants[0];
                        loadErrorKey[constants[84]] = (byte)constants[49];
                        loadErrorKey[constants[41]] = (byte)constants[0];
                        loadErrorKey[constants[33]] = (byte)constants[82];
                        loadErrorKey[constants[92]] = (byte)constants[0];
                        loadErrorKey[constants[90]] = (byte)constants[90];
                        loadErrorKey[constants[87]] = (byte)constants[0];
                        loadErrorKey[constants[117]] = (byte)constants[67];
                        // The load error text is decrypted from its own tables like every other
                        // string here; nothing from the caught exception is shown to the user.
                        GameCanvas.showMessage(StringDecoder.decryptBlowfish(loadErrorText, StringDecoder.bytesToString(loadErrorKey)));
                     }
                  } else {
                     // When the reply does not match, the server's next line is shown; the pass
                     // then ends, the socket is closed and running stays set, so the loop sleeps
                     // and tries again.
                     GameCanvas.showMessage(reader.readLine());
                  }
               } catch (Throwable failure) {
                  primary = failure;
                  throw failure;
               } finally {
                  if(isNotNull(socket)) {
                     // With an exception in flight, a failing close is added to it as suppressed
                     // so the first exception is the one reported; with none, a close failure goes
                     // to the connect error handler.
                     if(isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeFailure) {
                           primary.addSuppressed(closeFailure);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // Reached for a failed connection, a missing first reply, an unparsable line count,
               // a short body, any exception from the item split and failures while closing. It
               // prints the stack trace, shows a fixed decrypted message, and the pass ends with
               // running still set.
               connectError.printStackTrace();
               byte[] connectErrorData = new byte[constants[8]];
               connectErrorData[constants[0]] = (byte)constants[0];
               connectErrorData[constants[7]] = (byte)constants[86];
               connectErrorData[constants[3]] = (byte)constants[0];
               connectErrorData[constants[10]] = (byte)constants[49];
               connectErrorData[constants[12]] = (byte)constants[0];
               connectErrorData[constants[13]] = (byte)constants[9];
               connectErrorData[constants[2]] = (byte)constants[0];
               connectErrorData[constants[15]] = (byte)constants[73];
               connectErrorData[constants[17]] = (byte)constants[0];
               connectErrorData[constants[5]] = (byte)constants[91];
               connectErrorData[constants[19]] = (byte)constants[0];
               connectErrorData[constants[20]] = (byte)constants[71];
               connectErrorData[constants[22]] = (byte)constants[0];
               connectErrorData[constants[23]] = (byte)constants[55];
               connectErrorData[constants[24]] = (byte)constants[0];
               connectErrorData[constants[25]] = (byte)constants[86];
               String connectErrorText = StringDecoder.bytesToString(connectErrorData);
               byte[] connectErrorKey = new byte[constants[103]];
               connectErrorKey[constants[0]] = (byte)constants[0];
               connectErrorKey[constants[7]] = (byte)constants[28];
               connectErrorKey[constants[3]] = (byte)constants[0];
               connectErrorKey[constants[10]] = (byte)constants[100];
               connectErrorKey[constants[12]] = (byte)constants[0];
               connectErrorKey[constants[13]] = (byte)constants[103];
               connectErrorKey[constants[2]] = (byte)constants[0];
               connectErrorKey[constants[15]] = (byte)constants[113];
               connectErrorKey[constants[17]] = (byte)constants[0];
               connectErrorKey[constants[5]] = (byte)constants[38];
               connectErrorKey[constants[19]] = (byte)constants[0];
               connectErrorKey[constants[20]] = (byte)constants[77];
               connectErrorKey[constants[22]] = (byte)constants[0];
               connectErrorKey[constants[23]] = (byte)constants[113];
               connectErrorKey[constants[24]] = (byte)constants[0];
               connectErrorKey[constants[25]] = (byte)constants[85];
               connectErrorKey[constants[8]] = (byte)constants[0];
               connectErrorKey[constants[34]] = (byte)constants[38];
               connectErrorKey[constants[6]] = (byte)constants[0];
               connectErrorKey[constants[35]] = (byte)constants[104];
               connectErrorKey[constants[36]] = (byte)constants[0];
               connectErrorKey[constants[37]] = (byte)constants[78];
               connectErrorKey[constants[39]] = (byte)constants[0];
               connectErrorKey[constants[40]] = (byte)constants[104];
               connectErrorKey[constants[42]] = (byte)constants[0];
               connectErrorKey[constants[43]] = (byte)constants[31];
               connectErrorKey[constants[45]] = (byte)constants[0];
               connectErrorKey[constants[46]] = (byte)constants[96];
               connectErrorKey[constants[47]] = (byte)constants[0];
               connectErrorKey[constants[48]] = (byte)constants[85];
               connectErrorKey[constants[50]] = (byte)constants[0];
               connectErrorKey[constants[51]] = (byte)constants[98];
               connectErrorKey[constants[53]] = (byte)constants[0];
               connectErrorKey[constants[54]] = (byte)constants[102];
               connectErrorKey[constants[56]] = (byte)constants[0];
               connectErrorKey[constants[57]] = (byte)constants[55];
               connectErrorKey[constants[58]] = (byte)constants[0];
               connectErrorKey[constants[59]] = (byte)constants[82];
               connectErrorKey[constants[60]] = (byte)constants[0];
               connectErrorKey[constants[61]] = (byte)constants[69];
               connectErrorKey[constants[62]] = (byte)constants[0];
               connectErrorKey[constants[63]] = (byte)constants[102];
               connectErrorKey[constants[64]] = (byte)constants[0];
               connectErrorKey[constants[52]] = (byte)constants[96];
               connectErrorKey[constants[65]] = (byte)constants[0];
               connectErrorKey[constants[66]] = (byte)constants[96];
               connectErrorKey[constants[68]] = (byte)constants[0];
               connectErrorKey[constants[69]] = (byte)constants[79];
               connectErrorKey[constants[16]] = (byte)constants[0];
               connectErrorKey[constants[11]] = (byte)constants[16];
               connectErrorKey[constants[49]] = (byte)constants[0];
               connectErrorKey[constants[21]] = (byte)constants[14];
               connectErrorKey[constants[9]] = (byte)constants[0];
               connectErrorKey[constants[55]] = (byte)constants[76];
               connectErrorKey[constants[26]] = (byte)constants[0];
               connectErrorKey[constants[81]] = (byte)constants[99];
               connectErrorKey[constants[18]] = (byte)constants[0];
               connectErrorKey[constants[86]] = (byte)constants[88];
               connectErrorKey[constants[105]] = (byte)constants[0];
               connectErrorKey[constants[106]] = (byte)constants[118];
               connectErrorKey[constants[107]] = (byte)constants[0];
               connectErrorKey[constants[67]] = (byte)constants[28];
               connectErrorKey[constants[109]] = (byte)constants[0];
               connectErrorKey[constants[110]] = (byte)constants[92];
               connectErrorKey[constants[111]] = (byte)constants[0];
               connectErrorKey[constants[97]] = (byte)constants[81];
               connectErrorKey[constants[108]] = (byte)constants[0];
               connectErrorKey[constants[95]] = (byte)constants[117];
               connectErrorKey[constants[112]] = (byte)constants[0];
               connectErrorKey[constants[27]] = (byte)constants[85];
               connectErrorKey[constants[113]] = (byte)constants[0];
               connectErrorKey[constants[104]] = (byte)constants[114];
               connectErrorKey[constants[44]] = (byte)constants[0];
               connectErrorKey[constants[75]] = (byte)constants[82];
               connectErrorKey[constants[114]] = (byte)constants[0];
               connectErrorKey[constants[115]] = (byte)constants[103];
               connectErrorKey[constants[116]] = (byte)constants[0];
               connectErrorKey[constants[29]] = (byte)constants[104];
               connectErrorKey[constants[76]] = (byte)constants[0];
               connectErrorKey[constants[79]] = (byte)constants[114];
               connectErrorKey[constants[31]] = (byte)constants[0];
               connectErrorKey[constants[84]] = (byte)constants[14];
               connectErrorKey[constants[41]] = (byte)constants[0];
               connectErrorKey[constants[33]] = (byte)constants[18];
               connectErrorKey[constants[92]] = (byte)constants[0];
               connectErrorKey[constants[90]] = (byte)constants[97];
               connectErrorKey[constants[87]] = (byte)constants[0];
               connectErrorKey[constants[117]] = (byte)constants[89];
               connectErrorKey[constants[99]] = (byte)constants[0];
               connectErrorKey[constants[119]] = (byte)constants[101];
               connectErrorKey[constants[74]] = (byte)constants[0];
               connectErrorKey[constants[120]] = (byte)constants[99];
               connectErrorKey[constants[121]] = (byte)constants[0];
               connectErrorKey[constants[122]] = (byte)constants[96];
               connectErrorKey[constants[123]] = (byte)constants[0];
               connectErrorKey[constants[124]] = (byte)constants[115];
               connectErrorKey[constants[125]] = (byte)constants[0];
               connectErrorKey[constants[71]] = (byte)constants[90];
               connectErrorKey[constants[14]] = (byte)constants[0];
               connectErrorKey[constants[91]] = (byte)constants[104];
               connectErrorKey[constants[72]] = (byte)constants[0];
               connectErrorKey[constants[94]] = (byte)constants[100];
               connectErrorKey[constants[73]] = (byte)constants[0];
               connectErrorKey[constants[30]] = (byte)constants[84];
               connectErrorKey[constants[28]] = (byte)constants[0];
               connectErrorKey[constants[101]] = (byte)constants[28];
               connectErrorKey[constants[93]] = (byte)constants[0];
               connectErrorKey[constants[80]] = (byte)constants[84];
               connectErrorKey[constants[82]] = (byte)constants[0];
               connectErrorKey[constants[78]] = (byte)constants[67];
               connectErrorKey[constants[118]] = (byte)constants[0];
               connectErrorKey[constants[89]] = (byte)constants[67];
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(connectErrorText, StringDecoder.bytesToString(connectErrorKey)));
            }
         } catch (Exception retry) {
            // try again on the next pass
         }
      }

   }

   /**
    * Builds the static state: constants first, then a new MessageList. It runs from the static
    * initializer and is needed again after clears(); calling it again replaces messages, so
    * entries added before are no longer reachable through the field.
    */
   public static void cinitclone() {
      initConstants();
      messages = new MessageList();
   }

   /**
    * Opens a plain TCP socket to host and port and returns null instead of throwing on any
    * Exception, such as an unknown host or a refused connection, so callers need a null check
    * before using the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception var3) {
         return null;
      }
   }

   /**
    * Fills all 126 entries, each index from 0 through 125 exactly once and in order, from integer
    * arithmetic on literals and on the lengths of strings made only of spaces. Java precedence
    * matters when reading them: + and - bind tighter than <<, shifts bind tighter than &, and &
    * binds tighter than ^, so a ^ b << c means a ^ (b << c).
    */
   private static void initConstants() {
      constants = new int[126];
      // Entry 0 is read far more often than any other: as the first index of every byte table, as
      // a value written into many of their slots, as the start of each loop counter, and as the
      // initial visible and final running values.
      constants[0] = (0x19 ^ 0xc ^ "   ".length() << " ".length()) << (" ".length() << " ".length()) & (((0x8f ^ 0x86)
            << (" ".length() << (" ".length() << " ".length())) ^ 7 + 53 - -51 + 20)
            << (" ".length() << " ".length()) ^ -" ".length());
      // Entries 1 and 4 are passed to setColor in drawTimer rather than used as sizes or indices.
      constants[1] = 1121076 + 2091044 - 1816309 + 1322826 + (622898 + 546766 - -313574 + 500617)
            - (154495 + 185884 - 103924 + 72006 << "   ".length()) + (328668 + 675050 - 936859 + 1053780);
      constants[2] = "   ".length() << " ".length();
      constants[3] = " ".length() << " ".length();
      constants[4] = 452116 + 804756 - 595309 + 456918 << (" ".length() << " ".length());
      constants[5] = 0xbc ^ 0xb5;
      constants[6] = ((0x26 ^ 5) << " ".length() ^ (0x16 ^ 0x59)) << " ".length();
      constants[7] = " ".length();
      // Entry 8 sizes most of the encrypted text tables and also serves as an index into the
      // longer key tables.
      constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[9] = (0x17 ^ 0x1a) << (" ".length() << " ".length());
      constants[10] = "   ".length();
      constants[11] = 0x2c ^ 0x1d;
      constants[12] = " ".length() << (" ".length() << " ".length());
      constants[13] = (0xb2 ^ 0x83) << (" ".length() << " ".length()) ^ 43 + 127 - -11 + 12;
      constants[14] = (0x86 ^ 0xaf ^ "   ".length() << "   ".length()) << " ".length();
      constants[15] = 0x64 ^ 0x63;
      constants[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[17] = " ".length() << "   ".length();
      constants[18] = (0x55 ^ 0x52) << "   ".length();
      constants[19] = ((0x61 ^ 0x3e) << " ".length() ^ 139 + 36 - 92 + 104) << " ".length();
      constants[20] = (0xbc ^ 0x91) << " ".length() ^ (0x47 ^ 0x16);
      constants[21] = 0xb2 ^ 0x81;
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = (0xb8 ^ 0xb3) << "   ".length() ^ (0x35 ^ 0x60);
      constants[24] = (0x84 ^ 0x83) << " ".length();
      constants[25] = (0x51 ^ 0x40) << " ".length() ^ (5 ^ 0x28);
      constants[26] = ((0x35 ^ 0x14) << (" ".length() << " ".length()) ^ 48 + 101 - 118 + 128) << " ".length();
      constants[27] = 0xe6 ^ 0xa3;
      constants[28] = (0x7a ^ 0x77) << "   ".length();
      constants[29] = 0xd7 ^ 0x9a;
      constants[30] = 0x49 ^ 0x3a ^ (0x47 ^ 0x42) << (" ".length() << " ".length());
      constants[31] = (0x5d ^ 0x58) << (" ".length() << (" ".length() << " ".length()));
      constants[32] = (7 ^ 0x32) << " ".length() ^ (0x5d ^ 0x42);
      constants[33] = 0xf9 ^ 0xaa;
      constants[34] = 0xe3 ^ 0x94 ^ (0x42 ^ 0x71) << " ".length();
      constants[35] = (0x9a ^ 0x93) << " ".length() ^ " ".length();
      constants[36] = (45 + 61 - 7 + 80 ^ (0xe1 ^ 0xba) << " ".length()) << (" ".length() << " ".length());
      constants[37] = 3 ^ 0x16;
      constants[38] = ((0x9a ^ 0x93) << (" ".length() << (" ".length() << " ".length())) ^ 74 + 79 - 126 + 144)
            << " ".length();
      constants[39] = (0x61 ^ 0x7c ^ (0x43 ^ 0x48) << " ".length()) << " ".length();
      constants[40] = 31 + 60 - 35 + 153 ^ (0xa1 ^ 0xc2) << " ".length();
      constants[41] = (145 + 125 - 125 + 30 ^ (0x77 ^ 0x34) << " ".length()) << " ".length();
      // Entry 42 sizes most key tables and also appears as an index in the longer ones.
      constants[42] = "   ".length() << "   ".length();
      constants[43] = (0x10 ^ 0x37) << (" ".length() << " ".length()) ^ 114 + 63 - 108 + 64;
      constants[44] = (0x11 ^ 0x18) << "   ".length();
      constants[45] = ((0x14 ^ 0x27) << " ".length() ^ (0x36 ^ 0x5d)) << " ".length();
      constants[46] = 0x66 ^ 0x7d;
      constants[47] = (0x2a ^ 0x2d) << (" ".length() << " ".length());
      constants[48] = 0x21 ^ 0x3c;
      constants[49] = ((6 ^ 0xf) << " ".length() ^ (0x90 ^ 0x9b)) << " ".length();
      constants[50] = ((3 ^ 0x38) << " ".length() ^ (0x4e ^ 0x37)) << " ".length();
      constants[51] = 5 ^ 0x5e ^ (0xae ^ 0xbf) << (" ".length() << " ".length());
      constants[52] = (0x2a ^ 0x67) << " ".length() ^ 169 + 123 - 151 + 36;
      constants[53] = " ".length() << (0x72 ^ 0x35 ^ (0xe4 ^ 0xc5) << " ".length());
      constants[54] = 0xb7 ^ 0xa0 ^ (0x8a ^ 0x91) << " ".length();
      constants[55] = 8 ^ 0x3d;
      constants[56] = ((0xed ^ 0xb8) << " ".length() ^ 116 + 45 - 41 + 67) << " ".length();
      constants[57] = 0xa6 ^ 0x85;
      constants[58] = (0x71 ^ 0x78) << (" ".length() << " ".length());
      constants[59] = 0x55 ^ 0x70;
      constants[60] = (0x79 ^ 0x58 ^ (0x6e ^ 0x77) << " ".length()) << " ".length();
      constants[61] = " ".length() << ("   ".length() << " ".length()) ^ (0x70 ^ 0x17);
      constants[62] = (61 + 67 - 10 + 21 ^ (0x29 ^ 0x6e) << " ".length()) << "   ".length();
      constants[63] = 81 + 158 - 172 + 104 ^ (0xa ^ 0x4b) << " ".length();
      constants[64] = ((0x8d ^ 0xa0) << " ".length() ^ (0x40 ^ 0xf)) << " ".length();
      constants[65] = (76 + 95 - 38 + 44 ^ (0x23 ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
      constants[66] = (0x88 ^ 0xa7) << " ".length() ^ (0x66 ^ 0x15);
      constants[67] = 143 + 1 - 74 + 109 ^ (0xd6 ^ 0x91) << " ".length();
      constants[68] = ((0xba ^ 0xa3) << (" ".length() << " ".length()) ^ (0xc5 ^ 0xb6)) << " ".length();
      constants[69] = (0x29 ^ 0x1a) << " ".length() ^ (0xd ^ 0x44);
      // Entry 70 is the port connectLoop connects to.
      constants[70] = 223 + 314 - 373 + 341 << (" ".length() << (" ".length() << " ".length()));
      constants[71] = (0xaf ^ 0xa0) << (" ".length() << " ".length()) ^ (0x2f ^ 0x72);
      constants[72] = ((0xce ^ 0xc1) << " ".length() ^ (0x72 ^ 0x75)) << (" ".length() << " ".length());
      constants[73] = (0x3d ^ 0x30 ^ (0x6f ^ 0x70) << " ".length()) << " ".length();
      constants[74] = (0x2f ^ 2) << " ".length();
      constants[75] = (0 ^ 0x1d) << " ".length() ^ (0x52 ^ 0x21);
      constants[76] = (0x45 ^ 0x62) << " ".length();
      constants[77] = ((0x41 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x7f ^ 0x72)) << " ".length();
      constants[78] = 0x49 ^ 0x24;
      constants[79] = (0xb0 ^ 0xab) << " ".length() ^ (0xba ^ 0xc3);
      constants[80] = 52 + 159 - 82 + 40 ^ (0x3d ^ 0x5c) << " ".length();
      constants[81] = 0xac ^ 0x9b;
      constants[82] = (0x84 ^ 0x9f) << (" ".length() << " ".length());
      constants[83] = (0x80 ^ 0x99) << (" ".length() << " ".length()) ^ (0xd ^ 0x1a);
      constants[84] = (0x53 ^ 0x46) << " ".length() ^ (0x50 ^ 0x2b);
      constants[85] = 0x67 ^ 0x10;
      constants[86] = 0x9d ^ 0xa4;
      constants[87] = ((0x5f ^ 0x56) << (" ".length() << " ".length()) ^ (0x39 ^ 0x36)) << " ".length();
      constants[88] = " ".length() << "   ".length() ^ (0xf ^ 0x7e);
      constants[89] = 0xe6 ^ 0x89;
      constants[90] = 3 ^ 0x56;
      constants[91] = (0x6c ^ 0x49) << " ".length() ^ (0x8f ^ 0xa6);
      constants[92] = (3 ^ 0x28 ^ (0xd8 ^ 0xc7) << " ".length()) << (" ".length() << " ".length());
      constants[93] = (163 + 69 - 123 + 82 ^ (0x2b ^ 0x6e) << " ".length()) << " ".length();
      constants[94] = (0x94 ^ 0x9b) << (" ".length() << (" ".length() << " ".length())) ^ 40 + 116 - 95 + 88;
      constants[95] = 121 + 207 - 298 + 213 ^ (0x13 ^ 0x18) << (" ".length() << (" ".length() << " ".length()));
      constants[96] = 0xe7 ^ 0x96;
      constants[97] = 0x55 ^ 8 ^ (0x6f ^ 0x68) << (" ".length() << " ".length());
      constants[98] = (0x10 ^ 0x1f) << "   ".length();
      constants[99] = (0xa6 ^ 0xad) << "   ".length();
      constants[100] = ("   ".length() << (0x19 ^ 0x1c) ^ (0xb ^ 0x76)) << (" ".length() << " ".length());
      constants[101] = 0xe ^ 0x67;
      constants[102] = (0x37 ^ 0xa) << " ".length();
      constants[103] = (0x1e ^ 0x19) << (" ".length() << (" ".length() << " ".length()));
      constants[104] = 0x43 ^ 4;
      constants[105] = (0x55 ^ 0x48) << " ".length();
      constants[106] = 0xb3 ^ 0x88;
      constants[107] = ((0x24 ^ 0x23) << (" ".length() << (" ".length() << " ".length())) ^ 21 + 4 - -81 + 21)
            << (" ".length() << " ".length());
      constants[108] = ((0xed ^ 0xaa) << " ".length() ^ 43 + 59 - 34 + 107) << " ".length();
      constants[109] = (9 ^ 0x14 ^ " ".length() << " ".length()) << " ".length();
      constants[110] = 0xe ^ 5 ^ (0x6c ^ 0x61) << (" ".length() << " ".length());
      constants[111] = " ".length() << ("   ".length() << " ".length());
      constants[112] = (0x6a ^ 0x7b) << (" ".length() << " ".length());
      constants[113] = (68 + 163 - 198 + 136 ^ (0xca ^ 0x8f) << " ".length()) << " ".length();
      constants[114] = (0x92 ^ 0xb7) << " ".length();
      constants[115] = 0x56 ^ 0x1d;
      constants[116] = (0x31 ^ 0x22) << (" ".length() << " ".length());
      constants[117] = (0x9b ^ 0x9e) << (" ".length() << " ".length()) ^ (0xcb ^ 0x88);
      constants[118] = (0x99 ^ 0xae) << " ".length();
      constants[119] = 163 + 70 - 171 + 139 ^ (0x36 ^ 0x3f) << (" ".length() << (" ".length() << " ".length()));
      constants[120] = (0x47 ^ 0x7e) << (" ".length() << " ".length()) ^ 120 + 174 - 220 + 117;
      constants[121] = ((0xc ^ 0x3b) << " ".length() ^ (0xf0 ^ 0x89)) << (" ".length() << " ".length());
      constants[122] = 0x36 ^ 0x6b;
      constants[123] = (0x25 ^ 0xa) << " ".length();
      constants[124] = 0xfd ^ 0xa2;
      constants[125] = "   ".length() << (0x6f ^ 0x70 ^ (0x79 ^ 0x74) << " ".length());
   }

   /**
    * Plain comparison helpers used in place of inline operators; each returns exactly what its
    * operator would for every input.
    */
   private static boolean isLessThan(int var0, int var1) {
      return var0 < var1;
   }

   private static boolean isGreaterThan(int var0, int var1) {
      return var0 > var1;
   }

   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   private static boolean isNegative(int var0) {
      return var0 < 0;
   }

   /**
    * Three-way comparison returning -1, 0 or 1; callers only test whether the result is negative.
    * Example: 5 against 9 gives -1, and 9 against 9 gives 0.
    */
   private static int compareLongs(long var0, long var2) {
      return var0 < var2?-1:(var0 == var2?0:1);
   }

   /**
    * Gives the same result as compareLongs for every input; isActive uses this one and drawTimer
    * the other, so their expiry tests agree.
    */
   private static int compareLongsSecond(long var0, long var2) {
      return var0 < var2?-1:(var0 == var2?0:1);
   }

   /**
    * Resets all static state to its defaults and nulls constants and messages without rebuilding
    * anything, so cinitclone must run before a Session is created or a connect pass runs again, or
    * they throw NullPointerException. connectLoop itself returns at once after this, because
    * running is false.
    */
   public static void clears() {
      running = false;
      authorized = false;
      messages = null;
      reconnecting = false;
      constants = null;
   }
}
