/*
 * Projectiles are created by the two spawn methods, added to the shared ProtocolClient.inbox list,
 * advanced by run on each tick and drawn by handle, and they remove themselves from the inbox when
 * they reach their target or time out. One kind chases a Session and reports the hit through
 * takeHit; the other flies to a ChatClient6 point and sets its enabled flag. All instances share
 * static state: the last spawned weapon type, the trail animation list, the current frame color
 * and the lookup tables that initStaticData builds from the constants array, which must be filled
 * before anything else runs. The same class also holds a static polling loop that fetches message
 * text and record data from a server, stores them in AppMidlet, enters the lobby screen, and a
 * clears method that resets every static.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

public final class Missile extends ProtocolClient {
    /**
     * Current direction of travel, as taken and returned by the CountdownFormatter trig and
     * arcTangent helpers; dx and dy must be recomputed whenever it or speed changes.
     */
    private int heading;
    /**
     * dx and dy are the per-step velocity, speed times cos or sin of heading shifted right by
     * constants[0], so they are only as current as the last recomputation.
     */
    private int dx;
    private int dy;
    /**
     * Starts at constants[1] (1 << 8 = 256) and grows by constants[21] per steering step until it
     * reaches constants[20].
     */
    private short speed;
    private int x;
    private int y;

    static {
        // Runs once when the class loads, so the constants and tables exist before the first
        // spawn, run or handle call.
        Static.regClass(49);
        initStaticData();
    }

    private boolean active;
    private int delay;
    private int lifetime;
    /**
     * Chooses the branch in run: the point constructor sets it to constants[3] (1), which run
     * checks for the point-target path, while the zero case follows the Session target.
     */
    private int mode;

    /**
     * Session being chased; run dereferences it on the zero-mode path, so a missile built by the
     * session constructor must have a non-null target.
     */
    private Session target;

    /**
     * Destination of the point-mode missile; its majorVersion and minorVersion are read as x and y
     * coordinates and its enabled flag is set on arrival.
     */
    private ChatClient6 targetPoint;


    private boolean homing;
    private int kind;


    /**
     * Multiplier for the initial heading of a homing missile; the constructor resets it to
     * constants[3] (1) before using it.
     */
    private int speedStep;
    /**
     * Static, so it holds the weapon type of the most recent spawn and decides the trail and
     * sprite style for every missile, not just the newest one.
     */
    private static int weapon;
    /**
     * Ticks since spawn, compared with constants[16] in run to stop steering and to force the
     * arrival or hit after that many ticks.
     */
    private int age;

    /**
     * Uses the current speed, so callers that change speed must set it before calling this, or dx
     * and dy will reflect the old value.
     */
    private void setHeading(int h) {
        this.heading = h;
        this.dx = (this.speed * CountdownFormatter.cos(h)) >> constants[0];
        this.dy = (this.speed * CountdownFormatter.sin(h)) >> constants[0];
    }

    /**
     * Records the weapon type in the shared static before queuing, so the style of all live
     * missiles switches to this type from the next run or handle call.
     */
    public static void spawn(int startX, int startY, boolean homing, short weaponType,
                             int kind, int delay, int lifetime, Session target) {
        weapon = (int) weaponType;
        // Added to the inbox that drives run and handle; run removes the missile from the same
        // list when it finishes.
        ProtocolClient.inbox.addElement(new Missile(startX, startY, homing,
                weaponType, kind, delay, lifetime, target));
    }

    /**
     * Any caller must go through spawn, which is the only path that adds the instance to the
     * inbox.
     */
    private Missile(int startX, int startY, boolean homing, short weaponType,
                    int kind, int delay, int lifetime, Session target) {
        // Speed is set before setHeading is called below, because setHeading derives dx and dy
        // from it.
        this.speed = ((short) constants[1]);
        this.active = constants[2] != 0;
        this.speedStep = constants[3];
        // The zero-mode (Session) path in run is taken only when this value is zero.
        this.mode = constants[2];
        this.frame = constants[2];
        this.x = startX;
        this.y = startY;
        this.homing = homing;
        this.kind = kind;
        this.delay = delay;
        this.lifetime = lifetime;
        this.target = target;
        // A homing missile gets a fixed starting heading and skips the side test, so target is not
        // dereferenced here for it.
        if (isNonZero(homing ? 1 : 0)) {
            this.setHeading(this.speedStep * constants[4]);
            this.speedStep += constants[3];
            // speedStep was just set to constants[3] (1): the heading becomes constants[4] times
            // 1, speedStep becomes 2, and 2 is not above constants[5] (3), so the reset branch is
            // not reached on this path.
            if (isGreater(this.speedStep, constants[5])) {
                this.speedStep = constants[3];
            }
            return;
        }
        // Non-homing missiles start with one of two headings depending on whether they begin to
        // the right of the target, which requires target to be non-null.
        if (isGreater(startX, target.posX)) {
            this.setHeading(constants[6]);
        } else {
            this.setHeading(constants[7]);
        }
    }

    /**
     * Queues a missile bound for a fixed point instead of a Session; run sets that point's enabled
     * flag when the missile arrives.
     */
    public static void spawn(int startX, int startY, ChatClient6 point) {
        ProtocolClient.inbox.addElement(new Missile(startX, startY, point));
    }

    /**
     * Leaves target null, so run skips its Session steering block and takes the mode-1 point path.
     */
    private Missile(int startX, int startY, ChatClient6 point) {
        this.speed = ((short) constants[1]);
        this.active = constants[2] != 0;
        this.speedStep = constants[3];
        this.mode = constants[3];
        this.frame = constants[2];
        this.x = startX;
        this.y = startY;
        this.targetPoint = point;
        // The heading chosen here is replaced a few lines down by constants[8], so only the dx and
        // dy computed after that reassignment remain in effect.
        if (isGreater(startX, point.majorVersion)) {
            this.setHeading(constants[6]);
        } else {
            this.setHeading(constants[7]);
        }
        // Speed and velocity are set again explicitly here, because heading is assigned directly
        // and not through setHeading.
        this.speed = ((short) constants[1]);
        this.heading = constants[8];
        int cosTerm = CountdownFormatter.cos(this.heading) * this.speed;
        this.dx = cosTerm >> constants[0];
        int sinTerm = CountdownFormatter.sin(this.heading) * this.speed;
        this.dy = sinTerm >> constants[0];
    }

    /**
     * Each call spawns a trail puff, steers toward the Session target when there is one, then
     * either finishes on arrival or timeout or moves on, and finally ages and removes the trail
     * animations.
     */
    @Override
    public final void run() {
        // The weapon value falls into one of four ranges that are checked from high to low; a
        // value of zero or below matches none of them and leaves no trail.
        if (isGreater(weapon, constants[9])) {
            Animation trail = new Animation(this.x, this.y, constants[10]);
            trails.addElement(trail);
        } else if (isGreater(weapon, constants[11])
                && isAtMost(weapon, constants[9])) {
            Animation trail = new Animation(this.x, this.y, constants[12]);
            trails.addElement(trail);
        } else if (isGreater(weapon, constants[13])
                && isAtMost(weapon, constants[11])) {
            Animation trail = new Animation(this.x, this.y, constants[14]);
            trails.addElement(trail);
        } else if (isPositive(weapon) && isAtMost(weapon, constants[13])) {
            Animation trail = new Animation(this.x, this.y, constants[5]);
            trails.addElement(trail);
        }
        // Only a Session-bound missile has a non-null target; point missiles skip this block.
        if (isNotNull(this.target)) {
            int deltaX = this.target.posX - this.x;
            // Aims at the vertical middle of the target: posY minus height >> 1 (for example, posY
            // 100 and height 40 give y 80).
            int deltaY = this.target.posY - (this.target.height >> constants[3]) - this.y;
            // Age is advanced again in the zero-mode block below, so a Session-bound missile ages
            // by two per call and reaches constants[16] in half as many calls.
            this.age += constants[3];
            // Steering applies only while the missile is outside a 16-unit box around the aim
            // point (constants[15] = 16) and has not exceeded its age limit.
            if ((!isLess(CountdownFormatter.absolute(deltaX), constants[15])
                    || isAtLeast(CountdownFormatter.absolute(deltaY), constants[15]))
                    && isAtMost(this.age, constants[16])) {
                int angle;
                // Turns when the heading is already within constants[4] of the bearing or when the
                // squared distance exceeds constants[17] (1 << 12 = 4096, a distance beyond 64
                // units).
                if (!isAtLeast(Math.abs((angle = CountdownFormatter.arcTangent(deltaX, deltaY)) - this.heading), constants[4])
                        || isGreater(deltaX * deltaX + deltaY * deltaY, constants[17])) {
                    // A gap smaller than constants[18] snaps straight to the bearing; otherwise
                    // the heading turns by constants[18] per call.
                    if (isLess(Math.abs(angle - this.heading), constants[18])) {
                        this.heading = angle;
                    } else if ((isNonNegative(angle - this.heading)
                            && !isAtLeast(angle - this.heading, constants[8]))
                            || !isAtLeast(angle - this.heading, constants[19])) {
                        // Turns positively when the difference lies in [0, constants[8]) or below
                        // constants[19], and negatively otherwise; normalizeAngle keeps the result
                        // in the helper's range.
                        this.heading = CountdownFormatter.normalizeAngle(this.heading + constants[18]);
                    } else {
                        this.heading = CountdownFormatter.normalizeAngle(this.heading - constants[18]);
                    }
                }
                // Accelerates by constants[21] each steering tick until the speed reaches
                // constants[20].
                if (isLess(this.speed, constants[20])) {
                    this.speed += constants[21];
                }
                // Velocity is recomputed here because both heading and speed may have changed
                // above.
                this.dx = (this.speed * CountdownFormatter.cos(this.heading)) >> constants[0];
                this.dy = (this.speed * CountdownFormatter.sin(this.heading)) >> constants[0];
                // Addition binds tighter than the shift, so the step is (deltaX + dx) >>
                // constants[0], which mixes the remaining distance with the velocity.
                int stepX = deltaX + this.dx >> constants[0];
                this.x += stepX;
                int stepY = deltaY + this.dy >> constants[0];
                this.y += stepY;
                // Pick the sprite frame for the sector the movement direction falls into
                int moveAngle = CountdownFormatter.arcTangent(stepX, -stepY);
                // Linear scan for the sector in angleTable whose bounds enclose moveAngle;
                // arcTangent gets -stepY because screen y grows downward.
                int sector = constants[2];
                int index;
                while (true) {
                    // Reaching the last table entry without a match falls back to constants[2], so
                    // angleTable[sector + 1] is never read past the end.
                    if (isAtLeast(sector, angleTable.length - constants[3])) {
                        index = constants[2];
                        break;
                    }
                    // A sector matches when angleTable[sector] <= moveAngle <= angleTable[sector +
                    // 1]; a shared boundary value matches the lower sector first.
                    if (!isAtLeast(moveAngle, angleTable[sector])
                            || !isAtMost(moveAngle, angleTable[sector + constants[3]])) {
                        sector++;
                        continue;
                    }
                    // Sectors at index 16 or higher fall back to constants[2], which keeps the
                    // index inside colorTable's 16 entries.
                    if (isAtLeast(sector, constants[15])) {
                        index = constants[2];
                    } else {
                        index = sector;
                    }
                    break;
                }
                this.frameIndex = index;
                this.frame = frameTable[this.frameIndex];
                // frameColor is static, so the color picked by the last missile to steer is the
                // one every missile draws with.
                frameColor = colorTable[this.frameIndex];
            }
        }
        // Deltas start from constants[2], so a nonzero mode other than 1 reaches the shared
        // steering and move below without recomputing them.
        int deltaX = constants[2];
        int deltaY = constants[2];
        if (isNonZero(this.mode)) {
            if (isEqual(this.mode, constants[3])) {
                // Aims at the point's majorVersion and minorVersion as x and y, with y offset by
                // constants[0].
                deltaX = this.targetPoint.majorVersion - this.x;
                deltaY = this.targetPoint.minorVersion - constants[0] - this.y;
                this.age += constants[3];
                // Arrival means both |deltaX| and |deltaY| are below 16; timeout means age is
                // above constants[16]; either one completes the flight.
                if ((isLess(CountdownFormatter.absolute(deltaX), constants[15])
                        && !isAtLeast(CountdownFormatter.absolute(deltaY), constants[15]))
                        || isGreater(this.age, constants[16])) {
                    // Sets enabled to true (constants[3] is 1) before the missile leaves the inbox
                    // and returns, so no further movement happens this call.
                    this.targetPoint.enabled = (constants[3] != 0);
                    ProtocolClient.inbox.removeElement(this);
                    return;
                }
            }
        } else {
            // Dereferences target without a check, so this path relies on the session constructor
            // having been given a non-null target.
            deltaX = this.target.posX - this.x;
            deltaY = this.target.posY - constants[0] - this.y;
            this.age += constants[3];
            // When the target's mode equals constants[12] or constants[22], the missile also
            // closes half of the remaining gap directly (integer division by constants[10] = 2: a
            // 30-unit gap moves it 15).
            if (!isNotEqual(this.target.mode, constants[12])
                    || isEqual(this.target.mode, constants[22])) {
                this.x += (this.target.posX - this.x) / constants[10];
                this.y += (this.target.posY - this.y) / constants[10];
            }
            // Uses the deltas computed before the half-gap jump, so the hit test does not see that
            // jump until the next call.
            if ((isLess(CountdownFormatter.absolute(deltaX), constants[15])
                    && !isAtLeast(CountdownFormatter.absolute(deltaY), constants[15]))
                    || isGreater(this.age, constants[16])) {
                // Hands the stored delay, lifetime, homing and kind values to the target and then
                // removes the missile, so takeHit is called once per missile.
                this.target.takeHit(this.delay, this.lifetime, this.homing,
                        this.kind);
                ProtocolClient.inbox.removeElement(this);
                return;
            }
        }
        int angle;
        // Same steering rule as in the Session block, applied here to whichever deltas this call
        // selected.
        if (!isAtLeast(Math.abs((angle = CountdownFormatter.arcTangent(deltaX, deltaY)) - this.heading), constants[4])
                || isGreater(deltaX * deltaX + deltaY * deltaY, constants[17])) {
            if (isLess(Math.abs(angle - this.heading), constants[18])) {
                this.heading = angle;
            } else if ((isNonNegative(angle - this.heading)
                    && !isAtLeast(angle - this.heading, constants[8]))
                    || !isAtLeast(angle - this.heading, constants[19])) {
                this.heading = CountdownFormatter.normalizeAngle(this.heading + constants[18]);
            } else {
                this.heading = CountdownFormatter.normalizeAngle(this.heading - constants[18]);
            }
        }
        // Moves by (delta + velocity) >> constants[0] on each axis.
        int moveX = deltaX + this.dx;
        this.x += moveX >> constants[0];
        int moveY = deltaY + this.dy;
        this.y += moveY >> constants[0];
        // Trails are static, so each missile's run ticks every trail in the shared list.
        for (int i = constants[2]; isLess(i, trails.size()); ++i) {
            Animation trail = (Animation) trails.elementAt(i);
            trail.tick();
            // A trail is removed once its frame passes constants[5] (3).
            if (isGreater(trail.frame, constants[5])) {
                trails.removeElementAt(i);
            }
        }
    }

    /**
     * Homing missiles draw an animated tile chosen by kind and frameTick; all other missiles draw
     * a region of Viewport.missile chosen by weapon range, followed by the shared trails.
     */
    @Override
    public final void handle(ScaledGraphics g) {
        if (isNonZero(this.homing ? 1 : 0)) {
            // The global frame counter modulo a period selects the animation phase, so every
            // missile of one kind animates in step.
            int tick = GameCanvas.frameTick % constants[23];
            // Two-phase cycle: ticks below constants[14] (4) use tile constants[25] and the rest
            // of the period uses constants[26].
            if (isEqual(this.kind, constants[24])) {
                if (isLess(tick, constants[14])) {
                    TileSheet2.drawTileCached(g, constants[25], this.x, this.y,
                            constants[2], constants[5]);
                    return;
                }
                TileSheet2.drawTileCached(g, constants[26], this.x, this.y,
                        constants[2], constants[5]);
                return;
            }
            // Four-phase cycle over a period of constants[28]: ticks below 4, 8 (constants[30]),
            // 12 (constants[32]) and 16 (constants[15]) each pick the next tile, and ticks of 16
            // or more draw nothing.
            if (isEqual(this.kind, constants[27])) {
                tick = GameCanvas.frameTick % constants[28];
                int tileId = constants[29];
                if (isLess(tick, constants[14])) {
                    TileSheet2.drawTileCached(g, tileId, this.x, this.y,
                            constants[2], constants[5]);
                    return;
                }
                tileId = constants[31];
                if (isLess(tick, constants[30])) {
                    TileSheet2.drawTileCached(g, tileId, this.x, this.y,
                            constants[2], constants[5]);
                    return;
                }
                tileId = constants[29];
                if (isLess(tick, constants[32])) {
                    TileSheet2.drawTileCached(g, tileId, this.x, this.y,
                            constants[2], constants[5]);
                    return;
                }
                tileId = constants[33];
                if (isLess(tick, constants[15])) {
                    TileSheet2.drawTileCached(g, tileId, this.x, this.y,
                            constants[2], constants[5]);
                }
                return;
            }
            // Same four-step thresholds as above, with the period constants[35] and tiles
            // constants[36] to constants[39].
            if (isEqual(this.kind, constants[34])) {
                tick = GameCanvas.frameTick % constants[35];
                int tileId = constants[36];
                if (isLess(tick, constants[14])) {
                    TileSheet2.drawTileCached(g, tileId, this.x, this.y,
                            constants[2], constants[5]);
                    return;
                }
                tileId = constants[37];
                if (isLess(tick, constants[30])) {
                    TileSheet2.drawTileCached(g, tileId, this.x, this.y,
                            constants[2], constants[5]);
                    return;
                }
                tileId = constants[38];
                if (isLess(tick, constants[32])) {
                    TileSheet2.drawTileCached(g, tileId, this.x, this.y,
                            constants[2], constants[5]);
                    return;
                }
                tileId = constants[39];
                if (isLess(tick, constants[15])) {
                    TileSheet2.drawTileCached(g, tileId, this.x, this.y,
                            constants[2], constants[5]);
                }
                return;
            }
            // Tile sequence constants[41], constants[31], constants[42], constants[33] over a
            // period of constants[28]; the constants[43]/constants[44] branch below repeats it
            // exactly.
            if (isEqual(this.kind, constants[40])) {
                tick = GameCanvas.frameTick % constants[28];
                int tileId = constants[41];
                if (isLess(tick, constants[14])) {
                    TileSheet2.drawTileCached(g, tileId, this.x, this.y,
                            constants[2], constants[5]);
                    return;
                }
                tileId = constants[31];
                if (isLess(tick, constants[30])) {
                    TileSheet2.drawTileCached(g, tileId, this.x, this.y,
                            constants[2], constants[5]);
                    return;
                }
                tileId = constants[42];
                if (isLess(tick, constants[32])) {
                    TileSheet2.drawTileCached(g, tileId, this.x, this.y,
                            constants[2], constants[5]);
                    return;
                }
                tileId = constants[33];
                if (isLess(tick, constants[15])) {
                    TileSheet2.drawTileCached(g, tileId, this.x, this.y,
                            constants[2], constants[5]);
                }
                return;
            }
            // Matches when kind equals constants[43] or constants[44]; kinds matching no branch
            // draw nothing.
            if (!(isNotEqual(this.kind, constants[43]))
                    || isEqual(this.kind, constants[44])) {
                tick = GameCanvas.frameTick % constants[28];
                int tileId = constants[41];
                if (isLess(tick, constants[14])) {
                    TileSheet2.drawTileCached(g, tileId, this.x, this.y,
                            constants[2], constants[5]);
                    return;
                }
                tileId = constants[31];
                if (isLess(tick, constants[30])) {
                    TileSheet2.drawTileCached(g, tileId, this.x, this.y,
                            constants[2], constants[5]);
                    return;
                }
                tileId = constants[42];
                if (isLess(tick, constants[32])) {
                    TileSheet2.drawTileCached(g, tileId, this.x, this.y,
                            constants[2], constants[5]);
                    return;
                }
                tileId = constants[33];
                if (isLess(tick, constants[15])) {
                    TileSheet2.drawTileCached(g, tileId, this.x, this.y,
                            constants[2], constants[5]);
                }
            }
        } else {
            // The weapon ranges match those in run, so the sprite style always agrees with the
            // trail style.
            if (isGreater(weapon, constants[9])) {
                int offsetX = constants[2];
                // Only the highest weapon range uses the per-missile frame: the source y is frame
                // times constants[45], which selects a row of the sheet.
                int frameHeight = constants[45];
                int width = constants[46];
                int height = constants[45];
                int anchor = constants[2];
                g.drawRegionScaled(Viewport.missile, offsetX, this.frame * frameHeight,
                        width, height, frameColor, this.x, this.y,
                        anchor);
            } else if (isGreater(weapon, constants[11])
                    && isAtMost(weapon, constants[9])) {
                // The lower ranges draw a fixed square from the sheet origin: constants[22] wide
                // for this range and 8 (constants[30]) for the two below it.
                int offsetX = constants[2];
                int offsetY = constants[2];
                int width = constants[22];
                int height = constants[22];
                int anchor = constants[2];
                g.drawRegionScaled(Viewport.missile, offsetX, offsetY, width,
                        height, frameColor, this.x, this.y,
                        anchor);
            } else if (isGreater(weapon, constants[13])
                    && isAtMost(weapon, constants[11])) {
                int offsetX = constants[2];
                int offsetY = constants[2];
                int width = constants[30];
                int height = constants[30];
                int anchor = constants[2];
                g.drawRegionScaled(Viewport.missile, offsetX, offsetY, width,
                        height, frameColor, this.x, this.y,
                        anchor);
            } else if (isPositive(weapon) && isAtMost(weapon, constants[13])) {
                int offsetX = constants[2];
                int offsetY = constants[2];
                int width = constants[30];
                int height = constants[30];
                int anchor = constants[2];
                g.drawRegionScaled(Viewport.missile, offsetX, offsetY, width,
                        height, frameColor, this.x, this.y,
                        anchor);
            }
            // Trails are drawn only on this non-homing path, after the missile sprite, so they
            // appear on top of it.
            for (int i = constants[2]; isLess(i, trails.size()); ++i) {
                Animation trail = (Animation) trails.elementAt(i);
                if (isNotNull(trail)) {
                    trail.draw(g);
                }
            }
        }
    }

    /**
     * Plain comparison and null-test helpers that the rest of the class uses in place of inline
     * operators.
     */
    private static boolean isEqual(int left, int right) {
        return (left == right);
    }

    private static boolean isAtLeast(int left, int right) {
        return (left >= right);
    }

    private static boolean isLess(int left, int right) {
        return (left < right);
    }

    private static boolean isAtMost(int left, int right) {
        return (left <= right);
    }

    private static boolean isGreater(int left, int right) {
        return (left > right);
    }

    private static boolean isNotNull(Object value) {
        return (value != null);
    }

    private static boolean isNonZero(int value) {
        return (value != 0);
    }

    private static boolean isZero(int value) {
        return (value == 0);
    }

    private static boolean isNonNegative(int value) {
        return (value >= 0);
    }

    private static boolean isPositive(int value) {
        return (value > 0);
    }

    private static boolean isNotEqual(int left, int right) {
        return (left != right);
    }

    /**
     * Keeps runNetworkLoop looping while true; the loop reassigns it after records are applied
     * successfully.
     */
    public static boolean running;
    /**
     * Result of the last handshake; while it is false, each attempt first sends the server
     * address.
     */
    public static boolean connected;
    private int frame;
    private int frameIndex;
    /**
     * Shared list of trail animations, filled by run, ticked and pruned by run, and drawn by
     * handle.
     */
    private static Vector trails;
    private static int frameColor;
    /**
     * Maps a frame index to a sprite row, which handle multiplies by constants[45].
     */
    private static byte[] frameTable;
    private static int[] colorTable;
    /**
     * Sorted sector boundaries scanned pairwise by run to turn a movement angle into a frame
     * index.
     */
    private static int[] angleTable;
    /**
     * Receives the trimmed entries from one server line during runNetworkLoop.
     */
    public static ChatClient3 dataCache;
    /**
     * Set once the address line has been sent, which stops the waiting screen from being shown
     * again.
     */
    public static boolean greeted;

    // Polls the server until the record data has been received and applied
    public static void runNetworkLoop() {
        // Each pass waits, connects, and tries one handshake and download; a failure leaves
        // running unchanged, so the loop retries after the next sleep.
        while (isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // The sleep comes before every connection attempt, so even the first one starts
                // 3120 ms after entry.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                int port = constants[47];
                // try-with-resources closes the socket after each attempt; if the socket is null,
                // getOutputStream throws and the inner catch shows the alert.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The third argument is constants[3] != 0, which is true, so println flushes
                    // immediately and the server gets the address without an explicit flush.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))),
                            constants[3] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
                    // Sends the address only while not yet connected, so a retry after a later
                    // parse failure skips this line.
                    if (isZero(connected ? 1 : 0)) {
                        writer.println(ConnectScreen2.serverAddress);
                        greeted = (constants[3] != 0);
                    }
                    // A null first line makes trim throw, which is caught below and shown as an
                    // alert.
                    connected = reader.readLine().trim().equals(
                            StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
                    );
                    if (isNonZero(connected ? 1 : 0)) {
                        String title = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which is handled by
                        // the same inner catch.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        int lineIndex = constants[2];
                        // Reads exactly lineCount lines and appends the decoded separator after
                        // each, so the body ends with a separator.
                        while (isLess(lineIndex, lineCount)) {
                            body.append(reader.readLine()).append(
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
                            );
                            ++lineIndex;
                        }
                        // Title, body and footer are queued in that order, and the order must
                        // match what NetworkCanvas reads.
                        String footer = reader.readLine();
                        NetworkCanvas.messages.addElement(title);
                        NetworkCanvas.messages.addElement(body.toString());
                        NetworkCanvas.messages.addElement(footer);
                        // The record line comes before the entry line on the wire; it is stored
                        // now and parsed after the entries are cached.
                        String recordData = reader.readLine();
                        // Each entry is trimmed and appended to dataCache, and entries accumulate
                        // across retries because the cache is not cleared here.
                        String[] entries = NetworkClient5.split(reader.readLine(),
                                StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        int entryIndex = constants[2];
                        while (isLess(entryIndex, entries.length)) {
                            dataCache.addElement(entries[entryIndex].trim());
                            ++entryIndex;
                        }
                        // The active menu is dropped before the records are parsed, including when
                        // that parsing fails.
                        GameCanvas.activeMenu = null;
                        try {
                            // All five AppMidlet arrays get the record count as their length, so
                            // they stay parallel by index.
                            String[] records = NetworkClient5.split(recordData,
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            AppMidlet.recordNames = new String[records.length];
                            AppMidlet.recordValues = new String[records.length];
                            AppMidlet.recordShorts = new short[records.length];
                            AppMidlet.recordBytes = new byte[records.length];
                            AppMidlet.recordInts = new int[records.length];
                            int recordIndex = constants[2];
                            while (isLess(recordIndex, records.length)) {
                                // Each record needs at least four fields: name, value, a short at
                                // field 2 and a byte at field 3; a missing field or an
                                // out-of-range number throws and leads to the alert.
                                String[] fields = NetworkClient5.split(records[recordIndex].trim(),
                                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                AppMidlet.recordNames[recordIndex] = fields[constants[2]];
                                AppMidlet.recordValues[recordIndex] = fields[constants[3]];
                                AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[10]]);
                                AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                // Stores the position itself, so recordInts runs 0, 1, 2 and so on
                                // in record order.
                                AppMidlet.recordInts[recordIndex] = recordIndex;
                                ++recordIndex;
                            }
                            // Saving, purging stores, building screens and entering the lobby
                            // happen only after every record has parsed.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // Reassigned after the lobby has been entered; the while condition
                            // rereads this flag before the next pass.
                            running = (constants[2] != 0);
                        } catch (Exception parseError) {
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // On a rejected handshake, the server's next line is shown as the alert
                        // text.
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception ex) {
                    // Connection, I/O and parse failures that escape the record block are printed
                    // and alerted; the outer catch only swallows errors from the sleep or the host
                    // decoding.
                    ex.printStackTrace();
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Builds every static table from constants; it must run before spawn, run or handle and again
     * after clears.
     */
    public static void initStaticData() {
        // Called first because every index and value below reads the constants array.
        initConstants();
        trails = new Vector();
        frameColor = constants[2];
        // Frame values cycle through constants[2], constants[3], constants[10] and constants[3] in
        // write order, giving a back-and-forth sprite sequence.
        byte[] frames = new byte[constants[48]];
        frames[constants[2]] = (byte) constants[2];
        frames[constants[3]] = (byte) constants[3];
        frames[constants[10]] = (byte) constants[10];
        frames[constants[5]] = (byte) constants[3];
        frames[constants[14]] = (byte) constants[2];
        frames[constants[12]] = (byte) constants[3];
        frames[constants[49]] = (byte) constants[10];
        frames[constants[23]] = (byte) constants[3];
        frames[constants[30]] = (byte) constants[2];
        frames[constants[50]] = (byte) constants[3];
        frames[constants[0]] = (byte) constants[10];
        frames[constants[51]] = (byte) constants[3];
        frames[constants[32]] = (byte) constants[2];
        frames[constants[52]] = (byte) constants[3];
        frames[constants[22]] = (byte) constants[10];
        frames[constants[18]] = (byte) constants[3];
        frames[constants[15]] = (byte) constants[2];
        frames[constants[35]] = (byte) constants[3];
        frames[constants[53]] = (byte) constants[10];
        frames[constants[54]] = (byte) constants[3];
        frames[constants[28]] = (byte) constants[2];
        frames[constants[55]] = (byte) constants[3];
        frames[constants[56]] = (byte) constants[10];
        frames[constants[45]] = (byte) constants[3];
        frames[constants[57]] = (byte) constants[2];
        frameTable = frames;
        // Sixteen color entries (constants[15]), matching the sector cap of 16 in run.
        int[] colors = new int[constants[15]];
        colors[constants[2]] = constants[2];
        colors[constants[3]] = constants[2];
        colors[constants[10]] = constants[2];
        colors[constants[5]] = constants[23];
        colors[constants[14]] = constants[49];
        colors[constants[12]] = constants[49];
        colors[constants[49]] = constants[49];
        colors[constants[23]] = constants[10];
        colors[constants[30]] = constants[10];
        colors[constants[50]] = constants[5];
        colors[constants[0]] = constants[5];
        colors[constants[51]] = constants[14];
        colors[constants[32]] = constants[12];
        colors[constants[52]] = constants[12];
        colors[constants[22]] = constants[12];
        colors[constants[18]] = constants[3];
        colorTable = colors;
        // Its length bounds the sector scan in run, which reads pairs and stops at the last index.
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
        dataCache = new ChatClient3();
    }

    /**
     * Backing store for every numeric value in the class; it is null before initConstants and
     * after clears.
     */
    private static int[] constants;

    /**
     * Allocates and fills the 74 slots from fixed integer expressions; all other code reads them
     * only by index.
     */
    private static void initConstants() {
        constants = new int[74];
        constants[0] = (8 ^ 0x5B ^ (0x72 ^ 0x59) << 1) << 1;
        // Fixed arithmetic like the others; run, handle and every loop in the class depend on this
        // exact value.
        constants[1] = 1 << (1 << 3);
        constants[2] = ((0x59 ^ 0x76) << 1 ^ (0xD7 ^ 0xB0))
                & (0x29 ^ 0x6C ^ (0x25 ^ 0x3A) << (1 << 1) ^ -1);
        constants[3] = 1;
        constants[4] = (0x24 ^ 9) << 1;
        constants[5] = 3;
        constants[6] = (0x46 ^ 0x49) << (1 << (1 << 1));
        constants[7] = (0x8E ^ 0xC5) << (1 << 1);
        constants[8] = (0x9A ^ 0x8D ^ (0x96 ^ 0x8B) << 1) << (1 << 1);
        constants[9] = ((0x77 ^ 0x62) << 1 ^ (0x7A ^ 0x49)) << (1 << 1);
        constants[10] = 1 << 1;
        constants[11] = (30 + 80 - 7 + 44 ^ (0x4D ^ 8) << 1) << 1;
        constants[12] = (0x85 ^ 0x82) << 1 ^ (0x1E ^ 0x15);
        constants[13] = (0x75 ^ 0x7A) << 1;
        constants[14] = 1 << (1 << 1);
        constants[15] = 1 << (1 << (1 << 1));
        constants[16] = (0x7F ^ 0x70) << (1 << 1);
        constants[17] = 1 << (3 << (1 << 1));
        constants[18] = 1 << (3 << 1) ^ (0xFF ^ 0xB0);
        constants[19] = -(94 + 112 - 105 + 79);
        constants[20] = 1 << ((0x3D ^ 0x58) << 1 ^ 40 + 71 - 19 + 107);
        constants[21] = 1 << (((0xA ^ 0x1F) << (1 << 1) ^ (0x16 ^ 0x47)) << 1);
        constants[22] = ((0xDB ^ 0xC6) << (1 << 1) ^ (0x6F ^ 0x1C)) << 1;
        constants[23] = 3 << (1 << 1) ^ (0x4F ^ 0x44);
        constants[24] = (0x2B ^ 0x12) << 1;
        constants[25] = 947 + 810 - 1079 + 621;
        constants[26] = 1243 + 408 - 550 + 206;
        constants[27] = (0x49 ^ 0x42) << (1 << 1) ^ (0xFB ^ 0xA4);
        constants[28] = (0xA ^ 0x3D ^ (0x70 ^ 0x69) << 1) << (1 << 1);
        constants[29] = 1051 + 67 - 807 + 1068;
        constants[30] = 1 << (1 + 1 + 1);
        constants[31] = (38 + 35 - 18 + 102 << 1) + (0xA6 ^ 0xA9) - (110 + 30 - 104 + 145)
                + (167 + 90 - 206 + 146) << (1 << 1);
        constants[32] = 1 + 1 + 1 << (1 << 1);
        constants[33] = 398 + 183 - 198 + 308 << 1;
        constants[34] = (0x98 ^ 0x85) << (1 << 1);
        constants[35] = 0x4F ^ 0x5E;
        constants[36] = 510 + 733 - 1 + 157;
        constants[37] = ((0x6B ^ 0x40) << 1) + (3 << (1 << 1))
                - ((0xB5 ^ 0xA2) << (1 << 1)) + (59 + 50 - -13 + 47) << 3;
        constants[38] = ((0x12 ^ 0x5B) << 3) + (136 + 173 - 224 + 110 << 1)
                - (23 + 80 - -128 + 74 << 1) + (853 + 426 - 423 + 181);
        constants[39] = 213 + 260 - 271 + 259 + (469 + 39 - 136 + 223)
                - (93 + 5 - -28 + 33 << (1 << 1)) + (119 + 11 - 5 + 156) << 1;
        constants[40] = (0x3E ^ 0x57) + ((0x84 ^ 0x89) << 3) - (70 + 149 - 64 + 24) + (0x47 ^ 0x2A);
        constants[41] = 131 + 1195 - 110 + 243;
        constants[42] = 103 + 1100 - -134 + 124;
        constants[43] = (0xB ^ 2) << (1 << (1 << 1));
        constants[44] = ((0x30 ^ 0x3D) << 1) + (0x74 ^ 5) - (0xE4 ^ 0xB3) + (0x77 ^ 0x18);
        constants[45] = 0xB9 ^ 0xAE;
        constants[46] = (0x6F ^ 0x7E) << (1 << 1) ^ (0xEF ^ 0xB4);
        constants[47] = 123 + 290 - 355 + 447 << (1 << (1 << 1));
        constants[48] = (0x43 ^ 0x4A) << (1 << 1) ^ (0xB8 ^ 0x85);
        constants[49] = 1 + 1 + 1 << 1;
        constants[50] = (0x94 ^ 0x9F) << (1 << (1 << 1)) ^ 167 + 123 - 164 + 59;
        constants[51] = 77 + 77 - 95 + 108 ^ (0x31 ^ 0x1A) << (1 << 1);
        constants[52] = 0xB3 ^ 0xBE;
        constants[53] = (0xB0 ^ 0xB9) << 1;
        constants[54] = 0x1E ^ 0xD;
        constants[55] = (0x89 ^ 0x98) << 3 ^ 13 + 33 - 9 + 120;
        constants[56] = ((0x9F ^ 0xB2) << 1 ^ (0x62 ^ 0x33)) << 1;
        constants[57] = 1 + 1 + 1 << (1 + 1 + 1);
        constants[58] = 84 + 90 - 155 + 130 ^ (0x2B ^ 0x20) << (1 << (1 << 1));
        constants[59] = (0x45 ^ 0x48) << (1 << 1);
        constants[60] = 0xF0 ^ 0xBB;
        constants[61] = 0x4E ^ 0x27;
        constants[62] = (0x2F ^ 0x18) + (0xB6 ^ 0xBB) - ((0xAA ^ 0xAF) << (1 +
                1 + 1)) + (0x18 ^ 0x7B);
        constants[63] = (0x45 ^ 2) << 1;
        constants[64] = 123 + 26 - 90 + 106;
        constants[65] = 33 + 44 - -114 + 4;
        constants[66] = 168 + 9 - 17 + 57;
        constants[67] = (0x3B ^ 0x2E ^ 1 << 3) << (1
                + 1 + 1);
        constants[68] = 129 + 141 - 151 + 102 + (121 + 57 - 128 + 81) - (255 + 109 - 307 + 270)
                + ((0x7A ^ 9) << 1);
        constants[69] = 31 + 37 - -30 + 45 + (0x29 ^ 0x22) - (0x44 ^ 3) + ((0x4F ^ 0x2A) << 1);
        constants[70] = (1 << (7 ^ 2)) + (48 + 153 - 110 + 82) - ((0x12 ^ 9) << (1 << 1))
                + ((0x67 ^ 0xE) << 1);
        constants[71] = ((0x1F ^ 0x32) << 1) + (0x66 ^ 0x47) - (0x63 ^ 0xC) + (123 + 108 - 165 + 83)
                << 1;
        constants[72] = 167 + 62 - 224 + 244 + ((0x27 ^ 0x28) << 1) - (0x3D ^ 0x2E) + (0xDB ^ 0x8E);
        constants[73] = 149 + 16 - -20 + 0 << 1;
    }

    /**
     * Returns null for any failure, such as an unresolvable host or refused connection, so callers
     * must check before use.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Resets all statics and drops the tables and constants; the static initializer does not run
     * again, so initStaticData must be called before any missile code runs.
     */
    public static void clears() {
        weapon = 0;
        trails = null;
        frameColor = 0;
        frameTable = null;
        colorTable = null;
        angleTable = null;
        running = false;
        connected = false;
        dataCache = null;
        greeted = false;
        constants = null;
    }
}
