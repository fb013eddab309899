/*
 * Drives one game actor each tick through a mode-based state machine. update() first checks that
 * the actor's entry in the static frames table can be drawn, then may deliver a pending hit to
 * owner, then switches on mode to move the actor, pick frameIndex and change mode. Mode 3
 * approaches owner or anchor, resolves the hit with effects, projectiles or applyHit, then returns
 * to targetX/targetY. Every literal comes from the shared constants131 table, so a mode or frame
 * number is a table entry and not a fixed value. After the switch, shared movement runs and a
 * spent actor may be removed from Config.actors.
 */
package app.net7;

/**
 * Per-tick actor whose fields hold both timers and targets for its current mode. update() reads
 * and writes them in a fixed order each tick, so a field set by one case is seen by whichever case
 * runs next.
 */
@SuppressWarnings("all")
public final class Actor extends UpdateClient2 {

	/**
	 * Shared animation table indexed by animIndex. Its entries supply images, payloadBuffer,
	 * payloadChunks, channelMode, channelFlags and channelPort, and update() reads them every tick
	 * without a bounds check on animIndex.
	 */
	public static NetworkClient2[] frames;
	/**
	 * When this is not positive and mode2 differs from table entry 3, update() forces mode to
	 * table entry 0. The out-of-bounds reset in mode 1 refills it from currentFrame().retryCount,
	 * and together with ready it decides removal after the switch.
	 */
	public int currentHp;

	public int colCount;

	/**
	 * World position. Mode 1 adds modeTimer and anchorPos to it, mode 3 homes it toward a target,
	 * and mode 6 drops it onto targetY.
	 */
	public int posX;
	public int posY;

	/**
	 * Index of the frame to draw, chosen again by most modes each tick. When the actor is not
	 * animated, the check at the start of update() requires it to be a valid, non-null slot in the
	 * current images array.
	 */
	private int frameIndex;

	/**
	 * Set at the end of the mode 3 approach to table entry 0 or entry 3, depending on which side
	 * of the target the actor is on. Projectile launch offsets scale by it, and one effect takes
	 * it as its variant byte.
	 */
	public int facing = constants131[0];

	private int baseIndex = constants131[0];
	/**
	 * Selects the branch of the switch in update(). A zero value fails the start-of-tick check,
	 * and then the whole update is skipped.
	 */
	public int mode;
	/**
	 * Per-mode counter. In mode 1 it is the vertical step, which grows every tick and is added to
	 * posY. In modes 2, 4 and 6 it counts ticks. In mode 3 it is the phase: zero means approach
	 * and table entry 0 means return to targetX/targetY.
	 */
	private int modeTimer;
	/**
	 * In mode 1 this is horizontal drift added to posX each tick. In mode 3 it counts approach
	 * ticks, and passing table entry 54 forces the hit to resolve.
	 */
	private int anchorPos;
	/**
	 * Bounce lockout for mode 1. After a bounce it is set to table entry 49 and counts down, so
	 * the flagged tile test cannot fire again until it reaches zero.
	 */
	private int counter;
	/**
	 * Return point for the mode 3 return phase. Mode 3 also uses targetX, widened by the frame's
	 * channelMode, as the band the approach must stay within. Mode 6 uses targetY as the row where
	 * the drop stops.
	 */
	public int targetX;
	public int targetY;
	/**
	 * Half of this width offsets side-facing effects, added when the owner is to the right of the
	 * actor and subtracted otherwise.
	 */
	public int offsetX;
	public int height;
	/**
	 * Cleared by modes 2, 4, 5 and 6 and by the mode 1 reset. No shown code reads it.
	 */
	private int pauseTimer;
	/**
	 * Staggers timing between actors. Its remainder modulo a table entry is added to wait
	 * thresholds in modes 2 and 4. Java's % keeps the sign, so a negative mode2 shortens the wait
	 * instead of lengthening it.
	 */
	public short mode2;
	/**
	 * Mode 1 clears all five of these flags on every tick. In mode 3, active, blocked and canTurn
	 * gate whether the actor may move toward its target.
	 */
	public boolean visible2;
	public boolean active;
	public boolean active2;
	public boolean blocked;
	public boolean canTurn;

	/**
	 * The main update body runs when this is non-null, or when the current frame's channelMode is
	 * zero.
	 */
	private ServerList history = new ServerList();
	public int animIndex;
	/**
	 * Target of the hit in mode 3 when targetMode is zero. Its position steers the approach and
	 * decides which way effects are flipped.
	 */
	private World owner;
	/**
	 * Target when targetMode equals table entry 0. Its majorVersion and minorVersion serve as the
	 * x and y of the point to reach, and a close approach sets its ready flag instead of hitting.
	 */
	private SyncClient5 anchor;

	/**
	 * Passed unchanged to applyHit and Projectile.launch as part of the hit being delivered.
	 */
	public int inputX;
	public int inputY;
	/**
	 * Picks what mode 3 homes on: zero for owner, table entry 0 for anchor. With any other value
	 * the point stays at table entry 1, and hit resolution does nothing.
	 */
	private int targetMode;
	/**
	 * Passed to Projectile.launch. When this is positive at removal, BaseClient.release is also
	 * called for this actor.
	 */
	public short anchorX;
	public short anchorY;
	public boolean animated;
	/**
	 * Start time for the mode 1 hold used by two animations. Once more than 1200 ms have passed
	 * since it, mode changes.
	 */
	private long animStartMs = 0L;
	/**
	 * Position inside payloadBuffer or a payloadChunks row. Each branch that uses it wraps it back
	 * to table entry 1 before indexing, so the array lookup stays in range.
	 */
	private int frameIndex2 = constants131[1];
	/**
	 * Preferred source of the status value that steers mode 1 drift. When it is null,
	 * World.current() is used instead.
	 */
	public static World player;
	/**
	 * Added to lastTime to form the wall-clock moment before which modes 2 cannot leave their
	 * current phase.
	 */
	private static long clockBase;
	private boolean ready;
	/**
	 * Cleared as soon as a hit has been delivered or a projectile launched. The start-of-tick
	 * pending-hit delivery only happens while it is still set.
	 */
	public boolean visible = (constants131[0] != 0);
	private long lastTime;
	/**
	 * While either leader or anchor2 is set, mode 3 skips its own logic and calls updateLinked
	 * instead.
	 */
	private Actor leader;
	private World anchor2;
	/**
	 * Mode 3 runs its approach logic only while this is negative. Otherwise updateCooldown is
	 * called for that tick.
	 */
	private short cooldownTicks;
	private static byte[][] byteTables;
	/**
	 * Shared integer table that every numeric literal in update() is read from. The index, not the
	 * value, is what the comments here refer to.
	 */
	private static int[] constants131;

	/**
	 * Advances the actor by one tick. It validates the frame, may deliver a pending hit, runs the
	 * branch for the current mode, then runs shared movement, may remove the actor, and calls
	 * updateAll with the mode. Modes read only fields set on earlier ticks, so calls must come
	 * once per tick in order. An invalid frame or a zero mode skips everything for that tick.
	 */
	public final void update() {
		// Set to table entry 0 only when the frame is drawable and mode is non-zero, and to entry
		// 1 otherwise. The guard after the labelled block proceeds only when the value is
		// non-zero.
		int objectInitialized;

		frameCheck: {
			// A missing animation entry or a null images array makes the tick a no-op instead of
			// failing later on images.length.
			if (isNull(frames[this.animIndex])) {
				objectInitialized = constants131[1];
			} else if (isNull(frames[this.animIndex].images)) {
				objectInitialized = constants131[1];
			} else {
				// Only non-animated actors must point at an existing image. Animated ones draw
				// from payloadBuffer or payloadChunks, so frameIndex may lie outside images for
				// them.
				if (isZero132(((animated) ? 1 : 0))) {
					if (intAtLeast(frameIndex, frames[this.animIndex].images.length)) {
						objectInitialized = constants131[1];
						break frameCheck;
					}

					if (isNull(frames[this.animIndex].images[frameIndex])) {
						objectInitialized = constants131[1];
						break frameCheck;
					}
				}
				if (isNonZero123(mode)) {
					objectInitialized = constants131[0];
				} else {
					objectInitialized = constants131[1];
				}
			}
		}
		if (isNonZero123(objectInitialized)) {
			// An ownerless actor whose animIndex equals table entry 4, 5 or 6 is switched to mode
			// entry 9. A double negation of intNotEquals means equality here.
			if (isNull(owner)
					&& (!intNotEquals(this.animIndex, constants131[4])
							|| !intNotEquals(this.animIndex, constants131[5])
							|| intEquals4(this.animIndex, constants131[6]))) {
				mode = constants131[9];
			}
			if (!isNull(history) || isZero132(frames[this.animIndex].channelMode)) {
				// A hit still pending when the mode is not table entry 13 is delivered once. owner
				// is cleared so the next tick cannot deliver it again, and visible is cleared.
				if (intNotEquals(mode, constants131[13]) && isNonZero123((visible) ? 1 : 0)) {
					if (isNotNull126(owner)) {
						owner.applyHit(inputX, inputY, animated, currentFrame().channelPort);
						owner = null;
					}

					visible = (constants131[1] != 0);
				}
				// Running out of hit points overrides whatever mode was set, unless mode2 equals
				// table entry 3.
				if (isNotPositive(currentHp) && intNotEquals(mode2, constants131[3])) {
					mode = constants131[0];
				}

				// Each case handles one behaviour. Every case except the mode 1 reset breaks to
				// the shared tail after the switch.
				switch (mode) {
				// Mode 1 is an accelerating vertical move with sideways drift. It clears the state
				// flags, bounces on flagged tiles, and resets the actor entirely once it leaves
				// the play area.
				case 1:
					visible2 = (constants131[1] != 0);
					active = (constants131[1] != 0);
					active2 = (constants131[1] != 0);
					blocked = (constants131[1] != 0);
					canTurn = (constants131[1] != 0);
					// For animIndex table entries 14 and 15, the actor does not move. It only
					// waits until more than 1200 ms have passed since animStartMs, then sets mode
					// to entry 1.
					if (!intNotEquals(this.animIndex, constants131[14])
							|| !intNotEquals(this.animIndex, constants131[15])) {
						if (isPositive(compareLongs(System.currentTimeMillis() - animStartMs, 1200L))) {
							mode = constants131[1];
						}
						break;
					}

					// The step grows first and is then added. With a step of 3 and an increment of
					// s, posY moves by 3+s this tick and more on the next.
					modeTimer += constants131[0];
					this.posY += modeTimer;
					// The status value picks the drift rule. Above table entry 16, every entry-17
					// ticks anchorPos is changed by entry 18 outward from the range between
					// entries 3 and 0. Otherwise, every entry-2 ticks it moves back by entry 0.
					if (isNotNull126(player)) {
						if (isNotNull126(player.status)) {
							if (intAbove(player.status.data.value, constants131[16])) {
								if (isZero132(GameScreen.tickCounter % constants131[17])) {
									if (intAbove(anchorPos, constants131[0])) {
										anchorPos += constants131[18];
									} else if (intBelow(anchorPos, constants131[3])) {
										anchorPos -= constants131[18];
									}
								}
							} else if (isZero132(GameScreen.tickCounter % constants131[2])) {
								if (intAbove(anchorPos, constants131[0])) {
									anchorPos -= constants131[0];
								} else if (intBelow(anchorPos, constants131[3])) {
									anchorPos += constants131[0];
								}
							}
						}
					} else if (isNotNull126(World.current()) && isNotNull126(World.current().status)) {
						if (intAbove(World.current().status.data.value, constants131[16])) {
							if (isZero132(GameScreen.tickCounter % constants131[17])) {
								if (intAbove(anchorPos, constants131[0])) {
									anchorPos += constants131[18];
								} else if (intBelow(anchorPos, constants131[3])) {
									anchorPos -= constants131[18];
								}
							}
						} else if (isZero132(GameScreen.tickCounter % constants131[2])) {
							if (intAbove(anchorPos, constants131[0])) {
								anchorPos -= constants131[0];
							} else if (intBelow(anchorPos, constants131[3])) {
								anchorPos += constants131[0];
							}
						}
					}
					this.posX += anchorPos;
					// The frame is fixed by which group animIndex belongs to. Only the final
					// fallback depends on animated: table entry 43 for animated actors and entry 2
					// for others.
					if (!intNotEquals(this.animIndex, constants131[19])
							|| !intNotEquals(this.animIndex, constants131[20])) {
						frameIndex = constants131[44];
					} else if (intNotEquals(this.animIndex, constants131[4])
							&& intNotEquals(this.animIndex, constants131[21])
							&& intNotEquals(this.animIndex, constants131[7])
							&& intNotEquals(this.animIndex, constants131[5])
							&& intNotEquals(this.animIndex, constants131[22])
							&& intNotEquals(this.animIndex, constants131[23])) {
						if (intNotEquals(this.animIndex, constants131[24])
								&& intNotEquals(this.animIndex, constants131[25])
								&& intNotEquals(this.animIndex, constants131[26])
								&& intNotEquals(this.animIndex, constants131[27])
								&& intNotEquals(this.animIndex, constants131[28])
								&& intNotEquals(this.animIndex, constants131[29])
								&& intNotEquals(this.animIndex, constants131[30])) {
							if (intNotEquals(this.animIndex, constants131[31])
									&& intNotEquals(this.animIndex, constants131[32])) {
								if (intEquals4(this.animIndex, constants131[6])) {
									frameIndex = constants131[9];
								} else if (intNotEquals(this.animIndex, constants131[33])
										&& intNotEquals(this.animIndex, constants131[34])
										&& intNotEquals(this.animIndex, constants131[35])
										&& intNotEquals(this.animIndex, constants131[36])
										&& intNotEquals(this.animIndex, constants131[37])
										&& intNotEquals(this.animIndex, constants131[38])
										&& intNotEquals(this.animIndex, constants131[39])) {
									if (intEquals4(this.animIndex, constants131[40])) {
										frameIndex = constants131[17];
									} else if (intEquals4(this.animIndex, constants131[41])) {
										frameIndex = constants131[18];
									} else if (intEquals4(this.animIndex, constants131[42])) {
										frameIndex = constants131[43];
									} else if (isNonZero123(((animated) ? 1 : 0))) {
										frameIndex = constants131[43];
									} else {
										frameIndex = constants131[2];
									}
								} else {
									frameIndex = constants131[13];
								}
							} else {
								frameIndex = constants131[44];
							}
						} else {
							frameIndex = constants131[45];
						}
					} else {
						frameIndex = constants131[46];
					}
					// The actor stays in mode 1 while posY is at most floorRow and posX lies
					// between leftColumn and rightColumn, each scaled by table entry 47. Leaving
					// that box falls through to the reset below.
					if (intAtMost(this.posY, Config.floorRow * constants131[47])
							&& intAtLeast(this.posX, Config.leftColumn * constants131[47])
							&& !intAbove(this.posX, Config.rightColumn * constants131[47])) {
						// Bouncing needs the lockout to be clear and the tile under the actor to
						// have the table entry 2 bit set. A large step becomes the fixed entry 48
						// value, and a small one is negated to reverse direction.
						if (isZero132(counter)
								&& intEquals4(Settings.tileFlags(this.posX, this.posY) & constants131[2], constants131[2])) {
							if (intAbove(modeTimer, constants131[45])) {
								modeTimer = constants131[48];
							} else {
								modeTimer = -modeTimer;
							}
							counter = constants131[49];
						}
						// Counts the lockout down. A negative counter is left as it is.
						if (isPositive(counter)) {
							counter -= constants131[0];
						}
						break;
					}
					// Reset after leaving the area: position, drift and step go back to table
					// entry 1, hit points are refilled from the frame's retryCount, and mode
					// becomes entry 1. The early return skips the shared tail, so removal and
					// updateAll do not run this tick.
					this.modeTimer = constants131[1];
					this.anchorPos = constants131[1];
					this.posX = this.posY = constants131[1];
					this.currentHp = this.currentFrame().retryCount;
					this.mode = constants131[1];

					if (intBelow(this.animIndex, constants131[4])) {
						this.frameIndex = constants131[1];
					} else {
						this.frameIndex = this.lookupOffset(GameScreen.tickCounter);
					}
					this.pauseTimer = constants131[1];
					return;
				// Mode 2 is an idle or hold phase. Animated actors with a high animIndex cycle
				// through payloadBuffer, and others take a frame chosen by channelFlags. Each path
				// eventually switches to mode table entry 18.
				case 2:
					this.pauseTimer = constants131[1];
					if (isNonZero123(((this.animated) ? 1 : 0)) && intAbove(this.animIndex, constants131[20])) {
						// Without a payload buffer there is nothing to play, so the tick ends with
						// only pauseTimer cleared.
						if (!isNotNull126(this.frames[this.animIndex].payloadBuffer)) {
							break;
						}

						this.modeTimer += constants131[0];

						// The buffer position advances every table-entry-2 ticks and wraps when it
						// reaches the buffer length, so the index used on the next line is in
						// range.
						if (isZero132(GameScreen.tickCounter % constants131[2])) {
							this.frameIndex2 += constants131[0];
						}

						if (intAtLeast(this.frameIndex2, this.frames[this.animIndex].payloadBuffer.length)) {
							this.frameIndex2 = constants131[1];
						}
						this.frameIndex = this.frames[this.animIndex].payloadBuffer[this.frameIndex2];

						// Leaves the phase only when both conditions hold: the tick count exceeds
						// table entry 43 plus mode2 modulo that entry, and the wall clock has
						// reached lastTime plus clockBase. With m as entry 43 and mode2 = 2m+3,
						// the tick threshold is m+3.
						if (intAbove(this.modeTimer, constants131[43] + this.mode2 % constants131[43])
								&& isNonNegative(
										compareLongs(System.currentTimeMillis() - (this.lastTime + this.clockBase), 0L))) {
							this.mode = constants131[18];
							this.modeTimer = constants131[1];
						}
					} else {
						// Non-animated actors, and animated ones with a low animIndex, take their
						// frame from the animation's channelFlags. Values outside 0 to 5 leave
						// frame and mode unchanged.
						switch (this.frames[this.animIndex].channelFlags) {
						case 4:
						case 5:
							if (isZero132(((this.animated) ? 1 : 0))) {
								if (intBelow(this.animIndex, constants131[4])) {
									// Below table entry 4, the frame toggles between entries 1 and
									// 0 based on tickCounter modulo entry 45. Otherwise
									// lookupFrame derives it from the tick.
									this.frameIndex = ((intAbove(GameScreen.tickCounter % constants131[45], constants131[0]))
											? constants131[1]
											: constants131[0]);
								} else {
									this.frameIndex = this.lookupFrame(GameScreen.tickCounter);
								}
							} else {
								// Animated actors in this branch reuse the current buffer position
								// without advancing it.
								this.frameIndex = this.frames[this.animIndex].payloadBuffer[this.frameIndex2];
							}

							this.modeTimer += constants131[0];

							// Unlike the other paths, this exit threshold is only mode2 modulo
							// table entry 13 and has no wall-clock check.
							if (intAbove(this.modeTimer, this.mode2 % constants131[13])) {
								this.mode = constants131[18];
							}
							break;

						case 0:
						case 1:
						case 2:
						case 3:
							// The frame is chosen by animIndex group, as in mode 1, using a
							// different set of table entries.
							if (intNotEquals(this.animIndex, constants131[19])
									&& intNotEquals(this.animIndex, constants131[20])) {
								if (intNotEquals(this.animIndex, constants131[31])
										&& intNotEquals(this.animIndex, constants131[6])
										&& intNotEquals(this.animIndex, constants131[21])
										&& intNotEquals(this.animIndex, constants131[7])
										&& intNotEquals(this.animIndex, constants131[5])
										&& intNotEquals(this.animIndex, constants131[22])
										&& intNotEquals(this.animIndex, constants131[25])
										&& intNotEquals(this.animIndex, constants131[26])
										&& intNotEquals(this.animIndex, constants131[32])
										&& intNotEquals(this.animIndex, constants131[27])) {
									if (intNotEquals(this.animIndex, constants131[4])
											&& intNotEquals(this.animIndex, constants131[5])) {
										if (intEquals4(this.animIndex, constants131[42])) {
											this.frameIndex = constants131[45];
										} else {
											this.frameIndex = constants131[1];
										}
									} else {
										this.frameIndex = constants131[44];
									}
								} else {
									this.frameIndex = constants131[0];
								}
							} else {
								this.frameIndex = constants131[0];
							}
							this.modeTimer += constants131[0];
							if (intAbove(this.modeTimer, constants131[43] + this.mode2 % constants131[43])
									&& isNonNegative(
											compareLongs(System.currentTimeMillis() - (this.lastTime + this.clockBase), 0L))) {
								this.mode = constants131[18];
							}
							// An animated actor's group frame is overridden by a toggle between
							// table entries 1 and 0, based on tickCounter modulo entry 50.
							if (isNonZero123(((this.animated) ? 1 : 0))) {
								this.frameIndex = ((intAbove(GameScreen.tickCounter % constants131[50], constants131[0]))
										? constants131[1]
										: constants131[0]);
							}
							break;
						default:
							break;
						}
					}
					break;

				// Mode 3 approaches a target and delivers an attack. modeTimer zero is the
				// approach phase; table entry 0 is the return to targetX/targetY, which ends in
				// mode entry 2. It runs only with no leader or anchor2 and a negative
				// cooldownTicks.
				case 3:
					if (isNull(this.leader) && isNull(this.anchor2)) {
						if (isNegative(cooldownTicks)) {
							if (isNonZero123(((this.animated) ? 1 : 0))
									&& intAbove(this.animIndex, constants131[20])) {
								// Animated actors with a high animIndex play one of two
								// payloadChunks rows and need that array to exist. Without it, the
								// tick ends here.
								if (!isNotNull126(this.frames[this.animIndex].payloadChunks)) {
									break;
								}

								// The target point starts at table entry 1 and is replaced by
								// owner's position or anchor's version pair according to
								// targetMode.
								if (isZero132(modeTimer)) {
									int targetX = constants131[1];
									int targetY = constants131[1];
									if (isZero132(targetMode)) {
										targetX = this.owner.posX;
										targetY = this.owner.posY;
									} else if (intEquals4(targetMode, constants131[0])) {
										targetX = this.anchor.majorVersion;
										targetY = this.anchor.minorVersion;
									}

									if (isZero132(GameScreen.tickCounter % constants131[2])) {
										this.frameIndex2 += constants131[0];
									}
									// Compares the negated gaps with table entries 51 and 43. When
									// both pass, row entry 0 plays; otherwise row entry 1 plays.
									// Running off the end of the chosen row ends the approach and
									// rewinds the row.
									boolean xClose = ((intAtLeast(ConnectionHelper.negate(targetX - this.posX), constants131[51])));
									boolean yClose = ((intAtLeast(ConnectionHelper.negate(targetY - this.posY), constants131[43])));
									if ((xClose == true) && (yClose == true)) {
										if (intAtLeast(this.frameIndex2,
												this.frames[this.animIndex].payloadChunks[constants131[0]].length)) {
											this.modeTimer = constants131[0];
											this.frameIndex2 = constants131[1];
										}
										this.frameIndex = this.frames[this.animIndex].payloadChunks[constants131[0]][this.frameIndex2];
									} else {
										if (intAtLeast(this.frameIndex2,
												this.frames[this.animIndex].payloadChunks[constants131[1]].length)) {
											this.modeTimer = constants131[0];
											this.frameIndex2 = constants131[1];
										}
										this.frameIndex = this.frames[this.animIndex].payloadChunks[constants131[1]][this.frameIndex2];
									}
								} else if (intEquals4(modeTimer, constants131[0])) {
									if (isNonZero123(this.frames[this.animIndex].channelFlags) && isZero132(active ? 1 : 0)
											&& isZero132(blocked ? 1 : 0) && isZero132(canTurn ? 1 : 0)) {
										this.posX += (this.targetX - this.posX) / constants131[45];
										this.posY += (this.targetY - this.posY) / constants131[45];
									}
									// Arrival within table entry 18 on both axes hands over to
									// mode entry 2 and clears the chunk position, phase and step
									// counter.
									if (intBelow(ConnectionHelper.negate(this.targetX - this.posX), constants131[18])
											&& intBelow(ConnectionHelper.negate(this.targetY - this.posY),
													constants131[18])) {
										this.mode = constants131[2];
										frameIndex2 = constants131[1];
										modeTimer = constants131[1];
										anchorPos = constants131[1];
									}
								}
								break;
							}
							// Frame choice for the non-chunk path, made before the approach logic
							// so the approach can override it below.
							if (!intNotEquals(this.animIndex, constants131[19])
									|| !intNotEquals(this.animIndex, constants131[20])) {
								this.frameIndex = constants131[44];
							} else if (intNotEquals(this.animIndex, constants131[21])
									&& intNotEquals(this.animIndex, constants131[7])
									&& intNotEquals(this.animIndex, constants131[5])) {
								if (intEquals4(this.animIndex, constants131[6])) {
									this.frameIndex = constants131[46];
								} else if (intNotEquals(this.animIndex, constants131[22])
										&& intNotEquals(this.animIndex, constants131[25])
										&& intNotEquals(this.animIndex, constants131[26])
										&& intNotEquals(this.animIndex, constants131[32])
										&& intNotEquals(this.animIndex, constants131[31])
										&& intNotEquals(this.animIndex, constants131[28])
										&& intNotEquals(this.animIndex, constants131[29])
										&& intNotEquals(this.animIndex, constants131[30])
										&& intNotEquals(this.animIndex, constants131[8])) {
									if (intEquals4(this.animIndex, constants131[41]))
										this.frameIndex = constants131[45];
									else if (intNotEquals(this.animIndex, constants131[40])
											&& intNotEquals(this.animIndex, constants131[4])
											&& intNotEquals(this.animIndex, constants131[6])
											&& intNotEquals(this.animIndex, constants131[21])
											&& intNotEquals(this.animIndex, constants131[5])
											&& intNotEquals(this.animIndex, constants131[42])) {
										// For the remaining animations, the frame toggles on
										// tickCounter modulo table entry 45. When channelFlags
										// equals entry 18, the frame alternates between entries 13
										// and 0; otherwise between entries 1 and 0.
										this.frameIndex = ((intAbove(GameScreen.tickCounter % constants131[45], constants131[0])) ? ((intEquals4(this.frames[this.animIndex].channelFlags, constants131[18])) ? constants131[13] : constants131[1]) : constants131[0]);
									} else {
										this.frameIndex = this.lookupDirection(GameScreen.tickCounter);
									}
								} else {
									this.frameIndex = constants131[13];
								}
							} else {
								this.frameIndex = constants131[44];
							}
							// Approach phase for the non-chunk path. The target point is chosen as
							// above, and the frame may be replaced several times before the hit
							// test.
							if (isZero132(modeTimer)) {
								int pointX = constants131[1];
								int pointY = constants131[1];
								if (isZero132(targetMode)) {
									pointX = this.owner.posX;
									pointY = this.owner.posY;
								} else if (intEquals4(targetMode, constants131[0])) {
									pointX = this.anchor.majorVersion;
									pointY = this.anchor.minorVersion;
								}

								int frameToUse;
								// The frame is re-chosen when the negated x gap falls short of
								// table entry 47 or entry 18, or when the animation has no
								// channelFlags.
								if (!intAtLeast(ConnectionHelper.negate(pointX - this.posX), constants131[47])
										|| !intAtLeast(ConnectionHelper.negate(pointX - this.posX), constants131[18])
										|| isZero132(this.frames[this.animIndex].channelFlags)) {
									if (intNotEquals(this.animIndex, constants131[4])
											&& intNotEquals(this.animIndex, constants131[21])
											&& intNotEquals(this.animIndex, constants131[7])
											&& intNotEquals(this.animIndex, constants131[5])) {
										if (intEquals4(this.animIndex, constants131[6])) {
											this.frameIndex = constants131[46];
										} else if (intNotEquals(this.animIndex, constants131[22])
												&& intNotEquals(this.animIndex, constants131[25])
												&& intNotEquals(this.animIndex, constants131[26])
												&& intNotEquals(this.animIndex, constants131[32])
												&& intNotEquals(this.animIndex, constants131[31])
												&& intNotEquals(this.animIndex, constants131[8])) {
											if (!intNotEquals(this.animIndex, constants131[40])
													|| !intNotEquals(this.animIndex, constants131[4])
													|| !intNotEquals(this.animIndex, constants131[5])
													|| intEquals4(this.animIndex, constants131[42])) {
												this.frameIndex = lookupDirection(
														GameScreen.tickCounter);
											} else {
												// An images array whose length equals table entry 13
												// takes frame entry 1; any other length takes frame
												// entry 13.
												if (intEquals4(
														this.frames[this.animIndex].images.length,
														constants131[13])) {
													frameToUse = constants131[1];
												} else {
													frameToUse = constants131[13];
												}

												this.frameIndex = frameToUse;
											}
										} else {
											this.frameIndex = constants131[13];
										}
									} else {
										this.frameIndex = constants131[44];
									}
								}

								// Same length-based frame rule for animated actors, using the
								// tighter table entries 51 and 43 as the distance tests.
								if (isNonZero123(((this.animated) ? 1 : 0))
										&& (!intAtLeast(ConnectionHelper.negate(pointX - this.posX), constants131[51])
												|| !intAtLeast(ConnectionHelper.negate(pointX - this.posX),
														constants131[43])
												|| isZero132(this.frames[this.animIndex].channelFlags))) {
									if (intEquals4(this.frames[this.animIndex].images.length, constants131[13])) {
										frameToUse = constants131[1];
									} else {
										frameToUse = constants131[13];
									}
									this.frameIndex = frameToUse;
								}

								// Animated actors then override the frame with the next
								// payloadChunks entry. The row is chosen by the same two distance
								// tests as in the chunk path, but the position advances every tick
								// and wraps without ending the approach.
								if (isNonZero123(((this.animated) ? 1 : 0))) {
									this.frameIndex2 += constants131[0];
									boolean xClose = ((intAtLeast(ConnectionHelper.negate(pointX - this.posX), constants131[51])));
									boolean yClose = ((intAtLeast(ConnectionHelper.negate(pointY - this.posY), constants131[43])));
									if ((xClose == true) && (yClose == true)) {
										if (intAtLeast(this.frameIndex2,
												this.frames[this.animIndex].payloadChunks[constants131[0]].length)) {
											this.frameIndex2 = constants131[1];
										}
										this.frameIndex = this.frames[this.animIndex].payloadChunks[constants131[0]][this.frameIndex2];
									} else {
										if (intAtLeast(this.frameIndex2,
												this.frames[this.animIndex].payloadChunks[constants131[1]].length)) {
											this.frameIndex2 = constants131[1];
										}
										this.frameIndex = this.frames[this.animIndex].payloadChunks[constants131[1]][this.frameIndex2];
									}
								}

								// Landing on frame table entry 13, 44 or 46 marks the approach as
								// finished, so the hit test below will fire.
								if (!intNotEquals(this.frameIndex, constants131[13]) || !intNotEquals(this.frameIndex, constants131[44])
										|| intEquals4(this.frameIndex, constants131[46])) {
									this.modeTimer = constants131[0];
								}

								// Horizontal homing covers the gap divided by table entry 13.
								// Unlike the return phase, it requires blocked and canTurn to be
								// set and active to be clear.
								if (isNonZero123(this.frames[this.animIndex].channelFlags) && isZero132(active ? 1 : 0)
										&& isNonZero123(blocked ? 1 : 0) && isNonZero123(canTurn ? 1 : 0)) {
									this.posX += (pointX - this.posX) / constants131[13];
								}

								// Drifting outside targetX plus or minus channelMode also ends the
								// approach, which bounds how far the actor may chase its target.
								if (intAbove(this.posX, this.targetX + this.frames[this.animIndex].channelMode)) {
									this.modeTimer = constants131[0];
								}
								if (intBelow(this.posX, this.targetX - this.frames[this.animIndex].channelMode)) {
									this.modeTimer = constants131[0];
								}

								// Vertical homing happens only for channelFlags table entry 45 or
								// 18, covering the y gap divided by entry 52.
								if ((!intNotEquals(this.frames[this.animIndex].channelFlags, constants131[45])
										|| intEquals4(this.frames[this.animIndex].channelFlags, constants131[18]))
										&& isZero132(active ? 1 : 0)) {
									this.posY += (pointY - this.posY) / constants131[52];
								}

								// Counts approach ticks. After table entry 54 the resolution test
								// below passes on its own, so an approach cannot last
								// indefinitely.
								anchorPos += constants131[0];

								// Resolves the attack when any one holds: an animated actor is
								// within table entries 51 and 53; any actor is within entry 54 on
								// both axes; the tick budget is spent; the approach already ended;
								// or the row-entry-1 chunk sits two before its end for channelPort
								// entry 55 or 56.
								if ((isNonZero123(((this.animated) ? 1 : 0))
										&& intBelow(ConnectionHelper.negate(pointX - this.posX), constants131[51])
										&& !intAtLeast(ConnectionHelper.negate(pointY - this.posY), constants131[53]))
										|| (intBelow(ConnectionHelper.negate(pointX - this.posX), constants131[54])
												&& !intAtLeast(ConnectionHelper.negate(pointY - this.posY), constants131[54]))
										|| !intAtMost(this.anchorPos, constants131[54])
										|| !intNotEquals(this.modeTimer, constants131[0])
										|| (isNotNull126(this.frames)
												&& isNotNull126(this.frames[this.animIndex].payloadChunks)
												&& intEquals4(this.frameIndex2, this.frames[this.animIndex].payloadChunks[constants131[1]].length - constants131[2])
												&& (!intNotEquals(this.currentFrame().channelPort, constants131[55])
														|| intEquals4(this.currentFrame().channelPort, constants131[56])))) {
									// Switching to the return phase first means that whatever is
									// delivered below happens only once for this approach.
									this.modeTimer = constants131[0];

									if (isZero132(targetMode)) {
										// Close range for an animated actor: the hit is applied
										// immediately, and effects are chosen by channelPort.
										// Side-facing effects receive table entry 3 as an extra
										// byte when the owner is not to the right.
										if (isNonZero123(((this.animated) ? 1 : 0))
												&& intBelow(ConnectionHelper.negate(pointX - this.posX), constants131[51])
												&& intBelow(ConnectionHelper.negate(pointY - this.posY),
														constants131[53])) {
											this.owner.applyHit(this.inputX, this.inputY, this.animated, this.currentFrame().channelPort);
											this.visible = (constants131[1] != 0);
											if (intEquals4(this.currentFrame().channelPort, constants131[20])) {
												if (intAbove(this.owner.posX, this.posX)) {
													Effect.spawn(constants131[57], this.posX, this.posY,
															constants131[0]);
												} else {
													Effect.spawn(constants131[57], this.posX, this.posY,
															constants131[0], (byte) constants131[3]);
												}
											} else if (intEquals4(this.currentFrame().channelPort, constants131[19])) {
												if (intAbove(this.owner.posX, this.posX)) {
													Effect.spawn(constants131[58], this.posX, this.posY,
															constants131[0]);
												} else {
													Effect.spawn(constants131[58], this.posX, this.posY,
															constants131[0], (byte) constants131[3]);
												}
											} else if (intEquals4(this.currentFrame().channelPort, constants131[59])) {
												Effect.spawn(constants131[60],
														this.owner, constants131[13]);
											} else if (intEquals4(this.currentFrame().channelPort, constants131[61])) {
												// The global hit flag is raised only when the target
												// is the current World; hitCounter is reset
												// regardless.
												if (isSameRef(this.owner, World.current())) {
													Config.hitFlag = constants131[0];
												}
												Config.hitCounter = constants131[1];
												Effect.spawn(constants131[62],
														owner.posX, targetY + Settings.groundOffset,
														constants131[2]);
												Effect.spawn(constants131[62],
														owner.posX - (constants131[63]),
														targetY + Settings.groundOffset,
														constants131[2]);
												Effect.spawn(constants131[62],
														owner.posX + (constants131[63]),
														targetY + Settings.groundOffset,
														constants131[2]);
											} else if (intEquals4(this.currentFrame().channelPort, constants131[64])) {
												// Here both the flag and the counter change only
												// when the target is the current World.
												if (isSameRef(this.owner, World.current())) {
													Config.hitFlag = constants131[0];
													Config.hitCounter = constants131[1];
												}

												if (intAbove(this.owner.posX, this.posX)) {
													Effect.spawn(constants131[65], this.posX,
															this.posY - this.height / constants131[2]
																	+ constants131[18],
															constants131[0]);
												} else {
													Effect.spawn(constants131[66], this.posX,
															this.posY - this.height / constants131[2]
																	+ constants131[18],
															constants131[0]);
												}
												Effect.spawn(constants131[67],
														owner.posX, this.owner.posY - this.owner.height / constants131[2],
														constants131[2]);
												Effect.spawn(constants131[67],
														owner.posX - (constants131[63]),
														this.owner.posY - this.owner.height / constants131[2],
														constants131[2]);
												Effect.spawn(constants131[67],
														owner.posX + (constants131[63]),
														this.owner.posY - this.owner.height / constants131[2],
														constants131[2]);
											} else if (intEquals4(this.currentFrame().channelPort, constants131[68])) {
												if (intAbove(this.owner.posX, this.posX)) {
													Effect.spawn(constants131[69],
															this.posX + this.offsetX / constants131[2],
															this.posY - this.height / constants131[2]
																	- constants131[18],
															constants131[0]);
												} else {
													Effect.spawn(constants131[69],
															this.posX - this.offsetX / constants131[2],
															this.posY - this.height / constants131[2]
																	- constants131[18],
															constants131[0], (byte) constants131[3]);
												}
												Effect.spawn(constants131[70],
														this.owner, constants131[2]);
											} else if (intEquals4(this.currentFrame().channelPort, constants131[71])) {
												if (isSameRef(this.owner, World.current())) {
													Config.hitFlag = constants131[0];
													Config.hitCounter = constants131[1];
												}
												Effect.spawn(constants131[72],
														owner, constants131[2]);
											} else if (intNotEquals(this.currentFrame().channelPort, constants131[73])
													&& intNotEquals(this.currentFrame().channelPort, constants131[74])) {
												if (intNotEquals(this.currentFrame().channelPort, constants131[75])
														&& intNotEquals(this.currentFrame().channelPort, constants131[76])) {
													if (intNotEquals(this.currentFrame().channelPort, constants131[77])
															&& intNotEquals(this.currentFrame().channelPort, constants131[78])) {
														if (intEquals4(this.currentFrame().channelPort, constants131[79])) {
															if (intAbove(this.owner.posX, this.posX)) {
																Effect.spawn(constants131[80],
																		this.posX + this.offsetX / constants131[2],
																		this.posY - constants131[18], constants131[0]);
															} else {
																Effect.spawn(constants131[80],
																		this.posX - this.offsetX / constants131[2],
																		this.posY - constants131[18], constants131[0],
																		(byte) constants131[3]);
															}
															Effect.spawn(constants131[72],
																	this.owner, constants131[0]);
														} else if (intNotEquals(this.currentFrame().channelPort, constants131[81])
																&& intNotEquals(this.currentFrame().channelPort, constants131[82])) {
															if (intEquals4(this.currentFrame().channelPort, constants131[56])) {
																if (intAbove(this.owner.posX, this.posX)) {
																	Effect.spawn(constants131[83],
																			this.posX + this.offsetX / constants131[2], this.posY,
																			constants131[0]);
																} else {
																	Effect.spawn(constants131[83],
																			this.posX - this.offsetX / constants131[2], this.posY,
																			constants131[0], (byte) constants131[3]);
																}
															} else if (intEquals4(this.currentFrame().channelPort, constants131[55])) {
																if (intAbove(this.owner.posX, this.posX)) {
																	Effect.spawn(constants131[58],
																			this.posX + this.offsetX / constants131[2], this.posY,
																			constants131[0]);
																} else {
																	Effect.spawn(constants131[58],
																			this.posX - this.offsetX / constants131[2], this.posY,
																			constants131[0], (byte) constants131[3]);
																}
															} else if (intEquals4(this.currentFrame().channelPort, constants131[84])) {
																if (intAbove(this.owner.posX, this.posX)) {
																	Effect.spawn(constants131[85],
																			this.posX + this.offsetX / constants131[2], this.posY,
																			constants131[0]);
																} else {
																	Effect.spawn(constants131[85],
																			this.posX - this.offsetX / constants131[2], this.posY,
																			constants131[0], (byte) constants131[3]);
																}
															} else if (intEquals4(this.currentFrame().channelPort, constants131[86])) {
																if (intAbove(this.owner.posX, this.posX)) {
																	Effect.spawn(constants131[77],
																			this.posX + this.offsetX / constants131[2], this.posY,
																			constants131[0]);
																} else {
																	Effect.spawn(constants131[77],
																			this.posX - this.offsetX / constants131[2], this.posY,
																			constants131[0], (byte) constants131[3]);
																}
															} else if (intEquals4(this.currentFrame().channelPort, constants131[87])) {
																if (intAbove(this.owner.posX, this.posX)) {
																	Effect.spawn(constants131[57],
																			this.posX + this.offsetX / constants131[2], this.posY,
																			constants131[0]);
																} else {
																	Effect.spawn(constants131[57],
																			this.posX - this.offsetX / constants131[2], this.posY,
																			constants131[0], (byte) constants131[3]);
																}
															} else if (intEquals4(this.currentFrame().channelPort, constants131[88])) {
																if (intAbove(this.owner.posX, this.posX)) {
																	Effect.spawn(constants131[77],
																			this.posX + this.offsetX / constants131[2], this.posY,
																			constants131[0]);
																} else {
																	Effect.spawn(constants131[77],
																			this.posX - this.offsetX / constants131[2], this.posY,
																			constants131[0], (byte) constants131[3]);
																}
															} else if (intEquals4(this.currentFrame().channelPort, constants131[89])) {
																if (intAbove(this.owner.posX, this.posX)) {
																	Effect.spawn(constants131[90],
																			this.posX + this.offsetX / constants131[2], this.posY,
																			constants131[0]);
																	Effect.spawn(constants131[91],
																			this.owner.posX, this.owner.posY, constants131[0]);
																} else {
																	Effect.spawn(constants131[90],
																			this.posX - this.offsetX / constants131[2], this.posY,
																			constants131[0], (byte) constants131[3]);
																	Effect.spawn(constants131[91],
																			this.owner.posX, this.owner.posY, constants131[3]);
																}
															} else if (intEquals4(this.currentFrame().channelPort, constants131[92])) {
																if (intAbove(this.owner.posX, this.posX)) {
																	Effect.spawn(constants131[90],
																			this.posX + this.offsetX / constants131[2], this.posY,
																			constants131[0]);
																	Effect.spawn(constants131[31],
																			this.owner.posX, this.owner.posY, constants131[0]);
																} else {
																	Effect.spawn(constants131[90],
																			this.posX - this.offsetX / constants131[2], this.posY,
																			constants131[0], (byte) constants131[3]);
																	Effect.spawn(constants131[31],
																			this.owner.posX, this.owner.posY, constants131[3]);
																}
															}
														} else {
															if (intAbove(this.owner.posX, this.posX)) {
																Effect.spawn(constants131[83],
																		this.posX + this.offsetX / constants131[2], this.posY,
																		constants131[0]);
															} else {
																Effect.spawn(constants131[83],
																		this.posX - this.offsetX / constants131[2], this.posY,
																		constants131[0], (byte) constants131[3]);
															}
															Effect.spawn(constants131[70],
																	this.owner, constants131[0]);
														}
													} else {
														if (isSameRef(this.owner, World.current())) {
															Config.hitFlag = constants131[0];
															Config.hitCounter = constants131[1];
														}
														Effect.spawn(constants131[93],
																this.owner, constants131[2]);
														Effect.spawn(constants131[94],
																this.owner.posX - constants131[63],
																this.owner.posY - constants131[63],
																constants131[0]);
														Effect.spawn(constants131[94],
																owner.posX + (constants131[63]),
																owner.posY - constants131[63],
																constants131[0]);
														Effect.spawn(constants131[94],
																owner.posX - constants131[52], owner.posY,
																constants131[2]);
														Effect.spawn(constants131[94],
																owner.posX + (constants131[52]), owner.posY,
																constants131[2]);
													}
												} else {
													if (intAbove(this.owner.posX, this.posX)) {
														Effect.spawn(constants131[58],
																this.posX + this.offsetX / constants131[2], this.posY,
																constants131[0]);
													} else {
														Effect.spawn(constants131[58],
																this.posX - this.offsetX / constants131[2], this.posY,
																constants131[0], (byte) constants131[3]);
													}
													Effect.spawn(constants131[95], this.posX, this.posY,
															constants131[0], (byte) this.facing);
													Effect.spawn(constants131[72],
															this.owner, constants131[0]);
												}
											} else {
												if (isSameRef(this.owner, World.current())) {
													Config.hitFlag = constants131[0];
													Config.hitCounter = constants131[1];
												}
												Effect.spawn(constants131[93],
														this.owner, constants131[2]);
												Effect.spawn(constants131[94],
														this.owner.posX - constants131[63],
														this.owner.posY - constants131[63],
														constants131[0]);
												Effect.spawn(constants131[94],
														owner.posX + (constants131[63]),
														owner.posY - constants131[63],
														constants131[0]);
												Effect.spawn(constants131[94],
														owner.posX - constants131[52], owner.posY,
														constants131[2]);
												Effect.spawn(constants131[94],
														owner.posX + (constants131[52]), owner.posY,
														constants131[2]);
											}
										} else if (!intBelow(ConnectionHelper.negate(pointX - this.posX), constants131[47])
												|| intAtLeast(ConnectionHelper.negate(pointY - this.posY), constants131[53])) {
											if (isNonZero123(((this.animated) ? 1 : 0))) {
												if (intEquals4(this.currentFrame().channelPort, constants131[20])) {
													if (intAbove(this.owner.posX, this.posX)) {
														Effect.spawn(constants131[24], this.owner.posX, this.owner.posY,
																constants131[0]);
													} else {
														Effect.spawn(constants131[24], this.owner.posX, this.owner.posY,
																constants131[0], (byte) constants131[3]);
													}
												} else if (intEquals4(this.currentFrame().channelPort, constants131[19])) {
													if (intAbove(this.owner.posX, this.posX)) {
														Effect.spawn(constants131[5], this.owner.posX, this.owner.posY,
																constants131[0]);
													} else {
														Effect.spawn(constants131[5], this.owner.posX, this.owner.posY,
																constants131[0], (byte) constants131[3]);
													}
												} else if (intNotEquals(this.currentFrame().channelPort, constants131[59])
														&& intNotEquals(this.currentFrame().channelPort, constants131[61])) {
													if (intEquals4(this.currentFrame().channelPort, constants131[64])) {
														Effect.spawn(constants131[96], this.owner, constants131[2]);
														this.visible = (constants131[1] != 0);
														this.owner.applyHit(inputX, inputY, animated, this
																.currentFrame().channelPort);
													} else if (intEquals4(this.currentFrame().channelPort, constants131[68])) {
														if (isSameRef(this.owner, World.current())) {
															Config.hitFlag = constants131[0];
															Config.hitCounter = constants131[1];
														}
														Effect.spawn(constants131[97], this.owner, constants131[2]);
														this.visible = (constants131[1] != 0);
														this.owner.applyHit(inputX, inputY, animated, this
																.currentFrame().channelPort);
													} else if (intEquals4(this.currentFrame().channelPort, constants131[71])) {
														// Launch origin is offset ahead of the actor by
														// facing minus table entry 0, times entry 98, and
														// raised by entry 98.
														Projectile.launch(this.posX
																+ (this.facing - constants131[0]) * constants131[98],
																this.posY - constants131[98], this.animated, this.anchorX,
																this.currentFrame().channelPort, this.inputX, this.inputY,
																this.owner);
													} else if (intNotEquals(this.currentFrame().channelPort, constants131[73])
															&& intNotEquals(this.currentFrame().channelPort, constants131[74])) {
														if (intNotEquals(this.currentFrame().channelPort, constants131[75])
																&& intNotEquals(this.currentFrame().channelPort, constants131[76])) {
															if (intNotEquals(this.currentFrame().channelPort, constants131[77])
																	&& intNotEquals(this.currentFrame().channelPort, constants131[78])) {
																if (intEquals4(this.currentFrame().channelPort, constants131[79])) {
																	Effect.spawn(constants131[99], this.owner, constants131[2]);
																	this.visible = (constants131[1] != 0);
																	this.owner.applyHit(inputX, inputY, animated, this
																			.currentFrame().channelPort);
																} else if (intNotEquals(this.currentFrame().channelPort, constants131[81])
																		&& intNotEquals(this.currentFrame().channelPort, constants131[82])) {
																	if (intEquals4(this.currentFrame().channelPort, constants131[56])) {
																		Effect.spawn(constants131[93], this.owner.posX + constants131[18], this.owner.posY, constants131[0]);
																		Effect.spawn(constants131[93], this.owner.posX - constants131[18], this.owner.posY, constants131[0]);
																		Effect.spawn(constants131[93], this.owner, constants131[0]);
																		this.visible = (constants131[1] != 0);
																		this.owner.applyHit(inputX, inputY, animated, this
																				.currentFrame().channelPort);
																	} else if (intEquals4(this.currentFrame().channelPort, constants131[55])) {
																		Effect.spawn(constants131[100], this.owner.posX + constants131[18], this.owner.posY, constants131[0]);
																		Effect.spawn(constants131[100], this.owner.posX - constants131[18], this.owner.posY, constants131[0]);
																		Effect.spawn(constants131[100], this.owner, constants131[0]);
																		this.visible = (constants131[1] != 0);
																		this.owner.applyHit(inputX, inputY, animated, this
																				.currentFrame().channelPort);
																	} else if (intEquals4(this.currentFrame().channelPort, constants131[84])) {
																		Effect.spawn(constants131[57], this.owner.posX + constants131[18], this.owner.posY, constants131[0]);
																		Effect.spawn(constants131[57], this.owner.posX - constants131[18], this.owner.posY, constants131[0]);
																		Effect.spawn(constants131[57], this.owner, constants131[0]);
																		this.visible = (constants131[1] != 0);
																		this.owner.applyHit(inputX, inputY, animated, this
																				.currentFrame().channelPort);
																	} else if (intEquals4(this.currentFrame().channelPort, constants131[86])) {
																		Effect.spawn(constants131[85], this.owner.posX + constants131[18], this.owner.posY, constants131[0]);
																		Effect.spawn(constants131[85], this.owner.posX - constants131[18], this.owner.posY, constants131[0]);
																		Effect.spawn(constants131[85], this.owner, constants131[0]);
																		this.visible = (constants131[1] != 0);
																		this.owner.applyHit(inputX, inputY, animated, this
																				.currentFrame().channelPort);
																	} else if (intEquals4(this.currentFrame().channelPort, constants131[87])) {
																		Effect.spawn(constants131[77], this.owner.posX + constants131[18], this.owner.posY, constants131[0]);
																		Effect.spawn(constants131[77], this.owner.posX - constants131[18], this.owner.posY, constants131[0]);
																		Effect.spawn(constants131[77], this.owner, constants131[0]);
																		this.visible = (constants131[1] != 0);
																		this.owner.applyHit(inputX, inputY, animated, this
																				.currentFrame().channelPort);
																	} else if (intEquals4(this.currentFrame().channelPort, constants131[88])) {
																		Effect.spawn(constants131[58], this.owner.posX + constants131[18], this.owner.posY, constants131[0]);
																		Effect.spawn(constants131[58], this.owner.posX - constants131[18], this.owner.posY, constants131[0]);
																		Effect.spawn(constants131[58], this.owner, constants131[0]);
																		this.visible = (constants131[1] != 0);
																		this.owner.applyHit(inputX, inputY, animated, this
																				.currentFrame().channelPort);
																	} else if (intEquals4(this.currentFrame().channelPort, constants131[89])) {
																		Effect.spawn(constants131[101], this.owner.posX + constants131[18], this.owner.posY, constants131[0]);
																		Effect.spawn(constants131[101], this.owner.posX - constants131[18], this.owner.posY, constants131[0]);
																		Effect.spawn(constants131[101], this.owner, constants131[0]);
																		Effect.spawn(constants131[91], this.owner, constants131[0]);
																		this.visible = (constants131[1] != 0);
																		this.owner.applyHit(inputX, inputY, animated, this
																				.currentFrame().channelPort);
																	} else if (intEquals4(this.currentFrame().channelPort, constants131[92])) {
																		Effect.spawn(constants131[102], this.owner.posX + constants131[18], this.owner.posY, constants131[0]);
																		Effect.spawn(constants131[102], this.owner.posX - constants131[18], this.owner.posY, constants131[0]);
																		Effect.spawn(constants131[102], this.owner, constants131[0]);
																		Effect.spawn(constants131[31], this.owner, constants131[0]);
																		this.visible = (constants131[1] != 0);
																		this.owner.applyHit(inputX, inputY, animated, this
																				.currentFrame().channelPort);
																	}
																} else {
																	Effect.spawn(constants131[103],
																			this.owner, constants131[0]);
																	this.visible = (constants131[1] != 0);
																	this.owner.applyHit(inputX, inputY, animated, this
																			.currentFrame().channelPort);
																}
															} else {
																Projectile.launch(this.posX
																		+ (this.facing - constants131[0]) * constants131[53],
																		this.posY - constants131[52], this.animated, this.anchorX,
																		this.currentFrame().channelPort, this.inputX, this.inputY,
																		this.owner);
															}
														} else {
															if (isSameRef(this.owner, World.current())) {
																Config.hitFlag = constants131[0];
																Config.hitCounter = constants131[1];
															}

															Effect.spawn(constants131[104],
																	this.owner, constants131[0]);
															this.visible = (constants131[1] != 0);
															this.owner.applyHit(inputX, inputY, animated, this
																	.currentFrame().channelPort);
														}
													} else {
														if (isSameRef(this.owner, World.current())) {
															Config.hitFlag = constants131[0];
															Config.hitCounter = constants131[1];
														}
														Effect.spawn(constants131[105], this.owner, constants131[2]);
														Effect.spawn(constants131[106], this.owner.posX - constants131[52],
																this.owner.posY, constants131[2]);
														Effect.spawn(constants131[106], this.owner.posX + constants131[52],
																this.owner.posY, constants131[2]);
														this.visible = (constants131[1] != 0);
														this.owner.applyHit(inputX, inputY, animated, this
																.currentFrame().channelPort);
													}
												} else {
													Projectile.launch(this.posX
															+ (this.facing - constants131[0]) * constants131[53],
															this.posY - constants131[52], this.animated, this.anchorX,
															this.currentFrame().channelPort, this.inputX, this.inputY,
															this.owner);
												}
											} else {
												// Non-animated actors always fire from table entry
												// 18 left of posX, with the vertical offset scaled
												// by facing, and pass anchorY rather than anchorX.
												Projectile.launch(
														this.posX - constants131[18],
														this.posY + this.facing * constants131[43], this.animated, this.anchorY,
														this.currentFrame().channelPort, this.inputX, this.inputY,
														this.owner);
											}
											// Cleared after every ranged branch, including the
											// ones that already cleared it, so the pending-hit
											// delivery at the start of update() cannot repeat the
											// attack.
											this.visible = (constants131[1] != 0);
										} else {
											// Within reach but not meeting the animated
											// close-range test, the hit is applied with no effect.
											this.owner.applyHit(this.inputX, this.inputY, this.animated, this.currentFrame().channelPort);
											this.visible = (constants131[1] != 0);
										}
									} else if (intNotEquals(targetMode, constants131[0])) {
										// nothing to do for other target kinds
									} else {
										// For an anchor target, arriving within table entries 47
										// and 53 only marks the anchor ready. Otherwise a
										// projectile aimed at the anchor is launched, raised by
										// entry 52 when animated.
										if (intBelow(ConnectionHelper.negate(pointX - this.posX), constants131[47])
												&& intBelow(ConnectionHelper.negate(pointY - this.posY),
														constants131[53])) {
											this.anchor.ready = (constants131[0] != 0);
										} else if (isNonZero123(((this.animated) ? 1 : 0))) {
											Projectile.launch(
													this.posX - constants131[18],
													this.posY + this.facing * constants131[43] - constants131[52], this.anchor);
										} else {
											Projectile.launch(
													this.posX - constants131[18],
													this.posY + this.facing * constants131[43], this.anchor);
										}
										this.visible = (constants131[1] != 0);
									}
								}

								// Facing is set from the actor's side relative to the target point
								// every approach tick, whether or not the attack resolved.
								this.facing = ((intBelow(this.posX, pointX)) ? constants131[0] : constants131[3]);
								break;
							}

							// Return phase for the non-chunk path, using the same movement gate
							// and arrival test as the chunk path above.
							if (intEquals4(modeTimer, constants131[0])) {
								if (isNonZero123(this.frames[this.animIndex].channelFlags) && isZero132(active ? 1 : 0)
										&& isZero132(blocked ? 1 : 0) && isZero132(canTurn ? 1 : 0)) {
									this.posX += (this.targetX - this.posX) / constants131[45];
									this.posY += (this.targetY - this.posY) / constants131[45];
								}
								if (intBelow(ConnectionHelper.negate(this.targetX - this.posX), constants131[18])
										&& intBelow(ConnectionHelper.negate(this.targetY - this.posY),
												constants131[18])) {
									this.mode = constants131[2];
									modeTimer = constants131[1];
									anchorPos = constants131[1];
								}
							}
							break;
						}
						// A cooldownTicks that is not negative hands this tick to updateCooldown
						// instead of the approach.
						updateCooldown();
						break;
					}
					// A linked actor with a leader or anchor2 is driven by updateLinked.
					updateLinked();
					break;
				case 8:
					this.frameIndex = constants131[1];
					break;
				// Mode 6 drops with a growing step until posY reaches targetY. It then snaps to
				// targetY so it cannot overshoot, and switches to mode table entry 18.
				case 6:
					this.pauseTimer = constants131[1];
					this.modeTimer += constants131[0];
					this.posY += modeTimer;
					if (intAtLeast(this.posY, this.targetY)) {
						this.posY = this.targetY;
						this.modeTimer = constants131[1];
						this.mode = constants131[18];
					}
					break;
				// Mode 4 waits table entry 63 plus mode2 modulo entry 18 ticks, then moves up by
				// entry 2 and switches to mode entry 18.
				case 4:
					this.pauseTimer = constants131[1];
					this.frameIndex = constants131[1];
					this.modeTimer += constants131[0];
					if (intAbove(this.modeTimer, constants131[63] + this.mode2 % constants131[18])) {
						this.posY -= constants131[2];
						this.mode = constants131[18];
						this.modeTimer = constants131[1];
					}
					break;
				case 9:
					// lookupDelay supplies the frame from the tick. The mode changes only when
					// that frame equals table entry 0.
					this.frameIndex = this.lookupDelay(GameScreen.tickCounter);
					if (intEquals4(this.frameIndex, constants131[0]))
						this.mode = constants131[9];
					break;
				case 5:
					// Any exception from the buffer access, such as a null payloadBuffer, is
					// swallowed, so updateState still runs this tick.
					try {
						if (isZero132(GameScreen.tickCounter % constants131[45])
								&& isNonZero123(((this.animated) ? 1 : 0))) {
							// Advances every table-entry-45 ticks and wraps once past the last
							// index, so frameIndex2 stays within the buffer.
							this.frameIndex2 += constants131[0];
							if (intAbove(this.frameIndex2,
									this.frames[this.animIndex].payloadBuffer.length - constants131[0])) {
								this.frameIndex2 = constants131[1];
							}
						}
					} catch (Exception exception) {
						// a missing animation leaves the frame counter as it is
					}
					this.pauseTimer = constants131[1];

					this.updateState();

					break;
				case 7:
					this.updateMovement();
					break;
				default:
					break;
				}
				// Shared movement runs after every case. Only the mode 1 out-of-bounds reset
				// returns before it.
				updateMovement2();
				// A ready actor with no hit points left is removed from Config.actors.
				// BaseClient.release is called only when anchorX is positive.
				if ((isNonZero123(ready ? 1 : 0)) && isNotPositive(currentHp)) {
					Config.actors.removeElement(this);
					if (isPositive(anchorX)) {
						BaseClient.release(this);
					}
				}
				// Reports the mode as it stands after this tick's changes, including any switch
				// made above.
				updateAll((byte) constants131[0], mode);
			}
		}
	}

}
