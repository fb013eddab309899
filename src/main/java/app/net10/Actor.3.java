package app.net10;

/**
 * Animation and attack state for one actor. The shared frames table is indexed by animType, so an
 * entry must exist at every animType index in use before the update methods run.
 */
public final class Actor extends Entity3
{
    private ChatClient6 owner;
    private Session target;
    private Session lastTarget;
    private Actor leader;

    public boolean active = constants[0] != 0;
    public boolean active2;
    public boolean active4;
    public Session chaseTarget;
    public static SocketClient6[] frames;
    private int frameIndex = constants[1];
    private int frameGroup;
    private byte animGroup;
    private int animIndex;
    private short attackType;
    public boolean blocked;

    private byte animFlag;

    public int posY;

    public int facing = constants[0];

    private int phase;

    private int animPhase;

    private int animStep;

    public int anchorX;

    public int anchorY;

    public int offsetX;

    public int height;

    public int alive;

    private int cooldown;

    public short cooldown2;

    public short iconId;

    public int animType;

    public int posX;

    public int state;

    public int speed;

    public boolean canMove;

    public boolean flagP;

    private static int[] constants;

    public final void resetCounters() {
        // Counters are only rearmed while alive is positive. Otherwise cooldown and state keep
        // their old values.
        if (isPositive(alive)) {
            cooldown = constants[45];
            state = constants[46];
        }
    }

    public final void attachTarget(final Session target) {
        active = constants[0] != 0;
        this.target = target;
        this.phase = constants[1];
        this.animPhase = constants[1];
        this.state = constants[13];
        // Picks the starting frame from animType. The first matching group wins, so a type listed
        // in two groups takes the earlier branch.
        if (intNotEquals(this.animType, constants[19]) && intNotEquals(this.animType, constants[20])) {
            if (intNotEquals(this.animType, constants[4]) && intNotEquals(this.animType, constants[21])
                    && intNotEquals(this.animType, constants[7]) && intNotEquals(this.animType, constants[5])) {
                if (intNotEquals(this.animType, constants[107]) && intNotEquals(this.animType, constants[108])
                        && intNotEquals(this.animType, constants[109]) && intNotEquals(this.animType, constants[110])) {
                    if (intEquals(this.animType, constants[6])) {
                        this.frameIndex = constants[46];
                    }
                    else if (intNotEquals(this.animType, constants[25]) && intNotEquals(this.animType, constants[27])
                            && intNotEquals(this.animType, constants[28]) && intNotEquals(this.animType, constants[30])
                            && intNotEquals(this.animType, constants[29])) {
                        if (intNotEquals(this.animType, constants[26]) && intNotEquals(this.animType, constants[33])
                                && intNotEquals(this.animType, constants[41])) {
                            // The constants[4], [21], [5] and [6] entries here can never match,
                            // because earlier branches already caught those types. Only [40] and
                            // [42] actually reach the frameTick branch.
                            if (intNotEquals(this.animType, constants[40]) && intNotEquals(this.animType, constants[4])
                                    && intNotEquals(this.animType, constants[6]) && intNotEquals(this.animType, constants[21])
                                    && intNotEquals(this.animType, constants[5]) && intNotEquals(this.animType, constants[42])) {
                                this.frameIndex = constants[1];
                            }
                            else {
                                // These types start at a frame derived from the shared
                                // GameCanvas.frameTick rather than at a fixed frame.
                                this.frameIndex = mapFrame(GameCanvas.frameTick);
                            }
                        }
                        else {
                            this.frameIndex = constants[45];
                        }
                    }
                    else {
                        this.frameIndex = constants[13];
                    }
                }
                else {
                    this.frameIndex = constants[2];
                }
            }
            else {
                this.frameIndex = constants[44];
            }
        }
        else {
            this.frameIndex = constants[1];
        }
        // A target always starts at frame group constants[1]. attachOwner uses constants[0]
        // instead.
        this.frameGroup = constants[1];
    }

    public final void attachOwner(final ChatClient6 owner) {
        this.owner = owner;
        this.phase = constants[1];
        this.animPhase = constants[1];
        this.state = constants[13];
        this.frameGroup = constants[0];
    }

    private void updateHeading() {
        // In debug mode nothing is updated, including cooldown and chaseTarget.
        if (isTrue(NetworkClient3.debugMode ? 1 : 0)) {
            return;
        }
        int animIndex2;
        if (isTrue(this.active4 ? 1 : 0)) {
            if (intEquals(this.currentFrame().count, constants[92])) {
                animIndex2 = constants[17];
            }
            else if (intEquals(this.currentFrame().count, constants[89])) {
                animIndex2 = constants[17];
            }
            else if (intEquals(this.currentFrame().count, constants[71])) {
                animIndex2 = constants[45];
            }
            else if (intEquals(this.currentFrame().count, constants[79])) {
                animIndex2 = constants[54];
            }
            else {
                animIndex2 = constants[43];
            }
        }
        else {
            animIndex2 = constants[2];
        }
        this.animIndex = animIndex2;
        // Counts that match none of the cases below keep the value chosen above.
        if (intNotEquals(this.currentFrame().count, constants[19]) && intNotEquals(this.currentFrame().count, constants[20])) {
            if (intEquals(this.currentFrame().count, constants[75])) {
                this.animIndex = constants[111];
            }
            else if (intNotEquals(this.currentFrame().count, constants[107]) && intNotEquals(this.currentFrame().count, constants[33])
                    && intNotEquals(this.currentFrame().count, constants[108]) && intNotEquals(this.currentFrame().count, constants[109])
                    && intNotEquals(this.currentFrame().count, constants[110])) {
                if (intNotEquals(this.currentFrame().count, constants[4]) && intNotEquals(this.currentFrame().count, constants[21])
                        && intNotEquals(this.currentFrame().count, constants[7]) && intNotEquals(this.currentFrame().count, constants[5])
                        && intNotEquals(this.currentFrame().count, constants[22])) {
                    if (intNotEquals(this.currentFrame().count, constants[31]) && intNotEquals(this.currentFrame().count, constants[32])) {
                        if (intNotEquals(this.currentFrame().count, constants[25]) && intNotEquals(this.currentFrame().count, constants[24])
                                && intNotEquals(this.currentFrame().count, constants[27]) && intNotEquals(this.currentFrame().count, constants[8])) {
                            if (intEquals(this.currentFrame().count, constants[42])) {
                                this.animIndex = constants[43];
                            }
                            else if (intEquals(this.currentFrame().count, constants[26])) {
                                this.animIndex = constants[18];
                            }
                            else if (intEquals(this.currentFrame().count, constants[6])) {
                                this.animIndex = constants[9];
                            }
                        }
                        else {
                            this.animIndex = constants[45];
                        }
                    }
                    else {
                        this.animIndex = constants[44];
                    }
                }
                else {
                    this.animIndex = constants[46];
                }
            }
            else {
                this.animIndex = constants[13];
            }
        }
        else {
            this.animIndex = constants[13];
        }
        // The branch below runs only once the cooldown has counted down to zero or less.
        this.cooldown -= constants[0];
        if (isPositive(this.cooldown)) {
            if (isTrue(frames[this.animType].kind) && isAtLeast2(this.posX, this.anchorX - frames[this.animType].status)) {
                // nothing to do until the cooldown runs out
            }
        }
        else {
            // && binds tighter than ||, so this branch is taken whenever alive is false, whatever
            // chaseTarget and active2 are.
            if (isNotNull(this.chaseTarget) && !isEnabled(this.active2 ? 1 : 0) || !isTrue(this.alive)) {
                this.state = constants[0];
                this.animPhase = this.chaseTarget.dir << constants[13];
                this.phase = constants[112];
                this.animStep = constants[1];
            }
            else {
                this.state = constants[18];
                if (isNotNull(this.chaseTarget)) {
                    this.facing = -this.chaseTarget.dir;
                    if (isAtMost(MathUtil.abs(this.posX - this.chaseTarget.x), constants[47])) {
                        this.state = constants[2];
                    }
                }
                final int cleared = constants[1];
                this.animStep = cleared;
                this.animPhase = cleared;
                this.phase = cleared;
                this.cooldown = constants[1];
            }
            // Whichever branch ran, the chase target is used once and then dropped.
            this.chaseTarget = null;
        }
    }

    private void updateMovement() {
        if (isEnabled(this.phase)) {
            int dx = constants[1];
            int dy = constants[1];
            // target must already be set by attachTarget. attachOwner leaves it untouched.
            final int x = this.target.x;
            final int y = this.target.y;
            // Keeps the row used by the length checks below the same as the row read at the frame
            // lookup.
            this.frameGroup = this.animGroup;
            if (isPositive(frames[this.animType].level)) {
                int newFacing;
                if (isAtLeast(this.posX, x)) {
                    newFacing = constants[1];
                }
                else {
                    newFacing = constants[0];
                }
                this.facing = newFacing;
            }
            if (isTrue(this.active4 ? 1 : 0)) {
                this.frameIndex += constants[0];
                // Running past the last frame of the chunk ends the action and resets the frame,
                // state, links and phases.
                if (isAtLeast(this.frameIndex, frames[this.animType].chunks[this.frameGroup].length)) {
                    this.frameIndex = constants[1];
                    this.state = constants[2];
                    this.leader = null;
                    this.lastTarget = null;
                    this.phase = constants[1];
                    this.animPhase = constants[1];
                }
                // The effect or hit spawns only on the last frame of the chunk.
                if (intEquals(this.frameIndex, frames[this.animType].chunks[this.frameGroup].length - constants[0])) {
                    if (isEnabled(this.animFlag)) {
                        Effect.spawnScaled(this.attackType, x, y, constants[0], (byte)(isEnabled(this.facing) ? constants[3] : constants[0]));
                    }
                    else if (intEquals(this.animFlag, constants[0]) && isAtLeast2(this.attackType, constants[3])) {
                        Hits.spawn(this.attackType, x, y, (byte)constants[0], (short)constants[3], isEnabled(this.facing) ? constants[3] : constants[0]);
                    }
                }
                this.animIndex = frames[this.animType].chunks[this.animGroup][this.frameIndex];
            }
            else {
                // Without active4 there is no frame stepping, so an effect spawns on every call
                // while this phase lasts.
                Effect.spawnScaled(this.attackType, x, y, constants[0], (byte)(isEnabled(this.facing) ? constants[3] : constants[0]));
            }
            if (isTrue(frames[this.animType].kind) && isEnabled(this.canMove ? 1 : 0) && isTrue(this.flagP ? 1 : 0) && isTrue(this.blocked ? 1 : 0)) {
                // Moves by a fraction of the remaining gap. Integer division truncates toward
                // zero, so the step becomes zero once the gap is smaller than the divisor.
                this.posX += (x - this.posX) / constants[13];
            }
            // Leaving the band anchorX ± status on either side switches to the return phase.
            if (isAtLeast2(this.posX, this.anchorX + frames[this.animType].status)) {
                this.phase = constants[0];
            }
            if (isAtMost(this.posX, this.anchorX - frames[this.animType].status)) {
                this.phase = constants[0];
                return;
            }
        }
        else if (intEquals(this.phase, constants[0])) {
            if (isTrue(frames[this.animType].kind) && isEnabled(this.canMove ? 1 : 0) && isEnabled(this.flagP ? 1 : 0) && isEnabled(this.blocked ? 1 : 0)) {
                this.posX += (this.anchorX - this.posX) / constants[45];
                this.posY += (this.anchorY - this.posY) / constants[45];
            }
            // Arrival uses a tolerance because the truncated steps above may never close the gap
            // exactly.
            if (isAtMost(MathUtil.abs(this.anchorX - this.posX), constants[18]) && isAtMost(MathUtil.abs(this.anchorY - this.posY), constants[18])) {
                this.state = constants[2];
                this.frameIndex = constants[1];
                this.phase = constants[1];
                this.animPhase = constants[1];
            }
        }
    }

    // Integer distance between two points, using Newton's method for the square root.
    public static int distance(final int x1, final int y1, final int x2, final int y2) {
        final int dx = x1 - x2;
        final int dy = y1 - y2;
        int squared;
        // A zero sum returns early. So does a sum that overflowed int and wrapped to a negative
        // value.
        if (isNotPositive(squared = dx * dx + dy * dy)) {
            return constants[1];
        }
        int root = (squared + constants[0]) / constants[2];
        int previous;
        do {
            previous = root;
            root = root / constants[2] + squared / (root * constants[2]);
        } while (!isAtMost2(Math.abs(previous - root), constants[0]));
        return root;
    }
}
