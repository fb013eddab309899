/*
 * Creature keeps one world creature's position, hit points, facing, state and frame, and reads
 * every tuning number from the static constants table. update is the per-tick step. It leaves
 * early on a login, active or blocking flag, then branches on the level of the animations entry at
 * animId to move posX (and posY for levels 4 and 5), turn at the edges of a window around targetX,
 * and pick frameIndex from GameCanvas.frameCounter. isHit tests camera bounds and frame validity
 * before answering from state. canAct checks the current player, and findActive scans
 * World.creatures and hands the last match to BaseTask.select.
 */
package app.net9;

public final class Creature extends SocketClient6 {
    /**
     * Descriptors shared by all creatures and indexed by animId: level picks the movement case in
     * update, phase is the base speed, mode is the half-width of the window around targetX, data
     * supplies frames when active2 is set, and icons holds the drawable frames checked by isHit.
     */
    public static SocketClient7[] animations;
    public int hp;
    public int maxHp;
    public int posX;
    public int posY;
    private int frameIndex;
    /**
     * Every horizontal step is multiplied by direction, so switching it between constants[0] and
     * constants[3] reverses movement.
     */
    public int direction = Creature.constants[0];
    /**
     * Plays the same role as direction for vertical steps, which only levels 4 and 5 take.
     */
    private int dirY = Creature.constants[0];
    public int state;
    private int stateTimer;
    private int moveTargetX;
    private int moveStep;
    public int targetX;
    public int targetY;
    public short kind;
    public boolean hidden;
    public boolean grounded;
    public boolean againstWall;
    public boolean blocked2;
    public int animId;
    public short layer;
    public boolean active2;
    /**
     * Index into animations[animId].data, used in place of the tick-based frame while active2 is
     * set.
     */
    private int frameIndex2 = Creature.constants[1];
    private long lastTime;
    /**
     * Player chased by level-4 creatures whose animId is not below constants[113]; when it is
     * null, those creatures do not move.
     */
    public Player hitbox;
    /**
     * paintable and loaded survive between ticks and, in the level-4 chase, force direction to
     * constants[3] or constants[0] respectively.
     */
    private boolean paintable;
    private boolean loaded;
    public Player target;
    public boolean active;
    private byte animStep2;
    // Integer lookup table filled in another part of this class.
    private static int[] constants;

    // Moves the creature according to its movement type and picks the frame to show.
    private void update() {
        // Any exception, such as an animId outside animations or a null target, is swallowed and
        // the tick ends; fields already written earlier in the tick keep their new values.
        try {
            if (isNonZero(CommandHandler.loggedIn ? 1 : 0)) {
                return;
            }
            // An active creature needs a non-null target, whose tileX shifted left by
            // constants[13] becomes moveTargetX; a null target throws into the catch.
            if (isNonZero(active ? 1 : 0)) {
                state = constants[0];
                moveTargetX = target.tileX << constants[13];
                stateTimer = constants[112];
                moveStep = constants[1];
            }
            if (isNonZero(againstWall ? 1 : 0)) {
                return;
            }
            // A grounded or blocked2 creature shows frame constants[1] and does not move this
            // tick.
            if (!isZero(grounded ? 1 : 0) || isNonZero(blocked2 ? 1 : 0)) {
                frameIndex = constants[1];
                return;
            }
            // Level 0 stays in place, levels 1 to 3 patrol horizontally, level 4 moves on both
            // axes or follows hitbox, and level 5 moves on both axes and can settle on a tile; any
            // other level does nothing.
            switch (animations[animId].level) {
                case 0:
                    if (isEqual(animId, constants[21])) {
                        state = constants[17];
                    }
                    frameIndex = constants[1];
                    return;
                case 1:
                case 2:
                case 3:
                    {
                        byte speed;
                        // A phase equal to constants[0] skips the whole tick whenever frameCounter
                        // % constants[2] equals constants[0], so such creatures move only on some
                        // ticks.
                        if (isEqual(speed = animations[animId].phase, constants[0])) {
                            if (isEqual(GameCanvas.frameCounter % constants[2], constants[0])) {
                                return;
                            }
                        } else if (isGreater(speed, constants[2])) {
                            // Faster phases add kind % constants[2], so creatures of different
                            // kinds on the same animation drift apart in speed.
                            speed += kind % constants[2];
                        } else if (isEqual(GameCanvas.frameCounter % constants[2], constants[0])
                                && isNonZero(animations[animId].phase)) {
                            speed -= constants[0];
                        }
                        // With speed 3 and direction holding -1, for example, posX drops by 3 this
                        // tick.
                        posX += speed * direction;
                        // A random roll between constants[1] and mode that lands on mode /
                        // constants[13] switches state to constants[2] and records the time in
                        // lastTime.
                        if (isEqual(ConnectionHelper.randomRange(constants[1], animations[animId].mode),
                                animations[animId].mode / constants[13])) {
                            state = constants[2];
                            lastTime = System.currentTimeMillis();
                        }
                        // The patrol window is targetX ± mode: with targetX 100 and mode 20, posX
                        // 121 turns direction to constants[3], posX 79 turns it to constants[0],
                        // and anything from 80 to 120 keeps the current heading.
                        if (isGreater(posX, targetX + animations[animId].mode)) {
                            direction = constants[3];
                            if (!isNotEqual(animId, constants[4]) || isEqual(animId, constants[7])) {
                                state = constants[17];
                                stateTimer = constants[1];
                            }
                        } else if (isLess(posX, targetX - animations[animId].mode)) {
                            direction = constants[0];
                            if (!isNotEqual(animId, constants[4]) || isEqual(animId, constants[7])) {
                                state = constants[17];
                                stateTimer = constants[1];
                            }
                        }
                        // Without active2, animIds below constants[4] alternate between two frames
                        // on frameCounter % constants[45], and others use frameForTick; with
                        // active2 the frame comes from data[frameIndex2].
                        if (isZero(active2 ? 1 : 0)) {
                            if (isLess(animId, constants[4])) {
                                int frame;
                                if (isGreater(GameCanvas.frameCounter % constants[45], constants[0])) {
                                    frame = constants[1];
                                } else {
                                    frame = constants[0];
                                }
                                frameIndex = frame;
                                return;
                            }
                            frameIndex = frameForTick(GameCanvas.frameCounter);
                            return;
                        }
                        frameIndex = animations[animId].data[frameIndex2];
                        return;
                    }
                case 4:
                    // Lower animIds in level 4 move on their own between bounds; the rest follow
                    // hitbox below.
                    if (isLess(animId, constants[113])) {
                        byte speed = (byte) (animations[animId].phase + kind % constants[2]);
                        posX += speed * direction;
                        // Vertical movement happens only on ticks where frameCounter %
                        // constants[43] exceeds constants[2], and the four listed animIds never
                        // move vertically here.
                        if (isGreater(GameCanvas.frameCounter % constants[43], constants[2])
                                && isNotEqual(animId, constants[114]) && isNotEqual(animId, constants[115])
                                && isNotEqual(animId, constants[116]) && isNotEqual(animId, constants[117])) {
                            animStep2 = (byte) constants[3];
                            this.posY += speed * dirY;
                        }
                        if (isGreater(posX, targetX + animations[animId].mode)) {
                            direction = constants[3];
                            if (!isNotEqual(animId, constants[5]) || isEqual(animId, constants[6])) {
                                state = constants[17];
                            }
                            stateTimer = constants[1];
                        } else if (isLess(posX, targetX - animations[animId].mode)) {
                            direction = constants[0];
                            if (!isNotEqual(animId, constants[5]) || isEqual(animId, constants[6])) {
                                state = constants[17];
                            }
                            stateTimer = constants[1];
                        }
                        // The upper bound is fixed at targetY + constants[47], while the lower
                        // bound shifts each tick with frameCounter % constants[43], so the
                        // vertical swing varies in size.
                        if (isGreater(this.posY, this.targetY + constants[47])) {
                            dirY = constants[3];
                        } else if (isLess(this.posY,
                                this.targetY - (constants[52] + GameCanvas.frameCounter % constants[43]))) {
                            dirY = constants[0];
                        }
                        if (isNonZero(active2 ? 1 : 0)) {
                            frameIndex = animations[animId].data[frameIndex2];
                            return;
                        }
                        if (isLess(animId, constants[4])) {
                            int frame;
                            if (isGreater(GameCanvas.frameCounter % constants[45], constants[0])) {
                                frame = constants[1];
                            } else {
                                frame = constants[0];
                            }
                            frameIndex = frame;
                            // break leaves the switch and reaches the end of the try block, which
                            // ends the method just as return does.
                            break;
                        }
                        frameIndex = frameForTick(GameCanvas.frameCounter);
                        break;
                    }
                    // With no hitbox the method falls through to the return after this block
                    // without moving the creature.
                    if (isNotNull(hitbox)) {
                        byte chaseSpeed = animations[animId].phase;
                        byte baseSpeed = animations[animId].phase;
                        // While hitbox status is neither constants[0] nor constants[44] and it is
                        // farther than mode away, chaseSpeed gains constants[2]; stepY always
                        // keeps the base phase.
                        if (isNotEqual(hitbox.status, constants[0]) && isNotEqual(hitbox.status, constants[44])
                                && isGreater(distance(posX, this.posY, hitbox.x, hitbox.y), animations[animId].mode)) {
                            chaseSpeed = (byte) (animations[animId].phase + constants[2]);
                        }
                        byte stepX = (byte) (chaseSpeed + kind % constants[2]);
                        byte stepY = (byte) (baseSpeed + kind % constants[2]);
                        // In that status both force flags are cleared and turning follows the
                        // usual window edges. Otherwise the side on which posX lies beyond mode
                        // sets one flag, and inside the window the flags keep their values from
                        // earlier ticks.
                        if (isNotEqual(hitbox.status, constants[0]) && isNotEqual(hitbox.status, constants[44])) {
                            loaded = constants[1] != 0;
                            paintable = constants[1] != 0;
                            if (isLessOrEqual(posX, targetX + animations[animId].mode)) {
                                if (isLess(posX, targetX - animations[animId].mode)) {
                                    direction = constants[0];
                                    if (!isNotEqual(animId, constants[5]) || isEqual(animId, constants[6])) {
                                        state = constants[17];
                                    }
                                    stateTimer = constants[1];
                                }
                            } else {
                                direction = constants[3];
                                if (!isNotEqual(animId, constants[5]) || isEqual(animId, constants[6])) {
                                    state = constants[17];
                                }
                                stateTimer = constants[1];
                            }
                        } else if (isGreaterOrEqual(posX - targetX, animations[animId].mode)) {
                            paintable = constants[0] != 0;
                            loaded = constants[1] != 0;
                        } else if (isGreaterOrEqual(targetX - posX, animations[animId].mode)) {
                            loaded = constants[0] != 0;
                            paintable = constants[1] != 0;
                        }
                        // If both flags are set, loaded is applied last, so direction ends at
                        // constants[0].
                        if (isNonZero(paintable ? 1 : 0)) {
                            direction = constants[3];
                        }
                        if (isNonZero(loaded ? 1 : 0)) {
                            direction = constants[0];
                        }
                        posX += stepX * direction;
                        if (isGreater(GameCanvas.frameCounter % constants[43], constants[2])
                                && isNotEqual(animId, constants[114]) && isNotEqual(animId, constants[115])
                                && isNotEqual(animId, constants[116]) && isNotEqual(animId, constants[117])) {
                            animStep2 = (byte) constants[3];
                            this.posY += stepY * dirY;
                        }
                        if (isGreater(this.posY, this.targetY + constants[47])) {
                            dirY = constants[3];
                        } else if (isLess(this.posY,
                                this.targetY - (constants[52] + GameCanvas.frameCounter % constants[43]))) {
                            dirY = constants[0];
                        }
                        // When active2 is set, this branch assigns no frame, so frameIndex keeps
                        // its previous value.
                        if (isZero(active2 ? 1 : 0)) {
                            if (isLess(animId, constants[4])) {
                                int frame;
                                if (isGreater(GameCanvas.frameCounter % constants[45], constants[0])) {
                                    frame = constants[1];
                                } else {
                                    frame = constants[0];
                                }
                                frameIndex = frame;
                                break;
                            }
                            frameIndex = frameForTick(GameCanvas.frameCounter);
                            return;
                        }
                    }
                    return;
                case 5:
                    {
                        byte stepX = (byte) (animations[animId].phase + kind % constants[2]);
                        posX += stepX * direction;
                        // The vertical step adds (frameCounter + kind) % constants[2] to the
                        // horizontal step, so it differs from tick to tick and between kinds.
                        byte stepY = (byte) (stepX + (GameCanvas.frameCounter + kind) % constants[2]);
                        if (isGreater(GameCanvas.frameCounter % constants[43], constants[2])) {
                            this.posY += stepY * dirY;
                        }
                        if (isGreater(posX, targetX + animations[animId].mode)) {
                            direction = constants[3];
                            // On a turn, animIds other than constants[5] and constants[6] switch
                            // to state constants[2]; those two switch to constants[17].
                            if (isNotEqual(animId, constants[5]) && isNotEqual(animId, constants[6])) {
                                state = constants[2];
                            } else {
                                state = constants[17];
                            }
                            stateTimer = constants[1];
                        } else if (isLess(posX, targetX - animations[animId].mode)) {
                            direction = constants[0];
                            if (isNotEqual(animId, constants[5]) && isNotEqual(animId, constants[6])) {
                                state = constants[2];
                            } else {
                                state = constants[17];
                            }
                            stateTimer = constants[1];
                        }
                        if (isGreater(this.posY, this.targetY + constants[47])) {
                            dirY = constants[3];
                        } else if (isLess(this.posY,
                                this.targetY - (constants[52] + GameCanvas.frameCounter % constants[43]))) {
                            dirY = constants[0];
                        }
                        // On a tile, reported by Settings.hasTile, dirY is always set to
                        // constants[3]. On some ticks posY is also aligned with Settings.alignY
                        // and state becomes constants[45].
                        if (isNonZero(Settings.hasTile(posX, this.posY, constants[2]) ? 1 : 0)) {
                            if (isGreater(GameCanvas.frameCounter % constants[43], constants[18])) {
                                this.posY = Settings.alignY(this.posY);
                                state = constants[45];
                                stateTimer = constants[1];
                            }
                            dirY = constants[3];
                        }
                        if (isZero(active2 ? 1 : 0)) {
                            if (isLess(animId, constants[4])) {
                                int frame;
                                if (isGreater(GameCanvas.frameCounter % constants[45], constants[0])) {
                                    // This case uses constants[13] as the alternate frame where
                                    // the other cases use constants[1].
                                    frame = constants[13];
                                } else {
                                    frame = constants[0];
                                }
                                frameIndex = frame;
                                return;
                            }
                            frameIndex = frameForTick(GameCanvas.frameCounter);
                            return;
                        }
                        frameIndex = animations[animId].data[frameIndex2];
                        return;
                    }
                default:
                    return;
            }
        } catch (Exception ignored) {
            return;
        }
    }

    /**
     * Indexes animations directly, so an animId outside the array throws.
     */
    public final SocketClient7 currentFrame() {
        return animations[animId];
    }

    /**
     * Each early return yields constants[1] != 0: the creature is off camera, has no descriptor,
     * or shows an invalid or excluded frame. Otherwise the answer follows whether state is
     * nonzero.
     */
    public final boolean isHit() {
        if (isLess(posX, World.cameraX)) {
            return constants[1] != 0;
        }
        if (isGreater(posX, World.cameraX + World.screenWidth)) {
            return constants[1] != 0;
        }
        if (isLess(posY, World.cameraY)) {
            return constants[1] != 0;
        }
        // The bottom bound extends constants[98] past the visible screen height.
        if (isGreater(posY, World.cameraY + World.screenHeight + constants[98])) {
            return constants[1] != 0;
        }
        if (isNull(animations[animId])) {
            return constants[1] != 0;
        }
        // Frame checks apply only when the frame is tick-based; with active2 set they are skipped.
        if (isZero(active2 ? 1 : 0)) {
            if (isGreaterOrEqual(frameIndex, animations[animId].icons.length)) {
                return constants[1] != 0;
            }
            if (isNull(animations[animId].icons[frameIndex])) {
                return constants[1] != 0;
            }
            if (isNotEqual(animId, constants[5]) && isNotEqual(animId, constants[6])
                    && isNotEqual(animId, constants[8])) {
                // For animId constants[21], frame constants[0] and frame zero are both rejected.
                if (isEqual(animId, constants[21]) && (!isNotEqual(frameIndex, constants[0]) || isZero(frameIndex))) {
                    return constants[1] != 0;
                }
            } else if (isEqual(state, constants[9])) {
                return constants[1] != 0;
            }
        }
        int result;
        if (isNonZero(state)) {
            result = constants[0];
        } else {
            result = constants[1];
        }
        return (result & 1) != 0;
    }

    /**
     * The current player qualifies when its hp is positive and its status is neither
     * constants[118] nor constants[18]; Player.current() is looked up once for each check.
     */
    protected static boolean canAct() {
        int result;
        if (isPositive(Player.current().hp) && isNotEqual(Player.current().status, constants[118])
                && !isEqual(Player.current().status, constants[18])) {
            result = constants[1];
        } else {
            result = constants[0];
        }
        return (result & 1) != 0;
    }

    /**
     * The loop never breaks, so when several creatures qualify the one latest in World.creatures
     * is returned.
     */
    public static Creature findActive() {
        Creature found = null;
        int i = constants[1];
        while (isLess(i, World.creatures.size())) {
            // A creature qualifies with a state other than zero and constants[0], positive hp and
            // a layer other than constants[13].
            if (isNonZero(((Creature) World.creatures.elementAt(i)).state)
                    && isNotEqual(((Creature) World.creatures.elementAt(i)).state, constants[0])
                    && isPositive(((Creature) World.creatures.elementAt(i)).hp)
                    && isNotEqual(((Creature) World.creatures.elementAt(i)).layer, constants[13])) {
                found = (Creature) World.creatures.elementAt(i);
            }
            i++;
        }
        // When no creature matches in the scan above, found is still null here and nothing is
        // selected.
        if (isNotNull(found) && isZero(found.active2 ? 1 : 0) && isNotEqual(found.layer, constants[13])) {
            BaseTask.select(found);
        }
        return found;
    }
}
