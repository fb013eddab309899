/*
 * Moves and draws guided projectiles, one per instance, and also runs a blocking network fetch of
 * server entries. Instances are queued on SocketClient.outgoing by spawnHoming or spawnPursuit.
 * Each update steers the shot toward a Player or a RemoteClient6 in fixed-point steps, adds
 * particles to a shared static trail, and removes the shot once it reaches its target or ages out.
 * handle draws a shot by its kind or by the weapon level. All shots share the static weaponLevel,
 * tone, trail and lookup tables, which initStatics builds from the constants array and
 * clearStatics nulls, so initStatics must run before any other call.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

public final class HomingShot extends SocketClient {
   /**
    * Counts steering steps. A homing shot adds 1 in each of update's two blocks, so it passes the
    * limit of 60 (constants[16]) after about 31 updates.
    */
   private int age;
   private RemoteClient6 pursuit;
   /**
    * The per-update velocity pair is speed times the sine (here) or cosine (dx), shifted right by
    * 10.
    */
   private int dy;
   /**
    * Starts at 256. While homing it rises by 1024 whenever it is below 8192, so it stops at 8448
    * after eight raises.
    */
   private short speed;
   private int x;
   private int y;
   private boolean fromPlayer;
   private int dx;
   private int hitRadius;
   private boolean active;
   private Player homeTarget;
   /**
    * Heading, in the same units as arcTangent's results and the 90, 180 and 15 step constants.
    */
   private int angle;
   private int owner;
   private int kind;
   /**
    * Shared by every shot and overwritten by each spawnHoming call, so the latest call picks the
    * trail and image size for all shots at once.
    */
   private static int weaponLevel;
   /**
    * One particle list shared by all shots. Every shot's update advances every particle in it.
    */
   private static Vector trail;
   /**
    * Set by the sector lookup of whichever homing shot updated last. handle passes it to
    * drawRegion for every non-player shot.
    */
   private static int tone;
   /**
    * Reset to 1 in both constructors. Player shots launch at frame*90.
    */
   private int frame;
   /**
    * Row of the shot image that handle draws for the highest weapon levels.
    */
   private int shade;
   /**
    * Set to 0 by the Player constructor and to 1 by the RemoteClient6 constructor. update picks
    * its pursuit branch from it.
    */
   private int state;
   private int index;
   /**
    * Maps a sector to an image row in a repeating 0,1,2,1 pattern.
    */
   private static byte[] shadeTable;
   /**
    * Maps a sector to the tone value.
    */
   private static int[] indexTable;
   /**
    * Sector bounds: 0,15,37,52,75,105,127,142,165,195,217,232,255,285,307,322,345,370.
    */
   private static int[] rangeTable;
   /**
    * connect keeps looping while this is true. A fully parsed server reply sets it to false.
    */
   public static boolean running;
   /**
    * True after a reply's first line matched the expected string. The handshake is only sent while
    * it is false.
    */
   public static boolean connected;
   public static ServerList assets;
   /**
    * Once the handshake has been sent, this suppresses the default popup on later connect passes.
    */
   public static boolean pendingSend;
   /**
    * Every numeric literal of the class, filled by initConstants. Indexes, not values, appear in
    * the code.
    */
   private static int[] constants;

   /**
    * Computes velocity as speed times cos/sin of the angle, then >>10, which divides by 1024 and
    * rounds down. With speed 256 and a cosine of 1024, dx comes out as 256.
    */
   private void setAngle(int angle) {
      this.angle = angle;
      this.dx = this.speed * ConstantTable2.cos(angle) >> constants[0];
      this.dy = this.speed * ConstantTable2.sin(angle) >> constants[0];
   }

   /**
    * Sets the shared weaponLevel before queuing the shot. target must be non-null: the non-player
    * constructor reads target.x, and update reads homeTarget for every shot built here.
    */
   public static void spawnHoming(int x, int y, boolean fromPlayer, short level, int kind, int hitRadius, int owner, Player target) {
      weaponLevel = level;
      SocketClient.outgoing.addElement(new HomingShot(x, y, fromPlayer, level, kind, hitRadius, owner, target));
   }

   /**
    * Queues a shot whose state is 1, so update chases the RemoteClient6 and sets its hit flag on
    * arrival.
    */
   public static void spawnPursuit(int x, int y, RemoteClient6 target) {
      SocketClient.outgoing.addElement(new HomingShot(x, y, target));
   }

   private HomingShot(int x, int y, boolean fromPlayer, short level, int kind, int hitRadius, int owner, Player target) {
      this.speed = (short)constants[1];
      // active is false, because constants[2] is 0. shade and state also start at 0.
      this.active = isNonZero(constants[2]);
      this.frame = constants[3];
      this.shade = constants[2];
      this.state = constants[2];
      this.x = x;
      this.y = y;
      this.fromPlayer = fromPlayer;
      this.kind = kind;
      this.hitRadius = hitRadius;
      this.owner = owner;
      this.homeTarget = target;
      // frame was set to 1 just above, so a player shot always launches at angle 90 and leaves
      // frame at 2. The wrap past 3 back to 1 does not trigger here.
      if (isNonZero(fromPlayer ? 1 : 0)) {
         this.setAngle(this.frame * constants[4]);
         this.frame += constants[3];
         if (isGreater(this.frame, constants[5])) {
            this.frame = constants[3];
         }
      } else if (isGreater(x, target.x)) {
         this.setAngle(constants[6]);
      } else {
         this.setAngle(constants[7]);
      }

   }

   private HomingShot(int x, int y, RemoteClient6 target) {
      this.speed = (short)constants[1];
      this.active = isNonZero(constants[2]);
      this.frame = constants[3];
      this.shade = constants[2];
      // State 1 selects the pursuit branch in update.
      this.state = constants[3];
      this.x = x;
      this.y = y;
      this.pursuit = target;
      if (isGreater(x, target.x)) {
         this.setAngle(constants[6]);
      } else {
         this.setAngle(constants[7]);
      }

      // These lines overwrite the side-based angle from above, so a pursuit shot always starts at
      // speed 256 heading 180, with dx and dy recomputed to match.
      this.speed = (short)constants[1];
      this.angle = constants[8];
      this.dx = this.speed * ConstantTable2.cos(this.angle) >> constants[0];
      this.dy = this.speed * ConstantTable2.sin(this.angle) >> constants[0];
   }

   /**
    * Runs once per tick. It adds a trail particle, steers and moves the shot, checks for a hit,
    * then ages the shared trail. A shot that hits is removed from SocketClient.outgoing and the
    * method returns early, so the shared trail is not advanced on that call.
    */
   @Override
   public final void update() {
      NetworkClient spawned;
      // Particle argument by weaponLevel: above 100 gives 2, 51 to 100 gives 5, 31 to 50 gives 4,
      // 1 to 30 gives 3. A level of 0 or below adds no particle.
      if (isGreater(weaponLevel, constants[9])) {
         spawned = new NetworkClient(this.x, this.y, constants[10]);
         trail.addElement(spawned);
      } else if (isGreater(weaponLevel, constants[11]) && isAtMost(weaponLevel, constants[9])) {
         spawned = new NetworkClient(this.x, this.y, constants[12]);
         trail.addElement(spawned);
      } else if (isGreater(weaponLevel, constants[13]) && isAtMost(weaponLevel, constants[11])) {
         spawned = new NetworkClient(this.x, this.y, constants[14]);
         trail.addElement(spawned);
      } else if (isPositive(weaponLevel) && isAtMost(weaponLevel, constants[13])) {
         spawned = new NetworkClient(this.x, this.y, constants[5]);
         trail.addElement(spawned);
      }

      if (isNonNull(this.homeTarget)) {
         int aimX = this.homeTarget.x - this.x;
         // Subtracting half the target's height (height>>1) aims at its vertical middle rather
         // than its y.
         int aimY = this.homeTarget.y - (this.homeTarget.height >> constants[3]) - this.y;
         ++this.age;
         // Steering runs only while the age is at most 60 and flipSign of either offset reaches
         // 16.
         if ((!isLess(ConstantTable2.flipSign(aimX), constants[15]) || isAtLeast(ConstantTable2.flipSign(aimY), constants[15])) && isAtMost(this.age, constants[16])) {
            int aimAngle;
            // The shot turns only when the bearing is within 90 of the current angle or the
            // squared distance exceeds 4096 (64 pixels). A gap under 15 snaps straight to the
            // bearing.
            if (!isAtLeast(Math.abs((aimAngle = ConstantTable2.arcTangent(aimX, aimY)) - this.angle), constants[4]) || isGreater(aimX * aimX + aimY * aimY, constants[17])) {
               if (isLess(Math.abs(aimAngle - this.angle), constants[18])) {
                  this.angle = aimAngle;
               } else if (isNonNegative(aimAngle - this.angle) && !isAtLeast(aimAngle - this.angle, constants[8]) || !isAtLeast(aimAngle - this.angle, constants[19])) {
                  this.angle = ConstantTable2.normalizeAngle(this.angle + constants[18]);
               } else {
                  this.angle = ConstantTable2.normalizeAngle(this.angle - constants[18]);
               }
            }

            // Accelerates by 1024 per update until speed reaches 8192 or more.
            if (isLess(this.speed, constants[20])) {
               this.speed += constants[21];
            }

            this.dx = this.speed * ConstantTable2.cos(this.angle) >> constants[0];
            this.dy = this.speed * ConstantTable2.sin(this.angle) >> constants[0];
            // The addition happens before the shift, so the step is (offset + velocity)>>10. An
            // offset of 1024 plus dx 256 gives 1280>>10, which is 1 pixel.
            int stepX = aimX + this.dx >> constants[0];
            this.x += stepX;
            int stepY = aimY + this.dy >> constants[0];
            this.y += stepY;
            // y is negated so that arcTangent gets an upward-positive vertical for the sector
            // lookup.
            int heading = ConstantTable2.arcTangent(stepX, -stepY);
            int sector = constants[2];
            int found;

            // Pick the sprite direction from the sector the heading falls in.
            while(true) {
               // Only sectors 0 to 16 are tried, because each sector needs its upper bound at
               // sector+1 in the 18-entry table. No match falls back to sector 0.
               if (isAtLeast(sector, rangeTable.length - constants[3])) {
                  found = constants[2];
                  break;
               }

               // The sector is accepted when rangeTable[s] <= heading <= rangeTable[s+1]. Shared
               // bounds go to the lower sector.
               if (!isAtLeast(heading, rangeTable[sector]) || !isAtMost(heading, rangeTable[sector + constants[3]])) {
                  ++sector;
                  continue;
               }

               // Sector 16 (345 to 370) wraps to sector 0, since both face the same way.
               if (isAtLeast(sector, constants[15])) {
                  found = constants[2];
               } else {
                  found = sector;
               }
               break;
            }

            // A heading of 90 lies in sector 4 (75 to 105), which gives shade 0 and tone 6.
            this.index = found;
            this.shade = shadeTable[this.index];
            tone = indexTable[this.index];
         }
      }

      // The deltas stay 0 for any state other than 0 or 1, so the shot then only drifts by its
      // velocity.
      int deltaX = constants[2];
      int deltaY = constants[2];
      if (isNonZero(this.state)) {
         if (isEqual(this.state, constants[3])) {
            deltaX = this.pursuit.x - this.x;
            // Pursuit aims 10 pixels above the target's y.
            deltaY = this.pursuit.y - constants[0] - this.y;
            ++this.age;
            // Arrival means flipSign of both offsets is below 16. Age over 60 also ends the shot,
            // marking the target hit either way.
            if (isLess(ConstantTable2.flipSign(deltaX), constants[15]) && !isAtLeast(ConstantTable2.flipSign(deltaY), constants[15]) || isGreater(this.age, constants[16])) {
               this.pursuit.hit = isNonZero(constants[3]);
               SocketClient.outgoing.removeElement(this);
               return;
            }
         }
      } else {
         // State 0 dereferences homeTarget without a null check.
         deltaX = this.homeTarget.x - this.x;
         deltaY = this.homeTarget.y - constants[0] - this.y;
         ++this.age;
         // While the target's action is 5 or 14, the shot also closes half the remaining gap. A
         // target 100 pixels to the right moves the shot 50 pixels.
         if (!isNotEqual(this.homeTarget.action, constants[12]) || isEqual(this.homeTarget.action, constants[22])) {
            this.x += (this.homeTarget.x - this.x) / constants[10];
            this.y += (this.homeTarget.y - this.y) / constants[10];
         }

         if (isLess(ConstantTable2.flipSign(deltaX), constants[15]) && !isAtLeast(ConstantTable2.flipSign(deltaY), constants[15]) || isGreater(this.age, constants[16])) {
            // Hands damage to the target with the shot's radius, owner, side and kind, then drops
            // the shot.
            this.homeTarget.takeHit(this.hitRadius, this.owner, this.fromPlayer, this.kind);
            SocketClient.outgoing.removeElement(this);
            return;
         }
      }

      int targetAngle;
      // Same turning rule as the homing block, applied to these deltas. dx and dy are not
      // recomputed from the new angle here.
      if (!isAtLeast(Math.abs((targetAngle = ConstantTable2.arcTangent(deltaX, deltaY)) - this.angle), constants[4]) || isGreater(deltaX * deltaX + deltaY * deltaY, constants[17])) {
         if (isLess(Math.abs(targetAngle - this.angle), constants[18])) {
            this.angle = targetAngle;
         } else if (isNonNegative(targetAngle - this.angle) && !isAtLeast(targetAngle - this.angle, constants[8]) || !isAtLeast(targetAngle - this.angle, constants[19])) {
            this.angle = ConstantTable2.normalizeAngle(this.angle + constants[18]);
         } else {
            this.angle = ConstantTable2.normalizeAngle(this.angle - constants[18]);
         }
      }

      // Same (offset + velocity)>>10 step as above.
      int moveX = deltaX + this.dx >> constants[0];
      this.x += moveX;
      int moveY = deltaY + this.dy >> constants[0];
      this.y += moveY;
      int i = constants[2];

      // A particle is dropped once its stage exceeds 3. After a removal, i still advances, so the
      // element that slides into slot i waits until the next call.
      while(isLess(i, trail.size())) {
         NetworkClient particle;
         (particle = (NetworkClient)trail.elementAt(i)).update();
         if (isGreater(particle.stage, constants[5])) {
            trail.removeElementAt(i);
         }

         ++i;
      }

   }

   /**
    * Draws player shots as animated sprites chosen by kind, and other shots as a region of
    * World.shotImage followed by the shared trail.
    */
   @Override
   public final void handle(ScaledGraphics graphics) {
      int period;
      int tick;
      // Each kind cycles sprite frames on GameCanvas.frameTick modulo a period. Kinds not listed
      // draw nothing.
      if (isNonZero(this.fromPlayer ? 1 : 0)) {
         period = constants[23];
         tick = GameCanvas.frameTick % period;
         // Kind 114 uses period 7: ticks 0 to 3 draw 1299, and ticks 4 to 6 draw 1307.
         if (isEqual(this.kind, constants[24])) {
            if (isLess(tick, constants[14])) {
               SpriteCache.drawFrame(graphics, constants[25], this.x, this.y, constants[2], constants[5]);
            } else {
               SpriteCache.drawFrame(graphics, constants[26], this.x, this.y, constants[2], constants[5]);
            }
         } else if (isEqual(this.kind, constants[27])) {
            // Period 20 in four 4-tick phases (1379, 1380, 1379, 1382). Ticks 16 to 19 draw
            // nothing, which gives a blink.
            period = constants[28];
            if (isLess(tick = GameCanvas.frameTick % period, constants[14])) {
               SpriteCache.drawFrame(graphics, constants[29], this.x, this.y, constants[2], constants[5]);
            } else if (isLess(tick, constants[30])) {
               SpriteCache.drawFrame(graphics, constants[31], this.x, this.y, constants[2], constants[5]);
            } else if (isLess(tick, constants[32])) {
               SpriteCache.drawFrame(graphics, constants[29], this.x, this.y, constants[2], constants[5]);
            } else if (isLess(tick, constants[15])) {
               SpriteCache.drawFrame(graphics, constants[33], this.x, this.y, constants[2], constants[5]);
            }
         } else if (isEqual(this.kind, constants[34])) {
            // Period 17 in four 4-tick phases. Tick 16 draws nothing.
            period = constants[35];
            if (isLess(tick = GameCanvas.frameTick % period, constants[14])) {
               SpriteCache.drawFrame(graphics, constants[36], this.x, this.y, constants[2], constants[5]);
            } else if (isLess(tick, constants[30])) {
               SpriteCache.drawFrame(graphics, constants[37], this.x, this.y, constants[2], constants[5]);
            } else if (isLess(tick, constants[32])) {
               SpriteCache.drawFrame(graphics, constants[38], this.x, this.y, constants[2], constants[5]);
            } else if (isLess(tick, constants[15])) {
               SpriteCache.drawFrame(graphics, constants[39], this.x, this.y, constants[2], constants[5]);
            }
         } else if (isEqual(this.kind, constants[40])) {
            period = constants[28];
            if (isLess(tick = GameCanvas.frameTick % period, constants[14])) {
               SpriteCache.drawFrame(graphics, constants[41], this.x, this.y, constants[2], constants[5]);
            } else if (isLess(tick, constants[30])) {
               SpriteCache.drawFrame(graphics, constants[31], this.x, this.y, constants[2], constants[5]);
            } else if (isLess(tick, constants[32])) {
               SpriteCache.drawFrame(graphics, constants[42], this.x, this.y, constants[2], constants[5]);
            } else if (isLess(tick, constants[15])) {
               SpriteCache.drawFrame(graphics, constants[33], this.x, this.y, constants[2], constants[5]);
            }
         } else if (!isNotEqual(this.kind, constants[43]) || isEqual(this.kind, constants[44])) {
            period = constants[28];
            if (isLess(tick = GameCanvas.frameTick % period, constants[14])) {
               SpriteCache.drawFrame(graphics, constants[41], this.x, this.y, constants[2], constants[5]);
            } else if (isLess(tick, constants[30])) {
               SpriteCache.drawFrame(graphics, constants[31], this.x, this.y, constants[2], constants[5]);
            } else if (isLess(tick, constants[32])) {
               SpriteCache.drawFrame(graphics, constants[42], this.x, this.y, constants[2], constants[5]);
            } else if (isLess(tick, constants[15])) {
               SpriteCache.drawFrame(graphics, constants[33], this.x, this.y, constants[2], constants[5]);
            }
         }
      } else {
         // The region size follows weaponLevel: above 100 a 31x23 cell at row shade; 51 to 100 a
         // 14x14 cell; 1 to 50 an 8x8 cell. A level of 0 or below draws no body.
         if (isGreater(weaponLevel, constants[9])) {
            graphics.drawRegion(World.shotImage, constants[2], this.shade * constants[45], constants[46], constants[45], tone, this.x, this.y, constants[2]);
         } else if (isGreater(weaponLevel, constants[11]) && isAtMost(weaponLevel, constants[9])) {
            graphics.drawRegion(World.shotImage, constants[2], constants[2], constants[22], constants[22], tone, this.x, this.y, constants[2]);
         } else if (isGreater(weaponLevel, constants[13]) && isAtMost(weaponLevel, constants[11])) {
            graphics.drawRegion(World.shotImage, constants[2], constants[2], constants[30], constants[30], tone, this.x, this.y, constants[2]);
         } else if (isPositive(weaponLevel) && isAtMost(weaponLevel, constants[13])) {
            graphics.drawRegion(World.shotImage, constants[2], constants[2], constants[30], constants[30], tone, this.x, this.y, constants[2]);
         }

         // tick is reused as the list index. Null entries are skipped.
         for(tick = constants[2]; isLess(tick, trail.size()); ++tick) {
            NetworkClient particle;
            if (isNonNull(particle = (NetworkClient)trail.elementAt(tick))) {
               particle.draw(graphics);
            }
         }
      }

   }

   /**
    * Blocks the calling thread in a retry loop. Each pass waits, opens a socket, exchanges lines,
    * and on success stores the reply and sets running to false. Any failure shows a popup and
    * tries again.
    */
   public static void connect() {
      while(isNonZero(running ? 1 : 0)) {
         try {
            if (isZero(pendingSend ? 1 : 0)) {
               GameCanvas.showDefaultPopup();
            }

            // Waits 3120 ms before every attempt, including the first.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
            int port = constants[47];

            // try-with-resources closes the socket after each pass. A null socket from
            // SocketFactory fails at getOutputStream and lands in the catch below.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               // The third argument is true (constants[3] is 1), so println flushes the handshake
               // immediately.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))), constants[3] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
               if (isZero(connected ? 1 : 0)) {
                  writer.println(GameScreen2.handshake);
                  pendingSend = isNonZero(constants[3]);
               }

               // The trimmed first line must equal a decoded string. Otherwise the next line is
               // shown as the error text. A null line throws and reaches the catch below.
               if (!(connected = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))))) {
                  GameCanvas.showPopup(reader.readLine());
               } else {
                  String title = reader.readLine();
                  String countLine;
                  // Reads a line count, then appends that many lines, each followed by a decoded
                  // separator. A non-numeric count throws to the catch below.
                  int lineCount = Integer.parseInt(countLine = reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for(int line = constants[2]; isLess(line, lineCount); ++line) {
                     body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                  }

                  String footer = reader.readLine();
                  // Title, joined body and footer are queued in that order for ConnectScreen2.
                  ConnectScreen2.messages.addElement(title);
                  ConnectScreen2.messages.addElement(body.toString());
                  ConnectScreen2.messages.addElement(footer);
                  String serverData = reader.readLine();
                  // The next line holds asset names split by a decoded delimiter. They are stored
                  // trimmed.
                  String[] assetNames = GameLoop.splitString(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));

                  for(int i = constants[2]; isLess(i, assetNames.length); ++i) {
                     assets.addElement(assetNames[i].trim());
                  }

                  GameCanvas.activeDialog = null;

                  try {
                     // Each server entry splits into fields 0 name, 1 value, 2 port (short), 3
                     // type (byte). Its index is its position. Fewer than four fields or a bad
                     // number throws to the parse catch.
                     String[] entries = GameLoop.splitString(serverData, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                     MainMidlet.names = new String[entries.length];
                     MainMidlet.values = new String[entries.length];
                     MainMidlet.ports = new short[entries.length];
                     MainMidlet.types = new byte[entries.length];
                     MainMidlet.indexes = new int[entries.length];

                     for(int i = constants[2]; isLess(i, entries.length); ++i) {
                        String[] fields = GameLoop.splitString(entries[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        MainMidlet.names[i] = fields[constants[2]];
                        MainMidlet.values[i] = fields[constants[3]];
                        MainMidlet.ports[i] = Short.parseShort(fields[constants[10]]);
                        MainMidlet.types[i] = Byte.parseByte(fields[constants[5]]);
                        MainMidlet.indexes[i] = i;
                     }

                     // Saving, store clearing, view rebuild and scene refresh run only after every
                     // entry parsed. Then running is cleared to end the loop.
                     MainMidlet.saveConfig();
                     RecordSyncClient.clearRecordStores();
                     GameCanvas.reinitViews();
                     GameCanvas.sceneManager.refresh();
                     running = constants[2] != 0;
                  } catch (Exception parseError) {
                     // A parse failure leaves running true, so the whole exchange repeats after
                     // the next wait. Messages and asset names already queued remain.
                     GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                  }
               }
            } catch (Exception connectError) {
               // Socket or read failures are printed and reported, then the loop retries.
               connectError.printStackTrace();
               GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            }
         } catch (Exception ignored) {
            // try again on the next pass
         }
      }

   }

   /**
    * Must run before any shot is built or drawn, because every other method reads constants and
    * the tables built here.
    */
   public static void initStatics() {
      initConstants();
      trail = new Vector();
      tone = constants[2];
      // 25 entries in a repeating 0,1,2,1 pattern, from which update picks an image row per
      // sector.
      byte[] shades = new byte[constants[48]];
      shades[constants[2]] = (byte)constants[2];
      shades[constants[3]] = (byte)constants[3];
      shades[constants[10]] = (byte)constants[10];
      shades[constants[5]] = (byte)constants[3];
      shades[constants[14]] = (byte)constants[2];
      shades[constants[12]] = (byte)constants[3];
      shades[constants[49]] = (byte)constants[10];
      shades[constants[23]] = (byte)constants[3];
      shades[constants[30]] = (byte)constants[2];
      shades[constants[50]] = (byte)constants[3];
      shades[constants[0]] = (byte)constants[10];
      shades[constants[51]] = (byte)constants[3];
      shades[constants[32]] = (byte)constants[2];
      shades[constants[52]] = (byte)constants[3];
      shades[constants[22]] = (byte)constants[10];
      shades[constants[18]] = (byte)constants[3];
      shades[constants[15]] = (byte)constants[2];
      shades[constants[35]] = (byte)constants[3];
      shades[constants[53]] = (byte)constants[10];
      shades[constants[54]] = (byte)constants[3];
      shades[constants[28]] = (byte)constants[2];
      shades[constants[55]] = (byte)constants[3];
      shades[constants[56]] = (byte)constants[10];
      shades[constants[45]] = (byte)constants[3];
      shades[constants[57]] = (byte)constants[2];
      shadeTable = shades;
      // 16 entries, one per sector 0 to 15, read as the tone for that sector.
      int[] indexes = new int[constants[15]];
      indexes[constants[2]] = constants[2];
      indexes[constants[3]] = constants[2];
      indexes[constants[10]] = constants[2];
      indexes[constants[5]] = constants[23];
      indexes[constants[14]] = constants[49];
      indexes[constants[12]] = constants[49];
      indexes[constants[49]] = constants[49];
      indexes[constants[23]] = constants[10];
      indexes[constants[30]] = constants[10];
      indexes[constants[50]] = constants[5];
      indexes[constants[0]] = constants[5];
      indexes[constants[51]] = constants[14];
      indexes[constants[32]] = constants[12];
      indexes[constants[52]] = constants[12];
      indexes[constants[22]] = constants[12];
      indexes[constants[18]] = constants[3];
      indexTable = indexes;
      // 18 ascending bounds, from 0 to 370, split the heading range into 17 sectors.
      int[] ranges = new int[constants[53]];
      ranges[constants[2]] = constants[2];
      ranges[constants[3]] = constants[18];
      ranges[constants[10]] = constants[58];
      ranges[constants[5]] = constants[59];
      ranges[constants[14]] = constants[60];
      ranges[constants[12]] = constants[61];
      ranges[constants[49]] = constants[62];
      ranges[constants[23]] = constants[63];
      ranges[constants[30]] = constants[64];
      ranges[constants[50]] = constants[65];
      ranges[constants[0]] = constants[66];
      ranges[constants[51]] = constants[67];
      ranges[constants[32]] = constants[68];
      ranges[constants[52]] = constants[69];
      ranges[constants[22]] = constants[70];
      ranges[constants[18]] = constants[71];
      ranges[constants[15]] = constants[72];
      ranges[constants[35]] = constants[73];
      rangeTable = ranges;
      assets = new ServerList();
   }

   /**
    * Returns null instead of throwing when the host cannot be reached or resolved.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Numeric constants shared by the movement, drawing and network code.
   private static void initConstants() {
      // Index 0 (10) is the fixed-point shift, index 1 (256) the launch speed, and indexes 2 and 3
      // (0 and 1) serve as zero, one, false and true.
      int[] values = new int[74];
      values[0] = 10;
      values[1] = 256;
      values[2] = 0;
      values[3] = 1;
      values[4] = 90;
      values[5] = 3;
      values[6] = 240;
      values[7] = 300;
      values[8] = 180;
      values[9] = 100;
      values[10] = 2;
      values[11] = 50;
      values[12] = 5;
      values[13] = 30;
      values[14] = 4;
      values[15] = 16;
      values[16] = 60;
      values[17] = 4096;
      values[18] = 15;
      values[19] = -180;
      values[20] = 8192;
      values[21] = 1024;
      values[22] = 14;
      values[23] = 7;
      values[24] = 114;
      values[25] = 1299;
      values[26] = 1307;
      values[27] = 115;
      values[28] = 20;
      values[29] = 1379;
      values[30] = 8;
      values[31] = 1380;
      values[32] = 12;
      values[33] = 1382;
      values[34] = 116;
      values[35] = 17;
      values[36] = 1399;
      values[37] = 1400;
      values[38] = 1401;
      values[39] = 1402;
      values[40] = 139;
      values[41] = 1459;
      values[42] = 1461;
      values[43] = 144;
      values[44] = 163;
      values[45] = 23;
      values[46] = 31;
      values[47] = 8080;
      values[48] = 25;
      values[49] = 6;
      values[50] = 9;
      values[51] = 11;
      values[52] = 13;
      values[53] = 18;
      values[54] = 19;
      values[55] = 21;
      values[56] = 22;
      values[57] = 24;
      values[58] = 37;
      values[59] = 52;
      values[60] = 75;
      values[61] = 105;
      values[62] = 127;
      values[63] = 142;
      values[64] = 165;
      values[65] = 195;
      values[66] = 217;
      values[67] = 232;
      values[68] = 255;
      values[69] = 285;
      values[70] = 307;
      values[71] = 322;
      values[72] = 345;
      values[73] = 370;
      constants = values;
   }

   /**
    * The comparison helpers below each return the plain Java result of one relational test.
    */
   private static boolean isEqual(int value, int other) {
      boolean result = false;
      if (value == other) {
         result = true;
      }

      return result;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isLess(int value, int limit) {
      boolean result = false;
      if (value < limit) {
         result = true;
      }

      return result;
   }

   private static boolean isAtMost(int value, int limit) {
      boolean result = false;
      if (value <= limit) {
         result = true;
      }

      return result;
   }

   private static boolean isGreater(int value, int limit) {
      boolean result = false;
      if (value > limit) {
         result = true;
      }

      return result;
   }

   private static boolean isNonNull(Object value) {
      boolean result = false;
      if (value != null) {
         result = true;
      }

      return result;
   }

   /**
    * Also turns booleans into conditions through a 1 or 0 argument. isNonZero(constants[3]) is
    * true and isNonZero(constants[2]) is false.
    */
   private static boolean isNonZero(int value) {
      boolean result = false;
      if (value != 0) {
         result = true;
      }

      return result;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      boolean result = false;
      if (value >= 0) {
         result = true;
      }

      return result;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqual(int value, int other) {
      boolean result = false;
      if (value != other) {
         result = true;
      }

      return result;
   }

   /**
    * Nulls the tables and constants. Any later update, handle, spawn or connect call throws until
    * initStatics runs again.
    */
   public static void clearStatics() {
      weaponLevel = 0;
      trail = null;
      tone = 0;
      shadeTable = null;
      indexTable = null;
      rangeTable = null;
      running = false;
      connected = false;
      assets = null;
      pendingSend = false;
      constants = null;
   }

   static {
      // The registration call runs first, then initStatics fills the tables on class load.
      Static.regClass(49);
      initStatics();
   }
}
