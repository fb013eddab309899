package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class NetworkSession {
   public int speed = constants[0];
   public int posX;
   public int posY;
   private int targetX;
   private int targetY;
   private int deltaX;
   private int deltaY;
   private int momentumX;
   private int momentumY;
   private GameState gameState;
   private RemoteUpdater tileSet = null;
   private static byte[] tileIndex;
   private static int[] tileStart;
   private static int[] tileLayers;
   public static boolean running;
   public static boolean loggedIn;
   public static ClientList messages;
   public static boolean greeted;
   private static int[] constants;

   static {
      Static.regClass(120);
      cinitclone();
   }

   public NetworkSession(GameState gameState, RemoteUpdater tileSet) {
      this.gameState = gameState;
      this.tileSet = tileSet;
   }

   // Eases the view toward the tracked target; the pan ends when the timer has run out
   // or the view lies inside the target's bounds, or when there is nothing to track.
   public final void updatePosition() {
      // The pan runs only while a sprite or an object is tracked. When both are null, control
      // falls straight through to reset(), so the pan ends on the first call.
      if (!isNull(this.gameState.trackedSprite) || isNotNull(this.gameState.trackedObject)) {
         // The sprite wins when both are set. The same preference is applied again when the bounds
         // box is built below, so target and box always come from the same thing.
         if (isNotNull(this.gameState.trackedSprite)) {
            this.targetX = this.gameState.trackedSprite.x;
            // The aim point sits a quarter of the height above y, since constants[1] evaluates to
            // 4. For example, a sprite at y 200 with height 40 is aimed at 190.
            this.targetY = this.gameState.trackedSprite.y - this.gameState.trackedSprite.height / constants[1];
         } else if (isNotNull(this.gameState.trackedObject)) {
            this.targetX = this.gameState.trackedObject.x;
            this.targetY = this.gameState.trackedObject.y - this.gameState.trackedObject.height / constants[1];
         }

         // Both differences are taken before either axis moves. The Y step therefore uses the gap
         // from the start of this frame, not one changed by the X step.
         int dx = this.targetX - this.posX;
         int dy = this.targetY - this.posY;
         // The default shift is 4. This sets how much of the accumulated momentum becomes movement
         // on each call.
         int shift = constants[1];
         // This tests the signed sum dx + dy against 60, not a distance. A target up or to the
         // left gives a negative sum, so it always takes the shift-3 branch, which moves faster,
         // however far away the target is.
         if (isLessThan(dx + dy, constants[2])) {
            shift = constants[3];
         } else if (isLessThan(dx + dy, constants[4])) {
            shift = constants[5];
         }

         // An axis already on its target is left alone. Its momentum and delta are not touched, so
         // they keep whatever remainder the last eased step left.
         if (notEquals(this.posX, this.targetX)) {
            // A gap of 1 to 4 (constants[6] is 5) snaps straight to the target. Without the snap,
            // the shifted step would round to zero and the view could stall just short of the
            // target.
            if (isPositive(dx) && isLessThan(dx, constants[6])) {
               this.posX = this.targetX;
            } else if (isNegative(dx) && isGreaterThan(dx, constants[7])) {
               this.posX = this.targetX;
            } else {
               // The gap is scaled by 4 (shifted left by 2) into fixed point and added to
               // momentum. The whole part then moves the view.
               this.deltaX = this.targetX - this.posX << constants[5];
               this.momentumX += this.deltaX;
               // Worked example with shift 4 and momentum starting at 0. With posX 0 and targetX
               // 37, the delta is 148, the view moves 148 >> 4 = 9, and momentum keeps 148 & 15 =
               // 4. On the next frame the gap is 28, momentum becomes 112 + 4 = 116, the view
               // moves 7, and 4 is carried again.
               this.posX += this.momentumX >> shift;
               // Only the low four bits survive, so momentum is always 0 to 15 after a step, even
               // when the gap is negative. For example, -148 moves the view by -148 >> 4 = -10
               // (the shift rounds down) and leaves -148 & 15 = 12.
               this.momentumX &= constants[8];
            }
         }

         // The Y axis uses the same snap and easing rules as X, with its own momentum, and shares
         // the shift picked above.
         if (notEquals(this.posY, this.targetY)) {
            if (isPositive(dy) && isLessThan(dy, constants[6])) {
               this.posY = this.targetY;
            } else if (isNegative(dy) && isGreaterThan(dy, constants[7])) {
               this.posY = this.targetY;
            } else {
               this.deltaY = this.targetY - this.posY << constants[5];
               this.momentumY += this.deltaY;
               // Like X, this arithmetic shift rounds toward negative infinity. Downward and
               // upward pans of the same size can therefore move by steps that differ by one.
               this.posY += this.momentumY >> shift;
               this.momentumY &= constants[8];
            }
         }

         // If neither reference is set here, the box collapses to the single point 0,0. The branch
         // above is only entered when one of them is set, so in practice one branch below always
         // fills it.
         int left = constants[0];
         int top = constants[0];
         int right = constants[0];
         int bottom = constants[0];
         if (isNotNull(this.gameState.trackedSprite)) {
            // The box is centred on the aim point and spans half the width and half the height, a
            // quarter on each side. For example, width 40 gives left = targetX - 10 and right =
            // targetX + 10. The divisions truncate toward zero.
            left = this.targetX - this.gameState.trackedSprite.width / constants[1];
            right = this.targetX + this.gameState.trackedSprite.width / constants[1];
            top = this.targetY - this.gameState.trackedSprite.height / constants[1];
            bottom = this.targetY + this.gameState.trackedSprite.height / constants[1];
         } else if (isNotNull(this.gameState.trackedObject)) {
            left = this.targetX - this.gameState.trackedObject.width / constants[1];
            right = this.targetX + this.gameState.trackedObject.width / constants[1];
            top = this.targetY - this.gameState.trackedObject.height / constants[1];
            bottom = this.targetY + this.gameState.trackedObject.height / constants[1];
         }

         // speed counts calls down by one and never goes below zero. speed starts at 0 and nothing
         // shown here raises it, so unless a caller sets it positive first, the pan ends after a
         // single step.
         if (isPositive(this.speed)) {
            this.speed -= constants[9];
         }

         // The pan continues only while frames remain and the view is outside the box. Reaching
         // the box or running out of frames both fall through to reset(). The bottom test uses >
         // where the others use negated <=, but it means the same thing.
         if (isNonZero(this.speed)
            && (!isAtLeast(this.posX, left) || !isAtMost(this.posX, right) || !isAtLeast(this.posY, top) || isGreaterThan(this.posY, bottom))) {
            return;
         }
      }

      this.reset();
   }

   /**
    * This ends a pan. It clears activePan first and zeroes every position and momentum field, then
    * notifies onPanFinished. Code run by that call therefore already sees the view at 0,0 with no
    * active pan.
    */
   private void reset() {
      this.gameState.activePan = null;
      int value = constants[0];
      this.momentumY = value;
      this.momentumX = value;
      this.deltaY = value;
      this.deltaX = value;
      this.targetY = value;
      this.targetX = value;
      this.posY = value;
      this.posX = value;
      this.gameState.onPanFinished();
      // The game resumes only when resumeAfterPan is set. Otherwise it stays paused after the pan
      // ends.
      if (isNonZero(this.gameState.resumeAfterPan ? 1 : 0)) {
         this.gameState.resume();
      }
   }

   public final void draw(ScaledGraphics graphics) {
      // The y difference is negated before being passed, so a target above the view (a smaller y)
      // gives a positive second argument. When both differences are zero, as after reset(),
      // arcTan2 receives 0,0.
      int angle = CountdownFormatter.arcTan2(this.targetX - this.posX, -(this.targetY - this.posY));
      int index = constants[0];
      int frame;
      // Pick the frame whose angle range contains the current heading.
      while (true) {
         // tileStart holds 18 bounds forming 17 bands. Bands are tried from index 0 to 16. An
         // angle outside every band falls back to frame 0.
         if (isAtLeast(index, tileStart.length - constants[9])) {
            frame = constants[0];
            break;
         }

         // Both ends of a band are inclusive. An angle equal to a shared bound matches the lower
         // band first.
         if (!isAtLeast(angle, tileStart[index]) || !isAtMost(angle, tileStart[index + constants[9]])) {
            index++;
            continue;
         }

         int matched;
         // Band 16 (constants[10]) wraps to frame 0. This keeps frame inside tileLayers, which has
         // 16 entries, while letting the last band at the top of the range reuse the first frame.
         if (isAtLeast(index, constants[10])) {
            matched = constants[0];
         } else {
            matched = index;
         }

         frame = matched;
         break;
      }

      try {
         // The frame picks a scratch image through tileIndex, whose entries repeat 0, 1, 2, 1, and
         // a layer value through tileLayers. Any failure here, including a null tileSet or a
         // missing scratch entry, only skips drawing for this frame.
         SpriteManager.drawFrame(
            graphics, this.tileSet.scratch[tileIndex[frame]], this.posX, this.posY, tileLayers[frame], constants[3]
         );
      } catch (Exception e) {
         return;
      }
   }

   // Polls the server until the data has been received and loaded.
   public static void runConnection() {
      // The loop repeats until a successful load sets running to false. Every failed attempt,
      // whether rejected, unreadable or unparsable, leads to another pass.
      while (isNonZero(running ? 1 : 0)) {
         try {
            // The menu is shown on every pass until the nickname has been sent once.
            if (isZero(greeted ? 1 : 0)) {
               GameCanvas.showMenu();
            }

            // Every attempt, including the first, waits about three seconds. This spaces out
            // retries against the server.
            Thread.sleep(3120L);
            // The 16-byte seed and the 48-byte data array (constants[16] is 48) go through
            // StringDecoder to yield the host name. The port is constants[70], which evaluates to
            // 505 << 4 = 8080.
            byte[] hostSeedBytes = new byte[constants[10]];
            hostSeedBytes[constants[0]] = (byte) constants[0];
            hostSeedBytes[constants[9]] = (byte) constants[11];
            hostSeedBytes[constants[5]] = (byte) constants[0];
            hostSeedBytes[constants[3]] = (byte) constants[12];
            hostSeedBytes[constants[1]] = (byte) constants[0];
            hostSeedBytes[constants[6]] = (byte) constants[13];
            hostSeedBytes[constants[14]] = (byte) constants[0];
            hostSeedBytes[constants[15]] = (byte) constants[16];
            hostSeedBytes[constants[17]] = (byte) constants[0];
            hostSeedBytes[constants[18]] = (byte) constants[19];
            hostSeedBytes[constants[20]] = (byte) constants[0];
            hostSeedBytes[constants[21]] = (byte) constants[22];
            hostSeedBytes[constants[23]] = (byte) constants[0];
            hostSeedBytes[constants[24]] = (byte) constants[22];
            hostSeedBytes[constants[25]] = (byte) constants[0];
            hostSeedBytes[constants[8]] = (byte) constants[26];
            String hostSeed = StringDecoder.bytesToString(hostSeedBytes);
            byte[] hostDataBytes = new byte[constants[16]];
            hostDataBytes[constants[0]] = (byte) constants[0];
            hostDataBytes[constants[9]] = (byte) constants[27];
            hostDataBytes[constants[5]] = (byte) constants[0];
            hostDataBytes[constants[3]] = (byte) constants[28];
            hostDataBytes[constants[1]] = (byte) constants[0];
            hostDataBytes[constants[6]] = (byte) constants[29];
            hostDataBytes[constants[14]] = (byte) constants[0];
            hostDataBytes[constants[15]] = (byte) constants[30];
            hostDataBytes[constants[17]] = (byte) constants[0];
            hostDataBytes[constants[18]] = (byte) constants[31];
            hostDataBytes[constants[20]] = (byte) constants[0];
            hostDataBytes[constants[21]] = (byte) constants[32];
            hostDataBytes[constants[23]] = (byte) constants[0];
            hostDataBytes[constants[24]] = (byte) constants[33];
            hostDataBytes[constants[25]] = (byte) constants[0];
            hostDataBytes[constants[8]] = (byte) constants[26];
            hostDataBytes[constants[10]] = (byte) constants[0];
            hostDataBytes[constants[34]] = (byte) constants[19];
            hostDataBytes[constants[35]] = (byte) constants[0];
            hostDataBytes[constants[36]] = (byte) constants[11];
            hostDataBytes[constants[37]] = (byte) constants[0];
            hostDataBytes[constants[38]] = (byte) constants[39];
            hostDataBytes[constants[40]] = (byte) constants[0];
            hostDataBytes[constants[41]] = (byte) constants[42];
            hostDataBytes[constants[43]] = (byte) constants[0];
            hostDataBytes[constants[44]] = (byte) constants[45];
            hostDataBytes[constants[46]] = (byte) constants[0];
            hostDataBytes[constants[47]] = (byte) constants[39];
            hostDataBytes[constants[48]] = (byte) constants[0];
            hostDataBytes[constants[49]] = (byte) constants[50];
            hostDataBytes[constants[4]] = (byte) constants[0];
            hostDataBytes[constants[51]] = (byte) constants[52];
            hostDataBytes[constants[53]] = (byte) constants[0];
            hostDataBytes[constants[54]] = (byte) constants[55];
            hostDataBytes[constants[56]] = (byte) constants[0];
            hostDataBytes[constants[57]] = (byte) constants[31];
            hostDataBytes[constants[58]] = (byte) constants[0];
            hostDataBytes[constants[59]] = (byte) constants[45];
            hostDataBytes[constants[60]] = (byte) constants[0];
            hostDataBytes[constants[61]] = (byte) constants[12];
            hostDataBytes[constants[62]] = (byte) constants[0];
            hostDataBytes[constants[63]] = (byte) constants[39];
            hostDataBytes[constants[64]] = (byte) constants[0];
            hostDataBytes[constants[52]] = (byte) constants[30];
            hostDataBytes[constants[65]] = (byte) constants[0];
            hostDataBytes[constants[66]] = (byte) constants[67];
            hostDataBytes[constants[68]] = (byte) constants[0];
            hostDataBytes[constants[69]] = (byte) constants[67];
            String host = StringDecoder.decryptBlowfish(hostSeed, StringDecoder.bytesToString(hostDataBytes));
            int port = constants[70];

            // try-with-resources closes the socket on every path out of this block, including a
            // thrown exception, so no connection outlives a pass. Any failure to connect, read or
            // parse here is shown as the connect error message.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The writer and the reader below are built from identical seed and data bytes, so
               // both directions use the same charset. If either is changed, the other must change
               // with it.
               byte[] writerCharsetSeedBytes = new byte[constants[10]];
               writerCharsetSeedBytes[constants[0]] = (byte) constants[0];
               writerCharsetSeedBytes[constants[9]] = (byte) constants[22];
               writerCharsetSeedBytes[constants[5]] = (byte) constants[0];
               writerCharsetSeedBytes[constants[3]] = (byte) constants[71];
               writerCharsetSeedBytes[constants[1]] = (byte) constants[0];
               writerCharsetSeedBytes[constants[6]] = (byte) constants[72];
               writerCharsetSeedBytes[constants[14]] = (byte) constants[0];
               writerCharsetSeedBytes[constants[15]] = (byte) constants[22];
               writerCharsetSeedBytes[constants[17]] = (byte) constants[0];
               writerCharsetSeedBytes[constants[18]] = (byte) constants[16];
               writerCharsetSeedBytes[constants[20]] = (byte) constants[0];
               writerCharsetSeedBytes[constants[21]] = (byte) constants[22];
               writerCharsetSeedBytes[constants[23]] = (byte) constants[0];
               writerCharsetSeedBytes[constants[24]] = (byte) constants[12];
               writerCharsetSeedBytes[constants[25]] = (byte) constants[0];
               writerCharsetSeedBytes[constants[8]] = (byte) constants[73];
               String writerCharsetSeed = StringDecoder.bytesToString(writerCharsetSeedBytes);
               byte[] writerCharsetBytes = new byte[constants[43]];
               writerCharsetBytes[constants[0]] = (byte) constants[0];
               writerCharsetBytes[constants[9]] = (byte) constants[52];
               writerCharsetBytes[constants[5]] = (byte) constants[0];
               writerCharsetBytes[constants[3]] = (byte) constants[74];
               writerCharsetBytes[constants[1]] = (byte) constants[0];
               writerCharsetBytes[constants[6]] = (byte) constants[75];
               writerCharsetBytes[constants[14]] = (byte) constants[0];
               writerCharsetBytes[constants[15]] = (byte) constants[72];
               writerCharsetBytes[constants[17]] = (byte) constants[0];
               writerCharsetBytes[constants[18]] = (byte) constants[76];
               writerCharsetBytes[constants[20]] = (byte) constants[0];
               writerCharsetBytes[constants[21]] = (byte) constants[77];
               writerCharsetBytes[constants[23]] = (byte) constants[0];
               writerCharsetBytes[constants[24]] = (byte) constants[19];
               writerCharsetBytes[constants[25]] = (byte) constants[0];
               writerCharsetBytes[constants[8]] = (byte) constants[78];
               writerCharsetBytes[constants[10]] = (byte) constants[0];
               writerCharsetBytes[constants[34]] = (byte) constants[79];
               writerCharsetBytes[constants[35]] = (byte) constants[0];
               writerCharsetBytes[constants[36]] = (byte) constants[55];
               writerCharsetBytes[constants[37]] = (byte) constants[0];
               writerCharsetBytes[constants[38]] = (byte) constants[80];
               writerCharsetBytes[constants[40]] = (byte) constants[0];
               writerCharsetBytes[constants[41]] = (byte) constants[67];
               // Auto-flush is on (constants[9] is 1), so println sends the nickname immediately,
               // with no explicit flush.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerCharsetSeed, StringDecoder.bytesToString(writerCharsetBytes))),
                  constants[9] != 0
               );
               InputStream inputStream = socket.getInputStream();
               byte[] readerCharsetSeedBytes = new byte[constants[10]];
               readerCharsetSeedBytes[constants[0]] = (byte) constants[0];
               readerCharsetSeedBytes[constants[9]] = (byte) constants[22];
               readerCharsetSeedBytes[constants[5]] = (byte) constants[0];
               readerCharsetSeedBytes[constants[3]] = (byte) constants[71];
               readerCharsetSeedBytes[constants[1]] = (byte) constants[0];
               readerCharsetSeedBytes[constants[6]] = (byte) constants[72];
               readerCharsetSeedBytes[constants[14]] = (byte) constants[0];
               readerCharsetSeedBytes[constants[15]] = (byte) constants[22];
               readerCharsetSeedBytes[constants[17]] = (byte) constants[0];
               readerCharsetSeedBytes[constants[18]] = (byte) constants[16];
               readerCharsetSeedBytes[constants[20]] = (byte) constants[0];
               readerCharsetSeedBytes[constants[21]] = (byte) constants[22];
               readerCharsetSeedBytes[constants[23]] = (byte) constants[0];
               readerCharsetSeedBytes[constants[24]] = (byte) constants[12];
               readerCharsetSeedBytes[constants[25]] = (byte) constants[0];
               readerCharsetSeedBytes[constants[8]] = (byte) constants[73];
               String readerCharsetSeed = StringDecoder.bytesToString(readerCharsetSeedBytes);
               byte[] readerCharsetBytes = new byte[constants[43]];
               readerCharsetBytes[constants[0]] = (byte) constants[0];
               readerCharsetBytes[constants[9]] = (byte) constants[52];
               readerCharsetBytes[constants[5]] = (byte) constants[0];
               readerCharsetBytes[constants[3]] = (byte) constants[74];
               readerCharsetBytes[constants[1]] = (byte) constants[0];
               readerCharsetBytes[constants[6]] = (byte) constants[75];
               readerCharsetBytes[constants[14]] = (byte) constants[0];
               readerCharsetBytes[constants[15]] = (byte) constants[72];
               readerCharsetBytes[constants[17]] = (byte) constants[0];
               readerCharsetBytes[constants[18]] = (byte) constants[76];
               readerCharsetBytes[constants[20]] = (byte) constants[0];
               readerCharsetBytes[constants[21]] = (byte) constants[77];
               readerCharsetBytes[constants[23]] = (byte) constants[0];
               readerCharsetBytes[constants[24]] = (byte) constants[19];
               readerCharsetBytes[constants[25]] = (byte) constants[0];
               readerCharsetBytes[constants[8]] = (byte) constants[78];
               readerCharsetBytes[constants[10]] = (byte) constants[0];
               readerCharsetBytes[constants[34]] = (byte) constants[79];
               readerCharsetBytes[constants[35]] = (byte) constants[0];
               readerCharsetBytes[constants[36]] = (byte) constants[55];
               readerCharsetBytes[constants[37]] = (byte) constants[0];
               readerCharsetBytes[constants[38]] = (byte) constants[80];
               readerCharsetBytes[constants[40]] = (byte) constants[0];
               readerCharsetBytes[constants[41]] = (byte) constants[67];
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerCharsetSeed, StringDecoder.bytesToString(readerCharsetBytes)))
               );
               // The nickname is sent only while not logged in. If an earlier pass logged in but
               // failed to load the records, later passes skip sending it and go straight to
               // reading the reply.
               if (isZero(loggedIn ? 1 : 0)) {
                  writer.println(MenuScreen.nickname);
                  // greeted stays true from here on, so the menu is not shown again on later
                  // passes.
                  greeted = constants[9] != 0;
               }

               // readLine returns null at end of stream, so trim then throws. That lands in the
               // connect error handler below, and another pass follows.
               String replyLine = reader.readLine();
               String reply = replyLine.trim();
               byte[] okSeedBytes = new byte[constants[10]];
               okSeedBytes[constants[0]] = (byte) constants[0];
               okSeedBytes[constants[9]] = (byte) constants[26];
               okSeedBytes[constants[5]] = (byte) constants[0];
               okSeedBytes[constants[3]] = (byte) constants[13];
               okSeedBytes[constants[1]] = (byte) constants[0];
               okSeedBytes[constants[6]] = (byte) constants[19];
               okSeedBytes[constants[14]] = (byte) constants[0];
               okSeedBytes[constants[15]] = (byte) constants[26];
               okSeedBytes[constants[17]] = (byte) constants[0];
               okSeedBytes[constants[18]] = (byte) constants[13];
               okSeedBytes[constants[20]] = (byte) constants[0];
               okSeedBytes[constants[21]] = (byte) constants[50];
               okSeedBytes[constants[23]] = (byte) constants[0];
               okSeedBytes[constants[24]] = (byte) constants[81];
               okSeedBytes[constants[25]] = (byte) constants[0];
               okSeedBytes[constants[8]] = (byte) constants[22];
               String okSeed = StringDecoder.bytesToString(okSeedBytes);
               byte[] okBytes = new byte[constants[43]];
               okBytes[constants[0]] = (byte) constants[0];
               okBytes[constants[9]] = (byte) constants[82];
               okBytes[constants[5]] = (byte) constants[0];
               okBytes[constants[3]] = (byte) constants[45];
               okBytes[constants[1]] = (byte) constants[0];
               okBytes[constants[6]] = (byte) constants[83];
               okBytes[constants[14]] = (byte) constants[0];
               okBytes[constants[15]] = (byte) constants[29];
               okBytes[constants[17]] = (byte) constants[0];
               okBytes[constants[18]] = (byte) constants[83];
               okBytes[constants[20]] = (byte) constants[0];
               okBytes[constants[21]] = (byte) constants[32];
               okBytes[constants[23]] = (byte) constants[0];
               okBytes[constants[24]] = (byte) constants[74];
               okBytes[constants[25]] = (byte) constants[0];
               okBytes[constants[8]] = (byte) constants[84];
               okBytes[constants[10]] = (byte) constants[0];
               okBytes[constants[34]] = (byte) constants[79];
               okBytes[constants[35]] = (byte) constants[0];
               okBytes[constants[36]] = (byte) constants[85];
               okBytes[constants[37]] = (byte) constants[0];
               okBytes[constants[38]] = (byte) constants[30];
               okBytes[constants[40]] = (byte) constants[0];
               okBytes[constants[41]] = (byte) constants[67];
               // loggedIn is overwritten on every reply. A reply that does not match exactly,
               // after trimming, turns it back to false, and the nickname is sent again on the
               // next pass.
               loggedIn = reply.equals(StringDecoder.decryptBlowfish(okSeed, StringDecoder.bytesToString(okBytes)));
               if (isNonZero(loggedIn ? 1 : 0)) {
                  String header = reader.readLine();
                  // The second line after the reply must be a decimal line count. A missing or
                  // non-numeric line throws and is reported as a connect error. A count of zero or
                  // less yields an empty body.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();
                  int line = constants[0];
                  while (isLessThan(line, lineCount)) {
                     // append returns the same buffer, so appended and body are one object. Each
                     // body line is followed by the decoded suffix, including the last one.
                     StringBuffer appended = body.append(reader.readLine());
                     byte[] lineSuffixSeedBytes = new byte[constants[10]];
                     lineSuffixSeedBytes[constants[0]] = (byte) constants[0];
                     lineSuffixSeedBytes[constants[9]] = (byte) constants[16];
                     lineSuffixSeedBytes[constants[5]] = (byte) constants[0];
                     lineSuffixSeedBytes[constants[3]] = (byte) constants[12];
                     lineSuffixSeedBytes[constants[1]] = (byte) constants[0];
                     lineSuffixSeedBytes[constants[6]] = (byte) constants[13];
                     lineSuffixSeedBytes[constants[14]] = (byte) constants[0];
                     lineSuffixSeedBytes[constants[15]] = (byte) constants[71];
                     lineSuffixSeedBytes[constants[17]] = (byte) constants[0];
                     lineSuffixSeedBytes[constants[18]] = (byte) constants[11];
                     lineSuffixSeedBytes[constants[20]] = (byte) constants[0];
                     lineSuffixSeedBytes[constants[21]] = (byte) constants[81];
                     lineSuffixSeedBytes[constants[23]] = (byte) constants[0];
                     lineSuffixSeedBytes[constants[24]] = (byte) constants[12];
                     lineSuffixSeedBytes[constants[25]] = (byte) constants[0];
                     lineSuffixSeedBytes[constants[8]] = (byte) constants[86];
                     String lineSuffixSeed = StringDecoder.bytesToString(lineSuffixSeedBytes);
                     byte[] lineSuffixBytes = new byte[constants[43]];
                     lineSuffixBytes[constants[0]] = (byte) constants[0];
                     lineSuffixBytes[constants[9]] = (byte) constants[28];
                     lineSuffixBytes[constants[5]] = (byte) constants[0];
                     lineSuffixBytes[constants[3]] = (byte) constants[87];
                     lineSuffixBytes[constants[1]] = (byte) constants[0];
                     lineSuffixBytes[constants[6]] = (byte) constants[72];
                     lineSuffixBytes[constants[14]] = (byte) constants[0];
                     lineSuffixBytes[constants[15]] = (byte) constants[88];
                     lineSuffixBytes[constants[17]] = (byte) constants[0];
                     lineSuffixBytes[constants[18]] = (byte) constants[81];
                     lineSuffixBytes[constants[20]] = (byte) constants[0];
                     lineSuffixBytes[constants[21]] = (byte) constants[89];
                     lineSuffixBytes[constants[23]] = (byte) constants[0];
                     lineSuffixBytes[constants[24]] = (byte) constants[78];
                     lineSuffixBytes[constants[25]] = (byte) constants[0];
                     lineSuffixBytes[constants[8]] = (byte) constants[31];
                     lineSuffixBytes[constants[10]] = (byte) constants[0];
                     lineSuffixBytes[constants[34]] = (byte) constants[76];
                     lineSuffixBytes[constants[35]] = (byte) constants[0];
                     lineSuffixBytes[constants[36]] = (byte) constants[50];
                     lineSuffixBytes[constants[37]] = (byte) constants[0];
                     lineSuffixBytes[constants[38]] = (byte) constants[90];
                     lineSuffixBytes[constants[40]] = (byte) constants[0];
                     lineSuffixBytes[constants[41]] = (byte) constants[67];
                     appended.append(StringDecoder.decryptBlowfish(lineSuffixSeed, StringDecoder.bytesToString(lineSuffixBytes)));
                     line++;
                  }

                  String footer = reader.readLine();
                  // Each successful reply adds exactly three elements, in the order header, body,
                  // footer. Earlier entries are never removed here, so repeated logins keep
                  // appending.
                  ConnectScreen2.responses.addElement(header);
                  ConnectScreen2.responses.addElement(body.toString());
                  ConnectScreen2.responses.addElement(footer);
                  // The records line comes before the messages line in the stream, but the
                  // messages are processed first.
                  String recordList = reader.readLine();
                  String messageList = reader.readLine();
                  byte[] listSeparatorSeedBytes = new byte[constants[10]];
                  listSeparatorSeedBytes[constants[0]] = (byte) constants[0];
                  listSeparatorSeedBytes[constants[9]] = (byte) constants[72];
                  listSeparatorSeedBytes[constants[5]] = (byte) constants[0];
                  listSeparatorSeedBytes[constants[3]] = (byte) constants[16];
                  listSeparatorSeedBytes[constants[1]] = (byte) constants[0];
                  listSeparatorSeedBytes[constants[6]] = (byte) constants[22];
                  listSeparatorSeedBytes[constants[14]] = (byte) constants[0];
                  listSeparatorSeedBytes[constants[15]] = (byte) constants[55];
                  listSeparatorSeedBytes[constants[17]] = (byte) constants[0];
                  listSeparatorSeedBytes[constants[18]] = (byte) constants[16];
                  listSeparatorSeedBytes[constants[20]] = (byte) constants[0];
                  listSeparatorSeedBytes[constants[21]] = (byte) constants[50];
                  listSeparatorSeedBytes[constants[23]] = (byte) constants[0];
                  listSeparatorSeedBytes[constants[24]] = (byte) constants[91];
                  listSeparatorSeedBytes[constants[25]] = (byte) constants[0];
                  listSeparatorSeedBytes[constants[8]] = (byte) constants[11];
                  String listSeparatorSeed = StringDecoder.bytesToString(listSeparatorSeedBytes);
                  byte[] listSeparatorBytes = new byte[constants[43]];
                  listSeparatorBytes[constants[0]] = (byte) constants[0];
                  listSeparatorBytes[constants[9]] = (byte) constants[22];
                  listSeparatorBytes[constants[5]] = (byte) constants[0];
                  listSeparatorBytes[constants[3]] = (byte) constants[82];
                  listSeparatorBytes[constants[1]] = (byte) constants[0];
                  listSeparatorBytes[constants[6]] = (byte) constants[77];
                  listSeparatorBytes[constants[14]] = (byte) constants[0];
                  listSeparatorBytes[constants[15]] = (byte) constants[31];
                  listSeparatorBytes[constants[17]] = (byte) constants[0];
                  listSeparatorBytes[constants[18]] = (byte) constants[92];
                  listSeparatorBytes[constants[20]] = (byte) constants[0];
                  listSeparatorBytes[constants[21]] = (byte) constants[22];
                  listSeparatorBytes[constants[23]] = (byte) constants[0];
                  listSeparatorBytes[constants[24]] = (byte) constants[33];
                  listSeparatorBytes[constants[25]] = (byte) constants[0];
                  listSeparatorBytes[constants[8]] = (byte) constants[93];
                  listSeparatorBytes[constants[10]] = (byte) constants[0];
                  listSeparatorBytes[constants[34]] = (byte) constants[55];
                  listSeparatorBytes[constants[35]] = (byte) constants[0];
                  listSeparatorBytes[constants[36]] = (byte) constants[28];
                  listSeparatorBytes[constants[37]] = (byte) constants[0];
                  listSeparatorBytes[constants[38]] = (byte) constants[30];
                  listSeparatorBytes[constants[40]] = (byte) constants[0];
                  listSeparatorBytes[constants[41]] = (byte) constants[67];
                  // The messages are split and each piece trimmed before it is added. Messages
                  // from earlier passes stay in the list.
                  String[] messageParts = CommandProcessor.split(
                     messageList, StringDecoder.decryptBlowfish(listSeparatorSeed, StringDecoder.bytesToString(listSeparatorBytes))
                  );
                  int messageIndex = constants[0];
                  while (isLessThan(messageIndex, messageParts.length)) {
                     messages.addElement(messageParts[messageIndex].trim());
                     messageIndex++;
                  }

                  // Any pending dialog is dropped once the messages are in, before the records are
                  // parsed.
                  GameCanvas.pendingDialog = null;

                  try {
                     // The record separator is built from exactly the same seed and data bytes as
                     // the message separator above, so both lists are split on the same string.
                     byte[] recordSeparatorSeedBytes = new byte[constants[10]];
                     recordSeparatorSeedBytes[constants[0]] = (byte) constants[0];
                     recordSeparatorSeedBytes[constants[9]] = (byte) constants[72];
                     recordSeparatorSeedBytes[constants[5]] = (byte) constants[0];
                     recordSeparatorSeedBytes[constants[3]] = (byte) constants[16];
                     recordSeparatorSeedBytes[constants[1]] = (byte) constants[0];
                     recordSeparatorSeedBytes[constants[6]] = (byte) constants[22];
                     recordSeparatorSeedBytes[constants[14]] = (byte) constants[0];
                     recordSeparatorSeedBytes[constants[15]] = (byte) constants[55];
                     recordSeparatorSeedBytes[constants[17]] = (byte) constants[0];
                     recordSeparatorSeedBytes[constants[18]] = (byte) constants[16];
                     recordSeparatorSeedBytes[constants[20]] = (byte) constants[0];
                     recordSeparatorSeedBytes[constants[21]] = (byte) constants[50];
                     recordSeparatorSeedBytes[constants[23]] = (byte) constants[0];
                     recordSeparatorSeedBytes[constants[24]] = (byte) constants[91];
                     recordSeparatorSeedBytes[constants[25]] = (byte) constants[0];
                     recordSeparatorSeedBytes[constants[8]] = (byte) constants[11];
                     String recordSeparatorSeed = StringDecoder.bytesToString(recordSeparatorSeedBytes);
                     byte[] recordSeparatorBytes = new byte[constants[43]];
                     recordSeparatorBytes[constants[0]] = (byte) constants[0];
                     recordSeparatorBytes[constants[9]] = (byte) constants[22];
                     recordSeparatorBytes[constants[5]] = (byte) constants[0];
                     recordSeparatorBytes[constants[3]] = (byte) constants[82];
                     recordSeparatorBytes[constants[1]] = (byte) constants[0];
                     recordSeparatorBytes[constants[6]] = (byte) constants[77];
                     recordSeparatorBytes[constants[14]] = (byte) constants[0];
                     recordSeparatorBytes[constants[15]] = (byte) constants[31];
                     recordSeparatorBytes[constants[17]] = (byte) constants[0];
                     recordSeparatorBytes[constants[18]] = (byte) constants[92];
                     recordSeparatorBytes[constants[20]] = (byte) constants[0];
                     recordSeparatorBytes[constants[21]] = (byte) constants[22];
                     recordSeparatorBytes[constants[23]] = (byte) constants[0];
                     recordSeparatorBytes[constants[24]] = (byte) constants[33];
                     recordSeparatorBytes[constants[25]] = (byte) constants[0];
                     recordSeparatorBytes[constants[8]] = (byte) constants[93];
                     recordSeparatorBytes[constants[10]] = (byte) constants[0];
                     recordSeparatorBytes[constants[34]] = (byte) constants[55];
                     recordSeparatorBytes[constants[35]] = (byte) constants[0];
                     recordSeparatorBytes[constants[36]] = (byte) constants[28];
                     recordSeparatorBytes[constants[37]] = (byte) constants[0];
                     recordSeparatorBytes[constants[38]] = (byte) constants[30];
                     recordSeparatorBytes[constants[40]] = (byte) constants[0];
                     recordSeparatorBytes[constants[41]] = (byte) constants[67];
                     String[] records = CommandProcessor.split(
                        recordList, StringDecoder.decryptBlowfish(recordSeparatorSeed, StringDecoder.bytesToString(recordSeparatorBytes))
                     );
                     // All five arrays are replaced with the record count before any record is
                     // parsed. If parsing then fails, they stay partly filled and saveRecords is
                     // not called.
                     MainMidlet.names = new String[records.length];
                     MainMidlet.values = new String[records.length];
                     MainMidlet.weights = new short[records.length];
                     MainMidlet.levels = new byte[records.length];
                     MainMidlet.indexes = new int[records.length];
                     int recordIndex = constants[0];
                     while (isLessThan(recordIndex, records.length)) {
                        // Each record must have at least four fields: name, value, a weight that
                        // fits in a short, and a level that fits in a byte. Fewer fields, or a
                        // number out of range, throw into the load error handler.
                        String record = records[recordIndex].trim();
                        byte[] fieldSeparatorSeedBytes = new byte[constants[10]];
                        fieldSeparatorSeedBytes[constants[0]] = (byte) constants[0];
                        fieldSeparatorSeedBytes[constants[9]] = (byte) constants[94];
                        fieldSeparatorSeedBytes[constants[5]] = (byte) constants[0];
                        fieldSeparatorSeedBytes[constants[3]] = (byte) constants[81];
                        fieldSeparatorSeedBytes[constants[1]] = (byte) constants[0];
                        fieldSeparatorSeedBytes[constants[6]] = (byte) constants[71];
                        fieldSeparatorSeedBytes[constants[14]] = (byte) constants[0];
                        fieldSeparatorSeedBytes[constants[15]] = (byte) constants[91];
                        fieldSeparatorSeedBytes[constants[17]] = (byte) constants[0];
                        fieldSeparatorSeedBytes[constants[18]] = (byte) constants[16];
                        fieldSeparatorSeedBytes[constants[20]] = (byte) constants[0];
                        fieldSeparatorSeedBytes[constants[21]] = (byte) constants[81];
                        fieldSeparatorSeedBytes[constants[23]] = (byte) constants[0];
                        fieldSeparatorSeedBytes[constants[24]] = (byte) constants[19];
                        fieldSeparatorSeedBytes[constants[25]] = (byte) constants[0];
                        fieldSeparatorSeedBytes[constants[8]] = (byte) constants[26];
                        String fieldSeparatorSeed = StringDecoder.bytesToString(fieldSeparatorSeedBytes);
                        byte[] fieldSeparatorBytes = new byte[constants[43]];
                        fieldSeparatorBytes[constants[0]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[9]] = (byte) constants[11];
                        fieldSeparatorBytes[constants[5]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[3]] = (byte) constants[95];
                        fieldSeparatorBytes[constants[1]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[6]] = (byte) constants[45];
                        fieldSeparatorBytes[constants[14]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[15]] = (byte) constants[26];
                        fieldSeparatorBytes[constants[17]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[18]] = (byte) constants[16];
                        fieldSeparatorBytes[constants[20]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[21]] = (byte) constants[22];
                        fieldSeparatorBytes[constants[23]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[24]] = (byte) constants[96];
                        fieldSeparatorBytes[constants[25]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[8]] = (byte) constants[97];
                        fieldSeparatorBytes[constants[10]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[34]] = (byte) constants[98];
                        fieldSeparatorBytes[constants[35]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[36]] = (byte) constants[79];
                        fieldSeparatorBytes[constants[37]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[38]] = (byte) constants[16];
                        fieldSeparatorBytes[constants[40]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[41]] = (byte) constants[67];
                        String[] fields = CommandProcessor.split(
                           record, StringDecoder.decryptBlowfish(fieldSeparatorSeed, StringDecoder.bytesToString(fieldSeparatorBytes))
                        );
                        MainMidlet.names[recordIndex] = fields[constants[0]];
                        MainMidlet.values[recordIndex] = fields[constants[9]];
                        MainMidlet.weights[recordIndex] = Short.parseShort(fields[constants[5]]);
                        MainMidlet.levels[recordIndex] = Byte.parseByte(fields[constants[3]]);
                        // indexes starts as the identity mapping, in the order the server sent the
                        // records.
                        MainMidlet.indexes[recordIndex] = recordIndex;
                        recordIndex++;
                     }

                     // The order matters: the records are saved, the old ones cleared, the content
                     // reloaded and the menu refreshed. Only after all four succeed does running
                     // turn false and end the loop.
                     MainMidlet.saveRecords();
                     SyncClient6.clearAllRecords();
                     GameCanvas.reloadContent();
                     GameCanvas.mainMenu.refresh();
                     running = constants[0] != 0;
                  } catch (Exception loadFailure) {
                     byte[] loadErrorSeedBytes = new byte[constants[10]];
                     loadErrorSeedBytes[constants[0]] = (byte) constants[0];
                     loadErrorSeedBytes[constants[9]] = (byte) constants[22];
                     loadErrorSeedBytes[constants[5]] = (byte) constants[0];
                     loadErrorSeedBytes[constants[3]] = (byte) constants[50];
                     loadErrorSeedBytes[constants[1]] = (byte) constants[0];
                     loadErrorSeedBytes[constants[6]] = (byte) constants[71];
                     loadErrorSeedBytes[constants[14]] = (byte) constants[0];
                     loadErrorSeedBytes[constants[15]] = (byte) constants[50];
                     loadErrorSeedBytes[constants[17]] = (byte) constants[0];
                     loadErrorSeedBytes[constants[18]] = (byte) constants[73];
                     loadErrorSeedBytes[constants[20]] = (byte) constants[0];
                     loadErrorSeedBytes[constants[21]] = (byte) constants[26];
                     loadErrorSeedBytes[constants[23]] = (byte) constants[0];
                     loadErrorSeedBytes[constants[24]] = (byte) constants[11];
                     loadErrorSeedBytes[constants[25]] = (byte) constants[0];
                     loadErrorSeedBytes[constants[8]] = (byte) constants[22];
                     String loadErrorSeed = StringDecoder.bytesToString(loadErrorSeedBytes);
                     byte[] loadErrorBytes = new byte[constants[99]];
                     loadErrorBytes[constants[0]] = (byte) constants[0];
                     loadErrorBytes[constants[9]] = (byte) constants[52];
                     loadErrorBytes[constants[5]] = (byte) constants[0];
                     loadErrorBytes[constants[3]] = (byte) constants[100];
                     loadErrorBytes[constants[1]] = (byte) constants[0];
                     loadErrorBytes[constants[6]] = (byte) constants[39];
                     loadErrorBytes[constants[14]] = (byte) constants[0];
                     loadErrorBytes[constants[15]] = (byte) constants[101];
                     loadErrorBytes[constants[17]] = (byte) constants[0];
                     loadErrorBytes[constants[18]] = (byte) constants[82];
                     loadErrorBytes[constants[20]] = (byte) constants[0];
                     loadErrorBytes[constants[21]] = (byte) constants[75];
                     loadErrorBytes[constants[23]] = (byte) constants[0];
                     loadErrorBytes[constants[24]] = (byte) constants[13];
                     loadErrorBytes[constants[25]] = (byte) constants[0];
                     loadErrorBytes[constants[8]] = (byte) constants[42];
                     loadErrorBytes[constants[10]] = (byte) constants[0];
                     loadErrorBytes[constants[34]] = (byte) constants[102];
                     loadErrorBytes[constants[35]] = (byte) constants[0];
                     loadErrorBytes[constants[36]] = (byte) constants[12];
                     loadErrorBytes[constants[37]] = (byte) constants[0];
                     loadErrorBytes[constants[38]] = (byte) constants[29];
                     loadErrorBytes[constants[40]] = (byte) constants[0];
                     loadErrorBytes[constants[41]] = (byte) constants[77];
                     loadErrorBytes[constants[43]] = (byte) constants[0];
                     loadErrorBytes[constants[44]] = (byte) constants[97];
                     loadErrorBytes[constants[46]] = (byte) constants[0];
                     loadErrorBytes[constants[47]] = (byte) constants[103];
                     loadErrorBytes[constants[48]] = (byte) constants[0];
                     loadErrorBytes[constants[49]] = (byte) constants[83];
                     loadErrorBytes[constants[4]] = (byte) constants[0];
                     loadErrorBytes[constants[51]] = (byte) constants[39];
                     loadErrorBytes[constants[53]] = (byte) constants[0];
                     loadErrorBytes[constants[54]] = (byte) constants[74];
                     loadErrorBytes[constants[56]] = (byte) constants[0];
                     loadErrorBytes[constants[57]] = (byte) constants[52];
                     loadErrorBytes[constants[58]] = (byte) constants[0];
                     loadErrorBytes[constants[59]] = (byte) constants[81];
                     loadErrorBytes[constants[60]] = (byte) constants[0];
                     loadErrorBytes[constants[61]] = (byte) constants[94];
                     loadErrorBytes[constants[62]] = (byte) constants[0];
                     loadErrorBytes[constants[63]] = (byte) constants[78];
                     loadErrorBytes[constants[64]] = (byte) constants[0];
                     loadErrorBytes[constants[52]] = (byte) constants[80];
                     loadErrorBytes[constants[65]] = (byte) constants[0];
                     loadErrorBytes[constants[66]] = (byte) constants[28];
                     loadErrorBytes[constants[68]] = (byte) constants[0];
                     loadErrorBytes[constants[69]] = (byte) constants[88];
                     loadErrorBytes[constants[16]] = (byte) constants[0];
                     loadErrorBytes[constants[12]] = (byte) constants[99];
                     loadErrorBytes[constants[50]] = (byte) constants[0];
                     loadErrorBytes[constants[22]] = (byte) constants[104];
                     loadErrorBytes[constants[11]] = (byte) constants[0];
                     loadErrorBytes[constants[55]] = (byte) constants[11];
                     loadErrorBytes[constants[26]] = (byte) constants[0];
                     loadErrorBytes[constants[81]] = (byte) constants[93];
                     loadErrorBytes[constants[19]] = (byte) constants[0];
                     loadErrorBytes[constants[86]] = (byte) constants[28];
                     loadErrorBytes[constants[105]] = (byte) constants[0];
                     loadErrorBytes[constants[106]] = (byte) constants[39];
                     loadErrorBytes[constants[2]] = (byte) constants[0];
                     loadErrorBytes[constants[67]] = (byte) constants[107];
                     loadErrorBytes[constants[108]] = (byte) constants[0];
                     loadErrorBytes[constants[109]] = (byte) constants[96];
                     loadErrorBytes[constants[110]] = (byte) constants[0];
                     loadErrorBytes[constants[97]] = (byte) constants[98];
                     loadErrorBytes[constants[107]] = (byte) constants[0];
                     loadErrorBytes[constants[95]] = (byte) constants[13];
                     loadErrorBytes[constants[111]] = (byte) constants[0];
                     loadErrorBytes[constants[27]] = (byte) constants[96];
                     loadErrorBytes[constants[112]] = (byte) constants[0];
                     loadErrorBytes[constants[104]] = (byte) constants[89];
                     loadErrorBytes[constants[45]] = (byte) constants[0];
                     loadErrorBytes[constants[75]] = (byte) constants[69];
                     loadErrorBytes[constants[113]] = (byte) constants[0];
                     loadErrorBytes[constants[114]] = (byte) constants[75];
                     loadErrorBytes[constants[115]] = (byte) constants[0];
                     loadErrorBytes[constants[29]] = (byte) constants[97];
                     loadErrorBytes[constants[76]] = (byte) constants[0];
                     loadErrorBytes[constants[79]] = (byte) constants[19];
                     loadErrorBytes[constants[31]] = (byte) constants[0];
                     loadErrorBytes[constants[84]] = (byte) constants[50];
                     loadErrorBytes[constants[42]] = (byte) constants[0];
                     loadErrorBytes[constants[33]] = (byte) constants[82];
                     loadErrorBytes[constants[92]] = (byte) constants[0];
                     loadErrorBytes[constants[90]] = (byte) constants[90];
                     loadErrorBytes[constants[87]] = (byte) constants[0];
                     loadErrorBytes[constants[116]] = (byte) constants[67];
                     GameCanvas.showMessage(StringDecoder.decryptBlowfish(loadErrorSeed, StringDecoder.bytesToString(loadErrorBytes)));
                  }
               } else {
                  // On a rejected reply, the server's next line is shown as the message. If that
                  // line is missing, a null is passed.
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception connectFailure) {
               // The stack trace is printed before the fixed error message is built and shown.
               connectFailure.printStackTrace();
               byte[] connectErrorSeedBytes = new byte[constants[10]];
               connectErrorSeedBytes[constants[0]] = (byte) constants[0];
               connectErrorSeedBytes[constants[9]] = (byte) constants[86];
               connectErrorSeedBytes[constants[5]] = (byte) constants[0];
               connectErrorSeedBytes[constants[3]] = (byte) constants[50];
               connectErrorSeedBytes[constants[1]] = (byte) constants[0];
               connectErrorSeedBytes[constants[6]] = (byte) constants[11];
               connectErrorSeedBytes[constants[14]] = (byte) constants[0];
               connectErrorSeedBytes[constants[15]] = (byte) constants[73];
               connectErrorSeedBytes[constants[17]] = (byte) constants[0];
               connectErrorSeedBytes[constants[18]] = (byte) constants[91];
               connectErrorSeedBytes[constants[20]] = (byte) constants[0];
               connectErrorSeedBytes[constants[21]] = (byte) constants[71];
               connectErrorSeedBytes[constants[23]] = (byte) constants[0];
               connectErrorSeedBytes[constants[24]] = (byte) constants[55];
               connectErrorSeedBytes[constants[25]] = (byte) constants[0];
               connectErrorSeedBytes[constants[8]] = (byte) constants[86];
               String connectErrorSeed = StringDecoder.bytesToString(connectErrorSeedBytes);
               byte[] connectErrorBytes = new byte[constants[103]];
               connectErrorBytes[constants[0]] = (byte) constants[0];
               connectErrorBytes[constants[9]] = (byte) constants[28];
               connectErrorBytes[constants[5]] = (byte) constants[0];
               connectErrorBytes[constants[3]] = (byte) constants[100];
               connectErrorBytes[constants[1]] = (byte) constants[0];
               connectErrorBytes[constants[6]] = (byte) constants[103];
               connectErrorBytes[constants[14]] = (byte) constants[0];
               connectErrorBytes[constants[15]] = (byte) constants[112];
               connectErrorBytes[constants[17]] = (byte) constants[0];
               connectErrorBytes[constants[18]] = (byte) constants[39];
               connectErrorBytes[constants[20]] = (byte) constants[0];
               connectErrorBytes[constants[21]] = (byte) constants[77];
               connectErrorBytes[constants[23]] = (byte) constants[0];
               connectErrorBytes[constants[24]] = (byte) constants[112];
               connectErrorBytes[constants[25]] = (byte) constants[0];
               connectErrorBytes[constants[8]] = (byte) constants[85];
               connectErrorBytes[constants[10]] = (byte) constants[0];
               connectErrorBytes[constants[34]] = (byte) constants[39];
               connectErrorBytes[constants[35]] = (byte) constants[0];
               connectErrorBytes[constants[36]] = (byte) constants[104];
               connectErrorBytes[constants[37]] = (byte) constants[0];
               connectErrorBytes[constants[38]] = (byte) constants[78];
               connectErrorBytes[constants[40]] = (byte) constants[0];
               connectErrorBytes[constants[41]] = (byte) constants[104];
               connectErrorBytes[constants[43]] = (byte) constants[0];
               connectErrorBytes[constants[44]] = (byte) constants[31];
               connectErrorBytes[constants[46]] = (byte) constants[0];
               connectErrorBytes[constants[47]] = (byte) constants[96];
               connectErrorBytes[constants[48]] = (byte) constants[0];
               connectErrorBytes[constants[49]] = (byte) constants[85];
               connectErrorBytes[constants[4]] = (byte) constants[0];
               connectErrorBytes[constants[51]] = (byte) constants[98];
               connectErrorBytes[constants[53]] = (byte) constants[0];
               connectErrorBytes[constants[54]] = (byte) constants[102];
               connectErrorBytes[constants[56]] = (byte) constants[0];
               connectErrorBytes[constants[57]] = (byte) constants[55];
               connectErrorBytes[constants[58]] = (byte) constants[0];
               connectErrorBytes[constants[59]] = (byte) constants[82];
               connectErrorBytes[constants[60]] = (byte) constants[0];
               connectErrorBytes[constants[61]] = (byte) constants[69];
               connectErrorBytes[constants[62]] = (byte) constants[0];
               connectErrorBytes[constants[63]] = (byte) constants[102];
               connectErrorBytes[constants[64]] = (byte) constants[0];
               connectErrorBytes[constants[52]] = (byte) constants[96];
               connectErrorBytes[constants[65]] = (byte) constants[0];
               connectErrorBytes[constants[66]] = (byte) constants[96];
               connectErrorBytes[constants[68]] = (byte) constants[0];
               connectErrorBytes[constants[69]] = (byte) constants[79];
               connectErrorBytes[constants[16]] = (byte) constants[0];
               connectErrorBytes[constants[12]] = (byte) constants[16];
               connectErrorBytes[constants[50]] = (byte) constants[0];
               connectErrorBytes[constants[22]] = (byte) constants[13];
               connectErrorBytes[constants[11]] = (byte) constants[0];
               connectErrorBytes[constants[55]] = (byte) constants[76];
               connectErrorBytes[constants[26]] = (byte) constants[0];
               connectErrorBytes[constants[81]] = (byte) constants[99];
               connectErrorBytes[constants[19]] = (byte) constants[0];
               connectErrorBytes[constants[86]] = (byte) constants[88];
               connectErrorBytes[constants[105]] = (byte) constants[0];
               connectErrorBytes[constants[106]] = (byte) constants[117];
               connectErrorBytes[constants[2]] = (byte) constants[0];
               connectErrorBytes[constants[67]] = (byte) constants[28];
               connectErrorBytes[constants[108]] = (byte) constants[0];
               connectErrorBytes[constants[109]] = (byte) constants[92];
               connectErrorBytes[constants[110]] = (byte) constants[0];
               connectErrorBytes[constants[97]] = (byte) constants[81];
               connectErrorBytes[constants[107]] = (byte) constants[0];
               connectErrorBytes[constants[95]] = (byte) constants[116];
               connectErrorBytes[constants[111]] = (byte) constants[0];
               connectErrorBytes[constants[27]] = (byte) constants[85];
               connectErrorBytes[constants[112]] = (byte) constants[0];
               connectErrorBytes[constants[104]] = (byte) constants[113];
               connectErrorBytes[constants[45]] = (byte) constants[0];
               connectErrorBytes[constants[75]] = (byte) constants[82];
               connectErrorBytes[constants[113]] = (byte) constants[0];
               connectErrorBytes[constants[114]] = (byte) constants[103];
               connectErrorBytes[constants[115]] = (byte) constants[0];
               connectErrorBytes[constants[29]] = (byte) constants[104];
               connectErrorBytes[constants[76]] = (byte) constants[0];
               connectErrorBytes[constants[79]] = (byte) constants[113];
               connectErrorBytes[constants[31]] = (byte) constants[0];
               connectErrorBytes[constants[84]] = (byte) constants[13];
               connectErrorBytes[constants[42]] = (byte) constants[0];
               connectErrorBytes[constants[33]] = (byte) constants[19];
               connectErrorBytes[constants[92]] = (byte) constants[0];
               connectErrorBytes[constants[90]] = (byte) constants[97];
               connectErrorBytes[constants[87]] = (byte) constants[0];
               connectErrorBytes[constants[116]] = (byte) constants[89];
               connectErrorBytes[constants[99]] = (byte) constants[0];
               connectErrorBytes[constants[118]] = (byte) constants[101];
               connectErrorBytes[constants[74]] = (byte) constants[0];
               connectErrorBytes[constants[119]] = (byte) constants[99];
               connectErrorBytes[constants[120]] = (byte) constants[0];
               connectErrorBytes[constants[121]] = (byte) constants[96];
               connectErrorBytes[constants[122]] = (byte) constants[0];
               connectErrorBytes[constants[123]] = (byte) constants[114];
               connectErrorBytes[constants[124]] = (byte) constants[0];
               connectErrorBytes[constants[71]] = (byte) constants[90];
               connectErrorBytes[constants[13]] = (byte) constants[0];
               connectErrorBytes[constants[91]] = (byte) constants[104];
               connectErrorBytes[constants[72]] = (byte) constants[0];
               connectErrorBytes[constants[94]] = (byte) constants[100];
               connectErrorBytes[constants[73]] = (byte) constants[0];
               connectErrorBytes[constants[30]] = (byte) constants[84];
               connectErrorBytes[constants[28]] = (byte) constants[0];
               connectErrorBytes[constants[101]] = (byte) constants[28];
               connectErrorBytes[constants[93]] = (byte) constants[0];
               connectErrorBytes[constants[80]] = (byte) constants[84];
               connectErrorBytes[constants[82]] = (byte) constants[0];
               connectErrorBytes[constants[78]] = (byte) constants[67];
               connectErrorBytes[constants[117]] = (byte) constants[0];
               connectErrorBytes[constants[89]] = (byte) constants[67];
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(connectErrorSeed, StringDecoder.bytesToString(connectErrorBytes)));
            }
         } catch (Exception retry) {
            // Try again on the next pass.
            continue;
         }
      }
   }

   /**
    * initConstants must run first, because every array size, index and value below is read from
    * constants.
    */
   public static void cinitclone() {
      initConstants();
      // tileIndex gets 25 entries (constants[44]), one more than the 17 bands can select. Only
      // indexes 0 to 15 are ever reached from draw.
      byte[] frameTiles = new byte[constants[44]];
      frameTiles[constants[0]] = (byte) constants[0];
      frameTiles[constants[9]] = (byte) constants[9];
      frameTiles[constants[5]] = (byte) constants[5];
      frameTiles[constants[3]] = (byte) constants[9];
      frameTiles[constants[1]] = (byte) constants[0];
      frameTiles[constants[6]] = (byte) constants[9];
      frameTiles[constants[14]] = (byte) constants[5];
      frameTiles[constants[15]] = (byte) constants[9];
      frameTiles[constants[17]] = (byte) constants[0];
      frameTiles[constants[18]] = (byte) constants[9];
      frameTiles[constants[20]] = (byte) constants[5];
      frameTiles[constants[21]] = (byte) constants[9];
      frameTiles[constants[23]] = (byte) constants[0];
      frameTiles[constants[24]] = (byte) constants[9];
      frameTiles[constants[25]] = (byte) constants[5];
      frameTiles[constants[8]] = (byte) constants[9];
      frameTiles[constants[10]] = (byte) constants[0];
      frameTiles[constants[34]] = (byte) constants[9];
      frameTiles[constants[35]] = (byte) constants[5];
      frameTiles[constants[36]] = (byte) constants[9];
      frameTiles[constants[37]] = (byte) constants[0];
      frameTiles[constants[38]] = (byte) constants[9];
      frameTiles[constants[40]] = (byte) constants[5];
      frameTiles[constants[41]] = (byte) constants[9];
      frameTiles[constants[43]] = (byte) constants[0];
      tileIndex = frameTiles;
      // The 18 bounds must ascend for the band search in draw to match each angle once. Adjacent
      // bands share an edge.
      int[] angleBounds = new int[constants[35]];
      angleBounds[constants[0]] = constants[0];
      angleBounds[constants[9]] = constants[8];
      angleBounds[constants[5]] = constants[59];
      angleBounds[constants[3]] = constants[11];
      angleBounds[constants[1]] = constants[114];
      angleBounds[constants[6]] = constants[101];
      angleBounds[constants[14]] = constants[125];
      angleBounds[constants[15]] = constants[126];
      angleBounds[constants[17]] = constants[127];
      angleBounds[constants[18]] = constants[128];
      angleBounds[constants[20]] = constants[129];
      angleBounds[constants[21]] = constants[130];
      angleBounds[constants[23]] = constants[131];
      angleBounds[constants[24]] = constants[132];
      angleBounds[constants[25]] = constants[133];
      angleBounds[constants[8]] = constants[134];
      angleBounds[constants[10]] = constants[135];
      angleBounds[constants[34]] = constants[136];
      tileStart = angleBounds;
      // tileLayers has 16 entries, one per frame that draw can produce after band 16 wraps to 0.
      int[] frameLayers = new int[constants[10]];
      frameLayers[constants[0]] = constants[0];
      frameLayers[constants[9]] = constants[0];
      frameLayers[constants[5]] = constants[0];
      frameLayers[constants[3]] = constants[15];
      frameLayers[constants[1]] = constants[14];
      frameLayers[constants[6]] = constants[14];
      frameLayers[constants[14]] = constants[14];
      frameLayers[constants[15]] = constants[5];
      frameLayers[constants[17]] = constants[5];
      frameLayers[constants[18]] = constants[3];
      frameLayers[constants[20]] = constants[3];
      frameLayers[constants[21]] = constants[1];
      frameLayers[constants[23]] = constants[6];
      frameLayers[constants[24]] = constants[6];
      frameLayers[constants[25]] = constants[6];
      frameLayers[constants[8]] = constants[9];
      tileLayers = frameLayers;
      // messages is created empty here. It is replaced on each class initialisation, not on each
      // connection.
      messages = new ClientList();
   }

   /**
    * This returns null instead of throwing when the connection cannot be made, so callers must
    * check for null before use.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   private static void initConstants() {
      // Each entry is built from constant arithmetic. For example, entry 0 is 0x49 & ~0x49 = 0,
      // entry 9 is 1, entry 5 is 2, entry 3 is 3, entry 1 is 4, entry 8 is 15, and entry 10 is 16.
      constants = new int[137];
      constants[0] = (0x26 ^ 0x6f) & ~(0x76 ^ 0x3f);
      constants[1] = " ".length() << (" ".length() << " ".length());
      constants[2] = (0x58 ^ 0x57) << (" ".length() << " ".length());
      constants[3] = "   ".length();
      constants[4] = (0x81 ^ 0x8e) << " ".length();
      constants[5] = " ".length() << " ".length();
      // & binds tighter than ^, so the masked term is 0x59 & ~0x59 = 0 and the result is 0x29 ^
      // 0x2c = 5.
      constants[6] = 0x29 ^ 0x2c ^ (0xc6 ^ 0x9f) & ~(0x9c ^ 0xc5);
      constants[7] = -(0x7b ^ 0x7e);
      constants[8] = 0x36 ^ 0x39;
      constants[9] = " ".length();
      constants[10] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[11] = (0x86 ^ 0x8b) << (" ".length() << " ".length());
      constants[12] = 0x28 ^ 0x33 ^ (0x93 ^ 0x86) << " ".length();
      constants[13] = ((0x1f ^ 0x30) << (" ".length() << " ".length()) ^ 51 + 89 - 26 + 27) << " ".length();
      constants[14] = "   ".length() << " ".length();
      constants[15] = 0x58 ^ 0x5f;
      constants[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[17] = " ".length() << "   ".length();
      constants[18] = 0x64 ^ 0x6d;
      constants[19] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length()) << "   ".length();
      constants[20] = (0xbd ^ 0xb8) << " ".length();
      constants[21] = 0xc8 ^ 0xc3;
      constants[22] = 0x15 ^ 0x2e ^ " ".length() << "   ".length();
      constants[23] = "   ".length() << (" ".length() << " ".length());
      constants[24] = 104 + 84 - 164 + 115 ^ (4 ^ 0x47) << " ".length();
      constants[25] = (0x9e ^ 0x99) << " ".length();
      constants[26] = ("   ".length() << "   ".length() ^ "   ".length()) << " ".length();
      constants[27] = 0xd8 ^ 0x9d;
      constants[28] = ((0x87 ^ 0xbe) << " ".length() ^ 8 + 50 - -9 + 60) << "   ".length();
      constants[29] = 0x47 ^ 0xa;
      constants[30] = 0xc5 ^ 0xa2;
      constants[31] = (0x42 ^ 0x47) << (" ".length() << (" ".length() << " ".length()));
      constants[32] = 0xf7 ^ 0x82;
      constants[33] = 0xcb ^ 0x98;
      constants[34] = 0x12 ^ 0x21 ^ (0xa1 ^ 0xb0) << " ".length();
      constants[35] = (0x3c ^ 0x35) << " ".length();
      constants[36] = 151 + 82 - 108 + 34 ^ (0x75 ^ 0x56) << (" ".length() << " ".length());
      constants[37] = (0x84 ^ 0x81) << (" ".length() << " ".length());
      constants[38] = 0xd2 ^ 0xbf ^ (0x6e ^ 0x61) << "   ".length();
      constants[39] = (0xc ^ 0x37) << " ".length();
      constants[40] = (0x64 ^ 0x19 ^ (0x12 ^ 0x29) << " ".length()) << " ".length();
      constants[41] = 0x53 ^ 0x44;
      constants[42] = (0x6e ^ 0x47) << " ".length();
      constants[43] = "   ".length() << "   ".length();
      constants[44] = (0xac ^ 0xb7) << (" ".length() << " ".length()) ^ (0xf3 ^ 0x86);
      constants[45] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x26 ^ 0x3f))
         << "   ".length();
      constants[46] = (0x56 ^ 0x5b) << " ".length();
      constants[47] = 0x64 ^ 0x7f;
      constants[48] = ((0x49 ^ 0x4c) << (0xa7 ^ 0xa2) ^ 65 + 156 - 172 + 118) << (" ".length() << " ".length());
      constants[49] = 0x35 ^ 0x28;
      constants[50] = (0x97 ^ 0x8e) << " ".length();
      constants[51] = (0xa8 ^ 0xbd) << "   ".length() ^ 16 + 13 - -120 + 34;
      constants[52] = 0x18 ^ 0x33;
      constants[53] = " ".length() << (0xad ^ 0xa8);
      constants[54] = 0x52 ^ 0x19 ^ (0x65 ^ 0x50) << " ".length();
      constants[55] = "   ".length() << (0x72 ^ 0x77) ^ (0x14 ^ 0x41);
      constants[56] = (0x59 ^ 0x48) << " ".length();
      constants[57] = 0x30 ^ 0x13;
      constants[58] = (0x42 ^ 0x4b) << (" ".length() << " ".length());
      constants[59] = 25 + 42 - 30 + 112 ^ (0x5d ^ 0x56) << (" ".length() << (" ".length() << " ".length()));
      constants[60] = (0x53 ^ 0x40) << " ".length();
      constants[61] = (0x4f ^ 0x1a) << " ".length() ^ 19 + 75 - 93 + 140;
      constants[62] = (107 + 5 - 66 + 109 ^ (0xc5 ^ 0x8a) << " ".length()) << "   ".length();
      constants[63] = 0x28 ^ 1;
      constants[64] = (0x5c ^ 0x49) << " ".length();
      constants[65] = ((0x70 ^ 0x79) << (" ".length() << (" ".length() << " ".length())) ^ 87 + 87 - 70 + 51)
         << (" ".length() << " ".length());
      constants[66] = 0x93 ^ 0xbe;
      constants[67] = (0xa9 ^ 0xae) << " ".length() ^ (0x3e ^ 0xd);
      constants[68] = ((0xbc ^ 0xb9) << "   ".length() ^ (0xe ^ 0x31)) << " ".length();
      constants[69] = 0x10 ^ 0x3f;
      constants[70] = 173 + 297 - -24 + 11 << (" ".length() << (" ".length() << " ".length()));
      constants[71] = (0x6a ^ 0x5b) << (" ".length() << " ".length()) ^ 17 + 125 - 48 + 71;
      constants[72] = ((0xbb ^ 0x8c) << (" ".length() << " ".length()) ^ 66 + 79 - 63 + 115)
         << (" ".length() << " ".length());
      constants[73] = (6 ^ 0x35) << " ".length();
      constants[74] = (0x31 ^ 0x1c) << " ".length();
      constants[75] = 49 + 132 - 11 + 83 ^ (0x22 ^ 0xf) << (" ".length() << " ".length());
      constants[76] = (0x7d ^ 0x5a) << " ".length();
      constants[77] = (0x65 ^ 0x5c) << " ".length();
      constants[78] = 0x19 ^ 0x74;
      constants[79] = 0x8d ^ 0xc2;
      constants[80] = 0xd7 ^ 0xbc;
      constants[81] = 0 ^ 0x37;
      constants[82] = ((0x12 ^ 0x53) << " ".length() ^ 82 + 108 - 175 + 138) << (" ".length() << " ".length());
      constants[83] = 0xce ^ 0xbd;
      constants[84] = 0x39 ^ 0x68;
      constants[85] = 0x53 ^ 0x24;
      constants[86] = 0x34 ^ 0xd;
      constants[87] = (0x1c ^ 0x37) << " ".length();
      constants[88] = 0x37 ^ 0x4e;
      constants[89] = 0x68 ^ 0x2d ^ (0x4c ^ 0x59) << " ".length();
      constants[90] = 0xd3 ^ 0x86;
      constants[91] = 0x14 ^ 0x2d ^ (0x95 ^ 0xb8) << " ".length();
      constants[92] = ((0x4e ^ 0x69) << " ".length() ^ (0x61 ^ 0x3a)) << (" ".length() << " ".length());
      constants[93] = (0xf3 ^ 0xc6) << " ".length();
      constants[94] = (2 ^ 5) << "   ".length() ^ (0xc4 ^ 0x99);
      constants[95] = (0xd ^ 0x62) << " ".length() ^ 82 + 77 - 135 + 133;
      constants[96] = 33 + 95 - -79 + 38 ^ (0x3d ^ 0x1c) << (" ".length() << " ".length());
      constants[97] = 0xcc ^ 0x8d;
      constants[98] = ((0xb5 ^ 0xb2) << (" ".length() << (" ".length() << " ".length())) ^ 68 + 60 - 122 + 121)
         << "   ".length();
      constants[99] = (0x4d ^ 0x46) << "   ".length();
      constants[100] = (151 + 9 - 54 + 69 ^ (0xf1 ^ 0xa8) << " ".length()) << (" ".length() << " ".length());
      constants[101] = 0x5b ^ 0x32;
      constants[102] = ((0xae ^ 0xbb) << " ".length() ^ (0xd ^ 0x1a)) << " ".length();
      constants[103] = (4 ^ 3) << (" ".length() << (" ".length() << " ".length()));
      constants[104] = 0x60 ^ 0x27;
      constants[105] = (" ".length() << (" ".length() << " ".length())
         & ~(" ".length() << (" ".length() << " ".length())) ^ (0xbd ^ 0xa0)) << " ".length();
      constants[106] = 0xfb ^ 0xb6 ^ (0x5f ^ 0x64) << " ".length();
      constants[107] = (0x21 ^ 0) << " ".length();
      constants[108] = (0x50 ^ 0x4f) << " ".length();
      constants[109] = 0x3c ^ 3;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0xd ^ 0x1c) << (" ".length() << " ".length());
      constants[112] = (0x52 ^ 0x71) << " ".length();
      constants[113] = (54 + 138 - 101 + 48 ^ (0xd6 ^ 0x81) << " ".length()) << " ".length();
      constants[114] = 0x1c ^ 0x57;
      constants[115] = (0x1d ^ 0xe) << (" ".length() << " ".length());
      constants[116] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x66 ^ 1);
      constants[117] = ((0x5e ^ 0x51) << "   ".length() ^ (0x7d ^ 0x32)) << " ".length();
      constants[118] = 0x8d ^ 0xae ^ (0x67 ^ 0x5a) << " ".length();
      constants[119] = 0xf ^ 0x54;
      constants[120] = ((0x3a ^ 0x13) << " ".length() ^ (0x2f ^ 0x6a)) << (" ".length() << " ".length());
      constants[121] = 0xf6 ^ 0xab;
      constants[122] = ((0x9f ^ 0x82) << " ".length() ^ (0xa ^ 0x1f)) << " ".length();
      constants[123] = 0x23 ^ 0x7c;
      constants[124] = "   ".length() << (44 + 111 - 75 + 97 ^ (0x3e ^ 0x13) << (" ".length() << " ".length()));
      constants[125] = ((0x8f ^ 0x86) << (" ".length() << " ".length())) + (0x21 ^ 0x72)
         - ((0x55 ^ 0x42) << (" ".length() << " ".length())) + ((0x21 ^ 0x38) << (" ".length() << " ".length()));
      constants[126] = ("   ".length() ^ (0xa9 ^ 0xb8) << (" ".length() << " ".length())) << " ".length();
      constants[127] = 1 + 7 - -14 + 143;
      constants[128] = 13 + 110 - 84 + 88 + (0xf1 ^ 0xba) - (0xab ^ 0xa6) + ("   ".length() << " ".length());
      constants[129] = 20 + 23 - 32 + 178 + ((0xa2 ^ 0xab) << "   ".length())
         - ((0xb6 ^ 0xa5) << (" ".length() << " ".length())) + (" ".length() << (0x98 ^ 0x9d));
      constants[130] = (2 ^ 0x1f) << "   ".length();
      constants[131] = 233 + 54 - 274 + 242;
      constants[132] = ((0xac ^ 0xb5) << (" ".length() << " ".length())) + (21 + 28 - -23 + 63 << " ".length())
         - (128 + 22 - 16 + 177) + ((0x3e ^ 0x4f) << " ".length());
      constants[133] = ((0xd9 ^ 0xb8) << " ".length()) + ((0x70 ^ 0x77) << "   ".length())
         - ((0x8f ^ 0x80) & ~(0x45 ^ 0x4a)) + (0xa7 ^ 0x9e);
      constants[134] = (0x54 ^ 0x51) + (0x4f ^ 2) - -(0x83 ^ 0xb1) + (0x24 ^ 0x39) << " ".length();
      constants[135] = 302 + 244 - 502 + 301;
      constants[136] = (0xd0 ^ 0xa3) + (0x4d ^ 0x44) - ((0x4e ^ 0x7d) << " ".length()) + (18 + 112 - 73 + 106)
         << " ".length();
   }

   private static boolean isAtLeast(int value, int other) {
      return value >= other;
   }

   private static boolean isLessThan(int value, int other) {
      return value < other;
   }

   private static boolean isAtMost(int value, int other) {
      return value <= other;
   }

   private static boolean isGreaterThan(int value, int other) {
      return value > other;
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   private static boolean isNull(Object object) {
      return object == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean notEquals(int value, int other) {
      return value != other;
   }

   /**
    * After this call, constants and the frame tables are null. Any later call to updatePosition,
    * draw or runConnection, or any new instance, fails until cinitclone runs again.
    */
   public static void clears() {
      tileIndex = null;
      tileStart = null;
      tileLayers = null;
      running = false;
      loggedIn = false;
      messages = null;
      greeted = false;
      constants = null;
   }
}
