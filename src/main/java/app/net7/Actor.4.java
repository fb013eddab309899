/*
 * Moves and animates one on-screen actor, and answers visibility and selection queries about
 * actors. Each updateState call reads the static frames entry at animIndex: its channelFlags picks
 * a movement case, channelState gives the step size, and channelMode gives the half-width of the
 * window around targetX that flips facing. The chosen case then picks frameIndex from the shared
 * tick counter or from the entry's payloadBuffer. isBlocked checks the result against the view
 * rectangle and the frame images. findActive scans Config.actors. Field initializers index
 * constants131, so it must be filled before any Actor is constructed.
 */
package app.net7;

public final class Actor extends UpdateClient2 {
	/**
	 * Shared by every actor and indexed by animIndex, so it needs a non-null entry at each
	 * animIndex in use before updateState, currentFrame or isBlocked run.
	 */
	public static NetworkClient2 frames[];
	public int currentHp;
	public int colCount;
	public int posX, posY;
	private int frameIndex;
	/**
	 * Multiplier on each horizontal step; updateState only ever sets it to constants131[0] or
	 * constants131[3], and baseIndex plays the same role for vertical steps.
	 */
	public int facing = constants131[0];
	private int baseIndex = constants131[0];
	public int mode;
	private int modeTimer;
	private int anchorPos;
	private int counter;
	public int targetX, targetY;
	public short mode2;
	public boolean visible2;
	public boolean active;
	public boolean blocked;
	public boolean canTurn;
	public int animIndex;
	public short anchorY;
	// when set, the frame comes from the payload buffer instead of the tick counter
	public boolean fixedFrame;
	/**
	 * Index into the current entry's payloadBuffer, used only while fixedFrame is set.
	 */
	private int frameIndex2 = constants131[1];
	private long lastTime;
	public World regionB;
	private boolean movingRight;
	private boolean movingLeft;
	public World regionC;
	public boolean attached;
	private byte bobOffset;
	private static int[] constants131;

	/**
	 * Runs in a fixed order: global flag, attach reset, blocked and frozen exits, then movement by
	 * channelFlags. Cases other than 0 to 5 leave the actor unchanged.
	 */
	private void updateState() {
		// Any exception in the body, such as an index past the end of frames or payloadBuffer, is
		// caught and dropped, leaving whatever fields were already written.
		try {
			if (isNonZero(ClientState.flagR ? 1 : 0))
				return;
			// Runs before the blocked check, so an attached actor is reset even when it is
			// blocked; anchorPos comes from regionC.baseX shifted left by constants131[13].
			if (isNonZero(this.attached ? 1 : 0)) {
				this.mode = constants131[0];
				this.anchorPos = this.regionC.baseX << constants131[13];
				this.modeTimer = constants131[112];
				this.counter = constants131[1];
			}
			if (isNonZero(this.blocked ? 1 : 0))
				return;
			// An active or turnable actor is held on frame constants131[1] and does not move.
			if (!isZero(this.active ? 1 : 0) || isNonZero(this.canTurn ? 1 : 0)) {
				this.frameIndex = constants131[1];
				return;
			}
			byte byte0;
			int i;
			switch (frames[this.animIndex].channelFlags) {
			case 0:
				if (isEqual(this.animIndex, constants131[21]))
					this.mode = constants131[17];
				this.frameIndex = constants131[1];
				return;

			case 1:
			case 2:
			case 3:
				// The base step is adjusted by the tick counter or by mode2 before it is scaled by
				// facing.
				byte0 = frames[this.animIndex].channelState;
				if (isEqual(byte0, constants131[0])) {
					if (isEqual(IdentityHelper.tickCounter % constants131[2], constants131[0]))
						return;
				} else if (isGreater(byte0, constants131[2])) {
					byte0 += this.mode2 % constants131[2];
				} else if (isEqual(IdentityHelper.tickCounter % constants131[2], constants131[0])
						&& isNonZero(frames[this.animIndex].channelState))
					byte0 -= constants131[0];
				this.posX += ((byte0) * (this.facing));
				// Random roll from constants131[1] to channelMode; when it lands on channelMode /
				// constants131[13], mode changes and lastTime records the wall-clock time.
				if (isEqual(ConnectionHelper.randRange(constants131[1],
						frames[this.animIndex].channelMode),
						frames[this.animIndex].channelMode / constants131[13])) {
					this.mode = constants131[2];
					this.lastTime = System.currentTimeMillis();
				}
				// With targetX 100 and channelMode 20, a posX of 121 turns the actor to
				// constants131[3], and a posX of 79 turns it to constants131[0].
				if (isGreater(this.posX, this.targetX + frames[this.animIndex].channelMode)) {
					this.facing = constants131[3];
					if (!isNotEqual(this.animIndex, constants131[4])
							|| isEqual(this.animIndex, constants131[7])) {
						this.mode = constants131[17];
						this.modeTimer = constants131[1];
					}
				} else if (isLess(this.posX, this.targetX - frames[this.animIndex].channelMode)) {
					this.facing = constants131[0];
					if (!isNotEqual(this.animIndex, constants131[4])
							|| isEqual(this.animIndex, constants131[7])) {
						this.mode = constants131[17];
						this.modeTimer = constants131[1];
					}
				}
				// Without fixedFrame, low animIndex values alternate between two frames on
				// tickCounter % constants131[45], and the rest ask lookupFrame.
				if (isZero(this.fixedFrame ? 1 : 0))
					if (isLess(this.animIndex, constants131[4])) {
						if (isGreater(IdentityHelper.tickCounter % constants131[45], constants131[0]))
							i = constants131[1];
						else
							i = constants131[0];
						this.frameIndex = i;
					} else {
						this.frameIndex = lookupFrame(IdentityHelper.tickCounter);
					}
				else
					this.frameIndex = frames[this.animIndex].payloadBuffer[this.frameIndex2];
				break;

			case 4:
				// Indices below constants131[113] steer toward their own targetX/targetY; larger
				// ones chase regionB, and do nothing when regionB is null.
				if (isLess(this.animIndex, constants131[113])) {
					byte0 = (byte) (frames[this.animIndex].channelState + this.mode2 % constants131[2]);
					this.posX += ((byte0) * (this.facing));
					// Vertical steps happen only on ticks where tickCounter % constants131[43]
					// exceeds constants131[2], and never for the four excluded animIndex values.
					if (isGreater(IdentityHelper.tickCounter % constants131[43],
							constants131[2])
							&& isNotEqual(this.animIndex, constants131[114])
							&& isNotEqual(this.animIndex, constants131[115])
							&& isNotEqual(this.animIndex, constants131[116])
							&& isNotEqual(this.animIndex, constants131[117])) {
						this.bobOffset = (byte) constants131[3];
						this.posY += ((byte0) * (this.baseIndex));
					}
					if (isGreater(this.posX, this.targetX + frames[this.animIndex].channelMode)) {
						this.facing = constants131[3];
						if (!isNotEqual(this.animIndex, constants131[5])
								|| isEqual(this.animIndex, constants131[6]))
							this.mode = constants131[17];
						this.modeTimer = constants131[1];
					} else if (isLess(this.posX, this.targetX - frames[this.animIndex].channelMode)) {
						this.facing = constants131[0];
						if (!isNotEqual(this.animIndex, constants131[5])
								|| isEqual(this.animIndex, constants131[6]))
							this.mode = constants131[17];
						this.modeTimer = constants131[1];
					}
					// Upper bound is a fixed offset from targetY, and the lower bound shrinks with
					// the tick counter, so the turn point drifts from tick to tick.
					if (isGreater(this.posY, this.targetY + constants131[47]))
						this.baseIndex = constants131[3];
					else if (isLess(this.posY, this.targetY
							- (constants131[52] + IdentityHelper.tickCounter
									% constants131[43])))
						this.baseIndex = constants131[0];
					if (isNonZero(this.fixedFrame ? 1 : 0))
						this.frameIndex = frames[this.animIndex].payloadBuffer[this.frameIndex2];
					else if (isLess(this.animIndex, constants131[4])) {
						if (isGreater(IdentityHelper.tickCounter % constants131[45],
								constants131[0]))
							i = constants131[1];
						else
							i = constants131[0];
						this.frameIndex = i;
					} else {
						this.frameIndex = lookupFrame(IdentityHelper.tickCounter);
					}
				} else if (isNotNull(this.regionB)) {
					// moves faster while the target is far away
					byte byte1 = frames[this.animIndex].channelState;
					byte byte2 = byte1;
					// The boost needs regionB.state to be outside both listed values and regionB
					// to be farther away than channelMode.
					if (isNotEqual(this.regionB.state, constants131[0])
							&& isNotEqual(this.regionB.state, constants131[44])
							&& isGreater(distance(this.posX, this.posY, this.regionB.posX,
									this.regionB.posY), frames[this.animIndex].channelMode)) {
						byte2 = (byte) (frames[this.animIndex].channelState + constants131[2]);
					}
					// Horizontal motion uses the boosted step; vertical motion below keeps the
					// unboosted byte1.
					byte0 = (byte) (byte2 + this.mode2 % constants131[2]);
					byte1 = (byte) (byte1 + this.mode2 % constants131[2]);
					// In these states facing flips at the edges of the window. In the other states
					// the two flags mark which side of targetX the actor is past, and they
					// override facing below.
					if (isNotEqual(this.regionB.state, constants131[0])
							&& isNotEqual(this.regionB.state, constants131[44])) {
						this.movingLeft = (constants131[1] != 0);
						this.movingRight = (constants131[1] != 0);
						if (isLessOrEqual(this.posX, this.targetX + frames[this.animIndex].channelMode)) {
							if (isLess(this.posX, this.targetX
									- frames[this.animIndex].channelMode)) {
								this.facing = constants131[0];
								if (!isNotEqual(this.animIndex, constants131[5])
										|| isEqual(this.animIndex, constants131[6]))
									this.mode = constants131[17];
								this.modeTimer = constants131[1];
							}
						} else {
							this.facing = constants131[3];
							if (!isNotEqual(this.animIndex, constants131[5])
									|| isEqual(this.animIndex, constants131[6]))
								this.mode = constants131[17];
							this.modeTimer = constants131[1];
						}
					} else if (isGreaterOrEqual(this.posX - this.targetX,
							frames[this.animIndex].channelMode)) {
						this.movingRight = (constants131[0] != 0);
						this.movingLeft = (constants131[1] != 0);
					} else if (isGreaterOrEqual(this.targetX - this.posX,
							frames[this.animIndex].channelMode)) {
						this.movingLeft = (constants131[0] != 0);
						this.movingRight = (constants131[1] != 0);
					}
					if (isNonZero(this.movingRight ? 1 : 0))
						this.facing = constants131[3];
					if (isNonZero(this.movingLeft ? 1 : 0))
						this.facing = constants131[0];
					this.posX += ((byte0) * (this.facing));
					if (isGreater(IdentityHelper.tickCounter % constants131[43],
							constants131[2])
							&& isNotEqual(this.animIndex, constants131[114])
							&& isNotEqual(this.animIndex, constants131[115])
							&& isNotEqual(this.animIndex, constants131[116])
							&& isNotEqual(this.animIndex, constants131[117])) {
						this.bobOffset = (byte) constants131[3];
						this.posY += ((byte1) * (this.baseIndex));
					}
					if (isGreater(this.posY, this.targetY + constants131[47]))
						this.baseIndex = constants131[3];
					else if (isLess(this.posY, this.targetY
							- (constants131[52] + IdentityHelper.tickCounter
									% constants131[43])))
						this.baseIndex = constants131[0];
					// Unlike the other cases, fixedFrame leaves frameIndex unchanged here.
					if (isZero(this.fixedFrame ? 1 : 0))
						if (isLess(this.animIndex, constants131[4])) {
							if (isGreater(IdentityHelper.tickCounter % constants131[45],
									constants131[0]))
								i = constants131[1];
							else
								i = constants131[0];
							this.frameIndex = i;
						} else {
							this.frameIndex = lookupFrame(IdentityHelper.tickCounter);
						}
				}
				break;

			case 5:
				byte0 = (byte) (frames[this.animIndex].channelState + this.mode2 % constants131[2]);
				this.posX += ((byte0) * (this.facing));
				// The vertical step also adds (tickCounter + mode2) % constants131[2], so it can
				// differ from the horizontal step by tick.
				byte byte1 = (byte) (byte0 + (IdentityHelper.tickCounter + this.mode2)
						% constants131[2]);
				if (isGreater(IdentityHelper.tickCounter % constants131[43], constants131[2]))
					this.posY += ((byte1) * (this.baseIndex));
				if (isGreater(this.posX, this.targetX + frames[this.animIndex].channelMode)) {
					this.facing = constants131[3];
					if (isNotEqual(this.animIndex, constants131[5])
							&& isNotEqual(this.animIndex, constants131[6]))
						this.mode = constants131[2];
					else
						this.mode = constants131[17];
					this.modeTimer = constants131[1];
				} else if (isLess(this.posX, this.targetX - frames[this.animIndex].channelMode)) {
					this.facing = constants131[0];
					if (isNotEqual(this.animIndex, constants131[5])
							&& isNotEqual(this.animIndex, constants131[6]))
						this.mode = constants131[2];
					else
						this.mode = constants131[17];
					this.modeTimer = constants131[1];
				}
				if (isGreater(this.posY, this.targetY + constants131[47]))
					this.baseIndex = constants131[3];
				else if (isLess(this.posY, this.targetY
						- (constants131[52] + IdentityHelper.tickCounter
								% constants131[43])))
					this.baseIndex = constants131[0];
				// When the position is blocked, the actor always turns to baseIndex
				// constants131[3]; on some ticks posY is also clamped and mode switches.
				if (isNonZero(Settings.isBlockedAt(this.posX, this.posY, constants131[2]) ? 1
						: 0)) {
					if (isGreater(
							IdentityHelper.tickCounter % constants131[43],
							constants131[18])) {
						this.posY = Settings.clampY(this.posY);
						this.mode = constants131[45];
						this.modeTimer = constants131[1];
					}
					this.baseIndex = constants131[3];
				}
				// The alternate frame here is constants131[13], not constants131[1] as in cases 1
				// to 4.
				if (isZero(this.fixedFrame ? 1 : 0))
					if (isLess(this.animIndex, constants131[4])) {
						if (isGreater(IdentityHelper.tickCounter % constants131[45],
								constants131[0]))
							i = constants131[13];
						else
							i = constants131[0];
						this.frameIndex = i;
					} else {
						this.frameIndex = lookupFrame(IdentityHelper.tickCounter);
					}
				else
					this.frameIndex = frames[this.animIndex].payloadBuffer[this.frameIndex2];
				break;
			}
		} catch (Exception exception) {
		}
	}

	/**
	 * Throws if frames is null or animIndex is out of range.
	 */
	public final NetworkClient2 currentFrame() {
		return frames[this.animIndex];
	}

	/**
	 * Every early exit returns the constants131[1] result; only an actor that passes the view,
	 * null-frame and image checks gets a result decided by mode.
	 */
	public final boolean isBlocked() {
		if (isLess(this.posX, Config.viewX))
			return constants131[1] != 0;
		if (isGreater(this.posX, Config.viewX + Config.viewWidth))
			return constants131[1] != 0;
		if (isLess(this.posY, Config.viewY))
			return constants131[1] != 0;
		// Vertical bound is widened below the view by constants131[98].
		if (isGreater(this.posY, Config.viewY + Config.viewHeight + constants131[98]))
			return constants131[1] != 0;
		if (isNull(frames[this.animIndex]))
			return constants131[1] != 0;
		// When fixedFrame is set, the image range and null checks are skipped, because frameIndex
		// comes from the payloadBuffer instead.
		if (isZero(this.fixedFrame ? 1 : 0)) {
			if (isGreaterOrEqual(this.frameIndex, frames[this.animIndex].images.length))
				return constants131[1] != 0;
			if (isNull(frames[this.animIndex].images[this.frameIndex]))
				return constants131[1] != 0;
			// Three animIndex values are judged by mode; otherwise only animIndex constants131[21]
			// is judged, by its frameIndex.
			if (isNotEqual(this.animIndex, constants131[5])
					&& isNotEqual(this.animIndex, constants131[6])
					&& isNotEqual(this.animIndex, constants131[8])) {
				if (isEqual(this.animIndex, constants131[21])
						&& (!isNotEqual(this.frameIndex, constants131[0])
						|| isZero(this.frameIndex))) {
					return constants131[1] != 0;
				}
			} else {
				if (isEqual(this.mode, constants131[9]))
					return constants131[1] != 0;
			}
		}
		if (isNonZero(this.mode))
			return (constants131[0] & 1) != 0;
		else
			return (constants131[1] & 1) != 0;
	}

	/**
	 * Reads World.current() three times, so it assumes the current world does not change between
	 * the reads.
	 */
	protected static boolean isPlayerNear() {
		int i;
		if (isPositive(World.current().health)
				&& isNotEqual(World.current().state, constants131[118])
				&& !isEqual(World.current().state, constants131[18]))
			i = constants131[1];
		else
			i = constants131[0];
		return (i & 1) != 0;
	}

	/**
	 * Scans from index constants131[1], and each match overwrites the last, so the last qualifying
	 * actor in Config.actors is returned, or null if none qualifies.
	 */
	public static Actor findActive() {
		Actor actor = null;
		for (int i = constants131[1]; isLess(i, Config.actors.size()); i++)
			if (isNonZero(((Actor) Config.actors.elementAt(i)).mode)
					&& isNotEqual(((Actor) Config.actors.elementAt(i)).mode,
					constants131[0])
					&& isPositive(((Actor) Config.actors.elementAt(i)).currentHp)
					&& isNotEqual(((Actor) Config.actors.elementAt(i)).anchorY,
					constants131[13]))
				actor = (Actor) Config.actors.elementAt(i);
		// Only an actor without fixedFrame and with anchorY other than constants131[13] is
		// registered, and it is returned either way.
		if (isNotNull(actor) && isZero(actor.fixedFrame ? 1 : 0)
				&& isNotEqual(actor.anchorY, constants131[13]))
			BaseClient.register(actor);
		return actor;
	}
}
