/*
 * Advances one sprite by one step in update(), a state machine keyed on the state field. It first
 * checks that the shared template for the sprite's type, the template's frame table and, for
 * inactive sprites, the current frame are usable. It then branches on state values 1 to 9,
 * covering falling and drifting, waiting, approaching and striking a target, walking back, and
 * several frame-only states. Positions, timers and frame cursors are instance fields that persist
 * between calls, so actionTimer, actionLimit, labelFrame and cooldown are counters whose meaning
 * depends on the current state. Hits reach the World2 in currentAnim through receiveHit,
 * EffectSender and Projectile.spawn, and hitPending carries a hit across calls. Once the switch
 * has run, postUpdate executes, a dead sprite with no health leaves World.entities, and
 * setAnimation receives the final state.
 */
package app.net6;

/**
 * Holds per-sprite runtime state on top of Entity3. Data common to a type comes from the static
 * templates array indexed by type, while player, timeOffset and NUMBERS are static and so are
 * shared by every instance.
 */
public final class Sprite2
    extends Entity3
{
    /**
     * Indexed by type: update() reads frames, range, moveMode, idleSequence and attackSequences
     * from the entry. A type outside the array throws ArrayIndexOutOfBoundsException at the first
     * check, and a null entry or null frames sets valid to NUMBERS[1].
     */
    public static SpriteTemplate[] templates;
    /**
     * A non-positive value forces state NUMBERS[0] before the switch unless moveSpeed equals
     * NUMBERS[3]. Together with dead it removes the sprite from World.entities, and the state 1
     * off-map reset refills it from currentMove().maxHealth.
     */
    public int health;
    public int tag;
    public int posX;
    public int posY;
    /**
     * Frame index that the state branches rewrite. For an inactive sprite the opening check
     * compares it with templates[type].frames.length and tests that entry for null, so values
     * written here must stay inside the template's frame table.
     */
    private int animIndex;
    /**
     * Starts at NUMBERS[0]. The approach code sets it to NUMBERS[0] when posX is left of the
     * destination and to NUMBERS[3] otherwise. Projectile spawn points use (facing - NUMBERS[0])
     * times an offset and posY + facing * NUMBERS[43], so its value scales those offsets directly.
     */
    public int facing = Sprite2.NUMBERS[0];
    private int spawnFacing = Sprite2.NUMBERS[0];
    public int state;
    /**
     * Per-state counter. States 1 and 6 add it to posY as a growing step, and states 2 and 4 count
     * it up to a wait threshold. In state 3 zero marks the approach or wind-up phase and
     * NUMBERS[0] marks the phase after the strike or wind-up.
     */
    private int actionTimer;
    /**
     * In state 1 it is the horizontal drift added to posX and is nudged by the status threshold
     * rules. In state 3 it counts approach calls, and passing NUMBERS[54] forces the strike.
     */
    private int actionLimit;
    /**
     * Limits repeated terrain bounces in state 1. A bounce sets it to NUMBERS[49], and it is
     * lowered by NUMBERS[0] while positive, including in the call that set it; a further bounce
     * needs it back at zero.
     */
    private int cooldown;
    public int targetX;
    public int targetY;
    /**
     * width and height offset effect positions from posX and posY, usually by half their value via
     * division by NUMBERS[2].
     */
    public int width;
    public int height;
    private int delay;
    /**
     * Supplies the remainder added to the wait thresholds in states 2 and 4. It also names the
     * exemption from the no-health state change when it equals NUMBERS[3].
     */
    public short moveSpeed;
    /**
     * State 1 clears all five flags. In state 3, hasLabel, animated and blocking gate the movement
     * steps: the return trip needs all three clear, while horizontal closing needs hasLabel clear
     * and the other two set.
     */
    public boolean stunned;
    public boolean hasLabel;
    public boolean frozen;
    public boolean animated;
    public boolean blocking;
    /**
     * Assigned at construction. Its null test comes before the zero-range test in the condition
     * that guards the state logic, so while it is non-null that range test is not evaluated.
     */
    private SpriteBuffer buffer = new SpriteBuffer();
    /**
     * Indexes templates and selects type-specific frames. It is compared with NUMBERS entries
     * rather than with literals, and state 3 also compares it with NUMBERS[20] to split active
     * sprites between two paths.
     */
    public int type;
    /**
     * Hit target when targetKind is zero. Its posX and posY become the destination, and receiveHit
     * takes damage, effectValue, active and the current move's skillId. The pending-hit step
     * clears it after delivery, and state 3 reads its position without a null test, so it must be
     * set whenever that state runs with targetKind zero.
     */
    private World2 currentAnim;
    /**
     * Target used when targetKind equals NUMBERS[0]. Its position is the destination, and on a
     * strike it is either marked touched or sent a projectile rather than given receiveHit.
     */
    private Enemy nextAnim;
    /**
     * damage and effectValue go unchanged into receiveHit and the full-form Projectile.spawn
     * calls.
     */
    public int damage;
    public int effectValue;
    /**
     * Chooses the destination. Zero picks currentAnim, NUMBERS[0] picks nextAnim, and other values
     * leave destX and destY at NUMBERS[1], so a strike with such a value lands on no target.
     */
    private int targetKind;
    /**
     * Passed to Projectile.spawn by the active ranged path. A positive value also makes removal
     * call BaseTask.onSpriteRemoved.
     */
    public short attackPower;
    /**
     * Power handed to Projectile.spawn when an inactive sprite strikes from beyond melee distance
     * with targetKind zero.
     */
    public short secondaryPower;
    /**
     * Steers many branches. It skips the frame-range check at the top of update(), selects
     * idleSequence and attackSequences playback, admits the melee-contact strike, and chooses
     * between effect-driven and projectile attacks.
     */
    public boolean active;
    /**
     * Millisecond timestamp compared in state 1. For the two types exempt from falling, state
     * returns to NUMBERS[1] once compareLongs finds more than 1200 ms elapsed since this time.
     */
    private long lastTime = 0L;
    /**
     * Cursor into idleSequence or an attackSequences row. Depending on the branch it advances when
     * Game.tick is a multiple of NUMBERS[2] or NUMBERS[45], or on every approach call, and it
     * wraps to NUMBERS[1] at the sequence end.
     */
    private int labelFrame = Sprite2.NUMBERS[1];
    /**
     * Shared World2 whose status.data.value controls how state 1 adjusts the drift. When it is
     * null, World2.getLocal() is read in the same way.
     */
    public static World2 player;
    /**
     * Added to elapsed to give the earliest currentTimeMillis value at which the idle-sequence and
     * moveMode 0 to 3 waits of state 2 may end. Being static, it shifts that gate for every sprite
     * at once.
     */
    private static long timeOffset;
    private boolean dead;
    /**
     * Marks a hit still owed to currentAnim. It starts as NUMBERS[0] != 0, and hits or spawned
     * projectiles set it to NUMBERS[1] != 0, so these two constants decide which boolean means
     * pending.
     */
    public boolean hitPending = Sprite2.NUMBERS[0] != 0;
    /**
     * Per-sprite part of the state 2 time gate, compared as elapsed + timeOffset against
     * System.currentTimeMillis().
     */
    private long elapsed;
    /**
     * When parent or chaseTarget is non-null, state 3 calls followLeader() instead of running its
     * own attack.
     */
    private Sprite2 parent;
    private World2 chaseTarget;
    /**
     * A negative value keeps state 3 on the inline approach-and-strike logic, and any other value
     * delegates to performAttack().
     */
    private short attackType;
    private static byte[][] byteTables;
    /**
     * Static table of integer constants read throughout update() as state codes, type ids, skill
     * ids, effect ids, frame indices, thresholds and divisors. Changing one entry alters behaviour
     * in every branch that reads it.
     */
    private static int[] NUMBERS;
    
    /**
     * Performs one step. It computes valid from the template and frame checks; when valid is
     * non-zero it applies the pre-switch rules (forced state NUMBERS[9], delivery of a pending
     * hit, forced state on no health), then the state switch, postUpdate, removal and
     * setAnimation. State 1's off-map reset returns early and skips the final steps.
     */
    public final void update() {
        int valid;
        check: {
            // Tests run in order: a missing template or frame table sets valid to NUMBERS[1]
            // before any frame index is read.
            if (isNull(templates[this.type])) {
                valid = NUMBERS[1];
            }
            else if (isNull(templates[this.type].frames)) {
                valid = NUMBERS[1];
            }
            else {
                // Only inactive sprites have animIndex checked here, both against frames.length
                // and for a null entry. An active sprite's animIndex is not bounded by this check.
                if (isZero(this.active ? 1 : 0)) {
                    if (isGreaterOrEqual(this.animIndex, templates[this.type].frames.length)) {
                        valid = NUMBERS[1];
                        break check;
                    }
                    if (isNull(templates[this.type].frames[this.animIndex])) {
                        valid = NUMBERS[1];
                        break check;
                    }
                }
                // Once the template passes, valid depends on state alone: NUMBERS[0] for a
                // non-zero state and NUMBERS[1] for zero.
                int stateFlag;
                if (isNonZero(this.state)) {
                    stateFlag = NUMBERS[0];
                }
                else {
                    stateFlag = NUMBERS[1];
                }
                valid = stateFlag;
            }
        }
        // All remaining work, including postUpdate and setAnimation, sits inside this test, so a
        // call with valid equal to zero changes nothing.
        if (isNonZero(valid)) {
            // With currentAnim null, a sprite whose type equals NUMBERS[4], NUMBERS[5] or
            // NUMBERS[6] is set to state NUMBERS[9] before the switch. The negated notEqual calls
            // act as equality tests.
            if (isNull(this.currentAnim)
                    && (!notEqual(this.type, NUMBERS[4]) || !notEqual(this.type, NUMBERS[5]) || isEqual(this.type, NUMBERS[6]))) {
                this.state = NUMBERS[9];
            }
            if (!isNull(this.buffer) || isZero(templates[this.type].range)) {
                // deliver a hit that is still pending once the sprite left its attack state
                if (notEqual(this.state, NUMBERS[13]) && isNonZero(this.hitPending ? 1 : 0)) {
                    // receiveHit gets damage, effectValue, active and the current move's skillId,
                    // and currentAnim is then set to null so this step cannot hit it again.
                    // hitPending is reset whether or not a target existed.
                    if (isNotNull(this.currentAnim)) {
                        this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                        this.currentAnim = null;
                    }
                    this.hitPending = NUMBERS[1] != 0;
                }
                // Runs after the pending-hit step, so a sprite dropping to no health still
                // delivers its owed hit before being forced into state NUMBERS[0]; moveSpeed equal
                // to NUMBERS[3] exempts it.
                if (isNotPositive(this.health) && notEqual(this.moveSpeed, NUMBERS[3])) {
                    this.state = NUMBERS[0];
                }
                // The cases compare state with the literals 1 to 9, while assignments elsewhere
                // use NUMBERS entries. A state matching none of them hits the empty default, and
                // the post-switch steps still run.
                stateSwitch: switch (this.state) {
                    // Clears the five status flags on entering this branch. Falling and drifting
                    // then apply to every type except NUMBERS[14] and NUMBERS[15].
                    case 1: {
                        this.stunned = NUMBERS[1] != 0;
                        this.hasLabel = NUMBERS[1] != 0;
                        this.frozen = NUMBERS[1] != 0;
                        this.animated = NUMBERS[1] != 0;
                        this.blocking = NUMBERS[1] != 0;
                        if (notEqual(this.type, NUMBERS[14]) && notEqual(this.type, NUMBERS[15])) {
                            // actionTimer grows by NUMBERS[0] and is then added to posY, so the
                            // step grows on each call. From zero with a step s, three calls move
                            // posY by s, 2s and 3s, 6s in total.
                            this.actionTimer += NUMBERS[0];
                            this.posY += this.actionTimer;
                            // The shared player is read when set, and World2.getLocal() otherwise.
                            // Both arms repeat the same rules, so a change to one must be copied
                            // to the other. Nothing is adjusted when the chosen World2 has no
                            // status.
                            if (isNotNull(player)) {
                                if (isNotNull(player.status)) {
                                    // Above the NUMBERS[16] threshold, on Game.tick multiples of
                                    // NUMBERS[17], actionLimit gains NUMBERS[18] when above
                                    // NUMBERS[0] or loses NUMBERS[18] when below NUMBERS[3]. At or
                                    // below the threshold, on multiples of NUMBERS[2], it moves by
                                    // NUMBERS[0] the opposite way. Values from NUMBERS[3] to
                                    // NUMBERS[0] inclusive are left alone in both cases.
                                    if (isGreater(player.status.data.value, NUMBERS[16])) {
                                        if (isZero(Game.tick % NUMBERS[17])) {
                                            if (isGreater(this.actionLimit, NUMBERS[0])) {
                                                this.actionLimit += NUMBERS[18];
                                            }
                                            else if (isLess(this.actionLimit, NUMBERS[3])) {
                                                this.actionLimit -= NUMBERS[18];
                                            }
                                        }
                                    }
                                    else if (isZero(Game.tick % NUMBERS[2])) {
                                        if (isGreater(this.actionLimit, NUMBERS[0])) {
                                            this.actionLimit -= NUMBERS[0];
                                        }
                                        else if (isLess(this.actionLimit, NUMBERS[3])) {
                                            this.actionLimit += NUMBERS[0];
                                        }
                                    }
                                }
                            }
                            else if (isNotNull(World2.getLocal()) && isNotNull(World2.getLocal().status)) {
                                if (isGreater(World2.getLocal().status.data.value, NUMBERS[16])) {
                                    if (isZero(Game.tick % NUMBERS[17])) {
                                        if (isGreater(this.actionLimit, NUMBERS[0])) {
                                            this.actionLimit += NUMBERS[18];
                                        }
                                        else if (isLess(this.actionLimit, NUMBERS[3])) {
                                            this.actionLimit -= NUMBERS[18];
                                        }
                                    }
                                }
                                else if (isZero(Game.tick % NUMBERS[2])) {
                                    if (isGreater(this.actionLimit, NUMBERS[0])) {
                                        this.actionLimit -= NUMBERS[0];
                                    }
                                    else if (isLess(this.actionLimit, NUMBERS[3])) {
                                        this.actionLimit += NUMBERS[0];
                                    }
                                }
                            }
                            // posX drifts by actionLimit on this call. actionLimit is not cleared
                            // here, so the drift carries over until the off-map reset.
                            this.posX += this.actionLimit;
                            int frame;
                            // The falling frame depends on type, with groups tested in order:
                            // NUMBERS[44] for NUMBERS[19] and NUMBERS[20], NUMBERS[46] for the
                            // next six types, NUMBERS[45] for the next seven, NUMBERS[44] for
                            // NUMBERS[31] and NUMBERS[32], NUMBERS[9] for NUMBERS[6], and
                            // NUMBERS[13] for the next seven. NUMBERS[40], NUMBERS[41] and
                            // NUMBERS[42] get fixed frames, and any other type gets NUMBERS[43] or
                            // NUMBERS[2] depending on active.
                            if (notEqual(this.type, NUMBERS[19]) && notEqual(this.type, NUMBERS[20])) {
                                if (notEqual(this.type, NUMBERS[4]) && notEqual(this.type, NUMBERS[21])
                                        && notEqual(this.type, NUMBERS[7]) && notEqual(this.type, NUMBERS[5])
                                        && notEqual(this.type, NUMBERS[22]) && notEqual(this.type, NUMBERS[23])) {
                                    if (notEqual(this.type, NUMBERS[24]) && notEqual(this.type, NUMBERS[25])
                                            && notEqual(this.type, NUMBERS[26]) && notEqual(this.type, NUMBERS[27])
                                            && notEqual(this.type, NUMBERS[28]) && notEqual(this.type, NUMBERS[29])
                                            && notEqual(this.type, NUMBERS[30])) {
                                        if (notEqual(this.type, NUMBERS[31]) && notEqual(this.type, NUMBERS[32])) {
                                            if (isEqual(this.type, NUMBERS[6])) {
                                                frame = NUMBERS[9];
                                            }
                                            else if (notEqual(this.type, NUMBERS[33]) && notEqual(this.type, NUMBERS[34])
                                                    && notEqual(this.type, NUMBERS[35]) && notEqual(this.type, NUMBERS[36])
                                                    && notEqual(this.type, NUMBERS[37]) && notEqual(this.type, NUMBERS[38])
                                                    && notEqual(this.type, NUMBERS[39])) {
                                                if (isEqual(this.type, NUMBERS[40])) {
                                                    frame = NUMBERS[17];
                                                }
                                                else if (isEqual(this.type, NUMBERS[41])) {
                                                    frame = NUMBERS[18];
                                                }
                                                else if (isEqual(this.type, NUMBERS[42])) {
                                                    frame = NUMBERS[43];
                                                }
                                                else {
                                                    int activeFrame;
                                                    if (isNonZero(this.active ? 1 : 0)) {
                                                        activeFrame = NUMBERS[43];
                                                    }
                                                    else {
                                                        activeFrame = NUMBERS[2];
                                                    }
                                                    frame = activeFrame;
                                                }
                                            }
                                            else {
                                                frame = NUMBERS[13];
                                            }
                                        }
                                        else {
                                            frame = NUMBERS[44];
                                        }
                                    }
                                    else {
                                        frame = NUMBERS[45];
                                    }
                                }
                                else {
                                    frame = NUMBERS[46];
                                }
                            }
                            else {
                                frame = NUMBERS[44];
                            }
                            this.animIndex = frame;
                            // The sprite stays in play while posY is at most World.bottom *
                            // NUMBERS[47] and posX lies from World.left * NUMBERS[47] to
                            // World.right * NUMBERS[47], edges included. The World bounds are
                            // multiplied by NUMBERS[47] before they are compared with positions.
                            if (isLessOrEqual(this.posY, World.bottom * NUMBERS[47]) && isGreaterOrEqual(this.posX, World.left * NUMBERS[47])
                                    && !isGreater(this.posX, World.right * NUMBERS[47])) {
                                // bounce off solid tiles while falling
                                if (isZero(this.cooldown) && isEqual(Terrain.flagsAt(this.posX, this.posY) & NUMBERS[2], NUMBERS[2])) {
                                    // A step above NUMBERS[45] is replaced by the fixed
                                    // NUMBERS[48], and a smaller one is reversed. A step s becomes
                                    // -s, and the next call adds -s + NUMBERS[0] to posY.
                                    int bounce;
                                    if (isGreater(this.actionTimer, NUMBERS[45])) {
                                        bounce = NUMBERS[48];
                                    }
                                    else {
                                        bounce = -this.actionTimer;
                                    }
                                    this.actionTimer = bounce;
                                    this.cooldown = NUMBERS[49];
                                }
                                if (isPositive(this.cooldown)) {
                                    this.cooldown -= NUMBERS[0];
                                }
                                // This unlabeled break leaves the state switch, so in-bounds
                                // falling continues to postUpdate and setAnimation.
                                break;
                            }
                            // left the map: reset the sprite
                            this.actionTimer = NUMBERS[1];
                            this.actionLimit = NUMBERS[1];
                            this.posX = this.posY = NUMBERS[1];
                            this.health = this.currentMove().maxHealth;
                            this.state = NUMBERS[1];
                            // Types below NUMBERS[4] restart at frame NUMBERS[1], and other types
                            // take restFrame(Game.tick).
                            if (isLess(this.type, NUMBERS[4])) {
                                this.animIndex = NUMBERS[1];
                            }
                            else {
                                this.animIndex = this.restFrame(Game.tick);
                            }
                            this.delay = NUMBERS[1];
                            // Returning here skips postUpdate, the dead-sprite removal and
                            // setAnimation for this call.
                            return;
                        }
                        // Only types NUMBERS[14] and NUMBERS[15] reach this test. compareLongs
                        // orders the elapsed milliseconds against 1200, and a positive result
                        // resets state to NUMBERS[1].
                        if (isPositive(compareLongs(System.currentTimeMillis() - this.lastTime, 1200L))) {
                            this.state = NUMBERS[1];
                        }
                        break;
                    }
                    case 2: {
                        // Wait state. An active sprite of a type above NUMBERS[20] plays its
                        // idleSequence, and other sprites pick a frame from the template's
                        // moveMode; these paths move to state NUMBERS[18] once actionTimer passes
                        // their threshold.
                        this.delay = NUMBERS[1];
                        if (isNonZero(this.active ? 1 : 0) && isGreater(this.type, NUMBERS[20])) {
                            // Without an idleSequence the active path only resets delay.
                            // actionTimer does not advance, so the sprite stays in this state.
                            if (isNotNull(templates[this.type].idleSequence)) {
                                this.actionTimer += NUMBERS[0];
                                // labelFrame advances when Game.tick is a multiple of NUMBERS[2]
                                // and wraps to NUMBERS[1] at the sequence length before it is used
                                // as an index.
                                if (isZero(Game.tick % NUMBERS[2])) {
                                    this.labelFrame += NUMBERS[0];
                                }
                                if (isGreaterOrEqual(this.labelFrame, templates[this.type].idleSequence.length)) {
                                    this.labelFrame = NUMBERS[1];
                                }
                                this.animIndex = templates[this.type].idleSequence[this.labelFrame];
                                // Both gates must pass: actionTimer above NUMBERS[43] + moveSpeed
                                // % NUMBERS[43], and the clock at or past elapsed + timeOffset.
                                // Java's remainder keeps the sign of moveSpeed, so with positive
                                // NUMBERS[43] a non-negative moveSpeed gives a threshold from
                                // NUMBERS[43] to 2 * NUMBERS[43] - 1, and a negative one lowers
                                // it.
                                if (isGreater(this.actionTimer, NUMBERS[43] + this.moveSpeed % NUMBERS[43])
                                        && isNonNegative(compareLongs(System.currentTimeMillis() - (this.elapsed + timeOffset), 0L))) {
                                    this.state = NUMBERS[18];
                                    this.actionTimer = NUMBERS[1];
                                }
                            }
                            break;
                        }
                        // The inactive wait chooses by moveMode. Modes 0 to 3 share one rule and
                        // modes 4 and 5 another; other modes change nothing, not even actionTimer,
                        // so the sprite stays in this state.
                        switch (templates[this.type].moveMode) {
                            case 0:
                            case 1:
                            case 2:
                            case 3: {
                                // Frame by type: NUMBERS[0] for NUMBERS[19], NUMBERS[20] and the
                                // ten types in the next list (NUMBERS[5] among them), NUMBERS[44]
                                // for NUMBERS[4], NUMBERS[45] for NUMBERS[42], and NUMBERS[1]
                                // otherwise.
                                if (notEqual(this.type, NUMBERS[19]) && notEqual(this.type, NUMBERS[20])) {
                                    if (notEqual(this.type, NUMBERS[31]) && notEqual(this.type, NUMBERS[6])
                                            && notEqual(this.type, NUMBERS[21]) && notEqual(this.type, NUMBERS[7])
                                            && notEqual(this.type, NUMBERS[5]) && notEqual(this.type, NUMBERS[22])
                                            && notEqual(this.type, NUMBERS[25]) && notEqual(this.type, NUMBERS[26])
                                            && notEqual(this.type, NUMBERS[32]) && notEqual(this.type, NUMBERS[27])) {
                                        if (notEqual(this.type, NUMBERS[4]) && notEqual(this.type, NUMBERS[5])) {
                                            if (isEqual(this.type, NUMBERS[42])) {
                                                this.animIndex = NUMBERS[45];
                                            }
                                            else {
                                                int typeIndex = this.type;
                                                int step = NUMBERS[0];
                                                this.animIndex = NUMBERS[1];
                                            }
                                        }
                                        else {
                                            this.animIndex = NUMBERS[44];
                                        }
                                    }
                                    else {
                                        this.animIndex = NUMBERS[0];
                                    }
                                }
                                else {
                                    this.animIndex = NUMBERS[0];
                                }
                                // The threshold matches the idle-sequence path, but reaching it
                                // here leaves actionTimer unreset.
                                this.actionTimer += NUMBERS[0];
                                if (isGreater(this.actionTimer, NUMBERS[43] + this.moveSpeed % NUMBERS[43])
                                        && isNonNegative(compareLongs(System.currentTimeMillis() - (this.elapsed + timeOffset), 0L))) {
                                    this.state = NUMBERS[18];
                                }
                                // Active sprites replace the type frame with a two-frame toggle:
                                // NUMBERS[1] when Game.tick % NUMBERS[50] exceeds NUMBERS[0], else
                                // NUMBERS[0].
                                if (isNonZero(this.active ? 1 : 0)) {
                                    int frame;
                                    if (isGreater(Game.tick % NUMBERS[50], NUMBERS[0])) {
                                        frame = NUMBERS[1];
                                    }
                                    else {
                                        frame = NUMBERS[0];
                                    }
                                    this.animIndex = frame;
                                }
                                break stateSwitch;
                            }
                            case 4:
                            case 5: {
                                // Inactive types below NUMBERS[4] toggle between NUMBERS[1] and
                                // NUMBERS[0] on Game.tick % NUMBERS[45], and higher types use
                                // idleFrame(Game.tick).
                                if (isZero(this.active ? 1 : 0)) {
                                    if (isLess(this.type, NUMBERS[4])) {
                                        int frame;
                                        if (isGreater(Game.tick % NUMBERS[45], NUMBERS[0])) {
                                            frame = NUMBERS[1];
                                        }
                                        else {
                                            frame = NUMBERS[0];
                                        }
                                        this.animIndex = frame;
                                    }
                                    else {
                                        this.animIndex = this.idleFrame(Game.tick);
                                    }
                                }
                                else {
                                    // Active sprites read idleSequence[labelFrame] without a wrap
                                    // here, so the sequence must exist and labelFrame must already
                                    // be inside it.
                                    this.animIndex = templates[this.type].idleSequence[this.labelFrame];
                                }
                                this.actionTimer += NUMBERS[0];
                                // This threshold is moveSpeed % NUMBERS[13], with no fixed base
                                // and no clock gate, and actionTimer is not reset on leaving.
                                if (isGreater(this.actionTimer, this.moveSpeed % NUMBERS[13])) {
                                    this.state = NUMBERS[18];
                                }
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        break;
                    }
                    case 3: {
                        // Own attack logic runs only when both parent and chaseTarget are null.
                        if (isNull(this.parent) && isNull(this.chaseTarget)) {
                            if (isNegative(this.attackType)) {
                                // Active sprites of types above NUMBERS[20] take this path. With
                                // attackSequences null they do nothing on this call and the state
                                // is kept.
                                if (isNonZero(this.active ? 1 : 0) && isGreater(this.type, NUMBERS[20])) {
                                    if (isNotNull(templates[this.type].attackSequences)) {
                                        // actionTimer zero is the wind-up: the destination is read
                                        // from the target, and the animation row depends on
                                        // distance.
                                        if (isZero(this.actionTimer)) {
                                            // destX and destY keep NUMBERS[1] when targetKind
                                            // matches neither choice, and distances are then
                                            // measured from that point.
                                            int destX = NUMBERS[1];
                                            int destY = NUMBERS[1];
                                            if (isZero(this.targetKind)) {
                                                destX = this.currentAnim.posX;
                                                destY = this.currentAnim.posY;
                                            }
                                            else if (isEqual(this.targetKind, NUMBERS[0])) {
                                                destX = this.nextAnim.posX;
                                                destY = this.nextAnim.posY;
                                            }
                                            if (isZero(Game.tick % NUMBERS[2])) {
                                                this.labelFrame += NUMBERS[0];
                                            }
                                            // Row NUMBERS[0] plays when the target is at least
                                            // NUMBERS[51] away horizontally and NUMBERS[43]
                                            // vertically, and row NUMBERS[1] plays otherwise.
                                            // Running past the chosen row's end sets actionTimer
                                            // to NUMBERS[0], which ends the wind-up, and restarts
                                            // labelFrame.
                                            if (isGreaterOrEqual(MathUtil.abs(destX - this.posX), NUMBERS[51])
                                                    && isGreaterOrEqual(MathUtil.abs(destY - this.posY), NUMBERS[43])) {
                                                if (isGreaterOrEqual(this.labelFrame, templates[this.type].attackSequences[NUMBERS[0]].length)) {
                                                    this.actionTimer = NUMBERS[0];
                                                    this.labelFrame = NUMBERS[1];
                                                }
                                                this.animIndex = templates[this.type].attackSequences[NUMBERS[0]][this.labelFrame];
                                                break;
                                            }
                                            if (isGreaterOrEqual(this.labelFrame, templates[this.type].attackSequences[NUMBERS[1]].length)) {
                                                this.actionTimer = NUMBERS[0];
                                                this.labelFrame = NUMBERS[1];
                                            }
                                            this.animIndex = templates[this.type].attackSequences[NUMBERS[1]][this.labelFrame];
                                            break;
                                        }
                                        // After the wind-up the sprite heads back to targetX,
                                        // targetY. On each call it moves by the remaining gap
                                        // divided by NUMBERS[45], truncated toward zero, when
                                        // moveMode is non-zero and hasLabel, animated and blocking
                                        // are all clear.
                                        if (isEqual(this.actionTimer, NUMBERS[0])) {
                                            if (isNonZero(templates[this.type].moveMode) && isZero(this.hasLabel ? 1 : 0)
                                                    && isZero(this.animated ? 1 : 0) && isZero(this.blocking ? 1 : 0)) {
                                                this.posX += (this.targetX - this.posX) / NUMBERS[45];
                                                this.posY += (this.targetY - this.posY) / NUMBERS[45];
                                            }
                                            // Arrival needs both gaps below NUMBERS[18]; it moves
                                            // to state NUMBERS[2] and clears the cursors and
                                            // counters. Once a gap's magnitude is below
                                            // NUMBERS[45] the quotient is zero and the gap stops
                                            // shrinking, so it must already be under NUMBERS[18]
                                            // by then for arrival to happen.
                                            if (isLess(MathUtil.abs(this.targetX - this.posX), NUMBERS[18])
                                                    && isLess(MathUtil.abs(this.targetY - this.posY), NUMBERS[18])) {
                                                this.state = NUMBERS[2];
                                                this.labelFrame = NUMBERS[1];
                                                this.actionTimer = NUMBERS[1];
                                                this.actionLimit = NUMBERS[1];
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Inactive sprites, and active sprites of type NUMBERS[20] or
                                // lower, first take a base frame by type.
                                int frame;
                                // NUMBERS[44] for NUMBERS[19], NUMBERS[20], NUMBERS[21],
                                // NUMBERS[7] and NUMBERS[5], NUMBERS[46] for NUMBERS[6], and
                                // NUMBERS[13] for the nine types in the next list. NUMBERS[45]
                                // goes to NUMBERS[41], and walkFrame(Game.tick) to NUMBERS[40],
                                // NUMBERS[4] and NUMBERS[42], the other types in that list having
                                // matched earlier; any other type uses the tick toggle.
                                if (notEqual(this.type, NUMBERS[19]) && notEqual(this.type, NUMBERS[20])) {
                                    if (notEqual(this.type, NUMBERS[21]) && notEqual(this.type, NUMBERS[7])
                                            && notEqual(this.type, NUMBERS[5])) {
                                        if (isEqual(this.type, NUMBERS[6])) {
                                            frame = NUMBERS[46];
                                        }
                                        else if (notEqual(this.type, NUMBERS[22]) && notEqual(this.type, NUMBERS[25])
                                                && notEqual(this.type, NUMBERS[26]) && notEqual(this.type, NUMBERS[32])
                                                && notEqual(this.type, NUMBERS[31]) && notEqual(this.type, NUMBERS[28])
                                                && notEqual(this.type, NUMBERS[29]) && notEqual(this.type, NUMBERS[30])
                                                && notEqual(this.type, NUMBERS[8])) {
                                            if (isEqual(this.type, NUMBERS[41])) {
                                                frame = NUMBERS[45];
                                            }
                                            else if (notEqual(this.type, NUMBERS[40]) && notEqual(this.type, NUMBERS[4])
                                                    && notEqual(this.type, NUMBERS[6]) && notEqual(this.type, NUMBERS[21])
                                                    && notEqual(this.type, NUMBERS[5]) && notEqual(this.type, NUMBERS[42])) {
                                                int standFrame;
                                                // The toggle shows NUMBERS[0] when Game.tick %
                                                // NUMBERS[45] is at most NUMBERS[0]. Otherwise it
                                                // shows NUMBERS[13] for moveMode NUMBERS[18] and
                                                // NUMBERS[1] for other modes.
                                                if (isGreater(Game.tick % NUMBERS[45], NUMBERS[0])) {
                                                    if (isEqual(templates[this.type].moveMode, NUMBERS[18])) {
                                                        standFrame = NUMBERS[13];
                                                    }
                                                    else {
                                                        standFrame = NUMBERS[1];
                                                    }
                                                }
                                                else {
                                                    standFrame = NUMBERS[0];
                                                }
                                                frame = standFrame;
                                            }
                                            else {
                                                frame = this.walkFrame(Game.tick);
                                            }
                                        }
                                        else {
                                            frame = NUMBERS[13];
                                        }
                                    }
                                    else {
                                        frame = NUMBERS[44];
                                    }
                                }
                                else {
                                    frame = NUMBERS[44];
                                }
                                this.animIndex = frame;
                                // Approach phase while actionTimer is zero; the destination comes
                                // from the target as in the wind-up.
                                if (isZero(this.actionTimer)) {
                                    int destX = NUMBERS[1];
                                    int destY = NUMBERS[1];
                                    if (isZero(this.targetKind)) {
                                        destX = this.currentAnim.posX;
                                        destY = this.currentAnim.posY;
                                    }
                                    else if (isEqual(this.targetKind, NUMBERS[0])) {
                                        destX = this.nextAnim.posX;
                                        destY = this.nextAnim.posY;
                                    }
                                    // A moving frame replaces the base frame when the horizontal
                                    // gap is below NUMBERS[47] or below NUMBERS[18], or moveMode
                                    // is zero. Both distance tests read destX, not destY.
                                    if (!isGreaterOrEqual(MathUtil.abs(destX - this.posX), NUMBERS[47])
                                            || !isGreaterOrEqual(MathUtil.abs(destX - this.posX), NUMBERS[18])
                                            || isZero(templates[this.type].moveMode)) {
                                        int moveFrame;
                                        pick: {
                                            // NUMBERS[44] for the four types tested first,
                                            // NUMBERS[46] for NUMBERS[6], and walkFrame for
                                            // NUMBERS[40] and NUMBERS[42]. NUMBERS[1] goes to
                                            // other types whose template has NUMBERS[13] frames,
                                            // and NUMBERS[13] to the rest, including the six
                                            // listed types.
                                            if (notEqual(this.type, NUMBERS[4]) && notEqual(this.type, NUMBERS[21])
                                                    && notEqual(this.type, NUMBERS[7]) && notEqual(this.type, NUMBERS[5])) {
                                                if (isEqual(this.type, NUMBERS[6])) {
                                                    moveFrame = NUMBERS[46];
                                                }
                                                else {
                                                    if (notEqual(this.type, NUMBERS[22]) && notEqual(this.type, NUMBERS[25])
                                                            && notEqual(this.type, NUMBERS[26])
                                                            && notEqual(this.type, NUMBERS[32])
                                                            && notEqual(this.type, NUMBERS[31])
                                                            && notEqual(this.type, NUMBERS[8])) {
                                                        if (!notEqual(this.type, NUMBERS[40])
                                                                || !notEqual(this.type, NUMBERS[4])
                                                                || !notEqual(this.type, NUMBERS[5])
                                                                || isEqual(this.type, NUMBERS[42])) {
                                                            moveFrame = this.walkFrame(Game.tick);
                                                            break pick;
                                                        }
                                                        if (isEqual(templates[this.type].frames.length, NUMBERS[13])) {
                                                            moveFrame = NUMBERS[1];
                                                            break pick;
                                                        }
                                                    }
                                                    moveFrame = NUMBERS[13];
                                                }
                                            }
                                            else {
                                                moveFrame = NUMBERS[44];
                                            }
                                        }
                                        this.animIndex = moveFrame;
                                    }
                                    // Active sprites get a second override under the same kind of
                                    // test with NUMBERS[51] and NUMBERS[43]: NUMBERS[1] for a
                                    // template with NUMBERS[13] frames, else NUMBERS[13].
                                    if (isNonZero(this.active ? 1 : 0) && (!isGreaterOrEqual(MathUtil.abs(destX - this.posX), NUMBERS[51])
                                            || !isGreaterOrEqual(MathUtil.abs(destX - this.posX), NUMBERS[43])
                                            || isZero(templates[this.type].moveMode))) {
                                        int moveFrame;
                                        if (isEqual(templates[this.type].frames.length, NUMBERS[13])) {
                                            moveFrame = NUMBERS[1];
                                        }
                                        else {
                                            moveFrame = NUMBERS[13];
                                        }
                                        this.animIndex = moveFrame;
                                    }
                                    // Active sprites here have type NUMBERS[20] or below. They
                                    // step labelFrame by NUMBERS[0] per call and read
                                    // attackSequences with no null check, so such templates need
                                    // both rows. Unlike the wind-up, reaching a row's end only
                                    // wraps labelFrame.
                                    if (isNonZero(this.active ? 1 : 0)) {
                                        this.labelFrame += NUMBERS[0];
                                        if (isGreaterOrEqual(MathUtil.abs(destX - this.posX), NUMBERS[51])
                                                && isGreaterOrEqual(MathUtil.abs(destY - this.posY), NUMBERS[43])) {
                                            if (isGreaterOrEqual(this.labelFrame, templates[this.type].attackSequences[NUMBERS[0]].length)) {
                                                this.labelFrame = NUMBERS[1];
                                            }
                                            this.animIndex = templates[this.type].attackSequences[NUMBERS[0]][this.labelFrame];
                                        }
                                        else {
                                            if (isGreaterOrEqual(this.labelFrame, templates[this.type].attackSequences[NUMBERS[1]].length)) {
                                                this.labelFrame = NUMBERS[1];
                                            }
                                            this.animIndex = templates[this.type].attackSequences[NUMBERS[1]][this.labelFrame];
                                        }
                                    }
                                    // A frame of NUMBERS[13], NUMBERS[44] or NUMBERS[46] sets
                                    // actionTimer to NUMBERS[0]. That value also satisfies the
                                    // strike condition below, so the strike happens on this same
                                    // call.
                                    if (!notEqual(this.animIndex, NUMBERS[13]) || !notEqual(this.animIndex, NUMBERS[44])
                                            || isEqual(this.animIndex, NUMBERS[46])) {
                                        this.actionTimer = NUMBERS[0];
                                    }
                                    // Closes a NUMBERS[13]-th of the horizontal gap when moveMode
                                    // is non-zero, hasLabel is clear and animated and blocking are
                                    // both set, the opposite flag test from the return trip.
                                    if (isNonZero(templates[this.type].moveMode) && isZero(this.hasLabel ? 1 : 0)
                                            && isNonZero(this.animated ? 1 : 0) && isNonZero(this.blocking ? 1 : 0)) {
                                        this.posX += (destX - this.posX) / NUMBERS[13];
                                    }
                                    // Straying beyond targetX plus or minus the template range
                                    // also sets actionTimer to NUMBERS[0]. The comparisons are
                                    // strict, so standing exactly on the edge does not.
                                    if (isGreater(this.posX, this.targetX + templates[this.type].range)) {
                                        this.actionTimer = NUMBERS[0];
                                    }
                                    if (isLess(this.posX, this.targetX - templates[this.type].range)) {
                                        this.actionTimer = NUMBERS[0];
                                    }
                                    // Vertical closing by a NUMBERS[52]-th of the gap applies only
                                    // to moveModes NUMBERS[45] and NUMBERS[18] with hasLabel
                                    // clear.
                                    if ((!notEqual(templates[this.type].moveMode, NUMBERS[45])
                                            || isEqual(templates[this.type].moveMode, NUMBERS[18]))
                                            && isZero(this.hasLabel ? 1 : 0)) {
                                        this.posY += (destY - this.posY) / NUMBERS[52];
                                    }
                                    // Counts approach calls since the last arrival home cleared
                                    // it; a value above NUMBERS[54] forces the strike.
                                    this.actionLimit += NUMBERS[0];
                                    // Java's && binds tighter than ||, so the strike fires when
                                    // any one of these holds. Active and within NUMBERS[51] by
                                    // NUMBERS[53]. Within NUMBERS[54] on both axes. actionLimit
                                    // above NUMBERS[54]. actionTimer already NUMBERS[0].
                                    // labelFrame equal to row NUMBERS[1]'s length minus NUMBERS[2]
                                    // with skillId NUMBERS[55] or NUMBERS[56]. Setting actionTimer
                                    // next ends the approach, so there is one strike per approach.
                                    if (isNonZero(this.active ? 1 : 0) && isLess(MathUtil.abs(destX - this.posX), NUMBERS[51])
                                            && !isGreaterOrEqual(MathUtil.abs(destY - this.posY), NUMBERS[53])
                                            || isLess(MathUtil.abs(destX - this.posX), NUMBERS[54])
                                            && !isGreaterOrEqual(MathUtil.abs(destY - this.posY), NUMBERS[54])
                                            || !isLessOrEqual(this.actionLimit, NUMBERS[54])
                                            || !notEqual(this.actionTimer, NUMBERS[0])
                                            || isNotNull(templates) && isNotNull(templates[this.type].attackSequences)
                                            && isEqual(this.labelFrame, templates[this.type].attackSequences[NUMBERS[1]].length - NUMBERS[2])
                                            && (!notEqual(this.currentMove().skillId, NUMBERS[55])
                                            || isEqual(this.currentMove().skillId, NUMBERS[56]))) {
                                        this.actionTimer = NUMBERS[0];
                                        // With targetKind zero the strike takes one of three
                                        // forms: melee contact for active sprites that are close,
                                        // ranged beyond NUMBERS[47] or NUMBERS[53], or a plain
                                        // receiveHit in between.
                                        if (isZero(this.targetKind)) {
                                            if (isNonZero(this.active ? 1 : 0) && isLess(MathUtil.abs(destX - this.posX), NUMBERS[51])
                                                    && isLess(MathUtil.abs(destY - this.posY), NUMBERS[53])) {
                                                // close range: hit directly and show the skill's effects
                                                this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                                                // hitPending is set to NUMBERS[1] != 0 after the
                                                // hit. The effect calls that follow in this branch
                                                // do not call receiveHit again.
                                                this.hitPending = NUMBERS[1] != 0;
                                                // Effects depend on skillId. In most arms, a target
                                                // with greater posX gets the four-argument
                                                // addEffect; otherwise the five-argument form adds
                                                // (byte) NUMBERS[3], and width-based offsets flip
                                                // from +width / NUMBERS[2] to -width / NUMBERS[2].
                                                if (isEqual(this.currentMove().skillId, NUMBERS[20])) {
                                                    if (isGreater(this.currentAnim.posX, this.posX)) {
                                                        EffectSender.addEffect(NUMBERS[57], this.posX, this.posY, NUMBERS[0]);
                                                    }
                                                    else {
                                                        EffectSender.addEffect(NUMBERS[57], this.posX, this.posY, NUMBERS[0], (byte) NUMBERS[3]);
                                                    }
                                                }
                                                else if (isEqual(this.currentMove().skillId, NUMBERS[19])) {
                                                    if (isGreater(this.currentAnim.posX, this.posX)) {
                                                        EffectSender.addEffect(NUMBERS[58], this.posX, this.posY, NUMBERS[0]);
                                                    }
                                                    else {
                                                        EffectSender.addEffect(NUMBERS[58], this.posX, this.posY, NUMBERS[0], (byte) NUMBERS[3]);
                                                    }
                                                }
                                                else if (isEqual(this.currentMove().skillId, NUMBERS[59])) {
                                                    EffectSender.addEffectToTarget(NUMBERS[60], this.currentAnim, NUMBERS[13]);
                                                }
                                                else if (isEqual(this.currentMove().skillId, NUMBERS[61])) {
                                                    // When the target is World2.getLocal(),
                                                    // World.shakeFlag is set. In this arm
                                                    // World.shakeTimer is reset whatever the target,
                                                    // whereas the sibling arms reset it only for the
                                                    // local target.
                                                    if (isSame(this.currentAnim, World2.getLocal())) {
                                                        World.shakeFlag = NUMBERS[0];
                                                    }
                                                    World.shakeTimer = NUMBERS[1];
                                                    // Three effects, at the target's x and NUMBERS[63]
                                                    // to either side, all at targetY +
                                                    // Terrain.baseOffset rather than at the target's own
                                                    // y.
                                                    EffectSender.addEffect(NUMBERS[62], this.currentAnim.posX, this.targetY + Terrain.baseOffset, NUMBERS[2]);
                                                    EffectSender.addEffect(NUMBERS[62], this.currentAnim.posX - NUMBERS[63], this.targetY + Terrain.baseOffset, NUMBERS[2]);
                                                    EffectSender.addEffect(NUMBERS[62], this.currentAnim.posX + NUMBERS[63], this.targetY + Terrain.baseOffset, NUMBERS[2]);
                                                }
                                                else if (isEqual(this.currentMove().skillId, NUMBERS[64])) {
                                                    if (isSame(this.currentAnim, World2.getLocal())) {
                                                        World.shakeFlag = NUMBERS[0];
                                                        World.shakeTimer = NUMBERS[1];
                                                    }
                                                    // The side is chosen by effect id, NUMBERS[65] or
                                                    // NUMBERS[66], instead of the extra byte argument,
                                                    // at posY - height / NUMBERS[2] + NUMBERS[18].
                                                    if (isGreater(this.currentAnim.posX, this.posX)) {
                                                        EffectSender.addEffect(NUMBERS[65], this.posX, this.posY - this.height / NUMBERS[2] + NUMBERS[18], NUMBERS[0]);
                                                    }
                                                    else {
                                                        EffectSender.addEffect(NUMBERS[66], this.posX, this.posY - this.height / NUMBERS[2] + NUMBERS[18], NUMBERS[0]);
                                                    }
                                                    // Three copies at the target and NUMBERS[63] to each
                                                    // side, raised by half the target's height via posY
                                                    // - height / NUMBERS[2].
                                                    EffectSender.addEffect(NUMBERS[67], this.currentAnim.posX, this.currentAnim.posY - this.currentAnim.height / NUMBERS[2], NUMBERS[2]);
                                                    EffectSender.addEffect(NUMBERS[67], this.currentAnim.posX - NUMBERS[63], this.currentAnim.posY - this.currentAnim.height / NUMBERS[2], NUMBERS[2]);
                                                    EffectSender.addEffect(NUMBERS[67], this.currentAnim.posX + NUMBERS[63], this.currentAnim.posY - this.currentAnim.height / NUMBERS[2], NUMBERS[2]);
                                                }
                                                else if (isEqual(this.currentMove().skillId, NUMBERS[68])) {
                                                    if (isGreater(this.currentAnim.posX, this.posX)) {
                                                        EffectSender.addEffect(NUMBERS[69], this.posX + this.width / NUMBERS[2], this.posY - this.height / NUMBERS[2] - NUMBERS[18], NUMBERS[0]);
                                                    }
                                                    else {
                                                        EffectSender.addEffect(NUMBERS[69], this.posX - this.width / NUMBERS[2], this.posY - this.height / NUMBERS[2] - NUMBERS[18], NUMBERS[0], (byte) NUMBERS[3]);
                                                    }
                                                    EffectSender.addEffectToTarget(NUMBERS[70], this.currentAnim, NUMBERS[2]);
                                                }
                                                else if (isEqual(this.currentMove().skillId, NUMBERS[71])) {
                                                    if (isSame(this.currentAnim, World2.getLocal())) {
                                                        World.shakeFlag = NUMBERS[0];
                                                        World.shakeTimer = NUMBERS[1];
                                                    }
                                                    EffectSender.addEffectToTarget(NUMBERS[72], this.currentAnim, NUMBERS[2]);
                                                }
                                                else if (notEqual(this.currentMove().skillId, NUMBERS[73]) && notEqual(this.currentMove().skillId, NUMBERS[74])) {
                                                    // Skills are tested in pairs here. A skill matching
                                                    // neither member of a pair moves on to the next
                                                    // test, and a matched pair runs the else arm further
                                                    // down.
                                                    if (notEqual(this.currentMove().skillId, NUMBERS[75]) && notEqual(this.currentMove().skillId, NUMBERS[76])) {
                                                        if (notEqual(this.currentMove().skillId, NUMBERS[77]) && notEqual(this.currentMove().skillId, NUMBERS[78])) {
                                                            if (isEqual(this.currentMove().skillId, NUMBERS[79])) {
                                                                if (isGreater(this.currentAnim.posX, this.posX)) {
                                                                    EffectSender.addEffect(NUMBERS[80], this.posX + this.width / NUMBERS[2], this.posY - NUMBERS[18], NUMBERS[0]);
                                                                }
                                                                else {
                                                                    EffectSender.addEffect(NUMBERS[80], this.posX - this.width / NUMBERS[2], this.posY - NUMBERS[18], NUMBERS[0], (byte) NUMBERS[3]);
                                                                }
                                                                EffectSender.addEffectToTarget(NUMBERS[72], this.currentAnim, NUMBERS[0]);
                                                            }
                                                            else if (notEqual(this.currentMove().skillId, NUMBERS[81]) && notEqual(this.currentMove().skillId, NUMBERS[82])) {
                                                                if (isEqual(this.currentMove().skillId, NUMBERS[56])) {
                                                                    if (isGreater(this.currentAnim.posX, this.posX)) {
                                                                        EffectSender.addEffect(NUMBERS[83], this.posX + this.width / NUMBERS[2], this.posY, NUMBERS[0]);
                                                                    }
                                                                    else {
                                                                        EffectSender.addEffect(NUMBERS[83], this.posX - this.width / NUMBERS[2], this.posY, NUMBERS[0], (byte) NUMBERS[3]);
                                                                    }
                                                                }
                                                                else if (isEqual(this.currentMove().skillId, NUMBERS[55])) {
                                                                    if (isGreater(this.currentAnim.posX, this.posX)) {
                                                                        EffectSender.addEffect(NUMBERS[58], this.posX + this.width / NUMBERS[2], this.posY, NUMBERS[0]);
                                                                    }
                                                                    else {
                                                                        EffectSender.addEffect(NUMBERS[58], this.posX - this.width / NUMBERS[2], this.posY, NUMBERS[0], (byte) NUMBERS[3]);
                                                                    }
                                                                }
                                                                else if (isEqual(this.currentMove().skillId, NUMBERS[84])) {
                                                                    if (isGreater(this.currentAnim.posX, this.posX)) {
                                                                        EffectSender.addEffect(NUMBERS[85], this.posX + this.width / NUMBERS[2], this.posY, NUMBERS[0]);
                                                                    }
                                                                    else {
                                                                        EffectSender.addEffect(NUMBERS[85], this.posX - this.width / NUMBERS[2], this.posY, NUMBERS[0], (byte) NUMBERS[3]);
                                                                    }
                                                                }
                                                                else if (isEqual(this.currentMove().skillId, NUMBERS[86])) {
                                                                    if (isGreater(this.currentAnim.posX, this.posX)) {
                                                                        EffectSender.addEffect(NUMBERS[77], this.posX + this.width / NUMBERS[2], this.posY, NUMBERS[0]);
                                                                    }
                                                                    else {
                                                                        EffectSender.addEffect(NUMBERS[77], this.posX - this.width / NUMBERS[2], this.posY, NUMBERS[0], (byte) NUMBERS[3]);
                                                                    }
                                                                }
                                                                else if (isEqual(this.currentMove().skillId, NUMBERS[87])) {
                                                                    if (isGreater(this.currentAnim.posX, this.posX)) {
                                                                        EffectSender.addEffect(NUMBERS[57], this.posX + this.width / NUMBERS[2], this.posY, NUMBERS[0]);
                                                                    }
                                                                    else {
                                                                        EffectSender.addEffect(NUMBERS[57], this.posX - this.width / NUMBERS[2], this.posY, NUMBERS[0], (byte) NUMBERS[3]);
                                                                    }
                                                                }
                                                                else if (isEqual(this.currentMove().skillId, NUMBERS[88])) {
                                                                    if (isGreater(this.currentAnim.posX, this.posX)) {
                                                                        EffectSender.addEffect(NUMBERS[77], this.posX + this.width / NUMBERS[2], this.posY, NUMBERS[0]);
                                                                    }
                                                                    else {
                                                                        EffectSender.addEffect(NUMBERS[77], this.posX - this.width / NUMBERS[2], this.posY, NUMBERS[0], (byte) NUMBERS[3]);
                                                                    }
                                                                }
                                                                else if (isEqual(this.currentMove().skillId, NUMBERS[89])) {
                                                                    if (isGreater(this.currentAnim.posX, this.posX)) {
                                                                        EffectSender.addEffect(NUMBERS[90], this.posX + this.width / NUMBERS[2], this.posY, NUMBERS[0]);
                                                                        EffectSender.addEffect(NUMBERS[91], this.currentAnim.posX, this.currentAnim.posY, NUMBERS[0]);
                                                                    }
                                                                    else {
                                                                        EffectSender.addEffect(NUMBERS[90], this.posX - this.width / NUMBERS[2], this.posY, NUMBERS[0], (byte) NUMBERS[3]);
                                                                        EffectSender.addEffect(NUMBERS[91], this.currentAnim.posX, this.currentAnim.posY, NUMBERS[3]);
                                                                    }
                                                                }
                                                                else if (isEqual(this.currentMove().skillId, NUMBERS[92])) {
                                                                    if (isGreater(this.currentAnim.posX, this.posX)) {
                                                                        EffectSender.addEffect(NUMBERS[90], this.posX + this.width / NUMBERS[2], this.posY, NUMBERS[0]);
                                                                        EffectSender.addEffect(NUMBERS[31], this.currentAnim.posX, this.currentAnim.posY, NUMBERS[0]);
                                                                    }
                                                                    else {
                                                                        EffectSender.addEffect(NUMBERS[90], this.posX - this.width / NUMBERS[2], this.posY, NUMBERS[0], (byte) NUMBERS[3]);
                                                                        EffectSender.addEffect(NUMBERS[31], this.currentAnim.posX, this.currentAnim.posY, NUMBERS[3]);
                                                                    }
                                                                }
                                                            }
                                                            else {
                                                                // Skills NUMBERS[81] and NUMBERS[82] place
                                                                // NUMBERS[83] at the sprite's edge nearer the target
                                                                // and NUMBERS[70] on the target.
                                                                if (isGreater(this.currentAnim.posX, this.posX)) {
                                                                    EffectSender.addEffect(NUMBERS[83], this.posX + this.width / NUMBERS[2], this.posY, NUMBERS[0]);
                                                                }
                                                                else {
                                                                    EffectSender.addEffect(NUMBERS[83], this.posX - this.width / NUMBERS[2], this.posY, NUMBERS[0], (byte) NUMBERS[3]);
                                                                }
                                                                EffectSender.addEffectToTarget(NUMBERS[70], this.currentAnim, NUMBERS[0]);
                                                            }
                                                        }
                                                        else {
                                                            // Skills NUMBERS[77] and NUMBERS[78] shake for the
                                                            // local player and add a target effect plus four
                                                            // NUMBERS[94] effects: two offset by plus or minus
                                                            // NUMBERS[63] on both axes, and two at plus or minus
                                                            // NUMBERS[52] level with the target.
                                                            if (isSame(this.currentAnim, World2.getLocal())) {
                                                                World.shakeFlag = NUMBERS[0];
                                                                World.shakeTimer = NUMBERS[1];
                                                            }
                                                            EffectSender.addEffectToTarget(NUMBERS[93], this.currentAnim, NUMBERS[2]);
                                                            EffectSender.addEffect(NUMBERS[94], this.currentAnim.posX - NUMBERS[63], this.currentAnim.posY - NUMBERS[63], NUMBERS[0]);
                                                            EffectSender.addEffect(NUMBERS[94], this.currentAnim.posX + NUMBERS[63], this.currentAnim.posY - NUMBERS[63], NUMBERS[0]);
                                                            EffectSender.addEffect(NUMBERS[94], this.currentAnim.posX - NUMBERS[52], this.currentAnim.posY, NUMBERS[2]);
                                                            EffectSender.addEffect(NUMBERS[94], this.currentAnim.posX + NUMBERS[52], this.currentAnim.posY, NUMBERS[2]);
                                                        }
                                                    }
                                                    else {
                                                        // Skills NUMBERS[75] and NUMBERS[76] add a
                                                        // side-dependent edge effect, an effect at the
                                                        // sprite that passes facing as its byte argument,
                                                        // and a target effect.
                                                        if (isGreater(this.currentAnim.posX, this.posX)) {
                                                            EffectSender.addEffect(NUMBERS[58], this.posX + this.width / NUMBERS[2], this.posY, NUMBERS[0]);
                                                        }
                                                        else {
                                                            EffectSender.addEffect(NUMBERS[58], this.posX - this.width / NUMBERS[2], this.posY, NUMBERS[0], (byte) NUMBERS[3]);
                                                        }
                                                        EffectSender.addEffect(NUMBERS[95], this.posX, this.posY, NUMBERS[0], (byte) this.facing);
                                                        EffectSender.addEffectToTarget(NUMBERS[72], this.currentAnim, NUMBERS[0]);
                                                    }
                                                }
                                                else {
                                                    // Skills NUMBERS[73] and NUMBERS[74] use the same
                                                    // shake and five-effect burst as NUMBERS[77] and
                                                    // NUMBERS[78].
                                                    if (isSame(this.currentAnim, World2.getLocal())) {
                                                        World.shakeFlag = NUMBERS[0];
                                                        World.shakeTimer = NUMBERS[1];
                                                    }
                                                    EffectSender.addEffectToTarget(NUMBERS[93], this.currentAnim, NUMBERS[2]);
                                                    EffectSender.addEffect(NUMBERS[94], this.currentAnim.posX - NUMBERS[63], this.currentAnim.posY - NUMBERS[63], NUMBERS[0]);
                                                    EffectSender.addEffect(NUMBERS[94], this.currentAnim.posX + NUMBERS[63], this.currentAnim.posY - NUMBERS[63], NUMBERS[0]);
                                                    EffectSender.addEffect(NUMBERS[94], this.currentAnim.posX - NUMBERS[52], this.currentAnim.posY, NUMBERS[2]);
                                                    EffectSender.addEffect(NUMBERS[94], this.currentAnim.posX + NUMBERS[52], this.currentAnim.posY, NUMBERS[2]);
                                                }
                                            }
                                            else if (!isLess(MathUtil.abs(destX - this.posX), NUMBERS[47])
                                                    || isGreaterOrEqual(MathUtil.abs(destY - this.posY), NUMBERS[53])) {
                                                // out of melee range: ranged effects and projectiles
                                                if (isNonZero(this.active ? 1 : 0)) {
                                                    // For active sprites, skills NUMBERS[20] and
                                                    // NUMBERS[19] only place an effect at the target,
                                                    // with no receiveHit. NUMBERS[71], NUMBERS[77],
                                                    // NUMBERS[78], NUMBERS[59] and NUMBERS[61] spawn a
                                                    // Projectile, the other matched skills add effects
                                                    // and call receiveHit at once, and an unmatched
                                                    // skill does neither.
                                                    if (isEqual(this.currentMove().skillId, NUMBERS[20])) {
                                                        if (isGreater(this.currentAnim.posX, this.posX)) {
                                                            EffectSender.addEffect(NUMBERS[24], this.currentAnim.posX, this.currentAnim.posY, NUMBERS[0]);
                                                        }
                                                        else {
                                                            EffectSender.addEffect(NUMBERS[24], this.currentAnim.posX, this.currentAnim.posY, NUMBERS[0], (byte) NUMBERS[3]);
                                                        }
                                                    }
                                                    else if (isEqual(this.currentMove().skillId, NUMBERS[19])) {
                                                        if (isGreater(this.currentAnim.posX, this.posX)) {
                                                            EffectSender.addEffect(NUMBERS[5], this.currentAnim.posX, this.currentAnim.posY, NUMBERS[0]);
                                                        }
                                                        else {
                                                            EffectSender.addEffect(NUMBERS[5], this.currentAnim.posX, this.currentAnim.posY, NUMBERS[0], (byte) NUMBERS[3]);
                                                        }
                                                    }
                                                    else if (notEqual(this.currentMove().skillId, NUMBERS[59]) && notEqual(this.currentMove().skillId, NUMBERS[61])) {
                                                        // In these direct-hit arms hitPending is set before
                                                        // receiveHit and then set again after the whole
                                                        // branch.
                                                        if (isEqual(this.currentMove().skillId, NUMBERS[64])) {
                                                            EffectSender.addEffectToTarget(NUMBERS[96], this.currentAnim, NUMBERS[2]);
                                                            this.hitPending = NUMBERS[1] != 0;
                                                            this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                                                        }
                                                        else if (isEqual(this.currentMove().skillId, NUMBERS[68])) {
                                                            if (isSame(this.currentAnim, World2.getLocal())) {
                                                                World.shakeFlag = NUMBERS[0];
                                                                World.shakeTimer = NUMBERS[1];
                                                            }
                                                            EffectSender.addEffectToTarget(NUMBERS[97], this.currentAnim, NUMBERS[2]);
                                                            this.hitPending = NUMBERS[1] != 0;
                                                            this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                                                        }
                                                        else if (isEqual(this.currentMove().skillId, NUMBERS[71])) {
                                                            // Spawn point offset from posX by (facing -
                                                            // NUMBERS[0]) * NUMBERS[98] and from posY by
                                                            // -NUMBERS[98]. The projectile carries attackPower,
                                                            // skillId, damage, effectValue and currentAnim.
                                                            Projectile.spawn(this.posX + (this.facing - NUMBERS[0]) * NUMBERS[98], this.posY - NUMBERS[98],
                                                                    this.active, this.attackPower, this.currentMove().skillId, this.damage, this.effectValue, this.currentAnim);
                                                        }
                                                        else if (notEqual(this.currentMove().skillId, NUMBERS[73]) && notEqual(this.currentMove().skillId, NUMBERS[74])) {
                                                            if (notEqual(this.currentMove().skillId, NUMBERS[75]) && notEqual(this.currentMove().skillId, NUMBERS[76])) {
                                                                if (notEqual(this.currentMove().skillId, NUMBERS[77]) && notEqual(this.currentMove().skillId, NUMBERS[78])) {
                                                                    if (isEqual(this.currentMove().skillId, NUMBERS[79])) {
                                                                        EffectSender.addEffectToTarget(NUMBERS[99], this.currentAnim, NUMBERS[2]);
                                                                        this.hitPending = NUMBERS[1] != 0;
                                                                        this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                                                                    }
                                                                    else if (notEqual(this.currentMove().skillId, NUMBERS[81]) && notEqual(this.currentMove().skillId, NUMBERS[82])) {
                                                                        if (isEqual(this.currentMove().skillId, NUMBERS[56])) {
                                                                            EffectSender.addEffect(NUMBERS[93], this.currentAnim.posX + NUMBERS[18], this.currentAnim.posY, NUMBERS[0]);
                                                                            EffectSender.addEffect(NUMBERS[93], this.currentAnim.posX - NUMBERS[18], this.currentAnim.posY, NUMBERS[0]);
                                                                            EffectSender.addEffectToTarget(NUMBERS[93], this.currentAnim, NUMBERS[0]);
                                                                            this.hitPending = NUMBERS[1] != 0;
                                                                            this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                                                                        }
                                                                        else if (isEqual(this.currentMove().skillId, NUMBERS[55])) {
                                                                            EffectSender.addEffect(NUMBERS[100], this.currentAnim.posX + NUMBERS[18], this.currentAnim.posY, NUMBERS[0]);
                                                                            EffectSender.addEffect(NUMBERS[100], this.currentAnim.posX - NUMBERS[18], this.currentAnim.posY, NUMBERS[0]);
                                                                            EffectSender.addEffectToTarget(NUMBERS[100], this.currentAnim, NUMBERS[0]);
                                                                            this.hitPending = NUMBERS[1] != 0;
                                                                            this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                                                                        }
                                                                        else if (isEqual(this.currentMove().skillId, NUMBERS[84])) {
                                                                            EffectSender.addEffect(NUMBERS[57], this.currentAnim.posX + NUMBERS[18], this.currentAnim.posY, NUMBERS[0]);
                                                                            EffectSender.addEffect(NUMBERS[57], this.currentAnim.posX - NUMBERS[18], this.currentAnim.posY, NUMBERS[0]);
                                                                            EffectSender.addEffectToTarget(NUMBERS[57], this.currentAnim, NUMBERS[0]);
                                                                            this.hitPending = NUMBERS[1] != 0;
                                                                            this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                                                                        }
                                                                        else if (isEqual(this.currentMove().skillId, NUMBERS[86])) {
                                                                            EffectSender.addEffect(NUMBERS[85], this.currentAnim.posX + NUMBERS[18], this.currentAnim.posY, NUMBERS[0]);
                                                                            EffectSender.addEffect(NUMBERS[85], this.currentAnim.posX - NUMBERS[18], this.currentAnim.posY, NUMBERS[0]);
                                                                            EffectSender.addEffectToTarget(NUMBERS[85], this.currentAnim, NUMBERS[0]);
                                                                            this.hitPending = NUMBERS[1] != 0;
                                                                            this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                                                                        }
                                                                        else if (isEqual(this.currentMove().skillId, NUMBERS[87])) {
                                                                            EffectSender.addEffect(NUMBERS[77], this.currentAnim.posX + NUMBERS[18], this.currentAnim.posY, NUMBERS[0]);
                                                                            EffectSender.addEffect(NUMBERS[77], this.currentAnim.posX - NUMBERS[18], this.currentAnim.posY, NUMBERS[0]);
                                                                            EffectSender.addEffectToTarget(NUMBERS[77], this.currentAnim, NUMBERS[0]);
                                                                            this.hitPending = NUMBERS[1] != 0;
                                                                            this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                                                                        }
                                                                        else if (isEqual(this.currentMove().skillId, NUMBERS[88])) {
                                                                            EffectSender.addEffect(NUMBERS[58], this.currentAnim.posX + NUMBERS[18], this.currentAnim.posY, NUMBERS[0]);
                                                                            EffectSender.addEffect(NUMBERS[58], this.currentAnim.posX - NUMBERS[18], this.currentAnim.posY, NUMBERS[0]);
                                                                            EffectSender.addEffectToTarget(NUMBERS[58], this.currentAnim, NUMBERS[0]);
                                                                            this.hitPending = NUMBERS[1] != 0;
                                                                            this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                                                                        }
                                                                        else if (isEqual(this.currentMove().skillId, NUMBERS[89])) {
                                                                            EffectSender.addEffect(NUMBERS[101], this.currentAnim.posX + NUMBERS[18], this.currentAnim.posY, NUMBERS[0]);
                                                                            EffectSender.addEffect(NUMBERS[101], this.currentAnim.posX - NUMBERS[18], this.currentAnim.posY, NUMBERS[0]);
                                                                            EffectSender.addEffectToTarget(NUMBERS[101], this.currentAnim, NUMBERS[0]);
                                                                            EffectSender.addEffectToTarget(NUMBERS[91], this.currentAnim, NUMBERS[0]);
                                                                            this.hitPending = NUMBERS[1] != 0;
                                                                            this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                                                                        }
                                                                        else if (isEqual(this.currentMove().skillId, NUMBERS[92])) {
                                                                            EffectSender.addEffect(NUMBERS[102], this.currentAnim.posX + NUMBERS[18], this.currentAnim.posY, NUMBERS[0]);
                                                                            EffectSender.addEffect(NUMBERS[102], this.currentAnim.posX - NUMBERS[18], this.currentAnim.posY, NUMBERS[0]);
                                                                            EffectSender.addEffectToTarget(NUMBERS[102], this.currentAnim, NUMBERS[0]);
                                                                            EffectSender.addEffectToTarget(NUMBERS[31], this.currentAnim, NUMBERS[0]);
                                                                            this.hitPending = NUMBERS[1] != 0;
                                                                            this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                                                                        }
                                                                    }
                                                                    else {
                                                                        EffectSender.addEffectToTarget(NUMBERS[103], this.currentAnim, NUMBERS[0]);
                                                                        this.hitPending = NUMBERS[1] != 0;
                                                                        this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                                                                    }
                                                                }
                                                                else {
                                                                    // Skills NUMBERS[77] and NUMBERS[78] use the same
                                                                    // spawn offsets as the NUMBERS[59] and NUMBERS[61]
                                                                    // case below: (facing - NUMBERS[0]) * NUMBERS[53] on
                                                                    // x and -NUMBERS[52] on y.
                                                                    Projectile.spawn(this.posX + (this.facing - NUMBERS[0]) * NUMBERS[53], this.posY - NUMBERS[52],
                                                                            this.active, this.attackPower, this.currentMove().skillId, this.damage, this.effectValue, this.currentAnim);
                                                                }
                                                            }
                                                            else {
                                                                if (isSame(this.currentAnim, World2.getLocal())) {
                                                                    World.shakeFlag = NUMBERS[0];
                                                                    World.shakeTimer = NUMBERS[1];
                                                                }
                                                                EffectSender.addEffectToTarget(NUMBERS[104], this.currentAnim, NUMBERS[0]);
                                                                this.hitPending = NUMBERS[1] != 0;
                                                                this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                                                            }
                                                        }
                                                        else {
                                                            if (isSame(this.currentAnim, World2.getLocal())) {
                                                                World.shakeFlag = NUMBERS[0];
                                                                World.shakeTimer = NUMBERS[1];
                                                            }
                                                            EffectSender.addEffectToTarget(NUMBERS[105], this.currentAnim, NUMBERS[2]);
                                                            EffectSender.addEffect(NUMBERS[106], this.currentAnim.posX - NUMBERS[52], this.currentAnim.posY, NUMBERS[2]);
                                                            EffectSender.addEffect(NUMBERS[106], this.currentAnim.posX + NUMBERS[52], this.currentAnim.posY, NUMBERS[2]);
                                                            this.hitPending = NUMBERS[1] != 0;
                                                            this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                                                        }
                                                    }
                                                    else {
                                                        Projectile.spawn(this.posX + (this.facing - NUMBERS[0]) * NUMBERS[53], this.posY - NUMBERS[52],
                                                                this.active, this.attackPower, this.currentMove().skillId, this.damage, this.effectValue, this.currentAnim);
                                                    }
                                                }
                                                else {
                                                    // Inactive sprites beyond melee distance fire a
                                                    // Projectile carrying secondaryPower, spawned at
                                                    // posX - NUMBERS[18] and posY + facing *
                                                    // NUMBERS[43].
                                                    Projectile.spawn(this.posX - NUMBERS[18], this.posY + this.facing * NUMBERS[43],
                                                            this.active, this.secondaryPower, this.currentMove().skillId, this.damage, this.effectValue, this.currentAnim);
                                                }
                                                // Runs after both the active and inactive ranged
                                                // outcomes, including those that only spawned a
                                                // projectile or only showed an effect.
                                                this.hitPending = NUMBERS[1] != 0;
                                            }
                                            else {
                                                // Reached when neither the melee nor the ranged test
                                                // holds, which includes inactive sprites close to
                                                // the target, since melee contact requires active.
                                                this.currentAnim.receiveHit(this.damage, this.effectValue, this.active, this.currentMove().skillId);
                                                this.hitPending = NUMBERS[1] != 0;
                                            }
                                        }
                                        else if (notEqual(this.targetKind, NUMBERS[0])) {
                                            // no target of a known kind
                                        }
                                        else {
                                            // For targetKind NUMBERS[0], within NUMBERS[47] by
                                            // NUMBERS[53] the Enemy is marked touched. Farther
                                            // away a Projectile aimed at nextAnim spawns, shifted
                                            // by a further -NUMBERS[52] in y for active sprites.
                                            if (isLess(MathUtil.abs(destX - this.posX), NUMBERS[47])
                                                    && isLess(MathUtil.abs(destY - this.posY), NUMBERS[53])) {
                                                this.nextAnim.touched = NUMBERS[0] != 0;
                                            }
                                            else if (isNonZero(this.active ? 1 : 0)) {
                                                Projectile.spawn(this.posX - NUMBERS[18], this.posY + this.facing * NUMBERS[43] - NUMBERS[52], this.nextAnim);
                                            }
                                            else {
                                                Projectile.spawn(this.posX - NUMBERS[18], this.posY + this.facing * NUMBERS[43], this.nextAnim);
                                            }
                                            this.hitPending = NUMBERS[1] != 0;
                                        }
                                    }
                                    // Facing is recomputed on every approach call, strike or not,
                                    // from which side of destX the sprite is on; equal x counts as
                                    // NUMBERS[3].
                                    int newFacing;
                                    if (isLess(this.posX, destX)) {
                                        newFacing = NUMBERS[0];
                                    }
                                    else {
                                        newFacing = NUMBERS[3];
                                    }
                                    this.facing = newFacing;
                                    break;
                                }
                                // attack finished: walk back to the home position
                                if (isEqual(this.actionTimer, NUMBERS[0])) {
                                    // The return trip uses the same NUMBERS[45] divisor and
                                    // arrival test as the active path. Unlike that path,
                                    // labelFrame is not reset on arrival.
                                    if (isNonZero(templates[this.type].moveMode) && isZero(this.hasLabel ? 1 : 0)
                                            && isZero(this.animated ? 1 : 0) && isZero(this.blocking ? 1 : 0)) {
                                        this.posX += (this.targetX - this.posX) / NUMBERS[45];
                                        this.posY += (this.targetY - this.posY) / NUMBERS[45];
                                    }
                                    if (isLess(MathUtil.abs(this.targetX - this.posX), NUMBERS[18])
                                            && isLess(MathUtil.abs(this.targetY - this.posY), NUMBERS[18])) {
                                        this.state = NUMBERS[2];
                                        this.actionTimer = NUMBERS[1];
                                        this.actionLimit = NUMBERS[1];
                                    }
                                }
                                break;
                            }
                            // performAttack() runs when attackType is not negative, and nothing
                            // else in state 3 runs on this call.
                            this.performAttack();
                            break;
                        }
                        // followLeader() runs instead of the attack logic when parent or
                        // chaseTarget is set.
                        this.followLeader();
                        break;
                    }
                    case 4: {
                        // Holds frame NUMBERS[1]. After actionTimer passes NUMBERS[63] + moveSpeed
                        // % NUMBERS[18], posY changes by -NUMBERS[2], actionTimer is cleared and
                        // the state becomes NUMBERS[18].
                        this.delay = NUMBERS[1];
                        this.animIndex = NUMBERS[1];
                        this.actionTimer += NUMBERS[0];
                        if (isGreater(this.actionTimer, NUMBERS[63] + this.moveSpeed % NUMBERS[18])) {
                            this.posY -= NUMBERS[2];
                            this.state = NUMBERS[18];
                            this.actionTimer = NUMBERS[1];
                        }
                        break;
                    }
                    case 5: {
                        // An exception from this block is caught and ignored, so a null
                        // idleSequence stops only the labelFrame advance while the delay reset and
                        // updateStanding() still run.
                        try {
                            if (isZero(Game.tick % NUMBERS[45]) && isNonZero(this.active ? 1 : 0)) {
                                this.labelFrame += NUMBERS[0];
                                // labelFrame wraps to NUMBERS[1] once it exceeds
                                // idleSequence.length - NUMBERS[0]; the advance happens only for
                                // active sprites on Game.tick multiples of NUMBERS[45].
                                if (isGreater(this.labelFrame, templates[this.type].idleSequence.length - NUMBERS[0])) {
                                    this.labelFrame = NUMBERS[1];
                                }
                            }
                        }
                        catch (Exception ex) {
                            // a missing idle sequence leaves the frame as it is
                        }
                        this.delay = NUMBERS[1];
                        this.updateStanding();
                        break;
                    }
                    case 6: {
                        this.delay = NUMBERS[1];
                        this.actionTimer += NUMBERS[0];
                        // Uses the same growing step as state 1. On reaching or passing targetY,
                        // posY is clamped to it, the step is cleared and the state becomes
                        // NUMBERS[18].
                        this.posY += this.actionTimer;
                        if (isGreaterOrEqual(this.posY, this.targetY)) {
                            this.posY = this.targetY;
                            this.actionTimer = NUMBERS[1];
                            this.state = NUMBERS[18];
                        }
                        break;
                    }
                    case 7: {
                        this.updateCustomState();
                        break;
                    }
                    case 8: {
                        // Holds frame NUMBERS[1] and changes no other field.
                        this.animIndex = NUMBERS[1];
                        break;
                    }
                    case 9: {
                        // specialFrame(Game.tick) supplies the frame, and a result equal to
                        // NUMBERS[0] sets state to NUMBERS[9].
                        this.animIndex = this.specialFrame(Game.tick);
                        if (isEqual(this.animIndex, NUMBERS[0])) {
                            this.state = NUMBERS[9];
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
                // Once the switch has run, postUpdate() runs in every case except the state 1
                // off-map reset, which returned earlier.
                this.postUpdate();
                // Removal needs both dead and non-positive health. BaseTask.onSpriteRemoved is
                // then called only for positive attackPower.
                if (isNonZero(this.dead ? 1 : 0) && isNotPositive(this.health)) {
                    World.entities.removeElement(this);
                    if (isPositive(this.attackPower)) {
                        BaseTask.onSpriteRemoved(this);
                    }
                }
                // Runs even after removal in the same call, passing (byte) NUMBERS[0] and the
                // state left by the switch.
                this.setAnimation((byte) NUMBERS[0], this.state);
            }
        }
    }
}
