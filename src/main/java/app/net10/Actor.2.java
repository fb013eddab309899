package app.net10;

public final class Actor extends ChatClient2 {
	/**
	 * This is shared sprite data indexed by animType. Every Actor reads it, and the entry for its
	 * animType must exist before update does anything.
	 */
	public static SocketClient6[] frames;
	public int alive;
	public int subType;
	public int posX, posY;
	private int animIndex;
	public int facing = constants[0];
	private int dirY = constants[0];
	public int state;
	private int phase, animPhase, animStep;
	public int anchorX, anchorY, offsetX, height;
	private int cooldown;
	public short cooldown2;
	public boolean hasPathA, canMove, active3, flagP, blocked;
	private ChatClient3 events = new ChatClient3();
	public int animType;
	private Session target;
	private ChatClient6 owner;
	public int moveX, moveY;
	private int targetKind;
	public short iconId, ownerKey;
	public boolean active4;
	/**
	 * startTime is compared against a fixed 1200 ms window in the drifting state.
	 */
	private long startTime = 0L;
	private int frameIndex = constants[1];
	public static Session selected;
	/**
	 * baseTime is a delay shared by all actors and added to lastTime before an attack wait may
	 * end.
	 */
	private static long baseTime;
	private boolean dead;
	public boolean active = constants[0] != 0;
	private long lastTime;
	private Actor leader;
	private Session lastTarget;
	private short attackType;
	private static byte[][] spriteData;
	private static int[] constants;

	/**
	 * update advances this actor by one tick. It runs the state machine on state, then movement,
	 * removal and state sync. It does nothing when the sprite data for animType is absent.
	 */
	public final void update() {
		int ready;
		// The actor is ready only if frames, images and (when active4 is false) the image at
		// animIndex all exist. The state must also be nonzero. Otherwise the whole update is
		// skipped.
		checkFrame: {
			// animType indexes frames with no range check, so it must stay within frames.length or
			// this line throws.
			if (isMissing(frames[animType])) {
				ready = constants[1];
			} else if (isMissing(frames[animType].images)) {
				ready = constants[1];
			} else {
				// animIndex is checked against the image array only when active4 is false. When
				// active4 is true, animIndex is not bounded here.
				if (isZero(active4 ? 1 : 0)) {
					if (isAtLeast(animIndex, frames[animType].images.length)) {
						ready = constants[1];
						break checkFrame;
					}
					if (isMissing(frames[animType].images[animIndex])) {
						ready = constants[1];
						break checkFrame;
					}
				}
				ready = isTrue(state) ? constants[0] : constants[1];
			}
		}
		if (isTrue(ready)) {
			// With no target, the listed animTypes are forced into the fade state, even if another
			// state was set.
			if (isMissing(target)
					&& (!intNotEquals(animType, constants[4])
							|| !intNotEquals(animType, constants[5]) || intEquals(
							animType, constants[6]))) {
				state = constants[9];
			}
			// This early return also skips moveTowardTarget, the dead-actor removal and syncState
			// for this tick.
			if (isMissing(events)
					&& !isZero(frames[animType].status)) {
				return;
			}
			// A hit still pending from an earlier tick is delivered once here. The target is then
			// cleared and active reset, so the same hit is never applied on the next tick.
			if (intNotEquals(state, constants[13]) && isTrue(active ? 1 : 0)) {
				if (isNotNull(target)) {
					target.takeHit(moveX, moveY, active4, currentFrame().count);
					target = null;
				}
				active = constants[1] != 0;
			}
			// When alive is not positive, the state is overridden unless cooldown2 holds the
			// excluded value.
			if (isNotPositive(alive)) {
				if (intNotEquals(cooldown2, constants[3])) {
					state = constants[0];
				}
			}
			switch (state) {
			case 6: {
				cooldown = constants[1];
				// phase acts as a velocity that grows each tick, so the fall accelerates until it
				// is clamped at anchorY.
				phase += constants[0];
				posY += phase;
				if (isAtLeast(posY, anchorY)) {
					posY = anchorY;
					phase = constants[1];
					state = constants[18];
				}
			}
				break;
			case 1: {
				hasPathA = constants[1] != 0;
				canMove = constants[1] != 0;
				active3 = constants[1] != 0;
				flagP = constants[1] != 0;
				blocked = constants[1] != 0;
				if (intNotEquals(animType, constants[14])
						&& intNotEquals(animType, constants[15])) {
					// The fall here also accelerates via phase. animPhase is the horizontal drift
					// added to posX each tick.
					phase += constants[0];
					posY += phase;
					// The drift rule is read from the selected session's profile when there is
					// one, and otherwise from the current session. With neither profile present,
					// animPhase is left unchanged.
					if (isNotNull(selected)) {
						if (isNotNull(selected.profile)) {
							// At or above the config threshold, the drift changes by the larger
							// step every constants[17] ticks; below it, by the single step every
							// constants[2] ticks. The two branches move animPhase in opposite
							// directions.
							if (isAtLeast2(selected.profile.config.value, constants[16])) {
								if (isZero(GameCanvas.frameTick % constants[17])) {
									if (isAtLeast2(animPhase, constants[0])) {
										animPhase += constants[18];
									} else if (isAtMost(animPhase, constants[3])) {
										animPhase -= constants[18];
									}
								}
							} else if (isZero(GameCanvas.frameTick % constants[2])) {
								if (isAtLeast2(animPhase, constants[0])) {
									animPhase -= constants[0];
								} else if (isAtMost(animPhase, constants[3])) {
									animPhase += constants[0];
								}
							}
						}
					} else if (isNotNull(Session.current())
							&& isNotNull(Session.current().profile)) {
						if (isAtLeast2(Session.current().profile.config.value, constants[16])) {
							if (isZero(GameCanvas.frameTick % constants[17])) {
								if (isAtLeast2(animPhase, constants[0])) {
									animPhase += constants[18];
								} else if (isAtMost(animPhase, constants[3])) {
									animPhase -= constants[18];
								}
							}
						} else if (isZero(GameCanvas.frameTick % constants[2])) {
							if (isAtLeast2(animPhase, constants[0])) {
								animPhase -= constants[0];
							} else if (isAtMost(animPhase, constants[3])) {
								animPhase += constants[0];
							}
						}
					}
					posX += animPhase;
					final Actor actor;
					if (intNotEquals(animType, constants[19])
							&& intNotEquals(animType, constants[20])) {
						if (intNotEquals(animType, constants[4])
								&& intNotEquals(animType, constants[21])
								&& intNotEquals(animType, constants[7])
								&& intNotEquals(animType, constants[5])
								&& intNotEquals(animType, constants[22])
								&& intNotEquals(animType, constants[23])) {
							if (intNotEquals(animType, constants[24])
									&& intNotEquals(animType, constants[25])
									&& intNotEquals(animType, constants[26])
									&& intNotEquals(animType, constants[27])
									&& intNotEquals(animType, constants[28])
									&& intNotEquals(animType, constants[29])
									&& intNotEquals(animType, constants[30])) {
								if (intNotEquals(animType, constants[31])
										&& intNotEquals(animType, constants[32])) {
									if (intEquals(animType, constants[6])) {
										actor = this;
										actor.animIndex = constants[9];
									} else {
										if (intNotEquals(animType, constants[33])
												&& intNotEquals(animType, constants[34])
												&& intNotEquals(animType, constants[35])
												&& intNotEquals(animType, constants[36])
												&& intNotEquals(animType, constants[37])
												&& intNotEquals(animType, constants[38])
												&& intNotEquals(animType, constants[39])) {
											if (intEquals(animType, constants[40])) {
												actor = this;
												actor.animIndex = constants[17];
											} else {
												if (intEquals(animType, constants[41])) {
													actor = this;
													actor.animIndex = constants[18];
												} else {
													if (intEquals(animType, constants[42])) {
														actor = this;
														actor.animIndex = constants[43];
													} else {
														actor = this;
														actor.animIndex = isTrue(active4 ? 1 : 0) ? constants[43] : constants[2];
													}
												}
											}
										} else {
											actor = this;
											actor.animIndex = constants[13];
										}
									}
								} else {
									actor = this;
									actor.animIndex = constants[44];
								}
							} else {
								actor = this;
								actor.animIndex = constants[45];
							}
						} else {
							actor = this;
							actor.animIndex = constants[46];
						}
					} else {
						actor = this;
						actor.animIndex = constants[44];
					}
					// The map bounds are scaled by constants[47] to match actor coordinates. posY
					// must not exceed the bottom, and posX must lie in [left, right).
					if (isAtMost2(posY, World.mapBottom * constants[47])
							&& isAtLeast(posX, World.mapLeft * constants[47])
							&& !isAtLeast2(posX, World.mapRight * constants[47])) {
						// A bounce happens only when animStep is zero and the tile flag bits are
						// all set. animStep then counts down, so the same tile cannot bounce the
						// actor again on the next few ticks.
						if (isZero(animStep)
								&& intEquals(
										TileMap.flagsAt(posX, posY) & constants[2],
										constants[2])) {
							// Below the threshold the vertical speed is reversed; at or above it,
							// the speed is replaced by a fixed value.
							phase = isAtLeast2(phase, constants[45]) ? constants[48] : -phase;
							animStep = constants[49];
						}
						if (isPositive(animStep)) {
							animStep -= constants[0];
						}
						break;
					}
					// left the map: respawn
					phase = constants[1];
					animPhase = constants[1];
					posX = posY = constants[1];
					// On respawn the countdown restarts from the current frame's timeout, and
					// position and phases go back to the start values.
					alive = currentFrame().timeout;
					state = constants[1];
					animIndex = isAtMost(animType, constants[4]) ? constants[1]
							: respawnFrame(GameCanvas.frameTick);
					cooldown = constants[1];
					// Returning here skips moveTowardTarget, dead-actor removal and syncState, so
					// the respawn state is not synced on this tick.
					return;
				}
				// These two animTypes return to state constants[1] once more than 1200 ms have
				// passed since startTime.
				if (isPositive(compareLongs(System.currentTimeMillis() - startTime, 1200L))) {
					state = constants[1];
				}
			}
				break;
			case 9: {
				// fadeFrame drives the frame from the tick counter, and the state changes once it
				// yields constants[0].
				animIndex = fadeFrame(GameCanvas.frameTick);
				if (intEquals(animIndex, constants[0])) {
					state = constants[9];
				}
			}
				break;
			case 8: {
				animIndex = constants[1];
			}
				break;
			case 7: {
				updateHeading();
			}
				break;
			case 2: {
				cooldown = constants[1];
				// Only active4 actors with animType at or above constants[20] use the height
				// table. If height is null they just hold until the break.
				if (isTrue(active4 ? 1 : 0)
						&& isAtLeast2(animType, constants[20])) {
					if (isNotNull(frames[animType].height)) {
						phase += constants[0];
						if (isZero(GameCanvas.frameTick % constants[2])) {
							frameIndex += constants[0];
						}
						// frameIndex wraps to the start once it reaches the end of the height
						// table. This keeps the lookup on the next line in range.
						if (isAtLeast(frameIndex,
								frames[animType].height.length)) {
							frameIndex = constants[1];
						}
						animIndex = frames[animType].height[frameIndex];
						// The wait ends only when both conditions hold: phase has reached the
						// threshold plus a per-actor remainder of cooldown2, and the clock has
						// passed lastTime plus the shared baseTime.
						if (isAtLeast2(phase, constants[43]
								+ cooldown2 % constants[43])
								&& isNonNegative(compareLongs(System.currentTimeMillis()
										- (lastTime + baseTime), 0L))) {
							state = constants[18];
							phase = constants[1];
						}
					}
					break;
				}
				switch (frames[animType].kind) {
				case 0:
				case 1:
				case 2:
				case 3: {
					if (intNotEquals(animType, constants[19])
							&& intNotEquals(animType, constants[20])) {
						if (intNotEquals(animType, constants[31])
								&& intNotEquals(animType, constants[6])
								&& intNotEquals(animType, constants[21])
								&& intNotEquals(animType, constants[7])
								&& intNotEquals(animType, constants[5])
								&& intNotEquals(animType, constants[22])
								&& intNotEquals(animType, constants[25])
								&& intNotEquals(animType, constants[26])
								&& intNotEquals(animType, constants[32])
								&& intNotEquals(animType, constants[27])) {
							if (intNotEquals(animType, constants[4])
									&& intNotEquals(animType, constants[5])) {
								if (intEquals(animType, constants[42])) {
									animIndex = constants[45];
								} else {
									animIndex = constants[1];
								}
							} else {
								animIndex = constants[44];
							}
						} else {
							animIndex = constants[0];
						}
					} else {
						animIndex = constants[0];
					}
					phase += constants[0];
					// Same end rule as the active4 branch: a phase threshold offset by cooldown2,
					// plus the lastTime + baseTime delay. Note that phase is not reset here.
					if (isAtLeast2(phase, constants[43]
							+ cooldown2 % constants[43])
							&& isNonNegative(compareLongs(System.currentTimeMillis()
									- (lastTime + baseTime), 0L))) {
						state = constants[18];
					}
					if (isTrue(active4 ? 1 : 0)) {
						// For active4 the pose alternates on the tick counter, overriding the
						// animIndex chosen above.
						animIndex = isAtLeast2(GameCanvas.frameTick
								% constants[50], constants[0]) ? constants[1] : constants[0];
					}
					break;
				}
				case 4:
				case 5: {
					if (isZero(active4 ? 1 : 0)) {
						animIndex = isAtMost(animType, constants[4]) ? isAtLeast2(
								GameCanvas.frameTick % constants[45],
								constants[0]) ? constants[1]
								: constants[0] : standFrame(GameCanvas.frameTick);
					} else {
						animIndex = frames[animType].height[frameIndex];
					}
					phase += constants[0];
					// For kinds 4 and 5 the wait depends only on phase against cooldown2's
					// remainder; no clock check applies.
					if (isAtLeast2(phase, cooldown2 % constants[13])) {
						state = constants[18];
					}
					break;
				}
				}
			}
				break;
			case 3: {
				if (isMissing(leader) && isMissing(lastTarget)) {
					if (isNegative(attackType)) {
						if (isTrue(active4 ? 1 : 0)
								&& isAtLeast2(animType, constants[20])) {
							if (isNotNull(frames[animType].cooldown2)) {
								if (isZero(phase)) {
									int i = constants[1], j = constants[1];
									// targetKind selects where the target point comes from. 0
									// reads the target session, which must then be non-null. 1
									// reads the owner's majorVersion and minorVersion as x and y.
									// Any other value leaves the point at the default.
									if (isZero(targetKind)) {
										i = target.posX;
										j = target.posY;
									} else if (intEquals(targetKind, constants[0])) {
										i = owner.majorVersion;
										j = owner.minorVersion;
									}
									if (isZero(GameCanvas.frameTick
											% constants[2])) {
										frameIndex += constants[0];
									}
									// When the target is far on both axes, the first cooldown2 row
									// is used; otherwise the second. Wrapping a row also advances
									// phase, ending the wind-up.
									if (isAtLeast(MathUtil.abs(i - posX), constants[51])
											&& isAtLeast(MathUtil.abs(j - posY), constants[43])) {
										if (isAtLeast(frameIndex,
												frames[animType].cooldown2[constants[0]].length)) {
											phase = constants[0];
											frameIndex = constants[1];
										}
										animIndex = frames[animType].cooldown2[constants[0]][frameIndex];
										break;
									}
									if (isAtLeast(frameIndex,
											frames[animType].cooldown2[constants[1]].length)) {
										phase = constants[0];
										frameIndex = constants[1];
									}
									animIndex = frames[animType].cooldown2[constants[1]][frameIndex];
									break;
								}
								if (intEquals(phase, constants[0])) {
									if (isTrue(frames[animType].kind)
											&& isZero(canMove ? 1 : 0)
											&& isZero(flagP ? 1 : 0)
											&& isZero(blocked ? 1 : 0)) {
										// This uses integer division, so once the gap is smaller
										// than the divisor the step is zero. That is why the
										// arrival test below uses a tolerance instead of equality.
										posX += (anchorX - posX) / constants[45];
										posY += (anchorY - posY) / constants[45];
									}
									// The anchor is reached when both axes are within
									// constants[18]. The state then switches and all counters
									// restart.
									if (isAtMost(MathUtil.abs(anchorX - posX),
											constants[18])
											&& isAtMost(MathUtil.abs(anchorY - posY),
													constants[18])) {
										state = constants[2];
										frameIndex = constants[1];
										phase = constants[1];
										animPhase = constants[1];
									}
								}
							}
							break;
						}
						final Actor actor;
						if (intNotEquals(animType, constants[19])
								&& intNotEquals(animType, constants[20])) {
							if (intNotEquals(animType, constants[21])
									&& intNotEquals(animType, constants[7])
									&& intNotEquals(animType, constants[5])) {
								if (intEquals(animType, constants[6])) {
									actor = this;
									actor.animIndex = constants[46];
								} else {
									if (intNotEquals(animType, constants[22])
											&& intNotEquals(animType, constants[25])
											&& intNotEquals(animType, constants[26])
											&& intNotEquals(animType, constants[32])
											&& intNotEquals(animType, constants[31])
											&& intNotEquals(animType, constants[28])
											&& intNotEquals(animType, constants[29])
											&& intNotEquals(animType, constants[30])
											&& intNotEquals(animType, constants[8])) {
										if (intEquals(animType, constants[41])) {
											actor = this;
											actor.animIndex = constants[45];
										} else {
											if (intNotEquals(animType, constants[40])
													&& intNotEquals(animType, constants[4])
													&& intNotEquals(animType, constants[6])
													&& intNotEquals(animType, constants[21])
													&& intNotEquals(animType, constants[5])
													&& intNotEquals(animType, constants[42])) {
												actor = this;
												actor.animIndex = isAtLeast2(GameCanvas.frameTick % constants[45], constants[0]) ? intEquals(frames[animType].kind, constants[18]) ? constants[13] : constants[1] : constants[0];
											} else {
												actor = this;
												actor.animIndex = mapFrame(GameCanvas.frameTick);
											}
										}
									} else {
										actor = this;
										actor.animIndex = constants[13];
									}
								}
							} else {
								actor = this;
								actor.animIndex = constants[44];
							}
						} else {
							actor = this;
							actor.animIndex = constants[44];
						}
						if (isZero(phase)) {
							int k = constants[1], l = constants[1];
							// Same target-point rule as the active4 path: the target session for
							// kind 0, the owner's version fields for kind 1, otherwise the
							// default.
							if (isZero(targetKind)) {
								k = target.posX;
								l = target.posY;
							} else if (intEquals(targetKind, constants[0])) {
								k = owner.majorVersion;
								l = owner.minorVersion;
							}
							if (!isAtLeast(MathUtil.abs(k - posX), constants[47])
									|| !isAtLeast(MathUtil.abs(k - posX), constants[18])
									|| isZero(frames[animType].kind)) {
								int frame;
								pickFrame: {
									if (intNotEquals(animType, constants[4])
											&& intNotEquals(animType, constants[21])
											&& intNotEquals(animType, constants[7])
											&& intNotEquals(animType, constants[5])) {
										if (intEquals(animType, constants[6])) {
											frame = constants[46];
										} else {
											if (intNotEquals(animType, constants[22])
													&& intNotEquals(animType, constants[25])
													&& intNotEquals(animType, constants[26])
													&& intNotEquals(animType, constants[32])
													&& intNotEquals(animType, constants[31])
													&& intNotEquals(animType, constants[8])) {
												if (!intNotEquals(animType, constants[40])
														|| !intNotEquals(animType, constants[4])
														|| !intNotEquals(animType, constants[5])
														|| intEquals(animType, constants[42])) {
													frame = mapFrame(GameCanvas.frameTick);
													break pickFrame;
												}
												if (intEquals(frames[animType].images.length, constants[13])) {
													frame = constants[1];
													break pickFrame;
												}
											}
											frame = constants[13];
										}
									} else {
										frame = constants[44];
									}
								}
								animIndex = frame;
							}
							if (isTrue(active4 ? 1 : 0)
									&& (!isAtLeast(MathUtil.abs(k - posX), constants[51])
											|| !isAtLeast(MathUtil.abs(k - posX), constants[43])
											|| isZero(frames[animType].kind))) {
								animIndex = intEquals(
										frames[animType].images.length,
										constants[13]) ? constants[1] : constants[13];
							}
							if (isTrue(active4 ? 1 : 0)) {
								frameIndex += constants[0];
								// Row choice as in the wind-up: far on both axes uses cooldown2
								// row constants[0], otherwise row constants[1]. frameIndex wraps
								// per row.
								if (isAtLeast(MathUtil.abs(k - posX), constants[51])
										&& isAtLeast(MathUtil.abs(l - posY),
												constants[43])) {
									if (isAtLeast(frameIndex,
											frames[animType].cooldown2[constants[0]].length)) {
										frameIndex = constants[1];
									}
									animIndex = frames[animType].cooldown2[constants[0]][frameIndex];
								} else {
									if (isAtLeast(frameIndex,
											frames[animType].cooldown2[constants[1]].length)) {
										frameIndex = constants[1];
									}
									animIndex = frames[animType].cooldown2[constants[1]][frameIndex];
								}
							}
							// Reaching one of these animation frames marks the wind-up as done and
							// advances phase.
							if (!intNotEquals(animIndex, constants[13])
									|| !intNotEquals(animIndex, constants[44])
									|| intEquals(animIndex, constants[46])) {
								phase = constants[0];
							}
							// The horizontal chase needs a nonzero kind, canMove false, and both
							// flagP and blocked set.
							if (isTrue(frames[animType].kind)
									&& isZero(canMove ? 1 : 0)
									&& isTrue(flagP ? 1 : 0)
									&& isTrue(blocked ? 1 : 0)) {
								posX += (k - posX) / constants[13];
							}
							// Drifting past the anchor by more than the frame's status value on
							// either side also ends the approach.
							if (isAtLeast2(posX, anchorX + frames[animType].status)) {
								phase = constants[0];
							}
							if (isAtMost(posX, anchorX - frames[animType].status)) {
								phase = constants[0];
							}
							// Vertical chase applies only to the two listed kinds and only while
							// canMove is false.
							if ((!intNotEquals(frames[animType].kind,
									constants[45])
									|| intEquals(frames[animType].kind,
											constants[18]))
									&& isZero(canMove ? 1 : 0)) {
								posY += (l - posY) / constants[52];
							}
							animPhase += constants[0];
							// Because && binds tighter than ||, this is an OR of separate groups.
							// Any one group fires the strike: active4 and close on both axes,
							// close by the other threshold on both axes, animPhase past its limit,
							// phase already advanced, or the last-but-one frame of the second
							// cooldown2 row with one of two counts.
							if (isTrue(active4 ? 1 : 0)
									&& isAtMost(MathUtil.abs(k - posX), constants[51])
									&& !isAtLeast(MathUtil.abs(l - posY), constants[53])
									|| isAtMost(MathUtil.abs(k - posX), constants[54])
									&& !isAtLeast(MathUtil.abs(l - posY), constants[54])
									|| !isAtMost2(animPhase, constants[54])
									|| !intNotEquals(phase, constants[0])
									|| isNotNull(frames)
									&& isNotNull(frames[animType].cooldown2)
									&& intEquals(frameIndex,
											frames[animType].cooldown2[constants[1]].length
													- constants[2])
									&& (!intNotEquals(currentFrame().count, constants[55])
											|| intEquals(currentFrame().count, constants[56]))) {
								// At the strike, kind-0 targets get a direct hit when within melee
								// range, or effects plus a hit or missile when farther. Kind-1
								// targets get the owner enabled or a missile sent to the owner.
								phase = constants[0];
								if (isZero(targetKind)) {
									if (isTrue(active4 ? 1 : 0)
											&& isAtMost(MathUtil.abs(k - posX),
													constants[51])
											&& isAtMost(MathUtil.abs(l - posY),
													constants[53])) {
										// After takeHit, active is cleared so that the pending-hit
										// check at the top of update does not deliver this hit a
										// second time.
										target.takeHit(moveX, moveY, active4, currentFrame().count);
										active = constants[1] != 0;
										if (intEquals(currentFrame().count,
												constants[20])) {
											// Effect placement depends on which side the target is
											// on. A target at or right of posX gets spawn;
											// otherwise the same effect goes through spawnScaled
											// with the extra byte argument.
											if (isAtLeast2(target.posX, posX)) {
												Effect.spawn(constants[57], posX,
														posY, constants[0]);
											} else {
												Effect.spawnScaled(constants[57], posX,
														posY, constants[0],
														(byte) constants[3]);
											}
										} else if (intEquals(
												currentFrame().count,
												constants[19])) {
											if (isAtLeast2(target.posX, posX)) {
												Effect.spawn(constants[58], posX,
														posY, constants[0]);
											} else {
												Effect.spawnScaled(constants[58], posX,
														posY, constants[0],
														(byte) constants[3]);
											}
										} else if (intEquals(
												currentFrame().count,
												constants[59])) {
											Effect.spawnOn(constants[60], target,
													constants[13]);
										} else if (intEquals(
												currentFrame().count,
												constants[61])) {
											// World.playerHit is raised only when the struck
											// session is the current one.
											if (isSameRef(target, Session.current())) {
												World.playerHit = constants[0];
											}
											World.playerHitTicks = constants[1];
											Effect.spawn(constants[62],
													target.posX, anchorY + TileMap.offsetY,
													constants[2]);
											Effect.spawn(constants[62],
													target.posX - constants[63],
													anchorY + TileMap.offsetY, constants[2]);
											Effect.spawn(constants[62],
													target.posX + constants[63],
													anchorY + TileMap.offsetY, constants[2]);
										} else if (intEquals(
												currentFrame().count,
												constants[64])) {
											if (isSameRef(target, Session.current())) {
												World.playerHit = constants[0];
												World.playerHitTicks = constants[1];
											}
											if (isAtLeast2(target.posX, posX)) {
												Effect.spawn(constants[65],
														posX,
														posY - height
																/ constants[2]
																+ constants[18],
														constants[0]);
											} else {
												Effect.spawn(constants[66],
														posX,
														posY - height
																/ constants[2]
																+ constants[18],
														constants[0]);
											}
											Effect.spawn(
													constants[67],
													target.posX,
													target.posY - target.height
															/ constants[2],
													constants[2]);
											Effect.spawn(
													constants[67],
													target.posX - constants[63],
													target.posY - target.height
															/ constants[2],
													constants[2]);
											Effect.spawn(
													constants[67],
													target.posX + constants[63],
													target.posY - target.height
															/ constants[2],
													constants[2]);
										} else if (intEquals(
												currentFrame().count,
												constants[68])) {
											if (isAtLeast2(target.posX, posX)) {
												Effect.spawn(
														constants[69],
														posX + offsetX
																/ constants[2],
														posY - height
																/ constants[2]
																- constants[18],
														constants[0]);
											} else {
												Effect.spawnScaled(
														constants[69],
														posX - offsetX
																/ constants[2],
														posY - height
																/ constants[2]
																- constants[18],
														constants[0],
														(byte) constants[3]);
											}
											Effect.spawnOn(constants[70], target,
													constants[2]);
										} else if (intEquals(
												currentFrame().count,
												constants[71])) {
											if (isSameRef(target, Session.current())) {
												World.playerHit = constants[0];
												World.playerHitTicks = constants[1];
											}
											Effect.spawnOn(constants[72], target,
													constants[2]);
										} else if (intNotEquals(
												currentFrame().count,
												constants[73])
												&& intNotEquals(
														currentFrame().count,
														constants[74])) {
											if (intNotEquals(
													currentFrame().count,
													constants[75])
													&& intNotEquals(
															currentFrame().count,
															constants[76])) {
												if (intNotEquals(
														currentFrame().count,
														constants[77])
														&& intNotEquals(
																currentFrame().count,
																constants[78])) {
													if (intEquals(
															currentFrame().count,
															constants[79])) {
														if (isAtLeast2(target.posX,
																posX)) {
															Effect.spawn(
																	constants[80],
																	posX
																			+ offsetX
																			/ constants[2],
																	posY
																			- constants[18],
																	constants[0]);
														} else {
															Effect.spawnScaled(
																	constants[80],
																	posX
																			- offsetX
																			/ constants[2],
																	posY
																			- constants[18],
																	constants[0],
																	(byte) constants[3]);
														}
														Effect.spawnOn(
																constants[72],
																target,
																constants[0]);
													} else if (intNotEquals(
															currentFrame().count,
															constants[81])
															&& intNotEquals(
																	currentFrame().count,
																	constants[82])) {
														if (intEquals(
																currentFrame().count,
																constants[56])) {
															if (isAtLeast2(
																	target.posX,
																	posX)) {
																Effect.spawn(
																		constants[83],
																		posX
																				+ offsetX
																				/ constants[2],
																		posY,
																		constants[0]);
															} else {
																Effect.spawnScaled(
																		constants[83],
																		posX
																				- offsetX
																				/ constants[2],
																		posY,
																		constants[0],
																		(byte) constants[3]);
															}
														} else if (intEquals(
																currentFrame().count,
																constants[55])) {
															if (isAtLeast2(
																	target.posX,
																	posX)) {
																Effect.spawn(
																		constants[58],
																		posX
																				+ offsetX
																				/ constants[2],
																		posY,
																		constants[0]);
															} else {
																Effect.spawnScaled(
																		constants[58],
																		posX
																				- offsetX
																				/ constants[2],
																		posY,
																		constants[0],
																		(byte) constants[3]);
															}
														} else if (intEquals(
																currentFrame().count,
																constants[84])) {
															if (isAtLeast2(
																	target.posX,
																	posX)) {
																Effect.spawn(
																		constants[85],
																		posX
																				+ offsetX
																				/ constants[2],
																		posY,
																		constants[0]);
															} else {
																Effect.spawnScaled(
																		constants[85],
																		posX
																				- offsetX
																				/ constants[2],
																		posY,
																		constants[0],
																		(byte) constants[3]);
															}
														} else if (intEquals(
																currentFrame().count,
																constants[86])) {
															if (isAtLeast2(
																	target.posX,
																	posX)) {
																Effect.spawn(
																		constants[77],
																		posX
																				+ offsetX
																				/ constants[2],
																		posY,
																		constants[0]);
															} else {
																Effect.spawnScaled(
																		constants[77],
																		posX
																				- offsetX
																				/ constants[2],
																		posY,
																		constants[0],
																		(byte) constants[3]);
															}
														} else if (intEquals(
																currentFrame().count,
																constants[87])) {
															if (isAtLeast2(
																	target.posX,
																	posX)) {
																Effect.spawn(
																		constants[57],
																		posX
																				+ offsetX
																				/ constants[2],
																		posY,
																		constants[0]);
															} else {
																Effect.spawnScaled(
																		constants[57],
																		posX
																				- offsetX
																				/ constants[2],
																		posY,
																		constants[0],
																		(byte) constants[3]);
															}
														} else if (intEquals(
																currentFrame().count,
																constants[88])) {
															if (isAtLeast2(
																	target.posX,
																	posX)) {
																Effect.spawn(
																		constants[77],
																		posX
																				+ offsetX
																				/ constants[2],
																		posY,
																		constants[0]);
															} else {
																Effect.spawnScaled(
																		constants[77],
																		posX
																				- offsetX
																				/ constants[2],
																		posY,
																		constants[0],
																		(byte) constants[3]);
															}
														} else if (intEquals(
																currentFrame().count,
																constants[89])) {
															if (isAtLeast2(
																	target.posX,
																	posX)) {
																Effect.spawn(
																		constants[90],
																		posX
																				+ offsetX
																				/ constants[2],
																		posY,
																		constants[0]);
																Effect.spawn(
																		constants[91],
																		target.posX,
																		target.posY,
																		constants[0]);
															} else {
																Effect.spawnScaled(
																		constants[90],
																		posX
																				- offsetX
																				/ constants[2],
																		posY,
																		constants[0],
																		(byte) constants[3]);
																Effect.spawn(
																		constants[91],
																		target.posX,
																		target.posY,
																		constants[3]);
															}
														} else if (intEquals(
																currentFrame().count,
																constants[92])) {
															if (isAtLeast2(
																	target.posX,
																	posX)) {
																Effect.spawn(
																		constants[90],
																		posX
																				+ offsetX
																				/ constants[2],
																		posY,
																		constants[0]);
																Effect.spawn(
																		constants[31],
																		target.posX,
																		target.posY,
																		constants[0]);
															} else {
																Effect.spawnScaled(
																		constants[90],
																		posX
																				- offsetX
																				/ constants[2],
																		posY,
																		constants[0],
																		(byte) constants[3]);
																Effect.spawn(
																		constants[31],
																		target.posX,
																		target.posY,
																		constants[3]);
															}
														}
													} else {
														if (isAtLeast2(target.posX, posX)) {
															Effect.spawn(constants[83], posX
																	+ offsetX / constants[2],
																	posY, constants[0]);
														} else {
															Effect.spawnScaled(constants[83], posX
																	- offsetX / constants[2], posY,
																	constants[0], (byte) constants[3]);
														}
														Effect.spawnOn(constants[70], target, constants[0]);
													}
												} else {
													if (isSameRef(target,
															Session.current())) {
														World.playerHit = constants[0];
														World.playerHitTicks = constants[1];
													}
													Effect.spawnOn(
															constants[93],
															target, constants[2]);
													Effect.spawn(
															constants[94],
															target.posX
																	- constants[63],
															target.posY
																	- constants[63],
															constants[0]);
													Effect.spawn(
															constants[94],
															target.posX
																	+ constants[63],
															target.posY
																	- constants[63],
															constants[0]);
													Effect.spawn(
															constants[94],
															target.posX
																	- constants[52],
															target.posY,
															constants[2]);
													Effect.spawn(
															constants[94],
															target.posX
																	+ constants[52],
															target.posY,
															constants[2]);
												}
											} else {
												if (isAtLeast2(target.posX, posX)) {
													Effect.spawn(constants[58], posX
															+ offsetX / constants[2],
															posY, constants[0]);
												} else {
													Effect.spawnScaled(constants[58], posX
															- offsetX / constants[2], posY,
															constants[0], (byte) constants[3]);
												}
												Effect.spawnScaled(constants[95], posX, posY,
														constants[0], (byte) facing);
												Effect.spawnOn(constants[72], target, constants[0]);
											}
										} else {
											if (isSameRef(target, Session.current())) {
												World.playerHit = constants[0];
												World.playerHitTicks = constants[1];
											}
											Effect.spawnOn(constants[93], target, constants[2]);
											Effect.spawn(constants[94], target.posX - constants[63],
													target.posY - constants[63], constants[0]);
											Effect.spawn(constants[94], target.posX + constants[63],
													target.posY - constants[63], constants[0]);
											Effect.spawn(constants[94], target.posX - constants[52],
													target.posY, constants[2]);
											Effect.spawn(constants[94], target.posX + constants[52],
													target.posY, constants[2]);
										}
									} else if (!isAtMost(MathUtil.abs(k - posX), constants[47])
											|| isAtLeast(MathUtil.abs(l - posY), constants[53])) {
										if (isTrue(active4 ? 1 : 0)) {
											if (intEquals(currentFrame().count, constants[20])) {
												if (isAtLeast2(target.posX, posX)) {
													Effect.spawn(constants[24], target.posX,
															target.posY, constants[0]);
												} else {
													Effect.spawnScaled(constants[24], target.posX,
															target.posY, constants[0], (byte) constants[3]);
												}
											} else if (intEquals(currentFrame().count, constants[19])) {
												if (isAtLeast2(target.posX, posX)) {
													Effect.spawn(constants[5], target.posX,
															target.posY, constants[0]);
												} else {
													Effect.spawnScaled(constants[5], target.posX,
															target.posY, constants[0], (byte) constants[3]);
												}
											} else if (intNotEquals(currentFrame().count, constants[59])
													&& intNotEquals(currentFrame().count, constants[61])) {
												if (intEquals(currentFrame().count, constants[64])) {
													Effect.spawnOn(constants[96], target, constants[2]);
													active = constants[1] != 0;
													target.takeHit(moveX, moveY, active4, currentFrame().count);
												} else if (intEquals(currentFrame().count, constants[68])) {
													if (isSameRef(target, Session.current())) {
														World.playerHit = constants[0];
														World.playerHitTicks = constants[1];
													}
													Effect.spawnOn(constants[97], target, constants[2]);
													active = constants[1] != 0;
													target.takeHit(moveX, moveY, active4, currentFrame().count);
												} else if (intEquals(currentFrame().count, constants[71])) {
													Missile.spawn(posX + (facing - constants[0]) * constants[98],
															posY - constants[98], active4, iconId,
															currentFrame().count, moveX, moveY, target);
												} else if (intNotEquals(currentFrame().count, constants[73])
														&& intNotEquals(currentFrame().count, constants[74])) {
													if (intNotEquals(currentFrame().count, constants[75])
															&& intNotEquals(currentFrame().count, constants[76])) {
														if (intNotEquals(currentFrame().count, constants[77])
																&& intNotEquals(currentFrame().count, constants[78])) {
															if (intEquals(currentFrame().count, constants[79])) {
																Effect.spawnOn(constants[99], target, constants[2]);
																active = constants[1] != 0;
																target.takeHit(moveX, moveY, active4, currentFrame().count);
															} else if (intNotEquals(currentFrame().count, constants[81])
																	&& intNotEquals(currentFrame().count, constants[82])) {
																if (intEquals(currentFrame().count, constants[56])) {
																	Effect.spawn(constants[93], target.posX + constants[18],
																			target.posY, constants[0]);
																	Effect.spawn(constants[93], target.posX - constants[18],
																			target.posY, constants[0]);
																	Effect.spawnOn(constants[93], target, constants[0]);
																	active = constants[1] != 0;
																	target.takeHit(moveX, moveY, active4, currentFrame().count);
																} else if (intEquals(currentFrame().count, constants[55])) {
																	Effect.spawn(constants[100], target.posX + constants[18],
																			target.posY, constants[0]);
																	Effect.spawn(constants[100], target.posX - constants[18],
																			target.posY, constants[0]);
																	Effect.spawnOn(constants[100], target, constants[0]);
																	active = constants[1] != 0;
																	target.takeHit(moveX, moveY, active4, currentFrame().count);
																} else if (intEquals(currentFrame().count, constants[84])) {
																	Effect.spawn(constants[57], target.posX + constants[18],
																			target.posY, constants[0]);
																	Effect.spawn(constants[57], target.posX - constants[18],
																			target.posY, constants[0]);
																	Effect.spawnOn(constants[57], target, constants[0]);
																	active = constants[1] != 0;
																	target.takeHit(moveX, moveY, active4, currentFrame().count);
																} else if (intEquals(currentFrame().count, constants[86])) {
																	Effect.spawn(constants[85], target.posX + constants[18],
																			target.posY, constants[0]);
																	Effect.spawn(constants[85], target.posX - constants[18],
																			target.posY, constants[0]);
																	Effect.spawnOn(constants[85], target, constants[0]);
																	active = constants[1] != 0;
																	target.takeHit(moveX, moveY, active4, currentFrame().count);
																} else if (intEquals(currentFrame().count, constants[87])) {
																	Effect.spawn(constants[77], target.posX + constants[18],
																			target.posY, constants[0]);
																	Effect.spawn(constants[77], target.posX - constants[18],
																			target.posY, constants[0]);
																	Effect.spawnOn(constants[77], target, constants[0]);
																	active = constants[1] != 0;
																	target.takeHit(moveX, moveY, active4, currentFrame().count);
																} else if (intEquals(currentFrame().count, constants[88])) {
																	Effect.spawn(constants[58], target.posX + constants[18],
																			target.posY, constants[0]);
																	Effect.spawn(constants[58], target.posX - constants[18],
																			target.posY, constants[0]);
																	Effect.spawnOn(constants[58], target, constants[0]);
																	active = constants[1] != 0;
																	target.takeHit(moveX, moveY, active4, currentFrame().count);
																} else if (intEquals(currentFrame().count, constants[89])) {
																	Effect.spawn(constants[101], target.posX + constants[18],
																			target.posY, constants[0]);
																	Effect.spawn(constants[101], target.posX - constants[18],
																			target.posY, constants[0]);
																	Effect.spawnOn(constants[101], target, constants[0]);
																	Effect.spawnOn(constants[91], target, constants[0]);
																	active = constants[1] != 0;
																	target.takeHit(moveX, moveY, active4, currentFrame().count);
																} else if (intEquals(currentFrame().count, constants[92])) {
																	Effect.spawn(constants[102], target.posX + constants[18],
																			target.posY, constants[0]);
																	Effect.spawn(constants[102], target.posX - constants[18],
																			target.posY, constants[0]);
																	Effect.spawnOn(constants[102], target, constants[0]);
																	Effect.spawnOn(constants[31], target, constants[0]);
																	active = constants[1] != 0;
																	target.takeHit(moveX, moveY, active4, currentFrame().count);
																}
															} else {
																Effect.spawnOn(constants[103], target, constants[0]);
																active = constants[1] != 0;
																target.takeHit(moveX, moveY, active4, currentFrame().count);
															}
														} else {
															Missile.spawn(
																	posX
																			+ (facing - constants[0]) * constants[53],
																	posY - constants[52],
																	active4, iconId, currentFrame().count,
																	moveX, moveY, target);
														}
													} else {
														if (isSameRef(target, Session.current())) {
															World.playerHit = constants[0];
															World.playerHitTicks = constants[1];
														}
														Effect.spawnOn(constants[104], target, constants[0]);
														active = constants[1] != 0;
														target.takeHit(moveX, moveY, active4, currentFrame().count);
													}
												} else {
													if (isSameRef(target, Session.current())) {
														World.playerHit = constants[0];
														World.playerHitTicks = constants[1];
													}
													Effect.spawnOn(constants[105], target, constants[2]);
													Effect.spawn(constants[106], target.posX - constants[52],
															target.posY, constants[2]);
													Effect.spawn(constants[106], target.posX + constants[52],
															target.posY, constants[2]);
													active = constants[1] != 0;
													target.takeHit(moveX, moveY, active4, currentFrame().count);
												}
											} else {
												Missile.spawn(posX
														+ (facing - constants[0]) * constants[53], posY
														- constants[52], active4, iconId, currentFrame().count,
														moveX, moveY, target);
											}
										} else {
											// Without active4, the missile is keyed by ownerKey
											// rather than iconId.
											Missile.spawn(posX - constants[18], posY + facing * constants[43],
													active4, ownerKey, currentFrame().count, moveX, moveY, target);
										}
										// active is cleared after every ranged outcome, including
										// missile launches, so the top-of-update check does not
										// hit again.
										active = constants[1] != 0;
									} else {
										target.takeHit(moveX, moveY, active4, currentFrame().count);
										active = constants[1] != 0;
									}
								} else if (intNotEquals(targetKind, constants[0])) {
									// other target kinds trigger nothing
								} else {
									if (isAtMost(MathUtil.abs(k - posX), constants[47])
											&& isAtMost(MathUtil.abs(l - posY), constants[53])) {
										// Within range of a kind-1 target, the owner is enabled
										// directly instead of sending a missile.
										owner.enabled = constants[0] != 0;
									} else if (isTrue(active4 ? 1 : 0)) {
										Missile.spawnTo(posX - constants[18], posY + facing * constants[43]
												- constants[52], owner);
									} else {
										Missile.spawnTo(posX - constants[18], posY + facing * constants[43], owner);
									}
									active = constants[1] != 0;
								}
							}
							// facing is recomputed from the target point after every strike-phase
							// tick, even when no strike fired.
							facing = isAtMost(posX, k) ? constants[0] : constants[3];
							break;
						}
						// Once the strike phase has advanced, the actor steps back toward its
						// anchor. Arrival resets phase and animPhase and changes state.
						if (intEquals(phase, constants[0])) {
							if (isTrue(frames[animType].kind)
									&& isZero(canMove ? 1 : 0)
									&& isZero(flagP ? 1 : 0)
									&& isZero(blocked ? 1 : 0)) {
								// As with the approach, the integer step can reach zero before the
								// anchor is hit exactly, so arrival is judged within a tolerance.
								posX += (anchorX - posX) / constants[45];
								posY += (anchorY - posY) / constants[45];
							}
							if (isAtMost(MathUtil.abs(anchorX - posX), constants[18])
									&& isAtMost(MathUtil.abs(anchorY - posY), constants[18])) {
								state = constants[2];
								phase = constants[1];
								animPhase = constants[1];
							}
						}
						break;
					}
					// When attackType is non-negative, the typed attack replaces all of the logic
					// above.
					performTypedAttack();
					break;
				}
				// When a leader or lastTarget is set, the linked attack handles this state
				// instead.
				performLinkedAttack();
			}
				break;
			case 5: {
				// When height is null, or animType is outside frames, the exception is swallowed.
				// frameIndex then keeps its old value and updateAi still runs.
				try {
					if (isZero(GameCanvas.frameTick % constants[45])
							&& isTrue(active4 ? 1 : 0)) {
						frameIndex += constants[0];
						// The wrap triggers at length minus constants[0], not at length, so the
						// last height entry is never selected by this loop.
						if (isAtLeast2(frameIndex,
								frames[animType].height.length
										- constants[0])) {
							frameIndex = constants[1];
						}
					}
				} catch (Exception ex) {
					// frame data may be missing; animation just stays put
				}
				cooldown = constants[1];
				updateAi();
			}
				break;
			case 4: {
				cooldown = constants[1];
				animIndex = constants[1];
				phase += constants[0];
				// The wait length is offset by cooldown2's remainder, so actors with different
				// cooldown2 leave this state on different ticks.
				if (isAtLeast2(phase, constants[63] + cooldown2
						% constants[18])) {
					posY -= constants[2];
					state = constants[18];
					phase = constants[1];
				}
			}
				break;
			case 0:
				break;
			}
			// This runs after every state that breaks rather than returns.
			moveTowardTarget();
			// The actor leaves World.actors only when it is dead and alive is not positive.
			// BaseTask.release is called only for a positive iconId.
			if (isTrue(dead ? 1 : 0)) {
				if (isNotPositive(alive)) {
					World.actors.removeElement(this);
					if (isPositive(iconId)) {
						BaseTask.release(this);
					}
				}
			}
			// State is synced last, after this tick's changes. The early returns above skip it.
			syncState((byte) constants[0], state);
		}
	}

}
