/*
 * Tracks one creature's position, facing, state and animation indices, and advances them through
 * two per-tick routines. setTarget or setVehicle resets the movement phase and state. updateState
 * chooses an animation index from the current frame set and counts down delay; when delay runs out
 * it either starts an anchor-driven phase or returns to rest. updateMotion steps the animation row
 * toward the target, fires an effect or action on the row's last frame, and eases posX/posY back
 * toward targetX/targetY. Every tunable number comes from constants32, and the per-type data comes
 * from frames[frameCount], so both must be filled before these methods run.
 */
package app.net2;

public final class Creature extends Entity3 {

    // ==================================================
    // 속성 (Attributes)
    // ==================================================
    public static AnimationSet[] frames;
    /**
     * Guards resetCooldown, where it must be positive, and the anchor branch of updateState, which
     * it opens when zero.
     */
    public int uID;
    public int posX;
    public int posY;
    private int animIndex;
    /**
     * The field initializers read constants32, so that table must be filled before the first
     * Creature is constructed.
     */
    public int facing = constants32[0];
    public int state;
    /**
     * updateMotion runs its approach branch while this is zero and its return branch while it
     * equals constants32[0]; any other value skips both.
     */
    private int movePhase;
    private int anchor2;
    private int cooldown;
    public int targetX;
    public int targetY;
    public int originX;
    public int originY;
    /**
     * Countdown lowered once per unpaused updateState; state is only reassigned after it stops
     * being positive.
     */
    private int delay;
    public short flags;
    public boolean active2;
    public boolean attacking;
    public boolean blocked;
    public int frameCount;
    /**
     * updateMotion reads its x and y with no null check, so setTarget must run before the approach
     * branch does.
     */
    private World2 target;
    private Enemy motion;
    private int poseIndex;
    public short attackPower;
    public boolean active3;
    private int animIndex2 = constants32[1];
    public boolean blinking = constants32[0] != 0;
    /**
     * Consumed when delay expires: updateState reads its direction and x, then clears it in both
     * branches.
     */
    public World2 anchor;
    public boolean facingLeft;
    private Creature partner;
    private World2 linkedPose;
    private short damage;
    private byte animGroup;
    private byte attackFlag;
    // 정수 상수 표
    private static int[] constants32;

    // ==================================================
    // 메인 로직 (Main Logic)
    // ==================================================

    public final void resetCooldown() {
        // Does nothing unless uID is positive; otherwise delay and state are reset together, which
        // restarts the updateState countdown.
        if (Creature.isPositive(this.uID)) {
            this.delay = constants32[45];
            this.state = constants32[46];
        }
    }

    /**
     * 새 대상을 지정하고, 현재 프레임 세트 번호에 따라 시작 애니메이션 인덱스를 정합니다.
     */
    public final void setTarget(World2 newTarget) {
        // Resets blinking, movePhase, anchor2 and state, then chooses the starting animIndex2 by
        // matching frameCount against groups of table entries, taking the first group that
        // matches.
        this.blinking = constants32[0] != 0;
        this.target = newTarget;
        this.movePhase = constants32[1];
        this.anchor2 = constants32[1];
        this.state = constants32[13];
        
        if (intNotEquals(this.frameCount, constants32[19]) && intNotEquals(this.frameCount, constants32[20])) {
            if (intNotEquals(this.frameCount, constants32[4]) && intNotEquals(this.frameCount, constants32[21]) && intNotEquals(this.frameCount, constants32[7]) && intNotEquals(this.frameCount, constants32[5])) {
                if (intNotEquals(this.frameCount, constants32[107]) && intNotEquals(this.frameCount, constants32[108]) && intNotEquals(this.frameCount, constants32[109]) && intNotEquals(this.frameCount, constants32[110])) {
                    if (intEquals(this.frameCount, constants32[6])) {
                        this.animIndex2 = constants32[46]; 
                    } else if (intNotEquals(this.frameCount, constants32[25]) && intNotEquals(this.frameCount, constants32[27]) && intNotEquals(this.frameCount, constants32[28]) && intNotEquals(this.frameCount, constants32[30]) && intNotEquals(this.frameCount, constants32[29])) {
                        if (intNotEquals(this.frameCount, constants32[26]) && intNotEquals(this.frameCount, constants32[33]) && intNotEquals(this.frameCount, constants32[41])) {
                            // By this point frameCount already differs from entries 4, 5, 21 and
                            // 6, so only a match with entry 40 or 42 reaches lookupDirection.
                            if (intNotEquals(this.frameCount, constants32[40]) && intNotEquals(this.frameCount, constants32[4]) && intNotEquals(this.frameCount, constants32[6]) && intNotEquals(this.frameCount, constants32[21]) && intNotEquals(this.frameCount, constants32[5]) && intNotEquals(this.frameCount, constants32[42])) {
                                this.animIndex2 = constants32[1];
                            } else {
                                this.animIndex2 = lookupDirection(Session.tickCounter);
                            }
                        } else {
                            this.animIndex2 = constants32[45];
                        }
                    } else {
                        this.animIndex2 = constants32[13];
                    }
                } else {
                    this.animIndex2 = constants32[2];
                }
            } else {
                this.animIndex2 = constants32[44]; 
            }
        } else {
            this.animIndex2 = constants32[1];
        }
        // setVehicle writes a different table entry here; in both cases updateMotion later
        // overwrites poseIndex with animGroup.
        this.poseIndex = constants32[1];
    }

    /**
     * Applies the same phase, anchor2 and state reset as setTarget, but it leaves target, blinking
     * and animIndex2 unchanged.
     */
    public final void setVehicle(Enemy newVehicle) {
        this.motion = newVehicle;
        this.movePhase = constants32[1];
        this.anchor2 = constants32[1];
        this.state = constants32[13]; 
        this.poseIndex = constants32[0];
    }

    /**
     * 현재 프레임 세트에 맞춰 애니메이션 인덱스를 고르고, 대기 카운트가 끝나면 다음 상태로 넘어갑니다.
     */
    private void updateState() {
        // While paused, neither the animation choice nor the delay countdown advances, so a pause
        // freezes the whole state machine.
        if (Creature.isNonZero(Splitter.paused ? 1 : 0)) return;
        
        int currType = 0;
        // First pass: with active3 set, the base index depends on currentFrame().count; without
        // it, a fixed entry is used.
        if (Creature.isNonZero(this.active3 ? 1 : 0)) {
            int currCount = this.currentFrame().count;
            if (Creature.intEquals(currCount, constants32[92])) currType = constants32[17];
            else if (Creature.intEquals(currCount, constants32[89])) currType = constants32[17];
            else if (Creature.intEquals(currCount, constants32[71])) currType = constants32[45];
            else if (Creature.intEquals(currCount, constants32[79])) currType = constants32[54];
            else currType = constants32[43];
        } else {
            currType = constants32[2];
        }
        
        this.animIndex = currType;
        
        // Second pass: the listed counts override the first-pass index, and a count that matches
        // none of these groups keeps it.
        int currType2 = this.currentFrame().count;
        if (Creature.intNotEquals(currType2, constants32[19]) && Creature.intNotEquals(currType2, constants32[20])) {
            if (Creature.intEquals(currType2, constants32[75])) {
                this.animIndex = constants32[111];
            } else if (Creature.intNotEquals(currType2, constants32[107]) && Creature.intNotEquals(currType2, constants32[33]) && 
                Creature.intNotEquals(currType2, constants32[108]) && Creature.intNotEquals(currType2, constants32[109]) && Creature.intNotEquals(currType2, constants32[110])) {
                
                if (Creature.intNotEquals(currType2, constants32[4]) && Creature.intNotEquals(currType2, constants32[21]) && Creature.intNotEquals(currType2, constants32[7]) && Creature.intNotEquals(currType2, constants32[5]) && Creature.intNotEquals(currType2, constants32[22])) {
                    if (Creature.intNotEquals(currType2, constants32[31]) && Creature.intNotEquals(currType2, constants32[32])) {
                        if (Creature.intNotEquals(currType2, constants32[25]) && Creature.intNotEquals(currType2, constants32[24]) && Creature.intNotEquals(currType2, constants32[27]) && Creature.intNotEquals(currType2, constants32[8])) {
                            if (Creature.intEquals(currType2, constants32[42])) {
                                this.animIndex = constants32[43];
                            } else if (Creature.intEquals(currType2, constants32[26])) {
                                this.animIndex = constants32[18];
                            } else if (Creature.intEquals(currType2, constants32[6])) {
                                this.animIndex = constants32[9];
                            }
                        } else {
                            this.animIndex = constants32[45];
                        }
                    } else {
                        this.animIndex = constants32[44];
                    }
                } else {
                    this.animIndex = constants32[46];
                }
            } else {
                this.animIndex = constants32[13];
            }
        } else {
            this.animIndex = constants32[13];
        }

        // 대기 카운트 감소
        this.delay -= constants32[0];
        
        // While delay stays positive, state, facing and anchor are left untouched.
        if (Creature.isPositive(this.delay)) {
            if (Creature.isNonZero(frames[this.frameCount].message) && Creature.intGreaterThan(this.posX, this.targetX - frames[this.frameCount].mode)) {
                frames[this.frameCount].getClass();
            }
        } else {
            // This branch reads the anchor's direction, so it is taken only with an anchor set.
            if (Creature.isNotNull(this.anchor) && (!Creature.isZero(this.facingLeft ? 1 : 0) || !Creature.isNonZero(this.uID))) {
                // Taken when an anchor is set and either facingLeft is true or uID is zero;
                // anchor2 stores the anchor's direction shifted left by constants32[13] bits.
                this.state = constants32[0];
                this.anchor2 = this.anchor.direction << constants32[13];
                this.movePhase = constants32[112];
                this.cooldown = constants32[1];
            } else {
                // Without that branch, the creature returns to rest. If an anchor is present, it
                // faces opposite the anchor's direction and switches to the state in entry 2 when
                // the negated x offset to the anchor is below entry 47.
                this.state = constants32[18];
                
                if (Creature.isNotNull(this.anchor)) {
                    this.facing = -this.anchor.direction;
                    if (Creature.intLessThan(MathUtil.negate(this.posX - this.anchor.x), constants32[47])) {
                        this.state = constants32[2];
                    }
                }
                this.cooldown = constants32[1];
                this.anchor2 = constants32[1];
                this.movePhase = constants32[1];
                this.delay = constants32[1];
            }
            // Clearing here means a new anchor must be assigned before the next expiry can take
            // the anchored branch.
            this.anchor = null;
        }
    }

    /**
     * 대상 쪽으로의 이동과 애니메이션 프레임 진행, 마지막 프레임에서의 효과 발생을 처리합니다.
     */
    private void updateMotion() {
        // Approach branch: aims at the target's current coordinates and advances the attack
        // animation.
        if (Creature.isZero(this.movePhase)) {
            int facingState = constants32[1];
            int arg1 = constants32[1];
            
            int tx = this.target.x;
            int ty = this.target.y;
            
            // Copies animGroup every tick, which replaces whatever setTarget or setVehicle put in
            // poseIndex.
            this.poseIndex = this.animGroup;
            if (Creature.isPositive(frames[this.frameCount].level)) {
                // Facing is recomputed only for frame sets whose level is positive; at or right of
                // the target's x gives entry 1, otherwise entry 0.
                facingState = Creature.intGreaterOrEqual(this.posX, tx) ? constants32[1] : constants32[0];
                this.facing = facingState;
            }

            if (Creature.isNonZero(this.active3 ? 1 : 0)) {
                // Steps the row position. Reaching the row length wraps it and ends the phase, and
                // drops partner and linkedPose.
                this.animIndex2 += constants32[0];
                if (Creature.intGreaterOrEqual(this.animIndex2, frames[this.frameCount].rows[this.poseIndex].length)) {
                    this.animIndex2 = constants32[1];
                    this.state = constants32[2];
                    this.partner = null;
                    this.linkedPose = null;
                    this.movePhase = constants32[1];
                    this.anchor2 = constants32[1];
                }
                
                // 마지막 프레임에 도달하면 효과를 발생시킴
                if (Creature.intEquals(this.animIndex2, frames[this.frameCount].rows[this.poseIndex].length - constants32[0])) {
                    // On the last frame, attackFlag zero spawns an effect. A flag equal to entry 0
                    // sends an action only when damage exceeds entry 3. Any other flag produces
                    // nothing.
                    if (Creature.isZero(this.attackFlag)) {
                        EffectSender.spawnWithDirection(this.damage, tx, ty, constants32[0], (byte) (Creature.isZero(this.facing) ? constants32[3] : constants32[0]));
                    } else if (Creature.intEquals(this.attackFlag, constants32[0]) && Creature.intGreaterThan(this.damage, constants32[3])) {
                        ActionSender.send(this.damage, tx, ty, (byte) constants32[0], (short) constants32[3], Creature.isZero(this.facing) ? constants32[3] : constants32[0]);
                    }
                }
                
                // Reads from the animGroup row, which is the same row poseIndex was just set to,
                // so the wrap check above covers this index.
                this.animIndex = frames[this.frameCount].rows[this.animGroup][this.animIndex2];
            } else {
                // Without active3, there is no frame to wait for, so the effect is spawned on
                // every tick this branch runs.
                EffectSender.spawnWithDirection(this.damage, tx, ty, constants32[0], (byte) (Creature.isZero(this.facing) ? constants32[3] : constants32[0]));
            }
            
            if (Creature.isNonZero(frames[this.frameCount].message) && Creature.isZero(this.active2 ? 1 : 0) && Creature.isNonZero(this.attacking ? 1 : 0) && Creature.isNonZero(this.blocked ? 1 : 0)) {
                // Integer division truncates toward zero, so once the gap to tx is smaller than
                // the divisor entry, x stops changing.
                this.posX += (tx - this.posX) / constants32[13];
            }
            
            // Leaving the band of targetX plus or minus the frame set's mode switches to the
            // return branch on the next call.
            if (Creature.intGreaterThan(this.posX, this.targetX + frames[this.frameCount].mode)) this.movePhase = constants32[0];
            if (Creature.intLessThan(this.posX, this.targetX - frames[this.frameCount].mode)) this.movePhase = constants32[0];
            
        } else if (Creature.intEquals(this.movePhase, constants32[0])) {
            // Eases both axes by a fraction of the remaining gap, but only when active2, attacking
            // and blocked are all false, the opposite of what the approach branch needs for
            // attacking and blocked.
            if (Creature.isNonZero(frames[this.frameCount].message) && Creature.isZero(this.active2 ? 1 : 0) && Creature.isZero(this.attacking ? 1 : 0) && Creature.isZero(this.blocked ? 1 : 0)) {
                this.posX += (this.targetX - this.posX) / constants32[45];
                this.posY += (this.targetY - this.posY) / constants32[45];
            }
            
            // Once both negated offsets fall below entry 18, the phase, animation and anchor2
            // reset to their rest values.
            if (Creature.intLessThan(MathUtil.negate(this.targetX - this.posX), constants32[18]) && Creature.intLessThan(MathUtil.negate(this.targetY - this.posY), constants32[18])) {
                this.state = constants32[2];
                this.animIndex2 = constants32[1];
                this.movePhase = constants32[1];
                this.anchor2 = constants32[1];
            }
        }
    }

    /**
     * 두 점 사이의 거리를 정수 뉴턴 반복으로 구합니다.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        // Takes the integer square root of the squared distance by Newton iteration. A
        // non-positive sum, including one that overflows int, returns entry 1 right away.
        int dx = x1 - x2;
        int dy = y1 - y2;
        int sq;
        if (Creature.isNotPositive(sq = dx * dx + dy * dy)) {
            return constants32[1];
        }
        int root;
        int prev;
        // The first guess comes from sq. Each step averages root with sq/root through the halving
        // entry, and the loop stops once two successive guesses differ by at most entry 0.
        root = (sq + constants32[0]) / constants32[2];
        do {
            prev = root;
            root = root / constants32[2] + sq / (root * constants32[2]);
        } while (!Creature.intLessOrEqual(Math.abs(prev - root), constants32[0]));
        return root;
    }
}
