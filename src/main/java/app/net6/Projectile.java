/*
 * Moves and draws homing shots that fly toward either a GameState target or a ChatClient3 source,
 * and also runs a blocking loop that contacts a server and loads its reply into shared lists and
 * record arrays. spawn and spawnFromLauncher build instances and append them to
 * SyncClient4.sendQueue. execute then steers each one a tick at a time and, when it arrives or
 * ages out, calls onHit on the target or sets ready on the source before removing it from that
 * queue. render draws either kind-specific animated sprites or a region of World.projectileImage
 * chosen by the shared weapon level. A static integer table, built by initStatics before any
 * instance exists, supplies the tuning values, indexes and direction lookup tables; clears drops
 * this shared state, so initStatics must run again before further use.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

/**
 * A SyncClient4 whose execute and render are driven from SyncClient4.sendQueue; an instance stays
 * live only while it is in that queue, and execute removes it itself on arrival.
 */
public final class Projectile extends SyncClient4
{
    /**
     * Current direction in the angle units used by CountdownFormatter; the steering code keeps it
     * wrapped through normalizeAngle after each fixed-size turn.
     */
    private int heading;
    /**
     * Per-tick velocity components in fixed point, derived from speed and heading; the steering at
     * the end of execute changes heading without recomputing these, so they can lag one turn
     * behind.
     */
    private int dx;
    private int dy;
    /**
     * Starts at table entry 1 via the instance initializer and, in the homing block, grows by
     * entry 21 per tick until it reaches entry 20.
     */
    private short speed;
    private int x;
    private int y;
    /**
     * Tick counter compared against entry 16 so a projectile that never reaches its goal is still
     * removed.
     */
    private int age;
    private boolean paused;
    /**
     * Passed unchanged to GameState.onHit when a target-mode projectile arrives.
     */
    private int startX;
    private int startY;
    /**
     * Selects what execute follows: entry 2 (set by the target constructor) follows target, entry
     * 3 (set by the source constructor) follows source.
     */
    private int mode;
    private GameState target;
    private ChatClient3 source;
    private boolean playerOwned;
    /**
     * Chooses the animated sprite in render for player-owned shots and is forwarded to onHit.
     */
    private int kind;
    private int counter;
    /**
     * Shared by every projectile: each spawn call overwrites it, so the most recent spawn's level
     * decides effects and drawing for all live shots.
     */
    private static int weaponLevel;
    /**
     * Shared list of NetClient2 effects spawned at projectile positions; any projectile's execute
     * advances all of them and non-player projectiles render them.
     */
    private static Vector effects;
    /**
     * Shared frame value taken from frameTable by the last projectile that ran its homing block;
     * render passes it to drawRegion for every non-player projectile.
     */
    private static int frame;
    private int shape;
    private int index;
    /**
     * Lookup tables indexed by the direction sector found in execute: shapeTable gives the row of
     * the sprite sheet, frameTable the frame value, and angleTable the sector boundaries.
     */
    private static byte[] shapeTable;
    private static int[] frameTable;
    private static int[] angleTable;
    /**
     * Loop flag for connect; the loop keeps retrying until a reply has been fully parsed and this
     * is set again from table entry 2.
     */
    public static boolean running92;
    /**
     * Set from the first reply line of each exchange; while false, connect sends the nickname
     * before reading.
     */
    public static boolean connected;
    public static ClientList messages;
    /**
     * Set once the nickname has been sent; afterwards connect stops calling GameCanvas.showMenu at
     * the start of each attempt.
     */
    public static boolean sendPending;
    /**
     * Every numeric tuning value and index used by the class is read from this array, so it must
     * be filled before the instance initializer or any method runs.
     */
    private static int[] constants;
    
    static {
        // Registration comes first, then initStatics fills the constants and tables, which
        // guarantees the instance initializer below can read them.
        Static.regClass(49);
        initStatics();
    }
    
    {
        // Runs before either constructor body, so each new projectile starts with the same speed,
        // paused flag, counter and shape.
        this.speed = (short)Projectile.constants[1];
        this.paused = (Projectile.constants[2] != 0);
        this.counter = Projectile.constants[3];
        this.shape = Projectile.constants[2];
    }
    
    /**
     * Stores the heading and derives dx and dy from it; multiplication binds tighter than the
     * shift, so dx is (speed * cos) >> entry 0, e.g. a product of 1000 with a shift of 3 gives
     * 125, and -7 >> 1 gives -4 because the shift rounds toward negative infinity.
     */
    private void setHeading(final int heading) {
        this.heading = heading;
        this.dx = this.speed * CountdownFormatter.cos(heading) >> Projectile.constants[0];
        this.dy = this.speed * CountdownFormatter.sin(heading) >> Projectile.constants[0];
    }
    
    /**
     * Records the level in the shared weaponLevel before queuing, so the new shot's level applies
     * to all existing shots from this point on.
     */
    public static void spawn(final int x, final int y, final boolean playerOwned, final short level, final int kind, final int startX, final int startY, final GameState target) {
        Projectile.weaponLevel = level;
        SyncClient4.sendQueue.addElement(new Projectile(x, y, playerOwned, level, kind, startX, startY, target));
    }
    
    /**
     * Queues a source-following shot; weaponLevel is left as the last spawn set it.
     */
    public static void spawnFromLauncher(final int x, final int y, final ChatClient3 source) {
        SyncClient4.sendQueue.addElement(new Projectile(x, y, source));
    }
    
    /**
     * Target-mode constructor: player shots get a heading from counter times entry 4, others aim
     * left or right depending on which side of the target they start.
     */
    private Projectile(final int x, final int y, final boolean playerOwned, final short level, final int kind, final int startX, final int startY, final GameState target) {
        this.mode = Projectile.constants[2];
        this.x = x;
        this.y = y;
        this.playerOwned = playerOwned;
        this.kind = kind;
        this.startX = startX;
        this.startY = startY;
        this.target = target;
        // counter comes from the instance initializer, so each new instance starts from the same
        // value and wraps back to entry 3 once it exceeds entry 5.
        if (isNonZero(playerOwned ? 1 : 0)) {
            this.setHeading(this.counter * Projectile.constants[4]);
            this.counter += Projectile.constants[3];
            if (isGreater(this.counter, Projectile.constants[5])) {
                this.counter = Projectile.constants[3];
            }
        }
        else {
            // The early return skips the setHeading below, so exactly one of the two fixed
            // headings is applied.
            if (isGreater(x, target.posX)) {
                this.setHeading(Projectile.constants[6]);
                return;
            }
            this.setHeading(Projectile.constants[7]);
        }
    }
    
    /**
     * Source-mode constructor; the ChatClient3 versionMajor and versionMinor fields are used as
     * the position it flies back toward.
     */
    private Projectile(final int x, final int y, final ChatClient3 source) {
        this.mode = Projectile.constants[3];
        this.x = x;
        this.y = y;
        this.source = source;
        // The heading chosen here by which side of the source the shot starts on is replaced a few
        // lines below by the fixed heading from entry 8.
        if (isGreater(x, source.versionMajor)) {
            this.setHeading(Projectile.constants[6]);
        }
        else {
            this.setHeading(Projectile.constants[7]);
        }
        // Speed, heading and velocity are reset directly rather than through setHeading, with the
        // same fixed-point formula.
        this.speed = (short)Projectile.constants[1];
        this.heading = Projectile.constants[8];
        this.dx = this.speed * CountdownFormatter.cos(this.heading) >> Projectile.constants[0];
        this.dy = this.speed * CountdownFormatter.sin(this.heading) >> Projectile.constants[0];
    }
    
    /**
     * One simulation tick: spawn an effect by weapon band, optionally home toward the target, test
     * arrival and remove the shot, otherwise steer and move, and finally advance and prune the
     * shared effects.
     */
    @Override
    public final void execute() {
        // The four bands are checked from the highest level down and are disjoint, so at most one
        // effect is added per tick; a level of zero or below adds none.
        if (isGreater(Projectile.weaponLevel, Projectile.constants[9])) {
            final NetClient2 effect = new NetClient2(this.x, this.y, Projectile.constants[10]);
            Projectile.effects.addElement(effect);
        }
        else if (isGreater(Projectile.weaponLevel, Projectile.constants[11]) && isAtMost(Projectile.weaponLevel, Projectile.constants[9])) {
            final NetClient2 effect = new NetClient2(this.x, this.y, Projectile.constants[12]);
            Projectile.effects.addElement(effect);
        }
        else if (isGreater(Projectile.weaponLevel, Projectile.constants[13]) && isAtMost(Projectile.weaponLevel, Projectile.constants[11])) {
            final NetClient2 effect = new NetClient2(this.x, this.y, Projectile.constants[14]);
            Projectile.effects.addElement(effect);
        }
        else if (isPositive(Projectile.weaponLevel) && isAtMost(Projectile.weaponLevel, Projectile.constants[13])) {
            final NetClient2 effect = new NetClient2(this.x, this.y, Projectile.constants[5]);
            Projectile.effects.addElement(effect);
        }
        // Homing block runs for any shot with a target, including player-owned ones, regardless of
        // mode.
        if (isNotNull(this.target)) {
            final int offsetX = this.target.posX - this.x;
            // Aims at a point raised by the target's height shifted by entry 3, unlike the arrival
            // test below, which offsets posY by entry 0.
            final int offsetY = this.target.posY - (this.target.height >> Projectile.constants[3]) - this.y;
            // Age also advances in the arrival branches further down, so a target-mode shot with a
            // target ages twice per tick.
            this.age += Projectile.constants[3];
            // The first part is the logical complement of the arrival test used below (not A, or
            // B, versus A and not B), so homing only happens while that test would fail and the
            // age is still within entry 16.
            if ((!isLess(CountdownFormatter.negate(offsetX), Projectile.constants[15]) || isAtLeast(CountdownFormatter.negate(offsetY), Projectile.constants[15])) && isAtMost(this.age, Projectile.constants[16])) {
                // Turn towards the target by at most a fixed step per tick
                final int angle = CountdownFormatter.arcTan2(offsetX, offsetY);
                // Turns only when the angle gap is below entry 4 or the squared distance exceeds
                // entry 17; comparing squared distance avoids a square root. Within that, a gap
                // smaller than the step entry 18 snaps straight on, otherwise the heading moves
                // one step.
                if (!isAtLeast(Math.abs(angle - this.heading), Projectile.constants[4]) || isGreater(offsetX * offsetX + offsetY * offsetY, Projectile.constants[17])) {
                    if (isLess(Math.abs(angle - this.heading), Projectile.constants[18])) {
                        this.heading = angle;
                    }
                    else if (isNonNegative(angle - this.heading) && !isAtLeast(angle - this.heading, Projectile.constants[8]) || !isAtLeast(angle - this.heading, Projectile.constants[19])) {
                        this.heading = CountdownFormatter.normalizeAngle(this.heading + Projectile.constants[18]);
                    }
                    else {
                        this.heading = CountdownFormatter.normalizeAngle(this.heading - Projectile.constants[18]);
                    }
                }
                // Speed ramps up by entry 21 each homing tick until it reaches entry 20.
                if (isLess(this.speed, Projectile.constants[20])) {
                    this.speed += (short)Projectile.constants[21];
                }
                this.dx = this.speed * CountdownFormatter.cos(this.heading) >> Projectile.constants[0];
                this.dy = this.speed * CountdownFormatter.sin(this.heading) >> Projectile.constants[0];
                // The shift applies to the sum, so the step is (offset + velocity) >> entry 0, a
                // fraction of the remaining gap plus the velocity, not offset plus shifted
                // velocity.
                final int stepX = offsetX + this.dx >> Projectile.constants[0];
                this.x += stepX;
                final int stepY = offsetY + this.dy >> Projectile.constants[0];
                this.y += stepY;
                // Pick the sprite sector matching the direction of travel
                final int moveAngle = CountdownFormatter.arcTan2(stepX, -stepY);
                int sector = Projectile.constants[2];
                // Consecutive angleTable entries bound each sector; the last index checked is
                // length minus entry 3 so that i + entry 3 stays inside the table.
                for (int i = Projectile.constants[2]; i < Projectile.angleTable.length - Projectile.constants[3]; ++i) {
                    if (isAtLeast(moveAngle, Projectile.angleTable[i]) && isAtMost(moveAngle, Projectile.angleTable[i + Projectile.constants[3]])) {
                        // Sectors at or beyond entry 15 fall back to the first sector; entry 15 is
                        // also the frameTable length, which keeps the lookups below in range. If
                        // no sector matches, the initial value is kept.
                        if (isAtLeast(i, Projectile.constants[15])) {
                            sector = Projectile.constants[2];
                        }
                        else {
                            sector = i;
                        }
                        break;
                    }
                }
                this.index = sector;
                this.shape = Projectile.shapeTable[this.index];
                // Written to the shared static, so the last projectile to run this block decides
                // the frame every non-player shot is drawn with.
                Projectile.frame = Projectile.frameTable[this.index];
            }
        }
        int distX = Projectile.constants[2];
        int distY = Projectile.constants[2];
        // Modes other than entry 3 that are non-zero skip both arrival tests and steer toward a
        // zero offset.
        if (isNonZero(this.mode)) {
            if (isEqual(this.mode, Projectile.constants[3])) {
                // Source mode flies back to the ChatClient3 position held in versionMajor and
                // versionMinor.
                distX = this.source.versionMajor - this.x;
                distY = this.source.versionMinor - Projectile.constants[0] - this.y;
                this.age += Projectile.constants[3];
                // Arrival when both CountdownFormatter.negate tests pass, or when the age limit is
                // exceeded; either way the shot is removed and returns, so the effects update at
                // the end does not run this tick.
                if ((isLess(CountdownFormatter.negate(distX), Projectile.constants[15]) && !isAtLeast(CountdownFormatter.negate(distY), Projectile.constants[15])) || isGreater(this.age, Projectile.constants[16])) {
                    // Marks the source ready before the shot leaves the queue.
                    this.source.ready = (Projectile.constants[3] != 0);
                    SyncClient4.sendQueue.removeElement(this);
                    return;
                }
            }
        }
        else {
            // Target mode dereferences target unconditionally here.
            distX = this.target.posX - this.x;
            distY = this.target.posY - Projectile.constants[0] - this.y;
            this.age += Projectile.constants[3];
            // True when moveMode equals entry 12 or entry 22; the shot is then pulled toward the
            // target by the gap divided by entry 10, truncated toward zero, e.g. a gap of 7
            // divided by 2 moves 3.
            if (!isNotEqual(this.target.moveMode, Projectile.constants[12]) || isEqual(this.target.moveMode, Projectile.constants[22])) {
                this.x += (this.target.posX - this.x) / Projectile.constants[10];
                this.y += (this.target.posY - this.y) / Projectile.constants[10];
            }
            if ((isLess(CountdownFormatter.negate(distX), Projectile.constants[15]) && !isAtLeast(CountdownFormatter.negate(distY), Projectile.constants[15])) || isGreater(this.age, Projectile.constants[16])) {
                // Reports the hit with the launch point, owner and kind before removal; nothing
                // else in this tick runs for the shot afterwards.
                this.target.onHit(this.startX, this.startY, this.playerOwned, this.kind);
                SyncClient4.sendQueue.removeElement(this);
                return;
            }
        }
        // Same turning rules as the homing block, applied to the offset toward the current goal.
        final int targetAngle = CountdownFormatter.arcTan2(distX, distY);
        if (!isAtLeast(Math.abs(targetAngle - this.heading), Projectile.constants[4]) || isGreater(distX * distX + distY * distY, Projectile.constants[17])) {
            if (isLess(Math.abs(targetAngle - this.heading), Projectile.constants[18])) {
                this.heading = targetAngle;
            }
            else if (isNonNegative(targetAngle - this.heading) && !isAtLeast(targetAngle - this.heading, Projectile.constants[8]) || !isAtLeast(targetAngle - this.heading, Projectile.constants[19])) {
                this.heading = CountdownFormatter.normalizeAngle(this.heading + Projectile.constants[18]);
            }
            else {
                this.heading = CountdownFormatter.normalizeAngle(this.heading - Projectile.constants[18]);
            }
        }
        // Uses dx and dy as last computed by setHeading or the homing block, not the heading just
        // changed above.
        final int moveX = distX + this.dx >> Projectile.constants[0];
        this.x += moveX;
        final int moveY = distY + this.dy >> Projectile.constants[0];
        this.y += moveY;
        int effectIndex = Projectile.constants[2];
        // Every live projectile runs this loop, so the shared effects advance once per projectile
        // per tick. An effect is dropped once its frames count exceeds entry 5.
        while (isLess(effectIndex, Projectile.effects.size())) {
            final NetClient2 effect = (NetClient2)Projectile.effects.elementAt(effectIndex);
            effect.execute();
            if (isGreater(effect.frames, Projectile.constants[5])) {
                Projectile.effects.removeElementAt(effectIndex);
            }
            ++effectIndex;
        }
    }
    
    /**
     * Player shots are drawn as animated sprites picked by kind; other shots are drawn as a region
     * of World.projectileImage sized by weapon band, followed by the shared effects.
     */
    @Override
    public final void render(final ScaledGraphics scaledGraphics) {
        if (isNonZero(this.playerOwned ? 1 : 0)) {
            final int blinkPeriod = Projectile.constants[23];
            // Phase cycles with GameCanvas.frameCounter; for kind entry 24 a phase below entry 14
            // shows one frame and any other phase shows the second.
            final int blinkPhase = GameCanvas.frameCounter % blinkPeriod;
            if (isEqual(this.kind, Projectile.constants[24])) {
                if (isLess(blinkPhase, Projectile.constants[14])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[25], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
                else {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[26], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
            }
            else if (isEqual(this.kind, Projectile.constants[27])) {
                // Phases are tested in rising thresholds; a phase at or beyond entry 15 matches no
                // branch and draws nothing that frame, and a kind not listed here is never drawn.
                final int period = Projectile.constants[28];
                final int phase = GameCanvas.frameCounter % period;
                if (isLess(phase, Projectile.constants[14])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[29], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
                else if (isLess(phase, Projectile.constants[30])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[31], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
                else if (isLess(phase, Projectile.constants[32])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[29], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
                else if (isLess(phase, Projectile.constants[15])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[33], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
            }
            else if (isEqual(this.kind, Projectile.constants[34])) {
                final int period = Projectile.constants[35];
                final int phase = GameCanvas.frameCounter % period;
                if (isLess(phase, Projectile.constants[14])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[36], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
                else if (isLess(phase, Projectile.constants[30])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[37], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
                else if (isLess(phase, Projectile.constants[32])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[38], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
                else if (isLess(phase, Projectile.constants[15])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[39], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
            }
            else if (isEqual(this.kind, Projectile.constants[40])) {
                final int period = Projectile.constants[28];
                final int phase = GameCanvas.frameCounter % period;
                if (isLess(phase, Projectile.constants[14])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[41], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
                else if (isLess(phase, Projectile.constants[30])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[31], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
                else if (isLess(phase, Projectile.constants[32])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[42], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
                else if (isLess(phase, Projectile.constants[15])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[33], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
            }
            else if (!isNotEqual(this.kind, Projectile.constants[43]) || isEqual(this.kind, Projectile.constants[44])) {
                final int period = Projectile.constants[28];
                final int phase = GameCanvas.frameCounter % period;
                if (isLess(phase, Projectile.constants[14])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[41], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
                else if (isLess(phase, Projectile.constants[30])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[31], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
                else if (isLess(phase, Projectile.constants[32])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[42], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
                else if (isLess(phase, Projectile.constants[15])) {
                    SpriteManager.drawFrame(scaledGraphics, Projectile.constants[33], this.x, this.y, Projectile.constants[2], Projectile.constants[5]);
                }
            }
        }
        else {
            // Bands match those in execute; only the top band uses shape to pick the source row,
            // and the two lowest bands draw the same region.
            if (isGreater(Projectile.weaponLevel, Projectile.constants[9])) {
                scaledGraphics.drawRegion(World.projectileImage, Projectile.constants[2], this.shape * Projectile.constants[45], Projectile.constants[46], Projectile.constants[45], Projectile.frame, this.x, this.y, Projectile.constants[2]);
            }
            else if (isGreater(Projectile.weaponLevel, Projectile.constants[11]) && isAtMost(Projectile.weaponLevel, Projectile.constants[9])) {
                scaledGraphics.drawRegion(World.projectileImage, Projectile.constants[2], Projectile.constants[2], Projectile.constants[22], Projectile.constants[22], Projectile.frame, this.x, this.y, Projectile.constants[2]);
            }
            else if (isGreater(Projectile.weaponLevel, Projectile.constants[13]) && isAtMost(Projectile.weaponLevel, Projectile.constants[11])) {
                scaledGraphics.drawRegion(World.projectileImage, Projectile.constants[2], Projectile.constants[2], Projectile.constants[30], Projectile.constants[30], Projectile.frame, this.x, this.y, Projectile.constants[2]);
            }
            else if (isPositive(Projectile.weaponLevel) && isAtMost(Projectile.weaponLevel, Projectile.constants[13])) {
                scaledGraphics.drawRegion(World.projectileImage, Projectile.constants[2], Projectile.constants[2], Projectile.constants[30], Projectile.constants[30], Projectile.frame, this.x, this.y, Projectile.constants[2]);
            }
            // Effects are drawn only by non-player projectiles, once per such projectile, and null
            // entries are skipped.
            int effectIndex = Projectile.constants[2];
            while (isLess(effectIndex, Projectile.effects.size())) {
                final NetClient2 effect;
                if (isNotNull(effect = (NetClient2)Projectile.effects.elementAt(effectIndex))) {
                    effect.render(scaledGraphics);
                }
                ++effectIndex;
            }
        }
    }
    
    /**
     * Blocking retry loop: while running92 is set, waits, connects, sends the nickname if not yet
     * connected and parses the reply. Any Exception leads to the next attempt; an Error thrown
     * inside escapes the loop.
     */
    public static void connect() {
        while (isNonZero(running92 ? 1 : 0)) {
            try {
                // The menu is shown only until the nickname has been sent once.
                if (isZero(sendPending ? 1 : 0)) {
                    GameCanvas.showMenu();
                }
                // Each attempt, including the first, waits 3120 ms; an interruption is caught by
                // the outer handler and retried.
                Thread.sleep(3120L);
                // Host, charset, expected reply and separators are all produced by StringDecoder
                // at the point of use.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")));
                // Port comes from table entry 47.
                final int port = Projectile.constants[47];
                try {
                    final Socket socket = NetUtil.openSocket(host, port);
                    // Holds the error from the body so a failure in socket.close can be attached
                    // to it as suppressed rather than replace it.
                    Throwable primaryError = null;
                    try {
                        try {
                            // Both streams use the same decoded charset; entry 3 is passed as the
                            // PrintWriter autoFlush flag, which makes println flush.
                            final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))), Projectile.constants[3] != 0);
                            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")))));
                            if (isZero(Projectile.connected ? 1 : 0)) {
                                printWriter.println(MenuScreen.nickname);
                                Projectile.sendPending = (Projectile.constants[3] != 0);
                            }
                            // A missing first line makes readLine return null and trim throw,
                            // which the connectError handler reports.
                            Projectile.connected = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                            if (isNonZero(Projectile.connected ? 1 : 0)) {
                                // Reply layout when accepted: title line, a line count, that many
                                // body lines, a footer, the item line, then one line of message
                                // entries.
                                final String title = bufferedReader.readLine();
                                final String countLine = bufferedReader.readLine();
                                // A non-numeric count throws NumberFormatException, handled like
                                // any connection failure.
                                final int lineCount = Integer.parseInt(countLine);
                                final StringBuffer body = new StringBuffer();
                                // Each body line is followed by a decoded separator, so the body
                                // ends with one.
                                for (int i = Projectile.constants[2]; i < lineCount; ++i) {
                                    body.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                }
                                final String footer = bufferedReader.readLine();
                                // Title, body and footer are appended in this order; readers of
                                // ConnectScreen2.responses rely on that grouping of three.
                                ConnectScreen2.responses.addElement(title);
                                ConnectScreen2.responses.addElement(body.toString());
                                ConnectScreen2.responses.addElement(footer);
                                final String itemLine = bufferedReader.readLine();
                                // Message entries are read before the item line is parsed, so they
                                // are stored even if item parsing later fails.
                                final String[] entries = CommandProcessor.split(bufferedReader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                for (int j = Projectile.constants[2]; j < entries.length; ++j) {
                                    Projectile.messages.addElement(entries[j].trim());
                                }
                                GameCanvas.pendingDialog = null;
                                try {
                                    // The item line was read earlier but is parsed only here,
                                    // inside its own handler.
                                    final String[] items = CommandProcessor.split(itemLine, StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                    // All five parallel arrays are replaced before the loop, so a
                                    // parse failure leaves them partly filled and skips
                                    // saveRecords.
                                    MainMidlet.names = new String[items.length];
                                    MainMidlet.values = new String[items.length];
                                    MainMidlet.weights = new short[items.length];
                                    MainMidlet.levels = new byte[items.length];
                                    MainMidlet.indexes = new int[items.length];
                                    for (int k = Projectile.constants[2]; k < items.length; ++k) {
                                        final String[] fields = CommandProcessor.split(items[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                        // Each item needs fields at indexes 0, 1 and the ones
                                        // given by entries 10 and 5; a short item throws and is
                                        // reported by the handler below. indexes starts as the
                                        // identity order.
                                        MainMidlet.names[k] = fields[Projectile.constants[2]];
                                        MainMidlet.values[k] = fields[Projectile.constants[3]];
                                        MainMidlet.weights[k] = Short.parseShort(fields[Projectile.constants[10]]);
                                        MainMidlet.levels[k] = Byte.parseByte(fields[Projectile.constants[5]]);
                                        MainMidlet.indexes[k] = k;
                                    }
                                    // Persist, refresh the catalog, reload config and reset input
                                    // before stopping the loop.
                                    MainMidlet.saveRecords();
                                    Catalog.refresh();
                                    GameCanvas.reloadConfig();
                                    GameCanvas.inputState.reset();
                                    // Stopping depends on entry 2; the loop condition is checked
                                    // again after this attempt.
                                    Projectile.running92 = (Projectile.constants[2] != 0);
                                }
                                catch (Exception parseError) {
                                    GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                                }
                            }
                            else {
                                // A rejected reply shows the next server line as the error text.
                                GameCanvas.showError(bufferedReader.readLine());
                            }
                        }
                        catch (Throwable error) {
                            primaryError = error;
                            throw error;
                        }
                    }
                    catch (Throwable error) {
                        if (isNotNull(socket)) {
                            if (isNotNull(primaryError)) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable closeError) {
                                    primaryError.addSuppressed(closeError);
                                }
                            }
                            else {
                                socket.close();
                            }
                        }
                        throw error;
                    }
                    // Normal path: primaryError is still null here, so close is called directly
                    // and its exception propagates to the handler below.
                    if (isNotNull(socket)) {
                        if (isNotNull(primaryError)) {
                            try {
                                socket.close();
                            }
                            catch (Throwable closeError) {
                                primaryError.addSuppressed(closeError);
                            }
                        }
                        else {
                            socket.close();
                        }
                    }
                }
                catch (Exception connectError) {
                    connectError.printStackTrace();
                    GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeLookup(StringDecoder.decryptBlowfish("", ""))));
                }
            }
            catch (Exception ignored) {
                continue;
            }
        }
    }
    
    /**
     * Must run before any projectile is created, and again after clears. Fills the constants first
     * because every table size and value below comes from them.
     */
    public static void initStatics() {
        initConstants();
        Projectile.effects = new Vector();
        Projectile.frame = Projectile.constants[2];
        // shapeTable repeats a three-value pattern across its slots, giving the sprite row for
        // each direction sector.
        final byte[] shapeTable = new byte[Projectile.constants[48]];
        shapeTable[Projectile.constants[2]] = (byte)Projectile.constants[2];
        shapeTable[Projectile.constants[3]] = (byte)Projectile.constants[3];
        shapeTable[Projectile.constants[10]] = (byte)Projectile.constants[10];
        shapeTable[Projectile.constants[5]] = (byte)Projectile.constants[3];
        shapeTable[Projectile.constants[14]] = (byte)Projectile.constants[2];
        shapeTable[Projectile.constants[12]] = (byte)Projectile.constants[3];
        shapeTable[Projectile.constants[49]] = (byte)Projectile.constants[10];
        shapeTable[Projectile.constants[23]] = (byte)Projectile.constants[3];
        shapeTable[Projectile.constants[30]] = (byte)Projectile.constants[2];
        shapeTable[Projectile.constants[50]] = (byte)Projectile.constants[3];
        shapeTable[Projectile.constants[0]] = (byte)Projectile.constants[10];
        shapeTable[Projectile.constants[51]] = (byte)Projectile.constants[3];
        shapeTable[Projectile.constants[32]] = (byte)Projectile.constants[2];
        shapeTable[Projectile.constants[52]] = (byte)Projectile.constants[3];
        shapeTable[Projectile.constants[22]] = (byte)Projectile.constants[10];
        shapeTable[Projectile.constants[18]] = (byte)Projectile.constants[3];
        shapeTable[Projectile.constants[15]] = (byte)Projectile.constants[2];
        shapeTable[Projectile.constants[35]] = (byte)Projectile.constants[3];
        shapeTable[Projectile.constants[53]] = (byte)Projectile.constants[10];
        shapeTable[Projectile.constants[54]] = (byte)Projectile.constants[3];
        shapeTable[Projectile.constants[28]] = (byte)Projectile.constants[2];
        shapeTable[Projectile.constants[55]] = (byte)Projectile.constants[3];
        shapeTable[Projectile.constants[56]] = (byte)Projectile.constants[10];
        shapeTable[Projectile.constants[45]] = (byte)Projectile.constants[3];
        shapeTable[Projectile.constants[57]] = (byte)Projectile.constants[2];
        Projectile.shapeTable = shapeTable;
        // frameTable length equals entry 15, the cap applied to the sector index in execute.
        final int[] frameTable = new int[Projectile.constants[15]];
        frameTable[Projectile.constants[2]] = Projectile.constants[2];
        frameTable[Projectile.constants[3]] = Projectile.constants[2];
        frameTable[Projectile.constants[10]] = Projectile.constants[2];
        frameTable[Projectile.constants[5]] = Projectile.constants[23];
        frameTable[Projectile.constants[14]] = Projectile.constants[49];
        frameTable[Projectile.constants[12]] = Projectile.constants[49];
        frameTable[Projectile.constants[49]] = Projectile.constants[49];
        frameTable[Projectile.constants[23]] = Projectile.constants[10];
        frameTable[Projectile.constants[30]] = Projectile.constants[10];
        frameTable[Projectile.constants[50]] = Projectile.constants[5];
        frameTable[Projectile.constants[0]] = Projectile.constants[5];
        frameTable[Projectile.constants[51]] = Projectile.constants[14];
        frameTable[Projectile.constants[32]] = Projectile.constants[12];
        frameTable[Projectile.constants[52]] = Projectile.constants[12];
        frameTable[Projectile.constants[22]] = Projectile.constants[12];
        frameTable[Projectile.constants[18]] = Projectile.constants[3];
        Projectile.frameTable = frameTable;
        // Entries are sector boundaries read in pairs by the lookup in execute, which only finds a
        // sector if they rise from one index to the next.
        final int[] angleTable = new int[Projectile.constants[53]];
        angleTable[Projectile.constants[2]] = Projectile.constants[2];
        angleTable[Projectile.constants[3]] = Projectile.constants[18];
        angleTable[Projectile.constants[10]] = Projectile.constants[58];
        angleTable[Projectile.constants[5]] = Projectile.constants[59];
        angleTable[Projectile.constants[14]] = Projectile.constants[60];
        angleTable[Projectile.constants[12]] = Projectile.constants[61];
        angleTable[Projectile.constants[49]] = Projectile.constants[62];
        angleTable[Projectile.constants[23]] = Projectile.constants[63];
        angleTable[Projectile.constants[30]] = Projectile.constants[64];
        angleTable[Projectile.constants[50]] = Projectile.constants[65];
        angleTable[Projectile.constants[0]] = Projectile.constants[66];
        angleTable[Projectile.constants[51]] = Projectile.constants[67];
        angleTable[Projectile.constants[32]] = Projectile.constants[68];
        angleTable[Projectile.constants[52]] = Projectile.constants[69];
        angleTable[Projectile.constants[22]] = Projectile.constants[70];
        angleTable[Projectile.constants[18]] = Projectile.constants[71];
        angleTable[Projectile.constants[15]] = Projectile.constants[72];
        angleTable[Projectile.constants[35]] = Projectile.constants[73];
        Projectile.angleTable = angleTable;
        // messages is recreated here, so entries from before clears do not carry over.
        Projectile.messages = new ClientList();
    }
    
    /**
     * Returns null instead of throwing when the connection fails, so callers must check the
     * result.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Fills all 74 entries once from constant integer expressions; every use of an index elsewhere
     * changes if an entry's value changes here.
     */
    private static void initConstants() {
        (Projectile.constants = new int[74])[0] = (8 ^ 0x5B ^ (0x72 ^ 0x59) << " ".length()) << " ".length();
        Projectile.constants[1] = " ".length() << (" ".length() << "   ".length());
        Projectile.constants[2] = ((0x59 ^ 0x76) << " ".length() ^ (0xD7 ^ 0xB0)) & (0x29 ^ 0x6C ^ (0x25 ^ 0x3A) << (" ".length() << " ".length()) ^ -" ".length());
        Projectile.constants[3] = " ".length();
        Projectile.constants[4] = (0x24 ^ 9) << " ".length();
        Projectile.constants[5] = "   ".length();
        Projectile.constants[6] = (0x46 ^ 0x49) << (" ".length() << (" ".length() << " ".length()));
        Projectile.constants[7] = (0x8E ^ 0xC5) << (" ".length() << " ".length());
        Projectile.constants[8] = (0x9A ^ 0x8D ^ (0x96 ^ 0x8B) << " ".length()) << (" ".length() << " ".length());
        Projectile.constants[9] = ((0x77 ^ 0x62) << " ".length() ^ (0x7A ^ 0x49)) << (" ".length() << " ".length());
        Projectile.constants[10] = " ".length() << " ".length();
        Projectile.constants[11] = (30 + 80 - 7 + 44 ^ (0x4D ^ 8) << " ".length()) << " ".length();
        Projectile.constants[12] = (0x85 ^ 0x82) << " ".length() ^ (0x1E ^ 0x15);
        Projectile.constants[13] = (0x75 ^ 0x7A) << " ".length();
        Projectile.constants[14] = " ".length() << (" ".length() << " ".length());
        Projectile.constants[15] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        Projectile.constants[16] = (0x7F ^ 0x70) << (" ".length() << " ".length());
        Projectile.constants[17] = " ".length() << ("   ".length() << (" ".length() << " ".length()));
        Projectile.constants[18] = " ".length() << ("   ".length() << " ".length()) ^ (0xFF ^ 0xB0);
        Projectile.constants[19] = -(94 + 112 - 105 + 79);
        Projectile.constants[20] = " ".length() << ((0x3D ^ 0x58) << " ".length() ^ 40 + 71 - 19 + 107);
        Projectile.constants[21] = " ".length() << (((0xA ^ 0x1F) << (" ".length() << " ".length()) ^ (0x16 ^ 0x47)) << " ".length());
        Projectile.constants[22] = ((0xDB ^ 0xC6) << (" ".length() << " ".length()) ^ (0x6F ^ 0x1C)) << " ".length();
        Projectile.constants[23] = "   ".length() << (" ".length() << " ".length()) ^ (0x4F ^ 0x44);
        Projectile.constants[24] = (0x2B ^ 0x12) << " ".length();
        Projectile.constants[25] = 947 + 810 - 1079 + 621;
        Projectile.constants[26] = 1243 + 408 - 550 + 206;
        Projectile.constants[27] = (0x49 ^ 0x42) << (" ".length() << " ".length()) ^ (0xFB ^ 0xA4);
        Projectile.constants[28] = (0xA ^ 0x3D ^ (0x70 ^ 0x69) << " ".length()) << (" ".length() << " ".length());
        Projectile.constants[29] = 1051 + 67 - 807 + 1068;
        Projectile.constants[30] = " ".length() << "   ".length();
        Projectile.constants[31] = (38 + 35 - 18 + 102 << " ".length()) + (0xA6 ^ 0xA9) - (110 + 30 - 104 + 145) + (167 + 90 - 206 + 146) << (" ".length() << " ".length());
        Projectile.constants[32] = "   ".length() << (" ".length() << " ".length());
        Projectile.constants[33] = 398 + 183 - 198 + 308 << " ".length();
        Projectile.constants[34] = (0x98 ^ 0x85) << (" ".length() << " ".length());
        Projectile.constants[35] = 0x4F ^ 0x5E;
        Projectile.constants[36] = 510 + 733 - 1 + 157;
        Projectile.constants[37] = ((0x6B ^ 0x40) << " ".length()) + ("   ".length() << (" ".length() << " ".length())) - ((0xB5 ^ 0xA2) << (" ".length() << " ".length())) + (59 + 50 - -13 + 47) << "   ".length();
        Projectile.constants[38] = ((0x12 ^ 0x5B) << "   ".length()) + (136 + 173 - 224 + 110 << " ".length()) - (23 + 80 - -128 + 74 << " ".length()) + (853 + 426 - 423 + 181);
        Projectile.constants[39] = 213 + 260 - 271 + 259 + (469 + 39 - 136 + 223) - (93 + 5 - -28 + 33 << (" ".length() << " ".length())) + (119 + 11 - 5 + 156) << " ".length();
        Projectile.constants[40] = (0x3E ^ 0x57) + ((0x84 ^ 0x89) << "   ".length()) - (70 + 149 - 64 + 24) + (0x47 ^ 0x2A);
        Projectile.constants[41] = 131 + 1195 - 110 + 243;
        Projectile.constants[42] = 103 + 1100 - -134 + 124;
        Projectile.constants[43] = (0xB ^ 0x2) << (" ".length() << (" ".length() << " ".length()));
        Projectile.constants[44] = ((0x30 ^ 0x3D) << " ".length()) + (0x74 ^ 0x5) - (0xE4 ^ 0xB3) + (0x77 ^ 0x18);
        Projectile.constants[45] = 0xB9 ^ 0xAE;
        Projectile.constants[46] = (0x6F ^ 0x7E) << (" ".length() << " ".length()) ^ (0xEF ^ 0xB4);
        Projectile.constants[47] = 123 + 290 - 355 + 447 << (" ".length() << (" ".length() << " ".length()));
        Projectile.constants[48] = (0x43 ^ 0x4A) << (" ".length() << " ".length()) ^ (0xB8 ^ 0x85);
        Projectile.constants[49] = "   ".length() << " ".length();
        Projectile.constants[50] = (0x94 ^ 0x9F) << (" ".length() << (" ".length() << " ".length())) ^ 167 + 123 - 164 + 59;
        Projectile.constants[51] = 77 + 77 - 95 + 108 ^ (0x31 ^ 0x1A) << (" ".length() << " ".length());
        Projectile.constants[52] = 0xB3 ^ 0xBE;
        Projectile.constants[53] = (0xB0 ^ 0xB9) << " ".length();
        Projectile.constants[54] = 0x1E ^ 0xD;
        Projectile.constants[55] = (0x89 ^ 0x98) << "   ".length() ^ 13 + 33 - 9 + 120;
        Projectile.constants[56] = ((0x9F ^ 0xB2) << " ".length() ^ (0x62 ^ 0x33)) << " ".length();
        Projectile.constants[57] = "   ".length() << "   ".length();
        Projectile.constants[58] = 84 + 90 - 155 + 130 ^ (0x2B ^ 0x20) << (" ".length() << (" ".length() << " ".length()));
        Projectile.constants[59] = (0x45 ^ 0x48) << (" ".length() << " ".length());
        Projectile.constants[60] = 0xF0 ^ 0xBB;
        Projectile.constants[61] = 0x4E ^ 0x27;
        Projectile.constants[62] = (0x2F ^ 0x18) + (0xB6 ^ 0xBB) - ((0xAA ^ 0xAF) << "   ".length()) + (0x18 ^ 0x7B);
        Projectile.constants[63] = (0x45 ^ 0x2) << " ".length();
        Projectile.constants[64] = 123 + 26 - 90 + 106;
        Projectile.constants[65] = 33 + 44 - -114 + 4;
        Projectile.constants[66] = 168 + 9 - 17 + 57;
        Projectile.constants[67] = (0x3B ^ 0x2E ^ " ".length() << "   ".length()) << "   ".length();
        Projectile.constants[68] = 129 + 141 - 151 + 102 + (121 + 57 - 128 + 81) - (255 + 109 - 307 + 270) + ((0x7A ^ 0x9) << " ".length());
        Projectile.constants[69] = 31 + 37 - -30 + 45 + (0x29 ^ 0x22) - (0x44 ^ 0x3) + ((0x4F ^ 0x2A) << " ".length());
        Projectile.constants[70] = (" ".length() << (0x7 ^ 0x2)) + (48 + 153 - 110 + 82) - ((0x12 ^ 0x9) << (" ".length() << " ".length())) + ((0x67 ^ 0xE) << " ".length());
        Projectile.constants[71] = ((0x1F ^ 0x32) << " ".length()) + (0x66 ^ 0x47) - (0x63 ^ 0xC) + (123 + 108 - 165 + 83) << " ".length();
        Projectile.constants[72] = 167 + 62 - 224 + 244 + ((0x27 ^ 0x28) << " ".length()) - (0x3D ^ 0x2E) + (0xDB ^ 0x8E);
        Projectile.constants[73] = 149 + 16 - -20 + 0 << " ".length();
    }
    
    /**
     * Comparison helpers used throughout in place of the plain operators; for example isAtMost(3,
     * 3) is true and isLess(3, 3) is false.
     */
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }
    
    private static boolean isAtLeast(final int left, final int right) {
        return left >= right;
    }
    
    private static boolean isLess(final int left, final int right) {
        return left < right;
    }
    
    private static boolean isAtMost(final int left, final int right) {
        return left <= right;
    }
    
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Boolean flags are tested by passing 1 for true and 0 for false.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean isNotEqual(final int left, final int right) {
        return left != right;
    }

    /**
     * Drops the shared statics; instance fields and SyncClient4.sendQueue are untouched. Until
     * initStatics runs again, constructing a projectile reads a null constants array and throws
     * NullPointerException.
     */
    public static void clears() {
        weaponLevel = 0;
        Projectile.effects = null;
        Projectile.frame = 0;
        Projectile.shapeTable = null;
        Projectile.frameTable = null;
        Projectile.angleTable = null;
        Projectile.running92 = false;
        Projectile.connected = false;
        Projectile.messages = null;
        Projectile.sendPending = false;
        Projectile.constants = null;
    }
}
