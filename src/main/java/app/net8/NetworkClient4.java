/*
 * Keeps a per-object cooldown (a start time in milliseconds and a span) that is drawn as an icon
 * with a shrinking overlay bar, and runs a static retry loop that fetches item and message data
 * from a server. Each pass of runLoop waits, connects, sends a handshake line until a reply
 * matches the expected text, then reads a line-based block and fills the GameMidlet item arrays,
 * SplashScreen.messages26 and messageList. All sizes, indexes, colours and the port come from
 * constantTable, which the static initializer fills through cinitclone before any other code runs.
 * Every string the loop needs is rebuilt from byte arrays and keys through Decoder on each pass.
 * The flags running, authenticated and pendingSend carry state between passes, and clears resets
 * them and drops the table.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Mixes instance state (one cooldown-tracked entry drawn by render and polled by isWaiting) with
 * static state shared by the single download loop; instances and the loop meet only through
 * constantTable.
 */
public final class NetworkClient4 {
   /**
    * Supplies the retries value that render passes to SpriteCache.drawSprite; render reads it
    * without a null check, so it must be set before the first draw.
    */
   public NetworkSession session;
   public short id;
   public int value;
   public int maxValue;
   /**
    * Length of the cooldown in milliseconds, compared against currentTimeMillis minus lastUseTime;
    * render also divides by it to size the bar.
    */
   public int cooldown;
   /**
    * Wall-clock start of the current cooldown in milliseconds, as from System.currentTimeMillis;
    * the cooldown counts as running while less than cooldown milliseconds have passed since it.
    */
   public long lastUseTime;
   /**
    * Returned by getBaseValue only while CommandProcessor.active3 is false.
    */
   public int baseValue;
   /**
    * Returned by getBaseCount only while CommandProcessor.paused is false.
    */
   public int baseCount;
   public int extraValue;
   public int extraCount;
   public RemoteClient5[] fact;
   /**
    * The initializer reads constantTable, which works because the static initializer has filled
    * the table before any instance can be built; after clears the table is null and a new instance
    * would throw here. When set, render alternates the overlay colour by frame count, and render
    * resets it from the table once the cooldown has run out.
    */
   public boolean flashing = constantTable[0] != 0;
   /**
    * Loop switch for runLoop, read again at the top of every pass; the loop only assigns it after
    * a full successful parse of the item data, so every failure path leaves it as it was and
    * another pass follows.
    */
   public static boolean running;
   /**
    * Holds the result of the most recent reply comparison, not a sticky flag: a later mismatch
    * sets it back to false, and while it is false each pass sends the handshake line again.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed messages of each successful pass, appended after earlier ones; created
    * by cinitclone and set to null by clears.
    */
   public static ServerLink6 messageList;
   /**
    * Set once a handshake line has been written; while it stays true runLoop skips
    * GameCanvas.showLoading, and nothing shown here sets it back except clears.
    */
   public static boolean pendingSend;

   private static int[] constantTable;

   static {
      // Registration runs first, then cinitclone builds constantTable; the order matters because
      // every method and the instance field initializer index that table.
      Static.regClass(155);
      cinitclone();
   }

   // Draws the icon and, while the cooldown runs, a shrinking overlay bar on top of it.
   public final void render(int x, int y, GameCanvas3 graphics) {
      // The icon is drawn on every call, before the overlay, so the bar always lands on top of it.
      SpriteCache.drawSprite(graphics, this.session.retries, x, y, constantTable[0], Palette.icons);
      long elapsed;
      // elapsed is computed once inside the test and reused for the bar offset, so the branch
      // choice and the bar height come from the same time sample. compareLongs returns -1, 0 or 1;
      // isNegative picks the cooldown-finished branch when elapsed is equal to or greater than
      // cooldown.
      if (!isNegative(compareLongs(elapsed = System.currentTimeMillis() - this.lastUseTime, (long)this.cooldown))) {
         // Clears the blink state as soon as the cooldown is seen as finished, so the next
         // cooldown starts without blinking unless flashing is set again.
         this.flashing = constantTable[0] != 0;
      } else {
         // Sets the base overlay colour from the table; the blink test below can replace it for
         // this frame only.
         graphics.setColor(constantTable[1]);
         // Switches to the second colour only while flashing is true and the frame counter's
         // remainder, modulo one table entry, is above another table entry, so the colour changes
         // in a repeating pattern of frames as GameCanvas.frameCount advances.
         if (isNonZero(this.flashing ? 1 : 0) && isGreater(GameCanvas.frameCount % constantTable[2], constantTable[3])) {
            graphics.setColor(constantTable[4]);
         }

         int barOffset;
         // barOffset is elapsed*18/cooldown in long arithmetic; since this branch only runs while
         // elapsed is below cooldown, the offset stays under 18. The top edge moves down by
         // barOffset while the height shrinks by the same amount, so the bottom edge stays fixed
         // at y minus one entry plus another. For example, with cooldown 1000 and elapsed 250,
         // 250*18 = 4500, divided by 1000 gives 4, so the bar starts 4 pixels lower and is 4
         // pixels shorter.
         graphics.fillRect(x - constantTable[5], y - constantTable[5] + (barOffset = (int)(elapsed * 18L / (long)this.cooldown)), constantTable[6], constantTable[6] - barOffset);
      }
   }

   /**
    * Reports true under exactly the same comparison that makes render draw the overlay, so callers
    * and the drawn bar agree on whether the cooldown is still running.
    */
   public final boolean isWaiting() {
      int result;
      // compareMillis returns -1 only when the time since lastUseTime is strictly below cooldown;
      // at exactly cooldown milliseconds the result is already false.
      if (isNegative(compareMillis(System.currentTimeMillis() - this.lastUseTime, (long)this.cooldown))) {
         result = 1;
      } else {
         result = 0;
      }

      return result != 0;
   }

   /**
    * Returns CommandProcessor.pingTime in place of this object's own baseValue while
    * CommandProcessor.active3 is set; the stored field is not changed.
    */
   public final int getBaseValue() {
      int result;
      if (CommandProcessor.active3) {
         result = CommandProcessor.pingTime;
      } else {
         result = this.baseValue;
      }

      return result;
   }

   /**
    * Returns CommandProcessor.pingCount in place of baseCount while CommandProcessor.paused is
    * set; the field itself is left untouched.
    */
   public final int getBaseCount() {
      int result;
      if (CommandProcessor.paused) {
         result = CommandProcessor.pingCount;
      } else {
         result = this.baseCount;
      }

      return result;
   }

   // Keeps connecting to the server until the item data has been received.
   public static void runLoop() {
      // running is tested before each pass, so a pass already in progress always completes before
      // the loop can stop.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // The loading screen is shown on every pass until the first handshake has been sent;
            // after that pendingSend is true and later retries skip it.
            if (isZero(pendingSend ? 1 : 0)) {
               GameCanvas.showLoading();
            }

            // The wait comes before every attempt, the first one included, so the first connection
            // starts about 3.12 seconds after runLoop is called; an InterruptedException here is
            // caught by the outer handler and the loop simply goes on.
            Thread.sleep(3120L);
            // Builds the connection target from a byte array whose size and contents come from
            // table entries; alternate slots all receive the same entry, and the array is turned
            // into a String by Decoder.bytesToString and then decoded with a key built the same
            // way.
            byte[] encodedHostBytes = new byte[constantTable[8]];
            encodedHostBytes[constantTable[0]] = (byte)constantTable[0];
            encodedHostBytes[constantTable[7]] = (byte)constantTable[9];
            encodedHostBytes[constantTable[3]] = (byte)constantTable[0];
            encodedHostBytes[constantTable[10]] = (byte)constantTable[11];
            encodedHostBytes[constantTable[12]] = (byte)constantTable[0];
            encodedHostBytes[constantTable[13]] = (byte)constantTable[14];
            encodedHostBytes[constantTable[2]] = (byte)constantTable[0];
            encodedHostBytes[constantTable[15]] = (byte)constantTable[16];
            encodedHostBytes[constantTable[17]] = (byte)constantTable[0];
            encodedHostBytes[constantTable[5]] = (byte)constantTable[18];
            encodedHostBytes[constantTable[19]] = (byte)constantTable[0];
            encodedHostBytes[constantTable[20]] = (byte)constantTable[21];
            encodedHostBytes[constantTable[22]] = (byte)constantTable[0];
            encodedHostBytes[constantTable[23]] = (byte)constantTable[21];
            encodedHostBytes[constantTable[24]] = (byte)constantTable[0];
            encodedHostBytes[constantTable[25]] = (byte)constantTable[26];
            String encodedHost = Decoder.bytesToString(encodedHostBytes);
            // The key array is filled in the same alternating pattern; its length and contents
            // come from other table entries, so changing any entry changes the decoded target.
            byte[] hostKey = new byte[constantTable[16]];
            hostKey[constantTable[0]] = (byte)constantTable[0];
            hostKey[constantTable[7]] = (byte)constantTable[27];
            hostKey[constantTable[3]] = (byte)constantTable[0];
            hostKey[constantTable[10]] = (byte)constantTable[28];
            hostKey[constantTable[12]] = (byte)constantTable[0];
            hostKey[constantTable[13]] = (byte)constantTable[29];
            hostKey[constantTable[2]] = (byte)constantTable[0];
            hostKey[constantTable[15]] = (byte)constantTable[30];
            hostKey[constantTable[17]] = (byte)constantTable[0];
            hostKey[constantTable[5]] = (byte)constantTable[31];
            hostKey[constantTable[19]] = (byte)constantTable[0];
            hostKey[constantTable[20]] = (byte)constantTable[32];
            hostKey[constantTable[22]] = (byte)constantTable[0];
            hostKey[constantTable[23]] = (byte)constantTable[33];
            hostKey[constantTable[24]] = (byte)constantTable[0];
            hostKey[constantTable[25]] = (byte)constantTable[26];
            hostKey[constantTable[8]] = (byte)constantTable[0];
            hostKey[constantTable[34]] = (byte)constantTable[18];
            hostKey[constantTable[6]] = (byte)constantTable[0];
            hostKey[constantTable[35]] = (byte)constantTable[9];
            hostKey[constantTable[36]] = (byte)constantTable[0];
            hostKey[constantTable[37]] = (byte)constantTable[38];
            hostKey[constantTable[39]] = (byte)constantTable[0];
            hostKey[constantTable[40]] = (byte)constantTable[41];
            hostKey[constantTable[42]] = (byte)constantTable[0];
            hostKey[constantTable[43]] = (byte)constantTable[44];
            hostKey[constantTable[45]] = (byte)constantTable[0];
            hostKey[constantTable[46]] = (byte)constantTable[38];
            hostKey[constantTable[47]] = (byte)constantTable[0];
            hostKey[constantTable[48]] = (byte)constantTable[49];
            hostKey[constantTable[50]] = (byte)constantTable[0];
            hostKey[constantTable[51]] = (byte)constantTable[52];
            hostKey[constantTable[53]] = (byte)constantTable[0];
            hostKey[constantTable[54]] = (byte)constantTable[55];
            hostKey[constantTable[56]] = (byte)constantTable[0];
            hostKey[constantTable[57]] = (byte)constantTable[31];
            hostKey[constantTable[58]] = (byte)constantTable[0];
            hostKey[constantTable[59]] = (byte)constantTable[44];
            hostKey[constantTable[60]] = (byte)constantTable[0];
            hostKey[constantTable[61]] = (byte)constantTable[11];
            hostKey[constantTable[62]] = (byte)constantTable[0];
            hostKey[constantTable[63]] = (byte)constantTable[38];
            hostKey[constantTable[64]] = (byte)constantTable[0];
            hostKey[constantTable[52]] = (byte)constantTable[30];
            hostKey[constantTable[65]] = (byte)constantTable[0];
            hostKey[constantTable[66]] = (byte)constantTable[67];
            hostKey[constantTable[68]] = (byte)constantTable[0];
            hostKey[constantTable[69]] = (byte)constantTable[67];
            // Decoder.decryptBlowfish takes the encoded text and the key string and returns the
            // plain string; every piece of text in this loop (target, charset names, expected
            // reply, separators, error messages) goes through this same call and is rebuilt on
            // every pass rather than cached.
            String host = Decoder.decryptBlowfish(encodedHost, Decoder.bytesToString(hostKey));
            int index;

            try {
               // The port is a table entry; any failure here is an Exception that lands in the
               // connect-error handler at the end of the pass.
               Socket socket = SocketFactory.connect(host, constantTable[70]);
               // Remembers the Throwable that ends the socket block so the finally clause can
               // attach a failure from close to it instead of letting close replace it.
               Throwable failure = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  // Builds the charset name for the writer. The byte and key values used here are
                  // identical to those used for the reader below, so both directions use the same
                  // charset.
                  byte[] writerCharsetBytes = new byte[constantTable[8]];
                  writerCharsetBytes[constantTable[0]] = (byte)constantTable[0];
                  writerCharsetBytes[constantTable[7]] = (byte)constantTable[21];
                  writerCharsetBytes[constantTable[3]] = (byte)constantTable[0];
                  writerCharsetBytes[constantTable[10]] = (byte)constantTable[71];
                  writerCharsetBytes[constantTable[12]] = (byte)constantTable[0];
                  writerCharsetBytes[constantTable[13]] = (byte)constantTable[72];
                  writerCharsetBytes[constantTable[2]] = (byte)constantTable[0];
                  writerCharsetBytes[constantTable[15]] = (byte)constantTable[21];
                  writerCharsetBytes[constantTable[17]] = (byte)constantTable[0];
                  writerCharsetBytes[constantTable[5]] = (byte)constantTable[16];
                  writerCharsetBytes[constantTable[19]] = (byte)constantTable[0];
                  writerCharsetBytes[constantTable[20]] = (byte)constantTable[21];
                  writerCharsetBytes[constantTable[22]] = (byte)constantTable[0];
                  writerCharsetBytes[constantTable[23]] = (byte)constantTable[11];
                  writerCharsetBytes[constantTable[24]] = (byte)constantTable[0];
                  writerCharsetBytes[constantTable[25]] = (byte)constantTable[73];
                  String writerCharsetText = Decoder.bytesToString(writerCharsetBytes);
                  // The key array here is sized by a different table entry than the target key, so
                  // the two key lengths are independent.
                  byte[] writerCharsetKey = new byte[constantTable[42]];
                  writerCharsetKey[constantTable[0]] = (byte)constantTable[0];
                  writerCharsetKey[constantTable[7]] = (byte)constantTable[52];
                  writerCharsetKey[constantTable[3]] = (byte)constantTable[0];
                  writerCharsetKey[constantTable[10]] = (byte)constantTable[74];
                  writerCharsetKey[constantTable[12]] = (byte)constantTable[0];
                  writerCharsetKey[constantTable[13]] = (byte)constantTable[75];
                  writerCharsetKey[constantTable[2]] = (byte)constantTable[0];
                  writerCharsetKey[constantTable[15]] = (byte)constantTable[72];
                  writerCharsetKey[constantTable[17]] = (byte)constantTable[0];
                  writerCharsetKey[constantTable[5]] = (byte)constantTable[76];
                  writerCharsetKey[constantTable[19]] = (byte)constantTable[0];
                  writerCharsetKey[constantTable[20]] = (byte)constantTable[77];
                  writerCharsetKey[constantTable[22]] = (byte)constantTable[0];
                  writerCharsetKey[constantTable[23]] = (byte)constantTable[18];
                  writerCharsetKey[constantTable[24]] = (byte)constantTable[0];
                  writerCharsetKey[constantTable[25]] = (byte)constantTable[78];
                  writerCharsetKey[constantTable[8]] = (byte)constantTable[0];
                  writerCharsetKey[constantTable[34]] = (byte)constantTable[79];
                  writerCharsetKey[constantTable[6]] = (byte)constantTable[0];
                  writerCharsetKey[constantTable[35]] = (byte)constantTable[55];
                  writerCharsetKey[constantTable[36]] = (byte)constantTable[0];
                  writerCharsetKey[constantTable[37]] = (byte)constantTable[80];
                  writerCharsetKey[constantTable[39]] = (byte)constantTable[0];
                  writerCharsetKey[constantTable[40]] = (byte)constantTable[67];
                  // The second constructor argument is PrintWriter's autoflush switch; println
                  // flushes on its own only when it is true, and the handshake line must reach the
                  // server before the blocking readLine below. An unknown charset name makes
                  // OutputStreamWriter throw, which goes to the connect-error handler.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, Decoder.decryptBlowfish(writerCharsetText, Decoder.bytesToString(writerCharsetKey))), constantTable[7] != 0);
                  InputStream input = socket.getInputStream();
                  // Same byte and key values as the writer charset, so reading and writing use one
                  // charset.
                  byte[] readerCharsetBytes = new byte[constantTable[8]];
                  readerCharsetBytes[constantTable[0]] = (byte)constantTable[0];
                  readerCharsetBytes[constantTable[7]] = (byte)constantTable[21];
                  readerCharsetBytes[constantTable[3]] = (byte)constantTable[0];
                  readerCharsetBytes[constantTable[10]] = (byte)constantTable[71];
                  readerCharsetBytes[constantTable[12]] = (byte)constantTable[0];
                  readerCharsetBytes[constantTable[13]] = (byte)constantTable[72];
                  readerCharsetBytes[constantTable[2]] = (byte)constantTable[0];
                  readerCharsetBytes[constantTable[15]] = (byte)constantTable[21];
                  readerCharsetBytes[constantTable[17]] = (byte)constantTable[0];
                  readerCharsetBytes[constantTable[5]] = (byte)constantTable[16];
                  readerCharsetBytes[constantTable[19]] = (byte)constantTable[0];
                  readerCharsetBytes[constantTable[20]] = (byte)constantTable[21];
                  readerCharsetBytes[constantTable[22]] = (byte)constantTable[0];
                  readerCharsetBytes[constantTable[23]] = (byte)constantTable[11];
                  readerCharsetBytes[constantTable[24]] = (byte)constantTable[0];
                  readerCharsetBytes[constantTable[25]] = (byte)constantTable[73];
                  String readerCharsetText = Decoder.bytesToString(readerCharsetBytes);
                  byte[] readerCharsetKey = new byte[constantTable[42]];
                  readerCharsetKey[constantTable[0]] = (byte)constantTable[0];
                  readerCharsetKey[constantTable[7]] = (byte)constantTable[52];
                  readerCharsetKey[constantTable[3]] = (byte)constantTable[0];
                  readerCharsetKey[constantTable[10]] = (byte)constantTable[74];
                  readerCharsetKey[constantTable[12]] = (byte)constantTable[0];
                  readerCharsetKey[constantTable[13]] = (byte)constantTable[75];
                  readerCharsetKey[constantTable[2]] = (byte)constantTable[0];
                  readerCharsetKey[constantTable[15]] = (byte)constantTable[72];
                  readerCharsetKey[constantTable[17]] = (byte)constantTable[0];
                  readerCharsetKey[constantTable[5]] = (byte)constantTable[76];
                  readerCharsetKey[constantTable[19]] = (byte)constantTable[0];
                  readerCharsetKey[constantTable[20]] = (byte)constantTable[77];
                  readerCharsetKey[constantTable[22]] = (byte)constantTable[0];
                  readerCharsetKey[constantTable[23]] = (byte)constantTable[18];
                  readerCharsetKey[constantTable[24]] = (byte)constantTable[0];
                  readerCharsetKey[constantTable[25]] = (byte)constantTable[78];
                  readerCharsetKey[constantTable[8]] = (byte)constantTable[0];
                  readerCharsetKey[constantTable[34]] = (byte)constantTable[79];
                  readerCharsetKey[constantTable[6]] = (byte)constantTable[0];
                  readerCharsetKey[constantTable[35]] = (byte)constantTable[55];
                  readerCharsetKey[constantTable[36]] = (byte)constantTable[0];
                  readerCharsetKey[constantTable[37]] = (byte)constantTable[80];
                  readerCharsetKey[constantTable[39]] = (byte)constantTable[0];
                  readerCharsetKey[constantTable[40]] = (byte)constantTable[67];
                  // BufferedReader lets each protocol element be read as a whole line; every later
                  // step of the pass reads from this one reader in a fixed order.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, Decoder.decryptBlowfish(readerCharsetText, Decoder.bytesToString(readerCharsetKey))));
                  // The handshake line from MenuScreen.handshakeMsg is written only while the
                  // previous comparison has not succeeded, so once authenticated a pass goes
                  // straight to reading the reply.
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(MenuScreen.handshakeMsg);
                     // Marking the send here means later passes stop showing the loading screen,
                     // even if this pass later fails.
                     pendingSend = constantTable[7] != 0;
                  }

                  // A status line is read on every pass whether or not a handshake was sent this
                  // time; it is trimmed before the comparison so leading and trailing whitespace
                  // from the server does not matter.
                  String reply = reader.readLine().trim();
                  // Builds the text the trimmed reply must equal; its key is built from its own
                  // set of table entries.
                  byte[] expectedReplyBytes = new byte[constantTable[8]];
                  expectedReplyBytes[constantTable[0]] = (byte)constantTable[0];
                  expectedReplyBytes[constantTable[7]] = (byte)constantTable[26];
                  expectedReplyBytes[constantTable[3]] = (byte)constantTable[0];
                  expectedReplyBytes[constantTable[10]] = (byte)constantTable[14];
                  expectedReplyBytes[constantTable[12]] = (byte)constantTable[0];
                  expectedReplyBytes[constantTable[13]] = (byte)constantTable[18];
                  expectedReplyBytes[constantTable[2]] = (byte)constantTable[0];
                  expectedReplyBytes[constantTable[15]] = (byte)constantTable[26];
                  expectedReplyBytes[constantTable[17]] = (byte)constantTable[0];
                  expectedReplyBytes[constantTable[5]] = (byte)constantTable[14];
                  expectedReplyBytes[constantTable[19]] = (byte)constantTable[0];
                  expectedReplyBytes[constantTable[20]] = (byte)constantTable[49];
                  expectedReplyBytes[constantTable[22]] = (byte)constantTable[0];
                  expectedReplyBytes[constantTable[23]] = (byte)constantTable[81];
                  expectedReplyBytes[constantTable[24]] = (byte)constantTable[0];
                  expectedReplyBytes[constantTable[25]] = (byte)constantTable[21];
                  String expectedReplyText = Decoder.bytesToString(expectedReplyBytes);
                  byte[] expectedReplyKey = new byte[constantTable[42]];
                  expectedReplyKey[constantTable[0]] = (byte)constantTable[0];
                  expectedReplyKey[constantTable[7]] = (byte)constantTable[82];
                  expectedReplyKey[constantTable[3]] = (byte)constantTable[0];
                  expectedReplyKey[constantTable[10]] = (byte)constantTable[44];
                  expectedReplyKey[constantTable[12]] = (byte)constantTable[0];
                  expectedReplyKey[constantTable[13]] = (byte)constantTable[83];
                  expectedReplyKey[constantTable[2]] = (byte)constantTable[0];
                  expectedReplyKey[constantTable[15]] = (byte)constantTable[29];
                  expectedReplyKey[constantTable[17]] = (byte)constantTable[0];
                  expectedReplyKey[constantTable[5]] = (byte)constantTable[83];
                  expectedReplyKey[constantTable[19]] = (byte)constantTable[0];
                  expectedReplyKey[constantTable[20]] = (byte)constantTable[32];
                  expectedReplyKey[constantTable[22]] = (byte)constantTable[0];
                  expectedReplyKey[constantTable[23]] = (byte)constantTable[74];
                  expectedReplyKey[constantTable[24]] = (byte)constantTable[0];
                  expectedReplyKey[constantTable[25]] = (byte)constantTable[84];
                  expectedReplyKey[constantTable[8]] = (byte)constantTable[0];
                  expectedReplyKey[constantTable[34]] = (byte)constantTable[79];
                  expectedReplyKey[constantTable[6]] = (byte)constantTable[0];
                  expectedReplyKey[constantTable[35]] = (byte)constantTable[85];
                  expectedReplyKey[constantTable[36]] = (byte)constantTable[0];
                  expectedReplyKey[constantTable[37]] = (byte)constantTable[30];
                  expectedReplyKey[constantTable[39]] = (byte)constantTable[0];
                  expectedReplyKey[constantTable[40]] = (byte)constantTable[67];
                  // Overwrites authenticated with the comparison result on every pass;
                  // String.equals is an exact, case-sensitive match.
                  authenticated = reply.equals(Decoder.decryptBlowfish(expectedReplyText, Decoder.bytesToString(expectedReplyKey)));
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // After a match the server sends, in order: a header line, a line holding the
                     // body line count, that many body lines, a footer line, the item data line
                     // and the message data line; the reads below must keep this order.
                     String header = reader.readLine();
                     // A count that is not a valid integer throws NumberFormatException outside
                     // the item try, so it is reported by the connect-error handler rather than
                     // the item error.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // A count of zero or less reads no body lines and leaves body empty; the loop
                     // uses index, which is declared outside the try and reused by the later
                     // loops.
                     for(index = constantTable[0]; isLess(index, lineCount); ++index) {
                        String bodyLine = reader.readLine();
                        // readLine returns null at end of stream; turning that into EOFException
                        // ends the pass through the connect-error handler instead of appending the
                        // text "null" to the body.
                        if (bodyLine == null) {
                           throw new EOFException();
                        }

                        // Each body line is followed by the decoded separator, the last one
                        // included; with a count of 2 and lines "a" and "b" the body becomes "a",
                        // separator, "b", separator.
                        body.append(bodyLine);
                        // The separator is decoded again for every body line, so a large count
                        // repeats the same Decoder work each time; its bytes and key come from yet
                        // another set of table entries.
                        byte[] separatorBytes = new byte[constantTable[8]];
                        separatorBytes[constantTable[0]] = (byte)constantTable[0];
                        separatorBytes[constantTable[7]] = (byte)constantTable[16];
                        separatorBytes[constantTable[3]] = (byte)constantTable[0];
                        separatorBytes[constantTable[10]] = (byte)constantTable[11];
                        separatorBytes[constantTable[12]] = (byte)constantTable[0];
                        separatorBytes[constantTable[13]] = (byte)constantTable[14];
                        separatorBytes[constantTable[2]] = (byte)constantTable[0];
                        separatorBytes[constantTable[15]] = (byte)constantTable[71];
                        separatorBytes[constantTable[17]] = (byte)constantTable[0];
                        separatorBytes[constantTable[5]] = (byte)constantTable[9];
                        separatorBytes[constantTable[19]] = (byte)constantTable[0];
                        separatorBytes[constantTable[20]] = (byte)constantTable[81];
                        separatorBytes[constantTable[22]] = (byte)constantTable[0];
                        separatorBytes[constantTable[23]] = (byte)constantTable[11];
                        separatorBytes[constantTable[24]] = (byte)constantTable[0];
                        separatorBytes[constantTable[25]] = (byte)constantTable[86];
                        String separatorText = Decoder.bytesToString(separatorBytes);
                        byte[] separatorKey = new byte[constantTable[42]];
                        separatorKey[constantTable[0]] = (byte)constantTable[0];
                        separatorKey[constantTable[7]] = (byte)constantTable[28];
                        separatorKey[constantTable[3]] = (byte)constantTable[0];
                        separatorKey[constantTable[10]] = (byte)constantTable[87];
                        separatorKey[constantTable[12]] = (byte)constantTable[0];
                        separatorKey[constantTable[13]] = (byte)constantTable[72];
                        separatorKey[constantTable[2]] = (byte)constantTable[0];
                        separatorKey[constantTable[15]] = (byte)constantTable[88];
                        separatorKey[constantTable[17]] = (byte)constantTable[0];
                        separatorKey[constantTable[5]] = (byte)constantTable[81];
                        separatorKey[constantTable[19]] = (byte)constantTable[0];
                        separatorKey[constantTable[20]] = (byte)constantTable[89];
                        separatorKey[constantTable[22]] = (byte)constantTable[0];
                        separatorKey[constantTable[23]] = (byte)constantTable[78];
                        separatorKey[constantTable[24]] = (byte)constantTable[0];
                        separatorKey[constantTable[25]] = (byte)constantTable[31];
                        separatorKey[constantTable[8]] = (byte)constantTable[0];
                        separatorKey[constantTable[34]] = (byte)constantTable[76];
                        separatorKey[constantTable[6]] = (byte)constantTable[0];
                        separatorKey[constantTable[35]] = (byte)constantTable[49];
                        separatorKey[constantTable[36]] = (byte)constantTable[0];
                        separatorKey[constantTable[37]] = (byte)constantTable[90];
                        separatorKey[constantTable[39]] = (byte)constantTable[0];
                        separatorKey[constantTable[40]] = (byte)constantTable[67];
                        body.append(Decoder.decryptBlowfish(separatorText, Decoder.bytesToString(separatorKey)));
                     }

                     // The footer, the item data and the message data are three single lines read
                     // right after the body; they are not checked for null here.
                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String messageData = reader.readLine();
                     // Builds the separator for splitting the message line. Its byte and key
                     // values are identical to the item separator built below, so messages and
                     // items are split on the same string.
                     byte[] messageSeparatorBytes = new byte[constantTable[8]];
                     messageSeparatorBytes[constantTable[0]] = (byte)constantTable[0];
                     messageSeparatorBytes[constantTable[7]] = (byte)constantTable[72];
                     messageSeparatorBytes[constantTable[3]] = (byte)constantTable[0];
                     messageSeparatorBytes[constantTable[10]] = (byte)constantTable[16];
                     messageSeparatorBytes[constantTable[12]] = (byte)constantTable[0];
                     messageSeparatorBytes[constantTable[13]] = (byte)constantTable[21];
                     messageSeparatorBytes[constantTable[2]] = (byte)constantTable[0];
                     messageSeparatorBytes[constantTable[15]] = (byte)constantTable[55];
                     messageSeparatorBytes[constantTable[17]] = (byte)constantTable[0];
                     messageSeparatorBytes[constantTable[5]] = (byte)constantTable[16];
                     messageSeparatorBytes[constantTable[19]] = (byte)constantTable[0];
                     messageSeparatorBytes[constantTable[20]] = (byte)constantTable[49];
                     messageSeparatorBytes[constantTable[22]] = (byte)constantTable[0];
                     messageSeparatorBytes[constantTable[23]] = (byte)constantTable[91];
                     messageSeparatorBytes[constantTable[24]] = (byte)constantTable[0];
                     messageSeparatorBytes[constantTable[25]] = (byte)constantTable[9];
                     String messageSeparatorText = Decoder.bytesToString(messageSeparatorBytes);
                     byte[] messageSeparatorKey = new byte[constantTable[42]];
                     messageSeparatorKey[constantTable[0]] = (byte)constantTable[0];
                     messageSeparatorKey[constantTable[7]] = (byte)constantTable[21];
                     messageSeparatorKey[constantTable[3]] = (byte)constantTable[0];
                     messageSeparatorKey[constantTable[10]] = (byte)constantTable[82];
                     messageSeparatorKey[constantTable[12]] = (byte)constantTable[0];
                     messageSeparatorKey[constantTable[13]] = (byte)constantTable[77];
                     messageSeparatorKey[constantTable[2]] = (byte)constantTable[0];
                     messageSeparatorKey[constantTable[15]] = (byte)constantTable[31];
                     messageSeparatorKey[constantTable[17]] = (byte)constantTable[0];
                     messageSeparatorKey[constantTable[5]] = (byte)constantTable[92];
                     messageSeparatorKey[constantTable[19]] = (byte)constantTable[0];
                     messageSeparatorKey[constantTable[20]] = (byte)constantTable[21];
                     messageSeparatorKey[constantTable[22]] = (byte)constantTable[0];
                     messageSeparatorKey[constantTable[23]] = (byte)constantTable[33];
                     messageSeparatorKey[constantTable[24]] = (byte)constantTable[0];
                     messageSeparatorKey[constantTable[25]] = (byte)constantTable[93];
                     messageSeparatorKey[constantTable[8]] = (byte)constantTable[0];
                     messageSeparatorKey[constantTable[34]] = (byte)constantTable[55];
                     messageSeparatorKey[constantTable[6]] = (byte)constantTable[0];
                     messageSeparatorKey[constantTable[35]] = (byte)constantTable[28];
                     messageSeparatorKey[constantTable[36]] = (byte)constantTable[0];
                     messageSeparatorKey[constantTable[37]] = (byte)constantTable[30];
                     messageSeparatorKey[constantTable[39]] = (byte)constantTable[0];
                     messageSeparatorKey[constantTable[40]] = (byte)constantTable[67];
                     // Messages are split before the item try, so an exception from this split is
                     // handled by the connect-error handler and not by the item error.
                     String[] messages = CommandProcessor.splitOn(messageData, Decoder.decryptBlowfish(messageSeparatorText, Decoder.bytesToString(messageSeparatorKey)));

                     // The active menu is cleared before item parsing starts, so it stays cleared
                     // even when the parse fails and the item error is shown.
                     GameCanvas.activeMenu = null;

                     // Covers item parsing and the follow-up updates: a bad number or an item with
                     // too few fields throws here, the item error is shown and running keeps its
                     // value, so the whole download is tried again after the next wait.
                     try {
                        byte[] itemSeparatorBytes = new byte[constantTable[8]];
                        itemSeparatorBytes[constantTable[0]] = (byte)constantTable[0];
                        itemSeparatorBytes[constantTable[7]] = (byte)constantTable[72];
                        itemSeparatorBytes[constantTable[3]] = (byte)constantTable[0];
                        itemSeparatorBytes[constantTable[10]] = (byte)constantTable[16];
                        itemSeparatorBytes[constantTable[12]] = (byte)constantTable[0];
                        itemSeparatorBytes[constantTable[13]] = (byte)constantTable[21];
                        itemSeparatorBytes[constantTable[2]] = (byte)constantTable[0];
                        itemSeparatorBytes[constantTable[15]] = (byte)constantTable[55];
                        itemSeparatorBytes[constantTable[17]] = (byte)constantTable[0];
                        itemSeparatorBytes[constantTable[5]] = (byte)constantTable[16];
                        itemSeparatorBytes[constantTable[19]] = (byte)constantTable[0];
                        itemSeparatorBytes[constantTable[20]] = (byte)constantTable[49];
                        itemSeparatorBytes[constantTable[22]] = (byte)constantTable[0];
                        itemSeparatorBytes[constantTable[23]] = (byte)constantTable[91];
                        itemSeparatorBytes[constantTable[24]] = (byte)constantTable[0];
                        itemSeparatorBytes[constantTable[25]] = (byte)constantTable[9];
                        String itemSeparatorText = Decoder.bytesToString(itemSeparatorBytes);
                        byte[] itemSeparatorKey = new byte[constantTable[42]];
                        itemSeparatorKey[constantTable[0]] = (byte)constantTable[0];
                        itemSeparatorKey[constantTable[7]] = (byte)constantTable[21];
                        itemSeparatorKey[constantTable[3]] = (byte)constantTable[0];
                        itemSeparatorKey[constantTable[10]] = (byte)constantTable[82];
                        itemSeparatorKey[constantTable[12]] = (byte)constantTable[0];
                        itemSeparatorKey[constantTable[13]] = (byte)constantTable[77];
                        itemSeparatorKey[constantTable[2]] = (byte)constantTable[0];
                        itemSeparatorKey[constantTable[15]] = (byte)constantTable[31];
                        itemSeparatorKey[constantTable[17]] = (byte)constantTable[0];
                        itemSeparatorKey[constantTable[5]] = (byte)constantTable[92];
                        itemSeparatorKey[constantTable[19]] = (byte)constantTable[0];
                        itemSeparatorKey[constantTable[20]] = (byte)constantTable[21];
                        itemSeparatorKey[constantTable[22]] = (byte)constantTable[0];
                        itemSeparatorKey[constantTable[23]] = (byte)constantTable[33];
                        itemSeparatorKey[constantTable[24]] = (byte)constantTable[0];
                        itemSeparatorKey[constantTable[25]] = (byte)constantTable[93];
                        itemSeparatorKey[constantTable[8]] = (byte)constantTable[0];
                        itemSeparatorKey[constantTable[34]] = (byte)constantTable[55];
                        itemSeparatorKey[constantTable[6]] = (byte)constantTable[0];
                        itemSeparatorKey[constantTable[35]] = (byte)constantTable[28];
                        itemSeparatorKey[constantTable[36]] = (byte)constantTable[0];
                        itemSeparatorKey[constantTable[37]] = (byte)constantTable[30];
                        itemSeparatorKey[constantTable[39]] = (byte)constantTable[0];
                        itemSeparatorKey[constantTable[40]] = (byte)constantTable[67];
                        // Splits the item line into records; the resulting count sizes all five
                        // GameMidlet arrays below.
                        String[] items = CommandProcessor.splitOn(itemData, Decoder.decryptBlowfish(itemSeparatorText, Decoder.bytesToString(itemSeparatorKey)));
                        // All five arrays are replaced with new ones of the same length before any
                        // record is parsed; if a record fails, the new arrays stay in place with
                        // only the slots before it filled until a later pass replaces them.
                        GameMidlet.itemNames = new String[items.length];
                        GameMidlet.itemValues = new String[items.length];
                        GameMidlet.itemIds = new short[items.length];
                        GameMidlet.itemTypes = new byte[items.length];
                        GameMidlet.itemIndexes = new int[items.length];

                        // index runs over every record in order; the arrays are parallel, so slot
                        // i of each array describes the same record.
                        for(index = constantTable[0]; isLess(index, items.length); ++index) {
                           // Only the whole record is trimmed; the fields split from it are used
                           // as they stand, so spaces inside a number field make its parse fail.
                           String item = items[index].trim();
                           // Builds the separator between fields of one record, decoded anew for
                           // every record; its bytes and key are distinct from the record
                           // separator.
                           byte[] fieldSeparatorBytes = new byte[constantTable[8]];
                           fieldSeparatorBytes[constantTable[0]] = (byte)constantTable[0];
                           fieldSeparatorBytes[constantTable[7]] = (byte)constantTable[94];
                           fieldSeparatorBytes[constantTable[3]] = (byte)constantTable[0];
                           fieldSeparatorBytes[constantTable[10]] = (byte)constantTable[81];
                           fieldSeparatorBytes[constantTable[12]] = (byte)constantTable[0];
                           fieldSeparatorBytes[constantTable[13]] = (byte)constantTable[71];
                           fieldSeparatorBytes[constantTable[2]] = (byte)constantTable[0];
                           fieldSeparatorBytes[constantTable[15]] = (byte)constantTable[91];
                           fieldSeparatorBytes[constantTable[17]] = (byte)constantTable[0];
                           fieldSeparatorBytes[constantTable[5]] = (byte)constantTable[16];
                           fieldSeparatorBytes[constantTable[19]] = (byte)constantTable[0];
                           fieldSeparatorBytes[constantTable[20]] = (byte)constantTable[81];
                           fieldSeparatorBytes[constantTable[22]] = (byte)constantTable[0];
                           fieldSeparatorBytes[constantTable[23]] = (byte)constantTable[18];
                           fieldSeparatorBytes[constantTable[24]] = (byte)constantTable[0];
                           fieldSeparatorBytes[constantTable[25]] = (byte)constantTable[26];
                           String fieldSeparatorText = Decoder.bytesToString(fieldSeparatorBytes);
                           byte[] fieldSeparatorKey = new byte[constantTable[42]];
                           fieldSeparatorKey[constantTable[0]] = (byte)constantTable[0];
                           fieldSeparatorKey[constantTable[7]] = (byte)constantTable[9];
                           fieldSeparatorKey[constantTable[3]] = (byte)constantTable[0];
                           fieldSeparatorKey[constantTable[10]] = (byte)constantTable[95];
                           fieldSeparatorKey[constantTable[12]] = (byte)constantTable[0];
                           fieldSeparatorKey[constantTable[13]] = (byte)constantTable[44];
                           fieldSeparatorKey[constantTable[2]] = (byte)constantTable[0];
                           fieldSeparatorKey[constantTable[15]] = (byte)constantTable[26];
                           fieldSeparatorKey[constantTable[17]] = (byte)constantTable[0];
                           fieldSeparatorKey[constantTable[5]] = (byte)constantTable[16];
                           fieldSeparatorKey[constantTable[19]] = (byte)constantTable[0];
                           fieldSeparatorKey[constantTable[20]] = (byte)constantTable[21];
                           fieldSeparatorKey[constantTable[22]] = (byte)constantTable[0];
                           fieldSeparatorKey[constantTable[23]] = (byte)constantTable[96];
                           fieldSeparatorKey[constantTable[24]] = (byte)constantTable[0];
                           fieldSeparatorKey[constantTable[25]] = (byte)constantTable[97];
                           fieldSeparatorKey[constantTable[8]] = (byte)constantTable[0];
                           fieldSeparatorKey[constantTable[34]] = (byte)constantTable[98];
                           fieldSeparatorKey[constantTable[6]] = (byte)constantTable[0];
                           fieldSeparatorKey[constantTable[35]] = (byte)constantTable[79];
                           fieldSeparatorKey[constantTable[36]] = (byte)constantTable[0];
                           fieldSeparatorKey[constantTable[37]] = (byte)constantTable[16];
                           fieldSeparatorKey[constantTable[39]] = (byte)constantTable[0];
                           fieldSeparatorKey[constantTable[40]] = (byte)constantTable[67];
                           // A record must yield enough fields for the four table-chosen positions
                           // read below; fewer fields throw ArrayIndexOutOfBoundsException, which
                           // the item handler catches.
                           String[] fields = CommandProcessor.splitOn(item, Decoder.decryptBlowfish(fieldSeparatorText, Decoder.bytesToString(fieldSeparatorKey)));
                           // The first two fields are stored as text without conversion.
                           GameMidlet.itemNames[index] = fields[constantTable[0]];
                           GameMidlet.itemValues[index] = fields[constantTable[7]];
                           // Short.parseShort accepts only -32768 to 32767 and Byte.parseByte only
                           // -128 to 127; text outside those ranges or not numeric throws
                           // NumberFormatException and ends the parse in the item handler.
                           GameMidlet.itemIds[index] = Short.parseShort(fields[constantTable[3]]);
                           GameMidlet.itemTypes[index] = Byte.parseByte(fields[constantTable[10]]);
                           // Records each entry's position in the list as received, so it stays
                           // tied to its place in the server's order.
                           GameMidlet.itemIndexes[index] = index;
                        }

                        // The header, body and footer go in as three consecutive elements in this
                        // order. Messages are trimmed and appended without clearing earlier
                        // entries. They are added only once every item has parsed, so a pass that
                        // fails at item parsing adds nothing and its retry adds them once.
                        SplashScreen.messages26.addElement(header);
                        SplashScreen.messages26.addElement(body.toString());
                        SplashScreen.messages26.addElement(footer);
                        // Messages are trimmed one by one and appended to the static messageList
                        // without removing earlier entries.
                        for(index = constantTable[0]; isLess(index, messages.length); ++index) {
                           messageList.addElement(messages[index].trim());
                        }

                        // After the arrays and messages are in place, the items are saved, the
                        // stores are cleared, the display is set up and the main view is
                        // refreshed, in that order; an exception from any of these is also
                        // reported as the item error.
                        GameMidlet.saveItems();
                        SyncClient2.clearStores();
                        GameCanvas.initDisplay();
                        GameCanvas.mainView.refresh();
                        // Assigned only after every step above has succeeded; the loop test reads
                        // running on the next pass, so this value decides whether the download
                        // runs again.
                        running = constantTable[0] != 0;
                     } catch (Exception itemError) {
                        byte[] itemErrorBytes = new byte[constantTable[8]];
                        itemErrorBytes[constantTable[0]] = (byte)constantTable[0];
                        itemErrorBytes[constantTable[7]] = (byte)constantTable[21];
                        itemErrorBytes[constantTable[3]] = (byte)constantTable[0];
                        itemErrorBytes[constantTable[10]] = (byte)constantTable[49];
                        itemErrorBytes[constantTable[12]] = (byte)constantTable[0];
                        itemErrorBytes[constantTable[13]] = (byte)constantTable[71];
                        itemErrorBytes[constantTable[2]] = (byte)constantTable[0];
                        itemErrorBytes[constantTable[15]] = (byte)constantTable[49];
                        itemErrorBytes[constantTable[17]] = (byte)constantTable[0];
                        itemErrorBytes[constantTable[5]] = (byte)constantTable[73];
                        itemErrorBytes[constantTable[19]] = (byte)constantTable[0];
                        itemErrorBytes[constantTable[20]] = (byte)constantTable[26];
                        itemErrorBytes[constantTable[22]] = (byte)constantTable[0];
                        itemErrorBytes[constantTable[23]] = (byte)constantTable[9];
                        itemErrorBytes[constantTable[24]] = (byte)constantTable[0];
                        itemErrorBytes[constantTable[25]] = (byte)constantTable[21];
                        String itemErrorText = Decoder.bytesToString(itemErrorBytes);
                        // The key for the item error message is much longer than the others,
                        // filled in the same alternating pattern through table indexes up to 117.
                        byte[] itemErrorKey = new byte[constantTable[99]];
                        itemErrorKey[constantTable[0]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[7]] = (byte)constantTable[52];
                        itemErrorKey[constantTable[3]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[10]] = (byte)constantTable[100];
                        itemErrorKey[constantTable[12]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[13]] = (byte)constantTable[38];
                        itemErrorKey[constantTable[2]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[15]] = (byte)constantTable[101];
                        itemErrorKey[constantTable[17]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[5]] = (byte)constantTable[82];
                        itemErrorKey[constantTable[19]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[20]] = (byte)constantTable[75];
                        itemErrorKey[constantTable[22]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[23]] = (byte)constantTable[14];
                        itemErrorKey[constantTable[24]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[25]] = (byte)constantTable[41];
                        itemErrorKey[constantTable[8]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[34]] = (byte)constantTable[102];
                        itemErrorKey[constantTable[6]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[35]] = (byte)constantTable[11];
                        itemErrorKey[constantTable[36]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[37]] = (byte)constantTable[29];
                        itemErrorKey[constantTable[39]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[40]] = (byte)constantTable[77];
                        itemErrorKey[constantTable[42]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[43]] = (byte)constantTable[97];
                        itemErrorKey[constantTable[45]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[46]] = (byte)constantTable[103];
                        itemErrorKey[constantTable[47]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[48]] = (byte)constantTable[83];
                        itemErrorKey[constantTable[50]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[51]] = (byte)constantTable[38];
                        itemErrorKey[constantTable[53]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[54]] = (byte)constantTable[74];
                        itemErrorKey[constantTable[56]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[57]] = (byte)constantTable[52];
                        itemErrorKey[constantTable[58]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[59]] = (byte)constantTable[81];
                        itemErrorKey[constantTable[60]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[61]] = (byte)constantTable[94];
                        itemErrorKey[constantTable[62]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[63]] = (byte)constantTable[78];
                        itemErrorKey[constantTable[64]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[52]] = (byte)constantTable[80];
                        itemErrorKey[constantTable[65]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[66]] = (byte)constantTable[28];
                        itemErrorKey[constantTable[68]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[69]] = (byte)constantTable[88];
                        itemErrorKey[constantTable[16]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[11]] = (byte)constantTable[99];
                        itemErrorKey[constantTable[49]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[21]] = (byte)constantTable[104];
                        itemErrorKey[constantTable[9]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[55]] = (byte)constantTable[9];
                        itemErrorKey[constantTable[26]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[81]] = (byte)constantTable[93];
                        itemErrorKey[constantTable[18]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[86]] = (byte)constantTable[28];
                        itemErrorKey[constantTable[105]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[106]] = (byte)constantTable[38];
                        itemErrorKey[constantTable[107]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[67]] = (byte)constantTable[108];
                        itemErrorKey[constantTable[109]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[110]] = (byte)constantTable[96];
                        itemErrorKey[constantTable[111]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[97]] = (byte)constantTable[98];
                        itemErrorKey[constantTable[108]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[95]] = (byte)constantTable[14];
                        itemErrorKey[constantTable[112]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[27]] = (byte)constantTable[96];
                        itemErrorKey[constantTable[113]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[104]] = (byte)constantTable[89];
                        itemErrorKey[constantTable[44]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[75]] = (byte)constantTable[69];
                        itemErrorKey[constantTable[114]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[115]] = (byte)constantTable[75];
                        itemErrorKey[constantTable[116]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[29]] = (byte)constantTable[97];
                        itemErrorKey[constantTable[76]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[79]] = (byte)constantTable[18];
                        itemErrorKey[constantTable[31]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[84]] = (byte)constantTable[49];
                        itemErrorKey[constantTable[41]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[33]] = (byte)constantTable[82];
                        itemErrorKey[constantTable[92]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[90]] = (byte)constantTable[90];
                        itemErrorKey[constantTable[87]] = (byte)constantTable[0];
                        itemErrorKey[constantTable[117]] = (byte)constantTable[67];
                        // Shows the decoded item error text; the exception itself is not logged,
                        // unlike the connect error.
                        GameCanvas.showError(Decoder.decryptBlowfish(itemErrorText, Decoder.bytesToString(itemErrorKey)));
                     }
                  } else {
                     // When the reply does not match, the next line from the server is shown as
                     // the error text and authenticated stays false, so the next pass sends the
                     // handshake again.
                     GameCanvas.showError(reader.readLine());
                  }
               } catch (Throwable thrown) {
                  failure = thrown;
                  throw thrown;
               } finally {
                  // The socket is closed on every way out of the block once it has been opened.
                  if (isNotNull(socket)) {
                     if (isNotNull(failure)) {
                        try {
                           // When the block already failed, a failure while closing is added as
                           // suppressed to the first failure, so the original cause is the one
                           // that propagates.
                           socket.close();
                        } catch (Throwable closeFailure) {
                           failure.addSuppressed(closeFailure);
                        }
                     } else {
                        // On a normal exit an exception from close is not caught here and goes to
                        // the connect-error handler like any other failure.
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // The stack trace is printed before the message is shown, so the cause is recorded
               // even if building or showing the message fails.
               connectError.printStackTrace();
               byte[] connectErrorBytes = new byte[constantTable[8]];
               connectErrorBytes[constantTable[0]] = (byte)constantTable[0];
               connectErrorBytes[constantTable[7]] = (byte)constantTable[86];
               connectErrorBytes[constantTable[3]] = (byte)constantTable[0];
               connectErrorBytes[constantTable[10]] = (byte)constantTable[49];
               connectErrorBytes[constantTable[12]] = (byte)constantTable[0];
               connectErrorBytes[constantTable[13]] = (byte)constantTable[9];
               connectErrorBytes[constantTable[2]] = (byte)constantTable[0];
               connectErrorBytes[constantTable[15]] = (byte)constantTable[73];
               connectErrorBytes[constantTable[17]] = (byte)constantTable[0];
               connectErrorBytes[constantTable[5]] = (byte)constantTable[91];
               connectErrorBytes[constantTable[19]] = (byte)constantTable[0];
               connectErrorBytes[constantTable[20]] = (byte)constantTable[71];
               connectErrorBytes[constantTable[22]] = (byte)constantTable[0];
               connectErrorBytes[constantTable[23]] = (byte)constantTable[55];
               connectErrorBytes[constantTable[24]] = (byte)constantTable[0];
               connectErrorBytes[constantTable[25]] = (byte)constantTable[86];
               String connectErrorText = Decoder.bytesToString(connectErrorBytes);
               // The connect error key is the longest array in the loop, sized by its own table
               // entry and filled through table indexes up to 125, the last slot of constantTable.
               byte[] connectErrorKey = new byte[constantTable[103]];
               connectErrorKey[constantTable[0]] = (byte)constantTable[0];
               connectErrorKey[constantTable[7]] = (byte)constantTable[28];
               connectErrorKey[constantTable[3]] = (byte)constantTable[0];
               connectErrorKey[constantTable[10]] = (byte)constantTable[100];
               connectErrorKey[constantTable[12]] = (byte)constantTable[0];
               connectErrorKey[constantTable[13]] = (byte)constantTable[103];
               connectErrorKey[constantTable[2]] = (byte)constantTable[0];
               connectErrorKey[constantTable[15]] = (byte)constantTable[113];
               connectErrorKey[constantTable[17]] = (byte)constantTable[0];
               connectErrorKey[constantTable[5]] = (byte)constantTable[38];
               connectErrorKey[constantTable[19]] = (byte)constantTable[0];
               connectErrorKey[constantTable[20]] = (byte)constantTable[77];
               connectErrorKey[constantTable[22]] = (byte)constantTable[0];
               connectErrorKey[constantTable[23]] = (byte)constantTable[113];
               connectErrorKey[constantTable[24]] = (byte)constantTable[0];
               connectErrorKey[constantTable[25]] = (byte)constantTable[85];
               connectErrorKey[constantTable[8]] = (byte)constantTable[0];
               connectErrorKey[constantTable[34]] = (byte)constantTable[38];
               connectErrorKey[constantTable[6]] = (byte)constantTable[0];
               connectErrorKey[constantTable[35]] = (byte)constantTable[104];
               connectErrorKey[constantTable[36]] = (byte)constantTable[0];
               connectErrorKey[constantTable[37]] = (byte)constantTable[78];
               connectErrorKey[constantTable[39]] = (byte)constantTable[0];
               connectErrorKey[constantTable[40]] = (byte)constantTable[104];
               connectErrorKey[constantTable[42]] = (byte)constantTable[0];
               connectErrorKey[constantTable[43]] = (byte)constantTable[31];
               connectErrorKey[constantTable[45]] = (byte)constantTable[0];
               connectErrorKey[constantTable[46]] = (byte)constantTable[96];
               connectErrorKey[constantTable[47]] = (byte)constantTable[0];
               connectErrorKey[constantTable[48]] = (byte)constantTable[85];
               connectErrorKey[constantTable[50]] = (byte)constantTable[0];
               connectErrorKey[constantTable[51]] = (byte)constantTable[98];
               connectErrorKey[constantTable[53]] = (byte)constantTable[0];
               connectErrorKey[constantTable[54]] = (byte)constantTable[102];
               connectErrorKey[constantTable[56]] = (byte)constantTable[0];
               connectErrorKey[constantTable[57]] = (byte)constantTable[55];
               connectErrorKey[constantTable[58]] = (byte)constantTable[0];
               connectErrorKey[constantTable[59]] = (byte)constantTable[82];
               connectErrorKey[constantTable[60]] = (byte)constantTable[0];
               connectErrorKey[constantTable[61]] = (byte)constantTable[69];
               connectErrorKey[constantTable[62]] = (byte)constantTable[0];
               connectErrorKey[constantTable[63]] = (byte)constantTable[102];
               connectErrorKey[constantTable[64]] = (byte)constantTable[0];
               connectErrorKey[constantTable[52]] = (byte)constantTable[96];
               connectErrorKey[constantTable[65]] = (byte)constantTable[0];
               connectErrorKey[constantTable[66]] = (byte)constantTable[96];
               connectErrorKey[constantTable[68]] = (byte)constantTable[0];
               connectErrorKey[constantTable[69]] = (byte)constantTable[79];
               connectErrorKey[constantTable[16]] = (byte)constantTable[0];
               connectErrorKey[constantTable[11]] = (byte)constantTable[16];
               connectErrorKey[constantTable[49]] = (byte)constantTable[0];
               connectErrorKey[constantTable[21]] = (byte)constantTable[14];
               connectErrorKey[constantTable[9]] = (byte)constantTable[0];
               connectErrorKey[constantTable[55]] = (byte)constantTable[76];
               connectErrorKey[constantTable[26]] = (byte)constantTable[0];
               connectErrorKey[constantTable[81]] = (byte)constantTable[99];
               connectErrorKey[constantTable[18]] = (byte)constantTable[0];
               connectErrorKey[constantTable[86]] = (byte)constantTable[88];
               connectErrorKey[constantTable[105]] = (byte)constantTable[0];
               connectErrorKey[constantTable[106]] = (byte)constantTable[118];
               connectErrorKey[constantTable[107]] = (byte)constantTable[0];
               connectErrorKey[constantTable[67]] = (byte)constantTable[28];
               connectErrorKey[constantTable[109]] = (byte)constantTable[0];
               connectErrorKey[constantTable[110]] = (byte)constantTable[92];
               connectErrorKey[constantTable[111]] = (byte)constantTable[0];
               connectErrorKey[constantTable[97]] = (byte)constantTable[81];
               connectErrorKey[constantTable[108]] = (byte)constantTable[0];
               connectErrorKey[constantTable[95]] = (byte)constantTable[117];
               connectErrorKey[constantTable[112]] = (byte)constantTable[0];
               connectErrorKey[constantTable[27]] = (byte)constantTable[85];
               connectErrorKey[constantTable[113]] = (byte)constantTable[0];
               connectErrorKey[constantTable[104]] = (byte)constantTable[114];
               connectErrorKey[constantTable[44]] = (byte)constantTable[0];
               connectErrorKey[constantTable[75]] = (byte)constantTable[82];
               connectErrorKey[constantTable[114]] = (byte)constantTable[0];
               connectErrorKey[constantTable[115]] = (byte)constantTable[103];
               connectErrorKey[constantTable[116]] = (byte)constantTable[0];
               connectErrorKey[constantTable[29]] = (byte)constantTable[104];
               connectErrorKey[constantTable[76]] = (byte)constantTable[0];
               connectErrorKey[constantTable[79]] = (byte)constantTable[114];
               connectErrorKey[constantTable[31]] = (byte)constantTable[0];
               connectErrorKey[constantTable[84]] = (byte)constantTable[14];
               connectErrorKey[constantTable[41]] = (byte)constantTable[0];
               connectErrorKey[constantTable[33]] = (byte)constantTable[18];
               connectErrorKey[constantTable[92]] = (byte)constantTable[0];
               connectErrorKey[constantTable[90]] = (byte)constantTable[97];
               connectErrorKey[constantTable[87]] = (byte)constantTable[0];
               connectErrorKey[constantTable[117]] = (byte)constantTable[89];
               connectErrorKey[constantTable[99]] = (byte)constantTable[0];
               connectErrorKey[constantTable[119]] = (byte)constantTable[101];
               connectErrorKey[constantTable[74]] = (byte)constantTable[0];
               connectErrorKey[constantTable[120]] = (byte)constantTable[99];
               connectErrorKey[constantTable[121]] = (byte)constantTable[0];
               connectErrorKey[constantTable[122]] = (byte)constantTable[96];
               connectErrorKey[constantTable[123]] = (byte)constantTable[0];
               connectErrorKey[constantTable[124]] = (byte)constantTable[115];
               connectErrorKey[constantTable[125]] = (byte)constantTable[0];
               connectErrorKey[constantTable[71]] = (byte)constantTable[90];
               connectErrorKey[constantTable[14]] = (byte)constantTable[0];
               connectErrorKey[constantTable[91]] = (byte)constantTable[104];
               connectErrorKey[constantTable[72]] = (byte)constantTable[0];
               connectErrorKey[constantTable[94]] = (byte)constantTable[100];
               connectErrorKey[constantTable[73]] = (byte)constantTable[0];
               connectErrorKey[constantTable[30]] = (byte)constantTable[84];
               connectErrorKey[constantTable[28]] = (byte)constantTable[0];
               connectErrorKey[constantTable[101]] = (byte)constantTable[28];
               connectErrorKey[constantTable[93]] = (byte)constantTable[0];
               connectErrorKey[constantTable[80]] = (byte)constantTable[84];
               connectErrorKey[constantTable[82]] = (byte)constantTable[0];
               connectErrorKey[constantTable[78]] = (byte)constantTable[67];
               connectErrorKey[constantTable[118]] = (byte)constantTable[0];
               connectErrorKey[constantTable[89]] = (byte)constantTable[67];
               // Shows the decoded connect error text; an exception from here or from building it
               // falls to the outer handler, which also keeps the loop going.
               GameCanvas.showError(Decoder.decryptBlowfish(connectErrorText, Decoder.bytesToString(connectErrorKey)));
            }
         } catch (Exception ignored) {
            // try again on the next pass of the loop
         }
      }

   }

   /**
    * Builds constantTable before creating messageList, so the table is ready before anything else
    * in the class uses it; it can be called again after clears to restore both.
    */
   public static void cinitclone() {
      buildConstants();
      messageList = new ServerLink6();
   }

   /**
    * Opens a plain Socket to the given host and port and returns null on any Exception, so callers
    * must check for null rather than catch an error.
    */
   public static Socket openSocket(String host, int port) {
      Socket socket;
      try {
         socket = new Socket(host, port);
      } catch (Exception e) {
         return null;
      }

      Socket result = socket;
      return result;
   }

   /**
    * Fills all 126 slots in a fixed order; the values depend only on literals and string lengths,
    * so they are the same on every run. The highest index read anywhere in the class is 125, so
    * the size must not shrink.
    */
   private static void buildConstants() {
      constantTable = new int[126];
      // Entries are built from " ".length() and "   ".length(), shifts, xor, & and sums; in Java +
      // and - bind tighter than << and >>, which bind tighter than & and then ^, so each line is
      // read with that precedence.
      constantTable[0] = (0x19 ^ 0xc ^ "   ".length() << " ".length()) << (" ".length() << " ".length()) & (((0x8f ^ 0x86) << (" ".length() << (" ".length() << " ".length())) ^ 7 + 53 - -51 + 20) << (" ".length() << " ".length()) ^ -" ".length());
      constantTable[1] = 1121076 + 2091044 - 1816309 + 1322826 + (622898 + 546766 - -313574 + 500617) - (154495 + 185884 - 103924 + 72006 << "   ".length()) + (328668 + 675050 - 936859 + 1053780);
      constantTable[2] = "   ".length() << " ".length();
      constantTable[3] = " ".length() << " ".length();
      constantTable[4] = 452116 + 804756 - 595309 + 456918 << (" ".length() << " ".length());
      constantTable[5] = 0xbc ^ 0xb5;
      constantTable[6] = ((0x26 ^ 5) << " ".length() ^ (0x16 ^ 0x59)) << " ".length();
      constantTable[7] = " ".length();
      constantTable[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constantTable[9] = (0x17 ^ 0x1a) << (" ".length() << " ".length());
      constantTable[10] = "   ".length();
      constantTable[11] = 0x2c ^ 0x1d;
      constantTable[12] = " ".length() << (" ".length() << " ".length());
      constantTable[13] = (0xb2 ^ 0x83) << (" ".length() << " ".length()) ^ 43 + 127 - -11 + 12;
      constantTable[14] = (0x86 ^ 0xaf ^ "   ".length() << "   ".length()) << " ".length();
      constantTable[15] = 0x64 ^ 0x63;
      constantTable[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constantTable[17] = " ".length() << "   ".length();
      constantTable[18] = (0x55 ^ 0x52) << "   ".length();
      constantTable[19] = ((0x61 ^ 0x3e) << " ".length() ^ 139 + 36 - 92 + 104) << " ".length();
      constantTable[20] = (0xbc ^ 0x91) << " ".length() ^ (0x47 ^ 0x16);
      constantTable[21] = 0xb2 ^ 0x81;
      constantTable[22] = "   ".length() << (" ".length() << " ".length());
      constantTable[23] = (0xb8 ^ 0xb3) << "   ".length() ^ (0x35 ^ 0x60);
      constantTable[24] = (0x84 ^ 0x83) << " ".length();
      constantTable[25] = (0x51 ^ 0x40) << " ".length() ^ (5 ^ 0x28);
      constantTable[26] = ((0x35 ^ 0x14) << (" ".length() << " ".length()) ^ 48 + 101 - 118 + 128) << " ".length();
      constantTable[27] = 0xe6 ^ 0xa3;
      constantTable[28] = (0x7a ^ 0x77) << "   ".length();
      constantTable[29] = 0xd7 ^ 0x9a;
      constantTable[30] = 0x49 ^ 0x3a ^ (0x47 ^ 0x42) << (" ".length() << " ".length());
      constantTable[31] = (0x5d ^ 0x58) << (" ".length() << (" ".length() << " ".length()));
      constantTable[32] = (7 ^ 0x32) << " ".length() ^ (0x5d ^ 0x42);
      constantTable[33] = 0xf9 ^ 0xaa;
      constantTable[34] = 0xe3 ^ 0x94 ^ (0x42 ^ 0x71) << " ".length();
      constantTable[35] = (0x9a ^ 0x93) << " ".length() ^ " ".length();
      constantTable[36] = (45 + 61 - 7 + 80 ^ (0xe1 ^ 0xba) << " ".length()) << (" ".length() << " ".length());
      constantTable[37] = 3 ^ 0x16;
      constantTable[38] = ((0x9a ^ 0x93) << (" ".length() << (" ".length() << " ".length())) ^ 74 + 79 - 126 + 144) << " ".length();
      constantTable[39] = (0x61 ^ 0x7c ^ (0x43 ^ 0x48) << " ".length()) << " ".length();
      constantTable[40] = 31 + 60 - 35 + 153 ^ (0xa1 ^ 0xc2) << " ".length();
      constantTable[41] = (145 + 125 - 125 + 30 ^ (0x77 ^ 0x34) << " ".length()) << " ".length();
      constantTable[42] = "   ".length() << "   ".length();
      constantTable[43] = (0x10 ^ 0x37) << (" ".length() << " ".length()) ^ 114 + 63 - 108 + 64;
      constantTable[44] = (0x11 ^ 0x18) << "   ".length();
      constantTable[45] = ((0x14 ^ 0x27) << " ".length() ^ (0x36 ^ 0x5d)) << " ".length();
      constantTable[46] = 0x66 ^ 0x7d;
      constantTable[47] = (0x2a ^ 0x2d) << (" ".length() << " ".length());
      constantTable[48] = 0x21 ^ 0x3c;
      constantTable[49] = ((6 ^ 0xf) << " ".length() ^ (0x90 ^ 0x9b)) << " ".length();
      constantTable[50] = ((3 ^ 0x38) << " ".length() ^ (0x4e ^ 0x37)) << " ".length();
      constantTable[51] = 5 ^ 0x5e ^ (0xae ^ 0xbf) << (" ".length() << " ".length());
      constantTable[52] = (0x2a ^ 0x67) << " ".length() ^ 169 + 123 - 151 + 36;
      constantTable[53] = " ".length() << (0x72 ^ 0x35 ^ (0xe4 ^ 0xc5) << " ".length());
      constantTable[54] = 0xb7 ^ 0xa0 ^ (0x8a ^ 0x91) << " ".length();
      constantTable[55] = 8 ^ 0x3d;
      constantTable[56] = ((0xed ^ 0xb8) << " ".length() ^ 116 + 45 - 41 + 67) << " ".length();
      constantTable[57] = 0xa6 ^ 0x85;
      constantTable[58] = (0x71 ^ 0x78) << (" ".length() << " ".length());
      constantTable[59] = 0x55 ^ 0x70;
      constantTable[60] = (0x79 ^ 0x58 ^ (0x6e ^ 0x77) << " ".length()) << " ".length();
      constantTable[61] = " ".length() << ("   ".length() << " ".length()) ^ (0x70 ^ 0x17);
      constantTable[62] = (61 + 67 - 10 + 21 ^ (0x29 ^ 0x6e) << " ".length()) << "   ".length();
      constantTable[63] = 81 + 158 - 172 + 104 ^ (0xa ^ 0x4b) << " ".length();
      constantTable[64] = ((0x8d ^ 0xa0) << " ".length() ^ (0x40 ^ 0xf)) << " ".length();
      constantTable[65] = (76 + 95 - 38 + 44 ^ (0x23 ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
      constantTable[66] = (0x88 ^ 0xa7) << " ".length() ^ (0x66 ^ 0x15);
      constantTable[67] = 143 + 1 - 74 + 109 ^ (0xd6 ^ 0x91) << " ".length();
      constantTable[68] = ((0xba ^ 0xa3) << (" ".length() << " ".length()) ^ (0xc5 ^ 0xb6)) << " ".length();
      constantTable[69] = (0x29 ^ 0x1a) << " ".length() ^ (0xd ^ 0x44);
      constantTable[70] = 223 + 314 - 373 + 341 << (" ".length() << (" ".length() << " ".length()));
      constantTable[71] = (0xaf ^ 0xa0) << (" ".length() << " ".length()) ^ (0x2f ^ 0x72);
      constantTable[72] = ((0xce ^ 0xc1) << " ".length() ^ (0x72 ^ 0x75)) << (" ".length() << " ".length());
      constantTable[73] = (0x3d ^ 0x30 ^ (0x6f ^ 0x70) << " ".length()) << " ".length();
      constantTable[74] = (0x2f ^ 2) << " ".length();
      constantTable[75] = (0 ^ 0x1d) << " ".length() ^ (0x52 ^ 0x21);
      constantTable[76] = (0x45 ^ 0x62) << " ".length();
      constantTable[77] = ((0x41 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x7f ^ 0x72)) << " ".length();
      constantTable[78] = 0x49 ^ 0x24;
      constantTable[79] = (0xb0 ^ 0xab) << " ".length() ^ (0xba ^ 0xc3);
      constantTable[80] = 52 + 159 - 82 + 40 ^ (0x3d ^ 0x5c) << " ".length();
      constantTable[81] = 0xac ^ 0x9b;
      constantTable[82] = (0x84 ^ 0x9f) << (" ".length() << " ".length());
      constantTable[83] = (0x80 ^ 0x99) << (" ".length() << " ".length()) ^ (0xd ^ 0x1a);
      constantTable[84] = (0x53 ^ 0x46) << " ".length() ^ (0x50 ^ 0x2b);
      constantTable[85] = 0x67 ^ 0x10;
      constantTable[86] = 0x9d ^ 0xa4;
      constantTable[87] = ((0x5f ^ 0x56) << (" ".length() << " ".length()) ^ (0x39 ^ 0x36)) << " ".length();
      constantTable[88] = " ".length() << "   ".length() ^ (0xf ^ 0x7e);
      constantTable[89] = 0xe6 ^ 0x89;
      constantTable[90] = 3 ^ 0x56;
      constantTable[91] = (0x6c ^ 0x49) << " ".length() ^ (0x8f ^ 0xa6);
      constantTable[92] = (3 ^ 0x28 ^ (0xd8 ^ 0xc7) << " ".length()) << (" ".length() << " ".length());
      constantTable[93] = (163 + 69 - 123 + 82 ^ (0x2b ^ 0x6e) << " ".length()) << " ".length();
      constantTable[94] = (0x94 ^ 0x9b) << (" ".length() << (" ".length() << " ".length())) ^ 40 + 116 - 95 + 88;
      constantTable[95] = 121 + 207 - 298 + 213 ^ (0x13 ^ 0x18) << (" ".length() << (" ".length() << " ".length()));
      constantTable[96] = 0xe7 ^ 0x96;
      constantTable[97] = 0x55 ^ 8 ^ (0x6f ^ 0x68) << (" ".length() << " ".length());
      constantTable[98] = (0x10 ^ 0x1f) << "   ".length();
      constantTable[99] = (0xa6 ^ 0xad) << "   ".length();
      constantTable[100] = ("   ".length() << (0x19 ^ 0x1c) ^ (0xb ^ 0x76)) << (" ".length() << " ".length());
      constantTable[101] = 0xe ^ 0x67;
      constantTable[102] = (0x37 ^ 0xa) << " ".length();
      constantTable[103] = (0x1e ^ 0x19) << (" ".length() << (" ".length() << " ".length()));
      constantTable[104] = 0x43 ^ 4;
      constantTable[105] = (0x55 ^ 0x48) << " ".length();
      constantTable[106] = 0xb3 ^ 0x88;
      constantTable[107] = ((0x24 ^ 0x23) << (" ".length() << (" ".length() << " ".length())) ^ 21 + 4 - -81 + 21) << (" ".length() << " ".length());
      constantTable[108] = ((0xed ^ 0xaa) << " ".length() ^ 43 + 59 - 34 + 107) << " ".length();
      constantTable[109] = (9 ^ 0x14 ^ " ".length() << " ".length()) << " ".length();
      constantTable[110] = 0xe ^ 5 ^ (0x6c ^ 0x61) << (" ".length() << " ".length());
      constantTable[111] = " ".length() << ("   ".length() << " ".length());
      constantTable[112] = (0x6a ^ 0x7b) << (" ".length() << " ".length());
      constantTable[113] = (68 + 163 - 198 + 136 ^ (0xca ^ 0x8f) << " ".length()) << " ".length();
      constantTable[114] = (0x92 ^ 0xb7) << " ".length();
      constantTable[115] = 0x56 ^ 0x1d;
      constantTable[116] = (0x31 ^ 0x22) << (" ".length() << " ".length());
      constantTable[117] = (0x9b ^ 0x9e) << (" ".length() << " ".length()) ^ (0xcb ^ 0x88);
      constantTable[118] = (0x99 ^ 0xae) << " ".length();
      constantTable[119] = 163 + 70 - 171 + 139 ^ (0x36 ^ 0x3f) << (" ".length() << (" ".length() << " ".length()));
      constantTable[120] = (0x47 ^ 0x7e) << (" ".length() << " ".length()) ^ 120 + 174 - 220 + 117;
      constantTable[121] = ((0xc ^ 0x3b) << " ".length() ^ (0xf0 ^ 0x89)) << (" ".length() << " ".length());
      constantTable[122] = 0x36 ^ 0x6b;
      constantTable[123] = (0x25 ^ 0xa) << " ".length();
      constantTable[124] = 0xfd ^ 0xa2;
      constantTable[125] = "   ".length() << (0x6f ^ 0x70 ^ (0x79 ^ 0x74) << " ".length());
   }

   /**
    * Same result as left < right; the detour through an int gives no different behaviour.
    */
   private static boolean isLess(int left, int right) {
      int result;
      if (left < right) {
         result = 1;
      } else {
         result = 0;
      }

      return result != 0;
   }

   /**
    * Same result as left > right; render uses it for the blink threshold test.
    */
   private static boolean isGreater(int left, int right) {
      int result;
      if (left > right) {
         result = 1;
      } else {
         result = 0;
      }

      return result != 0;
   }

   /**
    * True for any non-null reference; the finally clause uses it before closing the socket and
    * attaching suppressed failures.
    */
   private static boolean isNotNull(Object value) {
      int result;
      if (value != null) {
         result = 1;
      } else {
         result = 0;
      }

      return result != 0;
   }

   /**
    * True for every value other than 0; callers pass flags as 1 or 0.
    */
   private static boolean isNonZero(int value) {
      int result;
      if (value != 0) {
         result = 1;
      } else {
         result = 0;
      }

      return result != 0;
   }

   /**
    * True only for 0; runLoop uses it to test pendingSend and authenticated.
    */
   private static boolean isZero(int value) {
      int result;
      if (value == 0) {
         result = 1;
      } else {
         result = 0;
      }

      return result != 0;
   }

   /**
    * True for values below 0, so with the -1, 0, 1 results of the compare helpers it picks out
    * "less than".
    */
   private static boolean isNegative(int value) {
      int result;
      if (value < 0) {
         result = 1;
      } else {
         result = 0;
      }

      return result != 0;
   }

   /**
    * Returns -1, 0 or 1 by direct comparison rather than subtraction, so very large or very small
    * values cannot overflow into the wrong sign.
    */
   private static int compareLongs(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Same ordering rule as compareLongs; isWaiting uses this one, render uses the other, and both
    * give the same answer for the same inputs.
    */
   private static int compareMillis(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Resets the three flags to false and drops messageList and constantTable; afterwards render,
    * isWaiting, runLoop and new instances throw NullPointerException until cinitclone runs again,
    * and runLoop would not even start a pass because running is false.
    */
   public static void clears() {
      boolean cleared = false;
      running = cleared;
      authenticated = cleared;
      messageList = null;
      pendingSend = cleared;
      constantTable = null;
   }
}
