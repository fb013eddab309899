/*
 * Drives one creature's per-tick animation and movement from a shared per-type frame table.
 * setPath and setTarget store a destination and reset the animation timers and state, and setPath
 * also picks a starting frame counter by creature type. updateMovement picks the frame to show
 * from the current frame's counter and spends a cooldown; once the cooldown runs out, any pending
 * anchor sets the state and facing. updateState then either plays the chosen payload toward the
 * path point, firing an effect or projectile at the sequence's end, or eases the position back to
 * the target. A static integer distance helper ends the file.
 */
package app.net5;

public final class Creature extends Entity3 {
	private Creature followTarget;
	public int width;
	public int height;
	public int targetX;
	public int targetY;
	public short attackRange;
	public int state;
	/**
	 * Per-type frame data shared by all creatures and indexed by animType; its width, height,
	 * statusB and payloads steer both movement and animation.
	 */
	public static NetworkClient5[] frames;
	/**
	 * Shared table read by every method and by the frameCounter, direction and active3
	 * initializers, so it has to be filled before the first Creature is constructed.
	 */
	private static int[] constants94;
	private int frameCounter = constants94[1];
	private int frame;
	private int cooldown;
	private int animTick;
	private int animIndex;
	private short effectId;
	private byte byteParamB;
	/**
	 * Destination stored by setPath; the first branch of updateState reads its x and y, so that
	 * branch needs setPath to have run first.
	 */
	private Client6 path;
	private int anchorY;
	/**
	 * Selects the payload row; updateState copies it into animIndex before using either value.
	 */
	private byte animFrame;
	public int animType;
	/**
	 * Pending reference used by updateMovement once the cooldown is no longer positive, then
	 * cleared.
	 */
	public Client6 anchor;
	private int counter;
	public int direction = constants94[0];
	public boolean active3 = constants94[0] != 0;
	public int posX;
	public int posY;
	public int offsetX;
	public int offsetY;
	public boolean grounded;
	public short speed;
	public boolean blocked;
	public boolean paused;
	public boolean animated;
	public boolean detached;
	private Client6 anchor2;
	private ServerLink12 positionB;
	
	/**
	 * Only creatures with a positive width get their cooldown and state reset; the others are left
	 * as they are.
	 */
	public final void resetTimers() {
		if (isPositive(this.width)) {
			this.cooldown = constants94[45];
			this.state = constants94[46];
		}

	}

	/**
	 * Besides storing the path, it resets active3 to its construction value and zeroes the
	 * animation tick and anchorY, so a path can be reassigned mid-animation.
	 */
	public final void setPath(Client6 path) {
		this.active3 = constants94[0] != 0;
		this.path = path;
		this.animTick = constants94[1];
		this.anchorY = constants94[1];
		this.state = constants94[13];
		// Starting frame depends on the creature type
		if (intNotEquals(this.animType, constants94[19]) && intNotEquals(this.animType, constants94[20])) {
			if (intNotEquals(this.animType, constants94[4]) && intNotEquals(this.animType, constants94[21])
					&& intNotEquals(this.animType, constants94[7]) && intNotEquals(this.animType, constants94[5])) {
				if (intNotEquals(this.animType, constants94[107]) && intNotEquals(this.animType, constants94[108])
						&& intNotEquals(this.animType, constants94[109])
						&& intNotEquals(this.animType, constants94[110])) {
					if (equals3(this.animType, constants94[6])) {
						this.frameCounter = constants94[46];
					} else if (intNotEquals(this.animType, constants94[25]) && intNotEquals(this.animType, constants94[27])
							&& intNotEquals(this.animType, constants94[28])
							&& intNotEquals(this.animType, constants94[30])
							&& intNotEquals(this.animType, constants94[29])) {
						if (intNotEquals(this.animType, constants94[26]) && intNotEquals(this.animType, constants94[33])
								&& intNotEquals(this.animType, constants94[41])) {
							if (intNotEquals(this.animType, constants94[40]) && intNotEquals(this.animType, constants94[4])
									&& intNotEquals(this.animType, constants94[6]) && intNotEquals(this.animType, constants94[21])
									&& intNotEquals(this.animType, constants94[5])
									&& intNotEquals(this.animType, constants94[42])) {
								this.frameCounter = constants94[1];
							} else {
								// Only this group of types starts from a time-based counter taken
								// from the screen's frame timer instead of a fixed value.
								this.frameCounter = getDelta(GameScreen2.frameTimer);
							}
						} else {
							this.frameCounter = constants94[45];
						}
					} else {
						this.frameCounter = constants94[13];
					}
				} else {
					this.frameCounter = constants94[2];
				}
			} else {
				this.frameCounter = constants94[44];
			}
		} else {
			this.frameCounter = constants94[1];
		}

		this.animIndex = constants94[1];
	}

	/**
	 * Same reset as setPath, but it stores the link target and leaves frameCounter and active3
	 * unchanged.
	 */
	public final void setTarget(ServerLink12 target) {
		this.positionB = target;
		this.animTick = constants94[1];
		this.anchorY = constants94[1];
		this.state = constants94[13];
		this.animIndex = constants94[0];
	}

	private void updateMovement() {
		// Skips the whole update, cooldown included, while the sync task reports busy.
		if (isNonZero83(RemoteSyncTask.busy2 ? 1 : 0)) {
			return;
		}

		int value;
		// Base frame: animated creatures choose it from the current frame's counter, and all
		// others get one fixed value; the chain below may overwrite it.
		if (isNonZero83(this.animated ? 1 : 0)) {
			if (equals3(this.currentFrame().counter, constants94[92])) {
				value = constants94[17];
			} else if (equals3(this.currentFrame().counter, constants94[89])) {
				value = constants94[17];
			} else if (equals3(this.currentFrame().counter, constants94[71])) {
				value = constants94[45];
			} else if (equals3(this.currentFrame().counter, constants94[79])) {
				value = constants94[54];
			} else {
				value = constants94[43];
			}
		} else {
			value = constants94[2];
		}

		this.frame = value;
		// Groups of counters map to fixed frames; a counter that matches none of the groups keeps
		// the base value chosen above.
		if (intNotEquals(this.currentFrame().counter, constants94[19]) && intNotEquals(this.currentFrame().counter, constants94[20])) {
			if (equals3(this.currentFrame().counter, constants94[75])) {
				this.frame = constants94[111];
			} else if (intNotEquals(this.currentFrame().counter, constants94[107]) && intNotEquals(this.currentFrame().counter, constants94[33])
					&& intNotEquals(this.currentFrame().counter, constants94[108])
					&& intNotEquals(this.currentFrame().counter, constants94[109])
					&& intNotEquals(this.currentFrame().counter, constants94[110])) {
				if (intNotEquals(this.currentFrame().counter, constants94[4]) && intNotEquals(this.currentFrame().counter, constants94[21])
						&& intNotEquals(this.currentFrame().counter, constants94[7]) && intNotEquals(this.currentFrame().counter, constants94[5])
						&& intNotEquals(this.currentFrame().counter, constants94[22])) {
					if (intNotEquals(this.currentFrame().counter, constants94[31]) && intNotEquals(this.currentFrame().counter, constants94[32])) {
						if (intNotEquals(this.currentFrame().counter, constants94[25]) && intNotEquals(this.currentFrame().counter, constants94[24])
								&& intNotEquals(this.currentFrame().counter, constants94[27])
								&& intNotEquals(this.currentFrame().counter, constants94[8])) {
							if (equals3(this.currentFrame().counter, constants94[42])) {
								this.frame = constants94[43];
							} else if (equals3(this.currentFrame().counter, constants94[26])) {
								this.frame = constants94[18];
							} else if (equals3(this.currentFrame().counter, constants94[6])) {
								this.frame = constants94[9];
							}
						} else {
							this.frame = constants94[45];
						}
					} else {
						this.frame = constants94[44];
					}
				} else {
					this.frame = constants94[46];
				}
			} else {
				this.frame = constants94[13];
			}
		} else {
			this.frame = constants94[13];
		}

		// The cooldown drops by one step per call, and the anchor is acted on only after it is no
		// longer positive.
		this.cooldown -= constants94[0];
		if (isPositive(this.cooldown)) {
			if (isNonZero83(frames[this.animType].height) && intGreaterThan(this.posX, this.targetX - frames[this.animType].width)) {
				frames[this.animType].getClass();
			}
		} else {
			// When an anchor is present and the detached/width test passes, the anchor's facing,
			// shifted, becomes anchorY and the animation tick starts.
			if (isNotNull85(this.anchor) && (!isFlagOn(this.detached ? 1 : 0) || !isNonZero83(this.width))) {
				this.state = constants94[0];
				this.anchorY = this.anchor.facing << constants94[13];
				this.animTick = constants94[112];
				this.counter = constants94[1];
			} else {
				this.state = constants94[18];
				if (isNotNull85(this.anchor)) {
					// Otherwise the creature faces opposite the anchor, changes state again when
					// it is close enough to the anchor along x, and then has all its timers
					// zeroed.
					this.direction = -this.anchor.facing;
					if (intLessThan(MathUtil.negate(this.posX - this.anchor.x), constants94[47])) {
						this.state = constants94[2];
					}
				}

				value = constants94[1];
				this.counter = value;
				this.animTick = value;
				this.anchorY = value;
				this.cooldown = constants94[1];
			}

			// Clearing the anchor in both branches means each anchor is acted on at most once.
			this.anchor = null;
		}
	}

	private void updateState() {
		if (isFlagOn(this.animTick)) {
			int stepX = constants94[1];
			int stepY = constants94[1];
			int pathX = this.path.x;
			int pathY = this.path.y;
			// Syncing animIndex to animFrame keeps the length checks and the frame lookup below on
			// the same payload row.
			this.animIndex = this.animFrame;
			if (isPositive(frames[this.animType].statusB)) {
				int facing;
				// Faces toward the path point, applied only to types whose statusB is positive.
				if (intGreaterOrEqual(this.posX, pathX)) {
					facing = constants94[1];
				} else {
					facing = constants94[0];
				}

				this.direction = facing;
			}

			if (isNonZero83(this.animated ? 1 : 0)) {
				this.frameCounter += constants94[0];
				// Running past the payload's end wraps the counter and ends the action: state,
				// follow target, second anchor and timers are all reset.
				if (intGreaterOrEqual(this.frameCounter, frames[this.animType].payloads[this.animIndex].length)) {
					this.frameCounter = constants94[1];
					this.state = constants94[2];
					this.followTarget = null;
					this.anchor2 = null;
					this.animTick = constants94[1];
					this.anchorY = constants94[1];
				}

				// On the last frame of the sequence the effect is released
				if (equals3(this.frameCounter, frames[this.animType].payloads[this.animIndex].length - constants94[0])) {
					if (isFlagOn(this.byteParamB)) {
						Effect.spawnWithDirection(this.effectId, pathX, pathY, constants94[0], (byte)(isFlagOn(this.direction) ? constants94[3] : constants94[0]));
					} else if (equals3(this.byteParamB, constants94[0]) && intGreaterThan(this.effectId, constants94[3])) {
						Projectile.create(this.effectId, pathX, pathY, (byte)constants94[0], (short)constants94[3], isFlagOn(this.direction) ? constants94[3] : constants94[0]);
					}
				}

				this.frame = frames[this.animType].payloads[this.animFrame][this.frameCounter];
			} else {
				// Non-animated creatures spawn the effect on every call of this branch, not once
				// per sequence.
				Effect.spawnWithDirection(this.effectId, pathX, pathY, constants94[0], (byte)(isFlagOn(this.direction) ? constants94[3] : constants94[0]));
			}

			if (isNonZero83(frames[this.animType].height) && isFlagOn(this.paused ? 1 : 0) && isNonZero83(this.blocked ? 1 : 0) && isNonZero83(this.grounded ? 1 : 0)) {
				// Closes a fraction of the x gap to the path point on each call; integer division
				// truncates, so a gap smaller than the divisor no longer moves.
				this.posX += (pathX - this.posX) / constants94[13];
			}

			// Leaving the window of targetX plus or minus the type's width switches the next call
			// to the return branch.
			if (intGreaterThan(this.posX, this.targetX + frames[this.animType].width)) {
				this.animTick = constants94[0];
			}

			if (intLessThan(this.posX, this.targetX - frames[this.animType].width)) {
				this.animTick = constants94[0];
			}
		} else if (equals3(this.animTick, constants94[0])) {
			if (isNonZero83(frames[this.animType].height) && isFlagOn(this.paused ? 1 : 0) && isFlagOn(this.blocked ? 1 : 0) && isFlagOn(this.grounded ? 1 : 0)) {
				// Eases back toward the target by a fraction of the remaining gap on each call.
				this.posX = this.posX + (this.targetX - this.posX) / constants94[45];
				this.posY = this.posY + (this.targetY - this.posY) / constants94[45];
			}

			// Arrival is accepted within a threshold rather than exactly, because truncated steps
			// can leave a small gap that never closes; arriving resets the state, frame counter
			// and timers.
			if (intLessThan(MathUtil.negate(this.targetX - this.posX), constants94[18]) && intLessThan(MathUtil.negate(this.targetY - this.posY), constants94[18])) {
				this.state = constants94[2];
				this.frameCounter = constants94[1];
				this.animTick = constants94[1];
				this.anchorY = constants94[1];
			}
		}

	}

	// Integer distance between two points, the square root found by Newton's method
	public static int distance(int x1, int y1, int x2, int y2) {
		int dx = x1 - x2;
		int dy = y1 - y2;
		// The squares are computed in int, so large gaps can overflow; a sum that wraps to zero or
		// below takes the early return, like a true zero.
		int squared = dx * dx + dy * dy;
		if (isNonPositive(squared)) {
			return constants94[1];
		} else {
			// The starting guess comes from squared itself; each pass combines the guess with
			// squared divided by it, both scaled by the same constant, and stops once two
			// successive estimates differ by at most the tolerance.
			int root = (squared + constants94[0]) / constants94[2];
			int previous;

			do {
				previous = root;
				root = root / constants94[2] + squared / (constants94[2] * root);
			} while (!intLessOrEqual(Math.abs(previous - root), constants94[0]));

			return root;
		}
	}

}
