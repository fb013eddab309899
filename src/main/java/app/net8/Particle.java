/*
 * Animates two kinds of particle and runs the client loop that downloads start-up data from a
 * server. A particle built with a target rises from its spawn point to a randomly raised height.
 * It then closes in on the target Player on each update until it arrives or its timer runs out. A
 * particle built from an origin alone keeps five points that drift upward while zigzagging inside
 * a band 40 pixels wide. Both kinds remove themselves from World.particles, and runClient keeps
 * retrying until it has read a reply, a splash text, a message list and an item table into static
 * state elsewhere.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every literal in the class is read from the constants table, which the static block fills before
 * any constructor or method can run. The mode field selects which constructor's behaviour update
 * and draw apply. The static fields hold the connection state that runClient shares with its
 * callers across passes.
 */
public final class Particle {
   
   /**
    * Current position of a homing particle, and the spot draw uses for its sprite. The
    * two-argument constructor never sets it, so drifting particles leave it at 0 and use xs and ys
    * instead.
    */
   private int x;
   private int y;

   /**
    * A homing particle reads only originY after construction, as the height to rise to. A drifting
    * particle uses originX as the centre of the band its points bounce inside.
    */
   private int originX;
   private int originY;

   /**
    * Homing phase: 1 while rising toward originY, 2 once closing in on the target. Drifting
    * particles also start at 1, but their branch of update never reads it.
    */
   private int state;
   /**
    * Frame countdown for the homing phase. It is held at 100 while rising, then decremented once
    * per update, and negative values mean the particle is pinned to the target. The drifting
    * constructor sets it to 300, and update does not change it in that mode.
    */
   private int timer;

   /**
    * 1 for a homing particle, 2 for a drifting one. update acts on only these two values, while
    * draw treats every value other than 1 as drifting.
    */
   private int mode;
   /**
    * Player the homing particle chases. Its x, y and height are read on every homing update, and a
    * null target removes the particle on the next update.
    */
   private Player target;

   /**
    * Per-point x coordinates of the five drifting points. Only the two-argument constructor
    * allocates this, so it stays null for homing particles, whose branches never read it.
    */
   private int[] xs;
   /**
    * Per-point heights of the drifting points. Each update subtracts tick % 5 from them, and the
    * particle is removed once any entry goes below zero.
    */
   private int[] ys;
   /**
    * Horizontal step of each point, 1 or -1. It starts with 1 at even indices and -1 at odd ones,
    * and it is negated whenever the point reaches either edge of the band.
    */
   private int[] dirs;

   /**
    * Loop condition of runClient. While it is false, runClient returns at once. The loop itself
    * clears it only after the item table has been stored, and clears() also resets it.
    */
   public static boolean running;
   /**
    * Set from the comparison of the server's first reply line on each pass that gets that far.
    * While it is true, later passes skip sending the handshake line.
    */
   public static boolean connected;
   /**
    * Queue that receives the trimmed parts of the server's message list, in order. cinitclone
    * creates it, and clears() sets it to null.
    */
   public static ServerLink6 messages;
   /**
    * Turns true when the handshake line is written. Until then, every loop pass first calls
    * GameCanvas.showRetry.
    */
   public static boolean reconnect;
   /**
    * Integer lookup table filled by initConstants. Every index used in the class must fall within
    * its 129 entries. Nothing here works before the table is filled or after clears() drops it.
    */
   private static int[] constants;

static {
   // Class loading runs this block before any constructor or static method, so cinitclone has
   // filled constants before it is first read. 171 is passed to Static.regClass as it stands.
   Static.regClass(171);
   cinitclone();
}

   /**
    * Builds a homing particle at (x, y) that chases target. It starts in rising phase 1 with mode
    * 1, and its rise height is set above the spawn point.
    */
   public Particle(int x, int y, Player target) {
      this.x = x;
      this.y = y;
      this.originX = x;
      // Rise height is y minus (ConnectionWorker4.randomInt(40) + 20). For example, with y = 300
      // and a random value of 15, originY = 300 - 35 = 265.
      this.originY = y - (ConnectionWorker4.randomInt(constants[0]) + constants[1]);
      this.state = constants[2];
      this.mode = constants[2];
      this.target = target;
   }

   /**
    * Builds a drifting particle of five points around (originX, originY). No target is set, and x
    * and y are left at 0.
    */
   public Particle(int originX, int originY) {
      this.state = constants[2];
      // Mode 2 routes update and draw to the per-point arrays allocated below.
      this.mode = constants[3];
      this.originX = originX;
      this.originY = originY;
      // All three arrays get length constants[4], which is 5. update and draw iterate up to
      // xs.length and index ys and dirs with the same counter, so the three lengths must stay
      // equal.
      this.xs = new int[constants[4]];
      this.ys = new int[constants[4]];
      this.dirs = new int[constants[4]];
      // Set to 300 here, but only the homing branch of update reads timer.
      this.timer = constants[5];

      for(int i = constants[6]; isLess(i, this.xs.length); ++i) {
         // Each point starts at a random x from ConnectionWorker4.randomRange between originX - 20
         // and originX + 20. With originX = 100, that is the span 80 to 120.
         this.xs[i] = ConnectionWorker4.randomRange(originX - constants[1], originX + constants[1]);
         // All points start 10 pixels above originY, so the particle spawns as a horizontal row.
         this.ys[i] = originY - constants[7];
         // Start directions alternate: indices 0, 2 and 4 move right (+1), and indices 1 and 3
         // move left (-1).
         this.dirs[i] = isZero(i % constants[3]) ? constants[2] : constants[8];
      }

   }

   /**
    * Advances the particle by one frame. Homing particles first rise, then step toward the target
    * by a fraction of the gap. Drifting particles move every point up and sideways. Each path that
    * ends the effect removes this instance from World.particles, so that collection can shrink
    * during the call.
    */
   public final void update() {
      if (isEqual(this.mode, constants[2])) {
         // A homing particle whose target is null is dropped before any field of target is read.
         if (isNull(this.target)) {
            World.particles.removeElement(this);
            return;
         }

         if (isEqual(this.state, constants[2])) {
            // rise until the origin height is reached, then start homing
            if (isGreater(this.y, this.originY)) {
               // Climbs 2 pixels per update. With y = 300 and originY = 265, the climb takes 18
               // steps and ends at y = 264, because 35 is odd. The switch to state 2 happens on
               // the following update.
               this.y -= constants[3];
               // Sideways wobble of 1 - tick % 3. For a non-negative tick this is +1, 0 or -1
               // pixel, repeating every three ticks.
               this.x += constants[2] - GameCanvas.tick % constants[9];
            } else {
               // Reached once y is no longer greater than originY. The position does not change on
               // this update.
               this.state = constants[3];
            }

            // Reset on every rising frame, so the homing countdown always starts from 100, however
            // long the rise took.
            this.timer = constants[10];
            // Returning here keeps the decrement and the homing step below from running during the
            // rise.
            return;
         }

         // Starting at 100, the timer reaches -1 on the 101st homing update.
         --this.timer;
         // The step size depends on ConnectionWorker4.negate of both target offsets. When both are
         // at least 50, the particle closes a tenth of each gap; otherwise it closes a quarter.
         if (isAtLeast(ConnectionWorker4.negate(this.target.x - this.x), constants[11]) && isAtLeast(ConnectionWorker4.negate(this.target.y - this.y), constants[11])) {
            // Integer division truncates toward zero. An offset of 200 moves 20 pixels, but an
            // offset below 10 gives no movement on that axis in this case.
            this.x += (this.target.x - this.x) / constants[7];
            this.y += (this.target.y - this.y) / constants[7];
         } else {
            // Quarter-step case: an offset of 30 moves 7 pixels because 30 / 4 truncates to 7.
            // Offsets from -3 to 3 give no movement.
            this.x += (this.target.x - this.x) / constants[12];
            this.y += (this.target.y - this.y) / constants[12];
         }

         // Once the countdown passes zero, the step just taken is overwritten. The particle is
         // pinned to target.x and to half the target's height above target.y.
         if (isNegative(this.timer)) {
            this.x = this.target.x;
            // height / 2 uses integer division, so a height of 31 places the particle 15 pixels
            // above target.y.
            this.y = this.target.y - this.target.height / constants[3];
            // The particle stays pinned for timer values -1 through -5. It is removed when the
            // timer reaches -6, which is the 106th homing update.
            if (isLess(this.timer, constants[13])) {
               World.particles.removeElement(this);
               return;
            }
         } else if (isLess(ConnectionWorker4.negate(this.target.x - this.x), constants[7]) && isLess(ConnectionWorker4.negate(this.target.y - this.y), constants[7])) {
            // If the particle never enters that 10-pixel window, the timer path above still ends
            // the effect.
            World.particles.removeElement(this);
            return;
         }
      } else if (isEqual(this.mode, constants[3])) {
         // Drifting mode moves all five points on each update. It removes the particle once any
         // point has risen above y = 0.
         for(int i = constants[6]; isLess(i, this.xs.length); ++i) {
            // Upward speed is tick % 5, so 0 to 4 pixels per update for a non-negative tick. All
            // points share the same speed within one update.
            this.ys[i] -= GameCanvas.tick % constants[4];
            // Points with direction -1 move one pixel left; every other value moves one pixel
            // right.
            if (isEqual(this.dirs[i], constants[8])) {
               this.xs[i] -= constants[2];
            } else {
               this.xs[i] += constants[2];
            }

            // A point at or left of originX - 20, or at or right of originX + 20, has its
            // direction negated. It takes effect from the next update. With originX = 100, a point
            // moving right from 119 reaches 120 and then turns back.
            if (!isGreater(this.xs[i], this.originX - constants[1]) || isAtLeast(this.xs[i], this.originX + constants[1])) {
               this.dirs[i] = -this.dirs[i];
            }

            // A single point above the top removes the whole particle. The loop does not stop, so
            // the remaining points are still moved in this update.
            if (isNegative(this.ys[i])) {
               World.particles.removeElement(this);
            }
         }
      }

   }

   /**
    * Draws through SpriteCache.drawSprite, choosing sprite 1433 or 1434 from GameCanvas.tick. The
    * last two arguments, 0 and 3, are passed unchanged to every call.
    */
   public final void draw(Graphics2 g) {
      if (isEqual(this.mode, constants[2])) {
         // tick % 5 values of 3 and 4 select sprite 1433, and values 0 to 2 select 1434. A
         // non-negative tick therefore shows 1434 on three frames out of five.
         if (isGreater(GameCanvas.tick % constants[4], constants[3])) {
            SpriteCache.drawSprite(g, constants[14], this.x, this.y, constants[6], constants[9]);
         } else {
            SpriteCache.drawSprite(g, constants[15], this.x, this.y, constants[6], constants[9]);
         }
      } else {
         for(int i = constants[6]; isLess(i, this.xs.length); ++i) {
            if (isGreater(GameCanvas.tick % constants[4], constants[3])) {
               SpriteCache.drawSprite(g, constants[14], this.xs[i], this.ys[i], constants[6], constants[9]);
            } else {
               SpriteCache.drawSprite(g, constants[15], this.xs[i], this.ys[i], constants[6], constants[9]);
            }
         }
      }

   }

   // keeps connecting until the item table has been received
   public static void runClient() {
      // Each pass starts from scratch: it waits, opens a new socket and runs the whole exchange.
      // running is cleared only after the item table is stored, so a failure at any earlier step
      // lets the loop try again. Exceptions outside the socket handling fall to the outermost
      // catch. Errors are not caught anywhere in this method and leave it.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // The retry screen is shown on every pass until a handshake has been sent, because
            // reconnect turns true only when that line is written.
            if (isZero(reconnect ? 1 : 0)) {
               GameCanvas.showRetry();
            }

            // A fixed 3120 ms pause comes before every attempt, including the first. An interrupt
            // throws InterruptedException, which the outermost catch drops, and the loop then
            // continues.
            Thread.sleep(3120L);
            // The host string is built at run time. A 16-element key array and a 48-element data
            // array are filled from the table, Decoder.bytesToString turns each into a string, and
            // Decoder.decryptBlowfish combines the two.
            byte[] hostKeyBytes = new byte[constants[16]];
            hostKeyBytes[constants[6]] = (byte)constants[6];
            hostKeyBytes[constants[2]] = (byte)constants[17];
            hostKeyBytes[constants[3]] = (byte)constants[6];
            hostKeyBytes[constants[9]] = (byte)constants[18];
            hostKeyBytes[constants[12]] = (byte)constants[6];
            hostKeyBytes[constants[4]] = (byte)constants[19];
            hostKeyBytes[constants[20]] = (byte)constants[6];
            hostKeyBytes[constants[21]] = (byte)constants[22];
            hostKeyBytes[constants[23]] = (byte)constants[6];
            hostKeyBytes[constants[24]] = (byte)constants[25];
            hostKeyBytes[constants[7]] = (byte)constants[6];
            hostKeyBytes[constants[26]] = (byte)constants[27];
            hostKeyBytes[constants[28]] = (byte)constants[6];
            hostKeyBytes[constants[29]] = (byte)constants[27];
            hostKeyBytes[constants[30]] = (byte)constants[6];
            hostKeyBytes[constants[31]] = (byte)constants[32];
            String hostKey = Decoder.bytesToString(hostKeyBytes);
            byte[] hostDataBytes = new byte[constants[22]];
            hostDataBytes[constants[6]] = (byte)constants[6];
            hostDataBytes[constants[2]] = (byte)constants[33];
            hostDataBytes[constants[3]] = (byte)constants[6];
            hostDataBytes[constants[9]] = (byte)constants[34];
            hostDataBytes[constants[12]] = (byte)constants[6];
            hostDataBytes[constants[4]] = (byte)constants[35];
            hostDataBytes[constants[20]] = (byte)constants[6];
            hostDataBytes[constants[21]] = (byte)constants[36];
            hostDataBytes[constants[23]] = (byte)constants[6];
            hostDataBytes[constants[24]] = (byte)constants[37];
            hostDataBytes[constants[7]] = (byte)constants[6];
            hostDataBytes[constants[26]] = (byte)constants[38];
            hostDataBytes[constants[28]] = (byte)constants[6];
            hostDataBytes[constants[29]] = (byte)constants[39];
            hostDataBytes[constants[30]] = (byte)constants[6];
            hostDataBytes[constants[31]] = (byte)constants[32];
            hostDataBytes[constants[16]] = (byte)constants[6];
            hostDataBytes[constants[40]] = (byte)constants[25];
            hostDataBytes[constants[41]] = (byte)constants[6];
            hostDataBytes[constants[42]] = (byte)constants[17];
            hostDataBytes[constants[1]] = (byte)constants[6];
            hostDataBytes[constants[43]] = (byte)constants[44];
            hostDataBytes[constants[45]] = (byte)constants[6];
            hostDataBytes[constants[46]] = (byte)constants[47];
            hostDataBytes[constants[48]] = (byte)constants[6];
            hostDataBytes[constants[49]] = (byte)constants[50];
            hostDataBytes[constants[51]] = (byte)constants[6];
            hostDataBytes[constants[52]] = (byte)constants[44];
            hostDataBytes[constants[53]] = (byte)constants[6];
            hostDataBytes[constants[54]] = (byte)constants[11];
            hostDataBytes[constants[55]] = (byte)constants[6];
            hostDataBytes[constants[56]] = (byte)constants[57];
            hostDataBytes[constants[58]] = (byte)constants[6];
            hostDataBytes[constants[59]] = (byte)constants[60];
            hostDataBytes[constants[61]] = (byte)constants[6];
            hostDataBytes[constants[62]] = (byte)constants[37];
            hostDataBytes[constants[63]] = (byte)constants[6];
            hostDataBytes[constants[64]] = (byte)constants[50];
            hostDataBytes[constants[65]] = (byte)constants[6];
            hostDataBytes[constants[66]] = (byte)constants[18];
            hostDataBytes[constants[0]] = (byte)constants[6];
            hostDataBytes[constants[67]] = (byte)constants[44];
            hostDataBytes[constants[68]] = (byte)constants[6];
            hostDataBytes[constants[57]] = (byte)constants[36];
            hostDataBytes[constants[69]] = (byte)constants[6];
            hostDataBytes[constants[70]] = (byte)constants[71];
            hostDataBytes[constants[72]] = (byte)constants[6];
            hostDataBytes[constants[73]] = (byte)constants[71];
            String hostData = Decoder.bytesToString(hostDataBytes);
            // If Decoder throws here, the exception reaches the outermost catch and the pass is
            // retried after the next pause.
            String host = Decoder.decryptBlowfish(hostKey, hostData);
            // Port is constants[74], 8080.
            int port = constants[74];

            try {
               // A socket is opened for each pass, and the finally block below closes it whether
               // the pass returns normally or throws.
               Socket socket = NetUtil.connect(host, port);
               // Holds the first error from the body, so that a failure in close can be attached
               // to it rather than replacing it.
               Throwable primaryError = null;

               try {
                  OutputStream out = socket.getOutputStream();
                  // The writer's charset name comes from a 16-element key array and a 24-element
                  // data array, decoded the same way as the host.
                  byte[] writerCharsetKeyBytes = new byte[constants[16]];
                  writerCharsetKeyBytes[constants[6]] = (byte)constants[6];
                  writerCharsetKeyBytes[constants[2]] = (byte)constants[27];
                  writerCharsetKeyBytes[constants[3]] = (byte)constants[6];
                  writerCharsetKeyBytes[constants[9]] = (byte)constants[75];
                  writerCharsetKeyBytes[constants[12]] = (byte)constants[6];
                  writerCharsetKeyBytes[constants[4]] = (byte)constants[10];
                  writerCharsetKeyBytes[constants[20]] = (byte)constants[6];
                  writerCharsetKeyBytes[constants[21]] = (byte)constants[27];
                  writerCharsetKeyBytes[constants[23]] = (byte)constants[6];
                  writerCharsetKeyBytes[constants[24]] = (byte)constants[22];
                  writerCharsetKeyBytes[constants[7]] = (byte)constants[6];
                  writerCharsetKeyBytes[constants[26]] = (byte)constants[27];
                  writerCharsetKeyBytes[constants[28]] = (byte)constants[6];
                  writerCharsetKeyBytes[constants[29]] = (byte)constants[18];
                  writerCharsetKeyBytes[constants[30]] = (byte)constants[6];
                  writerCharsetKeyBytes[constants[31]] = (byte)constants[76];
                  String writerCharsetKey = Decoder.bytesToString(writerCharsetKeyBytes);
                  byte[] writerCharsetDataBytes = new byte[constants[48]];
                  writerCharsetDataBytes[constants[6]] = (byte)constants[6];
                  writerCharsetDataBytes[constants[2]] = (byte)constants[57];
                  writerCharsetDataBytes[constants[3]] = (byte)constants[6];
                  writerCharsetDataBytes[constants[9]] = (byte)constants[77];
                  writerCharsetDataBytes[constants[12]] = (byte)constants[6];
                  writerCharsetDataBytes[constants[4]] = (byte)constants[78];
                  writerCharsetDataBytes[constants[20]] = (byte)constants[6];
                  writerCharsetDataBytes[constants[21]] = (byte)constants[10];
                  writerCharsetDataBytes[constants[23]] = (byte)constants[6];
                  writerCharsetDataBytes[constants[24]] = (byte)constants[79];
                  writerCharsetDataBytes[constants[7]] = (byte)constants[6];
                  writerCharsetDataBytes[constants[26]] = (byte)constants[80];
                  writerCharsetDataBytes[constants[28]] = (byte)constants[6];
                  writerCharsetDataBytes[constants[29]] = (byte)constants[25];
                  writerCharsetDataBytes[constants[30]] = (byte)constants[6];
                  writerCharsetDataBytes[constants[31]] = (byte)constants[81];
                  writerCharsetDataBytes[constants[16]] = (byte)constants[6];
                  writerCharsetDataBytes[constants[40]] = (byte)constants[82];
                  writerCharsetDataBytes[constants[41]] = (byte)constants[6];
                  writerCharsetDataBytes[constants[42]] = (byte)constants[60];
                  writerCharsetDataBytes[constants[1]] = (byte)constants[6];
                  writerCharsetDataBytes[constants[43]] = (byte)constants[83];
                  writerCharsetDataBytes[constants[45]] = (byte)constants[6];
                  writerCharsetDataBytes[constants[46]] = (byte)constants[71];
                  String writerCharsetData = Decoder.bytesToString(writerCharsetDataBytes);
                  String writerCharset = Decoder.decryptBlowfish(writerCharsetKey, writerCharsetData);
                  // Autoflush is on because constants[2] != 0 is true, so println sends the
                  // handshake without an explicit flush.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, writerCharset), constants[2] != 0);
                  InputStream in = socket.getInputStream();
                  // The reader's key and data arrays use exactly the same table entries as the
                  // writer's, so both directions of the socket use the same charset name.
                  byte[] readerCharsetKeyBytes = new byte[constants[16]];
                  readerCharsetKeyBytes[constants[6]] = (byte)constants[6];
                  readerCharsetKeyBytes[constants[2]] = (byte)constants[27];
                  readerCharsetKeyBytes[constants[3]] = (byte)constants[6];
                  readerCharsetKeyBytes[constants[9]] = (byte)constants[75];
                  readerCharsetKeyBytes[constants[12]] = (byte)constants[6];
                  readerCharsetKeyBytes[constants[4]] = (byte)constants[10];
                  readerCharsetKeyBytes[constants[20]] = (byte)constants[6];
                  readerCharsetKeyBytes[constants[21]] = (byte)constants[27];
                  readerCharsetKeyBytes[constants[23]] = (byte)constants[6];
                  readerCharsetKeyBytes[constants[24]] = (byte)constants[22];
                  readerCharsetKeyBytes[constants[7]] = (byte)constants[6];
                  readerCharsetKeyBytes[constants[26]] = (byte)constants[27];
                  readerCharsetKeyBytes[constants[28]] = (byte)constants[6];
                  readerCharsetKeyBytes[constants[29]] = (byte)constants[18];
                  readerCharsetKeyBytes[constants[30]] = (byte)constants[6];
                  readerCharsetKeyBytes[constants[31]] = (byte)constants[76];
                  String readerCharsetKey = Decoder.bytesToString(readerCharsetKeyBytes);
                  byte[] readerCharsetDataBytes = new byte[constants[48]];
                  readerCharsetDataBytes[constants[6]] = (byte)constants[6];
                  readerCharsetDataBytes[constants[2]] = (byte)constants[57];
                  readerCharsetDataBytes[constants[3]] = (byte)constants[6];
                  readerCharsetDataBytes[constants[9]] = (byte)constants[77];
                  readerCharsetDataBytes[constants[12]] = (byte)constants[6];
                  readerCharsetDataBytes[constants[4]] = (byte)constants[78];
                  readerCharsetDataBytes[constants[20]] = (byte)constants[6];
                  readerCharsetDataBytes[constants[21]] = (byte)constants[10];
                  readerCharsetDataBytes[constants[23]] = (byte)constants[6];
                  readerCharsetDataBytes[constants[24]] = (byte)constants[79];
                  readerCharsetDataBytes[constants[7]] = (byte)constants[6];
                  readerCharsetDataBytes[constants[26]] = (byte)constants[80];
                  readerCharsetDataBytes[constants[28]] = (byte)constants[6];
                  readerCharsetDataBytes[constants[29]] = (byte)constants[25];
                  readerCharsetDataBytes[constants[30]] = (byte)constants[6];
                  readerCharsetDataBytes[constants[31]] = (byte)constants[81];
                  readerCharsetDataBytes[constants[16]] = (byte)constants[6];
                  readerCharsetDataBytes[constants[40]] = (byte)constants[82];
                  readerCharsetDataBytes[constants[41]] = (byte)constants[6];
                  readerCharsetDataBytes[constants[42]] = (byte)constants[60];
                  readerCharsetDataBytes[constants[1]] = (byte)constants[6];
                  readerCharsetDataBytes[constants[43]] = (byte)constants[83];
                  readerCharsetDataBytes[constants[45]] = (byte)constants[6];
                  readerCharsetDataBytes[constants[46]] = (byte)constants[71];
                  String readerCharsetData = Decoder.bytesToString(readerCharsetDataBytes);
                  String readerCharset = Decoder.decryptBlowfish(readerCharsetKey, readerCharsetData);
                  // BufferedReader.readLine returns null at end of stream. The trim below would
                  // then throw NullPointerException, and the pass would end in the failure
                  // handler.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(in, readerCharset));
                  // MenuScreen.handshakeMsg is written as one line only while connected is false.
                  // After a matching reply, later passes read from the server without sending it
                  // again.
                  if (isZero(connected ? 1 : 0)) {
                     writer.println(MenuScreen.handshakeMsg);
                     // From here on, later passes no longer show the retry screen.
                     reconnect = constants[2] != 0;
                  }

                  // Blocks until the server sends its first line. Surrounding whitespace is
                  // trimmed before the comparison.
                  String response = reader.readLine();
                  response = response.trim();
                  // The expected reply is decoded from a 16-element key array and a 24-element
                  // data array, like the host.
                  byte[] expectedKeyBytes = new byte[constants[16]];
                  expectedKeyBytes[constants[6]] = (byte)constants[6];
                  expectedKeyBytes[constants[2]] = (byte)constants[32];
                  expectedKeyBytes[constants[3]] = (byte)constants[6];
                  expectedKeyBytes[constants[9]] = (byte)constants[19];
                  expectedKeyBytes[constants[12]] = (byte)constants[6];
                  expectedKeyBytes[constants[4]] = (byte)constants[25];
                  expectedKeyBytes[constants[20]] = (byte)constants[6];
                  expectedKeyBytes[constants[21]] = (byte)constants[32];
                  expectedKeyBytes[constants[23]] = (byte)constants[6];
                  expectedKeyBytes[constants[24]] = (byte)constants[19];
                  expectedKeyBytes[constants[7]] = (byte)constants[6];
                  expectedKeyBytes[constants[26]] = (byte)constants[11];
                  expectedKeyBytes[constants[28]] = (byte)constants[6];
                  expectedKeyBytes[constants[29]] = (byte)constants[84];
                  expectedKeyBytes[constants[30]] = (byte)constants[6];
                  expectedKeyBytes[constants[31]] = (byte)constants[27];
                  String expectedKey = Decoder.bytesToString(expectedKeyBytes);
                  byte[] expectedDataBytes = new byte[constants[48]];
                  expectedDataBytes[constants[6]] = (byte)constants[6];
                  expectedDataBytes[constants[2]] = (byte)constants[85];
                  expectedDataBytes[constants[3]] = (byte)constants[6];
                  expectedDataBytes[constants[9]] = (byte)constants[50];
                  expectedDataBytes[constants[12]] = (byte)constants[6];
                  expectedDataBytes[constants[4]] = (byte)constants[86];
                  expectedDataBytes[constants[20]] = (byte)constants[6];
                  expectedDataBytes[constants[21]] = (byte)constants[35];
                  expectedDataBytes[constants[23]] = (byte)constants[6];
                  expectedDataBytes[constants[24]] = (byte)constants[86];
                  expectedDataBytes[constants[7]] = (byte)constants[6];
                  expectedDataBytes[constants[26]] = (byte)constants[38];
                  expectedDataBytes[constants[28]] = (byte)constants[6];
                  expectedDataBytes[constants[29]] = (byte)constants[77];
                  expectedDataBytes[constants[30]] = (byte)constants[6];
                  expectedDataBytes[constants[31]] = (byte)constants[87];
                  expectedDataBytes[constants[16]] = (byte)constants[6];
                  expectedDataBytes[constants[40]] = (byte)constants[82];
                  expectedDataBytes[constants[41]] = (byte)constants[6];
                  expectedDataBytes[constants[42]] = (byte)constants[88];
                  expectedDataBytes[constants[1]] = (byte)constants[6];
                  expectedDataBytes[constants[43]] = (byte)constants[36];
                  expectedDataBytes[constants[45]] = (byte)constants[6];
                  expectedDataBytes[constants[46]] = (byte)constants[71];
                  String expectedData = Decoder.bytesToString(expectedDataBytes);
                  String expected = Decoder.decryptBlowfish(expectedKey, expectedData);
                  // The match is exact and case-sensitive. The result also decides whether the
                  // next pass sends the handshake.
                  connected = response.equals(expected);
                  if (isNonZero(connected ? 1 : 0)) {
                     // After a match the protocol runs in this order: header line, line count,
                     // that many body lines, footer, item list and message list. Each read blocks,
                     // and reading one line too few or too many shifts every later field.
                     String header = reader.readLine();
                     // A non-numeric or missing count throws NumberFormatException, which ends the
                     // pass in the failure handler. A count of zero or less leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();
                     int i = constants[6];

                     while(true) {
                        if (isLess(i, lineCount)) {
                           // Each body line is appended and followed by a decoded suffix. Two
                           // lines give line1, suffix, line2, suffix, with the suffix after the
                           // last line too. A null line is appended by StringBuffer as the text
                           // null.
                           body.append(reader.readLine());
                           // The suffix is decoded again for every body line from the same key and
                           // data entries.
                           byte[] suffixKeyBytes = new byte[constants[16]];
                           suffixKeyBytes[constants[6]] = (byte)constants[6];
                           suffixKeyBytes[constants[2]] = (byte)constants[22];
                           suffixKeyBytes[constants[3]] = (byte)constants[6];
                           suffixKeyBytes[constants[9]] = (byte)constants[18];
                           suffixKeyBytes[constants[12]] = (byte)constants[6];
                           suffixKeyBytes[constants[4]] = (byte)constants[19];
                           suffixKeyBytes[constants[20]] = (byte)constants[6];
                           suffixKeyBytes[constants[21]] = (byte)constants[75];
                           suffixKeyBytes[constants[23]] = (byte)constants[6];
                           suffixKeyBytes[constants[24]] = (byte)constants[17];
                           suffixKeyBytes[constants[7]] = (byte)constants[6];
                           suffixKeyBytes[constants[26]] = (byte)constants[84];
                           suffixKeyBytes[constants[28]] = (byte)constants[6];
                           suffixKeyBytes[constants[29]] = (byte)constants[18];
                           suffixKeyBytes[constants[30]] = (byte)constants[6];
                           suffixKeyBytes[constants[31]] = (byte)constants[89];
                           String suffixKey = Decoder.bytesToString(suffixKeyBytes);
                           byte[] suffixDataBytes = new byte[constants[48]];
                           suffixDataBytes[constants[6]] = (byte)constants[6];
                           suffixDataBytes[constants[2]] = (byte)constants[34];
                           suffixDataBytes[constants[3]] = (byte)constants[6];
                           suffixDataBytes[constants[9]] = (byte)constants[90];
                           suffixDataBytes[constants[12]] = (byte)constants[6];
                           suffixDataBytes[constants[4]] = (byte)constants[10];
                           suffixDataBytes[constants[20]] = (byte)constants[6];
                           suffixDataBytes[constants[21]] = (byte)constants[91];
                           suffixDataBytes[constants[23]] = (byte)constants[6];
                           suffixDataBytes[constants[24]] = (byte)constants[84];
                           suffixDataBytes[constants[7]] = (byte)constants[6];
                           suffixDataBytes[constants[26]] = (byte)constants[92];
                           suffixDataBytes[constants[28]] = (byte)constants[6];
                           suffixDataBytes[constants[29]] = (byte)constants[81];
                           suffixDataBytes[constants[30]] = (byte)constants[6];
                           suffixDataBytes[constants[31]] = (byte)constants[37];
                           suffixDataBytes[constants[16]] = (byte)constants[6];
                           suffixDataBytes[constants[40]] = (byte)constants[79];
                           suffixDataBytes[constants[41]] = (byte)constants[6];
                           suffixDataBytes[constants[42]] = (byte)constants[11];
                           suffixDataBytes[constants[1]] = (byte)constants[6];
                           suffixDataBytes[constants[43]] = (byte)constants[93];
                           suffixDataBytes[constants[45]] = (byte)constants[6];
                           suffixDataBytes[constants[46]] = (byte)constants[71];
                           String suffixData = Decoder.bytesToString(suffixDataBytes);
                           String suffix = Decoder.decryptBlowfish(suffixKey, suffixData);
                           body.append(suffix);
                           ++i;
                           continue;
                        }

                        // The footer line follows the last body line. Header, joined body and
                        // footer are then added to SplashScreen.messages26 as three consecutive
                        // elements.
                        String footer = reader.readLine();
                        SplashScreen.messages26.addElement(header);
                        SplashScreen.messages26.addElement(body.toString());
                        SplashScreen.messages26.addElement(footer);
                        break;
                     }

                     // The item list arrives before the message list, but the messages are split
                     // and queued first.
                     String itemList = reader.readLine();
                     String messageList = reader.readLine();
                     // The message-list separator is decoded from a 16-element key array and a
                     // 24-element data array.
                     byte[] delimiterKeyBytes = new byte[constants[16]];
                     delimiterKeyBytes[constants[6]] = (byte)constants[6];
                     delimiterKeyBytes[constants[2]] = (byte)constants[10];
                     delimiterKeyBytes[constants[3]] = (byte)constants[6];
                     delimiterKeyBytes[constants[9]] = (byte)constants[22];
                     delimiterKeyBytes[constants[12]] = (byte)constants[6];
                     delimiterKeyBytes[constants[4]] = (byte)constants[27];
                     delimiterKeyBytes[constants[20]] = (byte)constants[6];
                     delimiterKeyBytes[constants[21]] = (byte)constants[60];
                     delimiterKeyBytes[constants[23]] = (byte)constants[6];
                     delimiterKeyBytes[constants[24]] = (byte)constants[22];
                     delimiterKeyBytes[constants[7]] = (byte)constants[6];
                     delimiterKeyBytes[constants[26]] = (byte)constants[11];
                     delimiterKeyBytes[constants[28]] = (byte)constants[6];
                     delimiterKeyBytes[constants[29]] = (byte)constants[94];
                     delimiterKeyBytes[constants[30]] = (byte)constants[6];
                     delimiterKeyBytes[constants[31]] = (byte)constants[17];
                     String delimiterKey = Decoder.bytesToString(delimiterKeyBytes);
                     byte[] delimiterDataBytes = new byte[constants[48]];
                     delimiterDataBytes[constants[6]] = (byte)constants[6];
                     delimiterDataBytes[constants[2]] = (byte)constants[27];
                     delimiterDataBytes[constants[3]] = (byte)constants[6];
                     delimiterDataBytes[constants[9]] = (byte)constants[85];
                     delimiterDataBytes[constants[12]] = (byte)constants[6];
                     delimiterDataBytes[constants[4]] = (byte)constants[80];
                     delimiterDataBytes[constants[20]] = (byte)constants[6];
                     delimiterDataBytes[constants[21]] = (byte)constants[37];
                     delimiterDataBytes[constants[23]] = (byte)constants[6];
                     delimiterDataBytes[constants[24]] = (byte)constants[95];
                     delimiterDataBytes[constants[7]] = (byte)constants[6];
                     delimiterDataBytes[constants[26]] = (byte)constants[27];
                     delimiterDataBytes[constants[28]] = (byte)constants[6];
                     delimiterDataBytes[constants[29]] = (byte)constants[39];
                     delimiterDataBytes[constants[30]] = (byte)constants[6];
                     delimiterDataBytes[constants[31]] = (byte)constants[96];
                     delimiterDataBytes[constants[16]] = (byte)constants[6];
                     delimiterDataBytes[constants[40]] = (byte)constants[60];
                     delimiterDataBytes[constants[41]] = (byte)constants[6];
                     delimiterDataBytes[constants[42]] = (byte)constants[34];
                     delimiterDataBytes[constants[1]] = (byte)constants[6];
                     delimiterDataBytes[constants[43]] = (byte)constants[36];
                     delimiterDataBytes[constants[45]] = (byte)constants[6];
                     delimiterDataBytes[constants[46]] = (byte)constants[71];
                     String delimiterData = Decoder.bytesToString(delimiterDataBytes);
                     String delimiter = Decoder.decryptBlowfish(delimiterKey, delimiterData);
                     // CommandProcessor.splitOn cuts messageList at each occurrence of the decoded
                     // separator.
                     String[] messageParts = CommandProcessor.splitOn(messageList, delimiter);

                     // Each part is trimmed and appended to messages in order. Nothing here
                     // empties messages first, so every pass that reaches this point adds its
                     // parts.
                     for(int j = constants[6]; isLess(j, messageParts.length); ++j) {
                        String message = messageParts[j].trim();
                        messages.addElement(message);
                     }

                     // The active menu is cleared before the item table is parsed, whether or not
                     // parsing succeeds.
                     GameCanvas.activeMenu = null;

                     // Item parsing failures are caught here, apart from the socket handler. They
                     // show their own decoded message and leave running true, so another pass
                     // follows.
                     try {
                        // The item separator uses the same key and data entries as the message
                        // separator, so both lists are split on the same string.
                        byte[] itemDelimiterKeyBytes = new byte[constants[16]];
                        itemDelimiterKeyBytes[constants[6]] = (byte)constants[6];
                        itemDelimiterKeyBytes[constants[2]] = (byte)constants[10];
                        itemDelimiterKeyBytes[constants[3]] = (byte)constants[6];
                        itemDelimiterKeyBytes[constants[9]] = (byte)constants[22];
                        itemDelimiterKeyBytes[constants[12]] = (byte)constants[6];
                        itemDelimiterKeyBytes[constants[4]] = (byte)constants[27];
                        itemDelimiterKeyBytes[constants[20]] = (byte)constants[6];
                        itemDelimiterKeyBytes[constants[21]] = (byte)constants[60];
                        itemDelimiterKeyBytes[constants[23]] = (byte)constants[6];
                        itemDelimiterKeyBytes[constants[24]] = (byte)constants[22];
                        itemDelimiterKeyBytes[constants[7]] = (byte)constants[6];
                        itemDelimiterKeyBytes[constants[26]] = (byte)constants[11];
                        itemDelimiterKeyBytes[constants[28]] = (byte)constants[6];
                        itemDelimiterKeyBytes[constants[29]] = (byte)constants[94];
                        itemDelimiterKeyBytes[constants[30]] = (byte)constants[6];
                        itemDelimiterKeyBytes[constants[31]] = (byte)constants[17];
                        String itemDelimiterKey = Decoder.bytesToString(itemDelimiterKeyBytes);
                        byte[] itemDelimiterDataBytes = new byte[constants[48]];
                        itemDelimiterDataBytes[constants[6]] = (byte)constants[6];
                        itemDelimiterDataBytes[constants[2]] = (byte)constants[27];
                        itemDelimiterDataBytes[constants[3]] = (byte)constants[6];
                        itemDelimiterDataBytes[constants[9]] = (byte)constants[85];
                        itemDelimiterDataBytes[constants[12]] = (byte)constants[6];
                        itemDelimiterDataBytes[constants[4]] = (byte)constants[80];
                        itemDelimiterDataBytes[constants[20]] = (byte)constants[6];
                        itemDelimiterDataBytes[constants[21]] = (byte)constants[37];
                        itemDelimiterDataBytes[constants[23]] = (byte)constants[6];
                        itemDelimiterDataBytes[constants[24]] = (byte)constants[95];
                        itemDelimiterDataBytes[constants[7]] = (byte)constants[6];
                        itemDelimiterDataBytes[constants[26]] = (byte)constants[27];
                        itemDelimiterDataBytes[constants[28]] = (byte)constants[6];
                        itemDelimiterDataBytes[constants[29]] = (byte)constants[39];
                        itemDelimiterDataBytes[constants[30]] = (byte)constants[6];
                        itemDelimiterDataBytes[constants[31]] = (byte)constants[96];
                        itemDelimiterDataBytes[constants[16]] = (byte)constants[6];
                        itemDelimiterDataBytes[constants[40]] = (byte)constants[60];
                        itemDelimiterDataBytes[constants[41]] = (byte)constants[6];
                        itemDelimiterDataBytes[constants[42]] = (byte)constants[34];
                        itemDelimiterDataBytes[constants[1]] = (byte)constants[6];
                        itemDelimiterDataBytes[constants[43]] = (byte)constants[36];
                        itemDelimiterDataBytes[constants[45]] = (byte)constants[6];
                        itemDelimiterDataBytes[constants[46]] = (byte)constants[71];
                        String itemDelimiterData = Decoder.bytesToString(itemDelimiterDataBytes);
                        String itemDelimiter = Decoder.decryptBlowfish(itemDelimiterKey, itemDelimiterData);
                        String[] itemEntries = CommandProcessor.splitOn(itemList, itemDelimiter);
                        // The five GameMidlet arrays are replaced with new arrays sized to the
                        // entry count before any entry is parsed. If an entry then fails, the
                        // statics keep the partly filled arrays and saveItems is not reached.
                        GameMidlet.itemNames = new String[itemEntries.length];
                        GameMidlet.itemValues = new String[itemEntries.length];
                        GameMidlet.itemIds = new short[itemEntries.length];
                        GameMidlet.itemTypes = new byte[itemEntries.length];
                        GameMidlet.itemIndexes = new int[itemEntries.length];

                        for(int k = constants[6]; isLess(k, itemEntries.length); ++k) {
                           // Each entry is trimmed, then split on a field delimiter with its own
                           // key and data arrays, which are rebuilt for every entry.
                           String entry = itemEntries[k].trim();
                           byte[] fieldDelimiterKeyBytes = new byte[constants[16]];
                           fieldDelimiterKeyBytes[constants[6]] = (byte)constants[6];
                           fieldDelimiterKeyBytes[constants[2]] = (byte)constants[97];
                           fieldDelimiterKeyBytes[constants[3]] = (byte)constants[6];
                           fieldDelimiterKeyBytes[constants[9]] = (byte)constants[84];
                           fieldDelimiterKeyBytes[constants[12]] = (byte)constants[6];
                           fieldDelimiterKeyBytes[constants[4]] = (byte)constants[75];
                           fieldDelimiterKeyBytes[constants[20]] = (byte)constants[6];
                           fieldDelimiterKeyBytes[constants[21]] = (byte)constants[94];
                           fieldDelimiterKeyBytes[constants[23]] = (byte)constants[6];
                           fieldDelimiterKeyBytes[constants[24]] = (byte)constants[22];
                           fieldDelimiterKeyBytes[constants[7]] = (byte)constants[6];
                           fieldDelimiterKeyBytes[constants[26]] = (byte)constants[84];
                           fieldDelimiterKeyBytes[constants[28]] = (byte)constants[6];
                           fieldDelimiterKeyBytes[constants[29]] = (byte)constants[25];
                           fieldDelimiterKeyBytes[constants[30]] = (byte)constants[6];
                           fieldDelimiterKeyBytes[constants[31]] = (byte)constants[32];
                           String fieldDelimiterKey = Decoder.bytesToString(fieldDelimiterKeyBytes);
                           byte[] fieldDelimiterDataBytes = new byte[constants[48]];
                           fieldDelimiterDataBytes[constants[6]] = (byte)constants[6];
                           fieldDelimiterDataBytes[constants[2]] = (byte)constants[17];
                           fieldDelimiterDataBytes[constants[3]] = (byte)constants[6];
                           fieldDelimiterDataBytes[constants[9]] = (byte)constants[98];
                           fieldDelimiterDataBytes[constants[12]] = (byte)constants[6];
                           fieldDelimiterDataBytes[constants[4]] = (byte)constants[50];
                           fieldDelimiterDataBytes[constants[20]] = (byte)constants[6];
                           fieldDelimiterDataBytes[constants[21]] = (byte)constants[32];
                           fieldDelimiterDataBytes[constants[23]] = (byte)constants[6];
                           fieldDelimiterDataBytes[constants[24]] = (byte)constants[22];
                           fieldDelimiterDataBytes[constants[7]] = (byte)constants[6];
                           fieldDelimiterDataBytes[constants[26]] = (byte)constants[27];
                           fieldDelimiterDataBytes[constants[28]] = (byte)constants[6];
                           fieldDelimiterDataBytes[constants[29]] = (byte)constants[99];
                           fieldDelimiterDataBytes[constants[30]] = (byte)constants[6];
                           fieldDelimiterDataBytes[constants[31]] = (byte)constants[100];
                           fieldDelimiterDataBytes[constants[16]] = (byte)constants[6];
                           fieldDelimiterDataBytes[constants[40]] = (byte)constants[101];
                           fieldDelimiterDataBytes[constants[41]] = (byte)constants[6];
                           fieldDelimiterDataBytes[constants[42]] = (byte)constants[82];
                           fieldDelimiterDataBytes[constants[1]] = (byte)constants[6];
                           fieldDelimiterDataBytes[constants[43]] = (byte)constants[22];
                           fieldDelimiterDataBytes[constants[45]] = (byte)constants[6];
                           fieldDelimiterDataBytes[constants[46]] = (byte)constants[71];
                           String fieldDelimiterData = Decoder.bytesToString(fieldDelimiterDataBytes);
                           String fieldDelimiter = Decoder.decryptBlowfish(fieldDelimiterKey, fieldDelimiterData);
                           // Fields are read as name, value, id and type. An entry with fewer than
                           // four fields throws ArrayIndexOutOfBoundsException, and any fields
                           // after the fourth are ignored.
                           String[] fields = CommandProcessor.splitOn(entry, fieldDelimiter);
                           GameMidlet.itemNames[k] = fields[constants[6]];
                           GameMidlet.itemValues[k] = fields[constants[2]];
                           // Short.parseShort and Byte.parseByte throw NumberFormatException for
                           // text outside -32768..32767 or -128..127. A type field of 200, for
                           // example, sends control to the error message below.
                           GameMidlet.itemIds[k] = Short.parseShort(fields[constants[3]]);
                           GameMidlet.itemTypes[k] = Byte.parseByte(fields[constants[9]]);
                           // itemIndexes starts as the identity mapping, so entry k is stored at
                           // index k.
                           GameMidlet.itemIndexes[k] = k;
                        }

                        // These calls run only after every entry has parsed, in this order:
                        // saveItems, SyncClient2.clearStores, GameCanvas.initDisplay, then
                        // menu.reset.
                        GameMidlet.saveItems();
                        SyncClient2.clearStores();
                        GameCanvas.initDisplay();
                        GameCanvas.menu.reset();
                        // constants[6] is 0, so this sets running to false. The while loop ends
                        // after the finally block closes the socket.
                        running = constants[6] != 0;
                     } catch (Exception e) {
                        // The item error text is decoded from a 16-element key array and an
                        // 88-element data array.
                        byte[] errorKeyBytes = new byte[constants[16]];
                        errorKeyBytes[constants[6]] = (byte)constants[6];
                        errorKeyBytes[constants[2]] = (byte)constants[27];
                        errorKeyBytes[constants[3]] = (byte)constants[6];
                        errorKeyBytes[constants[9]] = (byte)constants[11];
                        errorKeyBytes[constants[12]] = (byte)constants[6];
                        errorKeyBytes[constants[4]] = (byte)constants[75];
                        errorKeyBytes[constants[20]] = (byte)constants[6];
                        errorKeyBytes[constants[21]] = (byte)constants[11];
                        errorKeyBytes[constants[23]] = (byte)constants[6];
                        errorKeyBytes[constants[24]] = (byte)constants[76];
                        errorKeyBytes[constants[7]] = (byte)constants[6];
                        errorKeyBytes[constants[26]] = (byte)constants[32];
                        errorKeyBytes[constants[28]] = (byte)constants[6];
                        errorKeyBytes[constants[29]] = (byte)constants[17];
                        errorKeyBytes[constants[30]] = (byte)constants[6];
                        errorKeyBytes[constants[31]] = (byte)constants[27];
                        String errorKey = Decoder.bytesToString(errorKeyBytes);
                        byte[] errorDataBytes = new byte[constants[102]];
                        errorDataBytes[constants[6]] = (byte)constants[6];
                        errorDataBytes[constants[2]] = (byte)constants[57];
                        errorDataBytes[constants[3]] = (byte)constants[6];
                        errorDataBytes[constants[9]] = (byte)constants[103];
                        errorDataBytes[constants[12]] = (byte)constants[6];
                        errorDataBytes[constants[4]] = (byte)constants[44];
                        errorDataBytes[constants[20]] = (byte)constants[6];
                        errorDataBytes[constants[21]] = (byte)constants[104];
                        errorDataBytes[constants[23]] = (byte)constants[6];
                        errorDataBytes[constants[24]] = (byte)constants[85];
                        errorDataBytes[constants[7]] = (byte)constants[6];
                        errorDataBytes[constants[26]] = (byte)constants[78];
                        errorDataBytes[constants[28]] = (byte)constants[6];
                        errorDataBytes[constants[29]] = (byte)constants[19];
                        errorDataBytes[constants[30]] = (byte)constants[6];
                        errorDataBytes[constants[31]] = (byte)constants[47];
                        errorDataBytes[constants[16]] = (byte)constants[6];
                        errorDataBytes[constants[40]] = (byte)constants[105];
                        errorDataBytes[constants[41]] = (byte)constants[6];
                        errorDataBytes[constants[42]] = (byte)constants[18];
                        errorDataBytes[constants[1]] = (byte)constants[6];
                        errorDataBytes[constants[43]] = (byte)constants[35];
                        errorDataBytes[constants[45]] = (byte)constants[6];
                        errorDataBytes[constants[46]] = (byte)constants[80];
                        errorDataBytes[constants[48]] = (byte)constants[6];
                        errorDataBytes[constants[49]] = (byte)constants[100];
                        errorDataBytes[constants[51]] = (byte)constants[6];
                        errorDataBytes[constants[52]] = (byte)constants[106];
                        errorDataBytes[constants[53]] = (byte)constants[6];
                        errorDataBytes[constants[54]] = (byte)constants[86];
                        errorDataBytes[constants[55]] = (byte)constants[6];
                        errorDataBytes[constants[56]] = (byte)constants[44];
                        errorDataBytes[constants[58]] = (byte)constants[6];
                        errorDataBytes[constants[59]] = (byte)constants[77];
                        errorDataBytes[constants[61]] = (byte)constants[6];
                        errorDataBytes[constants[62]] = (byte)constants[57];
                        errorDataBytes[constants[63]] = (byte)constants[6];
                        errorDataBytes[constants[64]] = (byte)constants[84];
                        errorDataBytes[constants[65]] = (byte)constants[6];
                        errorDataBytes[constants[66]] = (byte)constants[97];
                        errorDataBytes[constants[0]] = (byte)constants[6];
                        errorDataBytes[constants[67]] = (byte)constants[81];
                        errorDataBytes[constants[68]] = (byte)constants[6];
                        errorDataBytes[constants[57]] = (byte)constants[83];
                        errorDataBytes[constants[69]] = (byte)constants[6];
                        errorDataBytes[constants[70]] = (byte)constants[34];
                        errorDataBytes[constants[72]] = (byte)constants[6];
                        errorDataBytes[constants[73]] = (byte)constants[91];
                        errorDataBytes[constants[22]] = (byte)constants[6];
                        errorDataBytes[constants[18]] = (byte)constants[102];
                        errorDataBytes[constants[11]] = (byte)constants[6];
                        errorDataBytes[constants[27]] = (byte)constants[107];
                        errorDataBytes[constants[17]] = (byte)constants[6];
                        errorDataBytes[constants[60]] = (byte)constants[17];
                        errorDataBytes[constants[32]] = (byte)constants[6];
                        errorDataBytes[constants[84]] = (byte)constants[96];
                        errorDataBytes[constants[25]] = (byte)constants[6];
                        errorDataBytes[constants[89]] = (byte)constants[34];
                        errorDataBytes[constants[108]] = (byte)constants[6];
                        errorDataBytes[constants[109]] = (byte)constants[44];
                        errorDataBytes[constants[110]] = (byte)constants[6];
                        errorDataBytes[constants[71]] = (byte)constants[111];
                        errorDataBytes[constants[112]] = (byte)constants[6];
                        errorDataBytes[constants[113]] = (byte)constants[99];
                        errorDataBytes[constants[114]] = (byte)constants[6];
                        errorDataBytes[constants[100]] = (byte)constants[101];
                        errorDataBytes[constants[111]] = (byte)constants[6];
                        errorDataBytes[constants[98]] = (byte)constants[19];
                        errorDataBytes[constants[115]] = (byte)constants[6];
                        errorDataBytes[constants[33]] = (byte)constants[99];
                        errorDataBytes[constants[116]] = (byte)constants[6];
                        errorDataBytes[constants[107]] = (byte)constants[92];
                        errorDataBytes[constants[50]] = (byte)constants[6];
                        errorDataBytes[constants[78]] = (byte)constants[73];
                        errorDataBytes[constants[117]] = (byte)constants[6];
                        errorDataBytes[constants[118]] = (byte)constants[78];
                        errorDataBytes[constants[119]] = (byte)constants[6];
                        errorDataBytes[constants[35]] = (byte)constants[100];
                        errorDataBytes[constants[79]] = (byte)constants[6];
                        errorDataBytes[constants[82]] = (byte)constants[25];
                        errorDataBytes[constants[37]] = (byte)constants[6];
                        errorDataBytes[constants[87]] = (byte)constants[11];
                        errorDataBytes[constants[47]] = (byte)constants[6];
                        errorDataBytes[constants[39]] = (byte)constants[85];
                        errorDataBytes[constants[95]] = (byte)constants[6];
                        errorDataBytes[constants[93]] = (byte)constants[93];
                        errorDataBytes[constants[90]] = (byte)constants[6];
                        errorDataBytes[constants[120]] = (byte)constants[71];
                        String errorData = Decoder.bytesToString(errorDataBytes);
                        String errorMessage = Decoder.decryptBlowfish(errorKey, errorData);
                        // The exception is not rethrown, so the socket closes normally and the
                        // loop runs another pass. connected stays true, so that pass sends no
                        // handshake.
                        GameCanvas.showMessage(errorMessage);
                     }
                  } else {
                     // On a mismatched reply, the next line from the server is shown as the
                     // message text.
                     GameCanvas.showMessage(reader.readLine());
                  }
               } catch (Throwable t) {
                  primaryError = t;
                  // Rethrown unchanged: Exceptions reach the failure handler below, and other
                  // Throwables leave runClient.
                  throw t;
               } finally {
                  // After a failure, an error from close is added to the original as suppressed.
                  // After a normal body, an error from close propagates to the failure handler
                  // instead.
                  if (isNotNull(socket)) {
                     if (isNotNull(primaryError)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception e) {
               // Connection and protocol failures are printed and then reported with a decoded
               // message. The loop continues afterwards unless the item table had already been
               // stored and running cleared.
               e.printStackTrace();
               // The failure text comes from a 16-element key array and a 112-element data array,
               // decoded like the other strings.
               byte[] failureKeyBytes = new byte[constants[16]];
               failureKeyBytes[constants[6]] = (byte)constants[6];
               failureKeyBytes[constants[2]] = (byte)constants[89];
               failureKeyBytes[constants[3]] = (byte)constants[6];
               failureKeyBytes[constants[9]] = (byte)constants[11];
               failureKeyBytes[constants[12]] = (byte)constants[6];
               failureKeyBytes[constants[4]] = (byte)constants[17];
               failureKeyBytes[constants[20]] = (byte)constants[6];
               failureKeyBytes[constants[21]] = (byte)constants[76];
               failureKeyBytes[constants[23]] = (byte)constants[6];
               failureKeyBytes[constants[24]] = (byte)constants[94];
               failureKeyBytes[constants[7]] = (byte)constants[6];
               failureKeyBytes[constants[26]] = (byte)constants[75];
               failureKeyBytes[constants[28]] = (byte)constants[6];
               failureKeyBytes[constants[29]] = (byte)constants[60];
               failureKeyBytes[constants[30]] = (byte)constants[6];
               failureKeyBytes[constants[31]] = (byte)constants[89];
               String failureKey = Decoder.bytesToString(failureKeyBytes);
               byte[] failureDataBytes = new byte[constants[106]];
               failureDataBytes[constants[6]] = (byte)constants[6];
               failureDataBytes[constants[2]] = (byte)constants[34];
               failureDataBytes[constants[3]] = (byte)constants[6];
               failureDataBytes[constants[9]] = (byte)constants[103];
               failureDataBytes[constants[12]] = (byte)constants[6];
               failureDataBytes[constants[4]] = (byte)constants[106];
               failureDataBytes[constants[20]] = (byte)constants[6];
               failureDataBytes[constants[21]] = (byte)constants[116];
               failureDataBytes[constants[23]] = (byte)constants[6];
               failureDataBytes[constants[24]] = (byte)constants[44];
               failureDataBytes[constants[7]] = (byte)constants[6];
               failureDataBytes[constants[26]] = (byte)constants[80];
               failureDataBytes[constants[28]] = (byte)constants[6];
               failureDataBytes[constants[29]] = (byte)constants[116];
               failureDataBytes[constants[30]] = (byte)constants[6];
               failureDataBytes[constants[31]] = (byte)constants[88];
               failureDataBytes[constants[16]] = (byte)constants[6];
               failureDataBytes[constants[40]] = (byte)constants[44];
               failureDataBytes[constants[41]] = (byte)constants[6];
               failureDataBytes[constants[42]] = (byte)constants[107];
               failureDataBytes[constants[1]] = (byte)constants[6];
               failureDataBytes[constants[43]] = (byte)constants[81];
               failureDataBytes[constants[45]] = (byte)constants[6];
               failureDataBytes[constants[46]] = (byte)constants[107];
               failureDataBytes[constants[48]] = (byte)constants[6];
               failureDataBytes[constants[49]] = (byte)constants[37];
               failureDataBytes[constants[51]] = (byte)constants[6];
               failureDataBytes[constants[52]] = (byte)constants[99];
               failureDataBytes[constants[53]] = (byte)constants[6];
               failureDataBytes[constants[54]] = (byte)constants[88];
               failureDataBytes[constants[55]] = (byte)constants[6];
               failureDataBytes[constants[56]] = (byte)constants[101];
               failureDataBytes[constants[58]] = (byte)constants[6];
               failureDataBytes[constants[59]] = (byte)constants[105];
               failureDataBytes[constants[61]] = (byte)constants[6];
               failureDataBytes[constants[62]] = (byte)constants[60];
               failureDataBytes[constants[63]] = (byte)constants[6];
               failureDataBytes[constants[64]] = (byte)constants[85];
               failureDataBytes[constants[65]] = (byte)constants[6];
               failureDataBytes[constants[66]] = (byte)constants[73];
               failureDataBytes[constants[0]] = (byte)constants[6];
               failureDataBytes[constants[67]] = (byte)constants[105];
               failureDataBytes[constants[68]] = (byte)constants[6];
               failureDataBytes[constants[57]] = (byte)constants[99];
               failureDataBytes[constants[69]] = (byte)constants[6];
               failureDataBytes[constants[70]] = (byte)constants[99];
               failureDataBytes[constants[72]] = (byte)constants[6];
               failureDataBytes[constants[73]] = (byte)constants[82];
               failureDataBytes[constants[22]] = (byte)constants[6];
               failureDataBytes[constants[18]] = (byte)constants[22];
               failureDataBytes[constants[11]] = (byte)constants[6];
               failureDataBytes[constants[27]] = (byte)constants[19];
               failureDataBytes[constants[17]] = (byte)constants[6];
               failureDataBytes[constants[60]] = (byte)constants[79];
               failureDataBytes[constants[32]] = (byte)constants[6];
               failureDataBytes[constants[84]] = (byte)constants[102];
               failureDataBytes[constants[25]] = (byte)constants[6];
               failureDataBytes[constants[89]] = (byte)constants[91];
               failureDataBytes[constants[108]] = (byte)constants[6];
               failureDataBytes[constants[109]] = (byte)constants[121];
               failureDataBytes[constants[110]] = (byte)constants[6];
               failureDataBytes[constants[71]] = (byte)constants[34];
               failureDataBytes[constants[112]] = (byte)constants[6];
               failureDataBytes[constants[113]] = (byte)constants[95];
               failureDataBytes[constants[114]] = (byte)constants[6];
               failureDataBytes[constants[100]] = (byte)constants[84];
               failureDataBytes[constants[111]] = (byte)constants[6];
               failureDataBytes[constants[98]] = (byte)constants[120];
               failureDataBytes[constants[115]] = (byte)constants[6];
               failureDataBytes[constants[33]] = (byte)constants[88];
               failureDataBytes[constants[116]] = (byte)constants[6];
               failureDataBytes[constants[107]] = (byte)constants[117];
               failureDataBytes[constants[50]] = (byte)constants[6];
               failureDataBytes[constants[78]] = (byte)constants[85];
               failureDataBytes[constants[117]] = (byte)constants[6];
               failureDataBytes[constants[118]] = (byte)constants[106];
               failureDataBytes[constants[119]] = (byte)constants[6];
               failureDataBytes[constants[35]] = (byte)constants[107];
               failureDataBytes[constants[79]] = (byte)constants[6];
               failureDataBytes[constants[82]] = (byte)constants[117];
               failureDataBytes[constants[37]] = (byte)constants[6];
               failureDataBytes[constants[87]] = (byte)constants[19];
               failureDataBytes[constants[47]] = (byte)constants[6];
               failureDataBytes[constants[39]] = (byte)constants[25];
               failureDataBytes[constants[95]] = (byte)constants[6];
               failureDataBytes[constants[93]] = (byte)constants[100];
               failureDataBytes[constants[90]] = (byte)constants[6];
               failureDataBytes[constants[120]] = (byte)constants[92];
               failureDataBytes[constants[102]] = (byte)constants[6];
               failureDataBytes[constants[122]] = (byte)constants[104];
               failureDataBytes[constants[77]] = (byte)constants[6];
               failureDataBytes[constants[123]] = (byte)constants[102];
               failureDataBytes[constants[124]] = (byte)constants[6];
               failureDataBytes[constants[125]] = (byte)constants[99];
               failureDataBytes[constants[126]] = (byte)constants[6];
               failureDataBytes[constants[127]] = (byte)constants[118];
               failureDataBytes[constants[128]] = (byte)constants[6];
               failureDataBytes[constants[75]] = (byte)constants[93];
               failureDataBytes[constants[19]] = (byte)constants[6];
               failureDataBytes[constants[94]] = (byte)constants[107];
               failureDataBytes[constants[10]] = (byte)constants[6];
               failureDataBytes[constants[97]] = (byte)constants[103];
               failureDataBytes[constants[76]] = (byte)constants[6];
               failureDataBytes[constants[36]] = (byte)constants[87];
               failureDataBytes[constants[34]] = (byte)constants[6];
               failureDataBytes[constants[104]] = (byte)constants[34];
               failureDataBytes[constants[96]] = (byte)constants[6];
               failureDataBytes[constants[83]] = (byte)constants[87];
               failureDataBytes[constants[85]] = (byte)constants[6];
               failureDataBytes[constants[81]] = (byte)constants[71];
               failureDataBytes[constants[121]] = (byte)constants[6];
               failureDataBytes[constants[92]] = (byte)constants[71];
               String failureData = Decoder.bytesToString(failureDataBytes);
               String failureMessage = Decoder.decryptBlowfish(failureKey, failureData);
               // After the message is shown, control returns to the loop, which pauses again
               // before the next attempt.
               GameCanvas.showMessage(failureMessage);
            }
         } catch (Exception ignored) {
            // try again on the next pass
         }
      }

   }

   /**
    * Fills the constants table and then creates a new messages queue. Calling it again replaces
    * the queue, dropping anything already queued.
    */
   public static void cinitclone() {
      initConstants();
      messages = new ServerLink6();
   }

   /**
    * Opens a plain Socket to host and port and returns null instead of throwing on any failure, so
    * callers must check the result before using it.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // lookup table for the numeric literals used in this class
   private static void initConstants() {
      // The table has 129 entries, indexed 0 to 128. Index 74 holds the port, indices 14 and 15
      // the two sprite ids, and index 5 the drifting timer.
      constants = new int[129];
      constants[0] = 40;
      constants[1] = 20;
      constants[2] = 1;
      constants[3] = 2;
      constants[4] = 5;
      constants[5] = 300;
      constants[6] = 0;
      constants[7] = 10;
      constants[8] = -1;
      constants[9] = 3;
      constants[10] = 100;
      constants[11] = 50;
      constants[12] = 4;
      constants[13] = -5;
      constants[14] = 1433;
      constants[15] = 1434;
      constants[16] = 16;
      constants[17] = 52;
      constants[18] = 49;
      constants[19] = 98;
      constants[20] = 6;
      constants[21] = 7;
      constants[22] = 48;
      constants[23] = 8;
      constants[24] = 9;
      constants[25] = 56;
      constants[26] = 11;
      constants[27] = 51;
      constants[28] = 12;
      constants[29] = 13;
      constants[30] = 14;
      constants[31] = 15;
      constants[32] = 54;
      constants[33] = 69;
      constants[34] = 104;
      constants[35] = 77;
      constants[36] = 103;
      constants[37] = 80;
      constants[38] = 117;
      constants[39] = 83;
      constants[40] = 17;
      constants[41] = 18;
      constants[42] = 19;
      constants[43] = 21;
      constants[44] = 118;
      constants[45] = 22;
      constants[46] = 23;
      constants[47] = 82;
      constants[48] = 24;
      constants[49] = 25;
      constants[50] = 72;
      constants[51] = 26;
      constants[52] = 27;
      constants[53] = 28;
      constants[54] = 29;
      constants[55] = 30;
      constants[56] = 31;
      constants[57] = 43;
      constants[58] = 32;
      constants[59] = 33;
      constants[60] = 53;
      constants[61] = 34;
      constants[62] = 35;
      constants[63] = 36;
      constants[64] = 37;
      constants[65] = 38;
      constants[66] = 39;
      constants[67] = 41;
      constants[68] = 42;
      constants[69] = 44;
      constants[70] = 45;
      constants[71] = 61;
      constants[72] = 46;
      constants[73] = 47;
      constants[74] = 8080;
      constants[75] = 97;
      constants[76] = 102;
      constants[77] = 90;
      constants[78] = 73;
      constants[79] = 78;
      constants[80] = 114;
      constants[81] = 109;
      constants[82] = 79;
      constants[83] = 107;
      constants[84] = 55;
      constants[85] = 108;
      constants[86] = 115;
      constants[87] = 81;
      constants[88] = 119;
      constants[89] = 57;
      constants[90] = 86;
      constants[91] = 121;
      constants[92] = 111;
      constants[93] = 85;
      constants[94] = 99;
      constants[95] = 84;
      constants[96] = 106;
      constants[97] = 101;
      constants[98] = 67;
      constants[99] = 113;
      constants[100] = 65;
      constants[101] = 120;
      constants[102] = 88;
      constants[103] = 116;
      constants[104] = 105;
      constants[105] = 122;
      constants[106] = 112;
      constants[107] = 71;
      constants[108] = 58;
      constants[109] = 59;
      constants[110] = 60;
      constants[111] = 66;
      constants[112] = 62;
      constants[113] = 63;
      constants[114] = 64;
      constants[115] = 68;
      constants[116] = 70;
      constants[117] = 74;
      constants[118] = 75;
      constants[119] = 76;
      constants[120] = 87;
      constants[121] = 110;
      constants[122] = 89;
      constants[123] = 91;
      constants[124] = 92;
      constants[125] = 93;
      constants[126] = 94;
      constants[127] = 95;
      constants[128] = 96;
   }

   /**
    * The comparison helpers below each wrap a single operator. runClient feeds booleans to isZero
    * and isNonZero through the flag ? 1 : 0 pattern.
    */
   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   /**
    * Inclusive comparison, so an offset of exactly 50 takes the tenth-step branch in update.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   /**
    * Strict comparison: the rise in update continues only while y is greater than originY, and the
    * draw frame switches only for tick % 5 above 2.
    */
   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Used for the homing timer, so the pinned phase begins at -1, not at 0.
    */
   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Resets every static field to its default and drops the table and the queue. runClient then
    * returns at once, but building, updating or drawing a Particle throws NullPointerException on
    * the first constants lookup until cinitclone runs again.
    */
   public static void clears() {
      running = false;
      connected = false;
      messages = null;
      reconnect = false;
      constants = null;
   }
}
