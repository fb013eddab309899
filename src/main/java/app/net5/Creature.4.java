/*
 * Steps one creature per tick: it moves its position and picks an animation frame according to the
 * movement mode stored in the shared AnimationSet selected by animType. It also reports whether
 * the creature is inside the World view and has a usable frame, and scans World.entities for a
 * creature in a chosen state. Motion modes bounce posX, and in some modes posY, between limits set
 * by targetX/targetY and the set's statusA, flipping the direction and activeIndex multipliers at
 * those limits. GameScreen2.frameTimer, the static frames table and the static constants94 table
 * are shared by every instance, and both tables must be filled before use.
 */
package app.net5;

public final class Creature extends RemoteSession {
    /**
     * Shared by all creatures and indexed by animType; updateMovement2, currentFrame and isBlocked
     * all read frames[animType], so the slot must exist before any of them runs.
     */
    public static AnimationSet[] frames;
    public int width;
    public int height;
    public int posX;
    public int posY;
    private int frame;
    /**
     * Horizontal sign multiplier for posX: each move adds step times direction, and the limit
     * checks switch it between constants94[0] and constants94[3].
     */
    public int direction = constants94[0];
    /**
     * Vertical counterpart of direction, multiplied into every posY step and flipped at the
     * targetY limits.
     */
    private int activeIndex = constants94[0];
    public int state;
    private int animTick;
    private int anchorY;
    private int counter;
    /**
     * Centre of the patrol range; the horizontal limits are targetX minus and plus the set's
     * statusA.
     */
    public int targetX;
    public int targetY;
    public short speed;
    public boolean active2;
    public boolean grounded;
    public boolean blocked;
    public boolean paused;
    public int animType;
    public short altRange;
    public boolean active3;
    /**
     * Index into the set's payload when a frame is taken from the table rather than computed from
     * the timer.
     */
    private int frameCounter = constants94[1];
    private long lastTick;
    public Client6 target;
    /**
     * pendingRemove and pendingAdd force direction in the target-following branch; they are only
     * rewritten there, so they keep their values between calls.
     */
    private boolean pendingRemove;
    private boolean pendingAdd;
    public Client6 anchor;
    public boolean finished;
    private byte byteParamC;
    /**
     * Field initialisers above read this table, so it must be filled before any Creature is
     * constructed.
     */
    private static int[] constants94;

    // Moves the creature and picks its frame according to the movement mode of its animation set.
    private void updateMovement2() {
        try {
            // While GameLoop.busy2 is set, the creature neither moves nor changes frame.
            if (isNonZero83(GameLoop.busy2 ? 1 : 0)) {
                return;
            }
            // When finished, state, anchorY, animTick and counter are reset, with anchorY taken
            // from the anchor's baseY shifted left; a null anchor throws here and the catch below
            // ends the whole update.
            if (isNonZero83(finished ? 1 : 0)) {
                state = constants94[0];
                anchorY = (anchor.baseY << constants94[13]);
                animTick = constants94[112];
                counter = constants94[1];
            }
            if (isNonZero83(blocked ? 1 : 0)) {
                return;
            }
            // A creature that is not grounded, or is paused, keeps its position and has its frame
            // reset.
            if (!(isFlagOn(grounded ? 1 : 0)) || isNonZero83(paused ? 1 : 0)) {
                frame = constants94[1];
                return;
            }
            // The set's statusC selects the movement mode; values other than 0 to 5 leave the
            // creature untouched.
            switch (frames[animType].statusC) {
                case 0x0: {
                    if (equals3(animType, constants94[21])) {
                        state = constants94[17];
                    }
                    frame = constants94[1];
                    return;
                }
                case 0x1:
                case 0x2:
                case 0x3: {
                    // Base horizontal step comes from statusB and is adjusted below before being
                    // applied.
                    byte byteValue = frames[animType].statusB;
                    // A step equal to constants94[0] is skipped entirely on ticks where frameTimer
                    // % constants94[2] equals constants94[0], which slows the slowest walkers.
                    if (equals3(byteValue, constants94[0])) {
                        if (equals3(GameScreen2.frameTimer % constants94[2], constants94[0])) {
                            return;
                        }
                    } else {
                        // Larger steps add speed % constants94[2], so creatures with different
                        // speed values drift apart; smaller nonzero steps are reduced on some
                        // ticks instead.
                        if (intGreaterThan(byteValue, constants94[2])) {
                            byteValue += speed % constants94[2];
                        } else {
                            if (equals3(GameScreen2.frameTimer % constants94[2], constants94[0])
                                    && isNonZero83(frames[animType].statusB)) {
                                byteValue -= constants94[0];
                            }
                        }
                    }
                    posX += byteValue * direction;
                    // A random draw between constants94[1] and statusA that hits statusA /
                    // constants94[13] switches state and stamps lastTick, so a wider range makes
                    // the switch rarer.
                    if (equals3(RandomUtil.nextInRange(constants94[1], frames[animType].statusA),
                            frames[animType].statusA / constants94[13])) {
                        state = constants94[2];
                        lastTick = System.currentTimeMillis();
                    }
                    // Example: targetX 200 and statusA 40 make the limits 160 and 240; posX 241
                    // turns the creature to constants94[3], posX 159 to constants94[0], anything
                    // between keeps direction.
                    if (intGreaterThan(posX, targetX + frames[animType].statusA)) {
                        direction = constants94[3];
                        // Only animType constants94[4] or constants94[7] also change state and
                        // restart animTick when turning.
                        if (!intNotEquals(animType, constants94[4]) || equals3(animType, constants94[7])) {
                            state = constants94[17];
                            animTick = constants94[1];
                        }
                    } else {
                        if (intLessThan(posX, targetX - frames[animType].statusA)) {
                            direction = constants94[0];
                            if (!intNotEquals(animType, constants94[4]) || equals3(animType, constants94[7])) {
                                state = constants94[17];
                                animTick = constants94[1];
                            }
                        }
                    }
                    // With active3 the frame comes from the timer or computeOffset; otherwise it
                    // is read from payload at frameCounter, and an out-of-range index ends in the
                    // catch.
                    if (isFlagOn(active3 ? 1 : 0)) {
                        if (intLessThan(animType, constants94[4])) {
                            frame = intGreaterThan(GameScreen2.frameTimer % constants94[45], constants94[0]) ? constants94[1]
                                    : constants94[0];
                        } else {
                            frame = computeOffset(GameScreen2.frameTimer);
                        }
                        return;
                    }
                    frame = frames[animType].payload[frameCounter];
                    return;
                }
                case 0x4: {
                    // animType below constants94[113] wanders freely on both axes; higher types
                    // follow the target further down.
                    if (intLessThan(animType, constants94[113])) {
                        final byte byteValue = (byte) (frames[animType].statusB + speed % constants94[2]);
                        posX += byteValue * direction;
                        // Vertical steps happen only on ticks where frameTimer % constants94[43]
                        // exceeds constants94[2], and never for the four excluded animTypes.
                        if (intGreaterThan(GameScreen2.frameTimer % constants94[43], constants94[2]) && intNotEquals(animType, constants94[114]) && intNotEquals(animType, constants94[115]) && intNotEquals(animType, constants94[116]) && intNotEquals(animType, constants94[117])) {
                            byteParamC = (byte) constants94[3];
                            posY += byteValue * activeIndex;
                        }
                        if (intGreaterThan(posX, targetX + frames[animType].statusA)) {
                            direction = constants94[3];
                            if (!intNotEquals(animType, constants94[5]) || equals3(animType, constants94[6])) {
                                state = constants94[17];
                            }
                            animTick = constants94[1];
                        } else {
                            if (intLessThan(posX, targetX - frames[animType].statusA)) {
                                direction = constants94[0];
                                if (!intNotEquals(animType, constants94[5]) || equals3(animType, constants94[6])) {
                                    state = constants94[17];
                                }
                                animTick = constants94[1];
                            }
                        }
                        // The vertical limits are uneven: the lower one moves with frameTimer %
                        // constants94[43], so the vertical turning point shifts from tick to tick.
                        if (intGreaterThan(posY, targetY + constants94[47])) {
                            activeIndex = constants94[3];
                        } else {
                            if (intLessThan(posY, targetY - (constants94[52] + GameScreen2.frameTimer % constants94[43]))) {
                                activeIndex = constants94[0];
                            }
                        }
                        // Here the choice is reversed from the walking modes: active3 reads the
                        // payload table, and without it the frame comes from the timer.
                        if (isNonZero83(active3 ? 1 : 0)) {
                            frame = frames[animType].payload[frameCounter];
                            return;
                        }
                        if (intLessThan(animType, constants94[4])) {
                            frame = intGreaterThan(GameScreen2.frameTimer % constants94[45], constants94[0]) ? constants94[1]
                                    : constants94[0];
                        } else {
                            frame = computeOffset(GameScreen2.frameTimer);
                        }
                        return;
                    }
                    // Target-following types need a target; without one the method returns without
                    // moving.
                    if (!(isNotNull85(target))) {
                        return;
                    }
                    byte byteValue2 = frames[animType].statusB;
                    final byte byteParamA = frames[animType].statusB;
                    // When the target's status is neither constants94[0] nor constants94[44] and
                    // it is farther than statusA, the step grows by constants94[2] so the creature
                    // catches up.
                    if (intNotEquals(target.status, constants94[0]) && intNotEquals(target.status, constants94[44])
                            && intGreaterThan(distance(posX, posY, target.posX, target.posY), frames[animType].statusA)) {
                        byteValue2 = (byte) (frames[animType].statusB + constants94[2]);
                    }
                    final byte byteValue3 = (byte) (byteValue2 + speed % constants94[2]);
                    final byte byteParamB = (byte) (byteParamA + speed % constants94[2]);
                    // In that status case both flags take constants94[1] and the creature bounces
                    // between the usual horizontal limits.
                    if (intNotEquals(target.status, constants94[0]) && intNotEquals(target.status, constants94[44])) {
                        pendingAdd = (constants94[1] != 0x0);
                        pendingRemove = (constants94[1] != 0x0);
                        if (intLessOrEqual(posX, targetX + frames[animType].statusA)) {
                            if (intLessThan(posX, targetX - frames[animType].statusA)) {
                                direction = constants94[0];
                                if (!intNotEquals(animType, constants94[5]) || equals3(animType, constants94[6])) {
                                    state = constants94[17];
                                }
                                animTick = constants94[1];
                            }
                        } else {
                            direction = constants94[3];
                            if (!intNotEquals(animType, constants94[5]) || equals3(animType, constants94[6])) {
                                state = constants94[17];
                            }
                            animTick = constants94[1];
                        }
                    } else {
                        // Otherwise the flags are set by which side of targetX the creature has
                        // strayed past statusA; example: posX 250, targetX 200, statusA 30 gives
                        // 50 ≥ 30, so pendingRemove takes constants94[0] and direction later
                        // becomes constants94[3].
                        if (intGreaterOrEqual(posX - targetX, frames[animType].statusA)) {
                            pendingRemove = (constants94[0] != 0x0);
                            pendingAdd = (constants94[1] != 0x0);
                        } else {
                            if (intGreaterOrEqual(targetX - posX, frames[animType].statusA)) {
                                pendingAdd = (constants94[0] != 0x0);
                                pendingRemove = (constants94[1] != 0x0);
                            }
                        }
                    }
                    // The flags are applied after the limit checks, so a set flag overrides the
                    // direction chosen above.
                    if (isNonZero83(pendingRemove ? 1 : 0)) {
                        direction = constants94[3];
                    }
                    if (isNonZero83(pendingAdd ? 1 : 0)) {
                        direction = constants94[0];
                    }
                    // Horizontal movement uses the possibly enlarged step, while the vertical step
                    // below uses the unenlarged one.
                    posX += byteValue3 * direction;
                    if (intGreaterThan(GameScreen2.frameTimer % constants94[43], constants94[2]) && intNotEquals(animType, constants94[114]) && intNotEquals(animType, constants94[115]) && intNotEquals(animType, constants94[116]) && intNotEquals(animType, constants94[117])) {
                        byteParamC = (byte) constants94[3];
                        posY += byteParamB * activeIndex;
                    }
                    if (intGreaterThan(posY, targetY + constants94[47])) {
                        activeIndex = constants94[3];
                    } else {
                        if (intLessThan(posY, targetY - (constants94[52] + GameScreen2.frameTimer % constants94[43]))) {
                            activeIndex = constants94[0];
                        }
                    }
                    // Without active3 this branch leaves frame unchanged.
                    if (isFlagOn(active3 ? 1 : 0)) {
                        if (intLessThan(animType, constants94[4])) {
                            frame = (intGreaterThan(GameScreen2.frameTimer % constants94[45], constants94[0])
                                    ? constants94[1]
                                    : constants94[0]);
                        } else {
                            frame = computeOffset(GameScreen2.frameTimer);
                        }
                    }
                    return;
                }
                case 0x5: {
                    final byte byteParamB = (byte) (frames[animType].statusB + speed % constants94[2]);
                    posX += byteParamB * direction;
                    // The vertical step adds (frameTimer + speed) % constants94[2] on top of the
                    // horizontal step, so vertical speed varies from tick to tick.
                    final byte byteParamA = (byte) (byteParamB
                            + (GameScreen2.frameTimer + speed) % constants94[2]);
                    if (intGreaterThan(GameScreen2.frameTimer % constants94[43], constants94[2])) {
                        posY += byteParamA * activeIndex;
                    }
                    if (intGreaterThan(posX, targetX + frames[animType].statusA)) {
                        direction = constants94[3];
                        // Reaching a horizontal limit sets state constants94[2], except that types
                        // constants94[5] and constants94[6] take constants94[17].
                        if (intNotEquals(animType, constants94[5]) && intNotEquals(animType, constants94[6])) {
                            state = constants94[2];
                        } else {
                            state = constants94[17];
                        }
                        animTick = constants94[1];
                    } else {
                        if (intLessThan(posX, targetX - frames[animType].statusA)) {
                            direction = constants94[0];
                            if (intNotEquals(animType, constants94[5]) && intNotEquals(animType, constants94[6])) {
                                state = constants94[2];
                            } else {
                                state = constants94[17];
                            }
                            animTick = constants94[1];
                        }
                    }
                    if (intGreaterThan(posY, targetY + constants94[47])) {
                        activeIndex = constants94[3];
                    } else {
                        if (intLessThan(posY, targetY - (constants94[52] + GameScreen2.frameTimer % constants94[43]))) {
                            activeIndex = constants94[0];
                        }
                    }
                    // On a solid tile the vertical direction is always reversed to constants94[3];
                    // only on some timer phases is posY snapped by Config.alignY and the state
                    // switched to constants94[45].
                    if (isNonZero83(Config.isSolidAt(posX, posY, constants94[2]) ? 1 : 0)) {
                        if (intGreaterThan(GameScreen2.frameTimer % constants94[43], constants94[18])) {
                            posY = Config.alignY(posY);
                            state = constants94[45];
                            animTick = constants94[1];
                        }
                        activeIndex = constants94[3];
                    }
                    if (isFlagOn(active3 ? 1 : 0)) {
                        if (intLessThan(animType, constants94[4])) {
                            // This mode alternates between constants94[13] and constants94[0],
                            // unlike the constants94[1] used in the other modes.
                            frame = (intGreaterThan(GameScreen2.frameTimer % constants94[45], constants94[0])
                                    ? constants94[13]
                                    : constants94[0]);
                        } else {
                            frame = computeOffset(GameScreen2.frameTimer);
                        }
                    } else {
                        frame = frames[animType].payload[frameCounter];
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Returns the shared set for animType without checking the index.
     */
    public final AnimationSet currentFrame() {
        return frames[animType];
    }

    public final boolean isBlocked() {
        // Each early exit returns the same value, built from constants94[1], that the final check
        // gives when state is zero.
        if (intLessThan(posX, World.viewX)) {
            return constants94[1] != 0;
        }
        if (intGreaterThan(posX, World.viewX + World.viewWidth)) {
            return constants94[1] != 0;
        }
        if (intLessThan(posY, World.viewY)) {
            return constants94[1] != 0;
        }
        // The bottom edge is extended by constants94[98] beyond the view height.
        if (intGreaterThan(posY, World.viewY + World.viewHeight + constants94[98])) {
            return constants94[1] != 0;
        }
        if (isNull(frames[animType])) {
            return constants94[1] != 0;
        }
        if (isFlagOn(active3 ? 1 : 0)) {
            // A frame index past the icons array, or a missing icon, ends the check early.
            if (intGreaterOrEqual(frame, frames[animType].icons.length)) {
                return constants94[1] != 0;
            }
            if (isNull(frames[animType].icons[frame])) {
                return constants94[1] != 0;
            }
            // Types constants94[5], constants94[6] and constants94[8] exit early when state is
            // constants94[9]; type constants94[21] exits early on frame constants94[0] or any
            // frame that isFlagOn accepts.
            if (intNotEquals(animType, constants94[5]) && intNotEquals(animType, constants94[6])
                    && intNotEquals(animType, constants94[8])) {
                if (equals3(animType, constants94[21])) {
                    if (!intNotEquals(frame, constants94[0]) || isFlagOn(frame)) {
                        return constants94[1] != 0;
                    }
                }
            } else {
                if (equals3(state, constants94[9])) {
                    return constants94[1] != 0;
                }
            }
        }
        int n;
        // The final result depends only on whether state is zero, reduced to its lowest bit.
        if (!(isNonZero83(state))) {
            n = constants94[1];
        } else {
            n = constants94[0];
        }
        return (n & 0x1) != 0x0;
    }

    protected static boolean isPlayerNearby() {
        int n;
        // Requires positive health and a status that is neither constants94[118] nor
        // constants94[18]; Client6.current() is read once per check.
        if (isPositive(Client6.current().health) && intNotEquals(Client6.current().status, constants94[118])
                && !(equals3(Client6.current().status, constants94[18]))) {
            n = constants94[1];
        } else {
            n = constants94[0];
        }
        return (n & 0x1) != 0x0;
    }

    public static Creature findFirstActive() {
        Creature creature = null;
        // Each later match overwrites the earlier one, so the creature returned is the last
        // matching entry; any entry that is not a Creature throws ClassCastException.
        for (int i = constants94[1]; intLessThan(i, World.entities.size()); ++i) {
            if (isNonZero83(((Creature) World.entities.elementAt(i)).state)
                    && intNotEquals(((Creature) World.entities.elementAt(i)).state, constants94[0])
                    && isPositive(((Creature) World.entities.elementAt(i)).width)
                    && intNotEquals(((Creature) World.entities.elementAt(i)).altRange, constants94[13])) {
                creature = (Creature) World.entities.elementAt(i);
            }
        }
        // The altRange test repeats the loop's condition, so only active3 decides whether
        // BaseTask.track is called.
        if (creature != null && isFlagOn(creature.active3 ? 1 : 0) && intNotEquals(creature.altRange, constants94[13])) {
            BaseTask.track(creature);
        }
        return creature;
    }

}
