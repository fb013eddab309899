/*
 * Actor is a sprite that steps toward either another Actor or a World2 point by a fraction of the
 * remaining distance and turns to face it. When it arrives, or when the target's mode changes, it
 * emits an effect or action at the target through EffectSender or ActionSender. Set the shot
 * parameters with setShotParams, and a target with setTargetSprite or setTargetPoint, before the
 * movement methods run, because both methods read them and clear the target after firing. Frame
 * sequences and movement ranges come from the static spriteSets array, indexed by index. The
 * static byte tables are indexed by index minus a constant offset, and every threshold and code is
 * read from the shared intConstants table.
 */
package unnamed;

public final class Actor extends Entity3 {

	/**
	 * Shared by every Actor; updateFrame indexes it by index and then by direction to get a frame
	 * sequence, and also reads loops and range from the entry.
	 */
	public static AnimationSet[] spriteSets;
	public int posX;
	public int posY;
	private int frameIndex;
	public int facing = intConstants[0];
	private int animDelay = intConstants[0];
	public int mode;
	/**
	 * Phase flag for updateFrame: zero means tracking the current target, and a value equal to
	 * intConstants[0] means easing back toward targetX/targetY.
	 */
	private int lastX;
	private int anchorOffset;
	private int counter;
	public short kind;
	private World2 origin;
	public World2 anchor;
	public boolean autoAim;
	/**
	 * Actor being chased; moveTowardTarget and updateFrame read its position and set it to null
	 * after firing or when an animation sequence ends.
	 */
	private Actor owner;
	public int active2;
	/**
	 * Point target; when both this and owner are set, updateFrame aims at this one because it is
	 * read second.
	 */
	private World2 lastTarget;
	public int targetX;
	public int targetY;
	public int frameSetIndex;
	public int halfHeight;
	public boolean blocked;
	public boolean airborne;
	public boolean active3;
	public boolean stunned;
	public int index;
	public int animState;
	public int cooldown2;
	/**
	 * Code emitted on arrival; a value equal to intConstants[3] is swapped for intConstants[144]
	 * for EffectSender, and ActionSender is used only when the value is greater than
	 * intConstants[3].
	 */
	private short damage;
	private byte direction;
	/**
	 * Selects the output: zero sends through EffectSender, a value equal to intConstants[0] sends
	 * through ActionSender, and any other value emits nothing.
	 */
	private byte attacking;
	public boolean active4;
	private int directionIndex;
	private long lastUpdate = 0L;
	/**
	 * Position within the current frame sequence; it wraps back to intConstants[1] once it reaches
	 * the sequence length.
	 */
	private int frameIndex2 = intConstants[1];
	private static byte[][] frameData;
	private static byte[][] frameData2;
	private static byte[][] keysC;
	// Shared table of integer constants, filled in elsewhere in this class
	private static int[] intConstants;

	/**
	 * Anything at or below intConstants[0], or matching neither tested value, yields
	 * intConstants[141].
	 */
	public final int computeAnimState() {
		if (isLessOrEqual(this.animState, intConstants[0])) {
			return intConstants[141];
		}
		if (intEquals(this.animState, intConstants[2])) {
			return intConstants[142];
		}
		return intEquals(this.animState, intConstants[13]) ? intConstants[143] : intConstants[141];
	}

	/**
	 * Every call restamps lastUpdate and sets active2 and autoAim the same way; the rest of the
	 * movement state is rebuilt only when no anchor is attached, so an anchored actor keeps its
	 * mode and phase.
	 */
	public final void reset() {
		this.active2 = intConstants[1];
		this.lastUpdate = System.currentTimeMillis();
		if (isNotNull(this.anchor)) {
			this.autoAim = (intConstants[0] != 0);
			return;
		}
		this.autoAim = (intConstants[0] != 0);
		this.active2 = intConstants[1];
		this.mode = intConstants[0];
		this.lastX = intConstants[112];
		// The offset takes the sign opposite to facing, scaled by a left shift of intConstants[2]
		// bits.
		this.anchorOffset = (-this.facing << intConstants[2]);
		this.counter = intConstants[1];
	}

	public final void setTargetSprite(Actor entity) {
		this.owner = entity;
	}

	public final void setTargetPoint(World2 worldState) {
		this.lastTarget = worldState;
	}

	/**
	 * Each call divides the gap on each axis by intConstants[45] using integer division, which
	 * truncates toward zero, so a remaining gap smaller than that divisor produces no further
	 * motion on that axis.
	 */
	private void moveTowardTarget() {
		int deltaX;
		int deltaY;
		if (isNotNull(this.owner)) {
			// While active4 is set, the owner is neither approached nor cleared and only the mode
			// changes; unlike the point branch below, control then continues.
			if (isNonZero(this.active4 ? 1 : 0)) {
				this.mode = intConstants[13];
			} else {
				deltaX = this.owner.posX - this.posX;
				deltaY = this.owner.posY - this.posY;
				this.posX += deltaX / intConstants[45];
				this.posY += deltaY / intConstants[45];
				// Facing becomes intConstants[1] when at or right of the target and
				// intConstants[0] otherwise; it also picks the direction argument passed to the
				// emitted effect.
				this.facing = (isGreaterOrEqual(this.posX, this.owner.posX) ? intConstants[1] : intConstants[0]);
				// Fires when the owner's mode equals intConstants[0] or is zero, or when both
				// gaps, measured before this step's move, are under intConstants[52].
				if (!intNotEquals(this.owner.mode, intConstants[0]) || !isNonZero(this.owner.mode)
						|| isLessThan(MathUtil.abs(deltaX), intConstants[52]) && isLessThan(MathUtil.abs(deltaY), intConstants[52])) {
					if (isZero(this.attacking)) {
						EffectSender.spawnAt(
								(intEquals(this.damage, intConstants[3]) ? intConstants[144] : this.damage),
								this.owner.posX, this.owner.posY,
								(isZero(this.facing) ? intConstants[3] : intConstants[0]));
					} else if (intEquals(this.attacking, intConstants[0]) && isGreaterThan(this.damage, intConstants[3])) {
						ActionSender.create(this.damage, this.owner.posX, this.owner.posY, (byte) intConstants[0], (short) intConstants[3], (isZero(this.facing) ? intConstants[3] : intConstants[0]));
					}
					// Clearing the owner limits the emit to once per target.
					this.owner = null;
				}
			}
		}
		if (isNotNull(this.lastTarget)) {
			if (isNonZero(this.active4 ? 1 : 0)) {
				this.mode = intConstants[13];
				return;
			}
			deltaX = this.lastTarget.posX - this.posX;
			deltaY = this.lastTarget.posY - this.posY;
			this.posX += deltaX / intConstants[45];
			this.posY += deltaY / intConstants[45];
			this.facing = (isGreaterOrEqual(this.posX, this.lastTarget.posX) ? intConstants[1] : intConstants[0]);
			// The point target fires when its mode equals intConstants[18] or intConstants[118],
			// or on the same proximity test as above.
			if (!intNotEquals(this.lastTarget.mode, intConstants[18]) || !intNotEquals(this.lastTarget.mode, intConstants[118])
					|| isLessThan(MathUtil.abs(deltaX), intConstants[52]) && isLessThan(MathUtil.abs(deltaY), intConstants[52])) {
				if (isZero(this.attacking)) {
					EffectSender.spawnAt(
							(intEquals(this.damage, intConstants[3]) ? intConstants[144] : this.damage),
							this.lastTarget.posX, this.lastTarget.posY,
							(isZero(this.facing) ? intConstants[3] : intConstants[0]));
				} else if (intEquals(this.attacking, intConstants[0]) && isGreaterThan(this.damage, intConstants[3])) {
					ActionSender.create(this.damage, this.lastTarget.posX, this.lastTarget.posY, (byte) intConstants[0], (short) intConstants[3], (isZero(this.facing) ? intConstants[3] : intConstants[0]));
				}
				this.lastTarget = null;
			}
		}
	}

	public final void setShotParams(short entityType, byte direction, byte cooldown) {
		this.damage = entityType;
		this.direction = direction;
		this.attacking = cooldown;
	}

	/**
	 * Chooses an effect code from index and spawns it, mostly on World2.currentState() but on
	 * origin for some values; an index matching none of the tested values spawns nothing.
	 */
	public final void playStateSound() {
		if (intEquals(this.index, intConstants[64])) {
			EffectSender.spawnOn(intConstants[96], World2.currentState(), intConstants[0]);
		} else if (intEquals(this.index, intConstants[61])) {
			EffectSender.spawnOn(intConstants[62], World2.currentState(), intConstants[0]);
		} else if (intEquals(this.index, intConstants[68])) {
			EffectSender.spawnOn(intConstants[70], World2.currentState(), intConstants[0]);
		} else if (intEquals(this.index, intConstants[71])) {
			EffectSender.spawnOn(intConstants[72], World2.currentState(), intConstants[0]);
		} else if (intNotEquals(this.index, intConstants[73]) && intNotEquals(this.index, intConstants[74])) {
			if (intNotEquals(this.index, intConstants[75]) && intNotEquals(this.index, intConstants[76])) {
				if (intNotEquals(this.index, intConstants[77]) && intNotEquals(this.index, intConstants[78])) {
					if (intEquals(this.index, intConstants[79])) {
						EffectSender.spawnOn(intConstants[99], World2.currentState(), intConstants[0]);
					} else if (intNotEquals(this.index, intConstants[81]) && intNotEquals(this.index, intConstants[82])) {
						if (intEquals(this.index, intConstants[55])) {
							EffectSender.spawnOn(intConstants[145], this.origin, intConstants[0]);
						} else if (intEquals(this.index, intConstants[55])) {
							EffectSender.spawnOn(intConstants[146], this.origin, intConstants[0]);
						}
					} else {
						EffectSender.spawnOn(intConstants[103], this.origin, intConstants[0]);
					}
				} else {
					EffectSender.spawnOn(intConstants[104], World2.currentState(), intConstants[0]);
				}
			} else {
				EffectSender.spawnOn(intConstants[104], World2.currentState(), intConstants[0]);
			}
		} else {
			EffectSender.spawnOn(intConstants[105], World2.currentState(), intConstants[2]);
		}
	}

	/**
	 * For example, a key of 7 against a row of length 3 selects element 1. The listed index values
	 * return intConstants[1], but their row's length is still read first, so a row must exist for
	 * every index.
	 */
	private int lookupPrimary(int key) {
		int index = key % frameData[this.index - intConstants[4]].length;
		return intNotEquals(this.index, intConstants[84]) && intNotEquals(
				this.index, intConstants[86]) && intNotEquals(this.index, intConstants[87]) &&
				intNotEquals(this.index, intConstants[88]) && intNotEquals(
						this.index, intConstants[89]) && intNotEquals(this.index, intConstants[92])
				? frameData[this.index - intConstants[4]][index] : intConstants[1];
	}

	/**
	 * Any failure returns intConstants[1] instead of propagating, for example a missing row, an
	 * empty row (modulo by zero throws) or a negative key.
	 */
	private int lookupSecondary(int key) {
		try {
			int index = key % frameData2[this.index - intConstants[4]].length;
			return frameData2[this.index - intConstants[4]][index];
		} catch (Exception e) {
			return intConstants[1];
		}
	}

	/**
	 * The local index shadows the field: each switch uses the key modulo intConstants[18], while
	 * the comparisons use this.index. A remainder with no case, or an unlisted index, falls
	 * through to intConstants[1].
	 */
	private int mapSubIndex(int key) {
		int index = key % intConstants[18];

		if (intEquals(this.index, intConstants[24])) {
			switch (index) {
			case 0:
				return intConstants[18];
			case 1:
				return intConstants[44];
			case 2:
				return intConstants[46];
			case 3:
				return intConstants[9];
			}
		} else if (intEquals(this.index, intConstants[4])) {
			switch (index) {
			case 0:
				return intConstants[0];
			case 1:
				return intConstants[2];
			case 2:
				return intConstants[13];
			case 3:
				return intConstants[45];
			case 4:
				return intConstants[18];
			}
		} else if (intEquals(this.index, intConstants[5])) {
			switch (index) {
			case 0:
				return intConstants[1];
			case 1:
				return intConstants[2];
			case 2:
				return intConstants[13];
			case 3:
				return intConstants[45];
			case 4:
				return intConstants[18];
			}
		} else if (intEquals(this.index, intConstants[6])) {
			switch (index) {
			case 0:
				return intConstants[1];
			case 1:
				return intConstants[2];
			case 2:
				return intConstants[13];
			case 3:
				return intConstants[45];
			case 4:
				return intConstants[18];
			}
		} else if (intEquals(this.index, intConstants[21])) {
			switch (index) {
			case 0:
				return intConstants[2];
			case 1:
				return intConstants[13];
			case 2:
				return intConstants[45];
			case 3:
				return intConstants[18];
			case 4:
				return intConstants[44];
			}
		} else if (intEquals(this.index, intConstants[7])) {
			switch (index) {
			case 0:
				return intConstants[0];
			case 1:
				return intConstants[2];
			case 2:
				return intConstants[13];
			case 3:
				return intConstants[45];
			case 4:
				return intConstants[18];
			}
		} else if (intEquals(this.index, intConstants[42])) {
			switch (index) {
			case 0:
				return intConstants[18];
			case 1:
				return intConstants[44];
			case 2:
				return intConstants[46];
			case 3:
				return intConstants[9];
			case 4:
				return intConstants[17];
			}
		}
		return intConstants[1];
	}

	/**
	 * Uses the same fallback rule as lookupSecondary, reading keysC.
	 */
	private int lookupTertiary(int key) {
		try {
			int index = key % keysC[this.index - intConstants[4]].length;
			return keysC[this.index - intConstants[4]][index];
		} catch (Exception e) {
			return intConstants[1];
		}
	}

	/**
	 * The local targetX/targetY hold the chased position and shadow the fields of the same name,
	 * while the range checks and the return phase use this.targetX and this.targetY.
	 */
	private void updateFrame() {
		int targetX;
		int targetY;
		if (isZero(this.lastX)) {
			targetX = intConstants[1];
			targetY = intConstants[1];
			if (isNotNull(this.owner)) {
				targetX = this.owner.posX;
				targetY = this.owner.posY;
			}
			if (isNotNull(this.lastTarget)) {
				targetX = this.lastTarget.posX;
				targetY = this.lastTarget.posY;
			}
			this.directionIndex = this.direction;
			this.facing = (isGreaterOrEqual(this.posX, targetX) ? intConstants[1] : intConstants[0]);
			if (isNonZero(this.active4 ? 1 : 0)) {
				this.frameIndex2 += intConstants[0];
				// The wrap is checked before the frame read below, so that read never uses a
				// position at or past the sequence length.
				if (isGreaterOrEqual(this.frameIndex2, spriteSets[this.index].frames[this.directionIndex].length)) {
					this.frameIndex2 = intConstants[1];
					this.mode = intConstants[2];
					this.owner = null;
					this.lastTarget = null;
					this.lastX = intConstants[1];
					this.anchorOffset = intConstants[1];
				}
				// The emit happens intConstants[2] frames before the sequence length, not on the
				// final frame.
				if (intEquals(this.frameIndex2, spriteSets[this.index].frames[this.directionIndex].length - intConstants[2])) {
					if (isZero(this.attacking)) {
						EffectSender.spawnAtWithDirection(
								(intEquals(this.damage, intConstants[3]) ? intConstants[144] : this.damage),
								targetX, targetY,
								intConstants[0],
								(byte) (isZero(this.facing) ? intConstants[3] : intConstants[0]));
					} else if (intEquals(this.attacking, intConstants[0]) && isGreaterThan(this.damage, intConstants[3])) {
						ActionSender.create(this.damage, targetX, targetY, (byte) intConstants[0], (short) intConstants[3], (isZero(this.facing) ? intConstants[3] : intConstants[0]));
					}
				}
				this.frameIndex = spriteSets[this.index].frames[this.direction][this.frameIndex2];
			}
			// Horizontal easing here requires loops set, blocked clear, and both airborne and
			// stunned set.
			if (isNonZero(spriteSets[this.index].loops) && isZero(this.blocked ? 1 : 0) && isNonZero(this.airborne ? 1 : 0) && isNonZero(this.stunned ? 1 : 0)) {
				this.posX += (targetX - this.posX) / intConstants[13];
			}
			// Leaving the window of range on either side of this.targetX switches to the return
			// phase on the next call.
			if (isGreaterThan(this.posX, this.targetX + spriteSets[this.index].range)) {
				this.lastX = intConstants[0];
			}
			if (isLessThan(this.posX, this.targetX - spriteSets[this.index].range)) {
				this.lastX = intConstants[0];
			}
		} else {
			if (intEquals(this.lastX, intConstants[0])) {
				// This easing runs only when loops is set and blocked, airborne and stunned are
				// all clear.
				if (isNonZero(spriteSets[this.index].loops) && isZero(this.blocked ? 1 : 0) && isZero(this.airborne ? 1 : 0) && isZero(this.stunned ? 1 : 0)) {
					this.posX += (this.targetX - this.posX) / intConstants[45];
					this.posY += (this.targetY - this.posY) / intConstants[45];
				}
				// Once within intConstants[18] on both axes, the actor changes mode, restarts its
				// frame sequence and returns to the tracking phase.
				if (isLessThan(MathUtil.abs(this.targetX - this.posX), intConstants[18]) && isLessThan(MathUtil.abs(this.targetY - this.posY), intConstants[18])) {
					this.mode = intConstants[2];
					this.frameIndex2 = intConstants[1];
					this.lastX = intConstants[1];
					this.anchorOffset = intConstants[1];
				}
			}
		}
	}

	/**
	 * Scans World.actors backward toward index 0, starting at size minus intConstants[0], so the
	 * matching actor found nearest the end wins. Null entries are skipped, null is returned when
	 * nothing matches, and each element is cast to Actor.
	 */
	public static Actor findSprite(int entityType) {
		int count = World.actors.size() - intConstants[0];

		while (isNonNegative(count)) {
			Actor sprite;
			if (isNotNull(sprite = (Actor) World.actors.elementAt(count))) {
				if (intEquals(sprite.kind, entityType)) {
					return sprite;
				}
			}
			count--;
		}
		return null;
	}
}
