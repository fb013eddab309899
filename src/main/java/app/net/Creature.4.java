/*
 * Moves and animates one creature per update and decides whether it counts as blocked, using a
 * per-kind template picked from the shared static sprites table by animState. updateMovement reads
 * the template's typeByte to choose a movement style. It shifts posX and posY by signed steps and
 * flips direction and defaultFlipMode when the creature leaves a window around targetX and
 * targetY, then chooses frameIndex. isBlocked later reads that frameIndex together with position,
 * state and the template images. Every numeric choice comes from the static constants table,
 * animation timing comes from GameCanvas.frameCount, and two static helpers test the current
 * player's state and pick one creature from GameState.entityList to hand to BaseTask.
 */
package app.net;

public final class Creature extends ConnectionLoop {

    /**
     * Template table shared by all creatures and indexed by animState; getTemplate, updateMovement
     * and isBlocked all read it, so an animState outside its range throws.
     */
    public static CreatureType[] sprites;
    public int active;
    private int frameIndex;
    public int phase;
    public int posX;
    public int posY;
    public int targetX;
    public int targetY;
    /**
     * Horizontal step sign: updateMovement multiplies each x step by it and only ever sets it to
     * constants[0] or constants[3].
     */
    public int direction = Creature.constants[0];
    /**
     * Vertical counterpart of direction for the type 4 and 5 movement, flipped when posY leaves
     * the window around targetY.
     */
    private int defaultFlipMode = Creature.constants[0];
    public int state;
    private int mode;
    private int limit;
    private int counter;
    private byte frameStep;
    public int animState;
    /**
     * Index into the template payload, used as the frame whenever active3 is set.
     */
    private int animFrame = Creature.constants[1];
    public short kind;
    public short fallSpeed;
    public boolean canMove;
    public boolean dead;
    public boolean canAttack;
    public boolean active3;
    public boolean active2;
    public Player attackTarget;
    public Player mainSprite;
    private long lastActionTime;
    /**
     * flagY and flagZ force direction in the follow branch of type 4 movement; as fields they keep
     * their last values across calls when neither distance test fires.
     */
    private boolean flagY;
    private boolean flagZ;
    public boolean attached;
    /**
     * Every numeric literal in this class is read from this table; it must be filled before any
     * instance is created, since the field initialisers above read it.
     */
    private static int[] constants;

    /**
     * Advances one tick of movement; returns at once while GameLoop.busy is set, and when attached
     * it first reloads state, mode, counter and limit (attackTarget's elevation shifted left by
     * constants[13] bits) before continuing.
     */
    private void updateMovement() {
	 // Any exception inside, such as an index outside sprites or payload or a null attackTarget
	 // while attached, ends the tick silently and keeps whatever fields were already changed.
	 try {
	     if (isNonZero(GameLoop.busy ? 1 : 0)) return;
	     if (isNonZero(attached ? 1 : 0)) {
		 state = Creature.constants[0];
		 limit = attackTarget.elevation << Creature.constants[13];
		 mode = Creature.constants[112];
		 counter = Creature.constants[1];
	     }
	     if (isNonZero(dead ? 1 : 0)) return;
	     // Movement runs only when both canMove and canAttack are false; otherwise the frame is
	     // pinned to constants[1] and the position stays as it was.
	     if(!isZero(canMove ? 1 : 0) || isNonZero(canAttack ? 1 : 0)) {
		 frameIndex = Creature.constants[1];
		 return;
	     }
		// typeByte picks the style: 0 stands still, 1 to 3 patrol horizontally, 5 patrols in both
		// axes, 4 does the same or follows mainSprite, and any other value leaves everything
		// untouched.
		switch (Creature.sprites[animState].typeByte) {
	    	case 0:
		    if (Creature.intEquals(animState,Creature.constants[21])) {
			state = Creature.constants[17];
		    }
		    frameIndex = Creature.constants[1];
		    return;
	    	case 1:case 2:case 3:
		    byte i;
		    // The step i starts as versionByte: a step equal to constants[0] skips frames where
		    // frameCount % constants[2] equals constants[0], steps above constants[2] gain a
		    // per-creature offset of kind % constants[2], and the rest lose constants[0] on those
		    // same frames.
		    if (Creature.intEquals((i=Creature.sprites[animState].versionByte), Creature.constants[0])) {
			if(Creature.intEquals(GameCanvas.frameCount % Creature.constants[2], Creature.constants[0])) return;
		    }
		    else if(Creature.intGreaterThan(i,Creature.constants[2])) i+=( kind % Creature.constants[2]);
		    else if(Creature.intEquals(GameCanvas.frameCount % Creature.constants[2], Creature.constants[0]))

			    {

				if ( isNonZero(Creature.sprites[animState].versionByte)) {
				    i-=(Creature.constants[0]);
				}
			    }
					    posX+=(i * direction);
					    // When the roll from MathUtil.randomInRange equals headerFlag /
					    // constants[13], the creature switches to state constants[2] and stamps
					    // lastActionTime with the wall clock.
					    if(Creature.intEquals(MathUtil.randomInRange(Creature.constants[1], Creature.sprites[animState].headerFlag),
								       Creature.sprites[animState].headerFlag / Creature.constants[13]))
					    {
						state = Creature.constants[2];
						lastActionTime = System.currentTimeMillis();
					    }
					    // headerFlag is the half-width of the patrol window around targetX: with
					    // targetX 100 and headerFlag 20, posX 121 turns the creature to
					    // constants[3], posX 79 turns it to constants[0], and 80 to 120 keeps its
					    // heading.
					    if(Creature.intGreaterThan(posX, targetX + Creature.sprites[animState].headerFlag))
					    {
						direction = Creature.constants[3];
						if(!Creature.intNotEquals(animState, Creature.constants[4]) || Creature.intEquals(animState, Creature.constants[7])){
						    state = Creature.constants[17];
						    mode = Creature.constants[1];
						}
					    } else
					    if(Creature.intLessThan(posX, targetX - Creature.sprites[animState].headerFlag))
					    {
						direction = Creature.constants[0];
						if(!Creature.intNotEquals(animState, Creature.constants[4]) || Creature.intEquals(animState, Creature.constants[7])){
						    state = Creature.constants[17];
						    mode = Creature.constants[1];
						}
					    }

					    // With active3 clear, low animState values blink between two fixed frames
					    // on the constants[45] cycle and the rest use lookupFrameIndex; with
					    // active3 set the payload entry at animFrame is shown.
					    if(isZero(active3 ? 1 : 0))
					    {
						if(Creature.intLessThan(animState, Creature.constants[4]))
						{
						    frameIndex = Creature.intGreaterThan(GameCanvas.frameCount % Creature.constants[45], Creature.constants[0]) ? Creature.constants[1] : Creature.constants[0];
						} else
						{
						    frameIndex = lookupFrameIndex(GameCanvas.frameCount);
						}
					    }
					    else
					    {
						frameIndex = Creature.sprites[animState].payload[animFrame];
					    }
					    return;
					case 5:
					    posX+=((i = (byte) (Creature.sprites[animState].versionByte + kind % Creature.constants[2])) * direction);
					    if(Creature.intGreaterThan(GameCanvas.frameCount % Creature.constants[43], Creature.constants[2]))
					    {
						// The vertical step adds a jitter of (frameCount + kind) % constants[2]
						// and happens only on frames where frameCount % constants[43] exceeds
						// constants[2].
						posY += ((byte) (i + (GameCanvas.frameCount + kind) % Creature.constants[2])) *defaultFlipMode;
					    }
					    if(Creature.intGreaterThan(posX, targetX + Creature.sprites[animState].headerFlag))
					    {
						direction = Creature.constants[3];
						// Unlike types 1 to 3, reaching either edge always changes state:
						// constants[2] normally, constants[17] for animState constants[5] or
						// constants[6].
						if(Creature.intNotEquals(animState, Creature.constants[5])&& !Creature.intEquals(animState, Creature.constants[6])){
						    state = Creature.constants[2];
						}else{
						    state = Creature.constants[17];
						}
						mode = Creature.constants[1];
					    } else
					    if(Creature.intLessThan(posX, targetX - Creature.sprites[animState].headerFlag))
					    {
						direction = Creature.constants[0];
						if(Creature.intNotEquals(animState, Creature.constants[5])&& !Creature.intEquals(animState, Creature.constants[6])){
						    state = Creature.constants[2];
						}else{
						    state = Creature.constants[17];
						}
						mode = Creature.constants[1];
					    }
					    if(Creature.intGreaterThan(posY, targetY + Creature.constants[47])){
						defaultFlipMode = Creature.constants[3];
					    } else
					    if(Creature.intLessThan(posY, targetY - (Creature.constants[52]+GameCanvas.frameCount % Creature.constants[43])))
					    {
						defaultFlipMode = Creature.constants[0];
					    }
					    // On walkable ground the vertical heading is forced to constants[3]; on
					    // late frames of the constants[43] cycle the creature also snaps posY via
					    // Settings.snap and switches to state constants[45].
					    if(isNonZero(Settings.isWalkable(posX,posY, Creature.constants[2])?1:0)){
						if(Creature.intGreaterThan((GameCanvas.frameCount % Creature.constants[43]), Creature.constants[18])) {
						    posY=Settings.snap(posY);
						    state = Creature.constants[45];
						    mode = Creature.constants[1];
						}
						defaultFlipMode = Creature.constants[3];
					    }
					    if(isZero(active3 ? 1 : 0))
					    {
						if(Creature.intLessThan(animState, Creature.constants[4]))
						{
						    // Here the blink alternates between constants[13] and constants[0],
						    // not constants[1] and constants[0] as in the other styles.
						    frameIndex =  Creature.intGreaterThan(GameCanvas.frameCount % Creature.constants[45], Creature.constants[0]) ? Creature.constants[13] : Creature.constants[0];
						} else
						{
						    frameIndex = lookupFrameIndex(GameCanvas.frameCount);
						}
					    }
					    else
					    {
						frameIndex = Creature.sprites[animState].payload[animFrame];
					    }
					    return;
					case 4:
					   // Templates below constants[113] patrol like type 5 without the ground
					   // check; the others follow mainSprite.
					   if(Creature.intLessThan(animState, Creature.constants[113])) {
						posX+=((i = (byte) (Creature.sprites[animState].versionByte + ( kind % Creature.constants[2]))) * direction);
						// animState values constants[114] to constants[117] never move vertically
						// here; for the rest, frameStep is set to constants[3] whenever a vertical
						// step is taken.
						if(Creature.intGreaterThan(GameCanvas.frameCount % Creature.constants[43], Creature.constants[2])&&
								Creature.intNotEquals(animState, Creature.constants[114])&&
								Creature.intNotEquals(animState, Creature.constants[115])&&
								Creature.intNotEquals(animState, Creature.constants[116])&&
								Creature.intNotEquals(animState, Creature.constants[117])){
						    frameStep = (byte)Creature.constants[3];
						    posY+=(i * defaultFlipMode);
						}
						if(Creature.intGreaterThan(posX, targetX + Creature.sprites[animState].headerFlag))
						{
						    direction = Creature.constants[3];
						    if(!Creature.intNotEquals(animState, Creature.constants[5]) || Creature.intEquals(animState, Creature.constants[6])){
							state = Creature.constants[17];
						    }
						    mode = Creature.constants[1];
						} else
						    if(Creature.intLessThan(posX, targetX - Creature.sprites[animState].headerFlag))
							{
							direction = Creature.constants[0];
							if(!Creature.intNotEquals(animState, Creature.constants[5]) || Creature.intEquals(animState, Creature.constants[6])){
							    state = Creature.constants[17];
							}
							mode = Creature.constants[1];
						    }
						if(Creature.intGreaterThan(posY, targetY + Creature.constants[47])){
						    defaultFlipMode = Creature.constants[3];
						} else
						    if(Creature.intLessThan(posY, targetY - (Creature.constants[52]+GameCanvas.frameCount % Creature.constants[43])))								{
							defaultFlipMode = Creature.constants[0];
						    }
						// With active3 set, the payload frame is used and the tick ends before the
						// blink logic.
						if(isNonZero(active3 ? 1 : 0))
						{
						    frameIndex = Creature.sprites[animState].payload[animFrame];
						    return;
						}
						if(Creature.intLessThan(animState, Creature.constants[4]))
						{
						    frameIndex = Creature.intGreaterThan(GameCanvas.frameCount % Creature.constants[45], Creature.constants[0]) ? Creature.constants[1] : Creature.constants[0];
						} else
						{
						    frameIndex = lookupFrameIndex(GameCanvas.frameCount);
						}
		 }else{
					       // Follow branch: with no mainSprite nothing moves this tick.
					       if(isNotNull(mainSprite)) {
						   byte s0=Creature.sprites[animState].versionByte;
						    byte s1=Creature.sprites[animState].versionByte;
						    // s0 is the horizontal and s1 the vertical step; s0 grows by
						    // constants[2] while mainSprite's status is neither constants[0] nor
						    // constants[44] and its tile lies farther than headerFlag from this
						    // creature.
						    if(
							Creature.intNotEquals(mainSprite.status, Creature.constants[0])&&
							Creature.intNotEquals(mainSprite.status, Creature.constants[44]) &&
							Creature.intGreaterThan(distance(posX, posY, mainSprite.tileX,
											 mainSprite.tileY), Creature.sprites[animState].headerFlag)) s0+=Creature.constants[2];
						    s1+=( kind % Creature.constants[2]);
						    s0+=( kind % Creature.constants[2]);

						    // For those statuses both flags get constants[1] != 0 and the usual
						    // window bounce applies; otherwise, once posX is at least headerFlag
						    // to one side of targetX, the flags are assigned in opposite orders
						    // per side, and inside the window they stay as they were.
						    if(Creature.intNotEquals(mainSprite.status, Creature.constants[0])&&
							Creature.intNotEquals(mainSprite.status, Creature.constants[44]))
									{
									    flagZ = Creature.constants[1] != 0;
									    flagY = Creature.constants[1] != 0;
									    if(Creature.intAtMost(posX, targetX + Creature.sprites[animState].headerFlag))
									    {
										if(Creature.intLessThan(posX, targetX - Creature.sprites[animState].headerFlag))
										{
										    direction = Creature.constants[0];
										    if(!Creature.intNotEquals(animState, Creature.constants[5]) || Creature.intEquals(animState, Creature.constants[6])){
											state = Creature.constants[17];
										    }
										    mode = Creature.constants[1];
										}
									    }else{
									    direction = Creature.constants[3];
									    if(!Creature.intNotEquals(animState, Creature.constants[5]) || Creature.intEquals(animState, Creature.constants[6])){
										state = Creature.constants[17];
									    }
									    mode = Creature.constants[1];
									    }
									} else if(Creature.intAtLeast(posX - targetX, Creature.sprites[animState].headerFlag))
									{
									    flagY=Creature.constants[0] != 0;
									    flagZ=Creature.constants[1] != 0;
								    } else if(Creature.intAtLeast(targetX - posX, Creature.sprites[animState].headerFlag))
								    {
									flagZ = Creature.constants[0] != 0;
									flagY = Creature.constants[1] != 0;
								    }
								// flagZ is applied after flagY, so when both are true direction
								// ends at constants[0].
								if(isNonZero(flagY ? 1 : 0)) direction=Creature.constants[3];
								if(isNonZero(flagZ ? 1 : 0)) direction=Creature.constants[0];
									   posX+=(s0 * direction);
									   if(Creature.intGreaterThan(GameCanvas.frameCount % Creature.constants[43], Creature.constants[2])&&
											Creature.intNotEquals(animState, Creature.constants[114])&&
											Creature.intNotEquals(animState, Creature.constants[115])&&
											Creature.intNotEquals(animState, Creature.constants[116])&&
											   Creature.intNotEquals(animState, Creature.constants[117])){
									   frameStep = (byte)Creature.constants[3];
									   posY+=(s1 * defaultFlipMode);
									   }
										  if(Creature.intGreaterThan(posY, targetY + Creature.constants[47])){
									   defaultFlipMode = Creature.constants[3];
									   } else if(Creature.intLessThan(posY, targetY - (Creature.constants[52]+GameCanvas.frameCount % Creature.constants[43])))
										{
										    defaultFlipMode = Creature.constants[0];
										}


									   // With active3 set this branch leaves frameIndex unchanged.
									   if(isZero(active3 ? 1 : 0))
									   {
									   if(Creature.intLessThan(animState, Creature.constants[4]))
									   {
										       frameIndex = Creature.intGreaterThan(GameCanvas.frameCount % Creature.constants[45], Creature.constants[0]) ? Creature.constants[1] : Creature.constants[0];
									   } else
									   {
										       frameIndex = lookupFrameIndex(GameCanvas.frameCount);
										       return;
									   }
										   }
						}
					    }

					   break;
					// Unknown typeByte values leave position and frame untouched.
					default:
					    return;
	    }
	 } catch (Exception e) { return; }
     }

    /**
     * Returns the template for animState from the shared table without a range check, so an
     * out-of-range animState throws.
     */
    public final CreatureType getTemplate() {return sprites[animState];}
    /**
     * Returns constants[1] != 0 as soon as the creature lies outside the GameState window or lacks
     * a usable template or frame; otherwise the answer comes from state.
     */
    public final boolean isBlocked()
    {
	if (Creature.intLessThan(posX, GameState.minX))
	    return Creature.constants[1] != 0;
	// The x window is minX to minX + entries inclusive: with minX 0 and entries 240, posX 241
	// returns here while 240 passes.
	if (Creature.intGreaterThan(posX, GameState.minX + GameState.entries))
	    return Creature.constants[1] != 0;
	if (Creature.intLessThan(posY, GameState.minY))
	    return Creature.constants[1] != 0;
	if (Creature.intGreaterThan(posY, GameState.minY + GameState.spanY + Creature.constants[98]))
	    return Creature.constants[1] != 0;
	if (isNull(sprites[animState]))
	    return Creature.constants[1] != 0;
	if (isZero(active3 ? 1 : 0))
	{
	    // Frame checks apply only with active3 clear; frameIndex must be non-negative, since a
	    // negative value passes this test and the array access below throws.
	    if (Creature.intAtLeast(frameIndex, sprites[animState].imageArray.length))
		return Creature.constants[1] != 0;
	    if (isNull(sprites[animState].imageArray[frameIndex]))
		return Creature.constants[1] != 0;
	    // For animState other than constants[5], constants[6] and constants[8], only animState
	    // constants[21] showing frame constants[0] or frame zero returns early; for those three,
	    // state constants[9] does.
	    if (Creature.intNotEquals(animState, Creature.constants[5]) && Creature.intNotEquals(animState, Creature.constants[6]) && Creature.intNotEquals(animState, Creature.constants[8]))
	    {
		if (Creature.intEquals(animState, Creature.constants[21]) && (!Creature.intNotEquals(frameIndex, Creature.constants[0]) || isZero(frameIndex)))
		    return Creature.constants[1] != 0;
	    } else if (Creature.intEquals(state, Creature.constants[9]))
		return Creature.constants[1] != 0;
	}
	int flag;
	if(isNonZero(state))
	    flag = Creature.constants[0];
	else flag = Creature.constants[1];
	// Only the lowest bit of the chosen constant counts here, unlike the early returns that test
	// the whole value against zero: a nonzero state yields bit 0 of constants[0], a zero state bit
	// 0 of constants[1].
	return (flag & 1) != 0;
    }

    /**
     * Calls Player.currentState() once per condition: level above zero and status neither
     * constants[118] nor constants[18] gives the low bit of constants[1], anything else that of
     * constants[0].
     */
    protected static boolean isTouching()
	{
	int flag;
	if (isPositive(Player.currentState().level) && Creature.intNotEquals(Player.currentState().status, Creature.constants[118])
		&& !Creature.intEquals(Player.currentState().status, Creature.constants[18]))
	    flag = Creature.constants[1];
	else
	    flag = Creature.constants[0];
	return (flag & 1) != 0;
	}

    /**
     * Scans GameState.entityList from index constants[1] and keeps the last creature whose state
     * is nonzero and unequal to constants[0], whose active is positive and whose fallSpeed differs
     * from constants[13]; every element must be a Creature or the cast throws.
     */
    public static Creature findCandidate()
    {
	Creature candidate = null;
	for (int i = Creature.constants[1]; Creature.intLessThan(i, GameState.entityList.size()); i++) {
	    if(isNonZero(((Creature)GameState.entityList.elementAt(i)).state) &&
	    Creature.intNotEquals(((Creature)GameState.entityList.elementAt(i)).state,Creature.constants[0]) &&
	    isPositive(((Creature)GameState.entityList.elementAt(i)).active) &&
	    Creature.intNotEquals(((Creature)GameState.entityList.elementAt(i)).fallSpeed,Creature.constants[13])) {candidate=((Creature)GameState.entityList.elementAt(i));}
	}
	// The match is registered with BaseTask only when its active3 is clear, but it is returned
	// either way; null comes back when nothing matched.
	if(candidate != null && (isZero(candidate.active3 ? 1 : 0) ) &&
	Creature.intNotEquals(candidate.fallSpeed,Creature.constants[13])
	    ) BaseTask.register(candidate);
	return candidate;
    }
}
