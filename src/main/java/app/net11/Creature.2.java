/*
 * Runs one creature's per-tick behaviour. update() reads this creature's entry in the shared
 * static frames table, indexed by typeId, and then dispatches on animTick, the state number. The
 * states are routines for motion, idling, pursuit and striking, rising, cycling and dropping,
 * which between them choose animIndex and move posX and posY. Several int fields (counter,
 * baseDistance, frameIndex) mean something different in each state, so many transitions reset the
 * ones the next state reads. Strikes reach the anchor Player through applyHit, SpriteEffect2
 * spawns and HomingShot projectiles. Unless an early return ends the tick, updateMovement2 runs
 * next, the creature may leave World.entities, and tickEntries receives the resulting state.
 */
package app.net11;

/**
 * Thresholds, state numbers and effect ids are looked up in intTable, not written as literals; the
 * case labels and the two long literals in update() are the exceptions, so changing a branch
 * usually means changing the table entry it indexes.
 */
public final class Creature extends ConnectionManager {

	/**
	 * Shared per-type animation and movement data indexed by typeId; update() reads images, range,
	 * moveType, loopFrames and attackFrames from the entry and stops early when the entry or its
	 * images are null.
	 */
	public static SyncClient[] frames;

	/**
	 * Read by the early check that forces animTick to intTable[0], and together with ready by the
	 * removal step after the switch; the out-of-bounds reset in state 1 reloads it from
	 * currentFrame().startValue.
	 */
	public int baseX;

	public int baseY;

	/**
	 * Horizontal position in world units; compared with World tile bounds scaled by intTable[47],
	 * eased toward targetX or centerX in state 3, and used as the origin of most effect and
	 * projectile spawns.
	 */
	public int posX;

	/**
	 * Vertical position; in states 1 and 6 counter is added to it every tick, so its change per
	 * tick grows as counter grows.
	 */
	public int posY;

	/**
	 * Index into frames[typeId].images chosen by the running state each tick; when active2 is
	 * false the guard at the top of update() stops the tick unless this index names an existing
	 * image.
	 */
	private int animIndex;

	/**
	 * Set in state 3 from whether posX is left of the target; used as a multiplier in HomingShot
	 * spawn offsets and, cast to byte, as the direction argument of one spawnFacing call.
	 */
	public int facing = Creature.intTable[0];

	private int frameStep = Creature.intTable[0];

	/**
	 * The state switched on in update(); labels 1 to 9 have handlers, while any other value skips
	 * the switch body but still runs the steps after it, unless the non-zero check at the top
	 * stops the tick first.
	 */
	public int animTick;

	/**
	 * Per-state counter: added to posY in states 1 and 6, a wait count against jitter-based limits
	 * in states 2, 4 and 5, and in state 3 a phase flag where zero means pursuing and intTable[0]
	 * means returning to centerX and centerY.
	 */
	private int counter;

	/**
	 * Horizontal speed added to posX in state 1; in state 3 it instead counts pursuit ticks, and
	 * exceeding intTable[54] forces the strike decision.
	 */
	private int baseDistance;

	/**
	 * Cooldown in state 1 so the tile-flag test does not fire again on the following ticks; it is
	 * set to intTable[49] on a hit and lowered by intTable[0] while positive.
	 */
	private int idleTimer;

	/**
	 * Home x: state 3 returns here after a strike, and a creature whose posX leaves centerX plus
	 * or minus frames[typeId].range ends its pursuit.
	 */
	public int centerX;

	/**
	 * Home y: the return step in state 3 converges on it, state 6 lands on it exactly, and some
	 * ground-level effects spawn at centerY + Settings.groundOffset.
	 */
	public int centerY;

	/**
	 * Half of this value offsets effect spawns horizontally from posX, added when the anchor is to
	 * the right and subtracted otherwise.
	 */
	public int anchorX;

	/**
	 * Half of this value raises some effect spawns above posY.
	 */
	public int anchorY;

	/**
	 * Cleared to intTable[1] by states 2, 4, 5 and 6 and by the out-of-bounds reset; update() does
	 * not read it.
	 */
	private int animTicks;

	/**
	 * Per-creature spread for waits: limits such as intTable[43] + jitter % intTable[43] differ
	 * between creatures. Java's % keeps the dividend's sign, so a negative jitter shortens the
	 * wait instead of lengthening it.
	 */
	public short jitter;

	public boolean visible2;

	/**
	 * Read in state 3: the return-home step needs it false, and the horizontal pursuit step also
	 * needs it false; state 1 overwrites it, together with visible2, blocked, canMove and canTurn.
	 */
	public boolean active;

	public boolean blocked;

	/**
	 * State 3 moves toward the target only when canMove and canTurn are both set, but eases back
	 * home only when both are clear, so these two flags decide which movement step can happen.
	 */
	public boolean canMove;

	public boolean canTurn;

	/**
	 * Created with the instance; update() stops early when this is null while frames[typeId].range
	 * is non-zero.
	 */
	private ServerList hitTimer = new ServerList();

	/**
	 * Indexes frames and is compared with many intTable entries to choose frame numbers; a value
	 * outside frames' bounds throws at the first guard.
	 */
	public int typeId;

	/**
	 * Target player for strikes: its x and y feed the distance tests when targetKind is zero,
	 * applyHit is called on it, and the pending-hit step clears it after applying its hit.
	 */
	private Player anchor;

	/**
	 * Alternate target used when targetKind equals intTable[0]: majorVersion and minorVersion
	 * serve as the target coordinates, reached is set when the creature gets close, and
	 * HomingShot.spawnPursuit is aimed at it otherwise.
	 */
	private RemoteClient6 motion;

	/**
	 * Passed unchanged, with stateB, to every applyHit and spawnHoming call; update() does not
	 * interpret either value.
	 */
	public int stateA;

	public int stateB;

	/**
	 * Chooses the target in state 3: zero uses anchor, intTable[0] uses motion, and any other
	 * value leaves the target at intTable[1] on both axes and skips the strike actions.
	 */
	private int targetKind;

	/**
	 * Passed to HomingShot.spawnHoming on the active2 paths; a positive value also makes the
	 * removal step call BaseTask.release.
	 */
	public short spawnTile;

	/**
	 * Passed to spawnHoming in place of spawnTile when active2 is false.
	 */
	public short level;

	/**
	 * Selects the loopFrames and attackFrames animation paths, the ranged strike variants and the
	 * close-range hit test; when false the image-index guard at the top of update() applies.
	 */
	public boolean active2;

	/**
	 * In state 1, creatures of type intTable[14] or intTable[15] leave for state intTable[1] once
	 * more than 1200 ms have passed since this time.
	 */
	private long lastFrameTime = 0L;

	/**
	 * Position within a loopFrames array or an attackFrames row; it wraps to intTable[1] at the
	 * row end and is not bounds-checked where state 4/5 reads loopFrames with it.
	 */
	private int frameIndex = Creature.intTable[1];

	/**
	 * Shared player whose attributes.base.value steers horizontal speed in state 1; when it is
	 * null, Player.local() is consulted instead.
	 */
	public static Player link;

	/**
	 * Shared time offset added to elapsed in the clock gate that lets states 2 and 3 leave their
	 * idle loop.
	 */
	private static long sequence;

	/**
	 * Together with a non-positive baseX, makes the post-switch step remove this creature from
	 * World.entities.
	 */
	private boolean ready;

	/**
	 * Cleared after each hit or strike action; the pending-hit step before the switch runs only
	 * while it is still set, so one strike applies at most once there.
	 */
	public boolean visible = Creature.intTable[0] != 0;

	/**
	 * Time reference: leaving the idle wait requires currentTimeMillis to be at least elapsed +
	 * sequence.
	 */
	private long elapsed;

	/**
	 * With moveTarget, decides state 3's branch: if either is set, updateState2() runs instead of
	 * the pursuit logic.
	 */
	private Creature leader;

	private Player moveTarget;

	/**
	 * When both leader and moveTarget are null, state 3 runs pursuit only while isNegative holds
	 * for this value; otherwise it calls move().
	 */
	private short effectId;

	private static byte[][] ivBlocks;

	// Integer constants looked up throughout the class.
	private static int[] intTable;

	// Per-tick update: runs the state machine held in animTick.
	public final void update() {
		// Every later step reads frames[typeId], so a missing type entry or image array ends the
		// tick before any state or post-switch work.
		if (isNull(Creature.frames[this.typeId])) {
			return;
		}
		if (isNull(Creature.frames[this.typeId].images)) {
			return;
		}
		if (isZero(this.active2 ? 1 : 0)) {
			// Only creatures without active2 need animIndex to name an existing image; the active2
			// paths pick indices from loopFrames or attackFrames instead.
			if (isGreaterOrEqual(this.animIndex, Creature.frames[this.typeId].images.length)) {
				return;
			}
			if (isNull(Creature.frames[this.typeId].images[this.animIndex])) {
				return;
			}
		}
		// A zero state stops the tick here, so neither updateMovement2, removal nor tickEntries
		// runs for it.
		if (!isNonZero(this.animTick)) {
			return;
		}
		// Without an anchor, types intTable[4], intTable[5] and intTable[6] are forced into state
		// intTable[9], because the strike paths for them read anchor.
		if (isNull(this.anchor) && (!isNotEqual(this.typeId, Creature.intTable[4])
				|| !isNotEqual(this.typeId, Creature.intTable[5]) || isEqual(this.typeId, Creature.intTable[6]))) {
			this.animTick = Creature.intTable[9];
		}
		// A non-zero range needs hitTimer, so the tick stops when hitTimer is missing.
		if (isNull(this.hitTimer) && !isZero(Creature.frames[this.typeId].range)) {
			return;
		}
		// Outside state intTable[13], a strike left pending with visible set is applied to the
		// anchor once; the anchor and visible are then cleared so the next tick cannot repeat it.
		if (isNotEqual(this.animTick, Creature.intTable[13]) && isNonZero(this.visible ? 1 : 0)) {
			if (isNotNull(this.anchor)) {
				this.anchor.applyHit(this.stateA, this.stateB, this.active2, this.currentFrame().kind);
				this.anchor = null;
			}
			this.visible = Creature.intTable[1] != 0;
		}
		// A non-positive baseX forces state intTable[0] unless jitter equals intTable[3].
		if (isNonPositive(this.baseX) && isNotEqual(this.jitter, Creature.intTable[3])) {
			this.animTick = Creature.intTable[0];
		}
		// The label lets the nested moveType switch in state 2 leave both switches with one break.
		states: switch (this.animTick) {
		case 1:
			// State 1 clears all five movement flags, so state 3 later sees canMove and canTurn in
			// the return-home configuration unless something else sets them.
			this.visible2 = Creature.intTable[1] != 0;
			this.active = Creature.intTable[1] != 0;
			this.blocked = Creature.intTable[1] != 0;
			this.canMove = Creature.intTable[1] != 0;
			this.canTurn = Creature.intTable[1] != 0;
			// Types intTable[14] and intTable[15] skip the motion below and only wait for the 1200
			// ms timeout.
			if (isNotEqual(this.typeId, Creature.intTable[14]) && isNotEqual(this.typeId, Creature.intTable[15])) {
				// counter grows by intTable[0] each tick and is then added to posY, so the
				// vertical step lengthens tick by tick until a tile hit reverses it.
				this.counter += Creature.intTable[0];
				this.posY += this.counter;
				// Horizontal speed depends on link's base attribute value. Above intTable[16],
				// every intTable[17] frames baseDistance grows by intTable[18] when above
				// intTable[0] and shrinks by it when below intTable[3]. Otherwise, every
				// intTable[2] frames, it moves back by intTable[0]. Values between the two bounds
				// are left alone.
				if (isNotNull(Creature.link)) {
					if (isNotNull(Creature.link.attributes)) {
						if (isGreater(Creature.link.attributes.base.value, Creature.intTable[16])) {
							if (isZero(GameCanvas.frameTick % Creature.intTable[17])) {
								if (isGreater(this.baseDistance, Creature.intTable[0])) {
									this.baseDistance += Creature.intTable[18];
								} else if (isLess(this.baseDistance, Creature.intTable[3])) {
									this.baseDistance -= Creature.intTable[18];
								}
							}
						} else if (isZero(GameCanvas.frameTick % Creature.intTable[2])) {
							if (isGreater(this.baseDistance, Creature.intTable[0])) {
								this.baseDistance -= Creature.intTable[0];
							} else if (isLess(this.baseDistance, Creature.intTable[3])) {
								this.baseDistance += Creature.intTable[0];
							}
						}
					}
				} else if (isNotNull(Player.local()) && isNotNull(Player.local().attributes)) {
					if (isGreater(Player.local().attributes.base.value, Creature.intTable[16])) {
						if (isZero(GameCanvas.frameTick % Creature.intTable[17])) {
							if (isGreater(this.baseDistance, Creature.intTable[0])) {
								this.baseDistance += Creature.intTable[18];
							} else if (isLess(this.baseDistance, Creature.intTable[3])) {
								this.baseDistance -= Creature.intTable[18];
							}
						}
					} else if (isZero(GameCanvas.frameTick % Creature.intTable[2])) {
						if (isGreater(this.baseDistance, Creature.intTable[0])) {
							this.baseDistance -= Creature.intTable[0];
						} else if (isLess(this.baseDistance, Creature.intTable[3])) {
							this.baseDistance += Creature.intTable[0];
						}
					}
				}
				this.posX += this.baseDistance;
				int nextIndex;
				// The frame for the motion state is chosen by the first type group that matches;
				// types in no group fall to the last else, where active2 picks intTable[43] and
				// other creatures get intTable[2].
				if (isNotEqual(this.typeId, Creature.intTable[19]) && isNotEqual(this.typeId, Creature.intTable[20])) {
					if (isNotEqual(this.typeId, Creature.intTable[4]) && isNotEqual(this.typeId, Creature.intTable[21])
							&& isNotEqual(this.typeId, Creature.intTable[7]) && isNotEqual(this.typeId, Creature.intTable[5])
							&& isNotEqual(this.typeId, Creature.intTable[22]) && isNotEqual(this.typeId, Creature.intTable[23])) {
						if (isNotEqual(this.typeId, Creature.intTable[24]) && isNotEqual(this.typeId, Creature.intTable[25])
								&& isNotEqual(this.typeId, Creature.intTable[26]) && isNotEqual(this.typeId, Creature.intTable[27])
								&& isNotEqual(this.typeId, Creature.intTable[28]) && isNotEqual(this.typeId, Creature.intTable[29])
								&& isNotEqual(this.typeId, Creature.intTable[30])) {
							if (isNotEqual(this.typeId, Creature.intTable[31]) && isNotEqual(this.typeId, Creature.intTable[32])) {
								if (isEqual(this.typeId, Creature.intTable[6])) {
									nextIndex = Creature.intTable[9];
								} else if (isNotEqual(this.typeId, Creature.intTable[33])
										&& isNotEqual(this.typeId, Creature.intTable[34])
										&& isNotEqual(this.typeId, Creature.intTable[35])
										&& isNotEqual(this.typeId, Creature.intTable[36])
										&& isNotEqual(this.typeId, Creature.intTable[37])
										&& isNotEqual(this.typeId, Creature.intTable[38])
										&& isNotEqual(this.typeId, Creature.intTable[39])) {
									if (isEqual(this.typeId, Creature.intTable[40])) {
										nextIndex = Creature.intTable[17];
									} else if (isEqual(this.typeId, Creature.intTable[41])) {
										nextIndex = Creature.intTable[18];
									} else if (isEqual(this.typeId, Creature.intTable[42])) {
										nextIndex = Creature.intTable[43];
									} else if (isNonZero(this.active2 ? 1 : 0)) {
										nextIndex = Creature.intTable[43];
									} else {
										nextIndex = Creature.intTable[2];
									}
								} else {
									nextIndex = Creature.intTable[13];
								}
							} else {
								nextIndex = Creature.intTable[44];
							}
						} else {
							nextIndex = Creature.intTable[45];
						}
					} else {
						nextIndex = Creature.intTable[46];
					}
				} else {
					nextIndex = Creature.intTable[44];
				}
				this.animIndex = nextIndex;
				// The position stays valid while posY does not exceed maxTileY and posX stays
				// within minTileX to maxTileX, all scaled by intTable[47]; failing this test runs
				// the reset below.
				if (isLessOrEqual(this.posY, World.maxTileY * Creature.intTable[47])
						&& isGreaterOrEqual(this.posX, World.minTileX * Creature.intTable[47])
						&& !isGreater(this.posX, World.maxTileX * Creature.intTable[47])) {
					// The flag bit intTable[2] of the tile under the creature reverses vertical
					// motion. A counter above intTable[45] is replaced by intTable[48] instead of
					// being negated, and idleTimer then blocks a second reversal on the next
					// ticks.
					if (isZero(this.idleTimer) && isEqual(Settings.tileFlags(this.posX, this.posY) & Creature.intTable[2],
							Creature.intTable[2])) {
						if (isGreater(this.counter, Creature.intTable[45])) {
							this.counter = Creature.intTable[48];
						} else {
							this.counter = -this.counter;
						}
						this.idleTimer = Creature.intTable[49];
					}
					if (isPositive(this.idleTimer)) {
						this.idleTimer -= Creature.intTable[0];
					}
					// Leaves the switch while still in bounds; the reset below runs only after the
					// position leaves the bounds.
					break;
				}
				// Left the world bounds: reset and respawn.
				this.counter = Creature.intTable[1];
				this.baseDistance = Creature.intTable[1];
				this.posX = this.posY = Creature.intTable[1];
				// Restores baseX from the current frame so the removal check does not fire right
				// after the reset.
				this.baseX = this.currentFrame().startValue;
				this.animTick = Creature.intTable[1];
				// Types below intTable[4] restart at frame intTable[1]; others take an offset
				// computed from the current frame tick.
				if (isLess(this.typeId, Creature.intTable[4])) {
					this.animIndex = Creature.intTable[1];
				} else {
					this.animIndex = this.computeOffset(GameCanvas.frameTick);
				}
				this.animTicks = Creature.intTable[1];
				// Returning here skips updateMovement2, the removal check and tickEntries for this
				// tick.
				return;
			}
			// Reached only by types intTable[14] and intTable[15], which skipped the motion block.
			if (isPositive(compareLongs(System.currentTimeMillis() - this.lastFrameTime, 1200L))) {
				this.animTick = Creature.intTable[1];
			}
			break;
		case 2:
			this.animTicks = Creature.intTable[1];
			// Active2 creatures above type intTable[20] idle through loopFrames, moving one frame
			// every intTable[2] frame ticks. If loopFrames is null the break below leaves state
			// and counter unchanged, so the creature stays idle.
			if (isNonZero(this.active2 ? 1 : 0) && isGreater(this.typeId, Creature.intTable[20])) {
				if (isNotNull(Creature.frames[this.typeId].loopFrames)) {
					this.counter += Creature.intTable[0];
					if (isZero(GameCanvas.frameTick % Creature.intTable[2])) {
						this.frameIndex += Creature.intTable[0];
					}
					if (isGreaterOrEqual(this.frameIndex, Creature.frames[this.typeId].loopFrames.length)) {
						this.frameIndex = Creature.intTable[1];
					}
					this.animIndex = Creature.frames[this.typeId].loopFrames[this.frameIndex];
					// Leaving idle needs both the jitter-spread count and the clock gate; counter
					// and the state move together so state intTable[18] starts from intTable[1].
					if (isGreater(this.counter, Creature.intTable[43] + this.jitter % Creature.intTable[43])
							&& isNonNegative(compareLongs(System.currentTimeMillis() - (this.elapsed + Creature.sequence), 0L))) {
						this.animTick = Creature.intTable[18];
						this.counter = Creature.intTable[1];
					}
				}
				break;
			}
			// The idle behaviour depends on moveType: 0 to 3 and 4 to 5 have handlers, and any
			// other value leaves animIndex and counter untouched, so the creature stays in this
			// state.
			switch (Creature.frames[this.typeId].moveType) {
			case 0:
			case 1:
			case 2:
			case 3:
				// The first matching type group picks the idle frame; only type intTable[42] gets
				// intTable[45], and all types not listed get intTable[1].
				if (isNotEqual(this.typeId, Creature.intTable[19]) && isNotEqual(this.typeId, Creature.intTable[20])) {
					if (isNotEqual(this.typeId, Creature.intTable[31]) && isNotEqual(this.typeId, Creature.intTable[6])
							&& isNotEqual(this.typeId, Creature.intTable[21]) && isNotEqual(this.typeId, Creature.intTable[7])
							&& isNotEqual(this.typeId, Creature.intTable[5]) && isNotEqual(this.typeId, Creature.intTable[22])
							&& isNotEqual(this.typeId, Creature.intTable[25]) && isNotEqual(this.typeId, Creature.intTable[26])
							&& isNotEqual(this.typeId, Creature.intTable[32]) && isNotEqual(this.typeId, Creature.intTable[27])) {
						if (isNotEqual(this.typeId, Creature.intTable[4]) && isNotEqual(this.typeId, Creature.intTable[5])) {
							if (isEqual(this.typeId, Creature.intTable[42])) {
								this.animIndex = Creature.intTable[45];
							} else {
								int type = this.typeId;
								int step = Creature.intTable[0];
								this.animIndex = Creature.intTable[1];
							}
						} else {
							this.animIndex = Creature.intTable[44];
						}
					} else {
						this.animIndex = Creature.intTable[0];
					}
				} else {
					this.animIndex = Creature.intTable[0];
				}
				// Unlike the loopFrames path, this exit does not reset counter, so the next state
				// starts with the count reached here.
				this.counter += Creature.intTable[0];
				if (isGreater(this.counter, Creature.intTable[43] + this.jitter % Creature.intTable[43])
						&& isNonNegative(compareLongs(System.currentTimeMillis() - (this.elapsed + Creature.sequence), 0L))) {
					this.animTick = Creature.intTable[18];
				}
				// Active2 creatures override the frame above with a two-frame toggle driven by
				// frameTick % intTable[50].
				if (isNonZero(this.active2 ? 1 : 0)) {
					if (isGreater(GameCanvas.frameTick % Creature.intTable[50], Creature.intTable[0])) {
						this.animIndex = Creature.intTable[1];
					} else {
						this.animIndex = Creature.intTable[0];
					}
				}
				break states;
			case 4:
			case 5:
				// Creatures without active2 and below type intTable[4] toggle on frameTick %
				// intTable[45]; higher types take chooseFrame's result; active2 creatures read
				// loopFrames at frameIndex.
				if (isZero(this.active2 ? 1 : 0)) {
					if (isLess(this.typeId, Creature.intTable[4])) {
						if (isGreater(GameCanvas.frameTick % Creature.intTable[45], Creature.intTable[0])) {
							this.animIndex = Creature.intTable[1];
						} else {
							this.animIndex = Creature.intTable[0];
						}
					} else {
						this.animIndex = this.chooseFrame(GameCanvas.frameTick);
					}
				} else {
					this.animIndex = Creature.frames[this.typeId].loopFrames[this.frameIndex];
				}
				this.counter += Creature.intTable[0];
				// This idle wait has no clock gate and a limit of only jitter % intTable[13].
				if (isGreater(this.counter, this.jitter % Creature.intTable[13])) {
					this.animTick = Creature.intTable[18];
				}
				break;
			default:
				break;
			}
			break;
		case 3:
			// Pursuit runs only with no leader and no moveTarget and a negative effectId; a
			// non-negative effectId goes to move(), and a leader or moveTarget goes to
			// updateState2().
			if (isNull(this.leader) && isNull(this.moveTarget)) {
				if (isNegative(this.effectId)) {
					// Active2 creatures above type intTable[20] animate from attackFrames. Row
					// intTable[0] is used while the target is at least intTable[51] away in x and
					// intTable[43] in y, and row intTable[1] otherwise. The end of a row sets
					// counter to intTable[0], which begins the return home. With attackFrames null
					// this branch does nothing and the state stays.
					if (isNonZero(this.active2 ? 1 : 0) && isGreater(this.typeId, Creature.intTable[20])) {
						if (isNotNull(Creature.frames[this.typeId].attackFrames)) {
							if (isZero(this.counter)) {
								int targetX = Creature.intTable[1];
								int targetY = Creature.intTable[1];
								if (isZero(this.targetKind)) {
									targetX = this.anchor.x;
									targetY = this.anchor.y;
								} else if (isEqual(this.targetKind, Creature.intTable[0])) {
									targetX = this.motion.majorVersion;
									targetY = this.motion.minorVersion;
								}
								if (isZero(GameCanvas.frameTick % Creature.intTable[2])) {
									this.frameIndex += Creature.intTable[0];
								}
								// A new frame is taken every intTable[2] frame ticks, and the row
								// length is checked before indexing so frameIndex never reads past
								// the row.
								if (isGreaterOrEqual(MathUtil.flipSign(targetX - this.posX), Creature.intTable[51])
										&& isGreaterOrEqual(MathUtil.flipSign(targetY - this.posY), Creature.intTable[43])) {
									if (isGreaterOrEqual(this.frameIndex,
											Creature.frames[this.typeId].attackFrames[Creature.intTable[0]].length)) {
										this.counter = Creature.intTable[0];
										this.frameIndex = Creature.intTable[1];
									}
									this.animIndex = Creature.frames[this.typeId].attackFrames[Creature.intTable[0]][this.frameIndex];
									break;
								}
								if (isGreaterOrEqual(this.frameIndex,
										Creature.frames[this.typeId].attackFrames[Creature.intTable[1]].length)) {
									this.counter = Creature.intTable[0];
									this.frameIndex = Creature.intTable[1];
								}
								this.animIndex = Creature.frames[this.typeId].attackFrames[Creature.intTable[1]][this.frameIndex];
								break;
							}
							// Returning: each tick closes 1/intTable[45] of the gap to center,
							// truncated by integer division. Once both axes are within
							// intTable[18], the creature goes back to state intTable[2] with the
							// counters cleared, which keeps a truncated zero step from stalling
							// it.
							if (isEqual(this.counter, Creature.intTable[0])) {
								if (isNonZero(Creature.frames[this.typeId].moveType) && isZero(this.active ? 1 : 0)
										&& isZero(this.canMove ? 1 : 0) && isZero(this.canTurn ? 1 : 0)) {
									this.posX += (this.centerX - this.posX) / Creature.intTable[45];
									this.posY += (this.centerY - this.posY) / Creature.intTable[45];
								}
								if (isLess(MathUtil.flipSign(this.centerX - this.posX), Creature.intTable[18])
										&& isLess(MathUtil.flipSign(this.centerY - this.posY), Creature.intTable[18])) {
									this.animTick = Creature.intTable[2];
									this.frameIndex = Creature.intTable[1];
									this.counter = Creature.intTable[1];
									this.baseDistance = Creature.intTable[1];
								}
							}
						}
						break;
					}
					// Same first-match type grouping as the idle state, ending in a blink that
					// alternates on frameTick % intTable[45]; moveType intTable[18] blinks to
					// intTable[13] instead of intTable[1].
					int nextIndex;
					if (isNotEqual(this.typeId, Creature.intTable[19]) && isNotEqual(this.typeId, Creature.intTable[20])) {
						if (isNotEqual(this.typeId, Creature.intTable[21]) && isNotEqual(this.typeId, Creature.intTable[7])
								&& isNotEqual(this.typeId, Creature.intTable[5])) {
							if (isEqual(this.typeId, Creature.intTable[6])) {
								nextIndex = Creature.intTable[46];
							} else if (isNotEqual(this.typeId, Creature.intTable[22]) && isNotEqual(this.typeId, Creature.intTable[25])
									&& isNotEqual(this.typeId, Creature.intTable[26]) && isNotEqual(this.typeId, Creature.intTable[32])
									&& isNotEqual(this.typeId, Creature.intTable[31]) && isNotEqual(this.typeId, Creature.intTable[28])
									&& isNotEqual(this.typeId, Creature.intTable[29]) && isNotEqual(this.typeId, Creature.intTable[30])
									&& isNotEqual(this.typeId, Creature.intTable[8])) {
								if (isEqual(this.typeId, Creature.intTable[41])) {
									nextIndex = Creature.intTable[45];
								} else if (isNotEqual(this.typeId, Creature.intTable[40]) && isNotEqual(this.typeId, Creature.intTable[4])
										&& isNotEqual(this.typeId, Creature.intTable[6]) && isNotEqual(this.typeId, Creature.intTable[21])
										&& isNotEqual(this.typeId, Creature.intTable[5]) && isNotEqual(this.typeId, Creature.intTable[42])) {
									int blinkIndex;
									if (isGreater(GameCanvas.frameTick % Creature.intTable[45], Creature.intTable[0])) {
										if (isEqual(Creature.frames[this.typeId].moveType, Creature.intTable[18])) {
											blinkIndex = Creature.intTable[13];
										} else {
											blinkIndex = Creature.intTable[1];
										}
									} else {
										blinkIndex = Creature.intTable[0];
									}
									nextIndex = blinkIndex;
								} else {
									nextIndex = this.getPatternValue(GameCanvas.frameTick);
								}
							} else {
								nextIndex = Creature.intTable[13];
							}
						} else {
							nextIndex = Creature.intTable[44];
						}
					} else {
						nextIndex = Creature.intTable[44];
					}
					this.animIndex = nextIndex;
					if (isZero(this.counter)) {
						int targetX = Creature.intTable[1];
						int targetY = Creature.intTable[1];
						// The target is read fresh each pursuit tick, so a moving anchor or motion
						// is followed.
						if (isZero(this.targetKind)) {
							targetX = this.anchor.x;
							targetY = this.anchor.y;
						} else if (isEqual(this.targetKind, Creature.intTable[0])) {
							targetX = this.motion.majorVersion;
							targetY = this.motion.minorVersion;
						}
						// Close to the target, or with moveType zero, the frame is replaced by a
						// close-range choice; types whose image array has exactly intTable[13]
						// entries use intTable[1], since intTable[13] would not fit as an index
						// there.
						if (!isGreaterOrEqual(MathUtil.flipSign(targetX - this.posX), Creature.intTable[47])
								|| !isGreaterOrEqual(MathUtil.flipSign(targetX - this.posX), Creature.intTable[18])
								|| isZero(Creature.frames[this.typeId].moveType)) {
							int closeIndex;
							chooseClose: {
								if (isNotEqual(this.typeId, Creature.intTable[4]) && isNotEqual(this.typeId, Creature.intTable[21])
										&& isNotEqual(this.typeId, Creature.intTable[7]) && isNotEqual(this.typeId, Creature.intTable[5])) {
									if (isEqual(this.typeId, Creature.intTable[6])) {
										closeIndex = Creature.intTable[46];
									} else {
										if (isNotEqual(this.typeId, Creature.intTable[22]) && isNotEqual(this.typeId, Creature.intTable[25])
												&& isNotEqual(this.typeId, Creature.intTable[26])
												&& isNotEqual(this.typeId, Creature.intTable[32])
												&& isNotEqual(this.typeId, Creature.intTable[31])
												&& isNotEqual(this.typeId, Creature.intTable[8])) {
											// Types intTable[40], intTable[4], intTable[5] and
											// intTable[42] take their close-range frame from
											// getPatternValue instead.
											if (!isNotEqual(this.typeId, Creature.intTable[40])
													|| !isNotEqual(this.typeId, Creature.intTable[4])
													|| !isNotEqual(this.typeId, Creature.intTable[5])
													|| isEqual(this.typeId, Creature.intTable[42])) {
												closeIndex = this.getPatternValue(GameCanvas.frameTick);
												break chooseClose;
											}
											if (isEqual(Creature.frames[this.typeId].images.length, Creature.intTable[13])) {
												closeIndex = Creature.intTable[1];
												break chooseClose;
											}
										}
										closeIndex = Creature.intTable[13];
									}
								} else {
									closeIndex = Creature.intTable[44];
								}
							}
							this.animIndex = closeIndex;
						}
						// Active2 creatures get the close-range frame by the intTable[51] and
						// intTable[43] distance limits instead of the ones above.
						if (isNonZero(this.active2 ? 1 : 0) && (!isGreaterOrEqual(MathUtil.flipSign(targetX - this.posX), Creature.intTable[51])
								|| !isGreaterOrEqual(MathUtil.flipSign(targetX - this.posX), Creature.intTable[43])
								|| isZero(Creature.frames[this.typeId].moveType))) {
							int closeIndex;
							if (isEqual(Creature.frames[this.typeId].images.length, Creature.intTable[13])) {
								closeIndex = Creature.intTable[1];
							} else {
								closeIndex = Creature.intTable[13];
							}
							this.animIndex = closeIndex;
						}
						// Here frameIndex advances every tick rather than every intTable[2] frame
						// ticks, and wraps before indexing the chosen attack row.
						if (isNonZero(this.active2 ? 1 : 0)) {
							this.frameIndex += Creature.intTable[0];
							if (isGreaterOrEqual(MathUtil.flipSign(targetX - this.posX), Creature.intTable[51])
									&& isGreaterOrEqual(MathUtil.flipSign(targetY - this.posY), Creature.intTable[43])) {
								if (isGreaterOrEqual(this.frameIndex,
										Creature.frames[this.typeId].attackFrames[Creature.intTable[0]].length)) {
									this.frameIndex = Creature.intTable[1];
								}
								this.animIndex = Creature.frames[this.typeId].attackFrames[Creature.intTable[0]][this.frameIndex];
							} else {
								if (isGreaterOrEqual(this.frameIndex,
										Creature.frames[this.typeId].attackFrames[Creature.intTable[1]].length)) {
									this.frameIndex = Creature.intTable[1];
								}
								this.animIndex = Creature.frames[this.typeId].attackFrames[Creature.intTable[1]][this.frameIndex];
							}
						}
						// Reaching frame intTable[13], intTable[44] or intTable[46] counts as the
						// strike frame and marks the pursuit as ending.
						if (!isNotEqual(this.animIndex, Creature.intTable[13]) || !isNotEqual(this.animIndex, Creature.intTable[44])
								|| isEqual(this.animIndex, Creature.intTable[46])) {
							this.counter = Creature.intTable[0];
						}
						// Horizontal pursuit closes 1/intTable[13] of the gap per tick, and only
						// while canMove and canTurn are set and active is clear.
						if (isNonZero(Creature.frames[this.typeId].moveType) && isZero(this.active ? 1 : 0)
								&& isNonZero(this.canMove ? 1 : 0) && isNonZero(this.canTurn ? 1 : 0)) {
							this.posX += (targetX - this.posX) / Creature.intTable[13];
						}
						// The range leash: drifting past centerX plus or minus
						// frames[typeId].range ends the pursuit even without a strike.
						if (isGreater(this.posX, this.centerX + Creature.frames[this.typeId].range)) {
							this.counter = Creature.intTable[0];
						}
						if (isLess(this.posX, this.centerX - Creature.frames[this.typeId].range)) {
							this.counter = Creature.intTable[0];
						}
						// Only moveType intTable[45] or intTable[18] also pursue vertically,
						// closing 1/intTable[52] of the gap per tick.
						if ((!isNotEqual(Creature.frames[this.typeId].moveType, Creature.intTable[45])
								|| isEqual(Creature.frames[this.typeId].moveType, Creature.intTable[18]))
								&& isZero(this.active ? 1 : 0)) {
							this.posY += (targetY - this.posY) / Creature.intTable[52];
						}
						this.baseDistance += Creature.intTable[0];
						// Java binds && tighter than ||, so a strike fires on any one of: an
						// active2 close hit, being within intTable[54] on both axes, more than
						// intTable[54] pursuit ticks, counter already intTable[0], or kinds
						// intTable[55] and intTable[56] reaching the second-to-last frame of row
						// intTable[1].
						if (isNonZero(this.active2 ? 1 : 0) && isLess(MathUtil.flipSign(targetX - this.posX), Creature.intTable[51])
								&& !isGreaterOrEqual(MathUtil.flipSign(targetY - this.posY), Creature.intTable[53])
								|| isLess(MathUtil.flipSign(targetX - this.posX), Creature.intTable[54])
										&& !isGreaterOrEqual(MathUtil.flipSign(targetY - this.posY), Creature.intTable[54])
								|| !isLessOrEqual(this.baseDistance, Creature.intTable[54])
								|| !isNotEqual(this.counter, Creature.intTable[0])
								|| isNotNull(Creature.frames) && isNotNull(Creature.frames[this.typeId].attackFrames)
										&& isEqual(this.frameIndex,
												Creature.frames[this.typeId].attackFrames[Creature.intTable[1]].length
														- Creature.intTable[2])
										&& (!isNotEqual(this.currentFrame().kind, Creature.intTable[55])
												|| isEqual(this.currentFrame().kind, Creature.intTable[56]))) {
							// counter is set before the actions so the creature returns home
							// whatever branch runs below.
							this.counter = Creature.intTable[0];
							if (isZero(this.targetKind)) {
								if (isNonZero(this.active2 ? 1 : 0)
										&& isLess(MathUtil.flipSign(targetX - this.posX), Creature.intTable[51])
										&& isLess(MathUtil.flipSign(targetY - this.posY), Creature.intTable[53])) {
									// Close-range hit: apply it and show the effect for this kind.
									this.anchor.applyHit(this.stateA, this.stateB, this.active2, this.currentFrame().kind);
									this.visible = Creature.intTable[1] != 0;
									// Directional effects follow one pattern: spawnAt when the
									// anchor is right of posX, otherwise spawnFacing with
									// direction intTable[3]; the x offset of anchorX / intTable[2]
									// flips sign with it.
									if (isEqual(this.currentFrame().kind, Creature.intTable[20])) {
										if (isGreater(this.anchor.x, this.posX)) {
											SpriteEffect2.spawnAt(Creature.intTable[57], this.posX, this.posY, Creature.intTable[0]);
										} else {
											SpriteEffect2.spawnFacing(Creature.intTable[57], this.posX, this.posY, Creature.intTable[0],
													(byte) Creature.intTable[3]);
										}
									} else if (isEqual(this.currentFrame().kind, Creature.intTable[19])) {
										if (isGreater(this.anchor.x, this.posX)) {
											SpriteEffect2.spawnAt(Creature.intTable[58], this.posX, this.posY, Creature.intTable[0]);
										} else {
											SpriteEffect2.spawnFacing(Creature.intTable[58], this.posX, this.posY, Creature.intTable[0],
													(byte) Creature.intTable[3]);
										}
									} else if (isEqual(this.currentFrame().kind, Creature.intTable[59])) {
										SpriteEffect2.spawnOn(Creature.intTable[60], this.anchor, Creature.intTable[13]);
									} else if (isEqual(this.currentFrame().kind, Creature.intTable[61])) {
										// For this kind, hurtFlash is set only when the local
										// player is hit, but hurtTicks resets for any anchor; the
										// other kinds reset both only for the local player.
										if (isSame(this.anchor, Player.local())) {
											World.hurtFlash = Creature.intTable[0];
										}
										World.hurtTicks = Creature.intTable[1];
										// Three copies at anchor.x and plus or minus intTable[63],
										// all at centerY + Settings.groundOffset.
										SpriteEffect2.spawnAt(Creature.intTable[62], this.anchor.x, this.centerY + Settings.groundOffset,
												Creature.intTable[2]);
										SpriteEffect2.spawnAt(Creature.intTable[62], this.anchor.x - Creature.intTable[63],
												this.centerY + Settings.groundOffset, Creature.intTable[2]);
										SpriteEffect2.spawnAt(Creature.intTable[62], this.anchor.x + Creature.intTable[63],
												this.centerY + Settings.groundOffset, Creature.intTable[2]);
									} else if (isEqual(this.currentFrame().kind, Creature.intTable[64])) {
										if (isSame(this.anchor, Player.local())) {
											World.hurtFlash = Creature.intTable[0];
											World.hurtTicks = Creature.intTable[1];
										}
										if (isGreater(this.anchor.x, this.posX)) {
											// This kind picks a different effect id per side,
											// intTable[65] or intTable[66], instead of mirroring
											// one effect with spawnFacing.
											SpriteEffect2.spawnAt(Creature.intTable[65], this.posX,
													this.posY - this.anchorY / Creature.intTable[2] + Creature.intTable[18],
													Creature.intTable[0]);
										} else {
											SpriteEffect2.spawnAt(Creature.intTable[66], this.posX,
													this.posY - this.anchorY / Creature.intTable[2] + Creature.intTable[18],
													Creature.intTable[0]);
										}
										SpriteEffect2.spawnAt(Creature.intTable[67], this.anchor.x,
												this.anchor.y - this.anchor.height / Creature.intTable[2], Creature.intTable[2]);
										SpriteEffect2.spawnAt(Creature.intTable[67], this.anchor.x - Creature.intTable[63],
												this.anchor.y - this.anchor.height / Creature.intTable[2], Creature.intTable[2]);
										SpriteEffect2.spawnAt(Creature.intTable[67], this.anchor.x + Creature.intTable[63],
												this.anchor.y - this.anchor.height / Creature.intTable[2], Creature.intTable[2]);
									} else if (isEqual(this.currentFrame().kind, Creature.intTable[68])) {
										if (isGreater(this.anchor.x, this.posX)) {
											SpriteEffect2.spawnAt(Creature.intTable[69], this.posX + this.anchorX / Creature.intTable[2],
													this.posY - this.anchorY / Creature.intTable[2] - Creature.intTable[18],
													Creature.intTable[0]);
										} else {
											SpriteEffect2.spawnFacing(Creature.intTable[69], this.posX - this.anchorX / Creature.intTable[2],
													this.posY - this.anchorY / Creature.intTable[2] - Creature.intTable[18],
													Creature.intTable[0], (byte) Creature.intTable[3]);
										}
										SpriteEffect2.spawnOn(Creature.intTable[70], this.anchor, Creature.intTable[2]);
									} else if (isEqual(this.currentFrame().kind, Creature.intTable[71])) {
										if (isSame(this.anchor, Player.local())) {
											World.hurtFlash = Creature.intTable[0];
											World.hurtTicks = Creature.intTable[1];
										}
										SpriteEffect2.spawnOn(Creature.intTable[72], this.anchor, Creature.intTable[2]);
									} else if (isNotEqual(this.currentFrame().kind, Creature.intTable[73])
											&& isNotEqual(this.currentFrame().kind, Creature.intTable[74])) {
										if (isNotEqual(this.currentFrame().kind, Creature.intTable[75])
												&& isNotEqual(this.currentFrame().kind, Creature.intTable[76])) {
											if (isNotEqual(this.currentFrame().kind, Creature.intTable[77])
													&& isNotEqual(this.currentFrame().kind, Creature.intTable[78])) {
												if (isEqual(this.currentFrame().kind, Creature.intTable[79])) {
													if (isGreater(this.anchor.x, this.posX)) {
														SpriteEffect2.spawnAt(Creature.intTable[80],
																this.posX + this.anchorX / Creature.intTable[2],
																this.posY - Creature.intTable[18], Creature.intTable[0]);
													} else {
														SpriteEffect2.spawnFacing(Creature.intTable[80],
																this.posX - this.anchorX / Creature.intTable[2],
																this.posY - Creature.intTable[18], Creature.intTable[0],
																(byte) Creature.intTable[3]);
													}
													SpriteEffect2.spawnOn(Creature.intTable[72], this.anchor, Creature.intTable[0]);
												} else if (isNotEqual(this.currentFrame().kind, Creature.intTable[81])
														&& isNotEqual(this.currentFrame().kind, Creature.intTable[82])) {
													// Kinds not matched in this chain spawn no effect;
													// the hit was already applied above.
													if (isEqual(this.currentFrame().kind, Creature.intTable[56])) {
														if (isGreater(this.anchor.x, this.posX)) {
															SpriteEffect2.spawnAt(Creature.intTable[83],
																	this.posX + this.anchorX / Creature.intTable[2], this.posY,
																	Creature.intTable[0]);
														} else {
															SpriteEffect2.spawnFacing(Creature.intTable[83],
																	this.posX - this.anchorX / Creature.intTable[2], this.posY,
																	Creature.intTable[0], (byte) Creature.intTable[3]);
														}
													} else if (isEqual(this.currentFrame().kind, Creature.intTable[55])) {
														if (isGreater(this.anchor.x, this.posX)) {
															SpriteEffect2.spawnAt(Creature.intTable[58],
																	this.posX + this.anchorX / Creature.intTable[2], this.posY,
																	Creature.intTable[0]);
														} else {
															SpriteEffect2.spawnFacing(Creature.intTable[58],
																	this.posX - this.anchorX / Creature.intTable[2], this.posY,
																	Creature.intTable[0], (byte) Creature.intTable[3]);
														}
													} else if (isEqual(this.currentFrame().kind, Creature.intTable[84])) {
														if (isGreater(this.anchor.x, this.posX)) {
															SpriteEffect2.spawnAt(Creature.intTable[85],
																	this.posX + this.anchorX / Creature.intTable[2], this.posY,
																	Creature.intTable[0]);
														} else {
															SpriteEffect2.spawnFacing(Creature.intTable[85],
																	this.posX - this.anchorX / Creature.intTable[2], this.posY,
																	Creature.intTable[0], (byte) Creature.intTable[3]);
														}
													} else if (isEqual(this.currentFrame().kind, Creature.intTable[86])) {
														if (isGreater(this.anchor.x, this.posX)) {
															SpriteEffect2.spawnAt(Creature.intTable[77],
																	this.posX + this.anchorX / Creature.intTable[2], this.posY,
																	Creature.intTable[0]);
														} else {
															SpriteEffect2.spawnFacing(Creature.intTable[77],
																	this.posX - this.anchorX / Creature.intTable[2], this.posY,
																	Creature.intTable[0], (byte) Creature.intTable[3]);
														}
													} else if (isEqual(this.currentFrame().kind, Creature.intTable[87])) {
														if (isGreater(this.anchor.x, this.posX)) {
															SpriteEffect2.spawnAt(Creature.intTable[57],
																	this.posX + this.anchorX / Creature.intTable[2], this.posY,
																	Creature.intTable[0]);
														} else {
															SpriteEffect2.spawnFacing(Creature.intTable[57],
																	this.posX - this.anchorX / Creature.intTable[2], this.posY,
																	Creature.intTable[0], (byte) Creature.intTable[3]);
														}
													} else if (isEqual(this.currentFrame().kind, Creature.intTable[88])) {
														if (isGreater(this.anchor.x, this.posX)) {
															SpriteEffect2.spawnAt(Creature.intTable[77],
																	this.posX + this.anchorX / Creature.intTable[2], this.posY,
																	Creature.intTable[0]);
														} else {
															SpriteEffect2.spawnFacing(Creature.intTable[77],
																	this.posX - this.anchorX / Creature.intTable[2], this.posY,
																	Creature.intTable[0], (byte) Creature.intTable[3]);
														}
													} else if (isEqual(this.currentFrame().kind, Creature.intTable[89])) {
														if (isGreater(this.anchor.x, this.posX)) {
															SpriteEffect2.spawnAt(Creature.intTable[90],
																	this.posX + this.anchorX / Creature.intTable[2], this.posY,
																	Creature.intTable[0]);
															SpriteEffect2.spawnAt(Creature.intTable[91], this.anchor.x, this.anchor.y,
																	Creature.intTable[0]);
														} else {
															SpriteEffect2.spawnFacing(Creature.intTable[90],
																	this.posX - this.anchorX / Creature.intTable[2], this.posY,
																	Creature.intTable[0], (byte) Creature.intTable[3]);
															SpriteEffect2.spawnAt(Creature.intTable[91], this.anchor.x, this.anchor.y,
																	Creature.intTable[3]);
														}
													} else if (isEqual(this.currentFrame().kind, Creature.intTable[92])) {
														if (isGreater(this.anchor.x, this.posX)) {
															SpriteEffect2.spawnAt(Creature.intTable[90],
																	this.posX + this.anchorX / Creature.intTable[2], this.posY,
																	Creature.intTable[0]);
															SpriteEffect2.spawnAt(Creature.intTable[31], this.anchor.x, this.anchor.y,
																	Creature.intTable[0]);
														} else {
															SpriteEffect2.spawnFacing(Creature.intTable[90],
																	this.posX - this.anchorX / Creature.intTable[2], this.posY,
																	Creature.intTable[0], (byte) Creature.intTable[3]);
															SpriteEffect2.spawnAt(Creature.intTable[31], this.anchor.x, this.anchor.y,
																	Creature.intTable[3]);
														}
													}
												} else {
													if (isGreater(this.anchor.x, this.posX)) {
														SpriteEffect2.spawnAt(Creature.intTable[83],
																this.posX + this.anchorX / Creature.intTable[2], this.posY,
																Creature.intTable[0]);
													} else {
														SpriteEffect2.spawnFacing(Creature.intTable[83],
																this.posX - this.anchorX / Creature.intTable[2], this.posY,
																Creature.intTable[0], (byte) Creature.intTable[3]);
													}
													SpriteEffect2.spawnOn(Creature.intTable[70], this.anchor, Creature.intTable[0]);
												}
											} else {
												if (isSame(this.anchor, Player.local())) {
													World.hurtFlash = Creature.intTable[0];
													World.hurtTicks = Creature.intTable[1];
												}
												SpriteEffect2.spawnOn(Creature.intTable[93], this.anchor, Creature.intTable[2]);
												SpriteEffect2.spawnAt(Creature.intTable[94], this.anchor.x - Creature.intTable[63],
														this.anchor.y - Creature.intTable[63], Creature.intTable[0]);
												SpriteEffect2.spawnAt(Creature.intTable[94], this.anchor.x + Creature.intTable[63],
														this.anchor.y - Creature.intTable[63], Creature.intTable[0]);
												SpriteEffect2.spawnAt(Creature.intTable[94], this.anchor.x - Creature.intTable[52],
														this.anchor.y, Creature.intTable[2]);
												SpriteEffect2.spawnAt(Creature.intTable[94], this.anchor.x + Creature.intTable[52],
														this.anchor.y, Creature.intTable[2]);
											}
										} else {
											if (isGreater(this.anchor.x, this.posX)) {
												SpriteEffect2.spawnAt(Creature.intTable[58], this.posX + this.anchorX / Creature.intTable[2],
														this.posY, Creature.intTable[0]);
											} else {
												SpriteEffect2.spawnFacing(Creature.intTable[58],
														this.posX - this.anchorX / Creature.intTable[2], this.posY, Creature.intTable[0],
														(byte) Creature.intTable[3]);
											}
											// This effect is mirrored by the facing field itself
											// rather than by the anchor's side.
											SpriteEffect2.spawnFacing(Creature.intTable[95], this.posX, this.posY, Creature.intTable[0],
													(byte) this.facing);
											SpriteEffect2.spawnOn(Creature.intTable[72], this.anchor, Creature.intTable[0]);
										}
									} else {
										if (isSame(this.anchor, Player.local())) {
											World.hurtFlash = Creature.intTable[0];
											World.hurtTicks = Creature.intTable[1];
										}
										SpriteEffect2.spawnOn(Creature.intTable[93], this.anchor, Creature.intTable[2]);
										SpriteEffect2.spawnAt(Creature.intTable[94], this.anchor.x - Creature.intTable[63],
												this.anchor.y - Creature.intTable[63], Creature.intTable[0]);
										SpriteEffect2.spawnAt(Creature.intTable[94], this.anchor.x + Creature.intTable[63],
												this.anchor.y - Creature.intTable[63], Creature.intTable[0]);
										SpriteEffect2.spawnAt(Creature.intTable[94], this.anchor.x - Creature.intTable[52],
												this.anchor.y, Creature.intTable[2]);
										SpriteEffect2.spawnAt(Creature.intTable[94], this.anchor.x + Creature.intTable[52],
												this.anchor.y, Creature.intTable[2]);
									}
								} else if (!isLess(MathUtil.flipSign(targetX - this.posX), Creature.intTable[47])
										|| isGreaterOrEqual(MathUtil.flipSign(targetY - this.posY), Creature.intTable[53])) {
									// Out of close range: ranged attack or effect on the target.
									if (isNonZero(this.active2 ? 1 : 0)) {
										if (isEqual(this.currentFrame().kind, Creature.intTable[20])) {
											if (isGreater(this.anchor.x, this.posX)) {
												SpriteEffect2.spawnAt(Creature.intTable[24], this.anchor.x, this.anchor.y,
														Creature.intTable[0]);
											} else {
												SpriteEffect2.spawnFacing(Creature.intTable[24], this.anchor.x, this.anchor.y,
														Creature.intTable[0], (byte) Creature.intTable[3]);
											}
										} else if (isEqual(this.currentFrame().kind, Creature.intTable[19])) {
											if (isGreater(this.anchor.x, this.posX)) {
												SpriteEffect2.spawnAt(Creature.intTable[5], this.anchor.x, this.anchor.y,
														Creature.intTable[0]);
											} else {
												SpriteEffect2.spawnFacing(Creature.intTable[5], this.anchor.x, this.anchor.y,
														Creature.intTable[0], (byte) Creature.intTable[3]);
											}
										} else if (isNotEqual(this.currentFrame().kind, Creature.intTable[59])
												&& isNotEqual(this.currentFrame().kind, Creature.intTable[61])) {
											if (isEqual(this.currentFrame().kind, Creature.intTable[64])) {
												SpriteEffect2.spawnOn(Creature.intTable[96], this.anchor, Creature.intTable[2]);
												this.visible = Creature.intTable[1] != 0;
												this.anchor.applyHit(this.stateA, this.stateB, this.active2, this.currentFrame().kind);
											} else if (isEqual(this.currentFrame().kind, Creature.intTable[68])) {
												if (isSame(this.anchor, Player.local())) {
													World.hurtFlash = Creature.intTable[0];
													World.hurtTicks = Creature.intTable[1];
												}
												SpriteEffect2.spawnOn(Creature.intTable[97], this.anchor, Creature.intTable[2]);
												this.visible = Creature.intTable[1] != 0;
												this.anchor.applyHit(this.stateA, this.stateB, this.active2, this.currentFrame().kind);
											} else if (isEqual(this.currentFrame().kind, Creature.intTable[71])) {
												// The projectile starts beside the creature, offset
												// in x by (facing - intTable[0]) * intTable[98], so
												// the side it starts on follows facing.
												HomingShot.spawnHoming(
														this.posX + (this.facing - Creature.intTable[0]) * Creature.intTable[98],
														this.posY - Creature.intTable[98], this.active2, this.spawnTile,
														this.currentFrame().kind, this.stateA, this.stateB, this.anchor);
											} else if (isNotEqual(this.currentFrame().kind, Creature.intTable[73])
													&& isNotEqual(this.currentFrame().kind, Creature.intTable[74])) {
												if (isNotEqual(this.currentFrame().kind, Creature.intTable[75])
														&& isNotEqual(this.currentFrame().kind, Creature.intTable[76])) {
													if (isNotEqual(this.currentFrame().kind, Creature.intTable[77])
															&& isNotEqual(this.currentFrame().kind, Creature.intTable[78])) {
														if (isEqual(this.currentFrame().kind, Creature.intTable[79])) {
															SpriteEffect2.spawnOn(Creature.intTable[99], this.anchor, Creature.intTable[2]);
															this.visible = Creature.intTable[1] != 0;
															this.anchor.applyHit(this.stateA, this.stateB, this.active2,
																	this.currentFrame().kind);
														} else if (isNotEqual(this.currentFrame().kind, Creature.intTable[81])
																&& isNotEqual(this.currentFrame().kind, Creature.intTable[82])) {
															if (isEqual(this.currentFrame().kind, Creature.intTable[56])) {
																SpriteEffect2.spawnAt(Creature.intTable[93], this.anchor.x + Creature.intTable[18],
																		this.anchor.y, Creature.intTable[0]);
																SpriteEffect2.spawnAt(Creature.intTable[93], this.anchor.x - Creature.intTable[18],
																		this.anchor.y, Creature.intTable[0]);
																SpriteEffect2.spawnOn(Creature.intTable[93], this.anchor, Creature.intTable[0]);
																this.visible = Creature.intTable[1] != 0;
																this.anchor.applyHit(this.stateA, this.stateB, this.active2,
																		this.currentFrame().kind);
															} else if (isEqual(this.currentFrame().kind, Creature.intTable[55])) {
																SpriteEffect2.spawnAt(Creature.intTable[100], this.anchor.x + Creature.intTable[18],
																		this.anchor.y, Creature.intTable[0]);
																SpriteEffect2.spawnAt(Creature.intTable[100], this.anchor.x - Creature.intTable[18],
																		this.anchor.y, Creature.intTable[0]);
																SpriteEffect2.spawnOn(Creature.intTable[100], this.anchor, Creature.intTable[0]);
																this.visible = Creature.intTable[1] != 0;
																this.anchor.applyHit(this.stateA, this.stateB, this.active2,
																		this.currentFrame().kind);
															} else if (isEqual(this.currentFrame().kind, Creature.intTable[84])) {
																SpriteEffect2.spawnAt(Creature.intTable[57], this.anchor.x + Creature.intTable[18],
																		this.anchor.y, Creature.intTable[0]);
																SpriteEffect2.spawnAt(Creature.intTable[57], this.anchor.x - Creature.intTable[18],
																		this.anchor.y, Creature.intTable[0]);
																SpriteEffect2.spawnOn(Creature.intTable[57], this.anchor, Creature.intTable[0]);
																this.visible = Creature.intTable[1] != 0;
																this.anchor.applyHit(this.stateA, this.stateB, this.active2,
																		this.currentFrame().kind);
															} else if (isEqual(this.currentFrame().kind, Creature.intTable[86])) {
																SpriteEffect2.spawnAt(Creature.intTable[85], this.anchor.x + Creature.intTable[18],
																		this.anchor.y, Creature.intTable[0]);
																SpriteEffect2.spawnAt(Creature.intTable[85], this.anchor.x - Creature.intTable[18],
																		this.anchor.y, Creature.intTable[0]);
																SpriteEffect2.spawnOn(Creature.intTable[85], this.anchor, Creature.intTable[0]);
																this.visible = Creature.intTable[1] != 0;
																this.anchor.applyHit(this.stateA, this.stateB, this.active2,
																		this.currentFrame().kind);
															} else if (isEqual(this.currentFrame().kind, Creature.intTable[87])) {
																SpriteEffect2.spawnAt(Creature.intTable[77], this.anchor.x + Creature.intTable[18],
																		this.anchor.y, Creature.intTable[0]);
																SpriteEffect2.spawnAt(Creature.intTable[77], this.anchor.x - Creature.intTable[18],
																		this.anchor.y, Creature.intTable[0]);
																SpriteEffect2.spawnOn(Creature.intTable[77], this.anchor, Creature.intTable[0]);
																this.visible = Creature.intTable[1] != 0;
																this.anchor.applyHit(this.stateA, this.stateB, this.active2,
																		this.currentFrame().kind);
															} else if (isEqual(this.currentFrame().kind, Creature.intTable[88])) {
																SpriteEffect2.spawnAt(Creature.intTable[58], this.anchor.x + Creature.intTable[18],
																		this.anchor.y, Creature.intTable[0]);
																SpriteEffect2.spawnAt(Creature.intTable[58], this.anchor.x - Creature.intTable[18],
																		this.anchor.y, Creature.intTable[0]);
																SpriteEffect2.spawnOn(Creature.intTable[58], this.anchor, Creature.intTable[0]);
																this.visible = Creature.intTable[1] != 0;
																this.anchor.applyHit(this.stateA, this.stateB, this.active2,
																		this.currentFrame().kind);
															} else if (isEqual(this.currentFrame().kind, Creature.intTable[89])) {
																SpriteEffect2.spawnAt(Creature.intTable[101], this.anchor.x + Creature.intTable[18],
																		this.anchor.y, Creature.intTable[0]);
																SpriteEffect2.spawnAt(Creature.intTable[101], this.anchor.x - Creature.intTable[18],
																		this.anchor.y, Creature.intTable[0]);
																SpriteEffect2.spawnOn(Creature.intTable[101], this.anchor, Creature.intTable[0]);
																SpriteEffect2.spawnOn(Creature.intTable[91], this.anchor, Creature.intTable[0]);
																this.visible = Creature.intTable[1] != 0;
																this.anchor.applyHit(this.stateA, this.stateB, this.active2,
																		this.currentFrame().kind);
															} else if (isEqual(this.currentFrame().kind, Creature.intTable[92])) {
																SpriteEffect2.spawnAt(Creature.intTable[102], this.anchor.x + Creature.intTable[18],
																		this.anchor.y, Creature.intTable[0]);
																SpriteEffect2.spawnAt(Creature.intTable[102], this.anchor.x - Creature.intTable[18],
																		this.anchor.y, Creature.intTable[0]);
																SpriteEffect2.spawnOn(Creature.intTable[102], this.anchor, Creature.intTable[0]);
																SpriteEffect2.spawnOn(Creature.intTable[31], this.anchor, Creature.intTable[0]);
																this.visible = Creature.intTable[1] != 0;
																this.anchor.applyHit(this.stateA, this.stateB, this.active2,
																		this.currentFrame().kind);
															}
														} else {
															SpriteEffect2.spawnOn(Creature.intTable[103], this.anchor, Creature.intTable[0]);
															this.visible = Creature.intTable[1] != 0;
															this.anchor.applyHit(this.stateA, this.stateB, this.active2,
																	this.currentFrame().kind);
														}
													} else {
														HomingShot.spawnHoming(
																this.posX + (this.facing - Creature.intTable[0]) * Creature.intTable[53],
																this.posY - Creature.intTable[52], this.active2, this.spawnTile,
																this.currentFrame().kind, this.stateA, this.stateB, this.anchor);
													}
												} else {
													if (isSame(this.anchor, Player.local())) {
														World.hurtFlash = Creature.intTable[0];
														World.hurtTicks = Creature.intTable[1];
													}
													SpriteEffect2.spawnOn(Creature.intTable[104], this.anchor, Creature.intTable[0]);
													this.visible = Creature.intTable[1] != 0;
													this.anchor.applyHit(this.stateA, this.stateB, this.active2, this.currentFrame().kind);
												}
											} else {
												if (isSame(this.anchor, Player.local())) {
													World.hurtFlash = Creature.intTable[0];
													World.hurtTicks = Creature.intTable[1];
												}
												SpriteEffect2.spawnOn(Creature.intTable[105], this.anchor, Creature.intTable[2]);
												SpriteEffect2.spawnAt(Creature.intTable[106], this.anchor.x - Creature.intTable[52],
														this.anchor.y, Creature.intTable[2]);
												SpriteEffect2.spawnAt(Creature.intTable[106], this.anchor.x + Creature.intTable[52],
														this.anchor.y, Creature.intTable[2]);
												this.visible = Creature.intTable[1] != 0;
												this.anchor.applyHit(this.stateA, this.stateB, this.active2, this.currentFrame().kind);
											}
										} else {
											HomingShot.spawnHoming(this.posX + (this.facing - Creature.intTable[0]) * Creature.intTable[53],
													this.posY - Creature.intTable[52], this.active2, this.spawnTile,
													this.currentFrame().kind, this.stateA, this.stateB, this.anchor);
										}
									} else {
										HomingShot.spawnHoming(this.posX - Creature.intTable[18],
												this.posY + this.facing * Creature.intTable[43], this.active2, this.level,
												this.currentFrame().kind, this.stateA, this.stateB, this.anchor);
									}
									// visible is cleared after every ranged action, which keeps
									// the pending-hit step before the switch from applying a
									// second hit.
									this.visible = Creature.intTable[1] != 0;
								} else {
									// Neither close enough for the close-range branch nor far
									// enough for the ranged branch: the hit is applied directly
									// with no effect.
									this.anchor.applyHit(this.stateA, this.stateB, this.active2, this.currentFrame().kind);
									this.visible = Creature.intTable[1] != 0;
								}
							} else if (isNotEqual(this.targetKind, Creature.intTable[0])) {
								// Other target kinds need no action here.
							} else {
								// For a motion target, getting close just sets reached; otherwise
								// a pursuit projectile is launched at it, placed a further
								// intTable[52] lower in y for active2 creatures.
								if (isLess(MathUtil.flipSign(targetX - this.posX), Creature.intTable[47])
										&& isLess(MathUtil.flipSign(targetY - this.posY), Creature.intTable[53])) {
									this.motion.reached = Creature.intTable[0] != 0;
								} else if (isNonZero(this.active2 ? 1 : 0)) {
									HomingShot.spawnPursuit(this.posX - Creature.intTable[18],
											this.posY + this.facing * Creature.intTable[43] - Creature.intTable[52], this.motion);
								} else {
									HomingShot.spawnPursuit(this.posX - Creature.intTable[18],
											this.posY + this.facing * Creature.intTable[43], this.motion);
								}
								this.visible = Creature.intTable[1] != 0;
							}
						}
						int newFacing;
						// Facing is refreshed every pursuit tick; when posX equals targetX the
						// isLess test fails and intTable[3] is chosen.
						if (isLess(this.posX, targetX)) {
							newFacing = Creature.intTable[0];
						} else {
							newFacing = Creature.intTable[3];
						}
						this.facing = newFacing;
						break;
					}
					// Same return-home step as in the attack-frame branch, except that frameIndex
					// is not reset here.
					if (isEqual(this.counter, Creature.intTable[0])) {
						if (isNonZero(Creature.frames[this.typeId].moveType) && isZero(this.active ? 1 : 0)
								&& isZero(this.canMove ? 1 : 0) && isZero(this.canTurn ? 1 : 0)) {
							this.posX += (this.centerX - this.posX) / Creature.intTable[45];
							this.posY += (this.centerY - this.posY) / Creature.intTable[45];
						}
						if (isLess(MathUtil.flipSign(this.centerX - this.posX), Creature.intTable[18])
								&& isLess(MathUtil.flipSign(this.centerY - this.posY), Creature.intTable[18])) {
							this.animTick = Creature.intTable[2];
							this.counter = Creature.intTable[1];
							this.baseDistance = Creature.intTable[1];
						}
					}
					break;
				}
				this.move();
				break;
			}
			this.updateState2();
			break;
		case 4:
			this.animTicks = Creature.intTable[1];
			this.animIndex = Creature.intTable[1];
			this.counter += Creature.intTable[0];
			// Rising state: after intTable[63] + jitter % intTable[18] ticks, posY is reduced by
			// intTable[2] once and the creature moves to state intTable[18] with counter cleared.
			if (isGreater(this.counter, Creature.intTable[63] + this.jitter % Creature.intTable[18])) {
				this.posY -= Creature.intTable[2];
				this.animTick = Creature.intTable[18];
				this.counter = Creature.intTable[1];
			}
			break;
		case 5:
			try {
				// Only active2 creatures step through loopFrames here, one frame every
				// intTable[45] frame ticks. A null loopFrames throws NullPointerException, which
				// the catch below absorbs, so the index check cannot fail the tick.
				if (isZero(GameCanvas.frameTick % Creature.intTable[45]) && isNonZero(this.active2 ? 1 : 0)) {
					this.frameIndex += Creature.intTable[0];
					if (isGreater(this.frameIndex, Creature.frames[this.typeId].loopFrames.length - Creature.intTable[0])) {
						this.frameIndex = Creature.intTable[1];
					}
				}
			} catch (Exception ignored) {
				// A missing frame table leaves the index unchanged.
			}
			this.animTicks = Creature.intTable[1];
			// The frame counter is settled before moveCycle() runs, so it works with the updated
			// frameIndex.
			this.moveCycle();
			break;
		case 6:
			this.animTicks = Creature.intTable[1];
			// Drop: counter acts as a growing speed added to posY until the creature reaches
			// centerY; posY is then clamped to exactly centerY so it never ends below the home
			// line.
			this.counter += Creature.intTable[0];
			this.posY += this.counter;
			if (isGreaterOrEqual(this.posY, this.centerY)) {
				this.posY = this.centerY;
				this.counter = Creature.intTable[1];
				this.animTick = Creature.intTable[18];
			}
			break;
		case 7:
			this.updateState();
			break;
		case 8:
			this.animIndex = Creature.intTable[1];
			break;
		case 9:
			// Pause state: the frame comes from getPauseValue, and a result of intTable[0] sets
			// the state to intTable[9], the same state forced for anchorless types near the top.
			this.animIndex = this.getPauseValue(GameCanvas.frameTick);
			if (isEqual(this.animIndex, Creature.intTable[0])) {
				this.animTick = Creature.intTable[9];
			}
			break;
		default:
			break;
		}
		// Every state that finishes through break reaches these steps; only the early returns skip
		// them.
		this.updateMovement2();
		// Removal needs both ready and a non-positive baseX; only creatures with a positive
		// spawnTile are also handed to BaseTask.release.
		if (isNonZero(this.ready ? 1 : 0) && isNonPositive(this.baseX)) {
			World.entities.removeElement(this);
			if (isPositive(this.spawnTile)) {
				BaseTask.release(this);
			}
		}
		// Runs last so tickEntries receives the state this tick ended in, including any transition
		// just made.
		this.tickEntries((byte) Creature.intTable[0], this.animTick);
	}

}
