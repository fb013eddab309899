/*
 * Advances one game actor by a single tick. update() first checks that the actor's sprite set and
 * current frame are usable, then runs a state machine keyed on mode that moves the actor, picks
 * the frame to draw and, in the attack mode, triggers its origin player's fire call, Effect spawns
 * and HomingMissile launches. Position, the per-mode counters lastX, anchorOffset and frameIndex2,
 * and the one-shot active flag carry state between ticks, so each mode reads what the previous
 * tick left behind. Almost every number is read by index from the static table constants205, which
 * must be filled, along with spriteSets, before any Actor is built or updated. After the switch
 * the actor steps toward its target, may remove itself from World.actors, and reports its mode
 * through applyMode.
 */
package unnamed;

/**
 * Holds the per-actor state that update() reads and rewrites each tick; the public fields are read
 * and set directly by other classes, so their meaning here is fixed by how update() uses them.
 */
public final class Actor extends Entity {
    /**
     * Shared sprite sets indexed by index. update() reads spriteSets[index] before any null test
     * on the array itself, so the array must be assigned and index must lie inside it or the first
     * read throws. From each entry the code reads images, buffer, chunks, status and mode.
     */
    public static SocketWorker2[] spriteSets;
    /**
     * Read as a remaining count. Once it is zero or below, mode is forced to constants205[0]
     * unless kind equals constants205[3], and with ready set the actor removes itself. Leaving the
     * world bounds refills it from currentState().count.
     */
    public int active2;
    public int spriteWidth;
    /**
     * World position. It is compared with the World limits scaled by constants205[47] and with
     * targetX/targetY, and the modes change it through velocities, drift and fractional steps.
     */
    public int posX;
    public int posY;
    /**
     * Frame chosen for drawing this tick. Unless active4 is set, update() does nothing while this
     * index is outside spriteSets[index].images or names a null image.
     */
    private int frameIndex;
    /**
     * Starts at constants205[0]. The attack mode rewrites it to constants205[0] or constants205[3]
     * by which side the target is on, and it scales spawn offsets. Like every initialiser here
     * that indexes constants205, it throws if that table is still null when an Actor is
     * constructed.
     */
    public int facing = Actor.constants205[0];
    private int animDelay = Actor.constants205[0];
    /**
     * Selects the branch of the switch in update(). The cases test plain numbers while every
     * assignment uses a table entry, so a value that matches no case falls to default and only the
     * steps after the switch run.
     */
    public int mode;
    /**
     * Per-mode counter with different meanings: a vertical velocity in cases 1 and 6, a tick count
     * in cases 2 and 4, and in case 3 a phase marker where 0 is the active phase and
     * constants205[0] the walk home.
     */
    private int lastX;
    /**
     * Horizontal drift that case 1 adds to posX each tick; case 3 reuses it as a count of attack
     * ticks, and exceeding constants205[54] forces the attack to release.
     */
    private int anchorOffset;
    /**
     * Lockout after a bounce. It is set to constants205[49] when a sector contact changes the
     * vertical velocity and counted down each falling tick, and a new bounce is only taken while
     * it is zero.
     */
    private int counter;
    /**
     * Home point. The walk home in case 3 eases posX/posY toward it, case 6 lands exactly on
     * targetY, and the attack releases early when posX strays from targetX by more than the sprite
     * set's mode.
     */
    public int targetX;
    public int targetY;
    /**
     * Used as a width: half of it shifts many effect spawn points to the right of posX when the
     * origin is to the right, and to the left otherwise.
     */
    public int frameSetIndex;
    /**
     * Half of it is subtracted from posY to place some effects above the actor's base position.
     */
    public int halfHeight;
    /**
     * Zeroed by cases 2, 4, 5 and 6 and by the out-of-bounds reset.
     */
    private int cooldown;
    /**
     * Variant number. kind modulo a table entry staggers how long cases 2 and 4 wait, and kind
     * equal to constants205[3] exempts the actor from the forced mode reset when active2 runs out.
     * Java's % keeps the sign of kind, so a negative kind lowers those thresholds.
     */
    public short kind;
    /**
     * Cleared together at the start of every moving case 1 tick. In case 3, blocked, flipX and
     * stunned decide whether the actor may step toward its target or its home point.
     */
    public boolean airborne;
    public boolean blocked;
    public boolean active3;
    public boolean flipX;
    public boolean stunned;
    /**
     * Tested against null before any mode branch runs; when the test fails only a sprite set mode
     * of 0 lets the tick continue.
     */
    private ServerClient3 effects = new ServerClient3();
    /**
     * Index into spriteSets and the key for nearly every per-type choice: which frames, which
     * exemptions, and whether the chunk-driven attack path is used.
     */
    public int index;
    /**
     * Player used as the target when targetKind is 0: its position is the target and fire is
     * called on it. The attack branches read origin.posX with no null test, so it must be set
     * while targetKind is 0 in case 3.
     */
    private Player origin;
    /**
     * Target when targetKind equals constants205[0]: its versionMajor and versionMinor fields
     * serve as target X and Y, and enabled is set on it when the actor gets close enough.
     */
    private SocketClient13 path;
    /**
     * Passed unchanged, with shotY, to every fire, spawnHoming call made from update().
     */
    public int shotX;
    public int shotY;
    /**
     * Chooses the target source in case 3: 0 for origin, constants205[0] for path; any other value
     * leaves the target at constants205[1] on both axes and launches nothing.
     */
    private int targetKind;
    /**
     * Passed to the homing launches of the active4 variant; a positive value also makes a
     * self-removal call BaseTask.release.
     */
    public short armor;
    /**
     * Used in place of armor for the homing launch when active4 is false.
     */
    public short altPower;
    /**
     * Variant flag that reshapes many branches: it skips the frame-range visibility test, drives
     * frames from the sprite set's buffer or chunks lists, and selects the active4 tables of
     * effects and launches in case 3.
     */
    public boolean active4;
    /**
     * Millisecond timestamp. In case 1, actors with index constants205[14] or constants205[15]
     * fall back to mode constants205[1] once more than 1200 ms have passed since it.
     */
    private long lastUpdate = 0L;
    /**
     * Cursor into the sprite set's buffer or chunks lists, starting at constants205[1]. The users
     * advance it, wrap it when it reaches the list length, and only then read the list.
     */
    private int frameIndex2 = Actor.constants205[1];
    /**
     * When non-null, its attachment tier drives the drift rule of case 1 in place of
     * Player.findTarget().
     */
    public static Player channel;
    /**
     * Added to lastTime to form the earliest millisecond at which the timed exits of case 2 may
     * fire; static, so shared by all actors.
     */
    private static long lastTick;
    /**
     * Together with active2 at or below zero, makes update() take the actor out of World.actors at
     * the end of the tick.
     */
    private boolean ready;
    /**
     * One-shot flag for a pending fire. Each branch that fires or launches clears it so the call
     * is not repeated, and a mode other than constants205[13] while it is still set fires at
     * origin at once.
     */
    public boolean active = Actor.constants205[0] != 0;
    /**
     * Per-actor base time; the timed exits of case 2 wait until the clock reaches this plus
     * lastTick.
     */
    private long lastTime;
    /**
     * When set, case 3 hands the tick to updateLinked instead of running its own logic; lastTarget
     * below has the same effect.
     */
    private Actor owner;
    private Player lastTarget;
    /**
     * A negative value routes case 3 into its own approach and attack logic; zero or positive
     * hands the tick to updateStandby.
     */
    private short damage;
    private static byte[][] frameData2;
    /**
     * Table of int values that almost every comparison, step and result in update() reads by
     * index. One entry serves unrelated roles, for instance constants205[0] is an increment, a
     * flag via != 0 and a mode value, so editing an entry changes all of them. It must be non-null
     * before the first Actor is constructed because field initialisers index it.
     */
    private static int[] constants205;

    /**
     * Runs one tick for this actor. Nothing happens unless the sprite data is ready, the mode is
     * non-zero and the effects test passes; then the mode branch runs, the actor steps toward its
     * target, may remove itself, and applyMode reports the resulting mode. Each mode leaves
     * counters and flags behind that the next call depends on.
     */
    public final void update() {
        // non-zero when the sprite data for the current frame is loaded and a mode is set
        int visible;
        // Each test guards the next dereference. When any fails, the whole tick is skipped, so an
        // actor whose sprites are not loaded neither moves, nor is removed, nor reports its mode.
        if (spriteSets[this.index] == null) {
            visible = constants205[1];
        } else if (spriteSets[this.index].images == null) {
            visible = constants205[1];
        } else {
            // Only actors without active4 must have frameIndex inside the image array with a
            // non-null image there; active4 actors skip this test, and their frames are later read
            // from the buffer and chunks lists.
            if ((!this.active4) && ((this.frameIndex >= spriteSets[this.index].images.length)
                    || (spriteSets[this.index].images[this.frameIndex] == null))) {
                visible = constants205[1];
            } else if (this.mode != 0) {
                visible = constants205[0];
            }
            else {
                visible = constants205[1];
            }
        }

        if (visible != 0) {
            // Actors of three indexes that have no origin are moved to mode constants205[9] before
            // the switch, so they take whichever case that value matches in this very tick rather
            // than the case they were in.
            if ((this.origin == null)
                    && ((this.index == constants205[4])
                    || (this.index == constants205[5])
                    || (this.index == constants205[6]))) {
                this.mode = constants205[9];
            }

            // Every mode branch, the movement step, removal and applyMode sit inside this test;
            // when it fails the visible actor does nothing further this tick.
            if ((this.effects != null)
                    || (spriteSets[this.index].mode == 0)) {
                // A pending fire is delivered as soon as the mode differs from constants205[13].
                // fire is called while origin is still referenced, then origin is dropped, and
                // active is cleared even when there was no origin, so the pending call happens at
                // most once.
                if ((this.mode != constants205[13])
                        && (this.active)) {
                    if (this.origin != null) {
                        this.origin.fire(this.shotX, this.shotY, this.active4, currentState().port);
                        this.origin = null;
                    }
                    this.active = (constants205[1] != 0);
                }
                // Placed before the switch so that an exhausted actor takes the constants205[0]
                // branch this tick; kind equal to constants205[3] keeps its current mode.
                if ((this.active2 <= 0)
                        && (this.kind != constants205[3])) {
                    this.mode = constants205[0];
                }

                switch (this.mode) {
                    case 1:
                        // Case 1 is accelerating vertical motion with horizontal drift; the five
                        // status flags are cleared first so no earlier state blocks the motion or
                        // the case 3 steps that test them later.
                        this.airborne = (constants205[1] != 0);
                        this.blocked = (constants205[1] != 0);
                        this.active3 = (constants205[1] != 0);
                        this.flipX = (constants205[1] != 0);
                        this.stunned = (constants205[1] != 0);
                        // Indexes constants205[14] and constants205[15] do not move in this case;
                        // they only wait for the 1200 ms timeout in the else branch.
                        if ((this.index != constants205[14])
                                && (this.index != constants205[15])) {
                            // lastX acts as a velocity: it grows by constants205[0] each tick and
                            // is added to posY, so the displacement grows each tick. With a step s
                            // and lastX starting at 0, posY moves s, then 2s, then 3s, for 6s
                            // after three ticks.
                            this.lastX += constants205[0];
                            this.posY += this.lastX;
                            // The drift rule reads channel's attachment when channel is set. If
                            // channel is set but has no attachment, the drift stays unchanged and
                            // Player.findTarget() is not consulted.
                            if (channel != null) {
                                if (channel.attachment != null) {
                                    // Above the tier threshold constants205[16], anchorOffset
                                    // changes only on frames divisible by constants205[17]: values
                                    // above constants205[0] grow by constants205[18] and values
                                    // below constants205[3] shrink by it, while values between
                                    // those bounds stay put.
                                    if (channel.attachment.body.tier
                                            > constants205[16]) {
                                        if (GameCanvas.frameCounter % constants205[17] == 0) {
                                            if (this.anchorOffset
                                                    > constants205[0]) {
                                                this.anchorOffset += constants205[18];
                                            }
                                            else if (this.anchorOffset
                                                    < constants205[3]) {
                                                this.anchorOffset -= constants205[18];
                                            }
                                        }
                                    }
                                    else if (GameCanvas.frameCounter % constants205[2] == 0) {
                                        if (this.anchorOffset > constants205[0]) {
                                            this.anchorOffset -= constants205[0];
                                        }
                                        else if (this.anchorOffset
                                                < constants205[3]) {
                                            this.anchorOffset += constants205[0];
                                        }
                                    }
                                }
                            }
                            else if ((Player.findTarget() != null)
                                    && (Player.findTarget().attachment != null)) {
                                if (Player.findTarget().attachment.body.tier
                                        > constants205[16]) {
                                    if (GameCanvas.frameCounter % constants205[17] == 0) {
                                        if (this.anchorOffset
                                                > constants205[0]) {
                                            this.anchorOffset += constants205[18];
                                        }
                                        else if (this.anchorOffset
                                                < constants205[3]) {
                                            this.anchorOffset -= constants205[18];
                                        }
                                    }
                                }
                                else if (GameCanvas.frameCounter % constants205[2] == 0) {
                                    if (this.anchorOffset > constants205[0]) {
                                        this.anchorOffset -= constants205[0];
                                    }
                                    else if (this.anchorOffset
                                            < constants205[3]) {
                                        this.anchorOffset += constants205[0];
                                    }
                                }
                            }

                            // The drift is applied every tick, including frames on which it was
                            // not adjusted.
                            this.posX += this.anchorOffset;
                            // The falling frame is chosen by index group. Indexes constants205[19]
                            // and constants205[20] always get constants205[44], and an index in no
                            // group gets constants205[43] with active4 or constants205[2] without.
                            if ((this.index != constants205[19])
                                    && (this.index != constants205[20])) {
                                if ((this.index == constants205[4])
                                        || (this.index == constants205[21])
                                        || (this.index == constants205[7])
                                        || (this.index == constants205[5])
                                        || (this.index == constants205[22])
                                        || (this.index == constants205[23])) {
                                    this.frameIndex = constants205[46];
                                }
                                else if ((this.index == constants205[24])
                                        || (this.index == constants205[25])
                                        || (this.index == constants205[26])
                                        || (this.index == constants205[27])
                                        || (this.index == constants205[28])
                                        || (this.index == constants205[29])
                                        || (this.index == constants205[30])) {
                                    this.frameIndex = constants205[45];
                                }
                                else if ((this.index == constants205[31])
                                        || (this.index == constants205[32])) {
                                    this.frameIndex = constants205[44];
                                }
                                else if (this.index == constants205[6]) {
                                    this.frameIndex = constants205[9];
                                }
                                else if ((this.index == constants205[33])
                                        || (this.index == constants205[34])
                                        || (this.index == constants205[35])
                                        || (this.index == constants205[36])
                                        || (this.index == constants205[37])
                                        || (this.index == constants205[38])
                                        || (this.index == constants205[39])) {
                                    this.frameIndex = constants205[13];
                                }
                                else if (this.index == constants205[40]) {
                                    this.frameIndex = constants205[17];
                                }
                                else if (this.index == constants205[41]) {
                                    this.frameIndex = constants205[18];
                                }
                                else if (this.index == constants205[42]) {
                                    this.frameIndex = constants205[43];
                                }
                                else {
                                    this.frameIndex = (this.active4 ? constants205[43] : constants205[2]);
                                }

                            }
                            else {
                                this.frameIndex = constants205[44];
                            }

                            // Bounds test against the World limits scaled by constants205[47].
                            // Only the bottom and the two sides are checked, so an actor above the
                            // top edge is not reset here.
                            if ((this.posY > World.maxY * constants205[47])
                                    || (this.posX < World.minX * constants205[47])
                                    || (this.posX > World.maxX * constants205[47])) {
                                // Leaving the bounds resets the actor: velocity, drift and both
                                // coordinates go to constants205[1], active2 is refilled from
                                // currentState().count and mode becomes constants205[1].
                                this.lastX = constants205[1];
                                this.anchorOffset = constants205[1];
                                this.posX = this.posY = constants205[1];
                                this.active2 = currentState().count;
                                this.mode = constants205[1];
                                // Indexes below constants205[4] get a fixed frame; the others take
                                // one from lookupSecondary for the current frame counter.
                                if (this.index < constants205[4]) {
                                    this.frameIndex = constants205[1];
                                } else {
                                    this.frameIndex = lookupSecondary(GameCanvas.frameCounter);
                                }
                                this.cooldown = constants205[1];
                                // Returning skips moveTowardTarget, the removal check and
                                // applyMode for this tick, so the reset position is not moved
                                // again before the next call.
                                return;
                            }
                            // A bounce needs the lockout to be zero and the sector code at the
                            // current position to contain every bit of constants205[2], since
                            // (code & m) == m only holds when all bits of m are set.
                            if ((this.counter == 0)
                                    && ((Config2.sectorCode(this.posX, this.posY) & constants205[2]) == constants205[2])) {
                                // A velocity above constants205[45] is replaced by the fixed value
                                // constants205[48] instead of being negated; slower velocities are
                                // reversed in sign.
                                if (this.lastX > constants205[45]) {
                                    this.lastX = constants205[48];
                                } else {
                                    this.lastX = -this.lastX;
                                }
                                // The lockout keeps the same contact from changing the velocity
                                // again on the next ticks while the actor is still inside that
                                // sector.
                                this.counter = constants205[49];
                            }
                            if (this.counter > 0) {
                                this.counter -= constants205[0];
                            }
                        }
                        else {
                            // Measured on the wall clock in milliseconds, so the wait is the same
                            // whatever the frame rate.
                            if (System.currentTimeMillis() - this.lastUpdate > 1200L) {
                                this.mode = constants205[1];
                            }
                        }
                        break;
                    // Case 2 holds the actor, counting ticks in lastX, and then switches to mode
                    // constants205[18].
                    case 2:
                        this.cooldown = constants205[1];
                        // The active4 variant above index constants205[20] animates from the
                        // sprite set's buffer. With a null buffer nothing runs, lastX stops
                        // counting, and the actor stays in this case until something else changes
                        // its mode.
                        if ((this.active4)
                                && (this.index > constants205[20])) {
                            if (spriteSets[this.index].buffer != null) {
                                this.lastX += constants205[0];
                                // The cursor advances only on every constants205[2]-th frame, so
                                // each buffer frame is held for several ticks. The wrap check
                                // comes before the read, keeping the index inside a non-empty
                                // buffer; an empty buffer would make the read throw.
                                if (GameCanvas.frameCounter % constants205[2] == 0) {
                                    this.frameIndex2 += constants205[0];
                                }
                                if (this.frameIndex2 >= spriteSets[this.index].buffer.length) {
                                    this.frameIndex2 = constants205[1];
                                }
                                this.frameIndex = spriteSets[this.index].buffer[this.frameIndex2];
                                // The exit needs both a tick count and the clock. The tick
                                // threshold is constants205[43] plus kind modulo that same entry,
                                // so kinds leave at different ticks: if that entry held 10, kind
                                // 23 would wait until lastX exceeds 13. The time test passes once
                                // the current millisecond reaches lastTime plus lastTick.
                                if ((this.lastX > constants205[43] + this.kind % constants205[43])
                                        && (System.currentTimeMillis() - (this.lastTime + lastTick) >= 0L)) {
                                    this.mode = constants205[18];
                                    // The counter is cleared on exit so the next mode that uses
                                    // lastX starts from constants205[1].
                                    this.lastX = constants205[1];
                                }
                            }
                        }
                        else {
                            // Actors outside the buffered path pick frames by the sprite set's
                            // status; statuses outside 0 to 5 leave frame, counter and mode
                            // untouched, so the actor stays in this case.
                            switch (spriteSets[this.index].status) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // Statuses 0 to 3 use a fixed frame per index group and the
                                    // same tick-plus-clock exit as the buffered path; the earlier
                                    // group wins when an index appears in more than one.
                                    if ((this.index == constants205[19])
                                            || (this.index == constants205[20])) {
                                        this.frameIndex = constants205[0];
                                    }
                                    else if ((this.index == constants205[31])
                                            || (this.index == constants205[6])
                                            || (this.index == constants205[21])
                                            || (this.index == constants205[7])
                                            || (this.index == constants205[5])
                                            || (this.index == constants205[22])
                                            || (this.index == constants205[25])
                                            || (this.index == constants205[26])
                                            || (this.index == constants205[32])
                                            || (this.index == constants205[27])) {
                                        this.frameIndex = constants205[0];
                                    }
                                    else if ((this.index == constants205[4])
                                            || (this.index == constants205[5])) {
                                        this.frameIndex = constants205[44];
                                    }
                                    else if (this.index == constants205[42]) {
                                        this.frameIndex = constants205[45];
                                    }
                                    else {
                                        this.frameIndex = constants205[1];
                                    }

                                    // lastX is not cleared when this exit fires.
                                    this.lastX += constants205[0];
                                    if ((this.lastX > constants205[43] + this.kind % constants205[43])
                                            && (System.currentTimeMillis() - (this.lastTime + lastTick) >= 0L)) {
                                        this.mode = constants205[18];
                                    }
                                    // For active4 this overrides the per-index frame with a blink
                                    // between constants205[1] and constants205[0], decided by the
                                    // frame counter modulo constants205[50].
                                    if (this.active4) {
                                        this.frameIndex = (GameCanvas.frameCounter % constants205[50] > constants205[0]
                                                ? constants205[1]
                                                : constants205[0]);
                                    }
                                    break;
                                // Statuses 4 and 5 animate from the frame counter, or, for
                                // active4, from buffer at the current cursor without advancing it,
                                // so an active4 actor here shows whichever buffer frame the cursor
                                // was left on.
                                case 4:
                                case 5:
                                    if (!this.active4) {
                                        if (this.index < constants205[4]) {
                                            // Low indexes alternate between two frames as the
                                            // frame counter modulo constants205[45] crosses
                                            // constants205[0]; higher ones use lookupPrimary.
                                            this.frameIndex = (GameCanvas.frameCounter % constants205[45] > constants205[0]
                                                    ? constants205[1]
                                                    : constants205[0]);
                                        }
                                        else {
                                            this.frameIndex = lookupPrimary(GameCanvas.frameCounter);
                                        }
                                    }
                                    else {
                                        this.frameIndex = spriteSets[this.index].buffer[this.frameIndex2];
                                    }
                                    this.lastX += constants205[0];
                                    // This exit depends only on lastX passing kind modulo
                                    // constants205[13], with no base count and no clock test, so
                                    // it can fire much sooner than the exit for statuses 0 to 3.
                                    if (this.lastX > this.kind % constants205[13]) {
                                        this.mode = constants205[18];
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }

                        break;
                    // Case 3 is the attack mode. Its own logic runs only when the actor has
                    // neither owner nor lastTarget and damage is negative. Inside it lastX is the
                    // phase: 0 while approaching or attacking, constants205[0] while walking back
                    // to targetX/targetY.
                    case 3:
                        if ((this.owner == null) && (this.lastTarget == null)) {
                            if (this.damage < 0) {
                                // Active4 actors above index constants205[20] only play chunk
                                // animations and walk home; this path contains no fire or launch
                                // call.
                                if ((this.active4)
                                        && (this.index > constants205[20])) {
                                    if (spriteSets[this.index].chunks != null) {
                                        // Approach phase. The target is origin's position for
                                        // targetKind 0 or the path's version fields for targetKind
                                        // constants205[0]; any other targetKind leaves both at
                                        // constants205[1].
                                        if (this.lastX == 0) {
                                            int targetPosX = constants205[1];
                                            int targetPosY = constants205[1];

                                            if (this.targetKind == 0) {
                                                targetPosX = this.origin.posX;
                                                targetPosY = this.origin.posY;
                                            } else if (this.targetKind == constants205[0]) {
                                                targetPosX = this.path.versionMajor;
                                                targetPosY = this.path.versionMinor;
                                            }
                                            // The cursor advances every constants205[2]-th frame.
                                            // The list is chosen by distance:
                                            // chunks[constants205[0]] when far on both axes,
                                            // chunks[constants205[1]] otherwise.
                                            if (GameCanvas.frameCounter % constants205[2] == 0) {
                                                this.frameIndex2 += constants205[0];
                                            }
                                            if ((MathUtil.abs(targetPosX - this.posX) >= constants205[51])
                                                    && (MathUtil.abs(targetPosY - this.posY) >= constants205[43])) {
                                                // Running off the end of the list ends the approach:
                                                // lastX moves to the return phase and the cursor
                                                // restarts. The check comes before the read, so the
                                                // read stays inside a non-empty list.
                                                if (this.frameIndex2
                                                        >= spriteSets[this.index].chunks[constants205[0]].length) {
                                                    this.lastX = constants205[0];
                                                    this.frameIndex2 = constants205[1];
                                                }
                                                this.frameIndex = spriteSets[this.index].chunks[constants205[0]][this.frameIndex2];
                                            } else {
                                                if (this.frameIndex2
                                                        >= spriteSets[this.index].chunks[constants205[1]].length) {
                                                    this.lastX = constants205[0];
                                                    this.frameIndex2 = constants205[1];
                                                }
                                                this.frameIndex = spriteSets[this.index].chunks[constants205[1]][this.frameIndex2];
                                            }
                                        }
                                        else if (this.lastX == constants205[0]) {
                                            if ((spriteSets[this.index].status != 0)
                                                    && (!this.blocked)
                                                    && (!this.flipX)
                                                    && (!this.stunned)) {
                                                this.posX += (this.targetX - this.posX) / constants205[45];
                                                this.posY += (this.targetY - this.posY) / constants205[45];
                                            }
                                            // Arrival within constants205[18] on both axes hands
                                            // over to mode constants205[2] with all phase counters
                                            // cleared, so the next attack starts from the approach
                                            // phase.
                                            if ((MathUtil.abs(this.targetX - this.posX) < constants205[18])
                                                    && (MathUtil.abs(this.targetY - this.posY) < constants205[18])) {
                                                this.mode = constants205[2];
                                                this.frameIndex2 = constants205[1];
                                                this.lastX = constants205[1];
                                                this.anchorOffset = constants205[1];
                                            }
                                        }
                                    }
                                    break;
                                }

                                // Other actors choose a base frame by index group; the attack
                                // phase below may override it. Groups are tested in order, so an
                                // index listed twice only ever matches the first group.
                                if ((this.index == constants205[19])
                                        || (this.index == constants205[20])) {
                                    this.frameIndex = constants205[44];
                                }
                                else if ((this.index == constants205[21])
                                        || (this.index == constants205[7])
                                        || (this.index == constants205[5])) {
                                    this.frameIndex = constants205[44];
                                }
                                else if (this.index == constants205[6]) {
                                    this.frameIndex = constants205[46];
                                }
                                else if ((this.index == constants205[22])
                                        || (this.index == constants205[25])
                                        || (this.index == constants205[26])
                                        || (this.index == constants205[32])
                                        || (this.index == constants205[31])
                                        || (this.index == constants205[28])
                                        || (this.index == constants205[29])
                                        || (this.index == constants205[30])
                                        || (this.index == constants205[8])) {
                                    this.frameIndex = constants205[13];
                                }
                                else if (this.index == constants205[41]) {
                                    this.frameIndex = constants205[45];
                                }
                                else if ((this.index == constants205[40])
                                        || (this.index == constants205[4])
                                        || (this.index == constants205[6])
                                        || (this.index == constants205[21])
                                        || (this.index == constants205[5])
                                        || (this.index == constants205[42])) {
                                    this.frameIndex = lookupAltFrame(GameCanvas.frameCounter);
                                }
                                else if (GameCanvas.frameCounter % constants205[45] > constants205[0]) {
                                    this.frameIndex = (spriteSets[this.index].status
                                            == constants205[18]
                                            ? constants205[13]
                                            : constants205[1]);
                                }
                                else {
                                    this.frameIndex = constants205[0];
                                }

                                // Attack phase for actors outside the chunk path. The target is
                                // recomputed every tick, so a moving origin is followed, and an
                                // unknown targetKind leaves it at constants205[1].
                                if (this.lastX == 0) {
                                    int targetPosX = constants205[1];
                                    int targetPosY = constants205[1];
                                    if (this.targetKind == 0) {
                                        targetPosX = this.origin.posX;
                                        targetPosY = this.origin.posY;
                                    } else if (this.targetKind == constants205[0]) {
                                        targetPosX = this.path.versionMajor;
                                        targetPosY = this.path.versionMinor;
                                    }

                                    // Near the target horizontally, or with status 0, the pose
                                    // switches to a per-index attack frame; the fallback depends
                                    // on whether the image array has exactly constants205[13]
                                    // entries.
                                    if ((MathUtil.abs(targetPosX - this.posX) < constants205[47])
                                            || (MathUtil.abs(targetPosX - this.posX) < constants205[18])
                                            || (spriteSets[this.index].status == 0)) {
                                        if ((this.index == constants205[4])
                                                || (this.index == constants205[21])
                                                || (this.index == constants205[7])
                                                || (this.index == constants205[5])) {
                                            this.frameIndex = constants205[44];
                                        }
                                        else if (this.index == constants205[6]) {
                                            this.frameIndex = constants205[46];
                                        }
                                        else if ((this.index == constants205[22])
                                                || (this.index == constants205[25])
                                                || (this.index == constants205[26])
                                                || (this.index == constants205[32])
                                                || (this.index == constants205[31])
                                                || (this.index == constants205[8])) {
                                            this.frameIndex = constants205[13];
                                        }
                                        else if ((this.index == constants205[40])
                                                || (this.index == constants205[4])
                                                || (this.index == constants205[5])
                                                || (this.index == constants205[42])) {
                                            this.frameIndex = lookupAltFrame(GameCanvas.frameCounter);
                                        }
                                        else if (spriteSets[this.index].images.length == constants205[13]) {
                                            this.frameIndex = constants205[1];
                                        } else {
                                            this.frameIndex = constants205[13];
                                        }
                                    }
                                    // For active4 a closeness test against constants205[51] or
                                    // constants205[43] replaces the frame by the same image-count
                                    // fallback.
                                    if ((this.active4)
                                            && ((MathUtil.abs(targetPosX - this.posX) < constants205[51])
                                            || (MathUtil.abs(targetPosX - this.posX) < constants205[43])
                                            || (spriteSets[this.index].status == 0))) {
                                        this.frameIndex = (spriteSets[this.index].images.length
                                                == constants205[13]
                                                ? constants205[1]
                                                : constants205[13]);
                                    }

                                    // Active4 actors here animate from chunks, advancing the
                                    // cursor every tick rather than every constants205[2]-th.
                                    // chunks is read with no null test, so these actors need it
                                    // set, and its lists must be non-empty.
                                    if (this.active4) {
                                        this.frameIndex2 += constants205[0];
                                        if ((MathUtil.abs(targetPosX - this.posX) >= constants205[51])
                                                && (MathUtil.abs(targetPosY - this.posY) >= constants205[43])) {
                                            if (this.frameIndex2 >= spriteSets[this.index].chunks[constants205[0]].length) {
                                                this.frameIndex2 = constants205[1];
                                            }
                                            this.frameIndex = spriteSets[this.index].chunks[constants205[0]][this.frameIndex2];
                                        } else {
                                            if (this.frameIndex2 >= spriteSets[this.index].chunks[constants205[1]].length) {
                                                this.frameIndex2 = constants205[1];
                                            }
                                            this.frameIndex = spriteSets[this.index].chunks[constants205[1]][this.frameIndex2];
                                        }
                                    }

                                    // Reaching one of the finishing frames moves lastX to
                                    // constants205[0], which satisfies the release test this tick.
                                    if ((this.frameIndex == constants205[13])
                                            || (this.frameIndex == constants205[44])
                                            || (this.frameIndex == constants205[46])) {
                                        this.lastX = constants205[0];
                                    }
                                    // A horizontal step of 1/constants205[13] of the gap toward
                                    // the target, taken only when status is non-zero, the actor is
                                    // not blocked and both flipX and stunned are set.
                                    if ((spriteSets[this.index].status != 0)
                                            && (!this.blocked)
                                            && (this.flipX)
                                            && (this.stunned)) {
                                        this.posX += (targetPosX - this.posX) / constants205[13];
                                    }
                                    // Leash: straying from targetX by more than the sprite set's
                                    // mode in either direction also triggers release.
                                    if (this.posX > this.targetX + spriteSets[this.index].mode) {
                                        this.lastX = constants205[0];
                                    }
                                    if (this.posX < this.targetX - spriteSets[this.index].mode) {
                                        this.lastX = constants205[0];
                                    }
                                    // Vertical tracking at 1/constants205[52] of the gap applies
                                    // only for statuses constants205[45] and constants205[18] and
                                    // when not blocked.
                                    if (((spriteSets[this.index].status == constants205[45])
                                            || (spriteSets[this.index].status == constants205[18]))
                                            && (!this.blocked)) {
                                        this.posY += (targetPosY - this.posY) / constants205[52];
                                    }
                                    // anchorOffset counts attack ticks; once past constants205[54]
                                    // the release test fires regardless of distance.
                                    this.anchorOffset += constants205[0];
                                    // Release when any holds: active4 and within constants205[51]
                                    // by constants205[53]; within constants205[54] on both axes;
                                    // the tick limit; lastX already set by a finishing frame or
                                    // the leash; or the chunk cursor sitting constants205[2] short
                                    // of the end of chunks[constants205[1]] while the port is
                                    // constants205[55] or constants205[56].
                                    if (((this.active4)
                                            && (MathUtil.abs(targetPosX - this.posX) < constants205[51])
                                            && (MathUtil.abs(targetPosY - this.posY) < constants205[53]))
                                            || ((MathUtil.abs(targetPosX - this.posX) < constants205[54])
                                            && (MathUtil.abs(targetPosY - this.posY) < constants205[54]))
                                            || (this.anchorOffset > constants205[54])
                                            || (this.lastX == constants205[0])
                                            || ((spriteSets != null)
                                            && (spriteSets[this.index].chunks != null)
                                            && (this.frameIndex2 == spriteSets[this.index].chunks[constants205[1]].length - constants205[2])
                                            && ((currentState().port == constants205[55])
                                            || (currentState().port == constants205[56])))) {
                                        // Setting lastX first means later ticks skip this attack
                                        // block and run the walk home below, so each attack
                                        // releases once.
                                        this.lastX = constants205[0];
                                        if (this.targetKind == 0) {
                                            // Contact hit: fire is called on origin at once and
                                            // active is cleared, then effects are chosen by
                                            // currentState().port. A port that matches no test
                                            // fires with no effects.
                                            if ((this.active4)
                                                    && (MathUtil.abs(targetPosX - this.posX) < constants205[51])
                                                    && (MathUtil.abs(targetPosY - this.posY) < constants205[53])) {
                                                this.origin.fire(this.shotX, this.shotY, this.active4, currentState().port);
                                                this.active = (constants205[1] != 0);

                                                if (currentState().port == constants205[20]) {
                                                    // Placement rule used throughout: when origin's posX
                                                    // is strictly greater, spawnAt is used; otherwise
                                                    // spawnAtWithDirection with the extra byte
                                                    // constants205[3], so equal X takes the second call.
                                                    if (this.origin.posX > this.posX) {
                                                        Effect.spawnAt(constants205[57], this.posX, this.posY,
                                                                constants205[0]);
                                                    }
                                                    else {
                                                        Effect.spawnAtWithDirection(constants205[57], this.posX,
                                                                this.posY, constants205[0], (byte) constants205[3]);
                                                    }
                                                }
                                                else if (currentState().port == constants205[19]) {
                                                    if (this.origin.posX > this.posX) {
                                                        Effect.spawnAt(constants205[58], this.posX, this.posY,
                                                                constants205[0]);
                                                    }
                                                    else {
                                                        Effect.spawnAtWithDirection(constants205[58], this.posX,
                                                                this.posY, constants205[0], (byte) constants205[3]);
                                                    }
                                                }
                                                else if (currentState().port == constants205[59]) {
                                                    Effect.spawnOn(constants205[60], this.origin, constants205[13]);
                                                }
                                                else if (currentState().port == constants205[61]) {
                                                    // When origin is the player that Player.findTarget()
                                                    // returns, World.blockFlag is raised. In this port
                                                    // blockFlagAlt is set for every origin, whereas the
                                                    // next ports set it only for that player.
                                                    if (this.origin == Player.findTarget()) {
                                                        World.blockFlag = constants205[0];
                                                    }
                                                    World.blockFlagAlt = constants205[1];
                                                    // Three copies of one effect: at origin's X and
                                                    // constants205[63] to each side, all at targetY plus
                                                    // Config2.spriteOffsetY.
                                                    Effect.spawnAt(constants205[62], this.origin.posX,
                                                            this.targetY + Config2.spriteOffsetY, constants205[2]);
                                                    Effect.spawnAt(constants205[62], this.origin.posX - constants205[63],
                                                            this.targetY + Config2.spriteOffsetY, constants205[2]);
                                                    Effect.spawnAt(constants205[62], this.origin.posX + constants205[63],
                                                            this.targetY + Config2.spriteOffsetY, constants205[2]);
                                                }
                                                else if (currentState().port == constants205[64]) {
                                                    if (this.origin == Player.findTarget()) {
                                                        World.blockFlag = constants205[0];
                                                        World.blockFlagAlt = constants205[1];
                                                    }
                                                    if (this.origin.posX > this.posX) {
                                                        Effect.spawnAt(constants205[65], this.posX,
                                                                this.posY - this.halfHeight / constants205[2] + constants205[18],
                                                                constants205[0]);
                                                    } else {
                                                        Effect.spawnAt(constants205[66], this.posX,
                                                                this.posY - this.halfHeight / constants205[2] + constants205[18],
                                                                constants205[0]);
                                                    }
                                                    // Three copies around origin, placed half its
                                                    // spriteHeight above its posY, at its X and
                                                    // constants205[63] to each side.
                                                    Effect.spawnAt(constants205[67], this.origin.posX,
                                                            this.origin.posY - this.origin.spriteHeight / constants205[2],
                                                            constants205[2]);
                                                    Effect.spawnAt(constants205[67], this.origin.posX - constants205[63],
                                                            this.origin.posY - this.origin.spriteHeight / constants205[2],
                                                            constants205[2]);
                                                    Effect.spawnAt(constants205[67], this.origin.posX + constants205[63],
                                                            this.origin.posY - this.origin.spriteHeight / constants205[2],
                                                            constants205[2]);
                                                }
                                                else if (currentState().port == constants205[68]) {
                                                    if (this.origin.posX > this.posX) {
                                                        Effect.spawnAt(constants205[69],
                                                                this.posX + this.frameSetIndex / constants205[2],
                                                                this.posY - this.halfHeight / constants205[2] - constants205[18],
                                                                constants205[0]);
                                                    }
                                                    else {
                                                        Effect.spawnAtWithDirection(constants205[69],
                                                                this.posX - this.frameSetIndex / constants205[2],
                                                                this.posY - this.halfHeight / constants205[2] - constants205[18],
                                                                constants205[0], (byte) constants205[3]);
                                                    }
                                                    // Besides the directional effect near the actor, an
                                                    // effect is attached to origin itself through
                                                    // spawnOn.
                                                    Effect.spawnOn(constants205[70], this.origin, constants205[2]);
                                                }
                                                else if (currentState().port == constants205[71]) {
                                                    if (this.origin == Player.findTarget()) {
                                                        World.blockFlag = constants205[0];
                                                        World.blockFlagAlt = constants205[1];
                                                    }
                                                    Effect.spawnOn(constants205[72], this.origin, constants205[2]);
                                                }
                                                else if ((currentState().port != constants205[73])
                                                        && (currentState().port != constants205[74])) {
                                                    if ((currentState().port != constants205[75])
                                                            && (currentState().port != constants205[76])) {
                                                        if ((currentState().port != constants205[77])
                                                                && (currentState().port != constants205[78])) {
                                                            if (currentState().port == constants205[79]) {
                                                                if (this.origin.posX > this.posX) {
                                                                    Effect.spawnAt(constants205[80],
                                                                            this.posX + this.frameSetIndex / constants205[2],
                                                                            this.posY - constants205[18], constants205[0]);
                                                                }
                                                                else {
                                                                    Effect.spawnAtWithDirection(constants205[80],
                                                                            this.posX - this.frameSetIndex / constants205[2],
                                                                            this.posY - constants205[18], constants205[0],
                                                                            (byte) constants205[3]);
                                                                }
                                                                Effect.spawnOn(constants205[72], this.origin, constants205[0]);
                                                            }
                                                            else if ((currentState().port != constants205[81])
                                                                    && (currentState().port != constants205[82])) {
                                                                if (currentState().port == constants205[56]) {
                                                                    if (this.origin.posX > this.posX) {
                                                                        Effect.spawnAt(constants205[83],
                                                                                this.posX + this.frameSetIndex / constants205[2],
                                                                                this.posY, constants205[0]);
                                                                    } else {
                                                                        Effect.spawnAtWithDirection(constants205[83],
                                                                                this.posX - this.frameSetIndex / constants205[2],
                                                                                this.posY, constants205[0], (byte) constants205[3]);
                                                                    }
                                                                }
                                                                else if (currentState().port == constants205[55]) {
                                                                    if (this.origin.posX > this.posX) {
                                                                        Effect.spawnAt(constants205[58],
                                                                                this.posX + this.frameSetIndex / constants205[2],
                                                                                this.posY, constants205[0]);
                                                                    } else {
                                                                        Effect.spawnAtWithDirection(constants205[58],
                                                                                this.posX - this.frameSetIndex / constants205[2],
                                                                                this.posY, constants205[0], (byte) constants205[3]);
                                                                    }
                                                                }
                                                                else if (currentState().port == constants205[84]) {
                                                                    if (this.origin.posX > this.posX) {
                                                                        Effect.spawnAt(constants205[85],
                                                                                this.posX + this.frameSetIndex / constants205[2],
                                                                                this.posY, constants205[0]);
                                                                    } else {
                                                                        Effect.spawnAtWithDirection(constants205[85],
                                                                                this.posX - this.frameSetIndex / constants205[2],
                                                                                this.posY, constants205[0], (byte) constants205[3]);
                                                                    }
                                                                }
                                                                else if (currentState().port == constants205[86]) {
                                                                    if (this.origin.posX > this.posX) {
                                                                        Effect.spawnAt(constants205[77],
                                                                                this.posX + this.frameSetIndex / constants205[2],
                                                                                this.posY, constants205[0]);
                                                                    } else {
                                                                        Effect.spawnAtWithDirection(constants205[77],
                                                                                this.posX - this.frameSetIndex / constants205[2],
                                                                                this.posY, constants205[0], (byte) constants205[3]);
                                                                    }
                                                                }
                                                                else if (currentState().port == constants205[87]) {
                                                                    if (this.origin.posX > this.posX) {
                                                                        Effect.spawnAt(constants205[57],
                                                                                this.posX + this.frameSetIndex / constants205[2],
                                                                                this.posY, constants205[0]);
                                                                    } else {
                                                                        Effect.spawnAtWithDirection(constants205[57],
                                                                                this.posX - this.frameSetIndex / constants205[2],
                                                                                this.posY, constants205[0], (byte) constants205[3]);
                                                                    }
                                                                }
                                                                else if (currentState().port == constants205[88]) {
                                                                    if (this.origin.posX > this.posX) {
                                                                        Effect.spawnAt(constants205[77],
                                                                                this.posX + this.frameSetIndex / constants205[2],
                                                                                this.posY, constants205[0]);
                                                                    } else {
                                                                        Effect.spawnAtWithDirection(constants205[77],
                                                                                this.posX - this.frameSetIndex / constants205[2],
                                                                                this.posY, constants205[0], (byte) constants205[3]);
                                                                    }
                                                                }
                                                                else if (currentState().port == constants205[89]) {
                                                                    if (this.origin.posX > this.posX) {
                                                                        Effect.spawnAt(constants205[90],
                                                                                this.posX + this.frameSetIndex / constants205[2],
                                                                                this.posY, constants205[0]);
                                                                        // This port also places a second effect on origin,
                                                                        // passing constants205[0] or constants205[3] by
                                                                        // which side origin is on.
                                                                        Effect.spawnAt(constants205[91], this.origin.posX,
                                                                                this.origin.posY, constants205[0]);
                                                                    } else {
                                                                        Effect.spawnAtWithDirection(constants205[90],
                                                                                this.posX - this.frameSetIndex / constants205[2],
                                                                                this.posY, constants205[0], (byte) constants205[3]);
                                                                        Effect.spawnAt(constants205[91], this.origin.posX,
                                                                                this.origin.posY, constants205[3]);
                                                                    }
                                                                }
                                                                else if (currentState().port == constants205[92]) {
                                                                    if (this.origin.posX > this.posX) {
                                                                        Effect.spawnAt(constants205[90],
                                                                                this.posX + this.frameSetIndex / constants205[2],
                                                                                this.posY, constants205[0]);
                                                                        Effect.spawnAt(constants205[31], this.origin.posX,
                                                                                this.origin.posY, constants205[0]);
                                                                    } else {
                                                                        Effect.spawnAtWithDirection(constants205[90],
                                                                                this.posX - this.frameSetIndex / constants205[2],
                                                                                this.posY, constants205[0], (byte) constants205[3]);
                                                                        Effect.spawnAt(constants205[31], this.origin.posX,
                                                                                this.origin.posY, constants205[3]);
                                                                    }
                                                                }
                                                            }
                                                            else {
                                                                // Ports constants205[81] and constants205[82]: the
                                                                // directional effect near the actor plus an effect
                                                                // attached to origin.
                                                                if (this.origin.posX > this.posX) {
                                                                    Effect.spawnAt(constants205[83],
                                                                            this.posX + this.frameSetIndex / constants205[2],
                                                                            this.posY, constants205[0]);
                                                                } else {
                                                                    Effect.spawnAtWithDirection(constants205[83],
                                                                            this.posX - this.frameSetIndex / constants205[2],
                                                                            this.posY, constants205[0], (byte) constants205[3]);
                                                                }
                                                                Effect.spawnOn(constants205[70], this.origin, constants205[0]);
                                                            }
                                                        }
                                                        else {
                                                            // Ports constants205[77] and constants205[78]: the
                                                            // same four-effect burst around origin used for
                                                            // constants205[73] and constants205[74].
                                                            if (this.origin == Player.findTarget()) {
                                                                World.blockFlag = constants205[0];
                                                                World.blockFlagAlt = constants205[1];
                                                            }
                                                            Effect.spawnOn(constants205[93], this.origin, constants205[2]);
                                                            Effect.spawnAt(constants205[94], this.origin.posX - constants205[63],
                                                                    this.origin.posY - constants205[63], constants205[0]);
                                                            Effect.spawnAt(constants205[94], this.origin.posX + constants205[63],
                                                                    this.origin.posY - constants205[63], constants205[0]);
                                                            Effect.spawnAt(constants205[94], this.origin.posX - constants205[52],
                                                                    this.origin.posY, constants205[2]);
                                                            Effect.spawnAt(constants205[94], this.origin.posX + constants205[52],
                                                                    this.origin.posY, constants205[2]);
                                                        }
                                                    }
                                                    else {
                                                        // Ports constants205[75] and constants205[76]: the
                                                        // directional effect, then an effect whose direction
                                                        // byte is facing itself, then one attached to
                                                        // origin.
                                                        if (this.origin.posX > this.posX) {
                                                            Effect.spawnAt(constants205[58],
                                                                    this.posX + this.frameSetIndex / constants205[2],
                                                                    this.posY, constants205[0]);
                                                        }
                                                        else {
                                                            Effect.spawnAtWithDirection(constants205[58],
                                                                    this.posX - this.frameSetIndex / constants205[2],
                                                                    this.posY, constants205[0], (byte) constants205[3]);
                                                        }
                                                        Effect.spawnAtWithDirection(constants205[95], this.posX, this.posY,
                                                                constants205[0], (byte) this.facing);
                                                        Effect.spawnOn(constants205[72], this.origin, constants205[0]);
                                                    }
                                                }
                                                else {
                                                    // Ports constants205[73] and constants205[74]: an
                                                    // effect on origin and four more, two diagonally
                                                    // above by constants205[63] and two level at
                                                    // constants205[52] to each side.
                                                    if (this.origin == Player.findTarget()) {
                                                        World.blockFlag = constants205[0];
                                                        World.blockFlagAlt = constants205[1];
                                                    }
                                                    Effect.spawnOn(constants205[93], this.origin, constants205[2]);
                                                    Effect.spawnAt(constants205[94], this.origin.posX - constants205[63],
                                                            this.origin.posY - constants205[63], constants205[0]);
                                                    Effect.spawnAt(constants205[94], this.origin.posX + constants205[63],
                                                            this.origin.posY - constants205[63], constants205[0]);
                                                    Effect.spawnAt(constants205[94], this.origin.posX - constants205[52],
                                                            this.origin.posY, constants205[2]);
                                                    Effect.spawnAt(constants205[94], this.origin.posX + constants205[52],
                                                            this.origin.posY, constants205[2]);
                                                }
                                            }
                                            else if ((MathUtil.abs(targetPosX - this.posX) >= constants205[47])
                                                    || (MathUtil.abs(targetPosY - this.posY) >= constants205[53])) {
                                                if (this.active4) {
                                                    // Active4 ranged table keyed by port. Ports
                                                    // constants205[20] and constants205[19] only spawn
                                                    // an effect at origin; constants205[71],
                                                    // constants205[77]/[78] and constants205[59]/[61]
                                                    // launch homing missiles; every other listed port
                                                    // spawns effects and calls fire directly.
                                                    if (currentState().port == constants205[20]) {
                                                        if (this.origin.posX > this.posX) {
                                                            Effect.spawnAt(constants205[24], this.origin.posX,
                                                                    this.origin.posY, constants205[0]);
                                                        }
                                                        else {
                                                            Effect.spawnAtWithDirection(constants205[24], this.origin.posX,
                                                                    this.origin.posY, constants205[0], (byte) constants205[3]);
                                                        }
                                                    }
                                                    else if (currentState().port == constants205[19]) {
                                                        if (this.origin.posX > this.posX) {
                                                            Effect.spawnAt(constants205[5], this.origin.posX,
                                                                    this.origin.posY, constants205[0]);
                                                        }
                                                        else {
                                                            Effect.spawnAtWithDirection(constants205[5], this.origin.posX,
                                                                    this.origin.posY, constants205[0], (byte) constants205[3]);
                                                        }
                                                    }
                                                    else if ((currentState().port != constants205[59])
                                                            && (currentState().port != constants205[61])) {
                                                        if (currentState().port == constants205[64]) {
                                                            Effect.spawnOn(constants205[96], this.origin, constants205[2]);
                                                            this.active = (constants205[1] != 0);
                                                            // Here fire is called after the effect spawn and the
                                                            // clearing of active, so a ranged hit of this port
                                                            // lands in the same tick.
                                                            this.origin.fire(this.shotX, this.shotY, this.active4,
                                                                    currentState().port);
                                                        }
                                                        else if (currentState().port == constants205[68]) {
                                                            if (this.origin == Player.findTarget()) {
                                                                World.blockFlag = constants205[0];
                                                                World.blockFlagAlt = constants205[1];
                                                            }
                                                            Effect.spawnOn(constants205[97], this.origin, constants205[2]);
                                                            this.active = (constants205[1] != 0);
                                                            this.origin.fire(this.shotX, this.shotY, this.active4,
                                                                    currentState().port);
                                                        }
                                                        else if (currentState().port == constants205[71]) {
                                                            // The launch point is shifted sideways by (facing -
                                                            // constants205[0]) times constants205[98] and raised
                                                            // by constants205[98]; the missile carries armor,
                                                            // the port, shotX/shotY and origin.
                                                            HomingMissile.spawnHoming(
                                                                    this.posX + (this.facing - constants205[0]) * constants205[98],
                                                                    this.posY - constants205[98],
                                                                    this.active4,
                                                                    this.armor,
                                                                    currentState().port,
                                                                    this.shotX,
                                                                    this.shotY,
                                                                    this.origin);
                                                        }
                                                        else if ((currentState().port != constants205[73])
                                                                && (currentState().port != constants205[74])) {
                                                            if ((currentState().port != constants205[75])
                                                                    && (currentState().port != constants205[76])) {
                                                                if ((currentState().port != constants205[77])
                                                                        && (currentState().port != constants205[78])) {
                                                                    if (currentState().port == constants205[79]) {
                                                                        Effect.spawnOn(constants205[99], this.origin,
                                                                                constants205[2]);
                                                                        this.active = (constants205[1] != 0);
                                                                        this.origin.fire(this.shotX, this.shotY,
                                                                                this.active4, currentState().port);
                                                                    }
                                                                    else if ((currentState().port != constants205[81])
                                                                            && (currentState().port != constants205[82])) {
                                                                        // These ports spawn the same effect three times: on
                                                                        // each side of origin by constants205[18] and once
                                                                        // attached to it, then fire.
                                                                        if (currentState().port == constants205[56]) {
                                                                            Effect.spawnAt(constants205[93],
                                                                                    this.origin.posX + constants205[18],
                                                                                    this.origin.posY, constants205[0]);
                                                                            Effect.spawnAt(constants205[93],
                                                                                    this.origin.posX - constants205[18],
                                                                                    this.origin.posY, constants205[0]);
                                                                            Effect.spawnOn(constants205[93], this.origin,
                                                                                    constants205[0]);
                                                                            this.active = (constants205[1] != 0);
                                                                            this.origin.fire(this.shotX, this.shotY,
                                                                                    this.active4, currentState().port);
                                                                        }
                                                                        else if (currentState().port == constants205[55]) {
                                                                            Effect.spawnAt(constants205[100],
                                                                                    this.origin.posX + constants205[18],
                                                                                    this.origin.posY, constants205[0]);
                                                                            Effect.spawnAt(constants205[100],
                                                                                    this.origin.posX - constants205[18],
                                                                                    this.origin.posY, constants205[0]);
                                                                            Effect.spawnOn(constants205[100], this.origin,
                                                                                    constants205[0]);
                                                                            this.active = (constants205[1] != 0);
                                                                            this.origin.fire(this.shotX, this.shotY,
                                                                                    this.active4, currentState().port);
                                                                        }
                                                                        else if (currentState().port == constants205[84]) {
                                                                            Effect.spawnAt(constants205[57],
                                                                                    this.origin.posX + constants205[18],
                                                                                    this.origin.posY, constants205[0]);
                                                                            Effect.spawnAt(constants205[57],
                                                                                    this.origin.posX - constants205[18],
                                                                                    this.origin.posY, constants205[0]);
                                                                            Effect.spawnOn(constants205[57], this.origin,
                                                                                    constants205[0]);
                                                                            this.active = (constants205[1] != 0);
                                                                            this.origin.fire(this.shotX, this.shotY,
                                                                                    this.active4, currentState().port);
                                                                        }
                                                                        else if (currentState().port == constants205[86]) {
                                                                            Effect.spawnAt(constants205[85],
                                                                                    this.origin.posX + constants205[18],
                                                                                    this.origin.posY, constants205[0]);
                                                                            Effect.spawnAt(constants205[85],
                                                                                    this.origin.posX - constants205[18],
                                                                                    this.origin.posY, constants205[0]);
                                                                            Effect.spawnOn(constants205[85], this.origin,
                                                                                    constants205[0]);
                                                                            this.active = (constants205[1] != 0);
                                                                            this.origin.fire(this.shotX, this.shotY,
                                                                                    this.active4, currentState().port);
                                                                        }
                                                                        else if (currentState().port == constants205[87]) {
                                                                            Effect.spawnAt(constants205[77],
                                                                                    this.origin.posX + constants205[18],
                                                                                    this.origin.posY, constants205[0]);
                                                                            Effect.spawnAt(constants205[77],
                                                                                    this.origin.posX - constants205[18],
                                                                                    this.origin.posY, constants205[0]);
                                                                            Effect.spawnOn(constants205[77], this.origin,
                                                                                    constants205[0]);
                                                                            this.active = (constants205[1] != 0);
                                                                            this.origin.fire(this.shotX, this.shotY,
                                                                                    this.active4, currentState().port);
                                                                        }
                                                                        else if (currentState().port == constants205[88]) {
                                                                            Effect.spawnAt(constants205[58],
                                                                                    this.origin.posX + constants205[18],
                                                                                    this.origin.posY, constants205[0]);
                                                                            Effect.spawnAt(constants205[58],
                                                                                    this.origin.posX - constants205[18],
                                                                                    this.origin.posY, constants205[0]);
                                                                            Effect.spawnOn(constants205[58], this.origin,
                                                                                    constants205[0]);
                                                                            this.active = (constants205[1] != 0);
                                                                            this.origin.fire(this.shotX, this.shotY,
                                                                                    this.active4, currentState().port);
                                                                        }
                                                                        else if (currentState().port == constants205[89]) {
                                                                            Effect.spawnAt(constants205[101],
                                                                                    this.origin.posX + constants205[18],
                                                                                    this.origin.posY, constants205[0]);
                                                                            Effect.spawnAt(constants205[101],
                                                                                    this.origin.posX - constants205[18],
                                                                                    this.origin.posY, constants205[0]);
                                                                            Effect.spawnOn(constants205[101], this.origin,
                                                                                    constants205[0]);
                                                                            // Ports constants205[89] and constants205[92] add a
                                                                            // second attached effect after the three copies.
                                                                            Effect.spawnOn(constants205[91], this.origin,
                                                                                    constants205[0]);
                                                                            this.active = (constants205[1] != 0);
                                                                            this.origin.fire(this.shotX, this.shotY,
                                                                                    this.active4, currentState().port);
                                                                        }
                                                                        else if (currentState().port == constants205[92]) {
                                                                            Effect.spawnAt(constants205[102],
                                                                                    this.origin.posX + constants205[18],
                                                                                    this.origin.posY, constants205[0]);
                                                                            Effect.spawnAt(constants205[102],
                                                                                    this.origin.posX - constants205[18],
                                                                                    this.origin.posY, constants205[0]);
                                                                            Effect.spawnOn(constants205[102], this.origin,
                                                                                    constants205[0]);
                                                                            Effect.spawnOn(constants205[31], this.origin,
                                                                                    constants205[0]);
                                                                            this.active = (constants205[1] != 0);
                                                                            this.origin.fire(this.shotX, this.shotY,
                                                                                    this.active4, currentState().port);
                                                                        }
                                                                    }
                                                                    else {
                                                                        Effect.spawnOn(constants205[103], this.origin,
                                                                                constants205[0]);
                                                                        this.active = (constants205[1] != 0);
                                                                        this.origin.fire(this.shotX, this.shotY,
                                                                                this.active4, currentState().port);
                                                                    }
                                                                }
                                                                else {
                                                                    // Ports constants205[77] and constants205[78] launch
                                                                    // a homing missile from a point shifted by facing
                                                                    // times constants205[53] and raised by
                                                                    // constants205[52].
                                                                    HomingMissile.spawnHoming(
                                                                            this.posX + (this.facing - constants205[0])
                                                                                    * constants205[53],
                                                                            this.posY - constants205[52],
                                                                            this.active4,
                                                                            this.armor,
                                                                            currentState().port,
                                                                            this.shotX,
                                                                            this.shotY,
                                                                            this.origin);
                                                                }
                                                            }
                                                            else {
                                                                // Ports constants205[75] and constants205[76]: the
                                                                // World flags for the target player, one attached
                                                                // effect, then fire.
                                                                if (this.origin == Player.findTarget()) {
                                                                    World.blockFlag = constants205[0];
                                                                    World.blockFlagAlt = constants205[1];
                                                                }
                                                                Effect.spawnOn(constants205[104], this.origin,
                                                                        constants205[0]);
                                                                this.active = (constants205[1] != 0);
                                                                this.origin.fire(this.shotX, this.shotY, this.active4,
                                                                        currentState().port);
                                                            }
                                                        }
                                                        else {
                                                            // Ports constants205[73] and constants205[74]: the
                                                            // World flags, one attached effect and two side
                                                            // effects at constants205[52], then fire.
                                                            if (this.origin == Player.findTarget()) {
                                                                World.blockFlag = constants205[0];
                                                                World.blockFlagAlt = constants205[1];
                                                            }
                                                            Effect.spawnOn(constants205[105], this.origin, constants205[2]);
                                                            Effect.spawnAt(constants205[106], this.origin.posX - constants205[52],
                                                                    this.origin.posY, constants205[2]);
                                                            Effect.spawnAt(constants205[106], this.origin.posX + constants205[52],
                                                                    this.origin.posY, constants205[2]);
                                                            this.active = (constants205[1] != 0);
                                                            this.origin.fire(this.shotX, this.shotY, this.active4,
                                                                    currentState().port);
                                                        }
                                                    }
                                                    else {
                                                        // Ports constants205[59] and constants205[61] share
                                                        // the same homing launch used for
                                                        // constants205[77]/[78].
                                                        HomingMissile.spawnHoming(
                                                                this.posX + (this.facing - constants205[0]) * constants205[53],
                                                                this.posY - constants205[52],
                                                                this.active4,
                                                                this.armor,
                                                                currentState().port,
                                                                this.shotX,
                                                                this.shotY,
                                                                this.origin);
                                                    }
                                                }
                                                else {
                                                    // Without active4 the ranged attack is always a
                                                    // homing missile, offset vertically by facing and
                                                    // carrying altPower instead of armor.
                                                    HomingMissile.spawnHoming(
                                                            this.posX - constants205[18],
                                                            this.posY + this.facing * constants205[43],
                                                            this.active4,
                                                            this.altPower,
                                                            currentState().port,
                                                            this.shotX,
                                                            this.shotY,
                                                            this.origin);
                                                }
                                                // Cleared after every ranged outcome, the
                                                // effect-only ports included, so the pending-fire
                                                // check at the start of the next tick does not call
                                                // fire again.
                                                this.active = (constants205[1] != 0);
                                            }
                                            else {
                                                // Close, but outside the active4 contact test: a
                                                // plain fire on origin with no effects.
                                                this.origin.fire(this.shotX, this.shotY, this.active4,
                                                        currentState().port);
                                                this.active = (constants205[1] != 0);
                                            }
                                        }
                                        else if (this.targetKind != constants205[0]) {
                                            // other target kinds have no attack here
                                        }
                                        else {
                                            // Path target: within constants205[47] by
                                            // constants205[53] it sets path.enabled; otherwise a
                                            // directed missile is launched at the path, raised for
                                            // active4 by constants205[52].
                                            if ((MathUtil.abs(targetPosX - this.posX) < constants205[47])
                                                    && (MathUtil.abs(targetPosY - this.posY) < constants205[53])) {
                                                this.path.enabled = (constants205[0] != 0);
                                            } else if (this.active4) {
                                                HomingMissile.spawnDirected(
                                                        this.posX - constants205[18],
                                                        this.posY + this.facing * constants205[43] - constants205[52],
                                                        this.path);
                                            } else {
                                                HomingMissile.spawnDirected(
                                                        this.posX - constants205[18],
                                                        this.posY + this.facing * constants205[43],
                                                        this.path);
                                            }
                                            // Runs for both path outcomes, ending the pending
                                            // state either way.
                                            this.active = (constants205[1] != 0);
                                        }
                                    }

                                    // Recomputed on every attack tick after the release block, so
                                    // any launch made this tick still uses the facing left by the
                                    // previous tick.
                                    this.facing = (this.posX < targetPosX
                                            ? constants205[0]
                                            : constants205[3]);
                                    break;
                                }
                                // Walk home after release, with the same easing and arrival test
                                // as the return phase of the chunk path, except that frameIndex2
                                // is not reset on arrival.
                                if (this.lastX == constants205[0]) {
                                    if ((spriteSets[this.index].status != 0)
                                            && (!this.blocked)
                                            && (!this.flipX)
                                            && (!this.stunned)) {
                                        this.posX += (this.targetX - this.posX) / constants205[45];
                                        this.posY += (this.targetY - this.posY) / constants205[45];
                                    }
                                    if ((MathUtil.abs(this.targetX - this.posX) < constants205[18])
                                            && (MathUtil.abs(this.targetY - this.posY) < constants205[18])) {
                                        this.mode = constants205[2];
                                        this.lastX = constants205[1];
                                        this.anchorOffset = constants205[1];
                                    }
                                }
                                break;
                            }
                            // A zero or positive damage hands the attack tick to updateStandby.
                            updateStandby();
                            break;
                        }
                        // An owner or lastTarget hands the attack tick to updateLinked.
                        updateLinked();
                        break;
                    // Case 4 holds a fixed frame for constants205[63] plus kind modulo
                    // constants205[18] ticks, then shifts posY by constants205[2] and switches to
                    // mode constants205[18].
                    case 4:
                        this.cooldown = constants205[1];
                        this.frameIndex = constants205[1];
                        this.lastX += constants205[0];
                        if (this.lastX
                                > constants205[63] + this.kind % constants205[18]) {
                            this.posY -= constants205[2];
                            this.mode = constants205[18];
                            this.lastX = constants205[1];
                        }
                        break;
                    case 5:
                        // Any exception here, such as a null buffer, is discarded and the cursor
                        // simply does not advance; updateMovement still runs afterwards.
                        try {
                            if ((GameCanvas.frameCounter % constants205[45] == 0)
                                    && (this.active4)) {
                                this.frameIndex2 += constants205[0];
                                // The cursor wraps once it passes the buffer length minus
                                // constants205[0].
                                if (this.frameIndex2
                                        > spriteSets[this.index].buffer.length - constants205[0]) {
                                    this.frameIndex2 = constants205[1];
                                }
                            }
                        }
                        catch (Exception ignored) {
                        }
                        this.cooldown = constants205[1];
                        updateMovement();
                        break;
                    // Case 6 drops toward targetY with the same growing velocity as case 1, then
                    // clamps exactly onto targetY so the landing never overshoots, and switches to
                    // mode constants205[18].
                    case 6:
                        this.cooldown = constants205[1];
                        this.lastX += constants205[0];
                        this.posY += this.lastX;
                        if (this.posY >= this.targetY) {
                            this.posY = this.targetY;
                            this.lastX = constants205[1];
                            this.mode = constants205[18];
                        }
                        break;
                    // Case 7 delegates the whole tick to updateTarget; case 8 only pins the frame.
                    case 7:
                        updateTarget();
                        break;
                    case 8:
                        this.frameIndex = constants205[1];
                        break;
                    // Case 9 plays the frames from lookupTertiary and, when it reports
                    // constants205[0], sets mode to constants205[9] again.
                    case 9:
                        this.frameIndex = lookupTertiary(GameCanvas.frameCounter);
                        if (this.frameIndex == constants205[0]) {
                            this.mode = constants205[9];
                        }
                        break;
                    default:
                        break;
                }

                // Runs after every mode branch except the out-of-bounds reset, which returns
                // earlier.
                moveTowardTarget();
                // Removal needs both ready and a spent active2. The rest of update still runs this
                // tick, so applyMode is called on an actor already taken out of World.actors.
                if ((this.ready) && (this.active2 <= 0)) {
                    World.actors.removeElement(this);
                    // Only actors with positive armor are passed to BaseTask.release.
                    if (this.armor > 0) {
                        BaseTask.release(this);
                    }
                }
                // Called last so it sees the mode chosen by this tick, including changes made by
                // timeouts, arrivals and the forced resets above.
                applyMode((byte) constants205[0], this.mode);
            }
        }
    }

}
