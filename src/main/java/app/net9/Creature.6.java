/*
 * Holds position, facing, animation and attack-phase state for one moving actor, and advances that
 * state one call at a time. updateMovement2 pulls the creature toward a Creature set by setLeader
 * and/or a World2 set by setGoal, spawns an effect or action at that point, then drops the
 * reference. updateFrame steps frames from the static animations table, fires a hit at a fixed
 * frame near the end of the chunk, and moves anchorX between an approach phase and a return to
 * targetX/targetY. setAttackParams supplies the attackType, animCategory and animStep that these
 * spawns and frame choices read, and the static constants array must be filled before any method
 * runs.
 */
package app.net9;

public final class Creature extends Entity {

    /**
     * Indexed by animId; each entry supplies per-category frame chunks, a level that gates
     * movement, and a mode used as the half-width of the window around targetX.
     */
    public static AnimationSet[] animations;

    public int anchorX2;
    public int width;

    // 当前坐标
    public int posX;
    public int posY;

    /**
     * Holds the value read from the current chunk at frameCounter by updateFrame.
     */
    private int animFrameIndex;

    /**
     * Recomputed in updateMovement2 and updateFrame by comparing posX with the reference x:
     * constants[1] when posX is at or past it, otherwise constants[0].
     */
    public int direction = Creature.constants[0];
    private int dirY = Creature.constants[0];

    public int state;

    // anchorX 为移动阶段
    private int anchorX;
    private int anchorY;
    private int attackCooldown;

    // 返回时的目标坐标
    public int targetX;
    public int targetY;

    public int flags;
    public int collisionMask;
    public short kind;

    public boolean collidable;
    /**
     * grounded, blocked and collidable gate movement in updateFrame; the approach phase needs
     * grounded and blocked, and the return phase needs all three false.
     */
    public boolean againstWall;
    public boolean grounded;
    public boolean blocked;

    // 动画 id
    public int animId;
    /**
     * Target of playStateSound for the constants[81]/constants[82] and constants[55] animIds;
     * other ids use World2.currentState().
     */
    private World2 host;
    public int mode;
    /**
     * Copied from animCategory at the start of each approach-phase updateFrame, so the
     * chunk-length checks and the frame read use the same chunk.
     */
    private int animSet;
    public boolean animating;
    private long lastFrameTime = 0L;
    /**
     * Index into the current chunk; advanced by constants[0] and wrapped to constants[1] once it
     * reaches the chunk length.
     */
    private int frameCounter = Creature.constants[1];

    public World2 target;
    public boolean active;

    // 追踪对象
    private Creature parent;
    /**
     * When parent and goal are both set, updateFrame takes goal's coordinates because it is
     * checked second, while updateMovement2 moves toward both in one call.
     */
    private World2 goal;

    private short attackType;
    private byte animCategory;
    private byte animStep;

    private static byte[][] tableA;
    private static byte[][] tableB;
    private static byte[][] tableC;

    // 常量表
    private static int[] constants;

    // 按 mode 选择返回值
    public final int getFacing() {
        if (intLessOrEqual(mode, constants[0])) {
            return constants[141];
        }
        if (intEquals(mode, constants[2])) {
            return constants[142];
        }
        if (intEquals(mode, constants[13])) {
            return constants[143];
        }
        return constants[141];
    }

    // 重置
    public final void reset() {
        anchorX2 = constants[1];
        lastFrameTime = System.currentTimeMillis();
        boolean flag2 = isNotNull(target);
        if (flag2) {
            active = constants[0] != 0;
        } else {
            active = constants[0] != 0;
            anchorX2 = constants[1];
            state = constants[0];
            anchorX = constants[112];
            anchorY = -direction << constants[2];
            attackCooldown = constants[1];
        }
    }

    // 设置追踪的生物
    public final void setLeader(Creature leader) {
        parent = leader;
    }

    // 设置追踪目标
    public final void setGoal(World2 goal) {
        this.goal = goal;
    }

    // 追踪逻辑
    private void updateMovement2() {
        if (isNotNull(parent)) {
            boolean flip = isNonZero(animating ? 1 : 0);
            if (flip) {
                state = constants[13];
            } else {
                int dx = parent.posX - this.posX;
                int dy = parent.posY - this.posY;
                // Integer division truncates toward zero: with dx = 7 and a divisor of 2 posX
                // grows by 3, and a gap smaller than the divisor leaves posX unchanged.
                this.posX += dx / constants[45];
                this.posY += dy / constants[45];
                direction = intGreaterOrEqual(this.posX, parent.posX) ? constants[1] : constants[0];
                if ((!intNotEquals(parent.state, constants[0]) || !isNonZero(parent.state)) || (intLessThan(MathUtil.negate(dx), constants[52]) && intLessThan(MathUtil.negate(dy), constants[52]))) {
                    if (isZero(animStep)) {
                        // An attackType equal to constants[3] is swapped for constants[144] before
                        // it is passed to EffectSender.
                        int attackType_temp = intEquals(attackType, constants[3]) ? constants[144] : attackType;
                        int parentPosX2 = parent.posX;
                        int parentPoxY2 = parent.posY;
                        // The facing flag sent with the spawn is constants[3] when direction is
                        // zero, otherwise constants[0].
                        int flag1 = isZero(direction) ? constants[3] : constants[0];
                        EffectSender.spawn(attackType_temp, parentPosX2, parentPoxY2, flag1);
                    } else if (intEquals(animStep, constants[0]) && intGreaterThan(attackType, constants[3])) {
                        short constant50 = attackType;
                        int parentPosX2 = parent.posX;
                        int parentPosY2 = parent.posY;
                        int constant01 = constants[0];
                        int constant2 = constants[3];
                        int constant4 = isZero(direction) ? constants[3] : constants[0];
                        ActionSender.spawn(constant50, parentPosX2, parentPosY2, (byte) constant01, (short) constant2, constant4);
                    }
                    parent = null;
                }
            }
        }
        // 追踪目标
        if (isNotNull(goal)) {
            boolean flip = isNonZero(animating ? 1 : 0);
            if (flip) {
                state = constants[13];
            } else {
                // goal.width and goal.height are used as the x and y to move toward.
                int dx = goal.width - this.posX;
                int dy = goal.height - this.posY;
                this.posX += dx / constants[45];
                this.posY += dy / constants[45];
                direction = intGreaterOrEqual(this.posX, goal.width) ? constants[1] : constants[0];
                // The end test here looks at goal.blocked against constants[18] and constants[118]
                // instead of a state field.
                if ((!intNotEquals(goal.blocked, constants[18]) || !intNotEquals(goal.blocked, constants[118])) || (intLessThan(MathUtil.negate(dx), constants[52]) && intLessThan(MathUtil.negate(dy), constants[52]))) {
                    if (isZero(animStep)) {
                        int attackType_temp = intEquals(attackType, constants[3]) ? constants[144] : attackType;
                        int goalWidth2 = goal.width;
                        int goalHeight2 = goal.height;
                        int flag1 = isZero(direction) ? constants[3] : constants[0];
                        EffectSender.spawn(attackType_temp, goalWidth2, goalHeight2, flag1);
                    } else if (intEquals(animStep, constants[0]) && intGreaterThan(attackType, constants[3])) {
                        short constant50 = attackType;
                        int goalWidth2 = goal.width;
                        int goalHeight2 = goal.height;
                        int constant01 = constants[0];
                        int constant2 = constants[3];
                        int constant4 = isZero(direction) ? constants[3] : constants[0];
                        ActionSender.spawn(constant50, goalWidth2, goalHeight2, (byte) constant01, (short) constant2, constant4);
                    }
                    goal = null;
                }
            }
        }
    }

    /**
     * These values steer the spawn branch in updateMovement2 and updateFrame, and animCategory
     * also picks the frame chunk in updateFrame.
     */
    public final void setAttackParams(short attackType, byte animCategory, byte animStep) {
        this.attackType = attackType;
        this.animCategory = animCategory;
        this.animStep = animStep;
    }

    // 按 animId 触发对应效果
    public final void playStateSound() {
        if (intEquals(animId, constants[64])) {
            EffectSender.spawnOnEntity(constants[96], World2.currentState(), constants[0]);
        } else if (intEquals(animId, constants[61])) {
            EffectSender.spawnOnEntity(constants[62], World2.currentState(), constants[0]);
        } else if (intEquals(animId, constants[68])) {
            EffectSender.spawnOnEntity(constants[70], World2.currentState(), constants[0]);
        } else if (intEquals(animId, constants[71])) {
            EffectSender.spawnOnEntity(constants[72], World2.currentState(), constants[0]);
        } else if (intNotEquals(animId, constants[73]) && intNotEquals(animId, constants[74])) {
            if (intNotEquals(animId, constants[75]) && intNotEquals(animId, constants[76])) {
                if (intNotEquals(animId, constants[77]) && intNotEquals(animId, constants[78])) {
                    if (intEquals(animId, constants[79])) {
                        EffectSender.spawnOnEntity(constants[99], World2.currentState(), constants[0]);
                    } else if (intNotEquals(animId, constants[81]) && intNotEquals(animId, constants[82])) {
                        if (intEquals(animId, constants[55])) {
                            EffectSender.spawnOnEntity(constants[145], host, constants[0]);
                        } else if (intEquals(animId, constants[55])) {
                            EffectSender.spawnOnEntity(constants[146], host, constants[0]);
                        }
                    } else {
                        EffectSender.spawnOnEntity(constants[103], host, constants[0]);
                    }
                } else {
                    EffectSender.spawnOnEntity(constants[104], World2.currentState(), constants[0]);
                }
            } else {
                EffectSender.spawnOnEntity(constants[104], World2.currentState(), constants[0]);
            }
        } else {
            EffectSender.spawnOnEntity(constants[105], World2.currentState(), constants[2]);
        }
    }

    /**
     * The index is wrapped by the row length, so any non-negative index stays in range. A negative
     * index keeps its sign under % and throws. For the listed animIds constants[1] is returned,
     * but the row is still read for the modulo, so it must exist and be non-empty.
     */
    private int lookupA(int index) {
        int i = index % tableA[animId - constants[4]].length;
        return intNotEquals(animId, constants[84]) && intNotEquals(animId, constants[86]) && intNotEquals(animId, constants[87]) && intNotEquals(animId, constants[88]) && intNotEquals(animId, constants[89]) && intNotEquals(animId, constants[92]) ? tableA[animId - constants[4]][i] : constants[1];
    }

    /**
     * Any failure, such as a missing or empty row, a negative index or an unset table, makes the
     * result constants[1].
     */
    private int lookupB(int index) {
        try {
            int i = index % tableB[animId - constants[4]].length;
            return tableB[animId - constants[4]][i];
        } catch (Exception ex) {
            return constants[1];
        }
    }

    /**
     * The index is reduced mod constants[18], and the result picks a case from a fixed per-animId
     * sequence. A remainder with no case label, or an animId not listed, falls through to
     * constants[1]. The constants[24] sequence has only four cases.
     */
    private int lookupStep(int index) {
        int w = index % constants[18];
        if (intEquals(animId, constants[24])) {
            switch(w) {
                case 0:
                    return constants[18];
                case 1:
                    return constants[44];
                case 2:
                    return constants[46];
                case 3:
                    return constants[9];
            }
        } else if (intEquals(animId, constants[4])) {
            switch(w) {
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
        } else if (intEquals(animId, constants[5])) {
            switch(w) {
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
        } else if (intEquals(animId, constants[6])) {
            switch(w) {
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
        } else if (intEquals(animId, constants[21])) {
            switch(w) {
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
        } else if (intEquals(animId, constants[7])) {
            switch(w) {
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
        } else if (intEquals(animId, constants[42])) {
            switch(w) {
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
     * Same wrapping and fallback as lookupB, applied to tableC.
     */
    private int lookupC(int index) {
        try {
            int i = index % tableC[animId - constants[4]].length;
            return tableC[animId - constants[4]][i];
        } catch (Exception ex) {
            return constants[1];
        }
    }

    /**
     * A zero anchorX is the approach phase: step the animation, fire the hit frame, and watch for
     * leaving the window around targetX. A value equal to constants[0] is the return phase toward
     * targetX/targetY. The reference point defaults to constants[1] for both axes when neither
     * parent nor goal is set.
     */
    private void updateFrame() {
        if (isZero(anchorX)) {
            int refX = constants[1];
            int refY = constants[1];
            if (isNotNull(parent)) {
                refX = parent.posX;
                refY = parent.posY;
            }
            if (isNotNull(goal)) {
                refX = goal.width;
                refY = goal.height;
            }
            animSet = animCategory;
            direction = intGreaterOrEqual(posX, refX) ? constants[1] : constants[0];
            if (isNonZero(animating ? 1 : 0)) {
                frameCounter += constants[0];
                // Reaching the chunk length ends the animation: the counter wraps, both references
                // are dropped and the phase fields are reset.
                if (intGreaterOrEqual(frameCounter, animations[animId].chunks[animSet].length)) {
                    frameCounter = constants[1];
                    state = constants[2];
                    parent = null;
                    goal = null;
                    anchorX = constants[1];
                    anchorY = constants[1];
                }
                // 命中帧：处理攻击
                if (intEquals(frameCounter, animations[animId].chunks[animSet].length - constants[2])) {
                    if (isZero(animStep)) {
                        int attackType_temp = intEquals(attackType, constants[3])
                            ? constants[144]
                            : attackType;
                        int refX2 = refX;
                        int refY2 = refY;
                        int unit = constants[0];
                        int faceDir = isZero(direction)
                            ? constants[3]
                            : constants[0];
                        EffectSender.spawnWithDirection(attackType_temp, refX2, refY2, unit, (byte) faceDir);
                    } else if (intEquals(animStep, constants[0])
                        && intGreaterThan(attackType, constants[3])) {
                        short s = attackType;
                        int px = refX;
                        int py = refY;
                        int zero = constants[0];
                        int three = constants[3];
                        int faceDir = isZero(direction)
                            ? constants[3]
                            : constants[0];
                        ActionSender.spawn(s, px, py, (byte) zero, (short) three, faceDir);
                    }
                }
                int[] frames = animations[animId].chunks[animCategory];
                // Reads with animCategory while the checks above used animSet; both hold the same
                // value because of the copy made earlier in this call.
                int newFrame = frames[frameCounter];
                animFrameIndex = newFrame;
            }
            // 向参照点靠拢
            int level = animations[animId].level;
            // X-only pull toward refX, by delta divided by constants[13]. With a delta of 50 and a
            // divisor of 4, posX gains 12.
            boolean longRange = isNonZero(level);
            if (longRange) {
                boolean notCollidable = isZero(collidable ? 1 : 0);
                if (notCollidable) {
                    boolean onGround = isNonZero(grounded ? 1 : 0);
                    if (onGround) {
                        boolean isBlocked = isNonZero(blocked ? 1 : 0);
                        if (isBlocked) {
                            int delta = refX - posX;
                            posX += delta / constants[13];
                        }
                    }
                }
            }
            // 超出范围时切换阶段
            int keyFrame = animations[animId].mode;
            int xLimit = targetX + keyFrame;
            if (intGreaterThan(posX, xLimit)) {
                anchorX = constants[0];
            }
            keyFrame = animations[animId].mode;
            xLimit = targetX - keyFrame;
            if (intLessThan(posX, xLimit)) {
                anchorX = constants[0];
            }
        } else if (intEquals(anchorX, constants[0])) {
            // 返回到 targetX/targetY
            int level = animations[animId].level;
            boolean longRange = isNonZero(level);
            if (longRange) {
                boolean notCollidable = isZero(collidable ? 1 : 0);
                if (notCollidable) {
                    boolean notGrounded = isZero(grounded ? 1 : 0);
                    if (notGrounded) {
                        boolean notBlocked = isZero(blocked ? 1 : 0);
                        if (notBlocked) {
                            int dx = targetX - posX;
                            posX += dx / constants[45];
                            int dy = targetY - posY;
                            posY += dy / constants[45];
                        }
                    }
                }
            }
            int dx = targetX - posX;
            // Arrival needs both axis tests below constants[18]. It then sets state, rewinds
            // frameCounter and writes constants[1] into anchorX and anchorY.
            if (intLessThan(MathUtil.negate(dx), constants[18])) {
                int dy = targetY - posY;
                if (intLessThan(MathUtil.negate(dy), constants[18])) {
                    state = constants[2];
                    frameCounter = constants[1];
                    anchorX = constants[1];
                    anchorY = constants[1];
                }
            }
        }
    }

    /**
     * Scans from the newest element back to the first and returns the last-added match, or null
     * when none matches. Every element is cast to Creature, so any other element type throws
     * ClassCastException.
     */
    public static Creature findByLayer(int layer) {
        for (int j = World.entities.size() - constants[0]; isNonNegative(j); --j) {
            Creature m = (Creature) World.entities.elementAt(j);
            if (isNotNull(m)
                && intEquals(m.kind, layer)) {
                return m;
            }
        }
        return null;
    }
}
