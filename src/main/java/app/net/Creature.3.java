/*
 * Models one moving, animated creature: its position, target point, facing, cooldown and current
 * frame, with per-animation data shared through the static sprites table indexed by animState.
 * setTarget or setController resets the movement fields mode, limit and state and chooses where
 * the animation starts. updateMotion then derives frameIndex from the template's typeByte and,
 * once cooldown runs out, turns a pending attackTarget into an attack or falls back to a default
 * state. updatePosition uses mode to either follow the target's center while stepping the
 * animation and sending effects, or close in on targetX and targetY until near enough. Every
 * state, frame and threshold value comes from the static constants table, and distance gives an
 * integer Euclidean distance between two points.
 */
package app.net;

public final class Creature extends Entity3 {
    /**
     * Shared by every creature and indexed by animState; each entry supplies the movable flag, the
     * headerFlag tolerance around targetX, the active flag and the payloads frame table that the
     * update methods read, so animState must stay a valid index into it.
     */
    public static AnimationSet[] sprites;
    public int active;
    public int phase;
    public int posX;
    public int posY;
    /**
     * Written by updateMotion from the template type, then overwritten by updatePosition with an
     * entry of the payloads table while animating.
     */
    private int frameIndex;
    public int direction = Creature.constants[0];
    public int state;
    /**
     * Chooses the branch of updatePosition; setTarget, setController and the end of an animation
     * row put it back to constants[1].
     */
    private int mode;
    private int limit;
    private int counter;
    public int targetX;
    public int targetY;
    public int centerX;
    public int centerY;
    /**
     * Reduced on each non-busy updateMotion call; resetTimers reloads it, and the attack or
     * fallback decision runs only once it stops being positive.
     */
    private int cooldown;
    public short kind;
    public boolean canMove;
    public boolean dead;
    public boolean canAttack;
    public int animState;
    /**
     * setTarget assigns it, and updatePosition dereferences it in its first branch, so it must be
     * set before mode selects that branch.
     */
    private Player target;
    private ClientSession2 input;
    private int animIndex;
    public short attackRange;
    public boolean animated;
    /**
     * Position within the current row of sprites[animState].payloads; updatePosition advances it
     * and wraps it to constants[1] at the row's length.
     */
    private int animFrame = Creature.constants[1];
    public boolean visible = Creature.constants[0] != 0;
    /**
     * Consumed by updateMotion when the cooldown expires: its facing and centerX are read and then
     * it is cleared, so each assignment drives one transition.
     */
    public Player attackTarget;
    public boolean attached;
    private Creature followTarget;
    private Player goal;
    private short effectId;
    private byte animSet;
    private byte effectType;
    /**
     * Source of every state, frame and threshold value in this class; the field initializers above
     * already index into it, so it must be filled before any instance is created or construction
     * throws NullPointerException.
     */
    private static int[] constants;

    /**
     * Reloads cooldown and state from the constants table, but only for a creature whose active
     * value passes isPositive; otherwise both keep their current values.
     */
    public final void resetTimers() {
        if (isPositive(active)) {
            cooldown = constants[45];
            state = constants[46];
        }
    }

    /**
     * Starts following a player: stores the target, makes the creature visible, resets mode, limit
     * and state to the same start values setController uses, and chooses the starting animFrame
     * from the group animState belongs to.
     */
    public final void setTarget(final Player target) {
        visible = constants[0] != 0;
        this.target = target;
        mode = constants[1];
        limit = constants[1];
        state = constants[13];
        // The nested tests act as a lookup from animState to a starting frame: constants[19] or
        // [20] give constants[1], the group from constants[4] gives constants[44], the
        // constants[107] to [110] group gives constants[2], constants[6] gives constants[46], the
        // constants[25] group gives constants[13], the constants[26] group gives constants[45],
        // and anything else gives constants[1] unless lookupStep applies.
        if (intNotEquals(animState, constants[19]) && intNotEquals(animState, constants[20])) {
            if (intNotEquals(animState, constants[4]) && intNotEquals(animState, constants[21])
                    && intNotEquals(animState, constants[7]) && intNotEquals(animState, constants[5])) {
                if (intNotEquals(animState, constants[107]) && intNotEquals(animState, constants[108])
                        && intNotEquals(animState, constants[109]) && intNotEquals(animState, constants[110])) {
                    if (intEquals(animState, constants[6])) {
                        animFrame = constants[46];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length())
                                < " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                    } else if (intNotEquals(animState, constants[25]) && intNotEquals(animState, constants[27])
                            && intNotEquals(animState, constants[28]) && intNotEquals(animState, constants[30])
                            && intNotEquals(animState, constants[29])) {
                        if (intNotEquals(animState, constants[26]) && intNotEquals(animState, constants[33])
                                && intNotEquals(animState, constants[41])) {
                            if (intNotEquals(animState, constants[40]) && intNotEquals(animState, constants[4])
                                    && intNotEquals(animState, constants[6]) && intNotEquals(animState, constants[21])
                                    && intNotEquals(animState, constants[5]) && intNotEquals(animState, constants[42])) {
                                animFrame = constants[1];
                                "".length();
                                if (((52 + 93 - 49 + 41 ^ (0x46 ^ 0x1f) << " ".length())
                                        & ((0x93 ^ 0xbe) << " ".length() ^ (0xcb ^ 0xaa) ^ -" ".length()))
                                        > " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                            } else {
                                // Reached just for animState equal to constants[40] or
                                // constants[42], since the other values listed in this test were
                                // already taken by outer branches; the frame comes from lookupStep
                                // on Canvas2.op instead of a fixed value.
                                animFrame = lookupStep(Canvas2.op);
                                "".length();
                                if (((0xcf ^ 0xc4 ^ (0x4f ^ 0x46) << "   ".length()) & (0x3e ^ 0x71
                                        ^ "   ".length() << (" ".length() << " ".length()) ^ -" ".length()))
                                        <= -" ".length()) {
                                    return;
                                }
                            }
                        } else {
                            animFrame = constants[45];
                            "".length();
                            if (" ".length() <= ((0x49 ^ 0x1c) & ~(0x7f ^ 0x2a) & ~((0x38 ^ 0x7f) & ~(0xfe ^ 0xb9)))) {
                                return;
                            }
                        }
                    } else {
                        animFrame = constants[13];
                        "".length();
                        if (((0xb8 ^ 0xad) << " ".length() & ~((0x46 ^ 0x53) << " ".length())) > 0) {
                            return;
                        }
                    }
                } else {
                    animFrame = constants[2];
                    "".length();
                    if (" ".length() << " ".length() == 0) {
                        return;
                    }
                }
            } else {
                animFrame = constants[44];
                "".length();
                if ("   ".length() == -" ".length()) {
                    return;
                }
            }
        } else {
            animFrame = constants[1];
        }
        // updatePosition replaces this with animSet whenever its first branch runs, so the value
        // set here holds only until then.
        animIndex = constants[1];
    }

    /**
     * Hands the creature to a session: resets mode, limit and state like setTarget, but leaves
     * animFrame and visible untouched, keeps any stored target, and sets animIndex to constants[0]
     * rather than constants[1].
     */
    public final void setController(final ClientSession2 input) {
        this.input = input;
        mode = constants[1];
        limit = constants[1];
        state = constants[13];
        animIndex = constants[0];
    }

    /**
     * Per-tick step that does nothing while GameLoop.busy is set; otherwise it derives frameIndex
     * from the template's typeByte and then runs the cooldown countdown and its expiry decision.
     */
    private void updateMotion() {
        if (isNonZero(GameLoop.busy ? 1 : 0)) {
            return;
        }
        int frame;
        // The base frame depends on typeByte just when animated is set; typeBytes matching
        // constants[92] or constants[89] share constants[17], and an unlisted typeByte gets
        // constants[43].
        if (isNonZero(animated ? 1 : 0)) {
            if (intEquals(getTemplate().typeByte, constants[92])) {
                frame = constants[17];
                "".length();
                if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            } else if (intEquals(getTemplate().typeByte, constants[89])) {
                frame = constants[17];
                "".length();
                if (" ".length() > "   ".length()) {
                    return;
                }
            } else if (intEquals(getTemplate().typeByte, constants[71])) {
                frame = constants[45];
                "".length();
                if (" ".length() == 0) {
                    return;
                }
            } else if (intEquals(getTemplate().typeByte, constants[79])) {
                frame = constants[54];
                "".length();
                if (-" ".length() < -" ".length()) {
                    return;
                }
            } else {
                frame = constants[43];
                "".length();
                if (" ".length() << " ".length() > " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            }
        } else {
            frame = constants[2];
        }
        // The chain below overrides this base value for each listed typeByte group; a typeByte
        // that reaches the innermost tests without matching constants[42], constants[26] or
        // constants[6] keeps the base frame.
        frameIndex = frame;
        if (intNotEquals(getTemplate().typeByte, constants[19]) && intNotEquals(getTemplate().typeByte, constants[20])) {
            if (intEquals(getTemplate().typeByte, constants[75])) {
                frameIndex = constants[111];
                "".length();
                if (null != null) {
                    return;
                }
            } else if (intNotEquals(getTemplate().typeByte, constants[107]) && intNotEquals(getTemplate().typeByte, constants[33])
                    && intNotEquals(getTemplate().typeByte, constants[108])
                    && intNotEquals(getTemplate().typeByte, constants[109])
                    && intNotEquals(getTemplate().typeByte, constants[110])) {
                if (intNotEquals(getTemplate().typeByte, constants[4]) && intNotEquals(getTemplate().typeByte, constants[21])
                        && intNotEquals(getTemplate().typeByte, constants[7])
                        && intNotEquals(getTemplate().typeByte, constants[5])
                        && intNotEquals(getTemplate().typeByte, constants[22])) {
                    if (intNotEquals(getTemplate().typeByte, constants[31]) && intNotEquals(getTemplate().typeByte, constants[32])) {
                        if (intNotEquals(getTemplate().typeByte, constants[25]) && intNotEquals(getTemplate().typeByte, constants[24])
                                && intNotEquals(getTemplate().typeByte, constants[27])
                                && intNotEquals(getTemplate().typeByte, constants[8])) {
                            if (intEquals(getTemplate().typeByte, constants[42])) {
                                frameIndex = constants[43];
                                "".length();
                                if (((0xd ^ 0x5c) & ~(0xfb ^ 0xaa)) >= " ".length()) {
                                    return;
                                }
                            } else if (intEquals(getTemplate().typeByte, constants[26])) {
                                frameIndex = constants[18];
                                "".length();
                                if (" ".length() <= (((0xcc ^ 0xa1) << " ".length() ^ 182 + 62 - 136 + 89)
                                        << " ".length() & ((0x9c ^ 0x89 ^ (0x7a ^ 0x7f) << " ".length()) << " ".length()
                                        ^ -" ".length()))) {
                                    return;
                                }
                            } else if (intEquals(getTemplate().typeByte, constants[6])) {
                                frameIndex = constants[9];
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) == "   ".length()) {
                                    return;
                                }
                            }
                        } else {
                            frameIndex = constants[45];
                            "".length();
                            if ("   ".length() <= " ".length()) {
                                return;
                            }
                        }
                    } else {
                        frameIndex = constants[44];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= 0) {
                            return;
                        }
                    }
                } else {
                    frameIndex = constants[46];
                    "".length();
                    if (((0x8e ^ 0xa3) & ~(0x85 ^ 0xa8)) != 0) {
                        return;
                    }
                }
            } else {
                frameIndex = constants[13];
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            }
        } else {
            frameIndex = constants[13];
        }
        // Reduced before the test below, so the call that brings it to a non-positive value also
        // runs the expiry branch.
        cooldown -= constants[0];
        if (isPositive(cooldown)) {
            if (isNonZero(sprites[animState].movable) && intGreaterThan(posX, targetX - sprites[animState].headerFlag)) {
                "".length();
                "".length();
                if (" ".length() << " ".length() > " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            }
        } else {
            // Attack case: needs a pending attackTarget plus the attached or active test; limit is
            // the target's facing shifted by constants[13], and counter restarts so the attack is
            // timed from zero.
            if (isNotNull(attackTarget) && (!isZero(attached ? 1 : 0) || !isNonZero(active))) {
                state = constants[0];
                limit = attackTarget.facing << constants[13];
                mode = constants[112];
                counter = constants[1];
            } else {
                // Fallback case: state becomes constants[18], or constants[2] when an attackTarget
                // is close enough horizontally, and counter, limit, mode and cooldown are all
                // cleared.
                state = constants[18];
                if (isNotNull(attackTarget)) {
                    // Negating the facing gives direction the opposite sign of the attackTarget's
                    // facing.
                    direction = -attackTarget.facing;
                    if (intLessThan(MathUtil.negate(posX - attackTarget.centerX), constants[47])) {
                        state = constants[2];
                    }
                }
                int reset = constants[1];
                counter = reset;
                limit = reset;
                mode = reset;
                cooldown = constants[1];
                "".length();
                if (((0x2d ^ 0x7e) & ~(0x1a ^ 0x49)) == "   ".length()) {
                    return;
                }
            }
            // Cleared after the expiry decision so the same attackTarget is not acted on again;
            // the next expiry needs a newly assigned one.
            attackTarget = null;
        }
    }

    /**
     * Movement step driven by mode: in its first branch it turns toward the target's center, steps
     * the animation and fires effects; in the constants[0] branch it closes in on targetX and
     * targetY and ends the movement once both axes are within constants[18].
     */
    private void updatePosition() {
        if (isZero(mode)) {
            int offsetX = constants[1];
            int offsetY = constants[1];
            // These locals shadow the centerX and centerY fields, so the effects below are spawned
            // at the target's center, not the creature's; a null target throws
            // NullPointerException here.
            final int centerX = target.centerX;
            final int centerY = target.centerY;
            // Taking the row from animSet keeps the bounds checks on payloads[animIndex] and the
            // lookup through payloads[animSet] on the same row.
            animIndex = animSet;
            if (isPositive(sprites[animState].active)) {
                int facing;
                // Facing is recomputed just for animations whose active value passes isPositive; a
                // creature at or beyond the target's x gets constants[1], one below it gets
                // constants[0].
                if (intAtLeast(posX, centerX)) {
                    facing = constants[1];
                    "".length();
                    if (-" ".length() > ((0x5b ^ 0x4c) << " ".length() & ~((0x7e ^ 0x69) << " ".length()))) {
                        return;
                    }
                } else {
                    facing = constants[0];
                }
                direction = facing;
            }
            if (isNonZero(animated ? 1 : 0)) {
                animFrame += constants[0];
                // Wrapping happens before the effect check and the table lookup, so animFrame is
                // below the row length when payloads[animSet][animFrame] is read; finishing a row
                // also drops followTarget and goal and resets mode and limit.
                if (intAtLeast(animFrame, sprites[animState].payloads[animIndex].length)) {
                    animFrame = constants[1];
                    state = constants[2];
                    followTarget = null;
                    goal = null;
                    mode = constants[1];
                    limit = constants[1];
                }
                // the effect fires on the last frame of the animation
                if (intEquals(animFrame, sprites[animState].payloads[animIndex].length - constants[0])) {
                    // effectType picks the sender: zero goes to EffectSender.spawnTyped,
                    // constants[0] goes to ActionSender.create when effectId exceeds constants[3],
                    // and any other effectType fires nothing.
                    if (isZero(effectType)) {
                        short effect = effectId;
                        int count = constants[0];
                        int flip;
                        // The flip byte is constants[3] when direction is zero and constants[0]
                        // otherwise, the same mapping used by all three effect calls.
                        if (isZero(direction)) {
                            flip = constants[3];
                            "".length();
                            if (-" ".length() >= ((0xb4 ^ 0x93 ^ (0x64 ^ 0x5d) << " ".length())
                                    & ((0x3f ^ 0x38) << (0x24 ^ 0x21) ^ 144 + 126 - 166 + 77 ^ -" ".length()))) {
                                return;
                            }
                        } else {
                            flip = constants[0];
                        }
                        EffectSender.spawnTyped(effect, centerX, centerY, count, (byte) flip);
                        "".length();
                        if (((82 + 95 - 35 + 23 ^ (0xf ^ 0x58) << " ".length()) << (" ".length() << " ".length())
                                & ((122 + 167 - 193 + 75 ^ (0x32 ^ 0x37) << (0x8b ^ 0x8e))
                                << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                            return;
                        }
                    } else if (intEquals(effectType, constants[0]) && intGreaterThan(effectId, constants[3])) {
                        short effect = effectId;
                        int count = constants[0];
                        int flags = constants[3];
                        int flip;
                        if (isZero(direction)) {
                            flip = constants[3];
                            "".length();
                            if (((0x75 ^ 0x7c) & ~(0x4b ^ 0x42)) > " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                        } else {
                            flip = constants[0];
                        }
                        ActionSender.create(effect, centerX, centerY, (byte) count, (short) flags, flip);
                    }
                }
                frameIndex = sprites[animState].payloads[animSet][animFrame];
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            } else {
                // Without animation the effect is spawned on every call while mode stays in this
                // branch, not once per animation row.
                short effect = effectId;
                int count = constants[0];
                int flip;
                if (isZero(direction)) {
                    flip = constants[3];
                    "".length();
                    if (" ".length() << " ".length() <= 0) {
                        return;
                    }
                } else {
                    flip = constants[0];
                }
                EffectSender.spawnTyped(effect, centerX, centerY, count, (byte) flip);
            }
            // Drifting here needs a movable animation with canMove clear and both dead and
            // canAttack set, whereas the other branch moves only when all three are clear.
            if (isNonZero(sprites[animState].movable) && isZero(canMove ? 1 : 0) && isNonZero(dead ? 1 : 0)
                    && isNonZero(canAttack ? 1 : 0)) {
                // Integer division truncates toward zero, so the step becomes zero once the gap is
                // smaller than the divisor's magnitude and posX stops short of centerX.
                posX += (centerX - posX) / constants[13];
            }
            // Leaving the band of headerFlag on either side of targetX switches mode to
            // constants[0]; falling below it also returns at once.
            if (intGreaterThan(posX, targetX + sprites[animState].headerFlag)) {
                mode = constants[0];
            }
            if (intLessThan(posX, targetX - sprites[animState].headerFlag)) {
                mode = constants[0];
                return;
            }
            "".length();
            if (null != null) {
                return;
            }
        } else if (intEquals(mode, constants[0])) {
            if (isNonZero(sprites[animState].movable) && isZero(canMove ? 1 : 0) && isZero(dead ? 1 : 0)
                    && isZero(canAttack ? 1 : 0)) {
                // Both axes move by the same fraction of their remaining gap, so the path heads
                // straight at the target point and, as with the truncating division above, stalls
                // a few units short.
                posX += (targetX - posX) / constants[45];
                posY += (targetY - posY) / constants[45];
            }
            // Arrival needs both axis tests to pass; then state, animFrame, mode and limit go back
            // to their start values and this branch is left.
            if (intLessThan(MathUtil.negate(targetX - posX), constants[18])
                    && intLessThan(MathUtil.negate(targetY - posY), constants[18])) {
                state = constants[2];
                animFrame = constants[1];
                mode = constants[1];
                limit = constants[1];
            }
        }
    }

    // Integer square root of the squared distance, by Newton's method.
    public static int distance(final int x1, final int y1, final int x2, final int y2) {
        // For the points (0,0) and (3,4), dx is -3 and dy is -4, so squared below is 25; the signs
        // vanish in the squares.
        final int dx = x1 - x2;
        final int dy = y1 - y2;
        int squared;
        int result;
        // Identical points give zero and return constants[1] without iterating; the sum uses int
        // arithmetic, so coordinates very far apart wrap, and a wrapped non-positive value also
        // lands here.
        if (isNonPositive(squared = dx * dx + dy * dy)) {
            result = constants[1];
        }
        else {
            int estimate = (squared + constants[0]) / constants[2];
            int previous;
            // The loop ends when two successive estimates differ by at most constants[0], so the
            // result can sit one step from the exact integer root.
            do {
                previous = estimate;
                estimate = estimate / constants[2] + squared / (estimate * constants[2]);
            } while (!intAtMost(Math.abs(previous - estimate), constants[0]));
            result = estimate;
        }
        return result;
    }
}
