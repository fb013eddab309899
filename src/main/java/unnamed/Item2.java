/*
 * Tracks a sprite-driven entity's position, facing, target and animation state, and advances it
 * through movement phases. setTarget and setPath reset the phase fields (lastX, counter, mode);
 * setTarget also stores origin and picks a starting frame from index. updateTarget counts cooldown
 * down and, once it is spent, either locks onto anchor or releases it. updateWalk then either
 * animates toward origin, sending effect or action messages on a row's last frame, or eases
 * position toward targetX/targetY. The static spriteSets and constants205 tables are shared by
 * every instance.
 */
package unnamed;

public final class Item2 extends Entity3 {
    /**
     * Indexed by index in updateTarget and updateWalk, so index must stay within the array's
     * bounds.
     */
    public static AnimationSet[] spriteSets;

    public int facing = constants205[0];
    public int posX;
    public int posY;
    public int targetX;
    public int targetY;
    public int index;
    public int mode;
    public boolean active = constants205[0] != 0;
    public int cooldown2;
    public int active2;
    public short kind;
    private byte attacking;
    public World2 anchor;
    public boolean autoAim;
    public int frameSetIndex;
    public int halfHeight;
    public boolean blocked;
    public short armor;
    public boolean active3;
    public boolean active4;
    public boolean stunned;
    private int frameIndex2 = constants205[1];
    private int frameIndex;
    /**
     * Used by updateWalk as a phase selector, not a coordinate: one value runs the
     * animate-toward-origin branch and constants205[0] runs the ease-toward-target branch.
     */
    private int lastX;
    private int counter;
    private byte direction;
    private int cooldown;
    private int anchorOffset;
    private Enemy path;
    private int pathIndex;
    private Item2 owner;
    private World2 origin;
    private World2 lastTarget;
    private short damage;
    /**
     * Holds every numeric constant in this class; the field initializers above already read
     * entries 0 and 1, so it must be filled before any instance is constructed.
     */
    private static int[] constants205;

    /**
     * Changes nothing unless active2 passes isPositive; only then are cooldown and mode reloaded
     * together.
     */
    public final void resetCooldown() {
        if (isPositive(active2)) {
            cooldown = constants205[45];
            mode = constants205[46];
        }
    }

    /**
     * Stores origin, which updateWalk reads unguarded, so this must run before updateWalk's first
     * phase. It also resets the phase fields. The first matching branch in the chain below decides
     * the starting frame, so an index listed in two branches always takes the earlier one.
     */
    public final void setTarget(final World2 player) {
        active = (constants205[0] != 0);
        origin = player;
        lastX = constants205[1];
        counter = constants205[1];
        mode = constants205[13];
        if (index == constants205[19] || index == constants205[20]) {
            frameIndex2 = constants205[1];
        }
        else if (index == constants205[4] || index == constants205[21] || index == constants205[7] || index == constants205[5]) {
            frameIndex2 = constants205[44];
        }
        else if (index == constants205[107] || index == constants205[108] || index == constants205[109] || index == constants205[110]) {
            frameIndex2 = constants205[2];
        }
        else if (index == constants205[6]) {
            frameIndex2 = constants205[46];
        }
        else if (index == constants205[25] || index == constants205[27] || index == constants205[28] || index == constants205[30] || index == constants205[29]) {
            frameIndex2 = constants205[13];
        }
        else if (index == constants205[26] || index == constants205[33] || index == constants205[41]) {
            frameIndex2 = constants205[45];
        }
        else if (index == constants205[40] || index == constants205[4] || index == constants205[6] || index == constants205[21] || index == constants205[5] || index == constants205[42]) {
            // The starting frame here comes from the shared Session frame counter rather than a
            // fixed table value.
            frameIndex2 = this.mapSubIndex(Session.frameCounter);
        }
        else {
            frameIndex2 = constants205[1];
        }
        pathIndex = constants205[1];
    }

    /**
     * Resets the same phase fields as setTarget but leaves origin and frameIndex2 untouched, and
     * sets pathIndex to constants205[0] instead of constants205[1].
     */
    public final void setPath(final Enemy enemy) {
        path = enemy;
        lastX = constants205[1];
        counter = constants205[1];
        mode = constants205[13];
        pathIndex = constants205[0];
    }

    /**
     * Returns before anything changes, cooldown included, while Splitter.flagR is set. Otherwise
     * it picks a base frame from active4 and the current state, then lets the second chain
     * override it.
     */
    private void updateTarget() {
        if (Splitter.flagR) {
            return;
        }
        int frameIndex;
        if (active4) {
            if (this.currentState().id == constants205[92]) {
                frameIndex = constants205[17];
            }
            else if (this.currentState().id == constants205[89]) {
                frameIndex = constants205[17];
            }
            else if (this.currentState().id == constants205[71]) {
                frameIndex = constants205[45];
            }
            else if (this.currentState().id == constants205[79]) {
                frameIndex = constants205[54];
            }
            else {
                frameIndex = constants205[43];
            }
        }
        else {
            frameIndex = constants205[2];
        }
        // When no state id in the chain below matches, the base frame chosen above is kept.
        this.frameIndex = frameIndex;
        if (this.currentState().id == constants205[19] || this.currentState().id == constants205[20]) {
            this.frameIndex = constants205[13];
        }
        else if (this.currentState().id == constants205[75]) {
            this.frameIndex = constants205[111];
        }
        else if (this.currentState().id == constants205[107] || this.currentState().id == constants205[33] || this.currentState().id == constants205[108] || this.currentState().id == constants205[109] || this.currentState().id == constants205[110]) {
            this.frameIndex = constants205[13];
        }
        else if (this.currentState().id == constants205[4] || this.currentState().id == constants205[21] || this.currentState().id == constants205[7] || this.currentState().id == constants205[5] || this.currentState().id == constants205[22]) {
            this.frameIndex = constants205[46];
        }
        else if (this.currentState().id == constants205[31] || this.currentState().id == constants205[32]) {
            this.frameIndex = constants205[44];
        }
        else if (this.currentState().id == constants205[25] || this.currentState().id == constants205[24] || this.currentState().id == constants205[27] || this.currentState().id == constants205[8]) {
            this.frameIndex = constants205[45];
        }
        else if (this.currentState().id == constants205[42]) {
            this.frameIndex = constants205[43];
        }
        else if (this.currentState().id == constants205[26]) {
            this.frameIndex = constants205[18];
        }
        else if (this.currentState().id == constants205[6]) {
            this.frameIndex = constants205[9];
        }
        // cooldown drops once per call; the lock-or-release step below runs only after it stops
        // being positive.
        cooldown -= constants205[0];
        if (isPositive(cooldown)) {
            if (isNonZero208(spriteSets[index].movable) && isGreaterThan(posX, targetX - spriteSets[index].reach)) {
                spriteSets[index].getClass();
            }
        }
        else {
            // This branch needs an anchor, and then either autoAim or an inactive active2.
            if (isNotNull233(anchor) && (!isZero217(this.autoAim ? 1 : 0) || !isNonZero208(active2))) {
                mode = constants205[0];
                counter = anchor.facing << constants205[13];
                lastX = constants205[112];
                anchorOffset = constants205[1];
            }
            else {
                // Release: the entity turns opposite to the anchor. If the horizontal gap to the
                // anchor is under constants205[47], mode is overwritten again.
                mode = constants205[18];
                if (isNotNull233(anchor)) {
                    facing = -anchor.facing;
                    if (isLessThan(MathUtil.abs(posX - anchor.posX), constants205[47])) {
                        mode = constants205[2];
                    }
                }
                lastX = (anchorOffset = (counter = constants205[1]));
                cooldown = constants205[1];
            }
            // Cleared on both paths, so each anchor is handled once and later calls fall through
            // until a new anchor is set.
            anchor = null;
        }
    }

    /**
     * The origin position is snapshotted into j and k at the start, so every message and movement
     * step in this call uses the same coordinates.
     */
    private void updateWalk() {
        if (isZero217(lastX)) {
            final int n = constants205[1];
            final int n2 = constants205[1];
            final int j = origin.posX;
            final int k = origin.posY;
            pathIndex = direction;
            // Faces toward the origin's x: one constant when at or right of it, the other when
            // left of it.
            if (isPositive(spriteSets[index].facesTarget)) {
                int facing;
                if (isGreaterOrEqual(posX, j)) {
                    facing = constants205[1];
                }
                else {
                    facing = constants205[0];
                }
                this.facing = facing;
            }
            if (isNonZero208(active4 ? 1 : 0)) {
                // Steps through the frame row. On reaching the row length the frame wraps and the
                // encounter state is cleared: owner, lastTarget and the phase fields.
                frameIndex2 += constants205[0];
                if (isGreaterOrEqual(frameIndex2, spriteSets[index].frames[pathIndex].length)) {
                    frameIndex2 = constants205[1];
                    mode = constants205[2];
                    owner = null;
                    lastTarget = null;
                    lastX = constants205[1];
                    counter = constants205[1];
                }
                // Fires only on the row's last frame. attacking selects EffectSender or
                // ActionSender, and ActionSender is used only when damage exceeds constants205[3].
                if (frameIndex2 == spriteSets[index].frames[pathIndex].length - constants205[0]) {
                    if (isZero217(attacking)) {
                        final short damage = this.damage;
                        int n3 = constants205[0];
                        int n4;
                        if (isZero217(facing)) {
                            n4 = constants205[3];
                        }
                        else {
                            n4 = constants205[0];
                        }
                        EffectSender.send(damage, j, k, n3, (byte) n4);
                    }
                    else if (attacking == constants205[0] && isGreaterThan(damage, constants205[3])) {
                        final short damage2 = damage;
                        int n7 = constants205[0];
                        int n8 = constants205[3];
                        int n9;
                        if (isZero217(facing)) {
                            n9 = constants205[3];
                        }
                        else {
                            n9 = constants205[0];
                        }
                        ActionSender.send(damage2, j, k, (byte) n7, (short) n8, n9);
                    }
                }
                // Reads row direction, the same row as pathIndex, which was copied from direction
                // above.
                frameIndex = spriteSets[index].frames[direction][frameIndex2];
            }
            else {
                final short damage3 = damage;
                int n10 = constants205[0];
                int n11;
                if (isZero217(facing)) {
                    n11 = constants205[3];
                }
                else {
                    n11 = constants205[0];
                }
                EffectSender.send(damage3, j, k, n10, (byte) n11);
            }
            if (isNonZero208(spriteSets[index].movable) && isZero217(blocked ? 1 : 0) && isNonZero208(active3 ? 1 : 0) && isNonZero208(stunned ? 1 : 0)) {
                // Moves a fixed fraction of the horizontal gap to the origin; integer division
                // truncates toward zero, so small gaps give no movement.
                posX += (j - posX) / constants205[13];
            }
            // Leaving the reach band around targetX on either side switches to the
            // ease-toward-target phase.
            if (isGreaterThan(posX, targetX + spriteSets[index].reach)) {
                lastX = constants205[0];
            }
            if (!isLessThan(posX, targetX - spriteSets[index].reach)) {
                return;
            }
            lastX = constants205[0];
        }
        else if (intEquals(lastX, constants205[0])) {
            if (isNonZero208(spriteSets[index].movable) && isZero217(blocked ? 1 : 0) && isZero217(active3 ? 1 : 0) && isZero217(stunned ? 1 : 0)) {
                posX += (targetX - posX) / constants205[45];
                posY += (targetY - posY) / constants205[45];
            }
            if (isLessThan(MathUtil.abs(targetX - posX), constants205[18]) && isLessThan(MathUtil.abs(targetY - posY), constants205[18])) {
                mode = constants205[2];
                frameIndex2 = (lastX = (counter = constants205[1]));
            }
        }
    }

    // Integer distance between two points, using Newton's square root iteration.
    public static int distance(final int n, final int n2, final int n3, final int n4) {
        // If the squared sum overflows int and wraps to a non-positive value, the early return
        // below fires instead of the iteration.
        final int n5 = n - n3;
        final int n6 = n2 - n4;
        final int n7 = n5 * n5 + n6 * n6;
        if (isNonPositive(n7)) {
            return constants205[1];
        }
        int n8 = (n7 + constants205[0]) / constants205[2];
        int n9;
        do {
            n9 = n8;
            // Each new estimate halves the old one and adds n7 over twice the old one. The loop
            // ends once two successive estimates differ by no more than constants205[0].
            n8 = n8 / constants205[2] + n7 / (n8 * constants205[2]);
        } while (!isLessOrEqual(Math.abs(n9 - n8), constants205[0]));
        return n8;
    }
}
