/*
 * Moves and animates one world creature each tick, decides whether it can be drawn, and picks out
 * the creature that is currently acting in the world. The static frames table, indexed by fcount,
 * supplies the behaviour of each kind. Its message picks the movement branch in update2, level
 * gives the base speed, mode gives the half-width of the band around targetX and a bound for the
 * random roll, and data and images feed the animation. update2 writes posX, posY, facing,
 * frameBase, state, movePhase and animIndex, and isDrawable then reads them against the World view
 * rectangle. Every threshold and code used for behaviour is read by index from the shared
 * constants32 table.
 */
package app.net2;

public final class Creature extends ConnectionPoller {
    /**
     * Shared table indexed by fcount; every creature with the same fcount reads its message,
     * level, mode, data and images from the same entry.
     */
    public static ServerLink11[] frames;
    public int active;
    public int posX;
    public int posY;
    private int animIndex;
    /**
     * Horizontal multiplier applied to speed when posX changes; update2 sets it to constants32[0]
     * or constants32[3] whenever posX leaves the band targetX ± mode.
     */
    public int facing = constants32[0];
    /**
     * Vertical counterpart of facing: multiplies the y speed and flips between constants32[3] and
     * constants32[0] at the bounds around targetY.
     */
    private int frameBase = constants32[0];
    /**
     * Behaviour code that update2 writes at band edges, after a winning random roll or on a
     * flagged cell; isDrawable and findActiveActor read it back.
     */
    public int state;
    private int movePhase;
    /**
     * Set only when facingLeft holds, from anchorTarget.posY shifted left by constants32[13].
     */
    private int anchor2;
    private int cooldown;
    /**
     * Centre of the horizontal band; crossing targetX + mode or targetX - mode reverses facing.
     */
    public int targetX;
    public int targetY;
    /**
     * Per-creature speed offset: weight % constants32[2] is added to the base speed. Java's %
     * keeps the sign of weight, so if the modulus were 3, weight 7 would add 1 and weight -7 would
     * subtract 1.
     */
    public short weight;
    public boolean marked;
    public boolean active2;
    public boolean attacking;
    public boolean blocked;
    /**
     * Index into frames that selects this creature's kind entry; it is also compared with
     * constants32 entries to give some kinds special edge and drawing rules.
     */
    public int fcount;
    public short kind;
    /**
     * When set, the animation frame is taken from the kind's data table at animIndex2 instead of
     * being chosen from the tick counter.
     */
    public boolean moving;
    private int animIndex2 = constants32[1];
    /**
     * Wall-clock milliseconds of the last random switch to state constants32[2] in the walking
     * branch.
     */
    private long lastHitTime2;
    /**
     * Player whose mode and target point steer the chase branch of message 4 for kinds at or above
     * constants32[113].
     */
    public Player hitPose;
    /**
     * Direction latch for the chase branch. When it is set, facing becomes constants32[3]. dead is
     * tested afterwards, so dead wins if both are set.
     */
    private boolean grounded;
    private boolean dead;
    /**
     * Dereferenced whenever facingLeft is set; a null value there makes update2 end through its
     * catch before anything is changed.
     */
    public Player anchorTarget;
    public boolean facingLeft;
    /**
     * Set to constants32[3] each time message 4 applies a vertical step.
     */
    private byte pendingFlag;
    private static int[] constants32;

    // Per-tick movement and animation update, chosen by the current frame's message type
    private void update2() {
        // Any exception, such as an fcount or animIndex2 out of range or a null anchorTarget, is
        // swallowed by the catch below. The tick then ends with whatever fields had already been
        // written.
        try {
            // No creature moves or animates while a warp is active.
            if (isNonZero28(ANIM.activeWarpData ? 1 : 0)) {
                return;
            }
            // The facingLeft reset runs before the early returns below, so it applies even to
            // attacking or frozen creatures.
            if (isNonZero28(this.facingLeft ? 1 : 0)) {
                this.state = constants32[0];
                this.anchor2 = this.anchorTarget.posY << constants32[13];
                this.movePhase = constants32[112];
                this.cooldown = constants32[1];
            }
            // Attacking creatures keep their position and their current frame.
            if (isNonZero28(this.attacking ? 1 : 0)) {
                return;
            }
            // A creature with active2 set or blocked is held on frame constants32[1] and does not
            // move.
            if (!isZero31(this.active2 ? 1 : 0) || isNonZero28(this.blocked ? 1 : 0)) {
                this.animIndex = constants32[1];
                return;
            }
            // The kind's message selects the movement model: 0 stands still, 1 to 3 walk
            // horizontally, 4 walks with vertical drift or chases hitPose, and 5 moves on both
            // axes with a check for flagged cells. Any other value leaves the creature untouched.
            switch (frames[this.fcount].message) {
                case 0:
                    // Only the standing kind whose fcount equals constants32[21] changes its
                    // state.
                    if (intEquals(this.fcount, constants32[21])) {
                        this.state = constants32[17];
                    }
                    this.animIndex = constants32[1];
                    return;
                case 1:
                case 2:
                case 3:
                    {
                        // speed starts from the kind's level and is adjusted in one of three ways
                        // before it is applied along facing.
                        byte speed = frames[this.fcount].level;
                        // At this base level the creature skips every tick where tickCounter %
                        // constants32[2] equals constants32[0], so it advances on only part of the
                        // ticks.
                        if (intEquals(speed, constants32[0])) {
                            if (intEquals(GameCanvas.tickCounter % constants32[2], constants32[0])) {
                                return;
                            }
                        } else if (intGreaterThan(speed, constants32[2])) {
                            // Kinds faster than constants32[2] get the weight offset, which
                            // spreads creatures of one kind apart in speed.
                            speed += this.weight % constants32[2];
                            "".length();
                            if (" ".length() << (" ".length() << " ".length())
                                    > " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                        } else if (intEquals(GameCanvas.tickCounter % constants32[2], constants32[0])
                                && isNonZero28(frames[this.fcount].level)) {
                            // Slower non-zero levels lose constants32[0] on the same subset of
                            // ticks, which averages their speed down over time.
                            speed -= constants32[0];
                        }
                        // Horizontal step: the sign of facing sets the direction. For example, if
                        // facing held -1, a speed of 2 would lower posX by 2.
                        this.posX += speed * this.facing;
                        // A random value drawn with constants32[1] and the kind's mode as bounds
                        // is compared with mode / constants32[13]; an exact match switches state
                        // and stamps lastHitTime2.
                        if (intEquals(LookupTable.randomRange(constants32[1], frames[this.fcount].mode),
                                frames[this.fcount].mode / constants32[13])) {
                            this.state = constants32[2];
                            this.lastHitTime2 = System.currentTimeMillis();
                        }
                        // Beyond the upper edge targetX + mode the creature turns. Only kinds
                        // equal to constants32[4] or constants32[7] also take state
                        // constants32[17] and reset movePhase.
                        if (intGreaterThan(this.posX, this.targetX + frames[this.fcount].mode)) {
                            this.facing = constants32[3];
                            if (!intNotEquals(this.fcount, constants32[4]) || intEquals(this.fcount, constants32[7])) {
                                this.state = constants32[17];
                                this.movePhase = constants32[1];
                                "".length();
                                if (-(0x1c ^ 0x18) >= 0) {
                                    return;
                                }
                            }
                        } else if (intLessThan(this.posX, this.targetX - frames[this.fcount].mode)) {
                            // Below the lower edge targetX - mode the creature turns the other
                            // way, with the same kind-specific state change.
                            this.facing = constants32[0];
                            if (!intNotEquals(this.fcount, constants32[4]) || intEquals(this.fcount, constants32[7])) {
                                this.state = constants32[17];
                                this.movePhase = constants32[1];
                            }
                        }
                        // Creatures that are not moving and whose kind is below constants32[4]
                        // alternate between two frames, driven by tickCounter % constants32[45].
                        // Other kinds take their frame from lookupFrame.
                        if (isZero31(this.moving ? 1 : 0)) {
                            if (intLessThan(this.fcount, constants32[4])) {
                                int frame;
                                if (intGreaterThan(GameCanvas.tickCounter % constants32[45], constants32[0])) {
                                    frame = constants32[1];
                                    "".length();
                                    if (" ".length() << " ".length() < " ".length() << " ".length()) {
                                        return;
                                    }
                                } else {
                                    frame = constants32[0];
                                }
                                this.animIndex = frame;
                                return;
                            }
                            this.animIndex = this.lookupFrame(GameCanvas.tickCounter);
                            return;
                        }
                        // Moving creatures read their frame from the kind's data table, so
                        // animIndex2 must stay within that array.
                        this.animIndex = frames[this.fcount].data[this.animIndex2];
                        return;
                    }
                case 4:
                    // Kinds below constants32[113] patrol with vertical drift; all higher kinds
                    // fall through to the hitPose chase further down.
                    if (intLessThan(this.fcount, constants32[113])) {
                        // The byte cast wraps the sum of level and the weight offset, so a sum
                        // above 127 would turn negative and reverse the step.
                        byte speed = (byte) (frames[this.fcount].level + this.weight % constants32[2]);
                        this.posX += speed * this.facing;
                        // The vertical step runs only when tickCounter % constants32[43] exceeds
                        // constants32[2], and never for the four listed kinds; pendingFlag records
                        // that a step happened.
                        if (intGreaterThan(GameCanvas.tickCounter % constants32[43], constants32[2])
                                && intNotEquals(this.fcount, constants32[114]) && intNotEquals(this.fcount, constants32[115])
                                && intNotEquals(this.fcount, constants32[116]) && intNotEquals(this.fcount, constants32[117])) {
                            this.pendingFlag = (byte) constants32[3];
                            this.posY += speed * this.frameBase;
                        }
                        if (intGreaterThan(this.posX, this.targetX + frames[this.fcount].mode)) {
                            this.facing = constants32[3];
                            if (!intNotEquals(this.fcount, constants32[5]) || intEquals(this.fcount, constants32[6])) {
                                this.state = constants32[17];
                            }
                            this.movePhase = constants32[1];
                            "".length();
                            if ("   ".length() <= 0) {
                                return;
                            }
                        } else if (intLessThan(this.posX, this.targetX - frames[this.fcount].mode)) {
                            this.facing = constants32[0];
                            if (!intNotEquals(this.fcount, constants32[5]) || intEquals(this.fcount, constants32[6])) {
                                this.state = constants32[17];
                            }
                            this.movePhase = constants32[1];
                        }
                        // The upper bound targetY + constants32[47] is fixed. The lower bound also
                        // subtracts the tick remainder, so the lower turning point shifts from
                        // tick to tick.
                        if (intGreaterThan(this.posY, this.targetY + constants32[47])) {
                            this.frameBase = constants32[3];
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return;
                            }
                        } else if (intLessThan(this.posY,
                                this.targetY - (constants32[52] + GameCanvas.tickCounter % constants32[43]))) {
                            this.frameBase = constants32[0];
                        }
                        // A moving creature here returns with its data frame. Otherwise the same
                        // two-frame or lookupFrame choice follows, ending through break.
                        if (isNonZero28(this.moving ? 1 : 0)) {
                            this.animIndex = frames[this.fcount].data[this.animIndex2];
                            return;
                        }
                        if (intLessThan(this.fcount, constants32[4])) {
                            int frame;
                            if (intGreaterThan(GameCanvas.tickCounter % constants32[45], constants32[0])) {
                                frame = constants32[1];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                frame = constants32[0];
                            }
                            this.animIndex = frame;
                            "".length();
                            if ("   ".length() < 0) {
                                return;
                            }
                            // break leaves the switch, and the method ends with no further
                            // changes.
                            break;
                        }
                        this.animIndex = this.lookupFrame(GameCanvas.tickCounter);
                        "".length();
                        if (((0x83 ^ 0xaa) & ~(0x28 ^ 1)) < 0) {
                            return;
                        }
                        break;
                    }
                    // Chase branch. Without a hitPose the creature does nothing this tick.
                    if (isNotNull29(this.hitPose)) {
                        byte baseSpeedX = frames[this.fcount].level;
                        byte baseSpeedY = frames[this.fcount].level;
                        // When the player's mode is neither constants32[0] nor constants32[44] and
                        // the player's target point lies farther than mode away, only the x speed
                        // gets constants32[2] added, so the horizontal gap closes faster.
                        if (intNotEquals(this.hitPose.mode, constants32[0]) && intNotEquals(this.hitPose.mode, constants32[44])
                                && intGreaterThan(distance(this.posX, this.posY, this.hitPose.targetX, this.hitPose.targetY),
                                        frames[this.fcount].mode)) {
                            baseSpeedX = (byte) (frames[this.fcount].level + constants32[2]);
                        }
                        byte speedX = (byte) (baseSpeedX + this.weight % constants32[2]);
                        byte speedY = (byte) (baseSpeedY + this.weight % constants32[2]);
                        // In those modes both latches are cleared and the creature patrols the
                        // targetX band as in the walking branch. Otherwise the latches are loaded
                        // from constants32 according to the side of targetX on which the creature
                        // is at least mode away.
                        if (intNotEquals(this.hitPose.mode, constants32[0]) && intNotEquals(this.hitPose.mode, constants32[44])) {
                            this.dead = constants32[1] != 0;
                            this.grounded = constants32[1] != 0;
                            if (intLessOrEqual(this.posX, this.targetX + frames[this.fcount].mode)) {
                                if (intLessThan(this.posX, this.targetX - frames[this.fcount].mode)) {
                                    this.facing = constants32[0];
                                    if (!intNotEquals(this.fcount, constants32[5]) || intEquals(this.fcount, constants32[6])) {
                                        this.state = constants32[17];
                                    }
                                    this.movePhase = constants32[1];
                                    "".length();
                                    if (((0xc1 ^ 0xc6) << (" ".length() << " ".length())
                                            & ~((0x4c ^ 0x4b) << (" ".length() << " ".length()))) != 0) {
                                        return;
                                    }
                                }
                            } else {
                                this.facing = constants32[3];
                                if (!intNotEquals(this.fcount, constants32[5]) || intEquals(this.fcount, constants32[6])) {
                                    this.state = constants32[17];
                                }
                                this.movePhase = constants32[1];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                        } else if (intGreaterOrEqual(this.posX - this.targetX, frames[this.fcount].mode)) {
                            this.grounded = constants32[0] != 0;
                            this.dead = constants32[1] != 0;
                            "".length();
                            if (-" ".length() >= " ".length() << " ".length()) {
                                return;
                            }
                        } else if (intGreaterOrEqual(this.targetX - this.posX, frames[this.fcount].mode)) {
                            this.dead = constants32[0] != 0;
                            this.grounded = constants32[1] != 0;
                        }
                        // Applied after the band checks, a set latch overrides any facing chosen
                        // above.
                        if (isNonZero28(this.grounded ? 1 : 0)) {
                            this.facing = constants32[3];
                        }
                        if (isNonZero28(this.dead ? 1 : 0)) {
                            this.facing = constants32[0];
                        }
                        // x uses speedX, which may include the distance boost, while any vertical
                        // step below uses speedY without it.
                        this.posX += speedX * this.facing;
                        if (intGreaterThan(GameCanvas.tickCounter % constants32[43], constants32[2])
                                && intNotEquals(this.fcount, constants32[114]) && intNotEquals(this.fcount, constants32[115])
                                && intNotEquals(this.fcount, constants32[116]) && intNotEquals(this.fcount, constants32[117])) {
                            this.pendingFlag = (byte) constants32[3];
                            this.posY += speedY * this.frameBase;
                        }
                        if (intGreaterThan(this.posY, this.targetY + constants32[47])) {
                            this.frameBase = constants32[3];
                            "".length();
                            if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
                                return;
                            }
                        } else if (intLessThan(this.posY,
                                this.targetY - (constants32[52] + GameCanvas.tickCounter % constants32[43]))) {
                            this.frameBase = constants32[0];
                        }
                        if (isZero31(this.moving ? 1 : 0)) {
                            if (intLessThan(this.fcount, constants32[4])) {
                                int frame;
                                if (intGreaterThan(GameCanvas.tickCounter % constants32[45], constants32[0])) {
                                    frame = constants32[1];
                                    "".length();
                                    if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                                        return;
                                    }
                                } else {
                                    frame = constants32[0];
                                }
                                this.animIndex = frame;
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) < 0) {
                                    return;
                                }
                                break;
                            }
                            this.animIndex = this.lookupFrame(GameCanvas.tickCounter);
                            return;
                        }
                    }
                    return;
                case 5:
                    {
                        // The x speed uses the weight offset. The y speed adds a second remainder
                        // of tickCounter + weight, so vertical speed varies from tick to tick and
                        // between creatures.
                        byte speedX = (byte) (frames[this.fcount].level + this.weight % constants32[2]);
                        this.posX += speedX * this.facing;
                        byte speedY = (byte) (speedX + (GameCanvas.tickCounter + this.weight) % constants32[2]);
                        // Unlike message 4, the vertical step here excludes no kind and leaves
                        // pendingFlag unchanged.
                        if (intGreaterThan(GameCanvas.tickCounter % constants32[43], constants32[2])) {
                            this.posY += speedY * this.frameBase;
                        }
                        if (intGreaterThan(this.posX, this.targetX + frames[this.fcount].mode)) {
                            this.facing = constants32[3];
                            // At an edge, kinds other than constants32[5] and constants32[6] take
                            // state constants32[2], and those two kinds take constants32[17].
                            if (intNotEquals(this.fcount, constants32[5]) && intNotEquals(this.fcount, constants32[6])) {
                                this.state = constants32[2];
                                "".length();
                                if (((0xa8 ^ 0xa7) << " ".length() & ~((0xc ^ 3) << " ".length()))
                                        >= " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                            } else {
                                this.state = constants32[17];
                            }
                            this.movePhase = constants32[1];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else if (intLessThan(this.posX, this.targetX - frames[this.fcount].mode)) {
                            this.facing = constants32[0];
                            if (intNotEquals(this.fcount, constants32[5]) && intNotEquals(this.fcount, constants32[6])) {
                                this.state = constants32[2];
                                "".length();
                                if (((0x65 ^ 0x60) & ~(0x2f ^ 0x2a)) != 0) {
                                    return;
                                }
                            } else {
                                this.state = constants32[17];
                            }
                            this.movePhase = constants32[1];
                        }
                        if (intGreaterThan(this.posY, this.targetY + constants32[47])) {
                            this.frameBase = constants32[3];
                            "".length();
                            if (" ".length() << " ".length() <= 0) {
                                return;
                            }
                        } else if (intLessThan(this.posY,
                                this.targetY - (constants32[52] + GameCanvas.tickCounter % constants32[43]))) {
                            this.frameBase = constants32[0];
                        }
                        // A flagged cell at the creature's position forces frameBase to
                        // constants32[3]. On ticks where the remainder exceeds constants32[18],
                        // posY is also snapped through Flags.snap and state becomes
                        // constants32[45].
                        if (isNonZero28(Flags.isFlagged(this.posX, this.posY, constants32[2]) ? 1 : 0)) {
                            if (intGreaterThan(GameCanvas.tickCounter % constants32[43], constants32[18])) {
                                this.posY = Flags.snap(this.posY);
                                this.state = constants32[45];
                                this.movePhase = constants32[1];
                            }
                            this.frameBase = constants32[3];
                        }
                        if (isZero31(this.moving ? 1 : 0)) {
                            if (intLessThan(this.fcount, constants32[4])) {
                                int frame;
                                if (intGreaterThan(GameCanvas.tickCounter % constants32[45], constants32[0])) {
                                    // This kind blinks to frame constants32[13], unlike the
                                    // walking kinds, which use constants32[1].
                                    frame = constants32[13];
                                    "".length();
                                    if ((0x91 ^ 0x94) == 0) {
                                        return;
                                    }
                                } else {
                                    frame = constants32[0];
                                }
                                this.animIndex = frame;
                                return;
                            }
                            this.animIndex = this.lookupFrame(GameCanvas.tickCounter);
                            return;
                        }
                        this.animIndex = frames[this.fcount].data[this.animIndex2];
                        return;
                    }
                default:
                    return;
            }
        } catch (Exception ex) {
            return;
        }
        "".length();
        if ("   ".length() <= 0) {
            return;
        }
    }

    /**
     * Returns this kind's shared entry; it throws if fcount lies outside frames.
     */
    public final ServerLink11 currentFrame() {
        return frames[this.fcount];
    }

    // False when the creature lies outside the view or has no image to draw
    public final boolean isDrawable() {
        // View culling against World's view rectangle. The bottom edge allows an extra
        // constants32[98] below viewY + viewHeight.
        if (intLessThan(this.posX, World.viewX)) {
            return constants32[1] != 0;
        }
        if (intGreaterThan(this.posX, World.viewX + World.viewWidth)) {
            return constants32[1] != 0;
        }
        if (intLessThan(this.posY, World.viewY)) {
            return constants32[1] != 0;
        }
        if (intGreaterThan(this.posY, World.viewY + World.viewHeight + constants32[98])) {
            return constants32[1] != 0;
        }
        // Without a kind entry there is nothing to draw.
        if (isNull(frames[this.fcount])) {
            return constants32[1] != 0;
        }
        // For a creature that is not moving, animIndex must point at an existing, non-null image
        // in the kind's images array.
        if (isZero31(this.moving ? 1 : 0)) {
            if (intGreaterOrEqual(this.animIndex, frames[this.fcount].images.length)) {
                return constants32[1] != 0;
            }
            if (isNull(frames[this.fcount].images[this.animIndex])) {
                return constants32[1] != 0;
            }
            // Most kinds are hidden only when fcount is constants32[21] and animIndex equals
            // constants32[0] or passes isZero31. The kinds constants32[5], constants32[6] and
            // constants32[8] are hidden instead while state equals constants32[9].
            if (intNotEquals(this.fcount, constants32[5]) && intNotEquals(this.fcount, constants32[6])
                    && intNotEquals(this.fcount, constants32[8])) {
                if (intEquals(this.fcount, constants32[21])
                        && (!intNotEquals(this.animIndex, constants32[0]) || isZero31(this.animIndex))) {
                    return constants32[1] != 0;
                }
            } else if (intEquals(this.state, constants32[9])) {
                return constants32[1] != 0;
            }
        }
        // Once every check passes, the result comes from state: constants32[0] when state is
        // non-zero and constants32[1] otherwise, and only the low bit is returned.
        int result;
        if (isNonZero28(this.state)) {
            result = constants32[0];
            "".length();
            if (" ".length() << " ".length() >= "   ".length()) {
                return (((0x21 ^ 0) << " ".length() ^ (0xc2 ^ 0x9f))
                        & ((0x2d ^ 6) << " ".length() ^ (2 ^ 0x4b) ^ -" ".length()) & 1) != 0;
            }
        } else {
            result = constants32[1];
        }
        return (result & 1) != 0;
    }

    protected static boolean isHeroHurt() {
        int result;
        // Player.current() is called afresh for each test. The low bit of constants32[1] is
        // returned when the player is ready and its mode is neither constants32[118] nor
        // constants32[18]; otherwise the low bit of constants32[0] is returned.
        if (isPositive(Player.current().ready) && intNotEquals(Player.current().mode, constants32[118])
                && !intEquals(Player.current().mode, constants32[18])) {
            result = constants32[1];
        } else {
            result = constants32[0];
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == 0) {
                return (((0x11 ^ 0x20) << " ".length() ^ (0xfa ^ 0x8d)) << " ".length() & ((0x9b ^ 0x82
                        ^ "   ".length() << (" ".length() << " ".length())) << " ".length() ^ -" ".length()) & 1) != 0;
            }
        }
        return (result & 1) != 0;
    }

    /**
     * Scans all creatures and keeps the last one that matches, so later entries win. With none
     * matching, creature stays null and null is returned.
     */
    public static Creature findActiveActor() {
        Creature creature = null;
        // Scanning starts at index constants32[1], so any entries below that index are never
        // considered.
        int index = constants32[1];
        // size() is read again on each pass. Each element is cast to Creature, so an element of
        // any other type would throw a ClassCastException.
        while (intLessThan(index, World.creatures.size())) {
            // A candidate needs a state that passes isNonZero28 and differs from constants32[0], a
            // positive active value, and a kind other than constants32[13].
            if (isNonZero28(((Creature) World.creatures.elementAt(index)).state)
                    && intNotEquals(((Creature) World.creatures.elementAt(index)).state, constants32[0])
                    && isPositive(((Creature) World.creatures.elementAt(index)).active)
                    && intNotEquals(((Creature) World.creatures.elementAt(index)).kind, constants32[13])) {
                creature = (Creature) World.creatures.elementAt(index);
            }
            index++;
            "".length();
            if (" ".length() <= 0) {
                return null;
            }
        }
        // Only a winner that is not moving is handed to CreatureTracker.track; the result is
        // returned either way.
        if (creature != null && isZero31(creature.moving ? 1 : 0) && intNotEquals(creature.kind, constants32[13])) {
            CreatureTracker.track(creature);
        }
        return creature;
    }
}
