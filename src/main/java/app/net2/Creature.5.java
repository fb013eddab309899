/*
 * Moves a creature toward a linked Creature (setLeader) or Player (setPathTarget), dispatches one
 * hit when it gets close, and plays its attack animation from the frames table. It also reads
 * per-frame values from static byte tables and finds creatures in the world list by their flags.
 * setAttackInfo supplies the damage, row and flag that updateMovement and updateAnimation read
 * when they dispatch a hit. Those two methods clear partner and linkedPose once the hit or the
 * animation ends. movePhase switches updateAnimation between an approach-and-attack phase and a
 * walk back to targetX/targetY. Every threshold, code and default comes from the constants table.
 */
package app.net2;

// This file shows one part of the Creature class: movement, animation, attack dispatch and
// table lookups. The members below are used here but declared in other parts of the class.
//   private static boolean intEquals(int a, int b)
//   private static boolean intGreaterOrEqual(int a, int b)
//   private static boolean intLessThan(int a, int b)
//   private static boolean intLessOrEqual(int a, int b)
//   private static boolean intGreaterThan(int a, int b)
//   private static boolean intNotEquals(int a, int b)
//   private static boolean isNotNull(Object a)
//   private static boolean isNonZero(int a)
//   private static boolean isZero(int a)
//   private static boolean isNonNegative(int a)
public final class Creature extends ConnectionPoller {

    public int active;
    public int posX;
    public int posY;
    public int facing = constants[0];
    public int state;
    public int targetX;
    public int targetY;
    public int originX, originY;
    public int frameCount;
    public int animState;
    public boolean active3;
    public boolean active2;
    public boolean visible;
    public boolean blocked;
    public boolean attacking;
    public boolean facingLeft;
    public Player anchor;

    private int animIndex;
    /**
     * Together with animIndex2 and movePhase, these start from entries of the constants table, so
     * their first values depend on that table being filled before any instance is built.
     */
    private int frameBase = constants[0];
    private int animIndex2 = constants[1];
    private int movePhase;
    private int cooldown;
    private int anchor2;
    private int currentGroup;

    private short damage;

    private byte animGroup;
    private byte attackFlag;
    
    /**
     * Only read by playActionSound, for the effects that play on the target instead of the current
     * player.
     */
    private Player target;
    
    /**
     * Stamped with the wall-clock time in milliseconds by reset.
     */
    private long lastHitTime = 0L;

    /**
     * Player to approach and hit; set by setPathTarget and cleared once the hit is dispatched or
     * the attack row finishes.
     */
    private Player linkedPose;
    /**
     * Creature to approach and hit; set by setLeader and cleared the same way as linkedPose.
     */
    private Creature partner;
    /**
     * These three tables are indexed by frameCount minus constants[4], so each needs a row for
     * every frameCount the lookups are called with.
     */
    private static byte[][] byteTableA;
    private static byte[][] byteTableB;
    private static byte[][] byteTableC;
    private static int constants[];
    /**
     * Indexed by frameCount; each entry's rows are indexed by animation group, and each row lists
     * frame numbers.
     */
    public static ServerLink11[] frames;
    public short flags;
    
    public final int getStateCode() {
        // Maps animState to one of three codes: at or below constants[0] gives constants[141],
        // equal to constants[2] gives 142, equal to constants[13] gives 143, and any other value
        // falls back to 141.
        return intLessOrEqual(animState, constants[0]) ? constants[141] : (intEquals(animState, constants[2]) ? constants[142] : (intEquals(animState, constants[13]) ? constants[143] : constants[141]));
    }
    
    public final void reset() {
        active = constants[1];
        
        // Set on both branches, so every reset restarts the hit timer.
        lastHitTime = System.currentTimeMillis();
        
        if (isNotNull(anchor))
        {
            facingLeft = constants[0] != 0;
        }
        else
        {
            facingLeft = constants[0] != 0;
            active = constants[1];
            state = constants[0];
            movePhase = constants[112];
            // Negates facing and shifts it left by constants[2], so the result is minus facing
            // times two to that power.
            anchor2 = -facing << constants[2];
            cooldown  = constants[1];
        }
    }

    public final void setLeader(Creature leader) {
        partner = leader;
    }

    public final void setPathTarget(Player follower)
    {
        linkedPose = follower;
    }
    
    private void updateMovement() {
    
        if (isNotNull(partner))
        {
            if(isNonZero(active3?1:0))
            {
                // While active3 is set the approach is skipped, but partner is kept, so the step
                // resumes when active3 clears.
                state = constants[13];
            }
            else
            {
                int dx = partner.posX - this.posX;
                int dy = partner.posY - this.posY;

                // Each call covers a fixed fraction of the remaining gap. Integer division
                // truncates toward zero, so the step shrinks as the gap closes and becomes zero
                // once the gap is smaller than the divisor.
                posX += dx / constants[45];
                posY += dy / constants[45];

                facing = intGreaterOrEqual(this.posX, partner.posX) ? constants[1] : constants[0];
    
                // the hit lands once the leader is idle or the creature has caught up with it
                if(!intNotEquals(partner.state, constants[0]) || !isNonZero(partner.state)
                        || intLessThan(LookupTable.abs(dx), constants[52]) && intLessThan(LookupTable.abs(dy), constants[52])) {
    
                    // Flag zero spawns an effect and swaps a damage equal to constants[3] for
                    // constants[144]. Flag equal to constants[0] launches an attack only when
                    // damage exceeds constants[3]. Any other flag dispatches nothing, but partner
                    // is still cleared.
                    if(isZero(attackFlag))
                        AnimatedEffect.spawnAt(intEquals(this.damage, constants[3]) ? constants[144] : this.damage, partner.posX, partner.posY, isZero(facing) ? constants[3] : constants[0]);
                    else if(intEquals(attackFlag, constants[0]) && intGreaterThan(this.damage, constants[3]))
                        Attacks.launch(this.damage, partner.posX, partner.posY, (byte)constants[0], (short)constants[3], isZero(facing) ? constants[3] : constants[0]);
            
                    // Clearing the link means the hit fires only once per setLeader call.
                    partner = null;
                }
            }
        }
    
        if (isNotNull(linkedPose))
        {
            if(isNonZero(active3?1:0))
            {
                state = constants[13];
                // Unlike the partner branch, this returns early, so nothing below runs while
                // active3 is set.
                return;
            }

            int dx = linkedPose.posX - this.posX;
            int dy = linkedPose.posY - this.posY;

            posX += dx / constants[45];
            posY += dy / constants[45];
        
            facing = intGreaterOrEqual(this.posX, linkedPose.posX) ? constants[1] : constants[0];
    
            // Dispatches when the player's action equals constants[18] or constants[118], or when
            // it is within constants[52] on both axes.
            if(!intNotEquals(linkedPose.action, constants[18]) || !intNotEquals(linkedPose.action, constants[118])
                    || intLessThan(LookupTable.abs(dx), constants[52]) && intLessThan(LookupTable.abs(dy), constants[52])) {
    
                if(isZero(attackFlag))
                    AnimatedEffect.spawnAt(intEquals(this.damage, constants[3]) ? constants[144] : this.damage, linkedPose.posX, linkedPose.posY, isZero(facing) ? constants[3] : constants[0]);
                else if(intEquals(attackFlag, constants[0]) && intGreaterThan(this.damage, constants[3]))
                    Attacks.launch(this.damage, linkedPose.posX, linkedPose.posY, (byte)constants[0], (short)constants[3], isZero(facing) ? constants[3] : constants[0]);
                
                linkedPose = null;
            }
        }
    }

    public final void setAttackInfo(short damage, byte animGroup, byte attackFlag) {
        this.damage = damage;
        this.animGroup = animGroup;
        this.attackFlag = attackFlag;
    }
    
    public final void playActionSound() 
    {

        // Chooses an effect by frameCount. The first match in this chain wins, and a frameCount
        // matching no case spawns nothing. Pairs of codes share one effect: 73/74 give 105 with a
        // last argument of constants[2], 75–78 give 104, and 81/82 give 103 on the target.
        if(intEquals(frameCount, constants[64]))
            AnimatedEffect.spawnOn(constants[96], Player.current(), constants[0]);
        else if(intEquals(frameCount, constants[61]))
            AnimatedEffect.spawnOn(constants[62], Player.current(), constants[0]);
        else if(intEquals(frameCount, constants[68]))
            AnimatedEffect.spawnOn(constants[70], Player.current(), constants[0]);
        else if(intEquals(frameCount, constants[71]))
            AnimatedEffect.spawnOn(constants[72], Player.current(), constants[0]);
        else if(intNotEquals(frameCount, constants[73]) && intNotEquals(frameCount, constants[74]))
            if(intNotEquals(frameCount, constants[75]) && intNotEquals(frameCount, constants[76]))
                if(intNotEquals(frameCount, constants[77]) && intNotEquals(frameCount, constants[78]))
                {
                    if(intEquals(frameCount, constants[79]))
                        AnimatedEffect.spawnOn(constants[99], Player.current(), constants[0]);
                    else if(intNotEquals(frameCount, constants[81]) && intNotEquals(frameCount, constants[82]))
                    {
                        if(intEquals(frameCount, constants[55]))
                            AnimatedEffect.spawnOn(constants[145], target, constants[0]);
                        else if(intEquals(frameCount, constants[55]))
                            AnimatedEffect.spawnOn(constants[146], target, constants[0]);
                    } else
                    {
                        AnimatedEffect.spawnOn(constants[103], target, constants[0]);
                    }
                } else
                {
                    AnimatedEffect.spawnOn(constants[104], Player.current(), constants[0]);
                }
            else
            {
                AnimatedEffect.spawnOn(constants[104], Player.current(), constants[0]);
            }
        else
            AnimatedEffect.spawnOn(constants[105], Player.current(), constants[2]);
    }

    private int lookupFrame(int index) {
        // The row length is read before the exclusion test below, so even excluded frameCounts
        // need a valid row. A negative index gives a negative remainder in Java and an empty row
        // divides by zero. Neither case is caught here.
        int idx = index % byteTableA[frameCount - constants[4]].length;
        return(intNotEquals(frameCount, constants[84]) && intNotEquals(frameCount, constants[86]) && intNotEquals(frameCount, constants[87]) && intNotEquals(frameCount, constants[88]) && intNotEquals(frameCount, constants[89]) && intNotEquals(frameCount, constants[92]) ? byteTableA[frameCount - constants[4]][idx] : constants[1]);
    }

    private int lookupOffset(int idx) {
        // rows missing from the table fall back to the default value
        try {
            // Out-of-range rows, negative indexes and empty rows all throw, and the catch turns
            // them into constants[1].
            int i = idx % byteTableB[frameCount - constants[4]].length;
            return byteTableB[frameCount - constants[4]][i];
        } catch (Exception _ex) {
            return constants[1];
        }
    }

    private int lookupDirection(int multiplier) {
        // Java's remainder keeps the sign, so a negative multiplier gives a negative slot, which
        // matches no case and falls to the default.
        int slot = multiplier % constants[18];
    
        // frameCount is checked against each listed code in turn, and the first one equal to it
        // picks the switch. Slots with no case, and frameCounts matching no code, return
        // constants[1].
        if(intEquals(frameCount, constants[24])) {
            switch(slot) {
                case 0:  return constants[18];
                case 1:  return constants[44];
                case 2:  return constants[46];
                case 3:  return constants[9];
            }
            return constants[1];
        }
    
        if(intEquals(frameCount, constants[4])) {
            switch(slot) {
                case 0:  return constants[0];
                case 1:  return constants[2];
                case 2:  return constants[13];
                case 3:  return constants[45];
                case 4:  return constants[18];
            }
            return constants[1];
        }
    
        if(intEquals(frameCount, constants[5])) {
            switch(slot) {
                case 0:  return constants[1];
                case 1:  return constants[2];
                case 2:  return constants[13];
                case 3:  return constants[45];
                case 4:  return constants[18];
            }
            return constants[1];
        }
    
        if(intEquals(frameCount, constants[6])) {
            switch(slot) {
                case 0:  return constants[1];
                case 1:  return constants[2];
                case 2:  return constants[13];
                case 3:  return constants[45];
                case 4:  return constants[18];
            }
            return constants[1];
        }
    
        if(intEquals(frameCount, constants[21])) {
            switch(slot) {
                case 0:  return constants[2];
                case 1:  return constants[13];
                case 2:  return constants[45];
                case 3:  return constants[18];
                case 4:  return constants[44];
            }
            return constants[1];
        }
    
        if(intEquals(frameCount, constants[7])) {
            switch(slot) {
                case 0:  return constants[0];
                case 1:  return constants[2];
                case 2:  return constants[13];
                case 3:  return constants[45];
                case 4:  return constants[18];
            }
            return constants[1];
        }
    
        if(intEquals(frameCount, constants[42])) {
            switch(slot) {
                case 0:  return constants[18];
                case 1:  return constants[44];
                case 2:  return constants[46];
                case 3:  return constants[9];
                case 4:  return constants[17];
            }
            return constants[1];
        }
    
        return constants[1];
    }

    private int lookupTiming(int multiplier) {
        try {
            // Works like lookupOffset, but reads byteTableC.
            int i = multiplier % byteTableC[frameCount - constants[4]].length;
            return byteTableC[frameCount - constants[4]][i];
        } catch (Exception _ex) {
            return constants[1];
        }
    }

    private void updateAnimation() {
    
        if(isZero(movePhase))
        {
            // Aim point defaults to constants[1] on both axes. If both links are set, linkedPose
            // overrides partner because it is read second.
            int i = constants[1];
            int j = constants[1];
            
			if(isNotNull(partner))
			{
                i = partner.posX;
                j = partner.posY;
            }
            
			if(isNotNull(linkedPose))
			{
                i = linkedPose.posX;
                j = linkedPose.posY;
            }

            currentGroup = animGroup;

            facing = intGreaterOrEqual(posX, i) ? constants[1] : constants[0];

            if(isNonZero(active3?1:0))
            {
                // This end-of-row check runs before the hit check and the frame read, so an index
                // that has reached the row length is reset first. Reaching the end also drops both
                // links and returns to this phase.
                animIndex2 += constants[0];

                if(intGreaterOrEqual(animIndex2, frames[frameCount].rows[currentGroup].length))
                {
                    animIndex2 = constants[1];
                    state = constants[2];
                    partner   = null;
                    linkedPose  = null;
                    movePhase = constants[1];
                    anchor2 = constants[1];
                }
    
                // the hit is dealt on the second-to-last frame of the attack row
                if(intEquals(animIndex2, frames[frameCount].rows[currentGroup].length-constants[2]))
                {
                    if(isZero(attackFlag))
                        AnimatedEffect.spawnAtFlagged(intEquals(this.damage, constants[3]) ? constants[144] : this.damage, i, j, constants[0], (byte)(isZero(facing) ? constants[3] : constants[0]));
                    else if(intEquals(attackFlag, constants[0]) && intGreaterThan(this.damage, constants[3]))
                        Attacks.launch(this.damage, i, j, (byte)constants[0], (short)constants[3], isZero(facing) ? constants[3] : constants[0]);
                }
                // Reads the row with animGroup, which equals currentGroup as set just above.
                animIndex = frames[frameCount].rows[animGroup][animIndex2];
            }

            // Slides horizontally toward the aim point by a fraction of the gap, only while
            // attacking and blocked are both set and active2 is clear.
            if(isNonZero(frames[frameCount].message) && isZero(active2?1:0) && isNonZero(attacking?1:0) && isNonZero(blocked?1:0)){
                posX += (i - posX) / constants[13];
            }

            // Leaving the band of frames[frameCount].mode on either side of targetX switches to
            // the return phase.
            if(intGreaterThan(posX, targetX + frames[frameCount].mode))
                movePhase = constants[0];

            if(intLessThan(posX, targetX - frames[frameCount].mode))
                movePhase = constants[0];
            
        } else
        if(intEquals(movePhase, constants[0]))
        {
            // The return step moves only when attacking, blocked and active2 are all clear. That
            // is the opposite flag state from the slide in the first phase.
            if(isNonZero(frames[frameCount].message) && isZero(active2?1:0) && isZero(attacking?1:0) && isZero(blocked?1:0)){
                posX += (targetX - posX) / constants[45];
                posY += (targetY - posY) / constants[45];
            }

            // Arrival means within constants[18] of the target on both axes. It resets state, the
            // frame index, the phase and anchor2. A movePhase other than zero or constants[0]
            // makes the method do nothing.
            if(intLessThan(LookupTable.abs(targetX - posX), constants[18]) && intLessThan(LookupTable.abs(targetY - posY), constants[18]))
            {
                state = constants[2];
                animIndex2 = constants[1];
                movePhase = constants[1];
                anchor2 = constants[1];
            }
        }
    }

    public static Creature findByType(int type)
    {
        // searches from the newest entry backwards
        for (int idx = World.entities.size() - constants[0]; isNonNegative(idx); idx--) {
            Creature ds;
            // Every element is cast to Creature, so a list holding any other type throws
            // ClassCastException. The short flags value widens to int for the comparison.
            if (isNotNull(ds = (Creature) World.entities.elementAt(idx))
                    && intEquals(ds.flags, type))
            {
                return ds;
            }
        }
        
        // Reached when no entry matches, including when the list is empty.
        return null;
    }
    
}
