/*
 * Runs one on-screen actor per call of update(). A static table, frames, is looked up by index and
 * supplies icon arrays, frame sequences (buffer, attackFrames) and behaviour fields (flagC, mode),
 * while each instance keeps its own position, counters and state. update first decides whether the
 * sprite may be processed at all. It then releases any Player it holds and dispatches on state to
 * fall, wait, walk, attack, rise or animate. Afterwards it calls updateMovement2, can drop the
 * sprite from World.activeSprites, and reports the state through updateItems. Every tuning number
 * comes from constants145, so branches are told apart by table index rather than by literal
 * values.
 */
package app.net8;

/**
 * Declared final. All state is per instance except frames, currentTarget2, seed, keysB and
 * constants145, which every Sprite shares, so a change to one of those affects all sprites at
 * once.
 */
public final class Sprite
extends SyncClient {
    /**
     * Shared per-kind table looked up with this.index. update reads icons, buffer, attackFrames,
     * flagC and mode from frames[index], so index must stay inside frames.length. Most branches
     * past the draw check dereference the entry without testing it first, so it should be filled
     * before the first update.
     */
    public static NetworkClient2[] frames;
    /**
     * Compared with zero at two points in update. At zero or below it overrides the state before
     * the switch (unless jitter equals constants145[3]), and together with pending it causes
     * removal at the end. Case 1 refills it from currentMove().pageCount when the sprite leaves
     * the map.
     */
    public int originX;
    public int originY;
    /**
     * Position of the sprite. posX is moved by velocity while falling, posY by actionState, and
     * both are eased toward targetX/targetY or the aim point while walking or lunging. Both are
     * also compared with the World map limits, Config tiles and the target's position.
     */
    public int posX;
    public int posY;
    /**
     * Icon index shown for this tick. When active4 is false, the draw check rejects a value at or
     * beyond icons.length, or one that points at a null icon, and the whole update is then
     * skipped.
     */
    private int frameIndex;
    /**
     * Set from the aim point in case 3: constants145[0] when the sprite is left of destX,
     * constants145[3] otherwise. Projectile code uses it as a multiplier for launch offsets, and
     * one effect receives it, cast to byte, as its mirror argument.
     */
    public int facing = Sprite.constants145[0];
    private int counter = Sprite.constants145[0];
    /**
     * Key of the switch in update, handled as cases 1 to 9 (any other value does nothing in the
     * switch). A zero state also makes the draw check choose constants145[1] for drawEnabled, so a
     * zero state can stop the whole update.
     */
    public int state;
    /**
     * Counter whose meaning depends on the case. In cases 1 and 6 it is the vertical speed added
     * to posY. In cases 2 and 4 it counts ticks spent in the state for a timeout. In case 3, zero
     * selects the attack phase and constants145[0] selects the walk phase.
     */
    private int actionState;
    /**
     * Horizontal speed added to posX in case 1. In the attack phase of case 3 it is reused as a
     * tick count: it grows by constants145[0] each attack tick, and once it exceeds
     * constants145[54] it forces the attack to resolve.
     */
    private int velocity;
    /**
     * Cooldown after a tile bounce in case 1. The tile test runs only when this is zero, so one
     * contact with a flagged tile cannot flip actionState again on the following ticks while the
     * sprite is still over it.
     */
    private int pauseTicks;
    /**
     * Walk destination used in case 3. The sprite eases toward it and switches to state
     * constants145[2] once it is within constants145[18] on both axes. targetX also bounds the
     * attack lunge through frames[index].mode.
     */
    public int targetX;
    public int targetY;
    /**
     * Halved with constants145[2] and added to or subtracted from posX/posY to place the spawn
     * points of attack effects relative to the sprite, on the side that faces the target.
     */
    public int anchorX;
    public int anchorY;
    /**
     * Written with constants145[1] by cases 2, 4, 5, 6 and by the off-map reset in case 1. update
     * never reads it.
     */
    private int animFlag;
    /**
     * Offset mixed into the timeouts as jitter % n, which moves the tick on which each sprite
     * changes state. Java's % keeps the sign of the dividend, so a negative jitter shortens the
     * wait. It is also compared with constants145[3] before originX can force a state.
     */
    public short jitter;
    /**
     * These five flags are all written with constants145[1] != 0 at the start of every case 1
     * tick. canAct, alerted and active3 are read in case 3, where they decide which easing moves
     * run.
     */
    public boolean airborne;
    public boolean canAct;
    public boolean blockedMove;
    public boolean alerted;
    public boolean active3;
    /**
     * Tested for null before the state machine runs. When it is null, the machine still runs if
     * frames[index].mode is zero.
     */
    private ServerLink6 inventory = new ServerLink6();
    /**
     * Index into frames and the selector for most frame choices. Long chains compare it with
     * constants145 entries to pick a fixed frame, a blink pattern or one of the lookup helpers, so
     * a new kind needs its table index placed in every chain that should treat it specially.
     */
    public int index;
    /**
     * Player being acted on. The release block at the top of update hands it off with moveTo and
     * then clears it. Case 3 reads target.posX/posY whenever targetKind is zero, so it must be
     * non-null in that case.
     */
    private Player target;
    /**
     * Other aim source, used when targetKind equals constants145[0]. Its posX/posY give the aim
     * point, projectiles are aimed at it, and its finished flag is set when the sprite gets close
     * enough.
     */
    private PageFetcher route;
    /**
     * Passed unchanged to target.moveTo and Projectiles.fire. This class never reads them itself.
     */
    public int anchorX2;
    public int anchorY2;
    /**
     * Zero aims at target and constants145[0] aims at route. Any other value leaves destX/destY at
     * constants145[1], and case 3 then skips the attack resolution and only refreshes facing.
     */
    private int targetKind;
    /**
     * Passed to Projectiles.fire for active4 attacks. A positive value also sends a pending sprite
     * to BaseTask.submit when it is removed at the end of update.
     */
    public short damage;
    /**
     * Passed to Projectiles.fire in the position where active4 shots pass damage, but only in the
     * distant attack of sprites without active4.
     */
    public short maxFrame;
    /**
     * Mode flag read throughout update. When it is set, the draw check skips the frameIndex bounds
     * test, frames come from buffer and attackFrames instead of fixed indices, and attacks take
     * other effect and projectile paths.
     */
    public boolean active4;
    /**
     * In case 1, kinds constants145[14] and [15] compare this with System.currentTimeMillis().
     * Once more than 1200 ms have passed since it, their state becomes constants145[1].
     */
    private long startTime = 0L;
    /**
     * Position inside the buffer or attackFrames sequences. Each path that advances it wraps it to
     * constants145[1] at the end of the sequence. The flagC 4/5 path of case 2 reads
     * buffer[frameCounter] without advancing or wrapping it.
     */
    private int frameCounter = Sprite.constants145[1];
    /**
     * Shared Player whose animation id steers velocity in case 1. When it is null,
     * Player.currentState() is read instead.
     */
    public static Player currentTarget2;
    /**
     * Shared offset added to deadline before the clock comparison in case 2, so every sprite's
     * deadline moves by the same amount.
     */
    private static long seed;
    /**
     * Together with originX at or below zero, marks the sprite for removal from
     * World.activeSprites at the end of update.
     */
    private boolean pending;
    /**
     * Written with constants145[1] != 0 after every hand-off or attack. While it is set and state
     * is not constants145[13], the block at the top of update releases the held target.
     */
    public boolean visible = Sprite.constants145[0] != 0;
    /**
     * Together with seed, the clock time in milliseconds that case 2 must reach before it may
     * leave to state constants145[18].
     */
    private long deadline;
    /**
     * When either parent or lastTarget is non-null, case 3 skips its own walk and attack logic and
     * calls updateMovement instead.
     */
    private Sprite parent;
    private Player lastTarget;
    /**
     * In case 3, only a negative power runs the built-in walk and attack logic. Zero or a positive
     * value hands the tick to updateAi.
     */
    private short power;
    private static byte[][] keysB;
    /**
     * Tuning table read by every branch of update. Entries are addressed by fixed indexes, so
     * inserting, removing or reordering entries changes behaviour across unrelated branches.
     */
    private static int[] constants145;

    // Per-tick update of the sprite's state machine, position and current frame.
    public final void update() {
        // Ends up holding either constants145[1], from a failed check, or the flag derived from
        // state. Everything after the drawCheck block runs only if the chosen value is nonzero.
        int drawEnabled;
        drawCheck: {
            // The missing-entry test comes first so the icons test below cannot dereference a null
            // table entry.
            if (objectIsNull(frames[this.index])) {
                drawEnabled = constants145[1];
                "".length();
                if (((0x89 ^ 0xb4) & ~(0x49 ^ 0x74)) > 0) {
                    return;
                }
            } else if (objectIsNull(frames[this.index].icons)) {
                drawEnabled = constants145[1];
                "".length();
                if ((0x11 ^ 0x14) <= 0) {
                    return;
                }
            } else {
                // Bounds are checked only when active4 is false. active4 sprites take their frames
                // from buffer or attackFrames and skip this test, so an out-of-range frameIndex is
                // not caught here for them.
                if (intIsZero(active4 ? 1 : 0)) {
                    // A frameIndex equal to icons.length already fails, so valid indexes run from
                    // zero to icons.length minus one. For example, with three icons, frame 3 is
                    // rejected and frames 0 to 2 pass on to the null test.
                    if (intAtLeast(frameIndex, frames[this.index].icons.length)) {
                        drawEnabled = constants145[1];
                        "".length();
                        if ((0x93 ^ 0x96) <= 0) {
                            return;
                        }
                        break drawCheck;
                    }
                    // An in-range slot holding no icon is treated like an out-of-range index,
                    // which keeps the rest of update from running for a frame it cannot show.
                    if (objectIsNull(frames[this.index].icons[frameIndex])) {
                        drawEnabled = constants145[1];
                        "".length();
                        if (((0xa4 ^ 0xb5 ^ " ".length() << " ".length())
                                & (140 + 133 - 116 + 4 ^ (0xec ^ 0xb5) << " ".length() ^ -" ".length())) != ((0x69
                                ^ 0x56 ^ (0x1f ^ 0xa) << (" ".length() << " ".length())
                                & ~((0x46 ^ 0x53) << (" ".length() << " ".length())))
                                & (17 + 27 - -7 + 112 ^ (0x20 ^ 7) << (" ".length() << " ".length()) ^ -" ".length()))) {
                            return;
                        }
                        break drawCheck;
                    }
                }
                int stateFlag;
                // A nonzero state yields constants145[0] and a zero state yields constants145[1].
                // This flag becomes drawEnabled when all the icon checks pass.
                if (intNotZero(state)) {
                    stateFlag = constants145[0];
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                } else {
                    stateFlag = constants145[1];
                }
                drawEnabled = stateFlag;
            }
        }
        // Everything below depends on the draw check. When it fails, no movement, state change,
        // removal or updateItems call happens this tick.
        if (intNotZero(drawEnabled)) {
            // Kinds constants145[4], [5] and [6] are moved to state constants145[9] whenever they
            // hold no target. The negated notEquals tests here are plain equality checks joined by
            // ||.
            if (objectIsNull(target)
                    && (!intNotEquals(this.index, constants145[4]) || !intNotEquals(this.index, constants145[5]) || intEquals(this.index, constants145[6]))) {
                state = constants145[9];
            }
            // The state machine runs when inventory exists, or without inventory when the kind's
            // mode is zero. This test reads frames[index] again, so the table entry is needed even
            // on this path.
            if (!objectIsNull(inventory) || intIsZero(frames[this.index].mode)) {
                // Releases a held target once. moveTo receives anchorX2/anchorY2, active4 and the
                // current move's port, and target is cleared right after so the next tick cannot
                // repeat the call on the same Player.
                if (intNotEquals(state, constants145[13]) && intNotZero(visible ? 1 : 0)) {
                    if (objectNotNull(target)) {
                        target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                        target = null;
                    }
                    // Writing visible also stops this release block from running on later ticks
                    // until other code sets visible again.
                    visible = constants145[1] != 0;
                }
                // An originX at zero or below overrides the current state unless jitter equals
                // constants145[3]. The override happens before the switch, so the new state is
                // processed in the same tick.
                if (intAtMostZero(originX) && intNotEquals(jitter, constants145[3])) {
                    state = constants145[0];
                }
                // Each case updates position, counters and frameIndex for one state and may choose
                // the next state. The off-map branch of case 1 returns from update, which skips
                // the shared steps after the switch for that tick.
                stateSwitch: switch (state) {
                    // Free motion with a growing fall, horizontal drift and tile bounces. Kinds
                    // constants145[14] and [15] skip all of that and only wait for the 1200 ms
                    // timeout further down.
                    case 1:
                        airborne = constants145[1] != 0;
                        canAct = constants145[1] != 0;
                        blockedMove = constants145[1] != 0;
                        alerted = constants145[1] != 0;
                        active3 = constants145[1] != 0;
                        if (intNotEquals(this.index, constants145[14]) && intNotEquals(this.index, constants145[15])) {
                            // actionState serves as the vertical speed here. It grows by
                            // constants145[0] each tick and is then added to posY. Starting from
                            // zero, successive ticks move posY by one, two and three times
                            // constants145[0], so after three ticks it has moved six times that
                            // amount.
                            actionState += constants145[0];
                            this.posY += actionState;
                            // Drift is steered by currentTarget2's animation. When no shared
                            // target is set, Player.currentState() is used instead. Both the
                            // Player and its animation must be non-null, or velocity is left
                            // unchanged for this tick.
                            if (objectNotNull(currentTarget2)) {
                                if (objectNotNull(currentTarget2.animation)) {
                                    // When the animation id is above constants145[16], velocity is
                                    // pushed every constants145[17] ticks. It gains
                                    // constants145[18] when above constants145[0] and loses it
                                    // when below constants145[3]. Values between those two bounds
                                    // are left alone.
                                    if (intGreaterThan(currentTarget2.animation.info.id, constants145[16])) {
                                        // The modulo on GameCanvas.tickCounter limits the change
                                        // to one step per period instead of one per tick. With a
                                        // period of n, only every n-th tick (counter values 0, n,
                                        // 2n, ...) adjusts velocity.
                                        if (intIsZero(GameCanvas.tickCounter % constants145[17])) {
                                            if (intGreaterThan(velocity, constants145[0])) {
                                                velocity += constants145[18];
                                                "".length();
                                                if (" ".length() << (" ".length() << " ".length()) < 0) {
                                                    return;
                                                }
                                            } else if (intLessThan(velocity, constants145[3])) {
                                                velocity -= constants145[18];
                                                "".length();
                                                if (-"   ".length() > 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    } else if (intIsZero(GameCanvas.tickCounter % constants145[2])) {
                                        if (intGreaterThan(velocity, constants145[0])) {
                                            velocity -= constants145[0];
                                            "".length();
                                            if (" ".length() << " ".length() == 0) {
                                                return;
                                            }
                                        } else if (intLessThan(velocity, constants145[3])) {
                                            velocity += constants145[0];
                                            "".length();
                                            if (-((0xe7 ^ 0xa0) << " ".length() ^ 129 + 80 - 137 + 67) >= 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else if (objectNotNull(Player.currentState()) && objectNotNull(Player.currentState().animation)) {
                                if (intGreaterThan(Player.currentState().animation.info.id, constants145[16])) {
                                    if (intIsZero(GameCanvas.tickCounter % constants145[17])) {
                                        if (intGreaterThan(velocity, constants145[0])) {
                                            velocity += constants145[18];
                                            "".length();
                                            if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                                return;
                                            }
                                        } else if (intLessThan(velocity, constants145[3])) {
                                            velocity -= constants145[18];
                                            "".length();
                                            if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (intIsZero(GameCanvas.tickCounter % constants145[2])) {
                                    if (intGreaterThan(velocity, constants145[0])) {
                                        velocity -= constants145[0];
                                        "".length();
                                        if (((0x64 ^ 0x53 ^ (0x2b ^ 0x32) << " ".length()) & (0x42 ^ 3
                                                ^ (0x57 ^ 0x46) << (" ".length() << " ".length()) ^ -" ".length())) < 0) {
                                            return;
                                        }
                                    } else if (intLessThan(velocity, constants145[3])) {
                                        velocity += constants145[0];
                                    }
                                }
                            }
                            // Drift is applied after this tick's velocity change, so an adjustment
                            // moves the sprite at once.
                            posX += velocity;
                            // self is set to this in every branch of the chain below. The chain
                            // only chooses nextFrame, the falling pose for each kind.
                            Sprite self;
                            int nextFrame;
                            // Kinds [19]/[20] and [31]/[32] get frame constants145[44]. Kinds [4],
                            // [21], [7], [5], [22], [23] get [46], and [24] to [30] get [45]. Kind
                            // [6] gets [9], [33] to [39] get [13], and [40], [41], [42] get [17],
                            // [18], [43]. Every other kind gets [43] with active4 and [2] without
                            // it.
                            if (intNotEquals(this.index, constants145[19]) && intNotEquals(this.index, constants145[20])) {
                                if (intNotEquals(this.index, constants145[4]) && intNotEquals(this.index, constants145[21])
                                        && intNotEquals(this.index, constants145[7]) && intNotEquals(this.index, constants145[5])
                                        && intNotEquals(this.index, constants145[22]) && intNotEquals(this.index, constants145[23])) {
                                    if (intNotEquals(this.index, constants145[24]) && intNotEquals(this.index, constants145[25])
                                            && intNotEquals(this.index, constants145[26]) && intNotEquals(this.index, constants145[27])
                                            && intNotEquals(this.index, constants145[28]) && intNotEquals(this.index, constants145[29])
                                            && intNotEquals(this.index, constants145[30])) {
                                        if (intNotEquals(this.index, constants145[31]) && intNotEquals(this.index, constants145[32])) {
                                            if (intEquals(this.index, constants145[6])) {
                                                self = this;
                                                nextFrame = constants145[9];
                                                "".length();
                                                if (" ".length() == " ".length() << (" ".length() << " ".length())) {
                                                    return;
                                                }
                                            } else if (intNotEquals(this.index, constants145[33]) && intNotEquals(this.index, constants145[34])
                                                    && intNotEquals(this.index, constants145[35]) && intNotEquals(this.index, constants145[36])
                                                    && intNotEquals(this.index, constants145[37]) && intNotEquals(this.index, constants145[38])
                                                    && intNotEquals(this.index, constants145[39])) {
                                                if (intEquals(this.index, constants145[40])) {
                                                    self = this;
                                                    nextFrame = constants145[17];
                                                    "".length();
                                                    if (((0x18 ^ 0x2b) & ~(0x6f ^ 0x5c)) != 0) {
                                                        return;
                                                    }
                                                } else if (intEquals(this.index, constants145[41])) {
                                                    self = this;
                                                    nextFrame = constants145[18];
                                                    "".length();
                                                    if (" ".length() << " ".length() < 0) {
                                                        return;
                                                    }
                                                } else if (intEquals(this.index, constants145[42])) {
                                                    self = this;
                                                    nextFrame = constants145[43];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    self = this;
                                                    int choice;
                                                    if (intNotZero(active4 ? 1 : 0)) {
                                                        choice = constants145[43];
                                                        "".length();
                                                        if (-"  ".length() >= 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        choice = constants145[2];
                                                    }
                                                    nextFrame = choice;
                                                    "".length();
                                                    if (((6 + 43 - -41 + 83 ^ (0x32 ^ 0x39)
                                                            << (" ".length() << (" ".length() << " ".length())))
                                                            & ((0x43 ^ 0x54) << "   ".length() ^ 8 + 69 - -58 + 30
                                                            ^ -" ".length())) < 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                self = this;
                                                nextFrame = constants145[13];
                                                "".length();
                                                if (" ".length() << " ".length()
                                                        >= " ".length() << (" ".length() << " ".length())) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            nextFrame = constants145[44];
                                            "".length();
                                            if (((0x39 ^ 0x7c) & ~(0x24 ^ 0x61)) != 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        nextFrame = constants145[45];
                                        "".length();
                                        if (-" ".length() >= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    self = this;
                                    nextFrame = constants145[46];
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                self = this;
                                nextFrame = constants145[44];
                            }
                            self.frameIndex = nextFrame;
                            // In-map test. posY must not exceed mapHeight times constants145[47],
                            // and posX must lie between mapWidth and mapOffset times the same
                            // factor, both ends included. Failing any of the three limits sends
                            // the sprite to the off-map reset below.
                            if (intAtMost(this.posY, World.mapHeight * constants145[47]) && intAtLeast(posX, World.mapWidth * constants145[47])
                                    && !intGreaterThan(posX, World.mapOffset * constants145[47])) {
                                // A bounce needs the cooldown to have run out and the tile
                                // returned by Config.tileAt at the sprite's position to have every
                                // bit of constants145[2] set. A tile with only some of those bits
                                // set does not bounce.
                                if (intIsZero(pauseTicks) && intEquals(Config.tileAt(posX, this.posY) & constants145[2], constants145[2])) {
                                    int bounce;
                                    // A fall faster than constants145[45] is replaced by the fixed
                                    // value constants145[48]. A slower one has its sign reversed,
                                    // so a speed of s becomes -s and the sprite heads back the
                                    // other way with the same magnitude.
                                    if (intGreaterThan(actionState, constants145[45])) {
                                        bounce = constants145[48];
                                        "".length();
                                        if (" ".length() << " ".length() >= "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        bounce = -actionState;
                                    }
                                    actionState = bounce;
                                    // Starting the cooldown together with the bounce keeps the
                                    // tile test off for the next constants145[49] ticks, long
                                    // enough for the sprite to move off the tile.
                                    pauseTicks = constants145[49];
                                }
                                // Counts down once per tick while the sprite stays inside the map,
                                // so the bounce test re-arms when it reaches zero.
                                if (intIsPositive(pauseTicks)) {
                                    pauseTicks -= constants145[0];
                                    "".length();
                                    if (" ".length() << " ".length() == 0) {
                                        return;
                                    }
                                }
                                // Still inside the map, so the sprite stays in case 1 and goes on
                                // to the shared steps after the switch.
                                break;
                            }
                            // Off the map: both speeds and the position are reset, originX is
                            // refilled and state becomes constants145[1], so the sprite restarts
                            // from a known point.
                            actionState = constants145[1];
                            velocity = constants145[1];
                            posX = this.posY = constants145[1];
                            // Refilling originX from the move's pageCount means a positive
                            // pageCount keeps both the pre-switch override and the end-of-update
                            // removal from firing on the next tick.
                            originX = currentMove().pageCount;
                            state = constants145[1];
                            // Kinds below constants145[4] restart on frame constants145[1]. Other
                            // kinds take a frame from lookupFrameB, keyed by the tick counter.
                            if (intLessThan(this.index, constants145[4])) {
                                frameIndex = constants145[1];
                                "".length();
                                if (-(107 + 29 - 128 + 143 ^ (8 ^ 0x41) << " ".length()) >= 0) {
                                    return;
                                }
                            } else {
                                frameIndex = lookupFrameB(GameCanvas.tickCounter);
                            }
                            animFlag = constants145[1];
                            // Returning here skips updateMovement2, the pending-removal check and
                            // updateItems for this tick, so the off-map reset is first reported on
                            // the next update.
                            return;
                        }
                        // Only kinds constants145[14] and [15] reach this timeout. compareLongs
                        // must return a positive value for the elapsed time against 1200 ms before
                        // the state changes to constants145[1], so they stay in case 1 until then.
                        if (intIsPositive(compareLongs(System.currentTimeMillis() - startTime, 1200L))) {
                            state = constants145[1];
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) < "   ".length()) {
                                return;
                            }
                        }
                        break;
                    // Timed animation. active4 kinds above constants145[20] cycle through buffer,
                    // and other sprites pick a frame by flagC. Both leave for state
                    // constants145[18] after a jittered number of ticks, with the flagC 0 to 3 and
                    // buffer paths also waiting for the clock to reach deadline plus seed.
                    case 2:
                        {
                            animFlag = constants145[1];
                            // Kinds at or below constants145[20], and any sprite without active4,
                            // use the flagC switch instead. When buffer is null, this branch
                            // changes no frame or counter beyond animFlag and still ends the case.
                            if (intNotZero(active4 ? 1 : 0) && intGreaterThan(this.index, constants145[20])) {
                                if (objectNotNull(frames[this.index].buffer)) {
                                    actionState += constants145[0];
                                    // frameCounter moves on only every constants145[2] ticks, so
                                    // each buffer entry is shown for that many ticks, while
                                    // actionState counts every tick toward the timeout.
                                    if (intIsZero(GameCanvas.tickCounter % constants145[2])) {
                                        frameCounter += constants145[0];
                                    }
                                    // Wraps before indexing so buffer[frameCounter] stays in
                                    // range. With a buffer of length 4, a counter that reaches 4
                                    // goes back to constants145[1] on this same tick.
                                    if (intAtLeast(frameCounter, frames[this.index].buffer.length)) {
                                        frameCounter = constants145[1];
                                    }
                                    // The frame shown is the value stored in buffer, not the
                                    // counter itself, so buffer maps sequence positions to icon
                                    // indexes.
                                    frameIndex = frames[this.index].buffer[frameCounter];
                                    // Both conditions must hold: more than constants145[43] +
                                    // jitter % constants145[43] ticks in this state, and a
                                    // compareLongs result of at least zero for the clock minus
                                    // deadline plus seed. Resetting actionState hands a zeroed
                                    // counter to the next state.
                                    if (intGreaterThan(actionState, constants145[43] + jitter % constants145[43])
                                            && intNotNegative(compareLongs(System.currentTimeMillis() - (deadline + seed), 0L))) {
                                        state = constants145[18];
                                        actionState = constants145[1];
                                        "".length();
                                        if (((78 + 145 - 150 + 86 ^ (0x77 ^ 0x3c) << " ".length())
                                                << (" ".length() << " ".length()) & ((0x58 ^ 0x65
                                                ^ (0x7f ^ 0x72) << (" ".length() << " ".length()))
                                                << (" ".length() << " ".length()) ^ -" ".length())) != (((0x7f ^ 0x5e)
                                                << " ".length() ^ (0xf3 ^ 0x92)) & ((0x5d ^ 0x56)
                                                << (" ".length() << (" ".length() << " ".length())) ^ 87 + 67 - 44 + 37
                                                ^ -" ".length()) & ((4 + 38 - -158 + 5 ^ (0xe7 ^ 0x86) << " ".length())
                                                << (" ".length() << " ".length()) & ((" ".length()
                                                << (" ".length() << (" ".length() << " ".length())) ^ (0x95 ^ 0x8a))
                                                << (" ".length() << " ".length()) ^ -" ".length()) ^ -" ".length()))) {
                                            return;
                                        }
                                    }
                                }
                                break;
                            }
                            // flagC picks the animation style. Values 0 to 3 show a fixed or
                            // blinking frame, 4 and 5 blink, call lookupFrameA or read buffer, and
                            // any other value changes neither frameIndex nor state.
                            switch (frames[this.index].flagC) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // Kinds [19]/[20] and the list [31], [6], [21], [7], [5],
                                    // [22], [25], [26], [32], [27] get frame constants145[0]. Kind
                                    // [4] gets [44]; kind [5] is already taken by the earlier
                                    // list. Kind [42] gets [45], and all others get [1].
                                    if (intNotEquals(this.index, constants145[19]) && intNotEquals(this.index, constants145[20])) {
                                        if (intNotEquals(this.index, constants145[31]) && intNotEquals(this.index, constants145[6])
                                                && intNotEquals(this.index, constants145[21]) && intNotEquals(this.index, constants145[7])
                                                && intNotEquals(this.index, constants145[5]) && intNotEquals(this.index, constants145[22])
                                                && intNotEquals(this.index, constants145[25]) && intNotEquals(this.index, constants145[26])
                                                && intNotEquals(this.index, constants145[32]) && intNotEquals(this.index, constants145[27])) {
                                            if (intNotEquals(this.index, constants145[4]) && intNotEquals(this.index, constants145[5])) {
                                                if (intEquals(this.index, constants145[42])) {
                                                    frameIndex = constants145[45];
                                                    "".length();
                                                    if ("   ".length() <= ((0x4b ^ 0x58) << " ".length()
                                                            & ~((0xb3 ^ 0xa0) << " ".length()))) {
                                                        return;
                                                    }
                                                } else {
                                                    int idx = this.index;
                                                    int tmp = constants145[0];
                                                    frameIndex = constants145[1];
                                                    "".length();
                                                    if (((0x39 ^ 0x3c) << " ".length()
                                                            & ~((0x14 ^ 0x11) << " ".length())) != 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                frameIndex = constants145[44];
                                                "".length();
                                                if (" ".length() << (" ".length() << " ".length()) < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            frameIndex = constants145[0];
                                            "".length();
                                            if (-" ".length() >= " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        frameIndex = constants145[0];
                                    }
                                    // Same timeout as the buffer branch, except that actionState
                                    // is not reset here, so the next state inherits the count.
                                    actionState += constants145[0];
                                    if (intGreaterThan(actionState, constants145[43] + jitter % constants145[43])
                                            && intNotNegative(compareLongs(System.currentTimeMillis() - (deadline + seed), 0L))) {
                                        state = constants145[18];
                                    }
                                    // active4 replaces the chosen frame with a two-frame blink.
                                    // Frame constants145[1] is shown when tickCounter %
                                    // constants145[50] is above constants145[0], and frame
                                    // constants145[0] otherwise.
                                    if (intNotZero(active4 ? 1 : 0)) {
                                        int blink;
                                        if (intGreaterThan(GameCanvas.tickCounter % constants145[50], constants145[0])) {
                                            blink = constants145[1];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            blink = constants145[0];
                                        }
                                        frameIndex = blink;
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                                            return;
                                        }
                                    }
                                    break stateSwitch;
                                case 4:
                                case 5:
                                    // Without active4, kinds below constants145[4] blink on a
                                    // constants145[45] tick cycle and the rest ask lookupFrameA.
                                    // With active4 the frame comes from buffer at the current
                                    // frameCounter, so buffer must be non-null and longer than
                                    // that counter.
                                    if (intIsZero(active4 ? 1 : 0)) {
                                        if (intLessThan(this.index, constants145[4])) {
                                            int blink;
                                            if (intGreaterThan(GameCanvas.tickCounter % constants145[45], constants145[0])) {
                                                blink = constants145[1];
                                                "".length();
                                                if (" ".length() <= ((169 + 88 - 190 + 110
                                                        ^ (0x22 ^ 0xf) << (" ".length() << " ".length())) & (0x7e ^ 0x1b
                                                        ^ "   ".length() << (0x5b ^ 0x5e) ^ -" ".length()))) {
                                                    return;
                                                }
                                            } else {
                                                blink = constants145[0];
                                            }
                                            frameIndex = blink;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            frameIndex = lookupFrameA(GameCanvas.tickCounter);
                                            "".length();
                                            if ("   ".length() < " ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        frameIndex = frames[this.index].buffer[frameCounter];
                                    }
                                    // This group leaves after more than jitter % constants145[13]
                                    // ticks, with no clock check. A jitter whose remainder is
                                    // negative lets the test pass as soon as actionState is zero
                                    // or more.
                                    actionState += constants145[0];
                                    if (intGreaterThan(actionState, jitter % constants145[13])) {
                                        state = constants145[18];
                                    }
                                    break;
                                default:
                                    break;
                            }
                            "".length();
                            if ("   ".length() <= -" ".length()) {
                                return;
                            }
                            break;
                        }
                    // Walk and attack. With no parent and no lastTarget, a negative power runs the
                    // logic below and any other power calls updateAi. A sprite with a parent or
                    // lastTarget calls updateMovement instead.
                    case 3:
                        {
                            if (objectIsNull(parent) && objectIsNull(lastTarget)) {
                                if (intIsNegative(power)) {
                                    // active4 kinds above constants145[20] animate from
                                    // attackFrames and walk toward targetX/targetY. This branch
                                    // spawns no effects and calls neither moveTo nor any
                                    // projectile.
                                    if (intNotZero(active4 ? 1 : 0) && intGreaterThan(this.index, constants145[20])) {
                                        if (objectNotNull(frames[this.index].attackFrames)) {
                                            // actionState zero is the acting phase. frameCounter
                                            // steps every constants145[2] ticks, and finishing a
                                            // sequence sets actionState to constants145[0], which
                                            // ends the phase.
                                            if (intIsZero(actionState)) {
                                                int destX = constants145[1];
                                                int destY = constants145[1];
                                                // targetKind zero aims at the Player target, which
                                                // must then be non-null. constants145[0] aims at
                                                // route. Any other kind keeps the aim at
                                                // constants145[1] on both axes.
                                                if (intIsZero(targetKind)) {
                                                    destX = target.posX;
                                                    destY = target.posY;
                                                    "".length();
                                                    if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                                                        return;
                                                    }
                                                } else if (intEquals(targetKind, constants145[0])) {
                                                    destX = route.posX;
                                                    destY = route.posY;
                                                }
                                                if (intIsZero(GameCanvas.tickCounter % constants145[2])) {
                                                    frameCounter += constants145[0];
                                                }
                                                // Far on both axes (dx at least constants145[51] and
                                                // dy at least constants145[43]) plays
                                                // attackFrames[constants145[0]], and anything else
                                                // plays attackFrames[constants145[1]]. A sprite
                                                // level with the aim on either axis therefore counts
                                                // as near.
                                                if (intAtLeast(MathUtil.abs(destX - posX), constants145[51])
                                                        && intAtLeast(MathUtil.abs(destY - this.posY), constants145[43])) {
                                                    // The sequence wraps and the acting phase ends in
                                                    // the same step, so the walk phase starts on the
                                                    // next tick instead of replaying the sequence.
                                                    if (intAtLeast(frameCounter, frames[this.index].attackFrames[constants145[0]].length)) {
                                                        actionState = constants145[0];
                                                        frameCounter = constants145[1];
                                                    }
                                                    // The shown frame is the stored icon index at
                                                    // frameCounter in the chosen row.
                                                    frameIndex = frames[this.index].attackFrames[constants145[0]][frameCounter];
                                                    "".length();
                                                    if ("   ".length() < (("   ".length()
                                                            << (" ".length() << " ".length()) ^ "   ".length())
                                                            << (" ".length() << " ".length()) & ((0xa5 ^ 0xc0
                                                            ^ (0x7e ^ 0x4b) << " ".length())
                                                            << (" ".length() << " ".length()) ^ -" ".length()))) {
                                                        return;
                                                    }
                                                    break;
                                                }
                                                // The near row follows the same wrap-and-finish rule
                                                // as the far row.
                                                if (intAtLeast(frameCounter, frames[this.index].attackFrames[constants145[1]].length)) {
                                                    actionState = constants145[0];
                                                    frameCounter = constants145[1];
                                                }
                                                frameIndex = frames[this.index].attackFrames[constants145[1]][frameCounter];
                                                "".length();
                                                if (" ".length() != " ".length()) {
                                                    return;
                                                }
                                                break;
                                            }
                                            // Walk phase. With flagC nonzero and canAct, alerted
                                            // and active3 all clear, the position eases by one
                                            // constants145[45]-th of the remaining gap on each
                                            // axis.
                                            if (intEquals(actionState, constants145[0])) {
                                                if (intNotZero(frames[this.index].flagC) && intIsZero(canAct ? 1 : 0) && intIsZero(alerted ? 1 : 0)
                                                        && intIsZero(active3 ? 1 : 0)) {
                                                    // Java integer division truncates toward zero, so a
                                                    // gap smaller than the divisor produces no movement.
                                                    // With a divisor of 4, a gap of 10 closes in steps
                                                    // of 2, 2, 1, 1, 1 and then stops at 3.
                                                    posX += (targetX - posX) / constants145[45];
                                                    this.posY += (targetY - this.posY) / constants145[45];
                                                }
                                                // Arrival within constants145[18] on both axes hands
                                                // over to state constants145[2]. frameCounter,
                                                // actionState and velocity are cleared there because
                                                // case 2 counts with them.
                                                if (intLessThan(MathUtil.abs(targetX - posX), constants145[18])
                                                        && intLessThan(MathUtil.abs(targetY - this.posY), constants145[18])) {
                                                    state = constants145[2];
                                                    frameCounter = constants145[1];
                                                    actionState = constants145[1];
                                                    velocity = constants145[1];
                                                    "".length();
                                                    if (" ".length() << " ".length() < 0) {
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // Sprites without active4, and kinds at or below
                                    // constants145[20], first pick a base pose by kind. The attack
                                    // steps below may overwrite it in the same tick.
                                    Sprite self;
                                    int nextFrame;
                                    // [19]/[20] and [21], [7], [5] get constants145[44], and [6]
                                    // gets [46]. [22], [25], [26], [32], [31], [28], [29], [30],
                                    // [8] get [13], and [41] gets [45]. Kinds [40], [4], [42] use
                                    // lookupDirection. All others alternate on a constants145[45]
                                    // tick cycle between [0] and either [13] (when flagC equals
                                    // [18]) or [1].
                                    if (intNotEquals(this.index, constants145[19]) && intNotEquals(this.index, constants145[20])) {
                                        if (intNotEquals(this.index, constants145[21]) && intNotEquals(this.index, constants145[7])
                                                && intNotEquals(this.index, constants145[5])) {
                                            if (intEquals(this.index, constants145[6])) {
                                                self = this;
                                                nextFrame = constants145[46];
                                                "".length();
                                                if ((((0x2c ^ 0x29) << (" ".length() << " ".length()) ^ (0x6b ^ 0x7a))
                                                        & (0x58 ^ 0x25 ^ (0xd ^ 2) << "   ".length() ^ -" ".length()))
                                                        != 0) {
                                                    return;
                                                }
                                            } else if (intNotEquals(this.index, constants145[22]) && intNotEquals(this.index, constants145[25])
                                                    && intNotEquals(this.index, constants145[26]) && intNotEquals(this.index, constants145[32])
                                                    && intNotEquals(this.index, constants145[31]) && intNotEquals(this.index, constants145[28])
                                                    && intNotEquals(this.index, constants145[29]) && intNotEquals(this.index, constants145[30])
                                                    && intNotEquals(this.index, constants145[8])) {
                                                if (intEquals(this.index, constants145[41])) {
                                                    self = this;
                                                    nextFrame = constants145[45];
                                                    "".length();
                                                    if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
                                                        return;
                                                    }
                                                } else if (intNotEquals(this.index, constants145[40]) && intNotEquals(this.index, constants145[4])
                                                        && intNotEquals(this.index, constants145[6]) && intNotEquals(this.index, constants145[21])
                                                        && intNotEquals(this.index, constants145[5]) && intNotEquals(this.index, constants145[42])) {
                                                    self = this;
                                                    int pick;
                                                    if (intGreaterThan(GameCanvas.tickCounter % constants145[45], constants145[0])) {
                                                        if (intEquals(frames[this.index].flagC, constants145[18])) {
                                                            pick = constants145[13];
                                                            "".length();
                                                            if (((0xef ^ 0x8c) & ~(0x3e ^ 0x5d))
                                                                    > " ".length() << (" ".length() << " ".length())) {
                                                                return;
                                                            }
                                                        } else {
                                                            pick = constants145[1];
                                                            "".length();
                                                            if (" ".length() << (" ".length() << " ".length())
                                                                    != " ".length() << (" ".length() << " ".length())) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        pick = constants145[0];
                                                    }
                                                    nextFrame = pick;
                                                    "".length();
                                                    if (((0x1e ^ 0xd) << (" ".length() << " ".length())
                                                            & ~((0xbe ^ 0xad) << (" ".length() << " ".length()))) != 0) {
                                                        return;
                                                    }
                                                } else {
                                                    self = this;
                                                    nextFrame = lookupDirection(GameCanvas.tickCounter);
                                                    "".length();
                                                    if ((((0x23 ^ 0x26) << "   ".length() ^ (0xd4 ^ 0xc3)) & ("   "
                                                            .length() ^ (0x5c ^ 0x53) << (" ".length() << " ".length())
                                                            ^ -" ".length())) != 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                self = this;
                                                nextFrame = constants145[13];
                                                "".length();
                                                if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            nextFrame = constants145[44];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        nextFrame = constants145[44];
                                    }
                                    // The base pose is committed here, so the walk phase, which
                                    // chooses no frame of its own, still shows a pose that fits
                                    // the kind.
                                    self.frameIndex = nextFrame;
                                    // actionState zero runs the attack phase. Other values skip to
                                    // the walk step at the end of the case.
                                    if (intIsZero(actionState)) {
                                        int destX = constants145[1];
                                        int destY = constants145[1];
                                        // Aim selection matches the active4 branch above. With
                                        // targetKind zero, target is read at once, so it must be
                                        // non-null.
                                        if (intIsZero(targetKind)) {
                                            destX = target.posX;
                                            destY = target.posY;
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                        } else if (intEquals(targetKind, constants145[0])) {
                                            destX = route.posX;
                                            destY = route.posY;
                                        }
                                        // Being near in x (under constants145[47] or under
                                        // constants145[18]), or having a zero flagC, re-picks the
                                        // pose by kind and replaces the base pose chosen above.
                                        if (!intAtLeast(MathUtil.abs(destX - posX), constants145[47]) || !intAtLeast(MathUtil.abs(destX - posX), constants145[18])
                                                || intIsZero(frames[this.index].flagC)) {
                                            Sprite selfRef;
                                            int chosen;
                                            // [4], [21], [7], [5] get constants145[44], and [6]
                                            // gets [46]. [22], [25], [26], [32], [31], [8] get
                                            // [13]. [40] and [42] use lookupDirection, since [4]
                                            // and [5] were taken earlier. Others get [1] when
                                            // icons has exactly constants145[13] entries and [13]
                                            // otherwise.
                                            chooseFrame: {
                                                if (intNotEquals(this.index, constants145[4]) && intNotEquals(this.index, constants145[21])
                                                        && intNotEquals(this.index, constants145[7]) && intNotEquals(this.index, constants145[5])) {
                                                    if (intEquals(this.index, constants145[6])) {
                                                        selfRef = this;
                                                        chosen = constants145[46];
                                                        "".length();
                                                        if ((((7 ^ 0x46) << " ".length() ^ 19 + 146 - 22 + 30)
                                                                << " ".length() & ((0x2b ^ 0x64
                                                                ^ "   ".length() << (0x10 ^ 0x15)) << " ".length()
                                                                ^ -" ".length())) != 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (intNotEquals(this.index, constants145[22]) && intNotEquals(this.index, constants145[25])
                                                                && intNotEquals(this.index, constants145[26])
                                                                && intNotEquals(this.index, constants145[32])
                                                                && intNotEquals(this.index, constants145[31])
                                                                && intNotEquals(this.index, constants145[8])) {
                                                            if (!intNotEquals(this.index, constants145[40])
                                                                    || !intNotEquals(this.index, constants145[4])
                                                                    || !intNotEquals(this.index, constants145[5])
                                                                    || intEquals(this.index, constants145[42])) {
                                                                selfRef = this;
                                                                chosen = lookupDirection(GameCanvas.tickCounter);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                                break chooseFrame;
                                                            }
                                                            selfRef = this;
                                                            if (intEquals(frames[this.index].icons.length, constants145[13])) {
                                                                chosen = constants145[1];
                                                                "".length();
                                                                if (" ".length() < ((0x23 ^ 0xc) & ~(0x6c ^ 0x43))) {
                                                                    return;
                                                                }
                                                                break chooseFrame;
                                                            }
                                                        } else {
                                                            selfRef = this;
                                                        }
                                                        chosen = constants145[13];
                                                        "".length();
                                                        if ((" ".length() << " ".length()
                                                                & (" ".length() << " ".length() ^ -" ".length()))
                                                                > " ".length()) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    selfRef = this;
                                                    chosen = constants145[44];
                                                }
                                            }
                                            selfRef.frameIndex = chosen;
                                        }
                                        if (intNotZero(active4 ? 1 : 0) && (!intAtLeast(MathUtil.abs(destX - posX), constants145[51])
                                                || !intAtLeast(MathUtil.abs(destX - posX), constants145[43]) || intIsZero(frames[this.index].flagC))) {
                                            int closeFrame;
                                            if (intEquals(frames[this.index].icons.length, constants145[13])) {
                                                closeFrame = constants145[1];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                closeFrame = constants145[13];
                                            }
                                            frameIndex = closeFrame;
                                        }
                                        // With active4, frameCounter advances on every tick here,
                                        // not every constants145[2] ticks as in the branch above.
                                        // It wraps to constants145[1] at the end of the chosen row
                                        // without ending the phase, and the row's frame replaces
                                        // any pose chosen above.
                                        if (intNotZero(active4 ? 1 : 0)) {
                                            frameCounter += constants145[0];
                                            if (intAtLeast(MathUtil.abs(destX - posX), constants145[51])
                                                    && intAtLeast(MathUtil.abs(destY - this.posY), constants145[43])) {
                                                if (intAtLeast(frameCounter, frames[this.index].attackFrames[constants145[0]].length)) {
                                                    frameCounter = constants145[1];
                                                }
                                                frameIndex = frames[this.index].attackFrames[constants145[0]][frameCounter];
                                                "".length();
                                                if (-"   ".length() >= 0) {
                                                    return;
                                                }
                                            } else {
                                                if (intAtLeast(frameCounter, frames[this.index].attackFrames[constants145[1]].length)) {
                                                    frameCounter = constants145[1];
                                                }
                                                frameIndex = frames[this.index].attackFrames[constants145[1]][frameCounter];
                                            }
                                        }
                                        // Landing on frame constants145[13], [44] or [46] ends the
                                        // attack phase by setting actionState to constants145[0].
                                        // The trigger below tests that same value, so this also
                                        // resolves the attack on this tick.
                                        if (!intNotEquals(frameIndex, constants145[13]) || !intNotEquals(frameIndex, constants145[44]) || intEquals(frameIndex, constants145[46])) {
                                            actionState = constants145[0];
                                        }
                                        // With alerted and active3 set and canAct clear, the
                                        // sprite lunges one constants145[13]-th of the x gap
                                        // toward the aim point on each attack tick.
                                        if (intNotZero(frames[this.index].flagC) && intIsZero(canAct ? 1 : 0) && intNotZero(alerted ? 1 : 0)
                                                && intNotZero(active3 ? 1 : 0)) {
                                            posX += (destX - posX) / constants145[13];
                                        }
                                        // Moving more than frames[index].mode away from targetX on
                                        // either side ends the attack phase, which keeps the lunge
                                        // inside that band around the walk destination.
                                        if (intGreaterThan(posX, targetX + frames[this.index].mode)) {
                                            actionState = constants145[0];
                                        }
                                        if (intLessThan(posX, targetX - frames[this.index].mode)) {
                                            actionState = constants145[0];
                                        }
                                        // A flagC of constants145[45] or [18] with canAct clear
                                        // also follows the aim vertically, by one
                                        // constants145[52]-th of the y gap per tick.
                                        if ((!intNotEquals(frames[this.index].flagC, constants145[45]) || intEquals(frames[this.index].flagC, constants145[18]))
                                                && intIsZero(canAct ? 1 : 0)) {
                                            this.posY += (destY - this.posY) / constants145[52];
                                        }
                                        // velocity counts attack ticks here. Above
                                        // constants145[54] it forces the trigger below, which
                                        // limits how long one attack phase can last.
                                        velocity += constants145[0];
                                        // Java binds && tighter than ||, so any one of these fires
                                        // the attack. The five cases are: active4 with dx under
                                        // constants145[51] and dy under [53]; both gaps under
                                        // [54]; velocity above [54]; actionState equal to [0]; or,
                                        // for ports [55] and [56], frameCounter equal to
                                        // attackFrames[constants145[1]].length minus
                                        // constants145[2].
                                        if (intNotZero(active4 ? 1 : 0) && intLessThan(MathUtil.abs(destX - posX), constants145[51])
                                                && !intAtLeast(MathUtil.abs(destY - this.posY), constants145[53]) || intLessThan(MathUtil.abs(destX - posX),
                                                constants145[54]) && !intAtLeast(MathUtil.abs(destY - this.posY), constants145[54])
                                                || !intAtMost(velocity, constants145[54]) || !intNotEquals(actionState, constants145[0]) || objectNotNull(frames)
                                                && objectNotNull(frames[this.index].attackFrames)
                                                && intEquals(frameCounter, frames[this.index].attackFrames[constants145[1]].length - constants145[2])
                                                && (!intNotEquals(currentMove().port, constants145[55]) || intEquals(currentMove().port, constants145[56]))) {
                                            // The phase ends before the hit is resolved, so the
                                            // effects below run once per attack and not on every
                                            // tick.
                                            actionState = constants145[0];
                                            // With a Player target, close active4 sprites strike
                                            // directly, distant sprites use effects or
                                            // projectiles, and all others hand the target off with
                                            // no effect.
                                            if (intIsZero(targetKind)) {
                                                // Close strike. moveTo runs before the effects, and
                                                // visible is written right after so the release
                                                // block at the top of update does not hand the
                                                // target off a second time.
                                                if (intNotZero(active4 ? 1 : 0) && intLessThan(MathUtil.abs(destX - posX), constants145[51])
                                                        && intLessThan(MathUtil.abs(destY - this.posY), constants145[53])) {
                                                    target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                                                    visible = constants145[1] != 0;
                                                    // The effect is chosen by the current move's port.
                                                    // Where direction matters, spawn is used when the
                                                    // target has the larger posX, and spawnMirrored with
                                                    // (byte) constants145[3] when the target is at or
                                                    // left of the sprite.
                                                    if (intEquals(currentMove().port, constants145[20])) {
                                                        if (intGreaterThan(target.posX, posX)) {
                                                            Effects.spawn(constants145[57], posX, this.posY, constants145[0]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnMirrored(constants145[57], posX, this.posY, constants145[0], (byte) constants145[3]);
                                                            "".length();
                                                            if (((0x60 ^ 0x77) & ~(0x41 ^ 0x56)) != 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (intEquals(currentMove().port, constants145[19])) {
                                                        if (intGreaterThan(target.posX, posX)) {
                                                            Effects.spawn(constants145[58], posX, this.posY, constants145[0]);
                                                            "".length();
                                                            if (" ".length() << (" ".length() << " ".length())
                                                                    == -" ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnMirrored(constants145[58], posX, this.posY, constants145[0], (byte) constants145[3]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (intEquals(currentMove().port, constants145[59])) {
                                                        // Port [59] attaches its effect to the target object
                                                        // with spawnOn, passing constants145[13] as the last
                                                        // argument, and does not depend on direction.
                                                        Effects.spawnOn(constants145[60], target, constants145[13]);
                                                        "".length();
                                                        if (-" ".length() > "   ".length()) {
                                                            return;
                                                        }
                                                    } else if (intEquals(currentMove().port, constants145[61])) {
                                                        // Port [61] sets World.playerHitFlag only when
                                                        // target is Player.currentState(), but resets
                                                        // World.playerHitTicks for every target. Its three
                                                        // effects are spread constants145[63] apart around
                                                        // target.posX, at this sprite's targetY plus
                                                        // Config.offsetY.
                                                        if (sameReference(target, Player.currentState())) {
                                                            World.playerHitFlag = constants145[0];
                                                        }
                                                        World.playerHitTicks = constants145[1];
                                                        Effects.spawn(constants145[62], target.posX, targetY + Config.offsetY, constants145[2]);
                                                        Effects.spawn(constants145[62], target.posX - constants145[63], targetY + Config.offsetY, constants145[2]);
                                                        Effects.spawn(constants145[62], target.posX + constants145[63], targetY + Config.offsetY, constants145[2]);
                                                        "".length();
                                                        if (" ".length() << " ".length() < " ".length()) {
                                                            return;
                                                        }
                                                    } else if (intEquals(currentMove().port, constants145[64])) {
                                                        // Port [64] records the hit only for
                                                        // Player.currentState(). The sprite-side effect
                                                        // picks [65] or [66] by direction instead of
                                                        // mirroring, and three [67] effects land at
                                                        // target.posY minus half the target's height.
                                                        if (sameReference(target, Player.currentState())) {
                                                            World.playerHitFlag = constants145[0];
                                                            World.playerHitTicks = constants145[1];
                                                        }
                                                        if (intGreaterThan(target.posX, posX)) {
                                                            Effects.spawn(constants145[65], posX, this.posY - anchorY / constants145[2] + constants145[18],
                                                                    constants145[0]);
                                                            "".length();
                                                            if ("   ".length() <= -" ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants145[66], posX, this.posY - anchorY / constants145[2] + constants145[18],
                                                                    constants145[0]);
                                                        }
                                                        Effects.spawn(constants145[67], target.posX, target.posY - target.height / constants145[2], constants145[2]);
                                                        Effects.spawn(constants145[67], target.posX - constants145[63], target.posY - target.height / constants145[2],
                                                                constants145[2]);
                                                        Effects.spawn(constants145[67], target.posX + constants145[63], target.posY - target.height / constants145[2],
                                                                constants145[2]);
                                                        "".length();
                                                        if (" ".length() << " ".length()
                                                                == ((0x2e ^ 0x71) & ~(0x60 ^ 0x3f))) {
                                                            return;
                                                        }
                                                    } else if (intEquals(currentMove().port, constants145[68])) {
                                                        // Port [68] places its effect half of anchorX from
                                                        // posX, on the side facing the target, and then
                                                        // attaches [70] to the target.
                                                        if (intGreaterThan(target.posX, posX)) {
                                                            Effects.spawn(constants145[69], posX + anchorX / constants145[2],
                                                                    this.posY - anchorY / constants145[2] - constants145[18], constants145[0]);
                                                            "".length();
                                                            if (((0xb1 ^ 0xbc) & ~(0x2f ^ 0x22)) > 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnMirrored(constants145[69], posX - anchorX / constants145[2],
                                                                    this.posY - anchorY / constants145[2] - constants145[18], constants145[0],
                                                                    (byte) constants145[3]);
                                                        }
                                                        Effects.spawnOn(constants145[70], target, constants145[2]);
                                                        "".length();
                                                        if (" ".length() == ((0x18 ^ 0x5b
                                                                ^ (0x95 ^ 0x80) << (" ".length() << " ".length()))
                                                                << " ".length() & ((5 + 85 - -18 + 41
                                                                ^ (0xc3 ^ 0x82) << " ".length()) << " ".length()
                                                                ^ -" ".length()))) {
                                                            return;
                                                        }
                                                    } else if (intEquals(currentMove().port, constants145[71])) {
                                                        // Port [71] records the hit for
                                                        // Player.currentState() and attaches [72] to the
                                                        // target with constants145[2] as the last argument.
                                                        if (sameReference(target, Player.currentState())) {
                                                            World.playerHitFlag = constants145[0];
                                                            World.playerHitTicks = constants145[1];
                                                        }
                                                        Effects.spawnOn(constants145[72], target, constants145[2]);
                                                        "".length();
                                                        if (-"  ".length() >= 0) {
                                                            return;
                                                        }
                                                    } else if (intNotEquals(currentMove().port, constants145[73]) && intNotEquals(currentMove().port, constants145[74])) {
                                                        // Ports [75]/[76] fall to their else: a directional
                                                        // [58] effect, a [95] effect mirrored by this
                                                        // sprite's facing, and [72] attached to the target.
                                                        if (intNotEquals(currentMove().port, constants145[75]) && intNotEquals(currentMove().port, constants145[76])) {
                                                            // Ports [77]/[78] reach the same four-effect [94]
                                                            // pattern as [73]/[74], through their own else
                                                            // branch.
                                                            if (intNotEquals(currentMove().port, constants145[77]) && intNotEquals(currentMove().port, constants145[78])) {
                                                                if (intEquals(currentMove().port, constants145[79])) {
                                                                    if (intGreaterThan(target.posX, posX)) {
                                                                        Effects.spawn(constants145[80], posX + anchorX / constants145[2],
                                                                                this.posY - constants145[18], constants145[0]);
                                                                        "".length();
                                                                        if (" ".length()
                                                                                << (" ".length() << " ".length()) != " "
                                                                                .length()
                                                                                << (" ".length() << " ".length())) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnMirrored(constants145[80], posX - anchorX / constants145[2],
                                                                                this.posY - constants145[18], constants145[0],
                                                                                (byte) constants145[3]);
                                                                    }
                                                                    Effects.spawnOn(constants145[72], target, constants145[0]);
                                                                    "".length();
                                                                    if (((0x11 ^ 0x78 ^ (0xb0 ^ 0x8f) << " ".length())
                                                                            << " ".length() & (((0x2d ^ 0x24)
                                                                            << "   ".length() ^ (0x63 ^ 0x3c))
                                                                            << " ".length() ^ -" ".length())) != 0) {
                                                                        return;
                                                                    }
                                                                } else if (intNotEquals(currentMove().port, constants145[81])
                                                                        && intNotEquals(currentMove().port, constants145[82])) {
                                                                    if (intEquals(currentMove().port, constants145[56])) {
                                                                        if (intGreaterThan(target.posX, posX)) {
                                                                            Effects.spawn(constants145[83], posX + anchorX / constants145[2], this.posY,
                                                                                    constants145[0]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnMirrored(constants145[83], posX - anchorX / constants145[2], this.posY,
                                                                                    constants145[0], (byte) constants145[3]);
                                                                            "".length();
                                                                            if (" ".length()
                                                                                    << (" ".length() << " ".length()) == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(currentMove().port, constants145[55])) {
                                                                        if (intGreaterThan(target.posX, posX)) {
                                                                            Effects.spawn(constants145[58], posX + anchorX / constants145[2], this.posY,
                                                                                    constants145[0]);
                                                                            "".length();
                                                                            if ("   ".length() <= ((0x15 ^ 0x3e)
                                                                                    << " ".length()
                                                                                    & ~((0x96 ^ 0xbd) << " ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnMirrored(constants145[58], posX - anchorX / constants145[2], this.posY,
                                                                                    constants145[0], (byte) constants145[3]);
                                                                            "".length();
                                                                            if (" ".length() >= " ".length() << " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(currentMove().port, constants145[84])) {
                                                                        if (intGreaterThan(target.posX, posX)) {
                                                                            Effects.spawn(constants145[85], posX + anchorX / constants145[2], this.posY,
                                                                                    constants145[0]);
                                                                            "".length();
                                                                            if ((" ".length() << " ".length()
                                                                                    & ~(" ".length() << " ".length()))
                                                                                    < ((0x4d ^ 0x5a) << " ".length()
                                                                                    & ~((0x6d ^ 0x7a) << " ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnMirrored(constants145[85], posX - anchorX / constants145[2], this.posY,
                                                                                    constants145[0], (byte) constants145[3]);
                                                                            "".length();
                                                                            if (" ".length()
                                                                                    << (" ".length() << " ".length())
                                                                                    == " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(currentMove().port, constants145[86])) {
                                                                        if (intGreaterThan(target.posX, posX)) {
                                                                            Effects.spawn(constants145[77], posX + anchorX / constants145[2], this.posY,
                                                                                    constants145[0]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnMirrored(constants145[77], posX - anchorX / constants145[2], this.posY,
                                                                                    constants145[0], (byte) constants145[3]);
                                                                            "".length();
                                                                            if (((0xb6 ^ 0x9d ^ (0x53 ^ 0x58)
                                                                                    << (" ".length() << " ".length()))
                                                                                    & (" ".length() << "   ".length()
                                                                                    ^ (0x5d ^ 0x52) ^ -" ".length()))
                                                                                    < -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(currentMove().port, constants145[87])) {
                                                                        if (intGreaterThan(target.posX, posX)) {
                                                                            Effects.spawn(constants145[57], posX + anchorX / constants145[2], this.posY,
                                                                                    constants145[0]);
                                                                            "".length();
                                                                            if (((0x9a ^ 0x9f) << "   ".length()
                                                                                    & ~((0xb9 ^ 0xbc) << "   ".length()))
                                                                                    != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnMirrored(constants145[57], posX - anchorX / constants145[2], this.posY,
                                                                                    constants145[0], (byte) constants145[3]);
                                                                            "".length();
                                                                            if (-"   ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(currentMove().port, constants145[88])) {
                                                                        if (intGreaterThan(target.posX, posX)) {
                                                                            Effects.spawn(constants145[77], posX + anchorX / constants145[2], this.posY,
                                                                                    constants145[0]);
                                                                            "".length();
                                                                            if (-" ".length() != -" ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnMirrored(constants145[77], posX - anchorX / constants145[2], this.posY,
                                                                                    constants145[0], (byte) constants145[3]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(currentMove().port, constants145[89])) {
                                                                        // For [89] and [92], a second effect lands on the
                                                                        // target's position. Its last argument is
                                                                        // constants145[0] or constants145[3] depending on
                                                                        // the side, instead of a mirrored spawn.
                                                                        if (intGreaterThan(target.posX, posX)) {
                                                                            Effects.spawn(constants145[90], posX + anchorX / constants145[2], this.posY,
                                                                                    constants145[0]);
                                                                            Effects.spawn(constants145[91], target.posX, target.posY, constants145[0]);
                                                                            "".length();
                                                                            if (((111 + 137 - 116 + 51 ^ (9 ^ 0) << (" "
                                                                                    .length()
                                                                                    << (" ".length() << " ".length())))
                                                                                    & (0x9d ^ 0x80
                                                                                    ^ (0x9e ^ 0x83) << " ".length()
                                                                                    ^ -" ".length())) < 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnMirrored(constants145[90], posX - anchorX / constants145[2], this.posY,
                                                                                    constants145[0], (byte) constants145[3]);
                                                                            Effects.spawn(constants145[91], target.posX, target.posY, constants145[3]);
                                                                            "".length();
                                                                            if (-" ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (intEquals(currentMove().port, constants145[92])) {
                                                                        if (intGreaterThan(target.posX, posX)) {
                                                                            Effects.spawn(constants145[90], posX + anchorX / constants145[2], this.posY,
                                                                                    constants145[0]);
                                                                            Effects.spawn(constants145[31], target.posX, target.posY, constants145[0]);
                                                                            "".length();
                                                                            if (-(0x45 ^ 0x16 ^ (0x5c ^ 0xb)) >= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnMirrored(constants145[90], posX - anchorX / constants145[2], this.posY,
                                                                                    constants145[0], (byte) constants145[3]);
                                                                            Effects.spawn(constants145[31], target.posX, target.posY, constants145[3]);
                                                                            "".length();
                                                                            if (" ".length() << " ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (intGreaterThan(target.posX, posX)) {
                                                                        Effects.spawn(constants145[83], posX + anchorX / constants145[2], this.posY,
                                                                                constants145[0]);
                                                                        "".length();
                                                                        if (("   ".length() << (" ".length()
                                                                                << (" ".length() << " ".length()))
                                                                                & ("   ".length() << (" ".length()
                                                                                << (" ".length() << " ".length()))
                                                                                ^ -" ".length())) > 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnMirrored(constants145[83], posX - anchorX / constants145[2], this.posY,
                                                                                constants145[0], (byte) constants145[3]);
                                                                    }
                                                                    Effects.spawnOn(constants145[70], target, constants145[0]);
                                                                    "".length();
                                                                    if (" ".length() >= " ".length() << " ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (sameReference(target, Player.currentState())) {
                                                                    World.playerHitFlag = constants145[0];
                                                                    World.playerHitTicks = constants145[1];
                                                                }
                                                                Effects.spawnOn(constants145[93], target, constants145[2]);
                                                                Effects.spawn(constants145[94], target.posX - constants145[63], target.posY - constants145[63],
                                                                        constants145[0]);
                                                                Effects.spawn(constants145[94], target.posX + constants145[63], target.posY - constants145[63],
                                                                        constants145[0]);
                                                                Effects.spawn(constants145[94], target.posX - constants145[52], target.posY, constants145[2]);
                                                                Effects.spawn(constants145[94], target.posX + constants145[52], target.posY, constants145[2]);
                                                                "".length();
                                                                if (-" ".length() > ((0x60 ^ 0x51) << " ".length()
                                                                        & ~((0x78 ^ 0x49) << " ".length()))) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            if (intGreaterThan(target.posX, posX)) {
                                                                Effects.spawn(constants145[58], posX + anchorX / constants145[2], this.posY, constants145[0]);
                                                                "".length();
                                                                if (" ".length() << (" ".length() << " ".length())
                                                                        <= "   ".length()) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnMirrored(constants145[58], posX - anchorX / constants145[2], this.posY, constants145[0],
                                                                        (byte) constants145[3]);
                                                            }
                                                            // [95] is mirrored by the sprite's own facing, cast
                                                            // to byte, and not by the side the target is on.
                                                            Effects.spawnMirrored(constants145[95], posX, this.posY, constants145[0], (byte) facing);
                                                            Effects.spawnOn(constants145[72], target, constants145[0]);
                                                            "".length();
                                                            if (((35 + 108 - 74 + 58 ^ (0x65 ^ 0x42) << " ".length())
                                                                    & ((0x5f ^ 0x76) << " ".length() ^ (0x2e ^ 0x4d)
                                                                    ^ -" ".length())) < 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        if (sameReference(target, Player.currentState())) {
                                                            World.playerHitFlag = constants145[0];
                                                            World.playerHitTicks = constants145[1];
                                                        }
                                                        Effects.spawnOn(constants145[93], target, constants145[2]);
                                                        Effects.spawn(constants145[94], target.posX - constants145[63], target.posY - constants145[63], constants145[0]);
                                                        Effects.spawn(constants145[94], target.posX + constants145[63], target.posY - constants145[63], constants145[0]);
                                                        Effects.spawn(constants145[94], target.posX - constants145[52], target.posY, constants145[2]);
                                                        Effects.spawn(constants145[94], target.posX + constants145[52], target.posY, constants145[2]);
                                                        "".length();
                                                        if (((0xd7 ^ 0x9e) & ~(0x5b ^ 0x12)) != 0) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!intLessThan(MathUtil.abs(destX - posX), constants145[47])
                                                        || intAtLeast(MathUtil.abs(destY - this.posY), constants145[53])) {
                                                    if (intNotZero(active4 ? 1 : 0)) {
                                                        // Ports [20] and [19] put one directional effect at
                                                        // the target's position. They call neither moveTo
                                                        // nor Projectiles.fire.
                                                        if (intEquals(currentMove().port, constants145[20])) {
                                                            if (intGreaterThan(target.posX, posX)) {
                                                                Effects.spawn(constants145[24], target.posX, target.posY, constants145[0]);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnMirrored(constants145[24], target.posX, target.posY, constants145[0], (byte) constants145[3]);
                                                                "".length();
                                                                if (-"   ".length() > 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (intEquals(currentMove().port, constants145[19])) {
                                                            if (intGreaterThan(target.posX, posX)) {
                                                                Effects.spawn(constants145[5], target.posX, target.posY, constants145[0]);
                                                                "".length();
                                                                if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnMirrored(constants145[5], target.posX, target.posY, constants145[0], (byte) constants145[3]);
                                                                "".length();
                                                                if (" ".length() << " ".length() < -" ".length()) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (intNotEquals(currentMove().port, constants145[59])
                                                                && intNotEquals(currentMove().port, constants145[61])) {
                                                            // The remaining ports mostly attach an effect to the
                                                            // target, write visible and call moveTo after the
                                                            // effects, the reverse of the close strike's order.
                                                            // Ports [71] and [77]/[78] fire projectiles instead
                                                            // and pass target, anchorX2/anchorY2 and damage
                                                            // along.
                                                            if (intEquals(currentMove().port, constants145[64])) {
                                                                Effects.spawnOn(constants145[96], target, constants145[2]);
                                                                visible = constants145[1] != 0;
                                                                target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                                                                "".length();
                                                                if (-(0x86 ^ 0x83) >= 0) {
                                                                    return;
                                                                }
                                                            } else if (intEquals(currentMove().port, constants145[68])) {
                                                                if (sameReference(target, Player.currentState())) {
                                                                    World.playerHitFlag = constants145[0];
                                                                    World.playerHitTicks = constants145[1];
                                                                }
                                                                Effects.spawnOn(constants145[97], target, constants145[2]);
                                                                visible = constants145[1] != 0;
                                                                target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                                                                "".length();
                                                                if (-(35 + 33 - -20 + 61 ^ (0x4f ^ 0x46) << (" "
                                                                        .length() << (" ".length() << " ".length())))
                                                                        >= 0) {
                                                                    return;
                                                                }
                                                            } else if (intEquals(currentMove().port, constants145[71])) {
                                                                // Port [71] uses constants145[98] for both launch
                                                                // offsets, where the other projectile ports use [53]
                                                                // and [52].
                                                                Projectiles.fire(posX + (facing - constants145[0]) * constants145[98], this.posY - constants145[98],
                                                                        active4, damage, currentMove().port, anchorX2, anchorY2, target);
                                                                "".length();
                                                                if ("   ".length() == 0) {
                                                                    return;
                                                                }
                                                            } else if (intNotEquals(currentMove().port, constants145[73])
                                                                    && intNotEquals(currentMove().port, constants145[74])) {
                                                                if (intNotEquals(currentMove().port, constants145[75])
                                                                        && intNotEquals(currentMove().port, constants145[76])) {
                                                                    if (intNotEquals(currentMove().port, constants145[77])
                                                                            && intNotEquals(currentMove().port, constants145[78])) {
                                                                        if (intEquals(currentMove().port, constants145[79])) {
                                                                            Effects.spawnOn(constants145[99], target, constants145[2]);
                                                                            visible = constants145[1] != 0;
                                                                            target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else if (intNotEquals(currentMove().port, constants145[81])
                                                                                && intNotEquals(currentMove().port, constants145[82])) {
                                                                            // Each port in this chain spawns the same effect
                                                                            // three times: constants145[18] to each side of the
                                                                            // target and once attached to it. [89] and [92] also
                                                                            // attach a second effect.
                                                                            if (intEquals(currentMove().port, constants145[56])) {
                                                                                Effects.spawn(constants145[93], target.posX + constants145[18], target.posY, constants145[0]);
                                                                                Effects.spawn(constants145[93], target.posX - constants145[18], target.posY, constants145[0]);
                                                                                Effects.spawnOn(constants145[93], target, constants145[0]);
                                                                                visible = constants145[1] != 0;
                                                                                target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(currentMove().port, constants145[55])) {
                                                                                Effects.spawn(constants145[100], target.posX + constants145[18], target.posY, constants145[0]);
                                                                                Effects.spawn(constants145[100], target.posX - constants145[18], target.posY, constants145[0]);
                                                                                Effects.spawnOn(constants145[100], target, constants145[0]);
                                                                                visible = constants145[1] != 0;
                                                                                target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                                                                                "".length();
                                                                                if ("   ".length() <= " ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(currentMove().port, constants145[84])) {
                                                                                Effects.spawn(constants145[57], target.posX + constants145[18], target.posY, constants145[0]);
                                                                                Effects.spawn(constants145[57], target.posX - constants145[18], target.posY, constants145[0]);
                                                                                Effects.spawnOn(constants145[57], target, constants145[0]);
                                                                                visible = constants145[1] != 0;
                                                                                target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                                                                                "".length();
                                                                                if (" ".length() == -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(currentMove().port, constants145[86])) {
                                                                                Effects.spawn(constants145[85], target.posX + constants145[18], target.posY, constants145[0]);
                                                                                Effects.spawn(constants145[85], target.posX - constants145[18], target.posY, constants145[0]);
                                                                                Effects.spawnOn(constants145[85], target, constants145[0]);
                                                                                visible = constants145[1] != 0;
                                                                                target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                                                                                "".length();
                                                                                if ("   ".length() <= ((107 + 167 - 78 + 9
                                                                                        ^ (0xe3 ^ 0xa8) << " ".length()) & (" "
                                                                                        .length() ^ (0x2e ^ 3) << " ".length()
                                                                                        ^ -" ".length()))) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(currentMove().port, constants145[87])) {
                                                                                Effects.spawn(constants145[77], target.posX + constants145[18], target.posY, constants145[0]);
                                                                                Effects.spawn(constants145[77], target.posX - constants145[18], target.posY, constants145[0]);
                                                                                Effects.spawnOn(constants145[77], target, constants145[0]);
                                                                                visible = constants145[1] != 0;
                                                                                target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                                                                                "".length();
                                                                                if (((0x25 ^ 0x6c) & ~(0xde ^ 0x97)) < 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(currentMove().port, constants145[88])) {
                                                                                Effects.spawn(constants145[58], target.posX + constants145[18], target.posY, constants145[0]);
                                                                                Effects.spawn(constants145[58], target.posX - constants145[18], target.posY, constants145[0]);
                                                                                Effects.spawnOn(constants145[58], target, constants145[0]);
                                                                                visible = constants145[1] != 0;
                                                                                target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                                                                                "".length();
                                                                                if (((0x4d ^ 0x4a
                                                                                        ^ (0x87 ^ 0x82) << " ".length())
                                                                                        << (" ".length() << " ".length())
                                                                                        & ((0x79 ^ 0x4c
                                                                                        ^ (0xe ^ 9) << "   ".length())
                                                                                        << (" ".length() << " ".length())
                                                                                        ^ -" ".length())) != 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(currentMove().port, constants145[89])) {
                                                                                Effects.spawn(constants145[101], target.posX + constants145[18], target.posY, constants145[0]);
                                                                                Effects.spawn(constants145[101], target.posX - constants145[18], target.posY, constants145[0]);
                                                                                Effects.spawnOn(constants145[101], target, constants145[0]);
                                                                                Effects.spawnOn(constants145[91], target, constants145[0]);
                                                                                visible = constants145[1] != 0;
                                                                                target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                                                                                "".length();
                                                                                if ("   ".length() == 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (intEquals(currentMove().port, constants145[92])) {
                                                                                Effects.spawn(constants145[102], target.posX + constants145[18], target.posY, constants145[0]);
                                                                                Effects.spawn(constants145[102], target.posX - constants145[18], target.posY, constants145[0]);
                                                                                Effects.spawnOn(constants145[102], target, constants145[0]);
                                                                                Effects.spawnOn(constants145[31], target, constants145[0]);
                                                                                visible = constants145[1] != 0;
                                                                                target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                                                                                "".length();
                                                                                if (((0x7b ^ 0x2c
                                                                                        ^ (0x35 ^ 0x14) << " ".length())
                                                                                        << (" ".length() << " ".length())
                                                                                        & (((0xd0 ^ 0x97) << " ".length()
                                                                                        ^ 3 + 78 - -57 + 17)
                                                                                        << (" ".length() << " ".length())
                                                                                        ^ -" ".length())) <= -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // Ports [81]/[82] attach [103] and hand the target
                                                                            // off.
                                                                            Effects.spawnOn(constants145[103], target, constants145[0]);
                                                                            visible = constants145[1] != 0;
                                                                            target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                                                                            "".length();
                                                                            if (-"   ".length() >= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // Ports [77]/[78] fire with the same offsets as
                                                                        // [59]/[61].
                                                                        Projectiles.fire(posX + (facing - constants145[0]) * constants145[53],
                                                                                this.posY - constants145[52], active4, damage, currentMove().port, anchorX2, anchorY2,
                                                                                target);
                                                                        "".length();
                                                                        if ("   ".length() < 0) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // Ports [75]/[76] record the hit for
                                                                    // Player.currentState(), attach [104] and hand the
                                                                    // target off.
                                                                    if (sameReference(target, Player.currentState())) {
                                                                        World.playerHitFlag = constants145[0];
                                                                        World.playerHitTicks = constants145[1];
                                                                    }
                                                                    Effects.spawnOn(constants145[104], target, constants145[0]);
                                                                    visible = constants145[1] != 0;
                                                                    target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                                                                    "".length();
                                                                    if (null != null) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // Ports [73]/[74] record the hit, attach [105], add
                                                                // two [106] effects constants145[52] to each side
                                                                // and hand the target off.
                                                                if (sameReference(target, Player.currentState())) {
                                                                    World.playerHitFlag = constants145[0];
                                                                    World.playerHitTicks = constants145[1];
                                                                }
                                                                Effects.spawnOn(constants145[105], target, constants145[2]);
                                                                Effects.spawn(constants145[106], target.posX - constants145[52], target.posY, constants145[2]);
                                                                Effects.spawn(constants145[106], target.posX + constants145[52], target.posY, constants145[2]);
                                                                visible = constants145[1] != 0;
                                                                target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                                                                "".length();
                                                                if (" ".length() << " ".length() <= (((0x25 ^ 0x6a)
                                                                        << " ".length() ^ 100 + 50 - 124 + 117) & ((0xb9
                                                                        ^ 0x9c) << " ".length() ^ (0xc8 ^ 0x93)
                                                                        ^ -" ".length()))) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            Projectiles.fire(posX + (facing - constants145[0]) * constants145[53], this.posY - constants145[52], active4,
                                                                    damage, currentMove().port, anchorX2, anchorY2, target);
                                                            "".length();
                                                            if ((0x4d ^ 0x48) == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Without active4, the projectile starts
                                                        // constants145[18] back from posX and facing *
                                                        // constants145[43] from posY. It carries maxFrame in
                                                        // the argument position where active4 shots carry
                                                        // damage.
                                                        Projectiles.fire(posX - constants145[18], this.posY + facing * constants145[43], active4, maxFrame, currentMove().port, anchorX2, anchorY2,
                                                                target);
                                                    }
                                                    // Written after every distant attack, including
                                                    // ports that matched no effect at all.
                                                    visible = constants145[1] != 0;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    // Near, but not an active4 close strike: the target
                                                    // is handed off with no effect or projectile.
                                                    target.moveTo(anchorX2, anchorY2, active4, currentMove().port);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                    visible = constants145[1] != 0;
                                                }
                                            } else if (intNotEquals(targetKind, constants145[0])) {
                                                "".length();
                                                if (" ".length() << " ".length() < -" ".length()) {
                                                    return;
                                                }
                                            } else {
                                                // Route aim. Values of targetKind other than zero
                                                // and constants145[0] never get here and do nothing
                                                // beyond refreshing facing. Close on both axes marks
                                                // route finished; otherwise a projectile is aimed at
                                                // route, placed a further constants145[52] off posY
                                                // for active4 sprites.
                                                if (intLessThan(MathUtil.abs(destX - posX), constants145[47])
                                                        && intLessThan(MathUtil.abs(destY - this.posY), constants145[53])) {
                                                    route.finished = constants145[0] != 0;
                                                    "".length();
                                                    if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
                                                        return;
                                                    }
                                                } else if (intNotZero(active4 ? 1 : 0)) {
                                                    Projectiles.fireAt(posX - constants145[18], this.posY + facing * constants145[43] - constants145[52], route);
                                                    "".length();
                                                    if (-(0xb9 ^ 0xbd) >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectiles.fireAt(posX - constants145[18], this.posY + facing * constants145[43], route);
                                                }
                                                // visible is written for every route outcome,
                                                // including the finished one.
                                                visible = constants145[1] != 0;
                                            }
                                        }
                                        // Facing is refreshed only in the attack phase, from the
                                        // aim point. It becomes constants145[0] when posX is less
                                        // than destX, and constants145[3] otherwise, including
                                        // when the x values are equal.
                                        int newFacing;
                                        if (intLessThan(posX, destX)) {
                                            newFacing = constants145[0];
                                            "".length();
                                            if (" ".length() < " ".length()) {
                                                return;
                                            }
                                        } else {
                                            newFacing = constants145[3];
                                        }
                                        facing = newFacing;
                                        "".length();
                                        if (-"  ".length() >= 0) {
                                            return;
                                        }
                                        break;
                                    }
                                    // Walk phase for this branch. Unlike the active4 walk, arrival
                                    // does not reset frameCounter, so state constants145[2]
                                    // continues from whatever counter was left here.
                                    if (intEquals(actionState, constants145[0])) {
                                        if (intNotZero(frames[this.index].flagC) && intIsZero(canAct ? 1 : 0) && intIsZero(alerted ? 1 : 0)
                                                && intIsZero(active3 ? 1 : 0)) {
                                            posX += (targetX - posX) / constants145[45];
                                            this.posY += (targetY - this.posY) / constants145[45];
                                        }
                                        if (intLessThan(MathUtil.abs(targetX - posX), constants145[18]) && intLessThan(MathUtil.abs(targetY - this.posY), constants145[18])) {
                                            state = constants145[2];
                                            actionState = constants145[1];
                                            velocity = constants145[1];
                                            "".length();
                                            if (((81 + 93 - 61 + 14 ^ (0x9f ^ 0x8c) << (" ".length() << " ".length()))
                                                    & (0xf2 ^ 0xb5 ^ (0x54 ^ 0x49) << (" ".length() << " ".length())
                                                    ^ -" ".length())) != 0) {
                                                return;
                                            }
                                        }
                                    }
                                    break;
                                }
                                // A non-negative power hands the whole tick to updateAi. No frame
                                // or position is set by this case on that path.
                                updateAi();
                                "".length();
                                if (-" ".length() >= 0) {
                                    return;
                                }
                                break;
                            }
                            // Sprites tied to a parent or lastTarget skip all of the case 3 logic
                            // and move through updateMovement.
                            updateMovement();
                            "".length();
                            if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                return;
                            }
                            break;
                        }
                    // Holds frame constants145[1] for more than constants145[63] + jitter %
                    // constants145[18] ticks. Then it subtracts constants145[2] from posY and
                    // hands a zeroed counter to state constants145[18].
                    case 4:
                        animFlag = constants145[1];
                        frameIndex = constants145[1];
                        actionState += constants145[0];
                        if (intGreaterThan(actionState, constants145[63] + jitter % constants145[18])) {
                            this.posY -= constants145[2];
                            state = constants145[18];
                            actionState = constants145[1];
                            "".length();
                            if (" ".length() << " ".length()
                                    == ((0x18 ^ 0x13) << "   ".length() & ~((0x55 ^ 0x5e) << "   ".length()))) {
                                return;
                            }
                        }
                        break;
                    // For active4 sprites, steps through buffer every constants145[45] ticks, then
                    // always passes to updateState.
                    case 5:
                        {
                            stepFrame: {
                                // The try turns any exception from reading frames[index].buffer,
                                // such as the NullPointerException from a null buffer, into a
                                // skipped step, so updateState still runs.
                                try {
                                    if (intIsZero(GameCanvas.tickCounter % constants145[45]) && intNotZero(active4 ? 1 : 0)) {
                                        frameCounter += constants145[0];
                                        // The counter wraps once it exceeds buffer.length minus
                                        // constants145[0], going back to constants145[1].
                                        if (intGreaterThan(frameCounter, frames[this.index].buffer.length - constants145[0])) {
                                            frameCounter = constants145[1];
                                        }
                                    }
                                } catch (Exception ex) {
                                    break stepFrame;
                                }
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            animFlag = constants145[1];
                            updateState();
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                            break;
                        }
                    // Falls to a fixed level. actionState grows each tick as the fall speed, and
                    // posY is clamped to targetY on arrival so it does not pass that level.
                    // Starting from zero with a step of 1, posY moves 1, 2, 3 and 4, so 10 after
                    // four ticks.
                    case 6:
                        animFlag = constants145[1];
                        actionState += constants145[0];
                        this.posY += actionState;
                        if (intAtLeast(this.posY, targetY)) {
                            this.posY = targetY;
                            actionState = constants145[1];
                            state = constants145[18];
                            "".length();
                            if (("   ".length() << (" ".length() << (" ".length() << " ".length())) & ("   ".length()
                                    << (" ".length() << (" ".length() << " ".length())) ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                        break;
                    // Passes the whole tick to updateSpecial; no counters are touched here.
                    case 7:
                        {
                            updateSpecial();
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                            break;
                        }
                    // Pins frame constants145[1] and keeps the current state.
                    case 8:
                        {
                            frameIndex = constants145[1];
                            "".length();
                            if (" ".length() << " ".length() == " ".length()) {
                                return;
                            }
                            break;
                        }
                    // Plays the lookupFrameC animation. When it yields frame constants145[0], the
                    // sprite switches to state constants145[9].
                    case 9:
                        frameIndex = lookupFrameC(GameCanvas.tickCounter);
                        if (intEquals(frameIndex, constants145[0])) {
                            state = constants145[9];
                        }
                        break;
                    default:
                        break;
                }
                // Runs after every case, whichever branch ran, except when case 1 returned early
                // from the off-map reset.
                updateMovement2();
                // Removal needs both pending and an originX at zero or below. removeElement drops
                // this instance from the shared World.activeSprites list, and a positive damage
                // also passes it to BaseTask.submit.
                if (intNotZero(pending ? 1 : 0) && intAtMostZero(originX)) {
                    World.activeSprites.removeElement(this);
                    "".length();
                    if (intIsPositive(damage)) {
                        BaseTask.submit(this);
                    }
                }
                // Reports the state reached this tick, after any change made above, with
                // constants145[0] cast to byte as the first argument.
                updateItems((byte) constants145[0], state);
            }
        }
    }
}
