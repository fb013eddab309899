/*
 * Moves a chaser point toward the world's current target unit or target object, then draws it as a
 * sprite whose frame depends on the direction from the chaser to its target. A static loop also
 * polls a server: it sends a login token until its first reply line matches the expected text,
 * then reads a header, body lines, footer, a message list and an entry table. The data goes into
 * Inbox.lines, the messages list and the MainApp entry arrays, and then the loop stops. Instance
 * fields belong to one chase, which the Player world ends through reset(). The static fields, the
 * sprite tables and the integer table in constants are shared by every instance and by the sync
 * loop. The static initializer fills the constants table before anything else reads it.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Each instance tracks one chase, ending it through world.chaser and world.stopChasing(); the
 * static members are shared by all instances and by syncWithServer.
 */
public final class Chaser {
   /**
    * The point the chaser heads for, recomputed on each move: the target's x, and its y minus a
    * quarter of its height.
    */
   private int targetX;
   private int targetY;
   /**
    * The last scaled step, (target minus position) shifted left by two; it is kept as a field only
    * so that reset can zero it.
    */
   private int deltaX;
   private int deltaY;
   /**
    * Current position, changed by move() and used by draw() as the drawing position; public, so
    * other code can place the chaser before a chase starts.
    */
   public int posX;
   public int posY;
   /**
    * Fixed-point accumulators: each step adds deltaX to velocityX, moves by velocityX shifted
    * right, then keeps only the low four bits for the next call.
    */
   private int velocityX;
   private int velocityY;
   /**
    * Supplies targetUnit, targetObject and actionPending, and is told through stopChasing() and
    * performAction() when the chase ends.
    */
   private Player world;
   /**
    * Holds the sprite images; draw() indexes sprites.buffer through frameIndices.
    */
   private ServerConnector sprites = null;
   /**
    * Maps a direction frame to an image in sprites.buffer; 25 entries repeating 0, 1, 2, 1, of
    * which draw() reads only the first 16.
    */
   private static byte[] frameIndices;
   /**
    * Eighteen ascending angle bounds; direction band i runs from frameBounds[i] to frameBounds[i +
    * 1], both ends inclusive.
    */
   private static int[] frameBounds;
   /**
    * Sixteen per-frame values, passed to GraphicsUtil.drawRegion as its fifth argument.
    */
   private static int[] frameOffsets;
   /**
    * Keeps syncWithServer looping; set false after a full entry table is parsed and stored, and by
    * clears().
    */
   public static boolean running;
   /**
    * True once the server's first reply line matched the expected text; while it is false, each
    * connection sends the login token first.
    */
   public static boolean authorized;
   /**
    * Receives each trimmed item of the server's message list; created in cinitclone and set to
    * null by clears().
    */
   public static ServerClient3 messages;
   /**
    * Set true after the login token is written; while it is false, each pass of the sync loop
    * calls GameScreen2.showSystemMessage() first.
    */
   public static boolean greetingSent;
   // Numeric constants referenced by index throughout the class.
   private static int[] constants;
   /**
    * Counts down by one per move while positive; the chase can continue only while it is nonzero,
    * so a chaser whose cooldown stays 0 resets on its first move.
    */
   public int cooldown;

   static {
      // Registers the class first, then cinitclone fills constants before building the tables that
      // read it; reversing these would fail on a null constants array.
      Static.regClass(120);
      cinitclone();
   }

   /**
    * Stores the world and sprite holder; position, target and velocity start at Java's default of
    * zero.
    */
   public Chaser(Player world, ServerConnector sprites) {
      // Zero here means the first move() ends the chase, unless a caller sets cooldown to a
      // nonzero value first.
      this.cooldown = constants[0];
      this.world = world;
      this.sprites = sprites;
   }

   /**
    * Advances the chaser one step toward the current target and decides whether the chase goes on;
    * on its ending paths it falls through to reset().
    */
   public final void move() {
      // Proceeds when either a unit or an object is targeted; with neither present the whole block
      // is skipped and the chase ends.
      if(!isNull(this.world.targetUnit) || isNotNull(this.world.targetObject)) {
         // A unit target wins over an object target when both are set. Example: unit at y = 80
         // with height 40 gives targetY = 80 - 40 / 4 = 70.
         if(isNotNull(this.world.targetUnit)) {
            this.targetX = this.world.targetUnit.x;
            this.targetY = this.world.targetUnit.y - this.world.targetUnit.height / constants[1];
            "".length();
            if(((162 ^ 137) << " ".length() & ~((9 ^ 34) << " ".length())) >= " ".length() << " ".length()) {
               return;
            }
         } else if(isNotNull(this.world.targetObject)) {
            this.targetX = this.world.targetObject.x;
            this.targetY = this.world.targetObject.y - this.world.targetObject.height / constants[1];
         }

         // Signed distances from the chaser to the target; they are taken before the position
         // changes, so both axes use this step's starting point.
         int dx = this.targetX - this.posX;
         int dy = this.targetY - this.posY;
         // The right shift applied to the velocity: 4 by default, so each step covers about a
         // quarter of the remaining distance.
         int shift = constants[1];
         // The test uses the signed sum dx + dy, so a near target and also any target up and to
         // the left take shift 3. Example: dx = -100, dy = 0 gives -100 < 60, so shift = 3.
         if(isLessThan(dx + dy, constants[2])) {
            shift = constants[3];
            "".length();
            if("   ".length() < 0) {
               return;
            }
         } else if(isLessThan(dx + dy, constants[4])) {
            shift = constants[5];
         }

         // Horizontal motion only runs while not already at the target column.
         if(isNotEqual(this.posX, this.targetX)) {
            // Within 1 to 4 pixels to the right, the chaser snaps onto the target, so the shift
            // below cannot leave it stuck just short of it.
            if(isPositive(dx) && isLessThan(dx, constants[6])) {
               this.posX = this.targetX;
               "".length();
               if(" ".length() << (" ".length() << " ".length()) < 0) {
                  return;
               }
            } else if(isNegative(dx) && isGreaterThan(dx, constants[7])) {
               this.posX = this.targetX;
               "".length();
               if(" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                  return;
               }
            } else {
               // Worked example with shift 4: posX = 0, targetX = 100, velocityX = 0 gives deltaX
               // = 400, velocityX = 400, posX += 400 >> 4 = 25, then velocityX = 400 & 15 = 0.
               this.deltaX = this.targetX - this.posX << constants[5];
               this.velocityX += this.deltaX;
               this.posX += this.velocityX >> shift;
               // Keeps only the low four bits, so leftover sub-pixel motion carries into the next
               // call while whole-pixel motion is not applied twice; the result is always 0 to 15,
               // even for negative velocities.
               this.velocityX &= constants[8];
            }
         }

         // The vertical axis follows the same rules as the horizontal one, using dy and the same
         // shift.
         if(isNotEqual(this.posY, this.targetY)) {
            if(isPositive(dy) && isLessThan(dy, constants[6])) {
               this.posY = this.targetY;
               "".length();
               if(-" ".length() < -" ".length()) {
                  return;
               }
            } else if(isNegative(dy) && isGreaterThan(dy, constants[7])) {
               this.posY = this.targetY;
               "".length();
               if(((213 ^ 142) & ~(68 ^ 9) ^ (163 ^ 166)) == 0) {
                  return;
               }
            } else {
               // Example with shift 3: posY = 0, targetY = -40, velocityY = 0 gives deltaY = -160,
               // posY += -160 >> 3 = -20, then velocityY = -160 & 15 = 0.
               this.deltaY = this.targetY - this.posY << constants[5];
               this.velocityY += this.deltaY;
               this.posY += this.velocityY >> shift;
               this.velocityY &= constants[8];
            }
         }

         // Default box of all zeros; the branches below always replace it, because the outer test
         // already ensured that one target exists.
         int left = constants[0];
         int top = constants[0];
         int right = constants[0];
         int bottom = constants[0];
         if(isNotNull(this.world.targetUnit)) {
            // The box spans a quarter of the target's width and height on each side of the target
            // point. Example: width 40 and targetX = 100 give left 90, right 110.
            left = this.targetX - this.world.targetUnit.width / constants[1];
            right = this.targetX + this.world.targetUnit.width / constants[1];
            top = this.targetY - this.world.targetUnit.height / constants[1];
            bottom = this.targetY + this.world.targetUnit.height / constants[1];
            "".length();
            if(-" ".length() >= 0) {
               return;
            }
         } else if(isNotNull(this.world.targetObject)) {
            left = this.targetX - this.world.targetObject.width / constants[1];
            right = this.targetX + this.world.targetObject.width / constants[1];
            top = this.targetY - this.world.targetObject.height / constants[1];
            bottom = this.targetY + this.world.targetObject.height / constants[1];
         }

         // Only positive values count down; a negative cooldown is never changed, stays nonzero
         // and leaves the box test as the only way out.
         if(isPositive(this.cooldown)) {
            this.cooldown -= constants[9];
         }

         // The chase continues, by returning early, only while cooldown is nonzero and the
         // position lies outside the box on any side; reaching the box or a zero cooldown falls
         // through to reset.
         if(isTrue(this.cooldown) && (!isAtLeast(this.posX, left) || !isAtMost(this.posX, right) || !isAtLeast(this.posY, top) || isGreaterThan(this.posY, bottom))) {
            return;
         }
      }

      // Reached when no target exists, when cooldown is zero, or when the chaser is inside the
      // target box.
      this.reset();
   }

   /**
    * Ends the chase: detaches this chaser from the world, zeroes all motion state, then lets the
    * world stop chasing and run any pending action.
    */
   private void reset() {
      // Cleared before stopChasing() and performAction(), so code they run no longer sees this
      // chaser attached to the world.
      this.world.chaser = null;
      int zero = constants[0];
      this.velocityY = zero;
      this.velocityX = zero;
      this.deltaY = zero;
      this.deltaX = zero;
      this.targetY = zero;
      this.targetX = zero;
      // Position is zeroed too, so a later chase starts from (0, 0) unless a caller sets posX and
      // posY first.
      this.posY = zero;
      this.posX = zero;
      // stopChasing() runs before performAction(), so a pending action is performed only after the
      // chase state is cleared.
      this.world.stopChasing();
      if(isTrue(this.world.actionPending?1:0)) {
         this.world.performAction();
      }

   }

   /**
    * Draws the chaser at posX, posY using the sprite frame for the direction toward the target;
    * drawing errors are swallowed.
    */
   public final void draw(ScaledGraphics graphics) {
      // The vertical difference is negated, so a target above the chaser (smaller targetY) gives a
      // positive second argument to angleTo.
      int angle = MathUtil.angleTo(this.targetX - this.posX, -(this.targetY - this.posY));
      int index = constants[0];

      int frame;
      while(true) {
         // The search stops at index 16, the last band start; an angle outside every band, below 0
         // or above 370, falls back to frame 0.
         if(isAtLeast(index, frameBounds.length - constants[9])) {
            frame = constants[0];
            "".length();
            if(" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
               return;
            }
            break;
         }

         // Bands are inclusive at both ends, so an angle equal to a shared bound takes the lower
         // band. Example: angle 15 matches band 0 (0 to 15) before band 1.
         if(isAtLeast(angle, frameBounds[index]) && isAtMost(angle, frameBounds[index + constants[9]])) {
            // Band 16, from 345 to 370, maps back to frame 0, the same frame as band 0 (0 to 15),
            // so both ends of the range draw one image.
            if(isAtLeast(index, constants[10])) {
               frame = constants[0];
               "".length();
               if("   ".length() == " ".length() << (" ".length() << " ".length())) {
                  return;
               }
            } else {
               // Bands 0 to 15 map straight to frames 0 to 15, which index both frameIndices and
               // frameOffsets within bounds.
               frame = index;
            }

            "".length();
            if(" ".length() <= 0) {
               return;
            }
            break;
         }

         ++index;
         "".length();
         if("   ".length() != "   ".length()) {
            return;
         }
      }

      // Worked example: angle 100 lies in band 4 (75 to 105), so frame 4 draws
      // sprites.buffer[frameIndices[4]] = buffer[0] with offset frameOffsets[4] = 6.
      int selected = frame;

      try {
         // The last argument, constants[3], is 3 for every frame; only the image and the fifth
         // argument change with direction.
         GraphicsUtil.drawRegion(graphics, this.sprites.buffer[frameIndices[selected]], this.posX, this.posY, frameOffsets[selected], constants[3]);
      } catch (Exception e) {
         return;
      }

      "".length();
      if(" ".length() << " ".length() <= " ".length()) {
         return;
      }

   }

   // Polls the server while running; sends the login token until authorized and applies the returned data.
   public static void syncWithServer() {
      // Each pass opens a new connection; the loop ends only when running turns false, after a
      // full entry sync or a call to clears().
      while(isTrue(running?1:0)) {
         attempt: {
            try {
               // The system message is shown on each pass until a login token has been written at
               // least once.
               if(isFalse(greetingSent?1:0)) {
                  GameScreen2.showSystemMessage();
               }

               // A 3120 ms pause comes before every attempt, so failed attempts are retried at
               // that pace rather than in a tight loop.
               Thread.sleep(3120L);
               // Assembles a 16-byte array slot by slot from the constants table; packBytePairs
               // turns it into the key string used to decrypt the host.
               byte[] hostKeyBytes = new byte[constants[10]];
               hostKeyBytes[constants[0]] = (byte)constants[0];
               hostKeyBytes[constants[9]] = (byte)constants[11];
               hostKeyBytes[constants[5]] = (byte)constants[0];
               hostKeyBytes[constants[3]] = (byte)constants[12];
               hostKeyBytes[constants[1]] = (byte)constants[0];
               hostKeyBytes[constants[6]] = (byte)constants[13];
               hostKeyBytes[constants[14]] = (byte)constants[0];
               hostKeyBytes[constants[15]] = (byte)constants[16];
               hostKeyBytes[constants[17]] = (byte)constants[0];
               hostKeyBytes[constants[18]] = (byte)constants[19];
               hostKeyBytes[constants[20]] = (byte)constants[0];
               hostKeyBytes[constants[21]] = (byte)constants[22];
               hostKeyBytes[constants[23]] = (byte)constants[0];
               hostKeyBytes[constants[24]] = (byte)constants[22];
               hostKeyBytes[constants[25]] = (byte)constants[0];
               hostKeyBytes[constants[8]] = (byte)constants[26];
               String hostKey = StringDecoder.packBytePairs(hostKeyBytes);
               // A 48-byte array built the same way, packed and then decrypted with hostKey to
               // give the host name passed to SocketFactory.connect.
               byte[] hostBytes = new byte[constants[16]];
               hostBytes[constants[0]] = (byte)constants[0];
               hostBytes[constants[9]] = (byte)constants[27];
               hostBytes[constants[5]] = (byte)constants[0];
               hostBytes[constants[3]] = (byte)constants[28];
               hostBytes[constants[1]] = (byte)constants[0];
               hostBytes[constants[6]] = (byte)constants[29];
               hostBytes[constants[14]] = (byte)constants[0];
               hostBytes[constants[15]] = (byte)constants[30];
               hostBytes[constants[17]] = (byte)constants[0];
               hostBytes[constants[18]] = (byte)constants[31];
               hostBytes[constants[20]] = (byte)constants[0];
               hostBytes[constants[21]] = (byte)constants[32];
               hostBytes[constants[23]] = (byte)constants[0];
               hostBytes[constants[24]] = (byte)constants[33];
               hostBytes[constants[25]] = (byte)constants[0];
               hostBytes[constants[8]] = (byte)constants[26];
               hostBytes[constants[10]] = (byte)constants[0];
               hostBytes[constants[34]] = (byte)constants[19];
               hostBytes[constants[35]] = (byte)constants[0];
               hostBytes[constants[36]] = (byte)constants[11];
               hostBytes[constants[37]] = (byte)constants[0];
               hostBytes[constants[38]] = (byte)constants[39];
               hostBytes[constants[40]] = (byte)constants[0];
               hostBytes[constants[41]] = (byte)constants[42];
               hostBytes[constants[43]] = (byte)constants[0];
               hostBytes[constants[44]] = (byte)constants[45];
               hostBytes[constants[46]] = (byte)constants[0];
               hostBytes[constants[47]] = (byte)constants[39];
               hostBytes[constants[48]] = (byte)constants[0];
               hostBytes[constants[49]] = (byte)constants[50];
               hostBytes[constants[4]] = (byte)constants[0];
               hostBytes[constants[51]] = (byte)constants[52];
               hostBytes[constants[53]] = (byte)constants[0];
               hostBytes[constants[54]] = (byte)constants[55];
               hostBytes[constants[56]] = (byte)constants[0];
               hostBytes[constants[57]] = (byte)constants[31];
               hostBytes[constants[58]] = (byte)constants[0];
               hostBytes[constants[59]] = (byte)constants[45];
               hostBytes[constants[60]] = (byte)constants[0];
               hostBytes[constants[61]] = (byte)constants[12];
               hostBytes[constants[62]] = (byte)constants[0];
               hostBytes[constants[63]] = (byte)constants[39];
               hostBytes[constants[64]] = (byte)constants[0];
               hostBytes[constants[52]] = (byte)constants[30];
               hostBytes[constants[65]] = (byte)constants[0];
               hostBytes[constants[66]] = (byte)constants[67];
               hostBytes[constants[68]] = (byte)constants[0];
               hostBytes[constants[69]] = (byte)constants[67];
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytePairs(hostBytes));
               // The port comes from the constants table entry set to 8080 in initConstants.
               int port = constants[70];

               connection: {
                  try {
                     Socket socket = SocketFactory.connect(host, port);
                     // Holds the first throwable raised while using the socket, so an error from
                     // closing can be attached to it as suppressed.
                     Throwable primary = null;

                     try {
                        try {
                           // The output charset name is decrypted from a packed 24-byte array with
                           // its own 16-byte key.
                           OutputStream out = socket.getOutputStream();
                           byte[] outKeyBytes = new byte[constants[10]];
                           outKeyBytes[constants[0]] = (byte)constants[0];
                           outKeyBytes[constants[9]] = (byte)constants[22];
                           outKeyBytes[constants[5]] = (byte)constants[0];
                           outKeyBytes[constants[3]] = (byte)constants[71];
                           outKeyBytes[constants[1]] = (byte)constants[0];
                           outKeyBytes[constants[6]] = (byte)constants[72];
                           outKeyBytes[constants[14]] = (byte)constants[0];
                           outKeyBytes[constants[15]] = (byte)constants[22];
                           outKeyBytes[constants[17]] = (byte)constants[0];
                           outKeyBytes[constants[18]] = (byte)constants[16];
                           outKeyBytes[constants[20]] = (byte)constants[0];
                           outKeyBytes[constants[21]] = (byte)constants[22];
                           outKeyBytes[constants[23]] = (byte)constants[0];
                           outKeyBytes[constants[24]] = (byte)constants[12];
                           outKeyBytes[constants[25]] = (byte)constants[0];
                           outKeyBytes[constants[8]] = (byte)constants[73];
                           String outKey = StringDecoder.packBytePairs(outKeyBytes);
                           byte[] outCharsetBytes = new byte[constants[43]];
                           outCharsetBytes[constants[0]] = (byte)constants[0];
                           outCharsetBytes[constants[9]] = (byte)constants[52];
                           outCharsetBytes[constants[5]] = (byte)constants[0];
                           outCharsetBytes[constants[3]] = (byte)constants[74];
                           outCharsetBytes[constants[1]] = (byte)constants[0];
                           outCharsetBytes[constants[6]] = (byte)constants[75];
                           outCharsetBytes[constants[14]] = (byte)constants[0];
                           outCharsetBytes[constants[15]] = (byte)constants[72];
                           outCharsetBytes[constants[17]] = (byte)constants[0];
                           outCharsetBytes[constants[18]] = (byte)constants[76];
                           outCharsetBytes[constants[20]] = (byte)constants[0];
                           outCharsetBytes[constants[21]] = (byte)constants[77];
                           outCharsetBytes[constants[23]] = (byte)constants[0];
                           outCharsetBytes[constants[24]] = (byte)constants[19];
                           outCharsetBytes[constants[25]] = (byte)constants[0];
                           outCharsetBytes[constants[8]] = (byte)constants[78];
                           outCharsetBytes[constants[10]] = (byte)constants[0];
                           outCharsetBytes[constants[34]] = (byte)constants[79];
                           outCharsetBytes[constants[35]] = (byte)constants[0];
                           outCharsetBytes[constants[36]] = (byte)constants[55];
                           outCharsetBytes[constants[37]] = (byte)constants[0];
                           outCharsetBytes[constants[38]] = (byte)constants[80];
                           outCharsetBytes[constants[40]] = (byte)constants[0];
                           outCharsetBytes[constants[41]] = (byte)constants[67];
                           // The second argument is true, so the PrintWriter flushes on println;
                           // the login token is on the wire before readLine blocks waiting for the
                           // reply.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(outKey, StringDecoder.packBytePairs(outCharsetBytes))), constants[9] != 0);
                           // The input side is decoded with a charset name built from the same key
                           // and byte values as the output side.
                           InputStream in = socket.getInputStream();
                           byte[] inKeyBytes = new byte[constants[10]];
                           inKeyBytes[constants[0]] = (byte)constants[0];
                           inKeyBytes[constants[9]] = (byte)constants[22];
                           inKeyBytes[constants[5]] = (byte)constants[0];
                           inKeyBytes[constants[3]] = (byte)constants[71];
                           inKeyBytes[constants[1]] = (byte)constants[0];
                           inKeyBytes[constants[6]] = (byte)constants[72];
                           inKeyBytes[constants[14]] = (byte)constants[0];
                           inKeyBytes[constants[15]] = (byte)constants[22];
                           inKeyBytes[constants[17]] = (byte)constants[0];
                           inKeyBytes[constants[18]] = (byte)constants[16];
                           inKeyBytes[constants[20]] = (byte)constants[0];
                           inKeyBytes[constants[21]] = (byte)constants[22];
                           inKeyBytes[constants[23]] = (byte)constants[0];
                           inKeyBytes[constants[24]] = (byte)constants[12];
                           inKeyBytes[constants[25]] = (byte)constants[0];
                           inKeyBytes[constants[8]] = (byte)constants[73];
                           String inKey = StringDecoder.packBytePairs(inKeyBytes);
                           byte[] inCharsetBytes = new byte[constants[43]];
                           inCharsetBytes[constants[0]] = (byte)constants[0];
                           inCharsetBytes[constants[9]] = (byte)constants[52];
                           inCharsetBytes[constants[5]] = (byte)constants[0];
                           inCharsetBytes[constants[3]] = (byte)constants[74];
                           inCharsetBytes[constants[1]] = (byte)constants[0];
                           inCharsetBytes[constants[6]] = (byte)constants[75];
                           inCharsetBytes[constants[14]] = (byte)constants[0];
                           inCharsetBytes[constants[15]] = (byte)constants[72];
                           inCharsetBytes[constants[17]] = (byte)constants[0];
                           inCharsetBytes[constants[18]] = (byte)constants[76];
                           inCharsetBytes[constants[20]] = (byte)constants[0];
                           inCharsetBytes[constants[21]] = (byte)constants[77];
                           inCharsetBytes[constants[23]] = (byte)constants[0];
                           inCharsetBytes[constants[24]] = (byte)constants[19];
                           inCharsetBytes[constants[25]] = (byte)constants[0];
                           inCharsetBytes[constants[8]] = (byte)constants[78];
                           inCharsetBytes[constants[10]] = (byte)constants[0];
                           inCharsetBytes[constants[34]] = (byte)constants[79];
                           inCharsetBytes[constants[35]] = (byte)constants[0];
                           inCharsetBytes[constants[36]] = (byte)constants[55];
                           inCharsetBytes[constants[37]] = (byte)constants[0];
                           inCharsetBytes[constants[38]] = (byte)constants[80];
                           inCharsetBytes[constants[40]] = (byte)constants[0];
                           inCharsetBytes[constants[41]] = (byte)constants[67];
                           BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(inKey, StringDecoder.packBytePairs(inCharsetBytes))));
                           // The token is sent only while not authorized; once authorized, later
                           // connections go straight to reading the reply.
                           if(isFalse(authorized?1:0)) {
                              writer.println(GameScreen3.loginToken);
                              greetingSent = constants[9] != 0;
                           }

                           // At end of stream readLine returns null, and trim() then throws, which
                           // sends control to the connection-failure message below.
                           String firstLine = reader.readLine();
                           String reply = firstLine.trim();
                           // The expected reply is rebuilt from a 16-byte key and a 24-byte value,
                           // then compared with the trimmed first line.
                           byte[] replyKeyBytes = new byte[constants[10]];
                           replyKeyBytes[constants[0]] = (byte)constants[0];
                           replyKeyBytes[constants[9]] = (byte)constants[26];
                           replyKeyBytes[constants[5]] = (byte)constants[0];
                           replyKeyBytes[constants[3]] = (byte)constants[13];
                           replyKeyBytes[constants[1]] = (byte)constants[0];
                           replyKeyBytes[constants[6]] = (byte)constants[19];
                           replyKeyBytes[constants[14]] = (byte)constants[0];
                           replyKeyBytes[constants[15]] = (byte)constants[26];
                           replyKeyBytes[constants[17]] = (byte)constants[0];
                           replyKeyBytes[constants[18]] = (byte)constants[13];
                           replyKeyBytes[constants[20]] = (byte)constants[0];
                           replyKeyBytes[constants[21]] = (byte)constants[50];
                           replyKeyBytes[constants[23]] = (byte)constants[0];
                           replyKeyBytes[constants[24]] = (byte)constants[81];
                           replyKeyBytes[constants[25]] = (byte)constants[0];
                           replyKeyBytes[constants[8]] = (byte)constants[22];
                           String replyKey = StringDecoder.packBytePairs(replyKeyBytes);
                           byte[] expectedReplyBytes = new byte[constants[43]];
                           expectedReplyBytes[constants[0]] = (byte)constants[0];
                           expectedReplyBytes[constants[9]] = (byte)constants[82];
                           expectedReplyBytes[constants[5]] = (byte)constants[0];
                           expectedReplyBytes[constants[3]] = (byte)constants[45];
                           expectedReplyBytes[constants[1]] = (byte)constants[0];
                           expectedReplyBytes[constants[6]] = (byte)constants[83];
                           expectedReplyBytes[constants[14]] = (byte)constants[0];
                           expectedReplyBytes[constants[15]] = (byte)constants[29];
                           expectedReplyBytes[constants[17]] = (byte)constants[0];
                           expectedReplyBytes[constants[18]] = (byte)constants[83];
                           expectedReplyBytes[constants[20]] = (byte)constants[0];
                           expectedReplyBytes[constants[21]] = (byte)constants[32];
                           expectedReplyBytes[constants[23]] = (byte)constants[0];
                           expectedReplyBytes[constants[24]] = (byte)constants[74];
                           expectedReplyBytes[constants[25]] = (byte)constants[0];
                           expectedReplyBytes[constants[8]] = (byte)constants[84];
                           expectedReplyBytes[constants[10]] = (byte)constants[0];
                           expectedReplyBytes[constants[34]] = (byte)constants[79];
                           expectedReplyBytes[constants[35]] = (byte)constants[0];
                           expectedReplyBytes[constants[36]] = (byte)constants[85];
                           expectedReplyBytes[constants[37]] = (byte)constants[0];
                           expectedReplyBytes[constants[38]] = (byte)constants[30];
                           expectedReplyBytes[constants[40]] = (byte)constants[0];
                           expectedReplyBytes[constants[41]] = (byte)constants[67];
                           // The comparison is exact and case-sensitive on the trimmed line; any
                           // other reply leaves authorized false.
                           authorized = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.packBytePairs(expectedReplyBytes)));
                           // In the authorized case the server sends, in order: a header line, a
                           // line count, that many body lines, a footer, an entry line and a
                           // message line.
                           if(isTrue(authorized?1:0)) {
                              String header = reader.readLine();
                              // A count that is not a decimal integer throws
                              // NumberFormatException, which ends this connection through the
                              // failure path.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              int lineIndex = constants[0];

                              // Reads up to lineCount lines; a count of zero or less gives an
                              // empty body, and an early end of stream stops the loop with the
                              // body read so far.
                              while(isLessThan(lineIndex, lineCount)) {
                                 String part = reader.readLine();
                                 if(isNull(part)) {
                                    break;
                                 }

                                 // Each body line is followed by a decoded separator string, so
                                 // the body also ends with that separator.
                                 body.append(part);
                                 byte[] lineKeyBytes = new byte[constants[10]];
                                 lineKeyBytes[constants[0]] = (byte)constants[0];
                                 lineKeyBytes[constants[9]] = (byte)constants[16];
                                 lineKeyBytes[constants[5]] = (byte)constants[0];
                                 lineKeyBytes[constants[3]] = (byte)constants[12];
                                 lineKeyBytes[constants[1]] = (byte)constants[0];
                                 lineKeyBytes[constants[6]] = (byte)constants[13];
                                 lineKeyBytes[constants[14]] = (byte)constants[0];
                                 lineKeyBytes[constants[15]] = (byte)constants[71];
                                 lineKeyBytes[constants[17]] = (byte)constants[0];
                                 lineKeyBytes[constants[18]] = (byte)constants[11];
                                 lineKeyBytes[constants[20]] = (byte)constants[0];
                                 lineKeyBytes[constants[21]] = (byte)constants[81];
                                 lineKeyBytes[constants[23]] = (byte)constants[0];
                                 lineKeyBytes[constants[24]] = (byte)constants[12];
                                 lineKeyBytes[constants[25]] = (byte)constants[0];
                                 lineKeyBytes[constants[8]] = (byte)constants[86];
                                 String lineKey = StringDecoder.packBytePairs(lineKeyBytes);
                                 byte[] lineSeparatorBytes = new byte[constants[43]];
                                 lineSeparatorBytes[constants[0]] = (byte)constants[0];
                                 lineSeparatorBytes[constants[9]] = (byte)constants[28];
                                 lineSeparatorBytes[constants[5]] = (byte)constants[0];
                                 lineSeparatorBytes[constants[3]] = (byte)constants[87];
                                 lineSeparatorBytes[constants[1]] = (byte)constants[0];
                                 lineSeparatorBytes[constants[6]] = (byte)constants[72];
                                 lineSeparatorBytes[constants[14]] = (byte)constants[0];
                                 lineSeparatorBytes[constants[15]] = (byte)constants[88];
                                 lineSeparatorBytes[constants[17]] = (byte)constants[0];
                                 lineSeparatorBytes[constants[18]] = (byte)constants[81];
                                 lineSeparatorBytes[constants[20]] = (byte)constants[0];
                                 lineSeparatorBytes[constants[21]] = (byte)constants[89];
                                 lineSeparatorBytes[constants[23]] = (byte)constants[0];
                                 lineSeparatorBytes[constants[24]] = (byte)constants[78];
                                 lineSeparatorBytes[constants[25]] = (byte)constants[0];
                                 lineSeparatorBytes[constants[8]] = (byte)constants[31];
                                 lineSeparatorBytes[constants[10]] = (byte)constants[0];
                                 lineSeparatorBytes[constants[34]] = (byte)constants[76];
                                 lineSeparatorBytes[constants[35]] = (byte)constants[0];
                                 lineSeparatorBytes[constants[36]] = (byte)constants[50];
                                 lineSeparatorBytes[constants[37]] = (byte)constants[0];
                                 lineSeparatorBytes[constants[38]] = (byte)constants[90];
                                 lineSeparatorBytes[constants[40]] = (byte)constants[0];
                                 lineSeparatorBytes[constants[41]] = (byte)constants[67];
                                 body.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.packBytePairs(lineSeparatorBytes)));
                                 "".length();
                                 ++lineIndex;
                                 "".length();
                                 if((" ".length() << (" ".length() << (" ".length() << " ".length())) & (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length())) != 0) {
                                    return;
                                 }
                              }

                              // Read right after the body; it is null if the stream ended and is
                              // stored in Inbox.lines all the same.
                              String footer = reader.readLine();
                              // Three elements are appended in the order header, body, footer;
                              // earlier entries are kept, so each successful sync adds three more.
                              Inbox.lines.addElement(header);
                              Inbox.lines.addElement(body.toString());
                              Inbox.lines.addElement(footer);
                              // The entry line comes before the message line, and that order must
                              // match what the server sends.
                              String entryData = reader.readLine();
                              String messageData = reader.readLine();
                              byte[] listKeyBytes = new byte[constants[10]];
                              listKeyBytes[constants[0]] = (byte)constants[0];
                              listKeyBytes[constants[9]] = (byte)constants[72];
                              listKeyBytes[constants[5]] = (byte)constants[0];
                              listKeyBytes[constants[3]] = (byte)constants[16];
                              listKeyBytes[constants[1]] = (byte)constants[0];
                              listKeyBytes[constants[6]] = (byte)constants[22];
                              listKeyBytes[constants[14]] = (byte)constants[0];
                              listKeyBytes[constants[15]] = (byte)constants[55];
                              listKeyBytes[constants[17]] = (byte)constants[0];
                              listKeyBytes[constants[18]] = (byte)constants[16];
                              listKeyBytes[constants[20]] = (byte)constants[0];
                              listKeyBytes[constants[21]] = (byte)constants[50];
                              listKeyBytes[constants[23]] = (byte)constants[0];
                              listKeyBytes[constants[24]] = (byte)constants[91];
                              listKeyBytes[constants[25]] = (byte)constants[0];
                              listKeyBytes[constants[8]] = (byte)constants[11];
                              String listKey = StringDecoder.packBytePairs(listKeyBytes);
                              byte[] listSeparatorBytes = new byte[constants[43]];
                              listSeparatorBytes[constants[0]] = (byte)constants[0];
                              listSeparatorBytes[constants[9]] = (byte)constants[22];
                              listSeparatorBytes[constants[5]] = (byte)constants[0];
                              listSeparatorBytes[constants[3]] = (byte)constants[82];
                              listSeparatorBytes[constants[1]] = (byte)constants[0];
                              listSeparatorBytes[constants[6]] = (byte)constants[77];
                              listSeparatorBytes[constants[14]] = (byte)constants[0];
                              listSeparatorBytes[constants[15]] = (byte)constants[31];
                              listSeparatorBytes[constants[17]] = (byte)constants[0];
                              listSeparatorBytes[constants[18]] = (byte)constants[92];
                              listSeparatorBytes[constants[20]] = (byte)constants[0];
                              listSeparatorBytes[constants[21]] = (byte)constants[22];
                              listSeparatorBytes[constants[23]] = (byte)constants[0];
                              listSeparatorBytes[constants[24]] = (byte)constants[33];
                              listSeparatorBytes[constants[25]] = (byte)constants[0];
                              listSeparatorBytes[constants[8]] = (byte)constants[93];
                              listSeparatorBytes[constants[10]] = (byte)constants[0];
                              listSeparatorBytes[constants[34]] = (byte)constants[55];
                              listSeparatorBytes[constants[35]] = (byte)constants[0];
                              listSeparatorBytes[constants[36]] = (byte)constants[28];
                              listSeparatorBytes[constants[37]] = (byte)constants[0];
                              listSeparatorBytes[constants[38]] = (byte)constants[30];
                              listSeparatorBytes[constants[40]] = (byte)constants[0];
                              listSeparatorBytes[constants[41]] = (byte)constants[67];
                              // The message line is split on a decoded separator; if messageData
                              // is null, what happens depends on GameClient.split.
                              String[] items = GameClient.split(messageData, StringDecoder.decryptBlowfish(listKey, StringDecoder.packBytePairs(listSeparatorBytes)));
                              int itemIndex = constants[0];

                              // Every item is trimmed and appended to messages; earlier items are
                              // not removed first.
                              while(isLessThan(itemIndex, items.length)) {
                                 messages.addElement(items[itemIndex].trim());
                                 ++itemIndex;
                                 "".length();
                                 if(((16 ^ 3) & ~(39 ^ 52)) < 0) {
                                    return;
                                 }
                              }

                              // Clears the active dialog once messages are stored and before the
                              // entry table is parsed.
                              GameScreen2.activeDialog = null;

                              // Failures while parsing or storing entries are caught here: an
                              // error message is shown and the loop keeps running, so the next
                              // pass reconnects.
                              entries: {
                                 try {
                                    byte[] entryKeyBytes = new byte[constants[10]];
                                    entryKeyBytes[constants[0]] = (byte)constants[0];
                                    entryKeyBytes[constants[9]] = (byte)constants[72];
                                    entryKeyBytes[constants[5]] = (byte)constants[0];
                                    entryKeyBytes[constants[3]] = (byte)constants[16];
                                    entryKeyBytes[constants[1]] = (byte)constants[0];
                                    entryKeyBytes[constants[6]] = (byte)constants[22];
                                    entryKeyBytes[constants[14]] = (byte)constants[0];
                                    entryKeyBytes[constants[15]] = (byte)constants[55];
                                    entryKeyBytes[constants[17]] = (byte)constants[0];
                                    entryKeyBytes[constants[18]] = (byte)constants[16];
                                    entryKeyBytes[constants[20]] = (byte)constants[0];
                                    entryKeyBytes[constants[21]] = (byte)constants[50];
                                    entryKeyBytes[constants[23]] = (byte)constants[0];
                                    entryKeyBytes[constants[24]] = (byte)constants[91];
                                    entryKeyBytes[constants[25]] = (byte)constants[0];
                                    entryKeyBytes[constants[8]] = (byte)constants[11];
                                    String entryKey = StringDecoder.packBytePairs(entryKeyBytes);
                                    byte[] entrySeparatorBytes = new byte[constants[43]];
                                    entrySeparatorBytes[constants[0]] = (byte)constants[0];
                                    entrySeparatorBytes[constants[9]] = (byte)constants[22];
                                    entrySeparatorBytes[constants[5]] = (byte)constants[0];
                                    entrySeparatorBytes[constants[3]] = (byte)constants[82];
                                    entrySeparatorBytes[constants[1]] = (byte)constants[0];
                                    entrySeparatorBytes[constants[6]] = (byte)constants[77];
                                    entrySeparatorBytes[constants[14]] = (byte)constants[0];
                                    entrySeparatorBytes[constants[15]] = (byte)constants[31];
                                    entrySeparatorBytes[constants[17]] = (byte)constants[0];
                                    entrySeparatorBytes[constants[18]] = (byte)constants[92];
                                    entrySeparatorBytes[constants[20]] = (byte)constants[0];
                                    entrySeparatorBytes[constants[21]] = (byte)constants[22];
                                    entrySeparatorBytes[constants[23]] = (byte)constants[0];
                                    entrySeparatorBytes[constants[24]] = (byte)constants[33];
                                    entrySeparatorBytes[constants[25]] = (byte)constants[0];
                                    entrySeparatorBytes[constants[8]] = (byte)constants[93];
                                    entrySeparatorBytes[constants[10]] = (byte)constants[0];
                                    entrySeparatorBytes[constants[34]] = (byte)constants[55];
                                    entrySeparatorBytes[constants[35]] = (byte)constants[0];
                                    entrySeparatorBytes[constants[36]] = (byte)constants[28];
                                    entrySeparatorBytes[constants[37]] = (byte)constants[0];
                                    entrySeparatorBytes[constants[38]] = (byte)constants[30];
                                    entrySeparatorBytes[constants[40]] = (byte)constants[0];
                                    entrySeparatorBytes[constants[41]] = (byte)constants[67];
                                    // The entry separator is built from the same key and value
                                    // bytes as the message-list separator above, so both lists are
                                    // split on the same string.
                                    String[] entryList = GameClient.split(entryData, StringDecoder.decryptBlowfish(entryKey, StringDecoder.packBytePairs(entrySeparatorBytes)));
                                    // All five MainApp arrays are replaced before any entry is
                                    // parsed, so a failure partway through leaves them sized for
                                    // the new list but only partly filled.
                                    MainApp.entryKeys = new String[entryList.length];
                                    MainApp.entryValues = new String[entryList.length];
                                    MainApp.entryShorts = new short[entryList.length];
                                    MainApp.entryBytes = new byte[entryList.length];
                                    MainApp.entryInts = new int[entryList.length];
                                    int entryIndex = constants[0];

                                    while(isLessThan(entryIndex, entryList.length)) {
                                       // Each entry is trimmed, then split on its own field
                                       // separator, decoded from a separate key and value pair.
                                       String entry = entryList[entryIndex].trim();
                                       byte[] fieldKeyBytes = new byte[constants[10]];
                                       fieldKeyBytes[constants[0]] = (byte)constants[0];
                                       fieldKeyBytes[constants[9]] = (byte)constants[94];
                                       fieldKeyBytes[constants[5]] = (byte)constants[0];
                                       fieldKeyBytes[constants[3]] = (byte)constants[81];
                                       fieldKeyBytes[constants[1]] = (byte)constants[0];
                                       fieldKeyBytes[constants[6]] = (byte)constants[71];
                                       fieldKeyBytes[constants[14]] = (byte)constants[0];
                                       fieldKeyBytes[constants[15]] = (byte)constants[91];
                                       fieldKeyBytes[constants[17]] = (byte)constants[0];
                                       fieldKeyBytes[constants[18]] = (byte)constants[16];
                                       fieldKeyBytes[constants[20]] = (byte)constants[0];
                                       fieldKeyBytes[constants[21]] = (byte)constants[81];
                                       fieldKeyBytes[constants[23]] = (byte)constants[0];
                                       fieldKeyBytes[constants[24]] = (byte)constants[19];
                                       fieldKeyBytes[constants[25]] = (byte)constants[0];
                                       fieldKeyBytes[constants[8]] = (byte)constants[26];
                                       String fieldKey = StringDecoder.packBytePairs(fieldKeyBytes);
                                       byte[] fieldSeparatorBytes = new byte[constants[43]];
                                       fieldSeparatorBytes[constants[0]] = (byte)constants[0];
                                       fieldSeparatorBytes[constants[9]] = (byte)constants[11];
                                       fieldSeparatorBytes[constants[5]] = (byte)constants[0];
                                       fieldSeparatorBytes[constants[3]] = (byte)constants[95];
                                       fieldSeparatorBytes[constants[1]] = (byte)constants[0];
                                       fieldSeparatorBytes[constants[6]] = (byte)constants[45];
                                       fieldSeparatorBytes[constants[14]] = (byte)constants[0];
                                       fieldSeparatorBytes[constants[15]] = (byte)constants[26];
                                       fieldSeparatorBytes[constants[17]] = (byte)constants[0];
                                       fieldSeparatorBytes[constants[18]] = (byte)constants[16];
                                       fieldSeparatorBytes[constants[20]] = (byte)constants[0];
                                       fieldSeparatorBytes[constants[21]] = (byte)constants[22];
                                       fieldSeparatorBytes[constants[23]] = (byte)constants[0];
                                       fieldSeparatorBytes[constants[24]] = (byte)constants[96];
                                       fieldSeparatorBytes[constants[25]] = (byte)constants[0];
                                       fieldSeparatorBytes[constants[8]] = (byte)constants[97];
                                       fieldSeparatorBytes[constants[10]] = (byte)constants[0];
                                       fieldSeparatorBytes[constants[34]] = (byte)constants[98];
                                       fieldSeparatorBytes[constants[35]] = (byte)constants[0];
                                       fieldSeparatorBytes[constants[36]] = (byte)constants[79];
                                       fieldSeparatorBytes[constants[37]] = (byte)constants[0];
                                       fieldSeparatorBytes[constants[38]] = (byte)constants[16];
                                       fieldSeparatorBytes[constants[40]] = (byte)constants[0];
                                       fieldSeparatorBytes[constants[41]] = (byte)constants[67];
                                       String fieldSeparator = StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytePairs(fieldSeparatorBytes));
                                       // Each entry needs at least four fields: key, value, a
                                       // short and a byte. Fewer fields, a short outside -32768 to
                                       // 32767 or a byte outside -128 to 127 throws and goes to
                                       // the error message.
                                       String[] fields = GameClient.split(entry, fieldSeparator);
                                       MainApp.entryKeys[entryIndex] = fields[constants[0]];
                                       MainApp.entryValues[entryIndex] = fields[constants[9]];
                                       MainApp.entryShorts[entryIndex] = Short.parseShort(fields[constants[5]]);
                                       MainApp.entryBytes[entryIndex] = Byte.parseByte(fields[constants[3]]);
                                       // entryInts records each entry's position in the list: 0,
                                       // 1, 2 and so on.
                                       MainApp.entryInts[entryIndex] = entryIndex;
                                       ++entryIndex;
                                       "".length();
                                       if(((191 ^ 148) << (" ".length() << " ".length()) ^ 136 + 24 - 144 + 153) <= 0) {
                                          return;
                                       }
                                    }

                                    // Order matters: entries are saved, records deleted, screens
                                    // rebuilt and session state refreshed before the loop is told
                                    // to stop.
                                    MainApp.saveEntries();
                                    SyncClient5.deleteAllRecords();
                                    GameScreen2.initScreens();
                                    GameScreen2.sessionState.refresh();
                                    // Setting running to false ends the while loop after this
                                    // connection closes; it is the only success path that stops
                                    // syncing.
                                    running = constants[0] != 0;
                                 } catch (Exception entryError) {
                                    // Builds the entry-error message from a 16-byte key and an
                                    // 88-byte value, then shows it through GameScreen2.showInfo.
                                    byte[] errorKeyBytes = new byte[constants[10]];
                                    errorKeyBytes[constants[0]] = (byte)constants[0];
                                    errorKeyBytes[constants[9]] = (byte)constants[22];
                                    errorKeyBytes[constants[5]] = (byte)constants[0];
                                    errorKeyBytes[constants[3]] = (byte)constants[50];
                                    errorKeyBytes[constants[1]] = (byte)constants[0];
                                    errorKeyBytes[constants[6]] = (byte)constants[71];
                                    errorKeyBytes[constants[14]] = (byte)constants[0];
                                    errorKeyBytes[constants[15]] = (byte)constants[50];
                                    errorKeyBytes[constants[17]] = (byte)constants[0];
                                    errorKeyBytes[constants[18]] = (byte)constants[73];
                                    errorKeyBytes[constants[20]] = (byte)constants[0];
                                    errorKeyBytes[constants[21]] = (byte)constants[26];
                                    errorKeyBytes[constants[23]] = (byte)constants[0];
                                    errorKeyBytes[constants[24]] = (byte)constants[11];
                                    errorKeyBytes[constants[25]] = (byte)constants[0];
                                    errorKeyBytes[constants[8]] = (byte)constants[22];
                                    String errorKey = StringDecoder.packBytePairs(errorKeyBytes);
                                    byte[] errorBytes = new byte[constants[99]];
                                    errorBytes[constants[0]] = (byte)constants[0];
                                    errorBytes[constants[9]] = (byte)constants[52];
                                    errorBytes[constants[5]] = (byte)constants[0];
                                    errorBytes[constants[3]] = (byte)constants[100];
                                    errorBytes[constants[1]] = (byte)constants[0];
                                    errorBytes[constants[6]] = (byte)constants[39];
                                    errorBytes[constants[14]] = (byte)constants[0];
                                    errorBytes[constants[15]] = (byte)constants[101];
                                    errorBytes[constants[17]] = (byte)constants[0];
                                    errorBytes[constants[18]] = (byte)constants[82];
                                    errorBytes[constants[20]] = (byte)constants[0];
                                    errorBytes[constants[21]] = (byte)constants[75];
                                    errorBytes[constants[23]] = (byte)constants[0];
                                    errorBytes[constants[24]] = (byte)constants[13];
                                    errorBytes[constants[25]] = (byte)constants[0];
                                    errorBytes[constants[8]] = (byte)constants[42];
                                    errorBytes[constants[10]] = (byte)constants[0];
                                    errorBytes[constants[34]] = (byte)constants[102];
                                    errorBytes[constants[35]] = (byte)constants[0];
                                    errorBytes[constants[36]] = (byte)constants[12];
                                    errorBytes[constants[37]] = (byte)constants[0];
                                    errorBytes[constants[38]] = (byte)constants[29];
                                    errorBytes[constants[40]] = (byte)constants[0];
                                    errorBytes[constants[41]] = (byte)constants[77];
                                    errorBytes[constants[43]] = (byte)constants[0];
                                    errorBytes[constants[44]] = (byte)constants[97];
                                    errorBytes[constants[46]] = (byte)constants[0];
                                    errorBytes[constants[47]] = (byte)constants[103];
                                    errorBytes[constants[48]] = (byte)constants[0];
                                    errorBytes[constants[49]] = (byte)constants[83];
                                    errorBytes[constants[4]] = (byte)constants[0];
                                    errorBytes[constants[51]] = (byte)constants[39];
                                    errorBytes[constants[53]] = (byte)constants[0];
                                    errorBytes[constants[54]] = (byte)constants[74];
                                    errorBytes[constants[56]] = (byte)constants[0];
                                    errorBytes[constants[57]] = (byte)constants[52];
                                    errorBytes[constants[58]] = (byte)constants[0];
                                    errorBytes[constants[59]] = (byte)constants[81];
                                    errorBytes[constants[60]] = (byte)constants[0];
                                    errorBytes[constants[61]] = (byte)constants[94];
                                    errorBytes[constants[62]] = (byte)constants[0];
                                    errorBytes[constants[63]] = (byte)constants[78];
                                    errorBytes[constants[64]] = (byte)constants[0];
                                    errorBytes[constants[52]] = (byte)constants[80];
                                    errorBytes[constants[65]] = (byte)constants[0];
                                    errorBytes[constants[66]] = (byte)constants[28];
                                    errorBytes[constants[68]] = (byte)constants[0];
                                    errorBytes[constants[69]] = (byte)constants[88];
                                    errorBytes[constants[16]] = (byte)constants[0];
                                    errorBytes[constants[12]] = (byte)constants[99];
                                    errorBytes[constants[50]] = (byte)constants[0];
                                    errorBytes[constants[22]] = (byte)constants[104];
                                    errorBytes[constants[11]] = (byte)constants[0];
                                    errorBytes[constants[55]] = (byte)constants[11];
                                    errorBytes[constants[26]] = (byte)constants[0];
                                    errorBytes[constants[81]] = (byte)constants[93];
                                    errorBytes[constants[19]] = (byte)constants[0];
                                    errorBytes[constants[86]] = (byte)constants[28];
                                    errorBytes[constants[105]] = (byte)constants[0];
                                    errorBytes[constants[106]] = (byte)constants[39];
                                    errorBytes[constants[2]] = (byte)constants[0];
                                    errorBytes[constants[67]] = (byte)constants[107];
                                    errorBytes[constants[108]] = (byte)constants[0];
                                    errorBytes[constants[109]] = (byte)constants[96];
                                    errorBytes[constants[110]] = (byte)constants[0];
                                    errorBytes[constants[97]] = (byte)constants[98];
                                    errorBytes[constants[107]] = (byte)constants[0];
                                    errorBytes[constants[95]] = (byte)constants[13];
                                    errorBytes[constants[111]] = (byte)constants[0];
                                    errorBytes[constants[27]] = (byte)constants[96];
                                    errorBytes[constants[112]] = (byte)constants[0];
                                    errorBytes[constants[104]] = (byte)constants[89];
                                    errorBytes[constants[45]] = (byte)constants[0];
                                    errorBytes[constants[75]] = (byte)constants[69];
                                    errorBytes[constants[113]] = (byte)constants[0];
                                    errorBytes[constants[114]] = (byte)constants[75];
                                    errorBytes[constants[115]] = (byte)constants[0];
                                    errorBytes[constants[29]] = (byte)constants[97];
                                    errorBytes[constants[76]] = (byte)constants[0];
                                    errorBytes[constants[79]] = (byte)constants[19];
                                    errorBytes[constants[31]] = (byte)constants[0];
                                    errorBytes[constants[84]] = (byte)constants[50];
                                    errorBytes[constants[42]] = (byte)constants[0];
                                    errorBytes[constants[33]] = (byte)constants[82];
                                    errorBytes[constants[92]] = (byte)constants[0];
                                    errorBytes[constants[90]] = (byte)constants[90];
                                    errorBytes[constants[87]] = (byte)constants[0];
                                    errorBytes[constants[116]] = (byte)constants[67];
                                    GameScreen2.showInfo(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytePairs(errorBytes)));
                                    // Leaves the entries block with running still true, so the
                                    // loop reconnects after the next pause.
                                    break entries;
                                 }

                                 "".length();
                                 if(-(58 ^ 62) > 0) {
                                    return;
                                 }
                              }

                              "".length();
                              if((((15 ^ 58) << " ".length() ^ (79 ^ 70)) & ((136 ^ 143) << (69 ^ 64) ^ 80 + 120 - 156 + 87 ^ -" ".length())) != 0) {
                                 return;
                              }
                           } else {
                              // When the first line does not match, the next line from the server
                              // is shown as an info message; it is null if the stream ended.
                              GameScreen2.showInfo(reader.readLine());
                           }
                        } catch (Throwable error) {
                           // Records the failure so that any error from closing the socket can be
                           // attached to it before rethrowing.
                           primary = error;
                           throw error;
                        }
                     } catch (Throwable failure) {
                        // On failure the socket is closed if it exists; a close error is added as
                        // suppressed to the recorded failure and the original failure is rethrown.
                        if(isNotNull(socket)) {
                           if(isNotNull(primary)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 primary.addSuppressed(closeError);
                                 "".length();
                                 if((((158 ^ 151) << (" ".length() << (" ".length() << " ".length())) ^ 31 + 105 - -10 + 27) & ((178 ^ 163) << (" ".length() << " ".length()) & ~((126 ^ 111) << (" ".length() << " ".length())) ^ (70 ^ 123) ^ -" ".length())) <= -" ".length()) {
                                    return;
                                 }
                                 throw failure;
                              }

                              "".length();
                              if("   ".length() <= 0) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }

                        throw failure;
                     }

                     // On normal completion the socket is closed here; an IOException from close
                     // propagates to the connection-failure handler below.
                     if(isNotNull(socket)) {
                        if(isNotNull(primary)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              primary.addSuppressed(closeError);
                              "".length();
                              if(("   ".length() << "   ".length() & ("   ".length() << "   ".length() ^ -" ".length())) != 0) {
                                 return;
                              }
                              break connection;
                           }

                           "".length();
                           if((155 ^ 158) <= 0) {
                              return;
                           }
                        } else {
                           socket.close();
                           "".length();
                           if(null != null) {
                              return;
                           }
                        }
                     }
                  } catch (Exception connectionError) {
                     // A failed connection, read or parse prints the stack trace, shows a decoded
                     // failure message, and leaves this attempt so the loop retries after the
                     // pause.
                     connectionError.printStackTrace();
                     // Builds the failure message from a 16-byte key and a 112-byte value in the
                     // same slot-by-slot way as the other strings.
                     byte[] failKeyBytes = new byte[constants[10]];
                     failKeyBytes[constants[0]] = (byte)constants[0];
                     failKeyBytes[constants[9]] = (byte)constants[86];
                     failKeyBytes[constants[5]] = (byte)constants[0];
                     failKeyBytes[constants[3]] = (byte)constants[50];
                     failKeyBytes[constants[1]] = (byte)constants[0];
                     failKeyBytes[constants[6]] = (byte)constants[11];
                     failKeyBytes[constants[14]] = (byte)constants[0];
                     failKeyBytes[constants[15]] = (byte)constants[73];
                     failKeyBytes[constants[17]] = (byte)constants[0];
                     failKeyBytes[constants[18]] = (byte)constants[91];
                     failKeyBytes[constants[20]] = (byte)constants[0];
                     failKeyBytes[constants[21]] = (byte)constants[71];
                     failKeyBytes[constants[23]] = (byte)constants[0];
                     failKeyBytes[constants[24]] = (byte)constants[55];
                     failKeyBytes[constants[25]] = (byte)constants[0];
                     failKeyBytes[constants[8]] = (byte)constants[86];
                     String failKey = StringDecoder.packBytePairs(failKeyBytes);
                     byte[] failBytes = new byte[constants[103]];
                     failBytes[constants[0]] = (byte)constants[0];
                     failBytes[constants[9]] = (byte)constants[28];
                     failBytes[constants[5]] = (byte)constants[0];
                     failBytes[constants[3]] = (byte)constants[100];
                     failBytes[constants[1]] = (byte)constants[0];
                     failBytes[constants[6]] = (byte)constants[103];
                     failBytes[constants[14]] = (byte)constants[0];
                     failBytes[constants[15]] = (byte)constants[112];
                     failBytes[constants[17]] = (byte)constants[0];
                     failBytes[constants[18]] = (byte)constants[39];
                     failBytes[constants[20]] = (byte)constants[0];
                     failBytes[constants[21]] = (byte)constants[77];
                     failBytes[constants[23]] = (byte)constants[0];
                     failBytes[constants[24]] = (byte)constants[112];
                     failBytes[constants[25]] = (byte)constants[0];
                     failBytes[constants[8]] = (byte)constants[85];
                     failBytes[constants[10]] = (byte)constants[0];
                     failBytes[constants[34]] = (byte)constants[39];
                     failBytes[constants[35]] = (byte)constants[0];
                     failBytes[constants[36]] = (byte)constants[104];
                     failBytes[constants[37]] = (byte)constants[0];
                     failBytes[constants[38]] = (byte)constants[78];
                     failBytes[constants[40]] = (byte)constants[0];
                     failBytes[constants[41]] = (byte)constants[104];
                     failBytes[constants[43]] = (byte)constants[0];
                     failBytes[constants[44]] = (byte)constants[31];
                     failBytes[constants[46]] = (byte)constants[0];
                     failBytes[constants[47]] = (byte)constants[96];
                     failBytes[constants[48]] = (byte)constants[0];
                     failBytes[constants[49]] = (byte)constants[85];
                     failBytes[constants[4]] = (byte)constants[0];
                     failBytes[constants[51]] = (byte)constants[98];
                     failBytes[constants[53]] = (byte)constants[0];
                     failBytes[constants[54]] = (byte)constants[102];
                     failBytes[constants[56]] = (byte)constants[0];
                     failBytes[constants[57]] = (byte)constants[55];
                     failBytes[constants[58]] = (byte)constants[0];
                     failBytes[constants[59]] = (byte)constants[82];
                     failBytes[constants[60]] = (byte)constants[0];
                     failBytes[constants[61]] = (byte)constants[69];
                     failBytes[constants[62]] = (byte)constants[0];
                     failBytes[constants[63]] = (byte)constants[102];
                     failBytes[constants[64]] = (byte)constants[0];
                     failBytes[constants[52]] = (byte)constants[96];
                     failBytes[constants[65]] = (byte)constants[0];
                     failBytes[constants[66]] = (byte)constants[96];
                     failBytes[constants[68]] = (byte)constants[0];
                     failBytes[constants[69]] = (byte)constants[79];
                     failBytes[constants[16]] = (byte)constants[0];
                     failBytes[constants[12]] = (byte)constants[16];
                     failBytes[constants[50]] = (byte)constants[0];
                     failBytes[constants[22]] = (byte)constants[13];
                     failBytes[constants[11]] = (byte)constants[0];
                     failBytes[constants[55]] = (byte)constants[76];
                     failBytes[constants[26]] = (byte)constants[0];
                     failBytes[constants[81]] = (byte)constants[99];
                     failBytes[constants[19]] = (byte)constants[0];
                     failBytes[constants[86]] = (byte)constants[88];
                     failBytes[constants[105]] = (byte)constants[0];
                     failBytes[constants[106]] = (byte)constants[117];
                     failBytes[constants[2]] = (byte)constants[0];
                     failBytes[constants[67]] = (byte)constants[28];
                     failBytes[constants[108]] = (byte)constants[0];
                     failBytes[constants[109]] = (byte)constants[92];
                     failBytes[constants[110]] = (byte)constants[0];
                     failBytes[constants[97]] = (byte)constants[81];
                     failBytes[constants[107]] = (byte)constants[0];
                     failBytes[constants[95]] = (byte)constants[116];
                     failBytes[constants[111]] = (byte)constants[0];
                     failBytes[constants[27]] = (byte)constants[85];
                     failBytes[constants[112]] = (byte)constants[0];
                     failBytes[constants[104]] = (byte)constants[113];
                     failBytes[constants[45]] = (byte)constants[0];
                     failBytes[constants[75]] = (byte)constants[82];
                     failBytes[constants[113]] = (byte)constants[0];
                     failBytes[constants[114]] = (byte)constants[103];
                     failBytes[constants[115]] = (byte)constants[0];
                     failBytes[constants[29]] = (byte)constants[104];
                     failBytes[constants[76]] = (byte)constants[0];
                     failBytes[constants[79]] = (byte)constants[113];
                     failBytes[constants[31]] = (byte)constants[0];
                     failBytes[constants[84]] = (byte)constants[13];
                     failBytes[constants[42]] = (byte)constants[0];
                     failBytes[constants[33]] = (byte)constants[19];
                     failBytes[constants[92]] = (byte)constants[0];
                     failBytes[constants[90]] = (byte)constants[97];
                     failBytes[constants[87]] = (byte)constants[0];
                     failBytes[constants[116]] = (byte)constants[89];
                     failBytes[constants[99]] = (byte)constants[0];
                     failBytes[constants[118]] = (byte)constants[101];
                     failBytes[constants[74]] = (byte)constants[0];
                     failBytes[constants[119]] = (byte)constants[99];
                     failBytes[constants[120]] = (byte)constants[0];
                     failBytes[constants[121]] = (byte)constants[96];
                     failBytes[constants[122]] = (byte)constants[0];
                     failBytes[constants[123]] = (byte)constants[114];
                     failBytes[constants[124]] = (byte)constants[0];
                     failBytes[constants[71]] = (byte)constants[90];
                     failBytes[constants[13]] = (byte)constants[0];
                     failBytes[constants[91]] = (byte)constants[104];
                     failBytes[constants[72]] = (byte)constants[0];
                     failBytes[constants[94]] = (byte)constants[100];
                     failBytes[constants[73]] = (byte)constants[0];
                     failBytes[constants[30]] = (byte)constants[84];
                     failBytes[constants[28]] = (byte)constants[0];
                     failBytes[constants[101]] = (byte)constants[28];
                     failBytes[constants[93]] = (byte)constants[0];
                     failBytes[constants[80]] = (byte)constants[84];
                     failBytes[constants[82]] = (byte)constants[0];
                     failBytes[constants[78]] = (byte)constants[67];
                     failBytes[constants[117]] = (byte)constants[0];
                     failBytes[constants[89]] = (byte)constants[67];
                     GameScreen2.showInfo(StringDecoder.decryptBlowfish(failKey, StringDecoder.packBytePairs(failBytes)));
                     // Leaves only the current attempt; running is unchanged, so the while loop
                     // goes on.
                     break attempt;
                  }
               }

               "".length();
               if(((122 ^ 97 ^ (50 ^ 57) << " ".length()) << " ".length() & ((170 ^ 175 ^ " ".length() << "   ".length()) << " ".length() ^ -" ".length())) != 0) {
                  return;
               }
            } catch (Exception ex) {
               "".length();
               if(" ".length() == 0) {
                  return;
               }
               // Any other exception, such as an InterruptedException from the sleep, skips to the
               // next pass without a message.
               continue;
            }
         }

         "".length();
         if("   ".length() <= " ".length() << " ".length()) {
            return;
         }
      }

   }

   /**
    * Fills the constants table, then builds the three frame tables from it and creates the
    * messages list; run from the static initializer.
    */
   public static void cinitclone() {
      // Must run first: every index and value below is read from constants, which is null until
      // this call.
      initConstants();
      // Twenty-five entries in the repeating pattern 0, 1, 2, 1. Example: frames 0 to 3 map to
      // images 0, 1, 2, 1, and frame 4 starts the pattern again.
      byte[] indices = new byte[constants[44]];
      indices[constants[0]] = (byte)constants[0];
      indices[constants[9]] = (byte)constants[9];
      indices[constants[5]] = (byte)constants[5];
      indices[constants[3]] = (byte)constants[9];
      indices[constants[1]] = (byte)constants[0];
      indices[constants[6]] = (byte)constants[9];
      indices[constants[14]] = (byte)constants[5];
      indices[constants[15]] = (byte)constants[9];
      indices[constants[17]] = (byte)constants[0];
      indices[constants[18]] = (byte)constants[9];
      indices[constants[20]] = (byte)constants[5];
      indices[constants[21]] = (byte)constants[9];
      indices[constants[23]] = (byte)constants[0];
      indices[constants[24]] = (byte)constants[9];
      indices[constants[25]] = (byte)constants[5];
      indices[constants[8]] = (byte)constants[9];
      indices[constants[10]] = (byte)constants[0];
      indices[constants[34]] = (byte)constants[9];
      indices[constants[35]] = (byte)constants[5];
      indices[constants[36]] = (byte)constants[9];
      indices[constants[37]] = (byte)constants[0];
      indices[constants[38]] = (byte)constants[9];
      indices[constants[40]] = (byte)constants[5];
      indices[constants[41]] = (byte)constants[9];
      indices[constants[43]] = (byte)constants[0];
      frameIndices = indices;
      // Eighteen ascending bounds: 0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285,
      // 307, 322, 345, 370. draw() relies on them staying in ascending order.
      int[] bounds = new int[constants[35]];
      bounds[constants[0]] = constants[0];
      bounds[constants[9]] = constants[8];
      bounds[constants[5]] = constants[59];
      bounds[constants[3]] = constants[11];
      bounds[constants[1]] = constants[114];
      bounds[constants[6]] = constants[101];
      bounds[constants[14]] = constants[125];
      bounds[constants[15]] = constants[126];
      bounds[constants[17]] = constants[127];
      bounds[constants[18]] = constants[128];
      bounds[constants[20]] = constants[129];
      bounds[constants[21]] = constants[130];
      bounds[constants[23]] = constants[131];
      bounds[constants[24]] = constants[132];
      bounds[constants[25]] = constants[133];
      bounds[constants[8]] = constants[134];
      bounds[constants[10]] = constants[135];
      bounds[constants[34]] = constants[136];
      frameBounds = bounds;
      // Sixteen values, one per frame: 0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1.
      int[] offsets = new int[constants[10]];
      offsets[constants[0]] = constants[0];
      offsets[constants[9]] = constants[0];
      offsets[constants[5]] = constants[0];
      offsets[constants[3]] = constants[15];
      offsets[constants[1]] = constants[14];
      offsets[constants[6]] = constants[14];
      offsets[constants[14]] = constants[14];
      offsets[constants[15]] = constants[5];
      offsets[constants[17]] = constants[5];
      offsets[constants[18]] = constants[3];
      offsets[constants[20]] = constants[3];
      offsets[constants[21]] = constants[1];
      offsets[constants[23]] = constants[6];
      offsets[constants[24]] = constants[6];
      offsets[constants[25]] = constants[6];
      offsets[constants[8]] = constants[9];
      frameOffsets = offsets;
      // A fresh, empty list, so messages from a previous run are dropped when this method runs
      // again.
      messages = new ServerClient3();
   }

   /**
    * Opens a plain TCP socket to the given host and port, returning null instead of throwing if
    * the connection or host lookup fails.
    */
   public static Socket openSocket(String host, int port) {
      try {
         Socket socket = new Socket(host, port);
         return socket;
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills the 137-entry table used as array indices, sizes, byte values and numeric settings
    * throughout the class; entries are never changed after this.
    */
   private static void initConstants() {
      // A new array on each call, so cinitclone can rebuild the table after clears() set it to
      // null.
      constants = new int[137];
      constants[0] = 0;
      constants[1] = " ".length() << (" ".length() << " ".length());
      constants[2] = (88 ^ 87) << (" ".length() << " ".length());
      constants[3] = "   ".length();
      constants[4] = 30;
      constants[5] = " ".length() << " ".length();
      constants[6] = 5;
      constants[7] = -(120 ^ 125);
      constants[8] = 15;
      constants[9] = " ".length();
      constants[10] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[11] = 52;
      constants[12] = 49;
      constants[13] = 98;
      constants[14] = "   ".length() << " ".length();
      constants[15] = 70 ^ 65;
      constants[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[17] = " ".length() << "   ".length();
      constants[18] = 9;
      constants[19] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length()) << "   ".length();
      constants[20] = 10;
      constants[21] = 11;
      constants[22] = 51;
      constants[23] = "   ".length() << (" ".length() << " ".length());
      constants[24] = 13;
      constants[25] = 14;
      constants[26] = ("   ".length() << "   ".length() ^ "   ".length()) << " ".length();
      constants[27] = 69;
      constants[28] = 104;
      constants[29] = 77;
      constants[30] = 103;
      constants[31] = (69 ^ 64) << (" ".length() << (" ".length() << " ".length()));
      constants[32] = 117;
      constants[33] = 83;
      constants[34] = 17;
      constants[35] = 18;
      constants[36] = 19;
      constants[37] = 20;
      constants[38] = 21;
      constants[39] = 118;
      constants[40] = 22;
      constants[41] = 23;
      constants[42] = 82;
      constants[43] = "   ".length() << "   ".length();
      constants[44] = 25;
      constants[45] = 72;
      constants[46] = 26;
      constants[47] = 120 ^ 99;
      constants[48] = 28;
      constants[49] = 29;
      constants[50] = 50;
      constants[51] = 31;
      constants[52] = 43;
      constants[53] = 32;
      constants[54] = 33;
      constants[55] = 53;
      constants[56] = 34;
      constants[57] = 35;
      constants[58] = 36;
      constants[59] = 37;
      constants[60] = 38;
      constants[61] = 39;
      constants[62] = 40;
      constants[63] = 41;
      constants[64] = 42;
      constants[65] = 44;
      constants[66] = 45;
      constants[67] = 61;
      constants[68] = 46;
      constants[69] = 47;
      // Read by syncWithServer as the server port.
      constants[70] = 8080;
      constants[71] = 97;
      constants[72] = 100;
      constants[73] = 102;
      constants[74] = 90;
      constants[75] = 73;
      constants[76] = 78;
      constants[77] = 114;
      constants[78] = 109;
      constants[79] = 79;
      constants[80] = 107;
      constants[81] = 55;
      constants[82] = 108;
      constants[83] = 115;
      constants[84] = 81;
      constants[85] = 119;
      constants[86] = 57;
      constants[87] = 86;
      constants[88] = 121;
      constants[89] = 111;
      constants[90] = 85;
      constants[91] = 99;
      constants[92] = 84;
      constants[93] = 106;
      constants[94] = 101;
      constants[95] = 67;
      constants[96] = 113;
      constants[97] = 65;
      constants[98] = 120;
      constants[99] = 88;
      constants[100] = 116;
      constants[101] = 105;
      constants[102] = 122;
      constants[103] = 112;
      constants[104] = 71;
      constants[105] = 58;
      constants[106] = 59;
      constants[107] = 66;
      constants[108] = 62;
      constants[109] = 63;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = 68;
      constants[112] = 70;
      constants[113] = 74;
      constants[114] = 75;
      constants[115] = 76;
      constants[116] = 87;
      constants[117] = 110;
      constants[118] = 89;
      constants[119] = 91;
      constants[120] = 92;
      constants[121] = 93;
      constants[122] = 94;
      constants[123] = 95;
      constants[124] = 96;
      // Entries 125 to 136 supply the upper part of frameBounds, from 127 up to 370.
      constants[125] = 127;
      constants[126] = 142;
      constants[127] = 165;
      constants[128] = 195;
      constants[129] = 217;
      constants[130] = 232;
      constants[131] = 255;
      constants[132] = 285;
      constants[133] = 307;
      constants[134] = 322;
      constants[135] = 345;
      constants[136] = 370;
   }

   /**
    * True when value is greater than or equal to other; used for the lower edge of frame bands and
    * the target box.
    */
   private static boolean isAtLeast(int value, int other) {
      return value >= other;
   }

   /**
    * Strict less-than, used for loop limits and the shift thresholds in move().
    */
   private static boolean isLessThan(int value, int other) {
      return value < other;
   }

   /**
    * True when value is at most other; used for the upper edge of frame bands and the box's right
    * edge.
    */
   private static boolean isAtMost(int value, int other) {
      return value <= other;
   }

   /**
    * Strict greater-than, used for the snap range on the negative side and the box's bottom edge.
    */
   private static boolean isGreaterThan(int value, int other) {
      return value > other;
   }

   /**
    * Reference test used for the targets, the socket and the recorded failure.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * The inverse of isNotNull; used to test the targets and to stop reading body lines at end of
    * stream.
    */
   private static boolean isNull(Object value) {
      boolean result;
      if(value == null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Treats any nonzero int as true; boolean flags are passed in as flag ? 1 : 0.
    */
   private static boolean isTrue(int value) {
      boolean result;
      if(value != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * True only for zero; used with the greetingSent and authorized flags converted to 1 or 0.
    */
   private static boolean isFalse(int value) {
      boolean result;
      if(value == 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * True for values below zero; used to pick the leftward and upward snap case in move().
    */
   private static boolean isNegative(int value) {
      boolean result;
      if(value < 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * True for values above zero; zero is neither positive nor negative, so dx = 0 takes no snap
    * branch.
    */
   private static boolean isPositive(int value) {
      boolean result;
      if(value > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Integer inequality, used to skip an axis in move() when the chaser already sits on the target
    * coordinate.
    */
   private static boolean isNotEqual(int value, int other) {
      boolean result;
      if(value != other) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Resets every static field to null or false, stopping the sync loop at its next check.
    */
   public static void clears() {
      frameIndices = null;
      frameBounds = null;
      frameOffsets = null;
      running = false;
      authorized = false;
      messages = null;
      greetingSent = false;
      // After this, any method reading constants, including move() and draw(), throws
      // NullPointerException until cinitclone runs again.
      constants = null;
   }
}
