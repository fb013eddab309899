package app.net5;

/**
 * A creature with a position, an animation sequence and up to two move targets. A reached target
 * can fire an effect once.
 */
public final class Creature extends RemoteSession {

    /**
     * Shared by all creatures and indexed by animType, so every animType in use needs an entry
     * here.
     */
    public static CreatureType[] frames;

    public  int    width;
    public  int    height;
    public  int    posX;
    public  int    posY;
    private int    frame;
    public  int    direction  = constants[0];
    private int    activeIndex = constants[0];
    public  int    state;
    private int    animTick;
    private int    anchorY;
    private int    counter;
    public  int    targetX;
    public  int    targetY;
    public  int    offsetX;
    public  int    offsetY;
    public  short  speed;
    public  boolean grounded;
    public  boolean mirrored;
    public  boolean blocked;
    public  boolean paused;
    /** Index into {@link #frames} and the per-type lookup tables. */
    public  int    animType;
    private WorldObject path;
    public  int    direction2;
    private int    animSlot;
    public  boolean active;
    /** System.currentTimeMillis() snapshot taken by {@link #reset()}. */
    private long   startTime       = 0L;
    /** Position inside the current frame sequence. */
    private int    frameCounter    = constants[1];
    public  WorldObject anchor;
    public  boolean finished;
    /** Creature this one moves toward in {@link #moveTowardTargets()}. */
    private Creature followTarget;
    /** Object this one moves toward in {@link #moveTowardTargets()}. */
    private WorldObject anchor2;
    /** Effect id fired when the target is reached. */
    private short  effectId;
    /** Frame sequence used while the effect plays. */
    private byte   animFrame;
    /** Selects how the effect is fired. */
    private byte   effectMode;
    /**
     * Rows of buffers, keys and paletteData are indexed by animType minus constants[4], not by
     * animType itself.
     */
    private static byte[][] buffers;
    private static byte[][] keys;
    private static byte[][] paletteData;
    private static int[]    constants;

    /**
     * Maps {@link #direction2} to a facing code.
     */
    public final int getFacing() {
        // Values at or below constants[0], and any value not matched below, both map to
        // constants[141].
        if (intLessOrEqual(direction2, constants[0])) {
            return constants[141];
        }
        if (isEqual(direction2, constants[2])) {
            return constants[142];
        }
        return isEqual(direction2, constants[13]) ? constants[143] : constants[141];
    }

    /**
     * Clears movement and animation state and records the current time.
     */
    public final void reset() {
        this.width  = constants[1];
        this.startTime  = System.currentTimeMillis();
        // With an anchor set, only width, startTime and finished are reset. State, animTick,
        // anchorY and counter keep their values.
        if (isNotNull(this.anchor)) {
            this.finished = (constants[0] != 0);
        } else {
            this.finished    = (constants[0] != 0);
            this.width    = constants[1];
            this.state   = constants[0];
            this.animTick = constants[112];
            // Derived from the current direction. A negative left shift keeps its sign, so this
            // equals minus direction times two to the power constants[2].
            this.anchorY = -this.direction << constants[2];
            this.counter = constants[1];
        }
    }

    /**
     * Sets the creature to move toward.
     *
     * @param target the creature to follow; null clears the follow target
     */
    public final void setFollowTarget(Creature target) {
        this.followTarget = target;
    }

    /**
     * Sets the object to move toward.
     *
     * @param destination the destination; null clears it
     */
    public final void setDestination(WorldObject destination) {
        this.anchor2 = destination;
    }

    /**
     * Moves toward {@link #followTarget} and then toward {@link #anchor2}.
     *
     * <p>When a target is reached, the configured effect ({@link #effectId},
     * {@link #effectMode}) fires and the target reference is cleared.</p>
     */
    private void moveTowardTargets() {
        if (isNotNull(this.followTarget)) {
            // While active, the creature only changes state. It does not move and keeps its
            // target, so motion resumes once active is cleared.
            if (isNonZero(this.active ? 1 : 0)) {
                this.state = constants[13];
            } else {
                // The deltas are taken before the step, so the arrival test below uses the
                // distance at the start of this call.
                int deltaX = this.followTarget.posX - this.posX;
                int deltaY = this.followTarget.posY - this.posY;
                // Each call covers a fraction of the remaining distance. Integer division
                // truncates toward zero, so the step becomes zero before the target is reached.
                // That is why arrival is a threshold test and not an equality test.
                this.posX += deltaX / constants[45];
                this.posY += deltaY / constants[45];
                this.direction = intGreaterOrEqual(this.posX, this.followTarget.posX) ? constants[1] : constants[0];
                // && binds tighter than ||. The target counts as reached if its state equals
                // constants[0], or its state is zero, or both delta tests pass.
                if (!intNotEquals(this.followTarget.state, constants[0])
                        || !isNonZero(this.followTarget.state)
                        || intLessThan(MathUtil.negate(deltaX), constants[52])
                        && intLessThan(MathUtil.negate(deltaY), constants[52])) {
                    if (isZero(this.effectMode)) {
                        // An effectId equal to constants[3] is replaced by constants[144]. The
                        // last argument is derived from direction.
                        Effects.spawn(isEqual(this.effectId, constants[3]) ? constants[144] : this.effectId,
                                this.followTarget.posX, this.followTarget.posY, isZero(this.direction) ? constants[3] : constants[0]);
                    } else if (isEqual(this.effectMode, constants[0]) && intGreaterThan(this.effectId, constants[3])) {
                        RemoteSyncTask.create(this.effectId, this.followTarget.posX, this.followTarget.posY, (byte) constants[0], (short) constants[3], isZero(this.direction) ? constants[3] : constants[0]);
                    }
                    // The target is cleared right after firing, so the effect fires once per
                    // target.
                    this.followTarget = null;
                }
            }
        }
        // Both targets can be handled in one call. anchor2 moves the creature from wherever the
        // follow step left it.
        if (isNotNull(this.anchor2)) {
            if (isNonZero(this.active ? 1 : 0)) {
                this.state = constants[13];
            } else {
                int deltaX = this.anchor2.offsetX - this.posX;
                int deltaY = this.anchor2.offsetY - this.posY;
                this.posX += deltaX / constants[45];
                this.posY += deltaY / constants[45];
                this.direction = intGreaterOrEqual(this.posX, this.anchor2.offsetX) ? constants[1] : constants[0];
                // The destination also counts as reached when its type equals constants[18] or
                // constants[118].
                if (!intNotEquals(this.anchor2.type, constants[18])
                        || !intNotEquals(this.anchor2.type, constants[118])
                        || intLessThan(MathUtil.negate(deltaX), constants[52])
                        && intLessThan(MathUtil.negate(deltaY), constants[52])) {
                    if (isZero(this.effectMode)) {
                        Effects.spawn(isEqual(this.effectId, constants[3]) ? constants[144] : this.effectId,
                                this.anchor2.offsetX, this.anchor2.offsetY, isZero(this.direction) ? constants[3] : constants[0]);
                    } else if (isEqual(this.effectMode, constants[0]) && intGreaterThan(this.effectId, constants[3])) {
                        RemoteSyncTask.create(this.effectId, this.anchor2.offsetX, this.anchor2.offsetY, (byte) constants[0], (short) constants[3], isZero(this.direction) ? constants[3] : constants[0]);
                    }
                    this.anchor2 = null;
                }
            }
        }
    }

    /**
     * Sets the effect fired when a target is reached.
     *
     * @param effectId   effect id to fire
     * @param animFrame  frame sequence used while the effect plays
     * @param effectMode selects how the effect is fired
     */
    public final void configure(short effectId, byte animFrame, byte effectMode) {
        this.effectId      = effectId;
        this.animFrame      = animFrame;
        this.effectMode = effectMode;
    }

    /**
     * Fires a visual effect chosen by the creature's animation type.
     */
    public final void playEffect() {
        // Only the first matching branch fires. Types not listed fire nothing.
        if (isEqual(this.animType, constants[64])) {
            Effects.spawnOnTarget(constants[96], WorldObject.currentState(), constants[0]);
        } else if (isEqual(this.animType, constants[61])) {
            Effects.spawnOnTarget(constants[62], WorldObject.currentState(), constants[0]);
        } else if (isEqual(this.animType, constants[68])) {
            Effects.spawnOnTarget(constants[70], WorldObject.currentState(), constants[0]);
        } else if (isEqual(this.animType, constants[71])) {
            Effects.spawnOnTarget(constants[72], WorldObject.currentState(), constants[0]);
        } else if (!intNotEquals(this.animType, constants[73]) || !intNotEquals(this.animType, constants[74])) {
            Effects.spawnOnTarget(constants[105], WorldObject.currentState(), constants[2]);
        } else if (!intNotEquals(this.animType, constants[75]) || !intNotEquals(this.animType, constants[76])) {
            Effects.spawnOnTarget(constants[104], WorldObject.currentState(), constants[0]);
        } else if (!intNotEquals(this.animType, constants[77]) || !intNotEquals(this.animType, constants[78])) {
            Effects.spawnOnTarget(constants[104], WorldObject.currentState(), constants[0]);
        } else if (isEqual(this.animType, constants[79])) {
            Effects.spawnOnTarget(constants[99], WorldObject.currentState(), constants[0]);
        } else if (!intNotEquals(this.animType, constants[81]) || !intNotEquals(this.animType, constants[82])) {
            // These branches spawn on path instead of the current world state.
            Effects.spawnOnTarget(constants[103], path, constants[0]);
        } else if (isEqual(this.animType, constants[55])) {
            Effects.spawnOnTarget(constants[145], path, constants[0]);
        } else if (isEqual(this.animType, constants[55])) {
            Effects.spawnOnTarget(constants[146], path, constants[0]);
        }
    }

    /**
     * Looks up the offset for the given step in {@link #buffers}; the animation
     * types listed below yield {@code constants[1]} instead.
     *
     * @param step current animation step
     * @return offset value
     */
    private int computeOffset(int step) {
        // The row is read before the type check, so the excluded types still need a row in
        // buffers. Nothing is caught here. A missing row, an empty row or a negative step throws,
        // unlike computeStep.
        int index = step % buffers[animType - constants[4]].length;
        return (intNotEquals(animType, constants[84])
                && intNotEquals(animType, constants[86])
                && intNotEquals(animType, constants[87])
                && intNotEquals(animType, constants[88])
                && intNotEquals(animType, constants[89])
                && intNotEquals(animType, constants[92])) ? buffers[animType - constants[4]][index]
                : constants[1];
    }

    /**
     * Looks up the step value for the given step in {@link #keys}.
     *
     * @param step current animation step
     * @return step value, or {@code constants[1]} if the lookup fails
     */
    private int computeStep(int step) {
        try {
            // In Java, a negative step gives a negative index and an empty row divides by zero.
            // Both throw here and fall back to constants[1].
            int index = step % keys[animType - constants[4]].length;
            return keys[animType - constants[4]][index];
        } catch (Exception e) {
            return constants[1];
        }
    }

    /**
     * Returns the delta for the given step from a table chosen by {@link #animType}.
     *
     * @param step current animation step
     * @return movement delta
     */
    private int getDelta(int step) {
        // Only indices 0 to 4 have cases. Any other index, including a negative one from a
        // negative step, gets constants[1], as do unlisted types.
        int index = step % constants[18];
        if (isEqual(this.animType, constants[24])) {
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
        } else if (isEqual(this.animType, constants[4])) {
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
        } else if (isEqual(this.animType, constants[5])) {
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
        } else if (isEqual(this.animType, constants[6])) {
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
        } else if (isEqual(this.animType, constants[21])) {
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
        } else if (isEqual(this.animType, constants[7])) {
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
        } else if (isEqual(this.animType, constants[42])) {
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
        }
        return constants[1];
    }

    /**
     * Looks up the value for the given step in {@link #paletteData}.
     *
     * @param step current animation step
     * @return table value, or {@code constants[1]} if the lookup fails
     */
    private int lookupPalette(int step) {
        try {
            // A negative step, an empty row or a missing row is caught and yields constants[1].
            int index = step % paletteData[animType - constants[4]].length;
            return paletteData[animType - constants[4]][index];
        } catch (Exception e) {
            return constants[1];
        }
    }

    /**
     * Per-tick movement and frame update.
     *
     * <p>While {@link #animTick} is zero the creature plays its frame sequence
     * toward the current target and fires the configured effect near the end
     * of the sequence; otherwise it moves back toward
     * ({@link #targetX}, {@link #targetY}).</p>
     */
    private void updateMovement() {
        if (isZero(this.animTick)) {
            int destX = constants[1];
            int destY = constants[1];
            // anchor2 is read after followTarget, so it wins when both are set. With neither set,
            // the destination stays at constants[1].
            if (isNotNull(this.followTarget)) {
                destX = this.followTarget.posX;
                destY = this.followTarget.posY;
            }

            if (isNotNull(this.anchor2)) {
                destX = this.anchor2.offsetX;
                destY = this.anchor2.offsetY;
            }

            // animSlot mirrors animFrame each tick. Frame reads below use the two interchangeably.
            this.animSlot = this.animFrame;
            this.direction  = intGreaterOrEqual(this.posX, destX) ? constants[1] : constants[0];
            if (isNonZero(this.active ? 1 : 0)) {
                this.frameCounter += constants[0];
                // The wrap check must come before the frame read at the end of this block.
                // Otherwise frameCounter could equal the sequence length and index past the end.
                if (intGreaterOrEqual(this.frameCounter, this.frames[this.animType].payloads[this.animSlot].length)) {
                    this.frameCounter   = constants[1];
                    this.state   = constants[2];
                    // A completed sequence drops both targets and ends the phase, even if they
                    // were never reached.
                    this.followTarget  = null;
                    this.anchor2 = null;
                    this.animTick  = constants[1];
                    this.anchorY = constants[1];
                }

                // The effect fires once, at the frame constants[2] before the end of the sequence.
                // It aims at the destination chosen above.
                if (isEqual(this.frameCounter, this.frames[this.animType].payloads[this.animSlot].length - constants[2])) {
                    if (isZero(this.effectMode)) {
                        Effects.spawnWithDirection(isEqual(this.effectId, constants[3]) ? constants[144] : this.effectId, destX, destY, constants[0], (byte) (isZero(this.direction) ? constants[3] : constants[0]));
                    } else if (isEqual(this.effectMode, constants[0]) && intGreaterThan(this.effectId, constants[3])) {
                        RemoteSyncTask.create(this.effectId, destX, destY, (byte) constants[0], (short) constants[3], isZero(this.direction) ? constants[3] : constants[0]);
                    }
                }

                this.frame = this.frames[this.animType].payloads[this.animFrame][this.frameCounter];
            }

            if (isNonZero(this.frames[this.animType].height) && isZero(this.grounded ? 1 : 0) && isNonZero(this.blocked ? 1 : 0) && isNonZero(this.paused ? 1 : 0)) {
                this.posX += (destX - this.posX) / constants[13];
            }

            // Only X is checked. Leaving the range around targetX on either side switches animTick
            // to the return phase.
            if (intGreaterThan(this.posX, this.targetX + this.frames[this.animType].range)) {
                this.animTick = constants[0];
            }

            if (intLessThan(this.posX, this.targetX - this.frames[this.animType].range)) {
                this.animTick = constants[0];
            }
        } else if (isEqual(this.animTick, constants[0])) {
            // Unlike the first phase, movement here requires blocked and paused to be clear.
            if (isNonZero(this.frames[this.animType].height) && isZero(this.grounded ? 1 : 0) && isZero(this.blocked ? 1 : 0) && isZero(this.paused ? 1 : 0)) {
                this.posX += (this.targetX - this.posX) / constants[45];
                this.posY += (this.targetY - this.posY) / constants[45];
            }

            // The return phase ends when both axes pass the constants[18] test. Ending it resets
            // frameCounter so the next sequence starts from its first frame.
            if (intLessThan(MathUtil.negate(this.targetX - this.posX), constants[18]) && intLessThan(MathUtil.negate(this.targetY - this.posY), constants[18])) {
                this.state   = constants[2];
                this.frameCounter   = constants[1];
                this.animTick  = constants[1];
                this.anchorY = constants[1];
            }
        }
    }

    /**
     * Finds the last creature in {@link World#creatures} whose {@link #speed} equals the given value.
     *
     * @param id value to match
     * @return the matching creature, or null
     */
    public static Creature findById(int id) {
        // The scan runs from the end, so the last matching creature is returned. Null elements are
        // skipped. An element that is not a Creature fails the cast.
        for (int index = World.creatures.size() - constants[0]; isNonNegative(index); --index) {
            Creature creature;
            if (isNotNull(creature = (Creature) World.creatures.elementAt(index)) && isEqual(creature.speed, id)) {
                return creature;
            }
        }
        return null;
    }

}
