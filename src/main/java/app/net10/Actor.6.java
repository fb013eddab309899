package app.net10;

public final class Actor extends Entity {
	private byte sfx;
	private byte hitMode;
	public int direction;
	public int alive;
	public int speed;
	public int posX;
	public int posY;
	private int animIndex;
	public int facing;
	private int dirY;
	public int state;
	private int phase;
	private int animPhase;
	private int animStep;
	public int anchorX;
	public int anchorY;
	public int offsetX;
	public int offsetY;
	private int curGroup;
	public boolean blocked;
	public boolean ready;
	public boolean flagP;
	public boolean canMove;
	public boolean active;
	public int animType;
	public boolean attacking;
	public short typeId;
	private Session target;
	private long startTime;
	// Shared table of numeric constants
	private static int[] constants;
	private int frameIndex;
	public Session chaseTarget;
	private Actor leader;
	private Session lastTarget;
	private short weaponType;
	private static byte[][] frameTable;
	private static byte[][] frameStore;
	private static byte[][] keysC;
	public static ActorData[] frames;

	{
		// Runs before any constructor body, so a constructor can still overwrite these defaults.
		this.facing = constants[0];
		this.dirY = constants[0];
		this.startTime = 0L;
		this.frameIndex = constants[1];
	}

	public final int getFacing() {
		if (isBelow(this.direction, constants[0])) {
			return constants[141];
		}

		if (intEquals(this.direction, constants[2])) {
			return constants[142];
		}

		if (intEquals(this.direction, constants[13])) {
			return constants[143];
		}

		// Any direction not matched above falls back to the same value as the first case.
		return constants[141];
	}

	/**
	 * With a chaseTarget only alive, startTime and ready change; otherwise the full animation
	 * state is rewound too.
	 */
	public final void reset() {
		this.alive = constants[1];
		this.startTime = System.currentTimeMillis();

		if (isNotNull(this.chaseTarget)) {
			this.ready = (constants[0] != 0);
		} else {
			this.ready = (constants[0] != 0);
			this.alive = constants[1];
			this.state = constants[0];
			this.phase = constants[112];
			// The sign of facing picks the direction before the shift.
			this.animPhase = -this.facing << constants[2];
			this.animStep = constants[1];
		}
	}

	public final void setLeader(Actor leader) {
		this.leader = leader;
	}

	public final void setTarget(Session lastTarget) {
		this.lastTarget = lastTarget;
	}

	/**
	 * Each step moves a fixed fraction of the gap; integer division truncates, so the proximity
	 * test is what ends the approach.
	 */
	private void moveTowardTarget() {
		if (isNotNull(this.leader)) {
			if (isTrue(this.attacking ? 1 : 0)) {
				this.state = constants[13];
			} else {
				int dx = this.leader.posX - this.posX;
				int dy = this.leader.posY - this.posY;

				this.posX += dx / constants[45];
				this.posY += dy / constants[45];
				this.facing = isAtLeast(this.posX, this.leader.posX) ? constants[1] : constants[0];

				if (!intNotEquals(this.leader.state, constants[0]) || !isTrue(this.leader.state) || isAtMost(CountdownFormatter.negate(dx), constants[52]) && isAtMost(CountdownFormatter.negate(dy), constants[52])) {
					if (isEnabled(this.hitMode)) {
						Effect.spawn(intEquals(this.weaponType, constants[3]) ? constants[144] : this.weaponType, this.leader.posX, this.leader.posY, isEnabled(this.facing) ? constants[3] : constants[0]);
					} else if (intEquals(this.hitMode, constants[0]) && isAbove(this.weaponType, constants[3])) {
						Hits.spawn(this.weaponType, this.leader.posX, this.leader.posY, (byte) constants[0], (short) constants[3], isEnabled(this.facing) ? constants[3] : constants[0]);
					}

					// Clearing the reference makes the hit fire only once per approach.
					this.leader = null;
				}
			}
		}

		// Unlike the leader branch, this one returns early while attacking.
		if (isNotNull(this.lastTarget)) {
			if (isTrue(this.attacking ? 1 : 0)) {
				this.state = constants[13];

				// Returning skips the movement below, so the position holds while attacking.
				return;
			}
			int dx = this.lastTarget.posX - this.posX;
			int dy = this.lastTarget.posY - this.posY;

			this.posX += dx / constants[45];
			this.posY += dy / constants[45];
			this.facing = isAtLeast(this.posX, this.lastTarget.posX) ? constants[1] : constants[0];

			if (!intNotEquals(this.lastTarget.state, constants[18]) || !intNotEquals(this.lastTarget.state, constants[118]) || isAtMost(CountdownFormatter.negate(dx), constants[52]) && isAtMost(CountdownFormatter.negate(dy), constants[52])) {
				if (isEnabled(this.hitMode)) {
					Effect.spawn(intEquals(this.weaponType, constants[3]) ? constants[144] : this.weaponType, this.lastTarget.posX, this.lastTarget.posY, isEnabled(this.facing) ? constants[3] : constants[0]);
				} else if (intEquals(this.hitMode, constants[0]) && isAbove(this.weaponType, constants[3])) {
					Hits.spawn(this.weaponType, this.lastTarget.posX, this.lastTarget.posY, (byte) constants[0], (short) constants[3], isEnabled(this.facing) ? constants[3] : constants[0]);
				}

				this.lastTarget = null;
			}
		}
	}

	public final void setWeapon(short weaponType, byte sfx, byte hitMode) {
		this.weaponType = weaponType;
		this.sfx = sfx;
		this.hitMode = hitMode;
	}

	public final void playAnimation() {
		if (intEquals(this.animType, constants[64])) {
			Effect.spawn(constants[96], Session.current(), constants[0]);
		} else if (intEquals(this.animType, constants[61])) {
			Effect.spawn(constants[62], Session.current(), constants[0]);
		} else if (intEquals(this.animType, constants[68])) {
			Effect.spawn(constants[70], Session.current(), constants[0]);
		} else if (intEquals(this.animType, constants[71])) {
			Effect.spawn(constants[72], Session.current(), constants[0]);
		} else if (intNotEquals(this.animType, constants[73]) && intNotEquals(this.animType, constants[74])) {
			if (intNotEquals(this.animType, constants[75]) && intNotEquals(this.animType, constants[76])) {
				if (intNotEquals(this.animType, constants[77]) && intNotEquals(this.animType, constants[78])) {
					if (intEquals(this.animType, constants[79])) {
						Effect.spawn(constants[99], Session.current(), constants[0]);
					} else if (intNotEquals(this.animType, constants[81]) && intNotEquals(this.animType, constants[82])) {
						if (intEquals(this.animType, constants[55])) {
							Effect.spawn(constants[145], this.target, constants[0]);
						} else if (intEquals(this.animType, constants[55])) {
							Effect.spawn(constants[146], this.target, constants[0]);
						}
					} else {
						Effect.spawn(constants[103], this.target, constants[0]);
					}
				} else {
					Effect.spawn(constants[104], Session.current(), constants[0]);
				}
			} else {
				Effect.spawn(constants[104], Session.current(), constants[0]);
			}
		} else {
			Effect.spawn(constants[105], Session.current(), constants[2]);
		}
	}

	private int lookupA(int frame) {
		// The modulo runs before the type check below, so even the excluded types need an
		// existing, non-empty row here, or this throws instead of falling back.
		int index = frame % frameTable[this.animType - constants[4]].length;

		return intNotEquals(this.animType, constants[84]) && intNotEquals(this.animType, constants[86]) && intNotEquals(this.animType, constants[87]) && intNotEquals(this.animType, constants[88]) && intNotEquals(this.animType, constants[89]) && intNotEquals(this.animType, constants[92]) ? frameTable[this.animType - constants[4]][index] : constants[1];
	}

	private int lookupB(int frame) {
		try {
			// Any failure here, including a missing or empty row (modulo by zero) or a negative
			// index, falls back to constants[1]; lookupA has no such guard.
			int index = frame % frameStore[this.animType - constants[4]].length;

			return frameStore[this.animType - constants[4]][index];
		} catch (Exception ex) {
			return constants[1];
		}
	}

	private int mapFrame(int frame) {
		// Java keeps the sign of the remainder, so a negative frame matches no case and ends at
		// the default below.
		int step = frame % constants[18];

		if (intEquals(this.animType, constants[24])) {
			switch (step) {
				case 0:
					return constants[18];
				case 1:
					return constants[44];
				case 2:
					return constants[46];
				case 3:
					return constants[9];
			}
		} else if (intEquals(this.animType, constants[4])) {
			switch (step) {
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
		} else if (intEquals(this.animType, constants[5])) {
			switch (step) {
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
		} else if (intEquals(this.animType, constants[6])) {
			switch (step) {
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
		} else if (intEquals(this.animType, constants[21])) {
			switch (step) {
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
		} else if (intEquals(this.animType, constants[7])) {
			switch (step) {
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
		} else if (intEquals(this.animType, constants[42])) {
			switch (step) {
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

		// Types or steps not listed above all map to constants[1].
		return constants[1];
	}

	private int lookupC(int frame) {
		try {
			// Same fallback rule as lookupB: any exception yields constants[1].
			int index = frame % keysC[this.animType - constants[4]].length;

			return keysC[this.animType - constants[4]][index];
		} catch (Exception ex) {
			return constants[1];
		}
	}

	/**
	 * Two phases: while phase is enabled the actor plays its attack and may close in on the
	 * target; once posX leaves the band anchorX ± status, phase flips and the actor walks back
	 * until within constants[18] of its anchor.
	 */
	private void updateAnimation() {
		if (isEnabled(this.phase)) {
			int targetX = constants[1];
			int targetY = constants[1];

			if (isNotNull(this.leader)) {
				targetX = this.leader.posX;
				targetY = this.leader.posY;
			}

			// When both are set, lastTarget wins because it is read second; with neither, the
			// target stays at constants[1].
			if (isNotNull(this.lastTarget)) {
				targetX = this.lastTarget.posX;
				targetY = this.lastTarget.posY;
			}

			this.curGroup = this.sfx;
			this.facing = isAtLeast(this.posX, targetX) ? constants[1] : constants[0];

			if (isTrue(this.attacking ? 1 : 0)) {
				this.frameIndex += constants[0];

				// This wrap check must come before the hit check and the array read below, so
				// frameIndex never reads past the row.
				if (isAtLeast(this.frameIndex, frames[this.animType].chunks[this.curGroup].length)) {
					this.frameIndex = constants[1];
					this.state = constants[2];
					this.leader = null;
					this.lastTarget = null;
					this.phase = constants[1];
					this.animPhase = constants[1];
				}

				// The hit lands on the second-to-last frame of the sequence
				if (intEquals(this.frameIndex, frames[this.animType].chunks[this.curGroup].length - constants[2])) {
					if (isEnabled(this.hitMode)) {
						Effect.spawnScaled(intEquals(this.weaponType, constants[3]) ? constants[144] : this.weaponType, targetX, targetY, constants[0], (byte) (isEnabled(this.facing) ? constants[3] : constants[0]));
					} else if (intEquals(this.hitMode, constants[0]) && isAbove(this.weaponType, constants[3])) {
						Hits.spawn(this.weaponType, targetX, targetY, (byte) constants[0], (short) constants[3], isEnabled(this.facing) ? constants[3] : constants[0]);
					}
				}

				// Reads row sfx, which equals curGroup as set above, so the bound checked earlier
				// applies here.
				this.animIndex = frames[this.animType].chunks[this.sfx][this.frameIndex];
			}

			if (isTrue(frames[this.animType].kind) && isEnabled(this.canMove ? 1 : 0) && isTrue(this.flagP ? 1 : 0) && isTrue(this.blocked ? 1 : 0)) {
				this.posX += (targetX - this.posX) / constants[13];
			}

			if (isAbove(this.posX, this.anchorX + frames[this.animType].status)) {
				this.phase = constants[0];
			}

			if (isAtMost(this.posX, this.anchorX - frames[this.animType].status)) {
				this.phase = constants[0];
			}
		} else if (intEquals(this.phase, constants[0])) {
			if (isTrue(frames[this.animType].kind) && isEnabled(this.canMove ? 1 : 0) && isEnabled(this.flagP ? 1 : 0) && isEnabled(this.blocked ? 1 : 0)) {
				this.posX += (this.anchorX - this.posX) / constants[45];
				this.posY += (this.anchorY - this.posY) / constants[45];
			}

			if (isAtMost(CountdownFormatter.negate(this.anchorX - this.posX), constants[18]) && isAtMost(CountdownFormatter.negate(this.anchorY - this.posY), constants[18])) {
				this.state = constants[2];
				this.frameIndex = constants[1];
				this.phase = constants[1];
				this.animPhase = constants[1];
			}
		}
	}

	public static Actor findByType(int type) {
		// Walks from the newest element down, so the most recently added match is returned; null
		// elements are skipped, and null means no match.
		for (int index = Viewport.actors.size() - constants[0]; isNonNegative(index); --index) {
			Actor actor;

			if (isNotNull(actor = (Actor) Viewport.actors.elementAt(index)) && intEquals(actor.typeId, type)) {
				return actor;
			}
		}

		return null;
	}
}
