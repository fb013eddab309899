/*
 * Holds the state of one moving, animated entity: its position and target, facing, mode, several
 * phase counters and the current animation frame. setPath and setAnchor start a new movement phase
 * by clearing the counters and choosing a starting frame, and reset pauses the actor when
 * currentHp is positive. The private updateMovement and updateAnimation then advance that state on
 * each call. Frame choices come from a per-animation record in the shared static frames array,
 * indexed by animIndex, and every tuning value is read from the static constants table. distance
 * is a standalone integer helper.
 */
package app.net7;

public final class Actor extends UpdateClient2 {
    /**
     * Shared by every Actor and indexed by animIndex; its channelFlags, channelMode, channelState
     * and payloadChunks drive movement bands and attack frame sequences.
     */
    public static NetworkClient2[] frames;
    public int currentHp;
    public int height;
    public int posX;
    public int posY;
    /**
     * The frame shown to the player; updateMovement rewrites it on every unpaused call, and
     * updateAnimation sets it from payloadChunks while attacking.
     */
    private int frameIndex;
    public int facing = constants[0];
    public int mode;
    /**
     * Selects the phase updateAnimation runs: zero runs the approach step and a value equal to
     * constants[0] runs the return step.
     */
    private int modeTimer;
    private int anchorPos;
    private int counter;
    public int targetX;
    public int targetY;
    public int offsetX;
    public int colCount;
    /**
     * Counted down once per unpaused updateMovement call; while it stays positive, the rest of
     * that call is skipped.
     */
    private int pauseTimer;
    public short mode2;
    public boolean active;
    public boolean blocked;
    public boolean canTurn;
    public int animIndex;
    private World owner;
    private SyncClient5 anchor;
    private int animSlot;
    public short anchorX;
    public boolean attacking;
    /**
     * Position within the current payloadChunks row during an attack; it wraps back to
     * constants[1] when it reaches the row length.
     */
    private int frameIndex2 = constants[1];
    public boolean visible = constants[0] != 0;
    /**
     * Read by updateMovement and set to null at the end of any call that gets past the pause
     * check, so it has to be set again before each update that should react to it.
     */
    public World regionC;
    public boolean attached;
    private Actor leader;
    private World anchor2;
    private short cooldownTicks;
    private byte attackSlot;
    private byte effectType;
    /**
     * Read by the field initializers at indexes 0 and 1, so it must be filled before any Actor is
     * constructed.
     */
    private static int[] constants;

    /**
     * Does nothing unless currentHp is positive; otherwise it loads pauseTimer, so the following
     * updateMovement calls return early until the timer runs out.
     */
    public final void reset() {
        if (!isPositive(this.currentHp)) {
            return;
        }
        this.pauseTimer = constants[45];
        this.mode = constants[46];
    }

    /**
     * Starts a phase towards the given World; updateAnimation later reads owner.posX and
     * owner.posY as its target base, so this must run before that method. Clearing modeTimer and
     * anchorPos puts updateAnimation back in its first phase.
     */
    public final void setPath(final World updateanchorto) {
        this.visible = constants[0] != 0;
        this.owner = updateanchorto;
        this.modeTimer = constants[1];
        this.anchorPos = constants[1];
        this.mode = constants[13];
        // The nested tests work as a lookup from animIndex to a starting frameIndex2, and the
        // first group that matches decides the result.
        if (intNotEquals(this.animIndex, constants[19]) && intNotEquals(this.animIndex, constants[20])) {
            if (intNotEquals(this.animIndex, constants[4]) &&
                    intNotEquals(this.animIndex, constants[21]) &&
                    intNotEquals(this.animIndex, constants[7]) &&
                    intNotEquals(this.animIndex, constants[5])) {
                if (intNotEquals(this.animIndex, constants[107]) &&
                        intNotEquals(this.animIndex, constants[108]) &&
                        intNotEquals(this.animIndex, constants[109]) &&
                        intNotEquals(this.animIndex, constants[110])) {
                    if (intEquals(this.animIndex, constants[6])) {
                        this.frameIndex2 = constants[46];
                    } else if (intNotEquals(this.animIndex, constants[25]) &&
                            intNotEquals(this.animIndex, constants[27]) &&
                            intNotEquals(this.animIndex, constants[28]) &&
                            intNotEquals(this.animIndex, constants[30]) &&
                            intNotEquals(this.animIndex, constants[29])) {
                        if (intNotEquals(this.animIndex, constants[26]) &&
                                intNotEquals(this.animIndex, constants[33]) &&
                                intNotEquals(this.animIndex, constants[41])) {
                            if (intNotEquals(this.animIndex, constants[40]) &&
                                    intNotEquals(this.animIndex, constants[4]) &&
                                    intNotEquals(this.animIndex, constants[6]) &&
                                    intNotEquals(this.animIndex, constants[21]) &&
                                    intNotEquals(this.animIndex, constants[5]) &&
                                    intNotEquals(this.animIndex, constants[42])) {
                                this.frameIndex2 = constants[1];
                            } else {
                                // For this group the starting frame depends on the current
                                // Controls.direction, passed through lookupDirection.
                                this.frameIndex2 = this.lookupDirection(Controls.direction);
                            }
                        } else {
                            this.frameIndex2 = constants[45];
                        }
                    } else {
                        this.frameIndex2 = constants[13];
                    }
                } else {
                    this.frameIndex2 = constants[2];
                }
            } else {
                this.frameIndex2 = constants[44];
            }
        } else {
            this.frameIndex2 = constants[1];
        }
        this.animSlot = constants[1];
    }

    /**
     * Resets the phase the same way setPath does, but stores a SyncClient5 instead of a World and
     * selects animSlot constants[0]; owner is left as it was, and updateAnimation still reads it.
     */
    public final void setAnchor(final SyncClient5 ao) {
        this.anchor = ao;
        this.modeTimer = constants[1];
        this.anchorPos = constants[1];
        this.mode = constants[13];
        this.animSlot = constants[0];
    }

    /**
     * Does nothing while ClientState.paused is set. It picks frameIndex from the attack state and
     * then lets the channelPort of currentFrame() override it. Next it counts down pauseTimer, and
     * once that runs out it sets the next mode from regionC.
     */
    private void updateMovement() {
        if (isNonZero(ClientState.paused ? 1 : 0)) {
            return;
        }
        int frame;
        // While attacking, the frame depends on channelPort, with a fallback of constants[43];
        // when not attacking it is constants[2]. The chain below can replace either value.
        if (isNonZero(this.attacking ? 1 : 0)) {
            if (intEquals(this.currentFrame().channelPort, constants[92])) {
                frame = constants[17];
            } else if (intEquals(this.currentFrame().channelPort, constants[89])) {
                frame = constants[17];
            } else if (intEquals(this.currentFrame().channelPort, constants[71])) {
                frame = constants[45];
            } else if (intEquals(this.currentFrame().channelPort, constants[79])) {
                frame = constants[54];
            } else {
                frame = constants[43];
            }
        } else {
            frame = constants[2];
        }
        this.frameIndex = frame;

        // If none of the innermost tests match, the frame chosen by the attack step above stays in
        // place.
        if (intNotEquals(this.currentFrame().channelPort, constants[19]) &&
                intNotEquals(this.currentFrame().channelPort, constants[20])) {
            if (intEquals(this.currentFrame().channelPort, constants[75])) {
                this.frameIndex = constants[111];
            } else if (intNotEquals(this.currentFrame().channelPort, constants[107]) &&
                    intNotEquals(this.currentFrame().channelPort, constants[33]) &&
                    intNotEquals(this.currentFrame().channelPort, constants[108]) &&
                    intNotEquals(this.currentFrame().channelPort, constants[109]) &&
                    intNotEquals(this.currentFrame().channelPort, constants[110])) {
                if (intNotEquals(this.currentFrame().channelPort, constants[4]) &&
                        intNotEquals(this.currentFrame().channelPort, constants[21]) &&
                        intNotEquals(this.currentFrame().channelPort, constants[7]) &&
                        intNotEquals(this.currentFrame().channelPort, constants[5]) &&
                        intNotEquals(this.currentFrame().channelPort, constants[22])) {
                    if (intNotEquals(this.currentFrame().channelPort, constants[31]) &&
                            intNotEquals(this.currentFrame().channelPort, constants[32])) {
                        if (intNotEquals(this.currentFrame().channelPort, constants[25]) &&
                                intNotEquals(this.currentFrame().channelPort, constants[24]) &&
                                intNotEquals(this.currentFrame().channelPort, constants[27]) &&
                                intNotEquals(this.currentFrame().channelPort, constants[8])) {
                            if (intEquals(this.currentFrame().channelPort, constants[42])) {
                                this.frameIndex = constants[43];
                            } else if (intEquals(this.currentFrame().channelPort, constants[26])) {
                                this.frameIndex = constants[18];
                            } else if (intEquals(this.currentFrame().channelPort, constants[6])) {
                                this.frameIndex = constants[9];
                            }
                        } else {
                            this.frameIndex = constants[45];
                        }
                    } else {
                        this.frameIndex = constants[44];
                    }
                } else {
                    this.frameIndex = constants[46];
                }
            } else {
                this.frameIndex = constants[13];
            }
        } else {
            this.frameIndex = constants[13];
        }

        // The decrement comes before the test, so a timer loaded with n causes n-1 early returns;
        // for example, 3 becomes 2 and then 1, each of which returns, and 0 goes on.
        --this.pauseTimer;
        if (isPositive(this.pauseTimer)) {
            if (isNonZero(frames[this.animIndex].channelFlags) &&
                    intAbove(this.posX, this.targetX - frames[this.animIndex].channelMode)) {
                frames[this.animIndex].getClass();
            }
            return;
        }
        // This branch reads regionC's direction, so it is taken only with a regionC set.
        if (isNotNull(this.regionC) && (!isZero(this.attached ? 1 : 0) || !isNonZero(this.currentHp))) {
            // Reached with regionC set when attached is true or currentHp is zero; anchorPos is
            // regionC.direction shifted left by constants[13] bits, which multiplies it by two to
            // that power.
            this.mode = constants[0];
            this.anchorPos = this.regionC.direction << constants[13];
            this.modeTimer = constants[112];
            this.counter = constants[1];
        } else {
            // Otherwise the actor faces opposite to regionC.direction, and mode becomes
            // constants[2] if ConnectionHelper.negate of the horizontal gap to regionC falls below
            // constants[47].
            this.mode = constants[18];
            if (isNotNull(this.regionC)) {
                this.facing = -this.regionC.direction;
                if (intBelow(ConnectionHelper.negate(this.posX - this.regionC.posX), constants[47])) {
                    this.mode = constants[2];
                }
            }
            // All three phase counters and pauseTimer are reset together, so the next phase starts
            // from a clean state.
            int resetValue = constants[1];
            this.counter = resetValue;
            this.anchorPos = resetValue;
            this.modeTimer = resetValue;
            this.pauseTimer = constants[1];
        }
        this.regionC = null;
    }

    /**
     * In phase zero the actor faces owner's position, steps its attack frames, spawns an effect
     * near the end of the row, and moves to the next phase once posX leaves the band targetX ±
     * channelMode. In that next phase it eases towards targetX and targetY, and once it is close
     * on both axes it returns to mode constants[2] with its counters cleared.
     */
    private void updateAnimation() {
        if (isZero(this.modeTimer)) {
            int unusedX = constants[1];
            int unusedY = constants[1];
            int targetBaseX = this.owner.posX;
            int targetBaseY = this.owner.posY;
            this.animSlot = this.attackSlot;
            if (isPositive(frames[this.animIndex].channelState)) {
                // Applied only when the animation's channelState is positive; the facing then
                // depends on which side of owner's x the actor is on.
                this.facing = intAtLeast(this.posX, targetBaseX) ? constants[1] : constants[0];
            }
            final int attack2 = this.attacking ? 1 : 0;
            if (isNonZero(attack2)) {
                ++this.frameIndex2;
                // When frameIndex2 reaches the row length the attack ends. For example, with a row
                // of 5 entries, stepping from 4 to 5 wraps the index, drops leader and anchor2,
                // and clears the phase counters.
                if (intAtLeast(this.frameIndex2, frames[this.animIndex].payloadChunks[this.animSlot].length)) {
                    this.frameIndex2 = constants[1];
                    this.mode = constants[2];
                    this.leader = null;
                    this.anchor2 = null;
                    this.modeTimer = constants[1];
                    this.anchorPos = constants[1];
                }
                // This test runs after the wrap above, so it compares the index as it stands after
                // any wrap has happened.
                if (intEquals(this.frameIndex2, frames[this.animIndex].payloadChunks[this.animSlot].length - constants[0])) {
                    if (isZero(this.effectType)) {
                        // An effectType of zero spawns an Effect, and a type equal to constants[0]
                        // spawns a TileSprite only while cooldownTicks is above constants[3]; any
                        // other type spawns nothing. The direction byte comes from facing.
                        Effect.spawnScaled(this.cooldownTicks,
                                targetBaseX, targetBaseY,
                                constants[0], (byte) (isZero(this.facing) ? constants[3] : constants[0]));
                    } else if (intEquals(this.effectType, constants[0]) && intAbove(this.cooldownTicks, constants[3])) {
                        TileSprite.spawn(this.cooldownTicks,
                                targetBaseX, targetBaseY,
                                (byte) constants[0], (short) constants[3], isZero(this.facing) ? constants[3] : constants[0]);
                    }
                }
                this.frameIndex = frames[this.animIndex].payloadChunks[this.attackSlot][this.frameIndex2];
            } else {
                // When not attacking, an Effect is spawned on every call made in this phase.
                Effect.spawnScaled(this.cooldownTicks,
                        targetBaseX, targetBaseY,
                        constants[0], (byte) (isZero(this.facing) ? constants[3] : constants[0]));
            }
            if (isNonZero(frames[this.animIndex].channelFlags) && isZero(this.active ? 1 : 0)
                    && isNonZero(this.blocked ? 1 : 0) && isNonZero(this.canTurn ? 1 : 0)) {
                // Moves posX by a fraction of the remaining gap; Java integer division truncates
                // toward zero, so a gap smaller than the divisor produces no movement.
                this.posX += (targetBaseX - this.posX) / constants[13];
            }
            // Leaving the band on either side ends the approach phase.
            if (intAbove(this.posX, this.targetX + frames[this.animIndex].channelMode)) {
                this.modeTimer = constants[0];
            }
            if (intBelow(this.posX, this.targetX - frames[this.animIndex].channelMode)) {
                this.modeTimer = constants[0];
            }
        } else if (intEquals(this.modeTimer, constants[0])) {
            final int blocksHaveBeenLoaded = frames[this.animIndex].channelFlags;
            if (isNonZero(blocksHaveBeenLoaded) && isZero(this.active ? 1 : 0)
                    && isZero(this.blocked ? 1 : 0) && isZero(this.canTurn ? 1 : 0)) {
                // Both axes ease by the same divisor, and the same truncation toward zero applies
                // to each.
                this.posX += (this.targetX - this.posX) / constants[45];
                this.posY += (this.targetY - this.posY) / constants[45];
            }
            // Arrival needs both axis gaps, passed through ConnectionHelper.negate, to be below
            // constants[18].
            if (intBelow(ConnectionHelper.negate(this.targetX - this.posX), constants[18])
                    && intBelow(ConnectionHelper.negate(this.targetY - this.posY), constants[18])) {
                this.mode = constants[2];
                this.frameIndex2 = constants[1];
                this.modeTimer = constants[1];
                this.anchorPos = constants[1];
            }
        }
    }

    // Integer distance between two points, square root found by Newton's iteration.
    public static int distance(final int x1, final int y1, final int x2, final int y2) {
        // The squares are summed in int arithmetic, so a gap above about 46340 on either axis
        // wraps; a sum that wraps to a non-positive value takes the early return.
        final int dx = x1 - x2;
        final int dy = y1 - y2;
        final int squared;
        if (isNotPositive(squared = dx * dx + dy * dy)) {
            return constants[1];
        }
        int guess = (squared + constants[0]) / constants[2];
        int previous;
        do {
            previous = guess;
            guess = guess / constants[2] + squared / (guess * constants[2]);
        } while (!intAtMost(Math.abs(previous - guess), constants[0]));
        return guess;
    }

}
