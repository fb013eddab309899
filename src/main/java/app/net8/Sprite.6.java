/*
 * Tracks one game sprite's position, facing and state. It moves the sprite toward a leader sprite,
 * a Player anchor or its own target point, and fires an effect on arrival. setLeader, setTarget2
 * and setStats store the destination and effect parameters that updateMovement2 and updateState2
 * read. Both update methods null the destination references once they are reached or an attack
 * sequence ends. updateState2 runs a two-phase machine on actionState: while attacking it steps
 * through frames[index].buffers, and it switches phase when posX leaves a band around targetX.
 * Static tables indexed by index supply frame, key and direction values, and findByType finds a
 * sprite in World.sprites by its jitter id.
 */
package app.net8;

/**
 * The conditions go through comparison helpers such as intEquals, intAtLeast and objectNotNull
 * rather than plain operators.
 */
public final class Sprite extends SyncClient {
    /**
     * Shared animation data per index: updateState2 reads buffers[alpha] as the attack frame
     * sequence, flagC to gate drift, and mode as the half-width of the band around targetX.
     */
    public static NetworkClient2[] frames;
    public int counter;
    public int originX;
    public int posX;
    public int posY;
    /**
     * Written only by updateState2, with the buffer entry at frameCounter.
     */
    private int frameIndex;
    /**
     * Set by the movement code from a posX comparison with the destination. reset uses it to
     * derive velocity, and every effect call uses it to choose the flip argument.
     */
    public int facing = Sprite.constants145[0];
    private int subState = Sprite.constants145[0];
    /**
     * Set to constants145[13] while attacking near a destination, and to constants145[2] when an
     * attack buffer wraps or the approach phase arrives.
     */
    public int state;
    /**
     * Phase selector for updateState2: zero runs the attack and drift phase, constants145[0] runs
     * the approach toward targetX and targetY.
     */
    private int actionState;
    private int velocity;
    private int pauseTicks;
    /**
     * Centre of the horizontal band that updateState2 checks against frames[index].mode, and, with
     * targetY, the point its second phase moves toward.
     */
    public int targetX;
    public int targetY;
    public int anchorX;
    public int anchorY;
    /**
     * Matched against the id argument in findByType.
     */
    public short jitter;
    public boolean active;
    public boolean canAct;
    public boolean blockedMove;
    public boolean alerted;
    /**
     * Selects the frames entry and which effect updateAnimation attaches. The static tables use
     * index minus constants145[4] as their row number.
     */
    public int index;
    /**
     * Player that updateAnimation attaches effects to for some index values.
     */
    private Player target;
    public int direction;
    /**
     * Copied from alpha on each phase-zero update, and used to pick the buffer whose length bounds
     * frameCounter.
     */
    private int moveIndex;
    public boolean attacking;
    private long startTime = 0L;
    /**
     * Position inside the current attack buffer, advanced and wrapped by updateState2.
     */
    private int frameCounter = Sprite.constants145[1];
    public Player currentTarget;
    public boolean active2;
    /**
     * Destination sprite for both update methods. It is cleared on arrival in updateMovement2 or
     * when the attack buffer wraps in updateState2.
     */
    private Sprite leader;
    /**
     * Player whose anchorX and anchorY serve as a destination. It is cleared under the same
     * conditions as leader.
     */
    private Player lastTarget;
    /**
     * A power equal to constants145[3] is swapped for constants145[144] in spawn calls.
     * PacketBuilder.register is used only when power is above constants145[3].
     */
    private short power;
    /**
     * Index of the buffer within frames[index].buffers that plays during an attack.
     */
    private byte alpha;
    /**
     * Chooses the arrival action: zero spawns an effect through SpriteEffect, constants145[0]
     * registers one through PacketBuilder, and any other value does neither.
     */
    private byte hasAttack;
    /**
     * These three tables are indexed by index minus constants145[4], and each row is read at step
     * modulo its length.
     */
    private static byte[][] frameData;
    private static byte[][] keysB;
    private static byte[][] keysC;
    private static int[] constants145;

    /**
     * Maps direction to one of three table values. A direction at or below constants145[0] returns
     * constants145[141], and so does any direction matching none of the checks.
     */
    public final int getFacing() {
        if (intAtMost(direction, constants145[0])) {
            return constants145[141];
        }
        if (intEquals(direction, constants145[2])) {
            return constants145[142];
        }
        int result;
        if (intEquals(direction, constants145[13])) {
            result = constants145[143];
            "".length();
            if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                return ((0x83 ^ 0x90) << " ".length() ^ (0xe1 ^ 0xc2)) << " ".length() & (((0xcc ^ 0xc7)
                        << (" ".length() << (" ".length() << " ".length())) ^ 4 + 58 - 26 + 145) << " ".length()
                        ^ -" ".length());
            }
        } else {
            result = constants145[141];
        }
        return result;
    }

    /**
     * Always restarts counter and the startTime timestamp. The full reset of state, actionState,
     * velocity and pauseTicks only happens when currentTarget is null; otherwise only active2
     * changes.
     */
    public final void reset() {
        counter = constants145[1];
        startTime = System.currentTimeMillis();
        if (objectNotNull(currentTarget)) {
            active2 = constants145[0] != 0;
            "".length();
            if ((0xaf ^ 0xaa) <= 0) {
                return;
            }
        } else {
            active2 = constants145[0] != 0;
            counter = constants145[1];
            state = constants145[0];
            actionState = constants145[112];
            // Negating facing before the left shift gives velocity the opposite sign of facing,
            // scaled by a power of two.
            velocity = -facing << constants145[2];
            pauseTicks = constants145[1];
        }
    }

    /**
     * Only stores the reference; the movement and its clearing happen in updateMovement2 and
     * updateState2.
     */
    public final void setLeader(Sprite leader) {
        this.leader = leader;
    }

    /**
     * Stored only; in updateState2 its anchor is applied after the leader's position, so it wins
     * when both are set.
     */
    public final void setTarget2(Player lastTarget) {
        this.lastTarget = lastTarget;
    }

    /**
     * Eases toward the leader and then toward lastTarget in the same call. Each block can fire its
     * own arrival effect and clear its reference. While attacking, the leader block only sets
     * state and falls through, but the lastTarget block sets state and returns.
     */
    private void updateMovement2() {
        if (objectNotNull(leader)) {
            if (intNotZero(attacking ? 1 : 0)) {
                state = constants145[13];
                "".length();
                if ("   ".length() <= " ".length() << " ".length()) {
                    return;
                }
            } else {
                // dx and dy are taken before the step, so the arrival test below uses the gap
                // before this move. Each step covers the gap divided by constants145[45]. Integer
                // division truncates toward zero, so once the gap is smaller than that divisor the
                // sprite stops moving on that axis, and arrival must come from the other
                // conditions.
                int dx = leader.posX - this.posX;
                int dy = leader.posY - this.posY;
                this.posX += dx / constants145[45];
                this.posY += dy / constants145[45];
                int newFacing;
                // A sprite exactly at the leader's x counts as at or past it and gets facing
                // constants145[1].
                if (intAtLeast(this.posX, leader.posX)) {
                    newFacing = constants145[1];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    newFacing = constants145[0];
                }
                facing = newFacing;
                // Arrival when the leader's state equals constants145[0] or is zero, or when both
                // distances measured before the move are under constants145[52].
                if (!intNotEquals(leader.state, constants145[0]) || !intNotZero(leader.state)
                        || intLessThan(MathUtil.abs(dx), constants145[52]) && intLessThan(MathUtil.abs(dy), constants145[52])) {
                    if (intIsZero(hasAttack)) {
                        int effectId;
                        // Any power other than constants145[3] is passed through as the effect id
                        // unchanged.
                        if (intEquals(this.power, constants145[3])) {
                            effectId = constants145[144];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            effectId = this.power;
                        }
                        int destX = leader.posX;
                        int destY = leader.posY;
                        int flip;
                        // Facing zero gives flip constants145[3], any other facing
                        // constants145[0]; every effect call in the class uses this same mapping.
                        if (intIsZero(facing)) {
                            flip = constants145[3];
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
                                return;
                            }
                        } else {
                            flip = constants145[0];
                        }
                        SpriteEffect.spawnAt(effectId, destX, destY, flip);
                        "".length();
                        if (((0xb8 ^ 0xab) << "   ".length() ^ 22 + 139 - 39 + 35) == 0) {
                            return;
                        }
                    } else if (intEquals(hasAttack, constants145[0]) && intGreaterThan(this.power, constants145[3])) {
                        short effectPower = this.power;
                        int destX = leader.posX;
                        int destY = leader.posY;
                        int level = constants145[0];
                        int amount = constants145[3];
                        int flip;
                        if (intIsZero(facing)) {
                            flip = constants145[3];
                            "".length();
                            if (" ".length() << " ".length() == " ".length()) {
                                return;
                            }
                        } else {
                            flip = constants145[0];
                        }
                        PacketBuilder.register(effectPower, destX, destY, (byte) level, (short) amount, flip);
                    }
                    // Cleared even when neither effect branch matched, so each arrival is handled
                    // once.
                    leader = null;
                }
            }
        }
        if (objectNotNull(lastTarget)) {
            if (intNotZero(attacking ? 1 : 0)) {
                state = constants145[13];
                return;
            }
            // Same easing as the leader block, but toward the Player's anchor point.
            int dx = lastTarget.anchorX - this.posX;
            int dy = lastTarget.anchorY - this.posY;
            this.posX += dx / constants145[45];
            this.posY += dy / constants145[45];
            int newFacing;
            if (intAtLeast(this.posX, lastTarget.anchorX)) {
                newFacing = constants145[1];
                "".length();
                if (((0x13 ^ 0x1a) & ~(0x44 ^ 0x4d)) != ((0x33 ^ 0x22) << (" ".length() << " ".length())
                        & ~((0x6a ^ 0x7b) << (" ".length() << " ".length())))) {
                    return;
                }
            } else {
                newFacing = constants145[0];
            }
            facing = newFacing;
            // Arrival when the Player's action equals constants145[18] or constants145[118], or
            // when both distances are under constants145[52].
            if (!intNotEquals(lastTarget.action, constants145[18]) || !intNotEquals(lastTarget.action, constants145[118])
                    || intLessThan(MathUtil.abs(dx), constants145[52]) && intLessThan(MathUtil.abs(dy), constants145[52])) {
                if (intIsZero(hasAttack)) {
                    int effectId;
                    if (intEquals(this.power, constants145[3])) {
                        effectId = constants145[144];
                        "".length();
                        if (" ".length() << " ".length() < 0) {
                            return;
                        }
                    } else {
                        effectId = this.power;
                    }
                    int destX = lastTarget.anchorX;
                    int destY = lastTarget.anchorY;
                    int flip;
                    if (intIsZero(facing)) {
                        flip = constants145[3];
                        "".length();
                        if (-" ".length() > 0) {
                            return;
                        }
                    } else {
                        flip = constants145[0];
                    }
                    SpriteEffect.spawnAt(effectId, destX, destY, flip);
                    "".length();
                    if (" ".length() < " ".length()) {
                        return;
                    }
                } else if (intEquals(hasAttack, constants145[0]) && intGreaterThan(this.power, constants145[3])) {
                    short effectPower = this.power;
                    int destX = lastTarget.anchorX;
                    int destY = lastTarget.anchorY;
                    int level = constants145[0];
                    int amount = constants145[3];
                    int flip;
                    if (intIsZero(facing)) {
                        flip = constants145[3];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        flip = constants145[0];
                    }
                    PacketBuilder.register(effectPower, destX, destY, (byte) level, (short) amount, flip);
                }
                // Clearing here stops later calls from spawning the effect again for this Player.
                lastTarget = null;
            }
        }
    }

    /**
     * Stores the values that choose the arrival action and the attack buffer. Every later update
     * reads them until they are replaced.
     */
    public final void setStats(short power, byte alpha, byte hasAttack) {
        this.power = power;
        this.alpha = alpha;
        this.hasAttack = hasAttack;
    }

    /**
     * Attaches one effect chosen by index, and index values paired in a condition share an effect.
     * Most cases attach to Player.my(); the constants145[81]/[82] and constants145[55] cases
     * attach to target. Only the constants145[73]/[74] pair passes constants145[2] as the last
     * argument. An index matching no case attaches nothing.
     */
    public final void updateAnimation() {
        if (intEquals(index, constants145[64])) {
            SpriteEffect.attachTo(constants145[96], Player.my(), constants145[0]);
            "".length();
            if (" ".length() < 0) {
                return;
            }
        } else if (intEquals(index, constants145[61])) {
            SpriteEffect.attachTo(constants145[62], Player.my(), constants145[0]);
            "".length();
            if (" ".length() << " ".length() == 0) {
                return;
            }
        } else if (intEquals(index, constants145[68])) {
            SpriteEffect.attachTo(constants145[70], Player.my(), constants145[0]);
            "".length();
            if ((0x1c ^ 0x3b ^ (0xab ^ 0xba) << " ".length()) <= 0) {
                return;
            }
        } else if (intEquals(index, constants145[71])) {
            SpriteEffect.attachTo(constants145[72], Player.my(), constants145[0]);
            "".length();
            if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
                return;
            }
        } else if (intNotEquals(index, constants145[73]) && intNotEquals(index, constants145[74])) {
            // An index equal to constants145[75] or [76] drops to the constants145[104] branch at
            // the end of this block.
            if (intNotEquals(index, constants145[75]) && intNotEquals(index, constants145[76])) {
                // An index equal to constants145[77] or [78] also gets constants145[104], the same
                // effect as the previous pair.
                if (intNotEquals(index, constants145[77]) && intNotEquals(index, constants145[78])) {
                    if (intEquals(index, constants145[79])) {
                        SpriteEffect.attachTo(constants145[99], Player.my(), constants145[0]);
                        "".length();
                        if (((47 + 110 - -55 + 15 ^ (0x1c ^ 0x4f) << " ".length()) & ((0x9f ^ 0xa4)
                                << (" ".length() << " ".length()) ^ 142 + 101 - 87 + 13 ^ -" ".length()))
                                > "   ".length()) {
                            return;
                        }
                    } else if (intNotEquals(index, constants145[81]) && intNotEquals(index, constants145[82])) {
                        if (intEquals(index, constants145[55])) {
                            SpriteEffect.attachTo(constants145[145], target, constants145[0]);
                            "".length();
                            if (((0xc ^ 0x17) & ~(0x41 ^ 0x5a)) != 0) {
                                return;
                            }
                        } else if (intEquals(index, constants145[55])) {
                            SpriteEffect.attachTo(constants145[146], target, constants145[0]);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    } else {
                        SpriteEffect.attachTo(constants145[103], target, constants145[0]);
                        "".length();
                        if (((0x62 ^ 0x67) << (" ".length() << " ".length())
                                & ~((0x5e ^ 0x5b) << (" ".length() << " ".length()))) == " ".length()) {
                            return;
                        }
                    }
                } else {
                    SpriteEffect.attachTo(constants145[104], Player.my(), constants145[0]);
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                }
            } else {
                SpriteEffect.attachTo(constants145[104], Player.my(), constants145[0]);
                "".length();
                if ((((0x24 ^ 0xb) << " ".length() ^ 115 + 126 - 117 + 3)
                        & (0x27 ^ 0x2a ^ (0 ^ 0xb) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                    return;
                }
            }
        } else {
            SpriteEffect.attachTo(constants145[105], Player.my(), constants145[2]);
        }
    }

    /**
     * Returns the frameData entry at step wrapped to the row length, or constants145[1] for the
     * six listed index values. For example, with a row of length 6 and step 14, slot is 2. The
     * slot is computed before the exclusion check with no catch, so even the excluded values need
     * a present, non-empty row. A negative step gives a negative slot, which throws when the row
     * is read.
     */
    private int lookupFrameA(int step) {
        int slot = step % frameData[index - constants145[4]].length;
        int value;
        if (intNotEquals(index, constants145[84]) && intNotEquals(index, constants145[86]) && intNotEquals(index, constants145[87]) && intNotEquals(index, constants145[88])
                && intNotEquals(index, constants145[89]) && intNotEquals(index, constants145[92])) {
            value = frameData[index - constants145[4]][slot];
            "".length();
            if ((0x74 ^ 0x71) == 0) {
                return (0xa0 ^ 0xa5) & ~(0x82 ^ 0x87);
            }
        } else {
            value = constants145[1];
        }
        return value;
    }

    // Any lookup failure falls back to the default entry.
    private int lookupFrameB(int step) {
        try {
            // With a row of length 4, step 10 reads slot 2. The catch covers a missing or null
            // row, an empty row (modulo by zero) and a negative step, whose Java remainder is
            // negative.
            return Sprite.keysB[index - constants145[4]][step % Sprite.keysB[index - constants145[4]].length];
        } catch (Exception ex) {
            return constants145[1];
        }
    }

    /**
     * Wraps step by constants145[18] and returns a short sequence of table values chosen by index.
     * A slot with no case, a negative slot or an unlisted index falls through to constants145[1].
     */
    private int lookupDirection(int step) {
        int slot = step % constants145[18];
        // The constants145[24] sequence has four cases, and the constants145[42] branch repeats it
        // with constants145[17] added at slot 4.
        if (intEquals(index, constants145[24])) {
            switch (slot) {
                case 0:
                    return constants145[18];
                case 1:
                    return constants145[44];
                case 2:
                    return constants145[46];
                case 3:
                    return constants145[9];
                default:
                    {
                        "".length();
                        if (" ".length() << " ".length() < -" ".length()) {
                            return (0x5e ^ 0x45) << " ".length() & ~((0x3c ^ 0x27) << " ".length());
                        }
                        break;
                    }
            }
        } else if (intEquals(index, constants145[4])) {
            switch (slot) {
                case 0:
                    return constants145[0];
                case 1:
                    return constants145[2];
                case 2:
                    return constants145[13];
                case 3:
                    return constants145[45];
                case 4:
                    return constants145[18];
                default:
                    {
                        "".length();
                        if ("   ".length() <= -" ".length()) {
                            return ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x14 ^ 0x2f))
                                    << "   ".length() & (((6 ^ 0x35) << (" ".length() << " ".length())
                                    ^ 52 + 10 - -47 + 90) << "   ".length() ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (intEquals(index, constants145[5])) {
            switch (slot) {
                case 0:
                    return constants145[1];
                case 1:
                    return constants145[2];
                case 2:
                    return constants145[13];
                case 3:
                    return constants145[45];
                case 4:
                    return constants145[18];
                default:
                    {
                        "".length();
                        if (-" ".length() > " ".length() << (" ".length() << " ".length())) {
                            return ((0x77 ^ 6) << " ".length() ^ 27 + 17 - 0 + 155) & (65 + 1 - -34 + 29
                                    ^ (0x99 ^ 0xb0) << (" ".length() << " ".length()) ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (intEquals(index, constants145[6])) {
            switch (slot) {
                case 0:
                    return constants145[1];
                case 1:
                    return constants145[2];
                case 2:
                    return constants145[13];
                case 3:
                    return constants145[45];
                case 4:
                    return constants145[18];
                default:
                    {
                        "".length();
                        if (-" ".length() >= 0) {
                            return (0 ^ 0xf) & ~(0x94 ^ 0x9b);
                        }
                        break;
                    }
            }
        } else if (intEquals(index, constants145[21])) {
            switch (slot) {
                case 0:
                    return constants145[2];
                case 1:
                    return constants145[13];
                case 2:
                    return constants145[45];
                case 3:
                    return constants145[18];
                case 4:
                    return constants145[44];
                default:
                    {
                        "".length();
                        if (null != null) {
                            return (0x9d ^ 0x92) & ~(0x2d ^ 0x22);
                        }
                        break;
                    }
            }
        } else if (intEquals(index, constants145[7])) {
            switch (slot) {
                case 0:
                    return constants145[0];
                case 1:
                    return constants145[2];
                case 2:
                    return constants145[13];
                case 3:
                    return constants145[45];
                case 4:
                    return constants145[18];
                default:
                    {
                        "".length();
                        if (-" ".length() >= "   ".length()) {
                            return (0x20 ^ 0x6f ^ (0x97 ^ 0xb2) << " ".length()) << " ".length() & ((145 + 38 - 94 + 62
                                    ^ (6 ^ 0x4f) << " ".length()) << " ".length() ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (intEquals(index, constants145[42])) {
            switch (slot) {
                case 0:
                    return constants145[18];
                case 1:
                    return constants145[44];
                case 2:
                    return constants145[46];
                case 3:
                    return constants145[9];
                case 4:
                    return constants145[17];
                default:
                    break;
            }
        }
        return constants145[1];
    }

    // Any lookup failure falls back to the default entry.
    private int lookupFrameC(int step) {
        try {
            // Same wrapping and fallback as lookupFrameB, over keysC.
            return Sprite.keysC[index - constants145[4]][step % Sprite.keysC[index - constants145[4]].length];
        } catch (Exception ex) {
            return constants145[1];
        }
    }

    /**
     * Two-phase update keyed on actionState. Phase zero aims at the leader or lastTarget and plays
     * the alpha buffer while attacking, firing the arrival effect when frameCounter equals the
     * buffer length minus constants145[2]. It switches to the constants145[0] phase when posX
     * leaves targetX plus or minus frames[index].mode. That phase eases toward targetX and
     * targetY, and once both distances are under constants145[18] it resets the counters and sets
     * actionState to constants145[1].
     */
    private void updateState2() {
        if (intIsZero(actionState)) {
            // With neither destination set, both coordinates stay at constants145[1]. lastTarget
            // is applied second, so it overrides the leader when both are set.
            int destX = constants145[1];
            int destY = constants145[1];
            if (objectNotNull(leader)) {
                destX = leader.posX;
                destY = leader.posY;
            }
            if (objectNotNull(lastTarget)) {
                destX = lastTarget.anchorX;
                destY = lastTarget.anchorY;
            }
            moveIndex = alpha;
            int newFacing;
            if (intAtLeast(posX, destX)) {
                newFacing = constants145[1];
                "".length();
                if (" ".length() << " ".length() == 0) {
                    return;
                }
            } else {
                newFacing = constants145[0];
            }
            facing = newFacing;
            if (intNotZero(attacking ? 1 : 0)) {
                frameCounter += constants145[0];
                // The wrap check runs before the read below, so frameCounter is reset instead of
                // being used at the buffer length. The wrap also ends the attack by clearing both
                // destinations.
                if (intAtLeast(frameCounter, frames[index].buffers[moveIndex].length)) {
                    frameCounter = constants145[1];
                    state = constants145[2];
                    leader = null;
                    lastTarget = null;
                    actionState = constants145[1];
                    velocity = constants145[1];
                }
                // Tested after the wrap, so the comparison uses the counter as possibly just
                // reset.
                if (intEquals(frameCounter, frames[index].buffers[moveIndex].length - constants145[2])) {
                    if (intIsZero(hasAttack)) {
                        int effectId;
                        if (intEquals(this.power, constants145[3])) {
                            effectId = constants145[144];
                            "".length();
                            if (-" ".length() >= ((0x2b ^ 2) & ~(0x1f ^ 0x36))) {
                                return;
                            }
                        } else {
                            effectId = this.power;
                        }
                        int effectX = destX;
                        int effectY = destY;
                        int level = constants145[0];
                        int flip;
                        if (intIsZero(facing)) {
                            flip = constants145[3];
                            "".length();
                            if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                return;
                            }
                        } else {
                            flip = constants145[0];
                        }
                        SpriteEffect.spawnWithStride(effectId, effectX, effectY, level, (byte) flip);
                        "".length();
                        if (-"   ".length() > 0) {
                            return;
                        }
                    } else if (intEquals(hasAttack, constants145[0]) && intGreaterThan(this.power, constants145[3])) {
                        short effectPower = this.power;
                        int effectX = destX;
                        int effectY = destY;
                        int level = constants145[0];
                        int amount = constants145[3];
                        int flip;
                        if (intIsZero(facing)) {
                            flip = constants145[3];
                            "".length();
                            if ((((0x5a ^ 0x43) << (" ".length() << " ".length()) ^ (0x16 ^ 0x77)) << "   ".length()
                                    & ((144 + 36 - 74 + 43
                                    ^ (0x82 ^ 0x8b) << (" ".length() << (" ".length() << " ".length())))
                                    << "   ".length() ^ -" ".length())) != (((0x9a ^ 0x97)
                                    << (" ".length() << " ".length()) ^ (0xf7 ^ 0xc4))
                                    & (161 + 108 - 265 + 163 ^ (0x54 ^ 0x51) << (0x73 ^ 0x76) ^ -" ".length()))) {
                                return;
                            }
                        } else {
                            flip = constants145[0];
                        }
                        PacketBuilder.register(effectPower, effectX, effectY, (byte) level, (short) amount, flip);
                    }
                }
                // Reads buffers[alpha], the buffer whose length was just used through moveIndex.
                frameIndex = frames[index].buffers[alpha][frameCounter];
            }
            // Horizontal drift toward destX needs flagC set, active false, and both blockedMove
            // and alerted true. The second phase instead needs all three flags false.
            if (intNotZero(frames[index].flagC) && intIsZero(active ? 1 : 0) && intNotZero(blockedMove ? 1 : 0) && intNotZero(alerted ? 1 : 0)) {
                posX += (destX - posX) / constants145[13];
            }
            // Leaving the band on either side selects the approach phase, overriding an
            // actionState just set by a wrap. This upper check does not return, so the lower check
            // still runs.
            if (intGreaterThan(posX, targetX + frames[index].mode)) {
                actionState = constants145[0];
            }
            if (intLessThan(posX, targetX - frames[index].mode)) {
                actionState = constants145[0];
                return;
            }
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        } else if (intEquals(actionState, constants145[0])) {
            if (intNotZero(frames[index].flagC) && intIsZero(active ? 1 : 0) && intIsZero(blockedMove ? 1 : 0) && intIsZero(alerted ? 1 : 0)) {
                posX += (targetX - posX) / constants145[45];
                posY += (targetY - posY) / constants145[45];
            }
            // Arrival needs both axis distances strictly under constants145[18]. It restarts the
            // buffer and returns to phase constants145[1].
            if (intLessThan(MathUtil.abs(targetX - posX), constants145[18]) && intLessThan(MathUtil.abs(targetY - posY), constants145[18])) {
                state = constants145[2];
                frameCounter = constants145[1];
                actionState = constants145[1];
                velocity = constants145[1];
            }
        }
    }

    // Searches the sprite list from the end for the sprite with the given id.
    public static Sprite findByType(int id) {
        // Scanning downward means the highest-index match wins when several sprites share an id;
        // an empty list returns null at once.
        for (int i = World.sprites.size() - constants145[0]; intNotNegative(i); --i) {
            Sprite sprite;
            // Each element is cast to Sprite before the null check, so the list must hold only
            // Sprite or null elements; null entries are skipped.
            if (objectNotNull(sprite = (Sprite) World.sprites.elementAt(i)) && intEquals(sprite.jitter, id)) {
                return sprite;
            }
            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                return null;
            }
        }
        return null;
    }
}
