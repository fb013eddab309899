/*
 * A game sprite that moves toward a leader sprite or a chase target, steps through frame sequences
 * from per-animation templates, and spawns a screen or sprite effect when an action lands.
 * setLeader and setChaseTarget store where the sprite is heading, setAttack stores the effect
 * type, chunk row and effect mode, and reset starts an action with a fresh timestamp.
 * moveTowardTarget closes part of the gap on each call and drops the destination once it is close
 * enough, or once the destination's phase or status matches set values. updateAnimation does the
 * frame stepping and is driven by actionTimer. Frame data comes from the shared static templates
 * array and the three code tables, all indexed by the animation field, and findByType looks a
 * sprite up in World.entities.
 */
package app.net6;

public final class Sprite2 extends Entity3 {

    /**
     * Shared table indexed by the animation field; updateAnimation reads each entry's chunks
     * (frame rows), level (movement switch) and flags (horizontal tolerance).
     */
    public static NetClient3[] templates;
    public int current;
    public int layerIndex;
    public int posX;
    public int posY;
    private int animIndex;
    /**
     * Set to constants[1] when posX is at or past the destination, and to constants[0] otherwise;
     * effect calls map a zero facing to direction constants[3] and any other facing to
     * constants[0].
     */
    public int facing = Sprite2.constants[0];
    private int frameBase = Sprite2.constants[0];
    public int phase;
    /**
     * Selects the updateAnimation branch: zero runs frame stepping, and constants[0] runs the
     * settle-onto-target step.
     */
    private int actionTimer;
    private int actionLimit;
    private int cooldown;
    public int targetX;
    public int targetY;
    public int width;
    public int height;
    public short typeId;
    public boolean attacking;
    public boolean blocking;
    public boolean hasLabel;
    public boolean animated;
    public int animation;
    private GameState currentAnim;
    public int layer;
    /**
     * Copied from alpha at each frame step, it picks which chunk row of the current template is
     * played.
     */
    private int slot;
    public boolean active;
    private long lastTime = 0L;
    private int frameIndex = Sprite2.constants[1];
    public GameState hitbox;
    public boolean blocked;
    /**
     * When both parent and chaseTarget are set, updateAnimation aims at chaseTarget because it is
     * checked second.
     */
    private Sprite2 parent;
    private GameState chaseTarget;
    /**
     * attackType is the effect id, alpha the chunk row to play, and animMode chooses ScreenEffect
     * (zero) or SpriteEffect (constants[0]) when the effect fires.
     */
    private short attackType;
    private byte alpha;
    private byte animMode;
    private static byte[][] codeTableA;
    private static byte[][] codeTableB;
    private static byte[][] codeTableC;
    private static int[] constants;

    public final int getMoveCode() {
        // A layer at or below constants[0], and any layer matching neither later test, gets the
        // code constants[141].
        if (intAtMost(this.layer, Sprite2.constants[0])) {
            return Sprite2.constants[141];
        }
        if (intEquals(this.layer, Sprite2.constants[2])) {
            return Sprite2.constants[142];
        }
        if (intEquals(this.layer, Sprite2.constants[13])) {
            return Sprite2.constants[143];
        }
        return Sprite2.constants[141];
    }

    public final void reset() {
        this.current = Sprite2.constants[1];
        this.lastTime = System.currentTimeMillis();
        // Both branches clear blocked and set current; only a sprite without a hitbox also resets
        // phase, timer, limit and cooldown.
        if (isNotNull(this.hitbox)) {
            this.blocked = (Sprite2.constants[0] != 0);
        } else {
            this.blocked = (Sprite2.constants[0] != 0);
            this.current = Sprite2.constants[1];
            this.phase = Sprite2.constants[0];
            this.actionTimer = Sprite2.constants[112];
            // actionLimit is derived from the current facing, negated and shifted left by
            // constants[2], so reset must run after facing is set.
            this.actionLimit = -this.facing << Sprite2.constants[2];
            this.cooldown = Sprite2.constants[1];
        }
    }

    public final void setLeader(final Sprite2 parent) {
        this.parent = parent;
    }

    public final void setChaseTarget(final GameState chaseTarget) {
        this.chaseTarget = chaseTarget;
    }

    /**
     * Each call moves posX and posY by the remaining gap divided by constants[45]; integer
     * division truncates, so once a gap is smaller than that divisor the step becomes zero, and
     * the distance test against constants[52] is what ends the approach.
     */
    private void moveTowardTarget() {
        if (isNotNull(this.parent)) {
            // While active, following only changes phase; unlike the chase block below, there is
            // no return here, so the chase block still runs.
            if (isNonZero(this.active ? 1 : 0)) {
                this.phase = Sprite2.constants[13];
            } else {
                final int dx = this.parent.posX - this.posX;
                final int dy = this.parent.posY - this.posY;
                this.posX += dx / Sprite2.constants[45];
                this.posY += dy / Sprite2.constants[45];
                int newFacing;
                if (intAtLeast(this.posX, this.parent.posX)) {
                    newFacing = Sprite2.constants[1];
                } else {
                    newFacing = Sprite2.constants[0];
                }
                this.facing = newFacing;
                // The leader is dropped, and the effect fired at its position, when its phase
                // matches constants[0] or is zero, or when both gap values passed through
                // CountdownFormatter.negate are below constants[52].
                if (!intNotEquals(this.parent.phase, Sprite2.constants[0]) || !isNonZero(this.parent.phase) || (intLessThan(CountdownFormatter.negate(dx), Sprite2.constants[52]) && intLessThan(CountdownFormatter.negate(dy), Sprite2.constants[52]))) {
                    if (isZero(this.animMode)) {
                        int animType;
                        // An attackType equal to constants[3] is replaced by constants[144] for
                        // ScreenEffect; the SpriteEffect path below needs an attackType above
                        // constants[3].
                        if (intEquals(this.attackType, Sprite2.constants[3])) {
                            animType = Sprite2.constants[144];
                        } else {
                            animType = this.attackType;
                        }
                        final int px = this.parent.posX;
                        final int py = this.parent.posY;
                        ScreenEffect.addEffect(animType, px, py, (isZero(this.facing) ? Sprite2.constants[3] : Sprite2.constants[0]));
                    }
                    else if (intEquals(this.animMode, Sprite2.constants[0]) && intGreaterThan(this.attackType, Sprite2.constants[3])) {
                        SpriteEffect.spawn(this.attackType, this.parent.posX, this.parent.posY, (byte)Sprite2.constants[0], (short)Sprite2.constants[3], (isZero(this.facing) ? Sprite2.constants[3] : Sprite2.constants[0]));
                    }
                    // Clearing parent makes later calls skip the follow block entirely, so the
                    // effect fires once per leader.
                    this.parent = null;
                }
            }
        }
        if (isNotNull(this.chaseTarget)) {
            // Returning here skips the chase step for this tick while keeping chaseTarget.
            if (isNonZero(this.active ? 1 : 0)) {
                this.phase = Sprite2.constants[13];
                return;
            }
            final int dx = this.chaseTarget.x - this.posX;
            final int dy = this.chaseTarget.y - this.posY;
            this.posX += dx / Sprite2.constants[45];
            this.posY += dy / Sprite2.constants[45];
            int newFacing;
            if (intAtLeast(this.posX, this.chaseTarget.x)) {
                newFacing = Sprite2.constants[1];
            } else {
                newFacing = Sprite2.constants[0];
            }
            this.facing = newFacing;
            // The chase ends when the target's status matches constants[18] or constants[118], or
            // when both gaps are under constants[52].
            if (!intNotEquals(this.chaseTarget.status, Sprite2.constants[18]) || !intNotEquals(this.chaseTarget.status, Sprite2.constants[118]) || (intLessThan(CountdownFormatter.negate(dx), Sprite2.constants[52]) && intLessThan(CountdownFormatter.negate(dy), Sprite2.constants[52]))) {
                if (isZero(this.animMode)) {
                    int animType;
                    if (intEquals(this.attackType, Sprite2.constants[3])) {
                        animType = Sprite2.constants[144];
                    } else {
                        animType = this.attackType;
                    }
                    ScreenEffect.addEffect(animType, this.chaseTarget.x, this.chaseTarget.y, (isZero(this.facing) ? Sprite2.constants[3] : Sprite2.constants[0]));
                }
                else if (intEquals(this.animMode, Sprite2.constants[0]) && intGreaterThan(this.attackType, Sprite2.constants[3])) {
                    SpriteEffect.spawn(this.attackType, this.chaseTarget.x, this.chaseTarget.y, (byte)Sprite2.constants[0], (short)Sprite2.constants[3], (isZero(this.facing) ? Sprite2.constants[3] : Sprite2.constants[0]));
                }
                // Clearing chaseTarget also makes updateAnimation fall back to parent or to
                // default coordinates.
                this.chaseTarget = null;
            }
        }
    }

    public final void setAttack(final short attackType, final byte alpha, final byte animMode) {
        this.attackType = attackType;
        this.alpha = alpha;
        this.animMode = animMode;
    }

    /**
     * Picks an effect id from the animation; most effects attach to GameState.currentState(), some
     * attach to currentAnim, and only the constants[73]/constants[74] pair passes constants[2] as
     * the last argument.
     */
    public final void playAnimSound() {
        if (intEquals(this.animation, Sprite2.constants[64])) {
            ScreenEffect.addEffectToTarget(Sprite2.constants[96], GameState.currentState(), Sprite2.constants[0]);
        }
        else if (intEquals(this.animation, Sprite2.constants[61])) {
            ScreenEffect.addEffectToTarget(Sprite2.constants[62], GameState.currentState(), Sprite2.constants[0]);
        }
        else if (intEquals(this.animation, Sprite2.constants[68])) {
            ScreenEffect.addEffectToTarget(Sprite2.constants[70], GameState.currentState(), Sprite2.constants[0]);
        }
        else if (intEquals(this.animation, Sprite2.constants[71])) {
            ScreenEffect.addEffectToTarget(Sprite2.constants[72], GameState.currentState(), Sprite2.constants[0]);
        }
        else if (intNotEquals(this.animation, Sprite2.constants[73]) && intNotEquals(this.animation, Sprite2.constants[74])) {
            if (intNotEquals(this.animation, Sprite2.constants[75]) && intNotEquals(this.animation, Sprite2.constants[76])) {
                if (intNotEquals(this.animation, Sprite2.constants[77]) && intNotEquals(this.animation, Sprite2.constants[78])) {
                    if (intEquals(this.animation, Sprite2.constants[79])) {
                        ScreenEffect.addEffectToTarget(Sprite2.constants[99], GameState.currentState(), Sprite2.constants[0]);
                    }
                    else if (intNotEquals(this.animation, Sprite2.constants[81]) && intNotEquals(this.animation, Sprite2.constants[82])) {
                        if (intEquals(this.animation, Sprite2.constants[55])) {
                            ScreenEffect.addEffectToTarget(Sprite2.constants[145], this.currentAnim, Sprite2.constants[0]);
                        }
                        else if (intEquals(this.animation, Sprite2.constants[55])) {
                            ScreenEffect.addEffectToTarget(Sprite2.constants[146], this.currentAnim, Sprite2.constants[0]);
                        }
                    }
                    else {
                        ScreenEffect.addEffectToTarget(Sprite2.constants[103], this.currentAnim, Sprite2.constants[0]);
                    }
                }
                else {
                    ScreenEffect.addEffectToTarget(Sprite2.constants[104], GameState.currentState(), Sprite2.constants[0]);
                }
            }
            else {
                ScreenEffect.addEffectToTarget(Sprite2.constants[104], GameState.currentState(), Sprite2.constants[0]);
            }
        }
        else {
            ScreenEffect.addEffectToTarget(Sprite2.constants[105], GameState.currentState(), Sprite2.constants[2]);
        }
    }

    private int calcDirection(final int n) {
        // The frame counter wraps by the row length of codeTableA for animation minus
        // constants[4]; this is computed before the exclusion tests, so that row must exist even
        // for the animations that return constants[1].
        final int length = n % Sprite2.codeTableA[this.animation - Sprite2.constants[4]].length;
        int n2;
        if (intNotEquals(this.animation, Sprite2.constants[84]) && intNotEquals(this.animation, Sprite2.constants[86]) && intNotEquals(this.animation, Sprite2.constants[87]) && intNotEquals(this.animation, Sprite2.constants[88]) && intNotEquals(this.animation, Sprite2.constants[89])) {
            if (intNotEquals(this.animation, Sprite2.constants[92])) {
                n2 = Sprite2.codeTableA[this.animation - Sprite2.constants[4]][length];
            } else {
                n2 = Sprite2.constants[1];
            }
        }
        else {
            n2 = Sprite2.constants[1];
        }
        return n2;
    }

    private int calcOffset(final int n) {
        try {
            // A negative n gives a negative remainder in Java and indexes out of bounds; that
            // case, a missing row and a null table all end in the catch.
            final int length = n % Sprite2.codeTableB[this.animation - Sprite2.constants[4]].length;
            return Sprite2.codeTableB[this.animation - Sprite2.constants[4]][length];
        }
        catch (Exception ex) {
            // Any failure of the lookup yields constants[1] instead of propagating.
            return Sprite2.constants[1];
        }
    }

    private int getStepOffset(final int n) {
        // n is reduced modulo constants[18]; a negative n leaves a negative remainder that matches
        // no case and falls through to constants[1].
        final int n2 = n % Sprite2.constants[18];
        if (intEquals(this.animation, Sprite2.constants[24])) {
            // This animation has no case 4, so remainder 4 falls through to the default return.
            switch (n2) {
                case 0: {
                    return Sprite2.constants[18];
                }
                case 1: {
                    return Sprite2.constants[44];
                }
                case 2: {
                    return Sprite2.constants[46];
                }
                case 3: {
                    return Sprite2.constants[9];
                }
            }
        }
        else if (intEquals(this.animation, Sprite2.constants[4])) {
            switch (n2) {
                case 0: {
                    return Sprite2.constants[0];
                }
                case 1: {
                    return Sprite2.constants[2];
                }
                case 2: {
                    return Sprite2.constants[13];
                }
                case 3: {
                    return Sprite2.constants[45];
                }
                case 4: {
                    return Sprite2.constants[18];
                }
            }
        }
        else if (intEquals(this.animation, Sprite2.constants[5])) {
            switch (n2) {
                case 0: {
                    return Sprite2.constants[1];
                }
                case 1: {
                    return Sprite2.constants[2];
                }
                case 2: {
                    return Sprite2.constants[13];
                }
                case 3: {
                    return Sprite2.constants[45];
                }
                case 4: {
                    return Sprite2.constants[18];
                }
            }
        }
        else if (intEquals(this.animation, Sprite2.constants[6])) {
            switch (n2) {
                case 0: {
                    return Sprite2.constants[1];
                }
                case 1: {
                    return Sprite2.constants[2];
                }
                case 2: {
                    return Sprite2.constants[13];
                }
                case 3: {
                    return Sprite2.constants[45];
                }
                case 4: {
                    return Sprite2.constants[18];
                }
            }
        }
        else if (intEquals(this.animation, Sprite2.constants[21])) {
            switch (n2) {
                case 0: {
                    return Sprite2.constants[2];
                }
                case 1: {
                    return Sprite2.constants[13];
                }
                case 2: {
                    return Sprite2.constants[45];
                }
                case 3: {
                    return Sprite2.constants[18];
                }
                case 4: {
                    return Sprite2.constants[44];
                }
            }
        }
        else if (intEquals(this.animation, Sprite2.constants[7])) {
            switch (n2) {
                case 0: {
                    return Sprite2.constants[0];
                }
                case 1: {
                    return Sprite2.constants[2];
                }
                case 2: {
                    return Sprite2.constants[13];
                }
                case 3: {
                    return Sprite2.constants[45];
                }
                case 4: {
                    return Sprite2.constants[18];
                }
            }
        }
        else if (intEquals(this.animation, Sprite2.constants[42])) {
            switch (n2) {
                case 0: {
                    return Sprite2.constants[18];
                }
                case 1: {
                    return Sprite2.constants[44];
                }
                case 2: {
                    return Sprite2.constants[46];
                }
                case 3: {
                    return Sprite2.constants[9];
                }
                case 4: {
                    return Sprite2.constants[17];
                }
            }
        }
        // Reached for any animation not listed and for any remainder without a case.
        return Sprite2.constants[1];
    }

    private int lookupTableC(final int n) {
        try {
            // Same wrap-and-fallback lookup as calcOffset, reading codeTableC.
            final int length = n % Sprite2.codeTableC[this.animation - Sprite2.constants[4]].length;
            return Sprite2.codeTableC[this.animation - Sprite2.constants[4]][length];
        }
        catch (Exception ex) {
            return Sprite2.constants[1];
        }
    }

    private void updateAnimation() {
        // Frame-stepping state: aim at the destination, advance the frame, and watch for drifting
        // out of the horizontal tolerance.
        if (isZero(this.actionTimer)) {
            // With neither parent nor chaseTarget set, the destination defaults to (constants[1],
            // constants[1]).
            int destX = Sprite2.constants[1];
            int destY = Sprite2.constants[1];
            if (isNotNull(this.parent)) {
                destX = this.parent.posX;
                destY = this.parent.posY;
            }
            if (isNotNull(this.chaseTarget)) {
                destX = this.chaseTarget.x;
                destY = this.chaseTarget.y;
            }
            this.slot = this.alpha;
            int facing;
            if (intAtLeast(this.posX, destX)) {
                facing = Sprite2.constants[1];
            }
            else {
                facing = Sprite2.constants[0];
            }
            this.facing = facing;
            if (isNonZero(this.active ? 1 : 0)) {
                // frameIndex advances by constants[0] per call, and only while active.
                this.frameIndex += Sprite2.constants[0];
                // Running past the row's length ends the action: frame, timer and limit are reset,
                // phase is set to constants[2], and both destinations are released.
                if (intAtLeast(this.frameIndex, Sprite2.templates[this.animation].chunks[this.slot].length)) {
                    this.frameIndex = Sprite2.constants[1];
                    this.phase = Sprite2.constants[2];
                    this.parent = null;
                    this.chaseTarget = null;
                    this.actionTimer = Sprite2.constants[1];
                    this.actionLimit = Sprite2.constants[1];
                }
                // the effect fires on the last but one frame of the action
                if (intEquals(this.frameIndex, Sprite2.templates[this.animation].chunks[this.slot].length - Sprite2.constants[2])) {
                    if (isZero(this.animMode)) {
                        int animType;
                        if (intEquals(this.attackType, Sprite2.constants[3])) {
                            animType = Sprite2.constants[144];
                        }
                        else {
                            animType = this.attackType;
                        }
                        ScreenEffect.addEffectWithDirection(animType, destX, destY, Sprite2.constants[0], (byte)(isZero(this.facing) ? Sprite2.constants[3] : Sprite2.constants[0]));
                    }
                    else if (intEquals(this.animMode, Sprite2.constants[0]) && intGreaterThan(this.attackType, Sprite2.constants[3])) {
                        SpriteEffect.spawn(this.attackType, destX, destY, (byte)Sprite2.constants[0], (short)Sprite2.constants[3], (isZero(this.facing) ? Sprite2.constants[3] : Sprite2.constants[0]));
                    }
                }
                // chunks[alpha] equals chunks[slot] because slot was just copied from alpha; after
                // a wrap this reads the first frame again.
                this.animIndex = Sprite2.templates[this.animation].chunks[this.alpha][this.frameIndex];
            }
            // Horizontal drift toward the destination by a fraction of the gap (divisor
            // constants[13]) happens only for a template with non-zero level on a labeled,
            // animated sprite that is not attacking.
            if (isNonZero(Sprite2.templates[this.animation].level) && isZero(this.attacking ? 1 : 0) && isNonZero(this.hasLabel ? 1 : 0) && isNonZero(this.animated ? 1 : 0)) {
                this.posX += (destX - this.posX) / Sprite2.constants[13];
            }
            // Example: with targetX 100 and template flags 20, a posX of 121 or 79 switches
            // actionTimer to constants[0], so the next call settles back toward the target.
            if (intGreaterThan(this.posX, this.targetX + Sprite2.templates[this.animation].flags)) {
                this.actionTimer = Sprite2.constants[0];
            }
            if (intLessThan(this.posX, this.targetX - Sprite2.templates[this.animation].flags)) {
                this.actionTimer = Sprite2.constants[0];
            }
        }
        else if (intEquals(this.actionTimer, Sprite2.constants[0])) {
            // The settle move needs an unlabeled, unanimated sprite, the opposite of the drift
            // condition above, so a labeled sprite switched here only runs the arrival test.
            if (isNonZero(Sprite2.templates[this.animation].level) && isZero(this.attacking ? 1 : 0) && isZero(this.hasLabel ? 1 : 0) && isZero(this.animated ? 1 : 0)) {
                this.posX += (this.targetX - this.posX) / Sprite2.constants[45];
                this.posY += (this.targetY - this.posY) / Sprite2.constants[45];
            }
            // Arrival is when both target gaps, after CountdownFormatter.negate, are under
            // constants[18]; it resets the frame, timer and limit and sets phase to constants[2].
            if (intLessThan(CountdownFormatter.negate(this.targetX - this.posX), Sprite2.constants[18]) && intLessThan(CountdownFormatter.negate(this.targetY - this.posY), Sprite2.constants[18])) {
                this.phase = Sprite2.constants[2];
                this.frameIndex = Sprite2.constants[1];
                this.actionTimer = Sprite2.constants[1];
                this.actionLimit = Sprite2.constants[1];
            }
        }
    }

    // searches the world's entity list from the end for a sprite of the given type
    public static Sprite2 findByType(int n) {
        // The loop starts at size minus constants[0] and walks down, so the most recently added
        // matching sprite wins; the cast needs every element it examines to be a Sprite2 or null,
        // and null is returned when nothing matches.
        for (int i = World.entities.size() - Sprite2.constants[0]; isNonNegative(i); --i) {
            Sprite2 pj;
            if (isNotNull(pj = (Sprite2) World.entities.elementAt(i)) && intEquals(pj.typeId, n)) {
                return pj;
            }
        }
        return null;
    }
}
