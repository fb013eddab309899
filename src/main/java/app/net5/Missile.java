/*
 * Moves and draws missiles that fly toward either an Actor or a Waypoint, and separately runs a
 * blocking poll that loads an item list from a server. The spawn methods add new instances to
 * outQueue. Each onStart call adds a trail sprite, steers the heading toward the aim point with a
 * capped turn, moves the missile, and ages the shared trails; on arrival it hits the Actor or
 * marks the Waypoint ready and dequeues itself. handleEvent draws either an animated sprite chosen
 * by kind or an image region chosen by stage. stage, frame and trails are static, so every live
 * missile shares them, and the static block must build the constants table before any instance is
 * made.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

public final class Missile extends GameObject {
  /**
   * Angle in MathUtil's units; dx and dy are derived from it and must be recomputed whenever
   * heading or speed changes.
   */
  private int heading;
  /**
   * Per-update velocity, equal to speed times cos or sin of heading, shifted right by constants[0]
   * to drop the fixed-point fraction.
   */
  private int dx;
  private int dy;
  /**
   * Starts at constants[1] and, during Actor steering, grows by constants[21] per update while it
   * is below constants[20].
   */
  private short speed = (short)constants[1];
  private int x;
  private int y;
  /**
   * Counts updates; once it exceeds constants[16] the missile is treated as arrived, however far
   * it still is from the aim point.
   */
  private int ticks;
  private boolean armed = constants[2] != 0;
  private int power;
  private int weaponLevel;
  /**
   * The Actor constructor stores constants[2] and the Waypoint constructor stores constants[3];
   * onStart takes the Actor branch when state is zero and the Waypoint branch when it equals
   * constants[3].
   */
  private int state;
  /**
   * Null for missiles built with a Waypoint, which makes onStart skip its first steering block.
   */
  private Actor target;
  private Waypoint marker;
  /**
   * Chooses how the constructor sets the heading and whether handleEvent draws an animated sprite
   * or an image region; it is also passed on to hit.
   */
  private boolean homing;
  private int kind;
  /**
   * Starts at constants[3] in every new instance, so the homing constructor always begins from the
   * same value.
   */
  private int timer = constants[3];
  /**
   * Shared by all missiles and overwritten by each spawnHoming; onStart and handleEvent both
   * compare it against constants[9], constants[11] and constants[13] to pick a trail type and a
   * draw region.
   */
  private static int stage;
  /**
   * Vector of Sprite shared by every missile: onStart appends to it, ages it and prunes it, and
   * handleEvent renders it.
   */
  private static Vector trails;
  /**
   * Transform passed to drawRegion; it is shared, so all missiles draw with whatever value the
   * most recent slot lookup left.
   */
  private static int frame;
  private int scale = constants[2];
  /**
   * Slot found from angleTable; it indexes both scaleTable and frameTable.
   */
  private int index;
  private static byte[] scaleTable;
  private static int[] frameTable;
  private static int[] angleTable;
  /**
   * networkLoop keeps polling while this is true and clears it once the item list has been stored.
   */
  public static boolean running;
  /**
   * Result of the last handshake; while false, each connection first sends Config.serverAddress.
   */
  public static boolean connected;
  public static ServerList messages;
  /**
   * While false, a quit dialog opens on every poll; it is set after the address has been sent
   * once.
   */
  public static boolean reconnect;
  /**
   * Tuning values that every other member reads by index; filled by initConstants and nulled by
   * clears.
   */
  private static int[] constants;

  static {
    Static.regClass(49);
    // Instance field initializers such as speed, timer and scale read constants, so this must run
    // before the first Missile is built. After clears nulls the table, any new construction throws
    // NullPointerException until initTables runs again.
    initTables();
  }

  /**
   * speed must already be set. The shift is arithmetic, so negative products round toward negative
   * infinity: with a one-bit shift, -5 becomes -3 rather than -2.
   */
  private void setHeading(int angle) {
    this.heading = angle;
    this.dx = this.speed * MathUtil.cos(angle) >> constants[0];
    this.dy = this.speed * MathUtil.sin(angle) >> constants[0];
  }

  /**
   * Setting the shared stage here switches the trail and drawing mode of every missile already
   * queued, not just the new one.
   */
  public static void spawnHoming(int x, int y, boolean homing, short newStage, int kind, int power, int weaponLevel, Actor target) {
    stage = newStage;
    outQueue.addElement(new Missile(x, y, homing, newStage, kind, power, weaponLevel, target));
  }

  /**
   * Leaves stage untouched, so a marker missile draws and leaves trails according to the last
   * homing spawn.
   */
  public static void spawnMarker(int x, int y, Waypoint marker) {
    outQueue.addElement(new Missile(x, y, marker));
  }

  /**
   * In the non-homing path target must be non-null because target.posX is read at once; the homing
   * path does not read it here, but onStart's Actor branch does.
   */
  private Missile(int x, int y, boolean homing, short newStage, int kind, int power, int weaponLevel, Actor target) {
    this.state = constants[2];
    this.x = x;
    this.y = y;
    this.homing = homing;
    this.kind = kind;
    this.power = power;
    this.weaponLevel = weaponLevel;
    this.target = target;
    if (isNonZero(homing ? 1:0)) {
      // The heading is timer times constants[4]; timer then advances and wraps back to
      // constants[3] once it passes constants[5].
      this.setHeading(this.timer * constants[4]);
      this.timer += constants[3];
      if (isGreater(this.timer, constants[5])) {
        this.timer = constants[3];
        return;
      }
    } else {
      // A missile that starts to the right of the target takes heading constants[6], otherwise
      // constants[7]; for example x 100 against posX 40 takes constants[6].
      if (isGreater(x, target.posX)) {
        this.setHeading(constants[6]);
        return;
      } else {
        this.setHeading(constants[7]);
      }
    }
  }

  private Missile(int x, int y, Waypoint marker) {
    this.state = constants[3];
    this.x = x;
    this.y = y;
    this.marker = marker;
    // Compares the start x with marker.major to pick heading constants[6] or constants[7],
    // mirroring the Actor constructor.
    if (isGreater(x, marker.major)) {
      this.setHeading(constants[6]);
      "".length();
      if(((0x1f ^ 0x45) & ~(0x76 ^ 0x38)) == "  ".length()) {
        return;
      }
    } else {
      this.setHeading(constants[7]);
    }

    // Resets speed and sets the heading to constants[8], recomputing dx and dy with the same
    // formula setHeading uses.
    this.speed = (short)constants[1];
    this.heading = constants[8];
    this.dx = this.speed * MathUtil.cos(this.heading) >> constants[0];
    this.dy = this.speed * MathUtil.sin(this.heading) >> constants[0];
  }

  @Override
  public final void onStart() {
    Sprite trail;
    // Stage bands, from the top: above constants[9], in (constants[11], constants[9]], in
    // (constants[13], constants[11]], and in (0, constants[13]]. Each band adds one Sprite of a
    // different type at the missile's position, and a stage of zero or less adds none.
    if (isGreater(stage, constants[9])) {
      trail = new Sprite(this.x, this.y, constants[10]);
      trails.addElement(trail);
      "".length();
      if(" ".length() << (" ".length() << " ".length()) == 0) {
        return;
      }
    } else if (isGreater(stage, constants[11]) && isAtMost(stage, constants[9])) {
      trail = new Sprite(this.x, this.y, constants[12]);
      trails.addElement(trail);
      "".length();
      if((((189 ^ 168) << "   ".length() ^ 72 + 154 - 147 + 102)
       & (191 + 42 - 81 + 69 ^ "   ".length() << ("   ".length() << " ".length()) ^ -" ".length()))
       >= " ".length() << (" ".length() << " ".length())) {
        return;
      }
    } else if (isGreater(stage, constants[13]) && isAtMost(stage, constants[11])) {
      trail = new Sprite(this.x, this.y, constants[14]);
      trails.addElement(trail);
      "".length();
      if((" ".length() & (("  ".length() ^ -1 ^ -1) ^ (" ".length() ^ -1 | -1) ^ -1)) != 0) {
        return;
      }
    } else if (isPositive(stage) && isAtMost(stage, constants[13])) {
      trail = new Sprite(this.x, this.y, constants[5]);
      trails.addElement(trail);
    }

    // Actor steering block; it accelerates, turns and picks the sprite slot, and it is skipped for
    // marker missiles.
    if (isNotNull(this.target)) {
      int deltaX = this.target.posX - this.x;
      // Aims above posY by height shifted right by constants[3], one bit, that is half the height;
      // a height of 40 raises the aim point by 20.
      int deltaY = this.target.posY - (this.target.height >> constants[3]) - this.y;
      // Missiles with a target also advance ticks in the Actor branch below, so they count two
      // ticks per call.
      this.ticks += constants[3];
      // Steering runs only while the negated deltaX or deltaY reaches constants[15] on at least
      // one axis, and only until ticks passes constants[16].
      if ((!isLess(MathUtil.negate(deltaX), constants[15]) || isAtLeast(MathUtil.negate(deltaY), constants[15]))
       && isAtMost(this.ticks, constants[16])) {
        int angle;
        // Turns only when the target bearing is within constants[4] of the heading or the squared
        // distance exceeds constants[17]. The square is int arithmetic, so an axis gap above about
        // 46340 overflows.
        if (!isAtLeast(Math.abs((angle = MathUtil.atan2(deltaX, deltaY)) - this.heading), constants[4])
         || isGreater(deltaX * deltaX + deltaY * deltaY, constants[17])) {
          // A difference smaller than constants[18] snaps straight to the bearing. Otherwise the
          // heading rotates by constants[18], increasing when the difference is in [0,
          // constants[8]) or below constants[19], and decreasing otherwise; this is how the wrap
          // of the angle range is handled.
          if (isLess(Math.abs(angle - this.heading), constants[18])) {
            this.heading = angle;
            "".length();
            if(null != null) {
              return;
            }
          } else if (isNotNegative(angle - this.heading) && !isAtLeast(angle - this.heading, constants[8])
           || !isAtLeast(angle - this.heading, constants[19])) {
            this.heading = MathUtil.normalizeAngle(this.heading + constants[18]);
          } else {
            this.heading = MathUtil.normalizeAngle(this.heading - constants[18]);
            "".length();
            if(" ".length() << "  ".length() < 0) {
              return;
            }
          }
        }

        // Speed never grows past constants[20] plus one step of constants[21].
        if (isLess(this.speed, constants[20])) {
          this.speed += constants[21];
        }

        // Velocity is refreshed after the turn and speed change, so the move below uses the new
        // heading.
        this.dx = this.speed * MathUtil.cos(this.heading) >> constants[0];
        this.dy = this.speed * MathUtil.sin(this.heading) >> constants[0];
        // The shift applies to the sum, since + binds tighter than >>. The step covers a fraction
        // of the remaining gap plus the velocity: with deltaX 64, dx 16 and a shift of 3, the step
        // is 80 >> 3 = 10.
        int stepX = deltaX + this.dx >> constants[0];
        this.x += stepX;
        int stepY = deltaY + this.dy >> constants[0];
        this.y += stepY;
        // The bearing of the step actually taken, with y negated, is what selects the sprite slot.
        int direction = MathUtil.atan2(stepX, -stepY);
        int slot = constants[2];

        // Picks the sprite slot whose angle range holds the direction of travel.
        while(true) {
          // Stops one short of the table end so angleTable[slot + constants[3]] stays in range; if
          // no range matches, index falls back to constants[2].
          if (isAtLeast(slot, angleTable.length - constants[3])) {
            this.index = constants[2];
            break;
          }

          if (isAtLeast(direction, angleTable[slot]) && isAtMost(direction, angleTable[slot + constants[3]])) {
            // frameTable has only constants[15] entries, so matching slots at or beyond that wrap
            // to constants[2] before indexing it.
            if (isAtLeast(slot, constants[15])) {
              slot = constants[2];
              "".length();
              if(null != null) {
                return;
              }
            }

            this.index = slot;
            "".length();
            if(" ".length() <= 0) {
              return;
            }
            break;
          }

          ++slot;
          "".length();
          if(" ".length() << "  ".length() == (" ".length() << "  ".length() ^ " ".length())) {
            return;
          }
        }

        this.scale = scaleTable[this.index];
        frame = frameTable[this.index];
      }
    }

    // Aim offsets for the second phase; they stay at constants[2] only if state is neither zero
    // nor constants[3].
    int deltaX = constants[2];
    int deltaY = constants[2];
    if (isNonZero(this.state)) {
      if (isEqual(this.state, constants[3])) {
        deltaX = this.marker.major - this.x;
        // Marker missiles aim at minor minus constants[0], using major as x.
        deltaY = this.marker.minor - constants[0] - this.y;
        this.ticks += constants[3];
        // On arrival, or once ticks exceeds constants[16], the marker is flagged ready and the
        // missile leaves outQueue. Returning here skips the trail ageing for this call.
        if (isLess(MathUtil.negate(deltaX), constants[15]) && !isAtLeast(MathUtil.negate(deltaY), constants[15]) || isGreater(this.ticks, constants[16])) {
          this.marker.ready = constants[3] != 0;
          outQueue.removeElement(this);
          "".length();
          return;
        }
      }
    } else {
      // target must be non-null here, since state zero comes only from the Actor constructor.
      deltaX = this.target.posX - this.x;
      deltaY = this.target.posY - constants[0] - this.y;
      this.ticks += constants[3];
      // While the target's state equals constants[12] or constants[22], the missile also closes
      // half the gap directly (constants[10] is two). Division truncates toward zero, so a gap of
      // 31 moves 15 and a gap of -31 moves -15.
      if (!isNotEqual(this.target.state, constants[12]) || isEqual(this.target.state, constants[22])) {
        this.x += (this.target.posX - this.x) / constants[10];
        this.y += (this.target.posY - this.y) / constants[10];
      }

      if (isLess(MathUtil.negate(deltaX), constants[15]) && !isAtLeast(MathUtil.negate(deltaY), constants[15]) || isGreater(this.ticks, constants[16])) {
        // The target receives power, weaponLevel, homing and kind, and the missile is dequeued
        // before the final move.
        this.target.hit(this.power, this.weaponLevel, this.homing, this.kind);
        outQueue.removeElement(this);
        "".length();
        return;
      }
    }

    int angle;
    // The same capped turn is applied again, so a missile with a target can turn twice per call.
    // dx and dy are not recomputed after it, so this move uses the velocity from before this turn.
    if (!isAtLeast(Math.abs((angle = MathUtil.atan2(deltaX, deltaY)) - this.heading), constants[4]) || isGreater(deltaX * deltaX + deltaY * deltaY, constants[17])) {
      if (isLess(Math.abs(angle - this.heading), constants[18])) {
        this.heading = angle;
        "".length();
        if(" ".length() << (" ".length() << " ".length()) < ((135 ^ 148) << " ".length() & ~((23 ^ 4) << " ".length()))) {
          return;
        }
      } else if (isNotNegative(angle - this.heading) && !isAtLeast(angle - this.heading, constants[8])
       || !isAtLeast(angle - this.heading, constants[19])) {
        this.heading = MathUtil.normalizeAngle(this.heading + constants[18]);
      } else {
        this.heading = MathUtil.normalizeAngle(this.heading - constants[18]);
        "".length();
        if(((240 ^ 199) & ~(188 ^ 139)) != 0) {
          return;
        }
      }
    }

    int stepX = deltaX + this.dx >> constants[0];
    this.x += stepX;
    int stepY = deltaY + this.dy >> constants[0];
    this.y += stepY;
    int slot = constants[2];

    // Updates each trail and drops those whose age passes constants[5]. After a removal the next
    // trail shifts into the freed slot and is skipped until the next call. The loop ends only
    // through this return.
    while(true) {
      if (!isLess(slot, trails.size())) {
        return;
      }

      trail = (Sprite)trails.elementAt(slot);
      trail.update();
      if (isGreater(trail.age, constants[5])) {
        trails.removeElementAt(slot);
      }

      ++slot;
      "".length();
      if("   ".length() < 0) {
        return;
      }
    }
  }

  @Override
  public final void handleEvent(CanvasClient canvas) {
    int period;
    // Homing missiles draw one of several animated sprites chosen by kind, and draw no trails.
    if (isNonZero(this.homing ? 1:0)) {
      period = constants[23];
      // phase cycles through [0, period). Java's % keeps the sign of the dividend, so a negative
      // GameScreen.tick gives a negative phase, which falls into the first frame.
      int phase = GameScreen.tick % period;
      // This kind alternates between two sprites, switching at phase constants[14].
      if (isEqual(this.kind, constants[24])) {
        if (isLess(phase, constants[14])) {
          SpriteManager.drawSprite(canvas, constants[25], this.x, this.y, constants[2], constants[5]);
          return;
        }

        SpriteManager.drawSprite(canvas, constants[26], this.x, this.y, constants[2], constants[5]);
        return;
      }

      // The kinds below cycle through four sprites at phase thresholds constants[14],
      // constants[30], constants[32] and constants[15]. A phase at or beyond constants[15], or a
      // kind that matches none of these, draws nothing.
      if (isEqual(this.kind, constants[27])) {
        period = constants[28];
        phase = GameScreen.tick % period;
        if (isLess(phase, constants[14])) {
          SpriteManager.drawSprite(canvas, constants[29], this.x, this.y, constants[2], constants[5]);
          return;
        }

        if (isLess(phase, constants[30])) {
          SpriteManager.drawSprite(canvas, constants[31], this.x, this.y, constants[2], constants[5]);
          return;
        }

        if (isLess(phase, constants[32])) {
          SpriteManager.drawSprite(canvas, constants[29], this.x, this.y, constants[2], constants[5]);
          return;
        }

        if (isLess(phase, constants[15])) {
          SpriteManager.drawSprite(canvas, constants[33], this.x, this.y, constants[2], constants[5]);
          return;
        }
      } else if (isEqual(this.kind, constants[34])) {
        period = constants[35];
        phase = GameScreen.tick % period;
        if (isLess(phase, constants[14])) {
          SpriteManager.drawSprite(canvas, constants[36], this.x, this.y, constants[2], constants[5]);
          return;
        }

        if (isLess(phase, constants[30])) {
          SpriteManager.drawSprite(canvas, constants[37], this.x, this.y, constants[2], constants[5]);
          return;
        }

        if (isLess(phase, constants[32])) {
          SpriteManager.drawSprite(canvas, constants[38], this.x, this.y, constants[2], constants[5]);
          return;
        }

        if (isLess(phase, constants[15])) {
          SpriteManager.drawSprite(canvas, constants[39], this.x, this.y, constants[2], constants[5]);
          return;
        }
      } else if (isEqual(this.kind, constants[40])) {
        period = constants[28];
        phase = GameScreen.tick % period;
        if (isLess(phase, constants[14])) {
          SpriteManager.drawSprite(canvas, constants[41], this.x, this.y, constants[2], constants[5]);
          return;
        }

        if (isLess(phase, constants[30])) {
          SpriteManager.drawSprite(canvas, constants[31], this.x, this.y, constants[2], constants[5]);
          return;
        }

        if (isLess(phase, constants[32])) {
          SpriteManager.drawSprite(canvas, constants[42], this.x, this.y, constants[2], constants[5]);
          return;
        }

        if (isLess(phase, constants[15])) {
          SpriteManager.drawSprite(canvas, constants[33],this.x, this.y, constants[2], constants[5]);
          return;
        }
      } else if (!isNotEqual(this.kind, constants[43]) || isEqual(this.kind, constants[44])) {
        period = constants[28];
        phase = GameScreen.tick % period;
        if (isLess(phase, constants[14])) {
          SpriteManager.drawSprite(canvas, constants[41], this.x, this.y, constants[2], constants[5]);
          return;
        }

        if (isLess(phase, constants[30])) {
          SpriteManager.drawSprite(canvas, constants[31], this.x, this.y, constants[2], constants[5]);
          return;
        }

        if (isLess(phase, constants[32])) {
          SpriteManager.drawSprite(canvas, constants[42], this.x, this.y, constants[2], constants[5]);
          return;
        }

        if (isLess(phase, constants[15])) {
          SpriteManager.drawSprite(canvas, constants[33], this.x, this.y, constants[2], constants[5]);
          return;
        }
      }

      "".length();
      if(null != null) {
        return;
      }
    } else {
      // Uses the same stage bands as onStart. Only the top band offsets the source row by scale
      // times constants[45]; the others draw from the image origin. All of them pass the shared
      // frame, and a stage of zero or less draws no missile but still draws the trails.
      if (isGreater(stage, constants[9])) {
        canvas.drawRegion(World.missileImage, constants[2], this.scale * constants[45], constants[46], constants[45], frame, this.x, this.y, constants[2]);
        "".length();
        if(-" ".length() != -" ".length()) {
          return;
        }
      } else if (isGreater(stage, constants[11]) && isAtMost(stage, constants[9])) {
        canvas.drawRegion(World.missileImage, constants[2], constants[2], constants[22], constants[22], frame, this.x, this.y, constants[2]);
        "".length();
        if((" ".length() << (" ".length() << (" ".length() << " ".length()))
         & ~(" ".length() << (" ".length() << (" ".length() << " ".length())))) != 0) {
          return;
        }
      } else if (isGreater(stage, constants[13]) && isAtMost(stage, constants[11])) {
        canvas.drawRegion(World.missileImage, constants[2], constants[2], constants[30], constants[30], frame, this.x, this.y, constants[2]);
        "".length();
        if((" ".length() & (("  ".length() ^ -1 ^ -1) ^ (" ".length() ^ -1 | -1) ^ -1)) != 0) {
          return;
        }
      } else if (isPositive(stage) && isAtMost(stage, constants[13])) {
        canvas.drawRegion(World.missileImage, constants[2], constants[2], constants[30], constants[30], frame, this.x, this.y, constants[2]);
      }

      int slot = constants[2];

      while(true) {
        if (!isLess(slot, trails.size())) {
          return;
        }

        Sprite trail;
        // Null entries are skipped, so a gap in trails does not stop rendering.
        if (isNotNull(trail = (Sprite)trails.elementAt(slot))) {
          trail.render(canvas);
        }

        ++slot;
        "".length();
        if(" ".length() == "   ".length()) {
          return;
        }
      }
    }
  }

  // Polls the server until the item list has been loaded.
  public static void networkLoop() {
    while(true) {
      // The only exit is when running is false, which happens after a successful item load or
      // after clears.
      if (!isNonZero(running ? 1:0)) {
        return;
      }

      try {
        if (isZero(reconnect ? 1:0)) {
          GameScreen.openQuitDialog();
        }

        // Waits 3120 ms before every attempt, including the first.
        Thread.sleep(3120L);
        // The host name, the charset names, the expected reply token and the separators are all
        // produced by StringDecryptor at run time.
        String host = StringDecryptor.decodeString(StringDecryptor.decode(StringDecryptor.decodeString("", ""))
         , StringDecryptor.decode(StringDecryptor.decodeString("", "")));
        int port = constants[47];

        // The try-with-resources closes the socket when the session block ends, whether it ends
        // normally or through an exception.
        try (Socket socket = SocketFactory.open(host, port)) {
          session: {
            OutputStream out = socket.getOutputStream();
            // The second argument, constants[3] != 0, turns on autoflush, so println sends the
            // address immediately.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(out
             , StringDecryptor.decodeString(StringDecryptor.decode(StringDecryptor.decodeString(""
             , "")), StringDecryptor.decode(StringDecryptor.decodeString("", "")))), constants[3] != 0);
            InputStream in = socket.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in
             , StringDecryptor.decodeString(StringDecryptor.decode(StringDecryptor.decodeString("", "")), StringDecryptor.decode(StringDecryptor.decodeString("", "")))));
            // The address goes out only while not connected, and sending it also stops the quit
            // dialog from opening on later polls.
            if (isZero(connected ? 1:0)) {
              writer.println(Config.serverAddress);
              reconnect = constants[3] != 0;
            }

            // If the server closes first, readLine returns null and trim throws; the catch below
            // shows a dialog and the loop retries.
            connected = reader.readLine().trim().equals(StringDecryptor.decodeString(StringDecryptor.decode(StringDecryptor.decodeString("", ""))
             , StringDecryptor.decode(StringDecryptor.decodeString("", ""))));
            if (isNonZero(connected ? 1:0)) {
              // Expected reply after the token: a header, a line count, that many body lines, a
              // footer, an item-data line and a message line. A non-numeric count throws
              // NumberFormatException into the outer catch.
              String header = reader.readLine();
              String countLine = reader.readLine();
              int lineCount = Integer.parseInt(countLine);
              StringBuffer body = new StringBuffer();

              for(int line = constants[2]; isLess(line, lineCount); ++line) {
                // Each body line is followed by a decoded separator, so a count of 2 yields line,
                // separator, line, separator.
                body.append(reader.readLine()).append(StringDecryptor.decodeString(StringDecryptor.decode(StringDecryptor.decodeString("", ""))
                 , StringDecryptor.decode(StringDecryptor.decodeString("", ""))));
                "".length();
                if(-(14 ^ 9) >= 0) {
                  break session;
                }
              }

              String footer = reader.readLine();
              // Each successful poll appends three more entries to MainCanvas.responseList;
              // earlier entries are kept.
              MainCanvas.responseList.addElement(header);
              MainCanvas.responseList.addElement(body.toString());
              MainCanvas.responseList.addElement(footer);
              String itemData = reader.readLine();
              String messageLine = reader.readLine();
              String[] messageParts = GameLoop.splitString(messageLine, StringDecryptor.decodeString(StringDecryptor.decode(StringDecryptor.decodeString("", "")), StringDecryptor.decode(StringDecryptor.decodeString("", ""))));

              int item;
              for(item = constants[2]; isLess(item, messageParts.length); ++item) {
                // Trimmed message parts are appended to messages, which only initTables or clears
                // replaces.
                messages.addElement(messageParts[item].trim());
                "".length();
                if(((78 ^ 37 ^ (140 ^ 135) << "   ".length()) & (150 ^ 143 ^ (214 ^ 195) << " ".length() ^ -" ".length())) != 0) {
                  break session;
                }
              }

              GameScreen.activeMenu = null;

              try {
                // Each item is split into fields: name at index constants[2], value at
                // constants[3], size at constants[10] and type at constants[5]. An item with too
                // few fields or a bad number throws into the catch below. By then the MainApp
                // arrays have already been replaced and partly filled, and running stays true, so
                // polling continues.
                String[] items = GameLoop.splitString(itemData, StringDecryptor.decodeString(StringDecryptor.decode(StringDecryptor.decodeString("", "")), StringDecryptor.decode(StringDecryptor.decodeString("", ""))));
                MainApp.itemNames = new String[items.length];
                MainApp.itemValues = new String[items.length];
                MainApp.itemSizes = new short[items.length];
                MainApp.itemTypes = new byte[items.length];
                MainApp.itemIds = new int[items.length];

                for(item = constants[2]; isLess(item, items.length); ++item) {
                  String[] fields = GameLoop.splitString(items[item].trim(), StringDecryptor.decodeString(StringDecryptor.decode(StringDecryptor.decodeString("", "")), StringDecryptor.decode(StringDecryptor.decodeString("", ""))));
                  MainApp.itemNames[item] = fields[constants[2]];
                  MainApp.itemValues[item] = fields[constants[3]];
                  MainApp.itemSizes[item] = Short.parseShort(fields[constants[10]]);
                  MainApp.itemTypes[item] = Byte.parseByte(fields[constants[5]]);
                  // Ids are simply positions in the received list.
                  MainApp.itemIds[item] = item;
                  "".length();
                  if(-"   ".length() > 0) {
                    break session;
                  }
                }

                // Runs only after every item has parsed: the items are saved, records purged,
                // screens rebuilt and the title refreshed, and then the loop is told to stop.
                MainApp.saveItems();
                Records.purgeRecords();
                GameScreen.initScreens();
                GameScreen.titleState.refresh();
                running = constants[2] != 0;
                "".length();
                if(" ".length() << "  ".length() < (0x71 ^ 0x7b)) {
                  break session;
                }
              } catch (Exception parseError) {
                GameScreen.openInfoDialog(StringDecryptor.decodeString(StringDecryptor.decode(StringDecryptor.decodeString(""
                 , "")), StringDecryptor.decode(StringDecryptor.decodeString("", ""))));
                "".length();
                if(((36 ^ 5 ^ "   ".length() << " ".length()) << "  ".length() & (29 ^ 2 ^ (121 ^ 120) << "  ".length()) ^ -1) < 0) {
                  break session;
                }
              }

              "".length();
              if(" ".length() << "  ".length() < " ".length() << "  ".length()) {
                break session;
              }
            } else {
              // On a rejected handshake the next server line is shown as the message; the loop
              // keeps polling.
              GameScreen.openInfoDialog(reader.readLine());
            }
          }
        } catch (Exception e) {
          // Network and parse failures are reported but never rethrown; the loop sleeps and tries
          // again.
          e.printStackTrace();
          GameScreen.openInfoDialog(StringDecryptor.decodeString(StringDecryptor.decode(StringDecryptor.decodeString(""
           , "")), StringDecryptor.decode(StringDecryptor.decodeString("", ""))));
          if(" ".length() << "  ".length() == 0) {
            continue;
          }
        }
      } catch (Exception ignored) {
        "".length();
        if(" ".length() << " ".length() >= 0) {
          continue;
        }
      }

      "".length();
      if(-"   ".length() <= 0) {
        continue;
      }
    }
  }

  /**
   * Public and repeatable: each call rebuilds constants, empties trails and replaces messages.
   */
  public static void initTables() {
    initConstants();
    trails = new Vector();
    frame = constants[2];
    // scaleTable has constants[48] entries whose values cycle through constants[2], constants[3],
    // constants[10], constants[3]; the chosen value becomes scale, the source row of the image
    // region.
    byte[] scales = new byte[constants[48]];
    scales[constants[2]] = (byte)constants[2];
    scales[constants[3]] = (byte)constants[3];
    scales[constants[10]] = (byte)constants[10];
    scales[constants[5]] = (byte)constants[3];
    scales[constants[14]] = (byte)constants[2];
    scales[constants[12]] = (byte)constants[3];
    scales[constants[49]] = (byte)constants[10];
    scales[constants[23]] = (byte)constants[3];
    scales[constants[30]] = (byte)constants[2];
    scales[constants[50]] = (byte)constants[3];
    scales[constants[0]] = (byte)constants[10];
    scales[constants[51]] = (byte)constants[3];
    scales[constants[32]] = (byte)constants[2];
    scales[constants[52]] = (byte)constants[3];
    scales[constants[22]] = (byte)constants[10];
    scales[constants[18]] = (byte)constants[3];
    scales[constants[15]] = (byte)constants[2];
    scales[constants[35]] = (byte)constants[3];
    scales[constants[53]] = (byte)constants[10];
    scales[constants[54]] = (byte)constants[3];
    scales[constants[28]] = (byte)constants[2];
    scales[constants[55]] = (byte)constants[3];
    scales[constants[56]] = (byte)constants[10];
    scales[constants[45]] = (byte)constants[3];
    scales[constants[57]] = (byte)constants[2];
    scaleTable = scales;
    // frameTable's length of constants[15] is why the slot lookup in onStart wraps slots at or
    // beyond constants[15].
    int[] frames = new int[constants[15]];
    frames[constants[2]] = constants[2];
    frames[constants[3]] = constants[2];
    frames[constants[10]] = constants[2];
    frames[constants[5]] = constants[23];
    frames[constants[14]] = constants[49];
    frames[constants[12]] = constants[49];
    frames[constants[49]] = constants[49];
    frames[constants[23]] = constants[10];
    frames[constants[30]] = constants[10];
    frames[constants[50]] = constants[5];
    frames[constants[0]] = constants[5];
    frames[constants[51]] = constants[14];
    frames[constants[32]] = constants[12];
    frames[constants[52]] = constants[12];
    frames[constants[22]] = constants[12];
    frames[constants[18]] = constants[3];
    frameTable = frames;
    // Slot i of the direction lookup matches bearings from angles[i] to angles[i + 1], inclusive
    // at both ends, so a bearing equal to a shared boundary goes to the lower slot.
    int[] angles = new int[constants[53]];
    angles[constants[2]] = constants[2];
    angles[constants[3]] = constants[18];
    angles[constants[10]] = constants[58];
    angles[constants[5]] = constants[59];
    angles[constants[14]] = constants[60];
    angles[constants[12]] = constants[61];
    angles[constants[49]] = constants[62];
    angles[constants[23]] = constants[63];
    angles[constants[30]] = constants[64];
    angles[constants[50]] = constants[65];
    angles[constants[0]] = constants[66];
    angles[constants[51]] = constants[67];
    angles[constants[32]] = constants[68];
    angles[constants[52]] = constants[69];
    angles[constants[22]] = constants[70];
    angles[constants[18]] = constants[71];
    angles[constants[15]] = constants[72];
    angles[constants[35]] = constants[73];
    angleTable = angles;
    messages = new ServerList();
  }

  /**
   * Any failure, such as a refused connection or an unknown host, yields null instead of an
   * exception, so callers must check the result.
   */
  public static Socket openSocket(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Fills all 74 entries once from fixed integer and string-length expressions; nothing depends on
   * input.
   */
  private static void initConstants() {
    constants = new int[74];
    constants[0] = (8 ^ 91 ^ (114 ^ 89) << " ".length()) << " ".length();
    constants[1] = " ".length() << (" ".length() << "   ".length());
    constants[2] = ((89 ^ 118) << " ".length() ^ (215 ^ 176)) & (41 ^ 108 ^ (37 ^ 58) << (" ".length() << " ".length()) ^ -" ".length());
    constants[3] = " ".length();
    constants[4] = (36 ^ 9) << " ".length();
    constants[5] = "   ".length();
    constants[6] = (70 ^ 73) << (" ".length() << (" ".length() << " ".length()));
    constants[7] = (142 ^ 197) << (" ".length() << " ".length());
    constants[8] = (154 ^ 141 ^ (150 ^ 139) << " ".length()) << (" ".length() << " ".length());
    constants[9] = ((119 ^ 98) << " ".length() ^ (122 ^ 73)) << (" ".length() << " ".length());
    constants[10] = " ".length() << " ".length();
    constants[11] = (30 + 80 - 7 + 44 ^ (77 ^ 8) << " ".length()) << " ".length();
    constants[12] = (133 ^ 130) << " ".length() ^ (30 ^ 21);
    constants[13] = (117 ^ 122) << " ".length();
    constants[14] = " ".length() << (" ".length() << " ".length());
    constants[15] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants[16] = (127 ^ 112) << (" ".length() << " ".length());
    constants[17] = " ".length() << ("   ".length() << (" ".length() << " ".length()));
    constants[18] = " ".length() << ("   ".length() << " ".length()) ^ (255 ^ 176);
    constants[19] = -(94 + 112 - 105 + 79);
    constants[20] = " ".length() << ((61 ^ 88) << " ".length() ^ 40 + 71 - 19 + 107);
    constants[21] = " ".length() << (((10 ^ 31) << (" ".length() << " ".length()) ^ (22 ^ 71)) << " ".length());
    constants[22] = ((219 ^ 198) << (" ".length() << " ".length()) ^ (111 ^ 28)) << " ".length();
    constants[23] = "   ".length() << (" ".length() << " ".length()) ^ (79 ^ 68);
    constants[24] = (43 ^ 18) << " ".length();
    constants[25] = 947 + 810 - 1079 + 621;
    constants[26] = 1243 + 408 - 550 + 206;
    constants[27] = (73 ^ 66) << (" ".length() << " ".length()) ^ (251 ^ 164);
    constants[28] = (10 ^ 61 ^ (112 ^ 105) << " ".length()) << (" ".length() << " ".length());
    constants[29] = 1051 + 67 - 807 + 1068;
    constants[30] = " ".length() << "   ".length();
    constants[31] = (38 + 35 - 18 + 102 << " ".length()) + (166 ^ 169) - (110 + 30 - 104 + 145)
     + (167 + 90 - 206 + 146) << (" ".length() << " ".length());
    constants[32] = "   ".length() << (" ".length() << " ".length());
    constants[33] = 398 + 183 - 198 + 308 << " ".length();
    constants[34] = (152 ^ 133) << (" ".length() << " ".length());
    constants[35] = 79 ^ 94;
    constants[36] = 510 + 733 - 1 + 157;
    constants[37] = ((107 ^ 64) << " ".length()) + ("   ".length() << (" ".length() << " ".length()))
     - ((181 ^ 162) << (" ".length() << " ".length())) + (59 + 50 - -13 + 47) << "   ".length();
    constants[38] = ((18 ^ 91) << "   ".length()) + (136 + 173 - 224 + 110 << " ".length())
     - (23 + 80 - -128 + 74 << " ".length()) + (853 + 426 - 423 + 181);
    constants[39] = 213 + 260 - 271 + 259 + (469 + 39 - 136 + 223)
     - (93 + 5 - -28 + 33 << (" ".length() << " ".length())) + (119 + 11 - 5 + 156) << " ".length();
    constants[40] = (62 ^ 87) + ((132 ^ 137) << "   ".length()) - (70 + 149 - 64 + 24) + (71 ^ 42);
    constants[41] = 131 + 1195 - 110 + 243;
    constants[42] = 103 + 1100 - -134 + 124;
    constants[43] = (11 ^ 2) << (" ".length() << (" ".length() << " ".length()));
    constants[44] = ((48 ^ 61) << " ".length()) + (116 ^ 5) - (228 ^ 179) + (119 ^ 24);
    constants[45] = 185 ^ 174;
    constants[46] = (111 ^ 126) << (" ".length() << " ".length()) ^ (239 ^ 180);
    constants[47] = 123 + 290 - 355 + 447 << (" ".length() << (" ".length() << " ".length()));
    constants[48] = (67 ^ 74) << (" ".length() << " ".length()) ^ (184 ^ 133);
    constants[49] = "   ".length() << " ".length();
    constants[50] = (148 ^ 159) << (" ".length() << (" ".length() << " ".length())) ^ 167 + 123 - 164 + 59;
    constants[51] = 77 + 77 - 95 + 108 ^ (49 ^ 26) << (" ".length() << " ".length());
    constants[52] = 179 ^ 190;
    constants[53] = (176 ^ 185) << " ".length();
    constants[54] = 30 ^ 13;
    constants[55] = (137 ^ 152) << "   ".length() ^ 13 + 33 - 9 + 120;
    constants[56] = ((159 ^ 178) << " ".length() ^ (98 ^ 51)) << " ".length();
    constants[57] = "   ".length() << "   ".length();
    constants[58] = 84 + 90 - 155 + 130 ^ (43 ^ 32) << (" ".length() << (" ".length() << " ".length()));
    constants[59] = (69 ^ 72) << (" ".length() << " ".length());
    constants[60] = 240 ^ 187;
    constants[61] = 78 ^ 39;
    constants[62] = (47 ^ 24) + (182 ^ 187) - ((170 ^ 175) << "   ".length()) + (24 ^ 123);
    constants[63] = (69 ^ 2) << " ".length();
    constants[64] = 123 + 26 - 90 + 106;
    constants[65] = 33 + 44 - -114 + 4;
    constants[66] = 168 + 9 - 17 + 57;
    constants[67] = (59 ^ 46 ^ " ".length() << "   ".length()) << "   ".length();
    constants[68] = 129 + 141 - 151 + 102 + (121 + 57 - 128 + 81) - (255 + 109 - 307 + 270)
     + ((122 ^ 9) << " ".length());
    constants[69] = 31 + 37 - -30 + 45 + (41 ^ 34) - (68 ^ 3) + ((79 ^ 42) << " ".length());
    constants[70] = (" ".length() << (7 ^ 2)) + (48 + 153 - 110 + 82) - ((18 ^ 9) << (" ".length() << " ".length()))
     + ((103 ^ 14) << " ".length());
    constants[71] = ((31 ^ 50) << " ".length()) + (102 ^ 71) - (99 ^ 12) + (123 + 108 - 165 + 83)
     << " ".length();
    constants[72] = 167 + 62 - 224 + 244 + ((39 ^ 40) << " ".length()) - (61 ^ 46) + (219 ^ 142);
    constants[73] = 149 + 16 - -20 + 0 << " ".length();
  }

  /**
   * These single-operator comparison helpers are what the rest of the class uses for its tests.
   */
  private static boolean isEqual(int left, int right) {
    return left == right;
  }

  private static boolean isAtLeast(int left, int right) {
    return left >= right;
  }

  private static boolean isLess(int left, int right) {
    return left < right;
  }

  private static boolean isAtMost(int left, int right) {
    return left <= right;
  }

  private static boolean isGreater(int left, int right) {
    return left > right;
  }

  private static boolean isNotNull(Object value) {
    return value != null;
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static boolean isNotNegative(int value) {
    return value >= 0;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  private static boolean isNotEqual(int left, int right) {
    return left != right;
  }

  /**
   * Returns every static to its default. Afterwards networkLoop returns at once because running is
   * false, and construction, onStart or handleEvent throw NullPointerException until initTables
   * runs again.
   */
  public static void clears() {
    stage = 0;
    trails = null;
    frame = 0;
    scaleTable = null;
    frameTable = null;
    angleTable = null;
    running = false;
    connected = false;
    messages = null;
    reconnect = false;
    constants = null;
  }
}
