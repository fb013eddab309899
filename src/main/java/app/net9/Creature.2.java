/*
 * Runs one creature as a per-tick state machine. update() first checks that the creature's
 * animation set and frames exist, and for non-ranged creatures that the current frame exists too.
 * It then applies overrides that hold in every state, runs the branch for the current state, and
 * finishes with movement, possible removal and animation. The branches cover a gravity fall with
 * drift and tile bounces, an idle wait, a two-phase attack that strikes and then returns to
 * targetX/targetY, a timed wait, wandering, a landing fall, a special state, a held frame and a
 * dying animation. timer is reused as a velocity, a tick counter or an attack phase flag depending
 * on the state, so each branch's reset values matter to the next one. Every threshold, frame
 * number and state number comes from the static constants table, and animations is indexed by
 * animId.
 */
package app.net9;

/**
 * Holds mostly public per-instance fields that update() reads and rewrites every tick. The static
 * fields are shared by every creature.
 */
public final class Creature extends SocketClient6 {
    /**
     * Shared animation table indexed by animId. update() treats a null entry or a null frames
     * array as not ready. idleFrames and attackFrames are read only on ranged paths; attackFrames
     * has two rows, picked by constants[0] and constants[1]. range and type steer the attack
     * logic.
     */
    public static AnimationSet[] animations;
    /**
     * Health. A value at or below zero forces state constants[0] unless kind equals constants[3].
     * Together with dying, it removes the creature from World.creatures at the end of the tick.
     * The out-of-bounds respawn refills it from currentFrame().maxHp.
     */
    public int hp;
    public int hpMax;
    /**
     * World position. State 1 compares it with the World bounds scaled by constants[47]. Attacks
     * measure goal distances from it, and effects and projectiles spawn at offsets from it.
     */
    public int posX;
    public int posY;
    /**
     * Frame number chosen each tick by the state branch. For a non-ranged creature, the readiness
     * check needs it below frames.length with a non-null frame there. Ranged creatures take it
     * from idleFrames or attackFrames and skip that check.
     */
    private int frameIndex;
    /**
     * Facing. Each attack strike tick that gets past the host check sets it to constants[0] when
     * the goal lies to the right and to constants[3] otherwise. Projectile spawn offsets multiply
     * by it, and one effect receives it cast to a byte.
     */
    public int direction = Creature.constants[0];
    private int direction2 = Creature.constants[0];
    /**
     * Selects the branch of the state switch. Values without a case change nothing in the switch,
     * but the common steps after it still run.
     */
    public int state;
    /**
     * Reused per state: downward velocity in states 1 and 6 and a tick counter in states 2 and 4.
     * In state 3 it is the phase flag: zero means striking and constants[0] means returning.
     * Branches that hand over to another state reset it so the next state starts from its own
     * baseline.
     */
    private int timer;
    /**
     * Horizontal drift added to posX in state 1. In state 3 it counts strike ticks and forces the
     * strike to resolve once it exceeds constants[54]. It is reset to constants[1] on respawn and
     * on arrival back at the target.
     */
    private int secondaryTimer;
    /**
     * Ticks left before state 1 may bounce again. A bounce sets it to constants[49] and it is
     * counted down while positive, so one tile contact does not reflect the velocity on
     * consecutive ticks.
     */
    private int cooldown;
    /**
     * Home point for the attack's return phase. The strike is also confined to targetX plus or
     * minus the animation range. targetY is the landing height in state 6 and the base height for
     * one skill's effects.
     */
    public int targetX;
    public int targetY;
    /**
     * Used to place effects half a width beside the creature and offset by half its height; the
     * host's height is used the same way.
     */
    public int width;
    public int height;
    /**
     * Reset to constants[1] by states 2, 4, 5 and 6 and by the respawn.
     */
    private int animPhase;
    /**
     * Per-creature number that staggers waits. kind % constants[43] and kind % constants[13]
     * stagger idle waits, and kind % constants[18] staggers the wait in state 4. kind equal to
     * constants[3] exempts the creature from the hp override.
     */
    public short kind;
    /**
     * Contact flags. State 1 clears all five each tick. In state 3, grounded, againstWall and
     * blocked2 decide whether the creature moves toward the goal or the target.
     */
    public boolean visible2;
    public boolean grounded;
    public boolean blocked;
    public boolean againstWall;
    public boolean blocked2;
    /**
     * Set once here. update() runs its body only when this is non-null or the animation range is
     * zero.
     */
    private ServerList buffer = new ServerList();
    /**
     * Index into animations. Many branches compare it with specific constants entries to pick
     * fixed frames, so the same id lists recur in the fall, idle, attack and strike frame choices.
     */
    public int animId;
    /**
     * Player the attack targets when targetKind is zero. The pre-switch flush hits it once and
     * clears it, after which a zero-targetKind strike ends at once. The state 3 hit paths rely on
     * the earlier break taken when it is null.
     */
    private Player host;
    /**
     * Goal when targetKind equals constants[0]. A close strike sets its ready flag; a distant one
     * launches a projectile bound to it through Projectile.spawnForLink.
     */
    private ServerLink11 controller;
    /**
     * Forwarded unchanged to every applyHit and Projectile.spawn call.
     */
    public int aimX;
    public int aimY;
    /**
     * Chooses the attack goal: zero uses host and constants[0] uses controller. Any other value
     * leaves the goal at constants[1] on both axes and delivers no hit.
     */
    private int targetKind;
    /**
     * Passed to Projectile.spawn on the ranged paths. When positive, removal at the end of the
     * tick also calls BaseTask.unregister.
     */
    public short rangeMin;
    /**
     * Passed to Projectile.spawn in place of rangeMin when a non-ranged creature fires from out of
     * reach.
     */
    public short layer;
    /**
     * Switches many branches. Ranged creatures animate from idleFrames and attackFrames, skip the
     * frame bounds check, blink in some idle cases and use skill-specific effects when a target is
     * out of reach.
     */
    public boolean ranged;
    /**
     * Checked against the clock in state 1, only for animIds constants[14] and constants[15]. Once
     * more than 1200 ms have passed since this time, the state becomes constants[1].
     */
    private long lastFrameTime = 0L;
    /**
     * Cursor into idleFrames or an attackFrames row. Every branch that advances it wraps it back
     * to constants[1] at the row's end before indexing.
     */
    private int frameCursor = Creature.constants[1];
    /**
     * Player whose equipped weapon level picks the drift rule in state 1. When it is null,
     * Player.getLocal() is used instead. When it is non-null but has no equipment, drift is left
     * unchanged that tick.
     */
    public static Player config;
    /**
     * Offset added to lastTime before comparing with the clock. Idle creatures leave state 2 only
     * while compareLongs reports the current time minus (lastTime + epoch) below zero.
     */
    private static long epoch;
    /**
     * Removal happens at the end of a tick only when this is set and hp is not positive.
     */
    private boolean dying;
    /**
     * Set while a hit is pending. If it is still set outside state constants[13], the pre-switch
     * step hits host and clears it. Every direct hit, projectile launch and controller outcome in
     * state 3 clears it, so that step cannot hit a second time on the next tick.
     */
    public boolean visible = Creature.constants[0] != 0;
    /**
     * Base time for the state 2 exit test, used together with epoch.
     */
    private long lastTime;
    /**
     * If either this or goal is non-null, state 3 hands over to updateLinkedAttack instead of the
     * attack logic in update().
     */
    private Creature parent;
    private Player goal;
    /**
     * With parent and goal both null, a negative value routes state 3 to updateDefaultAttack. Zero
     * or above runs the strike-and-return logic in update().
     */
    private short attackType;
    private static byte[][] tableB;
    /**
     * Shared integer table that supplies every state number, frame number, threshold and effect id
     * used by update(). The code refers to entries only by index.
     */
    private static int[] constants;

    // Per-tick update: picks the current frame and runs the behaviour of the current state.
    public final void update() {
        // Readiness flag. Each failed check below leaves it at constants[1]. Once all checks pass,
        // it takes constants[0] for a nonzero state and constants[1] for state zero. The body runs
        // only when isNonZero accepts it.
        int ready;
        checks: {
            // A missing animation set or frames array fails here before anything else dereferences
            // it, so the code below can index animations[animId] directly.
            if (isNull(animations[this.animId])) {
                ready = constants[1];
            } else if (isNull(animations[this.animId].frames)) {
                ready = constants[1];
            } else {
                // Only non-ranged creatures need frameIndex to be a valid, non-null entry of
                // frames. Ranged ones draw frame numbers from idleFrames or attackFrames and pass
                // regardless.
                if (isZero(this.ranged ? 1 : 0)) {
                    if (intGreaterOrEqual(this.frameIndex, animations[this.animId].frames.length)) {
                        ready = constants[1];
                        break checks;
                    }
                    if (isNull(animations[this.animId].frames[this.frameIndex])) {
                        ready = constants[1];
                        break checks;
                    }
                }
                int stateFlag;
                if (isNonZero(this.state)) {
                    stateFlag = constants[0];
                } else {
                    stateFlag = constants[1];
                }
                ready = stateFlag;
            }
        }
        if (isNonZero(ready)) {
            // Without a host, animIds constants[4], constants[5] and constants[6] are forced into
            // state constants[9]. This runs before the switch, so that state's branch executes
            // this same tick unless the hp override below replaces it.
            if (isNull(this.host)
                    && (!intNotEquals(this.animId, constants[4]) || !intNotEquals(this.animId, constants[5])
                    || intEquals(this.animId, constants[6]))) {
                this.state = constants[9];
            }
            // The rest of the tick runs when buffer is non-null or the animation's range is zero.
            if (!isNull(this.buffer) || isZero(animations[this.animId].range)) {
                // Pending-hit flush. Outside state constants[13], a set visible flag delivers the
                // hit to host with the current frame's skill. host is then cleared so the same hit
                // cannot fire again. visible is cleared even when there was no host.
                if (intNotEquals(this.state, constants[13]) && isNonZero(this.visible ? 1 : 0)) {
                    if (isNotNull(this.host)) {
                        this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                        this.host = null;
                    }
                    this.visible = constants[1] != 0;
                }
                // The hp override runs before the switch. A creature with hp at or below zero
                // therefore enters the state constants[0] branch this tick, unless its kind equals
                // constants[3].
                if (isNotPositive(this.hp) && intNotEquals(this.kind, constants[3])) {
                    this.state = constants[0];
                }
                stateSwitch:
                switch (this.state) {
                    // Fall state: a downward velocity grows each tick, horizontal drift is
                    // adjusted on some frames, and leaving the map bounds respawns the creature.
                    case 1:
                        // All five contact flags are cleared on each fall tick, so the state 3
                        // movement tests start from a free creature after a fall.
                        this.visible2 = constants[1] != 0;
                        this.grounded = constants[1] != 0;
                        this.blocked = constants[1] != 0;
                        this.againstWall = constants[1] != 0;
                        this.blocked2 = constants[1] != 0;
                        // AnimIds constants[14] and constants[15] skip the physics and frame
                        // choice and only wait for the 1200 ms timeout further down.
                        if (intNotEquals(this.animId, constants[14]) && intNotEquals(this.animId, constants[15])) {
                            // timer is the fall velocity: it grows by constants[0] each tick and
                            // is added to posY. With a step s, the first three ticks move posY by
                            // s, 2s and 3s, 6s in total.
                            this.timer += constants[0];
                            this.posY += this.timer;
                            // Drift rule, taken from config when it is set. With a weapon level
                            // above constants[16], every constants[17]-th frame adds constants[18]
                            // to a secondaryTimer above constants[0] and subtracts it from one
                            // below constants[3]. With a lower level, every constants[2]-th frame
                            // subtracts constants[0] from a value above constants[0] and adds it
                            // to one below constants[3]. Values between constants[3] and
                            // constants[0] are left alone in both rules.
                            if (isNotNull(config)) {
                                // A config without equipment skips the drift change for this tick.
                                // Player.getLocal() is consulted only when config itself is null.
                                if (isNotNull(config.equipment)) {
                                    if (intGreaterThan(config.equipment.weapon.level, constants[16])) {
                                        if (isZero(GameCanvas.frameTimer % constants[17])) {
                                            if (intGreaterThan(this.secondaryTimer, constants[0])) {
                                                this.secondaryTimer += constants[18];
                                            } else if (intLessThan(this.secondaryTimer, constants[3])) {
                                                this.secondaryTimer -= constants[18];
                                            }
                                        }
                                    } else if (isZero(GameCanvas.frameTimer % constants[2])) {
                                        if (intGreaterThan(this.secondaryTimer, constants[0])) {
                                            this.secondaryTimer -= constants[0];
                                        } else if (intLessThan(this.secondaryTimer, constants[3])) {
                                            this.secondaryTimer += constants[0];
                                        }
                                    }
                                }
                            } else if (isNotNull(Player.getLocal()) && isNotNull(Player.getLocal().equipment)) {
                                // Same two drift rules as above, driven by the local player's
                                // weapon level.
                                if (intGreaterThan(Player.getLocal().equipment.weapon.level, constants[16])) {
                                    if (isZero(GameCanvas.frameTimer % constants[17])) {
                                        if (intGreaterThan(this.secondaryTimer, constants[0])) {
                                            this.secondaryTimer += constants[18];
                                        } else if (intLessThan(this.secondaryTimer, constants[3])) {
                                            this.secondaryTimer -= constants[18];
                                        }
                                    }
                                } else if (isZero(GameCanvas.frameTimer % constants[2])) {
                                    if (intGreaterThan(this.secondaryTimer, constants[0])) {
                                        this.secondaryTimer -= constants[0];
                                    } else if (intLessThan(this.secondaryTimer, constants[3])) {
                                        this.secondaryTimer += constants[0];
                                    }
                                }
                            }
                            // Drift is applied after the adjustment, so a change made on this
                            // frame already moves the creature.
                            this.posX += this.secondaryTimer;
                            int frame;
                            // Fall frame by animId. Ids constants[19], [20], [31] and [32] get
                            // constants[44]. [4], [21], [7], [5], [22] and [23] get constants[46].
                            // [24] to [30] get constants[45], [6] gets constants[9], and [33] to
                            // [39] get constants[13]. [40], [41] and [42] get constants[17], [18]
                            // and [43]. Any other id gets constants[43] when ranged and
                            // constants[2] otherwise.
                            if (intNotEquals(this.animId, constants[19]) && intNotEquals(this.animId, constants[20])) {
                                if (intNotEquals(this.animId, constants[4]) && intNotEquals(this.animId, constants[21])
                                        && intNotEquals(this.animId, constants[7]) && intNotEquals(this.animId, constants[5])
                                        && intNotEquals(this.animId, constants[22]) && intNotEquals(this.animId, constants[23])) {
                                    if (intNotEquals(this.animId, constants[24]) && intNotEquals(this.animId, constants[25])
                                            && intNotEquals(this.animId, constants[26]) && intNotEquals(this.animId, constants[27])
                                            && intNotEquals(this.animId, constants[28]) && intNotEquals(this.animId, constants[29])
                                            && intNotEquals(this.animId, constants[30])) {
                                        if (intNotEquals(this.animId, constants[31]) && intNotEquals(this.animId, constants[32])) {
                                            if (intEquals(this.animId, constants[6])) {
                                                frame = constants[9];
                                            } else if (intNotEquals(this.animId, constants[33]) && intNotEquals(this.animId, constants[34])
                                                    && intNotEquals(this.animId, constants[35]) && intNotEquals(this.animId, constants[36])
                                                    && intNotEquals(this.animId, constants[37]) && intNotEquals(this.animId, constants[38])
                                                    && intNotEquals(this.animId, constants[39])) {
                                                if (intEquals(this.animId, constants[40])) {
                                                    frame = constants[17];
                                                } else if (intEquals(this.animId, constants[41])) {
                                                    frame = constants[18];
                                                } else if (intEquals(this.animId, constants[42])) {
                                                    frame = constants[43];
                                                } else {
                                                    int rangedFrame;
                                                    if (isNonZero(this.ranged ? 1 : 0)) {
                                                        rangedFrame = constants[43];
                                                    } else {
                                                        rangedFrame = constants[2];
                                                    }
                                                    frame = rangedFrame;
                                                }
                                            } else {
                                                frame = constants[13];
                                            }
                                        } else {
                                            frame = constants[44];
                                        }
                                    } else {
                                        frame = constants[45];
                                    }
                                } else {
                                    frame = constants[46];
                                }
                            } else {
                                frame = constants[44];
                            }
                            // The fall frame overrides whatever frameIndex the previous state
                            // left.
                            this.frameIndex = frame;
                            // In-bounds test: posY at most bottomBound × constants[47], and posX
                            // between leftBound × constants[47] and rightBound × constants[47],
                            // both ends included. Any failure falls through to the respawn below.
                            if (intLessOrEqual(this.posY, World.bottomBound * constants[47])
                                    && intGreaterOrEqual(this.posX, World.leftBound * constants[47])
                                    && !intGreaterThan(this.posX, World.rightBound * constants[47])) {
                                // Bounce: needs no cooldown and the tile at the position having
                                // the constants[2] bits set. The velocity becomes constants[48]
                                // when it exceeds constants[45]; otherwise it is reflected, so a
                                // velocity t not above that threshold becomes -t.
                                if (isZero(this.cooldown) && intEquals(Settings.tileAt(this.posX, this.posY) & constants[2], constants[2])) {
                                    int bounce;
                                    if (intGreaterThan(this.timer, constants[45])) {
                                        bounce = constants[48];
                                    } else {
                                        bounce = -this.timer;
                                    }
                                    this.timer = bounce;
                                    // The cooldown stops the same tile from reflecting the
                                    // velocity again on the next ticks while the creature is still
                                    // inside it.
                                    this.cooldown = constants[49];
                                }
                                // Counted down only while positive, so the bounce test above can
                                // fire again once it reaches zero.
                                if (isPositive(this.cooldown)) {
                                    this.cooldown -= constants[0];
                                }
                                // Leaving the switch here still runs movement, the removal check
                                // and animation for this tick.
                                break;
                            }
                            // out of the map bounds: reset and respawn
                            this.timer = constants[1];
                            this.secondaryTimer = constants[1];
                            this.posX = this.posY = constants[1];
                            // hp is refilled from currentFrame().maxHp before state and frameIndex
                            // are reset below.
                            this.hp = currentFrame().maxHp;
                            this.state = constants[1];
                            // AnimIds below constants[4] restart at frame constants[1]. Others ask
                            // spawnFrame for a frame derived from the frame timer.
                            if (intLessThan(this.animId, constants[4])) {
                                this.frameIndex = constants[1];
                            } else {
                                this.frameIndex = spawnFrame(GameCanvas.frameTimer);
                            }
                            this.animPhase = constants[1];
                            // Returning here skips updateMovement, the removal check and
                            // updateAnimation for the respawn tick.
                            return;
                        }
                        // Reached only for animIds constants[14] and constants[15]. Once more than
                        // 1200 ms have passed since lastFrameTime, the state falls back to
                        // constants[1].
                        if (isPositive(compareLongs(System.currentTimeMillis() - this.lastFrameTime, 1200L))) {
                            this.state = constants[1];
                        }
                        break;
                    // Idle state: picks a resting frame, counts ticks in timer, and moves to state
                    // constants[18] when both the wait and the clock test pass.
                    case 2: {
                        this.animPhase = constants[1];
                        // Ranged creatures with animId above constants[20] cycle through
                        // idleFrames instead. Without idleFrames they do nothing this tick.
                        if (isNonZero(this.ranged ? 1 : 0) && intGreaterThan(this.animId, constants[20])) {
                            if (isNotNull(animations[this.animId].idleFrames)) {
                                this.timer += constants[0];
                                // The cursor steps only on frames where frameTimer is a multiple
                                // of constants[2], so each idle frame stays up for that many
                                // frames.
                                if (isZero(GameCanvas.frameTimer % constants[2])) {
                                    this.frameCursor += constants[0];
                                }
                                // Wrapping before indexing keeps frameCursor inside idleFrames,
                                // even when another state left it past this array's length.
                                if (intGreaterOrEqual(this.frameCursor, animations[this.animId].idleFrames.length)) {
                                    this.frameCursor = constants[1];
                                }
                                this.frameIndex = animations[this.animId].idleFrames[this.frameCursor];
                                // Leaving idle needs timer above constants[43] + kind %
                                // constants[43], so creatures of different kinds leave on
                                // different ticks. The clock must also still be before lastTime +
                                // epoch. Unlike the non-ranged path, timer is reset on exit.
                                if (intGreaterThan(this.timer, constants[43] + this.kind % constants[43])
                                        && isNegative(compareLongs(System.currentTimeMillis() - (this.lastTime + epoch), 0L))) {
                                    this.state = constants[18];
                                    this.timer = constants[1];
                                }
                            }
                            break;
                        }
                        // Non-ranged idle, and ranged ids at or below constants[20], branch on the
                        // animation type. Types outside 0 to 5 do nothing.
                        switch (animations[this.animId].type) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                // Types 0 to 3 get a fixed frame. Ids constants[19], [20], [31],
                                // [6], [21], [7], [5], [22], [25], [26], [32] and [27] get
                                // constants[0]. Id constants[4] gets constants[44], [42] gets
                                // constants[45], and any other id gets constants[1].
                                if (intNotEquals(this.animId, constants[19]) && intNotEquals(this.animId, constants[20])) {
                                    if (intNotEquals(this.animId, constants[31]) && intNotEquals(this.animId, constants[6])
                                            && intNotEquals(this.animId, constants[21]) && intNotEquals(this.animId, constants[7])
                                            && intNotEquals(this.animId, constants[5]) && intNotEquals(this.animId, constants[22])
                                            && intNotEquals(this.animId, constants[25]) && intNotEquals(this.animId, constants[26])
                                            && intNotEquals(this.animId, constants[32]) && intNotEquals(this.animId, constants[27])) {
                                        if (intNotEquals(this.animId, constants[4]) && intNotEquals(this.animId, constants[5])) {
                                            if (intEquals(this.animId, constants[42])) {
                                                this.frameIndex = constants[45];
                                            } else {
                                                this.frameIndex = constants[1];
                                            }
                                        } else {
                                            this.frameIndex = constants[44];
                                        }
                                    } else {
                                        this.frameIndex = constants[0];
                                    }
                                } else {
                                    this.frameIndex = constants[0];
                                }
                                this.timer += constants[0];
                                // Same exit test as the ranged path, but timer is not reset here,
                                // so the next state sees the accumulated count.
                                if (intGreaterThan(this.timer, constants[43] + this.kind % constants[43])
                                        && isNegative(compareLongs(System.currentTimeMillis() - (this.lastTime + epoch), 0L))) {
                                    this.state = constants[18];
                                }
                                // Ranged creatures of these types blink, overriding the frame
                                // chosen above. They show constants[1] when frameTimer %
                                // constants[50] exceeds constants[0], and constants[0] otherwise.
                                if (isNonZero(this.ranged ? 1 : 0)) {
                                    int blinkFrame;
                                    if (intGreaterThan(GameCanvas.frameTimer % constants[50], constants[0])) {
                                        blinkFrame = constants[1];
                                    } else {
                                        blinkFrame = constants[0];
                                    }
                                    this.frameIndex = blinkFrame;
                                }
                                break stateSwitch;
                            // Types 4 and 5 wait only kind % constants[13] ticks and have no clock
                            // test.
                            case 4:
                            case 5:
                                // Non-ranged ids below constants[4] blink on frameTimer %
                                // constants[45], and other non-ranged ids ask moveFrame. Ranged
                                // creatures reach here only with animId at most constants[20];
                                // they show idleFrames at the current cursor without advancing it.
                                if (isZero(this.ranged ? 1 : 0)) {
                                    if (intLessThan(this.animId, constants[4])) {
                                        int blinkFrame;
                                        if (intGreaterThan(GameCanvas.frameTimer % constants[45], constants[0])) {
                                            blinkFrame = constants[1];
                                        } else {
                                            blinkFrame = constants[0];
                                        }
                                        this.frameIndex = blinkFrame;
                                    } else {
                                        this.frameIndex = moveFrame(GameCanvas.frameTimer);
                                    }
                                } else {
                                    this.frameIndex = animations[this.animId].idleFrames[this.frameCursor];
                                }
                                this.timer += constants[0];
                                if (intGreaterThan(this.timer, this.kind % constants[13])) {
                                    this.state = constants[18];
                                }
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    // Attack state. With no parent or goal, a non-negative attackType runs the
                    // strike-and-return logic here and a negative one uses updateDefaultAttack. A
                    // set parent or goal uses updateLinkedAttack.
                    case 3: {
                        if (isNull(this.parent) && isNull(this.goal)) {
                            if (isNonNegative(this.attackType)) {
                                // Ranged creatures above animId constants[20] animate from the
                                // attackFrames rows. Without attackFrames, this branch does
                                // nothing this tick.
                                if (isNonZero(this.ranged ? 1 : 0) && intGreaterThan(this.animId, constants[20])) {
                                    if (isNotNull(animations[this.animId].attackFrames)) {
                                        // timer zero is the strike phase; constants[0] is the
                                        // return phase, handled further down.
                                        if (isZero(this.timer)) {
                                            // The goal comes from host for targetKind zero and
                                            // from controller for targetKind equal to
                                            // constants[0]. Other values leave the goal at
                                            // constants[1] on both axes. With targetKind zero and
                                            // no host, the attack ends as in the strike below.
                                            int goalX = constants[1];
                                            int goalY = constants[1];
                                            if (isZero(this.targetKind)) {
                                                if (isNull(this.host)) {
                                                    this.timer = constants[0];
                                                    break;
                                                }
                                                goalX = this.host.posX;
                                                goalY = this.host.posY;
                                            } else if (intEquals(this.targetKind, constants[0])) {
                                                goalX = this.controller.posX;
                                                goalY = this.controller.posY;
                                            }
                                            // Here the cursor steps on every constants[2]-th
                                            // frame, not on every tick as in the general strike
                                            // path.
                                            if (isZero(GameCanvas.frameTimer % constants[2])) {
                                                this.frameCursor += constants[0];
                                            }
                                            // A goal at least constants[51] away horizontally and
                                            // at least constants[43] vertically plays row
                                            // constants[0]. A nearer goal plays row constants[1].
                                            if (intGreaterOrEqual(MathUtil.abs(goalX - this.posX), constants[51])
                                                    && intGreaterOrEqual(MathUtil.abs(goalY - this.posY), constants[43])) {
                                                // Reaching the end of the row ends the strike phase
                                                // and rewinds the cursor, so one full pass of the
                                                // row is the whole strike. This path itself calls no
                                                // applyHit.
                                                if (intGreaterOrEqual(this.frameCursor, animations[this.animId].attackFrames[constants[0]].length)) {
                                                    this.timer = constants[0];
                                                    this.frameCursor = constants[1];
                                                }
                                                this.frameIndex = animations[this.animId].attackFrames[constants[0]][this.frameCursor];
                                                break;
                                            }
                                            if (intGreaterOrEqual(this.frameCursor, animations[this.animId].attackFrames[constants[1]].length)) {
                                                this.timer = constants[0];
                                                this.frameCursor = constants[1];
                                            }
                                            this.frameIndex = animations[this.animId].attackFrames[constants[1]][this.frameCursor];
                                            break;
                                        }
                                        // Return phase: each tick covers 1/constants[45] of the
                                        // gap to targetX/targetY. There is no movement when the
                                        // animation type is zero or grounded, againstWall or
                                        // blocked2 is set.
                                        if (intEquals(this.timer, constants[0])) {
                                            if (isNonZero(animations[this.animId].type) && isZero(this.grounded ? 1 : 0)
                                                    && isZero(this.againstWall ? 1 : 0) && isZero(this.blocked2 ? 1 : 0)) {
                                                this.posX += (this.targetX - this.posX) / constants[45];
                                                this.posY += (this.targetY - this.posY) / constants[45];
                                            }
                                            // Arrival within constants[18] on both axes switches
                                            // to state constants[2] and resets the cursor and both
                                            // timers. Integer division truncates toward zero, so a
                                            // gap smaller than the divisor stops shrinking;
                                            // arrival then depends on that gap already being
                                            // inside constants[18].
                                            if (intLessThan(MathUtil.abs(this.targetX - this.posX), constants[18])
                                                    && intLessThan(MathUtil.abs(this.targetY - this.posY), constants[18])) {
                                                this.state = constants[2];
                                                this.frameCursor = constants[1];
                                                this.timer = constants[1];
                                                this.secondaryTimer = constants[1];
                                            }
                                        }
                                    }
                                    break;
                                }
                                // General strike frame. Ids constants[19], [20], [21], [7] and [5]
                                // get constants[44]; [6] gets constants[46]. [22], [25], [26],
                                // [32], [31], [28], [29], [30] and [8] get constants[13], [41]
                                // gets constants[45], and [40], [4] and [42] ask attackFrame.
                                // Other ids blink: when frameTimer % constants[45] exceeds
                                // constants[0] they show constants[13] for type constants[18] and
                                // constants[1] otherwise, and constants[0] on the remaining
                                // frames.
                                int frame;
                                if (intNotEquals(this.animId, constants[19]) && intNotEquals(this.animId, constants[20])) {
                                    if (intNotEquals(this.animId, constants[21]) && intNotEquals(this.animId, constants[7])
                                            && intNotEquals(this.animId, constants[5])) {
                                        if (intEquals(this.animId, constants[6])) {
                                            frame = constants[46];
                                        } else if (intNotEquals(this.animId, constants[22]) && intNotEquals(this.animId, constants[25])
                                                && intNotEquals(this.animId, constants[26]) && intNotEquals(this.animId, constants[32])
                                                && intNotEquals(this.animId, constants[31]) && intNotEquals(this.animId, constants[28])
                                                && intNotEquals(this.animId, constants[29]) && intNotEquals(this.animId, constants[30])
                                                && intNotEquals(this.animId, constants[8])) {
                                            if (intEquals(this.animId, constants[41])) {
                                                frame = constants[45];
                                            } else if (intNotEquals(this.animId, constants[40]) && intNotEquals(this.animId, constants[4])
                                                    && intNotEquals(this.animId, constants[6]) && intNotEquals(this.animId, constants[21])
                                                    && intNotEquals(this.animId, constants[5]) && intNotEquals(this.animId, constants[42])) {
                                                int blinkFrame;
                                                if (intGreaterThan(GameCanvas.frameTimer % constants[45], constants[0])) {
                                                    if (intEquals(animations[this.animId].type, constants[18])) {
                                                        blinkFrame = constants[13];
                                                    } else {
                                                        blinkFrame = constants[1];
                                                    }
                                                } else {
                                                    blinkFrame = constants[0];
                                                }
                                                frame = blinkFrame;
                                            } else {
                                                frame = attackFrame(GameCanvas.frameTimer);
                                            }
                                        } else {
                                            frame = constants[13];
                                        }
                                    } else {
                                        frame = constants[44];
                                    }
                                } else {
                                    frame = constants[44];
                                }
                                this.frameIndex = frame;
                                // Strike phase of the general path: find the goal, override the
                                // frame near the goal, deliver the hit once the strike resolves,
                                // then face the goal.
                                if (isZero(this.timer)) {
                                    int goalX = constants[1];
                                    int goalY = constants[1];
                                    // With targetKind zero and no host, the strike ends and the
                                    // return phase takes over. Any
                                    // targetKind other than zero or constants[0] leaves the goal
                                    // at constants[1] on both axes.
                                    if (isZero(this.targetKind)) {
                                        if (isNull(this.host)) {
                                            this.timer = constants[0];
                                            break;
                                        }
                                        goalX = this.host.posX;
                                        goalY = this.host.posY;
                                    } else if (intEquals(this.targetKind, constants[0])) {
                                        goalX = this.controller.posX;
                                        goalY = this.controller.posY;
                                    }
                                    // The near-goal frame override applies unless the horizontal
                                    // gap is at least both constants[47] and constants[18]. For
                                    // animation type zero it always applies.
                                    if (!intGreaterOrEqual(MathUtil.abs(goalX - this.posX), constants[47])
                                            || !intGreaterOrEqual(MathUtil.abs(goalX - this.posX), constants[18])
                                            || isZero(animations[this.animId].type)) {
                                        int strikeFrame;
                                        // Strike frame. Ids constants[4], [21], [7] and [5] give
                                        // constants[44], [6] gives constants[46], and [22], [25],
                                        // [26], [32], [31] and [8] give constants[13]. [40] and
                                        // [42] ask attackFrame. Any other id gives constants[1]
                                        // when frames has exactly constants[13] entries and
                                        // constants[13] otherwise.
                                        strike: {
                                            if (intNotEquals(this.animId, constants[4]) && intNotEquals(this.animId, constants[21])
                                                    && intNotEquals(this.animId, constants[7]) && intNotEquals(this.animId, constants[5])) {
                                                if (intEquals(this.animId, constants[6])) {
                                                    strikeFrame = constants[46];
                                                } else {
                                                    if (intNotEquals(this.animId, constants[22]) && intNotEquals(this.animId, constants[25])
                                                            && intNotEquals(this.animId, constants[26])
                                                            && intNotEquals(this.animId, constants[32])
                                                            && intNotEquals(this.animId, constants[31])
                                                            && intNotEquals(this.animId, constants[8])) {
                                                        if (!intNotEquals(this.animId, constants[40])
                                                                || !intNotEquals(this.animId, constants[4])
                                                                || !intNotEquals(this.animId, constants[5])
                                                                || intEquals(this.animId, constants[42])) {
                                                            strikeFrame = attackFrame(GameCanvas.frameTimer);
                                                            break strike;
                                                        }
                                                        if (intEquals(animations[this.animId].frames.length, constants[13])) {
                                                            strikeFrame = constants[1];
                                                            break strike;
                                                        }
                                                    }
                                                    strikeFrame = constants[13];
                                                }
                                            } else {
                                                strikeFrame = constants[44];
                                            }
                                        }
                                        this.frameIndex = strikeFrame;
                                    }
                                    // Ranged creatures near the goal, or with type zero, use the
                                    // same frames-length rule, with constants[51] and
                                    // constants[43] as the distance limits.
                                    if (isNonZero(this.ranged ? 1 : 0) && (!intGreaterOrEqual(MathUtil.abs(goalX - this.posX), constants[51])
                                            || !intGreaterOrEqual(MathUtil.abs(goalX - this.posX), constants[43])
                                            || isZero(animations[this.animId].type))) {
                                        int strikeFrame;
                                        if (intEquals(animations[this.animId].frames.length, constants[13])) {
                                            strikeFrame = constants[1];
                                        } else {
                                            strikeFrame = constants[13];
                                        }
                                        this.frameIndex = strikeFrame;
                                    }
                                    // Ranged creatures then take the frame from attackFrames
                                    // instead. The cursor steps every tick and wraps without
                                    // ending the phase, and the row is chosen as in the
                                    // specialised path.
                                    if (isNonZero(this.ranged ? 1 : 0)) {
                                        this.frameCursor += constants[0];
                                        if (intGreaterOrEqual(MathUtil.abs(goalX - this.posX), constants[51])
                                                && intGreaterOrEqual(MathUtil.abs(goalY - this.posY), constants[43])) {
                                            if (intGreaterOrEqual(this.frameCursor, animations[this.animId].attackFrames[constants[0]].length)) {
                                                this.frameCursor = constants[1];
                                            }
                                            this.frameIndex = animations[this.animId].attackFrames[constants[0]][this.frameCursor];
                                        } else {
                                            if (intGreaterOrEqual(this.frameCursor, animations[this.animId].attackFrames[constants[1]].length)) {
                                                this.frameCursor = constants[1];
                                            }
                                            this.frameIndex = animations[this.animId].attackFrames[constants[1]][this.frameCursor];
                                        }
                                    }
                                    // Reaching strike frame constants[13], constants[44] or
                                    // constants[46] ends the strike phase. The resolution test
                                    // below then sees timer equal to constants[0] and resolves the
                                    // strike in this same tick.
                                    if (!intNotEquals(this.frameIndex, constants[13]) || !intNotEquals(this.frameIndex, constants[44])
                                            || intEquals(this.frameIndex, constants[46])) {
                                        this.timer = constants[0];
                                    }
                                    // Horizontal chase covers 1/constants[13] of the gap. It needs
                                    // a nonzero type, the creature not grounded, and both
                                    // againstWall and blocked2 set.
                                    if (isNonZero(animations[this.animId].type) && isZero(this.grounded ? 1 : 0)
                                            && isNonZero(this.againstWall ? 1 : 0) && isNonZero(this.blocked2 ? 1 : 0)) {
                                        this.posX += (goalX - this.posX) / constants[13];
                                    }
                                    // Moving beyond targetX plus or minus the animation range ends
                                    // the strike. For example, targetX 100 with range 30 allows
                                    // posX from 70 to 130.
                                    if (intGreaterThan(this.posX, this.targetX + animations[this.animId].range)) {
                                        this.timer = constants[0];
                                    }
                                    if (intLessThan(this.posX, this.targetX - animations[this.animId].range)) {
                                        this.timer = constants[0];
                                    }
                                    // Types constants[45] and constants[18] also close
                                    // 1/constants[52] of the vertical gap when not grounded.
                                    if ((!intNotEquals(animations[this.animId].type, constants[45])
                                            || intEquals(animations[this.animId].type, constants[18]))
                                            && isZero(this.grounded ? 1 : 0)) {
                                        this.posY += (goalY - this.posY) / constants[52];
                                    }
                                    // Counts strike ticks, so a strike that never reaches its goal
                                    // still resolves once the count exceeds constants[54].
                                    this.secondaryTimer += constants[0];
                                    // The strike resolves when any of these holds (&& binds
                                    // tighter than ||). (1) The creature is ranged, within
                                    // constants[51] horizontally and under constants[53]
                                    // vertically. (2) It is within constants[54] on both axes. (3)
                                    // secondaryTimer exceeds constants[54]. (4) timer is already
                                    // constants[0]. (5) The cursor sits at row constants[1]'s
                                    // length minus constants[2] with skill constants[55] or
                                    // constants[56].
                                    if (isNonZero(this.ranged ? 1 : 0) && intLessThan(MathUtil.abs(goalX - this.posX), constants[51])
                                            && !intGreaterOrEqual(MathUtil.abs(goalY - this.posY), constants[53])
                                            || intLessThan(MathUtil.abs(goalX - this.posX), constants[54])
                                            && !intGreaterOrEqual(MathUtil.abs(goalY - this.posY), constants[54])
                                            || !intLessOrEqual(this.secondaryTimer, constants[54])
                                            || !intNotEquals(this.timer, constants[0]) || isNotNull(animations)
                                            && isNotNull(animations[this.animId].attackFrames)
                                            && intEquals(this.frameCursor, animations[this.animId].attackFrames[constants[1]].length - constants[2])
                                            && (!intNotEquals(currentFrame().skillId, constants[55])
                                            || intEquals(currentFrame().skillId, constants[56]))) {
                                        // Resolving always moves to the return phase, whatever the
                                        // branches below do.
                                        this.timer = constants[0];
                                        // host is non-null here, because a zero targetKind with no
                                        // host broke out above.
                                        if (isZero(this.targetKind)) {
                                            // Close ranged strike: a direct hit plus skill
                                            // effects. Side-dependent effects use spawn when the
                                            // host is to the right and spawnWithDirection with
                                            // constants[3] when it is to the left.
                                            if (isNonZero(this.ranged ? 1 : 0) && intLessThan(MathUtil.abs(goalX - this.posX), constants[51])
                                                    && intLessThan(MathUtil.abs(goalY - this.posY), constants[53])) {
                                                // close range: hit the player directly and show the skill's effects
                                                this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                                                // visible is cleared right after the hit, so the
                                                // pre-switch flush does not hit again next tick.
                                                this.visible = constants[1] != 0;
                                                if (intEquals(currentFrame().skillId, constants[20])) {
                                                    if (intGreaterThan(this.host.posX, this.posX)) {
                                                        TimedEffect.spawn(constants[57], this.posX, this.posY, constants[0]);
                                                    } else {
                                                        TimedEffect.spawnWithDirection(constants[57], this.posX, this.posY, constants[0], (byte) constants[3]);
                                                    }
                                                } else if (intEquals(currentFrame().skillId, constants[19])) {
                                                    if (intGreaterThan(this.host.posX, this.posX)) {
                                                        TimedEffect.spawn(constants[58], this.posX, this.posY, constants[0]);
                                                    } else {
                                                        TimedEffect.spawnWithDirection(constants[58], this.posX, this.posY, constants[0], (byte) constants[3]);
                                                    }
                                                } else if (intEquals(currentFrame().skillId, constants[59])) {
                                                    TimedEffect.spawnOnEntity(constants[60], this.host, constants[13]);
                                                } else if (intEquals(currentFrame().skillId, constants[61])) {
                                                    // For skill constants[61], the screen shakes only
                                                    // when the host is the local player, but shakeTimer
                                                    // is reset in every case. Three effects land at the
                                                    // host's x and constants[63] to either side, at
                                                    // targetY + Settings.offsetY.
                                                    if (isSameObject(this.host, Player.getLocal())) {
                                                        World.screenShake = constants[0];
                                                    }
                                                    World.shakeTimer = constants[1];
                                                    TimedEffect.spawn(constants[62], this.host.posX, this.targetY + Settings.offsetY, constants[2]);
                                                    TimedEffect.spawn(constants[62], this.host.posX - constants[63], this.targetY + Settings.offsetY, constants[2]);
                                                    TimedEffect.spawn(constants[62], this.host.posX + constants[63], this.targetY + Settings.offsetY, constants[2]);
                                                } else if (intEquals(currentFrame().skillId, constants[64])) {
                                                    // Here shake and timer both depend on the host being
                                                    // the local player, as in the other shaking skills.
                                                    if (isSameObject(this.host, Player.getLocal())) {
                                                        World.screenShake = constants[0];
                                                        World.shakeTimer = constants[1];
                                                    }
                                                    if (intGreaterThan(this.host.posX, this.posX)) {
                                                        TimedEffect.spawn(constants[65], this.posX, this.posY - this.height / constants[2] + constants[18], constants[0]);
                                                    } else {
                                                        TimedEffect.spawn(constants[66], this.posX, this.posY - this.height / constants[2] + constants[18], constants[0]);
                                                    }
                                                    // The impact effect repeats at the host and
                                                    // constants[63] to each side, at host.posY minus
                                                    // half the host's height.
                                                    TimedEffect.spawn(constants[67], this.host.posX, this.host.posY - this.host.height / constants[2], constants[2]);
                                                    TimedEffect.spawn(constants[67], this.host.posX - constants[63], this.host.posY - this.host.height / constants[2], constants[2]);
                                                    TimedEffect.spawn(constants[67], this.host.posX + constants[63], this.host.posY - this.host.height / constants[2], constants[2]);
                                                } else if (intEquals(currentFrame().skillId, constants[68])) {
                                                    if (intGreaterThan(this.host.posX, this.posX)) {
                                                        TimedEffect.spawn(constants[69], this.posX + this.width / constants[2], this.posY - this.height / constants[2] - constants[18], constants[0]);
                                                    } else {
                                                        TimedEffect.spawnWithDirection(constants[69], this.posX - this.width / constants[2], this.posY - this.height / constants[2] - constants[18], constants[0], (byte) constants[3]);
                                                    }
                                                    TimedEffect.spawnOnEntity(constants[70], this.host, constants[2]);
                                                } else if (intEquals(currentFrame().skillId, constants[71])) {
                                                    if (isSameObject(this.host, Player.getLocal())) {
                                                        World.screenShake = constants[0];
                                                        World.shakeTimer = constants[1];
                                                    }
                                                    TimedEffect.spawnOnEntity(constants[72], this.host, constants[2]);
                                                } else if (intNotEquals(currentFrame().skillId, constants[73]) && intNotEquals(currentFrame().skillId, constants[74])) {
                                                    // These negated tests route pairs of skill ids.
                                                    // Constants[73]/[74] reach the final else: a shake
                                                    // check and five constants[93]/[94] effects around
                                                    // the host. [75]/[76] reach the else spawning
                                                    // constants[58], [95] and [72]. [77]/[78] reach an
                                                    // else with the same effects as [73]/[74], and
                                                    // [81]/[82] the inner else with constants[83] and
                                                    // [70].
                                                    if (intNotEquals(currentFrame().skillId, constants[75]) && intNotEquals(currentFrame().skillId, constants[76])) {
                                                        if (intNotEquals(currentFrame().skillId, constants[77]) && intNotEquals(currentFrame().skillId, constants[78])) {
                                                            if (intEquals(currentFrame().skillId, constants[79])) {
                                                                if (intGreaterThan(this.host.posX, this.posX)) {
                                                                    TimedEffect.spawn(constants[80], this.posX + this.width / constants[2], this.posY - constants[18], constants[0]);
                                                                } else {
                                                                    TimedEffect.spawnWithDirection(constants[80], this.posX - this.width / constants[2], this.posY - constants[18], constants[0], (byte) constants[3]);
                                                                }
                                                                TimedEffect.spawnOnEntity(constants[72], this.host, constants[0]);
                                                            } else if (intNotEquals(currentFrame().skillId, constants[81]) && intNotEquals(currentFrame().skillId, constants[82])) {
                                                                // The remaining skills each place one side effect
                                                                // half a width from the creature, facing the host.
                                                                // [89] and [92] add a second effect at the host,
                                                                // passing constants[3] as the last argument when the
                                                                // host is on the left. A skill matching none of
                                                                // these still takes the hit but gets no effect.
                                                                if (intEquals(currentFrame().skillId, constants[56])) {
                                                                    if (intGreaterThan(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawn(constants[83], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                    } else {
                                                                        TimedEffect.spawnWithDirection(constants[83], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (intEquals(currentFrame().skillId, constants[55])) {
                                                                    if (intGreaterThan(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawn(constants[58], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                    } else {
                                                                        TimedEffect.spawnWithDirection(constants[58], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (intEquals(currentFrame().skillId, constants[84])) {
                                                                    if (intGreaterThan(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawn(constants[85], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                    } else {
                                                                        TimedEffect.spawnWithDirection(constants[85], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (intEquals(currentFrame().skillId, constants[86])) {
                                                                    if (intGreaterThan(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawn(constants[77], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                    } else {
                                                                        TimedEffect.spawnWithDirection(constants[77], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (intEquals(currentFrame().skillId, constants[87])) {
                                                                    if (intGreaterThan(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawn(constants[57], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                    } else {
                                                                        TimedEffect.spawnWithDirection(constants[57], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (intEquals(currentFrame().skillId, constants[88])) {
                                                                    if (intGreaterThan(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawn(constants[77], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                    } else {
                                                                        TimedEffect.spawnWithDirection(constants[77], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                    }
                                                                } else if (intEquals(currentFrame().skillId, constants[89])) {
                                                                    if (intGreaterThan(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawn(constants[90], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                        TimedEffect.spawn(constants[91], this.host.posX, this.host.posY, constants[0]);
                                                                    } else {
                                                                        TimedEffect.spawnWithDirection(constants[90], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                        TimedEffect.spawn(constants[91], this.host.posX, this.host.posY, constants[3]);
                                                                    }
                                                                } else if (intEquals(currentFrame().skillId, constants[92])) {
                                                                    if (intGreaterThan(this.host.posX, this.posX)) {
                                                                        TimedEffect.spawn(constants[90], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                        TimedEffect.spawn(constants[31], this.host.posX, this.host.posY, constants[0]);
                                                                    } else {
                                                                        TimedEffect.spawnWithDirection(constants[90], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                        TimedEffect.spawn(constants[31], this.host.posX, this.host.posY, constants[3]);
                                                                    }
                                                                }
                                                            } else {
                                                                if (intGreaterThan(this.host.posX, this.posX)) {
                                                                    TimedEffect.spawn(constants[83], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                                } else {
                                                                    TimedEffect.spawnWithDirection(constants[83], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                                }
                                                                TimedEffect.spawnOnEntity(constants[70], this.host, constants[0]);
                                                            }
                                                        } else {
                                                            if (isSameObject(this.host, Player.getLocal())) {
                                                                World.screenShake = constants[0];
                                                                World.shakeTimer = constants[1];
                                                            }
                                                            TimedEffect.spawnOnEntity(constants[93], this.host, constants[2]);
                                                            TimedEffect.spawn(constants[94], this.host.posX - constants[63], this.host.posY - constants[63], constants[0]);
                                                            TimedEffect.spawn(constants[94], this.host.posX + constants[63], this.host.posY - constants[63], constants[0]);
                                                            TimedEffect.spawn(constants[94], this.host.posX - constants[52], this.host.posY, constants[2]);
                                                            TimedEffect.spawn(constants[94], this.host.posX + constants[52], this.host.posY, constants[2]);
                                                        }
                                                    } else {
                                                        if (intGreaterThan(this.host.posX, this.posX)) {
                                                            TimedEffect.spawn(constants[58], this.posX + this.width / constants[2], this.posY, constants[0]);
                                                        } else {
                                                            TimedEffect.spawnWithDirection(constants[58], this.posX - this.width / constants[2], this.posY, constants[0], (byte) constants[3]);
                                                        }
                                                        // This effect takes the creature's own direction
                                                        // cast to a byte, not a side chosen from the host's
                                                        // position.
                                                        TimedEffect.spawnWithDirection(constants[95], this.posX, this.posY, constants[0], (byte) this.direction);
                                                        TimedEffect.spawnOnEntity(constants[72], this.host, constants[0]);
                                                    }
                                                } else {
                                                    if (isSameObject(this.host, Player.getLocal())) {
                                                        World.screenShake = constants[0];
                                                        World.shakeTimer = constants[1];
                                                    }
                                                    TimedEffect.spawnOnEntity(constants[93], this.host, constants[2]);
                                                    TimedEffect.spawn(constants[94], this.host.posX - constants[63], this.host.posY - constants[63], constants[0]);
                                                    TimedEffect.spawn(constants[94], this.host.posX + constants[63], this.host.posY - constants[63], constants[0]);
                                                    TimedEffect.spawn(constants[94], this.host.posX - constants[52], this.host.posY, constants[2]);
                                                    TimedEffect.spawn(constants[94], this.host.posX + constants[52], this.host.posY, constants[2]);
                                                }
                                            } else if (!intLessThan(MathUtil.abs(goalX - this.posX), constants[47])
                                                    || intGreaterOrEqual(MathUtil.abs(goalY - this.posY), constants[53])) {
                                                // out of reach: use the skill's ranged effect or a projectile
                                                if (isNonZero(this.ranged ? 1 : 0)) {
                                                    if (intEquals(currentFrame().skillId, constants[20])) {
                                                        if (intGreaterThan(this.host.posX, this.posX)) {
                                                            TimedEffect.spawn(constants[24], this.host.posX, this.host.posY, constants[0]);
                                                        } else {
                                                            TimedEffect.spawnWithDirection(constants[24], this.host.posX, this.host.posY, constants[0], (byte) constants[3]);
                                                        }
                                                    } else if (intEquals(currentFrame().skillId, constants[19])) {
                                                        if (intGreaterThan(this.host.posX, this.posX)) {
                                                            TimedEffect.spawn(constants[5], this.host.posX, this.host.posY, constants[0]);
                                                        } else {
                                                            TimedEffect.spawnWithDirection(constants[5], this.host.posX, this.host.posY, constants[0], (byte) constants[3]);
                                                        }
                                                    } else if (intNotEquals(currentFrame().skillId, constants[59])
                                                            && intNotEquals(currentFrame().skillId, constants[61])) {
                                                        if (intEquals(currentFrame().skillId, constants[64])) {
                                                            TimedEffect.spawnOnEntity(constants[96], this.host, constants[2]);
                                                            this.visible = constants[1] != 0;
                                                            this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                                                        } else if (intEquals(currentFrame().skillId, constants[68])) {
                                                            if (isSameObject(this.host, Player.getLocal())) {
                                                                World.screenShake = constants[0];
                                                                World.shakeTimer = constants[1];
                                                            }
                                                            TimedEffect.spawnOnEntity(constants[97], this.host, constants[2]);
                                                            this.visible = constants[1] != 0;
                                                            this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                                                        } else if (intEquals(currentFrame().skillId, constants[71])) {
                                                            // Skill constants[71] launches constants[98] above
                                                            // posY and offset horizontally by (direction -
                                                            // constants[0]) × constants[98].
                                                            Projectile.spawn(this.posX + (this.direction - constants[0]) * constants[98], this.posY - constants[98],
                                                                    this.ranged, this.rangeMin, currentFrame().skillId, this.aimX, this.aimY, this.host);
                                                        } else if (intNotEquals(currentFrame().skillId, constants[73])
                                                                && intNotEquals(currentFrame().skillId, constants[74])) {
                                                            // Same paired routing as the close-range chain.
                                                            // [73]/[74] end in a shake, a constants[105] effect,
                                                            // two constants[106] effects and a hit. [75]/[76]
                                                            // end in a constants[104] effect and a hit, and
                                                            // [77]/[78] in a projectile. [81]/[82] end in a
                                                            // single constants[103] effect and a hit.
                                                            if (intNotEquals(currentFrame().skillId, constants[75])
                                                                    && intNotEquals(currentFrame().skillId, constants[76])) {
                                                                if (intNotEquals(currentFrame().skillId, constants[77])
                                                                        && intNotEquals(currentFrame().skillId, constants[78])) {
                                                                    if (intEquals(currentFrame().skillId, constants[79])) {
                                                                        TimedEffect.spawnOnEntity(constants[99], this.host, constants[2]);
                                                                        this.visible = constants[1] != 0;
                                                                        this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                                                                    } else if (intNotEquals(currentFrame().skillId, constants[81])
                                                                            && intNotEquals(currentFrame().skillId, constants[82])) {
                                                                        // Each of these skills places the same effect at the
                                                                        // host and constants[18] to either side before the
                                                                        // hit. [89] and [92] add one more effect on the
                                                                        // host. A skill matching none of them gets no effect
                                                                        // and no hit.
                                                                        if (intEquals(currentFrame().skillId, constants[56])) {
                                                                            TimedEffect.spawn(constants[93], this.host.posX + constants[18], this.host.posY, constants[0]);
                                                                            TimedEffect.spawn(constants[93], this.host.posX - constants[18], this.host.posY, constants[0]);
                                                                            TimedEffect.spawnOnEntity(constants[93], this.host, constants[0]);
                                                                            this.visible = constants[1] != 0;
                                                                            this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                                                                        } else if (intEquals(currentFrame().skillId, constants[55])) {
                                                                            TimedEffect.spawn(constants[100], this.host.posX + constants[18], this.host.posY, constants[0]);
                                                                            TimedEffect.spawn(constants[100], this.host.posX - constants[18], this.host.posY, constants[0]);
                                                                            TimedEffect.spawnOnEntity(constants[100], this.host, constants[0]);
                                                                            this.visible = constants[1] != 0;
                                                                            this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                                                                        } else if (intEquals(currentFrame().skillId, constants[84])) {
                                                                            TimedEffect.spawn(constants[57], this.host.posX + constants[18], this.host.posY, constants[0]);
                                                                            TimedEffect.spawn(constants[57], this.host.posX - constants[18], this.host.posY, constants[0]);
                                                                            TimedEffect.spawnOnEntity(constants[57], this.host, constants[0]);
                                                                            this.visible = constants[1] != 0;
                                                                            this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                                                                        } else if (intEquals(currentFrame().skillId, constants[86])) {
                                                                            TimedEffect.spawn(constants[85], this.host.posX + constants[18], this.host.posY, constants[0]);
                                                                            TimedEffect.spawn(constants[85], this.host.posX - constants[18], this.host.posY, constants[0]);
                                                                            TimedEffect.spawnOnEntity(constants[85], this.host, constants[0]);
                                                                            this.visible = constants[1] != 0;
                                                                            this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                                                                        } else if (intEquals(currentFrame().skillId, constants[87])) {
                                                                            TimedEffect.spawn(constants[77], this.host.posX + constants[18], this.host.posY, constants[0]);
                                                                            TimedEffect.spawn(constants[77], this.host.posX - constants[18], this.host.posY, constants[0]);
                                                                            TimedEffect.spawnOnEntity(constants[77], this.host, constants[0]);
                                                                            this.visible = constants[1] != 0;
                                                                            this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                                                                        } else if (intEquals(currentFrame().skillId, constants[88])) {
                                                                            TimedEffect.spawn(constants[58], this.host.posX + constants[18], this.host.posY, constants[0]);
                                                                            TimedEffect.spawn(constants[58], this.host.posX - constants[18], this.host.posY, constants[0]);
                                                                            TimedEffect.spawnOnEntity(constants[58], this.host, constants[0]);
                                                                            this.visible = constants[1] != 0;
                                                                            this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                                                                        } else if (intEquals(currentFrame().skillId, constants[89])) {
                                                                            TimedEffect.spawn(constants[101], this.host.posX + constants[18], this.host.posY, constants[0]);
                                                                            TimedEffect.spawn(constants[101], this.host.posX - constants[18], this.host.posY, constants[0]);
                                                                            TimedEffect.spawnOnEntity(constants[101], this.host, constants[0]);
                                                                            TimedEffect.spawnOnEntity(constants[91], this.host, constants[0]);
                                                                            this.visible = constants[1] != 0;
                                                                            this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                                                                        } else if (intEquals(currentFrame().skillId, constants[92])) {
                                                                            TimedEffect.spawn(constants[102], this.host.posX + constants[18], this.host.posY, constants[0]);
                                                                            TimedEffect.spawn(constants[102], this.host.posX - constants[18], this.host.posY, constants[0]);
                                                                            TimedEffect.spawnOnEntity(constants[102], this.host, constants[0]);
                                                                            TimedEffect.spawnOnEntity(constants[31], this.host, constants[0]);
                                                                            this.visible = constants[1] != 0;
                                                                            this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                                                                        }
                                                                    } else {
                                                                        TimedEffect.spawnOnEntity(constants[103], this.host, constants[0]);
                                                                        this.visible = constants[1] != 0;
                                                                        this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                                                                    }
                                                                } else {
                                                                    Projectile.spawn(this.posX + (this.direction - constants[0]) * constants[53], this.posY - constants[52],
                                                                            this.ranged, this.rangeMin, currentFrame().skillId, this.aimX, this.aimY, this.host);
                                                                }
                                                            } else {
                                                                if (isSameObject(this.host, Player.getLocal())) {
                                                                    World.screenShake = constants[0];
                                                                    World.shakeTimer = constants[1];
                                                                }
                                                                TimedEffect.spawnOnEntity(constants[104], this.host, constants[0]);
                                                                this.visible = constants[1] != 0;
                                                                this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                                                            }
                                                        } else {
                                                            if (isSameObject(this.host, Player.getLocal())) {
                                                                World.screenShake = constants[0];
                                                                World.shakeTimer = constants[1];
                                                            }
                                                            TimedEffect.spawnOnEntity(constants[105], this.host, constants[2]);
                                                            TimedEffect.spawn(constants[106], this.host.posX - constants[52], this.host.posY, constants[2]);
                                                            TimedEffect.spawn(constants[106], this.host.posX + constants[52], this.host.posY, constants[2]);
                                                            this.visible = constants[1] != 0;
                                                            this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                                                        }
                                                    } else {
                                                        // Skills constants[59] and [61] launch a projectile
                                                        // with the same offsets as the [77]/[78] case.
                                                        Projectile.spawn(this.posX + (this.direction - constants[0]) * constants[53], this.posY - constants[52],
                                                                this.ranged, this.rangeMin, currentFrame().skillId, this.aimX, this.aimY, this.host);
                                                    }
                                                } else {
                                                    // Non-ranged creatures fire from constants[18] left
                                                    // of posX, with a vertical offset of direction ×
                                                    // constants[43]. They pass layer where the ranged
                                                    // paths pass rangeMin.
                                                    Projectile.spawn(this.posX - constants[18], this.posY + this.direction * constants[43],
                                                            this.ranged, this.layer, currentFrame().skillId, this.aimX, this.aimY, this.host);
                                                }
                                                // Cleared after every out-of-reach outcome,
                                                // including skills that matched nothing, so no later
                                                // flush repeats the attack.
                                                this.visible = constants[1] != 0;
                                            } else {
                                                // Between the two reaches a direct hit lands without
                                                // effects. This happens when the gap is under
                                                // constants[47] horizontally and constants[53]
                                                // vertically, but the ranged close-range test above
                                                // failed.
                                                this.host.applyHit(this.aimX, this.aimY, this.ranged, currentFrame().skillId);
                                                this.visible = constants[1] != 0;
                                            }
                                        } else if (intNotEquals(this.targetKind, constants[0])) {
                                            // no target to strike
                                        } else {
                                            // Controller target. Close range sets its ready flag.
                                            // Otherwise a projectile bound to the controller is
                                            // launched, raised by constants[52] for ranged
                                            // creatures.
                                            if (intLessThan(MathUtil.abs(goalX - this.posX), constants[47])
                                                    && intLessThan(MathUtil.abs(goalY - this.posY), constants[53])) {
                                                this.controller.ready = constants[0] != 0;
                                            } else if (isNonZero(this.ranged ? 1 : 0)) {
                                                Projectile.spawnForLink(this.posX - constants[18],
                                                        this.posY + this.direction * constants[43] - constants[52], this.controller);
                                            } else {
                                                Projectile.spawnForLink(this.posX - constants[18],
                                                        this.posY + this.direction * constants[43], this.controller);
                                            }
                                            // Cleared after both the ready-flag and the projectile
                                            // outcome.
                                            this.visible = constants[1] != 0;
                                        }
                                    }
                                    // Facing follows the goal on every strike tick that gets past
                                    // the host check. When no goal is chosen, the comparison is
                                    // against constants[1].
                                    int facing;
                                    if (intLessThan(this.posX, goalX)) {
                                        facing = constants[0];
                                    } else {
                                        facing = constants[3];
                                    }
                                    this.direction = facing;
                                    break;
                                }
                                // Return phase of the general path. It matches the specialised
                                // one, except that frameCursor is left unchanged on arrival.
                                if (intEquals(this.timer, constants[0])) {
                                    if (isNonZero(animations[this.animId].type) && isZero(this.grounded ? 1 : 0)
                                            && isZero(this.againstWall ? 1 : 0) && isZero(this.blocked2 ? 1 : 0)) {
                                        this.posX += (this.targetX - this.posX) / constants[45];
                                        this.posY += (this.targetY - this.posY) / constants[45];
                                    }
                                    if (intLessThan(MathUtil.abs(this.targetX - this.posX), constants[18])
                                            && intLessThan(MathUtil.abs(this.targetY - this.posY), constants[18])) {
                                        this.state = constants[2];
                                        this.timer = constants[1];
                                        this.secondaryTimer = constants[1];
                                    }
                                }
                                break;
                            }
                            // Reached with parent and goal both null and a negative attackType.
                            updateDefaultAttack();
                            break;
                        }
                        // Reached when parent or goal is set.
                        updateLinkedAttack();
                        break;
                    }
                    // Timed wait: holds frame constants[1] for more than constants[63] + kind %
                    // constants[18] ticks. It then subtracts constants[2] from posY and hands over
                    // to state constants[18] with timer reset.
                    case 4:
                        this.animPhase = constants[1];
                        this.frameIndex = constants[1];
                        this.timer += constants[0];
                        if (intGreaterThan(this.timer, constants[63] + this.kind % constants[18])) {
                            this.posY -= constants[2];
                            this.state = constants[18];
                            this.timer = constants[1];
                        }
                        break;
                    case 5: {
                        // The try block means a missing idleFrames array only skips the cursor
                        // step. Any exception is swallowed and wandering still runs.
                        try {
                            // Ranged creatures step their idle cursor on every constants[45]-th
                            // frame and wrap once it passes the last index.
                            if (isZero(GameCanvas.frameTimer % constants[45]) && isNonZero(this.ranged ? 1 : 0)) {
                                this.frameCursor += constants[0];
                                if (intGreaterThan(this.frameCursor, animations[this.animId].idleFrames.length - constants[0])) {
                                    this.frameCursor = constants[1];
                                }
                            }
                        } catch (Exception ignored) {
                            // ignored
                        }
                        this.animPhase = constants[1];
                        updateWandering();
                        break;
                    }
                    // Landing state: falls with growing velocity until posY reaches targetY, then
                    // snaps to it so an overshoot is clamped. With a step of 4 and a start 10
                    // short of targetY, the moves are 4 and then 8, and the second lands exactly
                    // on targetY.
                    case 6:
                        this.animPhase = constants[1];
                        this.timer += constants[0];
                        this.posY += this.timer;
                        if (intGreaterOrEqual(this.posY, this.targetY)) {
                            this.posY = this.targetY;
                            this.timer = constants[1];
                            this.state = constants[18];
                        }
                        break;
                    case 7: {
                        updateSpecialState();
                        break;
                    }
                    // Held state: the frame is fixed at constants[1] and no timer changes.
                    case 8: {
                        this.frameIndex = constants[1];
                        break;
                    }
                    // Dying animation: dieFrame picks the frame from the frame timer. Once it
                    // returns constants[0], the state is set to constants[9].
                    case 9:
                        this.frameIndex = dieFrame(GameCanvas.frameTimer);
                        if (intEquals(this.frameIndex, constants[0])) {
                            this.state = constants[9];
                        }
                        break;
                    default:
                        break;
                }
                // Runs after the switch for every state, including states without a case. Only the
                // out-of-bounds respawn returns before it.
                updateMovement();
                // Removal needs both dying and hp at or below zero; hp alone only changes the
                // state.
                if (isNonZero(this.dying ? 1 : 0) && isNotPositive(this.hp)) {
                    World.creatures.removeElement(this);
                    // Only creatures with a positive rangeMin are also unregistered from BaseTask.
                    if (isPositive(this.rangeMin)) {
                        BaseTask.unregister(this);
                    }
                }
                // Receives the state as left by this tick's branch and runs after movement, even
                // for a creature removed just above.
                updateAnimation((byte) constants[0], this.state);
            }
        }
    }
}
