/*
 * Models a map creature that moves toward a target, plays an attack row and fires an effect at
 * that target. Before a move runs, setLeader or setMoveTarget must supply the target, and
 * setAppearance must supply the effect and animation row. updateMovement2 moves the creature a
 * fixed fraction of the gap on each call. When the target reaches a given state or comes close, it
 * fires the effect through EffectSender or ActionSender and clears the target. updateState2 steps
 * ivFrameInfo through the animation row and fires the effect on the row's second-to-last frame.
 * When posX leaves centerX ± range, updateState2 switches counter to a phase that eases the
 * creature back to its center. The static per-type tables are indexed by typeId minus
 * constants[4], and the lookup helpers wrap their index by the table length.
 */
package app.net11;

// A creature on the map: its state, movement towards a leader or target, and attack animation handling.
public final class Creature extends Entity {

	// Frame, offset and pause sequences per creature type, indexed by typeId - constants[4].
	private static byte[][] frameSequences;
	private static byte[][] offsetSequences;
	private static byte[][] pauseSequences;

	// Shared table of integer constants used throughout the class.
	private static int[] constants;

	/**
	 * Walks GameWorld.creatures backwards from size minus constants[0] down to index zero and
	 * returns the first creature whose jitter equals the argument, or null when none matches.
	 */
	public static Creature findSprite(int jitter) {
		Creature creature;
		for (int index = GameWorld.creatures.size() - constants[0]; isNonNegative(index); --index) {
			if (isNotNull(creature = (Creature) GameWorld.creatures.elementAt(index)) && isEqual(creature.jitter, jitter))
				return creature;
		}
		return null;
	}

	private int keyFrame = constants[0];

	/**
	 * Frame index within frames[typeId].chunks[rowIndex]; updateState2 advances it and resets it
	 * to constants[1] when the row runs out.
	 */
	private int ivFrameInfo = constants[1];

	public int facing = constants[0];
	private int currentFrame;
	public int animTick;
	/**
	 * Selects the updateState2 phase; reset sets it to constants[112], but only for a creature
	 * with no owner.
	 */
	private int counter;
	private int baseDistance;
	private int idleTimer;
	public int centerX, centerY;
	public int anchorX, anchorY;
	public int baseX, baseY, posX, posY;
	public short jitter;
	public boolean active, blocked, canMove, canTurn;
	public int typeId;
	private Player anchor;
	public int action;
	private int rowIndex;
	public boolean active2;
	/**
	 * Holds a System.currentTimeMillis() value written by reset.
	 */
	private long nanoTime = 0L;
	public Player owner;
	public boolean detached;
	private Creature leader;
	private Player moveTarget;
	private short effectId;
	private byte animRow;
	private byte attackType;

	/**
	 * Maps action to one of three codes; an action matching none of the tests falls back to
	 * constants[141].
	 */
	public final int stateCode() {
		if (isAtMost(action, constants[0]))
			return constants[141];
		if (isEqual(action, constants[2]))
			return constants[142];
		if (isEqual(action, constants[13]))
			return constants[143];
		return constants[141];
	}

	public final void reset() {
		baseX = constants[1];
		nanoTime = System.currentTimeMillis();
		if (isNotNull(owner)) {
			detached = constants[0] != 0;
		} else {
			detached = constants[0] != 0;
			baseX = constants[1];
			animTick = constants[0];
			counter = constants[112];
			// Derives the starting distance from facing, negated and shifted left by constants[2].
			baseDistance = -facing << constants[2];
			idleTimer = constants[1];
		}
	}

	public final void setLeader(Creature creature) {
		leader = creature;
	}

	public final void setMoveTarget(Player player) {
		moveTarget = player;
	}

	public static AnimationSet[] frames;

	/**
	 * Each branch moves posX and posY by the gap divided by constants[45]. Integer division
	 * truncates, so once a gap is smaller in magnitude than the divisor the step becomes zero. The
	 * closeness test against constants[52] is therefore what ends the approach.
	 */
	private void updateMovement2() {
		int dx, dy;
		if (isNotNull(leader)) {
			// While active2 holds, the creature does not move; only animTick is set.
			if (isNonZero(active2 ? 1 : 0)) {
				animTick = constants[13];
			} else {
				dx = leader.posX - posX;
				dy = leader.posY - posY;
				posX += dx / constants[45];
				posY += dy / constants[45];
				facing = isGreater(posX, leader.posX) ? constants[1] : constants[0];
				// Arrival is when the leader's animTick meets either test, or when both gaps fall
				// below constants[52]. Clearing leader afterwards makes the effect fire only once
				// per target.
				if (!isNotEqual(leader.animTick, constants[0]) || !isNonZero(leader.animTick)
						|| isLess(MathUtil.wrapValue(dx), constants[52])
								&& isLess(MathUtil.wrapValue(dy), constants[52])) {
					// An effectId equal to constants[3] is replaced by constants[144] before
					// spawning.
					if (isFlagSet(attackType)) {
						EffectSender.spawn(isEqual(effectId, constants[3]) ? constants[144] : effectId, leader.posX,
								leader.posY, isFlagSet(facing) ? constants[3] : constants[0]);
					} else if (isEqual(attackType, constants[0]) && isAtLeast(effectId, constants[3])) {
						ActionSender.create(effectId, leader.posX, leader.posY, (byte) constants[0],
								(short) constants[3], isFlagSet(facing) ? constants[3] : constants[0]);
					}
					leader = null;
				}
			}
		}
		if (isNotNull(moveTarget)) {
			if (isNonZero(active2 ? 1 : 0)) {
				animTick = constants[13];
			} else {
				// Targets a player's tile coordinates rather than the posX and posY used for a
				// leader.
				dx = moveTarget.tileX - posX;
				dy = moveTarget.tileY - posY;
				posX += dx / constants[45];
				posY += dy / constants[45];
				facing = isGreater(posX, moveTarget.tileX) ? constants[1] : constants[0];
				// Ends when moveState equals constants[18] or constants[118], or when both gaps
				// fall below constants[52].
				if (!isNotEqual(moveTarget.moveState, constants[18])
						|| !isNotEqual(moveTarget.moveState, constants[118])
						|| isLess(MathUtil.wrapValue(dx), constants[52])
								&& isLess(MathUtil.wrapValue(dy), constants[52])) {
					if (isFlagSet(attackType)) {
						EffectSender.spawn(isEqual(effectId, constants[3]) ? constants[144] : effectId, moveTarget.tileX,
								moveTarget.tileY, isFlagSet(facing) ? constants[3] : constants[0]);
					} else if (isEqual(attackType, constants[0]) && isAtLeast(effectId, constants[3])) {
						ActionSender.create(effectId, moveTarget.tileX, moveTarget.tileY, (byte) constants[0],
								(short) constants[3], isFlagSet(facing) ? constants[3] : constants[0]);
					}
					moveTarget = null;
				}
			}
		}
	}

	/**
	 * The effect fields are read when an approach ends; animRow becomes the row that updateState2
	 * plays.
	 */
	public final void setAppearance(short effectId, byte animRow, byte attackType) {
		this.effectId = effectId;
		this.animRow = animRow;
		this.attackType = attackType;
	}

	/**
	 * Picks an effect from typeId. Most branches spawn it at Player.currentState(); the
	 * constants[81]/[82] and constants[55] branches use the anchor field instead.
	 */
	public final void playAnimation() {
		if (isEqual(typeId, constants[64])) {
			EffectSender.spawnAt(constants[96], Player.currentState(), constants[0]);
		} else if (isEqual(typeId, constants[61])) {
			EffectSender.spawnAt(constants[62], Player.currentState(), constants[0]);
		} else if (isEqual(typeId, constants[68])) {
			EffectSender.spawnAt(constants[70], Player.currentState(), constants[0]);
		} else if (isEqual(typeId, constants[71])) {
			EffectSender.spawnAt(constants[72], Player.currentState(), constants[0]);
		} else if (isNotEqual(typeId, constants[73]) && isNotEqual(typeId, constants[74])) {
			if (isNotEqual(typeId, constants[75]) && isNotEqual(typeId, constants[76])) {
				if (isNotEqual(typeId, constants[77]) && isNotEqual(typeId, constants[78])) {
					if (isEqual(typeId, constants[79])) {
						EffectSender.spawnAt(constants[99], Player.currentState(), constants[0]);
					} else if (isNotEqual(typeId, constants[81]) && isNotEqual(typeId, constants[82])) {
						if (isEqual(typeId, constants[55])) {
							EffectSender.spawnAt(constants[145], anchor, constants[0]);
						} else if (isEqual(typeId, constants[55])) {
							EffectSender.spawnAt(constants[146], anchor, constants[0]);
						}
					} else {
						EffectSender.spawnAt(constants[103], anchor, constants[0]);
					}
				} else {
					EffectSender.spawnAt(constants[104], Player.currentState(), constants[0]);
				}
			} else {
				EffectSender.spawnAt(constants[104], Player.currentState(), constants[0]);
			}
		} else {
			EffectSender.spawnAt(constants[105], Player.currentState(), constants[2]);
		}
	}

	/**
	 * The modulo runs before the type check, so a frameSequences row must exist even for the
	 * excluded typeIds, which return constants[1].
	 */
	private int chooseFrame(int i) {
		int index = i % frameSequences[typeId - constants[4]].length;
		if (isNotEqual(typeId, constants[84]) && isNotEqual(typeId, constants[86])
				&& isNotEqual(typeId, constants[87]) && isNotEqual(typeId, constants[88])
				&& isNotEqual(typeId, constants[89]) && isNotEqual(typeId, constants[92])) {
			return frameSequences[typeId - constants[4]][index];
		}
		return constants[1];
	}

	/**
	 * Any exception returns constants[1]: a missing row, a typeId outside the table, or an empty
	 * row (modulo by zero).
	 */
	private int computeOffset(int i) {
		try {
			return offsetSequences[typeId - constants[4]][i % offsetSequences[typeId - constants[4]].length];
		} catch (Exception e) {
		}
		return constants[1];
	}

	/**
	 * Java's % keeps the sign, so a negative i matches no case and returns constants[1]. The
	 * constants[24] type lists only cases 0–3, so its case 4 also falls through.
	 */
	private int getPatternValue(int i) {
		i %= constants[18];
		if (isEqual(typeId, constants[24])) {
			switch (i) {
			case 0:
				return constants[18];
			case 1:
				return constants[44];
			case 2:
				return constants[46];
			case 3:
				return constants[9];
			}
		} else if (isEqual(typeId, constants[4])) {
			switch (i) {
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
		} else if (isEqual(typeId, constants[5])) {
			switch (i) {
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
		} else if (isEqual(typeId, constants[6])) {
			switch (i) {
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
		} else if (isEqual(typeId, constants[21])) {
			switch (i) {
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
		} else if (isEqual(typeId, constants[7])) {
			switch (i) {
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
		} else if (isEqual(typeId, constants[42])) {
			switch (i) {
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
	 * Falls back to constants[1] on any exception, in the same way as computeOffset.
	 */
	private int getPauseValue(int i) {
		try {
			return pauseSequences[typeId - constants[4]][i % pauseSequences[typeId - constants[4]].length];
		} catch (Exception e) {
		}
		return constants[1];
	}

	private void updateState2() {
		int targetX;
		int targetY;
		if (isFlagSet(counter)) {
			// Both target coordinates default to constants[1]; when both targets are set,
			// moveTarget overrides leader.
			targetX = targetY = constants[1];
			if (isNotNull(leader)) {
				targetX = leader.posX;
				targetY = leader.posY;
			}
			if (isNotNull(moveTarget)) {
				targetX = moveTarget.tileX;
				targetY = moveTarget.tileY;
			}
			rowIndex = animRow;
			facing = isGreater(posX, targetX) ? constants[1] : constants[0];
			if (isNonZero(active2 ? 1 : 0)) {
				ivFrameInfo += constants[0];
				// Passing the row's end finishes the attack: it clears both targets and resets the
				// counter and distance.
				if (isAtLeast(ivFrameInfo, frames[typeId].chunks[rowIndex].length)) {
					ivFrameInfo = constants[1];
					animTick = constants[2];
					leader = null;
					moveTarget = null;
					counter = constants[1];
					baseDistance = constants[1];
				}
				// The effect fires on the second-to-last frame of the attack row.
				if (isEqual(ivFrameInfo, frames[typeId].chunks[rowIndex].length - constants[2])) {
					if (isFlagSet(attackType)) {
						EffectSender.spawnFacing(isEqual(effectId, constants[3]) ? constants[144] : effectId, targetX,
								targetY, constants[0], (byte) (isFlagSet(facing) ? constants[3] : constants[0]));
					} else if (isEqual(attackType, constants[0]) && isAtLeast(effectId, constants[3])) {
						ActionSender.create(effectId, targetX, targetY, (byte) constants[0], (short) constants[3],
								isFlagSet(facing) ? constants[3] : constants[0]);
					}
				}
				// Reads the frame from animRow, which equals rowIndex here; the end-of-row reset
				// above keeps ivFrameInfo in range.
				currentFrame = frames[typeId].chunks[animRow][ivFrameInfo];
			}
			if (isNonZero(frames[typeId].kind) && isFlagSet(active ? 1 : 0) && isNonZero(canMove ? 1 : 0)
					&& isNonZero(canTurn ? 1 : 0)) {
				// Closes the horizontal gap by 1/constants[13] per call; the vertical position
				// does not change in this phase.
				posX += (targetX - posX) / constants[13];
			}
			// Leaving centerX ± range in either direction switches counter to the return phase.
			if (isAtLeast(posX, centerX + frames[typeId].range)) {
				counter = constants[0];
			}
			if (isLess(posX, centerX - frames[typeId].range)) {
				counter = constants[0];
			}
		} else if (isEqual(counter, constants[0])) {
			if (isNonZero(frames[typeId].kind) && isFlagSet(active ? 1 : 0) && isFlagSet(canMove ? 1 : 0)
					&& isFlagSet(canTurn ? 1 : 0)) {
				// Moves the creature back toward centerX and centerY by 1/constants[45] of each
				// gap per call.
				posX += (centerX - posX) / constants[45];
				posY += (centerY - posY) / constants[45];
			}
			// Once both gaps fall below constants[18], the animation and counters reset, ending
			// the return.
			if (isLess(MathUtil.wrapValue(centerX - posX), constants[18])
					&& isLess(MathUtil.wrapValue(centerY - posY), constants[18])) {
				animTick = constants[2];
				ivFrameInfo = constants[1];
				counter = constants[1];
				baseDistance = constants[1];
			}
		}
	}
}
