/*
 * Holds position, facing and a mode machine for one actor, plus static per-animation tables shared
 * by every instance. moveToTarget pulls posX and posY part of the way toward a leader Actor or a
 * destination World on each call. Once a release test passes, it spawns an Effect or TileSprite at
 * that target and drops the reference. updateAttack runs in two phases keyed on modeTimer: the
 * first steps the attack frames and fires the weapon spawn, and the second walks back to the
 * targetX and targetY fields and resets the mode. The lookup methods index the static tables by
 * animIndex minus constants[4], and findByTypeId searches the shared Config.actors list.
 */
package app.net7;

public final class Actor extends Entity3 {
    /**
     * Indexed directly by animIndex, with no constants[4] offset, unlike the byte tables.
     * updateAttack reads payloadChunks, channelFlags and channelMode from the entry, so an entry
     * must exist for every animIndex an attacking actor uses.
     */
    public static AnimationSet[] frames;
    public int currentHp;
    public int colCount;
    public int posX;
    public int posY;
    private int frameIndex;
    /**
     * moveToTarget and updateAttack overwrite facing with constants[1] when posX is at least the
     * target's x, and with constants[0] otherwise.
     */
    public int facing = Actor.constants[0];
    private int baseIndex = Actor.constants[0];
    public int mode;
    /**
     * Phase selector for updateAttack: a zero value runs the attack phase and constants[0] runs
     * the return phase. restart sets it to constants[112].
     */
    private int modeTimer;
    private int anchorPos;
    private int counter;
    public int targetX;
    public int targetY;
    public int offsetX;
    public int height;
    public short typeId;
    public boolean active;
    public boolean active2;
    public boolean blocked;
    public boolean canTurn;
    public int animIndex;
    private World owner;
    public int direction;
    private int variant;
    public boolean attacking;
    /**
     * Wall-clock start time in milliseconds, stamped by restart.
     */
    private long animStartMs = 0L;
    /**
     * Position within the current attack animation's payloadChunks row. It is advanced by
     * constants[0] per attack-phase call and reset to constants[1].
     */
    private int attackFrame = Actor.constants[1];
    public World attachedWorld;
    public boolean attached;
    /**
     * Actor being approached; cleared once its spawn fires or the attack finishes.
     */
    private Actor leader;
    /**
     * World being approached, read through its posX, posY and flags, and cleared in the same
     * places as leader.
     */
    private World destination;
    /**
     * weaponId, attackVariant and weaponKind are set together by setWeapon. They decide which
     * spawn call fires and which payloadChunks row the attack plays.
     */
    private short weaponId;
    private byte attackVariant;
    private byte weaponKind;

    /**
     * Per-animation rows of frame numbers; the row index is animIndex minus constants[4].
     */
    private static byte[][] frameTable;

    /**
     * Per-animation offset rows with the same row indexing; a missing row falls back in
     * lookupOffset.
     */
    private static byte[][] offsetTable;

    /**
     * Per-animation delay rows, indexed like frameTable.
     */
    private static byte[][] delayTable;

    // Lookup table of the integer constants used throughout the class.
    private static int[] constants;

    /**
     * Maps direction to constants[141], constants[142] or constants[143]. The first test uses
     * intAtMost, so every direction it accepts shares the fallback result constants[141].
     */
    public final int getStateCode() {
        if (intAtMost(this.direction, constants[0])) {
            return constants[141];
        }
        if (intEquals(this.direction, constants[2])) {
            return constants[142];
        }
        // A direction matching neither constants[2] nor constants[13] also gets constants[141].
        return intEquals(this.direction, constants[13])
                ? constants[143] : constants[141];
    }

    /**
     * Resets hit points and restamps animStartMs. The mode, timer, anchor and counter resets run
     * only when no attachedWorld is set, so an attached actor keeps its current mode.
     */
    public final void restart() {

        this.currentHp = constants[1];
        this.animStartMs = System.currentTimeMillis();
        if (isNotNull(this.attachedWorld)) {
            this.attached = constants[0] != 0;
        } else {
            this.attached = constants[0] != 0;
            this.currentHp = constants[1];
            this.mode = constants[0];
            this.modeTimer = constants[112];
            // Negated facing shifted left by constants[2] bits, so the anchor's sign follows
            // facing.
            this.anchorPos = -this.facing << constants[2];
            this.counter = constants[1];
        }
    }

    public final void setLeader(Actor leader) {
        this.leader = leader;
    }

    public final void setDestination(World dest) {
        this.destination = dest;
    }

    /**
     * Handles leader first and destination second, so when both are set both pulls are applied in
     * one call.
     */
    private void moveToTarget() {
        if (isNotNull(this.leader)) {
            // While an attack plays, movement stops and mode is held at constants[13]. The leader
            // is kept for a later call.
            if (isNonZero(this.attacking ? 1 : 0)) {
                this.mode = constants[13];
            } else {
                // The gap is recomputed on every call, so the actor chases a moving leader.
                int dx = this.leader.posX - this.posX;
                int dy = this.leader.posY - this.posY;
                // Integer division moves one constants[45]-th of the gap per call, an easing step.
                // Java truncates toward zero, so a gap smaller than the divisor produces no
                // motion, and only the release test below clears the leader.
                this.posX += dx / constants[45];
                this.posY += dy / constants[45];
                this.facing = intAtLeast(this.posX, this.leader.posX)
                        ? constants[1] : constants[0];
                // Release test: either the leader's mode passes the checks against constants[0],
                // or both negated gaps are under constants[52]. When it passes, the weapon spawn
                // fires at the leader's position.
                if (!intNotEquals(this.leader.mode, constants[0]) || !isNonZero(this.leader.mode)
                        || intBelow(ConnectionHelper.negate(dx), constants[52])
                        && intBelow(ConnectionHelper.negate(dy), constants[52])) {
                    // weaponKind selects the spawn. Zero spawns an Effect, and constants[0] spawns
                    // a TileSprite only if weaponId is above constants[3]. Any other kind spawns
                    // nothing, but the leader is still cleared.
                    if (isZero(this.weaponKind)) {
                        // A weaponId equal to constants[3] is replaced by constants[144] as the
                        // Effect id.
                        int wId = intEquals(this.weaponId, constants[3])
                                ? constants[144] : this.weaponId;
                        Effect.spawnAtPoint(wId, this.leader.posX, this.leader.posY, isZero(this.facing)
                                ? constants[3] : constants[0]);
                    } else if (intEquals(this.weaponKind, constants[0])
                            && intAbove(this.weaponId, constants[3])) {
                        TileSprite.spawn(this.weaponId, this.leader.posX, this.leader.posY,
                                (byte) constants[0], (short) constants[3],
                                isZero(this.facing) ? constants[3] : constants[0]);
                    }
                    // Clearing the leader skips this block on later calls, so the spawn fires once
                    // per setLeader.
                    this.leader = null;
                }
            }
        }
        if (isNotNull(this.destination)) {
            if (isNonZero(this.attacking ? 1 : 0)) {
                this.mode = constants[13];
                return;
            }
            int dx = this.destination.posX - this.posX;
            int dy = this.destination.posY - this.posY;
            this.posX += dx / constants[45];
            this.posY += dy / constants[45];
            this.facing = intAtLeast(this.posX, this.destination.posX)
                    ? constants[1] : constants[0];
            // Same release pattern for a destination, but keyed on its flags matching
            // constants[18] or constants[118] instead of a mode.
            if (!intNotEquals(this.destination.flags, constants[18])
                    || !intNotEquals(this.destination.flags, constants[118])
                    || intBelow(ConnectionHelper.negate(dx), constants[52])
                    && intBelow(ConnectionHelper.negate(dy), constants[52])) {
                if (isZero(this.weaponKind)) {
                    int wId = intEquals(this.weaponId, constants[3])
                            ? constants[144] : this.weaponId;
                    Effect.spawnAtPoint(wId, this.destination.posX, this.destination.posY,
                            isZero(this.facing) ? constants[3] : constants[0]);
                } else if (intEquals(this.weaponKind, constants[0])
                        && intAbove(this.weaponId, constants[3])) {
                    TileSprite.spawn(this.weaponId, this.destination.posX, this.destination.posY,
                            (byte) constants[0], (short) constants[3],
                            isZero(this.facing) ? constants[3] : constants[0]);
                }
                this.destination = null;
            }
        }
    }

    /**
     * Only stores the three values; they take effect on the next moveToTarget or updateAttack
     * call.
     */
    public final void setWeapon(short weaponId, byte attackVariant, byte weaponKind) {
        this.weaponId = weaponId;
        this.attackVariant = attackVariant;
        this.weaponKind = weaponKind;
    }

    /**
     * Picks an effect id by animIndex and spawns it; most branches target World.currentState() and
     * a few target this.owner. Because the chains are nested not-equals tests, reaching an else
     * branch means animIndex equals one of that pair.
     */
    public final void playStateEffect() {
        if (intEquals(this.animIndex, constants[64])) {
            Effect.spawnOnTarget(constants[96], World.currentState(), constants[0]);
        } else if (intEquals(this.animIndex, constants[61])) {
            Effect.spawnOnTarget(constants[62], World.currentState(), constants[0]);
        } else if (intEquals(this.animIndex, constants[68])) {
            Effect.spawnOnTarget(constants[70], World.currentState(), constants[0]);
        } else if (intEquals(this.animIndex, constants[71])) {
            Effect.spawnOnTarget(constants[72], World.currentState(), constants[0]);
        } else if (intNotEquals(this.animIndex, constants[73]) && intNotEquals(this.animIndex, constants[74])) {
            if (intNotEquals(this.animIndex, constants[75]) && intNotEquals(this.animIndex, constants[76])) {
                if (intNotEquals(this.animIndex, constants[77]) && intNotEquals(this.animIndex, constants[78])) {
                    if (intEquals(this.animIndex, constants[79])) {
                        Effect.spawnOnTarget(constants[99], World.currentState(), constants[0]);
                    } else if (intNotEquals(this.animIndex, constants[81])
                            && intNotEquals(this.animIndex, constants[82])) {
                        if (intEquals(this.animIndex, constants[55])) {
                            Effect.spawnOnTarget(constants[145], this.owner, constants[0]);
                        } else if (intEquals(this.animIndex, constants[55])) {
                            Effect.spawnOnTarget(constants[146], this.owner, constants[0]);
                        }
                    } else {
                        Effect.spawnOnTarget(constants[103], this.owner, constants[0]);
                    }
                } else {
                    // The pairs constants[75]/[76] and constants[77]/[78] both spawn
                    // constants[104].
                    Effect.spawnOnTarget(constants[104], World.currentState(), constants[0]);
                }
            } else {
                Effect.spawnOnTarget(constants[104], World.currentState(), constants[0]);
            }
        } else {
            // The only branch passing constants[2] as the last argument; it is reached when
            // animIndex equals constants[73] or constants[74].
            Effect.spawnOnTarget(constants[105], World.currentState(), constants[2]);
        }
    }

    private int lookupFrame(int idx) {
        // The row is read before the animIndex checks, so even the six excluded animations need a
        // row. For example, idx 7 with a row of length 3 gives i = 1. Java's % keeps the
        // dividend's sign, so a negative idx yields a negative index and throws here, with no
        // catch as in lookupOffset.
        int i = idx % frameTable[this.animIndex - constants[4]].length;
        // Six animIndex values return constants[1] instead of a table entry; the rest read the
        // wrapped slot.
        return intNotEquals(this.animIndex, constants[84])
                ? (intNotEquals(this.animIndex, constants[86])
                ? (intNotEquals(this.animIndex, constants[87])
                ? (intNotEquals(this.animIndex, constants[88])
                ? (intNotEquals(this.animIndex, constants[89])
                ? (intNotEquals(this.animIndex, constants[92])
                ? frameTable[this.animIndex - constants[4]][i]
                : constants[1]) : constants[1]) : constants[1])
                : constants[1]) : constants[1]) : constants[1];
    }

    private int lookupOffset(int idx) {
        // Any exception yields constants[1]: animIndex below constants[4] or past the table, a
        // null row, or a zero-length row whose % throws ArithmeticException.
        try {
            return offsetTable[this.animIndex - constants[4]]
                    [idx % offsetTable[this.animIndex - constants[4]].length];
        } catch (Exception ex) {
            return constants[1];
        }
    }

    /**
     * Direction value for position idx, hard-coded per animation rather than read from a table;
     * idx modulo constants[18] picks one of five steps.
     */
    private int lookupDirection(int idx) {
        switch (idx % constants[18]) {
            case 0:
                // animIndex values constants[24] and constants[42] share their results for steps 0
                // to 3 and differ only at step 4. constants[4], [5], [6] and [7] agree from step 1
                // on, and any other animIndex gives constants[1].
                return intEquals(this.animIndex, constants[24])
                        ? constants[18]
                        : (intEquals(this.animIndex, constants[4])
                        ? constants[0]
                        : (intEquals(this.animIndex, constants[5])
                        ? constants[1]
                        : (intEquals(this.animIndex, constants[6])
                        ? constants[1] : (intEquals(this.animIndex, constants[21])
                        ? constants[2] : (intEquals(this.animIndex, constants[7])
                        ? constants[0] : (intEquals(this.animIndex, constants[42])
                        ? constants[18] : constants[1]))))));
            case 1:
                return intEquals(this.animIndex, constants[24])
                        ? constants[44]
                        : (intEquals(this.animIndex, constants[4])
                        ? constants[2]
                        : (intEquals(this.animIndex, constants[5])
                        ? constants[2]
                        : (intEquals(this.animIndex, constants[6])
                        ? constants[2] : (intEquals(this.animIndex, constants[21])
                        ? constants[13] : (intEquals(this.animIndex, constants[7])
                        ? constants[2] : (intEquals(this.animIndex, constants[42])
                        ? constants[44] : constants[1]))))));
            case 2:
                return intEquals(this.animIndex, constants[24])
                        ? constants[46]
                        : (intEquals(this.animIndex, constants[4])
                        ? constants[13]
                        : (intEquals(this.animIndex, constants[5])
                        ? constants[13]
                        : (intEquals(this.animIndex, constants[6])
                        ? constants[13] : (intEquals(this.animIndex, constants[21])
                        ? constants[45] : (intEquals(this.animIndex, constants[7])
                        ? constants[13] : (intEquals(this.animIndex, constants[42])
                        ? constants[46] : constants[1]))))));
            case 3:
                return intEquals(this.animIndex, constants[24])
                        ? constants[9]
                        : (intEquals(this.animIndex, constants[4])
                        ? constants[45]
                        : (intEquals(this.animIndex, constants[5])
                        ? constants[45]
                        : (intEquals(this.animIndex, constants[6])
                        ? constants[45] : (intEquals(this.animIndex, constants[21])
                        ? constants[18] : (intEquals(this.animIndex, constants[7])
                        ? constants[45] : (intEquals(this.animIndex, constants[42])
                        ? constants[9] : constants[1]))))));
            case 4:
                return intEquals(this.animIndex, constants[24])
                        ? constants[1]
                        : (intEquals(this.animIndex, constants[4])
                        ? constants[18]
                        : (intEquals(this.animIndex, constants[5])
                        ? constants[18]
                        : (intEquals(this.animIndex, constants[6])
                        ? constants[18] : (intEquals(this.animIndex, constants[21])
                        ? constants[44] : (intEquals(this.animIndex, constants[7])
                        ? constants[18] : (intEquals(this.animIndex, constants[42])
                        ? constants[17] : constants[1]))))));
            // Remainders outside 0 to 4 land here, including negative ones from a negative idx.
            default:
                return constants[1];
        }
    }

    /**
     * Same wrapping and exception fallback as lookupOffset, applied to delayTable.
     */
    private int lookupDelay(int idx) {
        try {
            return delayTable[this.animIndex - constants[4]]
                    [idx % delayTable[this.animIndex - constants[4]].length];
        } catch (Exception ex) {
            return constants[1];
        }
    }

    private void updateAttack() {
        // Attack phase: aim at the target, advance frames, fire the hit, and check whether posX
        // has left the band around the targetX field.
        if (isZero(this.modeTimer)) {
            // These locals shadow the targetX and targetY fields. With no leader or destination
            // they stay at constants[1].
            int targetX = constants[1];
            int targetY = constants[1];
            if (isNotNull(this.leader)) {
                targetX = this.leader.posX;
                targetY = this.leader.posY;
            }
            // Destination is checked after leader, so it overrides when both are set.
            if (isNotNull(this.destination)) {
                targetX = this.destination.posX;
                targetY = this.destination.posY;
            }
            this.variant = this.attackVariant;
            this.facing = intAtLeast(this.posX, targetX)
                    ? constants[1] : constants[0];
            if (isNonZero(this.attacking ? 1 : 0)) {
                this.attackFrame += constants[0];
                // Reaching the row length ends the attack: frame, timer and anchor reset, mode
                // becomes constants[2], and both targets are dropped.
                if (intAtLeast(this.attackFrame, frames[this.animIndex]
                        .payloadChunks[this.variant].length)) {
                    this.attackFrame = constants[1];
                    this.mode = constants[2];
                    this.leader = null;
                    this.destination = null;
                    this.modeTimer = constants[1];
                    this.anchorPos = constants[1];
                }

                // The hit lands on the last frame but one of the attack animation.
                if (intEquals(this.attackFrame, frames[this.animIndex]
                        .payloadChunks[this.variant].length - constants[2])) {
                    if (isZero(this.weaponKind)) {
                        int wId = intEquals(this.weaponId, constants[3])
                                ? constants[144] : this.weaponId;
                        Effect.spawnAtPoint(wId, targetX, targetY, constants[0],
                                (byte) (isZero(this.facing) ? constants[3] : constants[0]));
                    } else if (intEquals(this.weaponKind, constants[0])
                            && intAbove(this.weaponId, constants[3])) {
                        TileSprite.spawn(this.weaponId, targetX, targetY, (byte) constants[0],
                                (short) constants[3],
                                isZero(this.facing) ? constants[3] : constants[0]);
                    }
                }

                // The end check above runs first, so this read uses the wrapped frame rather than
                // an index at or past the row length. attackVariant names the same row as variant,
                // which was copied from it above.
                this.frameIndex = frames[this.animIndex].payloadChunks
                        [this.attackVariant][this.attackFrame];
            }
            // Only in this flag combination does the actor slide toward the local target, by one
            // constants[13]-th of the gap.
            if (isNonZero(frames[this.animIndex].channelFlags)) {
                        if (isZero(this.active ? 1 : 0)) {
                            if (isNonZero(this.blocked ? 1 : 0)) {
                                if (isNonZero(this.canTurn ? 1 : 0)) {
                                    this.posX += (targetX - this.posX) / constants[13];
                                }
                            }
                        }
                    }

            // These compare against the targetX field, not the local target. Leaving the
            // channelMode band on either side switches modeTimer to constants[0], the return
            // phase.
            if (intAbove(this.posX,
                    this.targetX + frames[this.animIndex].channelMode)) {
                this.modeTimer = constants[0];
            }

            if (intBelow(this.posX,
                    this.targetX - frames[this.animIndex].channelMode)) {
                this.modeTimer = constants[0];
            }
        } else if (intEquals(this.modeTimer, constants[0])) {
            if (isNonZero(frames[this.animIndex].channelFlags)) {
                        if (isZero(this.active ? 1 : 0)) {
                            if (isZero(this.blocked ? 1 : 0)) {
                                if (isZero(this.canTurn ? 1 : 0)) {
                                    this.posX += (this.targetX - this.posX) / constants[45];
                                    this.posY += (this.targetY - this.posY) / constants[45];
                                }
                            }
                        }
                    }

            // Once both negated gaps are under constants[18], the actor counts as home: mode
            // becomes constants[2] and frame, timer and anchor reset.
            if (intBelow(ConnectionHelper.negate(this.targetX - this.posX), constants[18])
                    && intBelow(ConnectionHelper.negate(this.targetY - this.posY), constants[18])) {
                this.mode = constants[2];
                this.attackFrame = constants[1];
                this.modeTimer = constants[1];
                this.anchorPos = constants[1];
            }
        }
    }

    /**
     * Scans from the last element down, so with duplicate typeIds the entry at the highest index
     * wins. Null entries are skipped, and null is returned when nothing matches or the list is
     * empty.
     */
    public static Actor findByTypeId(int typeId) {
        for (int idx = Config.actors.size() - constants[0]; isNonNegative(idx); --idx) {
            Actor actor;
            // The cast assumes every element of Config.actors is an Actor.
            if (isNotNull(actor = (Actor) Config.actors.elementAt(idx))
                    && intEquals(actor.typeId, typeId)) {
                return actor;
            }
        }

        return null;
    }
}
