/*
 * Holds the animation and movement state of an Entity that is bound either to a Player host or to
 * a Controller, with its behaviour picked from the shared animations table by animId. Setup runs
 * through attach or attachController, which reset the anchors, state and animation sequence;
 * attach also picks a starting frameStep from the animId. updateState picks a frameIndex from the
 * current frame's count and, once the animPhase countdown runs out, turns any pending target into
 * a new state and new anchor values. updateMovement uses anchorX as a two-way switch: zero steps
 * the animation against the host and may spawn an effect, and the other tested value eases the
 * position toward targetX and targetY. Numeric thresholds and settings come from the static
 * constants table, and distance returns an integer square-root estimate of the gap between two
 * points.
 */
package app.net9;

public final class Creature extends Entity {
    /**
     * Shared by all creatures and indexed by animId; each entry supplies the level, width, kind
     * and per-sequence frame chunks that the update methods read.
     */
    public static Animation[] animations;
    public int aggression;
    public int width;
    public int posX;
    public int posY;
    private int frameIndex;
    /**
     * Set from the host's side in updateMovement or from the negated target facing in updateState;
     * a zero value selects a different facing byte when effects are spawned.
     */
    public int direction = Creature.constants[0];
    public int state;
    /**
     * Acts as the mode switch for updateMovement: zero runs the host-tracking branch, and the
     * value set when the creature leaves its targetX window runs the homing branch.
     */
    private int anchorX;
    private int anchorY;
    private int cooldown;
    public int targetX;
    public int targetY;
    public int spawnX;
    public int spawnY;
    private int animPhase;
    public short rangeMin;
    public boolean grounded;
    public boolean againstWall;
    public boolean blocked;
    public int animId;
    /**
     * Dereferenced whenever updateMovement runs its anchorX-zero branch, but only attach fills it
     * in; attachController leaves it unchanged.
     */
    private Player host;
    private Controller controller;
    private int animSeq;
    public short kind;
    public boolean animated;
    /**
     * Position within the current chunk row; updateMovement advances it and wraps it before using
     * it as an index.
     */
    private int frameStep = Creature.constants[1];
    public boolean visible = Creature.constants[0] != 0;
    /**
     * Consumed by updateState once animPhase runs out; whichever branch runs there, the field is
     * cleared afterwards.
     */
    public Player target;
    public boolean active;
    private Creature parent;
    private Player goal;
    private short attackType;
    private byte animSet;
    private byte animStep;
    /**
     * Lookup table for every threshold, state code and animation id compared in this class; field
     * initialisers read it, so it must be filled before any instance is created.
     */
    private static int[] constants;

    public final void resetCounters() {
        // Only creatures with positive aggression get their animPhase countdown and state
        // reloaded; the others keep their current values.
        if (isPositive(this.aggression)) {
            this.animPhase = Creature.constants[45];
            this.state = Creature.constants[46];
        }
    }

    public final void attach(final Player newHost) {
        this.visible = (Creature.constants[0] != 0);
        this.host = newHost;
        this.anchorY = (this.anchorX = Creature.constants[1]);
        this.state = Creature.constants[13];
        // The nested tests sort animId into groups, and each group gets its own starting
        // frameStep; ids in the innermost list take their step from lookupStep for the current
        // GameState.mode.
        if (intNotEquals(this.animId, Creature.constants[19]) && intNotEquals(this.animId, Creature.constants[20])) {
            if (intNotEquals(this.animId, Creature.constants[4]) && intNotEquals(this.animId, Creature.constants[21]) && intNotEquals(this.animId, Creature.constants[7]) && intNotEquals(this.animId, Creature.constants[5])) {
                if (intNotEquals(this.animId, Creature.constants[107]) && intNotEquals(this.animId, Creature.constants[108]) && intNotEquals(this.animId, Creature.constants[109]) && intNotEquals(this.animId, Creature.constants[110])) {
                    if (intEquals(this.animId, Creature.constants[6])) {
                        this.frameStep = Creature.constants[46];
                    } else if (intNotEquals(this.animId, Creature.constants[25]) && intNotEquals(this.animId, Creature.constants[27]) && intNotEquals(this.animId, Creature.constants[28]) && intNotEquals(this.animId, Creature.constants[30]) && intNotEquals(this.animId, Creature.constants[29])) {
                        if (intNotEquals(this.animId, Creature.constants[26]) && intNotEquals(this.animId, Creature.constants[33]) && intNotEquals(this.animId, Creature.constants[41])) {
                            if (intNotEquals(this.animId, Creature.constants[40]) && intNotEquals(this.animId, Creature.constants[4]) && intNotEquals(this.animId, Creature.constants[6]) && intNotEquals(this.animId, Creature.constants[21]) && intNotEquals(this.animId, Creature.constants[5]) && intNotEquals(this.animId, Creature.constants[42])) {
                                this.frameStep = Creature.constants[1];
                            } else {
                                this.frameStep = this.lookupStep(GameState.mode);
                            }
                        } else {
                            this.frameStep = Creature.constants[45];
                        }
                    } else {
                        this.frameStep = Creature.constants[13];
                    }
                } else {
                    this.frameStep = Creature.constants[2];
                }
            } else {
                this.frameStep = Creature.constants[44];
            }
        } else {
            this.frameStep = Creature.constants[1];
        }
        this.animSeq = Creature.constants[1];
    }

    public final void attachController(final Controller newController) {
        this.controller = newController;
        this.anchorY = (this.anchorX = Creature.constants[1]);
        this.state = Creature.constants[13];
        // Unlike attach, this sets animSeq to a different table value and leaves host, visible and
        // frameStep untouched.
        this.animSeq = Creature.constants[0];
    }

    private void updateState() {
        // Nothing in this method runs while CommandHandler.loggedIn is true, so frameIndex,
        // animPhase and target keep their values.
        if (isNonZero(CommandHandler.loggedIn ? 1 : 0)) {
            return;
        }
        // This first pass sets a default frameIndex from animated and the frame count; the cascade
        // below overrides it for the counts it lists.
        if (isNonZero(this.animated ? 1 : 0)) {
            if (intEquals(this.currentFrame().count, Creature.constants[92])) {
                this.frameIndex = Creature.constants[17];
            } else if (intEquals(this.currentFrame().count, Creature.constants[89])) {
                this.frameIndex = Creature.constants[17];
            } else if (intEquals(this.currentFrame().count, Creature.constants[71])) {
                this.frameIndex = Creature.constants[45];
            } else if (intEquals(this.currentFrame().count, Creature.constants[79])) {
                this.frameIndex = Creature.constants[54];
            } else {
                this.frameIndex = Creature.constants[43];
            }
        } else {
            this.frameIndex = Creature.constants[2];
        }
        if (intNotEquals(this.currentFrame().count, Creature.constants[19]) && intNotEquals(this.currentFrame().count, Creature.constants[20])) {
            if (intEquals(this.currentFrame().count, Creature.constants[75])) {
                this.frameIndex = Creature.constants[111];
            } else if (intNotEquals(this.currentFrame().count, Creature.constants[107]) && intNotEquals(this.currentFrame().count, Creature.constants[33]) && intNotEquals(this.currentFrame().count, Creature.constants[108]) && intNotEquals(this.currentFrame().count, Creature.constants[109]) && intNotEquals(this.currentFrame().count, Creature.constants[110])) {
                if (intNotEquals(this.currentFrame().count, Creature.constants[4]) && intNotEquals(this.currentFrame().count, Creature.constants[21]) && intNotEquals(this.currentFrame().count, Creature.constants[7]) && intNotEquals(this.currentFrame().count, Creature.constants[5]) && intNotEquals(this.currentFrame().count, Creature.constants[22])) {
                    if (intNotEquals(this.currentFrame().count, Creature.constants[31]) && intNotEquals(this.currentFrame().count, Creature.constants[32])) {
                        if (intNotEquals(this.currentFrame().count, Creature.constants[25]) && intNotEquals(this.currentFrame().count, Creature.constants[24]) && intNotEquals(this.currentFrame().count, Creature.constants[27]) && intNotEquals(this.currentFrame().count, Creature.constants[8])) {
                            // A count that matches none of the listed values gets no assignment
                            // here and keeps the default chosen above.
                            if (intEquals(this.currentFrame().count, Creature.constants[42])) {
                                this.frameIndex = Creature.constants[43];
                            } else if (intEquals(this.currentFrame().count, Creature.constants[26])) {
                                this.frameIndex = Creature.constants[18];
                            } else if (intEquals(this.currentFrame().count, Creature.constants[6])) {
                                this.frameIndex = Creature.constants[9];
                            }
                        } else {
                            this.frameIndex = Creature.constants[45];
                        }
                    } else {
                        this.frameIndex = Creature.constants[44];
                    }
                } else {
                    this.frameIndex = Creature.constants[46];
                }
            } else {
                this.frameIndex = Creature.constants[13];
            }
        } else {
            this.frameIndex = Creature.constants[13];
        }
        // animPhase counts down once per call, and the target is acted on only after it reaches
        // zero or below.
        --this.animPhase;
        if (isPositive(this.animPhase)) {
            if (isNonZero(Creature.animations[this.animId].level) && intGreaterThan(this.posX, this.targetX - Creature.animations[this.animId].width)) {
                // nothing happens while the timer is still running
            }
        } else {
            // Requires a target, which must be active unless aggression is zero.
            if (isNotNull(this.target) && (!isZero(this.active ? 1 : 0) || !isNonZero(this.aggression))) {
                // With an accepted target, anchorY copies the target's facing shifted left by a
                // table amount, and cooldown is reset.
                this.state = Creature.constants[0];
                this.anchorY = this.target.facing << Creature.constants[13];
                this.anchorX = Creature.constants[112];
                this.cooldown = Creature.constants[1];
            } else {
                // When there is no usable target the creature falls back to another state. If a
                // target exists but was rejected, the creature still turns opposite to that
                // target's facing, and a close horizontal gap picks a third state.
                this.state = Creature.constants[18];
                if (isNotNull(this.target)) {
                    this.direction = -this.target.facing;
                    if (intLessThan(MathUtil.abs(this.posX - this.target.x), Creature.constants[47])) {
                        this.state = Creature.constants[2];
                    }
                }
                this.anchorY = (this.anchorX = (this.cooldown = Creature.constants[1]));
                this.animPhase = Creature.constants[1];
            }
            // Clearing the target means each one is handled once, so a new target must be assigned
            // before the next expiry.
            this.target = null;
        }
    }

    private void updateMovement() {
        if (isZero(this.anchorX)) {
            // The host coordinates are read once and reused for facing, spawn position and the
            // pull below.
            final int hostX = this.host.x;
            final int hostY = this.host.y;
            // Copying animSet into animSeq makes the length checks and the chunk lookup below read
            // the same row.
            this.animSeq = this.animSet;
            if (isPositive(Creature.animations[this.animId].kind)) {
                this.direction = (intGreaterOrEqual(this.posX, hostX) ? Creature.constants[1] : Creature.constants[0]);
            }
            if (isNonZero(this.animated ? 1 : 0)) {
                ++this.frameStep;
                // The wrap happens before the lookup at the end of the block, so frameStep never
                // equals the row length when it is used as an index. Wrapping also drops parent
                // and goal and resets both anchors.
                if (intGreaterOrEqual(this.frameStep, Creature.animations[this.animId].chunks[this.animSeq].length)) {
                    this.frameStep = Creature.constants[1];
                    this.state = Creature.constants[2];
                    this.parent = null;
                    this.goal = null;
                    this.anchorY = (this.anchorX = Creature.constants[1]);
                }
                // Effects fire only when frameStep lands on the position offset back from the
                // row's end by the table value at index 0, so one pass through the row spawns at
                // most once.
                if (intEquals(this.frameStep, Creature.animations[this.animId].chunks[this.animSeq].length - Creature.constants[0])) {
                    if (isZero(this.animStep)) {
                        // A zero direction maps to one facing byte and any other direction maps to
                        // another.
                        TimedEffect.spawnWithDirection(this.attackType, hostX, hostY, Creature.constants[0], (byte)(isZero(this.direction) ? Creature.constants[3] : Creature.constants[0]));
                    } else if (intEquals(this.animStep, Creature.constants[0]) && intGreaterThan(this.attackType, Creature.constants[3])) {
                        int spawnFacing;
                        if (isZero(this.direction)) {
                            spawnFacing = Creature.constants[3];
                        } else {
                            spawnFacing = Creature.constants[0];
                        }
                        ResourceLoader.spawn(this.attackType, hostX, hostY, (byte)Creature.constants[0], (short)Creature.constants[3], spawnFacing);
                    }
                }
                this.frameIndex = Creature.animations[this.animId].chunks[this.animSet][this.frameStep];
            } else {
                // A creature that is not animated spawns its effect on every call for as long as
                // anchorX stays zero.
                TimedEffect.spawnWithDirection(this.attackType, hostX, hostY, Creature.constants[0], (byte)(isZero(this.direction) ? Creature.constants[3] : Creature.constants[0]));
            }
            // The pull toward the host applies only when the animation has a level and the
            // creature is off the ground, against a wall and blocked. Integer division truncates
            // toward zero, so a gap smaller than the divisor produces no movement.
            if (isNonZero(Creature.animations[this.animId].level) && isZero(this.grounded ? 1 : 0) && isNonZero(this.againstWall ? 1 : 0) && isNonZero(this.blocked ? 1 : 0)) {
                this.posX += (hostX - this.posX) / Creature.constants[13];
            }
            // Leaving the window of targetX plus or minus the animation width sets anchorX so that
            // the next call can take the homing branch.
            if (intGreaterThan(this.posX, this.targetX + Creature.animations[this.animId].width)) {
                this.anchorX = Creature.constants[0];
            }
            if (intLessThan(this.posX, this.targetX - Creature.animations[this.animId].width)) {
                this.anchorX = Creature.constants[0];
            }
        } else if (intEquals(this.anchorX, Creature.constants[0])) {
            // Homing needs the opposite collision flags to the host pull: off the ground, not
            // against a wall and not blocked. Each call then closes a fraction of the gap on both
            // axes.
            if (isNonZero(Creature.animations[this.animId].level) && isZero(this.grounded ? 1 : 0) && isZero(this.againstWall ? 1 : 0) && isZero(this.blocked ? 1 : 0)) {
                this.posX += (this.targetX - this.posX) / Creature.constants[45];
                this.posY += (this.targetY - this.posY) / Creature.constants[45];
            }
            // Arrival requires both axis gaps to be below the same threshold; it then sets a new
            // state, resets frameStep and returns the anchors to their starting value.
            if (intLessThan(MathUtil.abs(this.targetX - this.posX), Creature.constants[18]) && intLessThan(MathUtil.abs(this.targetY - this.posY), Creature.constants[18])) {
                this.state = Creature.constants[2];
                this.frameStep = Creature.constants[1];
                this.anchorY = (this.anchorX = Creature.constants[1]);
            }
        }
    }

    /**
     * The result is an integer estimate of the distance, not an exact root.
     */
    public static int distance(final int x1, final int y1, final int x2, final int y2) {
        final int deltaX = x1 - x2;
        final int deltaY = y1 - y2;
        final int squared;
        // A zero or negative sum returns before any division runs; an int overflow of the squares
        // that wraps negative also exits here.
        if (isNotPositive(squared = deltaX * deltaX + deltaY * deltaY)) {
            return Creature.constants[1];
        }
        // iterative square-root estimate of the squared distance
        int root = (squared + Creature.constants[0]) / Creature.constants[2];
        int previous;
        do {
            previous = root;
            // Each pass adds root and squared divided by root, both scaled down by the same table
            // divisor. The loop stops when two consecutive estimates differ by no more than the
            // table value at index 0.
            root = root / Creature.constants[2] + squared / (root * Creature.constants[2]);
        } while (!intLessOrEqual(Math.abs(previous - root), Creature.constants[0]));
        return root;
    }
}
