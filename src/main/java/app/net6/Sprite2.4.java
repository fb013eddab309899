/*
 * Sprite2 holds one world entity's position, home point, facing, health, phase and animation
 * index, and updateAction advances it each tick by dispatching on the moveType of the AnimationSet
 * at models[animation]. Each movement branch shifts posX and sometimes posY, turns the sprite
 * around when it leaves the band of models[animation].range around homeX or the vertical bounds
 * around homeY, and then picks frameIndex. isBlocked tests the position against the World
 * rectangle and the chosen frame, isSpecialActive inspects GameState.current(), and findActive
 * scans World.sprites for a live sprite. Every tuning value comes from the shared static constants
 * table, which instance field initialisers already index, so it has to be populated before the
 * first Sprite2 is constructed.
 */
package app.net6;

public final class Sprite2 extends Entity3 {
    /**
     * Shared table of animation models indexed by animation; moveType, speed, range, frames and
     * frameSequence are all read from the entry at models[animation].
     */
    public static AnimationSet[] models;
    public int health;
    public int maxHealth;
    public int posX;
    public int posY;
    private int frameIndex;
    /**
     * Horizontal multiplier: each move adds step * facing to posX, and the band-edge checks flip
     * it between constants[0] and constants[3].
     */
    public int facing = constants[0];
    /**
     * Vertical counterpart of facing, flipped at homeY + constants[47] and at the moving lower
     * bound below homeY.
     */
    private int verticalDirection = constants[0];
    /**
     * Action phase; findActive skips sprites whose phase is zero or constants[0], and isBlocked's
     * final result depends on whether it is nonzero.
     */
    public int phase;
    private int actionTimer;
    private int actionLimit;
    private int cooldown;
    /**
     * Centre of the horizontal band; movement turns around once posX leaves homeX plus or minus
     * the model's range.
     */
    public int homeX;
    public int homeY;
    /**
     * width % constants[2] is added to step sizes, so sprites sharing a model but differing in
     * width move by different amounts per tick.
     */
    public short width;
    public boolean grounded;
    public boolean attacking;
    public boolean hasLabel;
    public boolean blocking;
    public int animation;
    public short spriteWidth;
    public boolean active;
    /**
     * Position in frameSequence used to pick frameIndex while active is set.
     */
    private int animIndex = constants[1];
    /**
     * Wall-clock milliseconds stamped when the random roll in updateAction switches phase.
     */
    private long elapsed;
    /**
     * When non-null, enables the stage-dependent branch of moveType 4 for animations at or above
     * constants[113].
     */
    public GameState state;
    private boolean hidden;
    private boolean locked;
    /**
     * Read only when blocked is set; its power scales actionLimit.
     */
    public GameState hitbox;
    public boolean blocked;
    private byte animFrame;
    private static int[] constants;

    /**
     * Any exception raised during the tick, such as an index past the end of models or
     * frameSequence, is caught and discarded, so the tick ends with whatever fields were already
     * changed.
     */
    private void updateAction() {
        try {
            if (isNonZero(Engine.paused ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.blocked ? 1 : 0)) {
                this.phase = constants[0];
                // Example: with hitbox.power 3, actionLimit becomes 3 shifted left by
                // constants[13] bits.
                this.actionLimit = this.hitbox.power << constants[13];
                this.actionTimer = constants[112];
                this.cooldown = constants[1];
            }
            // The blocked reset above still runs for labelled sprites; this return only skips
            // movement and frame selection.
            if (isNonZero(this.hasLabel ? 1 : 0)) {
                return;
            }
            // Attacking or blocking sprites freeze in place on frame constants[1].
            if (!isZero(this.attacking ? 1 : 0) || isNonZero(this.blocking ? 1 : 0)) {
                this.frameIndex = constants[1];
                return;
            }
            // moveType values outside 0 to 5 reach the default case and leave the sprite
            // unchanged.
            switch (models[this.animation].moveType) {
            case 0:
                if (isEqual(this.animation, constants[21])) {
                    this.phase = constants[17];
                }
                this.frameIndex = constants[1];
                return;
            case 1:
            case 2:
            case 3: {
                // A speed equal to constants[0] skips movement on ticks where animTick %
                // constants[2] equals constants[0]; speeds above constants[2] gain the width
                // offset; other nonzero speeds lose constants[0] on those same ticks.
                byte step = models[this.animation].speed;
                if (isEqual(step, constants[0])) {
                    if (isEqual(ENCode.animTick % constants[2], constants[0])) {
                        return;
                    }
                } else if (isGreater(step, constants[2])) {
                    step += this.width % constants[2];
                } else if (isEqual(ENCode.animTick % constants[2], constants[0]) && isNonZero(models[this.animation].speed)) {
                    step -= constants[0];
                }
                this.posX += step * this.facing;
                // A draw from randomInRange(constants[1], range) that lands exactly on range /
                // constants[13] switches phase to constants[2] and stamps elapsed.
                if (isEqual(Application.randomInRange(constants[1], models[this.animation].range), models[this.animation].range / constants[13])) {
                    this.phase = constants[2];
                    this.elapsed = System.currentTimeMillis();
                }
                // Turn around once the sprite wanders past its patrol range.
                if (isGreater(this.posX, this.homeX + models[this.animation].range)) {
                    this.facing = constants[3];
                    // The negated isNotEqual is an equality test, so the phase and timer reset
                    // applies only to animations constants[4] and constants[7].
                    if (!isNotEqual(this.animation, constants[4]) || isEqual(this.animation, constants[7])) {
                        this.phase = constants[17];
                        this.actionTimer = constants[1];
                    }
                } else if (isLess(this.posX, this.homeX - models[this.animation].range)) {
                    this.facing = constants[0];
                    if (!isNotEqual(this.animation, constants[4]) || isEqual(this.animation, constants[7])) {
                        this.phase = constants[17];
                        this.actionTimer = constants[1];
                    }
                }
                // Frame choice used in several branches: an active sprite plays
                // frameSequence[animIndex]; an inactive one below animation constants[4]
                // alternates between two frames by animTick % constants[45]; any other inactive
                // sprite takes frameForTick.
                if (isZero(this.active ? 1 : 0)) {
                    if (isLess(this.animation, constants[4])) {
                        int frame;
                        if (isGreater(ENCode.animTick % constants[45], constants[0])) {
                            frame = constants[1];
                        } else {
                            frame = constants[0];
                        }
                        this.frameIndex = frame;
                        return;
                    }
                    this.frameIndex = frameForTick(ENCode.animTick);
                    return;
                }
                this.frameIndex = models[this.animation].frameSequence[this.animIndex];
                return;
            }
            case 4:
                // Animations below constants[113] move freely within the band; higher ones take
                // the state-driven path further down and do nothing when state is null.
                if (isLess(this.animation, constants[113])) {
                    byte step = (byte) (models[this.animation].speed + this.width % constants[2]);
                    this.posX += step * this.facing;
                    // Vertical steps happen only on part of the animTick % constants[43] cycle and
                    // never for the four excluded animations; animFrame is set whenever one is
                    // taken.
                    if (isGreater(ENCode.animTick % constants[43], constants[2]) && isNotEqual(this.animation, constants[114]) && isNotEqual(this.animation, constants[115])
                            && isNotEqual(this.animation, constants[116]) && isNotEqual(this.animation, constants[117])) {
                        this.animFrame = (byte) constants[3];
                        this.posY += step * this.verticalDirection;
                    }
                    if (isGreater(this.posX, this.homeX + models[this.animation].range)) {
                        this.facing = constants[3];
                        if (!isNotEqual(this.animation, constants[5]) || isEqual(this.animation, constants[6])) {
                            this.phase = constants[17];
                        }
                        this.actionTimer = constants[1];
                    } else if (isLess(this.posX, this.homeX - models[this.animation].range)) {
                        this.facing = constants[0];
                        if (!isNotEqual(this.animation, constants[5]) || isEqual(this.animation, constants[6])) {
                            this.phase = constants[17];
                        }
                        this.actionTimer = constants[1];
                    }
                    // The upper limit is fixed at homeY + constants[47], while the lower limit
                    // shifts with animTick, so the turnaround point varies from tick to tick.
                    if (isGreater(this.posY, this.homeY + constants[47])) {
                        this.verticalDirection = constants[3];
                    } else if (isLess(this.posY, this.homeY - (constants[52] + ENCode.animTick % constants[43]))) {
                        this.verticalDirection = constants[0];
                    }
                    if (isNonZero(this.active ? 1 : 0)) {
                        this.frameIndex = models[this.animation].frameSequence[this.animIndex];
                        return;
                    }
                    if (isLess(this.animation, constants[4])) {
                        int frame;
                        if (isGreater(ENCode.animTick % constants[45], constants[0])) {
                            frame = constants[1];
                        } else {
                            frame = constants[0];
                        }
                        this.frameIndex = frame;
                        return;
                    }
                    this.frameIndex = frameForTick(ENCode.animTick);
                    return;
                }
                // Chase the target when one is set.
                if (isNotNull(this.state)) {
                    byte stepX = models[this.animation].speed;
                    byte stepY = models[this.animation].speed;
                    // Outside stages constants[0] and constants[44], a sprite farther than range
                    // from the state's origin gets constants[2] added to its horizontal step.
                    if (isNotEqual(this.state.stage, constants[0]) && isNotEqual(this.state.stage, constants[44])
                            && isGreater(distance(this.posX, this.posY, this.state.originX, this.state.originY), models[this.animation].range)) {
                        stepX = (byte) (models[this.animation].speed + constants[2]);
                    }
                    byte moveX = (byte) (stepX + this.width % constants[2]);
                    byte moveY = (byte) (stepY + this.width % constants[2]);
                    // In those stages both turn flags are cleared and facing flips at the band
                    // edges as usual; in stages constants[0] or constants[44], leaving the band
                    // sets hidden or locked, and those flags persist across ticks until
                    // reassigned, pinning facing at every tick.
                    if (isNotEqual(this.state.stage, constants[0]) && isNotEqual(this.state.stage, constants[44])) {
                        this.locked = constants[1] != 0;
                        this.hidden = constants[1] != 0;
                        if (isLessOrEqual(this.posX, this.homeX + models[this.animation].range)) {
                            if (isLess(this.posX, this.homeX - models[this.animation].range)) {
                                this.facing = constants[0];
                                if (!isNotEqual(this.animation, constants[5]) || isEqual(this.animation, constants[6])) {
                                    this.phase = constants[17];
                                }
                                this.actionTimer = constants[1];
                            }
                        } else {
                            this.facing = constants[3];
                            if (!isNotEqual(this.animation, constants[5]) || isEqual(this.animation, constants[6])) {
                                this.phase = constants[17];
                            }
                            this.actionTimer = constants[1];
                        }
                    } else if (isGreaterOrEqual(this.posX - this.homeX, models[this.animation].range)) {
                        this.hidden = constants[0] != 0;
                        this.locked = constants[1] != 0;
                    } else if (isGreaterOrEqual(this.homeX - this.posX, models[this.animation].range)) {
                        this.locked = constants[0] != 0;
                        this.hidden = constants[1] != 0;
                    }
                    if (isNonZero(this.hidden ? 1 : 0)) {
                        this.facing = constants[3];
                    }
                    if (isNonZero(this.locked ? 1 : 0)) {
                        this.facing = constants[0];
                    }
                    this.posX += moveX * this.facing;
                    if (isGreater(ENCode.animTick % constants[43], constants[2]) && isNotEqual(this.animation, constants[114]) && isNotEqual(this.animation, constants[115])
                            && isNotEqual(this.animation, constants[116]) && isNotEqual(this.animation, constants[117])) {
                        this.animFrame = (byte) constants[3];
                        this.posY += moveY * this.verticalDirection;
                    }
                    if (isGreater(this.posY, this.homeY + constants[47])) {
                        this.verticalDirection = constants[3];
                    } else if (isLess(this.posY, this.homeY - (constants[52] + ENCode.animTick % constants[43]))) {
                        this.verticalDirection = constants[0];
                    }
                    // Only inactive sprites get a new frame on this path; an active sprite keeps
                    // its previous frameIndex.
                    if (isZero(this.active ? 1 : 0)) {
                        if (isLess(this.animation, constants[4])) {
                            int frame;
                            if (isGreater(ENCode.animTick % constants[45], constants[0])) {
                                frame = constants[1];
                            } else {
                                frame = constants[0];
                            }
                            this.frameIndex = frame;
                            return;
                        }
                        this.frameIndex = frameForTick(ENCode.animTick);
                        return;
                    }
                }
                return;
            case 5: {
                // Like the free-moving case, but the vertical step adds (animTick + width) %
                // constants[2], and at band edges phase becomes constants[2] except for animations
                // constants[5] and constants[6].
                byte step = (byte) (models[this.animation].speed + this.width % constants[2]);
                this.posX += step * this.facing;
                byte stepY = (byte) (step + (ENCode.animTick + this.width) % constants[2]);
                if (isGreater(ENCode.animTick % constants[43], constants[2])) {
                    this.posY += stepY * this.verticalDirection;
                }
                if (isGreater(this.posX, this.homeX + models[this.animation].range)) {
                    this.facing = constants[3];
                    if (isNotEqual(this.animation, constants[5]) && isNotEqual(this.animation, constants[6])) {
                        this.phase = constants[2];
                    } else {
                        this.phase = constants[17];
                    }
                    this.actionTimer = constants[1];
                } else if (isLess(this.posX, this.homeX - models[this.animation].range)) {
                    this.facing = constants[0];
                    if (isNotEqual(this.animation, constants[5]) && isNotEqual(this.animation, constants[6])) {
                        this.phase = constants[2];
                    } else {
                        this.phase = constants[17];
                    }
                    this.actionTimer = constants[1];
                }
                if (isGreater(this.posY, this.homeY + constants[47])) {
                    this.verticalDirection = constants[3];
                } else if (isLess(this.posY, this.homeY - (constants[52] + ENCode.animTick % constants[43]))) {
                    this.verticalDirection = constants[0];
                }
                // When Settings.isWalkable accepts the spot, verticalDirection resets to
                // constants[3]; on ticks past constants[18] in the animTick % constants[43] cycle,
                // posY also snaps to the grid, with phase constants[45] and a restarted
                // actionTimer.
                if (isNonZero(Settings.isWalkable(this.posX, this.posY, constants[2]) ? 1 : 0)) {
                    if (isGreater(ENCode.animTick % constants[43], constants[18])) {
                        this.posY = Settings.snapToGrid(this.posY);
                        this.phase = constants[45];
                        this.actionTimer = constants[1];
                    }
                    this.verticalDirection = constants[3];
                }
                if (isZero(this.active ? 1 : 0)) {
                    if (isLess(this.animation, constants[4])) {
                        int frame;
                        if (isGreater(ENCode.animTick % constants[45], constants[0])) {
                            // The alternate idle frame here is constants[13], not constants[1] as
                            // in the other branches.
                            frame = constants[13];
                        } else {
                            frame = constants[0];
                        }
                        this.frameIndex = frame;
                        return;
                    }
                    this.frameIndex = frameForTick(ENCode.animTick);
                    return;
                }
                this.frameIndex = models[this.animation].frameSequence[this.animIndex];
                return;
            }
            default:
                return;
            }
        } catch (Exception e) {
        }
    }

    /**
     * isBlocked treats a null entry at this index specially, so callers can meet one here.
     */
    public final AnimationSet currentMove() {
        return models[this.animation];
    }

    /**
     * Every bounds, model or frame failure returns constants[1] != 0; only a sprite inside the
     * World rectangle, with constants[98] of slack past the bottom edge, and with a usable frame
     * reaches the final phase test. Example: with World.x 100 and World.width 200, posX 301 exits
     * at the second check while posX 300 passes it.
     */
    public final boolean isBlocked() {
        if (isLess(this.posX, World.x)) {
            return constants[1] != 0;
        }
        if (isGreater(this.posX, World.x + World.width)) {
            return constants[1] != 0;
        }
        if (isLess(this.posY, World.y)) {
            return constants[1] != 0;
        }
        if (isGreater(this.posY, World.y + World.height + constants[98])) {
            return constants[1] != 0;
        }
        if (isNull(models[this.animation])) {
            return constants[1] != 0;
        }
        // Frame checks apply only to inactive sprites; an active one skips straight to the phase
        // test.
        if (isZero(this.active ? 1 : 0)) {
            if (isGreaterOrEqual(this.frameIndex, models[this.animation].frames.length)) {
                return constants[1] != 0;
            }
            if (isNull(models[this.animation].frames[this.frameIndex])) {
                return constants[1] != 0;
            }
            // For animation constants[21], a frameIndex of constants[0] or zero exits early; for
            // constants[5], constants[6] and constants[8], the early exit is phase constants[9].
            if (isNotEqual(this.animation, constants[5]) && isNotEqual(this.animation, constants[6]) && isNotEqual(this.animation, constants[8])) {
                if (isEqual(this.animation, constants[21]) && (!isNotEqual(this.frameIndex, constants[0]) || isZero(this.frameIndex))) {
                    return constants[1] != 0;
                }
            } else if (isEqual(this.phase, constants[9])) {
                return constants[1] != 0;
            }
        }
        // A nonzero phase yields the low bit of constants[0], and a zero phase the low bit of
        // constants[1].
        if (isNonZero(this.phase)) {
            return (constants[0] & 1) != 0;
        }
        return (constants[1] & 1) != 0;
    }

    /**
     * Calls GameState.current() up to three times and dereferences each result, so a null current
     * state throws here; the first result holds only while loaded is positive and stage is neither
     * constants[118] nor constants[18].
     */
    protected static boolean isSpecialActive() {
        if (isPositive(GameState.current().loaded) && isNotEqual(GameState.current().stage, constants[118])
                && !isEqual(GameState.current().stage, constants[18])) {
            return (constants[1] & 1) != 0;
        }
        return (constants[0] & 1) != 0;
    }

    /**
     * Scans World.sprites from index constants[1] and keeps the last sprite whose phase is nonzero
     * and not constants[0], whose health is positive and whose spriteWidth differs from
     * constants[13], since later matches overwrite earlier ones. Each element is cast to Sprite2,
     * so the vector must hold only Sprite2 instances; returns null when nothing matches.
     */
    public static Sprite2 findActive() {
        Sprite2 found = null;
        int i = constants[1];
        while (isLess(i, World.sprites.size())) {
            if (isNonZero(((Sprite2) World.sprites.elementAt(i)).phase) && isNotEqual(((Sprite2) World.sprites.elementAt(i)).phase, constants[0])
                    && isPositive(((Sprite2) World.sprites.elementAt(i)).health) && isNotEqual(((Sprite2) World.sprites.elementAt(i)).spriteWidth, constants[13])) {
                found = (Sprite2) World.sprites.elementAt(i);
            }
            i++;
        }
        // Only an inactive match is passed to BaseTask.setIcon, and it is returned whether or not
        // the icon is set.
        if (found != null && isZero(found.active ? 1 : 0) && isNotEqual(found.spriteWidth, constants[13])) {
            BaseTask.setIcon(found);
        }
        return found;
    }
}
