/*
 * Holds a creature's position, animation cursor and pending spell, and moves it toward a leader
 * creature or a player target on each update. setTile stores the spell to cast, and setLeader or
 * setPathTarget chooses what to approach. followTarget and updateFrame then step x and y by a
 * fraction of the remaining gap. On arrival, or near the end of an animation row, they spawn an
 * Effect or EntityCache entry at the target and clear the reference. Per-action data comes from
 * the static actions array and three byte tables, all keyed by actionIndex, and most numeric
 * choices are read from the shared constants72 array.
 */
package app.net4;

public final class Creature extends ElementList {
	private short spellType;
	private byte spellSource;
	private byte spellSlot;
	private int ticks = constants72[0];
	/**
	 * Creature approached by followTarget and aimed at by updateFrame; set to null once the
	 * approach or animation ends, so later calls skip it.
	 */
	private Creature leader;
	/**
	 * Player approached and aimed at; it is checked after leader, so its position wins when both
	 * are set.
	 */
	private Player pathTarget;
	public int actionIndex;
	public int x;
	public int y;
	public int targetX;
	public int targetY;
	public int direction2;
	public int direction = constants72[0];
	public int restartCountdown;
	public int state;
	public int colorIndex;
	public int goalX;
	public int goalY;
	public short damage;
	public boolean active;
	public boolean active2;
	public boolean looping;
	public boolean hasTarget;
	public boolean blockedLeft;
	public boolean blocked;
	/**
	 * Position within the current action's frame row; reset to constants72[1] in updateFrame once
	 * it fails the bound test against the row length.
	 */
	private int cursor = constants72[1];
	private int ticks2;
	private int cursorSlot;
	private int frame;
	private int ticks3;
	private int ticks4;
	private long startTime = 0L;
	/**
	 * Per-action descriptors indexed directly by actionIndex, supplying frames, movable and range
	 * to updateFrame.
	 */
	public static UpdateClient4[] actions;
	private Player overlay;
	public Player target;
	/**
	 * Rows here and in the two tables below are picked by actionIndex minus constants72[4], then
	 * an entry by seed modulo the row length.
	 */
	private static byte[][] keyTable;
	private static byte[][] cipherTable;
	private static byte[][] macTable;
	private static int[] constants72;

	/**
	 * The first branch and the fallback both return constants72[141], so only the two equality
	 * matches on direction2 yield other values.
	 */
	public final int computeDirection() {
		if (intAtMost(direction2, constants72[0])) {
			return constants72[141];
		} else if (intEquals3(direction2, constants72[2])) {
			return constants72[142];
		} else {
			return intEquals3(direction2, constants72[13]) ? constants72[143] : constants72[141];
		}
	}

	/**
	 * Stamps startTime with the current time and resets restartCountdown. hasTarget gets the same
	 * value in both branches. Only when the isNotNull70 test on target fails are state, ticks2,
	 * ticks3 and ticks4 also reset.
	 */
	public final void resetState() {
		this.restartCountdown = constants72[1];
		this.startTime = System.currentTimeMillis();
		if (isNotNull70(this.target)) {
			this.hasTarget = constants72[0] != 0;
		} else {
			this.hasTarget = constants72[0] != 0;
			this.restartCountdown = constants72[1];
			this.state = constants72[0];
			this.ticks2 = constants72[112];
			// ticks3 follows direction: the negated direction shifted left by constants72[2] bits,
			// so for example a direction of 1 shifted by 2 gives -4.
			this.ticks3 = -this.direction << constants72[2];
			this.ticks4 = constants72[1];
		}
	}

	public final void setLeader(Creature leader) {
		this.leader = leader;
	}

	public final void setPathTarget(Player pathTarget) {
		this.pathTarget = pathTarget;
	}

	/**
	 * Runs two independent passes, leader then pathTarget, so both can move the creature in one
	 * call. While active2 is set, a pass only changes state. Otherwise it closes part of the gap,
	 * faces the target, and spawns the stored spell and drops the reference once the exit test
	 * passes.
	 */
	private void followTarget() {
		if (isNotNull70(this.leader)) {
			if (isNonZero64(this.active2 ? 1 : 0)) {
				this.state = constants72[13];
			} else {
				int deltaX = this.leader.x - this.x;
				int deltaY = this.leader.y - this.y;
				// Integer division truncates toward zero, so each call covers a fixed fraction of
				// the gap, and the step becomes zero once the gap is smaller than the divisor.
				this.x += deltaX / constants72[45];
				this.y += deltaY / constants72[45];
				this.direction = intAtLeast(this.x, this.leader.x) ? constants72[1] : constants72[0];
				// The approach ends on the leader's state checks, or when both negated offsets
				// pass the intLessThan2 test against constants72[52]. Because && binds tighter
				// than ||, the two offset tests count only together.
				if (!intNotEquals(this.leader.state, constants72[0]) || !isNonZero64(this.leader.state)
						|| intLessThan2(CountdownFormatter.negate(deltaX), constants72[52])
								&& intLessThan2(CountdownFormatter.negate(deltaY), constants72[52])) {
					// A set spellSource spawns an Effect, with spellType constants72[3] swapped
					// for constants72[144]. Otherwise an entity spawns only when spellSource
					// matches constants72[0] and spellType passes intGreaterThan against
					// constants72[3].
					if (isSet(this.spellSource)) {
						Effect.spawnAt(intEquals3(this.spellType, constants72[3]) ? constants72[144] : this.spellType,
								this.leader.x, this.leader.y, isSet(this.direction) ? constants72[3] : constants72[0]);
					} else if (intEquals3(this.spellSource, constants72[0])
							&& intGreaterThan(this.spellType, constants72[3])) {
						EntityCache.spawn(this.spellType, this.leader.x, this.leader.y, (byte) constants72[0],
								(short) constants72[3], isSet(this.direction) ? constants72[3] : constants72[0]);
					}
					// After this the leader pass does nothing until setLeader is called again.
					this.leader = null;
				}
			}
		}

		if (isNotNull70(this.pathTarget)) {
			if (isNonZero64(this.active2 ? 1 : 0)) {
				this.state = constants72[13];
			} else {
				int deltaX = this.pathTarget.posX - this.x;
				int deltaY = this.pathTarget.posY - this.y;
				this.x += deltaX / constants72[45];
				this.y += deltaY / constants72[45];
				this.direction = intAtLeast(this.x, this.pathTarget.posX) ? constants72[1] : constants72[0];
				// Ends when the player's type matches either listed value, or on the same paired
				// offset test used for the leader.
				if (!intNotEquals(this.pathTarget.type, constants72[18])
						|| !intNotEquals(this.pathTarget.type, constants72[118])
						|| intLessThan2(CountdownFormatter.negate(deltaX), constants72[52])
								&& intLessThan2(CountdownFormatter.negate(deltaY), constants72[52])) {
					if (isSet(this.spellSource)) {
						Effect.spawnAt(intEquals3(this.spellType, constants72[3]) ? constants72[144] : this.spellType,
								this.pathTarget.posX, this.pathTarget.posY,
								isSet(this.direction) ? constants72[3] : constants72[0]);
					} else if (intEquals3(this.spellSource, constants72[0])
							&& intGreaterThan(this.spellType, constants72[3])) {
						EntityCache.spawn(this.spellType, this.pathTarget.posX, this.pathTarget.posY,
								(byte) constants72[0], (short) constants72[3],
								isSet(this.direction) ? constants72[3] : constants72[0]);
					}
					this.pathTarget = null;
				}
			}
		}
	}

	/**
	 * Stores the spell that followTarget and updateFrame spawn; spellSlot also selects the frame
	 * row in updateFrame.
	 */
	public final void setTile(short spellType, byte spellSlot, byte spellSource) {
		this.spellType = spellType;
		this.spellSlot = spellSlot;
		this.spellSource = spellSource;
	}

	/**
	 * Spawns an effect chosen by actionIndex, on Player.current() or, in the last branches, on
	 * overlay. Some pairs of action values share one effect, and an actionIndex that matches no
	 * test spawns nothing.
	 */
	public final void selectAnimation() {
		if (intEquals3(this.actionIndex, constants72[64])) {
			Effect.spawnOnTarget(constants72[96], Player.current(), constants72[0]);
		} else if (intEquals3(this.actionIndex, constants72[61])) {
			Effect.spawnOnTarget(constants72[62], Player.current(), constants72[0]);
		} else if (intEquals3(this.actionIndex, constants72[68])) {
			Effect.spawnOnTarget(constants72[70], Player.current(), constants72[0]);
		} else if (intEquals3(this.actionIndex, constants72[71])) {
			Effect.spawnOnTarget(constants72[72], Player.current(), constants72[0]);
		} else if (intNotEquals(this.actionIndex, constants72[73])
				&& intNotEquals(this.actionIndex, constants72[74])) {
			if (intNotEquals(this.actionIndex, constants72[75])
					&& intNotEquals(this.actionIndex, constants72[76])) {
				if (intNotEquals(this.actionIndex, constants72[77])
						&& intNotEquals(this.actionIndex, constants72[78])) {
					if (intEquals3(this.actionIndex, constants72[79])) {
						Effect.spawnOnTarget(constants72[99], Player.current(), constants72[0]);
					} else if (intNotEquals(this.actionIndex, constants72[81])
							&& intNotEquals(this.actionIndex, constants72[82])) {
						if (intEquals3(this.actionIndex, constants72[55])) {
							Effect.spawnOnTarget(constants72[145], this.overlay, constants72[0]);
						} else if (intEquals3(this.actionIndex, constants72[55])) {
							Effect.spawnOnTarget(constants72[146], this.overlay, constants72[0]);
						}
					} else {
						Effect.spawnOnTarget(constants72[103], this.overlay, constants72[0]);
					}
				} else {
					Effect.spawnOnTarget(constants72[104], Player.current(), constants72[0]);
				}
			} else {
				Effect.spawnOnTarget(constants72[104], Player.current(), constants72[0]);
			}
		} else {
			Effect.spawnOnTarget(constants72[105], Player.current(), constants72[2]);
		}
	}

	/**
	 * The keyTable row is read for its length before the exclusion test, so that access runs for
	 * every action. The listed action values return constants72[1] instead of an entry. Nothing is
	 * caught here, unlike computeStep and getTableValueC. A seed of 7 against a three-entry row
	 * reads entry 1.
	 */
	private int getTableValueA(int seed) {
		int index = seed % keyTable[this.actionIndex - constants72[4]].length;
		return intNotEquals(this.actionIndex, constants72[84]) && intNotEquals(this.actionIndex, constants72[86])
				&& intNotEquals(this.actionIndex, constants72[87]) && intNotEquals(this.actionIndex, constants72[88])
				&& intNotEquals(this.actionIndex, constants72[89])
				&& intNotEquals(this.actionIndex, constants72[92])
						? keyTable[this.actionIndex - constants72[4]][index]
						: constants72[1];
	}

	/**
	 * Any exception returns constants72[1], including an actionIndex with no row or a negative
	 * seed, whose Java remainder is negative and so indexes out of range.
	 */
	private int computeStep(int seed) {
		try {
			int index = seed % cipherTable[this.actionIndex - constants72[4]].length;
			return cipherTable[this.actionIndex - constants72[4]][index];
		} catch (Exception ex) {
			return constants72[1];
		}
	}

	/**
	 * Picks one of up to five constants by seed modulo constants72[18] for a few action values. An
	 * unmatched action, an index outside the listed cases, or a negative remainder all fall
	 * through to constants72[1].
	 */
	private int getSequenceValue(int seed) {
		int index = seed % constants72[18];
		if (intEquals3(this.actionIndex, constants72[24])) {
			switch (index) {
				case 0:
					return constants72[18];
				case 1:
					return constants72[44];
				case 2:
					return constants72[46];
				case 3:
					return constants72[9];
			}
		} else if (intEquals3(this.actionIndex, constants72[4])) {
			switch (index) {
				case 0:
					return constants72[0];
				case 1:
					return constants72[2];
				case 2:
					return constants72[13];
				case 3:
					return constants72[45];
				case 4:
					return constants72[18];
			}
		} else if (intEquals3(this.actionIndex, constants72[5])) {
			switch (index) {
				case 0:
					return constants72[1];
				case 1:
					return constants72[2];
				case 2:
					return constants72[13];
				case 3:
					return constants72[45];
				case 4:
					return constants72[18];
			}
		} else if (intEquals3(this.actionIndex, constants72[6])) {
			switch (index) {
				case 0:
					return constants72[1];
				case 1:
					return constants72[2];
				case 2:
					return constants72[13];
				case 3:
					return constants72[45];
				case 4:
					return constants72[18];
			}
		} else if (intEquals3(this.actionIndex, constants72[21])) {
			switch (index) {
				case 0:
					return constants72[2];
				case 1:
					return constants72[13];
				case 2:
					return constants72[45];
				case 3:
					return constants72[18];
				case 4:
					return constants72[44];
			}
		} else if (intEquals3(this.actionIndex, constants72[7])) {
			switch (index) {
				case 0:
					return constants72[0];
				case 1:
					return constants72[2];
				case 2:
					return constants72[13];
				case 3:
					return constants72[45];
				case 4:
					return constants72[18];
			}
		} else if (intEquals3(this.actionIndex, constants72[42])) {
			switch (index) {
				case 0:
					return constants72[18];
				case 1:
					return constants72[44];
				case 2:
					return constants72[46];
				case 3:
					return constants72[9];
				case 4:
					return constants72[17];
			}
		}

		return constants72[1];
	}

	/**
	 * Same guarded lookup as computeStep, on macTable.
	 */
	private int getTableValueC(int seed) {
		try {
			int index = seed % macTable[this.actionIndex - constants72[4]].length;
			return macTable[this.actionIndex - constants72[4]][index];
		} catch (Exception ex) {
			return constants72[1];
		}
	}

	/**
	 * ticks2 selects the phase: while set, the creature animates and casts toward its target; at
	 * constants72[0], it walks back to targetX and targetY. Finishing either phase sets state to
	 * constants72[2] and resets cursor, ticks2 and ticks3 to constants72[1].
	 */
	private void updateFrame() {
		int targetXPosition;
		int targetYPostition;
		if (isSet(this.ticks2)) {
			// Attack phase: play the action's frames towards the current target
			targetXPosition = constants72[1];
			targetYPostition = constants72[1];
			// If neither reference is set, the aim point stays at constants72[1] on both axes.
			if (isNotNull70(this.leader)) {
				targetXPosition = this.leader.x;
				targetYPostition = this.leader.y;
			}

			if (isNotNull70(this.pathTarget)) {
				targetXPosition = this.pathTarget.posX;
				targetYPostition = this.pathTarget.posY;
			}

			this.cursorSlot = this.spellSlot;
			this.direction = intAtLeast(this.x, targetXPosition) ? constants72[1] : constants72[0];
			if (isNonZero64(this.active2 ? 1 : 0)) {
				this.cursor += constants72[0];
				// This bound check runs before the frame read below. A cursor that passes the row
				// length is therefore reset, and both references cleared, before it is used as an
				// index.
				if (intAtLeast(this.cursor, actions[this.actionIndex].frames[this.cursorSlot].length)) {
					this.cursor = constants72[1];
					this.state = constants72[2];
					this.leader = null;
					this.pathTarget = null;
					this.ticks2 = constants72[1];
					this.ticks3 = constants72[1];
				}

				// The spell spawns when the cursor sits constants72[2] frames before the end of
				// the row.
				if (intEquals3(this.cursor,
						actions[this.actionIndex].frames[this.cursorSlot].length - constants72[2])) {
					if (isSet(this.spellSource)) {
						Effect.spawnAtDirected(
								intEquals3(this.spellType, constants72[3]) ? constants72[144] : this.spellType,
								targetXPosition, targetYPostition, constants72[0],
								(byte) (isSet(this.direction) ? constants72[3] : constants72[0]));
					} else if (intEquals3(this.spellSource, constants72[0])
							&& intGreaterThan(this.spellType, constants72[3])) {
						EntityCache.spawn(this.spellType, targetXPosition, targetYPostition, (byte) constants72[0],
								(short) constants72[3], isSet(this.direction) ? constants72[3] : constants72[0]);
					}
				}

				// Indexes with spellSlot while the bound check used cursorSlot; both hold the same
				// value after the assignment above.
				this.frame = actions[this.actionIndex].frames[this.spellSlot][this.cursor];
			}

			if (isNonZero64(actions[this.actionIndex].movable)) {
				if (isSet(this.active ? 1 : 0)) {
					if (isNonZero64(this.blockedLeft ? 1 : 0) && isNonZero64(this.blocked ? 1 : 0)) {
						// Only x is nudged toward the aim point during this phase.
						this.x += (targetXPosition - this.x) / constants72[13];
					}
				}
			}

			// Leaving the action's range switches to the return phase
			if (intGreaterThan(this.x, this.targetX + actions[this.actionIndex].range)) {
				this.ticks2 = constants72[0];
			}

			if (intLessThan2(this.x, this.targetX - actions[this.actionIndex].range)) {
				this.ticks2 = constants72[0];
			}
		} else if (intEquals3(this.ticks2, constants72[0])) {
			// Return phase: move back towards the home position
			if (isNonZero64(actions[this.actionIndex].movable)) {
				if (isSet(this.active ? 1 : 0)) {
					if (isSet(this.blockedLeft ? 1 : 0) && isSet(this.blocked ? 1 : 0)) {
						// Both axes close the same fraction of the gap as in followTarget.
						this.x += (this.targetX - this.x) / constants72[45];
						this.y += (this.targetY - this.y) / constants72[45];
					}
				}
			}

			// The aim-point variables are reused here to hold the remaining offset to home.
			targetXPosition = this.targetX - this.x;
			targetYPostition = this.targetY - this.y;
			if (intLessThan2(CountdownFormatter.negate(targetXPosition), constants72[18])
					&& intLessThan2(CountdownFormatter.negate(targetYPostition), constants72[18])) {
				this.state = constants72[2];
				this.cursor = constants72[1];
				this.ticks2 = constants72[1];
				this.ticks3 = constants72[1];
			}
		}

	}

	/**
	 * Scans World.creatures downward from size minus constants72[0] and returns the first element
	 * whose damage equals typeId, so the higher index wins among duplicates. Returns null once the
	 * index fails the isNonNegative test.
	 */
	public static Creature findByType(int typeId) {
		int index = World.creatures.size() - constants72[0];

		while (isNonNegative(index)) {
			Creature creature;
			if (isNotNull70(creature = (Creature) World.creatures.elementAt(index))
					&& intEquals3(creature.damage, typeId)) {
				return creature;
			}

			--index;
		}

		return null;
	}

}
