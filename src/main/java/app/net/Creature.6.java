/*
 * Runs one creature actor each frame. updateMovement glides it toward a followed creature or a
 * goal player and fires a configured effect when it gets there. updateAnimation steps through its
 * sprite frames and switches between a tracking mode and a mode that steers back to
 * targetX/targetY. updateSound picks an effect from animState. All of this reads the shared static
 * constants array and the per-animState tables, so those must be filled before instances are built
 * or updated. setEffect chooses what fires on arrival, setFollowTarget and setGoal supply
 * destinations that are cleared once reached, and reset restores timing and, when there is no
 * attackTarget, the movement state.
 */
package app.net;

public final class Creature extends ConnectionLoop {
    public int targetX;
    public int targetY;
    public int centerX, centerY;
    public short kind;

    /**
     * Indexed directly by animState. Each entry supplies frames[animSet][frame], a tracksTarget
     * flag and a range, all of which updateAnimation reads.
     */
    public static SocketClient6[] sprites;

    public Player attackTarget;
    private Player target;
    private Creature followTarget;
    private Player goal;

    private short effectId;
    private byte animSet;
    private byte effectMode;

    public boolean solid;

    public int active;

    public int animState;

    public int tag;
    private int currentAnimSet;
    private int frameIndex;
    /**
     * This initializer and the ones below read constants during construction, so the static
     * constants array must be set before the first Creature is created or construction throws
     * NullPointerException.
     */
    public int direction = constants[0];
    private int defaultFlipMode = constants[0];
    public int posX, posY;
    private int limit;
    private int counter;

    public int state;
    private int mode;

    public boolean dead;
    public boolean canAttack;
    public boolean canMove;
    public boolean animating;
    private long startTime = 0;
    private int animFrame = constants[1];

    public boolean attached;

    public int layer;

    // Per-animation lookup tables, indexed by animState offset.
    private static byte[][] frameIndexTable;
    /**
     * Like frameIndexTable, rows are chosen by animState minus constants[4], so a state below
     * constants[4] gives a negative row index.
     */
    private static byte[][] frameTimeTable;
    private static byte[][] frameOffsetTable;
    // Shared integer constants used throughout the class.
    private static int[] constants;

    /**
     * Maps layer to one of three status constants. Any layer at or below constants[0], or not
     * matching constants[2] or constants[13], falls back to constants[141].
     */
    public final int computeStatus() {
        if (intAtMost(layer, constants[0])) {
            return constants[141];
        }
        return intEquals(layer, constants[2]) ? constants[142] : (intEquals(layer, constants[13]) ? constants[143] : constants[141]);
    }

    /**
     * Both branches clear attached and restart the clock. Only a creature without an attackTarget
     * also has its state, mode, limit and counter rewound.
     */
    public final void reset() {
        active = constants[1];
        startTime = System.currentTimeMillis();
        if (isNotNull(attackTarget)) {
            attached = constants[0] != 0;
        } else {
            attached = constants[0] != 0;
            active = constants[1];
            state = constants[0];
            mode = constants[112];
            // limit is the negated direction shifted left by constants[2]; for example, a
            // direction of 1 with a shift of 2 gives -4.
            limit = -direction << constants[2];
            counter = constants[1];
        }
    }

    public final void setFollowTarget(Creature followTarget) {
        this.followTarget = followTarget;
    }

    public final void setGoal(Player goal) {
        this.goal = goal;
    }

    /**
     * Runs the follow and goal approaches in sequence, so both can advance in the same call. The
     * goal branch alone returns early while animating, and arrival at either target fires an
     * effect and drops that target.
     */
    private void updateMovement() {
        if (isNotNull(followTarget)) {
            if (isNonZero(animating ? 1 : 0)) {
                state = constants[13];
            } else {
                Creature creature = followTarget;
                int dx = creature.posX - posX;
                int dy = creature.posY - posY;
                // Moves a fixed fraction of the remaining gap each call. Because integer division
                // truncates toward zero, the step becomes zero once the gap is smaller than
                // constants[45], so arrival depends on the threshold test below rather than on
                // exact overlap.
                posX += dx / constants[45];
                posY += dy / constants[45];
                direction = intAtLeast(posX, creature.posX) ? constants[1] : constants[0];
                // Counts as arrived when the followed creature's state rules it out, or when both
                // axis gaps, passed through Connector2.negate, are below constants[52].
                if (!intNotEquals(creature.state, constants[0]) || !isNonZero(creature.state) || intLessThan(Connector2.negate(dx), constants[52]) && intLessThan(Connector2.negate(dy), constants[52])) {
                    if (isZero(effectMode)) {
                        // An effectId equal to constants[3] is replaced by constants[144] before
                        // spawning. With effectMode zero Effects.spawn is used; otherwise
                        // ResourceSlot.create is used, but only for the other mode and ids above
                        // constants[3].
                        int spawnId = intEquals(effectId, constants[3]) ? constants[144] : effectId;
                        Effects.spawn(spawnId, creature.posX, creature.posY, isZero(direction) ? constants[3] : constants[0]);
                    } else if (intEquals(effectMode, constants[0]) && intGreaterThan(effectId, constants[3])) {
                        ResourceSlot.create(effectId, creature.posX, creature.posY, (byte) constants[0], (short) constants[3], isZero(direction) ? constants[3] : constants[0]);
                    }
                    // Clearing the reference stops the effect from firing again on later calls.
                    followTarget = null;
                }
            }
        }
        if (isNotNull(goal)) {
            if (isNonZero(animating ? 1 : 0)) {
                state = constants[13];
                return;
            }
            Player player = goal;
            int dx = player.posX - posX;
            int dy = player.posY - posY;
            posX += dx / constants[45];
            posY += dy / constants[45];
            direction = intAtLeast(posX, player.posX) ? constants[1] : constants[0];
            // Same arrival test as the follow branch, except that it also triggers when the
            // player's status matches constants[18] or constants[118].
            if (!intNotEquals(player.status, constants[18]) || !intNotEquals(player.status, constants[118]) || intLessThan(Connector2.negate(dx), constants[52]) && intLessThan(Connector2.negate(dy), constants[52])) {
                if (isZero(effectMode)) {
                    int spawnId = intEquals(effectId, constants[3]) ? constants[144] : effectId;
                    Effects.spawn(spawnId, player.posX, player.posY, isZero(direction) ? constants[3] : constants[0]);
                } else if (intEquals(effectMode, constants[0]) && intGreaterThan(effectId, constants[3])) {
                    ResourceSlot.create(effectId, player.posX, player.posY, (byte) constants[0], (short) constants[3], isZero(direction) ? constants[3] : constants[0]);
                }
                goal = null;
            }
        }
    }

    public final void setEffect(short effectId, byte animSet, byte effectMode) {
        this.effectId = effectId;
        this.animSet = animSet;
        this.effectMode = effectMode;
    }

    /**
     * Chooses a sound effect by animState. Most effects play at Player.current(); only the
     * constants[81], constants[82] and constants[55] states play at target. Any state not listed
     * plays nothing.
     */
    public final void updateSound() {
        if (intEquals(animState, constants[64])) {
            Effects.spawnAt(constants[96], Player.current(), constants[0]);
        } else if (intEquals(animState, constants[61])) {
            Effects.spawnAt(constants[62], Player.current(), constants[0]);
        } else if (intEquals(animState, constants[68])) {
            Effects.spawnAt(constants[70], Player.current(), constants[0]);
        } else if (intEquals(animState, constants[71])) {
            Effects.spawnAt(constants[72], Player.current(), constants[0]);
        } else if (intNotEquals(animState, constants[73]) && intNotEquals(animState, constants[74])) {
            if (intNotEquals(animState, constants[75]) && intNotEquals(animState, constants[76])) {
                if (intNotEquals(animState, constants[77])) {
                    if (intNotEquals(animState, constants[78])) {
                        if (intEquals(animState, constants[79])) {
                            Effects.spawnAt(constants[99], Player.current(), constants[0]);
                            return;
                        }
                        if (intNotEquals(animState, constants[81])) {
                            if (intNotEquals(animState, constants[82])) {
                                // The next branch repeats this same test, so constants[145] is the
                                // effect played for constants[55].
                                if (intEquals(animState, constants[55])) {
                                    Effects.spawnAt(constants[145], target, constants[0]);
                                    return;
                                } else if (intEquals(animState, constants[55])) {
                                    Effects.spawnAt(constants[146], target, constants[0]);
                                    return;
                                }
                                return;
                            }
                        }
                        Effects.spawnAt(constants[103], target, constants[0]);
                        return;
                    }
                }
                Effects.spawnAt(constants[104], Player.current(), constants[0]);
                return;
            }
            Effects.spawnAt(constants[104], Player.current(), constants[0]);
        } else {
            Effects.spawnAt(constants[105], Player.current(), constants[2]);
        }
    }

    /**
     * Wraps index by the row length, so index 7 in a row of length 3 reads entry 1. Unlike the
     * other lookups, it catches no exceptions, so a missing row or a negative index throws to the
     * caller.
     */
    private int lookupFrameIndex(int index) {
        int length = frameIndexTable[animState - constants[4]].length;
        int wrapped = index % length;
        // The six listed animation states skip the table and always return constants[1].
        return (intNotEquals(animState, constants[84]) && intNotEquals(animState, constants[86]) && intNotEquals(animState, constants[87]) && intNotEquals(animState, constants[88]) && intNotEquals(animState, constants[89]) && intNotEquals(animState, constants[92])) ? frameIndexTable[animState - constants[4]][wrapped] : constants[1];
    }

    /**
     * Any failure (no table, a missing row, an empty row causing division by zero, or a negative
     * remainder) is caught and mapped to constants[1].
     */
    private int lookupFrameTime(int index) {
        try {
            int length = frameTimeTable[animState - constants[4]].length;
            int wrapped = index % length;
            return frameTimeTable[animState - constants[4]][wrapped];
        } catch (Exception ex) {
            return constants[1];
        }
    }

    /**
     * Reduces value modulo constants[18] and returns a per-state step from a fixed sequence. An
     * index with no case, or a state that is not listed, falls through to constants[1].
     */
    private int lookupStep(int value) {
        int index = value % constants[18];
        if (intEquals(animState, constants[24])) {
            switch (index) {
                case 0:
                    return constants[18];
                case 1:
                    return constants[44];
                case 2:
                    return constants[46];
                case 3:
                    return constants[9];
            }
        } else if (intEquals(animState, constants[4])) {
            switch (index) {
                case 0:
                    return constants[0];
                case 1:
                    return constants[2];
                case 2:
                    return constants[13];
                case 3:
                    return constants[45];
                case 4:
                    return constants[18];
            }
        } else if (intEquals(animState, constants[5])) {
            switch (index) {
                case 0:
                    return constants[1];
                case 1:
                    return constants[2];
                case 2:
                    return constants[13];
                case 3:
                    return constants[45];
                case 4:
                    return constants[18];
            }
        } else if (intEquals(animState, constants[6])) {
            switch (index) {
                case 0:
                    return constants[1];
                case 1:
                    return constants[2];
                case 2:
                    return constants[13];
                case 3:
                    return constants[45];
                case 4:
                    return constants[18];
            }
        } else if (intEquals(animState, constants[21])) {
            switch (index) {
                case 0:
                    return constants[2];
                case 1:
                    return constants[13];
                case 2:
                    return constants[45];
                case 3:
                    return constants[18];
                case 4:
                    return constants[44];
            }
        } else if (intEquals(animState, constants[7])) {
            switch (index) {
                case 0:
                    return constants[0];
                case 1:
                    return constants[2];
                case 2:
                    return constants[13];
                case 3:
                    return constants[45];
                case 4:
                    return constants[18];
            }
        } else if (intEquals(animState, constants[42])) {
            switch (index) {
                case 0:
                    return constants[18];
                case 1:
                    return constants[44];
                case 2:
                    return constants[46];
                case 3:
                    return constants[9];
                case 4:
                    return constants[17];
            }
        } else {
            return constants[1];
        }
        return constants[1];
    }

    /**
     * Same wrapping and fallback as lookupFrameTime, applied to frameOffsetTable.
     */
    private int lookupFrameOffset(int index) {
        try {
            int length = frameOffsetTable[animState - constants[4]].length;
            int wrapped = index % length;
            return frameOffsetTable[animState - constants[4]][wrapped];
        } catch (Exception ex) {
            return constants[1];
        }
    }

    /**
     * In mode zero it faces and animates toward the destination and watches for drift outside
     * targetX plus or minus range. In mode constants[0] it steers back to targetX/targetY and
     * resets once close enough.
     */
    private void updateAnimation() {
        if (isZero(mode)) {
            int destX = constants[1];
            int destY = constants[1];
            if (isNotNull(followTarget)) {
                destX = followTarget.posX;
                destY = followTarget.posY;
            }
            // Checked after followTarget, so a goal overrides the follow destination when both are
            // set. With neither set, the destination stays at constants[1].
            if (isNotNull(goal)) {
                destX = goal.posX;
                destY = goal.posY;
            }
            currentAnimSet = animSet;
            direction = intAtLeast(posX, destX) ? constants[1] : constants[0];
            if (isNonZero(animating ? 1 : 0)) {
                animFrame += constants[0];
                // When the frame counter runs past the current set's length, the animation ends
                // and all targets, mode and limit are cleared.
                if (intAtLeast(animFrame, sprites[animState].frames[currentAnimSet].length)) {
                    animFrame = constants[1];
                    state = constants[2];
                    followTarget = null;
                    goal = null;
                    mode = constants[1];
                    limit = constants[1];
                }
                // The effect fires once per animation, on the frame constants[2] before the end of
                // the set, at the destination computed above even if the targets were just
                // cleared.
                if (intEquals(animFrame, sprites[animState].frames[currentAnimSet].length - constants[2])) {
                    if (isZero(effectMode)) {
                        int spawnId = intEquals(effectId, constants[3]) ? constants[144] : effectId;
                        Effects.spawnTyped(spawnId, destX, destY, constants[0], (byte) (isZero(direction) ? constants[3] : constants[0]));
                    } else if (intEquals(effectMode, constants[0]) && intGreaterThan(effectId, constants[3])) {
                        ResourceSlot.create(effectId, destX, destY, (byte) constants[0], (short) constants[3], isZero(direction) ? constants[3] : constants[0]);
                    }
                }
                // currentAnimSet was just copied from animSet, so this reads the same frame row
                // used in the length checks.
                frameIndex = sprites[animState].frames[animSet][animFrame];
            }
            if (isNonZero(sprites[animState].tracksTarget) && isZero(canMove ? 1 : 0) && isNonZero(dead ? 1 : 0) && isNonZero(canAttack ? 1 : 0)) {
                posX += (destX - posX) / constants[13];
            }
            // Leaving the band of targetX plus or minus range in either direction switches to the
            // return mode.
            if (intGreaterThan(posX, targetX + sprites[animState].range)) {
                mode = constants[0];
            }
            if (intLessThan(posX, targetX - sprites[animState].range)) {
                mode = constants[0];
                return;
            }
            return;
        }
        if (intEquals(mode, constants[0])) {
            // The flag test here is the reverse of the mode-zero one: it needs canMove, dead and
            // canAttack all false before steering toward targetX/targetY.
            if (isNonZero(sprites[animState].tracksTarget) && isZero(canMove ? 1 : 0) && isZero(dead ? 1 : 0) && isZero(canAttack ? 1 : 0)) {
                posX += (targetX - posX) / constants[45];
                posY += (this.targetY - posY) / constants[45];
            }
            // Counts as back home when both gaps, passed through Connector2.negate, are under
            // constants[18]. It then restarts state, frame, mode and limit.
            if (intLessThan(Connector2.negate(targetX - posX), constants[18]) && intLessThan(Connector2.negate(this.targetY - posY), constants[18])) {
                state = constants[2];
                animFrame = constants[1];
                mode = constants[1];
                limit = constants[1];
            }
        }
    }

    /**
     * Scans GameState.actors backward from size minus constants[0] and returns the first non-null
     * element whose kind matches, so the highest matching index examined wins. It returns null
     * when nothing matches, and a non-Creature element throws ClassCastException at the cast.
     */
    public static Creature findActor(int kind) {
        for (int index = GameState.actors.size() - constants[0]; isNonNegative(index); index--) {
            Creature candidate = (Creature) GameState.actors.elementAt(index);
            if (isNotNull(candidate) && intEquals(candidate.kind, kind)) {
                return candidate;
            }
        }
        return null;
    }
}
