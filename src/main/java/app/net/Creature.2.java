/*
 * Drives one creature through a per-tick state machine. update first checks that the creature's
 * animation data is usable, then delivers any pending hit and may force a state change. It then
 * runs the branch for the current state value: a fall with horizontal drift and tile bounces,
 * timed waits, a targeted attack, a rise, a looping channel phase, a drop to a landing row, a
 * carried phase, a fixed frame and a deathFrame-driven phase. The attack aims at either a Player
 * or a TargetObject, picks frames from the shared static sprites table, and delivers damage
 * through applyHit, visual Effects.spawn calls or Projectile.launch. The fields counter, driftX,
 * frameIndex and animFrame are reused by several states as timers, speeds and indices, so each
 * one's meaning holds only while the state that writes it is active. Every literal is read from
 * the static constants table, and each completed tick ends with applyMovement, possible removal
 * from World.creatures and a setAction report.
 */
package app.net;

/**
 * Each creature keeps its own position, hit points and timers but reads its animation data from
 * the static sprites table at index animState, so all creatures with the same animState share one
 * AnimationSet and its frames, loopFrames, attackFrames, reach and moveType.
 */
public final class Creature extends Entity {
    /**
     * Shared animation table indexed by animState; a null entry, or a null frames array in the
     * entry, makes update skip the whole tick, including applyMovement and setAction. Indexing it
     * with a null table or an animState outside its bounds throws before any check runs.
     */
    public static AnimationSet[] sprites;
    /**
     * Once this is non-positive, update switches to state constants[0] before the state switch
     * unless delaySeed equals constants[3]; together with removeWhenDead it also triggers removal
     * at the end of the tick. Leaving the world in state 1 refills it from
     * getAnimationSet().maxHp.
     */
    public int hp;
    public int typeId;
    /**
     * posX and posY are the pixel position compared against World.minColumn, World.maxColumn and
     * World.rows multiplied by constants[47]; state 1 sets both to constants[1] when the creature
     * leaves those bounds.
     */
    public int posX;
    public int posY;
    /**
     * Index into sprites[animState].frames; for non-flying creatures update checks that it is
     * below frames.length and names a non-null frame before doing anything else, so any branch
     * that writes it must keep it inside that array or the next tick is skipped entirely.
     */
    private int animFrame;
    /**
     * Rewritten at the end of each strike tick in state 3: constants[0] when posX is less than the
     * aim point's x, constants[3] otherwise. Launch points are posX + (direction - constants[0]) *
     * k, so facing constants[0] adds no horizontal offset, while non-flying launches add direction
     * * constants[43] to the start height.
     */
    public int direction = Creature.constants[0];
    private int previousFrame = Creature.constants[0];
    /**
     * Selects the branch of the switch in update; zero makes the tick not ready, so nothing runs.
     * Transitions write constants[...] entries while the cases are the literals 1 to 9, so a
     * written value only selects a branch if its entry equals one of those literals; any other
     * value falls to the empty default and still reaches applyMovement.
     */
    public int state;
    /**
     * Shared by several states: in states 1 and 6 it is a vertical speed added to posY after
     * growing by constants[0] each tick; in states 2 and 4 it counts ticks toward a
     * delaySeed-based threshold; in state 3 zero means the strike phase and constants[0] the
     * movement phase.
     */
    private int counter;
    /**
     * In state 1 this is the horizontal speed added to posX each tick; in the strike phase of
     * state 3 it counts ticks, and passing constants[54] releases the strike. Arrival at
     * targetX/targetY and respawn set it back to constants[1].
     */
    private int driftX;
    /**
     * After a tile bounce in state 1 this is set to constants[49] and counts down by constants[0]
     * while positive; a new bounce is only tested while it is zero.
     */
    private int bounceTimer;
    /**
     * targetX and targetY are the destination of the movement phase in state 3: each tick covers a
     * fraction of the gap, and coming within constants[18] on both axes moves to state
     * constants[2]. targetY is also the landing row of state 6, and targetX plus or minus the
     * sprite's reach bounds the strike phase.
     */
    public int targetX;
    public int targetY;
    /**
     * width and height offset effect spawn points from posX and posY by width / constants[2] and
     * height / constants[2].
     */
    public int width;
    public int height;
    /**
     * Set to constants[1] on every tick of states 2, 4, 5 and 6 and on respawn in state 1.
     */
    private int cooldown;
    /**
     * Per-creature spread for wait lengths: state 2 waits constants[43] + delaySeed %
     * constants[43] ticks, moveTypes 4 and 5 wait delaySeed % constants[13], state 4 waits
     * constants[63] + delaySeed % constants[18]. Java's % keeps the sign of delaySeed, so a
     * negative seed lowers each threshold. A delaySeed equal to constants[3] also stops
     * non-positive hp from forcing state constants[0].
     */
    public short delaySeed;
    /**
     * slowed, rooted, blinded, stunned and frozen are all set from constants[1] on every tick of
     * state 1. In state 3, rooted, stunned and frozen gate the steps toward targetX/targetY, and
     * rooted also gates the vertical step toward the aim point.
     */
    public boolean slowed;
    public boolean rooted;
    public boolean blinded;
    public boolean stunned;
    public boolean frozen;
    /**
     * Created with the creature; while it is non-null, the test before the state switch passes
     * whatever the sprite's reach is.
     */
    private EffectList effects = new EffectList();
    /**
     * Index into sprites and the key for almost every frame choice in update: most branches
     * compare it against groups of constants entries, and the first matching group decides
     * animFrame.
     */
    public int animState;
    /**
     * Player that receives applyHit and whose x, y and height place effects; with targetType zero,
     * state 3 reads its fields directly, so it must be non-null then. Delivering a pending hit
     * clears it, and a null target forces state constants[9] for animStates constants[4],
     * constants[5] and constants[6].
     */
    private Player target;
    /**
     * Aim point and receiver when targetType equals constants[0]: a close strike sets its hit
     * flag, a distant one launches a projectile at it.
     */
    private TargetObject targetObject;
    /**
     * minDamage and maxDamage form the damage range passed unchanged to every applyHit and
     * Projectile.launch call.
     */
    public int minDamage;
    public int maxDamage;
    /**
     * Chooses what state 3 aims at: zero aims at target, constants[0] at targetObject; any other
     * value leaves the aim point at (constants[1], constants[1]) and delivers nothing.
     */
    private int targetType;
    /**
     * Projectile kind for flying ranged launches; a positive value also makes removal call
     * Spawner.onDeath.
     */
    public short shotType;
    /**
     * Projectile kind used only by non-flying creatures when they attack at range.
     */
    public short altShotType;
    /**
     * Switches many paths: flying creatures skip the animFrame bounds check, take frames from
     * loopFrames and attackFrames, and strike on contact with effects rather than as plain melee.
     */
    public boolean flying;
    /**
     * Start time in milliseconds for the state 1 wait of animStates constants[14] and
     * constants[15]; while it keeps its initial 0, the elapsed time is the whole
     * System.currentTimeMillis value, so that wait ends on its first check.
     */
    private long spawnTime = 0L;
    /**
     * Index into loopFrames or an attackFrames row; every branch that advances it wraps it to
     * constants[1] before indexing, and the state 3 movement phase resets it on arrival only on
     * the flying path.
     */
    private int frameIndex = Creature.constants[1];
    /**
     * When set, its profile's level picks the state 1 drift rule for every creature in place of
     * the local player's level.
     */
    public static Player focusEntity;
    /**
     * Shared minimum gap after lastActionTime: state 2 only advances once
     * System.currentTimeMillis() - (lastActionTime + delayMs) compares non-negative, so with
     * lastActionTime 10000 and delayMs 500 the wait can end from time 10500 on.
     */
    private static long delayMs;
    /**
     * With this set, non-positive hp removes the creature from World.creatures at the end of a
     * tick.
     */
    private boolean removeWhenDead;
    /**
     * Marks a hit still owed to target; the next tick whose state is not constants[13] delivers it
     * and rewrites the flag from constants[1], the same assignment every strike path uses after
     * dealing damage.
     */
    public boolean hitPending = Creature.constants[0] != 0;
    /**
     * Millisecond time that delayMs is measured from before state 2 can advance.
     */
    private long lastActionTime;
    /**
     * If either followTarget or goal is non-null, state 3 gives the whole tick to followPartner
     * and skips skill and attack logic.
     */
    private Creature followTarget;
    private Player goal;
    /**
     * In state 3 with no follow target or goal, a non-negative value gives the tick to useSkill;
     * only a negative value runs the built-in attack.
     */
    private short skillId;
    private static byte[][] blockMask;
    /**
     * Table supplying every number update compares or assigns, including state values, frame
     * numbers, distances and effect ids; changing one entry changes every use of that index at
     * once, for example constants[0] serves as both the per-tick increment and a state value.
     */
    private static int[] constants;

    // Advances the creature's state machine by one tick.
    public final void update() {
        // Gathers the preconditions for the tick: it takes constants[1] when the sprite entry or
        // its frames array is null, when a non-flying creature's animFrame is out of range or
        // names a null frame, or when state is zero. It takes constants[0] only when every check
        // passes and state is nonzero; without that, the rest of update, including applyMovement,
        // removal and setAction, does not run.
        int ready;
        check: {
            // The checks run in this order so that each array access is guarded by the null test
            // before it.
            if (isNull(sprites[this.animState])) {
                ready = constants[1];
                "".length();
                if (((0x89 ^ 0xb4) & ~(0x49 ^ 0x74)) > 0) {
                    return;
                }
            } else if (isNull(sprites[this.animState].frames)) {
                ready = constants[1];
                "".length();
                if ((0x11 ^ 0x14) <= 0) {
                    return;
                }
            } else {
                // Flying creatures skip the frame checks because their animFrame comes from
                // loopFrames and attackFrames rather than from frames.
                if (isZero(flying ? 1 : 0)) {
                    // animFrame is compared with frames.length before frames is indexed in the
                    // next check, so an index past the end makes the tick not ready instead of
                    // throwing.
                    if (atLeast(animFrame, sprites[this.animState].frames.length)) {
                        ready = constants[1];
                        "".length();
                        if ((0x93 ^ 0x96) <= 0) {
                            return;
                        }
                        break check;
                    }
                    // A null entry at animFrame also makes the tick not ready, so a gap in the
                    // frames array stops the creature in place without an exception.
                    if (isNull(sprites[this.animState].frames[animFrame])) {
                        ready = constants[1];
                        "".length();
                        if (((0xa4 ^ 0xb5 ^ " ".length() << " ".length())
                                & (140 + 133 - 116 + 4 ^ (0xec ^ 0xb5) << " ".length() ^ -" ".length())) != ((0x69
                                ^ 0x56 ^ (0x1f ^ 0xa) << (" ".length() << " ".length())
                                & ~((0x46 ^ 0x53) << (" ".length() << " ".length())))
                                & (17 + 27 - -7 + 112 ^ (0x20 ^ 7) << (" ".length() << " ".length()) ^ -" ".length()))) {
                            return;
                        }
                        break check;
                    }
                }
                int value;
                // A state of zero marks the creature inactive: ready gets the same value as a
                // failed check and nothing else runs this tick.
                if (isNonZero(state)) {
                    value = constants[0];
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                } else {
                    value = constants[1];
                }
                // Only this assignment can make ready nonzero; every other path into the test
                // below carries constants[1].
                ready = value;
            }
        }
        if (isNonZero(ready)) {
            // The !notEqual terms are equality tests: without a target, animStates constants[4],
            // constants[5] and constants[6] switch to state constants[9] before the hit and hp
            // checks, which can still override it.
            if (isNull(target)
                    && (!notEqual(this.animState, constants[4]) || !notEqual(this.animState, constants[5]) || equal(this.animState, constants[6]))) {
                state = constants[9];
            }
            // Hit delivery and the state switch run only when effects is non-null or the sprite's
            // reach is zero.
            if (!isNull(effects) || isZero(sprites[this.animState].reach)) {
                // A hit left from an earlier tick is delivered once, whenever state is not
                // constants[13]: applyHit receives the current damage range, flying flag and
                // attackKind. target is then cleared so the same hit cannot land twice, and
                // hitPending is rewritten even when there was no target.
                if (notEqual(state, constants[13]) && isNonZero(hitPending ? 1 : 0)) {
                    if (isNotNull(target)) {
                        target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
                        target = null;
                    }
                    hitPending = constants[1] != 0;
                }
                // This check comes after the forced switch to constants[9], so non-positive hp
                // wins over it; it replaces whatever state the creature had for this tick.
                if (isNonPositive(hp) && notEqual(delaySeed, constants[3])) {
                    state = constants[0];
                }
                // The label lets the moveType switch inside state 2 leave this switch directly;
                // every case ends in a break or return, so no case falls through into the next.
                states: switch (state) {
                    case 1:
                        // State 1 rewrites all five status flags from constants[1] on each tick,
                        // so they cannot keep another value while the creature stays in this
                        // state.
                        slowed = constants[1] != 0;
                        rooted = constants[1] != 0;
                        blinded = constants[1] != 0;
                        stunned = constants[1] != 0;
                        frozen = constants[1] != 0;
                        // Every animState except constants[14] and constants[15] falls with
                        // increasing speed: counter grows by constants[0] and is added to posY, so
                        // with a step of s starting from counter 0 the creature moves s, then 2s,
                        // then 3s on successive ticks.
                        if (notEqual(this.animState, constants[14]) && notEqual(this.animState, constants[15])) {
                            counter += constants[0];
                            this.posY += counter;
                            // The drift rule depends on a level: focusEntity's when it is set,
                            // otherwise the local player's. If focusEntity is set but its profile
                            // is null, driftX is left unchanged and the local player is not
                            // consulted.
                            if (isNotNull(focusEntity)) {
                                if (isNotNull(focusEntity.profile)) {
                                    // Above level constants[16], every constants[17]-th frame
                                    // pushes driftX further in the direction it already has:
                                    // constants[18] is added when it is above constants[0] and
                                    // subtracted when it is below constants[3], so the drift keeps
                                    // growing.
                                    if (greaterThan(focusEntity.profile.stats.level, constants[16])) {
                                        if (isZero(GameCanvas.frameCount % constants[17])) {
                                            if (greaterThan(driftX, constants[0])) {
                                                driftX += constants[18];
                                                "".length();
                                                if (" ".length() << (" ".length() << " ".length()) < 0) {
                                                    return;
                                                }
                                            } else if (lessThan(driftX, constants[3])) {
                                                driftX -= constants[18];
                                                "".length();
                                                if (-"   ".length() > 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    } else if (isZero(GameCanvas.frameCount % constants[2])) {
                                        if (greaterThan(driftX, constants[0])) {
                                            driftX -= constants[0];
                                            "".length();
                                            if (" ".length() << " ".length() == 0) {
                                                return;
                                            }
                                        } else if (lessThan(driftX, constants[3])) {
                                            driftX += constants[0];
                                            "".length();
                                            if (-((0xe7 ^ 0xa0) << " ".length() ^ 129 + 80 - 137 + 67) >= 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else if (isNotNull(Player.getLocal()) && isNotNull(Player.getLocal().profile)) {
                                if (greaterThan(Player.getLocal().profile.stats.level, constants[16])) {
                                    if (isZero(GameCanvas.frameCount % constants[17])) {
                                        if (greaterThan(driftX, constants[0])) {
                                            driftX += constants[18];
                                            "".length();
                                            if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                                return;
                                            }
                                        } else if (lessThan(driftX, constants[3])) {
                                            driftX -= constants[18];
                                            "".length();
                                            if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(GameCanvas.frameCount % constants[2])) {
                                    if (greaterThan(driftX, constants[0])) {
                                        driftX -= constants[0];
                                        "".length();
                                        if (((0x64 ^ 0x53 ^ (0x2b ^ 0x32) << " ".length()) & (0x42 ^ 3
                                                ^ (0x57 ^ 0x46) << (" ".length() << " ".length()) ^ -" ".length())) < 0) {
                                            return;
                                        }
                                    } else if (lessThan(driftX, constants[3])) {
                                        driftX += constants[0];
                                    }
                                }
                            }
                            // Drift is applied after the level rules, so an adjustment made on
                            // this tick already moves the creature.
                            posX += driftX;
                            Creature owner;
                            int frame;
                            // The falling frame is chosen by the first matching group:
                            // constants[19]/[20] give constants[44]; constants[4], [21], [7], [5],
                            // [22] and [23] give constants[46]; constants[24] to [30] give
                            // constants[45]; constants[31]/[32] give constants[44]; constants[6]
                            // gives constants[9]; constants[33] to [39] give constants[13];
                            // constants[40], [41] and [42] give constants[17], [18] and [43]. Any
                            // other animState takes constants[43] when flying and constants[2]
                            // otherwise; owner is this on every path.
                            if (notEqual(this.animState, constants[19]) && notEqual(this.animState, constants[20])) {
                                if (notEqual(this.animState, constants[4]) && notEqual(this.animState, constants[21])
                                        && notEqual(this.animState, constants[7]) && notEqual(this.animState, constants[5])
                                        && notEqual(this.animState, constants[22]) && notEqual(this.animState, constants[23])) {
                                    if (notEqual(this.animState, constants[24]) && notEqual(this.animState, constants[25])
                                            && notEqual(this.animState, constants[26]) && notEqual(this.animState, constants[27])
                                            && notEqual(this.animState, constants[28]) && notEqual(this.animState, constants[29])
                                            && notEqual(this.animState, constants[30])) {
                                        if (notEqual(this.animState, constants[31]) && notEqual(this.animState, constants[32])) {
                                            if (equal(this.animState, constants[6])) {
                                                owner = this;
                                                frame = constants[9];
                                                "".length();
                                                if (" ".length() == " ".length() << (" ".length() << " ".length())) {
                                                    return;
                                                }
                                            } else if (notEqual(this.animState, constants[33]) && notEqual(this.animState, constants[34])
                                                    && notEqual(this.animState, constants[35]) && notEqual(this.animState, constants[36])
                                                    && notEqual(this.animState, constants[37]) && notEqual(this.animState, constants[38])
                                                    && notEqual(this.animState, constants[39])) {
                                                if (equal(this.animState, constants[40])) {
                                                    owner = this;
                                                    frame = constants[17];
                                                    "".length();
                                                    if (((0x18 ^ 0x2b) & ~(0x6f ^ 0x5c)) != 0) {
                                                        return;
                                                    }
                                                } else if (equal(this.animState, constants[41])) {
                                                    owner = this;
                                                    frame = constants[18];
                                                    "".length();
                                                    if (" ".length() << " ".length() < 0) {
                                                        return;
                                                    }
                                                } else if (equal(this.animState, constants[42])) {
                                                    owner = this;
                                                    frame = constants[43];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    owner = this;
                                                    int flyFrame;
                                                    if (isNonZero(flying ? 1 : 0)) {
                                                        flyFrame = constants[43];
                                                        "".length();
                                                        if (-"  ".length() >= 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        flyFrame = constants[2];
                                                    }
                                                    frame = flyFrame;
                                                    "".length();
                                                    if (((6 + 43 - -41 + 83 ^ (0x32 ^ 0x39)
                                                            << (" ".length() << (" ".length() << " ".length())))
                                                            & ((0x43 ^ 0x54) << "   ".length() ^ 8 + 69 - -58 + 30
                                                            ^ -" ".length())) < 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                owner = this;
                                                frame = constants[13];
                                                "".length();
                                                if (" ".length() << " ".length()
                                                        >= " ".length() << (" ".length() << " ".length())) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            owner = this;
                                            frame = constants[44];
                                            "".length();
                                            if (((0x39 ^ 0x7c) & ~(0x24 ^ 0x61)) != 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        owner = this;
                                        frame = constants[45];
                                        "".length();
                                        if (-" ".length() >= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    owner = this;
                                    frame = constants[46];
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                owner = this;
                                frame = constants[44];
                            }
                            owner.animFrame = frame;
                            // The creature is inside the world while posY is at most World.rows *
                            // constants[47] and posX lies between World.minColumn and
                            // World.maxColumn times the same factor. Inside, only the bounce logic
                            // runs and the case ends; outside, the creature is respawned below.
                            if (atMost(this.posY, World.rows * constants[47]) && atLeast(posX, World.minColumn * constants[47])
                                    && !greaterThan(posX, World.maxColumn * constants[47])) {
                                // A bounce needs bounceTimer at zero and tile flags at the current
                                // position that contain every bit of constants[2]; the flags are
                                // masked first, so other bits on the tile do not matter.
                                if (isZero(bounceTimer) && equal(TileMap.flagsAt(posX, this.posY) & constants[2], constants[2])) {
                                    int bounce;
                                    // A bounce reverses the vertical speed, so a counter of v
                                    // becomes -v and the creature rises as fast as it fell. When
                                    // counter is above constants[45], the fixed value
                                    // constants[48] is used instead of the mirrored speed.
                                    if (greaterThan(counter, constants[45])) {
                                        bounce = constants[48];
                                        "".length();
                                        if (" ".length() << " ".length() >= "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        bounce = -counter;
                                    }
                                    counter = bounce;
                                    // Arming the timer blocks another bounce for constants[49]
                                    // ticks, so a creature still overlapping the flagged tile on
                                    // the next tick does not flip its speed back.
                                    bounceTimer = constants[49];
                                }
                                // The countdown runs only while the timer is positive, so it stops
                                // at zero and the bounce test becomes active again.
                                if (isPositive(bounceTimer)) {
                                    bounceTimer -= constants[0];
                                    "".length();
                                    if (" ".length() << " ".length() == 0) {
                                        return;
                                    }
                                }
                                break;
                            }
                            // Leaving the world respawns the creature in place: speed, drift and
                            // position go to constants[1], hp refills and state goes to
                            // constants[1]. The return ends the tick early, so applyMovement,
                            // removal and setAction are skipped this time.
                            counter = constants[1];
                            driftX = constants[1];
                            posX = this.posY = constants[1];
                            hp = getAnimationSet().maxHp;
                            state = constants[1];
                            // animStates below constants[4] restart at frame constants[1]; the
                            // others take idleFrame for the current global frame count.
                            if (lessThan(this.animState, constants[4])) {
                                animFrame = constants[1];
                                "".length();
                                if (-(107 + 29 - 128 + 143 ^ (8 ^ 0x41) << " ".length()) >= 0) {
                                    return;
                                }
                            } else {
                                animFrame = idleFrame(GameCanvas.frameCount);
                            }
                            cooldown = constants[1];
                            return;
                        }
                        // animStates constants[14] and constants[15] do not fall; once
                        // compareLongs reports more than 1200 ms since spawnTime, they move to
                        // state constants[1].
                        if (isPositive(compareLongs(System.currentTimeMillis() - spawnTime, 1200L))) {
                            state = constants[1];
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) < "   ".length()) {
                                return;
                            }
                        }
                        break;
                    // State 2 is a timed wait before the creature moves on.
                    case 2:
                        {
                            cooldown = constants[1];
                            // Flying creatures with animState above constants[20] cycle through
                            // loopFrames: frameIndex advances every constants[2]-th frame and
                            // wraps to constants[1] on reaching the array length, before the array
                            // is indexed. This keeps the index in range as long as loopFrames is
                            // not empty; with no loopFrames at all, the tick does nothing in this
                            // state.
                            if (isNonZero(flying ? 1 : 0) && greaterThan(this.animState, constants[20])) {
                                if (isNotNull(sprites[this.animState].loopFrames)) {
                                    counter += constants[0];
                                    if (isZero(GameCanvas.frameCount % constants[2])) {
                                        frameIndex += constants[0];
                                    }
                                    if (atLeast(frameIndex, sprites[this.animState].loopFrames.length)) {
                                        frameIndex = constants[1];
                                    }
                                    animFrame = sprites[this.animState].loopFrames[frameIndex];
                                    // The wait ends only when counter has passed constants[43] +
                                    // delaySeed % constants[43] and delayMs has elapsed since
                                    // lastActionTime. If constants[43] were 20, a delaySeed of 7
                                    // would need 28 ticks, because the test is strictly greater.
                                    // The state then becomes constants[18] and counter starts
                                    // again.
                                    if (greaterThan(counter, constants[43] + delaySeed % constants[43])
                                            && isNonNegative(compareLongs(System.currentTimeMillis() - (lastActionTime + delayMs), 0L))) {
                                        state = constants[18];
                                        counter = constants[1];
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
                            // Ground creatures, and flying ones with animState at most
                            // constants[20], wait according to the sprite's moveType. Types 0 to 3
                            // hold a pose, types 4 and 5 animate, and any other moveType leaves
                            // the creature in this state doing nothing.
                            switch (sprites[this.animState].moveType) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    // Pose for moveTypes 0 to 3, first match wins:
                                    // constants[19]/[20] and the ten animStates in the next test
                                    // give constants[0], constants[4] gives constants[44],
                                    // constants[42] gives constants[45], and every other animState
                                    // gives constants[1].
                                    if (notEqual(this.animState, constants[19]) && notEqual(this.animState, constants[20])) {
                                        if (notEqual(this.animState, constants[31]) && notEqual(this.animState, constants[6])
                                                && notEqual(this.animState, constants[21]) && notEqual(this.animState, constants[7])
                                                && notEqual(this.animState, constants[5]) && notEqual(this.animState, constants[22])
                                                && notEqual(this.animState, constants[25]) && notEqual(this.animState, constants[26])
                                                && notEqual(this.animState, constants[32]) && notEqual(this.animState, constants[27])) {
                                            if (notEqual(this.animState, constants[4]) && notEqual(this.animState, constants[5])) {
                                                if (equal(this.animState, constants[42])) {
                                                    animFrame = constants[45];
                                                    "".length();
                                                    if ("   ".length() <= ((0x4b ^ 0x58) << " ".length()
                                                            & ~((0xb3 ^ 0xa0) << " ".length()))) {
                                                        return;
                                                    }
                                                } else {
                                                    int sprite = this.animState;
                                                    int step = constants[0];
                                                    animFrame = constants[1];
                                                    "".length();
                                                    if (((0x39 ^ 0x3c) << " ".length()
                                                            & ~((0x14 ^ 0x11) << " ".length())) != 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                animFrame = constants[44];
                                                "".length();
                                                if (" ".length() << (" ".length() << " ".length()) < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            animFrame = constants[0];
                                            "".length();
                                            if (-" ".length() >= " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        animFrame = constants[0];
                                    }
                                    // This uses the same two-part threshold as the flying path,
                                    // but counter keeps its accumulated value when the state
                                    // changes here.
                                    counter += constants[0];
                                    if (greaterThan(counter, constants[43] + delaySeed % constants[43])
                                            && isNonNegative(compareLongs(System.currentTimeMillis() - (lastActionTime + delayMs), 0L))) {
                                        state = constants[18];
                                    }
                                    // Flying creatures override the pose with a two-frame blink:
                                    // constants[1] while GameCanvas.frameCount % constants[50] is
                                    // above constants[0], and constants[0] otherwise.
                                    if (isNonZero(flying ? 1 : 0)) {
                                        int blink;
                                        if (greaterThan(GameCanvas.frameCount % constants[50], constants[0])) {
                                            blink = constants[1];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            blink = constants[0];
                                        }
                                        animFrame = blink;
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                                            return;
                                        }
                                    }
                                    // The labeled break leaves the state switch directly from
                                    // inside the moveType switch.
                                    break states;
                                case 4:
                                case 5:
                                    // For moveTypes 4 and 5, ground creatures below animState
                                    // constants[4] blink between constants[1] and constants[0] on
                                    // a constants[45]-frame cycle, and other ground creatures take
                                    // walkFrame for the frame count. Flying creatures show
                                    // loopFrames[frameIndex] without advancing it, which relies on
                                    // frameIndex already being inside that array.
                                    if (isZero(flying ? 1 : 0)) {
                                        if (lessThan(this.animState, constants[4])) {
                                            int blink;
                                            if (greaterThan(GameCanvas.frameCount % constants[45], constants[0])) {
                                                blink = constants[1];
                                                "".length();
                                                if (" ".length() <= ((169 + 88 - 190 + 110
                                                        ^ (0x22 ^ 0xf) << (" ".length() << " ".length())) & (0x7e ^ 0x1b
                                                        ^ "   ".length() << (0x5b ^ 0x5e) ^ -" ".length()))) {
                                                    return;
                                                }
                                            } else {
                                                blink = constants[0];
                                            }
                                            animFrame = blink;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else {
                                            animFrame = walkFrame(GameCanvas.frameCount);
                                            "".length();
                                            if ("   ".length() < " ".length()) {
                                                return;
                                            }
                                        }
                                    } else {
                                        animFrame = sprites[this.animState].loopFrames[frameIndex];
                                    }
                                    counter += constants[0];
                                    // This threshold is delaySeed % constants[13] alone, with no
                                    // base term and no delayMs check; a negative delaySeed gives a
                                    // negative threshold.
                                    if (greaterThan(counter, delaySeed % constants[13])) {
                                        state = constants[18];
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
                    // State 3 has three routes checked in order: a follow target or goal, then a
                    // non-negative skillId, then the built-in attack. In the attack, counter at
                    // zero is the strike phase and counter at constants[0] is the phase of moving
                    // to targetX/targetY.
                    case 3:
                        {
                            if (isNull(followTarget) && isNull(goal)) {
                                if (isNegative(skillId)) {
                                    // Flying creatures above animState constants[20] play an
                                    // attack row and then move; if their sprite has no
                                    // attackFrames, the tick does nothing here.
                                    if (isNonZero(flying ? 1 : 0) && greaterThan(this.animState, constants[20])) {
                                        if (isNotNull(sprites[this.animState].attackFrames)) {
                                            if (isZero(counter)) {
                                                // The aim point is target's position for targetType
                                                // zero and targetObject's for constants[0]; any
                                                // other type keeps (constants[1], constants[1]). The
                                                // chosen object's fields are read directly, so it
                                                // must be non-null.
                                                int aimX = constants[1];
                                                int aimY = constants[1];
                                                if (isZero(targetType)) {
                                                    aimX = target.x;
                                                    aimY = target.y;
                                                    "".length();
                                                    if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                                                        return;
                                                    }
                                                } else if (equal(targetType, constants[0])) {
                                                    aimX = targetObject.x;
                                                    aimY = targetObject.y;
                                                }
                                                // frameIndex advances only every constants[2]-th
                                                // frame, so the attack row plays slower than the
                                                // frame rate.
                                                if (isZero(GameCanvas.frameCount % constants[2])) {
                                                    frameIndex += constants[0];
                                                }
                                                // Row constants[0] of attackFrames is used when the
                                                // aim point is at least constants[51] away
                                                // horizontally and constants[43] vertically, row
                                                // constants[1] otherwise. Finishing a row sets
                                                // counter to constants[0], so the next tick moves
                                                // toward targetX/targetY, and frameIndex starts
                                                // over.
                                                if (atLeast(MathUtil.abs(aimX - posX), constants[51])
                                                        && atLeast(MathUtil.abs(aimY - this.posY), constants[43])) {
                                                    if (atLeast(frameIndex, sprites[this.animState].attackFrames[constants[0]].length)) {
                                                        counter = constants[0];
                                                        frameIndex = constants[1];
                                                    }
                                                    animFrame = sprites[this.animState].attackFrames[constants[0]][frameIndex];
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
                                                if (atLeast(frameIndex, sprites[this.animState].attackFrames[constants[1]].length)) {
                                                    counter = constants[0];
                                                    frameIndex = constants[1];
                                                }
                                                animFrame = sprites[this.animState].attackFrames[constants[1]][frameIndex];
                                                "".length();
                                                if (" ".length() != " ".length()) {
                                                    return;
                                                }
                                                break;
                                            }
                                            // Movement phase: each tick covers 1/constants[45] of
                                            // the remaining gap with integer division, which
                                            // truncates toward zero, so the steps shrink as the
                                            // creature closes in. With a divisor of 4 and a gap of
                                            // 100, posX moves 25, then 18, then 14. The step is
                                            // skipped for moveType zero and while rooted, stunned
                                            // or frozen.
                                            if (equal(counter, constants[0])) {
                                                if (isNonZero(sprites[this.animState].moveType) && isZero(rooted ? 1 : 0) && isZero(stunned ? 1 : 0)
                                                        && isZero(frozen ? 1 : 0)) {
                                                    posX += (targetX - posX) / constants[45];
                                                    this.posY += (this.targetY - this.posY) / constants[45];
                                                }
                                                // Coming within constants[18] on both axes ends the
                                                // attack: state becomes constants[2], and
                                                // frameIndex, counter and driftX restart for the
                                                // next state.
                                                if (lessThan(MathUtil.abs(targetX - posX), constants[18])
                                                        && lessThan(MathUtil.abs(this.targetY - this.posY), constants[18])) {
                                                    state = constants[2];
                                                    frameIndex = constants[1];
                                                    counter = constants[1];
                                                    driftX = constants[1];
                                                    "".length();
                                                    if (" ".length() << " ".length() < 0) {
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // Ground attack pose, first match wins: constants[19]/[20] and
                                    // constants[21]/[7]/[5] give constants[44]; constants[6] gives
                                    // constants[46]; constants[22], [25], [26], [32], [31], [28],
                                    // [29], [30] and [8] give constants[13]; constants[41] gives
                                    // constants[45]; constants[40], [4] and [42] take attackFrame.
                                    // All other animStates take constants[0] when frameCount %
                                    // constants[45] is at most constants[0], and otherwise
                                    // constants[13] for moveType constants[18] or constants[1] for
                                    // any other moveType.
                                    Creature owner;
                                    int frame;
                                    if (notEqual(this.animState, constants[19]) && notEqual(this.animState, constants[20])) {
                                        if (notEqual(this.animState, constants[21]) && notEqual(this.animState, constants[7])
                                                && notEqual(this.animState, constants[5])) {
                                            if (equal(this.animState, constants[6])) {
                                                owner = this;
                                                frame = constants[46];
                                                "".length();
                                                if ((((0x2c ^ 0x29) << (" ".length() << " ".length()) ^ (0x6b ^ 0x7a))
                                                        & (0x58 ^ 0x25 ^ (0xd ^ 2) << "   ".length() ^ -" ".length()))
                                                        != 0) {
                                                    return;
                                                }
                                            } else if (notEqual(this.animState, constants[22]) && notEqual(this.animState, constants[25])
                                                    && notEqual(this.animState, constants[26]) && notEqual(this.animState, constants[32])
                                                    && notEqual(this.animState, constants[31]) && notEqual(this.animState, constants[28])
                                                    && notEqual(this.animState, constants[29]) && notEqual(this.animState, constants[30])
                                                    && notEqual(this.animState, constants[8])) {
                                                if (equal(this.animState, constants[41])) {
                                                    owner = this;
                                                    frame = constants[45];
                                                    "".length();
                                                    if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
                                                        return;
                                                    }
                                                } else if (notEqual(this.animState, constants[40]) && notEqual(this.animState, constants[4])
                                                        && notEqual(this.animState, constants[6]) && notEqual(this.animState, constants[21])
                                                        && notEqual(this.animState, constants[5]) && notEqual(this.animState, constants[42])) {
                                                    owner = this;
                                                    int choice;
                                                    if (greaterThan(GameCanvas.frameCount % constants[45], constants[0])) {
                                                        if (equal(sprites[this.animState].moveType, constants[18])) {
                                                            choice = constants[13];
                                                            "".length();
                                                            if (((0xef ^ 0x8c) & ~(0x3e ^ 0x5d))
                                                                    > " ".length() << (" ".length() << " ".length())) {
                                                                return;
                                                            }
                                                        } else {
                                                            choice = constants[1];
                                                            "".length();
                                                            if (" ".length() << (" ".length() << " ".length())
                                                                    != " ".length() << (" ".length() << " ".length())) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        choice = constants[0];
                                                    }
                                                    frame = choice;
                                                    "".length();
                                                    if (((0x1e ^ 0xd) << (" ".length() << " ".length())
                                                            & ~((0xbe ^ 0xad) << (" ".length() << " ".length()))) != 0) {
                                                        return;
                                                    }
                                                } else {
                                                    owner = this;
                                                    frame = attackFrame(GameCanvas.frameCount);
                                                    "".length();
                                                    if ((((0x23 ^ 0x26) << "   ".length() ^ (0xd4 ^ 0xc3)) & ("   "
                                                            .length() ^ (0x5c ^ 0x53) << (" ".length() << " ".length())
                                                            ^ -" ".length())) != 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                owner = this;
                                                frame = constants[13];
                                                "".length();
                                                if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            owner = this;
                                            frame = constants[44];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                    } else {
                                        owner = this;
                                        frame = constants[44];
                                    }
                                    // This pose is written on every tick of the ground attack, in
                                    // both phases, before the counter test decides which phase
                                    // runs.
                                    owner.animFrame = frame;
                                    // Strike phase: the aim point is read as on the flying path.
                                    // The pose may then be refined by distance, the creature may
                                    // step toward the aim point, and the strike fires once any
                                    // release condition holds.
                                    if (isZero(counter)) {
                                        int aimX = constants[1];
                                        int aimY = constants[1];
                                        if (isZero(targetType)) {
                                            aimX = target.x;
                                            aimY = target.y;
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                        } else if (equal(targetType, constants[0])) {
                                            aimX = targetObject.x;
                                            aimY = targetObject.y;
                                        }
                                        // Close range (less than constants[47] or constants[18]
                                        // horizontally) or moveType zero replaces the pose:
                                        // constants[4], [21], [7] and [5] give constants[44];
                                        // constants[6] gives constants[46]; constants[22], [25],
                                        // [26], [32], [31] and [8] give constants[13];
                                        // constants[40] and [42] take attackFrame. Any other
                                        // animState gets constants[1] when frames has length
                                        // constants[13] and constants[13] otherwise. Both distance
                                        // terms use aimX only.
                                        if (!atLeast(MathUtil.abs(aimX - posX), constants[47]) || !atLeast(MathUtil.abs(aimX - posX), constants[18])
                                                || isZero(sprites[this.animState].moveType)) {
                                            Creature self;
                                            int pose;
                                            pickPose: {
                                                if (notEqual(this.animState, constants[4]) && notEqual(this.animState, constants[21])
                                                        && notEqual(this.animState, constants[7]) && notEqual(this.animState, constants[5])) {
                                                    if (equal(this.animState, constants[6])) {
                                                        self = this;
                                                        pose = constants[46];
                                                        "".length();
                                                        if ((((7 ^ 0x46) << " ".length() ^ 19 + 146 - 22 + 30)
                                                                << " ".length() & ((0x2b ^ 0x64
                                                                ^ "   ".length() << (0x10 ^ 0x15)) << " ".length()
                                                                ^ -" ".length())) != 0) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (notEqual(this.animState, constants[22]) && notEqual(this.animState, constants[25])
                                                                && notEqual(this.animState, constants[26])
                                                                && notEqual(this.animState, constants[32])
                                                                && notEqual(this.animState, constants[31])
                                                                && notEqual(this.animState, constants[8])) {
                                                            if (!notEqual(this.animState, constants[40])
                                                                    || !notEqual(this.animState, constants[4])
                                                                    || !notEqual(this.animState, constants[5])
                                                                    || equal(this.animState, constants[42])) {
                                                                self = this;
                                                                pose = attackFrame(GameCanvas.frameCount);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                                break pickPose;
                                                            }
                                                            self = this;
                                                            if (equal(sprites[this.animState].frames.length, constants[13])) {
                                                                pose = constants[1];
                                                                "".length();
                                                                if (" ".length() < ((0x23 ^ 0xc) & ~(0x6c ^ 0x43))) {
                                                                    return;
                                                                }
                                                                break pickPose;
                                                            }
                                                        } else {
                                                            self = this;
                                                        }
                                                        pose = constants[13];
                                                        "".length();
                                                        if ((" ".length() << " ".length()
                                                                & (" ".length() << " ".length() ^ -" ".length()))
                                                                > " ".length()) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    self = this;
                                                    pose = constants[44];
                                                }
                                            }
                                            self.animFrame = pose;
                                        }
                                        // Flying creatures that are close horizontally, or whose
                                        // moveType is zero, get the pose again from the frames
                                        // length: constants[1] for a length of constants[13],
                                        // constants[13] otherwise.
                                        if (isNonZero(flying ? 1 : 0) && (!atLeast(MathUtil.abs(aimX - posX), constants[51])
                                                || !atLeast(MathUtil.abs(aimX - posX), constants[43]) || isZero(sprites[this.animState].moveType))) {
                                            int pose;
                                            if (equal(sprites[this.animState].frames.length, constants[13])) {
                                                pose = constants[1];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                pose = constants[13];
                                            }
                                            animFrame = pose;
                                        }
                                        // Flying creatures then take animFrame from attackFrames,
                                        // advancing frameIndex on every tick rather than every
                                        // constants[2]-th frame. frameIndex wraps to constants[1]
                                        // before indexing, and the row is chosen by the same
                                        // far-or-near test.
                                        if (isNonZero(flying ? 1 : 0)) {
                                            frameIndex += constants[0];
                                            if (atLeast(MathUtil.abs(aimX - posX), constants[51])
                                                    && atLeast(MathUtil.abs(aimY - this.posY), constants[43])) {
                                                if (atLeast(frameIndex, sprites[this.animState].attackFrames[constants[0]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                animFrame = sprites[this.animState].attackFrames[constants[0]][frameIndex];
                                                "".length();
                                                if (-"   ".length() >= 0) {
                                                    return;
                                                }
                                            } else {
                                                if (atLeast(frameIndex, sprites[this.animState].attackFrames[constants[1]].length)) {
                                                    frameIndex = constants[1];
                                                }
                                                animFrame = sprites[this.animState].attackFrames[constants[1]][frameIndex];
                                            }
                                        }
                                        // Reaching frame constants[13], constants[44] or
                                        // constants[46] sets counter to constants[0]. The release
                                        // test below counts that value as a trigger, so the strike
                                        // fires on this same tick and the next tick is a movement
                                        // tick.
                                        if (!notEqual(animFrame, constants[13]) || !notEqual(animFrame, constants[44]) || equal(animFrame, constants[46])) {
                                            counter = constants[0];
                                        }
                                        // This horizontal step toward the aim point runs when
                                        // moveType is nonzero, rooted tests zero, and stunned and
                                        // frozen both test nonzero; it covers 1/constants[13] of
                                        // the gap.
                                        if (isNonZero(sprites[this.animState].moveType) && isZero(rooted ? 1 : 0) && isNonZero(stunned ? 1 : 0)
                                                && isNonZero(frozen ? 1 : 0)) {
                                            posX += (aimX - posX) / constants[13];
                                        }
                                        // Moving outside targetX plus or minus the sprite's reach
                                        // on either side also sets counter to constants[0], which
                                        // fires the strike and hands the next tick to the movement
                                        // phase.
                                        if (greaterThan(posX, targetX + sprites[this.animState].reach)) {
                                            counter = constants[0];
                                        }
                                        if (lessThan(posX, targetX - sprites[this.animState].reach)) {
                                            counter = constants[0];
                                        }
                                        // For moveType constants[45] or constants[18], and while
                                        // not rooted, posY closes 1/constants[52] of the vertical
                                        // gap to the aim point on each strike tick.
                                        if ((!notEqual(sprites[this.animState].moveType, constants[45]) || equal(sprites[this.animState].moveType, constants[18]))
                                                && isZero(rooted ? 1 : 0)) {
                                            this.posY += (aimY - this.posY) / constants[52];
                                        }
                                        // driftX counts strike ticks here; once it passes
                                        // constants[54] the release test fires, which caps how
                                        // long a strike phase can last.
                                        driftX += constants[0];
                                        // Because && binds tighter than ||, the strike fires when
                                        // any one of these holds. A flying creature has the aim
                                        // within constants[51] horizontally and under
                                        // constants[53] vertically. The aim is within
                                        // constants[54] on both axes. driftX is above
                                        // constants[54]. counter equals constants[0]. Or
                                        // frameIndex sits at attackFrames[constants[1]].length -
                                        // constants[2] while attackKind is constants[55] or
                                        // constants[56].
                                        if (isNonZero(flying ? 1 : 0) && lessThan(MathUtil.abs(aimX - posX), constants[51])
                                                && !atLeast(MathUtil.abs(aimY - this.posY), constants[53]) || lessThan(MathUtil.abs(aimX - posX),
                                                constants[54]) && !atLeast(MathUtil.abs(aimY - this.posY), constants[54])
                                                || !atMost(driftX, constants[54]) || !notEqual(counter, constants[0]) || isNotNull(sprites)
                                                && isNotNull(sprites[this.animState].attackFrames)
                                                && equal(frameIndex, sprites[this.animState].attackFrames[constants[1]].length - constants[2])
                                                && (!notEqual(getAnimationSet().attackKind, constants[55]) || equal(getAnimationSet().attackKind, constants[56]))) {
                                            // Setting counter here lets the strike fire once; the
                                            // next tick runs the movement phase.
                                            counter = constants[0];
                                            // For a Player target, three cases are tried in order.
                                            // A flying creature in contact range hits at once and
                                            // spawns contact effects. An aim at least
                                            // constants[47] away horizontally or constants[53]
                                            // vertically is a ranged attack. Anything else is a
                                            // plain melee applyHit.
                                            if (isZero(targetType)) {
                                                if (isNonZero(flying ? 1 : 0) && lessThan(MathUtil.abs(aimX - posX), constants[51])
                                                        && lessThan(MathUtil.abs(aimY - this.posY), constants[53])) {
                                                    // On the contact path, damage is applied before any
                                                    // effect is spawned, and hitPending is rewritten
                                                    // right after.
                                                    target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
                                                    hitPending = constants[1] != 0;
                                                    // Contact effects are chosen by testing attackKind
                                                    // against constants entries in turn. Where two spawn
                                                    // calls differ only by a trailing byte, the call
                                                    // without it is used when target.x is greater than
                                                    // posX, and the one with (byte) constants[3]
                                                    // otherwise.
                                                    if (equal(getAnimationSet().attackKind, constants[20])) {
                                                        if (greaterThan(target.x, posX)) {
                                                            Effects.spawn(constants[57], posX, this.posY, constants[0]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[57], posX, this.posY, constants[0], (byte) constants[3]);
                                                            "".length();
                                                            if (((0x60 ^ 0x77) & ~(0x41 ^ 0x56)) != 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (equal(getAnimationSet().attackKind, constants[19])) {
                                                        if (greaterThan(target.x, posX)) {
                                                            Effects.spawn(constants[58], posX, this.posY, constants[0]);
                                                            "".length();
                                                            if (" ".length() << (" ".length() << " ".length())
                                                                    == -" ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[58], posX, this.posY, constants[0], (byte) constants[3]);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (equal(getAnimationSet().attackKind, constants[59])) {
                                                        Effects.spawn(constants[60], target, constants[13]);
                                                        "".length();
                                                        if (-" ".length() > "   ".length()) {
                                                            return;
                                                        }
                                                    } else if (equal(getAnimationSet().attackKind, constants[61])) {
                                                        // For attackKind constants[61], screenShake is set
                                                        // only when the target is the local player, but
                                                        // shakeTimer is set on every such hit. Three effects
                                                        // land at target.x and constants[63] to either side,
                                                        // at targetY plus TileMap.offsetY.
                                                        if (isSame(target, Player.getLocal())) {
                                                            World.screenShake = constants[0];
                                                        }
                                                        World.shakeTimer = constants[1];
                                                        Effects.spawn(constants[62], target.x, this.targetY + TileMap.offsetY, constants[2]);
                                                        Effects.spawn(constants[62], target.x - constants[63], this.targetY + TileMap.offsetY, constants[2]);
                                                        Effects.spawn(constants[62], target.x + constants[63], this.targetY + TileMap.offsetY, constants[2]);
                                                        "".length();
                                                        if (" ".length() << " ".length() < " ".length()) {
                                                            return;
                                                        }
                                                    } else if (equal(getAnimationSet().attackKind, constants[64])) {
                                                        // For constants[64], the shake applies only when the
                                                        // local player is hit. The launch effect starts
                                                        // height / constants[2] above posY plus
                                                        // constants[18], and three impact effects sit at
                                                        // target.y minus target.height / constants[2], at
                                                        // target.x and constants[63] to either side.
                                                        if (isSame(target, Player.getLocal())) {
                                                            World.screenShake = constants[0];
                                                            World.shakeTimer = constants[1];
                                                        }
                                                        if (greaterThan(target.x, posX)) {
                                                            Effects.spawn(constants[65], posX, this.posY - height / constants[2] + constants[18],
                                                                    constants[0]);
                                                            "".length();
                                                            if ("   ".length() <= -" ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[66], posX, this.posY - height / constants[2] + constants[18],
                                                                    constants[0]);
                                                        }
                                                        Effects.spawn(constants[67], target.x, target.y - target.height / constants[2], constants[2]);
                                                        Effects.spawn(constants[67], target.x - constants[63], target.y - target.height / constants[2],
                                                                constants[2]);
                                                        Effects.spawn(constants[67], target.x + constants[63], target.y - target.height / constants[2],
                                                                constants[2]);
                                                        "".length();
                                                        if (" ".length() << " ".length()
                                                                == ((0x2e ^ 0x71) & ~(0x60 ^ 0x3f))) {
                                                            return;
                                                        }
                                                    } else if (equal(getAnimationSet().attackKind, constants[68])) {
                                                        // For constants[68], the start point is width /
                                                        // constants[2] from posX, on the side where the
                                                        // target lies, and height / constants[2] plus
                                                        // constants[18] above posY; a second effect is
                                                        // spawned on the target.
                                                        if (greaterThan(target.x, posX)) {
                                                            Effects.spawn(constants[69], posX + width / constants[2],
                                                                    this.posY - height / constants[2] - constants[18], constants[0]);
                                                            "".length();
                                                            if (((0xb1 ^ 0xbc) & ~(0x2f ^ 0x22)) > 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants[69], posX - width / constants[2],
                                                                    this.posY - height / constants[2] - constants[18], constants[0],
                                                                    (byte) constants[3]);
                                                        }
                                                        Effects.spawn(constants[70], target, constants[2]);
                                                        "".length();
                                                        if (" ".length() == ((0x18 ^ 0x5b
                                                                ^ (0x95 ^ 0x80) << (" ".length() << " ".length()))
                                                                << " ".length() & ((5 + 85 - -18 + 41
                                                                ^ (0xc3 ^ 0x82) << " ".length()) << " ".length()
                                                                ^ -" ".length()))) {
                                                            return;
                                                        }
                                                    } else if (equal(getAnimationSet().attackKind, constants[71])) {
                                                        if (isSame(target, Player.getLocal())) {
                                                            World.screenShake = constants[0];
                                                            World.shakeTimer = constants[1];
                                                        }
                                                        Effects.spawn(constants[72], target, constants[2]);
                                                        "".length();
                                                        if (-"  ".length() >= 0) {
                                                            return;
                                                        }
                                                    } else if (notEqual(getAnimationSet().attackKind, constants[73]) && notEqual(getAnimationSet().attackKind, constants[74])) {
                                                        if (notEqual(getAnimationSet().attackKind, constants[75]) && notEqual(getAnimationSet().attackKind, constants[76])) {
                                                            if (notEqual(getAnimationSet().attackKind, constants[77]) && notEqual(getAnimationSet().attackKind, constants[78])) {
                                                                // Single kinds from constants[79] onward each spawn
                                                                // their own effect, width / constants[2] from posX
                                                                // on the target's side; constants[79] adds
                                                                // constants[72] on the target.
                                                                if (equal(getAnimationSet().attackKind, constants[79])) {
                                                                    if (greaterThan(target.x, posX)) {
                                                                        Effects.spawn(constants[80], posX + width / constants[2],
                                                                                this.posY - constants[18], constants[0]);
                                                                        "".length();
                                                                        if (" ".length()
                                                                                << (" ".length() << " ".length()) != " "
                                                                                .length()
                                                                                << (" ".length() << " ".length())) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawn(constants[80], posX - width / constants[2],
                                                                                this.posY - constants[18], constants[0],
                                                                                (byte) constants[3]);
                                                                    }
                                                                    Effects.spawn(constants[72], target, constants[0]);
                                                                    "".length();
                                                                    if (((0x11 ^ 0x78 ^ (0xb0 ^ 0x8f) << " ".length())
                                                                            << " ".length() & (((0x2d ^ 0x24)
                                                                            << "   ".length() ^ (0x63 ^ 0x3c))
                                                                            << " ".length() ^ -" ".length())) != 0) {
                                                                        return;
                                                                    }
                                                                } else if (notEqual(getAnimationSet().attackKind, constants[81])
                                                                        && notEqual(getAnimationSet().attackKind, constants[82])) {
                                                                    if (equal(getAnimationSet().attackKind, constants[56])) {
                                                                        if (greaterThan(target.x, posX)) {
                                                                            Effects.spawn(constants[83], posX + width / constants[2], this.posY,
                                                                                    constants[0]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[83], posX - width / constants[2], this.posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            "".length();
                                                                            if (" ".length()
                                                                                    << (" ".length() << " ".length()) == 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (equal(getAnimationSet().attackKind, constants[55])) {
                                                                        if (greaterThan(target.x, posX)) {
                                                                            Effects.spawn(constants[58], posX + width / constants[2], this.posY,
                                                                                    constants[0]);
                                                                            "".length();
                                                                            if ("   ".length() <= ((0x15 ^ 0x3e)
                                                                                    << " ".length()
                                                                                    & ~((0x96 ^ 0xbd) << " ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[58], posX - width / constants[2], this.posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            "".length();
                                                                            if (" ".length() >= " ".length() << " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (equal(getAnimationSet().attackKind, constants[84])) {
                                                                        if (greaterThan(target.x, posX)) {
                                                                            Effects.spawn(constants[85], posX + width / constants[2], this.posY,
                                                                                    constants[0]);
                                                                            "".length();
                                                                            if ((" ".length() << " ".length()
                                                                                    & ~(" ".length() << " ".length()))
                                                                                    < ((0x4d ^ 0x5a) << " ".length()
                                                                                    & ~((0x6d ^ 0x7a) << " ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[85], posX - width / constants[2], this.posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            "".length();
                                                                            if (" ".length()
                                                                                    << (" ".length() << " ".length())
                                                                                    == " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (equal(getAnimationSet().attackKind, constants[86])) {
                                                                        if (greaterThan(target.x, posX)) {
                                                                            Effects.spawn(constants[77], posX + width / constants[2], this.posY,
                                                                                    constants[0]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[77], posX - width / constants[2], this.posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            "".length();
                                                                            if (((0xb6 ^ 0x9d ^ (0x53 ^ 0x58)
                                                                                    << (" ".length() << " ".length()))
                                                                                    & (" ".length() << "   ".length()
                                                                                    ^ (0x5d ^ 0x52) ^ -" ".length()))
                                                                                    < -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (equal(getAnimationSet().attackKind, constants[87])) {
                                                                        if (greaterThan(target.x, posX)) {
                                                                            Effects.spawn(constants[57], posX + width / constants[2], this.posY,
                                                                                    constants[0]);
                                                                            "".length();
                                                                            if (((0x9a ^ 0x9f) << "   ".length()
                                                                                    & ~((0xb9 ^ 0xbc) << "   ".length()))
                                                                                    != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[57], posX - width / constants[2], this.posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            "".length();
                                                                            if (-"   ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (equal(getAnimationSet().attackKind, constants[88])) {
                                                                        if (greaterThan(target.x, posX)) {
                                                                            Effects.spawn(constants[77], posX + width / constants[2], this.posY,
                                                                                    constants[0]);
                                                                            "".length();
                                                                            if (-" ".length() != -" ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[77], posX - width / constants[2], this.posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (equal(getAnimationSet().attackKind, constants[89])) {
                                                                        // constants[89] and constants[92] also spawn a
                                                                        // second effect at the target, whose last argument
                                                                        // follows the target's side: constants[0] when
                                                                        // target.x is greater than posX, constants[3]
                                                                        // otherwise.
                                                                        if (greaterThan(target.x, posX)) {
                                                                            Effects.spawn(constants[90], posX + width / constants[2], this.posY,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[91], target.x, target.y, constants[0]);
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
                                                                            Effects.spawn(constants[90], posX - width / constants[2], this.posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            Effects.spawn(constants[91], target.x, target.y, constants[3]);
                                                                            "".length();
                                                                            if (-" ".length() > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (equal(getAnimationSet().attackKind, constants[92])) {
                                                                        if (greaterThan(target.x, posX)) {
                                                                            Effects.spawn(constants[90], posX + width / constants[2], this.posY,
                                                                                    constants[0]);
                                                                            Effects.spawn(constants[31], target.x, target.y, constants[0]);
                                                                            "".length();
                                                                            if (-(0x45 ^ 0x16 ^ (0x5c ^ 0xb)) >= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawn(constants[90], posX - width / constants[2], this.posY,
                                                                                    constants[0], (byte) constants[3]);
                                                                            Effects.spawn(constants[31], target.x, target.y, constants[3]);
                                                                            "".length();
                                                                            if (" ".length() << " ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (greaterThan(target.x, posX)) {
                                                                        Effects.spawn(constants[83], posX + width / constants[2], this.posY,
                                                                                constants[0]);
                                                                        "".length();
                                                                        if (("   ".length() << (" ".length()
                                                                                << (" ".length() << " ".length()))
                                                                                & ("   ".length() << (" ".length()
                                                                                << (" ".length() << " ".length()))
                                                                                ^ -" ".length())) > 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawn(constants[83], posX - width / constants[2], this.posY,
                                                                                constants[0], (byte) constants[3]);
                                                                    }
                                                                    Effects.spawn(constants[70], target, constants[0]);
                                                                    "".length();
                                                                    if (" ".length() >= " ".length() << " ".length()) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(target, Player.getLocal())) {
                                                                    World.screenShake = constants[0];
                                                                    World.shakeTimer = constants[1];
                                                                }
                                                                Effects.spawn(constants[93], target, constants[2]);
                                                                Effects.spawn(constants[94], target.x - constants[63], target.y - constants[63],
                                                                        constants[0]);
                                                                Effects.spawn(constants[94], target.x + constants[63], target.y - constants[63],
                                                                        constants[0]);
                                                                Effects.spawn(constants[94], target.x - constants[52], target.y, constants[2]);
                                                                Effects.spawn(constants[94], target.x + constants[52], target.y, constants[2]);
                                                                "".length();
                                                                if (-" ".length() > ((0x60 ^ 0x51) << " ".length()
                                                                        & ~((0x78 ^ 0x49) << " ".length()))) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            if (greaterThan(target.x, posX)) {
                                                                Effects.spawn(constants[58], posX + width / constants[2], this.posY, constants[0]);
                                                                "".length();
                                                                if (" ".length() << (" ".length() << " ".length())
                                                                        <= "   ".length()) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawn(constants[58], posX - width / constants[2], this.posY, constants[0],
                                                                        (byte) constants[3]);
                                                            }
                                                            // This effect receives the creature's direction as
                                                            // its trailing byte rather than the side comparison
                                                            // used elsewhere.
                                                            Effects.spawn(constants[95], posX, this.posY, constants[0], (byte) direction);
                                                            Effects.spawn(constants[72], target, constants[0]);
                                                            "".length();
                                                            if (((35 + 108 - 74 + 58 ^ (0x65 ^ 0x42) << " ".length())
                                                                    & ((0x5f ^ 0x76) << " ".length() ^ (0x2e ^ 0x4d)
                                                                    ^ -" ".length())) < 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        if (isSame(target, Player.getLocal())) {
                                                            World.screenShake = constants[0];
                                                            World.shakeTimer = constants[1];
                                                        }
                                                        Effects.spawn(constants[93], target, constants[2]);
                                                        Effects.spawn(constants[94], target.x - constants[63], target.y - constants[63], constants[0]);
                                                        Effects.spawn(constants[94], target.x + constants[63], target.y - constants[63], constants[0]);
                                                        Effects.spawn(constants[94], target.x - constants[52], target.y, constants[2]);
                                                        Effects.spawn(constants[94], target.x + constants[52], target.y, constants[2]);
                                                        "".length();
                                                        if (((0xd7 ^ 0x9e) & ~(0x5b ^ 0x12)) != 0) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!lessThan(MathUtil.abs(aimX - posX), constants[47])
                                                        || atLeast(MathUtil.abs(aimY - this.posY), constants[53])) {
                                                    if (isNonZero(flying ? 1 : 0)) {
                                                        if (equal(getAnimationSet().attackKind, constants[20])) {
                                                            if (greaterThan(target.x, posX)) {
                                                                Effects.spawn(constants[24], target.x, target.y, constants[0]);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawn(constants[24], target.x, target.y, constants[0], (byte) constants[3]);
                                                                "".length();
                                                                if (-"   ".length() > 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (equal(getAnimationSet().attackKind, constants[19])) {
                                                            if (greaterThan(target.x, posX)) {
                                                                Effects.spawn(constants[5], target.x, target.y, constants[0]);
                                                                "".length();
                                                                if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawn(constants[5], target.x, target.y, constants[0], (byte) constants[3]);
                                                                "".length();
                                                                if (" ".length() << " ".length() < -" ".length()) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (notEqual(getAnimationSet().attackKind, constants[59])
                                                                && notEqual(getAnimationSet().attackKind, constants[61])) {
                                                            if (equal(getAnimationSet().attackKind, constants[64])) {
                                                                // Instant ranged kinds rewrite hitPending before
                                                                // calling applyHit, so damage lands on the same tick
                                                                // as the effect rather than waiting for a pending
                                                                // hit.
                                                                Effects.spawn(constants[96], target, constants[2]);
                                                                hitPending = constants[1] != 0;
                                                                target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
                                                                "".length();
                                                                if (-(0x86 ^ 0x83) >= 0) {
                                                                    return;
                                                                }
                                                            } else if (equal(getAnimationSet().attackKind, constants[68])) {
                                                                if (isSame(target, Player.getLocal())) {
                                                                    World.screenShake = constants[0];
                                                                    World.shakeTimer = constants[1];
                                                                }
                                                                Effects.spawn(constants[97], target, constants[2]);
                                                                hitPending = constants[1] != 0;
                                                                target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
                                                                "".length();
                                                                if (-(35 + 33 - -20 + 61 ^ (0x4f ^ 0x46) << (" "
                                                                        .length() << (" ".length() << " ".length())))
                                                                        >= 0) {
                                                                    return;
                                                                }
                                                            } else if (equal(getAnimationSet().attackKind, constants[71])) {
                                                                // For constants[71], the projectile starts at posX +
                                                                // (direction - constants[0]) * constants[98] and
                                                                // constants[98] above posY, so with direction equal
                                                                // to constants[0] it leaves from posX itself. The
                                                                // damage range and target travel with it, and no
                                                                // applyHit runs here.
                                                                Projectile.launch(posX + (direction - constants[0]) * constants[98], this.posY - constants[98],
                                                                        flying, shotType, getAnimationSet().attackKind, minDamage, maxDamage, target);
                                                                "".length();
                                                                if ("   ".length() == 0) {
                                                                    return;
                                                                }
                                                            } else if (notEqual(getAnimationSet().attackKind, constants[73])
                                                                    && notEqual(getAnimationSet().attackKind, constants[74])) {
                                                                if (notEqual(getAnimationSet().attackKind, constants[75])
                                                                        && notEqual(getAnimationSet().attackKind, constants[76])) {
                                                                    if (notEqual(getAnimationSet().attackKind, constants[77])
                                                                            && notEqual(getAnimationSet().attackKind, constants[78])) {
                                                                        if (equal(getAnimationSet().attackKind, constants[79])) {
                                                                            Effects.spawn(constants[99], target, constants[2]);
                                                                            hitPending = constants[1] != 0;
                                                                            target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else if (notEqual(getAnimationSet().attackKind, constants[81])
                                                                                && notEqual(getAnimationSet().attackKind, constants[82])) {
                                                                            // Single-kind instant strikes from constants[56] to
                                                                            // constants[92] each spawn three copies of their
                                                                            // effect, at constants[18] to either side of
                                                                            // target.x and on the target, then apply damage;
                                                                            // constants[89] and constants[92] add a fourth
                                                                            // effect on the target.
                                                                            if (equal(getAnimationSet().attackKind, constants[56])) {
                                                                                Effects.spawn(constants[93], target.x + constants[18], target.y, constants[0]);
                                                                                Effects.spawn(constants[93], target.x - constants[18], target.y, constants[0]);
                                                                                Effects.spawn(constants[93], target, constants[0]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
                                                                                "".length();
                                                                                if (null != null) {
                                                                                    return;
                                                                                }
                                                                            } else if (equal(getAnimationSet().attackKind, constants[55])) {
                                                                                Effects.spawn(constants[100], target.x + constants[18], target.y, constants[0]);
                                                                                Effects.spawn(constants[100], target.x - constants[18], target.y, constants[0]);
                                                                                Effects.spawn(constants[100], target, constants[0]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
                                                                                "".length();
                                                                                if ("   ".length() <= " ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (equal(getAnimationSet().attackKind, constants[84])) {
                                                                                Effects.spawn(constants[57], target.x + constants[18], target.y, constants[0]);
                                                                                Effects.spawn(constants[57], target.x - constants[18], target.y, constants[0]);
                                                                                Effects.spawn(constants[57], target, constants[0]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
                                                                                "".length();
                                                                                if (" ".length() == -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (equal(getAnimationSet().attackKind, constants[86])) {
                                                                                Effects.spawn(constants[85], target.x + constants[18], target.y, constants[0]);
                                                                                Effects.spawn(constants[85], target.x - constants[18], target.y, constants[0]);
                                                                                Effects.spawn(constants[85], target, constants[0]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
                                                                                "".length();
                                                                                if ("   ".length() <= ((107 + 167 - 78 + 9
                                                                                        ^ (0xe3 ^ 0xa8) << " ".length()) & (" "
                                                                                        .length() ^ (0x2e ^ 3) << " ".length()
                                                                                        ^ -" ".length()))) {
                                                                                    return;
                                                                                }
                                                                            } else if (equal(getAnimationSet().attackKind, constants[87])) {
                                                                                Effects.spawn(constants[77], target.x + constants[18], target.y, constants[0]);
                                                                                Effects.spawn(constants[77], target.x - constants[18], target.y, constants[0]);
                                                                                Effects.spawn(constants[77], target, constants[0]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
                                                                                "".length();
                                                                                if (((0x25 ^ 0x6c) & ~(0xde ^ 0x97)) < 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (equal(getAnimationSet().attackKind, constants[88])) {
                                                                                Effects.spawn(constants[58], target.x + constants[18], target.y, constants[0]);
                                                                                Effects.spawn(constants[58], target.x - constants[18], target.y, constants[0]);
                                                                                Effects.spawn(constants[58], target, constants[0]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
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
                                                                            } else if (equal(getAnimationSet().attackKind, constants[89])) {
                                                                                Effects.spawn(constants[101], target.x + constants[18], target.y, constants[0]);
                                                                                Effects.spawn(constants[101], target.x - constants[18], target.y, constants[0]);
                                                                                Effects.spawn(constants[101], target, constants[0]);
                                                                                Effects.spawn(constants[91], target, constants[0]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
                                                                                "".length();
                                                                                if ("   ".length() == 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (equal(getAnimationSet().attackKind, constants[92])) {
                                                                                Effects.spawn(constants[102], target.x + constants[18], target.y, constants[0]);
                                                                                Effects.spawn(constants[102], target.x - constants[18], target.y, constants[0]);
                                                                                Effects.spawn(constants[102], target, constants[0]);
                                                                                Effects.spawn(constants[31], target, constants[0]);
                                                                                hitPending = constants[1] != 0;
                                                                                target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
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
                                                                            // constants[81]/[82] spawn one effect on the target
                                                                            // and apply damage at once.
                                                                            Effects.spawn(constants[103], target, constants[0]);
                                                                            hitPending = constants[1] != 0;
                                                                            target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
                                                                            "".length();
                                                                            if (-"   ".length() >= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        // constants[77]/[78] launch from posX + (direction -
                                                                        // constants[0]) * constants[53], constants[52] above
                                                                        // posY, the same start point as constants[59]/[61].
                                                                        Projectile.launch(posX + (direction - constants[0]) * constants[53],
                                                                                this.posY - constants[52], flying, shotType, getAnimationSet().attackKind, minDamage, maxDamage,
                                                                                target);
                                                                        "".length();
                                                                        if ("   ".length() < 0) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // constants[75]/[76] shake for the local player and
                                                                    // spawn one effect on the target before applying
                                                                    // damage.
                                                                    if (isSame(target, Player.getLocal())) {
                                                                        World.screenShake = constants[0];
                                                                        World.shakeTimer = constants[1];
                                                                    }
                                                                    Effects.spawn(constants[104], target, constants[0]);
                                                                    hitPending = constants[1] != 0;
                                                                    target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
                                                                    "".length();
                                                                    if (null != null) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                // constants[73]/[74] shake for the local player,
                                                                // spawn an effect on the target and two at
                                                                // constants[52] to either side, then apply damage.
                                                                if (isSame(target, Player.getLocal())) {
                                                                    World.screenShake = constants[0];
                                                                    World.shakeTimer = constants[1];
                                                                }
                                                                Effects.spawn(constants[105], target, constants[2]);
                                                                Effects.spawn(constants[106], target.x - constants[52], target.y, constants[2]);
                                                                Effects.spawn(constants[106], target.x + constants[52], target.y, constants[2]);
                                                                hitPending = constants[1] != 0;
                                                                target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
                                                                "".length();
                                                                if (" ".length() << " ".length() <= (((0x25 ^ 0x6a)
                                                                        << " ".length() ^ 100 + 50 - 124 + 117) & ((0xb9
                                                                        ^ 0x9c) << " ".length() ^ (0xc8 ^ 0x93)
                                                                        ^ -" ".length()))) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            Projectile.launch(posX + (direction - constants[0]) * constants[53], this.posY - constants[52], flying,
                                                                    shotType, getAnimationSet().attackKind, minDamage, maxDamage, target);
                                                            "".length();
                                                            if ((0x4d ^ 0x48) == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Ground creatures fire altShotType from
                                                        // constants[18] left of posX, at posY + direction *
                                                        // constants[43], so the start height depends on the
                                                        // facing.
                                                        Projectile.launch(posX - constants[18], this.posY + direction * constants[43], flying, altShotType,
                                                                getAnimationSet().attackKind, minDamage, maxDamage, target);
                                                    }
                                                    hitPending = constants[1] != 0;
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    // Plain melee: damage is applied at once with no
                                                    // effect spawned.
                                                    target.applyHit(minDamage, maxDamage, flying, getAnimationSet().attackKind);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                    hitPending = constants[1] != 0;
                                                }
                                            } else if (notEqual(targetType, constants[0])) {
                                                "".length();
                                                if (" ".length() << " ".length() < -" ".length()) {
                                                    return;
                                                }
                                            } else {
                                                // For a TargetObject, an aim within constants[47]
                                                // horizontally and constants[53] vertically sets its
                                                // hit flag from constants[0]. Otherwise a projectile
                                                // is launched at it from constants[18] left of posX,
                                                // starting constants[52] higher for flying
                                                // creatures.
                                                if (lessThan(MathUtil.abs(aimX - posX), constants[47])
                                                        && lessThan(MathUtil.abs(aimY - this.posY), constants[53])) {
                                                    targetObject.hit = constants[0] != 0;
                                                    "".length();
                                                    if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
                                                        return;
                                                    }
                                                } else if (isNonZero(flying ? 1 : 0)) {
                                                    Projectile.launch(posX - constants[18], this.posY + direction * constants[43] - constants[52], targetObject);
                                                    "".length();
                                                    if (-(0xb9 ^ 0xbd) >= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectile.launch(posX - constants[18], this.posY + direction * constants[43], targetObject);
                                                }
                                                hitPending = constants[1] != 0;
                                            }
                                        }
                                        // Facing follows the aim point on each strike tick:
                                        // constants[0] when posX is less than aimX, constants[3]
                                        // otherwise, including when they are equal. The next
                                        // launch offset uses this value.
                                        int facing;
                                        if (lessThan(posX, aimX)) {
                                            facing = constants[0];
                                            "".length();
                                            if (" ".length() < " ".length()) {
                                                return;
                                            }
                                        } else {
                                            facing = constants[3];
                                        }
                                        direction = facing;
                                        "".length();
                                        if (-"  ".length() >= 0) {
                                            return;
                                        }
                                        break;
                                    }
                                    // Ground movement phase, using the same approach rule as the
                                    // flying path: 1/constants[45] of the remaining gap per tick,
                                    // blocked by moveType zero or by rooted, stunned or frozen.
                                    // Arrival within constants[18] on both axes leads to state
                                    // constants[2]; unlike the flying path, frameIndex is not
                                    // restarted here.
                                    if (equal(counter, constants[0])) {
                                        if (isNonZero(sprites[this.animState].moveType) && isZero(rooted ? 1 : 0) && isZero(stunned ? 1 : 0)
                                                && isZero(frozen ? 1 : 0)) {
                                            posX += (targetX - posX) / constants[45];
                                            this.posY += (this.targetY - this.posY) / constants[45];
                                        }
                                        if (lessThan(MathUtil.abs(targetX - posX), constants[18])
                                                && lessThan(MathUtil.abs(this.targetY - this.posY), constants[18])) {
                                            state = constants[2];
                                            counter = constants[1];
                                            driftX = constants[1];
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
                                // useSkill takes the whole tick; aiming, pose and damage logic are
                                // not run.
                                useSkill();
                                "".length();
                                if (-" ".length() >= 0) {
                                    return;
                                }
                                break;
                            }
                            // followPartner takes the whole tick whenever followTarget or goal is
                            // set, before skillId is looked at.
                            followPartner();
                            "".length();
                            if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                return;
                            }
                            break;
                        }
                    // State 4 holds frame constants[1] while counter climbs. Past constants[63] +
                    // delaySeed % constants[18], the creature moves constants[2] in y toward
                    // smaller values, state becomes constants[18] and counter starts again.
                    case 4:
                        cooldown = constants[1];
                        animFrame = constants[1];
                        counter += constants[0];
                        if (greaterThan(counter, constants[63] + delaySeed % constants[18])) {
                            this.posY -= constants[2];
                            state = constants[18];
                            counter = constants[1];
                            "".length();
                            if (" ".length() << " ".length()
                                    == ((0x18 ^ 0x13) << "   ".length() & ~((0x55 ^ 0x5e) << "   ".length()))) {
                                return;
                            }
                        }
                        break;
                    case 5:
                        {
                            // Flying creatures advance frameIndex every constants[45]-th frame and
                            // wrap once it passes loopFrames.length - constants[0]. Any exception
                            // in this step, such as one from a null loopFrames, is caught and only
                            // skips the advance, so updateChanneling still runs.
                            advance: {
                                try {
                                    if (isZero(GameCanvas.frameCount % constants[45]) && isNonZero(flying ? 1 : 0)) {
                                        frameIndex += constants[0];
                                        if (greaterThan(frameIndex, sprites[this.animState].loopFrames.length - constants[0])) {
                                            frameIndex = constants[1];
                                        }
                                    }
                                } catch (Exception ex) {
                                    break advance;
                                }
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            cooldown = constants[1];
                            // updateChanneling handles the rest of state 5 after the frame step.
                            updateChanneling();
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                            break;
                        }
                    // State 6 drops the creature toward targetY: counter grows by constants[0] per
                    // tick and is added to posY, and once posY reaches targetY it is clamped
                    // there. With a step of 1 from counter 0 and 9 pixels to go, posY advances 1,
                    // 2, 3 and then 4, which would reach 10, so it is set to targetY on the fourth
                    // tick.
                    case 6:
                        cooldown = constants[1];
                        counter += constants[0];
                        this.posY += counter;
                        if (atLeast(this.posY, this.targetY)) {
                            this.posY = this.targetY;
                            // After landing, counter restarts and the state becomes constants[18].
                            counter = constants[1];
                            state = constants[18];
                            "".length();
                            if (("   ".length() << (" ".length() << (" ".length() << " ".length())) & ("   ".length()
                                    << (" ".length() << (" ".length() << " ".length())) ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                        break;
                    case 7:
                        {
                            // updateCarried handles state 7 entirely.
                            updateCarried();
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                            break;
                        }
                    case 8:
                        {
                            // State 8 pins animFrame to constants[1] and runs no timer, so the
                            // state lasts until something else changes it.
                            animFrame = constants[1];
                            "".length();
                            if (" ".length() << " ".length() == " ".length()) {
                                return;
                            }
                            break;
                        }
                    case 9:
                        // State 9 takes its frame from deathFrame for the global frame count; once
                        // that returns constants[0], state is set to constants[9].
                        animFrame = deathFrame(GameCanvas.frameCount);
                        if (equal(animFrame, constants[0])) {
                            state = constants[9];
                        }
                        break;
                    default:
                        break;
                }
                // applyMovement runs after every state branch, including the empty default; only
                // the out-of-bounds respawn in state 1 returns before reaching it.
                applyMovement();
                // Removal needs both removeWhenDead and non-positive hp. The creature leaves
                // World.creatures but update still finishes, so setAction below runs for it once
                // more, and a positive shotType also notifies Spawner.onDeath.
                if (isNonZero(removeWhenDead ? 1 : 0) && isNonPositive(hp)) {
                    World.creatures.removeElement(this);
                    "".length();
                    if (isPositive(shotType)) {
                        Spawner.onDeath(this);
                    }
                }
                // setAction receives the state as it stands after every transition made on this
                // tick, tagged with constants[0].
                setAction((byte) constants[0], state);
            }
        }
    }
}
