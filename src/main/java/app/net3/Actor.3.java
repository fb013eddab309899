/*
 * Actors roam around a home tile, moving by a pattern taken from a shared static table of movement
 * entries and picking which frame to show. On each step updateState2 reads the entry at
 * levels[animation] and adds speed times a direction multiplier to posX and posY. It flips that
 * multiplier when the position leaves the range around tileX and tileY, and it stores the chosen
 * frame in currentLevel. canCancel checks that position and frame against the GameState view and
 * the entry's images. The static methods read the current player and the global actor list, and
 * findActiveFighter may schedule the actor it finds.
 */
package app.net3;

public final class Actor extends Entity3 {
	/**
	 * Horizontal centre of the roaming range: posX is turned back once it gets more than
	 * versionMajor of the current levels entry away from this value.
	 */
	public int tileX;
	/**
	 * Horizontal direction multiplier. Each moving step adds speed * state to posX, and the range
	 * checks set it to constants52[3] past tileX + versionMajor and to constants52[0] past tileX -
	 * versionMajor.
	 */
	public int state = constants52[0];
	private int pathState;
	private int jumpTimer;
	private int attackCooldown;
	public boolean active;
	public int mode;
	/**
	 * Index into keys of the current levels entry, used for the frame whenever the key-based frame
	 * is chosen.
	 */
	private int animFrame = constants52[1];
	/**
	 * Vertical reference for the range that posY is kept in.
	 */
	public int tileY;
	public int originX;
	public short kind;
	/**
	 * Vertical direction multiplier, the counterpart of state for posY; the tileY range checks
	 * flip it.
	 */
	private int animTimer = constants52[0];
	/**
	 * Frame index chosen by updateState2. canCancel uses it to index images of the current entry.
	 */
	private int currentLevel;
	public boolean burning;
	public boolean active3;
	public boolean canSwim;
	private long baseTime;
	public int animation;
	public boolean defending;
	public boolean dead;
	public Player primary;
	public int phase;
	public short height2;
	public int posX;
	public int posY;
	// set while the actor is out of range of its home tile and has to turn back
	private boolean moveLeft;
	private boolean moveRight;
	public Player anchor;
	private byte shiftTimer;
	/**
	 * Shared movement entries indexed by animation: versionBuild picks the move type, versionMinor
	 * the base speed, versionMajor the roaming half-width and keys the frames.
	 */
	public static ServerClient2[] levels;
	/**
	 * Source of every threshold and tuning value here; field initialisers read it, so it must be
	 * filled before any Actor is created.
	 */
	private static int[] constants52;

	/** Moves the actor one step according to the move type of its animation and picks its current frame. */
	private void updateState2() {
		// The handler below returns silently, so a null anchor, an out-of-range animation or a
		// missing keys slot ends the step partway through with no error.
		try {
			// While GameClient.active2 is set, no actor moves or changes frame.
			if (isNonZero49(GameClient.active2 ? 1 : 0)) {
				return;
			}
			// An active actor gets its mode, timers and path state reset on every step. jumpTimer
			// comes from the anchor's pivot, so anchor has to be set whenever active is.
			if (isNonZero49(this.active ? 1 : 0)) {
				this.mode = constants52[0];
				this.jumpTimer = this.anchor.pivot << constants52[13];
				this.pathState = constants52[112];
				this.attackCooldown = constants52[1];
			}
			// A swimming actor keeps the reset above but skips movement and frame selection.
			if (isNonZero49(this.canSwim ? 1 : 0)) {
				return;
			}
			// Without burning, or with active3, the frame is pinned to constants52[1] and the
			// actor stays put.
			if (!isTrue(this.burning ? 1 : 0) || isNonZero49(this.active3 ? 1 : 0)) {
				this.currentLevel = constants52[1];
				return;
			}
			// The move type of the current entry selects the movement pattern, and types outside 0
			// to 5 do nothing.
			switch (levels[this.animation].versionBuild) {
			case 0:
				if (intEquals(this.animation, constants52[21])) {
					this.mode = constants52[17];
				}
				this.currentLevel = constants52[1];
				return;
			case 1:
			case 2:
			case 3: {
				byte speed;
				// Speed starts from versionMinor. At the lowest speed the actor skips steps where
				// stepCounter % constants52[2] equals constants52[0]. Faster entries add kind %
				// constants52[2], so actors sharing one entry move at slightly different speeds.
				if (intEquals(speed = levels[this.animation].versionMinor, constants52[0])) {
					if (intEquals(GameScreen2.stepCounter % constants52[2], constants52[0])) {
						return;
					}
				} else if (intGreaterThan(speed, constants52[2])) {
					speed = (byte) (speed + this.kind % constants52[2]);
					"".length();
					if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
						return;
					}
				} else if (intEquals(GameScreen2.stepCounter % constants52[2], constants52[0])
						&& isNonZero49(levels[this.animation].versionMinor)) {
					speed = (byte) (speed - constants52[0]);
				}
				// Example: with tileX 100 and versionMajor 20, posX advances by speed until it
				// passes 120, where state flips to constants52[3]; below 80 it flips back, so the
				// actor paces between those bounds.
				this.posX += speed * this.state;
				// A random draw between constants52[1] and versionMajor that hits exactly
				// versionMajor / constants52[13] switches mode and stamps baseTime with the
				// wall-clock time.
				if (intEquals(ConstantTable.randomInRange(constants52[1], levels[this.animation].versionMajor),
						levels[this.animation].versionMajor / constants52[13])) {
					this.mode = constants52[2];
					this.baseTime = System.currentTimeMillis();
				}
				if (intGreaterThan(this.posX, this.tileX + levels[this.animation].versionMajor)) {
					this.state = constants52[3];
					// Two particular animations also change mode and reset the path state when
					// they reach an edge of the range.
					if (!intNotEquals(this.animation, constants52[4]) || intEquals(this.animation, constants52[7])) {
						this.mode = constants52[17];
						this.pathState = constants52[1];
						"".length();
						if (-(0x1c ^ 0x18) >= 0) {
							return;
						}
					}
				} else if (intLessThan(this.posX, this.tileX - levels[this.animation].versionMajor)) {
					this.state = constants52[0];
					if (!intNotEquals(this.animation, constants52[4]) || intEquals(this.animation, constants52[7])) {
						this.mode = constants52[17];
						this.pathState = constants52[1];
					}
				}
				// Defending actors with animations below constants52[4] flicker between two
				// frames, toggled by stepCounter % constants52[45]. Other animations get their
				// frame from lookupFrame and the step counter.
				if (isTrue(this.defending ? 1 : 0)) {
					if (intLessThan(this.animation, constants52[4])) {
						int frame;
						if (intGreaterThan(GameScreen2.stepCounter % constants52[45], constants52[0])) {
							frame = constants52[1];
							"".length();
							if (" ".length() << " ".length() < " ".length() << " ".length()) {
								return;
							}
						} else {
							frame = constants52[0];
						}
						this.currentLevel = frame;
						return;
					}
					this.currentLevel = this.lookupFrame(GameScreen2.stepCounter);
					return;
				}
				this.currentLevel = levels[this.animation].keys[this.animFrame];
				return;
			}
			case 4:
				// Below animation constants52[113], type 4 moves on both axes. Vertical motion
				// happens only on steps where stepCounter % constants52[43] exceeds
				// constants52[2], and four animations are excluded from it.
				if (intLessThan(this.animation, constants52[113])) {
					byte speed = (byte) (levels[this.animation].versionMinor + this.kind % constants52[2]);
					this.posX += speed * this.state;
					if (intGreaterThan(GameScreen2.stepCounter % constants52[43], constants52[2]) && intNotEquals(this.animation, constants52[114])
							&& intNotEquals(this.animation, constants52[115]) && intNotEquals(this.animation, constants52[116])
							&& intNotEquals(this.animation, constants52[117])) {
						this.shiftTimer = (byte) constants52[3];
						this.posY += speed * this.animTimer;
					}
					if (intGreaterThan(this.posX, this.tileX + levels[this.animation].versionMajor)) {
						this.state = constants52[3];
						if (!intNotEquals(this.animation, constants52[5]) || intEquals(this.animation, constants52[6])) {
							this.mode = constants52[17];
						}
						this.pathState = constants52[1];
						"".length();
						if ("   ".length() <= 0) {
							return;
						}
					} else if (intLessThan(this.posX, this.tileX - levels[this.animation].versionMajor)) {
						this.state = constants52[0];
						if (!intNotEquals(this.animation, constants52[5]) || intEquals(this.animation, constants52[6])) {
							this.mode = constants52[17];
						}
						this.pathState = constants52[1];
					}
					// The bound on the larger-Y side is fixed at tileY + constants52[47]. The
					// other bound moves with stepCounter % constants52[43], so the vertical
					// turning point varies from step to step.
					if (intGreaterThan(this.posY, this.tileY + constants52[47])) {
						this.animTimer = constants52[3];
						"".length();
						if (-" ".length() != -" ".length()) {
							return;
						}
					} else if (intLessThan(this.posY, this.tileY - (constants52[52] + GameScreen2.stepCounter % constants52[43]))) {
						this.animTimer = constants52[0];
					}
					// In this branch a defending actor takes its frame from keys, and a
					// non-defending one flickers or uses lookupFrame.
					if (isNonZero49(this.defending ? 1 : 0)) {
						this.currentLevel = levels[this.animation].keys[this.animFrame];
						return;
					}
					if (intLessThan(this.animation, constants52[4])) {
						int frame;
						if (intGreaterThan(GameScreen2.stepCounter % constants52[45], constants52[0])) {
							frame = constants52[1];
							"".length();
							if (null != null) {
								return;
							}
						} else {
							frame = constants52[0];
						}
						this.currentLevel = frame;
						"".length();
						if ("   ".length() < 0) {
							return;
						}
						break;
					}
					this.currentLevel = this.lookupFrame(GameScreen2.stepCounter);
					"".length();
					if (((0x83 ^ 0xaa) & ~(0x28 ^ 1)) < 0) {
						return;
					}
					break;
				}
				// Higher type-4 animations follow the primary player when one is set; without a
				// primary the actor does not move.
				if (isNotNull51(this.primary)) {
					byte baseX = levels[this.animation].versionMinor;
					byte baseY = levels[this.animation].versionMinor;
					// While primary's state is neither constants52[0] nor constants52[44] and it
					// is farther than versionMajor away, the horizontal step grows by
					// constants52[2] so the actor can catch up.
					if (intNotEquals(this.primary.state, constants52[0]) && intNotEquals(this.primary.state, constants52[44])
							&& intGreaterThan(distance(this.posX, this.posY, this.primary.tileX, this.primary.tileY), levels[this.animation].versionMajor)) {
						baseX = (byte) (levels[this.animation].versionMinor + constants52[2]);
					}
					byte stepX = (byte) (baseX + this.kind % constants52[2]);
					byte stepY = (byte) (baseY + this.kind % constants52[2]);
					// In that state the turn-back flags are cleared and the actor just bounces
					// inside the range around tileX.
					if (intNotEquals(this.primary.state, constants52[0]) && intNotEquals(this.primary.state, constants52[44])) {
						this.moveRight = (constants52[1] != 0);
						this.moveLeft = (constants52[1] != 0);
						if (intAtMost(this.posX, this.tileX + levels[this.animation].versionMajor)) {
							if (intLessThan(this.posX, this.tileX - levels[this.animation].versionMajor)) {
								this.state = constants52[0];
								if (!intNotEquals(this.animation, constants52[5]) || intEquals(this.animation, constants52[6])) {
									this.mode = constants52[17];
								}
								this.pathState = constants52[1];
								"".length();
								if (((0xc1 ^ 0xc6) << (" ".length() << " ".length()) & ~((0x4c ^ 0x4b) << (" ".length() << " ".length()))) != 0) {
									return;
								}
							}
						} else {
							this.state = constants52[3];
							if (!intNotEquals(this.animation, constants52[5]) || intEquals(this.animation, constants52[6])) {
								this.mode = constants52[17];
							}
							this.pathState = constants52[1];
							"".length();
							if (null != null) {
								return;
							}
						}
					} else if (intAtLeast(this.posX - this.tileX, levels[this.animation].versionMajor)) {
						this.moveLeft = (constants52[0] != 0);
						this.moveRight = (constants52[1] != 0);
						"".length();
						if (-" ".length() >= " ".length() << " ".length()) {
							return;
						}
					} else if (intAtLeast(this.tileX - this.posX, levels[this.animation].versionMajor)) {
						this.moveRight = (constants52[0] != 0);
						this.moveLeft = (constants52[1] != 0);
					}
					if (isNonZero49(this.moveLeft ? 1 : 0)) {
						this.state = constants52[3];
					}
					if (isNonZero49(this.moveRight ? 1 : 0)) {
						this.state = constants52[0];
					}
					this.posX += stepX * this.state;
					if (intGreaterThan(GameScreen2.stepCounter % constants52[43], constants52[2]) && intNotEquals(this.animation, constants52[114])
							&& intNotEquals(this.animation, constants52[115]) && intNotEquals(this.animation, constants52[116])
							&& intNotEquals(this.animation, constants52[117])) {
						this.shiftTimer = (byte) constants52[3];
						this.posY += stepY * this.animTimer;
					}
					if (intGreaterThan(this.posY, this.tileY + constants52[47])) {
						this.animTimer = constants52[3];
						"".length();
						if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
							return;
						}
					} else if (intLessThan(this.posY, this.tileY - (constants52[52] + GameScreen2.stepCounter % constants52[43]))) {
						this.animTimer = constants52[0];
					}
					// Only a defending actor gets a new frame here; otherwise the previous
					// currentLevel stays.
					if (isTrue(this.defending ? 1 : 0)) {
						if (intLessThan(this.animation, constants52[4])) {
							int frame;
							if (intGreaterThan(GameScreen2.stepCounter % constants52[45], constants52[0])) {
								frame = constants52[1];
								"".length();
								if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
									return;
								}
							} else {
								frame = constants52[0];
							}
							this.currentLevel = frame;
							"".length();
							if (" ".length() << (" ".length() << " ".length()) < 0) {
								return;
							}
							break;
						}
						this.currentLevel = this.lookupFrame(GameScreen2.stepCounter);
						return;
					}
				}
				return;
			case 5: {
				// Type 5's vertical speed also varies with stepCounter and kind. At a range edge
				// the mode becomes constants52[2], except for two animations, which use
				// constants52[17].
				byte speed = (byte) (levels[this.animation].versionMinor + this.kind % constants52[2]);
				this.posX += speed * this.state;
				byte verticalSpeed = (byte) (speed + (GameScreen2.stepCounter + this.kind) % constants52[2]);
				if (intGreaterThan(GameScreen2.stepCounter % constants52[43], constants52[2])) {
					this.posY += verticalSpeed * this.animTimer;
				}
				if (intGreaterThan(this.posX, this.tileX + levels[this.animation].versionMajor)) {
					this.state = constants52[3];
					if (intNotEquals(this.animation, constants52[5]) && intNotEquals(this.animation, constants52[6])) {
						this.mode = constants52[2];
						"".length();
						if (((0xa8 ^ 0xa7) << " ".length() & ~((0xc ^ 3) << " ".length())) >= " ".length() << (" ".length() << " ".length())) {
							return;
						}
					} else {
						this.mode = constants52[17];
					}
					this.pathState = constants52[1];
					"".length();
					if (null != null) {
						return;
					}
				} else if (intLessThan(this.posX, this.tileX - levels[this.animation].versionMajor)) {
					this.state = constants52[0];
					if (intNotEquals(this.animation, constants52[5]) && intNotEquals(this.animation, constants52[6])) {
						this.mode = constants52[2];
						"".length();
						if (((0x65 ^ 0x60) & ~(0x2f ^ 0x2a)) != 0) {
							return;
						}
					} else {
						this.mode = constants52[17];
					}
					this.pathState = constants52[1];
				}
				if (intGreaterThan(this.posY, this.tileY + constants52[47])) {
					this.animTimer = constants52[3];
					"".length();
					if (" ".length() << " ".length() <= 0) {
						return;
					}
				} else if (intLessThan(this.posY, this.tileY - (constants52[52] + GameScreen2.stepCounter % constants52[43]))) {
					this.animTimer = constants52[0];
				}
				// When Settings.isWalkable reports the position, the vertical direction turns to
				// constants52[3]. On some steps the actor lands instead: posY snaps to the grid,
				// and mode and path state change.
				if (isNonZero49(Settings.isWalkable(this.posX, this.posY, constants52[2]) ? 1 : 0)) {
					if (intGreaterThan(GameScreen2.stepCounter % constants52[43], constants52[18])) {
						this.posY = Settings.snapToGrid(this.posY);
						this.mode = constants52[45];
						this.pathState = constants52[1];
					}
					this.animTimer = constants52[3];
				}
				if (isTrue(this.defending ? 1 : 0)) {
					if (intLessThan(this.animation, constants52[4])) {
						int frame;
						if (intGreaterThan(GameScreen2.stepCounter % constants52[45], constants52[0])) {
							// This flicker uses frame constants52[13], where the other types use
							// constants52[1].
							frame = constants52[13];
							"".length();
							if ((0x91 ^ 0x94) == 0) {
								return;
							}
						} else {
							frame = constants52[0];
						}
						this.currentLevel = frame;
						return;
					}
					this.currentLevel = this.lookupFrame(GameScreen2.stepCounter);
					return;
				}
				this.currentLevel = levels[this.animation].keys[this.animFrame];
				return;
			}
			default:
				return;
			}
		} catch (Exception e) {
			return;
		}
		"".length();
		if ("   ".length() <= 0) {
			return;
		}
	}

	/**
	 * The entry is read without a bounds check, so animation must be a valid index into levels.
	 */
	public final ServerClient2 currentMove() {
		return levels[this.animation];
	}

	/**
	 * Returns the fixed constants52[1] result in several cases: the position lies outside the
	 * GameState view rectangle (which extends by constants52[98] past top + height), the entry is
	 * missing, or a defending actor's frame is outside images or null. Otherwise the result
	 * depends on mode.
	 */
	public final boolean canCancel() {
		if (intLessThan(this.posX, GameState.left)) {
			return constants52[1] != 0;
		}
		else if (intGreaterThan(this.posX, GameState.left + GameState.width)) {
			return constants52[1] != 0;
		}
		else if (intLessThan(this.posY, GameState.top)) {
			return constants52[1] != 0;
		}
		else if (intGreaterThan(this.posY, GameState.top + GameState.height + constants52[98])) {
			return constants52[1] != 0;
		}
		else if (isNull(levels[this.animation])) {
			return constants52[1] != 0;
		}
		else if (isTrue(this.defending ? 1 : 0)) {
			// This length check has to come before images is indexed, or an out-of-range frame
			// would throw.
			if (intAtLeast(this.currentLevel, levels[this.animation].images.length)) {
				return constants52[1] != 0;
			}

			if (isNull(levels[this.animation].images[this.currentLevel])) {
				return constants52[1] != 0;
			}

			// Specific animations add further frame and mode checks for defending actors.
			if (intNotEquals(this.animation, constants52[5]) && intNotEquals(this.animation, constants52[6])
					&& intNotEquals(this.animation, constants52[8])) {
				if (intEquals(this.animation, constants52[21])) {
					if (!intNotEquals(this.currentLevel, constants52[0]) || isTrue(this.currentLevel)) {
						return constants52[1] != 0;
					}
				}
			} else if (intEquals(this.mode, constants52[9])) {
				return constants52[1] != 0;
			}
		}

		int result;
		// A nonzero mode yields constants52[0] and a zero mode yields constants52[1]; the low bit
		// of that value is the answer.
		if (isNonZero49(this.mode)) {
			result = constants52[0];
			"".length();
			if (" ".length() << " ".length() >= "   ".length()) {
				return (((0x21 ^ 0) << " ".length() ^ (0xc2 ^ 0x9f)) & ((0x2d ^ 6) << " ".length() ^ (2 ^ 0x4b) ^ -" ".length()) & 1) != 0;
			}
		} else {
			result = constants52[1];
		}

		return (result & 1) != 0;
	}

	/**
	 * Depends only on the current player: count must be positive, and state must differ from both
	 * constants52[118] and constants52[18]. Each test calls Player.current() again.
	 */
	protected static boolean isAttackReady() {
		int result;
		if (isPositive(Player.current().count) && intNotEquals(Player.current().state, constants52[118]) && !intEquals(Player.current().state, constants52[18])) {
			result = constants52[1];
		} else {
			result = constants52[0];
			"".length();
			if (" ".length() << (" ".length() << " ".length()) == 0) {
				return (((0x11 ^ 0x20) << " ".length() ^ (0xfa ^ 0x8d)) << " ".length() & ((0x9b ^ 0x82 ^ "   ".length() << (" ".length() << " ".length()))
						<< " ".length() ^ -" ".length()) & 1) != 0;
			}
		}

		return (result & 1) != 0;
	}

	/**
	 * Scans GameState.actors from index constants52[1] and keeps the last actor that matches: mode
	 * nonzero and not constants52[0], phase positive, and height2 not constants52[13]. Every
	 * element is cast to Actor.
	 */
	public static Actor findActiveFighter() {
		Actor fighter = null;

		for (int index = constants52[1]; intLessThan(index, GameState.actors.size()); ++index) {
			if (isNonZero49(((Actor) GameState.actors.elementAt(index)).mode)
					&& intNotEquals(((Actor) GameState.actors.elementAt(index)).mode, constants52[0]) && isPositive(((Actor) GameState.actors.elementAt(index)).phase)
					&& intNotEquals(((Actor) GameState.actors.elementAt(index)).height2, constants52[13])) {
				fighter = (Actor) GameState.actors.elementAt(index);
			}

			"".length();
			if (" ".length() <= 0) {
				return null;
			}
		}

		// A defending match is handed to BaseTask.schedule before it is returned. With no match,
		// the method returns null and schedules nothing.
		if (fighter != null && isTrue(fighter.defending ? 1 : 0) && intNotEquals(fighter.height2, constants52[13])) {
			BaseTask.schedule(fighter);
		}

		return fighter;
	}
}
