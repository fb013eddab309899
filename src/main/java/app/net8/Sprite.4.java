/*
 * Sprite holds one game actor's position, patrol target, facing, vertical direction and the
 * animation frame it shows. Movement is driven by the actor's entry in the shared static frames
 * table, selected by index. updateState reads that entry's flagC, flagB, mode and buffer together
 * with the global GameCanvas.tickCount, and rewrites posX, posY, facing, counter, state and
 * frameIndex for one tick. isActionable then checks the result against the World rectangle and the
 * entry's icons. The static helpers read Player.current() and scan World.sprites.
 */
package app.net8;

public final class Sprite extends SyncClient {
	/**
	 * Table shared by every sprite, indexed by index: flagC picks the movement type, flagB the
	 * base step, mode the half-width of the patrol band around targetX, and buffer and icons the
	 * frames.
	 */
	public static NetworkClient2[] frames;
	public int originX;
	public int originY;
	public int posX;
	public int posY;
	private int frameIndex;
	/**
	 * Horizontal direction multiplier for each step; it is set to numbers[0] or numbers[3]
	 * whenever posX leaves the band around targetX.
	 */
	public int facing = Sprite.numbers[0];
	/**
	 * Vertical direction multiplier, switched the same way at the vertical limits around targetY.
	 */
	private int counter = Sprite.numbers[0];
	public int state;
	private int actionState;
	private int velocity;
	private int pauseTicks;
	public int targetX;
	public int targetY;
	/**
	 * Per-sprite offset whose remainder mod numbers[2] is added to steps, so sprites sharing one
	 * entry move at slightly different speeds.
	 */
	public short jitter;
	public boolean jumping;
	public boolean locked;
	public boolean peaceful1;
	public boolean peaceful2;
	public int index;
	public short maxFrame;
	public boolean active;
	/**
	 * Slot in the entry's buffer that gives the frame while active is set.
	 */
	private int frameCounter = Sprite.numbers[1];
	private long deadline;
	/**
	 * When non-null, steers type 4 sprites whose index is numbers[113] or above.
	 */
	public Player bounds;
	/**
	 * Together with hidden, this keeps a forced direction between ticks in the bounds branch of
	 * updateState.
	 */
	private boolean movingLeft;
	private boolean hidden;
	public Player currentTarget;
	public boolean atRule;
	private byte flags;
	// Integer constants shared by the whole class.
	private static int[] numbers;

	// Moves the sprite for one tick according to its frame's movement type and picks the frame to show.
	private void updateState() {
		try {
			// While CommandProcessor.active2 is set, the tick leaves every field untouched.
			if (intNotZero(CommandProcessor.active2 ? 1 : 0)) {
				return;
			}
			// Resets the action, and velocity becomes currentTarget.posX shifted left by
			// numbers[13]. A null currentTarget throws here, and the catch ends the tick.
			if (intNotZero(this.atRule ? 1 : 0)) {
				this.state = numbers[0];
				this.velocity = this.currentTarget.posX << numbers[13];
				this.actionState = numbers[112];
				this.pauseTicks = numbers[1];
			}
			// The atRule reset above still runs for peaceful1 sprites, but they neither move nor
			// change frame.
			if (intNotZero(this.peaceful1 ? 1 : 0)) {
				return;
			}
			if (!intIsZero(this.locked ? 1 : 0) || intNotZero(this.peaceful2 ? 1 : 0)) {
				this.frameIndex = numbers[1];
				return;
			}
			// Types 1 to 3 patrol horizontally, type 4 also moves vertically or follows bounds,
			// and type 5 also reacts to blocked cells.
			switch (frames[this.index].flagC) {
			case 0:
				if (intEquals(this.index, numbers[21])) {
					this.state = numbers[17];
				}
				this.frameIndex = numbers[1];
				return;
			case 1:
			case 2:
			case 3: {
				byte speed;
				// A flagB equal to numbers[0] makes the sprite skip ticks where tickCount %
				// numbers[2] equals numbers[0]. A flagB above numbers[2] adds jitter. Otherwise
				// flagB is reduced by numbers[0] on those ticks.
				if (intEquals(speed = frames[this.index].flagB, numbers[0])) {
					if (intEquals(GameCanvas.tickCount % numbers[2], numbers[0])) {
						return;
					}
				} else if (intGreaterThan(speed, numbers[2])) {
					speed += this.jitter % numbers[2];
					"".length();
					if (" ".length() << (" ".length() << " ".length())
							> " ".length() << (" ".length() << " ".length())) {
						return;
					}
				} else if (intEquals(GameCanvas.tickCount % numbers[2], numbers[0]) && intNotZero(frames[this.index].flagB)) {
					speed -= numbers[0];
				}
				// The step is signed by facing: for example, with speed 3 and facing -1, posX
				// drops by 3.
				this.posX += speed * this.facing;
				// A random draw up to mode that lands on mode / numbers[13] switches state and
				// stamps deadline with the current time, so a wider band makes this rarer.
				if (intEquals(ConnectionWorker4.randomRange(numbers[1], frames[this.index].mode), frames[this.index].mode / numbers[13])) {
					this.state = numbers[2];
					this.deadline = System.currentTimeMillis();
				}
				// Leaving targetX ± mode turns the sprite back, and indexes numbers[4] and
				// numbers[7] also switch state to numbers[17] and reset actionState.
				if (intGreaterThan(this.posX, this.targetX + frames[this.index].mode)) {
					this.facing = numbers[3];
					if (!intNotEquals(this.index, numbers[4]) || intEquals(this.index, numbers[7])) {
						this.state = numbers[17];
						this.actionState = numbers[1];
						"".length();
						if (-(0x1c ^ 0x18) >= 0) {
							return;
						}
					}
				} else if (intLessThan(this.posX, this.targetX - frames[this.index].mode)) {
					this.facing = numbers[0];
					if (!intNotEquals(this.index, numbers[4]) || intEquals(this.index, numbers[7])) {
						this.state = numbers[17];
						this.actionState = numbers[1];
					}
				}
				// When inactive, indexes below numbers[4] alternate between two frames depending
				// on tickCount % numbers[45], and other indexes ask lookupFrameA.
				if (intIsZero(this.active ? 1 : 0)) {
					if (intLessThan(this.index, numbers[4])) {
						int frame;
						if (intGreaterThan(GameCanvas.tickCount % numbers[45], numbers[0])) {
							frame = numbers[1];
							"".length();
							if (" ".length() << " ".length() < " ".length() << " ".length()) {
								return;
							}
						} else {
							frame = numbers[0];
						}
						this.frameIndex = frame;
						return;
					}
					this.frameIndex = this.lookupFrameA(GameCanvas.tickCount);
					return;
				}
				// A frameCounter outside buffer throws, and the catch then keeps the previous
				// frameIndex.
				this.frameIndex = frames[this.index].buffer[this.frameCounter];
				return;
			}
			case 4:
				// Sprites below numbers[113] patrol on both axes, and the rest follow bounds.
				if (intLessThan(this.index, numbers[113])) {
					byte step = (byte) (frames[this.index].flagB + this.jitter % numbers[2]);
					this.posX += step * this.facing;
					// Vertical steps happen only on ticks where tickCount % numbers[43] exceeds
					// numbers[2], and never for the four excluded indexes.
					if (intGreaterThan(GameCanvas.tickCount % numbers[43], numbers[2]) && intNotEquals(this.index, numbers[114])
							&& intNotEquals(this.index, numbers[115]) && intNotEquals(this.index, numbers[116])
							&& intNotEquals(this.index, numbers[117])) {
						this.flags = (byte) numbers[3];
						this.posY += step * this.counter;
					}
					if (intGreaterThan(this.posX, this.targetX + frames[this.index].mode)) {
						this.facing = numbers[3];
						if (!intNotEquals(this.index, numbers[5]) || intEquals(this.index, numbers[6])) {
							this.state = numbers[17];
						}
						this.actionState = numbers[1];
						"".length();
						if ("   ".length() <= 0) {
							return;
						}
					} else if (intLessThan(this.posX, this.targetX - frames[this.index].mode)) {
						this.facing = numbers[0];
						if (!intNotEquals(this.index, numbers[5]) || intEquals(this.index, numbers[6])) {
							this.state = numbers[17];
						}
						this.actionState = numbers[1];
					}
					// The lower limit shifts with tickCount % numbers[43], so the vertical turning
					// point differs from one cycle to the next.
					if (intGreaterThan(this.posY, this.targetY + numbers[47])) {
						this.counter = numbers[3];
						"".length();
						if (-" ".length() != -" ".length()) {
							return;
						}
					} else if (intLessThan(this.posY, this.targetY - (numbers[52] + GameCanvas.tickCount % numbers[43]))) {
						this.counter = numbers[0];
					}
					if (intNotZero(this.active ? 1 : 0)) {
						this.frameIndex = frames[this.index].buffer[this.frameCounter];
						return;
					}
					if (intLessThan(this.index, numbers[4])) {
						int frame;
						if (intGreaterThan(GameCanvas.tickCount % numbers[45], numbers[0])) {
							frame = numbers[1];
							"".length();
							if (null != null) {
								return;
							}
						} else {
							frame = numbers[0];
						}
						this.frameIndex = frame;
						"".length();
						if ("   ".length() < 0) {
							return;
						}
						// Leaves the switch, so the method ends normally after the frame is set.
						break;
					}
					this.frameIndex = this.lookupFrameA(GameCanvas.tickCount);
					"".length();
					if (((0x83 ^ 0xaa) & ~(0x28 ^ 1)) < 0) {
						return;
					}
					break;
				}
				// Chasing adds numbers[2] to the horizontal speed when bounds.mode is neither
				// numbers[0] nor numbers[44] and the sprite is farther than mode from bounds'
				// location. The vertical speed stays at flagB.
				if (objectNotNull(this.bounds)) {
					byte speedX = frames[this.index].flagB;
					byte speedY = frames[this.index].flagB;
					if (intNotEquals(this.bounds.mode, numbers[0]) && intNotEquals(this.bounds.mode, numbers[44])
							&& intGreaterThan(distance(this.posX, this.posY, this.bounds.locX, this.bounds.locY), frames[this.index].mode)) {
						speedX = (byte) (frames[this.index].flagB + numbers[2]);
					}
					byte stepX = (byte) (speedX + this.jitter % numbers[2]);
					byte stepY = (byte) (speedY + this.jitter % numbers[2]);
					// In chase mode both forcing flags are cleared and the usual band turn
					// applies. Otherwise a flag is set once the sprite is mode or more away from
					// targetX and persists inside the band, so the sprite keeps heading back.
					if (intNotEquals(this.bounds.mode, numbers[0]) && intNotEquals(this.bounds.mode, numbers[44])) {
						this.hidden = numbers[1] != 0;
						this.movingLeft = numbers[1] != 0;
						if (intAtMost(this.posX, this.targetX + frames[this.index].mode)) {
							if (intLessThan(this.posX, this.targetX - frames[this.index].mode)) {
								this.facing = numbers[0];
								if (!intNotEquals(this.index, numbers[5]) || intEquals(this.index, numbers[6])) {
									this.state = numbers[17];
								}
								this.actionState = numbers[1];
								"".length();
								if (((0xc1 ^ 0xc6) << (" ".length() << " ".length())
										& ~((0x4c ^ 0x4b) << (" ".length() << " ".length()))) != 0) {
									return;
								}
							}
						} else {
							this.facing = numbers[3];
							if (!intNotEquals(this.index, numbers[5]) || intEquals(this.index, numbers[6])) {
								this.state = numbers[17];
							}
							this.actionState = numbers[1];
							"".length();
							if (null != null) {
								return;
							}
						}
					} else if (intAtLeast(this.posX - this.targetX, frames[this.index].mode)) {
						this.movingLeft = numbers[0] != 0;
						this.hidden = numbers[1] != 0;
						"".length();
						if (-" ".length() >= " ".length() << " ".length()) {
							return;
						}
					} else if (intAtLeast(this.targetX - this.posX, frames[this.index].mode)) {
						this.hidden = numbers[0] != 0;
						this.movingLeft = numbers[1] != 0;
					}
					// hidden is checked last, so it wins if both flags were ever set together.
					if (intNotZero(this.movingLeft ? 1 : 0)) {
						this.facing = numbers[3];
					}
					if (intNotZero(this.hidden ? 1 : 0)) {
						this.facing = numbers[0];
					}
					this.posX += stepX * this.facing;
					if (intGreaterThan(GameCanvas.tickCount % numbers[43], numbers[2]) && intNotEquals(this.index, numbers[114])
							&& intNotEquals(this.index, numbers[115]) && intNotEquals(this.index, numbers[116])
							&& intNotEquals(this.index, numbers[117])) {
						this.flags = (byte) numbers[3];
						this.posY += stepY * this.counter;
					}
					if (intGreaterThan(this.posY, this.targetY + numbers[47])) {
						this.counter = numbers[3];
						"".length();
						if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
							return;
						}
					} else if (intLessThan(this.posY, this.targetY - (numbers[52] + GameCanvas.tickCount % numbers[43]))) {
						this.counter = numbers[0];
					}
					// An active sprite that follows bounds keeps its previous frameIndex for this
					// tick.
					if (intIsZero(this.active ? 1 : 0)) {
						if (intLessThan(this.index, numbers[4])) {
							int frame;
							if (intGreaterThan(GameCanvas.tickCount % numbers[45], numbers[0])) {
								frame = numbers[1];
								"".length();
								if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
									return;
								}
							} else {
								frame = numbers[0];
							}
							this.frameIndex = frame;
							"".length();
							if (" ".length() << (" ".length() << " ".length()) < 0) {
								return;
							}
							break;
						}
						this.frameIndex = this.lookupFrameA(GameCanvas.tickCount);
						return;
					}
				}
				// A sprite at numbers[113] or above with no bounds does not move at all.
				return;
			case 5: {
				byte stepX = (byte) (frames[this.index].flagB + this.jitter % numbers[2]);
				this.posX += stepX * this.facing;
				// The vertical step adds (tickCount + jitter) % numbers[2] to the horizontal step,
				// so it varies from tick to tick.
				byte stepY = (byte) (stepX + (GameCanvas.tickCount + this.jitter) % numbers[2]);
				if (intGreaterThan(GameCanvas.tickCount % numbers[43], numbers[2])) {
					this.posY += stepY * this.counter;
				}
				if (intGreaterThan(this.posX, this.targetX + frames[this.index].mode)) {
					this.facing = numbers[3];
					// At a band edge, indexes other than numbers[5] and numbers[6] take state
					// numbers[2], and those two take numbers[17].
					if (intNotEquals(this.index, numbers[5]) && intNotEquals(this.index, numbers[6])) {
						this.state = numbers[2];
						"".length();
						if (((0xa8 ^ 0xa7) << " ".length() & ~((0xc ^ 3) << " ".length()))
								>= " ".length() << (" ".length() << " ".length())) {
							return;
						}
					} else {
						this.state = numbers[17];
					}
					this.actionState = numbers[1];
					"".length();
					if (null != null) {
						return;
					}
				} else if (intLessThan(this.posX, this.targetX - frames[this.index].mode)) {
					this.facing = numbers[0];
					if (intNotEquals(this.index, numbers[5]) && intNotEquals(this.index, numbers[6])) {
						this.state = numbers[2];
						"".length();
						if (((0x65 ^ 0x60) & ~(0x2f ^ 0x2a)) != 0) {
							return;
						}
					} else {
						this.state = numbers[17];
					}
					this.actionState = numbers[1];
				}
				if (intGreaterThan(this.posY, this.targetY + numbers[47])) {
					this.counter = numbers[3];
					"".length();
					if (" ".length() << " ".length() <= 0) {
						return;
					}
				} else if (intLessThan(this.posY, this.targetY - (numbers[52] + GameCanvas.tickCount % numbers[43]))) {
					this.counter = numbers[0];
				}
				// When the cell is blocked, counter is always set to numbers[3]. Only on ticks
				// where tickCount % numbers[43] exceeds numbers[18] is posY snapped to the grid
				// and state set to numbers[45].
				if (intNotZero(Config.isBlockedAt(this.posX, this.posY, numbers[2]) ? 1 : 0)) {
					if (intGreaterThan(GameCanvas.tickCount % numbers[43], numbers[18])) {
						this.posY = Config.snapToGrid(this.posY);
						this.state = numbers[45];
						this.actionState = numbers[1];
					}
					this.counter = numbers[3];
				}
				if (intIsZero(this.active ? 1 : 0)) {
					if (intLessThan(this.index, numbers[4])) {
						int frame;
						if (intGreaterThan(GameCanvas.tickCount % numbers[45], numbers[0])) {
							// Unlike the other types, the alternate frame here is numbers[13].
							frame = numbers[13];
							"".length();
							if ((0x91 ^ 0x94) == 0) {
								return;
							}
						} else {
							frame = numbers[0];
						}
						this.frameIndex = frame;
						return;
					}
					this.frameIndex = this.lookupFrameA(GameCanvas.tickCount);
					return;
				}
				this.frameIndex = frames[this.index].buffer[this.frameCounter];
				return;
			}
			default:
				return;
			}
		} catch (Exception ex) {
			return;
		}
		"".length();
		if ("   ".length() <= 0) {
			return;
		}
	}

	public final NetworkClient2 currentMove() {
		// Throws if index lies outside frames.
		return frames[this.index];
	}

	public final boolean isActionable() {
		// Leaving the World rectangle, whose lower edge has an extra numbers[98] margin, or having
		// a null entry returns numbers[1] != 0.
		if (intLessThan(this.posX, World.minX)) {
			return numbers[1] != 0;
		}
		if (intGreaterThan(this.posX, World.minX + World.width)) {
			return numbers[1] != 0;
		}
		if (intLessThan(this.posY, World.minY)) {
			return numbers[1] != 0;
		}
		if (intGreaterThan(this.posY, World.minY + World.height + numbers[98])) {
			return numbers[1] != 0;
		}
		if (objectIsNull(frames[this.index])) {
			return numbers[1] != 0;
		}
		if (intIsZero(this.active ? 1 : 0)) {
			// For inactive sprites, a frameIndex with no icon gives the same early result.
			if (intAtLeast(this.frameIndex, frames[this.index].icons.length)) {
				return numbers[1] != 0;
			}
			if (objectIsNull(frames[this.index].icons[this.frameIndex])) {
				return numbers[1] != 0;
			}
			if (intNotEquals(this.index, numbers[5]) && intNotEquals(this.index, numbers[6]) && intNotEquals(this.index, numbers[8])) {
				// Index numbers[21] showing frame numbers[0] or frame 0 also returns early, and so
				// does state numbers[9] for indexes numbers[5], numbers[6] and numbers[8].
				if (intEquals(this.index, numbers[21]) && (!intNotEquals(this.frameIndex, numbers[0]) || intIsZero(this.frameIndex))) {
					return numbers[1] != 0;
				}
			} else if (intEquals(this.state, numbers[9])) {
				return numbers[1] != 0;
			}
		}
		int result;
		// Otherwise the answer is the low bit of numbers[0] when state is nonzero and of
		// numbers[1] when it is zero.
		if (intNotZero(this.state)) {
			result = numbers[0];
			"".length();
			if (" ".length() << " ".length() >= "   ".length()) {
				return (((0x21 ^ 0) << " ".length() ^ (0xc2 ^ 0x9f))
						& ((0x2d ^ 6) << " ".length() ^ (2 ^ 0x4b) ^ -" ".length()) & 1) != 0;
			}
		} else {
			result = numbers[1];
		}
		return (result & 1) != 0;
	}

	protected static boolean isReadyToFight() {
		int result;
		// Picks numbers[1] only for a current player with positive rank whose mode is neither
		// numbers[118] nor numbers[18], and numbers[0] otherwise. The caller gets the low bit.
		if (intIsPositive(Player.current().rank) && intNotEquals(Player.current().mode, numbers[118])
				&& !intEquals(Player.current().mode, numbers[18])) {
			result = numbers[1];
		} else {
			result = numbers[0];
			"".length();
			if (" ".length() << (" ".length() << " ".length()) == 0) {
				return (((0x11 ^ 0x20) << " ".length() ^ (0xfa ^ 0x8d)) << " ".length() & ((0x9b ^ 0x82
						^ "   ".length() << (" ".length() << " ".length())) << " ".length() ^ -" ".length()) & 1) != 0;
			}
		}
		return (result & 1) != 0;
	}

	public static Sprite findActiveActor() {
		Sprite found = null;
		// The scan begins at position numbers[1] and keeps overwriting found, so the last matching
		// sprite in the list is returned.
		int i = numbers[1];
		while (intLessThan(i, World.sprites.size())) {
			if (intNotZero(((Sprite) World.sprites.elementAt(i)).state)
					&& intNotEquals(((Sprite) World.sprites.elementAt(i)).state, numbers[0])
					&& intIsPositive(((Sprite) World.sprites.elementAt(i)).originX)
					&& intNotEquals(((Sprite) World.sprites.elementAt(i)).maxFrame, numbers[13])) {
				found = (Sprite) World.sprites.elementAt(i);
			}
			i++;
			"".length();
			if (" ".length() <= 0) {
				return null;
			}
		}
		// A chosen sprite that is not active is passed to BaseTask.releaseSprite before it is
		// returned. Null means nothing matched.
		if (found != null && intIsZero(found.active ? 1 : 0) && intNotEquals(found.maxFrame, numbers[13])) {
			BaseTask.releaseSprite(found);
		}
		return found;
	}
}
